/*
 * Binds the widget_achievement_badge layout to a ConstraintLayout root with two
 * CircularProgressBars, two BrandAwareTextViews and an ImageView icon. inflate() creates the
 * views, adds them to a parent only on request, and passes the root to bind(). bind() checks all
 * five children and throws if any is absent, so a returned binding always has all five fields set.
 */
package velrato.android.features.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.circularprogressbar.CircularProgressBar;
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.achievements.R;

public final class WidgetAchievementBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final CircularProgressBar secondaryProgressBar;

  @NonNull
  public final BrandAwareTextView primaryText;

  @NonNull
  public final BrandAwareTextView secondaryText;

  @NonNull
  public final ImageView icon;

  private WidgetAchievementBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar progressBar,
      @NonNull CircularProgressBar secondaryProgressBar,
      @NonNull BrandAwareTextView primaryText, @NonNull BrandAwareTextView secondaryText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAchievementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_achievement_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAchievementBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: progress_bar, secondary_progress_bar, primary_text,
    // secondary_text, icon. For example, if only secondary_text and icon are missing, the loop
    // breaks at secondary_text and the message names that ID.
    missingId: {
      // id is set before each search so that, after a break, it still names the lookup that
      // failed.
      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_progress_bar;
      CircularProgressBar secondaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressBar == null) {
        break missingId;
      }

      id = R.id.primary_text;
      BrandAwareTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      BrandAwareTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws a
      // ClassCastException here even when all five children were found.
      return new WidgetAchievementBadgeBinding((ConstraintLayout) rootView, progressBar,
          secondaryProgressBar, primaryText, secondaryText, icon);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
