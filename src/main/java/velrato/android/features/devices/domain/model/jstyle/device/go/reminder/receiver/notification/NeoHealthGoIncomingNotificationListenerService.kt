/*
 * Forwards notification titles from WhatsApp to a NeoHealth Go device, and also from this app
 * itself when test notifications are enabled in prefs. onCreate injects the dependencies that
 * onNotificationPosted reads. A posted notification must pass the settings and package checks. Its
 * title is then extracted, filtered, and forwarded only when Bluetooth is on, the device is
 * available and connected, and more than 500 ms have passed since the last forward.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification

import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.prefs.VelratoPrefs
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor
import velrato.android.features.devices.injection.component.DaggerNeoHealthGoReceiverComponent
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject

class NeoHealthGoIncomingNotificationListenerService : NotificationListenerService() {

    private val bluetoothEnabler by lazy {
        BluetoothEnabler(context)
    }

    @Inject
    lateinit var reminderInteractor: NeoHealthGoReminderSettingsInteractor

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var neoHealthGoForwardReminderInteractor: NeoHealthGoForwardReminderInteractor

    /**
     * Epoch milliseconds of the last forwarded notification. Starting at 0 means the first
     * notification always passes the 500 ms gap.
     */
    private var lastNotificationTime: Long = 0

    companion object

    private fun StatusBarNotification.extractTitle(): String? {
        // "android.title" is the standard notification extras key for the title. A missing, empty
        // or blank title yields null, and the notification is not forwarded.
        val title = notification.extras.getString("android.title")
        return if (title.isNullOrBlank()) {
            null
        } else {
            title
        }
    }

    private fun injectDependencies() {
        DaggerNeoHealthGoReceiverComponent
            .builder()
            .applicationComponent(CommonInjector.get())
            .build()
            .inject(this)
    }

    private fun canForwardNotifications(): Boolean {
        return neoHealthGo.isAvailable && neoHealthGo.isConnected
    }

    private fun forwardNotification(sender: String) {
        // Notifications closer than 500 ms to the last forwarded one are dropped. A forward at
        // 1000 followed by one at 1400 gives 400 and is skipped, while one at 1600 gives 600 and
        // is sent. The timestamp moves only when a forward happens, so skipped notifications do
        // not extend the gap.
        val timeElapsed = System.currentTimeMillis() - lastNotificationTime
        val shouldSendReminder = timeElapsed > 500

        // Keeps only letters, digits and space characters, so "Ann (work)!" becomes "Ann work".
        val safeText = sender.filter { char ->
            char.isLetterOrDigit() || char.isSpaceChar()
        }

        if (bluetoothEnabler.isBluetoothEnabled && canForwardNotifications() && shouldSendReminder) {
            // Keep track of the last notification time, we don't want to send a reminder every time the notification triggers
            lastNotificationTime = System.currentTimeMillis()
            neoHealthGoForwardReminderInteractor.forwardWhatsApp(safeText)
        }
    }

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {

        val isReminderEnabled = reminderInteractor.isWhatsAppReminderEnabled
        val isWhatsApp = sbn.packageName == "com.whatsapp"
        val shouldForwardTestNotification = VelratoPrefs.testNotificationsEnabled && sbn.packageName == VelratoAppBase.getAppContext().packageName

        if ((isReminderEnabled && isWhatsApp) || shouldForwardTestNotification) {
            sbn.extractTitle()
                ?.let { forwardNotification(it) }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
    }
}
