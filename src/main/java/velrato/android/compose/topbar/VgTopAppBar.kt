/*
 * Builds the screen top bar by assembling two composable lambdas, one for the title block and one
 * for the navigation button, and handing both to Material 3. The centered flag chooses between
 * CenterAlignedTopAppBar and TopAppBar, and both receive the same content, actions, container
 * color and shadow. The title block and the navigation button each render nothing when their
 * inputs are null.
 */
package velrato.android.compose.topbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R

/**
 * A common composable for most screens in the app.
 *
 * @param navigationIcon In cases where we pass an Image Vector.
 * @param navigationIconRes On screens without icons, we pass the resource res for the image and default to back icon [R.drawable.ic_navigation_back]
 * @param titlePrefix optional Row scope to add a layout prefix next to the title like an arrow or an icon
 */

@Composable
fun VgTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    uppercase: Boolean = false,
    @ColorRes titleColor: Int = R.color.top_bar_title,
    navigationIcon: ImageVector? = null,
    @DrawableRes navigationIconRes: Int? = R.drawable.ic_navigation_back,
    @ColorRes iconColor: Int = R.color.top_bar_navigation_icon,
    elevated: Boolean = false,
    containerColor: Color = colorResource(R.color.top_bar_background),
    centered: Boolean = false,
    centerTitleVertically: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    titlePrefix: (@Composable RowScope.() -> Unit)? = null,
    onBackNavigationButtonClicked: () -> Unit,
) {
    // Shadow depth for whichever bar is chosen: elevated gives 4 dp, otherwise 0 dp adds no
    // shadow.
    val elevation = if (elevated) 4.dp else 0.dp

    // With a null title this lambda emits nothing. Because the subtitle and titlePrefix are nested
    // inside the title check, neither appears without a title.
    val titleContent: @Composable () -> Unit = {
        if (title != null) {
            // The Row's vertical alignment applies between the prefix and the text column. With
            // centerTitleVertically false, a short prefix such as a 24 dp icon sits at the top of
            // a taller title-plus-subtitle column.
            Row(
                verticalAlignment = if (centerTitleVertically) Alignment.CenterVertically else Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The prefix runs in this Row's scope, so it is laid out to the left of the text.
                titlePrefix?.invoke(this)
                // The column centers its children horizontally, so a subtitle narrower than the
                // title sits centered beneath it.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The uppercase flag affects only the title; the subtitle is shown as passed.
                    Text(
                        text = if (uppercase) title.uppercase() else title,
                        color = colorResource(titleColor),
                        fontWeight = FontWeight.Bold,
                        style = virtuagymTypography().headlineMedium,
                    )
                    // The subtitle is spaced below the title by a dimension resource and uses its
                    // own fixed color, not titleColor.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.top_bar_subtitle_top_padding)),
                            color = colorResource(R.color.top_bar_subtitle),
                            fontWeight = FontWeight.Normal,
                            style = virtuagymTypography().bodyMedium,
                        )
                    }
                }
            }
        }
    }

    // An ImageVector takes precedence over the drawable resource. The resource defaults to the
    // back icon, so passing null for both removes the button entirely.
    val navigationIconContent: @Composable () -> Unit = {
        if (navigationIcon != null) {
            // Both icon variants call onBackNavigationButtonClicked, whatever icon is shown.
            IconButton(onClick = onBackNavigationButtonClicked) {
                Icon(
                    imageVector = navigationIcon,
                    contentDescription = "top_left_action",
                    tint = colorResource(iconColor),
                )
            }
        } else if (navigationIconRes != null) {
            IconButton(onClick = onBackNavigationButtonClicked) {
                Icon(
                    painter = painterResource(navigationIconRes),
                    contentDescription = "top_left_action",
                    tint = colorResource(iconColor),
                )
            }
        }
    }

    // Only the bar type and its matching color defaults differ between the two branches.
    if (centered) {
        CenterAlignedTopAppBar(
            title = titleContent,
            modifier = modifier.shadow(elevation),
            navigationIcon = navigationIconContent,
            actions = actions,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = containerColor,
            ),
        )
    } else {
        // The non-centered bar receives the same title, navigation button, actions and shadowed
        // modifier as the centered one.
        TopAppBar(
            title = titleContent,
            modifier = modifier.shadow(elevation),
            navigationIcon = navigationIconContent,
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
            ),
        )
    }
}
