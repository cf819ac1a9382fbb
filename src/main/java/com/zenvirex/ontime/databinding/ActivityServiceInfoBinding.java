/*
 * Base binding for the service-info screen. It exposes the coordinator, disruption card, logo
 * image, list, swipe-to-refresh container and toolbar as final fields, and keeps a bindable view
 * model that the subclass sets through setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_service_info, and both bind overloads
 * pass the same layout id to the library's bind. The library therefore picks the concrete binding
 * class from that layout. Overloads without a component use DataBindingUtil's default component,
 * and the ones that take a component are deprecated.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoViewModel;

/**
 * Binding for the activity_service_info layout. It holds the views that have ids and a nullable
 * view model variable; the two included icon cards stay inside the implementation.
 */
public abstract class ActivityServiceInfoBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView disruptionTextBox;

  @NonNull
  public final ImageView nreLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The field is protected so the implementing subclass can assign it in setViewModel. It is null
   * until then, and getViewModel returns it as it stands.
   */
  @Bindable
  protected ServiceInfoViewModel mViewModel;

  protected ActivityServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, MaterialCardView disruptionTextBox, ImageView nreLogo,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // keeps it for change observation.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.disruptionTextBox = disruptionTextBox;
    this.nreLogo = nreLogo;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * This method is abstract, so the concrete binding decides how a new model is applied. The base
   * class only reads the model back in getViewModel.
   */
  public abstract void setViewModel(@Nullable ServiceInfoViewModel viewModel);

  @Nullable
  public ServiceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view itself, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceInfoBinding>inflateInternal(inflater, R.layout.activity_service_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityServiceInfoBinding>inflateInternal(inflater, R.layout.activity_service_info, null, false, component);
  }

  public static ActivityServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding for the
    // given layout id.
    return (ActivityServiceInfoBinding)bind(component, view, R.layout.activity_service_info);
  }
}
