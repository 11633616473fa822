package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Empty RequestPacket subclass that adds nothing to its parent.
 */
class SetUserSettingsPacket : RequestPacket()
