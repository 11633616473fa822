/*
 * A button built in code and injected with the primary color; select and deselect switch it
 * between a filled look and an unfilled look. It has no AttributeSet constructor, so layouts
 * cannot inflate it.
 */
package velrato.android.common.presentation.widget.tabbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatButton
import velrato.android.common.injection.CommonInjector
import velrato.android.common.structure.domain.branding.PrimaryColor
import javax.inject.Inject

/**
 * A filter button of a row of them: the selected one is filled with the primary colour, the others
 * show their text in it.
 */
class BrandAwareFilledSelectionButton(context: Context) : AppCompatButton(context) {

    @Inject
    lateinit var primaryColor: PrimaryColor

    init {
        // Must run before select or deselect, because both read the lateinit primaryColor and
        // would otherwise throw.
        CommonInjector.getComponentFactory().getViewComponent(this).inject(this)
    }

    /**
     * Until select or deselect is called, the button keeps its default look.
     */
    fun select() {
        isSelected = true
        backgroundTintList = ColorStateList.valueOf(primaryColor.getColor())
        setTextColor(Color.WHITE)
    }

    fun deselect() {
        isSelected = false
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setTextColor(primaryColor.getColor())
    }
}
