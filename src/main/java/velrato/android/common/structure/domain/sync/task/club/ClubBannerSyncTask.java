/*
 * Syncs club banners when subscribed. call() fetches them through the requester's getClub() and
 * flatMaps them into InsertOrDeleteBanners. The Integer outcome, or any error, is delivered
 * through handlers that wrap the outer subscriber.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.domain.api.banner.requester.BannerRequester;
import velrato.android.common.structure.domain.db.banner.func.InsertOrDeleteBanners;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class ClubBannerSyncTask implements Single.OnSubscribe<Long> {

    @Inject
    BannerRequester mRequester;

    @Inject
    InsertOrDeleteBanners mInsertOrDeleteBanners;

    @Inject
    public ClubBannerSyncTask() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The success handler is keyed with the BANNER tracker option.
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "club banners sync task finished", CommonSyncTimestampTracker.Options.BANNER);
        Action1 onError = new OnSyncError(singleSubscriber);

        // A request failure skips InsertOrDeleteBanners and goes straight to onError.
        mRequester.getClub()
                .flatMap(mInsertOrDeleteBanners)
                .subscribe(onSuccess, onError);
    }
}
