/*
 * Declares the typed handle for fragment_share_room_other. A subclass constructor fills its two
 * TextView fields, and the subclass implements the setter for its bindable ShareRoomViewmodel
 * slot. The static inflate and bind factories both go through the default DataBindingComponent and
 * the same layout resource.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel;

/**
 * Binding for fragment_share_room_other: the copy-link and more-options buttons and a
 * ShareRoomViewmodel variable.
 */
public abstract class FragmentShareRoomOtherBinding extends ViewDataBinding {

	public final TextView idCopyLink;
	public final TextView idMoreShare;

	@Bindable
	protected ShareRoomViewmodel mViewModel;

	/**
	 * i is the count of observable local fields the subclass tracks, and it is passed straight to
	 * ViewDataBinding.
	 */
	protected FragmentShareRoomOtherBinding(Object bindingComponent, View view, int i, TextView idCopyLink, TextView idMoreShare) {
		super(bindingComponent, view, i);
		this.idCopyLink = idCopyLink;
		this.idMoreShare = idMoreShare;
	}

	public ShareRoomViewmodel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(ShareRoomViewmodel viewModel);

	public static FragmentShareRoomOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; either way the returned
		// binding wraps the new view tree.
		return ViewDataBinding.<FragmentShareRoomOtherBinding>inflateInternal(inflater, R.layout.fragment_share_room_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentShareRoomOtherBinding bind(View view) {
		// The cast holds only if view is the root of a fragment_share_room_other inflation.
		return (FragmentShareRoomOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share_room_other);
	}
}
