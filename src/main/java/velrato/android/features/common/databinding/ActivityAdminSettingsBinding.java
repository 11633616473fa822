/*
 * Binds the views of the activity_admin_settings layout to typed fields. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order and casts it to its widget type; it
 * builds the instance only when all eight are found. A missing view stops the chain at the first
 * null and raises NullPointerException naming that view's resource.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.common.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.common.R;

public final class ActivityAdminSettingsBinding implements ViewBinding {

    @NonNull
    public final BrandAwareEditText adminEditText;

    @NonNull
    public final LinearLayout adminEditTextContainer;

    @NonNull
    public final TextView adminLabel;

    @NonNull
    public final BrandAwareRoundedButton adminPrimaryButton;

    @NonNull
    public final BrandAwareRoundedButton adminSecondaryButton;

    @NonNull
    public final LinearLayout adminSettingsContainer;

    @NonNull
    public final BrandAwareRoundedButton adminTertiaryButton;

    @NonNull
    public final BrandAwareToolbar toolbar;

    /**
     * The view given to bind, after its cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which passes non-null views. Three parameters
     * share the BrandAwareRoundedButton type, so their order must stay in step with bind's call or
     * the buttons would swap silently.
     */
    private ActivityAdminSettingsBinding(@NonNull LinearLayout linearLayout, @NonNull BrandAwareEditText brandAwareEditText, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull BrandAwareRoundedButton brandAwareRoundedButton, @NonNull BrandAwareRoundedButton brandAwareRoundedButton2, @NonNull LinearLayout linearLayout3, @NonNull BrandAwareRoundedButton brandAwareRoundedButton3, @NonNull BrandAwareToolbar brandAwareToolbar) {
        this.rootView = linearLayout;
        this.adminEditText = brandAwareEditText;
        this.adminEditTextContainer = linearLayout2;
        this.adminLabel = textView;
        this.adminPrimaryButton = brandAwareRoundedButton;
        this.adminSecondaryButton = brandAwareRoundedButton2;
        this.adminSettingsContainer = linearLayout3;
        this.adminTertiaryButton = brandAwareRoundedButton3;
        this.toolbar = brandAwareToolbar;
    }

    @NonNull
    public static ActivityAdminSettingsBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // id of the view that was not found.
        int id = R.id.admin_edit_text;
        BrandAwareEditText brandAwareEditText = (BrandAwareEditText) ViewBindings.findChildViewById(view, id);
        if (brandAwareEditText != null) {
            id = R.id.admin_edit_text_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.admin_label;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.admin_primary_button;
                    BrandAwareRoundedButton brandAwareRoundedButton = (BrandAwareRoundedButton) ViewBindings.findChildViewById(view, id);
                    if (brandAwareRoundedButton != null) {
                        id = R.id.admin_secondary_button;
                        BrandAwareRoundedButton brandAwareRoundedButton2 = (BrandAwareRoundedButton) ViewBindings.findChildViewById(view, id);
                        if (brandAwareRoundedButton2 != null) {
                            id = R.id.admin_settings_container;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.admin_tertiary_button;
                                BrandAwareRoundedButton brandAwareRoundedButton3 = (BrandAwareRoundedButton) ViewBindings.findChildViewById(view, id);
                                if (brandAwareRoundedButton3 != null) {
                                    id = R.id.toolbar;
                                    BrandAwareToolbar brandAwareToolbar = (BrandAwareToolbar) ViewBindings.findChildViewById(view, id);
                                    if (brandAwareToolbar != null) {
                                        // The root is cast only after all eight lookups succeed; a
                                        // root that is not a LinearLayout throws
                                        // ClassCastException here.
                                        return new ActivityAdminSettingsBinding((LinearLayout) view, brandAwareEditText, linearLayout, textView, brandAwareRoundedButton, brandAwareRoundedButton2, linearLayout2, brandAwareRoundedButton3, brandAwareToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if admin_label is absent, the edit text and its container are found, id then
        // holds R.id.admin_label, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it while still returning the layout's own root, which bind needs.
        View inflate = layoutInflater.inflate(R.layout.activity_admin_settings, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
