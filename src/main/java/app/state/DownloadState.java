package app.state;

/**
 * State of a file download shown by the screens; observers branch on the ordinal
 * (0 started, 1 done, 2 failed), so the order stays as it is.
 */
public enum DownloadState {
    DOWNLOADING,
    SUCCESS,
    FAIL
}
