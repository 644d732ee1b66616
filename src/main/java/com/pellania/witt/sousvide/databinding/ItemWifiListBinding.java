/*
 * Binds one Wi-Fi list row to an item view model and a click handler object. The constructor maps
 * the inflated views, wraps four views in numbered click callbacks and marks the whole row dirty.
 * setItem, setHandler and the per-field change callbacks OR bits into mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock and refreshes only the view
 * properties whose bits are set. Text typed into the password EditText flows back into the item's
 * wifiPassword observable through an inverse listener. Clicks reach the handler's function fields
 * through _internalCallbackOnClick, and the static inflate and bind helpers build instances and
 * check the root view's tag.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pellania.witt.sousvide.R;

/**
 * Implements the generated click-callback listener interface so that each of the four numbered
 * OnClickListener wrappers lands in _internalCallbackOnClick with its own source id.
 */
public class ItemWifiListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iconWifi has an id but no binding expression, so it is registered here under slot 8 of the
     * bindings array for mapBindings to find it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconWifi, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconWifi;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Public because callers may reach it directly; clicks on it go through callback 3 to the
     * handler's clickConnect function.
     */
    @NonNull
    public final com.garvavik.katana.customview.RoundedRectangleView vBgConnect;
    @NonNull
    public final android.widget.RelativeLayout vViewPassword;
    // variables
    @Nullable
    private com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler mHandler;
    @Nullable
    private com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM mItem;
    // listeners
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.getWifiPassword().get()
            //         is _item_getWifiPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // _item_getWifiPassword()
            android.databinding.ObservableField<java.lang.String> _item_getWifiPassword = null;
            // _item != null
            boolean _itemJavaLangObjectNull = false;
            // _item
            com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM _item = mItem;



            _itemJavaLangObjectNull = (_item) != (null);
            if (_itemJavaLangObjectNull) {


                _item_getWifiPassword = _item.getWifiPassword();

                boolean _item_getWifiPasswordJavaLangObjectNull = false;



                _item_getWifiPasswordJavaLangObjectNull = (_item_getWifiPassword) != (null);
                if (_item_getWifiPasswordJavaLangObjectNull) {




                    // Setting the observable fires onChangeItemWifiPassword, which sets bit 0x2 so
                    // the next pass re-runs the password text binding.
                    _item_getWifiPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State Field
    private long mDirtyFlags = -1L;
    // callbacks
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback ids route as follows: 1 is the image at slot 2 to clickViewPassword, 2 the image at
     * slot 3 to clickHidePassword, 3 vBgConnect to clickConnect, 4 the button at slot 7 to
     * clickNext.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ItemWifiListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable field slots, matching local field ids 0 to 7 handled
        // in onFieldChange.
        super(bindingComponent, root, 8);
        // Nine view slots, 0 to 8, are mapped; the casts below depend on each slot holding the
        // view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconWifi = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.vBgConnect = (com.garvavik.katana.customview.RoundedRectangleView) bindings[5];
        this.vBgConnect.setTag(null);
        this.vViewPassword = (android.widget.RelativeLayout) bindings[1];
        this.vViewPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries its numeric id back to this object, so the ids must match the cases
        // in _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called after the callback fields are assigned, so a binding pass started from here
        // attaches listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; 0x400 is contained in every
                // mask executeBindings tests, so the next pass refreshes every binding and
                // attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a handler-only 0x200, even though that bit drives
            // no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are 3 for the item and 2 for the handler; any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 3 = item, 2 = handler
        if (3 == variableId) {
            setItem((com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM) variable);
        }
        else if (2 == variableId) {
            setHandler((com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x100 is part of every per-field mask from 0x501 to 0x580, so a new item makes the
            // next pass re-read all eight observables and move the change listeners to the new
            // item's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM getItem() {
        return mItem;
    }

    public void setHandler(@Nullable com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x200 appears in no mask of executeBindings, so no view is updated; the click
            // dispatcher reads mHandler at click time, and the new handler takes effect on the
            // next click.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given for that observable, so this
        // switch must keep the same slot-to-field order as executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowPasswordField((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemWifiPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemShowSectionEye((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemInputType((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemShowNext((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemShowEyeSplash((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemShowEye((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemWifiName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowPasswordField(android.databinding.ObservableBoolean ItemShowPasswordField, int fieldId) {
        // fieldId 0 means the observable's whole value changed; notifications for any other
        // property id return false and do not mark the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWifiPassword(android.databinding.ObservableField<java.lang.String> ItemWifiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowSectionEye(android.databinding.ObservableBoolean ItemShowSectionEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInputType(android.databinding.ObservableInt ItemInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowNext(android.databinding.ObservableBoolean ItemShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowEyeSplash(android.databinding.ObservableBoolean ItemShowEyeSplash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowEye(android.databinding.ObservableBoolean ItemShowEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWifiName(android.databinding.ObservableField<java.lang.String> ItemWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM Item = mItem;
        // itemShowPasswordField
        android.databinding.ObservableBoolean ItemShowPasswordField = null;
        // itemShowEyeSplash.get()
        boolean ItemShowEyeSplashGet = false;
        // itemWifiName.get()
        java.lang.String itemWifiNameGet = null;
        // itemWifiPassword
        android.databinding.ObservableField<java.lang.String> ItemWifiPassword = null;
        // itemInputType.get()
        int ItemInputTypeGet = 0;
        // itemShowEye.get()
        boolean ItemShowEyeGet = false;
        // itemShowSectionEye
        android.databinding.ObservableBoolean ItemShowSectionEye = null;
        // itemInputType
        android.databinding.ObservableInt ItemInputType = null;
        // itemWifiPassword.get()
        java.lang.String itemWifiPasswordGet = null;
        // handler
        com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler Handler = mHandler;
        // itemShowSectionEye.get()
        boolean ItemShowSectionEyeGet = false;
        // itemShowNext
        android.databinding.ObservableBoolean ItemShowNext = null;
        // itemShowEyeSplash
        android.databinding.ObservableBoolean ItemShowEyeSplash = null;
        // itemShowEye
        android.databinding.ObservableBoolean ItemShowEye = null;
        // itemShowNext.get()
        boolean ItemShowNextGet = false;
        // itemWifiName
        android.databinding.ObservableField<java.lang.String> ItemWifiName = null;
        // itemShowPasswordField.get()
        boolean ItemShowPasswordFieldGet = false;

        // 0x5ff is 0x400 plus bits 0x1 through 0x100, so values are gathered on a full rebind, a
        // new item or any field change; a handler-only change of 0x200 skips this whole block.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: after setItem the flags are 0x100, and 0x100 & 0x501 is non-zero, so the
            // field is re-read. With a null item the observable stays null, the slot is
            // unregistered and the flag falls back to false.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (Item != null) {
                        // read item.showPasswordField
                        ItemShowPasswordField = Item.getShowPasswordField();
                    }
                    // Registering slot 0 on the current observable replaces whatever that slot
                    // watched before, so the fields of a replaced item stop marking this row
                    // dirty.
                    updateRegistration(0, ItemShowPasswordField);


                    if (ItemShowPasswordField != null) {
                        // read itemShowPasswordField.get()
                        ItemShowPasswordFieldGet = ItemShowPasswordField.get();
                    }
            }


            if ((dirtyFlags & 0x502L) != 0) {

                    if (Item != null) {
                        // read item.wifiPassword
                        ItemWifiPassword = Item.getWifiPassword();
                    }
                    updateRegistration(1, ItemWifiPassword);


                if (ItemWifiPassword != null) {
                    // read itemWifiPassword.get()
                    itemWifiPasswordGet = ItemWifiPassword.get();
                }
            }


            if ((dirtyFlags & 0x504L) != 0) {

                    if (Item != null) {
                        // read item.showSectionEye
                        ItemShowSectionEye = Item.getShowSectionEye();
                    }
                    updateRegistration(2, ItemShowSectionEye);


                if (ItemShowSectionEye != null) {
                    // read itemShowSectionEye.get()
                    ItemShowSectionEyeGet = ItemShowSectionEye.get();
                }
            }


            if ((dirtyFlags & 0x508L) != 0) {

                    if (Item != null) {
                        // read item.inputType
                        ItemInputType = Item.getInputType();
                    }
                    updateRegistration(3, ItemInputType);


                if (ItemInputType != null) {
                    // read itemInputType.get()
                    ItemInputTypeGet = ItemInputType.get();
                }
            }


            if ((dirtyFlags & 0x510L) != 0) {

                    if (Item != null) {
                        // read item.showNext
                        ItemShowNext = Item.getShowNext();
                    }
                    updateRegistration(4, ItemShowNext);


                if (ItemShowNext != null) {
                    // read itemShowNext.get()
                    ItemShowNextGet = ItemShowNext.get();
                }
            }


            if ((dirtyFlags & 0x520L) != 0) {

                    if (Item != null) {
                        // read item.showEyeSplash
                        ItemShowEyeSplash = Item.getShowEyeSplash();
                    }
                    updateRegistration(5, ItemShowEyeSplash);


                if (ItemShowEyeSplash != null) {
                    // read itemShowEyeSplash.get()
                    ItemShowEyeSplashGet = ItemShowEyeSplash.get();
                }
            }


            if ((dirtyFlags & 0x540L) != 0) {

                    if (Item != null) {
                        // read item.showEye
                        ItemShowEye = Item.getShowEye();
                    }
                    updateRegistration(6, ItemShowEye);


                if (ItemShowEye != null) {
                    // read itemShowEye.get()
                    ItemShowEyeGet = ItemShowEye.get();
                }
            }


            // The wifiName observable uses slot 7, so its own change bit is 0x80 and its mask is
            // 0x580.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (Item != null) {
                        // read item.wifiName
                        ItemWifiName = Item.getWifiName();
                    }
                    updateRegistration(7, ItemWifiName);


                if (ItemWifiName != null) {
                    // read itemWifiName.get()
                    itemWifiNameGet = ItemWifiName.get();
                }
            }
        }
        // Each view update reuses the mask of the read block that produced its value, so a view is
        // written only when its value was gathered in this pass.
        if ((dirtyFlags & 0x580L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemWifiNameGet);
        }
        // Runs only on a full rebind, so the click listeners and the text watcher are attached
        // once and are not re-attached by setItem or setHandler.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is installed; the before, on-change and
            // after-change text callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback4);
            this.vBgConnect.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemWifiPasswordGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The image at slot 2 follows showEyeSplash and fires clickViewPassword when tapped;
            // the image at slot 3 below follows showEye and fires clickHidePassword.
            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.mboundView2, ItemShowEyeSplashGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.mboundView3, ItemShowEyeGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The input type is applied separately from the password text and visibility bindings,
            // each under its own change bit.
            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setInputType(this.mboundView6, ItemInputTypeGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.mboundView6, ItemShowPasswordFieldGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The button at slot 7 follows showNext and sends its clicks to clickNext.
            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.mboundView7, ItemShowNextGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.vViewPassword, ItemShowSectionEyeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each wrapper in the constructor; an id outside 1 to 4
        // does nothing.
        switch(sourceId) {
            // The handler and its function are read when the click happens; if either is null the
            // click is ignored, and the item passed along may itself be null.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.getClickViewPassword()
                kotlin.jvm.functions.Function2<android.view.View, com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM, kotlin.Unit> handlerClickViewPassword = null;
                // handler
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler handler = mHandler;
                // handler.getClickViewPassword() != null
                boolean handlerClickViewPasswordJavaLangObjectNull = false;
                // item
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handlerClickViewPassword = handler.getClickViewPassword();

                    handlerClickViewPasswordJavaLangObjectNull = (handlerClickViewPassword) != (null);
                    if (handlerClickViewPasswordJavaLangObjectNull) {


                        handlerClickViewPassword.invoke(callbackArg_0, item);

                    }
                }
                break;
            }
            // Same pattern as case 1, but calls clickHidePassword with the clicked view and the
            // current item.
            case 2: {
                // localize variables for thread safety
                // item
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM item = mItem;
                // handler
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler handler = mHandler;
                // handler.getClickHidePassword() != null
                boolean handlerClickHidePasswordJavaLangObjectNull = false;
                // handler.getClickHidePassword()
                kotlin.jvm.functions.Function2<android.view.View, com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM, kotlin.Unit> handlerClickHidePassword = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handlerClickHidePassword = handler.getClickHidePassword();

                    handlerClickHidePasswordJavaLangObjectNull = (handlerClickHidePassword) != (null);
                    if (handlerClickHidePasswordJavaLangObjectNull) {


                        handlerClickHidePassword.invoke(callbackArg_0, item);

                    }
                }
                break;
            }
            // Clicks on vBgConnect arrive here and go to clickConnect, provided a handler and that
            // function are both set.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.getClickConnect() != null
                boolean handlerClickConnectJavaLangObjectNull = false;
                // item
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM item = mItem;
                // handler
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler handler = mHandler;
                // handler.getClickConnect()
                kotlin.jvm.functions.Function2<android.view.View, com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM, kotlin.Unit> handlerClickConnect = null;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handlerClickConnect = handler.getClickConnect();

                    handlerClickConnectJavaLangObjectNull = (handlerClickConnect) != (null);
                    if (handlerClickConnectJavaLangObjectNull) {


                        handlerClickConnect.invoke(callbackArg_0, item);

                    }
                }
                break;
            }
            // Clicks on the button at slot 7 arrive here and go to clickNext, under the same null
            // checks.
            case 4: {
                // localize variables for thread safety
                // handler.getClickNext()
                kotlin.jvm.functions.Function2<android.view.View, com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM, kotlin.Unit> handlerClickNext = null;
                // handler
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoHandler handler = mHandler;
                // handler.getClickNext() != null
                boolean handlerClickNextJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item
                com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM item = mItem;




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handlerClickNext = handler.getClickNext();

                    handlerClickNextJavaLangObjectNull = (handlerClickNext) != (null);
                    if (handlerClickNextJavaLangObjectNull) {


                        handlerClickNext.invoke(callbackArg_0, item);

                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item_wifi_list layout into root, attaching the view only
        // when attachToRoot is true, and returns the binding it creates for that layout.
        return android.databinding.DataBindingUtil.<ItemWifiListBinding>inflate(inflater, com.pellania.witt.sousvide.R.layout.item_wifi_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For callers without a parent view; delegates to the overload below with the default
        // component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view through the tag
        // check in bind.
        return bind(inflater.inflate(com.pellania.witt.sousvide.R.layout.item_wifi_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWifiListBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view inflated from any other layout, or
        // one with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/item_wifi_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWifiListBinding(bindingComponent, view);
    }
}
