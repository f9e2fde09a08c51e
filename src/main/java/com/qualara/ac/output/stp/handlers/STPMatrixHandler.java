/*
 * Reads covariance and correlation values between locations from two symmetric-matrix input
 * streams and groups them into region result objects for single-select and multiple-select map
 * views. Construction chooses a mode: without the all-relationship setting, it builds streaming
 * readers and precomputes parallel row/column index arrays; with it, it loads both full matrices.
 * handle() must be called after construction: it fills the read buffers (streaming mode) and then
 * builds the single and multiple results that the getters return. The rows, columns, maxNIndex and
 * buffer fields are shared between these steps, so their layouts must stay in step.
 */
package com.qualara.ac.output.stp.handlers;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.Location;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.acstem.handler.DenseSysMatrixHelper;
import com.qualara.ac.output.stp.helper.DenseSysMatrixReader;
import com.qualara.ac.output.stp.helper.LocationHelper;
import com.qualara.ac.output.stp.helper.SortHelper;
import com.qualara.ac.output.stp.json.GeoKeyMap;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.Matrix;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

public class STPMatrixHandler {

	private static final Logger log = Logger.getLogger(STPMatrixHandler.class);

	/**
	 * Supplies the mode flags (single select, multiple select, all relationships) that every step
	 * branches on, plus the parameter map used for the shown-location count.
	 */
	private STPOutputSettings settings;
	private STPXML pmml;

	/**
	 * Used only in streaming mode, or when built by the four-argument constructor; in
	 * all-relationship mode these stay null and the full matrices below are used instead.
	 */
	private DenseSysMatrixReader covarianceReader;
	private DenseSysMatrixReader correlationReader;

	/**
	 * Buffers hold one value per (rows[k], columns[k]) pair, in the same order. When single select
	 * is on, the covariance buffer instead holds the top-N single pairs first, followed by the
	 * multiple-select pairs.
	 */
	private Double[] covarianceReaderBuffer;
	private Double[] correlationReaderBuffer;

	/**
	 * Parallel index arrays of length totalLength: first the single-selected row paired with each
	 * other column, then every ordered pair of multiple-selected locations.
	 */
	private Integer[] rows;
	private Integer[] columns;

	// rows, columns 可合并查询的 correlation Index
	// 合并查询的数据，在进行重计算筛选。新一组 rows, columns。
	// 使用新一组 rows, columns。从covarianceReader重新读取covariance
	// single select 需要单独处理的索引
	private Integer singleSelected = -1;
	private Integer showLocationsCount = 0;
	private int singleseltedLength = 0;
	/**
	 * Positions inside the first singleseltedLength buffer entries, not column indices;
	 * columns[maxNIndex[i]] converts a position into a location index.
	 */
	private Integer[] maxNIndex;

	private Integer[] multipleSelected;
	private int multipleSelectedLength;
	private int totalLength; // rows 的长度。

	private LocationHelper locationHelper;

	private DenseSymMatrix covarianceMatrix;
	private DenseSymMatrix correlationMatrix;

	private SingleSelectedRegions singleSelectedRegions;
	private RelatedRegions multipleSelectedRegions;

	public class RelatedRegions {
		private List<String> regions;
		private List<String> regionsName;

		private List<Double> covariance;
		private List<Double> correlation;
		private Locations pmmlLocations;

		public Locations getPmmlLocations() {
			return pmmlLocations;
		}

		public void setPmmlLocations(Locations pmmlLocations) {
			this.pmmlLocations = pmmlLocations;
		}

		public List<Double> getCovariance() {
			return covariance;
		}

		public void setCovariance(Double[] covariance) {
			this.covariance = Arrays.asList(covariance);
		}

		public void setCovariance(List<Double> covariance) {
			this.covariance = covariance;
		}

		public List<Double> getCorrelation() {
			return correlation;
		}

		public void setCorrelation(Double[] correlation) {
			this.correlation = Arrays.asList(correlation);
		}

		public void setCorrelation(List<Double> correlation) {
			this.correlation = correlation;
		}

		public void setRegions(List<String> regions) {
			this.regions = regions;
		}

		public List<String> getRegions() {
			return regions;
		}

		public void appendCorrelation(double[] correlation) {
			if (this.correlation == null) {
				this.correlation = new ArrayList<Double>();
			}
			this.correlation.addAll(Arrays.asList(ArrayUtils
					.toObject(correlation)));
		}

		public void appendCovariance(double[] covariance) {
			if (this.covariance == null) {
				this.covariance = new ArrayList<Double>();
			}
			this.covariance.addAll(Arrays
					.asList(ArrayUtils.toObject(covariance)));
		}

		public void appendRegions(List<String> regions) {
			if (this.regions == null) {
				this.regions = new ArrayList<String>();
			}
			this.regions.addAll(regions);
		}

		public void appendRegionsName(List<String> regionsName) {
			if (this.regionsName == null) {
				this.regionsName = new ArrayList<String>();
			}
			this.regionsName.addAll(regionsName);
		}

		public List<String> getRegionsName() {
			return regionsName;
		}

	}

	public class MultipleSelectedRegions extends RelatedRegions {
		private List<Integer> hightLights;

		public List<Integer> getHightLights() {
			return hightLights;
		}

		public void setHightLights(List<Integer> hightLights) {
			this.hightLights = hightLights;
		}
	}

	public class SingleSelectedRegions extends RelatedRegions {
		private List<Location> selectedRows;
		private int shownCount;
		private List<String> meta;
		private Integer hightLights;

		public List<Location> getSelectedRows() {
			return selectedRows;
		}

		public int getShownCount() {
			return shownCount;
		}

		public void setHightLights(Integer hightLights) {
			this.hightLights = hightLights;
		}

		public Integer getHightLights() {
			return hightLights;
		}

		public void setSelectedRows(List<Location> selectedRows) {
			this.selectedRows = selectedRows;
		}

		public void setShownCount(int shownCount) {
			this.shownCount = shownCount;
		}

		public void setMeta(List<String> meta) {
			this.meta = meta;
		}

		public List<String> getMeta() {
			return meta;
		}
	}

	public class LocationKey {
		String locationU;
		String locationV;
		String locationW;
	}

	/**
	 * Reads the column count from the matrix named "SpatialCovarianceMatrix" in the PMML spatial
	 * covariance structure, and sizes both readers or both dense matrices from it.
	 */
	public STPMatrixHandler(InputStream covarianceFile,
			InputStream correlationFile, STPOutputSettings settings,
			STPXML pmml, StatXML statXml, GeoKeyMap geoKeyMap,
			LocationHelper locationHelper) {
		this.settings = settings;
		this.pmml = pmml;

		this.locationHelper = locationHelper;

		Matrix matrix = this.pmml.getSpatialTemporalRegression()
				.getSpatialCovarianceStructure()
				.getMatrix("SpatialCovarianceMatrix");

		// 初始化, 预设要显示的locations 个数
		if (settings.isRequiredSingleSelectMap()) {
			showLocationsCount = getShowLocationsCount();
			// Caps the count at one less than the number of PMML locations, because the selected
			// location itself never appears among its related locations.
			if (showLocationsCount >= locationHelper.getPmmlLocations().size()) {
				showLocationsCount = locationHelper.getPmmlLocations().size() - 1;
			}
		}

		// Streaming mode needs initSelected to run now so that rows and columns are allocated
		// before handle() fills them.
		if (!settings.isRequiredAllRelationship()) {

			// 初始化covarianceReader, correlationReader
			covarianceReader = new DenseSysMatrixReader(covarianceFile,
					matrix.getNbCols().intValue(), true);
			correlationReader = new DenseSysMatrixReader(correlationFile,
					matrix.getNbCols().intValue(), true);

			// 初始化 被选择对象
			initSelected();
		} else {
			covarianceMatrix = DenseSysMatrixHelper.createDenseSymMatrix(
					covarianceFile, matrix.getNbCols());
			correlationMatrix = DenseSysMatrixHelper.createDenseSymMatrix(
					correlationFile, matrix.getNbCols());
		}
	}

	// 获取 single interprete showLocationsCount 参数值
	private int getShowLocationsCount() {
		List<ParameterTuple> parameters = (List) settings
				.getParameters().get("interpretation.singleSelect");

		Map<ParameterTuple.ParameterKey, Object> map = ParameterTuple.parse(parameters);
		return (Integer) map.get(ParameterTuple.ParameterKey.showLocationsCount);
	}

	/**
	 * Sizes the shared index arrays. Example: 5 columns with single select on gives 4 single
	 * entries; 2 multiple-selected locations give 2*2 = 4 pairs, so totalLength is 8.
	 */
	private void initSelected() {
		if (settings.isRequiredSingleSelectMap()) {
			// single selected 索引
			singleSelected = locationHelper.getSingleSelectedLocations();
			// 与 single selected 相关的数据个数。这里排除除与自身关联的值
			singleseltedLength = correlationReader.getNumberOfColumns() - 1;
			// single interprete showLocationsCount 参数值
			showLocationsCount = Math.min(showLocationsCount, singleseltedLength);
		}
		if (settings.isRequiredMultipleSelectMap()) {
			// multiple selected 索引
			multipleSelected = locationHelper.getMultipleSelectedLocations();
			// multiple selected 与 multiple selected之间关联的个数
			multipleSelectedLength = multipleSelected.length
					* multipleSelected.length;
		}
		// 表格数据总行数
		totalLength = singleseltedLength + multipleSelectedLength;

		rows = new Integer[totalLength];
		columns = new Integer[totalLength];
	}

	/**
	 * Sets only the two readers; settings, pmml and locationHelper remain unset.
	 */
	public STPMatrixHandler(InputStream covarianceFile,
			InputStream CorrelationFile, int nbCols, boolean hasHeader) {
		covarianceReader = new DenseSysMatrixReader(covarianceFile, nbCols,
				hasHeader);
		correlationReader = new DenseSysMatrixReader(CorrelationFile, nbCols,
				hasHeader);
	}

	// 读取covariance 与 correlation 数据，
	// 一次性读取到缓冲区
	// 跳跃读取：合并single selected 与 multiple selected 一同读出
	public void handle() {
		// In streaming mode, correlation is read once for every needed pair. Covariance is then
		// read only for pairs that survive filtering, so each file is passed over a single time.
		if (!settings.isRequiredAllRelationship()) {
			// 合并 rows, columns：single selected 与 multiple selected 相关的索引
			combineAllSelectedLocationForCorrelationReader();

			// 一次性读取correlation 缓存
			correlationReaderBuffer = convertStringArrayToDouble(correlationReader
					.readMatrixCellsForEach(rows, columns));

			// single selected 只保留 correlation 最大的 n 个，
			// 再按这些索引读取 covariance
			if (settings.isRequiredSingleSelectMap()) {
				// real single selected index
				Double[] temp = new Double[singleseltedLength];
				// The first singleseltedLength buffer entries are the single-selected row's
				// correlations, ordered by ascending column with the selected column skipped.
				for (int i = 0; i < singleseltedLength; i++) {
					temp[i] = correlationReaderBuffer[i];
				}
				// With selected column 2 out of 5, positions 0..3 map to columns [0,1,3,4]. If the
				// top 2 positions are [3,0], maxNRegions below becomes [4,0].
				maxNIndex = SortHelper
						.sortIndexMaxN(temp, showLocationsCount);

				// not to read again;
				int length = maxNIndex.length + multipleSelectedLength;

				Integer[] retRows = new Integer[length];
				Integer[] retColumns = new Integer[length];

				Integer[] maxNRegions = new Integer[maxNIndex.length];
				for (int i = 0; i < maxNIndex.length; i++) {
					maxNRegions[i] = columns[maxNIndex[i]];
				}
				combineAllSelectedLocationForCovarianceReader(singleSelected,
						maxNRegions, retRows, retColumns);

				// 读取covariance缓冲区
				covarianceReaderBuffer = convertStringArrayToDouble(covarianceReader
						.readMatrixCellsForEach(retRows, retColumns));
			}

			else {
				// 读取covariance缓冲区
				covarianceReaderBuffer = convertStringArrayToDouble(covarianceReader
						.readMatrixCellsForEach(rows, columns));
			}

		} // 读取单选相关性
		// Both result builders run after the buffers are filled, so they read the buffer layouts
		// described above.
		if (settings.isRequiredSingleSelectMap()) {
			singleSelectedRegions = generateSingleSeletedRealtionship();
		}

		// 读取多选相关性
		if (settings.isRequiredMultipleSelectMap()) {
			multipleSelectedRegions = generateMultipleSeletedRealtionship();
		}
	}

	public SingleSelectedRegions getSingleSeletedRealtionship() {
		return singleSelectedRegions;
	}

	// 生成single selected
	private SingleSelectedRegions generateSingleSeletedRealtionship() {
		if (!settings.isRequiredSingleSelectMap()) {
			return null;
		}
		try {
			SingleSelectedRegions regions = new SingleSelectedRegions();

			if (!settings.isRequiredAllRelationship()) {
				// 单选要对相关性进行过滤 ：show n max.
				// 同时covariance, correlation只包含 n max 相关性
				if (maxNIndex == null) {
					return null;
				}
				Double[] retCorrelation = new Double[maxNIndex.length];
				Double[] retCovariance = new Double[maxNIndex.length];

				// Correlation is looked up by buffer position, but covariance by i, because the
				// covariance buffer already starts with the top-N pairs in maxNIndex order.
				for (int i = 0; i < maxNIndex.length; i++) {
					retCorrelation[i] = correlationReaderBuffer[maxNIndex[i]];

					retCovariance[i] = covarianceReaderBuffer[i];
				}

				regions.setCorrelation(retCorrelation);
				regions.setCovariance(retCovariance);

				Integer[] maxNRegions = new Integer[maxNIndex.length];
				for (int i = 0; i < maxNIndex.length; i++) {
					maxNRegions[i] = columns[maxNIndex[i]];
				}
				regions.setRegions(locationHelper
						.covertLocationsToLocationKey(maxNRegions));

				// Yields a single-element selected-rows list, so the meta loop below runs one
				// outer pass over maxNIndex.length region keys.
				Integer[] seleteds = { singleSelected };

				regions.setSelectedRows(locationHelper
						.covertIndexToLocation(seleteds));

				regions.setHightLights(singleSelected);
			} else {
				// Each row reuses the same top-N column indexes for both matrices, so correlation,
				// covariance and region lists stay aligned entry by entry.
				for (int i = 0; i < this.correlationMatrix.getNRows(); i++) {
					Integer[] indexs = DenseSysMatrixHelper.getMaxNOfRow(i,
							showLocationsCount, this.correlationMatrix);

					double[] retCovariance = DenseSysMatrixHelper
							.getCellsByIndex(i, indexs, covarianceMatrix);
					double[] retCorelation = DenseSysMatrixHelper
							.getCellsByIndex(i, indexs, correlationMatrix);

					regions.appendCorrelation(retCorelation);
					regions.appendCovariance(retCovariance);
					regions.appendRegions(locationHelper
							.covertLocationsToLocationKey(indexs));

					regions.appendRegionsName(locationHelper
							.covertLocationsToLocationKeyName(indexs));
				}
				regions.setSelectedRows(locationHelper.getPmmlLocations()
						.getLocationList());
				regions.setHightLights(locationHelper
						.getSingleSelectedLocations());
			}

			regions.setPmmlLocations(locationHelper.getPmmlLocations());

			regions.setShownCount(showLocationsCount);

			List<String> meta = new ArrayList<String>();

			// Builds one "[location,regionKey]" string per shown pair; the region for row i, slot
			// j sits at i*shownCount+j. This requires the regions list to hold shownCount entries
			// for each selected row.
			for (int i = 0; i < regions.getSelectedRows().size(); i++) {
				for (int j = 0; j < regions.getShownCount(); j++) {
					meta.add("["
							+ regions.getSelectedRows().get(i).toString()
							+ ","
							+ regions.getRegions().get(
									i * regions.getShownCount() + j) + "]");
				}
			}

			regions.setMeta(meta);

			return regions;

		} catch (NullPointerException e) {
			log.error("[STP OutputComponent] illegal required: " + e);
			throw new OutputMessageException(OutputMessages.Illegal_Required,
					new Object[] { e, "[STP]" });
		}

	}

	public RelatedRegions getMultipleSeletedRealtionship() {
		return multipleSelectedRegions;
	}

	// 生成 multiple selected
	public RelatedRegions generateMultipleSeletedRealtionship() {
		if (!settings.isRequiredMultipleSelectMap()) {
			return null;
		}

		MultipleSelectedRegions relatedRegions = new MultipleSelectedRegions();

		if (!settings.isRequiredAllRelationship()) {
			Double[] retCorrelation = new Double[multipleSelectedLength];
			Double[] retCovariance = new Double[multipleSelectedLength];

			// 实际上multiple Selected 数据在缓存的这个位置 后。
			for (int i = singleseltedLength; i < totalLength; i++) {
				retCorrelation[i - singleseltedLength] = correlationReaderBuffer[i];
			}

			// The covariance buffer offset differs: after top-N trimming it starts at
			// maxNIndex.length; without single select, maxNIndex is null and the pairs start at 0.
			int beginIndex = 0;
			if (null != maxNIndex) {
				beginIndex = maxNIndex.length;
			}

			int endIndex = beginIndex + multipleSelectedLength;

			for (int i = beginIndex; i < endIndex; i++) {
				retCovariance[i - beginIndex] = covarianceReaderBuffer[i];
			}

			relatedRegions.setCorrelation(retCorrelation);
			relatedRegions.setCovariance(retCovariance);
			relatedRegions.setRegions(locationHelper
					.covertLocationsToLocationKey(multipleSelected));
			relatedRegions.setHightLights(Arrays.asList(multipleSelected));
		} else {
			// In all-relationship mode, the whole matrices are returned along with every PMML
			// location key and name; the selected locations are given only as highlights.
			relatedRegions.setCorrelation(DenseSysMatrixHelper
					.getAllMatrix(correlationMatrix));

			relatedRegions.setCovariance(DenseSysMatrixHelper
					.getAllMatrix(covarianceMatrix));

			relatedRegions.appendRegions(locationHelper.getPmmlLocations()
					.getLocationKeys());
			relatedRegions.appendRegionsName(locationHelper.getPmmlLocations()
					.getLocationKeyNames());

			relatedRegions.setHightLights(Arrays.asList(locationHelper
					.getMultipleSelectedLocations()));

			relatedRegions.setPmmlLocations(locationHelper.getPmmlLocations());
		}

		relatedRegions.setPmmlLocations(locationHelper.getPmmlLocations());

		return relatedRegions;
	}

	/**
	 * Reads the multiple-selected indexes from the location helper and delegates, turning a
	 * NullPointerException into an Illegal_Required output error.
	 */
	public RelatedRegions getMultipleCovarianceRealtionship() {
		try {
			Integer[] selectedLocations = locationHelper
					.getMultipleSelectedLocations();

			return getMultipleCovarianceRealtionship(selectedLocations);
		} catch (NullPointerException e) {
			log.error("[STP OutputComponent] illegal required: " + e);
			throw new OutputMessageException(
					OutputMessages.Illegal_Required, new Object[] { e, "[STP]" });
		}
	}

	// 读取与选中区域 correlation 最大的 n 个区域及其 covariance
	public RelatedRegions getCovarianceRealtionship(int seletedRegion,
			int showLocationsCount) {
		if (!covarianceReader.isValid()) {
			return null;
		}

		// Only counts from 2 to 5 and non-negative regions are accepted; anything else is logged
		// and raised as Illegal_Required.
		if (seletedRegion < 0 || showLocationsCount < 2
				|| showLocationsCount > 5) {
			String str = "(selectedRegion, showLocationsCount: "
					+ seletedRegion + "," + showLocationsCount + ")";
			log.error("[STP OutputComponent] illegal required: " + str);
			throw new OutputMessageException(
					OutputMessages.Illegal_Required, new Object[] { str, "[STP]" });
		}
		markReader();

		RelatedRegions relatedRegions = new RelatedRegions();

		// Shrinks the request to the number of columns, so the top-N selection never asks for more
		// entries than the row has.
		if (showLocationsCount > this.correlationReader.getNumberOfColumns()) {
			showLocationsCount = this.correlationReader.getNumberOfColumns();
		}

		String[] values = correlationReader.readMatrixRow(seletedRegion);
		Double[] dValues = convertStringToDouble(values);
		// 删除自身相关性大小
		dValues[seletedRegion] = -Double.MAX_VALUE;

		Integer[] maxNIndex = new Integer[showLocationsCount];
		Double[] retValue = new Double[showLocationsCount];
		// Replaces the array allocated just above. retValue stays sized by showLocationsCount, so
		// the loop fills it in top-N order.
		maxNIndex = SortHelper.sortIndexMaxN(dValues, showLocationsCount);
		for (int i = 0; i < maxNIndex.length; i++) {
			retValue[i] = dValues[maxNIndex[i]];
		}

		relatedRegions.setCorrelation(retValue);
		relatedRegions.setCovariance(readmatrixCells(covarianceReader,
				seletedRegion, maxNIndex));
		relatedRegions.setRegions(locationHelper
				.covertLocationsToLocationKey(maxNIndex));

		resetReader();

		return relatedRegions;

	}

	/**
	 * Reads the square block of cells for the given indexes from both readers, between markReader
	 * and resetReader, and returns it with the matching region keys.
	 */
	public RelatedRegions getMultipleCovarianceRealtionship(
			Integer[] multipleSeletedRegions) {
		if (null == multipleSeletedRegions || multipleSeletedRegions.length < 1) {
			String str = "";
			if (null == multipleSeletedRegions) {
				str = "multipleSeletedRegions is null";
			} else {
				str = "multipleSeletedRegions size less then 1";
			}
			log.error("[STP OutputComponent] illegal required: " + str);
			throw new OutputMessageException(
					OutputMessages.Illegal_Required, new Object[] { str, "[STP]" });
		}

		markReader();

		RelatedRegions regions = new RelatedRegions();

		regions.setCorrelation(readmatrixCells(correlationReader,
				multipleSeletedRegions, multipleSeletedRegions));

		regions.setCovariance(readmatrixCells(covarianceReader,
				multipleSeletedRegions, multipleSeletedRegions));

		regions.setRegions(locationHelper
				.covertLocationsToLocationKey(multipleSeletedRegions));

		resetReader();

		return regions;
	}

	// 直接将字符串数据转换
	private Double[] convertStringToDouble(String[] values) {
		// Double.parseDouble throws NumberFormatException on a non-numeric cell and
		// NullPointerException on a null element, which ends the whole read.
		Double[] doubleValues = new Double[values.length];

		for (int i = 0; i < values.length; i++) {
			doubleValues[i] = Double.parseDouble(values[i]);
		}

		return doubleValues;
	}

	// 基于rows, columns 矩阵收缩读取数据
	private Double[] readmatrixCells(DenseSysMatrixReader reader,
			Integer[] rows, Integer[] columns) {
		// The array allocated here is replaced by the reader's result; the conversion keeps the
		// reader's cell order.
		String[] values = new String[columns.length];
		values = reader.readMatrixCells(rows, columns);

		return convertStringToDouble(values);
	}

	// 基于rows, columns 矩阵收缩读取数据
	private Double[] readmatrixCells(DenseSysMatrixReader reader, int row,
			Integer[] columns) {
		String[] values = new String[columns.length];
		values = reader.readMatrixCells(row, columns);
		return convertStringToDouble(values);
	}

	// 直接将字符串数据转换
	private Double[] convertStringArrayToDouble(String[] values) {
		// Unlike convertStringToDouble, this passes a null reader result through as null instead
		// of failing.
		if (values == null) {
			return null;
		}

		Double[] ret = new Double[values.length];

		for (int i = 0; i < values.length; i++) {
			ret[i] = Double.parseDouble(values[i]);
		}

		return ret;
	}

	/**
	 * Marks both readers so that the paired resetReader call at the end of a query can return them
	 * to this point; the two calls must stay paired in each public query.
	 */
	private void markReader() {
		correlationReader.mark();
		covarianceReader.mark();
	}

	private void resetReader() {
		correlationReader.reset();
		covarianceReader.reset();
	}

	// 合并选择索引
	private void combineAllSelectedLocationForCorrelationReader() {
		// Fills rows and columns in the layout that initSelected sized: single pairs skip the
		// selected column, giving columns-1 entries, then k*k multiple pairs. The index count ends
		// at exactly totalLength.
		int index = 0;
		if (settings.isRequiredSingleSelectMap()) {
			for (int i = 0; i < correlationReader.getNumberOfColumns(); i++) {
				if (i != singleSelected) {
					rows[index] = singleSelected;
					columns[index] = i;
					index++;
				}
			}
		}
		if (settings.isRequiredMultipleSelectMap()) {
			for (int i = 0; i < multipleSelected.length; i++) {
				for (int j = 0; j < multipleSelected.length; j++) {
					rows[index] = multipleSelected[i];
					columns[index] = multipleSelected[j];
					index++;
				}
			}
		}
	}

	/**
	 * Writes the top-N single pairs at positions 0..N-1 and then the multiple-select pairs. The
	 * start index is maxIndex.length in every case, which handle() sized retRows and retColumns
	 * for.
	 */
	private void combineAllSelectedLocationForCovarianceReader(
			int singleSelectedRow, Integer[] maxIndex, Integer[] retRows,
			Integer[] retColumns) {

		if (settings.isRequiredSingleSelectMap()) {
			for (int i = 0; i < maxIndex.length; i++) {
				retRows[i] = singleSelectedRow;
				retColumns[i] = maxIndex[i];
			}
		}

		int index = maxIndex.length;

		if (settings.isRequiredMultipleSelectMap()) {
			for (int i = 0; i < multipleSelected.length; i++) {
				for (int j = 0; j < multipleSelected.length; j++) {
					retRows[index] = multipleSelected[i];
					retColumns[index] = multipleSelected[j];
					index++;
				}
			}
		}
	}

}
