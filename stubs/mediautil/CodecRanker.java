package mediautil;

/**
 * Made-up name for media3 MediaCodecUtil's private ScoreProvider (getScore), as
 * app/common/DispatchHandler implements it (rankCodec); CodecFilter and CodecSelector name it too.
 */
public interface CodecRanker {
    int rankCodec(Object codecInfo);
}
