/*
 * Supplies the Korean texts for the tree-model error keys as a ListResourceBundle, so lookups for
 * a Korean locale find each key here first. The static table pairs keys with texts. getContents
 * hands that table to the base class, which reads it once on first lookup and then serves every
 * later call from its own map.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, the base name plus the _ko suffix, so
 * renaming it stops Korean lookups from reaching it.
 */
@Copyright
public class TreeModelRes_ko extends ListResourceBundle
{
    /**
     * Placeholders stand for argument positions, not text order: ERR_INVALID_STORAGETYPE puts {1},
     * the variable, before {0}, the storage type. Because the array is created as String[][],
     * storing a non-String value into it throws ArrayStoreException. The trailing comma after the
     * last row is legal Java and adds no empty row.
     */
    static final Object[][] contents = new String[][] {
                                       {"ERR_INVALID_INPUT_TO_METHOD","방법 \"{0}\"에 부적합한 입력. "},
                                       {"ERR_WRONG_MODEL_INDEX","지수 {0}의 TreeModel을 찾을 수 없습니다."},
                                       {"ERR_INVALID_RECORDCOUNT","\"recordCount\"에 대해 \"{0}\" 항목이 유효하지 않습니다. 0 이상의 숫자여야 합니다."},
                                       {"ERR_INVALID_SCOREVALUE","\"score\"에 대해 \"{0}\" 항목이 유효하지 않습니다. 숫자여야 합니다."},
                                       {"ERR_INVALID_MININGFIELD","마이닝 필드 \"{0}\"을(를) 데이터 사전에서 찾을 수 없습니다."},
                                       {"ERR_NO_PREDICTEDVARIABLE","예상 변수를 마이닝 스키마에서 찾을 수 없습니다."},
                                       {"ERR_MANY_PREDICTEDVARIABLES", "하나의 예상 변수만 있을 수 있습니다."},
                                       {"ERR_MISSING_MININGSCHEMA","\"TreeModel\"에서 \"MiningSchema\"를 찾을 수 없습니다."},
                                       {"ERR_MISSING_ROOT","\"TreeModel\"에서 \"Node\"를 찾을 수 없습니다."},
                                       {"ERR_INVALID_INPUT_FILE","잘못된 입력 파일입니다."},
                                       {"ERR_MANY_PREDICTORS","노드 분할에서 다중 예측변수({0})를 찾았습니다."},
                                       {"ERR_CHILDREN_DIFFERENT_PREDICTORS", " SplitRule을 작성할 수 없습니다. {0} 노드의 모든 하위에 같은 예측자가 있어야 합니다."},
                                       {"ERR_INVALID_STORAGETYPE","변수 \"{1}\"의 저장 유형 \"{0}\"이(가) 부적합합니다."},
                                       {"ERR_INVALID_MEASUREMENT_LEVEL","변수 \"{1}\"의 측정 수준 \"{0}\"이(가) 부적합합니다."},
                                       {"ERR_UNDEFINED_VARIABLE","정의되지 않은 변수: \"{0}\"."},
                                       {"ERR_STORAGETYPE_AND_VALUES_MISMATCH","변수 \"{1}\"의 저장 유형 및 값(\"{0}\") 불일치."},
                                       {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "일관되지 않는 SimplePredicate 요소."},
                                       {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "지원되지 않는 CompoundPredicate 연산자."},
                                       {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate에는 2개 이상의 하위가 있어야 합니다."},
                                       {"ERR_INVALID_XDF_INTERVAL", "X-DataField의 구간이 부적합합니다."},
                                       {"ERR_RULESET", "RuleSet PMML입니다. 계속할 수 없습니다."},

                                       };

    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, not a new one.
        return contents;
    }
}
