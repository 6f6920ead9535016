// Stand-in for the game's codec input stream wrapper (host, not part of this project).
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.URL;

public class CodecInputStream extends FilterInputStream {

    final JOrbisUrlCodec codec;
    final URL url;

    public CodecInputStream(JOrbisUrlCodec codec, URL url, InputStream in) {
        super(in);
        this.codec = codec;
        this.url = url;
    }
}
