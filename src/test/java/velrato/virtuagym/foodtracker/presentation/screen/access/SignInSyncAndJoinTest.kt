package velrato.virtuagym.foodtracker.presentation.screen.access

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.FoodApiServer
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.sync.worker.fullSync
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class SignInSyncAndJoinTest {

    private val server = FoodApiServer.start(0)

    @Before
    fun pointTheAppAtTheServer() {
        System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
        System.setProperty(FoodApiServer.IP_URL_PROPERTY, server.ipUrl())
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
        server.stop()
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
        System.clearProperty(FoodApiServer.IP_URL_PROPERTY)
    }

    /**
     * Ann has a plan, a banana in today's diary and her weight on the server. On a fresh device she
     * signs in through the form: her data comes down with the sync after sign-in, and she lands on
     * the food home with the banana, not on the onboarding.
     */
    @Test
    fun aReturningUserSignsInAndLandsOnTheFoodHomeWithHerPlanDiaryAndWeight() {
        server.addUser("ann@example.com", "secret", "Ann").putAll(mapOf("weight" to 68.0, "weight_unit" to "kg"))
        val banana = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["id"]
        val today = Timestamp.now()
        send("food/plan", "ann@example.com", "secret", """{"diet_id":"balanced","pref_weight":65,"calories":2000,"protein":100,"fats":60,"carbs":250,
            "daily_need":2000,"start_date":${Timestamp.daysFromToday(-1).seconds},"end_date":${Timestamp.daysFromToday(83).seconds}}""")
        send("food", "ann@example.com", "secret", """{"food_id":"$banana","date":${today.noonOfDay.seconds},"portion_id":0,"amount":1.0,"eaten":1,"eattime":1,"weight":100.0}""")

        val home = follow(submit(StartApp.launch(), "ann@example.com", "secret", joining = false))
        val texts = StartApp.waitForTexts(home.window.decorView) { "Banana" in it }

        assertTrue(home.javaClass.name, home is FoodHomeActivity)
        assertTrue(texts.toString(), "Banana" in texts)
        assertEquals(68f, UserDetails().userWeightInKg)
    }

    /**
     * Bea joins with a new e-mail: the server holds her account and the onboarding opens. Her answers
     * (Anna, female, 170 cm, 80 kg, to 74 kg) stay on the device and reach the server with the next
     * full sync, and a food's details open for her.
     */
    @Test
    fun aNewUserJoinsAndHerOnboardingAnswersStayAfterASync() {
        val onboarding = open(OnboardingActivity::class.java, started(submit(StartApp.launch(), "bea@example.com", "secret1", joining = true)))
        assertEquals(200, send("user/current", "bea@example.com", "secret1"))
        // The loader's endless animation would keep the looper busy: frames run only as time passes.
        ShadowChoreographer.setPaused(true)

        val page = onboarding.window.decorView
        val next = onboarding.getString(R.string.next_page_button)
        type(page, "Anna"); tap(page, next)
        tap(page, onboarding.getString(R.string.female)); tap(page, next)
        type(page, "170"); tap(page, next)
        type(page, "80"); tap(page, next)
        type(page, "74"); tap(page, next)
        tap(page, onboarding.getString(R.string.onboarding_free_time_sitting_title)); tap(page, next)
        tap(page, next)
        tap(page, onboarding.getString(R.string.let_s_go_now))
        assertEquals(FoodHomeActivity::class.java.name, started(onboarding).component!!.className)
        // The finished onboarding ends, so no frame it waits for holds the sync's start on the looper.
        screens.forEach { it.pause().stop().destroy() }

        assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
        val device = UserDetails()
        assertEquals(listOf("Anna", Gender.FEMALE, 170f, 80f), listOf(device.firstName, device.gender, device.getHeight().value, device.getWeight().value))
        val onServer = server.userOf(device.userId.toLong())
        assertEquals(listOf("Anna", "f", 170.0, 80.0), listOf(onServer["firstname"], onServer["gender"], (onServer["length"] as Number).toDouble(), (onServer["weight"] as Number).toDouble()))

        // A scanned food's details open; they give its energy in minutes of activity at her weight.
        server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)
        val scanned = open(BarcodeResultActivity::class.java, BarcodeResultActivity.createIntent(onboarding, "8710400000028", null, Timestamp.now().millis, false, false, false))
        val detail = open(FoodDetailActivity::class.java, started(scanned))
        assertTrue(StartApp.visibleTexts(detail.window.decorView).toString(), StartApp.waitFor { "Banana" in StartApp.visibleTexts(detail.window.decorView) })
    }

    /** Joining with an e-mail that is taken shows what the server answered, and the form stays. */
    @Test
    fun joiningWithATakenEmailShowsTheServersMessage() {
        server.addUser("ann@example.com", "secret", "Ann")
        val access = submit(StartApp.launch(), "ann@example.com", "secret1", joining = true)
        val texts = StartApp.waitForTexts(access.window.decorView) { "Email already in use" in it }

        assertTrue(texts.toString(), "Email already in use" in texts)
    }

    /** Ann sends the form and leaves the sign-in screen before the server's answer arrives: it opens nothing. */
    @Test
    fun leavingTheSignInScreenBeforeTheAnswerOpensNothing() {
        server.addUser("ann@example.com", "secret", "Ann")
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        val access = submit(StartApp.launch(), "ann@example.com", "secret", joining = false)
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(access); callActivityOnStop(access); callActivityOnDestroy(access)
        }
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        main.uncaughtExceptionHandler = handler

        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(null, shadowOf(access).nextStartedActivity)
    }

    /** On the sign-in form, the help link opens the password reset page in the app. */
    @Test
    fun theFormsHelpLinkOpensThePasswordResetPage() {
        val access = StartApp.launch()
        access.findViewById<TextView>(R.id.signin_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        access.findViewById<View>(R.id.signup_screen)!!.findViewById<TextView>(R.id.help_button)!!.performClick()
        val page = StartApp.launch(shadowOf(access).nextStartedActivity)

        assertTrue(page.javaClass.name, page is WebPageActivity)
        assertEquals("https://account.example/password-reset", (page as WebPageActivity).getUrl())
        assertTrue(StartApp.visibleTexts(page.window.decorView).toString(), "Password reset title" in StartApp.visibleTexts(page.window.decorView))
    }

    /** Types [text] in the field of the onboarding's page (the pages it showed before stay composed, off the screen). */
    private fun type(page: View, text: String) {
        val field = nodes(page).first { SemanticsActions.SetText in it.config && it.boundsInRoot.left >= 0f && it.boundsInRoot.right in 1f..page.width.toFloat() }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /**
     * Taps what shows [label] a moment after the page has shown, as a user does: the page's focus
     * request (after 100 ms of real time) has landed, and does not pull the pager back while the
     * next page slides in as the clock runs.
     */
    private fun tap(page: View, label: String) {
        assertTrue(label, StartApp.waitFor { nodes(page).any { SemanticsActions.OnClick in it.config && label in it.texts() } })
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        StartApp.click(page, label)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            nodes(page)
        }
    }

    /** The nodes of the page as a drawn frame lays them out (Robolectric draws none). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(page: View) = StartApp.composeRoot(page)!!.let {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Opens the form on the sign-in screen (to join or to sign in), fills it in and sends it. */
    private fun submit(access: Activity, email: String, password: String, joining: Boolean): Activity {
        access.findViewById<TextView>(if (joining) R.id.signup_button else R.id.signin_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        access.findViewById<TextView>(R.id.email_input)!!.text = email
        access.findViewById<TextView>(R.id.email_edit_text)!!.text = password
        val form = access.findViewById<View>(R.id.signup_screen)!!
        form.findViewById<TextView>(if (joining) R.id.third_button else R.id.login_button)!!.performClick()
        return access
    }

    /** The screen the app shows once the sign-in screen has started the next one. */
    private fun follow(access: Activity): Activity = StartApp.launch(started(access))

    /** What [screen] starts next, once it has started it. */
    private fun started(screen: Activity): Intent {
        var next: Intent? = null
        for (wait in 1..600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(screen).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        return next!!
    }

    /** Opens [screen] with [intent]; it ends with the test. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().also { screens += it }.get()

    /** Sends [json] to the server under [path] as that user, as the app would (a GET without it); answers the status. */
    private fun send(path: String, email: String, password: String, json: String? = null): Int {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", Credentials.basic(email, password))
        json?.let { request.put(it.toRequestBody("application/json".toMediaType())) }
        return OkHttpClient().newCall(request.build()).execute().use { it.code }
    }
}
