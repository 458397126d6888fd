// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

/**
 * Section weights of the IDE's menus.
 */
public interface MenuConstants
{
    /** The tools section of a context menu. */
    float SECTION_TOOLS_CTXT_MENU = 9.0F;
}
