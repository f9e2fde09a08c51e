/*
 * Provides the German-locale (de) translations of the tree model error messages.
 * ResourceBundle.getBundle finds them through the _de suffix on the base name TreeModelRes. A key
 * missing here is resolved from the parent TreeModelRes bundle, so the keys mirror the default
 * file and only the message text differs.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class TreeModelRes_de extends ListResourceBundle {

    /**
     * The keys and their {0}/{1} argument slots match TreeModelRes, so callers pass the same
     * arguments whatever the locale. Under MessageFormat a pair of single quotes yields one
     * literal apostrophe, so ''SplitRule'' in ERR_CHILDREN_DIFFERENT_PREDICTORS prints as
     * 'SplitRule', with node 7 filling {0}. A lone quote would instead open a quoted span and
     * leave the {0} after it unreplaced.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "Ungültige Eingabe für Methode \"{0}\"."},       
        {"ERR_WRONG_MODEL_INDEX", "Das Baummodell für den Index {0} wurde nicht gefunden."},
        {"ERR_INVALID_RECORDCOUNT", "Ung\u00fcltiger Eintrag \" {0} \" f\u00fcr \" recordCount \". Zahl >= 0 erwartet."},
        {"ERR_INVALID_SCOREVALUE", "Ungültiger Eintrag \"{0}\" für \"score\". Zahl erwartet."},
        {"ERR_INVALID_MININGFIELD", "Mining-Feld \"{0}\" wurde in Datenwörterbuch nicht gefunden."},
        {"ERR_NO_PREDICTEDVARIABLE", "Vorhergesagte Variable wurde in Mining-Schema nicht gefunden."},       
        {"ERR_MANY_PREDICTEDVARIABLES", "Es kann nur eine vorhergesagte Variable geben."},
        {"ERR_MISSING_MININGSCHEMA", "\"MiningSchema\" in \"TreeModel\" wurde nicht gefunden."},
        {"ERR_MISSING_ROOT", "Es wurde kein \"Knoten\" in \"TreeModel\" gefunden."},
        {"ERR_INVALID_INPUT_FILE", "Ungültige Eingabedatei."},
        {"ERR_MANY_PREDICTORS", "Mehrere Prädiktoren ({0}) wurden in der Knotenaufteilung gefunden."},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "''SplitRule'' kann nicht erstellt werden. Alle untergeordneten Knoten des Knotens {0} müssen denselben Prädiktor aufweisen."},
        {"ERR_INVALID_STORAGETYPE", "Ungültiger Speichertyp \"{0}\" für Variable \"{1}\"."},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "Ungültiges Messniveau \"{0}\" für Variable \"{1}\"."},
        {"ERR_UNDEFINED_VARIABLE", "Nicht definierte Variable: \"{0}\"."},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "Fehlende Übereinstimmung von Speichertyp und Wert(\"{0}\") der Variablen \"{1}\"."},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Inkonsistentes SimplePredicate-Element."},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Nicht unterstützter CompoundPredicate-Operator."},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate sollte mindestens zwei untergeordnete Elemente haben."},
        {"ERR_INVALID_XDF_INTERVAL", "Ungültiges Intervall in X-DataField."},
        {"ERR_RULESET", "Dies ist eine RuleSet-PMML. Vorgang kann nicht fortgesetzt werden."}
    };

    /**
     * Hands ListResourceBundle the static table directly; the same array is returned on every
     * call.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
