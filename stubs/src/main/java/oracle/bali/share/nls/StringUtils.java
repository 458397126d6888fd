// Stand-in for the host IDE's API, not the real one.
package oracle.bali.share.nls;

/**
 * Labels with a mnemonic: the letter behind an '&amp;' marker.
 */
public class StringUtils
{
    /** The label without the '&amp;' marker. */
    public static String stripMnemonic(String label)
    {
        int i = label.indexOf('&');
        return i < 0 ? label : label.substring(0, i) + label.substring(i + 1);
    }

    /** The key code of the letter behind the marker, or 0 if there is none. */
    public static int getMnemonicKeyCode(String label)
    {
        int i = label.indexOf('&');
        return i < 0 || i + 1 >= label.length() ? 0 : Character.toUpperCase(label.charAt(i + 1));
    }
}
