/*
 * Wrappers that let callers such as Java code call the top-level extension functions as plain
 * functions, plus a few view helpers. Each member forwards to one extension and adds no logic,
 * except inflateStub and getBottomInset, which work on the view and the resources directly.
 */
package velrato.android.common.extensions

import android.content.Context
import android.database.Cursor
import android.view.View
import android.view.ViewStub
import retrofit2.Response
import velrato.android.networking.api.response.GetResponseWithListResult
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp

/** The extension functions in the call form that the older callers use. */
object ExtensionsUtils {
    /**
     * Both forms return 0 for a zero divisor: divide(1, 0) gives 0.0 rather than Infinity; divide
     * returns a Double, ratio and toFraction a Float.
     */
    fun divide(dividend: Number, divisor: Number): Double = dividend.divideBy(divisor)

    fun ratio(value: Number, total: Number): Float = value.dividedBy(total)

    fun toFraction(value: Number, total: Number): Float = value.toFraction(total)

    fun <T : Comparable<T>> clamp(value: T, min: T, max: T): T = value.clamp(min, max)

    fun <T> valueIfTrue(condition: Boolean, value: T): T? = condition.valueIfTrue(value)

    /**
     * Gives ifTrue when condition is true and null otherwise, so a caller can leave an optional
     * resource unset.
     */
    fun getResIdOrNull(condition: Boolean, ifTrue: Int): Int? = condition.valueIfTrue(ifTrue)

    fun formatDecimals(value: Number, decimals: Int = 2): String = value.formatDecimals(decimals)

    fun formatDecimal(value: Number): String = value.formatDecimal()

    fun roundToDecimals(value: Double, decimals: Int = 2): Double = value.roundToDecimals(decimals)

    fun roundToDecimals(value: Float, decimals: Int = 2): Float = value.roundToDecimals(decimals)

    /**
     * true becomes 1 and false 0.
     */
    fun toJsonValue(value: Boolean): Int = value.booleanToInt()

    fun toUnixSeconds(timestamp: Timestamp): Long = timestamp.seconds

    fun execute(query: SqlQueryBuilder.SqlQuery): Cursor = query.execute()

    fun <T> mapToList(cursor: Cursor, mapper: Mapper.CursorMapper<T>): List<T> = cursor.mapToList(mapper)

    fun <J : JsonModel, E> toModelList(response: Response<out BaseApiResponse<J>>, mapper: Mapper.JsonModelMapper<J, E>): List<E> =
        response.toModelList(mapper)

    fun <J : JsonModel, E> mapResponseToList(response: Response<out BaseApiResponse<J>>, mapper: Mapper.JsonModelMapper<J, E>): List<E> =
        response.toModelList(mapper)

    /**
     * The JvmName keeps the two mapResponseToList overloads apart on the JVM, since after erasure
     * both take a Response and a mapper and would clash.
     */
    @JvmName("mapResultResponseToList")
    fun <J : JsonModel, E> mapResponseToList(response: Response<out GetResponseWithListResult<J>>, mapper: Mapper.JsonModelMapper<J, E>): List<E> =
        response.toModelList(mapper)
}

object UIExtensionsUtils {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()

    fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

    /** Inflates the stub once; a stub already replaced by its layout is left alone. */
    fun inflateStub(stub: ViewStub) {
        // An inflated stub removes itself from its parent, so a null parent marks one already
        // inflated; ViewStub.inflate throws in that state.
        if (stub.parent != null) stub.inflate()
    }

    /** The height of the navigation bar that draws over the bottom of the screen. */
    fun getBottomInset(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and the inset is then
        // 0.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
