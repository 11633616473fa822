/*
 * Binds the fragment_device_connection_bottom_sheet layout, whose ConstraintLayout root wraps a
 * single DeviceConnectionBottomSheetContent view. With just one required child, bind checks it
 * directly instead of using a labeled block. It throws a NullPointerException naming content_view
 * if that view is absent.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.devices.R;
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent;

public final class FragmentDeviceConnectionBottomSheetBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Custom content view from the deviceconnection presentation package; it is the only child
     * this binding exposes.
     */
    @NonNull public final DeviceConnectionBottomSheetContent contentView;

    private FragmentDeviceConnectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull DeviceConnectionBottomSheetContent contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @NonNull
    public static FragmentDeviceConnectionBottomSheetBinding bind(@NonNull View rootView) {
        DeviceConnectionBottomSheetContent contentView;
        int id = R.id.content_view;
        contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root cast happens after the child check, so a missing child is reported before a
        // wrong root type would be.
        return new FragmentDeviceConnectionBottomSheetBinding((ConstraintLayout) rootView, contentView);
    }

    @NonNull
    public static FragmentDeviceConnectionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_connection_bottom_sheet, parent, false);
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
