// Stand-in for TUIKit TUIChat's TUIChatService: the chat module's service, which hands out the
// application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public class TUIChatService {
    private static Context appContext;

    /**
     * The running application's context. Nothing in the app initialises this module, so it is
     * taken once from the process's ActivityThread.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return appContext;
    }
}
