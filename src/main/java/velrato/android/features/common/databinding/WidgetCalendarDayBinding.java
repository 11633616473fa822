/*
 * Gives typed access to one calendar day cell: an image, a day label, a Flexbox of tags, a date
 * text and a circle view. Only bind is offered, so callers must supply a view tree that is already
 * inflated. bind looks up the five children in field order and throws naming the first id it
 * cannot find.
 */
package velrato.android.features.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.features.common.R;

public final class WidgetCalendarDayBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BrandAwareImageView image;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView date;

  @NonNull
  public final View circle;

  private WidgetCalendarDayBinding(@NonNull View rootView, @NonNull BrandAwareImageView image,
      @NonNull TextView dayLabel, @NonNull FlexboxLayout tags, @NonNull TextView date,
      @NonNull View circle) {
    this.rootView = rootView;
    this.image = image;
    this.dayLabel = dayLabel;
    this.tags = tags;
    this.date = date;
    this.circle = circle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, and id then still holds the id of that
    // lookup. For example, if image and day_label were found but tags was not, the error names
    // R.id.tags.
    missingId: {
      id = R.id.image;
      BrandAwareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      return new WidgetCalendarDayBinding(rootView, image, dayLabel, tags, date, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
