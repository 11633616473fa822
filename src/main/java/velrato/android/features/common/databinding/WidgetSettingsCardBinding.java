/*
 * Wraps a settings-card layout whose root is a LinearLayout, exposed both as the root and as
 * container. It has no child lookups. inflate builds the root detached and can attach it to parent
 * before calling bind.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velrato.android.features.common.R;

public final class WidgetSettingsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private WidgetSettingsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsCardBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only input rule left is a non-null root. A null root throws
    // a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here. container and rootView
    // end up as the same object.
    LinearLayout container = (LinearLayout) rootView;

    return new WidgetSettingsCardBinding((LinearLayout) rootView, container);
  }
}
