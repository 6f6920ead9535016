// Stand-in for the game's glass step sound (host, not part of this project).
package unnamed;

public class GlassSoundType extends SoundType {
    public GlassSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }
}
