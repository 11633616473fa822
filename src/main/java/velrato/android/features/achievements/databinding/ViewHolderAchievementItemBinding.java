/*
 * Binds the view_holder_achievement_item layout to a RelativeLayout root holding a title TextView
 * and an AchievementBadge. Only the three-argument inflate exists, so callers always pass a parent
 * and say whether to attach.
 */
package velrato.android.features.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.achievements.R;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;

public final class ViewHolderAchievementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AchievementBadge badge;

  private ViewHolderAchievementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull AchievementBadge badge) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but the view is attached only by addView below when attachToParent
    // is true. A true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_holder_achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAchievementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title comes from R.id.item_title, not R.id.title. It is checked before the badge, so
      // if both are missing the message names item_title.
      id = R.id.item_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.badge;
      AchievementBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws a ClassCastException
      // instead of returning a binding.
      return new ViewHolderAchievementItemBinding((RelativeLayout) rootView, titleView, badge);
    }
    // id still holds the ID whose lookup failed, which gives the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
