/*
 * Supplies the French wording for the interactive output views as key/value rows that
 * java.util.ListResourceBundle turns into a lookup map. ResourceBundle.getBundle selects this
 * class by its _fr suffix when asked for the base name from getDefaultResourceBundleName with a
 * French locale. It calls getContents on the first lookup and answers getString and getObject from
 * the result, and keys absent here fall back to the parent bundle. The keys, the array-valued
 * entry and both static helpers match the Spanish bundle, so a key added to one locale file
 * belongs in the other too.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with an accessible no-argument constructor (the implicit one), since
 * ResourceBundle.getBundle instantiates it reflectively.
 * IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY maps to a String array, so it has to be read with
 * getStringArray or getObject, and getString on it throws ClassCastException. Its five items
 * repeat, in order, the texts of IDS_STEM_RULES_CONFIDENCE, _SUPPORT, _LIFT, _ANT_SUPPORT and
 * _DEPLOYABILITY further down.
 */
public class InteractiveResBundle_fr extends ListResourceBundle {

	private static final Object[][] contents = {
		
		{ "IDS_INTERACTIVE_OUTPUT_TITLE", "Sortie interactive" },
		{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },
		{ "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copier dans le visualiseur" },

		/* STEM */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] { "Confiance", "Support de r\u00e8gle", "Lift", "Support de condition", "D\u00e9ployabilit\u00e9" } },
		{ "IDS_STEM_RULES_MAP", "Mappe de r\u00e8gles" },
		{ "IDS_STEM_RULES_MAP_SORT", "Tri :" },
		{ "IDS_STEM_RULES_WORD_CLOUD", "R\u00e8gles de nuages de mots" },
		{ "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "R\u00e8gles de nuages de mots - Confiance" },
		{ "IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "R\u00e8gles de nuages de mots - Support de r\u00e8gle" },
		{ "IDS_STEM_RULES_WORD_CLOUD_LIFT", "R\u00e8gles de nuages de mots - Lift" },
		{ "IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "R\u00e8gles de nuages de mots - Support de condition" },
		{ "IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "R\u00e8gles de nuages de mots - D\u00e9ployabilit\u00e9" },
		{ "IDS_STEM_RULES_WORD_CLOUD_SORT", "Tri :" },
		{ "IDS_STEM_RULES_CONFIDENCE", "Confiance" },
		{ "IDS_STEM_RULES_SUPPORT", "Support de r\u00e8gle" },
		{ "IDS_STEM_RULES_LIFT", "Lift" },
		{ "IDS_STEM_RULES_ANT_SUPPORT", "Support de condition" },
		{ "IDS_STEM_RULES_DEPLOYABILITY", "D\u00e9ployabilit\u00e9" },
		
		/* TCM */
		{ "IDS_TCM_CHART", "Graphique" },
		{ "IDS_TCM_HISTOGRAM", "Histogramme" },
		{ "IDS_TCM_DOTPLOT", "Tracé de points" },
		{ "IDS_TCM_MAP", "Carte" },
		{ "IDS_TCM_TABLE", "Tableau" },
		{ "IDS_TCM_IMAGE", "Image" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "Système de modèle global" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Mettre en évidence les relations pour :" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modèles de niveau supérieur" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Série unique" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Toutes les séries" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modèles sans entrée" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nom de série :" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Masquer les liens ayant une valeur de signification supérieure à :" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Statistiques d'ajustement du modèle" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Série avec valeurs extrêmes" },
		{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Statistiques d'ajustement pour les modèles associés à " },
		{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Les statistiques de la qualité de l'ajustement ne sont pas disponibles pour les séries sélectionnées." },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY", "Qualité du modèle global" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Rechercher un modèle pour la cible :" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(Taper pour rechercher une cible)" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(Taper pour rechercher une série)" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "Série {0} introuvable" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE" },
		{ "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-deux" },
		{ "IDS_TCM_OUTLIER_DISTRIBUTION", "Distribution de valeur extrême" },
		{ "IDS_TCM_OUTLIER_ROOT_CAUSE", "Analyse de la cause première de valeur extrême" },
		{ "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tableau" },
		{ "IDS_TCM_NO_OUTLIERS_WARNING", "Il n'existe aucune valeur extrême associée aux séries sélectionnées." },
		{ "IDS_TCM_IMPACT_DIAGRAM", "Diagramme d'impact" },
		{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causes" },
		{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Effets" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Série d'intérêt :" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Afficher :" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Effets de la série" },
		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Causes de la série" },
		{ "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Nombre de niveaux à afficher :" },
		{ "IDS_TCM_CREATE_IMPACT_DIAGRAM", "Créer un diagramme d'impact" },
		{ "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "Impossible de créer le diagramme d'impact" },
		{ "IDS_TCM_SCENARIO_ANALYSIS", "Analyse de scénario" },
		{ "IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Définition du scénario" },
		{ "IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Valeurs prévues" },
		{ "IDS_TCM_SEQUENCE_DIAGRAM", "Diagramme de séquence" },
		{ "IDS_TCM_SEQUENCE", "Séquence" },
		
		{ "IDS_OUTLIER_CLUSTERS", "Clusters de valeur extrême" },
		{ "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Importance de la fonction entre les clusters" },
		{ "IDS_AT_NEAREST_REGULAR_CLUSTER", "Au cluster normal le plus proche" },
		
		{ "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Mapper par proximité" },
		{ "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Mapper par taille" },
		{ "IDS_STP_CORRELATIONS_HEAT_MAP", "Carte thermique de corrélations" },
		{ "IDS_STP_CORRELATIONS_MAP", "Carte de corrélations" },
		{ "IDS_STP_CORRELATION", "Corrélation" },
		{ "IDS_STP_COVARIANCE", "Covariance" },
		{ "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Matrice de corrélation spatiale" },
		{ "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Matrice de covariance spatiale" },
		{ "IDS_STP_TIME_SERIES", "Séries temporelles" },
		{ "IDS_STP_TABLE_FILTER_TOP", "Haut "},
		{ "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Régions connexes" },
		{ "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Région sélectionnée : " },
		
		/* General */
		{ "IDS_PERFORMING_REQUESTED_ACTION", "L'action demandée est en cours d'exécution." }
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
	 * Hands back the static array itself rather than a copy, and ListResourceBundle reads it only
	 * once per instance to build its map. Text changes therefore belong in the initializer above,
	 * since editing the array after the first lookup leaves already-built maps unchanged.
	 */
	@Override
	public Object[][] getContents() { return contents; }
	
}
