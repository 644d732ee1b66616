/*
 * Binds one meat entry, an icon and a name, to a clickable row and sends clicks to a handler.
 * Callers set an ItemMeatVM and an ItemMeatHandler, and each setter sets its own dirty bit and
 * requests a rebind. executeBindings writes the icon and name when the item changes, and attaches
 * the root click listener only on a full refresh. The click callback reads the handler and item
 * fields at click time, so a handler change needs no rebinding of any view.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatHandler;
import com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatVM;

public class ItemMeatBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemMeatVM mItem;
    @Nullable
    private ItemMeatHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemMeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots: nothing inside the item is watched, so icon or name edits
        // show only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        // Index order is 0 root, 1 icon, 2 name text, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 is built, because the 0x4 pass installs that listener on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches mask 0x5 and mask 0x4, so this pass sets icon, name and click
                // listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 sets the item and id 2 sets the handler; other ids return false.
        if (3 == variableId) {
            setItem((ItemMeatVM) variable);
        }
        else if (2 == variableId) {
            setHandler((ItemMeatHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemMeatVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in mask 0x5, so a new item rewrites icon and name; a null item leaves icon 0
            // and a null name to be applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ItemMeatVM getItem() {
        return mItem;
    }

    public void setHandler(@Nullable ItemMeatHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is in neither mask, so executeBindings touches no view: 0x2 & 0x5 = 0 and 0x2 &
            // 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ItemMeatHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots are registered, so every field change is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps flags raised during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemName = null;
        ItemMeatVM item = mItem;
        ItemMeatHandler handler = mHandler;

        // Mask 0x5 joins the item bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingAdapter.setImageResource(this.ivIcon, itemIcon);

            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        // The listener is attached only on a full refresh. It stays valid across item and handler
        // changes because it reads both fields when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ItemMeatHandler handler = mHandler;
        // item
        ItemMeatVM item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked, as mCallback7 is the only callback. A null handler makes the
        // click do nothing, while a null item is still passed to click.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.click(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemMeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_meat through DataBindingUtil, which returns this binding type for that
        // layout.
        return (ItemMeatBinding) DataBindingUtil.inflate(inflater, R.layout.item_meat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_meat, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the item_meat layout tag throws RuntimeException before its children are
        // cast.
        if (!"layout/item_meat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMeatBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
