/*
 * Supplies Traditional Chinese text for the tree-model error keys, chosen by
 * ResourceBundle.getBundle for the zh_TW locale, as with Locale.TRADITIONAL_CHINESE. Its rows
 * carry the same keys as the Russian and Simplified Chinese bundles. A key left out here would
 * resolve through the parent bundle, and a key found in neither raises MissingResourceException.
 * Quoted names use escaped ASCII double quotes, except in ERR_NO_PREDICTEDVARIABLE, which uses 「」
 * brackets.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Tree model resource bundle for Traditional Chinese language.
 */
@Copyright
public class TreeModelRes_zh_TW extends ListResourceBundle {

    /**
     * The actual resources. These are pairs of a message key and the actual
     * string.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD",
         "對方法 \"{0}\" 的輸入無效。"},
        {"ERR_WRONG_MODEL_INDEX",
         "找不到索引 {0} 的 TreeModel。"},
        {"ERR_INVALID_RECORDCOUNT",
         "\"recordCount\" 的項目 \"{0}\" 無效。預期數字 >= 0。"},
        {"ERR_INVALID_SCOREVALUE",
         "\"score\" 的項目 \"{0}\" 無效。預期為數字。"},
        {"ERR_INVALID_MININGFIELD",
         "在資料字典中找不到採礦欄位 \"{0}\"。"},
        {"ERR_NO_PREDICTEDVARIABLE",
         "在「採礦綱目」中找不到預測變數。"},
        {"ERR_MANY_PREDICTEDVARIABLES",
         "只能有一個預測變數。"},
        {"ERR_MISSING_MININGSCHEMA",
         "在 \"TreeModel\" 中找不到 \"MiningSchema\"。"},
        {"ERR_MISSING_ROOT",
         "在 \"TreeModel\" 中找不到任何 \"Node\"。"},
        {"ERR_INVALID_INPUT_FILE",
         "輸入檔無效。"},
        {"ERR_MANY_PREDICTORS",
         "在節點的分割中找到多個預測變數 ({0})。"},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS",
         "無法建立 SplitRule。節點 {0} 的所有子項必須具有相同的預測變數。"},
        {"ERR_INVALID_STORAGETYPE",
         "變數 \"{1}\" 的儲存類型 \"{0}\" 無效。"},
        {"ERR_INVALID_MEASUREMENT_LEVEL",
         "變數 \"{1}\" 的測量層次 \"{0}\" 無效。"},
        {"ERR_UNDEFINED_VARIABLE",
         "變數 \"{0}\" 未定義。"},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH",
         "變數 \"{1}\" 的儲存類型與值 (\"{0}\") 不符。"},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
         "SimplePredicate 元素不一致。"},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
         "CompoundPredicate 運算子不受支援。"},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
         "CompoundPredicate 應有至少 2 個子項。"},
        {"ERR_INVALID_XDF_INTERVAL",
         "X-DataField 中的間隔無效。"},
        {"ERR_RULESET",
         "這是規則集 PMML。無法繼續。"},};

    /**
     * Because contents is built as String[][], its rows are Object[] only by declared type.
     * Assigning a non-String element to them at run time throws ArrayStoreException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same array object on every call. Its {0} and {1} slots are numbered, and the
        // translations keep those numbers even where the word order changes.
        return contents;
    }
}
