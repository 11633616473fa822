/*
 * ImageApiRepository builds it by hand from the answer's filename.
 */
package velrato.android.common.domain.api.image

/**
 * The server's answer to an uploaded picture: the file name it is stored under.
 */
class ImageUploadResponse(val result: Result) {

    class Result(val filename: String)
}
