/*
 * Shows a month calendar inside a Material 3 modal bottom sheet by hosting a view-based calendar
 * widget in Compose through AndroidView. The picked from and until dates are kept in local
 * variables that the widget's listener overwrites, and on confirmation either the from date alone
 * or the from and until pair goes to the caller. Dismissal first animates the sheet closed on a
 * remembered coroutine scope, then runs the caller's dismiss callback.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarSetup
import velrato.android.compose.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthCalendarBottomSheet(
    sheetState: SheetState,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    selectedDate: Timestamp,
    minDate: Timestamp? = null,
    isRange: Boolean = false,
    onActionButtonClicked: (Timestamp) -> Unit,
    onRangeConfirmed: ((Timestamp, Timestamp) -> Unit)? = null,
    onDismissRequest: () -> Unit,
) {
    // These are plain locals, not remembered state, so each recomposition starts them again from
    // selectedDate, and changing them does not trigger a recomposition.
    var fromDate = selectedDate
    var untilDate = selectedDate

    val coroutineScope = rememberCoroutineScope()
    DefaultModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { coroutineScope.hideSheetAndRun(sheetState, onDismissRequest) },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.b))
        ) {
            // The factory builds the widget once; update can run again on later compositions, and
            // each run configures the widget with a new setup and listener.
            AndroidView(
                factory = { context ->
                    MonthCalendarBottomSheetContent(context)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                update = { view ->
                    val calendarSetup = MonthCalendarSetup(
                        fromDate,
                        untilDate,
                        minDate,
                        null,
                        isRange,
                    ).apply {
                        isSelectingFromDate = true
                    }
                    view.configure(
                        calendarSetup,
                        lifecycle,
                        fragmentManager,
                        object : MonthCalendarBottomSheetContent.Listener {
                            override fun onUntilDateSelected(timestamp: Timestamp) {
                                untilDate = timestamp
                            }

                            override fun onFromDateSelected(timestamp: Timestamp) {
                                fromDate = timestamp
                            }

                            override fun onConfirmed() {
                                // When isRange is true but onRangeConfirmed is null, confirming
                                // does nothing. In single mode untilDate is ignored, and
                                // confirming with no pick returns selectedDate.
                                if (isRange) {
                                    onRangeConfirmed?.invoke(fromDate, untilDate)
                                } else {
                                    onActionButtonClicked.invoke(fromDate)
                                }
                            }
                        },
                        isRange
                    )
                }
            )
        }
    }
}

/**
 * The returned Job is not kept. If the scope is cancelled while hide() is suspended, onDismiss is
 * skipped.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideSheetAndRun(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) = launch {
    sheetState.hide()
    onDismiss()
}
