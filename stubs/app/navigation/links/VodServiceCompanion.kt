package app.navigation.links

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager


/**
 * Api33Ext5JavaImpl.mMeasurementManager (private): the MeasurementManager that the futures hand on to.
 */
val MeasurementManagerFutures.delegate: MeasurementManager
    get() = javaClass.getDeclaredField("mMeasurementManager").apply { isAccessible = true }.get(this) as MeasurementManager
