/*
 * Fills a search row from a Station: the name and crs go into two text views, and a click on the
 * root layout hands the current Station to the SearchClickListener. A setter marks its dirty bit
 * (0x1 for station, 0x2 for listener) and requests a rebind; invalidateAll uses 0x4 for a full
 * refresh. executeBindings takes and clears the bits under the lock, then updates only the views
 * the set bits call for.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenvirex.ontime.BR;

public class SearchItemBindingImpl extends SearchItemBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback21;

    public SearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, nameText at 1 and crsText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // crsText comes first because that matches the superclass constructor's parameter order,
        // not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.crsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x4, so the first pass sets both texts
                // and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // An unknown id falls through and returns false; a wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.zenvirex.ontime.domain.Station) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zenvirex.ontime.base.search.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.zenvirex.ontime.domain.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so a new station rewrites both texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenvirex.ontime.base.search.SearchClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so only the stored field changes; the click callback reads it
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.zenvirex.ontime.base.search.SearchClickListener clickListener = mClickListener;
        java.lang.String stationCrs = null;
        java.lang.String stationName = null;

        // Example: after only setClickListener the flags are 0x2, and 0x2 & 0x5 = 0, so the texts
        // are left alone. With a null station both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (station != null) {
                    // read station.crs
                    stationCrs = station.getCrs();
                    // read station.name
                    stationName = station.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crsText, stationCrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stationName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, since only 0x4 reaches here.
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // station
        com.zenvirex.ontime.domain.Station station = mStation;
        // clickListener
        com.zenvirex.ontime.base.search.SearchClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the station may still be null and is passed
        // on as is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
