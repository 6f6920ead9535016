// Stand-in for the game's sand step sound (host, not part of this project).
package unnamed;

public class SandSoundType extends SoundType {
    public SandSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }
}
