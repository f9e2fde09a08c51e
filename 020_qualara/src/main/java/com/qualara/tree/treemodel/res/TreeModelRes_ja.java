/*
 * Japanese error texts for the tree model code, which ResourceBundle.getBundle chooses for
 * Japanese locales through the _ja suffix. Keys missing here fall back to the base bundle. The
 * keys match the base bundle, and getContents hands the table to ListResourceBundle.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

public class TreeModelRes_ja extends ListResourceBundle{
  
  /**
   * Japanese word order puts the variable before the value, so ERR_INVALID_STORAGETYPE and
   * ERR_STORAGETYPE_AND_VALUES_MISMATCH place {1} ahead of {0}. Placeholders bind by index, so
   * callers pass arguments in the same order as for English. Formatting with "x" and "age" still
   * puts "age" in the variable slot.
   */
  static final Object[][] CONTENTS = new String[][] { 
    {
      "ERR_INVALID_INPUT_TO_METHOD",
      "メソッド \"{0}\" に不正な入力がありました。"},
    {
      "ERR_WRONG_MODEL_INDEX",
      "インデックス {0} の TreeModel が見つかりません。"},
    {
      "ERR_INVALID_RECORDCOUNT",
      "\"recordCount\" に対してエントリ \"{0}\" は不正です。数値は 0 以上でなければなりません。"},
    {
      "ERR_INVALID_SCOREVALUE",
      "\"score\" に対してエントリ \"{0}\" は不正です。数字を指定しなければなりません。"},
    {
      "ERR_INVALID_MININGFIELD", 
      "データ ディクショナリにマイニング フィールド \"{0}\" がありません。"},
    {
      "ERR_NO_PREDICTEDVARIABLE",
      "マイニング スキーマ中に予測変数がありません。"},
    {
      "ERR_MANY_PREDICTEDVARIABLES",
      "予測変数は 1 つだけ指定できます。"
    },
    {
      "ERR_MISSING_MININGSCHEMA",
      "\"TreeModel\" に \"MiningSchema\" がありません。"
    },
    {
      "ERR_MISSING_ROOT",
      "\"TreeModel\" に \"Node\" はありません。"
    },
    {
      "ERR_INVALID_INPUT_FILE",
      "不正な入力ファイル。"  
    },
    {
      "ERR_MANY_PREDICTORS",
      "ノードの分割中に複数の予測値 ({0}) が見つかりました。"
    },
    {
      "ERR_CHILDREN_DIFFERENT_PREDICTORS",
      "SplitRule を作成できません。ノード {0} のすべての子は、同じ予測値を持っていなければなりません。"
    },
    {
      "ERR_INVALID_STORAGETYPE",
      "変数 \"{1}\" に対して、不正なストレージ タイプ \"{0}\" が指定されています。"
    },
    {
      "ERR_INVALID_MEASUREMENT_LEVEL",
      "変数 \"{1}\" に対して、不正な測定レベル \"{0}\" が指定されています。"
    },
    {
      "ERR_UNDEFINED_VARIABLE",
      "未定義の変数: \"{0}\""
    },
    {
      "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
      "ストレージ タイプと変数 \"{1}\" の値 (\"{0}\") が一致していません。"
    },  
    {
      "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
      "SimplePredicate 要素に矛盾があります。"
    },
    {
      "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
      "CompoundPredicate 演算子がサポートされていません。"
    },
    {
      "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
      "CompoundPredicate は少なくとも 2 つの子が必要です。"
    },
    {
      "ERR_INVALID_XDF_INTERVAL",
      "X-DataField の間隔が不正です。"
    },
    {
      "ERR_RULESET",
      "この RuleSet PMML. を続行できません。."
    }

  };
  
  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Returns the same static array on every call, not a copy.
    return CONTENTS;
    }

}
