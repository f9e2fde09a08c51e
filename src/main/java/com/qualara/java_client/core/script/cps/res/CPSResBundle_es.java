/*
 * Provides the Spanish error messages, mapping the same 29 keys as the German, French, Italian and
 * Japanese bundles in this package to Spanish texts. ResourceBundle.getBundle can select this
 * class for a Spanish locale. ListResourceBundle turns the pairs from getContents into a map once,
 * at the first lookup, so later calls cost one hash lookup and the table is not consulted again.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_es extends ListResourceBundle
{
	/**
	 * Stays empty and public because bundle loading creates instances reflectively with no
	 * arguments; all data lives in the static table, so no per-instance setup is needed.
	 */
	public CPSResBundle_es()
	{
	}
	
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, shared by every instance. Each
		// row must be a String key followed by a non-null value, because ListResourceBundle throws
		// NullPointerException on a null key or value and ClassCastException on a non-String key.
		return contents;
	}

	/* localize error messages */

	static Object[][] contents = {
		
                /* SUCCESS */
		{"ERR_NoError","Sin error."},
				
        /* API RELATED */
        {"ERR_CPS_UIAgentUnpluged","La interfaz de usuario no está disponible."},
		{"ERR_CPS_IndexOutOfBounds","El índice está fuera de los límites."},
        {"ERR_CPS_OperationNotSupported","Esta operación no es compatible con el objeto actual."},
        {"ERR_CPS_InvalidArgument","No es un valor de argumento válido."},
        {"ERR_CPS_InvalidPassword","La contraseña debe tener un caracter como mínimo."},
        {"ERR_CPS_NoPassword","El archivo requiere una contraseña."},
        {"ERR_CPS_WrongPassword","Contraseña incorrecta."},
        {"ERR_CPS_NotAFile","No es un archivo."},
		{"ERR_CPS_FileNotFound","No se ha encontrado el archivo."},
        {"ERR_CPS_FileNotReadable","Archivo no legible. Puede no tener los permisos."},
        {"ERR_CPS_InvalidDirectoryPath","La especificación de ruta no es válida."},
        {"ERR_CPS_InvalidDatasetName","El nombre del conjunto de datos especificado contiene caracteres no válidos o está en blanco."},
        {"ERR_CPS_NotAConfiguredServer","El servidor especificado no se encuentra en la lista configurada."},
		{"ERR_CPS_Invalid_Menupath","La ruta del menú no existe."},
        {"ERR_CPS_UnableToInvokeDialog","No se pudo llamar al cuadro de diálogo especificado."},

		/* PIVOT TABLE RELATED */
		{"ERR_CPS_UnavailableHeaderItem","El encabezado especificado no se encuentra en el árbol."},
				
        /* OUTPUT and OPTIONS RELATED */
		{"ERR_CPS_ConnectionFailed","Fallo de conexión con el cliente servidor."},
        {"ERR_CPS_UnableToSetXML","No se pudo definir el XML."},
        {"ERR_CPS_InvalidExportFormatException","Se ha especificado un formato de exportación no válido."},
        {"ERR_CPS_OptionSetFailed","No se han podido guardar las opciones debido a un error de almacenamiento de las opciones."},
        {"ERR_CPS_OptionGetFailed","No se han podido recuperar las opciones debido a un error de almacenamiento de las opciones."},
                        
        /* OTHERS */
		{"ERR_CPS_PivotTableError","Se ha producido un error en la tabla pivote."},
		{"ERR_CPS_SpssClientError","Se ha producido un error en el cliente de SPSS Statistics."},
		{"ERR_CPS_ViewerError","Se ha producido un error en el visor de SPSS Statistics."},
        {"ERR_CPS_DocumentOpeningFailed","Imposible abrir documento."},
      	{"ERR_CPS_InvalidLevelValue","Valor de entrada de nivel para elemento no válido."},
                
        {"ERR_CPS_UnableCallRunSyntax",	 "No se puede utilizar la api de RunSyntax cuando el comando SCRIPT invoca un proceso."},
		{"ERR_CPS_PowerPointNotInstalled", "Para exportar a formato PowerPoint (PPT), debe tener instalado PowerPoint."}
	};

	/** Returns the fully qualified class name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Kept as a literal rather than derived from the class, so it must be edited by hand if
		// the class or package is renamed.
		return ( "com.qualara.java_client.core.script.cps.res.CPSResBundle_es");
	}
}
