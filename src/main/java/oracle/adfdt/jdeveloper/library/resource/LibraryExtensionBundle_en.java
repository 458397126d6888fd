/*
 * English bundle that inherits every key and value of the base bundle unchanged.
 */
package oracle.adfdt.jdeveloper.library.resource;

public class LibraryExtensionBundle_en extends LibraryExtensionBundle {
}
