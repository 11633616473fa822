/*
 * Clears club features from the database and from app preferences when subscribed as a Single. The
 * database delete count is widened to Long and passed to the subscriber, and the preference
 * removal follows right after the subscription is made.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class ClubFeaturesCleanTask extends CleanTask {
    @Inject ClubFeatureDataMapper mClubFeatureDataMapper;

    @Inject
    public ClubFeaturesCleanTask() {
        // Empty constructor for Dagger
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The delete is subscribed first. The preference removal below neither waits for nor
        // depends on its result.
        cleanClubFeaturesFromDb(singleSubscriber);
        cleanClubFeaturesFromPrefs();
    }

    private void cleanClubFeaturesFromDb(SingleSubscriber<? super Long> singleSubscriber) {
        mClubFeatureDataMapper.deleteAll()
                .map(new Func1<Integer, Long>() {
                    @Override
                    public Long call(Integer integer) {
                        // Widens the deleted count to Long, so 5 becomes 5L. A null Integer would
                        // throw on unboxing.
                        return (long)integer;
                    }
                })
                .subscribe(singleSubscriber);
    }

    private void cleanClubFeaturesFromPrefs() {
        VelratoAppBase.prefs.removeAllFeatures();
    }
}
