/*
 * Adapts a call of chipTabsItems to a one-argument function of a lazy list scope. The constructor
 * stores the tab items, pager and list states, callbacks, color and coroutine scope; each invoke
 * passes them to chipTabsItems and applies the function it returns to the scope it is given.
 */
package velrato.android.compose.tabs;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ChipTabsContent implements Function1 {

    public final List items;

    public final PagerState pagerState;

    public final Function1 onTabSelected;

    public final long tabColor;

    public final CoroutineScope scope;

    public final LazyListState listState;

    public final Function1 tabLabel;

    /**
     * The list and the other objects are kept as references, so later invokes see any changes the
     * caller makes to them.
     */
    public ChipTabsContent(List items, PagerState pagerState, Function1 onTabSelected, long tabColor, CoroutineScope scope, LazyListState listState, Function1 tabLabel) {
        this.items = items;
        this.pagerState = pagerState;
        this.onTabSelected = onTabSelected;
        this.tabColor = tabColor;
        this.scope = scope;
        this.listState = listState;
        this.tabLabel = tabLabel;
    }

    @Override
    public final Object invoke(Object listScope) {
        // The captured values build the content lambda via chipTabsItems, which is then applied to
        // the receiver scope.
        return ChipTabsKt.chipTabsItems(this.items, this.pagerState, this.onTabSelected, this.tabColor, this.scope, this.listState, this.tabLabel).invoke((LazyListScope) listScope);
    }
}
