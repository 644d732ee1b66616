/*
 * Binds the settings screen layout to a SettingVM. Four radio buttons mirror four
 * ObservableBoolean fields of the view model in both directions, a text view shows the view
 * model's version string, and an included toolbar binding is driven along with it. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads and re-applies only
 * the values whose bits are set. User taps flow back through the inverse listeners into the
 * matching observable, whose change marks its bit again.
 */
package com.pellania.witt.sousvide.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ScMainSettingsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in total; slot 0 (the root) includes the toolbar layout, which
        // lands in slot 6 as a nested binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.pellania.witt.sousvide.R.layout.layout_toolbar});
        // Views that only need an id and carry no binding expression are mapped to slots 7 to 13;
        // slots 1 to 5 are the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconTemperature, 7);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconMeasure, 8);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconFeature, 9);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.btnFeedback, 10);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconEmail, 11);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.btnGetSupport, 12);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.btnSave, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btnFeedback;
    @NonNull
    public final android.widget.Button btnGetSupport;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.ImageView iconEmail;
    @NonNull
    public final android.widget.ImageView iconFeature;
    @NonNull
    public final android.widget.ImageView iconMeasure;
    @NonNull
    public final android.widget.ImageView iconTemperature;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RadioButton rbC;
    @NonNull
    public final android.widget.RadioButton rbF;
    @NonNull
    public final android.widget.RadioButton rbInch;
    @NonNull
    public final android.widget.RadioButton rbMM;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    // variables
    @Nullable
    private com.pellania.witt.sousvide.presentation.screen.settings.SettingVM mViewModel;
    /**
     * Runs when rbC's checked state changes and writes isChecked() into viewModel.checkTempC; if
     * the view model or that field is null, the change is dropped silently and the view model
     * stays unchanged.
     */
    private android.databinding.InverseBindingListener rbCandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkTempC.get()
            //         is rbC.isChecked()
            boolean callbackArg_0 = rbC.isChecked();
            com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModelJava = mViewModel;
            // viewModel != null
            if (viewModelJava != null) {
                // viewModel.checkTempC
                android.databinding.ObservableBoolean viewModelCheckTempCJava = viewModelJava.getCheckTempC();
                // viewModel.checkTempC != null
                if (viewModelCheckTempCJava != null) {
                    viewModelCheckTempCJava.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for rbC, from rbF into checkTempF.
     */
    private android.databinding.InverseBindingListener rbFandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkTempF.get()
            //         is rbF.isChecked()
            boolean callbackArg_0 = rbF.isChecked();
            com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModelJava = mViewModel;
            // viewModel != null
            if (viewModelJava != null) {
                // viewModel.checkTempF
                android.databinding.ObservableBoolean viewModelCheckTempFJava = viewModelJava.getCheckTempF();
                // viewModel.checkTempF != null
                if (viewModelCheckTempFJava != null) {
                    viewModelCheckTempFJava.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from rbInch into checkINCH.
     */
    private android.databinding.InverseBindingListener rbInchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkINCH.get()
            //         is rbInch.isChecked()
            boolean callbackArg_0 = rbInch.isChecked();
            com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModelJava = mViewModel;
            // viewModel != null
            if (viewModelJava != null) {
                // viewModel.checkINCH
                android.databinding.ObservableBoolean viewModelCheckINCHJava = viewModelJava.getCheckINCH();
                // viewModel.checkINCH != null
                if (viewModelCheckINCHJava != null) {
                    viewModelCheckINCHJava.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from rbMM into checkCM, the field that executeBindings also reads to set
     * rbMM.
     */
    private android.databinding.InverseBindingListener rbMMandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCM.get()
            //         is rbMM.isChecked()
            boolean callbackArg_0 = rbMM.isChecked();
            com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModelJava = mViewModel;
            // viewModel != null
            if (viewModelJava != null) {
                // viewModel.checkCM
                android.databinding.ObservableBoolean viewModelCheckCMJava = viewModelJava.getCheckCM();
                // viewModel.checkCM != null
                if (viewModelCheckCMJava != null) {
                    viewModelCheckCMJava.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 checkINCH, 0x2 textVersion, 0x4 checkTempF, 0x8 checkCM, 0x10 checkTempC,
     * 0x20 toolbar, 0x40 view model replaced, 0x80 full invalidation. Starts with all bits set,
     * but the constructor's invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ScMainSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange
        // and the updateRegistration indexes.
        super(bindingComponent, root, 6);
        // Walks the view tree once and returns an array indexed by slot, so each cast below
        // depends on the slot numbers in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnFeedback = (android.widget.Button) bindings[10];
        this.btnGetSupport = (android.widget.Button) bindings[12];
        this.btnSave = (android.widget.Button) bindings[13];
        this.iconEmail = (android.widget.ImageView) bindings[11];
        this.iconFeature = (android.widget.ImageView) bindings[9];
        this.iconMeasure = (android.widget.ImageView) bindings[8];
        this.iconTemperature = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbC = (android.widget.RadioButton) bindings[1];
        this.rbC.setTag(null);
        this.rbF = (android.widget.RadioButton) bindings[2];
        this.rbF.setTag(null);
        this.rbInch = (android.widget.RadioButton) bindings[4];
        this.rbInch.setTag(null);
        this.rbMM = (android.widget.RadioButton) bindings[3];
        this.rbMM.setTag(null);
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding so that executeBindingsOn below can drive its
        // updates.
        setContainedBinding(this.sectionToolbar);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 passes every mask in executeBindings, so all
                // values are re-read and the listeners are attached again.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        sectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the toolbar has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: the viewModel variable id
        if (12 == variableId) {
            setViewModel((com.pellania.witt.sousvide.presentation.screen.settings.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModel) {
        // The field is assigned outside the lock; bit 0x40 then forces every block that reads from
        // the view model to run again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.pellania.witt.sousvide.presentation.screen.settings.SettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings. A true
        // result means a bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckINCH((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Unchecked cast; slot 1 is only ever registered with the textVersion field.
                return onChangeViewModelTextVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckTempF((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCheckCM((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCheckTempC((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckINCH(android.databinding.ObservableBoolean ViewModelCheckINCH, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id reported by the observable is
        // ignored and returns false. The four handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextVersion(android.databinding.ObservableField<java.lang.String> ViewModelTextVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckTempF(android.databinding.ObservableBoolean ViewModelCheckTempF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckCM(android.databinding.ObservableBoolean ViewModelCheckCM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckTempC(android.databinding.ObservableBoolean ViewModelCheckTempC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, a bit that none of the masks in executeBindings includes, so a pass started by it
     * only reaches executeBindingsOn for the toolbar.
     */
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while the pass runs
        // sets new bits for the next pass instead of being wiped out when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the view model or a field is null:
        // unchecked buttons and null text.
        android.databinding.ObservableBoolean viewModelCheckINCH = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextVersion = null;
        android.databinding.ObservableBoolean viewModelCheckTempF = null;
        boolean viewModelCheckINCHGet = false;
        boolean viewModelCheckTempFGet = false;
        android.databinding.ObservableBoolean viewModelCheckCM = null;
        android.databinding.ObservableBoolean viewModelCheckTempC = null;
        boolean viewModelCheckTempCGet = false;
        boolean viewModelCheckCMGet = false;
        java.lang.String viewModelTextVersionGet = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // during it.
        com.pellania.witt.sousvide.presentation.screen.settings.SettingVM viewModel = mViewModel;

        // 0xdf is every bit except the toolbar's 0x20, so nothing is read from the view model when
        // only the toolbar changed.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc1 is full invalidation, a new view model, or checkINCH. For example, after a tap
            // on rbInch the flags are 0x01, so only this block and the rbInch setChecked below
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkINCH
                        viewModelCheckINCH = viewModel.getCheckINCH();
                    }
                    // Moves the slot-0 listener to the current observable, or removes it when that
                    // is null, so later set() calls on a replaced field no longer reach this
                    // binding.
                    updateRegistration(0, viewModelCheckINCH);
                    if (viewModelCheckINCH != null) {
                        // read viewModel.checkINCH.get()
                        viewModelCheckINCHGet = viewModelCheckINCH.get();
                    }
            }
            // 0xc2 is full invalidation, a new view model, or textVersion.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textVersion
                        viewModelTextVersion = viewModel.getTextVersion();
                    }
                    // Same re-registration, for slot 1, on the version text field.
                    updateRegistration(1, viewModelTextVersion);
                    if (viewModelTextVersion != null) {
                        // read viewModel.textVersion.get()
                        viewModelTextVersionGet = viewModelTextVersion.get();
                    }
            }
            // 0xc4 is full invalidation, a new view model, or checkTempF.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkTempF
                        viewModelCheckTempF = viewModel.getCheckTempF();
                    }
                    updateRegistration(2, viewModelCheckTempF);
                    if (viewModelCheckTempF != null) {
                        // read viewModel.checkTempF.get()
                        viewModelCheckTempFGet = viewModelCheckTempF.get();
                    }
            }
            // 0xc8 is full invalidation, a new view model, or checkCM.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkCM
                        viewModelCheckCM = viewModel.getCheckCM();
                    }
                    updateRegistration(3, viewModelCheckCM);
                    if (viewModelCheckCM != null) {
                        // read viewModel.checkCM.get()
                        viewModelCheckCMGet = viewModelCheckCM.get();
                    }
            }
            // 0xd0 is full invalidation, a new view model, or checkTempC.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkTempC
                        viewModelCheckTempC = viewModel.getCheckTempC();
                    }
                    updateRegistration(4, viewModelCheckTempC);
                    if (viewModelCheckTempC != null) {
                        // read viewModel.checkTempC.get()
                        viewModelCheckTempCGet = viewModelCheckTempC.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Applied with the same mask as its read, so the text is set only when the value was
            // freshly read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextVersionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Same mask as the checkTempC read above; rbC shows the value read in this pass, or
            // false when the view model or field is null.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbC, viewModelCheckTempCGet);
        }
        // Bit 0x80 is set only by invalidateAll. Listeners are therefore attached on full
        // invalidation and not on every value change, and no plain change listener is installed
        // next to each inverse one.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbC, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbCandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbF, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbFandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbInch, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbInchandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMM, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbMMandroidCheckedAttrChanged);
            // The toolbar always gets the constant true here; no view model value feeds it.
            this.sectionToolbar.setShowBack(true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbF, viewModelCheckTempFGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbInch, viewModelCheckINCHGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMM, viewModelCheckCMGet);
        }
        // Runs last, so the toolbar's pending bindings are flushed in the same pass as this
        // binding's.
        executeBindingsOn(sectionToolbar);
    }

    @NonNull
    public static ScMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the actual work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the sc_main_settings layout id, honouring the given
        // parent and attach flag.
        return android.databinding.DataBindingUtil.<ScMainSettingsBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.sc_main_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the overload below inflates and binds.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the resulting
        // root through bind.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.sc_main_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ScMainSettingsBinding bind(@NonNull View view) {
        // Uses the default binding component with the check below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScMainSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing (null) or different tag fails equals
        // and throws before any slot lookup.
        if (!"layout/sc_main_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScMainSettingsBinding(bindingComponent, view);
    }
}
