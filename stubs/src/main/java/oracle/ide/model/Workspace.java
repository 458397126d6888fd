// Stand-in for the host IDE's API, not the real one.
package oracle.ide.model;

import java.io.File;

/**
 * The workspace: the folder of the open project.
 */
public class Workspace
{
    private final File mFolder;

    /** The workspace of the folder. */
    public Workspace(File folder)
    {
        mFolder = folder;
    }

    /** The folder's name. */
    public String toString()
    {
        return mFolder.getName();
    }
}
