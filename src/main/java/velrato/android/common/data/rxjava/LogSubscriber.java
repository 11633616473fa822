/*
 * An Rx subscriber that ignores emitted items and completion, and only passes errors to
 * Logger.logException.
 */
package velrato.android.common.data.rxjava;

import velrato.android.logging.Logger;

import rx.Subscriber;

public class LogSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
    }

    @Override
    public void onNext(T t) {

    }
}
