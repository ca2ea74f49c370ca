package history

/** The saved watch position (parcel.ProgressData) under the name the ivi details presenter imports. */
typealias WatchPosition = parcel.ProgressData
