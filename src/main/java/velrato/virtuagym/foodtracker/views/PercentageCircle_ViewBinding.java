/*
 * Fills PercentageCircle's view fields from an inflated view hierarchy and clears them again; this
 * is the binding ButterKnife.bind looks up for that class. The constructor sets all six fields,
 * and unbind nulls the same six.
 */
package velrato.virtuagym.foodtracker.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class PercentageCircle_ViewBinding implements Unbinder {
  private PercentageCircle target;

  @UiThread
  public PercentageCircle_ViewBinding(PercentageCircle target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given type; the quoted field
    // name goes into that error message.
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircle'", LinearLayout.class);
    target.mFluid = Utils.findRequiredViewAsType(source, R.id.fluid, "field 'mFluid'", LinearLayout.class);
    target.mCup = Utils.findRequiredViewAsType(source, R.id.cup, "field 'mCup'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.perc, "field 'mTextView'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'mTextViewDesc'", TextView.class);
    target.mBgDrawableLayout = Utils.findRequiredViewAsType(source, R.id.bg_drawable, "field 'mBgDrawableLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PercentageCircle target = this.target;
    // A second unbind call fails here; target is cleared before the fields, so the clearing runs
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircle = null;
    target.mFluid = null;
    target.mCup = null;
    target.mTextView = null;
    target.mTextViewDesc = null;
    target.mBgDrawableLayout = null;
  }
}
