package velrato.android.features.heartrate.presentation.widget.fitzone.explanation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The content of the Fitzone explanation bottom sheet, as its layout names it.
 */
class FitzoneExplainBottomSheetContent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs)
