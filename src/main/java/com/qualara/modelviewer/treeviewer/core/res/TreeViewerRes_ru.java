/*
 * Supplies Russian display strings for a tree viewer as a ListResourceBundle: a static key/value
 * table is returned from getContents, and ResourceBundle answers getString lookups by key from it.
 * Most values are labels, comparison operators, bracket symbols and chart titles. The
 * PREDICATE_RANGE and ERR_INVALID_SPLIT entries carry {0} and {1} argument slots for range bounds
 * or a node name.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this bundle for Russian locales through the _ru suffix on the
 * family name. A key absent here is looked up in the parent bundles getBundle finds for the
 * family, and if none has it, getString throws MissingResourceException.
 */
@Copyright
public class TreeViewerRes_ru extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and the keys match those in the zh_CN bundle. The array is
	 * created as String[][] but typed Object[][], so storing a non-String element throws
	 * ArrayStoreException. A null key or value makes ListResourceBundle throw NullPointerException
	 * while it builds its lookup. The quoted {0}/{1} templates use double quotes, which
	 * MessageFormat keeps as literal text, unlike single quotes.
	 */
	static final Object[][] contents = new String[][]
	{
		{ "IDS_NODE" , "Узел"},
		{ "IDS_SINGLE_BLANK" , " "},
		{ "IDS_FONT_NAME" , "Lucida Sans"},
		{ "IDS_LR_MARGIN" , " "},
		{ "IDS_CLS_CATEGORY" , "Категория"},
		{ "IDS_CLS_TOTAL" , "Всего"},
		{ "IDS_N" , "n"},
		{ "IDS_OPENPARENTHESIS" , "("},
		{ "IDS_CLOSEPARENTHESIS" , ")"},
		{ "IDS_PERCENT" , "%"},
		{ "IDS_REG_PREDICTED" , "Предсказанные"},
		{ "IDS_POSITIVE_INFINITY" , "+Inf"},
		{ "IDS_NEGATIVE_INFINITY" , "-Inf"},
		{ "IDS_NAN" , "-"},
		{ "IDS_BRANCH_COLLAPSED" , "+"},
		{ "IDS_BRANCH_EXPANDED" , "-"},
		{ "IDS_REG_MEAN" , "Среднее"},
		{ "IDS_REG_STDDEV" , "Стандартная Откл."},
		{ "IDS_REG_EFFECT" , "Эффект"},
		{ "IDS_BR_STATS_IMPROVEMENT" , "Улучшение"},
		{ "IDS_BR_STATS_PVALUE" , "P-значение"},
		{ "IDS_BR_STATS_ADJPVALUE" , "Скор. P-значение"},
		{ "IDS_BR_STATS_FSTATS" , "F"},
		{ "IDS_BR_STATS_CHISQUARE" , "Хи-квадрат"},
		{ "IDS_BR_STATS_DF" , "ст.св."},
		{ "IDS_BR_STATS_DF1" , "ст.св.1"},
		{ "IDS_BR_STATS_DF2" , "ст.св.2"},
		{ "IDS_BR_STATS_LEVENESF" , "F Ливиня"},
		{ "MISSING_VALUE_LABEL" , "пропущено"},
		{ "SYSTEM_MISSING_VALUE_LABEL" , "."},
		{ "BLANK_LABEL" , "пусто"},
		{ "OPER_EQUAL" , "="},
		{ "OPER_LESSTHAN" , "<"},
		{ "OPER_NOTEQUAL" , "!="},
		{ "OPER_LESSOREQUAL" , "<="},
		{ "OPER_GREATERTHAN" , ">"},
		{ "OPER_GREATEROREQUAL" , ">="},
		{ "LEFT_OPEN" , "("},
		{ "LEFT_CLOSED" , "["},
		{ "RIGHT_OPEN" , ")"},
		{ "RIGHT_CLOSED" , "]"},
		{ "PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2" , "Выше, чем \"{0}\" до \"{1}\""},
		{ "PREDICATE_RANGE_VAR1_THROUGH_VAR2" , "\"{0}\" через \"{1}\""},
		{ "PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2" , "Выше, чем \"{0}\" через \"{1}\""},
		{ "PREDICATE_RANGE_VAR1_UP_TO_VAR2" , "\"{0}\" до \"{1}\""},
		{ "PREDICATE_RANGE_VAR_OR_LESS" , "\"{0}\" или меньше"},
		{ "PREDICATE_RANGE_VAR_OR_HIGHER" , "\"{0}\" или выше"},
		{ "PREDICATE_RANGE_LESS_THAN_VAR" , "Меньше, чем \"{0}\""},
		{ "PREDICATE_RANGE_HIGHER_THAN_VAR" , "Выше, чем \"{0}\""},
		{ "IDS_TARGET_VAR" , "Поле назначения: "},
		{ "IDS_TARGET_CATEGORY" , "Категория назначения: "},
		{ "IDS_INDEXCHART" , "Индексная диаграмма"},
		{ "IDS_LIFTCHART" , "Диаграмма роста"},
		{ "IDS_GAINSCHART" , "Диаграмма выигрыша (%)"},
		{ "IDS_RESPONSECHART" , "Диаграмма отклика"},
		{ "IDS_PROFITSCHART" , "Диаграмма прибыли"},
		{ "IDS_MEANCHART" , "Диаграмма средних"},
		{ "IDS_ROICHART" , "Диаграмма ROI"},
		{ "IDS_PRED_IMPORTANCE_CHART" , "Важность предиктора"},
		{ "IDS_TICKLABELPOSTFIX" , "%"},
		{ "IDS_PERCENTILE" , "Процентиль"},
		{ "IDS_RESP_PER" , "Ответы: %"},
		{ "IDS_GAIN_PER" , "Выигрыш (%)"},
		{ "IDS_INDEX_PER" , "Индекс (%)"},
		{ "IDS_LIFT" , "Рост"},
		{ "IDS_PROFIT" , "Доход"},
		{ "IDS_MEAN" , "Среднее"},
		{ "IDS_ROI" , "ROI"},
		{ "IDS_PREDICTORS" , "Предикторы"},
		{ "IDS_IMPORTANCE" , "Важность"},
		{ "IDS_CHART_ERR" , "Валидные значения недоступны для столбца : "},
		{ "IDS_RESP_PER_COL" , "Ответы: %"},
		{ "IDS_GAIN_PER_COL" , "Выигрыш (%)"},
		{ "IDS_INDEX_PER_COL" , "Индекс (%)"},
		{ "IDS_LIFT_PER_COL" , "Рост"},
		{ "IDS_PROFIT_COL" , "Доход"},
		{ "IDS_ROI_COL" , "ROI"},
		{ "IDS_PRINT_PREVIEW_TITLE" , "Предварительный просмотр"},
		{ "ACC_ROOT_NODE" , "Корневой узел"},
		{ "ACC_NODE" , "Узел"},
		{ "ACC_HAS" , "имеет"},
		{ "ACC_CHILD_NODES" , "узлы-сыновья"},
		{ "ACC_CHILD_OF_NODE" , "узел-сын узла"},
		{ "ACC_TERMINAL_NODE" , "терминальный узел"},
		{ "ACC_PREDICTOR" , "предиктор"},
		{ "ACC_PREDICTOR_STATS" , "статистики предиктора"},
		{ "ACC_RANGE" , "диапазон"},
		{ "ACC_NO_CATEGORY_NAMES" , "не обнаружено категориальных данных"},
		{ "ACC_TOOLTIP_NODE" , "Узел"},
		{ "ACC_FREQUENCY_GRAPH" , "Диаграмма частот"},
		{ "ACC_BINID" , "номер интервала"},
		{ "ACC_SIZE" , "размер"},
		{ "ACC_CUSTOM_SPLIT" , "задаваемое разбиение"},
		{ "ACC_NODE_COLLAPSED" , "узел свернут"},
		{ "ERR_INVALID_SPLIT", "Недействительное разделение узла \"{0}\". Не задан предиктор."}
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 *
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance sees the
        // same rows. A caller that writes into it changes them for every later lookup.
        // ListResourceBundle reads the array when it first builds its key map.
        return contents;
    }

}
