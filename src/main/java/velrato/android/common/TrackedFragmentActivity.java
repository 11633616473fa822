/*
 * Reports each activity start as a screen view named after the concrete subclass.
 */
package velrato.android.common;

import velrato.android.common.presentation.base.BaseActivity;

public abstract class TrackedFragmentActivity extends BaseActivity {

	@Override
	public void onStart() {
		super.onStart();
		GAUtils.trackView(this.getClass().getSimpleName());
	}
}
