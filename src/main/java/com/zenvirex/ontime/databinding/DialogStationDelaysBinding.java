/*
 * Holds direct references to the delays dialog's card root and its two text views, found by id
 * without data binding. inflate always inflates detached and then calls bind, which checks each
 * required id in turn and throws if one is absent.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;

public final class DialogStationDelaysBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView delaysText;

  private DialogStationDelaysBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView announcementText, @NonNull TextView delaysText) {
    this.rootView = rootView;
    this.announcementText = announcementText;
    this.delaysText = delaysText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationDelaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationDelaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added by hand, and parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_station_delays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationDelaysBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still set to the lookup that
    // failed, so the error names the first missing view.
    missingId: {
      id = R.id.announcementText;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.delaysText;
      TextView delaysText = ViewBindings.findChildViewById(rootView, id);
      if (delaysText == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new DialogStationDelaysBinding((MaterialCardView) rootView, announcementText,
          delaysText);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
