package velrato.android.compose.interactivecards

/** Where a swipeable confirmation message rests: in place, or swiped down out of view. */
enum class SwipeDirection { INITIAL, BOTTOM }
