/*
 * Binds the title list layout, which is a root FrameLayout holding a RelativeLayout and a ListView
 * exposed as fields. With no variables or observed fields, its state is one dirty bit. That bit is
 * set at construction and by invalidateAll, and each executeBindings pass clears it.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class ViewGosTitleListviewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; just two views with ids are mapped.
        sIncludes = null;
        // Slot 1 is the RelativeLayout, slot 2 is the ListView, and slot 0 is the root; the casts
        // in the constructor rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHaveNotDevice, 1);
        sViewsWithIds.put(R.id.slideListView1, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout llHaveNotDevice;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ListView slideListView1;
    // variables
    private long mDirtyFlags = -1L;

    public ViewGosTitleListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so nothing ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        // Resolves three slots in one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llHaveNotDevice = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that bind() checked once mapping is complete.
        this.mboundView0.setTag(null);
        this.slideListView1 = (android.widget.ListView) bindings[2];
        setRootTag(root);
        // Leaves one pass pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means invalidate all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock; there is nothing else to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
	/**
	 * Uses the default binding component.
	 */
	@NonNull
    public static ViewGosTitleListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ViewGosTitleListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_gos_title_listview through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ViewGosTitleListviewBinding>inflate(inflater, R.layout.view_gos_title_listview, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ViewGosTitleListviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ViewGosTitleListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not view_gos_title_listview_0, including an untagged one, is
        // rejected.
        if (!"layout/view_gos_title_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGosTitleListviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
