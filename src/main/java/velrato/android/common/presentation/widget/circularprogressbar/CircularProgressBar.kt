package velrato.android.common.presentation.widget.circularprogressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Progress ring of the achievement badge.
 */
open class CircularProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
