/*
 * Shows the developer settings screen as a passive view: every switch and text field forwards its
 * changes to DevSettingsPresenter, and the presenter pushes state back through the show methods.
 * onCreate sets the layout, injects the presenter, sets up the toolbar, navigation bar and
 * listeners, and only then hands the activity to the presenter through onViewCreated. Because
 * listeners are attached first, any switch or field value the presenter sets during onViewCreated
 * is also reported back to it through those listeners.
 */
package velrato.android.common.structure.presentation.screen.devsettings.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import velrato.android.common.extensions.show
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.structure.presentation.screen.devsettings.presenter.DevSettingsPresenter
import velrato.android.ui.common.R
import kotlinx.android.synthetic.main.activity_dev_settings.*
import javax.inject.Inject

class DevSettingsActivity : BaseActivity(), DevSettingsView {

    companion object

    @Inject lateinit var presenter: DevSettingsPresenter

    /**
     * Reveals the act-as-user section through the show extension. Like the other non-override show
     * methods, it only changes the screen, not the switches or fields.
     */
    fun showActAsUserOptions() {
        devsettings_act_as_user_options.show()
    }

    /**
     * Setting isChecked fires the listener from initContent when the state actually changes, so
     * the presenter receives onActAsUserCheckedChanged with this same value.
     */
    override fun showActAsUserDisabled() {
        devsettings_account_act_as_user.isChecked = false
    }

    override fun showActAsUserEnabled() {
        devsettings_account_act_as_user.isChecked = true
    }

    /**
     * setText fires the TextWatcher on this field, so the presenter is called back with
     * onActAsUserIdChanged carrying this text.
     */
    override fun showCurrentActAsUserId(userIdText: String) {
        devsettings_act_as_user_id.setText(userIdText)
    }

    override fun showCurrentTestServerId(testServerId: String) {
        devsettings_server_id!!.setText(testServerId)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the closing transition uses these animations instead
        // of the default ones.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_settings)
        // Injection has to run before onViewCreated, because the presenter is a lateinit property and
        // would throw if it were read before this.
        AppComponentProvider.activityComponent(this).inject(this)
        initToolbar()
        initNavigationBar()
        initContent()
        // Runs last so that the layout, presenter and listeners all exist before the presenter
        // starts pushing state into the views.
        presenter.onViewCreated(this)
    }

    private fun initContent() {
        devsettings_use_acceptance.setOnCheckedChangeListener { _, isChecked ->
            presenter.onUseAcceptanceChanged(isChecked)
        }

        devsettings_use_test.setOnCheckedChangeListener { _, isChecked ->
            presenter.onUseTestServerCheckedChanged(isChecked)
        }

        devsettings_account_act_as_user.setOnCheckedChangeListener { _, isChecked ->
            presenter.onActAsUserCheckedChanged(isChecked)
        }

        devsettings_act_as_user_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field instead of the changed range, so the presenter always gets
                // the complete value. For example, typing 7 after 4 sends "47".
                val userIdText = devsettings_act_as_user_id.text.toString()
                presenter.onActAsUserIdChanged(userIdText)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        devsettings_server_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke and also when showCurrentTestServerId sets the text.
                val serverIdText = devsettings_server_id.text.toString()
                presenter.onTestServerIdChanged(serverIdText)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        devsettings_test_account_club_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The presenter receives the full club id text after each edit, including edits
                // made by showTestAccountClubId.
                val clubIdText = devsettings_test_account_club_id.text.toString()
                presenter.onTestAccountClubIdChanged(clubIdText)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun initNavigationBar() {
        setNavigationBarColor(R.color.white)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        setupUpButton(toolbar)
        toolbar.setTitle(R.string.dev_settings)
    }

    fun showServerSelectionOptions() {
        devsettings_server_selection.show()
    }

    fun showTestAccountClubIdOptions() {
        devsettings_test_account_club_id_options.show()
    }

    fun showAcceptanceEnvironmentDisabled() {
        devsettings_use_acceptance.isChecked = false
    }

    fun showAcceptanceEnvironmentEnabled() {
        devsettings_use_acceptance.isChecked = true
    }

    override fun showTestEnvironmentDisabled() {
        devsettings_use_test.isChecked = false
    }

    override fun showTestEnvironmentEnabled() {
        devsettings_use_test.isChecked = true
    }

    /**
     * The TextWatcher on this field fires here, so onTestAccountClubIdChanged is called with
     * clubIdText.
     */
    fun showTestAccountClubId(clubIdText: String) {
        devsettings_test_account_club_id.setText(clubIdText)
    }
}
