/*
 * Supplies the Brazilian Portuguese text, mnemonic key codes and keyboard shortcuts for the custom
 * dialog builder's windows, menus, tool palette, property editors and messages. One static table
 * of key/value rows is handed to the ListResourceBundle machinery through getContents, which turns
 * it into a lookup map the first time any key is requested. Two static helpers give callers the
 * dotted base name of the bundle family and the slash-separated class-path folder for the
 * builder's images, so both are available without loading any locale data. Whether a value is a
 * String, an Integer or a KeyStroke depends on the key's prefix.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Subclassing ListResourceBundle means lookup, caching and parent fallback all come from the
 * platform class, and this class only supplies data. Because sContents is static, loading the
 * class builds every value at once. That includes three KeyStrokes that read
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), the platform menu modifier (Control on
 * Windows, Command on macOS). In the standard AWT that call throws HeadlessException when the
 * environment is headless. The exception would surface as an ExceptionInInitializerError the first
 * time this class is loaded, so the bundle needs an environment with a display.
 */
public class BuilderResBundle_pt_BR extends ListResourceBundle
{

	/**
	 * Each row is a key followed by its value. ListResourceBundle casts the key to String and
	 * throws NullPointerException for a null key or value. IDS_ rows hold display text. IDK_ rows
	 * hold either an Integer from a KeyEvent.VK_ code, such as VK_G for the G in "Encaixar na
	 * grade", or a KeyStroke. IDK_ entries must therefore be read with getObject and cast, because
	 * getString on them throws ClassCastException. Rows fill a hash map in array order, so a
	 * repeated key like IDS_SELECT_TO_EDIT resolves to its later value, "(Selecione para
	 * editar...)".
	 */
	static Object [][]  sContents = {
		
	{ "IDS_UIBUILDER_TITLE" , 				"Construtor de di\u00e1logo customizado" },
	{ "IDS_UNTITLED", 						"(Sem t\u00edtulo)" },
	{ "IDS_EXT_NAME", 						"Nome da caixa de di\u00e1logo" },
	{ "IDS_SUBDLG_ID", 						"Nome do subdi\u00e1logo" },
	{ "IDS_OK", 								"OK" },
	{ "IDS_CANCEL", 							"Cancelar" },
	{ "IDS_PROPERTIES", 					"Propriedades" },
	{ "IDS_TITLE", 							"T\u00EDtulo" },
	{ "IDS_TIP", 							"Dica de ferramenta" },
	{ "IDS_NAME", 							"Nome" },
	{ "IDS_SYNTAX", 							"Sintaxe" },
	{ "IDS_REQUIRED_ADD_ONS",              "Complementos exigidos" },
	{ "IDS_HELPFILE", 						"Arquivo de ajuda" },
	{ "IDS_WEBAPP_PROPERTIES", 			"Propriedades de implementa\u00E7\u00E3o da Web" },
	{ "IDS_DEFAULT", 						"Padr\u00E3o" },
	{ "IDS_OPEN_SPEC", 						"Abrir uma caixa de di\u00E1logo salva" },
	{ "IDS_SAVE_SPEC", 						"Salvar a caixa de di\u00E1logo atual" },
	{ "IDS_SNAP_TO_GRID", 					"Encaixar na grade" },
	{ "IDK_SNAP_TO_GRID_KEY", 				Integer.valueOf(KeyEvent.VK_G) },
	{ "IDS_SNAP_TO_GRID_TIP", 				"Encaixar controles na grade" },
	{ "IDS_AUTO_LAYOUT", 					"Layout autom\u00E1tico" },
	{ "IDK_AUTO_LAYOUT_KEY", 				Integer.valueOf(KeyEvent.VK_A) },
	{ "IDS_AUTO_LAYOUT_TIP", 				"Layout autom\u00E1tico de controles" },
	{ "IDS_DO_LAYOUT", 						"Realizar layout" },
	{ "IDK_DO_LAYOUT_KEY", 					Integer.valueOf(KeyEvent.VK_L) },
	{ "IDS_DO_LAYOUT_TIP", 					"Realizar layout de controle" },
	{ "IDS_OPEN_DEPLOYED_SPEC", 			"Abrir instalado..." },
	{ "IDK_OPEN_DEPLOYED_SPEC_KEY", 		Integer.valueOf(KeyEvent.VK_D) },
	{ "IDS_OPEN_DEPLOYED_SPEC_TIP", 		"Abrir uma caixa de di\u00E1logo instalada" },
	{ "IDS_SAVE_DEPLOYED_SPEC", 			"Instalar" },
	{ "IDK_SAVE_DEPLOYED_SPEC_KEY", 		Integer.valueOf(KeyEvent.VK_I) },
	{ "IDS_SAVE_DEPLOYED_SPEC_TIP", 		"Instalar a caixa de di\u00E1logo atual" },
	{ "IDS_UNDEPLOY_SPEC", 					"Desinstalar..." },
	{ "IDK_UNDEPLOY_SPEC_KEY", 				Integer.valueOf(KeyEvent.VK_U) },
	{ "IDS_UNDEPLOY_SPEC_TIP", 				"Remover uma caixa de di\u00E1logo instalada" },
	{ "IDS_RESET", 							"Redefinir tela" },
	{ "IDK_RESET_KEY", 						Integer.valueOf(KeyEvent.VK_R) },
	{ "IDS_RESET_TIP", 						"Eliminar a especifica\u00E7\u00E3o atual" },
	{ "IDS_TEST_DLG", 						"Caixa de di\u00E1logo de previs\u00E3o..." },
	{ "IDK_TEST_DLG_KEY", 					Integer.valueOf(KeyEvent.VK_V) },
	{ "IDS_TEST_DLG_TIP", 					"Visualiza\u00E7\u00E3o pr\u00E9via da especifica\u00E7\u00E3o da caixa de di\u00E1logo atual" },
	{ "IDS_EDIT_LOCATION", 					"Editar localiza\u00E7\u00E3o" },
	{ "IDS_EDIT_SYNTAX_TEMPLATE", 			"Editar modelo" },
	{ "IDK_TOOLS_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{ "IDS_VIEW_TOOLBOX", 					"Paleta de ferramentas" },
	{ "IDK_VIEW_TOOLBOX_KEY", 				Integer.valueOf(KeyEvent.VK_P) },
	{ "IDS_VIEW_TOOLBOX_DESC", 				"Visualizar paleta de ferramentas" },
	{ "IDS_VIEW_TOOLBAR", 					"Barra de ferramentas" },
	{ "IDK_VIEW_TOOLBAR_KEY", 				Integer.valueOf(KeyEvent.VK_T) },
	{ "IDS_VIEW_TOOLBAR_DESC", 				"Visualizar barra de ferramentas" },
	{ "UI_BUILDER_SAVE_QUERY",             "Salvar conte\u00FAdo do Construtor de UI em %s?" },
	{ "IDS_RECENTLY_USED",                 "Usado recentemente" }, 
	{ "IDK_RECENTLY_USED_KEY",             Integer.valueOf(KeyEvent.VK_R) },
	{ "IDS_DEPLOYED",                      "instalado" },
	{ "IDS_DIALOG_DEPLOYED",               "A caixa de di\u00E1logo aparecer\u00E1 no menu na pr\u00F3xima vez que voc\u00EA iniciar o SPSS Statistics" },
	{ "IDS_DIALOG_INSTALLED",              "Di\u00E1logo instalado em:\n%s." },
	{ "IDS_UNINSTALL_MSG",                 "\u00C9 necess\u00E1rio reiniciar o SPSS Statistics para concluir a desinstala\u00E7\u00E3o." },
	{ "IDS_PROPERTY_LABEL", 				"Propriedade" },
	{ "IDS_VALUE_LABEL", 					"Valor" },
	{ "IDS_IDENTIFIER", 						"Identificador" },
	{ "IDS_DEF_SRC_TITLE", 					"Vari\u00E1veis:" },
	{ "IDS_DEF_TGT_TITLE", 					"Lista de destino:" },
	{ "IDS_DEF_BUTTON_TITLE", 				"Bot\u00E3o..." },
	{ "IDS_DEF_BROWSE_TITLE", 				"Navegar..." },
	{ "IDS_DEF_FSB_TITLE", 					"Procurar por um arquivo:" },
	{ "IDS_DEF_CHKBOX_TITLE", 				"Caixa de sele\u00E7\u00E3o" },
	{ "IDS_DEF_STATIC_TITLE", 				"Texto est\u00E1tico" },
	{ "IDS_DEF_RADIO_GROUP_TITLE",			"T\u00EDtulo do grupo" },
	{ "IDS_DEF_CHECKBOX_GROUP_TITLE", 		"T\u00EDtulo do grupo" },
	{ "IDS_DEF_GROUP_TITLE", 				"T\u00EDtulo do grupo" },
	{ "IDS_DEF_COMBO_TITLE", 				"Caixa combinada:" },
	{ "IDS_DEF_COMBO_ITEM", 				"Item padr\u00E3o 1" },
	{ "IDS_DEF_LISTBOX_TITLE", 				"Caixa de listagem:" },
	{ "IDS_DEF_LISTBOX_ITEM", 				"Item padr\u00E3o 1" },
	{ "IDS_RADIO1", 							"Bot\u00E3o de op\u00E7\u00F5es 1" },
	{ "IDS_RADIO1_TIP", 						"Primeiro bot\u00E3o de op\u00E7\u00F5es" },
	{ "IDS_RADIO2", 							"Bot\u00E3o de op\u00E7\u00F5es 2" },
	{ "IDS_RADIO2_TIP", 						"Segundo bot\u00E3o de op\u00E7\u00F5es" },
	{ "IDS_PROPERTY", 						"Propriedade" },
	{ "IDS_VALUE", 							"Valor" },
	{ "IDS_LIST_TYPE", 						"Tipo de lista de destino" },
	{ "IDS_SINGLE_ITEM", 					"Lista de item \u00FAnico" },
	{ "IDS_MULTI_ITEM", 						"Lista de itens m\u00FAltiplos" },
	{ "IDS_MULTI_ITEM_PROMPT", 			"Permitir diversos itens de destino" },
	{ "IDS_DEFAULT_VALUE", 					"Valor padr\u00E3o" },
	{ "IDS_DLG_PROPS", 						"Propriedades da caixa de di\u00E1logo" },
	{ "IDS_CHECKBOX_PROPS",	 			 	"Caixa de sele\u00E7\u00E3o de Propriedades" },
	{ "IDS_CHECKBOX_GROUP_PROPS", 			"Caixa de sele\u00E7\u00E3o de Propriedades do grupo" },
	{ "IDS_ITEM_GROUP_PROPS", 				"Propriedades do grupo de itens" },
	{ "IDS_COMBO_PROPS", 					"Propriedades da caixa combinada" },
	{ "IDS_LIST_PROPS", 						"Propriedades da caixa de listagem" },
	{ "IDS_EDIT_PROPS", 						"Propriedades de controle de texto" },
	{ "IDS_NUMERIC_EDIT_PROPS", 			"Propriedades de controle de n\u00FAmero" },
	{ "IDS_STATIC_PROPS", 					"Propriedades do texto est\u00E1tico" },
	{ "IDS_RADIO_GROUP_PROPS", 				"Propriedades do grupo do bot\u00E3o de op\u00E7\u00F5es" },
	{ "IDS_SRC_LIST_PROPS", 					"Propriedades da lista de vari\u00E1vel de origem" },
	{ "IDS_TGT_LIST_PROPS", 					"Propriedades da lista de vari\u00E1vel de destino" },
	{ "IDS_SUB_DLG_PROPS", 					"Propriedades do bot\u00E3o do subdi\u00E1logo" },
	{ "IDS_FSB_PROPS", 						"Propriedades do navegador do sistema de arquivos" },
	{ "IDK_PROPERTIES_KEY", 				Integer.valueOf(KeyEvent.VK_P) },
	{ "IDS_SUB_DIALOG", 						"Subdi\u00E1logo" },
	{ "IDS_MNEMONIC_KEY", 					"Chave mnem\u00F4nica" },
	{ "IDS_NESTED_GROUP", 					"Grupo aninhado" },
	{ "IDS_SELECT_TO_EDIT", 					"Selecione para editar" },
	{ "IDS_BUTTON_EDIT_ACTION", 				"..." },
	{ "IDS_DEFINE_RADIOS", 					"Bot\u00F5es de op\u00E7\u00E3o" },
	{ "IDS_RADIO_DLG_TITLE", 				"Propriedades do grupo de op\u00E7\u00E3o" },
	{ "IDS_LIST_DLG_TITLE", 					"Propriedades do item da lista" },
	{ "IDS_MANUAL_VALUES", 					"Valores definidos manualmente" },
	{ "IDK_MANUAL_VALUES_KEY", 				Integer.valueOf(KeyEvent.VK_M) },
	{ "IDS_LIST_SRC_VALUES", 				"Valores com base no conte\u00FAdo de um controle da lista de destino" },
	{ "IDK_LIST_SRC_VALUES_KEY", 			Integer.valueOf(KeyEvent.VK_V) },
	{ "IDS_VAR_NAMES", 						"Nomes de vari\u00E1vel" },
	{ "IDK_VAR_NAMES_KEY", 					Integer.valueOf(KeyEvent.VK_N) },
	{ "IDS_VALUE_LABELS", 					"R\u00F3tulos de valor" },
	{ "IDK_VALUE_LABELS_KEY", 				Integer.valueOf(KeyEvent.VK_L) },
	{ "IDS_CUSTOM_ATTR", 					"Atributo personalizado" },
	{ "IDK_CUSTOM_ATTR_KEY", 				Integer.valueOf(KeyEvent.VK_C) },
	{ "IDS_TARGET_LIST_LABEL", 				"Lista de destino:" },
	{ "IDK_TARGET_LIST_LABEL_KEY", 			Integer.valueOf(KeyEvent.VK_T) },
	{ "IDS_VALUES_BASED_ON", 				"Valores com base em:" },
	{ "IDS_SYNTAX_LABEL", 					"Syntaxe:" },
	{ "IDK_SYNTAX_LABEL_KEY", 				Integer.valueOf(KeyEvent.VK_X) },
	{ "IDS_USE_VALUES_IN_SYNTAX", 			"Gravar o valor (n\u00E3o o r\u00F3tulo) para a sintaxe" },
	{ "IDK_USE_VALUES_IN_SYNTAX_KEY", 		Integer.valueOf(KeyEvent.VK_W)  },
	{ "IDS_NO_TARGET_WARNING", 				"N\u00E3o h\u00E1 uma lista de destino do identificador %s na sua caixa de di\u00E1logo." },
	{ "IDS_SELECT_TO_EDIT", 					"(Selecione para editar...)" },
	{ "IDS_DEFINE_LIST", 					"Itens de lista" },
	{ "IDS_SELECT_TYPE", 					"Tipo de caixa de listagem" },
	{ "IDS_SINGLE_SELECT", 					"Sele\u00E7\u00E3o \u00FAnica" },
	{ "IDS_MULTIPLE_SELECT", 				"Sele\u00E7\u00E3o m\u00FAltipla" },
	{ "IDS_CHECK_SELECT", 					"Caixa de sele\u00E7\u00E3o de sele\u00E7\u00E3o" },
	{ "IDS_BROWSE_HELP_TITLE", 				"Localizar arquivo de ajuda" },
	{ "IDS_BROWSE_PROP_TITLE", 				"Localizar arquivo de propriedades" },
	{ "IDS_HTM_FILTER_TYPE", 				"Arquivos de ajuda HTML" },
	{ "IDS_TRANSFER_OP", 					"Transfer\u00EAncias de vari\u00E1vel" },
	{ "IDS_MOVE_VARS", 						"Mover vari\u00E1veis" },
	{ "IDS_COPY_VARS", 						"Copiar vari\u00E1veis" },
	{ "IDS_CHECKED", 						"Verificado" },
	{ "IDS_UNCHECKED", 						"Desmarcado" },
	{ "IDS_MENU_LOCATION", 					"Localiza\u00E7\u00E3o do menu" },
    { "IDS_MENU_LOCATION_TIP", 				"Localiza\u00E7\u00E3o do menu de destino" },
	{ "IDK_MENU_LOCATION_KEY", 				Integer.valueOf(KeyEvent.VK_M)  },
	{ "IDS_SYNTAX_DIAGRAM", 				"Modelo de sintaxe" },
	{ "IDS_SYNTAX_DIAGRAM_TIP", 			"Modelo de sintaxe da caixa de di\u00E1logo" },
	{ "IDK_SYNTAX_DIAGRAM_KEY" , 			Integer.valueOf(KeyEvent.VK_T) },
	{ "IDS_CHECKBOX_TITLE", 					"T\u00EDtulo da caixa de sele\u00E7\u00E3o" },
	{ "IDS_BUTTON_TITLE", 					"T\u00EDtulo do bot\u00E3o" },
	{ "IDS_BUTTON_TIP", 					"Dica de ferramenta do bot\u00E3o" },
	{ "IDS_BUTTON_MNEMONIC_KEY", 			"Chave mnem\u00F4nica de bot\u00E3o" },
	{ "IDS_TEXT_CONTENT_FIELD", 			"Conte\u00FAdo de texto" },
	{ "IDS_VARIABLE_NAME", 					"Nome da vari\u00E1vel" },
	{ "IDS_ANY", 							"Qualquer" },
	{ "IDS_NUMBER_TYPE_FIELD", 				"Tipo num\u00E9rico" },
	{ "IDS_INTEGER", 						"N\u00FAmero inteiro" },
	{ "IDS_NUMBER", 							"Real" },
	{ "IDS_MIN_VALUE", 						"Valor m\u00EDnimo" },
	{ "IDS_MAX_VALUE", 						"Valor m\u00E1ximo" },
	{ "IDS_BROWSER_TYPE", 					"Tipo de navegador" },
	{ "IDS_LOCATE_FILE", 					"Arquivo da localidade" },
	{ "IDS_LOCATE_FOLDER", 					"Localizar pasta" },
	{ "IDS_FILE_SYSTEM_OP", 					"Opera\u00E7\u00E3o do sistema de arquivos" },
	{ "IDS_OPEN", 							"Abrir" },
	{ "IDS_SAVE", 							"Salvar" },
	{ "IDS_CHECKED_SYNTAX", 					"Sintaxe marcada" },
	{ "IDS_UNCHECKED_SYNTAX", 				"Sintaxe desmarcada" },
	{ "IDS_TRUE", 							"Verdadeiro" },
	{ "IDS_FALSE", 							"Falso" },
	{ "IDS_IS_REQUIRED", 					"Exigido para execu\u00E7\u00E3o" },
	{ "IDS_VAR_FILTER", 						"Filtro da vari\u00E1vel" },
	{ "IDS_SERVER", 							"Servidor" },
	{ "IDS_CLIENT", 							"Cliente" },
	{ "IDS_FILE_SYSTEM_TYPE", 				"Tipo de sistema de arquivos" },
	{ "IDS_FILE_FILTER", 					"Filtro de arquivo" },
	{ "IDS_MODELESS", 						"Sem modelo" },
	{ "IDS_ITALIC_VALUE", 					"2" },
	{ "IDS_DUPLICATE_ID_WARNING", 			"Identificador de elemento duplicado. Insira um nome exclusivo." },
	{ "IDS_INVALID_SYNTAX_WARNING", 		"A sintaxe para esse di\u00E1logo provavelmente n\u00E3o executar\u00E1 adequadamente porque algumas das refer\u00EAncias "+
													"de controle est\u00E3o incorretas. Deseja salvar mesmo assim?" },
	{ "IDS_MISSING_ID_WARNING", 			"Identificador de extens\u00E3o ausente. Insira um nome exclusivo." },
	{ "IDS_MISSING_EL_ID_WARNING", 			"Identificador de elemento ausente. Insira um nome exclusivo." },
	{ "IDS_IDS_CANT_HAVE_SPACES", 			"Identificador do elemento inv\u00E1lido. N\u00E3o s\u00E3o permitidos espa\u00E7os nos nomes do identificador." },
	{ "IDS_DISCARD_CHANGES_QUERY", 			"Esta a\u00E7\u00E3o descartar\u00E1 as mudan\u00E7as feitas no di\u00E1logo.\n\nDeseja continuar?"},
	{ "IDS_CLOSE_CHANGES_QUERY", 			"Fechar o Construtor de Di\u00E1logo Personalizado descartar\u00E1 as mudan\u00E7as feitas no di\u00E1logo.\n\nDeseja continuar?"},
	{ "IDS_ERROR_EXECUTING_DLG", 			"Erro ao executar a caixa de di\u00E1logo" },
	{ "IDS_ERROR_OPENING_DLG", 				"Erro ao abrir especifica\u00E7\u00E3o em: " },
	{ "IDS_ERROR_SAVING_DLG", 				"Erro ao salvar especifica\u00E7\u00E3o da caixa de di\u00E1logo. \u00C9 necess\u00E1rio ter permiss\u00F5es para o diret\u00F3rio de implementa\u00E7\u00E3o." },
	{ "IDS_NO_MENU_WARNING", 				"N\u00E3o h\u00E1 uma localiza\u00E7\u00E3o de menu para esta caixa de di\u00E1logo. As caixas de di\u00E1logo n\u00E3o podem ser instaladas sem uma localiza\u00E7\u00E3o de menu." },
	{ "IDS_NO_TEMPLATE_WARNING", 			"N\u00E3o h\u00E1 um modelo de sintaxe definido para esta caixa de di\u00E1logo. As caixas de di\u00E1logo n\u00E3o podem ser instaladas sem um modelo de sintaxe." },
	{ "IDS_OVERWRITE_SPEC_QUERY", 			"J\u00E1 existe um di\u00E1logo com este nome instalado.\n\nDeseja sobrescrever a vers\u00E3o anterior?" },
	{ "IDS_INVALID_MIN_MAX", 				"O valor m\u00EDnimo deve ser inferior ao valor m\u00E1ximo" },
	{ "IDS_CANNOT_INSTALL_DIALOG", 			"N\u00E3o \u00E9 poss\u00EDvel instalar a caixa de di\u00E1logo" },
	{ "IDS_NO_SYNTAX_TEMPLATE_MSG", 		"%s n\u00E3o pode ser instalado porque n\u00E3o possui um Modelo de Sintaxe v\u00E1lido.\n\nDeseja abrir este di\u00E1logo no Construtor de Di\u00E1logo Personalizado?" },
	{ "IDS_NO_MENU_LOCATION_MSG", 			"%s n\u00E3o pode ser instalado porque n\u00E3o possui uma localiza\u00E7\u00E3o de menu v\u00E1lida.\n\nDeseja abrir este di\u00E1logo no Construtor de Di\u00E1logo Personalizado?" },
	{ "IDS_ICON_TOO_LARGE", 				"A imagem \u00E9 grande demais. Selecione uma imagem que tenha 16x16 pixels de tamanho." },
	{ "IDS_SAME_MENU_ITEM_WARNING", 		"J\u00E1 existe um di\u00E1logo com a mesma localiza\u00E7\u00E3o e r\u00F3tulo de menu.\n\nDeseja desinstalar o di\u00E1logo existente?" },
	{ "IDS_INSTALL_SPEC_ERROR", 			"N\u00E3o \u00E9 poss\u00EDvel instalar na localiza\u00E7\u00E3o ou localiza\u00E7\u00F5es especificadas.\n\nConsulte a Ajuda" },
	{ "IDS_INVALID_DEFAULT", 				"Valor padr\u00E3o inv\u00E1lido" },
	{ "IDS_MISSING_IMAGE_FILE", 			"N\u00E3o \u00E9 poss\u00EDvel localizar o arquivo de imagem:\n%s" },
	{ "IDS_BAD_PACKAGE_FILE", 				"N\u00E3o \u00E9 poss\u00EDvel instalar %s: Arquivo de pacote inv\u00E1lido" },
	{ "IDS_CANT_MAKE_TEMP_FOLDER", 			"N\u00E3o \u00E9 poss\u00EDvel criar a pasta tempor\u00E1ria:\n%s" },
	{ "IDS_DELETE_LINKED", 					"A Lista de destino exclu\u00EDda foi referenciada por outro controle. Deseja abrir a caixa de di\u00E1logo Listar propriedades do item para o controle de refer\u00EAncia?" },
	{ "IDS_BAD_MENU_PATH", 					"T\u00EDtulo de menu inv\u00E1lido, o t\u00EDtulo n\u00E3o pode conter o caractere '>'." },
	{ "IDS_PALETTE_WIN_TITLE", 				"Ferramentas" },
	{ "IDS_CHECKBOX_TOOL", 					"Caixa de sele\u00E7\u00E3o" },
	{ "IDS_CHECKBOX_GROUP_TOOL", 			"Caixa de sele\u00E7\u00E3o de Grupo" },
	{ "IDS_COMBOBOX_TOOL", 					"Caixa combinada" },
	{ "IDS_DLG_TAB_TOOL", 					"Controle de tabula\u00E7\u00E3o" },
	{ "IDS_EDIT_TEXT_TOOL", 				"Controle de texto" },
	{ "IDS_NUMBER_EDIT_TOOL", 				"Controle de n\u00FAmero" },
	{ "IDS_LISTBOX_TOOL", 					"Caixa de listagem" },
	{ "IDS_RADIO_GROUP_TOOL", 				"Grupo de op\u00E7\u00E3o" },
	{ "IDS_SRC_LIST_TOOL", 					"Lista de origem" },
	{ "IDS_STATIC_TEXT_TOOL", 				"Texto est\u00E1tico" },
	{ "IDS_SUB_DLG_TOOL", 					"Bot\u00E3o do subdi\u00E1logo" },
	{ "IDS_TARGET_LIST_TOOL", 				"Lista de destino" },
	{ "IDS_FILE_SYSTEM_BROWSER_TOOL", 		"Navegador de arquivo" },
	{ "IDS_ITEM_GROUP_TOOL", 				"Grupo de itens" },
	{ "IDS_CHECKBOX_TOOL_TIP", 				"Caixa de sele\u00E7\u00E3o de Controle" },
	{ "IDS_CHECKBOX_GROUP_TOOL_TIP", 		"Um grupo controlado por uma caixa de sele\u00E7\u00E3o" },
	{ "IDS_COMBOBOX_TOOL_TIP", 				"Controle da caixa combinada" },
	{ "IDS_DLG_TAB_TOOL_TIP", 				"Controle da guia da caixa de di\u00E1logo" },
	{ "IDS_EDIT_TEXT_TOOL_TIP", 			"Controle de edi\u00E7\u00E3o de texto" },
	{ "IDS_NUMBER_EDIT_TOOL_TIP", 			"Controle de edi\u00E7\u00E3o num\u00E9rico" },
	{ "IDS_LISTBOX_TOOL_TIP", 				"Controle da caixa de listagem" },
	{ "IDS_RADIO_GROUP_TOOL_TIP", 			"Grupo do bot\u00E3o de op\u00E7\u00F5es" },
	{ "IDS_SRC_LIST_TOOL_TIP", 				"Lista de vari\u00E1veis de origem" },
	{ "IDS_STATIC_TEXT_TOOL_TIP", 			"Controle do texto est\u00E1tico" },
	{ "IDS_SUB_DLG_TOOL_TIP", 				"Controle do bot\u00E3o do subdi\u00E1logo" },
	{ "IDS_TARGET_LIST_TOOL_TIP", 			"Lista de vari\u00E1veis de destino" },
	{ "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", 	"Navegador do sistema de arquivos" },
	{ "IDS_ITEM_GROUP_TOOL_TIP", 			"Controles associados em um grupo" },
	{ "IDK_CANVAS_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
	{ "IDK_PROPS_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	{ "IDS_REQ_ADD_ONS_TITLE",             "Complementos exigidos" },
	{ "IDS_CHECK_ALL_REQUIRED",            "Marcar todos os complementos obrigat\u00F3rios:" },
	{ "IDS_R_PROGRAMMABILITY",             "Plug-in de integra\u00E7\u00E3o para R"  },
	{ "IDS_PYTHON_PROGRAMMABILITY",        "Plug-in de integra\u00E7\u00E3o para Python" },
	{ "IDS_NONE",                          "Nenhum" },
	{ "IDS_MENU_ITEM_TITLE",               "T\u00EDtulo:" },
	{ "IDK_MENU_ITEM_TITLE_KEY"	,		   Integer.valueOf(KeyEvent.VK_T) },
	{ "IDS_LOCATE_MENU_DLG_TITLE",         "Localiza\u00E7\u00E3o do menu" },
	{ "IDS_DISPLAY_DIVIDER",               "Exibir um separador:" },
	{ "IDK_DISPLAY_DIVIDER_KEY",           Integer.valueOf(KeyEvent.VK_D) },
	{ "IDS_SPSS_MENUS",                    "Menus:" },
	{ "IDK_SPSS_MENUS_KEY",                Integer.valueOf(KeyEvent.VK_M) },
	{ "IDS_ABOVE",                         "Acima" },
	{ "IDS_BELOW",                         "Abaixo" },
	{ "IDS_BOTH",                          "Ambos" },
	{ "IDS_ADD",                           "Adicionar" },
	{ "IDK_ADD_KEY",                       Integer.valueOf(KeyEvent.VK_A) },
	{ "IDS_MOVE_UP",                       "Mover para cima" },
	{ "IDK_MOVE_UP_KEY",                   Integer.valueOf(KeyEvent.VK_U) },
	{ "IDS_MOVE_DOWN",                     "Mover para baixo" },
	{ "IDK_MOVE_DOWN_KEY",                 Integer.valueOf(KeyEvent.VK_O) },
	{ "IDS_DELETE",                        "Excluir" },
	{ "IDK_DELETE_KEY",                    Integer.valueOf(KeyEvent.VK_E) },
	{ "IDS_IMAGE",                         "Imagem:" },	
	{ "IDS_SAMPLE_VAR",                    "Vari\u00E1vel" },
	{ "IDS_SAMPLE_VALUE_LABEL",            "R\u00F3tulo de valor" },
	{ "IDS_SAMPLE_ATTR",                   "Atributo" },
	{ "IDS_SAVE_CLEF_DLG_TITLE",           "Salvar uma especifica\u00E7\u00E3o de di\u00E1logo" },
	{ "IDS_OPEN_CLEF_DLG_TITLE",           "Abrir especifica\u00E7\u00E3o da caixa de di\u00E1logo" },
	{ "IDS_PKG_FILE_DESC",                 "Arquivos do pacote de di\u00E1logo customizado (*.spd)" },
	{ "IDS_BAD_CLEF_FILE_MSG",             "Erro ao ler especifica\u00E7\u00E3o da caixa de di\u00E1logo customizado" },
	{ "IDS_SYNTAX_DIAGRAM_DESC",           "Insira seu modelo de sintaxe abaixo. O modelo de sintaxe \u00E9 usado para gerar sintaxe para seu di\u00E1logo. Insira valores substitu\u00EDveis usando o identificador de controle correspondente que est\u00E1 entre os s\u00EDmbolos '%s'.\n\nPor exemplo, uma linha de um modelo de sintaxe pode conter:\n /VARIABLES %svar_list%s\n"},
	{ "IDS_SYNTAX_DIAGRAM_DESC2",          "Dica: \u00C9 poss\u00EDvel selecionar em uma lista de todos os identificadores de controle dispon\u00EDveis para inserir posicionando o acento cincunflexo do texto onde gostaria de inserir um identificador e, em seguida, pressionando as teclas <CTRL><BARRA DE ESPA\u00C7O> juntas. A lista cont\u00E9m os identificadores de controle seguidos por elementos da sintaxe de comando dispon\u00EDveis para o contexto atual."},
	{ "IDS_FILTER_DLG_TITLE",              "Filtro" },
	{ "IDS_VAR_TYPE",                      "Tipo" },
	{ "IDS_VAR_MEAS",                      "N\u00EDvel de medi\u00E7\u00E3o" },
	{ "IDS_VAR_SPECIAL",                   "Especial" },
	{ "IDS_NUMERIC",                       "Num\u00E9rico (excluindo Data/Hora)" },
	{ "IDK_NUMERIC_KEY" ,                  Integer.valueOf(KeyEvent.VK_N) },
	{ "IDS_DATETIME",                      "Data/hora" },
	{ "IDK_DATETIME_KEY" ,                 Integer.valueOf(KeyEvent.VK_D) },
	{ "IDS_STRING",                        "Sequ\u00EAncia de caracteres" },
	{ "IDK_STRING_KEY" ,                   Integer.valueOf(KeyEvent.VK_S) },
	{ "IDS_NOMINAL",                       "Nominal" },
	{ "IDK_NOMINAL_KEY" ,                  Integer.valueOf(KeyEvent.VK_M) },
	{ "IDS_ORDINAL",                       "Ordinal" },
	{ "IDK_ORDINAL_KEY" ,                  Integer.valueOf(KeyEvent.VK_O) },
	{ "IDS_SCALE",                         "Escala" },
	{ "IDK_SCALE_KEY" ,                    Integer.valueOf(KeyEvent.VK_C) },
	{ "IDS_MRVARS",                        "Conjuntos de m\u00FAltiplas respostas" },
	{ "IDK_MRVARS_KEY",                    Integer.valueOf(KeyEvent.VK_R) },
	{ "IDS_OPEN_DEPLOYED_DLG_TITLE",       "Abrir a caixa de di\u00E1logo instalada" },
	{ "IDS_REMOVE_DEPLOYED_DLG_TITLE",     "Desinstalar uma caixa de di\u00E1logo" },	
	{ "IDS_DEPLOYED_DIALOGS",              "Caixas de di\u00E1logo instaladas:" },
	{ "IDK_DEPLOYED_DIALOGS_KEY",          Integer.valueOf(KeyEvent.VK_I) },
	{ "IDS_REMOVE_QUERY",                  "Tem certeza de que deseja desinstalar a caixa de di\u00E1logo %s?" },
	{ "IDS_SAVE_AS_EXTERNAL",              "Salvar esta caixa de di\u00E1logo como um arquivo externo" },
	{ "IDS_OPEN_IMAGE_TITLE",              "Localizar uma imagem" },
	{ "IDS_IMAGE_FILE_DESC",               "Arquivos de imagem (*.png; *.gif)" },
	{ "IDS_FILE_FILTER_DLG_TITLE",         "Filtro de arquivo" },
	{ "IDS_ALL_FILE_TYPES",                "Todos os tipos de arquivos (*.*)" },
	{ "IDK_ALL_FILE_TYPES_KEY",            Integer.valueOf(KeyEvent.VK_A) },
	{ "IDS_DATA_FILE",                     "Arquivo de dados (*.sav)" },
	{ "IDK_DATA_FILE_KEY",                 Integer.valueOf(KeyEvent.VK_D) },
	{ "IDS_CS_PLAN",                       "Plano de amostra complexa (*.csplan;*.csaplan)" },
	{ "IDK_CS_PLAN_KEY",                   Integer.valueOf(KeyEvent.VK_C) },
	{ "IDS_OTHER",                         "Outro" },
	{ "IDK_OTHER_KEY",                     Integer.valueOf(KeyEvent.VK_O) },
	{ "IDS_SUFFIX",                        "Sufixo" },
	{ "IDS_BAD_FILTER_WARNING",            "Filtro de arquivo inv\u00E1lido '%s'.\n\nOs filtros de arquivos v\u00E1lidos devem come\u00E7ar com \"*.\" e conter pelo menos um caractere ap\u00F3s o ponto.\n\nDiversos filtros podem ser especificados separados por pontos e v\u00EDrgulas." },
	{ "IDS_ASTERISK_DESC",                 "* Esta vers\u00E3o da caixa de di\u00E1logo n\u00E3o aparece no menu do aplicativo devido a um conflito de nomenclatura." },
	{ "IDS_BROWSE_BUTTON_TEXT", 		   "Navegar..." },
	{ "IDK_BROWSE_BUTTON_TEXT_KEY",		    Integer.valueOf(KeyEvent.VK_B)  },
	{ "IDS_INSTALL_DIALOG",                "Instalar a caixa de di\u00E1logo" }


	};

	
	/**
	 * The path uses '/' separators, has no leading slash and ends in '/', which is the
	 * resource-name form that ClassLoader.getResource takes. It names a folder under this bundle's
	 * own package, so images sit beside the resource classes on the class path. It is kept out of
	 * sContents, so getObject and getString cannot reach it; it is read only through
	 * getImageFolder.
	 */
	private static final String IMAGES_DIR	 = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";	

	
	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
	 * constructor, so this one must stay public and take no parameters. It needs no body because
	 * all data is static and reaches the instance only when ListResourceBundle first calls
	 * getContents. The parent bundle used for fallback is attached by the lookup machinery after
	 * construction, not here.
	 */
	public BuilderResBundle_pt_BR()
	{
	}
	

	/**
	 * ListResourceBundle calls this lazily, on the first getObject, getKeys or keySet request, and
	 * builds its hash map from the rows in order. Some texts carry %s placeholders that callers
	 * must fill. IDS_DIALOG_INSTALLED and IDS_REMOVE_QUERY each hold one, while
	 * IDS_SYNTAX_DIAGRAM_DESC holds three. Passing that text to String.format therefore needs
	 * three arguments, or MissingFormatArgumentException is thrown. IDS_INVALID_SYNTAX_WARNING is
	 * split with +, but both parts are literals, so the compiler joins them into one constant
	 * string. The \n sequences in messages are literal newline characters.
	 */
	public Object [][]	getContents()
	{
		// The same static array is returned on every call, not a copy, so any change to a row made
		// through it is seen by later calls. ListResourceBundle reads the array only once, when
		// building its map. A change made after an instance's first lookup therefore does not
		// appear in that instance's getString or getObject results.
		return sContents;
	}

	/**
	 * This method is static, so a caller can learn the family name without loading any locale's
	 * table. The name uses dots, which is the form ResourceBundle.getBundle takes. For a pt_BR
	 * locale the standard lookup tries this name plus "_pt_BR", which is exactly this class. It
	 * then falls back through "_pt" and the bare name for keys or locales this table does not
	 * cover, where such bundles exist.
	 */
	public static String	getDefaultResourceBundleName()
	{
		// The literal equals this class's fully qualified name with the "_pt_BR" suffix removed.
		// It is fixed text, not computed from getClass(), so moving or renaming the class leaves
		// it unchanged, and the two must be kept in step by hand. ResourceBundle.getBundle also
		// requires every locale variant of the family to share this package and stem.
		return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
	}		
	
	/**
	 * This returns the image folder without needing a bundle instance, because IMAGES_DIR is
	 * static and sits outside the locale table. The value is a class-path resource prefix, not a
	 * file-system path. When resolved through a class loader it works the same whether the classes
	 * are packed in a JAR or laid out in a directory.
	 */
	public static String getImageFolder()
	{
		// Returns the constant itself rather than building a path, so every call yields the same
		// String. A caller that needs a particular image appends its file name. For example,
		// appending "icon.png" gives a resource name ending in res/images/icon.png, and the
		// trailing slash means no separator has to be added.
		return IMAGES_DIR;
	}		

}
