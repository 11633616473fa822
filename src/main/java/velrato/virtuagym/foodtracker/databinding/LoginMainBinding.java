/*
 * Builds a typed binding over an inflated layout whose root is a FrameLayout, holding nine
 * looked-up child views plus the root reused as contentFrame. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind looks each
 * child up by ID in a fixed order and stops at the first absent one, throwing NullPointerException
 * with that view's resource name. Only a complete set reaches the private constructor.
 */
package velrato.virtuagym.foodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import velrato.android.common.presentation.widget.blur.RealtimeBlurView;

public final class LoginMainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout buttonFrame;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Parameter order differs from the field declaration order, and several parameters share a
     * type (FrameLayouts, RelativeLayouts, Buttons), so a swapped argument in bind compiles but
     * binds the wrong view.
     */
    private LoginMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonFrame,
            @NonNull RealtimeBlurView blurView, @NonNull RelativeLayout bottomLayout,
            @NonNull Button firstButton, @NonNull View divider,
            @NonNull FrameLayout contentFrame, @NonNull MaterialButton materialButton,
            @NonNull Button secondButton, @NonNull Button thirdButton,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.buttonFrame = buttonFrame;
        this.bottomLayout = bottomLayout;
        this.contentFrame = contentFrame;
        this.firstButton = firstButton;
        this.divider = divider;
        this.materialButton = materialButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.blurView = blurView;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root rather than
        // the parent.
        View root = inflater.inflate(2131559099, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break leaves id naming the missing view: if
        // the blurView lookup returns null, id is 2131361954 and the exception reports that
        // resource.
        missingId: {
            id = 2131361953;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when nothing matches.
            FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
            if (buttonFrame == null) {
                break missingId;
            }

            id = 2131361954;
            RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = 2131361995;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362240;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362673;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root view itself serves as the content frame
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = 2131362833;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = 2131362855;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131362856;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = 2131362857;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field order;
            // contentFrame and the root argument are the same object.
            return new LoginMainBinding((FrameLayout) rootView, buttonFrame, blurView,
                    bottomLayout, firstButton, divider, contentFrame, materialButton,
                    secondButton, thirdButton, topLayout);
        }
        // Reached only through a break; getResourceName converts the stored numeric ID into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
