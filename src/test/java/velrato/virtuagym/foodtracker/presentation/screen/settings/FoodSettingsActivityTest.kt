package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.session.AuthType
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity

@RunWith(RobolectricTestRunner::class)
class FoodSettingsActivityTest {

    @Before
    fun signIn() {
        // The settings rows' icons turn for ever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        VelratoAppBase.prefs.setEmail("ann@example.com")
        VelratoAppBase.prefs.setPassword("secret")
        VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString())
        VelratoAppBase.prefs.setString("profile.firstname", "Ann")
        VelratoAppBase.prefs.setString("profile.lastname", "Smith")
    }

    @After
    fun followTheSystemTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun open(screen: FoodSettingsActivity.SettingScreen) = Robolectric.buildActivity(FoodSettingsActivity::class.java,
        FoodSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), screen)).setup().get().also { frames() }

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The account settings show the profile: name and e-mail. */
    @Test
    fun theAccountShowsTheProfile() {
        val texts = StartApp.visibleTexts(open(FoodSettingsActivity.SettingScreen.ACCOUNT).window.decorView)
        assertTrue(texts.toString(), "Ann Smith" in texts)
        assertTrue(texts.toString(), "ann@example.com" in texts)
    }

    /** Dark mode picked in the theme settings is kept and applied to the app (which then recreates the screen). */
    @Test
    fun darkModeIsKeptAndApplied() {
        val activity = open(FoodSettingsActivity.SettingScreen.THEME)
        click(activity.window.decorView, activity.getString(R.string.food_theme_dark_mode), idle = false)
        assertEquals(2, VelratoAppBase.prefs.getInt("app_theme", -1))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Logging out, once confirmed, ends the session and opens the sign-in screen. */
    @Test
    fun logOutEndsTheSessionAndOpensSignIn() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = open(FoodSettingsActivity.SettingScreen.OVERVIEW)
        click(activity.window.decorView, activity.getString(R.string.settings_option_log_out_title))
        click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.dialog_button_confirm))
        var next = shadowOf(activity).nextStartedActivity
        for (wait in 1..100) {
            if (next != null) break
            Thread.sleep(20)
            frames()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(AccessActivity::class.java.name, next!!.component!!.className)
        assertFalse(VelratoAppBase.prefs.haveCredentials())
    }

    private fun click(view: View, label: String, idle: Boolean = true) {
        composeRoot(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        if (idle) frames()
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
