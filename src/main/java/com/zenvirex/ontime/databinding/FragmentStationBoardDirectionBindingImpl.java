/*
 * Keeps the station board direction screen in step with its view model through dirty bits.
 * setViewModel and the LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Four LiveData values of the model are observed: previous-services-loaded, services,
 * future-services-loaded and loading. Each is registered under a fixed local id 0 to 3 that
 * matches one dirty bit. The two buttons send clicks through OnClickListener objects with source
 * ids 1 and 2 into _internalCallbackOnClick, which calls loadPrevious or loadNext on the model
 * current at click time.
 */
package com.zenvirex.ontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvirex.ontime.BR;
import com.zenvirex.ontime.R;

public class FragmentStationBoardDirectionBindingImpl extends FragmentStationBoardDirectionBinding implements com.zenvirex.ontime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Lists views that have ids but no binding expression; the values 5 and 6 are their slots
        // in the array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.noTrainsText, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The button in slot 1; it triggers loadPrevious and is passed to goneIfTrue with the
     * previous-services-loaded value.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * The button in slot 4; it triggers loadNext and is passed to goneIfTrue with the
     * future-services-loaded value.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 (loadPrevious) and mCallback3 carries source id 2 (loadNext);
     * both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentStationBoardDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills: slots 0 to 4 for the bound views and
        // slots 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStationBoardDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData sources, matching local ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The located views are now held in fields, so their tags are reset to null.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.zenvirex.ontime.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set both listeners and to read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x3f,
                // 0x31, 0x3a, 0x34, 0x32, 0x20) contains 0x20, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel ViewModel) {
        // The model is stored before bit 0x10 is raised; 0x10 is in every read mask, so the next
        // pass reads the new model and re-registers all four LiveData sources from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings;
        // returning true reports the change so a rebind follows, and an unknown id reports none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllPreviousServicesLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelServices((androidx.lifecycle.LiveData<java.util.List<com.zenvirex.ontime.domain.Service>>) object, fieldId);
            case 2 :
                return onChangeViewModelAllFutureServicesLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllPreviousServicesLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllPreviousServicesLoaded, int fieldId) {
        // LiveData changes arrive with BR._all and set bit 0x1; any other field id leaves the
        // flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServices(androidx.lifecycle.LiveData<java.util.List<com.zenvirex.ontime.domain.Service>> ViewModelServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds both the empty layout and the list visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllFutureServicesLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllFutureServicesLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the visibility of the next button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds only the empty layout; it is absent from the list mask 0x32.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised while views
            // update sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAllPreviousServicesLoadedGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<com.zenvirex.ontime.domain.Service>> viewModelServices = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllPreviousServicesLoaded = null;
        java.lang.Boolean viewModelAllFutureServicesLoadedGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelAllFutureServicesLoadedGetValueBoolean0 = false;
        java.lang.Boolean viewModelAllPreviousServicesLoadedGetValue = null;
        java.util.List<com.zenvirex.ontime.domain.Service> viewModelServicesGetValue0 = null;
        com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel viewModel0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllFutureServicesLoaded = null;

        // 0x3f covers every input; when none is set, the reads are skipped and the locals keep
        // their null or false defaults.
        if ((dirtyFlags & 0x3fL) != 0) {

                viewModel0 = mViewModel;

            // 0x31 is previous-loaded, view model or full pass.
            if ((dirtyFlags & 0x31L) != 0) {



            // With a null model the LiveData stays null, so the slot 0 registration is cleared and
            // goneIfTrue receives false.
            if (viewModel0 != null) {
                    // read viewModel.allPreviousServicesLoaded
                    viewModelAllPreviousServicesLoaded = viewModel0.getAllPreviousServicesLoaded();
                }
                // Registering under id 0 moves the observer to the LiveData just read, so its
                // later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelAllPreviousServicesLoaded);


                if (viewModelAllPreviousServicesLoaded != null) {
                    // read viewModel.allPreviousServicesLoaded.getValue()
                    viewModelAllPreviousServicesLoadedGetValue = viewModelAllPreviousServicesLoaded.getValue();
                }


                // read safeUnbox(viewModel.allPreviousServicesLoaded.getValue())
                viewModelAllPreviousServicesLoadedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllPreviousServicesLoadedGetValue);
            }
            // 0x3a is services, loading, view model or full pass; services and loading are read
            // together because the empty-layout adapter needs both.
            if ((dirtyFlags & 0x3aL) != 0) {



            if (viewModel0 != null) {
                    // read viewModel.services
                    viewModelServices = viewModel0.getServices();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel0.isLoading();
                }
                updateLiveDataRegistration(1, viewModelServices);
                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelServices != null) {
                    // read viewModel.services.getValue()
                    viewModelServicesGetValue0 = viewModelServices.getValue();
                }

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0x34 is future-loaded, view model or full pass.
            if ((dirtyFlags & 0x34L) != 0) {



            if (viewModel0 != null) {
                    // read viewModel.allFutureServicesLoaded
                    viewModelAllFutureServicesLoaded = viewModel0.getAllFutureServicesLoaded();
                }
                updateLiveDataRegistration(2, viewModelAllFutureServicesLoaded);


                if (viewModelAllFutureServicesLoaded != null) {
                    // read viewModel.allFutureServicesLoaded.getValue()
                    viewModelAllFutureServicesLoadedGetValue = viewModelAllFutureServicesLoaded.getValue();
                }


                // read safeUnbox(viewModel.allFutureServicesLoaded.getValue())
                viewModelAllFutureServicesLoadedGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllFutureServicesLoadedGetValue);
            }
        }
        // The empty layout depends on both the services list and the loading flag, hence the
        // combined mask.
        if ((dirtyFlags & 0x3aL) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfNotEmptyAndIsNotLoading(this.emptyLayout, viewModelServicesGetValue0, viewModelIsLoadingGetValueBoolean);
        }
        // The listeners never change, so they are set only on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfTrue(this.mboundView1, viewModelAllPreviousServicesLoadedGetValueBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfTrue(this.mboundView4, viewModelAllFutureServicesLoadedGetValueBoolean0);
        }
        // 0x32 leaves out the loading bit, so a loading change alone does not touch the list; the
        // services value it uses was read under 0x3a, which covers these bits.
        if ((dirtyFlags & 0x32L) != 0) {

            com.zenvirex.ontime.util.BindingAdaptersKt.goneIfEmpty(this.recyclerView, viewModelServicesGetValue0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with; the model is read at click
        // time, so a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadPrevious();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zenvirex.ontime.base.stationboard.StationBoardDirectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allPreviousServicesLoaded
        flag 1 (0x2L): viewModel.services
        flag 2 (0x4L): viewModel.allFutureServicesLoaded
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
