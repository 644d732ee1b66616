/*
 * Receives a tap on a temperature item together with the tapped view.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.view.View

interface ItemTemperatureHandler {
  fun click(itemView: View, item: ItemTemperatureVM)
}
