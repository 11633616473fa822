/*
 * Provides a titled content block whose body is supplied by subclasses. Construction runs
 * injection, then the subclass's initViews, then hides the block or fires onShown depending on
 * hasContent. Later calls to update check hasContent again, reveal a hidden block and ask the
 * subclass to refresh. Every protected helper writes into one shared binding that holds the title,
 * a clickable subtitle and the content container.
 */
package velrato.android.common.presentation.widget.contentwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.show
import velrato.android.common.injection.CommonInjector
import velrato.android.features.common.databinding.WidgetContentBaseBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
abstract class ContentBaseWidget(context: Context) : ConstraintLayout(context) {

    @Inject
    lateinit var accentColor: AccentColor

    interface OnImageMenuClickedListener

    /**
     * Inflated and attached to this layout on first access without locking, so it must only be
     * touched from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WidgetContentBaseBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Runs inside the base constructor, so subclass overrides of initViews and hasContent are
     * called before the subclass's own property initializers have run.
     */
    init {
        this.init(context)
    }

    open fun init(context: Context) {
        CommonInjector.getComponentFactory().getViewComponent(this).inject(this)
        this.initViews()
        if (!hasContent()) {
            hideWidget()
        } else {
            this.onShown()
        }
    }

    abstract fun initViews()

    open fun setAttributes(attrs: AttributeSet) {
        // Should be overridden by subclasses.
    }

    /**
     * When hasContent is false nothing changes, and a visible block is not hidden here. onShown
     * fires only when the block goes from hidden to visible, while refresh runs on every call that
     * has content.
     */
    fun update() {
        if (hasContent()) {
            if (visibility != View.VISIBLE) {
                show()
                this.onShown()
            }
            this.refresh()
        }
    }

    abstract fun refresh()

    abstract fun hasContent(): Boolean

    protected open fun hideWidget() {
        this.hide()
    }

    protected open fun onShown() {
        /* Pending for override method */
    }

    protected open fun show() {
        // Calls the View extension, not this method.
        (this as View).show()
    }

    protected fun setTitle(title: String) {
        binding.title.text = title
        binding.title.show()
    }

    protected fun setTitle(@StringRes titleId: Int) {
        binding.title.setText(titleId)
        binding.title.show()
    }

    protected fun setContentView(contentView: View) {
        // Keeps exactly one child: any earlier content view is removed before the new one is
        // added.
        binding.content.removeAllViews()
        binding.content.addView(contentView)
    }

    protected fun clearPadding() {
        binding.content.setPadding(0, 0, 0, 0)
    }

    protected fun setTopAction(name: String, listener: View.OnClickListener) {
        binding.subtitle.text = name
        binding.subtitle.setOnClickListener(listener)
        binding.subtitle.show()
    }

}
