package oracle.adfdt.jdeveloper.library;

import java.net.URL;

import javax.swing.JMenuItem;

import oracle.adf.share.services.URLDescriptor;
import oracle.adf.share.services.spi.DescriptorProvider;
import oracle.adf.share.services.spi.JarProvider;
import oracle.adfdt.jdeveloper.library.resource.LibraryExtensionBundle;
import oracle.adfdt.library.JDevJarUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.rescat2.nodes.ResourceNodeFactory;

/**
 * A context menu listener for jar resources selected in the IDE.
 * In the menu the listener adds menu items for adding/removing a jar resource
 * to/from the currently active project.
 *
 */
public class LibraryContextMenuListener implements Controller, ContextMenuListener
{
    /**
     * IDs are looked up by name, so any code using the same name shares the same command.
     */
    public static final int ADD_TO_PROJECT_CMD = Ide.findOrCreateCmdID("adfJar.ADD_TO_PROJECT_CMD_ID");
    public static final int DEL_FROM_PROJECT_CMD = Ide.findOrCreateCmdID("adfJar.REMOVE_FROM_PROJECT_CMD_ID");

    public LibraryContextMenuListener()
    {
    }

    /**
     * Handles the commands of the context menu items provided by this listener.
     * @param cmd The IdeAction for the selected command.
     * @param context The current context.
     * @return <CODE>true</CODE> if the command was handled.
     */
    public boolean handleEvent(IdeAction cmd, Context context)
    {
        boolean handled = false;
        int cmdId = cmd.getCommandId();
        if (cmdId == ADD_TO_PROJECT_CMD)
        {
            // handleCommand always returns true, so both of this listener's commands always count
            // as handled.
            handled = handleCommand(context, true);
        }
        else if (cmdId == DEL_FROM_PROJECT_CMD)
        {
            handled = handleCommand(context, false);
        }

        return handled;
    }

    /**
     * Update the state of menu items provided by this listener.
     * @param cmd The IdeAction for the selected command.
     * @param context The current context.
     * @return <CODE>true</CODE> if the menu items were updated.
     */
    public boolean update(IdeAction cmd, Context context)
    {
        int cmdId = cmd.getCommandId();
        if (cmdId == ADD_TO_PROJECT_CMD || cmdId == DEL_FROM_PROJECT_CMD)
        {
            // Enabling requires a workspace, a project and exactly one selected element.
            // menuWillShow only looks at the first element, so with several selected the items
            // appear but are disabled.
            if (context.getWorkspace() == null
                || context.getProject() == null
                || !hasSingleSelection(context))
            {
                cmd.setEnabled(false);
            }
            else
            {
                cmd.setEnabled(true);
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the context menu for the current selection.
     * @param contextMenu The context menu.
     */
    public void menuWillShow(ContextMenu contextMenu)
    {
        Context currentContext = contextMenu.getContext();
        Object selectedObject = getSelection(currentContext);
        // Only selections that resolve to a JarProvider get the items; any other selection leaves
        // the menu unchanged.
        if (!(selectedObject instanceof JarProvider))
        {
            return;
        }

        String addToProjectCmdStr =
            LibraryExtensionBundle.get("ADD_TO_PROJECT_MENU_CMD_STR");
        IdeAction addToProject =
            IdeAction.get(ADD_TO_PROJECT_CMD,
                          StringUtils.stripMnemonic(addToProjectCmdStr),
                          new Integer(StringUtils.getMnemonicKeyCode(addToProjectCmdStr)));
        addToProject.addController(this);
        JMenuItem addItem = contextMenu.createMenuItem(addToProject);
        // Both items use the same weight so that they sit together in the menu.
        contextMenu.add(addItem, 1.0F);

        String removeFromProjectCmdStr =
            LibraryExtensionBundle.get("REMOVE_FROM_PROJECT_MENU_CMD_STR");
        IdeAction removeFromProject =
            IdeAction.get(DEL_FROM_PROJECT_CMD,
                          StringUtils.stripMnemonic(removeFromProjectCmdStr),
                          new Integer(StringUtils.getMnemonicKeyCode(removeFromProjectCmdStr)));
        removeFromProject.addController(this);
        JMenuItem removeItem = contextMenu.createMenuItem(removeFromProject);
        contextMenu.add(removeItem, 1.0F);
    }

    /**
     * Called by the IDE when the context menu is about to hide.
     * @param contextMenu - ContextMenu object.
     */
    public void menuWillHide(ContextMenu contextMenu)
    {
        // Do nothing.
    }

    /**
     * The handler for the default action.
     * @return false
     * @param context - Context object.
     */
    public boolean handleDefaultAction(Context context)
    {
        return false;
    }

    // Returns true if the current context contains a single selection
    private boolean hasSingleSelection(Context ctx)
    {
        final Element[] sel = ctx.getSelection();
        return (sel != null && sel.length == 1);
    }

    // Returns the catalog item resolved from the URL of the first selected element,
    // or null if this is an inappropriate context.
    // The result is not necessarily a JarProvider, so callers need to check.

    private Object getSelection(Context ctx)
    {
        Object selectedObj = null;

        Object[] selObjectArray = ctx.getSelection();
        if (selObjectArray != null && selObjectArray.length > 0)
        {
            // A first element that is not Locatable yields null.
            if (selObjectArray[0] instanceof Locatable)
            {
                // Resolve the catalog item from the selection's URL
                selectedObj =
                    ResourceNodeFactory.getInstance().resolveCatalogItemURL(((Locatable)selObjectArray[0]).getURL());
            }
        }

        return selectedObj;
    }

    private boolean handleCommand(Context ctx, boolean addToProject)
    {
        // Returns true even though nothing is done, so the command still counts as handled.
        if (ctx.getWorkspace() == null || ctx.getProject() == null)
        {
            return true;
        }

        Object selectedObject = getSelection(ctx);
        // A selection that no longer resolves to a JarProvider is silently ignored.
        if (selectedObject instanceof JarProvider)
        {
            JarProvider jarProvider = (JarProvider)selectedObject;
            URL jarURL = jarProvider.getJarURL();
            URLDescriptor desc = null;
            // The descriptor is optional; null is passed when the provider does not supply one.
            if (selectedObject instanceof DescriptorProvider)
            {
                desc = ((DescriptorProvider)selectedObject).getURLDescriptor();
            }

            // Adding and removing share one call; addToProject selects which happens.
            JDevJarUtils.
                    projectCommand(ctx,
                                   jarURL,
                                   addToProject,
                                   desc,
                                   false /*newJar*/,
                                   true /*performRefresh*/);
        }

        return true;
    }
}
