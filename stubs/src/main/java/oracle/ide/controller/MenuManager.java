// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;

/**
 * The main window's menus, by name.
 */
public class MenuManager
{
    private static final Map<String, JMenu> sMenus = new HashMap<String, JMenu>();

    /** The menu of that name, made the first time. */
    public static synchronized JMenu getJMenu(String name)
    {
        JMenu menu = sMenus.get(name);
        if (menu == null)
        {
            menu = new JMenu(name);
            sMenus.put(name, menu);
        }
        return menu;
    }
}
