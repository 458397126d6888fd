// Stand-in for the host IDE's API, not the real one.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A project: its library URLs, kept in its project file, one URL a line.
 */
public class Project extends Node
{
    private final File mFile;
    private final List<URL> mLibraries = new ArrayList<URL>();

    /**
     * Loads the project file; a missing one is a new empty project.
     */
    public Project(File file) throws IOException
    {
        super(file.toURI().toURL());
        mFile = file;
        if (file.exists())
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                if (!line.trim().isEmpty())
                {
                    mLibraries.add(new URL(line.trim()));
                }
            }
        }
    }

    /** The library URLs, to read and change; save keeps them. */
    public List<URL> getLibraries()
    {
        return mLibraries;
    }

    /** Writes the library URLs to the project file. */
    public void save() throws IOException
    {
        List<String> lines = new ArrayList<String>();
        for (URL library : mLibraries)
        {
            lines.add(library.toString());
        }
        Files.write(mFile.toPath(), lines, StandardCharsets.UTF_8);
    }

    /** The project's name: its file name without the extension. */
    public String toString()
    {
        String name = mFile.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
