// Stand-in for the host IDE's API, not the real one.
package oracle.jdeveloper;

import oracle.ide.controller.MenuConstants;

/**
 * Section weights of the IDE's menus.
 */
public interface JDeveloperMenuConstants extends MenuConstants
{
}
