// Stand-in for the Toast library's (com.hjq.toast) ToastUtils: shows Android Toasts with the
// application context and style given to init, after passing the text to the interceptor.
// A new toast replaces the one still showing; calls off the main thread are posted to it.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;
    private static boolean sDebugMode;
    private static Toast sCurrent;

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    /** In debug mode a bad string resource id throws instead of being dropped. */
    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        checkInit();
        CharSequence text;
        try {
            text = sApplication.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            if (sDebugMode) {
                throw e;
            }
            Log.w("ToastUtils", "no string resource 0x" + Integer.toHexString(id));
            return;
        }
        show(text);
    }

    /** Empty or null text shows nothing. */
    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        if (sInterceptor != null && sInterceptor.intercept(text)) {
            return;
        }
        final CharSequence message = text;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                display(message);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init has not been called.");
        }
    }

    private static void display(CharSequence text) {
        if (sCurrent != null) {
            sCurrent.cancel();
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Context context = sApplication;
        Toast toast = null;
        if (sStyle != null) {
            View view = sStyle.createView(context);
            TextView messageView = null;
            if (view instanceof TextView) {
                messageView = (TextView) view;
            } else if (view != null) {
                View child = view.findViewById(android.R.id.message);
                if (child instanceof TextView) {
                    messageView = (TextView) child;
                }
            }
            if (messageView != null) {
                messageView.setText(text);
                toast = new Toast(context);
                toast.setView(view);
                toast.setDuration(duration);
                toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
                toast.setMargin(sStyle.getHorizontalMargin(), sStyle.getVerticalMargin());
            }
        }
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
        }
        sCurrent = toast;
        toast.show();
    }
}
