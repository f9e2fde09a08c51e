package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The table of the rules of a decision tree, shown a page at a time: the top rules, the top
 * rules for one category of the target, or all rules (which can be sorted). Data parts: "0" data
 * model, "1" {"table": the rules table, "rules": [row keys of all rules in order], "topRules":
 * [row keys], "topRulesByCategory": {category: [row keys]}, "target": target field name,
 * "categorical": true when the target is categorical, "allowSorting", "allowSearching"}.
 */
public class DecisionRulesTableInteractiveItem extends JsonStateInteractiveItem implements InteractiveTableProvider {

	/** What the table lists. */
	public static final class TableContentMode {
		/**
		 * For categorical targets these values are also the indexes of the contents list (see
		 * setTableContentMode).
		 */
		public static final int TOP_RULES = 0;
		public static final int TOP_RULES_BY_CAT = 1;
		public static final int ALL_RULES = 2;

		private TableContentMode() {
		}
	}

	/**
	 * Page 3 lists keys 100 to 149 of the current mode.
	 */
	public static final int NUM_ROWS_PER_PAGE = 50;

	private JSONObject mTableJson;
	private JsonTableItem mTableItem;
	private final List<String> mAllRules = new ArrayList<String>();
	private final List<String> mTopRules = new ArrayList<String>();
	private JSONObject mTopRulesByCategory = new JSONObject();
	private String mTargetName;
	private boolean mTargetCategorical;
	private boolean mAllowSorting = true;
	private boolean mAllowSearching = true;

	private int mTableContentMode = TableContentMode.TOP_RULES;
	private String mSelectedCategory = "";
	/**
	 * The page is kept as text. Text that does not parse, or a page below 1, is treated as page 1.
	 */
	private String mCurrentPage = "1";
	/**
	 * -1 means no row is highlighted.
	 */
	private int mHighlightedRow = -1;
	/**
	 * -1 means no sort column.
	 */
	private int mSortColumnIndex = -1;
	private boolean mSortAscending = true;
	private int mNumberOfRows;
	private JSONObject mTableFilterJson;

	public DecisionRulesTableInteractiveItem(String locale) {
		super();
		setSubType("DecisionRulesTableInteractiveItem");
		mLocale = locale;
		mPreferredMainWidth = 700;
		mPreferredMainHeight = 600;
	}

	public DecisionRulesTableInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "DecisionRulesTableInteractive";
	}

	/**
	 * Always clears the target first, so a missing or non-array value leaves it empty.
	 */
	private static void addStrings(Object array, List<String> to) {
		to.clear();
		if (array instanceof JSONArray)
			for (Object o : (JSONArray)array)
				to.add(String.valueOf(o));
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		JSONObject rules = InteractiveItemSupport.objectPart(data, 1);
		mTableJson = InteractiveItemSupport.tableOf(rules);
		if (rules != null) {
			addStrings(rules.get("rules"), mAllRules);
			addStrings(rules.get("topRules"), mTopRules);
			Object byCat = rules.get("topRulesByCategory");
			// A missing category map becomes an empty object, so currentRules gets an empty list
			// rather than null.
			mTopRulesByCategory = byCat instanceof JSONObject ? (JSONObject)byCat : new JSONObject();
			mTargetName = InteractiveItemSupport.getString(rules, "target", null);
			mTargetCategorical = InteractiveItemSupport.getBoolean(rules, "categorical", false);
			mAllowSorting = InteractiveItemSupport.getBoolean(rules, "allowSorting", true);
			mAllowSearching = InteractiveItemSupport.getBoolean(rules, "allowSearching", true);
		}
		// The filter is built before the table buffer. mMainVDPData holds the whole table, and
		// paging lives only in the filter.
		updateTableFilterData();
		mMainVDPData = mTableJson == null ? null : InteractiveItemSupport.toBuffer(mTableJson);
	}

	/** The row keys the current mode lists (before paging). */
	private List<String> currentRules() {
		if (mTableContentMode == TableContentMode.TOP_RULES)
			return mTopRules;
		if (mTableContentMode == TableContentMode.TOP_RULES_BY_CAT) {
			List<String> keys = new ArrayList<String>();
			// Builds a new list on every call. An unknown or empty category gives an empty list.
			addStrings(mTopRulesByCategory.get(mSelectedCategory), keys);
			return keys;
		}
		return mAllRules;
	}

	/** Rebuilds the table filter for the mode, category and page, and the table item with it. */
	public void updateTableFilterData() {
		List<String> keys = currentRules();
		int page = 1;
		try {
			page = Math.max(1, Integer.parseInt(mCurrentPage));
		} catch (NumberFormatException e) {
			page = 1;
		}
		// With 120 keys, page 3 gives from 100 and to 120. A page past the end gives from = to =
		// size, which is an empty page.
		int from = Math.min(keys.size(), (page - 1) * NUM_ROWS_PER_PAGE);
		int to = Math.min(keys.size(), from + NUM_ROWS_PER_PAGE);
		JSONArray rowMeta = new JSONArray();
		// All rules are not paged: every key goes into the filter, whatever the page.
		rowMeta.addAll(mTableContentMode == TableContentMode.ALL_RULES ? keys : keys.subList(from, to));
		JSONObject dataFilter = new JSONObject();
		dataFilter.put("rowMeta", rowMeta);
		mTableFilterJson = new JSONObject();
		mTableFilterJson.put("dataFilter", dataFilter);
		try {
			// The table item is rebuilt on every call, so the highlight and sort action are set on
			// it again.
			mTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson, mTableJson, mTableFilterJson,
					mPreferredMainWidth, mPreferredMainHeight);
			if (mTableItem != null) {
				mTableItem.setHighlightedRow(mHighlightedRow);
				mTableItem.setActionJson(getTableActionJson());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public JSONObject getTableJson() {
		return mTableJson;
	}

	public JSONObject getTableFilterJson() {
		return mTableFilterJson;
	}

	public JsonTableItem getTableItem() {
		return mTableItem;
	}

	/** The action that puts the table in the item's sort order: {"action": {"sortAction": ...}}. */
	public JSONObject getTableActionJson() {
		JSONObject inner = new JSONObject();
		// Sorting applies only when all rules are listed. An index of -1 sends an empty action.
		if (mSortColumnIndex >= 0 && mTableContentMode == TableContentMode.ALL_RULES) {
			JSONObject sort = new JSONObject();
			sort.put("columnIndex", Integer.valueOf(mSortColumnIndex));
			sort.put("ascending", Boolean.valueOf(mSortAscending));
			inner.put("sortAction", sort);
		}
		JSONObject action = new JSONObject();
		action.put("action", inner);
		return action;
	}

	public int getTableContentMode() {
		return mTableContentMode;
	}

	/**
	 * Takes the index chosen in the contents list: top rules, top rules by category (categorical
	 * targets only), all rules. Going to another mode shows its first page.
	 */
	public void setTableContentMode(int comboIndex) {
		int mode;
		// With a categorical target the index is the mode itself. Otherwise index 0 is top rules
		// and any other index is all rules.
		if (mTargetCategorical)
			mode = comboIndex;
		else
			mode = comboIndex == 0 ? TableContentMode.TOP_RULES : TableContentMode.ALL_RULES;
		// Going to a different mode starts at page 1. Choosing the same mode keeps the page.
		if (mode != mTableContentMode)
			mCurrentPage = "1";
		mTableContentMode = mode;
		updateTableFilterData();
	}

	public String getSelectedCategory() {
		return mSelectedCategory;
	}

	/**
	 * Null is stored as "". The filter is not rebuilt here; the new category shows after the next
	 * updateTableFilterData.
	 */
	public void setSelectedCategory(String category) {
		mSelectedCategory = category == null ? "" : category;
	}

	public String getCurrentPage() {
		return mCurrentPage;
	}

	public void setCurrentPage(String page) {
		mCurrentPage = page;
		updateTableFilterData();
	}

	public int getHighlightedRow() {
		return mHighlightedRow;
	}

	public void setHighlightedRow(int row) {
		mHighlightedRow = row;
		if (mTableItem != null)
			mTableItem.setHighlightedRow(row);
	}

	public int getSortColumnIndex() {
		return mSortColumnIndex;
	}

	/**
	 * The sort setters do not touch the table item. getTableActionJson reads them when the item is
	 * next built.
	 */
	public void setSortColumnIndex(int index) {
		mSortColumnIndex = index;
	}

	public boolean getSortAscending() {
		return mSortAscending;
	}

	public void setSortAscending(boolean ascending) {
		mSortAscending = ascending;
	}

	/** The number of rows the table shows now (recorded by the frame). */
	public void setNumberOfRows(int rows) {
		mNumberOfRows = rows;
	}

	public int getNumberOfRows() {
		return mNumberOfRows;
	}

	public String getTargetName() {
		return mTargetName;
	}

	public boolean isTargetCategorical() {
		return mTargetCategorical;
	}

	public boolean getAllowSorting() {
		return mAllowSorting;
	}

	public boolean getAllowSearching() {
		return mAllowSearching;
	}

	/** The image of the table as it is shown now. */
	@Override
	public BufferedImage getMainImage() {
		// Renders anew on every call.
		return render();
	}

	@Override
	public BufferedImage render() {
		if (mTableItem == null)
			return null;
		try {
			mMainImage = mTableItem.render();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mMainImage;
	}

	@Override
	protected JSONObject saveState() {
		// Only the view settings are saved. The row count and filter are derived again from them.
		JSONObject state = new JSONObject();
		state.put("mode", Integer.valueOf(mTableContentMode));
		state.put("category", mSelectedCategory);
		state.put("page", mCurrentPage);
		state.put("highlightedRow", Integer.valueOf(mHighlightedRow));
		state.put("sortColumn", Integer.valueOf(mSortColumnIndex));
		state.put("sortAscending", Boolean.valueOf(mSortAscending));
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		// Sets fields only. The filter and table item change on the next updateTableFilterData,
		// which initializeItemComponents calls.
		mTableContentMode = InteractiveItemSupport.getInt(state, "mode", TableContentMode.TOP_RULES);
		mSelectedCategory = InteractiveItemSupport.getString(state, "category", "");
		mCurrentPage = InteractiveItemSupport.getString(state, "page", "1");
		mHighlightedRow = InteractiveItemSupport.getInt(state, "highlightedRow", -1);
		mSortColumnIndex = InteractiveItemSupport.getInt(state, "sortColumn", -1);
		mSortAscending = InteractiveItemSupport.getBoolean(state, "sortAscending", true);
	}
}
