/*
 * Keeps four text views of one inflated layout in step with four string observables of an
 * AssistTimeTemperatureVM, and exposes the layout's other views as plain fields. The binding
 * records dirty state in a bit field: 0x1 timeEnd, 0x2 name, 0x4 timeStart, 0x8 textTemperature,
 * 0x10 view model replaced, and 0x20 full invalidation. Observable change callbacks and
 * setViewModel set these bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers listeners and copies values into the views. Instances come from the
 * inflate or bind factories, which create the binding once the root view's tag has been checked.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.custom_ui.customview.AssistTimeTemperatureVM;

public class LayoutAssistTimeTemperatureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots 5 to 9 in the bindings
     * array; slots 0 to 4 are the root and the four text views, which mapBindings locates through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconCookingMeter;
    /**
     * Holds the layout's root, which has no id, so the field stays private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout sectionTemperature;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final View vBlack;
    @NonNull
    public final View vBlackMiddle;
    @NonNull
    public final View vTemperature;
    /**
     * May be null, in which case every bound text view receives null text on the next binding
     * pass.
     */
    @Nullable
    private AssistTimeTemperatureVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBlack, 5);
        sViewsWithIds.put(R.id.section_temperature, 6);
        sViewsWithIds.put(R.id.vBlackMiddle, 7);
        sViewsWithIds.put(R.id.vTemperature, 8);
        sViewsWithIds.put(R.id.iconCookingMeter, 9);
    }

    public LayoutAssistTimeTemperatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can listen to, local ids 0 to 3, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Ten slots in total: the root, four text views and the five id-only views listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconCookingMeter = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags on bound views once they have been mapped, so the tags serve
        // only to locate the views.
        this.mboundView0.setTag(null);
        this.sectionTemperature = (RelativeLayout) bindings[6];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTemperature = (TextView) bindings[2];
        this.tvTemperature.setTag(null);
        this.tvTimeEnd = (TextView) bindings[4];
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart = (TextView) bindings[3];
        this.tvTimeStart.setTag(null);
        this.vBlack = (View) bindings[5];
        this.vBlackMiddle = (View) bindings[7];
        this.vTemperature = (View) bindings[8];
        setRootTag(root);
        // Schedules the first full binding pass, so the views show the view model's values without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is part of every mask tested in
                // executeBindings, so all four text views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidation with no view model, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (12 == variableId) {
            setViewModel((AssistTimeTemperatureVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AssistTimeTemperatureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new view model rebinds every text view
            // and moves every listener to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AssistTimeTemperatureVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeEnd, 1 name, 2 timeStart, 3
        // textTemperature.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeEnd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeStart((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextTemperature((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeEnd(ObservableField<String> ViewModelTimeEnd, int fieldId) {
        // fieldId 0 is the id reported when the observable's whole value changes; other ids are
        // ignored, and returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStart(ObservableField<String> ViewModelTimeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTemperature(ObservableField<String> ViewModelTextTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTextTemperatureGet = null;
        synchronized(this) {
            // The snapshot is taken and cleared in one locked step, so a change arriving during
            // this pass sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTimeEnd = null;
        String viewModelTimeStartGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelTimeStart = null;
        ObservableField<String> viewModelTextTemperature = null;
        java.lang.String viewModelTimeEndGet = null;
        AssistTimeTemperatureVM viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        // 0x3f covers all six bits; if none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is one field bit plus 0x10 and 0x20. For example, timeEnd.set(...) sets
            // only 0x1, and 0x1 & 0x31 is nonzero while 0x32, 0x34 and 0x38 give zero, so only
            // tvTimeEnd is read and updated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeEnd
                    viewModelTimeEnd = viewModel.getTimeEnd();
                }
                // Points listener slot 0 at the current observable, which drops the one from a
                // replaced view model; passing null simply unregisters.
                updateRegistration(0, viewModelTimeEnd);
                if (viewModelTimeEnd != null) {
                    // read viewModel.timeEnd.get()
                    viewModelTimeEndGet = viewModelTimeEnd.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStart
                    viewModelTimeStart = viewModel.getTimeStart();
                }
                updateRegistration(2, viewModelTimeStart);
                if (viewModelTimeStart != null) {
                    // read viewModel.timeStart.get()
                    viewModelTimeStartGet = viewModelTimeStart.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textTemperature
                    viewModelTextTemperature = viewModel.getTextTemperature();
                }
                updateRegistration(3, viewModelTextTemperature);
                if (viewModelTextTemperature != null) {
                    // read viewModel.textTemperature.get()
                    viewModelTextTemperatureGet = viewModelTextTemperature.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // viewModelNameGet stays null when the view model or its field is null, which sets the
            // text to null.
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvTemperature, viewModelTextTemperatureGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeEnd, viewModelTimeEndGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeStart, viewModelTimeStartGet);
        }
    }
    @NonNull
    public static LayoutAssistTimeTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static LayoutAssistTimeTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so the parent's layout params
        // apply and the view can be attached right away.
        return (LayoutAssistTimeTemperatureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_assist_time_temperature,root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAssistTimeTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAssistTimeTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the resulting root through bind.
        return bind(inflater.inflate(R.layout.layout_assist_time_temperature, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAssistTimeTemperatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static LayoutAssistTimeTemperatureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is placed on this layout's root by the data binding build, so a view
        // from any other layout fails here with a RuntimeException before any casts in the
        // constructor.
        if (!"layout/layout_assist_time_temperature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssistTimeTemperatureBinding(bindingComponent, view);
    }
}
