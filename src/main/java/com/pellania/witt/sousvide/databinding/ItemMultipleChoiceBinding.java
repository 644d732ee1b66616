/*
 * Binds one choice row: a check icon, a text and a click target that reports to a handler. Callers
 * set an ItemChoice and an ItemChoiceHandler. The item's ObservableBoolean check is also watched
 * through field slot 0, so toggling it redraws the icon without a new setItem. executeBindings
 * picks the icon's tint and drawable from the boolean's value and writes the text. It attaches the
 * click listener only on a full refresh. The click callback reads the handler and item at click
 * time.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import com.garvavik.katana.custom_ui.custombinding.ImageViewBindingAdapter;
import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice;
import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoiceHandler;
import com.pellania.witt.sousvide.R;

public class ItemMultipleChoiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView rbCheck;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemChoice mItem;
    @Nullable
    private ItemChoiceHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemMultipleChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, which executeBindings points at the item's check boolean.
        super(bindingComponent, root, 1);
        // Index order is 0 root, 1 check icon, 2 text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbCheck = (ImageView) bindings[1];
        this.rbCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Comes after mCallback5 exists, because the full-refresh pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xa, 0xb and 0x8, so text, icon and click listener are all
                // set.
                mDirtyFlags = 0x8L;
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
        // Variable id 3 sets the item and id 2 sets the handler; any other id returns false.
        if (3 == variableId) {
            setItem((ItemChoice) variable);
        }
        else if (2 == variableId) {
            setHandler((ItemChoiceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemChoice Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in 0xa and 0xb but not 0x8, so a new item rewrites text and icon and leaves
            // the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ItemChoice getItem() {
        return mItem;
    }

    public void setHandler(@Nullable ItemChoiceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 falls in none of 0xa, 0xb or 0x8, so no view changes; clicks pick up the new
            // handler by reading mHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ItemChoiceHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the check boolean registered in executeBindings, and it is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheck(ObservableBoolean ItemCheck, int fieldId) {
        // Only fieldId 0 counts as a change of the boolean; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xb but not 0xa, so a toggle redraws the icon and skips the
                    // text: 0x1 & 0xa = 0 and 0x1 & 0xb = 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a toggle raised mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        int ItemRbCheckAndroidColorColorPrimary = 0;
        ObservableBoolean itemCheck = null;
        ItemChoice item = mItem;
        Drawable ItemRbCheckAndroidDrawableIcCheckBoxBlackItemRbCheckAndroidDrawableIcCheckBoxOutlineBlankBlack = null;
        ItemChoiceHandler handler = mHandler;
        boolean itemCheckGet = false;

        // Mask 0xa joins the item bit 0x2 and the full-refresh bit 0x8; the text does not depend
        // on the check boolean.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the text null, which is still applied.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        // Mask 0xb adds the check bit 0x1, because the icon depends on the boolean's current
        // value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.check
                    itemCheck = item.getCheck();
                }
                // Re-pointing slot 0 on each pass makes toggles of the current item's boolean, not
                // an earlier item's, reach onFieldChange.
                updateRegistration(0, itemCheck);


                // A null item or null boolean leaves itemCheckGet false, giving the unchecked
                // look.
                if (itemCheck != null) {
                    // read item.check.get()
                    itemCheckGet = itemCheck.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemCheckGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.check.get() ? @color/colorPrimary : @color/black
                ItemRbCheckAndroidColorColorPrimary = getColorFromResource(rbCheck, itemCheckGet ? R.color.colorPrimary : R.color.black);
                // read item.check.get() ? @drawable/ic_check_box_black : @drawable/ic_check_box_outline_blank_black
                ItemRbCheckAndroidDrawableIcCheckBoxBlackItemRbCheckAndroidDrawableIcCheckBoxOutlineBlankBlack = getDrawableFromResource(rbCheck, itemCheckGet ? R.drawable.ic_check_box_black : R.drawable.ic_check_box_outline_blank_black);
        }
        // The listener is attached only on a full refresh, since it reads the fields when a click
        // happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Tint and drawable both come from itemCheckGet: true gives colorPrimary with
            // ic_check_box_black, and false gives black with ic_check_box_outline_blank_black.
            CommonBindingAdapter.setTintImageView(this.rbCheck, ItemRbCheckAndroidColorColorPrimary);
            ImageViewBindingAdapter.bindSrcCompat(this.rbCheck, ItemRbCheckAndroidDrawableIcCheckBoxBlackItemRbCheckAndroidDrawableIcCheckBoxOutlineBlankBlack);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ItemChoiceHandler handler = mHandler;
        // item
        ItemChoice item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked, as mCallback5 is the only callback. A null handler drops the
        // click, while a null item is still passed to click.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.click(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_multiple_choice through DataBindingUtil, which returns this binding type
        // for that layout.
        return (ItemMultipleChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_multiple_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_multiple_choice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMultipleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultipleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the item_multiple_choice layout tag throws RuntimeException before its
        // children are cast.
        if (!"layout/item_multiple_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultipleChoiceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.check
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
