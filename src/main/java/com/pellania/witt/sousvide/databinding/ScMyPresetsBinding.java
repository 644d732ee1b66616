/*
 * Binds the sc_my_presets layout to a MyPresetVM. The model's item list feeds a RecyclerView pager
 * and also decides which of two panels is shown: one when the list has items, the other when it is
 * empty. The list is observed through updateRegistration, so list notifications set dirty bit 0x2
 * and the next executeBindings pass recounts the list and refreshes visibility and the adapter.
 * setViewModel sets bit 0x4, and invalidateAll sets 0x8, which also pushes fixed back and more
 * flags into the included toolbar. Each pass clears the mask and ends by running the toolbar's own
 * bindings.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.my_presets.ItemMyPresetVM;
import com.pellania.witt.sousvide.presentation.screen.my_presets.MyPresetVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ScMyPresetsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0 includes layout_toolbar at slot 4. Slots 1 to 3 are views that
        // carry binding expressions, and slots 5 to 11 come from the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar"},
                new int[] {4},
                new int[] {R.layout.layout_toolbar});
        // Views reached only by id, such as the buttons and the page indicator, get fixed slots 5
        // to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 5);
        sViewsWithIds.put(R.id.btnNewPreset, 6);
        sViewsWithIds.put(R.id.pageIndicatorView, 7);
        sViewsWithIds.put(R.id.btnStartCooking, 8);
        sViewsWithIds.put(R.id.btnEditPreset, 9);
        sViewsWithIds.put(R.id.btnShare, 10);
        sViewsWithIds.put(R.id.btnNewPresetEmpty, 11);
    }
    // views
    @NonNull
    public final android.widget.Button btnEditPreset;
    @NonNull
    public final android.widget.TextView btnNewPreset;
    @NonNull
    public final android.widget.Button btnNewPresetEmpty;
    @NonNull
    public final android.widget.Button btnShare;
    @NonNull
    public final android.widget.Button btnStartCooking;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPager;
    @NonNull
    public final android.widget.RelativeLayout sectionHeader;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    // variables
    @Nullable
    private MyPresetVM mViewModel;
    /**
     * Bit 0x1 means toolbar, 0x2 the items list, 0x4 the view model and 0x8 full invalidation. All
     * bits start set.
     */
    private long mDirtyFlags = -1L;

    public ScMyPresetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the toolbar at 0 and the view model's item list at 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnEditPreset = (android.widget.Button) bindings[9];
        this.btnNewPreset = (android.widget.TextView) bindings[6];
        this.btnNewPresetEmpty = (android.widget.Button) bindings[11];
        this.btnShare = (android.widget.Button) bindings[10];
        this.btnStartCooking = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views found by tag rather than id have their layout tags cleared after mapping; the root
        // and rvPager are among them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pageIndicatorView = (com.rd.PageIndicatorView) bindings[7];
        this.rvPager = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvPager.setTag(null);
        this.sectionHeader = (android.widget.RelativeLayout) bindings[5];
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[4];
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.sectionToolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8. executeBindings tests the mask against 0xe, which includes 0x8, so a full
     * invalidation also rereads the model and list and pushes the toolbar flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        sectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is viewModel; any other id returns false and stores nothing. A value of
        // another type fails the cast with a ClassCastException.
        if (12 == variableId) {
            setViewModel((MyPresetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without checks, sets bit 0x4, notifies listeners of property 12 and
     * schedules a rebind. Null is accepted: the next pass then treats the list as empty and passes
     * nulls to the pager.
     */
    public void setViewModel(@Nullable MyPresetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MyPresetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the observed item list; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableArrayList<ItemMyPresetVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableArrayList<ItemMyPresetVM> ViewModelItems, int fieldId) {
        // A list notification arriving as fieldId 0 sets 0x2, so the next pass counts the items
        // again.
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
        int viewModelItemsSize = 0;
        boolean viewModelItemsSizeInt0 = false;
        boolean viewModelItemsSizeInt0Boolean = false;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<ItemMyPresetVM> viewModelItemBind = null;
        android.databinding.ObservableArrayList<ItemMyPresetVM> viewModelItems = null;
        MyPresetVM viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so a list change, a new model or a full invalidation rereads the
        // model. A toolbar-only change (0x1) skips this block and leaves the panels and pager
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBind
                    viewModelItemBind = viewModel.getItemBind();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points local field 1 at the current list, or drops observation when it is null,
                // so a previous model's list stops marking this binding dirty.
                updateRegistration(1, viewModelItems);

                // A null list leaves the size at 0 and counts as empty. With 3 items, 3 > 0 gives
                // true for the first panel and false for the second; with 0 items or no list the
                // two flags swap.
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }
                // read viewModel.items.size() > 0
                viewModelItemsSizeInt0 = (viewModelItemsSize) > (0);
                // read viewModel.items.size() == 0
                viewModelItemsSizeInt0Boolean = (viewModelItemsSize) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The two flags are always opposites, so exactly one of mboundView1 and mboundView3
            // gets true.
            CommonBindingAdapter.setVisible(this.mboundView1, viewModelItemsSizeInt0);
            CommonBindingAdapter.setVisible(this.mboundView3, viewModelItemsSizeInt0Boolean);
            // The item binding and the list may both be null when no model is set. No custom
            // adapter, item ids or view-holder factory are passed.
            BindingRecyclerViewAdapters.setAdapter(this.rvPager, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Only invalidateAll sets 0x8, so the toolbar's back and more flags are pushed on full
        // invalidation, not on list or model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sectionToolbar.setShowBack(true);
            this.sectionToolbar.setShowMore(true);
        }
        // Comes after the toolbar setters above, so the toolbar binds with the values it was just
        // given.
        executeBindingsOn(sectionToolbar);
    }
	@NonNull
    public static ScMyPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScMyPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScMyPresetsBinding>inflate(inflater, R.layout.sc_my_presets, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ScMyPresetsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScMyPresetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, which keeps a foreign view from
        // being bound as this type.
        if (!"layout/sc_my_presets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScMyPresetsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sectionToolbar
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
