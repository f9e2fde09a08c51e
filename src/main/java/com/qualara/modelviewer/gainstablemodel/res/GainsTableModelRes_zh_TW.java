/*
 * Supplies the Traditional Chinese texts for the gains table model as a ListResourceBundle, which
 * the standard ResourceBundle lookup selects for the zh_TW locale because of the class name's
 * suffix. The static table uses the same keys as the Simplified Chinese bundle, namely column
 * headings such as PERCENTILE and ROI and the ERR_RBS_ selection errors. Through getContents,
 * ListResourceBundle turns that table into the lookup behind getString.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Chinese (Traditional) resource bundle for error and info messages.
 *
 */
@Copyright

public class GainsTableModelRes_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and a key missing here is resolved through the parent bundle, if
	 * one is set. The array is really a String[][], so storing a non-String value into it throws
	 * ArrayStoreException. In ERR_RBS_GT_CREATION_FAILED, {0} is an argument slot that the caller
	 * must fill.
	 */
	static final Object[][] contents = new String[][] {
		{ "NODES", "\u7bc0\u9ede" },
		{ "NODE_N", "\u7bc0\u9ede\uff1an" },
		{ "NODE_PERCENT", "\u7bc0\u9ede (%)" },
		{ "PERCENTILE", "\u767e\u5206\u4f4d\u6578" },
		{ "PERCENTILE_N", "\u767e\u5206\u4f4d\u6578\uff1an" },
		{ "GAIN_N", "\u6536\u76ca\uff1an" },
		{ "GAIN_PERCENT", "\u6536\u76ca (%)" },
		{ "RESPONSE_PERCENT", "\u56de\u61c9 (%)" },
		{ "PROFIT", "\u5229\u6f64" },
		{ "MEAN", "\u5e73\u5747\u503c" },
		{ "INDEX", "\u7d22\u5f15(%)" },
		{ "LIFT", "\u589e\u76ca" },
		{ "ROI", "\u6295\u8cc7\u5831\u916c\u7387" },
		{ "EXPENSE", "\u8cbb\u7528" },
		
		{ "ERR_RBS_PERCENTILE_NOT_SUPPORTED", "\u5728 'SelectionRule.setType()' \u4e2d\u4e0d\u652f\u63f4 'GainsType.PERCENTILE'\u3002" }, 
		{ "ERR_RBS_INVALID_COLID", "SelectionRule \u4e2d\u7684\u6b04 ID \u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_SELTYPE", "SelectionRule \u4e2d\u7684 SelectionType \u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_RELTYPE", "SelectionRule \u4e2d\u7684 RelationType \u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_STATCUTOFF", "SelectionRule \u4e2d\u7684 StatisticalCutoff \u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection\uff1aTreeModel \u7121\u6548\u3002" },
		{ "ERR_RBS_NULL_VALUE", "RuleBasedSelection\uff1a\u5728 GainsTable \u4e2d\u767c\u73fe\u7a7a\u7684\u8cc7\u6599\u683c\u503c\u3002\u7121\u6cd5\u6839\u64da\u7d66\u5b9a\u7684\u898f\u5247\u505a\u51fa\u9078\u64c7\u3002" }, 
		{ "ERR_RBS_COL_MISSING", "RuleBasedSelection\uff1a\u907a\u6f0f\u5fc5\u8981\u7684\u6536\u76ca\u6b04\u3002"}, 
		{ "ERR_RBS_INVALID_NUMNODES", "SelectionRule \u4e2d\u7684\u7bc0\u9ede\u6578\u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_NUMCASES", "SelectionRule \u4e2d\u7684\u89c0\u5bdf\u503c\u6578\u7121\u6548\u3002" },
		{ "ERR_RBS_INVALID_PEROFTRAINING", "SelectionRule \u4e2d\u7684\u767e\u5206\u6bd4\u9650\u5236\u7121\u6548\u3002" },
		{ "ERR_RBS_GT_CREATION_FAILED", "\u5efa\u7acb GainsTable \u5931\u6557\uff0c\u932f\u8aa4\u70ba \"{0}\"\u3002" } 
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
