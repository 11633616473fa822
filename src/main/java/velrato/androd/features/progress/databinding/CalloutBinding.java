/*
 * Holds typed references to the callout layout's views, found once so callers need no
 * findViewById. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one absent. getRoot returns the
 * same view that bind was given.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;

/**
 * Binds the graph call-out: its container with the two values and the previous/next navigation
 * buttons.
 */
public final class CalloutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calloutContainer;

  @NonNull
  public final LinearLayout navigationButtons;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView primaryValue;

  @NonNull
  public final TextView secondaryValue;

  private CalloutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout calloutContainer,
      @NonNull LinearLayout navigationButtons, @NonNull ImageView nextButton,
      @NonNull ImageView previousButton, @NonNull TextView primaryValue,
      @NonNull TextView secondaryValue) {
    this.rootView = rootView;
    this.calloutContainer = calloutContainer;
    this.navigationButtons = navigationButtons;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to apply to and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false even when attaching. The root is then added by hand
    // below, so the returned view is always the root and not the parent.
    View root = inflater.inflate(R.layout.callout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalloutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was not found, and the code after the block names
    // it in the exception.
    missingId: {
      id = R.id.callout_container;
      LinearLayout calloutContainer = ViewBindings.findChildViewById(rootView, id);
      if (calloutContainer == null) {
        break missingId;
      }

      id = R.id.navigation_buttons;
      LinearLayout navigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtons == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.primary_value;
      TextView primaryValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryValue == null) {
        break missingId;
      }

      id = R.id.secondary_value;
      TextView secondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (secondaryValue == null) {
        break missingId;
      }

      return new CalloutBinding((FrameLayout) rootView, calloutContainer, navigationButtons,
          nextButton, previousButton, primaryValue, secondaryValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
