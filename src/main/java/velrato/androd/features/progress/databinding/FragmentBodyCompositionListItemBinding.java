/*
 * Binds a list item layout, R.layout.f, whose root is a CardView, to its icon, title, content
 * layout and value text. inflate builds the tree and hands the root to bind. bind finds each child
 * by id in order and stops at the first missing one with an exception that names it. rootView and
 * container hold the same CardView.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;

public final class FragmentBodyCompositionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView valueText;

  private FragmentBodyCompositionListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull CardView container,
      @NonNull LinearLayout contentLayout, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here, so callers always pass a parent and a flag. With
   * attachToParent true the parent must be non-null, and the root is added by hand so that the
   * returned view stays the card itself.
   */
  @NonNull
  public static FragmentBodyCompositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyCompositionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the throw, with id holding the id of the lookup that
    // failed.
    missingId: {
      id = R.id.o;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.B;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs between the title and content layout lookups, so a root that is not a
      // CardView throws ClassCastException after only the icon and title have been checked.
      final CardView container = (CardView) rootView;

      id = R.id.v0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The same root object is passed as both
      // rootView and container.
      return new FragmentBodyCompositionListItemBinding((CardView) rootView, icon, titleText,
          container, contentLayout, valueText);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
