/*
 * Passes the review check straight through to RateDialogPresenter.
 */
package velrato.android.common.presentation.widget.dialog.rate

import velrato.android.common.structure.presentation.widget.dialog.rate.RateDialogPresenter
import javax.inject.Inject

/**
 * The model behind the review dialog's presenter: the rate prompt's rules (first launch time,
 * remind after a day, "rated" kept, the store link), as the older rate dialog presenter keeps them.
 */
class ReviewDialogInteractor @Inject constructor(
    private val rateDialogPresenter: RateDialogPresenter
) {

    fun checkTriggerRateDialog(view: RateDialogPresenter.RateDialogView) {
        // Makes no check of its own: RateDialogPresenter decides whether the view is called, and
        // when.
        rateDialogPresenter.checkTriggerRateDialog(view)
    }
}
