package oracle.adfdt.jdeveloper.library.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class LibraryExtensionBundle extends ListResourceBundle  {
  private static ResourceBundle instance = null;

  public static final ResourceBundle getBundle() {
    // Loaded once and cached. The locale is the default at first call, so later locale changes do
    // not affect it.
    if (instance == null)
      instance =
          ResourceBundle.getBundle(LibraryExtensionBundle.class.getName());
    return instance;
  }

  public static String get(String key) {
      // An unknown key throws MissingResourceException.
      return getBundle().getString(key);
  }

  public static String res(String key) {
      return get(key);
  }

  public static String format(String key, Object... arguments) {
      // MessageFormat fills the numbered placeholders. For example, REFRESH_MENU_CMD_STR with
      // "App" gives "Refresh &ADF Library Dependencies in App".
      return MessageFormat.format(get(key), arguments);
  }
  
  /**
   * Returns the resources contained in this ResourceBundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The contents of this ResourceBundle. It is a list of pairs where the first
   * component is the key and the second one the value.
   */
  static final Object[][] contents = {
     //  LOCALIZE THIS

     {LibraryExtensionBundle.EXTENSION_NAME, "ADF Library Design Time"}, 
     {LibraryExtensionBundle.EXTENSION_OWNER, "ADF Integration (library-team@corp.example)"}, 
    {LibraryExtensionBundle.ADD_TO_PROJECT_MENU_CMD_STR, "&Add to Project..."},
       {LibraryExtensionBundle.REMOVE_FROM_PROJECT_MENU_CMD_STR, "&Remove from Project"},
       {LibraryExtensionBundle.REFRESH_MENU_CMD_STR, "Refresh &ADF Library Dependencies in {0}"},
       {LibraryExtensionBundle.REFRESH_MENU_CMD_VIEW_DISABLED_STR, "Refresh ADF Library Dependencies"},
     //  END OF MATERIAL TO LOCALIZE
  };

  /**
   * Key values must stay identical to the keys in the Japanese bundle, because lookup is by
   * string.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    // static final string declaration
  public static final String ADD_TO_PROJECT_MENU_CMD_STR = "ADD_TO_PROJECT_MENU_CMD_STR";
    public static final String REMOVE_FROM_PROJECT_MENU_CMD_STR = "REMOVE_FROM_PROJECT_MENU_CMD_STR";
    public static final String REFRESH_MENU_CMD_STR = "REFRESH_MENU_CMD_STR";
    // static final string declaration
    public static final String REFRESH_MENU_CMD_VIEW_DISABLED_STR = "REFRESH_MENU_CMD_VIEW_DISABLED_STR";

}
