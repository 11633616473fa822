/*
 * Radio-group dialog that shows a fixed list of strings and preselects one position when its view
 * is created.
 */
package velrato.android.common.presentation.dialog.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.ui.dialog.base.RadioGroupDialog

@StabilityInferred(parameters = 0)
class RadioGroupDialogImpl(
    context: Context,
    private val options: List<String>,
    private val selectedIndex: Int = 0,
) : RadioGroupDialog(context) {

    fun getItems(): List<String> {
        return options
    }

    /**
     * Options are set before the base setup runs, and the selection is applied only afterwards,
     * against the list just supplied.
     */
    override fun onViewCreated() {
        setOptions(getItems())
        super.onViewCreated()
        // Defaults to the first item, since selectedIndex defaults to 0.
        setSelectedPosition(selectedIndex)
    }
}
