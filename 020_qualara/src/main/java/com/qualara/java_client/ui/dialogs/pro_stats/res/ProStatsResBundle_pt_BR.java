/*
 * Supplies Brazilian Portuguese text and per-control integer values for a family of statistics
 * dialogs through Java's ListResourceBundle mechanism. All data sits in one static key/value
 * table, which the library reads through getContents and answers lookups from by key. Values are
 * plain strings, boxed numbers, string arrays for combo boxes, and a few format patterns that
 * callers fill in. Two static helpers are separate from the table: one returns a fixed image
 * folder path and the other the base bundle name used to load this locale family.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.util.ListResourceBundle;

/**
 * Because this is a ListResourceBundle, a key not found in this table is passed to the parent
 * bundle that ResourceBundle.getBundle attaches, and getObject throws MissingResourceException
 * only when no bundle in the chain has it. The value's type decides the accessor. getString casts
 * to String, so calling it on an IDK_ row (an Integer) throws ClassCastException. Array rows must
 * be read with getStringArray or getObject. ERR_ rows containing %s or %1$d and %2$d are patterns
 * for String.format, filled in argument order. For example, formatting ERR_CONFIRM_MSG_NEW_VARS
 * with 3 and 2 puts 3 in the first slot and 2 in the second.
 */
public class ProStatsResBundle_pt_BR extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair, with the String key at index 0 and the value at index 1, and
	 * rows are grouped by dialog. Keys ending in "+n" form numbered series whose ranges differ:
	 * SSC and PARC run 1 to 10, OPT and FUN run 1 to 17, and ISTEP runs 1 to 11. A key built with
	 * index 0 or past the last number is not found here. IDS_PROBIT_OPT_TOLERANCE_VALUES holds the
	 * same 17 strings as OPT+1 through OPT+17 in a single array, so array index i matches suffix
	 * i+1. For example, index 0 and OPT+1 are both the default entry. Int literals box to Integer,
	 * while the char literal row boxes to Character.
	 */
	private static final Object[][] contents = {

		
		// "NonLinear Regression" Dialog keys
		{"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL"					, " " },	
		{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY"				, 35 },	
		{"IDS_NONLINEAR_REGRESSION"										, "Regressão não linear" },
		{"IDS_NONLINEAR_PARAMETERS_3DOT"								, "Parâmetros..." },	
		{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY"							, 65 },	
		{"IDS_NONLINEAR_DEPENDENT_COLON"								, "Dependente:" },
		{"IDK_NONLINEAR_DEPENDENT_COLON_KEY"							, 68 },	
		{"IDS_NONLINEAR_MODEL_EXP_COLON"								, "Expressão do modelo:" },
		{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY"							, 77 },	
		{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON"							, "Funções:" },
		{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY"						, 70 },	
		{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE"						, "Regressão não linear" },
		{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL"							, " " },	
		{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY"						, 35 },	
		{"IDS_NONLINEAR_LOSS_3DOT"										, "Perda..." },	
		{"IDK_NONLINEAR_LOSS_3DOT_KEY"									, 76 },	
		{"IDS_NONLINEAR_CONSTRAINTS_3DOT"								, "Restrições..." },	
		{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY"							, 67 },	

		// Parameter Constraints Dialog keys
		{"IDS_NONLINEAR_PARAM_CONS_TITLE"								, "Regressão não linear: Restrições de parâmetro" },
		{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON"					, "Parâmetros:" },
		{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY"				, 80 },	
		{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO"					, "Não restringido" },
		{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY"				, 85 },	
		{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO"					, "Definir restrição de parâmetro:" },
		{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY"				, 68 },	
		{"ERR_NO_PARAM_INVOLVED_WARNING"								, "Não há parâmetros envolvidos nesta restrição." },
		{"ERR_NOT_DEFINED_PARAM_WARNING"								, "Este não é um parâmetro definido." },

		// Save New Variables Dialog keys
		{"IDS_NONLINEAR_SAVE_TITLE"										, "Regressão não linear: Salvar novas variáveis" },
		{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK"							, "Valores preditos" },
		{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY"						, 80 },	
		{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK"							, "Residuais" },
		{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY"						, 82 },	
		{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK"							, "Derivados" },
		{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY"						, 68 },	
		{"IDS_NONLINEAR_SAVE_LOSS_CHECK"								, "Valores da função de perda" },
		{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY"							, 76 },	

		// Nonlinear Regression Options Dialog
		{"IDS_NONLINEAR_OPTIONS_TITLE"									, "Regressão não linear: Opções" },
		{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK"						, "Estimativas bootstrap de erro padrão" },
		{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY"					, 66 },	
		{"IDS_NONLINEAR_OPTIONS_EST_METHOD"								, "Método de estimação" },	
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO"						, "Programação quadrática sequencial" },
		{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY"					, 83 },	
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO"						, "Levenberg-Marquardt" },
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY"					, 76 },	
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA"								, "Programação quadrática sequencial" },
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ"								, "Levenberg-Marquardt" },
		{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL"				, "Máximo de iterações:" },
		{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY"			, 77 },	
		{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL"					, "Limite do passo:" },	
		{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY"				, 84 },	
		{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL"					, "Tolerância em grau ideal:" },	
		{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY"				, 79 },	
		{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL"					, "Precisão da função:" },
		{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY"				, 70 },	
		{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL"				, "Tamanho de passo infinita:" },
		{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY"			, 73 },	
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL"				, "Máximo de iterações:" },
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY"			, 88 },	
		{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL"					, "Convergência da soma de quadrados:" },
		{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY"				, 81 },	
		{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL"					, "Convergência de parâmetro:" },
		{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY"				, 67 },	
		{"IDS_NONLINEAR_OPTIONS_SSC+1"									, "1E-2" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+2"									, "1E-3" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+3"									, "1E-4" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+4"									, "1E-5" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+5"									, "1E-6" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+6"									, "1E-7" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+7"									, "1E-8" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+8"									, "1E-9" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+9"									, "1E-10" },	
		{"IDS_NONLINEAR_OPTIONS_SSC+10"									, "Desativar" },	
		
		{"IDS_NONLINEAR_OPTIONS_PARC+1"									, "1E-2" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+2"									, "1E-3" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+3"									, "1E-4" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+4"									, "1E-5" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+5"									, "1E-6" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+6"									, "1E-7" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+7"									, "1E-8" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+8"									, "1E-9" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+9"									, "1E-10" },	
		{"IDS_NONLINEAR_OPTIONS_PARC+10"								, "Desativar" },	

		{"IDS_NONLINEAR_OPTIONS_OPT+1"									, "Padrão" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+2"									, "1" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+3"									, "1E-1" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+4"									, "1E-2" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+5"									, "1E-3" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+6"									, "1E-4" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+7"									, "1E-5" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+8"									, "1E-6" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+9"									, "1E-7" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+10"									, "1E-8" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+11"									, "1E-9" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+12"									, "1E-10" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+13"									, "1E-11" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+14"									, "1E-12" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+15"									, "1E-13" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+16"									, "1E-14" },	
		{"IDS_NONLINEAR_OPTIONS_OPT+17"									, "1E-15" },	
		
		{"IDS_NONLINEAR_OPTIONS_FUN+1"									, "Padrão" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+2"									, "1E-1" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+3"									, "1E-2" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+4"									, "1E-3" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+5"									, "1E-4" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+6"									, "1E-5" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+7"									, "1E-6" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+8"									, "1E-7" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+9"									, "1E-8" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+10"									, "1E-9" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+11"									, "1E-10" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+12"									, "1E-11" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+13"									, "1E-12" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+14"									, "1E-13" },	
		{"IDS_NONLINEAR_OPTIONS_FUN+15"									, "1E-14" },
		{"IDS_NONLINEAR_OPTIONS_FUN+16"									, "1E-15" },
		{"IDS_NONLINEAR_OPTIONS_FUN+17"									, "Desativar" },
		
		{"IDS_NONLINEAR_OPTIONS_ISTEP+1"								, "1E+20" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+2"								, "1E+19" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+3"								, "1E+18" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+4"								, "1E+17" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+5"								, "1E+16" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+6"								, "1E+15" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+7"								, "1E+14" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+8"								, "1E+13" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+9"								, "1E+12" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+10"								, "1E+11" },	
		{"IDS_NONLINEAR_OPTIONS_ISTEP+11"								, "1E+10" },
		
		// Parameters Dialog keys
		{"IDS_NONLINEAR_PARAM_TITLE"									, "Regressão não linear: Parâmetros" },	
		{"IDS_NONLINEAR_PARAM_NAME_COLON"								, "Nome:  " },	
		{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY"							, 78 },
		{"IDS_NONLINEAR_PARAM_VALUE_COLON"								, "Valor inicial:" },	
		{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY"							, 83 },
		{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK"			, "Usar valores iniciais da análise anterior" },	
		{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY"		, 85 },	
		{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION"						, "Deseja excluir as restrições envolvendo este parâmetro?" },	
		{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION"						, "Este parâmetro é usado na função de perda definida pelo usuário. Deseja excluir essa função?" },	
		{"ERR_NONLINEAR_PARAM_NAME_INVALID"								, "Nome do parâmetro inválido." },
		
		// Loss Function Dialog Constants	
		{"IDS_NONLINEAR_LOSS_TITLE"										, "Regressão não linear: Função de perda" },
		{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON"							, "Parâmetros:" },
		{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY"						, 80 },	
		{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO"						, "Soma de resíduos quadrados" },
		{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY"					, 83 },
		{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO"						, "Função de perda definida pelo usuário:" },
		{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY"					, 85 },	
		{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON"							, "Funções:" },
		{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY"						, 70 },	
		{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION"					, "Você especificou restrições de parâmetro ou uma função de perda. Essas opções não podem ser usadas com o algoritmo Levenberg-Marquardt . Em vez disso, deseja usar o algoritmo de programação quadrática sequencial?" },	
		{"ERR_NONLINEAR_DUPLICATE_NAME"									, "Esse nome de variável duplica a outra variável que está sendo criada." },	
		{"ERR_NONLINEAR_PARAM_CHANGES_PENDING"					, "As alterações estão pendentes." },	
		

		//Dialog Constants "Probit Analysis..."
		{"IDS_PROBIT_RES_FREQ"							, "Frequência de resposta:" },
		{"IDK_PROBIT_RES_FREQ_KEY"						, 83},
		{"IDS_PROBIT_TOTAL"								, "Total observado:" },
		{"IDK_PROBIT_TOTAL_KEY"							, 84},
		{"IDS_PROBIT_FACTOR"							, "Fator:" },
		{"IDK_PROBIT_FACTOR_KEY"						, 70},
		{"IDS_PROBIT_DEFINE"							, "Definir Amplitude..." },
		{"IDK_PROBIT_DEFINE_KEY"						, 69},
		{"IDS_PROBIT_COVARIATE"							, "Covariável(is)" },
		{"IDK_PROBIT_COVARIATE_KEY"						, 67},
		{"IDS_PROBIT_TRANSFORM"							, "Transformar:" },
		{"IDK_PROBIT_TRANSFORM_KEY"						, 78},
		{"IDS_PROBIT_PROBIT"							, "Probito" },
		{"IDK_PROBIT_PROBIT_KEY"						, 66},
		{"IDS_PROBIT_LOGIT"								, "Logito" },
		{"IDK_PROBIT_LOGIT_KEY"							, 76},
		{"IDS_PROBIT_MODEL"								, "Modelo" },
		{"IDS_PROBIT_ANALYSIS"							, "Análise de probitos" },
		{"IDS_PROBIT_MODEL_VALUES"						, new String[] {"Nenhum","Log base 10","Log natural"} },

		//Dialog Constants "Probit Analysis: Define Range"
		{"IDS_PROBIT_DEFINE_RANGE"						, "Análise de probitos: Definir amplitude" },

		//Dialog Constants "Probit Analysis: Options"
		{"IDS_PROBIT_OPT_TITLE"							, "Análise de probitos: Opções" },
		{"IDS_PROBIT_STATISTICS"						, "Estatísticas" },
		{"IDS_PROBIT_NATURAL_RESPONSE"					, "Taxa de resposta natural" },
		{"IDS_PROBIT_CRITERIA"							, "Critérios" },
		{"IDS_PROBIT_FREQUECIES"						, "Frequências" },
		{"IDK_PROBIT_FREQUECIES_KEY"					, 70},
		{"IDS_PROBIT_MEDIAN"							, "Potência média relativa" },
		{"IDK_PROBIT_MEDIAN_KEY"						, 82},
		{"IDS_PROBIT_PARALLELISM"						, "Teste de paralelismo" },
		{"IDK_PROBIT_PARALLELISM_KEY"					, 80},
		{"IDS_PROBIT_FIDUCIAL"							, "Intervalos de confiança fiduciais" },
		{"IDK_PROBIT_FIDUCIAL_KEY"						, 68},
		{"IDS_PROBIT_SIGNIFICANCE"						, "Nível de significância para uso do fator de heterogeneidade:" },
		{"IDK_PROBIT_SIGNIFICANCE_KEY"					, 76},
		{"IDS_PROBIT_NONE"								, "Nenhum" },
		{"IDK_PROBIT_NONE_KEY"							, 78},
		//cal_data
		{"IDS_PROBIT_CAL_DATA"							, "Calcular a partir dos dados" },
		{"IDK_PROBIT_CAL_DATA_KEY"						, 67},
		{"IDS_PROBIT_VALUE"								, "Valor:" },
		{"IDK_PROBIT_VALUE_KEY"							, 86},
		{"IDS_PROBIT_MAX_ITERATIONS"					, "Máximo de iterações:" },
		{"IDK_PROBIT_MAX_ITERATIONS_KEY"				, 77},
		{"IDS_PROBIT_STEP_LIMIT"						, "Limite do passo:" },
		{"IDK_PROBIT_STEP_LIMIT_KEY"					, 83},
		{"IDS_PROBIT_OPTIMALITY"						, "Tolerância em grau ideal:" },
		{"IDK_PROBIT_OPTIMALITY_KEY"					, 79},
		{"IDS_PROBIT_OPT_TOLERANCE_VALUES"				, new String[] {"Padrão","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13","1E-14","1E-15" } },
		//source
		{"IDS_PROBIT_SOURCE_LABEL"						, "" },
		{"IDK_PROBIT_SOURCE_LABEL_KEY"					, 35 },

		// keys defined for Multinomial Logistic Regression
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE"					, "Regressão logística multinomial" },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL"		, "" },
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY"	, 35 },
		{"IDS_CRITERIA_3DOT"											, "Critérios..." },
        {"IDK_CRITERIA_3DOT_KEY"										, 69 },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT"				, "Salvar..." },	
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY"			, 86 },
		{"IDS_DEPENDENT"												, "Dependente:" },
        {"IDK_DEPENDENT_KEY"											, 68 },
		{"IDS_REFERENCE_CATEGORY_3DOT"									, "Categoria de referência..." },	
        {"IDK_REFERENCE_CATEGORY_3DOT_KEY"								, 78 },
		{"IDS_REFERENCE_CATEGORY_LAST"									, "Último" },	
		{"IDS_REFERENCE_CATEGORY_FIRST"									, "Primeiro" },	
		{"IDS_REFERENCE_CATEGORY_CUSTOM"								, "Customizado" },	
		{"IDS_FACTORS"													, "Fator(es):" },	
        {"IDK_FACTORS_KEY"												, 70 },
		{"IDK_COVARIATE_KEY"											, 67 },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE"				, "Covariável(is):" },	
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY"			, 67 },

		// keys defined for the Model dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE"				, "Regressão logística multinomial: Modelo" },
        {"IDS_SPECIFY_MODEL"											, "Especificar modelo" },
		{"IDS_MAIN_EFFECTS"												, "Efeitos principais" },	
        {"IDK_MAIN_EFFECTS_KEY"											, 77 },
		{"IDS_FULL_FACTORIAL"											, "Fatorial completo" },	
        {"IDK_FULL_FACTORIAL_KEY"										, 65 },
		{"IDS_CUSTOM_STEPWISE"											, "Customização/Stepwise" },	
        {"IDK_CUSTOM_STEPWISE_KEY"										, 67 },
		{"IDS_FACTORS_AND_COVARIATES"									, "Fatores e covariáveis:" },	
        {"IDK_FACTORS_AND_COVARIATES_KEY"								, 70 },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS"		, "Criar termos" },	
	    {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Interação"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Efeitos principais"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Todos de 2 fatores"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Todos de 3 fatores"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Todos de 4 fatores"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Todos de 5 fatores"},
	    {"IDS_FORCED_ENTRY_TERMS"										, "Termos de entrada forçada:" },	
		{"IDK_FORCED_ENTRY_TERMS_KEY"									, 79 },
		{"IDS_STEPWISE_TERMS"											, "Termos Stepwise:" },	
		{"IDK_STEPWISE_TERMS_KEY"										, 83 },
		{"IDS_STEPWISE_METHOD"											, "Método stepwise:" },	
		{"IDK_STEPWISE_METHOD_KEY"										, 87 },
		{"IDS_STEPWISE_METHOD_OPTION1"									, "Entrada forward" },	
		{"IDS_STEPWISE_METHOD_OPTION2"									, "Eliminação backward" },	
		{"IDS_STEPWISE_METHOD_OPTION3"									, "Forward stepwise" },	
		{"IDS_STEPWISE_METHOD_OPTION4"									, "Backward stepwise" },	
        {"IDS_INSTERCEPT_IN_MODEL"										, "Incluir intercepto no modelo" },
		{"IDK_INSTERCEPT_IN_MODEL_KEY"									, 78 },
		{"ERR_UNIQUE_TERMS_ERROR"  										, "Um ou mais termos sendo adicionados já foram especificados em outro lugar no modelo. Todos os termos inseridos para entrada forçada e stepwise devem ser exclusivos." },

		// keys defined for the Statistics dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE"			, "Regressão logística multinomial: Estatísticas" },  
		{"IDS_CASE_PROCESSING_SUMMARY"									, "Resumo de processamento de casos" },	
		{"IDK_CASE_PROCESSING_SUMMARY_KEY"								, 83 },
		{"IDS_MULTINOMIAL_LOGISTIC_MODEL"								, "Modelo" },
		{"IDS_PSEUDO_R_SQUARE"											, "Pseudo R quadrado" },	
		{"IDK_PSEUDO_R_SQUARE_KEY"										, 80 },
		{"IDS_STEP_SUMMARY"												, "Sumarização do passo" },	
		{"IDK_STEP_SUMMARY_KEY"											, 77 },
		{"IDS_MODEL_FITTING_INFORMATION"								, "Informações de ajuste do modelo" },	
		{"IDK_MODEL_FITTING_INFORMATION_KEY"							, 68 },
		{"IDS_INFORMATION_CRITERIA"										, "Critérios de informações" },	
	  	{"IDK_INFORMATION_CRITERIA_KEY"									, 73 },
		{"IDS_CELL_PROBABLITIES"										, "Probabilidades da célula" },
		{"IDK_CELL_PROBABLITIES_KEY"									, 66 },
		{"IDS_CLASSIFICATION_TABLE"										, "Tabela de classificação" },	
		{"IDK_CLASSIFICATION_TABLE_KEY"									, 84 },
		{"IDS_GOODNESS_OF_FIT"											, "Qualidade do ajuste" },	
		{"IDK_GOODNESS_OF_FIT_KEY"										, 71 },
		{"IDS_MONOTONICITY_MEASURE"										, "Medidas de monotonicidade" },	
		{"IDK_MONOTONICITY_MEASURE_KEY"									, 79 },
		{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS"							, "Parâmetros" },	
		{"IDS_PARAMETER_ESTIMATES"										, "Estimativas" },	
		{"IDK_PARAMETER_ESTIMATES_KEY"									, 69 },
		{"IDS_LIKELIHOOD_RATIO_TESTS"									, "Testes de razão de verossimilhança" },
		{"IDK_LIKELIHOOD_RATIO_TESTS_KEY"								, 76 },
		{"IDS_ASMPTOTIC_CORRELATIONS"									, "Correlações assintóticas" },	
		{"IDK_ASMPTOTIC_CORRELATIONS_KEY"								, 65 },
		{"IDS_ASMPTOTIC_COVARIANCES"									, "Covariâncias assintóticas" },
		{"IDK_ASMPTOTIC_COVARIANCES_KEY"								, 67 },
		{"IDS_PARAMETER_CONFIDENCE_INTERVAL"							, "Intervalo de confiança (%):" },	
		{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY"						, 78 },
		{"IDS_DEFINE_SUBPOPULATIONS"									, "Definir subpopulações" },	
		{"IDS_PATTERNS_BY_FACTORS"										, "Padrões de covariável definidos por fatores e covariáveis" },	
		{"IDK_PATTERNS_BY_FACTORS_KEY"									, 70 }, 
		{"IDS_PATTERNS_BY_GIVEN_LIST"									, "Padrões de covariável definidos pela lista de variáveis abaixo" },
		{"IDK_PATTERNS_BY_GIVEN_LIST_KEY"								, 86 },
		{"IDS_SUBPOPULATIONS"											, "Subpopulações:" },	
		{"IDK_SUBPOPULATIONS_KEY"										, 85 },

		// keys defined for the Convergence Criteria dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE" 			, "Regressão logística multinomial: Critérios de convergência" },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS"				, "Iterações" },	
		{"IDS_MAXIMUM_ITERATIONS"										, "Máximo de iterações:" },	
		{"IDK_MAXIMUM_ITERATIONS_KEY"									, 77 },
		{"IDS_MAXIMUM_STEP_HALVING"										, "Máximo de divisão de passos:" },
		{"IDK_MAXIMUM_STEP_HALVING_KEY"									, 88 },
		{"IDS_LOG_LIKELIHOOD_CONVERGENCE"								, "Convergência de log da verossimilhança:" },
		{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY"							, 76 },
		{"IDS_PARAMETER_CONVERGENCE"									, "Convergência de parâmetro:" },
		{"IDK_PARAMETER_CONVERGENCE_KEY"								, 80 },
		{"IDS_ITERATION_HISTORY"										, "Imprimir histórico de iteração para todos" },
		{"IDK_ITERATION_HISTORY_KEY"									, 72 },
		{"IDS_ITERATION_HISTORY_STEPS"									, "passo(s)" },	
		{"IDS_CHECK_DATA_POINT_SEPARATION"								, "Verificar a existência de separações de pontos de dados da iteração" },
		{"IDK_CHECK_DATA_POINT_SEPARATION_KEY"							, 67 },
		{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION" 					, "forward" },
		{"IDS_DELTA"													, "Delta:" },
		{"IDK_DELTA_KEY"												, 68 },
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Tolerância de singularidade:" },
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", 83 },
		{"IDK_SINGULARITY_TOLERANCE_KEY", 83 },
		{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE", "Um valor na caixa de texto está fora da amplitude." },	 

		// keys defined for the Options dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE"			, "Regressão logística multinomial: Opções" },    
		{"IDS_DISPERSION_SCALE"											, "Escala de dispersão" },	
		{"IDS_SCALE"													, "Escala:" },
		{"IDK_SCALE_KEY"												, 76 },
		{"IDS_SCALE_OPTION_NONE"										, "Nenhum" },	
		{"IDS_SCALE_OPTION_USER_DEFINED"								, "Definido pelo usuário" },	
		{"IDS_SCALE_OPTION_PEARSON"										, "Pearson" },	
		{"IDS_SCALE_OPTION_DEVIANCE"									, "Deviance" },	
		{"IDS_SCALE_VALUE"												, "Valor:" },	
		{"IDK_SCALE_VALUE_KEY"											, 86 },	
		{"IDS_STEPWISE_OPTIONS"											, "Opções Stepwise" },	
		{"IDS_CONTRAINT_ENTRY"											, "Restringir hierarquicamente a entrada e remoção de termos" },
		{"IDK_CONTRAINT_ENTRY_KEY"										, 72 },
		{"IDS_COVARIATES_LIKE_FACTORS"									, "Tratar covariáveis como fatores para a finalidade de determinar hierarquia" },
		{"IDK_COVARIATES_LIKE_FACTORS_KEY"								, 84 },
		{"IDS_FACTORIAL_TERMS"											, "Considere apenas termos fatoriais para determinar a hierarquia; quaisquer termos com covariáveis podem ser inseridos a qualquer momento" },	
		{"IDK_FACTORIAL_TERMS_KEY"										, 67 },
		{"IDS_COVARIATE_EFFECTS"										, "Dentro de efeitos de covariável, considerar apenas termos fatoriais para determinar a hierarquia" },	
		{"IDK_COVARIATE_EFFECTS_KEY"									, 87 },
		{"IDS_ENTRY_PROBABLITY"											, "Probabilidade de entrada:" },
		{"IDK_ENTRY_PROBABLITY_KEY"										, 69 },
		{"IDS_ENTRY_TEST"												, "Teste de entrada:" },	
		{"IDK_ENTRY_TEST_KEY"											, 78 },
		{"IDS_ENTRY_TEST_OPTION1"										, "Razão de verossimilhança" },	
		{"IDS_ENTRY_TEST_OPTION2"										, "Escore" },	
		{"IDS_REMOVAL_PROBABLITY"										, "Probabilidade de remoção:" },
		{"IDK_REMOVAL_PROBABLITY_KEY"									, 82 },
		{"IDS_REMOVAL_TEST"												, "Teste de remoção:" },	
		{"IDK_REMOVAL_TEST_KEY"											, 83 },
		{"IDS_REMOVAL_TEST_OPTION1"										, "Razão de verossimilhança" },	
		{"IDS_REMOVAL_TEST_OPTION2"										, "Wald" },	
		{"IDS_MINIMUM_STEPPED_EFFECTS"									, "Mínimo de efeitos em passos no modelo (para métodos de backward)" },
		{"IDK_MINIMUM_STEPPED_EFFECTS_KEY"								, 77 },
		{"IDS_MAXIMUM_STEPPED_EFFECTS"									, "Máximo de efeitos em passos no modelo (para métodos forward)" },
		{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY"								, 88 },

		// keys defined for the Save dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE"				, "Regressão logística multinomial: Salvar" },  
		{"IDS_SAVED_VARIABLES"											, "Variáveis salvas" },	
		{"IDS_ESTIMATED_RESPONSE_PROBABLITIES"							, "Probabilidades de resposta estimadas" },	
		{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY"						, 69 },
		{"IDS_PREDICTED_CATEGORY"										, "Categoria predita" },	
		{"IDK_PREDICTED_CATEGORY_KEY"									, 68 },
		{"IDS_PREDICTED_CATEGORY_PROBABILITY"							, "Probabilidade de categoria predita" },	
		{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY"						, 80 },
		{"IDS_ACTUAL_CATEGORY_PROBABILITY"								, "Probabilidade de categoria real" },	
	    {"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY"							, 65 },
		{"IDS_EXPORT_TO_XML_FILE"										, "Exportar informações do modelo para um arquivo XML" },	
		{"IDS_BROWSE"													, "Pesquisar..." },	
		{"IDK_BROWSE_KEY"												, 66 },
		{"IDS_INCLUDE_COVARIANCE_MATRIX"								, "Incluir a matriz de covariâncias" },	
		{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY"							, 73 },
	
		// keys defined for the file chooser
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE"		, "Regressão logística multinomial: Salvar no arquivo" },  
		{"IDS_FILE_SAVE"												, "Salvar" },	
		{"IDS_XML_FILE_FILTER"											, "Linguagem de marcação extensível (*.xml)" },
		{"IDS_XML_FILE_FILTER_EXTENSION"								, ".xml" },
		{"ERR_DIR_MISSING"												, "O diretório %s não existe. Ele deve ser criado?" },	
		{"ERR_FILE_OVERWRITE"											, "O arquivo %s já existe.\nDeseja substituí-lo?" },	
		
		// keys defined for the reference category dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE"	, "Regressão logística multinomial: Categoria de referência" },  
		{"IDS_REFERENCE_CATEGORY"										, "Categoria de referência" },	
		{"IDS_FIRST_CATEGORY"											, "Primeira categoria" },	
		{"IDK_FIRST_CATEGORY_KEY"										, 70 },
		{"IDS_LAST_CATEGORY"											, "Última categoria" },	
		{"IDK_LAST_CATEGORY_KEY"										, 76 },
		{"IDS_CUSTOM_CATEGORY"											, "Customizado" },	
		{"IDK_CUSTOM_CATEGORY_KEY"										, 67 },
		{"IDS_CUSTOM_CATEGORY_VALUE"									, "Valor" },	
		{"IDK_CUSTOM_CATEGORY_VALUE_KEY"								, 86 },
		{"IDS_CATEGORY_ORDER"											, "Ordem da categoria" },	
		{"IDS_CATEGORY_ORDER_ASCENDING"									, "Crescente" },	
		{"IDK_CATEGORY_ORDER_ASCENDING_KEY"								, 65 },
		{"IDS_CATEGORY_ORDER_DESCENDING"								, "Decrescente" },
		{"IDK_CATEGORY_ORDER_DESCENDING_KEY"							, 68 },		

		// keys defined for "Two Stage Least Squares" Dialog
		{"IDS_TWO_STAGE_SOURCE_LIST_LABEL"		,	" " },
		{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY"	,	35 },
		{"IDS_TWO_STAGE_LEAST_SQUARES",				"Quadrados Mínimos de 2 estágios" },
		{"IDS_DEPENDENT_COLON",						"Dependente:" },
		{"IDK_DEPENDENT_COLON_KEY",					68 },
		{"IDS_EXPLANATORY_COLON",					"Explicativo:" },
		{"IDK_EXPLANATORY_COLON_KEY"	,	69 },
		{"IDS_INSTRUMENTAL_COLON", "Instrumental:" },
		{"IDK_INSTRUMENTAL_COLON_KEY", 73 },
		{"IDS_INCLUDE_CONSTANT_CHECK",	"Incluir constante na equação" },
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY",	 78 },
		{"ERR_WARNING_MSG_FOR_LISTS",				"O número de variáveis instrumentais o deve ser no mínimo equivalente ao número de variáveis de explicação para estimar a equação de quadrados mínimos de 2 estágios." },
		{"ERR_CONFIRM_MSG_NEW_VARS",				"A especificação incluiria %1$d variáveis no arquivo de dados. É permitido salvar todas as %2$d variáveis." },

		// keys defined for  2-Stage Least Squares Dialog Constants
		{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE"		,	"Quadrados Mínimos de 2 estágios" },
		{"IDS_TWO_STAGE_OPTIONS_TITLE"		,	"Quadrados Mínimos de 2 estágios: Opções" },
		{"IDS_SAVE_NEW_VARIABLES"		,	"Salvar novas variáveis" },		
		{"IDS_PREDICTED_CHECK",		"Predito" },	
		{"IDK_PREDICTED_CHECK_KEY",		80 },			
		{"IDS_RESIDUALS_CHECK",		"Residuais" },	
		{"IDK_RESIDUALS_CHECK_KEY",		82 },	
		{"IDS_COVARIANCE_CHECK",		"Exibir covariância de parâmetros" },
		{"IDK_COVARIANCE_CHECK_KEY",		68 },
		
		// start of Dialog Constants "Weight Estimation..."
		
		{"IDS_WEIGHT_ESTIMATION_TITLE",	"Estimação Ponderada" },
		{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL",		"" },
		{"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY",		35 },				
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE",	"Estimação Ponderada: Opções" },
				
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE",	"A função de ponderação é 1/(Var de ponderação)** Potência" },	
		{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE"	,		"Exibir ANOVA e estimativas" },

		{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER"	,	"Para melhor potência" },
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY"	,	66 },	
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE"	,	"Para cada valor de potência" },
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY"	,	69 },							
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT",	"Salvar a melhor ponderação como nova variável" },	
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY",	83 },
		{"IDS_WEIGHT_ESTIMATION_DEPENDENT",		"Dependente:" },
		{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY",		68 },	
		{"IDS_WEIGHT_ESTIMATION_INDEPENDENT",		"Independente(s):" },
		{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY",		73 },	
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE",		"Variável de ponderação:" },
		{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY",		87 },															
		{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT",		"Incluir constante na equação" },
		{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY",		67 },
		{"IDS_WEIGHT_ESTIMATION_POWER_RANGE",	"Amplitude de potência:" },	
		{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY",	78 },
		{"IDS_WEIGHT_ESTIMATION_THROUGH",	"até:" },
		{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY",	84 },	
		{"IDS_WEIGHT_ESTIMATION_BY",		"por :" },
		{"IDK_WEIGHT_ESTIMATION_BY_KEY",		66 },
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER",		"O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada." },			
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER",		"O valor por deve ser inferior ou igual à diferença das duas caixas de texto anteriores." },
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT"	,		"A amplitude de valores de potência deve resultar em valores de 150 ou menos. Essa amplitude deve ser modificada." },
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION",		"A especificação incluiria 1 variável no arquivo de dados. É permitido salvar 1 variável." },		
		{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE","Uma variável não pode ser dependente e independente simultaneamente."},	
		
		{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE",	"Estimação Ponderada" },
		

		// Dialog Constants "Linear Regression"
		{"IDS_REG_LINEAR_TITLE"						, "Regressão linear"},
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY"			, 65},
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL"		, "Dependente:"},
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY"	, 68},
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL"		, "Variável de seleção:"},
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY"	, 69},
		{"IDS_REG_LINEAR_RULE_BUTTON"				, "Regra..."},
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY"			, 85},
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL"		, "Método:"},
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY"	, 77},
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL"			, "Independente(s):"},
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY"		, 73},
		{"IDS_REG_LINEAR_LAYERED_TITLE"				, "Bloco "},
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY"			, 66},
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL"		, "Rótulos de caso:"},
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY"	, 67},
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL"		, "Ponderação WLS:"},
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY"	, 72},
		{"IDS_REG_LINEAR_METHOD_COMBO"				, new String[] {"Enter","Stepwise","Remover","Backward","Forward"} },

		// Dialog Constants "Linear Regression Rules"
		{"IDS_REG_LINEAR_SOURCE_LABEL"					, " " },
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY"				, 35 },
		{"IDS_REG_LINEAR_RULES_TITLE"					, "Regressão linear: Configurar regra" },
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL"			, "Definir regra de seleção" },
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY"		, 68 },
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL"				, "Valor:" },
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY"			, 86 },
		{"IDS_REG_LINEAR_RULES_RULES_COMBO"				, new String[] {"igual a","não é igual a","menor do que","menor ou igual a","maior que","maior ou igual a"} },
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO"		, new String[] {"igual a","não é igual a"} },
		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG"			, "Valor numérico inválido" },


		// Dialog Constants "Linear Regression Save"
		{"IDS_REG_LINEAR_SAVE_TITLE"						, "Regressão linear: Salvar" },
	{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE"		, "Valores preditos" },			// Title for the panel (border)
	{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE"			, "Residuais" },				// Title for the panel (border)
	{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE"			, "Estatísticas de influência" },				// Title for the panel (border)
	{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE"			, "Distâncias" },				// Title for the panel (border)
	{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE"	, "Intervalos de predição" },	// Title for the panel (border)
	{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE"				, "Exportar informações do modelo para um arquivo XML" },	// Title for the panel (border)
	// Predicted Values
	{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK"	, "Não padronizado" },								// English version: "Unstandardized"
	{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY"	, 85},		
	{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK"	, "Padronizado" },									// English version: "Standardized"
	{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY"	, 82},		
	{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK"			, "Ajustado" },										// English version: "Adjusted"
	{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY"		, 74},		
	{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK"			, "E.P. de predições médias" },						// English version: "S.E. of mean predictions"
	{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY"		, 80},		
	// Residuals
 	{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK"	, "Não padronizado" },								// English version: "Unstandardized"
	{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY"	, 78},
	{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK"		, "Padronizado" },								// English version: "Standardized"
	{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY"	, 65},		
	{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK"			, "Studentizado" },								// English version: "Studentized"
	{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY"		, 83},		
	{"IDS_REG_LINEAR_SAVE_DELETED_CKECK"				, "Excluído" },									// English version: "Deleted"
	{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY"			, 76},		
	{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK"	, "Studentizado excluído " },					// English version: "Studentized deleted"
	{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY"	, 69},		
	// Influence Statistics
	{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK"	, "Mahalanobis" },										// English version: "Mahalanobis"
	{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY"	, 72},		
	{"IDS_REG_LINEAR_SAVE_COOKS_CKECK"			, "Cook" },												// English version: "Cook's"
	{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY"		, 75},		
	{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK"		, "Valores de Alavancagem" },							// English version: "Leverage values"
	{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY"	, 71},		
	{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK"		, "DfBeta(s)" },										// English version: "DfBeta(s)"
	{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY"	, 66},		
	{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK"	, "DfBeta(s) padronizado(s)" },						// English version: "Standardized DfBeta(s)"
	{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY"	, 90},		
	{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK"			, "DfFit" },											// English version: "DfFit"
	{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY"		, 70},		
	{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK"	, "DfFit padronizado" },								// English version: "Standardized DfFit"
	{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY"	, 84},		
	{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK"		, "Razão de covariância" },								// English version: "Covariance ratios"
	{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY"	, 86},		
	// Distances
	{"IDS_REG_LINEAR_SAVE_MEAN_CKECK"		, "Média" },												// English version: "Mean"
	{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY"	, 77},		
	{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK"	, "Individual" },											// English version: "Individual"
	{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY"	, 73},		
	// Prediction interval
	{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK"	, "Incluir a matriz de covariâncias" },							// English version: "Include the covariance matrix"
	{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY"	, 88},		
	{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL"	, "Intervalo de confiança:" },									// English version: "Confidence interval:"
	{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY"	, 67},		
	//Export to XML file
	{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON"	, "Pesquisar..." },
	{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY"	, 87},		
	{"IDS_REG_LINEAR_SAVE_FILE_TITLE"	, "Regressão linear: Salvar em arquivo" },
	{"IDS_REG_LINEAR_SAVE_FILE_DESC"	, "Linguagem de marcação extensível (*.xml)" },
	{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV"	, "SPSS Statistics (*.sav)" },
	{"IDS_REG_LINEAR_SAVE_FILE_EXT"	, ".xml" },
	{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV"	, ".sav" },
	{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL"	, "%" },
	{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE"	, "Exportar informações do modelo para um arquivo XML" },

	// Dialog Constants "Linear Regression Save" > Coefficient Statistics
	{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE"	, "Estatísticas de coeficiente" },													// Title
	{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK"	, "Criar estatísticas de coeficiente" },										// English version: "Create coefficient statistics"
	{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY"	, 79},		
	{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO"	, "Criar novo conjunto de dados" },													// English version: "Create new dataset"
	{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY"	, 35},		
	{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO"	, "Gravar um novo arquivo de dados" },													// English version: "Write a new data file"
	{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY"	, 35},		
	{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL"	, "Nome do conjunto de dados:" },										// English version: "Dataset name:"
	{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY"	, 68},		
	{"IDS_REG_LINEAR_SAVE_FILE_BUTTON"	, "Arquivo..." },													// English version: "File..."
	{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY"	, 76},		
	{"ERR_OS_ERR_MESSAGE_DATASET_INUSE"	, "O novo nome do conjunto de dados já está sendo usado por outro conjunto de dados aberto. Deseja substituir os valores no conjunto de dados por aqueles gerados pelo procedimento?" },													// English version: "The new dataset name is already in use by another open dataset. Do you want to replace the values in the dataset with those generated by the procedure?"
	{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET"	, "O novo conjunto de dados não pode ter o mesmo nome que o conjunto de dados de trabalho. Escolha um nome diferente para o novo conjunto de dados." },													// English version: "The new dataset cannot have the same name as the working data set. Choose a different name for the new dataset."

	// Dialog Constants "Linear Regression Options"
	{"IDS_REG_LINEAR_OPTIONS_TITLE"	, "Regressão linear: Opções" },													// English version: "Linear Regression: Options"
	{"ERR_LINEAR_REG_OPTIONS_ERR_MSG"	, "O valor na caixa de texto deve ser menor que o valor na sua caixa de texto associada." },													// English version: "The value in this textbox must be lower than its associated textbox."
	{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE"	, "Critérios de método em passos" },										// English version: "Stepping Method Criteria"
	{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE"	, "Valores omissos" },										// English version: "Missing Values"
	{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO"	, "Usar probabilidade de F" },									// English version: "Use probability of F"
	{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY"	, 79},		
	{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO"	, "Usar valor F" },										// English version: "Use F value"
	{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY"	, 86},		
	{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK"	, "Incluir constante na equação" },					// English version: "Include constant in equation"
	{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY"	, 73},		
	{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO"	, "Excluir casos pelo método listwise" },	// English version: "Exclude cases listwise"
	{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY"	, 76},		
	{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO"	, "Excluir casos por método pairwise" },	// English version: "Exclude cases pairwise"
	{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY"	, 80},		
	{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO"	, "Substituir pela média" },				// English version: "Replace with mean"
	{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY"	, 82},		
	{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL"	, "Entrada:" },										// English version: "Entry"
	{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY"	, 69},		
	{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL"	, "Remoção:" },									// English version: "Removal"
	{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY"	, 77},		
	{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL"	, "Entrada:" },											// English version: "Entry"
	{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY"	, 78},		
	{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL"	, "Remoção:" },										// English version: "Removal"
	{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY"	, 65},		

	{"IDS_REG_LINEAR_INDEPENDENT_LABEL"	, "Independente(s):" },												// English version: "Indenpedent(s)"
	{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY"	, 73},		

	// Dialog constants "Linear Regression" > "Statistics..."
	
	{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE"	, "Regressão linear: Estatísticas" },						// English version: "Linear Regression: Statistics"
	{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL"	, "Coeficientes de regressão" },															// English version: "Regression Coefficients"
	{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL"	, "Residuais" },																		// English version: "Residuals"
	{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX"	, "Estimativas" },															// English version: "Estimates"
	{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY"	, 69},		
	{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX"	, "Intervalos de confiança" },									// English version: "Confidence intervals"
	{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY"	, 78},		
	{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL"	, "Nível (%):" },															// English version: "Level (%):"
	{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY"	, 519},		
	{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX"	, "Matriz de covariâncias" },								// English version: "Covariance matrix"
	{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY"	, 86},		
	{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX"	, "Ajuste do modelo" },																// English version: "Model fit"
	{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY"	, 77},		
	{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX"	, "Alteração do R quadrado" },													// English version: "R squared change"
	{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY"	, 83},		
	{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX"	, "Descritivas" },														// English version: "Descriptives"
	{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY"	, 68},		
	{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX"	, "Correlações parciais e semiparciais" },				// English version: "Part and partial correlations"
	{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY"	, 80},		
	{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX"	, "Diagnósticos de colinearidade" },										// English version: "Collinearity diagnostics"
	{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY"	, 76},		
	{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX"	, "Durbin-Watson" },																	// English version: "Durbin-Watson"
	{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY"	, 85},		
	{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX"	, "Diagnóstico caso a caso" },							// English version: "Casewise diagnostics"
	{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY"	, 67},		
	{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON"	, "Valores discrepantes no lado de fora:" },	// English version: "Outliers outside:"
	{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY"	, 79},		
	{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON"	, "Todos os casos" },															// English version: "All cases"
	{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY"	, 65},		
	{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL"	, "desvios padrão" },													// English version: "standard deviations"
	{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY"	, '#'},		

	// Dialog constants "Linear Regression" > "Plots..."
	{"IDS_REG_LINEAR_PLOTS_DLG_TITLE"	, "Regressão linear: Gráficos" },														// English version: "Linear Regression: Plots"
	{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL"	, "Dispersão" },																			// English version: "Scatter"
	{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL"	, "de" },																			// English version: "of"
	{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL"	, "Gráficos de resíduos padronizados" },							// English version: "Standardized Residuals Plots"
	{"IDS_REG_LINEAR_PLOTS_X_LABEL"		, "X:" },															// English version: "X:"
	{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY"		, 88},		
	{"IDS_REG_LINEAR_PLOTS_Y_LABEL"		, "Y:" },															// English version: "Y:"
	{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY"		, 89},		
	{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX"	, "Histograma" },																		// English version: "Histogram"
	{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY"	, 72},		
	{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX"	, "Gráfico quantil-quantil da normal" },	// English version: "Normal probability plot"
	{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY"	, 82},		
	{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX"	, "Produzir todos os gráficos parciais" },								// English version: "Produce all partial plots"
	{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY"	, 80},		
	{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS"	, new String[] {"DEPENDNT","*ZPRED","*ZRESID","*DRESID","*ADJPRED","*SRESID","*SDRESID"} },	

	};
	
	/**
	 * Classpath-relative folder, with "/" separators and a trailing slash, so callers can append a
	 * file name directly. For example, IMAGES_DIR + "x.gif" gives
	 * "com/qualara/java_client/ui/dialogs/pro_stats/res/images/x.gif". It is the same for every
	 * locale because it is not stored in the contents table.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
	
	/**
	 * Declared static, so the result does not depend on which locale's bundle getBundle returned.
	 * Callers reach it by naming this class directly rather than through a ResourceBundle
	 * reference.
	 */
	public static String getImageFolder() {
		
		// The path has no leading slash, which is the form ClassLoader.getResource expects. Passed
		// to Class.getResource instead, it would be resolved relative to this class's own package
		// rather than from the classpath root.
		return IMAGES_DIR;
	}
	
	/**
	 * Gives callers the family name to pass to ResourceBundle.getBundle, rather than this class's
	 * own locale-suffixed name, so the library can choose the right locale class itself.
	 */
	public static String getDefaultResourceBundleName() {
		// This class's name is this base name plus "_pt_BR", following the library's language and
		// country suffix convention. getBundle with this name and a locale of language pt and
		// country BR therefore resolves to this class. Other locales resolve to other suffixed
		// classes, or to the unsuffixed base class, when they exist.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	}
	
	/**
	 * ListResourceBundle calls this when it builds its lookup map, taking key and value from each
	 * row. It throws NullPointerException for a row whose key or value is null, so every row must
	 * have both elements filled.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so all instances share one table.
		// The library copies the pairs into its own map the first time a key is looked up, so
		// changes made to the array after that do not affect what that bundle instance returns.
		return contents;
	}
}
