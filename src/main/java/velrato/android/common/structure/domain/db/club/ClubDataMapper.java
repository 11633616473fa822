/*
 * Writes club data into the local database. A single club from the v1 JSON model is inserted
 * directly, while lists of Club objects are replaced, or have their data deleted, through
 * asynchronous operations returned as Single. Before a replace, the primary club stored in
 * preferences is refreshed if the list contains it.
 */
package velrato.android.common.structure.domain.db.club;

import android.content.ContentValues;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.db.club.operation.DeleteAllClubRelated;
import velrato.android.common.structure.domain.db.club.operation.DeleteAllClubs;
import velrato.android.common.structure.domain.db.club.operation.ReplaceClubs;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ClubDataMapper extends DataMapper {

    @Inject ClubJsonModelMapper mClubJsonModelMapper;
    @Inject IClubPrefsDataMapper mClubPrefsDataMapper;

    @Inject
    public ClubDataMapper() {
    }

    /**
     * Changes the passed model in place before mapping it, so the caller sees the rewritten
     * printLogo.
     */
    public boolean insert(ClubV1JsonModel clubModel) {
        // A print logo that does not contain "http" is treated as a relative name and prefixed
        // with the host and thumbnail path. For example, "abc.png" becomes host +
        // "/thumb/clubapplogo/l/abc.png".
        if (clubModel.printLogo != null && !clubModel.printLogo.contains("http")) {
            clubModel.printLogo = VelratoAppBase.instance.getHostnameStatic() + "/thumb/clubapplogo/l/" + clubModel.printLogo;
        }

        ContentValues contentValues = mClubJsonModelMapper.toContentValues(clubModel);

        long id = VelratoAppBase.instance.getWritableDatabase().insert(ClubTable.TABLE, ClubTable.REMOTE_ID, contentValues);
        // insert returns -1 when the row cannot be written, for example when a NOT NULL column is
        // missing, so true means a row was added.
        return id != -1;
    }

    public Single<Integer> replace(List<Club> clubs) {
        // Preferences are updated at call time, before the replace operation is even created.
        updatePrimaryClubPrefsIfContainsPrimaryClub(clubs);
        return new ReplaceClubs(clubs).get();
    }

    public void updatePrimaryClubPrefsIfContainsPrimaryClub(List<Club> clubs) {
        for (Club club : clubs) {
            // Compares remote ids, so the preference update fires for each club in the list whose
            // id equals the stored primary club id.
            if (club.getRemoteId() == VelratoAppBase.prefs.getPrimaryClubId()) {
                mClubPrefsDataMapper.updatePrimaryClubPrefs(club);
            }
        }
    }

    public Single<Integer> deleteAllClubRelated(List<Club> clubs) {
        return new DeleteAllClubRelated(clubs).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllClubs().get();
    }
}
