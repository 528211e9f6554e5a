// Stand-in for the Tencent COS SDK's COSXMLUploadTask: uploads one file by HTTP PUT to the
// bucket's host, with the session token of the service's credentials in the
// x-cos-security-token header, and reports state, progress and result on the main thread.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the SDK's upload task, this one has no pause, resume or cancel, so its state never
 * becomes PAUSED.
 */
public class COSXMLUploadTask {

    /** The client error codes: no credentials, the local file or the network failed. */
    private static final int CREDENTIALS_NOT_READY = 10001;
    private static final int IO_ERROR = 10002;

    /** An upload's result: accessUrl is where the uploaded object is served. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {}

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private TransferState taskState = TransferState.WAITING;
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    /** The state last reported on the main thread. */
    public TransferState getTaskState() {
        return taskState;
    }

    /** Runs the upload on a background thread. */
    void run() {
        report(TransferState.IN_PROGRESS, null);
        String url = service.getConfig().getObjectUrl(request.bucket, request.cosPath);
        try {
            QCloudCredentials credentials = service.getCredentialProvider().getCredentials();
            File file = new File(srcPath);
            long total = file.length();
            // The whole file goes in a single PUT whatever its size, where the SDK switches to a
            // multipart upload for large files.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // Only the session token is sent; no Authorization signature is computed from the
            // credentials' keys, whereas the SDK signs each request.
            if (credentials instanceof SessionQCloudCredentials) {
                connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    long complete = sent += n;
                    mainHandler.post(() -> {
                        if (progressListener != null) {
                            progressListener.onProgress(complete, total);
                        }
                    });
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                // The service answers <Error><Code>…</Code><Message>…</Message></Error>.
                InputStream error = connection.getErrorStream();
                String body = error == null ? "" : new String(error.readAllBytes(), StandardCharsets.UTF_8);
                CosXmlServiceException exception = new CosXmlServiceException(status, tag(body, "Code"), tag(body, "Message"));
                report(TransferState.FAILED, () -> resultListener.onFail(request, null, exception));
                return;
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = url;
            report(TransferState.COMPLETED, () -> resultListener.onSuccess(request, result));
        } catch (QCloudClientException e) {
            CosXmlClientException exception = e instanceof CosXmlClientException
                    ? (CosXmlClientException) e : new CosXmlClientException(CREDENTIALS_NOT_READY, String.valueOf(e.getMessage()));
            report(TransferState.FAILED, () -> resultListener.onFail(request, exception, null));
        } catch (IOException e) {
            CosXmlClientException exception = new CosXmlClientException(IO_ERROR, e.toString());
            report(TransferState.FAILED, () -> resultListener.onFail(request, exception, null));
        }
    }

    /** On the main thread: takes state, tells the state listener, then runs then (if any and a result listener is set). */
    private void report(TransferState state, Runnable then) {
        mainHandler.post(() -> {
            taskState = state;
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
            if (then != null && resultListener != null) {
                then.run();
            }
        });
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return matcher.find() ? matcher.group(1) : xml;
    }
}
