/*
 * Dagger inject method that fills the @Inject fields of the month calendar's page fragment.
 */
package velrato.android.common.injection.component

import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment

/**
 * The library's fragment-level component. The app's fragment component extends it together with the
 * feature fragment components, so one instance of it injects every fragment of the app.
 */
interface FragmentComponent {
    fun inject(calendarPageFragment: CalendarPageFragment)
}
