package com.qualara.java_client.ui.dialogs.MC.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class MCResBundle_es extends ListResourceBundle 
{
	/**
	 * Strings with name are started with 
	 * "IDS_" are text resources.
	 * 
	 * Mnemonic keys are started with "IDK_" and 
	 * the values are integer key codes for
	 * the matching IDS_ starting strings.
	 * 
	 * Icon strings are started with "IDS" and 
	 * the values are the image file name 
	 * in the specific folder.
	 */
	private static final Object[][] contents = {
	 	{"IDS_SIMULATION_GATING_TITLE", "Simulación: origen de modelo"},	
	 	{"IDS_SIMULATION_MANUALLY_LABEL", "Escribir las ecuaciones"},
	 	// The mnemonic keys of IDS_* strings are "IDK_*_KEY".
	 	{"IDK_SIMULATION_MANUALLY_LABEL_KEY", KeyEvent.VK_E},
	 	{"IDS_SIMULATION_MANUALLY_IMAGE", "manuTyped.png"},
	 	{"IDS_SIMULATION_LOAD_MODEL_LABEL", "Seleccionar archivo de modelo de SPSS"},
	 	{"IDK_SIMULATION_LOAD_MODEL_LABEL_KEY", KeyEvent.VK_M},
	 	{"IDS_SIMULATION_LOAD_MODEL_IMAGE", "loadModel.png"},
	 	{"IDS_SIMULATION_LOAD_PLAN_LABEL", "Abrir un plan de simulación existente"},
	 	{"IDK_SIMULATION_LOAD_PLAN_LABEL_KEY", KeyEvent.VK_S},
	 	{"IDS_SIMULATION_LOAD_PLAN_IMAGE", "loadPlan.png"},
	 	{"IDS_SIMULATION_SELECTION_DESCRIPTION", "La simulación creará datos que se aplicarán a modelos estadísticos. Los modelos pueden ser archivos de modelo existentes de SPSS Statistics o introducirse manualmente como ecuaciones."},
	 	
	 	{"IDS_SIMULATION_GATING_ADVANCED_CHECK", "Abrir en el generador de simulaciones"}, //Open in Monte Carlo Simulation Builder
	 	{"IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY", KeyEvent.VK_A},
	 	{"IDS_SIMULATION_CREATE_DATA_IMAGE", "manuTyped.png"},
	 	{"IDS_SIMULATION_CREATE_DATA_LABEL", "Crear datos simulados"},
	 	{"IDK_SIMULATION_CREATE_DATA_LABEL_KEY", KeyEvent.VK_C},
	 	
	 	{"IDS_MC_TITLE", "Generador de simulaciones"},//Monte Carlo Simulation
	 	
	 	{"IDS_MC_MODEL_TAB_TITLE", "Modelo"},//Model
	 	{"IDS_MC_SIMULATION_TAB_TITLE", "Simulación"},//Simulation
	 	
	 	{"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", "Campos simulados"}, //Simulated Fields
	 	{"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", "Valores fijos"}, //Fixed Values
	 	{"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", "Correlaciones"}, //Correlations
	 	{"IDS_MC_OPTIONS_SIDE_BAR_TITLE", "Opciones avanzadas"}, //Advanced Options
	 	
	 	{"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", "Funciones de densidad"},//Density Functions
	 	{"IDS_MC_OUTPUT_SIDE_BAR_TITLE", "Resultado"},//Output
	 	{"IDS_MC_SAVE_SIDE_BAR_TITLE", "Guardar"},//Save
	 	
	 	{"IDS_MC_EQUATION_EDITOR_TITLE", "Editor de ecuaciones"},//Equation Editor
	 	
	 	{"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", "Seleccione un elemento:"},
	 	{"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", KeyEvent.VK_L},
	 	{"IDS_MC_SAVE_PLANE_BUTTON_LABEL", "Guardar la simulación..."},
	 	{"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", KeyEvent.VK_S},
	 	
	 	{"IDS_MC_SIMULATED_TAB_INFO_ARRARY", new String[]{"Campos simulados", "Correlaciones", 
	 		"Opciones", "Resultado"}},
	 	
	 	{"IDS_MC_CORRELATIOM_EXCLUDE_MESG", "Entradas excluidas (distribuciones fijas y categóricas): "},
	 	
	 	{"IDS_MC_MODEL_EQUATION_TABLE_LABEL", "Ecuación:"},
	 	{"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", KeyEvent.VK_E},
	 	
	 	{"IDS_MC_MODEL_EDIT_BUTTON", "Editar zona de agrupación..."}, //Edit Nodes
	 	{"IDK_MC_MODEL_EDIT_BUTTON_KEY", KeyEvent.VK_E},
	 	
	 	{"IDS_MC_MODEL_COPY_BUTTON", "Duplicar"},
	 	{"IDK_MC_MODEL_COPY_BUTTON_KEY", KeyEvent.VK_C},
	 	
	 	{"IDS_MC_MODEL_DELETE_BUTTON", "Eliminar"},
	 	{"IDK_MC_MODEL_DELETE_BUTTON_KEY", KeyEvent.VK_D},
	 	
	 	{"IDS_MC_MODEL_FILE_TABLE_LABEL", "Archivos de modelo:"},
	 	{"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", KeyEvent.VK_M}, //Model Files
	 	
	 	{"IDS_MC_EQUATION_COMMENT_LABEL", "Comentarios:"}, //Comments
	 	{"IDK_MC_EQUATION_COMMENT_LABEL_KEY", KeyEvent.VK_M},
	 	
	 	{"IDS_MC_MODEL_DELETE_MODEL_BUTTON", "Eliminar"},
	 	{"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", KeyEvent.VK_L},
	 	
	 	{"IDS_MC_NAME_AND_TTYPE_TITLE", "Entradas definidas"},//Defined Inputs
	 	{"IDS_MC_NAME_AND_TYPE_MSG", "Defina entradas necesarias para el modelo que no se producen en el conjunto de datos activo."},
	 		//"Define model inputs not included in the active dataset."
	 	{"IDS_MC_NAME_TYPE_NAME_LABEL", "Nombre:"},//Name:
	 	{"IDK_MC_NAME_TYPE_NAME_LABEL_KEY", KeyEvent.VK_N},
	 	
	 	{"IDS_MC_NAME_TYPE_ROLE_LABEL", "Rol:"},//Role:
	 	{"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", KeyEvent.VK_R},
	 	
	 	{"IDS_MC_NAME_TYPE_TARGET_RADIO", "Destino"},//Target
	 	{"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", KeyEvent.VK_T},
	 	
	 	{"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", "Crear resultados para este destino."},//Report on target in output.
	 	{"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", KeyEvent.VK_R},
	 	
	 	{"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", "Entrada que se simulará"},//Simulated input
	 	{"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", KeyEvent.VK_S},
	 	
	 	{"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", "Medición:"},//Measurement: 
	 	{"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", KeyEvent.VK_M},
	 
		 {"IDS_MC_NAME_TYPE_FIXED_BUTTON", "Entrada de valor fijo"},//Set constant value input
		 {"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", KeyEvent.VK_F}, 
		 
		 {"IDS_MC_NAME_TYPE_TYPE_LABEL", "Tipo:"},//Type: 
		 {"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", KeyEvent.VK_Y},
		 
		 {"IDS_MC_NAME_TYPE_DEFAULT_LABEL", "Valor predeterminado:"},//Default value
		 {"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", KeyEvent.VK_D}, 
		 
		 {"IDS_MC_NAME_TYPE_VALUELABEL_LABEL", "Etiquetas de valores:"},//Value labels:
		 {"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", KeyEvent.VK_V}, 
		 
		 {"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", "Destinos y entradas simuladas"},//Targets and Simulated Inputs
		 {"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", new String[]{"Valor", "Etiqueta"}},
		 {"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", new String[]{"Numérico", "Cadena"}},
		 {"IDS_MC_NAME_TYPE_ML_ARRARY", new String[]{"Continuo", "Cadena", "Numérico nominal", "Ordinal"}},
		 {"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY", new String[]{"Continuo", "Nominal", "Ordinal"}},
		 {"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY", new String[]{"Continuo", "Nominal", "Ordinal"}},
		 
		 {"IDS_MC_LOAD_PLAN_FILE_BUTTON", "Cargar un archivo de simulación..."}, //Load Plan File...
		 {"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_S},
		 
		 {"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL", "Origen de modelo"},
		 {"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY", KeyEvent.VK_M},
		 
		 {"IDS_MC_LOAD_MODEL_FILE_BUTTON", "Seleccionar un archivo de modelo de SPSS"},
		 {"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY", KeyEvent.VK_S},
		 
		 {"IDS_MC_MODEL_ENTER_EQUATION_BUTTON", "Escribir las ecuaciones del modelo"},
		 {"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_MODEL_PMML_BROWER_BUTTON", "Examinar"},
		 {"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY", KeyEvent.VK_B},
		 
		 {"IDS_MC_MODEL_PATH_LABEL", "Archivo:"},
		 {"IDS_MC_MODEL_MODEL_LABEL", "Modelo:"},
		 {"IDS_MC_MODEL_INPUTS_LABEL", "Entradas:"},
		 {"IDS_MC_MODEL_TARGET_LABEL", "Destino:"},
		 {"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY", new String[]{"Destino", "Entradas", 
			 "Modelo", "Archivo", "Comentarios"}},//Comments
		 
		 {"IDS_MC_NEW_EQUATION_BUTTON", "Nueva ecuación..."},//New Equation
		 {"IDK_MC_NEW_EQUATION_BUTTON_KEY", KeyEvent.VK_N},
		 
		//model3
		 {"IDS_MC_MODEL_CREATE_DATA_BUTTON", "Crear datos simulados sin un modelo"},
		 {"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY", KeyEvent.VK_C},
		 {"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL", "Campos en el conjunto de datos"},
		 {"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY", KeyEvent.VK_D},
		 {"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL", "Campos que se van a simular:"},
		 {"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY", KeyEvent.VK_F},
		 
		 {"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON", "Nuevo..."},
		 {"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON", "Editar zona de agrupación..."},
		 {"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON", "Eliminar"},
		 {"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY", KeyEvent.VK_D},
		 
		 //equation Editor
		 {"IDS_MC_NEW_EQUATION_INPUTS_LABEL", "Entradas definidas:"},
		 {"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_NEW_EQUATION_FIELD_LABEL", "Campo:"},
		 {"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY", KeyEvent.VK_F},
		 
		 {"IDS_MC_EQUATION_TABLE_HEADER_ARRARY", new String[]{"Destino", "Expresión numérica", 
			"Entradas", "Comentarios"}},
		
		 {"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK", "Informar sobre destino en resultados"},//Report on target in output
		 {"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY", KeyEvent.VK_R},
		 
		 {"IDS_MC_NEW_EQUATION_TARGET_LABEL", "Destino:"},//Target
		 {"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_NEW_EQUATION_TARGET_EDIT", "Editar zona de agrupación..."}, //Edit Nodes
		 {"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY", KeyEvent.VK_I},
		 
		 {"IDS_MC_NEW_EQUATION_TYPE_LABEL", "Editar zona de agrupación..."},
		 {"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_NEW_EQUATION_NEW_LABEL", "Nuevo..."},
		 {"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL", "Expresión numérica:"},
		 {"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL", "Grupo de funciones:"},
		 {"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
		 
		 {"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL", "Función y variable especial:"},
		 {"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY", KeyEvent.VK_U},
		 
		 //Save model & Save as
		 
		 { "IDS_MC_XML_FILE_FILTER_ARRY", new String[]{
				 "Lenguaje de marcación extensible (*.xml)",//"Extensible Markup Language(*.xml)", 
				 "Extensible Markup Language(*.pmml)",
				 "Archivo comprimido (*.zip)",}}, //"Zipped File (*.zip)"
		 { "IDS_MC_XML_FILE_EXT_ARRY", new String[]{".xml", ".pmml", ".zip"}},

		 {"IDS_MC_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"}, //SPSS Statistics
		 { "IDS_MC_SAV_FILE_EXT", ".sav"},
		 
		 { "IDS_MC_EXCEL_FILE_FILTER_ARRAY", new String[]{
				 "Excel 2007 a 2010 (*.xlsx)", 
				 "Excel 97 a 2003 (*.xls)",}},
		 { "IDS_MC_EXCEL_FILE_EXT_ARRAY", new String[]{".xlsx", ".xls"}},
		 
		 //output
		 
		 {"IDS_MC_SAVE_DIALOG_TITLE", "Guardar datos como"},//Save Data As
		 
		 {"IDS_MC_SIMULATED_FIELD_LABEL", "Entradas simuladas:"},//Simulated Inputs:
		 {"IDK_MC_SIMULATED_FIELD_LABEL_KEY", KeyEvent.VK_I},
		 
		 //Last saved: %s
		 {"IDS_MC_SIMULATED_FIELD_TIME_STAMP", "(Último guardado: %s)"}, 
		 {"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", "Ajustar todo"}, //Fit All
		 {"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", KeyEvent.VK_A},
		 
		 {"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", "Ajustar"}, //Fit
		 {"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", KeyEvent.VK_F},
		 
		 {"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", "Detalles del ajuste..."}, //Fit details
		 {"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", "Análisis de sensibilidad..."}, //Sensitivity Analysis
		 {"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", KeyEvent.VK_S},
		 
		 //Resource Icon		 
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
		 
		 {"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", "La distribución se ha ajustado a un campo que ya no está disponible"}, // The distribution was fit to a field that is no longer available
		 {"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", "Distribución personalizada"}, //"Custom Distribution",
		 {"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", "ajustado"}, 
		 {"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", "Distribución no establecida"}, // Default (Distribution not set).
		 {"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP", "Ajuste alternativo seleccionado"}, 
		 
		 {"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY", 
			new String[]{"Entrada", "Medición", "Ajustar a...", "Distribución"}},
		 
		 {"IDS_MC_SIMULATED_FIELD_TABLE_LOCK", "Bloquear"},
		 {"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT", "Tabla Campos simulados"},
		 {"IDS_MC_FITALL_TITLE", "Ajustar todos los resultados"},
		 
		 {"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS", "Parámetros:"}, //Parameters:
		 {"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE", "- Ninguno -"}, //- Ninguno -
		
		 //DIST_NONE(0)
		 
		 //DIST_NORMAL(1)
		 {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP", 
				 "Distribución: Normal\n"
				+"Rango: Continuo. \n"
				+"Ejemplo: Altura media de las personas de una población. (*Mín. y Máx. son opcionales.)" 
		 }, //"(*Min. and Max. are optional.)"
		 {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE", "Normal.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", "Normal_L.png"},
		 
		 //DIST_BINOMIAL(2)
		 {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP", 
				 "Distribución: Binomial\n"  
			    +"Rango: Números enteros mayores o iguales que cero. \n"
			    +"Ejemplo: Número de goles marcados tras un número fijo de intentos."
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE", "Binomial.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA", "Binomial_L.png"},
		 
		 //DIST_NEGBIN(3)
		 {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP", 
				 "Distribución: Binomial negativa\n"
				+"Rango: Números enteros mayores o iguales que cero. \n"
				+"Ejemplo: Número de meses antes de que falle la pieza de un motor. (*Mín. y Máx. son opcionales.)"
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE", "NegBinomial.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA", "NegBinomial_L.png"},
		 
		 //DIST_NEGBIN_TRIAL(4) 
		 
		 //DIST_MULTINOMIAL(5)
		 {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP", 
				 "Distribución: Categórica\n"
				+"Conjunto de dos o más categorías discretas, cada una con su propia probabilidad de aparición. \n"
				+"Ejemplos: Sexo o códigos postales."
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE", "Categorical.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA", "Categorical_L.png"},
		 
		 //DIST_EMPIRICAL(6)
		 {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP", 
				 "Distribución: Empírica\n"
				+"Probabilidad de cada valor derivada directamente de los datos."
		 }, 
		 
		 //DIST_POISSON(7)
		 {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP", 
				 "Distribución: Poisson\n"
				+"Rango: Números enteros superiores o iguales a cero. \n"
				+"Ejemplo: Número de casas que se venderán de acuerdo con una media dada. (*Los valores de mín. y máx. son opcionales)"
		 }, //(*Min. and Max. are optional.)
		 {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE", "Poisson.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA", "Poisson_L.png"},
		 
		 //DIST_LOGNORMAL(8)
		 {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP", 
				 "Distribución: Lognormal\n"
				+"Rango: Positivo continuo. \n"
				+"Ejemplo: Concentración de la contaminación tras un vertido. (*Mín. y Máx. son opcionales.)"
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE", "LogNormal.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA", "LogNormal_L.png"},
		 
		 //DIST_TRIANGULAR(9)
		 {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP", 
				 "Distribución: Triangular\n"
				+"Rango: Continuo a lo largo de un rango especificado. \n"
				+"Ejemplo: Tiempo necesario para completar una tarea de acuerdo con una asignación de tiempo específica."
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE", "Triangle.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png"},
		 
		 //DIST_UNIFORM(10)
		 {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP",
				 "Distribución: Uniforme\n"
				+"Rango: Continuo a lo largo de un rango especificado. \n"
				+"Ejemplo: Resultado de un generador de números aleatorios."
		 },
		 { "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE", "Uniform.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA", "Uniform_L.png"},
		 
		 //DIST_GAMMA(11)
		 {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP", 
				 "Distribución: Gamma\n"
				+"Rango: Positivo continuo. \n"
				+"Ejemplo: Cantidades de lluvia diaria. (*Mín. y Máx. son opcionales.)"
		 }, //(*Min. and Max. are optional.)
		 {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE", "Gamma.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA", "Gamma_L.png"},
		 
		 //DIST_WEIBULL(12)
		 {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP", 
				"Distribución: Weibull\n"
				+"Rango: Positivo continuo. \n"
				+"Ejemplo: Tiempo transcurrido hasta que falle la pieza de un motor. (*Mín. y Máx. son opcionales.)"
		 }, //*Min. and Max. are optional.
		 {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE", "Weibull.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA", "Weibull_L.png"},
		 
		 //DIST_BETA(13) 
		 {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP",
				 "Distribución: Beta\n"
				+"Rango: Continuo, de 0 a 1. \n"
				+"Ejemplo: Probabilidad de que un cliente realice una compra. (*Mín. y Máx. son opcionales.)"
		 }, //(*Min. and Max. are optional.)
		 {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE", "Beta.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA", "Beta_L.png"},
		 
		 //DIST_EXPONENTIAL(14)
		 {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP",// Continuous positive values that decay over time like an exponential decay curve.
				 "Distribución: Exponencial\n"
				+"Rango: Positivo y continuo. \n"
				+"Ejemplo: Posibilidad de que una tormenta llegue a una ubicación dependiendo de lo lejos que esté. (*Mín. y Máx. son opcionales.)"
		 }, //(*Min. and Max. are optional.)
		 {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE", "Exponential.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA", "Exponential_L.png"},
		 
		 //DIST_RANGE(15)
		 {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP",// A set of ranges over a continuous scale.
				 "Distribución: Rango\n"
				+"Conjunto de rangos a lo largo de una escala continua. \n"
				+"Ejemplo: Edad de los encuestados dividida en categorías: \"Niño\", \"Preadolescente\", \"Adolescente\", \"Joven\", etc."
		 },
		 { "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE", "Ranges.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA", "Ranges_L.png"},
		 
		 //DIST_BERNOULLI(16) 
		 {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP", 
				 "Distribución: Bernoulli\n"
				+"Únicamente tiene dos valores, un único evento Sí/No. \n"
				+"Ejemplo: Lanzamiento de una moneda."
		 },
		 {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE", "Bernoulli.png"},
		 {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA", "Bernoulli_L.png"},
		 
		 //DIST_FIXED(17) 
		 {"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP", "Distribución: Fija\nUna constante." //A Constant.
		 },
		 
		 //correlation panel
		 {"IDS_MC_CORRELATION_PANEL_HELP", //"Correlaciones"
				 "Las correlaciones se utilizan para garantizar que se mantienen las relaciones esperadas entre las variables de entrada cuando se simulan. "
				+"Por ejemplo, la altura y el peso se correlacionan; si el valor simulado de la altura es elevado, cabría esperar que el valor simulado del peso "
				+"también sea elevado."
		 },
		 
		 //Option Tab
		 {"IDS_MC_OPTION_PANEL_HELP", //"Opciones"
				 "Número de casos que se simularán establece cuántos casos se crearán "
				+"de cada entrada. Puede ser un número fijo o basarse en una prueba estadística. "
				+"Ajuste de distribución establece cómo se crean las distribuciones a partir de los "
				+"datos y cómo se seleccionan."
		 },
		 
		 // Density function
		 {"IDS_MC_DF_PDF_HELP", 
				 "Función de densidad de probabilidad - Muestra la probabilidad de cada valor. "
				+"Las regiones se puede definir para determinar la probabilidad de un resultado " // defined to determine the probability
				+"determinado."
		 },
		 {"IDS_MC_DF_PDF_HELP_IMAGE", "PFDexample.png" }, 
		 {"IDS_MC_DF_CDF_HELP_IMAGE", "CDFexample.png" }, 
		 {"IDS_MC_DF_CDF_HELP", 
				 "Función de distribución acumulada - Muestra la probabilidad acumulada de cada valor."
		 },
		 
		 // Tornado Chart
		 {"IDS_MC_OUTPUT_TORNADO_HELP", 
				 "Gráfico Tornado: Muestra los valores estadísticos como barras horizontales, "
				+"dirigidas a ambos lados de una línea de eje. Cada barra representa un campo de "
				+"entrada diferente y están ordenadas de menor a mayor." // Each bar represents a different input field
		 },
		 {"IDS_MC_OUTPUT_TORNADO_HELP_IMAGE", "Tornadoexample.png"},
				 
		 // Boxplot 
		 {"IDS_MC_OUTPUT_BOXPLOT_HELP", "Diagrama de caja: Muestra la distribución de los valores de destino." }, // Shows the distribution of target values.
		 {"IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE", "Boxexample.png" }, 
		 
		 // Scatter plot. 
		 {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP", 
				 "Diagrama de dispersión: Muestra los resultados calculados del destino frente "
				+"a la entrada simulada. Crea un gráfico independiente para cada entrada." // Creates a separate plot for each input.
		 },
		 
		 {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE", "ScatterExample.png" },
		 
		 // save panel 
		 {"IDS_MC_SAVE_PANEL_HELP", 
				 "El archivo Plan contiene toda la información necesaria para ejecutar una simulación. "
				+"Datos simulados son todas las entradas simuladas y valores de destino calculados creados cuando se ejecuta la simulación."
		 },
		 
		 
		 //Parameter name		 
		 {"IDS_MC_SIMULATED_PARAM_NAME_MEAN", "media"}, //mean
		 {"IDS_MC_SIMULATED_PARAM_NAME_STDDEV", "stddev"}, //stddev
		 {"IDS_MC_SIMULATED_PARAM_NAME_N", "n"}, //n
		 {"IDS_MC_SIMULATED_PARAM_NAME_PROB", "prob"}, //prob
		 {"IDS_MC_SIMULATED_PARAM_NAME_THRESH", "umbral"}, //threshold
		 {"IDS_MC_SIMULATED_PARAM_NAME_MIN",  "mín."}, //min
		 {"IDS_MC_SIMULATED_PARAM_NAME_MAX",  "máx."}, //max
		 {"IDS_MC_SIMULATED_PARAM_NAME_NBINS", "nbins"}, //nbins
		 {"IDS_MC_SIMULATED_PARAM_NAME_A", "a"}, //a
		 {"IDS_MC_SIMULATED_PARAM_NAME_B", "b"}, //b
		 {"IDS_MC_SIMULATED_PARAM_NAME_C", "c"}, //c
		 {"IDS_MC_SIMULATED_PARAM_NAME_MODE", "moda"}, //mode
		 {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE", "Forma"}, //shape
		 {"IDS_MC_SIMULATED_PARAM_NAME_SCALE", "escala"}, //scale
		 {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1", "Forma 1"}, //shape 1
		 {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2", "Forma 2"}, //shape 2
		 {"IDS_MC_SIMULATED_PARAM_NAME_VALUE", "valor"}, //value
		 
		 //The distribution name
		 {"IDS_MC_SIMULATED_FIELD_DIST_NONE", "Ninguna"}, //None
		 {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL", "Normal"}, //Normal
		 {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL", "Binomial"}, //Binomial
		 {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN", "Binomial negativa: fallos"}, //Negative Binomial:  Failures
		 {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL", "Binomial negativa: intentos"},//Negative Binomial:  Trials
		 {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL", "Categórica"}, //Categorical
		 {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL", "Empírica"}, //Empirical
		 {"IDS_MC_SIMULATED_FIELD_DIST_POISSON", "Poisson"},//Poisson
		 {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL", "Lognormal"}, //Lognormal
		 {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR", "Triangular"}, //Triangular
		 {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM", "Uniforme"}, //Uniform
		 {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA", "Gamma"}, //Gamma
		 {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL", "Weibull"}, //Weibull
		 {"IDS_MC_SIMULATED_FIELD_DIST_BETA", "Beta"}, //Beta
		 {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL", "Exponencial"}, //Exponential
		 {"IDS_MC_SIMULATED_FIELD_DIST_RANGE", "Rango"}, //Range
		 {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", "Bernoulli"}, // Bernoulli
		 {"IDS_MC_SIMULATED_FIELD_DIST_FIXED", "Fija"}, //Fixed
		 
		 //Image tool tip.
		 //Example image for distribution 
		 {"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", "Imagen de ejemplo de {0}"}, //{0} is name
		 
		 //Fit Selected
		 {"IDS_MC_FIT_SELECTED_TITLE", "Detalles del ajuste"}, //Fit details
		 {"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL", "Entrada:"}, //"Field to Fit:"
		 {"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY", KeyEvent.VK_I},
		 {"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", "Ejecutar reajuste"}, //Run Refit
		 {"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY", KeyEvent.VK_R}, 
		 
		 {"IDS_MC_FITTED_RESULT_NAME_ARRARY", new String[]{"Utilizar", "Distribución", "Estadísticos de ajuste", "Parámetros", "Reajustar"}},
		 
		 {"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL", "Distribuciones:"}, //Distributions
		 {"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY", KeyEvent.VK_D},
		 {"IDS_MC_FIT_SELECTED_MLEVL_LABEL", "Tratar como (medida):"},//"Treat as (measurement):" 
		 {"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY", KeyEvent.VK_M},
		 
		 {"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY",  new String[]{"Sí", "No"}},
		 {"IDS_MC_FIT_SELECTED_NOT_FIT", "No ajustado"}, //Not Fit
		 {"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT", "No puede ajustarse"}, //Cannot be Fit
		 {"IDS_MC_FIT_SELECTED_NOT_USED", "No utilizar"}, //Not Used
		 {"IDS_MC_FIT_SELECTED_USE", "Utilizar"}, //Use
		 {"IDS_MC_FIT_SELECTED_FIT", "Ajuste"}, //Fit
		 
		 {"IMS_MC_MLEVEL_CONTINOUS", "Continuo"},  //Continuous
		 
		 //Sensitivity Analysis.
		 {"IDS_MC_SENSITIVITY_TITLE", "Análisis de sensibilidad"},//Sensitivity Analysis		 
		 
		 {"IDS_MC_SENSITIVITY_MESSAGE", 
				 "Un campo simulado o valor fijo puede iterarse para realizar un análisis de sensibilidad. Puede modificarse un único parámetro para comprobar el impacto de los diferentes valores sobre el destino." 
		},
		 
		 {"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER", "Entrada:"}, //Inputs:
		 {"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", "Sin iteraciones "}, // No Iterations
		 {"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", "Iterar"}, //Iterate		 
		 {"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY", KeyEvent.VK_I},
		 
		 {"IDS_MC_SENSITIVITY_PARAMETER_COMBO", "Parámetro que se iterará:"}, //Parameter to Iterate:		 
		 {"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL", "Valor de parámetro por iteración:"}, //Parameter values per iteration:		 
		 {"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY", new String[]{"", "Valor"}},
		 
		 //Correlation
		 {"IDS_MC_CORRELATION_RECALCULATE_BUTTON", "Recalcular las correlaciones al realizar un ajuste"}, //"Recalculate correlations when performing a fit"
		 {"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY", KeyEvent.VK_C},
		 
		 {"IDS_MC_CORRELATION_DONNOT_BUTTON", "No recalcular las correlaciones al realizar un ajuste"}, //"Do not recalculate correlations when performing a fit"
		 {"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_CORRELATION_STRUCT_COMBO", "Estructura de correlaciones:"}, //Correlation structure:
		 {"IDK_MC_CORRELATION_STRUCT_COMBO_KEY", KeyEvent.VK_C},
		 
		 {"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", new String[]{"Sin estructura", "Factor de primer orden con diagonal constante"}},
		 //Without Structure, First-Order Factor with Constant Diagonal
		 
		 {"IDS_MC_CORRELATION_RESET_BUTTON",  "Restablecer"},
		 {"IDK_MC_CORRELATION_RESET_BUTTON_KEY", KeyEvent.VK_F},
		 {"IDS_MC_CORRELATION_VALIDATE_BUTTON",  "Validar"},
		 {"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY", KeyEvent.VK_F},
		 
		 {"IDS_MC_CORRELATION_TABLE_LABEL", "Correlaciones:"}, //Correlations:
		 {"IDK_MC_CORRELATION_TABLE_LABEL_KEY", KeyEvent.VK_O},
		 
		 {"IDS_MC_CORRELATION_REST_MESG",  "¿Desea restablecer todos los valores de correlación a 0?"},//"Do you want to reset all the correlation values to 0?"
		 
		 {"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK",
				 "Utilizar la tabla de contingencia de varias vías ajustada para las entradas con una distribución categórica"},
				//"Use the fitted multi-way contingency table for inputs with a categorical distribution"
		 {"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY", KeyEvent.VK_U},
		 
		 {"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON",
		 "Calcular la tabla de contingencia desde el conjunto de datos activo"},
		 {"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY", KeyEvent.VK_M},
		 
		 {"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON",
		 "Utilizar la tabla de contingencia desde el plan de simulación cargado"},
		 {"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY", KeyEvent.VK_N},
		 
		 {"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO",
 				"Todas las entradas ajustadas con una distribución categórica"//All inputs fit to a categorical distribution
 				+" se incluyen en la tabla de contingencia cuando la tabla se calcula" // are included in the contingency table when the table is calculated 
 				+" a partir del conjunto de datos activo. Modificar una entrada la "  //from the active dataset. Modifying an input will remove
 				+"eliminará de la tabla de contingencia." }, //it from the contingency table.

		 //options
		 {"IDS_MC_OPTION_MAX_CASES_TITLE", "Número de casos que se simularán"},//"Number of Cases to Simulate"
		 {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL", "Número máximo de casos:"},//Max number of cases:
		 {"IDS_MC_OPTION_TARGET_COMBO_LABEL", "Destino para criterios de parada:"},  //Target for stopping criteria:
		 {"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY", KeyEvent.VK_S},
		 
		 {"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY", KeyEvent.VK_M},
		 {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL", "(Aplicar a los tres criterios de parada)"},//Apply to Any Stopping Criteria
		 {"IDS_MC_OPTION_STOP_CRITERIA_LABEL", "Criterios de parada"}, //Stopping Criteria
		 
		 {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", "Continuar hasta alcanzar el máximo"},
		 {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY", KeyEvent.VK_X},
		 
		 {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", //Stop When Data in a Tail has been Sampled
		"Detenerse cuando se haya realizado una muestra de las colas"},
		 {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_OPTION_STOP_TAIL_TYPE", "Tipo:"},  //Type:
		 {"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY", KeyEvent.VK_Y},
		 
		 {"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY", new String[]{"Percentil", "Valor"}}, //Percentile,  Value
		 
		 {"IDS_MC_OPTION_STOP_TAIL_SIDE", "Lado:"}, //Side:
		 {"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY", new String[]{"Izquierda", "Derecha"}},//Left, Right
		 {"IDS_MC_OPTION_STOP_TAIL_PERCENTILE", "Percentil:"}, //Percentile:
		 {"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_OPTION_STOP_TAIL_FREQ", "Frecuencia:"}, //Frequency:
		 {"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY", KeyEvent.VK_Q},
		 {"IDS_MC_OPTION_STOP_TAIL_VALUE", "Valor:"}, //Value:
		 {"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD", //Stop When Mean Confidence Interval is within Threshold
				 "Detenerse cuando el intervalo de confianza de la media esté dentro del umbral especificado"},
		 {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY", KeyEvent.VK_W},
		 {"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE", "Tipo de umbral:"}, //Threshold Type:
		 {"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY", KeyEvent.VK_Y},
		 
		 {"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY", new String[]{"Porcentaje", "Valor"}},//Percentage, Value
		 
		 {"IDS_MC_OPTION_STOP_THRESH_PERCENTILE", "Umbral como porcentaje:"}, //"Threshold as Percentage:"
		 {"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE", "Confianza:"}, //Confidence:
		 {"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY", KeyEvent.VK_C},
		 {"IDS_MC_OPTION_STOP_THRESH_VALUE", "Umbral como valor:"}, //Threshold as value:
		 {"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE", "Distribución empírica"},//Empirical Distribution
		 {"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL", "Bins:"},//Bins:
		 {"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY", KeyEvent.VK_I},
		 
		 {"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE", "Semilla aleatoria"},//Random Seed
		 {"IDS_MC_OPTION_SEED_CHECK", "Replicar resultados"},
		 {"IDK_MC_OPTION_SEED_CHECK_KEY", KeyEvent.VK_C},
		 
		 {"IDS_MC_OPTION_SEED_GENERATE_BUTTON", "Generar"},
		 {"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY", KeyEvent.VK_G},
		 {"IDS_MC_OPTION_SEED_FIELD_LABEL", "Semilla aleatoria:"}, //Random Seed:
		 {"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL", "Porcentaje"},//Percentage
		 
		 {"IDS_MC_OPTION_FITTING_TITLE", "Ajuste"},//Fitting
		 {"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL", "Número de casos de los que se realizará una muestra"},
		 //Number of cases to sample from
		 {"IDS_MC_OPTION_LIMIT_TO_N_LABEL", "Limitar a N casos:"},//Limit to First N Cases
		 {"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY", KeyEvent.VK_O},
		 
		 {"IDS_MC_OPTION_LIMIT_TO_N_FIELD", "N:"},
		 {"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_OPTION_ALL_CASE_LABEL", "Todos los casos" }, //All Cases
		 {"IDK_MC_OPTION_ALL_CASE_LABEL_KEY", KeyEvent.VK_A},
		 
		 {"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL", "Bondad de ajuste de campos categóricos"},  //Goodness-of-fit for Categorical Fields
		 {"IDS_MC_OPTION_CHI_SQUARE_LABEL", "Chi-cuadrado"}, //Chi-Square
		 {"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY", KeyEvent.VK_I},
		 {"IDS_MC_OPTION_KS_CATE_LABEL", "Kolmogorov-Smirnov"}, //Kolmogorov-Smirnov
		 {"IDK_MC_OPTION_KS_CATE_LABEL_KEY", KeyEvent.VK_K},
		 
		 {"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL", "Criterios de bondad de ajuste (continuos)"}, //Goodness-of-fit Criteria (Continuous)
		 {"IDS_MC_OPTION_ANDERSON_DARLING_LABEL", "Anderson-Darling"}, //Anderson-Darling
		 {"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_OPTION_KS_SCALE_LABEL", "Kolmogorov-Smirnov"}, // Kolmogorov-Smirnov
		 {"IDK_MC_OPTION_KS_SCALE_LABEL_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_OPTION_CAT_MISSING_LABEL", 
				 "Los valores perdidos por el usuario para las entradas con una distribución categórica"}, 
				 // "User-Missing Values for Inputs with Categorical Distributions"
		 {"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON", "Excluir"}, // Excluded values
		 {"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY", KeyEvent.VK_L},
		 {"IDS_MC_OPTION_CAT_INCLUDE_BUTTON", "Incluir"}, //Included values
		 {"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY", KeyEvent.VK_N},
		 
		//Density functions
		 {"IDS_MC_DFUNCTIONS_PDF_CHECK", "Función Densidad de probabilidad (PDF)" },
		 {"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY", KeyEvent.VK_P},
		 {"IDS_MC_DFUNCTIONS_CDF_CHECK", "Función Distribución acumulada (CDF)" }, 
		 {"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY", KeyEvent.VK_C},
		 {"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE", "Posiciones de control deslizante" }, //Slider Positions
		 {"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK", "Definir la posición de inicio de los controles deslizantes" }, //Set starting slider positions
		 
		 {"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY", KeyEvent.VK_L},
		 {"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL", "Inferior" },//Lower:
		 {"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY", KeyEvent.VK_W},
		 
		 {"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL", "Superior" },//Upper:
		 {"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY", KeyEvent.VK_U},
		 {"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK", "-Infinito" }, //-Infinity
		 {"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY", KeyEvent.VK_F},
		 {"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK", "Infinito" }, //"Infinity"
		 {"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY", KeyEvent.VK_Y},
		 
		 {"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE", "Líneas de referencia (continuas)" }, //Reference Lines (Continuous)
		 {"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK", "Media" },//Mean
		 {"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY", KeyEvent.VK_M},
		 {"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK", "Mediana" }, //"Median",
		 {"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK", "Sigmas" }, //"Sigmas"
		 {"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY", KeyEvent.VK_S},
		 {"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", "Percentiles" }, //"Percentiles",
		 {"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", "Líneas de referencia personalizadas" },//Custom reference lines
		 {"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY", KeyEvent.VK_R},
		 
		 {"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL", "Número:" }, //"Number:"
		 {"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY", KeyEvent.VK_N},
		 {"IDS_MC_DFUNCTIONS_REF_TOP_LABEL", "Superior:" },//"Top:"
		 {"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL", "Inferior:" },//Bottom:
		 {"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY", KeyEvent.VK_B},
		 {"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL", "Valores:" },//"Value(s):",
		 {"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_DFUNCTIONS_OVERLAY_CHECK", "Superponer resultados de destinos continuos separados" },
		 {"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY", KeyEvent.VK_O},
		 
		 {"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE", "Destino categórico (únicamente PDF)" }, //"Categorical Targets (PDF Only)",
		 
		 {"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL", "Valores de categoría para informar" }, //"Category Values to Report",
		 {"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", "Categoría pronosticada"},
		 {"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY", KeyEvent.VK_R}, //Predicted Category
		 
		 {"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", "Probabilidades pronosticadas"}, //"Predicted probabilities",
		 {"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY", KeyEvent.VK_T},
		 {"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", "Ambos" }, //Both
		 {"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY", KeyEvent.VK_B},
		 
		 {"IDS_MC_DFUNCTIONS_GROUPING_LABEL", "Agrupación para análisis de sensibilidad"}, //Sensitivity Analysis Grouping
		 {"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", "Agrupar categorías" }, //Group Categories
		 {"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY", KeyEvent.VK_G},
		 
		 {"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", "Agrupar iteraciones" }, //Group Iterations 		
		 {"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY", KeyEvent.VK_I},
		 
		 {"IDS_MC_OUTPUT_TORNADO_CHART_TITLE", "Gráficos Tornado "}, //Tornado Charts
		 {"IDS_MC_OUTPUT_BOXPLOT_CHECK", "Diagramas de cajas de distribuciones de destino"}, //Boxplots of target distributions
		 {"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},
		 
		 {"IDS_MC_OUTPUT_OVERLAY_CHECK", "Superponer resultados de destinos separados"}, //"Overlay target results"
		 {"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_A},
		 
		 {"IDS_MC_OUTPUT_TORNADO_CHECK", "Correlación de destino con entrada (gráfico Tornado)"}, //"Target-input correlations (Tornado charts)"
		 {"IDK_MC_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T},
		 
		 // "Use Polychoric and Polyserial Correlations for Ordinal Variables",
		 {"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", "Utilizar correlaciones poliseriadas y policóricas para variables ordinales"},
		 {"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribución a la varianza (gráfico Tornado)"}, //"Contribution to variance (Tornado charts)"
		 {"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", "Sensibilidad del destino al cambio (gráfico Tornado)"},
		 {"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL", "Modulación de entrada (desviaciones estándar):"},
				 //Input modulation (standard deviations):
		 {"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY", KeyEvent.VK_P},
		 
		 {"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Gráficos de dispersión de destinos frente a entradas"}, 
				 //"Target vs. input scatterplots"
		 {"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},
		 
		 {"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE", "Valores de percentil de distribuciones de destino"}, // "Target Distribution Percentile Values"
		 {"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", "Crear una tabla de valores de percentil "}, //"Create a table of percentile values"
		 {"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY", KeyEvent.VK_L},
		 
		 {"IDS_MC_OUTPUT_QUARTILE_CHECK", "Cuartiles" }, //Quartiles
		 {"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY", KeyEvent.VK_Q},
		 {"IDS_MC_OUTPUT_PRED_PROB_CHECK", "Probabilidades pronosticadas" }, //Predicted Probabilities
		 {"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY", KeyEvent.VK_P}, 
		 {"IDS_MC_OUTPUT_INVERVAL_CHECK", "Intervalos" }, //"Intervals"
		 {"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_OUTPUT_INVERVAL_LABEL", "Número:" }, //"Number:"
		 {"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY", KeyEvent.VK_M},
		 {"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", "Percentiles personalizados" }, // Custom percentiles
		 {"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY", KeyEvent.VK_U},
		 {"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL", "Valores:" },//Values:
		 {"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_OUTPUT_DESCRIB_CHECK",
				"Estadísticas descriptivas de distribuciones de destino" },
		 {"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL", "Nivel de confianza (%):" }, //Confidence level (%):
		 {"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY", KeyEvent.VK_F}, 
		 {"IDS_MC_OUTPUT_SIM_TARGET_LABEL", //"Simulated inputs and targets to include in output:" 
				 "Entradas simuladas que se incluirán en los resultados:" },
		 {"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY", KeyEvent.VK_O},
		 {"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Correlaciones y tabla de contingencia para entradas" }, 
				 //Correlations and contingency table for inputs
		 {"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y}, 
		 {"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL", "Visualizar formatos:" },//Display Formatting
		 {"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY", KeyEvent.VK_S},
		 
		 {"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME", new String[]{"Campo", "Formato", "Decimales"}},
		 {"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO", new String[]{"Numérico", "Puntos", "Coma", "Porcentaje", 
			 "Notación científica", "Dólar",
			 "Moneda (CCA)", "Moneda (CCB)", "Moneda (CCC)", "Moneda (CCD)", "Moneda (CCE)", "Numérico restringido",
			 }},		 
		 {"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE", "Guardar archivo de simulación"}, //"Save Simulation File"
		 {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER", "Plan de simulación de SPSS (*.splan)"}, 
		 //"SPSS Simulation Plan (*.splan)"
		 {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN", ".splan"},
		 {"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE", " Apertura de un plan de simulación"}, //"  Open Simulation Plan File"
		 
		 //resource bundle of Advanced Options
		 {"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL",  //"Limit Ranges for Continuous Targets:"
				 "Limitar rangos para destinos continuos:"},
		 {"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY", KeyEvent.VK_G},
		 {"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME", new String[]{"Destino", "Límite", "Mínimo", "Máximo"}},
		 {"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO",  new String[]{"Ninguno", "Inferior", "Superior", "Ambos"}}, 
		 
		 //Save
		 {"IDS_MC_SAVE_PLAN_FILE_CHECK", "Guardar el archivo de plan de esta simulación" }, // "Save simulation plan file for this simulation"
		 {"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},
		 {"IDS_MC_SAVE_PLAN_FILE_LABEL", "Archivo:" }, //File:
		 {"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY", KeyEvent.VK_F},
		 {"IDS_MC_SAVE_PLAN_FILE_BUTTON", "Examinar..." }, // Browse...
		 {"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B},
		 {"IDS_MC_SAVE_PLAN_BROWSE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
		 {"IDS_MC_SAVE_SIM_DATA_CHECK",
		 "Guardar los datos simulados como un nuevo archivo de datos" },
		 {"IDK_MC_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},
		 {"IDS_MC_SAVE_SAV_FILE_LABEL", "Archivo:" },//File:
		 {"IDK_MC_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L},
		 {"IDS_MC_SAVE_AS_SAV_FILE_BUTTON",
		 "Un nuevo archivo de datos de SPSS Statistics" },
		 {"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W},
		 
		 {"IDS_MC_SAVE_SAV_BROWSE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
		 {"IDS_MC_SAVE_DATASET_BUTTON",
		 "Un nuevo conjunto de datos" }, //A new dataset
		 {"IDK_MC_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A},
		 {"IDS_MC_SAVE_DATASET_LABEL", "Nombre de conjunto de datos:" },//"Dataset name:"
		 {"IDK_MC_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_N},
		 
		 {"IDS_MC_SAVE_EXCEL_FILE_LABEL", "Archivo:" }, //"File:"
		 {"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L},
		 {"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", "Un archivo de Excel" }, //An Excel file
		 {"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X}, 
		 
		 {"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O}, 
		 
		 //Monte Carlo simple simulation
		 {"IDS_SIMPLE_SIMULATION_TITLE", "Ejecutar simulación"},   //Run Simulation
		 {"IDS_MC_SIMPLE_SIMULATION_TAB", "Simulación"},  //Simulation
		 {"IDS_MC_SIMPLE_OUTPUT_TAB", "Resultado" }, //Output
		 {"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL", "Campos que se simularán" }, //"Fields to Simulate"
		 {"IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL", "Entradas simuladas:" }, //Simulated Inputs:
		 {"IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY", KeyEvent.VK_U}, 
		 {"IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON", "Reajustar todo" }, //Refit All
		 {"IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY", KeyEvent.VK_A}, 
		 {"IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON", "Análisis de sensibilidad..." }, //Sensitivity Analysis...
		 {"IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY", KeyEvent.VK_S}, 
		 {"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK", //"Include User-Missing Values for Categorical Inputs when Fitting"
				 "Incluir valores perdidos por el usuario de entradas categóricas al ajustar"},
		 
		 {"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY", KeyEvent.VK_I}, 
		 {"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL", "Nombre: " }, //Name:
		 {"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO",
				 "Ajustar a un campo del conjunto de datos" }, //Fit to a field in the dataset				
		 {"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY", KeyEvent.VK_T}, 
		 {"IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL", "Campo:" }, //Field:
		 {"IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY", KeyEvent.VK_E}, 
		 {"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO",
				 "Ajustar manualmente la distribución"},
		 {"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY", KeyEvent.VK_M},
		 {"IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL", "Distribuciones:" }, //Distributions:
		 {"IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY", KeyEvent.VK_D}, 
		 {"IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL", "Parámetros:" }, //Parameters:
		 {"IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY", KeyEvent.VK_P}, 
		 
		 {"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX", "Otros gráficos y tablas" },//"Other Charts & Tables" 
		 {"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX", "Gráficos Tornado" },//"Tornado Charts"
		 {"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX", "Funciones de densidad" },//"Density Functions"
		 {"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX", "Guardar" },//"Save"
		 
		 {"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK", "Función Densidad de probabilidad (PDF)" }, //"Probability density function (PDF)"
		 {"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY", KeyEvent.VK_P},

		 {"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK", "Función Distribución acumulada (CDF)" }, //"Cumulative distribution function (CDF)"
		 {"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY", KeyEvent.VK_C},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK", "Correlación del destino con la entrada" }, 
		 {"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribución a la varianza" },
				 //"Contribution to variance"
		 {"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK", "Sensibilidad del destino al cambio" }, 
		 
		 {"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY", KeyEvent.VK_I},
		 {"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Correlaciones y tabla de contingencia para entradas"}, 
				 //"Correlations and contingency table for inputs" 
		 {"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK", //"Target vs. input scatterplots"
				 "Gráficos de dispersión de destinos frente a entradas"},
		 {"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK", "Diagramas de cajas de distribuciones de destino"}, 
		 //"Boxplots of target distributions"
		 {"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", "Tabla Cuartiles" }, //"Table of quartiles"
		 {"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY", KeyEvent.VK_Q},
		 
		 {"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK", "Superponer resultados de destinos separados" }, 
		 //Overlay target results
		 {"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_Y},
		 {"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE",
		 "Abrir un archivo Plan diferente..." }, //Open diff plan file...		 
		 {"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY", KeyEvent.VK_E},
		 
		 {"IDS_MC_SIMPLE_PLAN_LABEL_TEXT", "Plan:" },//Plan:
		 {"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY", KeyEvent.VK_N}, 
		 {"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT", "Actualizado:" }, //Updated:
		 {"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY", 85}, 
		 {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK", "Guardar el archivo de plan de esta simulación"},
		 //"Save simulation plan file for this simulation"
		 {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},
		 
		 {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B},
		 
		 {"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_V},
		 
		 {"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK",
				 "Guardar los datos simulados como un nuevo archivo de datos" },//Save the simulated data as a new data file		
		 {"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},
		 
		 {"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL", "Archivo:" }, //File:
		 {"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L},
		 
		 {"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON",
				 "Un nuevo archivo de datos de SPSS Statistics"},
		 {"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W},
		 
		 {"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON", "Examinar..." }, //Browse...
		 {"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},
		 
		 {"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON",
				 "Un nuevo conjunto de datos" }, //"A new dataset"		 
		 {"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A},
		 
		 {"IDS_MC_SIMPLE_SAVE_DATASET_LABEL", "Nombre de conjunto de datos:" }, //Dataset name:
		 {"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_M},
		 
		 {"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL", "Archivo:" }, // File:
		 {"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L},
		 
		 {"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", "Un archivo de Excel" },//"An Excel file"
		 {"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X}, 
		 
		 {"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON", "Examinar..." }, // Browse...
		 {"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O}, 
		 
		 {"IDS_MC_SIMPLE_FIELD_LOCKED", "Bloqueado" }, //"Locked"
		 {"IDS_MC_SIMPLE_FIELD_UNLOCKED", "Desbloqueado" }, //Unlocked
		 {"IDS_MC_SIMPLE_FIELD_MIN", " Mín.:" }, //"Min:"
		 {"IDK_MC_SIMPLE_FIELD_MIN_KEY", KeyEvent.VK_M},
		 
		 {"IDS_MC_SIMPLE_FIELD_MAX", " Máx.:" }, //"Max:" 
		 {"IDK_MC_SIMPLE_FIELD_MAX_KEY", KeyEvent.VK_X},
		 
		 //dialog error messages
		 {"IDS_MC_ERROR_INVALID_MODEL", 
			"El modelo no es válido o no es compatible con SPSS Statistics" },
		 //The model is not valid or supported by SPSS Statistics
		 {"IDS_MC_ERROR_NOT_SUPPORTED_MODEL", 
			"los modelos no son compatibles con el procedimiento de simulación" },
		 //Models are not supported by Simulation procedure.
		 {"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY", "Introducir un nombre" },  //Enter a name		 
		 {"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR", 
			"La distribución empírica no se puede especificar con otras distribuciones." },
		 //The empirical distribution cannot be specified with other distributions.
		 {"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR", "El reajuste tiene errores." }, 
		 //Refit encountered errors.
		 {"IDS_MC_MODEL_PMML_NOT_MATCH",
			"El modelo seleccionado no coincide con el modelo que ya se encuentra en el plan. "
			+"Si añade este nuevo modelo, eliminará todas las distribuciones y todos los parámetros "
			+"de las entradas simuladas de este plan de simulación. ¿Desea cambiar el modelo?"},
		 
		 {"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL", 
		 "Si cambia el origen del modelo, restablecerá el cuadro de diálogo Simulación. ¿Desea cambiar el origen del modelo?"},
		//If you change the model source, Simulation will reset. Do you want to change the model source?
		 {"IDS_MC_ERROR_ENTER_NUMBER", "Introduzca únicamente un número."}, //Please enter only a number.
		 {"IDS_MC_ERROR_SUM_OVER_ONE", "Las proporciones deben sumar 1.00.  Actualmente suman %s" },
		 //"Fractions must sum to 1.00.  Currently they sum to %s"
		 {"IDS_MC_ERROR_DELETE_EQUATION", "¿Desea eliminar la ecuación %s?" }, 
		 //Do you want to delete the equation %s?
		 {"IDS_MC_DUPLICATE_EQUATION_COMMENTS", "(Copia de %s)" }, 
		 
		 {"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX", "El parámetro tiene un rango de %s a %s" }, 
		 //The parameter range is from %s to %s		 
		 {"IDS_MC_INVALID_PARAMETER_VALUE_MIN", "El parámetro debe ser mayor que 0" },
		 //The parameter must be greater than zero.		
		 {"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG", "El parámetro no puede ser negativo" }, 
				 //The parameter cannot be negative.
		 {"IDS_MC_MIN_GREAT_MAX_ERROR", "El valor Mín. debe ser inferior al valor Máx."}, 
		 //The Min value must be less than the Max value.
		 {"IDS_MC_MAX_LESS_MIN_ERROR", "El valor Máx debe ser mayor que el valor Mín."}, 
				 //"The Max value must be greater than the Min value."
		 {"IDS_MC_MAX_MODE_MIN_ERROR",  //"Max must be greater than Min and Mode cannot be less than Min or greater than Max"
			"El Máx debe ser mayor que el Mín, y la Moda no puede ser menor que el Mín o mayor que el Máx."},
		 {"IDS_MC_EXISTING_ITERATION", 
				"No se puede iterar más de una entrada a la vez en la simulación. ¿Desea eliminar las iteraciones de %s"}, 
		 {"IDS_MC_SAVE_FILED_EMPTY", "El campo no se puede dejar en blanco" }, //"The field cannot be left blank."
		 {"IDS_MC_MODEL_PMML_NO_INPUT", 
			 "los modelos no son compatibles con el procedimiento de simulación porque no hay ninguna entrada" },
		 //"Models are not supported by the Simulation procedure because there are no inputs."
		 {"IDS_MC_ERROR_BOTH_INF", "No puede seleccionar ambos -Infinidad e Infinidad" }, 
			 //"You cannot choose both -Infinity and Infinity"
		 {"IDS_MC_ERROR_CATS_NOT_MATCH", 
			 "Las entradas categóricas siguientes no se han podido ajustar a los datos. "
			 + "Todos los casos con valores no perdidos tienen valores de categoría no válidos. "
			+"Las probabilidades para las categorías válidas de estas entradas se deben "
			+"especificar manualmente."}, 

		 {"IDS_MC_ERROR_CANNOT_FIT", "No se pueden ajustar los datos porque no hay casos válidos."}, 
		 //"The fit could not be performed because there are no valid cases."
		 {"IDS_MC_ERROR_LIMIT_TABLE", "El mínimo no puede ser mayor que el máximo" },
		 //"The minimum cannot be greater than the maximum."
		 
		 {"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING", 
		 "El plan de simulación seleccionado contiene una tabla de contingencia de asociaciones entre entradas categóricas. "
		+"Las entradas incluidas en la tabla se han establecido en sólo lectura para  evitar incoherencias entre la tabla y "
		+"las distribuciones para estas entradas.\n\n"
		+"Para modificar las entradas, seleccione \"Calcular tabla de contingencia a partir del conjunto de datos activo\" "
		+"en la configuración de correlaciones. Esto volverá a calcular la tabla de contingencia a partir del conjunto de datos activo."
		},
		 {"IDS_MC_CHANGE_FIELD_WARNING",
			"El uso de la tabla de contingencia a partir del plan de simulación cargado "
			+"descartará los cambios realizados en las entradas incluidas en la tabla. "
			+"¿Está seguro de que desea continuar?"}, 
		 //"Using a contingency table from the selected plan file will overwrite changes "
		 //"made to inputs included in the table.  Are you sure you want to continue?"
	};

	/**
	 * Slash-separated rather than dotted, because it is meant for class-loader resource lookup
	 * rather than as a package name. The trailing slash lets callers append an image file name
	 * directly, for example this path plus "lock.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/";
	
	/**
	 * Static, so it gives the same folder whatever locale is active. Image file names in the table
	 * are resolved against this folder.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Dotted base name without any locale suffix, which is the form ResourceBundle.getBundle
	 * expects. Passing it lets the loader pick this "_es" class or another variant depending on
	 * the requested locale.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle";
	}
	
	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and copies the rows into its own
	 * map. After that, lookups no longer read the array.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. Every caller and every bundle
		// instance sees the same rows, and changing the array after the first lookup does not
		// change what lookups return.
		return contents;
	}
}
