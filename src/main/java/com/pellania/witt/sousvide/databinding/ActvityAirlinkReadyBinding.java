/*
 * Binds the actvity_airlink_ready layout, which embeds three included layouts: a toolbar, a screen
 * title and an add-device hint. The constructor maps eight slots and registers each included
 * binding as a child, and invalidateAll marks this binding and all three children dirty.
 * executeBindings pushes a fixed title string and toolbar switches only when flag 0x4 is set, then
 * always runs pending bindings on the three children. The layout declares no variables.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;

public class ActvityAirlinkReadyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1's view contains the layout_add_device_hint include, placed at slot 4. The toolbar
        // and title includes sit directly under the root at slots 2 and 3. The size 8 matches the
        // bindings array length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_device_hint"},
            new int[] {4},
            new int[] { com.pellania.witt.sousvide.R.layout.layout_add_device_hint});
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_screen_title"},
            new int[] {2, 3},
            new int[] { com.pellania.witt.sousvide.R.layout.layout_toolbar,
                com.pellania.witt.sousvide.R.layout.layout_screen_title});
        // Only slots 5 to 7 are found by id. Slots 0 and 1 are found by their tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconGuide, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView iconGuide;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final LayoutAddDeviceHintBinding mboundView11;
    @Nullable
    public final LayoutScreenTitleBinding sectionScreenTitle;
    @Nullable
    public final LayoutToolbarBinding sectionToolbar;
    @NonNull
    public final TextView tvHint;

    public ActvityAirlinkReadyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the screen title binding and 1 for the toolbar binding. The
        // hint binding has no slot here.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[7];
        this.iconGuide = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutAddDeviceHintBinding) bindings[4];
        // Links each included binding to this one, so a rebind request from a child is forwarded
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.sectionScreenTitle = (LayoutScreenTitleBinding) bindings[3];
        setContainedBinding(this.sectionScreenTitle);
        this.sectionToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.sectionToolbar);
        this.tvHint = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag executeBindings tests. No child owns it.
                mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated as well, so its own contents are redrawn in the
        // same pass.
        sectionToolbar.invalidateAll();
        sectionScreenTitle.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked after this one's own mask, so pending work anywhere in the
        // tree reports true.
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        if (sectionScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id, known or not, returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A change with fieldId 0 on the title or toolbar binding sets bit 0x1 or 0x2 and returns
        // true. Any other slot or fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionScreenTitle((LayoutScreenTitleBinding) object, fieldId);
            case 1 :
                return onChangeSectionToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionScreenTitle(LayoutScreenTitleBinding SectionScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionToolbar(LayoutToolbarBinding SectionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and toolbar settings are constants, so they are pushed only when 0x4 is set,
        // which only invalidateAll does.
        if ((dirtyFlags & 0x4L) != 0) {

            // The string is looked up from the root's resources, so it follows the current
            // configuration.
            this.sectionScreenTitle.setTitle(getRoot().getResources().getString(R.string.add_device));
            this.sectionToolbar.setShowBack(true);
            this.sectionToolbar.setShowMore(false);
        }
        // Runs after the setters above, so each child binding sees the new title and toolbar flags
        // in this same pass.
        executeBindingsOn(sectionToolbar);
        executeBindingsOn(sectionScreenTitle);
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static ActvityAirlinkReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActvityAirlinkReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActvityAirlinkReadyBinding>inflate(inflater, R.layout.actvity_airlink_ready, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActvityAirlinkReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActvityAirlinkReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.actvity_airlink_ready, null, false), bindingComponent);
    }
    @NonNull
    public static ActvityAirlinkReadyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActvityAirlinkReadyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag, or RuntimeException is thrown.
        if (!"layout/actvity_airlink_ready_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActvityAirlinkReadyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionScreenTitle
        flag 1 (0x2L): sectionToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
