package velrato.android.common.presentation.adapter

/**
 * One row of a MultiViewTypeAdapter; the view type picks the delegate that draws it.
 */
interface ListItem {
    fun getViewType(): Int
}
