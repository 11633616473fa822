/*
 * Implements ViewBinding with a LinearLayout root exposed by getRoot(), holding no references to
 * child views.
 */
package velrato.virtuagym.foodtracker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SignupProBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
