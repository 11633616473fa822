/*
 * Uploads every food barcode that the repository reports as unsynced, one PUT per barcode, and
 * marks each barcode clean once its request has succeeded. call loads the unsynced list. The inner
 * function turns each barcode into its own chain: it looks up the food definition by the barcode's
 * local food id, sends the PUT when that definition has a URL id, and then marks the barcode clean
 * through the data mapper. All the per-barcode chains go to the requester together. The combined
 * result reaches an OnSuccessLogTime handler with a finish message, and any error reaches
 * OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class SendUnsyncedFoodBarcodes implements Single.OnSubscribe<Long> {

    @Inject
    FoodBarcodeRepository mRepository;
    @Inject
    FoodBarcodeRequester mRequester;
    @Inject
    FoodBarcodeDataMapper mDataMapper;
    @Inject
    FoodDefinitionRepository mFoodDefinitionRepository;

    @Inject
    public SendUnsyncedFoodBarcodes() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // Both handlers are given the caller's subscriber, and the upload's outcome reaches it
        // only through them.
        OnSuccessLogTime onSuccess = new OnSuccessLogTime(singleSubscriber, "unsynced food barcodes synced");
        OnSyncError onError = new OnSyncError(singleSubscriber);

        // Nothing runs until this subscribe. The flatMap waits for the unsynced list before it
        // builds any request.
        mRepository.findUnSynced()
                .flatMap(new SendFoodBarcodesAsPutRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendFoodBarcodesAsPutRequests implements Func1<List<FoodBarcode>, Single<Number>> {

        @Override
        public Single<Number> call(List<FoodBarcode> foodPortions) {
            // Each barcode gets its own chain, and this method does not subscribe to any of them.
            // They are combined by executeMultipleRequests, so an empty list of barcodes gives an
            // empty list of singles.
            List<Single<Integer>> singles = createRequestSingles(foodPortions);
            return mRequester.executeMultipleRequests(singles);
        }

        private List<Single<Integer>> createRequestSingles(List<FoodBarcode> foodPortions) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < foodPortions.size(); i++) {
                singles.add(createRequestSingle(foodPortions.get(i)));
            }
            return singles;
        }

        private Single<Integer> createRequestSingle(FoodBarcode barcode) {

            // The PUT needs the stored definition, so the barcode's local food id is resolved to
            // that definition first.
            return mFoodDefinitionRepository.findByLocalId(barcode.getLocalFoodId())
                    .flatMap(new PutFoodBarcodeAction(barcode));
        }

        private class PutFoodBarcodeAction implements Func1<FoodDefinition, Single<Integer>> {

            private FoodBarcode mFoodBarcode;

            public PutFoodBarcodeAction(FoodBarcode foodPortion) {
                mFoodBarcode = foodPortion;
            }

            @Override
            public Single<Integer> call(FoodDefinition foodDefinition) {
                Single<Integer> response;
                // When the definition has no URL id, no request is sent. The chain emits 0 and the
                // barcode is never marked clean, so it stays as it was.
                if (foodDefinition.getUrlId() == null) {
                    response = Single.just(0);
                } else {
                    // The barcode is marked clean only after the PUT succeeds. If the request
                    // errors, CleanFoodBarcode never runs and the error travels up the chain.
                    response = mRequester.put(mFoodBarcode, foodDefinition)
                            .flatMap(new CleanFoodBarcode(mFoodBarcode));
                }

                return response;
            }
        }

        private class CleanFoodBarcode implements Func1<ApiResponse, Single<Integer>> {

            private FoodBarcode mFoodBarcode;

            public CleanFoodBarcode(FoodBarcode FoodBarcode) {
                mFoodBarcode = FoodBarcode;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                return updateLocalFoodBarcodeWithRemoteId(response);
            }

            /**
             * The response is not read. The result is whatever Integer setFoodBarcodeClean emits
             * for this one barcode.
             */
            protected Single<Integer> updateLocalFoodBarcodeWithRemoteId(ApiResponse response) {
                return mDataMapper.setFoodBarcodeClean(mFoodBarcode);
            }
        }

    }
}
