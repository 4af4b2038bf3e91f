package app.download;

/**
 * Where a file download stands. GiftFileDownloader branches on the ordinal: DOWNLOAD_SUCCESS is 2
 * and DOWNLOAD_FAIL is 3.
 */
public enum DownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAIL
}
