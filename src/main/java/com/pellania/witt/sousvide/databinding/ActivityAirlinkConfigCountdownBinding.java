/*
 * Binds the airlink config countdown layout, which declares no variables. Its only binding work is
 * to fill the included toolbar and title sections with fixed values and to keep the included
 * sections in step. The constructor maps the views into eight slots, stores them and calls
 * invalidateAll, which sets the full-refresh bit 0x4. Changes in the title or toolbar section mark
 * bits 0x1 or 0x2. executeBindings clears all bits under the lock, writes the fixed settings only
 * when 0x4 is set, and then runs each included section's bindings.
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

import com.pellania.witt.sousvide.BR;
import com.pellania.witt.sousvide.R;

public class ActivityAirlinkConfigCountdownBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root and 1 an inner RelativeLayout. The toolbar and title sit in slots
    // 2 and 3 under the root, and the hint section sits in slot 4 under slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_screen_title"},
        new int[] {2, 3},
        new int[] {R.layout.layout_toolbar,
        R.layout.layout_screen_title});
    sIncludes.setIncludes(1, 
        new String[] {"layout_add_device_hint"},
        new int[] {4},
        new int[] {R.layout.layout_add_device_hint});
    // Id-bearing views without expressions take slots 5 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconGuide, 5);
    sViewsWithIds.put(R.id.tvHint, 6);
    sViewsWithIds.put(R.id.cancel_search, 7);
  }
  // views
  @NonNull
  public final Button cancelSearch;
  @NonNull
  public final ImageView iconGuide;
  @Nullable
  public final com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding sectionScreenTitle;
  @Nullable
  public final com.pellania.witt.sousvide.databinding.LayoutToolbarBinding sectionToolbar;
  @NonNull
  public final TextView tvHint;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  /**
   * The hint section is held privately and is not among the observed local fields, so its changes
   * set no bit here. It is still invalidated, checked and executed along with the other sections.
   */
  @Nullable
  private final com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding mboundView11;

  /**
   * Bits: 0x1 title section, 0x2 toolbar section, 0x4 full refresh. The initial -1 is replaced by
   * 0x4 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ActivityAirlinkConfigCountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable local fields, ids 0 and 1, matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.cancelSearch = (Button) bindings[7];
    this.iconGuide = (ImageView) bindings[5];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.sectionScreenTitle = (com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) bindings[3];
    setContainedBinding(this.sectionScreenTitle);
    this.sectionToolbar = (com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) bindings[2];
    setContainedBinding(this.sectionToolbar);
    this.tvHint = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: only 0x4 gates work in executeBindings, so other bits would add
        // nothing.
        mDirtyFlags = 0x4L;
    }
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
    if (sectionToolbar.hasPendingBindings()) {
        return true;
    }
    if (sectionScreenTitle.hasPendingBindings()) {
        return true;
    }
    // The hint section counts as pending here, even though its changes never mark this binding's
    // flags.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared for this layout. The value is not stored, and any id reports
      // true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSectionScreenTitle((com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding) object, fieldId);
      case 1 :
        return onChangeSectionToolbar((com.pellania.witt.sousvide.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSectionScreenTitle(com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding SectionScreenTitle, int fieldId) {
    // Only a whole-object change marks the bit; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSectionToolbar(com.pellania.witt.sousvide.databinding.LayoutToolbarBinding SectionToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Neither 0x1 nor 0x2 matches the 0x4 test in executeBindings, so for these changes only
          // the executeBindingsOn calls do work.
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
      // Copied and cleared under the lock, so bits set during binding are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x4, so the title and toolbar settings are written
    // once. A later toolbar change leaves 0x2 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        this.sectionScreenTitle.setTitle(getRoot().getResources().getString(R.string.add_device_menu));
        this.sectionToolbar.setShowBack(true);
        this.sectionToolbar.setShowMore(false);
    }
    // The included sections bind last, after receiving the values set above.
    executeBindingsOn(sectionToolbar);
    executeBindingsOn(sectionScreenTitle);
    executeBindingsOn(mboundView11);
  }
  public static ActivityAirlinkConfigCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAirlinkConfigCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAirlinkConfigCountdownBinding)DataBindingUtil.<ActivityAirlinkConfigCountdownBinding>inflate(inflater, R.layout.activity_airlink_config_countdown, root, attachToRoot, bindingComponent);
  }
  public static ActivityAirlinkConfigCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAirlinkConfigCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and checks the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_airlink_config_countdown, null, false), bindingComponent);
  }
  public static ActivityAirlinkConfigCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAirlinkConfigCountdownBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged as the root of activity_airlink_config_countdown is accepted. Anything
    // else, including a null tag, throws RuntimeException.
    if (!"layout/activity_airlink_config_countdown_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAirlinkConfigCountdownBinding(bindingComponent, view);
  }
}
