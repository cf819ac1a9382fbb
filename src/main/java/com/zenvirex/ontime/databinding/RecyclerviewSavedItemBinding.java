/*
 * Declares the view fields and bindable variables of the saved-stations row layout, and leaves
 * each setter to the concrete subclass, which records the value, marks it dirty and schedules a
 * rebind. The getters return the last value set, or null before any set. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.recyclerview_saved_item, and the result is cast to this type, so the view passed to
 * bind must be the root of that layout.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.saved.SavedStationsClickListener;
import com.zenvirex.ontime.domain.StationPairing;

public abstract class RecyclerviewSavedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton crossImage;

  @NonNull
  public final TextView itemNameText;

  @Bindable
  protected SavedStationsClickListener mRemoveClickListener;

  @Bindable
  protected SavedStationsClickListener mClickListener;

  @Bindable
  protected StationPairing mStationPairing;

  protected RecyclerviewSavedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton crossImage, TextView itemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImage = crossImage;
    this.itemNameText = itemNameText;
  }

  public abstract void setRemoveClickListener(@Nullable SavedStationsClickListener removeClickListener);

  @Nullable
  public SavedStationsClickListener getRemoveClickListener() {
    return mRemoveClickListener;
  }

  public abstract void setClickListener(@Nullable SavedStationsClickListener clickListener);

  @Nullable
  public SavedStationsClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStationPairing(@Nullable StationPairing stationPairing);

  @Nullable
  public StationPairing getStationPairing() {
    return mStationPairing;
  }

  @NonNull
  public static RecyclerviewSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSavedItemBinding>inflateInternal(inflater, R.layout.recyclerview_saved_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSavedItemBinding>inflateInternal(inflater, R.layout.recyclerview_saved_item, null, false, component);
  }

  public static RecyclerviewSavedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSavedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewSavedItemBinding)bind(component, view, R.layout.recyclerview_saved_item);
  }
}
