package oracle.adfdt.library;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.services.URLDescriptor;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Adds library jars to projects and removes them.
 */
public class JDevJarUtils
{
    private JDevJarUtils()
    {
    }

    /**
     * Adds the jar to the context's project, or removes it, then saves the project.
     * @param context the context whose project is changed
     * @param jar the jar's URL
     * @param add true to add the jar (once), false to remove it
     * @param desc the descriptor of what was chosen: the jar, or one of its resources
     * @param newJar whether the jar was just made; both callers pass false
     * @param performRefresh whether to add the dependencies of the project's ADF library jars too
     * @return true when done; false with no project, when the jar to add can't be read (nothing
     *         is changed then), or when the project can't be saved
     */
    public static boolean projectCommand(Context context, URL jar, boolean add, URLDescriptor desc,
                                         boolean newJar, boolean performRefresh)
    {
        Project project = context.getProject();
        if (project == null)
        {
            return false;
        }
        List<URL> libraries = project.getLibraries();
        if (add)
        {
            if (!new JDevResourceService(jar).isReadable())
            {
                return false;
            }
            if (!libraries.contains(jar))
            {
                libraries.add(jar);
            }
        }
        else
        {
            libraries.remove(jar);
        }
        try
        {
            if (performRefresh)
            {
                WorkspaceProject.refreshProjectDependenciesCmd(project, context.getWorkspace());
            }
            else
            {
                project.save();
            }
            return true;
        }
        catch (IOException e)
        {
            Logger.getLogger(JDevJarUtils.class.getName()).log(Level.WARNING, String.valueOf(project), e);
            return false;
        }
    }
}
