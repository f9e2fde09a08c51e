/*
 * Holds French text for an Excel data-source open dialog, its file-options dialog and its error
 * messages as a ListResourceBundle, which calls getContents once, on the first lookup, and then
 * answers keys from a map built from these rows. The two static helpers need no instance and
 * return the image resource folder and the base bundle name.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * The French resources for DAC.
 */
public class DacResBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a key then its value; the [%s] in the two range messages is a format slot, so
	 * formatting with a range such as A1:B9 gives "[A1:B9]".
	 */
	static Object[][] contents =
	{
		{ "IDS_OPEN_XLS_TITLE",					"Ouvrir la source de donn\u00e9es Excel" },
		{ "IDS_READ_VAR_NAMES",					"Lire les noms de variable \u00e0 partir de la premi\u00e8re ligne de donn\u00e9es" },
		{ "IDS_WORKSHEET_COLON",				"Feuille de calcul :" },
		{ "IDS_RANGE_COLON",					"Plage :" },
		{ "IDS_MAX_STRING_WIDTH",				"Largeur maximale pour les colonnes cha\u00eene :" },
		{ "IDS_OK",								"OK" },
		{ "IDS_CANCEL",							"Annuler" },
		{ "IDS_HELP",							"Aide" },
		{ "ERR_MAX_WIDTH_ERROR_MSG",			"La largeur maximale doit \u00eatre un entier positif inf\u00e9rieur ou \u00e9gal \u00e0 32 767" },
		{ "ERR_INVALID_CELL_RANGE_MSG",			"Plage de cellules sp\u00e9cifi\u00e9e ([%s]) non valide" },
		{ "ERR_BAD_CELL_RANGE_MSG",				"La plage ([%s]) n'est pas comprise dans la plage de cellules de la feuille" },
		{ "ERR_FILE_ACCESS_ERROR_MSG",			"Erreur lors de l'acc\u00e8s au fichier Excel. Si le fichier est ouvert dans une autre application, fermez-le et r\u00e9essayez." },
		{ "ERR_JVM_CREATE_ERROR_MSG",			"Erreur lors du d\u00e9marrage de Java Virtual Machine\u00a0; impossible d'ouvrir le fichier\u00a0:" },
		// Dialog title
		{ "IDS_FILE_OPT_TITLE",					"Ouvrir les options de fichier" },

		// Checkbox
		{ "IDS_OPT_READ_VAR_NAMES",				"Lire les noms de variable" }
	};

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
		// The dotted name has no "_fr" suffix because ResourceBundle.getBundle adds the locale to
		// it when it picks this class for a French locale.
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
		return contents;
	}
}
