package velrato.android.common.presentation.widget.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text of the rounded-corners input widget.
 */
open class InputTypedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
