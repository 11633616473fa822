/*
 * Declares a state class whose only member is an UP/DOWN drag-direction enum.
 */
package velrato.android.compose.util

class ReorderableLazyListState {

    enum class DragDirection {
        UP,
        DOWN
    }
}
