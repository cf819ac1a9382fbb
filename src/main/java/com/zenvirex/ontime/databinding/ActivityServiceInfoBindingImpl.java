/*
 * Binds the service-information screen to a ServiceInfoViewModel, using the bits in mDirtyFlags to
 * track what changed. The view model setter, a change on the observed serviceInfo LiveData and
 * invalidateAll each set a bit and request a rebind. executeBindings then reads and clears the
 * bits, re-reads serviceInfo, and passes the value through BindingAdaptersKt to the disruption
 * card, its text and the two included icon cards. Those two ViewIconCardBinding children share
 * this binding's lifecycle owner, invalidation and pending state, and they are executed after the
 * parent in each pass.
 */
package com.zenvirex.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoViewModel;
import com.zenvirex.ontime.domain.ServiceInfo;
import com.zenvirex.ontime.util.BindingAdaptersKt;

public class ActivityServiceInfoBindingImpl extends ActivityServiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds two includes of view_icon_card, which land in binding
        // slots 4 and 5. The size 10 matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_icon_card", "view_icon_card"},
            new int[] {4, 5},
            new int[] { R.layout.view_icon_card,
                R.layout.view_icon_card});
        // Views reached by id rather than by binding tag go into slots 6 to 9 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.nreLogo, 9);
    }
    /**
     * Holds slot 1; it is read only in the constructor, to clear its tag.
     */
    private final LinearLayout mboundView1;
    // included icon cards for replacement bus and ferry services
    private final ViewIconCardBinding replacementBus;
    private final ViewIconCardBinding replacementFerry;
    private final TextView serviceDisruption;

    public ActivityServiceInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views and included bindings, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; local id 0 is the serviceInfo LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (MaterialCardView) bindings[2]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (MaterialToolbar) bindings[6]
            );
        // The tags used to find bound views while mapping are cleared once the views are held in
        // fields.
        this.coordinator.setTag(null);
        this.disruptionTextBox.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.replacementBus = (ViewIconCardBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.replacementBus);
        this.replacementFerry = (ViewIconCardBinding) bindings[5];
        setContainedBinding(this.replacementFerry);
        this.serviceDisruption = (TextView) bindings[3];
        this.serviceDisruption.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass binds the fixed icons and labels as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it also passes the 0x7 mask, so a pass with
                // only this bit redoes both the data block and the icon block. Assigning instead
                // of OR-ing drops bits 0x1 and 0x2, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        replacementBus.invalidateAll();
        replacementFerry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit means a pass is pending; otherwise the answer comes from the two
            // included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replacementBus.hasPendingBindings()) {
            return true;
        }
        if (replacementFerry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout knows. Any other id returns false and
        // changes nothing, and an object of the wrong type for BR.viewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads serviceInfo but skips the
            // icon block. Example: dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2, so the data is rebound,
            // and 0x2 & 0x4 = 0, so the icons are untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replacementBus.setLifecycleOwner(lifecycleOwner);
        replacementFerry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceInfo((LiveData<ServiceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceInfo(LiveData<ServiceInfo> ViewModelServiceInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by another thread while this pass
        // runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDataBindingObservableFieldViewModelServiceInfoReplacementBus = false;
        boolean androidXDataBindingObservableFieldViewModelServiceInfoReplacementFerry = false;
        ServiceInfo androidXDataBindingObservableFieldViewModelServiceInfoGetValue = null;
        ServiceInfoViewModel viewModel = mViewModel;
        LiveData<ServiceInfo> viewModelServiceInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.serviceInfo
                    viewModelServiceInfo = viewModel.getServiceInfo();
                }
                // Runs even when the view model is null, so the registration under local id 0
                // always follows the current view model's LiveData, or null.
                updateLiveDataRegistration(0, viewModelServiceInfo);


                if (viewModelServiceInfo != null) {
                    // read viewModel.serviceInfo.getValue()
                    androidXDataBindingObservableFieldViewModelServiceInfoGetValue = viewModelServiceInfo.getValue();
                }


                // With no ServiceInfo value, both booleans stay false and the adapters below
                // receive a null ServiceInfo.
                if (androidXDataBindingObservableFieldViewModelServiceInfoGetValue != null) {
                    // read viewModel.serviceInfo.getValue().replacementBus
                    androidXDataBindingObservableFieldViewModelServiceInfoReplacementBus = androidXDataBindingObservableFieldViewModelServiceInfoGetValue.isReplacementBus();
                    // read viewModel.serviceInfo.getValue().replacementFerry
                    androidXDataBindingObservableFieldViewModelServiceInfoReplacementFerry = androidXDataBindingObservableFieldViewModelServiceInfoGetValue.isReplacementFerry();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every data bit (0x1 LiveData change, 0x2 view model, 0x4 full refresh) reaches this
            // block, so all four adapters run whenever any input changed.
            BindingAdaptersKt.hideDisruptionCardView(this.disruptionTextBox, androidXDataBindingObservableFieldViewModelServiceInfoGetValue);
            BindingAdaptersKt.goneIfFalse(this.replacementBus.getRoot(), androidXDataBindingObservableFieldViewModelServiceInfoReplacementBus);
            BindingAdaptersKt.goneIfFalse(this.replacementFerry.getRoot(), androidXDataBindingObservableFieldViewModelServiceInfoReplacementFerry);
            BindingAdaptersKt.disruptionText(this.serviceDisruption, androidXDataBindingObservableFieldViewModelServiceInfoGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icons and labels do not depend on data, so they are set only on the full-refresh
            // bit 0x4.
            this.replacementBus.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bus));
            this.replacementBus.setContent(getRoot().getResources().getString(R.string.replacement_bus_service));
            this.replacementFerry.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_boat));
            this.replacementFerry.setContent(getRoot().getResources().getString(R.string.replacement_ferry_service));
        }
        // The included cards are executed only after this pass has set their icon, content and
        // visibility.
        executeBindingsOn(replacementBus);
        executeBindingsOn(replacementFerry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
