// Stand-in for the Tencent COS SDK's CosXmlResult: a request's answer; accessUrl is the address
// the object is served at.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
