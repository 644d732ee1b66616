/*
 * Holds typed references to the ten views of the configure_item_devicev2 layout and binds no data
 * to them. The constructor fills the fields from the bindings array. Because there are no
 * variables or observables, setVariable accepts any id with no effect, onFieldChange ignores every
 * change, and executeBindings only clears the dirty mask. Instances come from the static inflate
 * and bind methods, which check the root's tag.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;

public class ConfigureItemDevicev2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All nine child views are found by id at slots 1 to 9. Slot 0 is the root, which is found
        // by its tag.
        sViewsWithIds.put(R.id.imv_status, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.ivConfig, 4);
        sViewsWithIds.put(R.id.ivBind, 5);
        sViewsWithIds.put(R.id.tvBind, 6);
        sViewsWithIds.put(R.id.linearLayout1, 7);
        sViewsWithIds.put(R.id.tvDeviceMac, 8);
        sViewsWithIds.put(R.id.imgBtnBind, 9);
    }
    // views
    @NonNull
    public final ImageButton imgBtnBind;
    @NonNull
    public final ImageView imvStatus;
    @NonNull
    public final ImageView ivBind;
    @NonNull
    public final ImageView ivConfig;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvStatus;

    public ConfigureItemDevicev2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing is ever registered for onFieldChange.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgBtnBind = (ImageButton) bindings[9];
        this.imvStatus = (ImageView) bindings[1];
        this.ivBind = (ImageView) bindings[5];
        this.ivConfig = (ImageView) bindings[4];
        this.linearLayout1 = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later direct call to bind on this same view fails the
        // tag check there.
        this.mboundView0.setTag(null);
        this.tvBind = (TextView) bindings[6];
        this.tvDeviceMac = (TextView) bindings[8];
        this.tvDeviceName = (TextView) bindings[2];
        this.tvStatus = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 only marks a pass as pending, so hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. With nothing bound, this pass only makes
        // hasPendingBindings false again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConfigureItemDevicev2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigureItemDevicev2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfigureItemDevicev2Binding>inflate(inflater, R.layout.configure_item_devicev2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfigureItemDevicev2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigureItemDevicev2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is returned unattached.
        return bind(inflater.inflate(R.layout.configure_item_devicev2, null, false), bindingComponent);
    }
    @NonNull
    public static ConfigureItemDevicev2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigureItemDevicev2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag throws RuntimeException, including a root already bound
        // once, whose tag the constructor cleared.
        if (!"layout/configure_item_devicev2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfigureItemDevicev2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
