/*
 * Dagger inject methods for library widgets, a month calendar bottom sheet content and its day
 * view holder, reached through CommonInjector.injector(View).
 */
package velrato.android.common.injection.component

import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarDayViewHolder
import velrato.android.common.presentation.widget.contentwidget.ContentBaseWidget
import velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton

/**
 * The library's view-level component. The app's view component extends it together with the
 * feature view components, so one instance of it injects every view of the app.
 */
interface ViewComponent {
    /**
     * Dagger picks the overload by the argument's static type, and injects only the fields
     * declared in or above that type.
     */
    fun inject(contentBaseWidget: ContentBaseWidget)

    fun inject(brandAwareFilledSelectionButton: BrandAwareFilledSelectionButton)

    fun inject(monthCalendarBottomSheetContent: MonthCalendarBottomSheetContent)

    fun inject(calendarDayViewHolder: CalendarDayViewHolder)
}
