// Stand-in for the host IDE's API, not the real one.
package oracle.ide.model;

import javax.swing.Icon;

/**
 * Something the IDE shows, in a tree or a selection.
 */
public interface Element
{
    /** The name shown in a tree. */
    String getShortLabel();

    /** The full name. */
    String getLongLabel();

    /** The tooltip. */
    String getToolTipText();

    /** The icon. */
    Icon getIcon();
}
