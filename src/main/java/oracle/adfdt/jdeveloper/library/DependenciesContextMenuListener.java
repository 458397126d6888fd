package oracle.adfdt.jdeveloper.library;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdt.jdeveloper.library.resource.LibraryExtensionBundle;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.LabelUpdater;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.JDeveloperMenuConstants;

/**
 * This class handles the refresh dependencies command for the View Menu
 * and for the context menu of a selected project.
 */
public class DependenciesContextMenuListener implements ContextMenuListener, Controller, LabelUpdater
{
    /**
     * Command ID for refreshing the project dependencies.
     */
    public static final int REFRESH_JARS_CMD_ID = Ide.findOrCreateCmdID("adfJar.REFRESH_DEPENDENCIES_CMD_ID");
    /**
     * The command string carries a mnemonic marker, which is stripped for the label, and may
     * contain a "{0}" placeholder that the label updaters fill with the current project.
     */
    private static final String CMD_STR =
        LibraryExtensionBundle.get("REFRESH_MENU_CMD_STR");
    /**
     * Shown in place of the formatted label when the command string has a placeholder but there is
     * no current project.
     */
    private static final String NO_PROJECT_CMD_STR =
        LibraryExtensionBundle.get("REFRESH_MENU_CMD_VIEW_DISABLED_STR");

    public DependenciesContextMenuListener()
    {
        super();
    }

    /**
     * Called by the IDE if a context menu is about to display.
     * Adds the refresh dependencies menu item when the first selected element is a Project
     * and there is a current workspace.
     * @param contextMenu - ContextMenu object.
     */
    public void menuWillShow(ContextMenu contextMenu)
    {
        Context context = contextMenu.getContext();
        Element[] sel = context.getSelection();

        // Only the first selected element is checked, so a multi-selection that starts with a
        // Project still gets the menu item.
        if (sel != null && sel.length != 0 && sel[0] instanceof Project)
        {
            Workspace wksp = context.getWorkspace();
            // Without a workspace the item is not added at all, rather than shown disabled.
            if (wksp == null)
            {
                return;
            }

            IdeAction cmdAction =
                IdeAction.get(REFRESH_JARS_CMD_ID, StringUtils.stripMnemonic(CMD_STR),
                              new Integer(StringUtils.getMnemonicKeyCode(CMD_STR)));
            cmdAction.addController(this);
            cmdAction.setLabelUpdater(this);
            JMenuItem menuItem = contextMenu.createMenuItem(cmdAction);
            contextMenu.add(menuItem, JDeveloperMenuConstants.SECTION_TOOLS_CTXT_MENU);
        }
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

    /**
     * Called by the IDE to update the enabled state of this command.
     * @param cmd - IdeAction object.
     * @param context - Context object.
     * @return true if the action is this command.
     */
    public boolean update(IdeAction cmd, Context context)
    {
        if (REFRESH_JARS_CMD_ID == cmd.getCommandId())
        {
            Project project = context.getProject();
            if (project != null && context.getWorkspace() != null)
            {
                // Enabled only when the project has ADF jars.
                cmd.setEnabled(LibraryUtils.hasADFJars(project, true));
            }
            else
            {
                cmd.setEnabled(false);
            }
            // Returns true in both branches, so this controller settles the state of its own
            // command; other command IDs return false and are left to other controllers.
            return true;
        }
        return false;
    }

    /**
     * Called by the IDE when a command is invoked and handles it.
     * @param cmd - IdeAction object.
     * @param context - Context object.
     * @return true if the command was handled.
     */
    public boolean handleEvent(IdeAction cmd, Context context)
    {
        if (REFRESH_JARS_CMD_ID == cmd.getCommandId())
        {
            try
            {
                WorkspaceProject.refreshProjectDependenciesCmd(context.getProject(),
                                                               context.getWorkspace());
            }
            catch (Exception x)
            {
                // Any failure is logged at WARNING with the project's string form as the message,
                // and the command still counts as handled.
                Logger logger = Logger.getLogger(getClass().getName());
                logger.log(Level.WARNING, String.valueOf(context.getProject()), x);
            }
            return true;
        }
        return false;
    }

    /**
     * This method is invoked by a JDev addin initialization and adds the
     * refresh dependencies command to the View Menu.
     */
    public static void initViewMenuRefreshCmd() {
        // With no main window, no View menu command is registered.
        if (Ide.getMainWindow() == null) {
            return;
        }
        Menubar menubar = Ide.getMenubar();
        JMenu viewMenu = MenuManager.getJMenu("View");
        IdeAction cmdAction =
            IdeAction.get(REFRESH_JARS_CMD_ID, StringUtils.stripMnemonic(CMD_STR),
                          new Integer(StringUtils.getMnemonicKeyCode(CMD_STR)));
        // The View menu item gets its own instance as controller and label updater, separate from
        // the instance that serves the context menu.
        DependenciesContextMenuListener viewMenuListener = new DependenciesContextMenuListener();
        cmdAction.addController(viewMenuListener);
        cmdAction.setLabelUpdater(viewMenuListener);
        // A weight of Float.MAX_VALUE places the item after all others with a lower weight.
        JMenuItem menuItem = menubar.createMenuItem(cmdAction, Float.MAX_VALUE);
        menubar.add(menuItem, viewMenu, MenuConstants.SECTION_TOOLS_CTXT_MENU);
    }

    /**
     * Formats the label with the current project, or returns the
     * no-project label if there is no current project.
     * @param context
     * @param idAction
     * @param originalStr
     * @return
     */
    public String labelWhenEnabled(Context context,
                                   IdeAction idAction,
                                   String originalStr)
    {
        // Only labels containing "{0}" are formatted; all others pass through unchanged.
        // MessageFormat uses the project's string form, so "Refresh {0}" becomes "Refresh "
        // followed by that string.
        if (REFRESH_JARS_CMD_ID == idAction.getCommandId() && originalStr.contains("{0}"))
        {
          Project myProject = context.getProject();
          if (myProject != null)
          {
            return MessageFormat.format(originalStr, myProject);
          }
          return NO_PROJECT_CMD_STR;
        }
        return originalStr;
    }

    /**
     * Formats the label the same way as labelWhenEnabled().
     * @param context
     * @param idAction
     * @param originalStr
     * @return
     */
    public String labelWhenDisabled(Context context,
                                   IdeAction idAction,
                                   String originalStr)
    {
        // Same result as the enabled case, so the label does not change when the command is
        // disabled.
        if (REFRESH_JARS_CMD_ID == idAction.getCommandId() && originalStr.contains("{0}"))
        {
            Project myProject = context.getProject();
            if (myProject != null)
            {
                return MessageFormat.format(originalStr, myProject);
            }
            return NO_PROJECT_CMD_STR;
        }
        return originalStr;
    }

    /**
     * (Non-Javadoc)
     * @param format
     * @see LabelUpdater#setEnabledFormat(String)
     */
    public void setEnabledFormat(String format)
    {
        // Nothing to do.
    }

    /**
     * (Non-Javadoc)
     * @param format
     * @see LabelUpdater#setDisabledFormat(String)
     */
    public void setDisabledFormat(String format)
    {
        // Nothing to do.
    }
}
