/*
 * Holds typed references to every required view of the device_connection_bottom_sheet_content
 * layout: a ConstraintLayout root with two buttons, a RecyclerView, text and image views and
 * nested containers. bind walks the IDs in a fixed order, collecting each child and throwing on
 * the first one absent. It then passes all of them, with the cast root, into the private
 * constructor. The inflate overloads create the layout without attaching it, optionally add it to
 * a parent, and delegate to bind, so every instance reaches callers fully populated.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.features.devices.R;

public final class DeviceConnectionBottomSheetContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same View passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final BrandAwareRoundedButton roundedButton;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final View dividerView;

    @NonNull public final TextView titleView;

    @NonNull public final TextView messageView;

    @NonNull public final TextView detailView;

    @NonNull public final BrandAwareFlatButton flatButton;

    @NonNull public final TextView hintView;

    @NonNull public final TextView valueView;

    @NonNull public final ImageView iconView;

    @NonNull public final FrameLayout containerFrame;

    /**
     * Despite its name, this field is filled from the list_layout ID, not from a content-layout
     * ID; see the lookup in bind.
     */
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout footerLayout;

    private DeviceConnectionBottomSheetContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BrandAwareRoundedButton roundedButton,
            @NonNull RecyclerView recyclerView,
            @NonNull View dividerView,
            @NonNull TextView titleView,
            @NonNull TextView messageView,
            @NonNull TextView detailView,
            @NonNull BrandAwareFlatButton flatButton,
            @NonNull TextView hintView,
            @NonNull TextView valueView,
            @NonNull ImageView iconView,
            @NonNull FrameLayout containerFrame,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.roundedButton = roundedButton;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.detailView = detailView;
        this.flatButton = flatButton;
        this.hintView = hintView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.containerFrame = containerFrame;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static DeviceConnectionBottomSheetContentBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives a break and can
        // name the missing view in the exception.
        int id;
        // Lookups run in constructor-argument order; a break skips the return and lands on the
        // throw, so nothing after the first missing view is searched.
        missingId: {
            BrandAwareRoundedButton roundedButton;
            id = R.id.rounded_button;
            roundedButton = ViewBindings.findChildViewById(rootView, id);
            if (roundedButton == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.recycler_view;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            View dividerView;
            id = R.id.divider_view;
            dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            TextView titleView;
            id = R.id.title_view;
            titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            TextView messageView;
            id = R.id.message_view;
            messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            TextView detailView;
            id = R.id.detail_view;
            detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            BrandAwareFlatButton flatButton;
            id = R.id.flat_button;
            flatButton = ViewBindings.findChildViewById(rootView, id);
            if (flatButton == null) {
                break missingId;
            }

            TextView hintView;
            id = R.id.hint_view;
            hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            TextView valueView;
            id = R.id.value_view;
            valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            ImageView iconView;
            id = R.id.icon_view;
            iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            FrameLayout containerFrame;
            id = R.id.container_frame;
            containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            ConstraintLayout contentLayout;
            // The list_layout ID feeds contentLayout, so renaming either the field or the layout
            // ID must keep this pairing in step.
            id = R.id.list_layout;
            contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            ConstraintLayout footerLayout;
            id = R.id.footer_layout;
            footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root is cast here, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException even though every child was found.
            return new DeviceConnectionBottomSheetContentBinding((ConstraintLayout) rootView, roundedButton, recyclerView, dividerView, titleView, messageView, detailView, flatButton, hintView, valueView, iconView, containerFrame, contentLayout, footerLayout);
        }
        // Example: if the message view is absent, id still holds R.id.message_view, and the
        // NullPointerException text ends with that ID's full resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static DeviceConnectionBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build layout
        // parameters for the root, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceConnectionBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; with a non-null parent the inflater can still use
        // that parent to build layout parameters for the root.
        View root = inflater.inflate(
                R.layout.device_connection_bottom_sheet_content,
                parent,
                false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
