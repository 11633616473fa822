/*
 * Declares account calls that each yield one AccessResponse: read the current user with basic or
 * Facebook credentials, or put a user with basic ones.
 */
package velrato.android.common.structure.domain.api.access.requester;

import velrato.android.common.structure.domain.api.access.AccessResponse;

import rx.Single;

public interface IAccessRequester {

    Single<AccessResponse> getUserCurrentWithBasicAuth(String username, String password);

    Single<AccessResponse> getUserCurrentWithFacebookAuth();

    Single<AccessResponse> putUserWithBasicAuth(String username, String password);

}
