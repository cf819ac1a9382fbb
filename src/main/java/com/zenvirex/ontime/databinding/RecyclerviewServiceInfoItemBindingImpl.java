/*
 * Implements the calling-point row: eleven views are mapped, ten by binding tag at indices 0 to 9
 * and statusImageHolder by id at index 10, then handed to the superclass in its field order.
 * Setting clickListener or callingPointItem sets a dirty bit and schedules a rebind.
 * executeBindings clears the bits, copies the item's fields into locals, and passes them, or the
 * whole item, to the text, visibility, platform, colour and status adapters. One click stub on
 * materialCardView hands the current item to the current listener when tapped.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;

public class RecyclerviewServiceInfoItemBindingImpl extends RecyclerviewServiceInfoItemBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 10 sits after the ten tagged views, which is why mapBindings is given a size of
        // 11.
        sViewsWithIds.put(R.id.statusImageHolder, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public RecyclerviewServiceInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the index order: bottomLine
        // is bindings[9] and topLine is bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.bottomLine.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.operatorText.setTag(null);
        this.platformText.setTag(null);
        this.statusImage.setTag(null);
        // statusImageHolder gets no setTag(null) call, because it was located by id and has no
        // binding tag.
        this.statusText.setTag(null);
        this.stdText.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x4, so the first executeBindings runs both blocks: 0x4
        // & 0x6 is non-zero, and 0x4 & 0x4 attaches the click stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.zenvirex.ontime.base.serviceinfo.ServiceInfoClickListener) variable);
        }
        else if (BR.callingPointItem == variableId) {
            setCallingPointItem((com.zenvirex.ontime.domain.CallingPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenvirex.ontime.base.serviceinfo.ServiceInfoClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so no view is rewritten; the stub
            // uses the new listener at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCallingPointItem(@Nullable com.zenvirex.ontime.domain.CallingPointItem CallingPointItem) {
        this.mCallingPointItem = CallingPointItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callingPointItem);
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
        com.zenvirex.ontime.base.serviceinfo.ServiceInfoClickListener clickListener = mClickListener;
        com.zenvirex.ontime.domain.CallingPointItem callingPointItem = mCallingPointItem;
        boolean callingPointItemLast = false;
        java.lang.String callingPointItemSt = null;
        boolean callingPointItemFirst = false;
        boolean callingPointItemDeparted = false;
        java.lang.String callingPointItemLocationName = null;
        java.lang.String callingPointItemPlatform = null;
        boolean callingPointItemArrived = false;

        // Mask 0x6 is callingPointItem (0x2) or full rebind (0x4). After setCallingPointItem(item)
        // the flags are 0x2, so 0x2 & 0x6 reads the seven fields and runs all eight adapters,
        // while 0x2 & 0x4 is 0 and the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item keeps the defaults: false for the four flags and null for the three
                // strings.
                if (callingPointItem != null) {
                    // read callingPointItem.last
                    callingPointItemLast = callingPointItem.isLast();
                    // read callingPointItem.arrived
                    callingPointItemArrived = callingPointItem.getArrived();
                    // read callingPointItem.st
                    callingPointItemSt = callingPointItem.getSt();
                    // read callingPointItem.first
                    callingPointItemFirst = callingPointItem.isFirst();
                    // read callingPointItem.departed
                    callingPointItemDeparted = callingPointItem.getDeparted();
                    // read callingPointItem.locationName
                    callingPointItemLocationName = callingPointItem.getLocationName();
                    // read callingPointItem.platform
                    callingPointItemPlatform = callingPointItem.getPlatform();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfTrue(this.bottomLine, callingPointItemLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, callingPointItemLocationName);
            // operatorText, imageColor and statusText take the whole item, so they receive null
            // directly when no item is set.
            com.zenvirex.ontime.util.BindingAdaptersKt.operatorText(this.operatorText, callingPointItem);
            // The platform adapter also gets the arrived and departed flags along with the
            // platform string.
            com.zenvirex.ontime.util.BindingAdaptersKt.platformText(this.platformText, callingPointItemPlatform, callingPointItemArrived, callingPointItemDeparted);
            com.zenvirex.ontime.util.BindingAdaptersKt.imageColor(this.statusImage, callingPointItem);
            com.zenvirex.ontime.util.BindingAdaptersKt.statusText(this.statusText, callingPointItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stdText, callingPointItemSt);
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfTrue(this.topLine, callingPointItemFirst);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Assigned only on a full rebind, because the stub reads the fields each time it
            // fires.
            this.materialCardView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at tap time, so a listener or item set after the last rebind is
        // still used.
        com.zenvirex.ontime.base.serviceinfo.ServiceInfoClickListener clickListener = mClickListener;
        com.zenvirex.ontime.domain.CallingPointItem callingPointItem = mCallingPointItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);



        // With no listener, the tap is ignored; the item passed on may be null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callingPointItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): callingPointItem
        flag 2 (0x4L): null
    flag mapping end*/
}
