/*
 * Replaces the stored club features of each given club. For every club, executeForItem deletes the
 * club_feature rows with that club's remote id. It then inserts one row for each ClubFeature from
 * getFeatures, converted by the injected mapper.
 */
package velrato.android.common.structure.domain.db.clubfeatures.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureTable;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;
import velrato.android.common.structure.injection.component.DatabaseComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * For each given club, deletes the stored ClubFeatures of that club and inserts
 * the ClubFeatures the club currently contains.
 */
public class ReplaceClubFeaturesForClubs extends AsyncDatabaseListTransaction<Club> {

    @Inject ClubFeatureMapper mClubFeatureMapper;

    /**
     * Injection happens here, so mClubFeatureMapper is ready before any club is processed.
     */
    public ReplaceClubFeaturesForClubs(List<Club> clubs) {
        super(clubs);

        DatabaseComponent databaseComponent = DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build();

        databaseComponent.inject(this);
    }

    /**
     * The count returned covers inserted features only; the number of rows removed by the delete
     * is not reported.
     */
    @Override
    protected int executeForItem(Club club) {
        deleteClubFeatures(club);

        return insertClubFeatures(club);
    }

    private void deleteClubFeatures(Club club) {
        long clubId = club.getRemoteId();

        getDatabase().delete(ClubFeatureTable.TABLE, getWhereClauseById(ClubFeatureTable.CLUB_ID, clubId), getWhereArgsById(clubId));
    }

    /**
     * Counts only inserts that return a positive row id, so three features with one failed insert
     * give 2. An empty feature list still clears the club's old rows and returns 0. getFeatures
     * must not return null, because the loop would throw.
     */
    private int insertClubFeatures(Club club) {
        int inserted = 0;
        List<ClubFeature> clubFeatures = club.getFeatures();
        for (ClubFeature clubFeature : clubFeatures) {
            if (insertClubFeature(clubFeature) > 0) {
                inserted++;
            }
        }

        return inserted;
    }

    private long insertClubFeature(ClubFeature clubFeature) {
        return getDatabase().insert(ClubFeatureTable.TABLE, null, mClubFeatureMapper.toContentValues(clubFeature));
    }
}
