/*
 * Shows a banner ad in Compose by wrapping an AdView in AndroidView at full width. The factory
 * runs once when the view is created, and it sets the size and unit id and then starts loading a
 * default request.
 */
package velrato.virtuagym.foodtracker.presentation.widget.admob.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement

@Composable
fun FoodAdView(
    ad: AdmobAdvertisement,
    modifier: Modifier = Modifier,
) = AndroidView(
    modifier = modifier.fillMaxWidth(),
    factory = { context -> createAdView(ad, context) },
)

private fun createAdView(advertisement: AdmobAdvertisement, context: Context) =
    AdView(context).apply {
        // adSize and adUnitId are set before loadAd because loadAd needs both of them.
        adSize = advertisement.size
        adUnitId = advertisement.adUnitId

        val request = AdRequest.Builder().build()

        loadAd(request)
    }
