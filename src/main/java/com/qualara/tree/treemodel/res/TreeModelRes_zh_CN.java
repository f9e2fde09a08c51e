/*
 * Supplies Simplified Chinese text for the same tree-model error keys, loaded by
 * ResourceBundle.getBundle for the zh_CN locale, as with Locale.SIMPLIFIED_CHINESE. The
 * key/message pairs are held in the static contents table. In ERR_INVALID_STORAGETYPE,
 * ERR_INVALID_MEASUREMENT_LEVEL and ERR_STORAGETYPE_AND_VALUES_MISMATCH, the Chinese wording puts
 * {1} before {0}, so arguments fill slots by number, not by position in the sentence.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Tree model resource bundle for Simplified Chinese language.
 */
@Copyright
public class TreeModelRes_zh_CN extends ListResourceBundle {

    /**
     * The actual resources. These are pairs of a message key and the actual
     * string.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "方法“{0}”的输入无效。"},
        {"ERR_WRONG_MODEL_INDEX", "无法找到索引“{0}”的 TreeModel。"},
        {"ERR_INVALID_RECORDCOUNT", "“recordCount”的条目“{0}”无效。期望数字 >= 0。"},
        {"ERR_INVALID_SCOREVALUE", "“score”的条目“{0}”无效。期望数字。"},
        {"ERR_INVALID_MININGFIELD", "在数据字典中找不到挖掘字段“{0}”。"},
        {"ERR_NO_PREDICTEDVARIABLE", "在挖掘模式中找不到预测的变量。"},
        {"ERR_MANY_PREDICTEDVARIABLES", "只能有一个预测的变量。"},
        {"ERR_MISSING_MININGSCHEMA", "无法在“TreeModel”中找到“MiningSchema”。"},
        {"ERR_MISSING_ROOT", "无法在“TreeModel”中找到任何“Node”。"},
        {"ERR_INVALID_INPUT_FILE", "输入文件无效。"},
        {"ERR_MANY_PREDICTORS", "在节点的拆分中找到了多个预测变量 ({0})。"},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "无法创建 SplitRule。节点 {0} 的所有子代必须具有相同预测变量。"},
        {"ERR_INVALID_STORAGETYPE", "变量“{1}”的存储类型“{0}”无效。"},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "变量“{1}”的测量级别“{0}”无效。"},
        {"ERR_UNDEFINED_VARIABLE", "未定义的变量：“{0}”。"},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "变量“{1}”的存储类型和值（“{0}”）不匹配。"},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "SimplePredicate 元素不一致。"},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "CompoundPredicate 运算符不受支持。"},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate 应该至少具有 2 个子代。"},
        {"ERR_INVALID_XDF_INTERVAL", "X-DataField 中的区间无效。"},
        {"ERR_RULESET", "这是规则集 PMML。无法继续。"},};

    /**
     * ListResourceBundle reads these rows once, to build its key table. A null key or value in
     * them makes that loading fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array object on every call, so every lookup sees the same rows.
        return contents;
    }
}
