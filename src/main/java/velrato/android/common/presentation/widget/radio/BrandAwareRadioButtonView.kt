package velrato.android.common.presentation.widget.radio

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button of the filter options list.
 */
open class BrandAwareRadioButtonView(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
