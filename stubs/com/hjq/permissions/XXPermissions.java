// Stand-in for the XXPermissions library's XXPermissions: collects permissions, checks each with
// ContextCompat.checkSelfPermission and asks the user for the missing ones through a view-less
// fragment added to the hosting activity. Once answered, the granted ones go to onGranted and the
// refused ones to onDenied. Without an activity to ask from, missing ones are refused at once.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(mPermissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!isGranted(mContext, permission)) {
                missing.add(permission);
            }
        }
        Activity activity = findActivity(mContext);
        if (missing.isEmpty() || activity == null || activity.isFinishing()
                || activity.isDestroyed() || Build.VERSION.SDK_INT < 23) {
            deliver(activity, requested, missing, false, callback);
            return;
        }
        // Only the permissions the system knows on this SDK level can be asked for.
        List<String> askable = new ArrayList<>();
        for (String permission : missing) {
            String name = compatName(permission);
            if (!askable.contains(name)) {
                askable.add(name);
            }
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mAsk = askable.toArray(new String[0]);
        fragment.mOnResult = () -> {
            List<String> stillMissing = new ArrayList<>();
            for (String permission : requested) {
                if (!isGranted(activity, permission)) {
                    stillMissing.add(permission);
                }
            }
            deliver(activity, requested, stillMissing, true, callback);
        };
        activity.getFragmentManager().beginTransaction().add(fragment, null)
                .commitAllowingStateLoss();
    }

    /**
     * A view-less fragment that asks the system for permissions and runs mOnResult once the user
     * has answered, then removes itself. Public so the framework could recreate it; a recreated
     * one has nothing to ask and just goes away.
     */
    public static final class RequestFragment extends android.app.Fragment {

        private String[] mAsk;
        private Runnable mOnResult;

        public RequestFragment() {}

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mAsk == null || mOnResult == null) {
                removeSelf();
                return;
            }
            requestPermissions(mAsk, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            Runnable onResult = mOnResult;
            mOnResult = null;
            removeSelf();
            if (onResult != null) {
                onResult.run();
            }
        }

        private void removeSelf() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    /** Reports the granted part of requested to onGranted and the missing part to onDenied. */
    private static void deliver(Activity activity, List<String> requested, List<String> missing,
                                boolean asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(missing);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, missing.isEmpty());
        }
        if (!missing.isEmpty()) {
            // Refused after being asked, with no rationale to show: the system won't ask again.
            boolean never = false;
            if (asked && activity != null) {
                for (String permission : missing) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, compatName(permission))) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(missing, never);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, compatName(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission that stands for the given one on this SDK level: partial photo access (API 34)
     * counts as image reading below it, and the media permissions (API 33) as external storage
     * reading below theirs.
     */
    private static String compatName(String permission) {
        if (Build.VERSION.SDK_INT < 34
                && Permission.READ_MEDIA_VISUAL_USER_SELECTED.equals(permission)) {
            permission = Permission.READ_MEDIA_IMAGES;
        }
        if (Build.VERSION.SDK_INT < 33 && permission.startsWith("android.permission.READ_MEDIA_")) {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        }
        return permission;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
