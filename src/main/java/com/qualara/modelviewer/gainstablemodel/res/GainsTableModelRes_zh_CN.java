/*
 * Supplies the Simplified Chinese texts for the gains table model as a ListResourceBundle, which
 * the standard ResourceBundle lookup selects for the zh_CN locale because of the class name's
 * suffix. The class holds one static table of key and text pairs, and getContents hands that table
 * to the ListResourceBundle machinery. The keys cover column headings such as NODES and
 * GAIN_PERCENT and the rule-based selection errors prefixed ERR_RBS_.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Chinese (Simplified) resource bundle for error and info messages.
 *
 */
@Copyright

public class GainsTableModelRes_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and a key missing here is resolved through the parent bundle, if
	 * one is set. The array is really a String[][], so storing a non-String value into it throws
	 * ArrayStoreException. In ERR_RBS_GT_CREATION_FAILED, {0} is an argument slot that the caller
	 * must fill.
	 */
	static final Object[][] contents = new String[][] {
		{ "NODES", "\u8282\u70b9" },
		{ "NODE_N", "\u8282\u70b9: n" },
		{ "NODE_PERCENT", "\u8282\u70b9 (%)" },
		{ "PERCENTILE", "\u767e\u5206\u4f4d" },
		{ "PERCENTILE_N", "\u767e\u5206\u4f4d\uff1an" },
		{ "GAIN_N", "\u6536\u76ca: n" },
		{ "GAIN_PERCENT", "\u6536\u76ca (%)" },
		{ "RESPONSE_PERCENT", "\u54cd\u5e94 (%)" },
		{ "PROFIT", "\u5229\u6da6" },
		{ "MEAN", "\u5e73\u5747\u503c" },
		{ "INDEX", "\u7d22\u5f15 (%)" },
		{ "LIFT", "\u589e\u76ca" },
		{ "ROI", "\u6295\u8d44\u56de\u62a5\u7387" },
		{ "EXPENSE", "\u8d39\u7528" },
		
		{ "ERR_RBS_PERCENTILE_NOT_SUPPORTED", "\u5728\u201cSelectionRule.setType()\u201d\u4e2d\u4e0d\u652f\u6301\u201cGainsType.PERCENTILE\u201d\u3002" }, 
		{ "ERR_RBS_INVALID_COLID", "SelectionRule \u4e2d\u7684\u5217\u6807\u8bc6\u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_SELTYPE", "SelectionRule \u4e2d\u7684 SelectionType \u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_RELTYPE", "SelectionRule \u4e2d\u7684 RelationType \u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_STATCUTOFF", "SelectionRule \u4e2d\u7684 StatisticalCutoff \u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection\uff1aTreeModel \u65e0\u6548\u3002" },
		{ "ERR_RBS_NULL_VALUE", "RuleBasedSelection\uff1a\u5728 GainsTable \u4e2d\u53d1\u73b0\u7a7a\u5355\u5143\u683c\u503c\u3002\u65e0\u6cd5\u6839\u636e\u7ed9\u5b9a\u89c4\u5219\u8fdb\u884c\u9009\u62e9\u3002" }, 
		{ "ERR_RBS_COL_MISSING", "RuleBasedSelection\uff1a\u5fc5\u9700\u7684\u6536\u76ca\u5217\u7f3a\u5931\u3002"}, 
		{ "ERR_RBS_INVALID_NUMNODES", "SelectionRule \u4e2d\u7684\u8282\u70b9\u6570\u91cf\u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_NUMCASES", "SelectionRule \u4e2d\u7684\u89c2\u6d4b\u503c\u6570\u91cf\u65e0\u6548\u3002" },
		{ "ERR_RBS_INVALID_PEROFTRAINING", "SelectionRule \u4e2d\u7684\u767e\u5206\u6bd4\u9650\u5236\u65e0\u6548\u3002" },
		{ "ERR_RBS_GT_CREATION_FAILED", "\u521b\u5efa GainsTable \u5931\u8d25\uff0c\u9519\u8bef\u4e3a\u201c{0}\u201d\u3002" } 
	};

	/**
	 * ListResourceBundle calls this when it first needs a lookup and builds its key map from the
	 * rows.
	 */
	@Override
	public Object[][] getContents()
	{
		// The same static array is returned on every call; with a repeated key, the later row
		// overwrites the earlier one.
		return contents;
	}
}
