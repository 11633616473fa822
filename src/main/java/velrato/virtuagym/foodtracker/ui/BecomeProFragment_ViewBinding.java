/*
 * Connects BecomeProFragment's five text fields by id and routes clicks on become_pro to becomePro
 * and on no_thanks to goBack. Both go through debouncing listeners, which drop a click that
 * arrives right after one just handled. unbind clears the fields and detaches both listeners, and
 * may be called only once.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import velrato.virtuagym.foodtracker.R;

public class BecomeProFragment_ViewBinding implements Unbinder {
  private BecomeProFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View becomeProView;

  private View noThanksView;

  @UiThread
  public BecomeProFragment_ViewBinding(final BecomeProFragment target, View source) {
    this.target = target;

    // Reused for both clickable views.
    View view;
    // A missing id or wrong view type throws here, before the fragment can use the field.
    target.mUltimateTracking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ultimate_tracking, "field 'mUltimateTracking'", TextView.class);
    target.mExtraExercies = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.extra_exercies, "field 'mExtraExercies'", TextView.class);
    target.mBetterTracking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.better_tracking, "field 'mBetterTracking'", TextView.class);
    target.mAdFree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ad_free, "field 'mAdFree'", TextView.class);
    target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.become_pro, "method 'becomePro'");
    becomeProView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomePro();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.no_thanks, "method 'goBack'");
    noThanksView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeProFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUltimateTracking = null;
    target.mExtraExercies = null;
    target.mBetterTracking = null;
    target.mAdFree = null;
    target.mTitle = null;

    // Detaching the listeners means the views no longer call into the fragment.
    becomeProView.setOnClickListener(null);
    becomeProView = null;
    noThanksView.setOnClickListener(null);
    noThanksView = null;
  }
}
