/*
 * Keeps the fragment_saved views in step with three LiveData values of a SavedViewModel and sends
 * four clicks back to it. LiveData changes reach onFieldChange, which sets one dirty bit per slot.
 * executeBindings takes those bits, re-reads and re-observes only the affected groups, and updates
 * the matching views. The home row clicks pass StationType.ORIGIN and the work row clicks pass
 * StationType.DESTINATION, chosen by the source id each listener was built with.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;

public class FragmentSavedBindingImpl extends FragmentSavedBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views have IDs but no expressions, at slots 9 to 18. The constructor passes them to the
     * superclass as plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commuteHeading, 9);
        sViewsWithIds.put(R.id.homeStationsCardView, 10);
        sViewsWithIds.put(R.id.homeHeading, 11);
        sViewsWithIds.put(R.id.workHeading, 12);
        sViewsWithIds.put(R.id.commute_start_grid, 13);
        sViewsWithIds.put(R.id.commute_end_grid, 14);
        sViewsWithIds.put(R.id.savedHeading, 15);
        sViewsWithIds.put(R.id.savedEmptyTextView, 16);
        sViewsWithIds.put(R.id.start_grid, 17);
        sViewsWithIds.put(R.id.end_grid, 18);
    }
    /**
     * Source ids: mCallback8 is 1 for homeGrabber, mCallback9 is 2 for homeCrossImage, mCallback10
     * is 3 for workGrabber, and mCallback11 is 4 for workCrossImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * The starting value -1 marks everything dirty until invalidateAll in the constructor sets it
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests nineteen slots, 0 to 18. Slots 0 to 8 are the views with bindings or listeners,
        // and slots 9 to 18 are the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags of the bound views now that each one is held in a field. setRootTag
        // links the root view to this binding.
        this.homeCrossImage.setTag(null);
        this.homeGrabber.setTag(null);
        this.homeNameText.setTag(null);
        this.layout_2.setTag(null);
        this.recyclerView.setTag(null);
        this.savedEmptyCardView.setTag(null);
        this.workCrossImage.setTag(null);
        this.workGrabber.setTag(null);
        this.workNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which attaches all four listeners and reads all three LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three group masks (0x19, 0x1a, 0x1c) and alone gates listener
                // attachment, so a full refresh redoes everything.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvirex.ontime.base.saved.SavedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvirex.ontime.base.saved.SavedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask but is not 0x10. Swapping the model therefore
            // re-reads all three LiveData values without re-attaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 savedStations, 1 workStation and 2 homeStation. Slot n sets bit 1<<n,
        // and only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSavedStations((androidx.lifecycle.MutableLiveData<java.util.List<com.zenvirex.ontime.domain.StationPairing>>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkStation((androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelHomeStation((androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSavedStations(androidx.lifecycle.MutableLiveData<java.util.List<com.zenvirex.ontime.domain.StationPairing>> ViewModelSavedStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkStation(androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station> ViewModelWorkStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeStation(androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station> ViewModelHomeStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zenvirex.ontime.domain.StationPairing> viewModelSavedStationsGetValue = null;
        com.zenvirex.ontime.domain.Station viewModelWorkStationGetValue = null;
        com.zenvirex.ontime.base.saved.SavedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station> viewModelWorkStation = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zenvirex.ontime.domain.StationPairing>> viewModelSavedStations = null;
        com.zenvirex.ontime.domain.Station viewModelHomeStationGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zenvirex.ontime.domain.Station> viewModelHomeStation = null;

        // 0x1f covers every bit, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked trace: a homeStation change sets only 0x4. Then 0x4 & 0x19 and 0x4 & 0x1a are
            // both 0, while 0x4 & 0x1c is 0x4. Only homeStation is read, and only homeNameText is
            // updated below.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedStations
                    viewModelSavedStations = viewModel.getSavedStations();
                }
                // With no view model, null is registered, which detaches slot 0 from the previous
                // list LiveData.
                updateLiveDataRegistration(0, viewModelSavedStations);


                if (viewModelSavedStations != null) {
                    // read viewModel.savedStations.getValue()
                    viewModelSavedStationsGetValue = viewModelSavedStations.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.workStation
                    viewModelWorkStation = viewModel.getWorkStation();
                }
                updateLiveDataRegistration(1, viewModelWorkStation);


                if (viewModelWorkStation != null) {
                    // read viewModel.workStation.getValue()
                    viewModelWorkStationGetValue = viewModelWorkStation.getValue();
                }
            }
            // 0x1c is homeStation (0x4), viewModel (0x8) or full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeStation
                    viewModelHomeStation = viewModel.getHomeStation();
                }
                updateLiveDataRegistration(2, viewModelHomeStation);


                if (viewModelHomeStation != null) {
                    // read viewModel.homeStation.getValue()
                    viewModelHomeStationGetValue = viewModelHomeStation.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. They look up mViewModel at click time, so
        // a new model still receives clicks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.homeCrossImage.setOnClickListener(mCallback9);
            this.homeGrabber.setOnClickListener(mCallback8);
            this.workCrossImage.setOnClickListener(mCallback11);
            this.workGrabber.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tapToEnter receives the Station value, which is null when the LiveData holds none or
            // no view model is set.
            com.zenvirex.ontime.util.BindingAdaptersKt.tapToEnter(this.homeNameText, viewModelHomeStationGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both visibility helpers take the same list, null included, so the list view and the
            // empty card are decided from one value.
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfEmpty(this.recyclerView, viewModelSavedStationsGetValue);
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfNotEmpty(this.savedEmptyCardView, viewModelSavedStationsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The work name is passed the same way as the home name, but is gated by the
            // workStation group mask.
            com.zenvirex.ontime.util.BindingAdaptersKt.tapToEnter(this.workNameText, viewModelWorkStationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel before the null check. The empty branch means a click with
        // no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel == null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvirex.ontime.base.saved.SavedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {


                }
                else {


                    // homeGrabber card: starts the commute action for the ORIGIN side.
                    viewModel.onCommuteClicked(com.zenvirex.ontime.util.StationType.ORIGIN);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel == null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvirex.ontime.base.saved.SavedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {


                }
                else {


                    // homeCrossImage: clears the ORIGIN side.
                    viewModel.onClearClicked(com.zenvirex.ontime.util.StationType.ORIGIN);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel == null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvirex.ontime.base.saved.SavedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {


                }
                else {


                    // workGrabber card: starts the commute action for the DESTINATION side.
                    viewModel.onCommuteClicked(com.zenvirex.ontime.util.StationType.DESTINATION);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel == null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenvirex.ontime.base.saved.SavedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {


                }
                else {


                    // workCrossImage: clears the DESTINATION side.
                    viewModel.onClearClicked(com.zenvirex.ontime.util.StationType.DESTINATION);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.savedStations
        flag 1 (0x2L): viewModel.workStation
        flag 2 (0x4L): viewModel.homeStation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
