/*
 * Holds Polish text for an Excel data-source open dialog, its file-options dialog and its error
 * messages as a ListResourceBundle. The superclass calls getContents once, on the first key
 * lookup, and then answers from its own map. The static helpers return the image folder and base
 * bundle name and match the other locale classes.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * The Polish resources for DAC.
 */
public class DacResBundle_pl extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text; the width message carries the 32767 limit only as text,
	 * and the range messages keep the [%s] slot that a formatted range fills.
	 */
	static Object[][] contents =
	{
		{ "IDS_OPEN_XLS_TITLE",					"Otw\u00f3rz \u017ar\u00f3d\u0142o danych Excel" },
		{ "IDS_READ_VAR_NAMES",					"Czytaj nazwy zmiennych z pierwszego wiersza danych" },
		{ "IDS_WORKSHEET_COLON",				"Arkusz:" },
		{ "IDS_RANGE_COLON",					"Zakres:" },
		{ "IDS_MAX_STRING_WIDTH",				"Maksymalna szeroko\u015b\u0107 dla kolumn \u0142a\u0144cuchowych:" },
		{ "IDS_OK",								"OK" },
		{ "IDS_CANCEL",							"Anuluj" },
		{ "IDS_HELP",							"Pomoc" },
		{ "ERR_MAX_WIDTH_ERROR_MSG",			"Maksymalna szeroko\u015b\u0107 powinna by\u0107 dodatni\u0105 liczb\u0105 ca\u0142kowit\u0105 nie wi\u0119ksz\u0105 ni\u017c 32767" },
		{ "ERR_INVALID_CELL_RANGE_MSG",			"Okre\u015blono nieprawid\u0142owy zakres kom\u00f3rek, [%s]" },
		{ "ERR_BAD_CELL_RANGE_MSG",				"Zakres, [%s], nie zawiera si\u0119 w zakresie kom\u00f3rek arkusza" },
		{ "ERR_FILE_ACCESS_ERROR_MSG",			"B\u0142\u0105d podczas pr\u00f3by odczytu pliku Excel. Je\u017celi plik jest otwarty w innej aplikacji, nale\u017cy go zamkn\u0105\u0107 i spr\u00f3bowa\u0107 ponownie." },
		{ "ERR_JVM_CREATE_ERROR_MSG",			"B\u0142\u0105d podczas uruchamiania wirtualnej maszyny Java. Nie mo\u017cna otworzy\u0107 pliku:" },
		// Dialog title
		{ "IDS_FILE_OPT_TITLE",					"Opcje otwarcia pliku" },

		// Checkbox
		{ "IDS_OPT_READ_VAR_NAMES",				"Czytaj nazwy zmiennych" }
	};

	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

	/**
	 * Get the images folder
	 * 
	 * @return images folder
	 */
	public static String getImageFolder()
	{
		// The folder uses '/' separators and a trailing '/', so a file name can be appended
		// directly to form a class-path resource name.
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
		// Returns the shared static array, not a copy, so all instances of this bundle read one
		// table.
		return contents;
	}
}
