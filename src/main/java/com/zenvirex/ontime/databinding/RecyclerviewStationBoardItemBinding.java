/*
 * Declares the nine view fields and two bindable variables of one station-board row, the service
 * and the click listener, for a subclass to fill in and bind. The constructor only stores the view
 * references it is given, and each getter returns whatever mClickListener or mService holds, which
 * is null until something assigns it. The static inflate and bind overloads all resolve against
 * R.layout.recyclerview_station_board_item, either inflating a new row or attaching to the root of
 * one already inflated.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.stationboard.StationBoardClickListener;
import com.zenvirex.ontime.domain.Service;

public abstract class RecyclerviewStationBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callingAtText;

  @NonNull
  public final TextView destinationNameText;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final LinearLayout replacementService;

  @NonNull
  public final MaterialCardView stationBoardItemCardView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stdText;

  @Bindable
  protected StationBoardClickListener mClickListener;

  @Bindable
  protected Service mService;

  protected RecyclerviewStationBoardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callingAtText, TextView destinationNameText,
      TextView operatorText, TextView platformText, LinearLayout replacementService,
      MaterialCardView stationBoardItemCardView, ImageView statusImage, TextView statusText,
      TextView stdText) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.callingAtText = callingAtText;
    this.destinationNameText = destinationNameText;
    this.operatorText = operatorText;
    this.platformText = platformText;
    this.replacementService = replacementService;
    this.stationBoardItemCardView = stationBoardItemCardView;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.stdText = stdText;
  }

  public abstract void setClickListener(@Nullable StationBoardClickListener clickListener);

  @Nullable
  public StationBoardClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * This class gives no body, so a value is stored only if the subclass's setter writes mService.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static RecyclerviewStationBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params to the inflated row, which is the
    // usual choice for a RecyclerView item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewStationBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewStationBoardItemBinding>inflateInternal(inflater, R.layout.recyclerview_station_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewStationBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewStationBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without layout params from a container and is not
    // attached.
    return ViewDataBinding.<RecyclerviewStationBoardItemBinding>inflateInternal(inflater, R.layout.recyclerview_station_board_item, null, false, component);
  }

  public static RecyclerviewStationBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewStationBoardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout.
    return (RecyclerviewStationBoardItemBinding)bind(component, view, R.layout.recyclerview_station_board_item);
  }
}
