// Stand-in for the game's file-loading owner of FileSelectionListener (host, not part of this project).
package unnamed;

import java.io.File;

public class NoRenderCommand
{
    public boolean enabled;
    public BuildCommand buildCommand;
    public View view = new View();

    public Object loadFile(File file)
    {
        return null;
    }

    public static class View
    {
        public void refresh()
        {
        }
    }
}
