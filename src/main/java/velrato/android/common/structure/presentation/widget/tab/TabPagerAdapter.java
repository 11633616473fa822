/*
 * Pager adapter that serves fragments and titles from two SparseArrays kept in step. Each add
 * appends the title and fragment under the same next index, so keys run 0..n-1. getItem and
 * getPageTitle look up by position, and getCount is the number of fragments.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by tab position, parallel to tabFragments. Both arrays receive one entry per add, so
     * their sizes stay equal.
     */
    private SparseArray<String> tabTitles;
    private SparseArray<Fragment> tabFragments;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        tabTitles = new SparseArray<String>();
        tabFragments = new SparseArray<Fragment>();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a position that has no entry, such as one at or beyond getCount.
        return tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public String getPageTitle(int position) {
        return tabTitles.get(position);
    }

    /**
     * Adds a Fragment and its title to this adapter's lists.
     *
     * @param title    The title of the Fragment
     * @param fragment The fragment object
     */
    public void addTab(String title, Fragment fragment) {
        // The key is the current size, so entries land at consecutive positions. Example: with two
        // tabs stored at 0 and 1, the next title and fragment go to key 2. Neither add method
        // notifies observers; a pager already using this adapter sees new tabs only after
        // notifyDataSetChanged.
        tabTitles.append(tabTitles.size(), title);
        tabFragments.append(tabFragments.size(), fragment);
    }

    public void addTabs(List<Tab> tabs) {
        // Tabs are appended in list order after any existing ones; a null list throws a
        // NullPointerException.
        for (Tab tab : tabs) {
            addTab(tab);
        }
    }

    public void addTab(Tab tab) {
        tabTitles.append(tabTitles.size(), tab.getTitle());
        tabFragments.append(tabFragments.size(), tab.getFragment());
    }

}
