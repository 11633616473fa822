/*
 * Exposes the LinearLayout root of the calendar week headers through getRoot and keeps no child
 * view references.
 */
package velrato.android.features.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetCalendarWeekHeadersBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
