/*
 * Implements ViewBinding with a CardView root; getRoot returns the value held in the rootView
 * field.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutStubPromotionViewBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
