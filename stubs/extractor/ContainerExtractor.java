package extractor;

/** Made-up name for media3's Extractor (the FLAC and MIDI extension extractors of app/common/DispatchHandler). */
public interface ContainerExtractor extends androidx.media3.extractor.Extractor {
}
