/*
 * Base binding for fragment_home_broadcast, giving typed access to a SwipeRefreshLayout, a
 * RecyclerView and a bindable HomeViewmodel. Its static methods inflate the layout or bind an
 * existing view through the data binding library, which creates the concrete subclass and passes
 * the two views to the constructor. The view model is attached afterwards through the abstract
 * setter.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel;

public abstract class FragmentHomeBroadcastBinding extends ViewDataBinding {

	public final SwipeRefreshLayout idSwipeRefresh;
	public final RecyclerView recyclerView;

	@Bindable
	protected HomeViewmodel mViewModel;
	protected FragmentHomeBroadcastBinding(Object bindingComponent, View view, int i, SwipeRefreshLayout idSwipeRefresh, RecyclerView recyclerView) {
		super(bindingComponent, view, i);
		this.idSwipeRefresh = idSwipeRefresh;
		this.recyclerView = recyclerView;
	}


	public HomeViewmodel getViewModel() {
        return mViewModel;
	}
	public abstract void setViewModel(HomeViewmodel viewModel);




	/**
	 * The default component from DataBindingUtil may be null, and the library accepts that.
	 */
	public static FragmentHomeBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return FragmentHomeBroadcastBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot true the inflated tree is added to root; otherwise root only provides
		// layout params.
		return ViewDataBinding.<FragmentHomeBroadcastBinding>inflateInternal(inflater, R.layout.fragment_home_broadcast, root, attachToRoot, component);
	}



	public static FragmentHomeBroadcastBinding inflate(LayoutInflater inflater) {
		return FragmentHomeBroadcastBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeBroadcastBinding inflate(LayoutInflater inflater, Object component) {
		// The root is created without a parent, so it has no container layout params yet.
		return ViewDataBinding.<FragmentHomeBroadcastBinding>inflateInternal(inflater, R.layout.fragment_home_broadcast, null, false, component);
	}
	public static FragmentHomeBroadcastBinding bind(View view) {
		return FragmentHomeBroadcastBinding.bind(view,  DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomeBroadcastBinding bind(View view, Object component) {
		// view must be the root of fragment_home_broadcast, because the layout id selects which
		// binding the library builds.
		return (FragmentHomeBroadcastBinding) FragmentHomeBroadcastBinding.bind(component, view, R.layout.fragment_home_broadcast);
	}

}
