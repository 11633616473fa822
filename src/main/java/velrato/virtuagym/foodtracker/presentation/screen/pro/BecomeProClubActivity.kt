/*
 * Sets no content of its own: it only shows the message dialog from DialogFactory and finishes
 * when that dialog is dismissed, whatever dismisses it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro

import android.os.Bundle
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import javax.inject.Inject

/**
 * Tells a club member whose club does not include Pro that Pro comes with the club; the screen
 * closes with the message.
 */
class BecomeProClubActivity : FoodBaseActivity() {

    @Inject
    lateinit var dialogFactory: DialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is set before show, so every dismissal closes the activity.
        dialogFactory.createMessageDialog(R.string.no_pro_club_message).apply {
            setOnDismissListener { finish() }
            show()
        }
    }
}
