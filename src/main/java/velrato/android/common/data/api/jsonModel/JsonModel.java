package velrato.android.common.data.api.jsonModel;

/*
 * An interface that should be implemented by json model classes used to communicate with the api
 * Note that these objects should never be used outside of the data layer, and any data transformation should only happen in mappers
 */

public interface JsonModel {
}
