/*
 * Builds one carousel page as a centered vertical stack of two white text views, the title above
 * the subtitle, from four public properties that the caller sets before the page is shown.
 * onSaveInstanceState writes those properties to the state bundle and onCreate reads them back, so
 * a recreated page shows the same texts. onCreateView then picks the text sizes and the subtitle
 * from those properties.
 */
package velrato.android.common.structure.presentation.widget.fragment.carousel

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * One page of the carousel: its title above its subtitle, in white over the page's image. The
 * first page may show a big title, with the first page's subtitle below it.
 */
class CarouselPageFragment : Fragment() {

    /**
     * When true, the title uses the 32 sp size and the subtitle prefers firstPageSubTitle over
     * subTitle.
     */
    var isBigTitleSupported = false
    var title: String = ""
    var subTitle: String = ""
    /**
     * Null means the page falls back to subTitle even when the big title is on.
     */
    var firstPageSubTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page that the pager restores after a recreation gets its texts back from its state.
        savedInstanceState?.let {
            isBigTitleSupported = it.getBoolean(KEY_BIG_TITLE)
            // The default argument keeps title and subTitle non-null when the key is missing.
            title = it.getString(KEY_TITLE, "")
            subTitle = it.getString(KEY_SUB_TITLE, "")
            firstPageSubTitle = it.getString(KEY_FIRST_PAGE_SUB_TITLE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_BIG_TITLE, isBigTitleSupported)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_SUB_TITLE, subTitle)
        outState.putString(KEY_FIRST_PAGE_SUB_TITLE, firstPageSubTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        page.addView(text(title, if (isBigTitleSupported) BIG_TITLE_SIZE else TITLE_SIZE))
        // With the big title on and firstPageSubTitle null, the elvis falls back to subTitle. With
        // the big title off, firstPageSubTitle is never read.
        page.addView(text(if (isBigTitleSupported) firstPageSubTitle ?: subTitle else subTitle, SUBTITLE_SIZE))
        return page
    }

    /**
     * Builds one centered white label sized in sp. requireContext needs the fragment to be
     * attached, which holds while onCreateView runs.
     */
    private fun text(value: String, sizeSp: Float): TextView {
        val view = TextView(requireContext())
        view.text = value
        view.gravity = Gravity.CENTER
        view.setTextColor(android.graphics.Color.WHITE)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        return view
    }

    companion object {
        private const val BIG_TITLE_SIZE = 32f
        private const val TITLE_SIZE = 22f
        private const val SUBTITLE_SIZE = 16f
        private const val KEY_BIG_TITLE = "big_title"
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "sub_title"
        private const val KEY_FIRST_PAGE_SUB_TITLE = "first_page_sub_title"
    }
}
