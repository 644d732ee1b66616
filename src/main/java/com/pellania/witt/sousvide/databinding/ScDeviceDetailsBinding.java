/*
 * Ties the sc_device_details layout to a DeviceDetailsVM and to three included child bindings for
 * the toolbar, screen title and device name field. setViewModel or an observed change sets a bit
 * in mDirtyFlags, executeBindings then copies the view model's device name value and validity into
 * the text field binding, and edits in that field flow back through deviceNameTextListener into
 * the view model. Constant setup such as labels, titles and the inverse listener is applied only
 * on a full invalidation, which the constructor triggers. Invalidation, pending checks and rebinds
 * are always passed on to the three child bindings, so a change to this class must keep them in
 * step.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device_details.DeviceDetailsVM;

public class ScDeviceDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes which layouts are included where, so mapBindings can build child bindings and
     * place them in their slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, inner layout 1, included toolbar 2, screen title 3, text field 4,
        // and the three id views 5 to 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes inside the root (slot 0): toolbar goes to slot 2 and screen title to slot 3,
        // and the names must match the include tags in the layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_screen_title"},
            new int[] {2, 3},
            new int[] {com.pellania.witt.sousvide.R.layout.layout_toolbar,
                com.pellania.witt.sousvide.R.layout.layout_screen_title});
        // The text field layout is included inside the inner RelativeLayout at slot 1 and lands in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_field"},
            new int[] {4},
            new int[] {com.pellania.witt.sousvide.R.layout.layout_text_field});
        // The id views take slots 5 to 7, after the slots used by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_action, 5);
        sViewsWithIds.put(R.id.btnDiscard, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnDiscard;
    @NonNull
    public final android.widget.Button btnSave;
    /**
     * Private because it is reached only through this binding, which pushes text and validity into
     * it and reads its edits back.
     */
    @Nullable
    private final com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding deviceNameField;
    @NonNull
    public final android.widget.LinearLayout sectionAction;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding sectionScreenTitle;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    // variables
    @Nullable
    private DeviceDetailsVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener oldTextListener;
    /**
     * Listens to the included text field and copies its text back into viewModel.deviceName.field,
     * stopping quietly if the view model, deviceName or field is null at that moment.
     */
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener deviceNameTextListener = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(9) {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.field.value
            //         is viewModel.deviceName.field.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = deviceNameField.getText();
            // localize variables for thread safety
            // viewModel.deviceName.field
            com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelDeviceNameField = null;
            // viewModel
            DeviceDetailsVM viewModel = mViewModel;
            // viewModel.deviceName
            com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyFieldVM viewModelDeviceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName.field != null
            boolean viewModelDeviceNameFieldJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;

            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it in
            // the middle of the null checks.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {


                    viewModelDeviceNameField = viewModelDeviceName.getField();

                    viewModelDeviceNameFieldJavaLangObjectNull = (viewModelDeviceNameField) != (null);
                    if (viewModelDeviceNameFieldJavaLangObjectNull) {




                        // Writing the value may notify observers of the field, which comes back
                        // through onFieldChange as local field 1 and schedules a rebind.
                        viewModelDeviceNameField.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // System Fields
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ScDeviceDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable local fields: 0 screen title binding, 1 the device name
        // field, 2 toolbar binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 3);
        // Slot indices used below must agree with the include and id tables in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDiscard = (android.widget.Button) bindings[6];
        this.btnSave = (android.widget.Button) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Marker tags on the two layout containers are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.deviceNameField = (com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) bindings[4];
        // Registers the child so its rebinds and pending state are tied to this binding.
        setContainedBinding(this.deviceNameField);
        this.sectionAction = (android.widget.LinearLayout) bindings[5];
        this.sectionScreenTitle = (com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) bindings[3];
        setContainedBinding(this.sectionScreenTitle);
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.sectionToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; executeBindings treats it as also covering
                // the view model path, because 0x1a includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own flags are set before the next rebind runs.
        sectionToolbar.invalidateAll();
        sectionScreenTitle.invalidateAll();
        deviceNameField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child still has dirty bits.
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        if (sectionScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (deviceNameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id that setViewModel also reports; any other id is refused by
        // returning false.
        if (12 == variableId) {
            setViewModel((DeviceDetailsVM) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit; the deviceName field registration is refreshed on the
            // next executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public DeviceDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding, and the
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionScreenTitle((com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNameField((com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField) object, fieldId);
            case 2 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionScreenTitle(com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding SectionScreenTitle, int fieldId) {
        // Only field id 0 marks the screen title bit 0x1; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameField(com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField ViewModelDeviceNameField, int fieldId) {
        // Field id 0 on the device name field sets 0x2, which the 0x1a mask picks up to reread
        // value and validity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        // Field id 0 on the toolbar binding sets 0x4; no bound expression here reads it, so it
        // only counts as pending work.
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
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelDeviceNameField = null;
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyFieldVM viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameFieldValue = null;
        boolean viewModelDeviceNameFieldIsValid = false;
        // Flags are copied and cleared under the lock; a change arriving after this sets new bits
        // and brings another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DeviceDetailsVM viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deviceName != null
        boolean viewModelDeviceNameJavaLangObjectNull = false;
        // viewModel.deviceName.field != null
        boolean viewModelDeviceNameFieldJavaLangObjectNull = false;


        // 0x1a is 0x2 | 0x8 | 0x10, so a new view model, a change in its field, or a full
        // invalidation rereads the chain, while bits 0x1 or 0x4 alone do not.
        if ((dirtyFlags & 0x1aL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDeviceName = viewModel.getDeviceName();
                }


                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {


                    viewModelDeviceNameField = viewModelDeviceName.getField();
                }

        // Moves the observer from any earlier field object to the current one, or drops it when
        // the chain gives null, so only the live field reports changes as local field 1.
        updateRegistration(1, viewModelDeviceNameField);


                // With a null anywhere in the chain, the value stays null and validity false, and
                // those defaults are what reach the text field.
                viewModelDeviceNameFieldJavaLangObjectNull = (viewModelDeviceNameField) != (null);
                if (viewModelDeviceNameFieldJavaLangObjectNull) {


                    viewModelDeviceNameFieldValue = viewModelDeviceNameField.getValue();
                    viewModelDeviceNameFieldIsValid = viewModelDeviceNameField.isValid();
                }
        }
        // One-time setup that runs only on a full invalidation, since nothing else sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deviceNameField.setAllowEdit(true);
                this.deviceNameField.setLabel(getRoot().getResources().getString(R.string.device_name));
            // Passing the previous listener lets the child swap listeners; on the first pass
            // oldTextListener is still null.
            setBindingInverseListener(this.deviceNameField, oldTextListener, deviceNameTextListener);
            this.sectionScreenTitle.setTitle(getRoot().getResources().getString(R.string.device_settings));
            this.sectionToolbar.setShowBack(true);
        }

        // Uses the same mask as the read above, so text and validity are pushed only when they
        // were recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.deviceNameField.setText(viewModelDeviceNameFieldValue);
            this.deviceNameField.setValid(viewModelDeviceNameFieldIsValid);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Remembered so a later full invalidation passes the same listener as the old one
                // to setBindingInverseListener.
                oldTextListener = deviceNameTextListener;
        }
        // Children are flushed last so they draw the label, title, text and validity just set on
        // them in this pass.
        executeBindingsOn(sectionToolbar);
        executeBindingsOn(sectionScreenTitle);
        executeBindingsOn(deviceNameField);
    }
    /* flag mapping
        flag 0 (0x1L): sectionScreenTitle
        flag 1 (0x2L): viewModel.deviceName.field
        flag 2 (0x4L): sectionToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static ScDeviceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDeviceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScDeviceDetailsBinding)DataBindingUtil.<ScDeviceDetailsBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.sc_device_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScDeviceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDeviceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.sc_device_details, null, false), bindingComponent);
    }

    @NonNull
    public static ScDeviceDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDeviceDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of sc_device_details carries this tag; any other view throws with the tag
        // it actually had.
        if (!"layout/sc_device_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScDeviceDetailsBinding(bindingComponent, view);
    }
}
