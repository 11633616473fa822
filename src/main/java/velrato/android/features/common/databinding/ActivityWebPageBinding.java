/*
 * Gives typed access to a layout holding a web view, a no-content view, a progress bar, a toolbar
 * and a bottom ConstraintLayout inside a ConstraintLayout root. inflate builds R.layout.e and
 * passes the tree to bind. bind looks up each child by id in a fixed order and throws, naming the
 * first one absent. Otherwise it stores them through the private constructor. contentLayout is the
 * root itself, cast instead of looked up.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.inappwebview.InAppWebViewImpl;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.features.common.R;

public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout found beneath the root, not the root; getRoot() and contentLayout both return
   * the ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final InAppWebViewImpl webView;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout bottomNavigationLayout;

  private ActivityWebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull InAppWebViewImpl webView,
      @NonNull NoContentView noContentView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout bottomNavigationLayout) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.webView = webView;
    this.noContentView = noContentView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.bottomNavigationLayout = bottomNavigationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the addView below, so with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break leaves id at the failed lookup's id for the message after the block. Only a full
    // pass reaches the constructor call.
    missingId: {
      id = R.id.V1;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.k2;
      InAppWebViewImpl webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.d3;
      NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.f4;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id keeps the progress bar's id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.z5;
      ConstraintLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      return new ActivityWebPageBinding((ConstraintLayout) rootView, rootContainer, webView,
          noContentView, progressBar, contentLayout, toolbar, bottomNavigationLayout);
    }
    // getResourceName turns the failed id into package:type/entry for the message; an id missing
    // from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
