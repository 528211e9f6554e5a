/*
 * Binds the activity_setting_security layout, a LinearLayout root holding three SettingBar rows,
 * to typed final fields. Both inflate overloads create the tree and pass it to bind, which finds
 * the rows by id and throws if any is absent. Otherwise bind hands the rows to the private
 * constructor, and the returned object just holds these references and the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.quaberex.android.R;

/**
 * 设置-账户与安全
 */
public final class ActivitySettingSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingBar sbSettingBindingEmail;

    @NonNull
    public final SettingBar sbSettingBindingGoogle;

    @NonNull
    public final SettingBar sbSettingPassword;

    private ActivitySettingSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar sbSettingBindingEmail, @NonNull SettingBar sbSettingBindingGoogle,
            @NonNull SettingBar sbSettingPassword) {
        this.rootView = rootView;
        this.sbSettingBindingEmail = sbSettingBindingEmail;
        this.sbSettingBindingGoogle = sbSettingBindingGoogle;
        this.sbSettingPassword = sbSettingPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, and parent must be non-null then. Passing a
     * parent with false still lets the inflater build the root's layout params from it.
     */
    @NonNull
    public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches for the email, Google and password rows in that order. If sb_setting_binding_google
     * is absent, id still holds that id when the block is left, so the exception names it and
     * sb_setting_password is not looked up.
     */
    @NonNull
    public static ActivitySettingSecurityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.sb_setting_binding_email;
            SettingBar sbSettingBindingEmail = ViewBindings.findChildViewById(rootView, id);
            if (sbSettingBindingEmail == null) {
                break missingId;
            }

            id = R.id.sb_setting_binding_google;
            SettingBar sbSettingBindingGoogle = ViewBindings.findChildViewById(rootView, id);
            if (sbSettingBindingGoogle == null) {
                break missingId;
            }

            id = R.id.sb_setting_password;
            SettingBar sbSettingPassword = ViewBindings.findChildViewById(rootView, id);
            if (sbSettingPassword == null) {
                break missingId;
            }

            return new ActivitySettingSecurityBinding((LinearLayout) rootView,
                    sbSettingBindingEmail, sbSettingBindingGoogle, sbSettingPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
