/*
 * Reads per-locale curated-help JSON rules from disk once into a static cache, then applies one
 * procedure's rules to the current layer of a pivot table to colour data cells and produce a help
 * text item. analysisCuratedHelpTable drives the work. getCuratedHelpLocalBasedOnConfig loads and
 * checks the rules. populateCuratedHelpTableInfo and the process*Header methods turn header
 * dimensions and cells into position-indexed English and localized label lists, and
 * findValueFromRegularExpression fills range bounds taken from header or footnote text.
 * populateGroupByMap then builds an empty result skeleton, which populateCuratedHelp fills by
 * classifying numeric cells with computeRange while collecting colours. The cache map and the list
 * of locales without a file are static and shared by every caller, and bounds resolved from a
 * table are written onto the cached range objects, so computeRange must run after
 * findValueFromRegularExpression within the same analysis.
 */
package com.qualara.java_client.core.curatedhelp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.cf_integration.utils.InlineEvaluator;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.StringUtils;

/**
 * class is Singleton to load and parse CuratedHelp.json 
 *
 */
public final class CuratedHelpSingleton {
	/**
	 * private static final member variable to store singleton instance of {@link CuratedHelpSingleton}
	 */
	private static final CuratedHelpSingleton curatedHelpSingleton = new CuratedHelpSingleton();
	/**
	 * static final double to store the highest supported CuratedHelp.json file version
	 */
	private static final double curated_help_version = 1;
	/**
	 * private static final member variable to store key and its corresponding {@link CuratedHelpJsonInfo} 
	 */
	private static final Map<String, CuratedHelpJsonInfo> curatedHelpJsonInfoMap = new HashMap<>();
	/**
	 * static member variable to store CuratedHelp.json file is not found on any particular locale
	 */
	private static final List<String> noLocaleFileFoundList = new ArrayList<>();
	/**
	 * static member variable default Key pair for Procedures 
	 */
	private static final String procedures = "%s#%s";
	/**
	 * static member variable Blank string 
	 */
	private static final String BLANK = "";
	/**
	 * static member variable to store mac file path form binfolder
	 */
	private static final String MAC_PATH_FROM_BIN_FOLDER = "../../../Resources/CuratedHelp/";
	/**
	 * static member variable to store mac file path form contentfolder
	 */
	private static final String MAC_PATH_FROM_CONTENT_FOLDER = "../../Resources/CuratedHelp/";
	/**
	 * static member variable to store file path of windows operating system
	 */
	private static final String FILE_PATH_WINDOWS = "CuratedHelp\\";
	/**
	 * static member variable to store Sub folder path of windows operating system
	 */
	private static final String FILE_PATH_WINDOWS_SUB_FOLDER_PATH = "..\\CuratedHelp\\";
	/**
	 * static member variable to store file path of linux operating system
	 */
	private static final String FILE_PATH_LINUX = "CuratedHelp/";
	/**
	 * static member variable to store Sub folder path of linux operating system
	 */
	private static final String FILE_PATH_LINUX_SUB_FOLDER_PATH = "../CuratedHelp/";
	/**
	 * static member variable to store file name
	 */
	private static final String FILE_NAME = "CuratedHelp.json";
	/**
	 * static member variable type
	 */
	private static final String type = "type";
	/**
	 * static member variable default locale as en
	 */
	private static final String default_locale = "en";

	/**
	 * 
	 * private constructor for {@link CuratedHelpSingleton} class
	 */
	private CuratedHelpSingleton() {

	}

	/**
	 * static method the method return single instance of {@link CuratedHelpSingleton}
	 * 
	 * @return CuratedHelpSingleton {@link CuratedHelpSingleton}
	 */
	public static CuratedHelpSingleton getInstance() {
		// The instance is created eagerly in the static initializer, so every caller gets the same
		// object; all cached rule data lives in static fields rather than on it.
		return curatedHelpSingleton;
	}

	/**
	 * private method the method analysis the {@link LightPivotTable} and return {@link String}
	 * 
	 * @param procedureName key {@link String}
	 * @param localeName key {@link String}
	 * @param subType key {@link String}
	 * @param table {@link LightPivotTable}
	 * @param textItem {@link TextItem}
	 * @param createItem boolean flag
	 * @return String {@link String}
	 */
	private String getCuratedHelpLocalBasedOnConfig(String procedureName, String subType, String localeName,
			LightPivotTable table, TextItem textItem, boolean createItem) {
		// Returns the cache key (the requested locale or the "en" fallback) under which usable
		// rules for this procedure are held, or null when no help can be built. It loads the JSON
		// lazily, checks that the procedure key exists and that the table's headers contain the
		// configured cell-specifier dimension and every replacement-value dimension.
		// analysisCuratedHelpTable relies on a non-null result to read the cache without further
		// checks.
		try {
			// If both the requested locale and the English default are already known to have no
			// file, loading is skipped, so a missing installation costs one disk probe per locale
			// rather than one per table.
			if (noLocaleFileFoundList.contains(localeName) && noLocaleFileFoundList.contains(default_locale)) {
				return null;
			} else if (!curatedHelpJsonInfoMap.containsKey(localeName)) {
				// Checked again under the class lock so two threads asking for the same uncached
				// locale load the file only once; the outer check avoids the lock when the locale
				// is already cached.
				synchronized (CuratedHelpSingleton.class) {
					if (!curatedHelpJsonInfoMap.containsKey(localeName)) {
						// The loader answers with the locale it actually used: for a requested
						// "fr" with no CuratedHelp_fr.json this becomes "en", and the rest of this
						// method then reads the English rules.
						localeName = CuratedHelpSingleton.loadCuratedHelpJsonConfigFile(localeName);
						// Nothing is cached when the file could not be found, parsed, or was
						// rejected by populateCuratedHelpProcedureInfo (for instance a version
						// above 1), so there is nothing to analyse.
						if (!curatedHelpJsonInfoMap.containsKey(localeName)) {
							return null;
						}
					}
				}
			} else if (!curatedHelpJsonInfoMap.containsKey(localeName)) {
				return null;
			}
			CuratedHelpJsonInfo curatedHelpJsonInfo = curatedHelpJsonInfoMap.get(localeName);
			// Procedure entries are stored under "name#subtype"; a procedure "PROC" with subtype
			// "SUB" is looked up as "PROC#SUB", matching the key built while parsing the JSON.
			String key = String.format(curatedHelpSingleton.procedures, procedureName, subType);
			if (null != curatedHelpJsonInfo && null != curatedHelpJsonInfo.getProcedures()
					&& curatedHelpJsonInfo.getProcedures().containsKey(key)) {
				// Every later step reads header and data cells from the current layer, so a table
				// without one cannot be analysed.
				if (null == table || null == table.getCurrentLayer()) {
					return null;
				}
				CuratedHelpJsonProcedureInfo procedureInfo = curatedHelpJsonInfo.getProcedures().get(key);
				// Builds the dimension-name-to-header-level maps for this table; they are needed
				// here to locate the cell-specifier dimension and the replacement-value
				// dimensions.
				CuratedHelpTableInfo tableInfo = populateCuratedHelpTableInfo(table, procedureInfo);
				// Help is possible only when the JSON names a specifier dimension, lists at least
				// one English cell text for it, and that dimension was found among the table's
				// row, column or layer dimensions.
				if (null == tableInfo.getCellSpecifierDimensionIn() || null == procedureInfo.getCellSpecifierEnglishCellTextes()
						|| procedureInfo.getCellSpecifierEnglishCellTextes().size() == 0
						|| StringUtils.isEmpty(procedureInfo.getCellSpecifierDimension())) {
					return null;
				}
				// Each replacement value is the English name of a header dimension; if any of them
				// (other than the entry keyed "type", compared case-insensitively) is absent from
				// the rows, columns and layers, the template could not be filled.
				Map<String, String> replacementValues = procedureInfo.getReplacementValues();
				if(null != replacementValues) {
					for(String k : replacementValues.keySet()) {
						if(!curatedHelpSingleton.type.equalsIgnoreCase(k)) {
							String v = replacementValues.get(k);
							boolean isFound = false;
							if (null != v && (tableInfo.getTableColumnHeaderDimensionsMap().get(v) != null ||
									tableInfo.getTableRowHeaderDimensionsMap().get(v) != null ||
									tableInfo.getTableLayerHeaderDimensionsMap().get(v) != null)) {
								isFound = true;
							}
							if (!isFound) {
								// createItem false means the caller supplied an existing text item
								// to refresh, so it receives the failure message; with createItem
								// true nothing is written and the call only returns null.
								if (!createItem) {
									textItem.setContents(getUnableToGenerateCuratedHelpHtml());
								}
								return null;
							}
						}
					}
				}
				if (tableInfo.getCellSpecifierDimensionIn() == null) {
					if (!createItem) {
						textItem.setContents(getUnableToGenerateCuratedHelpHtml());
					}
					return null;
				}
				return localeName;
			}
		} catch (Exception e) {
			// Any failure during loading or checking is traced and the method falls through to
			// null, which callers treat as "no curated help".
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(),
					536870912);
		}
		return null;
	}

	/**
	 * private method the method is used to calculate value from regular expression and return {@link Double} value
	 * 
	 * @param valueRange {@link CuratedHelpValueRange}
	 * @param columnTableData {@link Map} of {@link Integer} as key value and data of {@link List} form
	 * @param columnLocaleTableData {@link Map} of {@link Integer} as key value and data of {@link List} form
	 * @param isStartCheck boolean flag
	 * @return Double {@link Double} value
	 */
	private Double calculateValueFromRegularExpression(CuratedHelpValueRange valueRange,
			Map<Integer, List<String>> columnTableData, Map<Integer, List<String>> columnLocaleTableData,
			boolean isStartCheck) {
		// Resolves one range bound from header text: each header level's English list is searched
		// for the configured English label, and the position found selects the localized text at
		// the same level and position, which is then parsed. For example, an English list ["N",
		// "Limit 2.5"] and a search key "Limit 2.5" give index 1, and the localized text at index
		// 1 is passed to the regular expression.
		Double result = null;
		String searchKey = isStartCheck ? valueRange.getStartEnglishText() : valueRange.getEndEnglishText();
		// Levels come from a HashMap, so their visiting order is unspecified; the first level
		// whose English list contains the key and whose localized list is long enough decides the
		// result.
		for (Integer innerIndex : columnTableData.keySet()) {
			List<String> columnTableValueList = columnTableData.get(innerIndex);
			int index = columnTableValueList.indexOf(searchKey);
			if (index >= 0 && columnLocaleTableData.containsKey(innerIndex)) {
				List<String> columnLocaleTableValueList = columnLocaleTableData.get(innerIndex);
				if(columnLocaleTableValueList.size() > index) {
					String cellText = columnLocaleTableValueList.get(index);
					if (isStartCheck) {
						result = evaluateRegularExpression(cellText, valueRange.getStartRegularExpression(),
								valueRange.getStartRangeRegSubstitution(), false);
					} else {
						result = evaluateRegularExpression(cellText, valueRange.getEndRegularExpression(),
								valueRange.getEndRangeRegSubstitution(), false);
					}
					// The search stops at the first usable hit even when parsing produced null, so
					// a later level holding the same label is not tried.
					break;
				}
			}
		}
		return result;
	}

	/**
	 * private method the method is used to find Value in {@link LightPivotTable} with respect to {@link CuratedHelpValueRange}
	 * and return boolean
	 * 
	 * @param columnTableData {@link Map} of key and value as {@link List}
	 * @param columnLocaleTableData {@link Map} of key and value as {@link List}
	 * @param rowTableData {@link Map} of key and value as {@link List}
	 * @param rowLocaleTableData {@link Map} of key and value as {@link List}
	 * @param valueRanges {@link List} of {@link CuratedHelpValueRange}
	 * @param table {@link LightPivotTable}
	 * @return boolean flag is the value found or not
	 */
	private boolean findValueFromRegularExpression(Map<Integer, List<String>> columnTableData,
			Map<Integer, List<String>> columnLocaleTableData, Map<Integer, List<String>> rowTableData,
			Map<Integer, List<String>> rowLocaleTableData, List<CuratedHelpValueRange> valueRanges,
			LightPivotTable table) {
		// For each range, a bound that has no fixed number in the JSON but does have an English
		// text and a regular expression is resolved from the table and stored on the range,
		// together with a found flag that computeRange later consults. It returns false as soon as
		// one range ends up with no fixed bound and no resolved bound, because such a range could
		// never classify a cell.
		for (CuratedHelpValueRange valueRange : valueRanges) {
			boolean isFound;
			// Resolution is attempted only when the start value is missing from the JSON and both
			// the English text and the expression were configured; a fixed start value is never
			// overridden.
			if (valueRange.getStartRangeValue() == null && !StringUtils.isEmpty(valueRange.getStartEnglishText())
					&& !StringUtils.isEmpty(valueRange.getStartRegularExpression())) {
				isFound = false;
				Double startRegularExpressionValue = null;
				// The footnote flag from the JSON selects where the English label lives: in the
				// table footnotes or among the header labels.
				if (valueRange.isStartRangeEnglishTextOnFootnote()) {
					startRegularExpressionValue = findEnglishTextFromFooter(table, valueRange, true);
				} else {
					// Column headers are searched first and row headers only when the columns gave
					// no value; a label present in both is taken from the columns.
					startRegularExpressionValue = calculateValueFromRegularExpression(valueRange, columnTableData, columnLocaleTableData, true);
					if(null != startRegularExpressionValue) {
						isFound = true;
					}
					if(!isFound) {
						startRegularExpressionValue = calculateValueFromRegularExpression(valueRange, rowTableData, rowLocaleTableData, true);
					}
				}
				valueRange.setRegularStartExpressionValue(startRegularExpressionValue);
				// The found flag makes computeRange prefer the resolved number over the fixed one;
				// it is also rewritten to false when resolution fails, so a value from an earlier
				// table does not linger.
				valueRange.setFoundStartExpressionValue(startRegularExpressionValue != null ? true : false);
			}
			if (valueRange.getEndRangeValue() == null && !StringUtils.isEmpty(valueRange.getEndEnglishText())
					&& !StringUtils.isEmpty(valueRange.getEndRegularExpression())) {
				isFound = false;
				Double endRegularExpressionValue = null;
				if (valueRange.isEndRangeEnglishTextOnFootnote()) {
					endRegularExpressionValue = findEnglishTextFromFooter(table, valueRange, false);
				} else {
					endRegularExpressionValue = calculateValueFromRegularExpression(valueRange, columnTableData,
							columnLocaleTableData, false);
					if (null != endRegularExpressionValue) {
						isFound = true;
					}
					if(!isFound) {
						endRegularExpressionValue = calculateValueFromRegularExpression(valueRange, rowTableData, rowLocaleTableData, false);
					}
				}
				valueRange.setRegularEndExpressionValue(endRegularExpressionValue);
				valueRange.setFoundEndExpressionValue(endRegularExpressionValue != null ? true : false);
			}
			// A range fails only if both fixed values are absent and neither expression produced a
			// number; for example, a fixed start of 0 with an unresolved end still passes and acts
			// as an open upper range.
			if (valueRange.getStartRangeValue() == null && valueRange.getEndRangeValue() == null
					&& (!valueRange.isFoundStartExpressionValue() && !valueRange.isFoundEndExpressionValue())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * private method the method is used to find valueRange from {@link LightPivotTable} and return {@link Double} value
	 * 
	 * @param table {@link LightPivotTable}
	 * @param valueRange {@link CuratedHelpValueRange}
	 * @param isStartCheck boolean flag
	 * @return Double {@link Double} value
	 */
	private Double findEnglishTextFromFooter(LightPivotTable table, CuratedHelpValueRange valueRange, boolean isStartCheck) {
		// Scans the table's footnotes for the first one whose English text equals the configured
		// start or end label and whose localized text is non-empty, then parses that localized
		// text. Footnote text goes through the comma-aware parse mode of
		// evaluateRegularExpression. The result is null when there is no footnote handler, no
		// footnotes, or no matching label.
		Double result = null;
		if(null != table.getFootnoteHandler() && null != table.getFootnoteHandler().getTableFootnotes()) {
			for (Map.Entry<?, ?> entry : table.getFootnoteHandler().getTableFootnotes().entrySet()) {
				Footnote footnote = (Footnote) entry.getValue();
				if (null != footnote && null != footnote.getCellData()) {
					CellData cellData = footnote.getCellData();
					String englishCode = cellData.getEnglishCellText();
					if(isStartCheck) {
						// The English label is compared exactly and case-sensitively; the regular
						// expression is applied to the localized footnote text, not to the English
						// one.
						if(!StringUtils.isEmpty(cellData.getCellText()) && null != valueRange.getStartEnglishText() && valueRange.getStartEnglishText().equals(englishCode)) {
							result = evaluateRegularExpression(cellData.getCellText(), valueRange.getStartRegularExpression(), valueRange.getStartRangeRegSubstitution(), true);
							break;
						}
					} else {
						if(!StringUtils.isEmpty(cellData.getCellText()) && null != valueRange.getEndEnglishText() && valueRange.getEndEnglishText().equals(englishCode)) {
							result = evaluateRegularExpression(cellData.getCellText(), valueRange.getEndRegularExpression(), valueRange.getEndRangeRegSubstitution(), true);
							break;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * private method the method is used to evaluate regular expression and return {@link Double} value
	 * 
	 * @param cellText {@link String}
	 * @param regularExpression {@link String}
	 * @param regSubstitution {@link String}
	 * @param decimalFormater boolean flag
	 * @return Double {@link Double} value
	 */
	private Double evaluateRegularExpression(String cellText, String regularExpression, String regSubstitution,
			boolean decimalFormater) {
		// Applies the pattern with find(), so the first match anywhere in the text is used, and
		// parses the matched substring as a number. NumberFormat.parse reads the leading number
		// and stops at the first character it cannot use; text with no leading number throws and
		// yields null. A bad pattern also yields null through the catch.
		Double result = null;
		try {
			Pattern pattern = Pattern.compile(regularExpression);
			Matcher matcher = pattern.matcher(cellText);

			if (matcher.find()) {
				String group = matcher.group();
				// Header text is parsed with the UI tools locale; under a locale with a comma
				// decimal separator the match "2,5" becomes 2.5.
				if(!decimalFormater) {
					result = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale()).parse(group).doubleValue();
				} else {
					DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
					Number number;
				    // Footnote text is parsed with the UI locale only when that locale uses a
				    // comma as decimal separator and the match contains a comma; otherwise US
				    // rules apply, so "2.5" gives 2.5 in any locale, while "1,5" under an English
				    // UI locale is read with the comma as grouping and gives 15.
				    if(dfs.getDecimalSeparator() == ',' && group.contains(",")) {
				    	number = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale()).parse(group);
				    } else {
				    	number = NumberFormat.getNumberInstance(Locale.US).parse(group);
				    }
					result = number.doubleValue();
				}
				// An optional equation post-processes the number: each "regular_expression_result"
				// token is replaced by the parsed value as text, and the expression is handed to
				// InlineEvaluator.eval, whose result replaces the parsed value. With 2.5 and
				// "regular_expression_result*2" the evaluated string is "2.5*2".
				if(null != result && !StringUtils.isEmpty(regSubstitution)) {
					if(regSubstitution.contains("regular_expression_result")) {
						regSubstitution = regSubstitution.replaceAll("regular_expression_result", String.valueOf(result));
					}
					InlineEvaluator inlineEval = new InlineEvaluator();
					Double resultWithSubstitution = inlineEval.eval(regSubstitution);
					result = resultWithSubstitution;
				}
				System.out.println("Extracted: " + result);
			} else {
				System.out.println("No output found.");
			}
		} catch (Exception e) {
			// Any parse or evaluation failure makes the bound unresolved rather than aborting the
			// analysis; callers treat null as "not found".
			return null;
		}
		return result;
	}

	/**
	 * public method the method is used to analysis and create contents
	 * 
	 * @param procedureName {@link String}
	 * @param subType {@link String}
	 * @param localeName {@link String}
	 * @param iDoc {@link IHierarchyDocument}
	 * @param item {@link IOutputItem}
	 * @param table {@link LightPivotTable}
	 * @param textItem {@link TextItem}
	 * @param createItem boolean flag
	 */
	public void analysisCuratedHelpTable(String procedureName, String subType, String localeName,
			IHierarchyDocument iDoc, IOutputItem item, LightPivotTable table, TextItem textItem, boolean createItem) {
		// Runs the whole analysis for one table and writes its outcome as a text item. Each failed
		// step either writes the "unable to generate" message into the supplied text item
		// (createItem false) or returns without output (createItem true). A failure of the range
		// expressions uses the JSON's own failure message when one is given, and that case
		// produces an item even when createItem is true.
		try {
			// On success the returned value is the cache key whose entry is known to hold this
			// procedure, so the map and procedure lookups below need no null checks.
			localeName = getCuratedHelpLocalBasedOnConfig(procedureName, subType, localeName, table, textItem, createItem);
			if(null == localeName) {
				return;
			}
			CuratedHelpJsonInfo curatedHelpJsonInfo = curatedHelpJsonInfoMap.get(localeName);
			String key = String.format(curatedHelpSingleton.procedures, procedureName, subType);

			CuratedHelpJsonProcedureInfo procedureInfo = curatedHelpJsonInfo.getProcedures().get(key);
			// The table info is rebuilt here because the copy made during the configuration check
			// is not returned; the header-processing steps below add to this instance.
			CuratedHelpTableInfo tableInfo = populateCuratedHelpTableInfo(table, procedureInfo);
			
			// Each map is keyed by header level and holds one text per leaf position; the English
			// and localized maps are filled in step so the same level and index always refer to
			// the same header cell.
			Map<Integer, List<String>> localeTableColumnDimensionHeaderMap = new HashMap<>();
			Map<Integer, List<String>> tableColumnDimensionHeaderMap = new HashMap<>();
			
			Map<Integer, List<String>> localeTableRowDimensionHeaderMap = new HashMap<>();
			Map<Integer, List<String>> tableRowDimensionHeaderMap = new HashMap<>();
			// Row headers are processed first; when the cell specifier is row-wise this step also
			// records which row positions match the configured English texts, and a false result
			// means none matched.
			if(null != table.getCurrentLayer().getRowHeader() && null != table.getCurrentLayer().getRowHeader().getCellData() && table.getCurrentLayer().getRowHeader().getCellData().length > 0) {
				boolean isFoundInTableRow = processTableHeaderRow(table, tableRowDimensionHeaderMap, localeTableRowDimensionHeaderMap, tableInfo, procedureInfo);
				if(!isFoundInTableRow) {
					if(!createItem) {
						textItem.setContents(getUnableToGenerateCuratedHelpHtml());
					}
					return;
				}
				// The header maps are stored on the table info only after a successful pass, so a
				// table without row headers keeps a null row map and the null check below can
				// detect it.
				tableInfo.setTableRowHeaderMap(tableRowDimensionHeaderMap);
				tableInfo.setHeaderLocaleRowMap(localeTableRowDimensionHeaderMap);
			}
			// Column headers are handled the same way; for a column-wise specifier this fills the
			// matching column positions instead.
			if(null != table.getCurrentLayer().getColumnHeader() && null != table.getCurrentLayer().getColumnHeader().getCellData() && table.getCurrentLayer().getColumnHeader().getCellData().length > 0) {
				boolean isFoundInTableColumn = processTableHeaderColumn(table, tableColumnDimensionHeaderMap, localeTableColumnDimensionHeaderMap, tableInfo, procedureInfo);
				if(!isFoundInTableColumn) {
					if(!createItem) {
						textItem.setContents(getUnableToGenerateCuratedHelpHtml());
					}
					return;
				}
				tableInfo.setTableColumnHeaderMap(tableColumnDimensionHeaderMap);
				tableInfo.setHeaderLocaleColumnMap(localeTableColumnDimensionHeaderMap);
			}
			// Without any row or column header there are no labels for grouping or template
			// substitution, so help is not produced.
			if(null == tableInfo.getTableColumnHeaderMap() && null == tableInfo.getTableRowHeaderMap()) {
				if(!createItem) {
					textItem.setContents(getUnableToGenerateCuratedHelpHtml());
				}
				return;
			}
			// Layer labels are collected in layer-title order; when the specifier is layer-wise at
			// least one layer label has to match the configured texts.
			if(null != table.getCurrentLayer().getLayerCells()) {
				List<String> tableLayerHeaderList = new ArrayList<>();
				List<String> layerHeaderLocaleList = new ArrayList<>();
				boolean isFoundInTableLayer = processTableLayerHeader(table.getCurrentLayer().getLayerCells(), tableLayerHeaderList, layerHeaderLocaleList, tableInfo, procedureInfo);
				if(!isFoundInTableLayer) {
					if(!createItem) {
						textItem.setContents(getUnableToGenerateCuratedHelpHtml());
					}
					return;
				}
				tableInfo.setTableLayerHeaderList(tableLayerHeaderList);
				tableInfo.setLayerHeaderLocaleList(layerHeaderLocaleList);
			}
			// Bounds that depend on header or footnote text are resolved now, after the header
			// maps exist, and are stored on the cached range objects for computeRange.
			boolean isFoundValueInTable = findValueFromRegularExpression(tableColumnDimensionHeaderMap, localeTableColumnDimensionHeaderMap, tableRowDimensionHeaderMap, localeTableRowDimensionHeaderMap, procedureInfo.getValueRanges(), table);
			if(!isFoundValueInTable) {
				// The JSON may supply its own failure text; it is placed into the shared template
				// by replacing "%replacement_string", otherwise the generic "unable to generate"
				// message is used.
				String regularExpressionFailureMsg = procedureInfo.getRegularExpressionFailureMsg();
				String content;
				if(StringUtils.isEmpty(regularExpressionFailureMsg)) {
					content = getUnableToGenerateCuratedHelpHtml();
				} else {
					String template = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
					content = template.replace("%replacement_string", regularExpressionFailureMsg);
				}
				Map<String, String> cellColors = new HashMap<>();
				// With an empty colour map every styled data cell has its background reset, so
				// range colours applied to this table earlier do not stay visible next to the
				// failure message.
				curatedHelpColorTableCell(table, cellColors);
				if(createItem) {
					// A new item is flagged as curated help and carries the procedure and subtype
					// so it can be associated with this table later.
					textItem = new TextItem();
					textItem.setCuratedHelp(true);
					textItem.setProcedureName(procedureName);
					textItem.setSubType(subType);
					// The description is read in the output language: the JVM default locale and
					// CoreResUtil's locale are switched to the output-language locale for the
					// lookup and then restored to their previous values.
					Locale l = CoreResUtil.getLocale();
					Locale ol = ComponentState.getOLangLocale();
					Locale.setDefault(ol);
					CoreResUtil.setLocale(ol);
					textItem.setDescription(CoreResUtil.getString("CURATED_HELP"));
					Locale.setDefault(l);
					CoreResUtil.setLocale(l);
					textItem.setContents(content);
					// The item is inserted before its output-language locale is set; the locale
					// recorded is the cache key, which may be the "en" fallback rather than the
					// requested locale.
					createCuratedHelpTextItemInOutputViewer(iDoc, item, textItem);
					textItem.setOLangLocale(localeName);
				} else {
					textItem.setContents(content);
				}
				return;
			}
			/**
			 * Map<String, Map<String, List<String>>> -> final output (group label -> range name -> values)
			 * Map<String, String> cellColors -> background color per data cell, keyed as "row#column"
			 * Map<String, String> rangeColorMap -> map of color as per its corresponding range
			 */
			GroupByOutput groupByObject = populateGroupByMap(procedureInfo, tableInfo);
			Map<String, String> cellColors = new HashMap<>();
			Map<String, Map<String, List<String>>> output = groupByObject.getOutput();
			// The skeleton can report an empty group-by; in that case no cell could be assigned,
			// so help is not produced.
			if(groupByObject.isGroupByColumnIsEmpty()) {
				if(!createItem) {
					textItem.setContents(getUnableToGenerateCuratedHelpHtml());
				}
				return;
			}
			// Light or dark range colours are chosen once for the whole table from the brightness
			// of its text colour.
			boolean useLightColor = tableTextColorIsDark(table);
			// populateCuratedHelp fills the skeleton's text lists and the "row#column" colour map;
			// besides missing data cells or an empty skeleton, it also fails when the procedure
			// has no value ranges.
			if(null == table.getCurrentLayer().getDataCells() || null == output || output.isEmpty() || !populateCuratedHelp(tableInfo, table.getCurrentLayer().getDataCells(), procedureInfo, output, cellColors, groupByObject.getGroupByTableColumnLocaleName(), groupByObject.getGroupByTableSpecification(), useLightColor, groupByObject.getSubGroupByTableColumnLocaleName(), groupByObject.getSubGroupByTableSpecification())) {
				if(!createItem) {
					textItem.setContents(getUnableToGenerateCuratedHelpHtml());
				}
				return;
			}
			// The legend maps each range name to the same light or dark colour used for the cells;
			// ranges sharing a name keep the colour of the later one.
			Map<String, String> rangeColorMap = new HashMap<>();
			for(CuratedHelpValueRange range : procedureInfo.getValueRanges()) {
				if(useLightColor) {
					rangeColorMap.put(range.getName(), range.getLightBkndColor());
				} else {
					rangeColorMap.put(range.getName(), range.getDarkBkndColor());
				}
			}
			/**
			 * apply the range colors to the table cells
			 */
			curatedHelpColorTableCell(table, cellColors);
			// The assembled output carries the grouped texts, headings from the JSON, the legend
			// colours and the locale, and renders them through getCuratedHelpOutput.
			CuratedHelpOutput curatedHelpOutput = new CuratedHelpOutput();
			curatedHelpOutput.setOutput(output);
			curatedHelpOutput.setHeading(procedureInfo.getHeading());
			curatedHelpOutput.setSubHeading(procedureInfo.getSubHeading());
			curatedHelpOutput.setRangeColorMap(rangeColorMap);
			curatedHelpOutput.setLocal(localeName);
			// Same item creation as in the failure path above, but with the rendered help as
			// contents.
			if(createItem) {
				textItem = new TextItem();
				textItem.setCuratedHelp(true);
				textItem.setProcedureName(procedureName);
				textItem.setSubType(subType);
				Locale l = CoreResUtil.getLocale();
				Locale ol = ComponentState.getOLangLocale();
				Locale.setDefault(ol);
				CoreResUtil.setLocale(ol);
				textItem.setDescription(CoreResUtil.getString("CURATED_HELP"));
				Locale.setDefault(l);
				CoreResUtil.setLocale(l);
				textItem.setContents(curatedHelpOutput.getCuratedHelpOutput());
				createCuratedHelpTextItemInOutputViewer(iDoc, item, textItem);
				textItem.setOLangLocale(localeName);
			} else {
				textItem.setContents(curatedHelpOutput.getCuratedHelpOutput());
			}
		} catch (Exception e) {
			// Any unexpected error (such as an index beyond a header list) still leaves an
			// existing item with the failure message; the error itself is only traced.
			if(!createItem) {
				textItem.setContents(getUnableToGenerateCuratedHelpHtml());
			}
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(),
					536870912);
		}
	}

	/**
	 * private method the method will populate GroupByOutput in {@link GroupByOutput} form and returns GroupByObject object.
	 * 
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @param tableInfo {@link CuratedHelpTableInfo}
	 * @return {@link GroupByOutput}
	 */
	private GroupByOutput populateGroupByMap(CuratedHelpJsonProcedureInfo procedureInfo, CuratedHelpTableInfo tableInfo) {
		// Locates the header named by group_result_by, trying column dimensions first, then row
		// dimensions, then layer dimensions, and takes the labels of its deepest level (the last
		// index in the dimension's level list). One output entry is created per distinct label, or
		// per label and sub-group label pair, each pre-filled with an empty list for every named
		// range in JSON order. LinkedHashMap keeps groups and ranges in insertion order, which
		// becomes the display order.
		GroupByOutput groupByObject = new GroupByOutput();
		
		CellSpecifierDimension groupByTableSpecification = null;
		CellSpecifierDimension subGroupByTableSpecification = null;
		
		String groupBy = procedureInfo.getGroupResultBy();
		/*
		 * Map<String, Map<String, List<String>>> -> final output (group label -> range name -> values)
		 */
		Map<String, Map<String, List<String>>> output = new LinkedHashMap<>();
		/**
		 * groupByTableColumnNameLocale -> either from column, row or layer header
		 * groupByTableColumnNameEnglish -> English texts of the same header cells
		 */
		List<String> groupByTableColumnNameLocale = null;
		List<String> groupByTableColumnNameEnglish = null;
		Integer groupColumnByIndex = null;
		boolean isGroupByFoundInTheTable = false;
		// Without group_result_by the grouping label becomes "", and a single "" group is created
		// below; populateCuratedHelp's default branch looks cells up under that same "" key.
		if(StringUtils.isEmpty(groupBy)) {
			groupBy = "";
		} else {
			isGroupByFoundInTheTable = true;
			// A column dimension spanning levels [0, 1] gives index 1, so the labels come from
			// column-header level 1, one per column position.
			List<Integer> dimension = tableInfo.getTableColumnHeaderDimensionsMap().get(groupBy);
			if(null != dimension && dimension.size() != 0) {
				groupColumnByIndex = dimension.size() - 1;
				groupByTableSpecification = CellSpecifierDimension.COLUMN_WISE;
				groupByTableColumnNameLocale = tableInfo.getHeaderLocaleColumnMap().get(dimension.get(groupColumnByIndex));
				groupByTableColumnNameEnglish = tableInfo.getTableColumnHeaderMap().get(dimension.get(groupColumnByIndex));
			} else {
				// If the name is not a column dimension, the row dimensions are tried; when that
				// also fails the dimension stays null and the layer dimensions are tried next.
				dimension = tableInfo.getTableRowHeaderDimensionsMap().get(groupBy);
			}
			if(null == groupByTableColumnNameLocale) {
				if(null == dimension) {
					dimension = tableInfo.getTableLayerHeaderDimensionsMap().get(groupBy);
					// A layer dimension contributes one label, the title at its last layer-title
					// index, and only when that index lies inside the collected layer label list.
					if(null != dimension && dimension.size() > 0 && dimension.get(dimension.size() - 1) < tableInfo.getTableLayerHeaderList().size()) {
						int index = dimension.size() - 1;
						groupByTableColumnNameLocale = new ArrayList<>();
						groupByTableColumnNameLocale.add(tableInfo.getLayerHeaderLocaleList().get(dimension.get(index)));
						groupByTableColumnNameEnglish = new ArrayList<>();
						groupByTableColumnNameEnglish.add(tableInfo.getTableLayerHeaderList().get(dimension.get(index)));
						groupByTableSpecification = CellSpecifierDimension.LAYER_WISE;
					}
				} else {
					groupColumnByIndex = dimension.size() - 1;
					groupByTableColumnNameLocale = tableInfo.getHeaderLocaleRowMap().get(dimension.get(groupColumnByIndex));
					groupByTableColumnNameEnglish = tableInfo.getTableRowHeaderMap().get(dimension.get(groupColumnByIndex));
					groupByTableSpecification = CellSpecifierDimension.ROW_WISE;
				}
			}
		}
		// With no group_result_by the label lists start empty so that exactly one "" entry is
		// added next.
		if(null == groupByTableColumnNameLocale && !isGroupByFoundInTheTable) {
			groupByTableColumnNameLocale = new ArrayList<>();
			groupByTableColumnNameEnglish = new ArrayList<>();
		} else if(null == groupByTableColumnNameLocale && !isGroupByFoundInTheTable && !isGroupByFoundInTheTable) {
			groupByObject.setGroupByColumnIsEmpty(true);
			return groupByObject;
		}
		if(groupByTableColumnNameLocale.isEmpty() && !isGroupByFoundInTheTable) {
			groupByTableColumnNameLocale.add(groupBy);
			groupByTableColumnNameEnglish.add(groupBy);
		}
		List<String> subGroupByTableColumnNameLocale = null;
		// Sub-grouping follows the same column, row, layer search order for group_sub_result_by,
		// but keeps only localized labels because sub-group labels are never compared with the
		// specifier texts.
		if(!StringUtils.isEmpty(procedureInfo.getGroupSubResultBy())) {
			String groupSubResultBy = procedureInfo.getGroupSubResultBy();
			List<Integer> dimension = tableInfo.getTableColumnHeaderDimensionsMap().get(groupSubResultBy);
			Integer groupSubResultByColumnIndex = null;
			if(null != dimension && dimension.size() != 0) {
				groupSubResultByColumnIndex = dimension.size() - 1;
				subGroupByTableSpecification = CellSpecifierDimension.COLUMN_WISE;
				subGroupByTableColumnNameLocale = tableInfo.getHeaderLocaleColumnMap().get(dimension.get(groupSubResultByColumnIndex));
			} else {
				dimension = tableInfo.getTableRowHeaderDimensionsMap().get(groupSubResultBy);
			}
			if(null == subGroupByTableColumnNameLocale) {
				if(null == dimension) {
					dimension = tableInfo.getTableLayerHeaderDimensionsMap().get(groupSubResultBy);
					if(null != dimension && dimension.size() > 0 && dimension.get(dimension.size() - 1) < tableInfo.getTableLayerHeaderList().size()) {
						int index = dimension.size() - 1;
						subGroupByTableColumnNameLocale = new ArrayList<>();
						subGroupByTableColumnNameLocale.add(tableInfo.getLayerHeaderLocaleList().get(dimension.get(index)));
						subGroupByTableSpecification = CellSpecifierDimension.LAYER_WISE;
					}
				} else {
					groupSubResultByColumnIndex = dimension.size() - 1;
					subGroupByTableColumnNameLocale = tableInfo.getHeaderLocaleRowMap().get(dimension.get(groupSubResultByColumnIndex));
					subGroupByTableSpecification = CellSpecifierDimension.ROW_WISE;
				}
			}
		}
		List<String> cellSpecifierTexts = procedureInfo.getCellSpecifierEnglishCellTextes();
		// When grouping by the same dimension as the cell specifier, only labels whose English
		// text equals one of the specifier texts become groups; for any other grouping dimension
		// all labels are kept.
		boolean checkWithEnglishLabel = groupBy.equalsIgnoreCase(procedureInfo.getCellSpecifierDimension());
		int index = -1;
		// English and localized label lists are walked in parallel by position, so both must have
		// the same length and order.
		for(String groupByTableColumnEnglishName : groupByTableColumnNameEnglish) {
			index++;
			boolean matchFound = checkWithEnglishLabel ? cellSpecifierTexts.contains(groupByTableColumnEnglishName) : true;
			String groupByTableColumnLocName = groupByTableColumnNameLocale.get(index);
			if(matchFound) {
				// Positions that share a label (such as a spanned header cell copied into several
				// leaf positions) create the group only once.
				if(!output.containsKey(groupByTableColumnLocName) && (null == subGroupByTableColumnNameLocale || subGroupByTableColumnNameLocale.size() == 0)) {
					Map<String, List<String>> rowMap = new LinkedHashMap<>();
					if(null != procedureInfo.getValueRanges()) {
						for(CuratedHelpValueRange range : procedureInfo.getValueRanges()) {
							if(null != range && !StringUtils.isEmpty(range.getName())) {
								rowMap.put(range.getName(), new ArrayList<>());
							}
						}
					}
					output.put(groupByTableColumnLocName, rowMap);
				} else if(subGroupByTableColumnNameLocale != null && subGroupByTableColumnNameLocale.size() > 0){
					subGroupByTableColumnNameLocale.forEach(subGroupLocName -> {
						// Grouped and sub-grouped results share one map using the composite key
						// "label@##sublabel", for example "A@##B"; populateCuratedHelp builds the
						// same composite when it looks up a cell's group.
						String nKey = groupByTableColumnLocName + "@##" + subGroupLocName;
						if(!output.containsKey(nKey)) {
							Map<String, List<String>> rowMap = new LinkedHashMap<>();
							if(null != procedureInfo.getValueRanges()) {
								for(CuratedHelpValueRange range : procedureInfo.getValueRanges()) {
									if(null != range && !StringUtils.isEmpty(range.getName())) {
										rowMap.put(range.getName(), new ArrayList<>());
									}
								}
							}
							output.put(nKey, rowMap);
						}
					});
				}
			}
		}
		groupByObject.setOutput(output);
		groupByObject.setGroupByTableSpecification(groupByTableSpecification);
		groupByObject.setSubGroupByTableSpecification(subGroupByTableSpecification);
		groupByObject.setSubGroupByTableColumnLocaleName(subGroupByTableColumnNameLocale);
		groupByObject.setGroupByTableColumnLocaleName(groupByTableColumnNameLocale);
		groupByObject.setGroupByTableColumnEnglishName(groupByTableColumnNameEnglish);
		return groupByObject;
	}

	/**
	 * private method the stores the cell data in the provided list of String as per the provided parameters 
	 * 
	 * @param layerCells {@link CellData} array type
	 * @param tableLayerHeaderList {@link List} of String
	 * @param layerHeaderLocaleList {@link List} of String
	 * @param tableInfo {@link CuratedHelpTableInfo}
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @return {@link Boolean} Flag value
	 */
	private boolean processTableLayerHeader(CellData[] layerCells, List<String> tableLayerHeaderList, List<String> layerHeaderLocaleList, CuratedHelpTableInfo tableInfo, CuratedHelpJsonProcedureInfo procedureInfo) {
		// Copies the English and localized text of each layer cell into the two lists, in order,
		// for later grouping and template substitution. Only for a layer-wise cell specifier does
		// it test the texts, returning whether any English layer text fully matches a specifier
		// text as a regular expression or contains it as a substring. For row- or column-wise
		// specifiers it returns true.
		boolean isSearchStringFound = false;
		for(CellData headerCellData : layerCells) {
			tableLayerHeaderList.add(headerCellData.getEnglishCellText());
			layerHeaderLocaleList.add(headerCellData.getCellText());
			if(null != tableInfo.getCellSpecifierDimensionIn() && tableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE) {
				for(String specifierDimensionText : procedureInfo.getCellSpecifierEnglishCellTextes()) {
					if(headerCellData.getEnglishCellText().matches(specifierDimensionText) || headerCellData.getEnglishCellText().contains(specifierDimensionText)) {
						isSearchStringFound = true;
					}
				}
			}
		}
		if(null != tableInfo.getCellSpecifierDimensionIn() && tableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE) {
			return isSearchStringFound;
		}
		return true;
	}

	/**
	 * private method the stores the cell data in the provided map as per the provided table and parameters
	 * 
	 * @param table {@link LightPivotTable}
	 * @param tableColumnHeaderCellsMap {@link Map} with Integer as key and List of String as value
	 * @param localeTableColumnHeaderCellsMap {@link Map} with Integer as key and List of String as value
	 * @param tableInfo {@link CuratedHelpTableInfo}
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @return {@link Boolean} Flag value
	 */
	private boolean processTableHeaderColumn(LightPivotTable table, Map<Integer, List<String>> tableColumnHeaderCellsMap,
			Map<Integer, List<String>> localeTableColumnHeaderCellsMap,
			CuratedHelpTableInfo tableInfo, CuratedHelpJsonProcedureInfo procedureInfo) {
		// Flattens the column-header grid into one label list per header level: the outer array
		// index is the level and the inner index the starting leaf column. A cell's text is copied
		// across its column span and, when its row span exceeds 1, into the same positions of the
		// following levels. For example, a level-0 cell at column 0 with column span 2 and row
		// span 2 fills positions 0 and 1 on levels 0 and 1.
		HeaderCellData[][] tableColumnHeaderData = table.getCurrentLayer().getColumnHeader().getCellData();
		int columnIndex = -1;
		for (HeaderCellData[] row : tableColumnHeaderData) {
			columnIndex++;
			if (null != row) {
				int rowIndex = -1;
				for (HeaderCellData headerCellData : row) {
					rowIndex++;
					if (null == headerCellData) {
						continue;
					}
					String localCellText = headerCellData.getCellText();
					String englishCellText;
					// The English text falls back to the localized text when it is null or empty,
					// so English matching still has something to compare for cells without an
					// English form.
					if (null != headerCellData.getEnglishCellText() && !"".equalsIgnoreCase(headerCellData.getEnglishCellText())) {
						englishCellText = headerCellData.getEnglishCellText();
					} else {
						englishCellText = headerCellData.getCellText();
					}
					int columnSpan = headerCellData.getColumnSpan();
					int key = columnIndex;
					List<String> localeTableColumnValueList;
					List<String> columnHeaderTableValueList;
					if (tableColumnHeaderCellsMap.containsKey(key)) {
						columnHeaderTableValueList = tableColumnHeaderCellsMap.get(key);
						localeTableColumnValueList = localeTableColumnHeaderCellsMap.get(key);
					} else {
						columnHeaderTableValueList = new ArrayList<>();
						localeTableColumnValueList = new ArrayList<>();
						// Each level list is pre-filled with blanks up to the layer's
						// column-header column count, so positions without a header cell hold ""
						// and a span reaching past that count throws IndexOutOfBoundsException,
						// which analysisCuratedHelpTable catches.
						for(int i = 0; i < table.getCurrentLayer().getColumnHeaderColumnCount(); i++) {
							columnHeaderTableValueList.add(BLANK);
							localeTableColumnValueList.add(BLANK);
						}
					}
					for (int i = rowIndex; i < columnSpan + rowIndex; i++) {
						columnHeaderTableValueList.set(i, englishCellText);
						localeTableColumnValueList.set(i, localCellText);
					}
					tableColumnHeaderCellsMap.put(key, columnHeaderTableValueList);
					localeTableColumnHeaderCellsMap.put(key, localeTableColumnValueList);

					int rowSpan = headerCellData.getRowSpan();
					// Position one beyond the last level the cell reaches; a cell on level 1 with
					// row span 3 writes its text into levels 2 and 3 as well.
					int columnSpanIndex = rowSpan + key;
					if(rowSpan > 1) {
						for(int i = key + 1; i < columnSpanIndex; i++) {
							if(tableColumnHeaderCellsMap.containsKey(i)) {
								columnHeaderTableValueList = tableColumnHeaderCellsMap.get(i);
								localeTableColumnValueList = localeTableColumnHeaderCellsMap.get(i);
							} else {
								columnHeaderTableValueList = new ArrayList<>();
								localeTableColumnValueList = new ArrayList<>();
								for(int k = 0; k < table.getCurrentLayer().getColumnHeaderColumnCount(); k++) {
									columnHeaderTableValueList.add(BLANK);
									localeTableColumnValueList.add(BLANK);
								}
								tableColumnHeaderCellsMap.put(i, columnHeaderTableValueList);
								localeTableColumnHeaderCellsMap.put(i, localeTableColumnValueList);
							}
							int columnSpanValue = headerCellData.getColumnSpan() + rowIndex;
							for(int k = rowIndex; k < columnSpanValue; k++) {
								columnHeaderTableValueList.set(k, englishCellText);
								localeTableColumnValueList.set(k, localCellText);
							}
						}
					}
				}
			}
		}
		boolean searchStringNotFound = true;
		List<Integer> searchString = new ArrayList<>();
		// For a column-wise specifier, every level occupied by the specifier dimension is scanned
		// and the positions whose English label fully matches a specifier text as a regular
		// expression are collected. With level labels ["N", "Mean", "Std. Deviation"] and the text
		// "Mean" the result is [1]. A position can appear more than once; populateCuratedHelp only
		// tests membership.
		if (null != tableInfo.getCellSpecifierDimensionIn() && tableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.COLUMN_WISE) {
			List<Integer> specifierDimensionIndex = tableInfo.getTableColumnHeaderDimensionsMap().get(procedureInfo.getCellSpecifierDimension());
			if(null != specifierDimensionIndex && specifierDimensionIndex.size() > 0) {				
				for(int k = 0; k < specifierDimensionIndex.size(); k++) {
					if(tableColumnHeaderCellsMap.containsKey(specifierDimensionIndex.get(k))) {
						List<String> tableColumnValueList = tableColumnHeaderCellsMap.get(specifierDimensionIndex.get(k));
						for(String specifierDimensionText : procedureInfo.getCellSpecifierEnglishCellTextes()) {
							List<Integer> matchedEnglishString = IntStream.range(0, tableColumnValueList.size())
									.filter(i -> tableColumnValueList.get(i).matches(specifierDimensionText))
									.boxed().collect(Collectors.toList());
							if(null != matchedEnglishString && matchedEnglishString.size() > 0) {
								searchString.addAll(matchedEnglishString);
							}
						}
					}
				}
			}
			tableInfo.setSearchStringFoundAt(searchString);
			// The result is true exactly when at least one column position matched; for row- or
			// layer-wise specifiers the method returns true without testing anything.
			searchStringNotFound = searchString.size() > 0;
		}
		return searchStringNotFound;
	}

	/**
	 * private method the stores the cell data in the provided map as per the provided table and parameters
	 * 
	 * @param table {@link LightPivotTable}
	 * @param tableRowHeaderCellsMap {@link Map} with Integer as key and List of String as value
	 * @param localeTableRowHeaderCellsMap {@link Map} with Integer as key and List of String as value
	 * @param tableInfo {@link CuratedHelpTableInfo}
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @return {@link Boolean} Flag value
	 */
	private boolean processTableHeaderRow(LightPivotTable table, Map<Integer, List<String>> tableRowHeaderCellsMap,
			Map<Integer, List<String>> localeTableRowHeaderCellsMap,
			CuratedHelpTableInfo tableInfo, CuratedHelpJsonProcedureInfo procedureInfo) {
		// Row-header counterpart of processTableHeaderColumn with the roles swapped: here the
		// outer array index is the leaf row position and the inner index is the header level. A
		// cell's text is copied down its row span on its own level and, when its column span
		// exceeds 1, into the same rows of the following levels.
		HeaderCellData[][] tableRowHeaderData = table.getCurrentLayer().getRowHeader().getCellData();
		int columnIndex = -1;
		for (HeaderCellData[] row : tableRowHeaderData) {
			columnIndex++;
			if (null != row) {
				int rowIndex = -1;
				for (HeaderCellData headerCellData : row) {
					rowIndex++;
					if (null == headerCellData) {
						continue;
					}
					String localCellText = headerCellData.getCellText();
					String englishCellText;
					if (null != headerCellData.getEnglishCellText() && !"".equalsIgnoreCase(headerCellData.getEnglishCellText())) {
						englishCellText = headerCellData.getEnglishCellText();
					} else {
						englishCellText = headerCellData.getCellText();
					}
					int key = rowIndex;
					List<String> localeTableRowValueList;
					List<String> columnHeaderTableValueList;
					if (tableRowHeaderCellsMap.containsKey(key)) {
						columnHeaderTableValueList = tableRowHeaderCellsMap.get(key);
						localeTableRowValueList = localeTableRowHeaderCellsMap.get(key);
					} else {
						columnHeaderTableValueList = new ArrayList<>();
						localeTableRowValueList = new ArrayList<>();
						// Level lists are sized to the layer's row-header row count and pre-filled
						// with blanks, so unlabelled rows hold "".
						for(int i = 0; i < table.getCurrentLayer().getRowHeaderRowCount(); i++) {
							columnHeaderTableValueList.add(BLANK);
							localeTableRowValueList.add(BLANK);
						}
					}
					for (int i = columnIndex; i < headerCellData.getRowSpan() + columnIndex; i++) {
						columnHeaderTableValueList.set(i, englishCellText);
						localeTableRowValueList.set(i, localCellText);
					}
					tableRowHeaderCellsMap.put(key, columnHeaderTableValueList);
					localeTableRowHeaderCellsMap.put(key, localeTableRowValueList);

					int columnSpanValue = headerCellData.getColumnSpan() + key;

					if(headerCellData.getColumnSpan() > 1) {
						for(int i = key + 1; i < columnSpanValue; i++) {
							if(tableRowHeaderCellsMap.containsKey(i)) {
								columnHeaderTableValueList = tableRowHeaderCellsMap.get(i);
								localeTableRowValueList = localeTableRowHeaderCellsMap.get(i);
							} else {
								columnHeaderTableValueList = new ArrayList<>();
								localeTableRowValueList = new ArrayList<>();
								for(int k = 0; k < table.getCurrentLayer().getRowHeaderRowCount(); k++) {
									columnHeaderTableValueList.add(BLANK);
									localeTableRowValueList.add(BLANK);
								}
								tableRowHeaderCellsMap.put(i, columnHeaderTableValueList);
								localeTableRowHeaderCellsMap.put(i, localeTableRowValueList);
							}
							int rowSpanValue = headerCellData.getRowSpan() + columnIndex;
							for(int k = columnIndex; k < rowSpanValue; k++) {
								columnHeaderTableValueList.set(k, englishCellText);
								localeTableRowValueList.set(k, localCellText);
							}
						}
					}
				}
			}
		}
		boolean searchStringNotFound = true;
		List<Integer> searchStringIndex = new ArrayList<>();
		// For a row-wise specifier the matching row positions are recorded and the result is true
		// only if there is at least one; otherwise it returns true without testing.
		if (null != tableInfo.getCellSpecifierDimensionIn() && tableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.ROW_WISE) {
			List<Integer> specifierDimensionIndex = tableInfo.getTableRowHeaderDimensionsMap().get(procedureInfo.getCellSpecifierDimension());
			if(null != specifierDimensionIndex && specifierDimensionIndex.size() > 0) {				
				for(int k = 0; k < specifierDimensionIndex.size(); k++) {
					if(tableRowHeaderCellsMap.containsKey(specifierDimensionIndex.get(k))) {
						List<String> tableRowValueList = tableRowHeaderCellsMap.get(specifierDimensionIndex.get(k));
						for(String specifierDimensionText : procedureInfo.getCellSpecifierEnglishCellTextes()) {
							List<Integer> matchedEnglishString = IntStream.range(0, tableRowValueList.size())
									.filter(i -> tableRowValueList.get(i).matches(specifierDimensionText))
									.boxed().collect(Collectors.toList());
							if(null != matchedEnglishString && matchedEnglishString.size() > 0) {
								searchStringIndex.addAll(matchedEnglishString);
							}
						}
					}
				}
			}
			tableInfo.setSearchStringFoundAt(searchStringIndex);
			searchStringNotFound = searchStringIndex.size() > 0;
		}
		return searchStringNotFound;
	}

	/**
	 * private method the method is used to populate {@link CuratedHelpTableInfo} from provided {@link LightPivotTable} and {@link CuratedHelpJsonProcedureInfo}
	 * and return {@link CuratedHelpTableInfo} object
	 * 
	 * @param table {@link LightPivotTable}
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @return CuratedHelpTableInfo {@link CuratedHelpTableInfo} 
	 */
	private CuratedHelpTableInfo populateCuratedHelpTableInfo(LightPivotTable table, CuratedHelpJsonProcedureInfo procedureInfo) {
		// Maps each row, column and layer dimension's English name to the header levels (or
		// layer-title indices) it occupies, and records in which of the three the configured
		// cell-specifier dimension appears, comparing case-insensitively. Because the checks run
		// rows, then columns, then layers, a name found in more than one place ends up marked by
		// the last one. A single HeaderCellData object is reused and refilled for each dimension.
		CuratedHelpTableInfo tableInfo = new CuratedHelpTableInfo();
		
		String cellSpecifierDimension = procedureInfo.getCellSpecifierDimension();

		CellSpecifierDimension cellSpecifierDimensionIn = null;
		
		Set<String> englishHeader = new HashSet<>();
		
		/*
		 * rowDimensionsMap -> store row dimension information(englishName, location)
		 * gPtrRowDimensions -> it will give the row dimensions from LightPivotTable
		 * rowWidth -> running row position
		 */
		Map<String, List<Integer>> rowDimensionsMap = new HashMap<>();
		long[] gPtrRowDimensions = table.getPivotTable().GetRowDimensions(table.getTableHandle());
		HeaderCellData newHeaderCellData = new HeaderCellData();
		int rowWidth = -1;
		// Levels are numbered with a running counter across all row dimensions: dimensions of
		// width 1 and 2 map to [0] and [1, 2], matching the level keys produced by
		// processTableHeaderRow.
		if (gPtrRowDimensions != null) {
			int dimensions = table.getDisplayHeadings().RowHeadingGetNumDimensions(table.getCurrentLayer().getRowHeadingHandle());
			for (int i = 0; i < dimensions; i++) {
				table.getCellText().fillInCellDataEx(newHeaderCellData, table.getTableHandle(), gPtrRowDimensions[i], table.getCellFormatter());
				newHeaderCellData.setCellHandle(gPtrRowDimensions[i]);
				int width = table.getDisplayHeadings().RowHeadingGetDimensionWidth(table.getCurrentLayer().getRowHeadingHandle(), i);
				for (int y = 0; y < width; y++) {
					rowWidth++;
					List<Integer> rangeMapIndex;
					if (rowDimensionsMap.containsKey(newHeaderCellData.getEnglishCellText())) {
						rangeMapIndex = rowDimensionsMap.get(newHeaderCellData.getEnglishCellText());
						rangeMapIndex.add(rowWidth);
					} else {
						rangeMapIndex = new ArrayList<>();
						rangeMapIndex.add(rowWidth);
					}
					englishHeader.add(newHeaderCellData.getEnglishCellText());
					rowDimensionsMap.put(newHeaderCellData.getEnglishCellText(), rangeMapIndex);
					if(cellSpecifierDimension.equalsIgnoreCase(newHeaderCellData.getEnglishCellText())) {
						cellSpecifierDimensionIn = CellSpecifierDimension.ROW_WISE;
					}
				}
			}
		}
		
		/*
		 * columnDimensionsMap -> store column dimension information(englishName, location)
		 * gPtrColumnDimensions -> it will give the column dimensions from LightPivotTable
		 * columnHeight -> running column position
		 */
		Map<String, List<Integer>> columnDimensionsMap = new HashMap<>();
		long[] gPtrColumnDimensions = table.getPivotTable().GetColumnDimensions(table.getTableHandle());
		HeaderCellData newColumnHeaderCellData = new HeaderCellData();
		int columnHeight = -1;
		// Column dimensions use their heading height the same way, so heights 2 and 1 give [0, 1]
		// and [2], matching the level keys of processTableHeaderColumn.
		if (gPtrColumnDimensions != null) {
			int dimensions = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(table.getCurrentLayer().getColumnHeadingHandle());
			for (int i = 0; i < dimensions; i++) {
				table.getCellText().fillInCellDataEx(newColumnHeaderCellData, table.getTableHandle(), gPtrColumnDimensions[i], table.getCellFormatter());
				newColumnHeaderCellData.setCellHandle(gPtrColumnDimensions[i]);
				int height = table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(table.getCurrentLayer().getColumnHeadingHandle(), i);
				for (int y = 0; y < height; y++) {
					columnHeight++;
					List<Integer> rangeMapIndex;
					if (columnDimensionsMap.containsKey(newColumnHeaderCellData.getEnglishCellText())) {
						rangeMapIndex = columnDimensionsMap.get(newColumnHeaderCellData.getEnglishCellText());
						rangeMapIndex.add(columnHeight);
					} else {
						rangeMapIndex = new ArrayList<>();
						rangeMapIndex.add(columnHeight);
					}
					columnDimensionsMap.put(newColumnHeaderCellData.getEnglishCellText(), rangeMapIndex);
					englishHeader.add(newColumnHeaderCellData.getEnglishCellText());
					if(cellSpecifierDimension.equalsIgnoreCase(newColumnHeaderCellData.getEnglishCellText())) {
						cellSpecifierDimensionIn = CellSpecifierDimension.COLUMN_WISE;
					}
				}
			}
		}
		
		/*
		 * layerDimensionsMap -> load the layer dimension information(englishName, title positions)
		 * gPtrLayerDimensions -> it will give the layer dimensions from LightPivotTable
		 * layerCountIndex -> running layer title position
		 */
		Map<String, List<Integer>> layerDimensionsMap = new HashMap<>();
		long[] gPtrLayerDimensions = table.getPivotTable().GetLayerDimensions(table.getTableHandle());
		HeaderCellData newLayerHeaderCellData = new HeaderCellData();
		// For each layer dimension, the positive entries of its layer title each take the next
		// index of one counter shared by all layer dimensions; those indices select labels in the
		// layer lists collected by processTableLayerHeader. A repeated layer name replaces the
		// earlier list instead of extending it.
		if (null != gPtrLayerDimensions) {
			int layerCountIndex = -1;
			int titleIndex = -1;
			for (long ptrLayerDimensions : gPtrLayerDimensions) {
				table.getCellText().fillInCellDataEx(newLayerHeaderCellData, table.getTableHandle(), ptrLayerDimensions, table.getCellFormatter());
				newLayerHeaderCellData.setCellHandle(ptrLayerDimensions);
				titleIndex++;
				List<Integer> rangeMapIndex = new ArrayList<>();
				long[] layerCell = table.getDisplayHeadings().LayerHeadingGetLayerTitle(table.getLayerHandle(), titleIndex);
				for (long field : layerCell) {
					if (field > 0) {
						layerCountIndex++;
						rangeMapIndex.add(layerCountIndex);
					}
				}
				layerDimensionsMap.put(newLayerHeaderCellData.getEnglishCellText(), rangeMapIndex);
				englishHeader.add(newLayerHeaderCellData.getEnglishCellText());
				if(cellSpecifierDimension.equalsIgnoreCase(newLayerHeaderCellData.getEnglishCellText())) {
					cellSpecifierDimensionIn = CellSpecifierDimension.LAYER_WISE;
				}
			}
		}
		tableInfo.setTableRowHeaderDimensionsMap(rowDimensionsMap);
		tableInfo.setTableColumnHeaderDimensionsMap(columnDimensionsMap);
		tableInfo.setTableLayerHeaderDimensionsMap(layerDimensionsMap);
		tableInfo.setCellSpecifierDimensionIn(cellSpecifierDimensionIn);
		return tableInfo;
	}

	/**
	 * static method the method is used to parse the curated help json and return the object as {@link CuratedHelpJsonInfo}
	 * @param json {@link JSONObject}
	 * @return CuratedHelpJsonInfo {@link CuratedHelpJsonInfo}
	 */
	@SuppressWarnings("unchecked")
	private static CuratedHelpJsonInfo populateCuratedHelpProcedureInfo(JSONObject json) {
		// Converts the parsed JSON into procedure entries keyed "procedure_name#subtype". The
		// whole file is rejected (null) when version is missing or above the supported 1, when
		// "procedures" is absent, or when any element of that array is null. Elements lacking a
		// procedure name or subtype are skipped, and a later element with the same key replaces an
		// earlier one.
		CuratedHelpJsonInfo curatedHelpJsonInfo = new CuratedHelpJsonInfo();
		Double version = null;
		String name = null;
		if(null != json.get("name")) {
			name = (String) json.get("name");
		}
		if(null != json.get("version")) {
			// The version is read through its text form, so 1 and "1.0" both give 1.0, while 1.1
			// exceeds the supported version and the file is ignored.
			version = Double.parseDouble(json.get("version").toString());
		}
		if(version == null) {
			return null;
		}
		if(curated_help_version < version) {
			return null;
		}
		Map<String, CuratedHelpJsonProcedureInfo> procedures = new HashMap<>();
		curatedHelpJsonInfo.setProcedures(procedures);
		curatedHelpJsonInfo.setName(name);
		curatedHelpJsonInfo.setVersion(version);
		if(null != json && json.containsKey("procedures")) {
			JSONArray jsonArray = (JSONArray) json.get("procedures");
			if(null != jsonArray) {
				for(int i = 0; i < jsonArray.size(); i++) {
					if(null == jsonArray.get(i)) {
						return null;
					} else {
						JSONObject jsonObject = (JSONObject) jsonArray.get(i);
						String procedureName = null;
						String subType = null;
						if(null != jsonObject.get("procedure_name")) {
							procedureName = (String) jsonObject.get("procedure_name");
						}
						if(null != jsonObject.get("subtype")) {
							subType = (String) jsonObject.get("subtype");
						}
						if(!StringUtils.isEmpty(procedureName) && !StringUtils.isEmpty(subType)) {
							List<String> uniqueValue = new ArrayList<>();
							CuratedHelpJsonProcedureInfo procedureInfo = new CuratedHelpJsonProcedureInfo();
							procedureInfo.setProcedureName(procedureName);
							procedureInfo.setSubType(subType);
							procedureInfo.setUniqueValue(uniqueValue);
							// The entry is registered before its optional fields are read, and
							// those fields are set on the same object afterwards.
							procedures.put(String.format(curatedHelpSingleton.procedures, procedureName, subType), procedureInfo);
							if(null != jsonObject.get("group_result_by")) {
								procedureInfo.setGroupResultBy((String) jsonObject.get("group_result_by"));
							}
							if(null != jsonObject.get("group_sub_result_by")) {
								procedureInfo.setGroupSubResultBy((String) jsonObject.get("group_sub_result_by"));
							}
							if(null != jsonObject.get("unique_value")) {
								JSONArray value = (JSONArray) jsonObject.get("unique_value");
								for(int p = 0; p < value.size(); p++) {
									if(null != value.get(p)) {
										uniqueValue.add((String) value.get(p));
									}
								}
							}
							if(null != jsonObject.get("regular_expression_failure_message")) {
								procedureInfo.setRegularExpressionFailureMsg((String) jsonObject.get("regular_expression_failure_message"));
							}
							if(null != jsonObject.get("heading")) {
								procedureInfo.setHeading((String) jsonObject.get("heading"));
							}
							if(null != jsonObject.get("subheading")) {
								procedureInfo.setSubHeading((String) jsonObject.get("subheading"));
							}
							// Maps a template placeholder name to the English name of a header
							// dimension; populateCuratedHelp replaces "%name" in the template with
							// the cell's label along that dimension. Entries with null values are
							// dropped.
							if(null != jsonObject.get("replacement_values")) {
								JSONObject json1 = (JSONObject) jsonObject.get("replacement_values");
								Map<String, String> map = new HashMap<>();
								for(Object key : json1.keySet()) {
									if(key != null) {
										Object value = json1.get(key);
										if(value != null) {
											map.put((String) key, (String) value);
										}
									}
								}
								procedureInfo.setReplacementValues(map);
							}
							// The template text and the "repeats" flag, which decides whether a
							// range may collect more than one text per group.
							if(null != jsonObject.get("replacement_template")) {
								JSONObject json1 = (JSONObject) jsonObject.get("replacement_template");
								if(null != json1.get("template")) {
									procedureInfo.setReplacementTemplate((String) json1.get("template"));
								}
								if(null != json1.get("repeats")) {
									procedureInfo.setReplacementTemplateRepeats((Boolean) json1.get("repeats"));
								}
							}
							if(null != jsonObject.get("cell_specifiers")) {
								JSONObject json1 = (JSONObject) jsonObject.get("cell_specifiers");
								if(null != json1.get("Dimension")) {
									procedureInfo.setCellSpecifierDimension((String) json1.get("Dimension"));
								}
								// Texts are appended to the list the getter returns; they act as
								// regular expressions for row and column matching, as exact
								// strings for group filtering, and as patterns or substrings for
								// layers.
								if(null != json1.get("english_cell_text") &&  json1.get("english_cell_text") instanceof JSONArray) {
									List<String> cellSpecifierEnglishCellTextes = procedureInfo.getCellSpecifierEnglishCellTextes();
									JSONArray value = (JSONArray) json1.get("english_cell_text");
									for(int p = 0; p < value.size(); p++) {
										cellSpecifierEnglishCellTextes.add((String) value.get(p));
									}
									procedureInfo.setCellSpecifierEnglishCellTextes(cellSpecifierEnglishCellTextes);
								}
							}
							if(null != jsonObject.get("value_ranges")) {
								JSONArray value_ranges = (JSONArray) jsonObject.get("value_ranges");
								List<CuratedHelpValueRange> valueRanges = new ArrayList<>();
								procedureInfo.setValueRanges(valueRanges);
								for (int k = 0; k < value_ranges.size(); k++) {
									if(null != value_ranges.get(k)) {
										JSONObject json1 = (JSONObject) value_ranges.get(k);
										if(null != json1.get("name")) {
											String name1 = (String) json1.get("name");
											String dark_bknd_color = null;
											String bknd_color = null;
											if(null != json1.get("bknd_color")) {
												bknd_color = (String) json1.get("bknd_color");
											}
											if(null != json1.get("dark_bknd_color")) {
												dark_bknd_color = (String) json1.get("dark_bknd_color");
											}
											// A range is read only when both start_range and
											// end_range objects exist; a bound counts as inclusive
											// unless its "op" is present and is something other
											// than "inclusive", compared case-insensitively.
											if(null != json1.get("start_range") && null != json1.get("end_range")) {
												JSONObject start_range = (JSONObject) json1.get("start_range");
												JSONObject end_range = (JSONObject) json1.get("end_range");
												Double startRageValue = null;
												Double endRageValue = null;
												boolean isInclusiveStartRange = true;
												boolean isInclusiveEndRange = true;
												if(null != start_range.get("op")) {
													isInclusiveStartRange = "inclusive".equalsIgnoreCase(start_range.get("op").toString()) ? true : false;
												}
												if( null != end_range.get("op")) {
													isInclusiveEndRange = "inclusive".equalsIgnoreCase(end_range.get("op").toString()) ? true : false;
												}
												if(null != start_range.get("value")) {
													startRageValue = Double.parseDouble(start_range.get("value").toString());
												}
												if(null != end_range.get("value")) {
													endRageValue = Double.parseDouble(end_range.get("value").toString());
												}
												String startRageRegularExpression = null;
												String startRangeEnglishText = null;
												String endRageRegularExpression = null;
												String endRangeEnglishText = null;
												boolean isOkToInclude = true;
												String startRageRegularExpressionResult = null;
												String endRageRegularExpressionResult = null;
												boolean isStartRangeEnglishTextOnFootnote = false;
												boolean isEndRangeEnglishTextOnFootnote = false;
												// If either numeric value is missing, the range is
												// kept only when at least one missing side supplies
												// both an English text and a regular expression; for
												// example a start of 0 with an end that has neither
												// value nor replacement_value is dropped.
												if(startRageValue == null || endRageValue == null) {
													isOkToInclude = false;
													if(startRageValue == null) {
														if(null != start_range.get("replacement_value")) {
															JSONObject json_startRange = (JSONObject) start_range.get("replacement_value");
															if(null != json_startRange.get("english_text") && null != json_startRange.get("regular_expression")) {
																if(null != json_startRange.get("is_english_text_on_footnote")) {
																	isStartRangeEnglishTextOnFootnote = (Boolean) json_startRange.get("is_english_text_on_footnote");
																}
																startRangeEnglishText = (String) json_startRange.get("english_text");
																startRageRegularExpression = (String) json_startRange.get("regular_expression");
																// An empty expression or English text clears both,
																// so a half-specified side behaves as if it had no
																// replacement at all.
																if(StringUtils.isEmpty(startRageRegularExpression) || StringUtils.isEmpty(startRangeEnglishText)) {
																	startRageRegularExpression = null;
																	startRangeEnglishText = null;
																}
															}
															// The optional equation is kept only when non-empty;
															// evaluateRegularExpression applies it to the parsed
															// number.
															if(null != json_startRange.get("regular_expression_equation")) {
																startRageRegularExpressionResult = (String) json_startRange.get("regular_expression_equation");
																if(StringUtils.isEmpty(startRageRegularExpressionResult)) {
																	startRageRegularExpressionResult = null;
																}
															}
														}
													}
													if(endRageValue == null) {
														if(null != end_range.get("replacement_value")) {
															JSONObject json_endRange = (JSONObject) end_range.get("replacement_value");
															if(null != json_endRange.get("english_text") && null != json_endRange.get("regular_expression")) {
																if(null != json_endRange.get("is_english_text_on_footnote")) {
																	isEndRangeEnglishTextOnFootnote = (Boolean) json_endRange.get("is_english_text_on_footnote");
																}
																endRangeEnglishText = (String) json_endRange.get("english_text");
																endRageRegularExpression = (String) json_endRange.get("regular_expression");
																if(StringUtils.isEmpty(endRageRegularExpression) || StringUtils.isEmpty(endRangeEnglishText)) {
																	endRageRegularExpression = null;
																	endRangeEnglishText = null;
																}
															}
															if(null != json_endRange.get("regular_expression_equation")) {
																endRageRegularExpressionResult = (String) json_endRange.get("regular_expression_equation");
																if(StringUtils.isEmpty(endRageRegularExpressionResult)) {
																	endRageRegularExpressionResult = null;
																}
															}
														}
													}
													if(startRageRegularExpression != null || endRageRegularExpression != null) {
														isOkToInclude = true;
													}
												}
												if(isOkToInclude) {
													CuratedHelpValueRange valueRange = new CuratedHelpValueRange(name1, startRageValue, endRageValue, isInclusiveStartRange, isInclusiveEndRange, dark_bknd_color, bknd_color);
													valueRange.setStartEnglishText(startRangeEnglishText);
													valueRange.setEndEnglishText(endRangeEnglishText);
													valueRange.setStartRegularExpression(startRageRegularExpression);
													valueRange.setEndRegularExpression(endRageRegularExpression);
													valueRange.setStartRangeEnglishTextOnFootnote(isStartRangeEnglishTextOnFootnote);
													valueRange.setEndRangeEnglishTextOnFootnote(isEndRangeEnglishTextOnFootnote);
													valueRange.setStartRangeRegSubstitution(startRageRegularExpressionResult);
													valueRange.setEndRangeRegSubstitution(endRageRegularExpressionResult);
													valueRanges.add(valueRange);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			return null;
		}
		return curatedHelpJsonInfo;
	}

	/**
	 * static member method to get the json file path  for different operating system 
	 * 
	 * @param jsonFileName {@link String}
	 * @return {@link File}
	 */
	private static File getCuratedHelpJsonPath(String jsonFileName) {
		// Tries two paths relative to the working directory for the current platform and returns
		// the first existing file, or null when neither exists: on Windows "CuratedHelp\" then
		// "..\CuratedHelp\", on macOS the content-folder path then the bin-folder path, elsewhere
		// "CuratedHelp/" then "../CuratedHelp/". Each candidate's absolute path is traced before
		// it is checked.
		File file = null;
		OSInfo.OSType osType = OSInfo.getOSType();
		if (osType == OSInfo.OSType.WIN) {
			Path path = Paths.get(curatedHelpSingleton.FILE_PATH_WINDOWS + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
			path = Paths.get(curatedHelpSingleton.FILE_PATH_WINDOWS_SUB_FOLDER_PATH + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
		} else if (osType == OSInfo.OSType.MAC) {
			Path path = Paths.get(curatedHelpSingleton.MAC_PATH_FROM_CONTENT_FOLDER + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
			path = Paths.get(curatedHelpSingleton.MAC_PATH_FROM_BIN_FOLDER + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
		} else {
			Path path = Paths.get(curatedHelpSingleton.FILE_PATH_LINUX + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
			path = Paths.get(curatedHelpSingleton.FILE_PATH_LINUX_SUB_FOLDER_PATH + jsonFileName);
			if (null != path && null != path.toAbsolutePath() && !StringUtils.isEmpty(path.toAbsolutePath().toString())) {
				ComponentState.trace1("--> Curated Help File absolute path " + path.toAbsolutePath().toString(),
						15);
				file = new File(path.toAbsolutePath().toString());
				if (file.exists()) {
					return file;
				}
			}
		}
		return null;
	}

	/**
	 * method to load the curated help json file based on locale and load the key and corresponding data to HashMap
	 * 
	 * @param useLocale {@link String}
	 * @return String {@link String}
	 */
	private static String loadCuratedHelpJsonConfigFile(String useLocale) {
		// Finds and parses the rules file for a locale and caches it, returning the locale key it
		// used. A non-English locale first tries "CuratedHelp_<locale>.json" (for "fr",
		// CuratedHelp_fr.json); if that file is missing the locale is recorded as having no file
		// and the English CuratedHelp.json is used instead. The returned key is the attempted one
		// even when parsing failed, so callers must check the cache themselves.
		File file = null;
		String localeValue = useLocale;
		try {
			boolean isFileExsit = false;
			// Locales already recorded as missing are not probed again and go straight to the
			// English fallback.
			if(!"en".equalsIgnoreCase(useLocale) && !noLocaleFileFoundList.contains(useLocale)) {
				String[] words = curatedHelpSingleton.FILE_NAME.split("\\.json");
				String fileName = words[0] + "_" + useLocale + ".json";
				file = CuratedHelpSingleton.getCuratedHelpJsonPath(fileName);
				if(null == file) {
					isFileExsit = false;
					noLocaleFileFoundList.add(useLocale);
				} else {
					isFileExsit = true;
				}
			}
			if(!isFileExsit) {
				// When English rules are already cached, the fallback only switches the key to
				// "en" and reads nothing.
				if(!curatedHelpJsonInfoMap.containsKey(default_locale)) {
					localeValue = default_locale;
					file = CuratedHelpSingleton.getCuratedHelpJsonPath(curatedHelpSingleton.FILE_NAME);
					if(null == file) {
						isFileExsit = false;
						noLocaleFileFoundList.add(localeValue);
					} else {
						isFileExsit = true;
					}
				} else {
					localeValue = default_locale;
				}
			}
			if(isFileExsit) {
				// The file is read whole as UTF-8 before parsing.
				JSONObject json = JSONObject.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).toString());
				CuratedHelpJsonInfo curatedHelpJsonInfo = populateCuratedHelpProcedureInfo(json);
				// A file rejected by populateCuratedHelpProcedureInfo is not cached, and its
				// locale is not added to the missing list either.
				if(null != curatedHelpJsonInfo) {
					curatedHelpJsonInfoMap.put(localeValue, curatedHelpJsonInfo);
				}
			}
		} catch (Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(),
					536870912);
		}
		return localeValue;
	}

	/**
	 * private method the method is used to create TextItem inside the contents
	 * 
	 * @param iDoc {@link IHierarchyDocument}
	 * @param item {@link IOutputItem}
	 * @param curatedHelp {@link TextItem}
	 */
	private void createCuratedHelpTextItemInOutputViewer(final IHierarchyDocument iDoc, IOutputItem item, TextItem curatedHelp) {
		// Hands the new help item to the document's insertItem together with the output item the
		// analysed table belongs to.
		iDoc.insertItem(curatedHelp, item);
	}

	/**
	 * private method the method is used to compute the range
	 * 
	 * @param cellTextData {@link String}
	 * @param cellNumberData {@link Double}
	 * @param curatedHelpValueRange {@link List} of {@link CuratedHelpValueRange}
	 * @return {@link CuratedHelpValueRange}
	 */
	private CuratedHelpValueRange computeRange(String cellTextData, double cellNumberData, List<CuratedHelpValueRange> curatedHelpValueRange) {
		// Returns the first value range, in JSON order, that contains the number, or null when
		// none does; so with overlapping ranges [0, 0.05] and [0.05, 1] the value 0.05 falls into
		// the first. A cell whose displayed text is exactly "." is never classified.
		if(".".equals(cellTextData)) {
			return null;
		}
		for (CuratedHelpValueRange gRange : curatedHelpValueRange) {
			// A bound resolved from table text takes precedence over the fixed JSON value; a range
			// with neither bound is skipped.
			Double startExpressionRangeValue = gRange.isFoundStartExpressionValue() ? gRange.getRegularStartExpressionValue() : gRange.getStartRangeValue();
			Double endExpressionRangeValue = gRange.isFoundEndExpressionValue() ? gRange.getRegularEndExpressionValue() : gRange.getEndRangeValue();
			// With both bounds the inclusive flags choose the comparison: for (0.05 ~ 1] the value
			// 0.05 fails the exclusive start test while 1 passes the inclusive end test.
			if (null != startExpressionRangeValue && null != endExpressionRangeValue) {
				//		 [1 ~ 2]  1 2
				if (gRange.isStartRangeInclusive() && gRange.isEndRangeInclusive()) {
					if (cellNumberData >= startExpressionRangeValue
							&& cellNumberData <= endExpressionRangeValue) {
						return gRange;
					}
				}
				//		 [1 ~ 2)  1 x
				else if (gRange.isStartRangeInclusive()) {
					if (cellNumberData >= startExpressionRangeValue
							&& cellNumberData < endExpressionRangeValue) {
						return gRange;
					}
				}
				//		 (1 ~ 2]  x 2
				else if (gRange.isEndRangeInclusive()) {
					if (cellNumberData > startExpressionRangeValue
							&& cellNumberData <= endExpressionRangeValue) {
						return gRange;
					}
				}
				//		 (1 ~ 2)  x x
				else {
					if (cellNumberData > startExpressionRangeValue
							&& cellNumberData < endExpressionRangeValue) {
						return gRange;
					}
				}
			} else if (null != startExpressionRangeValue) {
				//		 [1 ~ ...)  1 ...
				if (gRange.isStartRangeInclusive()) {
					if (cellNumberData >= startExpressionRangeValue) {
						return gRange;
					}
				}
				//		 (1 ~ ...)  x ...
				else {
					if (cellNumberData > startExpressionRangeValue) {
						return gRange;
					}
				}
			} else if (null != endExpressionRangeValue) {
				//		 (...~ 2]  ... 2
				if (gRange.isEndRangeInclusive()) {
					if (cellNumberData <= endExpressionRangeValue) {
						return gRange;
					}
				}
				//		 (...~ 2)  ... x
				else {
					if (cellNumberData < endExpressionRangeValue) {
						return gRange;
					}
				}
			}
		}
		return null;
	}

	/**
	 * private method the method is used to fill the output with the replacement texts and collect the cell colors
	 * 
	 * @param tableInfo {@link CuratedHelpTableInfo}
	 * @param table {@link DataCells}
	 * @param procedureInfo {@link CuratedHelpJsonProcedureInfo}
	 * @param output {@link Map}
	 * @param tableCellColors {@link Map}
	 * @param groupByTableColumnNameLocale {@link List} of {@link String}
	 * @param groupByTableSpecification {@link CellSpecifierDimension}
	 * @param useLightColor boolean flag
	 * @param subGroupByTableColumnNameLocale {@link List} of {@link String}
	 * @param subGroupByTableSpecification {@link CellSpecifierDimension}
	 * @return boolean flag value
	 */
	private boolean populateCuratedHelp(CuratedHelpTableInfo tableInfo, DataCells table,
			CuratedHelpJsonProcedureInfo procedureInfo, Map<String, Map<String, List<String>>> output,
			Map<String, String> tableCellColors, List<String> groupByTableColumnNameLocale, CellSpecifierDimension groupByTableSpecification, boolean useLightColor, List<String> subGroupByTableColumnNameLocale, CellSpecifierDimension subGroupByTableSpecification) {
		// Walks every data cell of the current layer that lies in a position matched by the cell
		// specifier, classifies each numeric cell into a range, records that range's colour under
		// "row#column", and adds the template text filled with the cell's labels to its group's
		// list for that range. It returns false only when the procedure has no ranges; duplicates,
		// equal unique values and the repeats flag decide which cells keep their colour and which
		// texts are added.
		List<List<String>> outerUniqueList = new ArrayList<>();
		// Without ranges nothing can be classified, so any colours already collected are dropped.
		if(null == procedureInfo.getValueRanges()) {
			tableCellColors.clear();
			return false;
		}
		Dimension dataCellDimension = table.getDataCellsDimension();
		if(null != dataCellDimension) {
			CellSpecifierDimension cellSpecifierDimensionIn = tableInfo.getCellSpecifierDimensionIn();
			// Each placeholder is resolved to the deepest-level localized labels of its dimension,
			// trying rows, then columns, then layers; a placeholder that resolves to nothing is
			// still stored, with no labels, and is skipped when filling the template.
			Map<String, String> replacementValues = procedureInfo.getReplacementValues();
			Map<String, ReplacementValues> lookUpReplacementValues = new HashMap<>();
			if(null != replacementValues) {
				for(String key : replacementValues.keySet()) {
					CellSpecifierDimension replacementValueDimension = null;
					List<String> locName = null;
					if(!StringUtils.isEmpty(replacementValues.get(key))) {
						String value = replacementValues.get(key);
						List<Integer> dimension = tableInfo.getTableRowHeaderDimensionsMap().get(value);
						Integer columnDimensionIndex = null;
						if(null != dimension) {
							columnDimensionIndex = dimension.size() - 1;
							replacementValueDimension = CellSpecifierDimension.ROW_WISE;
							locName = tableInfo.getHeaderLocaleRowMap().get(dimension.get(columnDimensionIndex));
						} else {
							dimension = tableInfo.getTableColumnHeaderDimensionsMap().get(value);
							if(null != dimension) {
								columnDimensionIndex = dimension.size() - 1;
								replacementValueDimension = CellSpecifierDimension.COLUMN_WISE;
								locName = tableInfo.getHeaderLocaleColumnMap().get(dimension.get(columnDimensionIndex));
							} else {
								dimension = tableInfo.getTableLayerHeaderDimensionsMap().get(value);
								if(null != dimension && dimension.size() > 0 && dimension.get(dimension.size() - 1) < tableInfo.getTableLayerHeaderList().size()) {
									replacementValueDimension = CellSpecifierDimension.LAYER_WISE;
									locName = new ArrayList<>();
									locName.add(tableInfo.getLayerHeaderLocaleList().get(dimension.get(dimension.size() - 1)));
								}
							}
						}
					}
					lookUpReplacementValues.put(key, new ReplacementValues(locName, replacementValueDimension));
				}
			}
			// The column loop is bounded by both the reported width and the actual row length, so
			// short rows are not read past their end.
			for (int row = 0; row < dataCellDimension.height; row++) {
				CellData[] columnArray = table.getDataRow(row);
				for (int column = 0; column < dataCellDimension.width && column < columnArray.length ; column++) {
					// Only cells in a matched row (row-wise specifier) or matched column
					// (column-wise specifier) are processed; a layer-wise specifier admits every
					// cell, since the match was on the layer itself.
					if( (cellSpecifierDimensionIn == CellSpecifierDimension.ROW_WISE && tableInfo.getSearchStringFoundAt().contains(row)) || 
							(cellSpecifierDimensionIn == CellSpecifierDimension.COLUMN_WISE && tableInfo.getSearchStringFoundAt().contains(column)) ||
							(cellSpecifierDimensionIn == CellSpecifierDimension.LAYER_WISE) ) {
					} else {
						continue;
					}
					String key = null;
					Map<String, List<String>> rangeMap = null;
					String subKey = null;
					// The sub-group label is picked by the cell's row, its column, or the single
					// layer label, matching how populateGroupByMap built the composite keys.
					if(subGroupByTableSpecification == CellSpecifierDimension.ROW_WISE) {
						if(subGroupByTableColumnNameLocale.size() > row) {
							subKey = subGroupByTableColumnNameLocale.get(row);
						}
					} else if(subGroupByTableSpecification == CellSpecifierDimension.COLUMN_WISE) {
						if(subGroupByTableColumnNameLocale.size() > column) {
							subKey = subGroupByTableColumnNameLocale.get(column);
						}
					} else if(subGroupByTableSpecification == CellSpecifierDimension.LAYER_WISE) {
						if(!subGroupByTableColumnNameLocale.isEmpty()) {
							subKey = subGroupByTableColumnNameLocale.get(0);
						}
					}
					// The group key is built the same way; when it has no entry in the output (for
					// example a label filtered out by the specifier match) the cell can still be
					// coloured but adds no text.
					if(groupByTableSpecification == CellSpecifierDimension.ROW_WISE) {
						if(groupByTableColumnNameLocale.size() > row) {
							key = groupByTableColumnNameLocale.get(row);
							if(!StringUtils.isEmpty(subKey)) {
								key = key + "@##" + subKey;
							}
							rangeMap = output.get(key);
						}
					} else if(groupByTableSpecification == CellSpecifierDimension.COLUMN_WISE) {
						if(groupByTableColumnNameLocale.size() > column) {
							key = groupByTableColumnNameLocale.get(column);
							if(!StringUtils.isEmpty(subKey)) {
								key = key + "@##" + subKey;
							}
							rangeMap = output.get(key);
						}
					} else if(groupByTableSpecification == CellSpecifierDimension.LAYER_WISE) {
						if(!groupByTableColumnNameLocale.isEmpty()) {
							key = groupByTableColumnNameLocale.get(0);
							if(!StringUtils.isEmpty(subKey)) {
								key = key + "@##" + subKey;
							}
							rangeMap = output.get(key);
						}
					} else {
						key = ""; // blank key
						rangeMap = output.get("");
					}

					boolean unGroup = false;
					boolean sameUniqueValue = false;
					CellData cellData = columnArray[column];
					// Only numeric cells are classified, and their raw number (not the displayed
					// text) is compared with the range bounds.
					if (null != cellData && cellData.isNumeric()) {
						double cellNumberData = cellData.getNumber();
						String cellTextData = cellData.getCellText();
						CuratedHelpValueRange range = computeRange(cellTextData, cellNumberData, procedureInfo.getValueRanges());
						if (null != range) {
							if(useLightColor) {
								tableCellColors.put(row+ "#" + column, range.getLightBkndColor());
							} else {
								tableCellColors.put(row + "#" + column, range.getDarkBkndColor());
							}
							// Each "%key" in the template is replaced by the cell's label along
							// that key's dimension: for a template "%var differs" and a row-wise
							// key whose label at this row is "X", the text becomes "X differs".
							String replacementData = procedureInfo.getReplacementTemplate();
							if(!StringUtils.isEmpty(replacementData)) {
								List<String> outerList = new ArrayList<>();
								List<String> outerUniqueListTemp = new ArrayList<>();
								for(String replacementKey : lookUpReplacementValues.keySet()) {
									if(replacementData.contains("%" + replacementKey)) {
										ReplacementValues replacementKeyValue = lookUpReplacementValues.get(replacementKey);
										if(null == replacementKeyValue) {
											continue;
										}
										String loopValue = null;
										List<String> loopValueList = replacementKeyValue.getRowColumnNames();
										if(null != replacementKeyValue.getCellSpecifierDimension() && loopValueList != null && !loopValueList.isEmpty()) {
											if(CellSpecifierDimension.ROW_WISE == replacementKeyValue.getCellSpecifierDimension()) {
												if(row < loopValueList.size()) {
													loopValue = loopValueList.get(row);
												}
											} else if(CellSpecifierDimension.COLUMN_WISE == replacementKeyValue.getCellSpecifierDimension()) {
												if(column < loopValueList.size()) {
													loopValue = loopValueList.get(column);
												}
											} else {
												loopValue = loopValueList.get(0);
											}
										}
										if(loopValue == null) {
											continue;
										}
										// The signature of this cell is its group key joined with
										// each substituted label, plus the range name; cells with
										// the same signature set are treated as repeats of the
										// same statement.
										outerList.add(key + "#" + loopValue);
										replacementData = replacementData.replace("%"+ replacementKey, loopValue);
										if (procedureInfo.getUniqueValue().contains("%"+ replacementKey)) {
											outerUniqueListTemp.add(loopValue);
										}
									}
								}
								if(null != range && null != range.getName()) {
									outerList.add(range.getName());
								} else {
									outerList.add("");
								}
								// Comparison is order-insensitive (mutual containsAll), so two
								// cells that produce the same labels in a different key order are
								// also repeats.
								unGroup = outerUniqueList.stream()
										.anyMatch(c -> c.containsAll(outerList) && outerList.containsAll(c));
								if (!unGroup) {
									outerUniqueList.add(outerList);
								}
								// True when values were substituted for placeholders listed in
								// unique_value and all of them are equal, for example two listed
								// keys that both resolve to "X".
								sameUniqueValue = !outerUniqueListTemp.isEmpty() && outerUniqueListTemp.stream()
										.allMatch(c -> c.equals(outerUniqueListTemp.get(0)));
							}
							// A cell whose unique values coincide loses its colour and adds no
							// text.
							if (sameUniqueValue) {
								tableCellColors.remove(row + "#" + column);
							} else if (unGroup) {
								if (!procedureInfo.isReplacementTemplateRepeats()) {
									if (null != rangeMap && rangeMap.containsKey(range.getName())
											&& !rangeMap.get(range.getName()).isEmpty()) {
										tableCellColors.remove(row + "#" + column);
									}
								}
							} else if (null != rangeMap && rangeMap.containsKey(range.getName())) {
								List<String> rangeValue = rangeMap.get(range.getName());
								if (!procedureInfo.isReplacementTemplateRepeats() && !rangeValue.isEmpty()) {
										tableCellColors.remove(row + "#" + column);
								} else if (!rangeValue.contains(replacementData)) {
									rangeValue.add(replacementData);
								}
							}
						}
					}
				}
			}
		}
		// Also returns true when the data cells report no dimension, in which case nothing was
		// filled.
		return true;
	}

	/**
	 * private method the method is used to apply color of the valueRange to {@link LightPivotTable}
	 * 
	 * @param table {@link LightPivotTable}
	 * @param tableCellColors {@link Map}
	 */
	private void curatedHelpColorTableCell(LightPivotTable table, Map<String, String> tableCellColors) {
		// Applies the "row#column" colour map to the current layer's data cells: a cell with a
		// non-empty colour gets that background, and any other cell whose style is set has its
		// background cleared to null. Passing an empty map therefore clears the backgrounds of all
		// styled data cells.
		Dimension dataCellDimension = table.getCurrentLayer().getDataCells().getDataCellsDimension();
		if(null != dataCellDimension) {
			for (int row = 0; row < dataCellDimension.height; row++) {
				CellData[] columnArray = table.getCurrentLayer().getDataCells().getDataRow(row);
				for (int column = 0; column < dataCellDimension.width && column < columnArray.length ; column++) {
					String key = row + "#" + column;
					CellData cellData = columnArray[column];
					if(null != cellData && tableCellColors.containsKey(key) && !StringUtils.isEmpty(tableCellColors.get(key)) && null != table.getCellText()) {
						table.getCellText().SetBackgroundColor(cellData.getCellHandle(), tableCellColors.get(key));
					} else if(null != cellData) {
						cellData = table.getCurrentLayer().getDataCells().getCell(row, column);
						if(cellData != null && cellData.isStyleSet() && null != table.getCellText()) {
							table.getCellText().SetBackgroundColor(cellData.getCellHandle(), null);
						}
					}
				}
			}
		}
	}

	/**
	 * private method the method is used to check the table text color is dark
	 * 
	 * @param table {@link LightPivotTable}
	 * @return boolean true or false
	 */
	private boolean tableTextColorIsDark(LightPivotTable table) {
		// Returns true, meaning the light range colours, unless the first data cell with a known
		// text colour (its own style colour, else the table's data format colour) has red + green
		// + blue above 383. Black text (0) keeps true; white text (765) gives false. Only that
		// first coloured cell decides, and any error leaves the result true.
		boolean useLightColor = true;
		try {
			Dimension dataCellDimension = table.getCurrentLayer().getDataCells().getDataCellsDimension();
			boolean isColorFound = false;
			for (int row = 0; row < dataCellDimension.height; row++) {
				CellData[] columnArray = table.getCurrentLayer().getDataCells().getDataRow(row);
				for (int column = 0; column < dataCellDimension.width && column < columnArray.length; column++) {
					CellData cellData = table.getCurrentLayer().getDataCells().getCell(row, column);
					if (null != cellData) {
						Color textColor = null;
						if(cellData.isStyleSet() && cellData.getTextColor() != null) {
							textColor = cellData.getTextColor();
						} else {
							textColor = table.getDataFormat().getTextColor();
						}
						if(null != textColor) {
							isColorFound = true;
							if ((textColor.getRed() + textColor.getGreen() + textColor.getBlue()) > 128 + 128 + 128 - 1) {
								useLightColor = false;
							}
						}
					}
					if(isColorFound) {
						break;
					}
				}
				if(isColorFound) {
					break;
				}
			}
		} catch (Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(),
					536870912);
		}
		return useLightColor;
	}

	/**
	 * private method the method is used to return error message
	 * 
	 * @return String message
	 */
	private String getUnableToGenerateCuratedHelpHtml() {
		// Builds the generic failure HTML by reading both the template and the message in the
		// output language, temporarily switching the JVM default locale and CoreResUtil's locale
		// and then restoring the previous ones. The message replaces "%replacement_string" in the
		// template. On any error the result is null, which callers pass straight to setContents.
		try {
			Locale l = CoreResUtil.getLocale();
			Locale ol = ComponentState.getOLangLocale();
			Locale.setDefault(ol);
			CoreResUtil.setLocale(ol);
			String template = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
			String msg1 = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP");
			Locale.setDefault(l);
			CoreResUtil.setLocale(l);
			return template.replace("%replacement_string", msg1);
		} catch (Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(),
					536870912);
		}
		return null;
	}

}
