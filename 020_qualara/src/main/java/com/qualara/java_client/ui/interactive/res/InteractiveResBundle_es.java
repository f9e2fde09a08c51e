/*
 * Supplies the Spanish wording for the interactive output views as key/value rows that
 * java.util.ListResourceBundle turns into a lookup map. Given the base name from
 * getDefaultResourceBundleName (the class name of InteractiveResBundle) and a Spanish locale,
 * ResourceBundle.getBundle finds this class by its _es suffix. On the first lookup it calls
 * getContents, then answers getString and getObject from that map, and any key missing here is
 * searched for in the parent bundle of the chain. getImageFolder returns a classpath-relative path
 * with no leading slash and a trailing one, so an image file name can be appended directly.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Must stay a public class with an accessible no-argument constructor (here the implicit one),
 * because ResourceBundle.getBundle creates it reflectively from the base name plus the _es suffix.
 * The value under IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY is a String array, not a String,
 * so read it with getStringArray or getObject; getString on that key throws ClassCastException.
 * Its five items use the same words and order as the IDS_STEM_RULES_CONFIDENCE, _SUPPORT, _LIFT,
 * _ANT_SUPPORT and _DEPLOYABILITY entries below.
 */
public class InteractiveResBundle_es extends ListResourceBundle {

	/**
	 * Each inner array is one {key, value} row. On the first lookup ListResourceBundle copies
	 * every row into a map, where a repeated key keeps the later value and a null key or value
	 * throws NullPointerException. Several values end in a space, such as the separator " - ",
	 * "Arriba " and "Región seleccionada: ", so text joined after them stays separated; keep that
	 * spacing when editing. The series-not-found message holds a {0} placeholder and reads
	 * correctly only after a formatter such as java.text.MessageFormat fills it in.
	 */
	private static final Object[][] contents = {
	
		{ "IDS_INTERACTIVE_OUTPUT_TITLE", "Resultado interactivo" },
		{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },
		{ "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copiar en el Visor" },

		/* STEM */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] { "Confianza", "Soporte de regla", "Elevación", "Soporte de condiciones", "Capacidad de despliegue" } },
		{ "IDS_STEM_RULES_MAP", "Correlación de reglas" },
		{ "IDS_STEM_RULES_MAP_SORT", "Ordenar:" },
		{ "IDS_STEM_RULES_WORD_CLOUD", "Nube de palabras de reglas" },
		{ "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "Nube de palabras de reglas - Confianza" },
		{ "IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "Nube de palabras de reglas - Soporte de regla" },
		{ "IDS_STEM_RULES_WORD_CLOUD_LIFT", "Nube de palabras de reglas - Elevación" },
		{ "IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "Nube de palabras de reglas - Soporte de condiciones" },
		{ "IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "Nube de palabras de reglas - Capacidad de despliegue" },
		{ "IDS_STEM_RULES_WORD_CLOUD_SORT", "Ordenar:" },
		{ "IDS_STEM_RULES_CONFIDENCE", "Confianza" },
		{ "IDS_STEM_RULES_SUPPORT", "Soporte de regla" },
		{ "IDS_STEM_RULES_LIFT", "Elevación" },
		{ "IDS_STEM_RULES_ANT_SUPPORT", "Soporte de condiciones" },
		{ "IDS_STEM_RULES_DEPLOYABILITY", "Capacidad de despliegue" },
		
		/* TCM */
		{ "IDS_TCM_CHART", "Gráfico" },
		{ "IDS_TCM_HISTOGRAM", "Histograma" },
		{ "IDS_TCM_DOTPLOT", "Gráfico de puntos" },
		{ "IDS_TCM_MAP", "Mapa" },
		{ "IDS_TCM_TABLE", "Tabla" },
		{ "IDS_TCM_IMAGE", "Imagen" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "Sistema global de modelo" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Resaltar relaciones para:" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modelos superiores" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Serie única" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Todas las series" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modelos sin entradas" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nombre de serie:" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Ocultar enlaces con un valor de significación mayor que:" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Estadísticos de ajuste del modelo" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Series con valores atípicos" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Estadísticos de ajuste para modelos asociados con " },
		{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Los estadísticos de ajuste del modelo no están disponibles para la serie seleccionada." },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY", "Calidad global de modelo" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Buscar modelo para objetivo:" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(Escriba para buscar objetivo)" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(Escriba para buscar serie)" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "No se ha encontrado la serie {0}." },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R cuadrado" },
		{ "IDS_TCM_OUTLIER_DISTRIBUTION", "Distribución de valores atípicos" },
		{ "IDS_TCM_OUTLIER_ROOT_CAUSE", "Análisis de causa raíz de valores atípicos" },
		{ "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tabla" },
		{ "IDS_TCM_NO_OUTLIERS_WARNING", "No hay valores atípicos asociados con la serie seleccionada." },
		{ "IDS_TCM_IMPACT_DIAGRAM", "Diagrama de impacto" },
		{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causas" },
		{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Efectos" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Serie de interés:" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Mostrar:" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Efectos de serie" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Causas de serie" },
		{ "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Número de niveles que se va a mostrar:" },
		{ "IDS_TCM_CREATE_IMPACT_DIAGRAM", "Crear diagrama de impacto" },
		{ "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "No se puede crear el diagrama de impacto." },
		{ "IDS_TCM_SCENARIO_ANALYSIS", "Análisis del escenario" },
		{ "IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Definición de escenario" },
		{ "IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Valores predichos" },
		{ "IDS_TCM_SEQUENCE_DIAGRAM", "Diagrama de secuencia" },
		{ "IDS_TCM_SEQUENCE", "Secuencia" },
		
		{ "IDS_OUTLIER_CLUSTERS", "Clústeres de valores atípicos" },
		{ "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Importancia de la característica entre clústeres" },
		{ "IDS_AT_NEAREST_REGULAR_CLUSTER", "En el clúster regular más cercano" },
		
		{ "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Mapa por proximidad" },
		{ "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Mapa por tamaño" },
		{ "IDS_STP_CORRELATIONS_HEAT_MAP", "Mapa de calor de correlaciones" },
		{ "IDS_STP_CORRELATIONS_MAP", "Mapa de correlaciones" },
		{ "IDS_STP_CORRELATION", "Correlación" },
		{ "IDS_STP_COVARIANCE", "Covarianza" },
		{ "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Matriz de correlaciones espaciales" },
		{ "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Matriz de covarianzas espaciales" },
		{ "IDS_STP_TIME_SERIES", "Serie temporal" },
		{ "IDS_STP_TABLE_FILTER_TOP", "Arriba " },
		{ "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Regiones relacionadas" },
		{ "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Región seleccionada: " },
		
		/* General */
		{ "IDS_PERFORMING_REQUESTED_ACTION", "Se está realizando la acción solicitada." }
	};

	/**
	 * The folder within the bundle file where images reside
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";
	
	/**
	 * Returns the image directory
	 * @return the image directory
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	
	/**
	 * Returns the bundle name
	 * @return the bundle name
	 */	
	public static String getDefaultResourceBundleName() { return InteractiveResBundle.class.getName(); }
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
	 * bundle instance to build its map, so changing the array after the first lookup does not
	 * alter answers already served from that map.
	 */
	@Override
	public Object[][] getContents() { return contents; }
	
}
