// Stand-in for the game's sound library: WAV codec (host, not part of this project).
package paulscode.sound.codecs;

public class CodecWav {
}
