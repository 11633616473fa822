package velrato.android.networking.api.pagination

/** The paging of a list response: the page given, its size and the number of items in all pages. */
data class PaginationMetaJsonModel(
    var page: Int = 1,
    var per_page: Int = 0,
    var total_results: Int = 0
)
