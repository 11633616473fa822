/*
 * Looks up each view of a TipOfTheDayViewHolder row by id, assigns it to the holder's matching
 * field, and clears those fields again on unbind. Every lookup is required:
 * Utils.findRequiredViewAsType throws when the id is absent or the view has another type, and
 * names the field in the message. unbind can succeed only once, because it sets target to null and
 * a second call throws IllegalStateException.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class TipOfTheDayViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private TipOfTheDayViewHolder target;

  @UiThread
  public TipOfTheDayViewHolder_ViewBinding(TipOfTheDayViewHolder target, View source) {
    this.target = target;

    target.mSmallTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mSmallTipTitle'", TextView.class);
    target.mBigTipTitle = Utils.findRequiredViewAsType(source, R.id.big_tip_title, "field 'mBigTipTitle'", TextView.class);
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.tip_of_the_day_text, "field 'mTipText'", TextView.class);
    target.mSmallTipHolder = Utils.findRequiredViewAsType(source, R.id.small_tip, "field 'mSmallTipHolder'", RelativeLayout.class);
    target.mLargeTipHolder = Utils.findRequiredViewAsType(source, R.id.large_tip, "field 'mLargeTipHolder'", RelativeLayout.class);
    target.mBottomSpace = Utils.findRequiredViewAsType(source, R.id.bottom_list_space, "field 'mBottomSpace'", RelativeLayout.class);
    target.mTopShadow = Utils.findRequiredViewAsType(source, R.id.top_shadow, "field 'mTopShadow'", LinearLayout.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'mView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TipOfTheDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.mSmallTipTitle = null;
    target.mBigTipTitle = null;
    target.mTipText = null;
    target.mSmallTipHolder = null;
    target.mLargeTipHolder = null;
    target.mBottomSpace = null;
    target.mTopShadow = null;
    target.mView = null;
  }
}
