/*
 * Binds the body composition screen's layout to typed fields so callers can use its twelve child
 * views without looking each one up again. inflate builds the view tree from R.layout.e and passes
 * the root to bind. bind finds each required child by id in a fixed order, and either builds the
 * binding or throws an exception that names the first id it could not find. Every field is set
 * once in the private constructor, so a binding stays tied to the tree it was built from. The
 * container field and getRoot return the same root object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;
import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.features.progress.presentation.screen.detail.view.graph.CallOut;
import velrato.android.features.progress.presentation.widget.bodycomposition.BodyCompositionChart;

public final class FragmentBodyCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandAwareRaisedButton button;

  /**
   * Holds the same ConstraintLayout object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CallOut callOut;

  @NonNull
  public final BodyCompositionChart chart;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PercentageCircle percentageCircle;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * found under one root.
   */
  private FragmentBodyCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrandAwareRaisedButton button, @NonNull ConstraintLayout container,
      @NonNull CallOut callOut, @NonNull BodyCompositionChart chart, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView, @NonNull CardView card, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull NestedScrollView scrollView,
      @NonNull PercentageCircle percentageCircle) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.callOut = callOut;
    this.chart = chart;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.card = card;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.percentageCircle = percentageCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so no parent is used to create layout params for the root,
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBodyCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the returned view as the
    // layout's own root; passing true to inflate would return the parent instead. The parent, when
    // given, is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.e, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout and has a descendant for every id below. Otherwise
   * bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentBodyCompositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return and reaches the throw, with id still holding the id of the lookup
    // that failed. For example, if the chart is missing, id is R.id.l at the break and the message
    // names that resource.
    missingId: {
      id = R.id.a;
      BrandAwareRaisedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast runs after only the button check, so a root of another type throws
      // ClassCastException here before the later ids are checked.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.k;
      CallOut callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.l;
      BodyCompositionChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.m;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.B;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.O;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.P;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.V;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.W;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.j0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.A0;
      PercentageCircle percentageCircle = ViewBindings.findChildViewById(rootView, id);
      if (percentageCircle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found a view.
      return new FragmentBodyCompositionBinding((ConstraintLayout) rootView, button, container,
          callOut, chart, divider, titleText, subtitleText, recyclerView, card, firstImage,
          secondImage, scrollView, percentageCircle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never get a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
