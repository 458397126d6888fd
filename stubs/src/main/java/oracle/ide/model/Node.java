// Stand-in for the host IDE's API, not the real one.
package oracle.ide.model;

import java.net.URL;

import javax.swing.Icon;

/**
 * An element at a URL; labelled by the URL unless a subclass says otherwise.
 */
public class Node implements Element, Locatable
{
    private final URL mURL;

    /** A node at the URL. */
    public Node(URL url)
    {
        mURL = url;
    }

    /** The URL. */
    public URL getURL()
    {
        return mURL;
    }

    /** The last segment of the URL's path. */
    public String getShortLabel()
    {
        String path = mURL.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The URL. */
    public String getLongLabel()
    {
        return mURL.toString();
    }

    /** The long label. */
    public String getToolTipText()
    {
        return getLongLabel();
    }

    /** None. */
    public Icon getIcon()
    {
        return null;
    }
}
