/*
 * An rx Func1 that turns a list of JSON models into a list of entities by handing the whole list
 * to the mapper's fromJsonModels. It holds no state beyond the mapper, so it can be passed to map
 * on a Single or an Observable.
 */
package velrato.android.common.structure.data.api.jsonModel;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.structure.data.Mapper;

import java.util.List;

import rx.functions.Func1;

public class MapJsonModelsToEntities<JsonModelType extends JsonModel, Entity> implements Func1<List<JsonModelType>, List<Entity>> {

    Mapper.JsonModelMapper<JsonModelType, Entity> mJsonModelMapper;

    public MapJsonModelsToEntities(Mapper.JsonModelMapper<JsonModelType, Entity> jsonModelMapper) {
        mJsonModelMapper = jsonModelMapper;
    }

    @Override
    public List<Entity> call(List<JsonModelType> jsonModels) {
        return mJsonModelMapper.fromJsonModels(jsonModels);
    }
}
