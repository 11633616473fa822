/*
 * Gives typed access to the image and text views inside a card used by the connection scanning
 * list, once that layout has already been inflated. bind looks up R.id.P and then R.id.S under the
 * given root, casts the root to CardView and stores all three views. A missing child stops the
 * lookup and raises an exception naming that ID.
 */
package velrato.android.features.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.devices.R;

public final class ViewHolderConnectionScanningItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewHolderConnectionScanningItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConnectionScanningItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order P then S, so when both are absent the message reports only P.
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.P);
      if (imageView == null) {
        id = R.id.P;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.S);
      if (textView == null) {
        id = R.id.S;
        break missingId;
      }
      return new ViewHolderConnectionScanningItemBinding((CardView) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
