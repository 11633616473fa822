/*
 * Enum with one entry, Size56, whose value field holds 56.
 */
package velrato.android.compose.button

/** The side of a square button, in dp. */
enum class ButtonTypeSize(val value: Int) {
    Size56(56),
}
