/*
 * Provides the Spanish-locale (es) texts for the tree model error keys, which
 * ResourceBundle.getBundle picks from the _es suffix on TreeModelRes. Lookups for any key not
 * listed here fall back to the parent TreeModelRes bundle.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class TreeModelRes_es extends ListResourceBundle {

    /**
     * Most accented letters, such as the capital E with acute accent in ERR_RULESET, are written
     * as Java Unicode escapes, which the compiler converts to the real characters before
     * compiling, so the stored text matches typed characters. A few rows, such as
     * ERR_INVALID_INPUT_FILE and ERR_INVALID_STORAGETYPE, hold the accented letters literally, so
     * those depend on the source being compiled with its actual encoding. Argument indices {0} and
     * {1} keep the meaning they have in TreeModelRes.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "Entrada no v\u00e1lida en el m\u00e9todo \"{0}\"."},
        {"ERR_WRONG_MODEL_INDEX", "No se ha podido encontrar TreeModel para el \u00edndice {0}."},
        {"ERR_INVALID_RECORDCOUNT", "Entrada no v\u00e1lida \"{0}\" para \"recordCount\". Se esperaba un n\u00famero >= 0."},
        {"ERR_INVALID_SCOREVALUE", "Entrada no v\u00e1lida \"{0}\" para \"score\". Se esperaba un n\u00famero."},
        {"ERR_INVALID_MININGFIELD", "No se ha encontrado el campo de miner\u00eda \"{0}\" en el diccionario de datos."},
        {"ERR_NO_PREDICTEDVARIABLE", "No se ha encontrado la variable pronosticada en el esquema de miner\u00eda."},       
        {"ERR_MANY_PREDICTEDVARIABLES", "S\u00f3lo puede haber una variable pronosticada."},
        {"ERR_MISSING_MININGSCHEMA", "No se ha podido encontrar \"MiningSchema\" en \"TreeModel\"."},
        {"ERR_MISSING_ROOT", "No se ha podido encontrar ning\u00fan \"Node\" en \"TreeModel\"."},
        {"ERR_INVALID_INPUT_FILE", "Archivo de entrada no válido."},
        {"ERR_MANY_PREDICTORS", "Se han encontrado varios predictores ({0}) en la divisi\u00f3n de nodo."},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "No se puede crear la regla de divisi\u00f3n (SplitRule). Todos los nodos hijo del nodo {0} deben tener el mismo predictor."},
        {"ERR_INVALID_STORAGETYPE", "Tipo de almacenamiento no válido \"{0}\" de la variable \"{1}\"."},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "Nivel de medición no válido \"{0}\" de la variable \"{1}\"."},
        {"ERR_UNDEFINED_VARIABLE", "Variable no definida: \"{0}\"."},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "No coincidencia de tipo de almacenamiento y valor(\"{0}\") de la variable \"{1}\"."},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Elemento SimplePredicate no coherente."},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Operador CompoundPredicate no admitido."},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate debe tener al menos 2 nodos hijo."},
        {"ERR_INVALID_XDF_INTERVAL", "Intervalo no válido en X-DataField."},
        {"ERR_RULESET", "\u00c9ste es un PMML de conjunto de reglas (RuleSet). No se puede continuar."}
    };

    /**
     * Returns the shared table without copying it, and ListResourceBundle takes its key/value
     * pairs from it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
