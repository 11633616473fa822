package velrato.android.common.presentation.dialog.view

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.ui.dialog.base.RadioGroupDialog

/**
 * Radio-choice dialog whose items come from options, with selectedIndex checked when the views are
 * set up.
 */
@StabilityInferred(parameters = 0)
class RadioGroupDialogImpl protected constructor() : RadioGroupDialog(null) {

    fun getItems(): List<String> {
        return options
    }

    override fun onViewCreated() {
        setOptions(getItems())
        super.onViewCreated()
        // Defaults to the first item, since selectedIndex starts at 0.
        setSelectedPosition(selectedIndex)
    }

    private lateinit var options: List<String>
    private var selectedIndex = 0
}
