/*
 * Gives typed access to an inflated layout: inflate builds the view tree, and bind checks it and
 * wraps it in a binding. bind requires one toolbar child, reuses the root itself as container, and
 * throws NullPointerException naming the resource of a required view it cannot find.
 */
package velrato.virtuagym.foodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.toolbar.BrandAwareToolbar;

public final class ActivityProgressMetricOverviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BrandAwareToolbar toolbar;

    /**
     * Private, so instances come only from bind, after the toolbar lookup has succeeded.
     */
    private ActivityProgressMetricOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull BrandAwareToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgressMetricOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgressMetricOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, not the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(2131558439, parent, false);
        // Requires a non-null parent when true; addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgressMetricOverviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's ID,
        // which the code after the block reports.
        missingId: {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException;
            // container and getRoot() return the same view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131362972;
            BrandAwareToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityProgressMetricOverviewBinding((ConstraintLayout) rootView,
                    container, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
