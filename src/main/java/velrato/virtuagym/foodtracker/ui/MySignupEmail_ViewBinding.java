/*
 * Assigns MySignupEmail's five view fields from the inflated layout by id, and nulls them again on
 * unbind. ButterKnife.bind in MySignupEmail returns an Unbinder like this one.
 */
package velrato.virtuagym.foodtracker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class MySignupEmail_ViewBinding implements Unbinder {
  private MySignupEmail target;

  /**
   * Each lookup throws if its id is missing from the source view or has a different type.
   */
  @UiThread
  public MySignupEmail_ViewBinding(MySignupEmail target, View source) {
    this.target = target;

    target.inputLogin = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputLogin'", AutoCompleteTextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_signup_login, "field 'button'", Button.class);
    target.mFakeFbButton = Utils.findRequiredViewAsType(source, R.id.fake_facebook_btn, "field 'mFakeFbButton'", Button.class);
    target.mForgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.login_forgot_password, "field 'mForgotPasswordBtn'", Button.class);
  }

  /**
   * A second call throws IllegalStateException. Clearing target and its fields lets the fragment
   * drop its references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySignupEmail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLogin = null;
    target.inputPassword = null;
    target.button = null;
    target.mFakeFbButton = null;
    target.mForgotPasswordBtn = null;
  }
}
