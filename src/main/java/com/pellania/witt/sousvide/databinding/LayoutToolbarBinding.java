/*
 * Binds two nullable Boolean variables, showBack and showMore, to the ivBack and ivMore views
 * through CommonBindingAdapter.setVisible; ivLogo is only exposed as a field. Each setter stores
 * its value, sets its own dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then updates only the views whose bit, or the full-rebind bit 0x4, is set. A
 * null variable is treated as true.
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

public class LayoutToolbarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivLogo is looked up by id, at slot 3; ivBack at slot 1 and ivMore at slot 2 are the
        // views that receive bound values.
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView ivBack;
    @NonNull
    public final android.widget.TextView ivLogo;
    @NonNull
    public final android.widget.TextView ivMore;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private java.lang.Boolean mShowBack;
    @Nullable
    private java.lang.Boolean mShowMore;
    private long mDirtyFlags = -1L;

    public LayoutToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.TextView) bindings[1];
        this.ivBack.setTag(null);
        this.ivLogo = (android.widget.TextView) bindings[3];
        this.ivMore = (android.widget.TextView) bindings[2];
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks in executeBindings, so the
                // first pass updates both views.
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
        // Ids 7 and 8 select the two variables. A non-Boolean value throws ClassCastException at
        // the cast, and any other id returns false.
        if (7 == variableId) {
            setShowBack((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBack(@Nullable java.lang.Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            // Bit 0x1 marks only showBack, so the next pass leaves ivMore untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding with property id 7 before the pass is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowBack() {
        return mShowBack;
    }

    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            // Bit 0x2 marks only showMore, so ivBack is skipped on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowMore() {
        return mShowMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because of the locked swap, a setter running during this pass sets bits that survive
            // to the next pass.
            mDirtyFlags = 0;
        }
        // Values are read outside the lock. Both results default to false and are recomputed only
        // for the views the flags select.
        java.lang.Boolean showBack = mShowBack;
        java.lang.Boolean showMore = mShowMore;
        boolean showBackJavaLangObjectNullShowBackBooleanTrue = false;
        boolean showMoreJavaLangObjectNullShowMoreBooleanTrue = false;

        // 0x5 is showBack's bit 0x1 plus the full bit 0x4. Example: after setShowBack(false) alone
        // the flags are 0x1, so this branch runs and the 0x6 branch does not.
        if ((dirtyFlags & 0x5L) != 0) {

                // read showBack != null ? showBack : true
                showBackJavaLangObjectNullShowBackBooleanTrue = DynamicUtil.safeUnbox(showBack != null ? showBack.booleanValue() : true);
        }
        // 0x6 combines showMore's bit 0x2 with the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showMore != null ? showMore : true
                showMoreJavaLangObjectNullShowMoreBooleanTrue = DynamicUtil.safeUnbox(showMore != null ? showMore.booleanValue() : true);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives false only when showBack is Boolean.FALSE; null and TRUE both pass true.
            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.ivBack, showBackJavaLangObjectNullShowBackBooleanTrue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setShowMore(null) passes true here, exactly as setShowMore(true) does.
            com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter.setVisible(this.ivMore, showMoreJavaLangObjectNullShowMoreBooleanTrue);
        }
    }
	@NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutToolbarBinding>inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view not tagged as inflated from layout_toolbar.
        if (!"layout/layout_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): showBack
        flag 1 (0x2L): showMore
        flag 2 (0x4L): null
    flag mapping end*/
}
