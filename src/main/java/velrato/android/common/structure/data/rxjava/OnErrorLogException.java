/*
 * An RxJava error action that sends each error it receives to Logger.e.
 */
package velrato.android.common.structure.data.rxjava;

import velrato.android.common.structure.data.logger.Logger;

import rx.functions.Action1;

public class OnErrorLogException implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        Logger.e(throwable);
    }
}
