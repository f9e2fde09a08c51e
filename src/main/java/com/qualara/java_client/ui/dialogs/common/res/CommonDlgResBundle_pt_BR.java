/*
 * Supplies the Brazilian Portuguese entries for the shared dialogs as one static key-to-value
 * table, together with two static helpers that callers use around it. A caller passes the base
 * name from getDefaultResourceBundleName to ResourceBundle.getBundle with a locale. The lookup
 * creates this class and reads the table through getContents, and the caller then fetches entries
 * by key. Image entries hold bare file names, so the caller joins getImageFolder with such a value
 * to get a loadable resource path. The only shared state is the static table, and no method here
 * changes it.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Portuguese (Brazil) resource bundle for the common dialogs. The "_pt_BR" suffix is what lets
 * ResourceBundle.getBundle pick this class when it looks up the base name for the pt_BR locale.
 * Keys missing here are looked up in the parent bundles of that family, ending at the base class.
 * So every key listed here overrides the same key in the base bundle for this locale only.
 */
public class CommonDlgResBundle_pt_BR extends ListResourceBundle {
	
	// The application's resource images are located at this resource bundle folder,
	// which is relative to the code's home folder.
	private static final String IMAGES_DIR="com/qualara/java_client/ui/dialogs/common/res/images/";

	/**
	 * Returns the resource folder that the image file names in the table are relative to. The path
	 * uses forward slashes and ends with one, so a caller can append a file name directly. For
	 * example, the folder plus "left_arrow.png" gives ".../res/images/left_arrow.png", a form
	 * suited to class-loader resource lookup. The method is static, so it gives the same folder
	 * whatever locale is active.
	 */
	public static String getImageFolder()
	{
		// The folder has no leading slash, so it resolves from the classpath root when passed to
		// ClassLoader.getResource. With Class.getResource, a caller must prefix "/", because that
		// method treats a path without a leading slash as relative to the calling class's package.
		// For example, the folder plus the "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE" value "swap.png"
		// gives "com/qualara/java_client/ui/dialogs/common/res/images/swap.png". The table's file
		// names carry no folder part, so this one constant decides where every icon and splash
		// image is found.
		return IMAGES_DIR;
	}

	/**
	 * Returns the base bundle name, with no locale suffix, to pass to ResourceBundle.getBundle.
	 * The lookup then adds the locale suffix itself, which resolves to this class for pt_BR. The
	 * string must keep matching the package and base class name, or the lookup fails with
	 * MissingResourceException.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The name is a literal written with dots as a fully qualified class name, unlike the
		// slash-separated image folder. Renaming or moving the package does not update it, because
		// nothing here derives it from a class object. It names the base class, not this locale
		// class, so every locale variant can hand out the same string. For a pt_BR request,
		// getBundle first tries this name with "_pt_BR" appended, which is this class. It then
		// falls back through "_pt" and the bare name for keys absent here.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
	}
	
	/**
	 * ListResourceBundle calls this once, on first use, and copies the pairs into its own lookup
	 * table. The static array itself is returned, not a copy, so changing its entries after
	 * loading has no effect on lookups. A null key or value in any pair makes that loading throw
	 * NullPointerException. If a key appears twice, the later pair replaces the earlier one.
	 */
	@Override
	public Object[][] getContents() { return contents; }

	/**
	 * Each entry is a {key, value} pair, and the values are not all strings. "IDS_" keys mostly
	 * hold display text or image file names relative to getImageFolder(). "IDK_" keys, and a few
	 * "IDS_..._KEY" keys, hold KeyEvent virtual-key codes boxed as Integer and used as mnemonics.
	 * The "_SHORTCUT" keys hold KeyStroke objects, and some keys hold String[] lists whose element
	 * order the consuming combo boxes and option tables depend on. Callers must read non-string
	 * values with getObject or getStringArray, because getString on an Integer or KeyStroke value
	 * throws ClassCastException. Placeholders must survive translation unchanged. "%s", "%d" and
	 * "%1$s" follow String.format syntax, while "{0}" and "{1}" follow MessageFormat syntax.
	 * Dropping or reordering them breaks the formatting call, or silently loses the inserted
	 * value.
	 */
	private static final Object[][] contents = {
		
				{"IDS_OK","OK"},
				{"IDS_RUN","Executar"},
				{"IDS_PASTE","Colar"},
				{"IDK_PASTE_KEY", KeyEvent.VK_P},
				{"IDS_RESET","Redefinir"},
				{"IDK_RESET_KEY", KeyEvent.VK_R},
				{"IDS_CANCEL","Cancelar"},
				{"IDK_CANCEL_KEY", KeyEvent.VK_END},

				{"IDS_HELP","Ajuda"},
				{"IDK_HELP_KEY", KeyEvent.VK_END},

				{"IDS_CONTINUE","Continuar"},

				{"IDS_RETURN_TO_DIALOG","Retornar para a caixa de diálogo"},

				{"IDS_APPLY","Aplicar"},
				{"IDK_APPLY_KEY", KeyEvent.VK_A},

				{"IDS_CLOSE","Fechar"},

				{"IDS_BACK","<  Voltar"},
				{"IDS_BACK_MAC","Voltar"},
				{"IDK_BACK_KEY", KeyEvent.VK_B},

				{"IDS_NEXT","Próximo >"},
				{"IDS_NEXT_MAC","Continuar"},
				{"IDK_NEXT_KEY", KeyEvent.VK_N},

				{"IDS_FINISH","Concluir"},
				{"IDS_FINISH_MAC","Concluído"},
				{"IDK_FINISH_KEY", KeyEvent.VK_END},

				{"IDS_STOP","Parar"},
				{"IDK_STOP_KEY", KeyEvent.VK_S},

				{"IDS_DEFINE","Definir"},
				{"IDS_COPY","Copiar"},

				{"IDS_HOME_PAGE_BUTTON","Página inicial..."},
				{"IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_H},

				{"IDS_YES","Sim"},
				{"IDK_YES_KEY", KeyEvent.VK_Y},
				{"IDS_NO","Não"},
				{"IDK_NO_KEY", KeyEvent.VK_N},
				{"IDS_ADDITIONAL_DETAILS","Detalhes adicionais"},
				{"IDS_YES_TO_ALL","Sim para todos"},
				{"IDK_YES_TO_ALL_KEY", KeyEvent.VK_A},
				{"IDS_DONT_SHOW_DIALOG","Não mostrar esta caixa de diálogo novamente"},

				{"IDS_DEFINE_VAR_PROPERTIES","Definir propriedades da variável..."},
				{"IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V},

				{"IDS_COMMON_OPTIONS_3DOT","Opções..."},
				{"IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O},

				{"IDS_REPORT_COMMON_OPTIONS_3DOT","Opções..."},
				{"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_N},

				{"IDS_REPORT_COMMON_LAYOUT_3DOT","Layout..."},
				{"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_L},

				{"IDS_REPORT_COMMON_TITLES_3DOT","Títulos..."},
				{"IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_T},

				{"IDS_COMMON_STATS_3DOT","Estatísticas..."},
				{"IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S},

				{"IDS_COMMON_SUMMARY_3DOT","Resumo..."},
				{"IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_U},

				{"IDS_COMMON_FORMAT_3DOT","Formato..."},
				{"IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F},

				{"IDS_COMMON_DATA_FORMAT_3DOT","Formato..."},
				{"IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_M},

				{"IDS_COMMON_MODEL_BUTTON","Modelo..."},
				{"IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M},

				{"IDS_COMMON_CONTRASTS_BUTTON","Contrastes..."},
				{"IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_N},

				{"IDS_COMMON_PLOTS_BUTTON","Gráficos..."},
				{"IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_T},

				{"IDS_COMMON_POSTHOC_BUTTON","Post Hoc..."},
				{"IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H},

				{"IDS_COMMON_REGU_BUTTON","Regularização..."},
				{"IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_A},

				{"IDS_COMMON_SAVE_BUTTON","Salvar..."},
				{"IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_S},

				{"IDS_COMMON_SAVE_DLG_BUTTON","Salvar"},

				{"IDS_COMMON_OUTPUT_BUTTON","Saída..."},
				{"IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_U},

				{"IDS_COMMON_RESTRICT_BUTTON","Restrições..."},
				{"IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_E},

				{"IDS_COMMON_EXACT_BUTTON","Exato..."},
				{"IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_X},

				{"IDS_COMMON_MISS_VALUE_BUTTON","Valores ausentes..."},
				{"IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_M},

				{"IDS_COMMON_IF_BUTTON","Se..."},
				{"IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I},

				{"IDS_COMMON_CHANGE_BUTTON","Alterar"},
				{"IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_H},

				{"IDS_CONTROL_RULES_BUTTON","Regras de controle..."},
				{"IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E},
				
				// Server Connection dialog, Connection Parameters panel text
				{"IDS_SRVR_LOGON_SETTINGS","Configurações de login do servidor"},
				{"IDS_SERVER_NAME_COLON","Nome do servidor:"},
				{"IDS_PORT_NUMBER_COLON","Número da porta:"},
				{"IDS_DESCRIPTION_COLON","Descrição:"},

				// Server Connection dialog, Connection Parameters panel text
				{"IDS_ADV_CONNECTION_SETTINGS","Configurações de conexão avançada"},
				{"IDS_SSL_CONNECT","Conectar com o Secure Socket Layer"},
							
				// Server Connection dialog, Saved Server Logon panel text
				{"IDS_SRVR_SEARCH_DIALOG","Pesquisar por servidores"},
				{"IDS_SERVER_LOGIN","Login do servidor"},
				{"IDS_SERVER_NAME","Nome do servidor"},
				{"IDS_DESCRIPTION","Descrição"},
				{"IDS_PORT","Porta"},
				{"IDS_STARTUP_DEFAULT","A marca de seleção indica uma conexão de inicialização"},
				{"IDS_ADD_ELLIPSIS","Adicionar..."},
				{"IDS_EDIT_ELLIPSIS","Editar..."},
				{"IDS_DELETE","Excluir"},
				{"IDS_SEARCH","Pesquisar..."},
				
				// Server Connection dialog, Authenticate panel text
				{"IDS_SET_CREDENTIALS","Definir credenciais"},
				{"IDS_USER_ID_COLON","ID do usuário:"},
				{"IDS_PASSWORD_COLON","Senha:"},
				{"IDS_DOMAIN_COLON","Domínio:"},
				{"IDS_RETAIN_PSWD","Lembrar desta senha"},
					
				// Server Connection dialog, Saved Server Details panel text
				{"IDS_NONE_PARENS","(nenhum)"},
				{"IDS_DEFAULT","Padrão"},
				
				// Server Connection dialog, Saved Server Details panel text
				{"IDS_COP_ERROR_DIALOG","COP: Caixa de diálogo de ERRO"},
				{"IDS_COP_CLUSTER_NAME","Cluster"},
				
				// Server Connection dialog messages
				{"IDS_SERVER_NAME_REQUIRED_MSG","O nome do servidor é obrigatório. Insira um nome de servidor."},
				{"IDS_PORT_REQUIRED_MSG","O número de porta é obrigatório. Insira um número de porta (0-65535)."},
				{"IDS_PORT_OUT_OF_RANGE_MSG","O número da porta está fora do intervalo. Insira um número de porta (0-65535)."},
				
				
				// Various icons
				// Generic arrows
				{"IDS_LEFT_ARROW_IMAGE", "left_arrow.png"},
				{"IDS_UP_ARROW_IMAGE", "up_arrow.png"},
				{"IDS_RIGHT_ARROW_IMAGE", "right_arrow.png"},
				{"IDS_DOWN_ARROW_IMAGE", "down_arrow.png"},
				
				// Generic arrows (disabled)
				{"IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png"},
				{"IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png"},
				{"IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png"},
				{"IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png"},
												
				// Various buttons (small size)
				{"IDS_SMALL_PLUS_IMAGE", "small_plus.png"},
				{"IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png"},
				{"IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png"},
				{"IDS_SMALL_DELETE_IMAGE", "small_delete.png"},
												
				// Various buttons (small size, disabled)
				{"IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png"},
				{"IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png"},
				{"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png"},
				{"IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png"},
												
				// Variable lists buttons and arrows
				{"IDS_EXCLUDE_IMAGE", "exclude.png"},
				{"IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png"},
				{"IDS_INCLUDE_IMAGE", "include.png"},
				{"IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png"},
				
				// Various icons
				{"IDS_SCALE_VAR_IMAGE", "scaleVar.png"},
				{"IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png"},
				{"IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png"},
				{"IDS_NOMINAL_VAR_IMAGE", "nominalVar.png"},
				{"IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png"},
				{"IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png"},
				{"IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png"},
				{"IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png"},
				{"IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png"},
				{"IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png"},
				{"IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png"},
				{"IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png"},
				{"IDS_MC_SET_VAR_IMAGE", "MCSetVar.png"},
				{"IDS_MD_SET_VAR_IMAGE", "MDSetVar.png"},
				{"IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png"},
				{"IDS_FACTOR_IMAGE", "factor.png"},
				{"IDS_COVARIATE_IMAGE", "covariate.png"},
				{"IDS_RANDOM_IMAGE", "random.png"},
				{"IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png"},
				
				// Various icons
				{"IDS_ROLE_INPUT_IMAGE", "role_input.png"},
				{"IDS_ROLE_TARGET_IMAGE", "role_target.png"},
				{"IDS_ROLE_BOTH_IMAGE", "role_both.png"},
				{"IDS_ROLE_NONE_IMAGE", "role_none.png"},
				{"IDS_ROLE_PARTITION_IMAGE", "role_partition.png"},
				{"IDS_ROLE_SPLIT_IMAGE", "role_split.png"},
				
				// Various icons
				{"IDS_NORMAL_CAT_IMAGE", "normal_cat.png"},
				{"IDS_MISSING_CAT_IMAGE", "missing_cat.png"},
				{"IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png"},
			
				{"IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png"},

				// Swap dialog definitions
				{"IDS_MIXED_SELECTION","Mixed selection"},
				{"IDS_NO_CATEGORIES","No categories"},
				{"IDS_SCALE_VARIABLE","(scale variable)"},
				{"IDS_NO_SELECTIONS","No variables selected"},
				{"IDS_CATEGORY_NUM","Category %d"},
			
				{"IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
				{"IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
				{"IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png"},

				// Various buttons
				{"IDS_ADD","Adicionar"},
				{"IDK_ADD_KEY", KeyEvent.VK_A},
				{"IDS_CHANGE","Alterar"},
				{"IDK_CHANGE_KEY", KeyEvent.VK_C},
				{"IDS_REMOVE","Remover"},
				{"IDK_REMOVE_KEY", KeyEvent.VK_R},

				{"IDS_DEFINE_SETS_SET_NAME","Definir nome:"},
				{"IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N},
				{"IDS_ADD_SET","Adicionar conjunto"},
				{"IDK_ADD_SET_KEY", KeyEvent.VK_A},
				{"IDS_CHANGE_SET","Alterar o conjunto"},
				{"IDK_CHANGE_SET_KEY", KeyEvent.VK_C},
				{"IDS_REMOVE_SET","Remover conjunto"},
				{"IDK_REMOVE_SET_KEY", KeyEvent.VK_M},

				{"IDS_MORE_ELLIPSIS","Mais..."},
				
				// Data Editor-related strings
				{"IDS_BUTTON_EDIT_ACTION","..."},
				{"IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2},
				{"IDS_BUTTON_EDIT_ACTION_TOOLTIP","Acessar informações da célula"},
				{"IDS_BUTTON_EDIT_TYPE_TOOLTIP","Definir o tipo de variável"},
				{"IDS_BUTTON_EDIT_VALUES_TOOLTIP","Modificar rótulos de valor"},
				{"IDS_BUTTON_EDIT_MISSING_TOOLTIP","Editar valores ausentes"},
				
				{"IDS_VARIABLE_INFO","Informações da variável..."},
				{"IDK_VARIABLE_INFO_KEY", KeyEvent.VK_V},
				{"IDS_DISPLAY_NAMES","Exibir nomes de variável"},
				{"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_D},
				{"IDS_DISPLAY_LABELS","Exibir rótulos de variável"},
				{"IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L},
				{"IDS_ALPHA_SORT","Classificar alfabeticamente"},
				{"IDK_ALPHA_SORT_KEY", KeyEvent.VK_A},
				{"IDS_FILE_SORT","Classificar por ordem de arquivo"},
				{"IDK_FILE_SORT_KEY", KeyEvent.VK_F},
				{"IDS_MEASUREMENT_SORT","Classificar por nível de medição"},
				{"IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M},
					
				{"IDS_NOMINAL","Nominal"},
				{"IDK_NOMINAL_KEY", KeyEvent.VK_N},
				{"IDS_ORDINAL","Ordinal"},
				{"IDK_ORDINAL_KEY", KeyEvent.VK_O},
				{"IDS_SCALE","Escala"},
				{"IDK_SCALE_KEY", KeyEvent.VK_S},

				{"IDS_CATEGORICAL","Categórico"},
				{"IDK_CATEGORICAL_KEY", KeyEvent.VK_C},

				{"IDS_MEASUREMENT_UNKNOWN","Desconhecido"},

				{"IDS_ALIGNMENT_LEFT","Esquerdo"},
				{"IDS_ALIGNMENT_RIGHT","Direito"},

				{"IDS_ALIGNMENT_CENTER","Centro"},

				{"IDS_ROLE_INPUT","Entrada"},
				{"IDS_ROLE_TARGET","Destino"},
				{"IDS_ROLE_BOTH","Ambos"},
				{"IDS_ROLE_NONE","Nenhum"},
				{"IDS_ROLE_PARTITION","Partição"},
				{"IDS_ROLE_SPLIT","Dividir"},

				{"IDS_COMBINE","Combinar..."},
				{"IDK_COMBINE_KEY", KeyEvent.VK_B},

				{"IDS_EDIT_COMBINE_SET","Editar conjunto combinado..."},
				{"IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E},
				{"IDS_DELETE_COMBINE_SET","Excluir conjunto combinado"},
				{"IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_T},

				{"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG","Excluir categoria e valor?"},

				{"IDS_VARIABLE_INFORMATION","Informações da variável"},
				{"IDS_NAME_COLON","Nome:"},
				{"IDS_LABEL_COLON","Rótulo:"},
				{"IDS_ATTRIBUTES_COLON","Atributos personalizados:"},
				{"IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A},
				{"IDS_VALUE_LABELS_COLON","Rótulos de valor:"},
				{"IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L},
				{"IDS_MEASUREMENT_COLON","Medição:"},
				{"IDS_MEASUREMENT_LEVEL_COLON","Nível de medição:"},
				{"IDS_MISSING_VALUES_COLON","Valores ausentes:"},
				{"IDS_TYPE_COLON","Tipo:"},
				
				// Print Preview action tooltips.
				{"IDS_PREVIEW_PRINT","Imprimir"},
				{"IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P},
				{"IDS_PREVIEW_NEXT","Próxima página"},
				{"IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N},
				{"IDS_PREVIEW_PREV","Visualização prévia da página."},
				{"IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V},
				{"IDS_PREVIEW_ONE_PAGE","Uma página"},
				{"IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E},
				{"IDS_PREVIEW_TWO_PAGE","Duas páginas"},
				{"IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_T},
				{"IDS_PREVIEW_ZOOM_IN","Aumentar zoom"},
				{"IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_I},
				{"IDS_PREVIEW_ZOOM_OUT","Reduzir zoom"},
				{"IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O},
				{"IDS_PREVIEW_PAGESETUP","Configuração da página"},
				{"IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_S},
				{"IDS_PREVIEW_CLOSE","Fechar"},
				{"IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_C},
				// Print Preview other text messages
				{"IDS_PREVIEW_PAGE","Página "},
				// Preconnect Status
				{"IDS_PREVIEW_READY","O Processador do SPSS Statistics está pronto"},
				// Splash screen
				{"IDS_SPLASH_COPY","O número de série para esta cópia de %s é: "},
				{"IDS_SPLASH_FILENAME","splash.png"},
				{"IDS_SPLASH_FILENAME_STUDENT","splash-Student.png"},
				{"IDS_SPLASH_FILENAME_DEVELOPR","splash-DevelopR.png"},
				{"IDS_SMARTREADER_ABOUT_IMAGE","splash-Smartreader.png"},
				
				
			// --- Beginning of Strings related to Help about box
			// Strings related to the About This Product box
				{"IDS_HELP_RELEASE_INFO", "Release %1$s"},
				{"IDS_HELP_CLIENT_INFO_64BIT", "edição 64-bit"},
				{"IDS_HELP_CLIENT_INFO_32BIT", "edição de 32 bits"},
				{"IDS_HELP_STATS_COPYRIGHT_STMT",
					  "Materiais Licenciados - Propriedade da IBM Corp. "
					+ "Copyright IBM Corporation e outro(s) 1989, "
					+ "2013" + ".  " +
					  "IBM, o logotipo IBM, ibm.com, Cognos e SPSS são marcas ou marcas registradas "
					+ "da International Business Machines Corp., registradas em muitos países em todo "
					+ "o mundo. Uma lista atual das marcas registradas IBM está disponível na Web em "
					+ "www.ibm.com/legal/copytrade.shtml. Java e todas as marcas registradas e logotipos "
					+ "baseados em Java são marcas  ou marcas registradas da Oracle e/ou suas "
					+ "afiliadas. Outros nomes de produtos e serviços podem ser marcas registradas da "
					+ "IBM ou outras empresas. Este Programa é licenciado sob os termos do contrato de "
					+ "licença que acompanha o Programa. Esse contrato de licença pode estar localizado "
					+ "em uma pasta de diretório ou biblioteca do Programa identificada como \"Licença\" "
					+ "ou \"Licença_Não_IBM\", se aplicável, ou fornecido como um contrato de licença "
					+ "impresso. Leia o contrato com atenção antes de usar o Programa. Utilizando você concorda "
					+ "com estes termos." },
				{"IDS_HELP_SMARTREADER_COPYRIGHT_STMT",
					  "Materiais Licenciados - Propriedade da IBM Corp. "
				    + "Copyright IBM Corporation e outro(s) 2007, "
				    + "2013" + ".  IBM, o "
				    + "logotipo IBM, ibm.com, Cognos e SPSS são marcas ou "
				    + "marcas registradas da International Business Machines "
				    + "Corp., registradas em muitos países em todo o mundo. "
				    + "Uma lista atual das marcas registradas IBM está "
				    + "disponível na Web em www.ibm.com/legal/copytrade.shtml. "
				    + "Java e todas as marcas registradas e logotipos baseados "
				    + "em Java são marcas  ou marcas registradas da Oracle "
				    + "e/ou suas afiliadas. Outros nomes de produtos e serviços "
				    + "podem ser  marcas registradas da IBM ou outras empresas. "
				    + "Este Programa é licenciado sob os termos do contrato de "
				    + "licença que acompanha o Programa.  Esse contrato "
				    + "de licença pode estar localizado em uma pasta de diretório "
				    + "ou biblioteca do Programa identificada como \"Licença\" "
				    + "ou \"Licença_Não_IBM\", se aplicável, ou "
				    + "fornecido como um contrato de licença impresso. Leia o "
				    + "contrato com atenção antes de usar o Programa. Utilizando "
				    + " o Programa, você concorda com estes termos."},
				    
			// --- End of Strings related to Help about box
			
				// --- Beginning of Strings related to Font Chooser
				
				// Font panel
				{"IDS_FONT","Fonte:"},
				{"IDK_FONT_KEY", KeyEvent.VK_F},
				{"IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.ALT_MASK)},

				// Font style panel (has FONT in these strings)
				{"IDS_FONT_STYLE","Estilo de fonte:"},
				{"IDK_FONT_STYLE_KEY", KeyEvent.VK_Y},
				{"IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.ALT_MASK)},

				// Size panel (has FONT in these strings)
				{"IDS_FONT_SIZE","Tamanho:"},
				{"IDK_FONT_SIZE_KEY", KeyEvent.VK_S},
				{"IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.ALT_MASK)},

				// Font Style strings
				{"IDS_FONT_REGULAR","Regular"},
				{"IDS_FONT_ITALIC","Itálico"},
				{"IDS_FONT_BOLD","Negrito"},
				{"IDS_FONT_BOLD_ITALIC","Negrito itálico"},

				// Sample panel
				{"IDS_FONT_SAMPLE","Amostra"},
				{"IDS_FONT_SAMPLE_MESG","Alguns caracteres não podem ser representados na fonte selecionada."},
				
				// --- End of Strings related to Font Chooser

				// --- Beginning of Strings related to Menu
				
				// Windows mananement window dialog "Select Window" title
				{"IDS_MORE_WINDOWS_TITLE","Selecionar janela"},
				
				// --- End of Strings related to Menu
								
				// --- Beginning of Strings related to Data Source Selection
				// Title of the Data Messages dialog.
				{"IDS_DS_MSGS","Mensagens da fonte de dados"},
				
				// Unchecked checkbox text. User closed message box
				{"IDS_STOP_DS_WARNINGS","Parar de exibir advertências para essa fonte de dados"},

			// --- End of Strings related to Data Source Selection
							
			// Prompt strings for Recall dialog
				{"IDS_RECALL_MSG","Chamar novamente %s"},
				
			// Error display generic-use strings 
				{"ERR_OUT_OF_RANGE_ERROR_MSG","Um valor na caixa de texto está fora do intervalo."},
				
				// String found in non-Viewer dialogs. 
				{"ERR_NEED_DATA_MSG","É necessário ter dados no Editor de dados para concluir esta ação."},
				{"ERR_NEED_DATA_MSG_SIMULATION","É necessário abrir um arquivo de dados para concluir esta ação."},
				{"IDS_OPEN_DATA_FILE","Abrir arquivo de dados..."},
				
				{"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE","O nome da variável deve ter entre 1 e 64 bytes."},
				{"ERR_BADVAR_FIRST_ERROR_MESSAGE","O nome da variável contém um primeiro caractere inválido."},
				{"ERR_BADVAR_MIDDLE_ERROR_MESSAGE","O nome da variável contém um caractere inválido."},
				{"ERR_BADVAR_LAST_ERROR_MESSAGE","O nome da variável contém um último caractere inválido."},
				{"ERR_BADVAR_SCRATCH_ERROR_MESSAGE","O nome não pode ser um nome de variável temporário"},
				{"ERR_BADVAR_SYSTEM_ERROR_MESSAGE","O nome não pode ser um nome de variável de sistema."},
				{"ERR_BADVAR_RESERVED_ERROR_MESSAGE","O nome contém uma palavra reservada."},
				{"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE","Este nome de variável copia um nome de variável existente."},
				{"ERR_BADVAR_MULTIPLE_PASTE_WARNING","Para colar cópias de um único nome em diversas variáveis, nomes exclusivos serão atribuídos a elas. Continuar?"},
				{"ERR_BADVAR_LENGTH_ERROR_MESSAGE","O nome da variável é extenso demais. Reduza o comprimento."},
				{"ERR_BAD_VAR_NAME","Nome de variável inválido."},
				{"ERR_TRAILING_UNDERSCORE_MESSAGE","Alguns nomes que terminam com um sublinhado são variáveis especiais no SPSS Statistics. Não é aconselhável terminar nomes de variável de usuário com esse caractere."},
				{"ERR_ACR_CONTINUE_WARNING","Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação."},
				{"ERR_TYPE_MISMATCH","Há uma incompatibilidade de tipo. Não foi possível realizar a operação."},
				{"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE","O nome do conjunto de dados deve ter de 1 a 64 bytes."},
				{"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE","O nome do conjunto de dados contém um primeiro caractere inválido."},
				{"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE","O nome do novo conjunto de dados não é válido. Os nomes de conjunto de dados devem seguir as mesmas regras que os nomes de variáveis."},
				{"ERR_BAD_DATASET_LAST_ERROR_MESSAGE","O nome do conjunto de dados contém um último caractere inválido."},
				{"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE","O nome não pode ser um nome de variável temporário"},
				{"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE","O nome não pode ser um nome de variável de sistema."},
				{"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE","O nome contém uma palavra reservada."},
				{"ERR_TEMP_XFORMS_MSG","Este recurso não pode ser executado enquanto transformações temporárias estão em vigor."},
				{"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING","A lista aceita um máximo de %d variáveis."},
				{"ERR_SOURCE_LIST_EMPTY_WARNING","Todas as variáveis no arquivo de trabalho ou nos conjuntos de variável em uso são inadequadas para esta caixa de diálogo"},
				{"ERR_BAD_TARGET_VARIABLE","Uma ou mais variáveis de destino não são mais válidas."},
				{"IDS_COP_WS_NOTFOUND","Serviço da Web COP não encontrado."},
				{"IDS_CYCLE","Ciclo:"},
				{"IDS_YEARS","Ano:"},
				{"IDS_QUARTERS","Trimestre:"},
				{"IDS_MONTHS","Mês:"},
				{"IDS_DAYS","Dia:"},
				{"IDS_WEEKS","Semana:"},
				{"IDS_HOURS","Hora:"},
				{"IDS_MINUTES","Minuto:"},
				{"IDS_SECONDS","Segundo:"},
				{"IDS_OBSERVATIONS","Observação:"},

				
				// Appears on close of the Variable list
				{"ERR_SAVE_FIRST_MSG","           Salvar alterações primeiro?"},
				
				// General Main Menu messages

				{"IDS_COMP_GROUP_ALL", "Todos"},
				{"IDS_COMP_GROUP_ARITH", "Aritmética"},
				{"IDS_COMP_GROUP_CDF", "CDF não central e CDF"},
				{"IDS_COMP_GROUP_CONVERT", "Conversão"},
				{"IDS_COMP_GROUP_DATE_TIME", "Data/hora atual"},
				{"IDS_COMP_GROUP_DATE_ARITH", "Aritmética de data"},
				{"IDS_COMP_GROUP_DATE_CREATE", "Criação de data"},
				{"IDS_COMP_GROUP_DATE_EXTRACT", "Extração de data"},
				{"IDS_COMP_GROUP_INVERSE_DF", "DF inverso"},
				{"IDS_COMP_GROUP_PDF", "PDF e PDF não central"},
				{"IDS_COMP_GROUP_MISC", "Diversos"},
				{"IDS_COMP_GROUP_MISSING", "Valores ausentes"},
				{"IDS_COMP_GROUP_TIME_CREATE", "Criação da duração de tempo"},
				{"IDS_COMP_GROUP_TIME_EXTRACT", "Extração da duração de tempo"},
				{"IDS_COMP_GROUP_RANDOM", "Números aleatórios"},
				{"IDS_COMP_GROUP_SEARCH", "Pesquisa"},
				{"IDS_COMP_GROUP_SERVER", "Pontuação"},
				{"IDS_COMP_GROUP_SIG", "Significância"},
				{"IDS_COMP_GROUP_STATS", "Estatístico"},
				{"IDS_COMP_GROUP_STRING", "Sequência de caracteres"},	

				{"IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png"},
				{"IDS_INFO_DOT_IMAGE", "infodot.png"},
				
				// Tooltip strings used for controls in the Define Dependent Layer UI component (Cluster)
				{"IDS_LAYER_WIDGET_PREVIOUS","Anterior"},
				{"IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_V},
				{"IDS_LAYER_WIDGET_NEXT","Próximo"},
				{"IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N},
				
				// Used in the Cluster dialog and the Kmeans dialog. Displays a string similar to:
				// "Layer [#] of [#]". 
				{"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Camada "},
				{"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " de "},
				
				// Button text in SPSS Statistics Definition Table.
				{"IDS_LAYER_WIDGET_PREVIOUS_BUTTON","Anterior"},
				{"IDS_LAYER_WIDGET_NEXT_BUTTON","Próximo"},
				
				// Appears in the Statistics Editor Data View when a column of data is being accessed for the first
				// time (to compute alignment) and should be displayed in time to the user so the user understands
				// why the screen is blank (more or less). Should be roughly the same length (longer is okay) so that
				// when localized to another language it displays instead of the number of cases label which had
				// previously been displayed in that space.
				{"IDS_SCANNING_CASES_LABEL","Verificando casos. Aguarde."},

				// String which appears above the left edge of the GoTo combobox. Separate word
				// since GoTo menu item also exists and needs mnemonic.
				{"IDS_GO_TO","Ir para"},
				
				// String which appears on the GoTo button.
				{"IDS_GO","Ir"},
				
				// Used in the GoTo combobox drop down region.
				{"IDS_CASE","Caso"},
				{"IDS_VARIABLE","Variável"},
				
				{"IDS_IMPUTATION","Imputação"},
				
				// GoTo dialog text. 
				{"IDS_GOTO_CASE_NUM","Ir para o número do caso:"},
				{"IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C},
				{"IDS_GOTO_VARIABLE","Ir para a variável:"},
				{"IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V},
				{"IDS_GOTO_DATASET","Ir para a imputação:"},
				{"IDK_GOTO_DATASET_KEY", KeyEvent.VK_M},
					
				// Missing values definition dialog text. 
				{"IDS_MISSING_VALUES","Valores ausentes"},
				{"IDS_NO_MISS_RADIO","Sem valores ausentes"},
				{"IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N},
				{"IDS_DISCM_RADIO","Valores ausentes discretos"},
				{"IDK_DISCM_RADIO_KEY", KeyEvent.VK_D},
				{"IDS_RNGM_RADIO","Intervalo adicionado a um valor ausente discreto opcional"},
				{"IDK_RNGM_RADIO_KEY", KeyEvent.VK_R},
				{"IDS_LOW_LABEL","Baixo:"},
				{"IDK_LOW_LABEL_KEY", KeyEvent.VK_L},
				{"IDS_HIGH_LABEL","Alto:"},
				{"IDS_LOWEST_STRING_VALUE_FOR_LO","Mais baixo"},
				{"IDS_HIGHEST_STRING_VALUE_FOR_HI","Mais alto"},
				{"IDK_HIGH_LABEL_KEY", KeyEvent.VK_H},
				{"IDS_DISCRETE_LABEL","Valor discreto:"},
				{"IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S},
				
				// Missing values messages
				{"ERR_MISSING_UNIQUE_ERROR", "Os valores ausentes devem ser exclusivos."},
				{"ERR_MISSING_RANGE_ERROR", "Especificação de intervalo incorreta."},
				{"ERR_MISSING_TYPE_ERROR", "Valor incorreto para o tipo de variável."},
				{"ERR_MISSING_EMPTY_ERROR", "Você deve inserir pelo menos um valor discreto ausente."},
				{"ERR_MISSING_OVERFLOW_MSG", "Valor de texto ausente extenso demais para a localidade do servidor atual"},
				{"ERR_MISSING_UNMAPPABLE_MSG", "Valor de texto ausente não mapeável na localidade atual do servidor"},
				
				// Value Label Dialog text 
				{"IDS_VALUE_LABELS","Rótulos de valor"},
				{"IDS_VALUE","Valor:"},
				{"IDK_VALUE_KEY", KeyEvent.VK_U},
				{"IDS_LABEL","Rótulo:"},
				{"IDK_LABEL_KEY", KeyEvent.VK_L},
				{"ERR_DUP_VALUE_QUERY","Já existe um rótulo definido para este valor. Substituir o rótulo existente?"},
				{"IDS_SPELLING","Ortografia..."},
				{"IDK_SPELLING_KEY", KeyEvent.VK_S},
				{"IDS_LABEL_LIMIT_MSG","Os rótulos de valor não podem conter mais que 120 caracteres."},

				// Variable Type dialog text
				{"IDS_VARIABLE_TYPE","Tipo de variável"},
				{"IDS_NUMERIC_RADIO","Numérico"},
				{"IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_N},
				{"IDS_COMMA_RADIO","Vírgula"},
				{"IDK_COMMA_RADIO_KEY", KeyEvent.VK_C},
				{"IDS_DOT_RADIO","Ponto"},
				{"IDK_DOT_RADIO_KEY", KeyEvent.VK_D},
				{"IDS_SCI_RADIO","Notação científica"},
				{"IDK_SCI_RADIO_KEY", KeyEvent.VK_S},
				{"IDS_DATE_RADIO","Data"},
				{"IDK_DATE_RADIO_KEY", KeyEvent.VK_A},
				{"IDS_DOLLAR_RADIO","Dólar"},
				{"IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L},
				{"IDS_CUSTOM_RADIO","Moeda personalizada"},
				{"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_U},
				{"IDS_STRING_RADIO","Sequência de caracteres"},
				{"IDK_STRING_RADIO_KEY", KeyEvent.VK_R},
				{"IDS_RESTRICTED_NUMERIC_RADIO","Numérico restrito (inteiro com zeros iniciais)"},
				{"IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E},
				{"IDS_WIDTH_COLON","Largura:"},
				{"IDK_WIDTH_COLON_KEY", KeyEvent.VK_W},
				{"IDS_DECIMALS_COLON","Casas decimais:"},
				{"IDK_DECIMALS_COLON_KEY", KeyEvent.VK_P},
				{"IDS_DATE11","dd-mmm-aaaa"},
				{"IDS_DATE9","dd-mmm-aa"},
				{"IDS_ADATE10","mm/dd/aaaa"},
				{"IDS_ADATE8","mm/dd/aa"},
				{"IDS_EDATE10","dd.mm.aaaa"},
				{"IDS_EDATE8","dd.mm.aa"},
				{"IDS_SDATE10","aaaa/mm/dd"},
				{"IDS_SDATE8","aa/mm/dd"},
				{"IDS_JDATE5","aaddd"},
				{"IDS_JDATE7","aaaaddd"},
				{"IDS_QYR8","q Q aaaa"},
				{"IDS_QYR6","q Q aa"},
				{"IDS_MOYR8","mmm aaaa"},
				{"IDS_MOYR6","mmm aa"},
				{"IDS_WKYR10","ww WK aaaa"},
				{"IDS_WKYR8","ww WK aa"},
				{"IDS_DATETIME17","dd-mmm-aaaa hh:mm"},
				{"IDS_DATETIME20","dd-mmm-aaaa hh:mm:ss"},
				{"IDS_DATETIME23_2","dd-mmm-aaaa hh:mm:ss.ss"},
				{"IDS_TIME5","hh:mm"},
				{"IDS_TIME8","hh:mm:ss"},
				{"IDS_TIME11_2","hh:mm:ss.ss"},
				{"IDS_DTIME9","ddd hh:mm"},
				{"IDS_DTIME12","ddd hh:mm:ss"},
				{"IDS_DTIME15_2","ddd hh:mm:ss.ss"},
				{"IDS_WKDAY9","Segunda-feira, terça-feira,..."},
				{"IDS_WKDAY3","Seg, Ter, Qua,..."},
				{"IDS_MONTH9","Janeiro, Fevereiro,..."},
				{"IDS_MONTH3","Jan, Fev, Mar,..."},
				{"IDS_DOLLAR2","$#"},
				{"IDS_DOLLAR3","$##"},
				{"IDS_DOLLAR4","$###"},
				{"IDS_DOLLAR7_2","$###.##"},
				{"IDS_DOLLAR6","$#,###"},
				{"IDS_DOLLAR9_2","$#,###.##"},
				{"IDS_DOLLAR8","$###,###"},
				{"IDS_DOLLAR11_2","$###,###.##"},
				{"IDS_DOLLAR12","$###,###,###"},
				{"IDS_DOLLAR15_2","$###,###,###.##"},
				{"IDS_DOLLAR16","$###,###,###,###"},
				{"IDS_DOLLAR19_2","$###,###,###,###.##"},
				{"IDS_CCA","CCA"},
				{"IDS_CCB","CCB"},
				{"IDS_CCC","CCC"},
				{"IDS_CCD","CCD"},
				{"IDS_CCE","CCE"},
				{"IDS_SAMPLE","Amostra"},

				// Variable Type dialog messages
				{"IDS_CHARS_COLON","Caracteres:"},
				{"IDK_CHARS_COLON_KEY", KeyEvent.VK_H},
				{"ERR_ZERO_VAR_WIDTH_ERROR","A largura da variável deve ter pelo menos 1 caractere."},
				{"ERR_SMALL_VAR_WIDTH_ERROR","O número de casas decimais é grande demais para a largura do campo."},
				{"ERR_DOLLAR_VAR_WIDTH_ERROR","A largura menos as casas decimais deve ser igual a 2 ou superior para Dólar."},
				{"ERR_STRING_WIDTH_ERROR","A largura da variável de sequência de caracteres não pode ultrapassar 32767 caracteres."},
				{"VAR_TYPE_DLG_INFO_TEXT","O tipo Numérico respeita a configuração de agrupamento de dígito, enquanto Numérico restrito nunca usa agrupamento de dígito."},
				{"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH","A variável deve estar entre 1 e 40 caracteres."},
				
				// Grapher dialog items
				
				// Field assignment drop target dialogs
				{"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST","Apenas as variáveis de escala podem ser usadas para esse destino. Deseja converter a variável categórica %s em uma escala? A cada categoria será designado um valor exclusivo."},
				{"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST","Apenas as variáveis de escala podem ser designadas para esse destino. Você gostaria de converter todas as variáveis categóricas para variáveis de escala? A cada categoria será designado um valor exclusivo."},
				{"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST","Apenas variáveis de categoria podem ser usadas para esse destino. Gostaria de converter a variável de escala %s para uma categorização? Cada valor único será tratado como uma categoria."},
				{"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST","Apenas variáveis de categoria podem ser atribuídas a este destino. Gostaria de converter todas as variáveis de escala para as variáveis de categoria? Cada valor único será tratado como uma categoria."},
				{"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT","Converter"},
				
				{"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE","Não é possível largar a variável"},
				{"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING",		"Não é possível trocar a variável integrada aqui.\n" +
																	"Você deve mover a variável integrada para a lista de origem primeiro."},
			
				// ID's for the variable view controller
				{"IDS_CVV_TITLE", "Personalizar visualização da variável"},
				{"IDS_CVV_TABLE_STATIC_TEXT", "Reordenar e selecionar atributos para exibir na Visualização de variável"},
				{"IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R},
				{"IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Restaurar padrões"},
				{"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D},
				{"IDS_CVV_SHOW_COLUMN", "Mostrar"},
				{"IDS_CVV_NAME_COLUMN", "Nome"},
				
				// Data Labels Palette
				{"DataLabelsPaletteMoveBtn0_SPEECH", "Mover o item selecionado para cima uma casa"},
				{"DataLabelsPaletteMoveBtn1_SPEECH", "Mover o item selecionado para baixo uma casa"},  
				{"IDS_SORT_ASCENDING", "Classificar na ordem ascendente..."},
				{"IDS_SORT_DESCENDING", "Classificar na ordem descendente..."},
				
				// Sort variables, also sort attributes dialog
				{"IDS_SVV_TITLE", "Classificar variáveis"},
				{"IDS_VAR_VIEW_COLUMNS", "Colunas de visualização da variável"},
				{"IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V},
				{"IDS_SORT_ORDER", "Ordem de classificação"},
				{"IDS_ASCENDING", "Ascendente"},
				{"IDK_ASCENDING_KEY", KeyEvent.VK_A},
				{"IDS_DESCENDING", "Descendente"},
				{"IDK_DESCENDING_KEY", KeyEvent.VK_D},
				{"IDS_SAVE_PRE_SORTED", "Salvar a ordem de variável atual (pré-classificada) em um novo atributo"},
				{"IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S},
				{"IDS_ATTR_NAME_PROMPT", "Nome do atributo:"},
				{"IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N},
				{"IDS_SAVE_CURRENT_ORDER", "Salvar ordem atual?"},
				{"IDS_SAVE_ORDER_PROMPT", "Deseja salvar a ordem de variável atual (pré-classificada) em um novo atributo?"},
				{"ERR_ATTR_IN_USE_QUERY", "%1$s já está sendo usado. Deseja substituir %2$s pelo novo atributo?"},
			
				{"ERR_INVALID_ATTR_NAME", "Nome de atributo inválido"},
				{"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST","A lista de destino aceita apenas variáveis que não aparecem em outra lista de destino."},
				{"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "As variáveis não podem ser trocadas. Mova (%s) para a lista de origem e tente novamente."},
				{"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "As variáveis não podem ser trocadas porque (%s) não é do tipo ou nível de medição correto."},
				{"IDS_CURSOR_NAME","Substituir elementos"},
				
				// Custom attribute dialog
				{"IDS_CUSTOM_ATTR_TITLE", "Atributo personalizado: Matriz"},
				{"IDS_CUSTOM_ATTR_ADD_BUTTON", "Adicionar"},
				{"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D},
				{"IDS_CUSTOM_ATTR_DELETE_BUTTON", "Excluir"},
				{"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E},
				{"IDS_CUSTOM_ATTR_NAME", "Nome"},
				{"IDS_CUSTOM_ATTR_VALUE", "Valor"},
				{"IDS_CUSTOM_ATTR_ARRAY_LABEL", "Matriz: "},
				{"IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A},
				
				// Begin the contents for the Welcome Dialog
				// Left list
				{"IDS_WELCOME_DIALOG_NEW_FILES", "Novos Arquivos:"},
				{"IDK_WELCOME_DIALOG_NEW_FILES_KEY", KeyEvent.VK_N},
				{"IDS_WELCOME_DIALOG_RECENT_FILES", "Arquivos Recentes:"},
				{"IDK_WELCOME_DIALOG_RECENT_FILES_KEY", KeyEvent.VK_R},
				{"IDS_WELCOME_DIALOG_WHATSNEW", "O Que Há de Novo:"},
				{"IDK_WELCOME_DIALOG_WHATSNEW_KEY", KeyEvent.VK_W},
				{"TXT_LEFT_ARROW_MESSAGE", "Tópico Anterior"},
				{"TXT_RIGHT_ARROW_MESSAGE", "Próximo Tópico"},
				{"IDS_WELCOME_DIALOG_TITLE_POSTPROCESS","Pronto para a Apresentação"},
				{"IDS_WELCOME_DIALOG_TITLE_SIMULATION","O Futuro é Agora: Simulação de Monte Carlo"},
				{"IDS_WELCOME_DIALOG_TITLE_DEVEWORKS","Libere o IBM IBM SPSS Statistics com IBM developerWorks"},
				{"IDS_WELCOME_DIALOG_TITLE_COGNOS","Usuários do Cognos BI: Aprimore mais sua análise utilizando o SPSS Statistics"},
				{"IDS_WELCOME_DIALOG_TITLE_PUSHBACK","Entregue Desempenho Mais Rápido com o Servidor SPSS Statistics"},
				{"IDS_WELCOME_DIALOG_TITLE_COMPARISON","Compare Arquivos de Dados para Controle de Qualidade Simples"},
				{"IDS_WELCOME_DIALOG_TITLE_THINCLIENT","Execute suas tabelas e gráficos SPSS em qualquer lugar que vá"},
				{"IDS_WELCOME_DIALOG_TITLE_STARTJOIN","Mescle vários conjuntos de dados sem pré-classificação"},
				{"IDS_WELCOME_DIALOG_TITLE_TABLES","Tabelas dinâmicas têm mais poder"},
				{"IDS_WELCOME_DIALOG_DESC_POSTPROCESS","Marque valores importantes em tabelas diretamente dos diálogos de procedimento e automatize edições comuns em seu documento de saída."},
				{"IDS_WELCOME_DIALOG_DESC_SIMULATION","Obtenha respostas mais confiáveis para suas perguntas mais importantes utilizando as técnicas de simulação de Monte Carlo."},
				{"IDS_WELCOME_DIALOG_DESC_DEVEWORKS","Ajuda você desenvolver habilidades, colaborar, fazer o download de extensões e procedimentos customizados e permanecer à frente das tendências técnicas mais recentes."},
				{"IDS_WELCOME_DIALOG_DESC_THINCLIENT","Agora, é possível exportar a saída do SPSS Statistics e visualizá-la em um navegador ou qualquer dispositivo inteligente (smartphones, tablets, etc..)."},
				{"IDS_WELCOME_DIALOG_DESC_COGNOS","Agora, é possível importar dados do Cognos BI no SPSS Statistics para obter insights adicionais em sua análise."},
				{"IDS_WELCOME_DIALOG_DESC_PUSHBACK","O cálculo de novas variáveis pode ser especificado agora no Assistente de Banco de Dados e executado no próprio banco de dados."},
				{"IDS_WELCOME_DIALOG_DESC_COMPARISON","O SPSS Statistics fornece a capacidade para comparar dois conjuntos de dados ou dois arquivos de dados para identificar quaisquer discrepâncias entre eles."},
				{"IDS_WELCOME_DIALOG_DESC_STARTJOIN","Mesclagem de dados atualizados que não requerem classificação e com mais flexibilidade ao usar valores de chave de sequência."},
				{"IDS_WELCOME_DIALOG_DESC_TABLES","Trabalhe com tabelas dinâmicas usando recursos como classificação, procure células por faixa de valores, insira novas colunas e linhas, e mais."},
				
				// Right-side details buttons
				{"IDS_WELCOME_DIALOG_MP", "Módulos e Programabilidade:"},
				{"IDK_WELCOME_DIALOG_MP_KEY", KeyEvent.VK_M},
				{"IDS_WELCOME_DIALOG_MP_TEXT", "Saiba mais sobre os módulos e extensões de programabilidade"},
				{"IDS_WELCOME_DIALOG_MP_SHOW_LABEL", "Mostrar:"},
				{"IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", KeyEvent.VK_S},
				{"IDS_WELCOME_DIALOG_MP_SHOW_VALUES", new String[]{"Instalada", "Não instalado", "Todos"}},
				{"IDS_WELCOME_DIALOG_TUTORIALS", "Tutoriais:"},
				{"IDK_WELCOME_DIALOG_TUTORIALS_KEY", KeyEvent.VK_T},
				{"IDS_WELCOME_DIALOG_TUTORIALS_TEXT", "Saiba como usar o SPSS Statistics para obter os resultados de que precisa"},
				{"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Não mostrar esta caixa de diálogo no futuro"},
				{"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D},
				
				// Topics
				{"IDS_WELCOME_DIALOG_NEWFILES_1_ITEM", "Novo Conjunto de Dados"},
				{"IDS_WELCOME_DIALOG_NEWFILES_2_ITEM", "Nova consulta de Banco de Dados..."},
				{"IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM", "Abrir outro arquivo..."},
				{"IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM", "Abrir arquivo de dados no servidor remoto..."},
				
				{"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
				{"IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE", "wn_postProcessing.png"},
				{"IDS_WELCOME_DIALOG_SIMULATION_IMAGE", "wn_simulation.png"},
				{"IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE", "wn_developerWorks.png"},
				{"IDS_WELCOME_DIALOG_THINCLIENT_IMAGE", "wn_thinClient.png"},
				{"IDS_WELCOME_DIALOG_COMPARISON_IMAGE", "wn_comparison.png"},
				{"IDS_WELCOME_DIALOG_PUSHBACK_IMAGE", "wn_serverPushback.png"},
				{"IDS_WELCOME_DIALOG_STARTJOIN_IMAGE", "wn_startjoin.png"},
				{"IDS_WELCOME_DIALOG_TABLES_IMAGE", "wn_tables.png"},
				{"IDS_WELCOME_DIALOG_COGNOS_IMAGE", "wn_cognos.png"},
				{"IDS_WELCOME_DIALOG_ARROWL_IMAGE", "arrowleft.png"},
				{"IDS_WELCOME_DIALOG_ARROWR_IMAGE", "arrowright.png"},
				{"IDS_WELCOME_DIALOG_MODULE_IMAGE", "module.png"},
				{"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},
				
				{"IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
				{"IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav"},
				{"IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
				{"IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps"},
				
				{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1", "Arquivos do SPSS Statistics (*.sav, *.zsav, *.sps, *.spsx, *.spv, *.spq)"},
				{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2", "Arquivos do SPSS Statistics (*.sps, *.spv, *.spq)"},
				{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC","Dados do SPSS Statistics (*.sav, *.zsav)"},
				{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC","Arquivos de saída do SPSS Statistics (*.spv)"},
				{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC","Arquivos de sintaxe do SPSS Statistics (*.sps, *.spsx)"},
				{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC","Dados do Excel (*.xls, *.xlsx, *.xlsm)"},
				{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC","Dados do SAS (*.sas7dbat, *.sd7, *.sd2, *.ssd01, *.22d04, *.xpt)"},
				{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC","Dados de Texto (*.txt, *.dat, *.csv, *.tab)"},
				{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC","Outros Dados (*.syd, *.sys, *.por, *.w, *.slk, *dbf, *.dta)"},
				
				{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1","sav;zsav;sps;spsx;spv;spq"},
				{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2","sps;spv;spq"},
				{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT","sav;zsav"},
				{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT","spv"},
				{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT","sps;spsx"},
				{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT","xls;xlsx;xlsm"},
				{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT","sas7bdat;sd7;sd2;ssd01;22d04;xpt"},
				{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT","txt;dat;csv;tab"},
				{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT","syd;sys;por;w;slk;dbf;dta"},
				// End of contents for Welcome dialog
				
				// Begin Other contents (File save etc.)
				// File Save
				{"IDS_SAVE_FILE_VARIABLES_BUTTON","Variáveis..."},
				{"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_V},
				{"IDS_SAVE_FILE_KEEPING_LABEL","Mantendo {0} de {1} variáveis."},
				{"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET","Gravar nomes de variável na folha de cálculo"},
				{"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_W},
				{"IDS_SAVE_FILE_SAVE_VALUE_LABELS","Salvar rótulos de valor onde definido em vez dos valores de dados"},
				{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_A},
				{"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE","Salvar rótulos de valor em um arquivo .sas"},
				{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E},
				{"IDS_ENCRYPT_FILE_WITH_PASSWORD","Criptografar arquivo com senha"},
				{"IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", KeyEvent.VK_N},
				{"IDS_FILE_CHOOSER_SMARTREADER_LOCK","Bloquear arquivo para impedir a edição no Smartreader"},
				{"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L},
			
				// Chart template file chooser
				{"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE","Usar modelo do arquivo"},
				{"IDS_CHART_TEMPLATE_FILE_FILTER_DESC","Modelo de gráfico (*.sgt)"},
				{"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},
				
				// End of Other contents (File save etc.)
				
				// Begin the contents for the Page Setup Dialog
				{"IDS_PAGESETUP_DIALOG_TITLE", "Atributos de página"},
				{"IDS_PAGESETUP_HEADER_TAB_TITLE", "Cabeçalho/rodapé"},
				{"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opções"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Cabeçalho"},
				{"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Margem superior da página - - - - - - - - - - - - - - - - - - - -"},
				{"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Rodapé"},
				{"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Margem inferior da página - - - - - - - - - - - - - - - - - - -"},
				{"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Tornar padrão"},
				{"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Tamanho do gráfico impresso"},
				{"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Como tal"},
				{"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I},
				{"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Altura de página completa"},
				{"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_F},
				{"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Altura de meia página" },  
				{"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H},
				{"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Altura de um quarto de página"},
				{"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_Q},
				{"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Espaço entre itens:"},
				{"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S},  
				{"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pts"},
				{"IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL", "cms"},
				{"IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL", "polegadas"},
				{"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Número de páginas iniciando com:"},  
				{"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N},
				{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Tornar padrão"},
				{"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D},
				{"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt"},
				{"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png"},
				{"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png"},
				{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png"},
				{"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png"},
				{"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png"},
				{"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
				{"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs.png"},
				{"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png"},
				{"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png"},
				{"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png"},
				{"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Data"},
				{"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Hora"},
				{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Número da página"},
				{"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Título da página"},
				{"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nome do arquivo"},
				{"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Fonte"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "Cabeçalho de Nível 1"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "Título de Nível 2"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "Título de Nível 3"},
				{"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "Título de Nível 4"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Justificar à esquerda"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Centro"},
				{"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Justificar à direita"},
	  		{"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Data]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Hora]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Página]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Nome de arquivo]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[Título da página]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[Cabeçalho1]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[Cabeçalho2]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[Cabeçalho3]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[Cabeçalho4]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Título da página]"},
	  		{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Página &[Page]"},
	  		{"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Insira um número inteiro entre 1 e 720."},
	  		{"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Insira um número inteiro entre 1 e 1000."},
	  		
				// End of contents for Page Setup Dialog
				// Begin the contents for the FontChooser Dialog
				{"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE","Efeitos"},
				{"IDS_FONT_CHOOSER_COLOR_LABEL","Cor:"},
				{"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_C},
				{"IDS_FONTCHOOSER_STRIKE_CHECK","StrikeOut"},
				{"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K},
				{"IDS_FONTCHOOSER_UNDERLINE_CHECK","Sublinhar"},
				{"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U},
				{"IDS_FONT_CHOOSER_COLOR_COMBO", new String[]{"Preto", "Marrom", "Linhas","Oliva", "Azul marinho", "Violeta", "Azul petróleo","Cinza", "Prata",  "Red", "Verde-limão", "Cancelar", "Azul", "Fúcsia", "Azul água", "Branco"}},
				{"IDS_FONT_STATIC_TEXT","Esta é uma fonte OpenType. Essa mesma fonte será usada na impressora e na tela."},
				{"IDS_FONT_CHOOSER_DIALOG_TITLE","Fonte"},
				{"IDS_OTHER","Outro"},
				
				// End of contents for FontChooser Dialog
				// Begin the contents for common
				{"ERR_CANNOT_START","Não é possível iniciar \"%s\""},
				{"IDS_TOOLBARS_3DOT","Barras de ferramentas..."},
				{"IDS_TOOLBARS_CUSTOMIZE_3DOT","Personalizar..."},
				{"ERR_FILE_NOT_FOUND","\"%s\" não foi localizado."},
				{"TXT_ADD_MESSAGE","Botão de seta a ser incluído em {0}"},
				{"TXT_REMOVE_MESSAGE","Botão de seta a ser removido de {0}"},
				{"TXT_MOVE_UP_MESSAGE","Botão de seta Mover para cima"},
				{"TXT_MOVE_DOWN_MESSAGE","Botão de seta Mover para baixo"},
				{"ERR_FILE_NOT_VALID_SAV","O arquivo {0} não é um arquivo de dados do SPSS Statistics"},
				{"ERR_FILTER_ORDINAL_MSG","Variáveis ordinais não são permitidas na lista."},
				{"ERR_FILTER_NOMINAL_MSG","Variáveis nominais não são permitidas na lista."},
				{"ERR_FILTER_SCALE_MSG","Variáveis de escala não são permitidas na lista."},
				{"ERR_FILTER_STRING_MSG","Variáveis de sequência de caracteres não são permitidas na lista."},
				{"ERR_FILTER_INTEGER_MSG","Variáveis numéricas não são permitidas na lista."},
				{"ERR_FILTER_DATE_MSG","Variáveis de data não são permitidas na lista."},
				{"ERR_FILTER_TIME_MSG","Variáveis de tempo não são permitidas na lista"},
				{"ERR_FILTER_ORDINAL_STRING_MSG","Variáveis de sequências de caracteres ordinais não são permitidas na lista."},
				{"ERR_FILTER_ORDINAL_INTEGER_MSG","Variáveis numéricas ordinais não são permitidas na lista."},
				{"ERR_FILTER_ORDINAL_DATE_MSG","Variáveis de data ordinais não são permitidas na lista."},
				{"ERR_FILTER_ORDINAL_TIME_MSG","Variáveis de tempo ordinais não são permitidas na lista."},
				{"ERR_FILTER_NOMINAL_STRING_MSG","Variáveis de sequência de caracteres nominais não são permitidas na lista."},
				{"ERR_FILTER_NOMINAL_INTEGER_MSG","Variáveis numéricas nominais não são permitidas na lista."},
				{"ERR_FILTER_NOMINAL_DATE_MSG","Variáveis de data nominais não são permitidas na lista."},
				{"ERR_FILTER_NOMINAL_TIME_MSG","Variáveis de tempo nominais não são permitidas na lista."},
				{"ERR_FILTER_SCALE_STRING_MSG","As variáveis de sequência de caracteres de escala não são permitidas na lista."},
				{"ERR_FILTER_SCALE_INTEGER_MSG","Variáveis numéricas de escala não são permitidas na lista."},
				{"ERR_FILTER_SCALE_DATE_MSG","Variáveis de data de escala não são permitidas na lista."},
				{"ERR_FILTER_SCALE_TIME_MSG","Variáveis de tempo de escala não são permitidas na lista."},
				{"ERR_FILTER_MR_VARS_MSG","Variáveis de múltiplas respostas não são permitidas na lista."},
				{"ERR_FILTER_ONLY_ORDINAL_MSG","A lista aceita apenas variáveis ordinais."},
				{"ERR_FILTER_ONLY_NOMINAL_MSG","A lista aceita apenas variáveis nominais."},
				{"ERR_FILTER_ONLY_SCALE_MSG","A lista aceita apenas variáveis de escala."},
				{"ERR_FILTER_ONLY_STRING_MSG","A lista aceita apenas variáveis de sequência de caracteres."},
				{"ERR_FILTER_ONLY_INTEGER_MSG","A lista aceita apenas variáveis numéricas."},
				{"ERR_FILTER_ONLY_DATE_MSG","A lista aceita apenas variáveis de dados."},
				{"ERR_FILTER_ONLY_TIME_MSG","A lista aceita apenas variáveis de tempo."},
				{"ERR_FILTER_ONLY_DATE_DATETIME_MSG","Apenas variáveis de data ou data/hora podem ser usadas neste campo."},
				{"ERR_FILTER_ONLY_ORDINAL_STRING_MSG","A lista aceita apenas variáveis de sequência de caracteres ordinais."},
				{"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG","A lista aceita apenas variáveis numéricas ordinais."},
				{"ERR_FILTER_ONLY_ORDINAL_DATE_MSG","A lista aceita apenas variáveis de data ordinais."},
				{"ERR_FILTER_ONLY_ORDINAL_TIME_MSG","A lista aceita apenas variáveis de tempo ordinais."},
				{"ERR_FILTER_ONLY_NOMINAL_STRING_MSG","A lista aceita apenas variáveis de sequência de caracteres nominais."},
				{"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG","A lista aceita apenas variáveis numéricas nominais."},
				{"ERR_FILTER_ONLY_NOMINAL_DATE_MSG","A lista aceita apenas variáveis de data nominais."},
				{"ERR_FILTER_ONLY_NOMINAL_TIME_MSG","A lista aceita apenas variáveis de tempo nominais."},
				{"ERR_FILTER_ONLY_SCALE_STRING_MSG","A lista aceita apenas variáveis de sequência de caracteres de escala."},
				{"ERR_FILTER_ONLY_SCALE_INTEGER_MSG","A lista aceita apenas variáveis numéricas de escala."},
				{"ERR_FILTER_ONLY_SCALE_DATE_MSG","A lista aceita apenas variáveis de data de escala."},
				{"ERR_FILTER_ONLY_SCALE_TIME_MSG","A lista aceita apenas variáveis de tempo de escala."},

				{"ERR_DUP_VARIABLE_IN_DATASET","Este nome de variável copia um nome de variável existente."},
				{"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET","Substituir variáveis existentes?"},
				{"ERR_VAR_NOT_PRESENT_IN_DATASET","O item selecionado %s não é uma variável no arquivo de dados de trabalho atual."},

				// Functions and special variables control 
				{"IDS_FUNCTION_GROUP_LABEL","Grupo de função:"},
				{"IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
				{"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL","Funções e variáveis especiais:"},
				{"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F},
				
				// Pair Variable types
				{"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING","A grade contém um par duplicado."},
				{"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING","Apenas uma ou mais variáveis podem ser colocadas na grade por vez."},
				{"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
				
				{"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING","Linha vazia não pode ser excluída."},
				{"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING","O par deve conter duas variáveis diferentes."},
				
				// Publish To Web dialog text.
				{"IDS_PUBLISHTOWEB_DIALOG_TITLE","Publicar na Web"},
					
				{"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE","Conteúdo para publicar"},
					
				{"IDS_PUBLISHTOWEB_ALL_RADIO","Todos os objetos"},
				{"IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A},
				
				{"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO","Apenas objetos visíveis"},
				{"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
				
				{"IDS_PUBLISHTOWEB_SELECTED_RADIO","Apenas objetos selecionados"},
				{"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S},
					
				{"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE","Publicar tabelas dinâmicas como"},
				{"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO","Interativo"},
				{"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I},
				{"IDS_PUBLISHTOWEB_STATIC_RADIO","Estático"},
				{"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T},
					
				// Export Output dialog text.
				{"IDS_EXPORTOUTPUT_DIALOG_TITLE","Exportar saída"},
				{"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE","Objetos a exportar"},
				{"IDS_EXPORTOUTPUT_ALL_RADIO","Todos"},
				{"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A},
				{"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO","Todos visíveis"},
				{"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
				{"IDS_EXPORTOUTPUT_SELECTED_RADIO","Selecionado"},
				{"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D},
					
				{"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE","Documento"},
				{"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL","Tipo:"},
				{"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T},
				{"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL","Opções:"},
				{"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O},
				{"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON","Alterar opções..."},
				{"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C},
				{"IDS_EXPORTOUTPUT_FILE_NAME_LABEL","Nome do arquivo:"},
				{"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_F},
				{"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON","Navegar..."},
				{"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
				{"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE","Gráficos"},
				{"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL","Tipo:"},
				{"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_E},
				{"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL","Opções:"},
				{"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S},
				{"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON","Alterar opções..."},
				{"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H},
				{"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL","Nome do arquivo raiz:"},
				{"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},
				{"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON","Navegar..."},
				{"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W},
				{"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE","Salvar arquivo"},
				{"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT","SAÍDA"},
				{"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE","Sem opções disponíveis"},
				{"IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK","Abrir a pasta que contém"},
				{"IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", KeyEvent.VK_O},
					
					
				{"IDS_EXPORTOUTPUT_MHT_FILTER_EXTN","*.mht"},
				{"IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT","Nenhum (apenas gráficos)"},
				// Filter extension for each document type entry.
				{"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[]{"*.xls","*.xlsx", "*.xlsm","*.htm","*.pdf","*.txt","*.txt","*.txt","*.doc","Nenhum (apenas gráficos)"}},
					
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS","Tabelas, texto e gráficos serão exportados para uma pasta de trabalho nova ou existente do Excel 97-2004. Os gráficos serão integrados na pasta de trabalho. Não há opções de gráficos disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX","Tabelas, texto e gráficos serão exportados para uma pasta de trabalho nova ou existente no Excel 2007 e em formato de arquivo superior baseado em XML. Os gráficos serão integrados na pasta de trabalho. Não há opções de gráficos disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM","Tabelas, texto e gráficos serão exportados para uma pasta de trabalho nova ou existente no Excel 2007 e em formato de arquivo superior baseado em XML e ativado para macro. No entanto, as macros não são criadas. Os gráficos serão integrados na pasta de trabalho. Não há opções de gráficos disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML","Será criado um arquivo HTML que contém saída de texto, tabelas e gráficos integrados."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB","Um Relatório da Web é um documento interativo que é compatível com a maioria dos navegadores. Esse tipo também suporta Relatórios Ativos Cognos como uma opção."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF","Será criado um documento PDF contendo texto e gráficos. Os gráficos serão integrados no documento. Não há opções de gráficos disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT","Será criada uma apresentação do PowerPoint contendo tabelas dinâmicas e gráficos.  Os gráficos serão integrados em formato Tagged Image File (TIF) no documento. Itens de texto diferentes de tabelas dinâmicas não serão exportados."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT","Será criado um arquivo de texto que contém saída de texto e caminhos para arquivos gráficos separados. Diversos formatos de arquivo gráfico estão disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1","Será criado um arquivo de texto que contém saída de texto Unicode e caminhos para arquivos gráficos separados. Será usada a codificação UTF-8. Diversos formatos de arquivo gráfico estão disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2","Será criado um arquivo de texto que contém saída de texto Unicode e caminhos para arquivos gráficos separados. Será usada a codificação UTF-16. Diversos formatos de arquivo gráfico estão disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC","Será criado um documento rich text contendo texto e gráficos. Os gráficos serão integrados no documento. Não há opções de gráficos disponíveis."},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE","Apenas objetos gráficos serão exportados. Diversos formatos de arquivo gráfico estão disponíveis."},
						
					{"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{"Bitmap (*.bmp)", "Meta-arquivo aprimorado (*.emf)", "Postscript encapsulado (*.eps)", "JPEG file (*.jpg)", "Arquivo PNG (*.png)", "Arquivo de imagem com tag (*.tif)"}},
						
					{"IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO", new String[]{"Bitmap (*.bmp)", "JPEG file (*.jpg)", "Arquivo PNG (*.png)"}},
						
					{"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{"*.bmp","*.emf","*.eps","*.jpg","*.png","*.tif"}},
						
					{"IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN", new String[]{"*.bmp","*.jpg","*.png"}},
					// Text Export Options 
					{"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{"Formato da tabela dinâmica", "Largura da coluna", "Número de Caracteres" ,"Caractere de Borda da Linha", "Caractere de Borda da Coluna", "Camadas nas tabelas dinâmicas", "Incluir notas de rodapé e legenda"}},
					{"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{"Formato da tabela dinâmica", "Camadas nas tabelas dinâmicas", "Incluir notas de rodapé e legenda", "Inserir quebra de página entre tabelas"}},
					// Excel Export Options 
					{"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{"Camadas nas tabelas dinâmicas", "Incluir Notas de Rodapé e Legenda"}},
					// PPT Export Options 
					{"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{"Camadas nas tabelas dinâmicas", "Incluir Notas de Rodapé e Legenda", "Usar entradas de estrutura de tópicos do Visualizador como títulos do slide"}},
					// PDF Export Options 
					{"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{"Marcadores integrados", "Fontes integradas", "Camadas nas tabelas dinâmicas"}},
					// Default export options
					{"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{"Camadas nas tabelas dinâmicas", "Incluir Notas de Rodapé e Legenda"}},
						
					{"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{"Orientação da página", "Retrato", "Horizontal", "Largura da página", "Altura da página", "Margem superior da página", "Margem inferior da página", "Margem esquerda da página", "Margem direita da página"}},
					{"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{"Unidades de medida da página", "Polegadas", "Milímetros", "Centímetros", "Desconhecido"}},
					{"IDS_EXPORTOUTPUT_OPTION_SELECTED", "Sim"},
					{"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "Não"},
					// JPEG graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{"Tamanho da imagem (%)", "Converter para escala de cinzas"}},
					// PNG graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{"Tamanho da imagem (%)", "Profundidade de Cor"}},
					// TIFF graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{"Tamanho da imagem (%)"}},
					// EMF graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{"Tamanho da imagem (%)"}},
					// BMP graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{"Tamanho da imagem (%)", "Compactar Imagem para reduzir o tamanho do arquivo"}},
					// EPS graphics format Options 
					{"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{"Tipo de Tamanho da imagem", "Tamanho em Porcentagem", "Largura em {0}", "Incluir imagem de visualização prévia de TIFF", "Fontes"}},
				// Document types
					{"IDS_EXPORTOUTPUT_DOC_TYPE_NONE","Nenhum (apenas gráficos)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML","HTML (*.htm)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML","Relatório da Web (*.htm ou *.mht)"},	
					{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX","Excel 2007 e superior (*.xlsx)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM","Excel 2007 e superior com macro habilitado (*.xlsm)"},	
					{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS","Excel 97-2004 (*.xls)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF","Formato de documento portátil (*.pdf)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT","PowerPoint (*.ppt)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF","Word/RTF (*.doc)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN","Texto - Simples (*.txt)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8","Texto - UTF8 (*.txt)"},
					{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16","Texto - UTF16 (*.txt)"},
					
				// Export Graphic Types
					{"IDS_EXPORTOUTPUT_JPEG_OPTION","JPEG file (*.jpg)"},
					{"IDS_EXPORTOUTPUT_PNG_OPTION","Arquivo PNG (*.png)"},
					{"IDS_EXPORTOUTPUT_TIFF_OPTION","Arquivo de imagem com tag (*.tif)"},
					{"IDS_EXPORTOUTPUT_BMP_OPTION","Bitmap (*.bmp)"},
					{"IDS_EXPORTOUTPUT_EPS_OPTION","Postscript encapsulado (*.eps)"},
					{"IDS_EXPORTOUTPUT_EMF_OPTION","Meta-arquivo aprimorado (*.emf)"},
					
				// Export Options Dialog Titles
					{"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE","Exportar saída: Opções do HTML"},
					{"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE","Exportar saída: Opções do Word/RTF"},
					{"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE","Exportar saída: Opções do Excel"},
					{"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE","Exportar saída: Opções do PowerPoint"},
					{"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE","Exportar saída: Opções de texto"},
					{"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE","Exportar saída: Opções de UTF-8 de teto"},
					{"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE","Exportar Saída: Opções UTF-16 de texto"},
					{"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE","Exportar saída: Opções do PDF"},
					{"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE","Exportar saída: Opções apenas de gráficos"},	
					{"IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE","Exportar Saída: Opções de Relatórios da Web"},	
					{"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE","Exportar saída: Opções do JPEG"},
					{"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE","Exportar saída: Opções do PNG"},
					{"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE","Exportar saída: Opções de TIFF"},
					{"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE","Exportar saída: Opões de EMF"},
					{"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE","Exportar saída: Opções do BMP"},
					{"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE","Exportar saída: Opções do EPS"},
					
				// Common Export Options	
					{"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO","Cumprir configuração da camada de impressão (definida em Propriedades da tabela em uma base por tabela)"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_H},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO","Exportar todas as camadas"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_X},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO","Exportar apenas a camada visível"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK","Exportar tabelas em camadas como interativas"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", KeyEvent.VK_L},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK","Incluir notas de rodapé e legendas"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_F},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK","Usar entradas de estrutura de tópicos do Visualizador como títulos do slide"},
					{"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},
					{"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE","Camadas nas tabelas dinâmicas"},
					{"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON","Configuração da página para exportação..."},
					{"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P},					
					
				// Excel Export Options	
					{"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE","O que você deseja fazer?"},
					{"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO","Criar uma pasta de trabalho"},
					{"IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT","Se você especificar o nome de uma pasta de trabalho existente, ela será completamente substituída."},
					{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO","Criar uma planilha"},
					{"IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_E},
					{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT","Se você especificar o nome de uma planilha existente, ela será completamente substituída."},
					{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO","Modificar uma planilha existente"},
					{"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M},
					{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT","Apenas itens não gráficos serão exportados."},
					{"IDS_EXPORTOUTPUT_XLS_SHEET_NAME","Nome da planilha:"},
					{"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_W},					
					{"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE","Localização na planilha"},
					{"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO","Após a última coluna"},
					{"IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_L},
					{"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO","Após a última linha"},
					{"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_T},
					{"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO","Iniciando em uma célula específica"},
					{"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_S},
					{"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT","Célula inicial:"},
					{"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_N},
					{"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT","Os dados existentes na localização especificada serão substituídas."},
					{"IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]{"Nome da Planilha","Referência de célula inicial"}},					

				// Excel Error Messages
					{"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME","Insira o nome da planilha que deseja modificar."},
					{"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME","O nome da planilha é extenso demais. Insira um nome de planilha que tenha menos de 32 caracteres de comprimento."},
					{"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME","O nome da planilha contém um dos seguintes caracteres inválidos : / \\ ? * [ ]\n\nInsira um nome de planilha que não contenha nenhum desses caracteres."},
					{"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME","Insira a referência de célula inicial."},
				// HTML Options	
					{"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO","Cumprir configuração de impressão (definida em Propriedades do visualizador do modelo para cada modelo)"},
					{"IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_O},
					{"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO","Exportar todas as visualizações"},
					{"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_A},
					{"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO","Exportar apenas a exibição visível"},
					{"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_B},
					{"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE","Visualizações dos modelos"},
					
					{"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO","Empacotar tabela para ajustar-se às margens da página"},
					{"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W},
					{"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO","Reduzir largura para ajustar dentro das margens da página"},
					{"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S},
					{"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO","Não ajustar a largura"},
					{"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_T},
					{"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE","Tabelas dinâmicas amplas"},
				// PDF Options	
					{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK","Marcadores integrados"},
					{"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E},
					{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT","Os marcadores correspondem às entradas de estrutura de tópicos do Visualizador. Integrá-los pode ajudar os usuários a navegar em um documento grande."},
					{"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK","Fontes integradas"},
					{"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F},
				// PowerPoint Options	
					{"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK","Usar entradas de estrutura de tópicos do Visualizador como títulos do slide"},
					{"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},
				// Text Options	
					{"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO","Usar tabulações para separar colunas"},
					{"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T},
					{"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO","Usar espaços para separar colunas"},
					{"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S},
					{"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO","Ajuste automático"},
					{"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_U},
					{"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO","Personalizado"},
					{"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL","Número de caracteres:"},
					{"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N},
					{"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL","Caractere de borda da linha:"},
					{"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W},
					{"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL","Caractere de borda da coluna:"},
					{"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_M},
					{"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK","Inserir quebra de página entre tabelas"},
					{"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I},
					{"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE","Formato da tabela dinâmica"},
					{"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE","Largura da coluna"},
				// Graphics Options	
					{"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL","Tamanho da imagem (%):"},
					{"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M},
					{"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK","Inverter cores (semelhante ao negativo fotográfico)"},
					{"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N},
					{"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK","Imagem compacta para reduzir o tamanho do arquivo"},
					{"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK","Converter para escala de cinzas"},
					{"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL","Espessura da cor:"},
					{"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[]{"Profundidade da tela atual", "Preto e Branco", "256 cinzas", "16 cores", "256 cores", "True color (24 bits)", "True color (32 bits)"}},	
					{"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO","Porcentagem do tamanho atual"},
					{"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P},
					{"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL","Porcentagem:"},
					{"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO","Tamanho físico (mesma proporção de aspecto)"},
					{"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H},
					{"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL","Largura em pontos:"},
					{"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_W},
					{"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL","Largura em centímetros:"},
					{"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_W},
					{"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL","Largura em polegadas:"},
					{"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_W},
					{"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK","Incluir imagem de visualização prévia de TIFF"},
					{"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N},
					{"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO","Usar referências de fonte"},
					{"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U},
					{"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO","Substituir fontes por curvas"},
					{"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_E},
					{"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE","Tamanho da imagem"},
					{"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE","Fontes"},
					
				// Web Report Options	
					{"IDS_EXPORTOUTPUT_WREPORT_TITLE","Opções de Relatórios da Web"},
					{"IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE","Título do Relatório"},
					{"IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO","Nome do arquivo"},
					{"IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", KeyEvent.VK_F},
					{"IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO","Personalizado"},
					{"IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
					{"IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL","Título:"},
					{"IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", KeyEvent.VK_T},
					{"IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE","Formato de Relatório"},
					{"IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO","SPSS Web Report (HTML5)"},
					{"IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", KeyEvent.VK_S},
					{"IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO","Cognos Active Report (mht)"},
					{"IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", KeyEvent.VK_A},
					{"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE","Excluir Objetos"},
					{"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL","Selecione os objetos que você não deseja incluir no Relatório"},
					{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0","Texto"},
					{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", KeyEvent.VK_X},
					{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1","Logs"},
					{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", KeyEvent.VK_L},
					{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2","Tabelas de Notas"},
					{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", KeyEvent.VK_N},
					{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3","Avisos e Mensagens de Erro"},
					{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", KeyEvent.VK_W},

				// EPS Dialog translatable strings	
					{"IDS_EXPORTOUTPUT_EPS_POINTS","pontos"},
					{"IDS_EXPORTOUTPUT_EPS_INCHES","polegadas"},
					{"IDS_EXPORTOUTPUT_EPS_CENTIMETERS","centímetros"},

				{"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING","O tipo de documento selecionado é \"Nenhum (apenas gráficos)\" mas não há gráficos entre os objetos escolhidos para exportação.\n\nSelecione um tipo de documento diferente ou objetos diferentes para exportar."},
				{"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG","Insira o número de caracteres permitidos em uma coluna."},
				{"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG","Insira um caractere para a borda da linha."},
				{"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG","Insira um caractere para a borda da coluna."},
				{"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG","Insira um valor para o tamanho das imagens exportadas.\n\nO valor deve ser uma porcentagem do tamanho da imagem original."},
				{"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG","O tamanho máximo da imagem é de 200% do tamanho original.\n\nDeseja alterar o valor para 200?"},
				{"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING","O nome do arquivo especificado é inválido.\nEspecifique um nome de arquivo válido."},
				{"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG","Não é possível exportar mais de 255 colunas para o Excel"},
				{"ERR_EXPORTOUTPUT_GENERAL_FALURE","Ocorreu um erro ao exportar a saída do visualizador. A saída não pode ser exportada."},
				{"ERR_EXPORTOUTPUT_VIEWER_EMPTY","O documento do visualizador está vazio. Não há nada para ser exportado."},
				{"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS","Foi solicitado que todos os itens visíveis sejam exportados, mas todos os itens no Visualizador estão ocultos."},
				{"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED","Para exportar para o formato PowerPoint (PPT), o PowerPoint precisa estar instalado."},
				{"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG","Os gráficos não são incluídos na exportação do Excel"},
				{"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK","Não mostrar novamente"},
				{"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_D},					
				
				{"IDS_ALERT_HIDE_MSG_CHECK","Ocultar esta mensagem por um mês"},
				{"IDK_ALERT_HIDE_MSG_CHECK_KEY", KeyEvent.VK_H},					
				
				// Print dialog translatable strings	
				{"IDS_PAGE_ATTR_TITLE","Atributos de página"},
				{"IDS_PRINT_TITLE","Imprimir"},
				{"IDS_PRINTER","Impressora:"},
				{"IDK_PRINTER_KEY", KeyEvent.VK_P},					
				{"IDS_PRINT_RANGE","Intervalo de impressão"},
				{"IDS_PRINT_ALL","Todos"},
				{"IDK_PRINT_ALL_KEY", KeyEvent.VK_A},					
				{"IDS_PRINT_ALL_VISIBLE","Todas as saídas visíveis"},
				{"IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_A},					
				{"IDS_PRINT_SELECTION","Seleção"},
				{"IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S},					
				{"IDS_PRINT_SELECTED_OUTPUT","Saída selecionada"},
				{"IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S},					
				{"IDS_PRINT_NUM_COPY","Número de cópias:"},
				{"IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N},					
				{"IDS_PRINT_COLLATE","Organizar"},
				{"IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C},					
				{"IDS_PRINT_SAVE_PAGESETUP_CHECK","Salvar configuração da página como padrão"},
				{"IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY", KeyEvent.VK_D},					
				{"IDS_PRINT_OK","OK"},	
				{"IDS_PRINT_CANCEL","Cancelar"},
				
					{"IDS_MODEL_PRINT_HONOR","Cumprir configuração de impressão para cada modelo"},
					{"IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_H},
					{"IDS_PRINT_VIEWSMODELS","Visualizações dos modelos"},
					{"IDS_MODEL_PROPERTY_TITLE","Visualização da impressão"},
					{"IDS_MODEL_PRINT_SETTING","Definição de impressão"},
					{"IDS_MODEL_PRINT_VISIBLE","Imprimir apenas a exibição visível"},
					{"IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_V},
					{"IDS_MODEL_PRINT_ALL","Imprimir todas as visualizações"},
					{"IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_A},
				// Export PDF Footer Words 
					{"IDS_EXPORT_PDF_FOOTER_PAGE","Página"},					
					

					// Data Editor Default Toolbar Name
					{"IDS_TOOLBAR_DEFAUT_DATA_EDITOR","Editor de dados"},
					// Viewer Default Toolbar Name
					{"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD","Padrão do visualizador"},
					// Viewer Default Toolbar Name
					{"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE","Estrutura de tópicos do Visualizador"},
					// Syntax Editor Default Toolbar Name
					{"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR","Editor de sintaxe"},
					// Syntax Editor Default Toolbar Name
					{"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS","Ferramentas de sintaxe"},
					
					// Rename Bookmark dialog
					{"IDS_RENAME_BOOKMARK_TITLE","Renomear marcador"},
					{"IDS_RENAME_BOOKMARK_LABEL","Nome do marcador:"},
					{"IDS_RENAME_BOOKMARK_LABEL_KEY",KeyEvent.VK_B},

					// Alert icon for Very Early, Early, and Later file versions (back-versions)
					{"IDS_DOC_VERSION_WARNING_IMAGE","warning.png"},
					{"IDS_EARLY_VERSION_WARNING","Este documento do Visualizador foi criado em uma versão anterior do software. Se você usar a versão atual para alterá-lo, os itens alterados podem não ser exibidos corretamente na versão anterior."},
					{"IDS_LATER_VERSION_WARNING","Este documento do Visualizador foi criado no IBM SPSS Statistics versão {0} e alguns objetos podem não ser visualizáveis em sua versão atual do software.\n\nSe você salvar uma cópia deste arquivo usando {1}, alguns dos itens poderão não ser exibidos corretamente em versões mais recentes."},
					
				{"IDS_COMMON_BOOTSTRAPPING_TITLE","Bootstrap"},
				{"IDS_COMMON_BOOTSTRAPPING_BUTTON","Bootstrap..."},
				{"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B},

				{"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON","Bootstrap..."},
				{"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD},
				
				{"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE","Bootstrap..."},
				{"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A},

				{"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC","Bootstrap..."},
				{"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T},
				
				// table style button
				{"IDS_TABLE_STYLE_BUTTON_BIVARIATE","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_CROSSTABS","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_FREQUENCIES","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY", KeyEvent.VK_L},

				{"IDS_TABLE_STYLE_BUTTON_MEANS","Estilo..."},
				{"IDK_TABLE_STYLE_BUTTON_MEANS_KEY", KeyEvent.VK_L},
				
				// Bootstrap dialog 
				{"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP","Realizar bootstrapping"},
				{"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_P},					

				{"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL","Número de amostras:"},
				{"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N},					

				{"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK","Definir seed para Mersenne Twister"},
				{"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S},					
				{"IDS_COMMON_BOOTSTRAP_SEED_LABEL","Seed:"},
				{"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY",KeyEvent.VK_D},

				{"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE","Intervalos de confiança"},
				{"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL","Nível (%):"},
				{"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_L},					
				{"IDS_COMMON_BOOTSTRAP_PERCENTILE","Percentil"},
				{"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_C},					
				{"IDS_COMMON_BOOTSTRAP_BCA","Corrigido e acelerado por viés (BCa)"},
				{"IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_B},
				
				{"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE","Amostragem"},
				{"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD","Simples"},
				{"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_M},			

				{"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD","Estratificado"},
				{"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_T},			
				
				{"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE","Variáveis:"},
				{"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_V},

				{"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL","Variáveis de estratos:"},
				{"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_R},
				
				// Bootstrap error dialog 
				{"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES","Insira um número inteiro positivo."},
				{"ERR_COMMON_BOOTSTRAP_RANDOM_SEED","Insira um número inteiro entre 1 e 2.000.000.000"},
				{"ERR_COMMON_BOOTSTRAP_CONF_LEVEL","Insira um número superior ou igual a 50 e inferior a 100."},

				{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST","Pelo menos uma variável de estratos deve ser especificada para realizar a amostragem estratificada."},
				{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2","\nClique em OK para abrir o subdiálogo Boostrap e especificar uma variável de estrato ou selecionar a amostragem simples."},
				{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3","São necessárias mais amostras para %s intervalos de confiança."},
				{"ERR_INTERNAL_ERROR","Erro interno"},
				{"ERR_NO_XFORMS","Nenhuma transformação é recomendada pela Preparação de dados interativa"},
				
				
				//Level of measurement
				{"IDS_MEASURELEVEL_TITLE","Nível de medição"},
				{"IDS_MEASURELEVEL_SCANDATA","Verificar dados"},
				{"IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S},
				{"IDS_MEASURELEVEL_ASSIGN","Atribuir manualmente..."},
				{"IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_A},
				
				{"IDS_MEASURELEVEL_ALERT_MSG","Um nível de medição adequado é importante para este procedimento. O nível de medida é desconhecido para um ou mais campos no conjunto de dados. Esses campos podem ser atribuídos manualmente ou de maneira automática verificando-se os dados."},
				
				{"IDS_ASSIGN_MEASURELEVEL_TITLE","Definir nível de medição para desconhecido"},
				{"IDS_OVERALL_INFO","Esta caixa de diálogo exibe apenas campos para os quais o nível de medição é desconhecido. Use a Visualização de variável no Editor de dados para alterar o nível de medida para outros campos."},
				{"IDS_SOURCE_LABEL","Campos com nível de medição desconhecido"},
				{"IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F},
				{"IDS_TARGET_LABEL0","Nominal"},
				{"IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N},
				{"IDS_TARGET_LABEL1","Ordinal"},
				{"IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O},
				{"IDS_TARGET_LABEL2","Contínuo"},
				{"IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C},
				{"IDS_TARGET_EXPLAIN0","Usado para categorias sem classificações, como região ou código postal. Podem ser numéricos ou sequências de caracteres ."},
				{"IDS_TARGET_EXPLAIN1","Usado para categorias de classificações, como classificações (1=baixo, 2=médio, 3=alto). Devem ser numéricos."},
				{"IDS_TARGET_EXPLAIN2","Usado quando as comparações de distância entre valores são adequadas, como idade em anos ou renda em dólares. Sempre são numéricos."},

				//Temporary transformations				
				{"IDS_TEMP_TRANSFORM_TITLE","Transformações temporárias"},
				{"IDS_TEMP_TRANSFORM_INFO","As transformações temporárias estão em vigor e há campos com um nível de medição desconhecido. Você deve resolver transformações temporárias antes de continuar."},
				
				// Cell color dialog
				{"IDS_CELL_COLOR_DLG_TITLE","Cor da célula"},
				{"IDS_BK_COLOR_LABEL","Cor do plano de fundo     "},
				{"IDK_BK_COLOR_LABEL_KEY", KeyEvent.VK_B},
				{"IDS_TEXT_COLOR_LABEL","Cor do texto"},
				{"IDK_TEXT_COLOR_LABEL_KEY", KeyEvent.VK_T},
                 
				// HTML Export
				{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO","Exportar com estilo e larguras de coluna fixas"},
				{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", KeyEvent.VK_Y},
				{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO","Exportar sem estilo"},
				{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", KeyEvent.VK_P},
				{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML","Tabelas como HTML"},

				{"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK","Preservar pontos de interrupção"},
				{"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", KeyEvent.VK_K},

              	{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS","Preservar grupos e pontos de quebra"},

                {"IDS_LONG_TABLE_ROW_LABEL_WARNING","As seguintes tabelas dinâmicas contêm um rótulo de linha muito longo.  As tabelas não podem ser agrupadas e foram escaladas para menos para caber na página. Considere a edição manual da(s) tabela(s) para fazer os rótulos de linha mais estreitos."},
               
                //ShareData dialog
                {"IDS_RECONNECT_ATTEMPT_CANCEL_TITLE","Tentando Reconectar"},
               	{"IDS_RECONNECT_ATTEMPT_CLOSE","Cancelar Reconexão"},
               	{"IDK_RECONNECT_ATTEMPT_CLOSE", KeyEvent.VK_R},
                {"IDS_RECONNECT_PROGRESS_TEXT","%s restantes"},
                {"IDS_RECONNECT_ATTEMPT_TEXT","A conexão com o SPSS Statistics Server foi perdida.\n\nO SPSS Statistics está tentando se reconectar automaticamente.\nSe você cancelar a reconexão, irá perder sua sessão atual."},
	};
	
}
