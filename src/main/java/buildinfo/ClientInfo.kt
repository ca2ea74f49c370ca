package buildinfo

/**
 * What the client tells the server about itself beside the app's version (ServiceProvider's
 * "X-Client-Version" header): the version of the server API it speaks (api/json/v3). A guess: the
 * first commit names no value.
 */
object ClientInfo {
    const val version: Int = 3
}
