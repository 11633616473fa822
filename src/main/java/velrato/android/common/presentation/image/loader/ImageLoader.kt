/*
 * Builds each image url as the host name, then the size folder, then the file key, and loads that
 * url through the inherited loader. Every getImageUrl and buildImageUrl overload ends in the first
 * getImageUrl. The JvmName annotations keep the String and nullable String overloads apart on the
 * JVM, where both would otherwise have the same signature.
 */
package velrato.android.common.presentation.image.loader

import android.content.Context
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.injection.qualifier.Application
import velrato.android.common.structure.presentation.imageloader.ImageLoaderBuilder
import javax.inject.Inject

/**
 * The older image loader joined with the image urls of the server: an image is named by its file
 * key and fetched in one of the sizes of [ImageQualityPath].
 */
class ImageLoader @Inject constructor(@Application context: Context) :
    velrato.android.common.structure.presentation.imageloader.ImageLoader(context) {

    val urlProvider = UrlProvider()

    fun getImageUrl(bitmapId: String?, imageQualityPath: ImageQualityPath): String =
        urlProvider.baseUrl + imageQualityPath.path + bitmapId.orEmpty()

    @JvmName("getImageUrlOfFileKey")
    fun getImageUrl(fileKey: String, path: ImageQualityPath): String = getImageUrl(bitmapId = fileKey, imageQualityPath = path)

    fun buildImageUrl(id: String?, size: ImageQualityPath): String = getImageUrl(id, size)

    @JvmName("buildImageUrlOfUrl")
    fun buildImageUrl(url: String, path: ImageQualityPath): String = getImageUrl(url, path)

    fun load(fileKey: String, path: ImageQualityPath): ImageLoaderBuilder = load(getImageUrl(fileKey, path))

    class UrlProvider {
        // Read from the app instance on every call and never kept.
        val baseUrl: String
            get() = VelratoAppBase.instance.hostname
    }
}
