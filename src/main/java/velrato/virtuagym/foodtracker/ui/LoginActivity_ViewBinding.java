/*
 * Connects LoginActivity's view fields to the views found by ID under a given root, requiring each
 * view to be present and of the declared type. The constructor fills every field, and unbind sets
 * them all back to null. A second unbind throws, because the target is cleared on the first call.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import velrato.virtuagym.foodtracker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mBackgroundImage1 = Utils.findRequiredViewAsType(source, R.id.background1, "field 'mBackgroundImage1'", ImageView.class);
    target.mBackgroundImage2 = Utils.findRequiredViewAsType(source, R.id.background2, "field 'mBackgroundImage2'", ImageView.class);
    target.mBackgroundImage3 = Utils.findRequiredViewAsType(source, R.id.background3, "field 'mBackgroundImage3'", ImageView.class);
    target.mBackgroundImage4 = Utils.findRequiredViewAsType(source, R.id.background4, "field 'mBackgroundImage4'", ImageView.class);
    target.mBackgroundImage5 = Utils.findRequiredViewAsType(source, R.id.background5, "field 'mBackgroundImage5'", ImageView.class);
    target.mBackgroundImage1Blurred = Utils.findRequiredViewAsType(source, R.id.background1_blurred, "field 'mBackgroundImage1Blurred'", ImageView.class);
    target.mBackgroundImage2Blurred = Utils.findRequiredViewAsType(source, R.id.background2_blurred, "field 'mBackgroundImage2Blurred'", ImageView.class);
    target.mBackgroundImage3Blurred = Utils.findRequiredViewAsType(source, R.id.background3_blurred, "field 'mBackgroundImage3Blurred'", ImageView.class);
    target.mBackgroundImage4Blurred = Utils.findRequiredViewAsType(source, R.id.background4_blurred, "field 'mBackgroundImage4Blurred'", ImageView.class);
    target.mBackgroundImage5Blurred = Utils.findRequiredViewAsType(source, R.id.background5_blurred, "field 'mBackgroundImage5Blurred'", ImageView.class);
    target.mFilledIndicator = Utils.findRequiredViewAsType(source, R.id.filed_indicator, "field 'mFilledIndicator'", ImageView.class);
    target.mEmptyIndicator1 = Utils.findRequiredViewAsType(source, R.id.empty_indicator1, "field 'mEmptyIndicator1'", ImageView.class);
    target.mEmptyIndicator2 = Utils.findRequiredViewAsType(source, R.id.empty_indicator2, "field 'mEmptyIndicator2'", ImageView.class);
    target.mEmptyIndicator3 = Utils.findRequiredViewAsType(source, R.id.empty_indicator3, "field 'mEmptyIndicator3'", ImageView.class);
    target.mEmptyIndicator4 = Utils.findRequiredViewAsType(source, R.id.empty_indicator4, "field 'mEmptyIndicator4'", ImageView.class);
    target.mJoinButton = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'mJoinButton'", Button.class);
    target.mSignInButton = Utils.findRequiredViewAsType(source, R.id.signin_button, "field 'mSignInButton'", Button.class);
    target.mFakeFacebookBtn = Utils.findRequiredViewAsType(source, R.id.fake_facebook_btn, "field 'mFakeFacebookBtn'", Button.class);
    // mSigninScreen is bound to R.id.signup_screen, the same container LoginActivity places its
    // fragments in.
    target.mSigninScreen = Utils.findRequiredViewAsType(source, R.id.signup_screen, "field 'mSigninScreen'", RelativeLayout.class);
    target.mIndicatorHolder = Utils.findRequiredViewAsType(source, R.id.indicator_holder, "field 'mIndicatorHolder'", RelativeLayout.class);
    target.authButton = Utils.findRequiredViewAsType(source, R.id.button_login_facebook, "field 'authButton'", LoginButton.class);
    target.devSettingsButton = Utils.findRequiredViewAsType(source, R.id.dev_settings, "field 'devSettingsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a partly finished unbind makes any later
    // call throw.
    this.target = null;

    // Dropping every view reference lets the activity stop holding onto views from this layout.
    target.mPager = null;
    target.mBackgroundImage1 = null;
    target.mBackgroundImage2 = null;
    target.mBackgroundImage3 = null;
    target.mBackgroundImage4 = null;
    target.mBackgroundImage5 = null;
    target.mBackgroundImage1Blurred = null;
    target.mBackgroundImage2Blurred = null;
    target.mBackgroundImage3Blurred = null;
    target.mBackgroundImage4Blurred = null;
    target.mBackgroundImage5Blurred = null;
    target.mFilledIndicator = null;
    target.mEmptyIndicator1 = null;
    target.mEmptyIndicator2 = null;
    target.mEmptyIndicator3 = null;
    target.mEmptyIndicator4 = null;
    target.mJoinButton = null;
    target.mSignInButton = null;
    target.mFakeFacebookBtn = null;
    target.mSigninScreen = null;
    target.mIndicatorHolder = null;
    target.authButton = null;
    target.devSettingsButton = null;
  }
}
