package velrato.android.common.presentation.widget.edittext

/**
 * The characters a [CustomInputFilter] lets through.
 */
enum class InputFilterType {
    /** Printable ASCII characters only. */
    ASCII,

    /** Letters, digits and the marks an e-mail address holds (@ . - _ +). */
    EMAIL
}
