/*
 * Wires the share panel's two buttons to whichever view model is current. Each click listener
 * reads mViewModel at the moment of the tap, so swapping the model through setViewModel or
 * setVariable changes what the buttons call without any rebind. No layout value is bound to data,
 * so no observable fields are registered and executeBindings has nothing to apply.
 */
package com.quaberex.module.voice.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.BR;
import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel;

/**
 * Binds fragment_share_room_other: the two buttons call the view model's copyLinkShare and
 * moreShareOption, read at click time (nothing happens before setViewModel).
 */
public class FragmentShareRoomOtherBindingImpl extends FragmentShareRoomOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_copy_link, 1);
        sViewsWithIds.put(R.id.id_more_share, 2);
    }

    public FragmentShareRoomOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root at 0 and the two buttons at 1 and 2, as numbered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentShareRoomOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Listeners are attached once here and never replaced. The lambda captures the binding,
        // not the model, so the model in the field at tap time is the one that gets called.
        idCopyLink.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.copyLinkShare();
        });
        idMoreShare.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.moreShareOption();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object that is not a ShareRoomViewmodel is
            // passed under the viewModel id.
            setViewModel((ShareRoomViewmodel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShareRoomViewmodel viewModel) {
        this.mViewModel = viewModel;
        // Only observers of the binding itself are notified; no dirty state is touched because no
        // view reads the model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
