package velrato.android.common.structure.data;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Action to run a list of singles in parallel.
 */
public class ZipSinglesAction<Type extends Single<Number>> implements Single.OnSubscribe<Number> {

    /**
     * Each single must do its work when subscribed; this action only waits for all of them.
     */
    private List<Type> mSingles;

    public ZipSinglesAction(List<Type> singles) {
        mSingles = singles;
    }

    @Override
    public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        // With nothing to run, report zero right away.
        if (mSingles.isEmpty()) {
            // Without this, zipping an empty list would never signal success to the subscriber.
            singleSubscriber.onSuccess(0);
        } else {
            FuncN<Integer> zipResponseFunction = new FuncN<Integer>() {
                @Override
                public Integer call(Object... args) {
                    // The actual work has already been done in the singles passed to this class.
                    // Zipping them allows us to know when everything has finished.
                    return mSingles.size();
                }
            };

            // Emits the number of singles on success; if any single fails, the zip fails and the
            // subscriber gets that error.
            Single.zip(mSingles, zipResponseFunction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(singleSubscriber);
        }
    }
}
