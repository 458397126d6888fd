// Stand-in for the library runtime's API, not the real one.
package oracle.adf.library.rc;

import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adf.rc.resource.Resource;
import oracle.adf.share.services.URLDescriptor;

/**
 * One library resource of an ADF library jar: its path in the jar and its service type.
 */
public class LibraryResource implements Resource
{
    /** A blank 16x16 placeholder. */
    private static final Icon ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private final URL mJarURL;
    private final String mPath;
    private final String mServiceType;

    /** The resource at the path in the jar. */
    public LibraryResource(URL jarURL, String path, String serviceType)
    {
        mJarURL = jarURL;
        mPath = path;
        mServiceType = serviceType;
    }

    /** {@code jar:<jar URL>!/<path>}, or null if that is no URL. */
    public URLDescriptor getURLDescriptor()
    {
        try
        {
            return new URLDescriptor(new URL("jar:" + mJarURL + "!/" + mPath));
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The service type. */
    public String getServiceType()
    {
        return mServiceType;
    }

    /** The last segment of the path. */
    public String getShortLabel()
    {
        return mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    /** The path. */
    public String getLongLabel()
    {
        return mPath;
    }

    /** The path and the jar's file name. */
    public String getToolTipText()
    {
        String jar = mJarURL.getPath();
        return mPath + " (" + jar.substring(jar.lastIndexOf('/') + 1) + ")";
    }

    /** A blank placeholder. */
    public Icon getIcon()
    {
        return ICON;
    }
}
