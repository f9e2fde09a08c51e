/*
 * Provides Portuguese strings for the gains table model as a ListResourceBundle that
 * ResourceBundle.getBundle picks for a Portuguese locale by the _pt name suffix. CONTENTS holds
 * key/value rows: first the labels for node, percentile, gain, response and money columns, then
 * the error messages after the Exceptions marker. getContents returns that table, and the bundle
 * machinery builds its lookup from it the first time a key is requested.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import java.util.ListResourceBundle;

/**
 * Country-specific bundles such as pt_BR, if present, would take precedence over this class, and
 * it falls back to its parent for absent keys.
 */
public class GainsTableModelRes_pt extends ListResourceBundle {

    /**
     * The resources.
     */
    final static Object[][] CONTENTS = new String[][] {
           {"NODES",   "N\u00f3s"},
           {"NODE_N",  "N\u00f3: n"},
           {"NODE_PERCENT", "N\u00f3 (%)"},
           {"PERCENTILE", "Percentil"},
           {"PERCENTILE_N", "Percentil: n"},
           {"GAIN_N", "Ganho: n"},
           {"GAIN_PERCENT", "Ganho (%)"},
           {"RESPONSE_PERCENT", "Resposta (%)"},
           {"PROFIT", "Lucro"},
           {"MEAN", "M\u00e9dia"},
           {"INDEX", "\u00cdndice (%)"},
           {"LIFT", "Eleva\u00e7\u00e3o"},
           {"ROI", "ROI"},
           {"EXPENSE", "Despesa"},
           //Exceptions
           {"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'Tipo de Ganho.PERCENTIL' n\u00e3o \u00e9 suportado em 'SelectionRule.setType()'."},
           {"ERR_RBS_INVALID_COLID","Id de coluna inv\u00e1lido na Regra de Sele\u00e7\u00e3o"},
           {"ERR_RBS_INVALID_SELTYPE","Tipo de Sele\u00e7\u00e3o inv\u00e1lido na  Regra de Sele\u00e7\u00e3o"},
           {"ERR_RBS_INVALID_RELTYPE","Tipo de Rela\u00e7\u00e3o inv\u00e1lido na  Regra de Sele\u00e7\u00e3o"},
           {"ERR_RBS_INVALID_STATCUTOFF","Limite de Estat\u00edstica Inv\u00e1lido na  Regra de Sele\u00e7\u00e3o"},
           {"ERR_RBS_INVALID_TREEMODEL","RuleBasedSelection: Modelo de \u00c1rvore Inv\u00e1lido"},
           {"ERR_RBS_NULL_VALUE","Sele\u00e7\u00e3o Baseada em Regra: Valor nulo de c\u00e9lula encontrado na Tabela de Ganhos. N\u00e3o \u00e9 poss\u00edvel selecionar com base na regra fornecida."},
           {"ERR_RBS_COL_MISSING","RuleBasedSelection: A coluna Ganhos requerida n\u00e3o foi encontrada."},
           {"ERR_RBS_INVALID_NUMNODES","N\u00famero inv\u00e1lido de n\u00f3s na Regra de Sele\u00e7\u00e3o."},
           {"ERR_RBS_INVALID_NUMCASES","N\u00famero inv\u00e1lido de casos na Regra de Sele\u00e7\u00e3o."},
           {"ERR_RBS_INVALID_PEROFTRAINING","Limite de percentagem inv\u00e1lido na Regra de Sele\u00e7\u00e3o."},
           {"ERR_RBS_GT_CREATION_FAILED","Falha na cria\u00e7\u00e3o da Tabela de Ganhos com o erro: \"{0}\"."}

    };

    /**
     * Return the resources.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static table on every call; ListResourceBundle expects each row to have
        // a String key in position 0 and the value in position 1. The ERR_RBS_GT_CREATION_FAILED
        // text carries a {0} slot that the caller fills with the underlying error text, so its
        // wording can change but the slot must stay.
        return CONTENTS;
    }
}
