/*
 * Supplies the Spanish text, image file names, number codes and option lists for a group of
 * decision-tree dialogs as one Java ListResourceBundle. ResourceBundle reads the key/value table
 * through getContents the first time a key is looked up, and answers later lookups from its own
 * map. Two static helpers give callers the bundle's base name and a classpath folder for images
 * without an instance. Most entries are Strings; some are Integer codes or String arrays, so
 * callers must read each key with the accessor that matches its type.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with the base name from getDefaultResourceBundleName and a Spanish
 * locale finds this class by the "_es" suffix on the base name, so the class must keep this exact
 * name and package. Lookups go by key string alone, so every key here must match, character for
 * character, the key the dialogs ask for. Misspellings such as TABLW, VAILDATION and WRNING are
 * part of those keys and must stay as written.
 */
public class TreeResBundle_es extends ListResourceBundle
{
	/**
	 * Static so dialogs can build image paths before or without loading the bundle. The result
	 * ends with a slash, so an image name from the table can be appended directly. For example,
	 * joining it with the value of IDS_TREE_CATEGORIES_TABLW_IMAGE gives that folder followed by
	 * normal_cat.png.
	 */
	public static String getImageFolder()
    {
        // IMAGES_DIR is a compile-time constant, so it is already set when this runs, even though
        // it is declared below the table.
        return IMAGES_DIR;
    }
	
	/**
	 * Gives the base name that ResourceBundle.getBundle expects: the package plus the class name
	 * without the "_es" locale suffix. If getBundle were passed this class's own full name
	 * instead, locale selection would not apply, and the Spanish text would be loaded under every
	 * locale.
	 */
	public static String getDefaultResourceBundleName()
    {
        // A plain literal, not derived from the class object, so renaming or moving the bundle
        // classes requires editing this string to match.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }
	
	private static final Object[][] contents = {		
		{ "IDS_TREE_DESCRIPTION", "Antes de utilizar este diálogo, el nivel de medición se debe establecer correctamente para cada variable en el análisis. Además, si la variable dependiente es categórica, las etiquetas de valor deben estar definidas para cada categoría." },
		{ "IDS_TREE_DEFINE_DESCRIPTION", "\n\nPulse Definir propiedades de variable para establecer el nivel de medición o definir etiquetas para variables de modelo." },
		{ "IDS_TREE_OK_DESCRIPTION", "\n\nPulse Aceptar para definir su modelo de árbol." },
		{ "IDS_DONT_SHOW_DIALOG", "No volver a mostrar este diálogo" },
		{ "IDK_TREE_DONT_SHOW_DIALOG_KEY", 67 },//C
		{ "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", 70 },//F
		{ "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" },
		{ "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png" },
		{ "IDS_TREE_TITLE", "Árbol de decisión" },
		{ "IDS_TREE_VARIABLES", "Variables:" },
		{ "IDK_TREE_VARIABLES_KEY", 70 },//F
		{ "IDS_TREE_DEPENDENT_VARIABLES", "Variable dependiente:" },
		{ "IDK_TREE_DEPENDENT_VARIABLES_KEY", 67 },//C
		{ "IDS_TREE_INDEPENDENT_VARIABLES", "Variables independientes:" },
		{ "IDK_TREE_INDEPENDENT_VARIABLES_KEY", 73 },//I
		{ "IDS_TREE_CATEGORIES", "Categorías..." },
		{ "IDK_TREE_CATEGORIES_KEY", 66 },//B
		{ "IDS_TREE_FORCE_FIRST_VARIABLE", "Forzar primera variable" },
		{ "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", 66 },//B
		{ "IDS_TREE_INFLUENCE_VARIABLES", "Variable de influencia:" },
		{ "IDK_TREE_INFLUENCE_VARIABLES_KEY", 76 },//L
		{ "IDS_TREE_GROWING_METHOD", "Método de crecimiento:" },
		{ "IDK_TREE_GROWING_METHOD_KEY", 68 },//D
		{ "IDS_TREE_SYNTAX_TITLE", "Árbol de decisión" },
		{ "IDS_TREE_VALIDATION_BUTTON", "Validación..." },
		{ "IDK_TREE_VALIDATION_BUTTON_KEY", 82 },//R
		{ "IDS_TREE_CRITERIA_BUTTON", "Criterios..." },
		{ "IDK_TREE_CRITERIA_BUTTON_KEY", 68 },//D
		{ "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" },
		{ "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "CHAID exhaustivo" },
		{ "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" },
		{ "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST" },
		{ "IDS_TREE_VAILDATION_CASES_LABEL", "Los casos con un valor de 1 se asignan a la muestra de entrenamiento. Todas las demás se utilizan en la muestra de comprobación." },
		{ "IDS_TREE_SAVE_TITLE", "Árbol de decisiones: Guardar" },
		{ "ERR_TREE_SAVE_WRNING_MSG", "Los nombres de archivos para modelos de entrenamiento y de prueba deben ser exclusivos." },
		{ "IDS_TREE_SAVE_FILE_TRAINING", "Archivo:" },
		{ "IDK_TREE_SAVE_FILE_TRAINING_KEY", 66 },//B
		{ "IDS_TREE_SAVE_FILE_TEST", "Archivo:" },
		{ "IDK_TREE_SAVE_FILE_TEST_KEY", 73 },//I
		{ "IDS_TREE_SAVE_SAVED_VARIABLE", "Variables guardadas" },
		{ "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Exportar modelo de árbol como XML" },
		{ "IDS_TREE_SAVE_TERMINAL_NODE", "Número de nodo terminal" },
		{ "IDK_TREE_SAVE_TERMINAL_NODE_KEY", 68 },//D
		{ "IDS_TREE_SAVE_PREDICTED_VALUE", "Valor pronosticado" },
		{ "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", 78 },//N
		{ "IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Probabilidades pronosticadas" },
		{ "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", 69 },//E
		{ "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "Asignación de muestra (entrenamiento/comprobación)" },
		{ "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", 80 },//P
		{ "IDS_TREE_SAVE_TRAINING_SAMPLE", "Muestra de entrenamiento" },
		{ "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", 83 },//S
		{ "IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Muestra de comprobación" },
		{ "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", 77 },//M
		{ "IDS_TREE_SAVE_XML_FILE_FILTER", "Lenguaje de marcación extensible (*.xml)"},
		{ "IDS_TREE_VALIDATION_INFORMATION", "La validación cruzada no está disponible para los métodos CRT y Quest si la poda está seleccionada" },
		{ "IDS_TREE_VALIDATION_TITLE", "Árbol de decisiones: Validación" },
		{ "IDS_TREE_VALIDATION_CASE_ALLOCATION", "Asignación de casos" },
		{ "IDS_TREE_VALIDATION_NONE_RADIO", "Ninguna" },
		{ "IDK_TREE_VALIDATION_NONE_RADIO_KEY", 76 },//L
		{ "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Validación cruzada" },
		{ "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", 66 },//B
		{ "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Validación por división muestral" },
		{ "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", 80 },//P
		{ "IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Utilizar asignación aleatoria" },
		{ "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", 69 },//E
		{ "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Variable de uso" },
		{ "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", 70 },//F
		{ "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Muestras de entrenamiento y comprobación" },
		{ "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", 83 },//S
		{ "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Solo muestra de comprobación" },
		{ "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", 73 },//I
		{ "IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Número de pliegues de muestra:" },
		{ "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", 66 },//B
		{ "IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Muestra de entrenamiento (%):" },
		{ "IDS_TREE_VAILDATION_VARIABLE", "Variables:" },
		{ "IDK_TREE_VAILDATION_VARIABLE_KEY", 80 },//P
		{ "IDS_TREE_VAILDATION_TEST_SAMPLE", "Muestra de comprobación: %s" },
		{ "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Dividir muestra por:" },
		{ "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", 78 },//N
		{ "IDS_TREE_VALIDATION_DISPLAY_RESULT", "Mostrar resultados para" },
		{ "ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Especifique un valor positivo menor que 100." },
		{ "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Seleccione una variable para dividir la muestra." },
		{ "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "Especifique un valor entre 2 y 25." },
		{ "IDS_TREE_CATE_TITLE", "Árbol de decisiones: Categorías" },
		{ "IDS_TREE_CATE_DEP_VAR_CATE", "Categorías de variable dependiente" },
		{ "IDS_TREE_CATE_VAR", "Variable:" },
		{ "IDS_TREE_CATE_USE_IN", "Utilizar en el análisis:" },
		{ "IDK_TREE_CATE_USE_IN_KEY", 66 },//B
		{ "IDS_TREE_CATE_CATEGORY", "Categoría" },
		{ "IDS_TREE_CATE_TARGET", "Objetivo" },
		{ "IDS_TREE_CATE_EXCLUDE", "Excluir:" },
		{ "IDK_TREE_CATE_EXCLUDE_KEY", 73 },//I
		{ "IDS_CRI_GLTAB_TITLE", "Límites de crecimiento" },
		{ "IDS_TREE_CRI_VARIABLE", "Variable" },
		{ "IDS_TREE_CRI_INTERVALS", "Intervalos" },
		{ "IDS_TREE_CRI_TITLE", "Árbol de decisiones: Criterios" },
		{ "IDS_TREE_CRI_GL_MAX_DEPTH", "Profundidad de árbol máxima" },
		{ "IDS_TREE_CRI_GL_MIN_CASES", "Número mínimo de casos" },
		{ "IDS_TREE_CRI_GL_VALUE", "Valor:" },
		{ "IDK_TREE_CRI_GL_VALUE_KEY", 70 },//F
		{ "IDS_TREE_CRI_GL_PARENT_NODE", "Nodo padre:" },
		{ "IDK_TREE_CRI_GL_PARENT_NODE_KEY", 78 },//N
		{ "IDS_TREE_CRI_GL_CHILD_NODE", "Nodo hijo:" },
		{ "IDK_TREE_CRI_GL_CHILD_NODE_KEY", 69 },//E
		{ "IDS_TREE_CRI_GL_AUTOMATIC", "Automático" },
		{ "IDK_TREE_CRI_GL_AUTOMATIC_KEY", 83 },//S
		{ "IDS_TREE_CRI_GL_CUSTOM", "Personalizado" },
		{ "IDK_TREE_CRI_GL_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_CRI_GL_MAX_CASES", "Número mínimo de casos" },
		{ "IDS_TREE_CRI_GL_MAX_NO", "El número máximo de niveles es 3 para CHAID; 5 para CRT y QUEST." },
		{ "ERR_TREE_CRI_GL_WRNING_MSG", "Introduzca un número entero positivo." },
		{ "ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "El número mínimo de casos para el nodo padre no puede ser menor que el número mínimo de nodos hijo." },
		{ "IDS_CRI_CHAIDTAB_TITLE", "CHAID" },
		{ "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Especifique un valor mayor que cero y menor que uno." },
		{ "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Especifique un valor mayor que cero o igual que uno." },
		{ "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Especifique un entero mayor que cero." },
		{ "IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Nivel de significación para" },
		{ "IDS_TREE_CRI_CHAID_SPLIT_NODE", "División de nodos:" },
		{ "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", 80 },//P
		{ "IDS_TREE_CRI_CHAID_MERG_CATE", "Fusión de categorías:" },
		{ "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", 77 },//M
		{ "IDS_TREE_CRI_CHAID_CHI_SQUARE", "Estadístico de chi-cuadrado" },
		{ "IDS_TREE_CATE_LABEL", "Utilice las casillas de verificación para seleccionar una categoría (o categorías) de interés principal. Por ejemplo, si intenta identificar características de las personas probablemente responderá al envío de correos, 'respuesta' sería la categoría de objetivo." },
		{ "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" },
		{ "IDK_TREE_CRI_CHAID_PEARSON_KEY", 78 },//N
		{ "IDS_TREE_CRI_CHAID_LIKELIHOOD", "Razón de verosimilitud" },
		{ "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", 82 },//R
		{ "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Número máximo de iteraciones:" },
		{ "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", 71 },//G
		{ "IDS_TREE_CRI_CHAID_MIN_CHANGES1", "Cambio mínimo en frecuencias de la casilla previstas:" },
		{ "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", 76 },//L
		{ "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Estimación de modelo" },
		{ "IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Ajuste los valores de significación utilizando el método Bonferroni" },
		{ "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", 83 },//S
		{ "IDS_TREE_CRI_CHAID_ALLOW_CHECK", "Permitir volver a dividir las categorías fusionadas dentro de un nodo" },
		{ "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", 68 },//D
		{ "IDS_CRI_SGATETAB_TITLE", "Sustitutos" },
		{ "IDS_TREE_CRI_SGATES_MAX_SGATES", "Número máximo de sustitutos" },
		{ "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valor:" },
		{ "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", 70 },//F
		{ "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Automático (uno menos que el número de variables independientes)" },
		{ "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", 83 },//S
		{ "IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Personalizado:" },
		{ "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", 66 },//B
		{ "IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "Los sustitutos se utilizan para clasificar casos que tienen valores perdidos en variables independientes utilizadas en el árbol. Especifique el número máximo de sustitutos para calcular cada división." },
		{ "IDS_CRI_QUESTTAB_TITLE", "QUEST" },
		{ "IDS_TREE_CRI_QUEST_SIGN_LABEL", "Nivel de significación para la división de nodos:" },
		{ "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", 80 },//P
		{ "IDS_CRI_PRUNETAB_TITLE", "Poda" },
		{ "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Especifique un valor en errores estándar." },
		{ "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Diferencia máxima en riesgo (en errores estándar):" },
		{ "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", 77 },//M
		{ "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Podar árbol para evitar sobreajuste" },
		{ "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", 78 },//N
		{ "IDS_TREE_CRI_PRUN_TEXT", "Después de que el árbol crezca hasta su profundidad completa, la poda recorta el árbol hasta el subárbol más pequeño que tiene un valor de riesgo aceptable.\n\nEspecifique la diferencia máxima aceptable en el riesgo entre el árbol podado y el subárbol con el riesgo más pequeño.\n\nPara crear un árbol más sencillo, aumente la diferencia máxima. Para seleccionar el subárbol con el riesgo más pequeño, especifique 0." },
		{ "IDS_CRI_CRTTAB_TITLE", "CRT" },
		{ "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Especifique un valor mayor que cero." },
		{ "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" },
		{ "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", 85 },//U
		{ "IDS_TREE_CRI_CRT_TWOING_RADIO", "Binario" },
		{ "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", 68 },//D
		{ "IDS_TREE_CRI_CRT_SPLIT_LABEL", "Se encuentran divisiones que maximizan la homogeneidad de los nodos hijo con respecto al valor de la variable objetivo." },
		{ "IDS_TREE_CRI_CRT_CATE_LABEL", "Las categorías de la variable dependiente se agrupan en dos subclases. Se encuentran divisiones que separan mejor los dos grupos." },
		{ "IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Similar a Binaria, excepto que solo se pueden agrupar categorías adyacentes. Esta medida solo está disponible para variables dependientes ordinales." },
		{ "IDS_TREE_CRI_ORDER_RADIO", "Binaria ordenada" },
		{ "IDK_TREE_CRI_ORDER_RADIO_KEY", 69 },//E
		{ "IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Medida de la impureza" },
		{ "IDS_TREE_CRI_CRT_MIN_CHANGE", "Cambio mínimo en la mejora" },
		{ "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", 77 },//M
		{ "IDS_TREE_CRI_CRT_LARGE_VAL", "Los valores grandes tienden a generar árboles más pequeños." },
		{ "IDS_CRI_INVALS_TAB_TITLE", "Intervalos" },
		{ "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "El número intervalos debe estar entre 2 y 64." },
		{ "IDS_TREE_CRI_INVALS_FIXED", "Número fijo" },
		{ "IDK_TREE_CRI_INVALS_FIXED_KEY", 66 },//B
		{ "IDS_TREE_CRI_INVALS_CUSTOM", "Personalizado" },
		{ "IDK_TREE_CRI_INVALS_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_CRI_INVALS_VALUE", "Valor:" },
		{ "IDK_TREE_CRI_INVALS_VALUE_KEY", 70 },//F
		{ "IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "Intervalos para variables independientes de escala" },
		{ "IDS_TREE_CRI_INVALS_INTERVALS", "Intervalos" },
		{ "IDK_TREE_CRI_INVALS_INTERVALS_KEY", 73 },//I
		{ "IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "Una variable independiente no se puede utilizar para dividir un nodo, a menos que su valor de significación sea menor o igual que el nivel que especifique." },
		{ "IDS_TREE_OPT_TITLE", "Árbol de decisiones: Opciones" },
		{ "IDS_TREE_OPT_USER_MISSING_TITLE", "Valores perdidos del usuario de variables independientes nominales" },
		{ "IDS_TREE_OPT_TREAT_AS_MISSING", "Tratar como valores perdidos" },
		{ "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", 77 },//M
		{ "IDS_TREE_OPT_TREAT_AS_VALID", "Tratar como valores válidos" },
		{ "IDK_TREE_OPT_TREAT_AS_VALID_KEY", 70 },//F
		{ "IDS_TREE_OPT_TREATMENT", "El tratamiento de casos con valores perdidos de variables independientes depende del método de crecimiento.\n\nPara CHAID, los valores perdidos se incluyen en el proceso de crecimiento de árbol como una categoría flotante que se puede fusionar con otras categorías en los nodos del árbol.\n\nPara CRT y QUEST, los valores perdidos se excluyen del proceso de crecimiento del árbol, pero se clasifican utilizando sustitutos," },
		{ "IDS_TREE_OPT_MIS_PREDICT", "Categoría pronosticada:" },
		{ "IDS_TREE_OPT_MIS_ACTUAL", "Real" },
		{ "IDS_TREE_OPT_MIS_CATEGORY", "Categoría:" },
		{ "IDS_TREE_OPT_EQUAL", "Igual entre categorías" },
		{ "IDK_TREE_OPT_EQUAL_KEY", 73 },//I
		{ "IDS_TREE_OPT_DUP_LOWER", "Duplicar triángulo inferior" },
		{ "IDK_TREE_OPT_DUP_LOWER_KEY", 82 },//R
		{ "IDS_TREE_OPT_DUP_UPPER", "Duplicar triángulo superior" },
		{ "IDK_TREE_OPT_DUP_UPPER_KEY", 66 },//B
		{ "IDS_TREE_OPT_USE_USE", "Utilizar valores de casilla promedio" },
		{ "IDK_TREE_OPT_USE_USE_KEY", 80 },//P
		{ "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "¿Sustituir valores en el triángulo superior?" },
		{ "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "¿Sustituir valores en el triángulo inferior?" },
		{ "ERR_TREE_OPT_REPLACE_EXISTING_VALS", "¿Sustituir valores existentes?" },
		{ "IS_TREE_OPT_FILL_MATRIX_TITLE", "Rellenar matriz" },
		{ "IDS_TREE_OPT_PROFIT_ENTER", "Especifique valores de ingresos y gastos para cada categoría. Los beneficios se calculan automáticamente." },
		{ "IDS_TREE_OPT_PROFIT_CUSTOM", "Personalizado" },
		{ "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_OPT_PROFIT_NONE", "Ninguna" },
		{ "IDK_TREE_OPT_PROFIT_NONE_KEY", 76 },//L
		{ "IDS_TREE_OPT_MIS_REVENUE", "Valores de ingresos y gastos:" },
		{ "IDK_TREE_OPT_MIS_REVENUE_KEY", 69 },//E
		{ "IDS_TREE_OPT_PROFIT_REVENUE", "Ingresos" },
		{ "IDS_TREE_OPT_PROFIT_EXPENSE", "Gastos" },
		{ "IDS_TREE_OPT_PROFIT", "Beneficio" },
		{ "IDS_TREE_OPT_SCR_USE_ORDINAL", "Utilizar rango ordinal para cada categoría" },
		{ "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", 66 },//B
		{ "IDS_TREE_OPT_SCR_CATEGORY", "Puntuaciones de categoría" },
		{ "IDK_TREE_OPT_SCR_CATEGORY_KEY", 80 },//P
		{ "IDS_TREE_OPT_PP_OBTAIN", "Obtener de la muestra de entrenamiento (previas empíricas)" },
		{ "IDK_TREE_OPT_PP_OBTAIN_KEY", 69 },//E
		{ "IDS_TREE_OPT_PP_EQUAL", "Igual entre categorías" },
		{ "IDK_TREE_OPT_PP_EQUAL_KEY", 73 },//I
		{ "IDS_TREE_OPT_PP_CUSTOM", "Personalizado" },
		{ "IDK_TREE_OPT_PP_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_OPT_PP_ADJUST", "Corregir previas por costes de clasificación errónea" },
		{ "IDK_TREE_OPT_PP_ADJUST_KEY", 83 },//S
		{ "IDS_TREE_OPT_MISSINGVAL_TITLE", "Valores perdidos" },
		{ "IDS_TREE_OPT_MISSCLASS_TITLE", "Costes de clasificación errónea" },
		{ "IDS_TREE_OPT_PROFITS_TITLE", "Beneficios" },
		{ "IDS_TREE_OPT_SCORES_TITLE", "Puntuaciones" },
		{ "IDS_TREE_OPT_PPT_TITLE", "Probabilidades previas" },
		{ "IDS_TREE_OPT_SCORES_VALUE", "Valor" },
		{ "IDS_TREE_OPT_SCORES_LABEL", "Las puntuaciones deben ser exclusivas entre categorías." },
		{ "IDS_BROWSE_3DOT", "Examinar..." },
		{ "IDK_BROWSE_3DOT_KEY", 69 },//E
		{ "IDS_BROWSE_3_DOT", "Examinar..." },
		{ "IDK_BROWSE_3_DOT_KEY", 66 },//B
		{ "IDS_TREE_OPT_PPT_PRIORS", "Previas:" },
		{ "IDK_TREE_OPT_PPT_PRIORS_KEY", 78 },//N
		{ "IDS_TREE_OPT_PPT_SUM", "Suma de valores:" },
		{ "IDS_TREE_OPT_PPT_VALUES", "Los valores se normalizan automáticamente" },
		{ "IDS_TREE_POT_CUSTOM", "Personalizado" },
		{ "IDK_TREE_POT_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_TITLE", "Árbol de decisiones: Salida" },
		{ "ERR_TREE_WRNING_MSG", "El método QUEST solo acepta variables dependientes nominales." },
		{ "IDS_TREE_GROWING_METHOD_ARRAY", new String[] { "CHAID","CHAID exhaustivo", "CRT", "QUEST" } },
		{ "ERR_TREE_CRI_SGATE_WRNING_MSG", "El número máximo de sustitutos es uno menos que el número de variables independientes. En el caso actual, el valor máximo permitido es %s" },
		{ "ERR_TREE_OPUT_TREE_WRNING_MSG", "Especifique un porcentaje entre 10 y 200." },
		{ "ERR_TREE_OPUT_RULES_NODES_MSG", "Introduzca un número entero positivo." },
		{ "ERR_TREE_OPUT_RULES_PTAGE_MSG", "Especifique un valor positivo menor que 100." },
		{ "ERR_TREE_OPUT_RULES_INDEX_MSG", "Introduzca un valor no negativo." },
		{ "ERR_TREE_CRI_QUEST_WRNING_MSG", "Especifique un valor mayor que cero y menor que uno." },
		{ "ERR_TREE_QUEST_WRNING_MSG", "El método QUEST no acepta variables de influencia. ¿Eliminar la variable de influencia?" },
		{ "IDK_TREE_OPT_MIS_ACTUAL_KEY", 83 },//S
		{ "IDS_TREE_OPT_SCR_CUSTOM", "Personalizado" },
		{ "IDK_TREE_OPT_SCR_CUSTOM_KEY", 66 },//B
		{ "ERR_TREE_ENTER_NUMBER_MSG", "Introduzca un número." },
		{ "ERR_TREE_NON_NEGATE_MSG", "Introduzca un valor no negativo." },
		{ "ERR_TREE_UNIQUE_MSG", "Las puntuaciones deben ser exclusivas." },
		{ "IDS_TREE_OUTPUT_STATISTICS", "Estadísticos" },
		{ "IDS_TREE_OUTPUT_MODEL", "Modelo" },
		{ "IDS_TREE_OUTPUT_SUMMARY", "Resumen" },
		{ "IDK_TREE_OUTPUT_SUMMARY_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_RISK", "Riesgo" },
		{ "IDK_TREE_OUTPUT_RISK_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Tabla de clasificación" },
		{ "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Valores de coste, probabilidad previa, puntuación y beneficios." },
		{ "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Variables independientes" },
		{ "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Importancia en el modelo" },
		{ "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", 73 },//I
		{ "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Sustitutos por división" },
		{ "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_SUMMARY_NP", "Resumen" },
		{ "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", 77 },//M
		{ "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "Por categoría objetivo" },
		{ "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_ROWS", "Filas:" },
		{ "IDK_TREE_OUTPUT_ROWS_KEY", 68 },//D
		{ "IDS_TREE_OUTPUT_SORT_ORDER", "Orden de clasificación:" },
		{ "IDK_TREE_OUTPUT_SORT_ORDER_KEY", 68 },//D
		{ "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Aumento de percentil:" },
		{ "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", 78 },//N
		{ "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Mostrar estadísticos acumulados" },
		{ "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", 67 },//C
		{ "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] { "Nodos terminales", "Percentiles", "Ambos" } },
		{ "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] { "Descendente", "Ascendente" } },
		{ "IDS_TREE_OUTPUT_TREE", "Árbol" },
		{ "IDK_TREE_OUTPUT_TREE_KEY", 68 },//D
		{ "IDS_TREE_OUTPUT_DISPLAY", "Visualización" },
		{ "IDS_TREE_OUTPUT_ORIENTATION", "Orientación:" },
		{ "IDS_TREE_OUTPUT_TOP_DOWN", "De arriba a abajo" },
		{ "IDK_TREE_OUTPUT_TOP_DOWN_KEY", 67 },//C
		{ "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "De izquierda a derecha" },
		{ "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", 82 },//R
		{ "IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "De derecha a izquierda" },
		{ "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_NODE_CONTENTS", "Contenido de nodo:" },
		{ "IDS_TREE_OUTPUT_TABLE", "Tabla" },
		{ "IDK_TREE_OUTPUT_TABLE_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_CHART", "Gráfico" },
		{ "IDK_TREE_OUTPUT_CHART_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tabla y gráfico" },
		{ "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", 83 },//S
		{ "IDS_TREE_OUTPUT_SCALE", "Escala:" },
		{ "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Automático (reduce la escale para árboles grandes)" },
		{ "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_CUSTOM", "Personalizado" },
		{ "IDK_TREE_OUTPUT_CUSTOM_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_PERCENT", "Porcentaje:" },
		{ "IDK_TREE_OUTPUT_PERCENT_KEY", 78 },//N
		{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Estadísticos de variable independiente" },
		{ "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_NODE_DEFINITIONS", "Definiciones de nodo" },
		{ "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", 76 },//L
		{ "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Árbol en formato de tabla" },
		{ "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_PLOTS", "Gráficos" },
		{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Importancia de la variable independiente en el modelo" },
		{ "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", 73 },//I
		{ "IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Rendimiento del nodo" },
		{ "IDS_TREE_OUTPUT_GAIN", "Ganancia" },
		{ "IDK_TREE_OUTPUT_GAIN_KEY", 85 },//U
		{ "IDS_TREE_OUTPUT_INDEX", "Índice" },
		{ "IDK_TREE_OUTPUT_INDEX_KEY", 76 },//L
		{ "IDS_TREE_OUTPUT_RESPONSE", "Respuesta" },
		{ "IDK_TREE_OUTPUT_RESPONSE_KEY", 73 },//I
		{ "IDS_TREE_OUTPUT_MEAN", "Media" },
		{ "IDK_TREE_OUTPUT_MEAN_KEY", 77 },//M
		{ "IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Beneficio promedio" },
		{ "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", 70 },//F
		{ "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Rendimiento de la inversión (ROI)" },
		{ "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Aumento de percentil:" },
		{ "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", 78 },//N
		{ "IDS_TREE_OUTPUT_RULES", "Reglas" },
		{ "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Generar reglas de clasificación" },
		{ "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", 85 },//U
		{ "IDS_TREE_OUTPUT_SYNTAX", "Sintaxis" },
		{ "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" },
		{ "IDK_TREE_OUTPUT_SPSS_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_SQL", "SQL" },
		{ "IDK_TREE_OUTPUT_SQL_KEY", 85 },//U
		{ "IDS_TREE_OUTPUT_SIMPLE_TEXT", "Texto simple" },
		{ "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", 77 },//M
		{ "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Utilizar variable y etiquetas de valor" },
		{ "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_TYPE", "Tipo" },
		{ "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Asignar valores a casos" },
		{ "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", 83 },//S
		{ "IDS_TREE_OUTPUT_SELECT_CASES", "Seleccionar casos" },
		{ "IDK_TREE_OUTPUT_SELECT_CASES_KEY", 82 },//R
		{ "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "Incluir sustitutos en SPSS Statistics y reglas SQL" },
		{ "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", 73 },//I
		{ "IDS_TREE_OUTPUT_NODES", "Nodos" },
		{ "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Todos los nodos terminales" },
		{ "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", 68 },//D
		{ "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Mejores nodos terminales" },
		{ "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", 80 },//P
		{ "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "Mejores nodos terminales hasta un porcentaje especificado de casos" },
		{ "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", 73 },//I
		{ "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "Los nodos terminales cuyo valor de índice cumple o excede un valor de corte" },
		{ "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_ALL_NODES", "Todos los nodos" },
		{ "IDK_TREE_OUTPUT_ALL_NODES_KEY", 69 },//E
		{ "IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Número de nodos:" },
		{ "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", 76 },//L
		{ "IDS_TREE_OUTPUT_PERCENTAGE", "Porcentaje:" },
		{ "IDK_TREE_OUTPUT_PERCENTAGE_KEY", 78 },//N
		{ "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Valor de índice mínimo:" },
		{ "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", 70 },//F
		{ "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "Exportar reglas a un archivo" },
		{ "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", 71 },//G
		{ "IDS_TREE_OUTPUT_FILE", "Archivo:" },
		{ "IDK_TREE_OUTPUT_FILE_KEY", 66 },//B
		{ "IDS_TREE_OUTPUT_BROWSE", "Examinar..." },
		{ "IDK_TREE_OUTPUT_BROWSE_KEY", 68 },//D
		{ "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "Especificar archivo de reglas de clasificación" },
		{ "IDS_TREE_OUTPUT_SYNTAX_FILTER", "Archivos de sintaxis (*.sps)" },
		{ "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" }, 
		{ "IDS_TREE_OUTPUT_SQL_FILTER", "Archivos SQL (*.sql)" },
		{ "IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql" }, 
		{ "IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Archivos de texto (*.txt)" },
		{ "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt" }, 
		{ "ERR_TREE_CATEGORIES_WRNING_MSG", "Se puede utilizar un máximo de 64 categorías en el análisis. Excluya algunas categorías." },
		{ "ERR_TREE_CRI_SGATE_WRNING_MSG1", "El número máximo de sustitutos es uno menos que el número de variables independientes. En el caso actual, no hay ninguna variable independiente." },
		{ "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", 85 },//U
		
		{"IDS_TREE_CONTEXT_MENU_DESC_LABEL","Pulse con el botón derecho del ratón en una variable para cambiar su nivel de medición en la lista Variables"},
		{"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG","No se puede utilizar una variable de tipo serie ordinal en el modelo."},
		{"IDS_TREE_CATE_MAX_TITLE","Máximo de categorías dependientes"},
		{"ERR_TREE_CATE_MAX_MESSAGE","El análisis permite un máximo de 64 categorías para la variable dependiente.\n\nPulse Definir categorías para excluir algunas.\n\nPulse Cancelar para volver al diálogo principal.\n"},
		{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES","Definir categorías"},
		{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY",67 },//C
		{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL","Cancelar"},
		{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY",35 },//#
		{"ERR_TREE_CATE_MESSAGE", "Si incluye las categorías en el análisis, sus %s especificaciones estarán incompletas."},
		{"IDS_TREE_CATE_MESSAGE_PART_COST", "Coste"},
		{"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Beneficio"},
		{"IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilidad previa"},
		{"IDS_TREE_CATE_MESSAGE_PART_SCORE", "Puntuación"},
		{"IDS_TREE_CATE_MESSAGE_PART_AND", "y"},
		{"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG","Las especificaciones de categoría personalizadas para la variable dependiente se perderán. Esto incluye costes, previos, puntuaciones y beneficios personalizados. ¿Eliminar la variable?"},
		{"IDS_TREE_CRI_CHAID_BONFE_LABEL","Método Bonferroni"},
		{"IDS_TREE_CRI_CHAID_CATE_LABEL","categorías dentro de un nodo"},
		{"IDS_TREE_SAVE_FILE_TITLE","Especifique un archivo de modelo"},
		{"ERR_TREE_RESET","Las variables siguientes utilizadas en el análisis del árbol ya no existen o sus propiedades han cambiado. Elimine estas variables del árbol o pulse Restablecer y vuelva a especificar el análisis del árbol.\n%s"},
		{"ERR_DIR_MISSING","El directorio %s no existe. ¿Se debe crear?"},
		{"ERR_FILE_OVERWRITE","El archivo %s ya existe.\n¿Desea reemplazarlo?"},
		{"ERR_FORCE_VARIABLE_CHECK","La validación cruzada no está disponible cuando se fuerza un predictor en el modelo. ¿Desactivar la validación cruzada?"},

			
	};

	/**
	 * A slash-separated path with no leading slash. ClassLoader.getResource resolves such a name
	 * from the classpath root, while Class.getResource would resolve it relative to the calling
	 * class's package. It is a static final String set from a literal, so the compiler treats it
	 * as a constant. That is why getImageFolder, declared above, can return it without depending
	 * on the order in which static fields are initialised.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

	/**
	 * The one method ListResourceBundle requires. The base class calls it lazily, on the first
	 * lookup of any key, and copies the rows into its own map. Edits made to the array after that
	 * point do not change what lookups return.
	 */
	@Override
	public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call hands back the same
        // reference.
        return contents;
    }
}
