package mediacodec;

/** Made-up interface of app/common/DispatchHandler's prepare/getType lambdas (a media3 session manager's). */
public interface ReleasableLoader {
    void prepare();

    int getType();
}
