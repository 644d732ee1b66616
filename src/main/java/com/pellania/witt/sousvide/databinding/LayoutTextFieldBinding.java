/*
 * Binds a labelled text-field row to four nullable variables: allowEdit, valid, text and label.
 * allowEdit switches between an editable EditText and a read-only TextView that show the same
 * text. valid picks the tint of a check icon, and label fills a caption TextView. Each setter sets
 * one dirty bit and requests a rebind, and executeBindings applies only the parts whose bits are
 * set. Edits in the EditText flow back through an inverse listener into setText, so mText follows
 * what the user types.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;

public class LayoutTextFieldBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ID-only views, so only tagged, bound views end up in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView iconCheck;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final TextView textName;
    // variables
    @Nullable
    private Boolean mAllowEdit;
    @Nullable
    private Boolean mValid;
    @Nullable
    private String mText;
    @Nullable
    private String mLabel;

    public LayoutTextFieldBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observable slots, because every input is a plain variable; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[3];
        this.etName.setTag(null);
        this.iconCheck = (ImageView) bindings[1];
        this.iconCheck.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parent = (RelativeLayout) bindings[0];
        this.parent.setTag(null);
        this.textName = (TextView) bindings[2];
        this.textName.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit 0x10, which every mask below includes, so the first
        // pass applies all variables and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Ids 1, 11, 9 and 4 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setAllowEdit((Boolean) variable);
        }
        else if (11 == variableId) {
            setValid((Boolean) variable);
        }
        else if (9 == variableId) {
            setText((String) variable);
        }
        else if (4 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllowEdit(@Nullable Boolean AllowEdit) {
        this.mAllowEdit = AllowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Boolean getAllowEdit() {
        return mAllowEdit;
    }
    public void setValid(@Nullable Boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Boolean getValid() {
        return mValid;
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public String getLabel() {
        return mLabel;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowEdit = mAllowEdit;
        java.lang.Boolean valid = mValid;
        java.lang.String text = mText;
        java.lang.String label = mLabel;
        boolean allowEditBoolean = false;
        boolean allowEditBoolean2 = false;
        int validIconColor = 0;

        // 0x11 is either the allowEdit bit or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
                // is allowEdit == null
                allowEditBoolean = DynamicUtil.safeUnbox(allowEdit);
                // This is the negation. For example, allowEdit true leaves the EditText enabled
                // and visible and the TextView hidden; false or null does the reverse.
                allowEditBoolean2 = DynamicUtil.safeUnbox(Boolean.valueOf(!allowEditBoolean));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null valid counts as false and takes the black tint.
                boolean validBoolean = DynamicUtil.safeUnbox(valid);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (validBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // orange tint when valid, black otherwise
                if (validBoolean) {
                    validIconColor = getColorFromResource(this.iconCheck, R.color.orange);
                } else {
                    validIconColor = getColorFromResource(this.iconCheck, R.color.black);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.etName.setEnabled(allowEditBoolean);
            CommonBindingAdapter.setVisible(this.etName, allowEditBoolean);
            CommonBindingAdapter.setVisible(this.mboundView4, allowEditBoolean2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both views get the same text, so switching allowEdit shows the current value either
            // way.
            TextViewBindingAdapter.setText(this.etName, text);
            TextViewBindingAdapter.setText(this.mboundView4, text);
        }
        // The watcher is attached only on full invalidation, which happens once after
        // construction, not on each text update.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change inverse listener is passed; the before-change and on-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // validIconColor holds a resolved color value, not a resource id.
            CommonBindingAdapter.setTintImageView(this.iconCheck, validIconColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the label bit 0x8 or full invalidation is set.
            TextViewBindingAdapter.setText(this.textName, label);
        }
    }
    // writes the edited text back into the text variable
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText content as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            java.lang.String text = mText;
            if (LayoutTextFieldBinding.this != null) {
                // Stores the typed value, sets bit 0x4 and requests a rebind, which also writes
                // the value into mboundView4.
                setText(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowEdit
        flag 1 (0x2L): valid
        flag 2 (0x4L): text
        flag 3 (0x8L): label
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTextFieldBinding>inflate(inflater, R.layout.layout_text_field, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_text_field, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutTextFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTextFieldBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/layout_text_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTextFieldBinding(bindingComponent, view);
    }
}
