/*
 * Binds the views of the activity_dev_settings layout: five check boxes, three edit texts each in
 * its own LinearLayout container, and a toolbar, under a LinearLayout root. inflate builds the
 * layout without attaching it, attaches it only on request, and passes the root to bind. bind
 * finds each of the twelve children by id in field order and casts each to its widget type. It
 * creates the binding only if every lookup succeeds, and otherwise throws NullPointerException for
 * the first missing one.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.common.R;

public final class ActivityDevSettingsBinding implements ViewBinding {

    @NonNull
    public final BrandAwareCheckBox devCheckBox;

    @NonNull
    public final BrandAwareEditText devFirstEditText;

    @NonNull
    public final LinearLayout devFirstEditTextContainer;

    @NonNull
    public final BrandAwareEditText devSecondEditText;

    @NonNull
    public final LinearLayout devSecondEditTextContainer;

    @NonNull
    public final BrandAwareEditText devThirdEditText;

    @NonNull
    public final LinearLayout devThirdEditTextContainer;

    @NonNull
    public final BrandAwareCheckBox devSecondCheckBox;

    @NonNull
    public final BrandAwareCheckBox devThirdCheckBox;

    @NonNull
    public final BrandAwareCheckBox devFourthCheckBox;

    @NonNull
    public final BrandAwareCheckBox devFifthCheckBox;

    @NonNull
    public final BrandAwareToolbar toolbar;

    /**
     * The view passed to bind, after its cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind creates instances. Five BrandAwareCheckBox, three BrandAwareEditText
     * and four LinearLayout parameters share types, so a reordered argument still compiles and
     * silently binds, for example, the fourth check box to devFifthCheckBox.
     */
    private ActivityDevSettingsBinding(@NonNull LinearLayout linearLayout, @NonNull BrandAwareCheckBox brandAwareCheckBox, @NonNull BrandAwareEditText brandAwareEditText, @NonNull LinearLayout linearLayout2, @NonNull BrandAwareEditText brandAwareEditText2, @NonNull LinearLayout linearLayout3, @NonNull BrandAwareEditText brandAwareEditText3, @NonNull LinearLayout linearLayout4, @NonNull BrandAwareCheckBox brandAwareCheckBox2, @NonNull BrandAwareCheckBox brandAwareCheckBox3, @NonNull BrandAwareCheckBox brandAwareCheckBox4, @NonNull BrandAwareCheckBox brandAwareCheckBox5, @NonNull BrandAwareToolbar brandAwareToolbar) {
        this.rootView = linearLayout;
        this.devCheckBox = brandAwareCheckBox;
        this.devFirstEditText = brandAwareEditText;
        this.devFirstEditTextContainer = linearLayout2;
        this.devSecondEditText = brandAwareEditText2;
        this.devSecondEditTextContainer = linearLayout3;
        this.devThirdEditText = brandAwareEditText3;
        this.devThirdEditTextContainer = linearLayout4;
        this.devSecondCheckBox = brandAwareCheckBox2;
        this.devThirdCheckBox = brandAwareCheckBox3;
        this.devFourthCheckBox = brandAwareCheckBox4;
        this.devFifthCheckBox = brandAwareCheckBox5;
        this.toolbar = brandAwareToolbar;
    }

    @NonNull
    public static ActivityDevSettingsBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so after a null result it names the missing view
        // for the exception.
        int id = R.id.dev_check_box;
        // findChildViewById searches the views inside view rather than view itself; the cast
        // throws ClassCastException if a view with this id has another type.
        BrandAwareCheckBox brandAwareCheckBox = (BrandAwareCheckBox) ViewBindings.findChildViewById(view, id);
        if (brandAwareCheckBox != null) {
            id = R.id.dev_first_edit_text;
            BrandAwareEditText brandAwareEditText = (BrandAwareEditText) ViewBindings.findChildViewById(view, id);
            if (brandAwareEditText != null) {
                id = R.id.dev_first_edit_text_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.dev_second_edit_text;
                    BrandAwareEditText brandAwareEditText2 = (BrandAwareEditText) ViewBindings.findChildViewById(view, id);
                    if (brandAwareEditText2 != null) {
                        id = R.id.dev_second_edit_text_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.dev_third_edit_text;
                            BrandAwareEditText brandAwareEditText3 = (BrandAwareEditText) ViewBindings.findChildViewById(view, id);
                            if (brandAwareEditText3 != null) {
                                id = R.id.dev_third_edit_text_container;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.dev_second_check_box;
                                    BrandAwareCheckBox brandAwareCheckBox2 = (BrandAwareCheckBox) ViewBindings.findChildViewById(view, id);
                                    if (brandAwareCheckBox2 != null) {
                                        id = R.id.dev_third_check_box;
                                        BrandAwareCheckBox brandAwareCheckBox3 = (BrandAwareCheckBox) ViewBindings.findChildViewById(view, id);
                                        if (brandAwareCheckBox3 != null) {
                                            id = R.id.dev_fourth_check_box;
                                            BrandAwareCheckBox brandAwareCheckBox4 = (BrandAwareCheckBox) ViewBindings.findChildViewById(view, id);
                                            if (brandAwareCheckBox4 != null) {
                                                id = R.id.dev_fifth_check_box;
                                                BrandAwareCheckBox brandAwareCheckBox5 = (BrandAwareCheckBox) ViewBindings.findChildViewById(view, id);
                                                if (brandAwareCheckBox5 != null) {
                                                    id = R.id.toolbar;
                                                    BrandAwareToolbar brandAwareToolbar = (BrandAwareToolbar) ViewBindings.findChildViewById(view, id);
                                                    if (brandAwareToolbar != null) {
                                                        // Reached only when all twelve lookups found a view;
                                                        // the root is cast here, so a root that is not a
                                                        // LinearLayout fails only at this point.
                                                        return new ActivityDevSettingsBinding((LinearLayout) view, brandAwareCheckBox, brandAwareEditText, linearLayout, brandAwareEditText2, linearLayout2, brandAwareEditText3, linearLayout3, brandAwareCheckBox2, brandAwareCheckBox3, brandAwareCheckBox4, brandAwareCheckBox5, brandAwareToolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if dev_third_check_box is absent, the first eight lookups succeed, id holds
        // R.id.dev_third_check_box, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout's own root rather than
        // the parent, which bind requires; the parent is still used to build layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_dev_settings, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, the parent must be non-null; a null parent throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        // bind runs on the new root whether or not it was attached, so the lookups are the same in
        // both cases.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
