// Stand-in for the library runtime's API, not the real one.
package oracle.adf.share.common;

/**
 * Loads classes by name.
 */
public class ClassUtils
{
    /** The class of that name, loaded and initialized. */
    public static Class forName(String name) throws ClassNotFoundException
    {
        return Class.forName(name);
    }
}
