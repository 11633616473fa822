/*
 * Maps the tree of layout R.layout.w onto typed fields: two RelativeLayouts, a FrameLayout and a
 * DisableableViewPager under a ConstraintLayout root. inflate creates the tree without attaching
 * it, attaches it to the parent only on request, then hands the root to bind. bind fetches the
 * four children in a set order and stops at the first one that is absent. The exception therefore
 * names only that id, even if later children are absent too.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.viewpager.DisableableViewPager;
import velrato.android.features.common.R;

public final class FragmentCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final DisableableViewPager viewPager;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout firstPanel, @NonNull RelativeLayout secondPanel,
      @NonNull FrameLayout frame, @NonNull DisableableViewPager viewPager,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.frame = frame;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. The
    // single-argument inflate passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.i2;
      // Each result is cast to the declared type. A child under this id of another class fails
      // with ClassCastException rather than taking the null break.
      RelativeLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.m2;
      RelativeLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.p3;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.t3;
      DisableableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentCarouselBinding((ConstraintLayout) rootView, firstPanel, secondPanel,
          frame, viewPager, rootLayout);
    }
    // id still holds the constant set just before the failed lookup. For example, a null from the
    // R.id.p3 lookup leaves id at R.id.p3, so the message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
