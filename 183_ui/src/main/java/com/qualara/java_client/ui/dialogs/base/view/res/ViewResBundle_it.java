/*
 * Supplies the Italian text, keyboard mnemonics, option lists and file-filter data for the menu
 * editor, the toolbar dialogs, the new-tool dialog and the syntax-editor popup menus, as one fixed
 * key-to-value table. The standard ResourceBundle machinery reads the table through getContents
 * and answers lookups by key. Two static helpers give the bundle's fully qualified class name and
 * a classpath folder for images. No state changes after class initialization; the table, name and
 * folder are all constants.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Language resources for the view
 */
public class ViewResBundle_it extends ListResourceBundle
{
	/**
	 * Returns the constant declared below. Because IMAGES_DIR is a compile-time constant String,
	 * the compiler inlines it, so calling this before the field's declaration line has been
	 * reached still yields the full path and never null. The value ends with a slash, so a caller
	 * can append a bare file name: getImageFolder() + "a.png" gives
	 * "com/qualara/java_client/ui/dialogs/base/view/res/images/a.png".
	 */
	public static String getImageFolder(){ return IMAGES_DIR; }
	/**
	 * Returns the binary name of this class, including its "_it" suffix. Passed to
	 * ResourceBundle.getBundle, that name resolves straight to this class. Any key absent here
	 * then throws MissingResourceException, unless a parent bundle supplies it.
	 */
	public static String getDefaultResourceBundleName(){ return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_it"; } //$NON-NLS-1$

	/**
	 * Slash-separated with no leading slash, the form ClassLoader.getResource expects for a
	 * classpath path. With Class.getResource a path without a leading slash is resolved relative
	 * to the calling class's package instead.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/"; //$NON-NLS-1$

	/**
	 * Each row is a {key, value} pair. Values come in three types, and the caller must read each
	 * with the matching accessor. Text is a String, read with getString. IDK_ mnemonics are int
	 * KeyEvent codes autoboxed to Integer, so getString on them throws ClassCastException and
	 * getObject must be used; for example VK_U is 85, the code of 'U'. Combo lists are String[],
	 * read with getStringArray. Strings containing %s or %1$s use java.util.Formatter syntax:
	 * "Eliminare il comando '%s'?" formatted with "Apri" gives "Eliminare il comando 'Apri'?".
	 * ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE needs two arguments in positional order. The JPEG
	 * extension value holds two extensions separated by a comma in one String.
	 */
	private static final Object[][] contents =
	{
		{ "IDS_MENU_EDITOR_TITLE",								"Editor dei menu"},
		{ "IDS_MENU_LABEL",       								"Menu"},
		{ "IDK_MENU_LABEL_KEY",									KeyEvent.VK_U},
		{ "IDS_APPLY_TO_LABEL",   								"Applica a:"},
		{ "IDK_APPLY_TO_LABEL_KEY",  							KeyEvent.VK_P},
		{ "IDS_APPLY_TO_COMBO_ITEMS", 							new String [] {"Editor dei dati", "Viewer", "Sintassi"}},
		{ "IDS_OK",               								"OK"},
		{ "IDK_OK_KEY",           								KeyEvent.VK_I },
		{ "IDS_CANCEL",           								"Annulla"},
		{ "IDK_CANCEL_KEY",       								KeyEvent.VK_I },
		{ "IDS_INSERT_ITEM",      								"Inserisci comando"},
		{ "IDK_INSERT_ITEM_KEY",  								KeyEvent.VK_I },
		{ "IDS_INSERT_MENU",      								"Inserisci menu"},
		{ "IDK_INSERT_MENU_KEY",  								KeyEvent.VK_M },
		{ "IDS_INSERT_SEPARATOR", 								"Inserisci separatore"},
		{ "IDK_INSERT_SEPARATOR_KEY",  							KeyEvent.VK_S },
		{ "IDS_DELETE",           								"Elimina"},
		{ "IDK_DELETE_KEY",       								KeyEvent.VK_E },
		{ "IDS_HELP",             								"Aiuto"},
		{ "IDK_HELP_KEY",         								KeyEvent.VK_A },
		{ "IDS_FILE_TYPE_PANEL_BORDER",      					"Tipo file"},
		{ "IDS_SEND_DATA_TYPE_LABEL",      						"Invia dati come tipo:"},
		{ "IDK_SEND_DATA_TYPE_LABEL_KEY",       				KeyEvent.VK_T },
		{ "IDS_DATA_TYPE_COMBO_ITEMS", 	  						new String [] {
			"Nessuno",
			"File di dati SPSS Statistics",
			"XLS - File di Excel"		,
			"SYLK",
			"Lotus 1-2-3 - Versione 3",
			"Tab delimitato",
			"dBase - IV" } },
		{ "IDS_APPLICATION",      								"Applicazione"},
		{ "IDK_APPLICATION_KEY",  								KeyEvent.VK_Z },
		{ "IDS_SYNTAX",           								"Sintassi"},
		{ "IDK_SYNTAX_KEY",       								KeyEvent.VK_X },
		{ "IDS_SCRIPT",           								"Script"},
		{ "IDK_SCRIPT_KEY",       								KeyEvent.VK_C },
		{ "IDS_FILE_NAME_LABEL",  								"Nome File"},
		{ "IDK_FILE_NAME_LABEL_KEY",   							KeyEvent.VK_N },
	    { "IDS_BROWSE_BUTTON",    								"Sfoglia..."},
		{ "IDK_BROWSE_BUTTON_KEY",								KeyEvent.VK_W },
		{ "IDS_POPUP_UNDO_MENU", 								"Annulla"},
		{ "IDS_POPUP_CUT_MENU", 								"Taglia"},
		{ "IDS_POPUP_COPY_MENU", 								"Copia"},
		{ "IDS_POPUP_PASTE_MENU", 								"Incolla"},
		{ "IDS_POPUP_DELETE_MENU", 								"Elimina"},
		{ "IDS_POPUP_RENAME_MENU", 								"Rinomina"},
		{ "IDS_POPUP_SELECT_ALL_MENU", 							"Seleziona tutto"},
		{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU",					"Cancella"},
		{ "IDS_POPUP_RUN_ALL_MENU", 							"Esegui tutti"},
		{ "IDS_POPUP_RUN_SELECTION_MENU", 						"Esegui selezione"},
		{ "IDS_POPUP_RUN_TO_END_MENU", 							"Esegui fino alla fine"},
		{ "IDS_POPUP_RUN_STEP_THROUGH", 						"Esegui"},
		{ "IDS_POPUP_RUN_STEP_FROM_START", 						"Dall'inizio"},
		{ "IDS_POPUP_RUN_STEP_FROM_CURRENT", 					"Dal corrente"},
		{ "IDS_POPUP_SYNTAX_HELP_MENU", 					    "Aiuto"},
		{ "IDS_POPUP_RUN_CONTINUE_MENU", 					    "Continua"},
		{ "IDS_POPUP_SELECT_COMMAND_MENU", 					    "Seleziona comando"},
		{ "IDS_POPUP_BREAKPOINT_MENU", 					    	"Attiva/disattiva punto di interruzione"},
		{ "IDS_POPUP_BOOKMARK_MENU", 					    	"Attiva/Disattiva segnalibro"},
		{ "IDS_POPUP_RENAME_BOOKMARK_MENU", 					"Rinomina segnalibro"},
		{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", 				"Eliminare il comando '%s'?"},
		{ "ERR_DELETE_MENU_MESSAGE_FORMAT", 					"Eliminare il menu '%s' e tutti i comandi relativi?"},
		{ "IDS_APPLICATION_FILE", 								"Applicazioni (*.exe)"},
		{ "IDS_APPLICATION_FILE_EXTENSION", 					".exe"},
		{ "IDS_SYNTAX_FILE", 									"File di sintassi (*.sps)"},
		{ "IDS_SYNTAX_FILE_EXTENSION", 							".sps"},
		{ "ERR_NAME_CONFLICT_MESSAGE",							"Didascalia di menu già utilizzata da un altro comando."},
		{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE", 					"Specificare un nome file da eseguire per '%s'."},
		{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", 				"'%1$s' nel menu %2$s deve contenere almeno un comando di menu eseguibile."},
		{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", 				"Il file specificato non esiste."},
		{ "ERR_BAD_MENU_TITLE",									"Titolo di menu errato, il titolo non può contenere il carattere '>'."},
		{ "IDS_MENU_EDITOR_NEW_MENU",       					"Nuovo menu"},
		{ "IDS_MENU_EDITOR_NEW_MENU_ITEM",  					"Nuovo comando di menu"},
		{ "IDS_MENU_EDITOR_END_OF_MENU",    					"(Fine del Menu %s)"},
		{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", 					"Tasto di scelta rapida duplicato"},
		{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", 			"Il tasto di scelta rapida usato per questa didascalia è già in uso"},


		// Toolbars editor
		{ "IDS_TB_SHOW_TOOLBARS_TITLE",   						"Visualizza barre degli strumenti"},
		{ "IDS_TB_WINDOW",                						"Finestra:"},
		{ "IDK_TB_WINDOW_KEY",                					KeyEvent.VK_W },
		{ "IDS_TB_WINDOW_OPTIONS",        						new String[] { "Tutto", "Editor dei dati", "Sintassi", "Output" }},
		{ "IDS_TB_TOOLBARS",              						"Barre degli strumenti"},
		{ "IDK_TB_TOOLBARS_KEY",          						KeyEvent.VK_B },
		{ "IDS_TB_TOOLBARS_SHOW_HEADER",  						"Mostra"},
		{ "IDS_TB_TOOLBARS_NAME_HEADER",  						"Nome"},
		{ "IDS_TB_SHOW_TOOLTIPS",         						"Descrivi strumenti"},
		{ "IDK_TB_SHOW_TOOLTIPS_KEY",     						KeyEvent.VK_S },
		{ "IDS_TB_LARGE_BUTTONS",         						"Pulsanti grandi"},
		{ "IDK_TB_LARGE_BUTTONS_KEY",     						KeyEvent.VK_G },
		{ "IDS_TB_NEW",                   						"Nuovo..."},
		{ "IDK_TB_NEW_KEY",               						KeyEvent.VK_N },
		{ "IDS_TB_EDIT",                  						"Modifica..."},
		{ "IDK_TB_EDIT_KEY",              						KeyEvent.VK_E },
		{ "IDS_TB_DELETE",                						"Elimina"},
		{ "IDS_TB_DELETE_KEY",            						KeyEvent.VK_L },
		{ "ERR_TB_WARNING_DELETE",        						"Eliminare la barra degli strumenti '%s'?"},

		// Toolbar properties dialog
		{ "IDS_TOOLBAR_PROPERTIES_TITLE", 		         		"Proprietà barra degli strumenti"},
		{ "IDS_TOOLBAR_NAME_LABEL", 		                   		"Nome della barra:"},
		{ "IDK_TOOLBAR_NAME_LABEL_KEY", 		               		KeyEvent.VK_M},
		{ "IDS_TOOLBAR_WINDOW_PANEL",				           		"Visualizza sulle seguenti finestre"},
		{ "IDS_TOOLBAR_DATA_EDITOR_CHECK",			           		"Editor dei dati"},
		{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",		           		KeyEvent.VK_D},
		{ "IDS_TOOLBAR_VIEWER_CHECK",				           		"Viewer"},
		{ "IDK_TOOLBAR_VIEWER_CHECK_KEY",			           		KeyEvent.VK_V},
		{ "IDS_TOOLBAR_SYNTAX_CHECK",				           		"Sintassi"},
		{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY",			           		KeyEvent.VK_S},

		// Toolbar editor dialog
		{ "IDS_EDIT_TOOLBAR_TITLE", 		                   		"Modifica barra degli strumenti"},
		{ "IDS_TB_NEW_TOOL", 		                           		"Nuovo strumento..."},
		{ "IDK_TB_NEW_TOOL_KEY",				               		KeyEvent.VK_N},
		{ "IDS_TB_REMOVE_TOOL_BUTTON",               	       		"Rimuovi strumento"},
		{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY",			           		KeyEvent.VK_V},
		{ "IDS_TB_CATEGORIES_LABEL",				           		"Categorie:"},
		{ "IDK_TB_CATEGORIES_LABEL_KEY",			           		KeyEvent.VK_C},
		{ "IDS_TB_TOOLS_LABEL",				               			"Strumenti:"},
		{ "IDK_TB_TOOLS_LABEL_KEY",                        			KeyEvent.VK_T},
		{ "IDS_TB_CUSTOMIZE_TOOLBAR",                          		"Personalizzazione barra:"},
		{ "ERR_TB_DUPLICATE_TB_NAME",                      			"Una barra degli strumenti denominata '%s' esiste già."},
		{ "ERR_TB_ITEM_ALREADY_EXISTS",                    			"L'elemento esiste già nella barra degli strumenti."},
		{ "IDS_TB_CHANGE_IMAGE_BUTTON",          	       	   		"Cambia immagine..."},
		{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY",   	       	   			KeyEvent.VK_H},
		{ "IDS_TB_RESET_TOOLBAR_BUTTON",	                   		"Ripristina"},
		{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY",           		   		KeyEvent.VK_R},
		{ "IDS_TB_CLEAR_TOOLBAR_BUTTON",	                   		"Cancella"},
		{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",	               		KeyEvent.VK_S},
		{ "IDS_TB_PROPERTIES_BUTTON",	                       		"Proprietà barra degli strumenti..."},
		{ "IDK_TB_PROPERTIES_BUTTON_KEY",	                   		KeyEvent.VK_P},
		{ "IDS_TB_USER_DEFINED_TOOL_CAT",                      		"Personalizzati"},
		{ "IDS_TB_OTHERS_CAT",	                               		"Altre"},
		{ "IDS_TB_COPY_TOOL",	                               		"Copia"},
		{ "IDK_TB_COPY_TOOL_KEY",	                           		KeyEvent.VK_C},
		{ "IDS_TB_ADD_TO_TOOLBAR",	                           		"Aggiungi alla barra degli strumenti"},
		{ "IDK_TB_ADD_TO_TOOLBAR_KEY",	                       		KeyEvent.VK_A},
		{ "IDS_TB_CUT_TOOL",	                               		"Taglia"},
		{ "IDK_TB_CUT_TOOL_KEY",                               		KeyEvent.VK_C},
		{ "IDS_TB_PASTE_TOOL",                               		"Incolla"},
		{ "IDK_TB_PASTE_TOOL_KEY",	                       			KeyEvent.VK_I},
		{ "IDS_TB_DELETE_TOOL",   	                           		"Elimina"},
		{ "IDK_TB_DELETE_TOOL_KEY",                            		KeyEvent.VK_E},

		// Open Image File dialog
		{ "IDS_TB_OPEN_IMAGE_FILE",   	                       		"Apri file di immagine"},
		{ "IDS_TB_BMP_FILE",   	                               		"Bitmap (*.bmp)"},
		{ "IDS_TB_BMP_FILE_EXTENSION",   	                   		".bmp"},
		{ "IDS_TB_PNG_FILE",   	                               		"Portable Network Graphics (*.png)"},
		{ "IDS_TB_PNG_FILE_EXTENSION",   	                   		".png"},
	    { "IDS_TB_GIF_FILE",   	                               		"Graphics Interchange Format (*.gif)"},
		{ "IDS_TB_GIF_FILE_EXTENSION",   	               			".gif"},
		{ "IDS_TB_JPEG_FILE",   	                           		"JPEG (*.jpg, *.jpeg)"},
		{ "IDS_TB_JPEG_FILE_EXTENSION",   	                   		".jpg,.jpeg"},
		{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",                		"Il file specificato non esiste."},
		{ "ERR_TB_FILE_ERROR_READING_FILE",                			"Impossibile aprire il file specificato."},

		// New tool dialog
		{ "IDS_TB_NEW_TOOL_TITLE",		                       		"Crea nuovo strumento"},
		{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",		                "Descrizione"},
		{ "IDS_TB_NEW_TOOL_LABEL_LABEL",	               			"Etichetta:"},
		{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",		           		KeyEvent.VK_H},
		{ "IDS_TB_NEW_TOOL_ACTION_TITLE",		                	"Azione"},
		{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO",  	             	"Applicazione"},
		{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",  	         	KeyEvent.VK_Z},
		{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO",		               		"Sintassi"},
		{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",		               	KeyEvent.VK_X},
		{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO",	              			"Script"},
		{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",	              		KeyEvent.VK_S},
		{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL",	              		"Invia dati come tipo:"},
		{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",	          		KeyEvent.VK_T},
		{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",				  	new String [] {
			"Nessuno",
			"File di dati SPSS Statistics",
			"XLS - File di Excel"		,
			"SYLK",
			"Lotus 1-2-3 - Versione 3",
			"Tab delimitato",
			"dBase - IV" } },
		{ "IDS_TB_NEW_TOOL_FILENAME_LABEL",	  		           		"Nome File:"},
		{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",	  		            KeyEvent.VK_N},
		{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON",	  		          		"Sfoglia..."},
		{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",	  		          	KeyEvent.VK_F},
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE",	  		          	"Applicazione (*.exe)"},
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",	            ".exe"},
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE",	              			"File di sintassi (*.sps)"},
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",	        		".sps"},
		{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL",	        				"Lingua:"},
		{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",	        			KeyEvent.VK_N},
  	};

	/**
	 * ListResourceBundle calls this on the first key lookup and copies the rows into a hash table,
	 * which later lookups use. A null key or value in any row makes that first lookup throw
	 * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
	 * The same array instance is returned on every call.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
