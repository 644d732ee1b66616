/*
 * Checks the convertThenFormat extensions, which convert a value from its source unit to the
 * target and print it with one decimal and the target's label: 60 °C gives 60 × 9/5 + 32 =
 * 140.0°F, and 2 inch gives 2 × 2.54 = 5.08, printed as 5.1 cm.
 */
package com.pellania.witt.sousvide.util.fomat_ktx

import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitFormatTest {

    @Test
    fun temperatureIsConvertedThenLabelledInTheTargetUnit() {
        assertEquals("140.0°F", 60f.convertThenFormat(TEMP_UNIT.TEMP_C, TEMP_UNIT.TEMP_F))
        assertEquals("60.0°C", 140f.convertThenFormat(TEMP_UNIT.TEMP_F, TEMP_UNIT.TEMP_C))
        assertEquals("58.5°C", 58.5f.convertThenFormat(TEMP_UNIT.TEMP_C, TEMP_UNIT.TEMP_C))
    }

    @Test
    fun thicknessIsConvertedBetweenCentimetresAndInches() {
        assertEquals("1.0 inch", 2.54f.convertThenFormat(THICKNESS_TYPE.CM, THICKNESS_TYPE.INCH))
        assertEquals("5.1 cm", 2f.convertThenFormat(THICKNESS_TYPE.INCH, THICKNESS_TYPE.CM))
    }
}
