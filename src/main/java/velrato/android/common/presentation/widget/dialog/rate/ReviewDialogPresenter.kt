package velrato.android.common.presentation.widget.dialog.rate

import android.content.Context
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
}
