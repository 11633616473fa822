/*
 * Draws parts of a Compose leaderboard tab: a spinner for the first load, one row per leaderboard
 * entry, and a locked state with an action button. LeaderboardItem turns an entry's rank into a
 * short label and tints the card when the row belongs to the current user. It swaps the rank for a
 * small spinner while the entry is loading and reports taps through onUserClick with the entry's
 * userId. LeaderboardLocked shows an empty-state block whose button calls the view model inside
 * the supplied coroutine scope, with a centered note below it. None of these composables hold
 * state; everything they show comes from their parameters.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.R
import velrato.android.compose.emptystate.oldEmptyState
import velrato.android.compose.extensions.horizontalSpacing
import velrato.android.compose.extensions.verticalSpacing
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel
import velrato.android.features.heartrate.fitpoints.R as FitpointsR

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fills the width and places a brand-tinted spinner 150dp below the top, centered in its box.
 */
@Suppress("NewApi")
@Composable
private fun InitialLoader(brandColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 150.dp, bottom = dimensionResource(FitpointsR.dimen.d)
            ),
        contentAlignment = Alignment.Center
    ) {
        brandAwareLoader(
            Modifier.fillMaxSize(), brandColor
        )
    }
}

/**
 * Draws one leaderboard row. Rank 0 gives an empty label, 7 gives "07.", and 42 gives "42.". The
 * row is styled as the caller's own when isSelf is true, and tapping the card passes entry.userId
 * to onUserClick.
 */
@Composable
fun LeaderboardItem(
    entry: LeaderboardEntry,
    imageLoader: ImageLoader,
    brandColor: Color,
    isSelf: Boolean = false,
    onUserClick: (Int) -> Unit
) {
    // Ranks from 1000 upwards are shown in thousands, e.g. "2K+"
    val ranking = if (entry.rank == 0) "" else if (entry.rank in 1..9) {
        "0${entry.rank}."
    } else if (entry.rank in 10..999) {
        "${entry.rank}."
    } else {
        // Integer division truncates, so 1999 becomes "1K+" and 2500 becomes "2K+".
        val thousands = entry.rank.div(1000)
        "${thousands}K+"
    }
    // The caller's own row gets the brand color at 15% alpha as its background, and every other
    // row is plain white.
    val containerColor = if (isSelf) {
        brandColor.copy(alpha = 0.15f)
    } else {
        Color.White
    }
    // The caller's own row also uses the brand color for the rank label and drops the card
    // elevation to 0dp.
    val rankingColor = if (isSelf) brandColor else colorResource(FitpointsR.color.b)
    val cardElevation = if (isSelf) 0.dp else dimensionResource(FitpointsR.dimen.a)
    // The Box stacks the rank slot and the card. The card starts 52dp in, which is the rank's 16dp
    // start padding plus its 36dp width, so the two never overlap. The spinner's 8dp plus 36dp
    // also fits inside that gap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = dimensionResource(FitpointsR.dimen.b)
            ), contentAlignment = Alignment.TopStart
    ) {

        // isLoading is a nullable Boolean. Only true shows the spinner, so false and null both
        // show the rank text.
        if (entry.isLoading == true) {
            // The spinner is scaled to half size so it fits the 36dp rank slot.
            brandAwareLoader(
                Modifier
                    .padding(start = 8.dp)
                    .width(36.dp)
                    .scale(0.5f)
                    .align(Alignment.CenterStart),
                brandColor
            )
        } else {
            // Keeping the label to one line holds forms such as "2K+" inside the 36dp slot.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .width(36.dp)
                    .align(Alignment.CenterStart), text = ranking, color = rankingColor,
                maxLines = 1,
                style = VirtuagymTypography.bodyMedium
            )
        }
        // The whole card is the click target, so any tap on the row reports the entry's userId.
        Card(
            modifier = Modifier
                .padding(start = 52.dp)
                .fillMaxWidth().padding(end = horizontalSpacing),
            onClick = {
                onUserClick(entry.userId)
            },
            shape = RoundedCornerShape(dimensionResource(FitpointsR.dimen.c)),
            colors = CardDefaults.cardColors(
                containerColor = containerColor
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = cardElevation
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalSpacing, vertical = verticalSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar URL comes from imageLoader at the 140x140 thumbnail quality and is
                // clipped to a 32dp circle. If loading fails, the error painter is drawn in its
                // place.
                AsyncImage(
                    model = imageLoader.buildImageUrl(
                        entry.avatar.run {
                            // The run block returns avatar unchanged.
                            this
                        }, ImageQualityPath.NOTIFICATION_THUMB_140_140

                    ),
                    modifier = Modifier
                        .clip(
                            CircleShape
                        )
                        .size(32.dp),
                    contentDescription = null,
                    error = painterResource(FitpointsR.drawable.b),
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The name takes weight 1f, so it fills the space left over and clips at one line.
                // The score keeps its natural width at the end of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = entry.name, color = colorResource(
                            FitpointsR.color.a
                        ),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = VirtuagymTypography.bodyMedium,
                    )

                    // The score appears only when isLoading is exactly false. A null isLoading
                    // shows the rank but hides the score.
                    if (entry.isLoading == false) {
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        colorResource(
                                            FitpointsR.color.a
                                        ), fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // NumberFormat uses the device's default locale for digit
                                    // grouping, so 12345 reads "12,345" in an English locale. The
                                    // trailing space separates the number from the suffix text
                                    // that follows.
                                    append(
                                        "${
                                            NumberFormat.getInstance(Locale.getDefault())
                                                .format(entry.totalScore)
                                        } "
                                    )
                                }
                                // The suffix uses a second color and is not bold, unlike the
                                // number before it.
                                withStyle(
                                    SpanStyle(
                                        colorResource(
                                            FitpointsR.color.b
                                        )
                                    )
                                ) {
                                    append(stringResource(FitpointsR.string.b))
                                }
                            },
                            maxLines = 1,
                            style = VirtuagymTypography.bodyMedium,
                        )
                    }
                }
            }
        }

    }
}

/**
 * Shows the leaderboard as locked: an empty-state block with an action button, followed by a
 * centered note. The caller supplies the colors, the coroutine scope and the view model.
 */
@Suppress("NewApi")
@Composable
private fun LeaderboardLocked(
    quaternary: Color, onPrimary: Color,
    coroutineScope: CoroutineScope,
    leaderboardViewModel: LeaderboardViewModel
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The empty state gets a medium-height image and a button whose text is drawn in onPrimary
        // on the quaternary background.
        oldEmptyState(
            modifier = Modifier.padding(top = 32.dp),
            emptyTitle = stringResource(FitpointsR.string.g),
            emptyDescription = stringResource(FitpointsR.string.e),
            gifIcon = FitpointsR.drawable.c,
            showButton = true,
            imageHeightMedium = true,
            emptyBackgroundColor = quaternary,
            buttonTitle = FitpointsR.string.d,
            buttonTitleColor = onPrimary,
            onClickEmptyButton = {
                coroutineScope.launch {
                    // Because this runs inside coroutineScope.launch, it is cancelled together
                    // with the caller's scope. The click handler returns as soon as the coroutine
                    // is launched.
                    leaderboardViewModel.onEmptyStateButtonClicked()
                }
            }
        )
        // The note uses the same start and end padding, so centered text stays balanced beneath
        // the empty state.
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(FitpointsR.dimen.e),
                    top = dimensionResource(R.dimen.g),
                    end = dimensionResource(FitpointsR.dimen.e)
                ),
            color = colorResource(R.color.q),
            style = VirtuagymTypography.bodySmall,
            text = stringResource(FitpointsR.string.f),
            textAlign = TextAlign.Center
        )
    }
}
