/*
 * Renders the Pro purchase page from the view model's state, which is read everywhere below. The
 * fixed benefits come from the ProBenefit entries, and the purchasable offers come from
 * state.prices. Tapping an offer sends it to selectProduct, and the state that comes back marks it
 * as selected. The buy button hands the selected ProductDetails to onPurchase, so the caller does
 * the billing. When the state's sheet type becomes PURCHASED_PRO, a sheet is drawn over the page;
 * dismissing it clears that state and then closes the page.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import velrato.android.compose.extensions.defaultSpacing
import velrato.android.compose.extensions.horizontalSpacing
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

/**
 * Pro's offer: why it is shown, what Pro brings, the memberships on sale to pick from and the
 * action that buys the one picked; after a purchase, the purchased sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BecomeProScreen(
    viewModel: BecomeProViewModel,
    messageResId: Int?,
    onPurchase: (ProductDetails) -> Unit,
    onClose: () -> Unit
) {
    val state = viewModel.collectState()
    // The whole page scrolls as one column, so long benefit and price lists stay reachable on
    // small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = horizontalSpacing()),
        verticalArrangement = Arrangement.spacedBy(defaultSpacing())
    ) {
        IconButton(onClick = onClose, content = ComposableSingletonsBecomeProScreenKt.topLeftActionIcon)
        // With no message id the heading is left out entirely.
        messageResId?.let {
            Text(text = stringResource(it), style = virtuagymTypography().titleLarge, fontWeight = FontWeight.Bold)
        }
        // Benefits are listed in their enum declaration order and never depend on the state.
        BecomeProViewModel.Companion.ProBenefit.entries.forEach { benefit ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The description is null because the title and subtitle beside the icon carry the
                // meaning.
                Icon(painter = painterResource(benefit.iconResId), contentDescription = null)
                Column(modifier = Modifier.padding(start = defaultSpacing())) {
                    Text(
                        text = stringResource(benefit.titleResId),
                        style = virtuagymTypography().bodyLarge,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(text = stringResource(benefit.subtitleResId), style = virtuagymTypography().bodySmall)
                }
            }
        }
        // The spinner appears above the price list without hiding it, so any prices already in the
        // state still show while loading.
        if (state.loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        state.prices.forEach { price ->
            val selected = price.productDetails == state.selectedProductDetails
            // Selection is decided by comparing each price's ProductDetails with the selected one.
            // The match gets a 2dp accent border and every other card a 1dp light grey one.
            // Tapping a card only asks the view model to select it; the border changes when the
            // new state arrives.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(if (selected) 2.dp else 1.dp, if (selected) Color(0xFFFF760D) else Color.LightGray, RoundedCornerShape(8.dp))
                    .selectable(selected) { viewModel.selectProduct(price.productDetails) }
                    .padding(defaultSpacing())
            ) {
                Text(text = price.title, style = virtuagymTypography().bodyLarge, fontWeight = FontWeight.SemiBold)
                Text(text = price.totalPrice, style = virtuagymTypography().bodyLarge)
                Text(text = price.weeklyPrice, style = virtuagymTypography().bodySmall)
                // The saving line shows only when a percentage exists. For example, 20 becomes the
                // argument "20%" of the become_pro_saving string.
                price.savingsPercentage?.let {
                    Text(text = stringResource(R.string.become_pro_saving, "$it%"), style = virtuagymTypography().bodySmall)
                }
            }
        }
        // With no product selected the tap does nothing, so onPurchase is never called with null.
        Button(
            onClick = { state.selectedProductDetails?.let(onPurchase) },
            modifier = Modifier.fillMaxWidth(),
            content = ComposableSingletonsBecomeProScreenKt.largeTextButtonContent
        )
        // Opens the feature screen through the view model, whereas closing the page is left to the
        // caller.
        TextButton(
            onClick = { viewModel.openFeatureScreen() },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            content = ComposableSingletonsBecomeProScreenKt.smallTextButtonContent
        )
    }
    // The sheet is drawn outside the Column, so it overlays the page instead of scrolling with it.
    if (state.bottomSheetType == BecomeProViewModel.Companion.BottomSheetType.PURCHASED_PRO) {
        // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
        PurchasedProBottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // The sheet state is reset first, so a page that stays composed does not show the
            // sheet again; then the caller closes the page.
            viewModel.hideBottomSheet()
            onClose()
        }
    }
}
