/*
 * Holds a tab's title and its fragment in final fields set by the constructor. The getters return
 * them exactly as given, null included.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;

/**
 * A page of a {@link TabPagerAdapter}: its title and its fragment.
 */
public class Tab {
    private final String mTitle;
    private final Fragment mFragment;

    public Tab(String title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public String getTitle() {
        return mTitle;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
