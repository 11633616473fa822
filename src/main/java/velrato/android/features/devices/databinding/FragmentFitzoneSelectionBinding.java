/*
 * Wraps the view tree of the fitzone selection fragment layout so callers reach its root
 * ConstraintLayout and its FitzoneSelectionBottomSheetContent child through typed fields. inflate
 * builds the views from R.layout.i and hands the root to bind. bind looks up the child by R.id.p
 * and either returns a binding or throws. Both fields are set once in the private constructor, so
 * a binding exists only when its required child was found.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.devices.R;
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent;

public final class FragmentFitzoneSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitzoneSelectionBottomSheetContent bottomSheetContent;

  private FragmentFitzoneSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitzoneSelectionBottomSheetContent bottomSheetContent) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitzoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while the explicit addView below decides attachment, so both paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitzoneSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the error a single exit: a failed lookup stores its ID and breaks
    // out to the code that turns that ID into a message.
    missingId: {
      FitzoneSelectionBottomSheetContent bottomSheetContent = ViewBindings.findChildViewById(rootView, R.id.p);
      if (bottomSheetContent == null) {
        id = R.id.p;
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentFitzoneSelectionBinding((ConstraintLayout) rootView, bottomSheetContent);
    }
    // getResourceName gives the full package:type/entry name, so the exception names the ID that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
