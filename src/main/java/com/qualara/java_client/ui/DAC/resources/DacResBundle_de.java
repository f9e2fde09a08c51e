/*
 * German texts for the Excel-import dialogs, picked by ResourceBundle.getBundle for German
 * locales. Keys this class lacks, such as the read-Excel and text-import entries, fall back
 * through the parent chain to the English base bundle DacResBundle.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_de extends ListResourceBundle {
	/**
	 * Classpath-relative folder ending in a slash, so an image file name can be appended directly;
	 * all four shown bundles hold the same path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
	
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		// Gives this German class's own canonical name rather than the base family name that the
		// base class returns.
		return DacResBundle_de.class.getCanonicalName();
	}
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Fifteen pairs, each keyed exactly as in the base bundle so a lookup hits here before falling
	 * back; the [%s] entries keep one format placeholder.
	 */
	static Object[][] contents = {
		{"IDS_OPEN_XLS_TITLE","Öffnen einer Excel-Datenquelle"},
		{"IDS_READ_VAR_NAMES", "Variablennamen aus ersten Dateizeile lesen"},
	    {"IDS_WORKSHEET_COLON", "Arbeitsblatt:"},
		{"IDS_RANGE_COLON", "Bereich:"},
		{"IDS_MAX_STRING_WIDTH", "Maximale Breite für String-Spalten:"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Abbrechen"},
		{"IDS_HELP", "Hilfe"},
		{"ERR_MAX_WIDTH_ERROR_MSG", "Bei der maximalen Breite muss es sich um eine positive ganze Zahl handeln, die nicht größer sein darf als 32767."},
		{"ERR_INVALID_CELL_RANGE_MSG", "Ungültiger Zellenbereich, [%s], angegeben"},
		{"ERR_BAD_CELL_RANGE_MSG", "Der Bereich, [%s], liegt nicht im Zellenbereich des Arbeitsblatts"},
		{"ERR_FILE_ACCESS_ERROR_MSG", "Fehler beim Zugriff auf die Excel-Datei. Wenn die Datei in einer anderen Anwendung geöffnet ist, schließen Sie sie und versuchen Sie es erneut."},		
		{"ERR_JVM_CREATE_ERROR_MSG", "Fehler beim Starten der Java Virtual Machine; Datei kann nicht geöffnet werden:"},
		{"IDS_FILE_OPT_TITLE","Datei öffnen: Optionen"},
		{"IDS_OPT_READ_VAR_NAMES","Variablennamen einlesen"},
	};
}
