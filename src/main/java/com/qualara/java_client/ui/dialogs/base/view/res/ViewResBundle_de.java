/*
 * Supplies German text for the menu editor, the toolbar dialogs and the editor popup menus as a
 * ListResourceBundle. getContents passes the static table to the superclass, which turns it into a
 * lookup map the first time any key is requested on an instance. Entries mix plain strings, format
 * patterns, String arrays for combo boxes and Integer key codes used as mnemonics. Two static
 * helpers return the image folder path and the fully qualified name of this class, and neither
 * depends on the table.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Holds only data: every value comes from the contents table. A key that is absent here makes
 * getObject look in the parent bundle, and it throws MissingResourceException when no bundle in
 * the chain has the key.
 */
public class ViewResBundle_de extends ListResourceBundle {
    /**
     * Rows are {key, value} pairs. Most IDS labels are followed by an indented IDK row whose
     * KeyEvent.VK_* int is autoboxed to an Integer, so that value must be read with getObject and
     * cast. Array rows are read with getStringArray, and their element order is the combo order;
     * both seven-item data-type arrays list the same choices in the same order. Patterns use
     * String.format syntax: '%s' takes one argument, and the %1$s/%2$s message takes two by
     * position. The JPEG extension row packs two extensions into one comma-separated string.
     */
    static private final Object[][] contents = { 
    		{ "IDS_MENU_EDITOR_TITLE", "Menü-Editor" }, 
    			{ "IDS_MENU_LABEL", "Menü" },
				{ "IDK_MENU_LABEL_KEY",
						KeyEvent.VK_E }, 
				{ "IDS_APPLY_TO_LABEL", "Anwenden auf:" },
				{ "IDK_APPLY_TO_LABEL_KEY",
						KeyEvent.VK_W },
    		{ "IDS_APPLY_TO_COMBO_ITEMS", new String[] { "Daten-Editor","Viewer","Syntax" } },
    		{ "IDS_OK", "OK" },
    			{ "IDK_OK_KEY", KeyEvent.VK_I }, 
	        { "IDS_CANCEL", "Abbrechen" }, 
	        	{ "IDK_CANCEL_KEY", KeyEvent.VK_I }, 
		    { "IDS_INSERT_ITEM", "Eintrag einfügen" }, 
		    	{ "IDK_INSERT_ITEM_KEY", KeyEvent.VK_I }, 
        	{ "IDS_INSERT_MENU", "Menü einfügen" }, 
        		{ "IDK_INSERT_MENU_KEY", KeyEvent.VK_M },
   			{ "IDS_INSERT_SEPARATOR", "Trennlinie enfügen" }, 
   				{ "IDK_INSERT_SEPARATOR_KEY", KeyEvent.VK_T },
    		{ "IDS_DELETE", "Löschen" }, 
    			{ "IDK_DELETE_KEY", KeyEvent.VK_S }, 
			{ "IDS_HELP", "Hilfe" }, 
				{ "IDK_HELP_KEY", KeyEvent.VK_H }, 
			{ "IDS_FILE_TYPE_PANEL_BORDER",  "Dateityp" },
		    { "IDS_SEND_DATA_TYPE_LABEL",  "Daten übergeben als:" },
		    	{ "IDK_SEND_DATA_TYPE_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_DATA_TYPE_COMBO_ITEMS", new String[] { "Keine","SPSS Statistics-Datendatei","XLS - Excel-Dateien","SYLK","Lotus 1-2-3 - Version 3","Tabulator-getrennt","dBase - IV" } },
		    { "IDS_APPLICATION",  "Anwendung" },
		    	{ "IDK_APPLICATION_KEY", KeyEvent.VK_A },
		    { "IDS_SYNTAX",  "Syntax" },
		    	{ "IDK_SYNTAX_KEY", KeyEvent.VK_X },
		    { "IDS_SCRIPT",  "Script" },
		    	{ "IDK_SCRIPT_KEY", KeyEvent.VK_C }, 
		    { "IDS_FILE_NAME_LABEL", "Dateiname:" },
		    	{"IDK_FILE_NAME_LABEL_KEY", KeyEvent.VK_I },
		    { "IDS_BROWSE_BUTTON", "Durchsuchen..." },
		    	{"IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_W },
		    	
            { "IDS_POPUP_UNDO_MENU",  "Rückgängig" }, 
            { "IDS_POPUP_CUT_MENU",  "Ausschneiden" },     
            { "IDS_POPUP_COPY_MENU",  "Kopieren" }, 
            { "IDS_POPUP_PASTE_MENU",  "Einfügen" }, 
            { "IDS_POPUP_DELETE_MENU",  "Löschen" }, 
            { "IDS_POPUP_RENAME_MENU",  "Umbenennen" }, 
            { "IDS_POPUP_SELECT_ALL_MENU",  "Alle markieren" }, 
            { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU",  "Löschen" },
            { "IDS_POPUP_RUN_ALL_MENU",  "Alle ausführen" },
            { "IDS_POPUP_RUN_SELECTION_MENU",  "Auswahl ausführen" }, 
            { "IDS_POPUP_RUN_TO_END_MENU",  "Bis zum Schluss ausführen" },
            { "IDS_POPUP_RUN_STEP_THROUGH",  "Durchgehen" },
            { "IDS_POPUP_RUN_STEP_FROM_START",  "Vom Start" },
            { "IDS_POPUP_RUN_STEP_FROM_CURRENT",  "Von aktueller Position" },
            { "IDS_POPUP_SYNTAX_HELP_MENU",  "Hilfe" },
            { "IDS_POPUP_RUN_CONTINUE_MENU",  "Weiter" },
            { "IDS_POPUP_SELECT_COMMAND_MENU",  "Befehl wählen" },
            { "IDS_POPUP_BREAKPOINT_MENU",  "Haltepunkt wechseln" },
            { "IDS_POPUP_BOOKMARK_MENU",  "Lesezeichen wechseln" },
            { "IDS_POPUP_RENAME_BOOKMARK_MENU",  "Lesezeichen umbenennen" },
            { "ERR_DELETE_MENUITEM_MESSAGE_FORMAT",  "Eintrag '%s' löschen?"  },
			{ "ERR_DELETE_MENU_MESSAGE_FORMAT", "Menü '%s' mit allen Menüeinträgen löschen?" },
				
			{ "IDS_APPLICATION_FILE",  "Anwendungen (*.exe)" }, 
			{ "IDS_APPLICATION_FILE_EXTENSION",  ".exe" },
			{ "IDS_SYNTAX_FILE",  "Syntax-Dateien (*.sps)" }, 
			{ "IDS_SYNTAX_FILE_EXTENSION",  ".sps" },
			
			{ "ERR_NAME_CONFLICT_MESSAGE",  "Menüerklärung wird bereits in einem anderen Eintrag verwendet." },
			{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Geben Sie den Namen einer Datei ein, die für '%s' ausgeführt werden soll." },					
			{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "Eintrag '%1$s' im Menü %2$s muss mindestens einen ausführbaren Menüeintrag aufweisen." },
			{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",  "Der angegebene Dateiname ist nicht vorhanden." },	
			{ "ERR_BAD_MENU_TITLE",  "Ungültiger Menütitel, Titel darf nicht das Zeichen '>' enthalten." },
			{ "IDS_MENU_EDITOR_NEW_MENU",  "Neues Menü" },
			{ "IDS_MENU_EDITOR_NEW_MENU_ITEM",  "Neuer Menüeintrag" },
			{ "IDS_MENU_EDITOR_END_OF_MENU",  "(Ende des Menüs %s)" },
			{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Doppelter Tastatur-Shortcut"  }, 
			{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "Der Tastatur-Shortcut in diesem Namen wird bereits verwendet" },

			{ "IDS_TB_SHOW_TOOLBARS_TITLE", "Symbolleisten anzeigen" },
			{ "IDS_TB_WINDOW", "Fenster:" },
				{ "IDK_TB_WINDOW_KEY", KeyEvent.VK_W },
			{ "IDS_TB_WINDOW_OPTIONS", new String[] { "Alle", "Daten-Editor", "Syntax", "Ausgabe" } }, 
			{ "IDS_TB_TOOLBARS", "Symbolleisten:" },
				{ "IDK_TB_TOOLBARS_KEY", KeyEvent.VK_S }, 
			{ "IDS_TB_TOOLBARS_SHOW_HEADER", "Einblenden" }, 
			{ "IDS_TB_TOOLBARS_NAME_HEADER", "Name" },
			{ "IDS_TB_SHOW_TOOLTIPS", "QuickInfo anzeigen" },
				{ "IDK_TB_SHOW_TOOLTIPS_KEY", KeyEvent.VK_Q },		
			{ "IDS_TB_LARGE_BUTTONS", "Große Schaltflächen" },
				{ "IDK_TB_LARGE_BUTTONS_KEY", KeyEvent.VK_G },	
			{ "IDS_TB_NEW", "Neu..." },
				{ "IDK_TB_NEW_KEY", KeyEvent.VK_N },
			{ "IDS_TB_EDIT", "Bearbeiten..." },
				{ "IDK_TB_EDIT_KEY", KeyEvent.VK_E },
			{ "IDS_TB_DELETE", "Löschen" },
				{ "IDS_TB_DELETE_KEY", KeyEvent.VK_L },
			{ "ERR_TB_WARNING_DELETE", "Möchten Sie die Symbolleiste '%s' wirklich löschen?" },
			{ "IDS_TOOLBAR_PROPERTIES_TITLE", "Symbolleiste: Eigenschaften" },
			{ "IDS_TOOLBAR_NAME_LABEL", "Name der Symbolleiste" },
				{ "IDK_TOOLBAR_NAME_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_TOOLBAR_WINDOW_PANEL", "In den folgenden Fenstern anzeigen" },
			{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Daten-Editor" },
				{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", KeyEvent.VK_T },
			{ "IDS_TOOLBAR_VIEWER_CHECK", "Viewer" },
				{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", KeyEvent.VK_W },
			{ "IDS_TOOLBAR_SYNTAX_CHECK", "Syntax" },
				{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_EDIT_TOOLBAR_TITLE", "Symbolleisten bearbeiten" },
			{ "IDS_TB_NEW_TOOL", "Neues Symbol..." },
				{ "IDK_TB_NEW_TOOL_KEY", KeyEvent.VK_N },
			{ "IDS_TB_REMOVE_TOOL_BUTTON", "Symbol entfernen" },
				{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", KeyEvent.VK_R },
			{ "IDS_TB_CATEGORIES_LABEL", "Kategorien:" }, 
				{ "IDK_TB_CATEGORIES_LABEL_KEY", KeyEvent.VK_K },
			{ "IDS_TB_TOOLS_LABEL", "Aktionen:" },
				{ "IDK_TB_TOOLS_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_TB_CUSTOMIZE_TOOLBAR", "Symbolleiste anpassen:" },
			{ "ERR_TB_DUPLICATE_TB_NAME", "Eine Symbolleiste mit dem Namen '%s' ist bereits vorhanden." },
			{ "ERR_TB_ITEM_ALREADY_EXISTS", "Objekt ist auf dieser Symbolleiste bereits vorhanden." },
			{ "IDS_TB_CHANGE_IMAGE_BUTTON", "Bild ändern..." },
				{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", KeyEvent.VK_H },
			{ "IDS_TB_RESET_TOOLBAR_BUTTON", "Symbolleiste zurücksetzen" },
				{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", KeyEvent.VK_S },
			{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Symbolleiste löschen" },
				{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", KeyEvent.VK_S },
			{ "IDS_TB_PROPERTIES_BUTTON", "Symbolleisteneigenschaften..." },
				{ "IDK_TB_PROPERTIES_BUTTON_KEY", KeyEvent.VK_P },
			{ "IDS_TB_USER_DEFINED_TOOL_CAT", "Benutzerdefiniert" },
			{ "IDS_TB_OTHERS_CAT", "Sonstiges" },
			{ "IDS_TB_COPY_TOOL", "Kopieren" },
				{ "IDK_TB_COPY_TOOL_KEY", KeyEvent.VK_K },
			{ "IDS_TB_ADD_TO_TOOLBAR", "Zur Symbolleiste hinzufügen" }, 
				{ "IDK_TB_ADD_TO_TOOLBAR_KEY", KeyEvent.VK_A },
			{ "IDS_TB_CUT_TOOL", "Ausschneiden" },
				{ "IDK_TB_CUT_TOOL_KEY", KeyEvent.VK_C },
			{ "IDS_TB_PASTE_TOOL", "Einfügen" },
				{ "IDK_TB_PASTE_TOOL_KEY", KeyEvent.VK_E },
			{ "IDS_TB_DELETE_TOOL", "Löschen" },
				{ "IDK_TB_DELETE_TOOL_KEY", KeyEvent.VK_S },
			{ "IDS_TB_OPEN_IMAGE_FILE", "Bilddatei öffnen" },
			{ "IDS_TB_BMP_FILE", "Bitmap (*.bmp)" },
				{ "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },
			{ "IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)" },
				{ "IDS_TB_PNG_FILE_EXTENSION", ".png" },
			{ "IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)" },
				{ "IDS_TB_GIF_FILE_EXTENSION", ".gif" },
			{ "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },
				{ "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },
			{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "Der angegebene Dateiname ist nicht vorhanden." },
			{ "ERR_TB_FILE_ERROR_READING_FILE", "Die angegebene Datei kann nicht geöffnet werden." },
			{ "IDS_TB_NEW_TOOL_TITLE", "Neues Symbol erstellen" },
			{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Beschreibung" },
			{ "IDS_TB_NEW_TOOL_LABEL_LABEL", "Beschriftung:" },
				{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TB_NEW_TOOL_ACTION_TITLE", "Aktion" },
			{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Anwendung" },
				{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Syntax" },
				{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", KeyEvent.VK_X },
			{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Skript" },
				{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Daten übergeben als:" },
				{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] { "Keine","SPSS Statistics-Datendatei","XLS - Excel-Dateien","SYLK","Lotus 1-2-3 - Version 3","Tabulator-getrennt","dBase - IV" } },
			{ "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Dateiname:" },
				{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", KeyEvent.VK_I },
			{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Durchsuchen" },
				{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", KeyEvent.VK_H },
			{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Anwendung (*.exe)" },
				{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },
			{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Syntax-Dateien (*.sps)" },
				{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },
			{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Sprache:" },
				{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", KeyEvent.VK_S },
			
	};
	
    /**
     * Gets the image folder for the RB.
     * @return The image folder.
     */
    public static String getImageFolder() {
        // Returns a slash-separated path that ends in '/', so appending a file name such as
        // "x.png" forms a full resource path. IMAGES_DIR is declared further down, which Java
        // allows because a method body may refer to a static field declared later.
        return IMAGES_DIR;
    }

    /**
     * Gets the default resource bundle name.
     * @return The resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // Returns the dotted class name including the _de suffix, written out as a literal that
        // matches this class's package and simple name. A rename or move does not update it, and a
        // getBundle call with the stale name would then throw MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_de";
    }

// Image folder path for this bundle
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";
    
	/**
	 * ListResourceBundle calls this when it builds its lookup map. A null key or value in the
	 * table would make that build throw NullPointerException, and a repeated key would leave only
	 * one of its values reachable.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, so every instance of this bundle reads the same table.
		return contents;
	}
}
