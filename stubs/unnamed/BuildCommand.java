// Stand-in for the game's loaded-file holder built by FileSelectionListener (host, not part of this project).
package unnamed;

import java.io.File;

public class BuildCommand
{
    public final Object content;
    public final File file;

    public BuildCommand(Object content, File file)
    {
        this.content = content;
        this.file = file;
    }
}
