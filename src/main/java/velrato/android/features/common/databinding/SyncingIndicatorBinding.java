/*
 * Implements ViewBinding over a plain View root, exposes a TextView label field, and returns the
 * stored root from getRoot.
 */
package velrato.android.features.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SyncingIndicatorBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public TextView label;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
