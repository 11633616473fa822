package velrato.android.common.structure.data;

import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Action to run a list of singles in parallel.
 */
public class ZipSinglesAction<Type> implements Single.OnSubscribe<Type> {

    /**
     * Each single must do its work when subscribed; this action only waits for all of them.
     */
    private List<? extends Single<?>> mSingles;

    public ZipSinglesAction(List<? extends Single<?>> singles) {
        mSingles = singles;
    }

    @Override
    public void call(final SingleSubscriber<? super Type> singleSubscriber) {
        // With nothing to run, report zero right away.
        if (mSingles.isEmpty()) {
            // Without this, zipping an empty list would never signal success to the subscriber.
            singleSubscriber.onSuccess(count(0));
        } else {
            FuncN<Type> zipResponseFunction = new FuncN<Type>() {
                @Override
                public Type call(Object... args) {
                    // The actual work has already been done in the singles passed to this class.
                    // Zipping them allows us to know when everything has finished.
                    return count(mSingles.size());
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

    /**
     * The count goes out as the value of the callers' singles, which only wait for it and use no value.
     */
    @SuppressWarnings("unchecked")
    private Type count(int count) {
        return (Type) Integer.valueOf(count);
    }
}
