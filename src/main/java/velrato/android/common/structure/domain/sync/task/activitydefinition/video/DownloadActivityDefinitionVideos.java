/*
 * Downloads the videos of activity definitions used in the last three months, as a
 * Single.OnSubscribe that the sync task wraps. call builds the request: the repository lookup is
 * flatMapped into DownloadVideosForActivityDefinitions, which drops definitions without a video
 * file name and turns each remaining one into a VideoRequester Single. ExecuteSinglesInSerial then
 * subscribes to those Singles in list order and passes on only the last one's result. The chain
 * runs on the io scheduler, with success and error routed to the outer subscriber through
 * OnSuccessLogTime and OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.data.rxjava.LogSubscriber;
import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.asset.requester.VideoRequester;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DownloadActivityDefinitionVideos implements Single.OnSubscribe<Number> {

    @Inject
    VideoRequester mVideoRequester;
    @Inject
    ActivityDefinitionRepository mActivityDefinitionRepository;

    @Inject
    public DownloadActivityDefinitionVideos() {
    }

    @Override
    public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        // The success handler is given the outer subscriber together with the label text; it
        // receives the final Boolean of the chain.
        OnSuccessLogTime<Boolean> onSuccess = new OnSuccessLogTime<>(singleSubscriber, "act def videos downloaded time");
        Action1 onError = new OnSyncError(singleSubscriber);
        Single<Boolean> single = createDownloadVideosRequest();

        // Both the subscription and the callbacks run on the io scheduler, so call returns at once
        // without doing the lookup on the caller's thread.
        single.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    /**
     * flatMap starts the downloads only after the lookup succeeds; a lookup error skips them and
     * goes straight to onError.
     */
    private Single<Boolean> createDownloadVideosRequest() {
        return mActivityDefinitionRepository.findUsedInLastThreeMonths()
                .flatMap(new DownloadVideosForActivityDefinitions());
    }

    private class DownloadVideosForActivityDefinitions implements Func1<List<ActivityDefinition>, Single<Boolean>> {

        @Override
        public Single<Boolean> call(List<ActivityDefinition> activityDefinitions) {
            List<Single<Boolean>> singles = createDownloadVideosRequests(activityDefinitions);
            return Single.create(new ExecuteSinglesInSerial(singles));
        }

        @NonNull
        private List<Single<Boolean>> createDownloadVideosRequests(List<ActivityDefinition> activityDefinitions) {
            List<Single<Boolean>> singles = new ArrayList<>();

            // Example: four definitions, one with a null and one with an empty video file name,
            // give two download Singles, since TextUtils.isEmpty is true for both null and zero
            // length.
            for (int i = 0; i < activityDefinitions.size(); i++) {
                ActivityDefinition activityDefinition = activityDefinitions.get(i);

                if (!TextUtils.isEmpty(activityDefinition.getVideoFileName())) {
                    Single<Boolean> single = createDownloadVideoRequest(activityDefinition);
                    singles.add(single);
                }
            }
            return singles;
        }

        @NonNull
        private Single<Boolean> createDownloadVideoRequest(ActivityDefinition activityDefinition) {
            return mVideoRequester.downloadActivityDefinitionVideo(activityDefinition);
        }
    }

    private class ExecuteSinglesInSerial implements Single.OnSubscribe<Boolean> {
        /**
         * Held as given, not copied; its size is read when the subscription action is created.
         */
        private List<Single<Boolean>> mSingles;

        public ExecuteSinglesInSerial(List<Single<Boolean>> singles) {
            mSingles = singles;
        }

        @Override
        public void call(final SingleSubscriber<? super Boolean> singleSubscriber) {
            // With no definitions to download the result is false and no download runs.
            if (mSingles.isEmpty()) {
                singleSubscriber.onSuccess(false);
            } else {
                // Observable.from emits the list in order, and the action subscribes to each
                // Single as it arrives; the counter tells the last one apart.
                Observable.from(mSingles).subscribe(new Action1<Single<Boolean>>() {
                    private int mCounter = 0;
                    // Example: three Singles give mLastIndex 2, so indices 0 and 1 go to
                    // LogSubscriber and index 2 forwards its value or error to the subscriber.
                    private int mLastIndex = mSingles.size() - 1;

                    @Override
                    public void call(Single<Boolean> booleanSingle) {
                        // Earlier downloads are only logged, so their failures do not stop the
                        // chain. If the last one fails, the error is logged and passed on to the
                        // subscriber.
                        if (mCounter == mLastIndex) {
                            booleanSingle.subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    singleSubscriber.onSuccess(aBoolean);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    new OnErrorLogException().call(throwable);
                                    singleSubscriber.onError(throwable);
                                }
                            });
                        } else {
                            booleanSingle.subscribe(new LogSubscriber());
                        }
                        // Incremented after every Single, whichever branch ran, so the counter
                        // always equals the list position of the next one.
                        mCounter++;
                    }
                });
            }
        }
    }
}
