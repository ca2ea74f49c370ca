/*
 * Returns settingsStore.fetchDefault() as is; the key is not used.
 */
package app.channels

val SourceLoader: suspend (String?, ChannelRepository) -> Any? =
    { key: String?, repository: ChannelRepository ->
        repository.settingsStore.fetchDefault()
    }
