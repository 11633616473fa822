package velrato.android.common.domain.cleaner;

import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Executes a list of Singles, sets the result to the Subscriber and this way zips them together.
 */
public class CleanZipAction implements Single.OnSubscribe<Number> {

    private List<Single<Long>> singles;

    @Override
    public void call(final SingleSubscriber<? super Number> subscriber) {
        // Make sure the list of Singles is not empty.
        Single<Integer> totalClean;
        // Single.zip with an empty list would not emit a count, so an empty list yields 0
        // directly.
        if (singles.isEmpty()) {
            totalClean = Single.just(0);
        } else {
            // Execute all singles and emit how many were executed.
            FuncN<Integer> combine = new FuncN<Integer>() {
                @Override
                public Integer call(Object... args) {
                    // Emits the number of Singles, not the sum of their Long results; e.g. three
                    // tasks give 3 whatever they cleaned.
                    return singles.size();
                }
            };
            totalClean = Single.zip(singles, combine);

        }

        // Set the subscriber of the OnSubscribe call as the main subscriber
        OnSuccessLogTime<Integer> logTime = new OnSuccessLogTime<>(subscriber, "total clean");

        // Work runs on the io scheduler and the result is delivered on the Android main thread;
        // errors are logged and then passed on to the outer subscriber.
        final OnErrorLogException logError = new OnErrorLogException();
        totalClean
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logTime, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError.call(throwable);
                        subscriber.onError(throwable);
                    }
                });
    }
}
