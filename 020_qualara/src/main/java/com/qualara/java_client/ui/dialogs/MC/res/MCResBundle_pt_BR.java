/*
 * Supplies the Brazilian Portuguese texts for the simulation dialogs as a ListResourceBundle. The
 * Java runtime reads one static table through getContents. Most values in that table are
 * translated labels and messages. The rest are Integer mnemonic key codes, image file names, and
 * String arrays used as combo box items, table headers and file filter lists. Two static helpers
 * give callers what they need to use the table. The image folder, with a trailing slash, is where
 * image-name values are appended. The dotted base bundle name is the one under which
 * ResourceBundle.getBundle finds this class for the pt_BR locale. Nothing changes after class
 * loading, so every instance shares the same table.
 */
package com.qualara.java_client.ui.dialogs.MC.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its "_pt_BR" suffix on the base name returned by
 * getDefaultResourceBundleName when the requested locale is pt_BR. Renaming the class or moving it
 * out of this package therefore breaks the lookup silently, and callers fall back to other
 * bundles. Keys missing from this table are looked up in the parent bundles of the chain, for
 * example the unsuffixed base bundle, if those exist. Loading goes through the implicit public
 * no-argument constructor, so adding a constructor with parameters would need an explicit
 * no-argument one as well.
 */
public class MCResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Holds the same literal that getImageFolder returns. If the image folder moves, both places
	 * must be changed together or they will disagree.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/";

	/**
	 * Returns a slash-separated path with a trailing slash and no leading slash, so a caller
	 * builds a full resource path by plain concatenation with an image value from the table. For
	 * example, the value "lock.png" becomes
	 * "com/qualara/java_client/ui/dialogs/MC/res/images/lock.png". ClassLoader.getResource
	 * resolves a path in this form from the class path root. Class.getResource, in contrast, would
	 * treat a path without a leading slash as relative to the calling class's package, so the two
	 * calls are not interchangeable here.
	 */
	public static String getImageFolder() {
		// The string is a compile-time constant, so every call returns the same interned instance.
		// The parentheses have no effect.
		return ("com/qualara/java_client/ui/dialogs/MC/res/images/");
	}

	/**
	 * Returns the dotted base name, not a file path. For example, getBundle with this name and a
	 * pt_BR locale tries the candidate
	 * "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle_pt_BR", which is this class. The
	 * candidate for a bare "pt" locale would omit the country part. The name must stay in step
	 * with the package and with the unsuffixed class name, otherwise this bundle is never found.
	 */
	public static String getDefaultResourceBundleName() {
		// Uses dots instead of the slashes used by getImageFolder, because
		// ResourceBundle.getBundle expects a fully qualified class-style name.
		return ("com.qualara.java_client.ui.dialogs.MC.res.MCResBundle");
	}
  
	// Image file names are fetched through this bundle too: entries ending in _IMAGE name files in the image folder.
	// IDK_ entries hold the mnemonic key codes of the matching labels.
	  private static final Object[][] contents = {      
	    {"IDS_SIMULATION_GATING_TITLE", "Simulação: Origem do Modelo"},
	    {"IDS_SIMULATION_MANUALLY_LABEL", "Digitar as equações"},
	    {"IDK_SIMULATION_MANUALLY_LABEL_KEY", 69},
	    {"IDS_SIMULATION_MANUALLY_IMAGE", "manuTyped.png"},
	    {"IDS_SIMULATION_LOAD_MODEL_LABEL", "Selecionar o arquivo de modelo do SPSS"},
	    {"IDK_SIMULATION_LOAD_MODEL_LABEL_KEY", 77},
	    {"IDS_SIMULATION_LOAD_MODEL_IMAGE", "loadModel.png"},
	    {"IDS_SIMULATION_LOAD_PLAN_LABEL", "Abrir um Plano de Simulação Existente"},
	    {"IDK_SIMULATION_LOAD_PLAN_LABEL_KEY", 83},
	    {"IDS_SIMULATION_LOAD_PLAN_IMAGE", "loadPlan.png"},
	    {"IDS_SIMULATION_SELECTION_DESCRIPTION", 
	    	"A simulação criará dados que são aplicados a modelos estatísticos. " +
	    	"Os modelos podem ser arquivos de modelo existentes do SPSS Statistics ou podem ser inseridos " +
	    	"manualmente como equações."},
	    {"IDS_SIMULATION_GATING_ADVANCED_CHECK", "Abrir no Simulation Builder"}, 
	    {"IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY", 65}, 
	    {"IDS_SIMULATION_CREATE_DATA_IMAGE", "manuTyped.png"},
	    {"IDS_SIMULATION_CREATE_DATA_LABEL", "Criar Dados Simulados"},
	    {"IDK_SIMULATION_CREATE_DATA_LABEL_KEY", 67},
	    
	    /*
	     * Simulation Builder resources
	     */
	    {"IDS_MC_TITLE", "Simulation Builder"},
	    {"IDS_MC_MODEL_TAB_TITLE", "Modelo"},
	    {"IDS_MC_SIMULATION_TAB_TITLE", "Simulação"},
	    {"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", "Campos Simulados"},
	    {"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", "Valores Fixos"},
	    {"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", "Correlações"},
	    {"IDS_MC_OPTIONS_SIDE_BAR_TITLE", "Opções Avançadas"},
	    {"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", "Funções de Densidade"},
	    {"IDS_MC_OUTPUT_SIDE_BAR_TITLE", "Saída"},
	    {"IDS_MC_SAVE_SIDE_BAR_TITLE", "Salvar"},
	    {"IDS_MC_EQUATION_EDITOR_TITLE",  "Equation Editor"},
	    {"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", "Selecione um Item:"},
	    {"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", 76},
	    {"IDS_MC_SAVE_PLANE_BUTTON_LABEL", "Salvar a Simulação..."},
	    {"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", 83},
	    
	    {"IDS_MC_SIMULATED_TAB_INFO_ARRARY", new String[]{
	    		"Campos Simulados",
	    		"Correlações",
	    		"Opções",
	    		"Saída"
	    }},
	    
	    {"IDS_MC_CORRELATIOM_EXCLUDE_MESG", "Entradas excluídas (distribuições fixas e categóricas): "},
	    
	    {"IDS_MC_MODEL_EQUATION_TABLE_LABEL", "Equação:"},
	    {"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", 69},
	    
	    {"IDS_MC_MODEL_EDIT_BUTTON", "Editar..."},
	    {"IDK_MC_MODEL_EDIT_BUTTON_KEY", 69},
	    
	    {"IDS_MC_MODEL_COPY_BUTTON", "Duplicar"},
	    {"IDK_MC_MODEL_COPY_BUTTON_KEY", 67},  
	    
	    
	    {"IDS_MC_MODEL_DELETE_BUTTON", "Excluir"},
	    {"IDK_MC_MODEL_DELETE_BUTTON_KEY", 68},
	    
	    {"IDS_MC_MODEL_FILE_TABLE_LABEL", "Arquivos de modelo:"},
	    {"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", 77},
	    {"IDS_MC_EQUATION_COMMENT_LABEL", "Comentários:"},
	    {"IDK_MC_EQUATION_COMMENT_LABEL_KEY", 77},
	    {"IDS_MC_MODEL_DELETE_MODEL_BUTTON", "Excluir"},
	    {"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", 76},
	    
	    //Name & Type
	    {"IDS_MC_NAME_AND_TTYPE_TITLE", "Entradas Definidas"},
	    {"IDS_MC_NAME_AND_TYPE_MSG", "Defina as entradas necessárias para o modelo que não ocorrem no conjunto de dados ativo."},
	    {"IDS_MC_NAME_TYPE_NAME_LABEL", "Nome:"},
	    {"IDK_MC_NAME_TYPE_NAME_LABEL_KEY", 78},
	    {"IDS_MC_NAME_TYPE_ROLE_LABEL", "Papel:"},
	    {"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", 82},
	    {"IDS_MC_NAME_TYPE_TARGET_RADIO", "Resposta"},
	    {"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", 84},
	    {"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", "Crie uma saída para essa resposta"},
	    {"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", 82},
	    {"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", "Entrada a ser simulada"}, 
	    {"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", 83},
	    {"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", "Medição:"},
	    {"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", 77},
	    {"IDS_MC_NAME_TYPE_FIXED_BUTTON", "Entrada de valor fixo"},
	    {"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", 70},
	    
	    {"IDS_MC_NAME_TYPE_TYPE_LABEL", "Tipo:"},
	    {"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", 89},
	    {"IDS_MC_NAME_TYPE_DEFAULT_LABEL", "Padrão:"},
	    {"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", 68},
	    {"IDS_MC_NAME_TYPE_VALUELABEL_LABEL", "Rótulos de valor:"},
	    {"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", 86},
	    
	    {"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", "Respostas e Entradas Simuladas"},
	    {"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", new String[]{
	    	"Valor",
	    	"Rótulo"
	    }},

	    {"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", new String[]{
		    "Numérico",
		    "Sequência de caracteres"
		}},	    
	    {"IDS_MC_NAME_TYPE_ML_ARRARY", new String[]{
			"Contínuo",
			"Sequência de caracteres",
			"Numérico Nominal",
			"Ordinal"
		}},	    
	    {"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY", new String[]{
				"Contínuo",
				"Nominal",
				"Ordinal"
	    }},	    
	    {"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY", new String[]{
				"Contínuo",
				"Nominal",
				"Ordinal"
	    }},	    
	    
	    {"IDS_MC_LOAD_PLAN_FILE_BUTTON", "Carregar um Arquivo de Simulação..."},
	    {"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY", 83},
	    
	    {"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL", "Origem do modelo"},
	    {"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY", 77},
	    {"IDS_MC_LOAD_MODEL_FILE_BUTTON", "Selecionar um arquivo de modelo do SPSS"},
	    {"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY", 83},
	    {"IDS_MC_MODEL_ENTER_EQUATION_BUTTON", "Digitar as equações do modelo"},
	    {"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY", 84},
	    {"IDS_MC_MODEL_PMML_BROWER_BUTTON", "Pesquisar"},
	    {"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY", 66},
	    {"IDS_MC_MODEL_PATH_LABEL", "Arquivo:"},
	    {"IDS_MC_MODEL_MODEL_LABEL", "Modelo:"},
	    {"IDS_MC_MODEL_INPUTS_LABEL", "Entradas:"},
	    {"IDS_MC_MODEL_TARGET_LABEL", "Resposta:"},
	    {"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY",  new String[] {
    		"Resposta",
    		"Entradas",
    		"Modelo",
    		"Arquivo",
    		"Comentários"
    	}},
	    {"IDS_MC_NEW_EQUATION_BUTTON", "Nova Equação..."},
	    {"IDK_MC_NEW_EQUATION_BUTTON_KEY", 78},
	    {"IDS_MC_MODEL_CREATE_DATA_BUTTON", "Criar dados simulados sem um modelo"},
	    {"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY", 67},
	    {"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL", "Campos no conjunto de dados:"},
	    {"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY", 68},
	    {"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL", "Campos a serem simulados:"},
	    {"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY", 70},
	    {"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON", "Novo..."},
	    {"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY", 78},
	    {"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON", "Editar..."},
	    {"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY", 69},
	    {"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON", "Excluir"},
	    {"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY", 68},
	    {"IDS_MC_NEW_EQUATION_INPUTS_LABEL", "Entradas Definidas:"},
	    {"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY", 80},
	    {"IDS_MC_NEW_EQUATION_FIELD_LABEL", "Campo:"},
	    {"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY", 70},
	    
	    {"IDS_MC_EQUATION_TABLE_HEADER_ARRARY",  new String[] {
	    		"Resposta",
	    		"Expressão numérica",
	    		"Entradas",
	    		"Comentários"
	    	}},
	    {"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK", "Relatar a resposta na saída"},
	    {"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY", 82},
	    {"IDS_MC_NEW_EQUATION_TARGET_LABEL", "Resposta:"},
	    {"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY", 84},
	    {"IDS_MC_NEW_EQUATION_TARGET_EDIT", "Editar..."},
	    {"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY", 73},
	    {"IDS_MC_NEW_EQUATION_TYPE_LABEL", "Editar..."},
	    {"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY", 69},
	    {"IDS_MC_NEW_EQUATION_NEW_LABEL", "Novo..."},
	    {"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY", 78},
	    {"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL", "Expressão numérica:"},
	    {"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY", 69},
	    {"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL", "Grupo de funções:"},
	    {"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY", 71},
	    {"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL", "Função e Variável Especial:"},
	    {"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY", 85},
	    
	    {"IDS_MC_XML_FILE_FILTER_ARRY",  new String[] {
    		"Linguagem de marcação extensível (*.xml)", 
    		"Linguagem de Marcação Extensível (*.pmml)", 
    		"Arquivo compactado (*.zip)"
    	}},

	    {"IDS_MC_XML_FILE_EXT_ARRY",  new String[] {
	    	".xml", 
	    	".pmml", 
	    	".zip"
	    }},
	    
	    {"IDS_MC_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
	    {"IDS_MC_SAV_FILE_EXT", ".sav"},
	      
	    {"IDS_MC_EXCEL_FILE_FILTER_ARRAY",  new String[] {
	    			"Excel 2007 até 2010 (*.xlsx)",
	    			"Excel 97 até 2003 (*.xls)"
	    			}},
	    {"IDS_MC_EXCEL_FILE_EXT_ARRAY", new String[] {
	    			".xlsx", 
	    			".xls"
	    			}},
	     
	    {"IDS_MC_SAVE_DIALOG_TITLE", "Salvar dados como"},
	    	
	    {"IDS_MC_SIMULATED_FIELD_LABEL", "Entradas Simuladas:"},
	    {"IDK_MC_SIMULATED_FIELD_LABEL_KEY", 73},
	    {"IDS_MC_SIMULATED_FIELD_TIME_STAMP", "(Salvo pela Última Vez: %s)"},
	    {"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", "Ajustar Todos"},
	    {"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", 65},
	    {"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", "Ajuste"},
	    {"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", 70},
	    {"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", "Detalhes de Ajuste..."},
	    {"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", 68},
	    {"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", "Análise de Sensibilidade..."},
	    {"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", 83},
	    
	    {"IDS_MC_SIMULATED_FIELD_LOCK_IMAGE", "lock.png"},
	    
		//Each fit status has an image and a small image.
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
		
		
		{"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", "A distribuição foi ajustada a um campo que não está mais disponível"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", "Distribuição customizada"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", "ajustado"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", "Distribuição não configurada"},
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP", "Ajuste alternativo selecionado"},
		 
	    {"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY",  new String[] {
	    		"Entrada",
	    		"Medição",
	    		"Ajustar para...",
	    		"Distribuição"
	    }},
	    {"IDS_MC_SIMULATED_FIELD_TABLE_LOCK", "Bloqueio"},
	    {"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT", "Tabela de Campos Simulados"},  
	    
	    {"IDS_MC_FITALL_TITLE", "Ajustar Todos os Resultados"},
	    
	    //The following is the contents in the Table Distribution column: PARAMETERS:, distribution diagram.
	    {"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS", "Parâmetros:"},
	    {"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", 84},
	    {"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE", "- Nenhum -"},
	    
	    //Distribution help texts and example images.
	    {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP", 
	    "Distribuição: Normal\nAmplitude: Contínua. \nExemplo: A média de altura da pessoa em uma população. (*Min e Max são opcionais.)"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE", "Normal.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", "Normal_L.png"},
	    
	    
	    {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP", 
	    "Distribuição: Binomial\nAmplitude: Números inteiros maiores ou iguais a zero. \nExemplo: Número de gols marcados sendo especificado um número fixo de tentativas."},	    
	    {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE", "Binomial.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA", "Binomial_L.png"},

	    {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP", 
	    "Distribuição: Binominal Negativa \nAmplitude: Números inteiros maiores ou iguais a zero. \nExemplo: O número de meses até que uma peça do mecanismo falhe.  (*Min e Max são opcionais)"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE", "NegBinomial.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA", "NegBinomial_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP", 
	    "Distribuição: Categórica\nUm conjunto de duas ou mais categorias distintas, cada uma com sua própria probabilidade de ocorrência. \nExemplos: Sexo ou Códigos de Endereçamento Postal."},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE", "Categorical.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA", "Categorical_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP", 
 	    "Distribuição: Empírica\nUma probabilidade de cada valor derivado diretamente dos dados."},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP", 
	    "Distribuição: Poisson\nAmplitude: Números inteiros maiores ou iguais a zero. \nExemplo: Número de casas que serão vendidas com determinada média conhecida. (*Min e Max são opcionais)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE", "Poisson.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA", "Poisson_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP", 
 	    "Distribuição: Lognormal\nAmplitude: Positivo contínuo.  \nExemplo: A concentração de poluição após um vazamento (*Min e Max são opcionais)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE", "LogNormal.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA", "LogNormal_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP", 
 	    "Distribuição: Triangular\nAmplitude: Contínua em uma amplitude especificada. \nExemplo: Tempo necessário para concluir uma tarefa, quando fornecida uma alocação de tempo específica."},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE", "Triangle.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP", 
 	    "Distribuição: Uniforme\nAmplitude: Contínua em uma amplitude especificada. \nExemplo: Resultado de um gerador de números aleatórios."},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE", "Uniform.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA", "Uniform_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP", 
 	    "Distribuição: Gama\nAmplitude: Positivo contínuo. \nExemplo: Quantidade de chuva diária.  (*Min e Max são opcionais.)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE", "Gamma.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA", "Gamma_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP", 
 	    "Distribuição: Weibull\nAmplitude: Positivo contínuo.  \nExemplo: Tempo de falha de uma peça do mecanismo. (*Min e Max são opcionais)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE", "Weibull.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA", "Weibull_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP", 
 	    "Distribuição: Beta\nAmplitude: Contínuo, 0 a 1. \nExemplo: A probabilidade de um cliente fazer uma compra.  (*Min e Max são opcionais.)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE", "Beta.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA", "Beta_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP", 
 	    "Distribuição: Exponencial\nAmplitude: Positivo e contínuo. \nExemplo: Probabilidade de uma tempestade atingir uma localização dada a distância em que se encontra. (*Min e Max são opcionais.)"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE", "Exponential.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA", "Exponential_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP", 
 	    "Distribuição: Amplitude\nUm conjunto de amplitudes em uma escala contínua. \nExemplo: Idade dos respondentes dividida em categorias, 'Criança Pequena', 'Pré-adolescente', 'Adolescente', etc."},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE", "Ranges.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA", "Ranges_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP", 
 	    "Distribuição: Bernoulli\nPossui apenas dois valores, um único evento Não/Sim. \nExemplo: Uma única moeda ao ar."},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE", "Bernoulli.png"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA", "Bernoulli_L.png"},
	    
 	    {"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP", 
 	    "Distribuição: Fixa\nUma constante."},
	     
	    {"IDS_MC_CORRELATION_PANEL_HELP",
	    "As correlações são usadas para garantir que as relações esperadas entre as variáveis de entrada sejam preservadas ao serem simuladas. Por exemplo, altura e peso são correlacionados. Se o valor simulado da altura é alto, espera-se que o valor simulado do peso também seja alto."},
	    {"IDS_MC_OPTION_PANEL_HELP",
	    "O Número de Casos a Simular determina quantos casos de cada entrada serão criados. Pode ser um número fixo ou baseado em um teste estatístico. O Ajuste de Distribuição determina como as distribuições são criadas a partir dos dados e selecionadas."},
	    {"IDS_MC_DF_PDF_HELP",
	    "Função de Densidade de Probabilidade - Exibe a probabilidade de cada valor. Podem ser definidas regiões para determinar a probabilidade de um dado resultado."},
	    {"IDS_MC_DF_PDF_HELP_IMAGE", "PFDexample.png"},
	    
	    {"IDS_MC_DF_CDF_HELP_IMAGE", "CDFexample.png"},
	    {"IDS_MC_DF_CDF_HELP",
	    "Função de Distribuição Cumulativa - Exibe a probabilidade cumulativa de cada valor."},
	     
	    {"IDS_MC_OUTPUT_TORNADO_HELP",
	    "Gráfico de tornado - Exibe os valores estatísticos como barras horizontais, radiando para cada lado de uma linha axial. Cada barra representa um campo de entrada diferente e são ordenadas da menor para a maior."},
	    {"IDS_MC_OUTPUT_TORNADO_HELP_IMAGE", "Tornadoexample.png"},
	    
	    {"IDS_MC_OUTPUT_BOXPLOT_HELP",
	    "Box Plot - Exibe a distribuição dos valores de resposta."},
	    {"IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE", "Boxexample.png"},
	    
	    {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP",
	    "Gráfico de dispersão - Exibe o resultado calculado da resposta contra a entrada simulada. Cria um gráfico separado para cada entrada."},
	    {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE", "ScatterExample.png"},
	    
	    {"IDS_MC_SAVE_PANEL_HELP",
	    "O Arquivo de Plano contem todas as informações necessárias para executar uma simulação. Dados Simulados são todas as entradas simuladas e valores de resposta calculados criados quando a simulação é executada."},
	    
	    //Distribution parameter names.
	    {"IDS_MC_SIMULATED_PARAM_NAME_MEAN", "média"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_STDDEV", "stddev"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_N", "n"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_PROB", "prob."},
	    {"IDS_MC_SIMULATED_PARAM_NAME_THRESH", "limite"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_MIN", "mín."},
	    {"IDS_MC_SIMULATED_PARAM_NAME_MAX", "máx."},
	    {"IDS_MC_SIMULATED_PARAM_NAME_NBINS", "nbins"}, 
	    {"IDS_MC_SIMULATED_PARAM_NAME_A", "a"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_B", "b"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_C", "c"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_MODE", "moda"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE", "forma"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_SCALE", "escala"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1", "forma1"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2", "forma2"},
	    {"IDS_MC_SIMULATED_PARAM_NAME_VALUE", "valor"},
	    
	    
	    {"IDS_MC_SIMULATED_FIELD_DIST_NONE", "Nenhum"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL", "Normal"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL", "Binomial"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN", "Binomial negativa - Falhas"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL", "Binomial negativa - Testes"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL", "Categórico"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL", "Empírico"},	    
	    {"IDS_MC_SIMULATED_FIELD_DIST_POISSON", "Poisson"},
	    {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL", "Log-normal"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR", "Triangular"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM", "Uniforme"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA", "Gama"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL", "Weibull"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BETA", "Beta"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL", "Exponencial"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_RANGE", "Amplitude"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", "Bernoulli"},
 	    {"IDS_MC_SIMULATED_FIELD_DIST_FIXED", "Fixo"},
 
 	    {"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", "Imagem de exemplo de {0}"},
 	    
 	    //Fit details dialog
 	    {"IDS_MC_FIT_SELECTED_TITLE", "Detalhes de Ajuste"},
 	    {"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL", "Entrada:"},
 	    {"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY", 73},
 	    
 	    {"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", "Executar Reajuste"},
 	    {"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY", 82},
 	    {"IDS_MC_FITTED_RESULT_NAME_ARRARY", new String[] {
 	    		"Usar",
 	    		"Distribuição",
 	    		"Estatística de Ajuste",
 	    		"Parâmetros",
 	    		"Reajustar"
 	    	}},

 	    {"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL", "Distribuições:"},
 	    {"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY", 68},
 	    
 	    {"IDS_MC_FIT_SELECTED_MLEVL_LABEL", "Tratar como (Medida):"},
 	    {"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY", 77},
 	    
 	    
 	    //Below is used for the containing text of its corresponding column in Fit dialog.
 	    {"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY", new String[] {
 	    	"Sim",
 	    	"Não"
 	    	}},
 	    
 	    {"IDS_MC_FIT_SELECTED_NOT_FIT", "Não ajustado"},
 	    {"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT", "Não pode ser ajustado"},
 	    {"IDS_MC_FIT_SELECTED_NOT_USED", "Não usar"},
 	    {"IDS_MC_FIT_SELECTED_USE", "Usar"},
 	    {"IDS_MC_FIT_SELECTED_FIT", "Ajuste"},
 	    
 	    {"IMS_MC_MLEVEL_CONTINOUS", "Contínuo"},
 	    
 	    {"IDS_MC_SENSITIVITY_TITLE", "Análise de Sensibilidade"},
 	    {"IDS_MC_SENSITIVITY_MESSAGE", "Um campo simulado ou valor fixo pode ser iterado para realizar a análise de sensibilidade. Um único parâmetro pode ser variado para testar o impacto de diferentes valores na resposta."},
 	    {"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER", "Entrada:"},
 	    
 	    {"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", "Sem iterações "},
 	    {"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY", 78},
 	    {"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", "Iterar"},
 	    {"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY", 73},
 	    
 	    {"IDS_MC_SENSITIVITY_PARAMETER_COMBO", "Parâmetro para iterar:"},
 	    {"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY", 80},
 	    
 	   //Sensitivity table.
 	    {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL", "Valor de parâmetro por iteração:"},
 	    {"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY", 86},
 	    
 	    {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY", new String[] {
 	    	"",
 	    	"Valor"
 	    	}},
 	    
 	    {"IDS_MC_CORRELATION_RECALCULATE_BUTTON", "Recalcular correlações ao ajustar"},
 	    {"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY", 67},
 	    {"IDS_MC_CORRELATION_DONNOT_BUTTON", "Não recalcular correlações ao ajustar"},
 	    {"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY", 68},
 	    
 	    {"IDS_MC_CORRELATION_STRUCT_COMBO", "Estrutura de Correlações:"},	    
 	    {"IDK_MC_CORRELATION_STRUCT_COMBO_KEY", 67},	
 	    {"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", new String[] {
			"Não estruturado",
			"Fator de primeira ordem com diagonal constante"
 	    	}},
 	    	    	   
 	    {"IDS_MC_CORRELATION_RESET_BUTTON", "Reconfigurar"},
 	    {"IDK_MC_CORRELATION_RESET_BUTTON_KEY", 70},
 	    
 	    {"IDS_MC_CORRELATION_VALIDATE_BUTTON", "Validar"},
 	    {"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY", 70},
 	    
 	    {"IDS_MC_CORRELATION_TABLE_LABEL", "Correlações:"},
 	    {"IDK_MC_CORRELATION_TABLE_LABEL_KEY", 79},
 	    
 	    //pop up message
 	    {"IDS_MC_CORRELATION_REST_MESG", "Reconfigurar os valores de todas as correlações para 0?"},
 	   
 	    
 	    //Contingency table for categorical inputs.
 	    {"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", "Usar tabela de contingência múltipla ajustada para entradas com distribuição categórica"},
 	    {"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY", 85},
 	    
 	    {"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", "Calcular tabela de contingência a partir do conjunto de dados ativo"},
 	    {"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY", 77},
 	    
 	    {"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON", "Usar tabela de contingência a partir do plano de simulação carregado"},
 	    {"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY", 78},
 	    
 	    {"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO", "Todas as entradas ajustadas com uma distribuição categórica são incluídas na tabela de contingência quando a tabela é calculada a partir do conjunto de dados ativo. Ao modificar uma entrada, ela será removida da tabela de contingência."},
 	    
 	    
 	    {"IDS_MC_OPTION_MAX_CASES_TITLE", "Número de Casos a Simular"},
 	    {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL", "Número Máximo de Casos"},
 	    {"IDS_MC_OPTION_TARGET_COMBO_LABEL", "Resposta para critérios de parada:"},
 	    {"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY", 83},
 	    {"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY", 77},
 	    {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL", "(Aplica-se a todos os três critérios de parada)"},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_LABEL", "Critérios de Parada"},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", "Continuar até que o máximo seja atingido"},
 	    {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY", 88},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", "Parar quando as extremidades tiverem sido amostradas"},
 	    {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY", 84},
 	    {"IDS_MC_OPTION_STOP_TAIL_TYPE", "Tipo:"},
 	    {"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY", 89},
 	    {"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY", new String[] {"Percentil", "Valor"}},
 	    {"IDS_MC_OPTION_STOP_TAIL_SIDE", "Lado:"},
 	    {"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY", 68},
 	    {"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY", new String[] {"Esquerdo", "Direito"}},
 	    {"IDS_MC_OPTION_STOP_TAIL_PERCENTILE", "Percentil:"},
 	    {"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY", 80},
 	    {"IDS_MC_OPTION_STOP_TAIL_FREQ", "Frequência:"},
 	    {"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY", 81},
 	    {"IDS_MC_OPTION_STOP_TAIL_VALUE", "Valor:"},
 	    {"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY", 86},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD", "Parar quando o intervalo de confiança da média estiver dentro do limite especificado"},
 	    {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY", 87},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE", "Tipo de Limite:"},
 	    {"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY", 89},
 	    {"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY", new String[] {"Porcentagem", "Valor"}},
 	    {"IDS_MC_OPTION_STOP_THRESH_PERCENTILE", "Limite como Porcentagem:"},
 	    {"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY", 80},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE", "Confiança:"},
 	    {"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY", 67},
 	    {"IDS_MC_OPTION_STOP_THRESH_VALUE", "Limite como Valor:"},
 	    {"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY", 86},
 	    {"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE", "Distribuição Empírica"},
 	    {"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL", "Categorias:"},
 	    {"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY", 73},
 	    {"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE", "Semente Aleatória"},
 	    {"IDS_MC_OPTION_SEED_CHECK", "Replicar resultados"},
 	    {"IDK_MC_OPTION_SEED_CHECK_KEY", 67},
 	    {"IDS_MC_OPTION_SEED_GENERATE_BUTTON", "Gerar"},
 	    {"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY", 71},
 	    {"IDS_MC_OPTION_SEED_FIELD_LABEL", "Semente aleatória:"},
 	    {"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY", 69},
 	    {"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL", "Porcentagem"},
 	    {"IDS_MC_OPTION_FITTING_TITLE", "Ajuste"},
 	    {"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL", "Número de casos para amostrar"},
 	    {"IDS_MC_OPTION_LIMIT_TO_N_LABEL", "Limitar a N casos:"},
 	    {"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY", 79},
 	    {"IDS_MC_OPTION_LIMIT_TO_N_FIELD", "N:"},
 	    {"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY", 78},
 	    {"IDS_MC_OPTION_ALL_CASE_LABEL", "Todos os casos"},
 	    {"IDK_MC_OPTION_ALL_CASE_LABEL_KEY", 65},
 	    {"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL", "Qualidade do ajuste para Campos categóricos"},
 	    {"IDS_MC_OPTION_CHI_SQUARE_LABEL", "Qui-quadrado"},
 	    {"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY", 73},
 	    {"IDS_MC_OPTION_KS_CATE_LABEL", "Kolmogorov-Smirnov"},
 	    {"IDK_MC_OPTION_KS_CATE_LABEL_KEY", 75},
 	    {"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL", "Critérios de qualidade do ajuste (contínuo)"},
 	    {"IDS_MC_OPTION_ANDERSON_DARLING_LABEL", "Anderson-Darling"},
 	    {"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY", 68},
 	    {"IDS_MC_OPTION_KS_SCALE_LABEL", "Kolmogorov-Smirnov"},
 	    {"IDK_MC_OPTION_KS_SCALE_LABEL_KEY", 86},
 	    {"IDS_MC_OPTION_CAT_MISSING_LABEL", "Valores omissos de usuário para entradas com uma distribuição categórica"},
 	    {"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON", "Excluir"},
 	    {"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY", 76},
 	    {"IDS_MC_OPTION_CAT_INCLUDE_BUTTON", "Incluir"},
 	    {"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY", 78},
 	    //Density functions.
 	    {"IDS_MC_DFUNCTIONS_PDF_CHECK", "Função de Densidade de Probabilidade (PDF)"},
 	    {"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY", 80},
 	    {"IDS_MC_DFUNCTIONS_CDF_CHECK", "Função de Distribuição Cumulativa (CDF)"},
 	    {"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY", 67},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE", "Posições de régua de controle"},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK", "Configurar a posição inicial das réguas de conrtrole"},
 	    {"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY", 76},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL", "Inferior"},
 	    {"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY", 87},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL", "Superior"},
 	    {"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY", 85},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK", "-Infinito"},
 	    {"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY", 70},
 	    {"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK", "Infinito"},
 	    {"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY", 89},
 	    {"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE", "Linhas de Referência (Contínua)"},
 	    {"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK", "Média"},
 	    {"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY", 77},
 	    {"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK", "Mediana"},
 	    {"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY", 68},
 	    {"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK", "Sigmas"},
 	    {"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY", 83},
 	    {"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", "Percentis"},
 	    {"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY", 69},
 	    {"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", "Linhas de referência customizadas"},
 	    {"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY", 82},
 	    {"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL", "Número:"},
 	    {"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY", 78},
 	    {"IDS_MC_DFUNCTIONS_REF_TOP_LABEL", "Parte superior:"},
 	    {"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY", 84},
 	    {"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL", "Inferior:"},
 	    {"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY", 66},
 	    {"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL", "Valores:"},
 	    {"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY", 86},
 	    {"IDS_MC_DFUNCTIONS_OVERLAY_CHECK", "Sobrepor resultados de variáveis resposta contínua separadas"},
 	    {"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY", 79},
 	    {"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE", "Resposta Categórica (PDF Apenas)"},
 	    {"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL", "Valores de categoria para relatório"},
 	    {"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", "Categoria predita"},
 	    {"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY", 82},
 	    {"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", "Probabilidades preditas"},
 	    {"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY", 84},
 	    {"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", "Ambos"},
 	    {"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY", 66},
 	    {"IDS_MC_DFUNCTIONS_GROUPING_LABEL", "Agrupamento para análise de sensibilidade"},
 	    {"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", "Agrupar categorias"},
 	    {"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY", 71},
 	    {"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", "Agrupar iterações"},
 	    {"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY", 73},
 	    //Outputs definition.
 	    {"IDS_MC_OUTPUT_TORNADO_CHART_TITLE", "Gráficos de Tornado "},
 	    {"IDS_MC_OUTPUT_BOXPLOT_CHECK", "Boxplots das distribuições de resposta"},
 	    {"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY", 66},
 	    {"IDS_MC_OUTPUT_OVERLAY_CHECK", "Sobrepor resultados de respostas separadas"},
 	    {"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY", 65},
 	    {"IDS_MC_OUTPUT_TORNADO_CHECK", "Correlação de resposta com entrada (gráfico de tornado)"},
 	    {"IDK_MC_OUTPUT_TORNADO_CHECK_KEY", 84},
 	    {"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", "Usar correlações polisseriais e policóricas para variáveis ordinais"},
 	    {"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY", 80},
 	    {"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribuição para variância (gráfico de tornado)"},
 	    {"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", 86},
 	    {"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", "Sensibilidade da resposta a ser alterada (gráfico de tornado)"},
 	    {"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY", 78},
 	    {"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL", "Modulação de entrada (desvios padrão):"},
 	    {"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY", 80},
 	    {"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Gráficos de dispersão de respostas versus entradas"},
 	    {"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", 85},
 	    {"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE", "Valores de Percentil das Distribuições de Resposta"},
 	    {"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", "Criar uma tabela de valores de percentil "},
 	    {"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY", 76},
 	    {"IDS_MC_OUTPUT_QUARTILE_CHECK", "Quartis"},
 	    {"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY", 81},
 	    {"IDS_MC_OUTPUT_PRED_PROB_CHECK", "Probabilidades preditas"},
 	    {"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY", 80},
 	    {"IDS_MC_OUTPUT_INVERVAL_CHECK", "Intervalos"},
 	    {"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY", 69},
 	    {"IDS_MC_OUTPUT_INVERVAL_LABEL", "Número:"},
 	    {"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY", 77},
 	    {"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", "Percentis customizados"},
 	    {"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY", 85},
 	    {"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL", "Valores:"},
 	    {"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY", 86},
 	    {"IDS_MC_OUTPUT_DESCRIB_CHECK", "Estatística descritiva de distribuições de resposta"},
 	    {"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY", 68},
 	    {"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL", "Nível de confiança(%):"},
 	    {"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY", 70},
 	    {"IDS_MC_OUTPUT_SIM_TARGET_LABEL", "Entradas simuladas para incluir na saída:"},
 	    {"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY", 79},
 	    {"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Correlações e tabela de contingência para entradas"},
 	    {"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", 89},
 	    {"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL", "Formatos de exibição:"},
 	    {"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY", 83},
 	    {"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME", new String[]{
 	    	"Campo",
 	    	"Formato",
 	    	"Decimais"
 	    	}},
 	    //Format combobox in out put format table.
 	    {"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO", new String[]{
 	    	"Numérico",
 	    	"Ponto",
 	    	"Vírgula",
 	    	"Porcentagem",
 	    	"Notação científica",
 	    	"Dólar",
 	    	"Moeda (CCA)",
 	    	"Moeda (CCB)",
 	    	"Moeda (CCC)",
 	    	"Moeda (CCD)",
 	    	"Moeda (CCE)",
 	    	"Numérico restrito"
 	    	}},
 	    
 	    {"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE", "Salvar Arquivo de Simulação"},
 	    {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER", "Plano de Simulação do SPSS (*.splan)"},
 	    {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN", ".splan"},
 	    
 	    {"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE", " Abrindo um Plano de Simulação"},
 	    
 	    //Limit range of values label and table.
 	    {"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL", "Limitar amplitudes para variáveis resposta contínua:"},
 	    {"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY", 71},
 	    {"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME", new String[]{
 	    	"Resposta",
 	    	"Limite",
 	    	"Mínimo",
 	    	"Máximo"
 	    }},
 	    
 	    {"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO", new String[]{
 	    	"Nenhum",
 	    	"Inferior",
 	    	"Superior",
 	    	"Ambos"
 	    }},
 	    //Plan file
 	    {"IDS_MC_SAVE_PLAN_FILE_CHECK", "Salvar o arquivo de plano dessa simulação"},
 	    {"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY", 83},
 	    {"IDS_MC_SAVE_PLAN_FILE_LABEL", "Arquivo:"},
 	    {"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY", 70},
 	    {"IDS_MC_SAVE_PLAN_FILE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY", 66},
 	    {"IDS_MC_SAVE_PLAN_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY", 79},
 	    {"IDS_MC_SAVE_SIM_DATA_CHECK", "Salvar os dados simulados como um novo arquivo de dados"},
 	    {"IDK_MC_SAVE_SIM_DATA_CHECK_KEY", 68},
 	    {"IDS_MC_SAVE_SAV_FILE_LABEL", "Arquivo:"},
 	    {"IDK_MC_SAVE_SAV_FILE_LABEL_KEY", 76},
 	    {"IDS_MC_SAVE_AS_SAV_FILE_BUTTON", "Um novo arquivo de dados do SPSS Statistics"},
 	    {"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY", 87},
 	    {"IDS_MC_SAVE_SAV_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY", 79},
 	    {"IDS_MC_SAVE_DATASET_BUTTON", "Um novo conjunto de dados"},
 	    {"IDK_MC_SAVE_DATASET_BUTTON_KEY", 65},
 	    {"IDS_MC_SAVE_DATASET_LABEL", "Nome do conjunto de dados:"},
 	    {"IDK_MC_SAVE_DATASET_LABEL_KEY", 78},
 	    {"IDS_MC_SAVE_EXCEL_FILE_LABEL", "Arquivo:"},
 	    {"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY", 76},
 	    {"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", "Um arquivo Excel"},
 	    {"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY", 88},
 	    {"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY", 79},
 	    
 	    //SIMPLE SIMULATION
 	    {"IDS_SIMPLE_SIMULATION_TITLE", "Executar Simulação"},
 	    {"IDS_MC_SIMPLE_SIMULATION_TAB", "Simulação"},
 	    {"IDS_MC_SIMPLE_OUTPUT_TAB", "Saída"},
 	    {"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL", "Campos para Simular"},
 	    {"IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL", "Entradas Simuladas:"},
 	    {"IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY", 85},
 	    {"IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON", "Reajustar Todos"},
 	    {"IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY", 65},
 	    {"IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON", "Análise de Sensibilidade..."},
 	    {"IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY", 83},
 	    {"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK", "Incluir valores omissos de usuário de entradas categóricas quando ajustadas"},
 	    {"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY", 73},
 	    {"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL", "Nome: "},
 	    {"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO", "Ajustar a um campo no conjunto de dados"},
 	    {"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY", 84},
 	    {"IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL", "Campo:"},
 	    {"IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY", 69},
 	    {"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO", "Configurar a distribuição manualmente"},
 	    {"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY", 77},
 	    {"IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL", "Distribuições:"},
 	    {"IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY", 68},
 	    {"IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL", "Parâmetros:"},
 	    {"IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY", 80},

 	    {"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX", "Outros Gráficos e Tabelas"},
 	    {"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX", "Gráficos de Tornado"},
 	    {"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX", "Funções de Densidade"},
 	    {"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX", "Salvar"},
 	    {"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK", "Função de Densidade de Probabilidade (PDF)"},
 	    {"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY", 80},
 	    {"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK", "Função de Distribuição Cumulativa (CDF)"},
 	    {"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY", 67},
 	    {"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK", "Correlação da resposta com a entrada"},
 	    {"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY", 84},
 	    {"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Contribuição para a variância"},
 	    {"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", 86},
 	    {"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK", "Sensibilidade da resposta a mudanças"},
 	    {"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY", 73},
 	   
 	    {"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Correlações e tabela de contingência para entradas"},
 	    {"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", 89},
 	    {"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Gráficos de dispersão de respostas versus entradas"},
 	    {"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", 85},
 	    {"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK", "Boxplots das distribuições de resposta"},
 	    {"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY", 66},
 	    {"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", "Tabela de quartis"},
 	    {"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY", 81},
 	    {"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK", "Sobrepor resultados de respostas separadas"},
 	    {"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY", 89},
 	    
 	    {"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE", "Abrir um Arquivo de plano diferente..."},
 	    {"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY", 69},
 	    {"IDS_MC_SIMPLE_PLAN_LABEL_TEXT", "Plano:"},
 	    {"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY", 78},
 	    {"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT", "Atualizado:"},
 	    {"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY", 85},
 	    //Save section
 	    {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK", "Salvar o arquivo de plano dessa simulação"},
 	    {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY", 83},
 	    {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY", 66},
 	    {"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY", 86},
 	    {"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK", "Salvar os dados simulados como um novo arquivo de dados"},
 	    {"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY", 68},
 	    {"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL", "Arquivo:"},
 	    {"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY", 76},
 	    {"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON", "Um novo arquivo de dados do SPSS Statistics"},
 	    {"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY", 87},
 	    {"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY", 79},
 	    {"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON", "Um novo conjunto de dados"},
 	    {"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY", 65},
 	    {"IDS_MC_SIMPLE_SAVE_DATASET_LABEL", "Nome do conjunto de dados:"},
 	    {"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY", 77},
 	    {"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL", "Arquivo:"},
 	    {"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY", 76},
 	    {"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", "Um arquivo Excel"},
 	    {"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY", 88},
 	    {"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON", "Pesquisar..."},
 	    {"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY", 79},
 	    
 	    {"IDS_MC_SIMPLE_FIELD_LOCKED", "Bloqueado"},
 	    {"IDS_MC_SIMPLE_FIELD_UNLOCKED", "Desbloqueado"},
 	    {"IDS_MC_SIMPLE_FIELD_MIN", " Mínimo:"},
 	    {"IDK_MC_SIMPLE_FIELD_MIN_KEY", 77},
 	    {"IDS_MC_SIMPLE_FIELD_MAX", " Máximo:"},
 	    {"IDK_MC_SIMPLE_FIELD_MAX_KEY", 88},

 	    //error, warning, question message definition.
 	    {"IDS_MC_ERROR_INVALID_MODEL", "O modelo não é válido ou não é suportado pelo SPSS Statistics"},
 	    {"IDS_MC_ERROR_NOT_SUPPORTED_MODEL", "os modelos não são suportados pelo procedimento de Simulação"},
 	    {"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY", "Insira um nome"},
 	    {"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR", "A distribuição Empírica não pode ser especificada com outras distribuições."},
 	    {"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR", "Reajuste possui erros."},
 	    {"IDS_MC_MODEL_PMML_NOT_MATCH", "O modelo selecionado não corresponde ao modelo já no plano. A adição desse novo modelo removerá todas as distribuições e parâmetros das entradas simuladas nesse plano de Simulação. Deseja alterar o modelo?"},
 	    {"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL", "A mudança da origem do modelo reconfigurará o diálogo de Simulação. Deseja alterar a origem do modelo?"},
 	    {"IDS_MC_ERROR_ENTER_NUMBER", "Insira apenas um número."},
 	    {"IDS_MC_ERROR_SUM_OVER_ONE", "As proporções devem somar até 1,00. No momento, a soma é de %s"},
 	    {"IDS_MC_ERROR_DELETE_EQUATION", "Excluir a equação %s?"},
 	    {"IDS_MC_DUPLICATE_EQUATION_COMMENTS", "(Cópia de %s)"},
 	    {"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX", "O parâmetro tem uma amplitude de %s a %s"},
 	    {"IDS_MC_INVALID_PARAMETER_VALUE_MIN", "O parâmetro deve ser maior que 0"},
 	    {"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG", "O parâmetro não pode ser negativo"},
 	    //Min, max and mode validation messages.
 	    
 		{"IDS_MC_MIN_GREAT_MAX_ERROR", "O valor Mínimo deve ser menor que o valor Máximo."},
 		{"IDS_MC_MAX_LESS_MIN_ERROR", "O valor máx. deve ser superior ao valor mín."},
 		{"IDS_MC_MAX_MODE_MIN_ERROR", "Máx. deve ser superior a Mín., e Moda não pode ser menor do que Mín ou maior do que Máx."},
 		
 		{"IDS_MC_EXISTING_ITERATION", "Apenas uma entrada por vez pode ser iterada na simulação. Deseja remover as iterações de %s?"},
 		
 		{"IDS_MC_SAVE_FILED_EMPTY", "O campo não pode ser deixado em branco"},

 		{"IDS_MC_MODEL_PMML_NO_INPUT", "os modelos não são suportados pelo procedimento de Simulação porque não há entrada"},
 		
 		{"IDS_MC_ERROR_BOTH_INF", "Não é possível selecionar ambos -Infinito e Infinito"},
 		{"IDS_MC_ERROR_CATS_NOT_MATCH", "As entradas categóricas a seguir não puderam ser ajustadas para os dados. Todos os casos com valores não omissos possuem valores de categoria inválidos. As probabilidades para as categorias válidas dessas entradas devem ser especificadas manualmente."},
 		{"IDS_MC_ERROR_CANNOT_FIT", "Não é possível ajustar os dados porque não há casos válidos."},
 		{"IDS_MC_ERROR_LIMIT_TABLE", "Mínimo não pode ser maior do que máximo"},
 		
 		{"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING", "O plano de simulação selecionado contém uma tabela de contingência de associações entre entradas categóricas. As entradas incluídas na tabela foram configuradas como apenas leitura para evitar inconsistências entre a tabela e as distribuições dessas entradas.\n\nPara modificar as entradas, selecione \"Calcular tabela de contingência a partir do conjunto de dados ativo\" nas configurações de Correlações. Isso recalculará a tabela de contingência a partir do conjunto de dados ativo."},
 		{"IDS_MC_CHANGE_FIELD_WARNING", "O uso da tabela de contingência a partir do plano de simulação carregado descartará as mudanças feitas nas entradas incluídas na tabela. Tem certeza de que deseja continuar?"},
 		
	  };

	/**
	 * ListResourceBundle calls this method when a lookup first needs the table, and builds its key
	 * map from the rows. Each row must therefore be exactly a String key followed by a non-null
	 * value. The value's type decides how callers read it. Text rows use getString. The String[]
	 * rows use getStringArray. The Integer rows whose keys start with IDK_ are read with getObject
	 * and a cast. Calling getString on an Integer or array row throws ClassCastException. Two
	 * placeholder syntaxes appear in the texts, "%s" and "{0}". A caller must format each template
	 * with the formatter matching its syntax, java.util.Formatter for "%s" and MessageFormat for
	 * "{0}".
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, without copying it, so every instance exposes
		// the same rows and they must not be modified at runtime. Some arrays are paired by
		// position. The file-filter descriptions and extension arrays pair index by index: the
		// second description, "(*.pmml)", matches the second extension, ".pmml", and both lists
		// have three entries. The two Excel lists likewise have two entries each. Adding or
		// reordering an entry in one list of a pair needs the same change in its partner.
		return contents;
	}
}
