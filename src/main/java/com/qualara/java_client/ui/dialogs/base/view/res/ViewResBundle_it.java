/*
 * Supplies the Italian texts for the menu editor, the toolbar editor and the new-tool dialogs as
 * one static key/value table, which ListResourceBundle serves through getContents. Keys starting
 * with IDS hold display strings, keys starting with IDK hold mnemonic characters boxed as Integer,
 * keys starting with ERR hold messages with java.util.Formatter specifiers, and a few keys hold
 * String arrays of combo box items. Two static helpers sit beside the table: one gives the image
 * folder path, the other gives the base bundle name. With that base name and an Italian locale,
 * ResourceBundle.getBundle finds this class through its _it suffix.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class when the requested locale is Italian, by adding the _it suffix
 * to the base name. A key that this table lacks is looked up in the parent bundle instead, if a
 * bundle for a more general candidate name was found.
 */
public class ViewResBundle_it extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and ListResourceBundle copies the rows into a map on the
	 * first lookup. At that point a null key or value throws NullPointerException, and a repeated
	 * key keeps the value of the later row. An IDK value is a character code, for example
	 * Integer.valueOf('E') is 69, so reading it with getString throws ClassCastException and it
	 * must be read with getObject. Combo rows are read with getStringArray, in the order written.
	 * The no-menu-item message uses positional specifiers: String.format with "Strumenti" and
	 * "Dati" puts "Strumenti" at %1$s and "Dati" at %2$s. The JPEG extension row holds two
	 * extensions in one comma-separated string.
	 */
	private static final Object[][] contents = { { "IDS_MENU_EDITOR_TITLE", "Editor dei menu" },
			{ "IDS_MENU_LABEL", "Menu" }, { "IDK_MENU_LABEL_KEY", Integer.valueOf('E') },

			{ "IDS_APPLY_TO_LABEL", "Applica a:" }, { "IDK_APPLY_TO_LABEL_KEY", Integer.valueOf('P') },

			{
					"IDS_APPLY_TO_COMBO_ITEMS",
					new String[] { "Editor dei dati", "Visualizzatore",
							"Sintassi" } },

			{ "IDS_OK", "OK" }, { "IDK_OK_KEY", Integer.valueOf('I') },

			{ "IDS_CANCEL", "Annulla" }, { "IDK_CANCEL_KEY", Integer.valueOf('I') },

			{ "IDS_INSERT_ITEM", "Inserisci elemento" },
			{ "IDK_INSERT_ITEM_KEY", Integer.valueOf('I') },

			{ "IDS_INSERT_MENU", "Inserisci menu" },
			{ "IDK_INSERT_MENU_KEY", Integer.valueOf('M') },

			{ "IDS_INSERT_SEPARATOR", "Inserisci separatore" },
			{ "IDK_INSERT_SEPARATOR_KEY", Integer.valueOf('S') },

			{ "IDS_DELETE", "Elimina" }, { "IDK_DELETE_KEY", Integer.valueOf('D') },

			{ "IDS_HELP", "Guida" }, { "IDK_HELP_KEY", Integer.valueOf('H') },

			{ "IDS_FILE_TYPE_PANEL_BORDER", "Tipo file" },

			{ "IDS_SEND_DATA_TYPE_LABEL", "Invia dati come tipo:" },
			{ "IDK_SEND_DATA_TYPE_LABEL_KEY", Integer.valueOf('T') },

			{
					"IDS_DATA_TYPE_COMBO_ITEMS",
					new String[] {
							"Nessuno",
							"File di dati SPSS Statistics",
							"XLS - File Excel",
							"SYLK",
							"Lotus 1-2-3 - Release 3",
							"Delimitato da tabulazione",
							"dBase - IV" } },

			{ "IDS_APPLICATION", "Applicazione" },
			{ "IDK_APPLICATION_KEY", Integer.valueOf('A') },

			{ "IDS_SYNTAX", "Sintassi" },
			{ "IDK_SYNTAX_KEY", Integer.valueOf('X') }, { "IDS_SCRIPT", "Script" },
			{ "IDK_SCRIPT_KEY", Integer.valueOf('C') },

			{ "IDS_FILE_NAME_LABEL", "Nome File" },
			{ "IDK_FILE_NAME_LABEL_KEY", Integer.valueOf('F') },

			{ "IDS_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_BROWSE_BUTTON_KEY", Integer.valueOf('W') },

			{ "IDS_POPUP_UNDO_MENU", "Annulla" },
			{ "IDS_POPUP_CUT_MENU", "Taglia" },
			{ "IDS_POPUP_COPY_MENU", "Copia" },
			{ "IDS_POPUP_PASTE_MENU", "Incolla" },
			{ "IDS_POPUP_DELETE_MENU", "Elimina" },
			{ "IDS_POPUP_RENAME_MENU", "Rinomina" },
			{ "IDS_POPUP_SELECT_ALL_MENU", "Seleziona tutto" },

			{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Cancella" },

			// Syntax Menu Items
			{ "IDS_POPUP_RUN_ALL_MENU", "Esegui tutto" },
			{ "IDS_POPUP_RUN_SELECTION_MENU", "Esegui selezione" },
			{ "IDS_POPUP_RUN_TO_END_MENU", "Esegui fino alla fine" },
			{ "IDS_POPUP_RUN_STEP_THROUGH", "Esegui" },
			{ "IDS_POPUP_RUN_STEP_FROM_START", "Dall'inizio" },
			{ "IDS_POPUP_RUN_STEP_FROM_CURRENT", "Dal corrente" },
			{ "IDS_POPUP_SYNTAX_HELP_MENU", "Guida" },
			{ "IDS_POPUP_RUN_CONTINUE_MENU", "Continua" },
			{ "IDS_POPUP_SELECT_COMMAND_MENU", "Seleziona comando" },

			{ "IDS_POPUP_BREAKPOINT_MENU",
					"Attiva/disattiva punto di interruzione" },
			{ "IDS_POPUP_BOOKMARK_MENU", "Attiva/Disattiva segnalibro" },
			{ "IDS_POPUP_RENAME_BOOKMARK_MENU", "Rinomina segnalibro" },

			// Delete messages
			{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT",
					"Eliminare l'elemento '%s'?" },
			{ "ERR_DELETE_MENU_MESSAGE_FORMAT",
					"Eliminare il menu '%s' e tutti gli elementi relativi?" },

			// A few constants
			{ "IDS_APPLICATION_FILE", "Applicazioni (*.exe)" },
			{ "IDS_APPLICATION_FILE_EXTENSION", ".exe" },

			{ "IDS_SYNTAX_FILE", "File di sintassi (*.sps)" },
			{ "IDS_SYNTAX_FILE_EXTENSION", ".sps" },

			// Errors:
			{ "ERR_NAME_CONFLICT_MESSAGE",
					"Didascalia di menu gi\u00e0 utilizzata da un altro elemento." },
			{
					"ERR_NO_FILENAME_SPECIFIED_MESSAGE",
					"Specificare un nome file da eseguire per '%s'." },

			{
					"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
					"'%1$s' nel menu %2$s deve contenere almeno un elemento di menu eseguibile." },

			{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
					"Il nome file specificato non esiste." },

			{
					"ERR_BAD_MENU_TITLE",
					"Titolo di menu errato, il titolo non pu\u00f2 contenere il carattere '>'." },

			/* Menu Editor stuff: */

			{ "IDS_MENU_EDITOR_NEW_MENU", "Nuovo menu" },
			{ "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Nuovo elemento di menu" },
			{ "IDS_MENU_EDITOR_END_OF_MENU", "(Fine del Menu %s)" },
			{
					"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",
					"Tasto di scelta rapida duplicato" },

			{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
					"Il tasto di scelta rapida usato per questa didascalia \u00e8 gi\u00e0 in uso" },

			/* Toolbar Editor stuff: */

			{ "IDS_TB_SHOW_TOOLBARS_TITLE", "Visualizza barre degli strumenti" },
			{ "IDS_TB_WINDOW", "Finestra:" },
			{ "IDK_TB_WINDOW_KEY", Integer.valueOf('W') },

			{ "IDS_TB_WINDOW_OPTIONS",
					new String[] { "Tutto", "Editor dei dati", "Sintassi",
							"Output" } },

			{ "IDS_TB_TOOLBARS", "Barre degli strumenti" },
			{ "IDK_TB_TOOLBARS_KEY", Integer.valueOf('T') },

			{ "IDS_TB_TOOLBARS_SHOW_HEADER", "Mostra" },
			{ "IDS_TB_TOOLBARS_NAME_HEADER", "Nome" },
			{ "IDS_TB_SHOW_TOOLTIPS", "Mostra suggerimenti" },
			{ "IDK_TB_SHOW_TOOLTIPS_KEY", Integer.valueOf('S') },

			{ "IDS_TB_LARGE_BUTTONS", "Pulsanti grandi" },
			{ "IDK_TB_LARGE_BUTTONS_KEY", Integer.valueOf('L') },

			{ "IDS_TB_NEW", "Nuovo..." },
			{ "IDK_TB_NEW_KEY", Integer.valueOf('N') },

			{ "IDS_TB_EDIT", "Modifica..." },
			{ "IDK_TB_EDIT_KEY", Integer.valueOf('E') },

			{ "IDS_TB_DELETE", "Elimina" },
			{ "IDS_TB_DELETE_KEY", Integer.valueOf('L') },

			{
					"ERR_TB_WARNING_DELETE",
					"Eliminare la barra degli strumenti '%s'?" },

			// 2nd Dialog Toolbar Properties:

			{ "IDS_TOOLBAR_PROPERTIES_TITLE", "Propriet\u00e0 barra degli strumenti" },
			{ "IDS_TOOLBAR_NAME_LABEL", "Nome della barra degli strumenti:" },
			{ "IDK_TOOLBAR_NAME_LABEL_KEY", Integer.valueOf('T') },

			// Toolbar Properties Window Panel
			{ "IDS_TOOLBAR_WINDOW_PANEL", "Visualizza sulle seguenti finestre" },

			{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editor dei dati" },
			{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", Integer.valueOf('D') },

			{ "IDS_TOOLBAR_VIEWER_CHECK", "Visualizzatore" },
			{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", Integer.valueOf('V') },

			{ "IDS_TOOLBAR_SYNTAX_CHECK", "Sintassi" },
			{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", Integer.valueOf('S') },

			// Edit Toolbar Dialog:
			{ "IDS_EDIT_TOOLBAR_TITLE", "Modifica barra degli strumenti" },
			{ "IDS_TB_NEW_TOOL", "Nuovo strumento..." },
			{ "IDK_TB_NEW_TOOL_KEY", Integer.valueOf('N') },

			{ "IDS_TB_REMOVE_TOOL_BUTTON", "Rimuovi strumento" },
			{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", Integer.valueOf('V') },

			{ "IDS_TB_CATEGORIES_LABEL", "Categorie:" },
			{ "IDK_TB_CATEGORIES_LABEL_KEY", Integer.valueOf('C') },

			{ "IDS_TB_TOOLS_LABEL", "Strumenti:" },
			{ "IDK_TB_TOOLS_LABEL_KEY", Integer.valueOf('T') },

			{ "IDS_TB_CUSTOMIZE_TOOLBAR",
					"Personalizzazione barra degli strumenti:" },

			// Errors

			{ "ERR_TB_DUPLICATE_TB_NAME",
					"Una barra degli strumenti denominata '%s' esiste gi\u00e0." },

			{ "ERR_TB_ITEM_ALREADY_EXISTS",
					"L'elemento esiste gi\u00e0 nella barra degli strumenti." },

			// Edit Toolbar Item buttons
			{ "IDS_TB_CHANGE_IMAGE_BUTTON", "Cambia immagine..." },
			{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", Integer.valueOf('H') },

			{ "IDS_TB_RESET_TOOLBAR_BUTTON", "Reimposta barra degli strumenti" },
			{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", Integer.valueOf('R') },

			{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Cancella barra degli strumenti" },
			{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", Integer.valueOf('S') },

			{ "IDS_TB_PROPERTIES_BUTTON", "Propriet\u00e0 barra degli strumenti..." },
			{ "IDK_TB_PROPERTIES_BUTTON_KEY", Integer.valueOf('P') },

			{ "IDS_TB_USER_DEFINED_TOOL_CAT", "Definito dall'utente" },
			{ "IDS_TB_OTHERS_CAT", "Altro" },

			// Tool Context Menus:
			{ "IDS_TB_COPY_TOOL", "Copia" },
			{ "IDK_TB_COPY_TOOL_KEY", Integer.valueOf('C') },

			{ "IDS_TB_ADD_TO_TOOLBAR", "Aggiungi alla barra degli strumenti" },
			{ "IDK_TB_ADD_TO_TOOLBAR_KEY", Integer.valueOf('A') },

			{ "IDS_TB_CUT_TOOL", "Taglia" },
			{ "IDK_TB_CUT_TOOL_KEY", Integer.valueOf('C') },

			{ "IDS_TB_PASTE_TOOL", "Incolla" },
			{ "IDK_TB_PASTE_TOOL_KEY", Integer.valueOf('P') },

			{ "IDS_TB_DELETE_TOOL", "Elimina" },
			{ "IDK_TB_DELETE_TOOL_KEY", Integer.valueOf('D') },

			// File Constants
			{ "IDS_TB_OPEN_IMAGE_FILE", "Apri file di immagine" },

			// Toolbar Image File types:
			{ "IDS_TB_BMP_FILE", "Bitmap (*.bmp)" },
			{ "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },
			{ "IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)" },
			{ "IDS_TB_PNG_FILE_EXTENSION", ".png" },

			{ "IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)" },
			{ "IDS_TB_GIF_FILE_EXTENSION", ".gif" },
			{ "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },
			{ "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },

			{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
					"Il nome file specificato non esiste." },

			{ "ERR_TB_FILE_ERROR_READING_FILE",
					"Impossibile aprire il file specificato." },

			// New Tool Dialog

			{ "IDS_TB_NEW_TOOL_TITLE", "Crea nuovo strumento" },
			{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Descrizione" },
			{ "IDS_TB_NEW_TOOL_LABEL_LABEL", "Etichetta:" },
			{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", Integer.valueOf('L') },

			{ "IDS_TB_NEW_TOOL_ACTION_TITLE", "Azione" },

			{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Applicazione" },
			{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", Integer.valueOf('A') },

			{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Sintassi" },
			{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", Integer.valueOf('X') },

			{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Script" },
			{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", Integer.valueOf('S') },

			{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Invia dati come tipo:" },
			{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", Integer.valueOf('T') },

			{
					"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
					new String[] {
							"Nessuno",
							"File di dati SPSS Statistics",
							"XLS - File Excel",
							"SYLK",
							"Lotus 1-2-3 - Release 3",
							"Delimitato da tabulazione",
							"dBase - IV" } },

			{ "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Nome File" },
			{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", Integer.valueOf('F') },

			{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", Integer.valueOf('B') },

			{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Applicazione (*.exe)" },
			{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },

			{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", "File di sintassi (*.sps)" },
			{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },

			// *** new tool dialog language stuff ***//
			{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Lingua:" },
			{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", Integer.valueOf('N') } };

	/**
	 * The path uses slashes, ends with a slash and has no leading slash, which is the
	 * classpath-relative form that ClassLoader.getResource accepts. An image file name can
	 * therefore be appended directly, so IMAGES_DIR + "new.png" names a file inside the images
	 * folder.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

	/**
	 * The method is static, so callers can get the folder without creating or loading the bundle.
	 * It returns the same constant on every call, and nothing in this class depends on the locale
	 * here.
	 */
	public static String getImageFolder() {
		// The constant string is returned as it is, so the value ends with a slash and a file name
		// can be joined to it without adding another separator.
		return IMAGES_DIR;
	}

	/**
	 * ListResourceBundle calls this method to fill its lookup map, and it calls it on the first
	 * key lookup rather than when the bundle is constructed.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself, not a copy, so every instance of this
		// bundle reads the same rows. If the array were changed before the first lookup, that
		// change would appear in every later lookup.
		return contents;
	}

	/**
	 * This returns the dotted base name with no locale suffix, which is the form that
	 * ResourceBundle.getBundle takes. For example, getBundle with this name and Locale.ITALIAN
	 * tries ViewResBundle_it, which is this class, and then the unsuffixed ViewResBundle as its
	 * parent.
	 */
	public static String getDefaultResourceBundleName() {
		// The name has to match the package and the class name prefix written in this file,
		// because getBundle builds the class names it looks for from this string.
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
	}

}
