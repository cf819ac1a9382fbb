/*
 * Declares typed view fields and a bindable NextFastestViewModel for the next-fastest layout. Its
 * concrete subclass fills these through the protected constructor and implements setViewModel.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_next_fastest. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel;

public abstract class FragmentNextFastestBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView commuteFastestHolder;

    @NonNull
    public final MaterialButton goCommuteButton;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final TextView lastUpdatedText;

    @NonNull
    public final TextView nameSubtitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView operatorText;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView stdText;

    /**
     * Holds the view model last passed to the subclass's setViewModel; it stays null until that
     * call.
     */
    @Bindable
    protected NextFastestViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view arguments arrive already cast from the layout.
     */
    protected FragmentNextFastestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView commuteFastestHolder, MaterialButton goCommuteButton,
            TextView headlineText, TextView lastUpdatedText, TextView nameSubtitleText,
            TextView nameText, TextView operatorText, TextView platformText, ImageView statusImage,
            TextView statusText, TextView stdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commuteFastestHolder = commuteFastestHolder;
        this.goCommuteButton = goCommuteButton;
        this.headlineText = headlineText;
        this.lastUpdatedText = lastUpdatedText;
        this.nameSubtitleText = nameSubtitleText;
        this.nameText = nameText;
        this.operatorText = operatorText;
        this.platformText = platformText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.stdText = stdText;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind of the dependent views.
     */
    public abstract void setViewModel(@Nullable NextFastestViewModel viewModel);

    /**
     * Returns whatever was last set, or null if setViewModel was never called.
     */
    public NextFastestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNextFastestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNextFastestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_next_fastest into root when attachToRoot is true and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentNextFastestBinding>inflateInternal(inflater,
                R.layout.fragment_next_fastest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNextFastestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNextFastestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNextFastestBinding>inflateInternal(inflater,
                R.layout.fragment_next_fastest, null, false, component);
    }

    @NonNull
    public static FragmentNextFastestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNextFastestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNextFastestBinding) bind(component, view, R.layout.fragment_next_fastest);
    }
}
