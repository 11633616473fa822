/*
 * Binds fragment_heart_rate_zone_info_content, whose root is itself the LinearLayoutCompat exposed
 * as content. bind does no child lookup, so it never fails on a missing id; it only rejects a null
 * root and casts it.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import velrato.android.features.heartrate.R;

public final class FragmentHeartRateZoneInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  private FragmentHeartRateZoneInfoContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateZoneInfoContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and content are the same object, so a change made through either field affects one
    // view. A root that is not a LinearLayoutCompat throws ClassCastException here.
    LinearLayoutCompat content = (LinearLayoutCompat) rootView;

    return new FragmentHeartRateZoneInfoContentBinding((LinearLayoutCompat) rootView, content);
  }

  @NonNull
  public static FragmentHeartRateZoneInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_heart_rate_zone_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
