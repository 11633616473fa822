/*
 * Loads the social updates stored for one stream type from the local database as an Rx Single
 * list. findByStreamType builds a select-all query filtered on the stream type column and passes
 * it to select, which runs the query and maps the cursor rows to SocialUpdate objects through the
 * injected mapper. mSocialUpdateMapper must be injected before select runs.
 */
package velrato.android.common.structure.domain.db.socialupdate;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class SocialUpdateRepository extends Repository {

    @Inject
    SocialUpdateMapper mSocialUpdateMapper;

    @Inject
    public SocialUpdateRepository() {
    }

    public Single<List<SocialUpdate>> findByStreamType(SocialUpdate.StreamType streamType) {
        // The filter compares the column with streamType.getId(), not the enum itself. A null
        // streamType throws here, before any query is built.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder().selectAll()
                .from(SocialUpdateTable.TABLE)
                .where(SocialUpdateTable.STREAM_TYPE).eq(streamType.getId())
                .build();
        return select(query);
    }

    private Single<List<SocialUpdate>> select(SqlQueryBuilder.SqlQuery query) {
        return new SelectDatabaseOperation(query).get()
                .map(new MapCursorToEntitiesFunction<>(mSocialUpdateMapper));
    }
}
