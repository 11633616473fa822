/*
 * Routes PermissionResult objects from a publisher to subscribed actions through one static
 * PublishSubject shared by every PermissionBus. getInstance builds the singleton on its first call
 * and returns the same object afterwards; subscribers only receive results published after they
 * subscribe, because a PublishSubject does not replay earlier items.
 */
package velrato.android.common.structure.presentation.permission;

import velrato.android.common.structure.data.RxBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class PermissionBus extends RxBus {

    public static PermissionBus getInstance() {
        if (sBus == null) {
            sBus = new PermissionBus();
        }
        return sBus;
    }

    public void publishOnRequestPermissionResult(PermissionResult result) {
        sOnRequestPermissionResultObservable.onNext(result);
    }

    public Subscription subscribeOnRequestPermissionResult(Action1<PermissionResult> action) {
        return subscribe(sOnRequestPermissionResultObservable, action);
    }

    private static final PublishSubject<PermissionResult>
            sOnRequestPermissionResultObservable = PublishSubject.create();

    private static PermissionBus sBus;

}
