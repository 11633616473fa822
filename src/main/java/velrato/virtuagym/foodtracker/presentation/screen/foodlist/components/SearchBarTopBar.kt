/*
 * Builds a center-aligned top app bar whose title is a rounded search field, with a back button on
 * the left and one caller-chosen icon action on the right. The query lives in local remembered
 * state. Each edit stores the new value and then passes its plain text to onSearchChange. The
 * keyboard's search action calls onSearchClick, and the clear action is passed on as onClear. The
 * parent learns the query only through these callbacks and cannot set it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.virtuagym.foodtracker.R

/**
 * enabled feeds only singleLine here, so with its default of false the field is not limited to one
 * line.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBarTopBar(
    @DrawableRes actionIcon: Int,
    enabled: Boolean = false,
    onActionIconClicked: () -> Unit,
    onSearchChange: (String) -> Unit,
    onSearchClick: (() -> Unit)? = {},
    onClearClick: (() -> Unit)? = null,
    onNavigationIconClicked: () -> Unit,
) {
    // Because this uses remember rather than saved state, the query survives recompositions but
    // starts empty again whenever this composable leaves and re-enters composition.
    val query = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // The full TextFieldValue is stored so cursor and selection persist, but only its text goes to
    // onSearchChange; a null onSearchClick makes the search key do nothing.
    CenterAlignedTopAppBar(
        title = {
            RoundedBackgroundEditText(
                textStyle = MaterialTheme.typography.body1.copy(
                    color = colorResource(
                        id = R.color.colorSystemBlack
                    ),
                    textAlign = TextAlign.Start,
                ),
                inputValue = query,
                singleLine = enabled,
                placeholder = stringResource(id = R.string.generic_search),
                modifier = Modifier.height(dimensionResource(id = R.dimen.height_item_60dp)),
                imeAction = ImeAction.Search,
                leadingIcon = {
                    SearchIcon()
                },
                onClear = onClearClick,
                onDone = { onSearchClick?.invoke() },
                onValueChange = {
                    query.value = it
                    onSearchChange(it.text)
                }
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked) {
                BackIcon()
            }
        },
        actions = {
            IconButton(onClick = onActionIconClicked) {
                // Tinted like the search and back icons; the drawable comes from the caller's
                // actionIcon resource id.
                Icon(
                    painter = painterResource(id = actionIcon),
                    contentDescription = "top_right_action",
                    tint = colorResource(id = R.color.colorSystemGrey1),
                )
            }
        },
        modifier = Modifier.shadow(elevation = 0.dp),
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(
                id = R.color.colorSystemGrey5
            )
        ),
    )
}

/**
 * Decorative only: the null description keeps accessibility services from announcing it.
 */
@Composable
private fun SearchIcon() {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        tint = colorResource(id = R.color.colorSystemGrey1),
    )
}

/**
 * Unlike the search icon, this one is announced to accessibility services, using the close_button
 * string.
 */
@Composable
private fun BackIcon() {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.close_button),
        tint = colorResource(id = R.color.colorSystemGrey1),
    )
}
