/*
 * Popup view model type; forwards layout, binding id and choice mode unchanged to
 * SingleChoice_ViewModel.
 */
package com.garvavik.katana.ui_lib.adv_popup_selection

import com.garvavik.katana.ui_lib.single_choice_recyclerview.SingleChoice_ViewModel

class SingleChoicePopupMenu_ViewModel(
    itemLayout: Int,
    objectId: Int,
    isMultipleChoice: Boolean) : SingleChoice_ViewModel(itemLayout, objectId, isMultipleChoice)
