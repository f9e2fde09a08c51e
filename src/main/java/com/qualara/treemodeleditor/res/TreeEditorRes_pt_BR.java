/*
 * Supplies the Brazilian Portuguese text, mnemonic key codes and image paths for the tree editor's
 * menus, dialogs, toolbar and property palette as a standard ListResourceBundle. Entries share a
 * base key, with suffixes for related values: none for the visible label, _TOOLTIP for the
 * tooltip, _KEY for an Integer KeyEvent mnemonic code, _IMAGE and _LARGEIMAGE for image paths
 * under IMAGES_DIR, and _SPEECH for spoken descriptions. Since values mix String and Integer,
 * callers must use getObject for _KEY entries, because getString on an Integer throws
 * ClassCastException. MemoryWarningMessage carries a {0} placeholder meant for MessageFormat
 * substitution of the scale percentage.
 */
package com.qualara.treemodeleditor.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 *  The locale specific resource file for tree model dialog text. This file is
 *  for Brazilian Portuguese.
 *
 */
public class TreeEditorRes_pt_BR extends ListResourceBundle {

    // This is where image files are stored
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/";

    // The contents of this file
    static final Object[][] contents = {
       // File menu
        {"File_Menu", "Arquivo"},
        {"File_Menu_TOOLTIP", "Menu Arquivo"},
        {"File_Menu_KEY", new Integer(KeyEvent.VK_F)},

        // View menu
        {"View_Menu", "Visualizar"},
        {"View_Menu_TOOLTIP", "Menu Visualizar"},
        {"View_Menu_KEY", new Integer(KeyEvent.VK_V)},

        // Options menu
        {"Options_Menu", "Opções"},
        {"Options_Menu_TOOLTIP", "Menu Opções"},
        {"Options_Menu_KEY", new Integer(KeyEvent.VK_O)},

        // Help Menu
        {"Help_Menu", "Ajuda"},
        {"Help_Menu_TOOLTIP", "Ajuda do programa"},
        {"Help_Menu_KEY", new Integer(KeyEvent.VK_H)},

        // The zoom menu item
        {"Zoom_Menu_Item", "Escala..."},
        {"Zoom_Menu_Item_TOOLTIP", "Definir o fator de escala da árvore"},
        {"Zoom_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},

        // the node contents menu item
        {"Node_Contents_Menu", "Conteúdos do nó"},
        {"Node_Contents_Menu_TOOLTIP", "Definir os conteúdos do nó da árvore"},
        {"Node_Contents_Menu_KEY", new Integer(KeyEvent.VK_N)},

        // The orientation menu
        {"Orientation_Menu", "Orientação"},
        {"Orientation_Menu_TOOLTIP", "Definir a orientação da árvore"},
        {"Orientation_Menu_KEY", new Integer(KeyEvent.VK_O)},

        // The rules menu
        {"Rules_Menu", "Regras"},
        {"Rules_Menu_TOOLTIP", "Menu Regras"},
        {"Rules_Menu_KEY", new Integer(KeyEvent.VK_R)},

        // The Export Pmml command
        {"Export_Pmml_Menu_Item", "Exportar PMML..."},
        {"Export_Pmml_Menu_Item_TOOLTIP", "Exportar o modelo de árvore como PMML"},
        {"Export_Pmml_Menu_Item_KEY", new Integer(KeyEvent.VK_E)},

        // The Exit editor menu
        {"Exit_Menu_Item", "Fechar"},
        {"Exit_Menu_Item_TOOLTIP", "Fechar o editor"},
        {"Exit_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},

        // = Menu Items =

        // The toggle bar menu item
        {"Toolbar_Menu_Item", "Barra de ferramentas"},
        {"Toolbar_Menu_Item_TOOLTIP", "Mostrar a barra de ferramentas"},
        {"Toolbar_Menu_Item_KEY", new Integer(KeyEvent.VK_B)},

        // The toggle the status bar
        {"Status_Bar_Menu_Item", "Barra de status"},
        {"Status_Bar_Menu_Item_TOOLTIP", "Mostrar a barra de status"},
        {"Status_Bar_Menu_Item_KEY", new Integer(KeyEvent.VK_S)},

        // The toggle the tree map window
        {"TreeMap_Menu_Item", "Mapa de árvore"},
        {"TreeMap_Menu_Item_TOOLTIP", "Abrir/fechar a janela do mapa da árvore"},
        {"TreeMap_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},
        {"TreeMap_Menu_Item_IMAGE", IMAGES_DIR + "treemap.gif"},
        {"TreeMap_Menu_Item_LARGEIMAGE", IMAGES_DIR + "treemap32.gif"},

        // Toggle the tree summary window
        {"SummWin_Menu_Item", "Sumarização"},
        {"SummWin_Menu_Item_TOOLTIP", "Abrir/fechar janela de resumo"},
        {"SummWin_Menu_Item_KEY", new Integer(KeyEvent.VK_U)},
        {"SummWin_Menu_Item_IMAGE", IMAGES_DIR + "sumwin.gif"},
        {"SummWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "sumwin32.gif"},

        // Toggles the displays of the color palette properties window
        {"PropWin_Menu_Item", "Propriedades"},
        {"PropWin_Menu_Item_TOOLTIP", "Abrir/fechar a janela de propriedades"},
        {"PropWin_Menu_Item_KEY", new Integer(KeyEvent.VK_P)},
        {"PropWin_Menu_Item_IMAGE", IMAGES_DIR + "propwin.gif"},
        {"PropWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "propwin32.gif"},

        // toggles the display of large buttons
        {"LargeIcon_Menu_Item", "Ícones grandes"},
        {"LargeIcon_Menu_Item_TOOLTIP", "Definir o tamanho do ícone da barra de ferramentas"},
        {"LargeIcon_Menu_Item_KEY", new Integer(KeyEvent.VK_L)},

        // Turn on accessibility mode
        {"Accessible_Menu_Item", "Janela acessível"},
        {"Accessible_Menu_Item_TOOLTIP", "Mostrar a janela acessível"},
        {"Accessible_Menu_Item_KEY", new Integer(KeyEvent.VK_A)},

        // Fit the tree to the window
        {"Fit_Window_Menu_Item", "Ajustar à janela"},
        {"Fit_Window_Menu_Item_TOOLTIP", "Ajustar a árvore às dimensões atuais da janela"},
        {"Fit_Window_Menu_Item_KEY", new Integer(KeyEvent.VK_F)},

        // Scale the tree to 25% of its maximum size
        {"Percent_25_Menu_Item", "25%"},
        {"Percent_25_Menu_Item_TOOLTIP", "Dimensionar a árvore para 25% do tamanho real"},
        {"Percent_25_Menu_Item_KEY", new Integer(KeyEvent.VK_2)},

        // Scale the tree to 50% of its maximum size
        {"Percent_50_Menu_Item", "50%"},
        {"Percent_50_Menu_Item_TOOLTIP", "Escalar a árvore para 50% do tamanho real"},
        {"Percent_50_Menu_Item_KEY", new Integer(KeyEvent.VK_5)},

        // Scale the tree to 100% of its maximum size
        {"Percent_100_Menu_Item", "100%"},
        {"Percent_100_Menu_Item_TOOLTIP", "Escalar a árvore para 100% do tamanho real"},
        {"Percent_100_Menu_Item_KEY", new Integer(KeyEvent.VK_1)},

        // Scale the tree to 150% of its maximum size 
        {"Percent_150_Menu_Item", "150%"},
        {"Percent_150_Menu_Item_TOOLTIP", "Escalar a árvore para 150% do tamanho real"},

        // Scale the tree to 200% of its maximum size 
        {"Percent_200_Menu_Item", "200%"},
        {"Percent_200_Menu_Item_TOOLTIP", "Escalar a árvore para 200% do tamanho real"},
        {"Percent_200_Menu_Item_KEY", new Integer(KeyEvent.VK_0)},

        // Scale the tree based on the users value 
        {"Custom_Zoom_Menu_Item", "Customizado"},
        {"Custom_Zoom_Menu_Item_TOOLTIP", "Dimensionar a árvore para um tamanho personalizado"},
        {"Custom_Zoom_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},

        // select tables
        {"Table_Only_Menu_Item", "Tabela"},
        {"Table_Only_Menu_Item_TOOLTIP", "Mostrar tabelas em nós de árvore"},
        {"Table_Only_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},
        {"Table_Only_Menu_Item_IMAGE", IMAGES_DIR + "table.gif"},
        {"Table_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "table32.gif"},

        // select charts
        {"Chart_Only_Menu_Item", "Gráfico"},
        {"Chart_Only_Menu_Item_TOOLTIP", "Mostrar gráficos em nós de árvore"},
        {"Chart_Only_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},
        {"Chart_Only_Menu_Item_IMAGE", IMAGES_DIR + "chart.gif"},
        {"Chart_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "chart32.gif"},

        // select tables and charts
        {"Table_And_Chart_Menu_Item", "Tabela e gráfico"},
        {"Table_And_Chart_Menu_Item_TOOLTIP", "Mostrar tabelas e gráficos em nós de árvore"},
        {"Table_And_Chart_Menu_Item_KEY", new Integer(KeyEvent.VK_A)},
        {"Table_And_Chart_Menu_Item_IMAGE", IMAGES_DIR + "tablechart.gif"},
        {"Table_And_Chart_Menu_Item_LARGEIMAGE", IMAGES_DIR + "tablechart32.gif"},

        // display the tree from top to bottom
        {"Top_Down_Menu_Item", "Vertical para Baixo"},
        {"Top_Down_Menu_Item_TOOLTIP", "Orientar no sentido descendente"},
        {"Top_Down_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},
        {"Top_Down_Menu_Item_IMAGE", IMAGES_DIR + "topdown.gif"},
        {"Top_Down_Menu_Item_LARGEIMAGE", IMAGES_DIR + "topdown32.gif"},

        // display the tree from left to right
        {"Left_To_Right_Menu_Item", "Da esquerda para a direita"},
        {"Left_To_Right_Menu_Item_TOOLTIP", "Orientar da esquerda para a direita"},
        {"Left_To_Right_Menu_Item_KEY", new Integer(KeyEvent.VK_L)},
        {"Left_To_Right_Menu_Item_IMAGE", IMAGES_DIR + "leftright.gif"},
        {"Left_To_Right_Menu_Item_LARGEIMAGE", IMAGES_DIR + "leftright32.gif"},

        // display the tree from right to left
        {"Right_To_Left_Menu_Item", "Da direita para a esquerda"},
        {"Right_To_Left_Menu_Item_TOOLTIP", "Orientar da direita para a esquerda"},
        {"Right_To_Left_Menu_Item_KEY", new Integer(KeyEvent.VK_R)},
        {"Right_To_Left_Menu_Item_IMAGE", IMAGES_DIR + "rightleft.gif"},
        {"Right_To_Left_Menu_Item_LARGEIMAGE", IMAGES_DIR + "rightleft32.gif"},

        // turn on predicted value highlighting
        {"Hilite_Predicted_Menu_Item", "Realçar previstos"},
        {"Hilite_Predicted_Menu_Item_TOOLTIP", "Realçar previstos"},
        {"Hilite_Predicted_Menu_Item_KEY", new Integer(KeyEvent.VK_H)},

        // Show node legends option
        {"Show_Legend_Menu_Item", "Legenda"},
        {"Show_Legend_Menu_Item_TOOLTIP", "Mostrar a legenda do nó"},
        {"Show_Legend_Menu_Item_KEY", new Integer(KeyEvent.VK_L)},

        // Show branch statistics option
        {"Branch_Stats_Menu_Item", "Estatísticas de variável independente"},
        {"Branch_Stats_Menu_Item_TOOLTIP", "Mostrar estatísticas para variáveis independentes"},
        {"Branch_Stats_Menu_Item_KEY", new Integer(KeyEvent.VK_I)},

        // Show branch variable names option
        {"Branch_Variable_Menu_Item", "Variáveis independentes"},
        {"Branch_Variable_Menu_Item_TOOLTIP", "Mostrar nomes de variável independente"},
        {"Branch_Variable_Menu_Item_KEY", new Integer(KeyEvent.VK_V)},

        // Show ranges for ordinal variables as text option
        {"Text_Ranges_Menu_Item", "Amplitudes como texto"},
        {"Text_Ranges_Menu_Item_TOOLTIP", "Alterna entre a expressão de amplitudes para variáveis ordinais como texto ou como notação matemática"},
        {"Text_Ranges_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},

        // Display node predicate rules
        {"Pred_Ranges_Menu_Item", "Definições do nó"},
        {"Pred_Ranges_Menu_Item_TOOLTIP", "Mostrar definições do nó"},
        {"Pred_Ranges_Menu_Item_KEY", new Integer(KeyEvent.VK_D)},

        // Help and summary help topics
        {"Help_Topics_Menu_Item", "Tópicos..."},
        {"Help_Topics_Menu_Item_TOOLTIP", "Visualizar tópicos da Ajuda"},
        {"Help_Topics_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},
        {"Sum_Help_Topics_Menu_Item", "Tópicos..."},
        {"Sum_Help_Topics_Menu_Item_TOOLTIP", "Visualizar tópicos da Ajuda da janela de resumo"},
        {"Sum_Help_Topics_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},


        // Table and chart menu items
        {"Table_Menu_Item", "Tabela"},
        {"Table_Menu_Item_TOOLTIP", "Tabela"},
        {"Table_Menu_Item_KEY", new Integer(KeyEvent.VK_T)},
        {"Chart_Menu_Item", "Gráfico"},
        {"Chart_Menu_Item_TOOLTIP", "Gráfico"},
        {"Chart_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},

        // Rules Menu
        {"Rules_Menu_Item", "Regras"},
        {"Rules_Menu_Item_TOOLTIP", "Regras"},
        {"Rules_Menu_Item_KEY", new Integer(KeyEvent.VK_R)},
        {"Apply_Rules_Menu_Item", "Filtrar casos..."},
        {"Apply_Rules_Menu_Item_TOOLTIP", "Filtrar casos no conjunto de dados atual"},
        {"Apply_Rules_Menu_Item_KEY", new Integer(KeyEvent.VK_F)},
        {"Export_Rules_Menu_Item", "Exportar..."},
        {"Export_Rules_Menu_Item_TOOLTIP", "Exportar regras para o arquivo"},
        {"Export_Rules_Menu_Item_KEY", new Integer(KeyEvent.VK_E)},
        {"SPSS_Format_Menu_Item", "SPSS Statistics"},
        {"SPSS_Format_Menu_Item_TOOLTIP", "Gerar regras como sintaxe"},
        {"SPSS_Format_Menu_Item_KEY", new Integer(KeyEvent.VK_S)},
        {"SQL_Format_Menu_Item", "SQL"},
        {"SQL_Format_Menu_Item_TOOLTIP", "Gerar regras como SQL"},
        {"SQL_Format_Menu_Item_KEY", new Integer(KeyEvent.VK_Q)},
        {"Generic_Format_Menu_Item", "Texto Simples"},
        {"Generic_Format_Menu_Item_TOOLTIP", "Gerar regras de decisão de texto simples"},
        {"Generic_Format_Menu_Item_KEY", new Integer(KeyEvent.VK_M)},
        {"Select_Cases_Menu_Item", "Selecionando casos"},
        {"Select_Cases_Menu_Item_TOOLTIP", "Gera regras para selecionar casos"},
        {"Select_Cases_Menu_Item_KEY", new Integer(KeyEvent.VK_C)},
        {"Assign_Values_Menu_Item", "Atribuindo valores"},
        {"Assign_Values_Menu_Item_TOOLTIP", "Gera regras para atribuir valores"},
        {"Assign_Values_Menu_Item_KEY", new Integer(KeyEvent.VK_A)},
        {"Use_Labels_Menu_Item", "Usar rótulos"},
        {"Use_Labels_Menu_Item_TOOLTIP", "Mostrar rótulos ou valores"},
        {"Use_Labels_Menu_Item_KEY", new Integer(KeyEvent.VK_L)},

        // apply rules dialog
        {"Apply_Rules_Var_Name", "Nome de variável:"},
        {"Apply_Rules_Var_Name_KEY", new Integer(KeyEvent.VK_V)},
        {"Apply_Rules_Help_Text", "Insira um nome para a nova variável de filtro abaixo"},

        // export rules dialog
        {"Export_Rules_Syntax", "Sintaxe"},
        {"Export_Rules_For_Node", "Exportar regras para o(s) nó(s): "},
        {"Export_Rules_Type", "Tipo"},
        {"Export_Rules_Name", "Nome:"},
        {"Export_Rules_Name_KEY", new Integer(KeyEvent.VK_N)},
        {"Percent_Label", "Percentual:"},
        {"Insert_Filter_Var", "filter_$"},

        // action names
        {"Export_Rules_OK_Action", "OK"},
        {"Export_Rules_OK_Action_TOOLTIP", "Exportar regras"},
        {"Export_Rules_Cancel_Action", "Cancelar"},
        {"Export_Rules_Cancel_Action_TOOLTIP", "Cancelar"},
        {"Export_Rules_Help_Action", "Ajuda"},
        {"Export_Rules_Help_Action_TOOLTIP", "Ajuda"},
        {"Export_Rules_Browse_Action", "Procurar..."},
        {"Export_Rules_Browse_Action_TOOLTIP", "Procurar pela localização do arquivo de saída"},
        {"Export_Rules_Browse_Action_KEY", new Integer(KeyEvent.VK_B)},
        {"Export_Rules_Spss_Action", "SPSS Statistics"},
        {"Export_Rules_Spss_Action_TOOLTIP", "Gerar sintaxe"},
        {"Export_Rules_Spss_Action_KEY", new Integer(KeyEvent.VK_S)},
        {"Export_Rules_Sql_Action", "SQL"},
        {"Export_Rules_Sql_Action_TOOLTIP", "Gerar regras SQL"},
        {"Export_Rules_Sql_Action_KEY", new Integer(KeyEvent.VK_Q)},
        {"Export_Rules_Generic_Action", "Texto Simples"},
        {"Export_Rules_Generic_Action_TOOLTIP", "Gerar regras de texto simples"},
        {"Export_Rules_Generic_Action_KEY", new Integer(KeyEvent.VK_M)},
        {"Export_Rules_Use_Labels_Action", "Usar rótulos de variável e de valor"},
        {"Export_Rules_Use_Labels_Action_TOOLTIP", "Usar rótulos de variável e de valor para regras de texto simples"},
        {"Export_Rules_Use_Labels_Action_KEY", new Integer(KeyEvent.VK_U)},
        {"Export_Rules_Select_Cases_Action", "Selecionando casos"},
        {"Export_Rules_Select_Cases_Action_TOOLTIP", ""},
        {"Export_Rules_Select_Cases_Action_KEY", new Integer(KeyEvent.VK_C)},
        {"Export_Rules_Assign_Values_Action", "Atribuindo valores previstos aos casos"},
        {"Export_Rules_Assign_Values_Action_TOOLTIP", ""},
        {"Export_Rules_Assign_Values_Action_KEY", new Integer(KeyEvent.VK_P)},
        {"Export_Rules_Include_Surrogates_Action", "Incluir substitutos"},
        {"Export_Rules_Include_Surrogates_Action_TOOLTIP", ""},
        {"Export_Rules_Include_Surrogates_Action_KEY", new Integer(KeyEvent.VK_I)},

        // the zoom dialog actions
        {"Scale_Dlg_Ok_Action", "OK"},
        {"Scale_Dlg_Ok_Action_TOOLTIP", "Aplicar configurações e sair"},
        {"Scale_Dlg_Apply_Action", "Aplicar"},
        {"Scale_Dlg_Apply_Action_TOOLTIP", "Aplicar escala"},
        {"Scale_Dlg_Help_Action", "Ajuda"},
        {"Scale_Dlg_Help_Action_TOOLTIP", "Ajuda"},


        // the apply button
        {"Palette_Apply_Action", "Aplicar"},
        {"Palette_Apply_Action_KEY", new Integer(KeyEvent.VK_A)},
        {"Palette_Apply_Action_TOOLTIP", "Aplicar alterações da paleta"},

        // close button
        {"Palette_Close_Action", "Fechar"},
        {"Palette_Close_Action_TOOLTIP", "Fechar a janela da paleta"},

        // cancel button
        {"Palette_Cancel_Action", "Cancelar"},
        {"Palette_Cancel_Action_KEY", new Integer(KeyEvent.VK_C)},
        {"Palette_Cancel_Action_TOOLTIP", "Cancelar e descartar as alterações da paleta"},

        // the help button
        {"Palette_Help_Action", "Ajuda"},
        {"Palette_Help_Action_KEY", new Integer(KeyEvent.VK_H)},
        {"Palette_Help_Action_TOOLTIP", "Ajuda da paleta"},


        // =======                       STRINGS    *********
        // The titles of the various windows
        {"TreeMap_Window_Title", "Mapa de árvore"},
        {"Summary_Window_Title", "Nó"},
        {"Summary_Plural_Window_Title", "Nós"},
        {"Apply_Rules_Dlg_Title", "Filtrar casos"},
        {"Export_Rules_Dlg_Title", "Exportar regras"},
        {"File_Name_Title", "Selecionar um arquivo de saída"},
        {"Scale_Dialog_Title", "Escala"},
        {"File_Browse_Save", "Salvar"},
        {"File_Browse_Title", "Salvar regras no arquivo"},
        {"File_Exist_Title", "O arquivo existe"},
        {"Enter_Scale_Title", "Inserir um valor de escala"},

        // the palette window title
        {"Palette_Win_Title", "Propriedades"},

        // the tabs
        {"Colors_Tab_Title", "Cor"},
        {"Text_Tab_Title", "Texto"},
        {"Nodes_Tab_Title", "Gráficos de nó"},

        // frame title used for the accessible nodes table
        {"ACCESSIBLE_WINDOW_TITLE", "Mapa de árvore acessível"},

        {"Save", "Salvar"},

        // Used in the filter node dialog
        {"Filter_Feedback", "Seus dados foram filtrados com base no(s) nó(s) selecionado(s)"},
        {"Feedback_Title", "Regra aplicada com sucesso"},
        {"Editor_Title", "Editor de árvore"},

        // File error feedback
        {"Invalid_File_Name", "Nome do arquivo inválido"},
        {"Missing_File_Name", "Nome do arquivo omisso"},
        {"File_Write_Error", "Erro ao criar arquivo"},

        // Used to inform a user that a file already exists
        {"File_Exist_Msg", "Este arquivo já existe. \nSubstituir o arquivo existente?"},

        // Invalid custom scale message
        {"Invalid_Custom_Scale", "Valor de escala inválido. Insira um número inteiro entre 10 e 200."},

        // Automatic scaling messages
        {"MemoryWarningMessage", "A escala da sua árvore é muito grande para a memória.  Ela será escalada para {0}% no visualizador."},
        {"MemoryWarningTitle", "Advertência de memória baixa"},

        // ====  Tooltips
        {"Toolbar_Sample_Char", "A"},
        {"Toolbar_Format_Fill_Color", "Cor do plano de fundo do painel"},
        {"NodeTextColor", "Cor do texto do nó"},
        {"LinkTextColor", "Cor do texto da ramificação"},
        {"Toolbar_Format_Node_Color", "Cor do plano de fundo do nó"},
        {"ToolBar_Format_Font_Size", "Tamanho da fonte da árvore"},
        {"ToolBar_Format_Zoom_Factor", "Fator de zoom"},
        {"ToolBar_Format_Font_Size_Up", "Aumentar tamanho da fonte"},
        {"ToolBar_Format_Font_Size_Down", "Diminuir tamanho da fonte"},
        {"ToolBar_Format_Font_Size_Up_IMAGE", IMAGES_DIR + "fontSizeUp.png"},
        {"ToolBar_Format_Font_Size_Up_LARGEIMAGE", IMAGES_DIR + "fontSizeUp32.png"},
        {"ToolBar_Format_Font_Size_Down_IMAGE", IMAGES_DIR + "fontSizeDown.png"},
        {"ToolBar_Format_Font_Size_Down_LARGEIMAGE", IMAGES_DIR + "fontSizeDown32.png"},

        // radio buttons used in the color sub panel 
        {"ColorRadioButtonBlack", "Preto"},
        {"ColorRadioButtonWhite", "Branco"},
        {"ColorRadioButtonNone", "Transparente"},

        {"ColorRadioButtonRed_SPEECH", "Vermelho="},
        {"ColorRadioButtonGreen_SPEECH", "Verde="},
        {"ColorRadioButtonBlue_SPEECH", "Azul="},

        // Title of the color chooser
        {"PDColorChooserTitleKey", "Selecione uma cor"},

        {"ColorWellPanelReset", "Reconfigurar"},
        {"ColorWellPanelReset_KEY", new Integer(KeyEvent.VK_R)},
        {"ColorWellPanelEdit", "Editar"},

        {"ColorPaletteBorderPrompt", "Bordas"},
        {"ColorPaletteBorderPrompt_KEY", new Integer(KeyEvent.VK_O)},

        {"ColorPaletteBranchPrompt", "Ramificações"},
        {"ColorPaletteBranchPrompt_KEY", new Integer(KeyEvent.VK_B)},

        {"ColorPaletteNodeFillPrompt", "Segundo plano do nó"},
        {"ColorPaletteNodeFillPrompt_KEY", new Integer(KeyEvent.VK_N)},

        {"ColorPalettePredCatPrompt", "Categoria prevista"},
        {"ColorPalettePredCatPrompt_KEY", new Integer(KeyEvent.VK_P)},

        {"ColorPaletteBkndFillPrompt", "Segundo plano da árvore"},
        {"ColorPaletteBkndFillPrompt_KEY", new Integer(KeyEvent.VK_B)},

        {"ColorWellPanelEdit_KEY", new Integer(KeyEvent.VK_E)},

        // speech strings
        // describe the various placements of the color buttons
        {"ColorPaletteBranch_SPEECH", "Define a cor do link do nó"},
        {"ColorPaletteBorder_SPEECH", "Define a cor da borda do nó"},
        {"ColorPaletteNodes_SPEECH", "Define a cor de preenchimento do nó"},
        {"ColorPalettePredCat_SPEECH", "Define a cor de realce da categoria prevista"},
        {"ColorPaletteBknd_SPEECH", "Define a cor do plano de fundo da árvore"},

        // text labels
        {"TextPaletteFont", "Fonte"},
        {"TextPaletteFont_KEY", new Integer(KeyEvent.VK_F)},

        {"TextPaletteSize", "Tamanho"},
        {"TextPaletteSize_KEY", new Integer(KeyEvent.VK_S)},

        {"TextPaletteStyle", "Estilo"},
        {"TextPaletteStyle_KEY", new Integer(KeyEvent.VK_Y)},

        {"TextPaletteFace", "Nome da fonte"},
        {"TextPaletteNormal", "Normal"},
        {"TextPaletteBold", "Negrito"},
        {"TextPaletteItalics", "Itálico"},
        {"TextPaletteBoldItalics", "Negrito itálico"},

        {"TextPalettePrecision", "Casas decimais"},
        {"TextPalettePrecision_KEY", new Integer(KeyEvent.VK_D)},

        {"TextPaletteNodes", "Texto do nó"},
        {"TextPaletteNodes_KEY", new Integer(KeyEvent.VK_N)},

        {"TextPaletteLinks", "Texto da ramificação"},
        {"TextPaletteLinks_KEY", new Integer(KeyEvent.VK_R)},

        // speech strings
        {"TextSpeechStyle_SPEECH", "Configurar o estilo de texto. O estilo atual é "},
        {"TextSpeechFont_SPEECH", "Configurar a fonte de texto. A fonte atual é "},
        {"TextSpeechSize_SPEECH", "Configurar o tamanho de texto. O tamanho atual é "},
        {"TextPaletteNodes_SPEECH", "Definir a cor do texto dentro dos nós"},
        {"TextPaletteLinks_SPEECH", "Definir a cor do texto fora dos nós"},

        // Node format labels
        {"NodesTabCatLabel", "Categorias"},
        {"NodesTabCatLabel_KEY", new Integer(KeyEvent.VK_G)},
        {"NodesTabAverage", "Média"},

        // Tree view menus
        {"Show_Children", "Mostrar filhos"},
        {"Hide_Children", "Ocultar filhos"}
    };

    /**
     *  Gets the contents attribute of the TreeEditorRes object
     *
     * @return    The contents value
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
        // the first lookup, into its own key table, so changing the array afterwards does not
        // change what lookups return. Each row must hold the key at index 0 and the value at index
        // 1, and a null key or value makes that load fail with NullPointerException. A key with no
        // row here, such as Percent_150_Menu_Item_KEY, is looked up in the parent bundle, and if
        // no bundle in the chain has it, getObject throws MissingResourceException.
        return contents;
    }
}
