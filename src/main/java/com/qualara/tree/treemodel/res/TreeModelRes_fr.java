/*
 * Provides the French-locale (fr) tree model error texts under the same keys as TreeModelRes,
 * chosen by ResourceBundle.getBundle through the _fr suffix. The parent TreeModelRes answers any
 * key absent here.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class TreeModelRes_fr extends ListResourceBundle {

    /**
     * Two kinds of apostrophe appear here. In l''index and d''exploration the ASCII single quote
     * is doubled, which MessageFormat reduces to one, so ERR_WRONG_MODEL_INDEX with argument 3
     * reads TreeModel introuvable pour l'index 3. Rows such as ERR_RULESET use the typographic
     * right single quotation mark (U+2019), which MessageFormat treats as plain text and needs no
     * doubling. A single ASCII quote would make MessageFormat read the rest of that message,
     * placeholders included, as quoted literal text.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "Entr\u00e9e non valide dans la m\u00e9thode \"{0}\"."},
        {"ERR_WRONG_MODEL_INDEX", "TreeModel introuvable pour l''index {0}."},
        {"ERR_INVALID_RECORDCOUNT", "Entr\u00e9e \"{0}\" non valide pour \"recordCount\". Nombre >= 0 attendu."},
        {"ERR_INVALID_SCOREVALUE", "Entr\u00e9e \"{0}\" non valide pour \"score\". Nombre attendu."},
        {"ERR_INVALID_MININGFIELD", "Champ d''exploration \"{0}\" introuvable dans le dictionnaire de donn\u00e9es."},
        {"ERR_NO_PREDICTEDVARIABLE", "Variable pr\u00e9dite introuvable dans le sch\u00e9ma d\u2019exploration."},       
        {"ERR_MANY_PREDICTEDVARIABLES", "Il ne peut exister qu\u2019une seule variable pr\u00e9dite."},
        {"ERR_MISSING_MININGSCHEMA", "\"MiningSchema\" introuvable dans \"TreeModel\"."},
        {"ERR_MISSING_ROOT", "\"Node\" introuvable dans \"TreeModel\"."},
        {"ERR_INVALID_INPUT_FILE", "Fichier d\u2019entr\u00e9e non valide."},
        {"ERR_MANY_PREDICTORS", "Plusieurs pr\u00e9dicteurs ({0}) trouv\u00e9s dans la division du noeud."},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Impossible de cr\u00e9er SplitRule. Tous les enfants du noeud {0} doivent avoir le m\u00eame pr\u00e9dicteur."},
        {"ERR_INVALID_STORAGETYPE", "Type de stockage \"{0}\" non valide de la variable \"{1}\"."},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "Niveau de mesure \"{0}\" non valide de la variable \"{1}\"."},
        {"ERR_UNDEFINED_VARIABLE", "Variable non d\u00e9finie : \"{0}\"."},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "non-concordance du type de stockage et de la valeur (\"{0}\") de la variable \"{1}\"."},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Elément SimplePredicate incohérent."},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Opérateur CompoundPredicate non compatible."},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate doit avoir au moins 2 enfants."},
        {"ERR_INVALID_XDF_INTERVAL", "Intervalle non valide dans X-DataField."},
        {"ERR_RULESET", "Il s\u2019agit d\u2019un RuleSet PMML. Impossible de continuer."}
    };

    /**
     * Returns the shared static table to ListResourceBundle, the same array on every call.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
