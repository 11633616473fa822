/*
 * Lets callers read a GET's outcome, the server time and the typed result without knowing the
 * response class.
 */
package velrato.android.common.structure.data.api.response;

import velrato.android.common.structure.data.unit.Timestamp;

/**
 * The result of a GET, with the response's success and the server's timestamp.
 */
public interface ApiGetResponse<ResultType> {

    Timestamp getTimestamp();

    boolean isSuccessful();

    ResultType getResult();
}
