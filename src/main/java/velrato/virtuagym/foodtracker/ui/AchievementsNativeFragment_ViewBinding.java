/*
 * Connects AchievementsNativeFragment's five view fields to views found by id under a given root,
 * and clears them again on unbind. The constructor fails if a required id is missing or has
 * another type. unbind may be called only once.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import velrato.virtuagym.foodtracker.R;

public class AchievementsNativeFragment_ViewBinding implements Unbinder {
  private AchievementsNativeFragment target;

  @UiThread
  public AchievementsNativeFragment_ViewBinding(AchievementsNativeFragment target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type. The quoted label names the field in the error
    // raised when the view is missing or of the wrong type.
    target.mGridView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", RecyclerView.class);
    target.mSelectedAchHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ach_details_holder, "field 'mSelectedAchHolder'", LinearLayout.class);
    target.mSelectedAchThumb = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.selected_ach_thumb, "field 'mSelectedAchThumb'", LinearLayout.class);
    target.mSelectedAchText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.selected_ach_text, "field 'mSelectedAchText'", TextView.class);
    target.mSelectedAchAchievedOn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.selected_ach_achieved_on, "field 'mSelectedAchAchievedOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementsNativeFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not touch them once
    // unbound.
    target.mGridView = null;
    target.mSelectedAchHolder = null;
    target.mSelectedAchThumb = null;
    target.mSelectedAchText = null;
    target.mSelectedAchAchievedOn = null;
  }
}
