/*
 * Base for toolbar data kinds that may carry an optional progress listener.
 */
package velrato.android.compose.collapsingscaffold

sealed class CollapsingToolbarData(val progressListener: ProgressListener?)
