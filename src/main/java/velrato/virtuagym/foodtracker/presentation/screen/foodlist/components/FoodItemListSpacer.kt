/*
 * Holds a composable lambda that adds an empty Spacer with top padding of spacing_small, for use
 * as a lazy list item.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * The LazyItemScope receiver limits calls to lazy list item content, and the Spacer's height comes
 * only from its padding.
 */
internal val itemListLambda: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_small)),
        )
    }
