package mediautil;

/** Another name of CodecRanker (app/common/DispatchHandler's codec score lambdas). */
public interface CodecFilter extends CodecRanker {
}
