// Stand-in for the game's sound entry (host, not part of this project).
package unnamed;

import java.net.URL;

public class Component {

    public String soundName;
    public URL soundUrl;

    public Component(String soundName, URL soundUrl) {
        this.soundName = soundName;
        this.soundUrl = soundUrl;
    }
}
