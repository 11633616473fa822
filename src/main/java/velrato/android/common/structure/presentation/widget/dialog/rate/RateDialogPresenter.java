/*
 * Decides when to prompt for a rating and handles the answers. checkTriggerRateDialog first
 * records the first launch if it is missing. It then shows the dialog when the user has not
 * finished rating and either the remind delay has passed or the configured number of days since
 * first launch has passed. All state lives in RateDialogModel, and each dialog button writes the
 * done flag or a new remind time there, which steers the next check. If no app can open the market
 * link, rating is marked done, so later checks return early.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import velrato.android.common.GAUtils;
import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

import fenterix.android.common.utils.IntentUtils;

public class RateDialogPresenter implements RateDialog.RateDialogListener {

	public interface RateDialogView {
		void showRateDialog(RateDialog rateDialog);
	}

	@Inject
	RateDialogModel mRateDialogModel;

	@Inject
	@Application
	Context mContext;

	@Inject
	public RateDialogPresenter() {

	}

	private RateDialog mRateDialog;
	/**
	 * Remind delay in seconds, compared with Timestamp seconds in isTimeToShowReminder: 24 × 60 ×
	 * 60 = 86400.
	 */
	public static long TIME_BETWEEN_RATE_DIALOG = 86400; //A day in seconds

	public void checkTriggerRateDialog(RateDialogView view) {
		// Must run before shouldShowRatingDialog so the first-days check measures from a real
		// launch time, not from zero.
		setFirstLaunchTimestampIfNeeded();
		if (shouldShowRatingDialog()) {
			Uri marketUri = getMarketUri();
			Intent launchPlayStoreIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			if (!IntentUtils.intentSupported(mContext, launchPlayStoreIntent)) { // No app can open the market link
				mRateDialogModel.setRatingDone(true);
			} else {
				// Written before showing, so the next check waits a full TIME_BETWEEN_RATE_DIALOG
				// whatever the user presses. From now on isTimeToShowFirstDialog is false, because
				// a remind time exists.
				mRateDialogModel.setRemindTimestamp(Timestamp.now());
				mRateDialog = new RateDialog();
				mRateDialog.setRateDialogListener(this);
				view.showRateDialog(mRateDialog);
			}
		}
	}

	@NonNull
	private Uri getMarketUri() {
		return Uri.parse("market://details?id=" + mContext.getPackageName());
	}

	/**
	 * Sets timestamp of first app launch, if needed.
	 */
	private void setFirstLaunchTimestampIfNeeded() {
		Timestamp firstLaunchTimestamp = mRateDialogModel.getFirstLaunchTimestamp();
		if (firstLaunchTimestamp.getSeconds() == 0) {
			mRateDialogModel.setFirstLaunchTimestamp(Timestamp.now());
		}
	}

	/**
	 * Check whether more than n days have passed since the app was installed.
	 * @return true, if more than n days have passed.
	 */
	private boolean isTimeToShowFirstDialog() {
		Timestamp firstLaunchTimestamp = mRateDialogModel.getFirstLaunchTimestamp();
		// Example: with 7 days, daysInMillis is 7 × 86 400 000 = 604 800 000, so the first prompt
		// becomes due once that long has passed since the first launch.
		final long days = mContext.getResources().getInteger(R.integer.market_rate_remind_days);
		boolean remindedAlready = mRateDialogModel.getRemindTimestamp().getSeconds() > 0;

		long timestampToCheck = firstLaunchTimestamp.getMillis();
		long daysInMillis = days * 24 * 60 * 60 * 1000;

		// Applies only to the very first prompt. Once any remind time is stored this returns
		// false, and isTimeToShowReminder decides instead.
		return !remindedAlready && timestampToCheck + daysInMillis < System.currentTimeMillis();
	}

	private boolean shouldShowRatingDialog() {
		if (mRateDialogModel.userRated()) {
			return false;
		} else {
			boolean timeToShowReminder = isTimeToShowReminder();
			boolean timeToShowFirstDialog = isTimeToShowFirstDialog();
			// Either condition is enough; a stored done flag overrides both.
			return timeToShowReminder || timeToShowFirstDialog;
		}
	}

	@Override
	public void onRateButtonClicked() {
		GAUtils.trackEvent("rateUs", "yes", "", 0);
		mRateDialogModel.setRatingDone(true);
		Intent launchPlayStoreIntent = new Intent(Intent.ACTION_VIEW, getMarketUri());
		launchPlayStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|
				Intent.FLAG_ACTIVITY_NEW_TASK);
		// NEW_TASK is set because mContext is the application context, and Android needs that flag
		// to start an activity from a non-activity context.
		mContext.startActivity(launchPlayStoreIntent);
	}

	@Override
	public void onReminderButtonClicked() {
		GAUtils.trackEvent("rateUs", "later", "", 0);
		// Clears the done flag so a later check can show the prompt again once the remind delay
		// has passed.
		mRateDialogModel.setRatingDone(false);
		mRateDialogModel.setRemindTimestamp(Timestamp.now());
	}

	@Override
	public void onNoThanksClicked() {
		GAUtils.trackEvent("rateUs", "no", "", 0);
		mRateDialogModel.setRatingDone(true);
	}

	/**
	 * Checks whether we are allowed to show reminder again.
	 * 1 day delay between showing a reminder.
	 * @return true if time allows showing the reminder again.
     */
	private boolean isTimeToShowReminder() {
		Timestamp lastRemindedTime = mRateDialogModel.getRemindTimestamp();
		Timestamp currentTime = Timestamp.now();
		long nextAllowedTime = currentTime.getSeconds();

		// With no stored remind time, nextAllowedTime stays equal to the current seconds and the
		// strict comparison returns false, so this path never fires before a first prompt.
		// Example: reminded at 1 000 000 s gives 1 086 400 s, so a check at 1 086 401 s passes.
		if (lastRemindedTime.getSeconds() > 0) {
			nextAllowedTime = lastRemindedTime.getSeconds() + TIME_BETWEEN_RATE_DIALOG;
		}
		return currentTime.getSeconds() > nextAllowedTime;
	}
}
