/*
 * Binds the dialog_devices_scanner layout: a LinearLayout root holding a scanner button, a device
 * ListView, a status text and a progress bar. bind looks the four children up in that order and
 * throws on the first one missing. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.features.devices.R;

public final class DialogDevicesScannerBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Filled from the scanner_button ID.
     */
    @NonNull public final BrandAwareFlatButton flatButton;

    @NonNull public final ListView deviceList;

    @NonNull public final TextView statusText;

    @NonNull public final ProgressBar progressBar;

    private DialogDevicesScannerBinding(
            @NonNull LinearLayout rootView,
            @NonNull BrandAwareFlatButton flatButton,
            @NonNull ListView deviceList,
            @NonNull TextView statusText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.flatButton = flatButton;
        this.deviceList = deviceList;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogDevicesScannerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            BrandAwareFlatButton flatButton;
            id = R.id.scanner_button;
            flatButton = ViewBindings.findChildViewById(rootView, id);
            if (flatButton == null) {
                break missingId;
            }

            ListView deviceList;
            id = R.id.device_list;
            deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            TextView statusText;
            id = R.id.status_text;
            statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            ProgressBar progressBar;
            id = R.id.progress_bar;
            progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root other than a LinearLayout fails
            // this cast with ClassCastException.
            return new DialogDevicesScannerBinding((LinearLayout) rootView, flatButton, deviceList, statusText, progressBar);
        }
        // Example: a layout lacking only the progress bar breaks on the last check, so the message
        // carries the progress_bar resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static DialogDevicesScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, yielding a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDevicesScannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, serves only for layout parameters; addView attaches the view
        // separately, so bind sees the same root in both cases.
        View root = inflater.inflate(R.layout.dialog_devices_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
