/*
 * These tests check the edge cases behind the jobs. lib.jar depends on dep.jar, which depends on
 * base.jar, and all three are ADF library jars. plain.jar names other.jar on its Class-Path but
 * has no resource, so it is not an ADF library jar, and other.jar is never written. Some tests run
 * a separate IDE process; others call the classes and Ide.run inside this JVM.
 */
package oracle.adfdt.jdeveloper.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Arrays;

import oracle.adf.library.rc.LibraryResource;
import oracle.adf.library.rc.ResourceServiceDataInfo;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.jdeveloper.library.datatransfer.ResourceServiceInfo;
import oracle.ide.Ide;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the jobs rest on.
 */
public class RulesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private URL lib;
    private URL plain;

    @Before
    public void writeJars() throws Exception
    {
        dir = tmp.getRoot();
        lib = Fixtures.jar(dir, "lib.jar", "dep.jar", "oracle/app/Model.xml");
        Fixtures.jar(dir, "dep.jar", "base.jar", "d/D.xml");
        Fixtures.jar(dir, "base.jar", null, "b/B.xml");
        plain = Fixtures.jar(dir, "plain.jar", "other.jar");
    }

    @Test
    public void refreshIsDisabledWithoutProjectOrADFLibraryJars() throws Exception
    {
        Fixtures.project(dir, plain);
        String disabled = "Refresh ADF Library Dependencies in app [disabled]\n";
        // "menu view" comes before any project, so its item is disabled. The project menu then has
        // no items. After app.jpr is opened holding only plain.jar, both menus show the item, but
        // disabled, because no library has a resource.
        assertEquals(Fixtures.HEADER + "Refresh ADF Library Dependencies [disabled]\n(no items)\nOpened app\n"
                     + disabled + disabled,
                     Fixtures.ide(dir, "en", "menu view", "menu project", "open app.jpr", "menu view",
                                  "menu project"));
    }

    /** Also: a dependency that is an ADF library jar brings its own; a plain jar's are left. */
    @Test
    public void addRemoveOnlyForADFLibraryJarsAndAddsOnce() throws Exception
    {
        Fixtures.project(dir, plain);
        // notes.txt is a real file that is not a jar, so its menu gets no items.
        new File(dir, "notes.txt").createNewFile();
        String out = Fixtures.ide(dir, "en", "menu plain.jar", "menu notes.txt", "close", "menu lib.jar",
                                  "open app.jpr", "click lib.jar Add to Project...",
                                  "click lib.jar Add to Project...");
        // The lib.jar menu is shown after "close", so both of its items are disabled for lack of a
        // project.
        assertTrue(out, out.startsWith(Fixtures.HEADER + "(no items)\n(no items)\nClosed\n"
                                       + "Add to Project... [disabled]\nRemove from Project [disabled]\n"));
        // plain.jar stays first, and lib.jar appears once despite two clicks. dep.jar and then
        // base.jar are appended because the refresh walks the list as it grows. other.jar is
        // absent because plain.jar has no resource.
        assertEquals(Arrays.asList(plain.toString(), lib.toString(), new URL(lib, "dep.jar").toString(),
                                   new URL(lib, "base.jar").toString()),
                     Fixtures.libraries(dir));
    }

    @Test
    public void resourceWithoutDescriptorGetsNoNode()
    {
        // This resource reports no descriptor, so the recognizer must make no node for it.
        LibraryResource res = new LibraryResource(lib, "a/B.xml", "adfm")
        {
            public URLDescriptor getURLDescriptor()
            {
                return null;
            }
        };
        assertNull(new RSNodeRecognizer().createElement(lib, res));
    }

    @Test
    public void dropReadsWithoutSideEffectsAbortsOnAnUnreadableJarAndNeedsAProject() throws Exception
    {
        Fixtures.project(dir, plain);
        // The path is absolute because this JVM's working directory is not dir, and Ide resolves
        // file names against the working directory.
        gesture("open " + new File(dir, "app.jpr"));
        URLDescriptor desc = new URLDescriptor(new URL("jar:" + lib + "!/oracle/app/Model.xml"));
        ResourceServiceInfo info = new ResourceServiceInfo(new ResourceServiceDataInfo(desc, lib, "adfm"));
        // The NO_SIDE_EFFECTS fetch must return the descriptor and must not add lib.jar, as the
        // last assertion checks.
        assertEquals(desc, info.getData(FetchMode.NO_SIDE_EFFECTS, false));
        try
        {
            // gone.jar is never written, so it cannot be read, and the STANDARD fetch must abort.
            URL gone = new URL(lib, "gone.jar");
            new ResourceServiceInfo(new ResourceServiceDataInfo(desc, gone, "adfm")).getData(FetchMode.STANDARD, false);
            throw new AssertionError("not aborted");
        }
        catch (TransferAbortedException expected)
        {
        }
        gesture("close");
        // With no project open, a STANDARD fetch gives null instead of adding anything.
        assertNull(info.getData(FetchMode.STANDARD, false));
        assertEquals(Arrays.asList(plain.toString()), Fixtures.libraries(dir));
    }

    private static void gesture(String gesture) throws Exception
    {
        // The output is discarded. The opened project persists between calls because Ide keeps it
        // in static fields of Context.
        Ide.run(new BufferedReader(new StringReader(gesture)), new PrintStream(new ByteArrayOutputStream()));
    }
}
