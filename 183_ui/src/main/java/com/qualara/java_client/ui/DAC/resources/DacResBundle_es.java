/*
 * Supplies Spanish display and error strings for opening an Excel data source, as a
 * ListResourceBundle. The ResourceBundle machinery reads the static key/text table through
 * getContents and then serves lookups by key. Two static helpers return the image folder path and
 * this bundle's own class name.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_es extends ListResourceBundle {
	/**
	 * Each row is {key, text}. Texts holding %s are format patterns that need one argument, such
	 * as the offending cell range.
	 */
	static Object[][] contents =
		{
	{	"IDS_OPEN_XLS_TITLE","Apertura de origen de datos de Excel"},
		{"IDS_READ_VAR_NAMES", "Leer nombre de variables de la primera fila de datos"},
		{"IDS_WORKSHEET_COLON", "Hoja de trabajo:"},
		{"IDS_RANGE_COLON", "Rango:"},
		{"IDS_MAX_STRING_WIDTH", "Anchura máxima para las columnas de cadena:"},
		{"IDS_OK", "Aceptar"},
		{"IDS_CANCEL", "Cancelar"},
		{"IDS_HELP", "Ayuda"},
		{"ERR_MAX_WIDTH_ERROR_MSG", "El ancho máximo debe ser un número entero positivo no mayor que 32767"},
		{"ERR_INVALID_CELL_RANGE_MSG", "Rango de casilla especificado no válido, [%s]"},
		{"ERR_BAD_CELL_RANGE_MSG", "El rango, [%s], no está dentro del rango de casillas de la hoja"},
		{"ERR_FILE_ACCESS_ERROR_MSG", "Error al acceder al archivo de Excel. Si el archivo está abierto en otra aplicación, ciérrelo y vuelva a intentarlo."},
		{"ERR_JVM_CREATE_ERROR_MSG", "Error al iniciar la máquina virtual Java; no se puede abrir el archivo:"},
			{"IDS_FILE_OPT_TITLE", "Opciones de apertura de archivos"},
			{"IDS_OPT_READ_VAR_NAMES","Leer nombres de variables"},
			
	};
	
	/**
	 * A classpath-relative folder ending in a slash, so an image file name can be appended
	 * directly.
	 */
	private static final String IMAGES_DIR="com/qualara/java_client/ui/DAC/resources/images/";
	
	public static String getImageFolder() {
    return IMAGES_DIR;
    }

	public static String getDefaultResourceBundleName() {
    return "com.qualara.java_client.ui.DAC.resources.DacResBundle_es";
    }

	public Object[][] getContents()
	{
		// ListResourceBundle reads these rows into its lookup table when a key is first requested.
		return DacResBundle_es.contents;
	}
}
