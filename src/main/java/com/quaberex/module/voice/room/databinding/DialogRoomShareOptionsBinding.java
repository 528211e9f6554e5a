/*
 * Base binding for dialog_room_share_options, exposing a SegmentTabLayout, a ViewPager2 and one
 * bindable ShareRoomViewmodel variable. Every static inflate and bind method goes to the data
 * binding library with this layout id, and the library returns the concrete subclass. Callers then
 * set the view model through the abstract setter, whose implementation marks the binding dirty and
 * schedules a rebind.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.ShareRoomViewmodel;

public abstract class DialogRoomShareOptionsBinding extends ViewDataBinding {

	public final SegmentTabLayout idTabLayout;
	public final ViewPager2 idViewPager;

	@Bindable
	protected ShareRoomViewmodel mViewModel;
	protected DialogRoomShareOptionsBinding(Object bindingComponent, View view, int i, SegmentTabLayout idTabLayout, ViewPager2 idViewPager) {
		super(bindingComponent, view, i);
		this.idTabLayout = idTabLayout;
		this.idViewPager = idViewPager;
	}


	public ShareRoomViewmodel getViewModel() {
        return mViewModel;
	}
	public abstract void setViewModel(ShareRoomViewmodel viewModel);




	public static DialogRoomShareOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Passes on the default component from DataBindingUtil, which may be null.
		return DialogRoomShareOptionsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogRoomShareOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// If attachToRoot is false, root only lends layout params to the inflated view.
		return ViewDataBinding.<DialogRoomShareOptionsBinding>inflateInternal(inflater, R.layout.dialog_room_share_options, root, attachToRoot, component);
	}



	public static DialogRoomShareOptionsBinding inflate(LayoutInflater inflater) {
		return DialogRoomShareOptionsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogRoomShareOptionsBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates without a parent, so the caller must attach the returned root itself.
		return ViewDataBinding.<DialogRoomShareOptionsBinding>inflateInternal(inflater, R.layout.dialog_room_share_options, null, false, component);
	}
	public static DialogRoomShareOptionsBinding bind(View view) {
		return DialogRoomShareOptionsBinding.bind(view,  DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogRoomShareOptionsBinding bind(View view, Object component) {
		// Works only when view is the root of a dialog_room_share_options hierarchy, because the
		// layout id picks the binding class.
		return (DialogRoomShareOptionsBinding) DialogRoomShareOptionsBinding.bind(component, view, R.layout.dialog_room_share_options);
	}

}
