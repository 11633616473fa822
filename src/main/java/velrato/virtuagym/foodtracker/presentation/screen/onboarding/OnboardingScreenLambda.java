/*
 * Packages the onboarding view model, the glasses-preference flag, the pager state, a coroutine
 * scope and a mutable state holder into a no-argument function. Its invoke() passes all five to
 * OnboardingScreenKt.OnboardingScreen$lambda$1 and returns that method's result.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingScreenLambda implements Function0 {
    public final boolean $hasGlassesPref;
    public final PagerState $pagerState;
    public final CoroutineScope $scope;
    public final MutableState $state$delegate;
    public final OnboardingViewModel $viewModel;

    public OnboardingScreenLambda(OnboardingViewModel onboardingViewModel, boolean hasGlassesPref, PagerState pagerState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.$viewModel = onboardingViewModel;
        this.$hasGlassesPref = hasGlassesPref;
        this.$pagerState = pagerState;
        this.$scope = coroutineScope;
        this.$state$delegate = mutableState;
    }

    /**
     * The five references are fixed at construction, but PagerState and MutableState are mutable
     * holders, so each invoke() sees their current contents rather than those at capture time.
     */
    @Override
    public final Object invoke() {
        return OnboardingScreenKt.OnboardingScreen$lambda$1(this.$viewModel, this.$hasGlassesPref, this.$pagerState, this.$scope, this.$state$delegate);
    }
}
