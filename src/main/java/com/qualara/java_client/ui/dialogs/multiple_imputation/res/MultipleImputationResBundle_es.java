/*
 * Supplies the Spanish text, keyboard mnemonics and option arrays for the multiple imputation
 * dialogs as a ListResourceBundle. The JDK reads the pairs from getContents on the first key
 * lookup. Callers then fetch each value by key. Most values are strings. Mnemonic entries are
 * KeyEvent codes autoboxed to Integer, and a few entries are String arrays, so each key must be
 * read with the accessor that matches its stored type. Two static helpers give the base bundle
 * name used to locate this class and the classpath folder that holds the dialog images.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Locale-specific resources for Multiple Imputation module for Spanish locales.
 */
public class MultipleImputationResBundle_es extends ListResourceBundle {
    /** Returns the image folder root. */
    public static String getImageFolder() {
        // IMAGES_DIR is declared at the end of the class, but it is a static final String set from
        // a literal, so it is a compile-time constant and its position does not matter. The path
        // is slash-separated, has no leading slash and ends with a slash, so a caller can append a
        // bare file name such as "a.png" to get ".../res/images/a.png". Without a leading slash,
        // ClassLoader.getResource resolves it from the classpath root, while Class.getResource
        // would resolve it relative to the calling class's package.
        return IMAGES_DIR;
    }

    /** Returns the default resource bundle name. */
    public static String getDefaultResourceBundleName() {
        // Returns the base name without the "_es" suffix. ResourceBundle.getBundle with this name
        // and a Spanish locale appends the language suffix and so resolves to this class. If
        // another locale is requested, it resolves to that locale's class, or to the base bundle
        // when one is found. A key missing here is looked up in any parent bundle found for the
        // base name, and MissingResourceException is thrown only when no bundle in the chain has
        // it.
        return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /* (non-Javadoc)
     * Overrides parent getContents.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself on every call, not a copy. ListResourceBundle reads it
        // once on first use and caches the pairs in a lookup map, so later changes to the array
        // would not be seen. Every key and value must be non-null. The stored type, not the key
        // prefix, decides the accessor: several IDK_ keys hold plain strings. For example,
        // KeyEvent.VK_V is the int 86 and is stored as an Integer, so getString on its key throws
        // ClassCastException, and it must be read with getObject. Entries holding new String[]
        // must be read with getStringArray or getObject.
        return contents;
    }

    /** Static reference to resources. */
    static private final Object[][] contents = {
        // Analyze patterns dialog box
        {"IDS_MI_AP_TITLE", "Analizar patrones"},
        {"IDS_MI_AP_SOURCE_LIST_LABEL", "Variables:"},
        {"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_V},
        {"IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analizar variables horizontales:"},
        {"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A},
        {"IDS_MI_AP_WEIGHT_VAR_LABEL", "Ponderación de análisis:"},
        {"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_W},  
        {"IDS_MI_AP_OUTPUT_TITLE", "Resultado"},
        {"IDS_MI_AP_SUMMARY_LABEL", "Resumen de los valores perdidos"},
        {"IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_MI_AP_PATTERNS_LABEL", "Patrones de los valores perdidos"},
        {"IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_MI_AP_VARIABLE_LABEL", "Variables con la frecuencia más alta de valores perdidos"},
        {"IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_H},
        {"IDS_MI_AP_MAX_TO_DISPLAY", "Número máximo de variables mostradas:"},
        {"IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_X},
        {"IDS_MI_AP_MIN_TO_DISPLAY", "Porcentaje mínimo perdido para las variables que se van a mostrar:"},
        {"IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N},
        {"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Se necesitan al menos 2 variables para completar el análisis. Añada otra variable de análisis."},
        {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Introduzca un número máximo de variables para mostrar."},
        {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "El número máximo de variables que se van a mostrar debe ser superior a cero."},
        {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Introduzca un porcentaje mínimo perdido para las variables que se van a mostrar."},
        {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "El porcentaje mínimo perdido para las variables que se van a mostrar debe ser inferior a 100."},

        // Impute missing data values
        {"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Imputar valores de datos perdidos"},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variables"},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Método"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Restricciones"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Resultado"},
        
        // Imputation Variable 
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variables en el modelo"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_A},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Imputaciones:  "},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_M},

        // Data Location 
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Ubicación de los datos imputados"},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Crear un nuevo conjunto de datos"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Nombre de conjunto de datos:"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Escribir en un nuevo archivo de datos"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Examinar..."},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},

        // Imputation Variable tab Message
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Después de generar un conjunto de datos que contenga los valores imputados, puede utilizar procedimientos de análisis de SPSS Statistics habituales marcados por el icono "},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " para analizar sus datos. Consulte la ayuda para obtener una lista completa de los procedimientos de análisis admitidos."},

        // Save dialog
        {"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Imputar valores de datos perdidos: Guardar en archivo"},
        {"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},


        {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Introduzca el número de imputaciones."},
        {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "El número de imputaciones debe ser mayor que cero."},

        // Method tab 
        {"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Método de imputación"},
        {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automático"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A},
        {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "Esta opción selecciona automáticamente un método de imputación basado en una exploración de sus datos."},
        {"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Personalizado"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
        {"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Especificación completamente condicional (MCMC)"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", KeyEvent.VK_F},
        {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "Este método es adecuado para los datos con un patrón arbitrario de valores perdidos."},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Monotónico"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", KeyEvent.VK_M},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "Este método es apropiado cuando los datos tienen un patrón monotónico de valores perdidos. Tenga en cuenta que el orden de las variables especificado en la pestaña Variables afectará al resultado. "},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Incluir interacciones bidimensionales entre los predictores categóricos"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", KeyEvent.VK_N},

        {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "Tipo de modelo para variables de escala:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Iteraciones máximas:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_X},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Tolerancia para la singularidad:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[] {"Regresión lineal", "Coincidencia de media predictiva (CMP)"}},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
        // Method tab error 
        {"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Introduzca el número máximo de interacciones."},
        {"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "El número máximo de interacciones debe ser mayor que cero."},

        // Output Tab 
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Visualización"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Modelo de imputación"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Estadísticos descriptivos para variables con valores imputados"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D},

        {"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Historial de iteraciones"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Crear historial de iteraciones"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_C},

        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Crear un nuevo conjunto de datos"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Nombre de conjunto de datos:"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Escribir en un nuevo archivo de datos"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Examinar..."},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},

        // Constraints Tab 
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Explorar datos para resumen de variables"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Explorar datos"}, 
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Volver a explorar datos"}, 
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Limitar número de casos explorados"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "Casos:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Resumen de variables:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_V},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Casos explorados:"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Definir restricciones:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Excluir variables con grandes cantidades de datos perdidos"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_E},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Porcentaje máximo perdido:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Máximo de extracciones de casos:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Máximo de extracciones de parámetros:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_X},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "El aumento del máximo de extracciones de parámetros puede aumentar significativamente el tiempo de análisis."},

        // Table header 
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Variables en el modelo"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Porcentaje perdido"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Mínimo observado"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Máximo observado"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "Rol"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] {"Imputar y utilizar como indicador", "Sólo imputar", "Utilizar sólo como indicador"}},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Mín"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Máx"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Redondeo"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Explorar datos para ver resúmenes de variables"},
        
        //Constraints Error/conflict msgs
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Introduzca un valor para el porcentaje máximo que falta."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "El porcentaje máximo de vlores perdidos debe ser mayor que cero y menor que 100."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Seleccione una variable para imputar."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "El valor mínimo debe ser inferior al valor máximo."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Introduzca un número mayor que cero."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Introduzca un número entero mayor que cero."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Valor incorrecto para el tipo de variable."},

        //Other Errors
        {"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Especifique un archivo."},
        {"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Especifique un conjunto de datos."},
        {"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Dos o más nombres de los nuevos conjuntos de datos del cuadro de diálogo no pueden ser los mismos."},
        {"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Dos o más nombres de los nuevos archivos del cuadro de diálogo no pueden ser los mismos."},
        {"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[] {"Todas las pestañas", "Pestaña actual", "Cancelar"}},
        {"ERR_MI_IMPUTE_MISSING_WARNING2", "¿Desea restablecer todas las pestañas de esta ventana o sólo la pestaña actual?"},
        
    };
    /** Image folder root. */
    static private final String IMAGES_DIR 
            = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
}
