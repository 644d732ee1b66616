/*
 * Binds the activity_main_device layout to a MainDeviceViewModel. The constructor takes fourteen
 * views from the inflated tree by slot, and executeBindings copies the view model's current
 * temperature text, target temperature text and status onto tvCurrent, tvTarget and ivStatus.
 * Pending work is kept in the mDirtyFlags bitmask: setViewModel sets 0x8, a change on one of the
 * three observed fields sets its own bit through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings then takes and clears the mask under the lock and refreshes only the views whose
 * bits are set. Instances come from the static inflate and bind methods.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.model.enums.STATUS;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceViewModel;

public class ActivityMainDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array. Slots 4 to 13 only need a typed reference.
        // Slots 0 to 3 (the root, tvCurrent, tvTarget and ivStatus) are found by their layout tags
        // instead, and the constructor clears those tags.
        sViewsWithIds.put(R.id.btnAdd, 4);
        sViewsWithIds.put(R.id.tvCookingTime, 5);
        sViewsWithIds.put(R.id.tvMode, 6);
        sViewsWithIds.put(R.id.tvDelayTime, 7);
        sViewsWithIds.put(R.id.tvWaterBelow, 8);
        sViewsWithIds.put(R.id.tvReachTargetTemp, 9);
        sViewsWithIds.put(R.id.tvCookingTimeReach, 10);
        sViewsWithIds.put(R.id.btnSetTemperature, 11);
        sViewsWithIds.put(R.id.btnSetTime, 12);
        sViewsWithIds.put(R.id.vControlDevice, 13);
    }
    // views
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnSetTemperature;
    @NonNull
    public final Button btnSetTime;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCookingTime;
    @NonNull
    public final TextView tvCookingTimeReach;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvDelayTime;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvReachTargetTemp;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvWaterBelow;
    @NonNull
    public final FrameLayout vControlDevice;
    // variables
    @Nullable
    private MainDeviceViewModel mViewModel;

    public ActivityMainDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can listen on. It matches local
        // field ids 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // 14 is the length of the bindings array, one slot for each mapped view from 0 to 13. Each
        // cast below must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[4];
        this.btnSetTemperature = (Button) bindings[11];
        this.btnSetTime = (Button) bindings[12];
        this.ivStatus = (ImageView) bindings[3];
        this.ivStatus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCookingTime = (TextView) bindings[5];
        this.tvCookingTimeReach = (TextView) bindings[10];
        this.tvCurrent = (TextView) bindings[1];
        this.tvCurrent.setTag(null);
        this.tvDelayTime = (TextView) bindings[7];
        this.tvMode = (TextView) bindings[6];
        this.tvReachTargetTemp = (TextView) bindings[9];
        this.tvTarget = (TextView) bindings[2];
        this.tvTarget.setTag(null);
        this.tvWaterBelow = (TextView) bindings[8];
        this.vControlDevice = (FrameLayout) bindings[13];
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three bound views, with nulls if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no observable owns. It lies inside each of the masks 0x19,
                // 0x1a and 0x1c, so a full invalidate rereads all three properties. Plain
                // assignment is enough here because this bit already covers any bits it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a change or invalidate has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 12 is the viewModel variable id, the same id passed to notifyPropertyChanged below.
            // For any other id the value is ignored and false is returned.
            case 12:
                setViewModel((MainDeviceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable MainDeviceViewModel ViewModel) {
        // Bit 0x8 lies in all three masks, so a new view model, or null, makes the next pass
        // reread and re-register all three fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MainDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is current
        // temperature, 1 is status, 2 is target temperature. Any other slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextCurrentTemperature((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableField<STATUS>) object, fieldId);
            case 2 :
                return onChangeViewModelTextTargetTemperature((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextCurrentTemperature(ObservableField<String> ViewModelTextCurrentTemperature, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<STATUS> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTargetTemperature(ObservableField<String> ViewModelTextTargetTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets its bit again and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextCurrentTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextCurrentTemperature = null;
        com.pellania.witt.sousvide.model.enums.STATUS viewModelStatusGet = null;
        android.databinding.ObservableField<com.pellania.witt.sousvide.model.enums.STATUS> viewModelStatus = null;
        java.lang.String viewModelTextTargetTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextTargetTemperature = null;
        com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags. With none of them set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1 together: a full invalidate, a new view model, or a
                // change in the current temperature field. For example, after setViewModel the
                // mask is 0x8, which matches all three tests, so every property is read.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textCurrentTemperature
                            viewModelTextCurrentTemperature = viewModel.getTextCurrentTemperature();
                        }
                        // Moves the slot 0 listener onto the field just read, or drops it when the
                        // field is null. Later set calls on that field then reach
                        // onChangeViewModelTextCurrentTemperature.
                        updateRegistration(0, viewModelTextCurrentTemperature);

                        if (viewModelTextCurrentTemperature != null) {
                            // read viewModel.textCurrentTemperature.get()
                            viewModelTextCurrentTemperatureGet = viewModelTextCurrentTemperature.get();
                        }
                }
                // 0x1a combines 0x10, 0x8 and the status bit 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateRegistration(1, viewModelStatus);

                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                // 0x1c combines 0x10, 0x8 and the target temperature bit 0x4.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textTargetTemperature
                            viewModelTextTargetTemperature = viewModel.getTextTargetTemperature();
                        }
                        updateRegistration(2, viewModelTextTargetTemperature);

                        if (viewModelTextTargetTemperature != null) {
                            // read viewModel.textTargetTemperature.get()
                            viewModelTextTargetTemperatureGet = viewModelTextTargetTemperature.get();
                        }
                }
        }
        // These tests reuse the read masks, so each view is written only in a pass where its value
        // was just read. For example, a status-only change (0x2) matches only 0x1a, so only
        // ivStatus is touched. A missing view model or field passes null on.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pellania.witt.sousvide.presentation.custom_ui.custombinding.EnumBindingAdapter.setDeviceStatus(this.ivStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, viewModelTextCurrentTemperatureGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, viewModelTextTargetTemperatureGet);
        }
    }

    @NonNull
    public static ActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainDeviceBinding>inflate(inflater, R.layout.activity_main_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return bind(inflater.inflate(R.layout.activity_main_device, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag. Any other view throws RuntimeException before
        // a binding is built.
        if (!"layout/activity_main_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainDeviceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textCurrentTemperature
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.textTargetTemperature
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
