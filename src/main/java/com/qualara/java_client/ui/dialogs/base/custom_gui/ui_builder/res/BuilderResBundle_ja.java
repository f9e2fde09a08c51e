/*
 * Japanese-locale resource bundle for the custom dialog builder: it maps string keys to display
 * text, mnemonic key codes and menu accelerators, and hands them to the standard ResourceBundle
 * lookup through getContents. Each key constant holds its own name as its value, so a lookup by
 * the literal key text finds the same entry. Entries whose keys start with IDS hold String text,
 * many of them String.format patterns with %s slots, while IDK entries hold either an autoboxed
 * Integer from a KeyEvent VK_ code or a KeyStroke. Two static helpers return the base bundle name
 * and the folder that image resources are read from.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
  * Contains global resource strings used by the UIBuilder.
  */
public class BuilderResBundle_ja extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to build its key-to-object table, so each row of the returned
   * array must be a two-element {String key, Object value} pair. ResourceBundle.getBundle picks
   * this class for Japanese locales by the _ja suffix on the base name from
   * getDefaultResourceBundleName, and a key not found here is then searched in the parent bundle,
   * if one exists.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a new array per call.
    return sContents;
  }
  /////////////////////////////////////////////////////////////////////////////
  //  GENERAL RESOURCES
  /////////////////////////////////////////////////////////////////////////////

  /** Title of the UIBuilder documnt window */
  private static final String IDS_UIBUILDER_TITLE                 = "IDS_UIBUILDER_TITLE";

  /** Default name for an untitled dialog */
  private static final String IDS_UNTITLED                        = "IDS_UNTITLED";

  /** Title of an extension dialog */
  private static final String IDS_EXT_NAME                        = "IDS_EXT_NAME";

  /** Name of a sub-dialog */
  private static final String IDS_SUBDLG_ID                       = "IDS_SUBDLG_ID";

  /* Toolbar and menu actions */
  private static final String IDS_OPEN_SPEC                       = "IDS_OPEN_SPEC";
  /**
   * Toolbar and menu actions mostly come in three entries sharing a stem: an IDS label, an IDK
   * mnemonic code and an IDS tooltip ending in _TIP. Open and save spec have only a label.
   */
  private static final String IDS_SAVE_SPEC                       = "IDS_SAVE_SPEC";
  /**
   * The "(G)" at the end of the label is the Japanese-style mnemonic marker, and it matches the
   * VK_G code stored under IDK_SNAP_TO_GRID_KEY.
   */
  private static final String IDS_SNAP_TO_GRID                    = "IDS_SNAP_TO_GRID";
  /**
   * Stored as an Integer, so it must be read with getObject and cast. ResourceBundle.getString on
   * any IDK key throws ClassCastException, because getString casts the stored value to String.
   */
  private static final String IDK_SNAP_TO_GRID_KEY                = "IDK_SNAP_TO_GRID_KEY";
  /**
   * Tooltip text for the snap-to-grid action, paired with IDS_SNAP_TO_GRID by the _TIP suffix.
   */
  private static final String IDS_SNAP_TO_GRID_TIP                = "IDS_SNAP_TO_GRID_TIP";
  /**
   * Label "自動レイアウト(A)", whose (A) marker matches VK_A under IDK_AUTO_LAYOUT_KEY.
   */
  private static final String IDS_AUTO_LAYOUT                     = "IDS_AUTO_LAYOUT";
  private static final String IDK_AUTO_LAYOUT_KEY                 = "IDK_AUTO_LAYOUT_KEY";
  private static final String IDS_AUTO_LAYOUT_TIP                 = "IDS_AUTO_LAYOUT_TIP";
  /**
   * Label for running a layout pass once, marked (L) to match VK_L under IDK_DO_LAYOUT_KEY.
   */
  private static final String IDS_DO_LAYOUT                       = "IDS_DO_LAYOUT";
  private static final String IDK_DO_LAYOUT_KEY                   = "IDK_DO_LAYOUT_KEY";
  private static final String IDS_DO_LAYOUT_TIP                   = "IDS_DO_LAYOUT_TIP";
  /**
   * Label for opening an installed dialog. The trailing "..." follows the usual sign that the item
   * opens another dialog, and (D) pairs with VK_D.
   */
  private static final String IDS_OPEN_DEPLOYED_SPEC              = "IDS_OPEN_DEPLOYED_SPEC";
  private static final String IDK_OPEN_DEPLOYED_SPEC_KEY          = "IDK_OPEN_DEPLOYED_SPEC_KEY";
  private static final String IDS_OPEN_DEPLOYED_SPEC_TIP          = "IDS_OPEN_DEPLOYED_SPEC_TIP";
  /**
   * Label "インストール(I)" for installing the current dialog; (I) pairs with VK_I under
   * IDK_SAVE_DEPLOYED_SPEC_KEY.
   */
  private static final String IDS_SAVE_DEPLOYED_SPEC              = "IDS_SAVE_DEPLOYED_SPEC";
  private static final String IDK_SAVE_DEPLOYED_SPEC_KEY          = "IDK_SAVE_DEPLOYED_SPEC_KEY";
  private static final String IDS_SAVE_DEPLOYED_SPEC_TIP          = "IDS_SAVE_DEPLOYED_SPEC_TIP";
  /**
   * Uninstall label, marked (U) and followed by "..."; its mnemonic is VK_U.
   */
  private static final String IDS_UNDEPLOY_SPEC                   = "IDS_UNDEPLOY_SPEC";
  private static final String IDK_UNDEPLOY_SPEC_KEY               = "IDK_UNDEPLOY_SPEC_KEY";
  private static final String IDS_UNDEPLOY_SPEC_TIP               = "IDS_UNDEPLOY_SPEC_TIP";
  /**
   * Label for clearing the canvas. Its mnemonic VK_R is the same code stored under
   * IDK_RECENTLY_USED_KEY.
   */
  private static final String IDS_RESET                           = "IDS_RESET";
  private static final String IDK_RESET_KEY                       = "IDK_RESET_KEY";
  private static final String IDS_RESET_TIP                       = "IDS_RESET_TIP";
  /**
   * Preview label marked (V) with VK_V; the tooltip describes previewing the current dialog
   * specification.
   */
  private static final String IDS_TEST_DLG                        = "IDS_TEST_DLG";
  private static final String IDK_TEST_DLG_KEY                    = "IDK_TEST_DLG_KEY";
  private static final String IDS_TEST_DLG_TIP                    = "IDS_TEST_DLG_TIP";
  /**
   * Labels for editing the menu location and the syntax template; neither has an IDK mnemonic
   * entry.
   */
  private static final String IDS_EDIT_LOCATION                   = "IDS_EDIT_LOCATION";
  private static final String IDS_EDIT_SYNTAX_TEMPLATE            = "IDS_EDIT_SYNTAX_TEMPLATE";

  /* General strings */
  private static final String IDS_OK                              = "IDS_OK";
  /**
   * OK and Cancel labels both end in "(I)", and no IDK entry is stored for either of them.
   */
  private static final String IDS_CANCEL                          = "IDS_CANCEL";
  /**
   * Label "プロパティ(P)"; the IDK_PROPERTIES_KEY entry holds the matching VK_P code.
   */
  private static final String IDS_PROPERTIES                      = "IDS_PROPERTIES";
  private static final String IDS_TITLE                           = "IDS_TITLE";
  private static final String IDS_TIP                             = "IDS_TIP";
  private static final String IDS_NAME                            = "IDS_NAME";
  /**
   * Label "シンタックス(X)"; IDS_SYNTAX_LABEL keeps the same word with a trailing colon and its own VK_X
   * entry.
   */
  private static final String IDS_SYNTAX                          = "IDS_SYNTAX";
  private static final String IDS_REQUIRED_ADD_ONS                = "IDS_REQUIRED_ADD_ONS";
  private static final String IDS_HELPFILE                        = "IDS_HELPFILE";
  private static final String IDS_WEBAPP_PROPERTIES               = "IDS_WEBAPP_PROPERTIES";
  private static final String IDS_DEFAULT                         = "IDS_DEFAULT";
  /**
   * Text marking a dialog as installed, used next to the names of deployed dialogs.
   */
  private static final String IDS_DEPLOYED                        = "IDS_DEPLOYED";
  private static final String IDS_IDENTIFIER                      = "IDS_IDENTIFIER";
  private static final String IDS_DLG_PROPS                       = "IDS_DLG_PROPS";
  private static final String IDS_SUB_DIALOG                      = "IDS_SUB_DIALOG";
  private static final String IDS_MNEMONIC_KEY                    = "IDS_MNEMONIC_KEY";
  private static final String IDS_NESTED_GROUP                    = "IDS_NESTED_GROUP";
  private static final String IDS_SELECT_TO_EDIT                  = "IDS_SELECT_TO_EDIT";
  /**
   * Button text is just "..." with no translated words, so it displays the same in every locale
   * that shares this value.
   */
  private static final String IDS_BUTTON_EDIT_ACTION              = "IDS_BUTTON_EDIT_ACTION";
  private static final String IDS_LIST_TYPE                       = "IDS_LIST_TYPE";
  /**
   * IDS_MULTI_ITEM and IDS_SINGLE_ITEM are the two choices offered under the IDS_LIST_TYPE heading
   * for a target list.
   */
  private static final String IDS_MULTI_ITEM                      = "IDS_MULTI_ITEM";
  private static final String IDS_SINGLE_ITEM                     = "IDS_SINGLE_ITEM";
  /**
   * Prompt text meaning "allow multiple target items", shown with the multi-item choice.
   */
  private static final String IDS_MULTI_ITEM_PROMPT               = "IDS_MULTI_ITEM_PROMPT";
  private static final String IDS_DEFAULT_VALUE                   = "IDS_DEFAULT_VALUE";
  private static final String IDS_PROPERTY_LABEL                  = "IDS_PROPERTY_LABEL";
  private static final String IDS_VALUE_LABEL                     = "IDS_VALUE_LABEL";
  /**
   * Default captions that a new control receives when placed on the canvas. The radio group,
   * checkbox group and plain group defaults all share the text "グループ表題", so they cannot be told
   * apart by their captions.
   */
  private static final String IDS_DEF_BUTTON_TITLE                = "IDS_DEF_BUTTON_TITLE";
  private static final String IDS_DEF_SRC_TITLE                   = "IDS_DEF_SRC_TITLE";
  private static final String IDS_DEF_TGT_TITLE                   = "IDS_DEF_TGT_TITLE";
  private static final String IDS_DEF_BROWSE_TITLE                = "IDS_DEF_BROWSE_TITLE";
  private static final String IDS_DEF_FSB_TITLE                   = "IDS_DEF_FSB_TITLE";
  private static final String IDS_DEF_CHKBOX_TITLE                = "IDS_DEF_CHKBOX_TITLE";
  private static final String IDS_DEF_STATIC_TITLE                = "IDS_DEF_STATIC_TITLE";
  private static final String IDS_DEF_RADIO_GROUP_TITLE           = "IDS_DEF_RADIO_GROUP_TITLE";
  private static final String IDS_DEF_CHECKBOX_GROUP_TITLE        = "IDS_DEF_CHECKBOX_GROUP_TITLE";
  private static final String IDS_DEF_GROUP_TITLE                 = "IDS_DEF_GROUP_TITLE";
  private static final String IDS_DEF_COMBO_TITLE                 = "IDS_DEF_COMBO_TITLE";
  /**
   * The combo box and list box default items both read "デフォルト項目 1", meaning default item 1.
   */
  private static final String IDS_DEF_COMBO_ITEM                  = "IDS_DEF_COMBO_ITEM";
  private static final String IDS_DEF_LISTBOX_TITLE               = "IDS_DEF_LISTBOX_TITLE";
  private static final String IDS_DEF_LISTBOX_ITEM                = "IDS_DEF_LISTBOX_ITEM";
  /**
   * The two default radio buttons that a new radio group starts with, each with its own label and
   * tooltip entry, numbered 1 and 2.
   */
  private static final String IDS_RADIO1                          = "IDS_RADIO1";
  private static final String IDS_RADIO1_TIP                      = "IDS_RADIO1_TIP";
  private static final String IDS_RADIO2                          = "IDS_RADIO2";
  private static final String IDS_RADIO2_TIP                      = "IDS_RADIO2_TIP";
  private static final String IDS_PROPERTY                        = "IDS_PROPERTY";
  private static final String IDS_VALUE                           = "IDS_VALUE";
  /**
   * Titles for the property panel of each control type, one per control kind, all ending in the
   * word for properties.
   */
  private static final String IDS_CHECKBOX_PROPS                  = "IDS_CHECKBOX_PROPS";
  private static final String IDS_CHECKBOX_GROUP_PROPS            = "IDS_CHECKBOX_GROUP_PROPS";
  private static final String IDS_ITEM_GROUP_PROPS                = "IDS_ITEM_GROUP_PROPS";
  private static final String IDS_COMBO_PROPS                     = "IDS_COMBO_PROPS";
  private static final String IDS_LIST_PROPS                      = "IDS_LIST_PROPS";
  private static final String IDS_EDIT_PROPS                      = "IDS_EDIT_PROPS";
  private static final String IDS_NUMERIC_EDIT_PROPS              = "IDS_NUMERIC_EDIT_PROPS";
  private static final String IDS_STATIC_PROPS                    = "IDS_STATIC_PROPS";
  private static final String IDS_RADIO_GROUP_PROPS               = "IDS_RADIO_GROUP_PROPS";
  private static final String IDS_SRC_LIST_PROPS                  = "IDS_SRC_LIST_PROPS";
  private static final String IDS_TGT_LIST_PROPS                  = "IDS_TGT_LIST_PROPS";
  private static final String IDS_SUB_DLG_PROPS                   = "IDS_SUB_DLG_PROPS";
  private static final String IDS_FSB_PROPS                       = "IDS_FSB_PROPS";
  /**
   * Label choosing values based on the contents of a target list control; its "(V)" marker pairs
   * with VK_V under IDK_LIST_SRC_VALUES_KEY.
   */
  private static final String IDS_LIST_SRC_VALUES                 = "IDS_LIST_SRC_VALUES";
  private static final String IDK_LIST_SRC_VALUES_KEY             = "IDK_LIST_SRC_VALUES_KEY";
  /**
   * Variable names marked (N) with VK_N. The value labels text carries no marker, yet
   * IDK_VALUE_LABELS_KEY still stores VK_L.
   */
  private static final String IDS_VAR_NAMES                       = "IDS_VAR_NAMES";
  private static final String IDK_VAR_NAMES_KEY                   = "IDK_VAR_NAMES_KEY";
  private static final String IDS_VALUE_LABELS                    = "IDS_VALUE_LABELS";
  private static final String IDK_VALUE_LABELS_KEY                = "IDK_VALUE_LABELS_KEY";
  /**
   * Custom attributes label marked (C) with VK_C; these three value sources sit under the
   * IDS_VALUES_BASED_ON heading.
   */
  private static final String IDS_CUSTOM_ATTR                     = "IDS_CUSTOM_ATTR";
  private static final String IDK_CUSTOM_ATTR_KEY                 = "IDK_CUSTOM_ATTR_KEY";
  /**
   * Target list label with a trailing colon and (T) marker, paired with VK_T.
   */
  private static final String IDS_TARGET_LIST_LABEL               = "IDS_TARGET_LIST_LABEL";
  private static final String IDK_TARGET_LIST_LABEL_KEY           = "IDK_TARGET_LIST_LABEL_KEY";
  private static final String IDS_VALUES_BASED_ON                 = "IDS_VALUES_BASED_ON";
  /**
   * Manually defined values label marked (M), with VK_M stored under IDK_MANUAL_VALUES_KEY.
   */
  private static final String IDS_MANUAL_VALUES                   = "IDS_MANUAL_VALUES";
  private static final String IDK_MANUAL_VALUES_KEY               = "IDK_MANUAL_VALUES_KEY";
  private static final String IDS_LIST_DLG_TITLE                  = "IDS_LIST_DLG_TITLE";
  private static final String IDS_RADIO_DLG_TITLE                 = "IDS_RADIO_DLG_TITLE";
  private static final String IDS_DEFINE_RADIOS                   = "IDS_DEFINE_RADIOS";
  /**
   * Syntax field label with colon, marked (X) with VK_X.
   */
  private static final String IDS_SYNTAX_LABEL                    = "IDS_SYNTAX_LABEL";
  private static final String IDK_SYNTAX_LABEL_KEY                = "IDK_SYNTAX_LABEL_KEY";
  /**
   * Option text for writing value labels into the generated syntax, marked (W) with VK_W.
   */
  private static final String IDS_USE_VALUES_IN_SYNTAX            = "IDS_USE_VALUES_IN_SYNTAX";
  private static final String IDK_USE_VALUES_IN_SYNTAX_KEY        = "IDK_USE_VALUES_IN_SYNTAX_KEY";
  /**
   * Format pattern with one %s slot, filled with the identifier of the target list the dialog
   * lacks. For an identifier "tgt" the text reads "ダイアログに識別子 tgt の目標リストがありません。"
   */
  private static final String IDS_NO_TARGET_WARNING               = "IDS_NO_TARGET_WARNING";
  private static final String IDS_DEFINE_LIST                     = "IDS_DEFINE_LIST";
  private static final String IDS_SELECT_TYPE                     = "IDS_SELECT_TYPE";
  /**
   * The three list box selection modes: single select, multiple select and checkbox select.
   */
  private static final String IDS_SINGLE_SELECT                   = "IDS_SINGLE_SELECT";
  private static final String IDS_MULTIPLE_SELECT                 = "IDS_MULTIPLE_SELECT";
  private static final String IDS_CHECK_SELECT                    = "IDS_CHECK_SELECT";
  /**
   * Titles for the file choosers that pick a help file and a properties file.
   */
  private static final String IDS_BROWSE_HELP_TITLE               = "IDS_BROWSE_HELP_TITLE";
  private static final String IDS_BROWSE_PROP_TITLE               = "IDS_BROWSE_PROP_TITLE";
  /**
   * Description text shown for the HTML help file filter in a file chooser.
   */
  private static final String IDS_HTM_FILTER_TYPE                 = "IDS_HTM_FILTER_TYPE";
  /**
   * IDS_TRANSFER_OP heads the choice between IDS_MOVE_VARS and IDS_COPY_VARS, which move or copy
   * variables between lists.
   */
  private static final String IDS_TRANSFER_OP                     = "IDS_TRANSFER_OP";
  private static final String IDS_MOVE_VARS                       = "IDS_MOVE_VARS";
  private static final String IDS_COPY_VARS                       = "IDS_COPY_VARS";
  /**
   * Display words for a checkbox state, on and off.
   */
  private static final String IDS_CHECKED                         = "IDS_CHECKED";
  private static final String IDS_UNCHECKED                       = "IDS_UNCHECKED";
  /**
   * Menu location triplet: label marked (M), tooltip, and VK_M mnemonic; the IDK entry comes last
   * here, unlike the order in the earlier action triplets.
   */
  private static final String IDS_MENU_LOCATION                   = "IDS_MENU_LOCATION";
  private static final String IDS_MENU_LOCATION_TIP               = "IDS_MENU_LOCATION_TIP";
  private static final String IDK_MENU_LOCATION_KEY               = "IDK_MENU_LOCATION_KEY";
  /**
   * Syntax template triplet: label marked (T), tooltip, and VK_T mnemonic.
   */
  private static final String IDS_SYNTAX_DIAGRAM                  = "IDS_SYNTAX_DIAGRAM";
  private static final String IDS_SYNTAX_DIAGRAM_TIP              = "IDS_SYNTAX_DIAGRAM_TIP";
  private static final String IDK_SYNTAX_DIAGRAM_KEY              = "IDK_SYNTAX_DIAGRAM_KEY";

  /**
   * Shortcut keystroke for tools menu
   */
  private static final String IDK_TOOLS_SHORTCUT                  = "IDK_TOOLS_SHORTCUT";

  /**
   * Tools menu items
   */
  private static final String IDS_VIEW_TOOLBOX                  = "IDS_VIEW_TOOLBOX";
  /**
   * Mnemonic VK_P for the tool palette item, matching the "(P)" in its label "ツール パレット(P)".
   */
  private static final String IDK_VIEW_TOOLBOX_KEY              = "IDK_VIEW_TOOLBOX_KEY";
  /**
   * Description text paired with the toolbox menu item, telling what toggling it shows.
   */
  private static final String IDS_VIEW_TOOLBOX_DESC             = "IDS_VIEW_TOOLBOX_DESC";
  /**
   * Toolbar item whose VK_T mnemonic is a plain key code; IDK_TOOLS_SHORTCUT also uses the T key
   * but as a KeyStroke with the menu shortcut modifier.
   */
  private static final String IDS_VIEW_TOOLBAR                  = "IDS_VIEW_TOOLBAR";
  private static final String IDK_VIEW_TOOLBAR_KEY              = "IDK_VIEW_TOOLBAR_KEY";
  private static final String IDS_VIEW_TOOLBAR_DESC             = "IDS_VIEW_TOOLBAR_DESC";

  /**
   * String prompting user to save the changes in the dialog specification result file
   */
  private static final String UI_BUILDER_SAVE_QUERY             = "UI_BUILDER_SAVE_QUERY";
  /**
   * Property field captions for checkboxes, buttons, text controls, number controls and file
   * browsers, shown in the property panels.
   */
  private static final String IDS_CHECKBOX_TITLE                = "IDS_CHECKBOX_TITLE";
  private static final String IDS_BUTTON_TITLE                  = "IDS_BUTTON_TITLE";
  private static final String IDS_BUTTON_TIP                    = "IDS_BUTTON_TIP";
  private static final String IDS_BUTTON_MNEMONIC_KEY           = "IDS_BUTTON_MNEMONIC_KEY";
  private static final String IDS_TEXT_CONTENT_FIELD            = "IDS_TEXT_CONTENT_FIELD";
  private static final String IDS_VARIABLE_NAME                 = "IDS_VARIABLE_NAME";
  /**
   * Choice meaning "any", offered alongside the integer and real number types.
   */
  private static final String IDS_ANY                           = "IDS_ANY";
  private static final String IDS_NUMBER_TYPE_FIELD             = "IDS_NUMBER_TYPE_FIELD";
  /**
   * The two number kinds, integer and real; IDS_MIN_VALUE and IDS_MAX_VALUE bound the value, and
   * IDS_INVALID_MIN_MAX holds the message that the minimum must be less than the maximum.
   */
  private static final String IDS_INTEGER                       = "IDS_INTEGER";
  private static final String IDS_NUMBER                        = "IDS_NUMBER";
  private static final String IDS_MIN_VALUE                     = "IDS_MIN_VALUE";
  private static final String IDS_MAX_VALUE                     = "IDS_MAX_VALUE";
  /**
   * File browser choices: locate a file or a folder, and whether the file system operation is open
   * or save.
   */
  private static final String IDS_LOCATE_FILE                   = "IDS_LOCATE_FILE";
  private static final String IDS_LOCATE_FOLDER                 = "IDS_LOCATE_FOLDER";
  private static final String IDS_FILE_SYSTEM_OP                = "IDS_FILE_SYSTEM_OP";
  private static final String IDS_OPEN                          = "IDS_OPEN";
  private static final String IDS_SAVE                          = "IDS_SAVE";
  /**
   * Syntax text emitted when a checkbox is checked versus unchecked, captioned in the checkbox
   * property panel.
   */
  private static final String IDS_CHECKED_SYNTAX                = "IDS_CHECKED_SYNTAX";
  private static final String IDS_UNCHECKED_SYNTAX              = "IDS_UNCHECKED_SYNTAX";
  /**
   * Boolean display values are left as the English words True and False rather than translated.
   */
  private static final String IDS_TRUE                          = "IDS_TRUE";
  private static final String IDS_FALSE                         = "IDS_FALSE";
  /**
   * Caption meaning "required for execution", used for a control that must be filled before the
   * dialog runs.
   */
  private static final String IDS_IS_REQUIRED                   = "IDS_IS_REQUIRED";
  private static final String IDS_VAR_FILTER                    = "IDS_VAR_FILTER";
  /**
   * The two file system types a browser can use, server or client, chosen under
   * IDS_FILE_SYSTEM_TYPE.
   */
  private static final String IDS_SERVER                        = "IDS_SERVER";
  private static final String IDS_CLIENT                        = "IDS_CLIENT";
  private static final String IDS_FILE_SYSTEM_TYPE              = "IDS_FILE_SYSTEM_TYPE";
  private static final String IDS_FILE_FILTER                   = "IDS_FILE_FILTER";
  /**
   * Caption for the modeless setting of a dialog.
   */
  private static final String IDS_MODELESS                      = "IDS_MODELESS";
  private static final String IDS_BROWSER_TYPE                  = "IDS_BROWSER_TYPE";

  /**
   * UIBuilder warning strings.
   */
  private static final String IDS_DUPLICATE_ID_WARNING          = "IDS_DUPLICATE_ID_WARNING";
  /**
   * A yes or no query: it warns that some control references in the syntax are wrong, so the
   * dialog may not run correctly, and asks whether to save anyway.
   */
  private static final String IDS_INVALID_SYNTAX_WARNING        = "IDS_INVALID_SYNTAX_WARNING";
  /**
   * Message displayed when creating an new dialog
   */
  private static final String IDS_MISSING_ID_WARNING            = "IDS_MISSING_ID_WARNING";
  /**
   * Message displayed when adding an element
   */
  private static final String IDS_MISSING_EL_ID_WARNING         = "IDS_MISSING_EL_ID_WARNING";
  /**
   * Warning for invalid element IDs
   */
  private static final String IDS_IDS_CANT_HAVE_SPACES          = "IDS_IDS_CANT_HAVE_SPACES";
  /**
   * Warining when about to discard changes
   */
  private static final String IDS_DISCARD_CHANGES_QUERY         = "IDS_DISCARD_CHANGES_QUERY";
  /**
   * Warining when about to close
   */
  private static final String IDS_CLOSE_CHANGES_QUERY         = "IDS_CLOSE_CHANGES_QUERY";
  /**
   * Fixed message shown when running the dialog fails.
   */
  private static final String IDS_ERROR_EXECUTING_DLG           = "IDS_ERROR_EXECUTING_DLG";
  /**
   * Ends with a colon and a space and has no %s slot, so callers append the error detail directly
   * after it.
   */
  private static final String IDS_ERROR_OPENING_DLG             = "IDS_ERROR_OPENING_DLG";
  /**
   * Save failure message that names write permission on the target directory as the requirement.
   */
  private static final String IDS_ERROR_SAVING_DLG              = "IDS_ERROR_SAVING_DLG";
  /**
   * Each install precondition has its own message: a dialog without a menu location, or without a
   * syntax template, cannot be installed.
   */
  private static final String IDS_NO_MENU_WARNING               = "IDS_NO_MENU_WARNING";
  private static final String IDS_NO_TEMPLATE_WARNING           = "IDS_NO_TEMPLATE_WARNING";
  /**
   * Query with two newlines before the question, asking whether to overwrite a dialog already
   * installed under the same name.
   */
  private static final String IDS_OVERWRITE_SPEC_QUERY          = "IDS_OVERWRITE_SPEC_QUERY";
  private static final String IDS_INVALID_MIN_MAX               = "IDS_INVALID_MIN_MAX";
  /**
   * Short message used when an install attempt fails.
   */
  private static final String IDS_CANNOT_INSTALL_DIALOG         = "IDS_CANNOT_INSTALL_DIALOG";
  /**
   * Each of these two messages takes one %s, the dialog name, and ends by asking whether to open
   * that dialog in the builder.
   */
  private static final String IDS_NO_SYNTAX_TEMPLATE_MSG        = "IDS_NO_SYNTAX_TEMPLATE_MSG";
  private static final String IDS_NO_MENU_LOCATION_MSG          = "IDS_NO_MENU_LOCATION_MSG";
  /**
   * Icon size limit text: the image must be 16x16.
   */
  private static final String IDS_ICON_TOO_LARGE                = "IDS_ICON_TOO_LARGE";
  /**
   * Asks whether to uninstall an existing dialog that has the same menu label at the same place.
   */
  private static final String IDS_SAME_MENU_ITEM_WARNING        = "IDS_SAME_MENU_ITEM_WARNING";
  private static final String IDS_INSTALL_SPEC_ERROR            = "IDS_INSTALL_SPEC_ERROR";
  private static final String IDS_INVALID_DEFAULT               = "IDS_INVALID_DEFAULT";
  /**
   * Pattern with a newline before its single %s, so the missing image path appears on its own
   * line.
   */
  private static final String IDS_MISSING_IMAGE_FILE            = "IDS_MISSING_IMAGE_FILE";
  /**
   * Single %s pattern for the package that could not be installed because its file is invalid.
   */
  private static final String IDS_BAD_PACKAGE_FILE              = "IDS_BAD_PACKAGE_FILE";
  /**
   * Temporary folder message; the folder path fills the single %s on the line after the newline.
   */
  private static final String IDS_CANT_MAKE_TEMP_FOLDER         = "IDS_CANT_MAKE_TEMP_FOLDER";
  private static final String IDS_RECENTLY_USED                 = "IDS_RECENTLY_USED";
  /**
   * Recently used label marked (R) with VK_R.
   */
  private static final String IDK_RECENTLY_USED_KEY             = "IDK_RECENTLY_USED_KEY";
  /**
   * The quoted dialog name inside this message is the same text as the IDS_LIST_DLG_TITLE value,
   * so a change to one should be matched in the other to keep the message accurate.
   */
  private static final String IDS_DELETE_LINKED                 = "IDS_DELETE_LINKED";
  /**
   * Message stating that a menu title may not contain the '>' character.
   */
  private static final String IDS_BAD_MENU_PATH                 = "IDS_BAD_MENU_PATH";
  /**
   * Title of the floating palette window, meaning "tools".
   */
  private static final String IDS_PALETTE_WIN_TITLE             = "IDS_PALETTE_WIN_TITLE";

  // Palette item names and tooltips.
  private static final String IDS_CHECKBOX_TOOL                 = "IDS_CHECKBOX_TOOL";
  /**
   * Palette item names, one per control type; the tooltips below repeat the same stems with a _TIP
   * suffix.
   */
  private static final String IDS_CHECKBOX_GROUP_TOOL           = "IDS_CHECKBOX_GROUP_TOOL";
  private static final String IDS_COMBOBOX_TOOL                 = "IDS_COMBOBOX_TOOL";
  private static final String IDS_DLG_TAB_TOOL                  = "IDS_DLG_TAB_TOOL";
  private static final String IDS_EDIT_TEXT_TOOL                = "IDS_EDIT_TEXT_TOOL";
  private static final String IDS_NUMBER_EDIT_TOOL              = "IDS_NUMBER_EDIT_TOOL";
  private static final String IDS_LISTBOX_TOOL                  = "IDS_LISTBOX_TOOL";
  private static final String IDS_RADIO_GROUP_TOOL              = "IDS_RADIO_GROUP_TOOL";
  private static final String IDS_SRC_LIST_TOOL                 = "IDS_SRC_LIST_TOOL";
  private static final String IDS_STATIC_TEXT_TOOL              = "IDS_STATIC_TEXT_TOOL";
  private static final String IDS_SUB_DLG_TOOL                  = "IDS_SUB_DLG_TOOL";
  private static final String IDS_TARGET_LIST_TOOL              = "IDS_TARGET_LIST_TOOL";
  private static final String IDS_FILE_SYSTEM_BROWSER_TOOL      = "IDS_FILE_SYSTEM_BROWSER_TOOL";
  private static final String IDS_ITEM_GROUP_TOOL               = "IDS_ITEM_GROUP_TOOL";

  /**
   * Tooltip text for each palette item, matched to its name entry by appending _TIP to the stem.
   */
  private static final String IDS_CHECKBOX_TOOL_TIP             = "IDS_CHECKBOX_TOOL_TIP";
  private static final String IDS_CHECKBOX_GROUP_TOOL_TIP       = "IDS_CHECKBOX_GROUP_TOOL_TIP";
  private static final String IDS_COMBOBOX_TOOL_TIP             = "IDS_COMBOBOX_TOOL_TIP";
  private static final String IDS_DLG_TAB_TOOL_TIP              = "IDS_DLG_TAB_TOOL_TIP";
  private static final String IDS_EDIT_TEXT_TOOL_TIP            = "IDS_EDIT_TEXT_TOOL_TIP";
  private static final String IDS_NUMBER_EDIT_TOOL_TIP          = "IDS_NUMBER_EDIT_TOOL_TIP";
  private static final String IDS_LISTBOX_TOOL_TIP              = "IDS_LISTBOX_TOOL_TIP";
  private static final String IDS_RADIO_GROUP_TOOL_TIP          = "IDS_RADIO_GROUP_TOOL_TIP";
  private static final String IDS_SRC_LIST_TOOL_TIP             = "IDS_SRC_LIST_TOOL_TIP";
  private static final String IDS_STATIC_TEXT_TOOL_TIP          = "IDS_STATIC_TEXT_TOOL_TIP";
  private static final String IDS_SUB_DLG_TOOL_TIP              = "IDS_SUB_DLG_TOOL_TIP";
  private static final String IDS_TARGET_LIST_TOOL_TIP          = "IDS_TARGET_LIST_TOOL_TIP";
  private static final String IDS_FILE_SYSTEM_BROWSER_TOOL_TIP  = "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP";
  private static final String IDS_ITEM_GROUP_TOOL_TIP           = "IDS_ITEM_GROUP_TOOL_TIP";

  /**
   * Accelerators are stored as KeyStroke objects built with the platform menu shortcut modifier,
   * Ctrl on Windows and Command on macOS. Because they call Toolkit.getMenuShortcutKeyMask while
   * the static array is built, loading this class in a headless environment throws
   * HeadlessException.
   */
  private static final String IDK_CANVAS_SHORTCUT               = "IDK_CANVAS_SHORTCUT";
  /**
   * The properties accelerator uses the P key with that modifier, while IDK_PROPERTIES_KEY holds
   * the bare VK_P mnemonic.
   */
  private static final String IDK_PROPS_SHORTCUT                = "IDK_PROPS_SHORTCUT";
  private static final String IDK_PROPERTIES_KEY                = "IDK_PROPERTIES_KEY";

  /**
   * Required add-ons dialog: its title, the prompt to check all required items, the two plug-in
   * choices and "none".
   */
  private static final String IDS_REQ_ADD_ONS_TITLE             = "IDS_REQ_ADD_ONS_TITLE";
  private static final String IDS_CHECK_ALL_REQUIRED            = "IDS_CHECK_ALL_REQUIRED";
  /**
   * The plug-in names are kept in English, with no Japanese translation.
   */
  private static final String IDS_R_PROGRAMMABILITY             = "IDS_R_PROGRAMMABILITY";
  private static final String IDS_PYTHON_PROGRAMMABILITY        = "IDS_PYTHON_PROGRAMMABILITY";
  private static final String IDS_NONE                          = "IDS_NONE";
  /**
   * Menu location dialog: the title field marked (T) with VK_T, the divider option marked (D) with
   * VK_D, and the menu list marked (M) with VK_M.
   */
  private static final String IDS_MENU_ITEM_TITLE               = "IDS_MENU_ITEM_TITLE";
  private static final String IDK_MENU_ITEM_TITLE_KEY           = "IDK_MENU_ITEM_TITLE_KEY";
  private static final String IDS_LOCATE_MENU_DLG_TITLE         = "IDS_LOCATE_MENU_DLG_TITLE";
  private static final String IDS_DISPLAY_DIVIDER               = "IDS_DISPLAY_DIVIDER";
  private static final String IDK_DISPLAY_DIVIDER_KEY           = "IDK_DISPLAY_DIVIDER_KEY";
  private static final String IDS_SPSS_MENUS                    = "IDS_SPSS_MENUS";
  private static final String IDK_SPSS_MENUS_KEY                = "IDK_SPSS_MENUS_KEY";
  /**
   * Where a divider appears: above, below, or both.
   */
  private static final String IDS_ABOVE                         = "IDS_ABOVE";
  private static final String IDS_BELOW                         = "IDS_BELOW";
  private static final String IDS_BOTH                          = "IDS_BOTH";
  /**
   * List editing buttons; add is marked (A) with VK_A, move up (U) with VK_U, and move down (O)
   * with VK_O.
   */
  private static final String IDS_ADD                           = "IDS_ADD";
  private static final String IDK_ADD_KEY                       = "IDK_ADD_KEY";
  private static final String IDS_MOVE_UP                       = "IDS_MOVE_UP";
  private static final String IDK_MOVE_UP_KEY                   = "IDK_MOVE_UP_KEY";
  private static final String IDS_MOVE_DOWN                     = "IDS_MOVE_DOWN";
  private static final String IDK_MOVE_DOWN_KEY                 = "IDK_MOVE_DOWN_KEY";
  /**
   * The delete label carries no marker in its text, while IDK_DELETE_KEY stores VK_E.
   */
  private static final String IDS_DELETE                        = "IDS_DELETE";
  private static final String IDK_DELETE_KEY                    = "IDK_DELETE_KEY";
  /**
   * Caption for the image field, followed by sample texts for a variable, a value label and an
   * attribute, which show how each value source looks.
   */
  private static final String IDS_IMAGE                         = "IDS_IMAGE";
  private static final String IDS_SAMPLE_VAR                    = "IDS_SAMPLE_VAR";
  private static final String IDS_SAMPLE_VALUE_LABEL            = "IDS_SAMPLE_VALUE_LABEL";
  private static final String IDS_SAMPLE_ATTR                   = "IDS_SAMPLE_ATTR";
  /**
   * Titles of the save and open dialogs for dialog specifications. IDS_PKG_FILE_DESC names the
   * *.spd package extension that the file filter uses.
   */
  private static final String IDS_SAVE_CLEF_DLG_TITLE           = "IDS_SAVE_CLEF_DLG_TITLE";
  private static final String IDS_OPEN_CLEF_DLG_TITLE           = "IDS_OPEN_CLEF_DLG_TITLE";
  private static final String IDS_PKG_FILE_DESC                 = "IDS_PKG_FILE_DESC";
  /**
   * Generic read failure message for a custom dialog specification file, with no slot for details.
   */
  private static final String IDS_BAD_CLEF_FILE_MSG             = "IDS_BAD_CLEF_FILE_MSG";


  // Syntax Diagram
  private static final String IDS_SYNTAX_DIAGRAM_DESC = "IDS_SYNTAX_DIAGRAM_DESC";
  /**
   * DESC2 explains that pressing Ctrl+Space at the caret opens a list of control identifiers that
   * can be inserted.
   */
  private static final String IDS_SYNTAX_DIAGRAM_DESC2 = "IDS_SYNTAX_DIAGRAM_DESC2";
  /**
   * Filter dialog: the headings for variable type, measurement level and special variables.
   */
  private static final String IDS_FILTER_DLG_TITLE = "IDS_FILTER_DLG_TITLE";
  private static final String IDS_VAR_TYPE = "IDS_VAR_TYPE";
  private static final String IDS_VAR_MEAS = "IDS_VAR_MEAS";
  private static final String IDS_VAR_SPECIAL = "IDS_VAR_SPECIAL";
  /**
   * Type filters: numeric marked (N) with VK_N, date and time (D) with VK_D, and string with VK_S.
   */
  private static final String IDS_NUMERIC = "IDS_NUMERIC";
  private static final String IDK_NUMERIC_KEY = "IDK_NUMERIC_KEY";
  private static final String IDS_DATETIME = "IDS_DATETIME";
  private static final String IDK_DATETIME_KEY = "IDK_DATETIME_KEY";
  private static final String IDS_STRING = "IDS_STRING";
  private static final String IDK_STRING_KEY = "IDK_STRING_KEY";
  /**
   * Measurement level filters: nominal, ordinal (O) with VK_O, and scale with VK_C.
   */
  private static final String IDS_NOMINAL = "IDS_NOMINAL";
  private static final String IDK_NOMINAL_KEY = "IDK_NOMINAL_KEY";
  private static final String IDS_ORDINAL = "IDS_ORDINAL";
  private static final String IDK_ORDINAL_KEY = "IDK_ORDINAL_KEY";
  private static final String IDS_SCALE = "IDS_SCALE";
  private static final String IDK_SCALE_KEY = "IDK_SCALE_KEY";
  /**
   * Multiple response sets marked (R) with VK_R.
   */
  private static final String IDS_MRVARS = "IDS_MRVARS";
  private static final String IDK_MRVARS_KEY = "IDK_MRVARS_KEY";
  /**
   * Titles for opening and uninstalling installed dialogs, and the list label marked (I) with
   * VK_I.
   */
  private static final String IDS_OPEN_DEPLOYED_DLG_TITLE = "IDS_OPEN_DEPLOYED_DLG_TITLE";
  private static final String IDS_REMOVE_DEPLOYED_DLG_TITLE = "IDS_REMOVE_DEPLOYED_DLG_TITLE";
  private static final String IDS_DEPLOYED_DIALOGS = "IDS_DEPLOYED_DIALOGS";
  private static final String IDK_DEPLOYED_DIALOGS_KEY = "IDK_DEPLOYED_DIALOGS_KEY";
  /**
   * Single %s pattern filled with the dialog name, asking for confirmation before uninstalling.
   */
  private static final String IDS_REMOVE_QUERY = "IDS_REMOVE_QUERY";
  /**
   * Option text for saving the dialog as an external file.
   */
  private static final String IDS_SAVE_AS_EXTERNAL = "IDS_SAVE_AS_EXTERNAL";

  // Image files
  private static final String IDS_OPEN_IMAGE_TITLE = "IDS_OPEN_IMAGE_TITLE";
  /**
   * File chooser description that names the *.png and *.gif image types.
   */
  private static final String IDS_IMAGE_FILE_DESC = "IDS_IMAGE_FILE_DESC";

  // Filters
  private static final String IDS_FILE_FILTER_DLG_TITLE = "IDS_FILE_FILTER_DLG_TITLE";
  /**
   * The file filter choices: all types (A, VK_A), data file *.sav (D, VK_D), complex samples plan
   * *.csplan and *.csaplan (C, VK_C), and other (O, VK_O).
   */
  private static final String IDS_ALL_FILE_TYPES = "IDS_ALL_FILE_TYPES";
  private static final String IDK_ALL_FILE_TYPES_KEY = "IDK_ALL_FILE_TYPES_KEY";
  private static final String IDS_DATA_FILE = "IDS_DATA_FILE";
  private static final String IDK_DATA_FILE_KEY = "IDK_DATA_FILE_KEY";
  private static final String IDS_CS_PLAN = "IDS_CS_PLAN";
  private static final String IDK_CS_PLAN_KEY = "IDK_CS_PLAN_KEY";
  private static final String IDS_OTHER = "IDS_OTHER";
  private static final String IDK_OTHER_KEY = "IDK_OTHER_KEY";
  /**
   * Caption for the suffix field, used together with the other file filter choice.
   */
  private static final String IDS_SUFFIX = "IDS_SUFFIX";
  /**
   * The %s slot receives the rejected filter text. The message states the rule: each filter starts
   * with "*." and has at least one character after the period, and several can be joined by
   * semicolons, as in "*.sav;*.csplan".
   */
  private static final String IDS_BAD_FILTER_WARNING = "IDS_BAD_FILTER_WARNING";

  /**
   * Footnote explaining the asterisk: a dialog version so marked is not shown in the application
   * menu because its name is a duplicate.
   */
  private static final String IDS_ASTERISK_DESC = "IDS_ASTERISK_DESC";
  /**
   * Browse button text marked (B), paired with VK_B.
   */
  private static final String IDS_BROWSE_BUTTON_TEXT = "IDS_BROWSE_BUTTON_TEXT";
  private static final String IDK_BROWSE_BUTTON_TEXT_KEY = "IDK_BROWSE_BUTTON_TEXT_KEY";
  /**
   * Install dialog title; IDS_UNINSTALL_MSG says a restart of the application completes the
   * uninstall.
   */
  private static final String IDS_INSTALL_DIALOG = "IDS_INSTALL_DIALOG";
  private static final String IDS_UNINSTALL_MSG = "IDS_UNINSTALL_MSG";
  /**
   * Single %s pattern, filled with the install location shown on the line after the newline.
   */
  private static final String IDS_DIALOG_INSTALLED = "IDS_DIALOG_INSTALLED";
  /**
   * Message telling the user that the dialog appears in the menu on the next start of the
   * application.
   */
  private static final String IDS_DIALOG_DEPLOYED = "IDS_DIALOG_DEPLOYED";
  private static final String IDS_ITALIC_VALUE               = "IDS_ITALIC_VALUE";

  /**
   * The array containing all the strings shown in either dialogs, error
   * messages, and warnings.
   */
  static Object[][] sContents =
  {
      { IDS_UIBUILDER_TITLE, "カスタム ダイアログ ビルダー" },
      { IDS_UNTITLED, "(無題)" },
      { IDS_EXT_NAME, "ダイアログ名" },
      { IDS_SUBDLG_ID, "サブダイアログ名" },
      { IDS_OK, "OK(I)" },
      { IDS_CANCEL, "キャンセル(I)" },
      { IDS_PROPERTIES, "プロパティ(P)" }, { IDS_TITLE, "表題" }, { IDS_TIP, "ツールチップ" },
      { IDS_NAME, "名前" }, { IDS_SYNTAX, "シンタックス(X)" },
      { IDS_REQUIRED_ADD_ONS, "必須アドオン" }, { IDS_HELPFILE, "ヘルプ ファイル" },
      { IDS_WEBAPP_PROPERTIES, "Web 展開プロパティ" }, { IDS_DEFAULT, "デフォルト" },
      { IDS_OPEN_SPEC, "保存されたダイアログを開く" },
      { IDS_SAVE_SPEC, "現在のダイアログを保存" }, { IDS_SNAP_TO_GRID, "グリッドにスナップ(G)" },
      { IDK_SNAP_TO_GRID_KEY, KeyEvent.VK_G },
      { IDS_SNAP_TO_GRID_TIP, "コントロールをグリッドにスナップ" },
      { IDS_AUTO_LAYOUT, "自動レイアウト(A)" }, { IDK_AUTO_LAYOUT_KEY, KeyEvent.VK_A },
      { IDS_AUTO_LAYOUT_TIP, "コントロールを自動レイアウト" },
      { IDS_DO_LAYOUT, "レイアウトを実行(L)" }, { IDK_DO_LAYOUT_KEY, KeyEvent.VK_L },
      { IDS_DO_LAYOUT_TIP, "コントロール レイアウトを実行" },
      { IDS_OPEN_DEPLOYED_SPEC, "インストールされた項目を開く(D)..." },
      { IDK_OPEN_DEPLOYED_SPEC_KEY, KeyEvent.VK_D },
      { IDS_OPEN_DEPLOYED_SPEC_TIP, "インストールされたダイアログを開く" },
      { IDS_SAVE_DEPLOYED_SPEC, "インストール(I)" },
      { IDK_SAVE_DEPLOYED_SPEC_KEY, KeyEvent.VK_I },
      { IDS_SAVE_DEPLOYED_SPEC_TIP, "現在のダイアログをインストール" },
      { IDS_UNDEPLOY_SPEC, "アンインストール(U)..." }, { IDK_UNDEPLOY_SPEC_KEY, KeyEvent.VK_U },
      { IDS_UNDEPLOY_SPEC_TIP, "インストールされたダイアログを削除" },
      { IDS_RESET, "キャンバスをリセット(R)" }, { IDK_RESET_KEY, KeyEvent.VK_R },
      { IDS_RESET_TIP, "現在の指定をクリア" },
      { IDS_TEST_DLG, "ダイアログをプレビュー(V)..." }, { IDK_TEST_DLG_KEY, KeyEvent.VK_V },
      { IDS_TEST_DLG_TIP, "現在のダイアログの指定をプレビュー" },
      { IDS_EDIT_LOCATION, "位置を編集" },
      { IDS_EDIT_SYNTAX_TEMPLATE, "テンプレートを編集" },
      { IDK_TOOLS_SHORTCUT, KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { IDS_VIEW_TOOLBOX, "ツール パレット(P)" },
      { IDK_VIEW_TOOLBOX_KEY, KeyEvent.VK_P },
      { IDS_VIEW_TOOLBOX_DESC, "ツール パレットの表示" },
      { IDS_VIEW_TOOLBAR, "ツールバー(T)" },
      { IDK_VIEW_TOOLBAR_KEY, KeyEvent.VK_T },
      { IDS_VIEW_TOOLBAR_DESC, "ツールバーの表示" },
      { UI_BUILDER_SAVE_QUERY, "UI ビルダー の内容を %s に保存しますか？" },
      { IDS_RECENTLY_USED, "最近使った内容(R)" }, { IDK_RECENTLY_USED_KEY, KeyEvent.VK_R },
      { IDS_DEPLOYED, "インストール済み" },
      { IDS_DIALOG_DEPLOYED, "SPSS Statistics の次回起動時にダイアログがメニューに表示されます" },
      { IDS_DIALOG_INSTALLED, "ダイアログ のインストール先:\n%s." },
      { IDS_UNINSTALL_MSG, "アンインストールを完了するには、SPSS Statistics を再起動してください。" },
      { IDS_PROPERTY_LABEL, "プロパティ" }, { IDS_VALUE_LABEL, "値" }, { IDS_IDENTIFIER, "識別子" },
      { IDS_DEF_SRC_TITLE, "変数:" }, { IDS_DEF_TGT_TITLE, "目的リスト:" },
      { IDS_DEF_BUTTON_TITLE, "ボタン..." }, { IDS_DEF_BROWSE_TITLE, "参照..." },
      { IDS_DEF_FSB_TITLE, "ファイルを参照:" },
      { IDS_DEF_CHKBOX_TITLE, "チェック ボックス" },
      { IDS_DEF_STATIC_TITLE, "静的テキスト" },
      { IDS_DEF_RADIO_GROUP_TITLE, "グループ表題" },
      { IDS_DEF_CHECKBOX_GROUP_TITLE, "グループ表題" },
      { IDS_DEF_GROUP_TITLE, "グループ表題" },
      { IDS_DEF_COMBO_TITLE, "コンボ ボックス:" },
      { IDS_DEF_COMBO_ITEM, "デフォルト項目 1" },
      { IDS_DEF_LISTBOX_TITLE, "リスト ボックス:" },
      { IDS_DEF_LISTBOX_ITEM, "デフォルト項目 1" }, { IDS_RADIO1, "ラジオ ボタン 1" },
      { IDS_RADIO1_TIP, "最初のラジオ ボタン" }, { IDS_RADIO2, "ラジオ ボタン 2" },
      { IDS_RADIO2_TIP, "2 番目のラジオ ボタン" }, { IDS_PROPERTY, "プロパティ" },
      { IDS_VALUE, "値" },
      { IDS_LIST_TYPE, "目的リストの種類" }, { IDS_SINGLE_ITEM, "単一項目リスト" },
      { IDS_MULTI_ITEM, "多重項目リスト" },
      { IDS_MULTI_ITEM_PROMPT, "複数の目標項目を許可" },
      { IDS_DEFAULT_VALUE, "デフォルト値" },
      { IDS_DLG_PROPS, "ダイアログ プロパティ" },
      { IDS_CHECKBOX_PROPS, "チェック ボックス プロパティ" },
      { IDS_CHECKBOX_GROUP_PROPS, "チェック ボックス グループ プロパティ" },
      { IDS_ITEM_GROUP_PROPS, "項目グループ プロパティ" },
      { IDS_COMBO_PROPS, "コンボ ボックス プロパティ" },
      { IDS_LIST_PROPS, "リスト ボックス プロパティ" },
      { IDS_EDIT_PROPS, "テキストコントロール プロパティ" },
      { IDS_NUMERIC_EDIT_PROPS, "数コントロール プロパティ" },
      { IDS_STATIC_PROPS, "静的テキスト プロパティ" },
      { IDS_RADIO_GROUP_PROPS, "ラジオ ボタン グループ プロパティ" },
      { IDS_SRC_LIST_PROPS, "ソース変数リスト プロパティ" },
      { IDS_TGT_LIST_PROPS, "目標変数リスト プロパティ" },
      { IDS_SUB_DLG_PROPS, "サブダイアログ ボタン プロパティ" },
      { IDS_FSB_PROPS, "ファイル システム ブラウザ プロパティ" },
      { IDK_PROPERTIES_KEY, KeyEvent.VK_P },
      { IDS_SUB_DIALOG, "サブダイアログ" },
      { IDS_MNEMONIC_KEY, "ニーモニック キー" },
      { IDS_NESTED_GROUP, "ネストされたグループ" },
      { IDS_SELECT_TO_EDIT, "選択して編集" },
      { IDS_BUTTON_EDIT_ACTION, "..." },
      { IDS_DEFINE_RADIOS, "ラジオ ボタン" },
      { IDS_RADIO_DLG_TITLE, "ラジオ グループ プロパティ" },
      { IDS_LIST_DLG_TITLE, "項目プロパティの一覧表示" },
      { IDS_MANUAL_VALUES, "手動で定義された値(M)" },
      { IDK_MANUAL_VALUES_KEY, KeyEvent.VK_M },
      { IDS_LIST_SRC_VALUES, "ターゲット リスト コントロールのないように基づいた値(V)" },
      { IDK_LIST_SRC_VALUES_KEY, KeyEvent.VK_V },
      { IDS_VAR_NAMES, "変数名(N)" },
      { IDK_VAR_NAMES_KEY, KeyEvent.VK_N },
      { IDS_VALUE_LABELS, "値ラベル" },
      { IDK_VALUE_LABELS_KEY, KeyEvent.VK_L },
      { IDS_CUSTOM_ATTR, "カスタム属性(C)" },
      { IDK_CUSTOM_ATTR_KEY, KeyEvent.VK_C },
      { IDS_TARGET_LIST_LABEL, "目標リスト(T):" },
      { IDK_TARGET_LIST_LABEL_KEY, KeyEvent.VK_T },
      { IDS_VALUES_BASED_ON, "値の基準:" },
      { IDS_SYNTAX_LABEL, "シンタックス(X):" },
      { IDK_SYNTAX_LABEL_KEY, KeyEvent.VK_X },
      { IDS_USE_VALUES_IN_SYNTAX, "シンタックスに値 (ラベル) を書き込む(W)" },
      { IDK_USE_VALUES_IN_SYNTAX_KEY, KeyEvent.VK_W },
      { IDS_NO_TARGET_WARNING, "ダイアログに識別子 %s の目標リストがありません。" },
      { IDS_SELECT_TO_EDIT, "(選択して編集...)" },
      { IDS_DEFINE_LIST, "項目の一覧表示" },
      { IDS_SELECT_TYPE, "リスト ボックス タイプ" },
      { IDS_SINGLE_SELECT, "単一選択" },
      { IDS_MULTIPLE_SELECT, "複数選択" },
      { IDS_CHECK_SELECT, "チェックボックスの選択" },
      { IDS_BROWSE_HELP_TITLE, "ヘルプ ファイルを選択" },
      { IDS_BROWSE_PROP_TITLE, "プロパティ ファイルを選択" },
      { IDS_HTM_FILTER_TYPE, "HTML ヘルプ ファイル" },
      { IDS_TRANSFER_OP, "変数の伝達" }, { IDS_MOVE_VARS, "変数の移動" },
      { IDS_COPY_VARS, "変数のコピー" },
      { IDS_CHECKED, "オン" }, { IDS_UNCHECKED, "オフ" },
      { IDS_MENU_LOCATION, "メニューの場所(M)" }, { IDS_MENU_LOCATION_TIP, "対象メニューの場所" }, { IDK_MENU_LOCATION_KEY, KeyEvent.VK_M },
      { IDS_SYNTAX_DIAGRAM, "シンタックス テンプレート(T)" },
      { IDS_SYNTAX_DIAGRAM_TIP, "ダイアログ シンタックス テンプレート" },
      { IDK_SYNTAX_DIAGRAM_KEY, KeyEvent.VK_T },
      { IDS_CHECKBOX_TITLE, "チェックボックスのタイトル" }, { IDS_BUTTON_TITLE, "ボタンのタイトル" }, { IDS_BUTTON_TIP, "ボタンのツールチップ" }, { IDS_BUTTON_MNEMONIC_KEY, "ボタンのニーモニック キー" }, { IDS_TEXT_CONTENT_FIELD, "テキストの内容" }, { IDS_VARIABLE_NAME, "変数名" }, { IDS_ANY, "いずれか" }, { IDS_NUMBER_TYPE_FIELD, "数値の種類" }, { IDS_INTEGER, "整数" }, { IDS_NUMBER, "実数" }, { IDS_MIN_VALUE, "最小値" }, { IDS_MAX_VALUE, "最大値" }, { IDS_BROWSER_TYPE, "参照の種類" }, { IDS_LOCATE_FILE, "ファイルを選択" }, { IDS_LOCATE_FOLDER, "フォルダを選択" }, { IDS_FILE_SYSTEM_OP, "ファイル システム操作" },
      { IDS_OPEN, "開く" }, { IDS_SAVE, "保存" }, { IDS_CHECKED_SYNTAX, "チェックされたシンタックス" }, { IDS_UNCHECKED_SYNTAX, "チェックされていないシンタックス" }, { IDS_TRUE, "True" }, { IDS_FALSE, "False" }, { IDS_IS_REQUIRED, "実行に必要" }, { IDS_VAR_FILTER, "変数フィルタ" }, { IDS_SERVER, "サーバー" }, { IDS_CLIENT, "クライアント" }, { IDS_FILE_SYSTEM_TYPE, "ファイル システムの種類" }, { IDS_FILE_FILTER, "ファイルの絞り込み条件" }, { IDS_MODELESS, "モードレス" }, { IDS_ITALIC_VALUE, "2" },
      /* Warnings === */
      { IDS_DUPLICATE_ID_WARNING, "要素識別子が重複しています。 一意の名前を入力してください。" },
      { IDS_INVALID_SYNTAX_WARNING, "このダイアログのシンタックスでは、コントロール リファレンスの一部が正しくないため、正しく実行できない可能性があります。  保存しますか?" },
      { IDS_MISSING_ID_WARNING, "拡張の識別子が見つかりません。 一意の名前を入力してください。" },
      { IDS_MISSING_EL_ID_WARNING, "要素識別子が見つかりません。 一意の名前を入力してください。" },
      { IDS_IDS_CANT_HAVE_SPACES, "要素識別子が無効です。 識別子名ではスペースを使用できません。" },
      { IDS_DISCARD_CHANGES_QUERY, "この操作を実行するとダイアログに加えた変更内容が破棄されます。\n\n続行してよろしいですか?" },
      { IDS_CLOSE_CHANGES_QUERY, "カスタム ダイアログ ビルダーを閉じるとダイアログに加えた変更内容が破棄されます。\n\n続行してよろしいですか?" },
      { IDS_ERROR_EXECUTING_DLG, "ダイアログの実行中にエラーが発生しました" },
      { IDS_ERROR_OPENING_DLG, "指定を開くときにエラーが発生しました: " },
      { IDS_ERROR_SAVING_DLG, "ダイアログの指定を保存するときにエラーが発生しました。 保存先ディレクトリへの書き込み権限が必要です。" },
      { IDS_NO_MENU_WARNING, "このダイアログのメニューでの場所がありません。 メニューでの場所がないと、ダイアログをインストールできません。" },
      { IDS_NO_TEMPLATE_WARNING, "このダイアログで定義されているシンタックス テンプレートがありません。 シンタックス テンプレートがなくては、ダイアログをインストールできません。" },
      { IDS_OVERWRITE_SPEC_QUERY, "この名前でインストールされているダイアログが既にあります。\n\n前のバージョンを上書きしますか?" },
      { IDS_INVALID_MIN_MAX, "最小値は、最大値より小さい値である必要があります。" },
      { IDS_CANNOT_INSTALL_DIALOG, "ダイアログをインストールできません" },
      { IDS_NO_SYNTAX_TEMPLATE_MSG, "有効なシンタックス テンプレートがないため、%s はインストールできません。\n\nカスタム ダイアログ ビルダーでこのダイアログを開きますか?" },
      { IDS_NO_MENU_LOCATION_MSG, "有効なメニューの場所がないため、%s はインストールできません。\n\nカスタム ダイアログ ビルダーでこのダイアログを開きますか?" },
      { IDS_ICON_TOO_LARGE, "画像が大きすぎます。 サイズが 16x16 の画像を選択してください。" },
      { IDS_SAME_MENU_ITEM_WARNING, "同じ場所で同じメニュー ラベルのダイアログが既にあります。\n\n既存のダイアログをアンインストールしますか?" },
      { IDS_INSTALL_SPEC_ERROR, "指定された場所にインストールできません。\n\nヘルプを参照してください。" },
      { IDS_INVALID_DEFAULT, "無効なデフォルト値" },
      { IDS_MISSING_IMAGE_FILE, "画像ファイルが見つかりません:\n%s" }, { IDS_BAD_PACKAGE_FILE, "%s をインストールできません。パッケージ ファイルが無効です。" },
      { IDS_CANT_MAKE_TEMP_FOLDER, "一時フォルダを作成できません:\n%s" }, { IDS_DELETE_LINKED, "削除された目的リストは別のコントロールで参照されています。  参照コントロールの「項目プロパティの一覧表示」を開きますか?" },
      { IDS_BAD_MENU_PATH, "メニュー のタイトルが無効です。タイトルに '>' を使用することはできません。" },
      /* Palette strings === */
      { IDS_PALETTE_WIN_TITLE, "ツール" },
      { IDS_CHECKBOX_TOOL, "チェック ボックス" },
      { IDS_CHECKBOX_GROUP_TOOL, "チェック ボックス グループ" },
      { IDS_COMBOBOX_TOOL, "コンボ ボックス" },
      { IDS_DLG_TAB_TOOL, "タブ コントロール" },
      { IDS_EDIT_TEXT_TOOL, "テキスト コントロール" },
      { IDS_NUMBER_EDIT_TOOL, "数値コントロール" },
      { IDS_LISTBOX_TOOL, "リスト ボックス" },
      { IDS_RADIO_GROUP_TOOL, "ラジオ グループ" },
      { IDS_SRC_LIST_TOOL, "ソースリスト" },
      { IDS_STATIC_TEXT_TOOL, "静的テキスト" },
      { IDS_SUB_DLG_TOOL, "サブダイアログ ボタン" },
      { IDS_TARGET_LIST_TOOL, "目的リスト" },
      { IDS_FILE_SYSTEM_BROWSER_TOOL, "ファイル ブラウザ" },
      { IDS_ITEM_GROUP_TOOL, "項目グループ" },
      { IDS_CHECKBOX_TOOL_TIP, "チェック ボックス コントロール" },
      { IDS_CHECKBOX_GROUP_TOOL_TIP, "チェック ボックスが制御するグループ" },
      { IDS_COMBOBOX_TOOL_TIP, "コンボ ボックス コントロール" },
      { IDS_DLG_TAB_TOOL_TIP, "ダイアログ タブ コントロール" },
      { IDS_EDIT_TEXT_TOOL_TIP, "テキスト編集コントロール" },
      { IDS_NUMBER_EDIT_TOOL_TIP, "数値編集コントロール" },
      { IDS_LISTBOX_TOOL_TIP, "リスト ボックス コントロール" },
      { IDS_RADIO_GROUP_TOOL_TIP, "ラジオ ボタン グループ" },
      { IDS_SRC_LIST_TOOL_TIP, "ソース変数リスト" },
      { IDS_STATIC_TEXT_TOOL_TIP, "静的テキスト コントロール" },
      { IDS_SUB_DLG_TOOL_TIP, "サブダイアログ ボタン コントロール" },
      { IDS_TARGET_LIST_TOOL_TIP, "目標変数リスト" },
      { IDS_FILE_SYSTEM_BROWSER_TOOL_TIP, "ファイル システム ブラウザ" },
      { IDS_ITEM_GROUP_TOOL_TIP, "グループに関連するコントロール" },
      { IDK_CANVAS_SHORTCUT, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { IDK_PROPS_SHORTCUT, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { IDS_REQ_ADD_ONS_TITLE, "必須アドオン" },
      { IDS_CHECK_ALL_REQUIRED, "すべての必須アドオンをチェック:" },
      { IDS_R_PROGRAMMABILITY, "Integration Plug-In for R" },
      { IDS_PYTHON_PROGRAMMABILITY, "Integration Plug-In for Python" },
      { IDS_NONE, "なし(E)" },
      { IDS_MENU_ITEM_TITLE, "表題(T):" },
      { IDK_MENU_ITEM_TITLE_KEY, KeyEvent.VK_T },
      { IDS_LOCATE_MENU_DLG_TITLE, "メニューの場所" },
      { IDS_DISPLAY_DIVIDER, "区切りを表示(D):" },
      { IDK_DISPLAY_DIVIDER_KEY, KeyEvent.VK_D },
      { IDS_SPSS_MENUS, "メニュー(M):" },
      { IDK_SPSS_MENUS_KEY, KeyEvent.VK_M },
      { IDS_ABOVE, "上" },
      { IDS_BELOW, "下" },
      { IDS_BOTH, "両方" },
      { IDS_ADD, "追加(A)" },
      { IDK_ADD_KEY, KeyEvent.VK_A },
      { IDS_MOVE_UP, "上へ移動(U)" },
      { IDK_MOVE_UP_KEY, KeyEvent.VK_U },
      { IDS_MOVE_DOWN, "下へ移動(O)" },
      { IDK_MOVE_DOWN_KEY, KeyEvent.VK_O },
      { IDS_DELETE, "削除" },
      { IDK_DELETE_KEY, KeyEvent.VK_E },
      { IDS_IMAGE, "画像:" },
      { IDS_SAMPLE_VAR, "変数" },
      { IDS_SAMPLE_VALUE_LABEL, "値ラベル" },
      { IDS_SAMPLE_ATTR, "属性" },
      { IDS_SAVE_CLEF_DLG_TITLE, "ダイアログ指定を保存" },
      { IDS_OPEN_CLEF_DLG_TITLE, "ダイアログ指定を開く" },
      { IDS_PKG_FILE_DESC, "カスタム ダイアログ パッケージ ファイル (*.spd)" },
      { IDS_BAD_CLEF_FILE_MSG, "カスタム ダイアログ指定を読み込むときにエラーが発生しました。" },
      { IDS_SYNTAX_DIAGRAM_DESC, "シンタックス テンプレートを以下に入力してください。 シンタックス テンプレートは、ダイアログのシンタックス生成に使用します。 「%s」記号で囲まれた該当する制御識別子を使用して、入れ替え可能な値を入力してください。\n\nたとえば、シンタックス テンプレートの 1 行には次の内容が含まれます。\n  /VARIABLES %svar_list%s\n" },
      { IDS_SYNTAX_DIAGRAM_DESC2, "ヒント: 識別子を挿入するテキスト キャレットの位置を決めて <CTRL><SPACEBAR> のキーを一緒に押すことで、挿入可能なすべての制御識別子のリストから選択できます。 リストには、現在のコンテキストに使用できるコマンド シンタックスの要素の前にコントロール識別子が表示されます。" },
      { IDS_FILTER_DLG_TITLE, "フィルタ" },
      { IDS_VAR_TYPE, "型" },
      { IDS_VAR_MEAS, "測定の尺度" },
      { IDS_VAR_SPECIAL, "特別" },
      { IDS_NUMERIC, "数値 (日付と時刻を除く)(N)" },
      { IDK_NUMERIC_KEY, KeyEvent.VK_N },
      { IDS_DATETIME, "日付と時刻(D)" },
      { IDK_DATETIME_KEY, KeyEvent.VK_D },
      { IDS_STRING, "文字列" },
      { IDK_STRING_KEY, KeyEvent.VK_S },
      { IDS_NOMINAL, "名義(N)" },
      { IDK_NOMINAL_KEY, KeyEvent.VK_M },
      { IDS_ORDINAL, "順序(O)" },
      { IDK_ORDINAL_KEY, KeyEvent.VK_O },
      { IDS_SCALE, "スケール" },
      { IDK_SCALE_KEY, KeyEvent.VK_C },
      { IDS_MRVARS, "多重回答グループ(R)" },
      { IDK_MRVARS_KEY, KeyEvent.VK_R },
      { IDS_OPEN_DEPLOYED_DLG_TITLE, "インストールされたダイアログを開く" },
      { IDS_REMOVE_DEPLOYED_DLG_TITLE, "ダイアログをアンインストール" },
      { IDS_DEPLOYED_DIALOGS, "インストールされたダイアログ(I):" },
      { IDK_DEPLOYED_DIALOGS_KEY, KeyEvent.VK_I },
      { IDS_REMOVE_QUERY, "%s ダイアログをアンインストールしてもよろしいですか?" },
      { IDS_SAVE_AS_EXTERNAL, "このダイアログを外部ファイルとして保存" },
      { IDS_OPEN_IMAGE_TITLE, "画像を指定" },
      { IDS_IMAGE_FILE_DESC, "画像ファイル (*.png;*.gif)" },
      { IDS_FILE_FILTER_DLG_TITLE, "ファイルの絞り込み条件" },
      { IDS_ALL_FILE_TYPES, "すべてのファイルの種類 (*.*)(A)" },
      { IDK_ALL_FILE_TYPES_KEY, KeyEvent.VK_A },
      { IDS_DATA_FILE, "データ ファイル (*.sav)(D)" },
      { IDK_DATA_FILE_KEY, KeyEvent.VK_D },
      { IDS_CS_PLAN, "コンプレックス サンプル計画 (*.csplan;*.csaplan)(C)" },
      { IDK_CS_PLAN_KEY, KeyEvent.VK_C },
      { IDS_OTHER, "その他" },
      { IDK_OTHER_KEY, KeyEvent.VK_O },
      { IDS_SUFFIX, "接尾辞" },
      { IDS_BAD_FILTER_WARNING, "ファイルの絞り込み条件「%s」が無効です。\n\nファイルの絞り込み条件は、「*.」で始まり、ピリオドの後に少なくとも 1 文字必要です。\n\nセミコロンで区切って複数の絞り込み条件を指定できます。" },
      { IDS_ASTERISK_DESC, "* 名前が重複しているため、このバージョンのダイアログはアプリケーション メニューに表示されません。" },
      { IDS_BROWSE_BUTTON_TEXT, "参照(B)..." },
      { IDK_BROWSE_BUTTON_TEXT_KEY, KeyEvent.VK_B },
      { IDS_INSTALL_DIALOG, "ダイアログをインストール" }
  };

  /**
   * Slash-separated classpath folder with no leading slash and with a trailing slash, so a caller
   * builds an image path as getImageFolder() plus a file name, with no separator added.
   */
  private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

  /**
   * Returns the base name without the _ja suffix. Passing it with a Japanese locale to
   * ResourceBundle.getBundle selects this class, and other locales resolve to their own suffixed
   * classes or to the base class.
   */
  public static String getDefaultResourceBundleName()
  {
    // Fully qualified base name using dots; it must keep matching this package and class name
    // stem, or the locale lookup stops finding the bundle.
    return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
  }

  /**
   * Static accessor for IMAGES_DIR, callable without loading the bundle through ResourceBundle.
   */
  public static String getImageFolder()
  {
    // Returns the constant folder path unchanged, so each call gets the same String.
    return IMAGES_DIR;
  }


}
