/*
 * Binds widget_club_sharing_button. Its ConstraintLayout root also serves as the container field,
 * alongside three images and a Material card that must all be present. bind casts the root first,
 * then finds the four children in order and throws at the first one that is absent, naming its
 * resource. inflate creates the detached tree, attaches it if asked, and binds it.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import velrato.android.features.heartrate.R;

public final class WidgetClubSharingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageThird;

  private WidgetClubSharingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageThird) {
    this.rootView = rootView;
    this.container = container;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.cardView = cardView;
    this.imageThird = imageThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClubSharingButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root cast above runs before any child lookup. A root of another type therefore fails
    // with ClassCastException even when all four children exist.
    int id;
    missingId: {
      id = R.id.club_sharing_image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.club_sharing_image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // If a view with this id exists but is not a MaterialCardView, the assignment throws
      // ClassCastException instead of being reported as absent.
      id = R.id.club_sharing_card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.club_sharing_image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container, so both fields refer to
      // one ConstraintLayout. This second cast repeats the earlier one and cannot fail once that
      // one has succeeded.
      return new WidgetClubSharingButtonBinding((ConstraintLayout) rootView, container, imageFirst,
          imageSecond, cardView, imageThird);
    }
    // id holds whichever of the four lookups failed last. For example, an absent
    // club_sharing_card_view yields a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetClubSharingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_club_sharing_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
