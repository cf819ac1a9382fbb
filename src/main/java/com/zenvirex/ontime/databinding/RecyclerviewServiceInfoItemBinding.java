/*
 * Declares the views and bindable variables for one calling-point row of a service: the subclass
 * fills ten view fields from the mapped bindings array and binds clickListener and
 * callingPointItem into them. Getters return the last value given to the abstract setters, or null
 * until one is called. The static inflate and bind overloads all resolve against
 * R.layout.recyclerview_service_info_item, either creating the views or attaching to an already
 * inflated root.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoClickListener;
import com.zenvirex.ontime.domain.CallingPointItem;

public abstract class RecyclerviewServiceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final MaterialCardView statusImageHolder;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stdText;

  @NonNull
  public final View topLine;

  @Bindable
  protected ServiceInfoClickListener mClickListener;

  @Bindable
  protected CallingPointItem mCallingPointItem;

  protected RecyclerviewServiceInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, MaterialCardView materialCardView, TextView nameText,
      TextView operatorText, TextView platformText, ImageView statusImage,
      MaterialCardView statusImageHolder, TextView statusText, TextView stdText, View topLine) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.materialCardView = materialCardView;
    this.nameText = nameText;
    this.operatorText = operatorText;
    this.platformText = platformText;
    this.statusImage = statusImage;
    this.statusImageHolder = statusImageHolder;
    this.statusText = statusText;
    this.stdText = stdText;
    this.topLine = topLine;
  }

  public abstract void setClickListener(@Nullable ServiceInfoClickListener clickListener);

  @Nullable
  public ServiceInfoClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCallingPointItem(@Nullable CallingPointItem callingPointItem);

  @Nullable
  public CallingPointItem getCallingPointItem() {
    return mCallingPointItem;
  }

  @NonNull
  public static RecyclerviewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceInfoItemBinding>inflateInternal(inflater, R.layout.recyclerview_service_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceInfoItemBinding>inflateInternal(inflater, R.layout.recyclerview_service_info_item, null, false, component);
  }

  public static RecyclerviewServiceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; bind looks up the matching binding
    // type by the layout id.
    return (RecyclerviewServiceInfoItemBinding)bind(component, view, R.layout.recyclerview_service_info_item);
  }
}
