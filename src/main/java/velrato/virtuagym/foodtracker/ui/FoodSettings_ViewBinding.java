/*
 * Connects FoodSettings' view fields to views of the inflated settings layout by id, and wires the
 * sync row's click to onClickedSync. The constructor runs when ButterKnife binds the fragment.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time with a message
 * naming the field. unbind() sets each field back to null, detaches the sync click listener, and
 * may run only once.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class FoodSettings_ViewBinding implements Unbinder {
  /**
   * Held until unbind so its fields can be nulled; null afterwards marks the binding as cleared.
   */
  private FoodSettings target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View syncHolderView;

  @UiThread
  public FoodSettings_ViewBinding(FoodSettings target, View source) {
    this.target = target;

    View view;
    target.mCurrentLang = Utils.findRequiredViewAsType(source, R.id.current_lang, "field 'mCurrentLang'", TextView.class);
    target.mWeightUnitValue = Utils.findRequiredViewAsType(source, R.id.weight_unit_value, "field 'mWeightUnitValue'", TextView.class);
    target.mHeightUnitValue = Utils.findRequiredViewAsType(source, R.id.height_unit_value, "field 'mHeightUnitValue'", TextView.class);
    target.mRemindersValue = Utils.findRequiredViewAsType(source, R.id.reminders_value, "field 'mRemindersValue'", TextView.class);
    target.mLogoutValue = Utils.findRequiredViewAsType(source, R.id.logout_value, "field 'mLogoutValue'", TextView.class);
    target.mAppVersionValue = Utils.findRequiredViewAsType(source, R.id.app_version_value, "field 'mAppVersionValue'", TextView.class);
    target.dbLangSpinner = Utils.findRequiredViewAsType(source, R.id.database_language, "field 'dbLangSpinner'", Spinner.class);
    target.mWeightUnitSpinner = Utils.findRequiredViewAsType(source, R.id.weight_unit_spinner, "field 'mWeightUnitSpinner'", Spinner.class);
    target.mHeightUnitSpinner = Utils.findRequiredViewAsType(source, R.id.height_unit_spinner, "field 'mHeightUnitSpinner'", Spinner.class);
    target.mDbLangHolder = Utils.findRequiredViewAsType(source, R.id.db_lang_holder, "field 'mDbLangHolder'", LinearLayout.class);
    target.mWeightUnitHolder = Utils.findRequiredViewAsType(source, R.id.weight_unit_holder, "field 'mWeightUnitHolder'", LinearLayout.class);
    target.mHeightUnitHolder = Utils.findRequiredViewAsType(source, R.id.height_unit_holder, "field 'mHeightUnitHolder'", LinearLayout.class);
    target.mHelpHolder = Utils.findRequiredViewAsType(source, R.id.help_holder, "field 'mHelpHolder'", LinearLayout.class);
    target.mFeedbackHolder = Utils.findRequiredViewAsType(source, R.id.send_feedback_holder, "field 'mFeedbackHolder'", LinearLayout.class);
    target.mFollowUsHolder = Utils.findRequiredViewAsType(source, R.id.follow_us_holder, "field 'mFollowUsHolder'", LinearLayout.class);
    target.mShareHolder = Utils.findRequiredViewAsType(source, R.id.share_holder, "field 'mShareHolder'", LinearLayout.class);
    target.mRemindersHolder = Utils.findRequiredViewAsType(source, R.id.reminders_holder, "field 'mRemindersHolder'", LinearLayout.class);
    // The sync row is looked up once and serves both the field and the click handler, so the
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.sync_holder, "field 'mSyncHolder' and method 'onClickedSync'");
    target.mSyncHolder = Utils.castView(view, R.id.sync_holder, "field 'mSyncHolder'", LinearLayout.class);
    syncHolderView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickedSync, which
    // itself also ignores presses while a sync is running.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedSync();
      }
    });
    target.mSyncLabel = Utils.findRequiredViewAsType(source, R.id.settings_label_sync, "field 'mSyncLabel'", TextView.class);
    target.mSyncValue = Utils.findRequiredViewAsType(source, R.id.settings_sync_value, "field 'mSyncValue'", TextView.class);
    target.mLogoutHolder = Utils.findRequiredViewAsType(source, R.id.logout_holder, "field 'mLogoutHolder'", LinearLayout.class);
    target.mFollowUsDevider = Utils.findRequiredViewAsType(source, R.id.follow_us_devider, "field 'mFollowUsDevider'", LinearLayout.class);
    target.mShareDevider = Utils.findRequiredViewAsType(source, R.id.share_devider, "field 'mShareDevider'", LinearLayout.class);
    target.mIgnoreCaloriesBurned = Utils.findRequiredViewAsType(source, R.id.ignore_calories_burned_checkbox, "field 'mIgnoreCaloriesBurned'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSettings target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentLang = null;
    target.mWeightUnitValue = null;
    target.mHeightUnitValue = null;
    target.mRemindersValue = null;
    target.mLogoutValue = null;
    target.mAppVersionValue = null;
    target.dbLangSpinner = null;
    target.mWeightUnitSpinner = null;
    target.mHeightUnitSpinner = null;
    target.mDbLangHolder = null;
    target.mWeightUnitHolder = null;
    target.mHeightUnitHolder = null;
    target.mHelpHolder = null;
    target.mFeedbackHolder = null;
    target.mFollowUsHolder = null;
    target.mShareHolder = null;
    target.mRemindersHolder = null;
    target.mSyncHolder = null;
    target.mSyncLabel = null;
    target.mSyncValue = null;
    target.mLogoutHolder = null;
    target.mFollowUsDevider = null;
    target.mShareDevider = null;
    target.mIgnoreCaloriesBurned = null;

    // Detaching the listener drops the reference its anonymous class holds to the fragment.
    syncHolderView.setOnClickListener(null);
    syncHolderView = null;
  }
}
