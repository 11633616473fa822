/*
 * Answers whether call and WhatsApp reminders are on for the NeoHealthGo. Before answering, it
 * switches a reminder off in the device settings when the phone cannot support it. Call reminders
 * need telephony plus phone-state and call-log permissions. WhatsApp reminders need telephony and
 * this app listed as an enabled notification listener.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.presentation.permission.PermissionChecker
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import javax.inject.Inject

class NeoHealthGoReminderSettingsInteractor @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var appPackage: AppPackage

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var packageManager: PackageManager

    private fun canShowReminders() = hasTelephony() && permissionChecker.hasPhoneStatePermission() && permissionChecker.hasCallLogPermission()

    private fun canReadNotifications() = hasTelephony() && isNotificationListenerEnabled()

    private fun hasTelephony() = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    private fun isNotificationListenerEnabled() = NotificationManagerCompat.getEnabledListenerPackages(context).contains(appPackage.name)

    /**
     * Reading the setting can change it: a missing permission disables call reminders, and nothing
     * here turns them back on once permission is granted.
     */
    fun isCallReminderEnabled(): Boolean {
        if (!canShowReminders()) {
            neoHealthGo.disableCallNotification()
        }

        return neoHealthGo.isCallNotificationEnabled()
    }

    /**
     * Same pattern for WhatsApp: while the app is not an enabled notification listener, each call
     * disables the reminder before reading it.
     */
    fun isWhatsAppReminderEnabled(): Boolean {
        if (!canReadNotifications()) {
            neoHealthGo.disableWhatsappNotification()
        }

        return neoHealthGo.isWhatsappNotificationEnabled()
    }
}
