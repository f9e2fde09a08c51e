/*
 * Holds the Brazilian Portuguese texts for a set of decision-tree dialogs, stored as one table of
 * key/value rows that ListResourceBundle turns into lookups. The table mixes message and label
 * strings, integer mnemonic codes, string arrays for combo boxes and image file names. getContents
 * hands that table to the superclass. Two static helpers serve callers: getImageFolder gives the
 * classpath folder that image names are appended to, and getDefaultResourceBundleName gives the
 * base name to pass to ResourceBundle.getBundle. With a Brazilian Portuguese locale, getBundle
 * picks this class because of its _pt_BR suffix.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * Locale-specific bundle whose lookups come from the contents table. Values are not all strings,
 * so ResourceBundle.getString works only on String-valued keys and throws ClassCastException on
 * the Integer and String[] rows. Use getObject for Integer rows and getStringArray for String[]
 * rows. When this bundle is obtained through ResourceBundle.getBundle, a key missing here is
 * searched for in the parent bundles of the locale chain. getObject throws
 * MissingResourceException only if no bundle in that chain has the key.
 */
public class TreeResBundle_pt_BR extends ListResourceBundle
{
    /**
     * Each row is {key, value}, and ListResourceBundle casts element 0 to String. A null key or
     * value makes it throw NullPointerException when it builds its map, and if a key were repeated
     * the later row would replace the earlier one. IDK_ rows store a character's code boxed as
     * Integer, so 'D' is stored as 68 and 'V' as 86. Values such as ERR_DIR_MISSING contain %s:
     * String.format with one argument, for example a path, puts that argument where %s stands. The
     * two texts starting with two line breaks read as separate paragraphs when appended after
     * IDS_TREE_DESCRIPTION.
     */
    private static final Object[][] contents = {
    //buttons
    {"IDS_TREE_DESCRIPTION", "Antes de usar esta caixa de di\u00e1logo, o n\u00edvel de medi\u00e7\u00e3o deve ser definido " +
            "adequadamente para cada vari\u00e1vel em sua an\u00e1lise. " +
            "Al\u00e9m disso, se sua vari\u00e1vel dependente for de categoria, " +
            "r\u00f3tulos de valor devem ser definidos para cada categoria."},
    
    {"IDS_TREE_DEFINE_DESCRIPTION", "\n\nPressione Definir Propriedades da Vari\u00e1vel para configurar o " +
            "n\u00edvel de medi\u00e7\u00e3o ou definir r\u00f3tulos para vari\u00e1veis de modelo. "},

    {"IDS_TREE_OK_DESCRIPTION", "\n\nPressione OK para definir seu modelo de \u00e1rvore. "},

    {"IDS_DONT_SHOW_DIALOG", "N\u00e3o mostrar esta caixa de di\u00e1logo novamente"},

    {"IDK_TREE_DONT_SHOW_DIALOG_KEY", new Integer('D').intValue()},

    {"IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", new Integer('V').intValue()},

    {"IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png"},

    {"IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE",
     "missing_cat.png"},

    //tree main dialog
    {"IDS_TREE_TITLE", "\u00c1rvore de decis\u00e3o"},

    {"IDS_TREE_VARIABLES", "Vari\u00e1veis:"},

    {"IDK_TREE_VARIABLES_KEY", new Integer('V').intValue()},

    {"IDS_TREE_DEPENDENT_VARIABLES", "Vari\u00e1vel dependente:"},

    {"IDK_TREE_DEPENDENT_VARIABLES_KEY", new Integer('D').intValue()},

    {"IDS_TREE_INDEPENDENT_VARIABLES", "Vari\u00e1veis independentes:"},

    {"IDK_TREE_INDEPENDENT_VARIABLES_KEY", new Integer('I').intValue()},

    {"IDS_TREE_CATEGORIES", "Categorias..."},

    {"IDK_TREE_CATEGORIES_KEY", new Integer('C').intValue()},

    {"IDS_TREE_FORCE_FIRST_VARIABLE", "For\u00e7ar primeira vari\u00e1vel"},

    {"IDK_TREE_FORCE_FIRST_VARIABLE_KEY", new Integer('F').intValue()},

    {"IDS_TREE_INFLUENCE_VARIABLES", "Vari\u00e1vel de influ\u00eancia:"},

    {"IDK_TREE_INFLUENCE_VARIABLES_KEY", new Integer('N').intValue()},

    {"IDS_TREE_GROWING_METHOD", "M\u00e9todo crescente:"},

    {"IDK_TREE_GROWING_METHOD_KEY", new Integer('W').intValue()},

    {"IDS_TREE_SYNTAX_TITLE", "\u00c1rvore de decis\u00e3o"},

    //crossValidationTabPage
    {"IDS_TREE_VALIDATION_BUTTON", "Valida\u00e7\u00e3o..."},

    {"IDK_TREE_VALIDATION_BUTTON_KEY", new Integer('L').intValue()},

    //General
    {"IDS_TREE_CRITERIA_BUTTON", "Crit\u00e9rios..."},

    {"IDK_TREE_CRITERIA_BUTTON_KEY", new Integer('T').intValue()},

    //growing method combo

    {"IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID"},

    {"IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "CHAID exaustivo"},

    {"IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT"},

    {"IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"},

    //validation tab page
    //crossvalid
    {"IDS_TREE_VAILDATION_CASES_LABEL",
     "Casos com um valor de 1 s\u00e3o atribu\u00eddos \u00e0 amostra de treinamento. Todos os demais s\u00e3o usados na amostra de teste."},

    {"IDS_TREE_SAVE_TITLE", "\u00c1rvore de decis\u00e3o: Salvar"},

    {"ERR_TREE_SAVE_WRNING_MSG",
     "Os nomes de arquivo para modelos de treinamento e teste devem ser exclusivos."},

    {"IDS_TREE_SAVE_FILE_TRAINING", "Arquivo:"},

    {"IDK_TREE_SAVE_FILE_TRAINING_KEY", new Integer('F').intValue()},

    {"IDS_TREE_SAVE_FILE_TEST", "Arquivo:"},

    {"IDK_TREE_SAVE_FILE_TEST_KEY", new Integer('I').intValue()},

    {"IDS_TREE_SAVE_SAVED_VARIABLE", "Vari\u00e1veis salvas"},

    {"IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Exportar modelo de \u00e1rvore " +
            "como XML"},

    {"IDS_TREE_SAVE_TERMINAL_NODE", "N\u00famero do n\u00f3 do terminal"},

    {"IDK_TREE_SAVE_TERMINAL_NODE_KEY", new Integer('T').intValue()},

    {"IDS_TREE_SAVE_PREDICTED_VALUE", "Valor previsto"},

    {"IDK_TREE_SAVE_PREDICTED_VALUE_KEY", new Integer('P').intValue()},

    {"IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Probabilidades previstas"},

    {"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", new Integer('R').intValue()},

    {"IDS_TREE_SAVE_SAMPLE_ASSIGNMENT",
     "Designa\u00e7\u00e3o da amostra (treinamento/teste)"},

    {"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", new Integer('S').intValue()},

    {"IDS_TREE_SAVE_TRAINING_SAMPLE", "Amostra de treinamento"},

    {"IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", new Integer('A').intValue()},

    {"IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Amostra de teste"},

    {"IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", new Integer('M').intValue()},

    {"IDS_TREE_SAVE_XML_FILE_FILTER", "Linguagem de marca\u00e7\u00e3o " +
            "extens\u00edvel (*.xml)"},

    {"IDS_TREE_VALIDATION_TITLE", "\u00c1rvore de decis\u00e3o: Valida\u00e7\u00e3o"},

    //  validation

    {"IDS_TREE_VALIDATION_CASE_ALLOCATION", "Aloca\u00e7\u00e3o de caso"},

    {"IDS_TREE_VALIDATION_NONE_RADIO", "Nenhum"},

    {"IDK_TREE_VALIDATION_NONE_RADIO_KEY", new Integer('N').intValue()},

    {"IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Valida\u00e7\u00e3o cruzada"},

    {"IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", new Integer('C').intValue()},

    {"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO",
     "Valida\u00e7\u00e3o de amostra de divis\u00e3o"},

    {"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY",
     new Integer('S').intValue()},

    {"IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Usar designa\u00e7\u00e3o aleat\u00f3ria"},

    {"IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", new Integer('R').intValue()},

    {"IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Usar vari\u00e1vel"},

    {"IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", new Integer('V').intValue()},

    {"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Amostras de teste e treinamento"},

    {"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", new Integer('A').intValue()},

    {"IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Apenas amostra de teste"},

    {"IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", new Integer('E').intValue()},

    {"IDS_TREE_VAILDATION_NUMBER_SAMPLE", "N\u00famero de dobras da amostra:"},

    {"IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", new Integer('U').intValue()},

    {"IDS_TREE_VAILDATION_TRAINING_SAMPLE",
     "Amostra de treinamento (%):"},

    {"IDS_TREE_VAILDATION_VARIABLE", "Vari\u00e1veis:"},

    {"IDK_TREE_VAILDATION_VARIABLE_KEY", new Integer('B').intValue()},

    {"IDS_TREE_VAILDATION_TEST_SAMPLE",
     "Amostra de teste: %s"},

    {"IDS_TREE_VAILDATION_SPLIT_SAMPLE",
     "Dividir amostra por:"},

    {"IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", new Integer('P').intValue()},

    {"IDS_TREE_VALIDATION_DISPLAY_RESULT",
     "Exibir resultados para"},

    {"ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Insira um valor positivo inferior a 100."},

    {"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Selecione uma vari\u00e1vel para dividir a amostra"},

    {"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG",
     "Insira um valor entre 2 e 25."},

    //Categories tab page
    {"IDS_TREE_CATE_TITLE", "\u00c1rvore de decis\u00e3o: Categorias"},

    {"IDS_TREE_CATE_DEP_VAR_CATE",
     "Categorias de vari\u00e1vel dependente"},

    {"IDS_TREE_CATE_VAR", "Vari\u00e1vel:"},

    //  use in analysis
    {"IDS_TREE_CATE_USE_IN", "Usar na an\u00e1lise:"},

    {"IDK_TREE_CATE_USE_IN_KEY", new Integer('U').intValue()},

    //  grid WrapTable
    {"IDS_TREE_CATE_CATEGORY", "Categoria"},

    {"IDS_TREE_CATE_TARGET", "Destino"},

    {"IDS_TREE_CATE_EXCLUDE", "Excluir"},

    {"IDK_TREE_CATE_EXCLUDE_KEY", new Integer('E').intValue()},

    //criteria growing limits tabpage

    {"IDS_CRI_GLTAB_TITLE", "Limites de crescimento"},

    {"IDS_TREE_CRI_VARIABLE", "Vari\u00e1vel"},

    {"IDS_TREE_CRI_INTERVALS", "Intervalos"},

    //dialog growing method criteria

    {"IDS_TREE_CRI_TITLE", "\u00c1rvore de decis\u00e3o: Crit\u00e9rios"},

    {"IDS_TREE_CRI_GL_MAX_DEPTH", "Profundidade m\u00e1xima de \u00e1rvore"},

    {"IDS_TREE_CRI_GL_MIN_CASES", "N\u00famero m\u00ednimo de casos"},

    {"IDS_TREE_CRI_GL_VALUE", "Valor:"},

    {"IDK_TREE_CRI_GL_VALUE_KEY", new Integer('V').intValue()},

    {"IDS_TREE_CRI_GL_PARENT_NODE", "N\u00f3 pai:"},

    {"IDK_TREE_CRI_GL_PARENT_NODE_KEY", new Integer('P').intValue()},

    {"IDS_TREE_CRI_GL_CHILD_NODE", "N\u00f3 filho:"},

    {"IDK_TREE_CRI_GL_CHILD_NODE_KEY", new Integer('H').intValue()},

    {"IDS_TREE_CRI_GL_AUTOMATIC", "Autom\u00e1tico"},

    {"IDK_TREE_CRI_GL_AUTOMATIC_KEY", new Integer('A').intValue()},

    {"IDS_TREE_CRI_GL_CUSTOM", "Personalizado"},

    {"IDK_TREE_CRI_GL_CUSTOM_KEY", new Integer('C').intValue()},

    {"IDS_TREE_CRI_GL_MAX_CASES", "N\u00famero m\u00ednimo de casos"},

    {"IDS_TREE_CRI_GL_MAX_NO", "O n\u00famero m\u00e1ximo de n\u00edveis \u00e9 3 para CHAID; 5 para CRT e QUEST."},

    {"ERR_TREE_CRI_GL_WRNING_MSG",
     "Insira um n\u00famero inteiro positivo."},

    {"ERR_TREE_CRI_GL_PARENT_CHILD_MSG",
     "O n\u00famero m\u00ednimo de casos para o n\u00f3 pai n\u00e3o pode ser menor que o n\u00famero m\u00ednimo para n\u00f3s filho."},

    /*chaid page*/
    {"IDS_CRI_CHAIDTAB_TITLE", "CHAID"},

    {"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Insira um valor superior a zero e inferior a um."},

    {"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Insira um valor superior a zero e inferior ou igual a um."},

    {"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Insira um n\u00famero inteiro superior a zero."},

    {"IDS_TREE_CRI_CHAID_SIGN_LEVEL",
     "N\u00edvel de signific\u00e2ncia para"},

    {"IDS_TREE_CRI_CHAID_SPLIT_NODE", "Dividindo n\u00f3s:"},

    {"IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", new Integer('S').intValue()},

    {"IDS_TREE_CRI_CHAID_MERG_CATE", "Categorias de mesclagem:"},

    {"IDK_TREE_CRI_CHAID_MERG_CATE_KEY", new Integer('M').intValue()},

    {"IDS_TREE_CRI_CHAID_CHI_SQUARE", "Estat\u00edstica qui-quadrado"},

    {"IDS_TREE_CATE_LABEL", "Use as caixas de sele\u00e7\u00e3o para marcar uma ou mais categorias de maior "
            + "interesse. Por exemplo, se voc\u00ea estiver tentando identificar "
            + "caracter\u00edsticas de pessoas com mais probabilidade de "
            + "responder a uma correspond\u00eancia, 'resposta' seria a categoria-alvo."},

    {"IDS_TREE_CRI_CHAID_PEARSON", "Pearson"},

    {"IDK_TREE_CRI_CHAID_PEARSON_KEY", new Integer('P').intValue()},

    {"IDS_TREE_CRI_CHAID_LIKELIHOOD", "Raz\u00e3o de verossimilhan\u00e7a"},

    {"IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", new Integer('L').intValue()},

    {"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1",
     "N\u00famero m\u00e1ximo de itera\u00e7\u00f5es:"},

    {"IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", new Integer('X').intValue()},

    {"IDS_TREE_CRI_CHAID_MIN_CHANGES1",
     "Altera\u00e7\u00e3o m\u00ednima nas frequ\u00eancias de c\u00e9lula esperadas:"},

    {"IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", new Integer('N').intValue()},

    {"IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Estima\u00e7\u00e3o do modelo"},

    {"IDS_TREE_CRI_CHAID_ADJUST_CHECK",
     "Ajustar valores de signific\u00e2ncia usando o m\u00e9todo de Bonferroni"},

    {"IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", new Integer('A').intValue()},

    {"IDS_TREE_CRI_CHAID_ALLOW_CHECK",
     "Permitir nova divis\u00e3o de categorias mescladas " +
     "dentro de um n\u00f3"},

    {"IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", new Integer('W').intValue()},

    /*surrogates tabpage*/

    {"IDS_CRI_SGATETAB_TITLE", "Substitutos"},

    {"IDS_TREE_CRI_SGATES_MAX_SGATES", "N\u00famero m\u00e1ximo de substitutos"},

    {"IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valor:"},

    {"IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", new Integer('V').intValue()},

    {"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Autom\u00e1tico (um a menos do que o " +
            "n\u00famero de vari\u00e1veis independentes)"},

    {"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", new Integer('A').intValue()},

    {"IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Personalizado:"},

    {"IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", new Integer('C').intValue()},

    {"IDS_TREE_CRI_SGATES_ARE_USED_LABEL",
     "Os substitutos s\u00e3o usados para classificar casos com valores ausentes em vari\u00e1veis independentes usadas " +
     "na \u00e1rvore. Especifique o n\u00famero m\u00e1ximo de substitutos " +
     "a calcular para cada divis\u00e3o."},

    /*quest tab page*/
    {"IDS_CRI_QUESTTAB_TITLE", "QUEST"},

    {"IDS_TREE_CRI_QUEST_SIGN_LABEL", "N\u00edvel de signific\u00e2ncia para dividir os n\u00f3s:"},

    {"IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", new Integer('S').intValue()},

    /*prunning tabpage*/

    {"IDS_CRI_PRUNETAB_TITLE", "Poda"},

    {"ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG",
     "Insira um valor nos erros padr\u00e3o."},

    {"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Diferen\u00e7a m\u00e1xima em risco (em erros padr\u00e3o):"},

    {"IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", new Integer('M').intValue()},

    {"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Podar a \u00e1rvore para evitar super ajuste"},

    {"IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", new Integer('P').intValue()},

    {"IDS_TREE_CRI_PRUN_TEXT",
     "Quando a \u00e1rvore tiver crescido at\u00e9 sua profundidade completa, a poda reduzir\u00e1 a"
             +
             " \u00e1rvore ao tamanho da menor sub\u00e1rvore que tem um valor de risco aceit\u00e1vel."
             +
             "\n\nInsira a diferen\u00e7a m\u00e1xima aceit\u00e1vel em risco entre a \u00e1rvore podada e a "
             + "sub\u00e1rvore com o menor risco.\n\nPara produzir uma \u00e1rvore mais simples, "
             +
             "aumente a diferen\u00e7a m\u00e1xima. Para selecionar a sub\u00e1rvore com o menor risco, "
             + "insira 0. "},

    {"IDS_CRI_CRTTAB_TITLE", "CRT"},

    {"ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG",
     "Insira um valor superior a zero."},

    {"IDS_TREE_CRI_CRT_GINI_RADIO", "Gini"},

    {"IDK_TREE_CRI_CRT_GINI_RADIO_KEY", new Integer('G').intValue()},

    {"IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing"},

    {"IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", new Integer('T').intValue()},

    {"IDS_TREE_CRI_CRT_SPLIT_LABEL",
     "Foram encontradas divis\u00f5es que maximizam a homogeneidade " +
     "dos n\u00f3s filhos com rela\u00e7\u00e3o ao valor da vari\u00e1vel de destino."},

    {"IDS_TREE_CRI_CRT_CATE_LABEL",
     "As categorias da vari\u00e1vel dependente s\u00e3o agrupadas em " +
     "duas subclasses. S\u00e3o encontradas as divis\u00f5es que melhor" +
     " separam os dois grupos."},

    {"IDS_TREE_CRI_CRT_SIMIALR_LABEL",
     "Semelhante a Twoing, exceto pelo fato de que apenas as categorias adjacentes " +
     "podem ser agrupadas. Essa " +
     "medida est\u00e1 dispon\u00edvel apenas para vari\u00e1veis dependentes ordinais."},

    {"IDS_TREE_CRI_ORDER_RADIO", "Twoing classificado"},

    {"IDK_TREE_CRI_ORDER_RADIO_KEY", new Integer('O').intValue()},

    {"IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Medida de impureza"},

    {"IDS_TREE_CRI_CRT_MIN_CHANGE", "Altera\u00e7\u00e3o m\u00ednima na melhoria:"},

    {"IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", new Integer('M').intValue()},

    {"IDS_TREE_CRI_CRT_LARGE_VAL", "Valores grandes tendem a render \u00e1rvores menores."},

    /* intervals tab page*/
    {"IDS_CRI_INVALS_TAB_TITLE", "Intervalos"},

    {"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "O n\u00famero de intervalos deve estar entre 2 e 64."},

    {"IDS_TREE_CRI_INVALS_FIXED", "N\u00famero fixo"},

    {"IDK_TREE_CRI_INVALS_FIXED_KEY", new Integer('F').intValue()},

    {"IDS_TREE_CRI_INVALS_CUSTOM", "Personalizado"},

    {"IDK_TREE_CRI_INVALS_CUSTOM_KEY", new Integer('C').intValue()},

    {"IDS_TREE_CRI_INVALS_VALUE", "Valor:"},

    {"IDK_TREE_CRI_INVALS_VALUE_KEY", new Integer('V').intValue()},

    {"IDS_TREE_CRI_INVALS_INTERVALS_TITLE",
     "Intervalos para vari\u00e1veis independentes de escala"},

    {"IDS_TREE_CRI_INVALS_INTERVALS", "Intervalos"},

    {"IDK_TREE_CRI_INVALS_INTERVALS_KEY", new Integer('I').intValue()},

    {"IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "Uma vari\u00e1vel independente n\u00e3o pode ser "
            + "usada para dividir um n\u00f3, a menos que seu valor de signific\u00e2ncia seja menor ou igual ao n\u00edvel que voc\u00ea especificar."},

    //options dialog
    {"IDS_TREE_OPT_TITLE", "\u00c1rvore de decis\u00e3o: Op\u00e7\u00f5es"},

    {"IDS_TREE_OPT_USER_MISSING_TITLE",
     "Valores ausentes do usu\u00e1rio de vari\u00e1veis independentes nominais"},

    {"IDS_TREE_OPT_TREAT_AS_MISSING", "Tratar como valores ausentes"},

    {"IDK_TREE_OPT_TREAT_AS_MISSING_KEY", new Integer('M').intValue()},

    {"IDS_TREE_OPT_TREAT_AS_VALID", "Tratar como valores v\u00e1lidos"},

    {"IDK_TREE_OPT_TREAT_AS_VALID_KEY", new Integer('V').intValue()},

    {"IDS_TREE_OPT_TREATMENT",
     "O tratamento de casos com valores ausentes de vari\u00e1veis " +
     "independentes depende do m\u00e9todo crescente." +
     "\n\n Para CHAID, os valores ausentes s\u00e3o inclu\u00eddos no processo de crescimento " +
     "da \u00e1rvore como uma categoria " +
     "flutuante que pode ser mesclada com outras categorias em n\u00f3s da \u00e1rvore." +
     "\n\nPara CRT e QUEST, os valores ausentes s\u00e3o exclu\u00eddos do processo de crescimento " +
     "da \u00e1rvore, mas s\u00e3o classificados usando substitutos. "},

    {"IDS_TREE_OPT_MIS_PREDICT", "Categoria prevista:"},

    {"IDS_TREE_OPT_MIS_ACTUAL", "Real"},

    {"IDS_TREE_OPT_MIS_CATEGORY", "Categoria:"},

    {"IDS_TREE_OPT_EQUAL", "Igual entre as categorias"},

    {"IDK_TREE_OPT_EQUAL_KEY", new Integer('E').intValue()},

    {"IDS_TREE_OPT_DUP_LOWER", "Duplicar tri\u00e2ngulo inferior"},

    {"IDK_TREE_OPT_DUP_LOWER_KEY", new Integer('L').intValue()},

    {"IDS_TREE_OPT_DUP_UPPER", "Duplicar tri\u00e2ngulo superior"},

    {"IDK_TREE_OPT_DUP_UPPER_KEY", new Integer('U').intValue()},

    {"IDS_TREE_OPT_USE_USE", "Usar valores de c\u00e9lula m\u00e9dios"},

    {"IDK_TREE_OPT_USE_USE_KEY", new Integer('S').intValue()},

    {"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE",
     "Substituir valores no tri\u00e2ngulo superior?"},

    {"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE",
     "Substituir valores no tri\u00e2ngulo inferior?"},

    {"ERR_TREE_OPT_REPLACE_EXISTING_VALS", "Substituir valores existentes?"},

    {"IS_TREE_OPT_FILL_MATRIX_TITLE", "Matriz de preenchimento"},

    {"IDS_TREE_OPT_PROFIT_ENTER",
     "Insira os valores de receita e despesas para cada categoria. " +
     "Os lucros s\u00e3o calculados automaticamente"},

    {"IDS_TREE_OPT_PROFIT_CUSTOM", "Personalizado"},

    {"IDK_TREE_OPT_PROFIT_CUSTOM_KEY", new Integer('C').intValue()},

    {"IDS_TREE_OPT_PROFIT_NONE", "Nenhum"},

    {"IDK_TREE_OPT_PROFIT_NONE_KEY", new Integer('N').intValue()},

    {"IDS_TREE_OPT_MIS_REVENUE", "Valores de receita e despesas:"},

    {"IDK_TREE_OPT_MIS_REVENUE_KEY", new Integer('R').intValue()},

    {"IDS_TREE_OPT_PROFIT_REVENUE", "Receita"},

    {"IDS_TREE_OPT_PROFIT_EXPENSE", "Despesa"},

    {"IDS_TREE_OPT_PROFIT", "Lucro"},

    {"IDS_TREE_OPT_SCR_USE_ORDINAL",
     "Usar classifica\u00e7\u00e3o ordinal para cada categoria"},

    {"IDK_TREE_OPT_SCR_USE_ORDINAL_KEY",
     new Integer('U').intValue()},

    {"IDS_TREE_OPT_SCR_CATEGORY", "Pontua\u00e7\u00f5es da categoria"},

    {"IDK_TREE_OPT_SCR_CATEGORY_KEY", new Integer('S').intValue()},

    {"IDS_TREE_OPT_PP_OBTAIN",
     "Obter da amostra de treinamento (principais emp\u00edricos)"},

    {"IDK_TREE_OPT_PP_OBTAIN_KEY", new Integer('O').intValue()},

    {"IDS_TREE_OPT_PP_EQUAL", "Igual entre as categorias"},

    {"IDK_TREE_OPT_PP_EQUAL_KEY", new Integer('E').intValue()},

    {"IDS_TREE_OPT_PP_CUSTOM", "Personalizado"},

    {"IDK_TREE_OPT_PP_CUSTOM_KEY", new Integer('C').intValue()},

    {"IDS_TREE_OPT_PP_ADJUST",
     "Ajustar principais usando custos de classifica\u00e7\u00e3o errada"},

    {"IDK_TREE_OPT_PP_ADJUST_KEY", new Integer('A').intValue()},

    //titles of the tabpages
    {"IDS_TREE_OPT_MISSINGVAL_TITLE", "Valores ausentes"},

    {"IDS_TREE_OPT_MISSCLASS_TITLE", "Custos de classifica\u00e7\u00e3o errada"},

    {"IDS_TREE_OPT_PROFITS_TITLE", "Lucros"},

    {"IDS_TREE_OPT_SCORES_TITLE", "Pontua\u00e7\u00f5es"},

    {"IDS_TREE_OPT_PPT_TITLE", "Probabilidades anteriores"},

    /*
        * Category scores constants
        */
    {"IDS_TREE_OPT_SCORES_VALUE", "Valor"},

    {"IDS_TREE_OPT_SCORES_LABEL", "As pontua\u00e7\u00f5es devem ser \u00fanicas " +
            "nas categorias."},

    {"IDS_BROWSE_3DOT", "Navegar..."},

    {"IDK_BROWSE_3DOT_KEY", new Integer('O').intValue()},

    {"IDS_BROWSE_3_DOT", "Navegar..."},

    {"IDK_BROWSE_3_DOT_KEY", new Integer('B').intValue()},

    /*
        * Prior probabilities constants
        */
    {"IDS_TREE_OPT_PPT_PRIORS", "Principais:"},

    {"IDK_TREE_OPT_PPT_PRIORS_KEY", new Integer('P').intValue()},

    {"IDS_TREE_OPT_PPT_SUM", "Soma de valores:"},

    {"IDS_TREE_OPT_PPT_VALUES",
     "Os valores s\u00e3o automaticamente normalizados"},

    //pot fill dialog
    {"IDS_TREE_POT_CUSTOM", "Personalizado"},

    {"IDK_TREE_POT_CUSTOM_KEY", new Integer('C').intValue()},

    //output dialog

    {"IDS_TREE_OUTPUT_TITLE", "\u00c1rvore de decis\u00e3o: Sa\u00edda"},

    //Message Constants

    {"ERR_TREE_WRNING_MSG",
     "O m\u00e9todo QUEST aceita apenas vari\u00e1veis dependentes nominais."},

    {"IDS_TREE_GROWING_METHOD_ARRAY",
     new String[] {"CHAID","CHAID exaustivo", "CRT", "QUEST"}},

    {"ERR_TREE_CRI_SGATE_WRNING_MSG",
     "O n\u00famero m\u00e1ximo de substitutos \u00e9 um a menos do que " +
     "o n\u00famero de vari\u00e1veis independentes. No caso atual, o valor " +
     "m\u00e1ximo permitido \u00e9 %s."},

    {"ERR_TREE_OPUT_TREE_WRNING_MSG",
     "Insira uma porcentagem entre 10 e 200."},

    {"ERR_TREE_OPUT_RULES_NODES_MSG",
     "Insira um n\u00famero inteiro positivo."},

    {"ERR_TREE_OPUT_RULES_PTAGE_MSG",
     "Insira um valor positivo inferior a 100."},

    {"ERR_TREE_OPUT_RULES_INDEX_MSG",
     "Insira um valor que n\u00e3o seja negativo."},

    {"ERR_TREE_CRI_QUEST_WRNING_MSG",
     "Insira um valor superior a zero e inferior a um."},

    {"ERR_TREE_QUEST_WRNING_MSG",
     "O m\u00e9todo QUEST n\u00e3o aceita vari\u00e1veis de influ\u00eancia. Remover a vari\u00e1vel de influ\u00eancia?"},

    {"IDK_TREE_OPT_MIS_ACTUAL_KEY", new Integer('A').intValue()},

    {"IDS_TREE_OPT_SCR_CUSTOM", "Personalizado"},

    {"IDK_TREE_OPT_SCR_CUSTOM_KEY", new Integer('C').intValue()},

    {"ERR_TREE_ENTER_NUMBER_MSG",
     "Insira um n\u00famero."},

    {"ERR_TREE_NON_NEGATE_MSG",
     "Insira um valor que n\u00e3o seja negativo."},

    {"ERR_TREE_UNIQUE_MSG",
     "As pontua\u00e7\u00f5es devem ser \u00fanicas."},

   /*
    * Output dialog - statistics category
    */
   {"IDS_TREE_OUTPUT_STATISTICS", "Estat\u00edsticas"},

   /*
    * Output dialog - model category
    */
   {"IDS_TREE_OUTPUT_MODEL", "Modelo"},
   {"IDS_TREE_OUTPUT_SUMMARY", "Resumo"},
   {"IDK_TREE_OUTPUT_SUMMARY_KEY", new Integer('S').intValue()},
   {"IDS_TREE_OUTPUT_RISK", "Risco"},
   {"IDK_TREE_OUTPUT_RISK_KEY", new Integer('R').intValue()},
   {"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Tabela de classifica\u00e7\u00e3o"},
   {"IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", new Integer('C').intValue()},
   {"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Custo, probabilidade anterior, pontua\u00e7\u00e3o e valores de lucro"},
   {"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", new Integer('O').intValue()},

   /*
    * Output dialog - independent variables category
    */
   {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Vari\u00e1veis independentes"},
   {"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Import\u00e2ncia para o modelo"},
   {"IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", new Integer('I').intValue()},
   {"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Substitutos por divis\u00e3o"},
   {"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", new Integer('U').intValue()},

   /*
    * Output dialog - summary category
    */
   {"IDS_TREE_OUTPUT_SUMMARY_NP", "Resumo"},
   {"IDK_TREE_OUTPUT_SUMMARY_NP_KEY", new Integer('M').intValue()},
   {"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "Por categoria de destino"},
   {"IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", new Integer('B').intValue()},
   {"IDS_TREE_OUTPUT_ROWS", "Linhas:"},
   {"IDK_TREE_OUTPUT_ROWS_KEY", new Integer('W').intValue()},
   {"IDS_TREE_OUTPUT_SORT_ORDER", "Ordem de classifica\u00e7\u00e3o:"},
   {"IDK_TREE_OUTPUT_SORT_ORDER_KEY", new Integer('T').intValue()},
   {"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Incremento de percentil:"},
   {"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", new Integer('P').intValue()},
   {"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Exibir estat\u00edsticas acumulativas"},
   {"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", new Integer('D').intValue()},

   /*
    *Combo items
    */
   {"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] {"N\u00f3s Terminais ",
    "Percentis", "Ambos"}},
   {"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] {"Descendente",
    "Ascendente"}},
   {"IDS_TREE_OUTPUT_TREE", "\u00c1rvore"},
   {"IDK_TREE_OUTPUT_TREE_KEY", new Integer('T').intValue()},
   {"IDS_TREE_OUTPUT_DISPLAY", "Exibir"},
   {"IDS_TREE_OUTPUT_ORIENTATION", "Orienta\u00e7\u00e3o:"},
   {"IDS_TREE_OUTPUT_TOP_DOWN", "Descendente"},
   {"IDK_TREE_OUTPUT_TOP_DOWN_KEY", new Integer('D').intValue()},
   {"IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "Da esquerda para a direita"},
   {"IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", new Integer('L').intValue()},
   {"IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "Da direita para a esquerda"},
   {"IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", new Integer('R').intValue()},
   {"IDS_TREE_OUTPUT_NODE_CONTENTS", "Conte\u00fado do n\u00f3:"},
   {"IDS_TREE_OUTPUT_TABLE", "Tabela"},
   {"IDK_TREE_OUTPUT_TABLE_KEY", new Integer('B').intValue()},
   {"IDS_TREE_OUTPUT_CHART", "Gr\u00e1fico"},
   {"IDK_TREE_OUTPUT_CHART_KEY", new Integer('C').intValue()},
   {"IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tabela e gr\u00e1fico"},
   {"IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", new Integer('A').intValue()},
   {"IDS_TREE_OUTPUT_SCALE", "Escala:"},
   {"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES",
    "Autom\u00e1tico (reduz a escala para \u00e1rvores grandes)"},
   {"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY",        new Integer('O').intValue()},
   {"IDS_TREE_OUTPUT_CUSTOM", "Personalizado"},
   {"IDK_TREE_OUTPUT_CUSTOM_KEY", new Integer('U').intValue()},
   {"IDS_TREE_OUTPUT_PERCENT", "Porcentagem:"},
   {"IDK_TREE_OUTPUT_PERCENT_KEY", new Integer('P').intValue()},

   /*
    * Output dialog - independent variable statistics group
    */
   {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS",
    "Estat\u00edsticas de vari\u00e1vel independente"},
   {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY",
    new Integer('S').intValue()},
   {"IDS_TREE_OUTPUT_NODE_DEFINITIONS",
    "Defini\u00e7\u00f5es do n\u00f3"},
   {"IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY",
    new Integer('N').intValue()},
   {"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT",
    "\u00c1rvore no formato de tabela"},
   {"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY",
    new Integer('F').intValue()},
   /*
    * Output dialog - independent variable statistics group - plot group
    */
   {"IDS_TREE_OUTPUT_PLOTS", "Gr\u00e1ficos"},
   {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL",        "Import\u00e2ncia da vari\u00e1vel independente para o modelo"},
   {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY",
    new Integer('I').intValue()},
   {"IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Desempenho do n\u00f3"},
   {"IDS_TREE_OUTPUT_GAIN", "Ganho"},
   {"IDK_TREE_OUTPUT_GAIN_KEY", new Integer('G').intValue()},
   {"IDS_TREE_OUTPUT_INDEX", "\u00cdndice"},
   {"IDK_TREE_OUTPUT_INDEX_KEY", new Integer('N').intValue()},
   {"IDS_TREE_OUTPUT_RESPONSE", "Resposta"},
   {"IDK_TREE_OUTPUT_RESPONSE_KEY", new Integer('E').intValue()},
   {"IDS_TREE_OUTPUT_MEAN", "M\u00e9dia"},
   {"IDK_TREE_OUTPUT_MEAN_KEY", new Integer('M').intValue()},
   {"IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Lucro m\u00e9dio"},
   {"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", new Integer('V').intValue()},
   {"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Retorno sobre o investimento (ROI)"},
   {"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", new Integer('R').intValue()},
   {"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Incremento de percentil:"},
   {"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY",
    new Integer('P').intValue()},

   /*
    * Output dialog - Rules category
    */
   {"IDS_TREE_OUTPUT_RULES", "Regras"},
   {"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES",        "Gerar regras de classifica\u00e7\u00e3o"},
   {"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY",
    new Integer('G').intValue()},
   {"IDS_TREE_OUTPUT_SYNTAX", "Sintaxe"},
   {"IDS_TREE_OUTPUT_SPSS", "SPSS Statistics"},
   {"IDK_TREE_OUTPUT_SPSS_KEY", new Integer('S').intValue()},
   {"IDS_TREE_OUTPUT_SQL", "SQL"},
   {"IDK_TREE_OUTPUT_SQL_KEY", new Integer('Q').intValue()},
   {"IDS_TREE_OUTPUT_SIMPLE_TEXT", "Texto simples"},
   {"IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", new Integer('M').intValue()},
   {"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS",
    "Usar r\u00f3tulos de vari\u00e1vel e valor"},
   {"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY",
    new Integer('U').intValue()},

   /*
    * Output dialog - Rules category - Type group
    */
   {"IDS_TREE_OUTPUT_TYPE", "Tipo"},
   {"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES",
    "Atribuir valores a casos"},
   {"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY",
    new Integer('A').intValue()},
   {"IDS_TREE_OUTPUT_SELECT_CASES", "Selecionar casos"},
   {"IDK_TREE_OUTPUT_SELECT_CASES_KEY", new Integer('L').intValue()},
   {"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES",
    "Incluir substitutos nas regras de SQL e SPSS Statistics"},
   {"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY",
    new Integer('I').intValue()},

   /*
    * Output dialog - Rules category - Include group
    */
   {"IDS_TREE_OUTPUT_NODES", "N\u00f3s"},
   {"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES",
    "Todos os n\u00f3s de terminal"},
   {"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY",
    new Integer('T').intValue()},
   {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES",
    "Melhores n\u00f3s de terminal"},
   {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY",
    new Integer('B').intValue()},
   {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES",
    "Melhores n\u00f3s de terminal at\u00e9 uma porcentagem especificada "
    +
    "de casos"},
   {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY",
    new Integer('E').intValue()},
   {"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE",
    "N\u00f3s do terminal cujo valor de \u00edndice satisfaz ou supera um "
    + "valor de corte"},
   {
   "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY",
   new Integer('R').intValue()},
   {"IDS_TREE_OUTPUT_ALL_NODES", "Todos os n\u00f3s"},
   {"IDK_TREE_OUTPUT_ALL_NODES_KEY", new Integer('O').intValue()},
   {"IDS_TREE_OUTPUT_NUMBER_OF_NODES", "N\u00famero de n\u00f3s:"},
   {"IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY",
    new Integer('N').intValue()},
   {"IDS_TREE_OUTPUT_PERCENTAGE", "Porcentagem:"},
   {"IDK_TREE_OUTPUT_PERCENTAGE_KEY", new Integer('P').intValue()},
   {"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE",
    "Valor de \u00edndice m\u00ednimo:"},
   {"IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY",
    new Integer('V').intValue()},
   {"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE",
    "Exportar regras para um arquivo"},
   {"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY",
    new Integer('X').intValue()},
   {"IDS_TREE_OUTPUT_FILE", "Arquivo:"},
   {"IDK_TREE_OUTPUT_FILE_KEY", new Integer('F').intValue()},
   {"IDS_TREE_OUTPUT_BROWSE", "Navegar..."},
   {"IDK_TREE_OUTPUT_BROWSE_KEY", new Integer('W').intValue()},
   {"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE",
    "Especifique o arquivo de regras de classifica\u00e7\u00e3o"},
   {"IDS_TREE_OUTPUT_SYNTAX_FILTER", "Arquivos de sintaxe (*.sps)"},
   {"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps"},
   {"IDS_TREE_OUTPUT_SQL_FILTER", "Arquivos SQL (*.sql)"},
   {"IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql"},
   {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Arquivos de texto (*.txt)"},
   {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt"},

   {"ERR_TREE_CATEGORIES_WRNING_MSG",
    "\u00c9 poss\u00edvel usar um m\u00e1ximo de 64 categorias na an\u00e1lise. " +
    "Exclua algumas categorias."},
   {"ERR_TREE_CRI_SGATE_WRNING_MSG1",
    "O n\u00famero m\u00e1ximo de substitutos \u00e9 um a menos do que o n\u00famero de vari\u00e1veis independentes. No caso atual, n\u00e3o h\u00e1 vari\u00e1veis independentes."},
   {"IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY",
    new Integer('G').intValue()},
   {"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "Clique com o bot\u00e3o direito em uma vari\u00e1vel para alterar seu n\u00edvel de medi\u00e7\u00e3o na lista Vari\u00e1veis"},
   {"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "Uma vari\u00e1vel de sequ\u00eancia de caracteres ordinal n\u00e3o pode ser usada no modelo."},
   {"IDS_TREE_CATE_MAX_TITLE", "M\u00e1ximo de categorias dependentes"},
   {"ERR_TREE_CATE_MAX_MESSAGE", "A an\u00e1lise permite um m\u00e1ximo de 64 categorias para a vari\u00e1vel dependente.\n \n Pressione Definir Categorias para excluir algumas categorias.\n\n Pressione Cancelar para retornar ao di\u00e1logo principal.\n"},
   {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Definir categorias"},
   {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", new Integer('D').intValue()} ,
   {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Cancelar"},
   // '#' is a placeholder mnemonic for the cancel button
   {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", new Integer('#').intValue()} ,

   {"ERR_TREE_CATE_MESSAGE", "Se voc\u00ea incluir as categorias na an\u00e1lise, suas especifica\u00e7\u00f5es %s estar\u00e3o incompletas."},
   {"IDS_TREE_CATE_MESSAGE_PART_COST", "Custo"},
   {"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Lucro"},
   {"IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilidade anterior"},
   {"IDS_TREE_CATE_MESSAGE_PART_SCORE", "Pontua\u00e7\u00e3o"},
   {"IDS_TREE_CATE_MESSAGE_PART_AND", "e"},
   {"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "As especifica\u00e7\u00f5es de categoria personalizadas para a vari\u00e1vel dependente ser\u00e3o perdidas. Isso inclui quaisquer custos, avan\u00e7os, pontua\u00e7\u00f5es e lucros personalizados. Remover a vari\u00e1vel?"},
   {"IDS_TREE_CRI_CHAID_BONFE_LABEL", "M\u00e9todo de Bonferroni"},
   {"IDS_TREE_CRI_CHAID_CATE_LABEL", "categorias dentro de um n\u00f3"},
   {"IDS_TREE_SAVE_FILE_TITLE", "Especificar arquivo do modelo"},   {"ERR_TREE_RESET", "As seguintes vari\u00e1veis usadas na an\u00e1lise de \u00e1rvore n\u00e3o existem mais ou suas propriedades foram alteradas. Remova essas vari\u00e1veis da \u00e1rvore ou pressione Reconfigurar e especifique novamente a an\u00e1lise de \u00e1rvore.\n %s"},
   {"ERR_DIR_MISSING", "O diret\u00f3rio %s n\u00e3o existe. Ele deve ser criado?"},
   {"ERR_FILE_OVERWRITE", "O arquivo %s j\u00e1 existe.\n Deseja substitu\u00ed-lo?"},
   {"ERR_FORCE_VARIABLE_CHECK", "A valida\u00e7\u00e3o cruzada n\u00e3o est\u00e1 dispon\u00edvel quando um preditor \u00e9 for\u00e7ado no modelo. Desativar a valida\u00e7\u00e3o cruzada?"},};

    /**
     * Slash-separated classpath folder ending in '/', so an image name from the table can be
     * appended directly. For example, "normal_cat.png" becomes
     * "com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png". Dropping the trailing
     * slash would join the folder and file names without a separator.
     */
    private static final String IMAGES_DIR =
            "com/qualara/java_client/ui/dialogs/trees/res/images/";
    
    /**
     * Static so it can be called without loading the bundle. A caller builds a full classpath path
     * by appending an image-name value from the table. For example,
     * IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE gives
     * "com/qualara/java_client/ui/dialogs/trees/res/images/missing_cat.png".
     */
    public static String getImageFolder() {
        // The path has no leading slash, so ClassLoader.getResource resolves it from the classpath
        // root. Class.getResource would instead treat it as relative to the calling class's
        // package unless a "/" were put in front.
        return IMAGES_DIR;
    }

    /**
     * Returns the base name without any locale suffix, which is the form ResourceBundle.getBundle
     * expects. getBundle appends suffixes such as "_pt_BR", "_pt" and none to find candidate
     * bundles. It throws MissingResourceException if no candidate exists, so this string must
     * match the package and class-name prefix exactly.
     */
    public static String getDefaultResourceBundleName() {
        // Appending "_pt_BR" to this string gives this class's fully qualified name. That is the
        // candidate getBundle loads for new Locale("pt", "BR").
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }

    /**
     * Called by ListResourceBundle when it builds its internal key map, which it does lazily on
     * the first lookup or key enumeration for each bundle instance. Later lookups on that instance
     * read the map rather than calling this again.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this class shares the
        // same rows. Writing into the array before an instance's first lookup would change what
        // that instance serves. An instance that has already built its map keeps the values it
        // copied into it.
        return contents;
    }

}
