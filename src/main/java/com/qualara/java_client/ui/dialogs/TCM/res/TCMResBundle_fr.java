/*
 * Supplies the French text, keyboard mnemonics and image file names for a set of time-series
 * modelling dialogs as a key/value table that the parent bundle class reads through getContents.
 * The table is a single static array of two-element rows. It is built once when the class
 * initializes and is shared by every instance. Most keys starting IDS_ map to display strings,
 * image file names or string arrays, and each IDK_ key maps to an Integer character code. The
 * other methods return two fixed strings, the base bundle name and the image folder, so no
 * instance state or call order is involved.
 */
package com.qualara.java_client.ui.dialogs.TCM.res;

import com.qualara.java_client.ui.resources.SPSSResourceBundle;

/**
 * Overrides three methods of the parent bundle class (image path, bundle name and contents table),
 * each of which returns a fixed value. It adds static forms of the name and folder methods so code
 * without an instance can reach the same strings.
 */
public class TCMResBundle_fr extends SPSSResourceBundle {
	/**
	 * Static, so callers can get the image folder without creating a bundle. getImagePath
	 * delegates here, so the static and instance answers always agree.
	 */
	public static String getImageFolder() {
		// IMAGES_DIR is declared at the end of the class, but a static final String set from a
		// literal is a compile-time constant. Its value is therefore available here even while the
		// class is still initializing, and the textual order of the fields does not matter.
		return IMAGES_DIR;
	}

	/**
	 * Instance form required by the parent class; it returns exactly the string getImageFolder
	 * returns, the slash-separated path ending in /TCM/res/images/.
	 */
	@Override
	public String getImagePath() {
		// The result is always the same non-empty literal, so callers never see null or a
		// per-instance value here.
		return getImageFolder();
	}

	/**
	 * Reports the base bundle name to the parent class. It is this class's dotted name without the
	 * _fr suffix, so under the standard ResourceBundle rule of appending a locale suffix to a base
	 * name, the French form of this base name is this class.
	 */
	@Override
	public String getResourceBundleName() {
		// Delegates to the static form so both methods return the identical literal.
		return getDefaultResourceBundleName();
	}

	/**
	 * Static, so the base name can be read without an instance. It returns a literal, never null,
	 * and does not depend on locale.
	 */
	public static String getDefaultResourceBundleName() {
		// The string is a fully qualified class name in dotted form, unlike the slash-separated
		// image folder. Nothing derives it from the class itself, so moving or renaming the bundle
		// classes means editing this literal by hand.
		return "com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle";
	}

	/**
	 * Hands the parent class the whole table: the one static array, the same object on each call
	 * and for each instance, with no copy or filtering. The two ARRY rows in it hold String[]
	 * values of one element each, a file filter description and its extension.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each inner array is one row, key first and value second. Values are a String, an Integer or
	 * a String[], so a reader must cast to the stored type. Mnemonic rows box a char literal,
	 * which widens to its character code; for example, 'V' becomes Integer 86. The {0} messages
	 * here double each apostrophe, as java.text.MessageFormat needs in order to print one. Values
	 * that begin with \n\n open with a blank line, and \\ in the source gives one backslash, so
	 * Date\\Heure displays as Date\Heure.
	 */
	private static final Object[][] contents = 
									{
									{"IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE_TOOLTIP",    "Ajoutez des entrées de zone de mesure"},
									{"IDS_TCM_SEARCH_BUTTON_IMAGE_TOOLTIP",    "Chercher"},
									{"IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE",    "fieldChooser.gif"},
									{"IDS_TCM_SEARCH_BUTTON_IMAGE",    "find.gif"},
									{"IDS_TCM_DATE_TIME_IMAGE",    "scaleDateVar.png"},								
									{"IDS_TCM_GATING_TITLE", "Modélisation de causalité temporelle"},            
									{"IDS_TSE_GATING_TITLE", "Exploration des séries temporelles"},	
									{"IDS_TCM_GATING_DATE_TIME_FIELD_CHECK", "La durée de chaque observation est définie par un champ date/heure."},        
									{"IDK_TCM_GATING_DATE_TIME_FIELD_CHECK_KEY", new Integer('V')},
									{"IDS_TCM_GATING_DLG_FIELD_LABEL", "Champ Date/Heure :"},
									{"IDK_TCM_GATING_DLG_FIELD_LABEL_KEY", new Integer('X')},
									{"IDS_TCM_GATING_DLG_NONE", "(aucun)"},
									{"IDS_TCM_GATING_SCANN_DATA_INFO_LABEL", "Les données seront analysées pour déterminer l'intervalle de temps entre les observations successives. Vous pouvez modifier ce paramètre à partir de l'élément Observations de l'onglet Champs.   "},                  
									{"IDS_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX", "Définissez tous les champs de dimension requis pour identifier les séries individuelles dans un champ de séries temporelles donné.  "},
									{"IDK_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX_KEY", new Integer('J')},
									{"IDS_TCM_DATA_STRUC_SOURCE_LABEL", "Champs"},
									{"IDK_TCM_DATA_STRUC_SOURCE_LABEL_KEY", new Integer('C')},
									{"IDS_TCM_GATING_DIMENTION_TARGET_LABEL", "Dimensions :"},
									{"IDK_TCM_GATING_DIMENTION_TARGET_LABEL_KEY", new Integer('P')},
									{"IDS_TCM_GATING_SPECIFY_SUBSET_BUTTON", "Spécifier un sous-ensemble..."},
									{"IDK_TCM_GATING_SPECIFY_SUBSET_BUTTON_KEY", new Integer('I')},
									{"IDS_TCM_GATING_DATE_TIME_ERROR", "Le champ Date/heure {0} qui définit des observations dans le fichier de système de modèle n''existe pas ou il ne s''agit pas d''un champ Date/Heure dans le jeu de données actif."},
									{"IDS_TCM_GATING_CYCLIC_ERROR", "Les champs suivants qui définissent des observations dans le fichier de système de modèle n''existent pas ou il ne s''agit pas de champs numériques dans le jeu de données actif : {0}"},
									{"IDS_TCM_GATING_DATAMODEL_ERROR", "Les champs de dimension suivants définis dans le fichier de système de modèle n''existent pas dans le jeu de données actif : {0}"},
									{"IDS_TCM_GATING_FILE_ERROR", "Le modèle n'est pas valide ou n'est pas pris en charge par SPSS Statistics"},
									{"IDS_TCM_GATING_FILE_ERROR_1_1", "Pour utiliser cette boîte de dialogue, vous devez au préalable avoir défini l'heure de chaque observation dans votre série temporelle."},
									{"IDS_TCM_GATING_FILE_ERROR_1_2", "\n\nAppuyez sur OK pour créer des modèles de causalité temporelle, en traitant les enregistrements comme des périodes, des périodes cycliques ou des périodes de temps sans libellés."},
									{"IDS_TCM_GATING_FILE_ERROR_1_3", "\n\nAppuyez sur Définir des dates pour créer une spécification de date qui indique l'heure de chaque observation."},
									{"IDS_TCM_GATING_FILE_ERROR_2_1", "Pour utiliser cette boîte de dialogue, vous devez au préalable avoir défini l'heure de chaque observation dans votre série temporelle."},
									{"IDS_TCM_GATING_FILE_ERROR_2_2", "\n\nSi les observations sont définies par des champs de type Entier, appuyez sur OK. Sinon, ajoutez un champ Date/Heure ou des champs de nombres entiers à ce jeu de données."},
									{"IDS_TCM_GATING_DISABLING_CUSTOMIZATION_WARNING", "Le fait de désactiver la personnalisation va supprimer tous les sous-ensembles de dimension.\nVoulez-vous continuer ?"},
									{"IDS_TCM_GATING_MAX_NUM_DISTINCT_VALUES_EXCEEDED_WARNING", "Le nombre maximal de valeurs distinctes a été dépassé pour les champs de dimension suivants : {0}.\nAugmentez la valeur maximale ou désactivez la personnalisation en fonction des valeurs des champs de dimension."},
									{"IDS_TCM_MODEL_DONT_SHOW_DIALOG", "Ne plus afficher ce message."},
									{"IDS_TCM_MODEL_DONT_SHOW_DIALOG_MNEUMONIC", new Integer('P')},
									{"IDS_TCM_MODEL_DIM_VALUES_GRPBX", "Valeurs de dimension"},
									{"IDS_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX", "Activer la personnalisation de l'analyse pour les valeurs spécifiées dans les champs de dimension."},
									{"IDK_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX_KEY", new Integer('F')},
									{"IDS_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION", "Nombre maximal de valeurs distinctes par dimension :"},
									{"IDK_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION_KEY", new Integer('C')},
									{"IDS_TCM_SELECT_DIM_VALUES_TITLE", "Sélectionnez des valeurs pour Dimension"},
									{"IDS_TCM_SELECT_DIM_NAME", "Dimension : {0}"},
									{"IDS_TCM_SELECT_METRIC_NAME", "Métrique : {0}"},
									{"IDS_TCM_SELECT_DIM_VALUES_SELECT_GRPBX", "Sélectionner"},
									{"IDS_TCM_SELECT_DIM_VALUES_SELECTIONS_FOR_GRPBX", "Sélections pour :"},
									
								    {"IDS_TCM_SELECT_DIM_ALL_VALUES_RB", "Toutes les valeurs"},
									{"IDK_TCM_SELECT_DIM_ALL_VALUES_RB_KEY", new Integer('D')},
									{"IDS_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB", "Sélectionnez les valeurs à inclure ou à exclure"},									
									{"IDK_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB_KEY", new Integer('B')},
									{"IDS_TCM_SELECT_DIM_SELECT_VALUES_RB", "Sélectionner des valeurs"},
									{"IDK_TCM_SELECT_DIM_SELECT_VALUES_RB_KEY", new Integer('B')},									
									{"IDS_TCM_SELECT_DIM_SPECIFY_VALUES_RB",  "Spécifier des valeurs"},                  
									{"IDK_TCM_SELECT_DIM_SPECIFY_VALUES_RB_KEY", new Integer('X')},

									{"IDS_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL", "Valeurs non sélectionnées :"},
									{"IDK_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL_KEY", new Integer('I')},
									
									{"IDS_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL", "Mode :"},
									{"IDK_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL_KEY", new Integer('C')},
									{"IDS_TCM_SELECT_DIM_SELECTED_VALUES_LABEL", "Valeurs sélectionnées :"},                
									{"IDK_TCM_SELECT_DIM_SELECTED_VALUES_LABEL_KEY", new Integer('I')},
									
									{"IDS_TCM_SELECT_DIM_ALL_TAB",  "Tout"},
									{"IDS_TCM_SELECT_DIM_INCLUDE_TAB",  "Avec correspondance ({0})"},
									{"IDS_TCM_SELECT_DIM_EXCLUDE_TAB",  "Sans correspondance ({0})"},
									
									{"IDS_TCM_SELECT_DIM_VALUES_EDIT_LABEL", "Valeurs :"},				
									{"IDK_TCM_SELECT_DIM_VALUES_EDIT_LABEL_KEY", new Integer('V')},
		
									{"IDS_TCM_SELECT_DIM_PREVIEW_BUTTON", "Aperçu"},          
									{"IDK_TCM_SELECT_DIM_PREVIEW_BUTTON_KEY", new Integer('J')},	   
										
									{"IDS_TCM_SELECT_DIM_OPTIONS_GRPBX",  "Options"},
									{"IDS_TCM_SELECT_DIM_MATCH_CASE_CB",  "Distinction majuscules/minuscules"},                
									{"IDK_TCM_SELECT_DIM_MATCH_CASE_CB_KEY", new Integer('C')},

									{"IDS_TCM_SELECT_DIM_TYPE_LABEL",  "Type"},                
									{"IDK_TCM_SELECT_DIM_TYPE_LABEL_KEY", new Integer('I')},
									{"IDS_TCM_SELECT_DIM_MODE_INCLUDE", "Inclure"},                
									{"IDS_TCM_SELECT_DIM_MODE_EXCLUDE", "Exclure"},                
									{"IDS_TCM_SELECT_DIM_EXCLUDE_RB", "Exclure"},

									{"IDS_TCM_SET_FILTER_BUTTON", "Filtrer...:"},
									{"IDK_TCM_SET_FILTER_BUTTON_KEY", new Integer('C')},
									{"IDS_TCM_SELECT_DIM_FILTER_LABEL",  "Filtre actif : {0}"},                
									{"IDS_TCM_SELECT_DIM_NO_FILTER",  "<sans>"},                
							  
									{"IDS_TCM_FILTER_DISPLAYED_VALUES_TITLE", "Filtrer les valeurs affichées"},
									{"IDS_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM", "Filtrer les valeurs affichées par terme de recherche :"},
									{"IDK_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM_KEY", new Integer('C')},
									{"IDS_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB",  "Distinction majuscules/minuscules"},                
									{"IDK_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB_KEY", new Integer('C')},
		
									{"IDS_TCM_DIM_FIELDS_PROGRESS_DLG_TEXT",  "Extraction des valeurs de champs de dimension."},                
								  
									{"IDS_TCM_PROGRESS_DLG_TEXT", "Traitement en cours..."},
									{"IDS_TCM_PROGRESS_ERROR_TEXT",  "Erreur lors de l'extraction des valeurs de champs de dimension."},                
									{"IDS_TCM_PARSING_ERROR_TEXT",  "Erreur lors de l'analyse du fichier XML de modèle."},                
											
									{"IDS_TS_FORECASTING_ESTIMATION_START_AFTER_END_ERROR", "Le début spécifié de la période d'estimation est postérieur à la fin spécifiée de la période d'estimation."},
									{"IDS_TS_FORECASTING_MISSING_FIELD_IN_MODEL_SYSTEM_FILE_ERROR", "Le champ {0} défini dans les paramètres relatifs aux séries à afficher est introuvable dans le fichier de système de modèle."},
									{"IDS_TS_FORECASTING_DUPLICATE_ROOTNAME_ERROR", "Les noms de racine pour les cibles enregistrées doivent être uniques."},
									{"IDS_TS_FORECASTING_INVALID_NAME_ROOTNAME_ERROR", "Entrez des noms valides pour les cibles enregistrées."},
									{"IDS_TS_FORECASTING_INVALID_LENGTH_ROOTNAME_ERROR", "Les noms des cibles enregistrées ne doivent pas dépasser 63 caractères. Entrez un nom plus court."},
									{"IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR", "Vous ne pouvez procéder à aucun enregistrement dans le dossier indiqué. Choisissez un autre emplacement."},
									{"IDS_TS_FORECASTING_INVALID_DATASETNAME_ERROR", "Entrez le nom d'un jeu de données."},
									{"IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR", "Entrez un nom de fichier."},
									
									{"IDS_TS_FORECASTING_GATING_TITLE",	"Appliquer des modèles de causalité temporelle"},              
									{"IDS_TS_FORECASTING_GATING_MODEL_FILE_LABEL",	"Fichier de système de modèle :"},              
									{"IDK_TS_FORECASTING_GATING_MODEL_FILE_LABEL_KEY", new Integer('C')},              
									{"IDS_TS_FORECASTING_GATING_BROWSE_BUTTON",	"Parcourir..."},              
									{"IDK_TS_FORECASTING_GATING_BROWSE_BUTTON_KEY", new Integer('O')},              
									{"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL",	"Effectuez une nouvelle estimation des modèles à l'aide des données mises à jour, créez des prévisions ou générez une sortie décrivant le système des modèles de causalité temporelle."},              
									{"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL",	"Exécutez les scénarios afin de déterminer l'incidence des valeurs spécifiques sur les prévisions."},              
								
									{"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_IMAGE",	"tcm_reestimate.png"},              
									{"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_UNSEL_FOCUS_IMAGE",	"tcm_reestimate_unselected_focus.png"},              
									{"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_IMAGE",	"tcm_reestimate_selected.png"},              
									{"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_FOCUS_IMAGE",	"tcm_reestimate_selected_focus.png"},              
															
									{"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_IMAGE",	"tcm_runscenarios.png"},              
									{"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_UNSEL_FOCUS_IMAGE",	"tcm_runscenarios_unselected_focus.png"},              
									{"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_IMAGE",	"tcm_runscenarios_selected.png"},              
									{"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_FOCUS_IMAGE",	"tcm_runscenarios_selected_focus.png"},              
									{"IDK_TS_FORECASTING_GATING_KEY", new Integer('C')},
									
									{"IDS_TS_FORECASTING_GATING_WHAT_TO_DO_LABEL",	"Que voulez-vous faire ?"},
									
									// file browsing, starting location and filters
									{"IDS_TS_FORECASTING_GATING_FILE_BROWSE_TITLE", "Sélection d'un fichier de modélisation de causalité temporelle"},				
									{"IDS_TS_FORECASTING_GATING_XML_FILE_FILTER_ARRY",  new String[] {"Fichier compressé (*.zip)"}},
									{"IDS_TS_FORECASTING_GATING_XML_FILE_EXT_ARRY", new String[] {".zip"}},
										
									{"IDS_TCM_FORCASTING_DLG_TITLE", "Prévisions de modèle de causalité temporelle"},              
									{"IDS_TCM_FORCASTING_MODEL_TAB", "Modèle"},

									{"IDS_TCM_FORCASTING_OPTIONS_TAB", "Options"},              
									{"IDS_TCM_FORCASTING_SAVE_TAB", "Sauvegarder"},
	
									{"IDS_TCM_FORCASTING_MODELTAB_MODEL_PARAMS_GRPBX", "Paramètres de modèle"},		                   
									{"IDS_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB", "Charger à partir d'un fichier de modèle"},		                   
									{"IDK_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB_KEY", new Integer('C')},		                   
									{"IDS_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB", "Effectuer une nouvelle estimation à partir des données"},		                   
									{"IDK_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB_KEY", new Integer('P')},		                   

									{"IDS_TCM_FORCASTING_MODELTAB_ESTIMATION_PERIOD_GRPBX", "Période d'estimation"},
									{"IDS_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB", "Toutes les observations"},		                   
									{"IDK_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB_KEY", new Integer('D')},		                   
									{"IDS_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB", "Par heure de début et de fin"},		                   
									{"IDK_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB_KEY", new Integer('O')},		                   
									{"IDS_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB", "Par les intervalles de temps les plus récents ou les plus anciens"},		                   
									{"IDK_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB_KEY", new Integer('B')},	
									  
									{"IDS_TCM_FORCASTING_DATE_LABEL",	"Date"},			      
									{"IDS_TCM_FORCASTING_TIME_LABEL",	"Heure"},			      
									{"IDS_TCM_FORCASTING_DATE_AND_TIME_LABEL",	"Date et heure"},			      
									{"IDS_TCM_FORCASTING_START_ROW_NAME",	"Démarrer"},			                    
									{"IDS_TCM_FORCASTING_END_ROW_NAME",	"Fin"},			                    
									{"IDS_TCM_FORCASTING_PREDICT_THROUGH_LABEL_ROW_NAME",	"Prévision jusqu'à"},			                    
									{"IDS_TCM_FORCASTING_START_OF_SCENARIO_VALUES_ROW_NAME",	"Valeurs de début de scénario"},			                    
									{"IDS_TCM_FORCASTING_END_OF_SCENARIO_VALUES_ROW_NAME",	"Valeurs de fin de scénario"},			                    
									
									{"IDS_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL",	"Type :"},			                    
									{"IDK_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL_KEY", new Integer('X')},			                    
									
									{"IDS_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL",	"Nombre d'intervalles de temps :"},			                    
									{"IDK_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL_KEY", new Integer('T')},			                    
									{"IDS_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL",	"Intervalles de temps à exclure :"},			                    
									{"IDK_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL_KEY", new Integer('F')},			                    
									
									{"IDS_TCM_FORCASTING_MODELTAB_FORECAST_GRPBX","Prévision"},
									{"IDS_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL","Etendre les enregistrements dans le futur"},
									{"IDK_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL_KEY", new Integer('M')},
	
									{"IDS_TCM_FORCASTING_MODELTAB_FORECAST_LATEST_TEXT","Le plus récent"},
									{"IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT","Le plus ancien"},

									//model tab error...	
									{"IDS_TCM_FORCASTING_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", 	"Des valeurs doivent être spécifiées pour toutes les dimensions pour chaque série individuelle à afficher." },
									
									//// options tab ///////////////////////////////////////////////////
									{"IDS_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB",	"Charger à partir d'un fichier de modèle"},              
									{"IDK_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB_KEY", new Integer('C')},            
								   
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER","Sélectionner un élément :"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER_KEY",new Integer('I')},             
									
									{"IDS_TCM_FORCASTING_OPTIONSTAB_GENERAL","Général"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SIERIES_TO_DISPLAY","Séries à afficher"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OUTPUT_OPTIONS","Options de sortie"},             
									
									{"IDS_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH","Largeur de l'intervalle de confiance (%)"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY", new Integer('C')},             
									
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD","Seuil valeurs extrêmes (%)"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD_KEY", new Integer('X')},             
									
									// screen dipslay targets model fit target
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_","Seuil valeurs extrêmes (%)"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_KEY",new Integer('X')},
																											
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_DISPLAY_TARGETS_GRPBX","Afficher les cibles associées aux modèles les plus adaptés"},             
									
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB","Nombre fixe de cibles"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB_KEY", new Integer('M')},						
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL","Nombre : "},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL_KEY", new Integer('T')},								
									
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB","Pourcentage du nombre total de cibles"},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB_KEY", new Integer('C')},							
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL","Pourcentage : "},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL_KEY", new Integer('V')},								
								
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL","Mesure de l'adéquation : "},             
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL_KEY", new Integer('P')},								
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE","Pourcentage d'erreur quadratique moyenne"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_NORMALIZED_BIC","BIC"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_R_SQUARE","R-deux"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_AIC","AIC"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_RSQUARE_ERROR","Erreur quadratique moyenne racine"},             
								 
									// Screen disipaly targets specify a serires to dispay
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_SPECIFY_INDIVIDUAL_SERIES_GRPBX","Spécifier des séries individuelles"},             
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL","Champs : "},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL_KEY", new Integer('C')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL","Champs à afficher : "},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL_KEY",new Integer('X')},						
									{"IDS_TCM_FORCASTING_OPTIONSTAB_SD_OUTPUT_IS_LIMITED_INFO_TEXT","La sortie est limitée à 30 séries, y compris les cibles. Les cibles spécifiées individuellement ont priorité sur les cibles pour les modèles d'adéquation supérieure."},			
		
									// Output Options Targets 
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_TARGETS_GRPBX","Sortie pour cibles"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX","Système de modèle global"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX_KEY",new Integer('V')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SIGNIFICANCE_LEVEL_LABEL", "Niveaux d'importance :"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX","Qualité de l'ajustement : statistiques et valeurs extrêmes"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX_KEY",new Integer('C')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX","Effets du modèle et paramètres du modèle"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX_KEY",new Integer('D')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX","Diagrammes d'impact"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX_KEY",new Integer('P')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX","Tracés de séries"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX_KEY",new Integer('V')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX","Tracés résiduels"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX_KEY",new Integer('B')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX","Entrées de niveau supérieur"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX_KEY",new Integer('T')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX","Tableau des prévisions"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX_KEY",new Integer('C')},
																			
									// Predictor top inputs
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_LABEL", "Type :"},						
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_EFFECTS", "Effets"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_CAUSES", "Causes"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Causes et effets"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_LEVELS_SPINNER_LABEL", "Niveaux :"},						
							
									// Output Options Series
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_SERIES_GRPBX","Sortie pour séries"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX","Comme pour les cibles"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX_KEY",new Integer('X')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_NETWORK_GRAPH_CHECKBOX","Système de modèle global"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_FIT_GRAPH_CHECKBOX","Qualité de l'ajustement : statistiques et valeurs extrêmes"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_EFFECTS_CHECKBOX","Effets du modèle et paramètres du modèle"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_IMPACT_DIAGRAMS_CHECKBOX","Diagrammes d'impact"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SERIES_PLOTS_CHECKBOX","Tracés de séries"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_RESIDUAL_PLOTS_CHECKBOX","Tracés résiduels"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TOP_INPUTS_CHECKBOX","Entrées de niveau supérieur"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_FORECAST_TABLE_CHECKBOX","Tableau des prévisions"},			
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SIGNIFICANCE_LEVEL_LABEL","Niveaux d'importance :"},	
							
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_LABEL", "Type :"},						
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_EFFECTS", "Effets"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_CAUSES", "Causes"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Causes et effets"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_LEVELS_SPINNER_LABEL", "Niveaux :"},							

									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX", "Analyse de la cause première des valeurs extrêmes"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX_KEY",new Integer('X')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_CAUSAL_LEVELS_SPINNER_LABEL", "Niveaux de causalité :"},							
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_LABEL", "Méthode"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_FIRST_PREDICTED", "Première prévue"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_ALL_PREDICTED", "Toutes prévues"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTPUT_COMBOBOX_LABEL", "Sortie :"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_OUTLIERS_TABLE_CHART", "Tableau et graphique interactifs des valeurs extrêmes"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_PIVOT_TABLE_OUTLIERS", "Tableau croisé des valeurs extrêmes"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_AND_PIVOT_TABLES", "Sortie de tableau croisé et interactif"},
										
									// Model Fit vs All Options
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_MODEL_FIT_GRPBX",  "Qualité du modèle par rapport à tous les modèles"},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX",  "R-deux"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX_KEY",new Integer('R')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX",  "Pourcentage d'erreur quadratique moyenne"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX_KEY",new Integer('V')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX",  "Erreur quadratique moyenne racine"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX_KEY",new Integer('F')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX",  "BIC"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX_KEY",new Integer('O')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX",  "AIC"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX_KEY",new Integer('P')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX",  "Valeurs extrêmes dans le temps"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX_KEY",new Integer('I')},
									{"IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX",  "Transformations de série"},
									{"IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX_KEY",new Integer('C')},
									
/// save tab ////////////////////////////////
									{"IDS_TCM_FORCASTING_SAVETAB_SAVE_TARGETS_GRPBX",  "Enregistrer les cibles"},
									{"IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX",  "Valeurs prédites"},
									{"IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY",new Integer('F')},	
									{"IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL",  "Nom de racine :"},
									{"IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY",new Integer('C')},
									{"IDS_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX",  "Limites de confiance supérieure et inférieure"},
									{"IDK_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY",new Integer('C')},
									{"IDS_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL",  "Nom de racine inférieure :"},
									{"IDK_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL_KEY",new Integer('B')},	
									{"IDS_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL",  "Nom de racine supérieure :"},
									{"IDK_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL_KEY",new Integer('I')},
									{"IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX",  "Résidus du bruit"},
									{"IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX_KEY",new Integer('T')},
									{"IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL",  "Nom de racine :"},
									{"IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL_KEY",new Integer('V')},
									{"IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX",  "Indiquer les observations contenant des prévisions"},
									{"IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL",  "Nom du champ :"},
									{"IDS_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL",  "Cibles à enregistrer :"},
									{"IDK_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL_KEY",new Integer('T')},							
									{"IDS_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB",  "Cibles spécifiées par les paramètres de séries à afficher"},
									{"IDK_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB_KEY",new Integer('X')},
									{"IDS_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB",  "Toutes les cibles"},
									{"IDK_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB_KEY",new Integer('V')},

									{"IDS_TCM_FORCASTING_SAVETAB_DESTINATION_OPTIONS_GRPBX",  "Options de Destination"},
									{"IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB",  "Enregistrer les prévisions et les données transformées dans un nouveau fichier de données"},
									{"IDK_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY",new Integer('V')},
									{"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB",  "Un nouveau fichier de données SPSS Statistics"},
									{"IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY",new Integer('P')},
									{"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL",  "Fichier :"},
									{"IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY",new Integer('P')},							
									{"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL",  "Parcourir..."},
									{"IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY",new Integer('J')},
									{"IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB",  "Un nouveau jeu de données"},
									{"IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB_KEY",new Integer('D')},
									{"IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL",  "Nom du jeu de données :"},
									{"IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY",new Integer('X')},							
									{"IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB",  "Enregistrer les prévisions dans le jeu de données actif"},

									{"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX",  "Exporter le système de modèle"},
									{"IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX_KEY",new Integer('M')},
									{"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL",  "Fichier :"},
									{"IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL_KEY",new Integer('C')},							
									{"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL",  "Parcourir..."},
									{"IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL_KEY",new Integer('O')},
								
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Sauvegarder les données sous"},        
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER",  "SPSS Statistics (*.sav)"},       
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN",  ".sav"},  	
														
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Modélisation de causalité temporelle : Enregistrer dans le fichier"},        
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER",  "Fichier compressé (*.zip)"},       
									{"IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN",  ".zip"},  	
														
									{"IDS_TCM_FORCASTING_DATETIME_LABEL", "Date\\Heure"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_METRIC", "Métrique"},
									{"IDS_TCM_FORCASTING_TARGET_METRIC_TABLE_COLUMN", "Métrique cible"},
									{"IDS_TCM_FORCASTING_ROOT_METRIC_TABLE_COLUMN", "Métrique racine"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLE", "Rôle"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_SERIES_COUNT", "Comptage des séries"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_FORCEDINPUT", "Entrée"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_BOTH", "A la fois cible et entrée"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_CANDIDATEINPUT", "Entrée candidate"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_TARGETONLY", "Cible"},
									{"IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_NONE", "Aucun"},
									{"IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", "delete.png"},
									{"IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", "copy.gif"},
									{"IDS_TCM_FORCASTING_UP_BUTTON_IMAGE", "Field_up.png"},
									{"IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE", "Field_down.png"},
									{"IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE_TOOLTIP",  "Suppr"},
									{"IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE_TOOLTIP",  "Copier"},
									{"IDS_TCM_FORCASTING_UP_BUTTON_IMAGE_TOOLTIP",  "Déplacer vers le haut"},
									{"IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE_TOOLTIP",  "Déplacer vers le bas"},
    
									{"IDS_TCM_FORCASTING_FIND_DIALOG_TITLE", "Rechercher la valeur de Dimension"},
    								{"IDS_TCM_FORCASTING_FIND_COMBOBOX_LABEL", "Rechercher :"},
    								{"IDK_TCM_FORCASTING_FIND_COMBOBOX_LABEL_KEY", new Integer('T')},
    								{"IDS_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX", "Distinction majuscules/minuscules :"},
    								{"IDK_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX_KEY", new Integer('C')},
    								{"IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON", "Afficher les options >>"},
    								{"IDK_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON_KEY", new Integer('H')},
    								{"IDS_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON", "<< Masquer les options"},
    								{"IDK_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON_KEY", new Integer('H')},
    								{"IDS_TCM_MATCHTO_GRPBX", "Apparier à"},
    								{"IDS_TCM_FORCASTING_FIND_CONTAINS_RB", "Contient"},
    								{"IDK_TCM_FORCASTING_FIND_CONTAINS_RB_KEY", new Integer('V')},    							
    								{"IDS_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB", "Valeur entière"},
    								{"IDK_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB_KEY", new Integer('B')},
    								{"IDS_TCM_FORCASTING_FIND_BEGINS_WITH_RB", "Commence par"},
    								{"IDK_TCM_FORCASTING_FIND_BEGINS_WITH_RB_KEY", new Integer('O')},
    								{"IDS_TCM_FORCASTING_FIND_ENDS_WITH_RB", "Se termine par"},
    								{"IDK_TCM_FORCASTING_FIND_ENDS_WITH_RB_KEY", new Integer('J')},
    								{"IDS_TCM_DIRECTION_GRPBX", "Direction"},
    								{"IDS_TCM_FORCASTING_FIND_UP_RB", "Haut"},
    								{"IDK_TCM_FORCASTING_FIND_UP_RB_KEY", new Integer('I')},    							
    								{"IDS_TCM_FORCASTING_FIND_DOWN_RB", "Bas"},
    								{"IDK_TCM_FORCASTING_FIND_DOWN_RB_KEY", new Integer('P')},
    								{"IDS_TCM_FORCASTING_FIND_NEXT_BUTTON", "Rechercher suivant"},
    								{"IDK_TCM_FORCASTING_FIND_NEXT_BUTTON_KEY", new Integer('C')},
    								{"IDS_TCM_FORCASTING_FIND_CLOSE_BUTTON", "Fermer"},
    								{"IDS_TCM_FORCASTING_FIND_HELP_BUTTON", "Aide"},    
									{"IDS_TCM_FORCASTING_FIND_NOT_FOUND_MESSAGE", "La chaîne de recherche <{0}> est introuvable."},
                                    
    								{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIALOG_TITLE", "Sélectionnez une valeur pour Dimension"},
									{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTION_FOR_GRPBX",  "Sélection pour :"},    								
									{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_LABEL",  "Dimension : {0}"},
									{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_METRIC_LABEL",  "Métrique : {0}"},
									{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL",  "Valeurs de dimension :"},                
									{"IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL_KEY", new Integer('P')},
									{"IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL",  "Valeur sélectionnée :"},              
									{"IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL_KEY", new Integer('I')},

									{"IDS_TCM_SCENARIOS_DLG_TITLE", "Scénarios de modèle de causalité temporelle"},
									{"IDS_TCM_SCENARIOS_SCENARIOS_TAB", "Scénarios"},              
									{"IDS_TCM_SCENARIOS_OPTIONS_TAB", "Options"},              
									{"IDS_TCM_SCENARIOS_SAVE_TAB", "Sauvegarder"},           

									{"IDS_TCM_SCENARIOS_VALUES_MISSING", "Valeurs manquantes"},           									 	    	
									
									{"IDS_TCM_SCENARIO_A_ACENARIO_PERIOD_MUST_BE_DEFINED_ERROR_MESSAGE", "La période du scénario doit être définie."},
									{"IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "Au moins un scénario doit être défini."},
									{"IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO__GROUP_MUST_BE_DEFINED_ERROR_MESSAGE", "Au moins un scénario doit être défini."},									
									
									//simple scenarios tab
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIO_PERIOD_GRPBX", "Période du scénario"},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_INFO_TEXT", "La période de temps pendant laquelle exécuter les scénarios doit être définie avant la création des scénarios."},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON", "Définir la période du scénario"},
									{"IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON_KEY", new Integer('C')},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIOS_TABLE_LABEL", "Scénarios :"},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON", "Ajouter un scénario"},
									{"IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON_KEY", new Integer('D')},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON", "Editer le scénario"},
									{"IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON_KEY", new Integer('F')},

									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_ID_COL", "ID du scénario"},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_ROOT_FIELD_COL", "Zone Racine"},
									{"IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_VALUES_COL", "Valeurs du scénario"},
																		
									//scenariios period dlg
									{"IDS_TCM_SCENARIOPERIOD_DLG_TITLE", "Période du scénario"},
									{"IDS_TCM_SCENARIOPERIOD_MODEL_SYSTEM_ESTIMATION_GRPBX", "Période d'estimation système du modèle"},
									{"IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL", "Période d'estimation des données modélisées"},
									{"IDK_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL_KEY", new Integer('F')},
									{"IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_OF_OBSERVATIONS_LABEL", "Période d'estimation des observations"},
									{"IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_TEXT", "Intervalle de temps : {0}"},
									{"IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_OBSERVATIONS_TEXT","Intervalle de temps des observations : {0}"},
									{"IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_ANALYSIS_TEXT","Intervalle de temps des analyses : {0}"},
									{"IDS_TCM_SCENARIOPERIOD_TIME_PERIOD_SCENARIOS_GRPBX", "Intervalle de temps pour les scénarios"},
									{"IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB", "Spécifier par début, fin et nombre de prévisions"},
									{"IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB_KEY", new Integer('C')},
									{"IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB", "Spécifier par intervalles de temps relatifs à la fin de la période d'estimation"},
									{"IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB_KEY", new Integer('C')},
									{"IDS_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL", "Intervalle de début des valeurs de scénario :"},
									{"IDK_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", new Integer('V')},
									{"IDS_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL", "Intervalle de fin des valeurs de scénario :"},
									{"IDK_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", new Integer('P')},
									{"IDS_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL", "Intervalles pour prévision de valeurs de fin de scénario antérieures :"},
									{"IDK_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL_KEY", new Integer('P')},
									{"IDS_TCM_SCENARIOPERIOD_INFO_LABEL","La fin de la période d'estimation est l'intervalle de temps 0.  Les intervalles de temps avant la fin de la période d'estimation ont des valeurs négatives et ceux après la fin de la période d'estimation ont des valeurs positives."},

									{"IDS_TCM_SCENARIOPERIOD_NEW_SCENARIO_PERIOD_WARNING_MESSAGE",	"Un ou plusieurs scénarios contiennent des valeurs explicites par période. Les valeurs associées aux périodes existantes dans la nouvelle période de scénario seront conservées."},
									
									{"IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE",	"Les valeurs de début et de fin de la période de scénario doivent être définies."},
									
									{"IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE", "Le début de la période de scénario ne peut pas être antérieur au début de la période d'estimation."},
									{"IDS_TCM_SCENARIOPERIOD_START_GREATER_THAN_END_ERROR_MESSAGE", "Le début de la période de scénario est postérieur à la fin de la période de scénario."},
									{"IDS_TCM_SCENARIOPERIOD_END_GREATER_THAN_PREDICT_THROUGH_ERROR_MESSAGE", "La fin de la période de scénario est postérieure à la prévision au fil du temps."},
									{"IDS_TCM_SCENARIOPERIOD_START_EQUALS_END_PREDICT_THROUGH_REQUIRED_ERROR_MESSAGE", "Les prévisions doivent s'étendrent au-delà de la période du scénario lorsque les dates de début et de fin du scénario sont identiques."},
									{"IDS_TCM_SCENARIOPERIOD_INCOMPLETE_PREDICT_THROUGH_ERROR_MESSAGE", "Spécification incomplète de la prévision au fil du temps."},
									{"IDS_TCM_SCENARIOPERIOD_INVALID_VALUE_ERROR_MESSAGE", "Valeurs de début, de fin ou de prévision au fil du temps non valides"},
									
									// scenario eefinition
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE", "L'ID du scénario est requis."},
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "L''ID de scénario {0} est déjà utilisé."},
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_REQUIRED_ERROR_MESSAGE", "Le préfixe de l'ID du scénario est requis."},
									{"IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_REQUIRED_ERROR_MESSAGE", "Le champ Racine est requis."},
									{"IDS_TCM_SCENARIO_DEFINITION_ROOT_METRIC_REQUIRED_ERROR_MESSAGE", "La métrique racine est requise."},
									{"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_REQUIRED_ERROR_MESSAGE",	"Entrez une expression pour les valeurs de scénario."},
									{"IDS_TCM_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Des valeurs doivent être spécifiées pour toutes les dimensions de la métrique racine."},
									{"IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_AFFECTED_TARGETS_MUST_BE_SPECIFIED_ERROR_MESSAGE","Une ou plusieurs cibles affectées doivent être spécifiées."},
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Des valeurs de scénario doivent être spécifiées pour tous les intervalles de temps dans la période du scénario."},
									{"IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_VALUES_VALUES_MUST_BE_SELECTED_ERROR_MESSAGE", "Vous devez sélectionner une ou plusieurs valeurs."},									

									// Scenario Options Tab
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_SCENARIO_BREADTH_GRPBX", "Niveau du scénario"},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL", "Niveau maximal pour les cibles affectées"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL_KEY", new Integer('B')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL", "Nombre maximal de cibles détectées automatiquement"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL_KEY",new Integer('P')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX", "Diagramme d'impact"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX_KEY",new Integer('P')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX", "Tracés de séries"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX_KEY",new Integer('V')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX", "Tables de prévision et de scénario"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX_KEY",new Integer('C')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX", "Inclure les intervalles de confiance dans les tracés et les tableaux"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX_KEY",new Integer('T')},
									{"IDS_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH", "Largeur de l'intervalle de confiance (%)"},
									{"IDK_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY",new Integer('C')},
									
									// save tab
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVE_TARGETS_GRPBX", "Enregistrer les cibles affectées"},
									{"IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX", "Prévisions de scénario"},
									{"IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY", new Integer('F')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL", "Nom de racine :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY", new Integer('V')},
									{"IDS_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", "Limites de confiance supérieure et inférieure"},
									{"IDK_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY",new Integer('C')},
									{"IDS_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL", "Nom de racine inférieure :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL_KEY",new Integer('B')},	
									{"IDS_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL", "Nom de racine supérieure :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL_KEY",new Integer('I')},
									{"IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", "Indiquer les observations contenant des prévisions"},
									{"IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX_KEY",new Integer('P')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL", "Nom du champ :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL_KEY",new Integer('C')},
									
									{"IDS_TCM_SCENARIOS_SAVETAB_DESTINATION_OPTIONS_GRPBX", "Sortie"},
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", "Enregistrer les prévisions et les données transformées dans un nouveau fichier de données"},
									{"IDK_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY", new Integer('V')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB","Un nouveau fichier de données SPSS Statistics"},		                   
									{"IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY", new Integer('P')},
									{"IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL", "Fichier :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY", new Integer('P')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", "Parcourir..."},
									{"IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY", new Integer('J')},
									{"IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB", "Un nouveau jeu de données"},
									{"IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB_KEY", new Integer('D')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL", "Nom du jeu de données :"},
									{"IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY", new Integer('X')},									
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", "Enregistrer les prévisions dans le jeu de données actif"},
								
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Sauvegarder les données sous"},        
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER", "SPSS Statistics (*.sav)"},       
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN", ".sav"},  	
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Sauvegarder les données sous"},        
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER", "SPSS Statistics (*.sav)"},       
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN", ".sav"},
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DIALOG_TITLE", "Sauvegarder les données sous"},        
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER", "SPSS Statistics (*.sav)"},       
									{"IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN", ".sav"},  	
									
									// define scenarios
									{"IDS_TCM_SCENARIO_DEFINITION_DLG_TITLE", "Définition du scénario"},
									
									{"IDS_TCM_SCENARIO_DEFINITION_ROOT_AND_TARGET_FIELDS_GRPBX", "Zones Racine et Cible"},
									{"IDS_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL", "Champs :"},
									{"IDK_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL_KEY", new Integer('C')},
									{"IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL", "Spécifiez les cibles affectées"},
									{"IDK_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL_KEY", new Integer('C')},
									{"IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_NON_TARGET_ERROR", "Les champs qui ne représentent pas des cibles ne peuvent pas figurer dans la liste."},
									{"IDS_TCM_SCENARIO_DEFINITION_FIELDS_LIST_TARGET_FIELD_INFO_TEXT", "* Champ cible"},
									{"IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL", "Champ racine :"},
									{"IDK_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL_KEY", new Integer('V')},
									{"IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL", "Cibles affectées :"},
									{"IDK_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL_KEY", new Integer('V')},									
									{"IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL", "Par défaut, les cibles affectées sont automatiquement déterminées, à concurrence du nombre maximal actuellement défini {0}."},

									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Définition du scénario"},
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID de scénario :"},									
									{"IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", new Integer('P')},
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL", "Préfixe de l'ID de scénario :"},									
									{"IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL_KEY", new Integer('P')},
									
									{"IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL_2", "Les valeurs du scénario sont appliquées aux données utilisées pour la modélisation après toute agrégation ou distribution des données d'origine."},									
									{"IDS_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Spécifier des valeurs de scénario pour le champ racine"},									
									{"IDK_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", new Integer('V')},
										
									{"IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON", "Lire"},		                   
									{"IDK_TCM_SCENARIO_DEFINITION_READ_BUTTON_KEY", new Integer('F')},	
									{"IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_TOOLTIP", "Lire les valeurs du champ racine"},		                   
									{"IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_PROGRESS_BAR", "Lecture des valeurs du champ racine"},		                   
									{"IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Prévision"},		                   		
									{"IDK_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", new Integer('F')},	
									{"IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_TOOLTIP", "Prévoir les valeurs du champ racine"},		                   
									{"IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_PROGRESSBAR", "Prévision des valeurs du champ racine"},
									{"IDS_TCM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valeur prévue"},
									{"IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Lire\\Prévoir"},		                   
									{"IDK_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", new Integer('F')},	
									{"IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_TOOLTIP", "Lire/Prévoir les valeurs du champ racine"},		                   
									{"IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_PROGRESSBAR", "Lecture/Prévision des valeurs du champ racine"},                    
				
									{"IDS_TCM_SCENARIO_DEFINITION_DATE_COL", "Date"},                    
									{"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valeur du scénario"},                    
									{"IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_VALUE_COL", "Valeur du champ Racine"},                    
									{"IDS_TCM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervalle"},                    
									{"IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Lire/Prévoir>"},
									{"IDS_TCM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Prévoir>"},
									{"IDS_TCM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Lire>"},
									{"IDS_TCM_CASECOUNT_DISPLAY_LABEL", "Observation"},
	
									{"IDS_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Spécifier une expression pour les valeurs de scénario pour le champ Racine"},
									{"IDK_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", new Integer('X')},									
									{"IDS_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL", "Expression pour les valeurs de scénario pour les séries racine :"},									
									{"IDK_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL_KEY", new Integer('M')},									
									{"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Expression :"},									
									{"IDK_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", new Integer('M')},
									{"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif"},									
									{"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Lancer le Générateur de formules"},		                   
											
									// scenario fucntions builder
									{"IDS_TCM_FUNCTION_DLG_TITLE", "Générateur d'expressions de valeurs de scénario"},
									{"IDS_TCM_FUNCTION_MULTI_DIM_INFO_TEXT", "Les champs utilisés dans l'expression sont évalués pour l'ensemble de valeurs de dimension spécifiées pour la série racine."},
									{"IDS_TCM_FUNCTION_FIELD_LIST_LABEL", "Champ :"},                
									{"IDK_TCM_FUNCTION_FIELD_LIST_LABEL_KEY", new Integer('C')},				
									{"IDS_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL", "Expression :"},
									{"IDK_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL_KEY", new Integer('M')},
									{"IDS_TCM_FUNCTION_GROUP_LABEL", "Groupe de fonctions :"},
									{"IDK_TCM_FUNCTION_GROUP_LABEL_KEY", new Integer('V')},									
									{"IDS_TCM_FUNCTIONS_LABEL", "Fonctions :"},
									{"IDK_TCM_FUNCTIONS_LABEL_KEY", new Integer('I')},
									{"IDS_TCM_SCENARIO_SELECT_DIM_VALUE_TOOTLIP", "Sélectionner des valeurs de dimension"},

									// group scenario tab									
									{"IDS_TCM_SCENARIO_GROUP_DEFINITION_DLG_TITLE", "Définition du groupe de scénarios"},

									//individual multi dim
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_GRPBX_TEXT", "Scénarios individuels :"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON", "Ajouter un scénario"},
									{"IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", new Integer('P')},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON", "Editer le scénario"},
									{"IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", new Integer('F')},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_INFO_TEXT", "Utilisez un scénario individuel pour créer in scénario pour une métrique racine et un jeu unique de valeurs de dimension."},									
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_ID_COL", "ID du scénario"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_ROOT_METRIC_COL", "Métrique racine"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_VALUES_COL", "Valeurs du scénario"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "Au moins un scénario ou groupe de scénarios doit être défini."},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "Le préfixe de l''ID du scénario {0} est déjà utilisé."},									

									//group multim dim									
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_GRPBX_TEXT", "Groupes de scénarios :"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON", "Ajouter un groupe de scénarios"},
									{"IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", new Integer('V')},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON", "Editer un groupe de scénarios"},
									{"IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", new Integer('X')},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_ID_PREFIXCOL", "Préfixe de l'ID de scénario"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_COUNT_COL", "Nombre de scénarios"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_ROOT_METRIC_COL", "Métrique racine"},
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_EXPRESSION_COL", "Expression"},									
									{"IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_INFO_TEXT", "Utilisez un groupe de scénarios pour créer un groupe de scénarios depuis une métrique racine et plusieurs jeux de valeurs de dimension. Chaque scénario d'un groupe s'exécute indépendamment des autres. "},
									
									// dnfine group									
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_AND_AFFECTED_TARGETS_SERIES_GRPBX", "Séries racine et séries cible affectées"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Définition du groupe de scénarios"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL", "Séries racine :"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL_KEY", new Integer('V')},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL", "Séries cible :"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL_KEY", new Integer('X')},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK", "Spécifier les séries cible affectées"},
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK_KEY", new Integer('C')},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_INFO_TEXT", "Par défaut, les séries cible affectées sont automatiquement déterminées, à concurrence du nombre maximal actuellement défini {0}."},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_INFO_TEXT", "Spécifiez la métrique racine et les combinaisons de dimension qui définissent le jeu de séries racine. Un scénario individuel est exécuté pour chaque série racine."},									
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_EXPRESSION_INFO_TEXT", "L'expression est appliquée à toutes les séries racine définies par la métrique racine et les combinaisons de dimension spécifiées."},									
									
									// def scen
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID du scénario"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", new Integer('P')},			
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Spécifier des valeurs de scénario pour les séries racine"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", new Integer('V')},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON", "Lire"},		                   
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON_KEY", new Integer('F')},	
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Prévision"},		                   		
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", new Integer('F')},	
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valeur prévue"},	
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Lire\\Prévoir"},		                   
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", new Integer('F')},					
                                    	
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_DATE_COL", "Date"},                    
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valeur du scénario"},                    
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_VALUE_COL", "Valeur de la série racine"},                    
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervalle"},                    
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Lire/Prévoir>"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Prévoir>"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Lire>"},	
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_UNIQUE_CASE_ERROR", "Les prévisions ne sont pas disponibles pour la série indiquée."},									
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Spécifier une expression pour les valeurs de scénario des séries racine"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", new Integer('X')},									
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Expression :"},									
									{"IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", new Integer('M')},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif"},									
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Lancer le Générateur de formules"},
									
									// true mulit dim
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SELECT_ROOT_METRIC_DLG_TITLE", "Sélectionner la métrique racine"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ADD_TARGET_METRIC_ENTRIES_DLG_TITLE", "Ajouter des entrées de mesure cible"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ANY_DIM_VALUE", "<Toute {0}>"},
									{"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES","Toutes les valeurs"},
									{"IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE",  "fieldChooser.gif"},                
									{"IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP",  "Sélectionner la métrique racine"},
									{"IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE",  "fieldChooser.gif"},                
									{"IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP",  "Ajouter des entrées de mesure cible"},
							
									{"TCM_INPUT_TIME_INTERVAL_IRREGULAR",  "Irrégulier"},                
									{"TCM_INPUT_TIME_INTERVAL_CYCLIC_PERIOD",  "Périodes"},                
									{"TCM_INPUT_TIME_INTERVAL_YEAR",  "années"},                
									{"TCM_INPUT_TIME_INTERVAL_QUARTER",  "Trimestres"},                
									{"TCM_INPUT_TIME_INTERVAL_MONTH",  "Mois"},                
									{"TCM_INPUT_TIME_INTERVAL_WEEK",  "Semaines"},                
									{"TCM_INPUT_TIME_INTERVAL_DAY",  "Jours"},                
									{"TCM_INPUT_TIME_INTERVAL_HOUR",  "Heures"},                
									{"TCM_INPUT_TIME_INTERVAL_MINUTE",  "Minutes"},                
									{"TCM_INPUT_TIME_INTERVAL_SECONDS",  "Secondes"},                
							        
									{"IDS_TCM_SET_FILTER_ORDER_ASC_IMAGE",  "ascending.png"},                
									{"IDS_TCM_SET_FILTER_ORDER_DESC_IMAGE",  "descending.png"},
									{"IDS_TCM_SET_FILTER_BUTTON_IMAGE",  "filter.gif"},                
									{"IDS_TCM_SET_FILTER_BUTTON_IMAGE_TOOLTIP",  "Filter displayed values"},
									{"IDS_TCM_DIMENSION_COLHEADER_IMAGE",  "icon_dimension.png"},                
									
};

	/**
	 * Slash-separated resource path that mirrors the package name and ends in images/ with a
	 * trailing slash. Appending an image name from the table by plain concatenation therefore
	 * needs no extra separator: the folder followed by find.gif ends in /TCM/res/images/find.gif.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/TCM/res/images/";
}
