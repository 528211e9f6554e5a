// Stand-in for the Tencent COS SDK's CosXmlProgressListener: bytes sent so far of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
