/*
 * Gives the Russian wording for gains-table column labels and rule-based-selection error messages,
 * packaged as a ListResourceBundle. ResourceBundle.getBundle selects it for Russian locales, and
 * the framework reads the contents pairs through getContents to answer getString by key. The same
 * 26 keys appear here as in the other locale bundles, with ROI kept in Latin letters.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The _ru suffix is what binds this class to Russian locales under the shared base name. Keys it
 * lacks resolve from its parent bundle.
 */
@Copyright
public class GainsTableModelRes_ru extends ListResourceBundle {
    static final Object[][] contents = new String[][] {
        {"NODES"         , "\u0423\u0437\u043B\u044B"},       // Узлы
        {"NODE_N"        , "\u0423\u0437\u0435\u043B: n"},         // Узел: n
        {"NODE_PERCENT"  , "\u0423\u0437\u0435\u043B (%)"},   // Узел (%)
        {"PERCENTILE"    , "\u041F\u0440\u043E\u0446\u0435\u043D\u0442\u0438\u043B\u044C"},        // Процентиль
        {"PERCENTILE_N"  , "\u041F\u0440\u043E\u0446\u0435\u043D\u0442\u0438\u043B\u044C: n"},  // Процентиль: n
        {"GAIN_N"        , "\u0412\u044B\u0438\u0433\u0440\u044B\u0448: n"},        // Выигрыш: n
        {"GAIN_PERCENT"  , "\u0412\u044B\u0438\u0433\u0440\u044B\u0448 (%)"},     // Выигрыш (%)
        {"RESPONSE_PERCENT"  , "\u041E\u0442\u0432\u0435\u0442 (%)"},         // Ответ (%)
        {"PROFIT"        , "\u0414\u043E\u0445\u043E\u0434"},               // Доход
        {"MEAN"          , "\u0421\u0440\u0435\u0434\u043D\u0435\u0435"},                  // Среднее
        {"INDEX"         , "\u0418\u043D\u0434\u0435\u043A\u0441 (%)"},         // Индекс (%)
        {"LIFT"          , "\u0420\u043E\u0441\u0442"},         // Рост
        {"ROI"           , "ROI"},
        {"EXPENSE"       , "\u0417\u0430\u0442\u0440\u0430\u0442\u044B"},         // Затраты
        {"ERR_RBS_PERCENTILE_NOT_SUPPORTED"     , "'GainsType.PERCENTILE' не поддерживается в 'SelectionRule.setType()'."},
        {"ERR_RBS_INVALID_COLID"                , "Недействительный идентификатор столбца в SelectionRule."},
        {"ERR_RBS_INVALID_SELTYPE"              , "Недействительный SelectionType в SelectionRule."},
        {"ERR_RBS_INVALID_RELTYPE"              , "Недействительный RelationType в SelectionRule."},
        {"ERR_RBS_INVALID_STATCUTOFF"           , "Недействительный StatisticalCutoff в SelectionRule."},
        {"ERR_RBS_INVALID_TREEMODEL"            , "RuleBasedSelection: недействительная TreeModel."},
        {"ERR_RBS_NULL_VALUE"                   , "RuleBasedSelection: в таблице выигрышей обнаружено нулевое значение ячейки. Не удалось сделать выбор на основе данного правила."},
        {"ERR_RBS_COL_MISSING"                  , "RuleBasedSelection: отсутствует необходимый столбец выигрыша."},
        {"ERR_RBS_INVALID_NUMNODES"             , "Неверное количество узлов в SelectionRule."},
        {"ERR_RBS_INVALID_NUMCASES"             , "Неверное количество наблюдений в SelectionRule."},
        {"ERR_RBS_INVALID_PEROFTRAINING"        , "Неверное процентное ограничение в SelectionRule."},
        {"ERR_RBS_GT_CREATION_FAILED"           , "Сбой создания таблицы выигрышей с ошибкой: \"{0}\"."},
    };
    /**
     * The framework calls this when the bundle is first queried and turns the pairs into its
     * lookup map. If a key appeared twice, the later pair would replace the earlier one.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
