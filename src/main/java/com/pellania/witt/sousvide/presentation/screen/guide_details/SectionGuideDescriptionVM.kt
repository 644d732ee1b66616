/*
 * Holds the observable fields of a data-bound sample temperature bar and copies every value of a
 * SampleTemperature into them when sampleTemperature is set.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.databinding.ObservableField
import android.databinding.ObservableFloat
import com.pellania.witt.sousvide.model.entity.SampleTemperature

/**
 * The sample bar of the guide description; setting sampleTemperature fills it.
 */
class SectionGuideDescriptionVM {
  val temperatureName = ObservableField<String>("")
  val temperatureValue = ObservableFloat()
  val timeStart = ObservableField<String>("")
  val timeEnd = ObservableField<String>("")
  val timeStartValue = ObservableFloat()
  val timeEndValue = ObservableFloat()
  val timeMin = ObservableFloat()
  val timeMax = ObservableFloat()

  var sampleTemperature: SampleTemperature? = null
    set(value) {
      field = value
      // Setting null stores null but leaves the fields showing the previous sample.
      value ?: return
      temperatureName.set(value.name)
      // Only the temperature needs converting to Float here; the time values are passed on as they
      // are.
      temperatureValue.set(value.temperature.toFloat())
      timeStart.set(value.timeStart)
      timeEnd.set(value.timeEnd)
      timeStartValue.set(value.timeStartValue)
      timeEndValue.set(value.timeEndValue)
      timeMin.set(value.timeMinValue)
      timeMax.set(value.timeMaxValue)
    }
}
