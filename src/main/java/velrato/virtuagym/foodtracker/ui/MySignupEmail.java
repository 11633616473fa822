/*
 * Email and password login and registration form, with an optional Facebook login, used inside
 * LoginActivity. onCreate injects the use cases and presenter. onCreateView binds the views,
 * offers email suggestions from the device's accounts, wires the forgot-password and Facebook
 * buttons, and attaches the presenter. setRegisterMode switches the main button and the Enter key
 * between registering and logging in. Each request shows a progress dialog under a shared tag,
 * which the matching ApiResponse callback dismisses before it stores credentials, calls
 * finishLogin, or shows an error. Separately, onResume subscribes to SyncService and, once synced,
 * opens the upsell, new-plan or main screen depending on membership and today's plans; onPause
 * cancels that subscription.
 */
package velrato.virtuagym.foodtracker.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.credentials.Credential;

import velrato.android.common.AppPreferences;
import velrato.android.common.structure.data.logging.ExceptionLogger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.response.ApiResponse;
import velrato.android.common.structure.domain.auth.email.RegisterUseCase;
import velrato.android.common.structure.domain.auth.facebook.LoginUseCase;
import velrato.android.common.structure.domain.sync.SyncListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.injection.AppComponentHolder;
import velrato.android.common.structure.presentation.screen.login.presenter.LoginPresenter;
import velrato.android.common.structure.presentation.screen.login.view.LoginView;
import velrato.android.common.ui.dialog.DialogUtils;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.dialog.LoginErrorDialog;
import velrato.virtuagym.foodtracker.injection.component.FoodTrackerComponent;
import velrato.virtuagym.foodtracker.injection.module.DevSettingsModule;
import velrato.virtuagym.foodtracker.structure.domain.sync.manager.SyncManager;
import velrato.android.common.GAUtils;
import velrato.virtuagym.foodtracker.util.NotificationHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The overridden getHostActivity, onCredential, onRetry and onContinue are how the presenter and
 * LoginErrorDialog call back into this form.
 */
public class MySignupEmail extends BaseFragment implements LoginView, LoginErrorDialog.Callback {

    @BindView(R.id.input_email)
    AutoCompleteTextView inputLogin;

    @BindView(R.id.input_password)
    EditText inputPassword;

    @BindView(R.id.button_signup_login)
    Button button;

    @BindView(R.id.fake_facebook_btn)
    Button mFakeFbButton;

    @BindView(R.id.login_forgot_password)
    Button mForgotPasswordBtn;

    @Inject
    RegisterUseCase registerUseCase;
    @Inject
    LoginUseCase loginUseCase;
    /**
     * Despite its name, this SyncManager is used only to start the post-login sync in finishLogin.
     */
    @Inject
    SyncManager signupManager;
    /**
     * Subscribed to in each onResume and unsubscribed in onPause via loginSubscription.
     */
    @Inject
    SyncService syncService;
    /**
     * Must receive onActivityResult for the Facebook login flow to complete.
     */
    @Inject
    CallbackManager facebookCallbacks;
    @Inject
    LoginPresenter presenter;
    private View rootView;
    /**
     * Read once in onCreateView. Setting it to false before the view exists skips the Facebook
     * button wiring; setting it afterwards only hides the button.
     */
    private boolean showFacebookButton = true;
    /**
     * setRegisterMode compares this value to decide whether the login button gets the logo image.
     */
    private String brandName = "Virtuagym";
    private Subscription loginSubscription;
    /**
     * When false, onCreateView attaches the presenter but does not start it, so setShouldAutoStart
     * must be called before the view is created.
     */
    private boolean shouldAutoStart = true;

    /**
     * INVISIBLE keeps the button's space in the layout. The null check covers calls made before
     * views are bound, where only the flag is stored.
     */
    public void setShowFacebookButton(boolean show) {
        this.showFacebookButton = show;
        if (!show && mFakeFbButton != null) {
            mFakeFbButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes to the button directly, so it must be called after onCreateView has bound it; before
     * that, button is null.
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
        button.setText(getResources().getString(R.string.sign_in, brandName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new component is built for each fragment instance. Injection must finish before
        // onCreateView, because the presenter is attached there.
        FoodTrackerComponent.create().appComponent(AppComponentHolder.get())
                .devSettingsModule(new DevSettingsModule(getActivity())).build().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.signup_login_email, null, false);

        ButterKnife.bind(this, rootView);

        // Only account names that match the email pattern are kept. The HashSet drops duplicates,
        // so the suggestion order is not stable.
        Account[] accounts = AccountManager.get(getActivity()).getAccounts();
        Set<String> emailSet = new HashSet<>();
        for (Account account : accounts) {
            if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                emailSet.add(account.name);
            }
        }

        List<String> emails = new ArrayList<>(emailSet);
        ArrayAdapter<String> autocompleteAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, emails);
        inputLogin.setAdapter(autocompleteAdapter);
        inputLogin.setThreshold(0);
        // Picking a suggestion moves focus straight to the password field.
        inputLogin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                inputPassword.requestFocus();
            }
        });
        // On focus, a 500 ms delayed task opens the suggestion list and requests the keyboard for
        // whichever view inside v then has focus.
        inputLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputLogin.showDropDown();
                            showKeyboardFor(v.findFocus());
                        }
                    }, 500);
                }
            }
        });
        InputMethodManager imm = (InputMethodManager) AppBase.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(inputLogin, InputMethodManager.SHOW_IMPLICIT);

        mForgotPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity must be a LoginActivity, otherwise this cast throws
                // ClassCastException.
                final LoginActivity loginActivity = (LoginActivity) getActivity();
                loginActivity.showSignInFragment();
            }
        });

        if (showFacebookButton) {
            // The image span covers index 0, so the first of the three leading spaces becomes the
            // logo and the other two pad it from the label. setRegisterMode builds the login
            // button the same way.
            Spannable spannable = new SpannableString("   " + getResources().getString(
                    R.string.loginselect_login_with_facebook));
            spannable.setSpan(new ImageSpan(getActivity().getApplicationContext(), R.drawable.facebook_btn_logo,
                    ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mFakeFbButton.setText(spannable);
            mFakeFbButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginWithFacebook();
                }
            });
        }

        // The presenter is attached on every view creation and released in onDestroy.
        presenter.attach(this);
        if (shouldAutoStart) {
            presenter.start();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check order matters: membership first, then an empty plan list, and only then the
        // main screen. The timestamp is in seconds; for example, 90,500 ms gives 90. Every route
        // clears the task.
        loginSubscription = syncService.sync(new SyncListener() {
            @Override
            public void onSynced() {
                Calendar currentDay = Calendar.getInstance();
                long timestamp = currentDay.getTimeInMillis() / 1000;

                Cursor cursor = AppBase.planRepository.getPlans(timestamp);
                if (!AppBase.prefs.isProMember() && AppBase.prefs.isClubMember()) {
                    Intent intent = new Intent(getActivity(), BecomeProClubActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (cursor.getCount() == 0) {
                    // Before sending a user without plans to plan creation, two reminders are
                    // scheduled using NotificationHelper's default times.
                    NotificationHelper.scheduleReminder(getActivity(), 1, NotificationHelper.DEFAULT_FIRST_REMINDER);
                    NotificationHelper.scheduleReminder(getActivity(), 4, NotificationHelper.DEFAULT_SECOND_REMINDER);

                    Intent intent = new Intent(getActivity(), NewPlanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            }
        });

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputLogin, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * If the input service is unavailable, the keyboard request is skipped.
     */
    private void showKeyboardFor(View view) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(view, 0);
        }
    }

    /**
     * Results go to the Facebook callback manager and then to the presenter, which handles its own
     * request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the registration button uses this check; the login paths send the fields as typed.
     * Login must be 3 to 50 characters and the password 6 to 30. Example: login "ab" (2) fails and
     * tracks "error 2"; a 31-character password gets invalid_value rather than password_too_short
     * and tracks "error 3". Both errors can be reported in one call.
     */
    private boolean validateInput() {
        int lenLogin = inputLogin != null ? inputLogin.getText().length() : 0;
        int lenPass = inputPassword != null ? inputPassword.getText().length() : 0;

        boolean validLogin = lenLogin >= 3 && lenLogin <= 50;
        boolean validPass = lenPass >= 6 && lenPass <= 30;

        if (!validLogin) {
            inputLogin.setError(getResources().getString(R.string.invalid_value));
        }

        if (!validPass) {
            if (lenPass < 6) {
                inputPassword.setError(getResources().getString(R.string.password_too_short));
            } else {
                inputPassword.setError(getResources().getString(R.string.invalid_value));
            }
        }

        if (!validPass) {
            GAUtils.trackEvent("registration", "registerEmail", "error 3", 0);
        }

        if (!validLogin) {
            GAUtils.trackEvent("registration", "registerEmail", "error 2", 0);
        }

        return (validLogin && validPass);
    }

    /**
     * Retries with whatever is currently in the two fields.
     */
    @Override
    public void onRetry() {
        loginWithEmail();
    }

    /**
     * The progress dialog is always dismissed first. On success, credentials are stored before
     * finishLogin starts the sync. Too many failed logins sets the "acount_error" flag, which
     * makes MainActivity redirect to the fix-account login. A plain login error replaces the
     * server message with a generic one and resets the presenter.
     */
    class EmailLoginCallback implements Action1<ApiResponse> {

        @Override
        public void call(ApiResponse response) {
            DialogUtils.dismissDialog(getChildFragmentManager(), "dialog.progress_indeterminate");
            if (response.isSuccessful()) {
                saveCredentials();
                finishLogin();
            } else {
                String message = response.getMessage();
                reportError(message);
                if (response.hasTooManyFailedLogins()) {
                    AppPreferences.prefs.setBoolean("acount_error", true);
                    GAUtils.trackEvent("registration", "loginEmail", "error "
                            + response.getStatusCode(), 0);
                    showErrorDialog(getString(R.string.sync_status_error_too_many_failed_logins));
                } else if (response.isLoginError()) {
                    GAUtils.trackEvent("registration", "loginEmail", "error "
                            + response.getStatusCode(), 0);
                    message = getString(R.string.signuplogin_login_error_message);
                    presenter.reset();
                }
                showErrorDialog(message);
            }
        }

        /**
         * Protected so FacebookLoginCallback can reuse it; it wraps the server message in
         * EmailLoginException for ExceptionLogger.
         */
        protected void reportError(String message) {
            ExceptionLogger.log(new EmailLoginException(message));
        }

        class EmailLoginException extends Exception {
            public EmailLoginException(String exceptionMessage) {
                super(exceptionMessage);
            }
        }

    }

    /**
     * Unlike the email callback, this one accepts a null response, in which case it only dismisses
     * the progress dialog. On success it tracks the Facebook login and finishes without storing
     * credentials. A login error here does not reset the presenter.
     */
    class FacebookLoginCallback extends EmailLoginCallback {

        @Override
        public void call(ApiResponse response) {
            DialogUtils.dismissDialog(getChildFragmentManager(), "dialog.progress_indeterminate");
            if (response != null && response.isSuccessful()) {
                GAUtils.trackEvent("registration", "loginFacebook", "success", 0);

                finishLogin();
            } else if (response != null) {
                String message = response.getMessage();
                reportError(message);
                if (response.hasTooManyFailedLogins()) {
                    AppPreferences.prefs.setBoolean("acount_error", true);
                    GAUtils.trackEvent("registration", "loginFacebook", "error "
                            + response.getStatusCode(), 0);
                    showErrorDialog(getString(R.string.sync_status_error_too_many_failed_logins));
                } else if (response.isLoginError()) {
                    GAUtils.trackEvent("registration", "loginFacebook", "error "
                            + response.getStatusCode(), 0);
                    message = getString(R.string.signuplogin_login_error_message);
                }

                showErrorDialog(message);
            }
        }

    }

    /**
     * On success it records basic auth as the profile's auth type and stores the typed
     * credentials. A not-acceptable response is tracked with code 406 and opens the retry dialog.
     * Any other failure shows the server message, tracks its status code, logs it and resets the
     * presenter.
     */
    private class RegisterCallback implements Action1<ApiResponse> {

        @Override
        public void call(ApiResponse response) {
            DialogUtils.dismissDialog(getChildFragmentManager(), "dialog.progress_indeterminate");
            if (response.isSuccessful()) {
                AppPreferences.prefs.setString("profile.authtype", "authtype.basicauth");
                GAUtils.trackEvent("registration", "registerEmail", "success", 0);

                saveCredentials();
            } else if (response.isNotAcceptable()) {
                GAUtils.trackEvent("registration", "registerEmail", "error", 406);
                showTooManyAttemptsDialog();
            } else {
                showErrorDialog(response.getMessage());

                GAUtils.trackEvent("registration", "registerEmail", "error", response.getStatusCode());

                reportError(response.getMessage());

                presenter.reset();
            }
        }

        class RegisterException extends Exception {
            public RegisterException(String exceptionMessage) {
                super(exceptionMessage);
            }
        }

        /**
         * The dialog is built in a posted task, and its callback is this fragment, so the dialog's
         * retry and continue actions land in onRetry and onContinue.
         */
        private void showTooManyAttemptsDialog() {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    LoginErrorDialog dialog = new LoginErrorDialog(getActivity());
                    dialog.setActivity(getActivity());
                    dialog.setCallback(MySignupEmail.this);
                    AlertDialog alertDialog = dialog.create(new AlertDialog.Builder(getActivity()));
                    alertDialog.show();
                }
            });
        }

        /**
         * Private, and distinct from EmailLoginCallback.reportError; it logs a RegisterException
         * instead.
         */
        private void reportError(String message) {
            ExceptionLogger.log(new RegisterException(message));
        }

    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * A credential supplied by the presenter fills both fields and starts an email login straight
     * away.
     */
    @Override
    public void onCredential(Credential credential) {
        String login = credential.getId();
        String password = credential.getPassword();

        inputLogin.setText(login);
        inputPassword.setText(password);
        loginWithEmail();
    }

    @Override
    public void onContinue() {
        finishLogin();
    }

    public void setShouldAutoStart(boolean shouldAutoStart) {
        this.shouldAutoStart = shouldAutoStart;
    }

    /**
     * Views must already be bound. Register mode runs validateInput on button taps and hides
     * forgot-password. Login mode tracks a login start, shows forgot-password, and builds the
     * brand label. In both modes, Enter on the password field submits the form.
     */
    public void setRegisterMode(boolean registerMode) {
        if (registerMode) {
            GAUtils.trackEvent("registration", "registerEmail", "start", 0);
            button.setText(R.string.join_now);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateInput()) {
                        registerWithEmail();
                    }
                }
            });
            if (mForgotPasswordBtn != null) {
                mForgotPasswordBtn.setVisibility(View.GONE);
            }

            inputPassword.setOnKeyListener(null);
            inputPassword.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN of Enter submits, so one key press sends one request. All
                    // other key actions are consumed as well.
                    int action = event.getAction();
                    if (action != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Perform action on Enter key press
                        registerWithEmail();
                        return true;
                    }
                    return false;
                }
            });

        } else {

            GAUtils.trackEvent("registration", "loginEmail", "start", 0);
            if (mForgotPasswordBtn != null) {
                mForgotPasswordBtn.setVisibility(View.VISIBLE);
            }
            // The logo image is added only for the default brand name; other brands get plain
            // text.
            if (brandName.equals("Virtuagym")) {
                Spannable spannable = new SpannableString(
                        "   " + getResources().getString(R.string.sign_in, brandName));
                spannable.setSpan(new ImageSpan(getActivity().getApplicationContext(), R.drawable.virtuagym_btn_logo,
                        ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                button.setText(spannable);
            } else {
                button.setText(getResources().getString(R.string.sign_in, brandName));
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginWithEmail();

                }
            });

            inputPassword.setOnKeyListener(null);
            inputPassword.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    int action = event.getAction();
                    if (action != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Perform action on Enter key press
                        loginWithEmail();
                        return true;
                    }
                    return false;
                }
            });
        }
        inputLogin.requestFocus();
    }

    /**
     * Shows the shared progress dialog that EmailLoginCallback dismisses, then sends the fields as
     * typed. Errors in the stream go to ErrorAction.
     */
    private void loginWithEmail() {
        showLoginProgress();

        String login = inputLogin.getText().toString();
        String password = inputPassword.getText().toString();

        registerUseCase.login(login, password)
                .subscribe(new EmailLoginCallback(), new ErrorAction());
    }

    public void loginWithFacebook() {
        showLoginProgress();

        loginUseCase.loginWithFacebook().subscribe(new FacebookLoginCallback(), new ErrorAction());

    }

    private void showLoginProgress() {
        DialogUtils.showProgressDialog(getChildFragmentManager(), "dialog.progress_indeterminate", getString(R.string.signuplogin_logging_in));
    }

    private void registerWithEmail() {
        DialogUtils.showProgressDialog(getChildFragmentManager(), "dialog.progress_indeterminate", getString(R.string.signuplogin_registering));

        String login = inputLogin.getText().toString();
        String password = inputPassword.getText().toString();

        registerUseCase.register(login, password).subscribe(new RegisterCallback(), new ErrorAction());
    }

    /**
     * The progress dialog is shown in a posted task; isAdded guards against the fragment having
     * been detached by then, since getChildFragmentManager throws on a detached fragment. The
     * first-login event is tracked once per install, using a preference flag, and then the
     * post-login sync is started.
     */
    public void finishLogin() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    DialogUtils.showProgressDialog(getChildFragmentManager(), "dialog.progress_indeterminate", getString(R.string.sync_notification_title));
                }
            }
        });

        if (AppBase.prefs.getBoolean("first_time_logged_in", true)) {
            GAUtils.trackEvent("loginRate", "loggedIn", null, 0);
            AppBase.prefs.setBoolean("first_time_logged_in", false);
        }

        signupManager.syncAfterLogin();
    }

    /**
     * Stores the text currently in the fields, so it must run before anything changes them.
     */
    private void saveCredentials() {
        presenter.storeCredentials(inputLogin.getText().toString(), inputPassword.getText().toString());
    }

    /**
     * Shows a single-button dialog under the "dialog.feedback" tag; the OK button dismisses it by
     * that tag.
     */
    private void showErrorDialog(String message) {
        DialogUtils.showMessageDialog(getChildFragmentManager(), "dialog.feedback", message, R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogUtils.dismissDialog(getChildFragmentManager(), "dialog.feedback");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each onResume creates a new subscription, so cancelling it here keeps at most one sync
        // listener active while the fragment is visible.
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            loginSubscription.unsubscribe();
        }
    }
}
