/*
 * Binds a time and temperature view to a nullable view model. The constructor indexes 17 views,
 * keeps public references to the plain ones, and wires the included layout at index 3 as a child
 * binding. Setting the view model, or a change in any of its eight observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the groups whose mask they hit, and re-registers listeners on the observables it read. It
 * pushes the values into the custom view through three adapter calls and executes the included
 * binding after its own.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class LayoutLibraryDescriptionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of indexed views, slots 0 to 16. The include entry says the view
        // at index 1 holds one included layout, whose binding lands in slot 3 of the array that
        // mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_assist_time_temperature"},
            new int[] {3},
            new int[] {R.layout.layout_assist_time_temperature});
        // These views carry an id but take no bound values; each id is keyed to its slot index.
        // The constructor reads slots 4 to 16 through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.lineEndResult, 5);
        sViewsWithIds.put(R.id.textEndResult, 6);
        sViewsWithIds.put(R.id.lineRecommended, 7);
        sViewsWithIds.put(R.id.textRecommend, 8);
        sViewsWithIds.put(R.id.textCookingTime, 9);
        sViewsWithIds.put(R.id.lineMaximum, 10);
        sViewsWithIds.put(R.id.textMaximum, 11);
        sViewsWithIds.put(R.id.textCookingTimeMaximum, 12);
        sViewsWithIds.put(R.id.lineTemperatureSetting, 13);
        sViewsWithIds.put(R.id.textTemperatureSetting, 14);
        sViewsWithIds.put(R.id.lineUseThisSetting, 15);
        sViewsWithIds.put(R.id.textUseThisSetting, 16);
    }
    // views
    @NonNull
    public final com.garvavik.katana.customview.LineRectangleView lineEndResult;
    @NonNull
    public final com.garvavik.katana.customview.LineRectangleView lineMaximum;
    @NonNull
    public final com.garvavik.katana.customview.LineRectangleView lineRecommended;
    @NonNull
    public final com.garvavik.katana.customview.LineRectangleView lineTemperatureSetting;
    @NonNull
    public final com.garvavik.katana.customview.LineRectangleView lineUseThisSetting;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Child binding for the included layout. invalidateAll, hasPendingBindings and executeBindings
     * each forward to it.
     */
    @Nullable
    private final com.pellania.witt.sousvide.databinding.LayoutAssistTimeTemperatureBinding includedTimeTemperature;
    @NonNull
    private final com.garvavik.katana.customview.AssistTimeTemperatureView assistTimeTemperatureView;
    @NonNull
    public final android.widget.RelativeLayout sectionSampleAssistTemperature;
    @NonNull
    public final android.widget.TextView textCookingTime;
    @NonNull
    public final android.widget.TextView textCookingTimeMaximum;
    @NonNull
    public final android.widget.TextView textEndResult;
    @NonNull
    public final android.widget.TextView textMaximum;
    @NonNull
    public final android.widget.TextView textRecommend;
    @NonNull
    public final android.widget.TextView textTemperatureSetting;
    @NonNull
    public final android.widget.TextView textUseThisSetting;
    @NonNull
    public final android.widget.TextView tvDescription;
    // variables
    @Nullable
    private com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM mViewModel;
    /**
     * One bit per source, as in the flag mapping below; a set bit means that source must be
     * re-read on the next executeBindings. It starts as all ones and is replaced by 0x200 in the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public LayoutLibraryDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, local field ids 0 to 7, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8);
        // Walks the view tree once and returns 17 slots. Each cast below depends on its index
        // matching the layout; for example, slot 3 holds the included binding rather than a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.lineEndResult = (com.garvavik.katana.customview.LineRectangleView) bindings[5];
        this.lineMaximum = (com.garvavik.katana.customview.LineRectangleView) bindings[10];
        this.lineRecommended = (com.garvavik.katana.customview.LineRectangleView) bindings[7];
        this.lineTemperatureSetting = (com.garvavik.katana.customview.LineRectangleView) bindings[13];
        this.lineUseThisSetting = (com.garvavik.katana.customview.LineRectangleView) bindings[15];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the views that receive bound values, slots 0, 1 and 2, have their tags cleared
        // here; the id-only views are not touched.
        this.rootLayout.setTag(null);
        this.includedTimeTemperature = (com.pellania.witt.sousvide.databinding.LayoutAssistTimeTemperatureBinding) bindings[3];
        // Registering the child as contained ties it to this binding, so a rebind it requests is
        // forwarded here.
        setContainedBinding(this.includedTimeTemperature);
        this.assistTimeTemperatureView = (com.garvavik.katana.customview.AssistTimeTemperatureView) bindings[2];
        this.assistTimeTemperatureView.setTag(null);
        this.sectionSampleAssistTemperature = (android.widget.RelativeLayout) bindings[1];
        this.sectionSampleAssistTemperature.setTag(null);
        this.textCookingTime = (android.widget.TextView) bindings[9];
        this.textCookingTimeMaximum = (android.widget.TextView) bindings[12];
        this.textEndResult = (android.widget.TextView) bindings[6];
        this.textMaximum = (android.widget.TextView) bindings[11];
        this.textRecommend = (android.widget.TextView) bindings[8];
        this.textTemperatureSetting = (android.widget.TextView) bindings[14];
        this.textUseThisSetting = (android.widget.TextView) bindings[16];
        this.tvDescription = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing them is enough, because 0x200 is inside every mask
        // executeBindings tests, so all three adapter calls run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated too, so it also rebinds fully when executeBindingsOn
        // runs it.
        includedTimeTemperature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the included binding still has work. The lock makes
        // the flag read consistent with the writers that set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTimeTemperature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id that setViewModel notifies with. Any other id leaves all state untouched
        // and returns false.
        if (12 == variableId) {
            setViewModel((com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM ViewModel) {
        // The field is written before the 0x100 bit is set, so the next executeBindings reads the
        // new view model. 0x100 is part of all three masks, so every value is re-read from it,
        // including when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, and it
        // equals the bit number of the flag it sets; for example, slot 3 (temperatureValue) sets
        // 0x8. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeEndValue((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelTimeEnd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeMin((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelTemperatureValue((android.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelTimeStartValue((android.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelTimeStart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeMax((android.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelTemperatureName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeEndValue(android.databinding.ObservableFloat ViewModelTimeEndValue, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true; any other id is ignored. Each handler
        // below has this shape with its own bit, 0x1 through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeEnd(android.databinding.ObservableField<java.lang.String> ViewModelTimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeMin(android.databinding.ObservableFloat ViewModelTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureValue(android.databinding.ObservableFloat ViewModelTemperatureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStartValue(android.databinding.ObservableFloat ViewModelTimeStartValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStart(android.databinding.ObservableField<java.lang.String> ViewModelTimeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeMax(android.databinding.ObservableFloat ViewModelTimeMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureName(android.databinding.ObservableField<java.lang.String> ViewModelTemperatureName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0f and null, are what reach the adapters when the view model or one of
        // its observables is null.
        float viewModelTimeEndValueGet = 0f;
        android.databinding.ObservableFloat viewModelTimeEndValue = null;
        float viewModelTimeMinGet = 0f;
        java.lang.String viewModelTimeEndGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeEnd = null;
        java.lang.String viewModelTemperatureNameGet = null;
        com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM viewModel = mViewModel;
        android.databinding.ObservableFloat viewModelTemperatureValue = null;
        float viewModelTemperatureValueGet = 0f;
        float viewModelTimeStartValueGet = 0f;
        android.databinding.ObservableField<java.lang.String> viewModelTimeStart = null;
        java.lang.String viewModelTimeStartGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTemperatureName = null;
        android.databinding.ObservableFloat viewModelTimeMin = null;
        android.databinding.ObservableFloat viewModelTimeStartValue = null;
        android.databinding.ObservableFloat viewModelTimeMax = null;
        float viewModelTimeMaxGet = 0f;

        // 0x3ff covers every flag. Each of the three inner masks adds 0x100 and 0x200 to its own
        // source bits, so a new view model or invalidateAll re-reads all groups.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x377 covers the six time sources (0x1, 0x2, 0x4, 0x10, 0x20, 0x40) and they are
            // read as one group because setTimeValue takes all six. For example, a timeMin change
            // (0x4) re-reads all six values but misses 0x308 and 0x380, so both temperature reads
            // are skipped.
            if ((dirtyFlags & 0x377L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeEndValue
                    viewModelTimeEndValue = viewModel.getTimeEndValue();
                    // read viewModel.timeEnd
                    viewModelTimeEnd = viewModel.getTimeEnd();
                    // read viewModel.timeMin
                    viewModelTimeMin = viewModel.getTimeMin();
                    // read viewModel.timeStartValue
                    viewModelTimeStartValue = viewModel.getTimeStartValue();
                    // read viewModel.timeStart
                    viewModelTimeStart = viewModel.getTimeStart();
                    // read viewModel.timeMax
                    viewModelTimeMax = viewModel.getTimeMax();
                }
                // Each call moves the listener in its slot to the observable just read. With a
                // null view model the observables stay null and the slot's earlier listener is
                // dropped, so an old view model no longer triggers rebinds.
                updateRegistration(0, viewModelTimeEndValue);
                updateRegistration(1, viewModelTimeEnd);
                updateRegistration(2, viewModelTimeMin);
                updateRegistration(4, viewModelTimeStartValue);
                updateRegistration(5, viewModelTimeStart);
                updateRegistration(6, viewModelTimeMax);


                if (viewModelTimeEndValue != null) {
                    // read viewModel.timeEndValue.value
                    viewModelTimeEndValueGet = viewModelTimeEndValue.get();
                }
                if (viewModelTimeEnd != null) {
                    // read viewModel.timeEnd.value
                    viewModelTimeEndGet = viewModelTimeEnd.get();
                }
                if (viewModelTimeMin != null) {
                    // read viewModel.timeMin.value
                    viewModelTimeMinGet = viewModelTimeMin.get();
                }
                if (viewModelTimeStartValue != null) {
                    // read viewModel.timeStartValue.value
                    viewModelTimeStartValueGet = viewModelTimeStartValue.get();
                }
                if (viewModelTimeStart != null) {
                    // read viewModel.timeStart.value
                    viewModelTimeStartGet = viewModelTimeStart.get();
                }
                if (viewModelTimeMax != null) {
                    // read viewModel.timeMax.value
                    viewModelTimeMaxGet = viewModelTimeMax.get();
                }
            }
            // 0x308 is temperatureValue (0x8) plus the view-model and invalidate bits. It is
            // registered in slot 3, the slot whose handler sets 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureValue
                    viewModelTemperatureValue = viewModel.getTemperatureValue();
                }
                updateRegistration(3, viewModelTemperatureValue);


                if (viewModelTemperatureValue != null) {
                    // read viewModel.temperatureValue.value
                    viewModelTemperatureValueGet = viewModelTemperatureValue.get();
                }
            }
            // 0x380 is temperatureName (0x80) plus the view-model and invalidate bits, registered
            // in slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureName
                    viewModelTemperatureName = viewModel.getTemperatureName();
                }
                updateRegistration(7, viewModelTemperatureName);


                if (viewModelTemperatureName != null) {
                    // read viewModel.temperatureName.value
                    viewModelTemperatureNameGet = viewModelTemperatureName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // Both temperature calls target the same view, through the adapter's String and float
            // overloads. When both groups are dirty, as after setViewModel, the name is applied
            // first and the value second.
            com.pellania.witt.sousvide.presentation.custom_ui.custombinding.AssistTimeTemperatureViewBindingAdapter.setTextValue(this.assistTimeTemperatureView, viewModelTemperatureNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.pellania.witt.sousvide.presentation.custom_ui.custombinding.AssistTimeTemperatureViewBindingAdapter.setTextValue(this.assistTimeTemperatureView, viewModelTemperatureValueGet);
        }
        if ((dirtyFlags & 0x377L) != 0) {

            // Receives the start and end strings, then the start and end floats, then min and max.
            // A null view model passes two null strings and four zeros.
            com.pellania.witt.sousvide.presentation.custom_ui.custombinding.AssistTimeTemperatureViewBindingAdapter.setTimeValue(this.assistTimeTemperatureView, viewModelTimeStartGet, viewModelTimeEndGet, viewModelTimeStartValueGet, viewModelTimeEndValueGet, viewModelTimeMinGet, viewModelTimeMaxGet);
        }
        // The included binding is executed after this binding's own adapter calls.
        executeBindingsOn(includedTimeTemperature);
    }
	/**
	 * The overloads without a component use the default DataBindingComponent. The ones taking a
	 * root go through DataBindingUtil; the others inflate with no parent and hand the view to
	 * bind.
	 */
	@NonNull
    public static LayoutLibraryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutLibraryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutLibraryDescriptionBinding>inflate(inflater, R.layout.layout_library_description, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static LayoutLibraryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutLibraryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_library_description, null, false), bindingComponent);
    }
	@NonNull
    public static LayoutLibraryDescriptionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutLibraryDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout, so a view from any other layout is rejected with a
        // RuntimeException before any slot is cast.
        if (!"layout/layout_library_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLibraryDescriptionBinding(bindingComponent, view);
    }
    /* flag mapping
        
        flag 0 (0x1L): viewModel.timeEndValue
        flag 1 (0x2L): viewModel.timeEnd
        flag 2 (0x4L): viewModel.timeMin
        flag 3 (0x8L): viewModel.temperatureValue
        flag 4 (0x10L): viewModel.timeStartValue
        flag 5 (0x20L): viewModel.timeStart
        flag 6 (0x40L): viewModel.timeMax
        flag 7 (0x80L): viewModel.temperatureName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
