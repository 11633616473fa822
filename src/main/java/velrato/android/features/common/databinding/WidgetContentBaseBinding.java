/*
 * Gives typed access to the base content layout: a FrameLayout content area, title and subtitle
 * texts, a footer LinearLayout, a ViewStub, a divider, and the ConstraintLayout root, which is
 * also exposed as container. inflate builds R.layout.widget_content_base and passes it to bind.
 * bind looks up the six children in order and either returns a binding or throws naming the first
 * missing id.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.common.R;

public final class WidgetContentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout footer;

  /**
   * Holds the ViewStub as found at bind time. Once a ViewStub is inflated it is replaced in the
   * hierarchy, so this reference then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final BrandAwareTextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  private WidgetContentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView title, @NonNull LinearLayout footer,
      @NonNull ViewStub stub, @NonNull BrandAwareTextView subtitle, @NonNull View divider,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.footer = footer;
    this.stub = stub;
    this.subtitle = subtitle;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout params. addView attaches only when
    // asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, title, footer, stub, subtitle, divider. A null at any step breaks here
    // with id naming it, so a missing footer is reported even if stub is also absent.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BrandAwareTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // container is the root itself, cast the same way as rootView below, so the two fields
      // always name one view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new WidgetContentBaseBinding((ConstraintLayout) rootView, content, title, footer, stub,
          subtitle, divider, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
