/*
 * Builds a notification-permission prompt screen whose pieces all read state from one
 * NotificationPermissionViewModel and send user actions back to it. The screen stacks a title
 * block, a sample-notification card drawn over a gradient outline, and a button with a secondary
 * text link. Each composable calls collectState() itself instead of receiving state as a
 * parameter. The isAlternative() flag switches the card's title and description resources and the
 * button color together. A change in permission status is reported back to the view model from a
 * LaunchedEffect.
 */
package velrato.android.features.notifications.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.extensions.defaultButtonColor
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R

@Composable
fun NotificationPermissionScreen(
    viewModel: NotificationPermissionViewModel,
) {
    // Each composable that needs state collects it on its own, so the card and bottom content read
    // the same view model rather than a value handed down from here.
    val viewState = viewModel.collectState()
    // The effect restarts whenever permissionStatus() returns a different value, and also runs
    // once on first composition. The string check stops the callback while the status is "none",
    // so it fires only after the status moves to some other value.
    LaunchedEffect(viewState.permissionStatus()) {
        if (viewState.permissionStatus() != "none") {
            viewModel.onPermissionStatusChanged()
        }
    }
    // The three children each take weight(1F), so each gets one third of the height left over
    // after unweighted children. A 900px-tall screen gives each section 300px.
    Column (
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(colorResource(R.color.screen_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NotificationPermissionTopContent(modifier = androidx.compose.ui.Modifier.weight(1F))
        NotificationPermissionContent(
            viewModel = viewModel,
            modifier = androidx.compose.ui.Modifier
                .weight(1F),
        )
        NotificationPermissionBottomContent(
            viewModel = viewModel,
            modifier = androidx.compose.ui.Modifier.weight(1F),
        )
    }
}

@Composable
fun NotificationPermissionTopContent(
    modifier: androidx.compose.ui.Modifier,
) {
    // wrapContentSize centers the title block inside its weighted third instead of stretching it
    // to fill that space.
    Column (
        modifier = modifier
            .wrapContentSize(align = Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.notification_permission_title),
            modifier = androidx.compose.ui.Modifier.padding(
                horizontal = (dimensionResource(R.dimen.medium_spacing)),
            ),
            color = colorResource(R.color.text_primary),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = virtuagymTypography().displayMedium,
        )

        // The spacer is square, but inside a Column only its height adds the gap between title and
        // subtitle.
        Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(R.dimen.element_spacing)))

        Text(
            text = stringResource(R.string.notification_permission_subtitle),
            modifier = androidx.compose.ui.Modifier.padding(
                horizontal = (dimensionResource(R.dimen.text_horizontal_padding)),
            ),
            color = colorResource(R.color.text_secondary),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().bodyLarge,
        )
    }
}

@Composable
fun NotificationPermissionContent(
    viewModel: NotificationPermissionViewModel,
    modifier: androidx.compose.ui.Modifier,
) {
    // The background canvas is drawn first and the card second, so the card paints over the
    // gradient outline. Both children receive the same modifier chain that was passed into this
    // Box.
    Box(
        modifier = modifier
            .wrapContentSize(align = Alignment.Center),
        contentAlignment = Alignment.TopStart,
    ) {
        NotificationPermissionBackground(modifier = modifier)
        NotificationPermissionCard(
            viewModel = viewModel,
            modifier = modifier,
        )
    }
}

@Composable
fun NotificationPermissionCard(
    modifier: androidx.compose.ui.Modifier,
    viewModel: NotificationPermissionViewModel,
) {
    // This is a second collection of the view model's state, separate from the screen-level one,
    // and it is used here only for isAlternative().
    val viewState = viewModel.collectState()
    Card (
        modifier = modifier
            .padding(top = (dimensionResource(R.dimen.section_padding)))
            .padding(horizontal = (dimensionResource(R.dimen.card_horizontal_padding))),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.card_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row mimics a notification: icon, start label, a small dot separator, then
            // the end label.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(vertical = (dimensionResource(R.dimen.card_content_padding)))
                    .padding(horizontal = (dimensionResource(R.dimen.card_content_padding))),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The context is needed because the drawable is resolved here with ContextCompat
                // and only then handed to Coil as an already-loaded model.
                val context = LocalContext.current
                // The icon is padded first, then sized and clipped, so the circular clip applies
                // to the sized box inside the padding.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ContextCompat.getDrawable(
                            context,
                            velrato.android.features.notifications.R.mipmap.notification_icon
                        )
                    ),
                    contentDescription = stringResource(R.string.notification_permission_icon_description),
                    modifier = androidx.compose.ui.Modifier
                        .padding(horizontal = (dimensionResource(R.dimen.card_content_padding)))
                        .size(dimensionResource(R.dimen.medium_spacing))
                        .clip(CircleShape),
                )
                Text(
                    text = stringResource(R.string.notification_card_header_start),
                    modifier = androidx.compose.ui.Modifier
                        .padding(end = (dimensionResource(R.dimen.card_content_padding))),
                    color = colorResource(R.color.text_secondary),
                    style = virtuagymTypography().bodyLarge,
                )
                // colorResource is a composable call and cannot run inside the Canvas draw lambda,
                // so the color is read here and captured.
                val dotColor = colorResource(R.color.text_secondary)
                // The 2dp canvas is centered vertically in the row, and drawCircle with no radius
                // fills it. That gives a dot 2dp across, with a 1dp radius.
                Canvas(
                    modifier = androidx.compose.ui.Modifier
                        .padding(end = (dimensionResource(R.dimen.card_content_padding)))
                        .align(Alignment.CenterVertically)
                        .size(2.dp)
                ) {
                    drawCircle(
                        color = dotColor,
                    )
                }
                Text(
                    text = stringResource(R.string.notification_card_header_end),
                    color = colorResource(R.color.text_secondary),
                    style = virtuagymTypography().bodyLarge,
                )
            }

            // The title and the description below both branch on the same isAlternative() flag, so
            // they always switch to the alternative pair together. maxLines caps the title at two
            // lines.
            Text(
                text =
                    if (viewState.isAlternative()) {
                        stringResource(viewModel.alternativeTitleResId())
                    } else stringResource(viewModel.titleResId()),
                modifier = androidx.compose.ui.Modifier
                    .padding(start = dimensionResource(R.dimen.text_horizontal_padding),
                        end = dimensionResource(R.dimen.medium_spacing)),
                color = colorResource(R.color.text_primary),
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = virtuagymTypography().bodyMedium,
            )

            Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(R.dimen.small_spacing)))

            Text(
                text =
                if (viewState.isAlternative()) {
                    stringResource(viewModel.alternativeDescriptionResId())
                } else stringResource(viewModel.descriptionResId()),
                modifier = androidx.compose.ui.Modifier
                    .padding(start = dimensionResource(R.dimen.text_horizontal_padding),
                        end = dimensionResource(R.dimen.medium_spacing),
                        bottom = dimensionResource(R.dimen.element_spacing)),
                color = colorResource(R.color.text_secondary),
                style = virtuagymTypography().bodyMedium,
            )
        }
    }
}

@Composable
fun NotificationPermissionBottomContent(
    viewModel: NotificationPermissionViewModel,
    modifier: androidx.compose.ui.Modifier,
) {
    val viewState = viewModel.collectState()
    // The default color is resolved before the Column so the containerColor expression below only
    // picks between two values that are already known.
    val button1Color = defaultButtonColor()

    // BottomCenter wrapping pins the button and link to the bottom of this weighted third, and the
    // bottom padding keeps them off the screen edge.
    Column(
        modifier = modifier
            .wrapContentSize(align = Alignment.BottomCenter)
            .padding(bottom = (dimensionResource(R.dimen.section_padding))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RoundedActionButton(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = (dimensionResource(R.dimen.button_horizontal_padding))),
            textResId = R.string.notification_permission_button,
            onClick = {
                viewModel.onButtonClicked()
            },
            containerColor =
                if (viewState.isAlternative()) {
                    colorResource(R.color.button_highlight)
                } else button1Color,
        )

        Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(R.dimen.medium_spacing)))

        // The plain string is wrapped in an AnnotatedString without any annotations. The onClick
        // offset is ignored, so a tap anywhere on the text calls onTextClicked().
        val text = stringResource(R.string.notification_permission_secondary_action)
        ClickableText(
            text = AnnotatedString(text),
            modifier = androidx.compose.ui.Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = (dimensionResource(R.dimen.medium_spacing))),
            style = TextStyle(
                color = colorResource(R.color.text_secondary),
                fontWeight = FontWeight.Bold,
            ),
            onClick = {
                viewModel.onTextClicked()
            }
        )
    }
}

@Composable
fun NotificationPermissionBackground(
    modifier: androidx.compose.ui.Modifier,
) {
    val topToBottomVerticalGradientColor = colorResource(R.color.background_gradient)

    // The horizontal padding insets the outline from the card's sides. fillMaxSize makes it cover
    // the remaining space within whatever bounds this canvas receives.
    Canvas(
        modifier = modifier
            .padding(horizontal = (dimensionResource(R.dimen.background_horizontal_padding)))
            .fillMaxSize()
    ) {
        drawBackgroundGradient(
            topToBottomVerticalGradientColor
        )
    }
}

/**
 * Draws only an outline, not a fill, so the area inside the rounded rectangle stays transparent.
 */
private fun DrawScope.drawBackgroundGradient(
    colorTop: androidx.compose.ui.graphics.Color,
) {
    // With no start or end coordinates, the vertical gradient runs across the full drawing height.
    // The outline is solid colorTop at the top edge and fades to fully transparent at the bottom.
    // The dp values are converted with the DrawScope density: at density 2.0 the corner radius is
    // 60px and the stroke 8px. The stroke is centered on the rectangle's edge, so half its width
    // lies outside the given size.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                colorTop,
                androidx.compose.ui.graphics.Color.Transparent,
            ),
        ),
        topLeft = Offset.Zero,
        size = size,
        cornerRadius = CornerRadius(30.dp.toPx(), 30.dp.toPx()),
        style = Stroke(width = 4.dp.toPx()),
    )
}
