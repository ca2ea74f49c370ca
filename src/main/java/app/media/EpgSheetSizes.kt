package app.media

import serial.unsigned.EmptySerializers

/**
 * Bottom paddings of the programme-guide sheet's list (EpgRelatedFragment): on tablets the sheet
 * opens as a fixed-height panel, on phones the system bar insets are added to the phone value.
 */
object EpgSheetSizes {
    @JvmStatic
    val tabletBottomPadding: Lazy<Int> = lazy { EmptySerializers.dpToPx(16) }

    @JvmStatic
    val phoneBottomPadding: Lazy<Int> = lazy { EmptySerializers.dpToPx(16) }
}
