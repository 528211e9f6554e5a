/*
 * Builds the concrete youtube_custom_controller binding. mapBindings traverses the inflated tree
 * once, placing the root FrameLayout in slot 0 and the eight views with ids in the slots that
 * sViewsWithIds assigns. The private constructor casts those slots into the base-class fields. A
 * dirty-flag long, accessed only under the instance lock, records whether a rebind is pending.
 * invalidateAll raises it, executeBindings lowers it, and hasPendingBindings reports it. Because
 * the layout binds no variables, rebinding leaves every view untouched.
 */
package com.quaberex.modules.youtube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.youtube.R;

/**
 * Binds youtube_custom_controller: it maps the views with ids to their fields; the layout binds no
 * expressions.
 */
public class YoutubeCustomControllerBindingImpl extends YoutubeCustomControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For example, R.id.youtube_volume_seekbar maps to 8, so bindings[8]
        // becomes youtubeVolumeSeekbar. Slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_control, 1);
        sViewsWithIds.put(R.id.iv_play_or_pause, 2);
        sViewsWithIds.put(R.id.iv_youtube_close, 3);
        sViewsWithIds.put(R.id.iv_youtube_list, 4);
        sViewsWithIds.put(R.id.iv_youtube_refresh, 5);
        sViewsWithIds.put(R.id.iv_youtube_volume, 6);
        sViewsWithIds.put(R.id.youtube_progress_seekbar, 7);
        sViewsWithIds.put(R.id.youtube_volume_seekbar, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public YoutubeCustomControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views with ids. This must exceed the largest slot value in
        // sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YoutubeCustomControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on each view in the layout having the stated type. The argument order
        // matches the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran first, so this replaces the all-ones initial flag with 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings because a non-volatile long
        // write may be seen torn.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is declared to set. The call stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local observable fields exist, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind only clears the flag. hasPendingBindings then stays false until invalidateAll is
     * called.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
