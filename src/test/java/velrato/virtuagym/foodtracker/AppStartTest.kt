package velrato.virtuagym.foodtracker

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The app starts as Android starts it (FoodApplication, then the launcher), and a user who
     * is not signed in lands on the sign-in screen.
     */
    @Test
    fun signedOutUserLandsOnSignIn() {
        assertTrue(StartApp.launch() is AccessActivity)
    }
}
