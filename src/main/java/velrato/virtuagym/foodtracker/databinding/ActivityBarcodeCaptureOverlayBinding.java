/*
 * Exposes a ConstraintLayout as the ViewBinding root through getRoot(); it holds no child view
 * references and has no inflate or bind methods.
 */
package velrato.virtuagym.foodtracker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBarcodeCaptureOverlayBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
