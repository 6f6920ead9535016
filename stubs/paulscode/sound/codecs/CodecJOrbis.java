// Stand-in for the game's sound library: Ogg Vorbis codec (host, not part of this project).
package paulscode.sound.codecs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class CodecJOrbis {

    protected URL url;
    protected URLConnection urlConnection;

    protected InputStream openInputStream() throws IOException {
        return this.urlConnection.getInputStream();
    }
}
