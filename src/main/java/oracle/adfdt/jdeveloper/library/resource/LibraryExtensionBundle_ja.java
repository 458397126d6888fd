package oracle.adfdt.jdeveloper.library.resource;

import java.util.ListResourceBundle;

/**
 * Japanese translatable strings for the ADF Library extension.
 */
public class LibraryExtensionBundle_ja extends ListResourceBundle {
  /**
   * Returns the resources contained in this ResourceBundle.
   */
  public Object[][] getContents() {
    // This class extends ListResourceBundle directly, so it has none of the get or format helpers.
    // The REFRESH_MENU_CMD_STR value keeps the {0} placeholder for format.
    return contents;
  }

  /**
   * The contents of this ResourceBundle. It is a list of pairs where the first
   * component is the key and the second one the value.
   */
  static final Object[][] contents = {
    //  LOCALIZE THIS

    {LibraryExtensionBundle_ja.EXTENSION_NAME, "ADFライブラリ・デザインタイム"}, 
    {LibraryExtensionBundle_ja.EXTENSION_OWNER,  "ADF統合(library-team@corp.example)"},
   
   {LibraryExtensionBundle_ja.ADD_TO_PROJECT_MENU_CMD_STR, "プロジェクトに追加(&A)..."},
      {LibraryExtensionBundle_ja.REMOVE_FROM_PROJECT_MENU_CMD_STR, "プロジェクトから削除(&R)"},
      {LibraryExtensionBundle_ja.REFRESH_MENU_CMD_STR, "{0}のADFライブラリ依存性のリフレッシュ(&A)"},
      {LibraryExtensionBundle_ja.REFRESH_MENU_CMD_VIEW_DISABLED_STR, "ADFライブラリ依存性のリフレッシュ"}, 
    
    //  END OF MATERIAL TO LOCALIZE
  };
 /**
  * These constants duplicate the base bundle's keys. A changed value would stop that key's
  * Japanese string from being found.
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
