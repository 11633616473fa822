/*
 * Turns each command type into the ASCII text that TNTRSDevice sends to an MC-780, and reads the
 * single reply line (CR LF already stripped by TNTRSDevice) back into resultCode and, for
 * measurements, results. TNTRSCommand.create builds this class, fills the arguments list, and
 * TNTRSDevice later calls toBytes and then, through setResponse, handleResponse. Numeric arguments
 * are clamped and formatted with Locale.ROOT so the decimal point is always '.'.
 */
package velrato.android.features.devices.domain.model.tanita.connection

import velrato.android.logging.Logger
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Handles commands to communicate with MC-780
 */
internal class TNTRSCommandMC780(type: TNTRSCommand.CommandType?) : TNTRSCommand(type!!) {
    override fun toBytes(): ByteArray {
        val command: String = when (type) {
            CommandType.RESET -> "Q"

            // With no argument this sends a bare "M". An argument must be an Int equal to 0 or 1;
            // any other Int throws here, and a non-Int throws in intArgument.
            CommandType.CHANGE_MODE -> {
                if (arguments.size > 0) {
                    val mode = intArgument(0)
                    when (mode) {
                        0 -> {}
                        1 -> {}
                        else -> throw IllegalArgumentException("specified invalid mode")
                    }
                    "M$mode"
                } else {
                    "M"
                }
            }

            CommandType.SET_TARE -> {
                // Works in tenths, flooring and clamping to 0..100 (0.0 to 10.0). For example,
                // 5.67 gives 56 and "D005.6", while 12.34 gives 123, clamped to 100, and "D010.0".
                val tenfold = min(100.0, max(0.0, floor(doubleArgument(0) * 10).roundToLong().toDouble())).toInt()
                String.format(Locale.ROOT, "D0%02d.%d", tenfold / 10, tenfold % 10)
            }

            CommandType.SET_GENDER -> {
                "D1" + TNTRSUserInformation.Gender.fromValue(intArgument(0)).value
            }

            CommandType.SET_FIGURE -> {
                "D2" + TNTRSUserInformation.Figure.fromValue(intArgument(0)).value
            }

            CommandType.SET_HEIGHT -> {
                // Tenths clamped to 900..2499. For example, 170.25 gives 1702 and "D3170.2", while
                // 80.0 gives 800, raised to 900, and "D3090.0".
                val tenfold = min(2499.0, max(900.0, floor(doubleArgument(0) * 10).roundToLong().toDouble())).toInt()
                String.format(Locale.ROOT, "D3%03d.%d", tenfold / 10, tenfold % 10)
            }

            CommandType.SET_AGE -> {
                // Not clamped: 5 becomes "D405", and values of 100 or more produce three digits.
                String.format(Locale.ROOT, "D4%02d", intArgument(0))
            }

            CommandType.SET_ID -> {
                "D5" + stringArgument(0)
            }

            CommandType.START_MEASURE -> "G"

            // Returns an empty array. Since it is not null, processCommand still sends the bare CR
            // LF.
            CommandType.CANCEL -> return ByteArray(0)
        }

        // Kotlin's default charset is UTF-8, so a non-ASCII SET_ID string becomes more than one
        // byte per character.
        return command.toByteArray()
    }

    public override fun handleResponse(responseBytes: ByteArray?) {
        Logger.d("  response: " + String(responseBytes!!))

        // An empty reply leaves resultCode at its previous value, which is FAILURE on a fresh
        // command.
        if (responseBytes.size <= 0) {
            return
        }

        val message = String(responseBytes, 0, responseBytes.size, StandardCharsets.US_ASCII)
        when (type) {
            // These commands are acknowledged with a single "@".
            CommandType.RESET, CommandType.CHANGE_MODE -> {
                resultCode = if (message == "@") {
                    Result.SUCCESS
                } else {
                    Result.WRONG_COMMAND_ID
                }
            }

            // Each setting command follows the same scheme: its echoed code means SUCCESS, the
            // code followed by "!" means RECEIVED_ERROR, and anything else means WRONG_COMMAND_ID.
            CommandType.SET_TARE -> {
                resultCode =
                    if (message == "D0") {
                        Result.SUCCESS
                    } else if (message == "D0!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            CommandType.SET_GENDER -> {
                resultCode =
                    if (message == "D1") {
                        Result.SUCCESS
                    } else if (message == "D1!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            CommandType.SET_FIGURE -> {
                resultCode =
                    if (message == "D2") {
                        Result.SUCCESS
                    } else if (message == "D2!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            CommandType.SET_HEIGHT -> {
                resultCode =
                    if (message == "D3") {
                        Result.SUCCESS
                    } else if (message == "D3!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            CommandType.SET_AGE -> {
                resultCode =
                    if (message == "D4") {
                        Result.SUCCESS
                    } else if (message == "D4!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            CommandType.SET_ID -> {
                resultCode =
                    if (message == "D5") {
                        Result.SUCCESS
                    } else if (message == "D5!") {
                        Result.RECEIVED_ERROR
                    } else {
                        Result.WRONG_COMMAND_ID
                    }
            }

            // The status lines S6, S1, S8 and S7 count as SUCCESS without setting results. Any
            // other line is tried as measurement data, so results is filled only when that parse
            // returns non-null.
            CommandType.START_MEASURE -> {
                if (message == "S6") {
                    Logger.d("  retrieved zero point")
                    resultCode = Result.SUCCESS
                } else if (message == "S1") {
                    Logger.d("  weight is less than 2kg")
                    resultCode = Result.SUCCESS
                } else if (message == "S8") {
                    resultCode = Result.SUCCESS
                } else if (message == "S7") {
                    resultCode = Result.SUCCESS
                } else {
                    Logger.d("  received measurement information")
                    val info = TNTRSMeasurementInformation.parse(responseBytes)
                    if (info != null) {
                        results = arrayListOf(info)
                        resultCode = Result.SUCCESS
                    } else {
                        Logger.d("  received unknown response")
                        resultCode = Result.WRONG_COMMAND_ID
                    }
                }
            }

            // CANCEL ignores the reply and keeps its existing resultCode.
            CommandType.CANCEL -> {}
        }
    }

    companion object
}
