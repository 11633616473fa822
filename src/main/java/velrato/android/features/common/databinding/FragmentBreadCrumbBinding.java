/*
 * Wraps the view tree of layout R.layout.u, a ScrollView root holding a FrameLayout and two
 * TextViews, in typed fields. Callers go through inflate, which builds the tree and hands its root
 * to bind, or call bind directly on a tree they already have. bind looks up each child by id in a
 * fixed order. It either returns a binding with every field filled or throws an exception naming
 * the first id it could not find.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class FragmentBreadCrumbBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Same object as rootView, so the root is reachable both here and through getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentBreadCrumbBinding(@NonNull ScrollView rootView, @NonNull FrameLayout container,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreadCrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreadCrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step so that the flag alone decides it.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreadCrumbBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.P0;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Reached only after all three children are found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentBreadCrumbBinding((ScrollView) rootView, container, firstLabel,
          secondLabel, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
