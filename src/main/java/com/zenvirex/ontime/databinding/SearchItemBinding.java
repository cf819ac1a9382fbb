/*
 * Base binding for the search_item layout: it holds the two text views and the Station and
 * SearchClickListener variables, and leaves the setters to a concrete subclass. Static inflate and
 * bind overloads create or attach an instance. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, so every path ends in
 * inflateInternal or bind with R.layout.search_item.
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

import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.search.SearchClickListener;
import com.zenvirex.ontime.domain.Station;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView crsText;

  @NonNull
  public final TextView nameText;

  /**
   * Subclass setters write these protected fields; the getters only read them back, with no
   * rebind.
   */
  @Bindable
  protected SearchClickListener mClickListener;

  @Bindable
  protected Station mStation;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crsText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crsText = crsText;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable SearchClickListener clickListener);

  @Nullable
  public SearchClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when it
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so no parent layout params apply to
    // it.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the search_item layout; the general bind result is cast to this
    // type.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
