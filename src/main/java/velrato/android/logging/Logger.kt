package velrato.android.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {

    /**
     * This drops everything from the character before "api_key=" to the end of the line, so the
     * key never reaches the crash log.
     */
    private fun removeApiKey(info: String): String = info.replace(Regex(".api_key=.+"), "")

    /**
     * A debug line for the device log only; it does not reach the crash log.
     */
    @JvmStatic
    fun d(message: String?) = Log.d("Logger", message.toString())

    @JvmStatic
    fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    /**
     * @param info A message that will be logged
     * @param tag The class in which the Logger.logMessage was called
     */
    @JvmStatic
    fun logMessage(info: String?, tag: String? = "Logger") =
        FirebaseCrashlytics.getInstance().log(tag + ": " + info?.let {removeApiKey(it)})
}
