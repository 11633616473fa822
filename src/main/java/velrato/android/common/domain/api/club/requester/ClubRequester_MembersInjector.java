package velrato.android.common.domain.api.club.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.domain.api.club.response.ClubV0SingleApiResponseParser;
import velrato.android.common.structure.domain.model.club.ClubMapper;

/**
 * Static setters that write the injected fields straight onto a ClubRequester. They need those
 * fields to be non-private and in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ClubRequester_MembersInjector implements MembersInjector<ClubRequester> {
    @InjectedFieldSignature
    public static void injectApiResponseParser(ClubRequester clubRequester, ClubV0ApiResponseParser clubV0ApiResponseParser) {
        // Assigns without a null check, so whatever the provider gave is stored as is.
        clubRequester.apiResponseParser = clubV0ApiResponseParser;
    }

    @InjectedFieldSignature
    public static void injectClubMapper(ClubRequester clubRequester, ClubMapper clubMapper) {
        clubRequester.clubMapper = clubMapper;
    }

    @InjectedFieldSignature
    public static void injectSingleApiResponseParser(ClubRequester clubRequester, ClubV0SingleApiResponseParser clubV0SingleApiResponseParser) {
        clubRequester.singleApiResponseParser = clubV0SingleApiResponseParser;
    }

    @InjectedFieldSignature
    public static void injectUserDetails(ClubRequester clubRequester, UserDetails userDetails) {
        clubRequester.userDetails = userDetails;
    }
}
