package velrato.android.common.presentation.widget.dialog.rate

import javax.inject.Inject

/**
 * The model behind the review dialog's presenter.
 */
class ReviewDialogInteractor @Inject constructor()
