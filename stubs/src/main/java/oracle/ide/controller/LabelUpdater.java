// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Gives an IdeAction its label for the current context.
 */
public interface LabelUpdater
{
    /** The label of an enabled action, from its original name. */
    String labelWhenEnabled(Context context, IdeAction action, String originalStr);

    /** The label of a disabled action, from its original name. */
    String labelWhenDisabled(Context context, IdeAction action, String originalStr);

    /** Sets the format of enabled labels. */
    void setEnabledFormat(String format);

    /** Sets the format of disabled labels. */
    void setDisabledFormat(String format);
}
