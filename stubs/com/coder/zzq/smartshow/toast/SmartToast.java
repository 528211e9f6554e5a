// Stand-in for the SmartShow library's SmartToast: static helpers that show Android Toasts with
// the application context kept by SmartShow.init / Toolkit.init. The styled kinds (success,
// error, fail, info, warning) show the plain text; "Long" variants use Toast.LENGTH_LONG and
// showInCenter centres the toast. A new toast replaces the one still showing.
package com.coder.zzq.smartshow.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.coder.zzq.toolkit.Toolkit;

public final class SmartToast {

    private static Toast sCurrent;

    private SmartToast() {
    }

    public static void show(CharSequence msg) {
        display(msg, Toast.LENGTH_SHORT, false);
    }

    public static void show(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void showInCenter(CharSequence msg) {
        display(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showInCenter(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, true);
    }

    public static void success(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void info(CharSequence msg) {
        display(msg, Toast.LENGTH_SHORT, false);
    }

    public static void info(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void warning(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void error(CharSequence msg) {
        display(msg, Toast.LENGTH_SHORT, false);
    }

    public static void error(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void errorLong(CharSequence msg) {
        display(msg, Toast.LENGTH_LONG, false);
    }

    public static void fail(CharSequence msg) {
        display(msg, Toast.LENGTH_SHORT, false);
    }

    public static void fail(int msgRes) {
        display(text(msgRes), Toast.LENGTH_SHORT, false);
    }

    public static void failLong(CharSequence msg) {
        display(msg, Toast.LENGTH_LONG, false);
    }

    public static void failLong(int msgRes) {
        display(text(msgRes), Toast.LENGTH_LONG, false);
    }

    private static Context context() {
        Context context = Toolkit.getContext();
        if (context == null) {
            throw new IllegalStateException("SmartShow.init(Application) has not been called.");
        }
        return context;
    }

    private static CharSequence text(int msgRes) {
        return context().getText(msgRes);
    }

    private static void display(final CharSequence msg, final int duration, final boolean center) {
        final Context context = context();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (sCurrent != null) {
                    sCurrent.cancel();
                }
                Toast toast = Toast.makeText(context, msg == null ? "" : msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                sCurrent = toast;
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
