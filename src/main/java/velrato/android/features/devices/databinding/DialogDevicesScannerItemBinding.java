/*
 * Binds one row of the dialog_devices_scanner_item layout: a RelativeLayout root with a name text
 * and a divider. bind requires both children and names the first missing one in a
 * NullPointerException. Only the three-argument inflate is offered, so callers always supply the
 * parent and the attach flag.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.devices.R;

public final class DialogDevicesScannerItemBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView nameText;

    @NonNull public final View dividerView;

    private DialogDevicesScannerItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView nameText,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static DialogDevicesScannerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView nameText;
            // nameText is checked before the divider, so when both are absent the message names
            // name_text.
            id = R.id.name_text;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            View dividerView;
            // The divider comes from item_divider_view, an ID separate from the divider_view used
            // by the device connection binding in this package.
            id = R.id.item_divider_view;
            dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new DialogDevicesScannerItemBinding((RelativeLayout) rootView, nameText, dividerView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static DialogDevicesScannerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_devices_scanner_item, parent, false);
        // Only a true flag touches parent, which must then be non-null.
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
