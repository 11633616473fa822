/*
 * Implements ViewBinding with a single root reference typed as the shimmer library's
 * ShimmerFrameLayout, which getRoot returns as stored.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChallengeGridViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private ShimmerFrameLayout rootView;

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
