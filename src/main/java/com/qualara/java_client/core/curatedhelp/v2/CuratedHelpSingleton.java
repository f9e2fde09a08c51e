/*
 * Keeps curated help rules in memory, keyed by "command#block heading", and applies them to a
 * pivot table to build grouped help text and a map of cell colors. readCuratedHelpConfig clears
 * and refills two static maps: one from the native configuration only, and one from native then
 * custom entries. getInstance builds a new instance, which re-reads both files, whenever the
 * output language locale changes. analysisCuratedHelpTable checks each configured block against
 * the table through helper classes, then populateCuratedHelp walks every data cell, sorts its
 * number into a value range with computeRange, and fills the summaries for each group. Colors
 * gathered as "row#column" keys are applied to the table once, after all blocks are done.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpConfig;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpGroupBy;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpOutputBlockModel;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpOutputModel;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpRange;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpTableInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class CuratedHelpSingleton {

	/**
	 * The Curated Help configuration JSON version
	 */
	public final static double CURATED_HELP_VERSION = 1.0;

	public final static String NAME = "IBM SPSS Statistics Curated Help configurations";

	/**
	 * Used throughout to reject null or zero-length strings; a string made only of spaces still
	 * passes.
	 */
	public final static Predicate<String> NOT_NULL_AND_NOT_EMPTY = value -> (null != value && !value.isEmpty());

	/**
	 * Joins a group name to its sub-group name to form a key of the grouped output map, for
	 * example "Male" and "Young" give "Male@##Young".
	 */
	public static final String SUB_GROUP_SEPARATOR = "@##";

	/**
	 * computeRange compares a bound's op with this value only, so any other op, including null or
	 * EXCLUSIVE, makes that bound exclusive.
	 */
	public static final String INCLUSIVE = "inclusive";

	public static final String EXCLUSIVE = "exclusive";

	/**
	 * Locale the current singleton was built for; getInstance compares it case-insensitively to
	 * decide whether to rebuild.
	 */
	private static String curatedHelpOutputLocale;

	// use to generate output
	private static final Map<String, List<CuratedHelpProcedureBlockInfo>> CURATED_HELP_JSON_INFO_MAP = new LinkedHashMap<>();

	/**
	 * Holds only native entries. The other map receives the same native entries and then the
	 * custom ones, and putAll replaces a native list with the custom list when both share a key.
	 */
	private static final Map<String, List<CuratedHelpProcedureBlockInfo>> NATIVE_CURATED_HELP_JSON_INFO_MAP = new LinkedHashMap<>();

	/**
	 * Stays null until getInstance or loadCuratedHelpConfigOnAppStartup finds a non-null locale.
	 */
	private static CuratedHelpSingleton CURATED_HELP_SINGLETON;

	/**
	 * Rebuilds only when the current locale is non-null and differs from the cached one; otherwise
	 * it returns the existing instance unchanged, which is null if none has been built yet.
	 * Exceptions are printed and the previous instance is returned.
	 */
	public synchronized static CuratedHelpSingleton getInstance() {
		try {

			String olangLocaleLoc = getOLangLocale();

			// For example, cached "en" and current "EN" keep the instance, while "de" builds a new
			// one. A null cached locale never equals a non-null one, so the first non-null locale
			// always triggers a build.
			if ((olangLocaleLoc != null && curatedHelpOutputLocale == null)
					|| (olangLocaleLoc != null && !olangLocaleLoc.equalsIgnoreCase(curatedHelpOutputLocale))) {
				curatedHelpOutputLocale = olangLocaleLoc;
				CURATED_HELP_SINGLETON = new CuratedHelpSingleton(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return CURATED_HELP_SINGLETON;
	}

	/**
	 * Returns the UI output locale as a string, or null when it is unavailable or its string form
	 * is empty.
	 */
	public static String getOLangLocale() {

		String oLangLocale = null;
		if (UIToolResUtil.getOLangLocale() != null && !StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString())) {
			oLangLocale = UIToolResUtil.getOLangLocale().toString();
		}
		return oLangLocale;
	}

	/**
	 * Reads the locale from ComponentState rather than UIToolResUtil and builds only when no
	 * instance exists. Because it also records the locale, a later getInstance with the same
	 * locale string reuses this instance without reading the files again.
	 */
	public static void loadCuratedHelpConfigOnAppStartup() {
		try {

			if (CURATED_HELP_SINGLETON == null && ComponentState.getOLangLocale() != null
					&& !StringUtils.isEmpty(ComponentState.getOLangLocale().toString())) {
				curatedHelpOutputLocale = ComponentState.getOLangLocale().toString();
				CURATED_HELP_SINGLETON = new CuratedHelpSingleton(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns a new list holding the non-native entries for the key, so changing it does not touch
	 * the shared map. A missing key or any exception gives an empty list.
	 */
	public synchronized List<CuratedHelpProcedureBlockInfo> getCustomCuratedHelpProcedureBlockConfig(String nativeCmd,
			String blockName) {

		List<CuratedHelpProcedureBlockInfo> returnList = new ArrayList<>();
		try {
			// Same key format as readCuratedHelpConfig produces, for example "cmd#heading".
			String key = String.format("%s#%s", nativeCmd, blockName);

			List<CuratedHelpProcedureBlockInfo> custompProcedureBlocks = CURATED_HELP_JSON_INFO_MAP.get(key);
			if (custompProcedureBlocks != null && !custompProcedureBlocks.isEmpty()) {
				custompProcedureBlocks.forEach(blockInfo -> {
					if (null != blockInfo && (!blockInfo.isNativeCuratedHelp())) {
						returnList.add(blockInfo);
					}
				});
			}
		} catch (Exception e) {
		}
		return returnList;
	}

	/**
	 * Writes the configuration for "en" first, then for every other requested locale, then deletes
	 * the files of removed locales. It then re-reads everything so both maps reflect what was just
	 * saved. Any exception is printed and false is returned.
	 */
	public synchronized boolean saveCuratedHelpConfig(String nativeCmd, String blockHeader,
			List<CuratedHelpProcedureBlockInfo> procedureBlockList, Set<String> localesList,
			List<String> deletedFileLocalesList) {
		try {

			if (localesList == null) {
				localesList = new HashSet<String>();
			}
			// The current UI locale is always added, so its file is written even if the caller did
			// not request it; a caller-supplied set is changed in place.
			localesList.add(UIToolResUtil.getOLangLocale().toString());
			// write english version at first
			CustomCuratedHelpMgr.getInstance().saveCuratedHelpConfiguration(nativeCmd, blockHeader, procedureBlockList,
					"en");
			// Removed so that "en", already written above, is not written a second time when it is
			// also the UI locale or was requested.
			localesList.remove("en");
			for (String languageCode : localesList) {
				CustomCuratedHelpMgr.getInstance().saveCuratedHelpConfiguration(nativeCmd, blockHeader,
						procedureBlockList, languageCode);
			}
			if (null != deletedFileLocalesList && !deletedFileLocalesList.isEmpty()) {
				CustomCuratedHelpMgr.getInstance().deleteFiles(deletedFileLocalesList);
			}
			readCuratedHelpConfig();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Both maps are cleared first, so if a read throws, they hold only what was loaded before the
	 * failure. Native entries are loaded before custom ones so that custom lists win on shared
	 * keys.
	 */
	public synchronized void readCuratedHelpConfig() {
		try {

			CURATED_HELP_JSON_INFO_MAP.clear();
			NATIVE_CURATED_HELP_JSON_INFO_MAP.clear();

			CuratedHelpConfig curatedHelpConfig = NativeCuratedHelpMgr.getInstance().readJson();

			if (null != curatedHelpConfig) {
				// A configuration without a version is treated as the current version and so is
				// accepted.
				if (curatedHelpConfig.getVersion() == null) {
					curatedHelpConfig.setVersion(CURATED_HELP_VERSION);
				}

				// Only versions up to the supported one load: 1.0 is accepted, while 1.1 is traced
				// and its entries are skipped.
				if (CURATED_HELP_VERSION >= curatedHelpConfig.getVersion()) {

					// Native entries load only when the writeable directory setting is non-empty;
					// the custom read below has no such condition.
					if (NOT_NULL_AND_NOT_EMPTY.test(CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY)) {
						Map<String, List<CuratedHelpProcedureBlockInfo>> curatedHelpProcedureBlock = CuratedHelpUtils
								.populateCuratedHelpProcedureBlock(curatedHelpConfig, true);
						if (curatedHelpProcedureBlock != null) {
							CURATED_HELP_JSON_INFO_MAP.putAll(curatedHelpProcedureBlock);
							NATIVE_CURATED_HELP_JSON_INFO_MAP.putAll(curatedHelpProcedureBlock);
						}
					}
				} else {
					ComponentState.trace1("Incorrect JSON version detected in Curated Help native file.", 536870912);
				}
			}

			// Custom entries go only into the combined map, so hasNativeCuratedHelp is unaffected
			// by them.
			curatedHelpConfig = CustomCuratedHelpMgr.getInstance().readJson();
			if (null != curatedHelpConfig) {
				if (curatedHelpConfig.getVersion() == null) {
					curatedHelpConfig.setVersion(CURATED_HELP_VERSION);
				}

				if (CURATED_HELP_VERSION >= curatedHelpConfig.getVersion()) {
					Map<String, List<CuratedHelpProcedureBlockInfo>> curatedHelpProcedureBlock = CuratedHelpUtils
							.populateCuratedHelpProcedureBlock(curatedHelpConfig, false);
					if (curatedHelpProcedureBlock != null) {
						CURATED_HELP_JSON_INFO_MAP.putAll(curatedHelpProcedureBlock);
					}
				} else {
					ComponentState.trace1("Incorrect JSON version detected in Curated Help custom file.", 536870912);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			ComponentState.trace1("--> Curated Help Reading file failed: " + e.getMessage(), 536870912);
		}
	}

	/**
	 * Private, so instances come only from getInstance or the startup loader, and reading the
	 * configuration here fills the shared static maps.
	 */
	private CuratedHelpSingleton(boolean readConfig) {
		try {

			if (readConfig) {
				readCuratedHelpConfig();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private CuratedHelpSingleton() {
	}

	/**
	 * Checks the combined map, so both native and custom blocks count.
	 */
	public boolean hasCuratedHelpConfigured(String commandName, String blockHeading) {

		if (NOT_NULL_AND_NOT_EMPTY.test(commandName) && NOT_NULL_AND_NOT_EMPTY.test(blockHeading)) {

			String key = String.format("%s#%s", commandName, blockHeading);
			List<CuratedHelpProcedureBlockInfo> curatedHelpProcedureBlockInfos = CURATED_HELP_JSON_INFO_MAP.get(key);
			if (null != curatedHelpProcedureBlockInfos && !curatedHelpProcedureBlockInfos.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null for invalid input, a key with no configured blocks, or any exception. Otherwise
	 * each block is handled on its own: a failing block sets a flag on the model and is skipped,
	 * and the blocks that succeed add an output block model and cell colors.
	 */
	public CuratedHelpOutputModel analysisCuratedHelpTable(String commandName, String blockHeading,
			LightPivotTable lightPivotTable, boolean useStandardNotation) {
		try {

			if (!NOT_NULL_AND_NOT_EMPTY.test(commandName) || !NOT_NULL_AND_NOT_EMPTY.test(blockHeading)
					|| null == lightPivotTable || null == lightPivotTable.getCurrentLayer()
					|| null == lightPivotTable.getCurrentLayer().getDataCells()) {
				return null;
			}

			String key = String.format("%s#%s", commandName, blockHeading);
			List<CuratedHelpProcedureBlockInfo> curatedHelpProcedureBlockInfos = CURATED_HELP_JSON_INFO_MAP.get(key);
			if (null == curatedHelpProcedureBlockInfos || curatedHelpProcedureBlockInfos.isEmpty()) {
				return null;
			}

			// get all table info
			CuratedHelpTableInfo curatedHelpTableInfo = CuratedHelpTableReader.populateCuratedHelpTableInfo(lightPivotTable);
			// When the first cell has dark text, bkndColor is used for ranges and cells; otherwise
			// darkBkndColor is used.
			boolean isDarkTextInFirstCell = CuratedHelpTableColorUtils.hasDarkTextInFirstCell(lightPivotTable);

			if (!isNotNullOrEmpty(curatedHelpProcedureBlockInfos)) {
				return null;
			}

			CuratedHelpOutputModel curatedHelpOutputModel = new CuratedHelpOutputModel();

			List<CuratedHelpOutputBlockModel> curatedHelpOutputBlockModels = new ArrayList<>();
			curatedHelpOutputModel.setCuratedHelpOutputBlockModelList(curatedHelpOutputBlockModels);
			// For table cell color
			Map<String, String> cellIndexRowheaderColor = new HashMap<>();
			// Passing an empty map clears earlier curated colors. With standard notation nothing
			// is cleared, but new colors are still applied at the end.
			if (!useStandardNotation) {
				// Remove current table cell color before coloring cells.
				CuratedHelpTableColorUtils.curatedHelpColorTableCell(lightPivotTable, new HashMap<>());
			}

			// The same table info object is reused for every block. Each block sets its cell
			// specifier dimension and recomputes the search indexes before populateCuratedHelp
			// reads them.
			for (CuratedHelpProcedureBlockInfo curatedHelpProcedureBlockInfo : curatedHelpProcedureBlockInfos) {
				if (null == curatedHelpProcedureBlockInfo || null == curatedHelpProcedureBlockInfo.getCellSpecifier()
						|| !NOT_NULL_AND_NOT_EMPTY.test(curatedHelpProcedureBlockInfo.getCellSpecifier().getDimension())
						|| !isNotNullOrEmpty(curatedHelpProcedureBlockInfo.getCellSpecifier().getEnglishCellText())) {
					// A block with no usable cell specifier cannot be matched to the table, so it
					// is flagged and the next block is tried.
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}

				if (null == curatedHelpTableInfo.getTableColumnHeaderMap()
						&& null == curatedHelpTableInfo.getTableRowHeaderMap()) {
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}
				CellSpecifierDimension cellSpecifierDimension = findCellSpecifierDimension(curatedHelpTableInfo,
						curatedHelpProcedureBlockInfo.getCellSpecifier().getDimension());

				if (null == cellSpecifierDimension) {
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}

				// populateCuratedHelp later reads this value to decide whether rows or columns are
				// filtered by the found search indexes.
				curatedHelpTableInfo.setCellSpecifierDimensionIn(cellSpecifierDimension);
				if (!CuratedHelpTableReader.findEnglishCellTextIndexes(curatedHelpTableInfo,
						curatedHelpProcedureBlockInfo)) {
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}
				// A regular expression that finds no value is reported through its own message and
				// flag rather than the unable-to-generate flag.
				if (!CuratedHelpRegularExpUtils.findRegularExpressionValue(lightPivotTable, curatedHelpTableInfo,
						curatedHelpProcedureBlockInfo)) {
					curatedHelpOutputModel
							.setRegularExpressionFailureMsg(curatedHelpProcedureBlockInfo.getRegularExpressionFailureMessage());
					curatedHelpOutputModel.setRegExpressionValueNotFound(true);
					continue;
				}
				
				CuratedHelpGroupBy populateGroupByMap = CuratedHelpGroupResultUtils
						.populateGroupByMap(curatedHelpProcedureBlockInfo, curatedHelpTableInfo);
				Map<String, String> tempCellIndexRowToRowHeaderColor = new HashMap<>();
				Map<String, Map<String, List<String>>> groupOptputMap = populateGroupByMap.getOutput();
				//Cannot group result with empty group by.
				if(populateGroupByMap.isGroupByColumnIsEmpty()) {
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}
				// An empty group map skips the block without setting any failure flag.
				if (null != groupOptputMap && !groupOptputMap.isEmpty()) {
					if (!populateCuratedHelp(curatedHelpTableInfo, lightPivotTable.getCurrentLayer().getDataCells(),
							curatedHelpProcedureBlockInfo, groupOptputMap,
							tempCellIndexRowToRowHeaderColor, populateGroupByMap, isDarkTextInFirstCell)) {
						curatedHelpOutputModel.setUnableToGenerated(true);
						continue;
					}
				} else {
					continue;
				}

				// Drops groups whose range lists are all empty: {"Low":[], "High":[]} is removed,
				// while {"Low":["text"], "High":[]} is kept.
				if (curatedHelpProcedureBlockInfo.isRemoveGroupsWithNoValues() && null != groupOptputMap) {

					groupOptputMap.entrySet().removeIf(e -> e.getValue().values().stream()
							.allMatch(v -> (null == v || v.isEmpty())));
				}
				if (null == groupOptputMap || groupOptputMap.isEmpty()) {
					curatedHelpOutputModel.setUnableToGenerated(true);
					continue;
				}

				Map<String, String> valueRangeBkndColorMap = new HashMap<>();

				// This per-block map, keyed by range name, uses the same light or dark choice as
				// the cell coloring.
				for (CuratedHelpValueRange curatedHelpValueRange : curatedHelpProcedureBlockInfo.getValueRanges()) {
					if (isDarkTextInFirstCell) {
						valueRangeBkndColorMap.put(curatedHelpValueRange.getName(),
								curatedHelpValueRange.getBkndColor());
					} else {
						valueRangeBkndColorMap.put(curatedHelpValueRange.getName(),
								curatedHelpValueRange.getDarkBkndColor());
					}
				}

				// used for CuratedHelpOutputModel
				CuratedHelpOutputBlockModel curatedHelpOutputBlockModel = new CuratedHelpOutputBlockModel();
				curatedHelpOutputBlockModels.add(curatedHelpOutputBlockModel);
				curatedHelpOutputBlockModel.setOutput(groupOptputMap);
				curatedHelpOutputBlockModel.setHeading(curatedHelpProcedureBlockInfo.getHeading());
				curatedHelpOutputBlockModel.setSubHeading(curatedHelpProcedureBlockInfo.getSubheading());
				curatedHelpOutputBlockModel.setRangeColorMap(valueRangeBkndColorMap);
				curatedHelpOutputBlockModel.setLocal(UIToolResUtil.getOLangLocale().toString());
				// Colors from later blocks overwrite earlier ones for the same "row#column" key.
				if (!tempCellIndexRowToRowHeaderColor.isEmpty()) {
					cellIndexRowheaderColor.putAll(tempCellIndexRowToRowHeaderColor);
				}
			}

			// Update Table cell color
			if (!cellIndexRowheaderColor.isEmpty()) {
				// Colors are applied once, after every block has been processed.
				CuratedHelpTableColorUtils.curatedHelpColorTableCell(lightPivotTable, cellIndexRowheaderColor);
			}

			return curatedHelpOutputModel;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Checks the row, column and layer header maps in that order and returns the first one that
	 * contains the dimension name. It returns null when none contains it or all of the maps are
	 * null.
	 */
	private CellSpecifierDimension findCellSpecifierDimension(CuratedHelpTableInfo curatedHelpTableInfo,
			String dimensionName) {

		return Stream
				.of(new AbstractMap.SimpleEntry<>(curatedHelpTableInfo.getTableRowHeaderDimensionsMap(),
						CellSpecifierDimension.ROW_WISE),
						new AbstractMap.SimpleEntry<>(curatedHelpTableInfo.getTableColumnHeaderDimensionsMap(),
								CellSpecifierDimension.COLUMN_WISE),
						new AbstractMap.SimpleEntry<>(curatedHelpTableInfo.getTableLayerHeaderDimensionsMap(),
								CellSpecifierDimension.LAYER_WISE))
				.filter(e -> e.getKey() != null && e.getKey().containsKey(dimensionName)).map(Map.Entry::getValue)
				.findFirst().orElse(null);
	}

	/**
	 * Walks every data cell and, for numeric cells that fall in a value range, records the cell
	 * color and adds summary or template text to the range list of the cell's group inside
	 * groupOptputMap. It returns true whenever it completes.
	 */
	private boolean populateCuratedHelp(CuratedHelpTableInfo curatedHelpTableInfo, DataCells dataCells,
			CuratedHelpProcedureBlockInfo curatedHelpProcedureBlockInfo,
			Map<String, Map<String, List<String>>> groupOptputMap,
			Map<String, String> cellIndexRowToRowHeaderColor, CuratedHelpGroupBy populateGroupByMap,
			boolean checkForDarkText) {
		// Holds, for each handled cell, its "group#value" keys plus its range name, so that later
		// cells with the same combination are treated as repeats.
		List<List<String>> allUniqueGroupKeys = new ArrayList<>();

		Dimension tableDimension = dataCells.getDataCellsDimension();
		if (null != tableDimension) {

			CellSpecifierDimension cellSpecifierDimensionInside = curatedHelpTableInfo
					.getCellSpecifierDimensionIn();

			Map<String, CuratedHelpReplacementValues> replacementKeyMap = null;
			// Without a non-empty template, the value range's own summary text is used instead of
			// filled-in templates.
			boolean useTemplate = true;
			Map<String, String> replacementValues = curatedHelpProcedureBlockInfo.getReplacementValues();
			if (null != curatedHelpProcedureBlockInfo && null != curatedHelpProcedureBlockInfo.getCuratedHelpReplacementTemplate()
					&& null != curatedHelpProcedureBlockInfo.getCuratedHelpReplacementTemplate().getTemplate()
					&& NOT_NULL_AND_NOT_EMPTY.test(curatedHelpProcedureBlockInfo.getCuratedHelpReplacementTemplate().getTemplate())) {
				replacementKeyMap = populatereplacementKeyMap(replacementValues, curatedHelpTableInfo);
			} else {
				useTemplate = false;
			}

			for (int j = 0; j < tableDimension.height; j++) {
				// for each row
				CellData[] rowArray = dataCells.getDataRow(j);
				// k stops at both the table width and the actual row length. A cell is processed
				// only if its row (row-wise) or its column (column-wise) is among the search hits;
				// layer-wise, every cell is processed.
				for (int k = 0; k < tableDimension.width && k < rowArray.length; k++) {

					// Validate row wise and column wise indexes
					if ((cellSpecifierDimensionInside == CellSpecifierDimension.ROW_WISE
							&& curatedHelpTableInfo.getSearchStringFoundAt().contains(j))
							|| (cellSpecifierDimensionInside == CellSpecifierDimension.COLUMN_WISE
									&& curatedHelpTableInfo.getSearchStringFoundAt().contains(k))
							|| cellSpecifierDimensionInside == CellSpecifierDimension.LAYER_WISE) {

						// find group by result
						String rowGroupBy = null;
						Map<String, List<String>> range = null;

						String subGrouByName = null;
						// The sub-group name is taken by row index, by column index, or from the
						// first entry for layers; an index past the list leaves it null.
						if (populateGroupByMap.getSubGroupByTableSpecification() == CellSpecifierDimension.ROW_WISE) {
							if (populateGroupByMap.getSubGroupByTableColumnLocaleName().size() > j) {
								subGrouByName = populateGroupByMap.getSubGroupByTableColumnLocaleName().get(j);
							}
						} else if (populateGroupByMap
								.getSubGroupByTableSpecification() == CellSpecifierDimension.COLUMN_WISE) {
							if (populateGroupByMap.getSubGroupByTableColumnLocaleName().size() > k) {
								subGrouByName = populateGroupByMap.getSubGroupByTableColumnLocaleName().get(k);
							}
						} else if (populateGroupByMap
								.getSubGroupByTableSpecification() == CellSpecifierDimension.LAYER_WISE) {
							if (!populateGroupByMap.getSubGroupByTableColumnLocaleName().isEmpty()) {
								subGrouByName = populateGroupByMap.getSubGroupByTableColumnLocaleName().get(0);
							}
						}

						// The group key adds the sub-group when present, for example
						// "Male@##Young". range stays null when the key is absent from the output
						// map, and then no text is added for the cell.
						if (populateGroupByMap.getGroupByTableSpecification() == CellSpecifierDimension.ROW_WISE) {
							if (populateGroupByMap.getGroupByTableColumnLocaleName().size() > j) {
								// find row group name
								rowGroupBy = populateGroupByMap.getGroupByTableColumnLocaleName().get(j);
								if (NOT_NULL_AND_NOT_EMPTY.test(subGrouByName)) {
									rowGroupBy += SUB_GROUP_SEPARATOR + subGrouByName;
								}
								// find range for row group
								range = groupOptputMap.get(rowGroupBy);
							}
						} else if (populateGroupByMap
								.getGroupByTableSpecification() == CellSpecifierDimension.COLUMN_WISE) {
							if (populateGroupByMap.getGroupByTableColumnLocaleName().size() > k) {
								// find column group name
								rowGroupBy = populateGroupByMap.getGroupByTableColumnLocaleName().get(k);
								if (NOT_NULL_AND_NOT_EMPTY.test(subGrouByName)) {
									rowGroupBy += SUB_GROUP_SEPARATOR + subGrouByName;
								}
								// find range for column group
								range = groupOptputMap.get(rowGroupBy);
							}
						} else if (populateGroupByMap
								.getGroupByTableSpecification() == CellSpecifierDimension.LAYER_WISE) {
							if (!populateGroupByMap.getGroupByTableColumnLocaleName().isEmpty()) {
								// find layer group name
								rowGroupBy = populateGroupByMap.getGroupByTableColumnLocaleName().get(0);
								if (NOT_NULL_AND_NOT_EMPTY.test(subGrouByName)) {
									rowGroupBy += SUB_GROUP_SEPARATOR + subGrouByName;
								}
								// find range for layer group
								range = groupOptputMap.get(rowGroupBy);
							}
						} else {
							// No group by is available
							rowGroupBy = "";
							// Without any grouping, all cells share the empty-string group.
							range = groupOptputMap.get(rowGroupBy);
						}

						boolean areValuesSame = false;
						boolean uniqueValueIsSame = false;
						CellData cellData = rowArray[k];
						// Only numeric cells are classified; other cells get no color and no text.
						if (null != cellData && cellData.isNumeric()) {

							double doubleValue = cellData.getNumber();
							// find range value for the cell
							CuratedHelpValueRange curatedHelpValueRangeForCell = computeRange(
									cellData.getCellText(), doubleValue,
									curatedHelpProcedureBlockInfo.getValueRanges());

							if (null != curatedHelpValueRangeForCell) {

								// find the cell bkndColor to update cell color
								if (checkForDarkText) {
									// Color key format is "row#column", for example "2#3" for row
									// 2, column 3.
									cellIndexRowToRowHeaderColor.put(j + "#" + k,
											curatedHelpValueRangeForCell.getBkndColor());
								} else {
									cellIndexRowToRowHeaderColor.put(j + "#" + k,
											curatedHelpValueRangeForCell.getDarkBkndColor());
								}

								// Summary mode adds the range summary only while the list is
								// empty, so each range gets at most one summary per group. A null
								// summary is first replaced by "".
								if (!useTemplate) {
									// check if range found for the cell and range summary is available
									if (null != range && range.containsKey(curatedHelpValueRangeForCell.getName())) {

										if (curatedHelpValueRangeForCell.getRangeSummary() == null) {
											curatedHelpValueRangeForCell.setRangeSummary("");
										}
										List<String> summaryList = range
												.get(curatedHelpValueRangeForCell.getName());
										if (summaryList.isEmpty()) {
											summaryList.add(curatedHelpValueRangeForCell.getRangeSummary());
										}
									}

								} else {
									String outputTemplate = curatedHelpProcedureBlockInfo
											.getCuratedHelpReplacementTemplate().getTemplate();

									boolean isAnyValueNull = false;
									if (NOT_NULL_AND_NOT_EMPTY.test(outputTemplate)) {
										List<String> groupByAndReplacementValue = new ArrayList<>();
										List<String> uniqueValueForMarker = new ArrayList<>();
										// replace % value of template
										for (String replacementKey : replacementKeyMap.keySet()) {
											if (outputTemplate.contains("%" + replacementKey)) {
												CuratedHelpReplacementValues curatedHelpReplacementValues = replacementKeyMap
														.get(replacementKey);
												if (null == curatedHelpReplacementValues) {
													continue;
												}
												String replacementValue = null;
												List<String> rowColumnNames = curatedHelpReplacementValues
														.getRowColumnNames();
												if (null != curatedHelpReplacementValues.getCellSpecifierDimension()
														&& null != rowColumnNames && !rowColumnNames.isEmpty()) {
													if (CellSpecifierDimension.ROW_WISE == curatedHelpReplacementValues
															.getCellSpecifierDimension()) {
														if (j < rowColumnNames.size()) {
															replacementValue = rowColumnNames.get(j);
														}
													} else if (CellSpecifierDimension.COLUMN_WISE == curatedHelpReplacementValues
															.getCellSpecifierDimension()) {
														if (k < rowColumnNames.size()) {
															replacementValue = rowColumnNames.get(k);
														}
													} else {
														// Reached for a non-null dimension other than row or
														// column, that is layer-wise, which holds a single
														// header name.
														replacementValue = rowColumnNames.get(0);
													}
												}

												// A placeholder with no value marks the cell so its
												// color is removed below.
												if (replacementValue == null) {
													isAnyValueNull = true;
												} else {
													// key as "<group by>#<replacement value>"
													String uniqueKey = rowGroupBy + "#" + replacementValue;
													groupByAndReplacementValue.add(uniqueKey);

													// Replaces every occurrence of the placeholder in
													// this cell's copy of the template.
													outputTemplate = outputTemplate.replace("%" + replacementKey,
															replacementValue);
													// Values of placeholders that also appear in the
													// unique value pattern are collected for the check
													// below.
													if (curatedHelpProcedureBlockInfo.getUniqueValue() != null
															&& curatedHelpProcedureBlockInfo.getUniqueValue()
																	.contains("%" + replacementKey)) {
														uniqueValueForMarker.add(replacementValue);
													}

												}

											}
										}
										// Adding the range name makes the same replacement values
										// in different ranges count as different combinations.
										if (null != curatedHelpValueRangeForCell
												&& null != curatedHelpValueRangeForCell.getName()) {
											groupByAndReplacementValue.add(curatedHelpValueRangeForCell.getName());
										} else {
											groupByAndReplacementValue.add("");
										}
										// Comparison ignores order: ["Male#Age","High"] matches
										// ["High","Male#Age"].
										areValuesSame = allUniqueGroupKeys.stream()
												.anyMatch(s -> s.containsAll(groupByAndReplacementValue)
														&& groupByAndReplacementValue.containsAll(s));
										if (!areValuesSame) {
											allUniqueGroupKeys.add(groupByAndReplacementValue);
										}

										// True when every collected value is identical, for
										// example ["x","x"]; a single value also counts as the
										// same.
										uniqueValueIsSame = !uniqueValueForMarker.isEmpty() && uniqueValueForMarker
												.stream().allMatch(s -> s.equals(uniqueValueForMarker.get(0)));
									}
									// Cells with a missing placeholder value or a repeated unique
									// value keep no color and add no text.
									if (isAnyValueNull || uniqueValueIsSame) {
										cellIndexRowToRowHeaderColor.remove(j + "#" + k);
									} else if (areValuesSame) {
										// A repeated combination keeps its color only when repeats
										// are allowed or its range list is still empty.
										if (!curatedHelpProcedureBlockInfo.getCuratedHelpReplacementTemplate()
												.isRepeats()
												&& null != range && range
														.containsKey(curatedHelpValueRangeForCell.getName())) {
											if (!range.get(curatedHelpValueRangeForCell.getName()).isEmpty()) {
												cellIndexRowToRowHeaderColor.remove(j + "#" + k);
											}
										}
									} else {
										if (null != range && range.containsKey(curatedHelpValueRangeForCell.getName())) {
											List<String> summaryList = range
													.get(curatedHelpValueRangeForCell.getName());
											// A new combination adds its text when repeats are
											// allowed or the list is empty, skipping identical
											// text; otherwise the cell loses its color.
											if (curatedHelpProcedureBlockInfo.getCuratedHelpReplacementTemplate()
													.isRepeats() || summaryList.isEmpty()) {
												if (!summaryList.contains(outputTemplate))
													summaryList.add(outputTemplate);
											} else {
												// remove current cell color
												cellIndexRowToRowHeaderColor.remove(j + "#" + k);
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
		return true;
	}

	/**
	 * find range value for the cell
	 */
	private CuratedHelpValueRange computeRange(String cellDataText, double doubleValue,
			List<CuratedHelpValueRange> listOfValueRanges) {
		// A cell shown as "." is never placed in a range, so it gets neither color nor text.
		if (".".equals(cellDataText)) {
			return null;
		}
		// Ranges are tried in list order and the first match wins. For example, with start 0
		// inclusive and end 0.05 exclusive, 0.049 matches and 0.05 does not.
		for (CuratedHelpValueRange curatedHelpValueRange : listOfValueRanges) {
			CuratedHelpRange startCuratedHelpRange = curatedHelpValueRange.getStartRange();
			Double startValue = null;
			if (null != startCuratedHelpRange) {
				// A value found by the regular expression replaces the configured bound value.
				startValue = startCuratedHelpRange.isFoundRegularExpressionValue()
						? startCuratedHelpRange.getRegularExpressionValue()
						: startCuratedHelpRange.getValue();
			}

			CuratedHelpRange endCuratedHelpRange = curatedHelpValueRange.getEndRange();
			boolean isStartValueInclusive = null == startCuratedHelpRange ? true
					: INCLUSIVE.equals(startCuratedHelpRange.getOp());
			boolean isEndValueInclusive = null == endCuratedHelpRange ? true
					: INCLUSIVE.equals(endCuratedHelpRange.getOp());

			Double endValue = null;
			if (null != endCuratedHelpRange) {
				endValue = endCuratedHelpRange.isFoundRegularExpressionValue()
						? endCuratedHelpRange.getRegularExpressionValue()
						: endCuratedHelpRange.getValue();
			}

			// A range with neither bound set never matches.
			if (null != startValue && null != endValue) {
				if (isStartValueInclusive && isEndValueInclusive) {
					if (doubleValue >= startValue && doubleValue <= endValue) {
						return curatedHelpValueRange;
					}
				} else if (isStartValueInclusive) {
					if (doubleValue >= startValue && doubleValue < endValue) {
						return curatedHelpValueRange;
					}
				} else if (isEndValueInclusive) {
					if (doubleValue > startValue && doubleValue <= endValue) {
						return curatedHelpValueRange;
					}
				} else {
					if (doubleValue > startValue && doubleValue < endValue) {
						return curatedHelpValueRange;
					}
				}
			} else if (null != startValue) {
				if (isStartValueInclusive) {
					if (doubleValue >= startValue) {
						return curatedHelpValueRange;
					}
				} else {
					if (doubleValue > startValue) {
						return curatedHelpValueRange;
					}
				}
			} else if (null != endValue) {
				if (isEndValueInclusive) {
					if (doubleValue <= endValue) {
						return curatedHelpValueRange;
					}
				} else {
					if (doubleValue < endValue) {
						return curatedHelpValueRange;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Maps each replacement key to the localized header names and the dimension of the header it
	 * names, searching row, then column, then layer headers. Keys whose header name is empty or
	 * not found map to a null list and a null dimension, which populateCuratedHelp treats as a
	 * missing value.
	 */
	private Map<String, CuratedHelpReplacementValues> populatereplacementKeyMap(
			Map<String, String> replacementValues, CuratedHelpTableInfo tableInfo) {

		Map<String, CuratedHelpReplacementValues> replacementKeyMap = new HashMap<>();

		if (isNotNullOrEmpty(replacementValues)) {
			for (String nativeJsonKey : replacementValues.keySet()) {

				List<String> translateList = null;
				CellSpecifierDimension dimension = null;

				if (NOT_NULL_AND_NOT_EMPTY.test(replacementValues.get(nativeJsonKey))) {

					// Search replacement value in Row header
					String row_key = replacementValues.get(nativeJsonKey);
					List<Integer> rowIindexes = tableInfo.getTableRowHeaderDimensionsMap().get(row_key);
					if (null != rowIindexes) {
						// The last index of the header is used; for example, indexes [0,2] select
						// header level 2.
						int index = (rowIindexes.size() - 1);
						dimension = CellSpecifierDimension.ROW_WISE;
						translateList = tableInfo.getHeaderLocaleRowMap().get(rowIindexes.get(index));
					} else {
						// Search replacement value in column header
						List<Integer> columnIindexes = tableInfo.getTableColumnHeaderDimensionsMap().get(row_key);
						if (null != columnIindexes) {
							int index = (columnIindexes.size() - 1);
							dimension = CellSpecifierDimension.COLUMN_WISE;
							translateList = tableInfo.getHeaderLocaleColumnMap().get(columnIindexes.get(index));
						} else {

							// Search replacement value same as layer header
							List<Integer> layerIindexes = tableInfo.getTableLayerHeaderDimensionsMap().get(row_key);
							if (null != layerIindexes) {
								// find last index of layers
								int index = layerIindexes.size() - 1;
								// The last layer index must be within the layer header list before
								// its single localized name is stored.
								if (-1 < index) {
									index = layerIindexes.get(index);
									if (index < tableInfo.getTableLayerHeaderList().size()) {
										dimension = CellSpecifierDimension.LAYER_WISE;
										translateList = new ArrayList<>();
										translateList.add(tableInfo.getLayerHeaderLocaleList()
												.get(layerIindexes.get(layerIindexes.size() - 1)));
									}
								}
							}
						}

					}

				}

				replacementKeyMap.put(nativeJsonKey,
						new CuratedHelpReplacementValues(translateList, dimension));
			}
		}

		return replacementKeyMap;
	}

	public static <T> boolean isNotNullOrEmpty(Collection<T> list) {
		return (null != list && !list.isEmpty());
	}

	public static boolean isNotNullOrEmpty(Map<String, String> map) {
		return map != null && !map.isEmpty();
	}

	/**
	 * Checks the native map only, so it is true even when a custom entry has replaced the list in
	 * the combined map.
	 */
	public boolean hasNativeCuratedHelp(String commandName, String blockHeading) {
		String key = String.format("%s#%s", commandName, blockHeading);
		return NATIVE_CURATED_HELP_JSON_INFO_MAP.containsKey(key);
	}
}
