/*
 * Shows the pro-features upsell screen and forwards its clicks to the presenter. onCreate injects
 * dependencies through a component builder, insets the controls for transparent system bars, and
 * sets the starting values for a staged entrance animation. It then hides the explore sections
 * when remote config turns them off and may replace the summary with a string resource passed in
 * the intent. The presenter is bound last and calls back through showProFeaturesContent and
 * goToProPricing. Pricing is opened for a result, and an OK result closes this screen as well.
 */
package velrato.android.common.structure.presentation.screen.pro.features.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import velrato.android.common.structure.data.remoteconfig.FirebaseRemoteConfigInteractor
import velrato.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity

import velrato.android.common.structure.extensions.applyNavigationBarMargin
import velrato.android.common.structure.extensions.applyRippleEffect
import velrato.android.common.structure.extensions.addStatusBarMargin
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.visible
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.structure.injection.component.GrantAccessComponent
import velrato.android.common.structure.injection.module.GrantAccessModule
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.resources.R

import kotlinx.android.synthetic.main.activity_pro_features.*

import javax.inject.Inject

class ProFeaturesActivity : BaseActivity(), ProFeaturesPresenter.ProFeaturesView {

    @Inject lateinit var presenter: ProFeaturesPresenter
    @Inject lateinit var firebeRemoteConfigInteractor: FirebaseRemoteConfigInteractor
    /**
     * Tags the pricing launch so onActivityResult can tell its result apart from results that
     * belong to the superclass.
     */
    private val PRO_ACTIVITY_REQUEST_CODE = 25

    companion object {
        /**
         * Stores the message under "pro_message"; initProMessage reads it back with a default of
         * 0, and 0 leaves the layout's summary text in place.
         */
        fun createIntent(context: Context, proMessage: Int?) : Intent {
            val intent =  Intent(context, ProFeaturesActivity::class.java)
            intent.putExtra("pro_message", proMessage)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_features)
        // Must run before any code that uses the lateinit fields, such as initExploreContent
        // reading remote config and the presenter calls; reading either field earlier throws.
        inject()

        initStatusBar()
        initNavigationBar()
        initClickListeners()
        initScreenMargins()

        initScreenContent()
        initExploreContent()
        initProMessage()

        // Binding happens after listeners, layout and content are set up, so any callback the
        // presenter makes finds the views ready.
        presenter.bindView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Only RESULT_OK from pricing closes this screen; a cancelled pricing flow returns the user
     * here. Other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PRO_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The bars are made transparent in initStatusBar and initNavigationBar, so these views get
     * margins to stay clear of the status and navigation bars.
     */
    private fun initScreenMargins() {
        close_icon.addStatusBarMargin()
        action_button.applyNavigationBarMargin()
        become_pro_summary_subtitle.applyNavigationBarMargin()
    }

    private fun inject() {
        val userComponent = GrantAccessComponent.builder()
                .appComponent(AppComponentProvider.getApplicationComponent())
                .grantAccessModule(GrantAccessModule(this))
                .build()
        userComponent.inject(this)
    }

    private fun initStatusBar() {
        setTransparentStatusBar()
    }

    private fun initNavigationBar() {
        setNavigationBarColor(R.color.navigation_transparency_dark, screen_container)
    }

    private fun initClickListeners() {
        close_icon.applyRippleEffect()
        close_icon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onCloseClicked()
            }
        })

        action_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onActionButtonClicked()
            }
        })
    }

    private fun initScreenContent() {
        setContentStartVisuals()
        enterAnimation()
    }

    private fun initExploreContent() {
        // When the remote flag is false, both the Mindvibe and video-on-demand sections are
        // removed from layout together.
        if (!firebeRemoteConfigInteractor.shouldShowExploreContent()) {
            hideMindvibe()
            hideVideoOnDemand()
        }
    }

    /**
     * Sets the start values that enterAnimation animates from: label scale 0, title and summary
     * alpha 0, features holder invisible, gradient overlay alpha 0. It must run before
     * enterAnimation.
     */
    private fun setContentStartVisuals() {
        pro_label.scaleX = 0f
        pro_label.scaleY = 0f
        pro_title.alpha = 0f
        pro_summary.alpha = 0f
        pro_features_holder.invisible()
        button_gradient_overlay.alpha = 0f
    }

    private fun enterAnimation() {
        showProLabelAnimated()
        fadeInView(pro_title, 200L)
        fadeInView(pro_summary, 200L)
        slideInProFeatures()
    }

    /**
     * ViewPropertyAnimator starts on its own without an explicit start(); with a 200 ms delay, the
     * view is fully opaque at about 500 ms.
     */
    private fun fadeInView(view: View, startDelay: Long) {
        view.clearAnimation()

        view.animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(300L)
    }

    /**
     * An overshoot tension of 5 makes the label grow past full size and settle back, between 200
     * ms and 400 ms.
     */
    private fun showProLabelAnimated() {
        pro_label.clearAnimation()

        pro_label.animate()
                .setInterpolator(OvershootInterpolator(5f))
                .scaleX(1f)
                .scaleY(1f)
                .setStartDelay(200L)
                .setDuration(200L)
    }

    /**
     * The holder is made visible at once, but the slide uses startOffset 500, so it lines up with
     * the end of the title and summary fades (200 + 300 ms).
     */
    private fun slideInProFeatures() {
        pro_features_holder.clearAnimation()
        pro_features_holder.visible()

        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.pro_content_slide_in).apply {
            interpolator = DecelerateInterpolator(4f)
            startOffset = 500
        }
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // The button overlay waits for the slide to finish and then fades in with no extra
            // delay.
            override fun onAnimationEnd(animation: Animation?) {
                fadeInView(button_gradient_overlay, 0)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        pro_features_holder.setAnimation(slideAnimation)
    }

    /**
     * The extra is treated as a string resource id; values of 0 or below mean none was given. A
     * resource that resolves to an empty string also keeps the layout's text.
     */
    private fun initProMessage() {
        val intent: Intent = getIntent()
        val proMessage = intent.getIntExtra("pro_message", 0)
        if(proMessage > 0) {
            val message = getResources().getString(proMessage)
            if (!message.isEmpty()) {
                pro_summary.text = message
            }
        }

    }

    /**
     * Reorders the sections so food content leads, then swaps the app icons so the food app comes
     * first.
     */
    override fun showProFeaturesContent() {
        showFoodProBenefitsAsPrimary()
        showFoodAppAsPrimaryApp()
    }

    override fun goToProPricing() {
        startActivityForResult(ProPricingActivity.newIntent(this), PRO_ACTIVITY_REQUEST_CODE)
    }

    private fun showFoodProBenefitsAsPrimary() {
        showNutritionOnTop()
        showInsightsBelowNutrition()
        showBestContentBelowAppIcons()
        showReviewsBelowBestContent()
        placeBodyCompositionInBestContent()
    }

    private fun showFoodAppAsPrimaryApp() {
        app_left.setImageResource(R.drawable.app_food_logo)
        app_right.setImageResource(R.drawable.app_fitness_logo)
        app_left_name.text = getString(R.string.app_food)
        app_right_name.text = getString(R.string.app_fitness)
    }

    private fun showNutritionOnTop() {
        val paramsNutrition = nutrition_title.getLayoutParams() as ConstraintLayout.LayoutParams
        paramsNutrition.topToBottom = arc.id
        // Keeps the left, right and bottom margins and zeroes only the top margin, so the
        // nutrition title sits directly under the arc.
        paramsNutrition.setMargins(paramsNutrition.leftMargin, 0, paramsNutrition.rightMargin, paramsNutrition.bottomMargin)
        nutrition_title.setLayoutParams(paramsNutrition)
    }

    private fun showInsightsBelowNutrition() {
        val paramsInsights = insights_title.getLayoutParams() as ConstraintLayout.LayoutParams
        paramsInsights.topToBottom = create_meal_plans_holder.id
        insights_title.setLayoutParams(paramsInsights)
    }

    private fun showBestContentBelowAppIcons() {
        val paramsBestContent = best_content_title.getLayoutParams() as ConstraintLayout.LayoutParams
        paramsBestContent.topToBottom = app_left_name.id
        // The dimension is in pixels as a float; toInt truncates it to fit the integer margin.
        paramsBestContent.setMargins(paramsBestContent.leftMargin, resources.getDimension(R.dimen.pro_content_top_spacing).toInt(), paramsBestContent.rightMargin, paramsBestContent.bottomMargin)
        best_content_title.setLayoutParams(paramsBestContent)
    }

    private fun showReviewsBelowBestContent() {
        val params = feedback_title.getLayoutParams() as ConstraintLayout.LayoutParams
        // This constraint is later replaced, because placeBodyCompositionInBestContent runs after
        // this and re-points feedback_title to composition_holder.
        params.topToBottom = video_holder.id
        feedback_title.setLayoutParams(params)
    }

    private fun placeBodyCompositionInBestContent() {
        // Composition below video
        val paramsComposition = composition_holder.getLayoutParams() as ConstraintLayout.LayoutParams
        // The composition section now sits under the video, and feedback moves under composition
        // below, giving the order video, composition, feedback.
        paramsComposition.topToBottom = video_holder.id
        composition_holder.layoutParams = paramsComposition

        // Ads below extensive tracking
        val paramsAdds = ads_holder.getLayoutParams() as ConstraintLayout.LayoutParams
        paramsAdds.topToBottom = extensive_tracking_holder.id
        ads_holder.layoutParams = paramsAdds

        // Feedback just below composition
        val paramsFeedback = feedback_title.getLayoutParams() as ConstraintLayout.LayoutParams
        paramsFeedback.topToBottom = composition_holder.id
        feedback_title.setLayoutParams(paramsFeedback)
    }

    private fun hideVideoOnDemand() {
        // gone removes the views from layout; in ConstraintLayout, views constrained to a gone
        // view stay anchored at its collapsed position.
        video_holder.gone()
        video_on_demand_holder.gone()
    }

    private fun hideMindvibe() {
        mindvibe_compare_holder.gone()
        mindvibe_holder.gone()
    }
}
