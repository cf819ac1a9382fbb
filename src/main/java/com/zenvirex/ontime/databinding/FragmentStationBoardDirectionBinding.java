/*
 * Declares the typed holder for the station board direction layout. It keeps the four views it is
 * given as final fields: the empty-state layout, the image, the no-trains text and the list. It
 * also holds one bindable view model, which the concrete subclass stores and turns into view
 * updates. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_station_board_direction, using the default binding component when none is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel;

public abstract class FragmentStationBoardDirectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView noTrainsText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected StationBoardDirectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * views are stored as passed.
   */
  protected FragmentStationBoardDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, ImageView imageView, TextView noTrainsText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.noTrainsText = noTrainsText;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this by storing the model, raising its dirty bit and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StationBoardDirectionViewModel viewModel);

  @Nullable
  public StationBoardDirectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStationBoardDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without a custom one can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_station_board_direction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStationBoardDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent; attachToRoot alone decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentStationBoardDirectionBinding>inflateInternal(inflater, R.layout.fragment_station_board_direction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationBoardDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_station_board_direction, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStationBoardDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationBoardDirectionBinding>inflateInternal(inflater, R.layout.fragment_station_board_direction, null, false, component);
  }

  public static FragmentStationBoardDirectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, again with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStationBoardDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast relies on
    // the view coming from fragment_station_board_direction.
    return (FragmentStationBoardDirectionBinding)bind(component, view, R.layout.fragment_station_board_direction);
  }
}
