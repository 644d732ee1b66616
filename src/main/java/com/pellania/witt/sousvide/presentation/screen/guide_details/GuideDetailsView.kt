/*
 * Lets the presenter ask the screen to start cooking at a chosen temperature.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import com.pellania.witt.sousvide.model.entity.Temperature

interface GuideDetailsView {
  fun openStartCooking(temperature: Temperature)
}
