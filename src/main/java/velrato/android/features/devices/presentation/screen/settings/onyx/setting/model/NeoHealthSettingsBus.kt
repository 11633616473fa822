/*
 * Passes Onyx setting changes through four independent shared flows, one per value type, so an
 * emitted height reaches only height collectors. Every emit and collect helper delegates to
 * CoroutineBus's emit or collect, passing the caller's scope, which may be null. Whether a value
 * emitted before anyone collects is kept depends on how createMutableSharedFlow configures the
 * flows.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model

import velrato.android.common.data.CoroutineBus
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.Gender
import velrato.android.common.extensions.createMutableSharedFlow
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * A bus used to pass NeoHealth onyx setting changes (height, gender, birthday and activity level).
 */
class NeoHealthSettingsBus @Inject constructor() : CoroutineBus() {

    /**
     * Each flow is private, so its typed emit and collect pair is the only way to reach it.
     */
    private val heightFlow = createMutableSharedFlow<Height>()

    private val genderFlow = createMutableSharedFlow<Gender>()

    private val calendarFlow = createMutableSharedFlow<Calendar>()

    private val activityLevelFlow = createMutableSharedFlow<NeoHealthOnyxActivityLevel>()

    /**
     * The scope defaults to null, which leaves the choice of coroutine scope to CoroutineBus.emit.
     */
    fun emitHeight(height: Height, scope: CoroutineScope? = null) {
        emit(heightFlow, height, scope)
    }

    fun emitGender(gender: Gender, scope: CoroutineScope? = null) {
        emit(genderFlow, gender, scope)
    }

    fun emitCalendar(calendar: Calendar, scope: CoroutineScope? = null) {
        emit(calendarFlow, calendar, scope)
    }

    fun emitActivityLevel(activityLevel: NeoHealthOnyxActivityLevel, scope: CoroutineScope? = null) {
        emit(activityLevelFlow, activityLevel, scope)
    }

    /**
     * The collector is a suspend lambda, so it may call other suspend functions for each value it
     * receives.
     */
    fun collectHeight(
        scope: CoroutineScope?,
        collector: suspend (Height) -> Unit
    ) {
        collect(heightFlow, scope, collector)
    }

    fun collectGender(
        scope: CoroutineScope?,
        collector: suspend (Gender) -> Unit
    ) {
        collect(genderFlow, scope, collector)
    }

    fun collectCalendar(
        scope: CoroutineScope?,
        collector: suspend (Calendar) -> Unit
    ) {
        collect(calendarFlow, scope, collector)
    }

    fun collectActivityLevel(
        scope: CoroutineScope?,
        collector: suspend (NeoHealthOnyxActivityLevel) -> Unit
    ) {
        collect(activityLevelFlow, scope, collector)
    }
}
