/*
 * Extends the sound library's CodecJOrbis so its input stream is a CodecInputStream built from
 * this codec, its url and the URL connection's stream.
 */
package unnamed;

import paulscode.sound.codecs.CodecJOrbis;

import java.io.IOException;
import java.io.InputStream;

public class JOrbisUrlCodec extends CodecJOrbis {
    public JOrbisUrlCodec() {
    }

    @Override
    protected InputStream openInputStream() throws IOException {
        return new CodecInputStream(this, url, urlConnection.getInputStream());
    }
}
