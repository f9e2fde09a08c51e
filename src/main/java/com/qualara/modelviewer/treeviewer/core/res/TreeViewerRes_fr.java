/*
 * Supplies the French strings for the tree viewer as key/value pairs, which
 * ResourceBundle.getBundle selects by the _fr suffix of the class name when the requested locale's
 * language is French. The ListResourceBundle base class calls getContents on the first key lookup,
 * copies the pairs into its own table and answers every later getString from that table. A key
 * absent here is passed on to the parent bundle, and if no bundle in that chain has it, getString
 * throws MissingResourceException, so keys must be spelled exactly as in the other locale classes.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class reflectively by its name, so it must stay public with a public
 * no-argument constructor, here the implicit one; renaming the class or moving its package stops
 * French lookups from finding it.
 */
@Copyright
public class TreeViewerRes_fr extends ListResourceBundle {
    /**
     * Each row must be exactly a {key, value} pair with a String key; a null key or value makes
     * the base class throw NullPointerException while it builds its table.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy; because the base class reads
        // it only once, changes made to the array after the first lookup do not reach this
        // bundle's table.
        return contents;
    }

    static final Object[][] contents
            = new String[][]{
        {"IDS_NODE", "Noeud"},
        {"IDS_SINGLE_BLANK", " "},
        {"IDS_FONT_NAME", "Lucida Sans"},
        {"IDS_LR_MARGIN", " "},
        {"IDS_CLS_CATEGORY", "Catégorie"},
        {"IDS_CLS_TOTAL", "Total"},
        {"IDS_N", "n"},
        {"IDS_OPENPARENTHESIS", "("},
        {"IDS_CLOSEPARENTHESIS", ")"},
        {"IDS_PERCENT", "%"},
        {"IDS_REG_PREDICTED", "Prévu"},
        {"IDS_POSITIVE_INFINITY", "+Inf"},
        {"IDS_NEGATIVE_INFINITY", "-Inf"},
        {"IDS_NAN", "-"},
        {"IDS_BRANCH_COLLAPSED", "+"},
        {"IDS_BRANCH_EXPANDED", "-"},
        {"IDS_REG_MEAN", "Moyenne"},
        {"IDS_REG_STDDEV", "Ecart type"},
        {"IDS_REG_EFFECT", "Effet"},
        {"IDS_BR_STATS_IMPROVEMENT", "Amélioration"},
        {"IDS_BR_STATS_PVALUE", "Valeur P"},
        {"IDS_BR_STATS_ADJPVALUE", "Valeur p ajustée"},
        {"IDS_BR_STATS_FSTATS", "F"},
        {"IDS_BR_STATS_CHISQUARE", "Chi-deux"},
        {"IDS_BR_STATS_DF", "ddl"},
        {"IDS_BR_STATS_DF1", "df1"},
        {"IDS_BR_STATS_DF2", "df2"},
        {"IDS_BR_STATS_LEVENESF", "F de Levene"},
        {"MISSING_VALUE_LABEL", "<manquant>"},
        {"SYSTEM_MISSING_VALUE_LABEL", "."},
        {"BLANK_LABEL", "<vide>"},
        // resources for predicate
        {"OPER_EQUAL", "="},
        {"OPER_LESSTHAN", "<"},
        {"OPER_NOTEQUAL", "!="},
        {"OPER_LESSOREQUAL", "<="},
        {"OPER_GREATERTHAN", ">"},
        {"OPER_GREATEROREQUAL", ">="},
        {"LEFT_OPEN", "("},
        {"LEFT_CLOSED", "["},
        {"RIGHT_OPEN", ")"},
        {"RIGHT_CLOSED", "]"},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Supérieur à \"{0}\" et jusqu''à \"{1}\""},
        {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" à \"{1}\""},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "supérieur à \"{0}\" et jusqu''à \"{1}\""},
        {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" jusqu''à \"{1}\""},
        {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" ou inférieur"},
        {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" ou supérieur"},
        {"PREDICATE_RANGE_LESS_THAN_VAR", "Inférieur à \"{0}\""},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR", "Supérieur à \"{0}\""},
        // --- Chart tab ---
        {"IDS_TARGET_VAR", "Champ cible\u00a0: "},
        {"IDS_TARGET_CATEGORY", "Catégorie cible : "},
        {"IDS_INDEXCHART", "Graphique des index"},
        {"IDS_LIFTCHART", "Graphique Lift"},
        {"IDS_GAINSCHART", "Graphique Gains (%)"},
        {"IDS_RESPONSECHART", "Graphique Réponse"},
        {"IDS_PROFITSCHART", "Graphique Bénéfices"},
        {"IDS_MEANCHART", "Graphique Moyenne"},
        {"IDS_ROICHART", "Graphique Retour sur investissement"},
        {"IDS_PRED_IMPORTANCE_CHART", "Importance des prédicteurs"},
        {"IDS_TICKLABELPOSTFIX", "%"},
        {"IDS_PERCENTILE", "Percentile"},
        {"IDS_RESP_PER", "Rép : %"},
        {"IDS_GAIN_PER", "Gain (%)"},
        {"IDS_INDEX_PER", "Index (%)"},
        {"IDS_LIFT", "Lift"},
        {"IDS_PROFIT", "Profit"},
        {"IDS_MEAN", "Moyenne"},
        {"IDS_ROI", "Retour sur investissements"},
        {"IDS_PREDICTORS", "Prédicteurs"},
        {"IDS_IMPORTANCE", "Importance"},
        {"IDS_CHART_ERR", "Aucune valeur valide n'est disponible pour la colonne : "},
        {"IDS_RESP_PER_COL", "Rép : %"},
        {"IDS_GAIN_PER_COL", "Gain (%)"},
        {"IDS_INDEX_PER_COL", "Index (%)"},
        {"IDS_LIFT_PER_COL", "Lift"},
        {"IDS_PROFIT_COL", "Profit"},
        {"IDS_ROI_COL", "Retour sur investissements"},
        {"IDS_PRINT_PREVIEW_TITLE", "Aperçu avant impression"},
        // resources for accessibility
        {"ACC_ROOT_NODE", "Noeud racine"},
        {"ACC_NODE", "Noeud"},
        {"ACC_HAS", "a"},
        {"ACC_CHILD_NODES", "noeuds enfants"},
        {"ACC_CHILD_OF_NODE", "enfant du noeud"},
        {"ACC_TERMINAL_NODE", "nœud terminal"},
        {"ACC_PREDICTOR", "prédicteur"},
        {"ACC_PREDICTOR_STATS", "statistiques des prédicteurs"},
        {"ACC_RANGE", "plage"},
        {"ACC_NO_CATEGORY_NAMES", "aucune donnée de catégorie n'a été trouvée"},
        {"ACC_TOOLTIP_NODE", "Noeud"},
        {"ACC_FREQUENCY_GRAPH", "Graphique Fréquence"},
        {"ACC_BINID", "ID de casier"},
        {"ACC_SIZE", "taille"},
        {"ACC_CUSTOM_SPLIT", "scission personnalisée"},
        {"ACC_NODE_COLLAPSED", "le noeud est condensé"},
        // tree model error message
        {"ERR_INVALID_SPLIT", "Division non valide du noeud \"{0}\". Aucun prédicteur n''a été spécifié."},
    };
}
