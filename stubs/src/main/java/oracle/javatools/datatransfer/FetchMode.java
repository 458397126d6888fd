// Stand-in for the host IDE's API, not the real one.
package oracle.javatools.datatransfer;

/**
 * How data is fetched: on the drop, or while hovering with no side effect.
 */
public enum FetchMode {
   STANDARD,
   NO_SIDE_EFFECTS
}
