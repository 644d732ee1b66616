/*
 * Binds the time duration picker layout, which holds an included confirm sheet and two WheelPicker
 * columns under a root LinearLayout. The views are found once by slot number and exposed as final
 * fields. A single dirty-flag word tracks the pending work: 0x1 for a change in the included sheet
 * and 0x2 for a full invalidate. Both paths request a rebind, and executeBindings clears the word
 * before running the included binding.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class ScTimeDurationPickerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included sheet's binding at 1, and the left and right
        // wheels at 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"layout_confirm_bottomsheet"},
                new int[] {1},
                new int[] {R.layout.layout_confirm_bottomsheet});
        // The constructor casts the mapped views by these slot numbers, so the two must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvLeft, 2);
        sViewsWithIds.put(R.id.wvRight, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included sheet; it keeps its own flags and is rebound from this binding once
     * registered as contained.
     */
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutConfirmBottomsheetBinding sectionConfirm;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wvLeft;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wvRight;
    // variables
    private long mDirtyFlags = -1L;

    public ScTimeDurationPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, the sheet at field 0.
        super(bindingComponent, root, 1);
        // Collects the four slots in one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind() checks once the views have been collected.
        this.mboundView0.setTag(null);
        this.sectionConfirm = (com.pellania.witt.sousvide.databinding.LayoutConfirmBottomsheetBinding) bindings[1];
        setContainedBinding(this.sectionConfirm);
        this.wvLeft = (com.aigestudio.wheelpicker.WheelPicker) bindings[2];
        this.wvRight = (com.aigestudio.wheelpicker.WheelPicker) bindings[3];
        setRootTag(root);
        // Begins fully dirty so the first pass binds everything, including the sheet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with 0x2 and drops any 0x1, which the full pass makes
                // redundant.
                mDirtyFlags = 0x2L;
        }
        // The sheet has its own flag word, so it needs its own invalidate.
        sectionConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included sheet has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to bind here; the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field; for any other id nothing is marked.
            case 0 :
                return onChangeSectionConfirm((com.pellania.witt.sousvide.databinding.LayoutConfirmBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionConfirm(com.pellania.witt.sousvide.databinding.LayoutConfirmBottomsheetBinding SectionConfirm, int fieldId) {
        // A change to the whole included binding (field id 0) sets 0x1 and returns true, which
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so changes arriving during the pass mark a fresh
        // batch.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(sectionConfirm);
    }
	/**
	 * Inflates with the default binding component.
	 */
	@NonNull
    public static ScTimeDurationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScTimeDurationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates sc_time_duration_picker and returns this binding for it.
        return android.databinding.DataBindingUtil.<ScTimeDurationPickerBinding>inflate(inflater, R.layout.sc_time_duration_picker, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ScTimeDurationPickerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScTimeDurationPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag means the view came from another layout, so this throws.
        if (!"layout/sc_time_duration_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScTimeDurationPickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sectionConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
