/*
 * Lays out one option's chip label as a horizontally centered column. It holds a 24 dp icon tinted
 * with the color the chip passes in, the option's title in bold, and its subtitle in a secondary
 * color. All content is read from the GridOption, and the class keeps no state of its own. A fresh
 * instance built on each recomposition therefore renders the same as a reused one.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.contentSpacing
import velrato.android.compose.extensions.testTag
import velrato.android.compose.extensions.textSpacing
import velrato.android.compose.theme.appTypography

/**
 * OptionContent is responsible for setting up the design of the contents of each item in the
 * grid. The content contains an icon, a title and a subtitle.
 */
internal class OptionContent(
    private val option: GridOption,
    private val iconColor: Color
) {

    @Composable
    fun optionContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every option's icon carries the same test tag, so tests locate all icons under one
            // tag rather than a single option. The icon's top padding and the subtitle's bottom
            // padding both use contentSpacing, which gives the label equal space above and below
            // inside the chip.
            Icon(
                painter = painterResource(option.resId),
                contentDescription = "",
                modifier = Modifier
                    .testTag("bottom_sheet_option")
                    .padding(top = contentSpacing())
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                tint = iconColor
            )

            // fillMaxWidth together with TextAlign.Center keeps a title centered across the chip
            // even when it wraps onto several lines. textSpacing separates the title from the icon
            // above it.
            Text(
                text = option.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = textSpacing()),
                color = colorResource(id = R.color.text_primary),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = appTypography().bodyLarge
            )

            // The subtitle has no top padding, so it sits directly under the title; only its
            // bottom padding separates it from the chip's edge.
            Text(
                text = option.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = contentSpacing()),
                color = colorResource(id = R.color.text_secondary),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = appTypography().bodyMedium
            )
        }
    }

}
