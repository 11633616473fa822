/*
 * Renders a centered top app bar whose title slot is a rounded search field, with a back button on
 * the left and an optional icon button on the right. The typed text lives in state remembered
 * here, and each edit is copied into that state before the plain string goes to onSearchChange.
 * onSearchClick is handed to the field as its done handler with the Search IME action, and
 * onSearchDismiss as its clear handler. Because isEnabled defaults to false, callers must pass
 * true for the field to be enabled.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body1
import velrato.android.features.common.R

@Composable
fun SearchBarTopBar(
    actionIcon: Int? = null,
    isEnabled: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
    onActionClick: (() -> Unit)? = null,
    searchIcon: Int = R.drawable.ic_search,
    onSearchChange: (String) -> Unit,
    onSearchClick: () -> Unit = {},
    onSearchDismiss: (() -> Unit)? = null,
    onNavigationIconClicked: () -> Unit,
    searchHint: Int = R.string.search,
    actionTint: Int = R.color.search_bar_action_tint
) {
    // Remembered without keys, so the text survives recomposition and starts empty. Changing
    // parameters never resets it, and only the field's own change callback writes to it.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(""))
    }
    CenterAlignedTopAppBar(
        title = {
            RoundedBackgroundEditText(
                inputValue = textFieldValue,
                placeholder = stringResource(id = searchHint),
                imeAction = ImeAction.Search,
                enabled = isEnabled,
                textStyle = virtuagymTypography().body1.copy(color = colorResource(id = R.color.search_bar_text), textAlign = TextAlign.Start),
                focusRequester = focusRequester,
                onClear = onSearchDismiss,
                onDone = onSearchClick,
                leadingIcon = {
                    Icon(painter = painterResource(id = searchIcon), contentDescription = "search_field_icon", tint = colorResource(id = R.color.search_bar_icon_tint))
                }
            ) { changedTextFieldValue ->
                textFieldValue.value = changedTextFieldValue
                // Only the text is forwarded, so selection and composition ranges stay inside this
                // composable. The local state is written first, so the field already holds the
                // edit when the caller reacts.
                onSearchChange(changedTextFieldValue.text)
            }
        },
        modifier = Modifier.shadow(0.dp),
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked) {
                BackArrow()
            }
        },
        actions = {
            if (actionIcon != null) {
                // An actionIcon given without onActionClick still shows a button, but tapping it
                // does nothing.
                IconButton(onClick = onActionClick ?: {}) {
                    Icon(painter = painterResource(id = actionIcon), contentDescription = "top_right_action", tint = colorResource(id = actionTint))
                }
            } else {
                // With no action, this keeps the slot at least touch-target sized, about the width
                // an action button would take.
                Spacer(Modifier.minimumInteractiveComponentSize())
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(id = R.color.search_bar_background)
        )
    )
}
