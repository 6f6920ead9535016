// Stand-in for the game's texture pack list (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProfileList {

    private final List profiles = new ArrayList();
    private DayCommand selected;

    public List getProfiles() {
        return this.profiles;
    }

    public boolean select(DayCommand profile) {
        boolean changed = profile != this.selected;
        this.selected = profile;
        return changed;
    }

    public DayCommand getSelected() {
        return this.selected;
    }
}
