/*
 * Binds the views of one inflated settings layout to typed fields. inflate reads the layout
 * resource and passes its root to bind. bind looks up nine children by id, running each lookup
 * only if the previous one succeeded, and takes the root itself as the content layout. If any
 * lookup fails, bind throws instead of returning an incomplete binding. The ten public view fields
 * and the private root then stay fixed for the life of the binding.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.common.R;

public final class ActivityGrantAccessSettingsBinding implements ViewBinding {

    /**
     * Holds the same RelativeLayout object as rootView, because bind casts the root instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final BrandAwareSwitch enableSwitch;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final BrandAwareLoader progressLoader;

    /**
     * Private; exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BrandAwareToolbar toolbar;

    @NonNull
    public final TextView valueText;

    /**
     * Private, so instances come only from bind, which has already checked every looked-up view
     * for null.
     */
    private ActivityGrantAccessSettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutTop, @NonNull TextView titleText, @NonNull BrandAwareSwitch enableSwitch, @NonNull LinearLayout layoutBottom, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull BrandAwareLoader progressLoader, @NonNull TextView valueText, @NonNull RelativeLayout contentLayout, @NonNull BrandAwareToolbar toolbar) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
        this.layoutBottom = layoutBottom;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.progressLoader = progressLoader;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGrantAccessSettingsBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so when a lookup returns null the exception below
        // reports that exact view; the first missing view in nesting order stops the search.
        int id = R.id.L0;
        LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTop != null) {
            id = R.id.O1;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.P1;
                BrandAwareSwitch enableSwitch = (BrandAwareSwitch) ViewBindings.findChildViewById(rootView, id);
                if (enableSwitch != null) {
                    id = R.id.Q1;
                    LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutBottom != null) {
                        id = R.id.R1;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.h2;
                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (hintText != null) {
                                id = R.id.v2;
                                BrandAwareLoader progressLoader = (BrandAwareLoader) ViewBindings.findChildViewById(rootView, id);
                                if (progressLoader != null) {
                                    id = R.id.V2;
                                    TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (valueText != null) {
                                        // The root doubles as the content layout, so there is no
                                        // null check here, but a root that is not a RelativeLayout
                                        // fails with ClassCastException.
                                        RelativeLayout contentLayout = (RelativeLayout) rootView;
                                        id = R.id.T4;
                                        BrandAwareToolbar toolbar = (BrandAwareToolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            return new ActivityGrantAccessSettingsBinding((RelativeLayout) rootView, layoutTop, titleText, enableSwitch, layoutBottom, subtitleText, hintText, progressLoader, valueText, contentLayout, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // resolved from id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static ActivityGrantAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrantAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets false so that it returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is then done by hand.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as contentLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
