package velrato.android.common.structure.data.session;

import rx.Single;

/**
 * Implemented per application to clear its own session state.
 */
public interface SessionHandler {

    /**
     * Performs the logout actions of the application.
     * @return a Single which confirms that the logout actions have been processed.
     */
    Single logout();
}
