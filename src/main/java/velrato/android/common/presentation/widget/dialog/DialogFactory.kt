/*
 * Returns dialogs that are built but not shown, all tied to the injected activity; the caller
 * shows them. Message, info and error dialogs go through createOkDialog, which resolves the
 * strings first and gives one OK button that dismisses. Confirmation and loading dialogs are the
 * app's own PromptDialog and LoadingDialog.
 */
package velrato.android.common.presentation.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.dialog.loading.LoadingDialog
import velrato.android.common.presentation.widget.dialog.prompt.PromptDialog
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.features.common.R
import javax.inject.Inject

/**
 * Builds the screens' message, error, confirmation and loading dialogs on the injected activity.
 */
class DialogFactory @Inject constructor() {

    @Inject
    lateinit var activity: Activity

    @Inject
    lateinit var accentColor: AccentColor

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var speedUnit: VelocityUnit

    @Inject
    lateinit var distanceUnit: DistanceUnit

    /**
     * No title, only the message.
     */
    fun createMessageDialog(messageResId: Int): AlertDialog = createInfoDialog(null, messageResId)

    /**
     * A null title shows the message alone; OK only dismisses.
     */
    fun createInfoDialog(titleResId: Int?, messageResId: Int): AlertDialog =
        createOkDialog(titleResId?.let { resourceRetriever.getString(it) }, resourceRetriever.getString(messageResId))

    /**
     * The title is always the error string, and the message is used as given.
     */
    fun createErrorDialog(message: String): AlertDialog = createOkDialog(resourceRetriever.getString(R.string.error), message)

    /**
     * Without a title of its own the dialog is titled "Error".
     */
    fun createErrorDialog(titleResId: Int?, messageResId: Int): AlertDialog =
        createOkDialog(resourceRetriever.getString(titleResId ?: R.string.error), resourceRetriever.getString(messageResId))

    /**
     * The ids are passed on unresolved; a null title id reaches PromptDialog as is.
     */
    fun createConfirmationDialog(titleResId: Int?, messageResId: Int, confirmTextResId: Int, cancelTextResId: Int): PromptDialog =
        PromptDialog(activity, titleResId, messageResId, confirmTextResId, cancelTextResId)

    /**
     * Tinted with the brand's accent colour.
     */
    fun createLoadingDialog(message: String): LoadingDialog =
        LoadingDialog(activity, message).apply { setAccentColor(accentColor.color) }

    /**
     * A null title leaves the dialog untitled; only createInfoDialog can pass one.
     */
    private fun createOkDialog(title: String?, message: String): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
