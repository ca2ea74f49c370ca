package tv.torrovo.downloads

/*
 * DownloadsProgressView's byte counts under the names the settings screen gives them: the volume's
 * total, its free and used space, and the part of the used space that downloads take.
 */

var DownloadsProgressView.totalSpace: Long
    get() = totalBytes
    set(value) {
        totalBytes = value
    }

var DownloadsProgressView.freeSpace: Long
    get() = previousBytes
    set(value) {
        previousBytes = value
    }

var DownloadsProgressView.usedSpace: Long
    get() = doneBytes
    set(value) {
        doneBytes = value
    }

var DownloadsProgressView.downloadsSize: Long
    get() = sampleBytes
    set(value) {
        sampleBytes = value
    }
