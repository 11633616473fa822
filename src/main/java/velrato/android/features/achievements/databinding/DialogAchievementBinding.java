/*
 * Binds the dialog_achievement layout to a RelativeLayout root and five children: three TextViews,
 * an AchievementBadge and an inner RelativeLayout. bind() checks the children in a fixed order and
 * stops at the first missing one. inflate() only adds the view to a parent when attachToParent is
 * true.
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

public final class DialogAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AchievementBadge badge;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  private DialogAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull AchievementBadge badge,
      @NonNull RelativeLayout contentLayout, @NonNull TextView subtitleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.badge = badge;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: title, badge, content_layout, subtitle, value. If several are
    // missing, the exception names whichever comes first in this order.
    missingId: {
      // The field names differ from the IDs: titleView comes from R.id.title and valueView from
      // R.id.value.
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.badge;
      AchievementBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is a different type throws a
      // ClassCastException here instead of the missing-view exception.
      return new DialogAchievementBinding((RelativeLayout) rootView, titleView, badge, contentLayout,
          subtitleView, valueView);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
