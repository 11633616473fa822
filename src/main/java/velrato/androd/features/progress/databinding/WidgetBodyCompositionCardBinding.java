/*
 * Binds the body-composition card layout to typed view references. inflate builds the view tree
 * from R.layout.o and passes its root to bind. bind looks up each required child by id and returns
 * a binding that holds all of them, or throws with the name of the first id it could not find. The
 * binding keeps the root ConstraintLayout, a chart, a PercentageCircle and three parallel groups
 * of circle, label, value text and layout. All of these fields are final, so they are fixed once
 * bind returns.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;
import velrato.android.common.presentation.widget.circle.CircleView;
import velrato.android.common.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.features.progress.presentation.widget.bodycomposition.BodyCompositionChart;

public final class WidgetBodyCompositionCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyCompositionChart chart;

  @NonNull
  public final CircleView firstCircle;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final CircleView secondCircle;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final CircleView thirdCircle;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final PercentageCircle weightChangePercent;

  /**
   * The constructor is private, so instances come only from bind, and only after every child
   * lookup has returned non-null.
   */
  private WidgetBodyCompositionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyCompositionChart chart, @NonNull CircleView firstCircle,
      @NonNull TextView firstLabel, @NonNull ConstraintLayout firstLayout,
      @NonNull TextView firstValue, @NonNull CircleView secondCircle,
      @NonNull TextView secondLabel, @NonNull ConstraintLayout secondLayout,
      @NonNull TextView secondValue, @NonNull CircleView thirdCircle, @NonNull TextView thirdLabel,
      @NonNull ConstraintLayout thirdLayout, @NonNull TextView thirdValue,
      @NonNull PercentageCircle weightChangePercent) {
    this.rootView = rootView;
    this.chart = chart;
    this.firstCircle = firstCircle;
    this.firstLabel = firstLabel;
    this.firstLayout = firstLayout;
    this.firstValue = firstValue;
    this.secondCircle = secondCircle;
    this.secondLabel = secondLabel;
    this.secondLayout = secondLayout;
    this.secondValue = secondValue;
    this.thirdCircle = thirdCircle;
    this.thirdLabel = thirdLabel;
    this.thirdLayout = thirdLayout;
    this.thirdValue = thirdValue;
    this.weightChangePercent = weightChangePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false so the returned View is the card's own root,
   * which bind can cast, rather than the parent. Attaching is then done by hand. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static WidgetBodyCompositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child that is missing from the layout shows up here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order: labels, chart, circles, values, layouts, then the
   * percentage circle. id is set before each lookup, so when a lookup returns null the break
   * leaves the labelled block with id still holding that view's id. Only the first missing view is
   * reported, even if several are absent.
   */
  @NonNull
  public static WidgetBodyCompositionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      // findChildViewById searches beneath rootView. A null result means no view with this id was
      // found there.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.h;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.i;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.l;
      BodyCompositionChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.p;
      CircleView firstCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstCircle == null) {
        break missingId;
      }

      id = R.id.q;
      CircleView secondCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondCircle == null) {
        break missingId;
      }

      id = R.id.r;
      CircleView thirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCircle == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.x0;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.y0;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.z0;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.A0;
      PercentageCircle weightChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (weightChangePercent == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed. A root of any other type therefore
      // fails here with ClassCastException rather than with the missing-view message.
      return new WidgetBodyCompositionCardBinding((ConstraintLayout) rootView, chart, firstCircle,
          firstLabel, firstLayout, firstValue, secondCircle, secondLabel, secondLayout, secondValue,
          thirdCircle, thirdLabel, thirdLayout, thirdValue, weightChangePercent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
