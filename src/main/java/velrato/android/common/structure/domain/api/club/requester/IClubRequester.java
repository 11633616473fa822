/*
 * Contract for fetching the club list as a single asynchronous result, which ClubRequester
 * fulfils.
 */
package velrato.android.common.structure.domain.api.club.requester;

import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

import rx.Single;

public interface IClubRequester {

    Single<List<Club>> get();
}
