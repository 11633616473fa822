package velrato.virtuagym.foodtracker.presentation.screen.home.page

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryDayPageKt {

    /**
     * Wraps the empty-state lambda once so every recomposition reuses the same instance; the
     * integer is the key Compose uses to identify this group and must stay unique within the
     * object.
     */
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1148297512,
            false,
            ComposableSingletonsFoodHomeDiaryDayPageKt1.drawEmptyState,
        )

    /**
     * The second argument false marks the lambda as not tracked, so it captures no state and never
     * needs to be recomposed on its own.
     */
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1104071741,
            false,
            ComposableSingletonsFoodHomeDiaryDayPageKt2.drawSpacer,
        )
}
