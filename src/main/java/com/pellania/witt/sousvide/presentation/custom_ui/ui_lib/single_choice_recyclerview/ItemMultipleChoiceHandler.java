/*
 * Callback interface that hands back the whole list of chosen items in a single call.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.ui_lib.single_choice_recyclerview;

import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice;

import java.util.List;

public interface ItemMultipleChoiceHandler {

  void onSelecteds(List<ItemChoice> itemChoiceSelecteds);
}
