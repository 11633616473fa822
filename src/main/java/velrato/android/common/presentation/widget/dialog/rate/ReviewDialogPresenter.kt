/*
 * Asks the rate logic whether to show its dialog and, if it hands one back, shows it as a fragment
 * under a fixed tag.
 */
package velrato.android.common.presentation.widget.dialog.rate

import android.content.Context
import androidx.fragment.app.FragmentManager
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * The presenter of the dialog that asks the user to review the app; the food home holds one.
 */
class ReviewDialogPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var reviewDialogInteractor: ReviewDialogInteractor

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Shows the rate dialog on [fragmentManager] when its rules say so: past the first days after
     * the first launch, or a day after "later", until the user rated or declined.
     */
    fun checkTriggerReviewDialog(fragmentManager: FragmentManager) {
        // The lambda is the RateDialogView; it runs only if the interactor calls it, and it shows
        // the dialog it receives on the given manager.
        reviewDialogInteractor.checkTriggerRateDialog { rateDialog ->
            rateDialog.show(fragmentManager, TAG)
        }
    }

    companion object {
        /**
         * The fragment tag, which findFragmentByTag can use to find the shown dialog again.
         */
        private const val TAG = "review_dialog"
    }
}
