package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * A <code>ListResourceBundle</code> containing the Simplified Chinese (zh_CN)
 * resources of the base view module.
 */
public class ViewResBundle_zh_CN extends ListResourceBundle
{
  /* (non-Javadoc)
   * @see java.util.ResourceBundle#getContents()
   */
  public Object[][] getContents() 
  {
    return m_Contents; 
  }
  
  /**
   * Returns the default resource bundle name.
   * @return The Default resource bundle name.
   */
  public static String getDefaultResourceBundleName() 
  { 
    // Base name for ResourceBundle.getBundle lookups. The locale search appends suffixes such as
    // _zh_CN to this name, and that is how this class is found, so the package and class prefix
    // here must match this class's fully qualified name exactly, up to the locale suffix. Renaming
    // the package or the class without updating this string makes getBundle skip this locale and
    // fall back to another bundle, or throw MissingResourceException when no bundle with this base
    // name exists. The method is static so a caller can get the name before any bundle instance
    // has been loaded.
    return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle"; 
  }
    
  /**
   * Returns the folder containing the images used by this resource bundle.
   * @return The folder name (and path).
   */
  public static String getImageFolder() 
  { 
    // Returns a classpath-relative folder with no leading slash and with a trailing slash. That
    // form suits ClassLoader.getResource, which resolves names from the classpath root and does
    // not expect a leading slash, and it lets a caller append a bare image file name directly. For
    // example, adding "new.png" gives
    // "com/qualara/java_client/ui/dialogs/base/view/res/images/new.png". Class.getResource, by
    // contrast, would treat a name without a leading slash as relative to the calling class's own
    // package, so the same string would point somewhere else if it were passed there. The constant
    // is a compile-time String, so this method can be called before or after the bundle table has
    // been loaded, and it gives the same value either way. It is the same for every locale unless
    // a locale subclass supplies its own version of this method.
    return IMAGES_DIR; 
  }
  
  // Relative path to the resources directory containing the images used by this resource bundle.
  private  static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";
  
  /**
   * The resources for this resource bundle.
   */
  private static final Object[][] m_Contents = 
  {
          
     // IDS_MENU_EDITOR_TITLE="Menu Editor"
    { "IDS_MENU_EDITOR_TITLE", 
      "\u83DC\u5355\u7F16\u8F91\u5668" },
    { "IDS_MENU_LABEL", 
      "\u83DC\u5355(E)" },
    { "IDK_MENU_LABEL_KEY",                        
      Integer.valueOf('E') },
      
    { "IDS_APPLY_TO_LABEL",                         
      "\u5E94\u7528\u5230(P):" },
    { "IDK_APPLY_TO_LABEL_KEY",                    
      Integer.valueOf('P') },
  
    { "IDS_APPLY_TO_COMBO_ITEMS",                  
      new String[]{         
            "\u6570\u636E\u7F16\u8F91\u5668(D)", 
            "\u67E5\u770B\u5668",               
            "\u8BED\u6CD5"
                                                    } },
      
    { "IDS_OK",                                 
      "\u786E\u5B9A(I)" },
    { "IDK_OK_KEY",                            
      Integer.valueOf('I') },
    { "IDS_CANCEL",                             
      "\u53D6\u6D88(I)" },
    { "IDK_CANCEL_KEY",                        
      Integer.valueOf('I') },    
    
    { "IDS_INSERT_ITEM",                        
      "\u63D2\u5165\u9879\u76EE(I)" },
    { "IDK_INSERT_ITEM_KEY",                   
      Integer.valueOf('I') },
    { "IDS_INSERT_MENU",
      "\u63D2\u5165\u83DC\u5355(M)"},
    { "IDK_INSERT_MENU_KEY",
      Integer.valueOf('M')},
    { "IDS_INSERT_SEPARATOR",                   
      "\u63D2\u5165\u5206\u9694\u7B26(S)" },
    { "IDK_INSERT_SEPARATOR_KEY",              
      Integer.valueOf('S') },
    { "IDS_DELETE",                             
      "\u5220\u9664(D)" },
    { "IDK_DELETE_KEY",                        
      Integer.valueOf('D') },
    { "IDS_HELP",                               
      "\u5E2E\u52A9(H)" },
    { "IDK_HELP_KEY",                          
      Integer.valueOf('H') },
    
    { "IDS_FILE_TYPE_PANEL_BORDER",            
      "\u6587\u4EF6\u7C7B\u578B" },
    
    { "IDS_SEND_DATA_TYPE_LABEL",              
      "\u6570\u636E\u53D1\u9001\u7684\u7C7B\u578B(T):" },
    { "IDK_SEND_DATA_TYPE_LABEL_KEY",         
      Integer.valueOf('T') },
    
    { "IDS_DATA_TYPE_COMBO_ITEMS",           
      new String[]{  
          "\u65E0",                             
          "SPSS Statistics \u6570\u636E\u6587\u4EF6",   
          "XLS - Excel \u6587\u4EF6",          
          "SYLK",   
          "Lotus 1-2-3 - R3",
          "\u4EE5\u8DF3\u683C\u5B9A\u754C",                 
          "dBase - IV"
                                                  } },
    
    { "IDS_APPLICATION",                      
      "\u5E94\u7528\u7A0B\u5E8F(A)" },
    { "IDK_APPLICATION_KEY",                  
      Integer.valueOf('A') },
    
    { "IDS_SYNTAX",                            
      "\u8BED\u6CD5(X)" },
    { "IDK_SYNTAX_KEY",                        
      Integer.valueOf('X') },
    
    { "IDS_SCRIPT",                            
      "\u811A\u672C(C)" },
    { "IDK_SCRIPT_KEY",                        
      Integer.valueOf('C') },

    { "IDS_FILE_NAME_LABEL",                   
      "\u6587\u4EF6\u540D(F):" },
    { "IDK_FILE_NAME_LABEL_KEY",               
      Integer.valueOf('F') },
    
    { "IDS_BROWSE_BUTTON",                    
      "\u6D4F\u89C8(W)..." },
    { "IDK_BROWSE_BUTTON_KEY",                 
      Integer.valueOf('W') },
    
    // Popup Menu and dialog text that is very common in the syntax editor
    // IDS_POPUP_UNDO_MENU="Undo"
    { "IDS_POPUP_UNDO_MENU", 
      "\u64A4\u6D88" },
    // IDS_POPUP_CUT_MENU="Cut"  
    { "IDS_POPUP_CUT_MENU",
      "\u526A\u5207" },
    // IDS_POPUP_COPY_MENU="Copy"  
    { "IDS_POPUP_COPY_MENU",
      "\u590D\u5236" },
    // IDS_POPUP_PASTE_MENU="Paste"  
    { "IDS_POPUP_PASTE_MENU",
      "\u7C98\u8D34" },
    // IDS_POPUP_DELETE_MENU="Delete"  
    { "IDS_POPUP_DELETE_MENU",
      "\u5220\u9664" },  
    // IDS_POPUP_RENAME_MENU="Rename"
    { "IDS_POPUP_RENAME_MENU",
      "\u91CD\u547D\u540D" },
    // IDS_POPUP_SELECT_ALL_MENU="Select All"  
    { "IDS_POPUP_SELECT_ALL_MENU",
      "\u5168\u9009" },
    // IDS_POPUP_CLEAR_ERROR_TABLE_MENU="Clear"  
    { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU",
      "\u6E05\u9664" },
    
    // Run menu commands
    // IDS_POPUP_RUN_ALL_MENU="Run All"
    { "IDS_POPUP_RUN_ALL_MENU",
      "\u8FD0\u884C\u5168\u90E8" },
    // IDS_POPUP_RUN_SELECTION_MENU="Run Selection"
    { "IDS_POPUP_RUN_SELECTION_MENU",
      "\u8FD0\u884C\u9009\u5B9A\u5185\u5BB9" },
    // IDS_POPUP_RUN_TO_END_MENU="Run to End"
    { "IDS_POPUP_RUN_TO_END_MENU",
      "\u8FD0\u884C\u5230\u7ED3\u675F" },
    // IDS_POPUP_RUN_STEP_THROUGH="Step Through"
    { "IDS_POPUP_RUN_STEP_THROUGH",
      "\u9010\u6B65\u524D\u8FDB" },
    // IDS_POPUP_RUN_STEP_FROM_START="From Start"
    { "IDS_POPUP_RUN_STEP_FROM_START",
      "\u4ECE\u8D77\u70B9" },
    // IDS_POPUP_RUN_STEP_FROM_CURRENT="From Current"
    { "IDS_POPUP_RUN_STEP_FROM_CURRENT",
      "\u4ECE\u5F53\u524D" },    
    
    // IDS_POPUP_SYNTAX_HELP_MENU="Help"
    { "IDS_POPUP_SYNTAX_HELP_MENU",
      "\u5E2E\u52A9" },  
    // IDS_POPUP_RUN_CONTINUE_MENU="Continue"
    { "IDS_POPUP_RUN_CONTINUE_MENU", 
      "\u7EE7\u7EED" }, 
    
    // IDS_POPUP_SELECT_COMMAND_MENU="Select Command"
    { "IDS_POPUP_SELECT_COMMAND_MENU",
      "\u9009\u62E9\u547D\u4EE4" },
    // IDS_POPUP_BREAKPOINT_MENU="Toggle Breakpoint"  
    { "IDS_POPUP_BREAKPOINT_MENU",
      "\u5207\u6362\u5206\u754C\u70B9" },
    // IDS_POPUP_BOOKMARK_MENU="Toggle Bookmark"
    { "IDS_POPUP_BOOKMARK_MENU",
      "\u5207\u6362\u4E66\u7B7E" },
    // IDS_POPUP_RENAME_BOOKMARK_MENU="Rename Bookmark"
    { "IDS_POPUP_RENAME_BOOKMARK_MENU",
      "\u91CD\u65B0\u547D\u540D\u4E66\u7B7E" },

    // ERR_DELETE_MENUITEM_MESSAGE_FORMAT="Do you want to delete the item '%s'?"
    { "ERR_DELETE_MENUITEM_MESSAGE_FORMAT",
      "\u662F\u5426\u5220\u9664\u9879\u76EE '%s'\uFF1F" },
    // ERR_DELETE_MENU_MESSAGE_FORMAT="Do you want to delete the menu '%s' and all of its menu items?"
    { "ERR_DELETE_MENU_MESSAGE_FORMAT",
      "\u662F\u5426\u5220\u9664\u83DC\u5355 '%s' \u548C\u6240\u6709\u5176\u83DC\u5355\u9879\u76EE\uFF1F" },
    
    // file dialog panel elements
    // IDS_APPLICATION_FILE="Application (*.exe)"
    { "IDS_APPLICATION_FILE",
      "\u5E94\u7528\u7A0B\u5E8F (*.exe)" },
    // IDS_APPLICATION_FILE_EXTENSION=".exe"
    { "IDS_APPLICATION_FILE_EXTENSION",
      ".exe" },
    // IDS_SYNTAX_FILE="Syntax Files (*.sps)"
    { "IDS_SYNTAX_FILE",
      "\u8BED\u6CD5\u6587\u4EF6 (*.sps)" },
    // IDS_SYNTAX_FILE_EXTENSION=".sps"
    { "IDS_SYNTAX_FILE_EXTENSION",
      ".sps" },
    
    // ERR_NAME_CONFLICT_MESSAGE="The menu label is already in use by another item."
    { "ERR_NAME_CONFLICT_MESSAGE",
      "\u83DC\u5355\u6587\u5B57\u8BF4\u660E\u5DF2\u88AB\u53E6\u4E00\u9879\u76EE\u4F7F\u7528\u3002" },
    // ERR_NO_FILENAME_SPECIFIED_MESSAGE="Specify a filename to execute '%s'."
    { "ERR_NO_FILENAME_SPECIFIED_MESSAGE",
      "\u6307\u5B9A\u6587\u4EF6\u540D\u4EE5\u6267\u884C '%s'\u3002" },    
    // ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE="The item '%1$s' in the menu '%2$s' must contain at least one executable menu item."
    { "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
      "%2$s \u83DC\u5355\u4E2D\u7684\u9879\u76EE '%1$s' \u5FC5\u987B\u81F3\u5C11\u5305\u542B\u4E00\u4E2A\u53EF\u6267\u884C\u83DC\u5355\u9879\u76EE\u3002" },
    // ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE="The file name specified does not exist."
    { "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
      "\u6307\u5B9A\u7684\u6587\u4EF6\u540D\u4E0D\u5B58\u5728\u3002" },
    // ERR_BAD_MENU_TITLE="A menu title cannot contain the character '>'. Delete the character and try again."
    { "ERR_BAD_MENU_TITLE",
      "\u83DC\u5355\u6807\u9898\u9519\u8BEF\uFF0C\u6807\u9898\u4E0D\u80FD\u5305\u542B\u5B57\u7B26 '>'\u3002" },
    
    // title text used when new menu contents are created
    // IDS_MENU_EDITOR_NEW_MENU="New menu"
    { "IDS_MENU_EDITOR_NEW_MENU",
      "\u65B0\u5EFA\u83DC\u5355" },
    // IDS_MENU_EDITOR_NEW_MENU_ITEM="New menu item"
    { "IDS_MENU_EDITOR_NEW_MENU_ITEM",
      "\u65B0\u5EFA\u83DC\u5355\u9879" },
    // IDS_MENU_EDITOR_END_OF_MENU="(End of %s menu)"
    { "IDS_MENU_EDITOR_END_OF_MENU",
      "\uFF08%s \u83DC\u5355\u7ED3\u5C3E\uFF09" },                                                                       
    // IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE="Duplicate Accelerator Key"
    { "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",
      "\u91CD\u590D\u52A0\u901F\u5668\u5BC6\u94A5" },
    // ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE="The accelerator used by this label is already in use."
    { "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
      "\u8BE5\u6587\u5B57\u8BF4\u660E\u4E2D\u4F7F\u7528\u7684\u52A0\u901F\u952E\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002" },
    
    // strings for the toolbar dialog
    // IDS_TB_SHOW_TOOLBARS_TITLE="Show Toolbars"
    { "IDS_TB_SHOW_TOOLBARS_TITLE",  
      "\u663E\u793A\u5DE5\u5177\u680F" },
    
    // IDS_TB_WINDOW="Window:"
    { "IDS_TB_WINDOW",
      "\u7A97\u53E3(W)\uFF1A" },
    
    // IDK_TB_WINDOW_KEY=Integer.valueOf('W'),
    { "IDK_TB_WINDOW_KEY",
      Integer.valueOf('W') },
    
    // IDS_TB_WINDOW_OPTIONS={"All", "Data Editor", "Syntax", "Output"}
    { "IDS_TB_WINDOW_OPTIONS",
      new String[] {
                    "\u5168\u90E8",
                    "\u6570\u636E\u7F16\u8F91\u5668(D)",
                    "\u8BED\u6CD5",
                    "\u8F93\u51FA"
                } },
          
    // IDS_TB_TOOLBARS="Toolbars:"
    { "IDS_TB_TOOLBARS",
      "\u5DE5\u5177\u680F(T):" },
    
    // IDK_TB_TOOLBARS_KEY=Integer.valueOf('T'),
    { "IDK_TB_TOOLBARS_KEY",
      Integer.valueOf('T') },
    
    // IDS_TB_TOOLBARS_SHOW_HEADER="Show"
    { "IDS_TB_TOOLBARS_SHOW_HEADER",
      "\u663E\u793A" },
    
    // IDS_TB_TOOLBARS_NAME_HEADER="Name"
    { "IDS_TB_TOOLBARS_NAME_HEADER",
      "\u540D\u79F0" },
    
    // IDS_TB_SHOW_TOOLTIPS="Show Tool Tips"
    { "IDS_TB_SHOW_TOOLTIPS",
      "\u663E\u793A\u5DE5\u5177\u63D0\u793A(S)" },
    
    // IDK_TB_SHOW_TOOLTIPS_KEY=Integer.valueOf('S')
    { "IDK_TB_SHOW_TOOLTIPS_KEY",
      Integer.valueOf('S') },
    
    // IDS_TB_LARGE_BUTTONS="Large Buttons"
    { "IDS_TB_LARGE_BUTTONS",
      "\u5927\u6309\u94AE(L)" },
    
    // IDK_TB_LARGE_BUTTONS_KEY=Integer.valueOf('L')
    { "IDK_TB_LARGE_BUTTONS_KEY",
      Integer.valueOf('L') },

    // IDS_TB_NEW="New..."
    { "IDS_TB_NEW",
      "\u65B0\u5EFA(N)..." },

    // IDK_TB_NEW_KEY=Integer.valueOf('N'),
    { "IDK_TB_NEW_KEY",
      Integer.valueOf('N') },
    
    // IDS_TB_EDIT="Edit..."
    { "IDS_TB_EDIT",
      "\u7F16\u8F91(E)..." },
       
    // IDK_TB_EDIT_KEY=Integer.valueOf('E'),
    { "IDK_TB_EDIT_KEY",
      Integer.valueOf('E') },
    
    // IDS_TB_DELETE="Delete"
    { "IDS_TB_DELETE",
      "\u5220\u9664(L)" },
    
    // IDS_TB_DELETE_KEY=Integer.valueOf('L')
    { "IDS_TB_DELETE_KEY",
      Integer.valueOf('L') },
    
    // ERR_TB_WARNING_DELETE="Are you sure you want to delete toolbar '%s'?"
    { "ERR_TB_WARNING_DELETE",
      "\u60A8\u786E\u5B9A\u5220\u9664\u5DE5\u5177\u680F '%s' \u5417\uFF1F" },
    
    // toolbar properties window
    // IDS_TOOLBAR_PROPERTIES_TITLE="Toolbar Properties"
    { "IDS_TOOLBAR_PROPERTIES_TITLE",
      "\u5DE5\u5177\u680F\u5C5E\u6027" },
    
    // IDS_TOOLBAR_NAME_LABEL="Toolbar Name:"
    { "IDS_TOOLBAR_NAME_LABEL",
      "\u5DE5\u5177\u680F\u540D\u79F0(T):" },
    
    // IDK_TOOLBAR_NAME_LABEL_KEY=Integer.valueOf('T'),
    { "IDK_TOOLBAR_NAME_LABEL_KEY",
      Integer.valueOf('T') },
    
    // IDS_TOOLBAR_WINDOW_PANEL="Display in the following windows:"
    { "IDS_TOOLBAR_WINDOW_PANEL",
      "\u5728\u4E0B\u5217\u7A97\u53E3\u4E2D\u663E\u793A" },
    
    // IDS_TOOLBAR_DATA_EDITOR_CHECK="Data Editor"
    { "IDS_TOOLBAR_DATA_EDITOR_CHECK",
      "\u6570\u636E\u7F16\u8F91\u5668(D)" },
    
    // IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY=Integer.valueOf('D'),
    { "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",
      Integer.valueOf('D') },
    
    // IDS_TOOLBAR_VIEWER_CHECK="Viewer"
    { "IDS_TOOLBAR_VIEWER_CHECK",
      "\u67E5\u770B\u5668(V)" },
    
    // IDK_TOOLBAR_VIEWER_CHECK_KEY=Integer.valueOf('V'),
    { "IDK_TOOLBAR_VIEWER_CHECK_KEY",
      Integer.valueOf('V') },
    
    // IDS_TOOLBAR_SYNTAX_CHECK="Syntax"
    { "IDS_TOOLBAR_SYNTAX_CHECK",
      "\u8BED\u6CD5(S)" },
    
    // IDK_TOOLBAR_SYNTAX_CHECK_KEY=Integer.valueOf('S')
    { "IDK_TOOLBAR_SYNTAX_CHECK_KEY",
      Integer.valueOf('S') },
    
    
    // edit toolbar window
    // IDS_EDIT_TOOLBAR_TITLE="Edit Toolbar"
    { "IDS_EDIT_TOOLBAR_TITLE",
      "\u7F16\u8F91\u5DE5\u5177\u680F" },
    
    // IDS_TB_NEW_TOOL="New Tool..."
    { "IDS_TB_NEW_TOOL",
      "\u65B0\u5EFA\u5DE5\u5177(N)..." },
    
    // IDK_TB_NEW_TOOL_KEY=Integer.valueOf('N'),
    { "IDK_TB_NEW_TOOL_KEY",
      Integer.valueOf('N') },
    
    // IDS_TB_REMOVE_TOOL_BUTTON="Remove Tool"
    { "IDS_TB_REMOVE_TOOL_BUTTON",
      "\u79FB\u53BB\u5DE5\u5177(V)" },
    
    // IDK_TB_REMOVE_TOOL_BUTTON_KEY=Integer.valueOf('V'),
    { "IDK_TB_REMOVE_TOOL_BUTTON_KEY",
      Integer.valueOf('V') },
    
    // IDS_TB_CATEGORIES_LABEL="Categories:"
    { "IDS_TB_CATEGORIES_LABEL",
      "\u7C7B\u522B(C):" },
    
    // IDK_TB_CATEGORIES_LABEL_KEY=Integer.valueOf('C'),
    { "IDK_TB_CATEGORIES_LABEL_KEY",
      Integer.valueOf('C') },
    
    // IDS_TB_TOOLS_LABEL="Tools:"
    { "IDS_TB_TOOLS_LABEL",
      "\u5DE5\u5177(T):" },
    
    // IDK_TB_TOOLS_LABEL_KEY=Integer.valueOf('T'),
    { "IDK_TB_TOOLS_LABEL_KEY",
      Integer.valueOf('T') },
    
    // IDS_TB_CUSTOMIZE_TOOLBAR="Customize Toolbar:"
    { "IDS_TB_CUSTOMIZE_TOOLBAR",
      "\u5B9A\u5236\u5DE5\u5177\u680F:" },
    
    // ERR_TB_DUPLICATE_TB_NAME="Toolbar '%s' already exists."
    { "ERR_TB_DUPLICATE_TB_NAME",
      "\u5DE5\u5177\u680F '%s' \u5DF2\u5B58\u5728\u3002" },

    // ERR_TB_ITEM_ALREADY_EXISTS="The item already exists on the toolbar."
    { "ERR_TB_ITEM_ALREADY_EXISTS",
      "\u9879\u76EE\u5DF2\u5B58\u5728\u4E8E\u8BE5\u5DE5\u5177\u680F\u4E0A\u3002" },
    
    // IDS_TB_CHANGE_IMAGE_BUTTON="&Change Image..."
    { "IDS_TB_CHANGE_IMAGE_BUTTON",
      "\u66F4\u6539\u56FE\u50CF(H)..." },
    
    // IDK_TB_CHANGE_IMAGE_BUTTON_KEY=Integer.valueOf('H'),
    { "IDK_TB_CHANGE_IMAGE_BUTTON_KEY",
      Integer.valueOf('H') },
    
    // IDS_TB_RESET_TOOLBAR_BUTTON="&Reset Toolbar"
    { "IDS_TB_RESET_TOOLBAR_BUTTON",
      "\u91CD\u7F6E\u5DE5\u5177\u680F(R)" },
    
    // IDK_TB_RESET_TOOLBAR_BUTTON_KEY=Integer.valueOf('R'),
    { "IDK_TB_RESET_TOOLBAR_BUTTON_KEY",
      Integer.valueOf('R') },
    
    // IDS_TB_CLEAR_TOOLBAR_BUTTON="&Clear Toolbar"
    { "IDS_TB_CLEAR_TOOLBAR_BUTTON",
      "\u6E05\u9664\u5DE5\u5177\u680F(S)" },
    
    // IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY=Integer.valueOf('S'),
    { "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",
      Integer.valueOf('S') },
    
    // IDS_TB_PROPERTIES_BUTTON="&Toolbar Properties..."
    { "IDS_TB_PROPERTIES_BUTTON",
      "\u5DE5\u5177\u680F\u5C5E\u6027(P)..." },
    
    // IDK_TB_PROPERTIES_BUTTON_KEY=Integer.valueOf('P'),
    { "IDK_TB_PROPERTIES_BUTTON_KEY",
      Integer.valueOf('P') },
    
    // IDS_TB_USER_DEFINED_TOOL_CAT="User Defined"
    { "IDS_TB_USER_DEFINED_TOOL_CAT",
      "\u7528\u6237\u8BBE\u5B9A" },
    
    // IDS_TB_OTHERS_CAT="Others"
    { "IDS_TB_OTHERS_CAT",
      "\u5176\u4ED6" },
    
    // IDS_TB_COPY_TOOL="&Copy"
    { "IDS_TB_COPY_TOOL",
      "\u590D\u5236(C)" },
    
    // IDK_TB_COPY_TOOL_KEY=Integer.valueOf('C'),
    { "IDK_TB_COPY_TOOL_KEY",
      Integer.valueOf('C') },
    
    // IDS_TB_ADD_TO_TOOLBAR="&Add to Toolbar"
    { "IDS_TB_ADD_TO_TOOLBAR",
      "\u6DFB\u52A0\u5230\u5DE5\u5177\u680F(A)" },
    
    // IDK_TB_ADD_TO_TOOLBAR_KEY=Integer.valueOf('A'),
    { "IDK_TB_ADD_TO_TOOLBAR_KEY",
      Integer.valueOf('A') },
    
    // IDS_TB_CUT_TOOL="Cu&t"
    { "IDS_TB_CUT_TOOL",
      "\u526A\u5207(C)" },
    
    // IDK_TB_CUT_TOOL_KEY=Integer.valueOf('C'),
    { "IDK_TB_CUT_TOOL_KEY",
      Integer.valueOf('C') },
    
    // IDS_TB_PASTE_TOOL="&Paste"
    { "IDS_TB_PASTE_TOOL",
      "\u7C98\u8D34(P)" },
    
    // IDK_TB_PASTE_TOOL_KEY=Integer.valueOf('P'),
    { "IDK_TB_PASTE_TOOL_KEY",
      Integer.valueOf('P') },
    
    // IDS_TB_DELETE_TOOL="&Delete"
    { "IDS_TB_DELETE_TOOL",
      "\u5220\u9664(D)" },
    
    // IDK_TB_DELETE_TOOL_KEY=Integer.valueOf('D')
    { "IDK_TB_DELETE_TOOL_KEY",
      Integer.valueOf('D') },
    
    // IDS_TB_OPEN_IMAGE_FILE="Open Image File"
    { "IDS_TB_OPEN_IMAGE_FILE",
      "\u6253\u5F00\u56FE\u50CF\u6587\u4EF6" },
    
    // IDS_TB_BMP_FILE="Bitmap (*.bmp)"
    { "IDS_TB_BMP_FILE",
      "Bitmap (*.bmp)" },

    // IDS_TB_BMP_FILE_EXTENSION=".bmp",
    { "IDS_TB_BMP_FILE_EXTENSION",
      ".bmp" },
    
    // IDS_TB_PNG_FILE="PNG files (*.png)"
    { "IDS_TB_PNG_FILE",
      "\u4FBF\u643A\u7F51\u7EDC\u56FE\u5F62 (*.png)" },
    
    // IDS_TB_PNG_FILE_EXTENSION=".png",
    { "IDS_TB_PNG_FILE_EXTENSION",
      ".png" },
    
    // IDS_TB_GIF_FILE="GIF files (*.gif)"
    { "IDS_TB_GIF_FILE",
      "\u56FE\u5F62\u66FF\u6362\u683C\u5F0F (*.gif)" },
    
    // IDS_TB_GIF_FILE_EXTENSION=".gif",
    { "IDS_TB_GIF_FILE_EXTENSION",
      ".gif" },
    
    // IDS_TB_JPEG_FILE="JPEG (*.jpg, *.jpeg)"
    { "IDS_TB_JPEG_FILE",
      "JPEG (*.jpg, *.jpeg)" },
    
    // IDS_TB_JPEG_FILE_EXTENSION=".jpg,.jpeg"
    { "IDS_TB_JPEG_FILE_EXTENSION",
      ".jpg,.jpeg" },
    
    // ERR_TB_FILE_DOES_NOT_EXIST_WARNING="The file name specified does not exist."
    { "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
      "\u6307\u5B9A\u7684\u6587\u4EF6\u540D\u4E0D\u5B58\u5728\u3002" },
    
    // ERR_TB_FILE_ERROR_READING_FILE="Could not open the file specified."
    { "ERR_TB_FILE_ERROR_READING_FILE",
      "\u4E0D\u80FD\u6253\u5F00\u6307\u5B9A\u7684\u6587\u4EF6\u3002" },
    
    // IDS_TB_NEW_TOOL_TITLE="Create New Tool"
    { "IDS_TB_NEW_TOOL_TITLE",
      "\u521B\u5EFA\u65B0\u5DE5\u5177" },
    
    // IDS_TB_NEW_TOOL_DESCRIPTION_TITLE="Description"
    { "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",
      "\u63CF\u8FF0" },
    
    // IDS_TB_NEW_TOOL_LABEL_LABEL="Label:"
    { "IDS_TB_NEW_TOOL_LABEL_LABEL",
      "\u6807\u7B7E(L):" },
    
    // IDK_TB_NEW_TOOL_LABEL_LABEL_KEY=Integer.valueOf('L'),
    { "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",
      Integer.valueOf('L') },
    
    // IDS_TB_NEW_TOOL_ACTION_TITLE="Action"
    { "IDS_TB_NEW_TOOL_ACTION_TITLE",
      "\u64CD\u4F5C" },
    
    // IDS_TB_NEW_TOOL_APPPLICATION_RADIO="Application"
    { "IDS_TB_NEW_TOOL_APPPLICATION_RADIO",
      "\u5E94\u7528\u7A0B\u5E8F(A)" },
    
    // IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY=Integer.valueOf('A'),
    { "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",
      Integer.valueOf('A') },
    
    // IDS_TB_NEW_TOOL_SYNTAX_RADIO="Syntax"
    { "IDS_TB_NEW_TOOL_SYNTAX_RADIO",
      "\u8BED\u6CD5(X)" },
    
    // IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY=Integer.valueOf('X'),
    { "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",
      Integer.valueOf('X') },
    
    // IDS_TB_NEW_TOOL_SCRIPT_RADIO="Script"
    { "IDS_TB_NEW_TOOL_SCRIPT_RADIO",
      "\u811A\u672C(S)" },
    
    // IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY=Integer.valueOf('S'),
    { "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",
      Integer.valueOf('S') },
    
    // IDS_TB_NEW_TOOL_SEND_DATA_LABEL="Data file to send:"
    { "IDS_TB_NEW_TOOL_SEND_DATA_LABEL",
      "\u53D1\u9001\u6570\u636E\u7C7B\u578B(T):" },
    
    // IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY=Integer.valueOf('T'),
    { "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",
      Integer.valueOf('T') },
    
    
    // IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS={"None", "SPSS Statistics data file", "XLS - Excel", "SYLK", "Lotus 1-2-3 - R3", 
	// "Tab-delimited", "dBase - IV"}
    { "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
      new String[]{
            "\u65E0",     
            "SPSS Statistics \u6570\u636E\u6587\u4EF6",   
            "XLS - Excel \u6587\u4EF6",
            "SYLK",   
            "Lotus 1-2-3 - R3",
            "\u4EE5\u8DF3\u683C\u5B9A\u754C",                   
            "dBase - IV" 
                                                    } },
    
    // IDS_TB_NEW_TOOL_FILENAME_LABEL="File name:"
    { "IDS_TB_NEW_TOOL_FILENAME_LABEL",
      "\u6587\u4EF6\u540D(F):" },
    
    // IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY=Integer.valueOf('F'),
    { "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",
      Integer.valueOf('F') },
    
    // IDS_TB_NEW_TOOL_BROWSE_BUTTON="Browse..."
    { "IDS_TB_NEW_TOOL_BROWSE_BUTTON",
      "\u6D4F\u89C8(B)..." },
    
    // IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY=Integer.valueOf('B'),
    { "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",
      Integer.valueOf('B') },
    
    // IDS_TB_NEW_TOOL_APPLICATION_FILE="Application (*.exe)"
    { "IDS_TB_NEW_TOOL_APPLICATION_FILE",
      "\u5E94\u7528\u7A0B\u5E8F (*.exe)" },
    
    // IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION=".exe"
    { "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",
      ".exe" },
    
    // IDS_TB_NEW_TOOL_SYNTAX_FILE="Syntax (*.sps)"
    { "IDS_TB_NEW_TOOL_SYNTAX_FILE",
      "\u8BED\u6CD5\u6587\u4EF6 (*.sps)" },
    
    // IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION=".sps"
    { "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",
      ".sps" },
    
    // IDS_TB_NEW_TOOL_LANGUAGE_LABEL="Language:"
    { "IDS_TB_NEW_TOOL_LANGUAGE_LABEL",
      "\u8BED\u8A00(N):" },
    
    // IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY=Integer.valueOf('N')
    { "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",
      Integer.valueOf('N') }
     
  };
}
