/*
 * Binds the fitzone selection list item layout so a view holder can reach its CardView root and
 * two TextViews without searching the tree again. inflate builds the item from
 * R.layout.view_holder_fitzone_selection_item and passes the root to bind. bind looks up R.id.b
 * and R.id.S and reuses the root itself as cardView. A binding is created only when both text
 * views are found; otherwise bind throws.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.devices.R;

public final class ViewHolderFitzoneSelectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView firstTextView;

  // Same view as the root
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView secondTextView;

  private ViewHolderFitzoneSelectionItemBinding(@NonNull CardView rootView, @NonNull TextView firstTextView,
      @NonNull CardView cardView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.cardView = cardView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFitzoneSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item the parent's layout parameters;
    // when attachToParent is true, the root is added by hand before binding.
    View root = inflater.inflate(R.layout.view_holder_fitzone_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFitzoneSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.b);
      if (firstTextView == null) {
        id = R.id.b;
        break missingId;
      }
      // The cast sits between the two lookups. A missing R.id.b is therefore reported before a
      // non-CardView root is noticed. A wrong root type, with ClassCastException, is in turn
      // reported before a missing R.id.S.
      CardView cardView = (CardView) rootView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.S);
      if (secondTextView == null) {
        id = R.id.S;
        break missingId;
      }
      return new ViewHolderFitzoneSelectionItemBinding(cardView, firstTextView, cardView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
