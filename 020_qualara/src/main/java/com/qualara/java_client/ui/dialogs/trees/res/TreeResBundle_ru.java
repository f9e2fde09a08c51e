package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * Russian member of the bundle family whose base name getDefaultResourceBundleName returns.
 * ResourceBundle.getBundle, called with that base name and a Russian locale, loads this class by
 * name. The class must therefore stay in the same package, named exactly as the base class name
 * plus "_ru". getBundle creates the instance through reflection, which works because the class is
 * public and has the implicit public no-argument constructor; adding only constructors with
 * parameters would stop it loading. Keys not found here are searched for in the parent bundles
 * that getBundle links in, ending with the base bundle when it exists.
 */
public class TreeResBundle_ru extends ListResourceBundle
{
    /**
     * Classpath resource path written with '/' separators, unlike the dotted bundle name. It names
     * the images folder inside this class's own package. It has no leading '/'.
     * ClassLoader.getResource reads such a path from the classpath root, while Class.getResource
     * would resolve it relative to the calling class's package, putting the package prefix in
     * twice. The trailing '/' lets a bare file name be appended without adding a separator. This
     * path and the string in getDefaultResourceBundleName both spell out the package by hand, so
     * moving the package means editing both.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

    /**
     * Static, so a caller can find the image folder without loading any bundle. The value is
     * fixed, so every locale variant that uses this method gets the same folder.
     */
    public static String getImageFolder()
    {
        // Worked example: getImageFolder() + "normal_cat.png" gives
        // "com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png". The same
        // concatenation with "missing_cat.png" reaches the second table icon.
        return IMAGES_DIR;
    }

    /**
     * Static, so callers can get the base name before they have a bundle instance. The returned
     * name has to match the real base class and package, or getBundle throws
     * MissingResourceException when no variant can be found.
     */
    public static String getDefaultResourceBundleName()
    {
        // Dotted, fully qualified name with no locale suffix. Passing it to
        // ResourceBundle.getBundle lets the requested locale choose the variant, with this class
        // chosen for Russian. Passing this class's own name instead would always return the
        // Russian texts, whatever the locale.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }

    private static final Object[][] contents =
    {
        // The general description of Trees Dialog Box
        { "IDS_TREE_DESCRIPTION", "Перед использованием этого диалогового окна следует корректно задать уровень измерения для каждой переменной в анализе. Если зависимая переменная является категориальной, то для каждой категории должна быть задана метка значения." },
        { "IDS_TREE_DEFINE_DESCRIPTION", "\n\nЧтобы задать уровень измерения или метки для переменных модели, нажмите кнопку Задать свойства переменной." },
        { "IDS_TREE_OK_DESCRIPTION", "\n\nЧтобы задать модель дерева, нажмите кнопку OK." },
        { "IDS_DONT_SHOW_DIALOG", "Не показывать это сообщение в дальнейшем" },
        { "IDK_TREE_DONT_SHOW_DIALOG_KEY", new Integer(1058) },
        { "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", new Integer(1042) },
        // The general JTable icons
        { "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" },
        { "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png" },
        // The title of Trees Dialog Box
        { "IDS_TREE_TITLE", "Деревья решений" },
        // The label for Variables
        { "IDS_TREE_VARIABLES", "Переменные:" },
        { "IDK_TREE_VARIABLES_KEY", new Integer(1045) },
        // The label for Dependent Variable
        { "IDS_TREE_DEPENDENT_VARIABLES", "Зависимая переменная:" },
        { "IDK_TREE_DEPENDENT_VARIABLES_KEY", new Integer(1040) },
        // The label for Independent Variables
        { "IDS_TREE_INDEPENDENT_VARIABLES", "Независимые переменные:" },
        { "IDK_TREE_INDEPENDENT_VARIABLES_KEY", new Integer(1045) },
        // The button for Categories
        { "IDS_TREE_CATEGORIES", "Категории..." },
        { "IDK_TREE_CATEGORIES_KEY", new Integer(1040) },
        // The checkbox for Force first variable
        { "IDS_TREE_FORCE_FIRST_VARIABLE", "Первая переменная принудительно" },
        { "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", new Integer(1045) },
        // The label for Influence Variables
        { "IDS_TREE_INFLUENCE_VARIABLES", "Переменная влияния:" },
        { "IDK_TREE_INFLUENCE_VARIABLES_KEY", new Integer(1045) },
        // The label for method for growing a tree
        { "IDS_TREE_GROWING_METHOD", "Метод построения:" },
        { "IDK_TREE_GROWING_METHOD_KEY", new Integer(1045) },
        // The title of Trees Syntax/Command Line Dialog Box
        { "IDS_TREE_SYNTAX_TITLE", "Деревья решений" },
        // The button for Validation
        { "IDS_TREE_VALIDATION_BUTTON", "Проверка..." },
        { "IDK_TREE_VALIDATION_BUTTON_KEY", new Integer(1056) },
        // The button for Criteria
        { "IDS_TREE_CRITERIA_BUTTON", "Критерии..." },
        { "IDK_TREE_CRITERIA_BUTTON_KEY", new Integer(1056) },
        // The contents of growing method combobox
        { "IDS_TREE_GROWING_METHOD_ARRAY", new String[]
        {
            "CHAID", "Исчерпывающий CHAID", "CRT", "QUEST",
        }
        },
        { "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" },
        { "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "Исчерпывающий CHAID" },
        { "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" },
        { "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST" },
        // The label for Cases with the value 1 will be assigned to the training sample. All other cases will be assigned to the test sample
        { "IDS_TREE_VAILDATION_CASES_LABEL", "Наблюдения со значением 1 будут отнесены к обучающей выборке. Все остальные - к контрольной выборке." },
        // The title of Save
        { "IDS_TREE_SAVE_TITLE", "Деревья решений: Сохранить" },
        // The warning for non-unique training and test file names
        { "ERR_TREE_SAVE_WRNING_MSG", "Имена файлов для обучающей и контрольной моделей должны быть уникальными." },
        // The label for Training
        { "IDS_TREE_SAVE_FILE_TRAINING", "Файл:" },
        { "IDK_TREE_SAVE_FILE_TRAINING_KEY", new Integer(1040) },
        // The label for Test
        { "IDS_TREE_SAVE_FILE_TEST", "Файл:" },
        { "IDK_TREE_SAVE_FILE_TEST_KEY", new Integer(1040) },
        // The caption for Saved Variables
        { "IDS_TREE_SAVE_SAVED_VARIABLE", "Сохраняемые переменные" },
        // The checkbox for Export Tree Model in XML format
        { "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Экспортировать модель дерева в формате XML" },
        { "IDS_TREE_SAVE_TERMINAL_NODE", "Номер терминального узла" },
        { "IDK_TREE_SAVE_TERMINAL_NODE_KEY", new Integer(1054) },
        { "IDS_TREE_SAVE_PREDICTED_VALUE", "Предсказанное значение" },
        { "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", new Integer(1056) },
        { "IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Предсказанная вероятность" },
        { "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", new Integer(1056) },
        { "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "Принадлежность к выборке (обучающей или контрольной)" },
        { "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", new Integer(1056) },
        // The label for Training Sample
        { "IDS_TREE_SAVE_TRAINING_SAMPLE", "Обучающая выборка" },
        { "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", new Integer(1041) },
        // The label for Test Sample
        { "IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Контрольная выборка" },
        { "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", new Integer(1054) },
        // The file filter choices for XML
        { "IDS_TREE_SAVE_XML_FILE_FILTER", "Язык XML (*.xml)" },
        // The title of Validation
        { "IDS_TREE_VALIDATION_TITLE", "Деревья решений: Проверка" },
        // The caption for Case Allocation
        { "IDS_TREE_VALIDATION_CASE_ALLOCATION", "Отбор наблюдений" },
        // The label for None
        { "IDS_TREE_VALIDATION_NONE_RADIO", "Нет" },
        { "IDK_TREE_VALIDATION_NONE_RADIO_KEY", new Integer(1045) },
        // The label for Cross-Validation
        { "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Кросс-проверка" },
        { "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", new Integer(1056) },
        // The label for Split Sample
        { "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Разделение выборки на обучающую и контрольную" },
        { "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", new Integer(1040) },
        // The label for Use random assignment
        { "IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Случайный отбор" },
        { "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", new Integer(1051) },
        // The label for Use variable to assign
        { "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Использовать переменную" },
        { "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", new Integer(1057) },
        // The label for Training and Test sample assignment
        { "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Обучающей и контрольной выборок" },
        { "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", new Integer(1041) },
        // The label for Use the test sample variable
        { "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Только для контрольной выборки" },
        { "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", new Integer(1054) },
        // The caption for Number of Sample
        { "IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Количество подвыборок:" },
        { "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", new Integer(1054) },
        // The label for Training Sample
        { "IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Обучающая выборка (%):" },
        { "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", new Integer(1049) },
        // The label for variable
        { "IDS_TREE_VAILDATION_VARIABLE", "Переменные:" },
        { "IDK_TREE_VAILDATION_VARIABLE_KEY", new Integer(1045) },
        // The label for Test Sample
        { "IDS_TREE_VAILDATION_TEST_SAMPLE", "Контрольная выборка: %s" },
        // The caption for Split sample
        { "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Разбить по:" },
        { "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", new Integer(1040) },
        // The label for Display Results
        { "IDS_TREE_VALIDATION_DISPLAY_RESULT", "Выводить результаты для" },
        // The text of Validation warnning
        { "ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Введите положительное число, меньшее 100." },
        // The text of split sample warnning
        { "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Задайте переменную для разбиения выборки." },
        // The text of Sample Folds warnning
        { "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "Введите значение между 2 и 25." },
        // The title of Categories
        { "IDS_TREE_CATE_TITLE", "Деревья решений: Категории" },
        // The label for Categories for the Dependent Variable
        { "IDS_TREE_CATE_DEP_VAR_CATE", "Категории зависимой переменной" },
        // The label for Variable
        { "IDS_TREE_CATE_VAR", "Переменная:" },
        // The label for Use in Analysis
        { "IDS_TREE_CATE_USE_IN", "Использовать в анализе:" },
        { "IDK_TREE_CATE_USE_IN_KEY", new Integer(1057) },
        // The text of category column and target column
        { "IDS_TREE_CATE_CATEGORY", "Категория" },
        { "IDS_TREE_CATE_TARGET", "Целевая" },
        // The label for Exclude
        { "IDS_TREE_CATE_EXCLUDE", "Исключить:" },
        { "IDK_TREE_CATE_EXCLUDE_KEY", new Integer(1057) },
        // The title of General Tab in Criteria Dialog
        { "IDS_CRI_GLTAB_TITLE", "Ограничения на размер дерева" },
        // The text fot Variable label/column header
        { "IDS_TREE_CRI_VARIABLE", "Переменная" },
        // The text for Intervals label/column header
        { "IDS_TREE_CRI_INTERVALS", "Интервалы" },
        // The title of Criteria
        { "IDS_TREE_CRI_TITLE", "Деревья решений: Критерии" },
        // The label of Maximum Tree Depth
        { "IDS_TREE_CRI_GL_MAX_DEPTH", "Максимальное количество уровней" },
        // The label of Minimum Cases Parent Node
        { "IDS_TREE_CRI_GL_MIN_CASES", "Минимум наблюдений в узле" },
        // The label of Value in Minimum Cases Parent Node
        { "IDS_TREE_CRI_GL_VALUE", "Значение:" },
        { "IDK_TREE_CRI_GL_VALUE_KEY", new Integer(1053) },
        // The label of Parent Node in Minimum Cases
        { "IDS_TREE_CRI_GL_PARENT_NODE", "Узел-отец:" },
        { "IDK_TREE_CRI_GL_PARENT_NODE_KEY", new Integer(1047) },
        // The label of Child Node in Minimum Cases
        { "IDS_TREE_CRI_GL_CHILD_NODE", "Дочерний узел:" },
        { "IDK_TREE_CRI_GL_CHILD_NODE_KEY", new Integer(1054) },
        // The label of Minimum Cases Automatic
        { "IDS_TREE_CRI_GL_AUTOMATIC", "Автоматически" },
        { "IDK_TREE_CRI_GL_AUTOMATIC_KEY", new Integer(1042) },
        // The label of Minimum Cases Custom
        { "IDS_TREE_CRI_GL_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_CRI_GL_CUSTOM_KEY", new Integer(1040) },
        // The label of Minimum Cases in Child Node
        { "IDS_TREE_CRI_GL_MAX_CASES", "Минимум наблюдений в узле" },
        // The text of General Maximum Tree Depth warnning
        { "IDS_TREE_CRI_GL_MAX_NO", "Максимальное количество уровней составляет 3 для CHAID; 5 для CRT и QUEST." },
        // The text of Maximum Tree Depth warnning
        { "ERR_TREE_CRI_GL_WRNING_MSG", "Введите положительное целое число." },
        { "ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "Минимальное количество наблюдений для родительского узла не может быть меньше минимального количества дочерних узлов." },
        // The title of CHAID Tab in Criteria Dialog
        { "IDS_CRI_CHAIDTAB_TITLE", "CHAID" },
        // The text of Split warnning
        { "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Введите значение, большее нуля и меньшее единицы." },
        // The text of Merge warnning
        { "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Введите значение, большее нуля и меньшее либо равное единице." },
        // The text of Maximum Tree Depth warnning
        { "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Введите целое значение, большее нуля." },
        // The label for Significance levels for
        { "IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Уровни значимости для" },
        // The label for Split Nodes
        { "IDS_TREE_CRI_CHAID_SPLIT_NODE", "Разбиения узлов:" },
        { "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", new Integer(1040) },
        // The label for Merge Categories
        { "IDS_TREE_CRI_CHAID_MERG_CATE", "Объединения категорий:" },
        { "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", new Integer(1041) },
        // The label for Chi-square (CHAID) radiobutton
        { "IDS_TREE_CRI_CHAID_CHI_SQUARE", "Статистика хи-квадрат" },
        // The Label for Bonferroni radiobutton
        { "IDS_TREE_CRI_CHAID_BONFE_LABEL", "Метод Бонферрони" },
        // The label for categoring (CHAID)
        { "IDS_TREE_CRI_CHAID_CATE_LABEL", "категории в узле" },
        // The text in Dependent variable
        { "IDS_TREE_CATE_LABEL", "Используйте отмечаемые элементы для обозначения категории (или категорий), представляющих интерес. К примеру, если вы хотите обнаружить характеристики людей, более склонных откликаться на рассылку, то 'отклик' будет целевой категорией." },
        // The label for Pearson
        { "IDS_TREE_CRI_CHAID_PEARSON", "Пирсона" },
        { "IDK_TREE_CRI_CHAID_PEARSON_KEY", new Integer(1048) },
        // The label for Likelihood Ratio
        { "IDS_TREE_CRI_CHAID_LIKELIHOOD", "Отношения правдоподобия" },
        { "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", new Integer(1058) },
        // The label for Maximun Number of Iterations
        { "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Максимальное количество итераций:" },
        { "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", new Integer(1040) },
        // The label for Minimum Change in Expected Cell Frequency
        { "IDS_TREE_CRI_CHAID_MIN_CHANGES1", "Минимальное изменение в ожидаемых частотах в ячейках:" },
        { "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", new Integer(1053) },
        // The caption for Model Estimation
        { "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Оценка модели" },
        // The label for checkbox Adjust Significance Levels
        { "IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Корректировать уровни значимости с использованием поправки Бонферрони" },
        { "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", new Integer(1054) },
        // The label for checkbox Allow Split of an Aggregated Category
        { "IDS_TREE_CRI_CHAID_ALLOW_CHECK", "Допускать разбиение объединенных категорий в узле" },
        { "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", new Integer(1054) },
        // The Title of Surrogates tab
        { "IDS_CRI_SGATETAB_TITLE", "Суррогаты" },
        // The caption for Number of Surrogates
        { "IDS_TREE_CRI_SGATES_MAX_SGATES", "Максимальное количество суррогатов" },
        // The label for Value caption in Number of Surrogates
        { "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Значение:" },
        { "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", new Integer(1053) },
        // The label for Automatic RadioButton
        { "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Автоматически (на единицу меньше числа независимых переменных)" },
        { "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", new Integer(1042) },
        // The label for Custom RadioButton
        { "IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Задаваемое:" },
        { "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", new Integer(1040) },
        // The label for Surrogates Are Used
        { "IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "Суррогаты используются для классификации наблюдений, имеющих пропущенные значения для независимых переменных, использованных в дереве. Задайте максимальное количество суррогатов, вычисляемых для каждого разбиения." },
        // The title of QUEST Tab in Criteria Dialog
        { "IDS_CRI_QUESTTAB_TITLE", "QUEST" },
        // The label for Significance level for splitting nodes:
        { "IDS_TREE_CRI_QUEST_SIGN_LABEL", "Уровень значимости для разбиения узлов:" },
        { "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", new Integer(1056) },
        // The title of Prune tab in Criteria Dialog
        { "IDS_CRI_PRUNETAB_TITLE", "Отсечения" },
        // The warnning mesage for Standard Errors
        { "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Введите значения стандартных ошибок." },
        // The label for Maximum Risk Difference
        { "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Максимальное отличие риска (в стандартных ошибках):" },
        { "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", new Integer(1040) },
        // The caption for Prune (To avoid overtraining)
        { "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Отсекать ветви, чтобы избежать переобучения" },
        { "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", new Integer(1058) },
        // The Prune Text
        { "IDS_TREE_CRI_PRUN_TEXT", "После того как дерево достигнет максимальной глубины, оно обрезается до наименьшего поддерева, имеющего приемлемое значение риска.\n\nВведите максимально допустимое значение разности рисков для обрезанного дерева и поддерева с минимальным риском.\n\nЧтобы получить более простое дерево, увеличьте максимальную разность. Чтобы выбрать поддерево с наименьшим риском, введите 0." },
        // The title of CRT Tab in Criteria Dialog
        { "IDS_CRI_CRTTAB_TITLE", "CRT" },
        // The warnning message of Change in Node Impurity
        { "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Введите значение, большее нуля" },
        // The label check radiobutton for Gini
        { "IDS_TREE_CRI_CRT_GINI_RADIO", "Джини" },
        { "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", new Integer(1046) },
        // The label for Twoing RadioButton
        { "IDS_TREE_CRI_CRT_TWOING_RADIO", "Бинаризация" },
        { "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", new Integer(1048) },
        // The text describing Gini
        { "IDS_TREE_CRI_CRT_SPLIT_LABEL", "Обнаруживает разбиения, максимизирующие однородность дочерних узлов по целевой переменной." },
        // The text describing Twoing
        { "IDS_TREE_CRI_CRT_CATE_LABEL", "Категории зависимой переменной группируются в два подкласса. Обнаруживает разбиения, которые наилучшим образом разделяют эти два подкласса." },
        // The text describing Ordered Twoing
        { "IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Отличие от бинаризации в том, что в данном случае могут объединяться только смежные категории. Эта мера доступна только для порядковых зависимых переменных." },
        // The label Ordered Raio
        { "IDS_TREE_CRI_ORDER_RADIO", "Упорядоченная бинаризация" },
        { "IDK_TREE_CRI_ORDER_RADIO_KEY", new Integer(1055) },
        // The title of Impurity Measure (CRT only)
        { "IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Мера неоднородности" },
        // The label of Minimum Change in Impurity (CRT only)
        { "IDS_TREE_CRI_CRT_MIN_CHANGE", "Минимальное изменение неоднородности:" },
        { "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", new Integer(1048) },
        // The text of updated label (CRT only)
        { "IDS_TREE_CRI_CRT_LARGE_VAL", "Большие значения приводят к уменьшению размера дерева." },
        // The title of INTERVALS
        { "IDS_CRI_INVALS_TAB_TITLE", "Интервалы" },
        // The message for Interval Range
        { "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "Количество интервалов должно быть меньше 2 и 64." },
        // The label for Fixed number
        { "IDS_TREE_CRI_INVALS_FIXED", "Фиксированное количество" },
        { "IDK_TREE_CRI_INVALS_FIXED_KEY", new Integer(1048) },
        // The label for Custom
        { "IDS_TREE_CRI_INVALS_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_CRI_INVALS_CUSTOM_KEY", new Integer(1040) },
        // The label for Value
        { "IDS_TREE_CRI_INVALS_VALUE", "Значение:" },
        { "IDK_TREE_CRI_INVALS_VALUE_KEY", new Integer(1053) },
        // The caption for Intervals for Scale Independent Variables
        { "IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "Интервалы для количественных независимых переменных" },
        // The label for Intervals
        { "IDS_TREE_CRI_INVALS_INTERVALS", "Интервалы" },
        { "IDK_TREE_CRI_INVALS_INTERVALS_KEY", new Integer(1053) },
        // The text of QUEST
        { "IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "Независимая переменная не может быть использована для разбиения узла, если ее значимость больше заданного значения." },
        // The title of Options of Tree Dialog
        { "IDS_TREE_OPT_TITLE", "Деревья решений: Параметры" },
        // The caption for user-missing values
        { "IDS_TREE_OPT_USER_MISSING_TITLE", "Пользовательские пропущенные значения для номинальных независимых переменных" },
        // The label for Treat Missing Values as Missing
        { "IDS_TREE_OPT_TREAT_AS_MISSING", "Обрабатывать как пропущенные значения" },
        { "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", new Integer(1041) },
        // The label for Treat Missing Values as Valid
        { "IDS_TREE_OPT_TREAT_AS_VALID", "Обрабатывать как валидные значения" },
        { "IDK_TREE_OPT_TREAT_AS_VALID_KEY", new Integer(1041) },
        // The text explaining the treatment of missing values
        { "IDS_TREE_OPT_TREATMENT", "Способ обработки наблюдений с пропущенными значениями зависит от метода выращивания дерева.\n\nПри использовании метода CHAID пропущенные значения включаются в процесс выращивания дерева в виде плавающей категории, которую можно объединять с другими категориями в узлах дерева.\n\nПри использовании методов CRT и QUEST пропущенные значения исключаются из процесса выращивания дерева, но классифицируются с помощью суррогатов." },
        // The label of Predicted
        { "IDS_TREE_OPT_MIS_PREDICT", "Предсказанная категория:" },
        // The label of Actual
        { "IDS_TREE_OPT_MIS_ACTUAL", "Фактически" },
        // The label for Category
        { "IDS_TREE_OPT_MIS_CATEGORY", "Категория:" },
        // The label for Equal costs for all categories
        { "IDS_TREE_OPT_EQUAL", "Равные для всех категорий" },
        { "IDK_TREE_OPT_EQUAL_KEY", new Integer(1040) },
        // The label for Duplicate costs from lower triangle
        { "IDS_TREE_OPT_DUP_LOWER", "Дублировать нижнюю часть" },
        { "IDK_TREE_OPT_DUP_LOWER_KEY", new Integer(1059) },
        // The label for Duplicate costs from upper triangle
        { "IDS_TREE_OPT_DUP_UPPER", "Дублировать верхнюю часть" },
        { "IDK_TREE_OPT_DUP_UPPER_KEY", new Integer(1059) },
        // The label for Use average costs
        { "IDS_TREE_OPT_USE_USE", "Использовать средние" },
        { "IDK_TREE_OPT_USE_USE_KEY", new Integer(1057) },
        // The confirmation for replacing upper triangle values
        { "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "Заменить значения в верхней части?" },
        // The confirmation for replacing lower triangle values
        { "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "Заменить значения в нижней части?" },
        // The confirmation for replacing existing values
        { "ERR_TREE_OPT_REPLACE_EXISTING_VALS", "Заменить существующие значения?" },
        // The label of Fill Matrix
        { "IS_TREE_OPT_FILL_MATRIX_TITLE", "Заполнить матрицу" },
        // The text for Enter Revenue and Expense Values
        { "IDS_TREE_OPT_PROFIT_ENTER", "Введите значения прибылей и затрат для каждой категории. Доходы подсчитываются автоматически" },
        // The label for Custom
        { "IDS_TREE_OPT_PROFIT_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", new Integer(1040) },
        // The label for None
        { "IDS_TREE_OPT_PROFIT_NONE", "Нет" },
        { "IDK_TREE_OPT_PROFIT_NONE_KEY", new Integer(1045) },
        // The label for Catogeries with values (Revenue and Expense)
        { "IDS_TREE_OPT_MIS_REVENUE", "Значения прибылей и затрат:" },
        { "IDK_TREE_OPT_MIS_REVENUE_KEY", new Integer(1053) },
        // The label Revenue
        { "IDS_TREE_OPT_PROFIT_REVENUE", "Прибыль" },
        // The label Expense
        { "IDS_TREE_OPT_PROFIT_EXPENSE", "Затраты" },
        // The label for Profit
        { "IDS_TREE_OPT_PROFIT", "Доход" },
        // The label for Use ordinal rank
        { "IDS_TREE_OPT_SCR_USE_ORDINAL", "Использовать порядковый ранг для каждой категории" },
        { "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", new Integer(1057) },
        // The label of Category Values
        { "IDS_TREE_OPT_SCR_CATEGORY", "Значения категорий" },
        { "IDK_TREE_OPT_SCR_CATEGORY_KEY", new Integer(1053) },
        // The label of Obtain
        { "IDS_TREE_OPT_PP_OBTAIN", "Получить из обучающей выборки (эмпирические вероятности)" },
        { "IDK_TREE_OPT_PP_OBTAIN_KEY", new Integer(1054) },
        // The label for Equal for all categories
        { "IDS_TREE_OPT_PP_EQUAL", "Равные для всех категорий" },
        { "IDK_TREE_OPT_PP_EQUAL_KEY", new Integer(1040) },
        // The label for Custom for prior probabilities
        { "IDS_TREE_OPT_PP_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_OPT_PP_CUSTOM_KEY", new Integer(1040) },
        // The label for Adjust for misclassification
        { "IDS_TREE_OPT_PP_ADJUST", "Корректировать вероятности, используя стоимости ошибок классификации" },
        { "IDK_TREE_OPT_PP_ADJUST_KEY", new Integer(1054) },
        // The title for Missing Values
        { "IDS_TREE_OPT_MISSINGVAL_TITLE", "Пропущенные значения" },
        // The title for Misclassification Costs
        { "IDS_TREE_OPT_MISSCLASS_TITLE", "Стоимости ошибочной классификации" },
        // The title for Profits
        { "IDS_TREE_OPT_PROFITS_TITLE", "Доходы" },
        // The title for Scores
        { "IDS_TREE_OPT_SCORES_TITLE", "Значения" },
        // The title for Prior Probabilities
        { "IDS_TREE_OPT_PPT_TITLE", "Априорные вероятности" },
        // The caption of Scores
        { "IDS_TREE_OPT_SCORES_VALUE", "Значение" },
        // The text for Scores have value
        { "IDS_TREE_OPT_SCORES_LABEL", "Значение для каждой категории должно быть уникальным." },
        { "IDS_BROWSE_3DOT", "Обзор..." },
        { "IDK_BROWSE_3DOT_KEY", new Integer(1041) },
        { "IDS_BROWSE_3_DOT", "Обзор..." },
        { "IDK_BROWSE_3_DOT_KEY", new Integer(1041) },
        // The label for prior probabilities
        { "IDS_TREE_OPT_PPT_PRIORS", "Априорные вероятности:" },
        { "IDK_TREE_OPT_PPT_PRIORS_KEY", new Integer(1055) },
        // The label for sum
        { "IDS_TREE_OPT_PPT_SUM", "Сумма значений:" },
        // The text of prioprs that the values are automatically
        { "IDS_TREE_OPT_PPT_VALUES", "Значения автоматически нормализуются" },
        // The caption of Custom
        { "IDS_TREE_POT_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_POT_CUSTOM_KEY", new Integer(1040) },
        // The title of Output
        { "IDS_TREE_OUTPUT_TITLE", "Деревья решений: Вывод" },
        // The warnnig message of QUEST
        { "ERR_TREE_WRNING_MSG", "QUEST позволяет задавать только номинальные зависимые переменные." },
        { "IDK_TREE_OPT_MIS_ACTUAL_KEY", new Integer(65) },
        { "IDS_TREE_OPT_SCR_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_OPT_SCR_CUSTOM_KEY", new Integer(1040) },
        // The text of tree scale warnning
        { "ERR_TREE_OPUT_TREE_WRNING_MSG", "Введите процент между 10 и 200." },
        // The text of Rules Nodes warnning
        { "ERR_TREE_OPUT_RULES_NODES_MSG", "Введите положительное целое число." },
        // The text of Rules Percentage warnning
        { "ERR_TREE_OPUT_RULES_PTAGE_MSG", "Введите положительное число, меньшее 100." },
        // The text of Rules Index warnning
        { "ERR_TREE_OPUT_RULES_INDEX_MSG", "Введите неотрицательное число." },
        // The text of QUEST significance warnning
        { "ERR_TREE_CRI_QUEST_WRNING_MSG", "Введите значение, большее нуля и меньшее единицы." },
        { "ERR_TREE_QUEST_WRNING_MSG", "Метод QUEST не принимает переменные влияния. Удалить переменную влияния?" },
        { "IDS_TREE_CONTEXT_MENU_DESC_LABEL", "Чтобы изменить уровень измерения переменной, щелкните по ней правой клавишей мыши в списке Переменные" },
        { "ERR_TREE_ENTER_NUMBER_MSG", "Введите значение." },
        { "ERR_TREE_CRI_SGATE_WRNING_MSG", "Максимальное количество суррогатов на единицу меньше количества независимых переменных. В данном случае максимально допустимое значение составляет %s" },
        { "ERR_TREE_NON_NEGATE_MSG", "Введите неотрицательное число." },
        { "ERR_TREE_UNIQUE_MSG", "Значения должны быть уникальными." },
        { "IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "Порядковая текстовая переменная может не использоваться в модели." },
        { "IDS_TREE_OUTPUT_STATISTICS", "Статистика" },
        { "IDS_TREE_OUTPUT_MODEL", "Модель" },
        { "IDS_TREE_OUTPUT_SUMMARY", "Итог" },
        { "IDK_TREE_OUTPUT_SUMMARY_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_RISK", "Риск" },
        { "IDK_TREE_OUTPUT_RISK_KEY", new Integer(1048) },
        { "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Таблица классификации" },
        { "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Стоимости ошибок, вероятности, оценки и значения дохода" },
        { "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Независимые переменные" },
        { "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Важность в модели" },
        { "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Суррогаты для разбиений" },
        { "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", new Integer(1059) },
        { "IDS_TREE_OUTPUT_SUMMARY_NP", "Итог" },
        { "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "По целевой категории" },
        { "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", new Integer(1054) },
        { "IDS_TREE_OUTPUT_ROWS", "Строки:" },
        { "IDK_TREE_OUTPUT_ROWS_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_SORT_ORDER", "Порядок сортировки:" },
        { "IDK_TREE_OUTPUT_SORT_ORDER_KEY", new Integer(1054) },
        { "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Увеличение процентилей:" },
        { "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", new Integer(1042) },
        { "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Выводить кумулятивные статистики" },
        { "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", new Integer(1067) },
        { "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[]
        {
            "Терминальные узлы", "Процентили", "То и другое",
        }
        },
        { "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[]
        {
            "По убыванию", "По возрастанию",
        }
        },
        { "IDS_TREE_OUTPUT_TREE", "Дерево" },
        { "IDK_TREE_OUTPUT_TREE_KEY", new Integer(1045) },
        { "IDS_TREE_OUTPUT_DISPLAY", "Вывести" },
        { "IDS_TREE_OUTPUT_ORIENTATION", "Ориентация:" },
        { "IDS_TREE_OUTPUT_TOP_DOWN", "Сверху вниз" },
        { "IDK_TREE_OUTPUT_TOP_DOWN_KEY", new Integer(1042) },
        { "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "Слева направо" },
        { "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", new Integer(1051) },
        { "IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "Справа налево" },
        { "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", new Integer(1055) },
        { "IDS_TREE_OUTPUT_NODE_CONTENTS", "Содержимое узла:" },
        { "IDS_TREE_OUTPUT_TABLE", "Таблица" },
        { "IDK_TREE_OUTPUT_TABLE_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_CHART", "Редактор диаграмм" },
        { "IDK_TREE_OUTPUT_CHART_KEY", new Integer(1045) },
        { "IDS_TREE_OUTPUT_TABLE_AND_CHART", "Таблица и диаграмма" },
        { "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_SCALE", "Шкала:" },
        { "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Автоматически (уменьшает шкалу для больших деревьев)" },
        { "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", new Integer(1042) },
        { "IDS_TREE_OUTPUT_CUSTOM", "Настраиваемая:" },
        { "IDK_TREE_OUTPUT_CUSTOM_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_PERCENT", "Процент:" },
        { "IDK_TREE_OUTPUT_PERCENT_KEY", new Integer(1056) },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Статистики для независимых переменных" },
        { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_NODE_DEFINITIONS", "Определения узлов" },
        { "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", new Integer(1055) },
        { "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Дерево в табличном формате" },
        { "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", new Integer(1045) },
        { "IDS_TREE_OUTPUT_PLOTS", "Графики" },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Важность независимых переменных в модели" },
        { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Параметры узла" },
        { "IDS_TREE_OUTPUT_GAIN", "Выигрыш" },
        { "IDK_TREE_OUTPUT_GAIN_KEY", new Integer(1067) },
        { "IDS_TREE_OUTPUT_INDEX", "Индекс" },
        { "IDK_TREE_OUTPUT_INDEX_KEY", new Integer(1053) },
        { "IDS_TREE_OUTPUT_RESPONSE", "Отклик" },
        { "IDK_TREE_OUTPUT_RESPONSE_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_MEAN", "Среднее" },
        { "IDK_TREE_OUTPUT_MEAN_KEY", new Integer(1056) },
        { "IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Средний доход" },
        { "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", new Integer(1056) },
        { "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Возврат инвестиций (ROI)" },
        { "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", new Integer(1054) },
        { "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Увеличение процентилей:" },
        { "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", new Integer(1042) },
        { "IDS_TREE_OUTPUT_RULES", "Правила" },
        { "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Создать правила классификации" },
        { "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", new Integer(1054) },
        { "IDS_TREE_OUTPUT_SYNTAX", "Синтаксис" },
        { "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" },
        { "IDK_TREE_OUTPUT_SPSS_KEY", new Integer(80) },
        { "IDS_TREE_OUTPUT_SQL", "SQL" },
        { "IDK_TREE_OUTPUT_SQL_KEY", new Integer(81) },
        { "IDS_TREE_OUTPUT_SIMPLE_TEXT", "Текст" },
        { "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", new Integer(1045) },
        { "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Использовать метки" },
        { "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", new Integer(1057) },
        { "IDS_TREE_OUTPUT_TYPE", "Тип" },
        { "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Присвоение значений" },
        { "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", new Integer(1056) },
        { "IDS_TREE_OUTPUT_SELECT_CASES", "Отбор наблюдений" },
        { "IDK_TREE_OUTPUT_SELECT_CASES_KEY", new Integer(1058) },
        { "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "Включать суррогаты в правила SPSS Statistics и SQL" },
        { "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", new Integer(1050) },
        { "IDS_TREE_OUTPUT_NODES", "Узлы" },
        { "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Все терминальные узлы" },
        { "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", new Integer(1057) },
        { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Наилучшие терминальные узлы" },
        { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "Наилучшие терминальные узлы (содержащие не более заданного процента значений)" },
        { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "Терминальные узлы со значением индекса не менее заданного порога" },
        { "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", new Integer(1045) },
        { "IDS_TREE_OUTPUT_ALL_NODES", "Все узлы" },
        { "IDK_TREE_OUTPUT_ALL_NODES_KEY", new Integer(1057) },
        { "IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Количество узлов:" },
        { "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", new Integer(1054) },
        { "IDS_TREE_OUTPUT_PERCENTAGE", "Процент:" },
        { "IDK_TREE_OUTPUT_PERCENTAGE_KEY", new Integer(1056) },
        { "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Минимальный индекс:" },
        { "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", new Integer(1048) },
        { "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "Экспортировать правила в файл" },
        { "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", new Integer(1050) },
        { "IDS_TREE_OUTPUT_FILE", "Файл:" },
        { "IDK_TREE_OUTPUT_FILE_KEY", new Integer(1040) },
        { "IDS_TREE_OUTPUT_BROWSE", "Обзор..." },
        { "IDK_TREE_OUTPUT_BROWSE_KEY", new Integer(1041) },
        { "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "Задать файл правил классификации" },
        { "IDS_TREE_OUTPUT_SYNTAX_FILTER", "Файлы синтаксиса (*.sps)" },
        { "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" },
        { "IDS_TREE_OUTPUT_SQL_FILTER", "Файлы SQL (*.sql)" },
        { "IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql" },
        { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Текстовые файлы (*.txt)" },
        { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt" },
        // The text of categories warnning
        { "ERR_TREE_CATEGORIES_WRNING_MSG", "При анализе можно использовать максимум 64 категории. Исключите лишние категории." },
        // The text of Surrogates warnning
        { "ERR_TREE_CRI_SGATE_WRNING_MSG1", "Максимальное количество суррогатов на единицу меньше количества независимых переменных. В текущем наблюдении нет независимых переменных." },
        // The title of maximum categories message
        { "IDS_TREE_CATE_MAX_TITLE", "Максимум категорий зависимой переменной" },
        // The text of the popup message
        { "ERR_TREE_CATE_MAX_MESSAGE", "При анализе для зависимой переменной можно использовать максимум 64 категории.\n\nДля того чтобы исключить лишние категории, нажмите кнопку Задать категории.\n\nДля того чтобы вернуться в основное диалоговое окно, нажмите кнопку Отмена.\n" },
        // The label for Define Categories
        { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Задать категории" },
        { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", new Integer(1040) },
        // The label for Cancel
        { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Отмена" },
        { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", new Integer(35) },
        // The text of Warnning message
        { "ERR_TREE_CATE_MESSAGE", "Если вы включите категории в анализ, ваши установки %s будут неполными." },
        // The text of the cost
        { "IDS_TREE_CATE_MESSAGE_PART_COST", "Стоимость" },
        // The text of the Profit
        { "IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Доход" },
        // The text of the PPT
        { "IDS_TREE_CATE_MESSAGE_PART_PPT", "Априорная вероятность" },
        // The text of the Score
        { "IDS_TREE_CATE_MESSAGE_PART_SCORE", "Значение" },
        // the text of the "and"
        { "IDS_TREE_CATE_MESSAGE_PART_AND", "и" },
        // The message about the categories of the dependent variable were lost
        { "ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "Задаваемые спецификации категорий зависимой переменной будут удалены. Это касается заданных стоимостей, априорных вероятностей, оценок и доходов. Удалить переменную?" },
        // The title of the model file dialog
        { "IDS_TREE_SAVE_FILE_TITLE", "Задать файл модели" },
        // The text of the error message
        { "ERR_TREE_RESET", "Указанные ниже используемые в анализе дерева переменные более не существуют или их свойства изменились. Удалите эти переменные из дерева или нажмите кнопку Сброс и заново задайте параметры анализа дерева.\n%s" },
        // The error text of the directory missing
        { "ERR_DIR_MISSING", "Каталог %s не существует. Создать его?" },
        // The error text of the Overwrite file
        { "ERR_FILE_OVERWRITE", "Файл %s уже существует.\nХотите ли вы его заменить?" },
        // The error text of the Force include independent variable into model cross-validation
        { "ERR_FORCE_VARIABLE_CHECK", "При принудительном включении в модель предиктора перекрестную проверку использовать нельзя. Отключить перекрестную проверку?" }, };

    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls getContents only when it first needs its lookup map, and then
        // keeps using the map it built. All later getObject, getString and getKeys calls are
        // answered from that map, not from another call to this method.
        return contents;
    }
}
