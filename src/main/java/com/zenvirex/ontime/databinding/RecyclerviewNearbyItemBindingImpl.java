/*
 * Fills one nearby-station row from its station, unit and click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then sets the name and distance
 * text from the station and unit, and installs the row click handler only on the full pass. The
 * inputs are plain values, not LiveData, so only the setters start an update. A click passes
 * whatever station is set at that moment to the current listener.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvirex.ontime.BR;

public class RecyclerviewNearbyItemBindingImpl extends RecyclerviewNearbyItemBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 of the bindings array hold the row container, the location text and the
        // distance text.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RecyclerviewNearbyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerviewNearbyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed sources, since station, listener and unit are plain values.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.distanceTextView.setTag(null);
        this.locationTextView.setTag(null);
        this.stationItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set both texts and install the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; the masks 0xd, 0x9 and 0x8 in executeBindings all
                // contain it.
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
        if (BR.station == variableId) {
            setStation((com.zenvirex.ontime.domain.Station) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zenvirex.ontime.base.nearby.NearbyClickListener) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.zenvirex.ontime.domain.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 refreshes both the name and the distance text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenvirex.ontime.base.nearby.NearbyClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new listener redraws nothing;
            // the click handler reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setUnit(@Nullable java.lang.Integer Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x4 refreshes only the distance text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvirex.ontime.domain.Station station = mStation;
        com.zenvirex.ontime.base.nearby.NearbyClickListener clickListener = mClickListener;
        java.lang.Integer unit = mUnit;
        java.lang.String valueOfStationName = null;
        java.lang.String valueOfStationGetDistanceHumanUnitSafeUnboxUnit = null;
        int unitSafeUnboxUnit = 0;

        // 0xd is station, unit or full pass, because the distance text depends on both station and
        // unit.
        if ((dirtyFlags & 0xdL) != 0) {


            // A unit-only change leaves the name null, which does no harm because the name is
            // written only under 0x9.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (station != null) {
                        // read station.name
                        valueOfStationName = station.getName();
                    }
            }


                // read safeUnbox(unit)
                unitSafeUnboxUnit = androidx.databinding.ViewDataBinding.safeUnbox(unit);


                // The unit was unboxed with null giving 0, so getDistanceHuman receives an int;
                // with no station the distance text is set to null.
                if (station != null) {
                    // read station.getDistanceHuman(unit)
                    valueOfStationGetDistanceHumanUnitSafeUnboxUnit = station.getDistanceHuman(unitSafeUnboxUnit);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTextView, valueOfStationGetDistanceHumanUnitSafeUnboxUnit);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, valueOfStationName);
        }
        // The click handler never changes, so it is installed only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.stationItem.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // station
        com.zenvirex.ontime.domain.Station station = mStation;
        // clickListener
        com.zenvirex.ontime.base.nearby.NearbyClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set the click is ignored; otherwise the station is passed as is, null
        // included.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): unit
        flag 3 (0x8L): null
    flag mapping end*/
}
