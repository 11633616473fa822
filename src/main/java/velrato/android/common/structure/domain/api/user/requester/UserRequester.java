/*
 * Reads and updates the current user through the API. A GET runs through executeApiRequest, then
 * the parser turns the response into JSON models, the mapper turns those into User entities, and
 * GetOne takes one of them. A PUT maps the User to a request body. After a response arrives, the
 * user's height may be posted as a body metric when the shared profile.need_to_push_height flag is
 * set, and that flag is cleared only once the post succeeds. All fields arrive by injection after
 * the empty constructor, so no method works before injection.
 */
package velrato.android.common.structure.domain.api.user.requester;

import android.support.annotation.Nullable;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.data.rxjava.GetOne;
import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.user.request.UserCurrentApiRequestGet;
import velrato.android.common.structure.domain.api.user.request.UserCurrentApiRequestPut;
import velrato.android.common.structure.domain.api.user.requestbody.UserCurrentJsonRequestBody;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserRequester extends ApiRequester implements IUserRequester {

    /**
     * These fields are set by the members injector after construction and stay null until then.
     */
    @Inject
    AppPackage mAppPackage;
    @Inject
    UserCurrentApiResponseParser mApiResponseParser;
    @Inject
    UserMapper mUserMapper;
    @Inject
    BodyMetricRequester mBodyMetricRequester;
    @Inject
    BodyMetricMapper mBodyMetricMapper;

    @Inject
    public UserRequester() {
    }

    @Nullable
    @Override
    public Single<User> getCurrent() {
        // A new request is built on every call, so each fetch uses the sync time current when its
        // path is built.
        UserCurrentApiRequestGet apiRequest = new UserCurrentApiRequestGet(mAppPackage);
        return createGetRequestSingle(apiRequest);
    }

    /**
     * Always parses with the user parser and mapper, so any GET passed here must return user JSON.
     */
    protected Single<User> createGetRequestSingle(ApiRequestGet apiRequest) {
        return executeApiRequest(apiRequest)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mUserMapper))
                .map(new GetOne<User>());
    }

    @Override
    public Single<ApiResponse> putCurrent(User remoteUser) {
        // The mapper decides which User values reach the body; the body is complete before the
        // request exists.
        UserCurrentJsonRequestBody requestBody = mUserMapper.toJsonRequestBody(remoteUser);
        UserCurrentApiRequestPut apiRequest = new UserCurrentApiRequestPut(requestBody);
        // The height step runs inside map, so it happens only after a successful PUT response; an
        // error skips it and reaches the subscriber.
        return executeApiRequest(apiRequest)
                .map(new SendUserHeightIfNeeded(remoteUser));
    }

    /**
     * Runs the conditional height push as a side step, passing the PUT response through unchanged.
     */
    private class SendUserHeightIfNeeded implements Func1<ApiResponse, ApiResponse> {

        private User mUser;

        public SendUserHeightIfNeeded(User user) {
            this.mUser = user;
        }

        @Override
        public ApiResponse call(ApiResponse apiResponse) {
            // The flag is read when the response arrives, not when putCurrent was called.
            if (needToPushUserHeight()) {
                putUserHeightAsBodyMetric(mUser);
            }
            return apiResponse;
        }

        private boolean needToPushUserHeight() {
            return VelratoAppBase.prefs.getBool("profile.need_to_push_height", false);
        }

        private void putUserHeightAsBodyMetric(User user) {
            BodyMetric userHeightBodyMetric = mBodyMetricMapper.toUserHeightBodyMetric(user);
            Action1<ApiResponse> onSuccess = new Action1<ApiResponse>() {
                @Override
                public void call(ApiResponse apiResponse) {
                    VelratoAppBase.prefs.setBool("profile.need_to_push_height", false);
                }
            };
            Action1<Throwable> onError = new OnErrorLogException();
            // The post is subscribed and left to run on its own; its result never delays or alters
            // the returned response. On failure the flag stays set, so a later putCurrent tries
            // again.
            mBodyMetricRequester.post(userHeightBodyMetric).subscribe(onSuccess, onError);
        }
    }
}
