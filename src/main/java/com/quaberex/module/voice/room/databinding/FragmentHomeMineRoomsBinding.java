/*
 * Base binding for fragment_home_mine_rooms, exposing six views of that layout and a bindable
 * HomeViewmodel. The views are a ViewPager2, a SegmentTabLayout, a LoadImageView and three text
 * views. Every static factory resolves to the data binding library with this layout id, which
 * creates the concrete subclass and passes the views to the protected constructor in its parameter
 * order. The view model is attached afterwards through the abstract setter.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class FragmentHomeMineRoomsBinding extends ViewDataBinding {

	/**
	 * All view fields are final, so each refers to the same view for the binding's whole lifetime.
	 */
	public final ViewPager2 idViewPager;
	public final TextView ivCreateRoom;
	public final LoadImageView ivMineRoomAvatar;
	public final TextView ivToCreateRoom;
	public final SegmentTabLayout tabLayout;
	public final AppCompatTextView tvRoomTips;

	/**
	 * Same type as the broadcast fragment binding's variable, so one HomeViewmodel instance can be
	 * set on both; it stays null until the setter is called.
	 */
	@Bindable
	protected HomeViewmodel mViewModel;
	/**
	 * Arguments are assigned by position. Swapping two of the same type, such as ivCreateRoom and
	 * ivToCreateRoom, would still compile but attach the fields to the wrong views.
	 */
	protected FragmentHomeMineRoomsBinding(Object bindingComponent, View view, int i, ViewPager2 idViewPager, TextView ivCreateRoom, LoadImageView ivMineRoomAvatar, TextView ivToCreateRoom, SegmentTabLayout tabLayout, AppCompatTextView tvRoomTips) {
		super(bindingComponent, view, i);
		this.idViewPager = idViewPager;
		this.ivCreateRoom = ivCreateRoom;
		this.ivMineRoomAvatar = ivMineRoomAvatar;
		this.ivToCreateRoom = ivToCreateRoom;
		this.tabLayout = tabLayout;
		this.tvRoomTips = tvRoomTips;
	}


	public HomeViewmodel getViewModel() {
        return mViewModel;
	}
	public abstract void setViewModel(HomeViewmodel viewModel);




	/**
	 * Supplies DataBindingUtil's default component, which is null unless one was registered.
	 */
	public static FragmentHomeMineRoomsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return FragmentHomeMineRoomsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeMineRoomsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// root only lends layout params unless attachToRoot is true, in which case the tree is
		// also added to it.
		return ViewDataBinding.<FragmentHomeMineRoomsBinding>inflateInternal(inflater, R.layout.fragment_home_mine_rooms, root, attachToRoot, component);
	}



	public static FragmentHomeMineRoomsBinding inflate(LayoutInflater inflater) {
		return FragmentHomeMineRoomsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeMineRoomsBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is passed, so the caller adds the returned root to a container itself.
		return ViewDataBinding.<FragmentHomeMineRoomsBinding>inflateInternal(inflater, R.layout.fragment_home_mine_rooms, null, false, component);
	}
	public static FragmentHomeMineRoomsBinding bind(View view) {
		return FragmentHomeMineRoomsBinding.bind(view,  DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeMineRoomsBinding bind(View view, Object component) {
		// The layout id picks the binding class, so view must be the root of a
		// fragment_home_mine_rooms hierarchy.
		return (FragmentHomeMineRoomsBinding) FragmentHomeMineRoomsBinding.bind(component, view, R.layout.fragment_home_mine_rooms);
	}

}
