// Stand-in for the Toast library's (com.hjq.toast) IToastInterceptor: sees each toast's text
// before it is shown and may stop it.
package com.hjq.toast.config;

public interface IToastInterceptor {

    /** Returns true to stop the toast from being shown. */
    boolean intercept(CharSequence text);
}
