/*
 * Holds the French counterpart of the Spanish interactive-output strings under the same keys. A
 * lookup gets French text when ResourceBundle.getBundle resolves a French locale against the base
 * name from getDefaultResourceBundleName. ListResourceBundle builds its lookup map from the table
 * here on first use, and keys absent from this table are looked up further along the parent chain.
 * The static helpers mirror the Spanish class, giving the image folder and the locale-neutral base
 * name without needing a bundle instance.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class only because its name is the base name plus "_fr". A locale such as
 * fr_CA also reaches it when no class ending in "_fr_CA" exists, because getBundle drops the
 * country and retries with the language alone.
 */
public class InteractiveResBundle_fr extends ListResourceBundle {

	/**
	 * Rows follow the same key-then-value layout as the Spanish table, with one String[] value for
	 * the sort-array key. Its labels match the five IDS_STEM_RULES_ metric strings in order, from
	 * Confiance to Déployabilité. French punctuation puts a space before the colon. In the
	 * target-category label that space is a Unicode escape for a non-breaking space, unlike the
	 * ordinary spaces in the other labels, so a text comparison against a plain-space form of that
	 * label would not match. IDS_TREES_TOP_DECISION_RULES and IDS_TREES_TOP_RULES carry identical
	 * text but remain separate keys, so either can be reworded without touching the other.
	 */
	private static final Object[][] contents = new Object[][] {
		// String resources
		{ "IDS_INTERACTIVE_OUTPUT_TITLE", "Sortie interactive" },
				{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },
				{ "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copier dans le visualiseur" },

				{
					"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY",
					new String[] { "Confiance", "Support de règle", "Lift",
						"Support de condition", "Déployabilité" } },
						{ "IDS_STEM_RULES_MAP", "Mappe de règles" },
						{ "IDS_STEM_RULES_MAP_SORT", "Tri :" },

						{ "IDS_STEM_RULES_WORD_CLOUD", "Règles de nuages de mots" },
						{ "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE",
							"Règles de nuages de mots - Confiance" },
							{ "IDS_STEM_RULES_WORD_CLOUD_SUPPORT",
								"Règles de nuages de mots - Support de règle" },
								{
									"IDS_STEM_RULES_WORD_CLOUD_LIFT",
									"Règles de nuages de mots - Lift" },
				{
					"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT",
					"Règles de nuages de mots - Support de condition" },
					{
						"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY",
						"Règles de nuages de mots - Déployabilité" },
						{ "IDS_STEM_RULES_WORD_CLOUD_SORT", "Tri :" },
						{ "IDS_STEM_RULES_CONFIDENCE", "Confiance" },
						{ "IDS_STEM_RULES_SUPPORT", "Support de règle" },
						{ "IDS_STEM_RULES_LIFT", "Lift" },
						{ "IDS_STEM_RULES_ANT_SUPPORT", "Support de condition" },
						{ "IDS_STEM_RULES_DEPLOYABILITY", "Déployabilité" },
						{ "IDS_STEM_RULE_PREFIX", "Règle " },

						// Master View
						{ "IDS_TCM_CHART", "Graphique" }, { "IDS_TCM_HISTOGRAM", "Histogramme" },
						{ "IDS_TCM_DOTPLOT", "Tracé de points" }, { "IDS_TCM_MAP", "Carte" },
						{ "IDS_TCM_TABLE", "Tableau" }, { "IDS_TCM_IMAGE", "Image" },

						// Overall Model System
						{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "Système de modèle global" },
						{ "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS",
							"Mettre en évidence les relations pour :" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modèles de niveau supérieur" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Série unique" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Toutes les séries" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modèles sans entrée" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nom de série :" },
							{ "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS",
								"Masquer les liens ayant une valeur de signification supérieure à :" },
								{ "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS",
									"Statistiques d'ajustement du modèle" },
									{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS",
										"Série avec valeurs extrêmes" },
										{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES",
											"Statistiques d'ajustement pour les modèles associés à " },
											{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING",
				"Les statistiques de la qualité de l'ajustement ne sont pas disponibles pour les séries sélectionnées." },

											// Overall Model Quality
											{ "IDS_TCM_OVERALL_MODEL_QUALITY", "Qualité du modèle global" },
											{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL",
												"Rechercher un modèle pour la cible :" },
												{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT",
													"(Taper pour rechercher une cible)" },
													{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES",
														"(Taper pour rechercher une série)" },
														{ "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG",
															"Série {0} introuvable" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE" },
															{ "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-deux" },

															// Outlier Distribution
															{ "IDS_TCM_OUTLIER_DISTRIBUTION",
				"Distribution de valeur extrême" },

															// Outlier Root Cause Analysis
															{ "IDS_TCM_OUTLIER_ROOT_CAUSE",
																"Analyse de la cause première de valeur extrême" },
																{ "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tableau" },
																{
																	"IDS_TCM_NO_OUTLIERS_WARNING",
				"Il n'existe aucune valeur extrême associée aux séries sélectionnées." },

																// Impact Diagram
																{ "IDS_TCM_IMPACT_DIAGRAM",
																	"Diagramme d'impact" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causes" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Effets" },
																	{ "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST",
																		"Série d'intérêt :" },
																		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Afficher :" },
																		{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS",
																			"Effets de la série" },
																			{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES",
																				"Causes de la série" },
																				{ "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS",
																					"Nombre de niveaux à afficher :" },
																					{ "IDS_TCM_CREATE_IMPACT_DIAGRAM",
																						"Créer un diagramme d'impact" },
																						{ "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR",
				"Impossible de créer le diagramme d'impact" },

																						// Scenario Analysis
																						{ "IDS_TCM_SCENARIO_ANALYSIS",
																							"Analyse de scénario" },
																							{
																								"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION",
																								"Définition du scénario" },
																								{
																									"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES",
																									"Valeurs prévues" },

																									// Sequence Charts
																									{ "IDS_TCM_SEQUENCE_DIAGRAM",
																										"Diagramme de séquence" },
																										{ "IDS_TCM_SEQUENCE", "Séquence" },
																										{ "IDS_TCM_SERIES_PLOTS", "Tracés de séries" },

																										// Clusters
																										{ "IDS_OUTLIER_CLUSTERS",
																											"Clusters de valeur extrême" },
																											{
																												"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE",
																												"Importance de la fonction entre les clusters" },
																												{
																													"IDS_AT_NEAREST_REGULAR_CLUSTER",
																													"Au cluster normal le plus proche" },
																													{
																														"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS",
																														"Mapper par proximité" },
																														{
																															"IDS_STP_CLUSTERS_MAP_BY_SIZE",
																															"Mapper par taille" },

																															// STP Tabs
																															{
																																"IDS_STP_CORRELATIONS_HEAT_MAP",
																																"Carte thermique de corrélations" },
																																{
																																	"IDS_STP_CORRELATIONS_MAP",
																																	"Carte de corrélations" },
																																	{
																																		"IDS_STP_CORRELATION",
																																		"Corrélation" },
																																		{
																																			"IDS_STP_COVARIANCE",
																																			"Covariance" },
																																			{
																																				"IDS_STP_SPATIAL_CORRELATION_MATRIX",
																																				"Matrice de corrélation spatiale" },
																																				{
																																					"IDS_STP_SPATIAL_COVARIANCE_MATRIX",
																																					"Matrice de covariance spatiale" },

																																					{
																																						"IDS_STP_TIME_SERIES",
																																						"Séries temporelles" },

																																						{
																																							"IDS_STP_TABLE_FILTER_TOP",
																																							"Haut " },
																																							{
																																								"IDS_STP_TABLE_FILTER_RELATED_REGIONS",
																																								"Régions connexes" },
																																								{
																																									"IDS_STP_TABLE_FILTER_SELECTED_REGION",
																																									"Région sélectionnée : " },

																																									// Tree Models

																																									{
																																										"IDS_PERFORMING_REQUESTED_ACTION",
																																										"L'action demandée est en cours d'exécution." },
																																										{
																																											"IDS_TREES_TOP_DECISION_RULES",
																																											"Règles de décision principales" },
																																											{
																																												"IDS_TREES_TABLE_CONTENTS",
																																												"Contenu de la table :" },
																																												{
																																													"IDS_TREES_TOP_RULES",
																																													"Règles de décision principales" },
																																													{
																																														"IDS_TREES_TOP_RULES_BY_CATEGORY",
																																														"Règles principales par catégorie" },
																																														{
																																															"IDS_TREES_ALL_RULES",
																																															"Toutes les règles" },
																																															{
																																																"IDS_TREES_TARGET_CATEGORY",
																																																"Catégorie cible\u00a0:" },
																																																{
																																																	"IDS_TREES_FIND_RULE_BY_ID",
																																																	"Rechercher une règle par ID :" },
																																																	{
																																																		"IDS_TREES_PAGE",
																																																		"Page :" },
																																																		{
																																																			"IDS_TREES_PAGE_OF",
																																																			"de " },
																																																			{
																																																				"IDS_PREDICTOR_IMPORTANCE",
																																																				"Importance des prédicteurs" },
																																																				{
																																																					"IDS_PREDICTOR_LEAST",
																																																					"Moindre importance" },
																																																					{
																																																						"IDS_PREDICTOR_MOST",
																																																						"Importance capitale" },

																																																						{
																																																							"IDS_INVALID_PAGE_TITLE",
																																																							"Page d'affichage" },
																																																							{
																																																								"IDS_INVALID_PAGE_NUMBER",
																																																								"Un numéro de page non valide a été spécifié." },
																																																								{
																																																									"IDS_FIND_RULE_TITLE",
																																																									"Rechercher une règle" },
																																																									{
																																																										"IDS_RULE_ID_NOT_FOUND",
																																																										"Impossible de trouver l'ID de règle spécifié." } };

	/**
	 * This is the same text as the Spanish bundle's folder, so image lookups land in one shared
	 * folder whatever locale resolved the strings. Giving one locale its own images would mean
	 * changing this value in that class alone. Being static final, the value is fixed when the
	 * class initializes.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";

	/**
	 * This getter and the Spanish one return equal strings, so callers that name either class get
	 * the same path. The trailing slash in the value means a file name is appended directly, with
	 * no separator added.
	 */
	public static String getImageFolder() {
		// Returns the constant as is; no locale or instance state is consulted.
		return IMAGES_DIR;
	}

	/**
	 * Cuts the final three characters, "_fr", from the fully qualified class name. The result is
	 * the locale-neutral base name com.qualara.java_client.ui.interactive.res.InteractiveResBundle,
	 * suitable for ResourceBundle.getBundle. This relies on the suffix being exactly three
	 * characters long. A country-qualified suffix such as "_fr_CA" would not be fully removed.
	 */
	public static String getDefaultResourceBundleName() {
		// getName returns the package plus InteractiveResBundle_fr, and dropping three characters
		// leaves InteractiveResBundle with its package intact. Because only the length is
		// hard-coded and the rest is computed, the method keeps working after the class moves to
		// another package.
		return (InteractiveResBundle_fr.class.getName().substring(0, InteractiveResBundle_fr.class.getName().length() - 3));
	}

	/**
	 * ListResourceBundle calls this lazily on the first lookup or key-set request. After that, its
	 * own map, not this array, answers queries. Nulls are checked during that first call, so a
	 * null key or value added to the table shows up as a NullPointerException at first use rather
	 * than at class load.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the one static table on every call. The series-not-found value keeps a {0}
		// placeholder for MessageFormat, so the argument Ventes gives "Série Ventes introuvable".
		// Many French values contain apostrophes, as in d'impact. In a MessageFormat pattern a
		// lone apostrophe starts a quoted run and disappears, so such strings must be used as
		// plain text unless each apostrophe is doubled. Fragments such as "de " and "Haut " keep a
		// trailing space for the text appended after them.
		return contents;
	}

}
