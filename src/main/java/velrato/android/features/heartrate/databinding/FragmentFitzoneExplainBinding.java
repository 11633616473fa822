/*
 * Binds a layout whose only bound child is the fitzone explanation bottom-sheet content view,
 * found by id under a ConstraintLayout root. inflate reads the layout resource and hands its root
 * to bind, which throws if that child is absent.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.heartrate.R;
import velrato.android.features.heartrate.presentation.widget.fitzone.explanation.FitzoneExplainBottomSheetContent;

public final class FragmentFitzoneExplainBinding implements ViewBinding {

    @NonNull
    public final FitzoneExplainBottomSheetContent content;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentFitzoneExplainBinding(@NonNull ConstraintLayout rootView, @NonNull FitzoneExplainBottomSheetContent content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public static FragmentFitzoneExplainBinding bind(@NonNull View rootView) {
        // A single lookup; if it returns null the exception names this id, and a root that is not
        // a ConstraintLayout fails the cast with ClassCastException.
        int id = R.id.e;
        FitzoneExplainBottomSheetContent content = (FitzoneExplainBottomSheetContent) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            return new FragmentFitzoneExplainBinding((ConstraintLayout) rootView, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFitzoneExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself; attachToParent then
        // adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.b, parent, false);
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
