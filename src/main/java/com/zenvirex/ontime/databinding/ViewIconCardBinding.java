/*
 * Base binding for the view_icon_card layout: it exposes a String content and a Drawable icon as
 * bindable variables but no public view fields, and a concrete subclass implements the setters.
 * Static inflate and bind overloads route through DataBindingUtil's default component to
 * inflateInternal or bind for R.layout.view_icon_card.
 */
package com.zenvirex.ontime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.R;

public abstract class ViewIconCardBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected Drawable mIcon;

  /**
   * No views are passed up here; the subclass keeps its own private references to the card, image
   * and text.
   */
  protected ViewIconCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ViewIconCardBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconCardBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconCardBinding>inflateInternal(inflater, R.layout.view_icon_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ViewIconCardBinding>inflateInternal(inflater, R.layout.view_icon_card, null, false, component);
  }

  @NonNull
  public static ViewIconCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_icon_card; the general bind result is cast to this type.
    return (ViewIconCardBinding)bind(component, view, R.layout.view_icon_card);
  }
}
