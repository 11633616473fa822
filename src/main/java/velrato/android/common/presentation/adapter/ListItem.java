/*
 * Row contract for a multi-type RecyclerView adapter; an implementer must supply getViewType and
 * overrides getUniqueId only when the row has a stable id.
 */
package velrato.android.common.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a MultiViewTypeAdapter; the view type picks the delegate that draws it, the unique id
 * is the row's stable id (none unless the item has one). Its callers read the view type both as
 * getViewType() and as viewType.
 */
public interface ListItem {
    int getViewType();

    /**
     * RecyclerView.NO_ID marks a row without a stable id.
     */
    default long getUniqueId() {
        return RecyclerView.NO_ID;
    }
}
