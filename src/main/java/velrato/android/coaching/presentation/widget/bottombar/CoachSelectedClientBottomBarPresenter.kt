/*
 * Decides whether the client bottom bar shows a name or hides itself, using the injected
 * UserDetails and the stored client name.
 */
package velrato.android.coaching.presentation.widget.bottombar

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.Presenter
import javax.inject.Inject

class CoachSelectedClientBottomBarPresenter @Inject constructor() : Presenter() {

    private lateinit var view: View

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Read from preferences on every access, so it reflects the latest stored name; a missing key
     * gives an empty label.
     */
    private val clientName: String
        get() = VelratoAppBase.prefs.getString("selected_coach_client.name", "")

    private fun showClientName() {
        view.setLabelText(clientName)
    }

    /**
     * Must be called before anything uses view, which is lateinit.
     */
    fun attachView(view: View) {
        this.view = view
        if (userDetails.hasSelectedCoachClient()) {
            showClientName()
        } else {
            view.hide()
        }
    }

    interface View {
        fun hide()
        fun setLabelText(name: String)
    }
}
