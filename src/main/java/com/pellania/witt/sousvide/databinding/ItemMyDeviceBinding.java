/*
 * Keeps the views of one device row in step with an ItemMyDeviceVM, and passes taps on the status
 * text to an ItemMyDeviceHandler. Setters and field-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later clears those bits, re-reads only the item fields
 * whose bits are set, and pushes those values to the views. The item's status and name fields are
 * watched through two registration slots, so a change inside the item takes the same path as
 * replacing the item. Instances come from the inflate and bind factories, which lead to the
 * constructor.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.presentation.custom_ui.custombinding.EnumBindingAdapter;
import com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceHandler;
import com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceVM;

public class ItemMyDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView iconWifi;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvStatus;
    /**
     * Bit set of pending work: 0x1 means status changed, 0x2 name changed, 0x4 item replaced, 0x8
     * handler replaced and 0x10 full refresh. The constructor's call to invalidateAll replaces the
     * -1 start value.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ItemMyDeviceHandler mHandler;
    @Nullable
    private ItemMyDeviceVM mItem;
    /**
     * The single click listener; its clicks arrive in _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public ItemMyDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable-field slots used by updateRegistration: slot 0 for
        // item.status and slot 1 for item.name.
        super(bindingComponent, root, 2);
        // Collects the five bound views into slots 0 to 4 of the returned array; the casts below
        // depend on that slot order matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconWifi = (ImageView) bindings[1];
        this.iconWifi.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone reaches every branch of executeBindings,
            // because each of its masks (0x15, 0x16 and 0x10) contains that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means executeBindings has not yet consumed it, since that method resets
            // mDirtyFlags to zero under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 3 goes to setItem and id 2 to setHandler. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setItem((ItemMyDeviceVM) variable);
        } else if (2 == variableId) {
            setHandler((ItemMyDeviceHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemMyDeviceVM Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new item re-reads both status and name and
            // moves both field registrations to the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ItemMyDeviceVM getItem() {
        return mItem;
    }

    public void setHandler(@Nullable ItemMyDeviceHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new handler changes no view; the
            // click path reads mHandler at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemMyDeviceHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 is the status field and 1
        // the name field. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemStatus((android.databinding.ObservableField<com.pellania.witt.sousvide.model.enums.DEVICE_STATUS>) object, fieldId);
            case 1:
                return onChangeItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemStatus(android.databinding.ObservableField<com.pellania.witt.sousvide.model.enums.DEVICE_STATUS> ItemStatus, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports from set. Any other
        // property id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName(android.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock matters for changes that arrive while
        // views are being updated: such a change sets a fresh bit and schedules another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellania.witt.sousvide.model.enums.DEVICE_STATUS itemStatusGet = null;
        java.lang.String itemNameGet = null;
        com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceVM item = mItem;
        android.databinding.ObservableField<com.pellania.witt.sousvide.model.enums.DEVICE_STATUS> itemStatus = null;
        com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceHandler handler = mHandler;
        android.databinding.ObservableField<java.lang.String> itemName = null;

        // 0x17 covers status, name, item and full refresh, so a change of handler alone (0x8)
        // skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.status
                        itemStatus = item.getStatus();
                    }
                    // Moves slot 0's listener to the current item's status field. If the item or
                    // the field is null, the slot is dropped and the views below receive a null
                    // status.
                    updateRegistration(0, itemStatus);


                    if (itemStatus != null) {
                        // read item.status.get()
                        itemStatusGet = itemStatus.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    updateRegistration(1, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // One status value drives the wifi icon, the progress bar and the status text, so a
            // single status change updates all three together.
            EnumBindingAdapter.setDeviceIconStatus(this.iconWifi, itemStatusGet);
            EnumBindingAdapter.setDeviceIconStatus(this.mboundView2, itemStatusGet);
            EnumBindingAdapter.setDeviceTextStatus(this.tvStatus, itemStatusGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNameGet);
        }
        // Only a full refresh sets 0x10, so the listener is attached once rather than on every
        // item or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvStatus.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceHandler handler = mHandler;
        handlerJavaLangObjectNull = (handler) != (null);
        com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceVM item = mItem;



        // sourceId is not checked because this binding creates only one callback. Handler and item
        // are read when the click happens, so the latest ones are used. With no handler the click
        // is ignored, while a null item is still passed on.
        if (handlerJavaLangObjectNull) {


            handler.click(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_device and returns its binding; attachToRoot decides
        // whether the row is added to root.
        return (ItemMyDeviceBinding) DataBindingUtil.<ItemMyDeviceBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.item_my_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.item_my_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not mark it as this layout, so views from another
        // layout are never cast into these fields; the exception message carries the actual tag.
        if (!"layout/item_my_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyDeviceBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item.status
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
