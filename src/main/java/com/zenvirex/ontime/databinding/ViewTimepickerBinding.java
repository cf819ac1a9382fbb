/*
 * Holds typed references to the from and to time cards, their texts and the heading in
 * view_timepicker, whose root is a ConstraintLayout. inflate inflates the layout unattached, adds
 * it to the parent if asked, and then calls bind. bind looks up the five views in a fixed order
 * and throws, naming the first missing id, if any lookup returns null.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;

public final class ViewTimepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView fromTimeCardView;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView toHeading;

  @NonNull
  public final MaterialCardView toTimeCardView;

  @NonNull
  public final TextView toTimeText;

  private ViewTimepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fromTimeCardView, @NonNull TextView fromTimeText,
      @NonNull TextView toHeading, @NonNull MaterialCardView toTimeCardView,
      @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.fromTimeCardView = fromTimeCardView;
    this.fromTimeText = fromTimeText;
    this.toHeading = toHeading;
    this.toTimeCardView = toTimeCardView;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left on the view that was not
    // found; for example, a missing toHeading gives id = R.id.toHeading, while the two views
    // already found are discarded.
    missingId: {
      id = R.id.fromTimeCardView;
      MaterialCardView fromTimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeCardView == null) {
        break missingId;
      }

      id = R.id.fromTimeText;
      TextView fromTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.toHeading;
      TextView toHeading = ViewBindings.findChildViewById(rootView, id);
      if (toHeading == null) {
        break missingId;
      }

      id = R.id.toTimeCardView;
      MaterialCardView toTimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (toTimeCardView == null) {
        break missingId;
      }

      id = R.id.toTimeText;
      TextView toTimeText = ViewBindings.findChildViewById(rootView, id);
      if (toTimeText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ViewTimepickerBinding((ConstraintLayout) rootView, fromTimeCardView, fromTimeText,
          toHeading, toTimeCardView, toTimeText);
    }
    // getResourceName converts the numeric id into its resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
