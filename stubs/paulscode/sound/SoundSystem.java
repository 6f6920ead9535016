// Stand-in for the game's sound library: sound system (host, not part of this project).
package paulscode.sound;

import java.net.URL;

/**
 * Every method is empty and playing always returns false, unlike paulscode, which plays sources on
 * a thread.
 */
public class SoundSystem {

    public SoundSystem() {
    }

    public void cleanup() {
    }

    public boolean playing(String sourceName) {
        return false;
    }

    public void play(String sourceName) {
    }

    public void stop(String sourceName) {
    }

    public void setVolume(String sourceName, float volume) {
    }

    public void setPitch(String sourceName, float pitch) {
    }

    public void backgroundMusic(String sourceName, URL url, String identifier, boolean loop) {
    }

    public void newSource(boolean priority, String sourceName, URL url, String identifier, boolean loop, float x, float y, float z, int attenuation, float distance) {
    }

    public void newStreamingSource(boolean priority, String sourceName, URL url, String identifier, boolean loop, float x, float y, float z, int attenuation, float distance) {
    }

    public void setListenerPosition(float x, float y, float z) {
    }

    public void setListenerOrientation(float lookX, float lookY, float lookZ, float upX, float upY, float upZ) {
    }
}
