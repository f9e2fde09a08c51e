package com.qualara.java_client.ui.dialogs.market_research.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource bundle for Market Research Option Dialogs
 *
 */
public class MarketResearchResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Key/value table read by ListResourceBundle. Each row is {key, value}, and values come in
	 * three types. Labels and messages are Strings. Entries whose keys start with IDK_ are
	 * Integers, usually KeyEvent.VK_ constants autoboxed from int. Option lists are String[]
	 * arrays. Callers must fetch each type with the matching accessor: ResourceBundle.getString on
	 * an Integer or String[] entry throws ClassCastException, so IDK_ entries need getObject and
	 * arrays need getStringArray. Some keys appear more than once in this table, for example the
	 * IDS_MULTI_UNFOLD_CMN_ entries that are repeated after the PROXSCAL section. The bundle keeps
	 * only one value per key, so an edit to just one copy of a repeated key may not show up. The
	 * order of items inside each String[] is part of the contract, because a dialog filling a
	 * combo box from it will see any reordering as a change of meaning.
	 */
	private static final Object [][]contents = {

		/* Optimal Scaling Dialog */

		{"IDS_OS_OPTIMAL_SCALING_TITLE", "Regressão de categoria"}, // Title
		{"IDS_OS_SRCLIST_LABEL", ""}, // This should be empty and is only here because we
		// need a label for the source variable list. 

		{"IDK_OS_SRCLIST_LABEL_KEY", 35}, 
		{"IDS_OS_DEPENDENT_VARIABLE_LABEL", "Variável dependente:"}, // ENU: "Dependent Variable:"
		{"IDK_OS_DEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_OS_INDEPENDENT_VARIABLE_LABEL", "Variável(is) independente(s):"}, // ENU: "Independent Variable(s):"
		{"IDK_OS_INDEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_OS_DEPENDENT_DEFINE_SCALE",	"Definir escala..."}, //	ENU: "Define Scale..."
		{"IDK_OS_DEPENDENT_DEFINE_SCALE_KEY", KeyEvent.VK_E},
		{"IDS_OS_INDEPENDENT_DEFINE_SCALE", "Definir escala..."}, // ENU: "Define Scale..."
		{"IDK_OS_INDEPENDENT_DEFINE_SCALE_KEY", KeyEvent.VK_F},
		{"IDS_OS_DISCRETIZE", "Discretizar..."}, // ENU: "Discretize..."
		{"IDK_OS_DISCRETIZE_KEY", KeyEvent.VK_C},
		{"IDS_OS_MISSING", "Ausente..."}, // ENU: "Missing..."
		{"IDK_OS_MISSING_KEY", KeyEvent.VK_A},
		{"IDS_OS_SAVE", "Salvar..."}, // ENU: "Save..."
		{"IDK_OS_SAVE_KEY", KeyEvent.VK_V},

		{"ERR_OS_PENDING_ADD_CHANGE_ERR","Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação."},

		/* Optimal Scaling Definte Scale Dialog */
		{"IDS_OS_DEFINE_SCALE_TITLE", "Regressão de categoria: Definir escala"}, // ENU: "Categorical Regression: Define Scale"
		{"IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE", "Nível de escala ideal"}, // ENU: "Optimal Scaling Level"
		{"IDS_OS_SPLINE_PANEL_TITLE", "Spline"}, // ENU: "Spline"
		{"IDS_OS_SPLINE_ORDINAL", "Spline ordinal"}, // ENU: "Spline Ordinal"
		{"IDK_OS_SPLINE_ORDINAL_KEY", KeyEvent.VK_S},
		{"IDS_OS_SPLINE_NOMINAL", "Spline nominal"}, // ENU: "Spline Nominal"
		{"IDK_OS_SPLINE_NOMINAL_KEY", KeyEvent.VK_P},
		{"IDS_OS_NUMERIC","Numérico"}, // ENU: "Numeric"
		{"IDK_OS_NUMERIC_KEY", KeyEvent.VK_U},
		{"IDS_OS_ORDINAL","Ordinal"}, // ENU: "Ordinal"
		{"IDK_OS_ORDINAL_KEY", KeyEvent.VK_O},
		{"IDS_OS_NOMINAL","Nominal"}, // ENU: "Nominal"
		{"IDK_OS_NOMINAL_KEY", KeyEvent.VK_N},
		{"IDS_OS_DEGREE_LABEL", "Grau:"}, // ENU: "Degree:"
		{"IDK_OS_DEGREE_LABEL_KEY", KeyEvent.VK_G},
		{"IDS_OS_INTERIOR_KNOTS_LABEL", "Nós internos:"}, // ENU: "Interior Knots:"
		{"IDK_OS_INTERIOR_KNOTS_LABEL_KEY", KeyEvent.VK_I},
		{"ERR_OS_VALUE_OUT_OF_RANGE", "Um valor na caixa de texto está fora do intervalo."},

		/* Optimal Scaling Discretize Dialog */
		{"IDS_OS_DISCRETIZE_TITLE", "Regressão de categoria: Discretização"}, // ENU: "Categorical Regression: Discretization"
		{"IDS_OS_GROUPING_PANEL_TITLE", "Agrupamento"}, // ENU: "Grouping"
		{"IDS_OS_VARIABLES_LABEL", "Variáveis:"}, // ENU: "Variables:"
		{"IDK_OS_VARIABLES_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_OS_METHOD_LABEL", "Método:"}, // ENU: "Method:"
		{"IDK_OS_METHOD_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_OS_CHANGE_BUTTON", "Alterar"}, // ENU: "Change"
		{"IDK_OS_CHANGE_BUTTON_KEY", KeyEvent.VK_A},
		{"IDS_OS_NUM_OF_CATEGORIES_LABEL", "Número de categorias"}, // ENU: "Number of categories:"
		{"IDK_OS_NUM_OF_CATEGORIES_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_OS_DISTRIBUTION_LABEL", "Distribuição:"}, //	ENU: "Distribution:"
		{"IDS_OS_NORMAL", "Normal"}, //	ENU: "Normal"
		{"IDK_OS_NORMAL_KEY", KeyEvent.VK_N},
		{"IDS_OS_UNIFORM", "Uniforme"}, //	ENU: "Uniform"
		{"IDK_OS_UNIFORM_KEY", KeyEvent.VK_U},
		{"IDS_OS_EQUAL_INTERVALS", "Intervalos iguais:"}, //	ENU: "Equal Intervals:"
		{"IDK_OS_EQUAL_INTERVALS_KEY", KeyEvent.VK_T},

		{"IDS_OS_METHOD_NAMES",
				new String[]{"Não especificado", 
						"Agrupamento", 
						"Posto", 
						"Multiplicação"}},

		/* These are the display text for the possible values in the Method Column of
			   the discretize dialog's variable selection table */
		{"IDS_OS_UNSPECIFIED_DISPLAY_TEXT", "Não especificado"},
		{"IDS_OS_GROUPING_DISPLAY_TEXT", "Agrupamento"},
		{"IDS_OS_RANKING_DISPLAY_TEXT", "Ordenação"},
		{"IDS_OS_MULTIPLYING_DISPLAY_TEXT", "Multiplicando"},
		{"IDS_OS_NORMAL_DISPLAY_TEXT", "Normal"},
		{"IDS_OS_UNIFORM_DISPLAY_TEXT", "Uniforme"},

		/* These are the display text for the possible values in the Scaling Level Column of
	   the main dialog's Dependent and Independent variable's table */
		{"IDS_OS_EXCLUDE_DISPLAY_TEXT", "Excluir"},
		{"IDS_OS_NUMERIC_DISPLAY_TEXT", "Numérico"},
		{"IDS_OS_ORDINAL_DISPLAY_TEXT", "Ordinal"},
		{"IDS_OS_NOMINAL_DISPLAY_TEXT", "Nominal"},
		{"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT", "Spline ordinal"}, // ENU: "Spline Ordinal"
		{"IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT", "Spline nominal"}, // ENU: "Spline Nominal"
		{"IDS_OS_IMPUTE_MODE_DISPLAY_TEXT", "Modo de imputação"}, // ENU: "Impute with Mode"
		{"IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT", "Imputar categoria extra"}, // ENU: "Impute with Extra Category"

		/* Default display text for the "Spline ordinal" scaling level */
		{"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT", "Spline ordinal 2 2"}, // ENU: "Spline Ordinal 2 2"

		/*  Optimal Scaling Missing Value's Dialog */
		{"IDS_OS_MISSING_TITLE","Regressão de categoria: Valores ausentes"}, // ENU: "Categorical Regression: Missing Values"
		//		IDS_OS_VARIABLES_LABEL -> Defined in Optimal Scaling Discretize Dialog section
		//		IDK_OS_VARIABLES_LABEL_KEY		
		{"IDS_OS_ANALYSIS_VARIABLES_LABEL", "Variáveis da análise:"}, // ENU: "Analysis Variables:"
		{"IDK_OS_ANALYSIS_VARIABLES_LABEL_KEY", KeyEvent.VK_A},
		{"IDS_OS_EXCLUDE","Excluir objetos com valores ausentes nessa variável."}, //	ENU: "Exclude objects with missing values on this variable."
		{"IDK_OS_EXCLUDE_KEY", KeyEvent.VK_B},
		{"IDS_OS_IMPUTE","Imputar valores ausentes."}, //	ENU: "Impute missing values."
		{"IDK_OS_IMPUTE_KEY", KeyEvent.VK_I},
		{"IDS_OS_MODE","Modo"}, //	ENU: "Mode"
		{"IDK_OS_MODE_KEY", KeyEvent.VK_D},
		{"IDS_OS_EXTRA_CATEGORY","Categoria extra"}, //	ENU: "Extra Category"
		{"IDK_OS_EXTRA_CATEGORY_KEY", KeyEvent.VK_X},
		//		IDS_OS_METHOD_LABEL -> Defined in Optimal Scaling Discretize Dialog section
		//		IDK_OS_METHOD_LABEL_KEY
		//		IDS_OS_CHANGE_BUTTON -> Defined in Optimal Scaling Discretize Dialog section
		//		IDK_OS_CHANGE_BUTTON_KEY
		{"IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE", "Estratégia de valor ausente"}, //	ENU: "Missing Value Strategy"
		{"IDS_OS_STRATEGY_PANEL_TITLE", "Estratégia"}, //	ENU: "Strategy"

		/* Optimal Scaling Options Dialog */
		{"IDS_OS_OPTIONS_TITLE","Regressão de categoria: Opções"}, //		ENU: "Categorical Regression: Options"
		{"IDS_OS_RANGE_OF_CASES", "Amplitude de casos"}, //	ENU: "Range of Cases"
		{"IDK_OS_RANGE_OF_CASES_KEY", KeyEvent.VK_F},
		{"IDS_OS_FIRST_LABEL", "Primeiro:"}, // ENU: "First:"
		{"IDK_OS_FIRST_LABEL_KEY", KeyEvent.VK_P},
		{"IDS_OS_LAST_LABEL", "Último:"}, // ENU: "Last:"
		{"IDK_OS_LAST_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_OS_SINGLE_CASE", "Caso único:"}, //	ENU: "Single Case:"
		{"IDK_OS_SINGLE_CASE_KEY", KeyEvent.VK_I},
		{"IDS_OS_CASES_TO_TREAT", "Casos a tratar como suplementares"}, //	ENU: "Cases to Treat as Supplementary"
		{"IDS_OS_NUMERICAL","Numérico"}, // ENU: "Numeric"
		{"IDK_OS_NUMERICAL_KEY", KeyEvent.VK_U},
		{"IDS_OS_RANDOM","Aleatório"}, // ENU: "Random"
		{"IDK_OS_RANDOM_KEY", KeyEvent.VK_A},
		{"IDS_OS_MULTIPLE","Inicializações sistemáticas múltiplas"}, // ENU: "Multiple Systematic Starts"
		{"IDK_OS_MULTIPLE_KEY", KeyEvent.VK_T},
		{"IDS_OS_USEFIXED","Usar sinais fixos para os coeficientes de regressão"}, // ENU: "Use Fixed Signs for Regression Coefficients"
		{"IDK_OS_USEFIXED_KEY", KeyEvent.VK_U},
		{"IDS_OS_PATTERNS_TO_TEST", "Padrões a testar"}, // ENU: "Patterns to Test"
		{"IDS_OS_ALL_POSSIBLE", "Todos os padrões de sinal possíveis"}, // ENU: "All Possible Signs Patterns"
		{"IDK_OS_ALL_POSSIBLE_KEY", KeyEvent.VK_P},
		{"IDS_OS_REDUCED_NUM", "Número reduzido de padrões de sinal"}, //	ENU: "Reduced Number of Sign Patterns"
		{"IDS_OS_LOSS_OF_VARIANCE", "Perda de limite de variância (%):"}, // ENU: "Loss of Variance Threshold (%):"
		{"IDK_OS_LOSS_OF_VARIANCE_KEY", KeyEvent.VK_C},
		{"IDS_OS_REDUCED_SET_DESC", "O conjunto reduzido consiste em padrões nos quais são permitidos sinais negativos apenas para variáveis com uma perda porcentual de variância acima do limite."}, //	ENU: "Reduced set consists of patterns where negative signs are allowed only for variables with a variance percentegae loss above the threshold."
		{"IDS_OS_SIGNS_OF_REGRESSION", "Sinais de coeficientes de regressão"}, //	ENU: "Signs of Regression Coefficients"
		{"IDS_OS_READ_DATASET","Ler do conjunto de dados"}, //	ENU: "Read From Dataset"
		{"IDS_OS_DATASET_NAME","Nome do conjunto de dados:"}, //	ENU: "Dataset Name:"
		{"IDK_OS_DATASET_NAME_KEY", KeyEvent.VK_D},
		{"IDS_OS_READ_DATAFILE","Ler do arquivo de dados"}, // ENU: "Read From Data File"
		{"IDS_OS_DS_FILE","Arquivo..."}, // ENU: "File..."
		{"IDK_OS_DS_FILE_KEY", KeyEvent.VK_I},

		{"IDS_OS_SPSS_DATAFILE_FILTER", "SPSS Statistics (*.sav)"}, // ENU: "SPSS Statistics (*.sav)"
		{"IDS_OS_SPSS_DATAFILE_EXT", ".sav"}, // ENU: ".sav"
		{"IDS_OS_SPSS_DATAFILE_OPEN", "Abrir"}, // ENU: "Open"

		{"IDS_OS_SPECIFY_FILE_ERR", "Especificar um arquivo."}, //	ENU: "Specify a file."
		{"IDS_OS_CONVERGENCE_LABEL", "Convergência:"}, //	ENU: "Convergence:"
		{"IDK_OS_CONVERGENCE_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_OS_MAX_ITERATIONS_LABEL", "Máximo de iterações:"}, // ENU: "Maximum Iterations:"
		{"IDK_OS_MAX_ITERATIONS_LABEL_KEY", KeyEvent.VK_X},
		{"IDS_OS_VARIABLE_LABELS", "Rótulos de variável ou rótulos de valor"}, //	ENU: "Variable Labels or Value Labels"
		{"IDK_OS_VARIABLE_LABELS_KEY", KeyEvent.VK_R},
		{"IDS_OS_LIMIT_FOR_LENGTH_LABEL", "Limite para comprimento do rótulo:"}, // ENU: "Limit for Label Length:"
		{"IDK_OS_LIMIT_FOR_LENGTH_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_OS_VARIABLE_NAMES", "Nomes ou valores de variável"}, // ENU: "Variable Names or Values"
		{"IDK_OS_VARIABLE_NAMES_KEY", KeyEvent.VK_M},
		{"IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE", "Objetos suplementares"}, // ENU: "Supplementary Objects"
		{"IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE", "Configuração inicial"}, // ENU: "Initial Configuration"
		{"IDS_OS_CRITERIA_PANEL_TITLE", "Critérios"}, // ENU: "Criteria"
		{"IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE", "Rotular parcelas por"}, //	ENU: "Label Plots By"
		{"ERR_OS_WARNING_INVALID_RANGE", "O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada."},

		{"IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN", "Número do caso do padrão de sinal a usar:"}, //	ENU: "Case number of sign pattern to use:"
		{"IDK_OS_OPT_CASE_NUM_OF_SIGN_PATTERN_KEY", KeyEvent.VK_O},

		/* Optimal Scaling Output Dialog */
		{"IDS_OS_OUTPUT_TITLE","Regressão de categoria: Saída"}, //	ENU: "Categorical Regression: Output"
		{"IDS_OS_CATEGORY_QUANTIFICATION_LABEL", "Quantificações de categoria:"}, //	ENU: "Category Quantifications:"
		{"IDK_OS_CATEGORY_QUANTIFICATION_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_OS_DESCRIPTIVE_STATISTICS_LABEL", "Estatísticas descritivas:"}, //	ENU: "Descriptive Statistics:"
		{"IDK_OS_DESCRIPTIVE_STATISTICS_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_OS_MULTIPLE_R", "R múltiplo"}, // ENU: "Multiple R"
		{"IDK_OS_MULTIPLE_R_KEY", KeyEvent.VK_M},
		{"IDS_OS_CO_EFFICIENTS", "Coeficientes"}, // ENU: "Coefficients"
		{"IDK_OS_CO_EFFICIENTS_KEY", KeyEvent.VK_O},
		{"IDS_OS_ITERATION_HISTORY", "Histórico de iteração"},  // ENU: "Iteration History"
		{"IDK_OS_ITERATION_HISTORY_KEY", KeyEvent.VK_I},
		{"IDS_OS_CORRELATION_ORIG_VARS", "Correlações de variáveis originais"}, //	ENU: "Correlations of Original Variables"
		{"IDK_OS_CORRELATION_ORIG_VARS_KEY", KeyEvent.VK_R},
		{"IDS_OS_CORRELATION_TRANS_VARS", "Correlações de variáveis transformadas"}, //	ENU: "Correlations of Transformed Variables"
		{"IDK_OS_CORRELATION_TRANS_VARS_KEY", KeyEvent.VK_E},
		{"IDS_OS_ANOVA", "ANOVA"}, // ENU: "ANOVA"
		{"IDK_OS_ANOVA_KEY", KeyEvent.VK_N},
		{"IDS_OS_TABLES_PANEL_TITLE", "Tabelas"}, //	ENU: "Tables"

		{"IDS_OS_OUTPUT_REGULARIZED_MODELS", "Modelos e coeficientes regularizados"}, //	ENU: "Regularized Models and Coefficients"
		{"IDK_OS_OUTPUT_REGULARIZED_MODELS_KEY", KeyEvent.VK_Z},
		{"IDS_OS_OUTPUT_RESAMPLING", "Nova amostragem"}, //	ENU: "Resampling"
		{"IDS_OS_OUTPUT_NONE", "Nenhum"}, //	ENU: "None"
		{"IDK_OS_OUTPUT_NONE_KEY", KeyEvent.VK_N},
		{"IDS_OS_OUTPUT_CROSSVALIDATION", "Validação cruzada"}, //	ENU: "Cross-validation"
		{"IDK_OS_OUTPUT_CROSSVALIDATION_KEY", KeyEvent.VK_C},
		{"IDS_OS_OUTPUT_NUM_FOLDS", "Número de dobras:"}, //	ENU: "Number of folds:"
		{"IDK_OS_OUTPUT_NUM_FOLDS_KEY", KeyEvent.VK_D},
		{"IDS_OS_OUTPUT_632_BOOTSTRAP", "Inicialização .632"}, //	ENU: ".632 Bootstrap"
		{"IDK_OS_OUTPUT_632_BOOTSTRAP_KEY", KeyEvent.VK_B},
		{"IDS_OS_OUTPUT_NUM_SAMPLES", "Número de amostras:"}, // ENU: "Number of samples:"
		{"IDK_OS_OUTPUT_NUM_SAMPLES_KEY", KeyEvent.VK_S},
		{"ERR_ENTER_A_VAL_FOLDS", "Insira um valor para o número de dobras."}, // Enter a value for number of folds.
		{"ERR_FOLDS_POS_INTEGER", "O número de dobras deve ser um número inteiro positivo."}, // The number of folds must be a positive integer.					
		{"ERR_ENTER_A_VAL_SAMPLES", "Insira um valor para o número de amostras."}, // Enter a value for number of samples.
		{"ERR_SAMPLES_POS_INTEGER", "O número de amostras deve ser um número inteiro positivo."}, // The number of samples must be a positive integer.


		/* Optimal Scaling Save Dialog */
		{"IDS_OS_SAVE_TITLE", "Regressão de categoria: Salvar"}, // ENU: "Categorical Regression: Save"
		{"IDS_OS_SAVE_PREDICTED_VALUES", "Salvar valores previstos no conjunto de dados ativo"}, // ENU: "Save Predicted Values to Active Dataset"
		{"IDK_OS_SAVE_PREDICTED_VALUES_KEY", KeyEvent.VK_P},
		{"IDS_OS_SAVE_RESIDUALS", "Salvar resíduos no conjunto de dados ativo"}, // ENU: "Save Residuals to Active Dataset"
		{"IDK_OS_SAVE_RESIDUALS_KEY", KeyEvent.VK_R},
		{"IDS_OS_CREATE_DISCRETIZED_DATA", "Criar dados discretizados"}, // ENU: "Create Discretized Data"
		{"IDK_OS_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_C},
		{"IDS_OS_SAVE_TRANSFORMED_VARS", "Salvar variáveis transformadas no conjunto de dados ativo"}, // ENU: "Save Transformed Variables to Active Dataset"
		{"IDK_OS_SAVE_TRANSFORMED_VARS_KEY", KeyEvent.VK_V},
		{"IDS_OS_CREATE_TRANSFORMED_VARS", "Salvar variáveis transformadas em um novo conjunto de dados ou arquivo"}, // ENU: "Save Transformed Variables to a New Dataset or File"
		{"IDK_OS_CREATE_TRANSFORMED_VARS_KEY", KeyEvent.VK_R},
		{"IDS_OS_DISCRETIZED_CREATE_NEW_DATASET", "Criar novo conjunto de dados"}, //	ENU: "Create new dataset"
		{"IDK_OS_DISCRETIZED_CREATE_NEW_DATASET_KEY", KeyEvent.VK_N},
		{"IDS_OS_TRANSFROMED_CREATE_NEW_DATASET", "Criar novo conjunto de dados"}, //	ENU: "Create new dataset"
		{"IDK_OS_TRANSFROMED_CREATE_NEW_DATASET_KEY", KeyEvent.VK_A},
		{"IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE", "Gravar um novo arquivo de dados"},
		{"IDK_OS_DISCRETIZED_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_V},
		{"IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE", "Gravar um novo arquivo de dados"},
		{"IDK_OS_TRANSFORMED_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_E},
		{"IDS_OS_DISCRETIZED_DATASET_NAME_LABEL", "Nome do conjunto de dados:"},
		{"IDK_OS_DISCRETIZED_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_OS_TRANSFORMED_DATASET_NAME_LABEL", "Nome do conjunto de dados:"},
		{"IDK_OS_TRANSFORMED_DATASET_NAME_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_OS_DISCRETIZED_FILE", "Navegar..."},
		{"IDK_OS_DISCRETIZED_FILE_KEY", KeyEvent.VK_N},
		{"IDS_OS_TRANSFORMED_FILE", "Navegar..."},
		{"IDK_OS_TRANSFORMED_FILE_KEY", KeyEvent.VK_E},
		{"IDS_OS_DISCRETIZED_DATA_PANEL_TITLE", "Dados discretizados"},	// ENU: "Discretized Data"
		{"IDS_OS_TRANSFORMED_VARS_PANEL_TITLE", "Variáveis transformadas"}, // ENU: "Transformed Variables"

		/* Categorical Regression Save file */
		{"IDS_OS_FILE_CHOOSER_TITLE", "Regressão de categoria: Salvar no arquivo"}, //	ENU: "Categorical Regression: Save to File"
		{"IDS_OS_FILE_FILTER_DESC","SPSS Statistics (*.sav)"}, //	ENU: "SPSS Statistics (*.sav)"
		{"IDS_OS_SAVE_FILE_EXTENSION",".sav"},

		{"IDS_OS_SAVE_REGULARIZED_MODELS_LABEL", "Modelos e coeficientes regularizados"}, // ENU: "Regularized Models and Coefficients"
		{"IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK", "Criar coeficientes e modelos regularizados"}, // ENU: "Create Regularized Models and Coefficients"
		{"IDK_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_OS_SAVE_REGU_CREATE_NEW_DATASET", "Criar novo conjunto de dados"}, // ENU: "Create new dataset"
		{"IDK_OS_SAVE_REGU_CREATE_NEW_DATASET_KEY", KeyEvent.VK_N},
		{"IDS_OS_SAVE_REGU_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: "Dataset name:"
		{"IDK_OS_SAVE_REGU_DATASET_NAME_KEY", KeyEvent.VK_S},
		{"IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: "Write a new data file"
		{"IDK_OS_SAVE_REGU_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_G},
		{"IDS_OS_SAVE_REGU_FILE", "Navegar..."}, // ENU: "Browse..."
		{"IDK_OS_SAVE_REGU_FILE_KEY", KeyEvent.VK_N},

		{"IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL", "Sinais de coeficientes de regressão"}, // ENU: "Signs of Regression Coefficients"		
		{"IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK", "Criar sinais de coeficientes de regressão"}, // ENU: "Create signs of regression coefficients"
		{"IDK_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK_KEY", KeyEvent.VK_O},
		{"IDS_OS_SAVE_REG_CREATE_NEW_DATASET", "Criar novo conjunto de dados"}, // ENU: "Create new dataset"
		{"IDK_OS_SAVE_REG_CREATE_NEW_DATASET_KEY", KeyEvent.VK_C},
		{"IDS_OS_SAVE_REG_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: "Dataset name:"
		{"IDK_OS_SAVE_REG_DATASET_NAME_KEY", KeyEvent.VK_E},
		{"IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: "Write a new data file"
		{"IDK_OS_SAVE_REG_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_G},
		{"IDS_OS_SAVE_REG_FILE", "Navegar..."}, // ENU: "Browse..."
		{"IDK_OS_SAVE_REG_FILE_KEY", KeyEvent.VK_E},

		/* Optimal Scaling Plots's Dialog */
		{"IDS_OS_PLOTS_TITLE","Regressão de categoria: Parcelas"}, // ENU: "Categorical Regression: Plots"
		{"IDS_OS_VARIABLELIST_LABEL", ""}, // This should be empty and is only here because we
		// need a label for the source variable list.
		{"IDK_OS_VARIABLELIST_LABEL_KEY", 35}, // Do not change this value unless you know what you are doing
		{"IDS_OS_TRANSFORMATION_PLOTS_LABEL", "Diagramas de transformação:"}, //ENU: Transformation Plots:
		{"IDK_OS_TRANSFORMATION_PLOTS_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_OS_RESIDUAL_PLOTS_LABEL", "Gráfico de resíduos:"}, // ENU: "Residual Plots:"
		{"IDK_OS_RESIDUAL_PLOTS_LABEL_KEY", KeyEvent.VK_R},    
		{"ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE", "Os gráficos de resíduos não estão disponíveis para a variável dependente." }, // ENU: An informational message for the case where the user has tried to create residuals on the dependent variable


		/* Regularization Dialog Panel */
		{"IDS_OS_REG_TITLE", "Regressão de categoria: Regularização"}, // ENU: "Categorical Regression: Regularization"		
		{"IDS_OS_REG_METHOD_LABEL", "Método"}, // ENU: "Method:"
		{"IDS_OS_REG_NONE_LABEL", "Nenhum"}, // ENU: "None"
		{"IDK_OS_REG_NONE_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_OS_REG_RIDGE_REGRESSION", "Regressão em crista"}, // ENU: "Ridge Regression"
		{"IDK_OS_REG_RIDGE_REGRESSION_KEY", KeyEvent.VK_R},
		{"IDS_OS_REG_MINIMUM", "Mínimo:"}, // ENU: "Minimum:"
		{"IDK_OS_REG_MINIMUM_KEY", KeyEvent.VK_M},
		{"IDS_OS_REG_MAXIMUM", "Máximo:"}, // ENU: "Maximum:"
		{"IDK_OS_REG_MAXIMUM_KEY", KeyEvent.VK_X},
		{"IDS_OS_REG_INCREMENT", "Incremento:"}, // ENU: "Increment:"
		{"IDK_OS_REG_INCREMENT_KEY", KeyEvent.VK_N},
		{"IDS_OS_REG_LASSO", "Lasso"},
		{"IDK_OS_REG_LASSO_KEY", KeyEvent.VK_L},
		{"IDS_OS_REG_ELASTIC_NET", "Rede elástica"}, // ENU: "Elastic Net"
		{"IDK_OS_REG_ELASTIC_NET_KEY", KeyEvent.VK_C},
		{"IDS_OS_REG_RIDGE_REGRESSION_COLON", "Regressão em crista:"}, // ENU: "Ridge Regression:"
		{"IDK_OS_REG_RIDGE_REGRESSION_COLON_KEY", KeyEvent.VK_D},
		{"IDS_OS_REG_LASSO_COLON", "Lasso:"}, // ENU: "Lasso:"
		{"IDK_OS_REG_LASSO_COLON_KEY", KeyEvent.VK_S},
		{"IDS_OS_REG_DISPLAY_REG_PLOTS", "Exibir parcelas de regularização"}, // ENU: "Display Regularization Plots"		
		{"IDK_OS_REG_DISPLAY_REG_PLOTS_KEY", KeyEvent.VK_Z}, 
		{"IDS_OS_REG_ELASTIC_NET_PLOTS", "Parcelas de rede elástica"}, // ENU: "Elastic Net Plots:"
		{"IDS_OS_REG_PRODUCE_ALL", "Produzir todas as possíveis parcelas de Rede elástica"}, // ENU: "Produce all possible Elastic Net plots"
		{"IDK_OS_REG_PRODUCE_ALL_KEY", KeyEvent.VK_P},
		{"IDS_OS_REG_PRODUCE_SOME", "Produzir parcelas de Rede elástica para algumas penalidades de pico"}, // ENU: "Produce Elastic Net plots for some ridge penalties"
		{"IDK_OS_REG_PRODUCE_SOME_KEY", KeyEvent.VK_C},
		{"IDS_OS_REG_RANGE_OF_VALUES", "Amplitude de valores"}, // ENU: "Range of Values"
		{"IDK_OS_REG_RANGE_OF_VALUES_KEY", KeyEvent.VK_O},
		{"IDS_OS_REG_FIRST", "Primeiro:"}, // ENU: "First:"
		{"IDK_OS_REG_FIRST_KEY", KeyEvent.VK_F},
		{"IDS_OS_REG_LAST", "Último:"}, // ENU: "Last:"
		{"IDK_OS_REG_LAST_KEY", KeyEvent.VK_L},
		{"IDS_OS_REG_SINGLE_VALUE", "Valor único"}, // ENU: "Single Value"				
		{"IDK_OS_REG_SINGLE_VALUE_KEY", KeyEvent.VK_N},
		{"IDS_OS_REG_VALUE", "Valor:"}, // ENU: "Value:"
		{"IDK_OS_REG_VALUE_KEY", KeyEvent.VK_V},
		{"IDS_OS_REG_RIDGE_PENALTY", "Valores de penalidade de pico"}, // ENU: "Ridge Penalty Values"
		{"IDS_OS_REG_LIST_OF_PENALTY_VALS", "Lista de valores de penalidade"}, // ENU: "List of Penalty Values"
		{"IDK_OS_REG_LIST_OF_PENALTY_VALS_KEY", KeyEvent.VK_L},
		{"ERR_PENALTY_VALUE_OUT_OF_RANGE", "O valor deve estar no conjunto de valores definidos pelos valores mínimo, máximo e de incremento da regressão em crista."}, // ENU: A single penalty value must be in the set of values defined by the Minimum Maximum and Increment values of Ridge regression in the Penalty group
		{"ERR_PENALTY_LIST_OUT_OF_RANGE", "Um ou mais valores na Lista de valores de penalidade não estão no conjunto de valores definidos pelos valores mínimo, máximo ou de incremento de regressão em crista no grupo de Penalidades."}, // ENU: One or more values in the List of Penalty Values are not in the set of values defined by the Minimum Maximum or Increment values of Ridge regression in the Penalty group
		{"ERR_MIN_VALUE_OUT_OF_RANGE", "O valor mínimo deve ser inferior ou igual ao valor máximo."}, // ENU: "The minimum value must be less than or equal to the maximum value."
		{"ERR_NO_MIN_VALUE", "Insira um valor para o mínimo."}, // ENU: "Enter a value for the minimum."
		{"ERR_MAX_VALUE_OUT_OF_RANGE", "O valor máximo deve ser superior ou igual ao valor mínimo."}, // ENU: "The maximum value must be greater than or equal to the minimum value."
		{"ERR_NO_MAX_VALUE", "Insira um valor para o máximo."}, // ENU: "Enter a value for the maximum."		
		{"ERR_INCR_VALUE_OUT_OF_RANGE", "O incremento deve ser superior ou igual a 0."}, // ENU: "The increment value must be greater than or equal to 0."
		{"ERR_NO_INCR_VALUE", "Insira um valor para o incremento."}, // ENU: "Enter a value for the increment."
		{"ERR_NO_RIDGE_PENALTY_VALUES", "Especifique pelo menos um valor de penalidade de pico."}, // ENU: "Specify at least one Ridge Penalty Values."

		/*Correspondence Analysis*/
		{"IDS_CORR_ANA_SOURCE_LIST_LABEL", " "}, // This should be blank and is only here because we
		// need a label for the source variable list.
		{"IDK_CORR_ANA_SOURCE_LIST_LABEL_KEY", 35},
		{"IDS_CORRES_ANALYSIS", "Análise de correspondências"}, // Correspondence Analysis
		{"IDS_DEFINE_3DOT_ROW", "Definir amplitude..."}, // Define Range...
		{"IDK_DEFINE_3DOT_ROW_KEY", KeyEvent.VK_E},
		{"IDS_DEFINE_3DOT_COL", "Definir amplitude..."}, // Define Range...
		{"IDK_DEFINE_3DOT_COL_KEY", KeyEvent.VK_F},
		{"IDS_ROW", "Linha:"}, // Row:
		{"IDK_ROW_KEY", KeyEvent.VK_L},
		{"IDS_COL", "Coluna:"}, 						// Column:
		{"IDK_COL_KEY", KeyEvent.VK_C},
		{"ERR_INVALID_DIM_MSG", "Valor de dimensão inválido" },		// Invalid dimension value
		{"IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL", ""},
		{"IDK_CORRESPOND_ANALYSIS_SOURCE_LABEL_KEY", 35},
		{"IDS_MIN_VALUE_DOT", "Valor mínimo:"}, 				// Minimum Value:
		{"IDK_MIN_VALUE_DOT_KEY", KeyEvent.VK_M},
		{"IDS_MAX_VALUE_DOT", "Valor máximo:"}, 				// Maximum Value:
		{"IDK_MAX_VALUE_DOT_KEY", KeyEvent.VK_A},
		{"IDS_UPDATE", "Atualizar"}, 					// Update
		{"IDK_UPDATE_KEY", KeyEvent.VK_U},
		{"IDS_NONE_CONS", "Nenhum"}, 					// None
		{"IDK_NONE_CONS_KEY", KeyEvent.VK_N},
		{"IDS_CATEGORY_EQ", "As categorias devem ser iguais"},		// Categories must be equal
		{"IDK_CATEGORY_EQ_KEY", KeyEvent.VK_C},
		{"IDS_CATEGORY_SUPP", "A categoria é suplementar"},		// Category is supplemental
		{"IDK_CATEGORY_SUPP_KEY", KeyEvent.VK_G},
		{"IDS_DEFINE_RANGE_ROW", "Análise de correspondências: Definir amplitude de linha"},		//Correspondence Analysis: Define Row Range
		{"IDS_CATEGORY_CONS", "Restrições de categoria"},		// Category Constraints
		{"IDS_CATEGORY_RANGE", "Amplitude da categoria para a variável de linha:"},		// Category Range For Row Variable:
		{"ERR_RANGE_EQUAL_MSG", "Os valores para esses campos não podem ser iguais"},	// Values for these fields can't be equal
		{"ERR_OUT_OF_RANGE_MSG", "Um valor no texto está fora da amplitude"},		// A value in the text is out of range
		{"ERR_OUT_OF_LIMIT_MSG", "A amplitude especifica categorias demais. O limite é de 3000. É possível especificar mais categorias com a sintaxe."},
		{"ERR_EQUAL_CONS_TWO", "Se a restrição Equivalente for especificada, pelo menos duas categorias devem ser restringidas para serem iguais uma à outra."},
		{"ERR_EQUAL_CONS_ONE", "Se a restrição Equivalente for especificada, pelo menos uma outra categoria deve ser não suplementar."},
		{"ERR_EQUAL_NOT_CONS_TWO", "Se a restrição Equivalente não for especificada, pelo menos duas categorias devem ser não suplementares."},
		{"IDS_DOT_EQUAL", ":Igual"},
		{"IDS_DOT_SUPPLEMENTAL", ":Suplementar"},
		{"IDS_COL_MIN_VALUE_DOT", "Valor mínimo:"}, 				// Minimum Value:
		{"IDK_COL_MIN_VALUE_DOT_KEY", KeyEvent.VK_M},
		{"IDS_COL_MAX_VALUE_DOT", "Valor máximo:"}, 				// Maximum Value:
		{"IDK_COL_MAX_VALUE_DOT_KEY", KeyEvent.VK_A},
		{"IDS_COL_UPDATE", "Atualizar"}, 					// Update
		{"IDK_COL_UPDATE_KEY", KeyEvent.VK_U},
		{"IDS_COL_NONE_CONS", "Nenhum"}, 					// None
		{"IDK_COL_NONE_CONS_KEY", KeyEvent.VK_N},
		{"IDS_COL_CATEGORY_EQ", "As categorias devem ser iguais"},		// Categories must be equal
		{"IDK_COL_CATEGORY_EQ_KEY", KeyEvent.VK_C},
		{"IDS_COL_CATEGORY_SUPP", "A categoria é suplementar"},		// Category is supplemental
		{"IDK_COL_CATEGORY_SUPP_KEY", KeyEvent.VK_G},
		{"IDS_COL_CATEGORY_CONS", "Restrições de categoria"},		// Category Constraints
		{"IDS_DEFINE_RANGE_COL", "Análise de correspondências: Definir amplitude de coluna"},		//Correspondence Analysis: Define Column Range
		{"IDS_COL_CATEGORY_RANGE", "Amplitude da categoria para a variável de coluna:"},		// "Category Range For Column Variable: "

		{"IDS_CORR_STATS", "Análise de correspondências: Estatísticas"},		// Correspondence Analysis: Statistics
		{"IDS_CORR_TABLE", "Tabela de correspondência"},		// Correspondence Table
		{"IDK_CORR_TABLE_KEY", KeyEvent.VK_C},		// Key
		{"IDS_ROW_POINTS", "Visão geral de pontos de linha"},		// RowPoints Overview
		{"IDK_ROW_POINTS_KEY", KeyEvent.VK_R},						// Key
		{"IDS_COL_POINTS", "Visão geral de pontos de coluna"},		// Column Points Overview
		{"IDK_COL_POINTS_KEY", KeyEvent.VK_L},		// Key
		{"IDS_ROW_PROFILE", "Perfis de linha"},		// Row Profiles
		{"IDK_ROW_PROFILE_KEY", KeyEvent.VK_P},		// Key
		{"IDS_COL_PROFILE", "Perfis de coluna"},		// Column Profiles
		{"IDK_COL_PROFILE_KEY", KeyEvent.VK_E},		// Key
		{"IDS_PERMUTATIONS_CORR", "Permutações da tabela de correspondência"},		// Permutations of Correspondence Table
		{"IDK_PERMUTATIONS_CORR_KEY", KeyEvent.VK_P},		// Key
		{"IDS_MAX_DIMENSION_PER", "Dimensão máxima para permutações:"},		// Maximum Dimension Permutations:
		{"IDK_MAX_DIMENSION_PER_KEY", KeyEvent.VK_M},		// Key
		{"IDS_CONF_STATS", "Estatísticas de confiança para"},		// Confidence Statistics for
		{"IDS_STAT_ROW_POINTS", "Pontos da linha"},		// Row Points
		{"IDK_STAT_ROW_POINTS_KEY", KeyEvent.VK_O},						// Key
		{"IDS_STAT_COL_POINTS", "Pontos da coluna"},
		{"IDK_STAT_COL_POINTS_KEY", KeyEvent.VK_N},
		{"ERR_STAT_DIM_MSG", "A dimensão para permutações não pode ser superior às dimensões na solução."},
		{"IDS_CORR_MODEL", "Análise de correspondências: Modelo"},		//Correspondence Analysis: Model
		{"IDS_DIMENSIONS_SOL", "Dimensões na solução:"},		// Dimensions in Solution:
		{"IDK_DIMENSIONS_SOL_KEY", KeyEvent.VK_D},				// key
		{"IDS_DIS_MEASURE", "Medida de distância"},		// Distance Measure
		{"IDS_CHI_SQUARE","Quiquadrado"},							// Chi Square
		{"IDK_CHI_SQUARE_KEY",KeyEvent.VK_Q},					// key
		{"IDS_ECLIDEAN_MODEL", "Euclidiano"},							// Euclidean
		{"IDK_ECLIDEAN_MODEL_KEY",KeyEvent.VK_E},					// Key
		{"IDS_STAND_METHOD", "Método de padronização"},		// Standardization Method
		{"IDS_RNC_REMOVED", "Médias de linha e coluna são removidas"},		// Row and Column Means Are Removed
		{"IDK_RNC_REMOVED_KEY",KeyEvent.VK_M},					// Key
		{"IDS_ROW_REMOVED", "Médias de linha são removidas"},		// Rows Means Are Removed
		{"IDK_ROW_REMOVED_KEY",KeyEvent.VK_R},					// Key
		{"IDS_COL_REMOVED", "As médias de coluna são removidas"},
		{"IDK_COL_REMOVED_KEY",KeyEvent.VK_O},
		{"IDS_ROW_EQUALIZED", "Os totais da linha são igualados e as médias são removidas"},		// Row Totals Are equalized and Means are Removed
		{"IDK_ROW_EQUALIZED_KEY",KeyEvent.VK_W},					// key
		{"IDS_COL_EQUALIZED", "Os totais da coluna são equalizados e as médias são removidas"},		// Column Totals Are Equalized and Means are Removed
		{"IDK_COL_EQUALIZED_KEY",KeyEvent.VK_Q},
		{"IDS_NORM_METHOD", "Método de normalização"},		// Normalization Method
		{"IDS_SYMMETRICAL", "Simétrico"},								// Symmetrical
		{"IDK_SYMMETRICAL_KEY",KeyEvent.VK_S},
		{"IDS_ROW_PRINCIPAL", "Principal da linha"},		// Row Principal
		{"IDK_ROW_PRINCIPAL_KEY",KeyEvent.VK_N},					// Key
		{"IDS_CUSTOM", "Personalizado"},									// Custom
		{"IDK_CUSTOM_KEY",KeyEvent.VK_Z},									// Key
		{"IDS_PRINCIPAL", "Principal"},								// Principal
		{"IDK_PRINCIPAL_KEY",KeyEvent.VK_P},								// Key
		{"IDS_COL_PRINCIPAL", "Principal da coluna"},		// Column Principal
		{"IDK_COL_PRINCIPAL_KEY",KeyEvent.VK_D},					// Key
		{"ERR_MODEL_WARNING_MESSAGE", "Colocar controles de dimensões na parcela na caixa de diálogo Opções irá resultar na redefinição."},
		{"IDS_CORR_PLOT", "Análise de correspondências: Parcelas"},		// Correspondence Analysis: Plots
		{"IDS_SCATTERPLOTS", "Diagramas de dispersão"},		// Scatterplots
		{"IDS_LINE_PLOTS", "Diagramas de linha"},		// Line Plots
		{"IDS_PLOT_DIMENSIONS", "Dimensões da parcela"},		// Plot Dimensions
		{"IDS_ID_SCATTERPLOT", "Largura do rótulo de ID para diagramas de dispersão:"},		// Id Label Width for Scatterplots:
		{"IDS_ID_LINE_PLOTS", "Largura do rótulo de ID para diagramas de linha:"},		// Id Label Width for Line Plots:
		{"IDS_BIPLOT", "Biplot"},		// Biplot
		{"IDK_BIPLOT_KEY",KeyEvent.VK_B},							// Key
		{"IDS_ROW_PTS", "Pontos da linha"},		// Row Points
		{"IDK_ROW_PTS_KEY",KeyEvent.VK_O},							// key
		{"IDS_COL_PTS", "Pontos da coluna"},		// Column Points
		{"IDK_COL_PTS_KEY",KeyEvent.VK_N},							// key
		{"IDS_TRANS_ROW_CATEG", "Categorias de linha transformadas"},		// Transformed Row Categories
		{"IDK_TRANS_ROW_CATEG_KEY",KeyEvent.VK_T},					// Key
		{"IDS_TRANS_COL_CATEG", "Categorias de coluna transformadas"},		// Transformed Column Categories
		{"IDK_TRANS_COL_CATEG_KEY",KeyEvent.VK_A},					// Key
		{"IDS_DISPLAY_ALL", "Exibir todas as dimensões na solução"},		// Display All Dimensions in Solution
		{"IDK_DISPLAY_ALL_KEY",KeyEvent.VK_D},							// Key
		{"IDS_RESTRICT_DIM", "Restringir o número de dimensões"},		// Restrict the Number of Dimensions
		{"IDK_RESTRICT_DIM_KEY",KeyEvent.VK_R},							// Key
		{"IDS_LOWEST_DIM", "Dimensão mais baixa:"},		// Lowest Dimension:
		{"IDK_LOWEST_DIM_KEY",KeyEvent.VK_B},							// Key
		{"IDS_HIGHEST_DIM", "Dimensão mais alta:"},		// Highest Dimension:
		{"IDK_HIGHEST_DIM_KEY",KeyEvent.VK_S},							// Key

		/* Dimension Reduction */
		{"IDS_OPTIMAL_SCALING_TITLE",		"Escala ideal"}, // ENU: Optimal Scaling
		{"IDS_DROS_DEFINE_BUTTON",			"Definir"}, // ENU: "Define"
		{"IDS_DROS_OPT_SCALING_LEVEL",	"Nível de escala ideal"}, // ENU: "Optimal Scaling Level"
		{"IDS_DORS_NUMBER_SETS_VARS", "Número de conjuntos de variáveis"}, // ENU: "Number of Sets Variables:"
		{"IDS_DORS_SELECTED_ANALYSIS", "Análise selecionada"}, // ENU: "Selected Analysis:"		
		{"IDS_DROS_ALL_VARS_MULTI_NOMINAL",			"Todas as variáveis são nominais múltiplos"}, // ENU: "All Variables Multiple Nominal"
		{"IDK_DROS_ALL_VARS_MULTI_NOMINAL_KEY",		KeyEvent.VK_A},
		{"IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL",			"Algumas variáveis não são nominais múltiplos"}, //	ENU: "Some Variables Not Multiple Nominal"
		{"IDK_DROS_SOME_VARS_NOT_MUTLI_NOMINAL_KEY",	KeyEvent.VK_S},		
		{"IDS_DROS_ONE_SET",						"Um conjunto"}, // ENU: "One Set"
		{"IDK_DROS_ONE_SET_KEY",					KeyEvent.VK_O}, // ENU: "One Set"
		{"IDS_DROS_MULTIPLE_SETS",							"Conjuntos múltiplos"},
		{"IDK_DROS_MULTIPLE_SETS_KEY",				KeyEvent.VK_M}, 
		{"IDS_DROS_MUTLIPLE_CORRES_ANA",			"Análise de correspondências múltipla"}, // ENU: "Multiple Correspondence Analysis"
		{"IDS_DROS_CAT_PRIN_COMPS",				"Componentes principais categóricos"}, // ENU: "Categorical Principal Components"
		{"IDS_DROS_NONLIN_CAN_CAT",					"Correlação canônica não linear"}, // ENU: "Non-linear Canonical Correlation"
		{"ERR_DROS_TOO_MANY_VARS_MSG",				"Foram especificadas muitas variáveis suplementares. O número máximo de variáveis suplementares é o número de variáveis de análise menos dois."}, // ENU: Too Many Supplementary Variables. The maximum number of supplementary variables is the number of analysis variables minus two.

		/* Overals */
		{"IDS_OVERALS_TITLE", "Análise de correlação canônica não linear (GERAIS)" }, // ENU: Nonlinear Canonical Correlation Analysis (OVERALS)		
		{"IDS_OVERALS_SET_PANEL_TITLE", "Definir %1$d de %2$d" }, // ENU: "Define Set %1$d of %2$d"		
		{"IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY", "Rotular parcelas(s) de pontuações de objeto por:" }, // ENU: "Label Object Scores Plot(s) by:" 
		{"IDK_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY_KEY", KeyEvent.VK_L }, 
		{"IDS_OVERALS_DIMENSIONS_IN_SOL_COLON", "Dimensões na solução:" }, // ENU: "Dimensions in Solution:"		
		{"IDK_OVERALS_DIMENSIONS_IN_SOL_COLON_KEY", KeyEvent.VK_M }, 

		{"IDS_OVERALS_OPTIONS", "Opções..." }, // ENU: OVERALS "Optiond..."
		{"IDK_OVERALS_OPTIONS_KEY", KeyEvent.VK_O }, 

		{"IDS_OVERALS_DEFINE_RANGE_3DOT", "Definir amplitude..." }, // ENU: OVERALS "Define Range..."
		{"IDK_OVERALS_DEFINE_RANGE_3DOT_KEY", KeyEvent.VK_F }, 

		{"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT", "Definir faixa e escala..." }, // ENU: OVERALS -> Define Range and Scale...
		{"IDK_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT_KEY", KeyEvent.VK_D },

		{"IDS_OVERALS_PREVIOUS", "Anterior" }, // ENU:  OVERALS -> Previous
		{"IDK_OVERALS_PREVIOUS_KEY", KeyEvent.VK_A }, 

		{"IDS_OVERALS_NEXT", "Próximo" }, // ENU: OVERALS -> Next
		{"IDK_OVERALS_NEXT_KEY", KeyEvent.VK_M }, 

		{"IDS_OVERALS_VARIABLES_COLON", "Variáveis:" }, // ENU: OVERALS -> Variables:		
		{"IDK_OVERALS_VARIABLES_COLON_KEY", KeyEvent.VK_V }, 

		{"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE", "GERAIS: Definir amplitude e escala" }, // ENU: OVERALS -> Define Range and Scale
		{"IDS_OVERALS_DEFINE_RANGE_TITLE", "GERAIS: Definir amplitude" }, // ENU: OVERALS -> Define Range		

		{"IDS_OVERALS_DEF_RANGE_MINIMUM", "Mínimo: " }, // ENU: OVERALS -> Minimum: 
		{"IDK_OVERALS_DEF_RANGE_MINIMUM_KEY", KeyEvent.VK_I }, 

		{"IDS_OVERALS_DEF_RANGE_MAXIMUM", "Máximo:" }, // ENU: OVERALS -> Maximum:
		{"IDK_OVERALS_DEF_RANGE_MAXIMUM_KEY", KeyEvent.VK_X }, 

		{"IDS_OVERALS_DEF_RANGE_MEAS_TITLE", "Escala da medida" }, // ENU: OVERALS -> Measurement Level
		{"IDS_OVERALS_DEF_RANGE_ORDINAL", "Ordinal" }, // ENU: OVERALS -> Ordinal
		{"IDK_OVERALS_DEF_RANGE_ORDINAL_KEY", KeyEvent.VK_O }, 
		{"IDS_OVERALS_DEF_RANGE_SNOMINAL", "Nominal único" }, // ENU: OVERALS -> Single Nominal
		{"IDK_OVERALS_DEF_RANGE_SNOMINAL_KEY", KeyEvent.VK_N }, 
		{"IDS_OVERALS_DEF_RANGE_MNOMINAL", "Nominal múltiplo" }, // ENU: OVERALS -> Multiple Nominal
		{"IDK_OVERALS_DEF_RANGE_MNOMINAL_KEY", KeyEvent.VK_M }, 
		{"IDS_OVERALS_DEF_RANGE_NUMERIC", "Numérico discreto" }, // ENU: OVERALS -> Discrete Numeric
		{"IDK_OVERALS_DEF_RANGE_NUMERIC_KEY", KeyEvent.VK_D }, 

		{"IDS_OVERALS_DEF_RANGE_ORDINAL_REP", "Ordinal" }, // ENU: OVERALS -> Ordinal
		{"IDS_OVERALS_DEF_RANGE_SNOMINAL_REP", "S.Nominal" }, // ENU: OVERALS -> S.Nominal
		{"IDS_OVERALS_DEF_RANGE_MNOMINAL_REP", "M.Nominal" }, // ENU: OVERALS -> M.Nominal
		{"IDS_OVERALS_DEF_RANGE_NUMERIC_REP", "Numérico" }, // ENU: OVERALS -> Numeric

		{"ERR_OVERALS_MAX_FIVE_VARS_MSG", "A lista de destino aceita apenas %1$d variáveis e atualmente contém %2$d. Incluir as primeiras %3$d das %4$d variáveis selecionadas?" }, // ENU: "Destination list takes only %1$d variable and currently contains %2$d. Include first %3$d of the %4$d selected variables?"		

		{"IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE", "GERAIS: Opções" }, // ENU: OVERALS -> Options

		{"IDS_OVERALS_OPT_DISPLAY", "Exibir" }, // ENU: OVERALS -> Display

		{"IDS_OVERALS_OPT_FREQ", "Frequências" }, // ENU: OVERALS -> Frequencies
		{"IDK_OVERALS_OPT_FREQ_KEY", KeyEvent.VK_F },

		{"IDS_OVERALS_OPT_SING_MULT", "Ajuste único e múltiplo" }, // ENU: OVERALS -> Single And Multiple Fit
		{"IDK_OVERALS_OPT_SING_MULT_KEY", KeyEvent.VK_A },

		{"IDS_OVERALS_OPT_CENTROID", "Centroides" }, // ENU: OVERALS -> Centroids
		{"IDK_OVERALS_OPT_CENTROID_KEY", KeyEvent.VK_C },

		{"IDS_OVERALS_OPT_CATEGORY_QUANT", "Quantificações da categoria" }, // ENU: OVERALS -> Category Quantifications
		{"IDK_OVERALS_OPT_CATEGORY_QUANT_KEY", KeyEvent.VK_Q },

		{"IDS_OVERALS_OPT_ITER_HISTORY", "Histórico de iteração" }, // ENU: OVERALS -> Iteration History
		{"IDK_OVERALS_OPT_ITER_HISTORY_KEY", KeyEvent.VK_I },

		{"IDS_OVERALS_OPT_OBJ_SCORE", "Pontuações do objeto" }, // ENU: OVERALS -> Object Scores
		{"IDK_OVERALS_OPT_OBJ_SCORE_KEY", KeyEvent.VK_O },

		{"IDS_OVERALS_OPT_WEIGHT_COMPLOAD", "Carregamentos de componente e ponderações" },  // ENU: OVERALS -> Component Loadings and Weights
		{"IDK_OVERALS_OPT_WEIGHT_COMPLOAD_KEY", KeyEvent.VK_C },

		{"IDS_OVERALS_OPT_PLOT", "Parcela" },  // ENU: OVERALS -> Plots
		{"IDS_OVERALS_OPT_CATEG_COORD", "Coordenadas da categoria" }, // ENU: OVERALS -> Category Coordinates
		{"IDK_OVERALS_OPT_CATEG_COORD_KEY", KeyEvent.VK_S },

		{"IDS_OVERALS_OPT_CATEG_CENTROID", "Centroides da categoria" }, // ENU: OVERALS -> Category Centroids
		{"IDK_OVERALS_OPT_CATEG_CENTROID_KEY", KeyEvent.VK_D },

		{"IDS_OVERALS_OPT_PLOT_OBJ_SCORE", "Pontuações do objeto" }, // ENU: OVERALS -> Object Scores
		{"IDK_OVERALS_OPT_PLOT_OBJ_SCORE_KEY", KeyEvent.VK_P },

		{"IDS_OVERALS_OPT_TRANS", "Transformações" }, // ENU: OVERALS -> Transformations
		{"IDK_OVERALS_OPT_TRANS_KEY", KeyEvent.VK_R },

		{"IDS_OVERALS_OPT_COMPLOAD", "Carregamentos de componente" }, // ENU: OVERALS -> Component Loadings
		{"IDK_OVERALS_OPT_COMPLOAD_KEY", KeyEvent.VK_T },

		{"IDS_OVERALS_OPT_SAVE_OBJSCORE", "Salvar pontuações de objeto" }, // ENU: OVERALS -> Save Object Scores
		{"IDK_OVERALS_OPT_SAVE_OBJSCORE_KEY", KeyEvent.VK_V },

		{"IDS_OVERALS_OPT_USE_RANDCONF", "Usar configuração inicial aleatória" }, // ENU: OVERALS -> Use Random Initial Configuration
		{"IDK_OVERALS_OPT_USE_RANDCONF_KEY", KeyEvent.VK_U },

		{"IDS_OVERALS_OPT_CRITERIA", "Critérios" }, // ENU: OVERALS -> Criteria

		{"IDS_OVERALS_OPT_MAX_ITER", "Máximo de iterações:" }, // ENU: OVERALS -> Maximum Iterations:
		{"IDK_OVERALS_OPT_MAX_ITER_KEY", KeyEvent.VK_M },

		{"IDS_OVERALS_OPT_CONV", "Convergência:" }, // ENU: OVERALS -> Convergence:
		{"IDK_OVERALS_OPT_CONV_KEY", KeyEvent.VK_N },

		/* Categorical Principle Components Analysis Dialog */
		{ "IDS_CATPCA_TITLE", "Componentes principais categóricos" }, // ENU: Categorical Principle Component Analysis

		{"IDS_CATPCA_ANALYSIS_VARIABLES_COLON", "Variáveis da análise:" }, // ENU: CATPCA -> Analysis Variables:
		{"IDK_CATPCA_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A },

		{"IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON", "Variáveis suplementares:" }, // ENU: CATPCA -> Supplementary Variables:
		{"IDK_CATPCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", KeyEvent.VK_S },

		{"IDS_CATPCA_LABELING_VARIABLES_COLON", "Variáveis de rotulagem:" }, // ENU: CATPCA -> LabelingVariables:
		{"IDK_CATPCA_LABELING_VARIABLES_COLON_KEY", KeyEvent.VK_L },

		{"IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON", "Dimensões na solução:" }, // ENU: CATPCA -> Dimensions in Solution:
		{"IDK_CATPCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", KeyEvent.VK_N },

		{"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "Definir escala e ponderação..." }, // ENU: CATPCA -> Define Scale and Weight...
		{"IDK_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", KeyEvent.VK_D },

		{"IDS_CATPCA_DEFINE_SCALE_3DOT", "Definir escala..." }, // ENU: CATPCA -> Define Scale...
		{"IDK_CATPCA_DEFINE_SCALE_3DOT_KEY", KeyEvent.VK_E },

		{"IDS_CATPCA_PLOTS_TITLE", "Parcelas" }, // ENU: CATPCA -> Plots

		{"IDS_CATPCA_DISCRETIZE_3DOT", "Discretizar..." }, // ENU: CATPCA -> Discretize...
		{"IDK_CATPCA_DISCRETIZE_3DOT_KEY", KeyEvent.VK_C },

		{"IDS_CATPCA_MISSING_3DOT", "Ausente..." }, // ENU: CATPCA -> Missing...
		{"IDK_CATPCA_MISSING_3DOT_KEY", KeyEvent.VK_A },

		{"IDS_CATPCA_OPTIONS_3DOT", "Opções..." }, // ENU: CATPCA -> Options...
		{"IDK_CATPCA_OPTIONS_3DOT_KEY", KeyEvent.VK_O },

		{"IDS_CATPCA_OUTPUT_3DOT", "Saída..." }, // ENU: CATPCA -> Output...
		{"IDK_CATPCA_OUTPUT_3DOT_KEY", KeyEvent.VK_S },

		{"IDS_CATPCA_SAVE_3DOT", "Salvar..." }, // ENU: CATPCA -> Save...
		{"IDK_CATPCA_SAVE_3DOT_KEY", KeyEvent.VK_V },

		{"IDS_CATPCA_OBJECT_3DOT", "Objeto..." }, // ENU: CATPCA -> Object...
		{"IDK_CATPCA_OBJECT_3DOT_KEY", KeyEvent.VK_B },

		{"IDS_CATPCA_CATEGORY_3DOT", "Categoria..." }, // ENU: CATPCA -> Category...
		{"IDK_CATPCA_CATEGORY_3DOT_KEY", KeyEvent.VK_G },

		{"IDS_CATPCA_LOADING_3DOT", "Carregando..." }, // ENU: CATPCA -> Loading...
		{"IDK_CATPCA_LOADING_3DOT_KEY", KeyEvent.VK_O },

		{"ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE", "O número de dimensões especificadas para serem salvas ou colocadas na parcela não pode ultrapassar o número de dimensões na análise." }, // ENU: The number of dimensions specified to be saved or plotted cannot exceed the number of dimensions in the analysis

		/* Define Scale/Weight Dialog */
		{"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "Componentes principais da categoria: Definir escala e ponderação"}, // ENU: Categorical Principal Components: Define Scale and Weight
		{"IDS_CATPCA_DEFINE_SCALE_TITLE", "Componentes principais da categoria: Definir escala"}, // ENU: Categorical Principal Components: Define Scale		

		{"IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL", "Spline ordinal"}, // ENU: Spline Ordinal
		{"IDK_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL_KEY", KeyEvent.VK_S },

		{"IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL", "Spline nominal"}, // ENU: Spline Nominal
		{"IDK_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL_KEY", KeyEvent.VK_P },

		{"IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL", "Nominal múltiplo"}, // ENU: Multiple Nominal
		{"IDK_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL_KEY", KeyEvent.VK_M },

		{"IDS_CATPCA_SCALING_LEVEL_ORDINAL", "Ordinal"}, // ENU: Ordinal
		{"IDK_CATPCA_SCALING_LEVEL_ORDINAL_KEY", KeyEvent.VK_O },

		{"IDS_CATPCA_SCALING_LEVEL_NOMINAL", "Nominal"}, // ENU: Nominal
		{"IDK_CATPCA_SCALING_LEVEL_NOMINAL_KEY", KeyEvent.VK_N },

		{"IDS_CATPCA_SCALING_LEVEL_NUMERIC", "Numérico"}, // ENU: Numeric
		{"IDS_CATPCA_SCALING_LEVEL_NUMERICAL", "Numérico"}, // ENU: Numerical
		{"IDK_CATPCA_SCALING_LEVEL_NUMERIC_KEY", KeyEvent.VK_U },

		{"IDS_CATPCA_SCALING_LEVEL_TITLE", "Nível de escala ideal"}, // ENU: Optimal Scaling Level

		{"IDS_CATPCA_SPLINE_TITLE", "Spline"}, // ENU: Spline

		{"IDS_CATPCA_SPLINE_DEGREE", "Grau:"}, // ENU: Degree:
		{"IDK_CATPCA_SPLINE_DEGREE_KEY", KeyEvent.VK_G },

		{"IDS_CATPCA_SPLINE_INTERIOR_KNOTS", "Nós internos:"}, // ENU: Interior Knots:
		{"IDK_CATPCA_SPLINE_INTERIOR_KNOTS_KEY", KeyEvent.VK_I },

		{"IDS_CATPCA_VARIABLE_WEIGHT", "Ponderação da variável:"}, // ENU: VariableWeight:
		{"IDK_CATPCA_VARIABLE_WEIGHT_KEY", KeyEvent.VK_V },

		{"IDK_CATPCA_CONTINUE_KEY", KeyEvent.VK_O },

		// Discretization
		{"IDS_CATPCA_DISCRETIZATION_TITLE", "Componentes principais da categoria: Discretização"}, // ENU: Categorical Principal Components: Discretization
		{"IDS_CATPCA_METHOD_UNSPECIFIED", "Não especificado"}, // ENU: Unspecified
		{"IDS_CATPCA_METHOD_GROUPING", "Agrupamento"}, // ENU: Grouping
		{"IDS_CATPCA_METHOD_RANKING", "Ordenação"}, // ENU: Ranking
		{"IDS_CATPCA_METHOD_MULTIPLYING", "Multiplicando"}, // ENU: Multiplying
		{"IDS_CATPCA_DISTRIBUTION_NORMAL", "Normal"}, // ENU: Normal
		{"IDK_CATPCA_DISTRIBUTION_NORMAL_KEY", KeyEvent.VK_N },
		{"IDS_CATPCA_DISTRIBUTION_UNIFORM", "Uniforme"}, // ENU: Uniform
		{"IDK_CATPCA_DISTRIBUTION_UNIFORM_KEY", KeyEvent.VK_U },

		{"IDS_CATPCA_DISC_METHOD_COLON", "Método:" }, // ENU: Method:
		{"IDK_CATPCA_DISC_METHOD_COLON_KEY", KeyEvent.VK_T },

		{"IDS_CATPCA_DISC_VARIABLES_COLON", "Variáveis:" }, // ENU: Variables:
		{"IDK_CATPCA_DISC_VARIABLES_COLON_KEY", KeyEvent.VK_V },

		{"IDS_CATPCA_DISC_GROUPING_TITLE", "Agrupamento" }, // ENU: Grouping

		{"IDS_CATPCA_DISC_DISTRIBUTION_COLON", "Distribuição:" }, // ENU: Distribution:

		{"IDS_CATPCA_DISC_NUMBER_OF_CAT", "Número de categorias" }, // ENU: Number of Categories
		{"IDK_CATPCA_DISC_NUMBER_OF_CAT_KEY", KeyEvent.VK_M },

		{"IDS_CATPCA_DISC_EQUAL_INERVALS_COLON", "Intervalos iguais:" }, // ENU: Equal Intervals:
		{"IDK_CATPCA_DISC_EQUAL_INERVALS_COLON_KEY", KeyEvent.VK_I },

		{"IDS_CATPCA_DISC_CHANGE", "Alterar" }, // ENU: Change
		{"IDK_CATPCA_DISC_CHANGE_KEY", KeyEvent.VK_H},

		{"IDK_CATPCA_DISC_CONTINUE_KEY", KeyEvent.VK_C },

		// Missing Values
		{"IDS_CATPCA_MISSING_VALUES_TITLE",	"Componentes principais da categoria: Valores ausentes"}, // ENU: Categorical Principal Components: Missing Values

		{"IDS_CATPCA_MV_STRATEGY_TITLE", "Estratégia de valor ausente"}, // ENU: Missing Value Strategy

		{"IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON", "Variáveis da análise:"}, // ENU: Analysis Variables:
		{"IDK_CATPCA_MV_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},

		{"IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON", "Variáveis suplementares:"}, // ENU: Supplementary Variables:
		{"IDK_CATPCA_MV_SUPPLE_VARIABLES_COLON_KEY", KeyEvent.VK_S},

		{"IDS_CATPCA_MV_STRATEGY", "Estratégia"}, // ENU: Strategy

		{"IDS_CATPCA_MV_EXCLUDE_VALS", "Excluir valores ausentes para imputação de correlações após a quantificação."}, // ENU: Exclude missing values; impute correlations after quantification
		{"IDK_CATPCA_MV_EXCLUDE_VALS_KEY", KeyEvent.VK_E},

		{"IDS_CATPCA_MV_IMPUTE_VALS", "Imputar valores ausentes."}, // ENU: Impute missing values
		{"IDK_CATPCA_MV_IMPUTE_VALS_KEY", KeyEvent.VK_I},

		{"IDS_CATPCA_MV_EXCLUDE_OBJS", "Excluir objetos com valores ausentes nessa variável."}, // ENU: Exclude Objects with missing values on this variable
		{"IDK_CATPCA_MV_EXCLUDE_OBJS_KEY", KeyEvent.VK_B},

		{"IDS_CATPCA_MV_EXCLUDE_MODE", "Modo"}, // ENU: Mode
		{"IDK_CATPCA_MV_EXCLUDE_MODE_KEY", KeyEvent.VK_D},

		{"IDS_CATPCA_MV_EXCLUDE_EXTRA_CAT", "Categoria extra"}, // ENU: Extra Category
		{"IDK_CATPCA_MV_EXCLUDE_EXTRA_CAT_KEY", KeyEvent.VK_X},

		{"IDS_CATPCA_MV_IMPUTE_MODE", "Modo"},
		{"IDK_CATPCA_MV_IMPUTE_MODE_KEY", KeyEvent.VK_O},

		{"IDS_CATPCA_MV_IMPUTE_EXTRA_CAT", "Categoria extra"}, // ENU: Extra Category
		{"IDK_CATPCA_MV_IMPUTE_EXTRA_CAT_KEY", KeyEvent.VK_G},

		{"IDS_CATPCA_MV_CHANGE", "Alterar"}, // ENU: Change
		{"IDK_CATPCA_MV_CHANGE_KEY", KeyEvent.VK_H},

		{"IDS_CATPCA_MV_EXCLUDE_MISING", "excluir valores"}, // ENU: exclude missing values
		{"IDS_CATPCA_MV_IMPUTE_MISING", "imputar"}, //ENU: impute
		{"IDS_CATPCA_MV_EXCLUDE_OBJECTS", "excluir objetos"}, // ENU: exclude objects
		{"IDS_CATPCA_MV_MODE", "modo"}, // ENU: mode
		{"IDS_CATPCA_MV_EXTRA_CAT", "categoria extra"}, // ENU: extra category

		{"IDK_CATPCA_MV_CONTINUE_KEY", KeyEvent.VK_C },

		// Options
		{"IDS_CATPCA_OPTS_TITLE", "Componentes principais da categoria: Opções"}, // ENU: Categorical Principal Components: Options

		{"IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS", "Objetos suplementares"}, // ENU: Supplementary Objects

		{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "Amplitude de casos"}, // ENU: Range of cases
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", KeyEvent.VK_N},

		{"IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "Caso único:"}, // ENU: Single case:
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", KeyEvent.VK_I},

		{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "Primeiro:"}, // ENU: First:
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", KeyEvent.VK_F},

		{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "Último:"}, // ENU: Last:
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", KeyEvent.VK_S},

		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", KeyEvent.VK_A },
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", KeyEvent.VK_H },
		{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", KeyEvent.VK_E },

		{"IDS_CATPCA_OPTS_PLOT_DIM_TITLE", "Dimensões da parcela"}, // ENU: Plot Dimensions

		{"IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "Exibir todas as dimensões na solução"}, // ENU: Display all dimensions in the solution
		{"IDK_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", KeyEvent.VK_P},

		{"IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "Restringir o número de dimensões"}, // ENU: Restrict the number of dimensions
		{"IDK_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", KeyEvent.VK_B},

		{"IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM", "Dimensão mais baixa:"}, // ENU: Lowest Dimension:
		{"IDK_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", KeyEvent.VK_O},

		{"IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM", "Dimensão mais alta:"}, // ENU: Highest Dimension:
		{"IDK_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", KeyEvent.VK_D},

		{"IDS_CATPCA_OPTS_CONFIG_TITLE", "Configuração"}, // ENU: Configuration
		{"IDK_CATPCA_OPTS_CONFIG_TITLE_KEY", KeyEvent.VK_G},

		{"IDS_CATPCA_OPTS_CONFIG_OPTIONS", new String[]{
				"Nenhum", // ENU: None
				"Inicial", // ENU: Initial
				"Fixo" }}, // ENU: Fixed

		{"IDS_CATPCA_OPTS_CONFIG_FILE_3DOT", "Arquivo..."}, // ENU: File...
		{"IDK_CATPCA_OPTS_CONFIG_FILE_3DOT_KEY", KeyEvent.VK_F},

		{"IDS_CATPCA_OPTS_NORM_METHOD", "Método de normalização"}, // ENU: Normalization Method
		{"IDK_CATPCA_OPTS_NORM_METHOD_KEY", KeyEvent.VK_N},

		{"IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS", new String[]{
				"Principal da variável", // ENU: Variable Principal
				"Principal do objeto", // ENU: Object Principal
				"Simétrico", // ENU: Symmetrical
				"Independente", // ENU: Independent
				"Personalizado" // ENU: Custom
		}},

		{"IDS_CATPCA_OPTS_NORM_CUSTOM_VAL", "Valor personalizado:"}, // ENU: Custom Value:
		{"IDK_CATPCA_OPTS_NORM_CUSTOM_VAL_KEY", KeyEvent.VK_T},

		{"IDS_CATPCA_OPTS_CRITERIA", "Critérios"}, // ENU: Criteria
		{"IDS_CATPCA_OPTS_CRIT_CONVERGENCE", "Convergência:"}, // ENU: Convergence:
		{"IDK_CATPCA_OPTS_CRIT_CONVERGENCE_KEY", KeyEvent.VK_V},

		{"IDS_CATPCA_OPTS_CRIT_MAX_ITERS", "Máximo de iterações:"}, // ENU: Maximum Iterations:
		{"IDK_CATPCA_OPTS_CRIT_MAX_ITERS_KEY", KeyEvent.VK_X},

		{"IDS_CATPCA_OPTS_LBL_PLOT_BY", "Rotular parcelas por"}, // ENU: Label Plots By
		{"IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "Rótulos de variável ou rótulos de valor"}, // ENU: Variable or value labels
		{"IDK_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", KeyEvent.VK_R},

		{"IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "Nomes ou valores de variável"}, // ENU: Variable names or values
		{"IDK_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", KeyEvent.VK_M},

		{"IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "Limite para comprimento do rótulo:"}, // ENU: Limit for label length:
		{"IDK_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", KeyEvent.VK_L},

		{"IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE", "Componentes principais categóricos: Ler arquivo"}, // ENU: Categorical Principal Components: Read File
		{"IDS_CATPCA_OPTS_FILE_EXTENSION", ".sav"},
		{"IDS_CATPCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //ENU:	SPSS Statistics (*.sav)

		{"ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE", "O valor de entrada deve ser um número entre 1 e 99999999."}, // ENU: The input value must be a number between 1 and 99999999
		{"ERR_CATPCA_OPTS_VAL_INVALID_RANGE", "O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada."}, // ENU: The value in the text box must be less than or equal to the value in its associated text box.
		{"ERR_CATPCA_OPTS_INVALID_DIM_VAL", "Valor de dimensão inválido."}, // ENU: Invalid dimension value
		{"IDK_CATPCA_OPTS_CONTINUE_KEY", KeyEvent.VK_C },

		{"ERR_OPTS_PENDING_OPERATION_WARNING", "Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação."}, //		ENU:A recent add or change operation was not successfully completed and will be discarded. Click Cancel and return to the dialog box to complete the operation.

		// Output
		{"IDS_CATPCA_OUTPUT_TITLE", "Componentes principais da categoria: Saída"}, // ENU: Categorical Principal Components: Output

		{"IDS_CATPCA_OP_OBJECT_SCORES", "Pontuações do objeto"}, // ENU: Object scores
		{"IDK_CATPCA_OP_OBJECT_SCORES_KEY", KeyEvent.VK_O},

		{"IDS_CATPCA_OP_COMPONENTS_LOADING", "Carregamentos de componente"}, // ENU: Component Loadings
		{"IDK_CATPCA_OP_COMPONENTS_LOADING_KEY", KeyEvent.VK_M},

		{"IDS_CATPCA_OP_ITERATION_HISTORY", "Histórico de iteração"}, // ENU: Iteration History
		{"IDK_CATPCA_OP_ITERATION_HISTORY_KEY", KeyEvent.VK_I},

		{"IDS_CATPCA_OP_CORRE_ORIGINAL_VALS", "Correlações de variáveis originais"}, // ENU: Correlations of Original Variables
		{"IDK_CATPCA_OP_CORRE_ORIGINAL_VALS_KEY", KeyEvent.VK_R},

		{"IDS_CATPCA_OP_CORRE_TRANS_VALS", "Correlações de variáveis transformadas"}, // ENU: Correlation of Transformed Variables
		{"IDK_CATPCA_OP_CORRE_TRANS_VALS_KEY", KeyEvent.VK_E},

		{"IDS_CATPCA_OP_VARIANCE_ACC_FOR", "Variância considerada"}, // ENU: Variance Accounted For
		{"IDK_CATPCA_OP_VARIANCE_ACC_FOR_KEY", KeyEvent.VK_A},

		{"IDS_CATPCA_OP_QUANTIFIED_VARS", "Variáveis quantificadas:"}, // ENU: Quantified Variables:
		{"IDK_CATPCA_OP_QUANTIFIED_VARS_KEY", KeyEvent.VK_Q},

		{"IDS_CATPCA_OP_LABELING_VARS", "Variáveis de rotulagem:"}, // ENU: Labeling Variables:
		{"IDK_CATPCA_OP_LABELING_VARS_KEY", KeyEvent.VK_L},

		{"IDS_CATPCA_OP_CAT_QUANTS", "Quantificações de categoria:"}, // ENU: Category Quantifications:
		{"IDK_CATPCA_OP_CAT_QUANTS_KEY", KeyEvent.VK_T},

		{"IDS_CATPCA_OP_DESC_STATS", "Estatísticas descritivas:"}, // ENU: Descriptive Statistics:
		{"IDK_CATPCA_OP_DESC_STATS_KEY", KeyEvent.VK_D},

		{"IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS", "Opções de pontuação do objeto"}, // ENU: Object Scores Options

		{"IDS_CATPCA_OP_TABLES", "Tabelas"}, // ENU: Tables:

		{"IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS", "Incluir categorias de:"}, // ENU: Include categories of:
		{"IDK_CATPCA_OP_OBJ_SCORES_INCL_CATS_KEY", KeyEvent.VK_N},

		{"IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY", "Rotular pontuações de objeto por:"}, // ENU: Label object scores by:
		{"IDK_CATPCA_OP_OBJ_SCORES_LABEL_BY_KEY", KeyEvent.VK_B},

		{"IDK_CATPCA_OP_CONTINUE_KEY", KeyEvent.VK_C },

		// Save
		{"IDS_CATEG_COMP_SAVE", "Componentes principais da categoria: Salvar"}, // ENU: Categorical Principal Components: Save

		{"IDS_CATEG_COMP_SAVE_DISCRETIZED", "Dados discretizados"}, // ENU: Discretized Data
		{"IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA", "Criar dados discretizados"}, //ENU: Create discretized data
		{"IDK_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_D },

		{"IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDK_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA_KEY", KeyEvent.VK_N },

		{"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDK_CATEG_COMP_SAVE_DISC_DATASET_NAME_KEY", KeyEvent.VK_M },

		{"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT", ""},

		{"IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_W },

		{"IDS_CATEG_COMP_SAVE_DISC_FILE", "Arquivo..."}, // ENU: File...
		{"IDK_CATEG_COMP_SAVE_DISC_FILE_KEY", KeyEvent.VK_F },

		{"IDS_CATEG_COMP_SAVE_TRANSFORMED", "Variáveis transformadas"}, // ENU: Transformed Variables
		{"IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES", "Salvar no conjunto de dados ativo"}, // ENU: Save to the active datases

		{"IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES", "Criar variáveis"}, // ENU: Create Variables
		{"IDK_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", KeyEvent.VK_V },

		{"IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT", ""},

		{"IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_T },

		{"IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY", KeyEvent.VK_I },

		{"IDS_CATEG_COMP_SAVE_OBJ_SCORE", "Pontuações do objeto"}, // ENU: Object scores
		{"IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES", "Salvar no conjunto de dados ativo"}, // ENU: Save to the active dataset

		{"IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES", "Criar pontuações de objeto"}, // ENU: Create Object Scores
		{"IDK_CATEG_COMP_SAVE_CREATE_OBJ_SCORES_KEY", KeyEvent.VK_B },

		{"IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT", ""},

		{"IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file

		{"IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY", KeyEvent.VK_L },

		{"IDS_CATEG_COMP_SAVE_APPROXIMATIONS", "Aproximações"}, // ENU: approximations
		{"IDS_CATEG_COMP_SAVE_ACTIVE_DATASET", "Salvar no conjunto de dados ativo"}, // ENU: Save to the active dataset
		{"IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS", "Criar aproximações"}, // ENU: Create Approximations
		{"IDK_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS_KEY", KeyEvent.VK_P },

		{"IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name
		{"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT", ""},

		{"IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY", KeyEvent.VK_E },

		{"IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM", "Dimensões nominais múltiplas:"}, // ENU: Multiple Nominal Dimensions:
		{"IDS_CATEG_COMP_SAVE_ALL", "Todos"}, // ENU: All
		{"IDK_CATEG_COMP_SAVE_ALL_KEY", KeyEvent.VK_A },

		{"IDS_CATEG_COMP_SAVE_FIRST", "Primeiro:"}, // ENU: First:
		{"IDK_CATEG_COMP_SAVE_FIRST_KEY", KeyEvent.VK_S },

		{"IDS_CATEG_COMP_SAVE_DIM_TEXT", ""},

		//-- Save to File Panel
		{"IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE", "Componentes principais categóricos: Salvar no arquivo"}, //	ENU: Categorical Principal Components: Save to file
		{"IDS_CATEG_COMP_SAVE_FILE_EXTENSION", ".sav"},
		{"IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //ENU: SPSS Statistics (*.sav)

		{"IDK_CATEG_COMP_SAVE_CONTINUE_KEY", KeyEvent.VK_C },

		// Object and Variable Plots
		{"IDS_CATPCA_OBJ_PLOTS_TITLE", "Componentes principais da categoria: Parcelas de objeto e variável"}, // ENU: Categorical Principal Components: Object and Variable Plots

		{"IDS_CATPCA_OBJ_PLOTS", "Parcelas"}, // ENU: Plots

		{"IDS_CATPCA_OBJ_OBJECT_POINTS", "Pontos do objeto"}, // ENU: Object points
		{"IDK_CATPCA_OBJ_OBJECT_POINTS_KEY", KeyEvent.VK_O },

		{"IDS_CATPCA_OBJ_BIPLOT", "Objetos e variáveis (biplot)"}, // ENU: Objects and variables (biplot)
		{"IDK_CATPCA_OBJ_BIPLOT_KEY", KeyEvent.VK_J },

		{"IDS_CATPCA_OBJ_TRIPLOT", "Objetos, carregamentos e centroides (triplot)"}, // ENU: Objects, loadings and centroids (triplot)
		{"IDK_CATPCA_OBJ_TRIPLOT_KEY", KeyEvent.VK_B },

		{"IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON", "Coordenadas da variável:"}, // ENU: Variable Coordinates:

		{"IDS_CATPCA_OBJ_LOADINGS", "Carregamentos"}, // ENU: Loadings
		{"IDK_CATPCA_OBJ_LOADINGS_KEY", KeyEvent.VK_G },

		{"IDS_CATPCA_OBJ_CENTROIDS", "Centroides"}, // ENU: Centroids
		{"IDK_CATPCA_OBJ_CENTROIDS_KEY", KeyEvent.VK_T },

		{"IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS", "Variáveis de biplot e triplot"}, // ENU: Bipolt and Triplot Variables

		{"IDS_CATPCA_OBJ_INCLUDE_COLON", "Incluir:"}, // ENU: Include:

		{"IDS_CATPCA_OBJ_ALL_VARS", "Todas as variáveis"}, // ENU: All variables
		{"IDK_CATPCA_OBJ_ALL_VARS_KEY", KeyEvent.VK_R },

		{"IDS_CATPCA_OBJ_SELECTED_VARS", "Variáveis selecionadas"}, // ENU: Selected variables
		{"IDK_CATPCA_OBJ_SELECTED_VARS_KEY", KeyEvent.VK_S },

		{"IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", KeyEvent.VK_A },

		{"IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_CATPCA_OBJ_BI_TRI_VARS_SELECTED_KEY", KeyEvent.VK_D },

		{"IDS_CATPCA_OBJ_LABEL_OBJECTS", "Rotular objetos:"}, // ENU: Label Objects:

		{"IDS_CATPCA_OBJ_LABEL_BY", "Rotular por:"}, // ENU: Label by:

		{"IDS_CATPCA_OBJ_CASE_NUMBER", "Número do caso"}, // ENU: Case Number
		{"IDK_CATPCA_OBJ_CASE_NUMBER_KEY", KeyEvent.VK_C },

		{"IDS_CATPCA_OBJ_VARIABLE", "Variável"}, // ENU: Variable
		{"IDK_CATPCA_OBJ_VARIABLE_KEY", KeyEvent.VK_L },

		{"IDS_CATPCA_OBJ_LABEL_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_CATPCA_OBJ_LABEL_AVAILABLE_KEY", KeyEvent.VK_V },

		{"IDS_CATPCA_OBJ_LABEL_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_CATPCA_OBJ_LABEL_SELECTED_KEY", KeyEvent.VK_E },

		{"IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY", KeyEvent.VK_U },

		// Category Plots
		{"IDS_CATPCA_CAT_TITLE", "Componentes principais da categoria: Parcelas de categoria"}, // ENU: Categorical Principal Components: Category Plots

		{"IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON", "Parcelas de categoria:"}, // ENU: Category Plots:
		{"IDK_CATPCA_CAT_CATEGORY_PLOTS_COLON_KEY", KeyEvent.VK_A },

		{"IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS", "Parcelas de categoria conjuntas:"}, // ENU: Joint Category Plots:
		{"IDK_CATPCA_CAT_JOINT_CATEGORY_PLOTS_KEY", KeyEvent.VK_J },

		{"IDS_CATPCA_CAT_TRANSFORMATION_PLOTS", "Diagramas de transformação"}, // ENU: Transformation Plots

		{"IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON", "Dimensões para nominal múltiplo:"}, // ENU: Dimensions for Multiple Normal:
		{"IDK_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON_KEY", KeyEvent.VK_M},

		{"IDS_CATPCA_CAT_INCL_RESID_PLOTS", "Incluir gráficos de resíduos"}, // ENU: Include Residual Plots
		{"IDK_CATPCA_CAT_INCL_RESID_PLOTS_KEY", KeyEvent.VK_D },

		{"IDS_CATPCA_CAT_PROJ_CENTROIDS_OF", "Centroides do plano de"}, // ENU: Project centroids of
		{"IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO", "Em:"}, // ENU: onto:
		{"IDK_CATPCA_CAT_PROJ_CENTROIDS_ONTO_KEY", KeyEvent.VK_O },

		{"IDK_CATPCA_CAT_SAVE_CONTINUE_KEY", KeyEvent.VK_C },

		// Loading Plots
		{"IDS_CATPCA_LOAD_TITLE", "Componentes principais da categoria: Carregando parcelas"}, // ENU: Categorical Principal Components: Loading Plot(s)

		{"IDS_CATPCA_LOAD_DISP_COMP_LOADINGS", "Exibir carregamentos de componente"}, // ENU: Display Component Loadings
		{"IDK_CATPCA_LOAD_DISP_COMP_LOADINGS_KEY", KeyEvent.VK_D },

		{"IDS_CATPCA_LOAD_LOADING_VARS", "Carregando variáveis"}, // ENU: Loading Variables

		{"IDS_CATPCA_LOAD_INCLUDE_COLON", "Incluir:"}, // ENU: Include:

		{"IDS_CATPCA_LOAD_ALL_VARS", "Todas as variáveis"}, // ENU: All variables
		{"IDK_CATPCA_LOAD_ALL_VARS_KEY", KeyEvent.VK_R },

		{"IDS_CATPCA_LOAD_SELECTED_VARS", "Variáveis selecionadas"}, // ENU: Selected variables
		{"IDK_CATPCA_LOAD_SELECTED_VARS_KEY", KeyEvent.VK_S },

		{"IDS_CATPCA_LOAD_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDS_CATPCA_LOAD_SELECTED", "Selecionado:"}, // ENU: Selected:

		{"IDS_CATPCA_LOAD_INCLUDE_CENTROIDS", "Incluir centroides"}, // ENU: Include Centroids
		{"IDK_CATPCA_LOAD_INCLUDE_CENTROIDS_KEY", KeyEvent.VK_N },

		{"IDS_CATPCA_LOAD_CENTR_INCLUDE", "Incluir:"}, // ENU: Include:
		{"IDS_CATPCA_LOAD_CENTR_ALL_VARS", "Todas as variáveis"}, // ENU: All variables
		{"IDK_CATPCA_LOAD_CENTR_ALL_VARS_KEY", KeyEvent.VK_V },

		{"IDS_CATPCA_LOAD_CENTR_SELECTED_VARS", "Variáveis selecionadas"}, // ENU: Selected variables
		{"IDK_CATPCA_LOAD_CENTR_SELECTED_VARS_KEY", KeyEvent.VK_E },

		{"IDS_CATPCA_LOAD_CENTR_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDS_CATPCA_LOAD_CENTR_SELECTED", "Selecionado:"}, // ENU: Selected:

		{"IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY", KeyEvent.VK_C },

		/*MCA*/
		{"IDS_MCA_TITLE", "Análise de correspondências múltipla"}, // ENU: Multiple Correspondence Analysis

		{"IDS_MCA_ANALYSIS_VARIABLES_COLON", "Variáveis da análise:"}, // ENU: Analysis Variables:
		{"IDK_MCA_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A },

		{"IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON", "Variáveis suplementares:"}, // ENU: Supplementary Variables:
		{"IDK_MCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", KeyEvent.VK_S },

		{"IDS_MCA_LABELING_VARIABLES_COLON", "Variáveis de rotulagem:"}, // ENU Labeling Variables:
		{"IDK_MCA_LABELING_VARIABLES_COLON_KEY", KeyEvent.VK_L },

		{"IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON", "Dimensões na solução:"}, // ENU: Dimensions in Solution:
		{"IDK_MCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", KeyEvent.VK_N },

		{"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "Definir ponderação da variável..." }, // ENU: Define Variable Weight...
		{"IDK_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", KeyEvent.VK_D },

		{"IDS_MCA_PLOTS_TITLE", "Parcelas"}, // ENU: Plots

		{"IDS_MCA_DISCRETIZE_3DOT", "Discretizar..." }, // ENU: Discretize...
		{"IDK_MCA_DISCRETIZE_3DOT_KEY", KeyEvent.VK_C },

		{"IDS_MCA_MISSING_3DOT", "Ausente..." }, // ENU: Missing...
		{"IDK_MCA_MISSING_3DOT_KEY", KeyEvent.VK_M },

		{"IDS_MCA_OPTIONS_3DOT", "Opções..." }, // ENU: Options...
		{"IDK_MCA_OPTIONS_3DOT_KEY", KeyEvent.VK_I },

		{"IDS_MCA_OUTPUT_3DOT", "Saída..." }, // ENU: Output...
		{"IDK_MCA_OUTPUT_3DOT_KEY", KeyEvent.VK_T },

		{"IDS_MCA_SAVE_3DOT", "Salvar..." }, // ENU: Save...
		{"IDK_MCA_SAVE_3DOT_KEY", KeyEvent.VK_V },

		{"IDS_MCA_OBJECT_3DOT", "Objeto..." }, // ENU: Object...
		{"IDK_MCA_OBJECT_3DOT_KEY", KeyEvent.VK_O },

		{"IDS_MCA_VARIABLE_3DOT", "Variável..." }, // ENU: Variable...
		{"IDK_MCA_VARIABLE_3DOT_KEY", KeyEvent.VK_V },

		// Messages
		{"ERR_MCA_DIMENSIONS_OUT_OF_RANGE", "O número de dimensões especificadas para serem salvas ou colocadas na parcela não pode ultrapassar o número de dimensões na análise."}, // ENU: The number of dimensions specified to be saved or plotted cannot exceed the number of dimensions in the analysis
		{"ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME", "Não é permitido haver dois ou mais nomes iguais de novos conjuntos de dados especificados na caixa de diálogo."}, // ENU: each of the new dataset names specified in the dialog must be unique
		// Define Variable Weight Dialog
		{"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "MCA: Definir ponderação da variável"}, // ENU: MCA: Define Variable Weight		
		{"IDS_MCA_VARIABLE_WEIGHT", "Ponderação da variável:"}, // ENU  VariableWeight:		
		{"IDK_MCA_VARIABLE_WEIGHT_KEY", KeyEvent.VK_V },

		{"IDK_MCA_VARIABLE_CONTINUE_KEY", KeyEvent.VK_C },

		// Discretization
		{"IDS_MCA_DISCRETIZATION_TITLE", "MCA: Discretização"}, // ENU: MCA: Discretization

		{"IDS_MCA_METHOD_UNSPECIFIED", "Não especificado"}, // ENU: Unspecified
		{"IDS_MCA_METHOD_GROUPING", "Agrupamento"}, // ENU: Grouping
		{"IDS_MCA_METHOD_RANKING", "Ordenação"}, // ENU: Ranking
		{"IDS_MCA_METHOD_MULTIPLYING", "Multiplicando"}, // ENU: Multiplying

		{"IDS_MCA_DISTRIBUTION_NORMAL", "Normal"}, // ENU: Normal
		{"IDK_MCA_DISTRIBUTION_NORMAL_KEY", KeyEvent.VK_N },

		{"IDS_MCA_DISTRIBUTION_UNIFORM", "Uniforme"}, // ENU: Uniform
		{"IDK_MCA_DISTRIBUTION_UNIFORM_KEY", KeyEvent.VK_U },

		{"IDS_MCA_DISC_METHOD_COLON", "Método:" }, // ENU: Method:
		{"IDK_MCA_DISC_METHOD_COLON_KEY", KeyEvent.VK_T },

		{"IDS_MCA_DISC_VARIABLES_COLON", "Variáveis:" }, // ENU: Variables:
		{"IDK_MCA_DISC_VARIABLES_COLON_KEY", KeyEvent.VK_V },

		{"IDS_MCA_DISC_GROUPING_TITLE", "Agrupamento" }, // ENU: Grouping

		{"IDS_MCA_DISC_DISTRIBUTION_COLON", "Distribuição:" }, // ENU: Distribution:

		{"IDS_MCA_DISC_NUMBER_OF_CAT", "Número de categorias" }, // ENU: Number of Categories
		{"IDK_MCA_DISC_NUMBER_OF_CAT_KEY", KeyEvent.VK_M },

		{"IDS_MCA_DISC_EQUAL_INERVALS_COLON", "Intervalos iguais:" }, // ENU: Equal Intervals:
		{"IDK_MCA_DISC_EQUAL_INERVALS_COLON_KEY", KeyEvent.VK_Q },

		{"IDS_MCA_DISC_CHANGE", "Alterar" }, // ENU: Change
		{"IDK_MCA_DISC_CHANGE_KEY", KeyEvent.VK_A},

		{"IDK_MCA_DISC_CONTINUE_KEY", KeyEvent.VK_C },

		// Missing Values
		{"IDS_MCA_MISSING_VALUES_TITLE", "MCA: Valores ausentes"}, // ENU: MCA: Missing Values

		{"IDS_MCA_MV_STRATEGY_TITLE", "Estratégia de valor ausente"}, // ENU: Missing Value Strategy

		{"IDS_MCA_MV_ANALYSIS_VARIABLES_COLON", "Variáveis da análise:"}, // ENU: Analysis Variables:
		{"IDK_MCA_MV_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},

		{"IDS_MCA_MV_SUPPLE_VARIABLES_COLON", "Variáveis suplementares:"}, // ENU: Supplementary Variables:
		{"IDK_MCA_MV_SUPPLE_VARIABLES_COLON_KEY", KeyEvent.VK_S},

		{"IDS_MCA_MV_STRATEGY", "Estratégia"}, // ENU: Strategy

		{"IDS_MCA_MV_EXCLUDE_VALS", "Excluir valores ausentes para imputação de correlações após a quantificação."}, // ENU: Exclude missing values; impute correlations after quantification
		{"IDK_MCA_MV_EXCLUDE_VALS_KEY", KeyEvent.VK_E},

		{"IDS_MCA_MV_IMPUTE_VALS", "Imputar valores ausentes."}, // ENU: Impute missing values
		{"IDK_MCA_MV_IMPUTE_VALS_KEY", KeyEvent.VK_I},

		{"IDS_MCA_MV_EXCLUDE_OBJS", "Excluir objetos com valores ausentes nessa variável."}, // ENU: Exclude Objects with missing values on this variable
		{"IDK_MCA_MV_EXCLUDE_OBJS_KEY", KeyEvent.VK_B},

		{"IDS_MCA_MV_EXCLUDE_MODE", "Modo"}, // ENU: Mode
		{"IDK_MCA_MV_EXCLUDE_MODE_KEY", KeyEvent.VK_D},

		{"IDS_MCA_MV_EXCLUDE_EXTRA_CAT", "Categoria extra"}, // ENU: Extra Category
		{"IDK_MCA_MV_EXCLUDE_EXTRA_CAT_KEY", KeyEvent.VK_X},

		{"IDS_MCA_MV_IMPUTE_MODE", "Modo"},
		{"IDK_MCA_MV_IMPUTE_MODE_KEY", KeyEvent.VK_O},

		{"IDS_MCA_MV_IMPUTE_EXTRA_CAT", "Categoria extra"}, // ENU: Extra Category
		{"IDK_MCA_MV_IMPUTE_EXTRA_CAT_KEY", KeyEvent.VK_G},

		{"IDS_MCA_MV_CHANGE", "Alterar"}, // ENU: Change
		{"IDK_MCA_MV_CHANGE_KEY", KeyEvent.VK_H},

		{"IDS_MCA_MV_EXCLUDE_MISING", "excluir valores"}, // ENU: exclude missing values
		{"IDS_MCA_MV_IMPUTE_MISING", "imputar"}, //ENU: impute
		{"IDS_MCA_MV_EXCLUDE_OBJECTS", "excluir objetos"}, // ENU: exclude objects
		{"IDS_MCA_MV_MODE", "modo"}, // ENU: mode
		{"IDS_MCA_MV_EXTRA_CAT", "categoria extra"}, // ENU: extra category

		{"IDK_MCA_MV_CONTINUE_KEY", KeyEvent.VK_C },

		// Options
		{"IDS_MCA_OPTS_TITLE", "MCA: Opções"}, // ENU: MCA: Options

		{"IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS", "Objetos suplementares"}, // ENU: Supplementary Objects

		{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "Amplitude de casos"}, // ENU: Range of cases
		{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", KeyEvent.VK_N},

		{"IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "Caso único:"}, // ENU: Single case:
		{"IDK_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", KeyEvent.VK_I},

		{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "Primeiro:"}, // ENU: First:
		{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", KeyEvent.VK_F},

		{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "Último:"}, // ENU: Last:
		{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", KeyEvent.VK_S},

		{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", KeyEvent.VK_A },
		{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", KeyEvent.VK_H },
		{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", KeyEvent.VK_E },

		{"IDS_MCA_OPTS_PLOT_DIM_TITLE", "Dimensões da parcela"}, // ENU: Plot Dimensions

		{"IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "Exibir todas as dimensões na solução"}, // ENU: Display all dimensions in the solution
		{"IDK_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", KeyEvent.VK_P},

		{"IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "Restringir o número de dimensões"}, // ENU: Restrict the number of dimensions
		{"IDK_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", KeyEvent.VK_B},

		{"IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM", "Dimensão mais baixa:"}, // ENU: Lowest Dimension:
		{"IDK_MCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", KeyEvent.VK_O},

		{"IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM", "Dimensão mais alta:"}, // ENU: Highest Dimension:
		{"IDK_MCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", KeyEvent.VK_D},

		{"IDS_MCA_OPTS_CONFIG_TITLE", "Configuração"}, // ENU: Configuration
		{"IDK_MCA_OPTS_CONFIG_TITLE_KEY", KeyEvent.VK_G},

		{"IDS_MCA_OPTS_CONFIG_OPTIONS", new String[]{
				"Nenhum", // ENU: None
				"Inicial", // ENU: Initial
				"Fixo" }}, // ENU: Fixed

		{"IDS_MCA_OPTS_CONFIG_FILE_3DOT", "Arquivo..."}, // ENU: File...
		{"IDK_MCA_OPTS_CONFIG_FILE_3DOT_KEY", KeyEvent.VK_F},

		{"IDS_MCA_OPTS_NORM_METHOD", "Método de normalização"}, // ENU: Normalization Method
		{"IDK_MCA_OPTS_NORM_METHOD_KEY", KeyEvent.VK_Z},

		{"IDS_MCA_OPTS_NORM_METHOD_OPTIONS", new String[]{
				"Principal da variável", // ENU: Variable Principal
				"Principal do objeto", // ENU: Object Principal
				"Simétrico", // ENU: Symmetrical
				"Independente", // ENU: Independent
				"Personalizado" // ENU: Custom
		}},

		{"IDS_MCA_OPTS_NORM_CUSTOM_VAL", "Valor personalizado:"}, // ENU: Custom Value:
		{"IDK_MCA_OPTS_NORM_CUSTOM_VAL_KEY", KeyEvent.VK_T},

		{"IDS_MCA_OPTS_CRITERIA", "Critérios"}, // ENU: Criteria
		{"IDS_MCA_OPTS_CRIT_CONVERGENCE", "Convergência:"}, // ENU: Convergence:
		{"IDK_MCA_OPTS_CRIT_CONVERGENCE_KEY", KeyEvent.VK_V},

		{"IDS_MCA_OPTS_CRIT_MAX_ITERS", "Máximo de iterações:"}, // ENU: Maximum Iterations:
		{"IDK_MCA_OPTS_CRIT_MAX_ITERS_KEY", KeyEvent.VK_X},

		{"IDS_MCA_OPTS_LBL_PLOT_BY", "Rotular parcelas por"}, // ENU: Label Plots By
		{"IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "Rótulos de variável ou rótulos de valor"}, // ENU: Variable or value labels
		{"IDK_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", KeyEvent.VK_R},

		{"IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "Nomes ou valores de variável"}, // ENU: Variable names or values
		{"IDK_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", KeyEvent.VK_M},

		{"IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "Limite para comprimento do rótulo:"}, // ENU: Limit for label length:
		{"IDK_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", KeyEvent.VK_L},

		{"IDS_MCA_OPTS_FILE_CHOOSER_TITLE", "Componentes principais categóricos: Ler arquivo"}, // ENU: Categorical Principal Components: Read File
		{"IDS_MCA_OPTS_FILE_EXTENSION", ".sav"},
		{"IDS_MCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //ENU:	SPSS Statistics (*.sav)

		{"ERR_MCA_OPTS_VAL_OUT_OF_RANGE", "Um valor na caixa de texto está fora do intervalo."}, // ENU: A value in the text box is out of range.
		{"ERR_MCA_OPTS_VAL_INVALID_RANGE", "O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada."}, // ENU: The value in the text box must be less than or equal to the value in its associated text box.
		{"ERR_MCA_OPTS_INVALID_DIM_VAL", "Valor de dimensão inválido."}, // ENU: Invalid dimension value
		{"IDK_MCA_OPTS_CONTINUE_KEY", KeyEvent.VK_C },

		// Output
		{"IDS_MCA_OUTPUT_TITLE", "MCA: Saída"}, // ENU: MCA: Output

		{"IDS_MCA_OP_OBJECT_SCORES", "Pontuações do objeto"}, // ENU: Object scores
		{"IDK_MCA_OP_OBJECT_SCORES_KEY", KeyEvent.VK_O},

		{"IDS_MCA_OP_DISC_MEARSURES", "Medidas de discriminação"}, // ENU: Discrimination measures
		{"IDK_MCA_OP_DISC_MEARSURES_KEY", KeyEvent.VK_S},

		{"IDS_MCA_OP_ITERATION_HISTORY", "Histórico de iteração"}, // ENU: Iteration History
		{"IDK_MCA_OP_ITERATION_HISTORY_KEY", KeyEvent.VK_I},

		{"IDS_MCA_OP_CORRE_ORIGINAL_VALS", "Correlações de variáveis originais"}, // ENU: Correlations of Original Variables
		{"IDK_MCA_OP_CORRE_ORIGINAL_VALS_KEY", KeyEvent.VK_R},

		{"IDS_MCA_OP_CORRE_TRANS_VALS", "Correlações de variáveis transformadas"}, // ENU: Correlation of Transformed Variables
		{"IDK_MCA_OP_CORRE_TRANS_VALS_KEY", KeyEvent.VK_E},

		{"IDS_MCA_OP_QUANTIFIED_VARS", "Variáveis quantificadas:"}, // ENU: Quantified Variables:
		{"IDK_MCA_OP_QUANTIFIED_VARS_KEY", KeyEvent.VK_Q},

		{"IDS_MCA_OP_LABELING_VARS", "Variáveis de rotulagem:"}, // ENU: Labeling Variables:
		{"IDK_MCA_OP_LABELING_VARS_KEY", KeyEvent.VK_L},

		{"IDS_MCA_OP_CAT_QUANTS", "Quantificações e contribuições da categoria:"}, // ENU: Category Quantifications and Object Contributions:
		{"IDK_MCA_OP_CAT_QUANTS_KEY", KeyEvent.VK_T},

		{"IDS_MCA_OP_DESC_STATS", "Estatísticas descritivas:"}, // ENU: Descriptive Statistics:
		{"IDK_MCA_OP_DESC_STATS_KEY", KeyEvent.VK_D},

		{"IDS_MCA_OP_OBJECT_SCORES_OPTIONS", "Opções de pontuação do objeto"}, // ENU: Object Scores Options

		{"IDS_MCA_OP_TABLES", "Tabelas"}, // ENU: Tables:

		{"IDS_MCA_OP_OBJ_SCORES_INCL_CATS", "Incluir categorias de:"}, // ENU: Include categories of:
		{"IDK_MCA_OP_OBJ_SCORES_INCL_CATS_KEY", KeyEvent.VK_N},

		{"IDS_MCA_OP_OBJ_SCORES_LABEL_BY", "Rotular pontuações de objeto por:"}, // ENU: Label object scores by:
		{"IDK_MCA_OP_OBJ_SCORES_LABEL_BY_KEY", KeyEvent.VK_B},

		{"IDK_MCA_OP_CONTINUE_KEY", KeyEvent.VK_C },

		// Save
		{"IDS_MCA_SAVE", "MCA: Salvar"}, // ENU: MCA: Save

		{"IDS_MCA_SAVE_DISCRETIZED", "Dados discretizados"}, // ENU: Discretized Data
		{"IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA", "Criar dados discretizados"}, //ENU: Create discretized data
		{"IDK_MCA_SAVE_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_Z },

		{"IDS_MCA_SAVE_CREATE_DISC_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDK_MCA_SAVE_CREATE_DISC_NEWDATA_KEY", KeyEvent.VK_N },

		{"IDS_MCA_SAVE_DISC_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:

		{"IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT", ""},

		{"IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_MCA_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_W },

		{"IDS_MCA_SAVE_DISC_FILE", "Arquivo..."}, // ENU: File...
		{"IDK_MCA_SAVE_DISC_FILE_KEY", KeyEvent.VK_A },

		{"IDS_MCA_SAVE_TRANSFORMED", "Variáveis transformadas"}, // ENU: Transformed Variables
		{"IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES", "Salvar variáveis transformadas no conjunto de dados ativo"}, // ENU: save transformed variables to the active dataset
		{"IDK_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES_KEY", KeyEvent.VK_V },

		{"IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES", "Criar variáveis transformadas"}, // ENU: Create Transformed Variables
		{"IDK_MCA_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", KeyEvent.VK_C },

		{"IDS_MCA_SAVE_CREATE_TRANS_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDK_MCA_SAVE_CREATE_TRANS_NEWDATA_KEY", KeyEvent.VK_E },

		{"IDS_MCA_SAVE_TRANS_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT", ""},
		{"IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_R },

		{"IDS_MCA_SAVE_TRANS_FILE", "Arquivo..."}, // ENU: File...
		{"IDK_MCA_SAVE_TRANS_FILE_KEY", KeyEvent.VK_I },

		{"IDS_MCA_SAVE_OBJ_SCORE", "Pontuações do objeto"}, // ENU: Object scores
		{"IDS_MCA_SAVE_SAVE_OBJ_SCORES", "Salvar pontuações de objeto para o conjunto de dados ativos"}, // ENU: Save object scores to the active datases
		{"IDK_MCA_SAVE_SAVE_OBJ_SCORES_KEY", KeyEvent.VK_O },

		{"IDS_MCA_SAVE_CREATE_OBJ_SCORES", "Criar pontuações de objeto"}, // ENU: Create Object Scores
		{"IDK_MCA_SAVE_CREATE_OBJ_SCORES_KEY", KeyEvent.VK_B },

		{"IDS_MCA_SAVE_CREATE_OBJ_NEWDATA", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDK_MCA_SAVE_CREATE_OBJ_NEWDATA_KEY", KeyEvent.VK_T },

		{"IDS_MCA_SAVE_OBJ_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT", ""},

		{"IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file

		{"IDK_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_D },

		{"IDS_MCA_SAVE_OBJ_FILE", "Arquivo..."}, // ENU: File...
		{"IDK_MCA_SAVE_OBJ_FILE_KEY", KeyEvent.VK_L },

		{"IDS_MCA_SAVE_MULTI_NOM_DIM", "Dimensões nominais múltiplas:"}, // ENU: Multiple Nominal Dimensions:
		{"IDS_MCA_SAVE_ALL", "Todos"}, // ENU: All
		{"IDK_MCA_SAVE_ALL_KEY", KeyEvent.VK_A },

		{"IDS_MCA_SAVE_FIRST", "Primeiro:"}, // ENU: First:
		{"IDK_MCA_SAVE_FIRST_KEY", KeyEvent.VK_S },

		{"IDS_MCA_SAVE_DIM_TEXT", ""},

		//-- Save to File Panel
		{"IDS_MCA_SAVE_FILE_CHOOSER_TITLE", "Componentes principais categóricos: Salvar no arquivo"}, //	ENU: Categorical Principal Components: Save to file
		{"IDS_MCA_SAVE_FILE_EXTENSION", ".sav"},
		{"IDS_MCA_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //ENU: SPSS Statistics (*.sav)

		{"IDK_MCA_SAVE_CONTINUE_KEY", KeyEvent.VK_C },

		// Object Plots
		{"IDS_MCA_OBJ_PLOTS_TITLE", "MCA: Parcelas de objeto"}, // ENU: MCA: Object Plots

		{"IDS_MCA_OBJ_PLOTS", "Parcelas"}, // ENU: Plots

		{"IDS_MCA_OBJ_OBJECT_POINTS", "Pontos do objeto"}, // ENU: Object points
		{"IDK_MCA_OBJ_OBJECT_POINTS_KEY", KeyEvent.VK_O },

		{"IDS_MCA_OBJ_BIPLOT", "Objetos e centroides (biplot)"}, // ENU: Objects and centroids (biplot)
		{"IDK_MCA_OBJ_BIPLOT_KEY", KeyEvent.VK_J },

		{"IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS", "Variáveis de biplot"}, // ENU: Biplot Variables

		{"IDS_MCA_OBJ_INCLUDE_COLON", "Incluir:"}, // ENU: Include:

		{"IDS_MCA_OBJ_ALL_VARS", "Todas as variáveis"}, // ENU: All variables
		{"IDK_MCA_OBJ_ALL_VARS_KEY", KeyEvent.VK_R },

		{"IDS_MCA_OBJ_SELECTED_VARS", "Variáveis selecionadas"}, // ENU: Selected variables
		{"IDK_MCA_OBJ_SELECTED_VARS_KEY", KeyEvent.VK_S },

		{"IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_MCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", KeyEvent.VK_A },

		{"IDS_MCA_OBJ_BI_TRI_VARS_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_MCA_OBJ_BI_TRI_VARS_SELECTED_KEY", KeyEvent.VK_D },

		{"IDS_MCA_OBJ_LABEL_OBJECTS", "Rotular objetos:"}, // ENU: Label Objects:

		{"IDS_MCA_OBJ_LABEL_BY", "Rotular por:"}, // ENU: Label by:

		{"IDS_MCA_OBJ_CASE_NUMBER", "Número do caso"}, // ENU: Case Number
		{"IDK_MCA_OBJ_CASE_NUMBER_KEY", KeyEvent.VK_C },

		{"IDS_MCA_OBJ_VARIABLE", "Variável"}, // ENU: Variable
		{"IDK_MCA_OBJ_VARIABLE_KEY", KeyEvent.VK_L },

		{"IDS_MCA_OBJ_LABEL_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_MCA_OBJ_LABEL_AVAILABLE_KEY", KeyEvent.VK_V },

		{"IDS_MCA_OBJ_LABEL_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_MCA_OBJ_LABEL_SELECTED_KEY", KeyEvent.VK_E },

		{"IDK_MCA_OBJ_CONTINUE_KEY", KeyEvent.VK_U },

		// Variable Plots
		{"IDS_MCA_VAR_TITLE", "MCA: Gráficos de variável"}, // ENU: MCA: Variable Plots

		{"IDS_MCA_VAR_CATEGORY_PLOTS_COLON", "Parcelas de categoria:"}, // ENU: Category Plots:
		{"IDK_MCA_VAR_CATEGORY_PLOTS_COLON_KEY", KeyEvent.VK_A },

		{"IDS_MCA_VAR_JOINT_CATEGORY_PLOTS", "Parcelas de categoria conjuntas:"}, // ENU: Joint Category Plots:
		{"IDK_MCA_VAR_JOINT_CATEGORY_PLOTS_KEY", KeyEvent.VK_J },

		{"IDS_MCA_VAR_TRANSFORMATION_PLOTS", "Diagramas de transformação"}, // ENU: Transformation Plots

		{"IDS_MCA_VAR_DIMENSIONS", "Dimensões:"}, // ENU: Dimensions:
		{"IDK_MCA_VAR_DIMENSIONS_KEY", KeyEvent.VK_M},

		{"IDS_MCA_VAR_INCL_RESID_PLOTS", "Incluir gráficos de resíduos"}, // ENU: Include Residual Plots
		{"IDK_MCA_VAR_INCL_RESID_PLOTS_KEY", KeyEvent.VK_D },

		{"IDS_MCA_VAR_PROJ_CENTROIDS_OF", "Medidas de discriminação"}, // ENU: Discrimination Measures
		{"IDS_MCA_VAR_PROJ_CENTROIDS_ONTO", "Exibir parcela "}, // ENU: Display Plot
		{"IDK_MCA_VAR_PROJ_CENTROIDS_ONTO_KEY", KeyEvent.VK_P },

		{"IDS_MCA_VAR_USE_ALL_VARS", "Usar todas as variáveis"}, // ENU: Use All Variables
		{"IDK_MCA_VAR_USE_ALL_VARS_KEY", KeyEvent.VK_R},

		{"IDS_MCA_VAR_USE_SELECTED_VARS", "Usar variáveis selecionadas"}, // ENU: Use Selected Variables
		{"IDK_MCA_VAR_USE_SELECTED_VARS_KEY", KeyEvent.VK_S},

		{"IDK_MCA_VAR_CONTINUE_KEY", KeyEvent.VK_C },

		/* Multidimensional Unfolding */
		{"IDS_MULTI_DIMENSION_UNFOLD", "Desdobramento multidimensional"}, // ENU: Multidimensional Unfolding
		{"IDS_MULTI_UNFOLD_PROXIMITIES_COLON", "Proximidades:"}, // ENU: Proximities:
		{"IDK_MULTI_UNFOLD_PROXIMITIES_COLON_KEY", KeyEvent.VK_X},
		{"IDS_MULTI_UNFOLD_WEIGHT_COLON", "Ponderação:"}, // ENU:  Weight:
		{"IDK_MULTI_UNFOLD_WEIGHT_COLON_KEY", KeyEvent.VK_G},
		{"IDS_MULTI_UNFOLD_ROWS_COLON", "Linhas:"}, // ENU: Rows:
		{"IDK_MULTI_UNFOLD_ROWS_COLON_KEY", KeyEvent.VK_L},
		{"IDS_MULTI_UNFOLD_SRCS_COLON", "Origens:"}, // ENU: Sources:
		{"IDK_MULTI_UNFOLD_SRCS_COLON_KEY", KeyEvent.VK_S},


		//      Warning message for using weight option
		{"ERR_WEIGHT_LIST_WARNNING_MESSAGE", "Ao usar variáveis de ponderação, o número delas deve corresponder ao número das variáveis de proximidade."}, // ENU: When using weight variables, the number of weight variables must match the number of proximity variables.
		{"ERR_DIMENSION_WARNNING_MESSAGE", "Para uma configuração inicial personalizada ou para coordenadas fixas, o número de variáveis de configuração deve corresponder ao número máximo de dimensões no modelo."}, 

		{ "IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL", "" },
		{ "IDK_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL _KEY", 35 },

		//      Output
		{"IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE", "Desdobramento multidimensional: Saída"}, // ENU: Multidimensional Unfolding: Output
		{"IDS_MULTI_UNFOLD_INPUT_DATA", "Dados de entrada"}, // ENU: Input Data
		{"IDK_MULTI_UNFOLD_INPUT_DATA_KEY", KeyEvent.VK_N},
		{"IDS_MULTI_UNFOLD_MULTI_START", "Inicializações múltiplas"}, // ENU: Multiple Starts
		{"IDK_MULTI_UNFOLD_MULTI_START_KEY", KeyEvent.VK_U},
		{"IDS_MULTI_UNFOLD_INITIAL_DATA", "Dados iniciais"}, // ENU: Initial Data
		{"IDK_MULTI_UNFOLD_INITIAL_DATA_KEY", KeyEvent.VK_T},
		{"IDS_MULTI_UNFOLD_ITERATE_HIST", "Histórico de iteração"}, // ENU: Iteration History
		{"IDK_MULTI_UNFOLD_ITERATE_HIST_KEY", KeyEvent.VK_Y},
		{"IDS_MULTI_UNFOLD_FIT_MEASURE", "Medidas de ajuste"}, // ENU: Fit Measures
		{"IDK_MULTI_UNFOLD_FIT_MEASURE_KEY", KeyEvent.VK_R},
		{"IDS_MULTI_UNFOLD_STRESS_DECOMP", "Decomposição por tensão"}, // ENU: Stress Decomposition
		{"IDK_MULTI_UNFOLD_STRESS_DECOMP_KEY", KeyEvent.VK_O},
		{"IDS_MULTI_UNFOLD_TRANS_PROX", "Proximidades transformadas"}, // ENU: Transformed Proximities
		{"IDK_MULTI_UNFOLD_TRANS_PROX_KEY", KeyEvent.VK_X},
		{"IDS_MULTI_UNFOLD_FINAL_COMM", "Espaço comum final"}, // ENU: Final Common Space
		{"IDK_MULTI_UNFOLD_FINAL_COMM_KEY", KeyEvent.VK_C},
		{"IDS_MULTI_UNFOLD_SPACE_WT", "Ponderações de espaço"}, // ENU: Space Weights
		{"IDK_MULTI_UNFOLD_SPACE_WT_KEY", KeyEvent.VK_E},
		{"IDS_MULTI_UNFOLD_INDI_SPACE", "Espaços individuais"}, // ENU: Individual Spaces
		{"IDK_MULTI_UNFOLD_INDI_SPACE_KEY", KeyEvent.VK_V},
		{"IDS_MULTI_UNFOLD_FIT_DIST", "Distâncias ajustadas"}, // ENU:  Fitted Distances
		{"IDK_MULTI_UNFOLD_FIT_DIST_KEY", KeyEvent.VK_S},
		{"IDS_MULTI_UNFOLD_COMM_SPACE", "Coordenadas de espaço comum"}, // ENU: Common Space Coordinates
		{"IDK_MULTI_UNFOLD_COMM_SPACE_KEY", KeyEvent.VK_M},
		{"IDS_MULTI_UNFOLD_IND_SPACE_WT", "Ponderações de espaço individual"}, // ENU: Individual Space Weights
		{"IDK_MULTI_UNFOLD_IND_SPACE_WT_KEY", KeyEvent.VK_H},
		{"IDS_MULTI_UNFOLD_DIST", "Distâncias"}, // ENU: Distances
		{"IDK_MULTI_UNFOLD_DIST_KEY", KeyEvent.VK_I},
		{"IDS_MULTI_UNFOLD_TRANS_PROX_SAVE", "Proximidades transformadas"}, // ENU: Transformed Proximities
		{"IDK_MULTI_UNFOLD_TRANS_PROX_SAVE_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_FILE_THREE_DOT", "Arquivo..."}, // ENU: File...
		{"IDK_MULTI_UNFOLD_FILE_THREE_DOT_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_DISPLAY", "Exibir"}, // ENU: Display
		{"IDS_MULTI_UNFOLD_SAVE_NEW_FILE", "Salvar em novo arquivo"}, // ENU: Save to New File
		{"IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE", "Desdobramento multidimensional: Salvar no arquivo"}, // ENU Multidimensional Unfolding: Save to File
		{"IDS_SAVE_CREATE_NEW_DATASET_RADIO", "Criar novo conjunto de dados"}, // ENU: Create new dataset
		{"IDK_SAVE_CREATE_NEW_DATASET_RADIO_KEY", KeyEvent.VK_R},
		{"IDS_SAVE_DATASET_NAME", "Nome do conjunto de dados:"}, // ENU: Dataset name:
		{"IDK_SAVE_DATASET_NAME_KEY", KeyEvent.VK_E},
		{"IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO", "Gravar um novo arquivo de dados"}, // ENU: Write a new data file
		{"IDK_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", KeyEvent.VK_D},

		//      Model
		{"IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE", "Desdobramento multidimensional: Modelo"}, // ENU: Multidimensional Unfolding: Model
		{"ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG", "O número máximo de dimensões deve ser superior ou igual ao número mínimo de dimensões."}, // ENU: The maximum number of dimensions must be greater than or equal to the minimum number of dimensions.
		{"ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG", "O valor máximo de Nós internos não pode exceder o número de elementos na lista Proximidades menos dois."}, //ENU: Maximum Interior Knots can’t exceed the number of elements in the Proximities list less two.
		{"IDS_MULTI_UNFOLD_IDENTITY", "Identidade"}, // ENU: Identity
		{"IDK_MULTI_UNFOLD_IDENTITY_KEY", KeyEvent.VK_I},
		{"IDS_MULTI_UNFOLD_WEIGHTED", "Euclidiano ponderado"}, // ENU: Weighted Euclidean
		{"IDK_MULTI_UNFOLD_WEIGHTED_KEY", KeyEvent.VK_W},
		{"IDS_MULTI_UNFOLD_GENERAL", "Euclidiano generalizado"}, // ENU:  Generalized Euclidean
		{"IDK_MULTI_UNFOLD_GENERAL_KEY", KeyEvent.VK_G},
		{"IDS_MULTI_UNFOLD_DISSIMILAR", "Diferenças"}, // ENU: Dissimilarities
		{"IDK_MULTI_UNFOLD_DISSIMILAR_KEY", KeyEvent.VK_D},
		{"IDS_MULTI_UNFOLD_SIMILAR", "Similaridades"}, // ENU:  Similarities
		{"IDK_MULTI_UNFOLD_SIMILAR_KEY", KeyEvent.VK_S},
		{"IDS_MULTI_UNFOLD_NONE", "Nenhum"}, // ENU: None
		{"IDK_MULTI_UNFOLD_NONE_KEY", KeyEvent.VK_E},
		{"IDS_MULTI_UNFOLD_LINEAR", "Linear"}, // ENU:  Linear
		{"IDK_MULTI_UNFOLD_LINEAR_KEY", KeyEvent.VK_L},
		{"IDS_MULTI_UNFOLD_SPLINE", "Spline"}, // ENU:  Spline
		{"IDK_MULTI_UNFOLD_SPLINE_KEY", KeyEvent.VK_P},
		{"IDS_MULTI_UNFOLD_SMOOTH", "Suave"}, // ENU: Smooth
		{"IDK_MULTI_UNFOLD_SMOOTH_KEY", KeyEvent.VK_S},
		{"IDS_MULTI_UNFOLD_ORDINAL", "Ordinal"}, // ENU: Ordinal
		{"IDK_MULTI_UNFOLD_ORDINAL_KEY", KeyEvent.VK_O},
		{"IDS_MULTI_UNFOLD_INTERCEPT", "Incluir ordenada na origem"}, // ENU: Include Intercept
		{"IDK_MULTI_UNFOLD_INTERCEPT_KEY", KeyEvent.VK_U},
		{"IDS_MULTI_UNFOLD_OBSERVE", "Desvincular observações vinculadas"}, // ENU: Untie Tied Observations
		{"IDK_MULTI_UNFOLD_OBSERVE_KEY", KeyEvent.VK_B},
		{"IDS_MULTI_UNFOLD_WITH_ROW", "Dentro de cada linha separadamente"}, // ENU: Within each row separately
		{"IDK_MULTI_UNFOLD_WITH_ROW_KEY", KeyEvent.VK_D},
		{"IDS_MULTI_UNFOLD_WITH_SRC", "Dentro de cada origem separadamente"}, // ENU: Within each source separately
		{"IDK_MULTI_UNFOLD_WITH_SRC_KEY", KeyEvent.VK_T},
		{"IDS_MULTI_UNFOLD_ACROSS_SRC", "Através de todas as fontes simultaneamente"}, // ENU: Across all sources simultaneously
		{"IDK_MULTI_UNFOLD_ACROSS_SRC_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_MIN", "Mínimo:"}, // ENU: Minimum:
		{"IDK_MULTI_UNFOLD_MIN_KEY", KeyEvent.VK_N},
		{"IDS_MULTI_UNFOLD_MAX", "Máximo:"}, // ENU: Maximum:
		{"IDK_MULTI_UNFOLD_MAX_KEY", KeyEvent.VK_X},
		{"IDS_MULTI_UNFOLD_DEGREE", "Grau:"}, // ENU: Degree:
		{"IDK_MULTI_UNFOLD_DEGREE_KEY", KeyEvent.VK_R},
		{"IDS_MULTI_UNFOLD_KNOTS", "Nós internos:"}, // ENU:  Interior Knots:
		{"IDK_MULTI_UNFOLD_KNOTS_KEY", KeyEvent.VK_N},
		{"IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL", "Modelo de escala"}, // ENU:  Scaling Model
		{"IDS_MULTI_UNFOLD_PROXIMITIES_PANEL", "Proximidades"}, // ENU:  Proximities
		{"IDS_MULTI_UNFOLD_DIMENSION_PANEL", "Dimensões"}, // ENU: Dimensions
		{"IDS_MULTI_UNFOLD_PROX_TRANS_PANEL", "Transformações de proximidade"}, // ENU: Proximity Transformations
		{"IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL", "Aplicar transformações"}, // ENU: Apply Transformations


		//        Restriction
		{"IDS_MULTI_UNFOLD_CMN_READ_FROM", "Ler variáveis de:"}, // ENU:Read Variable From:
		{"IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH", "O número deve corresponder à dimensionalidade do modelo, atualmente: %s"}, // ENU: Number must match the dimensionality of the model, currently: %s
		{"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "Arquivo..."}, // ENU: File
		{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", KeyEvent.VK_A },
		{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY", KeyEvent.VK_I },
		{"IDS_MULTI_UNFOLD_CMN_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", KeyEvent.VK_B },
		{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY", KeyEvent.VK_V },
		{"IDS_MULTI_UNFOLD_CMN_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", KeyEvent.VK_E },
		{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY", KeyEvent.VK_D },
		{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", KeyEvent.VK_L },
		{"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "Desdobramento multidimensional: Ler arquivo"}, // ENU: Multidimensional Unfolding: Read File
		{"IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"}, // ENU:  SPSS Statistics (*.sav)
		{"IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"}, // ENU: .sav
		{"ERR_MULTI_UNFOLD_FILE_NOT_FOUND", "O arquivo %s não é um arquivo de dados do SPSS Statistics"}, //ENU: The file %s is not an SPSS Statistics data file.
		{"IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO", "Abrir conjunto de dados"}, // ENU: Open dataset
		{"IDK_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_O},
		{"IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO", "Arquivo de dados externo"}, // ENU: External data file
		{"IDK_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO_KEY", KeyEvent.VK_X},
		{"IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO", "Abrir conjunto de dados"}, // ENU: Open dataset
		{"IDK_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_T},
		{"IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO", "Arquivo de dados externo"}, // ENU: External data file
		{"IDK_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO_KEY", KeyEvent.VK_N},
		{"IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE", "Desdobramento multidimensional: Restrições"}, // ENU: Multidimensional Unfolding: Restrictions
		{"IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN", "Variáveis de restrição de linha"}, // ENU:  Row Restrict Variables Panel
		{"IDS_MULTI_UNFOLD_COL_RESTRICT_PAN", "Variáveis de restrição de coluna"}, // ENU: Column Restrict Variables Panel
		{"IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN", "Restrições sobre o espaço comum"}, // ENU: Restrict on Common Space  Panel
		{"IDS_MULTI_UNFOLD_ROW_RESTRICT", "Restrições de coordenadas da linha"}, // ENU: Row Coordinates Restriction
		{"IDK_MULTI_UNFOLD_ROW_RESTRICT_KEY", KeyEvent.VK_R},
		{"IDS_MULTI_UNFOLD_COL_RESTRICT", "Restrições de coordenadas da coluna"}, // ENU: Column and Row Coordinates Restriction
		{"IDK_MULTI_UNFOLD_COL_RESTRICT_KEY", KeyEvent.VK_S},

		//        Option 
		{"IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE", "Desdobramento multidimensional: Opções"}, // ENU: Multidimensional Unfolding: Options
		{"IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN", "Configuração personalizada"}, // ENU: Custom Configuration Panel
		{"IDS_MULTI_UNFOLD_INFO_TEXT_MSG", "As variáveis contendo coordenadas de linha devem preceder aquelas contendo coordenadas de coluna."}, //ENU: Variables containing row coordinates must precede those containing column coordinates.
		{"IDS_MULTI_UNFOLD_INITIAL_CFG_PAN", "Configuração inicial"}, // ENU: Initial Configuration
		{"IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN", "Critérios de iteração"}, // ENU:  Iteration Criteria
		{"IDS_MULTI_UNFOLD_PENALTY_TERM_PAN", "Termo de penalidade"}, // ENU: Penalty Term
		{"IDS_MULTI_UNFOLD_OPT_COMBO_VALUES", new String[]{
				"Triângulo", // ENU: Triangle
				"Spearman"}}, // ENU: Spearman
		{"ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG", "Subdiálogo de opções: O número especificado para o valor CENTROIDE é inválido. Um número inteiro positivo inferior ou igual ao número de objetos da coluna era esperado."}, // ENU: Options Subdialog: The specified number for the CENTROIDS value is not valid. A positive integer less than or equal to the number of column objects was expected.
		{"IDS_MULTI_UNFOLD_OPT_CLASS", "Clássico"}, // ENU: Classical
		{"IDK_MULTI_UNFOLD_OPT_CLASS_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_OPT_IMPUTE", "  Imputação por:"}, // ENU: Impute By:
		{"IDK_MULTI_UNFOLD_OPT_IMPUTE_KEY", KeyEvent.VK_U},
		{"IDS_MULTI_UNFOLD_OPT_CLIFF", "Ross-Cliff"}, // ENU: Ross-Cliff
		{"IDK_MULTI_UNFOLD_OPT_CLIFF_KEY", KeyEvent.VK_S},
		{"IDS_MULTI_UNFOLD_OPT_CORRESPOND", "Correspondência"}, //ENU:  Correspondence
		{"IDK_MULTI_UNFOLD_OPT_CORRESPOND_KEY", KeyEvent.VK_O},
		{"IDS_MULTI_UNFOLD_OPT_CENTROID", "Centroides"}, // ENU: Centroids
		{"IDK_MULTI_UNFOLD_OPT_CENTROID_KEY", KeyEvent.VK_D},
		{"IDS_MULTI_UNFOLD_OPT_CHOICE", "Escolhas:"}, // ENU: Choices:
		{"IDK_MULTI_UNFOLD_OPT_CHOICE_KEY", KeyEvent.VK_E},
		{"IDS_MULTI_UNFOLD_OPT_RANDOM", "Inicializações aleatórias"}, // ENU: Random Starts
		{"IDK_MULTI_UNFOLD_OPT_RANDOM_KEY", KeyEvent.VK_R},
		{"IDS_MULTI_UNFOLD_OPT_NUMBER_START", "Número de inicializações:"}, // ENU: Number of Starts:
		{"IDK_MULTI_UNFOLD_OPT_NUMBER_START_KEY", KeyEvent.VK_N},
		{"IDS_MULTI_UNFOLD_OPT_CUSTOM", "Personalizado"}, // ENU:  Custom
		{"IDK_MULTI_UNFOLD_OPT_CUSTOM_KEY", KeyEvent.VK_Z},
		{"IDS_MULTI_UNFOLD_OPT_CONVERGE", "Convergência de tensão:"}, // ENU: Stress Convergence:
		{"IDK_MULTI_UNFOLD_OPT_CONVERGE_KEY", KeyEvent.VK_V},
		{"IDS_MULTI_UNFOLD_OPT_MIN_STRESS", "Tensão mínima:"}, // ENU: Minimum Stress:
		{"IDK_MULTI_UNFOLD_OPT_MIN_STRESS_KEY", KeyEvent.VK_T},
		{"IDS_MULTI_UNFOLD_OPT_MAX_ITERATE", "Máximo de iterações:"}, // ENU:  Maximum Iterations:
		{"IDK_MULTI_UNFOLD_OPT_MAX_ITERATE_KEY", KeyEvent.VK_X},
		{"IDS_MULTI_UNFOLD_OPT_STRENGTH", "Força:"}, // ENU: Strength:
		{"IDK_MULTI_UNFOLD_OPT_STRENGTH_KEY", KeyEvent.VK_F},
		{"IDS_MULTI_UNFOLD_OPT_RANGE", "Amplitude:"}, // ENU:  Range:
		{"IDK_MULTI_UNFOLD_OPT_RANGE_KEY", KeyEvent.VK_A},

		//  Plot 
		{"IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE", "Desdobramento multidimensional: Parcelas"}, // ENU: Multidimensional Unfolding: Plots
		{"IDS_MULTI_DIMENSION_UNFOLD_PLOT", "Parcelas"}, // ENU: Plots
		{"IDS_MULTI_DIMENSION_UNFOLD_COLORS", "Estilos de objeto de linha"}, //     ENU: Line Object Styles
		{"IDS_MULTI_UNFOLD_PLOT_SRC", "Origem"}, // ENU: Source
		{"IDS_MULTI_UNFOLD_PLOT_ROW", "Linha"}, // ENU: Row
		{ "IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL", "" },
		{ "IDK_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL _KEY", 35 },
		{"IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START", "Inicializações múltiplas"}, // ENU: Multiple Starts
		{"IDK_MULTI_UNFOLD_PLOT_MULTIPLE_START_KEY", KeyEvent.VK_M},
		{"IDS_MULTI_UNFOLD_PLOT_CMN_SPACE", "Espaço comum inicial"}, // ENU: Initial Common Space
		{"IDK_MULTI_UNFOLD_PLOT_CMN_SPACE_KEY", KeyEvent.VK_S},
		{"IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION", "Tensão por dimensão"}, // ENU: Stress by Dimension
		{"IDK_MULTI_UNFOLD_PLOT_STRESS_DIMENSION_KEY", KeyEvent.VK_D},
		{"IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE", "Espaço comum final"}, // ENU: Final Common Space
		{"IDK_MULTI_UNFOLD_PLOT_FINAL_SPACE_KEY", KeyEvent.VK_F},
		{"IDS_MULTI_UNFOLD_PLOT_SPACE_WT", "Ponderações de espaço"}, // ENU: Space Weights
		{"IDK_MULTI_UNFOLD_PLOT_SPACE_WT_KEY", KeyEvent.VK_P},
		{"IDS_MULTI_UNFOLD_PLOT_IND_SPACE", "Espaços individuais"}, // ENU: Individual Spaces
		{"IDK_MULTI_UNFOLD_PLOT_IND_SPACE_KEY", KeyEvent.VK_E},
		{"IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT", "Diagramas de transformação"}, // ENU: Transformation Plots
		{"IDK_MULTI_UNFOLD_PLOT_TRANS_PLOT_KEY", KeyEvent.VK_T},
		{"IDS_MULTI_UNFOLD_PLOT_SHEPARD", "Diagramas Shepard"}, // ENU: Shepard Plots 
		{"IDK_MULTI_UNFOLD_PLOT_SHEPARD_KEY", KeyEvent.VK_H},
		{"IDS_MULTI_UNFOLD_PLOT_SCATTER", "Diagrama de dispersão para ajuste"}, // ENU: Scatterplot for Fit
		{"IDK_MULTI_UNFOLD_PLOT_SCATTER_KEY", KeyEvent.VK_P},
		{"IDS_MULTI_UNFOLD_PLOT_RESIDUAL", "Gráfico de resíduos:"}, // ENU: Residual Plot:
		{"IDK_MULTI_UNFOLD_PLOT_RESIDUAL_KEY", KeyEvent.VK_I},
		{"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC", "Todas as origens"}, // ENU: All sources
		{"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC", "Selecionar origens"}, // ENU: Select sources
		{"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC_KEY", KeyEvent.VK_U},
		{"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC", "Número de origem:"}, // ENU: Source Number:
		{"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC_KEY", KeyEvent.VK_B},
		{"IDS_MULTI_UNFOLD_PLOT_LST_SRC", "Origens"}, // ENU: Sources
		{"IDK_MULTI_UNFOLD_PLOT_LST_SRC_KEY", KeyEvent.VK_E},
		{"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC", "Parcelas de origem"}, // ENU: Source Plots 
		{"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW", "Todas as linhas"}, // ENU: All Rows
		{"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW_KEY", KeyEvent.VK_L},
		{"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW", "Selecione linhas"}, // ENU: Select Rows
		{"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW_KEY", KeyEvent.VK_R},
		{"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW", "Número da linha:"}, // ENU: Row Number:
		{"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW_KEY", KeyEvent.VK_O},
		{"IDS_MULTI_UNFOLD_PLOT_LST_ROW", "Linhas"}, // ENU: Rows
		{"IDK_MULTI_UNFOLD_PLOT_LST_ROW_KEY", KeyEvent.VK_W},
		{"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW", "Diagramas de linha"}, //   ENU: Row Plots
		{"IDS_MULTI_UNFOLD_PLOT_COLOR", "Cores:"}, // ENU: Color:
		{"IDK_MULTI_UNFOLD_PLOT_COLOR_KEY", KeyEvent.VK_C},
		{"IDS_MULTI_UNFOLD_PLOT_MARKER", "Marcadores:"}, // ENU: Markers:
		{"IDK_MULTI_UNFOLD_PLOT_MARKER_KEY", KeyEvent.VK_C},
		{"IDK_MULTI_UNFOLD_PLOT_ADD_KEY", KeyEvent.VK_D},
		{"IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY", KeyEvent.VK_H},
		{"IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY", KeyEvent.VK_M},

		//----------------------------    PROXSCAL      ----------------------------------------------------------------//
		{"IDS_PROXSCAL_DEFINE_BUTTON", "Definir"}, // ENU: Define

		// Define Proxscal Format of Data Dialog
		{"IDS_PROXSCAL_DIALOG_TITLE", "Escala multidimensional: Formato de dados"}, // ENU: Multidimensional Scaling: Format of Data
		{"IDS_PROXSCAL_DATAFORMAT_TITLE", "Formato de dados"}, // ENU: Format of Data
		{"IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE", "Número de origens"}, // ENU: Number of Sources
		{"IDS_PROXSCAL_ONE_SOURCE_TITLE", "Uma origem"}, // ENU: One Source
		{"IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE", "Origens múltiplas"}, //  ENU: Multiple Sources
		{"IDS_PROXSCAL_DATA_ARE_PROXIMITIES", "Os dados são proximidades"}, // ENU: Data are proximities
		{"IDK_PROXSCAL_DATA_ARE_PROXIMITIES_KEY", KeyEvent.VK_X},
		{"IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", "Criar proximidades a partir de dados"}, // ENU: Create proximities from data
		{"IDK_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA_KEY", KeyEvent.VK_C},
		{"IDS_PROXSCAL_ONE_MATRIX_SOURCE", "Origem de uma matriz"}, // ENU: One matrix source
		{"IDK_PROXSCAL_ONE_MATRIX_SOURCE_KEY", KeyEvent.VK_O},
		{"IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", "Origens de matriz múltiplas"}, // ENU: Multiple matrix sources
		{"IDK_PROXSCAL_MULTIPLE_MATRIX_SOURCES_KEY", KeyEvent.VK_M},
		{"IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS", "As proximidades estão em uma matriz nas colunas."}, // ENU: Proximities are in a matrix across columns.
		{"IDK_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN", "As proximidades estão em uma única coluna."}, // ENU: Proximities are in a single column.
		{"IDK_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS", "As proximidades estão em matrizes empilhadas nas colunas."}, // ENU: Proximities are in stacked matrices across columns.
		{"IDK_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS_KEY", KeyEvent.VK_T},
		{"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN", "As proximidades estão em colunas, organizadas com uma origem por coluna."}, // ENU: Proximities are in columns, one source per column.
		{"IDK_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_KEY", KeyEvent.VK_N},
		{"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN", "As proximidades são empilhadas em uma única coluna."}, // ENU:Proximities are in a stacked single column.
		{"IDK_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_KEY", KeyEvent.VK_K},
		{"IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE", "pMatrixAcrossColumn.png"},
		{"IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE", "pSingleColumn.png"},
		{"IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE", "pStackedMatricesAcrossColumns.png"},
		{"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE", "pOneSourcePerColumn.png"},
		{"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE", "pStackedInSingleColumn.png"},
		{"IDS_PROXSCAL_BLANK_IMAGE", "blank_grey.png"},

		// Define Proxscal Proximities in One Column Dialog
		{"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE", "Escala multidimensional (proximidades em uma coluna)"}, // ENU: Multidimensional Scaling (Proximities in One Column)
		{"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL", ""},
		{"IDK_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL_KEY", 35},
		{"IDS_PROXSCAL_PROXIMITIES", "Proximidades:"}, // ENU: Proximities:
		{"IDK_PROXSCAL_PROXIMITIES_KEY", KeyEvent.VK_X},
		{"IDS_PROXSCAL_ROWS", "Linhas:"}, // ENU: Rows:
		{"IDK_PROXSCAL_ROWS_KEY", KeyEvent.VK_W},
		{"IDS_PROXSCAL_COLUMNS", "Colunas:"}, // ENU: Columns:
		{"IDK_PROXSCAL_COLUMNS_KEY", KeyEvent.VK_C},
		{"IDS_PROXSCAL_SOURCES", "Origens:"}, // ENU: Sources:
		{"IDK_PROXSCAL_SOURCES_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_WEIGHTS", "Ponderação:"}, // ENU: Weight:
		{"IDK_PROXSCAL_WEIGHTS_KEY", KeyEvent.VK_P},

		// Define Proxscal Proximities in Matrices Dialog
		{"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE", "Escala multidimensional (proximidades em matrizes através de colunas)"}, // ENU: Multidimensional Scaling (Proximities in Matrices across Columns)
		{"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL", ""},
		{"IDK_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL_KEY", 35},
		{"ERR_PROXSCAL_WEIGHTS_VAR_WARNING", "Ao usar variáveis de ponderação, o número delas deve corresponder ao número das variáveis de proximidade."}, // ENU: When using weight variables, the number of weight variables must match the number of proximity variables.

		// Define Proxscal Proximities in Columns Dialog
		{"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE", "Escala multidimensional (proximidades em colunas)"}, // ENU: Multidimensional Scaling (Proximities in Columns)
		{"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL", ""},
		{"IDK_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL_KEY", 35},

		// Define Proxscal Create Proximities Dialog
		{"IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE", "Escala multidimensional (criar proximidades a partir de dados)"}, // ENU: Multidimensional Scaling (Create Proximities from Data)
		{"IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL", ""},
		{"IDK_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL_KEY", 35},
		{"IDS_PROXSCAL_VARIABLES", "Variáveis:"}, // ENU: Variables:
		{"IDK_PROXSCAL_VARIABLES_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_CREATE_DIST", "Criar distâncias usando:"}, // ENU: Create distances using:
		{"IDS_PROXSCAL_MEASURE_3DOTS", "Medir..."}, // ENU: Measure...
		{"IDK_PROXSCAL_MEASURE_3DOTS_KEY", KeyEvent.VK_A},

		// Proxscal Model Dialog
		{"IDS_PROXSCAL_MODEL_TITLE", "Escala multidimensional: Modelo"}, // ENU: Multidimensional Scaling: Model
		{"IDS_PROXSCAL_SCALING_MODEL_PANEL", "Modelo de escala"}, // ENU: Scaling Model
		{"IDS_PROXSCAL_IDENTITY", "Identidade"}, // ENU: Identity
		{"IDK_PROXSCAL_IDENTITY_KEY", KeyEvent.VK_I},
		{"IDS_PROXSCAL_WEIGHTED_EUCL", "Euclidiano ponderado"}, // ENU: Weighted Euclidean
		{"IDK_PROXSCAL_WEIGHTED_EUCL_KEY", KeyEvent.VK_P},
		{"IDS_PROXSCAL_GEN_EUCL", "Euclidiano generalizado"}, // ENU: Generalized Euclidean
		{"IDK_PROXSCAL_GEN_EUCL_KEY", KeyEvent.VK_G},
		{"IDS_PROXSCAL_RED_RANK", "Postos reduzidos"}, // ENU: Reduced Rank
		{"IDK_PROXSCAL_RED_RANK_KEY", KeyEvent.VK_U},
		{"IDS_PROXSCAL_RANK", "Posto: "}, // ENU: Rank: 
		{"IDK_PROXSCAL_RANK_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_SHAPE_PANEL", "Forma"}, // ENU: Shape
		{"IDS_PROXSCAL_LOW_TRI_MATRIX", "Matriz triangular inferior"}, // ENU: Lower Triangular Matrix
		{"IDK_PROXSCAL_LOW_TRI_MATRIX_KEY", KeyEvent.VK_L},
		{"IDS_PROXSCAL_UP_TRI_MATRIX", "Matriz triangular superior"}, // ENU: Upper Triangular Matrix
		{"IDK_PROXSCAL_UP_TRI_MATRIX_KEY", KeyEvent.VK_T},
		{"IDS_PROXSCAL_FULL_MATRIX", "Matriz completa"}, // ENU: Full Matrix
		{"IDK_PROXSCAL_FULL_MATRIX_KEY", KeyEvent.VK_M},
		{"IDS_PROXSCAL_PROX_PANEL", "Proximidades"}, // ENU: Proximities
		{"IDS_PROXSCAL_DISSIMILARITIES", "Diferenças"}, // ENU: Dissimilarities
		{"IDK_PROXSCAL_DISSIMILARITIES_KEY", KeyEvent.VK_D},
		{"IDS_PROXSCAL_SIMILARITIES", "Similaridades"}, // ENU: Similarities
		{"IDK_PROXSCAL_SIMILARITIES_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_PROX_TRANS_PANEL", "Transformações de proximidade"}, // ENU: Proximity Transformations
		{"IDS_PROXSCAL_RATIO", "Razão"}, // ENU: Ratio
		{"IDK_PROXSCAL_RATIO_KEY", KeyEvent.VK_R},
		{"IDS_PROXSCAL_INTERVAL", "Intervalo"}, // ENU: Interval
		{"IDK_PROXSCAL_INTERVAL_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_ORDINAL", "Ordinal"}, // ENU: Ordinal
		{"IDK_PROXSCAL_ORDINAL_KEY", KeyEvent.VK_O},
		{"IDS_PROXSCAL_UNTIE", "Desvincular observações vinculadas"}, // ENU: Untie Tied Observations
		{"IDK_PROXSCAL_UNTIE_KEY", KeyEvent.VK_B},
		{"IDS_PROXSCAL_SPLINE", "Spline"}, // ENU: Spline
		{"IDK_PROXSCAL_SPLINE_KEY", KeyEvent.VK_P},
		{"IDS_PROXSCAL_DEGREE", "Grau:"}, // ENU: Degree:
		{"IDK_PROXSCAL_DEGREE_KEY", KeyEvent.VK_G},
		{"IDS_PROXSCAL_INT_KNOTS", "Nós internos:"}, // ENU: Interior Knots:
		{"IDK_PROXSCAL_INT_KNOTS_KEY", KeyEvent.VK_K},
		{"IDS_PROXSCAL_APPLY_TRANS", "Aplicar transformações"}, // ENU: Apply Transformations
		{"IDS_PROXSCAL_INT_KNOTS", "Nós internos:"}, // ENU: Interior Knots:
		{"IDK_PROXSCAL_INT_KNOTS_KEY", KeyEvent.VK_K},
		{"IDS_PROXSCAL_EACH_SRC_SEP", "Dentro de cada origem separadamente"}, // ENU: Within each source separately
		{"IDK_PROXSCAL_EACH_SRC_SEP_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_ALL_SRC_SIMUL", "Através de todas as fontes simultaneamente"}, // ENU: Across all sources simultaneously
		{"IDK_PROXSCAL_ALL_SRC_SIMUL_KEY", KeyEvent.VK_D},
		{"IDS_PROXSCAL_DIMENSIONS_PANEL", "Dimensões"}, // ENU: Dimensions
		{"IDS_PROXSCAL_MIN", "Mínimo:"}, // ENU: Minimun:
		{"IDK_PROXSCAL_MIN_KEY", KeyEvent.VK_N},
		{"IDS_PROXSCAL_MAX", "Máximo:"}, // ENU: Maximun:
		{"IDK_PROXSCAL_MAX_KEY", KeyEvent.VK_X},
		{"ERR_PROXSCAL_MIN_GREATER_WARNING", "O número máximo de dimensões deve ser superior ou igual ao número mínimo de dimensões."}, // ENU: The maximum number of dimensions must be greater than or equal to the minimum number of dimensions.
		{"ERR_PROXSCAL_RANK_GREATER_WARNING", "Os postos devem ser inferiores ao número máximo de dimensões."}, // ENU: The ranks must be less than the maximum number of dimensions.

		// Proxscal Restriction Dialog
		{"IDS_PROXSCAL_RESTRICTION_TITLE", "Escala multidimensional: Restrições"}, // ENU: Multidimensional Scaling: Restrictions
		{"IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL", "Restrições sobre o espaço comum"}, // ENU: Restrictions on Common Space
		{"IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL", "Variáveis de restrição"}, // ENU: Restriction Variables
		{"IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON", "Sem restrições"}, //ENU: No Restrictions
		{"IDK_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON_KEY", KeyEvent.VK_M},
		{"IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON", "Algumas coordenadas fixas"},   // ENU: Some coordinates are fixed
		{"IDK_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON_KEY", KeyEvent.VK_X},
		{"IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON", "Combinação linear de variáveis independentes"}, // ENU: Linear combination of independent variables
		{"IDK_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_RESTRICTION_READ_VARIABLES_LABEL", "Ler variáveis de:"}, // ENU: Read variables from:
		{"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL", "Transformações de variável independente:"}, // ENU: Independent variable transformations:
		{"IDK_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_PROXSCAL_RESTRICTION_FILE_BUTTON", "Arquivo..."}, // ENU: File...
		{"IDK_PROXSCAL_RESTRICTION_FILE_BUTTON_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_COMBOBOX_ITEMS", new String[]{"Intervalo", // ENU: Interval
				"Nominal", // ENU:  Nominal
				"Ordinal (quebrar vínculos)", // ENU:  Ordinal (Break Ties)
				"Ordinal (manter vínculos)", // ENU: Ordinal (Keep Ties)
				"Spline"}}, // ENU: Spline

		// Proxscal Proximities in Restriction Dialog
		{"IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON", "Alterar..."}, // ENU: Change...
		{"IDK_PROXIMITIES_RESTRICTION_CHANGE_BUTTON_KEY", KeyEvent.VK_A},
		{"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL", "Transformações de variável independente:"},  // ENU:Independent Variable Transformations:
		{"IDK_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL", "Grau:"}, // ENU: Degree:
		{"IDK_PROXIMITIES_RESTRICTION_DEGREE_LABEL_KEY", KeyEvent.VK_R},
		{"IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT", "Grau:"}, // ENU: Degree:
		{"IDK_PROXIMITIES_RESTRICTION_DEGREE_TXT_KEY", KeyEvent.VK_G},
		{"IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL", "Nós:"}, // ENU: Knots:
		{"IDK_PROXIMITIES_RESTRICTION_KNOTS_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT", "Nós:"}, // ENU: Knots:
		{"IDK_PROXIMITIES_RESTRICTION_KNOTS_TXT_KEY", KeyEvent.VK_N},

		{"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO", ""},
		{"IDS_PROXIMITIES_RESTRICTION_INTERVAL", "Intervalo"},
		{"IDS_PROXIMITIES_RESTRICTION_NOMINAL", "Nominal"},
		{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES", "Ordinal (quebrar vínculos)"},
		{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES", "Ordinal (manter vínculos)"},
		{"IDS_PROXIMITIES_RESTRICTION_SPLINE", "Spline"},
		{"IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY", "intervalo"},
		{"IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY", "nominal"},
		{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY", "desvinculação ordinal"},
		{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY", "ordinal"},
		{"IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY", "spline"},

		// Proxscal Options Dialog
		{"IDS_PROXSCAL_OPTIONS_TITLE", "Escala multidimensional: Opções"}, // ENU: Multidimensional Scaling: Options
		{"IDS_PROXSCAL_INIT_CONFIG_PANEL", "Configuração inicial"}, // ENU:  Initial Configuration
		{"IDS_PROXSCAL_SIMPLEX", "Simplex"}, // ENU: Simplex
		{"IDK_PROXSCAL_SIMPLEX_KEY", KeyEvent.VK_X},
		{"IDS_PROXSCAL_TORGERSON", "Torgerson"}, // ENU: Torgerson
		{"IDK_PROXSCAL_TORGERSON_KEY", KeyEvent.VK_T},
		{"IDS_PROXSCAL_SINGLE_RAND_START", "Ponto de partida aleatório único"}, // ENU:  Single Random Start
		{"IDK_PROXSCAL_SINGLE_RAND_START_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_MULT_RAND_START", "Partidas aleatórias múltiplas"}, // ENU: Multiple Random Starts
		{"IDK_PROXSCAL_MULT_RAND_START_KEY", KeyEvent.VK_M},
		{"IDS_PROXSCAL_NO_OF_STARTS", "Número de inicializações:"}, // ENU: Number of Starts:
		{"IDK_PROXSCAL_NO_OF_STARTS_KEY", KeyEvent.VK_N},
		{"IDS_PROXSCAL_CUSTOM", "Personalizado"}, // ENU: Custom
		{"IDK_PROXSCAL_CUSTOM_KEY", KeyEvent.VK_Z},
		{"IDS_PROXSCAL_ITER_CRITERIA_PANEL", "Critérios de iteração"}, // ENU:  Iteration Criteria
		{"IDS_PROXSCAL_STRESS_CONV", "Convergência de tensão:"}, // ENU: Stress Convergence:
		{"IDK_PROXSCAL_STRESS_CONV_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_MIN_STRESS", "Tensão mínima:"}, // ENU: Minimum Stress:
		{"IDK_PROXSCAL_MIN_STRESS_KEY", KeyEvent.VK_U},
		{"IDS_PROXSCAL_MAX_ITER", "Máximo de iterações:"}, // ENU: Maximum Iterations:
		{"IDK_PROXSCAL_MAX_ITER_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_USE_REL_UPD", "Usar atualizações moderadas"}, // ENU: Use Relaxed Updates
		{"IDK_PROXSCAL_USE_REL_UPD_KEY", KeyEvent.VK_E},
		{"IDS_PROXSCAL_CUSTOM_CONFIG_PANEL", "Configuração personalizada"}, // ENU:  Custom Configuration
		{"ERR_DIMENSION_MATCH_WARNING", "Para uma configuração inicial personalizada ou para coordenadas fixas, o número de variáveis de configuração deve corresponder ao número máximo de dimensões no modelo."}, // ENU: "For a custom initial configuration or for fixed coordinates, the number of configuration variables must match the maximum number of dimensions in the model."

		// Proxscal Plots Dialog
		{"IDS_PROXSCAL_PLOTS_DIALOG_TITLE", "Escala multidimensional: Parcelas"}, // ENU: Multidimensional Scaling: Plots
		{"IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE", "Parcelas"}, // ENU: Plots
		{"IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE", "Parcelas de origem"}, // ENU: Source Plots
		{"IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX", "Tensão"}, // ENU: Stress
		{"IDK_PROXSCAL_PLOTS_STRESS_CHECKBOX_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX", "Espaço comum"}, // ENU: Common Space
		{"IDK_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX_KEY", KeyEvent.VK_C},
		{"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX", "Espaços individuais"}, // ENU: Individual Spaces
		{"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX_KEY", KeyEvent.VK_I},
		{"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX", "Ponderações de espaço individual"}, // ENU: Individual Space Weights
		{"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX_KEY", KeyEvent.VK_P},
		{"IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX", "Proximidades transformadas vs. originais"}, // ENU: Transformed Proximities vs. Original
		{"IDK_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX_KEY", KeyEvent.VK_O},
		{"IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX", "Proximidades vs. distâncias transformadas"}, // ENU: Proximities vs. Transformed Distances
		{"IDK_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX_KEY", KeyEvent.VK_T},
		{"IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX", "Variáveis independentes transformadas"}, // ENU: Transformed Independent Variables
		{"IDK_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX", "Correlações de variável e dimensão"}, // ENU: Variable and Dimension Correlations
		{"IDK_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX_KEY", KeyEvent.VK_R},
		{"IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON", "Todas as origens"}, // ENU: All Sources
		{"IDK_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON", "Selecionar origens"}, // ENU: Select Sources
		{"IDK_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL", "Número de origem:"}, // ENU: Source Number:
		{"IDK_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_PROXSCAL_PLOTS_SOURCES_LABEL", "Origens:"}, // ENU: Sources:
		{"IDK_PROXSCAL_PLOTS_SOURCES_LABEL_KEY", KeyEvent.VK_E},

		// Proxscal Output Dialog
		{"IDS_PROXSCAL_OUTPUT_TITLE", "Escala multidimensional: Saída"}, // ENU: Multidimensional Scaling: Output
		{"IDS_PROXSCAL_DISPLAY_PANEL", "Exibir"}, // ENU: Display
		{"IDS_PROXSCAL_COMMON_COORDI", "Coordenadas de espaço comum"}, // ENU: Common Space Coordinates
		{"IDK_PROXSCAL_COMMON_COORDI_KEY", KeyEvent.VK_C},
		{"IDS_PROXSCAL_INDV_COORDI", "Coordenadas de espaço individuais"}, // ENU: Individual Space Coordinates
		{"IDK_PROXSCAL_INDV_COORDI_KEY", KeyEvent.VK_P},
		{"IDS_PROXSCAL_INDV_WGTS", "Ponderações de espaço individual"}, // ENU: Individual Space Weights
		{"IDK_PROXSCAL_INDV_WGTS_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_DISTANCES", "Distâncias"}, // ENU: Distances
		{"IDK_PROXSCAL_DISTANCES_KEY", KeyEvent.VK_D},
		{"IDS_PROXSCAL_TRANS_PROX", "Proximidades transformadas"}, // ENU: Transformed Proximities
		{"IDK_PROXSCAL_TRANS_PROX_KEY", KeyEvent.VK_X},
		{"IDS_PROXSCAL_INPUT_DATA", "Dados de entrada"}, // ENU: Input Data
		{"IDK_PROXSCAL_INPUT_DATA_KEY", KeyEvent.VK_N},
		{"IDS_PROXSCAL_STRESS_FOR_RAND", "Tensão para inicializações aleatórias"}, // ENU: Stress for Random Starts
		{"IDK_PROXSCAL_STRESS_FOR_RAND_KEY", KeyEvent.VK_R},
		{"IDS_PROXSCAL_ITER_HISTORY", "Histórico de iteração"}, // ENU: Iteration History
		{"IDK_PROXSCAL_ITER_HISTORY_KEY", KeyEvent.VK_H},
		{"IDS_PROXSCAL_MULT_STRESS", "Medidas de tensão múltiplas"}, // ENU: Multiple Stress Measures
		{"IDK_PROXSCAL_MULT_STRESS_KEY", KeyEvent.VK_M},
		{"IDS_PROXSCAL_STRESS_DECOMP", "Decomposição por tensão"}, // ENU: Stress Decomposition
		{"IDK_PROXSCAL_STRESS_DECOMP_KEY", KeyEvent.VK_O},
		{"IDS_PROXSCAL_TRANS_IND_VARS", "Variáveis independentes transformadas"}, // ENU: Transformed Independent Variables
		{"IDK_PROXSCAL_TRANS_IND_VARS_KEY", KeyEvent.VK_T},
		{"IDS_PROXSCAL_VAR_AND_COR", "Correlações de variável e dimensão"}, // ENU: Variable and Dimension Corelations
		{"IDK_PROXSCAL_VAR_AND_COR_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL", "Salvar em novo arquivo"}, // ENU: Save to New File
		{"IDS_PROXSCAL_SAVE_COMMON_COORDI", "Coordenadas de espaço comum"}, // ENU: Common Space Coordinates
		{"IDK_PROXSCAL_SAVE_COMMON_COORDI_KEY", KeyEvent.VK_S},
		{"IDS_PROXSCAL_SAVE_INDV_WGTS", "Ponderações de espaço individual"}, // ENU: Individual Space Weights
		{"IDK_PROXSCAL_SAVE_INDV_WGTS_KEY", KeyEvent.VK_H},
		{"IDS_PROXSCAL_SAVE_DISTANCES", "Distâncias"}, // ENU: Distances
		{"IDK_PROXSCAL_SAVE_DISTANCES_KEY", KeyEvent.VK_I},
		{"IDS_PROXSCAL_SAVE_TRANS_PROX", "Proximidades transformadas"}, // ENU: Transformed Proximities
		{"IDK_PROXSCAL_SAVE_TRANS_PROX_KEY", KeyEvent.VK_A},
		{"IDS_PROXSCAL_SAVE_TRANS_IND_VARS", "Variáveis independentes transformadas"}, // ENU: Transformed Independent Variables
		{"IDK_PROXSCAL_SAVE_TRANS_IND_VARS_KEY", KeyEvent.VK_V},
		{"IDS_PROXSCAL_FILE_3_DOTS", "Arquivo..."}, // ENU: File...
		{"IDS_PROXSCAL_FILE_SAVE_TITLE", "Escala multidimensional: Salvar no arquivo"}, // ENU: Multidimensional Scaling: Save to File
		{"IDS_PROXSCAL_FILE_READ_TITLE", "Escala multidimensional: Ler arquivo"}, // ENU:  Multidimensional Scaling: Read File
		{"IDS_PROXSCAL_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"}, // ENU: SPSS Statistics (*.sav)
		{"IDS_PROXSCAL_FILE_EXTENSION", ".sav"}, // ENU: .sav
		{"IDS_PROXSCAL_READ_FILE", "Escala multidimensional: Ler arquivo"}, // ENU: Multidimensional Scaling: Read File

		// The following values repeat entries from the Multidimensional Unfolding section
		{"IDS_MULTI_UNFOLD_CMN_READ_FROM", "Ler variáveis de:"}, // ENU: Read Variables From:
		{"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "Arquivo..."}, // ENU File...
		{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", KeyEvent.VK_A},
		{"IDS_MULTI_UNFOLD_CMN_AVAILABLE", "Disponível:"}, // ENU: Available:
		{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", KeyEvent.VK_B},
		{"IDS_MULTI_UNFOLD_CMN_SELECTED", "Selecionado:"}, // ENU: Selected:
		{"IDK_MULTI_UNFOLD_CMN_SELECTED_KEY", KeyEvent.VK_L},
		{"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", KeyEvent.VK_E},
		{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", KeyEvent.VK_L},
		{"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "Desdobramento multidimensional: Ler arquivo"}, // ENU: Multidimensional Unfolding: Read File
		{"IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"}, // ENU: SPSS Statistics (*.sav)
		{"IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"}, // ENU: .sav


		//------------------------- Measure data for proxscal ------------------------------------------//
		{"IDS_PROXSCAL_MEASURE_TITLE", "Escala multidimensional: Medida"}, // ENU: Multidimensional Scaling: Measure
		{"IDS_PROXSCAL_SQUARED_DIS", "Distância euclidiana quadrada binária"}, // ENU: Binary Squared Euclidean Distance

		//-------------------------   Measure data for ALSCAL   ----------------------------------- //

		{"IDS_ALSCAL_MEASURE_TITLE",         "Escala multidimensional: Criar medida a partir dos dados"}, // ENU: Multidimensional Scaling: Create Measure from Data
		{"IDS_ALSCAL_INTERVAL_DOT",          "Intervalo:"},                                            // ENU: Interval:
		{"IDK_ALSCAL_INTERVAL_DOT_KEY",      KeyEvent.VK_N},
		{"IDS_ALSCAL_BINARY",                "Binário:"},                                               // ENU: Binary:
		{"IDK_ALSCAL_BINARY_KEY",            KeyEvent.VK_B},

		{"IDS_ALSCAL_INTERVAL_COMBO_VALUES", new String[] {"Distância euclidiana",                       //ENU: Euclidean Distance
				"Distância euclidiana quadrada",                                                        // ENU: Squared Euclidean Distance
				"Chebychev",                                                                                    // ENU: Chebychev
				"Bloco",                                                                                                // ENU: Block
				"Minkowski",                                                                                    // ENU: Minkowski
				"Personalizado"}                                                                                         // ENU: Customized
		},

		{"IDS_ALSCAL_COUNTS_COMBO_VALUES",   new String[] {"Medida do quiquadrado", // ENU: Chi-squared Measure
				"Medida do fiquadrado"}                                                                                 // ENU: Phi-squared Measure
		},

		{"IDS_ALSCAL_BINARY_COMBO_VALUES",   new String[] {"Distância euclidiana",                        //ENU: Euclidean Distance
				"Distância euclidiana quadrada",                                                        // ENU: Squared Euclidean Distance
				"Diferença de tamanho",                                                                         // ENU: Size Difference
				"Diferença de padrão",                                                                  // ENU: Pattern Difference
				"Variância",                                                                                    // ENU: Variance
				"Lance e Williams"}                                                                              // ENU: Lance and Williams
		},

		{"IDS_ALSCAL_EULI_DIS",              "Distância euclidiana"},                                 // ENU: Euclidean Distance
		{"IDS_ALSCAL_SQR_EULI_DIS",          "Distância euclidiana quadrada"},                        //ENU: Squared Euclidean Distance
		{"IDS_ALSCAL_PRESENT",               "Presente:"},                                             // ENU: Present:
		{"IDK_ALSCAL_PRESENT_KEY",           KeyEvent.VK_P},
		{"IDS_ALSCAL_ABESNT",                "Ausente:"},                                               //ENU: Absent:
		{"IDK_ALSCAL_ABESNT_KEY",            KeyEvent.VK_A},
		{"IDS_ALSCAL_MEASURE",               "Medir"},                                                  // ENU: Measure
		{"IDS_ALSCAL_TVALUES",               "Transformar valores"},                                    // ENU: Transform Values
		{"IDS_ALSCAL_CREATE_DIS",            "Criar matriz de distância"},                            // ENU: Create Distance Matrix
		{"IDS_ALSCAL_STANDARADIZE",          "Padronizar:"},                                           // ENU: Standardize:
		{"IDK_ALSCAL_STANDARADIZE_KEY",      KeyEvent.VK_A},
		{"IDS_ALSCAL_COUNTS",                "Contagens:"},                                             // ENU: Counts:
		{"IDK_ALSCAL_COUNTS_KEY",            KeyEvent.VK_T},
		{"IDS_ALSCAL_POWER",                 "Potência:"},                                             // ENU: Power:
		{"IDK_ALSCAL_POWER_KEY",             KeyEvent.VK_P},
		{"IDS_ALSCAL_ROOT",                  "Raiz:"},                                                 // ENU: Root:
		{"IDK_ALSCAL_ROOT_KEY",              KeyEvent.VK_R},
		{"IDS_ALSCAL_MEASURE_DISS_DOT",      "Medir:"},                                                // ENU: Measure:
		{"IDK_ALSCAL_MEASURE_DISS_DOT_KEY",  KeyEvent.VK_M},
		{"IDS_ALSCAL_MINKOWSKI",             "Minkowski"},                                             // ENU: Minkowski
		{"IDS_ALSCAL_CUSTOMIZED",            "Personalizado"},                                          // ENU: Customized
		{"IDS_ALSCAL_BY_VARIABLE",           "Por variável"},                                           // ENU: By Variable
		{"IDK_ALSCAL_BY_VARIABLE_KEY",       KeyEvent.VK_V},
		{"IDS_ALSCAL_BY_CASE",               "Por caso"},                                               // ENU: By Case
		{"IDK_ALSCAL_BY_CASE_KEY",           KeyEvent.VK_C},
		{"IDS_ALSCAL_ABS_VALUES",            "Valores absolutos"},                                     // ENU: Absolute values
		{"IDK_ALSCAL_ABS_VALUES_KEY",        KeyEvent.VK_L},
		{"IDS_ALSCAL_CHANGE_SIGN",           "Alterar sinal"},                                          // ENU: Change sign
		{"IDK_DISS_CHANGE_SIGN_KEY",         KeyEvent.VK_A},
		{"IDS_DISS_RESCALE",                 "Redimensionar para a amplitude de 0-1"},                 // ENU: Rescale to 0-1 range
		{"IDK_DISS_RESCALE_KEY",             KeyEvent.VK_E},
		{"IDS_ALSCAL_BIN_EUCLIDEAN",         "Distância euclidiana binária"},                         // ENU: Binary Euclidean distance
		{"IDS_ALSCAL_SQUARED_DIS",           "Euclidiana quadrada binária"},                          // ENU: Binary Squared Euclidean

		{"IDS_ALSCAL_NONE",                   "Nenhum"},                                                 // ENU: None
		{"IDS_ALSCAL_STANDARDIZE_COMBO_VALUES", new String[] {"Nenhum",                             // ENU None
				"Pontuações Z",                                                                     // ENU: Z scores
				"Intervalo de -1 a 1",                                                             // ENU: Range -1 to 1
				"Intervalo de 0 a 1",                                                                // ENU: Range 0 to 1
				"Magnitude máxima de 1",                                                                        // ENU: Maximum magnitude of 1
				"Média de 1",                                                                  // ENU: Mean of 1
				"Desvio padrão de 1"}                                                               // ENU: Standard deviation of 1
		},

		{"IDS_ALSCAL_BETWEEN_VAR",           "Entre variáveis"},                                     // ENU: Between variables
		{"IDK_ALSCAL_BETWEEN_VAR_KEY",       KeyEvent.VK_L},
		{"IDS_ALSCAL_BETWEEN_CASES",         "Entre casos"},                                          // ENU: Between cases
		{"IDK_ALSCAL_BETWEEN_CASES_KEY",     KeyEvent.VK_E},

	};

	/**
	 * Slash-separated classpath path with a trailing slash, so a bare image name from this table
	 * can be appended directly. For example, this path plus "pSingleColumn.png" gives the full
	 * resource path of that image. It must follow this package's location if the class is moved.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/market_research/res/images/";

	/**
	 * Called by ListResourceBundle when the bundle first loads, to build its lookup table.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself, not a copy, so any change a caller makes to
		// it is seen by every later reader of this class.
		return contents;
	}

	/**
	 * Gives the folder that image names in this bundle, such as the IDS_PROXSCAL_ image entries,
	 * are resolved against.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * This fully qualified name has to match this class's package and simple name exactly.
	 * Renaming or moving the class without updating the string leaves callers pointing at a bundle
	 * name that no longer exists.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle_pt_BR";
	}
} // end MarketResearchResBundle_pt_BR
