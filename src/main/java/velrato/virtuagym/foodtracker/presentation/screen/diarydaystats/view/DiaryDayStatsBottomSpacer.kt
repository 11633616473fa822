package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import velrato.virtuagym.foodtracker.R

// Bottom spacer of the stats list, keeping the last item clear of the navigation bar
private val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier
        .navigationBarsPadding()
        .padding(bottom = dimensionResource(id = R.dimen.spacing_mlarge)))
}
