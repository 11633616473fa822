/*
 * Turns sync requests into Android service starts. Each public method sends an Intent to
 * SyncService whose action string is the matching SyncService.Action's toString, and the service
 * decides what runs.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

public class SyncCommander {
    private Context mContext;

    @Inject public SyncCommander(@Application Context context) {
        this.mContext = context;
    }

    public void sendAfterAuthenticationSyncCommand() {
        sendCommand(SyncService.Action.AFTER_AUTHENTICATION_SYNC);
    }

    public void sendToBackgroundSyncCommand() {
        sendCommand(SyncService.Action.TO_BACKGROUND_SYNC);
    }

    public void sendFromBackgroundSyncCommand() {
        sendCommand(SyncService.Action.FROM_BACKGROUND_SYNC);
    }

    public void sendActivitySyncCommand() {
        sendCommand(SyncService.Action.ACTIVITY_SYNC);
    }

    public void sendBodyMetricSyncCommand() {
        sendCommand(SyncService.Action.BODYMETRIC_SYNC);
    }

    public void sendSettingsSyncCommand() {
        sendCommand(SyncService.Action.SETTINGS_SYNC);
    }

    public void sendIABPaymentSyncCommand() {
        sendCommand(SyncService.Action.IAB_PAYMENT_SYNC);
    }

    public void sendCancelSyncCommand() {
        sendCommand(SyncService.Action.CANCEL_SYNC);
    }

    public void sendFoodDefinitionSyncCommand() {
        sendCommand(SyncService.Action.FOOD_DEFINITION);
    }

    public void sendAchievementSyncCommand() {
        sendCommand(SyncService.Action.ACHIEVEMENT_SYNC);
    }

    public void sendNotificationSyncCommand() {
        sendCommand(SyncService.Action.NOTIFICATION_SYNC);
    }

    private void sendCommand(SyncService.Action action) {
        Intent intent = new Intent(mContext, SyncService.class);
        // The receiving service must turn this string back into an Action with the same
        // conversion.
        intent.setAction(action.toString());
        // Each call makes its own startService request, so sending the same command twice delivers
        // it twice.
        mContext.startService(intent);
    }

    public void sendSelectedCoachClientSyncCommand() {
        sendCommand(SyncService.Action.SELECTED_COACH_CLIENT_SYNC);
    }
}
