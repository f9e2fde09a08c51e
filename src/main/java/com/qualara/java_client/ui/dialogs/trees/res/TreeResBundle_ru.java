/*
 * Supplies the Russian-language texts, keyboard mnemonics, image file names and combo-box item
 * lists for the decision-tree dialogs as a ListResourceBundle. ResourceBundle lookup finds this
 * class under the base name from getDefaultResourceBundleName plus the "_ru" suffix. The static
 * contents table is handed to ListResourceBundle through getContents, which reads it into its own
 * key map the first time any key is requested. Image entries hold bare file names that only become
 * usable paths when appended to the folder from getImageFolder.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * Each lookup through this bundle resolves keys against the table below. A key that is missing
 * here falls through to the parent bundle that ResourceBundle links in for the base name, and
 * fails with MissingResourceException only if no bundle in the chain has it. Values are not all
 * strings: callers must use getObject or getStringArray for the non-string entries, because
 * getString casts to String and throws ClassCastException on an Integer or String[] value.
 */
public class TreeResBundle_ru extends ListResourceBundle {

    /**
     * Returns a string with the folder for images used in this package
     */
    public static String getImageFolder() {
        // Returns the static constant, so the result is the same for every locale variant and
        // needs no bundle instance. The field is declared further down, but static initialisation
        // completes before any static method can run, so this never returns null.
        return IMAGES_DIR;
    }

    /**
     * Returns a string with the name of this resource bundle
     */
    public static String getDefaultResourceBundleName() {
        // The name deliberately lacks the "_ru" suffix. ResourceBundle.getBundle appends locale
        // suffixes to a base name itself, so passing this string with a Russian locale resolves to
        // this class. Passing this class's own full name instead would bypass the locale fallback
        // chain.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }


    /**
     * Slash-separated classpath-style folder that ends in a slash, so a file name from the table
     * can be appended directly. For example, appending "normal_cat.png" gives
     * "com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png". Dropping the trailing
     * slash would merge the folder and file names into one wrong path segment.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

    /**
     * ListResourceBundle calls this once, on first lookup, and copies every key/value pair into a
     * hash map. In that copy a later row with an already-seen key replaces the earlier value, and
     * a null key or value causes a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands over the shared static array itself, not a copy. Every instance of this bundle
        // therefore reads the same rows, and changes made to the array after the first lookup are
        // not reflected, because the bundle answers later lookups from its own map.
        return contents;
    }

    private static final Object[][] contents = {

        /* description IDS and key begin */
        {"IDS_TREE_DESCRIPTION", "Перед использованием этого диалогового окна следует корректно задать уровень измерения для каждой переменной в анализе. Если зависимая переменная является категориальной, то для каждой категории должна быть задана метка значения."},
        {"IDS_TREE_DEFINE_DESCRIPTION", "\n\nЧтобы задать уровень измерения или метки для переменных модели, нажмите кнопку Задать свойства переменной."},
        {"IDS_TREE_OK_DESCRIPTION", "\n\nЧтобы задать модель дерева, нажмите кнопку OK."},
        /* description IDS and key end */

        {"IDS_DONT_SHOW_DIALOG", "Не показывать это сообщение в дальнейшем"},
        {"IDK_TREE_DONT_SHOW_DIALOG_KEY", (int) 'D'},
        {"IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", (int) 'V'},

        {"IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png"},
        {"IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png"},

        /*   TreeBasePanel Strings   ********/
        {"IDS_TREE_TITLE", "Деревья решений"},
        {"IDS_TREE_VARIABLES", "Переменные:"},
        {"IDK_TREE_VARIABLES_KEY", (int) 'V'},
        {"IDS_TREE_DEPENDENT_VARIABLES", "Зависимая переменная:"},
        {"IDK_TREE_DEPENDENT_VARIABLES_KEY", (int) 'D'},
        {"IDS_TREE_INDEPENDENT_VARIABLES", "Независимые переменные:"},
        {"IDK_TREE_INDEPENDENT_VARIABLES_KEY", (int) 'I'},
        {"IDS_TREE_CATEGORIES", "Категории..."},
        {"IDK_TREE_CATEGORIES_KEY", (int) 'C'},
        {"IDS_TREE_FORCE_FIRST_VARIABLE", "Первая переменная принудительно"},
        {"IDK_TREE_FORCE_FIRST_VARIABLE_KEY", (int) 'F'},
        {"IDS_TREE_INFLUENCE_VARIABLES", "Переменная влияния:"},
        {"IDK_TREE_INFLUENCE_VARIABLES_KEY", (int) 'N'},
        {"IDS_TREE_GROWING_METHOD", "Метод построения:"},
        {"IDK_TREE_GROWING_METHOD_KEY", (int) 'W'},
        {"IDS_TREE_SYNTAX_TITLE", "Деревья решений"},
        {"IDS_TREE_VALIDATION_BUTTON", "Проверка..."},
        {"IDK_TREE_VALIDATION_BUTTON_KEY", (int) 'L'},

        {"IDS_TREE_CRITERIA_BUTTON", "Критерии..."},
        {"IDK_TREE_CRITERIA_BUTTON_KEY", (int) 'T'},

        {"IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID"},
        {"IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "Исчерпывающий CHAID"},
        {"IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT"},
        {"IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"},

        /*   TreeValidationPanel Strings   ********/
        {"IDS_TREE_VAILDATION_CASES_LABEL", "Наблюдения со значением 1 будут отнесены к обучающей выборке.  Все остальные - к контрольной выборке."},

        /*   TreeSaveModelDlg Strings   ********/
        {"IDS_TREE_SAVE_TITLE", "Деревья решений: Сохранить"},
        {"ERR_TREE_SAVE_WRNING_MSG", "Имена файлов для обучающей и контрольной моделей должны быть уникальными." },
        {"IDS_TREE_SAVE_FILE_TRAINING", "Файл:"},
        {"IDK_TREE_SAVE_FILE_TRAINING_KEY", (int) 'F'},
        {"IDS_TREE_SAVE_FILE_TEST", "Файл:"},
        {"IDK_TREE_SAVE_FILE_TEST_KEY", (int) 'I'},
        {"IDS_TREE_SAVE_SAVED_VARIABLE", "Сохраняемые переменные"},
        {"IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Экспортировать модель дерева в формате XML"},
        {"IDS_TREE_SAVE_TERMINAL_NODE", "Номер терминального узла"},
        {"IDK_TREE_SAVE_TERMINAL_NODE_KEY", (int) 'T'},
        {"IDS_TREE_SAVE_PREDICTED_VALUE", "Предсказанное значение"},
        {"IDK_TREE_SAVE_PREDICTED_VALUE_KEY", (int) 'P'},
        {"IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Предсказанная вероятность"},
        {"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", (int) 'R'},
        {"IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "Принадлежность к выборке (обучающей или контрольной)"},
        {"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", (int) 'S'},
        {"IDS_TREE_SAVE_TRAINING_SAMPLE", "Обучающая выборка"},
        {"IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", (int) 'A'},
        {"IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Контрольная выборка"},
        {"IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", (int) 'M'},
        {"IDS_TREE_SAVE_XML_FILE_FILTER", "Язык XML (*.xml)"},

        /*   TreeValidationDialog Strings   ********/
        {"IDS_TREE_VALIDATION_TITLE", "Деревья решений: Проверка"},
        {"IDS_TREE_VALIDATION_CASE_ALLOCATION", "Отбор наблюдений"},
        {"IDS_TREE_VALIDATION_NONE_RADIO", "Нет"},
        {"IDK_TREE_VALIDATION_NONE_RADIO_KEY", (int) 'N'},
        {"IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Кросс-проверка"},
        {"IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", (int) 'C'},
        {"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Разделение выборки на обучающую и контрольную"},
        {"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", (int) 'S'},
        {"IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Случайный отбор"},
        {"IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", (int) 'R'},
        {"IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Использовать переменную"},
        {"IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", (int) 'V'},
        {"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Обучающей и контрольной выборок"},
        {"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", (int) 'A'},
        {"IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Только для контрольной выборки"},
        {"IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", (int) 'E'},
        {"IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Количество подвыборок:"},
        {"IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", (int) 'U'},
        {"IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Обучающая выборка (%):"},
        {"IDS_TREE_VAILDATION_VARIABLE", "Переменные:"},
        {"IDK_TREE_VAILDATION_VARIABLE_KEY", (int) 'B'},
        {"IDS_TREE_VAILDATION_TEST_SAMPLE", "Контрольная выборка: %s"},
        {"IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Разбить по:"},
        {"IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", (int) 'P'},
        {"IDS_TREE_VALIDATION_DISPLAY_RESULT", "Выводить результаты для"},
        {"ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Введите положительное число, меньшее 100." },
        {"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Задайте переменную для разбиения выборки." },
        {"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "Введите значение между 2 и 25." },

        /*   TreeCategoriesDialog Strings   ********/
        {"IDS_TREE_CATE_TITLE", "Деревья решений: Категории"},
        {"IDS_TREE_CATE_DEP_VAR_CATE", "Категории зависимой переменной"},
        {"IDS_TREE_CATE_VAR", "Переменная:"},
        {"IDS_TREE_CATE_USE_IN", "Использовать в анализе:"},
        {"IDK_TREE_CATE_USE_IN_KEY", (int) 'U'},
        {"IDS_TREE_CATE_CATEGORY", "Категория"},
        {"IDS_TREE_CATE_TARGET", "Целевая"},
        {"IDS_TREE_CATE_EXCLUDE", "Исключить:"},
        {"IDK_TREE_CATE_EXCLUDE_KEY", (int) 'E'},

        /*   TreeCriteriaDialog Strings   ********/
        /*   GeneralTab Strings   ********/
        {"IDS_CRI_GLTAB_TITLE", "Ограничения на размер дерева"},
        {"IDS_TREE_CRI_VARIABLE", "Переменная"},
        {"IDS_TREE_CRI_INTERVALS", "Интервалы"},
        {"IDS_TREE_CRI_TITLE", "Деревья решений: Критерии"},
        {"IDS_TREE_CRI_GL_MAX_DEPTH", "Максимальное количество уровней"},
        {"IDS_TREE_CRI_GL_MIN_CASES", "Минимум наблюдений в узле"},
        {"IDS_TREE_CRI_GL_VALUE", "Значение:"},
        {"IDK_TREE_CRI_GL_VALUE_KEY", (int) 'V'},
        {"IDS_TREE_CRI_GL_PARENT_NODE", "Узел-отец:"},
        {"IDK_TREE_CRI_GL_PARENT_NODE_KEY", (int) 'P'},
        {"IDS_TREE_CRI_GL_CHILD_NODE", "Дочерний узел:"},
        {"IDK_TREE_CRI_GL_CHILD_NODE_KEY", (int) 'H'},
        {"IDS_TREE_CRI_GL_AUTOMATIC", "Автоматически"},
        {"IDK_TREE_CRI_GL_AUTOMATIC_KEY", (int) 'A'},
        {"IDS_TREE_CRI_GL_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_CRI_GL_CUSTOM_KEY", (int) 'C'},
        {"IDS_TREE_CRI_GL_MAX_CASES", "Минимум наблюдений в узле"},
        {"IDS_TREE_CRI_GL_MAX_NO", "Максимальное количество уровней составляет 3 для CHAID; 5 для CRT и QUEST."},
        {"ERR_TREE_CRI_GL_WRNING_MSG", "Введите положительное целое число." },
        {"ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "Минимальное количество наблюдений для родительского узла не может быть меньше минимального количества дочерних узлов." },
        {"IDS_CRI_CHAIDTAB_TITLE", "CHAID"},
        {"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Введите значение, большее нуля и меньшее единицы." },
        {"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Введите значение, большее нуля и меньшее либо равное единице." },
        {"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Введите целое значение, большее нуля." },
        {"IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Уровни значимости для"},
        {"IDS_TREE_CRI_CHAID_SPLIT_NODE", "Разбиения узлов:"},
        {"IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", (int) 'S'},
        {"IDS_TREE_CRI_CHAID_MERG_CATE", "Объединения категорий:"},
        {"IDK_TREE_CRI_CHAID_MERG_CATE_KEY", (int) 'M'},
        {"IDS_TREE_CRI_CHAID_CHI_SQUARE", "Статистика хи-квадрат"},
        {"IDS_TREE_CATE_LABEL", "Используйте отмечаемые элементы для обозначения категории (или категорий), представляющих интерес. К примеру, если вы хотите обнаружить характеристики людей, более склонных откликаться на рассылку, то 'отклик' будет целевой категорией."},
        {"IDS_TREE_CRI_CHAID_PEARSON", "Пирсона"},
        {"IDK_TREE_CRI_CHAID_PEARSON_KEY", (int) 'P'},
        {"IDS_TREE_CRI_CHAID_LIKELIHOOD", "Отношения правдоподобия"},
        {"IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", (int) 'L'},
        {"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Максимальное количество итераций:"},
        {"IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", (int) 'X'},
        {"IDS_TREE_CRI_CHAID_MIN_CHANGES1", "Минимальное изменение в ожидаемых частотах в ячейках:"},
        {"IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", (int) 'N'},
        {"IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Оценка модели"},
        {"IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Корректировать уровни значимости с использованием поправки Бонферрони"},
        {"IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", (int) 'A'},
        {"IDS_TREE_CRI_CHAID_ALLOW_CHECK", "Допускать разбиение объединенных категорий в узле"},
        {"IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", (int) 'W'},

        /*   SurrogatesTab Strings   ********/
        {"IDS_CRI_SGATETAB_TITLE", "Суррогаты"},
        {"IDS_TREE_CRI_SGATES_MAX_SGATES", "Максимальное количество суррогатов"},
        {"IDS_TREE_CRI_SGATES_VALUE_LABEL", "Значение:"},
        {"IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", (int) 'V'},
        {"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Автоматически (на единицу меньше числа независимых переменных)"},
        {"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", (int) 'A'},
        {"IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Задаваемое:"},
        {"IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", (int) 'C'},
        {"IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "Суррогаты используются для классификации наблюдений, имеющих пропущенные значения для независимых переменных, использованных в дереве.  Задайте максимальное количество суррогатов, вычисляемых для каждого разбиения."},
        {"IDS_CRI_QUESTTAB_TITLE", "QUEST"},
        {"IDS_TREE_CRI_QUEST_SIGN_LABEL", "Уровень значимости для разбиения узлов:"},
        {"IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", (int) 'S'},

        /*   PruningTab Strings   ********/
        {"IDS_CRI_PRUNETAB_TITLE", "Отсечения"},
        {"ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Введите значения стандартных ошибок." },
        {"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Максимальное отличие риска (в стандартных ошибках):"},
        {"IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", (int) 'M'},
        {"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Отсекать ветви, чтобы избежать переобучения"},
        {"IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", (int) 'P'},
        {"IDS_TREE_CRI_PRUN_TEXT", "После того как дерево достигнет максимальной глубины, оно обрезается до наименьшего поддерева, имеющего приемлемое значение риска.\n\nВведите максимально допустимое значение разности рисков для обрезанного дерева и поддерева с минимальным риском.\n\nЧтобы получить более простое дерево, увеличьте максимальную разность. Чтобы выбрать поддерево с наименьшим риском, введите 0."},

        /*   CRTTab Strings   ********/
        {"IDS_CRI_CRTTAB_TITLE", "CRT"},
        {"ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Введите значение, большее нуля" },
        {"IDS_TREE_CRI_CRT_GINI_RADIO", "Джини"},
        {"IDK_TREE_CRI_CRT_GINI_RADIO_KEY", (int) 'G'},
        {"IDS_TREE_CRI_CRT_TWOING_RADIO", "Бинаризация"},
        {"IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", (int) 'T'},
        {"IDS_TREE_CRI_CRT_SPLIT_LABEL", "Обнаруживает разбиения, максимизирующие однородность дочерних узлов по целевой переменной."},
        {"IDS_TREE_CRI_CRT_CATE_LABEL", "Категории зависимой переменной группируются в два подкласса. Обнаруживает разбиения, которые наилучшим образом разделяют эти два подкласса."},
        {"IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Отличие от бинаризации в том, что в данном случае могут объединяться только смежные категории.  Эта мера доступна только для порядковых зависимых переменных."},
        {"IDS_TREE_CRI_ORDER_RADIO", "Упорядоченная бинаризация"},
        {"IDK_TREE_CRI_ORDER_RADIO_KEY", (int) 'O'},
        {"IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Мера неоднородности"},
        {"IDS_TREE_CRI_CRT_MIN_CHANGE", "Минимальное изменение неоднородности:"},
        {"IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", (int) 'M'},
        {"IDS_TREE_CRI_CRT_LARGE_VAL", "Большие значения приводят к уменьшению размера дерева."},

        /*   InervalsTab Strings   ********/
        {"IDS_CRI_INVALS_TAB_TITLE", "Интервалы"},
        {"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "Количество интервалов должно быть меньше 2 и 64." },
        {"IDS_TREE_CRI_INVALS_FIXED", "Фиксированное количество"},
        {"IDK_TREE_CRI_INVALS_FIXED_KEY", (int) 'F'},
        {"IDS_TREE_CRI_INVALS_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_CRI_INVALS_CUSTOM_KEY", (int) 'C'},
        {"IDS_TREE_CRI_INVALS_VALUE", "Значение:"},
        {"IDK_TREE_CRI_INVALS_VALUE_KEY", (int) 'V'},
        {"IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "Интервалы для количественных независимых переменных"},
        {"IDS_TREE_CRI_INVALS_INTERVALS", "Интервалы"},
        {"IDK_TREE_CRI_INVALS_INTERVALS_KEY", (int) 'I'},
        {"IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "Независимая переменная не может быть использована для разбиения узла, если ее значимость больше заданного значения."},

        /*   TreeOptionsDialog Strings   ********/
        {"IDS_TREE_OPT_TITLE", "Деревья решений: Параметры"},
        {"IDS_TREE_OPT_USER_MISSING_TITLE", "Пользовательские пропущенные значения для номинальных независимых переменных"},
        {"IDS_TREE_OPT_TREAT_AS_MISSING", "Обрабатывать как пропущенные значения"},
        {"IDK_TREE_OPT_TREAT_AS_MISSING_KEY", (int) 'M'},
        {"IDS_TREE_OPT_TREAT_AS_VALID", "Обрабатывать как валидные значения"},
        {"IDK_TREE_OPT_TREAT_AS_VALID_KEY", (int) 'V'},

        {"IDS_TREE_OPT_TREATMENT", "Способ обработки наблюдений с пропущенными значениями зависит от метода выращивания дерева.\n\nПри использовании метода CHAID пропущенные значения включаются в процесс выращивания дерева в виде плавающей категории, которую можно объединять с другими категориями в узлах дерева.\n\nПри использовании методов CRT и QUEST пропущенные значения исключаются из процесса выращивания дерева, но классифицируются с помощью суррогатов."},
        {"IDS_TREE_OPT_MIS_PREDICT", "Предсказанная категория:"},
        {"IDS_TREE_OPT_MIS_ACTUAL", "Фактически"},
        {"IDS_TREE_OPT_MIS_CATEGORY", "Категория:"},
        {"IDS_TREE_OPT_EQUAL", "Равные для всех категорий"},
        {"IDK_TREE_OPT_EQUAL_KEY", (int) 'E'},
        {"IDS_TREE_OPT_DUP_LOWER", "Дублировать нижнюю часть"},
        {"IDK_TREE_OPT_DUP_LOWER_KEY", (int) 'L'},
        {"IDS_TREE_OPT_DUP_UPPER", "Дублировать верхнюю часть"},
        {"IDK_TREE_OPT_DUP_UPPER_KEY", (int) 'U'},
        {"IDS_TREE_OPT_USE_USE", "Использовать средние"},
        {"IDK_TREE_OPT_USE_USE_KEY", (int) 'S'},
        {"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "Заменить значения в верхней части?"},
        {"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "Заменить значения в нижней части?"},
        {"ERR_TREE_OPT_REPLACE_EXISTING_VALS", "Заменить существующие значения?"},
        {"IS_TREE_OPT_FILL_MATRIX_TITLE", "Заполнить матрицу"},

        {"IDS_TREE_OPT_PROFIT_ENTER", "Введите значения прибылей и затрат для каждой категории. Доходы подсчитываются автоматически"},
        {"IDS_TREE_OPT_PROFIT_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_OPT_PROFIT_CUSTOM_KEY", (int) 'C'},
        {"IDS_TREE_OPT_PROFIT_NONE", "Нет"},
        {"IDK_TREE_OPT_PROFIT_NONE_KEY", (int) 'N'},
        {"IDS_TREE_OPT_MIS_REVENUE", "Значения прибылей и затрат:"},
        {"IDK_TREE_OPT_MIS_REVENUE_KEY", (int) 'R'},
        {"IDS_TREE_OPT_PROFIT_REVENUE", "Прибыль"},
        {"IDS_TREE_OPT_PROFIT_EXPENSE", "Затраты"},
        {"IDS_TREE_OPT_PROFIT", "Доход"},

        {"IDS_TREE_OPT_SCR_USE_ORDINAL", "Использовать порядковый ранг для каждой категории"},
        {"IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", (int) 'U'},
        {"IDS_TREE_OPT_SCR_CATEGORY", "Значения категорий"},
        {"IDK_TREE_OPT_SCR_CATEGORY_KEY", (int) 'S'},

        {"IDS_TREE_OPT_PP_OBTAIN", "Получить из обучающей выборки (эмпирические вероятности)"},
        {"IDK_TREE_OPT_PP_OBTAIN_KEY", (int) 'O'},
        {"IDS_TREE_OPT_PP_EQUAL", "Равные для всех категорий"},
        {"IDK_TREE_OPT_PP_EQUAL_KEY", (int) 'E'},
        {"IDS_TREE_OPT_PP_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_OPT_PP_CUSTOM_KEY", (int) 'C'},
        {"IDS_TREE_OPT_PP_ADJUST", "Корректировать вероятности, используя стоимости ошибок классификации"},
        {"IDK_TREE_OPT_PP_ADJUST_KEY", (int) 'A'},

        {"IDS_TREE_OPT_MISSINGVAL_TITLE", "Пропущенные значения"},
        {"IDS_TREE_OPT_MISSCLASS_TITLE", "Стоимости ошибочной классификации"},
        {"IDS_TREE_OPT_PROFITS_TITLE", "Доходы"},
        {"IDS_TREE_OPT_SCORES_TITLE", "Значения"},
        {"IDS_TREE_OPT_PPT_TITLE", "Априорные вероятности"},
        {"IDS_TREE_OPT_SCORES_VALUE", "Значение"},

        {"IDS_TREE_OPT_SCORES_LABEL", "Значение для каждой категории должно быть уникальным."},
        {"IDS_BROWSE_3DOT", "Обзор..."},
        {"IDK_BROWSE_3DOT_KEY", (int) 'O'},
        {"IDS_BROWSE_3_DOT", "Обзор..."},
        {"IDK_BROWSE_3_DOT_KEY", (int) 'B'},
        {"IDS_TREE_OPT_PPT_PRIORS", "Априорные вероятности:"},
        {"IDK_TREE_OPT_PPT_PRIORS_KEY", (int) 'P'},
        {"IDS_TREE_OPT_PPT_SUM", "Сумма значений:"},
        {"IDS_TREE_OPT_PPT_VALUES", "Значения автоматически нормализуются"},
        {"IDS_TREE_POT_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_POT_CUSTOM_KEY", (int) 'C'},

        /* TreeOutputDialog Strings */
        {"IDS_TREE_OUTPUT_TITLE", "Деревья решений: Вывод"},

        /*   TreeAnalyzeVariableGroup Strings   ********/
        {"ERR_TREE_WRNING_MSG", "QUEST позволяет задавать только номинальные зависимые переменные." },

        /* Key and string array */
        {"IDS_TREE_GROWING_METHOD_ARRAY", new String[]{
                "CHAID",
                "Исчерпывающий CHAID",
                "CRT",
                "QUEST",}
        },

        /* Tree Criterial Panel Messages */
        {"ERR_TREE_CRI_SGATE_WRNING_MSG", "Максимальное количество суррогатов на единицу меньше количества независимых переменных. В данном случае максимально допустимое значение составляет %s" },
        {"ERR_TREE_OPUT_TREE_WRNING_MSG", "Введите процент между 10 и 200." },
        {"ERR_TREE_OPUT_RULES_NODES_MSG", "Введите положительное целое число." },
        {"ERR_TREE_OPUT_RULES_PTAGE_MSG", "Введите положительное число, меньшее 100." },
        {"ERR_TREE_OPUT_RULES_INDEX_MSG", "Введите неотрицательное число." },
        {"ERR_TREE_CRI_QUEST_WRNING_MSG", "Введите значение, большее нуля и меньшее единицы." },
        {"ERR_TREE_QUEST_WRNING_MSG", "Метод QUEST не принимает переменные влияния. Удалить переменную влияния?" },
        {"IDK_TREE_OPT_MIS_ACTUAL_KEY", (int) 'A'},
        {"IDS_TREE_OPT_SCR_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_OPT_SCR_CUSTOM_KEY", (int) 'C'},
        {"ERR_TREE_ENTER_NUMBER_MSG", "Введите значение."},
        {"ERR_TREE_NON_NEGATE_MSG", "Введите неотрицательное число."},
        {"ERR_TREE_UNIQUE_MSG", "Значения должны быть уникальными."},

        /*   TreeOutputGroup Strings   ********/
        {"IDS_TREE_OUTPUT_STATISTICS", "Статистика"},
        {"IDS_TREE_OUTPUT_MODEL", "Модель"},
        {"IDS_TREE_OUTPUT_SUMMARY", "Итог"},
        {"IDK_TREE_OUTPUT_SUMMARY_KEY", (int) 'S'},
        {"IDS_TREE_OUTPUT_RISK", "Риск"},
        {"IDK_TREE_OUTPUT_RISK_KEY", (int) 'R'},
        {"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Таблица классификации"},
        {"IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", (int) 'C'},
        {"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Стоимости ошибок, вероятности, оценки и значения дохода"},
        {"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", (int) 'O'},
        {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Независимые переменные"},
        {"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Важность в модели"},
        {"IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", (int) 'I'},
        {"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Суррогаты для разбиений"},
        {"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", (int) 'U'},
        {"IDS_TREE_OUTPUT_SUMMARY_NP", "Итог"},
        {"IDK_TREE_OUTPUT_SUMMARY_NP_KEY", (int) 'M'},
        {"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "По целевой категории"},
        {"IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", (int) 'B'},
        {"IDS_TREE_OUTPUT_ROWS", "Строки:"},
        {"IDK_TREE_OUTPUT_ROWS_KEY", (int) 'W'},
        {"IDS_TREE_OUTPUT_SORT_ORDER", "Порядок сортировки:"},
        {"IDK_TREE_OUTPUT_SORT_ORDER_KEY", (int) 'T'},
        {"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Увеличение процентилей:"},
        {"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", (int) 'P'},
        {"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Выводить кумулятивные статистики"},
        {"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", (int) 'D'},
        {"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[]{
                "Терминальные узлы",
                "Процентили",
                "Двойного назначения",}
        },
        {"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[]{
                "По убыванию",
                "По возрастанию"}
        },

        {"IDS_TREE_OUTPUT_TREE", "Дерево"},
        {"IDK_TREE_OUTPUT_TREE_KEY", (int) 'T'},
        {"IDS_TREE_OUTPUT_DISPLAY", "Вывести"},
        {"IDS_TREE_OUTPUT_ORIENTATION", "Ориентация:"},
        {"IDS_TREE_OUTPUT_TOP_DOWN", "Сверху вниз"},
        {"IDK_TREE_OUTPUT_TOP_DOWN_KEY", (int) 'D'},
        {"IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "Слева направо"},
        {"IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", (int) 'L'},
        {"IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "Справа налево"},
        {"IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", (int) 'R'},
        {"IDS_TREE_OUTPUT_NODE_CONTENTS", "Содержимое узла:"},
        {"IDS_TREE_OUTPUT_TABLE", "Таблица"},
        {"IDK_TREE_OUTPUT_TABLE_KEY", (int) 'B'},
        {"IDS_TREE_OUTPUT_CHART", "Редактор диаграмм"},
        {"IDK_TREE_OUTPUT_CHART_KEY", (int) 'C'},
        {"IDS_TREE_OUTPUT_TABLE_AND_CHART", "Таблица и диаграмма"},
        {"IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", (int) 'A'},
        {"IDS_TREE_OUTPUT_SCALE", "Масштаб:"},
        {"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Автоматически (уменьшает масштаб для больших деревьев)"},
        {"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", (int) 'O'},
        {"IDS_TREE_OUTPUT_CUSTOM", "Настраиваемая:"},
        {"IDK_TREE_OUTPUT_CUSTOM_KEY", (int) 'U'},
        {"IDS_TREE_OUTPUT_PERCENT", "Процент:"},
        {"IDK_TREE_OUTPUT_PERCENT_KEY", (int) 'P'},
        {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Статистики для независимых переменных"},
        {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", (int) 'S'},
        {"IDS_TREE_OUTPUT_NODE_DEFINITIONS", "Определения узлов"},
        {"IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", (int) 'N'},
        {"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Дерево в табличном формате"},
        {"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", (int) 'F'},
        {"IDS_TREE_OUTPUT_PLOTS", "Графики"},
        {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Важность независимых переменных в модели"},
        {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", (int) 'I'},
        {"IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Параметры узла"},
        {"IDS_TREE_OUTPUT_GAIN", "Выигрыш"},
        {"IDK_TREE_OUTPUT_GAIN_KEY", (int) 'G'},
        {"IDS_TREE_OUTPUT_INDEX", "Индекс"},
        {"IDK_TREE_OUTPUT_INDEX_KEY", (int) 'N'},
        {"IDS_TREE_OUTPUT_RESPONSE", "Отклик"},
        {"IDK_TREE_OUTPUT_RESPONSE_KEY", (int) 'E'},
        {"IDS_TREE_OUTPUT_MEAN", "Среднее значение"},
        {"IDK_TREE_OUTPUT_MEAN_KEY", (int) 'M'},
        {"IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Средний доход"},
        {"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", (int) 'V'},
        {"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Возврат инвестиций (ROI)"},
        {"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", (int) 'R'},
        {"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Увеличение процентилей:"},
        {"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", (int) 'P'},
        {"IDS_TREE_OUTPUT_RULES", "Правила"},
        {"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Создать правила классификации"},
        {"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", (int) 'G'},
        {"IDS_TREE_OUTPUT_SYNTAX", "Редактор синтаксиса"},
        {"IDS_TREE_OUTPUT_SPSS", "SPSS Statistics"},
        {"IDK_TREE_OUTPUT_SPSS_KEY", (int) 'S'},
        {"IDS_TREE_OUTPUT_SQL", "SQL"},
        {"IDK_TREE_OUTPUT_SQL_KEY", (int) 'Q'},
        {"IDS_TREE_OUTPUT_SIMPLE_TEXT", "Текст"},
        {"IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", (int) 'M'},
        {"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Использовать метки"},
        {"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", (int) 'U'},
        {"IDS_TREE_OUTPUT_TYPE", "Тип"},
        {"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Присвоение значений"},
        {"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", (int) 'A'},
        {"IDS_TREE_OUTPUT_SELECT_CASES", "Отбор наблюдений"},
        {"IDK_TREE_OUTPUT_SELECT_CASES_KEY", (int) 'L'},
        {"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "Включать суррогаты в правила SPSS Statistics и SQL"},
        {"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", (int) 'I'},
        {"IDS_TREE_OUTPUT_NODES", "Узлы"},
        {"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Все терминальные узлы"},
        {"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", (int) 'T'},
        {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Наилучшие терминальные узлы"},
        {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", (int) 'B'},
        {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "Наилучшие терминальные узлы (содержащие не более заданного процента значений)"},
        {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", (int) 'E'},
        {"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "Терминальные узлы со значением индекса не менее заданного порога"},
        {"IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", (int) 'R'},
        {"IDS_TREE_OUTPUT_ALL_NODES", "Все узлы"},
        {"IDK_TREE_OUTPUT_ALL_NODES_KEY", (int) 'O'},
        {"IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Количество узлов:"},
        {"IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", (int) 'N'},
        {"IDS_TREE_OUTPUT_PERCENTAGE", "Процент:"},
        {"IDK_TREE_OUTPUT_PERCENTAGE_KEY", (int) 'P'},
        {"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Минимальный индекс:"},
        {"IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", (int) 'V'},
        {"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "Экспортировать правила в файл"},
        {"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", (int) 'X'},
        {"IDS_TREE_OUTPUT_FILE", "Файл:"},
        {"IDK_TREE_OUTPUT_FILE_KEY", (int) 'F'},
        {"IDS_TREE_OUTPUT_BROWSE", "Обзор..."},
        {"IDK_TREE_OUTPUT_BROWSE_KEY", (int) 'W'},
        {"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "Задать файл правил классификации"},
        {"IDS_TREE_OUTPUT_SYNTAX_FILTER", "Файлы синтаксиса (*.sps)"},
        {"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", "\u002esps"},
        {"IDS_TREE_OUTPUT_SQL_FILTER", "Файлы SQL (*.sql)"},
        {"IDS_TREE_OUTPUT_SQL_FILTER_EXTN", "\u002esql"},
        {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Текстовые файлы (*.txt)"},
        {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", "\u002etxt"},

        {"ERR_TREE_CATEGORIES_WRNING_MSG", "При анализе можно использовать максимум 64 категории. Исключите лишние категории."},
        {"ERR_TREE_CRI_SGATE_WRNING_MSG1", "Максимальное количество суррогатов на единицу меньше количества независимых переменных. В текущем наблюдении нет независимых переменных." },
        {"IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", (int) 'G'},

        {"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "Чтобы изменить уровень измерения переменной, щелкните по ней правой клавишей мыши в списке Переменные"},
        {"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "Порядковая текстовая переменная может не использоваться в модели."},
        {"IDS_TREE_CATE_MAX_TITLE", "Максимум категорий зависимой переменной"},
        {"ERR_TREE_CATE_MAX_MESSAGE","При анализе для зависимой переменной можно использовать максимум 64 категории.\n\nДля того чтобы исключить лишние категории, нажмите кнопку Задать категории.\n\nДля того чтобы вернуться в основное диалоговое окно, нажмите кнопку Отмена.\n"},
        {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Задать категории"},
        {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", (int) 'D'},
        {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Отмена"},
        {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", (int) '#'},
        {"ERR_TREE_CATE_MESSAGE", "Если вы включите категории в анализ, ваши установки %s будут неполными."},
        {"IDS_TREE_CATE_MESSAGE_PART_COST", "Стоимость"},
        {"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Доход"},
        {"IDS_TREE_CATE_MESSAGE_PART_PPT", "Априорная вероятность"},
        {"IDS_TREE_CATE_MESSAGE_PART_SCORE", "Значение"},
        {"IDS_TREE_CATE_MESSAGE_PART_AND", "и"},

        {"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "Задаваемые спецификации категорий зависимой переменной будут удалены. Это касается заданных стоимостей, априорных вероятностей, оценок и доходов. Удалить переменную?"},
        {"IDS_TREE_CRI_CHAID_BONFE_LABEL", "Метод Бонферрони"},
        {"IDS_TREE_CRI_CHAID_CATE_LABEL", "категории в узле"},
        {"IDS_TREE_SAVE_FILE_TITLE", "Задать файл модели"},
        {"ERR_TREE_RESET", "Указанные ниже используемые в анализе дерева переменные более не существуют или их свойства изменились. Удалите эти переменные из дерева или нажмите кнопку Сброс и заново задайте параметры анализа дерева.\n%s" },
        {"ERR_DIR_MISSING", "Каталог %s не существует. Создать его?" },
        {"ERR_FILE_OVERWRITE", "Файл %s уже существует.\nХотите ли вы его заменить?" },
        {"ERR_FORCE_VARIABLE_CHECK", "При принудительном включении в модель предиктора перекрестную проверку использовать нельзя. Отключить перекрестную проверку?" },

    }; //end contents
}
