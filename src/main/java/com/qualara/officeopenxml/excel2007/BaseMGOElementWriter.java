package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.zip.ZipException;

/**
 * Base of the writers of an Excel chart as an MGO (Office graphic object) package: a zip with the
 * chart part and the parts around it, copied from the template folder of the chart type
 * (getResourceRootLocation()) and with the chart part's #### markers filled from a GraphicInfo.
 *
 * A writer is used once: writeMGOFile() reads the templates, lets the subclass fill the chart
 * template in modifyXMLFiles() and writes the package to fFile.
 */
public abstract class BaseMGOElementWriter
{
	/** Chart types an MGO writer exists for; Other has none. */
	public enum ChartType {
		SimpleBar, ClusteredBar, StackedBar, SimpleLine, MultipleLine, SimpleErrorBar, ClusteredErrorBar, PieChart,
		SimpleScatter, SimpleScatterWithFitLine, GroupedScatter, GroupedScatterWithFitLine, SimpleHistogram,
		SimpleBoxplot, ClusteredBoxplot, OneDBoxplot, Other
	}

	/** Chart part name in the package for the standard (c:) chart parts. */
	public static final String CHART_PART = "clipboard/charts/chart1.xml";
	/** Chart part name in the package for the Office 2016 (cx:) chart parts. */
	public static final String CHART_EX_PART = "clipboard/charts/chartEx1.xml";

	protected File fFile;
	protected OOXMLPackageOutputStream fPackageWriter;
	/** The chart part being filled; set from the template by getChartXMLTemplate(). */
	protected String mChart1Template;

	/** Template text of the chart part, read by writeMGOFile() before modifyXMLFiles(). */
	private String mChartTemplateSource;

	/**
	 * Nothing is read or opened here; templates are read and fFile is opened in writeMGOFile().
	 */
	public BaseMGOElementWriter(File fFile) throws TemplateEntryException, ZipException, IOException
	{
		this.fFile = fFile;
	}

	/**
	 * Determines the root path the resources; getResourcePackageFiles() entries are relative to
	 * this location.
	 */
	public abstract String getResourceRootLocation();

	/**
	 * Fills mChart1Template (after calling getChartXMLTemplate()) from the graphic info.
	 */
	public abstract void modifyXMLFiles();

	/**
	 * The parts copied from the resources into the package; the one marked as chart is the
	 * template modifyXMLFiles() fills. Subclass writers can override to provide different files.
	 */
	public PackageFileEntry[] getResourcePackageFiles()
	{
		// The first five parts must exist under the resource root; the rest are copied only when
		// present. Parts are written in this array order.
		return new PackageFileEntry[] {
			new PackageFileEntry("[Content_Types].xml", true, false),
			new PackageFileEntry("_rels/.rels", true, false),
			new PackageFileEntry("clipboard/drawings/drawing1.xml", true, false),
			new PackageFileEntry("clipboard/drawings/_rels/drawing1.xml.rels", true, false),
			new PackageFileEntry(CHART_PART, true, true),
			new PackageFileEntry("clipboard/charts/_rels/chart1.xml.rels", false, false),
			new PackageFileEntry("clipboard/charts/style1.xml", false, false),
			new PackageFileEntry("clipboard/charts/colors1.xml", false, false),
			new PackageFileEntry("clipboard/theme/theme1.xml", false, false),
		};
	}

	/**
	 * Starts filling the chart part again from its template and returns it.
	 */
	public String getChartXMLTemplate()
	{
		// The template text is read once and kept. writeMGOFile() sets it before modifyXMLFiles(),
		// so no resource is read again here.
		if (mChartTemplateSource == null) {
			try {
				for (PackageFileEntry entry : getResourcePackageFiles()) {
					if (entry.isChartPart()) {
						// The loop does not stop at a match: if several entries are marked as
						// chart, the last one wins, as in writeMGOFile().
						mChartTemplateSource = new String(readTemplate(entry), StandardCharsets.UTF_8);
					}
				}
			} catch (TemplateEntryException e) {
				// Wrapped unchecked because this method declares no checked exception.
				throw new IllegalStateException(e.getMessage(), e);
			}
		}
		// Each call discards earlier marker replacements and starts again from the untouched
		// template text.
		mChart1Template = mChartTemplateSource;
		return mChart1Template;
	}

	/**
	 * Reads the templates, fills the chart part and writes the whole package to fFile. The
	 * package is closed in every case.
	 */
	public void writeMGOFile() throws IOException, TemplateEntryException
	{
		// All templates are read before the output file is opened, so a missing required entry
		// throws without creating or truncating fFile.
		PackageFileEntry[] entries = getResourcePackageFiles();
		byte[][] contents = new byte[entries.length][];
		for (int i = 0; i < entries.length; i++) {
			contents[i] = readTemplate(entries[i]);
			if (entries[i].isChartPart()) {
				mChartTemplateSource = new String(contents[i], StandardCharsets.UTF_8);
			}
		}
		// Only reached when no entry is marked as chart; the default list marks CHART_PART as
		// required.
		if (mChartTemplateSource == null) {
			throw new TemplateEntryException("no chart part among the package files of " + getResourceRootLocation());
		}

		modifyXMLFiles();

		// A writer set beforehand is used as it is; otherwise fFile is opened only now, after the
		// chart has been filled.
		if (fPackageWriter == null) {
			fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
		}
		try {
			for (int i = 0; i < entries.length; i++) {
				if (entries[i].isChartPart()) {
					// If modifyXMLFiles() never called getChartXMLTemplate(), mChart1Template is
					// null and the template goes out with its markers unfilled.
					fPackageWriter.putPart(entries[i].getPartName(), mChart1Template != null ? mChart1Template : mChartTemplateSource);
				} else if (contents[i] != null) {
					fPackageWriter.putPart(entries[i].getPartName(), contents[i]);
				}
			}
		} finally {
			// Closed even when writing a part fails, so each writer writes at most one package.
			fPackageWriter.close();
		}
	}

	/**
	 * Reads one template from the resources; null for a missing optional entry.
	 */
	private byte[] readTemplate(PackageFileEntry entry) throws TemplateEntryException
	{
		// The path is a class-loader resource name, so the root takes no leading slash.
		String path = getResourceRootLocation() + "/" + entry.getPartName();
		InputStream in = BaseMGOElementWriter.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			if (entry.isRequired()) {
				throw new TemplateEntryException("missing template entry: " + path);
			}
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			throw new TemplateEntryException("cannot read template entry: " + path, e);
		} finally {
			// A failing close is ignored: the bytes are already copied, or the read error is
			// already being thrown.
			try {
				in.close();
			} catch (IOException e) {
				// nothing more to read
			}
		}
	}

	/**
	 * Replaces every occurrence of marker in input; a null replacement removes the marker.
	 */
	public String replaceTemplateMarker(String input, String marker, String replacement)
	{
		if (input == null) {
			return null;
		}
		// String.replace matches literal text and replaces every occurrence, so markers need no
		// regex escaping. A null input stays null.
		return input.replace(marker, replacement == null ? "" : replacement);
	}

	public void replaceVarXMarker(ArrayList<String> values, ExcelFormatInfo xFormat)
	{
		mChart1Template = replaceVarXMarker(mChart1Template, values, xFormat);
	}

	public void replaceVarYMarker(ArrayList<String> values, ExcelFormatInfo yFormat)
	{
		mChart1Template = replaceVarYMarker(mChart1Template, values, yFormat);
	}

	/**
	 * X values are categories: written as numbers when the format is not String and every
	 * present value is a number, else as strings.
	 */
	public String replaceVarXMarker(String input, ArrayList<String> values, ExcelFormatInfo xFormat)
	{
		// Example: ["1", "2.5", null] with a Numerical format becomes a c:numLit. ["1", "a"], or
		// any values with a null format, give a c:strLit.
		boolean asNumbers = xFormat != null && xFormat.getFormatType() != ExcelFormatInfo.FormatType.String
				&& allNumbers(values);
		return replaceTemplateMarker(input, "####_VARIABLE_X_MARKER_####",
				asNumbers ? createNumLit(values, xFormat) : createStrLit(values));
	}

	public String replaceVarYMarker(String input, ArrayList<String> values, ExcelFormatInfo yFormat)
	{
		// Y values are always written as numbers; non-numeric ones become gaps.
		return replaceTemplateMarker(input, "####_VARIABLE_Y_MARKER_####", createNumLit(values, yFormat));
	}

	/**
	 * Fills the title and axis title markers with rich text in the given language, e.g. "en-US".
	 */
	public void replaceChartLabelMarkers(String titleLabel, String xAxisLabel, String yAxisLabel, String locale)
	{
		// A null or empty label removes its marker, leaving no c:tx for that title.
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_TITLE_LABEL####", createRichText(titleLabel, locale));
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_X_AXIS_LABEL####", createRichText(xAxisLabel, locale));
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_Y_AXIS_LABEL####", createRichText(yAxisLabel, locale));
	}

	/**
	 * Writes custom y error bars: minus holds the distances below, plus those above each value.
	 */
	public void replaceErrorBarMarkers(ArrayList<String> minusValues, ArrayList<String> plusValues)
	{
		// With both lists empty the marker is removed and the chart gets no error bars.
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_ERROR_BARS_####", createErrorBars(minusValues, plusValues));
	}

	/**
	 * The X axis is a category axis (c:catAx) or a value axis (c:valAx).
	 */
	public void replaceXAxisInfo(boolean catAxis)
	{
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_X_AXIS_TYPE####", catAxis ? "c:catAx" : "c:valAx");
	}

	/**
	 * Puts the categories in catOrder (ids) and takes the values and both optional lists along, so
	 * index i of every returned list refers to the same point. Categories not in catOrder follow
	 * in their own order. The returned categories are labels.
	 */
	public SortedValues prepForWritingToXML(AxisInfo catAxisInfo, ArrayList<String> catOrder, ArrayList<String> cats,
			ArrayList<String> values, ArrayList<String> list1, ArrayList<String> list2)
	{
		// Example: catOrder ["b","a"] and cats ["a","b","a","c"] give the order [1, 0, 2, 3].
		// Every index that matches an id follows that id, so a repeated category stays grouped.
		// The used flags stop a repeated id in catOrder from adding an index twice, and null ids
		// in catOrder match nothing.
		ArrayList<Integer> order = new ArrayList<Integer>();
		boolean[] used = new boolean[cats.size()];
		if (catOrder != null) {
			for (String cat : catOrder) {
				for (int i = 0; i < cats.size(); i++) {
					if (!used[i] && cat != null && cat.equals(cats.get(i))) {
						used[i] = true;
						order.add(i);
					}
				}
			}
		}
		// Categories that no id matched, null ones included, follow in their own order, so every
		// index appears exactly once.
		for (int i = 0; i < cats.size(); i++) {
			if (!used[i]) {
				order.add(i);
			}
		}
		ArrayList<String> orderedCats = new ArrayList<String>();
		ArrayList<String> orderedValues = new ArrayList<String>();
		// A null or empty optional list stays null in the result rather than becoming a list of
		// nulls.
		ArrayList<String> ordered1 = list1 != null && !list1.isEmpty() ? new ArrayList<String>() : null;
		ArrayList<String> ordered2 = list2 != null && !list2.isEmpty() ? new ArrayList<String>() : null;
		for (int i : order) {
			orderedCats.add(cats.get(i));
			// A values list shorter than cats is padded with null, which createNumLit writes as a
			// gap.
			orderedValues.add(values != null && i < values.size() ? values.get(i) : null);
			if (ordered1 != null) {
				ordered1.add(i < list1.size() ? list1.get(i) : null);
			}
			if (ordered2 != null) {
				ordered2.add(i < list2.size() ? list2.get(i) : null);
			}
		}
		// Ordering compares ids, so the ids become labels only after it.
		if (catAxisInfo != null) {
			orderedCats = catAxisInfo.convertToLabels(orderedCats);
		}
		return new SortedValues(orderedCats, orderedValues, ordered1, ordered2);
	}

	public boolean isNumber(String text)
	{
		return MGOWriterHelper.isNumber(text, java.util.Locale.US);
	}

	protected boolean allNumbers(ArrayList<String> values)
	{
		if (values == null) {
			return false;
		}
		for (String v : values) {
			// Null entries are skipped, so an empty or all-null list counts as all numbers.
			if (v != null && !isNumber(v)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A c:numLit; null or non-numeric values leave their point out (a gap).
	 */
	protected String createNumLit(ArrayList<String> values, ExcelFormatInfo format)
	{
		StringBuffer output = new StringBuffer();
		// ptCount counts every value, null ones too, and each point keeps its own index, so
		// skipped values leave gaps instead of shifting later points. Example: ["3", null, "x",
		// "4"] gives ptCount 4 and points at idx 0 and 3 only.
		int count = values != null ? values.size() : 0;
		output.append("<c:numLit>\n");
		output.append("<c:formatCode>").append(escapeXML(formatCode(format))).append("</c:formatCode>\n");
		output.append("<c:ptCount val=\"").append(count).append("\"/>\n");
		for (int i = 0; i < count; i++) {
			String v = values.get(i);
			if (v != null && isNumber(v)) {
				output.append("<c:pt idx=\"").append(i).append("\"><c:v>").append(v.trim()).append("</c:v></c:pt>\n");
			}
		}
		output.append("</c:numLit>");
		return output.toString();
	}

	/**
	 * A c:strLit; null values leave their point out.
	 */
	protected String createStrLit(ArrayList<String> values)
	{
		StringBuffer output = new StringBuffer();
		int count = values != null ? values.size() : 0;
		output.append("<c:strLit>\n");
		output.append("<c:ptCount val=\"").append(count).append("\"/>\n");
		for (int i = 0; i < count; i++) {
			String v = values.get(i);
			if (v != null) {
				output.append("<c:pt idx=\"").append(i).append("\"><c:v>").append(escapeXML(v)).append("</c:v></c:pt>\n");
			}
		}
		output.append("</c:strLit>");
		return output.toString();
	}

	protected String createErrorBars(ArrayList<String> minusValues, ArrayList<String> plusValues)
	{
		if ((minusValues == null || minusValues.isEmpty()) && (plusValues == null || plusValues.isEmpty())) {
			return "";
		}
		StringBuffer output = new StringBuffer();
		output.append("<c:errBars>\n<c:errDir val=\"y\"/>\n");
		boolean both = minusValues != null && !minusValues.isEmpty() && plusValues != null && !plusValues.isEmpty();
		// Only plus or only minus when just that list has entries.
		output.append("<c:errBarType val=\"").append(both ? "both" : (plusValues != null && !plusValues.isEmpty() ? "plus" : "minus")).append("\"/>\n");
		output.append("<c:errValType val=\"cust\"/>\n<c:noEndCap val=\"0\"/>\n");
		if (plusValues != null && !plusValues.isEmpty()) {
			// Error bar values are always written with the General format.
			output.append("<c:plus>").append(createNumLit(plusValues, null)).append("</c:plus>\n");
		}
		if (minusValues != null && !minusValues.isEmpty()) {
			output.append("<c:minus>").append(createNumLit(minusValues, null)).append("</c:minus>\n");
		}
		output.append("</c:errBars>");
		return output.toString();
	}

	protected String createRichText(String text, String locale)
	{
		if (text == null || text.length() == 0) {
			return "";
		}
		return "<c:tx><c:rich><a:bodyPr/><a:lstStyle/><a:p><a:r><a:rPr lang=\"" + escapeXML(locale) + "\"/><a:t>"
				+ escapeXML(text) + "</a:t></a:r></a:p></c:rich></c:tx>";
	}

	protected static String formatCode(ExcelFormatInfo format)
	{
		// Falls back to General when there is no format or no format string.
		return format != null && format.getExcelFormatString() != null ? format.getExcelFormatString() : "General";
	}

	public static String escapeXML(String text)
	{
		if (text == null) {
			return "";
		}
		// All five predefined XML entities are escaped, so the result can go in element text and
		// in single- or double-quoted attribute values. Other characters pass through unchanged.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * One file of the package: its part name (also its path below the resource root), whether the
	 * package needs it, and whether it is the chart part the writer fills.
	 */
	public static class PackageFileEntry
	{
		private final String mPartName;
		private final boolean mRequired;
		private final boolean mChartPart;

		public PackageFileEntry(String partName, boolean required, boolean chartPart)
		{
			mPartName = partName;
			mRequired = required;
			mChartPart = chartPart;
		}

		public String getPartName()
		{
			return mPartName;
		}

		public boolean isRequired()
		{
			return mRequired;
		}

		public boolean isChartPart()
		{
			return mChartPart;
		}
	}

	/**
	 * Categories, values and two optional lists (error bars) in the same order.
	 */
	public static class SortedValues
	{
		private final ArrayList<String> mOrderedCats;
		private final ArrayList<String> mOrderedValues;
		private final ArrayList<String> mOrderedList1;
		private final ArrayList<String> mOrderedList2;

		public SortedValues(ArrayList<String> orderedCats, ArrayList<String> orderedValues, ArrayList<String> orderedList1,
				ArrayList<String> orderedList2)
		{
			mOrderedCats = orderedCats;
			mOrderedValues = orderedValues;
			mOrderedList1 = orderedList1;
			mOrderedList2 = orderedList2;
		}

		public ArrayList<String> getOrderedCats()
		{
			return mOrderedCats;
		}

		public ArrayList<String> getOrderedValues()
		{
			return mOrderedValues;
		}

		public ArrayList<String> getOrderedList1()
		{
			return mOrderedList1;
		}

		public ArrayList<String> getOrderedList2()
		{
			return mOrderedList2;
		}
	}

	/**
	 * An Excel number format code and the kind of data it formats.
	 */
	public static class ExcelFormatInfo
	{
		public enum FormatType { Numerical, String, Date, Time, DateTime };

		private final String mExcelFormatString;
		private final FormatType mFormatType;

		public ExcelFormatInfo(String excelFormatString, FormatType formatType)
		{
			mExcelFormatString = excelFormatString;
			mFormatType = formatType;
		}

		public String getExcelFormatString()
		{
			return mExcelFormatString;
		}

		public FormatType getFormatType()
		{
			return mFormatType;
		}
	}

	/**
	 * A series: its label, its values and optional error bar distances, index for index.
	 */
	public static class LabelValuesPair
	{
		private final String mLabel;
		private final ArrayList<String> mValues;
		private final ArrayList<String> mLowErrorBars;
		private final ArrayList<String> mHighErrorBars;

		public LabelValuesPair(String label, ArrayList<String> values, ArrayList<String> lowErrorBars,
				ArrayList<String> highErrorBars)
		{
			mLabel = label;
			mValues = values;
			mLowErrorBars = lowErrorBars;
			mHighErrorBars = highErrorBars;
		}

		public String getLabel()
		{
			return mLabel;
		}

		public ArrayList<String> getValues()
		{
			return mValues;
		}

		public ArrayList<String> getLowErrorBars()
		{
			return mLowErrorBars;
		}

		public ArrayList<String> getHighErrorBars()
		{
			return mHighErrorBars;
		}
	}

	/**
	 * The data of one chart role: one value (id) per data row, the role's variable name, the id to
	 * label and id to data label maps, the category order (ids), the format and whether the axis
	 * is categorical. Legend charts also keep one LabelValuesPair per series here.
	 */
	public static class AxisInfo
	{
		private final String mLabel;
		private ArrayList<String> mValues;
		private final String mRoleName;
		private final HashMap<String, String> mIdToLabelMap;
		private final HashMap<String, String> mIdToDataLabelMap;
		private ArrayList<String> mCategoryOrder;
		private ExcelFormatInfo mFormatInfo;
		private final boolean mIsCategorical;
		/**
		 * -1 means no bin count has been set.
		 */
		private int mBinCount = -1;
		private ArrayList<LabelValuesPair> mLabelValuesPairs = new ArrayList<LabelValuesPair>();

		public AxisInfo(String label, ArrayList<String> values, String roleName, HashMap<String, String> idToLabelMap,
				ArrayList<String> categoryOrder, ExcelFormatInfo formatInfo, boolean isCategorical)
		{
			this(label, values, roleName, idToLabelMap, null, categoryOrder, formatInfo, isCategorical);
		}

		public AxisInfo(String label, ArrayList<String> values, String roleName, HashMap<String, String> idToLabelMap,
				HashMap<String, String> idToDataLabelMap, ArrayList<String> categoryOrder, ExcelFormatInfo formatInfo,
				boolean isCategorical)
		{
			mLabel = label;
			// Null lists and maps become empty ones, so the getters never return null.
			mValues = values != null ? values : new ArrayList<String>();
			mRoleName = roleName;
			mIdToLabelMap = idToLabelMap != null ? idToLabelMap : new HashMap<String, String>();
			mIdToDataLabelMap = idToDataLabelMap != null ? idToDataLabelMap : new HashMap<String, String>();
			mCategoryOrder = categoryOrder;
			// Without a format the role counts as String with General, so replaceVarXMarker writes
			// its values as strings.
			mFormatInfo = formatInfo != null ? formatInfo : new ExcelFormatInfo("General", ExcelFormatInfo.FormatType.String);
			mIsCategorical = isCategorical;
		}

		public String getLabel()
		{
			return mLabel;
		}

		/** The variable the role is bound to. */
		public String getRoleName()
		{
			return mRoleName;
		}

		/**
		 * The values, one per row; with copy true a list the caller may change, else the info's
		 * own list.
		 */
		public ArrayList<String> getRoleValues(boolean copy)
		{
			// Without copy, changes the caller makes to the returned list change this info.
			return copy ? new ArrayList<String>(mValues) : mValues;
		}

		public void modifyValues(ArrayList<String> values)
		{
			mValues = values != null ? values : new ArrayList<String>();
		}

		/**
		 * The category ids in display order (reversed on request); without an order from the
		 * chart, the distinct values in order of first appearance.
		 */
		public ArrayList<String> getCategoryOrder(boolean reverse)
		{
			// Copied so that reversing leaves the stored order unchanged. An order derived from
			// the values keeps a null if the values contain one.
			ArrayList<String> order = mCategoryOrder != null ? new ArrayList<String>(mCategoryOrder)
					: new ArrayList<String>(new LinkedHashSet<String>(mValues));
			if (reverse) {
				Collections.reverse(order);
			}
			return order;
		}

		/**
		 * The category order becomes the distinct x values: ascending when all are numbers (as for
		 * a scale axis and Excel date serials), else in order of first appearance.
		 */
		public void setCategoryOrderToXAxisOrder()
		{
			ArrayList<String> order = new ArrayList<String>();
			// Distinct values in order of first appearance; null ones are dropped.
			for (String v : new LinkedHashSet<String>(mValues)) {
				if (v != null) {
					order.add(v);
				}
			}
			boolean numeric = true;
			for (String v : order) {
				if (!MGOWriterHelper.isNumber(v, java.util.Locale.US)) {
					numeric = false;
					break;
				}
			}
			if (numeric) {
				// Compared as numbers, so ["10", "9", "2.5"] becomes ["2.5", "9", "10"], where a
				// string sort would give ["10", "2.5", "9"]. "1" and "1.0" stay two entries.
				Collections.sort(order, (a, b) -> Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim())));
			}
			mCategoryOrder = order;
		}

		/** Maps ids to their labels; an id without a label stays as it is. */
		public ArrayList<String> convertToLabels(ArrayList<String> ids)
		{
			ArrayList<String> labels = new ArrayList<String>();
			if (ids != null) {
				for (String id : ids) {
					// A null id stays null in the result.
					String label = id != null ? mIdToLabelMap.get(id) : null;
					labels.add(label != null ? label : id);
				}
			}
			return labels;
		}

		public String getLabelForId(String id)
		{
			String label = id != null ? mIdToLabelMap.get(id) : null;
			return label != null ? label : id;
		}

		public HashMap<String, String> getIdToLabelMap()
		{
			return mIdToLabelMap;
		}

		public HashMap<String, String> getIdToDataLabelMap()
		{
			return mIdToDataLabelMap;
		}

		public ExcelFormatInfo getFormatInfo()
		{
			return mFormatInfo;
		}

		public void setFormatInfo(ExcelFormatInfo formatInfo)
		{
			mFormatInfo = formatInfo;
		}

		public boolean isCategorical()
		{
			return mIsCategorical;
		}

		public int getBinCount()
		{
			return mBinCount;
		}

		public void setBinCount(int binCount)
		{
			mBinCount = binCount;
		}

		public ArrayList<LabelValuesPair> getLabelValuesPairs()
		{
			return mLabelValuesPairs;
		}

		public void resetLabelValuesPairs(ArrayList<LabelValuesPair> labelValuesPairs)
		{
			// Null becomes an empty list, so getLabelValuesPairs() never returns null.
			mLabelValuesPairs = labelValuesPairs != null ? labelValuesPairs : new ArrayList<LabelValuesPair>();
		}
	}

	/**
	 * Everything a writer needs about a chart: type, the x, y and z roles, labels, error bar and
	 * fit line settings.
	 */
	public abstract static class GraphicInfo
	{
		public enum ScatterFitlineType { LINEAR, QUADRATIC, CUBIC_FIT };

		private ChartType mChartType;
		private AxisInfo mVarXInfo;
		private AxisInfo mVarYInfo;
		private AxisInfo mVarZInfo;
		private String mTitleLabel;
		private String mLegendLabel;
		private String mYAxisLabel;
		private boolean mHasErrorBars = false;
		private ArrayList<ScatterFitlineType> mScatterFitlineTypes = new ArrayList<ScatterFitlineType>();

		public ChartType getChartType()
		{
			return mChartType;
		}

		public void setChartType(ChartType chartType)
		{
			mChartType = chartType;
		}

		public void setVarXInfo(AxisInfo info)
		{
			mVarXInfo = info;
		}

		public void setVarYInfo(AxisInfo info)
		{
			mVarYInfo = info;
		}

		public void setVarZInfo(AxisInfo info)
		{
			mVarZInfo = info;
		}

		public AxisInfo getXAxisInfo()
		{
			return mVarXInfo;
		}

		public AxisInfo getYAxisInfo()
		{
			return mVarYInfo;
		}

		public AxisInfo getZAxisInfo()
		{
			return mVarZInfo;
		}

		public ArrayList<String> getVarX(boolean copy)
		{
			return mVarXInfo != null ? mVarXInfo.getRoleValues(copy) : new ArrayList<String>();
		}

		public ArrayList<String> getVarY(boolean copy)
		{
			return mVarYInfo != null ? mVarYInfo.getRoleValues(copy) : new ArrayList<String>();
		}

		public ArrayList<String> getVarZ(boolean copy)
		{
			return mVarZInfo != null ? mVarZInfo.getRoleValues(copy) : new ArrayList<String>();
		}

		public ExcelFormatInfo getXFormat()
		{
			return mVarXInfo != null ? mVarXInfo.getFormatInfo() : null;
		}

		public ExcelFormatInfo getYFormat()
		{
			return mVarYInfo != null ? mVarYInfo.getFormatInfo() : null;
		}

		public String getTitleLabel()
		{
			return mTitleLabel;
		}

		public void setTitleLabel(String titleLabel)
		{
			mTitleLabel = titleLabel;
		}

		public String getLegendLabel()
		{
			return mLegendLabel;
		}

		public void setLegendLabel(String legendLabel)
		{
			mLegendLabel = legendLabel;
		}

		public String getXAxisLabel()
		{
			return mVarXInfo != null ? mVarXInfo.getLabel() : null;
		}

		/** The label set by setYAxisLabel, else the y role's own label. */
		public String getYAxisLabel()
		{
			// Any non-null label set here wins, even an empty one.
			if (mYAxisLabel != null) {
				return mYAxisLabel;
			}
			return mVarYInfo != null ? mVarYInfo.getLabel() : null;
		}

		public void setYAxisLabel(String yAxisLabel)
		{
			mYAxisLabel = yAxisLabel;
		}

		public String getZAxisLabel()
		{
			return mVarZInfo != null ? mVarZInfo.getLabel() : null;
		}

		public boolean hasErrorBars()
		{
			return mHasErrorBars;
		}

		public void setHasErrorBars(boolean hasErrorBars)
		{
			mHasErrorBars = hasErrorBars;
		}

		public ArrayList<ScatterFitlineType> getScatterFitlineTypes()
		{
			return mScatterFitlineTypes;
		}

		public void setScatterFitlineType(ArrayList<ScatterFitlineType> types)
		{
			// Null becomes an empty list, so getScatterFitlineTypes() never returns null.
			mScatterFitlineTypes = types != null ? types : new ArrayList<ScatterFitlineType>();
		}
	}

	/**
	 * A chart with one series: x holds the categories, y the values; error bars are distances.
	 */
	public static class SimpleNoLegendGraphicInfo extends GraphicInfo
	{
		private ArrayList<String> mLowErrorBar;
		private ArrayList<String> mHighErrorBars;

		public ArrayList<String> getLowErrorBar()
		{
			return mLowErrorBar;
		}

		public void setLowErrorBar(ArrayList<String> lowErrorBar)
		{
			mLowErrorBar = lowErrorBar;
		}

		public ArrayList<String> getHighErrorBars()
		{
			return mHighErrorBars;
		}

		public void setHighErrorBars(ArrayList<String> highErrorBars)
		{
			mHighErrorBars = highErrorBars;
		}
	}

	/**
	 * A chart split by a legend: x holds the categories, y the legend split and z the values
	 * (reshaped into one LabelValuesPair per split category for bar and line charts).
	 */
	public static class LegendSplitGraphicInfo extends GraphicInfo
	{
		private ArrayList<String> mMasterLowErrorBarList;
		private ArrayList<String> mMasterHighErrorBarsList;

		/** The data values sit in z, so their format is z's when there is one. */
		public ExcelFormatInfo getYFormat()
		{
			// The y format follows the z role because z holds the data values here.
			return getZAxisInfo() != null ? getZAxisInfo().getFormatInfo() : super.getYFormat();
		}

		/**
		 * The series of the axis, in reverse order on request.
		 */
		public ArrayList<LabelValuesPair> getLabelValuePairs(AxisInfo axisInfo, boolean reverse)
		{
			// Only the list is copied, so reversing leaves the axis info's own order unchanged;
			// the pairs themselves are shared.
			ArrayList<LabelValuesPair> pairs = axisInfo != null ? new ArrayList<LabelValuesPair>(axisInfo.getLabelValuesPairs())
					: new ArrayList<LabelValuesPair>();
			if (reverse) {
				Collections.reverse(pairs);
			}
			return pairs;
		}

		public ArrayList<String> getMasterLowErrorBarList()
		{
			return mMasterLowErrorBarList;
		}

		public void setMasterLowErrorBarList(ArrayList<String> list)
		{
			mMasterLowErrorBarList = list;
		}

		public ArrayList<String> getMasterHighErrorBarsList()
		{
			return mMasterHighErrorBarsList;
		}

		public void setMasterHighErrorBarsList(ArrayList<String> list)
		{
			mMasterHighErrorBarsList = list;
		}
	}
}
