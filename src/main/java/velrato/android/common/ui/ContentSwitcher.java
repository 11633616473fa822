/*
 * Navigation operations a host exposes to content fragments: popping the back stack, popping back
 * to a given fragment class, and switching to a target fragment class with a Bundle and flags for
 * animation, back-stack pushing and back-stack reset. DFFragment and DFListFragment obtain it by
 * casting their activity.
 */
package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface ContentSwitcher {

    public void popBackStack();

    public void popBackStackTo(Class<? extends Fragment> targetFragment);

    public void switchContent(Class<? extends Fragment> target, Bundle parameters, boolean animate, boolean backPushesStack);

    public void switchContent(Class<? extends Fragment> current, Class<? extends Fragment> target, Bundle parameters, boolean animate,
                              boolean backPushesStack);

    public void switchContent(Class<? extends Fragment> current, Class<? extends Fragment> target, Bundle parameters, boolean animate,
                              boolean backPushesStack, boolean resetBackstack);

}
