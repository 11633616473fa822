/*
 * Gives typed access to the day selector row: a LinearLayout root, also exposed as container, and
 * seven ViewDayWeekCircleBinding objects, one per weekday from monday to sunday. inflate builds
 * R.layout.widget_day_selector and passes it to bind. bind finds each weekday's child view by id
 * and wraps it with ViewDayWeekCircleBinding.bind. Lookups run in weekday order, and the first
 * missing one aborts with an exception naming its id.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetDaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each weekday field is a nested binding built from the child with the matching id, e.g. monday
   * from R.id.monday.
   */
  @NonNull
  public final ViewDayWeekCircleBinding monday;

  @NonNull
  public final ViewDayWeekCircleBinding tuesday;

  @NonNull
  public final ViewDayWeekCircleBinding wednesday;

  @NonNull
  public final ViewDayWeekCircleBinding thursday;

  @NonNull
  public final ViewDayWeekCircleBinding friday;

  @NonNull
  public final ViewDayWeekCircleBinding saturday;

  @NonNull
  public final ViewDayWeekCircleBinding sunday;

  @NonNull
  public final LinearLayout container;

  private WidgetDaySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDayWeekCircleBinding monday, @NonNull ViewDayWeekCircleBinding tuesday,
      @NonNull ViewDayWeekCircleBinding wednesday, @NonNull ViewDayWeekCircleBinding thursday,
      @NonNull ViewDayWeekCircleBinding friday, @NonNull ViewDayWeekCircleBinding saturday,
      @NonNull ViewDayWeekCircleBinding sunday, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.monday = monday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.thursday = thursday;
    this.friday = friday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only sets layout params. addView attaches it
    // afterwards and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_day_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDaySelectorBinding bind(@NonNull View rootView) {
    int id;
    // A missing weekday breaks out of this block with id set to that day's id, so the exception
    // names it. Earlier days have already been bound by then.
    missingId: {
      id = R.id.monday;
      View monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }
      // The nested bind runs on the found view before the next day is searched, so any exception
      // it throws stops the chain before later weekdays are checked.
      ViewDayWeekCircleBinding binding_monday = ViewDayWeekCircleBinding.bind(monday);

      id = R.id.tuesday;
      View tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_tuesday = ViewDayWeekCircleBinding.bind(tuesday);

      id = R.id.wednesday;
      View wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_wednesday = ViewDayWeekCircleBinding.bind(wednesday);

      id = R.id.thursday;
      View thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_thursday = ViewDayWeekCircleBinding.bind(thursday);

      id = R.id.friday;
      View friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_friday = ViewDayWeekCircleBinding.bind(friday);

      id = R.id.saturday;
      View saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_saturday = ViewDayWeekCircleBinding.bind(saturday);

      id = R.id.sunday;
      View sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }
      ViewDayWeekCircleBinding binding_sunday = ViewDayWeekCircleBinding.bind(sunday);

      // container is the root itself, so container and getRoot return the same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new WidgetDaySelectorBinding((LinearLayout) rootView, binding_monday, binding_tuesday,
          binding_wednesday, binding_thursday, binding_friday, binding_saturday, binding_sunday,
          container);
    }
    // Only reached by a break, so id is one of the seven weekday ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
