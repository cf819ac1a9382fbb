/*
 * Binds one station-board row: a Service value is pushed into the row's text, image and visibility
 * views through adapter functions in BindingAdaptersKt, and a click on the card hands that Service
 * to a StationBoardClickListener. The setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later copies and clears the bits under the instance lock, and updates
 * only the views whose inputs changed. The card's click listener is attached once and reads the
 * current listener and service when the click happens, so replacing either one needs no
 * reattachment.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenvirex.ontime.BR;

public class RecyclerviewStationBoardItemBindingImpl extends RecyclerviewStationBoardItemBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public RecyclerviewStationBoardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 11 views into an array by index, and the private
        // constructor casts each slot to its type; both lookup tables are null, so there are no
        // included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerviewStationBoardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange always returns false. The slots must be passed in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The layout tags were needed to find the views during mapping; once a view is held in a
        // field its tag is cleared.
        this.callingAtText.setTag(null);
        this.destinationNameText.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.operatorText.setTag(null);
        this.platformText.setTag(null);
        this.replacementService.setTag(null);
        this.stationBoardItemCardView.setTag(null);
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        this.stdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the click listener and also fills
        // every service-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 falls inside both masks that
                // executeBindings tests (0x6 and 0x4), so this single bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((com.zenvirex.ontime.base.stationboard.StationBoardClickListener) variable);
        }
        else if (BR.service == variableId) {
            setService((com.zenvirex.ontime.domain.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenvirex.ontime.base.stationboard.StationBoardClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so changing only the listener
            // redraws nothing; the click callback reads mClickListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable com.zenvirex.ontime.domain.Service Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new service refreshes every row view except the
            // card's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setter that runs during binding sets a
        // fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvirex.ontime.base.stationboard.StationBoardClickListener clickListener = mClickListener;
        com.zenvirex.ontime.domain.Service service = mService;
        java.lang.String servicePlatform = null;
        boolean serviceIsReplacement = false;
        boolean serviceGetArrived = false;
        boolean serviceGetDeparted = false;
        boolean serviceHasPlatformOrDeparted = false;

        // With a null service the booleans stay false and the platform stays null, so goneIfFalse
        // gets false for both the platform and replacement views, and the adapters that take
        // service receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (service != null) {
                    // read service.platform
                    servicePlatform = service.getPlatform();
                    // read service.isReplacement
                    serviceIsReplacement = service.isReplacement();
                    // read service.arrived
                    serviceGetArrived = service.getArrived();
                    // read service.departed
                    serviceGetDeparted = service.getDeparted();
                    // read service.hasPlatformOrDeparted
                    serviceHasPlatformOrDeparted = service.hasPlatformOrDeparted();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so this runs; setService
            // alone gives 0x2 & 0x6 = 0x2, so it also runs; setClickListener alone gives 0x1 & 0x6
            // = 0, so it is skipped.
            com.zenvirex.ontime.util.BindingAdaptersKt.callingAtText(this.callingAtText, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.destinationText(this.destinationNameText, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.replacementServiceIcon(this.mboundView5, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.replacementServiceText(this.mboundView6, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.operatorText(this.operatorText, service);
            // The visibility and the text of platformText are set from the same values read above,
            // visibility first.
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfFalse(this.platformText, serviceHasPlatformOrDeparted);
            com.zenvirex.ontime.util.BindingAdaptersKt.platformText(this.platformText, servicePlatform, serviceGetArrived, serviceGetDeparted);
            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfFalse(this.replacementService, serviceIsReplacement);
            com.zenvirex.ontime.util.BindingAdaptersKt.imageColor(this.statusImage, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.statusText(this.statusText, service);
            com.zenvirex.ontime.util.BindingAdaptersKt.scheduledText(this.stdText, service);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate; later setter calls never reach
            // this branch.
            this.stationBoardItemCardView.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.zenvirex.ontime.base.stationboard.StationBoardClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // service
        com.zenvirex.ontime.domain.Service service = mService;



        // A null listener makes the click do nothing; the service is passed as it is, even when it
        // is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(service);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): service
        flag 2 (0x4L): null
    flag mapping end*/
}
