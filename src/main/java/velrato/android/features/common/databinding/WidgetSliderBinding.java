/*
 * Binds a slider layout rooted in a FrameLayout to typed references for two side LinearLayout
 * panels, a FrameLayout track, and min and max labels. The root is also exposed as container.
 * inflate builds the root detached, can add it to parent, and hands it to bind. bind checks the
 * five children in a fixed order and reports the first one absent by its resource name.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final FrameLayout sliderTrack;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  private WidgetSliderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull FrameLayout sliderTrack, @NonNull TextView minLabel, @NonNull TextView maxLabel) {
    this.rootView = rootView;
    this.container = container;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.sliderTrack = sliderTrack;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // container is the root itself. A root that is not a FrameLayout fails with a
      // ClassCastException before any child is looked up.
      FrameLayout container = (FrameLayout) rootView;

      // Each lookup overwrites id before it searches. A miss on leftPanel leaves R.id.n3 in id,
      // and none of the four later children are searched for.
      id = R.id.n3;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.B4;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.C4;
      FrameLayout sliderTrack = ViewBindings.findChildViewById(rootView, id);
      if (sliderTrack == null) {
        break missingId;
      }

      // R.id.Y4 is also the message text id in WidgetNoContentBinding. Here it must resolve to a
      // TextView.
      id = R.id.Y4;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and container return the same
      // FrameLayout.
      return new WidgetSliderBinding((FrameLayout) rootView, container, leftPanel, rightPanel,
          sliderTrack, minLabel, maxLabel);
    }
    // This line is reached only by a break. The last id assigned is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
