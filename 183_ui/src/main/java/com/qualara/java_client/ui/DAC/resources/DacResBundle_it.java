/*
 * Holds Italian text for an Excel data-source open dialog, its file-options dialog and its error
 * messages as a ListResourceBundle. On the first key lookup the superclass reads getContents once
 * and builds its lookup map from the rows. The static helpers give the image folder and base
 * bundle name without needing an instance.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * The Italian resources for DAC.
 */
public class DacResBundle_it extends ListResourceBundle
{
	/**
	 * Rows are key/value pairs; a null key or value makes ListResourceBundle throw
	 * NullPointerException when it first loads them.
	 */
	static Object[][] contents =
	{
		{ "IDS_OPEN_XLS_TITLE",					"Apertura dell'origine dati di Excel" },
		{ "IDS_READ_VAR_NAMES",					"Leggi i nomi delle variabili dalla prima riga di dati" },
		{ "IDS_WORKSHEET_COLON",				"Foglio di lavoro:" },
		{ "IDS_RANGE_COLON",					"Intervallo:" },
		{ "IDS_MAX_STRING_WIDTH",				"Larghezza massima per le colonne della stringa:" },
		{ "IDS_OK",								"OK" },
		{ "IDS_CANCEL",							"Annulla" },
		{ "IDS_HELP",							"Guida" },
		{ "ERR_MAX_WIDTH_ERROR_MSG",			"La larghezza massima deve essere un intero positivo non superiore a 32767" },
		{ "ERR_INVALID_CELL_RANGE_MSG",			"\u00c8 stato specificato un intervallo di celle non valido, [%s]." },
		{ "ERR_BAD_CELL_RANGE_MSG",				"L'intervallo, [%s], non \u00e8 compreso nell'intervallo di celle del foglio" },
		{ "ERR_FILE_ACCESS_ERROR_MSG",			"Errore durante l'accesso al file di Excel. Se il file \u00e8 aperto in un'altra applicazione, chiuderlo e ripetere l'operazione." },
		{ "ERR_JVM_CREATE_ERROR_MSG",			"Errore durante l'avvio di Java Virtual Machine; impossibile aprire il file:" },
		// Dialog title
		{ "IDS_FILE_OPT_TITLE",					"Opzioni di apertura file" },

		// Checkbox
		{ "IDS_OPT_READ_VAR_NAMES",				"Leggi i nomi delle variabili" }
	};

	/**
	 * The path is slash-separated and ends in '/', so appending a file name yields a class-path
	 * resource name in the form ClassLoader.getResource takes.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

	/**
	 * Get the images folder
	 * 
	 * @return images folder
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	/**
	 * Get the default resource bundle name
	 * 
	 * @return resource bundle name
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
	}

	/**
	 * Get the resource array
	 * 
	 * @return resource array
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this class
		// reads the same table.
		return contents;
	}
}
