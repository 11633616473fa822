/*
 * Shows a confirmation dialog asking for Pro, with a message chosen by the feature type, and
 * reports a confirm to the caller's listener together with that type. Each call builds and shows a
 * new dialog, and a cancel does nothing beyond what the dialog does itself.
 */
package velrato.android.common.presentation.widget.dialog.becomepro

import android.app.Activity
import android.app.Dialog
import androidx.annotation.StringRes
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.base.OkCancelDialog
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.common.R
import javax.inject.Inject

/**
 * Tells a user that a feature needs Pro and, when the user chooses to become Pro, hands the
 * feature's message to the caller, which opens the Pro offer with it.
 */
class BecomeProController @Inject constructor() {

    @Inject
    lateinit var activity: Activity

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Builds the two-button dialog; the dialog it returns takes an OkCancelDialog.Listener.
     */
    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var userDetails: UserDetails

    fun showBecomePro(messageType: BecomeProMessageType, listener: Listener) {
        // The texts go in this order: title, message, confirm, cancel. Only the message changes
        // with messageType.
        val dialog = dialogFactory.createConfirmationDialog(
            R.string.pro_feature_required,
            messageType.translation,
            R.string.become_pro_main_action,
            R.string.cancel
        )
        dialog.setListener(object : OkCancelDialog.Listener {
            override fun onCancel(dialog: Dialog?) = Unit

            // Passes the same messageType back, so one listener can tell which feature asked.
            override fun onConfirm(dialog: Dialog?) = listener.onBecomeProClicked(messageType)
        })
        dialog.show()
    }

    interface Listener {
        fun onBecomeProClicked(messageType: BecomeProMessageType)
    }

    /**
     * The Pro features a screen asks for, each with the message that tells why Pro is needed.
     */
    enum class BecomeProMessageType(@StringRes val translation: Int) {
        FOOD_CREATE_MEAL(R.string.become_pro_feature_unlimited_meals_subtitle),
        FOOD_CUSTOM_PLAN(R.string.become_pro_feature_nutrition_subtitle),
        /**
         * Uses the same string that the dialog uses as its title, so the title and the message
         * read alike.
         */
        ADD_METRIC(R.string.pro_feature_required)
    }
}
