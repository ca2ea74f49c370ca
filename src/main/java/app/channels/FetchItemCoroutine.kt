package app.channels

suspend fun fetchItemCoroutine(index: Int, identifier: Any?, repo: ChannelRepository): Any? {
    // identifier must be a String; the lookup uses only index.
    identifier as String
    return repo.settingsStore.fetchByIndex(index)
}
