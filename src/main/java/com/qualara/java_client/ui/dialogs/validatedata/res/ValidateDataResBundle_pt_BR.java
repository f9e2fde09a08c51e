/*
 * Gives the Brazilian Portuguese text, date-format patterns, combo choices and mnemonic key codes
 * for the validation and unusual-case dialogs from one static table. ListResourceBundle reads that
 * table through getContents on the first lookup and serves getString, getObject and getStringArray
 * from it. For any key not listed, it defers to the parent bundle. The two static helpers need no
 * instance: one returns the image folder, the other the base name a caller hands to
 * ResourceBundle.getBundle. The date patterns write the year as "aa" and "aaaa", where the Korean
 * table keeps "yy" and "yyyy".
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) resources for the Validate Data and Identify Unusual Cases dialogs.
 * Entries ending in _KEY hold mnemonic key codes.
 */
public class ValidateDataResBundle_pt_BR extends ListResourceBundle {

    /**
     * Key/value pairs that ListResourceBundle loads on the first lookup. Each value's type must
     * match how callers read it. Plain text is a String and is read with getString. Entries ending
     * in _KEY are Integers, and getString on them throws ClassCastException. The combo lists are
     * String[], read with getStringArray, and their element order must match the base bundle's
     * order. In the key codes, 86 is the key code for the letter 'V', so it underlines the V in
     * "Variáveis:". If a code is changed, it should be a letter that appears in the translated
     * label. Keys must stay identical to the base bundle's keys, because a key missing here is
     * looked up in the parent bundle instead. Strings containing %s are format patterns that
     * callers fill with a file path, so the placeholder must stay. Values ending in a space, such
     * as "SingleVarRule ", keep that space so appended text stays separated. The number
     * 9223372036854775807 in the cases-range message is Long.MAX_VALUE, written as literal text.
     */
    private static final Object[][] contents = {

    // Strings de ID de data
            { "IDS_FORMAT_DATE_STRING1", "dd-mmm-aaaa" },
            { "IDS_FORMAT_DATE_STRING2", "dd-mmm-aa" },
            { "IDS_FORMAT_DATE_STRING3", "mm/dd/aaaa" },
            { "IDS_FORMAT_DATE_STRING4", "mm/dd/aa" },
            { "IDS_FORMAT_DATE_STRING5", "dd.mm.aaaa" },
            { "IDS_FORMAT_DATE_STRING6", "dd.mm.aa" },
            { "IDS_FORMAT_DATE_STRING7", "aaaa/mm/dd" },
            { "IDS_FORMAT_DATE_STRING8", "aa/mm/dd" },
            { "IDS_FORMAT_DATE_STRING9", "aaddd" },
            { "IDS_FORMAT_DATE_STRING10", "aaaaddd" },
            { "IDS_FORMAT_DATE_STRING11", "q Q aaaa" },
            { "IDS_FORMAT_DATE_STRING12", "q Q aa" },
            { "IDS_FORMAT_DATE_STRING13", "mmm aaaa" },
            { "IDS_FORMAT_DATE_STRING14", "mmm aa" },
            { "IDS_FORMAT_DATE_STRING15", "ww WK aaaa" },
            { "IDS_FORMAT_DATE_STRING16", "ww WK aa" },
            { "IDS_FORMAT_DATE_STRING17", "dd-mmm-aaaa hh:mm" },
            { "IDS_FORMAT_DATE_STRING18", "dd-mmm-aaaa hh:mm:ss" },
            { "IDS_FORMAT_DATE_STRING19", "dd-mmm-aaaa hh:mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING20", "hh:mm" },
            { "IDS_FORMAT_DATE_STRING21", "hh:mm:ss" },
            { "IDS_FORMAT_DATE_STRING22", "hh:mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING23", "ddd hh:mm" },
            { "IDS_FORMAT_DATE_STRING24", "ddd hh:mm:ss" },
            { "IDS_FORMAT_DATE_STRING25", "ddd hh:mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING26", "Segunda-feira, terça-feira,..." },
            { "IDS_FORMAT_DATE_STRING27", "Seg, Ter, Qua,..." },
            { "IDS_FORMAT_DATE_STRING28", "Janeiro, Fevereiro,..." },
            { "IDS_FORMAT_DATE_STRING29", "Jan, Fev, Mar,..." },

            { "IDS_VLD_CAPTION", "Validar dados" },

    // GUIA VARIÁVEIS
            { "IDS_VLD_VARIABLES_CAPTION", "Variáveis" },
            { "IDS_VLD_VD_VARIABLES_COLON", "Variáveis:" },
            { "IDK_VLD_VD_VARIABLES_COLON_KEY", KeyEvent.VK_V }, { "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "Variáveis da análise:" },
            { "IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A }, { "IDS_VLD_VD_CASE_ID_VAR_COLON", "Variáveis identificadoras de caso:" },
            { "IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", KeyEvent.VK_C },

            { "ERR_VLD_VD_MIN_SPEC_ALERT", "Selecione uma ou mais variáveis de análise, variáveis de ID de caso ou regras para aplicar aos seus dados." },

    // GUIA VERIFICAÇÕES BÁSICAS
            { "IDS_VLD_BC_CAPTION", "Verificações básicas" },
            { "IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "Variáveis de análise" },
            { "IDS_VLD_BC_FLAG_VAR_CHECK", "Sinalizar variáveis que falharem em qualquer uma das seguintes verificações" },
            { "IDK_VLD_BC_FLAG_VAR_CHECK_KEY", KeyEvent.VK_F }, { "IDS_VLD_BC_MAX_MIS_VAL_COLON", "Porcentagem máxima de valores ausentes:" },
            { "IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", KeyEvent.VK_M }, { "IDS_VLD_BC_ALL_VARS", "(Aplica-se a todas as variáveis)" },
            { "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", "A porcentagem máxima de casos em uma única categoria:" },
            { "IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", KeyEvent.VK_C },
            { "IDS_VLD_BC_CAT_VARS_ONLY", "(Aplica-se apenas a variáveis de categoria)" },
            { "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON", "Porcentagem máxima de categorias com contagem de 1:" },
            { "IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", KeyEvent.VK_T }, { "IDS_VLD_BC_CAT_VARS_ONLY2", "(Aplica-se apenas a variáveis de categoria)" },
            { "IDS_VLD_BC_MIN_COEF_VAR_COLON", "Coeficiente mínimo de variação:" },
            { "IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", KeyEvent.VK_V }, { "IDS_VLD_BC_SACALE_VARS_ONLY", "(Aplica-se apenas a variáveis de escala)" },
            { "IDS_VLD_BC_MIN_STD_DEV_COLON", "Desvio padrão mínimo:" }, { "IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", KeyEvent.VK_S },
            { "IDS_VLD_BC_SACALE_VARS_ONLY2", "(Aplica-se apenas a variáveis de escala)" },
            { "IDS_VLD_BC_CASE_ID_CAPTION", "Identificadores de caso" },
            { "IDS_VLD_BC_FLAG_INCOMLETE_CHECK", "Sinalizar IDs incompletas" },
            { "IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", KeyEvent.VK_I }, { "IDS_VLD_BC_FLAG_EMPTY_CHECK", "Sinalizar casos vazios" },
            { "IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", KeyEvent.VK_E }, { "IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "Sinalizar IDs duplicadas" },
            { "IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", KeyEvent.VK_D }, { "IDS_VLD_BC_DEFINE_CASES_COLON", "Definir casos por:" },
            { "IDK_VLD_BC_DEFINE_CASES_COLON_KEY", KeyEvent.VK_B },

            { "ERR_VLD_BC_EMPTY_CASE",
                    "Um caso é considerado vazio se todas as variáveis relevantes estiverem ausentes ou em branco." },
            { "ERR_VLD_BC_ENTER_VALUE", "Insira um valor." },
            { "ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "Insira um valor positivo que não ultrapasse 100." },

    // GUIA REGRAS DE VARIÁVEL ÚNICA
            { "IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[] { "Todas as variáveis no conjunto de dados, exceto variáveis de ID",
                    "Todas as variáveis de análise" } },
            { "IDS_VLD_SVR_CAPTION", "Regras de variável única" },
            { "IDS_VLD_SVR_APPLY_RULES",
                    "Para aplicar regras a uma variável, selecione a variável e depois marque uma ou mais regras." },
            { "IDS_VLD_SVR_SHOWS",
                    "A lista Variáveis de análise mostra as distribuições de valores não ausentes com base em uma verificação dos dados. A lista Regras mostra todas as regras que podem ser aplicadas às variáveis selecionadas." },
            { "IDS_VLD_SVR_ANALYSIS_VARS_COLON", "Variáveis da análise:" },
            { "IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", KeyEvent.VK_A }, { "IDS_VLD_SVR_HEADER_VARIABLE", "Variável" },
            { "IDS_VLD_SVR_HEADER_DISTRIBUTION", "Distribuição" }, { "IDS_VLD_SVR_HEADER_MINIMUM", "Mínimo" },
            { "IDS_VLD_SVR_HEADER_MAXIMUM", "Máximo" }, { "IDS_VLD_SVR_HEADER_RULES", "Regras" },

            { "IDS_VLD_SVR_RULES_COLON", "Regras:" }, { "IDK_VLD_SVR_RULES_COLON_KEY", KeyEvent.VK_U },
            { "IDS_VLD_SVR_HEADER_APPLY", "Aplicar" }, { "IDS_VLD_SVR_HEADER_NAME", "Nome" },
            { "IDS_VLD_SVR_DISPLAY_COLON", "Exibir:" }, { "IDK_VLD_SVR_DISPLAY_COLON_KEY", KeyEvent.VK_D },
            { "IDS_VLD_SVR_CASES_SCANNED", "Casos verificados: n" },
            { "IDS_VLD_SVR_DEFINE_RULES_3DOT", "Definir regras..." }, { "IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_F },
            { "IDS_VLD_SVR_VAR_DISTRIBUTIONS", "Distribuições da variável" },
            { "IDS_VLD_SVR_LIMIT_NUMBER", "Número limite de casos verificados" }, { "IDK_VLD_SVR_LIMIT_NUMBER_KEY", KeyEvent.VK_L },
            { "IDS_VLD_SVR_CASES_COLON", "Casos:" }, { "IDK_VLD_SVR_CASES_COLON_KEY", KeyEvent.VK_C },
            { "IDS_VLD_SVR_RESCAN", "Fazer nova verificação" }, { "IDK_VLD_SVR_RESCAN_KEY", KeyEvent.VK_S },

            { "IDS_VLD_SVR_LIMIT_SCANNED",
                    "Limitar o número de casos verificados não afeta quantos casos são validados." },
            { "IDS_VLD_SVR_DELETE_EXISTING_LINKS", "Excluir ligações existentes entre variáveis e regras" },
            { "IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "(Re)definir vínculos entre variáveis e regras" },
            { "IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Excluir regras existentes de validação de variável única" },
            { "IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", "(Re)definir regras de validação de variável única" },

            { "ERR_VLD_SVR_ENTER_POSITIVE", "Insira um número positivo de casos" },
            { "IDS_VLD_SVR_DISPLAY_COMBO_VALUES", new String[] { "Todas as variáveis", "Variáveis numéricas",
                    "Variáveis de Cadeia", "Variáveis de data" } },
            { "IDS_VLD_SVR_NO_RULES_SHOWN",
                    "Nenhuma regra é mostrada porque as variáveis selecionadas têm tipos de dados diferentes" },
            { "ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "O número de casos inseridos era superior ao máximo permitido. Em vez disso, o valor máximo (9223372036854775807) será usado." },
            { "IDS_VLD_UNLABELED_VALUE_DESC", "Como as variáveis de sequência de caracteres longa não têm rótulos de valor, você deve sempre marcar esta opção para essas variáveis." },

    // GUIA REGRAS DE VARIÁVEIS CRUZADAS
            { "IDS_VLD_CVR_CAPTION", "Regras de variáveis cruzadas" }, { "IDS_VLD_CVR_RULES_COLON", "Regras:" },
            { "IDK_VLD_CVR_RULES_COLON_KEY", KeyEvent.VK_U }, { "IDS_VLD_CVR_HEADER_APPLY", "Aplicar" },
            { "IDS_VLD_CVR_HEADER_NAME", "Nome" }, { "IDS_VLD_CVR_HEADER_EXPRESSION", "Expressão" },
            { "IDS_VLD_CVR_PRESS_DEFINE", "Clique no botão Definir regras para definir as regras de variáveis cruzadas." },
            { "IDS_VLD_CVR_DEFINE_RULES_3DOT", "Definir regras..." }, { "IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_D },
            { "IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", "Excluir regras existentes de validação de variável cruzada" },
            { "IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", "(Re)definir regras de validação de variável cruzada" },

    // GUIA SAÍDA
            { "IDS_VLD_OUT_CAPTION", "Saída" }, { "IDS_VLD_OUT_REPORT_CAPTION", "Relatório por caso" },
            { "IDS_VLD_OUT_LISTALL_CHECK", "Listar violações de regra de validação por caso" },
            { "IDK_VLD_OUT_LISTALL_CHECK_KEY", KeyEvent.VK_L },
            { "IDS_VLD_OUT_MIN_VIOL_COLON", "Número mínimo de violações para um caso a ser incluído:" },
            { "IDK_VLD_OUT_MIN_VIOL_COLON_KEY", KeyEvent.VK_M },
            { "IDS_VLD_OUT_MAXCASES_COLON", "Número máximo de casos no relatório:" }, { "IDK_VLD_OUT_MAXCASES_COLON_KEY", KeyEvent.VK_X },
            { "IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", "Regras de validação de variável única" },
            { "IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "Resumir violações por variável de análise" },
            { "IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", KeyEvent.VK_A },
            { "IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "Resumir violações por regra" }, { "IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", KeyEvent.VK_R },
            { "IDS_VLD_OUT_DISPLAY_CHECK", "Exibir estatísticas descritivas para variáveis de análise" },
            { "IDK_VLD_OUT_DISPLAY_CHECK_KEY", KeyEvent.VK_D },
            { "IDS_VLD_OUT_MOVE_CHECK",
                    "Mover casos com violações de regra de validação para a parte superior do conjunto de dados ativo" },
            { "IDK_VLD_OUT_MOVE_CHECK_KEY", KeyEvent.VK_V },
            { "IDS_VLD_MARK_RULE_OUT_COMMENT", "A regra de marca resulta em variáveis como no dicionário de dados do SPSS Statistics" },

            { "IDS_VLD_LABEL_INVALID", "Inválido" }, { "IDS_VLD_LABEL_VALID", "Válido" },
            { "IDS_VLD_VALDATA_SYN_COMMENT", "Validar dados" },
            { "IDS_VLD_SUMCAT_COMMENT", "Resumos de variáveis de análise de categoria" },
            { "IDS_VLD_SUMSCALE_COMMENT", "Resumos de variáveis de análise de escala" },

            { "ERR_VLD_OUT_ENTER_POSITIVE_INT", "Insira um número inteiro positivo." },
            { "ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "Insira um número inteiro positivo que não ultrapasse 1000." },

    // GUIA SALVAR
            { "IDS_VLD_SAVE_CAPTION", "Salvar" }, { "IDS_VLD_SAVE_VARS_COLON", "Variáveis de resumo:" },
            { "IDK_VLD_SAVE_VARS_COLON_KEY", KeyEvent.VK_S }, { "IDS_VLD_SAVE_HEADER_DESC", "Descrição" },
            { "IDS_VLD_SAVE_HEADER_SAVE", "Salvar" }, { "IDS_VLD_SAVE_HEADER_NAME", "Nome" },
            { "IDS_VLD_SAVE_REPLACE", "Substituir variáveis de resumo existentes" },
            { "IDK_VLD_SAVE_REPLACE_KEY", KeyEvent.VK_E },
            { "IDS_VLD_SAVE_INDICATOR",
                    "Salvar variáveis indicadoras que registram todas as violações de regra de validação" },
            { "IDK_VLD_SAVE_INDICATOR_KEY", KeyEvent.VK_I },
            { "IDS_VLD_SAVE_VARS_TELL",
                    "As variáveis indicam se um determinado valor de dados ou combinação de valores viola uma regra de validação." },
            { "IDS_VLD_SAVE_FACILITATE",
                    "As variáveis podem facilitar a limpeza e investigação dos seus dados. Dependendo do número de regras que são aplicadas, porém, essa opção pode adicionar muitas variáveis ao conjunto de dados ativo." },
            { "IDS_VLD_SAVE_NUMBER_VARS", "Número total de variáveis que serão salvas: " },
            { "IDS_VLD_SAVE_EMPTYCASE_DESC", "Indicador de caso vazio" }, { "IDS_VLD_SAVE_EMPTYCASE_NAME", "EmptyCase" },
            { "IDS_VLD_SAVE_DUP_ID_DESC", "ID de grupo duplicado" }, { "IDS_VLD_SAVE_DUP_ID_NAME", "DuplicateIDGroup" },
            { "IDS_VLD_SAVE_INCOMPL_ID_DESC", "Indicador de ID incompleto" },
            { "IDS_VLD_SAVE_INCOMPL_ID_NAME", "IncompleteID" },
            { "IDS_VLD_SAVE_VIOLATIONS_DESC", "Violações da regra de validação (contagem total)" },
            { "IDS_VLD_SAVE_VIOLATIONS_NAME", "ValidationRuleViolations" },
            { "ERR_VLD_SAVE_REPLACE_VARS", "Substituir variáveis de resumo existentes?" },

    // palavras-chave: Variável única
            { "IDS_VLD_SVAR_RULE_TITLE", "Validar dados: Definir regras de validação" },
            { "IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "Regras de variável única" },

    // palavras-chave: Cross-Variable
            { "IDS_VLD_CVAR_RULE_TITLE", "Validar dados: Definir regras de validação" },
            { "IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "Regras de variáveis cruzadas" },

    // palavras-chave: Predefined Rules
            { "IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Carregar regras de validação predefinidas" },
            { "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", KeyEvent.VK_L },
            { "IDS_PREDEF_RULES_EXIST_MESG_TEXT",
                    "As regras de validação serão carregadas a partir do diretório de instalação do SPSS Statistics.\n\nArquivo:  %s\n\nÉ possível aplicar as regras a seus dados usando o diálogo Validar Dados ou usá-las como um ponto de início para definir suas próprias regras.\n\nQualquer regra de validação de variável única existente no conjunto de dados ativo será substituída." },
            { "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG",
                    "As regras predefinidas não podem ser carregadas porque o arquivo que contém as regras predefinidas não existe no diretório de instalação do SPSS Statistics.\n\nArquivo:  %s" },

    // palavras-chave: Definir Regras
            { "IDS_DEFINE_RULES_TITLE", "Definir regras de validação" },
            { "IDS_DEFINE_RULES_COPY_OF_PART1", "Copiar" }, { "IDS_DEFINE_RULES_COPY_OF_PART2", " de " },
            { "IDS_RULES_TABLE_TITLE", "Regras:" }, { "IDK_RULES_TABLE_TITLE_KEY", KeyEvent.VK_R },
            { "IDS_RULE_DEFINITION", "Definição de regra" }, { "IDS_RULE_NAME", "Nome:" }, { "IDK_RULE_NAME_KEY", KeyEvent.VK_M },
            { "IDS_RULE_TYPE", "Tipo:" }, { "IDK_RULE_TYPE_KEY", KeyEvent.VK_T }, { "IDS_RULE_DATE_FORMAT", "Formato:" },
            { "IDK_RULE_DATE_FORMAT_KEY", KeyEvent.VK_F }, { "IDS_RULE_VALID_VALUES", "Valores válidos:" },
            { "IDK_RULE_VALID_VALUES_KEY", KeyEvent.VK_V }, { "IDS_RULE_MINIMUM", "Mínimo:" }, { "IDK_RULE_MINIMUM_KEY", KeyEvent.VK_I },
            { "IDS_RULE_MAXIMUM", "Máximo:" }, { "IDK_RULE_MAXIMUM_KEY", KeyEvent.VK_X },
            { "IDS_RULE_VALID_VALUES_MESSAGE_TEXT",
                    "Especifique um valor mínimo, um valor máximo ou ambos. Se nenhum for especificado, todos os valores serão considerados como estando dentro do intervalo." },
            { "IDS_ALLOW_UNLABELED_VALUES", "Permitir valores não rotulados dentro do intervalo" },
            { "IDK_ALLOW_UNLABELED_VALUES_KEY", KeyEvent.VK_A },
            { "IDS_ALLOW_NONINTEGER_VALUES", "Permitir valores não inteiros dentro do intervalo" },
            { "IDK_ALLOW_NONINTEGER_VALUES_KEY", KeyEvent.VK_G }, { "IDS_VALID_VALUES_VALUES", "Valores:" },
            { "IDK_VALID_VALUES_VALUES_KEY", KeyEvent.VK_L }, { "IDS_IGNORE_CASE_CHECKING_VALUES", "Ignorar caso ao verificar valores" },
            { "IDK_IGNORE_CASE_CHECKING_VALUES_KEY", KeyEvent.VK_I },
            { "IDS_ALLOW_USER_MISSING_VALUES", "Permitir valores ausentes do usuário" },
            { "IDK_ALLOW_USER_MISSING_VALUES_KEY", KeyEvent.VK_W },
            { "IDS_ALLOW_SYSTEM_MISSING_VALUES", "Permitir valores ausentes no sistema" },
            { "IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", KeyEvent.VK_Y }, { "IDS_ALLOW_BLANK_VALUES", "Permitir valores em branco" },
            { "IDK_ALLOW_BLANK_VALUES_KEY", KeyEvent.VK_B }, { "IDS_SINGLE_NEW_RULE", "Novo" }, { "IDK_SINGLE_NEW_RULE_KEY", KeyEvent.VK_N },
            { "IDS_SINGLE_DUPLICATE_RULE", "Duplicar" }, { "IDK_SINGLE_DUPLICATE_RULE_KEY", KeyEvent.VK_U },
            { "IDS_SINGLE_DELETE_RULE", "Excluir" }, { "IDK_SINGLE_DELETE_RULE_KEY", KeyEvent.VK_D },

    // Palavras-chave de Regras de variável única
            { "IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Regras de variável única" }, { "IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule " },
            { "IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numérico" }, { "IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Sequência de caracteres" },
            { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data" }, { "IDS_VALID_VALUE_WITHIN_RANGE", "Dentro de um intervalo" },
            { "IDS_VALID_VALUE_WITHIN_LIST", "Em uma lista" }, { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data" },
            { "IDS_RULE_NAME_COLOUMN", "Nome" }, { "IDS_RULE_TYPE_COLOUMN", "Tipo" },
            { "ERR_RULE_NAME_ERROR", "Insira um nome exclusivo para a regra." },
            { "ERR_RULE_VALUE_ERROR", "Os valores devem ser consistentes com o tipo e o formato da regra." },
            { "ERR_GRID_EMPTY_ERROR", "Pelo menos um valor deve ser definido na grade." },
            { "ERR_MIN_MAX_ERROR", "O valor mínimo não pode exceder o valor máximo." },
            { "ERR_CLEAR_GRID_MESSAGE", "Limpar células de grade?" },
            { "ERR_RULE_IS_LINKED", "A regra está vinculada a uma ou mais variáveis. Todas as ligações envolvendo a regra serão eliminadas." },
            { "IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "Excluir regras existentes de validação de variável cruzada" },
            { "IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "(Re)definir regras de validação de variável cruzada" },
            { "IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Excluir regras existentes de validação de variável única" },
            { "IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", "(Re)definir regras de validação de variável única" },
            { "IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", "Excluir ligações existentes entre variáveis e regras" },
            { "IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", "(Re)definir vínculos entre variáveis e regras" },

    // palavras-chave: Definir Regras: extra
            { "IDS_CROSS_NEW_RULE", "Novo" }, { "IDK_CROSS_NEW_RULE_KEY", KeyEvent.VK_N }, { "IDS_CROSS_DUPLICATE_RULE", "Duplicar" },
            { "IDK_CROSS_DUPLICATE_RULE_KEY", KeyEvent.VK_P }, { "IDS_CROSS_DELETE_RULE", "Excluir" }, { "IDK_CROSS_DELETE_RULE_KEY", KeyEvent.VK_D },
            { "IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Regras de variáveis cruzadas" },
            { "IDS_LOGICAL_EXPRESSION", "Expressão lógica (deve avaliar para 1 para um caso inválido):" },
            { "IDK_LOGICAL_EXPRESSION_KEY", KeyEvent.VK_L }, { "IDS_SOURCE_VARIABLES", "Variáveis:" },
            { "IDK_SOURCE_VARIABLES_KEY", KeyEvent.VK_V }, { "IDS_INSERT_BUTTON_VARIABLES", "Inserir" },
            { "IDK_INSERT_BUTTON_VARIABLES_KEY", KeyEvent.VK_S }, { "IDS_INSERT_BUTTON_FUNCTIONS", "Inserir" },
            { "IDK_INSERT_BUTTON_FUNCTIONS_KEY", KeyEvent.VK_T }, { "IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funções e variáveis especiais" },
            { "IDS_FUNCTIONS_TITLE", "Função:" }, { "IDK_FUNCTIONS_TITLE_KEY", KeyEvent.VK_F }, { "IDS_DISPLAY_GROUP", "Exibir:" },
            { "IDK_DISPLAY_GROUP_KEY", KeyEvent.VK_Y }, { "IDS_DESCRIPTION_TITLE", "Descrição:" }, { "IDK_DESCRIPTION_TITLE_KEY", KeyEvent.VK_C },
            { "IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule " },

    // palavras-chave: Identificar casos incomuns
            { "IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Identificar casos incomuns" },
            { "IDS_IDENTIFY_UNUSUAL_CASES", "Identificar casos incomuns" },
            { "IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variáveis" },
            { "IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Saída" }, { "IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Salvar" },
            { "IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Valores ausentes" },
            { "IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Opções" }, { "IDS_ANALYSIS_VARIABLES", "Variáveis da análise:" },
            { "IDK_ANALYSIS_VARIABLES_KEY", KeyEvent.VK_A }, { "IDS_VARIABLES", "Variáveis:" }, { "IDK_VARIABLES_KEY", KeyEvent.VK_V },
            { "IDS_CASE_IDENTIFIER_VARIABLES", "Variável identificadora de caso:" },
            { "IDK_CASE_IDENTIFIER_VARIABLES_KEY", KeyEvent.VK_C },
            { "IDS_MEASUREMENT_LABELS",
                    "Para alterar o nível de medição de uma variável, clique com o botão direito nela na lista Variáveis." },
            { "IDS_LIST_UNUSUAL_CHECK", "Lista de casos incomuns e motivos pelos quais eles são considerados incomuns" },
            { "IDK_LIST_UNUSUAL_CHECK_KEY", KeyEvent.VK_L }, { "IDS_SUMMARIES", "Resumos" },
            { "IDS_PEER_GROUP_NORMS_CHECK", "Normas de grupo de pares" }, { "IDK_PEER_GROUP_NORMS_CHECK_KEY", KeyEvent.VK_E },
            { "IDS_ANOMALY_INDICES_CHECK", "Índices de anomalia" }, { "IDK_ANOMALY_INDICES_CHECK_KEY", KeyEvent.VK_A },
            { "IDS_REASON_OCCURENCE_CHECK", "Ocorrência de motivo por variável de análise" },
            { "IDK_REASON_OCCURENCE_CHECK_KEY", KeyEvent.VK_S }, { "IDS_CASE_PROCESSED_CHECK", "Caso processado" },
            { "IDK_CASE_PROCESSED_CHECK_KEY", KeyEvent.VK_C },
            { "IDS_PEER_GROUP_NORMS_LABEL",
                    "Grupos de pares são grupos de casos que possuem valores semelhantes para variáveis de análise. Esta opção exibe a distribuição das variáveis de análise por grupo de pares." },
            { "IDS_ANOMALY_INDICES_LABEL",
                    "O índice de anomalia mede o grau de raridade de um caso com relação ao seu grupo de par. Esta opção exibe a distribuição de valores de índice de anomalia entre casos incomuns." },
            { "IDS_REASON_OCCURENCE_LABEL",
                    "Relata com que frequência cada variável de análise foi responsável por um caso considerado incomum." },
            { "IDS_CASE_PROCESSED_LABEL",
                    "Resume a distribuição de casos incluídos e excluídos da análise." },
            { "ERR_OUTPUT_ERROR",
                    "Nenhuma saída foi solicitada, selecione um ou mais itens na guia Saída ou Salvar" },

            { "IDS_SAVE_VARIABLES", "Salvar variáveis" }, { "IDS_ANOMALY_INDEX_CHECK", "Índice de anomalia" },
            { "IDK_ANOMALY_INDEX_CHECK_KEY", KeyEvent.VK_A }, { "IDS_PEER_GROUPS_CHECK", "Grupos de pares" },
            { "IDK_PEER_GROUPS_CHECK_KEY", KeyEvent.VK_E }, { "IDS_REASONS_CHECK", "Motivos" }, { "IDK_REASONS_CHECK_KEY", KeyEvent.VK_S },
            { "IDS_REPLACE_CHECK", "Substituir variáveis existentes que têm o mesmo nome ou nome de raiz" },
            { "IDK_REPLACE_CHECK_KEY", KeyEvent.VK_C },
            { "IDS_ANOMALY_INDEX_LABEL", "Mede a singularidade de cada caso com relação ao seu grupo de par." },
            { "IDS_PEER_GROUPS_LABEL",
                    "Três variáveis são salvas por grupo de par: ID, contagem de caso e tamanho como uma porcentagem dos casos na análise." },
            { "IDS_REASONS_LABEL",
                    "Quatro variáveis são salvas por motivo: variável de nome do motivo, variável de valor do motivo, norma de grupo de pares e medida de impacto para a variável de motivo." },
            { "IDS_EXPORT_MODEL_FILE", "Exportar arquivo de modelo" }, { "IDS_FILE_LABEL", "Arquivo:" },
            { "IDK_FILE_LABEL_KEY", KeyEvent.VK_F }, { "IDS_BROWSE_BUTTON", "Navegar..." }, { "IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
            { "IDS_ANOMALY_NAME_LABEL", "Nome:" }, { "IDK_ANOMALY_NAME_LABEL_KEY", KeyEvent.VK_N },
            { "IDS_PEER_ROOT_NAME_LABEL", "Nome da raiz:" }, { "IDK_PEER_ROOT_NAME_LABEL_KEY", KeyEvent.VK_O },
            { "IDS_REASONS_ROOT_NAME_LABEL", "Nome da raiz:" }, { "IDK_REASONS_ROOT_NAME_LABEL_KEY", KeyEvent.VK_T },
            { "ERR_UNUSUAL_INVALID_SPSSNAME", "Insira um nome de variável válido." },
            { "IDS_FILE_CHOOSER_TITLE", "Especificar arquivo do modelo" },
            { "IDS_FILE_CHOOSER_FILE_DESC", "Linguagem de marcação extensível (*.xml)" },
            { "IDS_FILE_CHOOSER_FILE_EXT", "xml" },
            { "IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "As seguintes variáveis serão substituídas:" },

            { "IDS_EXCLUDE_MISSING_VAL", "Excluir valores ausentes da análise" },
            { "IDK_EXCLUDE_MISSING_VAL_KEY", KeyEvent.VK_E },
            { "IDS_EXCLUDE_MISSING_VAL_LABEL", "Valores ausentes para o usuário e sistema são excluídos." },
            { "IDS_INCLUDE_MISSING_VAL", "Incluir valores ausentes na análise" },
            { "IDK_INCLUDE_MISSING_VAL_KEY", KeyEvent.VK_I },
            { "IDS_INCLUDE_MISSING_VAL_LABEL",
                    "Para variáveis de escala, os valores ausentes do usuário e do sistema são substituídos pela média global da variável. Para variáveis de categoria, os valores ausentes do usuário e do sistema são combinados e incluídos na análise como uma categoria." },
            { "IDS_USE_PROPORTION_CHECK", "Usar proporção de valores ausentes por caso como variável de análise" },
            { "IDK_USE_PROPORTION_CHECK_KEY", KeyEvent.VK_U },
            { "IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Critérios para identificar casos incomuns" },
            { "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Porcentagem de casos com os maiores valores de índice de anomalia" },
            { "IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Porcentagem:" }, { "IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", KeyEvent.VK_G },
            { "IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Número fixo de casos com os maiores valores de índice de anomalia" },
            { "IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", KeyEvent.VK_F }, { "IDS_UNUSUAL_OPTIONS_NUMBER", "Número:" },
            { "IDK_UNUSUAL_OPTIONS_NUMBER_KEY", KeyEvent.VK_B },
            { "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Identificar apenas casos cujo valor de índice de anomalia satisfaz ou supera um valor mínimo" },
            { "IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", KeyEvent.VK_I },
            { "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Corte:" }, { "IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", KeyEvent.VK_T },
            { "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Número máximo de motivos:" },
            { "IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", KeyEvent.VK_X },
            { "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT",
                    "Especifique o número de motivos relatados na saída e adicionados ao conjunto de dados ativo se as variáveis de motivo estiverem salvas. O valor será ajustado para baixo se ultrapassar o número de variáveis de análise." },
            { "IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Número de grupos de pares" },
            { "IDS_UNUSUAL_OPTIONS_MIN_COLON", "Mínimo:" }, { "IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", KeyEvent.VK_N },
            { "IDS_UNUSUAL_OPTIONS_MAX_COLON", "Máximo:" }, { "IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", KeyEvent.VK_M },
            { "ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Insira um valor positivo que não ultrapasse 100." },
            { "ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Insira um número inteiro positivo." },
            { "ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "O valor mínimo não pode exceder o valor máximo." },
            { "ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Insira um valor que não ultrapasse 100." },
            { "ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Insira um valor positivo." },
            { "ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Insira um valor." }

    };

    /**
     * Classpath-relative folder, written with '/' separators and a trailing slash so a file name
     * can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

    /**
     * Static accessor, so callers can find the image folder without loading a bundle instance.
     */
    public static String getImageFolder() {
        // This is the same literal as the Korean bundle's folder, so every locale reads its images
        // from one place and only the text differs between bundles. The path has no leading slash,
        // which suits ClassLoader.getResource. Class.getResource would resolve it relative to this
        // class's package and repeat the package folders. The path mirrors this class's package
        // name plus "images/", but as a fixed string, so moving the package requires editing it.
        // For example, IMAGES_DIR + "x.gif" names
        // com/qualara/java_client/ui/dialogs/validatedata/res/images/x.gif.
        return IMAGES_DIR;
    }

    /**
     * Returns the base name of the default resource bundle.
     */
    public static String getDefaultResourceBundleName() {
        // Dotted base name with no locale suffix. Passing it to ResourceBundle.getBundle lets the
        // runtime choose this class for pt_BR and fall back to the base bundle for other locales
        // or missing keys.
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }

    /**
     * Returns the shared static array itself, not a copy. Changing its contents would affect every
     * later reader that has not already cached the bundle.
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this when a lookup first needs the table, copies each pair into
        // its own map and keeps that map for the instance, so the array is read once per bundle
        // instance. Duplicate keys collapse to the later pair, which for
        // IDS_SINGLE_VARIABLE_RULE_DATE_TYPE gives "Data" either way. A null key or value in the
        // array makes that load throw NullPointerException. The map answers only for keys listed
        // here. For any other key, getObject asks the parent set up by getBundle, and throws
        // MissingResourceException when no bundle in the chain has the key.
        return contents;
    }
}
