/*
 * Holds typed references to the views of the fragment_saved layout and a bindable SavedViewModel.
 * It also offers static inflate and bind entry points that return a binding for that layout. A
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;

/**
 * Declared abstract so that only a subclass holding the binding logic can exist; callers obtain an
 * instance through inflate or bind.
 */
public abstract class FragmentSavedBinding extends ViewDataBinding {
    @NonNull
    public final Guideline commuteEndGrid;
    @NonNull
    public final TextView commuteHeading;
    @NonNull
    public final Guideline commuteStartGrid;
    @NonNull
    public final Guideline endGrid;
    @NonNull
    public final ImageButton homeCrossImage;
    @NonNull
    public final MaterialCardView homeGrabber;
    @NonNull
    public final TextView homeHeading;
    @NonNull
    public final TextView homeNameText;
    @NonNull
    public final MaterialCardView homeStationsCardView;
    @NonNull
    public final CoordinatorLayout layout_2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialCardView savedEmptyCardView;
    @NonNull
    public final TextView savedEmptyTextView;
    @NonNull
    public final TextView savedHeading;
    @NonNull
    public final Guideline startGrid;
    @NonNull
    public final ImageButton workCrossImage;
    @NonNull
    public final MaterialCardView workGrabber;
    @NonNull
    public final TextView workHeading;
    @NonNull
    public final TextView workNameText;
    @Bindable
    protected com.zenvirex.ontime.base.saved.SavedViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks. The view arguments
     * must arrive in this order, because the subclass casts them from its mapped slots in the same
     * sequence.
     */
    protected FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline commuteEndGrid, TextView commuteHeading, Guideline commuteStartGrid,
        Guideline endGrid, ImageButton homeCrossImage, MaterialCardView homeGrabber,
        TextView homeHeading, TextView homeNameText, MaterialCardView homeStationsCardView,
        CoordinatorLayout layout, RecyclerView recyclerView, MaterialCardView savedEmptyCardView,
        TextView savedEmptyTextView, TextView savedHeading, Guideline startGrid,
        ImageButton workCrossImage, MaterialCardView workGrabber, TextView workHeading,
        TextView workNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commuteEndGrid = commuteEndGrid;
        this.commuteHeading = commuteHeading;
        this.commuteStartGrid = commuteStartGrid;
        this.endGrid = endGrid;
        this.homeCrossImage = homeCrossImage;
        this.homeGrabber = homeGrabber;
        this.homeHeading = homeHeading;
        this.homeNameText = homeNameText;
        this.homeStationsCardView = homeStationsCardView;
        // The layout parameter is stored under the field name layout_2.
        this.layout_2 = layout;
        this.recyclerView = recyclerView;
        this.savedEmptyCardView = savedEmptyCardView;
        this.savedEmptyTextView = savedEmptyTextView;
        this.savedHeading = savedHeading;
        this.startGrid = startGrid;
        this.workCrossImage = workCrossImage;
        this.workGrabber = workGrabber;
        this.workHeading = workHeading;
        this.workNameText = workNameText;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies the viewModel property and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.zenvirex.ontime.base.saved.SavedViewModel viewModel);

    @Nullable
    public com.zenvirex.ontime.base.saved.SavedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning, and the default component is
     * supplied.
     */
    @NonNull
    public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here with R.layout.fragment_saved, so the
        // returned binding always belongs to that layout.
        return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
    }
    /**
     * The view must be the root of an already inflated fragment_saved layout, and the result is
     * cast to this type.
     */
    public static FragmentSavedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
    }
}
