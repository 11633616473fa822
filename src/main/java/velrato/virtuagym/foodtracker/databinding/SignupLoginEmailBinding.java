/*
 * Builds a typed binding over an inflated layout rooted at a RelativeLayout, exposing nine
 * required children: two text views, an autocomplete input, an edit text, a TextInputLayout and
 * four buttons. The only inflate overload takes the parent and attach flag explicitly; it inflates
 * detached, attaches on request and delegates to bind. bind resolves each child by ID and throws
 * NullPointerException naming the first missing one, so a binding is built only once all nine are
 * found.
 */
package velrato.virtuagym.foodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import velrato.virtuagym.foodtracker.presentation.widget.autocomplete.InstantAutoComplete;

public final class SignupLoginEmailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button helpButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final InstantAutoComplete emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final Button signupButton;

    @NonNull
    public final TextView titleText;

    /**
     * Four Button and two TextView parameters are interchangeable to the compiler, so bind must
     * pass them in exactly this order; a swap compiles and wires the wrong view.
     */
    private SignupLoginEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
            @NonNull InstantAutoComplete emailInput, @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailLayout, @NonNull Button helpButton,
            @NonNull Button loginButton, @NonNull TextView titleText,
            @NonNull Button nextButton, @NonNull Button signupButton) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.loginButton = loginButton;
        this.nextButton = nextButton;
        this.emailEditText = emailEditText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.errorText = errorText;
        this.signupButton = signupButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned, which bind needs as its rootView.
        View root = inflater.inflate(2131559733, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupLoginEmailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; on a null result the break leaves id at that view's ID for
        // the error message. For example, a missing loginButton leaves id at 2131362567.
        missingId: {
            id = 2131362325;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = 2131362462;
            InstantAutoComplete emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131362465;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = 2131362466;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = 2131362512;
            Button helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = 2131362567;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = 2131362668;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // These same two IDs are looked up as secondButton and thirdButton in
            // LoginMainBinding, so changing either resource affects both bindings.
            id = 2131362855;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = 2131362856;
            Button signupButton = ViewBindings.findChildViewById(rootView, id);
            if (signupButton == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed, so a missing
            // child is reported before a wrong root type would raise ClassCastException.
            return new SignupLoginEmailBinding((RelativeLayout) rootView, errorText, emailInput,
                    emailEditText, emailLayout, helpButton, loginButton, titleText, nextButton,
                    signupButton);
        }
        // Only reached via break; getResourceName turns the numeric id into its readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
