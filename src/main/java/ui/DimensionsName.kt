package ui

/** The dp conversions (serial.unsigned.EmptySerializers: toPx), as DispatchLambda calls them. */
typealias Dimensions = serial.unsigned.EmptySerializers
