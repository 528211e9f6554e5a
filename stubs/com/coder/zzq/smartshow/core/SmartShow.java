// Stand-in for the SmartShow library's SmartShow: the library's entry point, which keeps the
// application context for SmartToast.
package com.coder.zzq.smartshow.core;

import android.app.Application;

import com.coder.zzq.toolkit.Toolkit;

public final class SmartShow {

    private SmartShow() {
    }

    public static void init(Application application) {
        Toolkit.init(application);
    }
}
