/*
 * Binds a DeviceStateVM to the sc_device_state layout, which has two text views, a button, and a
 * root and two sections whose visibility is bound. Each of six observable view-model fields has
 * one bit in mDirtyFlags, and a change to a field sets its bit and schedules a rebind.
 * executeBindings then takes a snapshot of the bits and clears them. It re-reads only the fields
 * whose own bit, the new-model bit or the full-refresh bit is set, re-registers listeners on those
 * observables, and writes the values into text and visibility. setViewModel and invalidateAll go
 * through the same flags, so callers only set the model and let the base class run the pass.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device_state.DeviceStateVM;

public class ScDeviceStateBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression still get slots after the bound views at
        // 0–5: vDimBg at index 6 and pbLoading at index 7.
        sViewsWithIds.put(R.id.vDimBg, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.Button btnAddDevice;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.RelativeLayout sectionAddDevice;
    @NonNull
    public final android.widget.RelativeLayout sectionLoading;
    @NonNull
    public final View vDimBg;
    // variables
    @Nullable
    private DeviceStateVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScDeviceStateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable slots, matching localFieldId 0–5 handled in
        // onFieldChange and used by updateRegistration in executeBindings.
        super(bindingComponent, root, 6);
        // 8 views are mapped, at indices 0 through 7; each cast below depends on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAddDevice = (android.widget.Button) bindings[5];
        // Only the bound views have their tags cleared here; pbLoading and vDimBg are assigned
        // without touching their tags.
        this.btnAddDevice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[7];
        this.sectionAddDevice = (android.widget.RelativeLayout) bindings[4];
        this.sectionAddDevice.setTag(null);
        this.sectionLoading = (android.widget.RelativeLayout) bindings[3];
        this.sectionLoading.setTag(null);
        this.vDimBg = (View) bindings[6];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // any observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every field mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so this bit alone makes all six fields be read and applied.
                // It is assigned rather than ORed because a full refresh already covers any bits
                // that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag word is checked, because this layout has no included
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 12 is accepted, which is the same id that setViewModel announces through
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (12 == variableId) {
                setViewModel((DeviceStateVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceStateVM ViewModel) {
        // Bit 6 (0x40) is in every field mask, so a new model makes all six observables be
        // re-read, and updateRegistration moves the listeners to the new model's fields. With a
        // null model, the texts become null and the visibility booleans become false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public DeviceStateVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 show, 1
        // message, 2 isLoading, 3 textButton, 4 text, 5 showAddDevice. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTextButton((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAddDevice((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShow(ObservableBoolean ViewModelShow, int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, sets bit 0. Other ids
        // return false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        // Bit 1 is tested only by the message mask 0xc2, so only mboundView1's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 2 is tested only by 0xc4, which drives sectionLoading's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextButton(ObservableField<String> ViewModelTextButton, int fieldId) {
        // Bit 3 is tested only by 0xc8, which updates the button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddDevice(ObservableBoolean ViewModelShowAddDevice, int fieldId) {
        // Bit 5 is tested only by 0xe0, which drives sectionAddDevice's visibility.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextButtonGet = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelTextGet = null;
        boolean viewModelShowGet = false;
        android.databinding.ObservableBoolean viewModelShow = null;
        boolean viewModelShowAddDeviceGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextButton = null;
        java.lang.String viewModelMessageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableBoolean viewModelShowAddDevice = null;
        com.pellania.witt.sousvide.presentation.screen.device_state.DeviceStateVM viewModel = mViewModel;

        // 0xff covers all eight flag bits. If none is set, nothing is read; the writes below use
        // the same masks, so they are skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins the field's own bit with bit 6 (new model) and bit 7 (full refresh),
            // for example 0xc1 = 0x80 | 0x40 | 0x01. If only message changed, dirtyFlags is 0x02,
            // which passes 0xc2 and fails the other five masks.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelShow = viewModel.getShow();
                    }
                    // This runs even when viewModelShow is null, so a listener left on the
                    // previous model's observable is dropped. Slot 0 is what onFieldChange maps
                    // back to onChangeViewModelShow.
                    updateRegistration(0, viewModelShow);


                    if (viewModelShow != null) {
                        // read viewModel.show.get()
                        viewModelShowGet = viewModelShow.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // The accessor for this field is isLoading(), but it still returns an
                        // ObservableBoolean, which is registered in slot 2.
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        viewModelTextButton = viewModel.getTextButton();
                    }
                    updateRegistration(3, viewModelTextButton);


                    if (viewModelTextButton != null) {
                        // read viewModel.textButton.get()
                        viewModelTextButtonGet = viewModelTextButton.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(4, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        viewModelShowAddDevice = viewModel.getShowAddDevice();
                    }
                    updateRegistration(5, viewModelShowAddDevice);


                    if (viewModelShowAddDevice != null) {
                        // read viewModel.showAddDevice.get()
                        viewModelShowAddDeviceGet = viewModelShowAddDevice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // All writes happen after all reads, and each write uses the same mask as its read. A
            // field that did not change therefore keeps its current view value instead of being
            // reset to the null or false default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddDevice, viewModelTextButtonGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The root layout's visibility follows show (bit 0). A null model or null observable
            // passes false.
            CommonBindingAdapter.setVisible(this.mboundView0, viewModelShowGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            CommonBindingAdapter.setVisible(this.sectionAddDevice, viewModelShowAddDeviceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // sectionLoading follows isLoading (bit 2), independently of the root's show flag.
            CommonBindingAdapter.setVisible(this.sectionLoading, viewModelIsLoadingGet);
        }
    }
    @NonNull
    public static ScDeviceStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScDeviceStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScDeviceStateBinding>inflate(inflater, R.layout.sc_device_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScDeviceStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScDeviceStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check below applies on this path as well.
        return bind(inflater.inflate(R.layout.sc_device_state, null, false), bindingComponent);
    }
    @NonNull
    public static ScDeviceStateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScDeviceStateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the "layout/sc_device_state_0" tag. Any other tag, or a null tag
        // like the one the constructor leaves on bound views, throws a RuntimeException.
        if (!"layout/sc_device_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScDeviceStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.show
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.textButton
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel.showAddDevice
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
