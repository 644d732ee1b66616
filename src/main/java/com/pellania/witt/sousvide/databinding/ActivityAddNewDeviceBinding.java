/*
 * Binds the add-device screen layout to an OldAddNewDeviceVM. It feeds the view model's item list
 * and item binding into a RecyclerView adapter and fills the included toolbar, title and hint
 * sections. The constructor maps the inflated views into slots, stores them in fields and calls
 * invalidateAll, which marks a full refresh. Setters and change callbacks record work as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views tied to them. The included section bindings are invalidated, checked for pending work
 * and executed from this binding's own methods, so they stay in step with it.
 */
package com.pellania.witt.sousvide.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pellania.witt.sousvide.BR;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.custom_ui.custombinding.RecyclerUtilBindingAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityAddNewDeviceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots: slot 0 is the root RelativeLayout, 1 the LinearLayout and 2 the
    // RecyclerView. The includes and the id-bearing views fill slots 3 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The toolbar and screen title are included inside the LinearLayout in slot 1 and land in
    // slots 3 and 4.
    sIncludes.setIncludes(1, 
        new String[] {"layout_toolbar", "layout_screen_title"},
        new int[] {3, 4},
        new int[] {R.layout.layout_toolbar,
        R.layout.layout_screen_title});
    // The hint section is included directly under the root, in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"layout_add_device_hint"},
        new int[] {5},
        new int[] {R.layout.layout_add_device_hint});
    // Views that have an id but no binding expression take the remaining slots 6 to 10, which the
    // constructor reads back into the public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRefresh, 6);
    sViewsWithIds.put(R.id.etSSID, 7);
    sViewsWithIds.put(R.id.imgWiFiList, 8);
    sViewsWithIds.put(R.id.etPsw, 9);
    sViewsWithIds.put(R.id.cbLaws, 10);
  }
  // views
  @NonNull
  public final CheckBox cbLaws;
  @NonNull
  public final EditText etPsw;
  @NonNull
  public final EditText etSSID;
  @NonNull
  public final ImageView imgWiFiList;
  @Nullable
  public final com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding sectionHint;
  @Nullable
  public final com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding sectionScreenTitle;
  @Nullable
  public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final android.support.v7.widget.RecyclerView mboundView2;
  // variables
  @Nullable
  private OldAddNewDeviceVM mViewModel;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. Bits:
   * 0x1 title section, 0x2 view model item list, 0x4 toolbar section, 0x8 hint section, 0x10 view
   * model, 0x20 full refresh.
   */
  private long mDirtyFlags = -1L;
  public ActivityAddNewDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange dispatches
    // on.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.cbLaws = (CheckBox) bindings[10];
    this.etPsw = (EditText) bindings[9];
    this.etSSID = (EditText) bindings[7];
    this.imgWiFiList = (ImageView) bindings[8];
    this.layoutRefresh = (SwipeRefreshLayout) bindings[6];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.sectionHint = (com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding) bindings[5];
    setContainedBinding(this.sectionHint);
    this.sectionScreenTitle = (com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) bindings[4];
    setContainedBinding(this.sectionScreenTitle);
    this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[3];
    setContainedBinding(this.sectionToolbar);
    setRootTag(root);
    // Schedules the first full bind; nothing is written to the views until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 alone drives a full pass: it lies in mask 0x32, so the
        // view model is re-read, and it also passes the 0x20 test, so the fixed title and toolbar
        // settings are rewritten.
        mDirtyFlags = 0x20L;
    }
    // The included sections are invalidated too, so they also rebind fully in the same pass.
    sectionToolbar.invalidateAll();
    sectionScreenTitle.invalidateAll();
    sectionHint.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first, then each included section, so pending work in
        // any child counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sectionToolbar.hasPendingBindings()) {
        return true;
    }
    if (sectionScreenTitle.hasPendingBindings()) {
        return true;
    }
    if (sectionHint.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and any other id returns false. A value of the wrong type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((OldAddNewDeviceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OldAddNewDeviceVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies in mask 0x32, so the next executeBindings re-reads items and itemBind and
      // resets the adapter. It does not pass the 0x20 test, so the fixed settings are left alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Nullable
  public OldAddNewDeviceVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one observed object and its own dirty bit. An unknown id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeSectionScreenTitle((com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModelItems((ObservableArrayList<ItemNetInfoVM>) object, fieldId);
      case 2 :
        return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
      case 3 :
        return onChangeSectionHint((com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSectionScreenTitle(com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding SectionScreenTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit. Other field ids return false and set
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableArrayList<ItemNetInfoVM> ViewModelItems, int fieldId) {
    // A change to the view model's list sets 0x2, which lies in mask 0x32, so the adapter is
    // applied again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSectionHint(com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding SectionHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bits 0x1, 0x4 and 0x8 match neither test in executeBindings. For these changes only
          // the executeBindingsOn calls at the end do work.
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
      // Flags are copied and cleared under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<ItemNetInfoVM> viewModelItems = null;
    OnItemBindClass<ItemNetInfoVM> viewModelItemBind = null;
    OldAddNewDeviceVM viewModel = mViewModel;

    // 0x32 is 0x20 | 0x10 | 0x2: a full refresh, a new view model or a changed item list. Example:
    // after only setViewModel the flags are 0x10, 0x10 & 0x32 is nonzero, and this block runs.
    if ((dirtyFlags & 0x32L) != 0) {


        // With a null view model, both values stay null and the adapter is set with a null list
        // and a null item binding.
        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.getItems();
          // read viewModel.itemBind
          viewModelItemBind = viewModel.getItemBind();
        }
        // Moves the list listener in slot 1 onto the current items. Passing null drops it, so a
        // replaced view model's old list no longer marks bit 0x2.
        updateRegistration(1, viewModelItems);
    }
    // These settings depend on no variable, so they are applied only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {

        RecyclerUtilBindingAdapter.setItemVerticalDecorator(this.mboundView2, true);
        this.sectionScreenTitle.setTitle(getRoot().getResources().getString(R.string.add_device_menu));
        this.sectionToolbar.setShowBack(true);
        this.sectionToolbar.setShowMore(false);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The adapter, item ids and view-holder factory are passed as null, so this binding
        // supplies none of them.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.<ItemNetInfoVM>toItemBinding(viewModelItemBind), viewModelItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // The included sections run their own pending bindings last, after this binding has pushed its
    // values into them, such as the title and toolbar flags.
    executeBindingsOn(sectionToolbar);
    executeBindingsOn(sectionScreenTitle);
    executeBindingsOn(sectionHint);
  }
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddNewDeviceBinding)DataBindingUtil.<ActivityAddNewDeviceBinding>inflate(inflater, R.layout.activity_add_new_device, root, attachToRoot, bindingComponent);
  }
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This path inflates without a parent and goes through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_add_new_device, null, false), bindingComponent);
  }
  public static ActivityAddNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddNewDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged as the root of activity_add_new_device is accepted. Any other view,
    // including one whose tag is null, throws RuntimeException.
    if (!"layout/activity_add_new_device_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddNewDeviceBinding(bindingComponent, view);
  }
}
