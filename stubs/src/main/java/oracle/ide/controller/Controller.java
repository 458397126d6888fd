// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Runs and updates the commands of IdeActions.
 */
public interface Controller
{
    /** Runs the command; true if this controller handled it. */
    boolean handleEvent(IdeAction action, Context context);

    /** Sets the command's enabled state; true if this controller settled it. */
    boolean update(IdeAction action, Context context);
}
