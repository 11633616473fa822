/*
 * Lets the user buy a monthly or yearly food membership, and shows their avatar and the price of
 * each plan. After injection in onCreate, onCreateView builds a PurchaseManager from the hosting
 * BecomeProActivity's IabHelper, with this fragment as its listener. The buy buttons start
 * purchases through that manager. It reports prices through setMonthlyPrice and setYearlyPrice,
 * and the outcome through onSignup, onSignupSuccess and onSignupFailed. Success and failure each
 * end in a dialog whose OK button closes the activity.
 */
package velrato.virtuagym.foodtracker.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.domain.model.sku.Sku;
import velrato.android.common.structure.injection.AppComponentHolder;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.purchase.PurchaseManager;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.component.FoodTrackerComponent;
import velrato.virtuagym.foodtracker.injection.module.ActivityModule;
import velrato.virtuagym.foodtracker.structure.domain.achievement.manager.AchievementManager;
import velrato.virtuagym.foodtracker.structure.presentation.screen.becomepro.BecomeProActivity;

import javax.inject.Inject;

public class BecomeProPeriodFragment extends Fragment implements PurchaseManager.PurchaseListener {

    /**
     * Used only to report a pro signup from onSignup.
     */
    @Inject
    AchievementManager signupManager;

    @Inject
    ImageLoader imageLoader;

    /**
     * Created in onCreateView, so the buy handlers rely on the view having been created first.
     */
    PurchaseManager purchaseManager;
    @BindView
    TextView mPricePerMonth;
    @BindView
    TextView mPricePerYear;
    @BindView
    ImageView mProfilePic;
    @BindView
    TextView mNewYouText;
    @BindView
    TextView mMostPopularText;

    IabHelper iabHelper;

    private String tag = "BecomeProPeriodFragment";

    /**
     * Starts the yearly purchase on the hosting activity.
     */
    @OnClick
    public void onBuyYearClick() {
        purchaseManager.purchase(Sku.YEARLY_FOOD_MEMBERSHIP_SKU, getActivity());
    }

    @OnClick
    public void onBuyMonthClick() {
        purchaseManager.purchase(Sku.MONTHLY_FOOD_MEMBERSHIP_SKU, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FoodTrackerComponent.builder()
                .applicationComponent(AppComponentHolder.getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.become_pro_period_main, null, false);
        ButterKnife.bind(this, view);

        //load profile pic
        String profilePictureName = AppBase.preferences.getString("profile.avatar");
        // A null or empty avatar name falls back to a gender icon. Otherwise the image is loaded
        // from AppBase.getUrl(1) followed by the name.
        if (profilePictureName != null && !profilePictureName.equals("")) {
            imageLoader.load(AppBase.getUrl(1) + profilePictureName).into(mProfilePic);
        } else {
            // Any user not marked male gets the female icon.
            if (!AppBase.preferences.isMale()) {
                mProfilePic.setImageDrawable(getResources().getDrawable(R.drawable.female_icon_active));
            } else {
                mProfilePic.setImageDrawable(getResources().getDrawable(R.drawable.male_icon_active));
            }
        }

        // The host must be a BecomeProActivity, or this cast throws.
        iabHelper = ((BecomeProActivity) getActivity()).getIabHelper();
        // The manager is rebuilt each time the view is created, sharing the activity's IabHelper.
        purchaseManager = new PurchaseManager(iabHelper, Sku.MONTHLY_FOOD_MEMBERSHIP_SKU, Sku.YEARLY_FOOD_MEMBERSHIP_SKU, this);

        return view;
    }

    /**
     * Picks the success or failure message. OK dismisses the dialog by the same tag it was shown
     * with, then finishes the activity.
     */
    private void showSignupResult(boolean success) {
        DialogHelper.show(getChildFragmentManager(),
                "dialog.feedback",
                getString((success ?
                        R.string.signup_pro_success_message : R.string.signup_pro_failed_message)),
                R.string.dialog_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogHelper.dismiss(getChildFragmentManager(), "dialog.feedback");
                        getActivity().finish();
                    }
                });
    }


    @Override
    public void onSignup() {
        // Forwards the signup to the manager before success or failure is reported.
        signupManager.onProSignup();
    }

    @Override
    public void onSignupSuccess() {
        showSignupResult(true);
    }

    @Override
    public void onSignupFailed() {
        showSignupResult(false);
    }

    @Override
    public void setMonthlyPrice(String price) {
        // A null or empty price leaves the text as the layout set it. Example: "4.99" is placed
        // into the x_per_month string.
        if (!TextUtils.isEmpty(price)) {
            String monthPrice = getResources().getString(R.string.x_per_month, price);
            mPricePerMonth.setText(monthPrice);
        }
    }

    @Override
    public void setYearlyPrice(String price) {
        // Same rule as the monthly price, using the x_per_year string.
        if (!TextUtils.isEmpty(price)) {
            String yearPrice = getResources().getString(R.string.x_per_year, price);
            mPricePerYear.setText(yearPrice);
        }
    }
}
