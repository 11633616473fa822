/*
 * Gives event buses one subscribe helper that moves delivery onto the Android main thread.
 */
package velrato.android.common.structure.data;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Base of the event buses: subclasses hold a PublishSubject per event and publish to it;
 * subscribers get the events on the main thread.
 */
public abstract class RxBus {

    protected <T> Subscription subscribe(PublishSubject<T> subject, Action1<T> action) {
        // A PublishSubject replays nothing, so only events published after this call arrive;
        // unsubscribe the returned Subscription to stop receiving them.
        return subject.observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }
}
