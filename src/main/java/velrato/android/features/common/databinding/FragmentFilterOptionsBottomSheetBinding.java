/*
 * Ties the tree of layout R.layout.y to typed fields: a RecyclerView, a BrandAwareRaisedButton, a
 * Toolbar and a BrandAwareTextView under a ConstraintLayout root. inflate builds the tree,
 * optionally attaches it to the given parent, and returns what bind produces. bind resolves the
 * children in declaration order and yields either a complete binding or a NullPointerException
 * naming the first id it could not find.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.common.R;

public final class FragmentFilterOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BrandAwareRaisedButton applyButton;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.f5 must be that class or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrandAwareTextView headerText;

  private FragmentFilterOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BrandAwareRaisedButton applyButton,
      @NonNull Toolbar toolbar, @NonNull BrandAwareTextView headerText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.toolbar = toolbar;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.z2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.J3 is also the id bound to positiveButton in FragmentConfirmationBottomSheetBinding.
      // The search covers only this root's subtree, so the two layouts do not interfere.
      id = R.id.J3;
      BrandAwareRaisedButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.g5;
      BrandAwareTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is reported as ClassCastException
      // only after all four children are found.
      return new FragmentFilterOptionsBottomSheetBinding((ConstraintLayout) rootView, recyclerView,
          applyButton, toolbar, headerText);
    }
    // For example, if the R.id.g5 lookup returns null, id is still R.id.g5 here and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
