// Stand-in for the Tencent COS SDK's TransferManager: starts transfers through a service.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /**
     * Starts uploading the file at srcPath to cosPath in bucket; set the listeners on the task
     * before leaving the main thread's current turn, they are called there. uploadId (resuming an
     * earlier multipart upload) is not used: a file always goes in one PUT.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        service.getExecutor().execute(task::run);
        return task;
    }
}
