/*
 * Declares the typed holder for one nearby-station row. Its final fields are the distance text,
 * the location text and the row container. It also has three bindable inputs: the station, a click
 * listener and an Integer unit. These sit in protected fields that the subclass's setters write
 * and the getters return directly. Every static inflate and bind factory ends in ViewDataBinding
 * with R.layout.recyclerview_nearby_item, using the default binding component when none is passed.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.nearby.NearbyClickListener;
import com.zenvirex.ontime.domain.Station;

public abstract class RecyclerviewNearbyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ConstraintLayout stationItem;

  /**
   * Each bindable field is null until its setter runs, and the getters return it unchanged.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected NearbyClickListener mClickListener;

  /**
   * The unit is a boxed Integer and may be null; before formatting the distance, the subclass
   * unboxes a null unit to 0.
   */
  @Bindable
  protected Integer mUnit;

  /**
   * _localFieldCount is passed up to the base class; the subclass passes 0 because none of these
   * inputs is observable.
   */
  protected RecyclerviewNearbyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distanceTextView, TextView locationTextView,
      ConstraintLayout stationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTextView = distanceTextView;
    this.locationTextView = locationTextView;
    this.stationItem = stationItem;
  }

  /**
   * In the subclass, each of the three setters stores its value, raises its own dirty bit and
   * requests a rebind.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setClickListener(@Nullable NearbyClickListener listener);

  @Nullable
  public NearbyClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUnit(@Nullable Integer unit);

  @Nullable
  public Integer getUnit() {
    return mUnit;
  }

  @NonNull
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without a custom one can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_nearby_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent; attachToRoot alone decides whether the row is added to it.
    return ViewDataBinding.<RecyclerviewNearbyItemBinding>inflateInternal(inflater, R.layout.recyclerview_nearby_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as for a row the caller places itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_nearby_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNearbyItemBinding>inflateInternal(inflater, R.layout.recyclerview_nearby_item, null, false, component);
  }

  public static RecyclerviewNearbyItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerviewNearbyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast relies on the view
    // coming from recyclerview_nearby_item.
    return (RecyclerviewNearbyItemBinding)bind(component, view, R.layout.recyclerview_nearby_item);
  }
}
