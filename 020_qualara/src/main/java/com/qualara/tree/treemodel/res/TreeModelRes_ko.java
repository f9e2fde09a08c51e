/*
 * Supplies the Korean texts for the TreeModel library's error keys as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _ko suffix when a Korean locale is asked for,
 * and ListResourceBundle then calls getContents to build its key-to-text lookup.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

/**
 * Resource to hold all error messages for TreeModel Library
 */
public class TreeModelRes_ko extends ListResourceBundle
{
	/**
	 * Each row holds a key followed by its text. Keys must match those used by the other locale
	 * bundles, because a key missing here is looked up in the parent bundle instead. The array is
	 * really a String[][], so storing a non-String into it throws ArrayStoreException.
	 */
	static final Object[][] CONTENTS = new String[][]
	{
		// LOCALIZE THIS
		{"ERR_INVALID_INPUT_TO_METHOD",	 "방법 \"{0}\"에 부적합한 입력. "},
		{"ERR_WRONG_MODEL_INDEX",			 "지수 {0}의 TreeModel을 찾을 수 없습니다."},
		{"ERR_INVALID_RECORDCOUNT",	 	 "\"recordCount\"에 부적합한 항목 \"{0}\". 0과 같거나 큰 숫자를 예상합니다. "},
		{"ERR_INVALID_SCOREVALUE",	 	 "\"score\"에 부적합한 항목 \"{0}\". 숫자를 예상합니다."},
		{"ERR_INVALID_MININGFIELD",		 "마이닝 필드 \"{0}\"을(를) 데이터 사전에서 찾을 수 없습니다."},
		{"ERR_NO_PREDICTEDVARIABLE",		 "예상 변수를 마이닝 스키마에서 찾을 수 없습니다."},
		{"ERR_MANY_PREDICTEDVARIABLES",	 "하나의 예상 변수만 있을 수 있습니다."},
		{"ERR_MISSING_MININGSCHEMA",		 "\"TreeModel\"에서 \"MiningSchema\"를 찾을 수 없습니다."},
		{"ERR_MISSING_ROOT",				 "\"TreeModel\"에서 \"Node\"를 찾을 수 없습니다."},
		{"ERR_INVALID_INPUT_FILE",		 "부적합한 입력 파일."},		
		{"ERR_MANY_PREDICTORS",			 "노드 분할에서 다중 예상자({0})를 찾았습니다."},
		{"ERR_CHILDREN_DIFFERENT_PREDICTORS",		"분할 규칙을 작성할 수 없습니다. 노드 {0}의 모든 하위는 동일한 예상자를 가져야 합니다."},
		{"ERR_INVALID_STORAGETYPE",		 "변수 \"{1}\"의 저장 유형 \"{0}\"이(가) 부적합합니다."},
		{"ERR_INVALID_MEASUREMENT_LEVEL",	 "변수 \"{1}\"의 측정 수준 \"{0}\"이(가) 부적합합니다."},
		{"ERR_UNDEFINED_VARIABLE",		 "정의되지 않은 변수: \"{0}\"."},
		{"ERR_STORAGETYPE_AND_VALUES_MISMATCH", "변수 \"{1}\"의 저장 유형 및 값(\"{0}\") 불일치."},
		{"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "일관되지 않는 SimplePredicate 요소."},
		{"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "지원되지 않는 CompoundPredicate 연산자."},
		{"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",    "CompoundPredicate에는 2개 이상의 하위가 있어야 합니다."},
		{"ERR_INVALID_XDF_INTERVAL",       "X-DataField의 간격이 부적합합니다."},
		{"ERR_RULESET",                    "이것은 의사결정규칙 PMML입니다. 처리할 수 없습니다."},
	};
	
	/**
	 * Returns the static table itself, not a copy.
	 */
	@Override
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
