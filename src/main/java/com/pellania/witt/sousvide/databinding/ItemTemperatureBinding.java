/*
 * Fills a guide row's time-temperature view from an ItemTemperatureVM and forwards taps on the row
 * to an ItemTemperatureHandler. Setting the item or the handler records a dirty bit and asks for a
 * rebind. executeBindings then takes the bits and, when the item or a full rebind is pending,
 * reads the item's name, temperature and time values and passes them to the view through binding
 * adapters. Nothing inside the item is observed, so a changed value is shown only after the item
 * is set again or the whole binding is invalidated. Instances come from the inflate and bind
 * factories, which check the root view's tag.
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
import android.widget.RelativeLayout;

import com.garvavik.katana.customview.AssistTimeTemperatureView;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.custom_ui.custombinding.AssistTimeTemperatureViewBindingAdapter;
import com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureHandler;
import com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureVM;

/**
 * Implements OnClickListener.Listener so the listener with source id 1 reaches
 * _internalCallbackOnClick.
 */
public class ItemTemperatureBinding extends ViewDataBinding implements OnClickListener.Listener {

    @NonNull
    private final RelativeLayout mContainer;
    @NonNull
    private final AssistTimeTemperatureView mTemperatureView;
    @Nullable
    private ItemTemperatureVM mItem;
    @Nullable
    private ItemTemperatureHandler mHandler;
    /**
     * Dirty bits: 0x1 means the item was replaced, 0x2 the handler was replaced, and 0x4 asks for
     * a full rebind; the all-ones start is narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mClickCallback;


    public ItemTemperatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the container and 1 is the time-temperature view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTemperatureView = (AssistTimeTemperatureView) bindings[1];
        this.mTemperatureView.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks tested by executeBindings, so a full rebind re-reads
            // the item and reattaches the listener.
            mDirtyFlags = 0x4L;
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
        // 3 is the item and 2 the handler; unknown ids return false, and a value of the wrong type
        // fails at the cast.
        if (3 == variableId) {
            setItem((ItemTemperatureVM) variable);
        }
        else if (2 == variableId) {
            setHandler((ItemTemperatureHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemTemperatureVM Item) {
        // The view is updated on the next executeBindings, not during this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ItemTemperatureVM getItem() {
        return mItem;
    }
    public void setHandler(@Nullable ItemTemperatureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; clicks read mHandler directly, so a new
            // handler takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ItemTemperatureHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs during the pass
        // schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureVM item = mItem;
        float itemTimeStartValue = 0;
        float itemTimeEndValue = 0;
        java.lang.String itemTimeStart = null;
        java.lang.String itemTimeEnd = null;
        float itemTimeMinValue = 0;
        com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureHandler handler = mHandler;
        float itemTemperatureValue = 0;
        float itemTimeMaxValue = 0;
        java.lang.String itemName = null;

        // 0x5 is 0x1|0x4; a handler-only change (0x2) skips every read.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the strings stay null and all the floats stay 0, and these
            // defaults are still sent to the view below.
            if (item != null) {
                // read item.timeStartValue
                itemTimeStartValue = item.getTimeStartValue();
                // read item.timeEndValue
                itemTimeEndValue = item.getTimeEndValue();
                // read item.timeStart
                itemTimeStart = item.getTimeStart();
                // read item.timeEnd
                itemTimeEnd = item.getTimeEnd();
                // read item.timeMinValue
                itemTimeMinValue = item.getTimeMinValue();
                // read item.temperatureValue
                itemTemperatureValue = item.getTemperatureValue();
                // read item.timeMaxValue
                itemTimeMaxValue = item.getTimeMaxValue();
                // read item.name
                itemName = item.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because mClickCallback is created once and never
            // replaced.
            this.mContainer.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Two setTextValue overloads are called: the first takes the name string, the second
            // the float temperature.
            AssistTimeTemperatureViewBindingAdapter.setTextValue(this.mTemperatureView, itemName);
            AssistTimeTemperatureViewBindingAdapter.setTextValue(this.mTemperatureView, itemTemperatureValue);
            // The six time arguments are passed in the order start text, end text, start value,
            // end value, min value, max value.
            AssistTimeTemperatureViewBindingAdapter.setTimeValue(this.mTemperatureView, itemTimeStart, itemTimeEnd, itemTimeStartValue, itemTimeEndValue, itemTimeMinValue, itemTimeMaxValue);
        }
    }
    // Listener Callback 
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureHandler handler = mHandler;
        // item
        com.pellania.witt.sousvide.presentation.screen.guide_details.ItemTemperatureVM item = mItem;
        // handler != null
        boolean handlerNotNull = false;



        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {


            // The item is forwarded as read, so it can be null when the row is tapped before an
            // item is set.
            handler.click(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for the new root.
        return (ItemTemperatureBinding) DataBindingUtil.inflate(inflater, R.layout.item_temperature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_temperature, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTemperatureBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemperatureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that names the
        // tag it found.
        if (!"layout/item_temperature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pellania.witt.sousvide.databinding.ItemTemperatureBinding(bindingComponent, view);
    }
}
