/*
 * Supplies the Brazilian Portuguese (pt_BR) texts of the graph dialogs through
 * java.util.ListResourceBundle. A single static table pairs string keys with several kinds of
 * value: caption, label, title and message strings; image file names; String arrays for combo
 * boxes and button groups; and Integer codes in the _KEY rows, whose trailing comments name the
 * mnemonic letter. The superclass reads that table through getContents to build its key lookup.
 * When the bundle is loaded by ResourceBundle.getBundle, keys missing here fall through to the
 * less specific bundles of the same base name. Two static helpers, usable without an instance,
 * return the folder holding the dialog images and that base bundle name.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.res;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written here; handleGetObject, getKeys and the key map come from
 * ListResourceBundle, which builds the map on the first lookup. The _pt_BR suffix lets
 * ResourceBundle.getBundle pick this class for a pt_BR locale, given the base name from
 * getDefaultResourceBundleName. Several values are patterns whose markers must survive any change
 * of wording. %s and %1$d follow java.util.Formatter, so formatting IDS_HILO_VARIABLE_SET_FORMAT
 * with 3 and 5 yields "Conjunto de variável 3 de 5". {0} and {1} follow java.text.MessageFormat,
 * %% yields one percent sign, and text opening with <HTML> is rendered as HTML by Swing
 * components.
 */
public class GraphsResBundle_pt_BR extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException for a
	 * null key or value when it builds its map. Several keys occur more than once, such as
	 * IDS_SIMPLE, IDS_PERCENTILE and IDK_PERCENTILE_KEY. The map keeps the value of the last such
	 * row, so IDS_PERCENTILE resolves to "Percentil:" and IDK_PERCENTILE_KEY to 80, not to the
	 * earlier "Percentil" and 84. Value types differ by row: getString on an Integer or String[]
	 * row throws ClassCastException, so _KEY rows need getObject and array rows need
	 * getStringArray.
	 */
	static private final Object[][] contents = { 	
		// BARCHART

			{ "IDS_VARIABLE", "Vari\u00E1vel:"  },
			{ "IDS_VARIABLES", "Vari\u00E1veis:"  },
			{ "IDK_VARIABLE_KEY", (86) },		// V

			{ "IDS_LOW", "Baixo:" },
			{ "IDK_LOW_KEY", (87) },		// W
			{ "IDK_LOW2_KEY", (76) },		// L
			
			{ "IDS_HIGH", "Alto:" },
			{ "IDK_HIGH_KEY", (72) },		// H
			
			{ "IDS_INTERPOLATION", "Interpola\u00E7\u00E3o" },
			
			{ "IDS_SD_PLOT_SHAPE_LABEL", "Forma do Gr\u00E1fico" }, 
			
			{ "IDS_HILO_CLOSE_LABEL", "Fechar:" }, 
			
			{ "IDS_BAR_CHARTS", "Gr\u00E1ficos de barras" },		// TITLE
			{ "IDS_SIMPLE", "Simples" },
			{ "IDS_CLUSTERED", "Agrupado" },
			{ "IDS_STACKED", "Empilhado" },
		
			{ "IDS_DATA_CHART", "Dados no gr\u00E1fico s\u00E3o" }, 	// TITLE
			{ "IDS_SUMMARIES_FOR_GROUPS_OF_CASES", "Resumos para grupos de casos" },
			{ "IDK_SUMMARIES_FOR_GROUPS_OF_CASES_KEY", (71) },		// G
			{ "IDS_SUMMARIES_OF_SEPARATE_VARIABLES", "Resumos de vari\u00E1veis separadas" },
			{ "IDK_SUMMARIES_OF_SEPARATE_VARIABLES_KEY", (86) },		// V
			{ "IDS_VALUES_OF_INDIVIDUAL_CASES", "Valores de casos individuais" },
			{ "IDK_VALUES_OF_INDIVIDUAL_CASES_KEY", (73) },		// I
			
			{ "IDS_DEFINE", "Definir" },
			{ "IDS_DEFINE_SIMPLEBAR_SUMMARIES_FOR_GROUPS_OF_CASES", "Definir barra simples: Resumos de grupos de casos" },	// FIXME
				
			{ "IDS_SIMPLE_IMAGE", "Simple.png" },	
			{ "IDS_CLUSTERED_IMAGE", "Clustered.png" },	
			{ "IDS_STACKED_IMAGE", "Stacked.png" },	
			{ "IDS_TITLES", "T\u00EDtulos" },		// TITLE
			{ "IDS_TITLE", "T\u00EDtulo" },	
			{ "IDS_LINE1", "Linha 1:" }, 			{ "IDK_LINE1_KEY", (76) },		// L
			{ "IDS_LINE2", "Linha 2:" },			{ "IDK_LINE2_KEY", (78) },		// N
			{ "IDS_SUBTITLE", "Legenda:" },			{ "IDK_SUBTITLE_KEY", (83) },		// S
			{ "IDS_FOOTNOTE", "Nota de rodap\u00E9" }, 
			{ "IDK_FOOTNOTE_LINE1_KEY", (49) },		// 1
			{ "IDK_FOOTNOTE_LINE2_KEY", (50) },		// 2
			{ "IDS_OPTIONS_TITLE", "Op\u00E7\u00F5es" },		// TITLE
			{ "IDS_MISSING_VALUES", "Valores ausentes" },	
			{ "IDS_EXCLUDE_CASES_LISTWISE", "Excluir casos por lista" },
			{ "IDK_EXCLUDE_CASES_LISTWISE_KEY", (76) },		// L
			{ "IDS_EXCLUDE_CASES_VARIABLE_BY_VARIABLE", "Excluir vari\u00E1veis de casos por vari\u00E1vel" }, // FIXME
			{ "IDK_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY", (86) },		// V
			{ "IDS_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES", "Exibir grupos definidos por valores ausentes" }, // FIXME
			{ "IDK_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES_KEY", (68) },		// D
			{ "IDS_DISPLAY_CHART_WITH_CASE_LABELS", "Exibir gr\u00E1fico com r\u00F3tulos de caso" },
			{ "IDK_DISPLAY_CHART_WITH_CASE_LABELS_KEY", (83) },		// S
			{ "IDS_DISPLAY_ERROR_BARS", "Exibir barras de erro" },
			{ "IDK_DISPLAY_ERROR_BARS_KEY", (69) },		// E
			{ "IDS_CONFIDENCE_INTERVALS", "Intervalos de confian\u00E7a" },
			{ "IDK_CONFIDENCE_INTERVALS_KEY", (67) },		// C
			{ "IDS_LEVEL", "N\u00EDvel (%):" },
			{ "IDK_LEVEL_KEY", (76) },		// L
			{ "IDS_STANDARD_ERROR", "Erro padr\u00E3o" }, 	
			{ "IDK_STANDARD_ERROR_KEY", (65) },		// A
			{ "IDS_MULTIPLIER1", "Multiplicador:" }, 	
			{ "IDK_MULTIPLIER1_KEY", (77) },		// M
			{ "IDS_MULTIPLIER2", "Multiplicador:" }, 	
			{ "IDK_MULTIPLIER2_KEY", (77) },		// M
			{ "IDS_STANDARD_DEVIATION", "Desvio padr\u00E3o" }, 	
			{ "IDK_STANDARD_DEVIATION_KEY", (78) },		// N
			{ "IDS_CHANGE_STATISTIC", "Alterar estat\u00EDstica..." },		
			{ "IDK_CHANGE_STATISTIC_KEY", (72) },		// H

			{ "IDS_STATISTIC_TITLE", "Estat\u00EDstica" }, 	
			{ "IDS_STATISTIC_FOR_SELECTED_VARIABLES", "Estat\u00EDstica para a(s) vari\u00E1vel(is) selecionada(s)" }, 	
			{ "IDS_MEAN_OF_VALUES", "M\u00E9dia de valores" },
			{ "IDK_MEAN_OF_VALUES_KEY", (77) },		// M
			{ "IDS_MEDIAN_OF_VALUES", "Mediana de valores" },
			{ "IDK_MEDIAN_OF_VALUES_KEY", (79) },		// O
			{ "IDS_MODE_OF_VALUES", "Moda de valores" },
			{ "IDK_MODE_OF_VALUES_KEY", (68) },		// D
			{ "IDS_NUMBER_OF_CASES", "N\u00FAmero de casos" },
			{ "IDK_NUMBER_OF_CASES_KEY", (83) },		// S
			{ "IDS_SUM_OF_VALUES", "Soma dos valores" },	// FIXME
			{ "IDK_SUM_OF_VALUES_KEY", (70) },		// F
			{ "IDS_STATISTICS_STANDARD_DEVIATION", "Desvio padr\u00E3o" },
			{ "IDK_STATISTICS_STANDARD_DEVIATION_KEY", (82) },		// R
						
			{ "IDS_VARIANCE", "Vari\u00E2ncia" },
			{ "IDK_VARIANCE_KEY", (86) },		// V
			{ "IDS_MINIMUM_VALUE", "Valor m\u00EDnimo" },
			{ "IDK_MINIMUM_VALUE_KEY", (78) },		// N
			{ "IDS_MAXIMUM_VALUE", "Valor m\u00E1ximo" },
			{ "IDK_MAXIMUM_VALUE_KEY", (88) },		// X
			{ "IDS_CUMULATIVE_SUM", "Soma acumulativa" },		// FIXME
			{ "IDK_CUMULATIVE_SUM_KEY", (85) },		// U
			
			{ "IDS_VALUE", "Valor:" },		// FIXME
			{ "IDK_VALUE_KEY", (76) },		// L
			{ "IDS_PERCENTAGE_ABOVE", "Porcentagem acima" },
			{ "IDK_PERCENTAGE_ABOVE_KEY", (80) },		// P
			{ "IDS_PERCENTAGE_BELOW", "Porcentagem abaixo" },
			{ "IDK_PERCENTAGE_BELOW_KEY", (67) },		// C
			{ "IDS_PERCENTILE", "Percentil" },
			{ "IDK_PERCENTILE_KEY", (84) },		// T
			{ "IDS_NUMBER_ABOVE", "N\u00FAmero acima" },
			{ "IDK_NUMBER_ABOVE_KEY", (65) },		// A
			{ "IDS_NUMBER_BELOW", "N\u00FAmero abaixo" },
			{ "IDK_NUMBER_BELOW_KEY", (66) },		// B
			{ "IDS_PERCENTAGE_INSIDE", "Porcentagem dentro" },
			{ "IDK_PERCENTAGE_INSIDE_KEY", (71) },		// G
			
			{ "IDS_NUMBER_INSIDE", "N\u00FAmero dentro" },
			{ "IDK_NUMBER_INSIDE_KEY", (69) },		// E
			{ "IDS_VALUES_ARE_GROUPED_MIDPOINTS", "Os valores s\u00E3o pontos m\u00E9dios agrupados" },
			{ "IDK_VALUES_ARE_GROUPED_MIDPOINTS_KEY", (73) },		// I
			{ "IDS_FILE", "Arquivo..." },
			{ "IDK_FILE_KEY", (70) },		// F
			{ "IDS_DEFINE_TITLE", "Definir" },
			{ "IDS_BARS_REPRESENT", "Representa\u00E7\u00E3o de barras" },
			{ "IDS_N_OF_CASES", "N de casos" },
			{ "IDK_N_OF_CASES_KEY", (78) },		// N
			{ "IDS_CUM_DOT_N", "Cum. N" },
			{ "IDK_CUM_DOT_N_KEY", (67) },		// C
			{ "IDS_OTHER_STATISTIC", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" },
			{ "IDK_OTHER_STATISTIC_KEY", (83) },		// S
			{ "IDS_PERCENT_OF_CASES", "% de casos" },
			{ "IDK_PERCENT_OF_CASES_KEY", (65) },		// A
			{ "IDS_CUM_DOT_PERCENT", "Cum. %" },
			{ "IDK_CUM_DOT_PERCENT_KEY", (77) },		// M
			{ "IDS_CATEGORY_AXIS", "Eixo da categoria:" },
			{ "IDK_CATEGORY_AXIS_KEY", (88) },		// X
			{ "IDS_PANEL_BY", "Painel por" },
			{ "IDS_ROWS", "Linhas:" },
			{ "IDK_ROWS_KEY", (87) },		// W
			{ "IDS_COLUMNS", "Colunas:" },
			{ "IDK_COLUMNS_KEY", (76) },		// L
			{ "IDS_TEMPLATE", "Modelo" },
			{ "IDS_USE_CHART_SPECIFICATIONS_FROM", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_USE_CHART_SPECIFICATIONS_FROM_KEY", (85) },		// U

			// POPULATION PYRAMID
			{ "IDS_POPU_PYRAMID_SOURCE_LIST_LABEL", " " },
			{ "IDK_POPU_PYRAMID_SOURCE_LIST_LABEL_KEY", (35) },		// #
			{ "IDS_POPU_PYRAMID_TITLE", "Definir pir\u00E2mide populacional" },		// TITLE	
			{ "IDS_POPU_PYRAMID_COUNT_PANEL_TITLE", "Contagens" },		// TITLE	
			{ "IDS_POPU_PYRAMID_PANELBY_TITLE", "Painel por" },		// TITLE	
			{ "IDS_POPU_PYRAMID_TEMPLATE_PANEL_TITLE", "Modelo" },		// TITLE

			{ "IDS_POPU_PYRAMID_CURRENCY_SYMBOL", "R$" },	
			{ "IDS_POPU_PYRAMID_CURRENCY_CHARACTERS", "[$|-]??[$]??[0-9]*" },	
			
			{ "IDS_POPU_PYRAMID_OPTION_BUTTON", "<HTML><br><U>O</U>p\u00E7\u00F5es Categ\u00F3ricas...</HTML>"  },		// FIXME
			{ "IDK_POPU_PYRAMID_OPTION_BUTTON_KEY", (79) },	 // O
			{ "IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON", "<HTML><br><U>O</U>p\u00E7\u00F5es de Escala...</HTML>"  },		// FIXME
			{ "IDK_POPU_PYRAMID_SCALE_OPTION_BUTTON_KEY", (79) },	 // O
			{ "IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC", "<HTML><br>Op\u00E7\u00F5es de Escala...</HTML>"  },		// FIXME
			{ "IDS_POPU_PYRAMID_OPTION_BUTTON_MAC", "<HTML><br>Op\u00E7\u00F5es Categ\u00F3ricas...</HTML>"  },		// FIXME
			{ "IDS_POPU_PYRAMID_COMPUTE_COUNT_RADIO", "Calcular contagens de dados" },
			{ "IDK_POPU_PYRAMID_COMPUTE_COUNT_RADIO_KEY", (67) },	 // C
			{ "IDS_POPU_PYRAMID_GET_COUNT_RADIO", "Obter contagens da vari\u00E1vel" },
			{ "IDK_POPU_PYRAMID_GET_COUNT_RADIO_KEY", (71) },	 // G
			{ "IDS_POPU_PYRAMID_USE_CHART_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_POPU_PYRAMID_USE_CHART_CHECK_KEY", (85) },	 // U
			{ "IDS_POPU_PYRAMID_FILE_BUTTON", "Arquivo..." },
			{ "IDK_POPU_PYRAMID_FILE_BUTTON_KEY", (70) },	 // F
			{ "IDS_POPU_PYRAMID_DISTRIBUTION_LIST_LABEL", "Mostrar distribui\u00E7\u00E3o sobre:" },
			{ "IDK_POPU_PYRAMID_DISTRIBUTION_LIST_LABEL_KEY", (68) },	 // D
			{ "IDS_POPU_PYRAMID_SPLIT_LIST_LABEL", "Dividir por:" },
			{ "IDK_POPU_PYRAMID_SPLIT_LIST_LABEL_KEY", (83) },	 // S
			{ "IDS_POPU_PYRAMID_ROW_LIST_LABEL", "Linhas:" },
			{ "IDK_POPU_PYRAMID_ROW_LIST_LABEL_KEY", (87) },	 // W
			{ "IDS_POPU_PYRAMID_NEST_VAR_CHECK", "Aninhar vari\u00E1veis de linha" },
			{ "IDK_POPU_PYRAMID_NEST_VAR_CHECK_KEY", (78) },	 // N
			{ "IDS_DIST_IMAGE", "pyramiddist.png" },	
			{ "IDS_SPLIT_IMAGE", "pyramidsplit.png" },	

			// FIXME reuse these strings
			{ "IDS_POPU_PYRAMID_CAT_TITLE_SUB", "Pir\u00E2mide populacional: Op\u00E7\u00F5es de categoria" }, 	
			{ "IDS_POPU_PYRAMID_DISPLAY_ERROR_BARS", "Exibir barras de erro" }, 
			{ "IDK_POPU_PYRAMID_DISPLAY_ERROR_BARS_KEY", (69) }, 
			{ "IDS_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES", "Exibir grupos definidos por valores ausentes" }, 
			{ "IDK_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES_KEY", (68) }, 
			{ "IDS_POPU_PYRAMID_MULTIPLIER1", "Multiplicador:" }, 
			{ "IDK_POPU_PYRAMID_MULTIPLIER1_KEY", (77) }, 
			{ "IDS_POPU_PYRAMID_MULTIPLIER2", "Multiplicador:" }, 
			{ "IDK_POPU_PYRAMID_MULTIPLIER2_KEY", (77) }, 
			{ "IDS_POPU_PYRAMID_STANDARD_DEVIATION", "Desvio padr\u00E3o" },  
			{ "IDK_POPU_PYRAMID_STANDARD_DEVIATION_KEY", (78) }, 
			{ "IDS_POPU_PYRAMID_STANDARD_ERROR", "Erro padr\u00E3o" },  
			{ "IDK_POPU_PYRAMID_STANDARD_ERROR_KEY", (65) }, 
			{ "IDS_POPU_PYRAMID_LEVEL", "N\u00EDvel (%):" },  
			{ "IDK_POPU_PYRAMID_LEVEL_KEY", (76) }, 
			{ "IDS_POPU_PYRAMID_CONFIDENCE_INTERVALS", "Intervalos de confian\u00E7a" }, 
			{ "IDK_POPU_PYRAMID_CONFIDENCE_INTERVALS_KEY", (67) }, 
			{ "IDS_POPU_PYRAMID_EXCLUDE_CASES_VARIABLE_BY_VARIABLE", "Excluir vari\u00E1veis de casos por vari\u00E1vel" }, 
			{ "IDK_POPU_PYRAMID_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY", (86) }, 
			{ "IDS_POPU_PYRAMID_EXCLUDE_CASES_LISTWISE", "Excluir casos por lista" }, 
			{ "IDK_POPU_PYRAMID_EXCLUDE_CASES_LISTWISE_KEY", (76) }, 
			{ "IDS_POPU_PYRAMID_MISSING_VALUES", "Valores ausentes" }, // FIXME 
			{ "IDS_POPU_PYRAMID_DISPLAY_CHART_WITH_CASE_LABELS", "Exibir gr\u00E1fico com r\u00F3tulos de caso" }, //FIXME 
			{ "IDK_POPU_PYRAMID_DISPLAY_CHART_WITH_CASE_LABELS_KEY", (83) }, 
			{ "IDS_POPU_PYRAMID_ERROR_BARS_REPRESENT", "Representa\u00E7\u00E3o de barras de erro" }, //FIXME
			{ "IDS_POPU_PYRAMID_MEAN_OF_VALUES", "M\u00E9dia de valores" },  
			{ "IDK_POPU_PYRAMID_MEAN_OF_VALUES_KEY", (77) }, 
			{ "IDS_POPU_PYRAMID_OTHER_STATISTIC", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" }, 
			{ "IDK_POPU_PYRAMID_OTHER_STATISTIC_KEY", (83) }, 
			{ "IDS_POPU_PYRAMID_PERCENT_OF_CASES", "% de casos" }, 
			{ "IDK_POPU_PYRAMID_PERCENT_OF_CASES_KEY", (65) }, 
			{ "IDS_POPU_PYRAMID_N_OF_CASES", "N de casos" }, 	
			{ "IDK_POPU_PYRAMID_N_OF_CASES_KEY", (78) }, // N 
			{ "IDS_POPU_PYRAMID_MEDIAN_OF_VALUES", "Mediana de valores" }, 
			{ "IDK_POPU_PYRAMID_MEDIAN_OF_VALUES_KEY", (79) }, // O 
			{ "IDS_POPU_PYRAMID_VALUES_ARE_GROUPED_MIDPOINTS", "Os valores s\u00E3o pontos m\u00E9dios agrupados" }, 
			{ "IDK_POPU_PYRAMID_VALUES_ARE_GROUPED_MIDPOINTS_KEY", (73) }, // I 
			{ "IDS_POPU_PYRAMID_CUM_DOT_N", "Cum. N" }, 
			{ "IDK_POPU_PYRAMID_CUM_DOT_N_KEY", (67) }, 
			{ "IDS_POPU_PYRAMID_CUM_DOT_PERCENT", "Cum. %" }, 
			{ "IDK_POPU_PYRAMID_CUM_DOT_PERCENT_KEY", (77) }, 
			{ "ERR_POPU_PYRAMID_CONF_INTERVAL_RANGE", "Os intervalos de confian\u00E7a devem estar entre 50,0% e 99,9%." }, 

			// FIXME Maybe reuse these strings?
			{ "IDS_POPU_PYRAMID_SCALE_TITLE_SUB", "Pir\u00E2mide populacional: Op\u00E7\u00F5es de escala" }, 	
			{ "IDS_POPU_PYRAMID_SCALE_DISP_CURVE", "Exibir curva normal" }, 
			{ "IDK_POPU_PYRAMID_SCALE_DISP_CURVE_KEY", (68) }, 
			{ "IDS_POPU_PYRAMID_SCALE_ANCH_AUTO", "Autom\u00E1tico" }, 
			{ "IDK_POPU_PYRAMID_SCALE_ANCH_AUTO_KEY", (85) }, 
			{ "IDS_POPU_PYRAMID_SCALE_ANCH_CUSTOM", "Valor personalizado para ancorar:" }, 
			{ "IDK_POPU_PYRAMID_SCALE_ANCH_CUSTOM_KEY", (77) }, 
			{ "IDS_POPU_PYRAMID_SCALE_BIN_AUTO", "Autom\u00E1tico" }, 
			{ "IDK_POPU_PYRAMID_SCALE_BIN_AUTO_KEY", (79) }, 
			{ "IDS_POPU_PYRAMID_SCALE_BIN_CUSTOM", "Personalizado" }, 
			{ "IDK_POPU_PYRAMID_SCALE_BIN_CUSTOM_KEY", (83) }, 
			{ "IDS_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS", "N\u00FAmero de intervalos:" }, 
			{ "IDK_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS_KEY", (78) }, 
			{ "IDS_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH", "Largura do intervalo:" }, 
			{ "IDK_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH_KEY", (73) }, 
			{ "IDS_POPU_PYRAMID_SCALE_ANCHOR_TITLE", "Ancorar primeiro dep\u00F3sito" },  
			{ "IDS_POPU_PYRAMID_SCALE_BIN_TITLE", "Tamanhos do dep\u00F3sito" },  

			{ "ERR_POPU_PYRAMID_SCALE_EMPTY_INPUT", "A entrada n\u00E3o pode estar vazia." }, 	
			{ "ERR_POPU_PYRAMID_INVALID_INPUT", "Data inv\u00E1lida." },

			// TITLES, PIE CHART AND OPTIONS SUB-DIALOGS
			{ "IDS_TITLES_SUBDLG_TITLES_CAPTION", "T\u00EDtulos" }, 	
			{ "IDS_TITLES_SUBDLG_TITLE_CAPTION", "T\u00EDtulo" }, 	
			{ "IDS_TITLES_SUBDLG_TITLE_LINE1", "Linha 1:" }, 			{ "IDK_TITLES_SUBDLG_TITLE_LINE1_KEY", (76) },		// L
			{ "IDS_TITLES_SUBDLG_TITLE_LINE2", "Linha 2:" }, 			{ "IDK_TITLES_SUBDLG_TITLE_LINE2_KEY", (78) },		// N
			{ "IDS_TITLES_SUBDLG_SUBTITLE", "Legenda:" }, 				{ "IDK_TITLES_SUBDLG_SUBTITLE_KEY", (83) },		// S
			{ "IDS_TITLES_SUBDLG_FOOTNOTE_CAPTION", "Nota de rodap\u00E9" }, 
			{ "IDS_TITLES_SUBDLG_FOOTNOTE_LINE1", "Linha 1:" }, 		{ "IDK_TITLES_SUBDLG_FOOTNOTE_LINE1_KEY", (49) },		// 1
			{ "IDS_TITLES_SUBDLG_FOOTNOTE_LINE2", "Linha 2:" }, 		{ "IDK_TITLES_SUBDLG_FOOTNOTE_LINE2_KEY", (50) },		// 2
			
			{ "IDS_PIE_CAPTION", "Gr\u00E1ficos de pizza" },
			{ "IDS_PIE_DATA_CHART_CAPTION", "Dados no gr\u00E1fico s\u00E3o" },
			{ "IDS_PIE_GROUPS_RADIO", "Resumos para grupos de casos" },
			{ "IDK_PIE_GROUPS_RADIO_KEY", (71) }, // G
			{ "IDS_PIE_SEPARATE_VARS_RADIO", "Resumos de vari\u00E1veis separadas"  },
			{ "IDK_PIE_SEPARATE_VARS_RADIO_KEY", (86) }, // V
			{ "IDS_PIE_INDIVIDUAL_CASES_RADIO", "Valores de casos individuais" },
			{ "IDK_PIE_INDIVIDUAL_CASES_RADIO_KEY", (73) }, // I
			{ "IDS_PIE_GC_SUMMARIES_GROUPS_CASES_CAPTION", "Definir pizza: Resumos de grupos de casos" },
			{ "IDS_PIE_GC_SLICE_REPRESENT_CAPTION", "Representa\u00E7\u00E3o de setores" },
			{ "IDS_PIE_GC_N_CASES_RADIO", "N de casos" },
			{ "IDK_PIE_GC_N_CASES_RADIO_KEY", (78) }, // N
			{ "IDS_PIE_GC_PCT_CASES_RADIO", "% de casos" },
			{ "IDK_PIE_GC_PCT_CASES_RADIO_KEY", (65) }, // A
			{ "IDS_PIE_GC_SUM_VAR_RADIO", "Soma da vari\u00E1vel" },
			{ "IDK_PIE_GC_SUM_VAR_RADIO_KEY", (83) }, // S
			{ "IDS_PIE_GC_DEFINE_SLICES_COLON_LABEL", "Definir setores por:" },
			{ "IDK_PIE_GC_DEFINE_SLICES_COLON_LABEL_KEY", (66) }, // B
			{ "IDS_PIE_GC_PANEL_BY_CAPTION", "Painel por" },
			{ "IDS_PIE_GC_ROWS_COLON_LABEL", "Linhas:" },
			{ "IDK_PIE_GC_ROWS_COLON_LABEL_KEY", (87) }, // W
			{ "IDS_PIE_GC_NEST_VAR_NO_EMPTY_ROW_CHECK", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_PIE_GC_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", (69) }, // E
			{ "IDS_PIE_GC_COLUMNS_COLON_LABEL", "Colunas:" },
			{ "IDK_PIE_GC_COLUMNS_COLON_LABEL_KEY", (76) }, // L
			{ "IDS_PIE_GC_NEST_VAR_NO_EMPTY_COL_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_PIE_GC_NEST_VAR_NO_EMPTY_COL_CHECK_KEY", (73) }, // I
			{ "IDS_PIE_GC_TEMPLATE_CAPTION", "Modelo" },
			{ "IDS_PIE_GC_USE_CHART_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_PIE_GC_USE_CHART_CHECK_KEY", (85) }, // U
			{ "IDS_PIE_GC_FILE_BUTTON", "Arquivo..."  },
			{ "IDK_PIE_GC_FILE_BUTTON_KEY", (70) }, // F
			{ "IDS_PIE_SV_SUMMARIES_SEPARATE_VAR_CAPTION", "Definir pizza: Resumos de vari\u00E1veis separadas" },
			{ "IDS_PIE_SV_SLICE_REPRESENT_LABEL", "Representa\u00E7\u00E3o de setores:" },
			{ "IDK_PIE_SV_SLICE_REPRESENT_LABEL_KEY", (83) }, // S
			{ "IDS_PIE_SV_PANEL_BY_CAPTION", "Painel por" },
			{ "IDS_PIE_SV_ROWS_LABEL", "Linhas:" }, 
			{ "IDK_PIE_SV_ROWS_LABEL_KEY", (87) }, // W
			{ "IDS_PIE_SV_NEST_VAR_NO_EMPTY_ROW_CHECK", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_PIE_SV_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", (69) }, // E
			{ "IDS_PIE_SV_COLUMNS_LABEL", "Colunas:" }, 
			{ "IDK_PIE_SV_COLUMNS_LABEL_KEY", (76) }, // L
			{ "IDS_PIE_SV_NEST_VAR_NO_EMPTY_COLS_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_PIE_SV_NEST_VAR_NO_EMPTY_COLS_CHECK_KEY", (73) }, 
			{ "IDS_PIE_SV_TEMPLATE_CAPTION", "Modelo" },
			{ "IDS_PIE_SV_USE_CHART_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_PIE_SV_USE_CHART_CHECK_KEY", (85) }, // U
			{ "IDS_PIE_SV_FILE_BUTTON", "Arquivo..."  },
			{ "IDK_PIE_SV_FILE_BUTTON_KEY", (70) }, // F
			{ "ERR_PIE_SV_LIST_ACCEPTS_VAR_NOT_IN_OTHER_LIST", "A lista de destino aceita apenas vari\u00E1veis que n\u00E3o aparecem em outra lista de destino." },
			{ "IDS_PIE_IC_VAL_IND_CASES_CAPTION", "Definir pizza: Valores de casos individuais" },
			{ "IDS_PIE_IC_SLICES_REPRESENT_LABEL", "Representa\u00E7\u00E3o de setores:" },
			{ "IDK_PIE_IC_SLICES_REPRESENT_LABEL_KEY", (83) }, // S
			{ "IDS_PIE_IC_SLICE_LABELS_CAPTION", "R\u00F3tulos do setor" },
			{ "IDS_PIE_IC_CASE_NUMBER_RADIO", "N\u00FAmero do caso" },
			{ "IDK_PIE_IC_CASE_NUMBER_RADIO_KEY", (67) }, // C
			{ "IDS_PIE_IC_PANEL_BY_CAPTION", "Painel por" },
			{ "IDS_PIE_IC_ROWS_COLON_LABEL", "Linhas:" },
			{ "IDK_PIE_IC_ROWS_COLON_LABEL_KEY", (87) }, // W
			{ "IDS_PIE_IC_NEST_VAR_NO_EMPTY_ROW_CHECK", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_PIE_IC_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", (69) }, // E
			{ "IDS_PIE_IC_COLUMNS_COLON_LABEL", "Colunas:" },
			{ "IDK_PIE_IC_COLUMNS_COLON_LABEL_KEY", (76) }, // L
			{ "IDS_PIE_IC_NEST_VAR_NO_EMPTY_COL_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_PIE_IC_NEST_VAR_NO_EMPTY_COL_CHECK_KEY", (73) }, // I
			{ "IDS_PIE_IC_TEMPLATE_CAPTION", "Modelo" },
			{ "IDS_PIE_IC_USE_CHART_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_PIE_IC_USE_CHART_CHECK_KEY", (85) }, // U
			{ "IDS_PIE_IC_FILE_BUTTON", "Arquivo..." },
			{ "IDK_PIE_IC_FILE_BUTTON_KEY", (70) }, // F
			{ "IDS_OPT_SUBDLG_OPTIONS_CAPTION", "Op\u00E7\u00F5es" },
			{ "IDS_OPT_SUBDLG_MISSING_VALUES_CAPTION", "Valores ausentes" },
			{ "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO", "Excluir casos por lista" },
			{ "IDK_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO_KEY", (88) }, // X
			{ "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO", "Excluir vari\u00E1veis de casos por vari\u00E1vel" },
			{ "IDK_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO_KEY", (86) }, // V
			{ "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK", "Exibir grupos definidos por valores ausentes" },
			{ "IDK_OPT_SUBDLG_DISPLAY_GROUPS_CHECK_KEY", (68) }, // D
			{ "IDS_OPT_SUBDLG_DISPLAY_CHART_CHECK", "Exibir gr\u00E1fico com r\u00F3tulos de caso" },
			{ "IDK_OPT_SUBDLG_DISPLAY_CHART_CHECK_KEY", (83) }, // S
			{ "IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK", "Exibir barras de erro" },
			{ "IDK_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK_KEY", (69) }, // E
			{ "IDS_OPT_SUBDLG_ERROR_BARS_REPRESENT_CAPTION", "Representa\u00E7\u00E3o de barras de erro" },
			{ "IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO", "Intervalos de confian\u00E7a" },
			{ "IDK_OPT_SUBDLG_CONF_INTERVALS_RADIO_KEY", (67) }, // C
			{ "IDS_OPT_SUBDLG_LEVEL_PCT", "N\u00EDvel (%):" },        
			{ "IDK_OPT_SUBDLG_LEVEL_PCT_KEY", (76) }, // L
			{ "IDS_OPT_SUBDLG_STD_ERROR_RADIO", "Erro padr\u00E3o" }, 
			{ "IDK_OPT_SUBDLG_STD_ERROR_RADIO_KEY", (65) }, // A
			{ "IDS_OPT_SUBDLG_MULTIPLIER1", "Multiplicador:" }, 
			{ "IDK_OPT_SUBDLG_MULTIPLIER1_KEY", (77) }, // M
			{ "IDS_OPT_SUBDLG_STD_DEVIATION_RADIO", "Desvio padr\u00E3o" }, 
			{ "IDK_OPT_SUBDLG_STD_DEVIATION_RADIO_KEY", (78) }, // N
			{ "IDS_OPT_SUBDLG_MULTIPLIER2", "Multiplicador:" }, 
			{ "IDK_OPT_SUBDLG_MULTIPLIER2_KEY", (77) }, // M
			
			{ "ERR_NOT_CHART_TEMPLATE_WARNING_MSG", "Este arquivo n\u00E3o pode ser usado como Modelo de gr\u00E1fico porque \u00E9 do tipo errado." },
			{ "ERR_GRAPH_BAR_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG", "A medida da barra de erro especificada n\u00E3o est\u00E1 dispon\u00EDvel para medianas, contagens ou porcentagens. Em vez disso ser\u00E3o exibidos os intervalos de confian\u00E7a." },

		// -----------------------------------------------------------------

		// NOTE
		// END OF BARCHART
		// START OF BAR CHART DIALOGS

			{ "IDS_SIMPLE_BAR_IMAGE", "Simple.png" },	
			{ "IDS_CLUSTERED_BAR_IMAGE", "Clustered.png" },	
			{ "IDS_STACKED_BAR_IMAGE", "Stacked.png" },	
			{ "IDS_CURSOR_NAME", "Substituir elementos" },		// FIXME
			
			{ "IDS_SIMPLE", "Simples" },
			{ "IDS_CLUSTERED", "Agrupado" },
			{ "IDS_STACKED", "Empilhado" },
		
			{ "IDS_BAR_CHARTS_TITLE", "Gr\u00E1ficos de barras" },
			{ "IDS_GRAPHS_BAR_TYPE_OF_BAR", new String[]  {"Simples","Agrupado","Empilhado"} },
			{ "IDS_DATA_CHART_BORDER_TITLE", "Dados no gr\u00E1fico s\u00E3o" }, 
			{ "IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Resumos para grupos de casos" },
			{ "IDK_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", (71) },		// G
			{ "IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Resumos de vari\u00E1veis separadas" },
			{ "IDK_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", (86) },		// V
			{ "IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valores de casos individuais" },
			{ "IDK_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", (73) },		// I
			{ "IDS_GRAPHS_BAR_STATISTIC_TITLE", "Estat\u00EDstica" }, 	
			{ "IDS_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Estat\u00EDstica para a(s) vari\u00E1vel(is) selecionada(s)" }, 	
			{ "IDS_GRAPHS_BAR_MEAN_OF_VALUES_RADIO", "M\u00E9dia de valores" },
			{ "IDK_GRAPHS_BAR_MEAN_OF_VALUES_RADIO_KEY", (77) },		// M
			{ "IDS_GRAPHS_BAR_MEDIAN_OF_VALUES_RADIO", "Mediana de valores" },
			{ "IDK_GRAPHS_BAR_MEDIAN_OF_VALUES_RADIO_KEY", (79) },		// O	
			{ "IDS_GRAPHS_BAR_MODE_OF_VALUES_RADIO", "Moda de valores" },
			{ "IDK_GRAPHS_BAR_MODE_OF_VALUES_RADIO_KEY", (68) },		// D
			{ "IDS_GRAPHS_BAR_NUMBER_OF_CASES_RADIO", "N\u00FAmero de casos" },
			{ "IDK_GRAPHS_BAR_NUMBER_OF_CASES_RADIO_KEY", (83) },		// S
			{ "IDS_GRAPHS_BAR_SUM_OF_VALUES_RADIO", "Soma dos valores" },	// FIXME
			{ "IDK_GRAPHS_BAR_SUM_OF_VALUES_RADIO_KEY", (70) },		// F
			{ "IDS_GRAPHS_BAR_STANDARD_DEVIATION_RADIO", "Desvio padr\u00E3o" },
			{ "IDK_GRAPHS_BAR_STANDARD_DEVIATION_RADIO_KEY", (82) },		// R
			{ "IDS_GRAPHS_BAR_VARIANCE_RADIO", "Vari\u00E2ncia" },
			{ "IDK_GRAPHS_BAR_VARIANCE_RADIO_KEY", (86) },		// V
			{ "IDS_GRAPHS_BAR_MINIMUM_VALUE_RADIO", "Valor m\u00EDnimo" },
			{ "IDK_GRAPHS_BAR_MINIMUM_VALUE_RADIO_KEY", (78) },		// N	
			{ "IDS_GRAPHS_BAR_MAXIMUM_VALUE_RADIO", "Valor m\u00E1ximo" },
			{ "IDK_GRAPHS_BAR_MAXIMUM_VALUE_RADIO_KEY", (88) },		// X
			{ "IDS_GRAPHS_BAR_CUMULATIVE_SUM_RADIO", "Soma acumulativa" },		// FIXME
			{ "IDK_GRAPHS_BAR_CUMULATIVE_SUM_RADIO_KEY", (85) },		// U
			{ "IDS_GRAPHS_BAR_PERCENTAGE_ABOVE_RADIO", "Porcentagem acima" },
			{ "IDK_GRAPHS_BAR_PERCENTAGE_ABOVE_RADIO_KEY", (80) },		// P
			{ "IDS_GRAPHS_BAR_PERCENTAGE_BELOW_RADIO", "Porcentagem abaixo" },
			{ "IDK_GRAPHS_BAR_PERCENTAGE_BELOW_RADIO_KEY", (67) },		// C
			{ "IDS_GRAPHS_BAR_PERCENTILE_RADIO", "Percentil" },
			{ "IDK_GRAPHS_BAR_PERCENTILE_RADIO_KEY", (84) },		// T
			{ "IDS_GRAPHS_BAR_NUMBER_ABOVE_RADIO", "N\u00FAmero acima" },
			{ "IDK_GRAPHS_BAR_NUMBER_ABOVE_RADIO_KEY", (65) },		// A
			{ "IDS_GRAPHS_BAR_NUMBER_BELOW_RADIO", "N\u00FAmero abaixo" },
			{ "IDK_GRAPHS_BAR_NUMBER_BELOW_RADIO_KEY", (66) },		// B
			{ "IDS_GRAPHS_BAR_PERCENTAGE_INSIDE_RADIO", "Porcentagem dentro" },
			{ "IDK_GRAPHS_BAR_PERCENTAGE_INSIDE_RADIO_KEY", (71) },		// G	
			{ "IDS_GRAPHS_BAR_NUMBER_INSIDE_RADIO", "N\u00FAmero dentro" },
			{ "IDK_GRAPHS_BAR_NUMBER_INSIDE_RADIO_KEY", (69) },		// E
			{ "IDS_GRAPHS_BAR_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Os valores s\u00E3o pontos m\u00E9dios agrupados" },
			{ "IDK_GRAPHS_BAR_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", (73) },		// I
			{ "IDS_GRAPHS_BAR_VALUE_LABEL", "Valor:"  }, 
			{ "IDK_GRAPHS_BAR_VALUE_LABEL_KEY", (76) },		// L
			{ "IDS_GRAPHS_BAR_LOW_LABEL", "Baixo:"  }, 
			{ "IDK_GRAPHS_BAR_LOW_LABEL_KEY", (87) },		// W
			{ "IDS_GRAPHS_BAR_HIGH_LABEL", "Alto:"  }, 
			{ "IDK_GRAPHS_BAR_HIGH_LABEL_KEY", (72) },		// H
			{ "IDS_STRING_LOW", "Baixo" },
			{ "IDS_STRING_HIGH", "Alto" },
			{ "IDS_STRING_VALUE", "Valor" },
			{ "IDS_DEFINE_SIMPLE_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir barra simples: Resumos de grupos de casos" },	
			{ "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON", "Alterar estat\u00EDstica..." },		
			{ "IDK_GRAPH_BAR_CHANGE_STATISTIC_BUTTON_KEY", (72) },		// H
			{ "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Arquivo..."  },
			{ "IDK_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", (70) },		// F
			{ "IDS_GRAPHS_BAR_BARS_REPRESENT_RADIO", "Representa\u00E7\u00E3o de barras" },
			{ "IDS_GRAPHS_BAR_N_OF_CASES_RADIO", "N de casos" },
			{ "IDK_GRAPHS_BAR_N_OF_CASES_RADIO_KEY", (78) },		// N
			{ "IDS_GRAPHS_BAR_CUM_DOT_N_RADIO", "Cum. N" },
			{ "IDK_GRAPHS_BAR_CUM_DOT_N_RADIO_KEY", (67) },		// C
			{ "IDS_GRAPHS_BAR_OTHER_STATISTIC_RADIO", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" },
			{ "IDK_GRAPHS_BAR_OTHER_STATISTIC_RADIO_KEY", (83) },		// S
			{ "IDS_GRAPHS_BAR_PERCENT_OF_CASES_RADIO", "% de casos" },
			{ "IDK_GRAPHS_BAR_PERCENT_OF_CASES_RADIO_KEY", (65) },		// A
			{ "IDS_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO", "Cum. %" },
			{ "IDK_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO_KEY", (77) },		// M
			{ "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL", "Eixo da categoria:" },
			{ "IDK_GRAPHS_BAR_CATEGORY_AXIS_LABEL_KEY", (88) },		// X
			{ "IDS_GRAPHS_BAR_PANEL_BY_TITLE", "Painel por" }, 	
			{ "IDS_GRAPH_BAR_ROWS_COLON_LABEL", "Linhas:" }, 
			{ "IDK_GRAPH_BAR_ROWS_COLON_LABEL_KEY", (87) },		// W
			{ "IDS_NEST_VARIABLES_ROWS", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_NEST_VARIABLES_ROWS_KEY", (69) },		// E
			{ "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL", "Colunas:" }, 
			{ "IDK_GRAPH_BAR_COLUMNS_COLON_LABEL_KEY", (76) },		// L
			{ "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK_KEY", (73) },		// I
			{ "IDS_GRAPH_BAR_TEMPLATE_TITLE", "Modelo" },
			{ "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" }, 	
			{ "IDK_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", (85) }, 
			{ "IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir barra agrupada: Resumos para grupos de casos" },	// FIXME None clustered bar
			{ "IDS_GRAPHS_BAR_CLUSTERS_BY_LABEL", "Definir agrupamentos por:" },	// FIXME None clustered bar
			{ "IDK_GRAPHS_BAR_CLUSTERS_BY_LABEL_KEY", (66) }, 	// B
			{ "IDS_DEFINE_STACKED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir barra empilhada: Resumos para grupos de casos" },	// FIXME None stacked bar
			{ "IDS_GRAPHS_BAR_STACKS_BY_LABEL", "Definir pilhas por:" },	// FIXME None stacked bar
			{ "IDK_GRAPHS_BAR_STACKS_BY_LABEL_KEY", (66) }, 	// B
			{ "IDS_DEFINE_SIMPLE_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir barra simples: Resumos de vari\u00E1veis separadas" },	
			{ "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00E3o de barras:" },	
			{ "IDK_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL_KEY", (66) }, 	// B
			{ "IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir barra agrupada: Resumos de vari\u00E1veis separadas" },	// FIXME None clustered bar
			{ "IDS_DEFINE_STACKED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir barra empilhada: Resumos de vari\u00E1veis separadas" },	// FIXME None stacked bar
			{ "IDS_GRAPHS_BAR_CASE_NUMBER_RADIO", "N\u00FAmero do caso" },
			{ "IDK_GRAPHS_BAR_CASE_NUMBER_RADIO_KEY", (67) }, 	// C
			{ "IDS_GRAPHS_BAR_CATEGORY_LABELS_CAPTION", "R\u00F3tulos de categoria" },	
			{ "IDS_DEFINE_SIMPLE_BAR_VALUES_OF_INDV_CASES_TITLE", "Definir barra simples: Valores de casos individuais" },	
			{ "IDS_DEFINE_CLUSTERED_BAR_VALUES_OF_INDV_CASES_TITLE", "Definir barra agrupada: Valores de casos individuais" },	// FIXME None clustered bar
			{ "IDS_DEFINE_STACKED_BAR_VALUES_OF_INDV_CASES_TITLE", "Definir barra empilhada: Valores de casos individuais" },	// FIXME None stacked bar


		// NOTE
		// END OF BAR CHART DIALOGS
		// START OF INTERACTIVE LINE CHART


			{ "IDS_IGRAPH_DL_DISPLAY_TITLE", "Exibir" },
			{ "IDS_IGRAPH_DL_POINTS_LABEL_TITLE", "R\u00F3tulos de ponto" },
			{ "IDS_IGRAPH_DL_LINE_LABELS_TITLE", "R\u00F3tulos de linha" },

			// FIXME Reuse these?
			{ "IDS_IGRAPH_INTER_STRAIGHT_LABEL", "Reto" },
			{ "IDK_IGRAPH_INTER_STRAIGHT_LABEL_KEY", (65) },		// A
			{ "IDS_IGRAPH_INTER_LSTEP_LABEL", "Etapa esquerda" },
			{ "IDK_IGRAPH_INTER_LSTEP_LABEL_KEY", (70) },		// F
			{ "IDS_IGRAPH_INTER_CSTEP_LABEL", "Etapa central" },
			{ "IDK_IGRAPH_INTER_CSTEP_LABEL_KEY", (69) },		// E
			{ "IDS_IGRAPH_INTER_RSTEP_LABEL", "Etapa direita" },
			{ "IDK_IGRAPH_INTER_RSTEP_LABEL_KEY", (71) },		// G
			{ "IDS_IGRAPH_INTER_LJUMP_LABEL", "Salto \u00E0 esquerda" },
			{ "IDK_IGRAPH_INTER_LJUMP_LABEL_KEY", (74) },		// J
			{ "IDS_IGRAPH_INTER_CJUMP_LABEL", "Salto no centro" },
			{ "IDK_IGRAPH_INTER_CJUMP_LABEL_KEY", (77) },		// M
			{ "IDS_IGRAPH_INTER_RJUMP_LABEL", "Salto \u00E0 direita" },
			{ "IDK_IGRAPH_INTER_RJUMP_LABEL_KEY", (72) },		// H
			{ "IDS_IGRAPH_INTER_SPLINE_LABEL", "Spline" },
			{ "IDK_IGRAPH_INTER_SPLINE_LABEL_KEY", (83) },		// S
			{ "IDS_IGRAPH_INTER_3ORDER_LABEL", "LaGrange de 3\u00AA ordem" },		// FIXME
			{ "IDK_IGRAPH_INTER_3ORDER_LABEL_KEY", (79) },		// O
			{ "IDS_IGRAPH_INTER_5ORDER_LABEL", "LaGrange de 5\u00AA ordem" },	
			{ "IDK_IGRAPH_INTER_5ORDER_LABEL_KEY", (53) },		// 5

			{ "IDS_IGRAPH_INTER_DOTS_CHECK", "Pontos" },
			{ "IDK_IGRAPH_INTER_DOTS_CHECK_KEY", (68) },		// D
			{ "IDS_IGRAPH_INTER_LINES_CHECK", "Linhas" },
			{ "IDK_IGRAPH_INTER_LINES_CHECK_KEY", (76) },		// L
			{ "IDS_IGRAPH_INTER_DROP_LINES_CHECK", "Linhas de proje\u00E7\u00E3o" },
			{ "IDK_IGRAPH_INTER_DROP_LINES_CHECK_KEY", (73) },		// I
			{ "IDS_IGRAPH_INTER_VALUE_CHECK", "Valor" },		// FIXME
			{ "IDK_IGRAPH_INTER_VALUE_CHECK_KEY", (86) },		// V
			{ "IDS_IGRAPH_INTER_PERCENT_POINT_CHECK", "Porcentagem" },
			{ "IDK_IGRAPH_INTER_PERCENT_POINT_CHECK_KEY", (84) },		// T
			{ "IDS_IGRAPH_INTER_COUNT_POINT_CHECK", "Contagem" },
			{ "IDK_IGRAPH_INTER_COUNT_POINT_CHECK_KEY", (67) },		// C
			{ "IDS_IGRAPH_INTER_CATEGORY_CHECK", "Categoria" },		// FIXME
			{ "IDK_IGRAPH_INTER_CATEGORY_CHECK_KEY", (89) },		// Y
			{ "IDS_IGRAPH_INTER_PERCENT_LINE_CHECK", "Porcentagem" },
			{ "IDK_IGRAPH_INTER_PERCENT_LINE_CHECK_KEY", (78) },		// N
			{ "IDS_IGRAPH_INTER_COUNT_LINE_CHECK", "Contagem" },
			{ "IDK_IGRAPH_INTER_COUNT_LINE_CHECK_KEY", (85) },		// U
			{ "IDS_IGRAPH_INTER_BREAKLINE_CHECK", "Quebrar linhas em valores ausentes" },
			{ "IDK_IGRAPH_INTER_BREAKLINE_CHECK_KEY", (75) },		// K
			{ "IDS_IGRAPH_INTER_STRAIGHT_IMAGE", "straight.png" },		
			{ "IDS_IGRAPH_INTER_LSTEP_IMAGE", "leftstep.png" },		
			{ "IDS_IGRAPH_INTER_CSTEP_IMAGE", "centerstep.png" },		
			{ "IDS_IGRAPH_INTER_RSTEP_IMAGE", "rightstep.png" },		
			{ "IDS_IGRAPH_INTER_LJUMP_IMAGE", "leftjump.png" },		
			{ "IDS_IGRAPH_INTER_CJUMP_IMAGE", "centerjump.png" },		
			{ "IDS_IGRAPH_INTER_RJUMP_IMAGE", "rightjump.png" },		
			{ "IDS_IGRAPH_INTER_SPLINE_IMAGE", "spline.png" },		
			{ "IDS_IGRAPH_INTER_3ORDER_IMAGE", "3orderlagrange.png" },		
			{ "IDS_IGRAPH_INTER_5ORDER_IMAGE", "5orderlagrange.png" },	// FIXME	

			{ "IDS_IGRAPH_INTER_TITLE", "Criar linhas" },
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_TITLE", "Atribuir vari\u00E1veis" },
			{ "IDS_IGRAPH_INTER_DOTSANDLINES_TITLE", "Pontos e linhas" }, 	// FIXME
			{ "IDS_IGRAPH_INTER_ERRORBARS_TITLE", "Barras de erro" },
			{ "IDS_IGRAPH_INTER_TITLES_TITLE", "T\u00EDtulos" },
			{ "IDS_IGRAPH_INTER_OPTIONS_TITLE", "Op\u00E7\u00F5es" },
			{ "IDS_IGRAPH_INTER_DISPLAY_ERROR_BAR_CHECK_BOX", "Exibir barras de erro" },
			{ "IDK_IGRAPH_INTER_DISPLAY_ERROR_BAR_CHECK_BOX_KEY", (68) },		// D
			{ "IDS_IGRAPH_INTER_CAPWIDTH_LABEL", "Largura da extremidade:" },
			{ "IDK_IGRAPH_INTER_CAPWIDTH_LABEL_KEY", (87) },		// W
			{ "IDS_IGRAPH_INTER_PERCETAGE_LABEL", "%" },
			{ "IDS_IGRAPH_INTER_UNITS_COMBO_BOX", "" },
			{ "IDS_IGRAPH_INTER_UNITS_COMBO_BOX_LABEL", "Unidades:" },
			{ "IDS_IGRAPH_INTER_UNITS_COMBO_ITEM", new String[] {"Intervalo de Confian\u00E7a para M\u00E9dia ",
					"Desvio padr\u00E3o",
					"Erro padr\u00E3o da m\u00E9dia"} },
			{ "IDS_IGRAPH_INTER_CONFIDENCE_INTERVAL", "Intervalo de confian\u00E7a" },
			{ "IDS_IGRAPH_INTER_ERRORBAR_SHAPE_PANEL_TITLE", "Forma" },
			{ "IDS_IGRAPH_INTER_ERRORBAR_TPLAIN_IMAGE", "tplain.png" },
			{ "IDS_IGRAPH_INTER_ERRORBAR_TFANCY_IMAGE", "tfancy.png" },
			{ "IDS_IGRAPH_INTER_ERRORBAR_WHISKER_IMAGE", "whisker.png" },
			{ "ERR_IGRAPH_EMPTY_CONFI_TEXT_FIELD", "O valor de entrada deve ser um n\u00FAmero entre {0} e {1}." },	// FIXME
			{ "IDS_IGRAPHS_TITLES_TAB_TITLE", "T\u00EDtulos" },
			{ "IDS_IGRAPHS_CHART_TITLE", "T\u00EDtulo do gr\u00E1fico:" },		// FIXME Conflict with others?
			{ "IDK_IGRAPHS_CHART_TITLE_KEY", (84) },		// T
			{ "IDS_IGRAPHS_CHART_SUB_TITLE", "Legenda do gr\u00E1fico:" },		// FIXME Conflict with others?	
			{ "IDK_IGRAPHS_CHART_SUB_TITLE_KEY", (83) },		// S
			{ "IDS_IGRAPHS_CAPTION", "Legenda:" },		// FIXME
			{ "IDK_IGRAPHS_CAPTION_KEY", (67) },		// C
			{ "IDS_IGRAPHS_NOTE_PANEL_TITLE", "Observa\u00E7\u00E3o" },	// FIXME	
			{ "IDS_IGRAPHS_NOTE", "Como o tamanho de um gr\u00E1fico \u00E9 afetado pelos tamanhos de todas as suas partes, \u00E9 preciso quebrar textos longos em diversas linhas usando a tecla Enter." },		
			{ "IDS_IGPANEL_2D", "Coordenada 2D" },	
			{ "IDS_IGPANEL_3D", "Coordenada 3D" },	
			{ "IDS_IGPANEL_3D_EFFECT", "Efeito 3D" },		// FIXME	
			{ "IDS_IGPANEL_STACKED_CHECK", "100% empilhado" },
			{ "IDK_IGPANEL_STACKED_CHECK_KEY", (49) },		// 1
			{ "IDS_IGPANEL_IMAGE_2D_IMAGE", "2daxis.png" }, 	
			{ "IDS_IGPANEL_IMAGE_3D_IMAGE", "3daxis.png" }, 	
			{ "IDS_IGPANEL_IMAGE_3D_EFFECT_IMAGE", "3deffect.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_2D_BTN_IMAGE", "2daxisbtn.png" }, 	
			{ "IDS_IGPANEL_IMAGE_3D_BTN_IMAGE", "3daxisbtn.png" }, 	
			{ "IDS_IGPANEL_IMAGE_3D_EFFECT_BTN_IMAGE", "3deffectbtn.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_HLINES_IMAGE", "vlines.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_VLINES_IMAGE", "hlines.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_HAREA_IMAGE", "hbars.png" }, 		// FIXME	
			{ "IDS_IGPANEL_IMAGE_VAREA_IMAGE", "vbars.png" }, 		// FIXME	
			{ "IDS_IGPANEL_IMAGE_HHISTO_IMAGE", "horhist.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_VHISTO_IMAGE", "histver.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_HBOXPLOT_IMAGE", "horizontalbox.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_VBOXPLOT_IMAGE", "verticalbox.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_HERRORBAR_IMAGE", "horizontalbar.png" }, 	// FIXME	
			{ "IDS_IGPANEL_IMAGE_VERRORBAR_IMAGE", "verticalbar.png" }, 	// FIXME	
			{ "IDS_GRAPH_INTERATIVE_LEGEND_VAR_LABEL", "Vari\u00E1veis de legenda" },	
			{ "IDS_GRAPH_INTERATIVE_PANEL_VAR_LABEL", "Vari\u00E1veis do painel" },	
			{ "IDS_GRAPH_INTERATIVE_COLOR_VAR_LABEL", "Cor:" },	
			{ "IDK_GRAPH_INTERATIVE_COLOR_VAR_LABEL_KEY", (67) },		// C
			{ "IDS_GRAPH_INTERATIVE_STYLE_VAR_LABEL", "Estilo:" },	
			{ "IDK_GRAPH_INTERATIVE_STYLE_VAR_LABEL_KEY", (83) },		// S
			{ "IDS_GRAPH_INTERATIVE_SIZE_VAR_LABEL", "Tamanho:" },	
			{ "IDK_GRAPH_INTERATIVE_SIZE_VAR_LABEL_KEY", (90) },		// Z
			{ "IDS_GRAPH_INTERATIVE_LEGEND_VAR_COMBOBOX_ITEMS", new String[] {"Cluster","Empilhar"} },				// FIXME
			{ "IDS_IGPANEL_IMAGE_BAR_LEGEND_VAR_CLUSTER_IMAGE", "cluster1.png" },	
			{ "IDS_IGPANEL_IMAGE_BAR_LEGEND_VAR_STACK_IMAGE", "stack1.png" },	
			{ "IDS_IGPANEL_IMAGE_AREA_LEGEND_VAR_CLUSTER_IMAGE", "cluster2.png" },	
			{ "IDS_IGPANEL_IMAGE_AREA_LEGEND_VAR_STACK_IMAGE", "stack2.png" },	
			{ "IDS_GRAPH_INTERATIVE_PIE_VAR_LABEL", "Vari\u00E1veis de pizza" }, 		// FIXME
			{ "IDS_GRAPH_INTERATIVE_PIE_SLICE_BY_LABEL", "Dividir setores por:" },		// FIXME
			{ "IDK_GRAPH_INTERATIVE_PIE_SLICE_BY_LABEL_KEY", (83) },		// S
			{ "IDS_GRAPH_INTERATIVE_PIE_SLICE_BY_COLOR_RADIO", "Cor" },
			{ "IDK_GRAPH_INTERATIVE_PIE_SLICE_BY_COLOR_RADIO_KEY", (76) },		// L
			{ "IDS_GRAPH_INTERATIVE_PIE_SLICE_BY_STYLE_RADIO", "Estilo" },
			{ "IDK_GRAPH_INTERATIVE_PIE_SLICE_BY_STYLE_RADIO_KEY", (84) },		// T
			{ "IDS_GRAPH_INTERATIVE_PIE_SLICE_SUMMARY_LABEL", "Resumo do setor:" }, 	// FIXME
			{ "IDK_GRAPH_INTERATIVE_PIE_SLICE_SUMMARY_LABEL_KEY", (77) },		// M
			{ "IDS_GRAPH_INTERATIVE_PIE_CLUSTER_BY_LABEL", "Empilhar por:" }, 			// FIXME
			{ "IDK_GRAPH_INTERATIVE_PIE_CLUSTER_BY_LABEL_KEY", (67) },		// C
			{ "IDS_GRAPH_INTERATIVE_CASES_VAR_LABEL", "Vari\u00E1veis de caso" }, 		// FIXME
			{ "IDS_GRAPH_INTERATIVE_LABEL_BY_LIST_LABEL", "Rotular por:" }, 			// FIXME
			{ "IDK_GRAPH_INTERATIVE_LABEL_BY_LIST_LABEL_KEY", (76) },		// L
			{ "IDS_GRAPH_INTERATIVE_LABEL_CASES_BY_LABEL", "Rotular casos por:" }, 		// FIXME
			{ "IDK_GRAPH_INTERATIVE_LABEL_CASES_BY_LABEL_KEY", (76) },		// L
			{ "ERR_GRAPH_INTERACTIVE_CANNOT_DROP_BUILT_IN_VAR_MSG", "N\u00E3o \u00E9 poss\u00EDvel largar uma vari\u00E1vel integrada aqui." }, // FIXME
			{ "ERR_GRAPH_INTERACTIVE_CANNOT_DROP_BUILT_IN_VAR_MSG_FOR_PARTICULAR_VAR", "N\u00E3o \u00E9 poss\u00EDvel largar uma vari\u00E1vel integrada %s aqui." }, // FIXME
			{ "ERR_GRAPH_INTERACTIVE_ON_RESET_TITLE", "Confirmar redefini\u00E7\u00E3o" }, // FIXME
			{ "ERR_GRAPH_INTERACTIVE_ON_RESET_MESSAGE", "Tem certeza de que deseja reenviar todas as vari\u00E1veis \u00E0 lista de origem e redefinir todos os controles para suas configura\u00E7\u00F5es padr\u00E3o?" }, // FIXME

			{ "IDS_SPECIFY_LABELS_TITLE", "Especifique r\u00F3tulos" },
			{ "IDS_SPECIFY_LABELS", "Os valores das suas vari\u00E1veis ser\u00E3o usados para resumir seus dados. Os nomes de cada vari\u00E1vel ser\u00E3o usados como categorias no gr\u00E1fico. Forne\u00E7a r\u00F3tulos abaixo que aparecer\u00E3o no seu gr\u00E1fico." },
			{ "IDS_SPECIFY_LABELS_VALUES", "Valores:" }, 			{ "IDK_SPECIFY_LABELS_VALUES_KEY", (86) },		// V
			{ "IDS_SPECIFY_LABELS_CATEGORIES", "Categorias:" }, 	{ "IDK_SPECIFY_LABELS_CATEGORIES_KEY", (67) },		// C
			{ "IDS_SPECIFY_LABELS_CATEGORY_LABELS", "R\u00F3tulos da categoria:" }, { "IDK_SPECIFY_LABELS_CATEGORY_LABELS_KEY", (76) },		// L
			{ "IDS_SPECIFY_LABELS_ASSIGNMENT_LABEL", "As seguintes designa\u00E7\u00F5es ser\u00E3o feitas no seu gr\u00E1fico:" },
			{ "IDS_SPECIFY_LABELS_VALUE_LABEL", "Valor:" }, 
			{ "IDS_SPECIFY_LABELS_CATEGORY_LABEL", "Categoria:" }, 
			{ "IDS_SPECIFY_LABELS_TABLE_COLUMN1", "R\u00F3tulo no gr\u00E1fico" }, 
			{ "IDS_SPECIFY_LABELS_TABLE_COLUMN2", "R\u00F3tulo de vari\u00E1vel" }, 
			{ "IDS_SPECIFY_LABELS_SCALE_IMAGE", "SpecifyScale.png" }, 				// FIXME	
			{ "IDS_SPECIFY_LABELS_CATEGORY_IMAGE", "SpecifyCategory.png" }, 		// FIXME	
			{ "IDS_SPECIFY_LABELS_VALUE_SET", "value_set" }, 		// FIXME
			{ "IDS_SPECIFY_LABELS_CATEGORY_SET", "category_set" }, 		// FIXME
			{ "IDS_SPECIFY_LABELS_VALUE_TEXT", "Valor" }, 
			{ "IDS_SPECIFY_LABELS_CATEGORY_TEXT", "Categoria" }, 

			{ "IDS_GRAPHS_INTERACTIVE_CATEGORICAL_ORDER", "Ordem da categoria" },
			{ "IDS_GRAPHS_INTERACTIVE_VALUE_COLON_LABEL", "Valor:" },		// FIXME NOT GRAPHS?
			{ "IDK_GRAPHS_INTERACTIVE_VALUE_COLON_LABEL_KEY", (76) },		// FIXME NOT GRAPHS? L	
			{ "IDS_GRAPHS_INTERACTIVE_ORDER_BY_COLON", "Ordenar por:" },
			{ "IDK_GRAPHS_INTERACTIVE_ORDER_BY_COLON_KEY", (79) }, 		// O
			{ "IDS_GRAPHS_INTERACTIVE_OF_COLON", "De:" },			// FIXME
			{ "IDK_GRAPHS_INTERACTIVE_OF_COLON_KEY", (70) }, 		// F
			{ "IDS_GRAPHS_INTERACTIVE_TYPE_COLON", "Tipo:" },
			{ "IDS_GRAPHS_INTERACTIVE_SORT_COLON", "Classificar:" },
			{ "IDS_GRAPHS_INTERACTIVE_ASCENDING_RADIO", "Ascendente" },
			{ "IDK_GRAPHS_INTERACTIVE_ASCENDING_RADIO_KEY", (83) }, 		// S
			{ "IDS_GRAPHS_INTERACTIVE_DESCENDING_RADIO", "Descendente" },
			{ "IDK_GRAPHS_INTERACTIVE_DESCENDING_RADIO_KEY", (68) }, 		// D
			{ "IDS_GRAPHS_INTERACTIVE_EXCLUDE_EMPTY_CATEGORIES_CHECK", "Excluir categorias vazias" },
			{ "IDK_GRAPHS_INTERACTIVE_EXCLUDE_EMPTY_CATEGORIES_CHECK_KEY", (69) }, 		// E
			{ "IDS_GRAPHS_INTERACTIVE_AUTO_CHECK", "Autom\u00E1tico" },
			{ "IDK_GRAPHS_INTERACTIVE_AUTO_CHECK_KEY", (85) }, 		// U
			{ "IDS_GRAPHS_INTERACTIVE_MINIMUM_COLON", "M\u00EDnimo:" },
			{ "IDK_GRAPHS_INTERACTIVE_MINIMUM_COLON_KEY", (78) }, 		// N
			{ "IDS_GRAPHS_INTERACTIVE_MAXIMUM_COLON", "M\u00E1ximo:" },
			{ "IDK_GRAPHS_INTERACTIVE_MAXIMUM_COLON_KEY", (77) }, 		// M
			{ "IDS_GRAPHS_INTERACTIVE_SCALE_RANGE", "Intervalo da escala" },
			{ "IDS_GRAPHS_INTERACTIVE_CHART_LOOK", "Modelos do gr\u00E1fico" },
			{ "IDS_GRAPHS_INTERACTIVE_DIRECTORY_COLON", "Diret\u00F3rio:" },
			{ "IDK_GRAPHS_INTERACTIVE_DIRECTORY_COLON_KEY", (84) }, 		// T
			{ "IDS_GRAPHS_INTERACTIVE_BROWSE_BUTTON", "Navegar..." },
			{ "IDK_GRAPHS_INTERACTIVE_BROWSE_BUTTON_KEY", (66) }, 		// B
			{ "IDS_GRAPHS_INTERACTIVE_AXES", "Eixos" },	
			{ "IDS_GRAPHS_INTERACTIVE_Y_COLON", "Y:" },			// FIXME
			{ "IDK_GRAPHS_INTERACTIVE_Y_COLON_KEY", (89) }, 		// Y
			{ "IDS_GRAPHS_INTERACTIVE_X_1_COLON", "X1:" },
			{ "IDK_GRAPHS_INTERACTIVE_X_1_COLON_KEY", (49) }, 		// 1
			{ "IDS_GRAPHS_INTERACTIVE_X_2_COLON", "X:" },
			{ "IDK_GRAPHS_INTERACTIVE_X_2_COLON_KEY", (88) }, 		// X
			{ "IDS_GRAPHS_INTERACTIVE_IN_DOT", "pol." },
			{ "IDS_GRAPHS_INTERACTIVE_CREATE_LINES_CAPTION", "Op\u00E7\u00F5es" },
			{ "IDS_GRAPHS_INTERACTIVE_Y_AXIS_IMAGE", "yaxis.png" }, 					// FIXME	
			{ "IDS_GRAPHS_INTERACTIVE_X_1_AXIS_IMAGE", "x1axis.png" }, 					// FIXME	
			{ "IDS_GRAPHS_INTERACTIVE_X_2_AXIS_IMAGE", "x2axis.png" }, 					// FIXME	
			{ "IDS_GRAPHS_INTERACTIVE_FILE_TYPE", "ChartLooks(*.clo)" }, 
			{ "IDS_GRAPHS_INTERACTIVE_FILE_EXTENSION", ".clo" },
			{ "IDS_GRAPHS_INTERACTIVE_NONE", "<Nenhum>" }, 
			{ "IDS_GRAPHS_INTERACTIVE_DEFAULT", "<Padr\u00E3o>" }, 	
			{ "IDS_DIR_LOOKS", "Apar\u00eancias" },	
			{ "ERR_GRAPHS_INTERACTIVE_MAXIMUM_LESS_THAN_MINIMUM_WARNING", "Escala m\u00EDnima deve ser inferior \u00E0 escala m\u00E1xima." }, 	
			{ "IDS_GRAPHS_INTERACTIVE_RANGE_ERROR", "Erro de intervalo" }, 
			{ "IDS_GRAPHS_INTERACTIVE_ORDER_BY_ARRAY",  new String[] {"Valores",
																		"R\u00f3tulo",
																		"Ocorr\u00eancia",
																		"Contagens",
																		"M\u00E9dias",
																		"Medianas",
																		"Modos",
																		"Vari\u00E2ncias",
																		"Desvios padr\u00E3o",
																		"S. E. da m\u00E9dia",
																		"Curtose",
																		"S. E. de Curtose",
																		"Assimetria",
																		"S. E. de assimetria",
																		"M\u00e1x. Valores",
																		"M\u00EDn. Valores",
																		"Primeiros valores",
																		"\u00DAltimos valores",
																		"Somas",
																		"Somas dos quadrados",
																		"Somas de valores absolutos",
																		"N de Casos <",
																		"% de Casos < ",
																		"N de Casos <= ",
																		"% de Casos <= ",
																		"N de Casos = ",
																		"% de Casos = ",
																		"N de Casos > ",
																		"% de Casos > ",
																		"N de Casos >= ",
																		"% de Casos >=",
																		"N entre",
																		"% Entre ",
																		"Percentis"
																		} },
			{ "IDS_GRAPHS_INTERACTIVE_AND_LABEL", "e" }, 
			{ "IDS_GRAPHS_INTERACTIVE_CATEGORICAL_TEXT", "Categ\u00F3rico" },
			{ "IDS_GRAPHS_INTERACTIVE_SCALE_TEXT", "Escala" },
			{ "IDS_GRAPHS_INTERACTIVE_DIRECTORY_NOT_PRESENT_TITLE", "Diret\u00F3rio inv\u00E1lido" },
			{ "ERR_GRAPHS_INTERACTIVE_DIRECTORY_NOT_PRESENT_WARNING",  "N\u00E3o \u00E9 poss\u00EDvel acessar o diret\u00F3rio:\n" +
																		"'%s'\n" +
																		"O diret\u00F3rio est\u00E1 sendo removido da lista. " },	// FIXME USED IN CODE?
			{ "ERR_GRAPHS_INTERACTIVE_INVALID_DATA", "O formato de dados n\u00E3o \u00E9 v\u00E1lido para o tipo de vari\u00E1vel selecionado." },		// FIXME USED IN CODE?
			{ "IDS_GRAPHS_MINIMUM_RANGE_ERROR", "Erro de intervalo m\u00EDnimo" },		// FIXME	
			{ "IDS_GRAPHS_MAXIMUM_RANGE_ERROR", "Erro de intervalo m\u00E1ximo" },		// FIXME	
			{ "ERR_GRAPHS_INTERACTIVE_BLANK_SPINNER_ERROR", "Insira um n\u00FAmero inteiro." },	// FIXME	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_SOURCE_LIST_LABEL", "Lista de origem" }, 	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_PANEL_LIST_LABEL", "Divis\u00E3o do painel" }, // FIXME	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_SLICE_BY_LIST_LABEL", "Divis\u00E3o por cor" }, 		// FIXME
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_SLICE_SUMMARY_LIST_LABEL", "Resumo do setor" }, // FIXME	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_CLUSTER_LIST_LABEL", "Divis\u00E3o do cluster" },	// FIXME
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_SIZE_LIST_LABEL", "Divis\u00E3o de tamanho" }, 	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_LABEL_BY_LIST_LABEL", "R\u00F3tulo de caso" }, // FIXME	
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_LABEL_CASES_LIST_LABEL", "Rotular casos por" },
			{ "IDS_GRAPH_INTERACTIVE_COORDINATE_X_AXIS_LIST_LABEL", "Eixo X1" },  		// FIXME
			{ "IDS_GRAPH_INTERACTIVE_COORDINATE_Z_AXIS_LIST_LABEL", "Eixo X2" },  		// FIXME
			{ "IDS_GRAPH_INTERACTIVE_COORDINATE_Y_AXIS_LIST_LABEL", "Eixo Y" },  		// FIXME
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_COLOR_LIST_LABEL", "Divis\u00E3o por cor" }, 		// FIXME
			{ "IDS_GRAPH_INTERACTIVE_ASSIGNVARS_STYLE_LIST_LABEL", "Divis\u00E3o de estilo" }, 		// FIXME

			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_BAR_LABEL", "Representa\u00E7\u00E3o de barras" }, // FIXME
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_RIBBON_LABEL", "Representa\u00E7\u00E3o de amplitude de op\u00E7\u00F5es" }, // FIXME
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_DOT_AND_LINES_LABEL", "Representa\u00E7\u00E3o de linhas e pontos" }, // FIXME
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_PANEL_COMBO", "" }, // FIXME
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_PANEL_COMBO_ITEMS", new String[] {"M\u00E9dias",
																						   	"Medianas",
																						   	"Modos",
																						   	"Vari\u00E2ncias",
																						   	"Desvios padr\u00E3o",
																						   	"S. E. da m\u00E9dia",
																						   	"Curtose",
																						   	"S.E. de Curtose ",
																						   	"Assimetria",
																						   	"S.E. de Assimetria ",
																						   	"M\u00e1x. Valores",
																						   	"M\u00EDn. Valores",
																						   	"Primeiros valores",
																						   	"\u00DAltimos valores",
																						   	"Somas",
																						   	"Somas dos quadrados",
																						   	"Somas de valores absolutos",
																						   	"N de Casos < ",
																						   	"% de Casos < ",
																						   	"N de Casos <= ",
																						   	"% de Casos <= ",
																						   	"N de Casos = ",
																						   	"% de Casos = ",
																						   	"N de Casos > ",
																						   	"% de Casos > ",
																						   	"N de Casos >= ",
																						   	"% de Casos >=",
																						   	"N entre",
																						   	"% Entre ",
																						   	"Percentis" } },	// FIXME
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_VALUE_LABEL", "Valor:" }, // FIXME
																						   	{ "IDK_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_VALUE_LABEL_KEY", (86) }, // FIXME		// V
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_AND_LABEL", "e" }, 
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_DISPLAYKEY_CHECK_BOX", "Exibir chave" }, 
																						   	{ "IDK_IGRAPH_INTER_ASSIGN_VARIABLES_REPRESENT_DISPLAYKEY_CHECK_BOX_KEY", (68) }, 	// D
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_NO_VARIABLE_DEFINED_LABEL", "Nenhuma vari\u00E1vel foi definida" }, 	// FIXME
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_CATEGORICAL_LABEL", "Modo" }, 	//FIXME
																						   	{ "ERR_IGRAPH_INTER_ASSIGN_VARIABLES_VALIDATION_ERROR_MSG", "Argumento(s) de fun\u00E7\u00E3o de resumo inv\u00E1lido(s). Voc\u00EA deve definir argumento(s) v\u00E1lido(s) para criar um gr\u00E1fico." }, 	// FIXME
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_VALIDATION_ERROR_MSG_TITLE", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" }, 	// FIXME
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_CATEGORICAL_SCALE_LABEL", "Valor" }, 	
																						   	{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_AREA_LABEL", "Representa\u00E7\u00E3o de \u00E1reas" }, // FIXME
																						   	{ "ERR_IGRAPH_INTER_ASSIGN_VARIABLES_VALIDATION_ON_YAXIS_ERROR_MSG", "Nenhuma vari\u00E1vel dependente atribu\u00EDda. Voc\u00EA deve atribuir uma vari\u00E1vel dependente para criar um gr\u00E1fico." }, 	// FIXME
		
		// NOTE
		// END OF INTERACTIVE LINE CHART
		// START OF BAR CHART

			{ "IDS_IGRAPH_CREATE_BCHART_TITLE", "Criar gr\u00E1fico de barras" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_SYNTAX_TITLE", "Gr\u00E1fico de barras" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_ASSIGN_VARS", "Atribuir vari\u00E1veis" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BAR_CHART_OPTIONS", "Op\u00E7\u00F5es do gr\u00E1fico de barras" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_BAR_SHAPE_TITLE", "Forma de barra" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_SQUARE_BASE_RADIO", "Base quadrada" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_SQUARE_BASE_RADIO_KEY", (81) }, 	// Q
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_CIRCULAR_BASE_RADIO", "Base circular" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_CIRCULAR_BASE_RADIO_KEY", (85) }, 	// U
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_BAR_LABELS_TITLE", "R\u00F3tulos de barra" },  // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_COUNT_CHECK", "Contagem" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_COUNT_CHECK_KEY", (67) }, 	// C
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_VALUE_CHECK", "Valor" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_VALUE_CHECK_KEY", (86) }, 	// V
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_BAR_BASELINE_LABEL", "Linha de base da barra:" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_AUTOMATIC_RADIO", "Autom\u00E1tico" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_AUTOMATIC_RADIO_KEY", (65) }, 	// A
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_CUSTOM_RADIO", "Personalizado:" }, // FIXME	
			{ "IDK_IGRAPH_CREATE_BCHART_BCO_CUSTOM_RADIO_KEY", (83) }, 	// S
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_RECTANGLE_IMAGE", "rectangle.png" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_PYRAMID_IMAGE", "pyramid.png"  }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_BCO_OBELISK_IMAGE", "obelisk.png" },	// FIXME
			{ "IDS_IGRAPH_CREATE_BCHART_EB_ERROR_BARS", "Barras de erro" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_TITLES", "T\u00EDtulos" }, // FIXME	
			{ "IDS_IGRAPH_CREATE_BCHART_OPTIONS", "Op\u00E7\u00F5es" }, // No endtag?	// FIXME
			{ "ERR_IGRAPH_CREATE_BCHART_CANT_CREATE_CHART", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" }, // FIXME	
			{ "ERR_IGRAPH_CREATE_BCHART_INAPPROPRIATE_SUMMARY_FUNCTION", "A fun\u00E7\u00E3o de resumo atual \u00E9 inapropriada para a cria\u00E7\u00E3o de um gr\u00E1fico 100% empilhado. Observe que seu gr\u00E1fico ser\u00E1 empilhado pela 'fun\u00E7\u00E3o de resumo' da 'vari\u00E1vel designada \u00E0 pilha'.\n" +
																		  "Pressione OK para continuar a cria\u00E7\u00E3o do gr\u00E1fico. " }, // FIXME	
			{ "ERR_IGRAPH_CREATE_BCHART_INVALID_BASELINE", "O valor da linha de base especificado n\u00E3o \u00E9 v\u00E1lido." }, // FIXME	
			{ "ERR_IGRAPH_CREATE_BCHART_INAPPROPRIATE_SUMMARY_FUNCTION_TITLE", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" }, // FIXME	
			
		// NOTE
		// END OF BAR CHART
		// START OF DOT PLOT
				
			{ "IDS_IGRAPH_CD_TITLE", "Criar pontos" },
			{ "IDS_IGRAPH_CD_SYNTAX_TITLE", "Gr\u00E1fico de pontos" },
			{ "IDS_IGRAPH_CD_INTER_ASSIGN_VARIABLES_TITLE", "Atribuir vari\u00E1veis" }, 
			{ "IDS_IGRAPH_CD_INTER_DOTSANDLINES_TITLE", "Pontos e linhas" }, 
			{ "IDS_IGRAPH_CD_INTER_ERRORBARS_TITLE", "Barras de erro" }, 
			{ "IDS_IGRAPH_CD_INTER_TITLES_TITLE", "T\u00EDtulos" }, 
			{ "IDS_IGRAPH_CD_INTER_OPTIONS_TITLE", "Op\u00E7\u00F5es" }, 		

		// NOTE
		// END OF DOT PLOT
		// START OF LINE PLOT

			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_TITLE", "Criar linhas de proje\u00E7\u00E3o" }, // FIXME	
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_SYNTAX_TITLE", "Gr\u00E1fico de linha de proje\u00E7\u00E3o" }, // FIXME	
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_ASSIGN_VAR_TITLE", "Atribuir vari\u00E1veis" }, 	
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_DROPLINE_TITLE", "Linhas de proje\u00E7\u00E3o" }, // FIXME	
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_ERROR_BARS_TITLE", "Barras de erro" }, 		
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_TITLE_TAB_TITLE", "T\u00EDtulos" }, 	
			{ "IDS_IGRAPH_INTER_CREATE_DROP_LINES_OPTIONS_TAB_TITLE", "Op\u00E7\u00F5es" },  // FIXME	

			{ "IDS_CREATE_AREA_ASSIGN_TAB", "Atribuir vari\u00E1veis" }, 		
			{ "IDS_CREATE_AREA_TITLE_TAB", "T\u00EDtulos" }, 		
			{ "IDS_CREATE_AREA_OPTION_TAB", "Op\u00E7\u00F5es" }, 		
			{ "ERR_100_PERCENT_STACK_CHECK", "A fun\u00E7\u00E3o de resumo atual \u00E9 inapropriada para a cria\u00E7\u00E3o de um gr\u00E1fico 100% empilhado. Observe que seu gr\u00E1fico ser\u00E1 empilhado pela 'fun\u00E7\u00E3o de resumo' da 'vari\u00E1vel designada \u00E0 pilha'.\n" + 
											 "Pressione OK para continuar a cria\u00E7\u00E3o do gr\u00E1fico. " }, 		
			{ "ERR_CAN_NOT_CREATE_CHART_TITLE", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" }, 		
			{ "IDS_CREATE_AREA_AREAS_TAB", "\u00C1reas" }, 		
			{ "IDS_CREATE_AREA_CHART_TITLE", "Criar gr\u00E1fico de \u00E1reas" }, 		
			{ "IDS_CREATE_AREA_CHART_SYNTAX_TITLE", "Gr\u00E1fico de \u00E1reas" },   // FIXME 		
		// NOTE
		// END OF LINE PLOT
		// START OF AREA CHART

			{ "IDS_POINT_LABELS_TITLE", "R\u00F3tulos de ponto" },  // FIXME 		
			{ "IDS_POINT_LABELS_VALUE_CHECK", "Valor" }, 		
			{ "IDK_POINT_LABELS_VALUE_CHECK_KEY", (86) }, 		// V
			{ "IDS_POINT_LABELS_COUNT_CHECK", "Contagem" }, 		
			{ "IDK_POINT_LABELS_COUNT_CHECK_KEY", (67) }, 		// C
			{ "IDS_POINT_LABELS_PERCENT_CHECK", "Porcentagem" }, 		
			{ "IDK_POINT_LABELS_PERCENT_CHECK_KEY", (84) }, 		// T
			{ "IDS_AREA_LABELS_TITLE", "R\u00F3tulos de \u00E1rea" }, // FIXME 		
			{ "IDS_AREA_LABELS_CAT_CHECK", "Categoria" }, 		
			{ "IDK_AREA_LABELS_CAT_CHECK_KEY", (89) }, 		// Y
			{ "IDS_AREA_LABELS_COUNT_CHECK", "Contagem" }, 		
			{ "IDK_AREA_LABELS_COUNT_CHECK_KEY", (85) }, 		// U
			{ "IDS_AREA_LABELS_PERCENT_CHECK", "Porcentagem" }, 		
			{ "IDK_AREA_LABELS_PERCENT_CHECK_KEY", (78) }, 		// N
			{ "IDS_BREAK_AREA_CHECK", "Quebrar \u00E1reas em valores ausentes" }, 		
			{ "IDK_BREAK_AREA_CHECK_KEY", (75) }, 		// K

		// NOTE
		// END OF AREA CHART
		// START OF PIE CHART
			
			{ "IDS_IPS_SIMPLE_DLG_TITLE", "Criar gr\u00E1fico de pizza simples" }, // FIXME 		
			{ "IDS_IPS_SIMPLE_DLG_SYNTAX_TITLE", "Gr\u00E1fico de pizza simples" }, // FIXME 		
			{ "IDS_PLOTTED_DLG_TITLE", "Criar gr\u00E1fico de pizza com gr\u00E1ficos" }, // FIXME 		
			{ "IDS_PLOTTED_DLG_SYNTAX_TITLE", "Gr\u00E1fico de pizza com diagrama" }, // FIXME 		
			{ "IDS_IPC_CLUSTERED_DLG_TITLE", "Criar gr\u00E1fico de pizza empilhado" }, // FIXME 		
			{ "IDS_IPC_CLUSTERED_DLG_SYNTAX_TITLE", "Gr\u00E1fico de pizza empilhado" }, // FIXME 		
			{ "IDS_IPC_ASSIGN_VARIABLES_TAB_TITLE", "Atribuir vari\u00E1veis" }, 		
			{ "IDS_IPC_PIES_TAB_TITLE", "Pizzas" }, // FIXME 		
			{ "IDS_IPC_TITLES_TAB_TITLE", "T\u00EDtulos" }, 		
			{ "IDS_IPC_OPTIONS_TAB_TITLE", "Op\u00E7\u00F5es" }, 		
			{ "IDS_IPC_SLICES_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00E3o de setores" }, // FIXME 		
			{ "IDS_IPC_NO_VARIABLE_ASSIGNED", "Nenhum vari\u00E1vel atribu\u00EDda" }, // FIXME 		
			{ "IDS_IPC_INVALID_SUMMARY_FUNCTION", "Erro de valida\u00E7\u00E3o da fun\u00E7\u00E3o de resumo" }, // FIXME 		
			{ "ERR_IPC_SUMMARY_FUNCTION_VALIDATION_ERROR", "A fun\u00E7\u00E3o de resumo inserida n\u00E3o \u00E9 v\u00E1lida." }, 		
			{ "ERR_IPC_SLICE_BY_VAR_NECESSARY", "\u00C9 necess\u00E1rio atribuir uma vari\u00E1vel de Dividir setores por para criar um gr\u00E1fico de pizza." }, 		
			{ "ERR_IPC_SLICE_SUMMARY_VAR_NECESSARY", "\u00C9 preciso atribuir uma vari\u00E1vel de Resumo de setor para criar um gr\u00E1fico de pizza." },  
			{ "IDS_REPRESENT_VALUE_LABEL", "Valor:" },  
			{ "IDK_REPRESENT_VALUE_LABEL_KEY", (86) },   // V
			{ "IDS_REPRESENT_DISPLAY_KEY_CHECKBOX", "Exibir chave" }, // FIXME 		
			{ "IDK_REPRESENT_DISPLAY_KEY_CHECKBOX_KEY", (68) },  // D 		
			{ "IDS_REPRESENT_AND_LABEL", "e" },  // FIXME 		
			{ "IDS_REPRESENT_COUNT_LABEL", "Contagem" },  
			{ "IDS_REPRESENT_NO_VARS_ASSIGNED", "Nenhum vari\u00E1vel atribu\u00EDda" }, // FIXME 		
			{ "IDS_REPRESENT_N_CASES_LABEL", "N de casos" },  // FIXME 		
			{ "IDS_REPRESENT_N_BETWEEN_LABEL", "N entre" },  // FIXME 		
			{ "IDS_REPRESNT_COMBO_VALUES", new String[] {"Somas",  		
															"Somas dos quadrados", 		
															"Somas de valores absolutos", 		
															"N de Casos < ", 		
															"N de Casos <= ",  		
															"N de Casos = ",  		
															"N de Casos > ",  		
															"N de Casos >= ",  		
															"N entre"} },  // FIXME 		
			{ "IDS_REPRESENT_CURRENCY_SYMBOL", "R$" },  // FIXME 		
			{ "IDS_IPC_SLICE_LABELS_PANEL_TITLE", "R\u00F3tulos do setor" },  // FIXME 		
			{ "IDS_IPC_SLICE_CATEGORY", "Categoria" },  // FIXME 		
			{ "IDK_IPC_SLICE_CATEGORY_KEY", (89) },  // Y 		
			{ "IDS_IPC_SLICE_VALUE", "Valor" },  // FIXME 		
			{ "IDK_IPC_SLICE_VALUE_KEY", (85) },  // U 		
			{ "IDS_IPC_SLICE_COUNT", "Contagem" },  // FIXME 		
			{ "IDK_IPC_SLICE_COUNT_KEY", (78) },  // N 		
			{ "IDS_IPC_SLICE_PERCENT", "Porcentagem" },  // FIXME 		
			{ "IDK_IPC_SLICE_PERCENT_KEY", (69) },  // E 		
			{ "IDS_IPC_SLICE_LOCATION_LABEL", "Localiza\u00E7\u00E3o:" },  // FIXME  
			{ "IDK_IPC_SLICE_LOCATION_LABEL_KEY", (84) },  // T 		
			{ "IDS_IPC_SLICE_LOCATION_COMBO_VALUES", new String[]  {"Todos Dentro ",  		
																	"Todos Fora "} },  // FIXME 		
			{ "IDS_IPC_CLUSTER_LABELS_PANEL_TITLE", "Empilhar r\u00F3tulos" },  // FIXME 		
			{ "IDS_IPC_CLUSTER_CATEGORY", "Categoria" },  // FIXME 		
			{ "IDK_IPC_CLUSTER_CATEGORY_KEY", (71) },  // G 		
			{ "IDS_IPC_CLUSTER_VALUE", "Valor" },  // FIXME 		
			{ "IDK_IPC_CLUSTER_VALUE_KEY", (76) },  // L 		
			{ "IDS_IPC_CLUSTER_COUNT", "Contagem" },  // FIXME 		
			{ "IDK_IPC_CLUSTER_COUNT_KEY", (79) },  // O 		
			{ "IDS_IPC_CLUSTER_PERCENT", "Porcentagem" },  // FIXME 		
			{ "IDK_IPC_CLUSTER_PERCENT_KEY", (67) },  // C 		
			{ "IDS_IPC_CLUSTER_LOCATION_LABEL", "Localiza\u00E7\u00E3o:" },  // FIXME  
			{ "IDK_IPC_CLUSTER_LOCATION_LABEL_KEY", (65) },  // A 		
			{ "IDS_IPC_POSITION_PANEL_TITLE", "Posi\u00E7\u00E3o" },  // FIXME 		
			{ "IDS_IPC_DIRECTION_LABEL", "Dire\u00E7\u00E3o" },  // FIXME  
			{ "IDK_IPC_DIRECTION_LABEL_KEY", (68) },  // D 		
			{ "IDS_IPC_START_ANGLE_LABEL", "\u00C2ngulo inicial:" },  // FIXME  
			{ "IDK_IPC_START_ANGLE_LABEL_KEY", (83) },  // S 		
			{ "IDS_IPC_CLOCKWISE_IMAGE", "cwrot.png" },  // FIXME 		
			{ "IDS_IPC_ANTI_CLOCKWISE_IMAGE", "ccwrot.png" },  // FIXME 		
			{ "IDS_IPC_ZERO_DEGREES_IMAGE", "0degrees.png" },  // FIXME 		
			{ "IDS_IPC_NINETY_DEGREES_IMAGE", "90degrees.png" },  // FIXME 		
			{ "IDS_IPC_ONE_EIGHTY_DEGREES_IMAGE", "180degrees.png" },  // FIXME 		
			{ "IDS_IPC_TWO_SEVENTY_DEGREES_IMAGE", "270degrees.png"},  // FIXME 		
			
		// NOTE
		// END OF PIE CHART
		// NOTE
		// START OF HISTOGRAM
		
			{ "IDS_IGRAPH_INTER_ASSIGN_VARIABLES_TITLE" , "Atribuir vari\u00E1veis" },  // FIXME 
			{ "ERR_GRAPH_INTERACTIVE_EMPTY_X_AND_Z_AXIS_WARNING" , "Para criar um histograma, arraste uma vari\u00E1vel de escala para um campo de destino de dom\u00EDnio." },  // FIXME 
			{ "ERR_HISTO_HISTOGRAM_RESET_WARNING" , "Tem certeza de que deseja reenviar todas as vari\u00E1veis \u00E0 lista de origem e redefinir todos os controles para suas configura\u00E7\u00F5es padr\u00E3o?" },  // FIXME 
			{ "IDS_CREATE_HISTOGRAM_TITLE" , "Criar histograma" },   
			{ "IDS_CREATE_HISTOGRAM_SYNTAX_TITLE" , "Histograma" },   
			{ "IDS_HISTO_HISTOGRAM_INTERVAL_PANEL" , "Tamanho do intervalo" },  // FIXME  
			{ "IDS_HISTO_HISTOGRAM_START_POINT_PANEL" , "Ponto inicial" },   
			{ "IDS_HISTO_HISTOGRAM_AUTO_START_CHECK" , "Autom\u00E1tico" },   
			{ "IDK_HISTO_HISTOGRAM_AUTO_START_CHECK_KEY" , (65) },  // A 
			{ "IDS_HISTO_HISTOGRAM_AXIS_LABEL" , "Definir intervalo e ponto inicial para a vari\u00E1vel em " },  // FIXME 
			{ "IDK_HISTO_HISTOGRAM_AXIS_LABEL_KEY" , (86) },   // V 
			{ "IDS_HISTO_HISTOGRAM_AXIS_COMBO_VALUES" , new String[]  {"Eixo X1",  
				"Eixo X2 "} },    
			{ "IDS_HISTO_HISTOGRAM_CURVE_CHECK" , "Curva normal" },   
			{ "IDK_HISTO_HISTOGRAM_CURVE_CHECK_KEY" , (67) },  // C 
			{ "IDS_HISTO_HISTOGRAM_INTERVAL_CHECK" , "Definir tamanho do intervalo automaticamente" },  // FIXME 
			{ "IDK_HISTO_HISTOGRAM_INTERVAL_CHECK_KEY" , (83) },  // S 
			{ "IDS_HISTO_HISTOGRAM_NUMBER_OF_INTERVAL_RADIO" , "N\u00FAmero de intervalos: " },  // FIXME 
			{ "IDK_HISTO_HISTOGRAM_NUMBER_OF_INTERVAL_RADIO_KEY" , (78) },  // N 
			{ "IDS_HISTO_HISTOGRAM_WIDTH_OF_INTERVAL_RADIO" , "Largura de intervalos:" },   
			{ "IDK_HISTO_HISTOGRAM_WIDTH_OF_INTERVAL_RADIO_KEY" , (87) },  // W 
			{ "IDS_HISTO_HISTOGRAM_SLIDER_LABEL" , "Largura do primeiro intervalo" },   
			{ "IDS_HISTO_HISTOGRAM_PERCENT_LABEL" , "%" },   
			{ "IDS_HISTO_HISTOGRAM_TITLE" , "Histograma" },   
			{ "IDS_HISTO_OPTIONS_TITLE" , "Op\u00E7\u00F5es" },   
			{ "IDS_HISTO_CUMULATIVE_HISTOGRAM" , "Histograma acumulativo" },   // FIXME REUSE?
			{ "IDK_HISTO_CUMULATIVE_HISTOGRAM_KEY" , (67) },  // C 
			{ "ERR_GRAPH_INTERACTIVE_ACCEPTS_ONLY_BUILT_IN_VAR_MSG" , "Este destino aceita apenas vari\u00E1veis integradas." },  // FIXME 
			{ "IDS_GRAPH_INTERACTIVE_CANNOT_CREATE_CHART" , "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" },  // FIXME 
			{ "ERR_GRAPH_INTERACTIVE_NO_DEPENDENT_VAR" , "Nenhuma vari\u00E1vel dependente atribu\u00EDda. Voc\u00EA deve atribuir uma vari\u00E1vel dependente para criar um gr\u00E1fico." },  // FIXME 
			{ "ERR_GRAPH_INTERACTIVE_ONLY_SCALE_VAR_REQUIRED_MSG" , "Apenas uma vari\u00E1vel de escala pode ser usada para definir um histograma. Para criar um histograma, arraste uma vari\u00E1vel de escala para o campo de destino do dom\u00EDnio." },  // FIXME  
			{ "IDS_HISTOGRAM_CONFIRM_RESET" , "Confirmar redefini\u00E7\u00E3o" },   
			
			{ "IDS_IGRAPH_CREATE_RIBBON_TITLE" , "Criar amplitude de op\u00E7\u00F5es" },  // FIXME 
			{ "IDS_IGRAPH_CREATE_RIBBON_SYNTAX_TITLE" , "Gr\u00E1fico de amplitude de op\u00E7\u00F5es" },  // FIXME 
			{ "IDS_IGRAPH_CREATE_RIBBON_ASSIGN_VARS" , "Atribuir vari\u00E1veis" },   
			{ "IDS_IGRAPH_CREATE_RIBBON_RIBBONS" , "Amplitude de op\u00E7\u00F5es" },   
			{ "IDS_IGRAPH_CREATE_RIBBON_EB_ERROR_BARS" , "Barras de erro" },   
			{ "IDS_IGRAPH_CREATE_RIBBON_TITLES" , "T\u00EDtulos" },   
			{ "IDS_IGRAPH_CREATE_RIBBON_OPTIONS" , "Op\u00E7\u00F5es" },  // NO ENDTAG?	

			{ "IDS_IGRAPH_INTER_LINE_TITLE" , "Criar linhas" },  // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_SYNTAX_TITLE" , "Gr\u00E1fico de linha" },   // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_ASSIGN_VARIABLES_TITLE" , "Atribuir vari\u00E1veis" },   // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_DOTSANDLINES_TITLE" , "Pontos e linhas" },   // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_ERRORBARS_TITLE" , "Barras de erro" },   // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_TITLES_TITLE" , "T\u00EDtulos" },   // FIXME  
			{ "IDS_IGRAPH_INTER_LINE_OPTIONS_TITLE" , "Op\u00E7\u00F5es" },  // NO ENDTAG ?// FIXME 

		// NOTE
		// END OF HISTOGRAM
		// START OF ERROR BAR
			
			// Error bar		
					
			{ "IDS_ERROR_BAR_TITLE", "Barra de erro" },
			{ "IDS_ERROR_BAR_DATA_CHART", "Dados no gr\u00E1fico s\u00E3o" },		// FIXME Strings repeated throughout and within this file
			{ "IDS_ERROR_BAR_SUMMARIES_FOR_GROUPS_OF_CASES", "Resumos para grupos de casos" },
			{ "IDK_ERROR_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_KEY", (71) }, // G	
			{ "IDS_ERROR_BAR_SUMMARIES_OF_SEPARATE_VARIABLES", "Resumos de vari\u00E1veis separadas" },
			{ "IDK_ERROR_BAR_SUMMARIES_OF_SEPARATE_VARIABLES_KEY", (86) },		// V	
			{ "IDS_ERROR_BAR_SIMPLE", "Simples" },
			{ "IDS_ERROR_BAR_CLUSTERED", "Agrupado" },
			{ "IDS_ERRORBAR_SIMPLE_IMAGE", "simple4.png" },
			{ "IDS_ERRORBAR_CLUSTERED_IMAGE", "clustered3.png" },
			{ "IDS_SIMPLE_GROUP_CASES_TITLE", "Definir barra de erro simples: Resumos para grupos de casos" },
			{ "IDS_SIMPLE_GROUP_CASES_SRCLIST_LABEL", "" },
			{ "IDK_SIMPLE_GROUP_CASES_SRCLIST_LABEL_KEY", (35) },
			{ "IDS_SIMPLE_GROUP_CASES_CATEGORY_AXIS", "Eixo da categoria:" },
			{ "IDK_SIMPLE_GROUP_CASES_CATEGORY_AXIS_KEY", (67) },		// C
			{ "IDS_ERROR_BAR_TITLES_BUTTON", "T\u00EDtulos..." },
			{ "IDK_ERROR_BAR_TITLES_BUTTON_KEY", (84) },
			{ "IDS_ERROR_BAR_OPTIONS_BUTTON", "Op\u00E7\u00F5es..." },
			{ "IDK_ERROR_BAR_OPTIONS_BUTTON_KEY", (79) },
			{ "IDS_ERROR_BAR_BARS_REPRESENT_PANEL", "Representa\u00E7\u00E3o de barras" },
			{ "IDK_ERROR_BAR_BARS_REPRESENT_PANEL_KEY", (66) },
			{ "IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN", "Intervalo de confian\u00E7a para a m\u00E9dia" },
			{ "IDS_ERROR_BAR_STANDARD_ERROR_MEAN", "Erro padr\u00E3o da m\u00E9dia" },
			{ "IDS_ERROR_BAR_STANDARD_DEVIATION", "Desvio padr\u00E3o" },
			{ "IDS_ERROR_BAR_LEVEL", "N\u00EDvel:" },
			{ "IDK_ERROR_BAR_LEVEL_KEY", (69) },
			{ "IDS_ERROR_BAR_MULTIPLIER", "Multiplicador:" },
			{ "IDK_ERROR_BAR_MULTIPLIER_KEY", (77) },
			{ "IDS_ERROR_BAR_PERCENT", "%" },
			{ "IDS_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST", "Barras de erro:" },
			{ "IDK_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST_KEY", (69) },
			{ "IDS_ERROR_BAR_TITLES", "T\u00EDtulos" },
			{ "IDS_CLUSTERED_GROUP_CASES_TITLE", "Definir barra de erro agrupada: Resumos para grupos de casos" },
			{ "IDS_CLUSTERED_GROUP_CASES_SRCLIST_LABEL", "" },
			{ "IDK_CLUSTERED_GROUP_CASES_SRCLIST_LABEL_KEY", (35) },
			{ "IDS_SIMPLE_SEPARATE_VARIABLES_TITLE", "Definir barra de erro simples: Resumos de vari\u00E1veis separadas" },
			{ "IDS_SIMPLE_SEPARATE_VARIABLES_SRCLIST_LABEL", "" },
			{ "IDK_SIMPLE_SEPARATE_VARIABLES_SRCLIST_LABEL_KEY", (35) },
			{ "IDS_CLUSTERED_SEPARATE_VARIABLES_TITLE", "Definir barra de erro agrupada: Resumos de vari\u00E1veis separadas" },
			{ "IDS_CLUSTERED_SEPARATE_VARIABLES_SRCLIST_LABEL", "" },
			{ "IDK_CLUSTERED_SEPARATE_VARIABLES_SRCLIST_LABEL_KEY", (35) },
			{ "IDS_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS", "Definir agrupamentos por:" },
			{ "IDK_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS_KEY", (83) },	// S	
			{ "IDS_CLUSTERED_SEPARATE_VARIABLES_VARIABLE", "Vari\u00E1veis:" },
			{ "IDK_CLUSTERED_SEPARATE_VARIABLES_VARIABLE_KEY", (86) },
			{ "IDS_SIMPLE_SEPARATE_VARIABLES_LEVEL", "N\u00EDvel:" }, 		// FIXME 	 NOT SURE: DIFFERENT LOCATION	
			{ "IDK_SIMPLE_SEPARATE_VARIABLES_LEVEL_KEY", (86) },  // V	
			{ "IDS_ERROR_BAR_ROWS_CHECK_BOX", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_ERROR_BAR_ROWS_CHECK_BOX_KEY", (78) },
			{ "IDS_ERROR_BAR_COLUMNS_CHECK_BOX", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_ERROR_BAR_COLUMNS_CHECK_BOX_KEY", (73) },
			{ "IDS_ERROR_BAR_USE_CHART_CHECK_BOX", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },
			{ "IDK_ERROR_BAR_USE_CHART_CHECK_BOX_KEY", (85) },
			{ "IDS_ERROR_BAR_FILE", "Arquivo..." },
			{ "IDK_ERROR_BAR_FILE_KEY", (70) },
			{ "IDS_ERRORBAR_ROWS", "Linhas:" },
			{ "IDK_ERRORBAR_ROWS_KEY", (87) },
			{ "IDS_ERRORBAR_COLUMNS", "Colunas:" },
			{ "IDK_ERRORBAR_COLUMNS_KEY", (76) },
			{ "IDS_ERRORBAR_PANEL_BY", "Painel por" },
			{ "IDS_ERRORBAR_TEMPLATE", "Modelo" },
			
		// NOTE
		// END OF ERROR BAR
		// START OF BOX PLOT
	
			{ "ERR_GRAPH_INTERACTIVE_BOXPLOT_WARNING_MSG","Nenhuma vari\u00E1vel dependente atribu\u00EDda. Voc\u00EA deve atribuir uma vari\u00E1vel dependente para criar um gr\u00E1fico." },  
			{ "IDS_GRAPH_INTERACTIVE_BOXPLOT_CANNOT_CREATE_MSG","N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" },  
			{ "IDS_GRAPH_INTERACTIVE_BOXPLOT_NAME","Diagrama em caixa" },  
			{ "ERR_GRAPH_INTERATIVE_CONFIRM_MSG","Tem certeza de que deseja reenviar todas as vari\u00E1veis \u00E0 lista de origem e redefinir todos os controles para suas configura\u00E7\u00F5es padr\u00E3o?" },  
			{ "IDS_GRAPH_INTERATIVE_CONFIRM_RESET","Confirmar redefini\u00E7\u00E3o" },  
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_TITLE","Criar diagrama em caixa" },   
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_BOXES_TITLE","Caixas" },   
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_BOXES_DISPLAY_TITLE","Exibi\u00E7\u00E3o de caixas" },  
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_BOX_BASE_TITLE","Base da caixa" },   
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_WHISKER_CAPS_TITLE","Whisker Caps" },   
			{ "IDS_BOXPLOT_BOXES_OUTLIERS_CHECK","Valores discrepantes" },   
			{ "IDK_BOXPLOT_BOXES_OUTLIERS_CHECK_KEY",(79)},   
			{ "IDS_BOXPLOT_BOXES_EXTREMES_CHECK","Extremos" },   
			{ "IDK_BOXPLOT_BOXES_EXTREMES_CHECK_KEY",(69)},   
			{ "IDS_BOXPLOT_BOXES_MEDIAN_LINE_CHECK","Linha mediana" },   
			{ "IDK_BOXPLOT_BOXES_MEDIAN_LINE_CHECK_KEY",(77)},   
			{ "IDS_BOXPLOT_BOXES_DISPLAY_COUNT_CHECK","Exibir r\u00F3tulos de contagem" },   
			{ "IDK_BOXPLOT_BOXES_DISPLAY_COUNT_CHECK_KEY",(68)},   
			{ "IDS_BOXPLOT_BOXES_SQUARE_RADIO","Quadrado" },   
			{ "IDK_BOXPLOT_BOXES_SQUARE_RADIO_KEY",(83)},   
			{ "IDS_BOXPLOT_BOXES_CIRCLE_RADIO","C\u00EDrculo" },   
			{ "IDK_BOXPLOT_BOXES_CIRCLE_RADIO_KEY",(67)},   
			{ "IDS_GRAPH_INTERACTIVE_OPTIONS_TITLE","Op\u00E7\u00F5es" },   
			{ "IDS_GRAPH_INTERATIVE_BOXPLOT_ASSIGN_VARS_TITLE","Atribuir vari\u00E1veis" },   
			{ "ERR_GRAPH_INTERACTIVE_BOXPLOT_ONLY_SCALE_IN_Y_AXIS_WARING","Apenas as vari\u00E1veis de escala podem ser usadas para esse destino." },   
		
		// NOTE
		// END OF BOX PLOT
		// START OF SCATTER PLOT
				
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_TITLE", "Criar gr\u00E1fico de dispers\u00E3o" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_ASSIGN_VARS_TITLE", "Atribuir vari\u00E1veis" },  
			{ "IDS_GRAPH_INTERACTIVE_OPTIONS_TITLE", "Op\u00E7\u00F5es" },  
			{ "IDS_GRAPH_INTERACTIVE_SCATTERPLOT_FIT_TITLE", "Ajuste" },  
			{ "IDS_GRAPH_INTERACTIVE_SCATTERPLOT_NAME", "Gr\u00E1fico de dispers\u00E3o" },  
			{ "ERR_GRAPH_INTERACTIVE_SCTTEERPLOT_NO_VAR_ASSIGNED_MSG", "Sem vari\u00E1veis atribu\u00EDdas. Voc\u00EA deve atribuir pelo menos uma vari\u00E1vel para criar um gr\u00E1fico." },  
			{ "IDS_GRAPH_INTERACTIVE_SCTTEERPLOT_CANNOT_CREATE_CHART_DLG_TITLE", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKES_TITLE", "Aumentos" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_TO_LABEL", "Aumento para:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_TO_LABEL_KEY", (75) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_ORIGIN", "Origem" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_ORIGIN_KEY", (79) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_CORNER", "Canto" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_CORNER_KEY", (78) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_TOTAL_CENTROID", "Centroide total" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_TOTAL_CENTROID_KEY", (84) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_SUBGROUP_CENTROID", "Centroide do subgrupo" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_SUBGROUP_CENTROID_KEY", (85) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_X1_AXIS", "Eixo X1" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_X1_AXIS_KEY", (88) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_X2_AXIS", "Eixo X2" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_X2_AXIS_KEY", (65) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_Y_AXIS", "Eixo Y" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_Y_AXIS_KEY", (89) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_FLOOR", "Piso" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_FLOOR_KEY", (70) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_FIT_LINE", "Linha de ajuste" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_FIT_LINE_KEY", (76) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_COLOR_SPIKES", "Aumentos de cor por legenda de cor" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_COLOR_SPIKES_KEY", (67) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_STYLE_SPIKES", "Aumentos de estilo por legenda de estilo" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_SPIKE_STYLE_SPIKES_KEY", (83) },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_METHOD", "M\u00E9todo" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_METHOD_COMBO", new String[] {"Nenhum","Regress\u00E3o","M\u00E9dia","Suavizador"}, },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_PREDICTION_LINES", "Linhas de previs\u00E3o" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_MEAN", "M\u00E9dia" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_MEAN_KEY", (77)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_INDIVIDUAL", "Individual" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_INDIVIDUAL_KEY", (73)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_CONFIDENCE_INTERVAL", "Intervalo de confian\u00E7a:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_CONFIDENCE_INTERVAL_KEY", (67)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_FIT_LINES_FOR", "Linhas de ajuste para" },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_TOTAL", "Total" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_TOTAL_KEY", (84)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_SUBGROUPS", "Subgrupos" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_SUBGROUPS_KEY", (83)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_INCLUDE_CONSTANT", "Incluir constante na equa\u00E7\u00E3o" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_INCLUDE_CONSTANT_KEY", (78)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_KERNEL", "Kernel:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_KERNEL_KEY", (75)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_BW_MULTIPLIER", "Multiplicador de largura de banda:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_BW_MULTIPLIER_KEY", (68)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_X1", "X1:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_X1_KEY", (49)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_X2", "X2:" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_X2_KEY", (50)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_USE_BANDWIDTH", "Usar a mesma largura de banda para todos os suavizadores" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_USE_BANDWIDTH_KEY", (85)},  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_KERNEL_COMBO_ITEMS", new String[] {"Normal","Epanechnikov","Uniforme"} },  
			{ "IDS_GRAPH_INTERATIVE_SCATTERPLOT_FIT_CONFIDENCE_INTERVAL_CHECK", "Intervalo de confian\u00E7a" },  
			{ "IDK_GRAPH_INTERATIVE_SCATTERPLOT_FIT_CONFIDENCE_INTERVAL_CHECK_KEY", (67) },  

		// NOTE
		// END OF SCATTER PLOT
		// START OF ERROR BAR (CHART)
					
			{ "IDS_CREATE_ERRORBAR_CHARTDLG_TITLE", "Criar gr\u00E1fico de barras de erro" },  
			{ "IDS_CREATE_ERRORBAR_CHARTDLG_SYNTAX_TITLE", "Gr\u00E1fico de barra de erro" },  
			{ "ERR_CREATE_ERRORBAR_CHART_NO_DEPENDENT_VAR", "Nenhuma vari\u00E1vel dependente atribu\u00EDda. Voc\u00EA deve atribuir uma vari\u00E1vel dependente para criar um gr\u00E1fico." },  
			{ "IDS_GRAPH_ERRORBAR_CHART_CANNOT_CREATE_CHART", "N\u00E3o \u00E9 poss\u00EDvel criar um gr\u00E1fico" },  
			{ "IDS_ERRORBAR_CHART_ASSIGN_VARIABLES_TITLE", "Atribuir vari\u00E1veis" },  
			{ "IDS_ERRORBAR_CHART_ERROBARS_TAB_TITLE", "Barras de erro" },  
			{ "IDS_ERRORBAR_CHART_TITLES_TAB_TITLE", "T\u00EDtulos" },  
			{ "IDS_ERRORBAR_CHART__OPTIONS_TITLE", "Op\u00E7\u00F5es" },  
			{ "IDS_ERRORBAR_ASSIGNVAR_SPINNER_MULTIPLIER_LABEL", "Multiplicador:" },  
			{ "IDS_ERRORBAR_ASSIGNVAR_SPINNER_LABEL", "N\u00EDvel:" },  
			{ "IDS_ERRORBAR_ASSIGNVAR_COMBO_VALUES", new String[] {"Intervalo de Confian\u00E7a para M\u00E9dia ",  
				"Desvio padr\u00E3o",  
				"Erro padr\u00E3o da m\u00E9dia"} },  
			{ "IDS_ERRORBAR_ASSIGNVAR_PANEL_TITLE", "Representa\u00E7\u00E3o de barras de erro" },  
			{ "IDS_ERRORBAR_ASSIGNVAR_DISPLAY_CHECK", "Exibir chave" },  
			{ "IDK_ERRORBAR_ASSIGNVAR_DISPLAY_CHECK_KEY", (68) },  
			{ "IDS_ERRORBAR_TAB_MEAN_CHECK", "M\u00E9dia" },  
			{ "IDK_ERRORBAR_TAB_MEAN_CHECK_KEY", (77)},  
			{ "IDS_ERRORBAR_TAB_COUNT_CHECK", "Contagem" },  
			{ "IDK_ERRORBAR_TAB_COUNT_CHECK_KEY",  (67)},  
			{ "IDS_ERRORBAR_TAB_LABELS_PANEL_TITLE", "R\u00F3tulos de barra" },  
			{ "IDK_ERRORBAR_TAB_LABELS_PANEL_TITLE_KEY", (66) },  
			{ "IDS_ERRORBAR_TAB_SHAPE_PANEL_TITLE", "Forma" },  
			{ "IDK_ERRORBAR_TAB_SHAPE_PANEL_TITLE_KEY", (83)},  
			{ "IDS_ERRORBAR_TAB_DIRECTION_PANEL_TITLE", "Dire\u00E7\u00E3o" },  
			{ "IDK_ERRORBAR_TAB_DIRECTION_PANEL_TITLE_KEY", (82)},  
			{ "IDS_ERRORBAR_TAB_DISPLAY_CHECK", "Exibir s\u00EDmbolo" },  
			{ "IDK_ERRORBAR_TAB_DISPLAY_CHECK_KEY", (68) },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_T_PLANE_IMAGE", "tplain.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_T_FANCY_IMAGE", "tfancy.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_EB_BOTH_IMAGE", "eb_both.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_EB_DOWN_IMAGE", "eb_down.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_EB_OUT_IMAGE", "eb_out.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_EB_UP_IMAGE", "eb_up.png" },  
			{ "IDS_IGRAPH_CREATE_ERRORBARS_WHISKER_IMAGE", "whisker.png" },  
			{ "IDS_ERRORBAR_TAB_BASELINE_LABEL", "Valor da linha de base:" },  
			{ "IDK_ERRORBAR_TAB_BASELINE_LABEL_KEY", (66)},  

		// NOTE
		// END OF ERROR BAR (CHART)
		// START OF BAR CHART 3D
		
			{ "IDS_3D_BAR_CHARTS_TITLE", "Gr\u00E1ficos de barra 3D" },  
			{ "IDS_3D_BAR_X_AXIS_BORDER_TITLE", "Representa\u00E7\u00F5es do eixo X" },  
			{ "IDS_3D_BAR_Z_AXIS_BORDER_TITLE", "Representa\u00E7\u00F5es do eixo Z" },  
			{ "IDS_3D_BAR_X_GROUPS_RADIO", "Grupos de casos" },  
			{ "IDK_3D_BAR_X_GROUPS_RADIO_KEY", (71)},  
			{ "IDS_3D_BAR_X_VARIABLES_RADIO", "Separar vari\u00E1veis" },  
			{ "IDK_3D_BAR_X_VARIABLES_RADIO_KEY", (83)},  
			{ "IDS_3D_BAR_X_INDIV_RADIO", "Casos individuais" },  
			{ "IDK_3D_BAR_X_INDIV_RADIO_KEY", (73)},  
			{ "IDS_3D_BAR_Z_GROUPS_RADIO", "Grupos de casos" },  
			{ "IDK_3D_BAR_Z_GROUPS_RADIO_KEY", (82)},  
			{ "IDS_3D_BAR_Z_VARIABLES_RADIO", "Separar vari\u00E1veis" },  
			{ "IDK_3D_BAR_Z_VARIABLES_RADIO_KEY", (69)},  
			{ "IDS_3D_BAR_Z_INDIV_RADIO", "Casos individuais" },  
			{ "IDK_3D_BAR_Z_INDIV_RADIO_KEY", (78)},  
			{ "IDS_3D_BAR_X_AXIS", "P" },  
			{ "IDS_3D_BAR_Y_AXIS", "E" },  
			{ "IDS_3D_BAR_Z_AXIS", "Z" },  
			{ "IDS_3D_BAR_CAT1_LABEL", "Cat1" },  
			{ "IDS_3D_BAR_CAT2_LABEL", "Cat2" },  
			{ "IDS_3D_BAR_CATA_LABEL", "CatA" },  
			{ "IDS_3D_BAR_CATB_LABEL", "CatB" },  
			{ "IDS_3D_BAR_VAR1_LABEL", "Var1" },  
			{ "IDS_3D_BAR_VAR2_LABEL", "Var2" },  
			{ "IDS_3D_BAR_CASE1_LABEL", "Caso1" },  
			{ "IDS_3D_BAR_CASE2_LABEL", "Caso2" },  
			{ "IDS_3D_BAR_CASE3_LABEL", "Caso3" },  
			{ "IDS_3D_BAR_3DOT_LABEL", "..." },  
			{ "IDS_3D_BAR_IMG_MSG", "Um gr\u00E1fico de barras 3D com vari\u00E1veis separadas nos eixos x e z n\u00E3o pode ser desenhado porque nenhum dos dados se sobrep\u00F5e. \n \n Selecione grupos de casos ou casos individuais para um dos eixos. " },  
			{ "IDS_3D_BAR_IMG_MSG_CASES", "Um gr\u00E1fico de barras 3D com casos individuais nos eixos x e y n\u00E3o fornece mais informa\u00E7\u00F5es que um gr\u00E1fico 2D com casos individuais no eixo x.\n\n Selecione grupos de casos ou vari\u00E1veis separadas para um dos eixos. " },  
			{ "IDS_3D_BAR_REPRESENTS_COMBO", new String[] {"N\u00FAmero de casos",  
				"Porcentagem de casos ",  
				"M\u00E9dia de valores",  
				"Mediana de valores",  
				"Moda de valores",  
				"Soma dos valores",  
				"Desvio padr\u00E3o",  
				"Vari\u00E2ncia",  
				"Valor m\u00EDnimo",  
				"Valor m\u00E1ximo",  
				"Soma acumulativa",  
				"Cum. de casos acumulativos",  
				"Cum. de casos acumulativos ",  
				"Porcentagem acima (?) ",  
				"Porcentagem abaixo (?) ",  
				"Percentil (?) ",  
				"N\u00FAmero acima (?) ",  
				"N\u00FAmero abaixo (?) ",  
				"Porcentagem no intervalo de (?) a (?) ",  
				"N\u00FAmero no intervalo de (?) a (?) " } },  
			{ "IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES", new String[] {"M\u00E9dia de valores",  
				"Mediana de valores",  
				"Moda de valores",  
				"Soma dos valores",  
				"Desvio padr\u00E3o",  
				"Vari\u00E2ncia",  
				"Valor m\u00EDnimo",  
				"Valor m\u00E1ximo",  
				"Soma acumulativa",  
				"Porcentagem acima (?) ",  
				"Porcentagem abaixo (?) ",  
				"Percentil (?) ",  
				"N\u00FAmero acima (?) ",  
				"N\u00FAmero abaixo (?) ",  
				"Porcentagem no intervalo de (?) a (?) ",  
				"N\u00FAmero no intervalo de (?) a (?) " } },  
			{ "IDS_3D_BAR_REPRESENTS_PERCENTILE", "percentil" },  
			{ "ERR_3D_BAR_REPRESENTS_PERCENTILE", "O percentil aceita apenas valores superiores a 0 e inferiores a 100." }, 
			{ "IDS_3D_BAR_REPRESENTS_PERCENTAGE", "porcentagem" },  
			{ "IDS_3D_BAR_REPRESENTS_TO", "para" },  
			{ "IDS_3D_X_GRP_Z_GRP_TITLE", "Definir barra 3D: Resumos para grupos de casos" },  
			{ "IDS_3D_X_GRP_Z_VAR_TITLE", "Definir barra 3D: Resumos de vari\u00E1veis separadas por grupo" },  
			{ "IDS_3D_X_GRP_Z_IND_TITLE", "Definir barra 3D: Valores de casos individuais em grupos" },  
			{ "IDS_3D_X_VAR_Z_IND_TITLE", "Definir barra 3D: Valores de casos individuais para vari\u00E1veis separadas" },
			{ "IDS_3D_BAR_SOURCE_LIST_LABEL", " " },  
			{ "IDK_3D_BAR_SOURCE_LIST_LABEL_KEY", (35)},  
			{ "IDS_3D_BAR_BARS_REPRESENTS_LABEL", "Representa\u00E7\u00E3o de barras:" },  
			{ "IDK_3D_BAR_BARS_REPRESENTS_LABEL_KEY", (66)},  
			{ "IDS_3D_BAR_X_CAT_AXIS_LABEL", "Eixo da categoria X:" },  
			{ "IDK_3D_BAR_X_CAT_AXIS_LABEL_KEY", (88), },  
			{ "IDS_3D_BAR_Z_CAT_AXIS_LABEL", "Eixo da categoria Z:" },  
			{ "IDK_3D_BAR_Z_CAT_AXIS_LABEL_KEY", (90), },  
			{ "IDS_3D_BAR_ROWS_LABEL", "Linhas:" },  
			{ "IDK_3D_BAR_ROWS_LABEL_KEY", (87) },  
			{ "IDS_3D_BAR_COLUMNS_LABEL", "Colunas:" },  
			{ "IDK_3D_BAR_COLUMNS_LABEL_KEY", (76)},  
			{ "IDS_3D_BAR_STACK_LABEL", "Pilha:" },  
			{ "IDK_3D_BAR_STACK_LABEL_KEY", (83)},  
			{ "IDS_3D_BAR_CLUSTER_X_LABEL", "Cluster dentro de X:" },  
			{ "IDK_3D_BAR_CLUSTER_X_LABEL_KEY", (69)},  
			{ "IDS_3D_BAR_CLUSTER_Z_LABEL", "Cluster dentro de Z:" },  
			{ "IDK_3D_BAR_CLUSTER_Z_LABEL_KEY", (78)},  
			{ "IDS_3D_BAR_SUMMARY_FUN_LABEL", "Fun\u00E7\u00E3o de resumo:" },  
			{ "IDK_3D_BAR_SUMMARY_FUN_LABEL_KEY", (89)},  
			{ "IDS_3D_BAR_VAR_LABEL", "Vari\u00E1vel" },  
			{ "IDK_3D_BAR_VAR_LABEL_KEY", (86)},  
			{ "IDS_3D_BAR_ON_X_AXIS_LABEL", "No eixo X" },  
			{ "IDK_3D_BAR_ON_X_AXIS_LABEL_KEY", (88)},  
			{ "IDS_3D_BAR_ON_Z_AXIS_LABEL", "No eixo Z" },  
			{ "IDK_3D_BAR_ON_Z_AXIS_LABEL_KEY", (90), },  
			{ "IDS_3D_BAR_X_AXIS_LABEL", "Eixo X" },  
			{ "IDK_3D_BAR_X_AXIS_LABEL_KEY", (88),},  
			{ "IDS_3D_BAR_Z_AXIS_LABEL", "Eixo Z" },  
			{ "IDK_3D_BAR_Z_AXIS_LABEL_KEY", (90),},  
			{ "IDS_3D_BAR_GROUP_BY_LABEL", "Agrupar por:" },  
			{ "IDK_3D_BAR_GROUP_BY_LABEL_KEY", (71)},  
			{ "IDS_3D_BAR_SET_PARAM_BUTTON", "Definir par\u00E2metros..." },  
			{ "IDK_3D_BAR_SET_PARAM_BUTTON_KEY", (77), },  
			{ "IDS_3D_BAR_TITLES_BUTTON", "T\u00EDtulos..." },  
			{ "IDK_3D_BAR_TITLES_BUTTON_KEY", (84), },  
			{ "IDS_3D_BAR_OPTIONS_BUTTON", "Op\u00E7\u00F5es..." },  
			{ "IDK_3D_BAR_OPTIONS_BUTTON_KEY", (79), },  
			{ "IDS_3D_BAR_FILE_BUTTON", "Arquivo..." },  
			{ "IDK_3D_BAR_FILE_BUTTON_KEY", (70), },  
			{ "IDS_3D_BAR_BARS_REPRESENT_STR", "Representa\u00E7\u00E3o de barras " },  
			{ "IDS_3D_BAR_STACK_CLUSTER_TITLE", "Pilha/Cluster por (at\u00E9 2 vari\u00E1veis)" },  
			{ "IDS_3D_BAR_GROUP_BY_TITLE", "Agrupar por" },  
			{ "IDS_3D_BAR_PANEL_BY_TITLE", "Painel por" },  
			{ "IDS_3D_BAR_SHOW_CASES_ON_TITLE", "Mostrar casos em" },  
			{ "IDS_3D_BAR_SHOW_CASES_WITH_TITLE", "Mostrar casos com" },  
			{ "IDS_3D_BAR_TEMPLATE_TITLE", "Modelo" },  
			{ "IDS_3D_BAR_PCT_RANGE", "As barras representam a porcentagem dentro do intervalo" },  
			{ "IDS_3D_BAR_NUM_RANGE", "Barras representam um n\u00FAmero dentro do intervalo" },  
			{ "IDS_3D_BAR_ON_NEST_ROW_CHECK", "Aninhar vari\u00E1veis de linha" },  
			{ "IDK_3D_BAR_ON_NEST_ROW_CHECK_KEY", (65)},  
			{ "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", "Aninhar vari\u00E1veis de coluna" },  
			{ "IDK_3D_BAR_ON_NEST_COLUMN_CHECK_KEY", (67)},  
			{ "IDS_3D_BAR_USE_CHART_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" },  
			{ "IDK_3D_BAR_USE_CHART_CHECK_KEY", (85)},  
			{ "IDS_3D_BAR_ON_X_AXIS_RADIO", "No eixo X" },  
			{ "IDK_3D_BAR_ON_X_AXIS_RADIO_KEY", (88)},  
			{ "IDS_3D_BAR_ON_Z_AXIS_RADIO", "No eixo Z" },  
			{ "IDK_3D_BAR_ON_Z_AXIS_RADIO_KEY", (90),},  
			{ "IDS_3D_BAR_X_AXIS_RADIO", "Eixo X" },  
			{ "IDK_3D_BAR_X_AXIS_RADIO_KEY", (88),},  
			{ "IDS_3D_BAR_Z_AXIS_RADIO", "Eixo Z" },  
			{ "IDK_3D_BAR_Z_AXIS_RADIO_KEY", (90),},  
			{ "IDS_3D_BAR_CASE_NUM_RADIO", "N\u00FAmero do caso" },  
			{ "IDK_3D_BAR_CASE_NUM_RADIO_KEY", (77)},  
			{ "ERR_GRAPHS_3D_BAR_CAN_NOT_INCLUDE_VAR_MSG","A lista de destino aceita apenas vari\u00E1veis que n\u00E3o aparecem em outra lista de destino." },  
			{ "IDS_3D_BAR_PARAMETER_TITLE","Definir barra 3D: Par\u00E2metro de fun\u00E7\u00E3o de resumo" },  
			{ "IDS_3D_BAR_2_PARAMETER_LABEL","As barras representam a porcentagem dentro do intervalo" },  
			{ "IDS_3D_BAR_2_PARAMETER_MIN_LABEL","M\u00EDnimo:" },  
			{ "IDK_3D_BAR_2_PARAMETER_MIN_LABEL_KEY",(77) },  
			{ "IDS_3D_BAR_2_PARAMETER_MAX_LABEL","M\u00E1ximo:" },  
			{ "IDK_3D_BAR_2_PARAMETER_MAX_LABEL_KEY",(88) },  
			{ "ERR_3D_BAR_2_PARAMETER_RANGE","O valor m\u00E1ximo n\u00E3o pode ser inferior ao valor m\u00EDnimo." },  
			{ "IDS_3D_BAR_1_PARAMETER_LABEL","Barras representam um n\u00FAmero acima:" },  
			{ "IDS_3D_BAR_OPT_SUBDLG_OPTIONS_CAPTION", "Op\u00E7\u00F5es" }, 	
			{ "IDS_3D_BAR_MISSING_VALUES", "Valores ausentes" }, 	
			{ "IDS_3D_BAR_DISPLAY_CHART_WITH_CASE_LABELS", "Exibir gr\u00E1fico com r\u00F3tulos de caso" }, 
			{ "IDK_3D_BAR_DISPLAY_CHART_WITH_CASE_LABELS_KEY", (83) }, 
			{ "IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE", "Excluir vari\u00E1veis de casos por vari\u00E1vel" }, 
			{ "IDK_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY", (86) }, 
			{ "IDS_3D_BAR_EXCLUDE_CASES_LISTWISE", "Excluir casos por lista" }, 
			{ "IDK_3D_BAR_EXCLUDE_CASES_LISTWISE_KEY", (76) }, 
			{ "IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES", "Exibir grupos definidos por valores ausentes" }, // FIXME
			{ "IDK_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES_KEY", (68) }, // D

		// NOTE
		// END OF BAR CHART 3D
		// START OF LINE CHART
		
			{ "IDS_LINE_CHARTS_TITLE", "Diagramas de linhas" }, 
			{ "IDS_LINE_TYPE", new String[] {"Simples","M\u00FAltiplo","Linha de proje\u00E7\u00E3o" } },  // FIXME NO END ITEM?	
			{ "IDS_LINE_DATA_CHART_BORDER_TITLE", "Dados no gr\u00E1fico s\u00E3o" }, 
			{ "IDS_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Resumos para grupos de casos" }, // FIXME
			{ "IDK_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", (71) }, 		// G
			{ "IDS_LINE_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Resumos de vari\u00E1veis separadas" }, 
			{ "IDK_LINE_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", (86) }, 		// V
			{ "IDS_LINE_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valores de casos individuais" }, 
			{ "IDK_LINE_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", (73) }, 		// I

			{ "IDS_LINE_SIMPLE_LINE_IMAGE", "simple5.png" },	
			{ "IDS_LINE_MULTI_LINE_IMAGE", "multiple.png" },	// FIXME Actually "Multiple"	
			{ "IDS_LINE_DROP_LINE_IMAGE", "dropline.png" },	

			{ "IDS_LINE_SIMPLE", "Simples" }, 
			{ "IDS_LINE_MULTIPLE", "M\u00FAltiplo" }, 
			{ "IDS_LINE_DROPLINE", "Linha de proje\u00E7\u00E3o" }, 
			{ "ERR_GRAPH_INVALID_VALUE_TEXTFIELD_MSG", "O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada." }, 	
			{ "ERR_GRAPH_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG", "A medida da barra de erros especificada n\u00E3o est\u00E1 dispon\u00EDvel para medianas, contagens ou porcentagens.\n" +
																"\n" +
																" Os intervalos de confian\u00E7a ser\u00E3o exibidos em substitui\u00E7\u00E3o. " },	
			{ "ERR_GRAPH_ERROR_BAR_MSG", "As barras de erros est\u00E3o dispon\u00EDveis apenas para m\u00E9dias, medianas, contagens e porcentagens.\n" +
										"\n" +
										" Nenhuma barra de erros ser\u00E1 exibida no gr\u00E1fico. " },	

			{ "IDS_GRAPHS_STATISTIC_TITLE", "Estat\u00EDstica" }, 	
			{ "IDS_GRAPHS_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Estat\u00EDstica para a(s) vari\u00E1vel(is) selecionada(s)" }, 	
			{ "IDS_GRAPHS_MEAN_OF_VALUES_RADIO", "M\u00E9dia de valores" },
			{ "IDK_GRAPHS_MEAN_OF_VALUES_RADIO_KEY", (77) },		// M
			{ "IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO", "Mediana de valores" },
			{ "IDK_GRAPHS_MEDIAN_OF_VALUES_RADIO_KEY", (79) },		// O	
			{ "IDS_GRAPHS_MODE_OF_VALUES_RADIO", "Moda de valores" },
			{ "IDK_GRAPHS_MODE_OF_VALUES_RADIO_KEY", (68) },		// D
			{ "IDS_GRAPHS_NUMBER_OF_CASES_RADIO", "N\u00FAmero de casos" },
			{ "IDK_GRAPHS_NUMBER_OF_CASES_RADIO_KEY", (83) },		// S
			{ "IDS_GRAPHS_SUM_OF_VALUES_RADIO", "Soma dos valores" },	// FIXME
			{ "IDK_GRAPHS_SUM_OF_VALUES_RADIO_KEY", (70) },		// F
			{ "IDS_GRAPHS_STANDARD_DEVIATION_RADIO", "Desvio padr\u00E3o" },
			{ "IDK_GRAPHS_STANDARD_DEVIATION_RADIO_KEY", (82) },		// R
			{ "IDS_GRAPHS_VARIANCE_RADIO", "Vari\u00E2ncia" },
			{ "IDK_GRAPHS_VARIANCE_RADIO_KEY", (86) },		// V
			{ "IDS_GRAPHS_MINIMUM_VALUE_RADIO", "Valor m\u00EDnimo" },
			{ "IDK_GRAPHS_MINIMUM_VALUE_RADIO_KEY", (78) },		// N	
			{ "IDS_GRAPHS_MAXIMUM_VALUE_RADIO", "Valor m\u00E1ximo" },
			{ "IDK_GRAPHS_MAXIMUM_VALUE_RADIO_KEY", (88) },		// X
			{ "IDS_GRAPHS_CUMULATIVE_SUM_RADIO", "Soma acumulativa" },		// FIXME
			{ "IDK_GRAPHS_CUMULATIVE_SUM_RADIO_KEY", (85) },		// U
			{ "IDS_GRAPHS_PERCENTAGE_ABOVE_RADIO", "Porcentagem acima" },
			{ "IDK_GRAPHS_PERCENTAGE_ABOVE_RADIO_KEY", (80) },		// P
			{ "IDS_GRAPHS_PERCENTAGE_BELOW_RADIO", "Porcentagem abaixo" },
			{ "IDK_GRAPHS_PERCENTAGE_BELOW_RADIO_KEY", (67) },		// C
			{ "IDS_GRAPHS_NUMBER_ABOVE_RADIO", "N\u00FAmero acima" },
			{ "IDK_GRAPHS_NUMBER_ABOVE_RADIO_KEY", (65) },		// A
			{ "IDS_GRAPHS_PERCENTILE_RADIO", "Percentil" },
			{ "IDK_GRAPHS_PERCENTILE_RADIO_KEY", (84) },		// T
			{ "IDS_GRAPHS_NUMBER_BELOW_RADIO", "N\u00FAmero abaixo" },
			{ "IDK_GRAPHS_NUMBER_BELOW_RADIO_KEY", (66) },		// B
			{ "IDS_GRAPHS_PERCENTAGE_INSIDE_RADIO", "Porcentagem dentro" },
			{ "IDK_GRAPHS_PERCENTAGE_INSIDE_RADIO_KEY", (71) },		// G
			{ "IDS_GRAPHS_NUMBER_INSIDE_RADIO", "N\u00FAmero dentro" },
			{ "IDK_GRAPHS_NUMBER_INSIDE_RADIO_KEY", (69) },		// E
			{ "IDS_GRAPHS_VALUE_LABEL", "Valor:" }, 
			{ "IDK_GRAPHS_VALUE_LABEL_KEY", (76) }, 		// L
			{ "IDS_GRAPHS_LOW_LABEL", "Baixo:" }, 
			{ "IDK_GRAPHS_LOW_LABEL_KEY", (87) }, 		// W
			{ "IDS_GRAPHS_HIGH_LABEL", "Alto:" }, 
			{ "IDK_GRAPHS_HIGH_LABEL_KEY", (72) }, 		// H
			{ "IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Os valores s\u00E3o pontos m\u00E9dios agrupados" },
			{ "IDK_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", (73) },		// I
			{ "IDS_DEFINE_SIMPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir linha simples: Resumos para grupos de casos" },	// FIXME
			{ "IDS_GRAPHS_LINE_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00F5es de linha" }, // FIXME	
			{ "IDS_GRAPHS_LINES_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00E3o de linhas" }, // FIXME	
			{ "IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON", "Alterar estat\u00EDstica..." },		
			{ "IDK_GRAPH_LINE_CHANGE_STATISTIC_BUTTON_KEY", (72) },		// H
			{ "IDS_GRAPHS_LINE_N_OF_CASES_RADIO", "N de casos" }, 
			{ "IDK_GRAPHS_LINE_N_OF_CASES_RADIO_KEY", (78) }, 		// N
			{ "IDS_GRAPHS_LINE_CUM_DOT_N_RADIO", "Cum. N" }, 
			{ "IDK_GRAPHS_LINE_CUM_DOT_N_RADIO_KEY", (67) }, 		// C
			{ "IDS_GRAPHS_LINE_OTHER_STATISTIC_RADIO", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" }, 
			{ "IDK_GRAPHS_LINE_OTHER_STATISTIC_RADIO_KEY", (83) }, 		// S
			{ "IDS_GRAPHS_LINE_PERCENT_OF_CASES_RADIO", "% de casos" }, 
			{ "IDK_GRAPHS_LINE_PERCENT_OF_CASES_RADIO_KEY", (65) }, 		// A
			{ "IDS_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO", "Cum. %" }, 
			{ "IDK_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO_KEY", (77) }, 		// M
			{ "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL", "Eixo da categoria:" }, 
			{ "IDK_GRAPHS_LINE_CATEGORY_AXIS_LABEL_KEY", (88) }, 		// X
			{ "IDS_GRAPH_LINE_ROWS_COLON_LABEL", "Linhas:" }, 
			{ "IDK_GRAPH_LINE_ROWS_COLON_LABEL_KEY", (87) }, 		// W
			{ "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL", "Colunas:" }, 
			{ "IDK_GRAPH_LINE_COLUMNS_COLON_LABEL_KEY", (76) }, 		// L
			{ "IDS_GRAPHS_LINE_PANEL_BY_TITLE", "Painel por" }, 	
			{ "IDS_GRAPH_LINE_TEMPLATE_TITLE", "Modelo" }, 	
			{ "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" }, 	
			{ "IDK_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", (85) }, 
			{ "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Arquivo..."  },
			{ "IDK_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", (70) },		// F
			{ "IDS_LINE_NEST_VARIABLES_ROWS", "Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_LINE_NEST_VARIABLES_ROWS_KEY", (69) },
			{ "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK_KEY", (73) },		// I
			{ "IDS_DEFINE_SIMPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir linha simples: Resumos de vari\u00E1veis separadas" },	// FIXME
			{ "IDS_GRAPHS_LINE_LINE_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00F5es de linha:" },	// FIXME
			{ "IDK_GRAPHS_LINE_LINE_REPRESENTS_COLON_LABEL_KEY", (73) },		// I FIXME
			{ "IDS_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00E3o de linhas:" }, // FIXME	
			{ "IDK_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL_KEY", (73) },		// I FIXME
			{ "IDS_DEFINE_SIMPLE_LINE_VALUES_OF_INDV_CASES_TITLE", "Definir linha simples: Valores de casos individuais" }, // FIXME	
			{ "IDS_GRAPHS_LINE_CASE_NUMBER_RADIO", "N\u00FAmero do caso" }, 
			{ "IDK_GRAPHS_LINE_CASE_NUMBER_RADIO_KEY", (67) }, 		// C
			{ "IDS_GRAPHS_LINE_CATEGORY_LABELS_CAPTION", "R\u00F3tulos de categoria" }, 
			{ "IDS_GRAPHS_LINE_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00F5es de linha:" }, 
			{ "IDK_GRAPHS_LINE_REPRESENTS_COLON_LABEL_KEY", (76) }, 		// L
			{ "IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir linha m\u00FAltipla: Resumos para grupos de casos" }, // FIXME	
			{ "IDS_GRAPHS_MULTIPLE_LINE_BY_LABEL", "Definir linhas por:" }, 
			{ "IDK_GRAPHS_MULTIPLE_LINE_BY_LABEL_KEY", (68) }, 		// D
			{ "IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir linha m\u00FAltipla: Resumos de vari\u00E1veis separadas" }, // FIXME	
			{ "IDS_GRAPH_LINE_CHANGE_SUMMARY_BUTTON", "Alterar resumo..." }, 		
			{ "IDK_GRAPH_LINE_CHANGE_SUMMARY_BUTTON_KEY", (67) }, 		// C
			{ "IDS_DEFINE_MULTIPLE_LINE_VALUES_OF_INDV_CASES_TITLE", "Definir linha m\u00FAltipla: Valores de casos individuais" }, 	// FIXME
			{ "IDS_DEFINE_DROPLINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir linha de proje\u00E7\u00E3o: Resumos de para grupos de casos" }, 	// FIXME
			{ "IDS_GRAPHS_DROPLINE_REPRESENT_TITLE", "Representa\u00E7\u00E3o de pontos" }, // Not sure what the title is called? FIXME	
			{ "IDS_GRAPHS_DROPLINE_POINTS_BY_LABEL", "Definir pontos por:" }, 
			{ "IDK_GRAPHS_DROPLINE_POINTS_BY_LABEL_KEY", (68) }, 		// D
			{ "IDS_DEFINE_DROPLINE_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir linha de proje\u00E7\u00E3o: Resumos de vari\u00E1veis separadas" }, 	// FIXME
			{ "IDS_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00E3o de pontos:" }, // FIXME	
			{ "IDK_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL_KEY", (78) }, 		// N
			{ "IDS_DEFINE_DROPLINE_VALUES_OF_INDV_CASES_TITLE", "Definir linha de proje\u00E7\u00E3o: Valores de casos individuais" },		// FIXME
			
		// NOTE
		// END OF LINE CHART
		// START OF AREA CHART

			{"IDS_SIMPLE_AREA_IMAGE", "bgarea.png" }, 		// FIXME	
			{"IDS_STACKED_AREA_IMAGE", "bgmarea.png" }, 	// FIXME	
			{"IDS_SIMPLE", "Simples" }, 					// FIXME	
			{"IDS_STACKED", "Empilhado" }, 					// FIXME

			// Graphs Interactive
			{"IDS_GRAPH_INTERATIVE_CASE_VAR_NAME", "$case" }, 					// FIXME
			{"IDS_GRAPH_INTERATIVE_CASE_VAR_LABEL", "Caso" }, 					// FIXME
			{"IDS_GRAPH_INTERATIVE_COUNT_VAR_NAME", "$count" }, 					// FIXME
			{"IDS_GRAPH_INTERATIVE_COUNT_VAR_LABEL", "Contagem" }, 					// FIXME
			{"IDS_GRAPH_INTERATIVE_PERCENT_VAR_NAME", "$pct" }, 					// FIXME
			{"IDS_GRAPH_INTERATIVE_PERCENT_VAR_LABEL", "Porcentagem" }, 					// FIXME
			{ "IDS_SOURCE_LIST_LABEL", " " }, 					
			{ "IDK_ SOURCE_LIST_LABEL _KEY", (35) }, 	
			{"IDS_AREA_CHARTS_TITLE", "Gr\u00E1ficos de \u00E1reas" }, 
			{"IDS_GRAPHS_AREA_TYPE_OF_AREA", new String[] {"Simples","Empilhado" } }, 
			{"IDS_DATA_CHART_BORDER_TITLE", "Dados no gr\u00E1fico s\u00E3o" }, 
			{"IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Resumos para grupos de casos" }, 
			{"IDK_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", (71) }, 		// G
			{"IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Resumos de vari\u00E1veis separadas" }, 
			{"IDK_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", (86) }, 		// V
			{"IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valores de casos individuais" }, 
			{"IDK_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", (73) }, 		// I
			{"IDS_DEFINE_SIMPLE_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir \u00E1rea simples: Resumos para grupos de casos" }, 	// FIXME
			{"IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON", "Alterar estat\u00EDstica..." }, 		
			{"IDK_GRAPH_AREA_CHANGE_STATISTIC_BUTTON_KEY", (72) }, 		// H
			{"IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Arquivo..."  },
			{"IDK_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", (70) },		// F
			{"IDS_GRAPHS_AREA_AREAS_REPRESENT_RADIO", "Representa\u00E7\u00F5es de \u00E1rea"},
			{"IDS_GRAPHS_AREA_N_OF_CASES_RADIO", "N de casos" }, 
			{"IDK_GRAPHS_AREA_N_OF_CASES_RADIO_KEY", (78) }, 		// N
			{"IDS_GRAPHS_AREA_CUM_DOT_N_RADIO", "Cum. N" }, 
			{"IDK_GRAPHS_AREA_CUM_DOT_N_RADIO_KEY", (67) }, 		// C
			{"IDS_GRAPHS_AREA_OTHER_STATISTIC_RADIO", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" }, 
			{"IDK_GRAPHS_AREA_OTHER_STATISTIC_RADIO_KEY", (83) }, 		// S
			{"IDS_GRAPHS_AREA_PERCENT_OF_CASES_RADIO", "% de casos" }, 
			{"IDK_GRAPHS_AREA_PERCENT_OF_CASES_RADIO_KEY", (65) }, 		// A
			{"IDS_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO", "Cum. %" }, 
			{"IDK_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO_KEY", (77) }, 		// M
			{"IDS_GRAPHS_AREA_CATEGORY_AXIS_LABEL", "Eixo da categoria:" }, 
			{"IDK_GRAPHS_AREA_CATEGORY_AXIS_LABEL_KEY", (88) }, 		// X
			{"IDS_GRAPHS_AREA_PANEL_BY_TITLE", "Painel por" }, 	
			{"IDS_GRAPH_AREA_ROWS_COLON_LABEL", "Linhas:" }, 
			{"IDK_GRAPH_AREA_ROWS_COLON_LABEL_KEY", (87) }, 		// W
			{"IDS_GRAPH_AREA_COLUMNS_COLON_LABEL", "Colunas:" }, 
			{"IDK_GRAPH_AREA_COLUMNS_COLON_LABEL_KEY", (76) }, 		// L
			{"IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK", "Aninhar vari\u00E1veis (sem colunas vazias)" }, 
			{"IDK_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK_KEY", (73) }, 		// I
			{"IDS_GRAPH_AREA_TEMPLATE_TITLE", "Modelo" }, 	
			{"IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" }, 	
			{"IDK_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", (85) }, 
			{"IDS_DEFINE_SIMPLE_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir \u00E1rea simples: Resumos de vari\u00E1veis separadas" }, 	// FIXME
			{"IDS_GRAPHS_AREA_AREAS_REPRESENT_LABEL", "Representa\u00E7\u00F5es de \u00E1rea:" }, // FIXME	
			{"IDK_GRAPHS_AREA_AREAS_REPRESENT_LABEL_KEY", (65) }, 		// A
			{"IDS_DEFINE_SIMPLE_AREA_VALUES_OF_INDV_CASES_TITLE", "Definir \u00E1rea simples: Valores de casos individuais" }, 		// FIXME
			{"IDS_DEFINE_STACKED_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Definir \u00E1rea empilhada: Resumos para grupos de casos" }, 	// FIXME
			{"IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_RADIO", "Representa\u00E7\u00E3o de \u00E1reas" },
			{"IDS_GRAPHS_AREA_STACKS_BY_LABEL", "Definir \u00E1reas por:" }, 
			{"IDK_GRAPHS_AREA_STACKS_BY_LABEL_KEY", (68) }, 		// D
			{"IDS_DEFINE_STACKED_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Definir \u00E1rea empilhada: Resumos de vari\u00E1veis separadas" }, 	// FIXME
			{"IDS_GRAPHS_AREA_CASE_NUMBER_RADIO", "N\u00FAmero do caso" }, 
			{"IDK_GRAPHS_AREA_CASE_NUMBER_RADIO_KEY", (67) }, 		// C
			{"IDS_GRAPHS_AREA_CATEGORY_LABELS_CAPTION", "R\u00F3tulos de categoria" }, 	// FIXME
			{"IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL", "Representa\u00E7\u00E3o de \u00E1reas:" }, 
			{"IDK_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL_KEY", (65) }, 		// A
			{"IDS_DEFINE_STACKED_AREA_VALUES_OF_INDV_CASES_TITLE", "Definir \u00E1rea empilhada: Valores de casos individuais" }, 	// FIXME
		
		// NOTE
		// END OF AREA CHART
		// START OF BOX PLOT
		
			{ "IDS_BOXPLOT_TITLE", "Diagrama em caixa" }, 
			{ "IDS_BOXPLOT_SIMPLE_LIST", "Simples" }, 
			{ "IDS_BOXPLOT_CLUSTERED_LIST", "Agrupado" }, 
			{ "IDS_BOXPLOT_DATA_IN_CHART_BORDER", "Dados no gr\u00E1fico s\u00E3o" },
			{ "IDS_BOXPLOT_GROUPS_RADIO_BUTTON", "Resumos para grupos de casos" },	// FIXME
			{ "IDK_BOXPLOT_GROUPS_RADIO_BUTTON_KEY", (71) }, 		// G
			{ "IDS_BOXPLOT_SEPARATE_RADIO_BUTTON", "Resumos de vari\u00E1veis separadas" },	// FIXME
			{ "IDK_BOXPLOT_SEPARATE_RADIO_BUTTON_KEY", (86) }, 		// V
			{ "IDS_BOXPLOT_SIMPLE_IMAGE", "simple3.png" }, 
			{ "IDS_BOXPLOT_CLUSTERED_IMAGE", "clustered2.png" }, 
			{ "IDS_BOXPLOT_PANEL_BY_BORDER", "Painel por" }, 
			{ "IDS_BOXPLOT_ROW_LABEL", "Linhas:" }, 
			{ "IDK_BOXPLOT_ROW_LABEL_KEY", (87) }, 		// W
			{ "IDS_BOXPLOT_ROW_CHECK_BOX", "Aninhar vari\u00E1veis (sem linhas vazias)" }, 
			{ "IDK_BOXPLOT_ROW_CHECK_BOX_KEY", (78) }, 		// N
			{ "IDS_BOXPLOT_COLUMN_CHECK_BOX", "Aninhar vari\u00E1veis (sem colunas vazias)" }, 
			{ "IDK_BOXPLOT_COLUMN_CHECK_BOX_KEY", (73) }, 		// I
			{ "IDS_BOXPLOT_COLUMN_LABEL", "Colunas:" }, 
			{ "IDK_BOXPLOT_COLUMN_LABEL_KEY", (76) }, 		// L
			{ "IDS_BOXPLOT_VARIABLE_TARGET_LIST", "Vari\u00E1vel" }, 
			{ "IDS_BOXPLOT_BOX_TARGET_LIST", "Caixa" }, 
			{ "IDS_BOXPLOT_CATEGORY_TARGET_LIST", "Categoria:" }, 
			{ "IDS_BOXPLOT_CASES_TARGET_LIST", "Casos" }, 
			{ "IDS_BOXPLOT_CLUSTER_TARGET_LIST", "Cluster" }, 
			{ "IDS_BOXPLOT_ROW_TARGET_LIST", "Lista de destino da linha" }, 
			{ "IDS_BOXPLOT_COLUMN_TARGET_LIST", "Lista de destino da coluna" }, 
			{ "IDS_BOXPLOT_SOURCE_LIST", "Lista de origem" }, // FIXME
			{ "IDS_BOXPLOT_BUTTON", "Op\u00E7\u00F5es..." }, 
			{ "IDK_BOXPLOT_BUTTON_KEY", (79) }, 		// O
			{ "IDS_BOXPLOT_CATEGORY_LABEL", "Eixo da categoria:" }, 
			{ "IDK_BOXPLOT_CATEGORY_LABEL_KEY", (67) }, 		// C
			{ "IDS_BOXPLOT_CASES_LABEL", "Rotular casos por:" }, 
			{ "IDS_BOXPLOT_BOXES_LABEL", "Representa\u00E7\u00E3o de caixas:" }, 
			{ "IDK_BOXPLOT_BOXES_LABEL_KEY", (66) }, 		// B
			{ "IDS_BOXPLOT_CLUSTERS_LABEL", "Definir agrupamentos por:" }, 
			{ "IDK_BOXPLOT_CLUSTERS_LABEL_KEY", (83) }, 		// S
			{ "IDS_BOXPLOT_CASES_LABEL", "Rotular casos por:" }, 
			{ "IDK_BOXPLOT_CASES_LABEL_KEY", (66) }, 		// B
			{ "IDS_SIMPLE_BOXPLOT_GROUP_OF_TITLE", "Definir diagrama em caixa simples: Resumos para grupos de casos" }, 
			{ "IDS_SIMPLE_BOXPLOT_SEPARATE_TITLE", "Definir diagrama em caixa simples: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_SIMPLE_BOXPLOT_SEPARATE_CASES_LABEL", "Rotular casos por:" }, 
			{ "IDK_SIMPLE_BOXPLOT_SEPARATE_CASES_LABEL_KEY", (67) }, 		// C
			{ "IDS_CLUSTERED_BOXPLOT_GROUP_OF_TITLE", "Definir diagrama em caixa agrupado: Resumos para grupos de casos" }, 
			{ "IDS_CLUSTERED_BOXPLOT_SEPARATE_TITLE", "Definir diagrama em caixa agrupado: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_CLUSTERED_BOXPLOT_SEPARATE_CASES_LABEL", "Rotular casos por:" }, 
			{ "IDK_CLUSTERED_BOXPLOT_SEPARATE_CASES_LABEL_KEY", (65) }, 		// A
			{ "IDS_CLUSTERED_BOXPLOT_GROUP_OF_SOURCE_LABEL", "" }, // FIXME	
			{ "IDK_CLUSTERED_BOXPLOT_GROUP_OF_SOURCE_LABEL_KEY", (35) }, 	
			{ "IDS_CLUSTERED_BOXPLOT_SEPARATE_SOURCE_LABEL", "" }, // FIXME	
			{ "IDK_CLUSTERED_BOXPLOT_SEPARATE_SOURCE_LABEL_KEY", (35) }, 	
			{ "IDS_SIMPLE_BOXPLOT_GROUP_OF_SOURCE_LABEL", "" }, // FIXME	
			{ "IDK_SIMPLE_BOXPLOT_GROUP_OF_SOURCE_LABEL_KEY", (35) }, 	
			{ "IDS_SIMPLE_BOXPLOT_SEPARATE_SOURCE_LABEL", "" }, // FIXME	
			{ "IDK_SIMPLE_BOXPLOT_SEPARATE_SOURCE_LABEL_KEY", (35) }, 	
			
		// NOTE
		// END OF BOX PLOT
		// START OF HISTOGRAM

			{ "IDS_HISTOGRAM_TITLE", "Histograma" }, // FIXME	
			{ "IDS_HISTOGRAM_ROW_LABEL", "Linhas:" }, 
			{ "IDK_HISTOGRAM_ROW_LABEL_KEY", (87) }, 		// W
			{ "IDS_HISTOGRAM_ROW_CHECK_BOX", "Aninhar vari\u00E1veis (sem linhas vazias)" }, 
			{ "IDK_HISTOGRAM_ROW_CHECK_BOX_KEY", (83) }, 		// S
			{ "IDS_HISTOGRAM_COLUMN_CHECK_BOX", "Aninhar vari\u00E1veis (sem colunas vazias)" }, 
			{ "IDK_HISTOGRAM_COLUMN_CHECK_BOX_KEY", (69) }, 		// E
			{ "IDS_HISTOGRAM_COLUMN_LABEL", "Colunas:" }, 
			{ "IDK_HISTOGRAM_COLUMN_LABEL_KEY", (76) }, 		// L
			{ "IDS_HISTOGRAM_DISPLAY_CHECK_BOX", "Exibir curva normal" }, 
			{ "IDK_HISTOGRAM_DISPLAY_CHECK_BOX_KEY", (68) }, 		// D
			{ "IDS_HISTOGRAM_PANEL_BY_BORDER", "Painel por" }, 
			{ "IDS_HISTOGRAM_TEMPLATE", "Modelo" }, 
			{ "IDS_HISTOGRAM_FILE", "Arquivo..." }, 
			{ "IDK_HISTOGRAM_FILE_KEY", (70) }, 		// F
			{ "IDS_HISTOGRAM_TEMPLATE_CHART_CHECK_BOX", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" }, 
			{ "IDK_HISTOGRAM_TEMPLATE_CHART_CHECK_BOX_KEY", (85) }, 		// U
			{ "IDS_HISTOGRAM_OPTION_BUTTON", "T\u00EDtulos..." }, 
			{ "IDK_HISTOGRAM_OPTION_BUTTON_KEY", (84) }, 		// T
			{ "IDS_HISTOGRAM_VARIABLE_TARGET_LIST", "Vari\u00E1vel" }, 
			{ "IDS_HISTOGRAM_ROW_TARGET_LIST", "Lista de destino da linha" }, 
			{ "IDS_HISTOGRAM_COLUMN_TARGET_LIST", "Lista de destino da coluna" }, 
			{ "IDS_HISTOGRAM_SOURCE_LIST", "Lista de origem" }, // FIXME	
			{ "IDS_HISTOGRAM_SUB_DIALOG_TITLES", "T\u00EDtulos" }, 
			{ "IDS_HISTOGRAM_SOURCE_LABEL", "" }, // FIXME	
			{ "IDK_HISTOGRAM_SOURCE_LABEL_KEY", (35) }, 	// FIXME Better to have ascii char instead of decimal?

		// NOTE
		// END OF HISTOGRAM
		// START OF HILO

			{ "IDS_HILO_HIGH_LOW_CHARTS_TITLE", "Gr\u00E1ficos alto-baixo" }, 
			{ "IDS_HILO_DEFINE", "Definir" }, 
			{ "IDS_HILO_DATA_IN_CHART_ARE_PANEL_TITLE", "Dados no gr\u00E1fico s\u00E3o" }, 
			{ "IDS_HILO_SUMMARIES_FOR_GROUPS_OF_CASES", "Resumos para grupos de casos" }, 
			{ "IDK_HILO_SUMMARIES_FOR_GROUPS_OF_CASES_KEY", (71) }, 		// G
			{ "IDS_HILO_SUMMARIES_OF_SEPERATE_VARS", "Resumos de vari\u00E1veis separadas" }, 
			{ "IDK_HILO_SUMMARIES_OF_SEPERATE_VARS_KEY", (86) }, 		// V
			{ "IDS_HILO_VALUES_OF_INDIVIDUAL_CASES", "Valores de casos individuais" }, 
			{ "IDK_HILO_VALUES_OF_INDIVIDUAL_CASES_KEY", (73) }, 		// I
			{ "IDS_HILO_TYPE_OF_CHARTS", new String[] {"Alto-baixo-perto simples", 
				"Barra de intervalo simples", 
				"Agrupado alto-baixo-perto", 
				"Barra de faixa agrupada", 
				"\u00C1rea de diferen\u00E7a" } }, 
			{ "IDS_HILO_SIMPLE_HILO_CLOSE", "Alto-baixo-perto simples" }, 
			{ "IDS_HILO_SIMPLE_RANGE_BAR", "Barra de intervalo simples" }, 
			{ "IDS_HILO_CLUSTERED_HILO_CLOSE", "Agrupado alto-baixo-perto" }, 
			{ "IDS_HILO_CLUSTERED_RANGE_BAR", "Barra de faixa agrupada" }, 
			{ "IDS_HILO_DIFF_AREA", "\u00C1rea de diferen\u00E7a" }, 
			{ "IDS_HILO_SIMPLE_HILO_CLOSE_IMAGE", "simplehighlowclose.png" }, 
			{ "IDS_HILO_SIMPLE_RANGE_BAR_IMAGE", "simplerangebar.png" }, 
			{ "IDS_HILO_CLUSTERED_HILO_CLOSE_IMAGE", "clustered-high-low.png" }, 	// FIXME	
			{ "IDS_HILO_CLUSTERED_RANGE_BAR_IMAGE", "clusteredrangebar.png" }, 		// FIXME	
			{ "IDS_HILO_DIFFERENCE_AREA_IMAGE", "difference.png" }, 				// FIXME	
			{ "IDS_HILO_SIMPLE_GROUPS_OF_CASES_DIALOG_TITLE", "Definir alto-baixo-perto simples: Resumos para grupos de casos" }, 
			{ "IDS_HILO_CHANGE_STATISTIC", "Alterar estat\u00EDstica..." }, 
			{ "IDK_HILO_CHANGE_STATISTIC_KEY", (71) }, 		// G
			{ "IDS_HILO_N_OF_CASES_RADIO", "N de casos" }, 
			{ "IDK_HILO_N_OF_CASES_RADIO_KEY", (78) }, 		// N
			{ "IDS_HILO_CUM_N_RADIO", "Cum. N" }, 
			{ "IDK_HILO_CUM_N_RADIO_KEY", (67) }, 		// C
			{ "IDS_HILO_OTHER_STATISTIC_RADIO", "Outra estat\u00EDstica (por exemplo, m\u00E9dia)" }, 
			{ "IDK_HILO_OTHER_STATISTIC_RADIO_KEY", (83) }, 		// S
			{ "IDS_HILO_PERCENT_OF_CASES_RADIO", "% de casos" }, 
			{ "IDK_HILO_PERCENT_OF_CASES_RADIO_KEY", (65) }, 		// A
			{ "IDS_HILO_CUM_PERCENT_RADIO", "Cum. %" }, 
			{ "IDK_HILO_CUM_PERCENT_RADIO_KEY", (77) }, 		// M
			{ "IDS_HILO_NEST_VARS_ROWS_CHECKBOX", "Aninhar vari\u00E1veis (sem linhas vazias)" }, 
			{ "IDK_HILO_NEST_VARS_ROWS_CHECKBOX_KEY", (69) }, 		// E
			{ "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX", "Aninhar vari\u00E1veis (sem colunas vazias)" }, 
			{ "IDK_HILO_NEST_VARS_COLUMNS_CHECKBOX_KEY", (73) }, 		// I
			{ "IDS_HILO_CATEGORY_AXIS_LABEL", "Eixo da categoria:" }, 
			{ "IDK_HILO_CATEGORY_AXIS_LABEL_KEY", (88) }, 		// X
			{ "IDS_HILO_DEFINE_HIGH_LOW_CLOSE_BY_LABEL", "Definir alto-baixo-perto por:" }, 
			{ "IDK_HILO_DEFINE_HIGH_LOW_CLOSE_BY_LABEL_KEY", (68) }, 		// D 
			{ "IDS_HILO_DEFINE_TWO_GROUPS_BY_LABEL", "Definir 2 grupos por:" }, 
			{ "IDK_HILO_DEFINE_TWO_GROUPS_BY_LABEL_KEY", (50) }, 		// 2
			{ "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX", "Usar especifica\u00E7\u00F5es do gr\u00E1fico de:" }, 
			{ "IDK_HILO_USE_CHART_SPEC_FROM_CHECKBOX_KEY", (85) }, 		// U
			{ "IDS_HILO_FILE_BUTTON", "Arquivo..." }, 
			{ "IDK_HILO_FILE_BUTTON_KEY", (70) }, 		// F
			{ "IDS_HILO_BARS_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00E3o de barras" }, 
			{ "IDS_HILO_LINES_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00E3o de linhas" }, 
			{ "IDS_HILO_PANEL_BY_PANEL_TITLE", "Painel por" }, 
			{ "IDS_HILO_TEMPLATE_PANEL_TITLE", "Modelo" }, 
			{ "IDS_HILO_ROWS_LABEL", "Linhas:" }, 
			{ "IDK_HILO_ROWS_LABEL_KEY", (87) }, 		// W
			{ "IDS_HILO_COLUMNS_LABEL", "Colunas:" }, 
			{ "IDK_HILO_COLUMNS_LABEL_KEY", (76) }, 		// L
			{ "IDS_HILO_SIMPLE_SEPERATE_VARIABLES_DIALOG_TITLE", "Definir alto-baixo-perto simples: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_HILO_HIGH_LABEL", "Alto:" }, 
			{ "IDK_HILO_HIGH_LABEL_KEY", (72) }, 		// H 
			{ "IDS_HILO_LOW_LABEL", "Baixo:" }, 
			{ "IDK_HILO_LOW_LABEL_KEY", (76) }, 		// L 
			{ "IDK_HILO_CLOSE_LABEL_KEY", (67) }, 		// C 
			{ "IDS_HILO_SIMPLE_COLUMNS_LABEL", "Colunas:" }, 
			{ "IDK_HILO_SIMPLE_COLUMNS_LABEL_KEY", (77) }, 	// FIXME	
			{ "IDS_HILO_SIMPLE_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Definir alto-baixo-perto simples: Valores de casos individuais" }, 
			{ "IDS_HILO_SRCLIST_LABEL", " " }, // FIXME	
			{ "IDK_HILO_SRCLIST_LABEL_KEY", (35) }, 	
			{  "IDS_HILO_CATEGORY_LABELS_PANEL_TITLE", "R\u00F3tulos de categoria" }, 
			{ "IDS_HILO_CASE_NUMBER", "N\u00FAmero do caso" }, 
			{ "IDK_HILO_CASE_NUMBER_KEY", (83) }, 		// S 
			{ "IDS_HILO_SIMPLE_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE", "Definir barra de intervalo simples: Resumos para grupos de casos" }, 
			{ "IDS_HILO_SIMPLE_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE", "Definir barra de intervalo simples: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_HILO_BAR_PAIR_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00F5es de par de barras" }, 	// FIXME	
			{ "IDS_HILO_FIRST_LABEL", "1\u00BA:" }, 
			{ "IDK_HILO_FIRST_LABEL_KEY", (49) }, 		// 1
			{ "IDS_HILO_SECOND_LABEL", "2\u00BA:" }, 
			{ "IDK_HILO_SECOND_LABEL_KEY", (50) }, 		// 2
			{ "IDS_HILO_SIMPLE_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Definir barra de intervalo simples: Valores de casos individuais" }, 
			{ "IDS_HILO_CLUSTERED_GROUPS_OF_CASES_DIALOG_TITLE", "Definir alto-baixo-perto agrupado: Resumos para grupos de casos" }, 
			{ "IDS_HILO_DEFINE_CLUSTERS_BY_LABEL", "Definir agrupamentos por:" }, 
			{ "IDK_HILO_DEFINE_CLUSTERS_BY_LABEL_KEY", (68) },	// FIXME	 	// D	
			{ "IDS_HILO_CLUSTERED_SEPERATE_VARIABLES_DIALOG_TITLE", "Definir alto-baixo-perto agrupado: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_HILO_VARIABLE_SET_FORMAT", "Conjunto de vari\u00E1vel %1$d de %2$d" }, 
			{ "IDS_HILO_PREVIOUS_BUTTON", "Anterior" }, 
			{ "IDK_HILO_PREVIOUS_BUTTON_KEY", (86) },	 	// V	
			{ "IDS_HILO_NEXT_BUTTON", "Pr\u00F3ximo" }, 
			{ "IDK_HILO_NEXT_BUTTON_KEY", (78) },	 	// N	
			{ "IDS_HILO_CLUSTERED_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Definir alto-baixo-perto agrupado: Valores de casos individuais" }, 
			{ "IDS_HILO_CLUSTERED_VARIABLE", "Vari\u00E1vel:" }, // FIXME	
			{ "IDK_HILO_CLUSTERED_VARIABLE_KEY", (66) },	 	// B	
			{ "IDS_HILO_CLUSTERED_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE", "Definir barra de intervalo agrupado: Resumos para grupos de casos" }, 
			{ "IDS_HILO_CLUSTERED_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE", "Definir barra de intervalo agrupado: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_HILO_PAIR_FORMAT", "Par %1$d de %2$d" }, // FIXME NEEDED?	
			{ "IDS_HILO_CLUSTERED_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Definir barra de intervalo agrupado: Valores de casos individuais" }, 
			{ "IDS_HILO_DIFFERENCE_AREA_GROUPS_OF_CASES_DIALOG_TITLE", "Definir \u00E1rea de diferen\u00E7a: Resumos para grupos de casos" }, 
			{ "IDS_HILO_DIFFERENCE_AREA_SEPERATE_VARIABLES_DIALOG_TITLE", "Definir \u00E1rea de diferen\u00E7a: Resumos de vari\u00E1veis separadas" }, 
			{ "IDS_HILO_DIFFERENCE_PAIR_REPRESENT_PANEL_TITLE", "Representa\u00E7\u00F5es de par diferenciado" }, 
			{ "IDS_HILO_DIFFERENCE_AREA_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Definir \u00E1rea de diferen\u00E7a: Valores de casos individuais" }, 
			{ "IDS_HILO_CHANGE_STATISTIC_TITLE", "Estat\u00EDstica" }, 
			{ "IDS_HILO_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Estat\u00EDstica para a(s) vari\u00E1vel(is) selecionada(s)" }, 
			{ "IDS_HILO_MEAN_OF_VALUES_RADIO", "M\u00E9dia de valores" }, 
			{ "IDK_HILO_MEAN_OF_VALUES_RADIO_KEY", (77) },		// M
			{ "IDS_HILO_MEDIAN_OF_VALUES_RADIO", "Mediana de valores" }, 
			{ "IDK_HILO_MEDIAN_OF_VALUES_RADIO_KEY", (79) },		// O
			{ "IDS_HILO_MODE_OF_VALUES_RADIO", "Moda de valores" }, 
			{ "IDK_HILO_MODE_OF_VALUES_RADIO_KEY", (68) },		// D
			{ "IDS_HILO_NUMBER_OF_CASES_RADIO", "N\u00FAmero de casos" }, 
			{ "IDK_HILO_NUMBER_OF_CASES_RADIO_KEY", (83) },		// S
			{ "IDS_HILO_SUM_OF_VALUES_RADIO", "Soma dos valores" }, 
			{ "IDK_HILO_SUM_OF_VALUES_RADIO_KEY", (70) },		// F
		
			{ "IDS_HILO_STANDARD_DEVIATION_RADIO", "Desvio padr\u00E3o" }, 
			{ "IDK_HILO_STANDARD_DEVIATION_RADIO_KEY", (82) },		// R
			{ "IDS_HILO_VARIANCE_RADIO", "Vari\u00E2ncia" }, 
			{ "IDK_HILO_VARIANCE_RADIO_KEY", (86) },		// V
			{ "IDS_HILO_MINIMUM_VALUE_RADIO", "Valor m\u00EDnimo" }, 
			{ "IDK_HILO_MINIMUM_VALUE_RADIO_KEY", (78) },		// N
			{ "IDS_HILO_MAXIMUM_VALUE_RADIO", "Valor m\u00E1ximo" }, 
			{ "IDK_HILO_MAXIMUM_VALUE_RADIO_KEY", (88) },		// X
			{ "IDS_HILO_CUMULATIVE_SUM_RADIO", "Soma acumulativa" }, 
			{ "IDK_HILO_CUMULATIVE_SUM_RADIO_KEY", (85) },		// U
			{ "IDS_HILO_PERCENTAGE_ABOVE_RADIO", "Porcentagem acima" }, 
			{ "IDK_HILO_PERCENTAGE_ABOVE_RADIO_KEY", (80) },		// P
			{ "IDS_HILO_PERCENTAGE_BELOW_RADIO", "Porcentagem abaixo" }, 
			{ "IDK_HILO_PERCENTAGE_BELOW_RADIO_KEY", (67) },		// C
			{ "IDS_HILO_PERCENTILE_RADIO", "Percentil" }, 
			{ "IDK_HILO_PERCENTILE_RADIO_KEY", (84) },		// T
			{ "IDS_HILO_NUMBER_ABOVE_RADIO", "N\u00FAmero acima" }, 
			{ "IDK_HILO_NUMBER_ABOVE_RADIO_KEY", (65) },		// A
			{ "IDS_HILO_NUMBER_BELOW_RADIO", "N\u00FAmero abaixo" }, 
			{ "IDK_HILO_NUMBER_BELOW_RADIO_KEY", (66) },		// B
			{ "IDS_HILO_PERCENTAGE_INSIDE_RADIO", "Porcentagem dentro" }, 
			{ "IDK_HILO_PERCENTAGE_INSIDE_RADIO_KEY", (71) },		// G	
			{ "IDS_HILO_NUMBER_INSIDE_RADIO", "N\u00FAmero dentro" }, 
			{ "IDK_HILO_NUMBER_INSIDE_RADIO_KEY", (69) },		// E
			{ "IDS_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Os valores s\u00E3o pontos m\u00E9dios agrupados" }, 
			{ "IDK_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", (73) },		// I
			{ "IDS_HILO_VALUE_LABEL", "Valor:" }, 
			{ "IDK_HILO_VALUE_LABEL_KEY", (76) },		// L
			{ "IDS_HILO_STATISTIC_LOW_LABEL", "Baixo:" }, 
			{ "IDK_HILO_STATISTIC_LOW_LABEL_KEY", (87) },		// W
			{ "IDS_HILO_STATISTIC_HIGH_LABEL", "Alto:" }, 
			{ "IDK_HILO_STATISTIC_HIGH_LABEL_KEY", (72) },		// H
			{ "ERR_HILO_INVALID_RANGE_MSG", "O valor na caixa de texto deve ser menor ou igual ao valor na sua caixa de texto associada." }, 	// FIXME	

		
		// NOTE
		// END OF HILO
		
		// NOTE
		// START OF SCATTER DOT

			{ "IDS_SCATTER_DOT_DIALOG_TITLE","Dispers\u00E3o/Ponto" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_DEFINE","Definir" },
			{ "IDS_SD_SIMPLE_SCATTER","Dispers\u00E3o simples" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_MATRIX_SCATTER","Dispers\u00E3o de matriz" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_SIMPLE_DOT","Ponto simples" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_OVERLAY_SCATTER","Sobrepor dispers\u00E3o" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_3D_SCATTER","Dispers\u00E3o 3D" },
			{ "IDS_SD_SIMPLE_SCATTER_IMAGE","simplescatter.png" },
			{ "IDS_SD_MATRIX_SCATTER_IMAGE","matrixscatter.png" },
			{ "IDS_SD_SIMPLE_DOT_IMAGE","simpledot.png" },
			{ "IDS_SD_OVERLAY_SCATTER_IMAGE","overlayscatter.png" },
			{ "IDS_SD_3D_SCATTER_IMAGE","3Dscatter.png" },
			{ "IDS_SD_SCATTERPLOT_MATRIX_SOURCE_LABEL", "" },
			{ "IDK_SD_SCATTERPLOT_MATRIX_SOURCE_LABEL_KEY", (35) },
			{ "IDS_SD_SCATTERPLOT_OVERLAY_SOURCE_LABEL", " " },
			{ "IDK_SD_SCATTERPLOT_OVERLAY_SOURCE_LABEL_KEY", (35) },
			{ "IDS_SD_SCATTERPLOT_SIMPLE_SOURCE_LABEL", "" },
			{ "IDK_SD_SCATTERPLOT_SIMPLE_SOURCE_LABEL_KEY", (35) },
			{ "IDS_SD_SCATTERPLOT_3D_SOURCE_LABEL", "" },
			{ "IDK_SD_SCATTERPLOT_3D_SOURCE_LABEL_KEY", (35) },
			{ "IDS_SD_SCATTERPLOT_SIMPLE_DOT_SOURCE_LABEL", "" },
			{ "IDK_SD_SCATTERPLOT_SIMPLE_DOT_SOURCE_LABEL_KEY", (35) },
			{ "IDS_SD_SCATTERPLOT_MATRIX_TITLE", "Matriz de gr\u00E1fico de dispers\u00E3o" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_MATRIX_VARIABLES", "Vari\u00E1veis de matriz:" },
			{ "IDK_SD_MATRIX_VARIABLES_KEY",(77) },	// M
			{ "IDS_SD_SET_MARKERS_BY","Definir marcadores por:" },
			{ "IDK_SD_SET_MARKERS_BY_KEY",(83) },	// S
			{ "IDS_SD_LABEL_CASES_BY","Rotular casos por:" },
			{ "IDK_SD_LABEL_CASES_BY_KEY",(67) },	// C
			{ "IDS_SD_TEMPLATE","Modelo" },
			{ "IDS_SD_CHART_SPEC_CHECK","Usar especifica\u00E7\u00F5es do gr\u00E1fico de: " },		// FIXME Why does this have a trailing space??
			{ "IDK_SD_CHART_SPEC_CHECK_KEY",(85) },	// U
			{ "IDS_SD_FILE_3DOT","Arquivo..." },
			{ "IDK_SD_FILE_3DOT_KEY",(70) },	// F
			{ "IDS_SD_PANEL_BY_TITLE","Painel por" },
			{ "IDS_SD_ROWS_COLON","Linhas:" },
			{ "IDK_SD_ROWS_COLON_KEY",(87) },	// W
			{ "IDS_SD_COLUMNS_COLON","Colunas:" },
			{ "IDK_SD_COLUMNS_COLON_KEY",(76) },	// L
			{ "IDS_SD_NEST_VARS_ROWS","Aninhar vari\u00E1veis (sem linhas vazias)" },
			{ "IDK_SD_NEST_VARS_ROWS_KEY",(78) },	// N
			{ "IDS_SD_NEST_VARS_COLUMNS","Aninhar vari\u00E1veis (sem colunas vazias)" },
			{ "IDK_SD_NEST_VARS_COLUMNS_KEY",(69) },	// E
			{ "IDS_SD_USE_TEMPLATE_TITLE","Usar modelo do arquivo" },
			{ "IDS_SD_SCATTERPLOT_OVERLAY_TITLE","Sobrepor gr\u00E1fico de dispers\u00E3o" },
			{ "IDS_SD_Y_X_PAIRS_PANEL","Pares" },
			{ "IDS_SD_Y_X_TABLE_COL1","Par" },
			{ "IDS_SD_Y_X_TABLE_COL2","Vari\u00E1vel Y" },
			{ "IDS_SD_Y_X_TABLE_COL3","Vari\u00E1vel X" },
			{ "IDS_SD_Y_X_PAIRS","Pares Y-X:" },
			{ "IDK_SD_Y_X_PAIRS_KEY",(89) },	// Y
			{ "IDS_SD_SWAP_PAIR","Trocar par" },
			{ "IDK_SD_SWAP_PAIR_KEY",(83) },	// S
			{ "IDS_SD_CURRENT_SELECTIONS_TITLE","Sele\u00E7\u00F5es atuais" },
			{ "IDS_SD_VARIABLE_1","Vari\u00E1vel 1:" },
			{ "IDS_SD_VARIABLE_2","Vari\u00E1vel 2: " },		// FIXME Why does this have a trailing space??
			{ "IDS_SD_TEMPLATE","Modelo" },
			{ "IDS_SD_USE_SPEC_FROM","Usar Especifica\u00E7\u00E3o de gr\u00E1fico de:" },
			{ "IDS_SD_USE_SPEC_FROM_KEY",(85) },	// U
			{ "IDS_SD_FILE","Arquivo..." },
			{ "IDS_SD_SCATTERPLOT_SIMPLE_TITLE","Gr\u00E1fico de dispers\u00E3o simples" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_Y_AXIS_COLON","Eixo Y:" },
			{ "IDK_SD_Y_AXIS_COLON_KEY",(89) },	// Y
			{ "IDS_SD_X_AXIS_COLON","Eixo X:" },
			{ "IDK_SD_X_AXIS_COLON_KEY",(88) },	// X
			{ "IDS_SD_SCATTERPLOT_3D_TITLE","Gr\u00E1fico de dispers\u00E3o 3D" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_Z_AXIS_COLON","Eixo Z:" },
			{ "IDK_SD_Z_AXIS_COLON_KEY",(90) },	// Z
			{ "IDS_SD_SCATTERPLOT_SIMPLE_DOT_TITLE","Definir gr\u00E1fico de pontos simples" },		// FIXME If this is going to be a title, it should be Title Cased
			{ "IDS_SD_X_AXIS_VAR_COLON","Vari\u00E1vel do eixo X:" },
			{ "IDK_SD_X_AXIS_VAR_COLON_KEY",(88) },	// X
			{ "IDS_SD_SCATTERPLOT_SIMPLE_DOT_OPTIONS_TITLE","Definir gr\u00E1fico de pontos simples: Op\u00E7\u00F5es" },
			{ "IDK_EXCLUDE_CASES_LISTWISE_RADIO_KEY",(76) },  // L
			{ "IDS_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK","Exibir grupos definidos por valores ausentes" },		// FIXME Again, if this is going to be a title, it should be Title Cased
			{ "IDK_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK_KEY",(68) },	// D
			{ "IDS_SD_ASYMMETRIC_LABEL","Assim\u00E9trico" },
			{ "IDK_SD_ASYMMETRIC_LABEL_KEY",(65) },	// A
			{ "IDS_SD_SYMMETRIC_LABEL","Sim\u00E9trico" },
			{ "IDK_SD_SYMMETRIC_LABEL_KEY",(83) },	// S
			{ "IDS_SD_FLAT_LABEL","Plano" },
			{ "IDK_SD_FLAT_LABEL_KEY",(70) },	// F
			{ "IDS_SD_ASYMMETRIC_IMAGE","AsymmetricShapeUn.png" },
			{ "IDS_SD_SYMMETRIC_IMAGE","SymmetricShapeUn.png" },
			{ "IDS_SD_FLAT_IMAGE","FlattenedShapeUn.png" },

		// NOTE
		// END OF SCATTER DOT
		// NOTE
		// START OF CHART BUILDER
		
			{ "IDS_CHART_BUILDER_DESCRIPTION", "Antes de usar esta caixa de di\u00E1logo, o n\u00EDvel de medi\u00E7\u00E3o deve ser definido adequadamente para cada vari\u00E1vel no seu gr\u00E1fico. Al\u00E9m disso, se seu gr\u00E1fico possuir vari\u00E1veis de categoria, os r\u00F3tulos de valor devem ser definidos para cada categoria." },
			{ "IDS_CHART_BUILDER_DEFINE_DESCRIPTION", "\n\nPressione Definir Propriedades da Vari\u00E1vel para configurar o n\u00EDvel de medi\u00E7\u00E3o ou definir r\u00F3tulos de valor para vari\u00E1veis de gr\u00E1fico. " },
			{ "IDS_CHART_BUILDER_OK_DESCRIPTION", "\n\nPressione OK para definir seu gr\u00E1fico. " },
			{ "IDS_DONT_SHOW_DIALOG", "N\u00E3o mostrar esta caixa de di\u00E1logo novamente" },
			{ "IDS_CHART_BUILDER_WINDOW_TITLE", "Construtor de gr\u00E1fico" },
		
			{ "IDS_CANVAS_LOWER_DATA_MSG", "<HTML><I>A visualiza\u00E7\u00E3o do gr\u00E1fico usa dados de exemplo</I></HTML>" },
		
			{ "IDS_GALLERY_TAB", "Galeria" },
			{ "IDS_GALLERY_TAB_TIP", "Prot\u00F3tipos da galeria de gr\u00E1fico" },
			{ "IDS_BASIC_ELEMENTS_TAB", "Elementos b\u00E1sicos" },
			{ "IDS_BASIC_ELEMENTS_TAB_TIP", "Blocos de constru\u00E7\u00E3o de gr\u00E1fico b\u00E1sicos" },
			{ "IDS_GROUPS_TAB", "ID de grupos/ponto" },
			{ "IDS_GROUPS_TAB_TIP", "Adicionar vari\u00E1veis de agrupamento e/ou ID de ponto" },
			{ "IDS_TITLES_TAB", "T\u00EDtulos/Notas de rodap\u00E9" },
			{ "IDS_TITLES_TAB_TIP", "T\u00EDtulos e notas de rodap\u00E9 do gr\u00E1fico" },
			
			{ "IDS_TITLES_TAB_INFO", "Os itens marcados adicionam t\u00EDtulos e notas de rodap\u00E9 ao gr\u00E1fico. Edite o texto dentro de Propriedades." },
			
			{ "IDS_TITLE1", "T\u00EDtulo 1" },
			{ "IDK_TITLE1_KEY", (49) },		// 1
			{ "IDS_TITLE2", "T\u00EDtulo 2 " },
			{ "IDK_TITLE2_KEY", (50) },		// 2
			{ "IDS_SUBTITLE1", "Legenda"  },
			{ "IDK_SUBTITLE1_KEY", (83) },		// S
			{ "IDS_FOOTNOTE1", "Nota de rodap\u00E9 1" },
			{ "IDK_FOOTNOTE1_KEY", (70) },		// F
			{ "IDS_FOOTNOTE2", "Nota de Rodap\u00E9 2" },
			{ "IDK_FOOTNOTE2_KEY", (69) },		// E
			{ "IDS_GROUPS_TAB_INFO", "Os itens marcados adicionam \u00E0 tela \u00E1reas de lan\u00E7amento para as quais as vari\u00E1veis podem ser atribu\u00EDdas." },
			
			{ "IDS_CLUSTER_X", "Cluster em X" },
			{ "IDS_CLUSTER_VAR_X", "Vari\u00E1vel de agrupamento em X" },
			{ "IDK_CLUSTER_X_KEY", (88) },		// X
			{ "IDS_CLUSTER_Z", "Cluster em Z" },
			{ "IDS_CLUSTER_VAR_Z", "Vari\u00E1vel de agrupamento em Z" },
			{ "IDK_CLUSTER_Z_KEY", (90) },		// Z
			{ "IDS_GROUP_STACK", "Vari\u00E1vel de agrupamento/empilhamento" },
			{ "IDK_GROUP_STACK_KEY", (71) },		// G
			{ "IDS_ROWS_PANEL_VAR", "Vari\u00E1vel do painel de linhas" },
			{ "IDK_ROWS_PANEL_KEY", (82) },		// R
			{ "IDS_COLS_PANEL", "Vari\u00E1vel do painel das colunas" },
			{ "IDK_COLS_PANEL_KEY", (67) },		// C
			{ "IDS_POINT_ID", "R\u00F3tulo da ID do ponto" },
			{ "IDK_POINT_ID_KEY", (73) },		// I
			{ "IDS_EL_PROPS_BUTTON", "<HTML>Propriedades do <BR>Elemen<U>t</U>o...</HTML>"  },
			{ "IDK_EL_PROPS_BUTTON_KEY", (84) },		// T
			{ "IDS_EL_PROPS_BUTTON_MAC", "<HTML>Propriedades do Elemento<BR>...</HTML>"  },
			{ "IDS_OPTIONS_BUTTON", "Op\u00E7\u00F5es..." },
			{ "IDK_OPTIONS_BUTTON_KEY", (79) },		// O
			
			{ "IDS_CANVAS_GALLERY_MSG", "Arraste um gr\u00E1fico da Galeria aqui para us\u00E1-lo como seu ponto de in\u00EDcio\n\n" +
											"OU\n\n" + 
											"Clique na guia Elementos B\u00E1sicos para construir um elemento de gr\u00E1fico por elemento " },
			
			{ "IDS_CANVAS_BASICEL_MSG", "Arraste um \u00EDcone do sistema de coordenadas ou um \u00EDcone de elemento aqui para come\u00E7ar a construir um gr\u00E1fico\n\n" +
											"OU\n\n" + 
											"Clique na guia Galeria para usar um gr\u00E1fico predefinido como seu ponto de in\u00EDcio " },
			
			{ "IDS_1D_COORDS_IMAGE", "cbcoord_1d.png" },
			{ "IDS_2D_COORDS_IMAGE", "cbcoord_2d.png" },
			{ "IDS_3D_COORDS_IMAGE", "cbcoord_3d.png" },
			{ "IDS_POLAR_COORDS_IMAGE", "cbcoord_polar.png" },
			{ "IDS_DUALY_COORDS_IMAGE", "cbcoord_dualy.png" },
			{ "IDS_AREA_IMAGE", "cbarea.png" },
			{ "IDS_POINT_IMAGE", "cbpoint.png" },
			{ "IDS_BAR_IMAGE", "cbbar.png" },
			{ "IDS_LINE_ELEMENT_IMAGE", "cbline.png" },
			{ "IDS_SCHEMA_IMAGE", "cbschema.png" },
			{ "IDS_HILO_IMAGE", "cbhilo.png" },
			{ "IDS_DIFFAREA_IMAGE", "cbdiffarea.png" },
			{ "IDS_SPLOM_IMAGE", "cbsplom.png" },
			{ "IDS_POLAR_IMAGE", "cbpolar.png" },
			{ "IDS_PYRAMID_IMAGE", "cbpyramid.png" },
			{ "IDS_AREA_IMAGE_D", "cbarea_disabled.png" },
			{ "IDS_POINT_IMAGE_D", "cbpoint_disabled.png" },
			{ "IDS_BAR_IMAGE_D", "cbbar_disabled.png" },
			{ "IDS_LINE_ELEMENT_IMAGE_D", "cbline_disabled.png" },
			{ "IDS_SCHEMA_IMAGE_D", "cbschema_disabled.png" },
			{ "IDS_HILO_IMAGE_D", "cbhilo_disabled.png" },
			{ "IDS_DIFFAREA_IMAGE_D", "cbdiffarea_disabled.png" },
			{ "IDS_SPLOM_IMAGE_D", "cbsplom_disabled.png" },
			{ "IDS_POLAR_IMAGE_D", "cbpolar_disabled.png" },
			{ "IDS_PYRAMID_IMAGE_D", "cbpyramid_disabled.png" },
			{ "IDS_CHOOSE_AXES", "Escolher eixos:" },
			{ "IDS_CHOOSE_AXES_KEY", (65) },					// A
			{ "IDS_CHOOSE_ELEMS", "Escolher elementos:" },
			{ "IDS_CHOOSE_ELEMS_KEY", (69) },					// E
			{ "IDS_TRANSPOSE", "Transpor" },
			{ "IDS_1D_COORDS_IMAGE_TIP", "Coordenadas unidimensionais" },
			{ "IDS_2D_COORDS_IMAGE_TIP", "Coordenadas bidimensionais" },
			{ "IDS_3D_COORDS_IMAGE_TIP", "Coordenadas tridimensionais" },
			{ "IDS_POLAR_COORDS_IMAGE_TIP", "Coordenadas dimensionais polares" },
			{ "IDS_DUALY_COORDS_IMAGE_TIP", "Coordenadas de Y duplo" },
			{ "IDS_AREA_IMAGE_TIP", "\u00C1rea" },
			{ "IDS_POINT_IMAGE_TIP", "Ponto" },
			{ "IDS_BAR_IMAGE_TIP", "Barra" },
			{ "IDS_LINE_ELEMENT_IMAGE_TIP", "Linha" },
			{ "IDS_SCHEMA_IMAGE_TIP", "Diagrama em caixa" },
			{ "IDS_HILO_IMAGE_TIP", "Alto-Baixo:" },
			{ "IDS_DIFFAREA_IMAGE_TIP", "\u00C1rea de diferen\u00e7a" },
			{ "IDS_SPLOM_IMAGE_TIP", "Matriz de gr\u00E1fico de dispers\u00E3o" },
			{ "IDS_POLAR_IMAGE_TIP", "Gr\u00E1fico de pizza" },
			{ "IDS_PYRAMID_IMAGE_TIP", "Pir\u00E2mide populacional" },
			{ "IDS_CHOOSE_FROM", "Escolha entre:" },
			{ "IDS_CHOOSE_FROM_KEY", (67) },					// C
			{ "IDS_FAVORITES", "Favoritos" },
			{ "IDS_BAR", "Barra" },
			{ "IDS_LINE", "Linha" },
			{ "IDS_AREA", "\u00C1rea" },
			{ "IDS_PIE_POLAR", "Pizza/Polar" },
			{ "IDS_SCATTER_DOT", "Dispers\u00E3o/Ponto" },
			{ "IDS_HISTOGRAM", "Histograma" },
			{ "IDS_HI_LO", "Alto-Baixo:" },
			{ "IDS_SCHEMA", "Diagrama em caixa" },
			{ "IDS_DUAL_AXES", "Eixos duplos" },
			{ "IDS_COPY_TO_CANVAS", "Copiar gr\u00E1ficos para a tela" },
			{ "IDS_DEL_FROM_FAVS", "Excluir de favoritos" },
			{ "IDS_EDIT_NAMES", "Editar nomes..." },
			{ "ERR_DEL_CONFIRM_MSG", "Deseja excluir permanentemente o gr\u00E1fico %s? Esta opera\u00E7\u00E3o n\u00E3o pode ser desfeita." },
			{ "IDS_NAMES_TITLE", "Nomes de galeria" },
			{ "IDS_G_NAMES_PROMPT", "Use os controles abaixo para editar diretamente os nomes de gr\u00E1ficos " +
											"na Galeria de Gr\u00E1ficos ou use os bot\u00F5es Importar/Exportar para ler e gravar " +
											"representa\u00E7\u00F5es UTF-8 de todos os nomes de bibliotecas a partir do disco. " },
			{ "IDS_APPLY_CHANGE", "Aplicar altera\u00E7\u00E3o" },
			{ "IDS_EXPORT_NAMES", "Exportar nomes..." },
			{ "IDS_IMPORT_NAMES", "Importar nomes..." },
			{ "IDS_X_AXIS", "Eixo X?" },
			{ "IDS_Y_AXIS", "Eixo Y?" },
			{ "IDS_HIGH_VAR", "Vari\u00E1vel alta?" },
			{ "IDS_LOW_VAR", "Vari\u00E1vel baixa?" },
			{ "IDS_CLOSE_VAR", "Fechar vari\u00E1vel?" },
			{ "IDS_DIFFAREA_VAR", "Vari\u00E1vel do eixo Y?" },
			{ "IDS_Z_AXIS", "Eixo Z?" },
			{ "IDS_STACK", "Empilhar" },
			{ "IDS_POINT_ID_VAR", "Vari\u00E1vel de r\u00F3tulo do ponto?" },
			{ "IDS_PANEL", "Painel?" },
			{ "IDS_SLICE_BY", "Setores por?" },
			{ "IDS_ANGLE_VAR", "Vari\u00E1vel de \u00E2ngulo?" },
			{ "IDS_DIST_VAR", "Vari\u00E1vel de distribui\u00E7\u00E3o?" },
			{ "IDS_SPLIT_VAR", "Dividir vari\u00E1vel?" },
			{ "IDS_MATRIX_VAR", "Matriz de dispers\u00E3o?" },
			{ "IDS_CAT_NUM", "Categoria %d" },
			{ "IDS_MORE_CATS", "[Mais...]" },
			{ "IDS_CB_OPTIONS_TITLE", "Op\u00E7\u00F5es" },
			{ "IDS_SYSMIS_INFO", "Valores ausentes no sistema sempre s\u00E3o exclu\u00EDdos, mas \u00E9 poss\u00EDvel " +
											"especificar como voc\u00EA deseja que o SPSS Statistics trate os valores ausentes " +
											"do usu\u00E1rio." },
			{ "IDS_USER_MISSING", "Valores ausentes do usu\u00E1rio" },
			{ "IDS_BREAK_VARS", "Quebrar vari\u00E1veis" },
			{ "IDS_EXCLUDE", "Excluir" },
			{ "IDK_EXCLUDE_KEY", (69) },					// E
			{ "IDS_INCLUDE", "Incluir" },
			{ "IDK_INCLUDE_KEY", (73) },					// I
			{ "IDS_SUMMARY_STATS", "Estat\u00EDsticas de resumo e valores de caso" },
			{ "IDS_EXCLUDE_LISTWISE", "Excluir por lista para obter uma base de caso consistente para o gr\u00E1fico" },
			{ "IDK_EXCLUDE_LISTWISE_KEY", (76) },					// L
			{ "IDS_EXCLUDE_VARIABLEWISE", "Excluir cada vari\u00E1vel individualmente para maximizar o uso dos dados" },
			{ "IDK_EXCLUDE_VARIABLEWISE_KEY", (86) },					// V
			{ "IDS_TEMPLATES", "Modelos" },
			{ "IDS_TEMPLATE_INFO", "Se um modelo foi especificado nas Op\u00E7\u00F5es do SPSS Statistics (dispon\u00EDveis no menu Editar " +
											"no Editor de dados), ele ser\u00E1 aplicado primeiro. Em seguida, os modelos " +
											"marcados s\u00E3o aplicados na ordem em que foram listados abaixo." },
			{ "IDS_CHART_SIZE", "Tamanho do gr\u00E1fico" },
			{ "IDS_PANELS", "Pain\u00E9is" },
			{ "IDS_WRAP_PANELS", "Empacotar pain\u00E9is" },
			{ "IDK_WRAP_PANELS_KEY", (87) },					// W
			{ "IDS_DEF_TEMPLATE", "Modelo padr\u00E3o:" },
			{ "IDS_NONE", "Nenhum" },	
			{ "IDS_TEMPLATE_FILES", "Arquivos de modelo:" },
			{ "IDK_TEMPLATE_FILES_KEY", (70) },					// F
			{ "IDS_DESCRIPTION", "Descri\u00E7\u00E3o:" },
			{ "IDK_DESCRIPTION_KEY", (83) },					// S
			{ "IDS_ADD", "Adicionar..." },
			{ "IDK_ADD_KEY", (65) },					// A
			{ "IDS_SELECT_TEMPLATE", "(Selecione um modelo para visualizar sua descri\u00E7\u00E3o)" },
			{ "IDS_FIND_TEMPLATE_FILES", "Localizar arquivos do modelo" },
			{ "IDS_GROUPING_DLG_TITLE", "Zona de agrupamento" },
			{ "IDS_GROUPING_VAR", "Vari\u00E1vel de agrupamento:" },
			{ "IDS_GROUPING_PROMPT", "Distinguir grupos por:" },
			{ "IDK_GROUPING_PROMPT_KEY", (68) },					// D
			{ "IDS_COLOR", "Cor" },
			{ "IDS_PATTERN", "Padr\u00E3o" },
			{ "IDS_COLORS", "cor" },
			{ "IDS_PATTERNS", "padr\u00E3o" },
			{ "IDS_ARRANGEMENT_PROMPT", "Disposi\u00E7\u00E3o:" },
			{ "IDK_ARRANGEMENT_PROMPT_KEY", (65) },					// A
			{ "IDS_XY_PAIRS", "Pares Y-X" },	
			{ "IDS_PAIRS_BY", "Distinguir pares por:" },
			{ "IDS_SET_COLOR", "definir cor" },
			{ "IDS_SET_PATTERN", "definir padr\u00E3o" },
			{ "IDS_SET_COLOR_CAP", "Definir cor" },
			{ "IDS_SET_PATTERN_CAP", "Definir padr\u00E3o" },
			{ "ERR_CONFIRM_STYLE_CHANGE", "Se voc\u00EA alterar essa vari\u00E1vel de agrupamento para distinguir grupos por %1$s, " +
											 "sua outra vari\u00E1vel de agrupamento ser\u00E1 alterada para distinguir grupos por %2$s. " +
											 "Ainda deseja fazer essa altera\u00E7\u00E3o?" },
			{ "IDS_POINT_ID1", "ID de ponto" },
			{ "IDS_PROPS_WINDOW", "Janela de propriedades" },
			{ "IDK_PROPS_WINDOW_KEY", (84) },					// T
			{ "IDS_GROUPING_ZONE", "Zona de agrupamento" },
			{ "IDS_COL_PANEL_ZONE", "Zona do painel da coluna" },
			{ "IDS_ROW_PANEL_ZONE", "Zona do painel de linha" },
			{ "IDS_POINT_ID_ZONE", "Zona da ID do ponto" },
			{ "IDS_ADD_MENU_ITEM", "Adicionar" },
			{ "IDK_ADD_MENU_ITEM_KEY", (65) },					// A
			{ "IDS_REMOVE_MENU_ITEM", "Remover" },
			{ "IDK_REMOVE_MENU_ITEM_KEY", (82) },					// R
			{ "IDS_ADD_GROUPING", "Adicionar..." },
			{ "IDK_ADD_GROUPING_KEY", (65) },					// A
			{ "IDS_EDIT_GROUPING", "Editar..." },
			{ "IDK_EDIT_GROUPING_KEY", (69) },					// E
			{ "IDS_DELETE_GROUPING", "Remover" },
			{ "IDK_DELETE_GROUPING_KEY", (82) },					// R
			{ "IDS_TRANSPOSE_AXES", "Transpor eixos" },
			{ "IDK_TRANSPOSE_AXES_KEY", (83) },					// S
			{ "IDS_ADD_TO_FAVORITES", "Adicionar aos favoritos..." },
			{ "IDK_ADD_TO_FAVORITES_KEY", (70) },					// F
			{ "IDS_CLEAR_CANVAS", "Limpar tela" },
			{ "IDK_CLEAR_CANVAS_KEY", (78) },					// N
			{ "IDS_CANVASMENU_DELETE", "Excluir vari\u00E1vel" },
			{ "IDK_CANVASMENU_DELETE_KEY", (86) },					// V
			{ "IDS_ADD_TO_FAVS_TITLE", "Adicionar aos favoritos" },
			{ "IDS_FAVS_PROMPT", "Insira um t\u00EDtulo para o novo prot\u00F3tipo de gr\u00E1fico:" },
			{ "IDS_CHANGE_COORDINATES", "Modificar coordenadas" },
			{ "IDS_ADD_ELEMENT", "Adicionar elemento de dados" },
			{ "IDS_ADD_VAR", "Adicionar vari\u00E1vel" },
			{ "IDS_DELETE_VAR", "Excluir vari\u00E1vel" },
			{ "IDS_APPLY_PROPERTIES", "Aplicar propriedades" },
			{ "IDS_APPLY_GALLERY_CHART", "Aplicar gr\u00E1fico de galeria" },
			{ "IDS_ADD_ZONE", "Adicionar legenda" },
			{ "IDS_EDIT_ZONE", "Editar legenda" },
			{ "IDS_DELETE_ZONE", "Excluir legenda" },
			{ "IDS_ADD_TITLE", "Adicionar t\u00EDtulos" },
			{ "IDS_ADD_FOOTNOTE", "Adicionar nota de rodap\u00E9" },
			{ "IDS_REMOVE_TITLE", "Remover t\u00EDtulo" },
			{ "IDS_REMOVE_FOOTNOTE", "Remover nota de rodap\u00E9" },
			{ "IDS_T1", "T1" },
			{ "IDS_T2", "T2" },
			{ "IDS_S", "S" },
			{ "IDS_F1", "F1" },
			{ "IDS_F2", "F2" },
			{ "ERR_NO_CLUSTERED_SCALE", "Uma vari\u00E1vel de escala n\u00E3o pode ser colocada em um eixo que \u00E9 usado para o agrupamento." },
			{ "IDS_VAR_PAIRS", "Pares de vari\u00E1vel" },
			{ "IDS_CREATE_SSV_TITLE", "Criar grupo de resumo" },
			{ "IDI_SSV_PREVIEW", "summary_group.png" },
			{ "IDS_SSV_INFO", "Os valores das suas vari\u00E1veis ser\u00E3o usados para resumir seus dados. Os nomes de cada vari\u00E1vel ser\u00E3o usados " +
											 "como categorias no gr\u00E1fico\n" +
											 "\nOs valores s\u00E3o representados por uma vari\u00E1vel RESUMO especial designada ao eixo Y. As vari\u00E1veis que definem categorias s\u00E3o " +
											 "representadas por uma vari\u00E1vel INDEX especial, que pode ser usada em um eixo categ\u00F3rico ou como uma vari\u00E1vel de agrupamento " +
											 "ou em painel. " },
			{ "IDS_INDEX_PROMPT", "R\u00F3tulos da categoria de \u00CDNDICE:" },
			{ "IDK_INDEX_PROMPT_KEY", (76) },					// L
			{ "IDS_INDEX", "\u00CDNDICE" },
			{ "IDS_ELEMENT_PROPERTIES", "Propriedades do elemento" },
			{ "IDS_EDIT_PROPERTIES", "Editar propriedades de:" },
			{ "IDK_EDIT_PROPERTIES_KEY", (68) },					// D
			{ "IDS_RESET_PCT_BASE", "A Base de porcentagem foi redefinida para a Soma total" },
			{ "IDS_NORMAL", "Normal" },
			{ "IDS_VALUE_STAT", "Valor" },
			{ "IDS_NUM_OF_CASES_STAT", "Contagem" },
			{ "IDS_CUM_NUM_CASES_STAT", "Contagem acumulativa" },
			{ "IDS_MEAN_OF_VALS_STAT", "M\u00E9dia" },
			{ "IDS_MEDIAN_OF_VALS_STAT", "Mediana" },
			{ "IDS_MODE_OF_VALS_STAT", "Modo" },
			{ "IDS_STD_DEVIATION_STAT", "Desvio padr\u00E3o" },
			{ "IDS_VARIANCE_STAT", "Vari\u00E2ncia" },
			{ "IDS_MIN_VALUE_STAT", "M\u00ednimo" },
			{ "IDS_MAX_VALUE_STAT", "M\u00e1ximo" },
			{ "IDS_SUM_OF_VALS_STAT", "Soma" },
			{ "IDS_CUM_SUM_STAT", "Soma acumulativa" },
			{ "IDS_GROUP_MEDIAN_STAT", "Mediana do grupo" },
			{ "IDS_VALID_N_STAT", "N v\u00e1lido" },
			{ "IDS_RESPONSES_STAT", "Respostas" },
			{ "IDS_CUM_RESPONSES_STAT", "Respostas acumulativas" },
			{ "IDS_PCT_OF_CASES_STAT", "Porcentagem (%s)" },
			{ "IDS_CUM_PCT_CASES_STAT", "Porcentagem acumulativa" },
			{ "IDS_PCTILE_STAT", "Percentil (%s)" },
			{ "IDS_GPCTILE_STAT", "Percentil G (%s)" },
			{ "IDS_NUM_ABOVE_STAT", "N\u00famero superior a (%s)" },
			{ "IDS_NUM_BELOW_STAT", "N\u00famero inferior a (%s)" },
			{ "IDS_RESPONSE_PCT_STAT", "Porcentagem de resposta" },
			{ "IDS_CUM_RESPONSE_PCT_STAT", "Porcentagem de resposta acumulativa" },
			{ "IDS_PCT_ABOVE_STAT", "Porcentagem superior a (%s)" },
			{ "IDS_PCT_BELOW_STAT", "Porcentagem inferior a (%s)" },
			{ "IDS_NUM_IN_RANGE_STAT", "N\u00famero no intervalo (%1$s, %2$s)" },
			{ "IDS_PCT_IN_RANGE_STAT", "Porcentagem no intervalo (%1$s, %2$s)" },
			{ "IDS_HISTOGRAM_STAT", "Histograma" },
			{ "IDS_HISTOGRAM_PCT_STAT", "Porcentagem do histograma" },
			{ "IDS_SCHEMA_STAT", "Diagrama em caixa" },
			{ "IDS_DOTPLOT_STAT", "Gr\u00e1fico de pontos" },
			{ "IDS_STATISTICS", "Estat\u00edsticas" },
			{ "IDS_STATISTIC_COLON", "Estat\u00edstica:" },
			{ "IDK_STATISTIC_COLON_KEY", (83) },					// S
			{ "IDS_SET_PARAMETERS", "Definir par\u00e2metros..." },
			{ "IDK_SET_PARAMETERS_KEY", (77) },					// M
			{ "IDS_DIFF_AREA", "\u00c1rea de diferen\u00e7a" },
			{ "IDS_HI_LO_CLOSE", "Alto-baixo-perto" },
			{ "IDS_POINT", "Ponto" },
			{ "IDS_POLAR_INTERVAL", "Intervalo Polar" },
			{ "IDS_PYRAMID", "Pir\u00e2mide" },
			{ "IDS_BOX", "Caixa" },
			{ "IDS_SCATTERMATRIX", "Matriz de dispers\u00e3o" },
			{ "IDS_PARMS_DLG_TITLE", "Propriedades do elemento: Definir par\u00e2metros" },
			{ "IDS_PCT_BASE_PROMPT", "Denominador para calcular a porcentagem:" },
			{ "IDS_RESP_PCT_DENOM", "Denominador para calcular a porcentagem de resposta:" },
			{ "IDS_GRAND_TOTAL", "Soma total" },
			{ "IDS_X_TOTAL", "Total para cada categoria do eixo X" },
			{ "IDS_Z_TOTAL", "Total para cada categoria do eixo Z" },
			{ "IDS_LEGEND_TOTAL", "Total para cada categoria de vari\u00e1vel de legenda" },
			{ "IDS_PANEL_TOTAL", "Total para cada painel" },
			{ "IDS_LINE_COLOR_LOWER", "mesma cor de linha" },
			{ "IDS_FILL_COLOR_LOWER", "mesma cor de preenchimento" },
			{ "IDS_LINE_PATTERN_LOWER ", "mesmo padr\u00e3o de linha" },
			{ "IDS_FILL_PATTERN_LOWER", "mesmo padr\u00e3o de preenchimento" },
			{ "IDS_MARKER_PATTERN_LOWER", "mesmo padr\u00e3o de marcador" },
			{ "IDS_PERCENTILE", "Percentil:" },
			{ "IDK_PERCENTILE_KEY", (80) },					// P
			{ "IDS_G_PERCENTILE", "Percentil do grupo:" },
			{ "IDK_G_PERCENTILE_KEY", (71) },					// G
			{ "IDS_PCT_LESS_THAN", "Porcentagem de casos inferior a:" },
			{ "IDK_PCT_LESS_THAN_KEY", (80) },					// P
			{ "IDS_PCT_GREATER_THAN", "Porcentagem de casos superior a:" },
			{ "IDK_PCT_GREATER_THAN_KEY", (80) },					// P
			{ "IDS_NUM_LESS_THAN", "Numero de casos inferior a:" },
			{ "IDK_NUM_LESS_THAN_KEY", (78) },					// N
			{ "IDS_NUM_GREATER_THAN", "N\u00famero de casos superior a:" },
			{ "IDK_NUM_GREATER_THAN_KEY", (78) },					// N
			{ "IDS_RANGE", "Intervalo" },
			{ "ERR_RANGE_ERROR", "O valor baixo deve ser inferior ou igual ao valor alto." },
			{ "IDS_BAR_SMALL_IMAGE", "bar_small.png" },
			{ "IDS_IBEAM_SMALL_IMAGE", "ibeam_small.png" },
			{ "IDS_LINE_SMALL_IMAGE", "line_small.png" },
			{ "IDS_BAR_STYLE", "Estilo de barra:" },
			{ "IDK_BAR_STYLE_KEY", (66) },					// B
			{ "IDS_IBEAM", "I-beam" },
			{ "IDS_WHISKER", "Whisker" },
			{ "IDS_SHOW_ERROR_BARS", "Exibir barras de erro" },
			{ "IDK_SHOW_ERROR_BARS_KEY", (69) },					// E
			{ "IDS_EBARS_REP", "Representa\u00e7\u00e3o de barras de erro" },
			{ "IDS_CONF_INT", "Intervalos de confian\u00e7a" },
			{ "IDK_CONF_INT_KEY", (67) },					// C
			{ "IDS_EBAR_LEVEL", "N\u00edvel (%):" },
			{ "IDK_EBAR_LEVEL_KEY", (76) },					// L
			{ "IDS_STD_ERR", "Erro padr\u00e3o" },
			{ "IDK_STD_ERR_KEY", (84) },					// T
			{ "IDS_STD_ERR_MULT", "Multiplicador:" },
			{ "IDK_STD_ERR_MULT_KEY", (85) },					// U
			{ "IDS_STD_DEV", "Desvio padr\u00e3o" },
			{ "IDK_STD_DEV_KEY", (86) },					// V
			{ "IDS_STD_DEV_MULT", "Multiplicador:" },
			{ "IDK_STD_DEV_MULT_KEY", (80) },					// P
			{ "IDS_TYPE", "Tipo:" },
			{ "IDK_TYPE_KEY", (84) },					// T
			{ "IDS_LOCATION", "Localiza\u00e7\u00e3o:" },
			{ "IDK_LOCATION_KEY", (76) },					// L
			{ "IDS_INTERPOLATE_CHECK", "Interpolar atrav\u00e9s de valores ausentes" },
			{ "IDK_INTERPOLATE_CHECK_KEY", (73) },					// I
			{ "IDS_INTERP_STRAIGHT_IMAGE", "interpolate_straight.png" },
			{ "IDS_INTERP_STEP_IMAGE", "interpolate_step.png" },
			{ "IDS_INTERP_JUMP_IMAGE", "interpolate_jump.png" },
			{ "IDS_INTERP_SPLINE_IMAGE", "interpolate_spline.png" },
			{ "IDS_STRAIGHT", "Reto" },
			{ "IDS_JUMP", "Salto" },
			{ "IDS_STEP", "Etapa" },
			{ "IDS_SPLINE", "Spline" },
			{ "IDS_LEFT", "Esquerdo" },
			{ "IDS_RIGHT", "Direito" },
			{ "IDS_CENTER", "Centro" },
			{ "IDS_STACK_IDENTICAL", "Empilhar valores id\u00eanticos" },
			{ "IDK_STACK_IDENTICAL_KEY", (73) },					// I
			{ "IDS_DISPLAY_DROPLINES", "Exibir linhas de proje\u00e7\u00e3o verticais entre pontos" },
			{ "IDK_DISPLAY_DROPLINES_KEY", (86) },					// V
			{ "IDS_MATRIX_VARIABLES", "Vari\u00e1veis de matriz" },
			{ "IDS_ORDER", "Ordem:" },
			{ "IDK_ORDER_KEY", (79) },					// O
			{ "IDS_ASYMMETRIC", "Assim\u00e9trico" },
			{ "IDK_ASYMMETRIC_KEY", (65) },					// A
			{ "IDS_SYMMETRIC", "Sim\u00e9trico" },
			{ "IDK_SYMMETRIC_KEY", (83) },					// S
			{ "IDS_FLAT", "Plano" },
			{ "IDK_FLAT_KEY", (70) },					// F
			{ "IDS_ASYMMETRIC_IMAGE", "asymmetric.png" },
			{ "IDS_SYMMETRIC_IMAGE", "symmetric.png" },
			{ "IDS_FLAT_IMAGE", "flattened.png" },
			{ "IDS_XY_PAIRS_COLON", "Pares Y-X:" },
			{ "IDK_XY_PAIRS_COLON_KEY", (88) },					// X
			{ "IDS_MULTI_VARS", "<HTML><I>Diversas Vari\u00e1veis</I></HTML>" },
			{ "IDS_IBEAM2", "IBeam" },
			{ "IDS_FLOWER", "Flor" },
			{ "IDS_SQUARE", "Quadrado" },
			{ "IDS_POLYGON", "Pol\u00edgono" },
			{ "IDS_PLUS", "Mais" },
			{ "IDS_MALE", "Masculino" },
			{ "IDS_STAR", "Estrela" },
			{ "IDS_FEMALE", "Feminino" },
			{ "IDS_CROSS", "Cruzado" },
			{ "IDS_CIRCLE", "C\u00edrculo" },
			{ "IDS_BOWTIE", "Bowtie" },
			{ "IDS_ARROW", "Seta" },
			{ "IDS_IBEAM_IMAGE", "ibeam_symbol.png" },
			{ "IDS_FLOWER_IMAGE", "flower_symbol.png" },
			{ "IDS_SQUARE_IMAGE", "square_symbol.png" },
			{ "IDS_POLYGON_IMAGE", "polygon_symbol.png" },
			{ "IDS_PLUS_IMAGE", "plus_symbol.png" },
			{ "IDS_MALE_IMAGE", "male_symbol.png" },
			{ "IDS_LINE_IMAGE", "line_symbol.png" },
			{ "IDS_STAR_IMAGE", "star_symbol.png" },
			{ "IDS_FEMALE_IMAGE", "female_symbol.png" },
			{ "IDS_CROSS_IMAGE", "cross_symbol.png" },
			{ "IDS_CIRCLE_IMAGE", "circle_symbol.png" },
			{ "IDS_BOWTIE_IMAGE", "bowtie_symbol.png" },
			{ "IDS_ARROW_IMAGE", "arrow_symbol.png" },
			{ "IDS_SHOW_NORMAL_CURVE", "Exibir curva normal" },
			{ "IDK_SHOW_NORMAL_CURVE_KEY", (78) },					// N
			{ "IDS_ANCHOR_1ST_BIN", "Ancorar primeiro dep\u00f3sito" },
			{ "IDS_BIN_SIZES", "Tamanhos do dep\u00f3sito" },
			{ "IDS_AUTO_ANCHOR", "Autom\u00e1tico" },
			{ "IDK_AUTO_ANCHOR_KEY", (85) },					// U
			{ "IDS_CUSTOM_ANCHOR", "Valor personalizado para ancorar:" },
			{ "IDK_CUSTOM_ANCHOR_KEY", (77) },					// M
			{ "IDS_AUTO_BIN_SIZE", "Autom\u00e1tico" },
			{ "IDK_AUTO_BIN_SIZE_KEY", (79) },					// O
			{ "IDS_CUSTOM_BIN_SIZE", "Personalizado" },
			{ "IDK_CUSTOM_BIN_SIZE_KEY", (83) },					// S
			{ "IDS_NUM_INTERVALS", "N\u00famero de intervalos:" },
			{ "IDK_NUM_INTERVALS_KEY", (78) },					// N
			{ "IDS_INTERVAL_WIDTH", "Largura do intervalo:" },
			{ "IDK_INTERVAL_WIDTH_KEY", (73) },					// I
			{ "IDS_SCALE_VAR_OPTS", "Op\u00e7\u00f5es de distribui\u00e7\u00e3o da vari\u00e1vel de escala:" },
			{ "IDS_CAT_VAR_OPTS", "Op\u00e7\u00f5es de distribui\u00e7\u00e3o da vari\u00e1vel de categoria:" },
			{ "IDS_CONF_INT_LEVEL", "N\u00edvel dos intervalos de confian\u00e7a (%):" },
			{ "IDK_CONF_INT_LEVEL_KEY", (67) },					// C
			{ "ERR_RANGE_STAT_WARNING", "Eixos de intervalo exigem estat\u00edsticas compat\u00edveis. " +
										"Definir as outras estat\u00edsticas para serem compat\u00edveis?" },
			{ "IDS_VAR_SUBST", "Vari\u00e1vel %d:" },
			{ "IDS_MARKER_TYPE_PROMPT", "Estilo do ponto para fechar:" },
			{ "IDK_MARKER_TYPE_PROMPT_KEY", (80) },					// P
			{ "ERR_SSV_STAT_WARNING", "Eixos com resumos de vari\u00e1veis separadas exigem estat\u00edsticas compat\u00edveis. " +
										"Definir as outras estat\u00edsticas para serem compat\u00edveis?" },
			{ "IDS_BASE_AXIS", "Eixo Y%d" },
			{ "IDS_ASSIGNED_Y_AXIS", "Eixo Y atribu\u00eddo:" },
			{ "IDK_ASSIGNED_Y_AXIS_KEY", (89) },					// Y
			{ "ERR_DUALY_STAT_WARNING", "Eixos Y duplos exigem estat\u00edsticas compat\u00edveis. " +
										"Definir a outra estat\u00edstica do elemento para ser compat\u00edvel?" },
			{ "IDS_EL_PROP_AXIS", "%1$s-Eixo%2$d" },
			{ "IDS_GROUP_COLOR", "GroupColor" },
			{ "IDS_GROUP_PATTERN", "GroupPattern" },
			{ "IDS_ROWS_PANEL", "Painel de linhas" },
			{ "IDS_COLUMNS_PANEL", "Painel de colunas" },
			{ "IDS_AXIS_LABEL", "R\u00f3tulo do eixo:" },
			{ "IDK_AXIS_LABEL_KEY", (76) },					// L
			{ "IDS_LEGEND_LABEL", "R\u00f3tulo de legenda:" },
			{ "IDS_PANEL_LABEL", "R\u00f3tulo do painel:" },
			{ "IDS_CATEGORIES", "Categorias" },
			{ "IDS_EXCLUDED", "Exclu\u00eddo:" },
			{ "IDK_EXCLUDED_KEY", (88) },					// X
			{ "IDS_SORT_BY", "Classificar por:" },
			{ "IDK_SORT_BY_KEY", (83) },					// S
			{ "IDS_DIRECTION", "Dire\u00e7\u00e3o:" },
			{ "IDK_DIRECTION_KEY", (73) },					// I
			{ "IDS_CUSTOM_SORT", "Personalizado" },
			{ "IDS_LABEL_SORT", "R\u00f3tulo" },
			{ "IDS_VALUE_SORT", "Valor" },
			{ "IDS_ASCENDING_SORT", "Ascendente" },
			{ "IDS_DESCENDING_SORT", "Descendente" },
			{ "IDS_EMPTY_CATS", "Categorias pequenas/vazias" },
			{ "IDS_SHOW_EMPTY_CATS", "Mostrar categorias rotuladas vazias" },
			{ "IDK_SHOW_EMPTY_CATS_KEY", (87) },					// W
			{ "IDS_SHOW_PRESENT_CATS", "Mostrar apenas categorias presentes nos dados" },
			{ "IDK_SHOW_PRESENT_CATS_KEY", (78) },					// N
			{ "IDS_COLLAPSE_SMALL_CATS", "Recolher categorias pequenas (soma)" },
			{ "IDK_COLLAPSE_SMALL_CATS_KEY", (67) },					// C
			{ "IDS_COLLAPSE_IF_LESS", "Recolher se % for inferior a:" },
			{ "IDK_COLLAPSE_IF_LESS_KEY", (80) },					// P
			{ "IDS_SCALE_RANGE", "Intervalo da escala" },
			{ "IDS_SCALE_TYPE", "Tipo de escala" },
			{ "IDS_MINIMUM", "M\u00ednimo" },
			{ "IDK_MINIMUM_KEY", (77) },					// M
			{ "IDS_MAXIMUM", "M\u00e1ximo" },
			{ "IDK_MAXIMUM_KEY", (88) },					// X
			{ "IDS_MAJOR_INCREMENT", "Incremento importante" },
			{ "IDK_MAJOR_INCREMENT_KEY", (73) },					// I
			{ "IDS_ORIGIN", "Origem" },
			{ "IDK_ORIGIN_KEY", (79) },					// O
			{ "IDS_AUTOMATIC", "Autom\u00e1tico" },
			{ "IDS_CUSTOM", "Personalizado" },
			{ "IDS_LINEAR", "Linear" },
			{ "IDS_LOG", "Logar\u00edtmico" },
			{ "IDS_SAFE_LOG", "Logar\u00edtmico (seguro)" },
			{ "IDS_POWER", "Pot\u00eancia" },
			{ "IDS_BASE", "Base:" },
			{ "IDK_BASE_KEY", (66) },					// B
			{ "IDS_EXPONENT", "Expoente:" },
			{ "IDK_EXPONENT_KEY", (80) },					// P
			{ "ERR_MIN_MORE_THAN_MAX", "O m\u00ednimo deve ser inferior ao m\u00e1ximo" },
			{ "ERR_ORIGIN_BWTN_MINMAX", "A origem deve estar entre o m\u00ednimo e o m\u00e1ximo." },
			{ "ERR_NO_MINIMUM", "Insira um valor para o m\u00ednimo" },
			{ "ERR_NO_MAXIMUM", "Insira um valor para o m\u00e1ximo" },
			{ "ERR_NO_COLLAPSE_PCT", "Insira um valor para a porcentagem de recolhimento" },
			{ "ERR_MAJINC_MORE_THAN_MAX", "O incremento principal deve ser inferior ao m\u00e1ximo menos o m\u00ednimo" },
			{ "ERR_LOG_BASE_ERROR", "A base para a escala de log deve ser superior a 1" },
			{ "ERR_NO_MAJOR_INC", "Insira um valor v\u00e1lido para o incremento principal" },
			{ "ERR_NO_ORIGIN", "Insira um valor para a origem" },
			{ "ERR_POWER_ERROR", "O expoente para a escala de pot\u00eancia n\u00e3o pode ser zero." },
			{ "ERR_LOG_SCALE_ERROR", "Ao usar uma escala logar\u00edtmica, os valores m\u00ednimo, m\u00e1ximo e de origem devem " +
										"ser maiores que zero.\n" +
										"\n" +
										" Para corrigir o problema, altere os valores para n\u00fameros positivos ou " +
										"escolha a op\u00e7\u00e3o logar\u00edtmica \"safe\". " },
			{ "ERR_POWER_SCALE_ERROR", "Ao usar uma escala de pot\u00eancia com um expoente negativo, os valores m\u00ednimo, " +
										"m\u00e1ximo e de origem devem ser maiores que zero.\n" +
										"\n" +
										" Para corrigir o problema, altere os valores para n\u00fameros positivos. " },
			{ "ERR_NO_SIZE", "Insira um valor para a porcentagem do tamanho do gr\u00e1fico" },
			{ "IDS_LABEL_COUNT", "Contagem" },
			{ "IDS_LABEL_RESPONSES", "Respostas" },
			{ "IDS_LABEL_CUM_RESPONSES", "Respostas acumulativas" },
			{ "IDS_LABEL_RESPONSE_PCT", "Porcentagem de resposta" },
			{ "IDS_LABEL_CUM_RESPONSE_PCT", "Porcentagem de resposta acumulativa" },
			{ "IDS_LABEL_MINIMUM", "M\u00ednimo" },
			{ "IDS_LABEL_MAXIMUM", "M\u00e1ximo" },
			{ "IDS_LABEL_VALIDN", "N v\u00e1lido" },
			{ "IDS_LABEL_SUM", "Soma" },
			{ "IDS_LABEL_MEAN", "M\u00e9dia" },
			{ "IDS_LABEL_STDDEV", "StdDev" },
			{ "IDS_LABEL_VARIANCE", "Vari\u00e2ncia" },
			{ "IDS_LABEL_MEDIAN", "Mediana" },
			{ "IDS_LABEL_GMEDIAN", "Mediana do grupo" },
			{ "IDS_LABEL_MODE", "Modo" },
			{ "IDS_LABEL_CUM_COUNT", "Frequ\u00eancia acumulativa" },
			{ "IDS_LABEL_PCT", "Porcentagem" },
			{ "IDS_LABEL_CUM_PCT", "Porcentagem acumulativa" },
			{ "IDS_LABEL_CUM_SUM", "Soma acumulativa" },
			{ "IDS_FREQUENCY", "Frequ\u00eancia" },
			{ "IDS_HISTOGRAM_PCT_LABEL", "Porcentagem de frequ\u00eancia" },
			{ "IDS_LABEL_PTILE", "Ptile" },
			{ "IDS_LABEL_GPTILE", "Ptile do grupo" },
			{ "IDS_LABEL_PLT", "% <" },
			{ "IDS_LABEL_PGT", "% >" },
			{ "IDS_LABEL_NLT", "N <" },
			{ "IDS_LABEL_NGT", "N >" },
			{ "IDS_LABEL_PIN", "% em" },
			{ "IDS_LABEL_NIN", "N em" },
			{ "IDS_LABEL_NEQ", "N =" },
			{ "IDS_LABEL_PEQ", "% =" },
			{ "ERR_ELEMENT_CHANGE_WARNING", "Se voc\u00ea selecionar um elemento diferente sem aplicar " +
										"suas altera\u00e7\u00f5es, as altera\u00e7\u00f5es ser\u00e3o perdidas. Deseja aplic\u00e1-las agora?" },
			{ "IDS_TEXT_TYPE", "Tipo de texto:" },
			{ "IDS_CONTENT", "Conte\u00fado:" },
			{ "IDK_CONTENT_KEY", (67) },					// C
			{ "IDS_CLOCK_POS_IMAGE", "clock_pos.png" },
			{ "IDS_ANGLE", "\u00c2ngulo" },
			{ "IDS_START_FIRST", "Iniciar primeiro elemento" },
			{ "IDK_START_FIRST_KEY", (83) },					// S
			{ "IDS_CLOCK_POS", "(Posi\u00e7\u00e3o do rel\u00f3gio)" },
			{ "IDS_CLOCKWISE", "Sentido hor\u00e1rio" },
			{ "IDS_COUNTER_CLOCKWISE", "Sentido anti-hor\u00e1rio" },
			{ "IDS_DISPLAY_AXIS", "Exibir eixo" },
			{ "IDK_DISPLAY_AXIS_KEY", (88) },					// X
			{ "ERR_MIN_CAT_WARNING", "Pelo menos uma categoria deve estar presente" },
			{ "ERR_SSV_REMOVE_MSG", "Se voc\u00ea remover a \u00faltima categoria, as vari\u00e1veis RESUMO e \u00cdNDICE ser\u00e3o removidas. " +
										"Deseja exclu\u00ed-las?" },
			{ "ERR_DELETE_SSV_VAR_MSG", "Se voc\u00ea remover uma categoria, remover\u00e1 uma vari\u00e1vel do eixo %s. Deseja exclu\u00ed-la?" },
			{ "IDS_SUMMARY", "RESUMO" },
			{ "IDS_COLLAPSED_CAT", "Outro" },
			{ "IDS_ERROR_BARS_CI_FOOTNOTE", "Barras de erro: %s%% CI" },
			{ "IDS_ERROR_BARS_SD_FOOTNOTE", "Barras de erro: +/- %s SD" },
			{ "IDS_ERROR_BARS_SE_FOOTNOTE", "Barras de erro: +/- %s SE" },
			{ "IDS_SPLIT", "Dividir" },
			{ "ERR_INVALID_VARS_MSG", "As seguintes vari\u00e1veis usadas no gr\u00e1fico n\u00e3o existem mais ou suas " +
											"propriedades foram alteradas: [%s]. Remova essas vari\u00e1veis do gr\u00e1fico ou pressione " +
											"Redefinir e especifique o gr\u00e1fico novamente." },
			{ "IDS_GRAPHBOARD_TEMPLATE_WINDOW_TITLE", "Seletor de modelo de tabelas de gr\u00e1ficos" },
			{ "IDS_GRAPHBOARD_TEMPLATE_BASIC_TITLE", "B\u00e1sico" },
			{ "IDS_GRAPHBOARD_TEMPLATE_DETAILED_TITLE", "Detalhado" },
			{ "IDS_GRAPHBOARD_TEMPLATE_OPTIONS_TITLE", "Op\u00e7\u00f5es" },
			{ "IDS_GRAPHBOARD_TEMPLATE_TITLES_TITLE", "T\u00edtulos" },
			{ "IDS_GB_TEMPLATE_IMPORT", "Gerenciar..." },
			{ "IDS_GB_TEMPLATE_IMPORT_KEY", (65) },					// A
			{ "IDS_GB_TEMPLATE_LOCATION", "Localiza\u00e7\u00e3o..." },
			{ "IDS_GB_TEMPLATE_LOCATION_KEY", (76) },					// L
			{ "IDS_GBT_OUTPUT_LABEL", "R\u00f3tulo de sa\u00edda" },
			{ "IDS_GBT_STYLESHEET", "Folha de estilo" },
			{ "IDS_GBT_USER_MISSING_VALUES", "Valores ausentes do usu\u00e1rio" },
			{ "IDS_GBT_BREAK_VARIABLES", "Quebrar vari\u00e1veis" },
			{ "IDS_GBT_SUMMARY_STATISTICS", "Estat\u00edsticas de resumo e valores de caso" },
			{ "IDS_GBT_LABEL", "R\u00f3tulo:" },
			{ "IDS_GBT_LABEL_KEY", (66) },					// B
			{ "IDS_GBT_DEFAULT", "Padr\u00e3o" },
			{ "IDS_GBT_DEFAULT_KEY", (68) },					// D
			{ "IDS_GBT_SELECT", "Selecionar..." },
			{ "IDS_GBT_SELECT_KEY", (83) },					// S
			{ "IDS_GBT_LABEL_NOTE", "O r\u00f3tulo de sa\u00edda aparece na area de janela da estrutura de t\u00f3picos do Visualizador de sa\u00edda." },
			{ "IDS_GBT_USER_MISSING_WARNING", "Valores ausentes no sistema sempre s\u00e3o exclu\u00eddos, mas \u00e9 poss\u00edvel " +
											"especificar como voc\u00ea deseja que o SPSS Statistics trate os valores ausentes " +
											"do usu\u00e1rio." },
			{ "IDS_GBT_EXCLUDE", "Excluir" },
			{ "IDS_GBT_EXCLUDE_KEY", (69) },					// E
			{ "IDS_GBT_INCLUDE", "Incluir" },
			{ "IDS_GBT_INCLUDE_KEY", (78) },					// N
			{ "IDS_GBT_EXCLUDE_LISTWISE", "Excluir por lista para obter uma base de caso consistente para o gr\u00e1fico" },
			{ "IDS_GBT_EXCLUDE_LISTWISE_KEY", (84) },					// T
			{ "IDS_GBT_EXCLUDE_VARIABLE", "Excluir cada vari\u00e1vel individualmente para maximizar o uso dos dados" },
			{ "IDS_GBT_EXCLUDE_VARIABLE_KEY", (86) },					// V
			{ "IDS_GBT_WARNING", "warning.png" },
			{ "IDS_GBT_SELECT_STYLESHEET", "Selecionar folha de estilo" },
			{ "IDS_GBT_OK", "OK" },
			{ "IDS_GBT_CANCEL", "Cancelar" },
			{ "SAVE_TEMPLATE_ALERT_MESSAGE", "saveTemplateAlertMessage" },
			{ "SAVE_TEMPLATE_FILE__ALERT_MESSAGE", "saveTemplateFileAlertMessage" },
			{ "TEMPLATE_EXIST", "templateExist" },
			{ "FILE_EXIST", "fileExist" },

	}; // End of contents declaration


	/**
	 * This is a slash-separated classpath folder with a trailing slash, so the image names in the
	 * table can be appended directly. With IDS_SIMPLE_IMAGE the result is
	 * "com/qualara/java_client/ui/dialogs/base/graphs/res/images/Simple.png". It has no leading
	 * slash, which is the form ClassLoader.getResource expects; passed to Class.getResource it
	 * would be resolved relative to this class's package instead.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/graphs/res/images/";


	/**
	 * Returns the resource folder holding the images used by the graph dialogs.
	 */
	public static String getImageFolder()
	{
		// This method is static and reads only a constant, so it can be called without loading the
		// bundle. It gives only the folder; callers append a file name such as the "Simple.png"
		// held under IDS_SIMPLE_IMAGE.
		return IMAGES_DIR;
	}


	/**
	 * Returns the base name of the default graphs resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The dotted name equals this class's fully qualified name without the _pt_BR suffix,
		// which is the base name ResourceBundle.getBundle takes. Passing it with new Locale("pt",
		// "BR") resolves to this class, while with another locale the lookup picks other
		// candidates or the unsuffixed bundle. The literal is not derived from the class object,
		// so it must be changed by hand if the package or base name changes.
		return "com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle";
	}


	/**
	 * ListResourceBundle calls this when it first needs a value, not on every lookup. The
	 * superclass turns the rows into its key map and answers getObject, getString and getKeys from
	 * that map. Row order matters only where a key repeats.
	 */
	@Override
	public Object[][] getContents()
	{
		// The static array itself is returned, not a new one, so every instance of the bundle and
		// every call see the same rows. Changes to entries belong in the table declaration above.
		return contents;
	}
}
