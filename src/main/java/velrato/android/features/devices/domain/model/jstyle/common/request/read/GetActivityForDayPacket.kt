/*
 * Empty RequestPacket subclass that adds no fields or behaviour of its own.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.read

import velrato.android.libraries.bluetooth.request.RequestPacket

class GetActivityForDayPacket : RequestPacket()
