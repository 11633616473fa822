/*
 * A view that fills itself from its own promotion layout when it is built from XML.
 */
package velrato.android.features.heartrate.presentation.widget.fitzone.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import velrato.android.features.heartrate.databinding.WidgetFitzonePromotionBinding

/**
 * The Fitzone promotion that the zone selection shows before its list, from its own layout.
 */
class FitzonePromotionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = WidgetFitzonePromotionBinding.inflate(LayoutInflater.from(context), this, true)
}
