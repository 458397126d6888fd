package oracle.adfdt.jdeveloper.library;

import java.net.URL;

import javax.swing.Icon;

import oracle.adf.library.rc.LibraryResource;
import oracle.ide.model.Node;

/**
 * JDeveloper node for a library resource.
 */
public class JDevResourceServiceNode extends Node
{
    /**
     * Stays null until the constructor body runs; getRes falls back to the thread local until
     * then.
     */
    private LibraryResource mRes = null;
    private static ThreadLocal<LibraryResource> libResTL =
                   new ThreadLocal<LibraryResource>();

    public JDevResourceServiceNode(URL res, LibraryResource libRes)
    {
        // The resource is passed through a thread local so that it is available
        // if the superclass constructor calls overridden methods before mRes is set
        super(setTL(res, libRes));
        mRes = libRes;
        // Cleared so that a later node built on the same thread cannot pick up this resource.
        libResTL.set(null);
    }

    /**
     * Runs before the superclass constructor, because it is evaluated as that constructor's
     * argument.
     */
    private static URL setTL(URL res, LibraryResource libRes)
    {
        libResTL.set(libRes);
        return res;
    }

    /**
     * The thread-local value is non-null only while a constructor is running on this thread.
     */
    private final LibraryResource getRes()
    {
        if (mRes != null)
        {
            return mRes;
        }
        else
        {
            mRes = libResTL.get();
        }

        return mRes;
    }

    public String getShortLabel()
    {
        return getRes().getShortLabel();
    }

    public String getLongLabel()
    {
        return getRes().getLongLabel();
    }

    public String getToolTipText()
    {
        return getRes().getToolTipText();
    }

    public Icon getIcon()
    {
        return getRes().getIcon();
    }
}
