// Stand-in for the SmartShow toolkit's Toolkit: keeps the application context that the rest of
// the library (toasts) works with.
package com.coder.zzq.toolkit;

import android.app.Application;
import android.content.Context;

public final class Toolkit {

    private static Context sContext;

    private Toolkit() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** The context kept by init, or null before init. */
    public static Context getContext() {
        return sContext;
    }
}
