/*
 * Renders the detail view of one achievement in Compose: a circular image loaded asynchronously
 * from the achievement's image URL, then a section chosen by the achieved flag. The constructor
 * holds every input, and content() must be called from within a composition. When the achievement
 * is achieved, the image is left untinted and spins about its vertical axis, the achieved details
 * are shown, and a confetti burst is drawn over the column. Otherwise the image is tinted and
 * still, and the in-progress details are shown instead.
 */
package velrato.android.features.achievements.presentation.view

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.extensions.conditional
import velrato.android.compose.extensions.smallSpacing
import velrato.android.features.achievements.R
import velrato.android.common.structure.domain.model.achievement.Achievement
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

class AchievementDetailContent (
    private val modifier: Modifier,
    private val achievement: Achievement,
    private val imageLoader: ImageLoader,
    private val tintColor: Color,
    private val topPadding: Dp,
    private val dateFormatter: DateFormatter,
    private val context: Context,
    private val achievedTextColor: Color,
    private val achievedDateColor: Color,
    private val inProgressColor: Color,
) {

    @Composable
    fun content() {
        // Caps the whole view at 420dp tall; the confetti layer below fills this Box, so it is
        // bounded by the same height.
        Box(
            modifier = Modifier.heightIn(max = 420.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = modifier
                    .align(alignment = Alignment.Center)
                    .padding(bottom = smallSpacing()),
                verticalArrangement = Arrangement.Top, // This ensures children are aligned to the top
                horizontalAlignment = Alignment.Start // Horizontally align children to the start (left)
            ) {

                // Load the achievement image asynchronously
                val achievementImage =
                    achievement.imageUrl
                // The same drawable is used while the URL loads and when loading fails, so the
                // circle shows an image in both cases; the painter is remembered across
                // recompositions.
                val imageLoaderPainter = rememberAsyncImagePainter(
                    model = achievementImage,
                    placeholder = painterResource(R.drawable.a),
                    error = painterResource(R.drawable.a),
                    contentScale = ContentScale.Crop
                )

                // Unspecified keeps the image's own colors, while tintColor makes Icon paint the
                // whole image in that single color.
                val tint = if (achievement.isAchieved) {
                    Color.Unspecified
                } else {
                    tintColor
                }

                // The transition runs in both states, but its angle is applied to the image only
                // when the achievement is achieved.
                val infiniteTransition =
                    rememberInfiniteTransition(
                        label = ""
                    )
                // Moves linearly from 0 to 360 degrees over 5000 ms and then restarts, which is 72
                // degrees per second; at 2.5 s the value is 180.
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 5000,
                            easing = LinearEasing
                        )
                    ), label = ""
                )

                // Padding comes after clip, so topPadding insets the image inside the clipped
                // 200dp circle instead of moving the circle.
                Icon(
                    painter = imageLoaderPainter,
                    contentDescription = "profile_photo_action",
                    modifier = Modifier
                        .size(size = 200.dp)
                        .aspectRatio(ratio = 1f) // This ensures the width and height are equal
                        .clip(shape = CircleShape)
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = topPadding)
                        .conditional(condition = achievement.isAchieved) {
                            // rotationY turns the image around its vertical axis, so it spins like
                            // a coin; rotation is read inside this block, so each new angle
                            // updates the layer.
                            graphicsLayer {
                                rotationY = rotation
                            }
                        },
                    tint = tint
                )

                // Both branches get the same centered alignment, so only the content under the
                // image changes between the two states.
                if (achievement.isAchieved) {
                    AchievementDetailAchieved(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        achievement = achievement,
                        dateFormatter = dateFormatter,
                        context = context,
                        achievedTextColor = achievedTextColor,
                        achievedDateColor = achievedDateColor,
                    )
                } else {
                    AchievementDetailInProgress(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        achievement = achievement,
                        inProgressColor = inProgressColor,
                        tintColor = tintColor,
                        achievedTextColor = achievedTextColor,
                        achievedDateColor = achievedDateColor,
                    )
                }

            }

            // This is drawn after the Column inside the same Box, so the confetti appears on top
            // of the image and text.
            if (achievement.isAchieved) {
                // Particles start at speed 0, reach up to 30 in every direction because of the 360
                // spread, and slow with damping 0.9. The burst emits at most 100 particles over
                // 100 ms from half the width and 30% of the height.
                val party = Party(
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 30f,
                    damping = 0.9f,
                    colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF),
                    position = Position.Relative(x = 0.5, y = 0.3),
                    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(
                        100
                    )
                )
                KonfettiView(
                    modifier = Modifier
                        .fillMaxSize().align(Alignment.Center),
                    parties = listOf(party)
                )
            }
        }
    }
}
