package oracle.adfdtinternal.library.util;

import java.net.URL;

import oracle.adfdt.library.JDevResourceService;
import oracle.ide.model.Project;

/**
 * Questions about a project's library jars.
 */
public class LibraryUtils
{
    private LibraryUtils()
    {
    }

    /**
     * Whether one of the project's library jars is an ADF library jar.
     * @param project the project
     * @param readManifests true to read each jar's manifest for library resources; false to count
     *        any library whose name ends in ".jar" without opening it
     * @return true if the project has an ADF library jar
     */
    public static boolean hasADFJars(Project project, boolean readManifests)
    {
        for (URL library : project.getLibraries())
        {
            if (readManifests ? new JDevResourceService(library).isADFLibrary()
                              : library.getPath().endsWith(".jar"))
            {
                return true;
            }
        }
        return false;
    }
}
