package velrato.android.common.presentation.widget.dialog.loading

import android.content.Context

/**
 * The newer package's name for the loading dialog of `velrato.android.common.ui.dialog`.
 */
class LoadingDialog(context: Context, message: String) : velrato.android.common.ui.dialog.LoadingDialog(context, message)
