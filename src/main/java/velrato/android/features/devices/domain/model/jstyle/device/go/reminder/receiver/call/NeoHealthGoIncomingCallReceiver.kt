/*
 * Forwards incoming phone calls to a NeoHealth Go device when the call reminder setting is on.
 * Each broadcast that reaches onReceive injects dependencies if needed and replaces the single
 * shared call-state listener. That listener sends the caller's contact name, or the number, while
 * the phone rings, and stops the forward on any other call state. Sending and stopping both
 * require Bluetooth to be enabled and the device to be available and connected.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor
import velrato.android.features.devices.injection.component.DaggerNeoHealthGoReceiverComponent
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject

class NeoHealthGoIncomingCallReceiver : BroadcastReceiver() {

    /**
     * Lazy so that it is first built from the injected context, which happens only inside listener
     * callbacks after onReceive has run the injection.
     */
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

    private companion object {
        /**
         * Held in the companion object so it outlives this receiver instance, and the next
         * onReceive can unregister it.
         */
        var registeredPhoneStateListener: PhoneStateListener? = null
    }

    private fun injectDependencies() {
        DaggerNeoHealthGoReceiverComponent
            .builder()
            .applicationComponent(CommonInjector.get())
            .build()
            .inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs once per receiver instance, and an already injected instance skips
        // building the component again.
        if (!::reminderInteractor.isInitialized) {
            injectDependencies()
        }

        // When the setting is off, nothing is registered and any existing listener is left as it
        // is.
        if (reminderInteractor.isCallReminderEnabled) {
            try {
                // Any previously registered listener is removed before the new one is registered,
                // so only one listener sends the reminder.
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                registeredPhoneStateListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                val phoneStateListener = MyPhoneStateListener(context)
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                registeredPhoneStateListener = phoneStateListener
            } catch (e: IllegalStateException) {
            }
        }
    }

    private inner class MyPhoneStateListener(private val mContext: Context) : PhoneStateListener() {

        /**
         * Resolves the number through the contacts phone lookup. It returns the first match's
         * display name, the number itself when the cursor is null or empty, and an empty string if
         * the query throws IllegalArgumentException. For example, "12345" with no saved contact
         * comes back as "12345".
         */
        private fun lookupContactName(context: Context, incomingNumber: String): String {
            var name = incomingNumber
            try {
                val contactLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber))
                val cursor = context.contentResolver.query(contactLookupUri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                if (cursor?.moveToFirst() == true) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                }
                cursor?.close()
            } catch (e: IllegalArgumentException) {
                name = ""
            }
            return name
        }

        private fun canSendReminder(): Boolean {
            return neoHealthGo.isAvailable && neoHealthGo.isConnected
        }

        /**
         * The message goes out only when Bluetooth is on and canSendReminder holds; otherwise it
         * is dropped with no retry.
         */
        private fun sendCallerReminder(message: String) {
            if (bluetoothEnabler.isBluetoothEnabled && canSendReminder()) {
                neoHealthGoForwardReminderInteractor.forwardCall(message)
            }
        }

        private fun cancelCallReminder() {
            if (bluetoothEnabler.isBluetoothEnabled && canSendReminder()) {
                neoHealthGoForwardReminderInteractor.stopForwarding()
            }
        }

        /**
         * Ringing looks up the name and forwards it. Every other state, such as idle or off-hook,
         * calls stopForwarding, so answering or ending the call leads to a stop request.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                val contactName = lookupContactName(mContext, incomingNumber ?: "")
                sendCallerReminder(contactName)
            } else {
                cancelCallReminder()
            }
        }
    }
}
