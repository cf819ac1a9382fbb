/*
 * Holds typed references to the seven day ToggleButtons of view_daypicker, whose root is a
 * LinearLayout. inflate inflates the layout and hands the root to bind. bind looks up each button
 * by id in a fixed order and builds the binding only when all seven are found; otherwise it
 * throws, naming the first id it did not find.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvirex.ontime.R;

public final class ViewDaypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton fri;

  @NonNull
  public final ToggleButton mon;

  @NonNull
  public final ToggleButton sat;

  @NonNull
  public final ToggleButton sun;

  @NonNull
  public final ToggleButton thu;

  @NonNull
  public final ToggleButton tue;

  @NonNull
  public final ToggleButton wed;

  private ViewDaypickerBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton fri,
      @NonNull ToggleButton mon, @NonNull ToggleButton sat, @NonNull ToggleButton sun,
      @NonNull ToggleButton thu, @NonNull ToggleButton tue, @NonNull ToggleButton wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_daypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaypickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; for example, if mon is absent, id is R.id.mon and the message names it, and the fri
    // reference already found is discarded.
    missingId: {
      id = R.id.fri;
      ToggleButton fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      ToggleButton mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      ToggleButton sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      ToggleButton sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      ToggleButton thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      ToggleButton tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      ToggleButton wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ViewDaypickerBinding((LinearLayout) rootView, fri, mon, sat, sun, thu, tue, wed);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
