package velrato.virtuagym.foodtracker.presentation.screen.home.page

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt {

    /**
     * The six groceries lambdas share one object; changing a key or the false tracking flag
     * affects how Compose matches these groups between compositions.
     */
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -633133452,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt1.drawTitle,
        )

    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1204123617,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt2.drawShareIcon,
        )

    val `lambda-3` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            850349912,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt3.drawOverflowIcon,
        )

    /**
     * Unlike the others, this lambda takes the SnackbarData to show, so the host passes each
     * message in rather than the lambda capturing it.
     */
    val `lambda-4` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1712624903,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt4.drawSnackbar,
        )

    val `lambda-5` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1952531584,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt5.drawSpacerItem,
        )

    /**
     * Separate from lambda-5: this one adds spacing_xxlarge of top padding, while lambda-5 draws a
     * 1 dp line-height gap.
     */
    val `lambda-6` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            175790967,
            false,
            ComposableSingletonsFoodHomeGroceriesScreenKt6.drawPaddingSpacerItem,
        )
}
