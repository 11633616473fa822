/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package velrato.android.common.data.api.pagination;

public final class PaginationHolder {
}
