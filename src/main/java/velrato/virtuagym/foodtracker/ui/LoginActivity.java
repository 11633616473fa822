/*
 * Runs the pre-login welcome screen: a five-page pager of text fragments slides over stacked
 * background images and advances on its own every five seconds between onResume and onPause, or
 * until a page is selected or the sign-in screen opens. The join and sign-in buttons fade the
 * pager out and reveal a container that holds the email signup fragment. Facebook login, button
 * clicks and activity results are all routed to that fragment. A network lookup of custom apps can
 * rebrand the sign-in button and hide Facebook login when a listed app is installed. Back presses
 * first hide the revealed screen, then return from the sign-in fragment to the signup fragment,
 * and otherwise leave the activity.
 */
package velrato.virtuagym.foodtracker.ui;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.facebook.login.widget.LoginButton;

import velrato.android.common.AppPreferences;
import velrato.android.common.BuildSettings;
import velrato.android.common.structure.data.logging.ErrorLog;
import velrato.android.common.ui.dialog.base.InfoDialog;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.api.CustomAppsApi;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.LoggedOutDialog;
import velrato.virtuagym.foodtracker.structure.presentation.widget.PagerScroller;
import velrato.virtuagym.foodtracker.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.common.GAUtils;
import velrato.virtuagym.foodtracker.util.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Created by showSignupFragment and replaced each time it runs; the join, sign-in and fake
     * Facebook buttons and onActivityResult all forward to whichever instance is current.
     */
    MySignupEmail signupEmailFragment;

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.background1)
    ImageView mBackgroundImage1;
    @BindView(R.id.background2)
    ImageView mBackgroundImage2;
    @BindView(R.id.background3)
    ImageView mBackgroundImage3;
    @BindView(R.id.background4)
    ImageView mBackgroundImage4;
    @BindView(R.id.background5)
    ImageView mBackgroundImage5;
    @BindView(R.id.background1_blurred)
    ImageView mBackgroundImage1Blurred;
    @BindView(R.id.background2_blurred)
    ImageView mBackgroundImage2Blurred;
    @BindView(R.id.background3_blurred)
    ImageView mBackgroundImage3Blurred;
    @BindView(R.id.background4_blurred)
    ImageView mBackgroundImage4Blurred;
    @BindView(R.id.background5_blurred)
    ImageView mBackgroundImage5Blurred;
    @BindView(R.id.filed_indicator)
    ImageView mFilledIndicator;
    @BindView(R.id.empty_indicator1)
    ImageView mEmptyIndicator1;
    @BindView(R.id.empty_indicator2)
    ImageView mEmptyIndicator2;
    @BindView(R.id.empty_indicator3)
    ImageView mEmptyIndicator3;
    @BindView(R.id.empty_indicator4)
    ImageView mEmptyIndicator4;
    @BindView(R.id.join_button)
    Button mJoinButton;
    @BindView(R.id.signin_button)
    Button mSignInButton;
    @BindView(R.id.fake_facebook_btn)
    Button mFakeFacebookBtn;
    @BindView(R.id.signup_screen)
    RelativeLayout mSigninScreen;
    @BindView(R.id.indicator_holder)
    RelativeLayout mIndicatorHolder;
    @BindView(R.id.button_login_facebook)
    LoginButton authButton;
    @BindView(R.id.dev_settings)
    Button devSettingsButton;

    /**
     * Cleared by the custom-app lookup once a listed app is found installed, after which
     * onBackPressed no longer brings the Facebook buttons back.
     */
    boolean fakeFacebookEnabled = true;
    /**
     * Milliseconds used by every fade and slide here and by the pager's replacement scroller.
     */
    private final int animationDuration = 300;
    /**
     * Indexed by page number: the background and blurred lists each hold five views, and the
     * indicator list holds four.
     */
    private ArrayList<View> backgroundImages;
    private ArrayList<View> blurredImages;
    private ArrayList<View> indicators;
    private String[] titles;
    private String[] texts;
    private PagerAdapter pagerAdapter;
    /**
     * Page the auto-scroll last moved to; only autoScrollTask changes it, so a manual swipe leaves
     * it where it was.
     */
    int currentPage = 0;
    boolean scrollingBack = false;
    private Handler handler = new Handler();
    /**
     * Tells onBackPressed to run the hide animation; set by showSignupFragment and at the end of
     * the show animation, cleared when the hide animation ends and by showSignInFragment.
     */
    private boolean signInVisible = false;
    /**
     * True while SignInFragment occupies the container, so the next back press swaps the signup
     * fragment back in.
     */
    private boolean secondaryScreenShown = false;
    /**
     * Page at the pager's left edge as last reported by onPageScrolled; it picks which sharp and
     * blurred background the other methods touch.
     */
    private int selectedIndex = 0;

    /**
     * The two extras are read later: the logged-out flag in onCreate, and the Smart Lock flag in
     * showSignupFragment, which defaults to true when the extra is absent.
     */
    public static Intent createIntent(Context context, boolean showLoggedOutDialog, boolean useSmartLock) {
        Intent intent = new Intent(context, LoginActivity.class);

        intent.putExtra("extra_show_logged_out_dialog", showLoggedOutDialog);
        intent.putExtra("extra_use_google_smart_lock", useSmartLock);
        return intent;
    }

    /**
     * Bounces between the ends instead of wrapping. Starting at 0 it steps 1, 2, 3, 4, 5; at 5 the
     * flag flips and it steps back down to 0, where it turns forward again.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Deal with page turning
            if (currentPage >= 5) {
                scrollingBack = true;
            } else if (currentPage == 0) {
                scrollingBack = false;
            }

            // Either scroll to the next position or back depending on scroll direction
            currentPage += scrollingBack ? -1 : 1;
            // A smooth setCurrentItem reaches onPageSelected, which removes pending posts of this
            // task; the re-post below comes after that call, so the cycle keeps going.
            mPager.setCurrentItem(currentPage, true);

            // Re-start this handler
            handler.postDelayed(autoScrollTask, 5000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The analytics event fires on every entry while the preference still reads true; nothing
        // in this activity writes it.
        if (AppBase.prefs.getBoolean("first_time_main_activity", true)) {
            GAUtils.trackEvent("loginRate", "enteredApp", null, 0);
        }

        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // requestWindowFeature has to happen before any content is set, so it precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_main);
        // Fills the @BindView fields; it must come before setupViews and the listeners, which
        // dereference them.
        ButterKnife.bind(this);
        setupViews();

        // Set Listener for the join button
        mJoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInScreen();
                mSignInButton.animate().alpha(0f).setDuration(animationDuration);
                // The join button slides up 80dp and the sign-in button fades out while the signup
                // container is revealed.
                mJoinButton.animate().translationY(-DisplayUtils.dpToPx(80f)).setDuration(animationDuration).setInterpolator(
                        new AccelerateDecelerateInterpolator());
                signupEmailFragment.setJoinMode(true);
            }
        });

        // Set Listener for the sign in button
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInScreen();
                mJoinButton.animate().alpha(0f).setDuration(animationDuration);
                // The sign-in button slides 132dp (80 plus 52), which is 52dp further than the
                // join button moves.
                mSignInButton.animate().translationY(-DisplayUtils.dpToPx(80f + 52f)).setDuration(animationDuration).setInterpolator(
                        new AccelerateDecelerateInterpolator());
                signupEmailFragment.setJoinMode(false);
            }
        });

        // Has to run before authButton.setFragment, because it is what creates
        // signupEmailFragment, the fragment that receives the Facebook login button's results.
        showSignupFragment();
        authButton.setFragment(signupEmailFragment);
        authButton.setReadPermissions(AppPreferences.facebookReadPermissions);

        // The first of the three leading spaces is replaced by the logo span (range 0 to 1), and
        // the other two leave a gap before the label.
        Spannable fbText = new SpannableString("   " + getResources().getString(R.string.loginselect_login_with_facebook));
        ImageSpan d = new ImageSpan(getApplicationContext(), R.drawable.facebook_btn_logo, 0);
        fbText.setSpan(d, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFakeFacebookBtn.setText(fbText);
        mFakeFacebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signupEmailFragment.loginWithFacebook();
            }
        });

        // The custom-app lookup may later overwrite this text with a plain string that has no logo
        // span.
        Spannable vgText = new SpannableString("   " + getResources().getString(R.string.sign_in, "Fitnexa"));
        ImageSpan vg = new ImageSpan(getApplicationContext(), R.drawable.virtuagym_btn_logo, 0);
        vgText.setSpan(vg, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSignInButton.setText(vgText);

        // Swap the pager's scroller for one with a custom scroll duration
        try {
            // Reaches into ViewPager's private scroller field so that page changes take
            // animationDuration (300 ms); any of the caught failures simply leaves the default
            // scroller in place.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            PagerScroller scroller = new PagerScroller(mPager.getContext(), new DecelerateInterpolator(), animationDuration);
            f.set(mPager, scroller);
        } catch (NoSuchFieldException e) {
            // Keep the default scroller
        } catch (IllegalArgumentException e) {
            // Keep the default scroller
        } catch (IllegalAccessException e) {
            // Keep the default scroller
        }

        // With currentPage still 0 this lays out the four empty dots; see updateIndicators for the
        // offsets.
        updateIndicators();

        String customAppsUrl = AppBase.urlBuilder.buildUrl("custom_apps/android", new String[0]);
        try {
            // The response arrives later on the listener; only exceptions thrown while issuing the
            // request are logged here.
            CustomAppsApi.request(customAppsUrl, 0, createAppLookupListener());
        } catch (Exception e) {
            ErrorLog.logException(e);
        }

        if (getIntent().getBooleanExtra("extra_show_logged_out_dialog", false)) {
            showLoggedOutDialog();
        }

        if (BuildSettings.devMode) {
            devSettingsButton.setVisibility(View.VISIBLE);
            devSettingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginActivity.this, DevSettingsActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the signup fragment so its login flows receive them; this
        // relies on onCreate having created the fragment.
        signupEmailFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void showLoggedOutDialog() {
        new LoggedOutDialog(this, new InfoDialog.ButtonListener() {
            @Override
            public void onButtonClicked(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The list order is what ties each view to a page index: page n uses backgroundImages(n) and
     * blurredImages(n). Only the first two backgrounds are given an image in this code.
     */
    private void setupViews() {
        // Set images here
        mBackgroundImage1.setImageResource(R.drawable.login_bg_1);
        mBackgroundImage2.setImageResource(R.drawable.login_bg_2);

        // Fill image list
        backgroundImages = new ArrayList<View>();
        backgroundImages.add(mBackgroundImage1);
        backgroundImages.add(mBackgroundImage2);
        backgroundImages.add(mBackgroundImage3);
        backgroundImages.add(mBackgroundImage4);
        backgroundImages.add(mBackgroundImage5);

        // Fill blurred image list
        blurredImages = new ArrayList<View>();
        blurredImages.add(mBackgroundImage1Blurred);
        blurredImages.add(mBackgroundImage2Blurred);
        blurredImages.add(mBackgroundImage3Blurred);
        blurredImages.add(mBackgroundImage4Blurred);
        blurredImages.add(mBackgroundImage5Blurred);

        // Fill the indicator list
        indicators = new ArrayList<View>();
        indicators.add(mEmptyIndicator1);
        indicators.add(mEmptyIndicator2);
        indicators.add(mEmptyIndicator3);
        indicators.add(mEmptyIndicator4);

        // Both arrays need at least five entries, because the adapter indexes them up to
        // getCount() - 1 = 4.
        titles = getResources().getStringArray(R.array.register_titles);
        texts = getResources().getStringArray(R.array.register_texts);

        // Create the pager adapter
        pagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mPager.setPageTransformer(true, new BackgroundPageTransformer());
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

                // During a drag, i is the page at the left edge. For example, dragging from page 2
                // toward 3 reports 2 until page 3 settles, and then reports 3.
                selectedIndex = i;
                blurredImages.get(selectedIndex).setAlpha(1f);

                // Every other sharp background is made transparent, so transformPage only has to
                // raise the incoming one.
                for (int x = 0; x < backgroundImages.size(); x++) {
                    if (x != selectedIndex) {
                        backgroundImages.get(x).setAlpha(0f);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Any selection, including one caused by the auto-scroll itself, cancels the
                // pending auto-scroll; autoScrollTask re-posts itself right after its own
                // selection.
                handler.removeCallbacks(autoScrollTask);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // If one of the listed custom apps is installed, brand the sign in button with its name and hide Facebook login
    private Response.Listener<JSONObject> createAppLookupListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without "result" changes nothing. Each entry is checked against
                    // the installed packages in order.
                    if (response.has("result")) {
                        JSONArray result = response.getJSONArray("result");
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject appInfo = result.getJSONObject(i);
                            PackageManager pm = getApplicationContext().getPackageManager();
                            ApplicationInfo ai;
                            try {
                                // Throws NameNotFoundException when the package is not installed;
                                // the empty catch below then moves on to the next entry.
                                ai = pm.getApplicationInfo(appInfo.getString("android_application_id"), 0);
                                // The plain string replaces the logo-spanned text that was set in
                                // onCreate.
                                mSignInButton.setText(getResources().getString(R.string.sign_in, pm.getApplicationLabel(ai)));
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSignInButton.getLayoutParams();
                                params.setMargins(0, 0, 0, DisplayUtils.dpToPx(6f));
                                mSignInButton.setLayoutParams(params);

                                mFakeFacebookBtn.setVisibility(View.GONE);
                                authButton.setVisibility(View.GONE);

                                fakeFacebookEnabled = false;

                                // The response can arrive before the fragment is attached; in that
                                // case only this activity's views change.
                                if (signupEmailFragment != null && signupEmailFragment.isAdded()) {
                                    signupEmailFragment.setShowFacebookButton(fakeFacebookEnabled);
                                    signupEmailFragment.setBrandName((String)pm.getApplicationLabel(ai));
                                }

                                // The first installed match wins, and later entries are ignored.
                                break;
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Builds a fresh fragment on each call and replaces whatever the container held, so nothing
     * carries over from an earlier instance.
     */
    private void showSignupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        signupEmailFragment = new MySignupEmail();
        signupEmailFragment.setSignupFragmentClass(SignupFragment.class);
        signupEmailFragment.setShouldAutoStart(getIntent().getBooleanExtra("extra_use_google_smart_lock", true));
        fragmentTransaction.replace(R.id.signup_screen, signupEmailFragment);
        fragmentTransaction.commit();
        secondaryScreenShown = false;
        // Set to true here, even though the container may still be hidden, which means a back
        // press runs the hide animation.
        signInVisible = true;
    }

    public void showSignInFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The container now holds SignInFragment, and the flags route the next back press to
        // showSignupFragment.
        fragmentTransaction.replace(R.id.signup_screen, new SignInFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
        secondaryScreenShown = true;
        signInVisible = false;
    }

    /**
     * Stops the auto-scroll and fades the indicators and pager out while the blurred copy of the
     * current background fades in. The real Facebook button is hidden at once, and the fake one
     * slides to rest before all three entry buttons are removed.
     */
    private void showSignInScreen() {
        mSigninScreen.setVisibility(View.VISIBLE);
        handler.removeCallbacks(autoScrollTask);
        mIndicatorHolder.animate().alpha(0f).setDuration(animationDuration);
        blurredImages.get(selectedIndex).setVisibility(View.VISIBLE);
        blurredImages.get(selectedIndex).animate().alpha(1f).setDuration(animationDuration);
        authButton.setVisibility(View.GONE);
        mFakeFacebookBtn.animate().translationY(0).setInterpolator(
                new AccelerateDecelerateInterpolator()).setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mFakeFacebookBtn.setVisibility(View.GONE);
                mJoinButton.setVisibility(View.GONE);
                mSignInButton.setVisibility(View.GONE);
                // The container is only marked visible for onBackPressed once the slide has ended,
                // so a back press during the animation falls through to the other branches.
                mSigninScreen.setAlpha(1f);
                signInVisible = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mPager.animate().alpha(0f).setDuration(animationDuration);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hide the status bar
        final View decorView = getWindow().getDecorView();
        // Reapplied on every resume, because the system clears this flag once the status bar has
        // been revealed.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // Start slideshow scroller
        handler.postDelayed(autoScrollTask, 5000);
    }

    @Override
    public void onBackPressed() {
        // Reverses showSignInScreen: the entry buttons return to their rest position at full
        // alpha, the pager and indicators fade back in, and the container and blurred background
        // fade out.
        if (signInVisible) {
            mJoinButton.setVisibility(View.VISIBLE);
            mJoinButton.animate().translationY(0).alpha(1f).setDuration(animationDuration);
            mSignInButton.setVisibility(View.VISIBLE);
            mSignInButton.animate().translationY(0).alpha(1f).setDuration(animationDuration);

            // The Facebook buttons come back only if the custom-app lookup did not disable them.
            // The real login button reappears after the fake one finishes sliding.
            if (fakeFacebookEnabled) {
                mFakeFacebookBtn.setVisibility(View.VISIBLE);
                mFakeFacebookBtn.animate().translationY(0).setDuration(animationDuration).setInterpolator(
                        new AccelerateDecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        authButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            mIndicatorHolder.animate().alpha(1f).setDuration(animationDuration);
            blurredImages.get(selectedIndex).animate().alpha(0f).setDuration(animationDuration);
            mPager.animate().alpha(1f).setDuration(animationDuration);
            mSigninScreen.animate().alpha(0f).setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mSigninScreen.setVisibility(View.GONE);
                    // selectedIndex is read when the animation ends, so it hides the blurred image
                    // for whatever page is current at that moment.
                    blurredImages.get(selectedIndex).setVisibility(View.GONE);
                    signInVisible = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled fade still hides the views but leaves signInVisible set, so the
                    // next back press runs this branch again.
                    mSigninScreen.setVisibility(View.GONE);
                    blurredImages.get(selectedIndex).setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else if (secondaryScreenShown) {
            showSignupFragment();
            secondaryScreenShown = false;

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // handler is assigned where it is declared, so this check always passes.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * A FragmentStatePagerAdapter discards fragments that leave the screen and calls getItem again
     * when they return, so each page is rebuilt from titles and texts.
     */
    private class RegisterPagerAdapter extends FragmentStatePagerAdapter {

        public RegisterPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            RegisterTextFragment frag = new RegisterTextFragment();
            frag.setTitle(titles[position]);
            frag.setText(texts[position]);
            if (position == 0) {
                // Only the first page gets branding.
                frag.setBranding(true);
            } else {
                frag.setBranding(false);
            }
            return frag;
        }

        @Override
        public int getCount() {
            // Fixed at five pages, matching the five background and five blurred images.
            return 5;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            try {
                // A failure while restoring saved fragment state is logged with its message, and
                // the pager continues without that state.
                super.restoreState(state, loader);
            } catch (Exception e) {
                ErrorLog.logMessage("CustomFragmentStatePagerAdapter " + (e.getMessage() == null ? "restoreState failed" : e.getMessage()));
            }
        }
    }

    private void updateIndicators() {
        for (int i = 0; i < 4; i++) {
            // The dots are spaced 17.5dp apart and shifted by the current page. At page 0 the
            // offsets are -17.5, 0, 17.5 and 35dp; at page 2 they are 17.5, 35, 52.5 and 70dp.
            indicators.get(i).setTranslationX((i - 1) * DisplayUtils.dpToPxFloat(17.5F) + (currentPage * DisplayUtils.dpToPxFloat(17.5F)));
        }
    }

    /**
     * The pager calls this for each attached page. A position of 0 means centered, -1 means one
     * page width to the left and 1 means one page width to the right.
     */
    public class BackgroundPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int firstImageIndex = selectedIndex;

            if (position < -1) {
                view.setAlpha(0f);
                backgroundImages.get(selectedIndex).setAlpha(1f);
            } else if (position <= 0) {
                view.setAlpha(1f);
                view.setTranslationX(0);
                backgroundImages.get(selectedIndex).setAlpha(1f);
            } else if (position <= 1) {
                // The incoming page and its background share the alpha 1 - position. For example,
                // at position 0.25 both are at 0.75.
                float alpha = 1 - position;
                view.setAlpha(alpha);
                backgroundImages.get(selectedIndex + 1).setAlpha(alpha);
                // As position falls from 1 to 0, the filled dot and the empty dot at selectedIndex
                // swap places. With selectedIndex 1, the filled dot moves from -17.5 to 0dp and
                // the empty one moves from 0 to -17.5dp.
                mFilledIndicator.setTranslationX((selectedIndex - 1) * DisplayUtils.dpToPxFloat(17.5F) - (DisplayUtils.dpToPxFloat(17.5F) * position));
                indicators.get(selectedIndex).setTranslationX((selectedIndex - 2) * DisplayUtils.dpToPxFloat(17.5F) + (DisplayUtils.dpToPxFloat(17.5F) * position));
                // Offsetting by -position page widths cancels the pager's own slide, so the
                // incoming page cross-fades in place.
                view.setTranslationX(pageWidth * -position);
            } else {
                view.setAlpha(0f);
                backgroundImages.get(selectedIndex).setAlpha(1f);
            }
        }
    }
}
