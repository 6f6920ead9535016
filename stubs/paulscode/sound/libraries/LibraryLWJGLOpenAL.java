// Stand-in for the game's sound library: OpenAL output (host, not part of this project).
package paulscode.sound.libraries;

public class LibraryLWJGLOpenAL {
}
