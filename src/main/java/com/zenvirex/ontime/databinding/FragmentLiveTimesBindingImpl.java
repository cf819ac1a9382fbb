/*
 * Binds a LiveTimesViewModel to the live-times fragment layout using Android data binding. Setting
 * the view model, a change in its messageTitle or messageBody LiveData, or invalidateAll each
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes those bits and
 * redoes only the views whose masks match. Seven click listeners all route into
 * _internalCallbackOnClick, which reads the current view model at click time and forwards origin,
 * destination, reverse, live-times and refresh actions to it. mDirtyFlags is shared state guarded
 * by synchronized(this), so flags set during a pass are kept for the next one.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.util.StationType;

public class FragmentLiveTimesBindingImpl extends FragmentLiveTimesBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        // Views at indices 13 to 24 carry no binding expression, so mapBindings finds them by
        // resource id through this table. Indices 0 to 12 are found by their layout tags, which
        // together fill the 25 slots passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveTimesHeading, 13);
        sViewsWithIds.put(R.id.livetimesHolder, 14);
        sViewsWithIds.put(R.id.originHeading, 15);
        sViewsWithIds.put(R.id.destinationHeading, 16);
        sViewsWithIds.put(R.id.live_times_holder_start_grid, 17);
        sViewsWithIds.put(R.id.live_times_holder_end_grid, 18);
        sViewsWithIds.put(R.id.jumpToCommuteHolder, 19);
        sViewsWithIds.put(R.id.jumpToCommuteHeading, 20);
        sViewsWithIds.put(R.id.fragmentToWorkHolder, 21);
        sViewsWithIds.put(R.id.fragmentToHomeHolder, 22);
        sViewsWithIds.put(R.id.start_grid, 23);
        sViewsWithIds.put(R.id.end_grid, 24);
    }
    /**
     * Each callback carries a source id from 1 to 7 that _internalCallbackOnClick switches on.
     * They are built once in the constructor and attached to views only when flag 0x8 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentLiveTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-element array indexed as described above, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is messageTitle and slot 1 is messageBody,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            );
        // Clears the tags that mapBindings used to locate these views, once they are held in
        // fields.
        this.destinationCrossImage.setTag(null);
        this.destinationGrabber.setTag(null);
        this.destinationNameText.setTag(null);
        this.layout_2.setTag(null);
        this.liveTimesButton.setTag(null);
        this.messageBody.setTag(null);
        this.messageDialog.setTag(null);
        this.messageTitle.setTag(null);
        this.originCrossImage.setTag(null);
        this.originGrabber.setTag(null);
        this.originNameText.setTag(null);
        this.refreshCommute.setTag(null);
        this.reversePolarityGrabber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks are created, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvirex.ontime.base.livetimes.LiveTimesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvirex.ontime.base.livetimes.LiveTimesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks flag 0x1; any other id returns false. Flag 0x1 passes mask 0xd
     * but neither 0xe nor 0xc, so a new title redoes only messageTitle and messageDialog.
     */
    private boolean onChangeViewModelMessageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 passes mask 0xe only, so a body change redoes just messageBody; non-_all ids return
     * false.
     */
    private boolean onChangeViewModelMessageBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;
        java.lang.String viewModelMessageBodyGetValue = null;
        com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageTitleGetValue = null;
        com.zenvirex.ontime.domain.Station viewModelDestinationStation = null;
        com.zenvirex.ontime.domain.Station viewModelOriginStation = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model both LiveData references stay null, which below unregisters
                // any earlier observation and blanks the text.
                if (viewModel != null) {
                    // read viewModel.messageTitle
                    viewModelMessageTitle = viewModel.getMessageTitle();
                    // read viewModel.messageBody
                    viewModelMessageBody = viewModel.getMessageBody();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                    // Swaps the LiveData observed in slot 0 for the current one. Later title
                    // changes then reach onFieldChange(0, ...), and a null stops observing.
                    updateLiveDataRegistration(0, viewModelMessageTitle);

                if (viewModelMessageTitle != null) {
                    // read viewModel.messageTitle.getValue()
                    viewModelMessageTitleGetValue = viewModelMessageTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    updateLiveDataRegistration(1, viewModelMessageBody);

                if (viewModelMessageBody != null) {
                    // read viewModel.messageBody.getValue()
                    viewModelMessageBodyGetValue = viewModelMessageBody.getValue();
                }
            }
        }
        // The stations are read through plain getters and not observed, so they refresh only when
        // the view model is set or everything is invalidated (bits 0x4 or 0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.destinationStation
                    viewModelDestinationStation = viewModel.getDestinationStation();
                    // read viewModel.originStation
                    viewModelOriginStation = viewModel.getOriginStation();
                }
        }
        // Listeners are attached only on a full invalidation; they never need re-pointing because
        // they hold the binding, not the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.destinationCrossImage.setOnClickListener(mCallback15);
            this.destinationGrabber.setOnClickListener(mCallback14);
            this.liveTimesButton.setOnClickListener(mCallback17);
            this.originCrossImage.setOnClickListener(mCallback13);
            this.originGrabber.setOnClickListener(mCallback12);
            this.refreshCommute.setOnClickListener(mCallback18);
            this.reversePolarityGrabber.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null stations are passed when there is no view model; the tapToEnter adapter
            // receives them as-is.
            com.zenvirex.ontime.util.BindingAdaptersKt.tapToEnter(this.destinationNameText, viewModelDestinationStation);
            com.zenvirex.ontime.util.BindingAdaptersKt.tapToEnter(this.originNameText, viewModelOriginStation);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, viewModelMessageBodyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title value drives both messageDialog, through goneIfNull, and the title text,
            // so both update under the same mask 0xd.
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfNull(this.messageDialog, viewModelMessageTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelMessageTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchClicked(StationType.ORIGIN);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClearClicked(StationType.ORIGIN);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchClicked(StationType.DESTINATION);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClearClicked(StationType.DESTINATION);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReverseClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLiveTimesClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.zenvirex.ontime.base.livetimes.LiveTimesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRefreshCommuteStatusClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageTitle
        flag 1 (0x2L): viewModel.messageBody
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
