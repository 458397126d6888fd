// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Adds items to a context menu before it shows.
 */
public interface ContextMenuListener
{
    /** Called before the menu shows. */
    void menuWillShow(ContextMenu contextMenu);

    /** Called after the menu is gone. */
    void menuWillHide(ContextMenu contextMenu);

    /** Called on a double click; true if handled. */
    boolean handleDefaultAction(Context context);
}
