package com.zalviria.sdk.presentation

import android.graphics.Color
import com.zalviria.sdk.ColorParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresentationModelTest {

    @Test
    fun overlayIsHalfBlackUntilTheServerColourAndAlphaReplaceIt() {
        val model = PresentationModel()
        assertEquals(Color.argb(128, 0, 0, 0), model.overlayArgb)

        model.setOverlayColor(ColorParser.parseColor("rgb(255, 0, 0)"))
        model.setOverlayAlpha(0.25f)
        assertEquals(Color.argb(64, 255, 0, 0), model.overlayArgb)
    }
}
