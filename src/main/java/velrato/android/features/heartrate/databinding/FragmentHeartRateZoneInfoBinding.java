/*
 * Binds the fragment_heart_rate_zone_info layout, whose ConstraintLayout root holds one required
 * HeartRateZoneInfoBottomSheetContent child with id content. inflate builds the view tree detached
 * and passes it to bind. bind looks up that child and either returns a binding holding the root
 * and child, or throws naming the id.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.heartrate.R;
import velrato.android.features.heartrate.presentation.widget.HeartRateZoneInfoBottomSheetContent;

public final class FragmentHeartRateZoneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeartRateZoneInfoBottomSheetContent content;

  private FragmentHeartRateZoneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeartRateZoneInfoBottomSheetContent content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateZoneInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.content;
      HeartRateZoneInfoBottomSheetContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after the child was found.
      return new FragmentHeartRateZoneInfoBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHeartRateZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heart_rate_zone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
