package oracle.adfdt.jdeveloper.library;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Writes the jars and project files of the tests, and runs the start as a user does.
 */
final class Fixtures
{
    static final String HEADER =
        "Extension: ADF Library Design Time\nOwner: ADF Integration (library-team@corp.example)\n";

    /** Writes a jar with this Class-Path (or none) and a library resource of type adfm a path. */
    static URL jar(File dir, String name, String classPath, String... resources) throws IOException
    {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
        if (classPath != null)
        {
            manifest.getMainAttributes().putValue("Class-Path", classPath);
        }
        for (String resource : resources)
        {
            manifest.getEntries().put(resource, new Attributes());
            manifest.getAttributes(resource).putValue("Resource-Type", "adfm");
        }
        File file = new File(dir, name);
        new JarOutputStream(new FileOutputStream(file), manifest).close();
        return file.toURI().toURL();
    }

    /** Writes app.jpr with these libraries. */
    static File project(File dir, URL... libraries) throws IOException
    {
        List<String> lines = new ArrayList<String>();
        for (URL library : libraries)
        {
            lines.add(library.toString());
        }
        return Files.write(new File(dir, "app.jpr").toPath(), lines).toFile();
    }

    /** The libraries of app.jpr. */
    static List<String> libraries(File dir) throws IOException
    {
        return Files.readAllLines(new File(dir, "app.jpr").toPath());
    }

    /** Runs the start in dir, in the language, on the gestures; returns what it prints. */
    static String ide(File dir, String language, String... gestures) throws Exception
    {
        Process ide = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                                         "-Duser.language=" + language, "-Dfile.encoding=UTF-8",
                                         "-cp", System.getProperty("java.class.path"), "oracle.ide.Ide")
            .directory(dir).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (Writer in = new OutputStreamWriter(ide.getOutputStream(), "UTF-8"))
        {
            for (String gesture : gestures)
            {
                in.write(gesture + "\n");
            }
        }
        return new Scanner(ide.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
