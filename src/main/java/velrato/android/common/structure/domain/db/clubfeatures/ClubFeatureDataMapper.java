/*
 * Gives callers Single-returning entry points for writing club features. Each method builds a new
 * database operation object and returns the Single it produces, holding no state between calls.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.operation.DeleteAllClubFeatures;
import velrato.android.common.structure.domain.db.clubfeatures.operation.ReplaceClubFeaturesForClubs;
import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ClubFeatureDataMapper extends DataMapper {

    @Inject
    public ClubFeatureDataMapper() {
        /* Required empty public constructor */
    }

    /**
     * Both the delete and the reinsert for each club happen inside ReplaceClubFeaturesForClubs;
     * this method only creates it and hands back its Single.
     */
    public Single<Integer> replaceForClubs(List<Club> clubs) {
        return new ReplaceClubFeaturesForClubs(clubs).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllClubFeatures().get();
    }
}
