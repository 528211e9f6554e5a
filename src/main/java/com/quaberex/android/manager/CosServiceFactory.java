package com.quaberex.android.manager;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaberex.android.http.api.GetOssCredentialApi;
import com.quaberex.android.other.AppConfig;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Builds the COS service the upload screens use. Its temporary keys come, before each upload, from
 * the app server's "credential" path (AppConfig.getTencentCosUrl) asked with the signed-in user's
 * token. The bucket host is that same server, objects under "/cos/{bucket}/".
 */
public final class CosServiceFactory {

    private CosServiceFactory() {}

    /**
     * @param isHttps https is used only where the app's server also speaks it
     */
    public static CosXmlSimpleService getCosXmlService(Context context, String region, boolean isHttps) {
        Uri server = Uri.parse(AppConfig.getTencentCosUrl());
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(isHttps && "https".equals(server.getScheme()))
                .setHostFormat(server.getEncodedAuthority() + "/cos/${bucket}")
                .builder();
        return new CosXmlSimpleService(context, config, CosServiceFactory::fetchCredentials);
    }

    /** Asks the app server for temporary keys; runs on the upload's background thread. */
    private static QCloudCredentials fetchCredentials() throws QCloudClientException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.getTencentCosUrl()).openConnection();
            connection.setRequestProperty("token", MMKV.defaultMMKV().decodeString("app_token", ""));
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = JsonParser.parseReader(reader).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    throw new QCloudClientException(answer.get("msg").getAsString());
                }
                GetOssCredentialApi.Bean credential = new Gson().fromJson(answer.get("data"), GetOssCredentialApi.Bean.class);
                return new SessionQCloudCredentials(credential.tmpSecretId, credential.tmpSecretKey, credential.sessionToken);
            }
        } catch (IOException e) {
            throw new QCloudClientException(e);
        }
    }
}
