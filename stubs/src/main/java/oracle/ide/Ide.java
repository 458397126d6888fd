// Stand-in for the host IDE, not the real one: its main plays the IDE's part for this extension,
// one user gesture a line from standard input.
package oracle.ide;

import java.awt.datatransfer.DataFlavor;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.library.rc.LibraryResource;
import oracle.adf.library.rc.ResourceServiceConstants;
import oracle.adf.library.rc.ResourceServiceDataInfo;
import oracle.adf.rc.resource.Resource;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferAbortedException;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.rescat2.model.RCRecognizer;
import oracle.jdeveloper.rescat2.nodes.ResourceNodeFactory;

/**
 * The IDE: it loads the extensions and runs the user's gestures.
 */
public class Ide
{
    private static final String GESTURES = "Gestures: open FILE | close | menu view|project|JAR"
        + " | click view|project|JAR LABEL | catalog JAR | drop JAR PATH";

    private static final Map<String, Integer> sCmdIds = new HashMap<String, Integer>();
    private static final List<ContextMenuListener> sContextMenuListeners =
        new ArrayList<ContextMenuListener>();
    private static final Menubar sMenubar = new Menubar();
    private static Object sMainWindow;

    /** The id of the command of that name, made the first time. */
    public static synchronized int findOrCreateCmdID(String name)
    {
        Integer id = sCmdIds.get(name);
        if (id == null)
        {
            id = sCmdIds.size() + 1;
            sCmdIds.put(name, id);
        }
        return id;
    }

    /** The main window; null until the IDE has started. */
    public static Object getMainWindow()
    {
        return sMainWindow;
    }

    /** The main window's menu bar. */
    public static Menubar getMenubar()
    {
        return sMenubar;
    }

    /**
     * Starts the IDE, then runs the gestures of standard input.
     */
    public static void main(String[] args) throws Exception
    {
        start(System.out);
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /**
     * Shows the main window, then loads each META-INF/extension.xml on the class path.
     */
    public static void start(PrintStream out) throws Exception
    {
        // There is no real window here; this marks it as shown.
        sMainWindow = new Object();
        Enumeration<URL> extensions = Ide.class.getClassLoader().getResources("META-INF/extension.xml");
        while (extensions.hasMoreElements())
        {
            org.w3c.dom.Element extension;
            try (InputStream in = extensions.nextElement().openStream())
            {
                extension = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                                                  .getDocumentElement();
            }
            ResourceBundle bundle = ResourceBundle.getBundle(extension.getAttribute("bundle"));
            out.println("Extension: " + bundle.getString(extension.getAttribute("name")));
            out.println("Owner: " + bundle.getString(extension.getAttribute("owner")));
            org.w3c.dom.NodeList parts = extension.getElementsByTagName("*");
            for (int i = 0; i < parts.getLength(); i++)
            {
                org.w3c.dom.Element part = (org.w3c.dom.Element) parts.item(i);
                Object instance = Class.forName(part.getAttribute("class")).newInstance();
                if (part.getTagName().equals("addin"))
                {
                    ((Addin) instance).initialize();
                }
                else if (part.getTagName().equals("context-menu-listener"))
                {
                    sContextMenuListeners.add((ContextMenuListener) instance);
                }
                else if (part.getTagName().equals("recognizer"))
                {
                    ResourceNodeFactory.getInstance().addRecognizer((RCRecognizer) instance);
                }
            }
        }
    }

    /**
     * Runs the gestures, one a line, and prints what the user sees.
     */
    public static void run(BufferedReader in, PrintStream out) throws IOException
    {
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            String[] words = line.trim().split("\\s+", 3);
            String gesture = words[0] + " " + words.length;
            try
            {
                if (gesture.equals("open 2"))
                {
                    File file = new File(words[1]).getAbsoluteFile();
                    Context.sProject = new Project(file);
                    Context.sWorkspace = new Workspace(file.getParentFile());
                    out.println("Opened " + Context.sProject);
                }
                else if (gesture.equals("close 1"))
                {
                    Context.sProject = null;
                    Context.sWorkspace = null;
                    out.println("Closed");
                }
                else if (gesture.equals("menu 2") || gesture.equals("click 3"))
                {
                    menu(words[1], words.length == 3 ? words[2] : null, out);
                }
                else if (gesture.equals("catalog 2"))
                {
                    for (Element node : ResourceNodeFactory.getInstance().getElements(toURL(words[1])))
                    {
                        Icon icon = node.getIcon();
                        out.println(node.getShortLabel() + " | " + node.getLongLabel() + " | "
                                    + node.getToolTipText() + " | icon "
                                    + icon.getIconWidth() + "x" + icon.getIconHeight());
                    }
                }
                else if (gesture.equals("drop 3"))
                {
                    drop(toURL(words[1]), words[2], out);
                }
                else if (!line.trim().isEmpty())
                {
                    out.println(GESTURES);
                }
            }
            catch (IOException e)
            {
                out.println("Error: " + e.getMessage());
            }
        }
    }

    /**
     * Shows a menu (label null) or clicks the item with that label. Each item is updated first.
     */
    private static void menu(String target, String label, PrintStream out) throws IOException
    {
        Context context;
        ContextMenu contextMenu = null;
        List<JMenuItem> items = new ArrayList<JMenuItem>();
        if (target.equals("view"))
        {
            context = Context.newIdeContext();
            JMenu view = MenuManager.getJMenu("View");
            for (int i = 0; i < view.getItemCount(); i++)
            {
                items.add(view.getItem(i));
            }
        }
        else
        {
            // A jar's menu is that of its catalog node; the project's that of the open project.
            Element selected = target.equals("project") ? Context.sProject : new Node(toURL(target));
            Element[] selection = selected == null ? new Element[0] : new Element[] { selected };
            context = new Context(selection, Context.sWorkspace, Context.sProject);
            contextMenu = new ContextMenu(context);
            for (ContextMenuListener listener : sContextMenuListeners)
            {
                listener.menuWillShow(contextMenu);
            }
            items = contextMenu.getItems();
        }
        JMenuItem clicked = null;
        for (JMenuItem item : items)
        {
            ((IdeAction) item.getAction()).update(context);
            if (label == null)
            {
                out.println(item.getText() + (item.isEnabled() ? " [enabled]" : " [disabled]"));
            }
            else if (clicked == null && label.equals(item.getText()))
            {
                clicked = item;
            }
        }
        if (label == null && items.isEmpty())
        {
            out.println("(no items)");
        }
        else if (label != null && clicked == null)
        {
            out.println("No item " + label);
        }
        else if (clicked != null && !clicked.isEnabled())
        {
            out.println("Refused: " + label + " is disabled");
        }
        else if (clicked != null)
        {
            ((IdeAction) clicked.getAction()).perform(context);
            out.println("Clicked " + label);
        }
        if (contextMenu != null)
        {
            for (ContextMenuListener listener : sContextMenuListeners)
            {
                listener.menuWillHide(contextMenu);
            }
        }
    }

    /**
     * Drags a library resource from the catalog over the open project, then drops it.
     */
    private static void drop(URL jar, String path, PrintStream out) throws IOException
    {
        // The catalog's resource, or, for a jar that can no longer be read, the one it showed.
        LibraryResource dragged = new LibraryResource(jar, path, null);
        for (Resource res : ResourceNodeFactory.getInstance().getResources(jar))
        {
            if (res instanceof LibraryResource && ((LibraryResource) res).getLongLabel().equals(path))
            {
                dragged = (LibraryResource) res;
            }
        }
        final ResourceServiceDataInfo data =
            new ResourceServiceDataInfo(dragged.getURLDescriptor(), jar, dragged.getServiceType());
        AugmentableTransferable transferable = new AugmentableTransferable();
        transferable.augment(new TransferDataInfo()
        {
            public DataFlavor getDataFlavor()
            {
                return ResourceServiceConstants.LIBRARY_RESOURCE_FLAVOR;
            }

            public Object getData(FetchMode mode, boolean isRemote)
            {
                return data;
            }

            public float getSuitabilityRank()
            {
                return 1.0F;
            }
        });
        DataTransferPluginRegistry.getGlobalInstance().augment(transferable);
        for (TransferDataInfo info :
             transferable.getDataInfos(ResourceServiceConstants.RESOURCE_SERVICE_FLAVOR))
        {
            out.println("Hover: " + info.getData(FetchMode.NO_SIDE_EFFECTS, false));
            try
            {
                Object dropped = info.getData(FetchMode.STANDARD, false);
                out.println("Dropped: " + (dropped == null ? "nothing" : dropped));
            }
            catch (TransferAbortedException e)
            {
                out.println("Drop aborted");
            }
        }
    }

    private static URL toURL(String file) throws IOException
    {
        return new File(file).getAbsoluteFile().toURI().toURL();
    }
}
