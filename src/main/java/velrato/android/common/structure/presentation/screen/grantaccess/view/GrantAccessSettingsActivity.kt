/*
 * Lets the user turn support access on or off and shows until when it is granted, acting as the
 * passive view that GrantAccessSettingsPresenter drives. onCreate builds the layout, injects
 * dependencies through a Dagger component, sets up toolbar, info text and switch, and then binds
 * itself to the presenter. Switch clicks and dialog answers go to the presenter, which calls back
 * into the view methods to set the switch, fade sections, toggle the loader and open dialogs.
 * Resume and pause are forwarded so the presenter can follow the screen's lifecycle.
 */
package velrato.android.common.structure.presentation.screen.grantaccess.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.util.ViewUtils
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.structure.injection.component.DaggerGrantAccessComponent
import velrato.android.common.structure.injection.module.GrantAccessModule
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessSettingsPresenter
import velrato.android.common.ui.dialog.DialogFactory
import velrato.android.common.ui.dialog.LoadingDialog
import velrato.android.common.ui.dialog.base.BaseDialog.ConfirmationDialogListener
import velrato.android.library.resources.AnimRes
import velrato.android.library.resources.ColorResources
import velrato.android.library.resources.IdRes
import velrato.android.library.resources.LayoutRes
import velrato.android.library.resources.StringResources

import java.text.DateFormat

import javax.inject.Inject

class GrantAccessSettingsActivity : BaseActivity(), GrantAccessSettingsPresenter.GrantAccessSettingsView {

    @Inject lateinit var presenter: GrantAccessSettingsPresenter
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var accent: AccentColor

    /**
     * Keeps the latest saving dialog so hideSavingDialog can dismiss it; stays null until
     * showSavingDialog first runs, so hiding before that does nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    companion object IntentBuilder {
        fun createIntent(context: Context): Intent {
            return Intent(context, GrantAccessSettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_grant_access_settings)

        // Inject the dependencies of this screen
        DaggerGrantAccessComponent.builder()
                .appComponent(AppComponentProvider.getApplicationComponent())
                .grantAccessModule(GrantAccessModule(this))
                .build()
                .inject(this)

        // Runs after injection and layout so every view the presenter calls into exists before
        // bindView below.
        initToolbar()
        initNavigationBar()
        initInfoText()
        initSwitch()

        presenter.bindView(this)
    }

    private fun initSwitch() {
        val grantAccessSwitchContainer = findViewById<LinearLayout>(IdRes.grant_access_switch_container)
        // Reads the switch's checked state at click time and passes it on; the switch is set by
        // showAccessGranted and showAccessNotGranted.
        grantAccessSwitchContainer.setOnClickListener {
            presenter.onSwitchClicked(findViewById<BrandAwareSwitch>(IdRes.grant_access_switch).isChecked)
        }
    }

    private fun initInfoText() {
        val textView = findViewById<TextView>(IdRes.info)
        ViewUtils.setFormattedText(textView, getString(StringResources.grant_access_description))
    }

    /**
     * Ticks the switch and shows the formatted expiry, for example "Granted till" followed by the
     * date and time from getAccessTillText.
     */
    override fun showAccessGranted(accessUntil: Timestamp) {
        findViewById<BrandAwareSwitch>(IdRes.grant_access_switch).isChecked = true
        findViewById<TextView>(IdRes.grant_access_subtitle).text = getAccessTillText(accessUntil)
    }

    override fun showAccessNotGranted() {
        findViewById<BrandAwareSwitch>(IdRes.grant_access_switch).isChecked = false
        // Null clears the subtitle so no stale expiry remains.
        findViewById<TextView>(IdRes.grant_access_subtitle).text = null
    }

    private fun initNavigationBar() {
        setNavigationBarColor(ColorResources.navigation_transparency_light, findViewById(IdRes.root_view))
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<BrandAwareToolbar>(IdRes.toolbar))
        // The non-null assertion relies on setSupportActionBar just above having installed the
        // toolbar as the action bar.
        supportActionBar!!.setTitle(StringResources.grant_access_for_support)
        initToolbarNavigation(findViewById<BrandAwareToolbar>(IdRes.toolbar))
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun getAccessTillText(accessUntil: Timestamp): String {
        // Uses the device's default locale with a medium date style and a short time style.
        val accessUntilFormatted = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(accessUntil.toDate())
        return getString(StringResources.granted_till, accessUntilFormatted)
    }

    override fun showError(error: String) {
        dialogFactory.createErrorDialog(error).show()
    }

    /**
     * Only alpha is animated; visibility is unchanged, so a faded-out section still takes its
     * layout space.
     */
    override fun fadeInAccessDetails() {
        fadeIn(findViewById(IdRes.container))
    }

    override fun fadeOutAccessDetails() {
        fadeOut(findViewById(IdRes.container))
    }

    override fun fadeInError() {
        fadeIn(findViewById(IdRes.no_connection))
    }

    override fun fadeOutError() {
        fadeOut(findViewById(IdRes.no_connection))
    }

    /**
     * The animation starts on its own without an explicit start call and runs for 200 ms.
     */
    fun fadeIn(view: View) {
        view.animate()
                .alpha(1f)
                .setDuration(200)
    }

    fun fadeOut(view: View) {
        view.animate()
                .alpha(0f)
                .setDuration(200)
    }

    override fun showLoader() {
        findViewById<BrandAwareLoader>(IdRes.loader).visibility = View.VISIBLE
    }

    override fun hideLoader() {
        findViewById<BrandAwareLoader>(IdRes.loader).visibility = View.GONE
    }

    override fun showGrantAccessPromptDialog() {
        dialogFactory.createConfirmationDialog(StringResources.dialog_confirmation_title, StringResources.grant_access).apply {
            setPositiveButtonText(getString(StringResources.accept))
            setNegativeButtonText(getString(StringResources.decline))
            setListener(object : ConfirmationDialogListener {
                override fun onNegativeButtonClicked(dialog: Dialog?) {
                    dialog?.cancel()
                }

                override fun onPositiveButtonClicked(dialog: Dialog?) {
                    presenter.onGrantAccessConfirmed()
                    dialog?.dismiss()
                }
            })
            // Also fires for any other cancel of the dialog, such as the back button, if the
            // dialog is cancelable.
            setOnCancelListener { presenter.onGrantAccessCancelled() }
            show()
        }
    }

    /**
     * Unlike the grant prompt, this one keeps the factory's default button texts and has no cancel
     * listener, so declining only closes the dialog and tells the presenter nothing.
     */
    override fun showRevokeAccessPromptDialog() {
        dialogFactory.createConfirmationDialog(StringResources.dialog_confirmation_title, StringResources.revoke_access).apply {
            setListener(object : ConfirmationDialogListener {
                override fun onNegativeButtonClicked(dialog: Dialog?) {
                    dialog?.cancel()
                }

                override fun onPositiveButtonClicked(dialog: Dialog?) {
                    presenter.onRevokeAccessConfirmed()
                    dialog?.dismiss()
                }
            })
            show()
        }
    }

    override fun showSavingDialog() {
        loadingDialog = LoadingDialog(this, StringResources.please_wait).apply {
            setAccentColor(accent.getColor())
            // Not cancelable, so the dialog stays up until the presenter calls hideSavingDialog.
            setCancelable(false)
            show()
        }
    }

    override fun hideSavingDialog() {
        // The safe call makes this a no-op when no saving dialog has been shown yet.
        loadingDialog?.dismiss()
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so the closing transition slides the screen out to the
        // right.
        overridePendingTransition(AnimRes.push_in_from_background_right, AnimRes.push_out_to_right)
    }
}
