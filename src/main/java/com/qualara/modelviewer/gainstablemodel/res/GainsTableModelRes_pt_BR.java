/*
 * Maps the gains-table label keys and the rule-based-selection error keys to Brazilian Portuguese
 * text for ResourceBundle lookup. The static contents array is the only data. getContents exposes
 * it to ListResourceBundle, which indexes the pairs by key the first time the bundle is queried.
 * Each key matches a key in the other locale bundles, so callers can fetch the same key under any
 * locale.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties the class to Brazilian Portuguese. A key missing here is looked up in the
 * parent chain: a _pt bundle if one exists, and then the base bundle.
 */
@Copyright
public class GainsTableModelRes_pt_BR extends ListResourceBundle {
    static final Object[][] contents = new String[][] {
        {"NODES"         , "N\u00F3s"},       // Nós
        {"NODE_N"        , "N\u00F3: n"},         // Nó: n
        {"NODE_PERCENT"  , "N\u00F3 (%)"},   // Nó (%)
        {"PERCENTILE"    , "Percentil"},        // Percentil
        {"PERCENTILE_N"  , "Percentil: n"},  // Percentil: n
        {"GAIN_N"        , "Ganho: n"},        // Ganho: n
        {"GAIN_PERCENT"  , "Ganho (%)"},     // Ganho (%)
        {"RESPONSE_PERCENT"  , "Resposta (%)"},         // Resposta (%)
        {"PROFIT"        , "Lucro"},               // Lucro
        {"MEAN"          , "M\u00E9dia"},                  // Média
        {"INDEX"         , "\u00CDndice (%)"},         // Índice (%)
        {"LIFT"          , "Elevar"},         // Elevar
        {"ROI"           , "ROI"},
        {"EXPENSE"       , "Despesa"},         // Despesa
        {"ERR_RBS_PERCENTILE_NOT_SUPPORTED"     , "'GainsType.PERCENTILE' n\u00E3o suportado em 'SelectionRule.setType()'."},
        {"ERR_RBS_INVALID_COLID"                , "ID de coluna inv\u00E1lido em SelectionRule."},
        {"ERR_RBS_INVALID_SELTYPE"              , "SelectionType inv\u00E1lido em SelectionRule."},
        {"ERR_RBS_INVALID_RELTYPE"              , "RelationType inv\u00E1lido em SelectionRule."},
        {"ERR_RBS_INVALID_STATCUTOFF"           , "StatisticalCutoff inv\u00E1lido em SelectionRule."},
        {"ERR_RBS_INVALID_TREEMODEL"            , "RuleBasedSelection: TreeModel inv\u00E1lido."},
        {"ERR_RBS_NULL_VALUE"                   , "RuleBasedSelection: Encontrado valor de c\u00E9lula nulo em GainsTable. N\u00E3o \u00E9 poss\u00EDvel fazer sele\u00E7\u00F5es com base na regra dada."},
        {"ERR_RBS_COL_MISSING"                  , "RuleBasedSelection: Coluna de ganhos obrigat\u00F3ria est\u00E1 omisso."},
        {"ERR_RBS_INVALID_NUMNODES"             , "N\u00FAmero inv\u00E1lido de n\u00F3s em SelectionRule."},
        {"ERR_RBS_INVALID_NUMCASES"             , "N\u00FAmero inv\u00E1lido de casos em SelectionRule."},
        {"ERR_RBS_INVALID_PEROFTRAINING"        , "Limite percentual inv\u00E1lido em SelectionRule."},
        {"ERR_RBS_GT_CREATION_FAILED"           , "A cria\u00E7\u00E3o de GainsTable falhou com o erro: \"{0}\"."},
    };
    public Object[][] getContents()
    {
        return contents;
    }
}
