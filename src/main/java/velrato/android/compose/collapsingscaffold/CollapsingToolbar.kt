/*
 * Lays out toolbar content with a custom measure policy that is driven by a
 * CollapsingToolbarState. The content runs with CollapsingToolbarScopeInstance as its receiver,
 * and `clipContent` can optionally keep children inside the toolbar bounds.
 */
package velrato.android.compose.collapsingscaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    clipContent: Boolean = true,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable() CollapsingToolbarScope.() -> Unit,
) {
    // The policy is built again only when a different state object is passed. Recompositions that
    // keep the same state reuse the policy.
    val measurePolicy = remember(collapsingToolbarState) {
        CollapsingToolbarMeasurePolicy(collapsingToolbarState)
    }

    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = modifier.then(if (clipContent) Modifier.clipToBounds() else Modifier),
        measurePolicy = measurePolicy,
    )
}
