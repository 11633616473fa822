/*
 * Binds the views of the fitzone explanation content layout to typed fields. inflate reads the
 * layout resource and passes its root to bind. bind looks up six children by id in a fixed order,
 * running each lookup only if the previous one succeeded, and casts the root to ConstraintLayout.
 * A missing view makes bind throw, so any returned binding has every field set.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.features.heartrate.R;
import velrato.android.features.heartrate.presentation.widget.clubsharingbutton.ClubSharingButton;
import velrato.android.features.heartrate.presentation.widget.heartratebox.HeartRateBoxView;

public final class FitzoneExplainContentBinding implements ViewBinding {

    @NonNull
    public final BrandAwareRaisedButton actionButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final HeartRateBoxView heartRateBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClubSharingButton sharingButton;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so each instance comes from bind after all six lookups succeeded.
     */
    private FitzoneExplainContentBinding(@NonNull ConstraintLayout rootView, @NonNull BrandAwareRaisedButton actionButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull ClubSharingButton sharingButton, @NonNull HeartRateBoxView heartRateBox, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.sharingButton = sharingButton;
        this.heartRateBox = heartRateBox;
        this.imageView = imageView;
    }

    @NonNull
    public static FitzoneExplainContentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first view found missing; a
        // later missing view is not reported until the earlier ones exist.
        int id = R.id.a;
        BrandAwareRaisedButton actionButton = (BrandAwareRaisedButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.b;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.c;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.d;
                    ClubSharingButton sharingButton = (ClubSharingButton) ViewBindings.findChildViewById(rootView, id);
                    if (sharingButton != null) {
                        id = R.id.i;
                        HeartRateBoxView heartRateBox = (HeartRateBoxView) ViewBindings.findChildViewById(rootView, id);
                        if (heartRateBox != null) {
                            id = R.id.D;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                // The root itself is not looked up; it must be a ConstraintLayout
                                // or this cast throws ClassCastException.
                                return new FitzoneExplainContentBinding((ConstraintLayout) rootView, actionButton, titleText, descriptionText, sharingButton, heartRateBox, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Only this three-argument form exists here, so callers always pass a parent, which may be
     * null when attachToParent is false.
     */
    @NonNull
    public static FitzoneExplainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the inflated layout rather than the
        // parent, and a non-null parent still supplies layout params; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
