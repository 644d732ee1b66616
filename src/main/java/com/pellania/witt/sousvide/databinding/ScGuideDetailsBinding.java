/*
 * Binds a GuideDetailsVM to the sc_guide_details layout, which holds a RecyclerView and two
 * included child bindings: a screen-title section and a library-description section. The model's
 * title string goes into the title child, and its description model goes into the description
 * child. Its observable item list and item binding go into the RecyclerView's adapter. Changes to
 * the title or the list set bits in mDirtyFlags, and executeBindings takes a snapshot of those
 * bits and updates only the affected targets. It then runs the children's pending bindings in the
 * same pass, and invalidateAll and hasPendingBindings also reach both children.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsVM;
import com.pellania.witt.sousvide.presentation.screen.guide_details.ItemGuideItemVM;

public class ScGuideDetailsBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root at index 0 holds both includes. Title goes to binding index 2 and description
        // to index 3, with their layout resources listed in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_screen_title", "layout_library_description"},
            new int[] {2, 3},
            new int[] {com.pellania.witt.sousvide.R.layout.layout_screen_title, com.pellania.witt.sousvide.R.layout.layout_library_description});
    }
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone, so only the bound views and the two includes appear in
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding sectionScreenTitle;
    @Nullable
    public final com.pellania.witt.sousvide.databinding.LayoutLibraryDescriptionBinding sectionDescription;
    // variables
    @Nullable
    private GuideDetailsVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScGuideDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four local observable slots: 0 title, 1 title child, 2 items list, 3 description child,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.sectionDescription = (com.pellania.witt.sousvide.databinding.LayoutLibraryDescriptionBinding) bindings[3];
        // setContainedBinding makes this binding the parent of the child, so the child's rebinds
        // run through this binding's pass.
        setContainedBinding(this.sectionDescription);
        this.sectionScreenTitle = (com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) bindings[2];
        setContainedBinding(this.sectionScreenTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask (0x35, 0x31, 0x30, 0x34), so it refreshes the
                // title, the description model and the list. The children are invalidated
                // separately because these flags do not cover their views.
                mDirtyFlags = 0x20L;
        }
        sectionScreenTitle.invalidateAll();
        sectionDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs the children.
        if (sectionScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (sectionDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 12, the one setViewModel announces, is handled; any other id returns false.
            if (12 == variableId) {
                setViewModel((GuideDetailsVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask, so a new model refreshes all three targets and
            // re-registers the title and items observables on the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public GuideDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                // Neither bit 1 (0x2) nor bit 3 (0x8) appears in any executeBindings mask. A
                // change here updates no view in this binding, but the pass still ends by running
                // both children's bindings.
                return onChangeSectionScreenTitle((LayoutScreenTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableArrayList<ItemGuideItemVM>) object, fieldId);
            case 3 :
                return onChangeSectionDescription((LayoutLibraryDescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionScreenTitle(LayoutScreenTitleBinding SectionScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ItemGuideItemVM> ViewModelItems, int fieldId) {
        // fieldId 0 means the list as a whole changed. Only that value sets bit 2 and re-applies
        // the adapter; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionDescription(LayoutLibraryDescriptionBinding SectionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the lock means a title or list change that arrives during the pass
            // sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableArrayList<com.pellania.witt.sousvide.presentation.screen.guide_details.ItemGuideItemVM> viewModelItems = null;
        com.pellania.witt.sousvide.presentation.screen.guide_details.SectionGuideDescriptionVM viewModelSectionDescriptionVM = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.pellania.witt.sousvide.presentation.screen.guide_details.ItemGuideItemVM> viewModelItemBind = null;
        com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsVM viewModel = mViewModel;

        // 0x35 is the union of the three masks below. If dirtyFlags is only 0x2 or 0x8, every read
        // is skipped.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 = full refresh 0x20 | new model 0x10 | title 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // sectionDescriptionVM is read with a plain getter and is not registered. It is
            // re-read only on a new model or a full refresh (0x30), so replacing it inside the
            // same model is not picked up before then.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sectionDescriptionVM
                        viewModelSectionDescriptionVM = viewModel.getSectionDescriptionVM();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // items and itemBind are read together under 0x34, so a list change (bit 2)
                    // also re-reads itemBind. Only items is registered, in slot 2.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                    }
                    updateRegistration(2, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter is set from the item binding wrapped by toItemBinding and from the list,
            // with null passed for the adapter, the item ids and the view-holder factory. With a
            // null model, both the binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The description child receives the model object itself, and its own bindings decide
            // what it shows.
            this.sectionDescription.setViewModel(viewModelSectionDescriptionVM);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or null title observable passes null as the title.
            this.sectionScreenTitle.setTitle(viewModelTitleGet);
        }
        // The children run after their inputs are set, so they show this pass's values. This
        // happens on every pass, whichever bits were dirty.
        executeBindingsOn(sectionScreenTitle);
        executeBindingsOn(sectionDescription);
    }
    @NonNull
    public static ScGuideDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScGuideDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScGuideDetailsBinding>inflate(inflater, R.layout.sc_guide_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScGuideDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScGuideDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // As on every inflate path, the root goes through bind and must carry this layout's tag.
        return bind(inflater.inflate(R.layout.sc_guide_details, null, false), bindingComponent);
    }
    @NonNull
    public static ScGuideDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScGuideDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the "layout/sc_guide_details_0" tag, including one whose tag the
        // constructor has already cleared to null, throws a RuntimeException.
        if (!"layout/sc_guide_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScGuideDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): sectionScreenTitle
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): sectionDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
