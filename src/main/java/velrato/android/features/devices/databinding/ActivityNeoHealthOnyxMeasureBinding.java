/*
 * Binds the views of the activity_neo_health_onyx_measure layout to typed fields so callers avoid
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves the bottom bar and the toolbar and throws as soon as one is absent. The root view
 * itself serves as both the binding root and contentLayout.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.coaching.presentation.widget.bottombar.CoachSelectedClientBottomBar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.devices.R;

public final class ActivityNeoHealthOnyxMeasureBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RelativeLayout contentLayout;

    @NonNull public final CoachSelectedClientBottomBar bottomBar;

    @NonNull public final BrandAwareToolbar toolbar;

    private ActivityNeoHealthOnyxMeasureBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull CoachSelectedClientBottomBar bottomBar,
            @NonNull BrandAwareToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNeoHealthOnyxMeasureBinding bind(@NonNull View rootView) {
        // The root is cast directly rather than looked up, so rootView and contentLayout end up as
        // the same object; a root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout contentLayout = (RelativeLayout) rootView;

        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first required view that was absent, and no later lookup runs.
        missingId: {
            CoachSelectedClientBottomBar bottomBar;
            id = R.id.bottom_bar;
            bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            BrandAwareToolbar toolbar;
            id = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityNeoHealthOnyxMeasureBinding(contentLayout, contentLayout, bottomBar, toolbar);
        }
        // Example: if the bottom bar exists but the toolbar does not, id equals R.id.toolbar and
        // getResourceName yields its full package:type/name form for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ActivityNeoHealthOnyxMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeoHealthOnyxMeasureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; addView below attaches it only when asked,
        // and bind always runs on the new layout root.
        View root = inflater.inflate(
                R.layout.activity_neo_health_onyx_measure,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
