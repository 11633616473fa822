/*
 * Implements ViewBinding with a DrawerLayout root returned by getRoot(), and keeps no references
 * to any child views.
 */
package velrato.virtuagym.foodtracker.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private DrawerLayout rootView;

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
