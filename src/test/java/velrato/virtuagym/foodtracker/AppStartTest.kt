package velrato.virtuagym.foodtracker

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.session.AuthType
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity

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

    /**
     * A signed-in user without a food plan is new: the launcher opens the onboarding.
     */
    @Test
    fun newUserLandsOnOnboarding() {
        VelratoAppBase.prefs.setEmail("ann@example.com")
        VelratoAppBase.prefs.setPassword("secret")
        VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString())
        val screen = StartApp.launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
    }
}
