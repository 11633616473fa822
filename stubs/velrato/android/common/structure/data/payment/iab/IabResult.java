/*
 * Stand-in for the in-app billing helper's result (see IabHelper): a response code and its message.
 */
package velrato.android.common.structure.data.payment.iab;

public class IabResult {
    public static final int RESPONSE_OK = 0;
    public static final int RESPONSE_USER_CANCELED = 1;
    public static final int RESPONSE_ITEM_ALREADY_OWNED = 7;

    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // The message is kept as given, whereas the sample's result appends the response
        // description.
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isFailure() {
        return mResponse != RESPONSE_OK;
    }

    public boolean isCancelled() {
        return mResponse == RESPONSE_USER_CANCELED;
    }

    public boolean isAlreadyOwned() {
        return mResponse == RESPONSE_ITEM_ALREADY_OWNED;
    }

    public boolean isBillingError() {
        return isFailure() && !isCancelled() && !isAlreadyOwned();
    }
}
