/*
 * Runs a list of CleanSingles in parallel as one Single that succeeds only when all of them
 * succeed. It emits the number of singles, and logs the elapsed time under "total clean". The work
 * runs on the IO scheduler, and results are delivered on the Android main thread.
 */
package velrato.android.common.structure.domain.cleaner;

import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class CleanZipAction implements Single.OnSubscribe<Number> {
    private List<CleanSingle> mSingles;

    public CleanZipAction(List<CleanSingle> singles) {
        mSingles = singles;
    }

    @Override
    public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        // The individual results are ignored. With three singles the zip emits 3, whatever each
        // one returned.
        FuncN<Integer> zipFunction = new FuncN<Integer>() {
            @Override
            public Integer call(Object... args) {
                return mSingles.size();
            }
        };

        // Forwards the success to the outer subscriber after logging its timing.
        OnSuccessLogTime<Number> onSuccess = new OnSuccessLogTime<>(singleSubscriber, "total clean");
        // Any single failing fails the zip, and the error is logged and passed on to the
        // subscriber.
        Single.zip(mSingles, zipFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new OnErrorLogException().call(throwable);
                        singleSubscriber.onError(throwable);
                    }
                });
    }
}
