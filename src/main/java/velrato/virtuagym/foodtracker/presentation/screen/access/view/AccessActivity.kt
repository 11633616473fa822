/*
 * Runs the sign-in and sign-up entry screen: it puts an AccessForm fragment into the signup_screen
 * container, fills a background image carousel, and sends each button click and lifecycle event to
 * AccessPresenter. The presenter then calls back through the View methods here, which animate
 * between the landing buttons and the form overlay. onCreate sets up the window, form, buttons,
 * carousel and overlay before it attaches the presenter, so every callback finds its views and the
 * form ready. The inRegisterScreen flag is set here and read back by the presenter through
 * isInRegisterScreen to decide what back and clicks do.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.view

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.fadeIn
import velrato.android.common.extensions.fadeOut
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.show
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity
import velrato.android.common.presentation.widget.blur.RealtimeBlurView
import velrato.android.common.structure.presentation.widget.fragment.carousel.CarouselFragment
import velrato.android.common.ui.dialog.base.DialogCallbacks
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.ViewIds
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessPresenter
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import velrato.virtuagym.foodtracker.structure.presentation.dialog.LoggedOutDialog
import velrato.virtuagym.foodtracker.util.DisplayUtils
import javax.inject.Inject

class AccessActivity : FoodBaseActivity(), AccessPresenter.View {

    /**
     * Receives clicks, back presses and lifecycle events, and drives the View methods below; it is
     * attached only at the end of onCreate.
     */
    @Inject
    lateinit var presenter: AccessPresenter
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var foodNavigator: Navigator

    /**
     * Created in switchToSignUp during onCreate, so later callers may use it directly;
     * changeLoginButtonsToBrandedAppState still checks isInitialized and isAdded, since the
     * fragment commit is asynchronous.
     */
    private lateinit var accessForm: AccessForm
    /**
     * Set true whenever the form is shown and set false only when the fade-out in
     * animateSignupButtonUp ends.
     */
    private var inRegisterScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this stays ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTranslucentStatusBar(true)
        inject()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_main)

        initClickListeners()

        switchToSignUp()

        initButtonStyles()

        // A missing extra reads as false, so the dialog appears only when newIntent asked for it.
        if (intent.getBooleanExtra(EXTRA_SHOW_LOGGED_OUT_DIALOG, false)) {
            showLoggedOutDialog()
        }

        initCarousel()
        initOverlay()

        // Attached last so any View callback the presenter makes right away finds the form,
        // carousel and buttons in place.
        presenter.attachView(this)
    }

    private fun inject() {
    }

    /**
     * Back goes to the presenter, which may animate the form away or call close instead of
     * leaving.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Hiding the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // Resetting the navigation bar
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    override fun backToInitialState() {
        // Uses the same 300 ms as animateSignupButtonUp, so both directions of the transition are
        // symmetric.
        val duration: Long = 300
        findViewById<View>(ViewIds.signup_button)!!.animate().alpha(0f).duration = duration
        // Negative translationY moves the sign-in button up by 220 dp converted to pixels;
        // animateSignupButtonUp returns it to 0.
        findViewById<View>(ViewIds.signin_button)!!.animate()
                .translationY((-DisplayUtils.dpToPx(220f)).toFloat())
                .setDuration(duration).interpolator = AccelerateDecelerateInterpolator()
    }

    override fun showRegisterFragment() {
        findViewById<View>(ViewIds.signup_screen)!!.visibility = View.VISIBLE
        findViewById<View>(ViewIds.blur)!!.show()
        findViewById<View>(ViewIds.blur)!!.fadeIn()
        startImageCarousel()
        findViewById<View>(ViewIds.signin_button)!!.visibility = View.GONE
        // Alpha is reset to 1 because animateSignupButtonUp leaves this container faded to 0.
        findViewById<View>(ViewIds.signup_screen)!!.alpha = 1f

        setInRegisterScreen(true)
    }

    override fun close() {
        // Calls the base class's back handling directly; calling this class's override would only
        // route back to the presenter again.
        super<FoodBaseActivity>.onBackPressed()
    }

    fun setInRegisterScreen(inRegisterScreen: Boolean) {
        this.inRegisterScreen = inRegisterScreen
    }

    /**
     * Opens the password reset page in WebPageActivity, using the alternative URL when
     * userDetails.isBasicFit() is true.
     */
    fun switchToForgotPassword() {
        val isBasicFit = userDetails.isBasicFit()
        var passwordResetUrl = getString(R.string.password_reset_url)
        if (isBasicFit) {
            passwordResetUrl = getString(R.string.password_reset_url_basic_fit)
        }
        val webPageTitle = getString(R.string.password_reset_title)

        this@AccessActivity.startActivity(WebPageActivity.IntentFactory.createIntent(this, passwordResetUrl, webPageTitle))
    }

    /**
     * Shows the form, slides the landing buttons out, then puts the form into sign-in mode by
     * passing false.
     */
    override fun switchToRegister() {
        showRegisterFragment()
        backToInitialState()
        accessForm.setRegisterMode(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accessForm.onActivityResult(requestCode, resultCode, data)
    }

    override fun setRegisterMode(enabled: Boolean) {
        accessForm.setRegisterMode(enabled)
    }

    private fun showLoggedOutDialog() {
        // DismissDialogListener is a stateless object, so one shared instance serves every dialog.
        val dialog = LoggedOutDialog(this, DismissDialogListener)
        dialog.show()
    }

    override fun setApplicationName(appName: String) {
        accessForm.setApplicationName(appName)
    }

    /**
     * Reverses showRegisterFragment: the blur fades, both buttons return to translation 0 and full
     * alpha over 300 ms, and the form fades to 0.
     */
    override fun animateSignupButtonUp() {
        stopImageCarousel()
        findViewById<View>(ViewIds.blur)!!.fadeOut()
        val duration: Long = 300
        findViewById<Button>(ViewIds.signup_button)!!.visibility = View.VISIBLE
        findViewById<Button>(ViewIds.signup_button)!!
                .animate()
                .translationY(0f)
                .alpha(1f)
                .duration = duration
        findViewById<Button>(ViewIds.signin_button)!!.visibility = View.VISIBLE
        findViewById<Button>(ViewIds.signin_button)!!
                .animate()
                .translationY(0f)
                .alpha(1f)
                .duration = duration
        findViewById<RelativeLayout>(ViewIds.signup_screen)!!
                .animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // The form is removed from layout and the flag cleared only after the fade
                    // completes, so the screen counts as in register mode until then.
                    override fun onAnimationEnd(animation: Animator) {
                        findViewById<RelativeLayout>(ViewIds.signup_screen)!!.visibility = View.GONE
                        setInRegisterScreen(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        findViewById<RelativeLayout>(ViewIds.signup_screen)!!.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
    }

    /**
     * Rewrites the sign-in button with the app name and tighter spacing, and passes the name to
     * the form if it is attached.
     */
    override fun changeLoginButtonsToBrandedAppState(appName: String) {
        findViewById<Button>(ViewIds.signin_button)!!.text = resources.getString(R.string.sign_in, appName)
        val params = findViewById<Button>(ViewIds.signin_button)!!.layoutParams as RelativeLayout.LayoutParams
        // Changing the margins on the params object alone has no effect; reassigning layoutParams
        // below applies it.
        params.setMargins(0, 0, 0, DisplayUtils.dpToPx(6f))
        findViewById<Button>(ViewIds.signin_button)!!.setPadding(0, DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(8f))
        findViewById<Button>(ViewIds.signin_button)!!.layoutParams = params
        if (::accessForm.isInitialized && accessForm.isAdded) {
            accessForm.setApplicationName(appName)
        }
    }

    override fun hideSecondaryLoginButton() {
        findViewById<View>(ViewIds.secondary_vg_login_button)!!.invisible()
    }

    override fun showSmallLoginWithVirtuagymButton() {
        findViewById<MaterialButton>(ViewIds.secondary_vg_login_button)!!.text = resources.getString(R.string.sign_in, "Northwind")
        // To show the secondary login button
        findViewById<View>(ViewIds.secondary_vg_login_button)!!.show()
    }

    override fun hideCreateAccountButton() {
        findViewById<View>(ViewIds.signup_button)!!.hide()
    }

    private fun initButtonStyles() {
        // ImageSpan.ALIGN_BOTTOM lines the logo up with the bottom of the text line.
        val drawable = ImageSpan(applicationContext, R.drawable.virtuagym_btn_logo, ImageSpan.ALIGN_BOTTOM)
        // With three leading spaces, the span over index 0 to 1 swaps the first space for the logo
        // and leaves two spaces as a gap before the label.
        val ss = SpannableString("   " + resources.getString(R.string.sign_in, "Northwind"))
        ss.setSpan(drawable, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<Button>(ViewIds.signin_button)!!.text = ss
    }

    private fun initCarousel() {

        // The cast throws if no CarouselFragment sits at that id in the layout.
        val carouselFragment = supportFragmentManager.findFragmentById(ViewIds.carousel_fragment) as CarouselFragment
        carouselFragment.images = listOf<Drawable>(
                ContextCompat.getDrawable(this, R.drawable.login_bg_1)!!,
                ContextCompat.getDrawable(this, R.drawable.login_bg_2)!!,
                ContextCompat.getDrawable(this, R.drawable.login_bg_3)!!,
                ContextCompat.getDrawable(this, R.drawable.login_bg_4)!!,
                ContextCompat.getDrawable(this, R.drawable.login_bg_5)!!)
        carouselFragment.subTitles = resources.getStringArray(R.array.register_titles).asList()
        carouselFragment.titles = resources.getStringArray(R.array.register_texts).asList()
        carouselFragment.firstPageSubTitle = resources.getString(R.string.live_healthy)
        // Called after images, titles and first page subtitle are set, so the carousel is built
        // with all of them.
        carouselFragment.createCarousel()
    }

    private fun initClickListeners() {
        // Each button only reports to the presenter, which decides which View method to call in
        // response.
        findViewById<Button>(ViewIds.signup_button)!!.setOnClickListener {
            presenter.onSignupClicked()
        }

        findViewById<Button>(ViewIds.signin_button)!!.setOnClickListener {
            presenter.onSigninClicked()
        }

        findViewById<MaterialButton>(ViewIds.secondary_vg_login_button)!!.setOnClickListener {
            presenter.onSecondaryLoginClicked()
        }
    }

    private fun initOverlay() {
        // Below API 23 the live blur view is hidden and a static overlay is shown in its place;
        // from API 23 up the overlay is hidden.
        if (Build.VERSION.SDK_INT < 23) {
            findViewById<RealtimeBlurView>(ViewIds.blur_view)!!.hide()
            findViewById<View>(ViewIds.overlay)!!.show()
        } else {
            findViewById<View>(ViewIds.overlay)!!.hide()
        }
    }

    override fun isInRegisterScreen() = inRegisterScreen

    private fun stopImageCarousel() {
        val carouselFragment = supportFragmentManager.findFragmentById(ViewIds.carousel_fragment) as CarouselFragment
        carouselFragment.startRotating()
    }

    private fun startImageCarousel() {
        val carouselFragment = supportFragmentManager.findFragmentById(ViewIds.carousel_fragment) as CarouselFragment
        carouselFragment.stopRotating()
    }

    private fun switchToSignUp() {
        val transaction = supportFragmentManager.beginTransaction()
        // The form is configured before the transaction is committed. useSmartLock defaults to
        // true when the extra is absent, so only an explicit false from newIntent turns it off.
        accessForm = AccessForm()
        accessForm.nextScreen = MainActivity::class.java
        accessForm.useSmartLock = intent.getBooleanExtra(EXTRA_USE_GOOGLE_SMART_LOCK, true)
        transaction.replace(R.id.signup_screen, accessForm)
        transaction.commit()

        // The form is placed at start, so the screen opens in register state.
        setInRegisterScreen(true)
    }

    private object DismissDialogListener : DialogCallbacks.OnDismissListener {
        override fun onDismiss(dialog: Dialog?) {
            // The non-null assertion throws if the callback ever passes a null dialog.
            dialog!!.dismiss()
        }
    }

    companion object {

        private const val EXTRA_SHOW_LOGGED_OUT_DIALOG = "extra_show_logged_out_dialog"
        private const val EXTRA_USE_GOOGLE_SMART_LOCK = "extra_use_google_smart_lock"

        /**
         * The extra keys are private, so callers build this activity's intent here, and onCreate
         * reads both flags back with the same keys.
         */
        fun newIntent(context: Context,
                         showLoggedOutDialog: Boolean,
                         isUseGoogleSmartLock: Boolean): Intent {
            val intent = Intent(context, AccessActivity::class.java)
            intent.putExtra(EXTRA_SHOW_LOGGED_OUT_DIALOG, showLoggedOutDialog)
            intent.putExtra(EXTRA_USE_GOOGLE_SMART_LOCK, isUseGoogleSmartLock)
            return intent
        }
    }
}
