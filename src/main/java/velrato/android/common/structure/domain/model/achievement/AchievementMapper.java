/*
 * Builds one Achievement from a single cursor row. The instance mapper and the definition mapper
 * each read that same row, so the row must hold the columns both of them expect. Both sub-mappers
 * are injected fields rather than constructor arguments.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import javax.inject.Inject;

public class AchievementMapper extends Mapper implements Mapper.CursorMapper<Achievement> {

    @Inject
    AchievementInstanceMapper mInstanceMapper;

    @Inject
    AchievementDefinitionMapper mDefinitionMapper;

    /**
     * Field injection fills both sub-mappers after this constructor runs, and fromCursor relies on
     * them being set.
     */
    @Inject
    public AchievementMapper() {
    }

    @Override
    public Achievement fromCursor(Cursor cursor) throws InvalidCursorException {
        // An InvalidCursorException from either sub-mapper propagates without being caught, so no
        // partial Achievement is built.
        AchievementInstance instance = mInstanceMapper.fromCursor(cursor);
        AchievementDefinition definition = mDefinitionMapper.fromCursor(cursor);

        return new Achievement(instance, definition);
    }
}
