/*
 * Runs three repository lookups for the same club id, and once all three have emitted, attaches
 * the features and home screen settings to the club. It then records the club as primary in prefs
 * and emits it. If any lookup fails, zip fails before the prefs are written.
 */
package velrato.android.common.structure.domain.multiclub;

import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureRepository;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsRepository;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Use case that loads a club together with its features and custom home screen settings
 * and makes it the primary club.
 */
public class SwitchClub {

    @Inject IClubPrefsDataMapper mClubPrefsDataMapper;

    @Inject ClubRepository mClubRepository;
    @Inject ClubFeatureRepository mClubFeatureRepository;
    @Inject CustomHomeScreenSettingsRepository mCustomHomeScreenSettingsRepository;

    @Inject
    public SwitchClub() {

    }

    /**
     * Nothing runs until subscription. subscribeOn moves the lookups and the prefs write onto the
     * IO scheduler, and observeOn only moves delivery of the result to the main thread.
     */
    public Single<Club> get(long clubId) {
        return switchTo(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<Club> switchTo(long clubId) {
        return Single.zip(
                mClubRepository.findById(clubId),
                mClubFeatureRepository.findByClubId(clubId),
                mCustomHomeScreenSettingsRepository.findByClubId(clubId),
                new ZipSwitchClubAction());
    }

    /**
     * An inner class so that it can reach the outer instance's injected prefs mapper.
     */
    class ZipSwitchClubAction implements Func3<Club, List<ClubFeature>, CustomHomeScreenSettings, Club> {
        @Override
        public Club call(Club club, List<ClubFeature> clubFeatures, CustomHomeScreenSettings settings) {
            // Features and settings are attached before switchPrimaryClub, so the club passed to
            // the prefs mapper already carries them.
            club.setFeatures(clubFeatures);
            club.setCustomHomeScreenSettings(settings);

            switchPrimaryClub(club);

            return club;
        }

        private void switchPrimaryClub(Club club) {
            mClubPrefsDataMapper.updatePrimaryClubPrefs(club);
        }
    }
}
