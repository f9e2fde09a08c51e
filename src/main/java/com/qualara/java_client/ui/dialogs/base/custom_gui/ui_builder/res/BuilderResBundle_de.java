/*
 * Supplies the German texts, mnemonic key codes, menu shortcut keystrokes and one image path for
 * the dialog builder through the standard ResourceBundle lookup. A caller passes the base name
 * from getDefaultResourceBundleName to ResourceBundle.getBundle, and for a German locale that
 * lookup picks this class by adding the "_de" suffix. The first lookup calls getContents and
 * builds a key-to-value table from the shared sContents array, so every key must be non-null and
 * must have a non-null value. The table holds three kinds of value. Keys starting "IDS_" hold
 * Strings, "IDK_...KEY" keys hold key codes, and "IDK_...SHORTCUT" keys hold KeyStroke objects, so
 * callers read the non-text entries with getObject and a cast rather than getString.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Each row of sContents is a two-element pair of key and value. The KeyEvent.VK_ constants in the
 * value column are ints that autobox to Integer, so getObject("IDK_SNAP_TO_GRID_KEY") returns an
 * Integer equal to KeyEvent.VK_G, and calling getString on that key would fail with a
 * ClassCastException. The KeyStroke rows call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
 * while the class initializes. In a headless environment that call throws HeadlessException, so
 * the bundle can only load where a display toolkit is available. The mask is the platform's menu
 * accelerator modifier, usually Control on Windows and Command on macOS. Strings containing %s are
 * format patterns, and callers fill them with String.format. For example, "IDS_DIALOG_INSTALLED"
 * with a folder path yields the German message followed by that path on a new line.
 */
public class BuilderResBundle_de extends ListResourceBundle {
// Public Methods --------------------------------------------------------------

  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, and ListResourceBundle copies its rows into its own
    // lookup table the first time a key is requested. Editing sContents after that first lookup
    // does not change what getObject returns. If two rows used the same key, the row that comes
    // later in the array would replace the earlier one in that table.
    return sContents;
  }

  /**
   * Returns the default resource bundle name.
   */
  public static String getDefaultResourceBundleName() {
    // Returns the family base name without a locale suffix, so ResourceBundle.getBundle can choose
    // among the localized variants. With Locale.GERMAN it resolves to this "_de" class, and with a
    // locale that has no matching suffix it falls back along the usual candidate chain to the base
    // class of that name. The string must stay in step with the package of the bundle classes,
    // because getBundle looks the classes up by their fully qualified name.
    return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
  }
  
  /**
   * Gives callers the classpath folder that holds the builder's images, as a slash-separated path
   * with no leading slash and with a trailing slash. Callers can therefore append a file name
   * directly and pass the result to ClassLoader.getResource, which resolves it from the classpath
   * root. Class.getResource would treat the same string as relative to the calling class's
   * package. IMAGES_DIR is a compile-time constant, so the image row at the end of sContents is
   * already the full path: "CDBNewMenuItem_IMAGE" maps to this folder followed by
   * "cdbNewMenuItem.png".
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

// Private Constants -----------------------------------------------------------

  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
  
// Private Fields --------------------------------------------------------------

  static Object[][] sContents = {
	{"IDS_UIBUILDER_TITLE", "Dialogfelderstellung"},
	{"IDS_UNTITLED"             ,"(Unbenannt)"},

	{"IDS_EXT_NAME"       , "Name des Dialogfelds"},
	{"IDS_SUBDLG_ID"      , "Name des Unterdialogfelds"},
	{"IDS_OK"             ,   "OK"},
	{"IDS_CANCEL"          ,    "Abbrechen"},
	    
	{"IDS_PROPERTIES"     ,  "Eigenschaften"},
	{"IDS_TITLE"          ,   "Titel"},
	{"IDS_TIP"            ,  "QuickInfo"},
	{"IDS_NAME"           ,  "Name"},
	    
	{"IDS_SYNTAX"         , "Syntax"},
	    
	{"IDS_REQUIRED_ADD_ONS"       , "Erforderliche Add-Ons"},
	{"IDS_HELPFILE"      ,  "Hilfedatei"},
	    
	{"IDS_WEBAPP_PROPERTIES", "Eigenschaften der Webbereitstellung"},
	
	// FILE MENU
	{"IDS_DEFAULT"             ,"Standard"},
    {"IDS_OPEN_SPEC"           ,"Gespeichertes Dialogfeld öffnen"},
    {"IDS_SAVE_SPEC"           ,"Aktuelles Dialogfeld speichern"},

    // Snap to Grid
	{"IDS_SNAP_TO_GRID"        ,"Am Raster fangen"},
	{"IDK_SNAP_TO_GRID_KEY"    ,KeyEvent.VK_G},
	{"IDS_SNAP_TO_GRID_TIP"    ,"Steuerelemente am Raster fangen"},

    // Auto Layout
	{"IDS_AUTO_LAYOUT"        , "Automatisches Layout"},
	{"IDK_AUTO_LAYOUT_KEY"    ,KeyEvent.VK_A},
	{"IDS_AUTO_LAYOUT_TIP"    ,"Automatisches Layout der Steuerelemente"},

    // Do Layout
	{"IDS_DO_LAYOUT"        ,   "Ausführungslayout"},
	{"IDK_DO_LAYOUT_KEY"    ,KeyEvent.VK_L},
	{"IDS_DO_LAYOUT_TIP"    ,"Ausführungssteuerlayout"},
	    
	{"IDS_OPEN_DEPLOYED_SPEC"        ,"Installierte öffnen..."},
	{"IDK_OPEN_DEPLOYED_SPEC_KEY"    ,KeyEvent.VK_D},
	{"IDS_OPEN_DEPLOYED_SPEC_TIP"   ,"Installiertes Dialogfeld öffnen"},
	
	{"IDS_SAVE_DEPLOYED_SPEC"        ,"Installieren"},
	{"IDK_SAVE_DEPLOYED_SPEC_KEY"    ,KeyEvent.VK_I},
	{"IDS_SAVE_DEPLOYED_SPEC_TIP"   ,"Aktuelles Dialogfeld installieren"},
	
	{"IDS_UNDEPLOY_SPEC"        ,"Deinstallieren..."},
	{"IDK_UNDEPLOY_SPEC_KEY"    ,KeyEvent.VK_U},
	{"IDS_UNDEPLOY_SPEC_TIP"    ,"Installiertes Dialogfeld entfernen"},
	
	{"IDS_RESET"         ,      "Erstellungsbereich zurücksetzen"},
	{"IDK_RESET_KEY"     ,      KeyEvent.VK_R},
	{"IDS_RESET_TIP"     ,       "Aktuelle Spezifikation löschen"},

    {"IDS_TEST_DLG"        ,"Dialogfeldvorschau..."},
    {"IDK_TEST_DLG_KEY"   ,KeyEvent.VK_V},
    {"IDS_TEST_DLG_TIP"   ,"Aktuelle Dialogfeldspezifikation in der Vorschau anzeigen"},
	
	{"IDS_EDIT_LOCATION"	, "Speicherort bearbeiten"},
	
	{"IDS_EDIT_SYNTAX_TEMPLATE"	, "Vorlage bearbeiten"},

    // View submenu
    
	{"IDK_TOOLS_SHORTCUT"      ,KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"IDS_VIEW_TOOLBOX"       ,"Toolpalette"},
	{"IDK_VIEW_TOOLBOX_KEY"   ,KeyEvent.VK_P},
	{"IDS_VIEW_TOOLBOX_DESC"  ,"Toolpalette anzeigen"},

    {"IDS_VIEW_TOOLBAR"       ,"Symbolleiste"},
    {"IDK_VIEW_TOOLBAR_KEY"   ,KeyEvent.VK_T},
    {"IDS_VIEW_TOOLBAR_DESC"  ,"Symbolleiste anzeigen"},

	{"UI_BUILDER_SAVE_QUERY" , "Inhalt von UI Builder Viewer in %s speichern?"},
	{"IDS_RECENTLY_USED"     , "Zuletzt verwendet"},
	{"IDK_RECENTLY_USED_KEY"   ,KeyEvent.VK_R},
	
	// SAMPLE TREE
	{"IDS_DEPLOYED", "Installiert"},
	
	{"IDS_DIALOG_DEPLOYED", "Dieses Dialogfeld wird im Menü angezeigt, wenn Sie SPSS Statistics das nächste Mal starten."},
	{"IDS_DIALOG_INSTALLED", "Dialogfeld installiert in:\n%s."},
	
	{"IDS_UNINSTALL_MSG", "Sie müssen SPSS Statistics neu starten, um die Deinstallation abzuschlie\u00dfen."},
	
	// PROPERTIES DIALOG
	{"IDS_PROPERTY_LABEL" ,    "Eigenschaft"},
	{"IDS_VALUE_LABEL"    ,    "Wert"},
	{"IDS_IDENTIFIER"     ,    "ID"},
	
	{"IDS_DEF_SRC_TITLE" ,    "Variablen:"},
	{"IDS_DEF_TGT_TITLE" ,     "Zielliste:"},
	{"IDS_DEF_BUTTON_TITLE" ,  "Schaltfl\u00e4che..."},
	{"IDS_DEF_BROWSE_TITLE" ,  "Durchsuchen..."},
	{"IDS_DEF_FSB_TITLE" ,  "Nach Datei suchen:"},
	{"IDS_DEF_CHKBOX_TITLE" ,  "Kontrollk\u00e4stchen"},
	{"IDS_DEF_STATIC_TITLE" ,  "Statischer Text"},
	{"IDS_DEF_RADIO_GROUP_TITLE" ,  "Gruppentitel"},
	{"IDS_DEF_CHECKBOX_GROUP_TITLE" ,  "Gruppentitel"},
	{"IDS_DEF_GROUP_TITLE" ,  "Gruppentitel"},
	{"IDS_DEF_COMBO_TITLE" ,  "Kombinationsfeld:"},
	{"IDS_DEF_COMBO_ITEM"    ,  "Standardeintrag 1"},
	{"IDS_DEF_LISTBOX_TITLE" ,  "Listenfeld:"},
	{"IDS_DEF_LISTBOX_ITEM"    ,  "Standardeintrag 1"},
	
	{"IDS_RADIO1"    ,  "Optionsfeld 1"},
	{"IDS_RADIO1_TIP"    ,  "Erstes Optionsfeld"},
	{"IDS_RADIO2"    ,  "Optionsfeld 2"},
	{"IDS_RADIO2_TIP"    ,  "Zweites Optionsfeld"},
	
	{"IDS_PROPERTY"       , "Eigenschaft"},
	{"IDS_VALUE"          , "Wert"},
	
	{"IDS_LIST_TYPE"    , "Ziellistentyp"},
	{"IDS_SINGLE_ITEM"    , "Einzeleintragsliste"},
	{"IDS_MULTI_ITEM"    , "Mehrfacheintragsliste"},
	{"IDS_MULTI_ITEM_PROMPT"    , "Mehrere Zielitems zulassen"},
	{"IDS_DEFAULT_VALUE"    , "Standardwert"},
	
	{"IDS_DLG_PROPS"    , "Dialogfeld - Eigenschaften"},
	{"IDS_CHECKBOX_PROPS"        ,    "Kontrollk\u00e4stchen - Eigenschaften"},
	{"IDS_CHECKBOX_GROUP_PROPS"    ,    "Kontrollk\u00e4stchengruppe - Eigenschaften"},
	{"IDS_ITEM_GROUP_PROPS"    ,    "Itemgruppe - Eigenschaften"},
	{"IDS_COMBO_PROPS"    ,    "Kombinationsfeld - Eigenschaften"},
	{"IDS_LIST_PROPS"    ,    "Listenfeld - Eigenschaften"},
	{"IDS_EDIT_PROPS"    ,    "Textsteuerelement - Eigenschaften"},
	{"IDS_NUMERIC_EDIT_PROPS" ,  "Zahlensteuerelement - Eigenschaften"},
	{"IDS_STATIC_PROPS"  ,  "Statischer Text - Eigenschaften"},
	{"IDS_RADIO_GROUP_PROPS",    "Optionsfeldgruppe - Eigenschaften"},
	{"IDS_SRC_LIST_PROPS"  ,  "Quellenvariablenliste - Eigenschaften"},
	{"IDS_TGT_LIST_PROPS"   , "Zielvariablenliste - Eigenschaften"},
	{"IDS_SUB_DLG_PROPS"    , "Unterdialogfeldschaltfl\u00e4che - Eigenschaften"},
	{"IDS_FSB_PROPS"    , "Dateisystembrowser - Eigenschaften"},
	{"IDK_PROPERTIES_KEY"   ,KeyEvent.VK_P},
    {"IDS_SUB_DIALOG"    , "Unterdialogfeld"},
    {"IDS_MNEMONIC_KEY"   ,"Mnemonisches Zeichen"},

    {"IDS_NESTED_GROUP" ,  "Verschachtelte Gruppe"},
    {"IDS_BUTTON_EDIT_ACTION" ,    "..."}, 

    {"IDS_DEFINE_RADIOS"  , "Optionsfelder"},
    {"IDS_RADIO_DLG_TITLE"  ,    "Optionsgruppeneigenschaften"},
    {"IDS_LIST_DLG_TITLE","Listenelementeigenschaften"},
    {"IDS_MANUAL_VALUES"    , "Manuell definierte Werte"},
    {"IDK_MANUAL_VALUES_KEY"   ,KeyEvent.VK_M},
    {"IDS_LIST_SRC_VALUES"  , "Werte basierend auf dem Inhalt eines Steuerelements f\u00fcr Zielliste"},
    {"IDK_LIST_SRC_VALUES_KEY"   ,KeyEvent.VK_V},
    {"IDS_VAR_NAMES"    , "Variablennamen"},
    {"IDK_VAR_NAMES_KEY"   ,KeyEvent.VK_N},
    {"IDS_VALUE_LABELS"    , "Wertbeschriftungen"},
    {"IDK_VALUE_LABELS_KEY"   ,KeyEvent.VK_W},
    {"IDS_CUSTOM_ATTR"    ,  "Benutzerdefiniertes Attribut"},
    {"IDK_CUSTOM_ATTR_KEY"   ,KeyEvent.VK_B},
    
    {"IDS_TARGET_LIST_LABEL"  ,  "Zielliste:"},
    {"IDK_TARGET_LIST_LABEL_KEY"   ,KeyEvent.VK_T},
    {"IDS_VALUES_BASED_ON"  , "Werte basierend auf:"},
    {"IDS_SYNTAX_LABEL"  , "Syntax:"},
    {"IDK_SYNTAX_LABEL_KEY"   ,KeyEvent.VK_X},
    {"IDS_USE_VALUES_IN_SYNTAX", "Wert (nicht Beschriftung) in Syntax schreiben"},
    {"IDK_USE_VALUES_IN_SYNTAX_KEY"   ,KeyEvent.VK_W},
    {"IDS_NO_TARGET_WARNING"  ,   "Ihr Dialogfeld enth\u00e4lt keine Zielliste der ID %s."},
	{"IDS_SELECT_TO_EDIT"  ,   "(Zum Bearbeiten auswählen...)"},
	{"IDS_DEFINE_LIST"		, "Listenelemente"},
	{"IDS_SELECT_TYPE"		, "Listenfeldtyp"},
	{"IDS_SINGLE_SELECT"	, "Einzelauswahl"},
	{"IDS_MULTIPLE_SELECT"	, "Mehrfachauswahl"},
	{"IDS_CHECK_SELECT"	, "Auswahl über Kontrollkästchen"},
	
    //RES SPEC DIALOG
    {"IDS_BROWSE_HELP_TITLE", "Hilfedatei angeben"},
	{"IDS_BROWSE_PROP_TITLE", "Eigenschaftendatei angeben"},
	{"IDS_HTM_FILTER_TYPE"   ,"HTML-Hilfedateien"},
	{"IDS_TRANSFER_OP"      , "Variablen\u00fcbertragungen"},
	{"IDS_MOVE_VARS"    , "Variablen verschieben"},
	{"IDS_COPY_VARS"    , "Variablen kopieren"},
	{"IDS_CHECKED"    , "Aktiviert"},
	{"IDS_UNCHECKED"    , "Inaktiviert"},
	{"IDS_MENU_LOCATION"    , "Men\u00fcposition"},
	{"IDS_MENU_LOCATION_TIP"    , "Zielmen\u00fcposition"},
	{"IDK_MENU_LOCATION_KEY"   ,KeyEvent.VK_M},
    
    // RES SYNTAX DIALOG
    {"IDS_SYNTAX_DIAGRAM"    , "Syntaxvorlage"},
    {"IDS_SYNTAX_DIAGRAM_TIP"    , "Dialogfeldsyntaxvorlage"},
    {"IDK_SYNTAX_DIAGRAM_KEY"   ,KeyEvent.VK_T},
     
    // PROPERTIES DIALOG FIELDS
    {"IDS_CHECKBOX_TITLE"    , "Kontrollk\u00e4stchentitel"},
    {"IDS_BUTTON_TITLE"    , "Schaltfl\u00e4chentitel"},
    {"IDS_BUTTON_TIP"    , "Schaltfl\u00e4chen-QuickInfo"},
    {"IDS_BUTTON_MNEMONIC_KEY"    , "Mnemonisches Zeichen f\u00fcr Schaltfl\u00e4chen"},

	{"IDS_TEXT_CONTENT_FIELD"    , "Textinhalt"},
	{"IDS_VARIABLE_NAME"    , "Variablenname"},
	{"IDS_ANY"    , "Beliebig"},
	{"IDS_NUMBER_TYPE_FIELD"    , "Numerischer Typ"},
	{"IDS_INTEGER"    , "Ganze Zahl"},
	{"IDS_NUMBER"    , "Reelle Zahl"},
	{"IDS_MIN_VALUE"    , "Minimum" },
	{"IDS_MAX_VALUE"    , "Maximum" },
	{"IDS_BROWSER_TYPE"    , "Browsertyp"},
	{"IDS_LOCATE_FILE"    , "Datei angeben"},
	{"IDS_LOCATE_FOLDER"    , "Ordner angeben"},
	{"IDS_FILE_SYSTEM_OP"    , "Dateisystemoperation"},
	{"IDS_OPEN"    , "Öffnen"},
	{"IDS_SAVE"    , "Speichern"},
	{"IDS_CHECKED_SYNTAX"    , "Syntax f\u00fcr Aktivierung"},
	{"IDS_UNCHECKED_SYNTAX"    , "Syntax f\u00fcr Inaktivierung"},
	{"IDS_TRUE"    , "Wahr"},
	{"IDS_FALSE"    , "Falsch"},
	{"IDS_IS_REQUIRED"    , "Erforderlich f\u00fcr Ausf\u00fchrung"},
	{"IDS_VAR_FILTER" ,"Variablenfilter" },
	{"IDS_SERVER" ,"Server" },
	{"IDS_CLIENT" ,"Client" },
	{"IDS_FILE_SYSTEM_TYPE" ,"Dateisystemtyp" },
	{"IDS_FILE_FILTER" ,"Dateifilter" },
	{"IDS_MODELESS" ,"Ohne Modus" },
	{"IDS_ITALIC_VALUE"   , "2"},

	// Warnings and errors
	{"IDS_DUPLICATE_ID_WARNING", "Doppelte Element-ID. Geben Sie einen eindeutigen Namen an."},
	{"IDS_INVALID_SYNTAX_WARNING", "Die Syntax f\u00fcr dieses Dialogfeld wird vermutlich nicht ordnungsgem\u00e4\u00df ausgef\u00fchrt, da einige der Steuerungsreferenzen falsch sind.  M\u00f6chten Sie dennoch speichern?"},
	{"IDS_MISSING_ID_WARNING", "Fehlende Erweiterungs-ID. Geben Sie einen eindeutigen Namen ein."},
	{"IDS_MISSING_EL_ID_WARNING", "Fehlende Element-ID. Geben Sie einen eindeutigen Namen ein."},
	{"IDS_IDS_CANT_HAVE_SPACES", "Ung\u00fcltige Element-ID. Leerzeichen sind in ID-Namen nicht zul\u00e4ssig."},
    {"IDS_DISCARD_CHANGES_QUERY", "Durch diese Aktion gehen \u00c4nderungen am Dialogfeld verloren.\n\nJetzt fortfahren?"},
    {"IDS_CLOSE_CHANGES_QUERY", "Wenn Sie die Dialogfelderstellung beenden, gehen \u00c4nderungen am Dialogfeld verloren.\n\nJetzt fortfahren?"},
    {"IDS_ERROR_EXECUTING_DLG", "Fehler bei Ausf\u00fchrung des Dialogfelds"},
    {"IDS_ERROR_OPENING_DLG", "Fehler beim \u00d6ffnen der Spezifikation unter "},
    {"IDS_ERROR_SAVING_DLG", "Fehler beim Speichern einer Dialogfeldspezifikation. Sie ben\u00f6tigen Schreibberechtigung f\u00fcr das Bereitstellungsverzeichnis."},
    {"IDS_NO_MENU_WARNING", "Es wurde keine Men\u00fcposition f\u00fcr dieses Dialogfeld definiert. Dialogfelder k\u00f6nnen nicht ohne Men\u00fcposition installiert werden."},
    {"IDS_NO_TEMPLATE_WARNING", "Syntaxvorlage f\u00fcr dieses Dialogfeld nicht definiert. Dialogfelder k\u00f6nnen nicht ohne Syntaxvorlage installiert werden."},

	{"IDS_OVERWRITE_SPEC_QUERY", "Es ist bereits ein Dialogfeld mit diesem Namen installiert.\n\nVorhandene Version \u00fcberschreiben?"},
	{"IDS_INVALID_MIN_MAX", "Das Minimum muss kleiner als das Maximum sein."},
	{"IDS_CANNOT_INSTALL_DIALOG", "Dialogfeld kann nicht installiert werden"},
	{"IDS_NO_SYNTAX_TEMPLATE_MSG", "%s kann nicht installiert werden, da es keine g\u00fcltige Syntaxvorlage hat.\n\nWollen Sie dieses Dialogfeld in der Dialogfelderstellung \u00f6ffnen?"},
	{"IDS_NO_MENU_LOCATION_MSG", "%s kann nicht installiert werden, da es keine g\u00fcltige Men\u00fcposition hat.\n\nWollen Sie dieses Dialogfeld in der Dialogfelderstellung \u00f6ffnen?"},
	{"IDS_ICON_TOO_LARGE", "Das Bild ist zu gro\u00df. W\u00e4hlen Sie ein Bild der Gr\u00f6\u00dfe 16 x 16 Pixel."},
	{"IDS_SAME_MENU_ITEM_WARNING", "Es ist bereits ein Dialogfeld mit diesem Ort und dieser Men\u00fcbeschriftung vorhanden.\n\nM\u00f6chten Sie das vorhandene Dialogfeld deinstallieren?"},

	{"IDS_INSTALL_SPEC_ERROR", "Installation am angegebenen Ort nicht m\u00f6glich.\n\nWeitere Informationen finden Sie in der Hilfe."},
    {"IDS_INVALID_DEFAULT", "Ung\u00fcltiger Standardwert"},
	{"IDS_MISSING_IMAGE_FILE", "Kann Bilddatei nicht finden:\n%s"},
	{"IDS_BAD_PACKAGE_FILE", "%s kann nicht installiert werden: ung\u00fcltige Paketdatei"},
	{"IDS_CANT_MAKE_TEMP_FOLDER", "Tempor\u00e4rer Ordner kann nicht erstellt werden:\n%s"},
	{"IDS_DELETE_LINKED", "Die gel\u00f6schte Zielliste wurde von einem anderen Steuerelement referenziert. M\u00f6chten Sie das Dialogfeld \"Listenelementeigenschaften\" f\u00fcr das referenzierende Steuerelement \u00f6ffnen?"},
	{"IDS_BAD_MENU_PATH", "Ung\u00fcltiger Men\u00fctitel, Titel darf nicht das Zeichen '>' enthalten."},
	
	// CANVAS/VALIDATION
	{"IDS_PALETTE_WIN_TITLE"        ,   "Tools"},
	{"IDS_CHECKBOX_TOOL"        ,   "Kontrollk\u00e4stchen"},
	{"IDS_CHECKBOX_GROUP_TOOL"  ,     "Kontrollk\u00e4stchengruppe"},
	{"IDS_COMBOBOX_TOOL"        ,   "Kombinationsfeld"},
	{"IDS_DLG_TAB_TOOL"         ,   "Registersteuerelement"},
	{"IDS_EDIT_TEXT_TOOL"       ,   "Textsteuerelement"},
	{"IDS_NUMBER_EDIT_TOOL"     ,  "Zahlensteuerelement"},
	{"IDS_LISTBOX_TOOL"         ,   "Listenfeld"},
	{"IDS_RADIO_GROUP_TOOL"     ,   "Optionsgruppe"},
	{"IDS_SRC_LIST_TOOL"        ,   "Quellenliste"},
	{"IDS_STATIC_TEXT_TOOL"     ,   "Statischer Text"},
	{"IDS_SUB_DLG_TOOL"         ,   "Unterdialogfeldschaltfl\u00e4che"},
	{"IDS_TARGET_LIST_TOOL"     ,    "Zielliste"},
	{"IDS_FILE_SYSTEM_BROWSER_TOOL"     ,    "Dateibrowser"},
	{"IDS_ITEM_GROUP_TOOL"      ,    "Itemgruppe"},
	
        
	{"IDS_CHECKBOX_TOOL_TIP"        ,   "Steuerelement f\u00fcr Kontrollk\u00e4stchen"},
	{"IDS_CHECKBOX_GROUP_TOOL_TIP"  ,     "Eine von einem Kontrollk\u00e4stchen gesteuerte Gruppe"},
	{"IDS_COMBOBOX_TOOL_TIP"     ,      "Steuerelement f\u00fcr Kombinationsfeld"},
	{"IDS_DLG_TAB_TOOL_TIP"      ,      "Steuerelement f\u00fcr Dialogfeldregisterkarte"},
	{"IDS_EDIT_TEXT_TOOL_TIP"    ,      "Steuerelement f\u00fcr Textbearbeitung"},
	{"IDS_NUMBER_EDIT_TOOL_TIP"  ,      "Numerisches Bearbeitungsfeld"},
	{"IDS_LISTBOX_TOOL_TIP"      ,      "Steuerelement f\u00fcr Listenfeld"},
	{"IDS_RADIO_GROUP_TOOL_TIP"  ,      "Optionsfeldgruppe"},
	{"IDS_SRC_LIST_TOOL_TIP"        ,   "Quellenvariablenliste"},
	{"IDS_STATIC_TEXT_TOOL_TIP"   ,     "Steuerelement f\u00fcr statischen Text"},
	{"IDS_SUB_DLG_TOOL_TIP"        ,      "Unterdialogfeldschaltfl\u00e4chen-Steuerelement"},
	{"IDS_TARGET_LIST_TOOL_TIP"        ,     "Zielvariablenliste"},
	{"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP"        ,     "Dateisystembrowser"},
	{"IDS_ITEM_GROUP_TOOL_TIP"        ,     "Einer Gruppe zugeordnete Steuerelemente"},
	{"IDK_CANVAS_SHORTCUT"     ,KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"IDK_PROPS_SHORTCUT"         ,KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	// UI builder enhancements
	{"IDS_REQ_ADD_ONS_TITLE"        , "Erforderliche Add-Ons"},
	{"IDS_CHECK_ALL_REQUIRED"        , "Alle erforderlichen Add-Ons aktivieren:"},
	{"IDS_R_PROGRAMMABILITY"        , "Integration Plug-In for R"},
	{"IDS_PYTHON_PROGRAMMABILITY"        , "Integration Plug-In for Python"},
	{"IDS_NONE"        , "Ohne"},
	{"IDS_MENU_ITEM_TITLE"        , "Titel:"},
	{"IDK_MENU_ITEM_TITLE_KEY"   ,KeyEvent.VK_T},
	{"IDS_LOCATE_MENU_DLG_TITLE"        , "Men\u00fcposition"},
	{"IDS_DISPLAY_DIVIDER"    , "Anzeige einer Trennlinie:"},
	{"IDK_DISPLAY_DIVIDER_KEY"   ,KeyEvent.VK_D},
	{"IDS_MENU_LOCATION_INSTALL_TO_FRAME"    , "Installationsposition:"},
	{"IDK_MENU_LOCATION_INSTALL_TO_FRAME_KEY"   ,KeyEvent.VK_I},
	{"IDS_MENU_LOCATION_CUSTOM_LABEL"    , "*Benutzerdefiniertes Element"},
	{"IDS_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON"    , "In neues Menü verschieben"},
	{"IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON_KEY"   ,KeyEvent.VK_M},
	{"IDS_MENU_LOCATION_INSTALL_TO_ALL_FRAMES"    , "Alle Fenster"},
	{"IDS_MENU_LOCATION_INSTALL_TO_DATA_FRAME"    , "Dateneditor"},
	{"IDS_MENU_LOCATION_INSTALL_TO_SYNTAX_FRAME"    , "Syntax"},
	{"IDS_MENU_LOCATION_INSTALL_TO_VIEWER_FRAME"    , "Viewer"},
	{"IDS_DISPLAY_SEPARATOR_ABOVE"    , "Trennzeichen oben anzeigen"},
	{"IDK_DISPLAY_SEPARATOR_ABOVE_KEY"    ,KeyEvent.VK_P},
	{"IDS_DISPLAY_SEPARATOR_BELOW"       , "Trennzeichen unten anzeigen"},
	{"IDK_DISPLAY_SEPARATOR_BELOW_KEY"    ,KeyEvent.VK_S},
	{"IDS_EDIT_MENU_ITEM"    , "Bearbeiten"},
	{"IDK_EDIT_MENU_ITEM_KEY"   ,KeyEvent.VK_S},
	{"IDS_MENU_LOCATION_NEW_MENU_ITEM"    , "Neuer Men\u00fceintrag"},
	{"IDS_MENU_LOCATION_NEW_MENU"    , "Neues Men\u00fc"},
	{"IDS_SPSS_MENUS"    , "Men\u00fcs:"},
	{"IDK_SPSS_MENUS_KEY"   ,KeyEvent.VK_M},
	{"IDS_ABOVE"    , "\u00dcber"},
	{"IDS_BELOW"    , "Unter"},
	{"IDS_BOTH"    , "Beides"},
	{"IDS_ADD"    , "Hinzuf\u00fcgen"},
	{"IDK_ADD_KEY"   ,KeyEvent.VK_A},
	{"IDS_MOVE_UP"    , "Nach oben verschieben"},
	{"IDK_MOVE_UP_KEY"   ,KeyEvent.VK_U},
	{"IDS_MOVE_DOWN"    , "Nach unten verschieben"},
	{"IDK_MOVE_DOWN_KEY"   ,KeyEvent.VK_O},
	{"IDS_DELETE"    , "L\u00f6schen"},
	{"IDK_DELETE_KEY"   ,KeyEvent.VK_E},
	{"IDS_IMAGE"    , "Bild:"},
	{"IDS_SAMPLE_VAR"    , "Variable"},
	{"IDS_SAMPLE_VALUE_LABEL"    , "Wertbeschriftung"},
	{"IDS_SAMPLE_ATTR"    , "Attribut"},

	// LEGO strings
	{"IDS_SAVE_CLEF_DLG_TITLE"    , "Dialogfeldspezifikation speichern"},
	{"IDS_OPEN_CLEF_DLG_TITLE"    , "Dialogfeldspezifikation \u00f6ffnen"},
	{"IDS_PKG_FILE_DESC"    , "Custom Dialog Package-Dateien (*.spd)"},
	{"IDS_BAD_CLEF_FILE_MSG"    , "Fehler beim Lesen einer benutzerdefinierten Dialogfeldspezifikation"},

	{"IDS_SYNTAX_DIAGRAM_DESC"    , 
				"Geben Sie unten Ihre Syntaxvorlage ein. Die Syntaxvorlage wird zum Generieren der Syntax f\u00fcr " +
				"Ihr Dialogfeld verwendet. Geben Sie austauschbare Werte ein. Verwenden Sie daf\u00fcr die entsprechende " +
				"in '%s'-Symbole eingeschlossene Steuerelement-ID.\n\nEine Zeile einer Syntaxvorlage kann beispielsweise folgenden Inhalt aufweisen:\n  /VARIABLES %svar_list%s\n"},
	{"IDS_SYNTAX_DIAGRAM_DESC2"    , 
				"Tipp: Sie k\u00f6nnen eine Auswahl aus einer Liste aller verf\u00fcgbaren einzuf\u00fcgenden Steuerelement-IDs " +
				"treffen, indem Sie das Textcaret dort positionieren, wo Sie eine ID einf\u00fcgen m\u00f6chten, und dann die Tasten " +
				"<STRG> und <LEERTASTE> gleichzeitig dr\u00fccken. Die Liste enth\u00e4lt die Steuerelement-IDs, gefolgt von den Elementen " +
				"der Befehlssyntax, die f\u00fcr den aktuellen Kontext zur Verf\u00fcgung stehen."},		
	{"IDS_FILTER_DLG_TITLE"    , "Filter"},
	{"IDS_VAR_TYPE"    , "Typ"},
	{"IDS_VAR_MEAS"    , "Messniveau"},
	{"IDS_VAR_SPECIAL"    , "Spezial"},
	{"IDS_NUMERIC"    , "Numerisch (ohne Datum/Uhrzeit)"},
	{"IDK_NUMERIC_KEY"    ,KeyEvent.VK_N},
	{"IDS_DATETIME"    , "Datum/Uhrzeit"},
	{"IDK_DATETIME_KEY"    ,KeyEvent.VK_D},
	{"IDS_STRING"    , "Zeichenfolge"},
	{"IDK_STRING_KEY"    ,KeyEvent.VK_S},
	{"IDS_NOMINAL"    , "Nominal"},
	{"IDK_NOMINAL_KEY"    ,KeyEvent.VK_M},
	{"IDS_ORDINAL"    , "Ordinal"},
	{"IDK_ORDINAL_KEY"    ,KeyEvent.VK_O},
	{"IDS_SCALE"    , "Metrisch"},
	{"IDK_SCALE_KEY"    ,KeyEvent.VK_C},
	{"IDS_MRVARS"    , "Mehrfachantwortsets"},
	{"IDK_MRVARS_KEY"    ,KeyEvent.VK_R},
	{"IDS_OPEN_DEPLOYED_DLG_TITLE"    , "Installiertes Dialogfeld \u00f6ffnen"},
	{"IDS_REMOVE_DEPLOYED_DLG_TITLE"    , "Dialogfeld deinstallieren"},
	{"IDS_DEPLOYED_DIALOGS"    , "Installierte Dialogfelder:"},
	{"IDK_DEPLOYED_DIALOGS_KEY"    ,KeyEvent.VK_I},
	{"IDS_REMOVE_QUERY"    , "Wollen Sie das Dialogfeld \"%s\" wirklich deinstallieren?"},
	{"IDS_SAVE_AS_EXTERNAL"    , "Dieses Dialogfeld als externe Datei speichern"},

	// file system browser strings
	{"IDS_OPEN_IMAGE_TITLE"    , "Bild angeben"},
	{"IDS_IMAGE_FILE_DESC"    , "Bilddateien (*.png;*.gif)"},
	{"IDS_FILE_FILTER_DLG_TITLE"    , "Dateifilter"},
	{"IDS_ALL_FILE_TYPES"    , "Alle Dateitypen (*.*)"},
	{"IDK_ALL_FILE_TYPES_KEY"    ,KeyEvent.VK_A},
	{"IDS_DATA_FILE"    , "Datendatei (*.sav;*.zsav)"},
	{"IDK_DATA_FILE_KEY"    ,KeyEvent.VK_D},
	{"IDS_CS_PLAN"    , "Complex Sample Plan (*.csplan;*.csaplan)"},
	{"IDK_CS_PLAN_KEY"    ,KeyEvent.VK_C},
	{"IDS_OTHER"    , "Sonstige"},
	{"IDK_OTHER_KEY"    ,KeyEvent.VK_O},
	{"IDS_SUFFIX"    , "Suffix"},
	{"IDS_BAD_FILTER_WARNING"    , "Ung\u00fcltiger Dateifilter '%s'.\n\nG\u00fcltige Dateifilter m\u00fcssen mit \"*.\" beginnen und mindestens ein " +
			"Zeichen nach dem Punkt enthalten.\n\nEs k\u00f6nnen mehrere durch Semikolons getrennte Filter angegeben werden."},
	{"IDS_ASTERISK_DESC"    , "* Diese Version des Dialogfelds wird aufgrund eines Namensgebungskonflikts nicht im Anwendungsmen\u00fc angezeigt."},
	{"IDS_BROWSE_BUTTON_TEXT"    , "Durchsuchen..."},
	{"IDK_BROWSE_BUTTON_TEXT_KEY"    ,KeyEvent.VK_B},
	{"IDS_INSTALL_DIALOG"       , "Dialogfeld installieren"},
	
	// Enhanced UI Builder for Extensions
	{"IDS_ENHANCED_VERSION_ALERT_TITLE"       , "Dialogfelderstellung f\u00fcr Erweiterungen" },
	{"IDS_ENHANCED_VERSION_ALERT_MESG", 
			"Sie haben die Dialogfelderstellung f\u00fcr Erweiterungen ge\u00f6ffnet. Diese Version erstellt " +
			"benutzerdefinierte Dialogfelder, die mit Releases von IBM SPSS Statistics vor Release 24 nicht kompatibel sind.\n\n" +
			"Klicken Sie auf 'Kompatibilit\u00e4tsmodus', um ein benutzerdefiniertes Dialogfeld zu erstellen, das mit " +
			"Releases vor Release 24 kompatibel ist. Sie k\u00f6nnen auch durch Auswahl von 'Erweiterungen>Extras>Benutzerdefinierte Dialogfelderstellung (Kompatibilit\u00e4tsmodus)' in den Kompatibilit\u00e4tsmodus wechseln.\n"},
	{"IDS_DONOT_SHOW_ENHANCED"       , "Diese Nachricht nicht mehr anzeigen" },	
	{"IDK_DONOT_SHOW_KEY", KeyEvent.VK_D},
	{"IDS_ENHANCED_BUTTON"       , "Weiter" },
	{"IDK_ENHANCED_BUTTON_KEY", KeyEvent.VK_O},
	{"IDS_COMPATIBLE_BUTTON"       , "Kompatibilit\u00e4tsmodus" },
	{"IDK_COMPATIBLE_BUTTON_KEY", KeyEvent.VK_C},
	
	//IMAGES
	{"CDBNewMenuItem_IMAGE", IMAGES_DIR + "cdbNewMenuItem.png"}  
	};
}
