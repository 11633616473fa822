/*
 * Turns each kind of sync request into a start command for SyncService. Every public send method
 * passes one SyncService.Action to sendCommand, which builds an explicit Intent whose action
 * string is that enum's toString value. It then starts the service through the injected Context.
 * The only state is that context, so the methods can be called in any order.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.service;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

public class SyncCommander {

    private Context mContext;

    @Inject
    public SyncCommander(@Application Context context) {
        mContext = context;
    }

    public void sendFromBackgroundSyncCommand() {
        sendCommand(SyncService.Action.FROM_BACKGROUND_SYNC);
    }

    public void sendToBackgroundSyncCommand() {
        sendCommand(SyncService.Action.TO_BACKGROUND_SYNC);
    }

    /**
     * Each call issues its own startService request, so sending the same action twice produces two
     * separate start requests.
     */
    private void sendCommand(SyncService.Action action) {
        Intent intent = new Intent(mContext, SyncService.class);
        intent.setAction(action.toString());
        mContext.startService(intent);
    }

    public void sendSettingsSyncCommand() {
        sendCommand(SyncService.Action.SETTINGS_SYNC);
    }

    public void sendAfterAuthenticationSyncCommand() {
        sendCommand(SyncService.Action.AFTER_AUTHENTICATION_SYNC);
    }

    public void sendAchievementSyncCommand() {
        sendCommand(SyncService.Action.ACHIEVEMENT_SYNC);
    }

    public void sendIABPaymentSyncCommand() {
        sendCommand(SyncService.Action.IAB_PAYMENT_SYNC);
    }
}
