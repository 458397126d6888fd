/*
 * Each test writes lib.jar and dep.jar into a temporary folder. It then starts the IDE in a
 * separate JVM through Fixtures.ide, feeding it user gestures one line each on standard input.
 * Last, it checks what the IDE printed and the library lines left in app.jpr. lib.jar names
 * dep.jar on its Class-Path and has two adfm resources, and dep.jar has one, so both are ADF
 * library jars.
 */
package oracle.adfdt.jdeveloper.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.adf.library.rc.ResourceServiceDataInfo;
import oracle.adfdt.jdeveloper.library.datatransfer.ResourceServiceInfo;
import oracle.adfdt.jdeveloper.library.resource.LibraryExtensionBundle;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test a job, each run through the start as a user runs it.
 */
public class JobsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private URL lib;
    /**
     * This is the app.jpr content that a refresh should leave: lib.jar, then dep.jar. dep.jar
     * comes from resolving the Class-Path entry against lib.jar's URL, and it must equal the URL
     * that Fixtures.jar returned.
     */
    private List<String> libAndDep;

    @Before
    public void writeJars() throws Exception
    {
        dir = tmp.getRoot();
        // The order of writing does not matter, because no manifest is read until a gesture runs.
        lib = Fixtures.jar(dir, "lib.jar", "dep.jar", "oracle/app/Model.xml", "META-INF/flow.xml");
        libAndDep = Arrays.asList(lib.toString(), Fixtures.jar(dir, "dep.jar", null, "d/D.xml").toString());
    }

    private String ide(String... gestures) throws Exception
    {
        return Fixtures.ide(dir, "en", gestures);
    }

    @Test
    public void startLoadsTheExtensionAndItsViewMenuCommand() throws Exception
    {
        // Ide.start prints the two HEADER lines. With no project open, the View menu must hold
        // just this one item, and it is disabled.
        assertEquals(Fixtures.HEADER + "Refresh ADF Library Dependencies [disabled]\n", ide("menu view"));
    }

    @Test
    public void viewMenuRefreshesTheProject() throws Exception
    {
        Fixtures.project(dir, lib);
        // The label to click includes the project's name, "app". That is the same text that Ide
        // prints as "Opened app".
        String out = ide("open app.jpr", "menu view", "click view Refresh ADF Library Dependencies in app");
        assertTrue(out, out.endsWith("in app [enabled]\nClicked Refresh ADF Library Dependencies in app\n"));
        // The refresh appends dep.jar after the existing lib.jar, so the order is fixed.
        assertEquals(libAndDep, Fixtures.libraries(dir));
    }

    @Test
    public void projectMenuRefreshesTheProject() throws Exception
    {
        Fixtures.project(dir, lib);
        String out = ide("open app.jpr", "click project Refresh ADF Library Dependencies in app");
        assertTrue(out, out.endsWith("Clicked Refresh ADF Library Dependencies in app\n"));
        assertEquals(libAndDep, Fixtures.libraries(dir));
    }

    @Test
    public void addToProjectAddsTheJarAndItsDependencies() throws Exception
    {
        // No app.jpr is written beforehand, so saving after the add must create it. It must list
        // dep.jar as well as lib.jar.
        ide("open app.jpr", "click lib.jar Add to Project...");
        assertEquals(libAndDep, Fixtures.libraries(dir));
    }

    @Test
    public void removeFromProjectRemovesTheJar() throws Exception
    {
        Fixtures.project(dir, lib);
        ide("open app.jpr", "click lib.jar Remove from Project");
        // An empty list means the removal left no library lines at all.
        assertEquals(Arrays.asList(), Fixtures.libraries(dir));
    }

    @Test
    public void catalogShowsANodeForEachLibraryResource() throws Exception
    {
        // The nodes come in path order because the manifest entries are sorted.
        // "META-INF/flow.xml" sorts before "oracle/app/Model.xml", since 'M' comes before 'o'. The
        // columns are the short label, the long label, the tooltip and the icon size.
        assertEquals(Fixtures.HEADER
                     + "flow.xml | META-INF/flow.xml | META-INF/flow.xml (lib.jar) | icon 16x16\n"
                     + "Model.xml | oracle/app/Model.xml | oracle/app/Model.xml (lib.jar) | icon 16x16\n",
                     ide("catalog lib.jar"));
    }

    @Test
    public void dropAddsTheJarAndHandsOnTheDescriptor() throws Exception
    {
        // The descriptor prints as its jar: URL. The hover fetch must not change the project, but
        // the drop must add lib.jar and its dependency.
        String desc = "jar:" + lib + "!/oracle/app/Model.xml\n";
        assertTrue(ide("open app.jpr", "drop lib.jar oracle/app/Model.xml")
                   .endsWith("Hover: " + desc + "Dropped: " + desc));
        assertEquals(libAndDep, Fixtures.libraries(dir));
    }

    @Test
    public void japaneseLocaleShowsJapanese() throws Exception
    {
        Fixtures.project(dir, lib);
        // This test calls Fixtures.ide directly, because the ide helper always passes "en".
        assertEquals("Extension: ADFライブラリ・デザインタイム\nOwner: ADF統合(library-team@corp.example)\n"
                     + "ADFライブラリ依存性のリフレッシュ [disabled]\nOpened app\n"
                     + "appのADFライブラリ依存性のリフレッシュ(A) [enabled]\n"
                     + "プロジェクトに追加(A)... [enabled]\nプロジェクトから削除(R) [enabled]\n",
                     Fixtures.ide(dir, "ja", "menu view", "open app.jpr", "menu project", "menu lib.jar"));
    }

    @Test
    public void publicCallsGiveServiceTypeAndStrings()
    {
        // This runs inside the test JVM and needs no started IDE; a null descriptor is enough to
        // read the service type.
        ResourceServiceInfo info = new ResourceServiceInfo(new ResourceServiceDataInfo(null, lib, "adfm"));
        assertEquals("adfm", info.getMetadata(ResourceServiceInfo.MD_SERVICE_TYPE));
        // The bundle text keeps the '&' mnemonic marker, which the menu labels in the other tests
        // do not show.
        assertEquals("&Add to Project...", LibraryExtensionBundle.res("ADD_TO_PROJECT_MENU_CMD_STR"));
        assertEquals("Refresh &ADF Library Dependencies in App",
                     LibraryExtensionBundle.format("REFRESH_MENU_CMD_STR", "App"));
    }
}
