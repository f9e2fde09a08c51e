package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Italian resource bundle for the shared UI tools. Values are not all strings: entries hold
 * Strings, Integers (mnemonic keys, autoboxed from KeyEvent constants or literals) and KeyStroke
 * objects. Callers must fetch non-string entries with getObject and cast them, because getString
 * on an Integer or KeyStroke entry throws ClassCastException. Keys must match the other locale
 * bundles, or a lookup falls back to a parent bundle or throws MissingResourceException.
 */
public class UIToolResBundle_it extends ListResourceBundle
{
	/**
	 * Some keys appear more than once here, for example IDS_5, IDS_6, IDS_7 to IDS_11.
	 * ListResourceBundle puts the pairs into a map in array order, so the last occurrence of a key
	 * is the one returned. Editing only an earlier copy has no effect. Placeholders must survive
	 * translation in the form they have. The "%s" entries are filled with String.format-style
	 * formatting. The "{0}"/"{1}" entries follow MessageFormat syntax, where a single apostrophe
	 * would quote the following text, so an Italian apostrophe added to those messages must be
	 * doubled. The KeyStroke entries are built while the class is initialised and call
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() at that time. That method throws
	 * HeadlessException in a headless environment, so loading this bundle needs a graphics-capable
	 * toolkit. The field is static and not final, and the same array is shared by every instance
	 * of the bundle.
	 */
	static Object[][] contents = {

			{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
			{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
			{ "LOCK_IMAGE", "lock.gif" },

			// Strings for Error message handling
			{ "ERR_BROWSER_LAUNCH_MSG", "Errore durante il tentativo di avviare il browser Web." },
			{ "ERR_CHM_LAUNCH_MSG", "Errore durante il tentativo di avvio della Guida CHM su Windows." },
			{ "IDS_ERROR_HELP_TITLE", "Sistema di Aiuto" },
			{ "ERR_HELP_NO_FILE_MSG", "File di Aiuto non trovato:\n%s" },
			{ "ERR_HELP_NO_HELP_ID_MSG", "ID Aiuto non definito per questa finestra di dialogo." },

			/**
			 * IDS_CANCEL
			 * description: used in all dialogs for the label on the cancel
			 * button. It should always be localized.
			 */
			{ "IDS_CANCEL", "Annulla" },
			{ "IDK_CANCEL_KEY", 35 },

			/**
			 * IDS_HELP identifier Used in all dialogs for the label on the help
			 * button. It should always be localized.
			 */
			{ "IDS_HELP", "Aiuto" },
			{ "IDK_HELP_KEY", 35 },

			/*
			 * IDS_CANT_UNDO identifier Used when the undo action cannot be
			 * performed. Displays the message "Impossibile annullare"
			 */
			{ "IDS_CANT_UNDO", "Impossibile annullare" },

			/**
			 * IDS_CANT_REDO identifier description Used when the redo action cannot be
			 * performed. Displays the message "Impossibile ripetere"
			 */
			{ "IDS_CANT_REDO", "Impossibile ripetere" },

			{ "IDS_85", "% conteggio colonna strato (Base: risposte)" },
			{ "IDS_1", "Conteggio non pesato" },

			{ "IDS_0", "Conteggio" },
			{ "IDS_2", "% numero casi riga" },
			{ "IDS_3", "% numero casi colonna" },
			{ "IDS_4", "% numero casi tabella" },
			{ "IDS_5", "% numero casi sottotabella" },
			{ "IDS_6", "% numero casi strato" },

			{ "IDS_32", "Massimo" },
			{ "IDS_33", "Media" },
			{ "IDS_34", "Mediana" },
			{ "IDS_35", "Minimo" },
			{ "IDS_36", "Mancante/i" },

			{ "IDS_43", "Intervallo" },
			{ "IDS_45", "Deviazione standard" },
			{ "IDS_37", "Moda" },
			{ "IDS_5", "% numero casi sottotabella" },
			{ "IDS_6", "% numero casi strato" },
			{ "IDS_38", "Percentile 05" },
			{ "IDS_39", "Percentile 25" },
			{ "IDS_40", "Percentile 75" },
			{ "IDS_41", "Percentile 95" },
			{ "IDS_42", "Percentile 99" },

			{ "IDS_44", "Errore standard della media" },

			{ "IDS_46", "Somma" },
			{ "IDS_48", "Casi validi" },

			{ "IDS_49", "Varianza" },
			{ "IDS_50", "Somma % riga" },
			{ "IDS_51", "Somma % colonna" },
			{ "IDS_52", "Somma % tabella" },
			{ "IDS_7", "% numero riga strato" },
			{ "IDS_8", "% numero colonna strato" },
			{ "IDS_9", "Casi validi % riga" },
			{ "IDS_10", "Casi validi % colonna" },
			{ "IDS_11", "Casi validi % tabella" },

			{ "IDS_53", "Somma % sottotabella" },
			{ "IDS_54", "Somma % strato" },
			{ "IDS_9", "Casi validi % riga" },
			{ "IDS_10", "Casi validi % colonna" },
			{ "IDS_11", "Casi validi % tabella" },
			{ "IDS_12", "Casi validi % sottotabella" },
			{ "IDS_13", "Casi validi % strato" },

			{ "IDS_64", "Risposte" },
			{ "IDS_65", "% risposte riga" },
			{ "IDS_66", "% risposte colonna" },
			{ "IDS_67", "% risposte tabella" },
			{ "IDS_68", "% risposte sottotabella" },
			{ "IDS_69", "% risposte strato" },
			{ "IDS_7", "% numero riga strato" },
			{ "IDS_8", "% numero colonna strato" },
			{ "IDS_14", "% casi validi riga strato" },
			{ "IDS_15", "% casi validi colonna strato" },
			{ "IDS_16", "% numero totale casi riga" },
			{ "IDS_17", "% numero totale casi colonna" },
			{ "IDS_18", "% numero totale casi tabella" },
			{ "IDS_19", "% numero totale casi sottotabella" },
			{ "IDS_20", "% numero totale casi  strato" },
			{ "IDS_21", "% numero totale riga strato" },
			{ "IDS_22", "% numero totale colonna strato" },

			{ "IDS_47", "Numero di casi totale" },
			{ "IDS_55", "% somma riga strato" },
			{ "IDS_56", "Somma % colonna strato" },
			{ "IDS_70", "% risposte riga strato" },
			{ "IDS_71", "% risposte colonna strato" },

			{ "IDS_72", "% risposte riga (Base: conteggio)" },
			{ "IDS_73", "% risposte colonna (Base: conteggio)" },
			{ "IDS_74", "% risposte tabella (Base: conteggio)" },
			{ "IDS_75", "% risposte sottotabella (Base: conteggio)" },
			{ "IDS_76", "% risposte strato (Base: conteggio)" },
			{ "IDS_77", "% risposte riga strato (Base: conteggio)" },
			{ "IDS_78", "% risposte colonna strato (Base: conteggio)" },
			{ "IDS_79", "% conteggio riga  (Base: risposte)" },
			{ "IDS_80", "% conteggio colonna  (Base: risposte)" },
			{ "IDS_81", "% conteggio tabella (Base: risposte)" },
			{ "IDS_82", "% conteggio sottotabella (Base: risposte)" },
			{ "IDS_83", "% conteggio strato (Base: risposte)" },
			{ "IDS_84", "% conteggio riga strato (Base: risposte)" },

			{ "IDS_NEG_VALUE", " (valore neg.)" },

			{ "IDS_AUTO_FORMAT", "Automatico" },

			{ "IDS_RESET", "Reimposta" },
			{ "IDK_RESET_KEY", KeyEvent.VK_R },

			/**
			 * IDS_DEF_CAT_NAME identifier description default name
			 * used for categories in summary tables. .
			 */
			{ "IDS_DEF_CAT_NAME", "Categoria" },

			// this is added to the end of the summary label string
			// for subtables
			{ "IDS_SUBTOTAL", "Totale parziale" },
			{ "IDS_TOTAL", "Totale" },

			/**
			 * The label for a missing value cell
			 */
			{ "IDS_MISSING_VALUE", "Valore mancante" },
			/**
			 * The label for a missing value summary cell
			 */
			{ "IDS_MISSING_VALUES", "Valori mancanti" },

			/*=============
			 *  Canvas Context Menu
			 *=============
			 */
			{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Scambia variabili di riga e colonna" },
			{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_V },
			{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Seleziona tutte le variabili di riga" },
			{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_A },
			{ "IDS_CANVASMENU_SELECT_COL_VARS", "Seleziona tutte le variabili di colonna" },
			{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_O },
			{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleziona tutte le variabili di strato" },
			{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_A },

			/*=============
			 *  Undo/Redo Operations
			 *=============
			 */
			{ "IDS_CANVASMENU_UNDO_ADDVARS", "Aggiungi variabili" },
			{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Sposta variabili" },
			{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Rimuovi variabili" },
			{ "IDS_CANVASMENU_UNDO_STATS", "Cambia riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_SUMSRC", "Cambia origine riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_VIS", "Cambia visibilità riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_POS", "Cambia posizione riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_CATPOS", "Cambia posizione categorie" },
			{ "IDS_CANVASMENU_UNDO_CAT", "Cambia categorie" },
			{ "IDS_CANVASMENU_UNDO_SWAP", "Scambia variabili di riga e colonna" },

			/*=============
			 *  Context Menu Items
			 *=============
			 */
			{ "IDS_CANVASMENU_CUT", "Taglia" },
			{ "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
			// getMenuShortcutKeyMask() returns Event.CTRL_MASK on Windows and Event.META_MASK on Mac
			{ "IDS_CANVASMENU_CUT_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "IDS_CANVASMENU_COPY", "Copia" },
			{ "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
			// getMenuShortcutKeyMask() returns Event.CTRL_MASK on Windows and Event.META_MASK on Mac
			{ "IDS_CANVASMENU_COPY_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "IDS_CANVASMENU_PASTE", "Incolla" },
			{ "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_I },
			// getMenuShortcutKeyMask() returns Event.CTRL_MASK on Windows and Event.META_MASK on Mac
			{ "IDS_CANVASMENU_PASTE_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "IDS_CANVASMENU_PASTE_ABOVE", "Sopra" },
			{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_S },
			{ "IDS_CANVASMENU_PASTE_BELOW", "Sotto" },
			{ "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_T },
			{ "IDS_CANVASMENU_PASTE_LEFT", "Sinistra" },
			{ "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_S },
			{ "IDS_CANVASMENU_PASTE_RIGHT", "Destra" },
			{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_D },
			{ "IDS_CANVASMENU_PASTE_REPLACE", "Sostituisci" },
			{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_U },

			{ "IDS_CANVASMENU_DELETE", "Elimina" },
			{ "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_E },
			{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },

			{ "IDS_CANVASMENU_SHOW_NAME", "Mostra nome di variabile" },
			{ "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },

			{ "IDS_CANVASMENU_SHOW_LABEL", "Mostra etichetta di variabile" },
			{ "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_L },

			// Undo and redo keys
			{ "IDK_UNDO_KEY", KeyEvent.VK_U },
			{ "IDK_REDO_KEY", KeyEvent.VK_E },

			// getMenuShortcutKeyMask() returns Event.CTRL_MASK on Windows and Event.META_MASK on Mac
			{ "IDS_UNDO_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			// getMenuShortcutKeyMask() returns Event.CTRL_MASK on Windows and Event.META_MASK on Mac
			{ "IDS_REDO_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			/*=============
			   WARNING DIALOG
			   =============
			 */
			{ "IDS_WARNING_TITLE", "Input non valido" },
			{ "ERR_WARNING_MESSAGE", "Il valore di input deve essere un numero compreso tra {0} e {1}." },
			{ "ERR_WARNING_INVALID_NUMBER", "Valore numerico non valido." },
			{ "ERR_WARNING_MSG_INCLUDE_MIN", "Il valore di input deve essere un numero maggiore o uguale a {0} e minore di {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_MAX", "Il valore di input deve essere un numero maggiore di {0} e minore o uguale a {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_NONE", "Il valore di input deve essere un numero maggiore di {0} e minore di {1}." },

			/* ===============
			 * COLOR CHOOSER
			 * =============== */
			{ "IDS_COLOR_RADIO_BUTTON_BLACK", "Nero" },
			{ "IDS_COLOR_RADIO_BUTTON_WHITE", "Bianco" },

			{ "IDS_COLOR_RADIO_BUTTON_NONE", "Trasparente" },

			{ "IDS_COLOR_WELL_PANEL_RESET", "Reimposta" },
			{ "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
			{ "IDS_COLOR_WELL_PANEL_EDIT", "Modifica" },
			{ "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_M },

			/**
			 * IDS_UNDO identifier description used in the Undo menu application
			 * key. It should always be localized.
			 */
			{ "IDS_UNDO", "Annulla" },

			/**
			 * IDS_REDO identifier description used in the Redo menu application
			 * key. It should always be localized.
			 */
			{ "IDS_REDO", "Ripeti" },

			/**
			 * IDS_CUT identifier description used in the Edit menu. It should
			 * always be localized.
			 */
			{ "IDS_CUT", "Taglia" },

			/**
			 * IDS_COPY identifier description used in the Edit menu. It should
			 * always be localized.
			 */
			{ "IDS_COPY", "Copia" },

			/**
			 * IDS_PASTE identifier description used in the Edit menu. It should
			 * always be localized.
			 */
			{ "IDS_PASTE", "Incolla" },

			/**
			 * IDS_DELETE identifier description used in the Edit menu. It should
			 * always be localized.
			 */
			{ "IDS_DELETE", "Elimina" },

			/**
			 * IDS_SELECTALL identifier description used in the Edit menu. It
			 * should always be localized.
			 */
			{ "IDS_SELECTALL", "Seleziona tutto" },

			/**
			 * IDS_COLOR_OTHER identifier description The label that identifies
			 * the more colors selection in color choosing dialogs. It should
			 * always be localized.
			 */
			{ "IDS_COLOR_OTHER", "Altro..." },
			{ "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },

			/**
			 * IDS_COLOR_CHOOSER_COLOR identifier description The title of the
			 * Color Chooser Dialog when accessed from a menu item. It should
			 * always be localized.
			 */
			{ "IDS_COLOR_CHOOSER_COLOR", "Scegliere un colore" },

			/**
			 * IDS_CALENDAR_SELECT_DATE identifier description
			 * Used for the title of the Select Date dialog
			 */
			{ "IDS_CALENDAR_SELECT_DATE", "Seleziona data" },

			/**
			 * IDS_CALENDAR_JANUARY identifier description
			 */
			{ "IDS_CALENDAR_JANUARY", "Gennaio" },

			/**
			 * IDS_CALENDAR_FEBRUARY identifier description
			 */
			{ "IDS_CALENDAR_FEBRUARY", "Febbraio" },

			/**
			 * IDS_CALENDAR_MARCH identifier description
			 */
			{ "IDS_CALENDAR_MARCH", "Marzo" },

			/**
			 * IDS_CALENDAR_APRIL identifier description
			 */
			{ "IDS_CALENDAR_APRIL", "Aprile" },

			/**
			 * IDS_CALENDAR_MAY identifier description
			 */
			{ "IDS_CALENDAR_MAY", "Maggio" },

			/**
			 * IDS_CALENDAR_JUNE identifier description
			 */
			{ "IDS_CALENDAR_JUNE", "Giugno" },

			/**
			 * IDS_CALENDAR_JULY identifier description
			 */
			{ "IDS_CALENDAR_JULY", "Luglio" },

			/**
			 * IDS_CALENDAR_AUGUST identifier description
			 */
			{ "IDS_CALENDAR_AUGUST", "Agosto" },

			/**
			 * IDS_CALENDAR_SEPTEMBER identifier description
			 */
			{ "IDS_CALENDAR_SEPTEMBER", "Settembre" },

			/**
			 * IDS_CALENDAR_OCTOBER identifier description
			 */
			{ "IDS_CALENDAR_OCTOBER", "Ottobre" },

			/**
			 * IDS_CALENDAR_NOVEMBER identifier description
			 */
			{ "IDS_CALENDAR_NOVEMBER", "Novembre" },

			/**
			 * IDS_CALENDAR_DECEMBER identifier description
			 */
			{ "IDS_CALENDAR_DECEMBER", "Dicembre" },

			/**
			 * IDS_CALENDAR_SUNDAY identifier description
			 */
			{ "IDS_CALENDAR_SUNDAY", "Dom" },

			/**
			 * IDS_CALENDAR_MONDAY identifier description
			 */
			{ "IDS_CALENDAR_MONDAY", "Lun" },

			/**
			 * IDS_CALENDAR_TUESDAY identifier description
			 */
			{ "IDS_CALENDAR_TUESDAY", "Mar" },

			/**
			 * IDS_CALENDAR_WEDNESDAY identifier description
			 */
			{ "IDS_CALENDAR_WEDNESDAY", "Mer" },

			/**
			 * IDS_CALENDAR_THURSDAY identifier description
			 */
			{ "IDS_CALENDAR_THURSDAY", "Gio" },

			/**
			 * IDS_CALENDAR_FRIDAY identifier description
			 */
			{ "IDS_CALENDAR_FRIDAY", "Ven" },

			/**
			 * IDS_CALENDAR_SATURDAY identifier description
			 */
			{ "IDS_CALENDAR_SATURDAY", "Sab" },

			/*=============
			 * Dimensions variable types
			 *=============
			 */
			{ "IDS_DIMENSIONS_VARTYPE_NONE", "Nessuno" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG", "Lunga" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT", "Testo" },
			{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categoriale" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "Oggetto" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE", "Dati" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Doppia" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleana" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "Livello" },

			/*=============
			 * Dimensions variable type icons
			 *=============
			 */
			{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
			{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

			/*=============
			 *  String conversion errors
			 *=============
			 */
			{ "ERR_STRING_OVERFLOW_MSG", "Valore del testo troppo lungo per le impostazioni locali del server corrente" },
			{ "ERR_STRING_UNMAPPABLE_MSG", "Valore del testo non mappabile nelle impostazioni locali del server corrente" },

			{ "IDS_DEF_EXTENSION_NAME", "finestra di dialogo" },
			{ "IDS_DEF_ID_PREFIX", "elemento_" },

			{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registra trasformazioni negli attributi" },
			{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },

			{ "ERR_INVALID_STYLESHEET", "%s non è un nome di foglio di stile valido" },

			/*===========================
			 * Cell format identifiers
			 *===========================
			 */
			{ "CellDateTimeQuarter", "T" }, { "CellDateTimeWeek", "S" },

			{ "CellFormatPercent", "%" }, { "CellFormatCurrencyDolor", "$" }

	};

	/**
	 * Slash-separated classpath resource path, not a file system path. The trailing slash lets a
	 * bare image name from the table be appended directly, e.g. "lock.gif" gives
	 * "com/qualara/shared/ui_tools/res/images/lock.gif".
	 */
	private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

	/**
	 * Returns the name of the images folder.
	 */
	public static String getImageFolder()
	{
	    // Returns the shared constant, so every locale bundle in this package that uses it
	    // resolves images from the same folder.
	    return IMAGES_DIR;
	}

	/**
	 * Static, so it can be called without creating or loading a bundle instance.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The name is the base name without a locale suffix, so ResourceBundle.getBundle appends
		// the caller's locale to it and chooses among the sibling locale bundles.
		return "com.qualara.shared.ui_tools.res.UIToolResBundle";
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. ListResourceBundle reads it into its
		// lookup map on first use, so later changes to the array are not seen by a bundle that has
		// already been queried.
		return contents;
	}
}
