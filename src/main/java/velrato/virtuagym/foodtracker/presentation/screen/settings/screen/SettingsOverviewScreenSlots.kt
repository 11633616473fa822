/*
 * Holds composable lambdas that each draw the trailing icon with its default arguments, kept as
 * mutable fields of a singleton object. @JvmField makes each one a plain static field for Java
 * callers, with no getter or setter. A caller reads a field and invokes it inside a composition.
 * drawTrailingIcon draws the same icon directly, with no field to replace.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable

import velrato.android.compose.trailing.TrailingIcon

/**
 * Seven separate fields hold the same trailing icon, so each one can be reassigned by itself
 * without affecting the others.
 */
object SettingsOverviewScreenSlots {
    /**
     * Reassigning any of these fields replaces the icon for every later reader of that field,
     * because the object holds a single shared value.
     */
    @JvmField
    public var trailingIconLambda1 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda2 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda3 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda4 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda5 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda6 : @Composable () -> Unit = {
        TrailingIcon()
    }

    @JvmField
    public var trailingIconLambda7 : @Composable () -> Unit = {
        TrailingIcon()
    }

    // Composable lambda that draws the trailing icon with its default arguments
    /**
     * Takes no parameters, so every settings row using it gets the same icon.
     */
    @Composable
    fun drawTrailingIcon() {
        // This runs in the caller's composition, so it can only be called from another
        // @Composable.
        TrailingIcon()
    }
}
