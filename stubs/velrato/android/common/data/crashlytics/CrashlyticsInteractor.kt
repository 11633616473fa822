/*
 * Stand-in for the crash reporting service (Crashlytics), which is not rebuilt here: the user that
 * crash reports would be tagged with is taken and sent nowhere.
 */
package velrato.android.common.data.crashlytics

import velrato.android.common.structure.domain.model.user.User

object CrashlyticsInteractor {

    fun setUser(user: User) = Unit
}
