/*
 * Supplies the Spanish-language texts for the decision-tree dialogs as key/value pairs that the
 * standard Java resource-bundle lookup reads. The JDK's ListResourceBundle calls getContents once,
 * on the first key lookup, and builds its own table from the returned pairs, so every lookup
 * afterwards goes through that table rather than the array. The two static helpers stand apart
 * from that lookup: one gives the classpath folder that holds the dialog images, and the other
 * gives the base bundle name that the "_es" suffix of this class is appended to. Values come in
 * three kinds (String, Integer and String[]), so each key has to be read with the accessor that
 * matches its kind.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * Because the class name is the base name from getDefaultResourceBundleName plus the "_es" suffix,
 * ResourceBundle.getBundle with that base name and a Spanish locale resolves to this class by the
 * standard naming convention. If a bundle for the bare base name is also found, the lookup makes
 * it the parent. Keys missing here are then looked up in that parent before a
 * MissingResourceException is thrown. The class keeps no instance state, so one loaded instance
 * can serve every caller.
 */
public class TreeResBundle_es extends ListResourceBundle {
	
	/**
	 * The path uses slashes and ends with a slash so that an image file name can be appended
	 * directly. For example, "normal_cat.png", the value stored under
	 * IDS_TREE_CATEGORIES_TABLW_IMAGE, becomes
	 * "com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png". It has no leading
	 * slash, which is the form ClassLoader resource lookups take. If passed to Class.getResource
	 * instead, it would be resolved relative to the calling class's package, not from the
	 * classpath root.
	 */
	static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

	/**
	 * Static, so callers can reach the image folder without loading or instantiating the bundle.
	 * The result is the same for every locale, because it is a fixed constant and not one of the
	 * translated entries.
	 */
	static public String getImageFolder() {
		// Returns the shared constant string. Strings are immutable, so handing it out cannot
		// alter the folder seen by later callers.
		return IMAGES_DIR;
	}

	/**
	 * Returns the base name in dotted class-name form, without the "_es" suffix, because
	 * ResourceBundle.getBundle expects the base name and adds the locale suffix itself. Passing
	 * this class's own full name would instead ask for a bundle whose name already carries the
	 * suffix. A Spanish locale would then search for a name ending in "_es_es".
	 */
	static public String getDefaultResourceBundleName() {
		// The string has to stay in step with the package and class name; if either is renamed,
		// getBundle with this value finds nothing and throws MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
	}

	/**
	 * This is the only hook ListResourceBundle needs; it reads each two-element row as a key
	 * followed by its value. In the JDK implementation the pairs go into a hash table on first
	 * lookup. A null key or value there raises NullPointerException, and a repeated key leaves the
	 * later row's value in place.
	 */
	public Object[][] getContents() {
		// Hands back the private array itself, not a copy; the framework reads it only while
		// building its lookup table, so changes made to the array's elements after the first
		// lookup would not reach bundle readers.
		return contents;
	}

	/**
	 * Each row is {key, value}, and lookups match the key string exactly, including its spelling
	 * and case. For that reason a key here must be written identically to the one the dialog code
	 * asks for. Keys starting with IDS_ or ERR_ hold display text, read with getString. Keys
	 * starting with IDK_ hold a character autoboxed to Integer, such as (int)'D' giving 68, and
	 * must be read with getObject, because getString would throw ClassCastException on them.
	 * Entries holding String[] (the growing-method list and the two output combo lists) must be
	 * read with getStringArray. Some texts contain %s, which the bundle returns unformatted for
	 * the caller to fill in.
	 */
	static private final Object[][] contents = { { "IDS_TREE_DESCRIPTION",
			"Antes de utilizar este cuadro de diálogo, debe designarse de manera adecuada el nivel de medición de cada variable en el análisis. "
					+ "Además, si la variable dependiente es categórica, deben estar definidas las etiquetas de valor de cada categoría."

	}, { "IDS_TREE_DEFINE_DESCRIPTION",
			"\n\nPulse Definir propiedades de variables para establecer el nivel de medición o definir las etiquetas de las variables del modelo."
	}, { "IDS_TREE_OK_DESCRIPTION",
			"\n\nPulse Aceptar para definir su modelo de árbol."

	}, { "IDS_DONT_SHOW_DIALOG", "No volver a mostrar este cuadro de diálogo" }, { "IDK_TREE_DONT_SHOW_DIALOG_KEY", (int)'D' }, { "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", (int)'V'

	}, { "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" }, { "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE",
			"missing_cat.png" },

	// Tree Panel
	{ "IDS_TREE_TITLE", "Árbol de decisiones" }, { "IDS_TREE_VARIABLES", "Variables:" }, { "IDK_TREE_VARIABLES_KEY", (int)'V' }, { "IDS_TREE_DEPENDENT_VARIABLES", "Variable dependiente:"

	}, { "IDK_TREE_DEPENDENT_VARIABLES_KEY", (int)'D' }, { "IDS_TREE_INDEPENDENT_VARIABLES",
			"Variables independientes:" }, { "IDK_TREE_INDEPENDENT_VARIABLES_KEY", (int)'I' }, { "IDS_TREE_CATEGORIES", "Categorías..."

	}, { "IDK_TREE_CATEGORIES_KEY", (int)'C' }, { "IDS_TREE_FORCE_FIRST_VARIABLE", "Primera variable forzosa" }, { "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", (int)'F' }, { "IDS_TREE_INFLUENCE_VARIABLES",
			"Variable de influencia:" }, { "IDK_TREE_INFLUENCE_VARIABLES_KEY", (int)'N' }, { "IDS_TREE_GROWING_METHOD", "Método de crecimiento:"

	}, { "IDK_TREE_GROWING_METHOD_KEY", (int)'W' }, { "IDS_TREE_SYNTAX_TITLE", "Árbol de decisiones" }, { "IDS_TREE_VALIDATION_BUTTON", "Validación..."

	}, { "IDK_TREE_VALIDATION_BUTTON_KEY", (int)'L' }, { "IDS_TREE_CRITERIA_BUTTON", "Criterios..." }, { "IDK_TREE_CRITERIA_BUTTON_KEY", (int)'T' },

	// Tree Methods
			{ "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" }, { "IDS_TREE_GROWING_METHOD_ECHAID_ITEM",
					"CHAID exhaustivo" }, { "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" }, { "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"

					// Tree Validation
			}, { "IDS_TREE_VAILDATION_CASES_LABEL",
					"Los casos con valor 1 se asignan a la muestra de entrenamiento. Los restantes se utilizan en la "
							+ "muestra de comprobación.", },

			// Tree Save
			{ "IDS_TREE_SAVE_TITLE", "Árbol de decisiones: Guardar" }, { "ERR_TREE_SAVE_WRNING_MSG",
					"Los nombres de archivo de los modelos de entrenamiento y de comprobación deben ser exclusivos." }, { "IDS_TREE_SAVE_FILE_TRAINING",
					"Archivo:" }, { "IDK_TREE_SAVE_FILE_TRAINING_KEY", (int)'F' }, { "IDS_TREE_SAVE_FILE_TEST", "Archivo:" }, { "IDK_TREE_SAVE_FILE_TEST_KEY",
					(int)'I' }, { "IDS_TREE_SAVE_SAVED_VARIABLE", "Variables guardadas" }, { "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML",
					"Exportar modelo de árbol como XML" }, { "IDS_TREE_SAVE_TERMINAL_NODE", "Número del nodo terminal" }, { "IDK_TREE_SAVE_TERMINAL_NODE_KEY",
					(int)'T' }, { "IDS_TREE_SAVE_PREDICTED_VALUE", "Valor pronosticado" }, { "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", (int)'P' }, { "IDS_TREE_SAVE_PREDICTED_PROBABILITIES",
					"Probabilidades pronosticadas" }, { "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", (int)'R' }, { "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT",
					"Asignación muestral (entrenamiento/comprobación)" }, { "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", (int)'S' }, { "IDS_TREE_SAVE_TRAINING_SAMPLE",
					"Muestra de entrenamiento" }, { "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", (int)'A' }, { "IDS_TREE_SAVE_IDS_TEST_SAMPLE",
					"Muestra de comprobación" }, { "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", (int)'M' }, { "IDS_TREE_SAVE_XML_FILE_FILTER",
					"Lenguaje de marcación extensible (*.xml)" },

			// Tree Validation
			{ "IDS_TREE_VALIDATION_TITLE", "Árbol de decisiones: Validación" }, { "IDS_TREE_VALIDATION_CASE_ALLOCATION",
					"Asignación del caso" }, { "IDS_TREE_VALIDATION_NONE_RADIO", "Ninguna" }, { "IDK_TREE_VALIDATION_NONE_RADIO_KEY", (int)'N' }, { "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO",
					"Validación cruzada" }, { "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", (int)'C' }, { "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO",
					"Validación por división muestral" }, { "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", (int)'S' }, { "IDS_TREE_VALIDATION_USE_RANDOM_RADIO",
					"Utilizar asignación aleatoria" }, { "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", (int)'R' }, { "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO",
					"Utilizar variable" }, { "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", (int)'V' }, { "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO",
					"Muestras de entrenamiento y comprobación" }, { "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", (int)'A' }, { "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO",
					"Sólo la muestra de comprobación" }, { "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", (int)'E' }, { "IDS_TREE_VAILDATION_NUMBER_SAMPLE",
					"Número de pliegues de la muestra:" }, { "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", (int)'U' }, { "IDS_TREE_VAILDATION_TRAINING_SAMPLE",
					"Muestra de entrenamiento (%):" }, { "IDS_TREE_VAILDATION_VARIABLE",
					"Variables:" }, { "IDK_TREE_VAILDATION_VARIABLE_KEY", (int)'B' }, { "IDS_TREE_VAILDATION_TEST_SAMPLE",
					"Muestra de comprobación: %s" }, { "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Dividir muestra por:" }, { "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY",
					(int)'P' }, { "IDS_TREE_VALIDATION_DISPLAY_RESULT", "Mostrar resultados para" },

			// Tree Validation warning message
			{ "ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Introduzca un valor positivo menor que 100." }, { "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG",
					"Seleccione una variable para dividir la muestra." }, { "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG",
					"Introduzca un valor entre 2 y 25." },

			// Tree Categories Panel
			{ "IDS_TREE_CATE_TITLE", "Árbol de decisiones: Categorías" }, { "IDS_TREE_CATE_DEP_VAR_CATE",
					"Categorías de la variable dependiente" }, { "IDS_TREE_CATE_VAR", "Variable:" }, { "IDS_TREE_CATE_USE_IN", "Utilizar en el análisis:" }, { "IDK_TREE_CATE_USE_IN_KEY", (int)'U' }, { "IDS_TREE_CATE_CATEGORY",
					"Categoría" }, { "IDS_TREE_CATE_TARGET", "Destino" }, { "IDS_TREE_CATE_EXCLUDE", "Excluir:" }, { "IDK_TREE_CATE_EXCLUDE_KEY", (int)'E' },

			// Tree Growing limits Panel
			{ "IDS_CRI_GLTAB_TITLE", "Límites de crecimiento" }, { "IDS_TREE_CRI_VARIABLE", "Variable" }, { "IDS_TREE_CRI_INTERVALS", "Intervalos" }, { "IDS_TREE_CRI_TITLE", "Árbol de decisiones: Criterios" }, { "IDS_TREE_CRI_GL_MAX_DEPTH",
					"Máxima profundidad del árbol" }, { "IDS_TREE_CRI_GL_MIN_CASES", "Número de casos mínimo"

			}, { "IDS_TREE_CRI_GL_VALUE", "Valor:" }, { "IDK_TREE_CRI_GL_VALUE_KEY", (int)'V' }, { "IDS_TREE_CRI_GL_PARENT_NODE", "Nodo padre:" }, { "IDK_TREE_CRI_GL_PARENT_NODE_KEY", (int)'P' }, { "IDS_TREE_CRI_GL_CHILD_NODE",
					"Nodo hijo:" }, { "IDK_TREE_CRI_GL_CHILD_NODE_KEY", (int)'H' }, { "IDS_TREE_CRI_GL_AUTOMATIC", "Automático" }, { "IDK_TREE_CRI_GL_AUTOMATIC_KEY", (int)'A' }, { "IDS_TREE_CRI_GL_CUSTOM",
					"Personalizado" }, { "IDK_TREE_CRI_GL_CUSTOM_KEY", (int)'C' }, { "IDS_TREE_CRI_GL_MAX_CASES", "Número de casos mínimo"

			}, { "IDS_TREE_CRI_GL_MAX_NO",
					"El máximo número de niveles es 3 para CHAID; 5 para CRT y QUEST."

					// Tree growing limits Panel tree depth warning
			}, { "ERR_TREE_CRI_GL_WRNING_MSG", "Introduzca un número entero positivo." }, { "ERR_TREE_CRI_GL_PARENT_CHILD_MSG",
					"El número de casos mínimo para un nodo padre no puede ser menor que el número de casos mínimo de los nodos hijo." },

			// Tree CHAID panel
			{ "IDS_CRI_CHAIDTAB_TITLE", "CHAID" }, { "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG",
					"Introduzca un valor mayor que cero y menor que uno." }, { "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG",
					"Introduzca un valor mayor que cero y menor o igual que uno." }, { "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG",
					"Introduzca un número entero mayor que cero." }, { "IDS_TREE_CRI_CHAID_SIGN_LEVEL",
					"Nivel de significación para" }, { "IDS_TREE_CRI_CHAID_SPLIT_NODE",
					"Nodos de división:" }, { "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", (int)'S' }, { "IDS_TREE_CRI_CHAID_MERG_CATE",
					"Fusión de categorías:" }, { "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", (int)'M' }, { "IDS_TREE_CRI_CHAID_CHI_SQUARE",
					"Estadístico de chi-cuadrado" }, { "IDS_TREE_CATE_LABEL",
					"Utilice las casillas de confirmación para seleccionar una categoría (o varias categorías) de interés fundamental. "
							+ "Por ejemplo, si persigue identificar las características de las personas con mayor propensión a responder "
							+ "a un mailing, la categoría de destino será 'responde'." }, { "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" }, { "IDK_TREE_CRI_CHAID_PEARSON_KEY",
					(int)'P' }, { "IDS_TREE_CRI_CHAID_LIKELIHOOD", "Razón de verosimilitud" }, { "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY",
					(int)'L' }, { "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1",
					"Número de iteraciones máximo:" }, { "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", (int)'X' }, { "IDS_TREE_CRI_CHAID_MIN_CHANGES1",
					"Cambio mínimo en las frecuencias esperadas de las casillas:" }, { "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", (int)'N' }, { "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION",
					"Estimación del modelo" }, { "IDS_TREE_CRI_CHAID_ADJUST_CHECK",
					"Corregir los valores de significación mediante el método de Bonferroni" }, { "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", (int)'A' }, { "IDS_TREE_CRI_CHAID_ALLOW_CHECK",
					"Permitir nueva división de las categorías fusionadas dentro de un nodo" }, { "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY",
					(int)'W' },

			// Tree surrograte panel
			{ "IDS_CRI_SGATETAB_TITLE", "Sustitutos" }, { "IDS_TREE_CRI_SGATES_MAX_SGATES",
					"Máximo número de sustitutos" }, { "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valor:" }, { "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY",
					(int)'V' }, { "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO",
					"Automático (uno menos que el número de variables independientes)" }, { "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", (int)'A' }, { "IDS_TREE_CRI_SGATES_CUSTOM_RADIO",
					"Personalizado:" }, { "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", (int)'C' }, { "IDS_TREE_CRI_SGATES_ARE_USED_LABEL",
					"Los sustitutos se utilizan para clasificar los casos que tienen valores perdidos en las variables "
							+ "independientes usadas en un árbol. Especifique el máximo número de sustitutos para los cálculos en cada "
							+ "división."

			},

			// Tree QUEST panel
			{ "IDS_CRI_QUESTTAB_TITLE", "QUEST" }, { "IDS_TREE_CRI_QUEST_SIGN_LABEL", "Nivel de significación para dividir nodos:" }, { "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY",
					(int)'S' },

			// Tree Pruning Tree panel
			{ "IDS_CRI_PRUNETAB_TITLE", "Poda del árbol" }, { "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG",
					"Introduzca un valor en errores estándar" }, { "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL",
					"Máxima diferencia en el riesgo (en errores estándar):" }, { "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", (int)'M' }, { "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK",
					"Podar el árbol para evitar el sobreajuste" }, { "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", (int)'P' }, { "IDS_TREE_CRI_PRUN_TEXT",
					"Después de que el árbol haya alcanzado su profundidad máxima, la poda recorta el árbol hasta llegar al árbol"
							+ " más pequeño con un valor de riesgo aceptable.\n\nIntroduzca la diferencia máxima aceptable en el "
							+ "riesgo entre el árbol podado y el subárbol con el riesgo menor.\n\nPara generar un árbol más simple,"
							+ " incremente la diferencia máxima. Para seleccionar el subárbol con el menor riesgo, introduzca el valor 0."

					// Tree CRT Panel
			}, { "IDS_CRI_CRTTAB_TITLE", "CRT" }, { "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG",
					"Introduzca un valor mayor que cero." }, { "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" }, { "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", (int)'G' }, { "IDS_TREE_CRI_CRT_TWOING_RADIO",
					"Regla Binaria" }, { "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", (int)'T' }, { "IDS_TREE_CRI_CRT_SPLIT_LABEL",
					"Se encuentran las divisiones que maximizan la homogeneidad de los nodos hijo en relación a los valores de "
							+ "la variable criterio."

			}, { "IDS_TREE_CRI_CRT_CATE_LABEL",
					"Las categorías de la variable dependiente se agrupan en dos subclases. Se encuentran las divisiones que separan "
							+ "mejor los dos grupos."

			}, { "IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Similar a la regla binaria excepto que sólo pueden agruparse las categorías "
					+ "adyacentes. Esta medida sólo está disponible para las variables dependientes ordinales." }, { "IDS_TREE_CRI_ORDER_RADIO", "Binaria ordinal" }, { "IDK_TREE_CRI_ORDER_RADIO_KEY",
					(int)'O' }, { "IDS_TREE_CRI_CRT_IMPURITY_TITLE",
					"Medida de la impureza" }, { "IDS_TREE_CRI_CRT_MIN_CHANGE", "Cambio mínimo en la mejora:" }, { "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", (int)'M' }, { "IDS_TREE_CRI_CRT_LARGE_VAL",
					"Los valores grandes tienden a generar árboles más pequeños." },

			// Tree Interval Panel
			{ "IDS_CRI_INVALS_TAB_TITLE", "Intervalos" }, { "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG",
					"El número de intervalos debe estar comprendido entre 2 y 64." }, { "IDS_TREE_CRI_INVALS_FIXED", "Número fijo" }, { "IDK_TREE_CRI_INVALS_FIXED_KEY", (int)'F' }, { "IDS_TREE_CRI_INVALS_CUSTOM",
					"Personalizado" }, { "IDK_TREE_CRI_INVALS_CUSTOM_KEY", (int)'C' }, { "IDS_TREE_CRI_INVALS_VALUE", "Valor:" }, { "IDK_TREE_CRI_INVALS_VALUE_KEY", (int)'V' }, { "IDS_TREE_CRI_INVALS_INTERVALS_TITLE",
					"Intervalos para las variables independientes de escala" }, { "IDS_TREE_CRI_INVALS_INTERVALS", "Intervalos" }, { "IDK_TREE_CRI_INVALS_INTERVALS_KEY", (int)'I' },

			// Tree Quest Panel warning message
			{ "IDS_TREE_CRI_QUEST_AN_INDEPENDENT",
					"No puede usarse una variable independiente para dividir un nodo a menos que el valor de su significación sea "
							+ "menor o igual que el nivel especificado." },

			// Tree options Panel
			{ "IDS_TREE_OPT_TITLE", "Árbol de decisiones: Opciones" }, { "IDS_TREE_OPT_USER_MISSING_TITLE",
					"Valores perdidos del usuario en variables independientes nominales" }, { "IDS_TREE_OPT_TREAT_AS_MISSING", "Tratar como valores perdidos" }, { "IDK_TREE_OPT_TREAT_AS_MISSING_KEY",
					(int)'M' }, { "IDS_TREE_OPT_TREAT_AS_VALID", "Tratar como valores válidos" }, { "IDK_TREE_OPT_TREAT_AS_VALID_KEY",
					(int)'V' }, { "IDS_TREE_OPT_TREATMENT",
					"El tratamiento de casos con valores perdidos en variables independientes depende del método de crecimiento.\n\n"
							+ "Para CHAID, los valores perdidos se incluyen en el proceso de crecimiento del árbol como una categoría "
							+ "flotante que puede fusionarse con otras categorías en los nodos del árbol.\n\nPara CRT y QUEST los valores "
							+ "perdidos se excluyen del proceso de crecimiento del árbol, pero se clasifican mediante sustitutos."

			}, { "IDS_TREE_OPT_MIS_PREDICT", "Categoría pronosticada:" }, { "IDS_TREE_OPT_MIS_ACTUAL",
					"Real" }, { "IDS_TREE_OPT_MIS_CATEGORY", "Categoría:" }, { "IDS_TREE_OPT_EQUAL",
					"Iguales para todas las categorías" }, { "IDK_TREE_OPT_EQUAL_KEY", (int)'E' }, { "IDS_TREE_OPT_DUP_LOWER",
					"Duplicar triángulo inferior" }, { "IDK_TREE_OPT_DUP_LOWER_KEY", (int)'L' }, { "IDS_TREE_OPT_DUP_UPPER",
					"Duplicar triángulo superior" }, { "IDK_TREE_OPT_DUP_UPPER_KEY", (int)'U' }, { "IDS_TREE_OPT_USE_USE",
					"Usar valores promedio de casillas" }, { "IDK_TREE_OPT_USE_USE_KEY", (int)'S' }, { "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE",
					"¿Desea remplazar los valores en el triángulo superior?" }, { "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE",
					"¿Desea remplazar los valores en el triángulo inferior?" }, { "ERR_TREE_OPT_REPLACE_EXISTING_VALS",
					"¿Desea remplazar los valores existentes?" }, { "IS_TREE_OPT_FILL_MATRIX_TITLE", "Rellenar matriz" }, { "IDS_TREE_OPT_PROFIT_ENTER",
					"Introduzca los valores de los ingresos y los gastos para cada categoría. Los beneficios se calculan automáticamente" }, { "IDS_TREE_OPT_PROFIT_CUSTOM", "Personalizado" }, { "IDK_TREE_OPT_PROFIT_CUSTOM_KEY",
					(int)'C' }, { "IDS_TREE_OPT_PROFIT_NONE", "Ninguna" }, { "IDK_TREE_OPT_PROFIT_NONE_KEY", (int)'N' }, { "IDS_TREE_OPT_MIS_REVENUE",
					"Valores de ingresos y gastos:" }, { "IDK_TREE_OPT_MIS_REVENUE_KEY", (int)'R' }, { "IDS_TREE_OPT_PROFIT_REVENUE",
					"Ingresos" }, { "IDS_TREE_OPT_PROFIT_EXPENSE", "Gastos" }, { "IDS_TREE_OPT_PROFIT", "Beneficio"

					// Tree options Scores Panel
			}, { "IDS_TREE_OPT_SCR_USE_ORDINAL", "Utilizar para cada categoría su rango ordinal" }, { "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY",
					(int)'U' }, { "IDS_TREE_OPT_SCR_CATEGORY", "Puntuaciones de las categorías"

			}, { "IDK_TREE_OPT_SCR_CATEGORY_KEY", (int)'S' },

			// Tree options Prior probabilities panel
			{ "IDS_TREE_OPT_PP_OBTAIN",
					"Obtener de la muestra de entrenamiento (previas empíricas)" }, { "IDK_TREE_OPT_PP_OBTAIN_KEY", (int)'O' }, { "IDS_TREE_OPT_PP_EQUAL", "Iguales para todas las categorías" }, { "IDK_TREE_OPT_PP_EQUAL_KEY",
					(int)'E' }, { "IDS_TREE_OPT_PP_CUSTOM", "Personalizado" }, { "IDK_TREE_OPT_PP_CUSTOM_KEY",
					(int)'C' }, { "IDS_TREE_OPT_PP_ADJUST",
					"Corregir las previas mediante los costes de clasificación errónea" }, { "IDK_TREE_OPT_PP_ADJUST_KEY", (int)'A' }, {
					"IDS_TREE_OPT_MISSINGVAL_TITLE", "Valores perdidos" }, { "IDS_TREE_OPT_MISSCLASS_TITLE",
					"Costes de clasificación errónea" }, { "IDS_TREE_OPT_PROFITS_TITLE", "Beneficios" }, { "IDS_TREE_OPT_SCORES_TITLE", "Puntuaciones" }, { "IDS_TREE_OPT_PPT_TITLE",
					"Probabilidades previas" },

			// Scores panel
			{ "IDS_TREE_OPT_SCORES_VALUE", "Valor" }, { "IDS_TREE_OPT_SCORES_LABEL",
					"Las puntuaciones deben ser exclusivas en todas las categorías." }, { "IDS_BROWSE_3DOT", "Examinar..." }, { "IDK_BROWSE_3DOT_KEY", (int)'O' }, { "IDS_BROWSE_3_DOT", "Examinar..." }, { "IDK_BROWSE_3_DOT_KEY",
					(int)'B' },

			// Tree Prior probabilities panel
			{ "IDS_TREE_OPT_PPT_PRIORS", "Previas:" }, { "IDK_TREE_OPT_PPT_PRIORS_KEY", (int)'P' }, { "IDS_TREE_OPT_PPT_SUM", "Suma de valores:" }, { "IDS_TREE_OPT_PPT_VALUES",
					"Los valores se normalizan automáticamente" }, { "IDS_TREE_POT_CUSTOM", "Personalizado" }, { "IDK_TREE_POT_CUSTOM_KEY",
					(int)'C' },

			// Tree Output Panel
			{ "IDS_TREE_OUTPUT_TITLE",
					"Árbol de decisiones: Resultados"

					// Tree Warning Message
			}, { "ERR_TREE_WRNING_MSG", "El método QUEST sólo acepta variables dependientes nominales." },

			// Tree Resource
			{ "IDS_TREE_GROWING_METHOD_ARRAY", new String[] { "CHAID", "CHAID exhaustivo", "CRT", "QUEST" }

			// Surrogates warning message
			}, { "ERR_TREE_CRI_SGATE_WRNING_MSG", "El número máximo de sustitutos es igual al número de variables "
					+ "independientes menos uno. En este caso, el valor máximo permitido es %s" },

			// Tree Output warning message
			{ "ERR_TREE_OPUT_TREE_WRNING_MSG", "Introduzca un porcentaje entre 10 y 200." }, { "ERR_TREE_OPUT_RULES_NODES_MSG",
					"Introduzca un número entero positivo." }, { "ERR_TREE_OPUT_RULES_PTAGE_MSG",
					"Introduzca un valor positivo menor que 100." }, { "ERR_TREE_OPUT_RULES_INDEX_MSG",
					"Introduzca un valor no negativo."

			},

			// QUEST validation check
			{ "ERR_TREE_CRI_QUEST_WRNING_MSG", "Introduzca un valor mayor que cero y menor que uno." }, { "ERR_TREE_QUEST_WRNING_MSG",
					"El método QUEST no acepta variables de influencia. ¿Desea eliminar dicha variable?" }, { "IDK_TREE_OPT_MIS_ACTUAL_KEY", (int)'A' }, { "IDS_TREE_OPT_SCR_CUSTOM", "Personalizado" }, { "IDK_TREE_OPT_SCR_CUSTOM_KEY",
					(int)'C' }, { "ERR_TREE_ENTER_NUMBER_MSG", "Introduzca un número." }, { "ERR_TREE_NON_NEGATE_MSG", "Introduzca un valor no negativo." }, { "ERR_TREE_UNIQUE_MSG",
					"Las puntuaciones deben ser exclusivas." },

			// Tree Output Panel
			{ "IDS_TREE_OUTPUT_STATISTICS", "Estadísticos" }, { "IDS_TREE_OUTPUT_MODEL", "Modelo" }, { "IDS_TREE_OUTPUT_SUMMARY", "Resumen" }, { "IDK_TREE_OUTPUT_SUMMARY_KEY",
					(int)'S' }, { "IDS_TREE_OUTPUT_RISK", "Riesgo" }, { "IDK_TREE_OUTPUT_RISK_KEY", (int)'R' }, { "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE",
					"Tabla de clasificación" }, { "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", (int)'C' }, { "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES",
					"Valores de costes, probabilidades previas, puntuaciones y beneficios" }, { "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", (int)'O' },
			{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Variables independientes" }, { "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL",
					"Importancia en el modelo" }, { "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", (int)'I' }, { "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT",
					"Sustitutos por división" }, { "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", (int)'U' }, { "IDS_TREE_OUTPUT_SUMMARY_NP",
					"Resumen" }, { "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", (int)'M' }, { "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY",
					"Por categoría de destino" }, { "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", (int)'B' }, { "IDS_TREE_OUTPUT_ROWS",
					"Filas:" }, { "IDK_TREE_OUTPUT_ROWS_KEY", (int)'W' }, { "IDS_TREE_OUTPUT_SORT_ORDER", "Ordenación:" }, { "IDK_TREE_OUTPUT_SORT_ORDER_KEY",
					(int)'T' }, { "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Incremento del percentil:" }, { "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", (int)'P' }, { "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS",
					"Mostrar estadísticos acumulados" }, { "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", (int)'D' },

			{ "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] { "Nodos terminales", "Percentiles", "Ambos" }

			}, { "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] { "Descendente", "Ascendente" }

					// Tree Output Tree Panel
			}, { "IDS_TREE_OUTPUT_TREE", "Árbol" }, { "IDK_TREE_OUTPUT_TREE_KEY", (int)'T' }, { "IDS_TREE_OUTPUT_DISPLAY",
					"Visualización" }, { "IDS_TREE_OUTPUT_ORIENTATION", "Orientación:" }, { "IDS_TREE_OUTPUT_TOP_DOWN", "Vertical" }, { "IDK_TREE_OUTPUT_TOP_DOWN_KEY",
					(int)'D' }, { "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "De izquierda a derecha" }, { "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", (int)'L' }, { "IDS_TREE_OUTPUT_RIGHT_TO_LEFT",
					"De derecha a izquierda" }, { "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", (int)'R' }, { "IDS_TREE_OUTPUT_NODE_CONTENTS",
					"Contenidos de los nodos:" }, { "IDS_TREE_OUTPUT_TABLE", "Tabla" }, { "IDK_TREE_OUTPUT_TABLE_KEY", (int)'B' }, { "IDS_TREE_OUTPUT_CHART", "Diseño" }, { "IDK_TREE_OUTPUT_CHART_KEY",
					(int)'C' }, { "IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tabla y gráfico" }, { "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", (int)'A' }, { "IDS_TREE_OUTPUT_SCALE", "Escala:" }, { "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES",
					"Automática (reduce la escala para árboles grandes)" }, { "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", (int)'O' }, { "IDS_TREE_OUTPUT_CUSTOM",
					"Personalizado" }, { "IDK_TREE_OUTPUT_CUSTOM_KEY", (int)'U' }, { "IDS_TREE_OUTPUT_PERCENT",
					"Porcentaje:" }, { "IDK_TREE_OUTPUT_PERCENT_KEY", (int)'P' },

			// Tree Output Statistics Panel
			{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS",
					"Estadísticos de las variables independientes" }, { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", (int)'S' }, { "IDS_TREE_OUTPUT_NODE_DEFINITIONS",
					"Definiciones de nodos" }, { "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", (int)'N' }, { "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT",
					"Árbol en formato de tabla" }, { "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", (int)'F' }, { "IDS_TREE_OUTPUT_PLOTS",
					"Gráficos" }, { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL",
					"Importancia de la variable independiente en el modelo" }, { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", (int)'I' }, { "IDS_TREE_OUTPUT_NODE_PERFORMANCE",
					"Comportamiento del nodo" }, { "IDS_TREE_OUTPUT_GAIN", "Ganancia" }, { "IDK_TREE_OUTPUT_GAIN_KEY", (int)'G' }, { "IDS_TREE_OUTPUT_INDEX",
					"Índice" }, { "IDK_TREE_OUTPUT_INDEX_KEY", (int)'N' }, { "IDS_TREE_OUTPUT_RESPONSE",
					"Respuesta" }, { "IDK_TREE_OUTPUT_RESPONSE_KEY", (int)'E' }, { "IDS_TREE_OUTPUT_MEAN", "Media" }, { "IDK_TREE_OUTPUT_MEAN_KEY", (int)'M' }, { "IDS_TREE_OUTPUT_AVERAGE_PROFIT",
					"Beneficio promedio" }, { "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", (int)'V' }, { "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)",
					"Retorno de la inversión (ROI)" }, { "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", (int)'R' }, { "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT",
					"Incremento del percentil:" }, { "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", (int)'P' },

			// Tree Output Rule Panel
			{ "IDS_TREE_OUTPUT_RULES", "Reglas" }, { "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Generar reglas de clasificación"

			}, { "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", (int)'G' }, { "IDS_TREE_OUTPUT_SYNTAX",
					"Sintaxis" }, { "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" }, { "IDK_TREE_OUTPUT_SPSS_KEY", (int)'S' }, { "IDS_TREE_OUTPUT_SQL",
					"SQL" }, { "IDK_TREE_OUTPUT_SQL_KEY", (int)'Q' }, { "IDS_TREE_OUTPUT_SIMPLE_TEXT",
					"Texto simple" }, { "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", (int)'M' }, { "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS",
					"Utilizar las etiquetas de variable y de valor" }, { "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", (int)'U' }, { "IDS_TREE_OUTPUT_TYPE",
					"Tipo" }, { "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Asignar valores a los casos" }, { "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY",
					(int)'A' }, { "IDS_TREE_OUTPUT_SELECT_CASES", "Seleccionar casos" }, { "IDK_TREE_OUTPUT_SELECT_CASES_KEY", (int)'L' }, { "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES",
					"Incluir sustitutos en SPSS Statistics y reglas SQL" }, { "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", (int)'I' }, { "IDS_TREE_OUTPUT_NODES",
					"Nodos" }, { "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Todos los nodos terminales" }, { "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", (int)'T' }, { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES",
					"Mejores nodos terminales" }, { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", (int)'B' }, { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES",
					"Mejores nodos terminales hasta un porcentaje de casos especificado" }, { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", (int)'E' }, {
					"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE",
					"Nodos terminales cuyo valor del índice alcanza o excede un valor de corte" }, { "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", (int)'R' },
			{ "IDS_TREE_OUTPUT_ALL_NODES", "Todos los nodos" }, { "IDK_TREE_OUTPUT_ALL_NODES_KEY", (int)'O' }, { "IDS_TREE_OUTPUT_NUMBER_OF_NODES",
					"Número de nodos:" }, { "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", (int)'N' }, { "IDS_TREE_OUTPUT_PERCENTAGE",
					"Porcentaje:" }, { "IDK_TREE_OUTPUT_PERCENTAGE_KEY", (int)'P' }, { "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE",
					"Valor de índice mínimo:" }, { "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", (int)'V' }, { "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE",
					"Exportar reglas a un archivo" }, { "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", (int)'X' }, { "IDS_TREE_OUTPUT_FILE",
					"Archivo:" }, { "IDK_TREE_OUTPUT_FILE_KEY", (int)'F' }, { "IDS_TREE_OUTPUT_BROWSE",
					"Examinar..." }, { "IDK_TREE_OUTPUT_BROWSE_KEY", (int)'W' }, { "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE",
					"Especificar archivo de reglas de clasificación" }, { "IDS_TREE_OUTPUT_SYNTAX_FILTER",
					"Archivos de sintaxis (*.sps)" }, { "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" }, { "IDS_TREE_OUTPUT_SQL_FILTER", "Archivos SQL (*.sql)" }, { "IDS_TREE_OUTPUT_SQL_FILTER_EXTN",
					".sql" }, { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER",
					"Archivos de texto (*.txt)" }, { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN",
					".txt" },

			// Tree Data Panel
			{ "ERR_TREE_CATEGORIES_WRNING_MSG",
					"Sólo es posible utilizar en el análisis un máximo de 64 categorías. Excluya algunas categorías." },
			{ "ERR_TREE_CRI_SGATE_WRNING_MSG1",
					"El número máximo de sustitutos es igual al número de variables independientes menos uno. En el caso actual, "
							+ "no hay ninguna variable independiente." },

			{ "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", (int)'G' },

			{ "IDS_TREE_CONTEXT_MENU_DESC_LABEL",
					"Pulse con el botón derecho en una variable para cambiar el nivel de medición en la lista Variables" }, { "IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG",
					"No se puede utilizar en el modelo una variable de cadena ordinal."
			},
			// IDS_TREE_CATE_MAX panel
			{ "IDS_TREE_CATE_MAX_TITLE", "Categorías dependientes máximas" }, { "ERR_TREE_CATE_MAX_MESSAGE",
					"El análisis permite un máximo de 64 categorías para la variable dependiente."
							+ "\n\nPulse Definir categorías para excluir algunas."
							+ "\n\nPulse Cancelar para volver al cuadro de diálogo principal.\n"

			}, { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Definir categorías" }, { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY",
					(int)'D' }, { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Cancelar" }, { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY",
					35 }, { "ERR_TREE_CATE_MESSAGE",
					"Si incluye las categorías en el análisis, las %s especificaciones estarán incompletas." },
			{ "IDS_TREE_CATE_MESSAGE_PART_COST", "Coste" }, { "IDS_TREE_CATE_MESSAGE_PART_PROFIT",
					"Beneficio" }, { "IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilidad previa" }, { "IDS_TREE_CATE_MESSAGE_PART_SCORE",
					"Puntuación" }, { "IDS_TREE_CATE_MESSAGE_PART_AND",
					"y" }, { "ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG",
					"Se perderán las especificaciones personalizadas de las categorías de la variable dependiente, incluida "
							+ "cualquier personalización de los costes, las probabilidades previas, las puntuaciones y los beneficios. "
							+ "¿Desea eliminar la variable?"

			}, { "IDS_TREE_CRI_CHAID_BONFE_LABEL", "Método de Bonferroni" }, { "IDS_TREE_CRI_CHAID_CATE_LABEL",
					"categorías dentro de un nodo" },
			{ "IDS_TREE_SAVE_FILE_TITLE", "Especifique un archivo de modelo" }, {
					"ERR_TREE_RESET", "Las variables siguientes utilizadas en el análisis de árbol ya no existen o sus propiedades han "
							+ "cambiado. Elimine estas variables del árbol o pulse Restablecer y vuelva a especificar el análisis de "
							+ "árbol.\n%s" },
			{ "ERR_DIR_MISSING", "El directorio %s no existe. ¿Debería crearse?" }, { "ERR_FILE_OVERWRITE",
					"El archivo %s ya existe.\n¿Desea reemplazarlo?" }, { "ERR_FORCE_VARIABLE_CHECK",
							"La validación cruzada no está disponible cuando se fuerza un predictor en el modelo. ¿Desea desactivar la validación cruzada?" } };
}
