/*
 * Checks progressToDuration inside its range and at both bounds.
 */
package velrato.android.compose.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressToDurationTest {

    /** The animation of a progress value lasts in proportion to it, between 200 and 600 ms. */
    @Test
    fun durationFollowsTheProgressWithinItsBounds() {
        // 50 gives 300 ms, six per unit. 10 would give 60 and is raised to 200, while 150 would
        // give 900 and is capped at 600.
        assertEquals(300, progressToDuration(50))
        assertEquals(200, progressToDuration(10))
        assertEquals(600, progressToDuration(150))
        assertEquals(200, progressToDuration(-20))
    }
}
