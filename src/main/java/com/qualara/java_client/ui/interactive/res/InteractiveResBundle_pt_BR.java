/*
 * Supplies Brazilian Portuguese text for the interactive output views as a ListResourceBundle:
 * each key maps to a display string, except one key that maps to a String array of sort labels.
 * ResourceBundle lookup calls getContents to build its key table, so the static contents array is
 * the only source of values here. Two static helpers give callers a slash-separated classpath
 * folder for images and the dotted base name of the bundle family. Passing that base name to
 * ResourceBundle.getBundle with a pt-BR locale makes the standard locale-suffix search load this
 * class.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Suppresses warnings about string literals that are not externalized, because the literals below
 * are the translated text itself.
 */
@SuppressWarnings("nls")
public class InteractiveResBundle_pt_BR extends ListResourceBundle {
	/**
	 * ListResourceBundle reads column 0 of each row as the String key and column 1 as the value,
	 * so every row needs exactly two entries, and a null key or value makes loading fail with a
	 * NullPointerException. The sort-order entry holds a String array, so it must be read with
	 * getStringArray or getObject; getString on it throws ClassCastException. Values with {0} are
	 * patterns: MessageFormat.format("Série {0} não localizada", "Vendas") gives "Série Vendas não
	 * localizada". Trailing spaces, as in "Regra " or "de ", are part of the text, so "Regra " + 5
	 * yields "Regra 5". Keys missing here are looked up in the parent bundle that
	 * ResourceBundle.getBundle links in.
	 */
	private static final Object[][] contents = 
		{
			{ "IDS_INTERACTIVE_OUTPUT_TITLE", "Saída Interativa" },
			{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },
			{ "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copiar para Visualizador" },
			{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", 
				new String[] { "Confiança", "Suporte de Regra", "Elevação", "Suporte de Condição", "Implementabilidade" } },
			{ "IDS_STEM_RULES_MAP", "Mapa de Regras" },
			{ "IDS_STEM_RULES_MAP_SORT", "Ordenar:" },
			{ "IDS_STEM_RULES_WORD_CLOUD", "Nuvem de Palavra de Regras" },
			{ "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "Nuvem de Palavra de Regras - Confiança" },
			{ "IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "Nuvem de Palavra de Regras - Suporte de Regra" },
			{ "IDS_STEM_RULES_WORD_CLOUD_LIFT", "Nuvem de Palavra de Regras - Elevação" },
			{ "IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "Nuvem de Palavra de Regras - Suporte de Condição" },
			{ "IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "Nuvem de Palavra de Regras - Implementabilidade" },
			{ "IDS_STEM_RULES_WORD_CLOUD_SORT", "Ordenar:" },
			{ "IDS_STEM_RULES_CONFIDENCE", "Confiança" },
			{ "IDS_STEM_RULES_SUPPORT", "Suporte de Regra" },
			{ "IDS_STEM_RULES_LIFT", "Elevação" },
			{ "IDS_STEM_RULES_ANT_SUPPORT", "Suporte de Condição" },
			{ "IDS_STEM_RULES_DEPLOYABILITY", "Implementabilidade" },        
			{ "IDS_STEM_RULE_PREFIX", "Regra " },
			{ "IDS_TCM_CHART", "Gráfico" },
			{ "IDS_TCM_HISTOGRAM", "Histograma" },
			{ "IDS_TCM_DOTPLOT", "Gráfico de pontos" },
			{ "IDS_TCM_MAP", "Mapear" },
			{ "IDS_TCM_TABLE", "Tabela" },
			{ "IDS_TCM_IMAGE", "Imagem" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "Sistema de Modelo Global" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Destacar relações para:" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modelos principais" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Série única" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Todas as séries" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modelos sem entradas" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nome de série" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Ocultar links com valor de significância maior que:" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Estatística de Ajuste do Modelo" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Série com Valores Discrepantes" },
			{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Estatística de Ajuste para Modelos Associados a " },
			{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "As estatísticas do ajuste de modelo não estão disponíveis para as séries selecionadas." },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY", "Qualidade global do modelo" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Localizar modelo para resposta:" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(Digite para localizar resposta)" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(Digite para localizar série)" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "Série {0} não localizada" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "REMQ" },
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE" },  
			{ "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R ao quadrado" },
			{ "IDS_TCM_OUTLIER_DISTRIBUTION", "Distribuição de Valor Discrepante" },
			{ "IDS_TCM_OUTLIER_ROOT_CAUSE", "Análise de Causa Raiz de Valor Discrepante" },
			{ "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tabela" },
			{ "IDS_TCM_NO_OUTLIERS_WARNING", "Não há nenhum valor discrepante associado às séries selecionadas." },
			{ "IDS_TCM_IMPACT_DIAGRAM", "Diagrama de Impacto" },
			{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causas" },
			{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Efeitos" },
			{ "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Série de interesse:" },
			{ "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Mostrar:" },  
			{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Efeitos de série" },
			{ "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Causas de série" },  
			{ "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Número de níveis a serem exibidos:" },
			{ "IDS_TCM_CREATE_IMPACT_DIAGRAM", "Criar Diagrama de Impacto" },
			{ "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "Impossível criar diagrama de impacto" },
			{ "IDS_TCM_SCENARIO_ANALYSIS", "Análise de Cenário" },
			{ "IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Definição de Cenário" },
			{ "IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Valores Previstos" },
			{ "IDS_TCM_SEQUENCE_DIAGRAM", "Diagrama de Sequência" },
			{ "IDS_TCM_SEQUENCE", "Sequência" },
			{ "IDS_TCM_SERIES_PLOTS", "Gráficos de Série" },
			{ "IDS_OUTLIER_CLUSTERS", "Clusters com valor discrepante" },
			{ "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Pela Importância de Recurso de Cluster" },
			{ "IDS_AT_NEAREST_REGULAR_CLUSTER", "No Cluster Regular Mais Próximo" },
			{ "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Mapa por Proximidade" },
			{ "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Mapa por Tamanho" },
			{ "IDS_STP_CORRELATIONS_HEAT_MAP", "Heat Map de Correlações" },        
			{ "IDS_STP_CORRELATIONS_MAP", "Mapa de Correlações" },
			{ "IDS_STP_CORRELATION", "Correlação" },
			{ "IDS_STP_COVARIANCE", "Covariância" },
			{ "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Matriz de Correlações Espaciais" },                   
			{ "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Matriz de Covariâncias Espaciais" },
			{ "IDS_STP_TIME_SERIES", "Séries temporais" },
			{ "IDS_STP_TABLE_FILTER_TOP", "Parte superior " },
			{ "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Regiões Relacionadas" },
			{ "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Região Selecionada: " },
			{ "IDS_PERFORMING_REQUESTED_ACTION" , "Executando a ação solicitada." },
			{ "IDS_TREES_TOP_DECISION_RULES", "Regras de Decisão Importante" },
			{ "IDS_TREES_TABLE_CONTENTS", "Conteúdos da tabela:" },
			{ "IDS_TREES_TOP_RULES", "Regras de decisão importantes" },
			{ "IDS_TREES_TOP_RULES_BY_CATEGORY", "Regras importantes por categoria" },
			{ "IDS_TREES_ALL_RULES", "Todas as regras" },
			{ "IDS_TREES_TARGET_CATEGORY", "Categoria de destino: " },
			{ "IDS_TREES_FIND_RULE_BY_ID", "Localizar regra por ID:" }, //$NON-NLS-1$
			{ "IDS_TREES_PAGE", "Página:" }, //$NON-NLS-1$
			{ "IDS_TREES_PAGE_OF", "de " }, //$NON-NLS-1$
			{ "IDS_PREDICTOR_IMPORTANCE", "Importância do Preditor" },
			{ "IDS_PREDICTOR_LEAST", "Menos Importante" }, //$NON-NLS-1$
			{ "IDS_PREDICTOR_MOST", "Mais Importante" }, //$NON-NLS-1$
			{ "IDS_INVALID_PAGE_TITLE", "Página de Exibição" }, //$NON-NLS-1$
			{ "IDS_INVALID_PAGE_NUMBER", "Um número de página inválido foi especificado." }, //$NON-NLS-1$
			{ "IDS_FIND_RULE_TITLE", "Localizar Regra" }, //$NON-NLS-1$
			{ "IDS_RULE_ID_NOT_FOUND", "O ID de regra especificado não foi localizado."} //$NON-NLS-1$	
		};
	
	/**
	 * Classpath-relative path with slash separators and a trailing slash, so a caller can append a
	 * file name directly: IMAGES_DIR + "x.png" gives ".../res/images/x.png". It uses slashes,
	 * unlike the dotted bundle name returned below, because it names a resource path rather than a
	 * class.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/"; //$NON-NLS-1$
	
	/**
	 * Static, so callers can get the image folder without loading any bundle instance; it returns
	 * the constant unchanged.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
 
    /**
     * Returns the base name with no locale suffix. ResourceBundle.getBundle builds candidate names
     * by appending locale suffixes to it, which is how a pt-BR request reaches this class and how
     * other locales reach their own classes or the base bundle.
     */
    public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
	}	
	
	/**
	 * Returns the shared static array itself, not a copy, so any change made to its rows would
	 * show in every later lookup that builds from it; ListResourceBundle calls this when it first
	 * builds its lookup table.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
