/*
 * Shows one single-choice row: the bound item's text goes into a text view, and its observable
 * check flag picks the icon and tint of an image view. The setters and the change callback only
 * record dirty bits and ask for a rebind. executeBindings later takes those bits, reads only what
 * they require and writes the results to the views. The item's check flag is watched as field 0,
 * so toggling it refreshes the icon without setting the item again. A tap on the container passes
 * the view and the current item to the handler when one is set.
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

/**
 * Implements OnClickListener.Listener so that the click listener created with source id 1 calls
 * back into _internalCallbackOnClick.
 */
public class ItemSingleChoiceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @NonNull
    private final RelativeLayout mContainer;
    @NonNull
    public final ImageView rbCheck;
    @NonNull
    private final TextView mText;
    @Nullable
    private ItemChoice mItem;
    @Nullable
    private ItemChoiceHandler mHandler;
    /**
     * Dirty bits: 0x1 means item.check changed, 0x2 the item was replaced, 0x4 the handler was
     * replaced, and 0x8 asks for a full rebind; the initial all-ones value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A single listener object is created once and reused on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;


    public ItemSingleChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable fields this binding can watch; only item.check uses it,
        // as local id 0.
        super(bindingComponent, root, 1);
        // mapBindings finds the three views under root: index 0 is the container, 1 the check
        // image and 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (RelativeLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate each view.
        this.mContainer.setTag(null);
        this.mText = (TextView) bindings[2];
        this.mText.setTag(null);
        this.rbCheck = (ImageView) bindings[1];
        this.rbCheck.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed; 0x8 alone is enough, because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 2 are the binding ids for item and handler; any other id returns false, and a
        // value of the wrong type fails at the cast.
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
            mDirtyFlags |= 0x2L;
        }
        // The views are not touched here; the requested rebind applies the new item later through
        // executeBindings.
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
            // Bit 0x4 is in none of the masks tested by executeBindings, so no view is rewritten;
            // the click callback reads mHandler when the tap happens.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheck(ObservableBoolean ItemCheck, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.pellania.witt.sousvide.BR._all) {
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckGet = false;
        com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice item = mItem;
        android.databinding.ObservableBoolean itemCheck = null;
        java.lang.String ItemText = null;
        int checkColor = 0;
        com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoiceHandler handler = mHandler;
        Drawable checkDrawable = null;

        // 0xb is 0x1|0x2|0x8; when only the handler changed (0x4), nothing is read and no view is
        // written.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is 0x2|0x8, so a check toggle alone (0x1) re-reads the flag but leaves the text
            // untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.text
                        ItemText = item.getText();
                    }
            }
                if (item != null) {
                    // read item.check
                    itemCheck = item.getCheck();
                }
                // Moves the watch to the current item's flag; with a null item or null flag,
                // nothing is watched.
                updateRegistration(0, itemCheck);


                if (itemCheck != null) {
                    // read item.check.get()
                    itemCheckGet = itemCheck.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                // With a null item or a null flag, itemCheckGet stays false, which selects the
                // unchecked icon and the black tint.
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
                checkColor = itemCheckGet ? getColorFromResource(rbCheck, R.color.colorPrimary) : getColorFromResource(rbCheck, R.color.black);
                // read item.check.get() ? @drawable/ic_radio_button_checked : @drawable/ic_radio_button_unchecked
                checkDrawable = itemCheckGet ? getDrawableFromResource(rbCheck, R.drawable.ic_radio_button_checked) : getDrawableFromResource(rbCheck, R.drawable.ic_radio_button_unchecked);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mContainer.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mText, ItemText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CommonBindingAdapter.setTintImageView(this.rbCheck, checkColor);
            ImageViewBindingAdapter.bindSrcCompat(this.rbCheck, checkDrawable);
        }
    }
    // Listener Callback 
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoiceHandler handler = mHandler;
        // item
        com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice item = mItem;
        // handler != null
        boolean handlerNotNull = false;



        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {


            // The item is passed as it is, so the handler can receive null.
            handler.click(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding attached to the
        // new root.
        return (ItemSingleChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_single_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_single_choice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSingleChoiceBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/item_single_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pellania.witt.sousvide.databinding.ItemSingleChoiceBinding(bindingComponent, view);
    }
}
