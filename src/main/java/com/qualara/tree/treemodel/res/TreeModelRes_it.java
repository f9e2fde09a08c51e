/*
 * Provides the Italian-locale (it) tree model error texts, which ResourceBundle.getBundle loads
 * through the _it suffix on TreeModelRes. Keys not found here resolve through the parent
 * TreeModelRes bundle.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class TreeModelRes_it extends ListResourceBundle {

    /**
     * Rows keep the key names and argument indices of TreeModelRes, so one call site works for
     * every locale. In ERR_WRONG_MODEL_INDEX the doubled quote in l''indice comes out as a single
     * apostrophe after MessageFormat, giving Impossibile trovare il modello albero per l'indice 2
     * for argument 2. The accented letters in rows such as ERR_MANY_PREDICTEDVARIABLES are written
     * as Java Unicode escapes, which become the real characters at compile time.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "Input non valido per metodo \"{0}\"."},
        {"ERR_WRONG_MODEL_INDEX", "Impossibile trovare il modello albero per l''indice {0}."},
        {"ERR_INVALID_RECORDCOUNT", "Voce non valida \"{0}\" per \"recordCount\". Numero >= 0 previsto."},
        {"ERR_INVALID_SCOREVALUE", "Voce non valida \"{0}\" per \"score\". Numero previsto. "},
        {"ERR_INVALID_MININGFIELD", "Campo di ricerca \"{0}\" non trovato nel dizionario dati. "},
        {"ERR_NO_PREDICTEDVARIABLE", "Variabile prevista non trovata nello schema di ricerca. "},       
        {"ERR_MANY_PREDICTEDVARIABLES", "Pu\u00f2 esserci solo una variabile prevista. "},
        {"ERR_MISSING_MININGSCHEMA", "Impossibile trovare \"MiningSchema\" in \"TreeModel\"."},
        {"ERR_MISSING_ROOT", "Impossibile trovare \"Node\" in \"TreeModel\"."},
        {"ERR_INVALID_INPUT_FILE", "File di input non valido."},
        {"ERR_MANY_PREDICTORS", "Pi\u00f9 predittori ({0}) trovati nella suddivisione del nodo. "},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Impossibile creare la regola di suddivisione. Tutti i nodi child {0} devono avere lo stesso predittore. "},
        {"ERR_INVALID_STORAGETYPE", "Tipo di archiviazione non valido \"{0}\" della variabile \"{1}\"."},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "Livello di misurazione non valido \"{0}\" della variabile \"{1}\"."},
        {"ERR_UNDEFINED_VARIABLE", "Variabile non definita: \"{0}\"."},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "Tipo di archiviazione e valore non corrispondenti (\"{0}\") della variabile \"{1}\"."},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Elemento SimplePredicate incongruente."},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Operatore CompoundPredicate non supportato."},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate deve avere almeno 2 child."},
        {"ERR_INVALID_XDF_INTERVAL", "Intervallo non valido in X-DataField."},
        {"ERR_RULESET", "Questo \u00e8 un PMML di serie di regole. Impossibile procedere."}
    };

    /**
     * Returns the shared table without copying it, and ListResourceBundle takes its key/value
     * pairs from this array.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
