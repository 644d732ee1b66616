/*
 * Shows a focusable PopupWindow of choices backed by a lazily built view model, and on each
 * dismissal passes the view model's selected items to a replaceable handler. Callers fill it
 * through one of the setSource overloads.
 */
package com.garvavik.katana.ui_lib.adv_popup_selection.adv_popup_selection

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import com.garvavik.katana.ui_lib.adv_popup_selection.SingleChoicePopupMenu_ViewModel
import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice
import com.pellania.titanplan.view.ui_lib.adv_popup_selection.ItemPopup_ViewModel
import com.pellania.witt.sousvide.BR
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.presentation.custom_ui.ui_lib.single_choice_recyclerview.ItemMultipleChoiceHandler
import java.util.ArrayList

class SingleChoicePopupMenu(contentView: View, width: Int, height: Int, var isMultipleChoice: Boolean) : PopupWindow() {

  /**
   * Built on first access, so isMultipleChoice picks the item layout only if set before then;
   * later changes do not rebuild it.
   */
  val viewModel: SingleChoicePopupMenu_ViewModel by lazy {
    SingleChoicePopupMenu_ViewModel(
        if (isMultipleChoice) R.layout.item_multiple_choice else R.layout.item_single_choice,
        BR.item, isMultipleChoice)
  }

  /**
   * Defaults to a no-op, so dismissal reports selections nowhere until a handler is assigned.
   */
  var itemMultipleChoiceHandler: ItemMultipleChoiceHandler
      = object : ItemMultipleChoiceHandler {
    override fun onSelecteds(items: MutableList<ItemChoice>) {

    }
  }

  init {
    setContentView(contentView)
    setWidth(width)
    setHeight(height)
    // A non-null background together with outside-touchable and focusable lets an outside touch
    // dismiss the popup.
    setBackgroundDrawable(BitmapDrawable())
    isOutsideTouchable = true
    isFocusable = true

    setOnDismissListener {
      itemMultipleChoiceHandler.onSelecteds(viewModel.selecteds)
    }
  }

  fun setSource(currentItem: ItemPopup_ViewModel?, list: List<ItemPopup_ViewModel>) {
    viewModel.setCurrentItem(currentItem)
    viewModel.setItems(list)
  }

  /**
   * Used for multiple choice; a null selection leaves currentItems as they are.
   */
  fun setSource(selected: ArrayList<ItemPopup_ViewModel>?, list: List<ItemPopup_ViewModel>) {
    viewModel.setCurrentItems(selected)
    viewModel.setItems(list)
  }
}
