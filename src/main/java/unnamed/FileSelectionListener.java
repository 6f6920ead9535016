/*
 * When the owning command is enabled, loads the chosen file into a new BuildCommand on the owner
 * and refreshes the owner's view.
 */
package unnamed;

import java.io.File;

class FileSelectionListener implements FileChooserCallback
{
    final NoRenderCommand owner;

    FileSelectionListener(NoRenderCommand owner)
    {
        this.owner = owner;
    }

    public void onFileChosen(File file)
    {
        if (!this.owner.enabled)
        {
            return;
        }

        this.owner.buildCommand = new BuildCommand(this.owner.loadFile(file), file);
        this.owner.view.refresh();
    }
}
