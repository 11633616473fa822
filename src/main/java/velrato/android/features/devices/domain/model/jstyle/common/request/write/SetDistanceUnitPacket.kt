/*
 * Empty RequestPacket subclass with no fields or behaviour of its own.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.request.RequestPacket

class SetDistanceUnitPacket : RequestPacket()
