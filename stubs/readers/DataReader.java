package readers;

import java.io.IOException;

/** Stand-in for media3's ExtractorInput as the merged Matroska sniffer in app.media.util.Dispatcher reads it. */
public interface DataReader {
    void readFully(byte[] target, int offset, int length) throws IOException;
}
