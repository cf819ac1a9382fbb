/*
 * Declares the typed binding for the activity_nrcc layout, exposing its recycler view, toolbar and
 * toolbar title as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_nrcc. bind goes through ViewDataBinding's bind with the same id, so the
 * app's mapper checks the root tag and builds ActivityNrccBindingImpl. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvirex.ontime.R;

/**
 * Binding for the activity_nrcc layout. It has no variables, only the views that have ids.
 */
public abstract class ActivityNrccBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * All three views are final and marked NonNull, so each must be supplied here and can't change
   * afterwards.
   */
  protected ActivityNrccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityNrccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNrccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNrccBinding>inflateInternal(inflater, R.layout.activity_nrcc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNrccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNrccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's XML layout parameters aren't resolved against any
    // container.
    return ViewDataBinding.<ActivityNrccBinding>inflateInternal(inflater, R.layout.activity_nrcc, null, false, component);
  }

  public static ActivityNrccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNrccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityNrccBindingImpl for this layout id. A root
    // whose tag isn't "layout/activity_nrcc_0" makes the mapper throw before the cast.
    return (ActivityNrccBinding)bind(component, view, R.layout.activity_nrcc);
  }
}
