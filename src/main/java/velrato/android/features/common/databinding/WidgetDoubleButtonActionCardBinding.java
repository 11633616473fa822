/*
 * Gives typed access to a card with two action buttons, each a CardView with its own TextView
 * label, under a ConstraintLayout root. inflate builds R.layout.widget_double_button_action_card
 * and passes it to bind. bind looks up the first card, first label, second card and second label
 * in that order, and either returns a binding or throws naming the first id not found.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetDoubleButtonActionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView secondLabel;

  private WidgetDoubleButtonActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstCard, @NonNull TextView firstLabel, @NonNull CardView secondCard,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDoubleButtonActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_double_button_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDoubleButtonActionCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. Because id is reassigned before each
    // lookup, a missing second_card with both first views present reports second_card.
    missingId: {
      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; other root types fail here with a
      // ClassCastException.
      return new WidgetDoubleButtonActionCardBinding((ConstraintLayout) rootView, firstCard,
          firstLabel, secondCard, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
