/*
 * Shows and clears an error notification for a sync. Both operations use a single fixed
 * notification id, so at most one such notification exists and a new one replaces the old. Tapping
 * it opens the activity class given to the constructor.
 */
package velrato.android.common.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import velrato.android.common.R;

public class SyncNotification {

    private static final String LOGTAG = "SyncNotification";

    /**
     * Shared by cancel() and showError(), which is what lets one replace or remove the other.
     */
    public static final int SYNC_NOTIFICATION_ID = 19680107;
    private final Class componentClass;
    private final Context context;
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Notification notification;

    public SyncNotification(Context context, Class componentClass) {
        this.context = context;
        this.componentClass = componentClass;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    public synchronized void cancel() {
        notificationManager.cancel(SYNC_NOTIFICATION_ID);
    }

    /**
     * title and message are string resource ids, resolved through context.getString.
     */
    public void showError(int title, int message) {

        Intent intent = new Intent(context, componentClass);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The old notification is cancelled before the new one is posted. The PendingIntent uses
        // request code 0 with FLAG_UPDATE_CURRENT, so repeated calls reuse one pending intent and
        // update it rather than adding more.
        notificationManager.cancel(SYNC_NOTIFICATION_ID);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setAutoCancel removes the notification once the user taps it, and setWhen stamps it with
        // the current time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentText(context.getString(message))
                .setContentTitle(context.getString(title))
                .setSmallIcon(R.drawable.ic_notify_err)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        notificationManager.notify(SYNC_NOTIFICATION_ID, notification);
    }
}
