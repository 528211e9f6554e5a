/*
 * Parameterless request to the "check-set-password" path; only the path is supplied.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class PasswordCheckApi implements IRequestApi {
    @Override
    public String getApi() {
        return "check-set-password";
    }
}
