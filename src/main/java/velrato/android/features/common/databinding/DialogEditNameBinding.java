/*
 * Binds the dialog_edit_name layout and exposes the first-name and last-name EditText fields of
 * its LinearLayout root. Callers get a binding from inflate, or from bind when they already hold
 * the inflated root; either way both fields are found, or construction fails with an exception
 * naming the missing ID.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final EditText lastNameField;

  private DialogEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText firstNameField,
      @NonNull EditText lastNameField) {
    this.rootView = rootView;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself; attaching only afterwards lets one
    // code path serve both values of attachToParent.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      // Reached only when the first-name field was found; if both are absent, the first-name ID is
      // the one reported.
      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the constructor receives only non-null views,
      // matching the @NonNull fields.
      return new DialogEditNameBinding((LinearLayout) rootView, firstNameField, lastNameField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
