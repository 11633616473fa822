/*
 * Static entry points that forward errors and messages to Logger; the private constructor keeps
 * the class from being instantiated.
 */
package velrato.android.common.structure.data.logging;

import velrato.android.common.structure.data.logger.Logger;

/**
 * Reports errors and breadcrumbs through {@link Logger}: a Throwable as a non-fatal error, a
 * message as a breadcrumb.
 */
public final class ErrorLogger {

    public static void log(Throwable throwable) {
        Logger.e(throwable);
    }

    public static void log(String message) {
        Logger.logInfo("ErrorLogger", message);
    }

    private ErrorLogger() {
    }
}
