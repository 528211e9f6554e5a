/*
 * Binds the activity_setting_privacy layout, a LinearLayout root with two SwitchButtons and a
 * TextView, to typed final fields. inflate builds the tree and delegates to bind, which looks up
 * the three children by id and only then calls the private constructor. getRoot returns the root
 * as a LinearLayout.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;
import com.quaberex.android.R;

/**
 * 设置—隐私设置
 */
public final class ActivitySettingPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton sbHiddenCharmSwitch;

    @NonNull
    public final SwitchButton sbHiddenWealthSwitch;

    @NonNull
    public final TextView tvLockState;

    private ActivitySettingPrivacyBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton sbHiddenCharmSwitch, @NonNull SwitchButton sbHiddenWealthSwitch,
            @NonNull TextView tvLockState) {
        this.rootView = rootView;
        this.sbHiddenCharmSwitch = sbHiddenCharmSwitch;
        this.sbHiddenWealthSwitch = sbHiddenWealthSwitch;
        this.tvLockState = tvLockState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, since the attach step calls addView
     * on it; the inflater never attaches by itself.
     */
    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the two switches and then tvLockState, in that order.
     * ActivityRoomSettingsPermissionBinding binds the same R.id.tvLockState, but each search
     * covers only the children of the rootView passed in. A missing child stops the search, and
     * its resource name goes into the thrown NullPointerException.
     */
    @NonNull
    public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.sb_hidden_charm_switch;
            SwitchButton sbHiddenCharmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbHiddenCharmSwitch == null) {
                break missingId;
            }

            id = R.id.sb_hidden_wealth_switch;
            SwitchButton sbHiddenWealthSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbHiddenWealthSwitch == null) {
                break missingId;
            }

            id = R.id.tvLockState;
            TextView tvLockState = ViewBindings.findChildViewById(rootView, id);
            if (tvLockState == null) {
                break missingId;
            }

            return new ActivitySettingPrivacyBinding((LinearLayout) rootView, sbHiddenCharmSwitch,
                    sbHiddenWealthSwitch, tvLockState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
