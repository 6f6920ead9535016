// Stand-in for the game's file chooser callback (host, not part of this project).
package unnamed;

import java.io.File;

public interface FileChooserCallback
{
    void onFileChosen(File file);
}
