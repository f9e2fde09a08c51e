/*
 * Supplies the Brazilian Portuguese texts, keyboard mnemonic codes, image file names and combo-box
 * item lists for the options dialog and its related panels. The data sits in one static table of
 * key/value pairs. getContents hands that table to ListResourceBundle, which builds its key lookup
 * from it the first time any key is asked for. Two static helpers give callers the base name of
 * the bundle family and a classpath folder for image resources. There is no mutable state: the
 * table and the folder path are constants set once when the class initialises.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * Serves as the pt_BR member of a ResourceBundle family. ResourceBundle.getBundle finds it by
 * appending the locale suffix to the base name that getDefaultResourceBundleName returns. Values
 * come in three kinds, and callers must fetch each with the matching accessor. Display texts are
 * Strings and are read with getString. Mnemonic entries are Integers; for example,
 * Integer.valueOf('B') stores 66. These must be read with getObject and cast, because getString on
 * an Integer entry throws ClassCastException. Combo-box item lists are String arrays and are read
 * with getStringArray. Some texts are patterns to be filled in before display: entries holding {0}
 * and {1} suit MessageFormat, and those holding %s or %d suit String.format.
 */
public class EditResBundle_pt_BR extends ListResourceBundle
{
    /**
     * Returns the constant folder path with no lookup or locale check, so every locale-independent
     * caller gets the same value. The path ends in a slash, so a caller can append an image name
     * straight from the table. For example, appending Bold.png gives the folder path followed by
     * Bold.png, with no extra separator needed. The method can read IMAGES_DIR even though that
     * field is declared further down. A static method only runs after class initialisation has
     * assigned the constant, so the order of declaration in the source does not matter here.
     */
    public static String getImageFolder()
    {
        // The constant is a compile-time String, so this return needs no null check and never
        // changes between calls.
        return IMAGES_DIR;
    }
    //return default resource bundle name
    public static String getDefaultResourceBundleName()
    {
        // Gives the fully qualified base name of this bundle family, without any locale suffix.
        // Passing it to ResourceBundle.getBundle together with the Locale for pt_BR resolves to
        // this class. Passing it with other locales resolves to sibling classes or to the base
        // class, following the standard fallback chain. If the package or the class name changes,
        // this literal must change with it, or the lookup will raise MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle";
    }

    /**
     * Holds a classpath-relative folder that uses forward slashes and has no leading slash. That
     * form suits ClassLoader.getResource, which resolves names from the classpath root.
     * Class.getResource would instead resolve a name without a leading slash relative to the
     * calling class's package, so callers must use the matching lookup style. The field is
     * private, so getImageFolder is the only way other code can reach it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

    // strings that will present in the resource file
    private static final Object[][] contents = {
        {"IDS_TITLE","Opções"},
        {"IDS_TAB_GENERAL","Geral"},
        {"IDS_TAB_LANGUAGE","Idioma"},
        {"IDS_TAB_VIEWER","Visualizador"},
        {"IDS_TAB_DATA","Dados"},
        {"IDS_TAB_CURRENCY","Moeda"},
        {"IDS_TAB_OUTPUT_LABELS","Saída"},
        {"IDS_TAB_CHARTS","Gráficos"},
        {"IDS_TAB_PIVOT_TABLES","Tabelas dinâmicas"},
        {"IDS_TAB_FILE_LOCATIONS","Locais do arquivo"},
        {"IDS_TAB_SCRIPTS","Scripts"},
        {"IDS_TAB_SYNTAX","Editor de sintaxe"},
        {"IDS_TAB_MULTIPLE_IMPUTATIONS","Imputações múltiplas"},

        // EditPrefCommonPanel
        {"ERR_VARIBLE_LIST_CHANGED","Alterar qualquer opção no grupo Lista da variável redefinirá todas as configurações da caixa de diálogo para seus padrões, e as caixas de diálogo abertas serão fechadas."},
        {"ERR_COUNTER_CHANGED","Qualquer alteração à lista dos arquivos usados mais recentemente não entrará em vigor até a próxima sessão."},
        {"ERR_CREATE_NEW_DIR","Criar novo diretório?"},
        {"ERR_DIR_INVALID_FOLDER","Especificada pasta inválida para {0}."},
        {"ERR_DIR_NOT_EXISTS","O diretório não existe."},
        {"ERR_ACCESS_DENIED","Acesso negado."},
        {"ERR_PYTHON_VERSION_NOT_MATCH", "{0} não foi localizado neste local: {1}. Selecione um local diferente, ou instale {0} neste computador e configure esta página novamente."},
        {"ERR_UI_LANG_CHANGED","Alterar o idioma da interface do usuário redefinirá todas as configurações da caixa de diálogo para seus padrões, e todas as caixas de diálogo abertas serão fechadas."},
        {"ERR_HELP_FILE_MSG","A ajuda não foi instalada para o idioma da interface selecionado. No Windows, é possível modificar sua instalação para incluir ajuda neste idioma. No Mac e Linux, você deve desinstalar e reinstalar para incluir ajuda em outros idiomas. "},
        {"ERR_STUDENT_HELP_FILE_MSG", "A ajuda não está disponível para o idioma de interface selecionado. A ajuda na versão Student está disponível apenas em inglês."},
        {"INFO_ROLES_MSG", "Para economizar tempo, algumas caixas de diálogo permitem o uso de funções de campo predefinidas para atribuir automaticamente variáveis (campos) às listas em caixas de diálogo."},


        {"IDS_VAR_LISTS","Listas de variável"},

        {"IDS_DISPLAY_LBLS","Exibir rótulos"},
        {"IDK_DISPLAY_LBLS_KEY",Integer.valueOf('B')},

        {"IDS_DISPLAY_NAMES","Exibir nomes"},
        {"IDK_DISPLAY_NAMES_KEY",Integer.valueOf('N')},

        {"IDS_ALPHA","Alfabético"},
        {"IDK_ALPHA_KEY",Integer.valueOf('H')},

        {"IDS_MEASUREMENT_LEVEL","Nível de medição"},
        {"IDK_MEASUREMENT_LEVEL_KEY",Integer.valueOf('T')},

        {"IDS_FILE","Arquivo"},
        {"IDK_FILE_KEY",Integer.valueOf('F')},

        {"IDS_ROLES","Funções"},
        {"IDS_USE_ROLES","Usar funções predefinidas"},
        {"IDK_USE_ROLES_KEY",Integer.valueOf('P')},
        {"IDS_DONT_USE_ROLES","Usar designações padrão"},

        // EditFilesPanel
        {"IDS_JRNL_FILE_FILTER","Diário (*.jnl)"},

        {"IDS_SESS_JRNL","Diário da sessão"},

        {"IDS_RECORD_SYNTAX","Registrar sintaxe no diário"},
        {"IDK_RECORD_SYNTAX_KEY",Integer.valueOf('Y')},

        {"IDS_APPEND","Anexar"},
        {"IDK_APPEND_KEY",Integer.valueOf('P')},

        {"IDS_OVERWRITE","Substituir"},
        {"IDK_OVERWRITE_KEY",Integer.valueOf('T')},

        {"IDS_TEMPDIR","java.io.tmpdir"}, // external resource key

        {"IDS_SPSS_JRNL","statistics.jnl"},

        {"IDS_SESS_BROWSE","Navegar..."},
        {"IDK_SESS_BROWSE_KEY",Integer.valueOf('W')},

        {"IDS_JNL",".jnl"},

        {"IDS_SAVE_AS_BUTTON","Salvar"},
        {"IDK_SAVE_AS_BUTTON_KEY",Integer.valueOf('S')},

        {"IDS_SAVE_AS","Salvar como"},

        {"ERR_ENTER_DIRECTORY","Insira um nome de diretório válido."},

        {"IDS_STARTUP_FOLDERS", "Inicializar pastas para as caixas de diálogo Abrir e Salvar"},

        {"IDS_SPECIFIED_FOLDER", "Pasta especificada"},
        {"IDK_SPECIFIED_FOLDER_KEY",Integer.valueOf('S')},

        {"IDS_LAST_FOLDER", "Última pasta usada"},
        {"IDK_LAST_FOLDER_KEY",Integer.valueOf('L')},

        {"IDS_DATA_FILES", "Arquivos de dados:"},
        {"IDK_DATA_FILES_KEY",Integer.valueOf('D')},

        {"IDS_OTHER_FILES","Outros arquivos:"},
        {"IDK_OTHER_FILES_KEY",Integer.valueOf('O')},

        {"IDS_DATA_BROWSE","Navegar..."},
        {"IDK_DATA_BROWSE_KEY",Integer.valueOf('B')},

        {"IDS_OTHER_BROWSE","Navegar..."},
        {"IDK_OTHER_BROWSE_KEY",Integer.valueOf('R')},

        {"IDS_TEMP_BROWSE","Navegar..."},
        {"IDK_TEMP_BROWSE_KEY",Integer.valueOf('E')},

        {"IDS_PYTHON_BROWSE","Navegar..."},
        {"IDK_PYTHON_BROWSE_KEY",Integer.valueOf('.')},

        {"IDS_JOURNAL_FILE","Arquivo de diário:"},
        {"IDK_JOURNAL_FILE_KEY",Integer.valueOf('J')},

        {"IDS_DEFAULT_DATA_FOLDER_TITLE", "Pasta de dados padrão"}, // Title for startup data panel
        {"IDS_DEFAULT_FOLDER_TITLE", "Pasta padrão"}, // Title for startup other and temp panel
        {"IDS_TEMPORARY_FOLDER_TITLE", "Pasta temporária"}, // Title for startup other and temp panel
        {"IDS_PYTHON_FOLDER_TITLE", "Diretório inicial Python"},
        {"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Definir"}, // Approve button for dir chooser

        // begin EditFilesCustPanel.java
        {"IDS_CUSTOM_COMP_LOCATIONS", "Locais adicionais para componentes personalizados"},
        {"IDS_IN_ADDITION_TO_LBL", "Além de:"},
        {"IDS_CUSTOM_DLG_SPEC_TITLE", "Pasta de especificações de caixa de diálogo customizado"},
        {"IDS_EXTENSIONS_CMD_FILES_TITLE", "Pasta de arquivos de comando de extensão"},
        {"IDS_R_PKGS_TITLE", "Pasta de pacotes de R"},
        {"IDS_CUSTOM_DLG_SPEC_FOLDER", "Pasta de especificações de caixa de diálogo customizado:"},
        {"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY",Integer.valueOf('C')},
        {"IDS_EXTENSIONS_CMD_FILES_FOLDER","Pasta de arquivos de comando de extensões:"},
        {"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY",Integer.valueOf('X')},
        {"IDS_R_PKGS_FOLDER","Pasta de pacotes de R:"},
        {"IDK_R_PKGS_FOLDER_KEY",Integer.valueOf('F')},
        {"IDS_GENERIC_BROWSE","Navegar..."},
        // end EditFilesCustPanel

        // EditOutputPanel - generic output related preferences
        {"IDS_OUTPUT","Saída"},

        {"IDS_NO_SCI_NTN","Sem notação científica para números pequenos em tabelas"},
        {"IDK_NO_SCI_NTN_KEY",Integer.valueOf('O')},

        {"IDS_DIGIT_GROUPING","Aplicar formato de agrupamento do dígito de localidade a valores numéricos"},
        {"IDK_DIGIT_GROUPING_KEY",Integer.valueOf('L')},

        {"IDS_VIWER_TYPE","Tipo de Visualizador na inicialização:"},
        {"IDK_VIWER_TYPE_KEY",Integer.valueOf('V')},

        {"IDS_REGULAR","Regular"},
        {"IDK_REGULAR_KEY",Integer.valueOf(517)},

        {"IDS_DRAFT","Rascunho"},
        {"IDK_DRAFT_KEY",Integer.valueOf('D')},

        {"IDS_MEASURE_SYSTEM","Sistema de medição:"},
        {"IDK_MEASURE_SYSTEM_KEY",Integer.valueOf('M')},
        {"IDS_MEASURE_POINTS","Pontos"},
        {"IDS_MEASURE_INCHES","Polegadas"},
        {"IDS_MEASURE_CENTIMETERS","Centímetros"},

        {"IDS_NOTIFICATION","Notificação:"},
        {"IDK_NOTIFICATION_KEY",Integer.valueOf(517)},

        {"IDS_RAISE_VIEW","Elevar a janela do visualizador"},
        {"IDK_RAISE_VIEW_KEY",Integer.valueOf('R')},

        {"IDS_SCROLL_OUT","Rolar para a nova saída"},
        {"IDK_SCROLL_OUT_KEY",Integer.valueOf('C')},

        {"IDS_SOUND","Som:"},
        {"IDK_SOUND_KEY",Integer.valueOf(517)},

        {"IDS_NONE","Nenhum"},
        {"IDK_NONE_KEY",Integer.valueOf('E')},

        {"IDS_SYSTEM_BEEP","Bipe do sistema"},
        {"IDK_SYSTEM_BEEP_KEY",Integer.valueOf('S')},

        {"IDS_SOUND_SELECTED","Som"},
        {"IDK_SOUND_SELECTED_KEY",Integer.valueOf('U')},

        {"IDS_SOUND_BROWSE","Navegar..."},
        {"IDK_SOUND_BROWSE_KEY",Integer.valueOf('W')},

        {"IDS_SOUND_FILE_FILTER", "Arquivos de som (*.wav)"},
        {"IDS_WAV", ".wav"},

        // EditOutputPanel - python specific preferences
        {"IDS_TEMP_DIR","Pasta temporária:"},
        {"IDK_TEMP_DIR_KEY",Integer.valueOf('M')},

        {"IDS_PYTHON_DIR","Diretório inicial Python:"},
        {"IDK_PYTHON_DIR_KEY",Integer.valueOf('H')},

        {"IDS_PYTHON_INSTALLED","Instalado com o IBM SPSS Statistics"},
        {"IDK_PYTHON_INSTALLED_KEY",Integer.valueOf('N')},

        {"IDS_PYTHON_OTHER","Outra instalação do Python 2.7"},
        {"IDK_PYTHON_OTHER_KEY",Integer.valueOf('F')},

        {"IDS_PYTHON_FOLDER","Local do Python"},

        {"IDS_CREATE_DIR","Criar novo diretório?"},
        {"IDS_DIR_DOESNOTEXIST","O diretório não existe."},
        {"IDS_ACCESS_DENIED","Acesso negado."},

       // EditFilesPanel
        {"IDS_FILE_LIST","Número de arquivos usados recentemente para a lista:"},
        {"IDK_FILE_LIST_KEY",Integer.valueOf('I')},
        {"ERR_FILE_LIST","Insira um número inteiro entre 0 e 9"},

        // EditFilesPanel
        {"IDS_WINDOWS_PANEL","Windows"},
        {"IDS_SYNTAX_WIN","Abrir janela de sintaxe na inicialização"},
        {"IDK_SYNTAX_WIN_KEY",Integer.valueOf('Y')},

        {"IDS_ONLY_ONE_DATASET","Abrir apenas um conjunto de dados por vez"},
        {"IDK_ONLY_ONE_DATASET_KEY",Integer.valueOf('D')},

        {"IDS_LOOK_AND_FEEL","Look and feel:"},
        {"IDK_LOOK_AND_FEEL_KEY",Integer.valueOf('K')},

        {"IDS_LOOK_AND_FEEL_SPSS","SPSS Standard"},
        {"IDS_LOOK_AND_FEEL_WINDOWS", "Windows"},
        {"IDS_LOOK_AND_FEEL_LINUX","Linux"},
        {"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"},
        {"IDS_LOOK_AND_FEEL_PLASTIC","SPSS Classic"},

        {"IDS_SORT_BY","Classificar por:"},

        // EditLanguagePanel
        {"IDS_LANGUAGE","Idioma"},
        {"IDS_OUTPUT_LANG","Idioma de Saída"},
        {"IDS_OUTPUT_LANG2","Saída:"},
        {"IDS_UI_LANG","Idioma de Interface com o Usuário:"},
        {"IDS_LANG","Idioma:"},
        {"IDK_LANG_KEY",Integer.valueOf('G')},
        {"IDS_LANG_ENGLISH","Inglês"},
        {"IDS_LANG_ENGLISH_KEY",Integer.valueOf('E')},
        {"IDS_LANG_FRENCH","Francês"},
        {"IDS_LANG_FRENCH_KEY",Integer.valueOf('F')},
        {"IDS_LANG_GERMAN","Alemão"},
        {"IDS_LANG_GERMAN_KEY",Integer.valueOf('G')},
        {"IDS_LANG_ITALIAN","Italiano"},
        {"IDS_LANG_ITALIAN_KEY",Integer.valueOf('I')},
        {"IDS_LANG_JAPANESE","Japonês"},
        {"IDS_LANG_JAPANESE_KEY",Integer.valueOf('J')},
        {"IDS_LANG_KOREAN","Coreano"},
        {"IDS_LANG_KOREAN_KEY",Integer.valueOf('K')},
        {"IDS_LANG_POLISH","Polonês"},
        {"IDS_LANG_POLISH_KEY",Integer.valueOf('P')},
        {"IDS_LANG_PORTUGUESE_BRAZIL","Português (Brasileiro)"},
        {"IDS_LANG_PORTUGUESE_BRAZIL_KEY",Integer.valueOf('B')},
        {"IDS_LANG_RUSSIAN","Russo"},
        {"IDS_LANG_RUSSIAN_KEY",Integer.valueOf('R')},
        {"IDS_LANG_SIMPLIFILED_CHINESE","Chinês (Simplificado)"},
        {"IDS_LANG_SIMPLIFILED_CHINESE_KEY",Integer.valueOf('C')},
        {"IDS_LANG_SPANISH","Espanhol"},
        {"IDS_LANG_SPANISH_KEY",Integer.valueOf('S')},
        {"IDS_LANG_TRADITIONAL_CHINESE","Chinês (Tradicional)"},
        {"IDS_LANG_TRADITIONAL_CHINESE_KEY",Integer.valueOf('T')},

        // - Char Encoding panel" in edit pref dialog
        {"IDS_CHAR_ENCODING_TITLE", "Codificação de caractere para dados e sintaxe"},
        {"IDS_CHAR_ENCODING_LOCALE", "Sistema de gravação da localidade"},
        {"IDK_CHAR_ENCODING_LOCALE_KEY", Integer.valueOf('I')},
        {"IDS_CHAR_ENCODING_UNICODE", "Unicode (conjunto de caracteres universal)"},
        {"IDK_CHAR_ENCODING_UNICODE_KEY", Integer.valueOf('V')},
        {"IDS_CHAR_ENCODING_MSG", "A codificação de caractere não pode ser alterada quando qualquer conjunto de dados não vazio estiver aberto"},
        {"IDS_CHAR_ENCODING_LOCALE_LIST", "Locale:"},
        {"IDK_CHAR_ENCODING_LOCALE_LIST_KEY", Integer.valueOf('C')},
        {"IDS_CHAR_ENCODING_OS_WRITING_SYSTEM", "Sistema de composição do SO"},

        // EditLanguagePanel - Unicode UI Direction panel
        {"IDS_USER_INTERFACE", "Interface do usuário"},
        {"IDS_USER_INTERFACE2", "Interface do usuário:"},
        {"IDS_BIDI_TEXT", "Texto Bidirecional"},
        {"IDS_BIDI_TEXT_DIRECTION", "Direção do Texto Base:"},
        {"IDK_BIDI_TEXT_DIRECTION_KEY", Integer.valueOf('B')},
        {"IDS_CNTX_BTD", "Automático"},
        {"IDS_RTL_BTD", "Da direita para a esquerda"},
        {"IDS_LTR_BTD", "Da Esquerda para a Direita"},

        // BidirectionalConfigurationPanel and BidiSettingsPanel for DBCS and BIDI
        {"IDS_BTD_SEL_MSG", "Se você utilizar uma combinação de idiomas direita-à-esquerda (como árabe ou hebraico) e idiomas esquerda-à-direita (como inglês), selecione para qual direção o texto deve fluir."},
        {"IDS_BTD_CNTX_MSG", "Palavras individuais ainda fluem na direção correta, dependendo de seu idioma. Somente as execuções de texto geral são afetadas por esta opção."},
        {"IDS_BTD_RESTART_MSG", "Essa configuração terá efeito na próxima vez em que o Statistics for iniciado."},
        {"IDS_BTD_SE_MSG", "Se você trabalha com o texto da direita-à-esquerda no Editor de Sintaxe com a direção do texto Base configurado como Automático, selecione também ´Otimizar para idiomas da direita-à-esquerda' na guia Editor de Sintaxe. Isto não requer uma reinicialização."},

        // EditScriptsPanel - Display the labels for the script preferences group
        {"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "Linguagem de script padrão:"},
        {"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", Integer.valueOf('D')},
        {"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "Selecione o idioma a ser usado quando novos scripts forem criados."},
        {"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Scripts automáticos"},
        {"IDS_AUTOSCRIPTS_ENABLE_LABEL", "Ativar script automático"},
        {"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", Integer.valueOf('E')},
        {"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "Script automático de base"},
        {"IDS_AUTOSCRIPTS_FILE_LABEL", "Arquivo:"},
        {"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", Integer.valueOf('F')},
        {"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "Navegar..."},
        {"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", Integer.valueOf('B')},
        {"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "Idioma:"},
        {"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", Integer.valueOf('L')},
        {"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", "O script de base é aplicado a todos os objetos antes que qualquer outro script automático seja aplicado."},
        {"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Script automático para objetos individuais"},
        {"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "Identificadores de comando:"},
        {"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY",Integer.valueOf('C')},
        {"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "Identificadores"},
        {"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "Scripts"},
        {"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "Objetos e scripts:"},
        {"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY",Integer.valueOf('O')},
        {"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "Objetos"},
        {"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "Script"},
        {"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "Idioma"},
        {"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "Scripts aplicados:"},
        {"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION", "Para aplicar um script automático a um objeto, primeiro selecione um comando na lista Identificadores de comando. Então, insira ou selecione um script na grade Objetos e Scripts."},
        {"ERR_FILE_DOES_NOT_EXIST", "O nome do arquivo é inválido ou não pode ser encontrado."},
        {"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "Selecionar script"},

        // Editing Pref Transformations Panel
        {"IDS_TRANFORM_PANEL","Opções de transformação e mesclagem"},
        {"IDS_CALCULATE_LBLS","Calcular valores imediatamente"},
        {"IDK_CALCULATE_LBLS_KEY", Integer.valueOf('M')},
        {"IDS_CALCULATEB4_LBLS","Calcular valores usados anteriormente"},
        {"IDK_CALCULATEB4_LBLS_KEY", Integer.valueOf('B')},
        {"IDS_RECORD_XFORMS_LABEL","Transformações de registro nos atributos"},
        {"IDK_RECORD_XFORMS_LABEL_KEY", Integer.valueOf('R')},

        // Editing Pref Date Panel
        {"IDS_SETCENTURY_PANEL","Definir intervalo de século para anos de 2 dígitos"},
        {"IDS_AUTOMATIC_LBLS","Automático"},
        {"IDK_AUTOMATIC_LBLS_KEY", Integer.valueOf('U')},
        {"IDS_CUSTOM_LBLS","Personalizado"},
        {"IDK_CUSTOM_LBLS_KEY", Integer.valueOf('C')},
        {"IDS_CUSTOM_BEGYEAR_LBLS","Iniciar ano:"},
        {"IDK_CUSTOM_BEGYEAR_LBLS_KEY", 517}, // N/A
            {"IDS_CUSTOM_ENDYEAR_LBLS","Ano de Término:"},
        {"IDK_CUSTOM_ENDYEAR_LBLS_KEY", 517}, // N/A
        {"ERR_CUSTOM_BEGYEAR","Insira um número inteiro entre 1582 e 9900."},
        {"ERR_NUMBERFORMAT","Insira um número inteiro."},
        {"IDS_AUTO_BEGYEAR_LBLS","Iniciar ano:"},
        {"IDK_AUTO_BEGYEAR_LBLS_KEY", 517}, // N/A
        {"IDS_AUTO_ENDYEAR_LBLS","Ano de Término:"},
        {"IDK_AUTO_ENDYEAR_LBLS_KEY", 517}, // N/A

        // Editing Pref Random Panel
        {"IDS_RANDOM_PANEL","Gerador de números aleatórios"},
        {"IDS_RANDOMCOMP_LBLS","Compatível com SPSS 12 e anteriores"},
        {"IDK_RANDOMCOMP_LBLS_KEY", Integer.valueOf('O')},
        {"IDS_CUSTOMIZE_VAR_VIEW","Visualização de variável personalizada..."},
        {"IDK_CUSTOMIZE_VAR_VIEW_KEY", Integer.valueOf('V')},

        // EditCheckSpellingProps
        { "IDS_SPELLING_OPTIONS", "Alterar o dicionário..." },
        {"IDK_SPELLING_OPTIONS_KEY", Integer.valueOf('E')},

        {"IDS_RANDOMLONG_LBLS","Mersenne Twister de período longo"},
        {"IDK_RANDOMLONG_LBLS_KEY", Integer.valueOf('L')},

        // Editing Pref Display Panel
        {"IDS_DISPLAY_PANEL","Exibir formato para novas variáveis numéricas"},
        {"IDS_DISPWIDTH_LBLS","Largura:"},
        {"IDK_DISPWIDTH_LBLS_KEY", Integer.valueOf('W')},
        {"ERR_DISPWIDTH","Insira um número inteiro entre 1 e 40."},
        {"IDS_DISPDECIMAL_LBLS","Casas decimais:"},
        {"IDK_DISPDECIMAL_LBLS_KEY", Integer.valueOf('D')},
        {"ERR_DISPDECIMAL","Insira um número inteiro entre 0 e 15."},
        {"IDS_EXAMPLE_LBLS","Exemplo:"},
        {"IDK_EXAMPLE_LBLS_KEY", 517}, // N/A

        //RND and TRUNC Panel
        {"IDS_RND_TRUNC_PANEL","Arredondamento e truncatura de valores numéricos"},
        {"IDS_RND_TRUNC_FUZZ_LBL", "Número de bits aleatórios usados em RND e TRUNC:"},
        {"IDK_RND_TRUNC_FUZZ_LBL_KEY", Integer.valueOf('Z')},
        {"ERR_RND_TRUNC_FUZZ_SPINNER", "Insira um número inteiro entre 0 e 20."},

        // Currency formats for new panel.
        {"IDS_CURRENCY_FORMATS","Formatos de saída personalizados"},
        {"IDS_SAMPLE_OUTPUT_PANEL","Saída da amostra"},
        {"IDS_SMPL_POS_LBLS","Valor positivo:"},
        {"IDK_SMPL_POS_LBLS_KEY", 517}, // N/A
        {"IDS_SMPL_NEG_LBLS","Valor negativo:"},
        {"IDK_SMPL_NEG_LBLS_KEY", 517}, // N/A
        {"IDS_ALL_VALUES_PANEL","Todos os valores"},
        {"IDS_ALLVAL_PREF_LBLS", "Prefixo:"},
        {"IDK_ALLVAL_PREF_LBLS_KEY", Integer.valueOf('P')},
        {"IDS_ALLVAL_SUFF_LBLS", "Sufixo:"},
        {"IDK_ALLVAL_SUFF_LBLS_KEY", Integer.valueOf('S')},
        {"IDS_DEC_SEPARATOR_PANEL","Separador decimal"},
        {"IDS_DECSEP_PERIOD_LBLS", "Período"},
        {"IDK_DECSEP_PERIOD_LBLS_KEY", Integer.valueOf('D')},
        {"IDS_DECSEP_COMMA_LBLS", "Vírgula"},
        {"IDK_DECSEP_COMMA_LBLS_KEY", Integer.valueOf('C')},
        {"IDS_NEG_VALUES_PANEL","Valores negativos"},
        {"IDS_NEGVAL_PREF_LBLS", "Prefixo:"},
        {"IDK_NEGVAL_PREF_LBLS_KEY", Integer.valueOf('R')},
        {"IDS_NEGVAL_SUFF_LBLS", "Sufixo:"},
        {"IDK_NEGVAL_SUFF_LBLS_KEY", Integer.valueOf('U')},


        // Editing Pref Output Labels Panel
        {"IDS_OUTLINE_PANEL","Rotulagem da Estrutura de Tópicos"},
        {"IDS_OUTLINE_VARITEM","Variáveis em rótulos de item mostradas como:"},
        {"IDK_OUTLINE_VARITEM_KEY", Integer.valueOf('V')},
        {"IDS_VAR_LABELS","Rótulos"},
        {"IDS_VAR_NAMES","Nomes"},
        {"IDS_VAR_NAMESLABELS","Nomes e rótulos"},
        {"IDS_OUTLINE_VARVALITEM","Valores de variável nos rótulos do item mostrados como:"},
        {"IDK_OUTLINE_VARVALITEM_KEY", Integer.valueOf('A')},
        {"IDS_VARVAL_LABELS","Rótulos"},
        {"IDS_VARVAL_NAMES","Valores"},
        {"IDS_VARVAL_NAMESLABELS","Valores e rótulos"},
        {"IDS_PIVOT_PANEL","Rotulagem da tabela dinâmica"},
        {"IDS_PIVOT_VARITEM","Variáveis em rótulos mostradas como:"},
        {"IDK_PIVOT_VARITEM_KEY", Integer.valueOf('B')},
        {"IDS_PVAR_LABELS","Rótulos"},
        {"IDS_PVAR_NAMES","Nomes"},
        {"IDS_PVAR_NAMESLABELS","Nomes e rótulos"},
        {"IDS_PIVOT_VARVALITEM","Valores de variável nos rótulos mostrados como:"},
        {"IDK_PIVOT_VARVALITEM_KEY", Integer.valueOf('E')},
        {"IDS_PVARVAL_LABELS","Rótulos"},
        {"IDS_PVARVAL_NAMES","Valores"},
        {"IDS_PVARVAL_NAMESLABELS","Valores e rótulos"},

        // Editing Pref DESCRIPTIVES Panel
        {"IDS_DESCRIPTIVES","Descritivos de um clique"},
        {"IDS_DESC_SUPRESS_TABLES", "Suprimir tabelas com muitas categorias"},
        {"IDK_DESC_SUPRESS_TABLES_KEY", Integer.valueOf('T')},
        {"IDS_DESC_MAX_CATS", "Número máximo de categorias:"},
        {"IDK_DESC_MAX_CATS_KEY", Integer.valueOf('M')},
        {"IDS_DESC_INCLUDE_CHART", "Incluir um gráfico na saída"},
        {"IDK_DESC_INCLUDE_CHART_KEY", Integer.valueOf('C')},

        // Editing Pref Reading Panel
        { "IDS_READ_PANEL","Atribuindo nível de medição"},
        { "IDS_READASSIGN_LBL", "Número de corte para valores únicos usado para determinar o nível de medição para campos numéricos "},
        { "IDK_READASSIGN_LBL_KEY", Integer.valueOf('S')},
        { "IDS_READASSIGN_INFO_TEXT", "O valor de corte afeta a designação de nível de medição para as variáveis novas criadas em uma sessão e os dados de origens externas. Se as condições da regra de prioridade mais alta não se aplicarem, as variáveis que alcançarem ou ultrapassarem o número de corte para valores únicos serão atribuídas ao nível de medição de escala (contínuo). Variáveis que não serão atribuídas ao nível de medição nominal. Consulte a Ajuda para mais informações."},
        { "IDK_READASSIGN_LBL_KEY", Integer.valueOf('S')},
        { "ERR_READ_SPINNER", "Insira um número inteiro entre 1 e 999."},
        { "IDS_READUNIQUE_LBL", "valores exclusivos."},
        { "IDK_READUNIQUE_LBL_KEY", 517},
        { "IDS_READ_STRING_ASSIGN_LBL", "Atribuir um nível de medição sem tipo a campos de sequência de caracteres com pelo menos"},
        { "IDK_READ_STRING_ASSIGN_LBL_KEY", Integer.valueOf('I') },

        { "IDS_FIND", "Localizar"},
        {"IDK_FIND_KEY", Integer.valueOf('D')},
        { "IDS_REPLACE", "Substituir"},
        {"IDK_REPLACE_KEY", Integer.valueOf('E')},
        { "IDS_FIND_WHAT", "Localizar o que:"},
        {"IDK_FIND_WHAT_KEY", Integer.valueOf('N')},
        { "IDS_REPLACE_WITH", "Substituir por:"},
        {"IDK_REPLACE_WITH_KEY", Integer.valueOf('P')},
        { "IDS_FIND_NEXT", "Localizar próximo"},
        {"IDK_FIND_NEXT_KEY", Integer.valueOf('F')},
        { "IDS_REPLACE_BUTTON", "Substituir"},
        {"IDK_REPLACE_BUTTON_KEY", Integer.valueOf('R')},
        { "IDS_REPLACE_ALL", "Substituir tudo"},
        {"IDK_REPLACE_ALL_KEY", Integer.valueOf('A')},

        { "ERR_NOT_FOUND_MSG", "A sequência de caracteres de procura '%s' não foi encontrada."},
        { "ERR_NUM_REPLACED", "O SPSS Statistics concluiu a procura.\n\nforam feitas %d substituições."},
        { "ERR_NUM_SKIPPED", "\n\n%d substituições foram ignoradas porque estão em tabelas não editáveis."},
        { "ERR_NOTHING_REPLACED", "O SPSS Statistics concluiu a procura.\n\nA sequência de caracteres de procura não foi localizada e não foi feita nenhuma substituição."},

        { "IDS_STOP", "Parar"},
        {"IDK_STOP_KEY", Integer.valueOf('S')},

        { "IDS_FIND_PROMPT", "Localizar:"} ,
        {"IDK_FIND_PROMPT_KEY", Integer.valueOf('N') },
        { "IDS_SHOW_OPTIONS", "Mostrar opções"},
        {"IDK_SHOW_OPTIONS_KEY", Integer.valueOf('H')},
        { "IDS_HIDE_OPTIONS", "Ocultar opções"},
        {"IDK_HIDE_OPTIONS_KEY", Integer.valueOf('H')},
        { "IDS_SEARCH_AREA", "Área de pesquisa"},
        { "IDS_ITEMS_TO_SEARCH", "Itens a pesquisar"},
        { "IDS_ALL", "Todos"},

        {"IDK_ALL_KEY", Integer.valueOf('L')},

        { "IDS_SELECTED", "Selecionado"},
        {"IDK_SELECTED_KEY", Integer.valueOf('S') },
        { "IDS_DIRECTION", "Direção"},
        { "IDS_DOWN", "Para baixo"},
        {"IDK_DOWN_KEY", Integer.valueOf('D') },
        { "IDS_UP", "Para cima"},
        {"IDK_UP_KEY", Integer.valueOf('U') },
        { "IDS_BOTH_PANES", "Ambos os painéis"},
        {"IDK_BOTH_PANES_KEY", Integer.valueOf('B')},
        { "IDS_CONTENTS_PANE", "Área de janela de conteúdo"},
        {"IDK_CONTENTS_PANE_KEY", Integer.valueOf('T') },
        { "IDS_OUTLINE_PANE", "area de janela da estrutura de tópicos"},
        {"IDK_OUTLINE_PANE_KEY", Integer.valueOf('O')},
        { "IDS_INCLUDE_HIDDEN", "Incluir itens ocultos"},
        {"IDK_INCLUDE_HIDDEN_KEY", Integer.valueOf('I')},

        { "IDS_CHARTS_WARNING", "Gráficos e árvores não serão pesquisados."},
         {"IDS_MATCH_CASE", "Combinar caso"},
        {"IDK_MATCH_CASE_KEY", Integer.valueOf('C')},

        { "IDS_MATCH_CELLS", "Combinar células inteiras nas tabelas"},
        {"IDK_MATCH_CELLS_KEY", Integer.valueOf('W')},
        { "IDS_FIND_AND_REPLACE", "Localizar e substituir"},
        {"IDS_VIEWER_PANES", "Painéis do visualizador"},
        {"ERR_NOT_SEARCHABLE_MSG", "A área de pesquisa não contém itens pesquisáveis."},
        { "ERR_EXPAND_SEARCH", "Expandir a pesquisa?"},
        { "IDS_MATCH_TO", "Combinar com"},
        { "IDS_CONTAINS", "Contém"},
        {"IDK_CONTAINS_KEY", Integer.valueOf('O')},
        { "IDS_EXACT", "Toda a célula"},
        {"IDK_EXACT_KEY", Integer.valueOf('L')},
        { "IDS_BEGINS_WITH", "Inicia com"},
        {"IDK_BEGINS_WITH_KEY", Integer.valueOf('B')},
        { "IDS_ENDS_WITH", "Termina com"},
        {"IDK_ENDS_WITH_KEY", Integer.valueOf('W')},
         { "IDS_COLUMN", "Coluna:"},

        // ChartTemplatePropsPanel
        {"IDS_CHART_TEMPLATE_PANEL","Modelo do gráfico"},
        {"IDS_USE_CURRENT", "Usar configurações atuais"},
        {"IDK_USE_CURRENT_KEY", Integer.valueOf('U')},
        {"IDS_USE_CHART", "Usar arquivo de modelo de gráfico"},
        {"IDK_USE_CHART_KEY", Integer.valueOf('E')},
        {"IDS_USE_BROWSE_3DOT", "Navegar..."},
        {"IDK_USE_BROWSE_KEY", Integer.valueOf('B')},
        {"IDS_TEMPLATE_PATH", "     Nenhum"},
        {"IDK_TEMPLATE_PATH_KEY", Integer.valueOf('#')},
        {"IDS_CHARTS_FILE_FILTER", "Modelo de gráfico (*.sgt)"},
        {"IDS_CHARTS_EXT", "sgt"},

        // ChartAspectRatioPanel
        {"IDS_CHART_ASPECT_RATIO_PANEL", "Proporção de aspecto do gráfico:"},
        {"IDK_CHART_ASPECT_RATIO_PANEL_KEY", Integer.valueOf('H')},
        {"ERR_ASPECT_RATIO_MSG", "Insira um número entre 0,1 e 10."},
        {"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "Insira um número."},

        // ChartCurrentSettingsPanel
        {"IDS_CURRENT_SETTINGS_PANEL", "Configurações atuais"},
        {"IDS_CS_FONT_PANEL", "Fonte:"},
        {"IDK_CS_FONT_PANEL_KEY", Integer.valueOf('F')},
        {"IDS_FRAME_PANEL", "Base"},

        // ChartCyclicGridPanel
        {"IDS_STYLE_CYCLE_PREF_PANEL", "Preferência do ciclo de estilo:"},
        {"IDK_STYLE_CYCLE_PREF_PANEL_KEY", Integer.valueOf('T')},
        {"IDS_GRID_LINES_PANEL", "Linhas da grade"},
        {"IDS_OUTER", "Externo"},
        {"IDK_OUTER_KEY", Integer.valueOf('O')},
        {"IDS_INNER", "Interno"},
        {"IDK_INNER_KEY", Integer.valueOf('I')},
        {"IDS_SCALE_AXIS", "Eixo da escala"},
        {"IDK_SCALE_AXIS_KEY", Integer.valueOf('S')},
        {"IDS_CATEG_AXIS", "Eixo da categoria"},
        {"IDK_CATEG_AXIS_KEY", Integer.valueOf('C')},
        {"IDS_CYCLE_COLORS", "Alternar apenas entre cores"},
        {"IDS_CYCLE_PATTERNS", "Alternar apenas entre padrões"},

        // ChartStylePanel
        {"IDS_STYLE_CYCLES_PANEL", "Ciclos de estilo"},
        {"IDS_COLORS", "Cores..."},
        {"IDK_COLORS_KEY", Integer.valueOf('R')},
        {"IDS_LINES", "Linhas..."},
        {"IDK_LINES_KEY", Integer.valueOf('N')},
        {"IDS_MARKERS", "Marcadores..."},
        {"IDK_MARKERS_KEY", Integer.valueOf('M')},
        {"IDS_FILLS", "Preenchimentos..."},
        {"IDK_FILLS_KEY", Integer.valueOf('L')},

        // ChartsEditStylePanel
        {"IDS_CHARTS_COLORS_TITLE", "Cores do elemento de dados"},
        {"IDS_CHARTS_LINES_TITLE", "Linhas de elemento de dados"},
        {"IDS_CHARTS_MARKERS_TITLE", "Marcadores do elemento de dados"},
        {"IDS_CHARTS_FILLS_TITLE", "Preenchimentos de elemento de dados"},
        {"IDS_CHARTS_STYLES_EDIT", "Estilos a editar"},
        {"IDS_CHARTS_STYLES_SIMPLE", "Gráficos simples"},
        {"IDK_CHARTS_STYLES_SIMPLE_KEY", Integer.valueOf('M')},
        {"IDS_CHARTS_STYLES_GROUP", "Gráficos agrupados"},
        {"IDK_CHARTS_STYLES_GROUP_KEY", Integer.valueOf('G')},
        {"IDS_CHARTS_STYLES_INSERT", "Inserir"},
        {"IDK_CHARTS_STYLES_INSERT_KEY", Integer.valueOf('I')},
        {"IDS_CHARTS_STYLES_REMOVE", "Remover"},
        {"IDK_CHARTS_STYLES_REMOVE_KEY", Integer.valueOf('V')},
        {"IDS_CHARTS_STYLES_RESET_SEQ", "Redefinir sequência"},
        {"IDK_CHARTS_STYLES_RESET_SEQ_KEY", Integer.valueOf('S')},
        {"IDS_CHARTS_AVAIL_EDIT", "Editar"},
        {"IDK_CHARTS_AVAIL_EDIT_KEY", Integer.valueOf('D')},
        {"IDS_CHARTS_AVAIL_RESET", "Redefinir"},
        {"IDK_CHARTS_AVAIL_RESET_KEY", Integer.valueOf('E')},
        {"IDS_CHARTS_AVAILABLE_COLORS", "Cores disponíveis:"},
        {"IDK_CHARTS_AVAILABLE_COLORS_KEY", Integer.valueOf('A')},
        {"IDS_CHARTS_AVAILABLE_LINES", "Linhas disponíveis:"},
        {"IDS_CHARTS_AVAILABLE_MARKERS", "Marcadores disponíveis:"},
        {"IDS_CHARTS_AVAILABLE_FILLS", "Preenchimentos disponíveis:"},
        {"IDS_CHARTS_TWO_ITEMS_WARNING", "O número mínimo de itens na sequência é dois"},
        {"IDS_CHARTS_ALL_DATA", "Todos os elementos de dados"},
        {"IDS_CHARTS_CAT", "Categoria "},
        {"ERR_CHARTS_RESET_DEFAULT_WARN", "Redefinir para sequência padrão?"},

        // Viewer Open Images.
        {"IDS_NAV_TREE_LOG_OPEN32_IMAGE","NavTreeLogOpen32.png"},
        {"IDS_NAV_TREE_LOG_CLOSED32_IMAGE","NavTreeLogClosed32.png"},
        {"IDS_NAV_TREE_WARNING_OPEN32_IMAGE","NavTreeWarningOpen32.png"},
        {"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"},
        {"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"},
        {"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"},
        {"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"},
        {"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"},
        {"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"},
        {"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"},
        {"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"},
        {"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"},
        {"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"},
        {"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"},
        {"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"},
        {"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"},
        {"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"},
        {"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"},
        {"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"},
        {"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"},
        {"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"},
        {"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"},
        {"IDS_NAV_TREE_UNKNOWN_OPEN32_IMAGE", "NavTreeUnknownOpen32.png"},
        {"IDS_NAV_TREE_UNKNOWN_CLOSED32_IMAGE", "NavTreeUnknownClosed32.png"},

        {"IDS_BOLD_IMAGE","Bold.png"},
        {"IDS_ITALIC_IMAGE","Italic.png"},
        {"IDS_UNDERLINE_IMAGE", "Underline.png"},

        // Viewer Preference Panel Titles
        {"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Estado de saída inicial"},
        {"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Saída de texto"},
        {"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY",Integer.valueOf('O')},
        {"IDS_VIEWER_OUTPUT_DISPLAY_PANEL_TITLE", "Exibição de saída"},

        // Viewer Methods
        {"IDS_VIEWER_METHOD_LABEL", "Método de exibição:"},
        {"IDS_VIEWER_MODELVIEWER_RADIO", "Visualizador de modelo"},
        {"IDK_VIEWER_MODELVIEWER_RADIO_KEY",Integer.valueOf('V')},
        {"IDS_VIEWER_STAT_RADIO", "Tabelas e gráficos pivô"},
        {"IDK_VIEWER_STAT_RADIO_KEY",Integer.valueOf('P')},
        {"IDS_VIEWER_INFO_KEY", "O método de exibição de saída se aplica a:\n   Modelos Combinados Lineares Generalizados\n   Testes Não Paramétricos"},

        // Accessibility with Screen Readers
        {"IDS_VIEWER_ACCESSIBILITY_PANEL_TITLE",  "Acessibilidade do Leitor de Tela"},
        {"IDS_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO", "Ler rótulos de linha e coluna completos para cada célula em tabelas dinâmicas"},
        {"IDK_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO_KEY", Integer.valueOf('R')},
        {"IDS_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO", "Ler apenas rótulos de linha ou coluna que se alteram ao mover para uma célula diferente"},
        {"IDK_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO_KEY", Integer.valueOf('O')},

        // Viewer Object Types
        {"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] {"Log", "Advertências", "Observações", "Título", "Título da página", "Tabela dinâmica", "Gráfico", "Saída de texto", "Modelo de Árvore", "Visualizador de modelo", "Tipo de objeto desconhecido"}},
        {"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] {"Log", "Advertências", "Observações", "Título", "Título da página", "Tabela dinâmica", "Gráfico", "Saída de texto", "Modelo de Árvore", "Visualizador de modelo", "Tipo de objeto desconhecido"}},


        // Viewer Font General Options Panel
        {"IDS_VIEWER_ITEM_LABEL", "Item:"},
        {"IDK_VIEWER_ITEM_LABEL_KEY", Integer.valueOf('T')},
        {"IDS_VIEWER_FONT_LABEL", "Fonte:"},
        {"IDK_VIEWER_FONT_LABEL_KEY", Integer.valueOf('F')},
        {"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", Integer.valueOf('O')},
        {"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", Integer.valueOf('N')},
        {"IDS_VIEWER_SIZE_LABEL", "Tamanho:"},
        {"IDK_VIEWER_SIZE_LABEL_KEY",Integer.valueOf('I')},
        {"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY",Integer.valueOf('Z')},
        {"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", Integer.valueOf('E')},
        {"IDS_VIEWER_CONTENTS_LABEL", "Os conteúdos são inicialmente:"},
        {"IDS_VIEWER_ITEM_ICON_LABEL", "Ícone do item:"},
        {"IDK_VIEWER_ITEM_ICON_LABEL_KEY", Integer.valueOf('M')},
        {"IDS_VIEWER_SHOWN_RADIO", "Exibido"},
        {"IDK_VIEWER_SHOWN_RADIO_KEY", Integer.valueOf('S')},
        {"IDS_VIEWER_HIDDEN_RADIO", "Oculto"},
        {"IDK_VIEWER_HIDDEN_RADIO_KEY", Integer.valueOf('H')},
        {"IDS_VIEWER_JUSTIFICATION_LABEL", "Justificativa:"},
        {"IDS_VIEWER_ALIGN_LEFT_RADIO", "Alinhar à esquerda"},
        {"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", Integer.valueOf('G')},
        {"IDS_VIEWER_ALIGN_CENTER_RADIO", "Centro"},
        {"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", Integer.valueOf('C')},
        {"IDS_VIEWER_ALIGN_RIGHT_RADIO", "Alinhar à direita"},
        {"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", Integer.valueOf('R')},
        {"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Exibir comandos no log"},
        {"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", Integer.valueOf('D')},
        {"IDS_VIEWER_FONT_TYPES_TITLE", "Título"},
        {"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Título da página"},

        // Viewer Page Length & Witdth Panels
        {"IDS_VIEWER_WIDTH_LABEL", "Largura:"},
        {"IDK_VIEWER_WIDTH_LABEL_KEY", Integer.valueOf('W')},
        {"IDS_VIEWER_LENGTH_LABEL", "Comprimento:"},
        {"IDK_VIEWER_LENGTH_LABEL_KEY", Integer.valueOf('L')},

        {"IDS_VIEWER_STD_WIDTH_RADIO", "Padrão (80 caracteres)"},
        {"IDK_VIEWER_STD_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_WIDE_WIDTH_RADIO", "Amplo (132 caracteres)"},
        {"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Personalizado:"},
        {"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_STD_LENGTH_RADIO", "Padrão (59 linhas)"},
        {"IDK_VIEWER_STD_LENGTH_RADIO_KEY", 35},
        {"IDS_VIEWER_INFINITE_LENGTH_RADIO", "Infinito"},
        {"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", 35},
        {"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Personalizado:"},
        {"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", 35},

        // Viewer Color Chooser (Used for Text Font and Background Panels)
        {"IDS_VIEWER_COLOR_CHOOSER_TITLE", "Cor"},
        {"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON","Outro"},

        // Current Page Setup - Print Panel
        {"IDS_VIEWER_PAGE_SETUP_PANEL_TITLE", "Configuração Padrão da Página"},
        {"IDS_VIEWER_PAGE_SETUP_ORIENTATION_PANEL_TITLE", "Orientação"},
        {"IDS_VIEWER_PAGE_ORIENTATION_PORTRAIT_RADIO", "Retrato"},
        {"IDK_VIEWER_PAGE_ORIENTATION_PORTRAIT_RADIO_KEY", Integer.valueOf('P')},
        {"IDS_VIEWER_PAGE_ORIENTATION_LANDSCAPE_RADIO", "Horizontal"},
        {"IDK_VIEWER_PAGE_ORIENTATION_LANDSCAPE_RADIO_KEY", Integer.valueOf('N')},
        {"IDS_VIEWER_PAGE_SETUP_MARGINS_PANEL_TITLE", "Margens "},
        {"IDS_VIEWER_PAGE_MARGIN_LEFT_LABEL", "Esquerdo:"},
        {"IDK_VIEWER_PAGE_MARGIN_LEFT_LABEL_KEY", Integer.valueOf('L')},
        {"IDS_VIEWER_PAGE_MARGIN_RIGHT_LABEL", "Direito:"},
        {"IDK_VIEWER_PAGE_MARGIN_RIGHT_LABEL_KEY", Integer.valueOf('H')},
        {"IDS_VIEWER_PAGE_MARGIN_TOP_LABEL", "Parte superior:"},
        {"IDS_VIEWER_PAGE_MARGIN_BOTTOM_LABEL", "Inferior:"},
        {"IDK_VIEWER_PAGE_MARGIN_BOTTOM_LABEL_KEY", Integer.valueOf('B')},

        // Error Messages for the Viewer Font Panel
        {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Insira um número inteiro entre 1 e 99."},
        {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Insira um número inteiro."},
        {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Insira um número inteiro entre 24 e 9999."},
        {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Insira um número inteiro entre 79 e 255."},

        {"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "Larguras da coluna"},
        {"IDS_PIVOT_LABELS_LBLS", "Ajustar apenas para rótulos"},
        {"IDK_PIVOT_LABELS_LBLS_KEY", Integer.valueOf('A')},
        {"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "Ajustar para rótulos e dados exceto por tabelas extremamente grandes"},
        {"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", Integer.valueOf('J')},
        {"IDS_PIVOT_LABELS_DATA_LBLS", "Ajustar para rótulos e dados para todas as tabelas"},
        {"IDK_PIVOT_LABELS_DATA_LBLS_KEY", Integer.valueOf('U')},

        {"IDS_PIVOT_TABLELOOK_FILE_FILTER", "Aparência da tabela (*.stt)"},
        {"IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "Abrir"},
        {"IDS_TABLELOOK_FILES", ".stt"},

        {"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "Modo de edição padrão:"},
        {"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY",Integer.valueOf('M')},
        {"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[] {"Editar todas as tabelas no Visualizador", "Editar todas exceto tabelas muito grandes no Visualizador", "Abrir todas as tabelas em uma janela separada"}},
        {"IDS_PIVOT_WTABLES_LBL", "Copiando tabelas amplas para a área de transferência no formato rich text:"},
        {"IDK_PIVOT_WTABLES_LBL_KEY",Integer.valueOf('W')},
        {"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[] {"Não ajustar a largura", "Reduzir largura para ajuste", "Agrupar tabela"}},
        {"IDS_PIVOT_TABLES_RENDER_PANEL", "Renderização de tabela"},
        {"IDS_PIVOT_LEGACY_RENDER", "Renderizar como tabelas legadas"},
        {"IDK_PIVOT_LEGACY_RENDER_KEY",Integer.valueOf('E')},
        {"IDS_PIVOT_SAMPLE_PANEL", "Amostra"},
        {"IDS_PIVOT_TABLE_LOOK_PANEL", "TableLook"},
        {"IDK_PIVOT_TABLE_LOOK_PANEL_KEY",Integer.valueOf('T')},
        {"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Padrão do sistema>"},
        {"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "Nenhum"},
        {"IDS_PIVOT_TABLE_LOOK_BROWSE", "Navegar..."},
        {"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY",Integer.valueOf('B')},
        {"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Definir diretório do TableLook"},
        {"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY",Integer.valueOf('S')},

        // Resources for table footnotes panel
        {"IDS_PIVOT_TABLE_TABLE_COMMENT", "Comentário da Tabela"},
        {"IDS_PIVOT_TABLE_INCLUDE_COMMENT", "Inclua um comentário com todas as tabelas"},
        {"IDK_PIVOT_TABLE_INCLUDE_COMMENT_KEY", Integer.valueOf('C')},
        {"IDS_PIVOT_TABLE_COMMENT_TEXT", "Comentário de Texto"},
        {"IDK_PIVOT_TABLE_COMMENT_TEXT_KEY", Integer.valueOf('O')},
        {"IDS_PIVOT_TABLE_TITLE", "Título"},
        {"IDK_PIVOT_TABLE_TITLE_KEY", Integer.valueOf('L')},
        {"IDS_PIVOT_TABLE_PROCEDURE", "Procedimento"},
        {"IDK_PIVOT_TABLE_PROCEDURE_KEY", Integer.valueOf('P')},
        {"IDS_PIVOT_TABLE_DATE", "Data"},
        {"IDS_PIVOT_TABLE_DATE_KEY",Integer.valueOf('D')},
        {"IDS_PIVOT_TABLE_DATASET", "Conjunto de dados"},
        {"IDS_PIVOT_TABLE_DATASET_KEY",Integer.valueOf('E')},
        {"IDS_PIVOT_TABLE_DATE_CREATED", "Data de Criação"},
        {"IDS_PIVOT_TABLE_TITLE_UI", "&[Título Atual]"},
        {"IDS_PIVOT_TABLE_PROCEDURE_UI", "&[Procedimento Atual]"},
        {"IDS_PIVOT_TABLE_DATE_UI", "&[Data atual]"},
        {"IDS_PIVOT_TABLE_DATASET_UI", "&[Conjunto de Dados Atual]"},

        // Edit menu paste variables dialog box & paste special dialog box
        {"IDS_PASTE_VARIABLES_TITLE" , "Colar variáveis"},
        {"IDS_PASTE_VARIABLES_NO_OF_VARIABLES" , "Número de novas variáveis:"},
        {"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY",Integer.valueOf('N')},
        {"IDS_PASTE_VARIABLES_VARIABLE_NAME" , "Novos nomes de variável:"},
        {"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY",Integer.valueOf('V')},
        {"IDS_PST_SPECIAL_TITLE" , "Colar especial"},
        {"IDS_PST_SPECIAL_PASTE_AS" , "Colar como"},
        {"IDK_PST_SPECIAL_PASTE_AS_KEY", Integer.valueOf('A')},
        {"IDS_PST_SPECIAL_RESULT_TITLE", "Resultado"},
        {"IDS_PST_SPECIAL_INSERT_NATIVE", "Insere o conteúdo da Área de transferência no seu documento como um Objeto do Visualizador do SPSS Statistics"},
        {"IDS_PST_SPECIAL_INSERT_HTML", "Insere o conteúdo da Área de transferência no seu documento como HTML"},
        {"IDS_PST_SPECIAL_INSERT_TEXT", "Insere o conteúdo da Área de transferência no seu documento como Texto"},
        {"IDS_PST_SPECIAL_INSERT_IMAGE", "Insere o conteúdo da área de transferência no seu documento como Imagem"},
        {"IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png"},
        {"IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png"},
        {"IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png"},
        {"IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png"},
        {"IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png"},
        {"IDS_PST_SPECIAL_INSERT_RTF", "Insere o conteúdo da Área de transferência no seu documento como RTF"},

        // Copy Special dialog box
        {"IDS_COPY_SPECIAL_TITLE", "Copiar especial"},
        {"IDS_COPY_PROMPT", "Formatos a copiar:"},
        {"IDK_COPY_PROMPT_KEY",Integer.valueOf('F')},
        {"IDS_PLAIN_TEXT", "Texto simples"},
        {"IDS_RICH_TEXT", "Rich Text (RTF)"},
        {"IDS_IMAGE", "Imagem (JPG, PNG)"},
        {"IDS_METAFILE", "Meta-arquivo (WMF, EMF)"},
        {"IDS_BIFF", "Planilha do Excel (BIFF)"},
        {"IDS_MAKE_DEFAULT", "Salvar como padrão"},
        {"IDK_MAKE_DEFAULT_KEY", Integer.valueOf('S')},

        // Bold/Italic/Underline images
        {"IDS_BOLD_IMAGE","Bold.png"},
        {"IDS_ITALIC_IMAGE","Italic.png"},
        {"IDS_UNDERLINE_IMAGE", "Underline.png"},

        // Multiple Imputation Data Preference Panel
        {"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Marcação de dados imputados"},
        {"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Saída de análise"},
        {"IDS_MI_COLOR_CHOOSER_LABEL", "Cor do plano de fundo da célula:"},
        {"IDK_MI_COLOR_CHOOSER_LABEL_KEY", Integer.valueOf('C')},
        {"IDS_MI_FONT_LABEL", "Fonte:"},
        {"IDK_MI_FONT_LABEL_KEY", Integer.valueOf('F')},
        {"IDS_MI_RESULTS_BOTH_RADIO", "Resultados para dados observados e imputados"},
        {"IDK_MI_RESULTS_BOTH_RADIO_KEY",Integer.valueOf('B')},
        {"IDS_MI_RESULTS_OBSERVED_RADIO", "Resultados apenas para dados observados"},
        {"IDK_MI_RESULTS_OBSERVED_RADIO_KEY", Integer.valueOf('O')},
        {"IDS_MI_RESULTS_IMPUTED_RADIO", "Resultados apenas para dados imputados"},
        {"IDK_MI_RESULTS_IMPUTED_RADIO_KEY", Integer.valueOf('M')},
        {"IDS_MI_POOLED_RESULTS_CHECK_BOX", "Resultados em pool"},
        {"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", Integer.valueOf('P')},
        {"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Estatísticas de diagnóstico"},
        {"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", Integer.valueOf('D')},

        {"IDS_GROUP_PES","Repositório"},
        {"IDS_SHOW_PES_ON_OPEN","Mostrar opção de recuperação ao abrir arquivos"},
        {"IDK_SHOW_PES_ON_OPEN_KEY",Integer.valueOf('S')},

        // PASTE
        {"IDS_CUT", "Cortar"},
        {"IDS_CUT_KEY",Integer.valueOf('T')},
        {"IDS_COPY", "Copiar"},
        {"IDS_COPY_KEY",Integer.valueOf('C')},
        {"IDS_PASTE", "Colar"},
        {"IDS_PASTE_KEY",Integer.valueOf('P')},
        {"IDS_DELETE", "Excluir"},
        {"IDS_DELETE_KEY",Integer.valueOf('D')},

        // Edit Find Range
        {"IDS_EDIT_FIND", "Localizar"},
        {"IDS_EDIT_REPLACE", "Substituir"},
        {"IDS_EDIT_RANGE", "Intervalo"},
        {"IDS_FIND_FOOTNOTE_MARKERS", "Marcadores de nota de rodapé nas tabelas apenas"},
        {"IDK_FIND_FOOTNOTE_MARKERS_KEY", Integer.valueOf('T')},
        {"IDS_FIND_VALUES", "Encontrar valores:"},
        {"IDK_FIND_VALUES_KEY", Integer.valueOf('N')},
        {"IDS_VALUE_ONE", "Valor um:"},
        {"IDK_VALUE_ONE_KEY", Integer.valueOf('V')},
        {"IDS_VALUE_TWO", "Valor dois:"},
        {"IDK_VALUE_TWO_KEY", Integer.valueOf('U')},
        {"IDK_FIND_VALUES_COMBO", new String[] {"Entre", "Maior que ou igual a", "Menor ou igual a"}},
        {"ERR_RANGE_NOT_FOUND_MSG", "O valor de pesquisa %s não foi encontrado."},
        {"IDS_RANGE_MSG", new String[] {"between", "e"}},

        //Kmeans table
        {"IDS_PERCENT", "Porcentagem"},

        //Tree Table
        {"IDS_UPPER", "Superior"},
        {"IDS_LOWER", "Inferior"},
        {"IDS_CLUSTER_ON", "Cluster em:"},
        {"IDS_CLUSTER_ITERATION", "Iteração"},
        {"IDS_CLUSTER_CLUSTER_NUMBER", "Número de cluster"},
        {"IDS_CLUSTER_CATEGORY", "Categoria"},
        {"IDS_CLUSTER_TARGET", "Destino"},

        // Setup Charts
        {"IDS_CHART_OPTIONS", "Opções de gráfico"},
        {"IDS_INFINITY", "Infinito"},
        {"IDS_MEAN", "Média"},
        {"IDS_MEDIAN", "Mediana"},
        {"IDS_SIGMAS", "Sigmas:"},
        {"IDS_PERCENTILES", "Percentis"},
        {"IDS_CUSTOM_POSITIONS", "Posições personalizadas"},
        {"IDS_CURVE", "Curva"},
        {"IDS_HISTOGRAM", "Histograma"},
        {"IDS_BOTTOM", "Inferior:"},
        {"IDS_TOP", "Parte superior:"},
        {"IDS_VIEW", "Visualizar"},
        {"IDS_SLIDER_POSITIONS", "Posições deslizantes"},
        {"IDS_REFERENCE_LINES", "Linhas de referência"},
        {"IDS_CONTINUE", "Continuar"},
        {"IDS_MEAN", "Média"},
        {"IDS_MEDIAN", "Mediana"},
        {"IDS_SIGMA", "Sigma"},
        {"IDS_LOEWER_TEXT_WARNING", "O valor na caixa de texto inferior deve ser menor que o valor da caixa de texto superior."},
        {"IDS_UPPER_TEXT_WARNING", "O valor na caixa de texto superior deve ser menor que o valor na caixa de texto inferior."},
        {"IDS_BOTTOM_PERCENT_WARNING", "O valor deve ser menor que 50."},
        {"IDS_NUMBER_WARNING", "O valor deve ser numérico."},
        {"IDS_ORDER", "Outro"},
        {"IDS_ASCENDING", "Ascendente"},
        {"IDS_DESCENDING", "Descendente"},

    };

    /**
     * Must stay public and take no arguments. ResourceBundle.getBundle creates locale bundles by
     * reflection through the accessible no-argument constructor. If that constructor is removed or
     * hidden, loading this locale fails and lookup falls back to a parent bundle or throws
     * MissingResourceException.
     */
    public EditResBundle_pt_BR() {
        // Calls the ListResourceBundle constructor, which does not read the table yet. The key map
        // is built lazily the first time a key is looked up or the key set is requested, so
        // creating this object costs nothing beyond allocation.
        super();
    }

    /**
     * Called by ListResourceBundle when it first needs its lookup map. It copies every pair into a
     * hash map in array order, so when a key appears more than once, the value of the last pair
     * wins. A null key or null value anywhere in the table makes that load throw
     * NullPointerException. Each pair must have the key at index 0 and the value at index 1,
     * because the loader reads those two positions.
     */
    @Override
    public java.lang.Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Anything written into it after the
        // bundle has built its map is not seen by bundle lookups, but it is seen by any later
        // caller of getContents, including other instances of this class.
        return contents;
    }
}
