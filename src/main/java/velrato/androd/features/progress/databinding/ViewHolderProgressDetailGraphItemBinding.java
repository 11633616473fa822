/*
 * Binds a progress detail graph row layout, R.layout.k, to a call-out, a label, a branded title
 * text and a line graph. inflate builds the tree and passes its root to bind. bind resolves the
 * four children by id in order. It returns a binding only when every child is found, and otherwise
 * throws with the name of the first missing id. Fields are final and are set only by the private
 * constructor.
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
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.progress.presentation.screen.detail.view.graph.CallOut;
import velrato.android.features.progress.presentation.screen.detail.view.graph.ProgressTrackerLineGraph;

public final class ViewHolderProgressDetailGraphItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallOut callOut;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final BrandAwareTextView titleText;

  @NonNull
  public final ProgressTrackerLineGraph lineGraph;

  private ViewHolderProgressDetailGraphItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallOut callOut, @NonNull TextView labelText, @NonNull BrandAwareTextView titleText,
      @NonNull ProgressTrackerLineGraph lineGraph) {
    this.rootView = rootView;
    this.callOut = callOut;
    this.labelText = labelText;
    this.titleText = titleText;
    this.lineGraph = lineGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the layout's own root is returned, then adds it to the
   * parent only on request. A null parent with a true flag throws at addView.
   */
  @NonNull
  public static ViewHolderProgressDetailGraphItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProgressDetailGraphItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break here skips construction, and id keeps the id of the failed lookup.
    missingId: {
      id = R.id.j;
      CallOut callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.v;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.y;
      // findChildViewById casts to the variable's type. A view at R.id.y that is not a
      // BrandAwareTextView throws ClassCastException instead of the missing-view exception.
      BrandAwareTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.K;
      ProgressTrackerLineGraph lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a ConstraintLayout or this
      // cast throws.
      return new ViewHolderProgressDetailGraphItemBinding((ConstraintLayout) rootView, callOut,
          labelText, titleText, lineGraph);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
