/*
 * Pushes locally unsynced food definitions to the server and writes the server's answers back into
 * the local store. call loads the unsynced list from the repository and builds one request Single
 * per definition. It passes that list to the requester's executeMultipleRequests and reports the
 * result or error to the subscriber through OnSuccessLogTime and OnSyncError. Each definition
 * takes one of three paths: a delete request, an image upload followed by a put, or a plain put.
 * Put responses supply the remote id and url id that the data mapper stores, and a fatal HTTP
 * error on a put removes the local row instead.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.structure.domain.api.image.ImageUploadRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Runs as the body of a Single<Long>: nothing is read or sent until something subscribes, and each
 * subscription repeats the whole query and send cycle.
 */
public class SendUnSyncedFoodDefinitions implements Single.OnSubscribe<Long> {
    @Inject
    FoodDefinitionRequester mRequester;
    @Inject
    FoodDefinitionDataMapper mDataMapper;
    @Inject
    FoodDefinitionRepository mRepository;
    @Inject
    ImageUploadRequester mImageUploadRequester;

    @Inject
    public SendUnSyncedFoodDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        // Both actions report to the subscriber passed in here, so whatever the chain below ends
        // with is what the caller of this Single sees.
        OnSuccessLogTime onSuccessAction = new OnSuccessLogTime(subscriber, "unsynced food definitions synced");
        Action1<Throwable> onErrorAction = new OnSyncError(subscriber);

        // The request Singles are built only after the query delivers its list, so definitions
        // saved after that point wait for the next subscription.
        mRepository.findUnSynced()
                .flatMap(new SendFoodDefinitionsAsPutRequests())
                .subscribe(onSuccessAction, onErrorAction);
    }

    /**
     * Used both by the plain put path and by the image path once the upload has returned a file
     * name. onErrorResumeNext sits after the flatMap, so it catches failures of the put and of the
     * local update alike. A fatal HttpError becomes a local delete, and any other error becomes
     * Single.just(0), so such a failure does not fail the batch.
     */
    private Single<Integer> sendPutAndUpdateRemoteId(FoodDefinition foodDefinition) {
        return mRequester.put(foodDefinition)
                .flatMap(new UpdateLocalFoodDefinitionWithRemoteId(foodDefinition))
                .onErrorResumeNext(new DeleteLocalDefinitionIfFatal(foodDefinition));
    }

    /**
     * Converts the repository's list into one request Single per definition, kept in list order,
     * and returns the requester's combined Single<Number>.
     */
    private class SendFoodDefinitionsAsPutRequests implements Func1<List<FoodDefinition>, Single<Number>> {
        @Override
        public Single<Number> call(List<FoodDefinition> foodDefinitions) {
            List<Single<Integer>> requestSingles = createRequestSingles(foodDefinitions);
            return mRequester.executeMultipleRequests(requestSingles);
        }

        private List<Single<Integer>> createRequestSingles(List<FoodDefinition> foodDefinitions) {
            List<Single<Integer>> requestSingles = new ArrayList<>();

            for (int i = 0; i < foodDefinitions.size(); i++) {
                requestSingles.add(createRequestSingle(foodDefinitions.get(i)));
            }

            return requestSingles;
        }

        @SuppressWarnings("unchecked")
        private Single<Integer> createRequestSingle(final FoodDefinition foodDefinition) {
            // Deletion is checked first, so a type 1 definition marked deleted is deleted on the
            // server even if it still holds image bytes. A pending image is uploaded before its
            // put.
            if (shouldBeDeleted(foodDefinition)) {
                return sendDeleteAndCleanFoodDefinition(foodDefinition);
            } else if (imageNeedsToBeSent(foodDefinition)) {
                return sendImageAndUpdateFoodDefinition(foodDefinition);
            } else {
                return sendPutAndUpdateRemoteId(foodDefinition);
            }
        }

        /**
         * After the delete request succeeds, the row is marked clean with the ids it already holds
         * rather than removed locally. This path has no error handler, so a failed delete
         * propagates into executeMultipleRequests.
         */
        private Single<Integer> sendDeleteAndCleanFoodDefinition(final FoodDefinition foodDefinition) {
            return mRequester.delete(foodDefinition)
                    .flatMap(new Func1<ApiResponse, Single<? extends Integer>>() {
                        @Override
                        public Single<? extends Integer> call(ApiResponse apiResponse) {
                            return mDataMapper.setRemoteIdAndClean(foodDefinition, foodDefinition.getRemoteId(), foodDefinition.getUrlId());
                        }
                    });
        }

        private Single<Integer> sendImageAndUpdateFoodDefinition(FoodDefinition foodDefinition) {
            // getImageBitmap is non-null here because imageNeedsToBeSent has just checked it; the
            // stored bytes are decoded into a Bitmap for the upload requester.
            Bitmap imageBitmap = BitmapFactory.decodeByteArray(foodDefinition.getImageBitmap(), 0, foodDefinition.getImageBitmap().length);
            return mImageUploadRequester.post(imageBitmap)
                    .flatMap(new UpdateLocalFoodDefinitionWithImageId(foodDefinition));
        }

        private boolean imageNeedsToBeSent(FoodDefinition foodDefinition) {
            return foodDefinition.getImageBitmap() != null;
        }

        /**
         * Only type 1 definitions with the deleted flag get a delete request; a deleted definition
         * of any other type falls through to the image or put path.
         */
        private boolean shouldBeDeleted(FoodDefinition foodDefinition) {
            return foodDefinition.getType() == 1 && foodDefinition.isDeleted();
        }
    }

    /**
     * Continues the image path after the upload: reads result.filename from the response, so
     * {"result":{"filename":"a.jpg"}} sets the image to "a.jpg" before the definition is sent.
     */
    private class UpdateLocalFoodDefinitionWithImageId implements Func1<ApiResponse, Single<Integer>> {
        private FoodDefinition mFoodDefinition;

        public UpdateLocalFoodDefinitionWithImageId(FoodDefinition mFoodDefinition) {
            this.mFoodDefinition = mFoodDefinition;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            try {
                String responseBody = apiResponse.getResponseBody();
                String fileName = new JSONObject(responseBody).getJSONObject("result").getString("filename");
                mFoodDefinition.setImage(fileName);
                // Clearing the bytes keeps this image from being uploaded again on a later pass;
                // dirty is set to true before the follow-up request.
                mFoodDefinition.setImageBitmap(null);
                mFoodDefinition.setDirty(true);

                // Definitions allowed to be added or edited get the full put with fatal-error
                // cleanup. Others send only the image through putImage, and that call has no error
                // handler here.
                if (mFoodDefinition.isAllowedToAddOrEdit()) {
                    return sendPutAndUpdateRemoteId(mFoodDefinition);
                } else {
                    return mRequester.putImage(mFoodDefinition)
                            .flatMap(new UpdateLocalFoodDefinitionWithRemoteId(mFoodDefinition));
                }
            } catch (JSONException e) {
                Logger.e(e);

                // When the upload response cannot be read, the bytes are still dropped, dirty is
                // cleared and the row is saved by local id, so later passes neither upload the
                // image nor put the definition for it.
                mFoodDefinition.setImageBitmap(null);
                mFoodDefinition.setDirty(false);
                return mDataMapper.updateByLocalId(mFoodDefinition, mFoodDefinition.getLocalId());
            }
        }
    }

    /**
     * Error handler for the put path. A throwable that is not an HttpError, or is one that does
     * not report isFatalError, resolves to 0 and leaves the row as it is for the next run.
     */
    private class DeleteLocalDefinitionIfFatal implements Func1<Throwable, Single<Integer>> {
        private FoodDefinition mFoodDefinition;

        public DeleteLocalDefinitionIfFatal(FoodDefinition foodDefinition) {
            this.mFoodDefinition = foodDefinition;
        }

        @Override
        public Single<Integer> call(Throwable httpError) {
            if (httpError instanceof HttpError && ((HttpError) httpError).isFatalError()) {
                return mDataMapper.delete(this.mFoodDefinition);
            } else {
                return Single.just(0);
            }
        }
    }

    /**
     * Maps a put response to a local write. For example, {"result":{"id":"42","url_id":"x"}}
     * stores "42" and "x" and cleans the row.
     */
    private class UpdateLocalFoodDefinitionWithRemoteId implements Func1<ApiResponse, Single<Integer>> {
        private FoodDefinition mFoodDefinition;

        public UpdateLocalFoodDefinitionWithRemoteId(FoodDefinition mFoodDefinition) {
            this.mFoodDefinition = mFoodDefinition;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            try {
                String responseBody = apiResponse.getResponseBody();
                Logger.logInfo("Request URL", apiResponse.getRequestUrl());
                Logger.logInfo("Response JSON", responseBody);

                JSONObject json = new JSONObject(responseBody);
                JSONObject resultObject = json.getJSONObject("result");

                // isNull is true for both a missing key and JSON null. In that case the local row
                // is deleted, but only after url_id has been read, so a response without url_id
                // fails parsing first.
                String remoteFoodDefinitionId = resultObject.isNull("id") ? null : resultObject.getString("id");
                String remoteFoodDefinitionUrlId = resultObject.getString("url_id");

                if (remoteFoodDefinitionId == null) {
                    return mDataMapper.delete(mFoodDefinition);
                } else {
                    return mDataMapper.setRemoteIdAndClean(mFoodDefinition, remoteFoodDefinitionId, remoteFoodDefinitionUrlId);
                }
            } catch (JSONException e) {
                Logger.e(e);
                return null;
            }
        }
    }
}
