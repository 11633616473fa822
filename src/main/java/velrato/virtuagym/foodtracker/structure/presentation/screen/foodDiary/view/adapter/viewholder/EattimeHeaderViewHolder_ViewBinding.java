/*
 * Fills the meal-time header holder's four view fields by id from the row view, and nulls them
 * again on unbind. The constructor throws if any id is missing from source or refers to a view of
 * another type. unbind may be called once; it clears the holder reference first, so a second call
 * throws IllegalStateException.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class EattimeHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the guard in unbind checks.
   */
  private EattimeHeaderViewHolder target;

  @UiThread
  public EattimeHeaderViewHolder_ViewBinding(EattimeHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup combines a find by id with a cast to the field's type, and reports the field
    // name if either step fails.
    target.mBottomShadowHeader = Utils.findRequiredViewAsType(source, R.id.bottom_shadow_header, "field 'mBottomShadowHeader'", LinearLayout.class);
    target.mTopShadowHeader = Utils.findRequiredViewAsType(source, R.id.top_shadow_header, "field 'mTopShadowHeader'", LinearLayout.class);
    target.mEattimeTitle = Utils.findRequiredViewAsType(source, R.id.eattime_name, "field 'mEattimeTitle'", TextView.class);
    target.mEattimeKcal = Utils.findRequiredViewAsType(source, R.id.eattime_kcal, "field 'mEattimeKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EattimeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mBottomShadowHeader = null;
    target.mTopShadowHeader = null;
    target.mEattimeTitle = null;
    target.mEattimeKcal = null;
  }
}
