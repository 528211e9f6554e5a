/*
 * Handles denied runtime permission requests made through XXPermissions; subclasses supply the
 * rest of the callback. A permanent denial opens a dialog on the current top activity. The
 * dialog's message comes from getPermissionHint, and its confirm button opens the permission
 * settings page for the same permissions. Any other denial only shows a toast. getPermissionHint
 * maps each permission string to a localized group label, keeps one copy of each label in
 * first-seen order, and joins the labels into the common_permission_fail_3 text.
 */
package com.quaberex.android.other;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.quaberex.android.R;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限请求回调通用处理
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    /**
     * The never flag selects the path: true shows the settings dialog, false shows a toast and
     * nothing more.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            showPermissionDialog(permissions);
        } else {
            // 判断是否只申请了后台定位权限
            if (permissions.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions.get(0))) {
                ToastUtils.show(R.string.common_permission_fail_4);
            } else {
                ToastUtils.show(R.string.common_permission_fail_1);
            }
        }
    }

    /**
     * 展示权限弹窗
     */
    protected void showPermissionDialog(List<String> permissions) {
        // The dialog needs a live activity to attach to. If no activity is on top, or it is
        // finishing or destroyed, the method returns without showing anything, so the user gets no
        // feedback for this denial.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The confirm listener receives the same permission list, so the settings page opened by
        // XXPermissions.startPermissionActivity targets exactly the denied permissions.
        new MessageDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(getPermissionHint(activity, permissions))
                // 确定按钮文本
                .setConfirm(R.string.common_permission_goto)
                .setCancel(null)
                .setCancelable(false)
                .setListener(dialog -> XXPermissions.startPermissionActivity(activity, permissions))
                .show();
    }

    /**
     * 获取权限提示
     */
    protected String getPermissionHint(Context context, List<String> permissions) {
        // With a null or empty list, no group label can be built, so the generic
        // common_permission_fail_2 text is used.
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }

        // This is the same list as permissions, not a copy. The location case uses it to look at
        // the whole request rather than only the current item.
        List<String> permissionList = permissions;
        List<String> hintTextList = new ArrayList<>();
        // Each recognized permission adds at most one label, and labels keep the order in which
        // they first appear. For example, [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE]
        // yields the camera label and then one storage label.
        for (String item : permissions) {
            switch (item) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String hintText = context.getString(R.string.common_permission_storage);
                    // Several permissions share one label, so this contains check is what keeps
                    // each label from appearing twice in the joined text. Every case below repeats
                    // the same check.
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String hintText = context.getString(R.string.common_permission_install);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String hintText = context.getString(R.string.common_permission_camera);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.RECORD_AUDIO": {
                    String hintText = context.getString(R.string.common_permission_microphone);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION": {
                    String hintText;
                    // The background-location label is chosen only when the request holds neither
                    // fine nor coarse location. For example, [ACCESS_BACKGROUND_LOCATION] gives
                    // location_background. [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives the plain location label for both items, so it is added once.
                    if (!permissionList.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !permissionList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        hintText = context.getString(R.string.common_permission_location_background);
                    } else {
                        hintText = context.getString(R.string.common_permission_location);
                    }
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS": {
                    String hintText = context.getString(R.string.common_permission_phone);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS": {
                    String hintText;
                    hintText = context.getString(R.string.common_permission_contacts);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String hintText = context.getString(R.string.common_permission_calendar);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.BODY_SENSORS": {
                    String hintText = context.getString(R.string.common_permission_sensors);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String hintText = context.getString(R.string.common_permission_window);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.NOTIFICATION_SERVICE": {
                    String hintText = context.getString(R.string.common_permission_notification);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.READ_SMS": {
                    String hintText = context.getString(R.string.common_permission_sms);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    // 适配 Android 10 新增的权限
                    String hintText;
                    // On API 29 (Q) and later, call-log permissions get their own label. Below
                    // that they share the phone label, so [READ_CALL_LOG, CALL_PHONE] then
                    // produces a single phone entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        hintText = context.getString(R.string.common_permission_call_log);
                    } else {
                        hintText = context.getString(R.string.common_permission_phone);
                    }
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.ACTIVITY_RECOGNITION": {
                    String hintText;
                    hintText = context.getString(R.string.common_permission_activity_recognition);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                case "android.permission.WRITE_SETTINGS": {
                    String hintText = context.getString(R.string.common_permission_setting);
                    if (!hintTextList.contains(hintText)) {
                        hintTextList.add(hintText);
                    }
                    break;
                }
                // Permissions not listed add nothing. If none of the requested permissions is
                // recognized, the list stays empty and the method falls back to
                // common_permission_fail_2.
                default:
                    break;
            }
        }
        if (!hintTextList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // The first label is appended as is and every later one is prefixed with "、". For
            // example, [camera, microphone] becomes "camera、microphone".
            for (String text : hintTextList) {
                if (builder.length() == 0) {
                    builder.append(text);
                } else {
                    builder.append("、").append(text);
                }
            }
            // The joined labels, with a trailing space appended, are passed as the format argument
            // of common_permission_fail_3.
            return context.getString(R.string.common_permission_fail_3, builder + " ");
        } else {
            return context.getString(R.string.common_permission_fail_2);
        }
    }
}
