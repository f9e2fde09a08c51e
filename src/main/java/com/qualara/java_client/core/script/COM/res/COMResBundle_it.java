/*
 * Supplies Italian text for the same set of COM scripting error and validation keys, using the
 * standard ListResourceBundle key-to-message lookup. ResourceBundle.getBundle selects this class
 * when the locale is Italian and the base name equals the class name without its _it suffix. The
 * superclass reads getContents once, on the first lookup, and then answers from its own hash
 * table. The static name method lets code refer to this bundle by its class name.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * The superclass holds the lookup table, and every instance shares the static contents array
 * below. A key absent here falls through to any parent bundle attached by ResourceBundle, and
 * getString throws MissingResourceException when none of them has it.
 */
public class COMResBundle_it extends ListResourceBundle {
	/**
	 * Gives the fully qualified class name. It must match the real package and class name exactly,
	 * or a getBundle call that uses it cannot locate the class.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.core.script.COM.res.COMResBundle_it";
	}
	/**
	 * Rows are pairs of key and Italian message, with the key at index 0 and the text at index 1.
	 * Lookups compare keys exactly, including case, so each key must stay identical to the one
	 * used by callers and by the other locale bundles. getString casts the value to String, so
	 * every message must be a String. A null key or value causes a NullPointerException when the
	 * superclass fills its table, and a duplicated key would leave only the later row. The \n
	 * inside the margin message splits it onto two lines.
	 */
	static Object contents[][] = {
		{ "IDS_OAE_BAD_MEASUREMENTSYSTEM",   "Valore del sistema di misura non valido." },
		{ "IDS_OAE_BAD_OUTPUT_BEEP",   "Valore del suono di output non valido." },
		{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME",   "File audio dell'output specificato non esistente." },
		{ "IDS_OAE_BAD_OUTLINE_FONT",   "Impossibile trovare il carattere specificato per la vista riassuntiva." },
		{ "IDS_OAE_BAD_CHART_ASPECT_RATIO",   "Rapporto aspetto grafico non valido" },
		{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT",   "Formato di esportazione grafico non valido" },
		{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT",   "Formato copia speciale non valido" },
		{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",   "Valore di giustificazione oggetto predefinito non valido" },
		{ "IDS_OAE_BAD_ITEM_JUSTIFICATION",   "Valore di giustificazione oggetto non valido" },
		{ "IDS_OAE_VALUE_TRUE_FALSE",   "Il valore di input deve essere Vero o Falso." },
		{ "IDS_AUTO_UNKNOWN_ERROR",   "Errore interno sconosciuto" },
		{ "IDS_AUTO_INVALID_MENUPATH",   "Percorso di menu inesistente" },
		{ "ERR_COM_UIAgentUnpluged",   "Interfaccia utente non disponibile" },
		{ "ERR_COM_OptionGetFailed",   "Impossibile recuperare le opzioni a causa di un errore nel relativo archivio." },
		{ "ERR_COM_OptionSetFailed",   "Impossibile salvare le opzioni a causa di un errore nel relativo archivio." },
		{ "ERR_COM_ToolBarStateSetFailed",   "Impossibile salvare la visibilità della barra degli strumenti a causa di un errore nel relativo archivio." },
		{ "ERR_COM_IndexOutOfBound",   "Indice non compreso nei limiti validi." },
		{ "ERR_COM_NullDataDocuemnt",   "Documento di dati nullo nell'indice specificato." },
		{ "ERR_COM_NullVariable",   "Variabile nulla nell'indice specificato." },
		{ "ERR_COM_InvalidDirectoryPath",   "Il percorso della directory specificato non è valido." },
		{ "ERR_COM_InvalidHeightValue",   "Valore di input di altezza finestra non valido." },
		{ "ERR_COM_InvalidWidthValue",   "Valore di input di larghezza finestra non valido." },
		{ "ERR_COM_InvalidTopValue",   "Valore di input parte superiore finestra non valido." },
		{ "ERR_COM_InvalidLeftValue",   "Valore di input lato sinistro finestra non valido." },
		{ "ERR_COM_DocumentOpeningFailed",   "Impossibile aprire il documento." },
		{ "ERR_COM_UnableToInvokeDialog",   "Impossibile richiamare la finestra di dialogo specificata." },
		{ "ERR_COM_InvalidVariableName",   "Nome di variabile non valido." },
		{ "ERR_COM_InvalidRowNumber",   "Numero di riga non valido." },
		{ "ERR_COM_RTFConversionError",   "Errore di conversione RTF." },
		{ "ERR_COM_UnableToActivateTableItem",   "Impossibile attivare l'oggetto tabella." },
		{ "ERR_COM_InvalidObject",   "Valore giustificato dell'oggetto non valido." },
		{ "ERR_COM_InvalidOrientation",   "Valore di orientamento della carta non valido." },
		{ "ERR_COM_InvalidWindowState",   "Valore di input di stato della finestra non valido." },
		{ "ERR_COM_InvalidSplitterPositionValue",   "Valore di posizione del frazionatore non valido." },
		{ "ERR_COM_ParseException",   "Valore di opzione non valido." },
		{ "ERR_COM_InvalidChartSize",   "Valore di dimensione del grafico non valido." },
		{ "ERR_COM_InvalidSpaceBetweenItemsValue",   "Valore dello spazio tra elementi non valido." },
		{ "ERR_COM_InvalidStartingPageValue",   "Valore del numero di pagina iniziale non valido." },
		{ "ERR_COM_FailedToSave",   "Salvataggio del documento non riuscito." },
		{ "ERR_COM_MethodNotSupported",   "Metodo non supportato." },
		{ "ERR_COM_InvalidExportTextColumnWidth",   "Valore della larghezza della colonna del testo di esportazione non valido." },
		{ "ERR_COM_InvalidExportTextRowSeparator",   "Valore del separatore delle righe di testo di esportazione non valido." },
		{ "ERR_COM_InvalidExportTextColumnSeparator",   "Valore del separatore delle colonne di testo di esportazione non valido." },
		{ "ERR_COM_InvalidExportTextDelimiter",   "Valore del delimitatore di testo esportato non valido." },
		{ "ERR_COM_NotActivateObject",   "Impossibile attivare l'oggetto oppure l'oggetto non è un oggetto OLE." },
		{ "ERR_COM_NotGetObjectsDispatch",   "Impossibile inviare gli oggetti." },
		{ "ERR_COM_InvalidExportTextCellFormatting",   "Valore di formattazione delle celle di testo di esportazione non valido." },
		{ "ERR_COM_InvalidPaperSize",   "Valore del formato della carta non valido." },
		{ "ERR_COM_InvalidValueForValueAt",   "La variante assegnata alla proprietà ValueAt deve essere una BSTR." },
		{ "ERR_COM_GenericError",   "Si è verificato un errore nell'esecuzione del metodo." },
		{ "ERR_COM_InvalidTreeExportType",   "Tipo di esportazione della struttura non valido." },
		{ "ERR_COM_PivotTableError",   "Si è verificato un errore nella libreria di tabelle pivot." },
		{ "ERR_COM_RtfError",   "Si è verificato un errore nella libreria rtf." },
		{ "ERR_COM_SpsswinError",   "Si è verificato un errore nella libreria spsswin." },
		{ "ERR_COM_TreeviewError",   "Si è verificato un errore nella libreria treeview." },
		{ "ERR_COM_VischartError",   "Si è verificato un errore nella libreria vischart." },
		{ "ERR_COM_InvalidReturnValue",   "Valore di ritorno non valido." },
		{ "ERR_COM_SpssScriptContextError",   "Si è verificato un errore in SpssScriptContext." },
		{ "ERR_COM_NotDeactivateObject",   "Impossibile disattivare l'oggetto oppure l'oggetto non è un oggetto OLE." },
		{ "ERR_COM_UnableToActivateTextItem",   "Impossibile attivare l'oggetto di testo." },
		{ "ERR_COM_UnableToActivateChartItem",   "Impossibile attivare l'oggetto grafico." },
		{ "ERR_COM_Invalid_Margin_Value",   "Valore di margine non valido.\nL'area di stampa sarà troppo piccola." },
		{ "ERR_COM_Invalid_Width_Value",   "Valore non valido di input della larghezza per l'elemento." },
		{ "ERR_COM_Invalid_Height_Value",   "Valore non valido di input dell'altezza per l'elemento." },
		{ "ERR_COM_Invalid_Level_Value",   "Valore non valido di input del livello per l'elemento." },
		{ "ERR_COM_InvalidLowerMargin",   "Valore non valido del margine inferiore per l'opzione di stampa su carta." },
		{ "ERR_COM_InvalidPaperSource",   "Valore non valido per l'origine della carta." },
		{ "ERR_COM_BadParameter",   "Parametro non corretto passato alla funzione." },
		{ "ERR_COM_PowerPointNotInstalled",   "Per poter esportare in formato PowerPoint (PPT), è necessario che sia installato PowerPoint." },
		{ "ERR_COM_NoPassword",   "Il file richiede una password." },
		{ "ERR_COM_WrongPassword", "Password non valida." },
		{ "ERR_COM_InvalidPassword",   "La password deve contenere almeno un carattere." },
	};

	/**
	 * The superclass invokes this once, when the first value is requested, and keeps its own table
	 * afterwards, so later changes to the array do not reach a loaded bundle. For example,
	 * getString("ERR_COM_WrongPassword") returns "Password non valida."
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy.
		return contents;
	}
}
