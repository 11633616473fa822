/*
 * Drives the client image widget. When a coach client is selected, it pushes the stored picture id
 * and pro flag to the view; otherwise it hides the view.
 */
package velrato.android.coaching.presentation.widget.fab

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.Presenter
import javax.inject.Inject

class CoachSelectedClientImagePresenter @Inject constructor() : Presenter() {

    private lateinit var view: View

    @Inject lateinit var userDetails: UserDetails

    private val clientPicture: String
        get() = VelratoAppBase.prefs.getString("selected_coach_client.picture", "")

    /**
     * Defaults to false when the flag was never stored, so the view then gets hidePro.
     */
    private val isProClient: Boolean
        get() = VelratoAppBase.prefs.getBool("selected_coach_client.is_pro", false)

    private fun showProfileImage() {
        view.setProfileImage(clientPicture)
    }

    private fun updateProState() {
        if (isProClient) {
            view.showPro()
        } else {
            view.hidePro()
        }
    }

    /**
     * The picture is set before the pro state, and both preference values are read fresh on each
     * call.
     */
    fun attachView(view: View) {
        this.view = view
        if (userDetails.hasSelectedCoachClient()) {
            showProfileImage()
            updateProState()
        } else {
            view.hide()
        }
    }

    interface View {
        fun hide()
        fun showPro()
        fun hidePro()
        fun setProfileImage(imageId: String)
    }
}
