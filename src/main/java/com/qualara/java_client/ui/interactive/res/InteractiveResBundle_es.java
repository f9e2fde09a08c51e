/*
 * Supplies the Spanish strings for the interactive output views, from window titles and chart
 * labels to warning and error messages, as key and value pairs that ListResourceBundle turns into
 * a lookup map. The runtime reaches this class when ResourceBundle.getBundle is given the base
 * name from getDefaultResourceBundleName and a locale whose language is Spanish. Keys not found
 * here are looked up further along the parent bundle chain. Two static helpers sit beside the
 * data: one gives the classpath folder for images, and one derives the locale-neutral base name
 * from this class's own name.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * No code refers to this class directly. getBundle finds it by building the candidate name from
 * the base name plus "_es" and loading that class, so renaming it or moving it out of this package
 * hides it from lookup. Instances hold no state of their own and everything comes from the static
 * table below, so every instance returns the same strings.
 */
public class InteractiveResBundle_es extends ListResourceBundle {

	/**
	 * Each row is a two-element pair, key first and value second, and keys match case-sensitively.
	 * Row order and the grouping comments have no effect on lookup. Almost every value is a
	 * String, but the sort-array row holds a String[], so getString on that key fails with
	 * ClassCastException and getStringArray must be used instead. Its five labels use the same
	 * order and wording as the five IDS_STEM_RULES_ metric keys below, from Confianza to Capacidad
	 * de despliegue, so a change to one label belongs in both places.
	 */
	private static final Object[][] contents = new Object[][] {
		// String resources
		{ "IDS_INTERACTIVE_OUTPUT_TITLE", "Resultado interactivo" },
				{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },
				{ "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copiar en el Visor" },

				{
					"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY",
					new String[] { "Confianza", "Soporte de regla", "Elevación",
						"Soporte de condiciones", "Capacidad de despliegue" } },
						{ "IDS_STEM_RULES_MAP", "Correlación de reglas" },
						{ "IDS_STEM_RULES_MAP_SORT", "Ordenar:" },

						{ "IDS_STEM_RULES_WORD_CLOUD", "Nube de palabras de reglas" },
						{ "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE",
							"Nube de palabras de reglas - Confianza" },
							{ "IDS_STEM_RULES_WORD_CLOUD_SUPPORT",
								"Nube de palabras de reglas - Soporte de regla" },
								{
									"IDS_STEM_RULES_WORD_CLOUD_LIFT",
									"Nube de palabras de reglas - Elevación" },
				{
					"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT",
					"Nube de palabras de reglas - Soporte de condiciones" },
					{
						"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY",
						"Nube de palabras de reglas - Capacidad de despliegue" },
						{ "IDS_STEM_RULES_WORD_CLOUD_SORT", "Ordenar:" },
						{ "IDS_STEM_RULES_CONFIDENCE", "Confianza" },
						{ "IDS_STEM_RULES_SUPPORT", "Soporte de regla" },
						{ "IDS_STEM_RULES_LIFT", "Elevación" },
						{ "IDS_STEM_RULES_ANT_SUPPORT", "Soporte de condiciones" },
						{ "IDS_STEM_RULES_DEPLOYABILITY", "Capacidad de despliegue" },
						{ "IDS_STEM_RULE_PREFIX", "Regla " },

						// Master View
						{ "IDS_TCM_CHART", "Gráfico" }, { "IDS_TCM_HISTOGRAM", "Histograma" },
						{ "IDS_TCM_DOTPLOT", "Gráfico de puntos" }, { "IDS_TCM_MAP", "Mapa" },
						{ "IDS_TCM_TABLE", "Tabla" }, { "IDS_TCM_IMAGE", "Imagen" },

						// Overall Model System
						{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "Sistema global de modelo" },
						{ "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS",
							"Resaltar relaciones para:" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modelos superiores" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Serie única" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Todas las series" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modelos sin entradas" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nombre de serie:" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS",
								"Ocultar enlaces con un valor de significación mayor que:" },
								{ "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS",
									"Estadísticos de ajuste del modelo" },
									{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS",
										"Series con valores atípicos" },
										{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES",
											"Estadísticos de ajuste para modelos asociados con " },
											{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING",
				"Los estadísticos de ajuste del modelo no están disponibles para la serie seleccionada." },

											// Overall Model Quality
											{ "IDS_TCM_OVERALL_MODEL_QUALITY", "Calidad global de modelo" },
											{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL",
												"Buscar modelo para objetivo:" },
												{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT",
													"(Escriba para buscar objetivo)" },
													{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES",
														"(Escriba para buscar serie)" },
														{ "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG",
															"No se ha encontrado la serie {0}." },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R cuadrado" },

															// Outlier Distribution
															{ "IDS_TCM_OUTLIER_DISTRIBUTION",
				"Distribución de valores atípicos" },

															// Outlier Root Cause Analysis
															{ "IDS_TCM_OUTLIER_ROOT_CAUSE",
																"Análisis de causa raíz de valores atípicos" },
																{ "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tabla" },
																{
																	"IDS_TCM_NO_OUTLIERS_WARNING",
				"No hay valores atípicos asociados con la serie seleccionada." },

																// Impact Diagram
																{ "IDS_TCM_IMPACT_DIAGRAM",
																	"Diagrama de impacto" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causas" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Efectos" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST",
																		"Serie de interés:" },
																		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Mostrar:" },
																		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS",
																			"Efectos de serie" },
																			{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES",
																				"Causas de serie" },
																				{ "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS",
																					"Número de niveles que se va a mostrar:" },
																					{ "IDS_TCM_CREATE_IMPACT_DIAGRAM",
																						"Crear diagrama de impacto" },
																						{ "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR",
				"No se puede crear el diagrama de impacto." },

																						// Scenario Analysis
																						{ "IDS_TCM_SCENARIO_ANALYSIS",
																							"Análisis del escenario" },
																							{
																								"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION",
																								"Definición de escenario" },
																								{
																									"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES",
																									"Valores predichos" },

																									// Sequence Charts
																									{ "IDS_TCM_SEQUENCE_DIAGRAM",
																										"Diagrama de secuencia" },
																										{ "IDS_TCM_SEQUENCE", "Secuencia" },
																										{ "IDS_TCM_SERIES_PLOTS", "Gráficos de series" },

																										// Clusters
																										{ "IDS_OUTLIER_CLUSTERS",
																											"Clústeres de valores atípicos" },
																											{
																												"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE",
																												"Importancia de la característica entre clústeres" },
																												{
																													"IDS_AT_NEAREST_REGULAR_CLUSTER",
																													"En el clúster regular más cercano" },
																													{
																														"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS",
																														"Mapa por proximidad" },
																														{
																															"IDS_STP_CLUSTERS_MAP_BY_SIZE",
																															"Mapa por tamaño" },

																															// STP Tabs
																															{
																																"IDS_STP_CORRELATIONS_HEAT_MAP",
																																"Mapa de calor de correlaciones" },
																																{
																																	"IDS_STP_CORRELATIONS_MAP",
																																	"Mapa de correlaciones" },
																																	{
																																		"IDS_STP_CORRELATION",
																																		"Correlación" },
																																		{
																																			"IDS_STP_COVARIANCE",
																																			"Covarianza" },
																																			{
																																				"IDS_STP_SPATIAL_CORRELATION_MATRIX",
																																				"Matriz de correlaciones espacial" },
																																				{
																																					"IDS_STP_SPATIAL_COVARIANCE_MATRIX",
																																					"Matriz de covarianzas espacial" },

																																					{
																																						"IDS_STP_TIME_SERIES",
																																						"Serie temporal" },

																																						{
																																							"IDS_STP_TABLE_FILTER_TOP",
																																							"Arriba " },
																																							{
																																								"IDS_STP_TABLE_FILTER_RELATED_REGIONS",
																																								"Regiones relacionadas" },
																																								{
																																									"IDS_STP_TABLE_FILTER_SELECTED_REGION",
																																									"Región seleccionada: " },

																																									// Tree Models

																																									{
																																										"IDS_PERFORMING_REQUESTED_ACTION",
																																										"Se está realizando la acción solicitada." },
																																										{
																																											"IDS_TREES_TOP_DECISION_RULES",
																																											"Reglas de decisión principales" },
																																											{
																																												"IDS_TREES_TABLE_CONTENTS",
																																												"Contenido de la tabla:" },
																																												{
																																													"IDS_TREES_TOP_RULES",
																																													"Reglas de decisión principales" },
																																													{
																																														"IDS_TREES_TOP_RULES_BY_CATEGORY",
																																														"Reglas principales por categoría" },
																																														{
																																															"IDS_TREES_ALL_RULES",
																																															"Todas las reglas" },
																																															{
																																																"IDS_TREES_TARGET_CATEGORY",
																																																"Categoría de destino:" },
																																																{
																																																	"IDS_TREES_FIND_RULE_BY_ID",
																																																	"Buscar regla por ID:" },
																																																	{
																																																		"IDS_TREES_PAGE",
																																																		"Página:" },
																																																		{
																																																			"IDS_TREES_PAGE_OF",
																																																			"de " },
																																																			{
																																																				"IDS_PREDICTOR_IMPORTANCE",
																																																				"Importancia de predictor" },
																																																				{
																																																					"IDS_PREDICTOR_LEAST",
																																																					"Mínima importancia" },
																																																					{
																																																						"IDS_PREDICTOR_MOST",
																																																						"Máxima importancia" },

																																																						{
																																																							"IDS_INVALID_PAGE_TITLE",
																																																							"Página de visualización" },
																																																							{
																																																								"IDS_INVALID_PAGE_NUMBER",
																																																								"Se ha especificado un número de página no válido." },
																																																								{
																																																									"IDS_FIND_RULE_TITLE",
																																																									"Buscar regla" },
																																																									{
																																																										"IDS_RULE_ID_NOT_FOUND",
																																																										"No se ha encontrado la regla especificada." } };

	/**
	 * Classpath resource path, slash-separated with a trailing slash, so a caller can append a
	 * bare file name. For example, appending "x.png" gives
	 * com/qualara/java_client/ui/interactive/res/images/x.png. There is no leading slash, so the path
	 * suits ClassLoader.getResource. Class.getResource would resolve it relative to the calling
	 * class's package instead. The folder is the same for every locale.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";

	/**
	 * This method is static, so callers reach it through the class name. The object that
	 * ResourceBundle.getBundle returns is typed as ResourceBundle, which has no such method. The
	 * result depends neither on the locale nor on any instance, and it is the same text the French
	 * bundle's getter returns, so either class serves. Because the value already ends with a
	 * slash, callers append a file name directly.
	 */
	public static String getImageFolder() {
		// Returns the constant without loading or consulting any bundle, so it works before any
		// string lookup has happened.
		return IMAGES_DIR;
	}

	/**
	 * Removes the last three characters of this class's fully qualified name, which is exactly the
	 * "_es" locale suffix. This yields
	 * com.qualara.java_client.ui.interactive.res.InteractiveResBundle, the base name to pass to
	 * ResourceBundle.getBundle so the runtime picks the variant for the current locale. The "- 3"
	 * only holds for a two-letter language suffix. A name such as "_es_MX" would leave part of the
	 * suffix behind.
	 */
	public static String getDefaultResourceBundleName() {
		// getName gives the binary name, so the result follows a package move automatically and
		// only the three-character tail is hard-coded. The name is fetched twice, once for the
		// text and once for its length, and both calls yield the same string. A rename that drops
		// or lengthens the "_es" tail would cut the wrong number of characters and hand getBundle
		// a different base name.
		return (InteractiveResBundle_es.class.getName().substring(0, InteractiveResBundle_es.class.getName().length() - 3));
	}

	/**
	 * ListResourceBundle calls this on the first key lookup, not when the bundle is created, and
	 * copies the rows into its own map at that point. A null key or null value makes that first
	 * lookup throw NullPointerException. When a key appears twice, only the later row is kept. A
	 * key that is missing from every bundle in the chain surfaces as MissingResourceException from
	 * getString or getObject, not as a null.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the same static array on every call. Several values are fragments meant to be
		// joined to other text and keep a trailing space, so appending 3 to "Regla " gives "Regla
		// 3". The separator value " - " has a space on each side. The series-not-found message
		// carries a {0} placeholder: MessageFormat.format with the argument "Ventas" yields "No se
		// ha encontrado la serie Ventas.".
		return contents;
	}

}
