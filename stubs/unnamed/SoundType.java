// Stand-in for the game's block step sound (host, not part of this project).
package unnamed;

public class SoundType {
    public final String name;
    public final float volume;
    public final float pitch;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }

    public String getStepSound() {
        return "step." + this.name;
    }

    public String getPlaceSound() {
        return this.getStepSound();
    }
}
