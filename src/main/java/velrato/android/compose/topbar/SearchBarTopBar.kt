/*
 * Builds a Material 3 centered top app bar whose title slot is a search text field, with a
 * navigation button on the left and an optional action button on the right. The field's text and
 * selection live in state remembered inside the composable, and each edit is written to that state
 * before its plain text is passed to onSearchChange. The right slot shows the action icon when one
 * is given; otherwise a spacer fills it, and its width depends on which hint string is in use.
 */
package velrato.android.compose.topbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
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
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R

/**
 * Only onSearchChange and onNavigationIconClicked are required. A null focusRequester falls back
 * to one remembered inside the field's title slot, so focus still works when the caller does not
 * need to control it.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SearchBarTopBar(
    @DrawableRes actionIcon: Int? = null,
    isEnabled: Boolean = false,
    focusRequester: FocusRequester? = FocusRequester(),
    onActionClick: (() -> Unit)? = null,
    @DrawableRes searchIconRes: Int = R.drawable.L,
    onSearchChange: (String) -> Unit,
    onImeAction: () -> Unit = {},
    onClearClick: (() -> Unit)? = null,
    onNavigationIconClicked: () -> Unit,
    @StringRes hintRes: Int = R.string.A2,
    @DrawableRes navigationIconRes: Int = R.drawable.z,
    @ColorRes actionColorRes: Int = R.color.B
) {
    // The field always starts empty, and callers cannot seed its text. The whole TextFieldValue is
    // kept rather than just a String, so the cursor and selection survive recomposition.
    val textState = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // Modifier.shadow with 0.dp elevation draws no visible shadow, so the bar stays flat against
    // the content below it.
    CenterAlignedTopAppBar(
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(id = R.color.c)
        ),
        title = {
            RoundedBackgroundEditText(
                inputValue = textState,
                placeholder = stringResource(hintRes),
                enabled = isEnabled,
                imeAction = ImeAction.Search,
                focusRequester = focusRequester ?: remember { FocusRequester() },
                onClear = onClearClick,
                onDone = onImeAction,
                onValueChange = { value ->
                    textState.value = value
                    onSearchChange(value.text)
                },
                verticalPadding = dimensionResource(R.dimen.b),
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = searchIconRes),
                        contentDescription = "search_field_icon",
                        tint = colorResource(R.color.w)
                    )
                },
                textStyle = virtuagymTypography().bodyLarge.copy(
                    color = colorResource(R.color.v),
                    textAlign = TextAlign.Start
                )
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClicked) {
                // The navigation icon uses a fixed tint, while the action icon's tint comes from
                // actionColorRes.
                Icon(
                    painter = painterResource(navigationIconRes),
                    contentDescription = "top_left_action",
                    tint = colorResource(R.color.F)
                )
            }
        },
        actions = {
            actionIcon?.let {
                // Whether the action button appears depends only on actionIcon. If an icon is
                // given with a null onActionClick, the button still shows but a tap does nothing.
                IconButton(onClick = onActionClick ?: {}) {
                    Icon(
                        painter = painterResource(actionIcon),
                        contentDescription = "top_right_action",
                        tint = colorResource(actionColorRes)
                    )
                }
            } ?: run {
                // Without an action icon, a spacer takes its place
                if (hintRes == R.string.z2) {
                    // For the R.string.z2 hint, the spacer reuses R.dimen.b, the same dimension
                    // the field uses for its vertical padding.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.b)))
                } else {
                    // In every other case, the spacer reserves the Material minimum touch-target
                    // size, about the width an icon button would take in this slot.
                    Spacer(modifier = Modifier.minimumInteractiveComponentSize())
                }
            }
        },
        modifier = Modifier
            .shadow(0.dp)
    )
}
