/*
 * Draws the two bodies of an achievement detail sheet: one for an earned achievement and one still
 * in progress. The earned variant emits loose children into the caller's layout, while the
 * in-progress variant wraps its own Column. In the in-progress variant a remembered target starts
 * at zero. A launched effect sets it once after a short delay, and a float animation eases the bar
 * toward it. For a progress of 40 the target becomes 0.4 about 100 ms after entry, and the bar
 * reaches it about 500 ms later.
 */
package velrato.android.features.achievements.presentation.view

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.compose.extensions.largeSpacing
import velrato.android.compose.extensions.mediumSpacing
import velrato.android.compose.extensions.smallSpacing
import velrato.android.compose.theme.typography
import velrato.android.features.achievements.R
import velrato.android.common.structure.domain.model.achievement.Achievement
import kotlinx.coroutines.delay

/**
 * Emits its children straight into the caller's layout with no wrapping container, so the same
 * modifier is applied to each child in turn. The order is badge icon, title, optional description,
 * then the formatted achieved date.
 */
@Composable
fun AchievementDetailAchieved(
    modifier: Modifier,
    achievement: Achievement,
    dateFormatter: DateFormatter,
    context: Context,
    achievedTextColor: Color,
    achievedDateColor: Color
) {
    // The badge is drawn at a fixed 56 by 14 dp, and the large bottom padding separates it from
    // the title.
    Icon(
        painter = painterResource(R.drawable.b),
        contentDescription = stringResource(R.string.a),
        modifier = modifier
            .padding(bottom = largeSpacing())
            .width(width = 56.dp)
            .height(height = 14.dp)
    )

    // The title is capped at two lines so a long name cannot push the date out of the
    // height-limited sheet.
    Text(
        text = achievement.name,
        modifier = modifier
            .padding(horizontal = mediumSpacing())
            .padding(bottom = mediumSpacing()),
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = typography().headlineLarge.copy(
            fontWeight = FontWeight.SemiBold
        )
    )

    // When the description is null, no Text is emitted and the date follows the title directly.
    achievement.achievedMessage?.let { description ->
        Text(
            text = description,
            modifier = modifier
                .padding(horizontal = smallSpacing())
                .padding(bottom = mediumSpacing()),
            color = achievedTextColor,
            textAlign = TextAlign.Center,
            style = typography().bodyMedium
        )
    }

    // The date is formatted with the injected formatter, so its pattern comes from the caller and
    // not from this view.
    Text(
        text = dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, achievement.achievedTimestamp),
        modifier = modifier,
        color = achievedDateColor,
        style = typography().bodyMedium
    )
}

/**
 * Shows progress for an achievement that is not yet earned. achievement.progress is read as a
 * percentage, so 40 becomes 0.4 on the bar.
 */
@Composable
fun AchievementDetailInProgress(
    modifier: Modifier = Modifier,
    achievement: Achievement,
    inProgressColor: Color,
    tintColor: Color,
    achievedTextColor: Color,
    achievedDateColor: Color,
) {
    // The caller's modifier goes on the Column and again on every child, so any size or padding in
    // it is repeated on each child and not only on the column.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top, // This ensures children are aligned to the top
        horizontalAlignment = Alignment.Start // Horizontally align children to the start (left)
    ) {

        // This gap keeps the bar off the top edge of the column.
        Spacer(
            modifier = modifier
                .height(height = smallSpacing())
        )

        // Starts at 0 so the bar always animates upward from empty when it first appears, rather
        // than showing the final value at once.
        val progress = remember { mutableFloatStateOf(value = 0f) }

        // Set the target progress once, after the first composition
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, this effect runs once per entry into composition. A later change to
            // achievement.progress is not picked up while this instance stays composed.
            delay(timeMillis = 100) // Short delay before animation starts
            // Dividing by 100f maps percent onto the 0 to 1 range the indicator expects, for
            // example 75 gives 0.75.
            progress.floatValue = achievement.progress / 100f
        }

        // Animate the progress
        val animatedProgress by animateFloatAsState(
            targetValue = progress.floatValue,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing
            ), label = ""
        )

        // strokeCap Butt, a zero gap and an empty stop indicator draw one flat filled segment over
        // the track, and the clip rounds the outer ends.
        LinearProgressIndicator(
            progress = { animatedProgress }, // Use the animated progress value
            modifier = modifier
                .clip(shape = RoundedCornerShape(size = largeSpacing()))
                .height(height = mediumSpacing())
                .width(width = dimensionResource(id = R.dimen.a)),
            color = inProgressColor,
            trackColor = tintColor,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {
                // Draw no stop indicator so the end stays butted
            },
        )

        // TextAlign.Center centres lines only inside the Text's own width; the Column aligns the
        // Text itself to the start, so a short name sits at the left. The two-line cap and style
        // match the earned title.
        Text(
            text = achievement.name,
            modifier = modifier
                .padding(horizontal = mediumSpacing())
                .padding(bottom = mediumSpacing()),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = typography().headlineLarge.copy(fontWeight = FontWeight.SemiBold)
        )

        // Unlike the earned variant's optional description, the hint has no null branch and is
        // always shown.
        Text(
            text = achievement.hint,
            modifier = modifier
                .padding(horizontal = smallSpacing())
                .padding(bottom = mediumSpacing()),
            color = achievedTextColor,
            textAlign = TextAlign.Center,
            style = typography().bodyMedium
        )

        // Inserts the raw progress number into the format string R.string.b.
        Text(
            text = stringResource(id = R.string.b, achievement.progress),
            modifier = modifier,
            color = achievedDateColor,
            style = typography().bodyMedium
        )
    }
}
