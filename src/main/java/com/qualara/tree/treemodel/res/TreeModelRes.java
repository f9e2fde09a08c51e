/*
 * Supplies the default error message texts for the tree model code as a ListResourceBundle, keyed
 * by constant names such as ERR_MISSING_ROOT. ResourceBundle lookup falls back to this class when
 * a locale-suffixed sibling such as TreeModelRes_de has no entry for a key. A key absent both here
 * and in the chosen locale bundle makes getString throw MissingResourceException.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The resources for this package.
 *
 */
@Copyright
public class TreeModelRes extends ListResourceBundle {

    /**
     * Each row is a {key, message} pair, and {0} and {1} are MessageFormat argument slots.
     * ERR_INVALID_STORAGETYPE formatted with ("abc", "age") reads Invalid storage type "abc" of
     * variable "age". The array is created as String[][], so storing a non-String value into it
     * would throw ArrayStoreException.
     */
    static final Object[][] contents = new String[][]{
        {"ERR_INVALID_INPUT_TO_METHOD", "Invalid input to method \"{0}\"."},
        {"ERR_WRONG_MODEL_INDEX", "Could not find TreeModel for the index {0}."},
        {"ERR_INVALID_RECORDCOUNT", "Invalid entry \"{0}\" for \"recordCount\". Number >= 0 expected."},
        {"ERR_INVALID_SCOREVALUE", "Invalid entry \"{0}\" for \"score\". Number expected."},
        {"ERR_INVALID_MININGFIELD", "Mining field \"{0}\" not found in data dictionary."},
        {"ERR_NO_PREDICTEDVARIABLE", "Predicted variable not found in Mining Schema."},       
        {"ERR_MANY_PREDICTEDVARIABLES", "There can be only one predicted variable."},
        {"ERR_MISSING_MININGSCHEMA", "Could not find \"MiningSchema\" in \"TreeModel\"."},
        {"ERR_MISSING_ROOT", "Could not find any \"Node\" in \"TreeModel\"."},
        {"ERR_INVALID_INPUT_FILE", "Invalid input file."},
        {"ERR_MANY_PREDICTORS", "Multiple predictors ({0}) found in the split of node."},
        {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Can not create SplitRule. All children of node {0} must have the same predictor."},
        {"ERR_INVALID_STORAGETYPE", "Invalid storage type \"{0}\" of variable \"{1}\"."},
        {"ERR_INVALID_MEASUREMENT_LEVEL", "Invalid measurement level \"{0}\" of variable \"{1}\"."},
        {"ERR_UNDEFINED_VARIABLE", "Undefined variable: \"{0}\"."},
        {"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "Mismatch of storage type and value(\"{0}\") of variable \"{1}\"."},
        {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Inconsistent SimplePredicate element."},
        {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Unsupported CompoundPredicate operator."},
        {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate should have atleast 2 children."},
        {"ERR_INVALID_XDF_INTERVAL", "Invalid Interval in X-DataField."},
        {"ERR_RULESET", "This is a RuleSet PMML. Cannot proceed."}
    };

    /**
     * Returns the shared static array itself, not a copy, and ListResourceBundle takes its
     * key/value pairs from it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
