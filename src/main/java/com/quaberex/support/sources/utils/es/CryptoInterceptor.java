/*
 * Encrypts outgoing calls and decrypts replies as an OkHttp interceptor. Each GET or bodiless
 * request gets a fresh random AES key, sent RSA-encrypted and Base64-encoded in the x-key header,
 * and a JSON or plain-text reply is Base64-decoded and AES-decrypted with that same key. A POST
 * with a JSON body also has its body AES-encrypted and Base64-encoded before sending. The key
 * lives only in the locals of one intercept call, and every other request passes through
 * unchanged.
 */
package com.quaberex.support.sources.utils.es;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 对请求加密、对响应解密的拦截器
 */
public class CryptoInterceptor implements Interceptor {
    // RSA公钥，用于加密AES秘钥
    private static final String RSA_PUBLIC_KEY="MIIBIjANBgkqhkiG9w0IINIVCNWANQ6AYQXCDvPDVXBSwQqNs78VFRjgh3E0gFBJh0o+786B85TdVARbF9/WuK59B10eRld7QuMfFJaTVjtSRxN3ng18k/JcjRRA5Rb1G9lgusAWoCIa44fJtAq9SIZ1fZXRQpofdTsxrvJyeGpCkzbRZDp/FkDQHxP3gnGFc5hvLHFNpQOVlpEDfcTZqkujf59y1vVUijE6f7FcRIw+dWDxuvulubtd19S6azcbOraom8Pw4y+2nZPsJ0++EIJo4zRpCyawFcShqhTgiw8tz3BR8puEPEiCMZHS50/kppx2clJ19FcnOTDK7dYNwmm1QeAf9lBRQzYZAUhLCaaqLdZE+9+1XoqTY4EaxqecRcYHPVKE";
    /**
     * JVM system property that, when set, replaces RSA_PUBLIC_KEY: the base64 X.509 public key of the
     * server the host setting (AppConfig.HOST_PROPERTY) points at.
     */
    public static final String KEY_PROPERTY = "app.serverKey";
    /**
     * When true, the two encrypting branches log the URL, any plaintext POST body and the
     * decrypted reply under the tag APIRequest.
     */
    boolean isDebug = true;


    public CryptoInterceptor( boolean isDebug) {

        this.isDebug = isDebug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Any failure in the bodiless branch, from key generation through the network call to
        // decryption, is rethrown as IOException, the checked exception an OkHttp interceptor may
        // throw.
        try {

            // 检查请求方法是否是GET
            if ("GET".equalsIgnoreCase(request.method()) || request.body() == null) {
                //append HTTP headers
                String aesKey = CryptoUtil.generateAESKey(16);

                // The RSA key text is read from the system property on every call, so a change
                // applies to the next request.
                String rsaAesKey = CryptoUtil.rsaEncrypt(aesKey,CryptoUtil.getPublicKey(System.getProperty(KEY_PROPERTY, RSA_PUBLIC_KEY)));
                // 如果是GET请求，需要将请求的body置为空
                Request httpRequest = request.newBuilder().header("x-key", rsaAesKey).method(request.method(), null).build();
                // The request was rebuilt with a null body, and aesKey stays in this frame to
                // decrypt the reply.
                Response httpResponse = chain.proceed(httpRequest);
                MediaType mediaType = httpResponse.body().contentType();

                // The content type is lower-cased before matching, so application/json;
                // charset=utf-8 qualifies, while a missing or other type, such as an image, is
                // returned untouched.
                if (mediaType != null && (mediaType.toString().toLowerCase().contains("application/json") || mediaType.toString().toLowerCase().contains("text/plain"))) {

                    // bytes() reads and closes the body, so a new body must replace it; 44 Base64
                    // characters decode to 32 bytes, two AES blocks.
                    byte[] encryptedBodyBytes = httpResponse.body().bytes();
                    byte[] decryptedBytes = CryptoUtil.aesDecrypt(Base64.getDecoder().decode(encryptedBodyBytes), aesKey);
                    String decryptedBodyJsonStr = new String(decryptedBytes);
                    ResponseBody decryptedByteBody = ResponseBody.create(MediaType.parse("application/json"), decryptedBytes);
                    ResponseBody decryptedBody = ResponseBody.create(MediaType.parse("application/json"), decryptedBodyJsonStr);
                    if (isDebug) {
                        Log.d("APIRequest", request.url().toString() + " \n" + "request: " + " GET " + " \n" + "res: " + decryptedBodyJsonStr);
                    }
                    return httpResponse.newBuilder().body(decryptedBody).build();
                } else {
                    if (isDebug) {
                        Log.d("APIRequest", request.url().toString() + " " + mediaType + " \n" + "request: " + " GET " + " \n" + "res: null");
                    }
                    return httpResponse;
                }
            }
        }catch (Exception e){
            throw new IOException("Error, please try again",e);
        }
        // Reached only for a non-GET request whose body is non-null.
        MediaType requestContentType=request.body().contentType();
        // PUT, PATCH, form posts and multipart uploads fall through to the unchanged call at the
        // end.
        if ("POST".equalsIgnoreCase(request.method()) && request.body() != null && requestContentType != null && requestContentType.toString().contains("application/json")) {
            // 使用加密后的请求体创建新的请求
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String bodyContent = buffer.readUtf8();
            try {
                String aesKey = CryptoUtil.generateAESKey(16);
                //加密data body
                byte[] encryptedBodyBytes = CryptoUtil.aesEncrypt(bodyContent.getBytes(StandardCharsets.UTF_8), aesKey);

                // A 30-byte JSON body pads to 32 ciphertext bytes, which encode to a 44-character
                // request body.
                String encryptedBodyJsonStr = Base64.getEncoder().encodeToString(encryptedBodyBytes);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedBodyJsonStr);
                String rsaAesKey = CryptoUtil.rsaEncrypt(aesKey,CryptoUtil.getPublicKey(System.getProperty(KEY_PROPERTY, RSA_PUBLIC_KEY)));

                //加密http header
                Request httpRequest = request.newBuilder().header("x-key",rsaAesKey).header("Content-Type", "application/json; charset=utf-8").method(request.method(), body).build();
                Response httpResponse = chain.proceed(httpRequest);
                MediaType mediaType = httpResponse.body().contentType();

                // Unlike the bodiless branch, the reply is decrypted whatever its content type, so
                // it must be Base64 AES ciphertext or the call fails with IOException.
                byte[] encryptedResponseBytes = httpResponse.body().bytes();
                byte[] decryptedBytes = CryptoUtil.aesDecrypt(Base64.getDecoder().decode(encryptedResponseBytes), aesKey);
                String decryptedBodyJsonStr = new String(decryptedBytes);
                ResponseBody decryptedBody = ResponseBody.create(MediaType.parse("application/json"), decryptedBytes);
                if (isDebug) {
                    Log.d("APIRequest", request.url().toString() + " \n" + "request: " + request.method() + "  " + bodyContent + " \n" + "res: " + decryptedBodyJsonStr);
                }
                //解密后的报文直接返回
                return httpResponse.newBuilder().removeHeader("x-key").body(decryptedBody).build();
            } catch (Exception e) {
                Log.e("加密","错误",e);
                throw new IOException("Error , please try again",e);
            }
        }
        // Forwarded as it came, with no x-key header and no reply processing.
        return chain.proceed(request);
    }

    /**
     * 在请求头中添加标记，返回新的request
     * @param request 原request
     * @return 新的request
     */
    private Request encryptRequest(Request request) {
        return request.newBuilder().header("'x-key", "true").build();
    }

    /**
     * 原样返回response
     * @param response 原response
     * @return 原response
     */
    private Response decryptResponse(Response response) {
        return response;
    }
}
