package velrato.virtuagym.foodtracker.presentation.screen.home.page

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeMeScreenKt {

    /**
     * Key used by Compose to identify the settings icon group; it must be unique within this
     * object.
     */
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            270600433,
            false,
            ComposableSingletonsFoodHomeMeScreenKt1.drawSettingsIcon,
        )
}
