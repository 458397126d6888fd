package oracle.adfdtinternal.library.util;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import oracle.adfdt.library.JDevResourceService;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Keeps a project's library dependencies complete.
 */
public class WorkspaceProject
{
    private WorkspaceProject()
    {
    }

    /**
     * Adds to the project each dependency of its ADF library jars that it lacks, then saves it.
     * @param project the project
     * @param workspace the project's workspace
     * @throws IOException if the project can't be saved
     */
    public static void refreshProjectDependenciesCmd(Project project, Workspace workspace)
        throws IOException
    {
        List<URL> libraries = project.getLibraries();
        // The list grows while it is walked, so a dependency that is itself an ADF library jar
        // brings its own dependencies too.
        for (int i = 0; i < libraries.size(); i++)
        {
            JDevResourceService service = new JDevResourceService(libraries.get(i));
            if (service.isADFLibrary())
            {
                for (URL dependency : service.getDependencies())
                {
                    if (!libraries.contains(dependency))
                    {
                        libraries.add(dependency);
                    }
                }
            }
        }
        project.save();
    }
}
