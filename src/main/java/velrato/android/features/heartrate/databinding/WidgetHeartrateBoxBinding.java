/*
 * Keeps direct references to the child views of the widget layout R.layout.g so callers can reach
 * them without repeated lookups. inflate builds the view tree, optionally adds it to a parent, and
 * passes the new root to bind. bind can also be called on its own, with a root that was inflated
 * elsewhere. bind resolves twenty-four child ids one after another and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root itself fills two
 * fields, rootView and heartrateBox, so both refer to the same ConstraintLayout.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.heartrate.R;

/**
 * Instances come only from bind, so every field is set once and is non-null for the whole life of
 * the binding.
 */
public final class WidgetHeartrateBoxBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which ViewBinding requires; it is the same
     * object as heartrateBox.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public alias of the root layout, filled from the same cast object as rootView rather than
     * from a child id lookup.
     */
    @NonNull
    public final ConstraintLayout heartrateBox;

    /**
     * Typed as plain View, so whatever view sits under id c is accepted without any narrower cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final BrandAwareSwitch toggleSwitch;

    @NonNull
    public final BrandAwareLoader headerLoader;

    @NonNull
    public final TextView valueText;

    /**
     * The six level icons come from ids l through q, looked up in that order, and every one of
     * them must be present for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView firstLevelIcon;

    @NonNull
    public final AppCompatImageView secondLevelIcon;

    @NonNull
    public final AppCompatImageView thirdLevelIcon;

    @NonNull
    public final AppCompatImageView fourthLevelIcon;

    @NonNull
    public final AppCompatImageView fifthLevelIcon;

    @NonNull
    public final AppCompatImageView sixthLevelIcon;

    /**
     * liveLayout and latestLayout are separate containers under ids r and s; each must exist in
     * the layout, even if callers hide one of them at run time.
     */
    @NonNull
    public final ConstraintLayout liveLayout;

    @NonNull
    public final ConstraintLayout latestLayout;

    @NonNull
    public final BrandAwareLoader latestLoader;

    @NonNull
    public final BrandAwareRoundedButton actionButton;

    @NonNull
    public final BrandAwareTextView statusText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final BrandAwareImageView measureIcon;

    @NonNull
    public final BrandAwareLoader measureLoader;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView footerIcon;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Arguments are positional, so the order used in bind must match this parameter list exactly;
     * swapping two views of the same type would compile but wire the wrong view to a field.
     */
    private WidgetHeartrateBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout heartrateBox, @NonNull View divider, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView headerTitle, @NonNull BrandAwareSwitch toggleSwitch, @NonNull BrandAwareLoader headerLoader, @NonNull TextView valueText, @NonNull AppCompatImageView firstLevelIcon, @NonNull AppCompatImageView secondLevelIcon, @NonNull AppCompatImageView thirdLevelIcon, @NonNull AppCompatImageView fourthLevelIcon, @NonNull AppCompatImageView fifthLevelIcon, @NonNull AppCompatImageView sixthLevelIcon, @NonNull ConstraintLayout liveLayout, @NonNull ConstraintLayout latestLayout, @NonNull BrandAwareLoader latestLoader, @NonNull BrandAwareRoundedButton actionButton, @NonNull BrandAwareTextView statusText, @NonNull AppCompatTextView timeText, @NonNull BrandAwareImageView measureIcon, @NonNull BrandAwareLoader measureLoader, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerText, @NonNull AppCompatImageView footerIcon, @NonNull AppCompatTextView infoText) {
        this.rootView = rootView;
        this.heartrateBox = heartrateBox;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.toggleSwitch = toggleSwitch;
        this.headerLoader = headerLoader;
        this.valueText = valueText;
        this.firstLevelIcon = firstLevelIcon;
        this.secondLevelIcon = secondLevelIcon;
        this.thirdLevelIcon = thirdLevelIcon;
        this.fourthLevelIcon = fourthLevelIcon;
        this.fifthLevelIcon = fifthLevelIcon;
        this.sixthLevelIcon = sixthLevelIcon;
        this.liveLayout = liveLayout;
        this.latestLayout = latestLayout;
        this.latestLoader = latestLoader;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.timeText = timeText;
        this.measureIcon = measureIcon;
        this.measureLoader = measureLoader;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, which is the view to attach to a window or
        // hierarchy.
        return rootView;
    }

    /**
     * Inflate the widget to the parent view
     * @param inflater layout inflater
     * @param parent parent view
     * @param attachToParent attach to parent
     * @return widgetHeartrateBoxBinding instance
     */
    @NonNull
    public static WidgetHeartrateBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout root instead of parent, which bind
        // needs; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.g, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent at this point when attachToParent is true, so a failure
        // inside bind happens after that addView.
        return bind(root);
    }

    /**
     * Bind the widget to the view
     * @param rootView rootView view
     * @return widgetHeartrateBoxBinding instance
     */
    @NonNull
    public static WidgetHeartrateBoxBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so that, when a lookup returns null, it still holds
        // the id that failed for the message at the end.
        int id;
        // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
        // before any child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        id = R.id.c;
        // findChildViewById searches inside rootView and returns null when no view carries the id,
        // which drops control to the error path below.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.d;
            // The generic result is cast on assignment, so a view of another class under this id
            // fails with ClassCastException rather than reaching the missing-id message.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.e;
                AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    id = R.id.f;
                    BrandAwareSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (toggleSwitch != null) {
                        id = R.id.j;
                        BrandAwareLoader headerLoader = ViewBindings.findChildViewById(rootView, id);
                        if (headerLoader != null) {
                            id = R.id.k;
                            TextView valueText = ViewBindings.findChildViewById(rootView, id);
                            if (valueText != null) {
                                id = R.id.l;
                                // Each lookup is attempted only if every earlier one succeeded, so
                                // at most one id is reported per failure, even when several are
                                // absent.
                                AppCompatImageView firstLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                if (firstLevelIcon != null) {
                                    id = R.id.m;
                                    AppCompatImageView secondLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (secondLevelIcon != null) {
                                        id = R.id.n;
                                        AppCompatImageView thirdLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdLevelIcon != null) {
                                            id = R.id.o;
                                            AppCompatImageView fourthLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (fourthLevelIcon != null) {
                                                id = R.id.p;
                                                AppCompatImageView fifthLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (fifthLevelIcon != null) {
                                                    id = R.id.q;
                                                    AppCompatImageView sixthLevelIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (sixthLevelIcon != null) {
                                                        id = R.id.r;
                                                        // From here the lookups go on in the same pattern
                                                        // through the live, latest, action, status, time and
                                                        // measure views.
                                                        ConstraintLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (liveLayout != null) {
                                                            id = R.id.s;
                                                            ConstraintLayout latestLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (latestLayout != null) {
                                                                id = R.id.t;
                                                                BrandAwareLoader latestLoader = ViewBindings.findChildViewById(rootView, id);
                                                                if (latestLoader != null) {
                                                                    id = R.id.u;
                                                                    BrandAwareRoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                                    if (actionButton != null) {
                                                                        id = R.id.w;
                                                                        BrandAwareTextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (statusText != null) {
                                                                            id = R.id.x;
                                                                            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (timeText != null) {
                                                                                id = R.id.z;
                                                                                BrandAwareImageView measureIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (measureIcon != null) {
                                                                                    id = R.id.A;
                                                                                    BrandAwareLoader measureLoader = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (measureLoader != null) {
                                                                                        id = R.id.K;
                                                                                        // The footer container and its text and icon
                                                                                        // children are separate required ids K, L and M.
                                                                                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerLayout != null) {
                                                                                            id = R.id.L;
                                                                                            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerText != null) {
                                                                                                id = R.id.M;
                                                                                                AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerIcon != null) {
                                                                                                    id = R.id.N;
                                                                                                    AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (infoText != null) {
                                                                                                        // constraintLayout is passed twice, once as rootView
                                                                                                        // and once as heartrateBox.
                                                                                                        return new WidgetHeartrateBoxBinding(constraintLayout, constraintLayout, divider, headerLayout, headerTitle, toggleSwitch, headerLoader, valueText, firstLevelIcon, secondLevelIcon, thirdLevelIcon, fourthLevelIcon, fifthLevelIcon, sixthLevelIcon, liveLayout, latestLayout, latestLoader, actionButton, statusText, timeText, measureIcon, measureLoader, footerLayout, footerText, footerIcon, infoText);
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
        // For example, if ids c through j resolve but k does not, id was last set to R.id.k, so
        // getResourceName yields k's full name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means one of the required views was absent, so no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
