// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.ide.Context;

/**
 * A context menu being built for a context; the stand-in keeps items in the order they are added.
 */
public class ContextMenu
{
    private final Context mContext;
    private final List<JMenuItem> mItems = new ArrayList<JMenuItem>();

    /** A menu for the context. */
    public ContextMenu(Context context)
    {
        mContext = context;
    }

    /** The context the menu is for. */
    public Context getContext()
    {
        return mContext;
    }

    /** An item that follows the action. */
    public JMenuItem createMenuItem(IdeAction action)
    {
        return new JMenuItem(action);
    }

    /** Adds the item. */
    public void add(JMenuItem item, float weight)
    {
        mItems.add(item);
    }

    /** The items. */
    public List<JMenuItem> getItems()
    {
        return mItems;
    }
}
