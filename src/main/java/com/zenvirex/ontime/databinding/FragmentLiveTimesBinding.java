/*
 * Exposes the views of the live-times fragment layout and a LiveTimesViewModel slot for a concrete
 * data binding to fill. The views are found and cast before this constructor runs, and each is
 * stored once in a final field. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.fragment_live_times, using the default DataBindingComponent unless one is passed.
 * setViewModel is abstract, so binding the view model and scheduling rebinds belong to the
 * subclass.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.livetimes.LiveTimesViewModel;

public abstract class FragmentLiveTimesBinding extends ViewDataBinding {

  /**
   * Origin and destination each have an ImageButton cross, a MaterialCardView grabber, a heading
   * and a name text; the origin fields further down follow the same pattern.
   */
  @NonNull
  public final ImageButton destinationCrossImage;

  @NonNull
  public final MaterialCardView destinationGrabber;

  @NonNull
  public final TextView destinationHeading;

  @NonNull
  public final TextView destinationNameText;

  @NonNull
  public final Guideline endGrid;

  @NonNull
  public final FrameLayout fragmentToHomeHolder;

  @NonNull
  public final FrameLayout fragmentToWorkHolder;

  @NonNull
  public final TextView jumpToCommuteHeading;

  @NonNull
  public final ConstraintLayout jumpToCommuteHolder;

  /**
   * The field keeps the underscore (layout_2) while the constructor parameter is layout2, so code
   * must refer to layout_2.
   */
  @NonNull
  public final CoordinatorLayout layout_2;

  @NonNull
  public final MaterialButton liveTimesButton;

  @NonNull
  public final TextView liveTimesHeading;

  @NonNull
  public final Guideline liveTimesHolderEndGrid;

  @NonNull
  public final Guideline liveTimesHolderStartGrid;

  @NonNull
  public final MaterialCardView livetimesHolder;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final LinearLayout messageDialog;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageButton originCrossImage;

  @NonNull
  public final MaterialCardView originGrabber;

  @NonNull
  public final TextView originHeading;

  @NonNull
  public final TextView originNameText;

  @NonNull
  public final ImageView refreshCommute;

  @NonNull
  public final MaterialCardView reversePolarityGrabber;

  @NonNull
  public final Guideline startGrid;

  @Bindable
  protected LiveTimesViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of the view ids, and the caller must pass them in
   * exactly that order. Many of them share a type (TextView, MaterialCardView, Guideline,
   * FrameLayout), so a swapped pair would compile but wire the wrong views.
   */
  protected FragmentLiveTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton destinationCrossImage, MaterialCardView destinationGrabber,
      TextView destinationHeading, TextView destinationNameText, Guideline endGrid,
      FrameLayout fragmentToHomeHolder, FrameLayout fragmentToWorkHolder,
      TextView jumpToCommuteHeading, ConstraintLayout jumpToCommuteHolder,
      CoordinatorLayout layout2, MaterialButton liveTimesButton, TextView liveTimesHeading,
      Guideline liveTimesHolderEndGrid, Guideline liveTimesHolderStartGrid,
      MaterialCardView livetimesHolder, TextView messageBody, LinearLayout messageDialog,
      TextView messageTitle, ImageButton originCrossImage, MaterialCardView originGrabber,
      TextView originHeading, TextView originNameText, ImageView refreshCommute,
      MaterialCardView reversePolarityGrabber, Guideline startGrid) {
    // _localFieldCount sizes the set of observable fields that the concrete binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationCrossImage = destinationCrossImage;
    this.destinationGrabber = destinationGrabber;
    this.destinationHeading = destinationHeading;
    this.destinationNameText = destinationNameText;
    this.endGrid = endGrid;
    this.fragmentToHomeHolder = fragmentToHomeHolder;
    this.fragmentToWorkHolder = fragmentToWorkHolder;
    this.jumpToCommuteHeading = jumpToCommuteHeading;
    this.jumpToCommuteHolder = jumpToCommuteHolder;
    // The only assignment where the field name and the parameter name differ.
    this.layout_2 = layout2;
    this.liveTimesButton = liveTimesButton;
    this.liveTimesHeading = liveTimesHeading;
    this.liveTimesHolderEndGrid = liveTimesHolderEndGrid;
    this.liveTimesHolderStartGrid = liveTimesHolderStartGrid;
    this.livetimesHolder = livetimesHolder;
    this.messageBody = messageBody;
    this.messageDialog = messageDialog;
    this.messageTitle = messageTitle;
    this.originCrossImage = originCrossImage;
    this.originGrabber = originGrabber;
    this.originHeading = originHeading;
    this.originNameText = originNameText;
    this.refreshCommute = refreshCommute;
    this.reversePolarityGrabber = reversePolarityGrabber;
    this.startGrid = startGrid;
  }

  public abstract void setViewModel(@Nullable LiveTimesViewModel viewModel);

  @Nullable
  public LiveTimesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rules: true adds the new root to root, and false
    // only uses root for layout params.
    return ViewDataBinding.<FragmentLiveTimesBinding>inflateInternal(inflater, R.layout.fragment_live_times, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentLiveTimesBinding>inflateInternal(inflater, R.layout.fragment_live_times, null, false, component);
  }

  public static FragmentLiveTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_live_times layout.
    return (FragmentLiveTimesBinding)bind(component, view, R.layout.fragment_live_times);
  }
}
