/*
 * Holds the Spanish versions of the COM scripting layer's error and validation messages, keyed by
 * the same identifiers as the German bundle. One lookup key therefore yields the text for
 * whichever locale the bundle loader picks. ResourceBundle.getBundle matches a Spanish locale to
 * this class through the _es suffix and constructs it. On the first lookup, ListResourceBundle
 * pulls the rows from getContents into its internal map. Only string values are stored, so callers
 * read them with getString, and a key absent here is sought in the parent bundle, if any, before
 * MissingResourceException is thrown.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond its two methods; lookups, key enumeration and parent fallback all come
 * from ListResourceBundle. The bundle loader creates the class reflectively, so it needs a public
 * no-argument constructor, which Java supplies implicitly here. Declaring only a constructor that
 * takes parameters would stop getBundle from loading the class.
 */
public class COMResBundle_es extends ListResourceBundle {
    /**
     * Returns the fully qualified name of this class, including the _es suffix. Because the suffix
     * is part of the string, passing it to ResourceBundle.getBundle as a base name makes the
     * loader first try names built on it, such as ..._es_es. It falls back to this class itself
     * only after those, and that fallback is what returns the Spanish bundle. Since the method is
     * static, each subclass's copy is independent and returns only its own name.
     */
    public static String getDefaultResourceBundleName(){
        return "com.qualara.java_client.core.script.COM.res.COMResBundle_es";
    }
    /**
     * The JDK calls this during its lazy loading step, the first time getObject, getString or
     * getKeys needs the table, not at construction. The array is handed over directly, and the
     * bundle copies its pairs into its own map at that point. After that, each lookup on the
     * instance costs a hash probe rather than a scan of the rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Pairs of key and Spanish text, in the same order as the German table, although order has no
     * effect on lookup because the rows go into a hash map. Each row must have at least two
     * elements: the loader reads only indexes 0 and 1, so a shorter row throws
     * ArrayIndexOutOfBoundsException on the first lookup. A key added here but not to the German
     * table must resolve there through a parent bundle or end in MissingResourceException. The \n
     * in the margin message is a real line break in the displayed text.
     */
    static Object[][] contents = {
                                {"IDS_OAE_BAD_MEASUREMENTSYSTEM",                     "Valor del sistema de medida no válido."},
                                {"IDS_OAE_BAD_OUTPUT_BEEP",                           "Valor de señal sonora de salida no válido."},
                                {"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME",                 "No existe el archivo de sonido de salida especificado."},
                                {"IDS_OAE_BAD_OUTLINE_FONT",                          "No se encuentra la fuente de titulares especificada."},
                                {"IDS_OAE_BAD_CHART_ASPECT_RATIO",                    "Relación de aspecto de gráfico no válida"},
                                {"IDS_OAE_BAD_CHART_EXPORT_FORMAT",                   "Formato de exportación de gráfico no válido"},
                                {"IDS_OAE_BAD_COPY_SPECIAL_FORMAT",                   "Formato de copiado especial no válido"},
                                {"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",                "Valor de justificación de objeto por defecto no válido"},
                                {"IDS_OAE_BAD_ITEM_JUSTIFICATION",                    "Valor de justificación de objeto no válido"},
                                {"IDS_OAE_VALUE_TRUE_FALSE",                          "Muse de valor de entrada debe ser True o False."},
                                {"IDS_AUTO_UNKNOWN_ERROR",                            "Error interno desconocido"},    
                                {"IDS_AUTO_INVALID_MENUPATH",                         "La ruta del menú no existe"},
                                {"ERR_COM_UIAgentUnpluged",                           "La interfaz de usuario no está disponible"},
                                {"ERR_COM_OptionGetFailed",                           "No se han podido recuperar las opciones debido a un error de almacenamiento de las opciones."},
                                {"ERR_COM_OptionSetFailed",                           "No se han podido guardar las opciones debido a un error de almacenamiento de las opciones."},
                                {"ERR_COM_ToolBarStateSetFailed",                     "No se ha podido guardar la visibilidad de la barra de herramientas debido a un error de almacenamiento de la barra de herramientas."},
                                {"ERR_COM_IndexOutOfBound",                           "Índice fuera de los límites."},
                                {"ERR_COM_NullDataDocuemnt",                          "Documento de datos nulo en un determinado índice."},
                                {"ERR_COM_NullVariable",                              "Variable nula en un determinado índice."},
                                {"ERR_COM_InvalidDirectoryPath",                      "La ruta de directorio especificada no es válida."},
                                {"ERR_COM_InvalidHeightValue",                        "Valor de entrada de alto de ventana no válido."},
                                {"ERR_COM_InvalidWidthValue",                         "Valor de entrada de ancho de ventana no válido."},
                                {"ERR_COM_InvalidTopValue",                           "Valor de entrada superior de ventana no válido."},
                                {"ERR_COM_InvalidLeftValue",                          "Valor de entrada izquierdo de ventana no válido."},    
                                {"ERR_COM_DocumentOpeningFailed",                     "Imposible abrir documento."},                                                       
                                {"ERR_COM_UnableToInvokeDialog",                      "No se pudo llamar al cuadro de diálogo especificado."},
                                {"ERR_COM_InvalidVariableName",                       "Nombre de variable no válido."},
                                {"ERR_COM_InvalidRowNumber",                          "Número de fila no válido."},
                                {"ERR_COM_RTFConversionError",                        "Error de conversión de RTF."},
                                {"ERR_COM_UnableToActivateTableItem",                 "No se puede activar el objeto de tabla."},
                                {"ERR_COM_InvalidObject",                             "Valor de justificación de objeto no válido."},
                                {"ERR_COM_InvalidOrientation",                        "El valor de la orientación del papel no es válido."},
                                {"ERR_COM_InvalidWindowState",                        "Valor de entrada de estado de ventana no válido."},
                                {"ERR_COM_InvalidSplitterPositionValue",              "Valor de posición de división no válido."},
                                {"ERR_COM_ParseException",                            "Valor de opción no válido."},
                                {"ERR_COM_InvalidChartSize",                          "El valor del tamaño del gráfico no es válido."},
                                {"ERR_COM_InvalidSpaceBetweenItemsValue",             "El valor del espacio entre elementos no es válido."},
                                {"ERR_COM_InvalidStartingPageValue",                  "El valor del número de página inicial no es válido."},
                                {"ERR_COM_FailedToSave",                              "Imposible guardar documento."},
                                {"ERR_COM_MethodNotSupported",                        "No se admite el método."},
                                {"ERR_COM_InvalidExportTextColumnWidth",              "El valor del ancho de columna del texto de exportación no es válido."},
                                {"ERR_COM_InvalidExportTextRowSeparator",             "El valor del separador de filas del texto de exportación no es válido."},
                                {"ERR_COM_InvalidExportTextColumnSeparator",          "El valor del separador de columnas del texto de exportación no es válido."},
                                {"ERR_COM_InvalidExportTextDelimiter",                "El valor del delimitador del texto de exportación no es válido."},
                                {"ERR_COM_NotActivateObject",                         "No se puede activar el objeto o éste no es un objeto OLE."},
                                {"ERR_COM_NotGetObjectsDispatch",                     "No es posible obtener la información de los objetos."},
                                {"ERR_COM_InvalidExportTextCellFormatting",           "El valor del formato de casilla del texto de exportación no es válido."},
                                {"ERR_COM_InvalidPaperSize",                          "El valor del tamaño del papel no es válido."},
                                {"ERR_COM_InvalidValueForValueAt",                    "La variante asignada a la propiedad ValueAt debe ser una BSTR."},
                                {"ERR_COM_GenericError",                              "Se ha producido un error en la ejecución del método."},
                                {"ERR_COM_InvalidTreeExportType",                     "Tipo de exportación del árbol no válido"},
                                {"ERR_COM_PivotTableError",                           "Se ha producido un error en la biblioteca de tablas pivote."},
                                {"ERR_COM_RtfError",                                  "Se ha producido un error en la biblioteca de rtf."},
                                {"ERR_COM_SpsswinError",                              "Se ha producido un error en la biblioteca de spsswin."},
                                {"ERR_COM_TreeviewError",                             "Se ha producido un error en la biblioteca de presentaciones en árbol."},
                                {"ERR_COM_VischartError",                             "Se ha producido un error en la biblioteca de vischart."},
                                {"ERR_COM_InvalidReturnValue",                        "Valor devuelto no válido."},
                                {"ERR_COM_SpssScriptContextError",                    "Se ha producido un error en SpssScriptContext."},
                                {"ERR_COM_NotDeactivateObject",                       "No se puede desactivar el objeto o éste no es un objeto OLE."},
                                {"ERR_COM_UnableToActivateTextItem",                  "No se puede activar el objeto de texto."},
                                {"ERR_COM_UnableToActivateChartItem",                 "No se puede activar el objeto de gráfico."},
                                {"ERR_COM_Invalid_Margin_Value",                      "El valor de los márgenes no es válido. \nEl área de impresión sería demasiado pequeña."},
                                {"ERR_COM_Invalid_Width_Value",                       "El valor de entrada del ancho del elemento no es válido."},
                                {"ERR_COM_Invalid_Height_Value",                      "El valor de entrada del alto del elemento no es válido."},
                                {"ERR_COM_Invalid_Level_Value",                       "El valor de entrada del nivel del elemento no es válido."},
                                {"ERR_COM_InvalidLowerMargin",                        "El valor del margen inferior no es válido para la opción de impresión del papel."},
                                {"ERR_COM_InvalidPaperSource",                        "El valor del origen del papel no es válido."},
                                {"ERR_COM_BadParameter",                              "La función ha recibido un parámetro incorrecto."},
                                {"ERR_COM_PowerPointNotInstalled",					                  "Para exportar a formato PowerPoint (PPT), debe tener instalado PowerPoint."},
                                {"ERR_COM_NoPassword",                                "El archivo requiere una contraseña."},
                                {"ERR_COM_WrongPassword",                             "Contraseña incorrecta."},
                                {"ERR_COM_InvalidPassword",                           "La contraseña debe tener un caracter como mínimo."},
    };
}
