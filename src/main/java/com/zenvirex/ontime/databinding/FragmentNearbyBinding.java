/*
 * Holds typed references to the nearby-screen layout: a CoordinatorLayout root, a map fragment
 * container, and a nested binding for the bottom sheet. The inflate overloads create the layout
 * and all of them end in bind, which looks up the required children. bind throws if either child
 * is absent.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvirex.ontime.R;

public final class FragmentNearbyBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout layout_2;

    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final NearbyBottomSheetBinding nearbyBottomSheet;

    private FragmentNearbyBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout layout, @NonNull FragmentContainerView map,
            @NonNull NearbyBottomSheetBinding nearbyBottomSheet) {
        this.rootView = rootView;
        this.layout_2 = layout;
        this.map = map;
        this.nearbyBottomSheet = nearbyBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            CoordinatorLayout layout = (CoordinatorLayout) rootView;
            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }
            id = R.id.nearbyBottomSheet;
            View nearbyBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (nearbyBottomSheet == null) {
                break missingId;
            }
            NearbyBottomSheetBinding binding_nearbyBottomSheet = NearbyBottomSheetBinding.bind(nearbyBottomSheet);
            return new FragmentNearbyBinding((CoordinatorLayout) rootView, layout, map,
                    binding_nearbyBottomSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
