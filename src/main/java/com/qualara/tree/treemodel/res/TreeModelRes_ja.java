/*
 * Provides the Japanese-locale (ja) tree model error texts, which ResourceBundle.getBundle finds
 * from the _ja suffix on TreeModelRes. Any key not listed here is answered by the parent
 * TreeModelRes bundle. All non-ASCII text is written as Java Unicode escapes, which the compiler
 * converts to characters before compiling. As a result the source stays plain ASCII and does not
 * depend on the file encoding used at build time.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class TreeModelRes_ja extends ListResourceBundle {

    /**
     * MessageFormat placeholders are addressed by index, not by position, so a translation may
     * reorder them. ERR_INVALID_STORAGETYPE, ERR_INVALID_MEASUREMENT_LEVEL and
     * ERR_STORAGETYPE_AND_VALUES_MISMATCH place {1}, the variable, before {0}, the value. With
     * arguments ("abc", "age"), age still fills {1} and abc fills {0}, matching what callers pass
     * for TreeModelRes. Names such as TreeModel, MiningSchema, SimplePredicate and X-DataField
     * stay in ASCII, as in the default bundle. No row holds an ASCII single quote, so
     * MessageFormat applies no quoting here.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "\u30e1\u30bd\u30c3\u30c9 \"{0}\" \u3078\u306e\u5165\u529b\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {"ERR_WRONG_MODEL_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9 {0} \u306e TreeModel \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"ERR_INVALID_RECORDCOUNT", "\"recordCount\" \u306b\u5bfe\u3059\u308b\u30a8\u30f3\u30c8\u30ea \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002Number >= 0 \u304c\u60f3\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
        {"ERR_INVALID_SCOREVALUE", "\"score\" \u306b\u5bfe\u3059\u308b\u30a8\u30f3\u30c8\u30ea \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002\u6570\u5024\u304c\u60f3\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
        {"ERR_INVALID_MININGFIELD", "\u30c7\u30fc\u30bf\u8f9e\u66f8\u3067\u30de\u30a4\u30cb\u30f3\u30b0 \u30d5\u30a3\u30fc\u30eb\u30c9 \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_NO_PREDICTEDVARIABLE", "\u30de\u30a4\u30cb\u30f3\u30b0 \u30b9\u30ad\u30fc\u30de\u5185\u3067\u306f\u4e88\u6e2c\u3055\u308c\u308b\u5909\u6570\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},       
        {"ERR_MANY_PREDICTEDVARIABLES", "\u4e88\u6e2c\u3055\u308c\u308b\u5909\u6570\u306f\u30011 \u3064\u306e\u307f\u5b58\u5728\u3067\u304d\u307e\u3059\u3002"},
        {"ERR_MISSING_MININGSCHEMA", "\"TreeModel\" \u3067\u306f \"MiningSchema\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"ERR_MISSING_ROOT", "\"TreeModel\" \u3067\u306f \"Node\" \u304c 1 \u3064\u3082\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"ERR_INVALID_INPUT_FILE", "\u5165\u529b\u30d5\u30a1\u30a4\u30eb\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {"ERR_MANY_PREDICTORS", "\u30ce\u30fc\u30c9\u306e\u5206\u5272\u306b\u8907\u6570\u306e\u4e88\u6e2c ({0}) \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "SplitRule \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u30ce\u30fc\u30c9 {0} \u306e\u5b50\u306f\u3059\u3079\u3066\u3001\u540c\u3058\u4e88\u6e2c\u3092\u6301\u3063\u3066\u3044\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_INVALID_STORAGETYPE", "\u5909\u6570 \"{1}\" \u306e\u30b9\u30c8\u30ec\u30fc\u30b8 \u30bf\u30a4\u30d7 \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002"},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "\u5909\u6570 \"{1}\" \u306e\u6e2c\u5b9a\u306e\u5c3a\u5ea6 \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002"},
        {"ERR_UNDEFINED_VARIABLE", "\u672a\u5b9a\u7fa9\u306e\u5909\u6570: \"{0}\"\u3002"},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "\u5909\u6570 \"{1}\" \u306e\u30b9\u30c8\u30ec\u30fc\u30b8 \u30bf\u30a4\u30d7\u3068\u5024 (\"{0}\") \u304c\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002"},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "SimplePredicate \u8981\u7d20\u304c\u77db\u76fe\u3057\u3066\u3044\u307e\u3059\u3002"},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044 CompoundPredicate \u6f14\u7b97\u5b50\u3067\u3059\u3002"},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate \u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 2 \u3064\u306e\u5b50\u304c\u5fc5\u8981\u3067\u3059\u3002"},
        {"ERR_INVALID_XDF_INTERVAL", "X-DataField \u306e\u9593\u9694\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {"ERR_RULESET", "\u3053\u308c\u306f\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8 PMML \u3067\u3059\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093\u3002"}
    };

    /**
     * Returns the same static array on each call, and ListResourceBundle takes its key/value pairs
     * from it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
