/*
 * Supplies the Polish texts for the tree-model error keys, using the same key set as the other
 * locale tables here. The static table pairs each key with a message that may contain numbered
 * placeholders. getContents passes that table to ListResourceBundle, which builds its lookup map
 * from it on first use, so a change made to the array afterward is not seen.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for Polish locales through the _pl suffix on the class
 * name.
 */
@Copyright
public class TreeModelRes_pl extends ListResourceBundle
{
    /**
     * Keys must match the other locale tables exactly, since callers look texts up by key string.
     * A key missing here falls back to whatever parent bundle the lookup chain provides; if none
     * has it, getString throws MissingResourceException. A null key or text makes the base class
     * throw NullPointerException while loading. If a key appeared twice, the later row would
     * overwrite the earlier one in the map. Here {0} and {1} appear in text order:
     * ERR_INVALID_STORAGETYPE puts the storage type in {0} and the variable in {1}.
     */
    static final Object[][] contents = new String[][] {
                                       {"ERR_INVALID_INPUT_TO_METHOD","Niepoprawne dane wejściowe dla metody \"{0}\"."},
                                       {"ERR_WRONG_MODEL_INDEX", "Nie znaleziono elementu TreeModel dla indeksu {0}."},
                                       {"ERR_INVALID_RECORDCOUNT", "Niepoprawny wpis \"{0}\" dla elementu \"recordCount\". Oczekiwano liczby >= 0."},
                                       {"ERR_INVALID_SCOREVALUE","Niepoprawny wpis \"{0}\" dla elementu \"score\". Oczekiwano liczby."},
                                       {"ERR_INVALID_MININGFIELD", "W słowniku danych nie znaleziono pola eksploracji \"{0}\"."},
                                       {"ERR_NO_PREDICTEDVARIABLE", "W schemacie eksploracji nie znaleziono zmiennej przewidywanej."},
                                       {"ERR_MANY_PREDICTEDVARIABLES", "Dozwolona jest tylko jedna zmienna przewidywana."},
                                       {"ERR_MISSING_MININGSCHEMA","Nie znaleziono elementu \"MiningSchema\" w elemencie \"TreeModel\"."},
                                       {"ERR_MISSING_ROOT","Nie znaleziono żadnego elementu \"Node\" w elemencie \"TreeModel\"."},
                                       {"ERR_INVALID_INPUT_FILE", "Niepoprawny plik wejściowy."},
                                       {"ERR_MANY_PREDICTORS", "W podziale węzła napotkano więcej niż jeden predyktor ({0})."},
                                       {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Nie można utworzyć reguły SplitRule. Wszystkie węzły podrzędne węzła {0} muszą mieć ten sam predyktor."},
                                       {"ERR_INVALID_STORAGETYPE", "Niepoprawny typ składowania \"{0}\" zmiennej \"{1}\"."},
                                       {"ERR_INVALID_MEASUREMENT_LEVEL", "Niepoprawny poziom pomiaru \"{0}\" zmiennej \"{1}\"."},
                                       {"ERR_UNDEFINED_VARIABLE", "Niezdefiniowana zmienna: \"{0}\"."},
                                       {"ERR_STORAGETYPE_AND_VALUES_MISMATCH","Niezgodność między typem składowania a wartością (\"{0}\") zmiennej \"{1}\"."},
                                       {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Niespójny element SimplePredicate."},
                                       {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Nieobsługiwany operator CompoundPredicate."},
                                       {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "Element CompoundPredicate powinien mieć co najmniej 2 elementy podrzędne."},
                                       {"ERR_INVALID_XDF_INTERVAL", "Niepoprawny interwał w X-DataField."},
                                       {"ERR_RULESET", "To jest plik PMML zestawu reguł. Kontynuacja nie jest możliwa."}
                                       };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself.
        return contents;
    }
}
