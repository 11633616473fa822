package velrato.android.common.structure.data.db

/**
 * Thrown by a cursor mapper when a row can't be turned into its entity.
 */
class InvalidCursorException(cause: Throwable) : Exception(cause)
