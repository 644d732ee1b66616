package com.pellania.witt.sousvide.presentation.screen.guide_details

import com.pellania.witt.sousvide.model.entity.Temperature

/**
 * One temperature row of a guide item, drawn on its parent's time axis [timeMinValue, timeMaxValue].
 */
class ItemTemperatureVM(val temperature: Temperature, val timeMinValue: Float, val timeMaxValue: Float) {

  val name: String = temperature.name
  /**
   * Kept as a Float for the layout bindings.
   */
  val temperatureValue = temperature.temperature.toFloat()
  val timeStart: String = temperature.timeStart
  val timeEnd: String = temperature.timeEnd
  /**
   * The numeric ends that place the row on the axis, next to the texts timeStart and timeEnd.
   */
  val timeStartValue = temperature.timeStartValue
  val timeEndValue = temperature.timeEndValue

  companion object {
    fun newInstance(temperature: Temperature, timeMin: Float, timeMax: Float) = ItemTemperatureVM(temperature, timeMin, timeMax)
  }
}
