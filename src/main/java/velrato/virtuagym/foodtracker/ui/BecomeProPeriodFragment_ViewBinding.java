/*
 * Wires BecomeProPeriodFragment's avatar image and four text views by id. Clicks on buy_year and
 * buy_month go to onBuyYearClick and onBuyMonthClick through debouncing listeners, which drop a
 * click that arrives right after one just handled. unbind nulls the fields and detaches both
 * listeners, and may be called only once.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import velrato.virtuagym.foodtracker.R;

public class BecomeProPeriodFragment_ViewBinding implements Unbinder {
  private BecomeProPeriodFragment target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View buyYearView;

  private View buyMonthView;

  @UiThread
  public BecomeProPeriodFragment_ViewBinding(final BecomeProPeriodFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, before the fragment uses the field.
    target.mProfilePic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'mProfilePic'", ImageView.class);
    target.mNewYouText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.new_you, "field 'mNewYouText'", TextView.class);
    target.mPricePerMonth = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.price_per_month, "field 'mPricePerMonth'", TextView.class);
    target.mPricePerYear = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.price_per_year, "field 'mPricePerYear'", TextView.class);
    target.mMostPopularText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.most_popular_text, "field 'mMostPopularText'", TextView.class);
    // buy_year starts the yearly purchase and buy_month the monthly one.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.buy_year, "method 'onBuyYearClick'");
    buyYearView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyYearClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.buy_month, "method 'onBuyMonthClick'");
    buyMonthView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyMonthClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeProPeriodFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilePic = null;
    target.mNewYouText = null;
    target.mPricePerMonth = null;
    target.mPricePerYear = null;
    target.mMostPopularText = null;

    // Detaching the listeners means the buttons no longer call into the fragment.
    buyYearView.setOnClickListener(null);
    buyYearView = null;
    buyMonthView.setOnClickListener(null);
    buyMonthView = null;
  }
}
