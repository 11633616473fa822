/*
 * Binds a layout of five LinearLayouts and two TextViews that is inflated straight into a
 * caller-given parent. inflate adds the layout's views to that parent and then runs bind on the
 * parent itself, so the parent becomes the root. bind looks up each child by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class PercentageCircleBinding implements ViewBinding {
  /**
   * Root handed to bind; when created through inflate this is the parent ViewGroup, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments by position,
   * so the second to fifth layouts must be passed in this sequence.
   */
  private PercentageCircleBinding(@NonNull View rootView, @NonNull LinearLayout firstLayout,
      @NonNull TextView firstText, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws rather than returning null when a view is absent; e.g. if R.id.C0 is not found, id
   * holds R.id.C0 at the break, so the message carries that id's resource name.
   */
  @NonNull
  public static PercentageCircleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Y;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.C0;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.V0;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Q1;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new PercentageCircleBinding(rootView, firstLayout, firstText, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, secondText);
    }
    // id still holds the value set just before the failed lookup, so only the first missing view
    // is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attachToParent choice here: the layout is always added to parent.
   */
  @NonNull
  public static PercentageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a short message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.A, parent);
    // Binding the parent rather than an inflated view makes parent the view that getRoot returns,
    // and the children are looked up under it.
    return bind(parent);
  }
}
