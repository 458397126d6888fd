// Stand-in for the library runtime's API, not the real one.
package oracle.adf.rc.resource;

/**
 * A resource the catalog shows.
 */
public interface Resource
{
}
