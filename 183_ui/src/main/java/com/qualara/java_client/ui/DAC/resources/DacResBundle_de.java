/*
 * Supplies German UI text and mnemonic key codes for the Excel data-source import dialogs through
 * Java's ListResourceBundle mechanism. ResourceBundle.getBundle finds this class by appending
 * "_de" to the base name returned by getDefaultResourceBundleName, then calls getContents to build
 * its key lookup. The static helpers give callers the base bundle name and the image folder
 * without needing a bundle instance.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The "_de" suffix of the class name is what ties it to the German locale, so renaming it breaks
 * lookup of German strings under the base name.
 */
public class DacResBundle_de extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, so each instance of this bundle sees the same
	 * key/value pairs.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and its value. IDS_ and ERR_ keys map to Strings, while IDK_ keys map to
	 * Integer key codes from KeyEvent, so read those with getObject, since getString would fail
	 * with a ClassCastException. ERR_ messages containing [%s] take one argument through
	 * String.format, e.g. "A1:B2" gives "Ungültiger Zellenbereich, [A1:B2], angegeben". Keys must
	 * stay identical across the locale bundles so that a lookup by the same key works under each
	 * locale.
	 */
	static Object[][] contents = { { "IDS_OPEN_XLS_TITLE", "Öffnen einer Excel-Datenquelle" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_VAR_NAMES", "Variablennamen aus erster Datenzeile lesen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_WORKSHEET_COLON", "Arbeitsblatt:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANGE_COLON", "Bereich:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_MAX_STRING_WIDTH", "Maximale Breite für Zeichenfolgespalten:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OK", "OK" }, { "IDS_CANCEL", "Abbrechen" }, { "IDS_HELP", "Hilfe" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_EXCEL_PLEASE_WAIT", "Vorschaudaten werden aus Datei generiert: " }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_EXCEL_DATA_DIALOG_TITLE", "Excel-Datei lesen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_EXCEL_DATA_TEXT_AREA_LABEL", "Datei:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_EXCEL_DATA_WORKSHEET_CB", "Arbeitsblatt:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_READ_EXCEL_DATA_WORKSHEET_CB_KEY", KeyEvent.VK_K }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD", "Bereich:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_READ_EXCEL_DATA_RANGE_TEXT_FIELD_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX", //$NON-NLS-1$
					"Variablennamen aus erster Datenzeile lesen" }, //$NON-NLS-1$
			{ "IDK_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX", //$NON-NLS-1$
					"Ausgeblendete Zeilen und Spalten ignorieren" }, //$NON-NLS-1$
			{ "IDK_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX", //$NON-NLS-1$
					"Führende Leerzeichen aus Zeichenfolgewert entfernen" }, //$NON-NLS-1$
			{ "IDK_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", //$NON-NLS-1$
					"Nachfolgende Leerzeichen aus Zeichenfolgewert entfernen" }, //$NON-NLS-1$
			{ "IDK_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX_KEY", KeyEvent.VK_G }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", //$NON-NLS-1$
					"Prozentsatz der Werte, die den Datentyp festlegen" }, //$NON-NLS-1$
			{ "IDK_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER_KEY", //$NON-NLS-1$
					KeyEvent.VK_E }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL", "Vorschau" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL_KEY", KeyEvent.VK_W }, //$NON-NLS-1$
			{ "IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT", //$NON-NLS-1$
					"Der endgültige Datentyp basiert auf allen Daten und kann vom Datentyp der Vorschau abweichen, die auf den ersten 200 Datenzeilen basiert. Die Vorschau zeigt nur die ersten 500 Spalten an." }, //$NON-NLS-1$
			{ "ERR_MAX_WIDTH_ERROR_MSG", //$NON-NLS-1$
					"Bei der maximalen Breite muss es sich um eine positive ganze Zahl handeln, die nicht größer sein darf als 32767." }, //$NON-NLS-1$
			{ "ERR_INVALID_CELL_RANGE_MSG", "Ungültiger Zellenbereich, [%s], angegeben" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_BAD_CELL_RANGE_MSG", "Der Bereich, [%s], liegt nicht im Zellenbereich des Arbeitsblatts" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_BAD_FILE_ERROR_MSG", //$NON-NLS-1$
					"Fehler beim Zugriff auf die Excel-Datei. Die Datei war leer oder beschädigt oder wies das falsche Format auf. Die Daten kann nicht geöffnet werden:" }, //$NON-NLS-1$
			{ "ERR_FILE_ACCESS_ERROR_MSG", //$NON-NLS-1$
					"Fehler beim Zugriff auf die Excel-Datei. Wenn die Datei in einer anderen Anwendung geöffnet ist, schließen Sie sie und versuchen Sie es erneut." }, //$NON-NLS-1$
			{ "ERR_JVM_CREATE_ERROR_MSG", //$NON-NLS-1$
					"Fehler beim Starten der Java Virtual Machine; Datei kann nicht geöffnet werden:" }, //$NON-NLS-1$
			{ "ERR_USES_STRICT_OOXML", //$NON-NLS-1$
					"Die Excel-Datei wurde mit dem Microsoft-Schema Strict OOXML erstellt, das nicht unterstützt wird. Die Datei kann nicht geöffnet werden:" }, //$NON-NLS-1$
			{ "IDS_FILE_OPT_TITLE", "Datei öffnen: Optionen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPT_READ_VAR_NAMES", "Variablennamen einlesen" }//$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Slash-separated and ending in a slash, so an image file name can be appended directly and
	 * resolved as a class-path resource.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/"; //$NON-NLS-1$

	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the base name without a locale suffix, which ResourceBundle.getBundle needs so it
	 * can choose this or another locale variant itself.
	 */
	public static String  getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.DAC.resources.DacResBundle"; //$NON-NLS-1$
	}
}
