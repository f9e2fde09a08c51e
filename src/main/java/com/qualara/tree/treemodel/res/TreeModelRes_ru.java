/*
 * Supplies Russian text for the tree-model error messages through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class by its _ru suffix when the requested locale
 * is Russian. It then builds its key table from getContents on the first lookup and answers each
 * getString call from that table.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Tree model resource bundle for Russian language.
 */
@Copyright
public class TreeModelRes_ru extends ListResourceBundle {

	/**
	 * Each row pairs a key with its message. The keys must match those in the other locale
	 * bundles, because a key missing here is looked up in the parent bundle instead. The array is
	 * created as String[][], so storing a non-String value in it throws ArrayStoreException. {0}
	 * and {1} mark numbered argument slots in the patterns.
	 */
	static final Object[][] contents = new String[][] {
			{ "ERR_INVALID_INPUT_TO_METHOD", "Недопустимый ввод для метода \"{0}\"." },
			{ "ERR_WRONG_MODEL_INDEX", "Не удалось найти модель дерева для индекса {0}." },
			{ "ERR_INVALID_RECORDCOUNT",
					"Недопустимый ввод \"{0}\" для \"recordCount\". Ожидалось число >= 0." },
			{ "ERR_INVALID_SCOREVALUE",
					"Недопустимый ввод \"{0}\" для \"score\". Ожидалось число." },
			{ "ERR_INVALID_MININGFIELD",
					"Поле исследования \"{0}\" не найдено в словаре данных." },
			{ "ERR_NO_PREDICTEDVARIABLE",
					"Предсказываемая переменная не найдена в схеме исследования." },
			{ "ERR_MANY_PREDICTEDVARIABLES",
					"Может быть задана только одна предсказываемая переменная." },
			{ "ERR_MISSING_MININGSCHEMA",
					"Не удалось найти \"MiningSchema\" в \"TreeModel\"." },
			{ "ERR_MISSING_ROOT",
					"Не удалось найти никаких \"Node\" в \"TreeModel\"." },
			{ "ERR_INVALID_INPUT_FILE", "Недопустимый входной файл." },
			{ "ERR_MANY_PREDICTORS",
					"В расщеплении узла найдено несколько предикторов ({0})." },
			{ "ERR_CHILDREN_DIFFERENT_PREDICTORS",
					"Нельзя создать правило расщепления. У всех дочерних узлов узла {0} должен быть один и тот же предиктор." },
			{ "ERR_INVALID_STORAGETYPE",
					"Недопустимый тип хранения \"{0}\" переменной \"{1}\"." },
			{ "ERR_INVALID_MEASUREMENT_LEVEL",
					"Недопустимый уровень измерения \"{0}\" переменной \"{1}\"." },
			{ "ERR_UNDEFINED_VARIABLE", "Неопределенная переменная: \"{0}\"." },
			{ "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
					"Несоответствие типа хранения и значения (\"{0}\") переменной \"{1}\"." },
			{ "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
					"Несовместимый элемент SimplePredicate." },
			{ "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
					"Неподдерживаемый оператор CompoundPredicate." },
			{ "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
					"У CompoundPredicate должны быть по крайней мере 2 дочерних узла." },
			{ "ERR_INVALID_XDF_INTERVAL",
					"Недопустимый интервал в X-DataField." },
			{ "ERR_RULESET",
					"Проблема с RuleSet PMML. Работа не может быть продолжена." }, };

	/**
	 * ListResourceBundle calls this when it builds its lookup table.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
