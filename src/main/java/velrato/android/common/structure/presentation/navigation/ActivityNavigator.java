/*
 * Keeps the FragmentActivity passed to its injectable constructor in a final field; the class
 * exposes no other members.
 */
package velrato.android.common.structure.presentation.navigation;

import android.support.v4.app.FragmentActivity;

import javax.inject.Inject;

public class ActivityNavigator {

    @SuppressWarnings("unused")
    private final FragmentActivity mActivity;

    @Inject
    public ActivityNavigator(FragmentActivity activity) {
        mActivity = activity;
    }

}
