/*
 * Contract for reading the current user and pushing a user back, each as a single-result RxJava
 * stream.
 */
package velrato.android.common.structure.domain.api.user.requester;

import velrato.android.common.structure.domain.model.user.User;

import rx.Single;

public interface IUserRequester {

    Single<User> getCurrent();

    Single putCurrent(User remoteUser);
}
