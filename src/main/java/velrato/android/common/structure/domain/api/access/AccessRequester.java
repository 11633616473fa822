/*
 * Builds login and sign-up requests for the current user and runs them through the injected
 * ApiClient. Both login variants share requestAccess: the request runs, OnErrorResponse turns an
 * HTTP error back into an ApiResponse, and ConstructAuthenticationResponse parses a successful
 * body into one User or wraps a failed response with no user. Sign-up first fetches the IP address
 * from IpRequester and sends it in the request body; its result never carries a User. The injected
 * fields are set only after construction, so none of them can be used from the constructor.
 */
package velrato.android.common.structure.domain.api.access;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.data.rxjava.GetOne;
import velrato.android.common.structure.data.session.AuthType;
import velrato.android.common.structure.domain.access.IpRequester;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.user.request.UserApiRequestPut;
import velrato.android.common.structure.domain.api.user.request.UserCurrentApiRequestGet;
import velrato.android.common.structure.domain.api.user.requestbody.UserJsonRequestBody;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Runs login and sign-up calls and turns every answer of the server, including HTTP errors, into
 * an AccessResponse instead of a failed Single.
 */
public class AccessRequester extends ApiRequester implements IAccessRequester {

    /**
     * Field injection requires these fields to be non-private so the generated members injector
     * can assign them.
     */
    @Inject
    ApiClient mApiClient;
    @Inject
    UserCurrentApiResponseParser mApiResponseParser;
    @Inject
    UserMapper mUserMapper;
    @Inject
    AppPackage mAppPackage;
    @Inject
    IpRequester mIpRequester;

    /**
     * The empty constructor is what the generated factory calls before injecting the fields.
     */
    @Inject
    public AccessRequester() {
    }

    @Override
    public Single<AccessResponse> getUserCurrentWithFacebookAuth() {
        // Only the auth type is overridden; email and password stay as the base request defines
        // them.
        UserCurrentApiRequestGet request = new UserCurrentApiRequestGet(mAppPackage) {
            @Override
            protected AuthType getAuthType() {
                return AuthType.AUTH_TYPE_FACEBOOK;
            }
        };

        return requestAccess(request);
    }

    @Override
    public Single<AccessResponse> getUserCurrentWithBasicAuth(final String email, final String password) {
        // The captured email and password are returned whenever the request asks for its
        // basic-auth credentials.
        UserCurrentApiRequestGet request = new UserCurrentApiRequestGet(mAppPackage) {

            @Override
            protected String getEmail() {
                return email;
            }

            @Override
            protected String getPassword() {
                return password;
            }

            @Override
            protected AuthType getAuthType() {
                return AuthType.AUTH_TYPE_BASIC_AUTH;
            }
        };

        return requestAccess(request);
    }

    @Override
    public Single<AccessResponse> putUserWithBasicAuth(final String email, final String password) {
        // The IP lookup must finish before the request is built; if it fails, its error reaches
        // the returned Single and no sign-up request is sent.
        return mIpRequester.get().flatMap(new Func1<String, Single<AccessResponse>>() {
            @Override
            public Single<AccessResponse> call(final String ipAddress) {
                UserJsonRequestBody requestBody = new UserJsonRequestBody(email, password, ipAddress);
                UserApiRequestPut request = new UserApiRequestPut(requestBody) {
                    @Override
                    protected String getEmail() {
                        return email;
                    }

                    @Override
                    protected String getPassword() {
                        return password;
                    }

                    @Override
                    protected AuthType getAuthType() {
                        return AuthType.AUTH_TYPE_BASIC_AUTH;
                    }
                };

                // The sign-up answer is not parsed, so the AccessResponse has a null user even
                // when the status is successful.
                final Func1<ApiResponse, AccessResponse> mapToAccessResponse = new Func1<ApiResponse, AccessResponse>() {
                    @Override
                    public AccessResponse call(ApiResponse apiResponse) {
                        return new AccessResponse(null, apiResponse);
                    }
                };

                // Uses the same error recovery as requestAccess, so an HTTP error reaches the map
                // step as an ordinary ApiResponse.
                return mApiClient.executeAsync(request)
                        .onErrorResumeNext(new OnErrorResponse())
                        .map(mapToAccessResponse);
            }
        });
    }

    /**
     * A non-HTTP error, such as a network failure, is not recovered and still fails the returned
     * Single.
     */
    protected Single<AccessResponse> requestAccess(UserCurrentApiRequestGet request) {
        return mApiClient.executeAsync(request)
                .onErrorResumeNext(new OnErrorResponse())
                .flatMap(new ConstructAuthenticationResponse());
    }

    /**
     * On success, the body is parsed into JSON models, mapped to User entities and reduced to one
     * User by GetOne. The original apiResponse is kept alongside the user so the status checks on
     * AccessResponse still work.
     */
    private class ConstructAuthenticationResponse implements Func1<ApiResponse, Single<AccessResponse>> {
        @Override
        public Single<AccessResponse> call(final ApiResponse apiResponse) {
             if (apiResponse.isSuccessful()) {
                 return Single.just(apiResponse)
                         .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                         .map(new MapJsonModelsToEntities<>(mUserMapper))
                         .map(new GetOne<User>())
                         .map(new Func1<User, AccessResponse>() {
                             @Override
                             public AccessResponse call(User user) {
                                 return new AccessResponse(user, apiResponse);
                             }
                         });
             } else {
                 // A failed status skips parsing entirely, giving a response whose user is null.
                 return Single.just(new AccessResponse(null, apiResponse));
             }
        }
    }

    /**
     * Turns an HTTP error back into an ApiResponse built from its HTTP response so status checks
     * still work downstream; any other error is passed on as it is.
     */
    private class OnErrorResponse implements Func1<Throwable, Single<ApiResponse>> {
        @Override
        public Single<ApiResponse> call(Throwable throwable) {
            if (throwable instanceof HttpError) {
                return Single.just(new ApiResponse(((HttpError) throwable).getHttpResponse()));
            }
            return Single.error(throwable);
        }
    }

}
