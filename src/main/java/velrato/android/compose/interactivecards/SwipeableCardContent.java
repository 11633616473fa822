/*
 * Holds all arguments for one call of SwipeableItemContainer so the call can be repeated later as
 * a function of a composer and a second value. Each invoke passes the stored fields in constructor
 * order, inserts the composer between content and the three trailing ints, and returns Unit.
 */
package velrato.android.compose.interactivecards;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeableCardContent implements Function2 {

    public final Modifier modifier;

    public final int index;

    public final LazyListState listState;

    public final int startIndex;

    public final int itemCount;

    public final Integer key;

    /**
     * backgroundColor and swipeColor are adjacent longs, so swapping them in the constructor or in
     * the call still compiles and silently exchanges the two colors.
     */
    public final long backgroundColor;

    public final long swipeColor;

    public final Function0 onSwipeLeft;

    public final Function0 onSwipeRight;

    public final int swipeThreshold;

    public final boolean isEnabled;

    public final Function2 content;

    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    public SwipeableCardContent(Modifier modifier, int index, LazyListState listState, int startIndex, int itemCount, Integer key, long backgroundColor, long swipeColor, Function0 onSwipeLeft, Function0 onSwipeRight, int swipeThreshold, boolean isEnabled, Function2 content, int flagsA, int flagsB, int flagsC) {
        this.modifier = modifier;
        this.index = index;
        this.listState = listState;
        this.startIndex = startIndex;
        this.itemCount = itemCount;
        this.key = key;
        this.backgroundColor = backgroundColor;
        this.swipeColor = swipeColor;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.swipeThreshold = swipeThreshold;
        this.isEnabled = isEnabled;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored and flagsA, flagsB and flagsC are forwarded unchanged; a
        // first argument that is not a Composer fails the cast with ClassCastException.
        SwipeableCardKt.SwipeableItemContainer(this.modifier, this.index, this.listState, this.startIndex, this.itemCount, this.key, this.backgroundColor, this.swipeColor, this.onSwipeLeft, this.onSwipeRight, this.swipeThreshold, this.isEnabled, this.content, (Composer) composer, this.flagsA, this.flagsB, this.flagsC);
        return Unit.INSTANCE;
    }
}
