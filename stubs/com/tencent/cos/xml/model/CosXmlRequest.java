// Stand-in for the Tencent COS SDK's CosXmlRequest: the request a result or failure belongs to,
// naming the bucket and the object key.
package com.tencent.cos.xml.model;

public class CosXmlRequest {

    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
