/*
 * Holds the Polish texts for the TreeModel library's error keys. ResourceBundle.getBundle chooses
 * this ListResourceBundle by its _pl suffix for a Polish locale. It falls back to a parent bundle
 * for any key not listed. ListResourceBundle reads the rows from getContents to build the lookup
 * it answers getString with.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

/**
 * Resource to hold all error messages for TreeModel Library
 */
public class TreeModelRes_pl extends ListResourceBundle
{
	static final Object[][] CONTENTS = new String[][]
	{
		// LOCALIZE THIS
		{"ERR_INVALID_INPUT_TO_METHOD",	 "Nieprawidłowe wejście do metody \"{0}\"."},
		{"ERR_WRONG_MODEL_INDEX",			 "Nie można znaleźć modelu drzewa TreeModel dla indeksu {0}."},
		{"ERR_INVALID_RECORDCOUNT",	 	 "Nieprawidłowe wejście \"{0}\" dla \"recordCount\". Oczekiwano liczby \u003E= 0."},
		{"ERR_INVALID_SCOREVALUE",	 	 "Nieprawidłowe wejście \"{0}\" dla \"score\". Oczekiwano liczby."},
		{"ERR_INVALID_MININGFIELD",		 "W słowniku danych nie odnaleziono eksplorowanej zmiennej \"{0}\"."},
		{"ERR_NO_PREDICTEDVARIABLE",		 "W schemacie eksploracji nie odnaleziono przewidywanej zmiennej."},
		{"ERR_MANY_PREDICTEDVARIABLES",	 "Może istnieć tylko jedna przewidywana zmienna."},
		{"ERR_MISSING_MININGSCHEMA",		 "Nie można znaleźć schematu \"MiningSchema\" w modelu \"TreeModel\"."},
		{"ERR_MISSING_ROOT",				 "Nie można odnaleźć żadnego węzła \"Node\" w \"TreeModel\"."},
		{"ERR_INVALID_INPUT_FILE",		 "Nieprawidłowy plik wejścowy."},		
		{"ERR_MANY_PREDICTORS",			 "W podziale węzła odnaleziono wiele predyktorów ({0})."},
		{"ERR_CHILDREN_DIFFERENT_PREDICTORS",		"Nie można utworzyć reguły podziału SplitRule. Wszystkie elementy podrzędne węzła {0} muszą posiadać taki sam predyktor."},
		{"ERR_INVALID_STORAGETYPE",		 "Nieprawidłowy typ przechowywania \"{0}\" zmiennej \"{1}\"."},
		{"ERR_INVALID_MEASUREMENT_LEVEL",	 "Nieprawidłowy poziom pomiaru \"{0}\" zmiennej \"{1}\"."},
		{"ERR_UNDEFINED_VARIABLE",		 "Niezdefiniowana zmienna: \"{0}\"."},
		{"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "Niedopasowanie typu przechowywania oraz wartości (\"{0}\") zmiennej \"{1}\"."},
		{"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Niespójny element SimplePredicate."},
		{"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Nieobsługiwany operator CompoundPredicate."},
		{"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "Obiekt CompoundPredicate powinien posiadać przynajmniej 2 elementy podrzędne."},
		{"ERR_INVALID_XDF_INTERVAL",       "Nieprawidłowy interwał w polu X-DataField."},
		{"ERR_RULESET",                    "Istnieje zestaw reguł RuleSet PMML. Nie można kontynuować."},
	};
	
	/**
	 * ListResourceBundle rejects a null key or value in these rows with NullPointerException, so
	 * every row needs both entries.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the shared static array, so every bundle instance sees the same rows.
		return CONTENTS;
	}
}
