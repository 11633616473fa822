/*
 * Implements ViewBinding with a DatePicker as the root returned by getRoot(); no child views are
 * bound.
 */
package velrato.virtuagym.foodtracker.databinding;

import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BirthdatePickerBinding implements ViewBinding {

    @NonNull
    private DatePicker rootView;

    @Override
    @NonNull
    public DatePicker getRoot() {
        return this.rootView;
    }
}
