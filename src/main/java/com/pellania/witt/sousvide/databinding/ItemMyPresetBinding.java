/*
 * Keeps the views of one preset row in step with an ItemMyPresetVM: the name, thickness,
 * temperature and time texts, plus a photo loaded from a path. setItem and the five watched
 * ObservableFields only set bits in mDirtyFlags and request a rebind. executeBindings then clears
 * the bits, re-reads the fields whose bits are set and writes them to their views. Three more
 * views are found by resource id and exposed without any bound value. There are no click listeners
 * or handlers here, and the inflate and bind factories lead to the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.presentation.screen.my_presets.ItemMyPresetVM;

public class ItemMyPresetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconCamera;
    @NonNull
    public final ImageView ivPreset;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RelativeLayout sectionPhoto;
    @NonNull
    public final LinearLayout sectionTop;
    /**
     * Pending-work bits: 0x1 textTime, 0x2 textThickness, 0x4 photoPath, 0x8 name, 0x10
     * textTemperature, 0x20 item replaced and 0x40 full refresh. The constructor replaces the -1
     * start value.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ItemMyPresetVM mItem;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.section_photo, 6);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.iconCamera, 7);
        sViewsWithIds.put(com.pellania.witt.sousvide.R.id.section_top, 8);
    }

    public ItemMyPresetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves one registration slot per watched field, numbered 0 to 4 in the same
        // order as bits 0x1 to 0x10.
        super(bindingComponent, root, 5);
        // Nine slots in all: slots 0 to 5 hold views found by binding tags, and slots 6 to 8 hold
        // views found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id alone keep their tags. The tag-bound views below have their tags
        // cleared after lookup.
        this.iconCamera = (ImageView) bindings[7];
        this.ivPreset = (ImageView) bindings[1];
        this.ivPreset.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sectionPhoto = (RelativeLayout) bindings[6];
        this.sectionTop = (LinearLayout) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all five text and image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every group mask (0x61, 0x62, 0x64, 0x68 and 0x70), so it alone
            // forces all five reads and view updates.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only id 3 is accepted, and it goes to setItem. Any other id returns false, and a value
        // that is not an ItemMyPresetVM fails the cast.
        if (3 == variableId) {
            setItem((ItemMyPresetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemMyPresetVM Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x20 is in every group mask, so replacing the item re-reads all five fields and
            // moves every registration to the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ItemMyPresetVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 textTime, 1
        // textThickness, 2 photoPath, 3 name and 4 textTemperature. Each handler marks only its
        // own bit, so one field change refreshes one view.
        switch (localFieldId) {
            case 0:
                return onChangeItemTextTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemTextThickness((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemPhotoPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemTextTemperature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTextTime(android.databinding.ObservableField<java.lang.String> ItemTextTime, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports. Other ids return false
        // and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTextThickness(android.databinding.ObservableField<java.lang.String> ItemTextThickness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPhotoPath(android.databinding.ObservableField<java.lang.String> ItemPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName(android.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTextTemperature(android.databinding.ObservableField<java.lang.String> ItemTextTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass stays
        // as a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhotoPathGet = null;
        java.lang.String itemTextThicknessGet = null;
        java.lang.String itemTextTimeGet = null;
        android.databinding.ObservableField<java.lang.String> itemTextTime = null;
        com.pellania.witt.sousvide.presentation.screen.my_presets.ItemMyPresetVM item = mItem;
        android.databinding.ObservableField<java.lang.String> itemTextThickness = null;
        android.databinding.ObservableField<java.lang.String> itemPhotoPath = null;
        java.lang.String itemTextTemperatureGet = null;
        java.lang.String itemNameGet = null;
        android.databinding.ObservableField<java.lang.String> itemName = null;
        android.databinding.ObservableField<java.lang.String> itemTextTemperature = null;

        // 0x7f is all seven bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is its field bit plus 0x20 and 0x40. Example: a name change sets
            // 0x8. 0x8 & 0x68 is nonzero, while 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so
            // only the name is re-read and only mboundView2 is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.textTime
                        itemTextTime = item.getTextTime();
                    }
                    // Points slot 0 at the current item's textTime. If the item or the field is
                    // null, the slot is dropped and mboundView5 receives null text.
                    updateRegistration(0, itemTextTime);


                    if (itemTextTime != null) {
                        // read item.textTime.get()
                        itemTextTimeGet = itemTextTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.textThickness
                        itemTextThickness = item.getTextThickness();
                    }
                    updateRegistration(1, itemTextThickness);


                    if (itemTextThickness != null) {
                        // read item.textThickness.get()
                        itemTextThicknessGet = itemTextThickness.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.photoPath
                        itemPhotoPath = item.getPhotoPath();
                    }
                    updateRegistration(2, itemPhotoPath);


                    if (itemPhotoPath != null) {
                        // read item.photoPath.get()
                        itemPhotoPathGet = itemPhotoPath.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    updateRegistration(3, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.textTemperature
                        itemTextTemperature = item.getTextTemperature();
                    }
                    updateRegistration(4, itemTextTemperature);


                    if (itemTextTemperature != null) {
                        // read item.textTemperature.get()
                        itemTextTemperatureGet = itemTextTemperature.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The photo path goes to CommonBindingAdapter.setImageUrl, which receives null when
            // the item or its photoPath is missing.
            CommonBindingAdapter.setImageUrl(this.ivPreset, itemPhotoPathGet);
        }
        // mboundView2 shows the name, mboundView3 the thickness, mboundView4 the temperature and
        // mboundView5 the time. Each write uses the same mask as its read, so a view is written
        // only in a pass that read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTextThicknessGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTextTemperatureGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTextTimeGet);
        }
    }

    @NonNull
    public static ItemMyPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_preset and returns its binding; attachToRoot decides
        // whether the row is added to root.
        return (ItemMyPresetBinding) DataBindingUtil.<ItemMyPresetBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.item_my_preset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.item_my_preset, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyPresetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not mark it as this layout, so the slot casts in the
        // constructor never see views from another layout; the exception message carries the
        // actual tag.
        if (!"layout/item_my_preset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyPresetBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item.textTime
        flag 1 (0x2L): item.textThickness
        flag 2 (0x4L): item.photoPath
        flag 3 (0x8L): item.name
        flag 4 (0x10L): item.textTemperature
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
