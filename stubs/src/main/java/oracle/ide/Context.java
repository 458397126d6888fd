// Stand-in for the host IDE's API, not the real one.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * What a command acts on: the selection, the workspace and the project.
 */
public class Context
{
    /** The open workspace and project; the stand-in IDE sets them. */
    static Workspace sWorkspace;
    static Project sProject;

    private final Element[] mSelection;
    private final Workspace mWorkspace;
    private final Project mProject;

    /**
     * A context of the given selection, workspace and project.
     */
    public Context(Element[] selection, Workspace workspace, Project project)
    {
        mSelection = selection;
        mWorkspace = workspace;
        mProject = project;
    }

    /**
     * The context of the open workspace and project, with nothing selected.
     */
    public static Context newIdeContext()
    {
        return new Context(new Element[0], sWorkspace, sProject);
    }

    /** The selected elements. */
    public Element[] getSelection()
    {
        return mSelection;
    }

    /** The workspace, or null. */
    public Workspace getWorkspace()
    {
        return mWorkspace;
    }

    /** The project, or null. */
    public Project getProject()
    {
        return mProject;
    }
}
