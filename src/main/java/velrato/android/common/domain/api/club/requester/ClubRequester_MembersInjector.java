/*
 * Sets four dependencies on an existing ClubRequester: the list response parser, the single-item
 * response parser, the club mapper and the user details. injectMembers pulls one value from each
 * stored provider and hands it to a static setter. ClubRequester_Factory.get() calls those same
 * static setters after creating a requester. The API client is not among the fields set here; only
 * the factory sets it, through ApiRequester_MembersInjector.
 */
package velrato.android.common.domain.api.club.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.domain.api.club.response.ClubV0SingleApiResponseParser;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClubRequester_MembersInjector implements MembersInjector<ClubRequester> {
  /**
   * Final providers fixed by the constructor; each is asked for a value once per injectMembers
   * call.
   */
  private final Provider<ClubV0ApiResponseParser> clubV0ApiResponseParserProvider;
  private final Provider<ClubMapper> clubMapperProvider;
  private final Provider<ClubV0SingleApiResponseParser> clubV0SingleApiResponseParserProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public ClubRequester_MembersInjector(Provider<ClubV0ApiResponseParser> clubV0ApiResponseParserProvider, Provider<ClubMapper> clubMapperProvider, Provider<ClubV0SingleApiResponseParser> clubV0SingleApiResponseParserProvider, Provider<UserDetails> userDetailsProvider) {
    this.clubV0ApiResponseParserProvider = clubV0ApiResponseParserProvider;
    this.clubMapperProvider = clubMapperProvider;
    this.clubV0SingleApiResponseParserProvider = clubV0SingleApiResponseParserProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and passes the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<ClubRequester> create(Provider<ClubV0ApiResponseParser> clubV0ApiResponseParserProvider, Provider<ClubMapper> clubMapperProvider, Provider<ClubV0SingleApiResponseParser> clubV0SingleApiResponseParserProvider, Provider<UserDetails> userDetailsProvider) {
    return new ClubRequester_MembersInjector(clubV0ApiResponseParserProvider, clubMapperProvider, clubV0SingleApiResponseParserProvider, userDetailsProvider);
  }

  /**
   * The assignment order here is parser, mapper, single parser, user details, which is not the
   * order ClubRequester_Factory.get() uses; each setter writes only its own field.
   */
  @Override
  public void injectMembers(ClubRequester instance) {
    injectApiResponseParser(instance, clubV0ApiResponseParserProvider.get());
    injectClubMapper(instance, clubMapperProvider.get());
    injectSingleApiResponseParser(instance, clubV0SingleApiResponseParserProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * Each static setter assigns one field directly with no null check, so the field must be
     * reachable from this package; the annotation names the field it writes.
     */
    @InjectedFieldSignature("velrato.android.common.domain.api.club.requester.ClubRequester.apiResponseParser")
    public static void injectApiResponseParser(ClubRequester clubRequester, ClubV0ApiResponseParser clubV0ApiResponseParser) {
        clubRequester.apiResponseParser = clubV0ApiResponseParser;
    }

    @InjectedFieldSignature("velrato.android.common.domain.api.club.requester.ClubRequester.clubMapper")
    public static void injectClubMapper(ClubRequester clubRequester, ClubMapper clubMapper) {
        clubRequester.clubMapper = clubMapper;
    }

    @InjectedFieldSignature("velrato.android.common.domain.api.club.requester.ClubRequester.singleApiResponseParser")
    public static void injectSingleApiResponseParser(ClubRequester clubRequester, ClubV0SingleApiResponseParser clubV0SingleApiResponseParser) {
        clubRequester.singleApiResponseParser = clubV0SingleApiResponseParser;
    }

    @InjectedFieldSignature("velrato.android.common.domain.api.club.requester.ClubRequester.userDetails")
    public static void injectUserDetails(ClubRequester clubRequester, UserDetails userDetails) {
        clubRequester.userDetails = userDetails;
    }
}
