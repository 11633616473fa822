/*
 * Binds the fitzone_selection_content layout to typed fields. The ConstraintLayout root holds text
 * and BrandAwareImageView children, a FitzonePromotionView, a NoContentView, flat and raised
 * buttons, a RecyclerView with a divider, and nested ConstraintLayout and FrameLayout containers.
 * bind resolves twenty-one children in constructor order, stops at the first one absent and
 * reports it by resource name. inflate creates the layout unattached, optionally adds it to a
 * parent, then runs bind, so a returned binding has every field set.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.features.devices.R;
import velrato.android.features.heartrate.presentation.widget.fitzone.promotion.FitzonePromotionView;

public final class FitzoneSelectionContentBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the View given to bind, after a cast.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final BrandAwareImageView headerImage;

    @NonNull public final TextView captionText;

    @NonNull public final TextView descriptionText;

    /**
     * Its type comes from the heartrate feature package, so this layout depends on that package's
     * view class.
     */
    @NonNull public final FitzonePromotionView promotionView;

    @NonNull public final BrandAwareImageView footerImage;

    @NonNull public final TextView actionText;

    /**
     * Resolved from the container_frame ID, the same ID the device connection binding uses for its
     * containerFrame.
     */
    @NonNull public final FrameLayout overlayLayout;

    /**
     * Resolved from the selection_button ID.
     */
    @NonNull public final BrandAwareFlatButton flatButton;

    @NonNull public final NoContentView noContentView;

    @NonNull public final BrandAwareImageView emptyImage;

    @NonNull public final TextView messageText;

    @NonNull public final BrandAwareRaisedButton raisedButton;

    @NonNull public final BrandAwareImageView iconImage;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout listLayout;

    /**
     * Resolved from selection_recycler_view; dividerView likewise comes from
     * selection_divider_view.
     */
    @NonNull public final RecyclerView recyclerView;

    @NonNull public final View dividerView;

    @NonNull public final ConstraintLayout bottomLayout;

    @NonNull public final TextView footerText;

    /**
     * Only called from bind once every child is found, so no field is null in a returned instance.
     */
    private FitzoneSelectionContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull BrandAwareImageView headerImage,
            @NonNull TextView captionText,
            @NonNull TextView descriptionText,
            @NonNull FitzonePromotionView promotionView,
            @NonNull BrandAwareImageView footerImage,
            @NonNull TextView actionText,
            @NonNull FrameLayout overlayLayout,
            @NonNull BrandAwareFlatButton flatButton,
            @NonNull NoContentView noContentView,
            @NonNull BrandAwareImageView emptyImage,
            @NonNull TextView messageText,
            @NonNull BrandAwareRaisedButton raisedButton,
            @NonNull BrandAwareImageView iconImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout listLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull View dividerView,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerImage = headerImage;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.promotionView = promotionView;
        this.footerImage = footerImage;
        this.actionText = actionText;
        this.overlayLayout = overlayLayout;
        this.flatButton = flatButton;
        this.noContentView = noContentView;
        this.emptyImage = emptyImage;
        this.messageText = messageText;
        this.raisedButton = raisedButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static FitzoneSelectionContentBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block; whichever lookup breaks leaves its ID here for the
        // error message.
        int id;
        // The lookups follow the constructor's parameter order; any break jumps past the return to
        // the throw, and later lookups are not attempted.
        missingId: {
            TextView titleText;
            id = R.id.title_text;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            TextView subtitleText;
            id = R.id.subtitle_text;
            subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            BrandAwareImageView headerImage;
            id = R.id.header_image;
            headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            TextView captionText;
            id = R.id.caption_text;
            captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            TextView descriptionText;
            id = R.id.description_text;
            descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            FitzonePromotionView promotionView;
            id = R.id.promotion_view;
            promotionView = ViewBindings.findChildViewById(rootView, id);
            if (promotionView == null) {
                break missingId;
            }

            BrandAwareImageView footerImage;
            id = R.id.footer_image;
            footerImage = ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missingId;
            }

            TextView actionText;
            id = R.id.action_text;
            actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            FrameLayout overlayLayout;
            // The overlay FrameLayout is found by container_frame, so a layout rename must keep
            // this ID.
            id = R.id.container_frame;
            overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            BrandAwareFlatButton flatButton;
            id = R.id.selection_button;
            flatButton = ViewBindings.findChildViewById(rootView, id);
            if (flatButton == null) {
                break missingId;
            }

            NoContentView noContentView;
            id = R.id.no_content_view;
            noContentView = ViewBindings.findChildViewById(rootView, id);
            if (noContentView == null) {
                break missingId;
            }

            BrandAwareImageView emptyImage;
            id = R.id.empty_image;
            emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            TextView messageText;
            id = R.id.message_text;
            messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            BrandAwareRaisedButton raisedButton;
            id = R.id.raised_button;
            raisedButton = ViewBindings.findChildViewById(rootView, id);
            if (raisedButton == null) {
                break missingId;
            }

            BrandAwareImageView iconImage;
            id = R.id.icon_image;
            iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            ConstraintLayout contentLayout;
            id = R.id.content_layout;
            contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            ConstraintLayout listLayout;
            // listLayout and contentLayout use distinct IDs here, whereas the device connection
            // binding fills its contentLayout from list_layout.
            id = R.id.list_layout;
            listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.selection_recycler_view;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            View dividerView;
            id = R.id.selection_divider_view;
            dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            ConstraintLayout bottomLayout;
            id = R.id.bottom_layout;
            bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            TextView footerText;
            id = R.id.footer_text;
            footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast last, after all twenty-one children have resolved; a root that is
            // not a ConstraintLayout throws ClassCastException.
            return new FitzoneSelectionContentBinding((ConstraintLayout) rootView, titleText, subtitleText, headerImage, captionText, descriptionText, promotionView, footerImage, actionText, overlayLayout, flatButton, noContentView, emptyImage, messageText, raisedButton, iconImage, contentLayout, listLayout, recyclerView, dividerView, bottomLayout, footerText);
        }
        // Example: if footer_text is absent but every earlier child exists, id equals
        // R.id.footer_text and the message ends with that full resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * No single-argument overload exists here, so callers must pass a parent, possibly null, and
     * the attach flag explicitly.
     */
    @NonNull
    public static FitzoneSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout's own root rather than the
        // parent; addView below attaches it only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fitzone_selection_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the instance stored at construction; no lookup is repeated.
        return rootView;
    }
}
