/*
 * Binds one guide entry to a layout that holds a title text view and a RecyclerView listing the
 * entry's temperature items. Callers hand an ItemGuideItemVM to setItem, which marks it dirty and
 * asks for a rebind. executeBindings then pushes the name into the title and the item binding plus
 * list into the RecyclerView adapter. Shared dirty-flag bits decide which of those steps run on
 * each pass. The list is observed through slot 0, so edits to it only refresh the adapter.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.guide_details.ItemGuideItemVM;
import com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ItemGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private ItemGuideItemVM mItem;

    public ItemGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves a single observed-field slot, which executeBindings fills with
        // item.items through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Maps the layout's three bound views into an array whose order is 0 root, 1 title, 2
        // list; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, so tags only locate views
        // during mapping.
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        this.rvList.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings fills both
        // the title and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 makes the value match both mask 0x7 and mask 0x6 in
                // executeBindings, so every view is rebound.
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
        // Only variable id 3 is accepted, as item; any other id returns false, which tells the
        // caller nothing was set.
        if (3 == variableId) {
            setItem((ItemGuideItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemGuideItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls in both masks, so a new item refreshes list and title: 0x2 & 0x7 = 2 and
            // 0x2 & 0x6 = 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ItemGuideItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the item's list, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItems((ObservableArrayList<ItemTemperatureVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItems(ObservableArrayList<ItemTemperatureVM> ItemItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0x7 but not in mask 0x6, so a list edit resets the adapter
                    // and leaves the title alone (0x1 & 0x6 = 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a flag set during this pass waits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBindClass<ItemTemperatureVM> ItemItemBind_1 = null;
        ObservableArrayList<ItemTemperatureVM> ItemItems = null;
        java.lang.String itemName = null;
        ItemGuideItemVM item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {




                // With a null item, itemBind and the list stay null and are still handed to the
                // adapter.
                if (item != null) {
                    // read item.itemBind
                    ItemItemBind_1 = item.getItemBind();
                    // read item.items
                    ItemItems = item.getItems();
                }
                // Re-registering slot 0 on every list or item pass makes change events follow the
                // current item's list, even when that list is null.
                updateRegistration(0, ItemItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item binding and the list are supplied; the adapter, item ids and
            // view-holder factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, BindingCollectionAdapters.toItemBinding(ItemItemBind_1), ItemItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGuideBinding) DataBindingUtil.inflate(inflater, R.layout.item_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_guide layout tag; any other view throws RuntimeException
        // before the constructor casts its children.
        if (!"layout/item_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuideBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.items
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
