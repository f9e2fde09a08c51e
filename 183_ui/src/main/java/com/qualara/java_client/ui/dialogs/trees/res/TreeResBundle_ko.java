/*
 * Supplies the Korean text, mnemonic key codes, image file names and combo-box item lists for a
 * family of decision-tree dialogs (main, save, validation, categories, criteria tabs, options and
 * output) as a java.util ListResourceBundle. Callers get it from ResourceBundle.getBundle, using
 * the base name returned by getDefaultResourceBundleName; for a Korean locale that lookup resolves
 * to this class. The bundle machinery then calls getContents and indexes the key/value pairs it
 * returns. The static helpers need no instance, and the image folder they expose is meant to be
 * joined with image file names that are stored as values in the table.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, every lookup goes through the table from getContents.
 * The superclass builds its key map from that table lazily on the first lookup and keeps it, so
 * each instance reads the table once. A key missing here falls through to whatever parent bundle
 * ResourceBundle.getBundle has linked in, and only then raises MissingResourceException. Not every
 * value is a string: mnemonic entries hold Integer objects and two entries hold String arrays.
 * Calling getString on those keys throws ClassCastException, so use getObject or getStringArray
 * for them.
 */
public class TreeResBundle_ko extends ListResourceBundle {

    // General
    public static String getDefaultResourceBundleName() {
        // Returns the base name that ResourceBundle.getBundle expects, which is the fully
        // qualified class name without the locale suffix. With Locale.KOREA, for example,
        // getBundle tries TreeResBundle_ko_KR, then TreeResBundle_ko, which is this class, and
        // then the base name itself. The method is static, so a caller can get the name before any
        // bundle is loaded. The name is a plain string that the compiler never checks, so it has
        // to be edited by hand if the package or base class is renamed.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }

    /**
     * Returns the images directory
     */
    public static String getImageFolder() {
        // Returns the class-path folder for this dialog family's images. Because IMAGES_DIR is a
        // compile-time String constant, its value is inlined here even though the field is
        // declared below the method. The value ends in a slash, so a caller can append a file name
        // stored in the table. For example, the value of IDS_TREE_CATEGORIES_TABLW_IMAGE gives
        // com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png.
        return IMAGES_DIR;
    }

    /**
     * The path is slash-separated with no leading slash, which is the form ClassLoader.getResource
     * takes. Class.getResource, by contrast, would read a path without a leading slash as relative
     * to the calling class's package. Keep the trailing slash, because nothing here adds a
     * separator when a file name is appended.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

    /**
     * Each entry is a two-element row of key and value. ListResourceBundle throws
     * NullPointerException for a null key or value, and if a key repeats, the later row wins when
     * the map is built. Keys follow a prefix pattern: IDS_ for display text, IDK_ for the mnemonic
     * of the label with the same stem, and ERR_ for warning and prompt text. Each IDK_ value is a
     * KeyEvent virtual-key code autoboxed to Integer, and it usually matches the letter in
     * parentheses in its label. For example, 변수(V): pairs with VK_V, which is 86, the code of 'V'.
     * Rows marked NON-NLS hold extensions and key codes that stay the same in every language.
     */
    private static final Object[][] contents = new Object[][] { 
        // Tree main dialog
        { "IDS_TREE_DESCRIPTION", "이 대화 상자를 사용하려면 먼저 분석할 각 변수의 측정 수준을 적절하게 설정해야 합니다. 또한 종속변수가 범주형일 경우 각 범주에 대해 값 레이블을 정의해야 합니다." },

        { "IDS_TREE_DEFINE_DESCRIPTION", "\n\n변수특성정의를 눌러 변수의 측정 수준을 설정하거나 레이블을 정의합니다." },
        { "IDS_TREE_OK_DESCRIPTION", "\n\n확인을 눌러 나무 모형을 정의합니다." },
        { "IDS_DONT_SHOW_DIALOG", "이 대화 상자를 다시 표시 안 함(D)" }, 
        { "IDK_TREE_DONT_SHOW_DIALOG_KEY", KeyEvent.VK_D },
        { "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V },
        { "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" },
        { "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE",
                "missing_cat.png" },
        { "IDS_TREE_TITLE", "의사결정 나무" },
        { "IDS_TREE_VARIABLES", "변수(V):" }, 
        { "IDK_TREE_VARIABLES_KEY", KeyEvent.VK_V },
        { "IDS_TREE_DEPENDENT_VARIABLES", "종속변수(D):" },
        { "IDK_TREE_DEPENDENT_VARIABLES_KEY", KeyEvent.VK_D },
        { "IDS_TREE_INDEPENDENT_VARIABLES", "독립변수(I):" },
        { "IDK_TREE_INDEPENDENT_VARIABLES_KEY", KeyEvent.VK_I },
        { "IDS_TREE_CATEGORIES", "범주(C)..." },
        { "IDK_TREE_CATEGORIES_KEY", KeyEvent.VK_C },
        { "IDS_TREE_FORCE_FIRST_VARIABLE", "첫 분리에 첫 번째 변수 사용(F)" },
        { "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", KeyEvent.VK_F },
        { "IDS_TREE_INFLUENCE_VARIABLES", "영향 변수(N):" },
        { "IDK_TREE_INFLUENCE_VARIABLES_KEY", KeyEvent.VK_N },
        { "IDS_TREE_GROWING_METHOD", "성장 방법(W):" },
        { "IDK_TREE_GROWING_METHOD_KEY", KeyEvent.VK_W },
        { "IDS_TREE_SYNTAX_TITLE", "의사결정 나무" },
        { "IDS_TREE_VALIDATION_BUTTON", "검증(L)..." },
        { "IDK_TREE_VALIDATION_BUTTON_KEY", KeyEvent.VK_L },
        { "IDS_TREE_CRITERIA_BUTTON", "기준(T)..." },
        { "IDK_TREE_CRITERIA_BUTTON_KEY", KeyEvent.VK_T },
        { "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" },
        { "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "Exhaustive CHAID" },
        { "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" },
        { "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST" },
        { "IDS_TREE_VAILDATION_CASES_LABEL", "값이 1인 케이스는 학습 표본에 할당됩니다. 다른 모든 케이스는 검정 표본에 사용됩니다." },
        // Save file dialog
        { "IDS_TREE_SAVE_TITLE", "의사결정 나무: 저장" },
        { "ERR_TREE_SAVE_WRNING_MSG", "학습과 검정 모형의 파일 이름은 고유해야 합니다." },
        { "IDS_TREE_SAVE_FILE_TRAINING", "파일(F):" },
        { "IDK_TREE_SAVE_FILE_TRAINING_KEY", KeyEvent.VK_F },
        { "IDS_TREE_SAVE_FILE_TEST", "파일(I):" },
        { "IDK_TREE_SAVE_FILE_TEST_KEY", KeyEvent.VK_I },
        { "IDS_TREE_SAVE_SAVED_VARIABLE", "저장 변수" },
        { "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "나무 모형을 XML로 내보내기" },
        { "IDS_TREE_SAVE_TERMINAL_NODE", "터미널 노드 번호(T)" },
        { "IDK_TREE_SAVE_TERMINAL_NODE_KEY", KeyEvent.VK_T },
        { "IDS_TREE_SAVE_PREDICTED_VALUE", "예측값(P)" },
        { "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", KeyEvent.VK_P },
        { "IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "예측 확률(R)" },
        {"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", KeyEvent.VK_R },
        { "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "표본 할당(학습/검정)(S)" },
        {"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", KeyEvent.VK_S },
        { "IDS_TREE_SAVE_TRAINING_SAMPLE", "학습 표본(A)" },
        { "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", KeyEvent.VK_A },
        { "IDS_TREE_SAVE_IDS_TEST_SAMPLE", "검정 표본(M)" },
        { "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", KeyEvent.VK_M },
        { "IDS_TREE_SAVE_XML_FILE_FILTER", "확장 마크업 언어(*.xml)" },
        // Validation dialog
        { "IDS_TREE_VALIDATION_TITLE", "의사결정 나무: 검증" },
        { "IDS_TREE_VALIDATION_CASE_ALLOCATION", "케이스 할당" },
        { "IDS_TREE_VALIDATION_NONE_RADIO", "지정않음(N)" },
        { "IDK_TREE_VALIDATION_NONE_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "교차 검증(C)" },
        { "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "분할 표본 검증(S)" },
        { "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", KeyEvent.VK_S },
        { "IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "임의 할당 사용(R)" },
        { "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", KeyEvent.VK_R },
        { "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "변수 사용(V)" },
        { "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", KeyEvent.VK_V },
        { "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "학습 및 검정 표본(A)" },
        { "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "검정 표본만(E)" },
        { "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", KeyEvent.VK_E },
        { "IDS_TREE_VAILDATION_NUMBER_SAMPLE", "표본 중첩 수(U):" },
        { "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", KeyEvent.VK_U },
        { "IDS_TREE_VAILDATION_TRAINING_SAMPLE", "학습 표본(%)(G):" },
        { "IDS_TREE_VAILDATION_VARIABLE", "변수(B):" },
        { "IDK_TREE_VAILDATION_VARIABLE_KEY", KeyEvent.VK_B },
        { "IDS_TREE_VAILDATION_TEST_SAMPLE", "검정 표본: %s" },
        { "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "표본 분할 기준(P):" },
        { "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", KeyEvent.VK_P },
        { "IDS_TREE_VALIDATION_DISPLAY_RESULT", "결과 표시" },
        { "ERR_TREE_VALIDATION_WARNNING_MESSAGE",
                "100보다 작은 양의 정수를 입력하십시오." },
        { "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG",
                "표본을 분할할 값을 선택하십시오." },
        { "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG",
                "2에서 25 사이의 값을 입력하십시오." },
        // Categories dialog
        { "IDS_TREE_CATE_TITLE", "의사결정 나무: 범주" },
        { "IDS_TREE_CATE_DEP_VAR_CATE", "종속변수 범주" },
        { "IDS_TREE_CATE_VAR", "변수:" },
        { "IDS_TREE_CATE_USE_IN", "분석에 사용(U):" },
        { "IDK_TREE_CATE_USE_IN_KEY", KeyEvent.VK_U },
        { "IDS_TREE_CATE_CATEGORY", "범주" },
        { "IDS_TREE_CATE_TARGET", "목표" },
        { "IDS_TREE_CATE_EXCLUDE", "제외(E):" },
        { "IDK_TREE_CATE_EXCLUDE_KEY", KeyEvent.VK_E },
        // Expand limits dialog
        { "IDS_CRI_GLTAB_TITLE", "확장 한계" },
        { "IDS_TREE_CRI_VARIABLE", "변수" },
        { "IDS_TREE_CRI_INTERVALS", "구간" },
        { "IDS_TREE_CRI_TITLE", "의사결정 나무: 기준" },
        { "IDS_TREE_CRI_GL_MAX_DEPTH", "최대 나무 깊이" },
        { "IDS_TREE_CRI_GL_MIN_CASES", "최소 케이스 수" },
        { "IDS_TREE_CRI_GL_VALUE", "값(V):" },
        { "IDK_TREE_CRI_GL_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_TREE_CRI_GL_PARENT_NODE", "부모 노드(P):" },
        { "IDK_TREE_CRI_GL_PARENT_NODE_KEY", KeyEvent.VK_P },
        { "IDS_TREE_CRI_GL_CHILD_NODE", "자식 노드(H):" },
        { "IDK_TREE_CRI_GL_CHILD_NODE_KEY", KeyEvent.VK_H },
        { "IDS_TREE_CRI_GL_AUTOMATIC", "자동(A)" },
        { "IDK_TREE_CRI_GL_AUTOMATIC_KEY", KeyEvent.VK_A },
        { "IDS_TREE_CRI_GL_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_CRI_GL_CUSTOM_KEY", KeyEvent.VK_C },
        { "IDS_TREE_CRI_GL_MAX_CASES", "최소 케이스 수" },
        { "IDS_TREE_CRI_GL_MAX_NO",
                "최대 수준 수는 CHAID의 경우 3이고 CRT 및 QUEST의 경우 5입니다." },
        { "ERR_TREE_CRI_GL_WRNING_MSG", "양의 정수를 입력하십시오." },
        { "ERR_TREE_CRI_GL_PARENT_CHILD_MSG",
                "부모 노드에 대한 케이스의 최소 수는 자식 노드의 최소 수보다 작을 수 없습니다." },
        // CHAID criteria
        { "IDS_CRI_CHAIDTAB_TITLE", "CHAID" },
        { "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG",
                "0보다 크고 1보다 작은 값을 입력하십시오." },
        { "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG",
                "0보다 크고 1보다 작거나 같은 값을 입력하십시오." },
        { "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG",
                "0보다 큰 정수를 입력하십시오." },
        { "IDS_TREE_CRI_CHAID_SIGN_LEVEL", "유의수준" },
        { "IDS_TREE_CRI_CHAID_SPLIT_NODE", "노드 분할(S):" },
        { "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", KeyEvent.VK_S },
        { "IDS_TREE_CRI_CHAID_MERG_CATE", "범주 합치기(M):" },
        { "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", KeyEvent.VK_M },
        { "IDS_TREE_CRI_CHAID_CHI_SQUARE", "카이제곱 통계량" },
        { "IDS_TREE_CATE_LABEL",
                "확인란을 사용하여 관심 있는 범주를 선택합니다. 예를 들어, 메일에 반응을 잘 하는 사용자의 특성을 식별하려면 목표 범주로 '반응'을 선택할 수 있습니다." },
        { "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" },
        { "IDK_TREE_CRI_CHAID_PEARSON_KEY", KeyEvent.VK_P },
        { "IDS_TREE_CRI_CHAID_LIKELIHOOD", "우도비(L)" },
        { "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", KeyEvent.VK_L },
        { "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1",
                "최대반복수(X):" },
        { "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY",
                KeyEvent.VK_X },
        { "IDS_TREE_CRI_CHAID_MIN_CHANGES1",
                "셀 기대빈도의 최소 변화(N):" },
        { "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", KeyEvent.VK_N },
        { "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "모형 추정" },
        { "IDS_TREE_CRI_CHAID_ADJUST_CHECK",
                "Bonferroni 방법을 사용하여 유의확률 수정(A)" },
        { "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", KeyEvent.VK_A },
        { "IDS_TREE_CRI_CHAID_ALLOW_CHECK",
                "노드 내에서 합친 범주 재분할 허용(W)" },
        { "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", KeyEvent.VK_W },
        // Surrogates
        { "IDS_CRI_SGATETAB_TITLE", "서로게이트" },
        { "IDS_TREE_CRI_SGATES_MAX_SGATES", "최대 서로게이트 수" },
        { "IDS_TREE_CRI_SGATES_VALUE_LABEL", "값(V):" },
        { "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", KeyEvent.VK_V },
        {
            "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO",
            "자동으로(독립변수 수보다 하나 작음)(A)" },
        { "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "사용자 정의(C):" },
        { "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_TREE_CRI_SGATES_ARE_USED_LABEL",
                "서로게이트는 나무에 사용되는 독립변수에 대해 결측값이 있는 케이스를 분류하는데 사용됩니다. 각 분할을 계산할 최대 서로게이트 수를 지정하십시오." },
        // QUEST criteria
        { "IDS_CRI_QUESTTAB_TITLE", "QUEST" },
        { "IDS_TREE_CRI_QUEST_SIGN_LABEL", "노드 분할 유의수준(S):" },
        { "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", KeyEvent.VK_S },
        // Pruning
        { "IDS_CRI_PRUNETAB_TITLE", "잘라내기" },
        { "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG",
                "표준오차에 값을 입력하십시오." },
        { "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "표준오차의 최대 위험차(M):" },
        { "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK",
                "과적합을 방지하기 위해 나무 가지치기(P)" },
        { "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", KeyEvent.VK_P },
        {
            "IDS_TREE_CRI_PRUN_TEXT",
            "나무를 완전히 크게 자라게 한 후 리스크 차이가 일정값 이내인 한도 내에서 가장 작은 나무가 되도록 노드를 잘라냅니다. \n\n가지친 나무와 최소의 위험을 갖는 서브나무 사이에서 위험의 허용 가능한 최대 차이를 입력하십시오.\n\n더 간단한 나무를 생성하려면 최대 차이를 늘리십시오. 최소 위험을 갖는 서브나무를 선택하려면 0을 입력하십시오." },
        // Criteria CRT
        { "IDS_CRI_CRTTAB_TITLE", "CRT" },
        { "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "0보다 큰 값을 입력하십시오." },
        { "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" },
        { "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", KeyEvent.VK_G },
        { "IDS_TREE_CRI_CRT_TWOING_RADIO", "투잉(T)" },
        { "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", KeyEvent.VK_T },
        {
            "IDS_TREE_CRI_CRT_SPLIT_LABEL",
            "목표변수 값에 대해서 자식노드의 동질성이 최대가 되도록 분할합니다." },
        {
            "IDS_TREE_CRI_CRT_CATE_LABEL",
            "목표변수의 범주가 두 개의 부분집단으로 그룹화됩니다. 가장 좋은 두 집단으로 분할합니다." },
        {
            "IDS_TREE_CRI_CRT_SIMIALR_LABEL",
            "인접한 범주가 집단화된다는 점을 제외하면 투잉 옵션과 유사합니다. 이 측도는 순서형 목표변수에만 사용할 수 있습니다." },
        { "IDS_TREE_CRI_ORDER_RADIO", "순서화 투잉(O)" },
        { "IDK_TREE_CRI_ORDER_RADIO_KEY", KeyEvent.VK_O },
        {
            "IDS_TREE_CRI_CRT_IMPURITY_TITLE",
            "불순도 측도" },
        { "IDS_TREE_CRI_CRT_MIN_CHANGE",
                "향상의 최소 변화량(M):" },
        { "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY",
                KeyEvent.VK_M },
        {
            "IDS_TREE_CRI_CRT_LARGE_VAL",
            "큰 값은 더 작은 나무를 생성하는 경향이 있습니다." },
        // Intervals
        { "IDS_CRI_INVALS_TAB_TITLE", "구간" },
        { "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG",
                "구간 수는 2에서 64 사이여야 합니다." },
        { "IDS_TREE_CRI_INVALS_FIXED", "고정 숫자(F)" },
        { "IDK_TREE_CRI_INVALS_FIXED_KEY", KeyEvent.VK_F },
        { "IDS_TREE_CRI_INVALS_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_CRI_INVALS_CUSTOM_KEY", KeyEvent.VK_C },
        { "IDS_TREE_CRI_INVALS_VALUE", "값(V):" },
        { "IDK_TREE_CRI_INVALS_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "척도 독립변수 구간" },
        { "IDS_TREE_CRI_INVALS_INTERVALS", "구간(I)" },
        { "IDK_TREE_CRI_INVALS_INTERVALS_KEY", KeyEvent.VK_I },
        // QUEST Criteria
        {
            "IDS_TREE_CRI_QUEST_AN_INDEPENDENT",
            "독립변수의 유의성이 지정한 수준보다 작거나 같아야 노드를 분할하는 데 독립변수를 사용할 수 있습니다." },
        // Options dialog
        { "IDS_TREE_OPT_TITLE", "의사결정 나무: 옵션" },
        { "IDS_TREE_OPT_USER_MISSING_TITLE", "명목 독립변수의 사용자-결측값" },
        { "IDS_TREE_OPT_TREAT_AS_MISSING", "결측값으로 처리(M)" },
        { "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", KeyEvent.VK_M },
        { "IDS_TREE_OPT_TREAT_AS_VALID", "유효한 값으로 처리(V)" },
        { "IDK_TREE_OPT_TREAT_AS_VALID_KEY", KeyEvent.VK_V },
        {
            "IDS_TREE_OPT_TREATMENT",
            "독립변수의 결측값을 가진 케이스를 처리하는 것은 성장방법에 따라 다릅니다.\n\nCHAID의 경우 결측값이 나무 성장 프로세스에 나무 노드에서 다른 범주와 병합하는 것이 허용되는 부동 범주로 포함됩니다.\n\nCRT 및 QUEST의 경우 결측값은 나무 성장 프로세스에서 제외되지만 서로게이트를 사용하여 분류됩니다." },
        { "IDS_TREE_OPT_MIS_PREDICT", "예측 범주:" },
        { "IDS_TREE_OPT_MIS_ACTUAL", "실제" },
        { "IDS_TREE_OPT_MIS_CATEGORY", "범주:" },
        { "IDS_TREE_OPT_EQUAL", "모든 범주에서 동일(E)" },
        { "IDK_TREE_OPT_EQUAL_KEY", KeyEvent.VK_E },// NON-NLS_Line
        { "IDS_TREE_OPT_DUP_LOWER", "아래쪽 삼각형 중복(L)" },
        { "IDK_TREE_OPT_DUP_LOWER_KEY", KeyEvent.VK_L },// NON-NLS_Line
        { "IDS_TREE_OPT_DUP_UPPER", "위쪽 삼각형 중복(U)" },
        { "IDK_TREE_OPT_DUP_UPPER_KEY", KeyEvent.VK_U },// NON-NLS_Line
        { "IDS_TREE_OPT_USE_USE", "평균 셀 값 사용(S)" },
        { "IDK_TREE_OPT_USE_USE_KEY", KeyEvent.VK_S },// NON-NLS_Line
        {
            "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE",
            "위쪽 삼각형의 값을 바꾸시겠습니까?" },
        {
            "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE",
            "아래쪽 삼각형의 값을 바꾸시겠습니까?" },
        {
            "ERR_TREE_OPT_REPLACE_EXISTING_VALS",
            "기존 값을 바꾸시겠습니까?" },
        { "IS_TREE_OPT_FILL_MATRIX_TITLE", "행렬 채우기" },
        {
            "IDS_TREE_OPT_PROFIT_ENTER",
            "각 범주의 수입 및 비용 값을 입력하십시오. 이익이 자동으로 계산됩니다." },
        { "IDS_TREE_OPT_PROFIT_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", KeyEvent.VK_C },// NON-NLS_Line
        { "IDS_TREE_OPT_PROFIT_NONE", "지정않음(N)" },
        { "IDK_TREE_OPT_PROFIT_NONE_KEY", KeyEvent.VK_N },// NON-NLS_Line
        { "IDS_TREE_OPT_MIS_REVENUE", "수입 및 비용 값(R):" },
        { "IDK_TREE_OPT_MIS_REVENUE_KEY", KeyEvent.VK_R },// NON-NLS_Line
        { "IDS_TREE_OPT_PROFIT_REVENUE", "수입" },
        { "IDS_TREE_OPT_PROFIT_EXPENSE", "비용" },
        { "IDS_TREE_OPT_PROFIT", "이익" },
        { "IDS_TREE_OPT_SCR_USE_ORDINAL", "각 범주의 순서 순위 사용(U)" },
        { "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", KeyEvent.VK_U },// NON-NLS_Line
        { "IDS_TREE_OPT_SCR_CATEGORY", "범주 점수(S)" },
        { "IDK_TREE_OPT_SCR_CATEGORY_KEY", KeyEvent.VK_S },// NON-NLS_Line
        { "IDS_TREE_OPT_PP_OBTAIN", "학습 표본에서 가져오기(실제 사전확률)(O)" },
        { "IDK_TREE_OPT_PP_OBTAIN_KEY", KeyEvent.VK_O },// NON-NLS_Line
        { "IDS_TREE_OPT_PP_EQUAL", "모든 범주에서 동일(E)" },
        { "IDK_TREE_OPT_PP_EQUAL_KEY", KeyEvent.VK_E },// NON-NLS_Line
        { "IDS_TREE_OPT_PP_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_OPT_PP_CUSTOM_KEY", KeyEvent.VK_C },// NON-NLS_Line
        {
            "IDS_TREE_OPT_PP_ADJUST",
            "오분류 비용을 사용하여 사전확률 수정(A)" },
        { "IDK_TREE_OPT_PP_ADJUST_KEY", KeyEvent.VK_A },// NON-NLS_Line
        { "IDS_TREE_OPT_MISSINGVAL_TITLE", "결측값" },
        { "IDS_TREE_OPT_MISSCLASS_TITLE", "오분류 비용" },
        { "IDS_TREE_OPT_PROFITS_TITLE", "이익" },
        { "IDS_TREE_OPT_SCORES_TITLE", "점수" },
        { "IDS_TREE_OPT_PPT_TITLE", "사전확률" },
        { "IDS_TREE_OPT_SCORES_VALUE", "변수값" },
        { "IDS_TREE_OPT_SCORES_LABEL", "점수는 전체 범주에서 고유해야 합니다." },
        { "IDS_BROWSE_3DOT", "찾아보기(O)..." },
        { "IDK_BROWSE_3DOT_KEY", KeyEvent.VK_O },// NON-NLS_Line
        { "IDS_BROWSE_3_DOT", "찾아보기(B)..." },
        { "IDK_BROWSE_3_DOT_KEY", KeyEvent.VK_B },// NON-NLS_Line
        { "IDS_TREE_OPT_PPT_PRIORS", "사전확률(P):" },
        { "IDK_TREE_OPT_PPT_PRIORS_KEY", KeyEvent.VK_P },// NON-NLS_Line
        { "IDS_TREE_OPT_PPT_SUM", "합계:" },
        {
            "IDS_TREE_OPT_PPT_VALUES",
            "값이 자동으로 정규화됩니다." },
        { "IDS_TREE_POT_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_POT_CUSTOM_KEY", KeyEvent.VK_C },// NON-NLS_Line
        { "IDS_TREE_OUTPUT_TITLE", "의사결정 나무: 출력결과" },
        { "ERR_TREE_WRNING_MSG",
                "QUEST 메소드에는 명목 종속변수만 사용할 수 있습니다." },
        {
            "IDS_TREE_GROWING_METHOD_ARRAY",
            new String[] { "CHAID", "Exhaustive CHAID", "CRT", "QUEST" } },
        {
            "ERR_TREE_CRI_SGATE_WRNING_MSG",
            "서로게이트의 최대 수는 독립변수 수보다 1이 작습니다. 현재 케이스에서 허용되는 최대값은 %s입니다." },
        {
            "ERR_TREE_OPUT_TREE_WRNING_MSG",
            "10에서 200 사이의 퍼센트를 입력하십시오." },
        {
            "ERR_TREE_OPUT_RULES_NODES_MSG",
            "양의 정수를 입력하십시오." },
        {
            "ERR_TREE_OPUT_RULES_PTAGE_MSG",
            "100보다 작은 양의 정수를 입력하십시오." },
        {
            "ERR_TREE_OPUT_RULES_INDEX_MSG",
            "음이 아닌 값을 입력하십시오." },
        {
            "ERR_TREE_CRI_QUEST_WRNING_MSG",
            "0보다 크고 1보다 작은 값을 입력하십시오." },
        { "ERR_TREE_QUEST_WRNING_MSG",
                "QUEST 메소드는 영향 변수를 사용할 수 없습니다. 영향 변수를 제거하시겠습니까?" },
        { "IDK_TREE_OPT_MIS_ACTUAL_KEY",
                KeyEvent.VK_A },// NON-NLS_Line
        { "IDS_TREE_OPT_SCR_CUSTOM", "사용자 정의(C)" },
        { "IDK_TREE_OPT_SCR_CUSTOM_KEY", KeyEvent.VK_C },// NON-NLS_Line
        { "ERR_TREE_ENTER_NUMBER_MSG", "숫자를 입력하십시오." },
        { "ERR_TREE_NON_NEGATE_MSG", "음이 아닌 값을 입력하십시오." },
        { "ERR_TREE_UNIQUE_MSG", "점수는 고유해야 합니다." },
        {"IDS_TREE_OUTPUT_STATISTICS", "통계량"}, 
        {"IDS_TREE_OUTPUT_MODEL", "모형"}, 
        { "IDS_TREE_OUTPUT_SUMMARY", "요약(S)" },
        { "IDK_TREE_OUTPUT_SUMMARY_KEY", KeyEvent.VK_S },
        { "IDS_TREE_OUTPUT_RISK", "위험도(R)" }, 
        { "IDK_TREE_OUTPUT_RISK_KEY", KeyEvent.VK_R },
        {"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "분류표(C)"}, 
        { "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", KeyEvent.VK_C },
        { "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "비용, 사전확률, 점수 및 이익 값(O)" }, 
        { "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", KeyEvent.VK_O },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "독립변수" },
        { "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "모형에 대한 중요도(I)" }, 
        { "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", KeyEvent.VK_I },
        { "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "서로게이트에 의한 분리(U)" }, 
        { "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", KeyEvent.VK_U },
        { "IDS_TREE_OUTPUT_SUMMARY_NP", "요약(M)" }, 
        { "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", KeyEvent.VK_M },
        { "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "목표 범주별(B)" },
        { "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", KeyEvent.VK_B },
        { "IDS_TREE_OUTPUT_ROWS", "행(W):" }, 
        { "IDK_TREE_OUTPUT_ROWS_KEY", KeyEvent.VK_W },
        { "IDS_TREE_OUTPUT_SORT_ORDER", "정렬 순서(T):" }, 
        { "IDK_TREE_OUTPUT_SORT_ORDER_KEY", KeyEvent.VK_T },
        { "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "백분위수 증가(P):" }, 
        { "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", KeyEvent.VK_P },
        { "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "누적 통계량 표시(D)" }, 
        { "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", KeyEvent.VK_D },
        { "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] { "터미널 노드", "백분위수", "모두" } },
        { "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] { "내림차순", "오름차순" } },
        { "IDS_TREE_OUTPUT_TREE", "나무(T)" }, 
        { "IDK_TREE_OUTPUT_TREE_KEY", KeyEvent.VK_T },
        { "IDS_TREE_OUTPUT_DISPLAY", "표시" }, 
        { "IDS_TREE_OUTPUT_ORIENTATION", "방향:" },
        { "IDS_TREE_OUTPUT_TOP_DOWN", "위에서 아래로(D)" }, 
        { "IDK_TREE_OUTPUT_TOP_DOWN_KEY", KeyEvent.VK_D },
        { "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "왼쪽에서 오른쪽(L)" }, 
        { "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", KeyEvent.VK_L },
        { "IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "오른쪽에서 왼쪽(R)" }, 
        { "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", KeyEvent.VK_R },
        { "IDS_TREE_OUTPUT_NODE_CONTENTS", "노드 내용:" },
        { "IDS_TREE_OUTPUT_TABLE", "표(B)" }, 
        { "IDK_TREE_OUTPUT_TABLE_KEY", KeyEvent.VK_B },
        { "IDS_TREE_OUTPUT_CHART", "도표(C)" }, 
        { "IDK_TREE_OUTPUT_CHART_KEY", KeyEvent.VK_C },
        { "IDS_TREE_OUTPUT_TABLE_AND_CHART", "표 및 도표(A)" }, 
        { "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", KeyEvent.VK_A },
        { "IDS_TREE_OUTPUT_SCALE", "척도:" },
        { "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "자동으로(큰 나무의 척도 줄임)(O)" }, 
        { "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", KeyEvent.VK_O },
        { "IDS_TREE_OUTPUT_CUSTOM", "사용자 정의(U)" }, 
        { "IDK_TREE_OUTPUT_CUSTOM_KEY", KeyEvent.VK_U },
        { "IDS_TREE_OUTPUT_PERCENT", "퍼센트(P):" }, 
        { "IDK_TREE_OUTPUT_PERCENT_KEY", KeyEvent.VK_P },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "독립변수 통계량(S)" }, 
        { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", KeyEvent.VK_S },
        { "IDS_TREE_OUTPUT_NODE_DEFINITIONS", "노드 정의(N)" }, 
        { "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", KeyEvent.VK_N },
        { "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "표 형식의 나무(F)" }, 
        { "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", KeyEvent.VK_F },
        { "IDS_TREE_OUTPUT_PLOTS", "도표" },
        { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "모형에 대한 독립변수 중요도(I)" }, 
        { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", KeyEvent.VK_I },
        { "IDS_TREE_OUTPUT_NODE_PERFORMANCE", "노드 성능" }, 
        { "IDS_TREE_OUTPUT_GAIN", "이득(G)" }, 
        { "IDK_TREE_OUTPUT_GAIN_KEY", KeyEvent.VK_G },
        { "IDS_TREE_OUTPUT_INDEX", "지수(N)" }, 
        { "IDK_TREE_OUTPUT_INDEX_KEY", KeyEvent.VK_N },
        { "IDS_TREE_OUTPUT_RESPONSE", "반응(E)" }, 
        { "IDK_TREE_OUTPUT_RESPONSE_KEY", KeyEvent.VK_E },
        { "IDS_TREE_OUTPUT_MEAN", "평균(M)" }, 
        { "IDK_TREE_OUTPUT_MEAN_KEY", KeyEvent.VK_M },
        { "IDS_TREE_OUTPUT_AVERAGE_PROFIT", "평균 이익(V)" }, 
        { "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", KeyEvent.VK_V },
        { "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "투자 수익률(ROI)(R)" }, 
        { "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", KeyEvent.VK_R },
        { "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "백분위수 증가(P):" }, 
        { "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", KeyEvent.VK_P },
        { "IDS_TREE_OUTPUT_RULES", "규칙" },
        { "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "분류 규칙 생성(G)" }, 
        { "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", KeyEvent.VK_G },
        { "IDS_TREE_OUTPUT_SYNTAX", "명령문" }, 
        { "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" }, 
        { "IDK_TREE_OUTPUT_SPSS_KEY", KeyEvent.VK_S },
        { "IDS_TREE_OUTPUT_SQL", "SQL" }, 
        { "IDK_TREE_OUTPUT_SQL_KEY", KeyEvent.VK_Q },
        { "IDS_TREE_OUTPUT_SIMPLE_TEXT", "단순 텍스트(M)" }, 
        { "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", KeyEvent.VK_M },
        { "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "변수 및 값 레이블 사용(U)" }, 
        { "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", KeyEvent.VK_U },
        { "IDS_TREE_OUTPUT_TYPE", "유형" },
        { "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "케이스에 값 할당(A)" }, 
        { "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", KeyEvent.VK_A },
        { "IDS_TREE_OUTPUT_SELECT_CASES", "케이스 선택(L)" }, 
        { "IDK_TREE_OUTPUT_SELECT_CASES_KEY", KeyEvent.VK_L },
        { "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "SPSS Statistics 및 SQL 규칙에 서로게이트 포함" }, 
        { "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", KeyEvent.VK_I },
        { "IDS_TREE_OUTPUT_NODES", "노드" },
        { "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "모든 터미널 노드(T)" }, 
        { "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", KeyEvent.VK_T },
        { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "가장 좋은 터미널 노드(B)" }, 
        { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", KeyEvent.VK_B },
        { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "지정된 케이스 퍼센트까지의 가장 좋은 터미널 노드(E)" }, 
        { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", KeyEvent.VK_E },
        { "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "지수 값이 분리점 값보다 크거나 같은 터미널 노드(R)" }, 
        { "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", KeyEvent.VK_R },
        { "IDS_TREE_OUTPUT_ALL_NODES", "모든 노드(O)" }, 
        { "IDK_TREE_OUTPUT_ALL_NODES_KEY", KeyEvent.VK_O },
        { "IDS_TREE_OUTPUT_NUMBER_OF_NODES", "노드 수(N):" }, 
        { "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", KeyEvent.VK_N },
        { "IDS_TREE_OUTPUT_PERCENTAGE", "퍼센트(P):" }, 
        { "IDK_TREE_OUTPUT_PERCENTAGE_KEY", KeyEvent.VK_P },
        { "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "최소 지수 값(V):" }, 
        { "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "파일에 규칙 내보내기(X)" }, 
        { "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", KeyEvent.VK_X },
        { "IDS_TREE_OUTPUT_FILE", "파일(F):" }, 
        { "IDK_TREE_OUTPUT_FILE_KEY", KeyEvent.VK_F },
        { "IDS_TREE_OUTPUT_BROWSE", "찾아보기(W)..." }, 
        { "IDK_TREE_OUTPUT_BROWSE_KEY", KeyEvent.VK_W },
        { "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "분류 규칙 파일 지정" },
        { "IDS_TREE_OUTPUT_SYNTAX_FILTER", "명령문 파일 (*.sps)" }, {
            "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" }, // NON-NLS
        { "IDS_TREE_OUTPUT_SQL_FILTER", "SQL 파일 (*.sql)" }, { "IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql" }, // NON-NLS
        { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "텍스트 파일 (*.txt)" }, { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt" }, // NON-NLS 
        
        { "ERR_TREE_CATEGORIES_WRNING_MSG", "분석에는 최대 64개 범주를 사용할 수 있습니다. 일부 범주는 제외하십시오." },
        { "ERR_TREE_CRI_SGATE_WRNING_MSG1", "서로게이트의 최대 수는 독립변수 수보다 1이 작습니다. 현재 케이스에는 독립변수가 없습니다." },
        { "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", KeyEvent.VK_G },
        {"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "변수를 마우스 오른쪽 단추로 클릭하여 변수 목록에서 측정 수준을 변경하십시오."},
        {"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "모형에 순서 문자변수를 사용할 수 없습니다."},
        {"IDS_TREE_CATE_MAX_TITLE", "최대 종속 범주"},
        {"ERR_TREE_CATE_MAX_MESSAGE","분석은 종속변수에 대해 최대 64개 범주를 허용합니다.\n\n일부 범주를 제외하려면 범주 정의를 누르십시오.\n\n주 대화 상자로 돌아가려면 취소를 누르십시오.\n"},
        {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES","범주 정의(D)"},
        {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", KeyEvent.VK_D},
        {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL","취소"},
        {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", KeyEvent.VK_END},
        {"ERR_TREE_CATE_MESSAGE","분석에 범주를 포함하면 %s 지정 사항이 불완전하게 됩니다."},
        {"IDS_TREE_CATE_MESSAGE_PART_COST","비용"},
        {"IDS_TREE_CATE_MESSAGE_PART_PROFIT","이익"},
        {"IDS_TREE_CATE_MESSAGE_PART_PPT","사전확률"},
        {"IDS_TREE_CATE_MESSAGE_PART_SCORE","점수"},
        {"IDS_TREE_CATE_MESSAGE_PART_AND","및"},
        {"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG","종속변수의 사용자 정의 범주 지정 사항이 손실됩니다. 여기에는 사용자 정의 비용, 사전확률, 점수, 이익 등이 포함됩니다. 변수를 제거하시겠습니까?" },
        {"IDS_TREE_CRI_CHAID_BONFE_LABEL","Bonferroni 방법"},
        {"IDS_TREE_CRI_CHAID_CATE_LABEL","노드 내의 범주"},
        {"IDS_TREE_SAVE_FILE_TITLE","모형 파일 지정"},
        {"ERR_TREE_RESET","나무 분석에 사용되는 다음 변수는 더 이상 존재하지 않거나 특성이 변경되었습니다. 나무에서 이러한 변수를 제거하거나 재설정을 누르고 나무 분석을 다시 지정하십시오.\n%s"},
        {"ERR_DIR_MISSING","디렉토리 %s이(가) 없습니다. 만드시겠습니까?"},
        {"ERR_FILE_OVERWRITE","%s 파일은 이미 있습니다.\n기존 파일을 덮어쓰시겠습니까?"},
        {"ERR_FORCE_VARIABLE_CHECK","예측자가 모형에 지정되면 교차 검증을 사용할 수 없습니다. 교차 검증을 해제하시겠습니까?"},
 
    };

    /**
     * The ListResourceBundle superclass calls this when it builds its lookup map; dialog code does
     * not normally call it directly. Several strings carry a printf-style %s, such as the
     * test-sample label, the surrogate-limit message and the file-overwrite prompt. They need
     * String.format or a similar formatter to fill the placeholder, because
     * java.text.MessageFormat would leave %s as literal text. Ranges that appear in messages, such
     * as 2 to 25 folds, 2 to 64 intervals or 10 to 200 percent, are only text; nothing in this
     * class checks input against them.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, shared by all instances. The String[] rows keep the
        // order shown. The growing-method array runs CHAID, Exhaustive CHAID, CRT, QUEST, in the
        // same order as the four separate growing-method item labels above it. The output combo
        // lists run terminal nodes, percentiles, all and descending, ascending. Keep each array
        // and its related labels in the same order when editing either.
        return contents;
    }

}
