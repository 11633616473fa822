/*
 * Starts four club-entity sync tasks (activity definitions, plan definitions, banners and app
 * settings) and combines them into one Single through ZipSinglesAction. The Long input is unused;
 * it exists only so this function fits flatMap after a Long-emitting step.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.data.ZipSinglesAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

class DownloadClubEntities implements Func1<Long, Single<Number>> {

    @Inject
    ClubActivityDefinitionsSyncTask mClubActivityDefinitionsSyncTask;

    @Inject
    ClubPlanDefinitionsSyncTask mClubPlanDefinitionsSyncTask;

    @Inject
    ClubBannerSyncTask mClubBannerSyncTask;

    @Inject
    ClubAppSettingsSyncTask mClubAppSettingsSyncTask;

    @Inject
    public DownloadClubEntities() {}

    @Override
    public Single<Number> call(Long unused) {
        // The list type accepts Singles of any Number subtype, so tasks with different result
        // types can be zipped together.
        List<Single<? extends Number>> downloadEntityTasks = new ArrayList<>();
        // Each Single.create wraps the same injected OnSubscribe, so repeated calls reuse those
        // task objects but start new subscriptions.
        downloadEntityTasks.add(Single.create(mClubActivityDefinitionsSyncTask));
        downloadEntityTasks.add(Single.create(mClubPlanDefinitionsSyncTask));
        downloadEntityTasks.add(Single.create(mClubBannerSyncTask));
        downloadEntityTasks.add(Single.create(mClubAppSettingsSyncTask));

        // None of the four tasks runs until the returned Single is subscribed.
        return Single.create(new ZipSinglesAction(downloadEntityTasks));
    }
}
