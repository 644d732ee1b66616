/*
 * Binds the start-cooking screen layout to a StartCookingVM. It locates the layout's views and
 * five nested layout bindings, watches the view model's observable fields, and pushes their values
 * into button text, view visibility and the nested bindings. Each observable change or view-model
 * swap sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under a lock and refreshes only the views whose bits are set, then runs the nested
 * bindings so the screen settles in one pass. Instances come from the inflate and bind factories,
 * which require the layout's root tag.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookingVM;
import com.pellania.witt.sousvide.presentation.screen.start_cook.TemperatureClockVM;

/**
 * Holds one reference per captured view or nested binding of the layout. Public fields are views
 * with ids and included layouts, while the mboundView fields are id-less views that still carry
 * bound expressions.
 */
public class ScMainStartCookBinding extends ViewDataBinding {
    /**
     * Records which bound views host included layouts and the slot each nested binding is stored
     * in; it is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 17 so that mapBindings also captures views that have ids but no
     * bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnPauseResume;
    @NonNull
    public final Button btnSavePreset;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Although marked Nullable, the nested bindings are dereferenced without checks in
     * invalidateAll, hasPendingBindings and executeBindings, so each include must exist in the
     * inflated layout.
     */
    @Nullable
    public final LayoutScreenTitleBinding screenTitle;
    @NonNull
    public final FrameLayout sectionDeviceState;
    @Nullable
    public final LayoutTemperatureClockBinding sectionSettingUp;
    @Nullable
    public final LayoutTemperatureClockBinding sectionStandBy;
    @NonNull
    public final LinearLayout sectionSaveShare;
    @NonNull
    public final RelativeLayout sectionStatus;
    @Nullable
    public final LayoutToolbarBinding sectionToolbar;
    @Nullable
    public final LayoutWarningMessageBinding sectionWarning;
    /**
     * May be null, in which case every text binding receives null and every visibility binding
     * receives false on the next pass.
     */
    @Nullable
    private StartCookingVM mViewModel;

    /**
     * Slot 0 is the layout root and slot 1 hosts the two temperature-clock includes. Slot 4 is the
     * group shown by showPauseResumeStop, and slot 6 is the progress bar shown by showLoading.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * Bit set of pending work. Bits 0x1 to 0x800 match local field ids 0 to 11 (bit = 1 << id),
     * 0x1000 marks a replaced view model and 0x2000 a full invalidation. The -1 start value is
     * overwritten by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1;

    public ScMainStartCookBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 12 reserves local observable slots 0 to 11, the same ids used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 12);
        // Walks the view tree once and fills an 18-slot array with tagged bound views, the nested
        // bindings described by sIncludes, and the id-only views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, ScMainStartCookBinding.sIncludes, ScMainStartCookBinding.sViewsWithIds);
        this.btnPauseResume = (Button) bindings[5];
        // Bound views carry a marker tag that mapBindings uses to find them, and it is cleared
        // once the view is captured. Id-only views such as btnSavePreset keep their tags.
        this.btnPauseResume.setTag(null);
        this.btnSavePreset = (Button) bindings[14];
        this.btnShare = (Button) bindings[15];
        this.btnStart = (Button) bindings[3];
        this.btnStart.setTag(null);
        this.btnStop = (Button) bindings[16];
        this.linearLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.screenTitle = (LayoutScreenTitleBinding) bindings[8];
        // Links the nested binding to this one as its container, so rebind requests from the child
        // are handled through this binding.
        this.setContainedBinding(this.screenTitle);
        this.sectionDeviceState = (FrameLayout) bindings[17];
        this.sectionSaveShare = (LinearLayout) bindings[13];
        this.sectionSettingUp = (LayoutTemperatureClockBinding) bindings[10];
        this.setContainedBinding(this.sectionSettingUp);
        this.sectionStandBy = (LayoutTemperatureClockBinding) bindings[9];
        this.setContainedBinding(this.sectionStandBy);
        this.sectionStatus = (RelativeLayout) bindings[2];
        this.sectionStatus.setTag(null);
        this.sectionToolbar = (LayoutToolbarBinding) bindings[7];
        this.setContainedBinding(this.sectionToolbar);
        this.sectionWarning = (LayoutWarningMessageBinding) bindings[11];
        this.setContainedBinding(this.sectionWarning);
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from the view
        // later.
        this.setRootTag(root);
        // Must run after every nested binding field is assigned, because invalidateAll calls
        // invalidateAll on each of them.
        this.invalidateAll();
    }

    /**
     * Assigns, rather than ORs, the flags to 0x2000. Every mask in executeBindings includes
     * 0x2000, so the next pass recomputes every bound value and also reapplies the toolbar
     * settings. Nested bindings are invalidated too, and requestRebind schedules the pass instead
     * of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.sectionToolbar.invalidateAll();
        this.screenTitle.invalidateAll();
        this.sectionStandBy.invalidateAll();
        this.sectionSettingUp.invalidateAll();
        this.sectionWarning.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sectionToolbar.hasPendingBindings() || this.screenTitle.hasPendingBindings() || this.sectionStandBy.hasPendingBindings() || this.sectionSettingUp.hasPendingBindings() || this.sectionWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setViewModel((StartCookingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is part of every view-model mask, so the next pass re-reads each observable of
     * the new model and re-registers its slots. This drops the listeners held on the previous
     * model's observables. notifyPropertyChanged(12) informs observers of this binding that the
     * variable changed.
     */
    public void setViewModel(@Nullable final StartCookingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public StartCookingVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0: {
                handled = this.onChangeViewModelTextPauseResume((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                handled = this.onChangeViewModelShowStart((ObservableBoolean) object, fieldId);
                break;
            }
            case 2: {
                handled = this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
                break;
            }
            case 3: {
                handled = this.onChangeViewModelShowPauseResumeStop((ObservableBoolean) object, fieldId);
                break;
            }
            case 4: {
                handled = this.onChangeViewModelShowSettingUp((ObservableBoolean) object, fieldId);
                break;
            }
            case 5: {
                handled = this.onChangeScreenTitle((LayoutScreenTitleBinding) object, fieldId);
                break;
            }
            case 6: {
                handled = this.onChangeSectionStandBy((LayoutTemperatureClockBinding) object, fieldId);
                break;
            }
            case 7: {
                handled = this.onChangeSectionWarning((LayoutWarningMessageBinding) object, fieldId);
                break;
            }
            case 8: {
                handled = this.onChangeViewModelShowStandBy((ObservableBoolean) object, fieldId);
                break;
            }
            case 9: {
                handled = this.onChangeSectionSettingUp((LayoutTemperatureClockBinding) object, fieldId);
                break;
            }
            case 10: {
                handled = this.onChangeSectionToolbar((LayoutToolbarBinding) object, fieldId);
                break;
            }
            case 11: {
                handled = this.onChangeViewModelShowLoading((ObservableBoolean) object, fieldId);
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }

    /**
     * Each handler sets the bit 1 << localFieldId only when fieldId is 0, the id for a
     * whole-object change. Any other property id is ignored by returning false.
     */
    private boolean onChangeViewModelTextPauseResume(final ObservableField<String> viewModelTextPauseResume, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelShowStart(final ObservableBoolean viewModelShowStart, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> viewModelTitle, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelShowPauseResumeStop(final ObservableBoolean viewModelShowPauseResumeStop, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelShowSettingUp(final ObservableBoolean viewModelShowSettingUp, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Nested-binding slots follow the same pattern. executeBindings does not test their bits,
     * because it runs executeBindingsOn for every nested binding on each pass.
     */
    private boolean onChangeScreenTitle(final LayoutScreenTitleBinding screenTitle, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeSectionStandBy(final LayoutTemperatureClockBinding sectionStandBy, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeSectionWarning(final LayoutWarningMessageBinding sectionWarning, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelShowStandBy(final ObservableBoolean viewModelShowStandBy, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeSectionSettingUp(final LayoutTemperatureClockBinding sectionSettingUp, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeSectionToolbar(final LayoutToolbarBinding sectionToolbar, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 11 feeds two views in executeBindings: the progress bar, and the status section with
     * the value inverted.
     */
    private boolean onChangeViewModelShowLoading(final ObservableBoolean viewModelShowLoading, final int fieldId) {
        final boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults, null for text and false for visibility, are what gets applied when the
        // view model or one of its observables is null.
        ObservableField<String> viewModelTextPauseResume = null;
        ObservableBoolean viewModelShowStart = null;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelShowPauseResumeStop = null;
        ObservableBoolean viewModelShowSettingUp = null;
        ObservableBoolean viewModelShowStandBy = null;
        ObservableBoolean viewModelShowLoading = null;
        TemperatureClockVM viewModelSettingUpClockVM = null;
        TemperatureClockVM viewModelStandByClockVM = null;
        String viewModelTextPauseResumeGet = null;
        boolean viewModelShowStartGet = false;
        String viewModelTitleGet = null;
        boolean viewModelShowPauseResumeStopGet = false;
        boolean viewModelShowSettingUpGet = false;
        boolean viewModelShowStandByGet = false;
        boolean viewModelShowLoadingGet = false;
        // Read once so that every block in this pass uses the same view-model reference.
        final StartCookingVM viewModel = this.mViewModel;
        // 0x391F is the union of every mask below that reads from the view model, so no getter is
        // called when none of those bits is set. For example, a change to showStart alone gives
        // flags 0x2, so only the 0x3002 block reads and only btnStart is updated.
        if ((0x391FL & dirtyFlags) != 0x0L) {
            if ((0x3001L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelTextPauseResume = viewModel.getTextPauseResume();
                }
                // Points slot 0 at the current observable and replaces any listener on an earlier
                // one. When there is no view model, null is passed, which only drops the old
                // listener.
                this.updateRegistration(0, viewModelTextPauseResume);
                if (viewModelTextPauseResume != null) {
                    viewModelTextPauseResumeGet = viewModelTextPauseResume.get();
                }
            }
            if ((0x3002L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelShowStart = viewModel.getShowStart();
                }
                this.updateRegistration(1, viewModelShowStart);
                if (viewModelShowStart != null) {
                    viewModelShowStartGet = viewModelShowStart.get();
                }
            }
            if ((0x3004L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                this.updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((0x3008L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelShowPauseResumeStop = viewModel.getShowPauseResumeStop();
                }
                this.updateRegistration(3, viewModelShowPauseResumeStop);
                if (viewModelShowPauseResumeStop != null) {
                    viewModelShowPauseResumeStopGet = viewModelShowPauseResumeStop.get();
                }
            }
            if ((0x3010L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelShowSettingUp = viewModel.getShowSettingUp();
                }
                this.updateRegistration(4, viewModelShowSettingUp);
                if (viewModelShowSettingUp != null) {
                    viewModelShowSettingUpGet = viewModelShowSettingUp.get();
                }
            }
            // The clock view models are plain values with no registered slot, so they are fetched
            // only when bit 0x1000 or 0x2000 is set.
            if ((0x3000L & dirtyFlags) != 0x0L && viewModel != null) {
                viewModelSettingUpClockVM = viewModel.getSettingUpClockVM();
                viewModelStandByClockVM = viewModel.getStandByClockVM();
            }
            if ((0x3100L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelShowStandBy = viewModel.getShowStandBy();
                }
                this.updateRegistration(8, viewModelShowStandBy);
                if (viewModelShowStandBy != null) {
                    viewModelShowStandByGet = viewModelShowStandBy.get();
                }
            }
            if ((0x3800L & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                this.updateRegistration(11, viewModelShowLoading);
                if (viewModelShowLoading != null) {
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
            }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when its
        // source was re-read in this pass.
        if ((0x3001L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.btnPauseResume, viewModelTextPauseResumeGet);
        }
        if ((0x3002L & dirtyFlags) != 0x0L) {
            CommonBindingAdapter.setVisible(this.btnStart, viewModelShowStartGet);
        }
        if ((0x3008L & dirtyFlags) != 0x0L) {
            CommonBindingAdapter.setVisible(this.mboundView4, viewModelShowPauseResumeStopGet);
        }
        // With showLoading true the progress bar gets true and sectionStatus gets false. With
        // false the values swap, so the status section always receives the inverse.
        if ((0x3800L & dirtyFlags) != 0x0L) {
            CommonBindingAdapter.setVisible(this.mboundView6, viewModelShowLoadingGet);
            CommonBindingAdapter.setVisible(this.sectionStatus, !viewModelShowLoadingGet);
        }
        if ((0x3004L & dirtyFlags) != 0x0L) {
            this.screenTitle.setTitle(viewModelTitleGet);
        }
        if ((0x3010L & dirtyFlags) != 0x0L) {
            this.sectionSettingUp.setShow(viewModelShowSettingUpGet);
        }
        // When there is no view model, both nested bindings receive null as their clock model.
        if ((0x3000L & dirtyFlags) != 0x0L) {
            this.sectionSettingUp.setViewModel(viewModelSettingUpClockVM);
            this.sectionStandBy.setViewModel(viewModelStandByClockVM);
        }
        if ((0x3100L & dirtyFlags) != 0x0L) {
            this.sectionStandBy.setShow(viewModelShowStandByGet);
        }
        // Bit 0x2000 is set only by invalidateAll, so the toolbar's back and more flags are
        // applied on the first pass and after each full invalidation, never on view-model changes
        // alone.
        if ((0x2000L & dirtyFlags) != 0x0L) {
            this.sectionToolbar.setShowBack(true);
            this.sectionToolbar.setShowMore(true);
        }
        // Nested bindings run last and on every pass, after their inputs above were set, so they
        // render the values given in this pass.
        this.executeBindingsOn(this.sectionToolbar);
        this.executeBindingsOn(this.screenTitle);
        this.executeBindingsOn(this.sectionStandBy);
        this.executeBindingsOn(this.sectionSettingUp);
        this.executeBindingsOn(this.sectionWarning);
    }

    @NonNull
    public static ScMainStartCookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScMainStartCookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to the given parent.
        // DataBindingUtil creates the binding for the layout's root.
        return DataBindingUtil.inflate(inflater, R.layout.sc_main_start_cook, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScMainStartCookBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and the default component, through the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScMainStartCookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against any container. The
        // detached view is then checked and bound by bind.
        return bind(inflater.inflate(R.layout.sc_main_start_cook, null, false), bindingComponent);
    }

    @NonNull
    public static ScMainStartCookBinding bind(@NonNull final View view) {
        // Uses the default binding component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScMainStartCookBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag. Any other view, including one with
        // no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/sc_main_start_cook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScMainStartCookBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(18)).setIncludes(1, new String[]{"layout_temperature_clock", "layout_temperature_clock"}, new int[]{9, 10}, new int[]{R.layout.layout_temperature_clock, R.layout.layout_temperature_clock});
        // Slot 0, the root, hosts the toolbar, screen title and warning includes at slots 7, 8 and
        // 11. The statement before this one gave slot 1 the two temperature-clock includes at
        // slots 9 (stand-by) and 10 (setting up).
        ScMainStartCookBinding.sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_screen_title", "layout_warning_message"}, new int[]{7, 8, 11}, new int[]{R.layout.layout_toolbar, R.layout.layout_screen_title, R.layout.layout_warning_message});
        (sViewsWithIds = new SparseIntArray()).put(R.id.linearLayout, 12);
        // Slots 12 to 17 hold views that are captured by id only. They get fields but no bound
        // expressions, so executeBindings never updates them.
        ScMainStartCookBinding.sViewsWithIds.put(R.id.section_save_share, 13);
        ScMainStartCookBinding.sViewsWithIds.put(R.id.btnSavePreset, 14);
        ScMainStartCookBinding.sViewsWithIds.put(R.id.btnShare, 15);
        ScMainStartCookBinding.sViewsWithIds.put(R.id.btnStop, 16);
        ScMainStartCookBinding.sViewsWithIds.put(R.id.section_device_state, 17);
    }
}
