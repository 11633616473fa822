/*
 * Turns Retrofit responses into domain entities with a JsonModelMapper, for two body shapes:
 * BaseApiResponse with results and GetResponseWithListResult with result. Each shape has one
 * converter, toModelList, that does the work, and the other names only call it. So every one of
 * them throws HttpException on an error response and gives an empty list when the body or its list
 * is missing.
 */
package velrato.android.common.extensions

import retrofit2.HttpException
import retrofit2.Response
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.structure.data.Mapper
import velrato.android.networking.api.response.GetResponseWithListResult

/** The entities of the results of a successful response; an error response throws [HttpException]. */
fun <J : JsonModel, E> Response<out BaseApiResponse<J>>.toModelList(mapper: Mapper.JsonModelMapper<J, E>): List<E> {
    // Checked before the body is read, so an error response never reaches the mapper.
    if (!isSuccessful) throw HttpException(this)
    // Null entries in results are dropped before mapping; for example [a, null, b] gives two
    // entities.
    return mapper.fromJsonModels(body()?.results.orEmpty().filterNotNull())
}

/**
 * Same result and same exception as toModelList, since it only calls it.
 */
fun <J : JsonModel, E> Response<out BaseApiResponse<J>>.mapToList(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

fun <J : JsonModel, E> Response<out BaseApiResponse<J>>.mapResponse(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

fun <J : JsonModel, E> Response<out BaseApiResponse<J>>.mapToModels(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

fun <J : JsonModel, E> Response<out BaseApiResponse<J>>.toModels(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

/** The entities of the result list of a successful response; an error response throws [HttpException]. */
@JvmName("toModelListOfResult")
fun <J : JsonModel, E> Response<out GetResponseWithListResult<J>>.toModelList(mapper: Mapper.JsonModelMapper<J, E>): List<E> {
    if (!isSuccessful) throw HttpException(this)
    return mapper.fromJsonModels(body()?.result.orEmpty())
}

/**
 * The two overload families have the same names and differ only in the generic receiver type,
 * which the JVM erases. Each of these therefore carries its own JvmName so that it gets a distinct
 * method signature.
 */
@JvmName("mapToListOfResult")
fun <J : JsonModel, E> Response<out GetResponseWithListResult<J>>.mapToList(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

@JvmName("mapResponseOfResult")
fun <J : JsonModel, E> Response<out GetResponseWithListResult<J>>.mapResponse(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

@JvmName("mapToModelsOfResult")
fun <J : JsonModel, E> Response<out GetResponseWithListResult<J>>.mapToModels(mapper: Mapper.JsonModelMapper<J, E>): List<E> = toModelList(mapper)

/** The entities of the result list of a response body; no result gives none. */
fun <J : JsonModel, E> GetResponseWithListResult<J>.toModels(mapper: Mapper.JsonModelMapper<J, E>): List<E> =
    mapper.fromJsonModels(result.orEmpty())

/** The entities of JSON models fetched page by page. */
fun <J : JsonModel, E> List<J>.toModel(mapper: Mapper.JsonModelMapper<J, E>): List<E> = mapper.fromJsonModels(this)

