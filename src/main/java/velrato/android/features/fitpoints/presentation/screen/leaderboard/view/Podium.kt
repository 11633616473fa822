/*
 * Draws a three-place leaderboard podium from the first three entries of a list. Second place sits
 * on the left and third on the right, while first sits in the centre with a larger avatar, a white
 * border and a bigger, higher trophy. Each slot is a PodiumItem that stacks the avatar, the trophy
 * and the first name in a column. An empty slot shows a placeholder avatar and "-" with no click
 * handling. Taps on any part of a filled slot reach the same onUserClicked callback with that
 * entry's userId.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry
import velrato.android.features.heartrate.fitpoints.R

@Composable
fun Podium(
    topThree: List<LeaderboardEntry>,
    imageLoader: ImageLoader,
    onUserClicked: (Int) -> Unit
) {
    // Avatar sizes are fractions of the full screen width and ignore the 16dp padding. On a 400dp
    // screen the side avatars are 120dp and the centre one 160dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // getOrNull lets a list shorter than three render without throwing, and each missing place
        // becomes an empty slot.
        PodiumItem(
            modifier = Modifier.align(Alignment.BottomStart),
            entry = topThree.getOrNull(1),
            loader = imageLoader,
            trophyRes = R.drawable.trophy_second,
            avatarSize = screenWidth * 0.30f,
            onUserClicked = onUserClicked
        )

        PodiumItem(
            modifier = Modifier.align(Alignment.BottomEnd),
            entry = topThree.getOrNull(2),
            loader = imageLoader,
            trophyRes = R.drawable.trophy_third,
            avatarSize = screenWidth * .30f,
            onUserClicked = onUserClicked
        )

        // First place is the last child of the Box, so it draws on top of the side items wherever
        // they overlap.
        PodiumItem(
            modifier = Modifier.align(Alignment.BottomCenter),
            entry = topThree.getOrNull(0),
            loader = imageLoader,
            trophyRes = R.drawable.trophy_first,
            avatarSize = screenWidth * .40f,
            trophyOffset = (-26).dp,
            trophySize = 52.dp,
            highlight = true,
            onUserClicked = onUserClicked
        )
    }
}

@Composable
fun PodiumItem(
    modifier: Modifier = Modifier,
    entry: LeaderboardEntry?,
    loader: ImageLoader,
    trophyRes: Int,
    avatarSize: Dp,
    trophySize: Dp = 40.dp,
    trophyOffset: Dp = (-20).dp,
    highlight: Boolean = false,
    onUserClicked: (Int) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty slot gets the static placeholder. Otherwise Coil loads the avatar from a URL
        // built for the podium image quality, and the error drawable replaces it if loading fails.
        val painter: Painter = if (entry == null) {
            painterResource(R.drawable.avatar_empty)
        } else {
            rememberAsyncImagePainter(
                model = loader.buildImageUrl(
                    url = entry.avatar,
                    path = ImageQualityPath.CHALLENGE_PODIUM_USER_600_600
                ),
                error = painterResource(R.drawable.avatar_error),
            )
        }
        // The clickable modifier comes before clipping, so its ripple is not clipped to the
        // circle. It is set unbounded with a radius of half the avatar size, which gives a round
        // ripple over the round avatar. A non-highlighted avatar gets a 0dp border, which draws
        // nothing.
        Image(
            painter = painter,
            contentDescription = "leaderboard avatar",
            modifier = Modifier
                .then(
                    if (entry != null) Modifier.clickable(
                        indication = ripple(
                            bounded = false,
                            radius = avatarSize / 2
                        ),
                        interactionSource = remember { MutableInteractionSource() }
                    ) { onAvatarClicked(onUserClicked, entry) } else {
                        Modifier
                    }
                )
                .clipToBounds()
                .size(avatarSize)
                .clip(CircleShape)
                .border(
                    width = if (highlight) 4.dp else 0.dp,
                    color = Color.White,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )

        // The negative offset lifts the trophy to overlap the avatar's lower edge without changing
        // layout size. The column still reserves the trophy's unshifted space, so the first-place
        // trophy rises 26dp instead of the default 20dp.
        Image(
            painter = painterResource(trophyRes),
            contentDescription = "trophy",
            modifier = Modifier
                .size(trophySize)
                .offset(y = trophyOffset)
                .then(if (entry != null) Modifier.clickable() {
                    onTrophyClicked(
                        onUserClicked,
                        entry
                    )
                } else {
                    Modifier
                })

        )

        // Only the text before the first space is shown, so "Ann Lee" becomes "Ann". A null entry
        // or null name gives "-", but an empty name stays empty because split always returns at
        // least one element.
        val name =
            entry?.name?.split(" ")?.getOrNull(0) ?: "-"
        // The name is pulled up 16dp to sit closer to the lifted trophy.
        Text(
            text = name,
            style = virtuagymTypography().bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colorResource(R.color.podium_name_text),
            modifier = Modifier
                .offset(y = (-16).dp).then(if (entry != null) Modifier.clickable {
                    onNameClicked(
                        onUserClicked,
                        entry
                    )
                } else {
                    Modifier
                }),
            textAlign = TextAlign.Center
        )
    }
}


/**
 * This helper and the two below it each forward only the entry's userId, so the avatar, trophy and
 * name lead to the same action.
 */
private fun onNameClicked(onUserClicked: (Int) -> Unit, entry: LeaderboardEntry) {
    onUserClicked(entry.userId)
}

/**
 * Called from the avatar's clickable, which exists only for a non-null entry.
 */
private fun onAvatarClicked(onUserClicked: (Int) -> Unit, entry: LeaderboardEntry) {
    onUserClicked(entry.userId)
}

/**
 * Called from the trophy's clickable, which uses the default ripple, unlike the avatar.
 */
private fun onTrophyClicked(onUserClicked: (Int) -> Unit, entry: LeaderboardEntry) {
    onUserClicked(entry.userId)
}
