package playback

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.AesCipherDataSource

/**
 * The cache read factory of the download and playback caches (app/di's ServiceProvider case 12):
 * cached media is stored encrypted with the app's secret key, so each read goes through an
 * AesCipherDataSource over a file source with that key.
 */
class CacheKeyEncoder(private val secretKey: ByteArray) : DataSource.Factory {
    override fun createDataSource(): DataSource = AesCipherDataSource(secretKey, FileDataSource())
}
