/*
 * Binds fragment_heart_rate_zone_info_item: a ConstraintLayout root with a pulse view, an icon, a
 * title and a subtitle, all required. bind looks up the four children in that order and stops at
 * the first one that is absent. The thrown message therefore names only that id, even if later
 * views are absent too. inflate builds the detached tree, attaches it if asked, and hands it to
 * bind.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.heartrate.R;
import velrato.android.features.heartrate.presentation.widget.HeartRatePulseView;

public final class FragmentHeartRateZoneInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeartRatePulseView pulseView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  private FragmentHeartRateZoneInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeartRatePulseView pulseView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.pulseView = pulseView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateZoneInfoItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if icon_view and subtitle_view are both absent, the pulse view is found and the
      // icon lookup fails. id still holds icon_view, so the exception names it, and subtitle_view
      // is never checked.
      id = R.id.pulse_view;
      HeartRatePulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the binding
      // is set.
      return new FragmentHeartRateZoneInfoItemBinding((ConstraintLayout) rootView, pulseView,
          iconView, titleView, subtitleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHeartRateZoneInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_heart_rate_zone_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
