// Stand-in for the host IDE's API, not the real one.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;

import oracle.ide.Context;

/**
 * The one Swing action of a command id; its controllers run and update it.
 */
public class IdeAction extends AbstractAction
{
    private static final Map<Integer, IdeAction> sActions = new HashMap<Integer, IdeAction>();

    private final int mCommandId;
    private final String mName;
    private final Set<Controller> mControllers = new LinkedHashSet<Controller>();
    private LabelUpdater mLabelUpdater;

    private IdeAction(int commandId, String name, Integer mnemonic)
    {
        super(name);
        mCommandId = commandId;
        mName = name;
        putValue(MNEMONIC_KEY, mnemonic);
    }

    /**
     * The action of the command id, made with this name and mnemonic the first time.
     */
    public static synchronized IdeAction get(int commandId, String name, Integer mnemonic)
    {
        IdeAction action = sActions.get(commandId);
        if (action == null)
        {
            action = new IdeAction(commandId, name, mnemonic);
            sActions.put(commandId, action);
        }
        return action;
    }

    /** Adds a controller, once. */
    public void addController(Controller controller)
    {
        mControllers.add(controller);
    }

    /** Sets what gives the label. */
    public void setLabelUpdater(LabelUpdater labelUpdater)
    {
        mLabelUpdater = labelUpdater;
    }

    /** The command id. */
    public int getCommandId()
    {
        return mCommandId;
    }

    /**
     * Before the menu shows: the controllers set the enabled state, the label updater the label.
     */
    public void update(Context context)
    {
        for (Controller controller : mControllers)
        {
            if (controller.update(this, context))
            {
                break;
            }
        }
        if (mLabelUpdater != null)
        {
            putValue(NAME, isEnabled() ? mLabelUpdater.labelWhenEnabled(context, this, mName)
                                       : mLabelUpdater.labelWhenDisabled(context, this, mName));
        }
    }

    /**
     * A click: the controllers' handleEvent until one handles it.
     */
    public void perform(Context context)
    {
        for (Controller controller : mControllers)
        {
            if (controller.handleEvent(this, context))
            {
                return;
            }
        }
    }

    /** The stand-in IDE clicks through perform, which knows the context. */
    public void actionPerformed(ActionEvent e)
    {
    }
}
