/*
 * Robolectric tests of the cooking library list and the guide screen it opens, checking visible
 * text, the temperature unit and the next screen started. Robolectric only records startActivity
 * calls, so each step takes the intent the shadow application recorded and builds that activity by
 * hand. The tall screen qualifier gives the lists room, because a RecyclerView only creates child
 * views for rows inside its laid-out height, and getChildAt can only reach those. The unit test
 * changes the global Current setting and posts a settings event to see the shown rows re-render.
 */
package com.pellania.witt.sousvide.presentation.screen.cooking_library

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.presentation.event_bus.ESettingChanged
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsActivity
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CookingLibraryTest {

  /**
   * Collects visible, non-empty TextView texts depth-first into one shared list; children of
   * hidden groups are still visited, but isShown is false for them too, so they add nothing.
   */
  private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (v.isShown && v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
    if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    return out
  }

  private fun library(): Activity {
    // Uses the activity's own newIntent, so the screen starts with whatever extras it expects.
    val intent = CookingLibraryActivity.newIntent(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(CookingLibraryActivity::class.java, intent).setup().visible().get()
  }

  /** Opens Beef from the library and waits for its guide (read off the main thread) to show. */
  private fun beefGuide(): Activity {
    val list = library().findViewById<RecyclerView>(R.id.rvList)!!
    // The click only records the start; nextStartedActivity takes that intent off the shadow
    // application's queue.
    list.getChildAt(0).performClick()
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val guide = Robolectric.buildActivity(GuideDetailsActivity::class.java, next).setup().visible().get()
    // Polls at most 100 times with 20 ms sleeps, about 2 s, idling the looper so results posted
    // from the background read are handled; if "Steak" never appears the guide is returned anyway
    // and the caller's assertion fails.
    for (i in 0 until 100) {
      ShadowLooper.idleMainLooper()
      if ("Steak" in texts(guide.window.decorView)) break
      Thread.sleep(20)
    }
    return guide
  }

  @Test
  fun libraryListsSixMeats() {
    val list = library().findViewById<RecyclerView>(R.id.rvList)!!
    // The comparison is exact and ordered, so a row in a different order or an extra visible text
    // fails it.
    assertEquals(listOf("Beef", "Fish", "Lamb", "Pork", "Poultry", "Vegetables"), texts(list))
  }

  @Test
  fun beefShowsCutsWithRowsInCelsius() {
    val shown = texts(beefGuide().window.decorView)
    assertTrue(shown.toString(), shown.containsAll(listOf("Beef", "Steak", "Roast", "Medium rare", "52°C")))
  }

  @Test
  fun rowsFollowUnitChange() {
    val guide = beefGuide()
    // Current is global state, so the unit is set before the event is posted, and the handler
    // reads the new value.
    Current.tempUnit = TEMP_UNIT.TEMP_F
    ESettingChanged().post()
    ShadowLooper.idleMainLooper()
    val shown = texts(guide.window.decorView)
    // Celsius is restored before the assertion, so a failing check cannot leave Fahrenheit set for
    // later tests in the same process.
    Current.tempUnit = TEMP_UNIT.TEMP_C
    assertTrue(shown.toString(), "132.8°F" in shown && shown.none { it.endsWith("°C") })
  }

  @Test
  fun temperatureRowOpensStartCooking() {
    val cuts = beefGuide().findViewById<RecyclerView>(R.id.rvList)!!
    // Each cut row holds its own nested list with the same id rvList; this clicks the first
    // temperature row of the first cut.
    cuts.getChildAt(0).findViewById<RecyclerView>(R.id.rvList)!!.getChildAt(0).performClick()
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(StartCookActivity::class.java.name, next.component!!.className)
    // The row's Temperature travels as a Parcelable extra; 52 matches the "52°C" row shown in the
    // Celsius test.
    assertEquals(52, next.getParcelableExtra<Temperature>(StartCookActivity.KEY_TEMPERATURE)!!.temperature)
  }
}
