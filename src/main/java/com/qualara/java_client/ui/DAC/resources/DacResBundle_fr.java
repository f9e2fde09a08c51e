/*
 * French texts for the Excel-import dialogs, chosen by ResourceBundle.getBundle for French
 * locales. Keys absent here resolve through the parent chain to the English base bundle, so French
 * users may see English for newer entries.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_fr extends ListResourceBundle {
	/**
	 * Same classpath-relative image folder as the other bundles; the trailing slash lets a file
	 * name be appended.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
	
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		// Returns this French class's own canonical name rather than the base family name.
		return DacResBundle_fr.class.getCanonicalName();
	}
	public Object[][] getContents() {
		return contents;
	}

	static Object[][] contents = {
		{"IDS_OPEN_XLS_TITLE","Ouvrir la source de données Excel"},
		{"IDS_READ_VAR_NAMES", "Lire les noms de variable à partir de la première ligne de données"},
	    {"IDS_WORKSHEET_COLON", "Feuille de calcul :"},
		{"IDS_RANGE_COLON", "Plage :"},
		{"IDS_MAX_STRING_WIDTH", "Largeur maximale pour les colonnes chaîne :"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Annuler"},
		{"IDS_HELP", "Aide"},
		{"ERR_MAX_WIDTH_ERROR_MSG","La largeur maximale doit être un entier positif inférieur ou égal à 32 767"},
		{"ERR_INVALID_CELL_RANGE_MSG", "Plage de cellules spécifiée ([%s]) non valide"},
		{"ERR_BAD_CELL_RANGE_MSG","La plage ([%s]) n'est pas comprise dans la plage de cellules de la feuille"},
		{"ERR_FILE_ACCESS_ERROR_MSG", "Erreur lors de l'accès au fichier Excel. Si le fichier est ouvert dans une autre application, fermez-le et réessayez."},		
		{"ERR_JVM_CREATE_ERROR_MSG", "Erreur lors du démarrage de Java Virtual Machine\u00a0; impossible d'ouvrir le fichier\u00a0:"},
		{"IDS_FILE_OPT_TITLE","Ouvrir les options de fichier"},
		{"IDS_OPT_READ_VAR_NAMES","Lire les noms de variable"},
	};
}
