/*
 * Supplies the Spanish texts, keyboard mnemonic codes, option lists and image file names for the
 * decision tree dialogs, each looked up by a string key through Java's ListResourceBundle
 * mechanism. The runtime asks getContents for the key/value table on the first lookup and answers
 * later lookups from that table. Values come in three kinds: Strings, Integer key codes and String
 * arrays. A caller therefore has to use the accessor that matches the stored type. Two static
 * helpers work without any bundle instance: one gives the base bundle name and the other gives the
 * classpath folder holding the images the table names.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle whose name ends in _es, this is the class ResourceBundle.getBundle picks
 * for a Spanish locale when asked for the TreeResBundle base name. A key missing from this table
 * is then sought in the parent bundle that getBundle attached. getObject throws
 * MissingResourceException only when no bundle in that chain has the key, so a key may be absent
 * here as long as a parent supplies it.
 */
public class TreeResBundle_es extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method to obtain the table; application code does not. Each
	 * row must be a two-element array: a String key first, then a non-null value. The base class
	 * casts the first element to String and rejects a null key or value with a
	 * NullPointerException when it loads the rows.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is handed back, not a copy. ListResourceBundle copies the rows
		// into an internal map once, the first time any key is requested, so the table is read a
		// single time per bundle instance. If two rows carried the same key, the later row would
		// replace the earlier one in that map, and the earlier text would never be shown.
		return contents;
	}
	/**
	 * Row order does not matter to lookup except when keys repeat; the block comments only group
	 * rows for readers. Plain labels are Strings read with getString. The IDK_ rows hold Integer
	 * values taken from KeyEvent VK_ constants. Read them with getObject and a cast, because
	 * getString on them throws ClassCastException. The bare 71 is autoboxed to Integer, so it
	 * reads like its Integer.valueOf neighbours. Rows holding new String[] must be read with
	 * getStringArray. Inside those arrays, position is part of the data: swapping two items
	 * changes which option a given index refers to.
	 */
	private static final Object[][] contents = {
		{"IDS_TREE_DESCRIPTION", "Antes de utilizar este cuadro de diálogo, debe designarse de manera adecuada el nivel de medición de cada variable en el análisis. Además, si la variable dependiente es categórica, deben estar definidas las etiquetas de valor de cada categoría."},
		{"IDS_TREE_DEFINE_DESCRIPTION", "\n\nPulse Definir propiedades de variables para establecer el nivel de medición o definir las etiquetas de las variables del modelo."},
		{"IDS_TREE_OK_DESCRIPTION", "\n\nPulse Aceptar para definir su modelo de árbol."},
		{"IDS_DONT_SHOW_DIALOG","No volver a mostrar este cuadro de diálogo"},
		{"IDK_TREE_DONT_SHOW_DIALOG_KEY", Integer.valueOf(KeyEvent.VK_D)},
		{"IDK_TREE_DEFINE_VAR_PROPERTIES_KEY",Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png"},
		{"IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png"},
		
		{"IDS_TREE_TITLE", "Árbol de decisiones"},
		{"IDS_TREE_VARIABLES", "Variables:"},
		{"IDK_TREE_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_DEPENDENT_VARIABLES", "Variable dependiente:"},/*Dependent Variable*/
		{"IDK_TREE_DEPENDENT_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_D)},
		{"IDS_TREE_INDEPENDENT_VARIABLES", "Variables independientes:"},/*Independent Variables*/
		{"IDK_TREE_INDEPENDENT_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_I)},
		{"IDS_TREE_CATEGORIES", "Categorías..."},/*Categories*/
		{"IDK_TREE_CATEGORIES_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_FORCE_FIRST_VARIABLE", "Primera variable forzosa"},//Force first Variable
		{"IDK_TREE_FORCE_FIRST_VARIABLE_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_TREE_INFLUENCE_VARIABLES", "Variable de influencia:"}, /*Influence Variables*/
		{"IDK_TREE_INFLUENCE_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_GROWING_METHOD", "Método de crecimiento:"}, /*Growing Method*/
		{"IDK_TREE_GROWING_METHOD_KEY", Integer.valueOf(KeyEvent.VK_W)},
		{"IDS_TREE_SYNTAX_TITLE", "Árbol de decisiones"},
		{"IDS_TREE_VALIDATION_BUTTON", "Validación..."}, /*Validation*/
		{"IDK_TREE_VALIDATION_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_L)},
		{"IDS_TREE_CRITERIA_BUTTON", "Criterios..."}, /*Criteria*/
		{"IDK_TREE_CRITERIA_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_T)},
		{"IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID"},
		{"IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "CHAID exhaustivo"},
		{"IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT"},
		{"IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"},
		{"IDS_TREE_VAILDATION_CASES_LABEL", "Los casos con valor 1 se asignan a la muestra de entrenamiento. Los restantes se utilizan en la muestra de comprobación."},

		/* Storage Dialog*/
		{"IDS_TREE_SAVE_TITLE", "Árbol de decisiones: Guardar"},
		{"ERR_TREE_SAVE_WRNING_MSG", "Los nombres de archivo de los modelos de entrenamiento y de comprobación deben ser exclusivos."}, /*Model file names must be unique*/
		{"IDS_TREE_SAVE_FILE_TRAINING", "Archivo:"},
		{"IDK_TREE_SAVE_FILE_TRAINING_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_TREE_SAVE_FILE_TEST", "Archivo:"},
		{"IDK_TREE_SAVE_FILE_TEST_KEY", Integer.valueOf(KeyEvent.VK_I)},
		{"IDS_TREE_SAVE_SAVED_VARIABLE", "Variables guardadas"},
		{"IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Exportar modelo de árbol como XML"},
		{"IDS_TREE_SAVE_TERMINAL_NODE", "Número del nodo terminal"},
		{"IDK_TREE_SAVE_TERMINAL_NODE_KEY", Integer.valueOf(KeyEvent.VK_T)},
		{"IDS_TREE_SAVE_PREDICTED_VALUE", "Valor pronosticado"}, //Predicted Value
		{"IDK_TREE_SAVE_PREDICTED_VALUE_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Probabilidades pronosticadas"}, //Predicted Probabilities
		{"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "Asignación muestral (entrenamiento/comprobación)"},//Sample_Assignment_Training/Test
		{"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_SAVE_TRAINING_SAMPLE", "Muestra de entrenamiento"},
		{"IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Muestra de comprobación"},
		{"IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_SAVE_XML_FILE_FILTER", "Lenguaje de marcación extensible (*.xml)"},

		/* Validation Dialog*/
		{"IDS_TREE_VALIDATION_TITLE", "Árbol de decisiones: Validación"},
		{"IDS_TREE_VALIDATION_CASE_ALLOCATION", "Asignación del caso"},
		{"IDS_TREE_VALIDATION_NONE_RADIO", "Ninguna"},
		{"IDK_TREE_VALIDATION_NONE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Validación cruzada"}, /*Cross validation*/
		{"IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Validación por división muestral"}, /*Split Sample Validation*/
		{"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Utilizar asignación aleatoria"}, /*Use Random Allocation*/
		{"IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Utilizar variable"}, /*Use Variable*/
		{"IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Muestras de entrenamiento y comprobación"}, //Train and Test Samples
		{"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Sólo la muestra de comprobación"},
		{"IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Número de pliegues de la muestra:"},
		{"IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Muestra de entrenamiento (%):"}, //Training Sample (%):
		{"IDS_TREE_VAILDATION_VARIABLE", "Variables:"}, /*Variables*/
		{"IDK_TREE_VAILDATION_VARIABLE_KEY", Integer.valueOf(KeyEvent.VK_B)},
		{"IDS_TREE_VAILDATION_TEST_SAMPLE", "Muestra de comprobación: %s"}, //Test Sample
		{"IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Dividir muestra por:"},
		{"IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_VALIDATION_DISPLAY_RESULT", "Mostrar resultados para"},
		{"ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Introduzca un valor positivo menor que 100."},
		{"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Seleccione una variable para dividir la muestra."}, /*Select a variable to split the sample*/
		{"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "Introduzca un valor entre 2 y 25."},

		/* Category Dialog*/
		{"IDS_TREE_CATE_TITLE", "Árbol de decisiones: Categorías"},
		{"IDS_TREE_CATE_DEP_VAR_CATE", "Categorías de la variable dependiente"},
		{"IDS_TREE_CATE_VAR", "Variable:"},
		{"IDS_TREE_CATE_USE_IN", "Utilizar en el análisis:"},
		{"IDK_TREE_CATE_USE_IN_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_CATE_CATEGORY", "Categoría"},
		{"IDS_TREE_CATE_TARGET", "Objetivo"},
		{"IDS_TREE_CATE_EXCLUDE", "Excluir:"},
		{"IDK_TREE_CATE_EXCLUDE_KEY", Integer.valueOf(KeyEvent.VK_E)},

		/* Growing Limits */
		{"IDS_CRI_GLTAB_TITLE", "Límites de crecimiento"},
		{"IDS_TREE_CRI_VARIABLE", "Variable"},
		{"IDS_TREE_CRI_INTERVALS", "Intervalos"},
		{"IDS_TREE_CRI_TITLE", "Árbol de decisiones: Criterios"},
		{"IDS_TREE_CRI_GL_MAX_DEPTH", "Máxima profundidad del árbol"},
		{"IDS_TREE_CRI_GL_MIN_CASES", "Número de casos mínimo"},
		{"IDS_TREE_CRI_GL_VALUE", "Valor:"},
		{"IDK_TREE_CRI_GL_VALUE_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_CRI_GL_PARENT_NODE", "Nodo padre:"}, //Parent Node
		{"IDK_TREE_CRI_GL_PARENT_NODE_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_CRI_GL_CHILD_NODE", "Nodo hijo:"},
		{"IDK_TREE_CRI_GL_CHILD_NODE_KEY", Integer.valueOf(KeyEvent.VK_H)},
		{"IDS_TREE_CRI_GL_AUTOMATIC", "Automático"},
		{"IDK_TREE_CRI_GL_AUTOMATIC_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_CRI_GL_CUSTOM", "Personalizado"},
		{"IDK_TREE_CRI_GL_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_CRI_GL_MAX_CASES", "Número de casos mínimo"},
		{"IDS_TREE_CRI_GL_MAX_NO", "El máximo número de niveles es 3 para CHAID; 5 para CRT y QUEST."},
		{"ERR_TREE_CRI_GL_WRNING_MSG", "Introduzca un número entero positivo."},
		{"ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "El número de casos mínimo para un nodo padre no puede ser menor que el número de casos mínimo de los nodos hijo."},

		/*CHAID*/
		{"IDS_CRI_CHAIDTAB_TITLE", "CHAID"},
		{"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Introduzca un valor mayor que cero y menor que uno."},
		{"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Introduzca un valor mayor que cero y menor o igual que uno."},
		{"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Introduzca un número entero mayor que cero."},
		{"IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Nivel de significación para"}, //SIgnificance level**
		{"IDS_TREE_CRI_CHAID_SPLIT_NODE", "Nodos de división:"},
		{"IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_CRI_CHAID_MERG_CATE", "Fusión de categorías:"},//CHAID MErging Categories
		{"IDK_TREE_CRI_CHAID_MERG_CATE_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_CRI_CHAID_CHI_SQUARE", "Estadístico de chi-cuadrado"},
		{"IDS_TREE_CATE_LABEL", "Utilice las casillas de confirmación para seleccionar una categoría (o varias categorías) de interés fundamental. Por ejemplo, si persigue identificar las características de las personas con mayor propensión a responder a un mailing, la categoría de objetivo será 'responde'."},
		/*CHAID Statistics*/
		{"IDS_TREE_CRI_CHAID_PEARSON", "Pearson"},
		{"IDK_TREE_CRI_CHAID_PEARSON_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_CRI_CHAID_LIKELIHOOD", "Razón de verosimilitud"}, 		//Likelihood ratio**
		{"IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", Integer.valueOf(KeyEvent.VK_L)},
		{"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Número de iteraciones máximo:"}, //Maximum Number of Iterations
		{"IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", Integer.valueOf(KeyEvent.VK_X)},
		{"IDS_TREE_CRI_CHAID_MIN_CHANGES1", "Cambio mínimo en las frecuencias esperadas de las casillas:"}, //Minimum Change in Expected Cell Frequencies
		{"IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Estimación del modelo"}, //Model Estimation**
		{"IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Corregir los valores de significación mediante el método de Bonferroni"}, //Bonferroni Adjustment
		{"IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_CRI_CHAID_ALLOW_CHECK", "Permitir nueva división de las categorías fusionadas dentro de un nodo"},
		{"IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", Integer.valueOf(KeyEvent.VK_W)},

		/*Surrogates*/
		{"IDS_CRI_SGATETAB_TITLE", "Sustitutos"},
		{"IDS_TREE_CRI_SGATES_MAX_SGATES", "Máximo número de sustitutos"},
		{"IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valor:"},
		{"IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Automático (uno menos que el número de variables independientes)"},
		{"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Personalizado:"},
		{"IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "Los sustitutos se utilizan para clasificar los casos que tienen valores perdidos en las variables independientes usadas en un árbol. Especifique el máximo número de sustitutos para los cálculos en cada división."},//Surrogates categorizes cases with missing values for independent variables that 
		
		/*QUEST*/
		{"IDS_CRI_QUESTTAB_TITLE", "QUEST"},
		{"IDS_TREE_CRI_QUEST_SIGN_LABEL", "Nivel de significación para dividir nodos:"}, //Significance Level**
		{"IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", Integer.valueOf(KeyEvent.VK_S)},

		/*Pruning*/
		{"IDS_CRI_PRUNETAB_TITLE","Poda del árbol"},
		{"ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Introduzca un valor en errores estándar"}, 
		{"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Máxima diferencia en el riesgo (en errores estándar):"}, //Maximum Difference in Risk (in standard errors)**
		{"IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Podar el árbol para evitar el sobreajuste"}, //Prune tree to avoid overfitting
		{"IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_CRI_PRUN_TEXT", "Después de que el árbol haya alcanzado su profundidad máxima, la poda recorta el árbol hasta llegar al árbol más pequeño con un valor de riesgo aceptable.\n\nIntroduzca la diferencia máxima aceptable en el riesgo entre el árbol podado y el subárbol con el riesgo menor.\n\nPara generar un árbol más simple, incremente la diferencia máxima. Para seleccionar el subárbol con el menor riesgo, introduzca el valor 0."},
		
		/* CRT */
		{"IDS_CRI_CRTTAB_TITLE", "CRT"},
		{"ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Introduzca un valor mayor que cero."},
		{"IDS_TREE_CRI_CRT_GINI_RADIO", "Gini"},
		{"IDK_TREE_CRI_CRT_GINI_RADIO_KEY", Integer.valueOf(KeyEvent.VK_G)},
		{"IDS_TREE_CRI_CRT_TWOING_RADIO", "Regla Binaria"}, //Twoing Rule
		{"IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", Integer.valueOf(KeyEvent.VK_T)},
		{"IDS_TREE_CRI_CRT_SPLIT_LABEL", "Se encuentran las divisiones que maximizan la homogeneidad de los nodos hijo en relación a los valores de la variable objetivo."},//FInd divisions that maximize homogeneity of child nodes with respect to values of the target variable.
		{"IDS_TREE_CRI_CRT_CATE_LABEL", "Las categorías de la variable dependiente se agrupan en dos subclases. Se encuentran las divisiones que separan mejor los dos grupos."}, //Categories of the dependent variable are grouped into two subclasses. Divisions that best separate the two groups are found.
		{"IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Similar a la regla binaria excepto que sólo pueden agruparse las categorías adyacentes. Esta medida sólo está disponible para las variables dependientes ordinales."},
		{"IDS_TREE_CRI_ORDER_RADIO", "Binaria ordinal"},
		{"IDK_TREE_CRI_ORDER_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Medida de la impureza"},
		{"IDS_TREE_CRI_CRT_MIN_CHANGE", "Cambio mínimo en la mejora:"}, //Minimum Change in Improvement**
		{"IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_CRI_CRT_LARGE_VAL", "Los valores grandes tienden a generar árboles más pequeños."},

		/* Create Intervals */
		{"IDS_CRI_INVALS_TAB_TITLE", "Intervalos"},
		{"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "El número de intervalos debe estar comprendido entre 2 y 64."}, //Number of intervals must be between 2 and 64.
		{"IDS_TREE_CRI_INVALS_FIXED", "Número fijo"},
		{"IDK_TREE_CRI_INVALS_FIXED_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_TREE_CRI_INVALS_CUSTOM", "Personalizado"},
		{"IDK_TREE_CRI_INVALS_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_CRI_INVALS_VALUE", "Valor:"},
		{"IDK_TREE_CRI_INVALS_VALUE_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "Intervalos para las variables independientes de escala"}, //Intervals are used for continuous (scale level) independent variabl
		{"IDS_TREE_CRI_INVALS_INTERVALS", "Intervalos"},
		{"IDK_TREE_CRI_INVALS_INTERVALS_KEY", Integer.valueOf(KeyEvent.VK_I)},


		{"IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "No puede usarse una variable independiente para dividir un nodo a menos que el valor de su significación sea menor o igual que el nivel especificado."}, /*Significance of an independent variable for splitting a node must be less than or equal to the level that you specify*/

		/*Options*/
		
		{"IDS_TREE_OPT_TITLE", "Árbol de decisiones: Opciones"},
		{"IDS_TREE_OPT_USER_MISSING_TITLE", "Valores perdidos del usuario en variables independientes nominales"},//User-Missing Values in Nominal Independent Variables
		{"IDS_TREE_OPT_TREAT_AS_MISSING", "Tratar como valores perdidos"},
		{"IDK_TREE_OPT_TREAT_AS_MISSING_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_OPT_TREAT_AS_VALID", "Tratar como valores válidos"},//Treat as valid
		{"IDK_TREE_OPT_TREAT_AS_VALID_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_OPT_TREATMENT", "El tratamiento de casos con valores perdidos en variables independientes depende del método de crecimiento.\n\nPara CHAID, los valores perdidos se incluyen en el proceso de crecimiento del árbol como una categoría flotante que puede fusionarse con otras categorías en los nodos del árbol.\n\nPara CRT y QUEST los valores perdidos se excluyen del proceso de crecimiento del árbol, pero se clasifican mediante sustitutos."},
		{"IDS_TREE_OPT_MIS_PREDICT", "Categoría pronosticada:"}, //Predicted category
		{"IDS_TREE_OPT_MIS_ACTUAL", "Real"},//Actual Category
		{"IDS_TREE_OPT_MIS_CATEGORY", "Categoría:"}, //Category
		{"IDS_TREE_OPT_EQUAL", "Iguales para todas las categorías"}, //Equal for all categories
		{"IDK_TREE_OPT_EQUAL_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_OPT_DUP_LOWER", "Duplicar triángulo inferior"}, //Duplicate Lower Triangle**
		{"IDK_TREE_OPT_DUP_LOWER_KEY", Integer.valueOf(KeyEvent.VK_L)},
		{"IDS_TREE_OPT_DUP_UPPER", "Duplicar triángulo superior"}, //Duplicate Upper Triangle**
		{"IDK_TREE_OPT_DUP_UPPER_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_OPT_USE_USE", "Usar valores promedio de casillas"}, 
		{"IDK_TREE_OPT_USE_USE_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "¿Desea remplazar los valores en el triángulo superior?"}, //Do you want to replace the values in the upper triangle?
		{"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "¿Desea remplazar los valores en el triángulo inferior?"}, //Do you want to replace the values in the lower triangle?
		{"ERR_TREE_OPT_REPLACE_EXISTING_VALS", "¿Desea remplazar los valores existentes?"},
		{"IS_TREE_OPT_FILL_MATRIX_TITLE", "Rellenar matriz"}, //Fill Matrix**

		{"IDS_TREE_OPT_PROFIT_ENTER", "Introduzca los valores de los ingresos y los gastos para cada categoría. Los beneficios se calculan automáticamente"}, //Enter the values for revenue and expense for each category. The profits are automatically calculated
		{"IDS_TREE_OPT_PROFIT_CUSTOM", "Personalizado"},
		{"IDK_TREE_OPT_PROFIT_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_OPT_PROFIT_NONE", "Ninguna"},
		{"IDK_TREE_OPT_PROFIT_NONE_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_OPT_MIS_REVENUE", "Valores de ingresos y gastos:"}, //Revenue and Expense values**
		{"IDK_TREE_OPT_MIS_REVENUE_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_OPT_PROFIT_REVENUE", "Ingresos"},
		{"IDS_TREE_OPT_PROFIT_EXPENSE", "Gastos"},
		{"IDS_TREE_OPT_PROFIT", "Beneficio"},

		{"IDS_TREE_OPT_SCR_USE_ORDINAL", "Utilizar para cada categoría su rango ordinal"},
		{"IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_OPT_SCR_CATEGORY", "Puntuaciones de las categorías"},
		{"IDK_TREE_OPT_SCR_CATEGORY_KEY", Integer.valueOf(KeyEvent.VK_S)},

		{"IDS_TREE_OPT_PP_OBTAIN", "Obtener de la muestra de entrenamiento (previas empíricas)"},
		{"IDK_TREE_OPT_PP_OBTAIN_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_OPT_PP_EQUAL", "Iguales para todas las categorías"},
		{"IDK_TREE_OPT_PP_EQUAL_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_OPT_PP_CUSTOM", "Personalizado"},
		{"IDK_TREE_OPT_PP_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_OPT_PP_ADJUST", "Corregir las previas mediante los costes de clasificación errónea"}, 
		{"IDK_TREE_OPT_PP_ADJUST_KEY", Integer.valueOf(KeyEvent.VK_A)},


		{"IDS_TREE_OPT_MISSINGVAL_TITLE", "Valores perdidos"},
		{"IDS_TREE_OPT_MISSCLASS_TITLE", "Costes de clasificación errónea"}, //Misclassification Costs**
		{"IDS_TREE_OPT_PROFITS_TITLE", "Beneficios"},
		{"IDS_TREE_OPT_SCORES_TITLE", "Puntuaciones"},
		{"IDS_TREE_OPT_PPT_TITLE", "Probabilidades previas"}, //Prior Probabilities**
		{"IDS_TREE_OPT_SCORES_VALUE", "Valor"},
		{"IDS_TREE_OPT_SCORES_LABEL", "Las puntuaciones deben ser exclusivas en todas las categorías."},
		{"IDS_BROWSE_3DOT", "Examinar..."},
		{"IDK_BROWSE_3DOT_KEY", Integer.valueOf(KeyEvent.VK_X)},
		{"IDS_BROWSE_3_DOT", "Examinar..."},
		{"IDK_BROWSE_3_DOT_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_OPT_PPT_PRIORS", "Previas:"}, //Priors:
		{"IDK_TREE_OPT_PPT_PRIORS_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_OPT_PPT_SUM", "Suma de valores:"},//Sum of Values
		{"IDS_TREE_OPT_PPT_VALUES", "Los valores se normalizan automáticamente"}, //Values are automatically normalized
		{"IDS_TREE_POT_CUSTOM", "Personalizado"},
		{"IDK_TREE_POT_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_Z)},

		/* Result */
		{"IDS_TREE_OUTPUT_TITLE", "Árbol de decisiones: Resultados"}, //Tree Output Title
		{"ERR_TREE_WRNING_MSG", "El método QUEST sólo acepta variables dependientes nominales."}, /*The QUEST growing method is applied only to a nominal dependent variable.*/
		{"IDS_TREE_GROWING_METHOD_ARRAY", new String[]{"CHAID", "CHAID exhaustivo", "CRT", "QUEST"}}, //CHAID, Exhaustive CHAID, CRT, QUEST
		{"ERR_TREE_CRI_SGATE_WRNING_MSG", "El número máximo de sustitutos es igual al número de variables independientes menos uno. En este caso, el valor máximo permitido es %s"}, //The maximum number of surrogates is equal to the number of independent variables minus one. In the present case, the maximum allowable value is %s.
		{"ERR_TREE_OPUT_TREE_WRNING_MSG", "Introduzca un porcentaje entre 10 y 200."}, //Enter a percentage value between 10 and 200.
		{"ERR_TREE_OPUT_RULES_NODES_MSG", "Introduzca un número entero positivo."}, //Enter a positive integer.
		{"ERR_TREE_OPUT_RULES_PTAGE_MSG", "Introduzca un valor positivo menor que 100."}, //Enter a positive value less than 100.
		{"ERR_TREE_OPUT_RULES_INDEX_MSG", "Introduzca un valor no negativo."}, //Enter a nonnegative value.
		{"ERR_TREE_CRI_QUEST_WRNING_MSG", "Introduzca un valor mayor que cero y menor que uno."},
		{"ERR_TREE_QUEST_WRNING_MSG", "El método QUEST no acepta variables de influencia. ¿Desea eliminar dicha variable?"}, //The QUEST growing method does not work with influence variables. Do you want to remove this variable?
		{"IDK_TREE_OPT_MIS_ACTUAL_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_OPT_SCR_CUSTOM", "Personalizado"},
		{"IDK_TREE_OPT_SCR_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"ERR_TREE_ENTER_NUMBER_MSG", "Introduzca un número."},
		{"ERR_TREE_NON_NEGATE_MSG", "Introduzca un valor no negativo."},
		{"ERR_TREE_UNIQUE_MSG", "Las puntuaciones deben ser exclusivas."},
		{"IDS_TREE_OUTPUT_STATISTICS", "Estadísticos"},
		{"IDS_TREE_OUTPUT_MODEL", "Modelo"},
		{"IDS_TREE_OUTPUT_SUMMARY", "Resumen"},
		{"IDK_TREE_OUTPUT_SUMMARY_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_OUTPUT_RISK", "Riesgo"},
		{"IDK_TREE_OUTPUT_RISK_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Tabla de clasificación"},
		{"IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Valores de costes, probabilidades previas, puntuaciones y beneficios"},
		{"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Variables independientes"},
		{"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Importancia en el modelo"},
		{"IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", Integer.valueOf(KeyEvent.VK_I)},
		{"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Sustitutos por división"}, //Surrogates by Split**
		{"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_OUTPUT_SUMMARY_NP", "Resumen"},
		{"IDK_TREE_OUTPUT_SUMMARY_NP_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "Por categoría de objetivo"},
		{"IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", Integer.valueOf(KeyEvent.VK_B)},
		{"IDS_TREE_OUTPUT_ROWS", "Filas:"},
		{"IDK_TREE_OUTPUT_ROWS_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_TREE_OUTPUT_SORT_ORDER", "Ordenación:"}, //Sort Order:**
		{"IDK_TREE_OUTPUT_SORT_ORDER_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Incremento del percentil:"},
		{"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Mostrar estadísticos acumulados"},
		{"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", Integer.valueOf(KeyEvent.VK_D)},
		{"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[]{"Nodos terminales", "Percentiles", "Ambos"}},
		{"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[]{"Descendente", "Ascendente"}},
		{"IDS_TREE_OUTPUT_TREE", "Árbol"},
		{"IDK_TREE_OUTPUT_TREE_KEY", Integer.valueOf(KeyEvent.VK_T)},
		{"IDS_TREE_OUTPUT_DISPLAY", "Visualización"},
		{"IDS_TREE_OUTPUT_ORIENTATION", "Orientación:"},//Orientation:**
		{"IDS_TREE_OUTPUT_TOP_DOWN", "Vertical"},
		{"IDK_TREE_OUTPUT_TOP_DOWN_KEY", Integer.valueOf(KeyEvent.VK_D)},
		{"IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "De izquierda a derecha"},
		{"IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_L)},
		{"IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "De derecha a izquierda"},
		{"IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_OUTPUT_NODE_CONTENTS", "Contenidos de los nodos:"}, //Node Contents:**
		{"IDS_TREE_OUTPUT_TABLE", "Tabla"},
		{"IDK_TREE_OUTPUT_TABLE_KEY", Integer.valueOf(KeyEvent.VK_B)},
		{"IDS_TREE_OUTPUT_CHART", "Diseño"},
		{"IDK_TREE_OUTPUT_CHART_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tabla y gráfico"},
		{"IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_OUTPUT_SCALE", "Escala:"},
		{"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Automática (reduce la escala para árboles grandes)"},
		{"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_OUTPUT_CUSTOM", "Personalizado"},
		{"IDK_TREE_OUTPUT_CUSTOM_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_OUTPUT_PERCENT", "Porcentaje:"},
		{"IDK_TREE_OUTPUT_PERCENT_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Estadísticos de las variables independientes"},
		{"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_OUTPUT_NODE_DEFINITIONS", "Definiciones de nodos"},
		{"IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Árbol en formato de tabla"}, //Tree in Table Format**
		{"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_TREE_OUTPUT_PLOTS", "Gráficos"},
		{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Importancia de la variable independiente en el modelo"},
		{"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", Integer.valueOf(KeyEvent.VK_I)},
		{"IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Comportamiento del nodo"},
		{"IDS_TREE_OUTPUT_GAIN", "Ganancia"},
		{"IDK_TREE_OUTPUT_GAIN_KEY", Integer.valueOf(KeyEvent.VK_G)},
		{"IDS_TREE_OUTPUT_INDEX", "Índice"},
		{"IDK_TREE_OUTPUT_INDEX_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_OUTPUT_RESPONSE", "Respuesta"},
		{"IDK_TREE_OUTPUT_RESPONSE_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_OUTPUT_MEAN", "Media"}, //Mean**
		{"IDK_TREE_OUTPUT_MEAN_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Beneficio promedio"}, //Average Profit**
		{"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Retorno de la inversión (ROI)"},
		{"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Incremento del percentil:"},
		{"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_OUTPUT_RULES", "Reglas"}, //Rules**
		{"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Generar reglas de clasificación"}, //Generate Classification Rules**
		{"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", Integer.valueOf(KeyEvent.VK_G)},
		{"IDS_TREE_OUTPUT_SYNTAX", "Sintaxis"},
		{"IDS_TREE_OUTPUT_SPSS", "SPSS Statistics"},
		{"IDK_TREE_OUTPUT_SPSS_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_TREE_OUTPUT_SQL", "SQL"},
		{"IDK_TREE_OUTPUT_SQL_KEY", Integer.valueOf(KeyEvent.VK_Q)},
		{"IDS_TREE_OUTPUT_SIMPLE_TEXT", "Texto simple"},
		{"IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", Integer.valueOf(KeyEvent.VK_M)},
		{"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Utilizar las etiquetas de variable y de valor"}, //Use Variable and Value Labels**
		{"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", Integer.valueOf(KeyEvent.VK_U)},
		{"IDS_TREE_OUTPUT_TYPE", "Tipo"}, //Type**
		{"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Asignar valores a los casos"},
		{"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_OUTPUT_SELECT_CASES", "Seleccionar casos"},
		{"IDK_TREE_OUTPUT_SELECT_CASES_KEY", Integer.valueOf(KeyEvent.VK_L)},
		{"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "Incluir sustitutos en SPSS Statistics y reglas SQL"}, //Include Surrogates in SPSS and SQL Rules**
		{"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", Integer.valueOf(KeyEvent.VK_I)},
		{"IDS_TREE_OUTPUT_NODES", "Nodos"},
		{"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Todos los nodos terminales"}, //All terminal nodes**
		{"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", Integer.valueOf(KeyEvent.VK_T)},
		{"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Mejores nodos terminales"},
		{"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", Integer.valueOf(KeyEvent.VK_B)},
		{"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "Mejores nodos terminales hasta un porcentaje de casos especificado"}, //Best terminal nodes up to a specified percentage of cases**
		{"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "Nodos terminales cuyo valor del índice alcanza o excede un valor de corte"}, //Terminal nodes whose index value meets or exceeds a cutoff value**
		{"IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_TREE_OUTPUT_ALL_NODES", "Todos los nodos"}, //All nodes**
		{"IDK_TREE_OUTPUT_ALL_NODES_KEY", Integer.valueOf(KeyEvent.VK_O)},
		{"IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Número de nodos:"},
		{"IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", Integer.valueOf(KeyEvent.VK_N)},
		{"IDS_TREE_OUTPUT_PERCENTAGE", "Porcentaje:"},
		{"IDK_TREE_OUTPUT_PERCENTAGE_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Valor de índice mínimo:"}, //Minimum index value:**
		{"IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", Integer.valueOf(KeyEvent.VK_V)},
		{"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE","Exportar reglas a un archivo"},
		{"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY",Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_TREE_OUTPUT_FILE","Archivo:"},
		{"IDK_TREE_OUTPUT_FILE_KEY",Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_TREE_OUTPUT_BROWSE","Examinar..."},
		{"IDK_TREE_OUTPUT_BROWSE_KEY",Integer.valueOf(KeyEvent.VK_X)},
		{"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE","Especificar archivo de reglas de clasificación"},
		{"IDS_TREE_OUTPUT_SYNTAX_FILTER","Archivos de sintaxis (*.sps)"}, //Syntax Files (*.sps)
		{"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN",".sps"},
		{"IDS_TREE_OUTPUT_SQL_FILTER", "Archivos SQL (*.sql)"},
		{"IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql"},
		{"IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Archivos de texto (*.txt)"},
		{"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt"},
		{"ERR_TREE_CATEGORIES_WRNING_MSG", "Sólo es posible utilizar en el análisis un máximo de 64 categorías. Excluya algunas categorías."},
		{"ERR_TREE_CRI_SGATE_WRNING_MSG1", "El número máximo de sustitutos es igual al número de variables independientes menos uno. En el caso actual, no hay ninguna variable independiente."}, //The maximum number of surrogates is equal to the number of independent variables minus one. In the present case, there are no independent variables.
		{"IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY",71},
		
		{"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "Pulse con el botón derecho en una variable para cambiar el nivel de medición en la lista Variables"},
		{"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "No se puede utilizar en el modelo una variable de cadena ordinal."}, //An ordinal string variable cannot be used in the model.
		
		{"IDS_TREE_CATE_MAX_TITLE", "Categorías dependientes máximas"},
		{"ERR_TREE_CATE_MAX_MESSAGE", "El análisis permite un máximo de 64 categorías para la variable dependiente.\n\nPulse Definir categorías para excluir algunas.\n\nPulse Cancelar para volver al cuadro de diálogo principal.\n"},
		{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Definir categorías"},
		{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", Integer.valueOf(KeyEvent.VK_D)},
		{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Cancelar"},
		{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", Integer.valueOf(KeyEvent.VK_END)},
		
		{"ERR_TREE_CATE_MESSAGE", "Si incluye las categorías en el análisis, las %s especificaciones estarán incompletas."},
		{"IDS_TREE_CATE_MESSAGE_PART_COST", "Coste"},
		{"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Beneficio"},
		{"IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilidad previa"},
		{"IDS_TREE_CATE_MESSAGE_PART_SCORE", "Puntuación"},
		{"IDS_TREE_CATE_MESSAGE_PART_AND", "y"},
		{"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "Se perderán las especificaciones personalizadas de las categorías de la variable dependiente, incluida cualquier personalización de los costes, las probabilidades previas, las puntuaciones y los beneficios. ¿Desea eliminar la variable?"}, //Lost customized specifications of the categories for the dependent variable, including any customized costs, prior probabilities, scores, and profits. Do you want to remove the variable**
		{"IDS_TREE_CRI_CHAID_BONFE_LABEL", "Método de Bonferroni"},
		{"IDS_TREE_CRI_CHAID_CATE_LABEL", "categorías dentro de un nodo"},
		{"IDS_TREE_SAVE_FILE_TITLE", "Especifique un archivo de modelo"},

		{"ERR_TREE_RESET", "Las variables siguientes utilizadas en el análisis de árbol ya no existen o sus propiedades han cambiado. Elimine estas variables del árbol o pulse Restablecer y vuelva a especificar el análisis de árbol.\n%s"},
		{"ERR_DIR_MISSING", "El directorio %s no existe. ¿Debería crearse?"}, //The directory %s does not exist. Should it be created?
		{"ERR_FILE_OVERWRITE", "El archivo %s ya existe.\n¿Desea reemplazarlo?"}, //The file %s already exists.\nDo you want to replace it?
		{"ERR_FORCE_VARIABLE_CHECK", "La validación cruzada no está disponible cuando se fuerza un predictor en el modelo. ¿Desea desactivar la validación cruzada?"}
	};
	/**
	 * The path is slash-separated with no leading slash, which is the root-relative form
	 * ClassLoader.getResource expects. Passed to Class.getResource, it would instead resolve
	 * relative to this class's package. The trailing slash lets a file name from the table be
	 * appended directly. For example, IMAGES_DIR plus normal_cat.png gives
	 * com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png.
	 */
	private static final String IMAGES_DIR =  "com/qualara/java_client/ui/dialogs/trees/res/images/";//NON-NLS
	/**
	 * Being static, this method gives the bundle family name without loading any locale variant
	 * first. The returned name is the one to pass to ResourceBundle.getBundle. With a Spanish
	 * locale the lookup appends _es and lands on this class. A locale with no matching class falls
	 * back toward the base name itself.
	 */
	public static String getDefaultResourceBundleName() {
		// The name is dotted and carries no locale suffix, because getBundle adds the suffix
		// itself. A name that already ended in _es would make getBundle start its search at names
		// such as TreeResBundle_es_es.
		return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";//NON-NLS
	}
	/**
	 * The same constant is returned for every call and every locale. The image folder is therefore
	 * shared across languages, even if the file names stored in different bundles' tables differ.
	 */
	public static String getImageFolder() {
		// Java Strings are immutable, so handing out the constant directly cannot let a caller
		// change the folder other callers see.
		return IMAGES_DIR;
	}
}
