package app.home

import api.client.StreamApiClient
import api.models.Error
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import coroutines.BaseBlockLoader
import torrovo.repository.TorrovoRepository
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.db.playback.PlaybackBlock
import app.error.ErrorMessageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Uses 2 ways to fetch block data
 * from separared api endpoint
 */
class HomeRepository(
    val remoteApi: StreamApiClient,
    val localStore: TorrovoRepository,
    val fallbackApi: StreamApiClient
) : BaseBlockLoader() {

    /**
     * Returns the first non-null block, trying the newer endpoint when its path is non-empty and
     * then the regular one. A null data field from either call counts as a miss.
     */
    suspend fun resolveBlock(block: Block): Result<Block?> {
        val link1 = block.links.fetchNew?.path
        val link2 = block.links.fetch.path

        // The newer endpoint is tried first; the regular one is the fallback.
        if (!link1.isNullOrEmpty()) {
            val f = remoteApi.fetchByUrlF(link1).data as PlaybackBlock?
            // The newer endpoint's data is converted with toBlock before being returned.
            if (f != null) return Result(Status2.SUCCESS, f.toBlock(), null)
        }

        val c = remoteApi.fetchByUrlC(link2).data as Block?
        if (c != null) return Result(Status2.SUCCESS, c, null)

        // Reached only when both endpoints returned no data. The error holds a default-constructed
        // Error.
        return ResultFactory.error(Error(0, 0, null, null))
    }

    fun favorites(vodType: String) =
        PremierSourceLookup(
            vodType = vodType,
            query = null,
            repository = this
        ).run {
            asFlow()
                .assemble(
                    errorMessage = "loadFavorites",
                    produceInline = true
                )
        }

    fun renrovelEntry(promoType: String) = FindVodServiceByName(
        promoType = promoType,
        repository = localStore,
        vodType = promoType
    ).run {
        asFlow()
            .assemble(
                errorMessage = "loadRenrovelEntry",
                produceInline = true
            )
    }

    /**
     * The renrovel screen's list on a pull to refresh (RenrovelViewModel.updateCategories collects
     * it into its items): the favourites of the promo type, as the screen loads them first.
     */
    fun buildCategories(promoType: String) = favorites(promoType)
}
