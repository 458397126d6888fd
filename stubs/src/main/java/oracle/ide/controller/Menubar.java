// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The main window's menu bar.
 */
public class Menubar
{
    /** An item that follows the action; the stand-in keeps items in the order they are added. */
    public JMenuItem createMenuItem(IdeAction action, float weight)
    {
        return new JMenuItem(action);
    }

    /** Appends the item to the menu; the stand-in keeps no sections. */
    public void add(JMenuItem item, JMenu menu, float section)
    {
        menu.add(item);
    }
}
