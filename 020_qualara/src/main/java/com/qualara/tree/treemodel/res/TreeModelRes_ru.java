/*
 * Gives the Russian texts for the TreeModel library's error keys as a ListResourceBundle.
 * ResourceBundle.getBundle finds this class through its _ru suffix when a Russian locale is
 * requested. Keys absent here are answered by the parent bundle. ListResourceBundle takes the
 * pairs from getContents and serves getString from the lookup it builds.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

/**
 * Resource to hold all error messages for TreeModel Library
 */
public class TreeModelRes_ru extends ListResourceBundle
{
	/**
	 * Each inner array pairs a key with its message. The keys have to stay identical across the
	 * locale bundles, since callers look messages up by key alone. Placeholders {0} and {1} are
	 * left for formatting to fill, for example the storage type and the variable name in
	 * ERR_INVALID_STORAGETYPE. Storing a non-String here throws ArrayStoreException because the
	 * array is a String[][].
	 */
	static final Object[][] CONTENTS = new String[][]
	{
		// LOCALIZE THIS
		{"ERR_INVALID_INPUT_TO_METHOD",	 "Неверная информация на входе метода \"{0}\"."},
		{"ERR_WRONG_MODEL_INDEX",			 "Невозможно обнаружить TreeModel для индекса {0}."},
		{"ERR_INVALID_RECORDCOUNT",	 	 "Неверная входная информация \"{0}\" для \"recordCount\". Ожидалось значение >= 0."},
		{"ERR_INVALID_SCOREVALUE",	 	 "Неверная входная информация \"{0}\" для \"score\". Ожидалось значение."},
		{"ERR_INVALID_MININGFIELD",		 "Поле \"{0}\" не обнаружено в словаре данных."},
		{"ERR_NO_PREDICTEDVARIABLE",		 "Предсказываемая переменная не обнаружена в схеме анализа."},
		{"ERR_MANY_PREDICTEDVARIABLES",	 "Может быть задана только одна предсказываемая переменная."},
		{"ERR_MISSING_MININGSCHEMA",		 "Не обнаружена \"MiningSchema\" в \"TreeModel\"."},
		{"ERR_MISSING_ROOT",				 "Не обнаружено \"Node\" в \"TreeModel\"."},
		{"ERR_INVALID_INPUT_FILE",		 "Недопустимый входной файл."},		
		{"ERR_MANY_PREDICTORS",			 "Для расщепления узла обнружено несколько предикторов ({0})."},
		{"ERR_CHILDREN_DIFFERENT_PREDICTORS",		"Невозможно создать SplitRule. Все узлы-сыновья узла {0} должны иметь один и тот же предиктор."},
		{"ERR_INVALID_STORAGETYPE",		 "Недопустимый тип хранения \"{0}\" переменной \"{1}\"."},
		{"ERR_INVALID_MEASUREMENT_LEVEL",	 "Недопустимый уровень измерения \"{0}\" переменной \"{1}\"."},
		{"ERR_UNDEFINED_VARIABLE",		 "Не заданная переменная: \"{0}\"."},
		{"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "Несоответствие типа хранения и значения(\"{0}\") переменной \"{1}\"."},
		{"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Несовместимый элемнент SimplePredicate."},
		{"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Неподдерживаемый оператор CompoundPredicate."},
		{"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate должен иметь по крайней мере 2 узла-сына."},
		{"ERR_INVALID_XDF_INTERVAL",       "Неверный интервал в X-DataField."},
		{"ERR_RULESET",                    "Проблема с RuleSet PMML. Работа не может быть продолжена."},
	};
	
	/**
	 * ListResourceBundle builds its lookup from this table; a null key or text makes it throw
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the single shared static array, not a copy.
		return CONTENTS;
	}
}
