/*
 * Ties the edit-preset screen layout to an EditPresetVM. It finds the screen's views and its six
 * included sub-bindings, watches the view model's observable fields, and pushes their values into
 * the buttons, photo, title and four text fields. A change notification only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes a snapshot of those bits and
 * re-reads and re-applies only the values whose bits are set. Bits 0 to 17 match the localFieldId
 * slots used by updateRegistration and onFieldChange, bit 18 means a new view model was set, and
 * bit 19 means a full refresh after invalidateAll. Only the recipe-name field is two-way: edits in
 * it flow back into the view model through mboundView11text.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField;
import com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyFieldVM;
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetVM;

@SuppressWarnings("unchecked")
public class ScEditPresetBinding extends ViewDataBinding {

    /**
     * Says which included layouts hang under which parent. Index 0 (the root) holds the toolbar
     * and the screen title in binding slots 5 and 6. Index 1 (the inner LinearLayout) holds four
     * text-field layouts in slots 7 to 10. The 15 is the total slot count, the same one passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id instead of by a binding tag, mapped to slots 11 to 14. None of
     * them receives a bound value; they are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The inverse listener last attached to mboundView11. It is handed back to
     * setBindingInverseListener so the old listener can be swapped for the new one. It is null
     * until the end of the first full binding pass.
     */
    private InverseBindingListener mOldEventText306691519;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar", "layout_screen_title"},
                new int[] {5, 6},
                new int[] {com.pellania.witt.sousvide.R.layout.layout_toolbar, com.pellania.witt.sousvide.R.layout.layout_screen_title});
        sIncludes.setIncludes(1, 
                new String[] {"layout_text_field", "layout_text_field", "layout_text_field", "layout_text_field"},
                new int[] {7, 8, 9, 10},
                new int[] {com.pellania.witt.sousvide.R.layout.layout_text_field, com.pellania.witt.sousvide.R.layout.layout_text_field,
                com.pellania.witt.sousvide.R.layout.layout_text_field, com.pellania.witt.sousvide.R.layout.layout_text_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.section_photo, 11);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconCamera, 12);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.section_action, 13);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.btnSave, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnDiscard;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.ImageView iconCamera;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    /**
     * Root view of the layout (slot 0). It is kept private because nothing is bound to it
     * directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * First included text field (slot 7), bound to the view model's recipe name. Its allowEdit
     * comes from the view model, and it is the only field whose edits are written back, through
     * mboundView11text.
     */
    @Nullable
    private final com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding mboundView11;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding screenTitle;
    @NonNull
    public final android.widget.LinearLayout sectionAction;
    @NonNull
    public final android.widget.RelativeLayout sectionPhoto;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    /**
     * vCookingTime, vTemperature and vThickness only receive text from the view model. The bit-19
     * pass in executeBindings sets allowEdit false on each, and no inverse listener is attached to
     * them.
     */
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding vCookingTime;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding vTemperature;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding vThickness;
    // variables
    @Nullable
    private EditPresetVM mViewModel;
    // listeners
    private ViewDataBinding.PropertyChangedInverseListener mboundView11text = new ViewDataBinding.PropertyChangedInverseListener(9) {
        // Runs when mboundView11 reports a change to property 9, and copies the included field's
        // current text into viewModel.recipeName.field through setValue. Each link of the chain is
        // checked for null, so with no view model, no recipeName or no field the edit is dropped
        // without an exception.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipeName.field.value
            //         is viewModel.recipeName.field.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView11.getText();
            // localize variables for thread safety
            // viewModel
            EditPresetVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recipeName != null
            boolean viewModelRecipeNameJavaLangObjectNull = false;
            // viewModel.recipeName.field != null
            boolean viewModelRecipeNameFieldJavaLangObjectNull = false;
            // viewModel.recipeName
            MyFieldVM viewModelRecipeName = null;
            // viewModel.recipeName.field
            MyCannotEmptyField viewModelRecipeNameField = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRecipeName = viewModel.getRecipeName();

                viewModelRecipeNameJavaLangObjectNull = (viewModelRecipeName) != (null);
                if (viewModelRecipeNameJavaLangObjectNull) {

                    viewModelRecipeNameField = viewModelRecipeName.getField();

                    viewModelRecipeNameFieldJavaLangObjectNull = (viewModelRecipeNameField) != (null);
                    if (viewModelRecipeNameFieldJavaLangObjectNull) {

                        // The cast is String to String; a null text from the view is passed on as
                        // null.
                        viewModelRecipeNameField.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bitmask, guarded by synchronized(this). It starts at -1, with every bit set,
     * so hasPendingBindings reports true from the start; the constructor's invalidateAll then
     * replaces it with 0x80000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Wraps a root view that is already inflated. Callers reach it through the bind factory, which
     * checks the root tag first.
     */
    public ScEditPresetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of observable slots (localFieldId 0 to 17) the base class keeps for
        // updateRegistration, matching the cases in onFieldChange.
        super(bindingComponent, root, 18);
        // mapBindings walks the view tree once and fills a 15-entry array. Tagged views go to
        // slots 0 to 4, included bindings to slots 5 to 10 as sIncludes describes, and id views to
        // slots 11 to 14 as sViewsWithIds describes.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.Button) bindings[3];
        // Views found by binding tag have the tag cleared once they are mapped. Views found by id,
        // such as btnSave and iconCamera, keep their tags.
        this.btnDelete.setTag(null);
        this.btnDiscard = (android.widget.Button) bindings[4];
        this.btnDiscard.setTag(null);
        this.btnSave = (android.widget.Button) bindings[14];
        this.iconCamera = (android.widget.ImageView) bindings[12];
        this.ivPhoto = (android.widget.ImageView) bindings[2];
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) bindings[7];
        // setContainedBinding makes this binding the parent of the included one, so a rebind the
        // child requests is routed up to this binding.
        setContainedBinding(this.mboundView11);
        this.screenTitle = (com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) bindings[6];
        setContainedBinding(this.screenTitle);
        this.sectionAction = (android.widget.LinearLayout) bindings[13];
        this.sectionPhoto = (android.widget.RelativeLayout) bindings[11];
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.sectionToolbar);
        this.vCookingTime = (com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) bindings[9];
        setContainedBinding(this.vCookingTime);
        this.vTemperature = (com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) bindings[8];
        setContainedBinding(this.vTemperature);
        this.vThickness = (com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) bindings[10];
        setContainedBinding(this.vThickness);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything stale, so the first pass binds every value and installs the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x80000 alone passes every mask
                // in executeBindings, so narrower bits set earlier add nothing and can be dropped.
                mDirtyFlags = 0x80000L;
        }
        // Each included binding keeps its own dirty state, and executeBindings only calls
        // executeBindingsOn for them. Each one is therefore invalidated here as well.
        sectionToolbar.invalidateAll();
        screenTitle.invalidateAll();
        mboundView11.invalidateAll();
        vTemperature.invalidateAll();
        vCookingTime.invalidateAll();
        vThickness.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its six included bindings has changes not yet
     * applied. Only the check of this binding's own flags is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        if (screenTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (vTemperature.hasPendingBindings()) {
            return true;
        }
        if (vCookingTime.hasPendingBindings()) {
            return true;
        }
        if (vThickness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Id 12 is the view model, the same id setViewModel
     * notifies. Any other id returns false, which tells the caller the variable does not belong to
     * this layout. If id 12 comes with an object that is not an EditPresetVM, the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((EditPresetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40000, which every mask in executeBindings includes. The next pass then re-reads
     * every view-model value and re-registers each observable, which drops the listeners on the
     * old model's observables. Null is accepted: the reads are skipped, and the views get null
     * text and false flags, so setVisible receives false for both buttons.
     */
    public void setViewModel(@Nullable EditPresetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Lets observers of this binding's own viewModel property learn that it changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public EditPresetVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when a registered observable notifies. localFieldId is the slot
     * given to updateRegistration, so these cases must stay in step with the calls in
     * executeBindings; for example, slot 2 is registered with cookingTime.field and handled by
     * onChangeViewModelCookingTimeField. The handlers for slots 0, 7, 9, 14 and 17 take
     * included-binding types. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVCookingTime((com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeNameAllowEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCookingTimeField((com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTemperatureFieldField((com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField) object, fieldId);
            case 5 :
                return onChangeViewModelTemperatureFieldLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelThicknessLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeScreenTitle((com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) object, fieldId);
            case 8 :
                return onChangeViewModelThicknessField((com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField) object, fieldId);
            case 9 :
                return onChangeVTemperature((com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) object, fieldId);
            case 10 :
                return onChangeViewModelShowDiscard((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelRecipeNameLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRecipeNameField((com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField) object, fieldId);
            case 13 :
                return onChangeViewModelPhotoPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
            case 15 :
                return onChangeViewModelCookingTimeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowDelete((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVThickness((com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0, the whole-object change that
     * ObservableField and ObservableBoolean send from set. It ORs in its own bit and returns true
     * so a rebind follows. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeVCookingTime(com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding VCookingTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in no mask in executeBindings, so it only makes
                        // hasPendingBindings true until the next pass clears it. Bits 0x80, 0x200,
                        // 0x4000 and 0x20000 behave the same way.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecipeNameAllowEdit(android.databinding.ObservableBoolean ViewModelRecipeNameAllowEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 leads, through mask 0xc0002, to the allowEdit re-read and
                        // setAllowEdit on mboundView11.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCookingTimeField(com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField ViewModelCookingTimeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 leads, through mask 0xc0004, to re-reading cookingTime.field and
                        // refreshing the text and validity of vCookingTime.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 leads, through mask 0xc0008, to the title re-read and
                        // screenTitle.setTitle.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureFieldField(com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField ViewModelTemperatureFieldField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 refreshes the text and validity of vTemperature through mask
                        // 0xc0010.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureFieldLabel(android.databinding.ObservableField<java.lang.String> ViewModelTemperatureFieldLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 refreshes the label of vTemperature through mask 0xc0020.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThicknessLabel(android.databinding.ObservableField<java.lang.String> ViewModelThicknessLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x40 refreshes the label of vThickness through mask 0xc0040.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScreenTitle(com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding ScreenTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThicknessField(com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField ViewModelThicknessField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x100 refreshes the text and validity of vThickness through mask
                        // 0xc0100.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVTemperature(com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding VTemperature, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscard(android.databinding.ObservableBoolean ViewModelShowDiscard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x400 re-reads showDiscard and updates the visibility of btnDiscard
                        // through mask 0xc0400.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecipeNameLabel(android.databinding.ObservableField<java.lang.String> ViewModelRecipeNameLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x800 refreshes the label of mboundView11 through mask 0xc0800.
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecipeNameField(com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField ViewModelRecipeNameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1000 refreshes the text and validity of mboundView11 through mask
                        // 0xc1000.
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(android.databinding.ObservableField<java.lang.String> ViewModelPhotoPath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2000 re-reads photoPath and calls setImageUrl on ivPhoto through
                        // mask 0xc2000.
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCookingTimeLabel(android.databinding.ObservableField<java.lang.String> ViewModelCookingTimeLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8000 refreshes the label of vCookingTime through mask 0xc8000.
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(android.databinding.ObservableBoolean ViewModelShowDelete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10000 re-reads showDelete and updates the visibility of btnDelete
                        // through mask 0xd0000.
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVThickness(com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding VThickness, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three stages. It reads from the view model for each set bit, pushes the results
     * into the views, then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A notification that arrives while the
        // pass runs sets a new bit for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.cookingTime.field.isValid()
        boolean viewModelCookingTimeFieldIsValid = false;
        // viewModel.cookingTime
        MyFieldVM viewModelCookingTime = null;
        // viewModel.recipeName.allowEdit
        android.databinding.ObservableBoolean viewModelRecipeNameAllowEdit = null;
        // viewModel.temperatureField.field.isValid()
        boolean viewModelTemperatureFieldFieldIsValid = false;
        // viewModel.cookingTime.field
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelCookingTimeField = null;
        // viewModel.recipeName
        MyFieldVM viewModelRecipeName = null;
        // viewModel.temperatureField
        MyFieldVM viewModelTemperatureField = null;
        // viewModel.recipeName.field.isValid()
        boolean viewModelRecipeNameFieldIsValid = false;
        // viewModel.thickness.label.get()
        java.lang.String viewModelThicknessLabelGet = null;
        // viewModel.title
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.temperatureField.field
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelTemperatureFieldField = null;
        // viewModel.thickness
        MyFieldVM viewModelThickness = null;
        // viewModel.temperatureField.label
        android.databinding.ObservableField<java.lang.String> viewModelTemperatureFieldLabel = null;
        // viewModel.recipeName.label.get()
        java.lang.String viewModelRecipeNameLabelGet = null;
        // viewModel.cookingTime.label.get()
        java.lang.String viewModelCookingTimeLabelGet = null;
        // viewModel.thickness.label
        android.databinding.ObservableField<java.lang.String> viewModelThicknessLabel = null;
        // viewModel.thickness.field
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelThicknessField = null;
        // viewModel.cookingTime.field.value
        java.lang.String viewModelCookingTimeFieldValue = null;
        // viewModel.showDelete.get()
        boolean viewModelShowDeleteGet = false;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.recipeName.allowEdit.get()
        boolean viewModelRecipeNameAllowEditGet = false;
        // viewModel.temperatureField.field.value
        java.lang.String viewModelTemperatureFieldFieldValue = null;
        // viewModel.showDiscard
        android.databinding.ObservableBoolean viewModelShowDiscard = null;
        // viewModel.recipeName.label
        android.databinding.ObservableField<java.lang.String> viewModelRecipeNameLabel = null;
        // viewModel.showDiscard.get()
        boolean viewModelShowDiscardGet = false;
        // viewModel.temperatureField.label.get()
        java.lang.String viewModelTemperatureFieldLabelGet = null;
        // viewModel.recipeName.field
        com.pellania.witt.sousvide.presentation.custom_ui.customview.my_field.MyCannotEmptyField viewModelRecipeNameField = null;
        // viewModel.thickness.field.value
        java.lang.String viewModelThicknessFieldValue = null;
        // viewModel.photoPath
        android.databinding.ObservableField<java.lang.String> viewModelPhotoPath = null;
        // viewModel.recipeName.field.value
        java.lang.String viewModelRecipeNameFieldValue = null;
        // viewModel.thickness.field.isValid()
        boolean viewModelThicknessFieldIsValid = false;
        // viewModel.cookingTime.label
        android.databinding.ObservableField<java.lang.String> viewModelCookingTimeLabel = null;
        // viewModel.showDelete
        android.databinding.ObservableBoolean viewModelShowDelete = null;
        // viewModel
        EditPresetVM viewModel = mViewModel;
        // viewModel.photoPath.get()
        java.lang.String viewModelPhotoPathGet = null;

        // 0xdbd7e covers bits 1 to 6, 8, 10 to 13, 15, 16, 18 and 19, which are every view-model
        // slot plus the two refresh bits. A pass caused only by included-binding bits (0, 7, 9,
        // 14, 17) skips all view-model reads.
        if ((dirtyFlags & 0xdbd7eL) != 0) {

            // The outer mask 0xc8004 is the union of the two inner masks, 0xc0004 for the field
            // and 0xc8000 for the label, so cookingTime is fetched only when one of them needs it.
            // Example: if only the cooking-time label changed, the flags are 0x8000. That passes
            // this test and 0xc8000 but not 0xc0004, so only the label is re-read and only
            // vCookingTime.setLabel runs below.
            if ((dirtyFlags & 0xc8004L) != 0) {

                // With no view model, the locals keep their defaults (null and false), and those
                // defaults are still written to the views below.
                if (viewModel != null) {
                    // read viewModel.cookingTime
                    viewModelCookingTime = viewModel.getCookingTime();
                }

                if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModelCookingTime != null) {
                        // read viewModel.cookingTime.field
                        viewModelCookingTimeField = viewModelCookingTime.getField();
                    }
                    // updateRegistration moves the listener in slot 2 to the current field object,
                    // or removes it when the field is null, so a replaced field stops notifying
                    // this binding.
                    updateRegistration(2, viewModelCookingTimeField);

                    if (viewModelCookingTimeField != null) {
                        // read viewModel.cookingTime.field.isValid()
                        viewModelCookingTimeFieldIsValid = viewModelCookingTimeField.isValid();
                        // read viewModel.cookingTime.field.value
                        viewModelCookingTimeFieldValue = viewModelCookingTimeField.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModelCookingTime != null) {
                        // read viewModel.cookingTime.label
                        viewModelCookingTimeLabel = viewModelCookingTime.getLabel();
                    }
                    updateRegistration(15, viewModelCookingTimeLabel);

                    if (viewModelCookingTimeLabel != null) {
                        // read viewModel.cookingTime.label.get()
                        viewModelCookingTimeLabelGet = viewModelCookingTimeLabel.get();
                    }
                }
            }
            // 0xc1802 is the union of the recipe-name masks for allowEdit (0x2), label (0x800) and
            // field (0x1000), so getRecipeName runs once for any of the three.
            if ((dirtyFlags & 0xc1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipeName
                    viewModelRecipeName = viewModel.getRecipeName();
                }

                if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModelRecipeName != null) {
                        // read viewModel.recipeName.allowEdit
                        viewModelRecipeNameAllowEdit = viewModelRecipeName.getAllowEdit();
                    }
                    updateRegistration(1, viewModelRecipeNameAllowEdit);

                    if (viewModelRecipeNameAllowEdit != null) {
                        // read viewModel.recipeName.allowEdit.get()
                        viewModelRecipeNameAllowEditGet = viewModelRecipeNameAllowEdit.get();
                    }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModelRecipeName != null) {
                        // read viewModel.recipeName.label
                        viewModelRecipeNameLabel = viewModelRecipeName.getLabel();
                    }
                    updateRegistration(11, viewModelRecipeNameLabel);

                    if (viewModelRecipeNameLabel != null) {
                        // read viewModel.recipeName.label.get()
                        viewModelRecipeNameLabelGet = viewModelRecipeNameLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModelRecipeName != null) {
                        // read viewModel.recipeName.field
                        viewModelRecipeNameField = viewModelRecipeName.getField();
                    }
                    // Slot 12 must match the case in onFieldChange that calls
                    // onChangeViewModelRecipeNameField.
                    updateRegistration(12, viewModelRecipeNameField);

                    if (viewModelRecipeNameField != null) {
                        // read viewModel.recipeName.field.isValid()
                        viewModelRecipeNameFieldIsValid = viewModelRecipeNameField.isValid();
                        // read viewModel.recipeName.field.value
                        viewModelRecipeNameFieldValue = viewModelRecipeNameField.getValue();
                    }
                }
            }
            // 0xc0030 combines the temperature field bit 0x10 with its label bit 0x20.
            if ((dirtyFlags & 0xc0030L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureField
                    viewModelTemperatureField = viewModel.getTemperatureField();
                }

                if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModelTemperatureField != null) {
                        // read viewModel.temperatureField.field
                        viewModelTemperatureFieldField = viewModelTemperatureField.getField();
                    }
                    updateRegistration(4, viewModelTemperatureFieldField);

                    if (viewModelTemperatureFieldField != null) {
                        // read viewModel.temperatureField.field.isValid()
                        viewModelTemperatureFieldFieldIsValid = viewModelTemperatureFieldField.isValid();
                        // read viewModel.temperatureField.field.value
                        viewModelTemperatureFieldFieldValue = viewModelTemperatureFieldField.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModelTemperatureField != null) {
                        // read viewModel.temperatureField.label
                        viewModelTemperatureFieldLabel = viewModelTemperatureField.getLabel();
                    }
                    updateRegistration(5, viewModelTemperatureFieldLabel);

                    if (viewModelTemperatureFieldLabel != null) {
                        // read viewModel.temperatureField.label.get()
                        viewModelTemperatureFieldLabelGet = viewModelTemperatureFieldLabel.get();
                    }
                }
            }
            // The title is a single observable directly on the view model, so there is only one
            // level of masks here.
            if ((dirtyFlags & 0xc0008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xc0140 combines the thickness label bit 0x40 with its field bit 0x100.
            if ((dirtyFlags & 0xc0140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thickness
                    viewModelThickness = viewModel.getThickness();
                }

                if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModelThickness != null) {
                        // read viewModel.thickness.label
                        viewModelThicknessLabel = viewModelThickness.getLabel();
                    }
                    updateRegistration(6, viewModelThicknessLabel);

                    if (viewModelThicknessLabel != null) {
                        // read viewModel.thickness.label.get()
                        viewModelThicknessLabelGet = viewModelThicknessLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModelThickness != null) {
                        // read viewModel.thickness.field
                        viewModelThicknessField = viewModelThickness.getField();
                    }
                    updateRegistration(8, viewModelThicknessField);

                    if (viewModelThicknessField != null) {
                        // read viewModel.thickness.field.value
                        viewModelThicknessFieldValue = viewModelThicknessField.getValue();
                        // read viewModel.thickness.field.isValid()
                        viewModelThicknessFieldIsValid = viewModelThicknessField.isValid();
                    }
                }
            }
            // showDiscard uses its own bit 0x400 plus the two refresh bits.
            if ((dirtyFlags & 0xc0400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDiscard
                    viewModelShowDiscard = viewModel.getShowDiscard();
                }
                updateRegistration(10, viewModelShowDiscard);

                if (viewModelShowDiscard != null) {
                    // read viewModel.showDiscard.get()
                    viewModelShowDiscardGet = viewModelShowDiscard.get();
                }
            }
            // photoPath uses its own bit 0x2000 plus the two refresh bits.
            if ((dirtyFlags & 0xc2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoPath
                    viewModelPhotoPath = viewModel.getPhotoPath();
                }
                updateRegistration(13, viewModelPhotoPath);

                if (viewModelPhotoPath != null) {
                    // read viewModel.photoPath.get()
                    viewModelPhotoPathGet = viewModelPhotoPath.get();
                }
            }
            // showDelete uses 0xd0000, which is its own bit 0x10000 plus the two refresh bits.
            if ((dirtyFlags & 0xd0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.getShowDelete();
                }
                updateRegistration(16, viewModelShowDelete);

                if (viewModelShowDelete != null) {
                    // read viewModel.showDelete.get()
                    viewModelShowDeleteGet = viewModelShowDelete.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Each apply step below repeats the mask of its matching read, so a view is touched
            // only when its source was re-read in this pass.
            CommonBindingAdapter.setVisible(this.btnDelete, viewModelShowDeleteGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            CommonBindingAdapter.setVisible(this.btnDiscard, viewModelShowDiscardGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The path may be null when there is no view model or no photoPath observable;
            // CommonBindingAdapter receives it as is.
            CommonBindingAdapter.setImageUrl(this.ivPhoto, viewModelPhotoPathGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Only the recipe-name field takes allowEdit from the view model; the other three are
            // fixed as read-only in the 0x80000 block.
            this.mboundView11.setAllowEdit(viewModelRecipeNameAllowEditGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.mboundView11.setLabel(viewModelRecipeNameLabelGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // Text and validity are applied together because both come from the same field read
            // under mask 0xc1000.
            this.mboundView11.setText(viewModelRecipeNameFieldValue);
            this.mboundView11.setValid(viewModelRecipeNameFieldIsValid);
        }
        // Bit 0x80000 is set only by invalidateAll. This block therefore runs on the first pass
        // and on later full refreshes, but not after setViewModel alone.
        if ((dirtyFlags & 0x80000L) != 0) {

            // two-way binding of the recipe name text back into the view model
            setBindingInverseListener(this.mboundView11, mOldEventText306691519, mboundView11text);
            // Toolbar settings that are constant and do not depend on the view model.
            this.sectionToolbar.setShowBack(true);
            this.sectionToolbar.setShowMore(false);
            // These three fields are forced read-only here, whatever the view model holds.
            this.vCookingTime.setAllowEdit(false);
            this.vTemperature.setAllowEdit(false);
            this.vThickness.setAllowEdit(false);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.screenTitle.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.vCookingTime.setLabel(viewModelCookingTimeLabelGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.vCookingTime.setText(viewModelCookingTimeFieldValue);
            this.vCookingTime.setValid(viewModelCookingTimeFieldIsValid);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.vTemperature.setLabel(viewModelTemperatureFieldLabelGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.vTemperature.setText(viewModelTemperatureFieldFieldValue);
            this.vTemperature.setValid(viewModelTemperatureFieldFieldIsValid);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.vThickness.setLabel(viewModelThicknessLabelGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.vThickness.setText(viewModelThicknessFieldValue);
            this.vThickness.setValid(viewModelThicknessFieldIsValid);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // This is recorded only after setBindingInverseListener above. On later full passes
            // the old and new listeners are the same object, so the listener is not registered
            // again.
            this.mOldEventText306691519 = mboundView11text;
        }
        // Included bindings run last, after the setters above, so each one renders the values just
        // pushed into it in this same pass.
        executeBindingsOn(sectionToolbar);
        executeBindingsOn(screenTitle);
        executeBindingsOn(mboundView11);
        executeBindingsOn(vTemperature);
        executeBindingsOn(vCookingTime);
        executeBindingsOn(vThickness);
    }

    @NonNull
    public static ScEditPresetBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScEditPresetBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates sc_edit_preset, attaching it to root only when
        // attachToRoot is true, and returns the binding it creates for the new views.
        return android.databinding.DataBindingUtil.<ScEditPresetBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.sc_edit_preset, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScEditPresetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScEditPresetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container are applied, then binds
        // the detached view.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.sc_edit_preset, null, false), bindingComponent);
    }
    @NonNull
    public static ScEditPresetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScEditPresetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as this layout's root. A view from another
        // layout, or one whose tag was changed, makes it throw instead of mapping the wrong slots.
        if (!"layout/sc_edit_preset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does all view lookups through mapBindings and schedules the first full
        // binding pass.
        return new ScEditPresetBinding(bindingComponent, view);
    }
}
