/*
 * Food-tracker version of the body metric composition screen. It supplies
 * FoodBodyCompositionFragment as the composition fragment, and its createIntent passes this class
 * to the base activity's intent helper.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition

import android.content.Context
import android.content.Intent
import velrato.android.features.progress.presentation.bodycomposition.view.BodyCompositionFragment
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity

class FoodBodyMetricCompositionActivity : BodyMetricCompositionActivity() {

    override fun createBodyCompositionFragment(): BodyCompositionFragment {
        return FoodBodyCompositionFragment()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return BodyMetricCompositionActivity.Companion.createIntent(context, FoodBodyMetricCompositionActivity::class.java)
        }
    }
}
