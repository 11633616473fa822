/*
 * Builds the Groceries tab's top app bar buttons from a view model, a state snapshot and a share
 * callback. The share button reads the model's visible items and passes the built share text to
 * the callback. The overflow button reads the state's display items and asks the model for the
 * actions bottom sheet.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

/**
 * Provides the actions displayed in the top app bar when the Groceries tab is selected.
 */
class FoodHomeGroceriesTopAppBarActions(
    private val model: FoodHomeGroceriesViewModel,
    private val onShareTextReady: (String) -> Unit,
    private val state: FoodHomeGroceriesState,
) {
    /**
     * Renders the top app bar actions for the Groceries tab.
     */
    @Composable
    fun RowScope.renderTopAppBarActions() {
        // This check uses the model's visible items, not the state's display items that decide the
        // overflow button below, so the two buttons can appear independently.
        if (model.getVisibleItems().isNotEmpty()) {
            IconButton(
                onClick = { submitNonEmptyText(model, onShareTextReady) },
            ) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }
        // The spacer is always added, so its width stays in the row even when neither button is
        // shown.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
        // The overflow button shows whenever the state holds any display items.
        if (state.groceryDisplayItems.isNotEmpty()) {
            IconButton(onClick = { openActionsMenu(model) }) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }

    /**
     * Submits the share text.
     */
    private fun submitNonEmptyText(model: FoodHomeGroceriesViewModel, onShareTextReady: (String) -> Unit) {
        val text = model.buildShareText()
        // Empty share text is dropped, so the callback never receives an empty string.
        if (text.isNotEmpty()) {
            onShareTextReady(text)
        }
    }

    /**
     * Submits the bottom sheet state to open the actions menu.
     */
    private fun openActionsMenu(model: FoodHomeGroceriesViewModel) {
        // This only records the actions-menu sheet in the model; nothing here shows a sheet
        // directly.
        model.showBottomSheet(FoodHomeGroceriesViewModel.BottomSheetState.ACTIONS_MENU)
    }
}
