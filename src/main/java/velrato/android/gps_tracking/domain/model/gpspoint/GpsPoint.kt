package velrato.android.gps_tracking.domain.model.gpspoint

import java.io.Serializable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

data class GpsPoint(
    val latitude: Double,
    val longitude: Double,
    val altitudeInMeters: Int,
    val timestampSeconds: Long
) : Serializable {
    /**
     * @param toPoint The coordinate to calculate the distance to.
     * @param useAltitude If set to false, it behaves the same as if the altitude would be exactly the same for both points.
     * @return the distance in meters from this [GpsPoint] to the given [toPoint]
     */
    fun distanceTo(toPoint: GpsPoint, useAltitude: Boolean = true): Double {
        // The Earth is treated as a perfect sphere. The altitude, when used, is added to this
        // radius.
        val earthRadius = 6_371_000 // In meters
        // The moments we calculate are yawed, when we 'extend' the latitude and longitude for every meter above
        // sea level we've measured in the altitude.
        val currentYawRad = this.latitude * (PI / 180)
        val currentPitchRad = this.longitude * (PI / 180)
        // With useAltitude false both radii are the plain Earth radius, so a height difference
        // alone yields zero distance.
        val currentRadius = earthRadius + if (useAltitude) this.altitudeInMeters else 0
        val toYawRad = toPoint.latitude * (PI / 180)
        val toPitchRad = toPoint.longitude * (PI / 180)
        val toRadius = earthRadius + if (useAltitude) toPoint.altitudeInMeters else 0
        // Calculate at what x,y,z this point is with the center of the Earth at x,y,z (0,0,0).
        val pointX = currentRadius * cos(currentPitchRad) * cos(currentYawRad)
        val pointY = currentRadius * sin(currentPitchRad) * cos(currentYawRad)
        val pointZ = currentRadius * sin(currentYawRad)
        // Calculate at what x,y,z the to point is with the center of the Earth at x,y,z (0,0,0).
        val toPointX = toRadius * cos(toPitchRad) * cos(toYawRad)
        val toPointY = toRadius * sin(toPitchRad) * cos(toYawRad)
        val toPointZ = toRadius * sin(toYawRad)
        // Now calculate the distance between those two points. Altitude is already used for both points, so we don't
        // apply 'useAltitude' here.
        val distanceX = toPointX - pointX
        val distanceY = toPointY - pointY
        val distanceZ = toPointZ - pointZ
        // This is the straight-line chord through the Earth, not the arc along the surface. For
        // points 1 km apart the two differ by about a micrometre.
        return sqrt(distanceX.pow(2.0) + distanceY.pow(2.0) + distanceZ.pow(2.0))
    }

    companion object {
        private val defaultPoint = GpsPoint(52.36845347932194, 4.8840516603916795, 1, 0)
    }
}
