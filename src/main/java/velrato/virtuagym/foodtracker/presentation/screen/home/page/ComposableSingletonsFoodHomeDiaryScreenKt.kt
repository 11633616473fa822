package velrato.virtuagym.foodtracker.presentation.screen.home.page

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt {

    /**
     * One wrapped lambda per shared piece of the diary screen; each key must differ from the
     * others here, or Compose could confuse their groups.
     */
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            470191756,
            false,
            ComposableSingletonsFoodHomeDiaryScreenKt1.drawDiaryTextButtonLabel,
        )

    /**
     * Kept as a singleton because the icon reads only resources and never captures screen state.
     */
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -146990795,
            false,
            ComposableSingletonsFoodHomeDiaryScreenKt2.drawGroceryCalendarIcon,
        )

    val `lambda-3` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -461431124,
            false,
            ComposableSingletonsFoodHomeDiaryScreenKt3.drawCalendarIcon,
        )

    val `lambda-4` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            582356845,
            false,
            ComposableSingletonsFoodHomeDiaryScreenKt4.drawBarcodeIcon,
        )
}
