/*
 * Binds a progress detail list row layout, R.layout.l, whose root is a CardView, to a branded
 * check box and two text views. inflate creates the tree and passes the root to bind. bind finds
 * the three children in order and either builds the binding or throws, naming the first missing
 * id.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;
import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;

public final class ViewHolderProgressDetailListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandAwareCheckBox checkBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ViewHolderProgressDetailListItemBinding(@NonNull CardView rootView,
      @NonNull BrandAwareCheckBox checkBox, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is added to the parent by hand, only when attachToParent is true, so the card itself
   * is returned. In that case the parent must be non-null.
   */
  @NonNull
  public static ViewHolderProgressDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProgressDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break reaches the throw below, with id holding the lookup that failed.
    missingId: {
      id = R.id.n;
      BrandAwareCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.w;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // R.id.w0 is also the value text id in FragmentBodyCompositionListItemBinding. Each bind
      // searches only its own root, so there is no conflict.
      id = R.id.w0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups have succeeded.
      return new ViewHolderProgressDetailListItemBinding((CardView) rootView, checkBox, labelText,
          valueText);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
