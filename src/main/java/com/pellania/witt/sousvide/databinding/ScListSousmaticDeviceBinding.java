/*
 * Binds the sc_list_sousmatic_device layout. The constructor maps the inflated tree into a
 * six-slot array, casts each slot into a view field and registers the included toolbar and
 * title-list layouts as contained bindings. The layout declares no variables, so the dirty mask
 * only records a change to either child or a full invalidation. executeBindings clears that mask
 * and forwards execution to the two children. Instances come from inflate, which hands the layout
 * id to DataBindingUtil, or from bind, which checks the root tag and then calls the constructor.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class ScListSousmaticDeviceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Says which slots of the six-entry binding array hold included layouts rather than plain
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 includes layout_toolbar into slot 1 and view_gos_title_listview into slot 2.
        // The name, slot and layout-id arrays pair up by position, so reordering one array without
        // the others swaps the bindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "view_gos_title_listview"},
            new int[] {1, 2},
            new int[] {com.pellania.witt.sousvide.R.layout.layout_toolbar,
                com.pellania.witt.sousvide.R.layout.view_gos_title_listview});
        // Puts views that are found only by id into fixed slots 3 to 5, so the constructor can
        // read them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 3);
        sViewsWithIds.put(R.id.vControlDevice, 4);
        sViewsWithIds.put(R.id.dialog_loading, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnAdd;
    @NonNull
    public final android.widget.ProgressBar dialogLoading;
    @NonNull
    public final com.pellania.witt.sousvide.databinding.ViewGosTitleListviewBinding icBoundDevices;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    @NonNull
    public final android.widget.FrameLayout vControlDevice;
    // variables
    private long mDirtyFlags = -1L;

    public ScListSousmaticDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 6-element array at the positions given by sIncludes and sViewsWithIds. Each cast
        // below must match the object at its slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.Button) bindings[3];
        this.dialogLoading = (android.widget.ProgressBar) bindings[5];
        this.icBoundDevices = (com.pellania.witt.sousvide.databinding.ViewGosTitleListviewBinding) bindings[2];
        // Makes this binding the container of the included title-list binding; the toolbar gets
        // the same treatment below.
        setContainedBinding(this.icBoundDevices);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.sectionToolbar);
        this.vControlDevice = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 rather than OR-ing into it, which drops any pending child bits.
     * It then invalidates both included bindings so the next pass refreshes them too, and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        sectionToolbar.invalidateAll();
        icBoundDevices.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either child has pending work. Only the
     * local check runs under the lock; the children are asked outside it.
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
        if (icBoundDevices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is icBoundDevices and 1 is sectionToolbar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcBoundDevices((com.pellania.witt.sousvide.databinding.ViewGosTitleListviewBinding) object, fieldId);
            case 1 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcBoundDevices(com.pellania.witt.sousvide.databinding.ViewGosTitleListviewBinding IcBoundDevices, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        // Same rule as for the title list: only fieldId 0 counts, and it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(sectionToolbar);
        // Runs after the toolbar; these two calls are the whole of this binding's work in each
        // pass.
        executeBindingsOn(icBoundDevices);
    }
	@NonNull
    public static ScListSousmaticDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScListSousmaticDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScListSousmaticDeviceBinding>inflate(inflater, R.layout.sc_list_sousmatic_device, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ScListSousmaticDeviceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScListSousmaticDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, such as a root inflated from another
        // layout, throws here instead of yielding a mis-cast binding.
        if (!"layout/sc_list_sousmatic_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScListSousmaticDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): icBoundDevices
        flag 1 (0x2L): sectionToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
