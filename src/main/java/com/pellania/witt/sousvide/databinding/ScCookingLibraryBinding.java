/*
 * Binds a CookingLibraryVM to a RecyclerView and hosts an included layout_toolbar as a child
 * LayoutToolbarBinding. When the view model, its items list or a full invalidation is dirty,
 * executeBindings reads items and itemBind, re-registers observation of the list and passes both
 * to BindingRecyclerViewAdapters.setAdapter. Every pass then hands over to the toolbar through
 * executeBindingsOn. Changes reported for the registered items list set bit 0x1, so list edits
 * rebind without a new view model.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;

public class ScCookingLibraryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 for the three binding slots. setIncludes records that the root, slot 0, contains
        // one layout_toolbar include, whose binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
    // variables
    @Nullable
    private com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryVM mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScCookingLibraryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of local observed fields: the items list (0) and sectionToolbar (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the toolbar binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.sectionToolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The child is invalidated too, because its flags are
                // kept separately.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (sectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is viewModel; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model, or null, makes the next pass call
            // setAdapter again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered in executeBindings, and field 1 is the
        // contained toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableArrayList<com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatVM>) object, fieldId);
            case 1 :
                return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableArrayList<com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatVM> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0xd, so a toolbar change alone skips setAdapter
                    // and is handled only by executeBindingsOn.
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
        // Both stay null when viewModel is null, and setAdapter is then called with the null list
        // and toItemBinding(null).
        android.databinding.ObservableArrayList<com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatVM> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.pellania.witt.sousvide.presentation.screen.cooking_library.ItemMeatVM> viewModelItemBind = null;
        com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryVM viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1. Example: an item added to the list sets 0x1 through
        // onChangeViewModelItems, this branch runs, and setAdapter is called again with the same
        // list.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBind
                    viewModelItemBind = viewModel.getItemBind();
                }
                // Points local field 0 at the current list, or at nothing when viewModel is null,
                // so later list changes reach onFieldChange case 0.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs outside the mask check: the toolbar's own flags decide what it updates, whatever
        // this binding's flags were.
        executeBindingsOn(sectionToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
    public static ScCookingLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScCookingLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScCookingLibraryBinding>inflate(inflater, R.layout.sc_cooking_library, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ScCookingLibraryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ScCookingLibraryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view not tagged as inflated from sc_cooking_library.
        if (!"layout/sc_cooking_library_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScCookingLibraryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): sectionToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
