/*
 * A ViewPager with no behavior of its own. Its only constructor takes attributes, which is the one
 * layout inflation uses.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the progress tracker's tabs.
 */
public class TabPager extends ViewPager {

    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
