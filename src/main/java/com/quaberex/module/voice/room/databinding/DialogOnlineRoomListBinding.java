/*
 * Typed access to the views of the dialog_online_room_list layout. The static factories either
 * inflate that layout or attach to a view that already holds it, and both paths go through the
 * data binding library, which builds the concrete subclass and hands the five views to the
 * protected constructor. The layout declares no binding variables, so callers only read the public
 * view fields.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaberex.module.voice.room.R;

public abstract class DialogOnlineRoomListBinding extends ViewDataBinding {

	public final AppCompatImageView idImageView;
	public final TextView idTitleView;
	public final ViewPager2 idViewPager;
	public final AppCompatTextView onlineRoomTabPk;
	public final AppCompatTextView onlineRoomTabRecommend;

	/**
	 * The int passed to the superclass is the number of observable fields the binding tracks; the
	 * subclass passes 0.
	 */
	protected DialogOnlineRoomListBinding(Object bindingComponent, View view, int i, AppCompatImageView idImageView, TextView idTitleView, ViewPager2 idViewPager, AppCompatTextView onlineRoomTabPk, AppCompatTextView onlineRoomTabRecommend) {
		super(bindingComponent, view, i);
		this.idImageView = idImageView;
		this.idTitleView = idTitleView;
		this.idViewPager = idViewPager;
		this.onlineRoomTabPk = onlineRoomTabPk;
		this.onlineRoomTabRecommend = onlineRoomTabRecommend;
	}


	public static DialogOnlineRoomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses whatever default component DataBindingUtil holds, which is null unless one was
		// registered.
		return DialogOnlineRoomListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogOnlineRoomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false, root only supplies layout params and the inflated view is not
		// added to it.
		return ViewDataBinding.<DialogOnlineRoomListBinding>inflateInternal(inflater, R.layout.dialog_online_room_list, root, attachToRoot, component);
	}



	public static DialogOnlineRoomListBinding inflate(LayoutInflater inflater) {
		return DialogOnlineRoomListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogOnlineRoomListBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given, so the root view gets no container layout params until it is added
		// somewhere.
		return ViewDataBinding.<DialogOnlineRoomListBinding>inflateInternal(inflater, R.layout.dialog_online_room_list, null, false, component);
	}
	public static DialogOnlineRoomListBinding bind(View view) {
		return DialogOnlineRoomListBinding.bind(view,  DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogOnlineRoomListBinding bind(View view, Object component) {
		// The layout id tells the library which binding to build, so view must be the root of
		// dialog_online_room_list.
		return (DialogOnlineRoomListBinding) DialogOnlineRoomListBinding.bind(component, view, R.layout.dialog_online_room_list);
	}

}
