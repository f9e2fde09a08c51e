/*
 * Spanish texts for the Excel-import dialogs, found by ResourceBundle.getBundle for Spanish
 * locales. Any key missing here, like the preview and import options, resolves through the parent
 * chain to the English base bundle.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_es extends ListResourceBundle {
	/**
	 * Trailing slash lets callers append an image file name; the value matches the base bundle's
	 * folder.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
	
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		// Unlike the German and French variants, this returns the base DacResBundle's canonical
		// name, not this Spanish class's.
		return DacResBundle.class.getCanonicalName();
	}
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must equal the base bundle's keys, and each [%s] message keeps exactly one placeholder
	 * for its format argument.
	 */
	static Object[][] contents = {
		{"IDS_OPEN_XLS_TITLE","Apertura de origen de datos de Excel"},
		{"IDS_READ_VAR_NAMES", "Leer nombre de variables de la primera fila de datos"},
	    {"IDS_WORKSHEET_COLON", "Hoja de trabajo:"},
		{"IDS_RANGE_COLON", "Rango:"},
		{"IDS_MAX_STRING_WIDTH","Anchura máxima para las columnas de cadena:"},
		{"IDS_OK", "Aceptar"},
		{"IDS_CANCEL", "Cancelar"},
		{"IDS_HELP", "Ayuda"},
		{"ERR_MAX_WIDTH_ERROR_MSG","El ancho máximo debe ser un número entero positivo no mayor que 32767"},
		{"ERR_INVALID_CELL_RANGE_MSG","Rango de casilla especificado no válido, [%s]"},
		{"ERR_BAD_CELL_RANGE_MSG","El rango, [%s], no está dentro del rango de casillas de la hoja"},
		{"ERR_FILE_ACCESS_ERROR_MSG","Error al acceder al archivo de Excel. Si el archivo está abierto en otra aplicación, ciérrelo y vuelva a intentarlo."},		
		{"ERR_JVM_CREATE_ERROR_MSG","Error al iniciar la máquina virtual Java; no se puede abrir el archivo:"},
		{"IDS_FILE_OPT_TITLE","Opciones de apertura de archivos"},
		{"IDS_OPT_READ_VAR_NAMES","Leer nombres de variables"},
	};
}
