/*
 * Binds the progress card layout to typed views. inflate builds R.layout.p and passes its root to
 * bind. bind resolves the header, chart and label views by id and throws with the first missing
 * id's resource name. cardViewLayout is not searched for like the others; it is the root view
 * itself, so getRoot() and the cardViewLayout field return the same object.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;
import velrato.android.features.progress.presentation.screen.detail.view.graph.ProgressTrackerLineGraph;

public final class WidgetProgressCardBinding implements ViewBinding {
  /**
   * Same object as cardViewLayout; both come from the single cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final ProgressTrackerLineGraph chart;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView chartText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardViewLayout, @NonNull ProgressTrackerLineGraph chart,
      @NonNull ConstraintLayout chartLayout, @NonNull TextView chartText,
      @NonNull TextView firstLabel, @NonNull ImageView headerArrow,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView icon,
      @NonNull TextView secondLabel, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewLayout = cardViewLayout;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.chartText = chartText;
    this.firstLabel = firstLabel;
    this.headerArrow = headerArrow;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.secondLabel = secondLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the result is the card root, which bind casts, and then
   * adds it to parent only on request. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static WidgetProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, which skips the
    // constructor call.
    missingId: {
      id = R.id.e;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. This happens after chartLayout is
      // found, so a missing e is reported before a wrong root type would throw ClassCastException.
      ConstraintLayout cardViewLayout = (ConstraintLayout) rootView;

      id = R.id.l;
      ProgressTrackerLineGraph chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.u;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.A;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.S;
      TextView chartText = ViewBindings.findChildViewById(rootView, id);
      if (chartText == null) {
        break missingId;
      }

      id = R.id.g0;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.i0;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // cardViewLayout is passed twice, once as rootView and once as the cardViewLayout field.
      return new WidgetProgressCardBinding(cardViewLayout, cardView, cardViewLayout, chart,
          chartLayout, chartText, firstLabel, headerArrow, headerLayout, icon, secondLabel,
          subtitle, title);
    }
    // Reached only through a break. The message carries the resource name of the first view id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
