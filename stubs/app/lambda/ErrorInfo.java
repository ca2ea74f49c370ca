package app.lambda;

import androidx.media3.exoplayer.ExoTimeoutException;

/**
 * Stand-in (app/common/DispatchHandler): media3's ExoTimeoutException for the timed-out operation
 * (1, TIMEOUT_OPERATION_RELEASE), which is final in the library and so is held here.
 */
public final class ErrorInfo {
    public final ExoTimeoutException exception;

    public ErrorInfo(int timeoutOperation) {
        this.exception = new ExoTimeoutException(timeoutOperation);
    }
}
