/*
 * Fills an OkCancelDialog from string resources; clicks still go to whatever listener a caller
 * sets with setListener.
 */
package velrato.android.common.presentation.widget.dialog.prompt

import android.content.Context
import velrato.android.common.presentation.widget.dialog.base.OkCancelDialog

/**
 * Asks the user to confirm a message; a null title shows the message alone.
 */
class PromptDialog(
    context: Context,
    titleResId: Int?,
    messageResId: Int,
    confirmTextResId: Int,
    cancelTextResId: Int
) : OkCancelDialog(context) {

    init {
        titleResId?.let { setTitle(it) }
        setMessage(context.getString(messageResId))
        // Labels both buttons through the base class, so their clicks reach that listener.
        setButtons(context.getString(confirmTextResId), context.getString(cancelTextResId))
    }
}
