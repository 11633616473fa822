/*
 * Wraps a tap on a food row as a no-argument Kotlin function. The constructor fixes the enabled
 * flag, haptic feedback, both item callbacks and the row's item. Each invoke passes them, in that
 * order, to handleRowClick and returns its result. No field changes after construction, so
 * repeated taps on one instance all see the same values.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components;

// Lambda from implement Function0
public final class FoodInstanceRowClickHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Kotlin Function0 for a row click. It captures the enabled flag, haptics, both callbacks and
     * the row item.
     */
    public final boolean enabled;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback;
    public final kotlin.jvm.functions.Function1 onClick;
    public final velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem item;
    /**
     * Both the click and long-click callbacks are captured. The handler decides which one to run.
     */
    public final kotlin.jvm.functions.Function1 onLongClick;
    
    /**
     * No argument is checked here. A null callback or item reaches handleRowClick unchanged.
     */
    public FoodInstanceRowClickHandler(boolean enabled, androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, kotlin.jvm.functions.Function1 onClick, velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem item, kotlin.jvm.functions.Function1 onLongClick) {
        this.enabled = enabled;
        this.hapticFeedback = hapticFeedback;
        this.onClick = onClick;
        this.item = item;
        this.onLongClick = onLongClick;
    }
    
    @Override
    public final java.lang.Object invoke() {
        // All logic stays in handleRowClick, including any check of the enabled flag. This method
        // only forwards the captured values.
        return FoodInstanceRowKt.handleRowClick(enabled, hapticFeedback, onClick, item, onLongClick);
    }
}
