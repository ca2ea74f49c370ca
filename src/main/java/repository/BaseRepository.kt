package repository

import api.models.Error
import app.result.Result
import app.result.ResultFactory
import kotlinx.serialization.json.Json

/**
 * Base of the API repositories: holds the Json that decodes error bodies and builds the Results
 * that every call ends in.
 */
abstract class BaseRepository(val json: Json) {

    /** A failure with the given text; the code stays at Error's default, 404. */
    fun <T> error(message: String): Result<T> = ResultFactory.error(Error(0, 2, message))

    /*
     * The subclasses (repository/TvRepository, api/repository and app/api ApiRepository, app/profile/ProfileApi,
     * app/ads/api/AdApiClient) call the two results under these names too.
     */
    fun <T> successResult(data: T): Result<T> = success(data)

    fun <T> toResult(data: T): Result<T> = success(data)

    fun <T> bodyResult(data: T): Result<T> = success(data)

    fun <T> errorResult(message: String): Result<T> = error(message)

    companion object {
        /** The body of a successful response, handed back as it is. */
        @JvmStatic
        fun <T> success(data: T): Result<T> = ResultFactory.success(data)

        @JvmStatic
        fun <T> error(owner: BaseRepository, message: String): Result<T> = owner.error(message)
    }
}
