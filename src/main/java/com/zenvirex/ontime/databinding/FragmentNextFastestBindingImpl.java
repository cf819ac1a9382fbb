/*
 * Binds four LiveData values of a NextFastestViewModel onto a fixed set of views: the last-updated
 * time, the origin station, the destination station and the departure service. Two clicks are
 * routed back to the view model. Each change sets a bit in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits, re-reads only the LiveData groups whose masks
 * match, re-registers their observers by slot number, and then writes the results to the views.
 * Slot numbers 0 to 3 link onFieldChange, updateLiveDataRegistration and the bits 0x1 to 0x8, so
 * all three must stay in step. Clicks come back through _internalCallbackOnClick, keyed by the
 * source id each listener was built with.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;

/**
 * Implements the click Listener so that the two listener objects built in the constructor call
 * back into _internalCallbackOnClick with their own source ids.
 */
public class FragmentNextFastestBindingImpl extends FragmentNextFastestBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression. mapBindings stores nameSubtitleText at slot
     * 12, and the private constructor then passes it to the superclass as bindings[12].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nameSubtitleText, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 11 TextView has no field in the superclass, so it is held here. executeBindings
     * sets its visibility from the departure service ID.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Carries source id 1 and is attached to goCommuteButton. mCallback7 below carries source id 2
     * and is attached to commuteFastestHolder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Holds one bit per watched value, plus the view-model bit and the full-refresh bit. The
     * starting value -1 sets every bit, and invalidateAll in the constructor then narrows it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentNextFastestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests thirteen slots, 0 to 12, one for each view that is either bound or has an ID.
        // The private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNextFastestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches the LiveData slots 0 to 3 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Resets each bound view's tag to null now that the view is held in a field. setRootTag
        // then links the root view to this binding.
        this.commuteFastestHolder.setTag(null);
        this.goCommuteButton.setTag(null);
        this.headlineText.setTag(null);
        this.lastUpdatedText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.nameText.setTag(null);
        this.operatorText.setTag(null);
        this.platformText.setTag(null);
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        this.stdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass. Without it, no view would be filled until some
        // LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is not a LiveData bit or the view-model bit, but every group mask in
                // executeBindings includes it. This one bit therefore makes every group re-read
                // and also re-attaches the click listeners. Plain assignment drops other pending
                // bits, since this bit already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // NextFastestViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind this schedules reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three group masks (0x31, 0x3a, 0x34). A new view model, or null,
            // therefore re-reads every LiveData and moves every observer registration, but does
            // not re-attach the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 lastUpdated, 1
        // destinationStation, 2 departureService, 3 originStation. Slot n sets bit 1<<n. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdated((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDestinationStation((androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartureService((androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.DepartureService>) object, fieldId);
            case 3 :
                return onChangeViewModelOriginStation((androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastUpdated, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true. Any other field id is
        // ignored. The three handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationStation(androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station> ViewModelDestinationStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureService(androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.DepartureService> ViewModelDepartureService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginStation(androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station> ViewModelOriginStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts null. A null link anywhere in a read chain leaves all the
        // values after it null.
        java.lang.String viewModelLastUpdatedJavaLangObjectNullLastUpdatedAtViewModelLastUpdated = null;
        java.lang.String viewModelDestinationStationName = null;
        java.lang.String viewModelOriginStationName = null;
        java.lang.String viewModelDestinationStationNameViewModelOriginStationNameToViewModelDestinationStationName = null;
        java.lang.String viewModelDepartureServiceServicePlatform = null;
        java.lang.String viewModelDepartureServiceServiceEtd = null;
        java.lang.String viewModelDepartureServiceServiceStd = null;
        com.zenvirex.ontime.domain.DepartureService viewModelDepartureService = null;
        java.util.List<com.zenvirex.ontime.domain.ServiceLocation> viewModelDepartureServiceServiceDestinationLocation = null;
        com.zenvirex.ontime.domain.ServiceLocations viewModelDepartureServiceServiceDestination = null;
        java.lang.String viewModelDepartureServiceServiceID = null;
        com.zenvirex.ontime.domain.Service viewModelDepartureServiceService = null;
        java.lang.String viewModelDepartureServiceServiceDestinationLocationViewModelLocationName = null;
        com.zenvirex.ontime.domain.ServiceLocation viewModelDepartureServiceServiceDestinationLocationViewModelInt0 = null;
        com.zenvirex.ontime.domain.Station viewModelOriginStation = null;
        com.zenvirex.ontime.domain.Station viewModelDestinationStation = null;
        // The view model is read once, so every group in this pass sees the same one.
        com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is lastUpdated (0x1), viewModel (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastUpdated = null;

                if (viewModel != null) {
                    // read viewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                // Moves slot 0's observer onto the current LiveData. With no view model, null is
                // passed and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelLastUpdated);


                if (viewModelLastUpdated != null) {
                    // read viewModel.lastUpdated.getValue()
                    viewModelLastUpdatedJavaLangObjectNullLastUpdatedAtViewModelLastUpdated = viewModelLastUpdated.getValue();
                }

                // read ("Last updated at ") + (viewModel.lastUpdated.getValue())
                viewModelLastUpdatedJavaLangObjectNullLastUpdatedAtViewModelLastUpdated = ("Last updated at ") + (viewModelLastUpdatedJavaLangObjectNullLastUpdatedAtViewModelLastUpdated);
            }
            // 0x3a is destinationStation (0x2), originStation (0x8), viewModel or full refresh.
            // Both stations are read together because both feed the one headline.
            if ((dirtyFlags & 0x3aL) != 0) {
                androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station> viewModelDestinationStation1 = null;
                androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.Station> viewModelOriginStation1 = null;

                if (viewModel != null) {
                    // read viewModel.destinationStation
                    viewModelDestinationStation1 = viewModel.getDestinationStation();
                    // read viewModel.originStation
                    viewModelOriginStation1 = viewModel.getOriginStation();
                }
                // Both station slots are re-registered on every pass of this group, even when only
                // one station changed.
                updateLiveDataRegistration(1, viewModelDestinationStation1);
                updateLiveDataRegistration(3, viewModelOriginStation1);


                if (viewModelDestinationStation1 != null) {
                    // read viewModel.destinationStation.getValue()
                    viewModelDestinationStation = viewModelDestinationStation1.getValue();
                }
                if (viewModelOriginStation1 != null) {
                    // read viewModel.originStation.getValue()
                    viewModelOriginStation = viewModelOriginStation1.getValue();
                }


                if (viewModelDestinationStation != null) {
                    // read viewModel.destinationStation.getValue().name
                    viewModelDestinationStationName = viewModelDestinationStation.getName();
                }
                if (viewModelOriginStation != null) {
                    // read viewModel.originStation.getValue().name
                    viewModelOriginStationName = viewModelOriginStation.getName();
                }

                // read (viewModel.originStation.getValue().name) + (" to ")
                viewModelDestinationStationNameViewModelOriginStationNameToViewModelDestinationStationName = (viewModelOriginStationName) + (" to ");
                // read ((viewModel.originStation.getValue().name) + (" to ")) + (viewModel.destinationStation.getValue().name)
                viewModelDestinationStationNameViewModelOriginStationNameToViewModelDestinationStationName = (viewModelDestinationStationNameViewModelOriginStationNameToViewModelDestinationStationName) + (viewModelDestinationStationName);
            }
            // 0x34 is departureService (0x4), viewModel or full refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<com.zenvirex.ontime.domain.DepartureService> viewModelDepartureService1 = null;

                if (viewModel != null) {
                    // read viewModel.departureService
                    viewModelDepartureService1 = viewModel.getDepartureService();
                }
                updateLiveDataRegistration(2, viewModelDepartureService1);


                if (viewModelDepartureService1 != null) {
                    // read viewModel.departureService.getValue()
                    viewModelDepartureService = viewModelDepartureService1.getValue();
                }


                // Each link of service, destination, location list, first entry and name is read
                // only when the link before it is present. A missing service leaves platform, etd,
                // std, serviceID and the name all null.
                if (viewModelDepartureService != null) {
                    // read viewModel.departureService.getValue().service
                    viewModelDepartureServiceService = viewModelDepartureService.getService();
                }


                if (viewModelDepartureServiceService != null) {
                    // read viewModel.departureService.getValue().service.platform
                    viewModelDepartureServiceServicePlatform = viewModelDepartureServiceService.getPlatform();
                    // read viewModel.departureService.getValue().service.etd
                    viewModelDepartureServiceServiceEtd = viewModelDepartureServiceService.getEtd();
                    // read viewModel.departureService.getValue().service.std
                    viewModelDepartureServiceServiceStd = viewModelDepartureServiceService.getStd();
                    // read viewModel.departureService.getValue().service.serviceID
                    viewModelDepartureServiceServiceID = viewModelDepartureServiceService.getServiceID();
                    // read viewModel.departureService.getValue().service.destination
                    viewModelDepartureServiceServiceDestination = viewModelDepartureServiceService.getDestination();
                }


                if (viewModelDepartureServiceServiceDestination != null) {
                    // read viewModel.departureService.getValue().service.destination.location
                    viewModelDepartureServiceServiceDestinationLocation = viewModelDepartureServiceServiceDestination.getLocation();
                }


                // Only the first destination location is shown. A list that is present but empty
                // gives null, so no name is shown.
                if (viewModelDepartureServiceServiceDestinationLocation != null) {
                    // read viewModel.departureService.getValue().service.destination.location[0]
                    viewModelDepartureServiceServiceDestinationLocationViewModelInt0 = getFromList(viewModelDepartureServiceServiceDestinationLocation, 0);
                }


                if (viewModelDepartureServiceServiceDestinationLocationViewModelInt0 != null) {
                    // read viewModel.departureService.getValue().service.destination.location[0].locationName
                    viewModelDepartureServiceServiceDestinationLocationViewModelLocationName = viewModelDepartureServiceServiceDestinationLocationViewModelInt0.getLocationName();
                }
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.commuteFastestHolder.setOnClickListener(mCallback7);
            this.goCommuteButton.setOnClickListener(mCallback6);
        }
        // This mask is the same one that guards the departure reads above, so these views are
        // written on exactly the passes that recomputed their values.
        if ((dirtyFlags & 0x34L) != 0) {

            // The same service ID goes to both visibility helpers, so its presence or absence
            // alone decides the state of both commuteFastestHolder and mboundView11.
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfNull(this.commuteFastestHolder, viewModelDepartureServiceServiceID);
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfNotNull(this.mboundView11, viewModelDepartureServiceServiceID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDepartureServiceServiceDestinationLocationViewModelLocationName);
            // operatorText and imageColor take the whole Service, which may be null, rather than a
            // single field.
            com.zenvirex.ontime.util.BindingAdaptersKt.operatorText(this.operatorText, viewModelDepartureServiceService);
            com.zenvirex.ontime.util.BindingAdaptersKt.platformText(this.platformText, viewModelDepartureServiceServicePlatform);
            com.zenvirex.ontime.util.BindingAdaptersKt.imageColor(this.statusImage, viewModelDepartureServiceService);
            // statusText shows the etd string and stdText shows the std string. Both are null when
            // there is no service.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDepartureServiceServiceEtd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stdText, viewModelDepartureServiceServiceStd);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, viewModelDestinationStationNameViewModelOriginStationNameToViewModelDestinationStationName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedText, viewModelLastUpdatedJavaLangObjectNullLastUpdatedAtViewModelLastUpdated);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 comes from goCommuteButton and 2 from
        // commuteFastestHolder.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local so that the null check and the call use the same
                // reference. With no view model, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.viewStationBoard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Uses the same guard as case 1; viewServiceInfo is called only when a view model
                // is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.viewServiceInfo();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lastUpdated
        flag 1 (0x2L): viewModel.destinationStation
        flag 2 (0x4L): viewModel.departureService
        flag 3 (0x8L): viewModel.originStation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
