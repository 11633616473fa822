package velrato.virtuagym.foodtracker.presentation.screen.home.page

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeNavigateFitnessScreenClubKt {

    /**
     * Wraps the navigate button label once, so the button content keeps the same instance on every
     * recomposition.
     */
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            274418027,
            false,
            ComposableSingletonsFoodHomeNavigateFitnessScreenClubKt1.drawNavigateButtonLabel,
        )
}
