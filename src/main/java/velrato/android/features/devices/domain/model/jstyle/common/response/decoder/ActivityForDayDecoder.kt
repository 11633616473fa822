package velrato.android.features.devices.domain.model.jstyle.common.response.decoder

import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay

/**
 * Decodes the packets of one day's activity totals; each band model lays them out its own way.
 */
abstract class ActivityForDayDecoder : DataPacketDecoder<ActivityForDay>()
