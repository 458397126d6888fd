// Stand-in for the host IDE's API, not the real one.
package oracle.ide;

/**
 * An extension's entry point; the IDE creates it from extension.xml and initializes it.
 */
public interface Addin
{
    /**
     * Called once when the IDE loads the extension.
     */
    void initialize();
}
