/*
 * Keeps the station-board toolbar title in step with the view model's origin and destination
 * stations. Each of the two LiveData fields has its own local id and dirty bit, and the view model
 * setter and invalidateAll add two more bits. Whenever any bit is set, executeBindings re-reads
 * both stations and hands them together to BindingAdaptersKt.stationBoardTitle. Bits are set by
 * setters and change callbacks and consumed only inside executeBindings.
 */
package com.zenvirex.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.stationboard.StationBoardViewModel;
import com.zenvirex.ontime.domain.Station;
import com.zenvirex.ontime.util.BindingAdaptersKt;

public class ActivityStationBoardBindingImpl extends ActivityStationBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 2 to 5; slot 0 is the root and slot 1 is the tagged
        // title.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    /**
     * Root view, held only so its binding tag can be cleared.
     */
    private final CoordinatorLayout mboundView0;

    public ActivityStationBoardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStationBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is destinationStation and id 1 is originStation,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, separate from 0x1 for the destination, 0x2 for the
                // origin and 0x4 for the view model.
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
        // There are no included bindings here, so pending state is just the dirty bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, telling the caller the variable is not in this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((StationBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StationBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, whose station LiveData objects must be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match those passed to updateLiveDataRegistration; a mismatch would mark
        // the wrong station dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestinationStation((LiveData<Station>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginStation((LiveData<Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestinationStation(LiveData<Station> ViewModelDestinationStation, int fieldId) {
        // Only a whole-object change (BR._all) sets the destination bit; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginStation(LiveData<Station> ViewModelOriginStation, int fieldId) {
        // Same rule as for the destination, but sets the origin bit 0x2.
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
            // The snapshot and clear happen together, so a change that arrives during binding sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Station> viewModelDestinationStation = null;
        LiveData<Station> viewModelOriginStation = null;
        StationBoardViewModel viewModel = mViewModel;
        Station viewModelOriginStationGetValue = null;
        Station viewModelDestinationStationGetValue = null;

        // Mask 0xf covers all four bits, so any change re-reads both stations. Example: an origin
        // change alone sets 0x2, 0x2 & 0xf = 0x2, and the title is rebuilt from both current
        // values.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.destinationStation
                    viewModelDestinationStation = viewModel.getDestinationStation();
                    // read viewModel.originStation
                    viewModelOriginStation = viewModel.getOriginStation();
                }
                // Local id 0 gets the destination and id 1 the origin. When there is no view
                // model, null is passed, so the registrations always follow the current view
                // model.
                updateLiveDataRegistration(0, viewModelDestinationStation);
                updateLiveDataRegistration(1, viewModelOriginStation);


                // A missing LiveData or an unset value leaves that station null for the adapter.
                if (viewModelDestinationStation != null) {
                    // read viewModel.destinationStation.getValue()
                    viewModelDestinationStationGetValue = viewModelDestinationStation.getValue();
                }
                if (viewModelOriginStation != null) {
                    // read viewModel.originStation.getValue()
                    viewModelOriginStationGetValue = viewModelOriginStation.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Origin comes before destination in the argument list, and either may be null.
            BindingAdaptersKt.stationBoardTitle(this.toolbarTitle, viewModelOriginStationGetValue, viewModelDestinationStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
