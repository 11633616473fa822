/*
 * Builds a top app bar that is either a Material 3 center-aligned bar or a Material TopAppBar,
 * depending on centerAligned. The title and navigation-icon slots are built once as composable
 * lambdas and passed to whichever bar is chosen, so both variants show the same content. Elevation
 * is worked out once, then applied as a shadow modifier on the center-aligned bar and as the
 * elevation parameter on the other. onClick is wired only to the navigation icon.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.theme.subtitle1
import velrato.android.features.common.R

@Composable
fun CustomTopAppBar(
    title: String? = null,
    subtitle: String? = null,
    allCaps: Boolean = false,
    titleColor: Int = R.color.v,
    navigationIcon: Int? = R.drawable.q,
    navigationIconColor: Int = R.color.F,
    elevated: Boolean = false,
    containerColor: Color = colorResource(R.color.c),
    centerAligned: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    // Optional content shown on the leading side of the title
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit
) {
    // When title is null this slot composes nothing, so subtitle and leadingContent are hidden
    // too; for example, title = null with subtitle = "x" shows no text at all.
    val titleContent = @Composable {
        // Show title only if set
        if (title != null) {
            Row {
                // Called with the Row as receiver so the content can use RowScope modifiers, and
                // placed before the Column so it sits on the leading side of the text.
                leadingContent?.invoke(this)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // uppercase() uses the invariant locale, so "menu" becomes "MENU" whatever the
                    // device language.
                    Text(
                        text = if (allCaps) title.uppercase() else title,
                        color = colorResource(titleColor),
                        fontWeight = FontWeight.Bold,
                        style = virtuagymTypography().subtitle1
                    )
                    // The subtitle sits below the title in the same centered column, spaced from
                    // it by top padding.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.l)),
                            color = colorResource(R.color.w),
                            fontWeight = FontWeight.Normal,
                            style = virtuagymTypography().body2
                        )
                    }
                }
            }
        }
    }
    val navigationIconContent = @Composable {
        // Show navigation icon only if set
        if (navigationIcon != null) {
            // onClick is reachable only through this button, so passing a null navigationIcon
            // leaves the callback unused.
            IconButton(
                onClick = onClick
            ) {
                Icon(
                    painter = painterResource(navigationIcon),
                    contentDescription = "top_left_action",
                    tint = colorResource(navigationIconColor)
                )
            }
        }
    }

    // With elevated = false the value is 0.dp, which gives no shadow on either bar variant.
    val containerElevation = if (elevated) AppBarDefaults.TopAppBarElevation else 0.dp
    if (centerAligned) {
        // This bar takes its background through a colors object rather than a direct color
        // parameter.
        val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor
        )
        CenterAlignedTopAppBar(
            title = titleContent,
            modifier = Modifier.shadow(elevation = containerElevation),
            navigationIcon = navigationIconContent,
            actions = actions,
            colors = colors
        )
    } else {
        // This bar takes background and elevation as direct parameters, so it needs no shadow
        // modifier.
        TopAppBar(
            title = titleContent,
            navigationIcon = navigationIconContent,
            actions = actions,
            backgroundColor = containerColor,
            elevation = containerElevation
        )
    }
}
