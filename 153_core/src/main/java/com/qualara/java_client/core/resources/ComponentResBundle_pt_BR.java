/*
 * Supplies Brazilian Portuguese text and default settings as a ListResourceBundle. A static table
 * of key/value pairs holds window titles, dialog labels, file filter texts, file extensions and
 * error messages, plus some Integer values such as font sizes. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it. Callers then read entries by key
 * through the ResourceBundle API. Two static helpers return fixed literals: a classpath image
 * folder path and this bundle's own fully qualified name. Some values carry Formatter placeholders
 * such as %s, %d and %1$s, and others carry MessageFormat placeholders such as {0} and {1}.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the pt_BR locale because of the _pt_BR suffix on
 * its name. A key that is absent here is looked up through the bundle's parent chain. If no bundle
 * in that chain has the key, a MissingResourceException is thrown.
 */
public class ComponentResBundle_pt_BR extends ListResourceBundle {
    /**
     * Slash-separated form of this class's package with an images subfolder. The package part is
     * written out by hand, so it must be edited if the package is ever renamed.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Returns the image folder as a classpath-relative path with no leading slash and a trailing
     * slash. A file name can therefore be appended directly to form a resource name of the kind
     * ClassLoader.getResource takes.
     */
    public static String getImageFolder() {
        return IMAGES_DIR ;
    }

    /**
     * Returns this class's fully qualified name as a fixed literal rather than deriving it from
     * the class, so the string must be kept in step with the package and class declarations.
     */
    public static String getDefaultResourceBundleName(){
        // Because this name already ends in _pt_BR, passing it to ResourceBundle.getBundle as a
        // base name makes getBundle first try this name with further locale suffixes appended. It
        // then falls back to the bare name, which is this class itself.
        return "com.qualara.java_client.core.resources.ComponentResBundle_pt_BR" ;
    }

    /**
     * Each row is one key/value pair, and every key must be a String. Values are Strings, except
     * the font sizes, the IDK_ entries and a few other defaults, which are autoboxed Integers.
     * Those must be read with getObject, because getString on them throws ClassCastException.
     * Number-like strings use a comma decimal separator: "1,25" makes Double.parseDouble throw,
     * but a pt_BR NumberFormat parses it to 1.25. With String.format, "VAR%05d" and 7 give
     * "VAR00007". In MessageFormat syntax, used by the values with {0}, a literal single quote
     * must be doubled.
     */
    static Object[][] contents =
            {
                    {"IDS_APP_TITLE", "SPSS Statistics %1$s" },
                    {"IDS_ROOT", "Statistics" },
                    {"IDS_WINDOWS", "Windows" },
                    {"IDS_MACINTOSH", "Mac" },
                    {"IDS_LINUX", "Linux" },
                    {"IDS_DEFAULT_OLANG", "BPortugu" },        // Brazilian Portuguese (pt_BR)
                    {"IDS_DEFAULT_CHART_ASPECT_RATIO", "1,25" },
                    {"IDS_DEFAULT_CHART_FONT", "SansSerif" },
                    {"IDS_DEF_DE_FONT_FACE", "SansSerif" },
                    {"IDS_DEF_DE_FONT_SIZE", 10 },
                    {"IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
                    {"IDS_DEF_SYNTAX_FONT_SIZE", 10 },
                    {"IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
                    {"IDS_DEF_VIEWER_FONT_SIZE", 10 },
                    {"IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
                    {"IDS_DEF_VIEWER_TITLE_FONT_SIZE", 18 },
                    {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
                    {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 14 },
                    {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },
                    {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 14 },
                    {"IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 },
                    {"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 },
                    {"IDS_DEF_RECENTLY_USED_FILE_LIST", 9 },
                    {"IDS_DEF_MI_FONT_FACE", "SansSerif" },
                    {"IDS_MISSING_OBS", "." },
                    {"IDS_INDETERMINATE_OBS", "?" },
                    {"ERR_DATA_FREE_CLIENT_MSG", "<html><center>Os dados foram carregados com sucesso " +
                            "para o SPSS Statistics Server.<br><br>É possível analisar o conjunto de " +
                            "dados, mas o Administrador restringiu sua visualização dos dados a apenas " +
                            "informações de resumo (Visualização variável).</center></html>" },
                    {"IDS_VARNAME_FORMAT_STR", "VAR%05d" },
                    {"IDS_SYNTAX", "Sintaxe" },
                    {"IDS_OUTPUT", "Saída" },
                    {"IDS_DOCUMENT", "Documento" },
                    {"IDS_UNTITLED", "Sem título" },
                    {"IDS_DATASET", "Conjunto_de_dados" },
                    {"IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" },
                    {"IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" },
                    {"IDS_MISSING_VALUE", "Valor ausente" },
                    {"IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
                    {"IDS_ZSAV_FILE_FILTER", "SPSS Statistics Compactado (*.zsav)" },
                    {"IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
                    {"IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" },
                    {"IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" },
                    {"IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" },
                    {"IDS_SPSS_PORT_FILE_FILTER", "Portátil (*.por)" },
                    {"IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
                    {"IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
                    {"IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
                    {"IDS_SYLK_FILE_FILTER", "Sylk (*.slk)"},
                    {"IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
                    {"IDS_SAS_LONG_FILE_FILTER", "Nome de arquivo longo do SAS (*.sas7bdat)" },
                    {"IDS_SAS_SHORT_FILE_FILTER", "Nome de arquivo curto do SAS (*.sd7)" },
                    {"IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 para Windows (*.sd2)" },
                    {"IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 para Unix (*.ssd01)" },
                    {"IDS_SAS_TRANSPORT_FILE_FILTER", "Transporte SAS (*.xpt)" },
                    {"IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, " +
                            "*.xpt)" },
                    {"IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
                    {"IDS_TEXT_FILE_FILTER", "Texto (*.txt)" },
                    {"IDS_DATA_FILE_FILTER", "Dados (*.dat)" },
                    {"IDS_CSV_FILE_FILTER", "Valores separados por vírgula (*.csv)" },
                    {"IDS_TEXT_FILES_FILTER", "Texto (*.txt, *.dat, *.csv)" },
                    {"IDS_FILE_EXTENSION_SYSTAT", "syd; sys" },
                    {"IDS_FILE_EXTENSION_LOTUS", "wk3; wk1; wks" },
                    {"IDS_FILE_EXTENSION_SAS", "sas7bdat; sd7; sd2; ssd01; ssd04; xpt" },
                    {"IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" },
                    {"IDS_FILE_EXTENSION_XLSM", ".xlsm"},
                    {"IDS_FILE_EXTENSION_TXT", ".txt"},
                    {"IDS_FILE_EXTENSION_DAT", ".dat"},
                    {"IDS_FILE_EXTENSION_CSV", ".csv"},
                    {"IDS_FILE_EXTENSION_LOG",".log"},
                    {"IDS_FILE_EXTENSION_RTF",".rtf"},
                    {"IDS_ERR_OUT_OF_MEMORY", "O SPSS Statistics encontrou um problema com a " +
                            "memória. Tente salvar seu trabalho e, em seguida, saia."},
                    {"ERR_notHandled", "Mensagem não processada" },
                    {"ERR_noError", "Sem erros" },
                    {"ERR_genericError", "Erro do sistema operacional" },
                    {"ERR_classError", "Não foi possível instanciar o objeto de classe" },
                    {"ERR_notConnected", "Servidor não conectado" },
                    {"ERR_notImplemented", "O recurso solicitado não foi implementado." },
                    {"ERR_serializationError", "Erro de serialização de rede" },
                    {"ERR_networkError", "Erro de rede geral" },
                    {"ERR_illegalHeader", "Cabeçalho de mensagem inválido" },
                    {"ERR_intProtocol", "Erro interno no protocolo" },
                    {"ERR_invalidUser", "Erro de usuário inválido" },
                    {"ERR_emptyPacket", "Pacote de rede vazio" },
                    {"ERR_internalError", "Ocorreu um erro interno do servidor" },
                    {"ERR_cantInstantiate", "Não foi possível instanciar um objeto de servidor " +
                            "solicitado" },
                    {"ERR_isDeleting", "Tentativa de receber uma chamada durante o processo de " +
                            "exclusão" },
                    {"ERR_unknownSerialization", "O esquema de serialização não foi reconhecido" },
                    {"ERR_proxyDeleted", "Proxy de servidor excluído" },
                    {"ERR_applicationError", "Erro de nível de aplicativo" },
                    {"ERR_invalidArgument", "Argumento de função do servidor inválido" },
                    {"ERR_unknownFailure", "Ocorreu uma falha interna desconhecida do servidor" },
                    {"ERR_spawnFailed", "Falha na tentativa de gerar um servidor secundário" },
                    {"ERR_illegalPkgContext", "Tentativa de instanciar um pacote em um contexto " +
                            "inválido para o pacote" },
                    {"ERR_failedConnect", "Falha na tentativa de se conectar a um servidor " +
                            "remoto" },
                    {"ERR_socketError", "Erro de soquete geral" },
                    {"ERR_logonError", "Domínio inválido/ID do usuário/Senha no servidor remoto" },
                    {"ERR_fullUsers", "Falha no logon. Há usuários demais conectados" },
                    {"ERR_obsoleteFunction", "Tentativa na parte do aplicativo de usar uma função " +
                            "obsoleta que foi desativada" },
                    {"ERR_failedConnectActively", "O servidor remoto negou a conexão" },
                    {"ERR_failedConnectNetUnreach", "Falha ao conectar. A rede não pode ser " +
                            "alcançada." },
                    {"ERR_failedConnectTimeout", "Tempo limite aguardando resposta do servidor" },
                    {"ERR_failedCreateEnvBlock", "Erro de criação do bloco de ambiente interno" },
                    {"ERR_logonErrorSrvPaused", "Falha no logon. O servidor está pausado no momento" },
                    {"ERR_incompatibleClientServer", "Falha no logon. As versões do cliente/servidor " +
                            "são incompatíveis." },
                    {"ERR_serverDeniedSSLClient", "Falha na conexão. O servidor negou o cliente SSL" },
                    {"ERR_serverDeniedNonSSLClient", "Falha na conexão. O servidor negou o " +
                            "cliente não SSL" },
                    {"ERR_invalidServerCertificate", "Falha na conexão. Certificado de servidor " +
                            "inválido" },
                    {"ERR_serverFailsAuthentication", "Falha na conexão. A autenticação do " +
                            "servidor falhou" },
                    {"ERR_cantReadCertAuthList", "Falha na conexão. Não foi possível ler a lista " +
                            "de autorização do certificado" },
                    {"ERR_cantReadServerCertFile", "Falha na conexão. Não foi possível ler o " +
                            "certificado do servidor" },
                    {"ERR_cantLoadCryptoKeys", "Falha na conexão. Não foi possível carregar as " +
                            "chaves de criptografia" },
                    {"ERR_cantSeedPRNG", "Falha na conexão SSL. PRNG não está em seed" },
                    {"ERR_processorConnectionTerminated", "Um erro desconhecido encerrou a " +
                            "comunicação com o processador. O processador do SPSS Statistics está " +
                            "indisponível."},
                    {"ERR_processorLostCommunication", "Ocorreu um erro fatal e o cliente não " +
                            "pode mais se comunicar com o servidor."},
                    { "IDS_EXPORT_ERROR", "Não é possível exportar a saída. Sem memória" },
                    { "ERR_SCRATCH_VAR_ERROR", "O nome não pode ser um nome de variável temporário" },
                    { "ERR_SYSTEM_VAR_ERROR", "O nome não pode ser um nome de variável de sistema." },
                    { "ERR_RESERVED_WRD_ERROR", "O nome contém uma palavra reservada." },
                    { "ERR_DS_LENGTH_ERROR", "O conjunto de dados deve ser de 1 a %d bytes." },
                    {"ERR_DS_BAD_CHAR_ERROR", "O nome do novo conjunto de dados não é válido. Os " +
                            "nomes de conjunto de dados devem seguir as mesmas regras que os nomes" +
                            " de variáveis." },
                    { "ERR_DS_BAD_FIRST_CHAR_ERROR", "O nome do conjunto de dados contém um primeiro" +
                            " caractere inválido." },
                    { "ERR_DS_BAD_LAST_CHAR_ERROR", "O nome do conjunto de dados contém um último" +
                            " caractere inválido." },
                    { "ERR_DS_DUP_ACTDS_NAME_ERROR", "O novo conjunto de dados não pode ter o " +
                            "mesmo nome que o conjunto de dados de trabalho. Escolha um nome " +
                            "diferente para o novo conjunto de dados." },
                    {"ERR_DS_DUP_OTHERDS_NAME_ERROR", "O nome do novo conjunto de dados já está " +
                            "sendo usado por outro conjunto de dados aberto. Deseja substituir os" +
                            " valores no conjunto de dados por aqueles gerados no procedimento?" },
                    {"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Dois ou mais nomes de novos arquivos de " +
                            "dados especificados na caixa de diálogo não podem ser iguais." },
                    {"ERR_NO_UNIQUE_VAR", "Falha ao gerar o nome de variável exclusivo." },
                    {"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Não é permitido haver dois ou mais nomes " +
                            "iguais de novos conjuntos de dados especificados na caixa de diálogo." },
                    {"IDS_FORTRAN_ERROR_4309", "Combinação inválida de tipos de dados em uma " +
                            "atribuição. As sequências de caracteres podem ser atribuídas apenas a " +
                            "variáveis de sequência. Quantidades numéricas e lógicas podem ser " +
                            "atribuídas apenas a variáveis numéricas. Considere o uso da função " +
                            "SEQUÊNCIA ou NÚMERO."},
                    {"ERR_FILE_EXIST_WARNING_MESSAGE", "já existe. Deseja substituir?"},
                    {"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Arquivo não encontrado. Verifique " +
                            "se o nome de arquivo correto foi fornecido."},
                    {"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Pasta não encontrada. Verifique " +
                            "se nome de pasta correto foi atribuído."},
                    {"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Não é possível criar este arquivo. " +
                            "Verifique se o nome correto do arquivo foi fornecido." },
                    {"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Não é possível modificar o " +
                            "arquivo %s. Verifique se o arquivo é protegido por senha."},
                    {"ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Você não tem permissões para salvar neste " +
                            "diretório."},
                    {"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Não é possível salvar na pasta " +
                            "especificada.\nEscolha outra localização." },
                    {"ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Não é possível acessar este arquivo." +
                            "\nVerifique os privilégios de segurança pela unidade de rede."},
                    {"ERR_FILE_READ_ONLY_MESSAGE", "%s é somente leitura.\nEscolha outra localização."},
                    {"ERR_FILE_READ_ONLY_FILE_MESSAGE", "O arquivo %s especificado é somente leitura."},
                    {"ERR_FILE_EXISTS_WARNING", "%s já existe.\nDeseja substituí-lo?"  },
                    {"ERR_FILE_EXISTS_OVERWRITE_WARNING", "O seguinte arquivo já existe: %s \n" +
                            "Substituir o arquivo existente?"},
                    {"ERR_FILE_NOT_FOUND_MESSAGE", "Arquivo não encontrado:\n%s\n" },
                    {"IDS_FILE_IN_USE_STRING", "Arquivo em uso" },
                    {"ERR_FILE_IN_USE_WARNING_MESSAGE", "O documento {0} já está sendo usado por " +
                            "outro usuário ou processo. Se você fizer alterações ao documento, " +
                            "elas poderão substituir as alterações feitas por outros, ou as suas " +
                            "alterações poderão ser substituídas pelas alterações de outros.\n\n" +
                            "Deseja continuar?\n" },
                    {"ERR_FILE_PES_EXIST_WARNING_MESSAGE", "já existe no repositório. Gostaria de " +
                            "criar uma nova versão desse objeto no repositório?\n" },
                    {"ERR_DS_DOES_NOT_EXIST", "O conjunto de dados solicitado pelo cliente não " +
                            "existe no servidor." },
                    {"ERR_DS_OUT_OF_SEQ", "Conjuntos de dados do cliente e do servidor fora da " +
                            "sequência." },
                    {"ERR_UNDO_OUT_OF_SEQ", "A solicitação de desfazer do cliente não é o evento " +
                            "mais recente." },
                    {"ERR_NO_HNDLR_FOR_DS_MSG", "Nenhum identificador de servidor para o cliente " +
                            "envia DataSetMsg::%s" },
                    {"ERR_SYS_FILE_ERR", "Ocorreu um erro do arquivo de sistema: %s." },
                    {"ERR_OPEN_FILE_ERR", "Ocorreu um erro ao abrir um arquivo do sistema: %s." },
                    {"ERR_HANDLING_DS_MSG_ERR", "Ocorreu um erro desconhecido ao processar " +
                            "DataSetMsg::%s." },
                    {"ERR_CONTAINER_DS_MSG_ERR", "Ocorreu um erro desconhecido no " +
                            "DataSetMsgContainer ao processar DataSetMsg::%s." },
                    {"ERR_INVALID_ROW_RANGE", "O cliente solicitou uma amplitude de linha " +
                            "inválida: %s." },
                    {"ERR_COULD_NOT_SAVE_FILE", "Ocorreu um erro ao salvar: %s" },
                    {"ERR_SAVE_ERR_SAVED_AS_X", "Ocorreu erro ao salvar.\nSalvo como: %s" },
                    {"ERR_INVALID_VARIABLE", "O cliente solicitou uma variável inválida." },
                    {"ERR_COULD_NOT_SET_CELL", "O servidor não pode definir o valor da célula." },
                    {"ERR_SAVE_ERR_READONLY", "Não é possível salvar o arquivo. O arquivo é somente " +
                            "leitura.\nSalvo como: %s" },
                    {"ERR_SAVE_ERR_SHARED", "Não é possível salvar o arquivo. Outro aplicativo " +
                            "pode estar usando o arquivo.\nSalvo como: %s" },
                    {"ERR_INVALID_SEARCH_VALUE", "O texto de reposição não corresponde à " +
                            "formatação ou ao tipo da variável." },
                    {"ERR_DATA_SOURCE_LOCKED", "Não é possível obter dados de uma origem de dados." +
                            "\nUma modificação da origem de dados está pendente." },
                    {"ERR_ODBC_GENERIC_ERROR", "Erro genérico de abertura em proxy" },
                    {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "O pacote DAC do ODBC não pode " +
                            "instanciar" },
                    {"ERR_ODBCDAC_SYNC_MSG_ERROR", "Pacote DAC do ODBC: Erro síncrono desconhecido" },
                    {"ERR_IDS_FILE_MISSING", "Arquivo de consulta não encontrado" },
                    {"ERR_ODBC_CONNECT_STR_EMPTY", "A sequência de conexão do ODBC está vazia" },
                    {"ERR_ODBC_SELECT_STR_EMPTY", "A sequência de seleção do ODBC está vazia" },
                    {"ERR_ODBC_UNKNOWN_OPEN_ERR", "Erro desconhecido ao abrir o DAC do ODBC" },
                    {"ERR_ODBC_UNEXPECTED_ERR", "Exceção inesperada do ODBC:" },
                    {"ERR_ODBC_MEMORY_ERR", "Exceção de memória do ODBC:" },
                    {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Exceção desconhecida do ODBC:" },
                    {"ERR_TW_OPEN_ERROR_DESC", "Erro ao executar a verificação de sequência do " +
                            "Assistente de Texto na origem de dados da memória" },
                    {"ERR_TW_GENERIC_ERROR", "Erro genérico de abertura em proxy" },
                    {"ERR_TW_PKG_INSTANTIATE_ERR", "O Pacote DAC do Assistente de Texto não pode " +
                            "instanciar" },
                    {"ERR_TW_SYNC_MSG_ERROR", "Erro de mensagem síncrona do pacote DAC do " +
                            "Assistente de Texto" },
                    {"ERR_TW_UNKNOWN_OPEN_ERR", "Erro desconhecido de abertura do DAC do " +
                            "Assistente de Texto" },
                    {"ERR_TW_COULD_NOT_OPEN_FILE", "Erro ao abrir o arquivo do Assistente de " +
                            "Texto" },
                    {"ERR_TW_SEEK_ERROR", "Erro ao procurar arquivo de dados" },
                    {"ERR_TW_CLOSE_ERROR", "Erro ao fechar o arquivo de dados do Assistente de " +
                            "Texto" },
                    {"ERR_TW_READ_ERROR", "Erro ao ler dados do arquivo de dados do Assistente de " +
                            "Texto" },
                    {"ERR_TW_INVALID_ENCODING_ERROR", "A codificação Unicode desse arquivo não é " +
                            "suportada pelo Assistente de Texto. O comando DATA LIST pode ser " +
                            "usado para ler arquivos de texto em UTF-16." },
                    {"ERR_MI_NO_VARIABLE", "Nenhuma variável Imputation_ definida." },
                    {"ERR_MI_NOT_NUMERIC", "Os valores da variável Imputation_ devem ser números " +
                            "inteiros." },
                    {"ERR_MI_NOT_SORTED", "O conjunto de dados deve ser classificado pela " +
                            "variável Imputation_ antes que os dados imputados possam ser " +
                            "marcados. \nClassificar dados e marcá-los agora?" },
                    {"ERR_MI_WRONG_VARIABLE_TYPE", "A variável Imputation_ tem um ou mais valores " +
                            "negativos. \nPara os casos contendo os dados observados, o valor deve " +
                            "ser 0. Par os casos contendo dados imputados, os valores devem ser " +
                            "inteiros positivos." },
                    {"ERR_MI_NO_ORIGINAL_DATASET", "A variável Imputation_ deve ter um valor de 0 " +
                            "para os casos contendo os dados observados.\nNenhum desses casos foi " +
                            "encontrado." },
                    {"ERR_MI_UNEQUAL_FREQUENCIES", "Os valores da variável Imputation_ não ocorrem " +
                            "com frequência igual. \nVerifique se os casos foram acidentalmente " +
                            "adicionados ou excluídos." },
                    {"ERR_VERSION_MISMATCH_ERROR",  "Você conectou-se a um servidor remoto que não está " +
                            "no mesmo nível que seu software. Quando os níveis de liberação do " +
                            "software não combinam, a saída é criada no nível de liberação do " +
                            "servidor.\n\nEntre em contato com o seu administrador para informações " +
                            "sobre como conectar-se a um servidor que está no mesmo nível de liberação" +
                            " que seu software."},
                    {"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Abrir dados"},
                    {"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Abrir arquivo remoto"},
                    {"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Abrir sintaxe"},
                    {"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Abrir saída"},
                    {"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Abrir script"},
                    {"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Executar script"},
                    {"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Selecionar script automático"},
                    {"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Especifique o nome do script"},
                    {"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Abrir um pacote de extensão"},
                    {"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Salvar dados como"},
                    {"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Salvar arquivo remoto"},
                    {"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Salvar sintaxe como"},
                    {"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Salvar saída como"},
                    {"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Salvar como"},
                    {"IDS_FILE_CHOOSER_PASTE_BUTTON", "Colar"},
                    {"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", 79},
                    {"IDS_FILE_CHOOSER_HELP_BUTTON", "Ajuda"},
                    {"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", 65},
                    {"IDS_FILE_CHOOSER_RUN_BUTTON", "Executar"},
                    {"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", 69},
                    {"IDS_FILE_CHOOSER_APPLY_BUTTON", "Aplicar"},
                    {"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", 76},
                    {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Servidor remoto:" },
                    {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Recuperar arquivo do " +
                            "repositório..." },
                    {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", 82 },
                    {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Armazenar arquivo no " +
                            "repositório..." },
                    {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", 90 },
                    {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Localizar pasta de repositório..." },
                    {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", 82 },
                    {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "Pacotes de R exigidos pelo pacote de extensão selecionado " +
                            "serão transferidos por download pela Internet, se possível."},
                    {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Procurar em:"},
                    {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Nome do arquivo:"},
                    {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Arquivos do tipo:"},
                    {"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Salvar em:"},
                    {"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Todos os arquivos (*.*)"},
                    {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Salvar como tipo:"},
                    {"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nome da pasta:"},
                    {"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Pasta:"},
                    {"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Arquivos do pacote de extensão (*.spe)"},
                    {"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Cancelar"},
                    {"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 35},
                    {"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Abrir"},
                    {"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", 65},
                    {"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Um nível para cima"},
                    {"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Detalhes"},
                    {"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Salvar"},
                    {"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", 83},
                    {"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Criar nova pasta" },
                    {"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Lista"},
                    {"IDS_FILE_FOLDER_FILTER", "Mostrar apenas as pastas" },
                    { "IDS_FILE_FOLDER_TEXT", "Selecionar" },
                    { "IDK_FILE_FOLDER_KEY", 76 },
                    { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Editar pacotes configuráveis de extensão"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Não é possível instalar o pacote de extensão " +
                            "selecionado. \nÉ necessário ter o SPSS Statistics {0} ou superior."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Não é possível instalar o pacote de extensão " +
                            "selecionado. Você deve instalar o Plug-in de Integração\n para R antes de instalar o " +
                            "pacote de extensão."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Os componentes deste pacote de extensão " +
                            "já estão presentes. \n\nDeseja substituir a versão anterior?"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "O pacote de extensão foi instalado com sucesso."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Não é possível instalar o pacote de " +
                            "extensão selecionado. Sem espaço em disco." },
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Os seguintes Plug-ins são necessários para este pacote " +
                            "de extensão, mas não estão instalados no momento:"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Pressione \"Continuar\" para instalar o pacote de extensão " +
                            "mesmo assim."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Não é possível instalar o pacote de extensão em nenhum " +
                            "dos locais especificados:"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Não é possível instalar a caixa de diálogo personalizada " +
                            "em nenhum dos locais especificados:"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Falha ao instalar os seguintes pacotes R obrigatórios."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Consulte a Ajuda."},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Plug-in obrigatório ausente"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Não é possível instalar a caixa de diálogo"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Plug-in de integração para R"},
                    {"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Plug-in de integração para Python"},
                    // Command line installation messages
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "{0} pacote instalado com sucesso."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Pacote de extensão instalado com sucesso."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Falha ao instalar o pacote {0}. É exigido o SPSS " +
                            "Statistics {1} ou superior."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Falha ao instalar o pacote {0}. " +
                            "O plug-in de integração para R é necessário."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Falha ao instalar o pacote {0}. Não foi " +
                            "possível instalar os locais especificados."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Falha ao instalar o pacote {0}. " +
                            "Erro ao ler o arquivo de pacote do pacote de extensão."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Falha ao instalar o pacote {0}. " +
                            "Sem espaço em disco." },
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Falha ao instalar o pacote {0}. Os " +
                            "seguintes pacotes R necessários não foram encontrados nesta máquina:"},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Execute este utilitário novamente " +
                            "com - download, sim - para obtê-los da Internet ou instale-os manualmente e depois " +
                            "execute este utilitário novamente."},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Falha ao instalar o pacote {0}. Os " +
                            "seguintes pacotes R necessários não puderam ser instalados:"},
                    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Instale-os manualmente e execute " +
                            "este utilitário novamente."},
                    {"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Erro ao ler o pacote de extensão."},
                    {"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Não é possível instalar os " +
                            "arquivos do pacote em um local temporário. Sem espaço em disco."},
                    {"IDS_FILE_CHOOSER_ENCODING_LABEL", "Codificação:"},
                    {"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", 67},
                    {"IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
                    {"IDS_LOCAL_ENCODING", "Codificação local"},
                    {"IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 não é uma codificação compatível." +
                            " Converter texto para Unicode UTF-8?" },
                    {"IDS_LOCAL_ENCODING_DATA_WARNING", "O texto será perdido quando o arquivo for " +
                            "convertido para a codificação local. Salvar mesmo assim?" },
                    {"IDS_UTF16_ENCODING_DATA_ERROR", "A codificação Unicode deste arquivo não é " +
                            "compatível com o Text Wizard. Você pode usar o comando DATA LIST para ler " +
                            "arquivos de dados de texto UTF-16."},
                    {"IDS_MIN_STRING_WIDTHS", "Minimizar larguras de sequência com base nos valores observados"},
                    {"IDK_MIN_STRING_WIDTHS_KEY", 77},
                    {"IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
                    {"IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics Compactado (*.zsav)" },
                    {"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
                    {"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
                    {"IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portátil (*.por)"},
                    {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Delimitado por tabulação (*.dat)" },
                    {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Delimitado por vírgula (*.csv)" },
                    {"IDS_SAVE_FIXED_ASCII_FILE_FILTER", "ASCII fixo (*.dat)" },
                    {"IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)"},
                    {"IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 até 2003 (*.xls)"},
                    {"IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 até 2010 (*.xlsx)"},
                    {"IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)"},
                    {"IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)"},
                    {"IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)" },
                    {"IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
                    {"IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
                    {"IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
                    {"IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
                    {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 para Windows (*.sd2)" },
                    {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 para UNIX (*.ssd01)" },
                    {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 para Alpha/OSF (*.ssd04)" },
                    {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "Extensão curta do SAS v7-8 Windows " +
                            "(*.sd7)" },
                    {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "Extensão longa do SAS v7-8 Windows " +
                            "(*.sas7bdat)" },
                    {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 para UNIX (*.sas7bdat)" },
                    {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)" },
                    {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ para UNIX (*.sas7bdat)" },
                    {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "Transporte SAS (*.xpt)" },
                    {"IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Versões 4-5 (*.dta)" },
                    {"IDS_SAVE_STATA_6_FILE_FILTER", "Stata Versão 6 (*.dta)" },
                    {"IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata Versão 7 Intercooled (*.dta)" },
                    {"IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata Versão 7 SE (*.dta)" },
                    {"IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata Versão 8 Intercooled (*.dta)" },
                    {"IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata Versão 8 SE (*.dta)" },
                    {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
                    {"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
                    {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
                    {"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
                    {"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por"},
                    {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
                    {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },
                    {"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
                    {"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
                    {"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
                    {"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
                    {"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
                    {"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
                    {"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
                    {"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
                    {"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
                    {"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf"},
                    {"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf"},
                    {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
                    {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
                    {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
                    {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
                    {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
                    {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
                    {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
                    {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
                    {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
                    {"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },
                    {"IDS_TEXT_WIZARD_VAR_NAME_PREFIX","V" },
                    {"IDS_VIEWER_NATIVE", "Itens do Visualizador do SPSS Statistics" },
                    {"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "o arquivo %s não é de um tipo especificado" },
                    {"ERR_PRODUCTION_SWITCH_WARNING", "As chaves -runsyntax, -singleseat, -switchserver" +
                            " e -automated são ignoradas quando -production é especificada."},
                    {"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "A produção alternada foi especificada, mas" +
                            " nenhum arquivo de trabalho de produção está presente na linha de comando."},
                    {"ERR_COMMAND_LINE_UNKNOWN_FILE", "Um tipo de arquivo desconhecido é especificado"+
                            " na linha de comando:"},
                    {"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "Uma chave desconhecida está especificada na"+
                            " linha de comando:"},
                    {"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "O arquivo de sintaxe '%s'" +
                            " não foi encontrado. Certifique-se de que o caminho e o nome de arquivo" +
                            " corretos tenham sido fornecidos."},
                    { "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "O arquivo de saída '%s'" +
                            " não é gravável. Certifique-se de que o caminho e o nome de arquivo" +
                            " corretos tenham sido fornecidos."},
                    {"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "O arquivo '%s' não é legível." +
                            " Certifique-se de que o caminho e o nome de arquivo corretos" +
                            " tenham sido fornecidos."},
                    {"ERR_PRODUCTION_JOB_FILE_NOT_PARSED","O arquivo '%s' não pode ser" +
                            " analisado. Certifique-se de que ele é um arquivo de trabalho" +
                            " de produção válido."},
                    { "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED","Falha ao criar o" +
                            " arquivo de saída '%s'."},
                    {"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "O símbolo '@%s' deve ter" +
                            " entre 1 e 64 bytes."},
                    {"ERR_PRODUCTION_SYMBOL_FIRST", "O símbolo '@%s' contém um" +
                            " segundo caractere inválido."},
                    {"ERR_PRODUCTION_SYMBOL_MIDDLE", "O símbolo '@%s' contém um" +
                            " caractere inválido."},
                    {"ERR_PRODUCTION_SYMBOL_LAST", "O símbolo '@%s' contém um último" +
                            " caractere inválido."},
                    {"ERR_PRODUCTION_SYMBOL_SCRATCH", "O símbolo '@%s' não pode ser" +
                            " um nome de variável temporário."},
                    {"ERR_PRODUCTION_SYMBOL_SYSTEM", "O símbolo '@%s' não pode ser" +
                            " um nome de variável do sistema."},
                    {"ERR_PRODUCTION_SYMBOL_RESERVED", "O símbolo '@%s' uma palavra reservada."},
                    {"ERR_PRODUCTION_SYMBOL_DUPLICATE", "O símbolo '@%s' duplica um nome de símbolo existente."},
                    {"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED","A ação de salvar o arquivo de saída '%s'"+
                            " foi interrompida devido a recursos de sistema escassos. Tentando novamente." },
                    {"ERR_OUTPUT_ALREADY_OPEN", "O arquivo '%s' já está aberto." },
                    {"ERR_OUTPUT_WRONG_FILE_TYPE", "Arquivo: '%s' O arquivo não é um documento do Visualizador." },
                    {"ERR_OUTPUT_FILE_MISSING", "A saída FILE='%s' não existe." },
                    {"ERR_OUTPUT_READ_ONLY_FILE", "Não é possível gravar para OUTFILE='%s'." +
                            " O arquivo é somente leitura." },
                    {"ERR_OUTPUT_FILE_IN_USE", "Não é possível gravar para OUTFILE='%s'. O " +
                            "arquivo está aberto em outra janela." },
                    {"ERR_OUTPUT_INVALID_SPEC", "Especificação de arquivo inválida para OUTFILE='%s'" },
                    {"ERR_OUTPUT_NAME_NOT_FOUND", "O documento de saída NAME='%s' não existe." },
                    {"ERR_OUTPUT_SAVE_FAILED", "Falha em salvar o documento '%s'" },
                    {"ERR_OUTPUT_OPEN_FAILED", "Falha em abrir o documento '%s'" },
                    {"ERR_OUTPUT_INVALID_WARNING", "Erro desconhecido para o arquivo '%s'." },
                    {"ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "Falha ao abrir o documento. Senhas vazias não " +
                            "são permitidas. '%s'" },
                    {"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Falha ao abrir o documento. Senhas com mais de 10 " +
                            "caracteres não são permitidas. '%s'" },
                    {"ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "Falha ao salvar o documento. Senhas vazias não " +
                            "são permitidas. '%s'" },
                    {"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Falha ao salvar o documento. Senhas com mais de 10 " +
                            "caracteres não são permitidas. '%s'" },
                    {"ERR_FILE_OPEN_PASSWORD_FAILED", "A senha inserida não está correta. Verifique" +
                            " se a tecla Caps Lock está desativada e use as letras maiúsculas e minúsculas corretamente."},
                    { "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Arquivos protegidos por senha não podem ser" +
                            " lidos por este procedimento.\n\nÉ necessário abrir este arquivo com a senha " +
                            "antes de iniciar o procedimento ou salvar o arquivo sem uma senha." },
                    { "ERR_READ_ONLY_PASSWORD_FAILED", "O arquivo protegido por senha não pode" +
                            " ser descriptografado, pois é somente leitura." },
                    {"IDS_NATIVE_FLAVOR", "Objeto do Visualizador do SPSS Statistics" },
                    { "IDS_HTML_FLAVOR", "HTML" },
                    { "IDS_TEXT_FLAVOR", "Texto" },
                    { "IDS_IMAGE_FLAVOR", "Imagem"},
                    { "IDS_RTF_FLAVOR", "RTF"},
                    { "IDS_TEXT_EXPORT_CHART_TITLE", "Título do gráfico:"},
                    { "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Arquivo do gráfico exportado para:"},
                    { "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0grau" },
                    { "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90graus" },
                    { "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8,5 pol." },
                    { "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11 pol." },
                    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0,5 pol." },
                    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0,5 pol." },
                    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0,5 pol." },
                    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0,5 pol." },
                    { "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "como tal" },
                    { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" },
                    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n" +
                            "</head>\n<body>\n<p style=\"text-align:center; margin-top: " +
                            "0\">&amp;[PageTitle]</p>\n</body>\n</html>" },
                    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>" +
                            "\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: " +
                            "0\">Page &amp;[Page]</p>\n</body>\n</html>" },
                    { "IDS_LOCAL_COMPUTER", "Computador local" },
                    { "IDS_NO_SERVERS_FOUND", "Sem servidores encontrados" },
                    { "IDS_CLUSTER_DEFAULT_NAME", "Agrupamento" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },
                    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },
                    { "IDS_FILEEXTENSION_TYPE_HTML", "htm" },
                    { "IDS_FILEEXTENSION_TYPE_TXT", "txt" },
                    { "IDS_FILEEXTENSION_TYPE_XLS", "xls" },
                    { "IDS_FILEEXTENSION_TYPE_XLSX", "xlsx" },
                    { "IDS_FILEEXTENSION_TYPE_XLSM", "xlsm" },
                    { "IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc" },
                    { "IDS_FILEEXTENSION_TYPE_PDF", "pdf" },
                    { "IDS_FILEEXTENSION_TYPE_PPT", "ppt" },
                    {"ERR_IDS_PES_NOT_CONNECTED", "Não está conectado ao Repositório."},
                    {"ERR_IDS_PES_URI_NOT_FOUND", "Arquivo URI do repositório '%s' não encontrado."},
                    {"ERR_IDS_PES_COMMUNICATION_ERR", "Ocorreu um erro ao tentar se comunicar com o Repositório."},
                    {"ERR_IDS_PES_RETRIEVE_ERR", "O arquivo não pode ser recuperado do Repositório. Possíveis motivos: especificação de arquivo inválida, você não tem permissões para ler o arquivo."},
                    {"ERR_IDS_PES_STORE_ERR", "O arquivo não pode ser armazenado no Repositório. Possíveis motivos: especificação de arquivo inválida, você não ter permissões para gravar o arquivo e/ou o diretório de destino não existir."},
                    {"ERR_IDS_PES_LOCK_FAILED_ERR", "O arquivo não pode ser recuperado do Repositório como bloqueado. Tente recuperar o arquivo como desbloqueado."},
                    { "IDS_P2P_MESSAGE_TTTLE", "Transmitir mensagem do SPSS Statistics Server" },
                    { "IDS_P2P_MESSAGE_TO", "Para" },
                    { "IDS_P2P_MESSAGE_FROM", "De" },
                    { "IDS_P2P_MESSAGE_TIME", "Hora" },
                    { "IDS_P2P_MESSAGE_1", "Mensagem" },
                    { "IDS_SYNTAX_FILE_FILTER", "Sintaxe (*.sps)" },
                    { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },
                    { "IDS_OUTPUT_FILE_FILTER", "Documento do visualizador (*.spv)" },
                    { "IDS_OUTPUT_FILE_FILTER_NAME", "Documento visualizador" },
                    { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
                    { "IDS_OUTPUT_SAVE_FILE_FILTER", "Arquivos do Visualizador (*.spv)" },
                    { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" },
                    { "IDS_SPLAN_FILE_FILTER", "Plano de simulação (*.splan)" },
                    { "IDS_SPLAN_FILE_FILTER_NAME", "Plano de simulação" },
                    { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },
                    { "IDS_ZCOMPRESSED_FILE_FILTER", "Dados Compactados do Statistics " +
                            "(*.zsav)"},
                    { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "Dados Compactados do SPSS Statistics" },
                    { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },
                    { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documentos" },
                    { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Meus documentos" },
                    { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Amostras" },
                    { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Dados de aplicativo"},
                    { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Configurações locais"},
                    { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},
                    { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},
                    { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Cabeçalho"},
                    { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Texto"},
                    { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Título"},
                    { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Título da página"},
                    {"IDS_EXPORT_TITLE", "Progresso de exportação"},
                    {"IDS_EXPORTING_MSG", "Exportando"},
                    {"IDS_END_EXPORTING_MSG", "Salvando a exportação para um arquivo..."},
                    {"IDS_SPD_COMMAND_LINE_INQUIRY", "O que você gostaria de fazer com o arquivo da " +
                            "caixa de diálogo personalizada %s?"},
                    {"IDS_INSTALL", "Instalar"},
                    {"IDS_EDIT", "Editar"},
                    {"ERR_NO_STYLESHEET", "Você deve fornecer uma folha de estilo."},
                    {"DEFAULT_STYLESHEET", "Tradicional"},
                    { "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "O subdiretório %s não existe." },
                    { "FO_ERR_COULD_NOT_BIND", " Não foi possível armazenar na subpasta %s." },
                    { "FO_ERR_COULD_NOT_ENUM_CONTENTS", "A pasta não está acessível.\n%s" },
                    { "FO_ERR_GENERIC_ERROR", "%s"},
                    { "FO_ERR_DRIVE_ERROR", "%s não está acessível.\n\n%s"},
                    { "FO_ERR_FILE_DOES_NOT_EXIST", "%s\nArquivo não encontrado.\nVerifique se o" +
                            " nome de arquivo correto foi fornecido." },
                    { "FO_ERR_FILE_STAT_ERROR", "%s\nErro ao ler o status do arquivo." },
                    { "FO_ERR_FILE_IS_SPECIAL", "%s\nO arquivo encontrado é um arquivo especial." },
                    { "FO_ERR_GROUP_INFO", "Ocorreu um erro ao ler os privilégios do grupo." },
                    { "FO_ERR_DIR_NOT_WRITEABLE", "%s\nVocê não tem permissão para salvar neste " +
                            "diretório." },
                    { "FO_ERR_LAST_ERROR", "Um erro de servidor ocorreu ao processar a\n" +
                            "solicitação da Caixa de diálogo de arquivo remoto.\n%s" },
                    { "ChartCanNotBeDrawn", "O gráfico solicitado não pode ser traçado." },
                    {"IDS_OUTPUT_UNKNOWN_NODE", "Desconhecido"},
                    {"IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Tipo de objeto desconhecido"},
                    {"IDS_OUTPUT_UNKNOWN_MSG", "Esse documento do visualizador foi criado no IBM SPSS Statistics versão {0}" +
                            " e esse objeto não pode ser visualizado ao usar um cliente {1}. Você precisa atualizar " +
                            "para um cliente {1} para visualizar essa saída.\n\nSe você salvar uma cópia desse arquivo " +
                            "usando o cliente {1} esses itens serão descartados e ficarão indisponíveis mesmo ao usar versões" +
                            " posteriores do cliente SPSS Statistics."},
                    { "ERR_CLIENT_LIC_EXPIRED", "Sua licença expirou."},
                    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Sua licença irá expirar em %d dias."},
                    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Sua licença irá expirar em 1 dia."},
                    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Sua licença irá expirar em %d dias."},
                    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Sua licença irá expirar em 1 dia."},
                    { "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "A data de renovação da sua licença passou. Este produto irá parar de funcionar se uma nova licença não for instalada em breve."},
            };

    /**
     * Overrides its parent class to provide a set of key/value pairs.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so the rows ListResourceBundle sees
        // are exactly those in contents. ListResourceBundle calls this method when it builds its
        // lookup table.
        return contents;
    }
}
