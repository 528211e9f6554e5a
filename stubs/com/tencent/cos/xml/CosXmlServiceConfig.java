// Stand-in for the Tencent COS SDK's CosXmlServiceConfig: the region, scheme and bucket host a
// service sends its requests to.
package com.tencent.cos.xml;

import android.net.Uri;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;
    private final String hostFormat;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        hostFormat = builder.hostFormat;
    }

    /** The address of key in bucket: the host format filled in, then the key as the path. */
    public String getObjectUrl(String bucket, String key) {
        return (https ? "https://" : "http://")
                + hostFormat.replace("${bucket}", bucket).replace("${region}", region)
                + "/" + Uri.encode(key, "/");
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private String hostFormat = "${bucket}.cos.${region}.myqcloud.com";

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        /** The bucket host, with ${bucket} and ${region} filled in per request; may add a port and path. */
        public Builder setHostFormat(String hostFormat) {
            this.hostFormat = hostFormat;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
