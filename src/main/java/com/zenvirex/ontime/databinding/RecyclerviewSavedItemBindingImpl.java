/*
 * Implements the saved-stations row: a tap on the root ConstraintLayout (bindings[0]) goes to
 * clickListener, a tap on crossImage (bindings[2]) goes to removeClickListener, and itemNameText
 * (bindings[1]) shows the pairing's origin and destination through savedText. Each setter sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, reads
 * the stations only when the pairing or a full rebind is pending, and assigns the two click stubs
 * only on a full rebind. Both stubs call back into _internalCallbackOnClick with their source id,
 * and that method reads the current listener and pairing at that moment.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvirex.ontime.BR;

public class RecyclerviewSavedItemBindingImpl extends RecyclerviewSavedItemBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public RecyclerviewSavedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three indexed views are mapped by tag; with no includes and no id-only views, both
        // static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSavedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.crossImage.setTag(null);
        this.itemNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x8, overwriting the all-ones starting value, so the first
        // pass attaches both click stubs and calls savedText with whatever pairing is set, or null
        // stations if none is.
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
        if (BR.removeClickListener == variableId) {
            setRemoveClickListener((com.zenvirex.ontime.base.saved.SavedStationsClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zenvirex.ontime.base.saved.SavedStationsClickListener) variable);
        }
        else if (BR.stationPairing == variableId) {
            setStationPairing((com.zenvirex.ontime.domain.StationPairing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveClickListener(@Nullable com.zenvirex.ontime.base.saved.SavedStationsClickListener RemoveClickListener) {
        this.mRemoveClickListener = RemoveClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new remove listener changes no
            // view; the click stub picks it up when the cross is tapped. The same holds for
            // clickListener and bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zenvirex.ontime.base.saved.SavedStationsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setStationPairing(@Nullable com.zenvirex.ontime.domain.StationPairing StationPairing) {
        this.mStationPairing = StationPairing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stationPairing);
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
        com.zenvirex.ontime.base.saved.SavedStationsClickListener removeClickListener = mRemoveClickListener;
        com.zenvirex.ontime.base.saved.SavedStationsClickListener clickListener = mClickListener;
        com.zenvirex.ontime.domain.StationPairing stationPairing = mStationPairing;
        com.zenvirex.ontime.domain.Station stationPairingDestinationStation = null;
        com.zenvirex.ontime.domain.Station stationPairingOriginStation = null;

        // Mask 0xc is stationPairing (0x4) or full rebind (0x8). After setStationPairing alone the
        // flags are 0x4: 0x4 & 0xc is 4, so the stations are read and savedText runs, while 0x4 &
        // 0x8 is 0 and the listeners are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null pairing leaves both stations null rather than throwing.
                if (stationPairing != null) {
                    // read stationPairing.destinationStation
                    stationPairingDestinationStation = stationPairing.getDestinationStation();
                    // read stationPairing.originStation
                    stationPairingOriginStation = stationPairing.getOriginStation();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind assigns the stubs; they read fields at click time, so they need
            // no reassigning when a variable changes.
            this.crossImage.setOnClickListener(mCallback20);
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.savedText(this.itemNameText, stationPairingOriginStation, stationPairingDestinationStation);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from a stub created in the constructor; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                com.zenvirex.ontime.domain.StationPairing stationPairing = mStationPairing;
                com.zenvirex.ontime.base.saved.SavedStationsClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);



                // With no listener set, the tap is dropped; the pairing passed on may itself be
                // null.
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(stationPairing);
                }
                break;
            }
            case 2: {
                com.zenvirex.ontime.domain.StationPairing stationPairing = mStationPairing;
                // removeClickListener != null
                boolean removeClickListenerJavaLangObjectNull = false;
                com.zenvirex.ontime.base.saved.SavedStationsClickListener removeClickListener = mRemoveClickListener;
                removeClickListenerJavaLangObjectNull = (removeClickListener) != (null);



                // The cross follows the same rule: a tap with no remove listener is ignored.
                if (removeClickListenerJavaLangObjectNull) {


                    removeClickListener.onClick(stationPairing);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeClickListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): stationPairing
        flag 3 (0x8L): null
    flag mapping end*/
}
