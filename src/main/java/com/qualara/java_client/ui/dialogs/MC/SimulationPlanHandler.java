/*
 * Reads a Monte Carlo simulation plan XML file, or a separate fit-statistics XML document, and
 * turns them into in-memory objects: targets, simulated and fixed fields with their distributions,
 * a correlation list and sampling criteria. parsePlanFile builds the DOM and then calls the
 * section handlers in a fixed order: model files and their targets, contingency-table cross
 * factors, simulated fields, fixed fields, correlations, settings. Any handler that returns false
 * stops the rest. Results are kept in instance fields and read back through the getters, so one
 * handler instance holds the state of the last parse. Cross-factor names must be collected before
 * the simulated fields are read, because that step locks and marks the matching fields. Two static
 * tables map distribution element names, in both the plan spelling and the fit-file spelling, to
 * DistributionType values, and every lookup tries both tables.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.CorrelationStructure;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.CriteriaType;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.CriteriaUnit;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.FitToState;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.shared.core_tools.utils.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class handles the parsing of the Monte Carlo Simulation spc plan(XML
 * file).
 * 
 */

public class SimulationPlanHandler 
{

	/**
	 * Root attribute holding the plan's timestamp; parsePlanFile strips one trailing newline
	 * before storing it.
	 */
	private static final String PLAN_TIME_STAMP = "autofitTimeStamp";
	// sampling criterias
	private static final String CRETERIA_TYPE_POINT_VALUE = "point_value";
	private static final String CRETERIA_TYPE_TAIL = "tail";
	/**
	 * Unit values for a PointValue criterion; a Tail criterion also accepts "value" but uses
	 * "percentile" instead of "percent".
	 */
	private static final String CRETERIA_UNIT_VALUE = "value";
	private static final String CRETERIA_UNIT_PERCENT = "percent";

	/**
	 * One target of a model file: name, optional mapped name, measurement level, an optional
	 * low/high filter with inclusive flags, a comment and an output format; handleTargetList fills
	 * it from one Target element.
	 */
	public class TargetField 
	{
		private String mName;
		private double mLow;
		private double mHigh;

		/**
		 * Both bounds stay inclusive unless the filter attribute for that bound is "no".
		 */
		private boolean mIncludeLow = true;
		private boolean mIncludeHigh = true;
		private String mComment;
		private String mMappedName;
		private boolean mExcludeFromOutput;
		private String mOutputFormat;
		/**
		 * Defaults of format index 0 and 2 decimals hold until processFormat recognises the
		 * outputFormat attribute and calls setFormatIndex.
		 */
		private int mFormatIndex = 0;
		private int mDecimalDigits = 2;

		private boolean mHasFilter;
		private MeasurementLevel mMLevel;

		/**
		 * The range starts unbounded, from negative to positive infinity, so a target with no
		 * TargetFilter, or with only one bound given, keeps the open side. Strings start empty
		 * rather than null, so callers can test their length directly.
		 */
		public TargetField(String name) {
			mName = name;
			mIncludeLow = true;
			mIncludeHigh = true;
			mHigh = Double.POSITIVE_INFINITY;
			mLow = Double.NEGATIVE_INFINITY;
			mComment = "";
			mExcludeFromOutput = false;
			mMappedName = "";
			mOutputFormat = "";
			mHasFilter = false;

			mMLevel = MeasurementLevel.unknown;
		}

		public String getName() {
			return mName;
		}

		public void setHasFilter(boolean hasfilter) {
			mHasFilter = hasfilter;
		}

		public boolean hasFilter() {
			return mHasFilter;
		}

		public void setIncludeLow(boolean value) {
			mIncludeLow = value;
		}

		public boolean isLowInclude() {
			return mIncludeLow;
		}

		public void setIncludeHigh(boolean value) {
			mIncludeHigh = value;
		}

		public boolean isHighInclude() {
			return mIncludeHigh;
		}

		public void setHighValue(double high) {
			mHigh = high;
		}

		public void setLowValue(double low) {
			mLow = low;
		}

		public double getHighValue() {
			return mHigh;
		}

		public double getLowValue() {
			return mLow;
		}

		public String getComment() {
			return mComment;
		}

		public void setComment(String comment) {
			mComment = comment;
		}

		public String getMappedName() {
			return mMappedName;
		}

		public void setMappedName(String mappedname) {
			mMappedName = mappedname;
		}

		public boolean isExcludeFromOutput() {
			return mExcludeFromOutput;
		}

		public void setExcludeFromOutput(boolean exclude) {
			mExcludeFromOutput = exclude;
		}

		public String getOutputFormat() {
			return mOutputFormat;
		}

		public void setOutputFormat(String ouformat) {
			mOutputFormat = ouformat;
		}

		public int getFormatIndex() {
			return mFormatIndex;
		}

		/**
		 * The index and the decimal count are set together because processFormat derives both from
		 * the one outputFormat attribute, for example "NAME, 3" gives the index of NAME and 3
		 * decimals.
		 */
		public void setFormatIndex(int index, int digits) {
			mFormatIndex = index;
			mDecimalDigits = digits;
		}

		public int getNumDecimals() {
			return mDecimalDigits;
		}

		public void setMLevel(MeasurementLevel mlevel) {
			mMLevel = mlevel;
		}

		public MeasurementLevel getMLevel() {
			return mMLevel;
		}
	}

	/**
	 * One sampling criterion from the Settings section, tied to a target by name; handleSettings
	 * marks it as a point_value or a tail criterion and fills only the members that kind uses.
	 */
	public class SamplingCriteria 
	{
		private String mTargetName;
		private CriteriaType mType = null;
		private CriteriaUnit mUnit = null;
		private String mParameterName;
		private double mThreshold; // for thresHoldCriteria
		/**
		 * The -1 initial values are replaced in the constructor: confidence 95, tail frequency 10,
		 * max samples -1.
		 */
		private double mConfLevel = -1;
		/**
		 * Stays -1 unless a caller sets it; handleSettings does not set it.
		 */
		private int mMaxSamples;

		private int mTailFrequency = -1;
		/**
		 * Tail side defaults to "left" and is replaced only when the Tail element has a non-empty
		 * side attribute.
		 */
		private String mTailSide = "left";

		/**
		 * Defaults set here survive whenever the matching XML attribute is absent, since
		 * handleSettings only calls the setters for attributes that are present.
		 */
		public SamplingCriteria(String targetname) {
			mTargetName = targetname;
			mMaxSamples = -1;
			mConfLevel = 95;
			mTailFrequency = 10;
		}

		public String getTargetName() {
			return mTargetName;
		}

		public void setCriteriaType(CriteriaType type) {
			mType = type;
		}

		public CriteriaType getCriteriaType() {
			return mType;
		}

		public void setCriteriaUnit(CriteriaUnit unit) {
			mUnit = unit;

		}

		public CriteriaUnit getCriteriaUnit() {
			return mUnit;
		}

		public void setMaxSamples(int max) {
			mMaxSamples = max;
		}

		public int getMaxSamples() {
			return mMaxSamples;
		}

		public void setThreshHold(double value) {
			mThreshold = value;
		}

		public double getThreshold() {
			return mThreshold;
		}

		public void setConfidenceLevel(double level) {
			mConfLevel = level;
		}

		public double getConfLevel() {
			return mConfLevel;
		}

		public void setParameterName(String name) {
			mParameterName = name;
		}

		public String getParameterName() {
			return mParameterName;
		}

		public int getTailFrequency() {
			return mTailFrequency;
		}

		public void setTailFrequency(int frequency) {
			mTailFrequency = frequency;
		}

		public String getTailSide() {
			return mTailSide;
		}

		public void setTailSide(String side) {
			mTailSide = side;
		}

	};

	/**
	 * A model file entry: its file name, whether its customModels attribute is "yes", and the
	 * targets read from its Target children.
	 */
	public class ModelFile {
		private String mFileName;
		private boolean mIsCustomModel;
		private ArrayList<TargetField> mTargetList;

		public ModelFile(String file, boolean iscusmodel) {
			mFileName = file;
			mIsCustomModel = iscusmodel;
			mTargetList = new ArrayList<TargetField>();
		}

		public void addOneTargetField(TargetField field) {
			// Inserting at index size() appends, so targets keep the order in which they are
			// added.
			mTargetList.add(mTargetList.size(), field);
		}

		/**
		 * Keeps the list reference it is given; handleModelFiles passes the list handleTargetList
		 * has just built, and the next call creates a new list, so files do not share one list.
		 */
		public void setTargetList(ArrayList<TargetField> targetList) {
			mTargetList = targetList;
		}

		public ArrayList<TargetField> getMTargetList() {
			return mTargetList;
		}

		public String getFileName() {
			return mFileName;
		}

		public boolean isIsCustomModel() {
			return mIsCustomModel;
		}

	}

	/**
	 * Name the root element of a fit-statistics document must have, or parsingFitStats returns
	 * false.
	 */
	private static final String XML_FITTING_ROOT_ELE = "FitStats";
	private static final String CRETERIA_UNIT_TAIL_PERCENTILE = "percentile";
	private static final String XML_ATT_STDDEV = "stddev";
	private static final String XML_ATT_NBINS = "nbins";
	// model files
	private static final String XML_ELE_MODELFILES = "ModelFiles";
	private static final String XML_ELE_PMMLMODELS = "PMMLModels";
	private static final String XML_ELE_MODELFILE = "ModelFile";
	private static final String XML_ATT_NUMFILES = "numberOfFiles";
	private static final String XML_ATT_FILE = "file";
	private static final String XML_ATT_NUM_TARGETS = "numberOfTargets";
	private static final String XML_ATT_IS_CUSTOMMODEL = "customModels";
	// custom model
	private static final String XML_ELE_CUSTOMMODELS = "CustomModels";
	private static final String XML_ATT_NUM_EQUATION = "numberOfEquations";
	private static final String XML_ELE_EQUATION = "Equation";
	private static final String XML_ATT_TARGET = "target";
	private static final String XML_ELE_EXPRESSION = "Expression";
	private static final String XML_ELE_COMMENT = "Comment";

	// simulated fields
	private static final String XML_ELE_SIMULATED_FIELDS = "SimulatedFields";
	private static final String XML_ATT_NUM_FIELDS = "numberOfFields";
	private static final String XML_ELE_SIMULATED_FIELD = "SimulatedField";
	private static final String XML_ELE_TARGET = "Target";
	// target fields
	private static final String XML_ATT_EXCLUD = "excludeFromOutput";
	private static final String XML_ATT_OUTFORMAT = "outputFormat";
	private static final String XML_ELE_TARGET_FILTER = "TargetFilter";
	// the simulated field part

	private static final String XML_ATT_NAME = "name";
	private static final String XML_ATT_ML = "measurementLevel";
	/**
	 * Measurement-level attribute values; getMLevel maps categorical to nominal, ordinal to
	 * ordinal and continuous to scale.
	 */
	private static final String XML_VAL_ML_CATE = "categorical";// nominal
	private static final String XML_VAL_ML_ORDINAL = "ordinal";
	private static final String XML_VAL_ML_SCALE = "continuous";// scale
	private static final String XML_ATT_MAPPEDNAME = "mappedName";
	private static final String XML_ATT_MIN = "min";
	private static final String XML_ATT_MAX = "max";
	private static final String XML_ATT_AUTOFIT = "autofitted";
	private static final String XML_ATT_LOCKED = "locked";
	private static final String XML_ATT_DIST_NUMPARASETS = "numberOfParamSets";
	private static final String XML_ELE_ASSO_TARGET = "AssociatedTarget";
	private static final String XML_ELE_AUTOFIT_LIST = "AutofitDistList";
	private static final String XML_ELE_DISTNAME = "DistName";

	private static final String XML_ELE_VALUELABELS = "ValueLabels";
	private static final String XML_ELE_VALUELABEL = "ValueLabel";
	private static final String XML_ATT_DISPLAY_VALUE = "displayValue";

	// DistXXX
	private static final String XML_ELE_DISTBETA = "DistBeta";
	private static final String XML_ELE_DISTBIO = "DistBinomial";
	private static final String XML_ELE_DISTCATE = "DistCategorical";
	private static final String XML_ELE_DISTEMP = "DistEmpirical";
	private static final String XML_ELE_DISTEXP = "DistExponential";
	private static final String XML_ELE_DISTGAMMA = "DistGamma";
	private static final String XML_ELE_DISTLOG = "DistLognormal";
	private static final String XML_ELE_DISTNEGBIN = "DistNegbinomial";
	private static final String XML_ELE_DISTNORM = "DistNormal";
	private static final String XML_ELE_DISTPOISSON = "DistPoisson";
	private static final String XML_ELE_DISTTRI = "DistTriangular";
	private static final String XML_ELE_DISTUNIFORM = "DistUniform";
	private static final String XML_ELE_DISTRANGE = "DistUserRanges";
	private static final String XML_ELE_DISTWEIBULL = "DistWeibull";
	private static final String XML_ELE_BERNOULLI = "DistBernoulli";

	// fixed
	private static final String XML_ELE_FIXED_FIELDS = "FixedFields";
	private static final String XML_ELE_FIXED_FIELD = "FixedField";
	private static final String XML_ATT_VALUETYPE = "valueType";
	// Parameters

	private static final String XML_ELE_PARAMETERS = "Parameters";
	// probabilities
	private static final String XML_ELE_CATEGORY = "Category";
	private static final String XML_ELE_INTERVAL = "Interval";
	private static final String XML_ELE_PROBABILITY = "Probability";
	private static final String XML_ELE_VALUE = "Value";
	private static final String XML_ATT_VALUE = "value";

	// correllation
	private static final String XML_ELE_CORR_MATRIX = "CorrMatrix";
	private static final String XML_ATT_NUM_CELLS = "numberOfCells";
	private static final String XML_ELE_CORRCELL = "CorrCell";
	private static final String XML_ATT_ROWVAR = "rowVar";
	private static final String XML_ATT_COLVAR = "colVar";

	// settings
	private static final String XML_ELE_SETTINGS = "Settings";
	private static final String XML_ELE_CROSSTAB="ContingencyTable";
	private static final String XML_ELE_CROSS_FACTORS="CrossFactors";
	private static final String XML_ELE_FACTOR="Factor";
	private static final String XML_ATT_SAMPLES = "simulatedCases";

	private static final String XML_ATT_SEED = "seed";
	private static final String XML_ATT_NUMCRITERIA = "numberOfCriteria";
	private static final String XML_ELE_CRITERIA = "Criteria";
	private static final String XML_ATT_TYPE = "type";
	private static final String XML_ATT_FILTER_INCLUDE_LOW="includeLow";
	private static final String XML_ATT_FILTER_INCLUDE_HIGH="includeHigh";
	private static final String XML_ATT_MAXSAMPLES = "maxSamples";

	private static final String XML_ELE_POINT_VALUE = "PointValue";
	private static final String XML_ATT_PARAM = "parameter";
	private static final String XML_ATT_THRESHHOLD = "threshold";
	private static final String XML_ATT_UNIT = "unit";

	private static final String XML_ELE_TAIL = "Tail";
	private static final String XML_ATT_SIDE = "side";
	private static final String XML_ATT_VALUE_RIGHT = "right";
	private static final String XML_ATT_VALUE_LEFT = "left";
	private static final String XML_ATT_FREQ = "frequency";
	private static final String XML_ATT_CONFLEVEL = "confidenceLevel";

	// filtering elements
	private static final String XML_ELE_FILTERING = "Filtering";
	private static final String XML_ATT_NUM_FILTERS = "numberOfFilters";
	private static final String XML_ELE_FILTER = "Filter";
	private static final String XML_ATT_LOW = "low";
	private static final String XML_ATT_HIGH = "high";

	// those attributes of Fit element
	private static final String XML_ELE_FIT = "Fit";
	private static final String XML_ATT_FIT_NAME = "fitName";
	private static final String XML_ATT_FIT_VALUE = "fitValue";
	private static final String XML_ATT_FIT_P_VALUE = "p";

	// those synonyms of distribution elements' names with Fit File
	private static final String XML_VALUE_DIST_BINOMIAL = "Binomial";
	private static final String XML_VALUE_DIST_NEGBIN = "Negbinomial";
	private static final String XML_VALUE_DIST_CATEGORICAL = "Categorical";
	private static final String XML_VALUE_DIST_LOGNORMAL = "Lognormal";
	private static final String XML_VALUE_DIST_NORMAL = "Normal";
	private static final String XML_VALUE_DIST_POISSON = "Poisson";
	private static final String XML_VALUE_DIST_TRIANGULAR = "Triangular";
	private static final String XML_VALUE_DIST_UNIFORM = "Uniform";
	private static final String XML_VALUE_DIST_WEIBULL = "Weibull";
	private static final String XML_VALUE_DIST_GAMMA = "Gamma";
	private static final String XML_VALUE_DIST_BETA = "Beta";
	private static final String XML_VALUE_DIST_EXPONENTIAL = "Exponential";
	private static final String XML_VALUE_DIST_BERNOULLI = "Bernoulli";
	
	private static final String XML_VALUE_DIST_EMPIRICAL = "Empirical";
	
	private static final String XML_VALUE_DIST_USERRANGES = "UserRanges";

	/**
	 * Keyed by plan element names such as DistNormal; handleOneDistNode and HandleSimChildNodes
	 * try this table before sFitDistNameAndType.
	 */
	private static final Hashtable<String, DistributionType> sDistNameAndType = new Hashtable<String, DistributionType>();

	/**
	 * Keyed by fit-file names such as Normal; a node name found in neither table is not treated as
	 * a distribution.
	 */
	private static final Hashtable<String, DistributionType> sFitDistNameAndType = new Hashtable<String, DistributionType>();

	/**
	 * Parallel to mTargetAndComments: index i of both lists refers to the same Equation element,
	 * as filled by handleCustomModel.
	 */
	private ArrayList<Pair<String, String>> mTargetAndEquations;
	private ArrayList<Pair<String, String>> mTargetAndComments; // comments for
																// targets
	private ArrayList<String> mPMMLFileNames;
	/**
	 * All simulated fields from the plan, followed by the fixed fields, in document order.
	 */
	private ArrayList<SimulatedField> mSimulatedPredictors;
	private ArrayList<CorrelationEntry> mCorrelations;
	private boolean mIsCorrLocked = false;
	private CorrelationStructure mCorrelStruct;
	private ArrayList<SamplingCriteria> mCriterias;
	/**
	 * Stays -1 unless the Settings element carries a non-empty simulatedCases attribute.
	 */
	private int mNumOfSamples = -1;
	private int mSeed;
	/**
	 * Replaced by each handleTargetList call, so after parsing it holds the targets of the last
	 * model file read.
	 */
	private ArrayList<TargetField> mTargetList;
	private ArrayList<ModelFile> mModelFiles = null;

	private String mTimeStamp = "";
	
	private boolean mIsCrossTabUsed=false;
	/**
	 * Null until parsePlanFile runs; each parsePlanFile starts it as an empty vector, and
	 * handleCrossFactors fills it.
	 */
	private Vector<String> mCrossFactorNames;

	/**
	 * Each construction refills the static tables; the same keys and values are put again, so the
	 * content does not change.
	 */
	public SimulationPlanHandler() {

		setupDistMap();
		setupFitDistMap();
	}

	/**
	 * Returns true only when the file opens, the DOM is built against the simulation-plan schema
	 * and every section handler present succeeds. On a false return the getters may already hold
	 * partly parsed data. A section that is absent is skipped and leaves its fields at their
	 * previous values.
	 */
	public boolean parsePlanFile(String specFileName) 
	{
		boolean continueParsing = true;

		// Reset before the ContingencyTable section so that a field is not treated as a cross
		// factor because of an earlier parse.
		mCrossFactorNames=new Vector<String>();
		
		DOMFactory factory = new DOMFactory();
		Document doc = null;
		try {
			doc = factory.createDOM(new InputSource(new FileInputStream(
					specFileName)), SchemaType.SCHEMA_SIMULATION_PLAN);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		// A null DOM is taken as an unreadable or invalid plan, and parsing stops with false.
		if (doc == null)// graciously handle erroneous file
		{
			return false;
		}

		Element docElement = doc.getDocumentElement();

		String timeStamp = docElement.getAttribute(PLAN_TIME_STAMP);
		if (timeStamp != null && timeStamp.length() > 0) {
			// Only a newline in the last position is removed: "stamp\n" becomes "stamp", while a
			// newline elsewhere in the value is kept.
			int index = timeStamp.lastIndexOf('\n');
			if (index == timeStamp.length() - 1) {
				timeStamp = timeStamp.substring(0, index);
			}
			mTimeStamp = timeStamp;
		}

		// Only the first ModelFiles element is used; handleModelFiles reads item(0).
		NodeList modelfiles = docElement.getElementsByTagName(XML_ELE_MODELFILES);
		if (modelfiles.getLength() > 0) {
			continueParsing = handleModelFiles(modelfiles);
		}

		if (!continueParsing) {
			return continueParsing;
		}

		// Handled ahead of the simulated fields because handleSimulatedFields and
		// handleOneDistNode look names up in mCrossFactorNames.
		NodeList crossFactors=docElement.getElementsByTagName(XML_ELE_CROSSTAB);
		if(continueParsing && crossFactors.getLength()>0)
		{
			mIsCrossTabUsed=true;
			handleCrossFactors(crossFactors);
		}
			
		
		NodeList simfields = docElement
				.getElementsByTagName(XML_ELE_SIMULATED_FIELDS);

		// The list capacity is the sum of the numberOfFields attributes of both sections.
		// Integer.parseInt throws NumberFormatException when a present section lacks a numeric
		// count, and nothing here catches it.
		int numOfFields = 0;
		if (simfields.getLength() > 0) {
			Element ele = (Element) simfields.item(0);
			numOfFields = Integer.parseInt(ele
					.getAttribute(XML_ATT_NUM_FIELDS));
		}
		NodeList fixedfields = docElement
				.getElementsByTagName(XML_ELE_FIXED_FIELDS);

		if (fixedfields.getLength() > 0) {
			Element ele = (Element) fixedfields.item(0);
			numOfFields += Integer.parseInt(ele
					.getAttribute(XML_ATT_NUM_FIELDS));
		}

		// A new empty list is needed here: handleSimulatedFields sees size 0 and so creates fields
		// instead of looking up existing ones.
		mSimulatedPredictors = new ArrayList<SimulatedField>(numOfFields);
		if (simfields.getLength() > 0) {
			continueParsing = handleSimulatedFields(simfields,
					mSimulatedPredictors, false);
		}

		// Fixed fields are appended to the same mSimulatedPredictors list after the simulated
		// ones.
		if (continueParsing && fixedfields.getLength() > 0) {
			continueParsing = handleFixedFields(fixedfields);
		}

		NodeList correls = docElement.getElementsByTagName(XML_ELE_CORR_MATRIX);
		if (continueParsing && correls.getLength() > 0) {
			continueParsing = handleCorrelations(correls);
		}

		NodeList settings = docElement.getElementsByTagName(XML_ELE_SETTINGS);
		if (continueParsing && settings.getLength() > 0) {
			continueParsing = handleSettings(settings);
		}

		return continueParsing;

	}

	/**
	 * Same as the three-argument form with esitmateFromData false, so correlations are read and
	 * fit statistics go through addOneFitStats.
	 */
	public boolean parsingFitStats(InputStreamReader in,
			ArrayList<SimulatedField> fieldsOut) {
		return parsingFitStats(in, fieldsOut, false);

	}

	/**
	 * The document is built without schema checking, and its root must be FitStats. When fieldsOut
	 * already holds fields, each SimulatedField element is matched to one by name and its
	 * distribution data added; when it is empty, new fields are created and appended. With
	 * esitmateFromData true the correlation matrix is ignored and statistics are stored through
	 * addOneFitStatsForFitDetails.
	 */
	public boolean parsingFitStats(InputStreamReader in,
			ArrayList<SimulatedField> fieldsOut, boolean esitmateFromData) 
	{
		boolean continueParsing = true;

		DOMFactory factory = new DOMFactory();
		Document doc = null;
		try {
			doc = factory.createDOM(new InputSource(in),
					SchemaType.SCHEMA_NONE);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		if (doc == null)// graciously handle erroneous file
		{
			return false;
		}

		Element docElement = doc.getDocumentElement();
		if (!docElement.getNodeName().equals(XML_FITTING_ROOT_ELE)) {
			return false;
		}

		NodeList simfields = docElement
				.getElementsByTagName(XML_ELE_SIMULATED_FIELDS);

		if (simfields.getLength() > 0) {
			continueParsing = handleSimulatedFields(simfields, fieldsOut,
					esitmateFromData);
		}

		NodeList correls = docElement.getElementsByTagName(XML_ELE_CORR_MATRIX);

		// Correlations read here replace mCorrelations and the locked flag from any earlier plan
		// parse.
		if (!esitmateFromData && correls.getLength() > 0) {
			continueParsing = handleCorrelations(correls);
		}

		return continueParsing;

	}

	public ArrayList<String> getPMMLModelFileNamesFromPlan() {
		return mPMMLFileNames;
	}

	public ArrayList<Pair<String, String>> getTargetAndEquationFromPlan() {
		return mTargetAndEquations;
	}

	public ArrayList<Pair<String, String>> getTargetAndCommentFromPlan() {
		return mTargetAndComments;
	}

	public ArrayList<SimulatedField> getSimulatedPredictors() {
		return mSimulatedPredictors;
	}

	/**
	 * Case-insensitive match on the field name; returns false before a plan is parsed or when the
	 * plan has no fields.
	 */
	public boolean isFieldFromPlan(String fieldName) {
		boolean ret = false;
		if (mSimulatedPredictors != null && mSimulatedPredictors.size() > 0) {
			for (SimulatedField field : mSimulatedPredictors) {
				if (field.getName().equalsIgnoreCase(fieldName)) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	public ArrayList<CorrelationEntry> getCorrelationMatrix() {
		return mCorrelations;
	}

	public CorrelationStructure getcorrelationStructure() {
		return mCorrelStruct;
	}

	public ArrayList<SamplingCriteria> getCriterias() {
		return mCriterias;
	}

	public int getNumOfSampling() {
		return mNumOfSamples;
	}

	public int getSamplingSeed() {
		return mSeed;
	}

	public ArrayList<TargetField> getTargets() {
		return mTargetList;
	}

	public ArrayList<ModelFile> getModelFiles() {
		return mModelFiles;
	}

	/**
	 * Reads each ModelFile under the first ModelFiles element into mModelFiles, with its targets.
	 * Stops with false at the first file with an empty file attribute or at the first failing
	 * target list.
	 */
	private boolean handleModelFiles(NodeList models) {
		boolean ret = true;

		Element modelFiles = (Element) models.item(0);
		String numOfFiles = modelFiles.getAttribute(XML_ATT_NUMFILES);
		int modelNum = Integer.parseInt(numOfFiles);
		
		// numberOfFiles only sizes the list; the number of entries comes from the ModelFile
		// elements actually found.
		mModelFiles=new ArrayList<ModelFile>(modelNum);
		
		NodeList modelFileNodes = modelFiles
				.getElementsByTagName(XML_ELE_MODELFILE);
		String fileName = "", numTargetsStr = "";

		for (int i = 0; i < modelFileNodes.getLength() && ret; i++) {
			Element oneModelFileEle = (Element) modelFileNodes.item(i);
			fileName = oneModelFileEle.getAttribute(XML_ATT_FILE);
			if (fileName.length() == 0) {
				ret = false;
			} else {
				String customModelYesNo = oneModelFileEle
						.getAttribute(XML_ATT_IS_CUSTOMMODEL);
				// Only the exact value "yes" marks a custom model; an absent attribute reads as ""
				// and gives false.
				ModelFile oneModelFile = new ModelFile(fileName, customModelYesNo.equals("yes"));
				
				
				numTargetsStr = oneModelFileEle
						.getAttribute(XML_ATT_NUM_TARGETS);
				
				// A missing or non-numeric numberOfTargets makes Integer.parseInt throw
				// NumberFormatException.
				int numofTargets = Integer.parseInt(numTargetsStr);
				NodeList targets = oneModelFileEle
						.getElementsByTagName(XML_ELE_TARGET);

				// handleTargetList builds a new mTargetList, which is then handed to this file;
				// getTargets later returns the last file's list.
				ret = handleTargetList(targets, numofTargets);
				if (!ret)
					return false;
				else{
					oneModelFile.setTargetList(mTargetList);
					// add(i, ...) is safe because each earlier pass added exactly one entry, so i
					// equals the current size.
					mModelFiles.add(i, oneModelFile);
				}
			}

		}
		return ret;
	}

	/**
	 * Collects the file names of ModelFile elements that exist on disk as regular files. Fails on
	 * an empty name, a missing file, or a count that differs from numberOfFiles; for example,
	 * numberOfFiles="2" with one valid ModelFile returns false.
	 */
	private boolean handlePMMLModels(NodeList pmmlModels) 
	{
		boolean ret = true;
		Element modelFiles = (Element) pmmlModels.item(0);
		String numOfFiles = modelFiles.getAttribute("numberOfFiles");
		int modelNum = Integer.parseInt(numOfFiles);
		mPMMLFileNames = new ArrayList<String>();
		NodeList modelFileNodes = modelFiles
				.getElementsByTagName("ModelFile");
		String fileName = "";
		for (int i = 0; i < modelFileNodes.getLength() && ret; i++) {
			Element oneModelFileEle = (Element) modelFileNodes.item(i);

			fileName = oneModelFileEle.getAttribute("file");
			if (fileName.length() == 0) {
				ret = false;
			} else {
				File pmmlFile = new File(fileName);
				if (pmmlFile.exists() && pmmlFile.isFile())
					mPMMLFileNames.add(i, fileName);
				else
					ret = false;
			}

		}
		if (modelNum != mPMMLFileNames.size())
			ret = false;
		return ret;
	}

	/**
	 * Fills the parallel lists mTargetAndEquations and mTargetAndComments, one entry per Equation.
	 * A target's comment is "" unless the Equation has exactly one Comment element. Returns false
	 * when an Equation does not have exactly one Expression, or when that Expression or the single
	 * Comment has no child node.
	 */
	private boolean handleCustomModel(NodeList customModel) {

		Element customModel0 = (Element) customModel.item(0);
		String numOfEquationsStr = customModel0
				.getAttribute(XML_ATT_NUM_EQUATION);
		int equaNum = Integer.parseInt(numOfEquationsStr);
		mTargetAndEquations = new ArrayList<Pair<String, String>>(equaNum);
		mTargetAndComments = new ArrayList<Pair<String, String>>(equaNum);

		NodeList equations = customModel0
				.getElementsByTagName(XML_ELE_EQUATION);
		String targetStr = "", equationStr = "";
		String comment = "";
		for (int i = 0; i < equations.getLength(); i++) {
			Element oneEqu = (Element) equations.item(i);
			targetStr = oneEqu.getAttribute(XML_ATT_TARGET);

			NodeList expressions = oneEqu
					.getElementsByTagName(XML_ELE_EXPRESSION);
			if (expressions.getLength() != 1) {
				return false;
			}
			// The expression text is the value of the first child node, so an empty Expression
			// element fails.
			Node expre = ((Element) expressions.item(0)).getFirstChild();
			if (expre == null) {
				return false;
			} else {
				equationStr = expre.getNodeValue();
			}
			mTargetAndEquations.add(i, new Pair<String, String>(targetStr,
					equationStr));
			NodeList comments = oneEqu.getElementsByTagName(XML_ELE_COMMENT);
			if (comments.getLength() == 1) {
				Node commentNode = ((Element) comments.item(0)).getFirstChild();
				if (commentNode == null) {
					return false;
				} else {
					comment = commentNode.getNodeValue();
				}
				mTargetAndComments.add(i, new Pair<String, String>(targetStr,
						comment));
			} else
				mTargetAndComments.add(i, new Pair<String, String>(targetStr,
						""));
		}
		return true;

	}

	// predictors, fit stats
	private boolean handleSimulatedFields(NodeList simfields,
			ArrayList<SimulatedField> simulatedPredictors,
			boolean estimatedFromData) {
		boolean ret = true;
		// A non-empty list marks the fit-statistics path, where fields already exist and only
		// their distributions are added; parsePlanFile always passes an empty list.
		boolean fromSPC = (simulatedPredictors.size() > 0 ? true : false);
		Element simfield0 = (Element) simfields.item(0);

		NodeList oneSimfield = simfield0
				.getElementsByTagName(XML_ELE_SIMULATED_FIELD);
		String name = "";
		String ml = "";
		String mappedName = "";
		// The loop ends at the first failing field because ret is part of its condition.
		for (int i = 0; i < oneSimfield.getLength() && ret; i++) {
			ret = true;
			
			Element oneSimEle = (Element) oneSimfield.item(i);
			name = oneSimEle.getAttribute(XML_ATT_NAME);

			if (name.length() == 0) {
				ret = false;
			} else {
				SimulatedField onePredict;

				if (!fromSPC) {
					ml = oneSimEle.getAttribute(XML_ATT_ML);
					if (ml.length() == 0) {
						ret = false;
						// With ret false, continue ends the loop at the condition check, so a
						// field without measurementLevel stops parsing.
						continue;
					} else {
						MeasurementLevel level = getMLevel(ml);
						// optional
						String min = "";
						String max = "";
						String autoFit = "";
						String exclude = "";
						String locked = "";
						String outFormat = "";

						mappedName = oneSimEle.getAttribute(XML_ATT_MAPPEDNAME);
						min = oneSimEle.getAttribute(XML_ATT_MIN);
						max = oneSimEle.getAttribute(XML_ATT_MAX);
						autoFit = oneSimEle.getAttribute(XML_ATT_AUTOFIT);
						exclude = oneSimEle.getAttribute(XML_ATT_EXCLUD);
						locked = oneSimEle.getAttribute(XML_ATT_LOCKED);
						outFormat = oneSimEle.getAttribute(XML_ATT_OUTFORMAT);
						
						onePredict = new SimulatedField(name);
						
						 // A cross-factor field is marked as part of the contingency table and is
						 // forced locked, whatever its locked attribute says.
						 if(mCrossFactorNames != null && mCrossFactorNames.contains(name))
						 {
								 onePredict.setInContingencyTable(true);
								 locked="yes";
						 }
						
						

						onePredict.setMeasurementLevel(level);
						if (mappedName.length() > 0) {
							onePredict.setMappedName(mappedName);
						}

						if (min.length() > 0) {
							onePredict.setMinValue(getDoubleValue(min));
						}
						if (max.length() > 0) {
							onePredict.setMaxValue(getDoubleValue(max));
						}
						// Only "string" gives type 1; any other value, including an absent
						// attribute, gives numeric type 0.
						String typeStr = oneSimEle.getAttribute("valueType");
						if (typeStr.equals("string")) {
							onePredict.setType((short) 1); // string Type 1
						} else {
							onePredict.setType((short) 0); // numerical Type 0
						}

						// autofitted is applied only when present, while locked and
						// excludeFromOutput default to false because an absent attribute reads as
						// "" and "" is not "yes".
						if (autoFit.length() > 0) {
							onePredict.setAutoFit(autoFit.equals("yes"));
						}
						onePredict.setLock(locked.equals("yes"));
						onePredict.setExcludeFromOutput(exclude.equals("yes"));

						if (outFormat.length() > 0) {
							onePredict.setOutputFormat(outFormat);
							processFormat(onePredict, null, outFormat);
						}

						NodeList valueLabels = oneSimEle
								.getElementsByTagName(XML_ELE_VALUELABELS);
						// Value labels are read only when exactly one ValueLabels element is found
						// under the field.
						if (valueLabels != null
								&& valueLabels.getLength() == 1) {
							processValueLabels(onePredict, valueLabels);
						}

					}
				} else {
					// The lookup by name is case-sensitive, unlike isFieldFromPlan.
					onePredict = this.findFieldFrom(name,
							simulatedPredictors);
				}

				// having distribution Information
				Node firstDist = HandleSimChildNodes(oneSimEle.getChildNodes(),
						onePredict);

				// The first distribution child sets the field's distribution type (isFirstFit
				// true); later distribution siblings are handled only on the fit-statistics path.
				handleOneDistNode(firstDist, onePredict, true, estimatedFromData);

				if (!fromSPC) {
					NodeList relatedTargets = oneSimEle
							.getElementsByTagName(XML_ELE_ASSO_TARGET);
					// An AssociatedTarget with an empty name ends the whole method with false at
					// once, and the field is not added.
					for (int j = 0; j < relatedTargets.getLength(); j++) {
						String aTarget = ((Element) relatedTargets.item(j))
								.getAttribute(XML_ATT_NAME);
						if (aTarget.length() == 0) {
							return false;
						} else {
							onePredict.addRelatedModelName(aTarget);
						}
					}
					NodeList autoFitDistList = oneSimEle
							.getElementsByTagName(XML_ELE_AUTOFIT_LIST);
					// Autofit distribution names are read only when exactly one AutofitDistList
					// element exists; an empty DistName name returns false.
					if (autoFitDistList.getLength() == 1) {
						NodeList distNames = ((Element) autoFitDistList.item(0))
								.getElementsByTagName(XML_ELE_DISTNAME);
						for (int j = 0; j < distNames.getLength(); j++) {
							String distName = ((Element) distNames.item(j))
									.getAttribute(XML_ATT_NAME);
							if (distName.length() == 0) {
								return false;
							}
							onePredict.addAutofilDistName(distName);
						}
					}					

					// Only newly created fields are appended; on the fit path the matched field is
					// already in the list.
					simulatedPredictors.add(onePredict);
				} else // from spc, add distribution data
				{
					// Each later sibling element whose name is in either distribution table is
					// handled with isFirstFit false, so it adds fit statistics without changing
					// the field's type or parameters.
					Node nextNode = firstDist.getNextSibling();
					while (nextNode != null) {
						if (nextNode.getNodeType() == Node.ELEMENT_NODE
								&& (sDistNameAndType.get(nextNode.getNodeName()) != null || sFitDistNameAndType
										.get(nextNode.getNodeName()) != null)) {
							handleOneDistNode(nextNode, onePredict, false,
									estimatedFromData);
						}
						nextNode = nextNode.getNextSibling();
					}

				}
			}
		}
		return ret;
	}

	/**
	 * Builds a sorted value-to-label map from ValueLabel elements. For string fields the raw value
	 * is the key; for numeric fields a value that does not parse as a double is skipped. An empty
	 * displayValue falls back to the raw value, and a repeated value replaces the earlier label.
	 * The map is attached only if it has at least one entry.
	 */
	private void processValueLabels(SimulatedField field, NodeList valueLabels) 
	{
		String displayStr;
		String value;
		TreeMap<OBS, String> valueLabelMap = new TreeMap<OBS, String>();
		// Type 1 marks a string field, as set from valueType "string" by the callers.
		boolean isStrLevel = field.getType() > 0;

		if (valueLabels.getLength() == 1) {
			Element ele = (Element) valueLabels.item(0);
			NodeList oneValueLabel = ele
					.getElementsByTagName(XML_ELE_VALUELABEL);
			for (int i = 0; i < oneValueLabel.getLength(); i++) {
				Element oneEle = (Element) oneValueLabel.item(i);
				value = oneEle.getAttribute(XML_ATT_VALUE);
				OBS vlValue = null;
				if (isStrLevel) {
					vlValue = new OBS(value);
				} else {
					try {
						vlValue = new OBS(Double.parseDouble(value));
					} catch (Exception ex) {
						continue;
					}
				}
				displayStr = oneEle.getAttribute(XML_ATT_DISPLAY_VALUE);
				if (displayStr == null
						|| (displayStr != null && displayStr.length() == 0)) {
					displayStr = value;
				}
				if (vlValue != null)
					valueLabelMap.put(vlValue, displayStr);
			}
		}

		if (valueLabelMap.size() > 0) {
			// Each field gets its own map id from SpssVLMapId.next().
			ValueLabelMap vlmap = new ValueLabelMap(SpssVLMapId.next(),
					valueLabelMap);
			field.setValueLabels(vlmap);
		}
	}

	// set the format to the specified field or target
	private void processFormat(SimulatedField field, TargetField target,
			String format) {
		// The format is "NAME" or "NAME,DECIMALS": "NAME, 3" gives two tokens and 3 decimals. With
		// one token, or more than two, decimals stays 0.
		StringTokenizer tokenizer = new StringTokenizer(format, ",");
		int numToken = tokenizer.countTokens();
		String spssDataFormat = tokenizer.nextToken();
		int formatIndex = SimulationHelper.getFormatIndex(spssDataFormat
				.trim());
		// An unrecognised format name leaves the object's earlier index and decimal count
		// unchanged, though the caller has already stored the raw outputFormat string.
		if (formatIndex < 0)// make sure this format index is corrected
		{
			return;
		}
		int decimal = 0;
		if (numToken == 2) {
			String strToken = tokenizer.nextToken();

			try {
				// A non-numeric decimals token such as "NAME,x" falls back to 0 decimals.
				decimal = Integer.parseInt(strToken.trim());
			} catch (NumberFormatException ex) {
				decimal = 0;
			}
		}

		// Exactly one of field and target is expected non-null; the field wins when both are
		// given.
		if (field != null) {
			field.setFormatIndex(formatIndex, decimal);
		} else {
			target.setFormatIndex(formatIndex, decimal);
		}
	}

	/**
	 * Reads one distribution element into onePredict. Its type is looked up in the plan-name table
	 * first, then the fit-name table, and an unknown name returns false. Parameters, categories
	 * and intervals are gathered into name/value pairs. Those pairs are applied to the field only
	 * for a non-fit node, or for the first fit node. When the element holds Fit descendants, a
	 * FitStatistics object also collects the fit measures and parameters and is attached to the
	 * field.
	 */
	private boolean handleOneDistNode(Node firstDist,
			SimulatedField onePredict, boolean isFirstFit,
			boolean estimateFromData) 
	{
		boolean ret = true;
		boolean isFit = false;

		String distName = firstDist.getNodeName();
		DistributionType dt = sDistNameAndType.get(distName);
		if (dt == null) {
			dt = sFitDistNameAndType.get(distName);
		}
		if (dt == null)
			return false;
		// Only the first distribution of a field sets its type; later ones carry fit statistics
		// only.
		if (isFirstFit) {
			onePredict.setDistributionType(dt);
		}

		FitStatistics fitStas = null;
		NodeList fitNodes = ((Element) firstDist)
				.getElementsByTagName(XML_ELE_FIT);

		// Any Fit descendant turns this into a fit node, with statistics named after
		// SimulationHelper.getDistributionName for the type.
		if (fitNodes.getLength() != 0) {
			String gofDistName = SimulationHelper.getDistributionName(dt);
			fitStas = new FitStatistics(gofDistName, dt);
			isFit = true;
		}

		// set negBinType for SimulationField object
		if (!isFit && dt == DistributionType.NEGBIN) {
			String negType = ((Element) firstDist)
					.getAttribute("type");
			if (negType.length() > 0)
				onePredict.setNegBinType(negType);
		}
		ArrayList<Pair<String, String>> paras = new ArrayList<Pair<String, String>>();
		
		// Empirical distributions take min and max from the element's attributes, and for non-fit
		// nodes the probabilities from its Probability descendants; the child loop below is
		// skipped for this type.
		if(dt==DistributionType.EMPIRICAL)
		{
			String minStr=((Element) firstDist).getAttribute("min");
			String maxStr=((Element) firstDist).getAttribute("max");
			// The bounds are stored only when both are present; a non-numeric bound becomes
			// Double.MAX_VALUE through getDoubleValue.
			if(minStr.length()>0 && maxStr.length()>0)
			{
				onePredict.setEmpricalMinMax(getDoubleValue(minStr), getDoubleValue(maxStr));
				//add a copy in ArrayList paras
				paras.add(new Pair<String, String>("min",minStr));
				paras.add(new Pair<String, String>("max",maxStr));
				
				if(isFit)
				{
					fitStas.addOneParamAndValue("min",minStr);
					fitStas.addOneParamAndValue("max",maxStr);
				}
			}
			
			if(!isFit)
			{
				String stddev=((Element)firstDist).getAttribute(XML_ATT_STDDEV);
				String nbins=((Element)firstDist).getAttribute(XML_ATT_NBINS);
				if(stddev.length()>0 && nbins.length()>0)
				{
				}
				Vector<String> probAsStr=new Vector<String>();
				Vector<Double> probFromDist=handleProbabilityEle((Element)firstDist,probAsStr);
				onePredict.setEmpricalProbs(probFromDist);
			}
		}
		

		NodeList firstChildren = firstDist.getChildNodes();
		// With numberOfParamSets equal to 1 every attribute pair is kept; otherwise an identical
		// name/value pair is dropped, so two sets that both give mean="0" add that pair once.
		int numParamset = -1;
		String str = ((Element) firstDist).getAttribute(XML_ATT_DIST_NUMPARASETS);
		if (str != null && str.length() > 0) {
			numParamset = Integer.parseInt(str);
		}
		
		for (int i = 0; i < firstChildren.getLength()
				&& dt != DistributionType.EMPIRICAL; i++) 
		{
			Node curChild = firstChildren.item(i);

			if (curChild.getNodeType() == Node.ELEMENT_NODE) 
			{
				String curName = curChild.getNodeName();
				// Fit children record the fit function name with its value and p value; values
				// that do not parse become Double.MAX_VALUE.
				if (curName.equals(XML_ELE_FIT)) 
				{
					String fitName = ((Element) curChild)
							.getAttribute(XML_ATT_FIT_NAME);
					String fitValueStr = ((Element) curChild)
							.getAttribute(XML_ATT_FIT_VALUE);
					String p_valueStr = ((Element) curChild)
							.getAttribute(XML_ATT_FIT_P_VALUE);
					fitStas.addFitFunctionNameAndValue(fitName,
							getDoubleValue(fitValueStr),
							getDoubleValue(p_valueStr));
				} 
				else if (curName.equals(XML_ELE_PARAMETERS)) 
				{
					NamedNodeMap allAttrs = ((Element) curChild)
							.getAttributes();

					if (allAttrs != null) {
						for (int j = 0; j < allAttrs.getLength(); j++) 
						{
							Node anAttr = allAttrs.item(j);
							String name = anAttr.getNodeName();
							String value = anAttr.getNodeValue();
							// In fit output of a negative binomial, type is a variant marker on
							// Parameters, not a numeric parameter, so it is left out of the pairs.
							if (isFit
									&& (dt == DistributionType.NEGBIN || dt == DistributionType.NEGBIN_TRIAL)
									&& name.equals("type"))// skip type attribute
								continue;
							if (numParamset == 1) {
								paras.add(new Pair<String, String>(name, value));
							} else if (!isContainPair(paras, name, value)) {
								paras.add(new Pair<String, String>(name, value));
							}

							if (fitStas != null) {
								fitStas.addOneParamAndValue(name, value);
							}
						}
					}

				} else if (curName.equals(XML_ELE_CATEGORY)) 
				{
					// Each Probability under a Category yields one pair named after the category's
					// value attribute; the parsed probabilities are also registered on the field
					// for that category.
					Element ele = (Element) curChild;
					String catName = ele.getAttribute(XML_ATT_VALUE);

					Vector<String> probStrs = new Vector<String>();
					Vector<Double> doublePros = handleProbabilityEle((Element) curChild,
							probStrs);
					for (int j = 0; j < doublePros.size(); j++) {
						paras.add(new Pair<String, String>(catName, probStrs
								.get(j)));
						if (fitStas != null)
							fitStas.addOneParamAndValue(catName, probStrs.get(j));
					}
					onePredict.addOneCatAndProbs(catName, doublePros);

				} else if (curName.equals(XML_ELE_INTERVAL)) {
					// An interval adds a min pair, a max pair and then one "prob" pair per
					// Probability, and registers the range with its parsed probabilities on the
					// field.
					Element ele = (Element) curChild;
					double minvalue = getDoubleValue(ele.getAttribute(XML_ATT_MIN));
					double maxvalue = getDoubleValue(ele.getAttribute(XML_ATT_MAX));

					paras.add(new Pair<String, String>(XML_ATT_MIN, ele
							.getAttribute(XML_ATT_MIN)));
					paras.add(new Pair<String, String>(XML_ATT_MAX, ele
							.getAttribute(XML_ATT_MAX)));
					if (fitStas != null) {
						fitStas.addOneParamAndValue(XML_ATT_MIN,
								ele.getAttribute(XML_ATT_MIN));
						fitStas.addOneParamAndValue(XML_ATT_MAX,
								ele.getAttribute(XML_ATT_MAX));
					}

					Vector<String> probAsStrs = new Vector<String>();
					Vector<Double> real_double = handleProbabilityEle((Element) curChild,
							probAsStrs);
					for (int j = 0; j < real_double.size(); j++) {
						paras.add(new Pair<String, String>("prob", probAsStrs
								.get(j)));
						if (fitStas != null)
							fitStas.addOneParamAndValue("prob",
									probAsStrs.get(j));
					}
					onePredict.addOnePairRangeMinMax(new Pair<Double, Double>(
							minvalue, maxvalue), real_double);

				}
			}
		} // add params end

		// a negative binomial takes the field's current distribution type
		if (dt == DistributionType.NEGBIN)
			dt = onePredict.getDistributionType();

		// add these to SimulatedField's information
		if (!isFit || (isFit && isFirstFit)) {
			// A fitted categorical distribution for a field that already has categories goes
			// through checkMismachCats, so its categories can be matched against the field's own;
			// other cases add the pairs as they are.
			if (isFit && dt == DistributionType.MULTINOMIAL
					&& onePredict.getCatsCount() > 0) {
				checkMismachCats(onePredict, paras);
			} else{
				onePredict.addParameter( dt, paras, false);
				
			}
			
			// copy the parameters of fields that are cross factors
			if(!isFit && dt==DistributionType.MULTINOMIAL && mIsCrossTabUsed && mCrossFactorNames.contains(onePredict.getName()))
			{
				// For a cross-factor categorical field from the plan, the category pairs are also
				// copied for the contingency table.
				onePredict.copyCatsAndProbs(paras);			
			}
		}

		// Statistics go to the fit-details store when estimating from data, and to the normal fit
		// statistics otherwise.
		if (fitStas != null) {
			if (!estimateFromData)
				onePredict.addOneFitStats(fitStas);
			else
				onePredict.addOneFitStatsForFitDetails(fitStas);
		}

		return ret;
	}

	/**
	 * Looks up a probability in paras for each category the field already has. If the sum is
	 * within SimulationHelper.sProbTolerance of 100, paras is applied unchanged. Otherwise the
	 * found values are divided by their sum and those fractions are applied. For example, with
	 * categories A and B and pairs A=60, B=30, C=10, the total is 90, so A becomes 0.6667 and B
	 * 0.3333, and C is recorded as a mismatched category.
	 */
	private void checkMismachCats(SimulatedField onePredict,
			ArrayList<Pair<String, String>> paras) {
		boolean isMissMatch = false;
		Vector<String> catsFromData = onePredict.getCatsFromModel();
		Vector<Double> probsFromData = new Vector<Double>();
		Vector<String> missMatchedCats = new Vector<String>();
		double totalProb = 0;
		for (int i = 0; i < catsFromData.size(); i++) {
			double prob = getProbValueForCat(catsFromData.get(i), paras);
			totalProb += prob;
			probsFromData.add(prob);
		}

		if (Math.abs(totalProb - 100) > SimulationHelper.sProbTolerance) {
			isMissMatch = true;
		}

		if (!isMissMatch) {
			// add Multio directly
			onePredict.addParameter( DistributionType.MULTINOMIAL,
					paras, false);
			return;
		}
		// get the real prob
		ArrayList<Pair<String, String>> probsFromModelData = new ArrayList<Pair<String, String>>();

		for (int i = 0; i < probsFromData.size(); i++) {
			double tmp = probsFromData.get(i);
			// Zero probabilities are left at 0, so a total of 0 never reaches the division; that
			// case is flagged through setTotalZero.
			if (tmp > 0)
				tmp = tmp / totalProb;
			probsFromModelData.add(i, (new Pair<String, String>(catsFromData
					.get(i), Double.toString(tmp))));
		}

		onePredict.addParameter( DistributionType.MULTINOMIAL,
				probsFromModelData, false);

		for (int i = 0; i < paras.size(); i++) {
			Pair<String, String> par = paras.get(i);
			String catStr = par.getFirst();
			// The mismatch check uses case-sensitive contains, while getProbValueForCat matches
			// names ignoring case.
			if (!catsFromData.contains(catStr)) {
				missMatchedCats.add(par.getFirst());
			}
		}
		onePredict.setTotalZero((totalProb == 0 ? true : false));
		onePredict.setMisMatchCats(missMatchedCats);
	}

	/**
	 * Returns the parsed value of the first pair whose name matches ignoring case; a missing
	 * category, or a first match that is not numeric, gives 0.
	 */
	private double getProbValueForCat(String catName,
			ArrayList<Pair<String, String>> paras) {
		double result = 0;
		try {

			for (int i = 0; i < paras.size(); i++) {
				if (paras.get(i).getFirst().equalsIgnoreCase(catName)) {
					return Double.parseDouble(paras.get(i).getSecond());
				}
			}

		} catch (NumberFormatException e) {
			return result;
		}
		return result;
	}

	/**
	 * True only when some pair matches both strings exactly; null arguments or an empty list give
	 * false.
	 */
	private boolean isContainPair(ArrayList<Pair<String, String>> paras,
			String element1, String element2) {
		if (paras == null || element1 == null || element2 == null
				|| paras.size() == 0)
			return false;

		for (int i = 0; i < paras.size(); i++) {
			Pair<String, String> el = paras.get(i);
			if (element1.equals(el.getFirst())
					&& element2.equals(el.getSecond())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the parsed values of all Probability descendants in document order, and appends
	 * their raw strings to probsAsStrs so both vectors stay index-aligned. A value that does not
	 * parse is stored as Double.MAX_VALUE.
	 */
	private Vector<Double> handleProbabilityEle(Element el,
			Vector<String> probsAsStrs) {
		Vector<Double> theProbs = new Vector<Double>();
		NodeList probEle = el.getElementsByTagName(XML_ELE_PROBABILITY);

		double val;
		for (int i = 0; i < probEle.getLength(); i++) {
			Element temp = (Element) probEle.item(i);
			probsAsStrs.add(i, temp.getAttribute(XML_ATT_VALUE));
			val = getDoubleValue(temp.getAttribute(XML_ATT_VALUE));
			theProbs.add(i, val);
		}
		return theProbs;
	}

	/**
	 * Returns only the raw value strings of all Probability descendants, in document order.
	 */
	private Vector<String> getProbStrings(Element el) 
	{
		Vector<String> probs = new Vector<String>();
		NodeList probEle = el.getElementsByTagName(XML_ELE_PROBABILITY);

		for (int i = 0; i < probEle.getLength(); i++) {
			Element temp = (Element) probEle.item(i);
			probs.add(i, temp.getAttribute(XML_ATT_VALUE));
		}
		return probs;
	}

	/**
	 * Unparseable input, including an empty attribute, yields Double.MAX_VALUE; handleCorrelations
	 * relies on that value falling outside [-1, 1].
	 */
	private double getDoubleValue(String value) {
		double double_value;
		try {
			double_value = Double.parseDouble(value);
		} catch (NumberFormatException e) {
			double_value = Double.MAX_VALUE;
		}
		return double_value;

	}

	/**
	 * Exact, case-sensitive name match; returns null when no field has the name.
	 */
	private SimulatedField findFieldFrom(String fieldName,
			ArrayList<SimulatedField> simulatedPredictors) {
		for (int i = 0; i < simulatedPredictors.size(); i++) {
			SimulatedField curField = simulatedPredictors
					.get(i);
			if (fieldName.equals(curField.getName())) {
				return curField;
			}
		}
		return null;

	}

	/**
	 * Returns the first element child whose name is in either distribution table; text and
	 * whitespace nodes are skipped, and null is returned when no such child exists.
	 */
	private Node HandleSimChildNodes(NodeList simChildNodes,
			SimulatedField onePredict) 
	{
		Node distNode = null;
		for (int i = 0; i < simChildNodes.getLength(); i++) {
			Node curNode = simChildNodes.item(i);
			String curName = curNode.getNodeName();
			if (curNode.getNodeType() == Node.ELEMENT_NODE
					&& (sDistNameAndType.get(curName) != null || sFitDistNameAndType
							.get(curName) != null)) {
				distNode = curNode;
				return distNode;
			}
		}
		return distNode;
	}

	/**
	 * Values other than the three known ones, including the empty string, give
	 * MeasurementLevel.unknown.
	 */
	public static MeasurementLevel getMLevel(String ml) {
		if (ml.equals(XML_VAL_ML_CATE)) {
			return MeasurementLevel.nominal;
		} else if (ml.equals(XML_VAL_ML_ORDINAL)) {
			return MeasurementLevel.ordinal;
		} else if (ml.equals(XML_VAL_ML_SCALE)) {
			return MeasurementLevel.scale;
		} else {
			return MeasurementLevel.unknown;
		}
	}

	/**
	 * Each FixedField becomes a field of type FIXED, marked as manually defined. valueType
	 * "double" gives a numeric scale field and "string" a nominal string field; any other value
	 * returns false at once. Child elements may only be AssociatedTarget, Value or ValueLabels.
	 * Another element sets ret false, but the field is still added and the loop then stops.
	 */
	private boolean handleFixedFields(NodeList fixedfields) {
		boolean ret = true;
		Element fixedfields0 = (Element) fixedfields.item(0);

		NodeList oneFixField = fixedfields0
				.getElementsByTagName(XML_ELE_FIXED_FIELD);
		String name = "";
		for (int i = 0; i < oneFixField.getLength() && ret; i++) {
			Element oneFixField0 = (Element) oneFixField.item(i);
			name = oneFixField0.getAttribute(XML_ATT_NAME);

			SimulatedField onePredict = new SimulatedField(name);

            onePredict.setDistributionType(DistributionType.FIXED);
			onePredict.setAutoFit(FitToState.ManualDefined);

			String type = oneFixField0.getAttribute(XML_ATT_VALUETYPE);
			if (type.equals("double")) {
				onePredict.setType((short) 0);
				onePredict.setMeasurementLevel(MeasurementLevel.scale);
			} else if (type.equals("string")) {
				onePredict.setType((short) 1);
				onePredict.setMeasurementLevel(MeasurementLevel.nominal);
			} else {
				return false;
			}
			String locked = oneFixField0.getAttribute(XML_ATT_LOCKED);
			// Only "yes" locks the field; an absent attribute leaves it unlocked.
			onePredict.setLock(locked.equals("yes"));
			String outFormat = oneFixField0.getAttribute(XML_ATT_OUTFORMAT);
			if (outFormat != null && outFormat.length() > 0) {
				onePredict.setOutputFormat(outFormat);
				processFormat(onePredict, null, outFormat);
			}

			NodeList fixedChildNodes = oneFixField0.getChildNodes();
			if (fixedChildNodes == null) {
				ret = false;
			} else {
				// having target and value
				String tarOrValue;
				ArrayList<Pair<String, String>> fixValue = new ArrayList<Pair<String, String>>();
				for (int j = 0; j < fixedChildNodes.getLength(); j++) {
					Node curChild = fixedChildNodes.item(j);
					if (curChild.getNodeType() == Node.ELEMENT_NODE) {
						tarOrValue = curChild.getNodeName();

						if (tarOrValue.equals(XML_ELE_ASSO_TARGET)
								|| tarOrValue.equals(XML_ELE_VALUE)
								|| tarOrValue.equals(XML_ELE_VALUELABELS)) {
							if (tarOrValue.equals(XML_ELE_ASSO_TARGET)) {
								onePredict
										.addRelatedModelName(((Element) curChild)
												.getAttribute(XML_ATT_NAME));
							} else if (tarOrValue.equals(XML_ELE_VALUE)) {

								// Each Value child becomes a ("value", text) pair, so a field with
								// several Value elements gets several pairs.
								fixValue.add(new Pair<String, String>(
										"value", ((Element) curChild)
												.getAttribute(XML_ATT_VALUE)));
							}
						} else {
							ret = false;
						}
					}
				}

				onePredict.addParameter( DistributionType.FIXED, fixValue);

				// optional valuelabels
				NodeList valueLabels = oneFixField0
						.getElementsByTagName(XML_ELE_VALUELABELS);

				// Value labels are applied only when all child elements were of an allowed kind
				// and exactly one ValueLabels element exists.
				if (ret && valueLabels != null && valueLabels.getLength() == 1) {
					processValueLabels(onePredict, valueLabels);
				}

				// Appended after the simulated fields in the list that parsePlanFile created.
				mSimulatedPredictors.add(onePredict);

			}
		}
		return ret;
	}

	/**
	 * Reads CorrCell children of the first CorrMatrix into mCorrelations. Every element child must
	 * be a CorrCell with non-empty rowVar, colVar and value, and the value must lie in [-1, 1] or
	 * be "."; anything else sets ret false and ends the loop. An off-diagonal cell is stored in
	 * both orders, each only once: a cell (A, B, 0.3) adds (A, B, 0.3) and (B, A, 0.3) unless
	 * those ordered pairs already exist. A diagonal cell is added every time it appears.
	 */
	private boolean handleCorrelations(NodeList corrcells) {
		boolean ret = true;
		Element corrcells0 = (Element) corrcells.item(0);
		int numOfCell = Integer.parseInt(corrcells0
				.getAttribute(XML_ATT_NUM_CELLS));
		// The matrix is locked only when its locked attribute is exactly "yes".
		setCorrLocked(corrcells0.getAttribute(XML_ATT_LOCKED).equals("yes"));

		NodeList corrCellNL = corrcells0.getChildNodes();
		mCorrelations = new ArrayList<CorrelationEntry>();
		for (int i = 0; i < corrCellNL.getLength() && ret; i++) {
			String rowField = "", colField = "", valueStr = "";
			Node oneCellNode = corrCellNL.item(i);
			if (oneCellNode.getNodeType() == Node.ELEMENT_NODE) {
				if (!oneCellNode.getNodeName().equals(XML_ELE_CORRCELL)) {
					ret = false;
				} else {
					rowField = ((Element) oneCellNode)
							.getAttribute(XML_ATT_ROWVAR);
					colField = ((Element) oneCellNode)
							.getAttribute(XML_ATT_COLVAR);
					valueStr = ((Element) oneCellNode).getAttribute("value");
					if (rowField.length() == 0 || colField.length() == 0
							|| valueStr.length() == 0) {
						ret = false;
					} else {
						double entryValue = getDoubleValue(valueStr);
						if (entryValue < -1 || entryValue > 1) {
							// "." parses to Double.MAX_VALUE through getDoubleValue and so reaches
							// this branch, where it is accepted and stored as -Double.MAX_VALUE.
							if (!valueStr.equalsIgnoreCase(".")) {
								ret = false;
								continue;
							} else {
								// set the entryValue to the one that will be
								// set to "."
								entryValue = (-1) * Double.MAX_VALUE;
							}
						}
						CorrelationEntry einfo = new CorrelationEntry(rowField,
								colField, entryValue);

						if (!rowField.equals(colField)) {
							if (!isContainsEntry(rowField, colField))
								mCorrelations.add(einfo);

							if (!isContainsEntry(colField, rowField)) {
								CorrelationEntry einfo2 = new CorrelationEntry(
										colField, rowField, entryValue);
								mCorrelations.add(einfo2);
							}

						} else {
							// one field (X,X) opertion
							mCorrelations.add(einfo);
						}
					}
				}
			}
		}

		// A list with a single entry can only come from one diagonal cell, such as (X, X, 1) for a
		// one-field matrix, and is emptied.
		if (mCorrelations.size() == 1)// remove (00,00) entry
			mCorrelations.clear();

		return ret;
	}

	/**
	 * Matches on the ordered pair of row and column names, so (A, B) and (B, A) are looked up
	 * separately.
	 */
	private boolean isContainsEntry(String oneName, String otherName) {
		boolean result = false;
		for (int i = 0; i < mCorrelations.size(); i++) {
			CorrelationEntry ce = mCorrelations.get(i);
			if (ce.getRowFiledName().equals(oneName)
					&& ce.getColFieldName().equals(otherName)) {
				return true;
			}
		}
		return result;
	}

	/**
	 * Reads the optional simulatedCases count and the Criteria children of the first Settings
	 * element. Every element child must be a Criteria with non-empty target and type attributes.
	 * Any invalid criterion sets ret false, and the loop ends at its condition.
	 */
	private boolean handleSettings(NodeList settings) {
		boolean ret = true;
		Element settings0 = (Element) settings.item(0);

		String maxSamplingStr = settings0.getAttribute(XML_ATT_SAMPLES);
		if (maxSamplingStr.length() > 0) {
			mNumOfSamples = Integer.parseInt(maxSamplingStr);
		}

		int numCriterias = 0;
		String numCriterisStr = settings0.getAttribute(XML_ATT_NUMCRITERIA);
		if (numCriterisStr.length() > 0) {
			// A missing numberOfCriteria leaves the expected count at 0, so any criterion present
			// then makes the final count check fail.
			numCriterias = Integer.parseInt(numCriterisStr);
		}

		NodeList criterias = settings0.getChildNodes();
		String targetName = "", type = "";
		mCriterias = new ArrayList<SamplingCriteria>();
		for (int i = 0; i < criterias.getLength() && ret; i++) {
			Node criteria = criterias.item(i);
			if (criteria.getNodeType() == Node.ELEMENT_NODE) {
				if (!criteria.getNodeName().equals(XML_ELE_CRITERIA)) {
					ret = false;
				} else {
					targetName = ((Element) criteria).getAttribute(XML_ATT_TARGET);
					type = ((Element) criteria).getAttribute(XML_ATT_TYPE);

					if (targetName.length() == 0 || type.length() == 0) {
						ret = false;
					} else {
						SamplingCriteria curCriteria = new SamplingCriteria(
								targetName);

						if (type.equals(CRETERIA_TYPE_POINT_VALUE)) {
							curCriteria
									.setCriteriaType(CriteriaType.point_value);
						} else if (type.equals(CRETERIA_TYPE_TAIL)) {
							curCriteria.setCriteriaType(CriteriaType.tail);
						} else {
							ret = false;
							continue;
						}
					
						// A point_value criterion needs exactly one PointValue element with
						// non-empty parameter, threshold and unit, and a unit of "value" or
						// "percent".
						if(type.equals(CRETERIA_TYPE_POINT_VALUE))
						{
							NodeList pointValueEles = ((Element) criteria)
							.getElementsByTagName(XML_ELE_POINT_VALUE);
							if (pointValueEles.getLength() != 1) {
								ret = false;
								continue;
							}

							Element onePointValue = (Element) pointValueEles
									.item(0);
							String parameterStr = onePointValue
									.getAttribute(XML_ATT_PARAM);
							String thresoldStr = onePointValue
									.getAttribute(XML_ATT_THRESHHOLD);
							String unitStr = onePointValue
									.getAttribute(XML_ATT_UNIT);

							if (parameterStr.length() == 0
									|| thresoldStr.length() == 0
									|| unitStr.length() == 0) {
								ret = false;
								continue;
							}
							if (unitStr.equals(CRETERIA_UNIT_VALUE)) {
								curCriteria
										.setCriteriaUnit(CriteriaUnit.value);
							} else if (unitStr.equals(CRETERIA_UNIT_PERCENT)) {
								curCriteria
										.setCriteriaUnit(CriteriaUnit.percent);
							} else {
								ret = false;
								continue;
							}
							curCriteria.setParameterName(parameterStr);
							curCriteria.setThreshHold(getDoubleValue(thresoldStr));

							String confidenceLevelStr = onePointValue
									.getAttribute(XML_ATT_CONFLEVEL);
							// A present confidenceLevel must be numeric and within [0, 100];
							// otherwise the default 95 from the constructor stays.
							// Double.parseDouble throws on a non-numeric value.
							if (confidenceLevelStr.length() > 0) {
								double confLevel = Double
										.parseDouble(confidenceLevelStr);
								if (confLevel < 0 || confLevel > 100) {
									ret = false;
									continue;
								} else {
									curCriteria.setConfidenceLevel(confLevel);
								}
							}
						}
						else{
							//tail criteria
							
							NodeList tailEle= ((Element)criteria).getElementsByTagName(XML_ELE_TAIL);
							
							// A tail criterion needs exactly one Tail element. Its type attribute
							// picks the unit, "value" or "percentile"; when absent the unit stays
							// null. Side defaults to "left", a missing threshold becomes
							// Double.MAX_VALUE, and frequency defaults to 10.
							if (tailEle.getLength() != 1) {
								ret = false;
								continue;
							}
							Element oneTailEle = (Element) tailEle.item(0);
							String unitDefStr=oneTailEle.getAttribute("type");
							if(unitDefStr.length()>0)
							{
								if(unitDefStr.equals(CRETERIA_UNIT_VALUE))
								{
									curCriteria.setCriteriaUnit(CriteriaUnit.value);
								}
								else if(unitDefStr.equals(CRETERIA_UNIT_TAIL_PERCENTILE))
								{
									curCriteria.setCriteriaUnit(CriteriaUnit.percent);
								}
								else
								{
									ret=false;
									continue;
								}
							}
							
							String lift_rightStr=oneTailEle.getAttribute(XML_ATT_SIDE);
							if(lift_rightStr.length()>0)
							{
								curCriteria.setTailSide(lift_rightStr);
							}
							
							String thresholdStr=oneTailEle.getAttribute(XML_ATT_THRESHHOLD);
							curCriteria.setThreshHold(getDoubleValue(thresholdStr));
							
							String freqStr=oneTailEle.getAttribute(XML_ATT_FREQ);
							if(freqStr.length()>0)
							{
								curCriteria.setTailFrequency(Integer.parseInt(freqStr));
							}
							
						}
						
						
						mCriterias.add(curCriteria);

					}
				}
			}

		}
		// The parsed criteria must match the declared count: numberOfCriteria="2" with one valid
		// Criteria gives false.
		if (mCriterias.size() != numCriterias) {
			ret = false;
		}
		return ret;
	}

	/**
	 * Builds a new mTargetList from the first numOfTargets Target elements. A target needs a
	 * non-empty name. A filter is read only when exactly one TargetFilter exists, and each bound
	 * and its inclusive flag are read only when that bound is present. A single Comment with no
	 * child node fails the list.
	 */
	private boolean handleTargetList(NodeList targets, int numOfTargets) 
	{
		boolean ret = true;
		mTargetList = new ArrayList<TargetField>(numOfTargets);

		for (int i = 0; i < numOfTargets; i++) {
			Element cur = (Element) targets.item(i);
			String name = cur.getAttribute(XML_ATT_NAME);
			if (name == null || name.length() == 0)
				return false;

			TargetField curTarget = new TargetField(name);
			String mappedName = cur.getAttribute(XML_ATT_MAPPEDNAME);

			if (mappedName.length() > 0) {
				curTarget.setMappedName(mappedName);
			}

			String ml = cur.getAttribute(XML_ATT_ML);
			if (ml.length() > 0) {
				curTarget.setMLevel(getMLevel(ml));
			}
			String exclude = cur.getAttribute(XML_ATT_EXCLUD);
			curTarget.setExcludeFromOutput(exclude.equals("yes"));

			NodeList filter = cur.getElementsByTagName(XML_ELE_TARGET_FILTER);
			if (filter != null && filter.getLength() == 1) {
				curTarget.setHasFilter(true);
				Element filterEle = (Element) filter.item(0);

				String lowStr = filterEle.getAttribute(XML_ATT_LOW);
				if (lowStr.length() > 0) {
					curTarget.setLowValue(getDoubleValue(lowStr));
					lowStr=filterEle.getAttribute(XML_ATT_FILTER_INCLUDE_LOW);
					// Only "no", in any case, makes the low bound exclusive; any other value keeps
					// it inclusive.
					if(lowStr.length()>0){
						if(lowStr.equalsIgnoreCase("no"))
							curTarget.setIncludeLow(false);
					}
				}
				String highStr = filterEle.getAttribute(XML_ATT_HIGH);
				if (highStr.length() > 0) {
					curTarget.setHighValue(getDoubleValue(highStr));
					highStr=filterEle.getAttribute(XML_ATT_FILTER_INCLUDE_HIGH);
					if(highStr.length()>0){
						if(highStr.equalsIgnoreCase("no"))
							curTarget.setIncludeHigh(false);
					}
				}
			} 
			
			// The comment is the value of the first child of the single Comment element.
			NodeList comment=cur.getElementsByTagName(XML_ELE_COMMENT);
			if(comment.getLength()==1)
			{
				Node commentNode=((Element)comment.item(0)).getFirstChild();
				if(commentNode==null) return false;
				else{
					curTarget.setComment( commentNode.getNodeValue());
				}
			}

			String outFormat = cur.getAttribute(XML_ATT_OUTFORMAT);

			if (outFormat != null && outFormat.length() > 0) {
				curTarget.setOutputFormat(outFormat);
				processFormat(null, curTarget, outFormat);
			}

			// Targets are added at their loop index, which equals the list size, so they keep
			// document order.
			mTargetList.add(i, curTarget);
		}
		return ret;
	}
	
	/**
	 * Runs only when the first ContingencyTable contains a CrossFactors element. It then takes the
	 * name attribute of every Factor descendant of that ContingencyTable, replacing any names
	 * already in the list.
	 */
	private void handleCrossFactors(NodeList crossFactors)
	{
		Element ele=(Element)crossFactors.item(0);
		NodeList oneCrossFactor=ele.getElementsByTagName(XML_ELE_CROSS_FACTORS);
		if(oneCrossFactor!=null && oneCrossFactor.getLength()>0)
		{
			NodeList factors=ele.getElementsByTagName(XML_ELE_FACTOR);
			if(factors!=null)
			{
				mCrossFactorNames.clear();
				
				for(int i=0;i<factors.getLength();i++)
				{
					String curFactorName=((Element)factors.item(i)).getAttribute(XML_ATT_NAME);
					mCrossFactorNames.add(i, curFactorName);
				}
			}
		}
	}

	public boolean isCorrLocked() {
		return mIsCorrLocked;
	}

	public void setCorrLocked(boolean locked) {
		mIsCorrLocked = locked;
	}

	public String getPlanTimeStamp() {
		return mTimeStamp;
	}
	public Vector<String> getCrossFactorNames()
	{
		return mCrossFactorNames;
	}
	public boolean isCrossTabUsed()
	{
		return mIsCrossTabUsed;
	}
	/**
	 * Plan element names to distribution types; DistCategorical maps to MULTINOMIAL and
	 * DistUserRanges to RANGE.
	 */
	private static void setupDistMap() {
		sDistNameAndType.put(XML_ELE_DISTBETA, DistributionType.BETA);
		sDistNameAndType.put(XML_ELE_DISTBIO, DistributionType.BINOMIAL);
		sDistNameAndType.put(XML_ELE_DISTCATE, DistributionType.MULTINOMIAL);
		sDistNameAndType.put(XML_ELE_DISTEMP, DistributionType.EMPIRICAL);
		sDistNameAndType.put(XML_ELE_DISTEXP, DistributionType.EXPONENTIAL);
		sDistNameAndType.put(XML_ELE_DISTGAMMA, DistributionType.GAMMA);
		sDistNameAndType.put(XML_ELE_DISTLOG, DistributionType.LOGNORMAL);
		sDistNameAndType.put(XML_ELE_DISTNEGBIN, DistributionType.NEGBIN);
		sDistNameAndType.put(XML_ELE_DISTNORM, DistributionType.NORMAL);
		sDistNameAndType.put(XML_ELE_DISTPOISSON, DistributionType.POISSON);
		sDistNameAndType.put(XML_ELE_DISTTRI, DistributionType.TRIANGULAR);
		sDistNameAndType.put(XML_ELE_DISTUNIFORM, DistributionType.UNIFORM);
		sDistNameAndType.put(XML_ELE_DISTRANGE, DistributionType.RANGE);
		sDistNameAndType.put(XML_ELE_DISTWEIBULL, DistributionType.WEIBULL);
		sDistNameAndType.put(XML_ELE_BERNOULLI, DistributionType.BERNOULLI);

	}

	/**
	 * Fit-file names to the same types as the plan table, so Categorical maps to MULTINOMIAL and
	 * UserRanges to RANGE here as well.
	 */
	private static void setupFitDistMap() {
		sFitDistNameAndType.put(XML_VALUE_DIST_EMPIRICAL, DistributionType.EMPIRICAL);
		sFitDistNameAndType
				.put(XML_VALUE_DIST_BINOMIAL, DistributionType.BINOMIAL);
		sFitDistNameAndType.put(XML_VALUE_DIST_CATEGORICAL,
				DistributionType.MULTINOMIAL);
		sFitDistNameAndType.put(XML_VALUE_DIST_LOGNORMAL,
				DistributionType.LOGNORMAL);
		sFitDistNameAndType.put(XML_VALUE_DIST_NORMAL, DistributionType.NORMAL);
		sFitDistNameAndType.put(XML_VALUE_DIST_POISSON,
				DistributionType.POISSON);
		sFitDistNameAndType.put(XML_VALUE_DIST_TRIANGULAR,
				DistributionType.TRIANGULAR);
		sFitDistNameAndType
				.put(XML_VALUE_DIST_UNIFORM, DistributionType.UNIFORM);
		sFitDistNameAndType
				.put(XML_VALUE_DIST_WEIBULL, DistributionType.WEIBULL);
		sFitDistNameAndType.put(XML_VALUE_DIST_EXPONENTIAL,
				DistributionType.EXPONENTIAL);
		sFitDistNameAndType.put(XML_VALUE_DIST_GAMMA, DistributionType.GAMMA);
		sFitDistNameAndType.put(XML_VALUE_DIST_NEGBIN, DistributionType.NEGBIN);
		sFitDistNameAndType.put(XML_VALUE_DIST_BETA, DistributionType.BETA);
		sFitDistNameAndType
				.put(XML_VALUE_DIST_USERRANGES, DistributionType.RANGE);
		sFitDistNameAndType.put(XML_VALUE_DIST_BERNOULLI,
				DistributionType.BERNOULLI);

	}
}
