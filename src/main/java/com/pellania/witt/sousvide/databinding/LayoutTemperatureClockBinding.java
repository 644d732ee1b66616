/*
 * Binds a temperature-and-clock panel to a TemperatureClockVM and a nullable Boolean show flag.
 * Six view-model observables (target hint, hint, current temperature, hour, minute and control
 * icon) each own one bit in mDirtyFlags, as do show, the view model itself and full invalidation.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the bits, re-reads only the affected observables, re-registers listeners on them and
 * pushes the values into the views. Instances come from the static inflate and bind methods, which
 * check the root tag before constructing.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.start_cook.TemperatureClockVM;

public class LayoutTemperatureClockBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots 8 to 14 of the bindings array, so views without bound
     * expressions can still be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWifi, 8);
        sViewsWithIds.put(R.id.section_hint, 9);
        sViewsWithIds.put(R.id.section_temperature, 10);
        sViewsWithIds.put(R.id.section_time, 11);
        sViewsWithIds.put(R.id.textHour, 12);
        sViewsWithIds.put(R.id.tvDot, 13);
        sViewsWithIds.put(R.id.textMin, 14);
    }
    // views
    @NonNull
    public final ImageView ivWifi;
    /**
     * The root RelativeLayout; it stays private, and show drives only its visibility.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout sectionHint;
    @NonNull
    public final RelativeLayout sectionTemperature;
    @NonNull
    public final LinearLayout sectionTime;
    @NonNull
    public final TextView textHour;
    @NonNull
    public final TextView textMin;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHintTarget;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final ImageView tvTemperatureStep;
    @NonNull
    public final ImageView tvTimeStep;
    // variables
    @Nullable
    private TemperatureClockVM mViewModel;
    /**
     * Stays null until setShow is called; executeBindings unboxes a null value as false.
     */
    @Nullable
    private Boolean mShow;

    public LayoutTemperatureClockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The array has 15 entries: indices 0 to 7 are views carrying bound expressions, and 8 to
        // 14 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivWifi = (ImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only views that receive bound values have their tags reset; the ID-only views at slots 8
        // to 14 keep theirs.
        this.mboundView0.setTag(null);
        this.sectionHint = (RelativeLayout) bindings[9];
        this.sectionTemperature = (RelativeLayout) bindings[10];
        this.sectionTime = (LinearLayout) bindings[11];
        this.textHour = (TextView) bindings[12];
        this.textMin = (TextView) bindings[14];
        this.tvDot = (TextView) bindings[13];
        this.tvHint = (TextView) bindings[1];
        this.tvHint.setTag(null);
        this.tvHintTarget = (TextView) bindings[2];
        this.tvHintTarget.setTag(null);
        this.tvHour = (TextView) bindings[5];
        this.tvHour.setTag(null);
        this.tvMin = (TextView) bindings[6];
        this.tvMin.setTag(null);
        this.tvTemperature = (TextView) bindings[3];
        this.tvTemperature.setTag(null);
        this.tvTemperatureStep = (ImageView) bindings[4];
        this.tvTemperatureStep.setTag(null);
        this.tvTimeStep = (ImageView) bindings[7];
        this.tvTimeStep.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces mDirtyFlags with the full-invalidation bit, so the first executeBindings pass
        // evaluates every expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough, because every mask in executeBindings includes it, for
            // example 0x140, 0x181 and 0x190.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a view-model callback set but no pass
            // has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 12 are the variable ids for show and viewModel, the same ids their setters pass to
        // notifyPropertyChanged; a value of the wrong type under a known id fails the cast.
        if (6 == variableId) {
            setShow((Boolean) variable);
        }
        else if (12 == variableId) {
            setViewModel((TemperatureClockVM) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Only the show bit is set, so the next pass skips every view-model read: 0x40 & 0x1bf
            // is 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Boolean getShow() {
        return mShow;
    }
    public void setViewModel(@Nullable TemperatureClockVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask from 0x181 to 0x1a0, so swapping or clearing
            // the model re-reads and re-registers all six observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public TemperatureClockVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must match the ids
        // used in executeBindings: 0 target hint, 1 hour, 2 hint, 3 current temperature, 4 control
        // icon, 5 minute.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextHintTargetTemperature((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextHour((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextCurrentTemperature((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelControlIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTextMin((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelTextHintTargetTemperature(ObservableField<String> ViewModelTextHintTargetTemperature, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed; any other property id is
        // ignored. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextHour(ObservableField<String> ViewModelTextHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextHint(ObservableField<String> ViewModelTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCurrentTemperature(ObservableField<String> ViewModelTextCurrentTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIcon(ObservableInt ViewModelControlIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextMin(ObservableField<String> ViewModelTextMin, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextHintTargetTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextHintTargetTemperature = null;
        // Fields are read once into locals, so the whole pass works with one view model and one
        // show value.
        com.pellania.witt.sousvide.presentation.screen.start_cook.TemperatureClockVM viewModel = mViewModel;
        boolean showUnboxed = false;
        java.lang.String viewModelTextHourGet = null;
        java.lang.String viewModelTextHintGet = null;
        java.lang.String viewModelTextCurrentTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextHour = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextMin = null;
        android.databinding.ObservableInt viewModelControlIcon = null;
        int viewModelControlIconGet = 0;
        java.lang.String viewModelTextMinGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextCurrentTemperature = null;
        java.lang.Boolean show = mShow;

        // 0x140 is either the show bit or full invalidation.
        if ((dirtyFlags & 0x140L) != 0) {
            // A null show becomes false here.
            showUnboxed = DynamicUtil.safeUnbox(show);
        }

        // 0x1bf covers every bit except show, so a change to show alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // With a null model, the observable local stays null.
                if (viewModel != null) {
                    // read viewModel.textHintTargetTemperature
                    viewModelTextHintTargetTemperature = viewModel.getTextHintTargetTemperature();
                }
                // Moves the listener in slot 0 to the current observable. Passing null drops the
                // old registration, so a detached view model stops triggering rebinds.
                updateRegistration(0, viewModelTextHintTargetTemperature);

                // If the observable is null, the text stays null.
                if (viewModelTextHintTargetTemperature != null) {
                    // read viewModel.textHintTargetTemperature.get()
                    viewModelTextHintTargetTemperatureGet = viewModelTextHintTargetTemperature.get();
                }
            }
            // Example: a change in textHour sets only 0x2. 0x2 & 0x182 is nonzero, so this block
            // runs, while 0x181, 0x184, 0x1a0, 0x188 and 0x190 all miss.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textHour
                    viewModelTextHour = viewModel.getTextHour();
                }
                updateRegistration(1, viewModelTextHour);

                if (viewModelTextHour != null) {
                    // read viewModel.textHour.get()
                    viewModelTextHourGet = viewModelTextHour.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textHint
                    viewModelTextHint = viewModel.getTextHint();
                }
                updateRegistration(2, viewModelTextHint);

                if (viewModelTextHint != null) {
                    // read viewModel.textHint.get()
                    viewModelTextHintGet = viewModelTextHint.get();
                }
            }
            // 0x1a0 is the minute bit 0x20 plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textMin
                    viewModelTextMin = viewModel.getTextMin();
                }
                updateRegistration(5, viewModelTextMin);

                if (viewModelTextMin != null) {
                    // read viewModel.textMin.get()
                    viewModelTextMinGet = viewModelTextMin.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textCurrentTemperature
                    viewModelTextCurrentTemperature = viewModel.getTextCurrentTemperature();
                }
                updateRegistration(3, viewModelTextCurrentTemperature);

                if (viewModelTextCurrentTemperature != null) {
                    // read viewModel.textCurrentTemperature.get()
                    viewModelTextCurrentTemperatureGet = viewModelTextCurrentTemperature.get();
                }
            }
            // controlIcon is an ObservableInt; if the model or the observable is null, the icon
            // value passed on stays 0.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.controlIcon
                    viewModelControlIcon = viewModel.getControlIcon();
                }
                updateRegistration(4, viewModelControlIcon);

                if (viewModelControlIcon != null) {
                    // read viewModel.controlIcon.get()
                    viewModelControlIconGet = viewModelControlIcon.get();
                }
            }
        }
        // Only show drives the visibility of the whole root.
        if ((dirtyFlags & 0x140L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView0, showUnboxed);
        }
        // Each write uses the same mask as its read, so a view is touched only when its own
        // source, the model or full invalidation is dirty.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelTextHintGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvHintTarget, viewModelTextHintTargetTemperatureGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvHour, viewModelTextHourGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvMin, viewModelTextMinGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvTemperature, viewModelTextCurrentTemperatureGet);
        }
        // The same icon value goes to both step image views.
        if ((dirtyFlags & 0x190L) != 0) {
            CommonBindingAdapter.setImageResource(this.tvTemperatureStep, viewModelControlIconGet);
            CommonBindingAdapter.setImageResource(this.tvTimeStep, viewModelControlIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textHintTargetTemperature
        flag 1 (0x2L): viewModel.textHour
        flag 2 (0x4L): viewModel.textHint
        flag 3 (0x8L): viewModel.textCurrentTemperature
        flag 4 (0x10L): viewModel.controlIcon
        flag 5 (0x20L): viewModel.textMin
        flag 6 (0x40L): show
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @NonNull
    public static LayoutTemperatureClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTemperatureClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it.
        return DataBindingUtil.<LayoutTemperatureClockBinding>inflate(inflater, R.layout.layout_temperature_clock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTemperatureClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTemperatureClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; it then
        // passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_temperature_clock, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutTemperatureClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTemperatureClockBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including null, throws, and the
        // message shows the tag that was found.
        if (!"layout/layout_temperature_clock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and schedules the first full binding.
        return new LayoutTemperatureClockBinding(bindingComponent, view);
    }
}
