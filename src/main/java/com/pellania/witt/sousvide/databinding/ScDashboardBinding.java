/*
 * Wraps the sc_dashboard layout in typed view fields and has no variables to bind. The constructor
 * has mapBindings fill an array whose slots are set by sViewsWithIds, then casts each slot into a
 * public field. The static inflate and bind methods are the entry points and route either through
 * DataBindingUtil.inflate or through bind(view, component). Since nothing is bound, a rebind only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pellania.witt.sousvide.R;

public class ScDashboardBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null here and finds only the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index the constructor reads back, e.g.
        // section_start_cook is put in slot 1 and cast from bindings[1] into sectionStartCook.
        sViewsWithIds.put(R.id.section_start_cook, 1);
        sViewsWithIds.put(R.id.iconCookingMeter, 2);
        sViewsWithIds.put(R.id.section_my_device, 3);
        sViewsWithIds.put(R.id.iconWifi, 4);
        sViewsWithIds.put(R.id.section_my_preset, 5);
        sViewsWithIds.put(R.id.iconPresets, 6);
        sViewsWithIds.put(R.id.section_temperature, 7);
        sViewsWithIds.put(R.id.iconTemperature, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconCookingMeter;
    @NonNull
    public final android.widget.ImageView iconPresets;
    @NonNull
    public final android.widget.ImageView iconTemperature;
    @NonNull
    public final android.widget.ImageView iconWifi;
    @NonNull
    public final android.widget.RelativeLayout sectionMyDevice;
    @NonNull
    public final android.widget.RelativeLayout sectionMyPreset;
    @NonNull
    public final android.widget.RelativeLayout sectionStartCook;
    @NonNull
    public final android.widget.RelativeLayout sectionTemperature;
    // System Fields
    private long mDirtyFlags = -1;
    /**
     * Root RelativeLayout of the layout, taken from slot 0; it has no id entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScDashboardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 9 is the root slot plus the eight id slots 1 to 8, so a new id entry
        // needs a larger size and a matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconCookingMeter = (android.widget.ImageView) bindings[2];
        this.iconPresets = (android.widget.ImageView) bindings[6];
        this.iconTemperature = (android.widget.ImageView) bindings[8];
        this.iconWifi = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.sectionMyDevice = (android.widget.RelativeLayout) bindings[3];
        this.sectionMyPreset = (android.widget.RelativeLayout) bindings[5];
        this.sectionStartCook = (android.widget.RelativeLayout) bindings[1];
        this.sectionTemperature = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings and leaves no pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so every invalidation sets exactly
                // this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no variables to push, clearing them is
        // the whole rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ScDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScDashboardBinding)DataBindingUtil.<ScDashboardBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.sc_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still runs.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.sc_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ScDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScDashboardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of sc_dashboard carries this tag; any other view, or one already
        // bound and untagged, gets a RuntimeException showing the tag it had.
        if (!"layout/sc_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScDashboardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
