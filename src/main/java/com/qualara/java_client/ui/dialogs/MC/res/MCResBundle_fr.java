/*
 * French display data for the simulation dialogs, held in one static table that ListResourceBundle
 * reads through getContents. Rows are grouped by dialog area: text labels, Integer mnemonic codes
 * taken from KeyEvent constants, image file names, help texts, error messages, and String[] rows
 * that fill table headers and combo boxes. Go by each row's value type rather than its key prefix,
 * since the IDK_ row that lacks the _KEY ending holds text, not a key code. Image names become
 * loadable only when joined to the folder from getImageFolder. The bundle itself is looked up
 * under the name from getDefaultResourceBundleName.
 */
package com.qualara.java_client.ui.dialogs.MC.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French strings for the simulation dialogs. ResourceBundle.getBundle finds this class by adding
 * the "_fr" suffix to the base name, so the class name and package must keep matching that base
 * name. Any key missing here falls back to the parent bundle for the base name.
 */
public class MCResBundle_fr extends ListResourceBundle {

    /**
     * Each row is {String key, Object value}. Values are of mixed types: plain Strings, Integer
     * values in the IDK_..._KEY rows, and String[] arrays. Callers must read each key with the
     * matching accessor, because getString on an Integer row throws ClassCastException.
     * ListResourceBundle throws NullPointerException if any key or value is null. Array rows are
     * positional, so reordering or dropping an element shifts what each index means. The
     * filter/extension pairs (XML, Excel) line up by index and must stay the same length and
     * order. Placeholders such as %s and {0} are filled in by formatting code and must survive any
     * edit to the text.
     */
    private static final Object[][] contents = { 	
    	{ "IDS_SIMULATION_GATING_TITLE", "Simulation : Source du mod\u00e8le" },
		{ "IDS_SIMULATION_MANUALLY_LABEL", "Entrer les Equations" },
		{ "IDK_SIMULATION_MANUALLY_LABEL_KEY", KeyEvent.VK_E },
		{ "IDS_SIMULATION_MANUALLY_IMAGE", "manuTyped.png"},
		{ "IDS_SIMULATION_LOAD_MODEL_LABEL", "S\u00e9lectionner le fichier de mod\u00e8le SPSS" },
		{ "IDK_SIMULATION_LOAD_MODEL_LABEL_KEY", KeyEvent.VK_M },
		{ "IDS_SIMULATION_LOAD_MODEL_IMAGE", "loadModel.png"},	
		{ "IDS_SIMULATION_LOAD_PLAN_LABEL", "Ouvrir un plan de simulation existant" },
		{ "IDK_SIMULATION_LOAD_PLAN_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_SIMULATION_LOAD_PLAN_IMAGE", "loadPlan.png"},

	    {"IDS_SIMULATION_SELECTION_DESCRIPTION", "La simulation cr\u00e9era des donn\u00e9es qui seront appliqu\u00e9es aux mod\u00e8les de statistiques. " +
                    "Les mod\u00e8les peuvent \u00eatre des fichiers de mod\u00e8les SPSS Statistics ou \u00eatre saisis manuellement sous la forme d'\u00e9quations."},
                    {"IDS_SIMULATION_GATING_ADVANCED_CHECK", "Ouvrir dans le G\u00e9n\u00e9rateur de simulation"},
                    {"IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY", KeyEvent.VK_A},

		{ "IDS_SIMULATION_CREATE_DATA_IMAGE", "manuTyped.png"},
		{ "IDS_SIMULATION_CREATE_DATA_LABEL", "Cr\u00e9er des donn\u00e9es simul\u00e9es" },
		{ "IDK_SIMULATION_CREATE_DATA_LABEL_KEY", KeyEvent.VK_C },		
		
    	{"IDS_MC_TITLE", "G\u00e9n\u00e9rateur de simulation"},  
    	
    	{"IDS_MC_MODEL_TAB_TITLE", "Mod\u00e8le"},    	
    	{"IDS_MC_SIMULATION_TAB_TITLE", "Simulation"},
    	
    	{"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", "Champs simul\u00e9s"},
    	{"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", "Valeurs fixes"},  
    	{"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", "Corr\u00e9lations"},
    	{"IDS_MC_OPTIONS_SIDE_BAR_TITLE", "Options avanc\u00e9es"},
    	{"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", "Fonctions de densit\u00e9"},
    	{"IDS_MC_OUTPUT_SIDE_BAR_TITLE", "Sortie"},
    	{"IDS_MC_SAVE_SIDE_BAR_TITLE", "Enregistrer"},
    	
    	{"IDS_MC_EQUATION_EDITOR_TITLE", "Editeur d'\u00e9quation"},
    	
    	{"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", "S\u00e9lectionner un \u00e9l\u00e9ment :"},
    	{"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", KeyEvent.VK_L}, 
    	
    	{"IDS_MC_SAVE_PLANE_BUTTON_LABEL", "Enregistrer la simulation..."},
    	{"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", KeyEvent.VK_S},     	
    	
    	{"IDS_MC_SIMULATED_TAB_INFO_ARRARY", new String[]{ 
    			"Champs simul\u00e9s",
    			"Corr\u00e9lations",
    			"Options",
    			"Sortie"}
    	},
    	
    	{"IDS_MC_CORRELATIOM_EXCLUDE_MESG", "Entr\u00e9es exclues (distributions fixes et cat\u00e9gorielles) : "},
    	
    	{"IDS_MC_MODEL_EQUATION_TABLE_LABEL", "Equation :"},
    	{"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", KeyEvent.VK_E}, 
    	
    	{"IDS_MC_MODEL_EDIT_BUTTON", "Modifier..."},
    	{"IDK_MC_MODEL_EDIT_BUTTON_KEY", KeyEvent.VK_E}, 
    	
    	{"IDS_MC_MODEL_COPY_BUTTON", "Dupliquer"},
    	{"IDK_MC_MODEL_COPY_BUTTON_KEY", KeyEvent.VK_C}, 
    	
    	{"IDS_MC_MODEL_DELETE_BUTTON", "Suppr"},
    	{"IDK_MC_MODEL_DELETE_BUTTON_KEY", KeyEvent.VK_D}, 
    	
    	{"IDS_MC_MODEL_FILE_TABLE_LABEL", "Fichiers de mod\u00e8le :"},
    	{"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", KeyEvent.VK_M}, 
    	
    	{"IDS_MC_EQUATION_COMMENT_LABEL", "Commentaires :"},
    	{"IDK_MC_EQUATION_COMMENT_LABEL_KEY", KeyEvent.VK_M}, 
    	
    	{"IDS_MC_MODEL_DELETE_MODEL_BUTTON", "Suppr"},
    	{"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", KeyEvent.VK_L}, 
    	
    	{"IDS_MC_NAME_AND_TTYPE_TITLE", "Entr\u00e9es d\u00e9finies"},
    	{"IDS_MC_NAME_AND_TYPE_MSG", "D\u00e9finissez les entr\u00e9es n\u00e9cessaires au mod\u00e8le qui n'apparaissent pas dans le jeu de donn\u00e9es actif."},
    	
    	{"IDS_MC_NAME_TYPE_NAME_LABEL", "Nom :"},
    	{"IDK_MC_NAME_TYPE_NAME_LABEL_KEY", KeyEvent.VK_N}, 
    	
    	{"IDS_MC_NAME_TYPE_ROLE_LABEL", "R\u00f4le :"},
    	{"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", KeyEvent.VK_R}, 
    	
    	{"IDS_MC_NAME_TYPE_TARGET_RADIO", "Cible"},
    	{"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", KeyEvent.VK_T}, 
    	
    	{"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", "Cr\u00e9er une sortie pour cette cible"},
    	{"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", KeyEvent.VK_R}, 
    	
    	{"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", "Entr\u00e9es \u00e0 simuler"},
    	{"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", KeyEvent.VK_S}, 
    	
    	{"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", "Mesure :"},
    	{"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", KeyEvent.VK_M}, 
    	
    	{"IDS_MC_NAME_TYPE_FIXED_BUTTON", "Entr\u00e9e de valeur fixe"},
    	{"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", KeyEvent.VK_F}, 
    	
    	{"IDS_MC_NAME_TYPE_TYPE_LABEL", "Type :"},
    	{"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", KeyEvent.VK_Y}, 
    	
        {"IDS_MC_NAME_TYPE_DEFAULT_LABEL", "Par d\u00e9faut :"},
    	{"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_NAME_TYPE_VALUELABEL_LABEL", "Libell\u00e9s de valeurs :"},
    	{"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", KeyEvent.VK_V},
    	
        {"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", "Cibles et entr\u00e9es simul\u00e9es"},  
    	{"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", new String[]{
    		"Valeur",
    		"Libell\u00e9"
    		},
    	},
    	{"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", new String[]{
    		"Num\u00e9rique",
    		"Cha\u00eene"
    		},
    	},
    	{"IDS_MC_NAME_TYPE_ML_ARRARY", new String[]{
    		"Continu",
    		"Cha\u00eene",
    		"Nominales num\u00e9riques",
    		"Ordinales",
    		},
    	},   	
    	{"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY", new String[]{
    		"Continu",
    		"Nominales",
    		"Ordinales",
    		},
    	},  
    	{"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY", new String[]{
    		"Continu",
    		"Nominales",
    		"Ordinales",
    		},
    	},
    	
    	{"IDS_MC_LOAD_PLAN_FILE_BUTTON", "Charger un fichier de simulation..."},
    	{"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_S},
    	
    	{"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL", "Source du mod\u00e8le"},
    	{"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY", KeyEvent.VK_M},
    	
    	{"IDS_MC_LOAD_MODEL_FILE_BUTTON", "S\u00e9lectionner un fichier de mod\u00e8le SPSS"},
    	{"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY", KeyEvent.VK_S},
    	
    	{"IDS_MC_MODEL_ENTER_EQUATION_BUTTON", "Entrer les \u00e9quations pour le mod\u00e8le"},
    	{"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY", KeyEvent.VK_T},
    	
    	{"IDS_MC_MODEL_PMML_BROWER_BUTTON", "Parcourir"},
    	{"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY", KeyEvent.VK_B}, 
    	
    	{"IDS_MC_MODEL_PATH_LABEL", "Fichier :"},
    	{"IDS_MC_MODEL_MODEL_LABEL", "Mod\u00e8le :"},
    	{"IDS_MC_MODEL_INPUTS_LABEL", "Entr\u00e9es :"},
    	{"IDS_MC_MODEL_TARGET_LABEL", "Cible :"},
    	
    	{"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY", new String[]{ 
    		"Cible",
    		"Entr\u00e9es",
    		"Mod\u00e8le",
    		"Fichier",
    		"Commentaires"
    		},    	
       	},
       	{"IDS_MC_NEW_EQUATION_BUTTON", "Nouvelle \u00e9quation..."},
       	{"IDK_MC_NEW_EQUATION_BUTTON_KEY", KeyEvent.VK_N},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_BUTTON", "Cr\u00e9er des donn\u00e9es simul\u00e9es sans mod\u00e8le"},
       	{"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY", KeyEvent.VK_C},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL", "Champs du jeu de donn\u00e9es :"},
       	{"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY", KeyEvent.VK_D},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL", "Champs \u00e0 simuler :"},
       	{"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY", KeyEvent.VK_F},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON", "Nouveau..."},
       	{"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY", KeyEvent.VK_N},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON", "Modifier..."},
       	{"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY", KeyEvent.VK_E},
       	
       	{"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON", "Suppr"},
       	{"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY", KeyEvent.VK_D},
       	
       	{"IDS_MC_NEW_EQUATION_INPUTS_LABEL", "Entr\u00e9es d\u00e9finies :"},
       	{"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY", KeyEvent.VK_P},
       	
       	{"IDS_MC_NEW_EQUATION_FIELD_LABEL", "Champ :"},
       	{"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY", KeyEvent.VK_F},
    	
    	{"IDS_MC_EQUATION_TABLE_HEADER_ARRARY", new String[]{ 
    		"Cible",
    		"Expression num\u00e9rique",
    		"Entr\u00e9es",
    		"Commentaires",
    		},    	
       	},
       	
       	{"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK", "Indiquer la cible dans la sortie"},
       	{"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY", KeyEvent.VK_R},
       	
       	{"IDS_MC_NEW_EQUATION_TARGET_LABEL", "Cible :"},
       	{"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY", KeyEvent.VK_T},
       	
       	{"IDS_MC_NEW_EQUATION_TARGET_EDIT", "Modifier..."},
       	{"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY", KeyEvent.VK_I},
       	
       	{"IDS_MC_NEW_EQUATION_TYPE_LABEL", "Modifier..."},
       	{"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY", KeyEvent.VK_E},
       	
       	{"IDS_MC_NEW_EQUATION_NEW_LABEL", "Nouveau..."},
       	{"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY", KeyEvent.VK_N},
       	
       	{"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL", "Expression num\u00e9rique :"},
       	{"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY", KeyEvent.VK_E},
       	
       	{"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL", "Groupe de fonctions :"},
       	{"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
       	
       	{"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL", "Fonction et variable sp\u00e9ciale :"},
       	{"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY", KeyEvent.VK_U},
       	
	   	{ "IDS_MC_XML_FILE_FILTER_ARRY", new String[]{ 
    		"Langage XML (*.xml)",
    		"Langage XML (*.pmml)",
    		"Fichier compress\u00e9 (*.zip)"
    		},    	
       	},   	
    	{ "IDS_MC_XML_FILE_EXT_ARRY", new String[]{ 
    		".xml",
    		".pmml",
    		".zip"
    		},    	
       	},
       	{ "IDS_MC_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
       	{ "IDS_MC_SAV_FILE_EXT", ".sav" },
    	{ "IDS_MC_EXCEL_FILE_FILTER_ARRAY",new String[]{ 
    		"Excel 2007 \u00e0 2010 (*.xlsx)", 
    		"Excel 97 \u00e0 2003 (*.xls)"
    		}, 
    	},      	  	
    	{ "IDS_MC_EXCEL_FILE_EXT_ARRAY", new String[]{ 
    			".xlsx", 
    			".xls"
    			},
    	},		
    	{ "IDS_MC_SAVE_DIALOG_TITLE", "Enregistrer les donn\u00e9es sous" }, 
    	
    	{"IDS_MC_SIMULATED_FIELD_LABEL", "Entr\u00e9es simul\u00e9es :"},
		{"IDK_MC_SIMULATED_FIELD_LABEL_KEY", KeyEvent.VK_I}, 
		
        {"IDS_MC_SIMULATED_FIELD_TIME_STAMP", "(Derni\u00e8re sauvegarde : %s)" },
		
		{"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", "Ajuster tout"},
		{"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", KeyEvent.VK_A}, 
		
		{"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", "Ajuster"},
		{"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", KeyEvent.VK_F}, 
		
		{"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", "D\u00e9tails de l'ajustement..."},
		{"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", KeyEvent.VK_D}, 
		
		{"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", "Analyse de sensibilit\u00e9..."},
		{"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", KeyEvent.VK_S}, 
		
		{"IDS_MC_SIMULATED_FIELD_LOCK_IMAGE", "lock.png"},	
		{"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE", "FitBefore.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE", "FitBeforeSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE", "MatchedManual.png"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE", "MatchedManualSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE", "MatchFit.png"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE", "MatchFitSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE", "NotSet.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE", "NotSetSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE", "MatchedOverridden.png"},	
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE", "MatchedOverridden.png"},	
        
        {"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", "La distribution a \u00e9t\u00e9 ajust\u00e9e \u00e0 un champ qui n'est plus disponible"},
        {"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", "Distribution personnalis\u00e9e" },
        {"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", "ajust\u00e9" },
        {"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", "Distribution non d\u00e9finie"  },
        {"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP", "Autre ajustement s\u00e9lectionn\u00e9" },
     	
     	{"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY", new String[]{ 
    		"Entr\u00e9e",
    		"Mesure",
    		"Ajuster \u00e0...",
    		"Distribution",
    		},    	
       	},  	
     	
     	{"IDS_MC_SIMULATED_FIELD_TABLE_LOCK", "Verrou"},
     	{"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT", "Tableau des champs simul\u00e9s"},
     	{"IDS_MC_FITALL_TITLE", "Ajuster tous les r\u00e9sultats" },
     	
     	{"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS", "Param\u00e8tres :"},
     	{"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", KeyEvent.VK_T},
     	{"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE", "- Aucun -"},     	
     	
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP", "Distribution : Normal\nPlage : Continu. \nExemple : "
			+ "La taille moyenne des personnes d'une population. (*Min et Max sont facultatifs.)"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE", "Normal.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", "Normal_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP", "Distribution : Binomiale\nPlage : Entiers sup\u00e9rieurs ou \u00e9gaux"
			+ " \u00e0 z\u00e9ro. \nExemple : Nombre de buts \u00e9valu\u00e9s par rapport \u00e0 un nombre d'essais pr\u00e9d\u00e9fini."},
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE", "Binomial.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA", "Binomial_L.png"},	
		
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP", "Distribution : N\u00e9gative Binominale\nPlage : Entiers sup\u00e9rieurs ou "
			+ "\u00e9gaux \u00e0 z\u00e9ro. \nExemple : Le nombre de mois avant qu'une pi\u00e8ce de moteur ne tombe en panne "
			+ "(*Min et Max sont facultatifs)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE", "NegBinomial.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA", "NegBinomial_L.png"},	
		
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP", "Distribution : Cat\u00e9gorielle\nUn ensemble de deux ou plus de deux "
			+ "cat\u00e9gories discr\u00e8tes, chacune avec sa propre probabilit\u00e9 d'occurrence. \nExemples : Sexe ou codes postaux."},
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE", "Categorical.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA", "Categorical_L.png"},	
		
		{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP", "Distribution : Empirique\nUne probabilit\u00e9 de chaque valeur "
			+ "d\u00e9riv\u00e9e directement des donn\u00e9es."},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP", "Distribution : Poisson\nPlage : entiers sup\u00e9rieurs ou \u00e9gaux"
			+ " \u00e0 z\u00e9ro. \nExemple : nombre de maisons qui seront vendues avec une donn\u00e9e moyenne. (*Min et Max sont facultatifs)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE", "Poisson.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA", "Poisson_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP", "Distribution : Lognormal\nPlage : Positive continue. \nExemple "
			+ ": La concentration de pollution apr\u00e8s une fuite (*Min et Max sont facultatifs)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE", "LogNormal.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA", "LogNormal_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP", "Distribution : Triangulaire\nPlage : Continue sur une plage "
			+ "sp\u00e9cifi\u00e9e. \nExemple : Dur\u00e9e n\u00e9cessaire pour accomplir une t\u00e2che en fonction "
			+ "d'une dur\u00e9e sp\u00e9cifique."},
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE", "Triangle.png"},
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP", "Distribution : Uniforme\nPlage : Continue sur une plage "
			+ "sp\u00e9cifi\u00e9e. \nExemple : R\u00e9sultat d'un g\u00e9n\u00e9rateur de nombres al\u00e9atoires."},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE", "Uniform.png"},
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA", "Uniform_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP", "Distribution : Gamma\nPlage : Positive continue. \nExemple : "
			+ "Quantit\u00e9s de pr\u00e9cipitations chaque jour. (*Min et Max sont facultatifs.)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE", "Gamma.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA", "Gamma_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP", "Distribution : Weibull\nPlage : Positive continue. \nExemple "
			+ ": Dur\u00e9e avant la panne d'une pi\u00e8ce de moteur. (*Min et Max sont facultatifs)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE", "Weibull.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA", "Weibull_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP", "Distribution : B\u00eata\nPlage : Continue, 0 \u00e0 1. \nExemple : "
			+ "La probabilit\u00e9 qu'un client effectue un achat. (*Min et Max sont facultatifs.)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE", "Beta.png"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA", "Beta_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP", "Distribution : Exponentielle\nPlage : Positive et continue. \nExemple : "
			+ "probabilit\u00e9 qu'un orage touche un lieu en fonction de sa distance. (*Min et Max sont facultatifs.)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE", "Exponential.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA", "Exponential_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP", "Distribution : Plage\nUn ensemble de plages sur une \u00e9chelle continue. "
			+ "\nExemple : Age des r\u00e9pondants r\u00e9parti en cat\u00e9gories, 'Jeune enfant', 'Pr\u00e9adolescent', "
			+ "'Adolescent', etc."},
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE", "Ranges.png"}, 
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA", "Ranges_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP", "Distribution : Bernoulli\nN'a que deux valeurs, un \u00e9v\u00e9nement unique Non/Oui. "
			+ "\nExemple : un seul jet\u00e9 \u00e0 pile ou face."},
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE", "Bernoulli.png"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA", "Bernoulli_L.png"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP", "Distribution : Fixe\nUne constante."},
		
		{"IDS_MC_CORRELATION_PANEL_HELP", "Les corr\u00e9lations permettent de garantir que les relations attendues entre les"
			+ " variables d'entr\u00e9e soient pr\u00e9serv\u00e9es lorsqu'elles sont simul\u00e9es.  Par exemple, la taille et la pond\u00e9ration"
			+ " sont corr\u00e9l\u00e9es. Si une valeur simul\u00e9e de la taille est \u00e9lev\u00e9e, on s'attend \u00e0 ce qu'une valeur simul\u00e9e"
			+ " de la pond\u00e9ration soit \u00e9galement \u00e9lev\u00e9e."},
			
		{"IDS_MC_OPTION_PANEL_HELP", "Le nombre d'observations \u00e0 simuler d\u00e9finit combien d'observations de chaque entr\u00e9e"
			+ " seront cr\u00e9\u00e9es. Il peut s'agir d'un nombre fixe ou bas\u00e9 sur un test statistique."
			+ " Ajustement de distribution d\u00e9finit comment les distributions sont cr\u00e9\u00e9es \u00e0 partir des donn\u00e9es et s\u00e9lectionn\u00e9es."},
			
		{"IDS_MC_DF_PDF_HELP", "Fonction de densit\u00e9 de probabilit\u00e9 - Affiche la probabilit\u00e9 de chaque "
			+ "valeur. Des r\u00e9gions peuvent \u00eatre d\u00e9finies pour d\u00e9terminer la probabilit\u00e9 d'un r\u00e9sultat donn\u00e9."},
		{ "IDS_MC_DF_PDF_HELP_IMAGE", "PFDexample.png"},
		{ "IDS_MC_DF_CDF_HELP_IMAGE", "CDFexample.png"},	
	
		{"IDS_MC_DF_CDF_HELP", "Fonction de distribution cumul\u00e9e - Affiche la probabilit\u00e9 cumul\u00e9e de chaque valeur."},
		
		{"IDS_MC_OUTPUT_TORNADO_HELP", "Graphique tornado - Affiche les valeurs statistiques sous la forme de barres horizontales, "
			+ "qui partent d'un c\u00f4t\u00e9 ou de l'autre d'une ligne d'axe. Chaque barre repr\u00e9sente un champ d'entr\u00e9e distinct,"
			+ " et les barres sont class\u00e9es du plus bas au plus haut."},
		{ "IDS_MC_OUTPUT_TORNADO_HELP_IMAGE", "Tornadoexample.png"},
		{"IDS_MC_OUTPUT_BOXPLOT_HELP", "Bo\u00eete \u00e0 moustaches - Affiche la distribution des valeurs cibles."},
		{ "IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE", "Boxexample.png"},	
		
		{"IDS_MC_OUTPUT_SCATTER_PLOT_HELP", "Nuage de points - Affiche le r\u00e9sultat calcul\u00e9 de la cible par rapport \u00e0 l'entr\u00e9e"
			+ " simul\u00e9e. Cr\u00e9e un graphique s\u00e9par\u00e9 pour chaque entr\u00e9e."},
		{ "IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE", "ScatterExample.png"},
		
		{"IDS_MC_SAVE_PANEL_HELP", "Le fichier de plan contient toutes les informations n\u00e9cessaires pour "
			+ "ex\u00e9cuter une simulation. Les donn\u00e9es simul\u00e9es sont toutes les entr\u00e9es simul\u00e9es et"
			+ " valeurs cibles calcul\u00e9es cr\u00e9\u00e9es lorsque la simulation est effectu\u00e9e."},
		{"IDS_MC_SIMULATED_PARAM_NAME_MEAN", "Moyenne" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_STDDEV", "stddev" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_N", "n" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_PROB", "prob" },
		{"IDS_MC_SIMULATED_PARAM_NAME_THRESH", "thresh" },
		{"IDS_MC_SIMULATED_PARAM_NAME_MIN", "min" },
		{"IDS_MC_SIMULATED_PARAM_NAME_MAX", "max" },
		{"IDS_MC_SIMULATED_PARAM_NAME_NBINS", "nbins" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_A", "a" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_B", "b" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_C", "c" },
		{"IDS_MC_SIMULATED_PARAM_NAME_MODE", "Mode" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE", "forme" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_SCALE", "\u00e9chelle" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1", "forme1" },	
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2", "forme2" },
		{"IDS_MC_SIMULATED_PARAM_NAME_VALUE", "Valeur" },

		{"IDS_MC_SIMULATED_FIELD_DIST_NONE", "Aucun"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL", "Normale"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL", "Binomiale"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN", "Binomiale n\u00e9gative - Echecs"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL", "Binomiale n\u00e9gative - Essais"},
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL", "Nominales"},
		{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL", "Empirique"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON", "Poisson"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL", "Lognormale\u0016"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR", "Triangulaire"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM", "Uniforme"},
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA", "Gamma"},
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL", "Weibull"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA", "B\u00eata"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL", "Exponentielle"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE", "Plage"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", "Bernoulli"},	
		{"IDS_MC_SIMULATED_FIELD_DIST_FIXED", "Fixe"},
		{"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", "Exemple d'image de {0}"},
		
		{"IDS_MC_FIT_SELECTED_TITLE", "D\u00e9tails de l'ajustement\u0016"},
		{"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL", "Entr\u00e9e :"},
		{"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY", KeyEvent.VK_I}, 
		{"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", "Ex\u00e9cuter le r\u00e9ajustement"},
		{"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY", KeyEvent.VK_R}, 
		
		{"IDS_MC_FITTED_RESULT_NAME_ARRARY", new String[]{ 
    		"Utilisation",
    		"Distribution",
    		"Statistiques d'ajustement",
    		"Param\u00e8tres",
    		"R\u00e9ajuster",
    		}, 
       	},
       	{"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL", "Distributions :"},
       	{"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY", KeyEvent.VK_D},  
       	
       	{"IDS_MC_FIT_SELECTED_MLEVL_LABEL", "Traiter comme (Mesure) :"},
       	{"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY", KeyEvent.VK_M},
       	
       	{"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY", new String[]{ 
    		"Oui",
    		"Non",
    		},
    	},
    	{"IDS_MC_FIT_SELECTED_NOT_FIT", "Pas d'ajustement"},
    	{"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT", "Ne peut \u00eatre ajust\u00e9"},
    	{"IDS_MC_FIT_SELECTED_NOT_USED", "Ne pas utiliser"},
    	{"IDS_MC_FIT_SELECTED_USE", "Utilisation"},
    	{"IDS_MC_FIT_SELECTED_FIT", "Ajustement"},
    	
    	{"IMS_MC_MLEVEL_CONTINOUS", "Continu"},
    	
    	{"IDS_MC_SENSITIVITY_TITLE", "Analyse de sensibilit\u00e9"},
    	
    	{"IDS_MC_SENSITIVITY_MESSAGE", "Il est possible d'it\u00e9rer un champ simul\u00e9 ou une valeur "
    		+ "d\u00e9finie pour effectuer une analyse de sensibilit\u00e9.  Un seul param\u00e8tre peut "
    		+ "\u00eatre modifi\u00e9 pour tester l'impact des diff\u00e9rentes valeurs sur la cible."},
    	{"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER", "Entr\u00e9e :"},
    	
    	{"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", "Pas d'it\u00e9rations "},
    	{"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY", KeyEvent.VK_N},
    	
    	{"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", "It\u00e9rer"},
    	{"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY", KeyEvent.VK_I},
    	
    	{"IDS_MC_SENSITIVITY_PARAMETER_COMBO", "Param\u00e8tres \u00e0 it\u00e9rer :"},
    	{"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY", KeyEvent.VK_P},
    	
    	{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL", "Valeur du param\u00e8tre par it\u00e9ration :"},
    	{"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY", KeyEvent.VK_V},
    	
    	{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY", new String[]{ 
    		"",
    		"Valeur",
    		},
    	},
    	
    	{"IDS_MC_CORRELATION_RECALCULATE_BUTTON", "Recalculer les corr\u00e9lations lors de l'ajustement"},
    	{"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY", KeyEvent.VK_C},
    	
    	{"IDS_MC_CORRELATION_DONNOT_BUTTON", "Ne pas recalculer les corr\u00e9lations lors de l'ajustement"},
    	{"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_CORRELATION_STRUCT_COMBO", "Structure des corr\u00e9lations :"},
    	{"IDK_MC_CORRELATION_STRUCT_COMBO_KEY", KeyEvent.VK_C},
    	
    	{"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", new String[]{ 
    		"Sans structure",
    		"Facteur de premier ordre avec diagonale constante",
    		},
    	},
    	
    	{"IDS_MC_CORRELATION_RESET_BUTTON", "R\u00e9initialiser"},
    	{"IDK_MC_CORRELATION_RESET_BUTTON_KEY", KeyEvent.VK_F},  
    	
    	{"IDS_MC_CORRELATION_VALIDATE_BUTTON", "Valider"},
    	{"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY", KeyEvent.VK_F}, 
    	
    	{"IDS_MC_CORRELATION_TABLE_LABEL", "Corr\u00e9lations :"},
    	{"IDK_MC_CORRELATION_TABLE_LABEL_KEY", KeyEvent.VK_O}, 
    	
    	{"IDS_MC_CORRELATION_REST_MESG", "R\u00e9initialiser toutes les valeurs de corr\u00e9lation \u00e0 0 ?"},
    	
    	{"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", "Utiliser un tableau de contingence "
    		+ "\u00e0 entr\u00e9es multiples pour les entr\u00e9es comportant une distribution cat\u00e9gorielle"},
    	{"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY", KeyEvent.VK_U}, 
    	
    	{"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", "Calculer le tableau de contingence "
    		+ "\u00e0 partir du jeu de donn\u00e9es actif"},
    	{"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY", KeyEvent.VK_M},
    	
    	{"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON", "Utiliser le tableau de contingence "
    		+ "\u00e0 partir du plan de simulation charg\u00e9"},
    	{"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY", KeyEvent.VK_N}, 
    	
    	{"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO", "Toutes les entr\u00e9es ajust\u00e9es avec une "
    		+ "distribution cat\u00e9gorielle sont incluses dans le tableau de contingence lorsque "
    		+ "le tableau est calcul\u00e9 \u00e0 partir du jeu de donn\u00e9es actif. La modification"
    		+ " d'une entr\u00e9e entra\u00eene sa suppression de le tableau de contingence."},
    	
    	{"IDS_MC_OPTION_MAX_CASES_TITLE", "Nombre d'observations \u00e0 simuler"},
    	{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL", "Nombre d'observations maximum :"},
    	
        {"IDS_MC_OPTION_TARGET_COMBO_LABEL", "Cible des crit\u00e8res d'arr\u00eat :"},
    	{"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY", KeyEvent.VK_S}, 
    	
    	{"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY", KeyEvent.VK_M}, 
    	
    	{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL", "(Appliquer aux trois crit\u00e8res d'arr\u00eat)"},
    	{"IDS_MC_OPTION_STOP_CRITERIA_LABEL", "Crit\u00e8res d'arr\u00eat"},
    	{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", "Continuer jusqu'\u00e0 atteindre le maximum"},
    	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY", KeyEvent.VK_X},
    	{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", "Arr\u00eater lorsque les extr\u00e9mit\u00e9s ont \u00e9t\u00e9 "
			+ "\u00e9chantillonn\u00e9es"},
    	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY", KeyEvent.VK_T},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_TYPE", "Type :"},
    	{"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY", KeyEvent.VK_Y},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY",new String[] {
			"Percentile", 
			"Valeur"
			},
    	},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_SIDE", "C\u00f4t\u00e9 :"},
    	{"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY", new String[] {
			"Gauche", 
			"Droite"
			},
    	},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_PERCENTILE", "Percentile"},
    	{"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY",KeyEvent.VK_P},
    	
    	{"IDS_MC_OPTION_STOP_TAIL_FREQ", "Fr\u00e9quence :"},
    	{"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY", KeyEvent.VK_Q}, 
        
    	{"IDS_MC_OPTION_STOP_TAIL_VALUE", "Valeur :"},
    	{"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY", KeyEvent.VK_V},
    	
        {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD", "Arr\u00eater lorsque l'intervalle de confiance de la moyenne "
        	+ "se trouve dans un seuil sp\u00e9cifi\u00e9"},
    	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY", KeyEvent.VK_W},  
    	
    	{"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE", "Type de seuil :"},
    	{"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY", KeyEvent.VK_Y},
    	
    	{"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY",new String[] {
			"Pourcentage", 
			"Valeur"
			},
    	},
    	
    	{"IDS_MC_OPTION_STOP_THRESH_PERCENTILE", "Seuil sous forme de pourcentage"},
    	{"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY", KeyEvent.VK_P},  
    	
    	{"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE", "Confiance :"},
    	{"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY", KeyEvent.VK_C}, 
    	
    	{"IDS_MC_OPTION_STOP_THRESH_VALUE", "Seuil sous forme de valeur :"},
    	{"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY", KeyEvent.VK_V}, 
    	
    	{"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE", "Distribution empirique"},
    	{"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL", "Casiers :"},
    	{"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY", KeyEvent.VK_I}, 
    	
    	{"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE", "Valeur de d\u00e9part al\u00e9atoire"},
    	{"IDS_MC_OPTION_SEED_CHECK", "Dupliquer les r\u00e9sultats"},
    	{"IDK_MC_OPTION_SEED_CHECK_KEY", KeyEvent.VK_C},
    	
    	{"IDS_MC_OPTION_SEED_GENERATE_BUTTON", "G\u00e9n\u00e9rer"},
    	{"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY", KeyEvent.VK_G}, 
    	
    	{"IDS_MC_OPTION_SEED_FIELD_LABEL", "Valeur de d\u00e9part al\u00e9atoire :"},
    	{"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY", KeyEvent.VK_E},   	
    	
    	{"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL", "Pourcentage"},
    	
    	{"IDS_MC_OPTION_FITTING_TITLE", "Ajustement"},
    	
    	{"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL", "Nombre d'observations \u00e0 \u00e9chantillonner"},
    	{"IDS_MC_OPTION_LIMIT_TO_N_LABEL", "Limiter \u00e0 N observations :"},
    	{"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY", KeyEvent.VK_O},
    	{"IDS_MC_OPTION_LIMIT_TO_N_FIELD", "N :" },
    	{"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY", KeyEvent.VK_N}, 
    	{"IDS_MC_OPTION_ALL_CASE_LABEL", "Toutes les observations"},
    	{"IDK_MC_OPTION_ALL_CASE_LABEL_KEY", KeyEvent.VK_A},  
    	
    	{"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL", "Qualit\u00e9 d'ajustement des champs cat\u00e9goriels"},
    	{"IDS_MC_OPTION_CHI_SQUARE_LABEL", "Khi-deux"},
    	{"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY", KeyEvent.VK_I}, 
    	{"IDS_MC_OPTION_KS_CATE_LABEL", "Kolmogorov-Smirnov"},
    	{"IDK_MC_OPTION_KS_CATE_LABEL_KEY", KeyEvent.VK_K}, 
    	
    	{"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL", "Crit\u00e8re de la qualit\u00e9 d'ajustement (continu)"},
    	{"IDS_MC_OPTION_ANDERSON_DARLING_LABEL", "Anderson-Darling"},
    	{"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY", KeyEvent.VK_D}, 
    	{"IDS_MC_OPTION_KS_SCALE_LABEL", "Kolmogorov-Smirnov"},
    	{"IDK_MC_OPTION_KS_SCALE_LABEL_KEY", KeyEvent.VK_V}, 
    	
    	{"IDS_MC_OPTION_CAT_MISSING_LABEL", "Valeurs manquantes de l'utilisateur pour les entr\u00e9es comportant une distribution cat\u00e9gorielle"},
    	{"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON", "Exclure"},
    	{"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY", KeyEvent.VK_L}, 
    	{"IDS_MC_OPTION_CAT_INCLUDE_BUTTON", "Inclure"},
    	{"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY", KeyEvent.VK_N},
    	
    	{"IDS_MC_DFUNCTIONS_PDF_CHECK", "Fonction de densit\u00e9 de la probabilit\u00e9 (PDF)"},
    	{"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY", KeyEvent.VK_P},  
    	
    	{"IDS_MC_DFUNCTIONS_CDF_CHECK", "Fonction de distribution cumul\u00e9e (CDF)"},
    	{"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY", KeyEvent.VK_C},   
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE", "Positions du curseur"},
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK", "D\u00e9finir la position de d\u00e9part des curseurs"},
    	{"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY", KeyEvent.VK_L},  
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL", "Inf\u00e9rieur"},
    	{"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY", KeyEvent.VK_W},  
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL", "Sup\u00e9rieur"},
    	{"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY", KeyEvent.VK_U},
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK", "-Infini"},
    	{"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY", KeyEvent.VK_F},
    	
    	{"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK", "Infini"},
    	{"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY", KeyEvent.VK_Y},
    	
    	
    	{"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE", "Lignes de r\u00e9f\u00e9rence (continues)"},
    	
    	{"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK", "Moyenne"},	
    	{"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY", KeyEvent.VK_M},  
    	
    	{"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK", "M\u00e9diane"},
    	{"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK", "Sigmas"},
    	{"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY", KeyEvent.VK_S},	 
    	
    	{"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", "Percentiles"},
    	{"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY", KeyEvent.VK_E},
    	
    	{"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", "Lignes de r\u00e9f\u00e9rence personnalis\u00e9es"},
    	{"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY", KeyEvent.VK_R},
    	
    	{"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL", "Nombre :"},	
    	{"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY", KeyEvent.VK_N}, 
    	
    	{"IDS_MC_DFUNCTIONS_REF_TOP_LABEL", "Haut :"},	
    	{"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY", KeyEvent.VK_T}, 
    	
    	{"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL", "Bas :"},
    	{"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY", KeyEvent.VK_B},  
    	
    	{"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL", "Valeurs :"},
    	{"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY", KeyEvent.VK_V},  
    	
    	{"IDS_MC_DFUNCTIONS_OVERLAY_CHECK", "Superposer les r\u00e9sultats provenant de cibles continues distinctes"},
    	{"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY", KeyEvent.VK_O},
    	
    	{"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE", "Cible cat\u00e9gorielle (PDF uniquement)"},
    	{"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL", "Valeurs de cat\u00e9gorie \u00e0 rapporter"},
    	
    	{"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", "Cat\u00e9gorie estim\u00e9e"},
    	{"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY", KeyEvent.VK_R},
    	
    	{"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", "Probabilit\u00e9s pr\u00e9vues"},
    	{"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY", KeyEvent.VK_T},
    	
    	{"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", "Les deux"},
    	{"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY", KeyEvent.VK_B},
    	
    	{"IDS_MC_DFUNCTIONS_GROUPING_LABEL", "Regroupement pour l'analyse de sensibilit\u00e9"},
    	
    	{"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", "Regrouper les cat\u00e9gories"},
    	{"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY", KeyEvent.VK_G},
    	
    	{"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", "Regrouper les it\u00e9rations"},
    	{"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY", KeyEvent.VK_I},
    	
    	{"IDS_MC_OUTPUT_TORNADO_CHART_TITLE", "Graphiques tornado "},
    	
    	{"IDS_MC_OUTPUT_BOXPLOT_CHECK", "Bo\u00eetes \u00e0 moustaches des distributions de cible"},
    	{"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},
    	
    	{"IDS_MC_OUTPUT_OVERLAY_CHECK", "Superposer les r\u00e9sultats provenant de cibles distinctes"},
    	{"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_A},
    	
    	{"IDS_MC_OUTPUT_TORNADO_CHECK", "Corr\u00e9lation de la cible avec entr\u00e9e (graphique tornado)"},
    	{"IDK_MC_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T},
    	
    	{"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", "Utiliser les corr\u00e9lations polys\u00e9rielles et polychoriques pour les variables ordinales"},
    	{"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY", KeyEvent.VK_P},
    	
    	{"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribution \u00e0 la variance (graphique tornado)"},
    	{"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V},
    	
    	{"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", "Sensibilit\u00e9 de la cible \u00e0 modifier (graphique tornado)"},
    	{"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY", KeyEvent.VK_N},
    	
    	{"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL", "Modulation des entr\u00e9es (\u00e9carts types) :"},
    	{"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY", KeyEvent.VK_P},
    	
    	{"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Nuages de points des cibles par rapport aux entr\u00e9es"},
    	{"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},
    	
    	{"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE", "Valeurs de percentiles des distributions de cible"},
    	{"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", "Cr\u00e9er un tableau des valeurs de percentiles "},
    	{"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY", KeyEvent.VK_L},
    	
    	{"IDS_MC_OUTPUT_QUARTILE_CHECK", "Quartiles"},
    	{"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY", KeyEvent.VK_Q},
    	
    	{"IDS_MC_OUTPUT_PRED_PROB_CHECK", "Probabilit\u00e9s pr\u00e9vues"},
    	{"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY", KeyEvent.VK_P},
    	
    	{"IDS_MC_OUTPUT_INVERVAL_CHECK", "Intervalles"},
    	{"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY", KeyEvent.VK_E},
    	
    	{"IDS_MC_OUTPUT_INVERVAL_LABEL", "Nombre :"},	
    	{"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY", KeyEvent.VK_M}, 
    	
    	{"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", "Percentiles personnalis\u00e9s"},
    	{"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY", KeyEvent.VK_U},
    	
    	{"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL", "Valeurs :"},	
    	{"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY", KeyEvent.VK_V}, 
    	
    	{"IDS_MC_OUTPUT_DESCRIB_CHECK", "Statistiques descriptives des distributions de cible"},
    	{"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL", "Niveau de confiance (%) :"},	
    	{"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY", KeyEvent.VK_F}, 
    	
    	{"IDS_MC_OUTPUT_SIM_TARGET_LABEL", "Entr\u00e9es simul\u00e9es \u00e0 inclure dans la sortie."},	
    	{"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY", KeyEvent.VK_O}, 
    	
    	{"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Corr\u00e9lations et tableau de contingence pour les entr\u00e9es"},
    	{"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y},
    	
    	{"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL", "Afficher les formats :"},	
    	{"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY", KeyEvent.VK_S}, 
    	
    	{"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME", new String[]{ 
    		"Champ",
    		"Format",
    		"D\u00e9cimales",
    		},
    	},
    	
    	{"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO", new String[]{ 
    		"Num\u00e9rique",
    		"Points",
    		"Virgule",
    		"Pourcentage",
    		"Notation scientifique",
    		"Dollar",
    		"Devise (CCA)",
    		"Devise (CCB)",
    		"Devise (CCC)",
    		"Devise (CCD)",
    		"Devise (CCE)",
    		"Num\u00e9rique limit\u00e9",
    		},
    	},
    	
    	{"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE", "Enregistrer le fichier de simulation"},
    	{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER", "Plan de simulation SPSS (*.splan)"},  
    	{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN", ".splan"},

    	{"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE", " Ouverture d'un plan de simulation"},
    	
    	{"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL", "Limiter les plages des cibles continues :"},	
    	{"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY", KeyEvent.VK_G}, 
    	
    	{"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME", new String[]{ 
    		"Cible",
    		"Limite",
    		"Minimum",
    		"Maximum"
    		},
    	},
    	
    	{"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO", new String[]{ 
    		"Aucune",
    		"Inf\u00e9rieure",
    		"Sup\u00e9rieure",
    		"Les deux",
    		},
    	},
    	
    	{"IDS_MC_SAVE_PLAN_FILE_CHECK", "Enregistrer le fichier de plan pour cette simulation"},
    	{"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},
    	
    	{"IDS_MC_SAVE_PLAN_FILE_LABEL", "Fichier :"},	
    	{"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY", KeyEvent.VK_F}, 
    	
    	{"IDS_MC_SAVE_PLAN_FILE_BUTTON", "Parcourir..."},	
    	{"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B},
    	
    	{"IDS_MC_SAVE_PLAN_BROWSE_BUTTON", "Parcourir..."},	
    	{"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
    	
    	{"IDS_MC_SAVE_SIM_DATA_CHECK", "Enregistrer les donn\u00e9es simul\u00e9es en tant que nouveau fichier de donn\u00e9es"},
    	{"IDK_MC_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},
    	
    	{"IDS_MC_SAVE_SAV_FILE_LABEL", "Fichier :"},	
    	{"IDK_MC_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L}, 
    	
    	{"IDS_MC_SAVE_AS_SAV_FILE_BUTTON", "Un nouveau fichier de donn\u00e9es SPSS Statistics"},	
    	{"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W}, 
    	
    	{"IDS_MC_SAVE_SAV_BROWSE_BUTTON", "Parcourir..."},	
    	{"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
    	
    	{"IDS_MC_SAVE_DATASET_BUTTON", "Un nouveau jeu de donn\u00e9es"},	
    	{"IDK_MC_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A}, 
    	
    	{"IDS_MC_SAVE_DATASET_LABEL", "Nom du jeu de donn\u00e9es :"},	
    	{"IDK_MC_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_N},
    	
    	{"IDS_MC_SAVE_EXCEL_FILE_LABEL", "Fichier :"},	
    	{"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L}, 
    	
    	{"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", "Un fichier Excel"},	
    	{"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X}, 
    	
    	{"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON", "Parcourir..."},	
    	{"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
    	
    	{"IDS_SIMPLE_SIMULATION_TITLE", "Ex\u00e9cuter la simulation"},
    	
    	{"IDS_MC_SIMPLE_SIMULATION_TAB", "Simulation"},
    	{"IDS_MC_SIMPLE_OUTPUT_TAB", "Sortie"},
    	
    	{"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL", "Champs \u00e0 simuler"},	
    	{ "IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL", "Entr\u00e9es simul\u00e9es :"},
		{ "IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY", KeyEvent.VK_U},
		{ "IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON", "R\u00e9ajuster tout" },
		{ "IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY", KeyEvent.VK_A},
		{ "IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON", "Analyse de sensibilit\u00e9..." },
		{ "IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY", KeyEvent.VK_S}, 
		
		{"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK", "Inclure les valeurs manquantes de l'utilisateur pour les entr\u00e9es cat\u00e9gorielles lors de l'ajustement"},
		{"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY", KeyEvent.VK_I},
		
		{"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL", "Nom : "},
		
		{"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO", "Ajuster \u00e0 un champ dans le jeu de donn\u00e9es" },
		{"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY", KeyEvent.VK_T}, 
		
		{ "IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL", "Champ :"},
		{ "IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY", KeyEvent.VK_E},
		
		{"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO", "D\u00e9finir manuellement la distribution"},
		{"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY", KeyEvent.VK_M}, 
		
		{ "IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL", "Distributions :"},
		{ "IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY", KeyEvent.VK_D},
		
		{ "IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL", "Param\u00e8tres :" },
		{ "IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY", KeyEvent.VK_P},
		
		{"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX", "Autres graphiques et tableaux" },
		{"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX", "Graphiques tornado" },
		{"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX", "Fonctions de densit\u00e9" },
		{"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX", "Enregistrer" },
		
		{"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK", "Fonction de densit\u00e9 de la probabilit\u00e9 (PDF)" },
		{"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY", KeyEvent.VK_P}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK", "Fonction de distribution cumul\u00e9e (CDF)" },
		{"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY", KeyEvent.VK_C}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK", "Corr\u00e9lation de la cible avec l'entr\u00e9e" },
		{"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribution \u00e0 la variance" },
		{"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK", "Sensibilit\u00e9 de la cible \u00e0 modifier" },
		{"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY", KeyEvent.VK_I}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Corr\u00e9lations et tableau de contingence pour les entr\u00e9es" },
		{"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Nuages de points des cibles par rapport aux entr\u00e9es" },
		{"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},
		
		{"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK", "Bo\u00eetes \u00e0 moustaches des distributions de cible" },
		{"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},
		
		{"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", "Tableau de quartiles" },
		{"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY", KeyEvent.VK_Q}, 
		
		{"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK", "Superposer les r\u00e9sultats provenant de cibles distinctes" },
		{"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_Y}, 
		
		{"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE", "Ouvrir un autre fichier de plan..."},
		{"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY", KeyEvent.VK_E}, 
		
		{"IDS_MC_SIMPLE_PLAN_LABEL_TEXT", "Plan :" },
		{"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY", KeyEvent.VK_N}, 
		
		{"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT", "Mis \u00e0 jour :" },
		{"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY", 85},
		
		{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK", "Enregistrer le fichier de plan pour cette simulation" },
		{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},
		
		{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON", "Parcourir..." },
		{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B}, 
		
		{"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON", "Parcourir..." },
		{"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_V},
		
		{"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK", "Enregistrer les donn\u00e9es simul\u00e9es en tant que nouveau fichier de donn\u00e9es" },
		{"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},
		
		{"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL", "Fichier :" },
		{"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L},
		
		{"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON", "Un nouveau fichier de donn\u00e9es SPSS Statistics" },
		{"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W},
		
		{"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON", "Parcourir..." },
		{"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
		
		{"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON", "Un nouveau jeu de donn\u00e9es" },
		{"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A}, 
		
		{"IDS_MC_SIMPLE_SAVE_DATASET_LABEL", "Nom du jeu de donn\u00e9es :" },
		{"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_M}, 
		
		{"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL", "Fichier :" },
		{"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L},
		
		{"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", "Un fichier Excel" },
		{"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X},
		
		{"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON", "Parcourir..." },
		{"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O},

		{"IDS_MC_SIMPLE_FIELD_LOCKED", "Verrouill\u00e9"},
		{"IDS_MC_SIMPLE_FIELD_UNLOCKED", "D\u00e9verrouill\u00e9"},
		{"IDS_MC_SIMPLE_FIELD_MIN", " Min :"},
		{"IDK_MC_SIMPLE_FIELD_MIN_KEY", KeyEvent.VK_M},
		{"IDS_MC_SIMPLE_FIELD_MAX", " Max :"},
		{"IDK_MC_SIMPLE_FIELD_MAX_KEY", KeyEvent.VK_X},
		
		
		/*****************************************************************************************************************
		 *  Error messages
		 ******************************************************************************************************************/
		{"IDS_MC_ERROR_INVALID_MODEL", "Le mod\u00e8le n'est pas valide ou n'est pas pris en charge par SPSS Statistics" },
		{"IDS_MC_ERROR_NOT_SUPPORTED_MODEL", "les mod\u00e8les ne sont pas pris en charge par la proc\u00e9dure Simulation" },
		
		{"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY", "Saisir un nom" },
		{"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR", "La distribution empirique ne peut pas \u00eatre sp\u00e9cifi\u00e9e avec d'autres distributions." },
		{"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR", "Le r\u00e9ajustement contient des erreurs." },
		
		{"IDS_MC_MODEL_PMML_NOT_MATCH", "Le mod\u00e8le s\u00e9lectionn\u00e9 ne correspond pas au mod\u00e8le d\u00e9j\u00e0 dans le plan. " +
				"L'ajout de ce nouveau mod\u00e8le supprimera toutes les distributions et param\u00e8tres pour les entr\u00e9es simul\u00e9es " +
				"dans ce plan de simulation. Voulez-vous modifier le mod\u00e8le ?" },
				
		{"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL", "Modifier la source du mod\u00e8le r\u00e9initialisera la bo\u00eete de dialogue Simulation. " +
				"Voulez-vous modifier la source du mod\u00e8le ?" },
		
		{"IDS_MC_ERROR_ENTER_NUMBER", "Veuillez saisir un chiffre uniquement." },
		{"IDS_MC_ERROR_SUM_OVER_ONE", "La somme des proportions doit \u00eatre \u00e9gale \u00e0 1.00. Elle est pour l'instant \u00e9gale \u00e0 %s" },
		{"IDS_MC_ERROR_DELETE_EQUATION", "Supprimer l'\u00e9quation %s ?" },
		{"IDS_MC_DUPLICATE_EQUATION_COMMENTS", "(Copie de %s)" },
		
		{"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX", "Le param\u00e8tre a une plage de %s \u00e0 %s" },
		{"IDS_MC_INVALID_PARAMETER_VALUE_MIN", "Le param\u00e8tre doit \u00eatre sup\u00e9rieur \u00e0 0." },
		{"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG", "Le param\u00e8tre ne doit pas \u00eatre n\u00e9gatif." },
		{"IDS_MC_MIN_GREAT_MAX_ERROR", "La valeur min. doit \u00eatre inf\u00e9rieure \u00e0 la valeur max." },
		{"IDS_MC_MAX_LESS_MIN_ERROR", "La valeur max. doit \u00eatre sup\u00e9rieure \u00e0 la valeur min." },
		{"IDS_MC_MAX_MODE_MIN_ERROR", "La valeur max. doit \u00eatre sup\u00e9rieure \u00e0 la valeur min. et le mode ne doit pas \u00eatre inf\u00e9rieur \u00e0 la valeur min. ni sup\u00e9rieur \u00e0 la valeur max." },
		
		{"IDS_MC_EXISTING_ITERATION", "Une seule entr\u00e9e \u00e0 la fois peut \u00eatre it\u00e9r\u00e9e dans la simulation. " +
				"Voulez-vous supprimer les it\u00e9rations de %s" },
		
		{"IDS_MC_SAVE_FILED_EMPTY", "Le champ ne doit pas \u00eatre vide" },
		{"IDS_MC_MODEL_PMML_NO_INPUT", "les mod\u00e8les ne sont pas pris en charge par la proc\u00e9dure Simulation car il n'y a pas d'entr\u00e9es" },
		{"IDS_MC_ERROR_BOTH_INF", "Vous ne pouvez pas s\u00e9lectionner -Infini et Infini" },
		
		{"IDS_MC_ERROR_CATS_NOT_MATCH", "Les entr\u00e9es cat\u00e9gorielles suivantes n'ont pas pu \u00eatre ajust\u00e9es aux donn\u00e9es. Toutes les observations avec des valeurs non manquantes poss\u00e8dent des valeurs de cat\u00e9gorie non valides. Les probabilit\u00e9s pour les cat\u00e9gories valides de ces entr\u00e9es doivent \u00eatre saisies manuellement." },
		{"IDS_MC_ERROR_CANNOT_FIT", "Impossible d'ajuster les donn\u00e9es, car il n'existe pas d'observation valide." },
		
		{"IDS_MC_ERROR_LIMIT_TABLE", "Le minimum doit \u00eatre inf\u00e9rieur au maximum" },
		
		{"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING", "Le plan de simulation s\u00e9lectionn\u00e9 contient un tableau de contingence des associations entre les entr\u00e9es cat\u00e9gorielles. Les entr\u00e9es incluses dans le tableau ont \u00e9t\u00e9 d\u00e9finies en lecture seule afin d'emp\u00eacher les incoh\u00e9rences entre le tableau et les distributions de ces entr\u00e9es.\n\nPour modifier les entr\u00e9es, s\u00e9lectionnez \"Calculer le tableau de contingence \u00e0 partir du jeu de donn\u00e9es actif\" dans les param\u00e8tres Corr\u00e9lations. Cette option permet de recalculer le tableau de contingence \u00e0 partir du jeu de donn\u00e9es actif." },		
		{"IDS_MC_CHANGE_FIELD_WARNING", "L'utilisation du tableau de contingence \u00e0 partir du plan de simulation charg\u00e9 supprime les modifications apport\u00e9es aux entr\u00e9es incluses dans le tableau. Voulez-vous vraiment continuer ?" }
    };
    
	/**
	 * Path relative to the classpath, with no leading slash and with a trailing slash. Image
	 * values such as "lock.png" are appended to it directly.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/";

	/**
	 * Gives the folder that the image file names in this bundle are relative to.
	 */
	public static String getImageFolder() {
		// The path uses slashes rather than dots because it names a resource, not a class. Joining
		// it to a value, as in getImageFolder() + "lock.png", gives
		// "com/qualara/java_client/ui/dialogs/MC/res/images/lock.png". A name in that form, with
		// no leading slash, suits ClassLoader.getResource. Passing it to Class.getResource instead
		// would resolve it against this class's own package and so nest the path twice. Because
		// the method is static, calling it needs no bundle instance.
		return IMAGES_DIR;
	}
	
	/**
	 * Base name used to look up the bundle. getBundle adds the locale suffix to it, which is how
	 * this "_fr" class gets chosen.
	 */
	public static String getDefaultResourceBundleName() {
		// The two literals are joined at compile time into one constant, written with dots because
		// getBundle takes a class-style base name. As a worked case, getBundle with this name and
		// locale fr_CA tries MCResBundle_fr_CA, then MCResBundle_fr, which is this class. It then
		// uses MCResBundle, if present, as the parent for any keys not found here. Renaming or
		// moving this class without changing the base name stops getBundle from choosing it.
		return "com.qualara.java_client.ui.dialogs.MC.res." + "MCResBundle";
	}
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
	    // Returns the shared static table itself. ListResourceBundle reads it once to build its
	    // key lookup.
	    return contents;
	}

}
