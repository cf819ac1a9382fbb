/*
 * Declares the views and the view-model slot of the station-board layout, and provides static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.activity_station_board. The concrete setViewModel in
 * ActivityStationBoardBindingImpl stores into mViewModel, marks it dirty and requests a rebind.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.stationboard.StationBoardViewModel;

public abstract class ActivityStationBoardBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected StationBoardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the views
   * arrive already found and cast by the caller.
   */
  protected ActivityStationBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TabLayout tabs, MaterialToolbar toolbar,
      TextView toolbarTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable StationBoardViewModel viewModel);

  @Nullable
  public StationBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rules: true adds the new root to root, and false
    // only uses root for layout params.
    return ViewDataBinding.<ActivityStationBoardBinding>inflateInternal(inflater, R.layout.activity_station_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ActivityStationBoardBinding>inflateInternal(inflater, R.layout.activity_station_board, null, false, component);
  }

  public static ActivityStationBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_station_board layout.
    return (ActivityStationBoardBinding)bind(component, view, R.layout.activity_station_board);
  }
}
