/*
 * An empty-state panel that inflates a layout with an image and a text view, then lets callers
 * fill, tint, show and hide it. Construction inflates the layout, sets the panel to GONE, and
 * injects primaryColor except in the layout editor. setContent picks the image and text, and a
 * null resource hides that child; show() makes the panel visible.
 */
package velrato.android.common.structure.presentation.widget.nocontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.ui.resources.R.id as IdRes
import velrato.android.ui.resources.R.layout as LayoutRes
import javax.inject.Inject

class NoContentView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Set only by inject(), so in edit mode it stays uninitialized and reading it throws.
     */
    @Inject lateinit var primaryColor: PrimaryColor

    init {
        init()
    }

    /**
     * The layout is inflated before anything looks up its children, and the panel starts GONE
     * until show() is called.
     */
    private fun init() {
        initView()
        hide()

        // Injection is skipped in the layout editor
        if (!isInEditMode) {
            inject()
        }
    }

    private fun initView() {
        inflate(context, LayoutRes.widget_no_content, this)
    }

    private fun inject() {
        CommonInjector.getViewComponent().inject(this)
    }

    /**
     * A null id hides the image with gone() so it takes no space; otherwise the image is made
     * visible and then set.
     */
    private fun setImageView(@DrawableRes drawableResId: Int?) {
        if (drawableResId != null) {
            findViewById<ImageView>(IdRes.image)!!.visible()
            findViewById<ImageView>(IdRes.image)!!.setImageResource(drawableResId)
        } else {
            findViewById<ImageView>(IdRes.image)!!.gone()
        }
    }

    private fun setTextView(@StringRes resId: Int?) {
        if (resId != null) {
            findViewById<TextView>(IdRes.text)!!.visible()
            findViewById<TextView>(IdRes.text)!!.setText(resId!!)
        } else {
            findViewById<TextView>(IdRes.text)!!.gone()
        }
    }

    /**
     * String overload with the same null-hides rule; setContent does not call it.
     */
    private fun setTextView(text: String?) {
        if (text != null) {
            findViewById<TextView>(IdRes.text)!!.visible()
            findViewById<TextView>(IdRes.text)!!.setText(text)
        } else {
            findViewById<TextView>(IdRes.text)!!.gone()
        }
    }

    /**
     * Needs primaryColor to be injected, so it cannot be used in edit mode.
     */
    fun applyPrimaryColorToImage() {
        findViewById<ImageView>(IdRes.image)!!.setColorFilter(primaryColor.getColor())
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setContent(@DrawableRes drawableResId: Int?, @StringRes noContentText: Int?) {
        setImageView(drawableResId)
        setTextView(noContentText)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * These setters leave visibility alone, so text hidden earlier by a null stays gone.
     */
    fun setText(resId: Int) {
        findViewById<TextView>(IdRes.text)!!.setText(resId)
    }

    fun setText(newText: String) {
        findViewById<TextView>(IdRes.text)!!.text = newText
    }
}
