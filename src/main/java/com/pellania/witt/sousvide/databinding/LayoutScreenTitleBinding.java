/*
 * Binds two plain values to a title layout made of a root RelativeLayout and a TextView: a
 * nullable Boolean show and a nullable String title. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the view whose source changed. There are no observables, so new values reach the views only
 * through the setters or setVariable.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class LayoutScreenTitleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills just the two slots of
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private java.lang.Boolean mShow;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Bit 0x1 is show, 0x2 is title and 0x4 is full invalidate. The field starts as all ones until
     * the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutScreenTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested by executeBindings, so the first pass sets both
                // visibility and text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 6 and 10 are the ids that setShow and setTitle notify with. Any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        // The value is stored before the bit is set, so the next pass sees it. show and title use
        // separate bits, so setting one does not rewrite the other view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShow() {
        return mShow;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        java.lang.String title = mTitle;
        boolean showJavaLangObjectNull = false;
        boolean showJavaLangObjectNullShowBooleanTrue = false;

        // A null show counts as true, so the root stays visible until show is set to false. For
        // example, show = null gives true and show = FALSE gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read show != null
                showJavaLangObjectNull = show != null;
                // read show != null ? show : true
                showJavaLangObjectNullShowBooleanTrue = DynamicUtil.safeUnbox(showJavaLangObjectNull ? show.booleanValue() : true);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.rootLayout, showJavaLangObjectNullShowBooleanTrue);
        }
        // Runs for a title change (0x2) or a full invalidate (0x4). A null title is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
	@NonNull
    public static LayoutScreenTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutScreenTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutScreenTitleBinding>inflate(inflater, R.layout.layout_screen_title, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static LayoutScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutScreenTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_screen_title, null, false), bindingComponent);
    }
	@NonNull
    public static LayoutScreenTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutScreenTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/layout_screen_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutScreenTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        
        flag 0 (0x1L): show
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
