/*
 * Describes and reads the date structure of the dataset shown in the designated data window. A map
 * ties each localized label to a DateType template, which is an ordered list of date variables
 * with periodicities. getSelectionFromTrendsInfo looks for a template that matches the dataset's
 * trends info. If one matches, spec strings and field lists come from that template. Otherwise
 * handleTrendInfo builds the variables straight from the trends info. mDateVarNames caches the
 * trimmed variable names across calls, mDateVars holds the variables for the field-structure path,
 * and mEstimFields is one list that each getDateVarNameAndPeriod call clears and refills.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.core.property.descriptor.DefaultStructureDefinition;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.Structure;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.data.define_dates.DateType;
import com.qualara.java_client.ui.dialogs.base.data.define_dates.DateVariable;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Every public method reaches the data source through getDataSource, so a data window must be
 * designated before any of them is called, or a NullPointerException follows.
 */
public class DateVarUtil {
    /**
     * Keys are the display strings loaded from the resource bundle, not fixed codes, so lookups
     * only work with labels produced by the same bundle and locale; two labels with identical text
     * would leave only the later template.
     */
    private Map<String, DateType> mDateMap;
    /**
     * Names here have any single trailing underscore removed, and for year-led specs they may be
     * cut to the first and last name; once non-null, getDateVarNames returns this array without
     * recomputing.
     */
    private String[] mDateVarNames;
    /**
     * Filled either by handleTrendInfo from trends info or from a template by
     * handleDateVarNameAndPeriod(key), then read by handleDateVarNameAndPeriod().
     */
    private DateVariable[] mDateVars;
    private ResourceBundle mResBundle;
    /**
     * Attribute order here (level, fieldName, cyclicLength, cyclicStartingValue) must match the
     * positions createStructForField fills in its values array.
     */
    static DefaultStructureDefinition fieldDefine;
    /**
     * These constants repeat the literal attribute names used in the static block, so code reading
     * a field Structure can look its attributes up by them.
     */
    public static final String CYCLIC_LEVEL = "level";
    public static final String CYCLIC_FIELDNAME = "fieldName";
    public static final String CYCLIC_FIELDLENGTH = "cyclicLength";
    public static final String CYCLIC_FIELDSTARTVALUE = "cyclicStartingValue";
    /**
     * getDateVarNameAndPeriod returns this same list object and clears it at the start of each
     * call, so a list a caller got earlier changes when the method runs again.
     */
    private ArrayList<Structure> mEstimFields;

    static {
        DateVarUtil.fieldDefine = new DefaultStructureDefinition("field");
        DateVarUtil.fieldDefine.addAttribute(new StringProperty("level"));
        DateVarUtil.fieldDefine.addAttribute(new StringProperty("fieldName"));
        DateVarUtil.fieldDefine.addAttribute(new IntegerProperty("cyclicLength"));
        DateVarUtil.fieldDefine.addAttribute(new IntegerProperty("cyclicStartingValue"));
    }
    
    public DateVarUtil() {
        this.mEstimFields = new ArrayList<Structure>();
        // The bundle must be loaded before initDateMap, because every date-variable inner class
        // constructor reads mResBundle from this instance to fetch its labels.
        this.mResBundle = ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        this.initDateMap();
        this.mDateVarNames = null;
        this.mDateVars = null;
    }
    
    /**
     * In every template the first, outermost variable has periodicity 0, and each inner variable
     * gives how many of its units fit in the enclosing one. For example, years-quarters-months is
     * year 0, quarter 4, month 12.
     */
    private void initDateMap() {
        this.mDateMap = new HashMap<String, DateType>();
        final String yearsStr = UIToolResUtil.getString(this.mResBundle, "IDS_YEARS");
        final String yearsQuartersStr = UIToolResUtil.getString(this.mResBundle, "IDS_YEARS_QUARTERS");
        final String yearsMonthStr = UIToolResUtil.getString(this.mResBundle, "IDS_YEARS_MONTH");
        final String yearsQuartersMonthsStr = UIToolResUtil.getString(this.mResBundle, "IDS_YEARS_QUARTERS_MONTHS");
        final String daysStr = UIToolResUtil.getString(this.mResBundle, "IDS_DAYS");
        final String weeksDaysStr = UIToolResUtil.getString(this.mResBundle, "IDS_WEEKS_DAYS");
        final String weeksWorkdays5Str = UIToolResUtil.getString(this.mResBundle, "IDS_WEEKS_WORKDAYS_5");
        final String weeksWorkdays6Str = UIToolResUtil.getString(this.mResBundle, "IDS_WEEKS_WORKDAYS_6");
        final String hoursStr = UIToolResUtil.getString(this.mResBundle, "IDS_HOURS");
        final String daysHoursStr = UIToolResUtil.getString(this.mResBundle, "IDS_DAYS_HOURS");
        final String daysWorkhours8Str = UIToolResUtil.getString(this.mResBundle, "IDS_DAYS_WORKHOURS_8");
        final String weekDaysHoursStr = UIToolResUtil.getString(this.mResBundle, "IDS_WEEK_DAYS_HOURS");
        final String weekWorkdaysHoursStr = UIToolResUtil.getString(this.mResBundle, "IDS_WEEK_WORKDAYS_HOURS");
        final String minutesStr = UIToolResUtil.getString(this.mResBundle, "IDS_MINUTES");
        final String hourrsMinutesStr = UIToolResUtil.getString(this.mResBundle, "IDS_HOURS_MINUTES");
        final String daysHoursMinutesStr = UIToolResUtil.getString(this.mResBundle, "IDS_DAYS_HOURS_MINUTES");
        final String secondsStr = UIToolResUtil.getString(this.mResBundle, "IDS_SECONDS");
        final String minutesSecondsStr = UIToolResUtil.getString(this.mResBundle, "IDS_MINUTES_SECONDS");
        final String hoursMinutesSecondsStr = UIToolResUtil.getString(this.mResBundle, "IDS_HOURS_MINUTES_SECONDS");
        // Each template gets fresh variable instances, so templates never share DateVariable
        // objects.
        final DateType yearsType = new DateType(new DateVariable[] { new YearDateVariable(0) });
        this.mDateMap.put(yearsStr, yearsType);
        final DateType yearsQuartersType = new DateType(new DateVariable[] { new YearDateVariable(0), new QuarterDateVariable(4) });
        this.mDateMap.put(yearsQuartersStr, yearsQuartersType);
        final DateType yearsMonthType = new DateType(new DateVariable[] { new YearDateVariable(0), new MonthDateVariable(12) });
        this.mDateMap.put(yearsMonthStr, yearsMonthType);
        final DateType yearsQuartersMonthsType = new DateType(new DateVariable[] { new YearDateVariable(0), new QuarterDateVariable(4), new MonthDateVariable(12) });
        this.mDateMap.put(yearsQuartersMonthsStr, yearsQuartersMonthsType);
        final DateType daysType = new DateType(new DateVariable[] { new DayDateVariable(0) });
        this.mDateMap.put(daysStr, daysType);
        final DateType weekAndDaysType = new DateType(new DateVariable[] { new WeekDateVariable(0), new DayDateVariable(7) });
        this.mDateMap.put(weeksDaysStr, weekAndDaysType);
        final DateType weekAndDays5Type = new DateType(new DateVariable[] { new WeekDateVariable(0), new DayDateVariable(5) });
        this.mDateMap.put(weeksWorkdays5Str, weekAndDays5Type);
        final DateType weekAndDays6Type = new DateType(new DateVariable[] { new WeekDateVariable(0), new DayDateVariable(6) });
        this.mDateMap.put(weeksWorkdays6Str, weekAndDays6Type);
        final DateType hoursType = new DateType(new DateVariable[] { new HourDateVariable(0) });
        this.mDateMap.put(hoursStr, hoursType);
        final DateType daysAndHoursType = new DateType(new DateVariable[] { new DayDateVariable(0), new HourDateVariable(24) });
        this.mDateMap.put(daysHoursStr, daysAndHoursType);
        final DateType daysAndWorkhours8Type = new DateType(new DateVariable[] { new DayDateVariable(0), new HourDateVariable(8) });
        this.mDateMap.put(daysWorkhours8Str, daysAndWorkhours8Type);
        final DateType weekAndConsecutiveDayHoursType = new DateType(new DateVariable[] { new WeekDateVariable(0), new DayDateVariable(7), new HourDateVariable(24) });
        this.mDateMap.put(weekDaysHoursStr, weekAndConsecutiveDayHoursType);
        final DateType weekAndDay5AndWorkhours8Type = new DateType(new DateVariable[] { new WeekDateVariable(0), new DayDateVariable(5), new HourDateVariable(8) });
        this.mDateMap.put(weekWorkdaysHoursStr, weekAndDay5AndWorkhours8Type);
        final DateType minutesType = new DateType(new DateVariable[] { new MinuteDateVariable(0) });
        this.mDateMap.put(minutesStr, minutesType);
        final DateType hoursAndMinutesType = new DateType(new DateVariable[] { new HourDateVariable(0), new MinuteDateVariable(60) });
        this.mDateMap.put(hourrsMinutesStr, hoursAndMinutesType);
        final DateType daysHoursAndMinutesType = new DateType(new DateVariable[] { new DayDateVariable(0), new HourDateVariable(24), new MinuteDateVariable(60) });
        this.mDateMap.put(daysHoursMinutesStr, daysHoursAndMinutesType);
        final DateType secondsType = new DateType(new DateVariable[] { new SecondDateVariable(0) });
        this.mDateMap.put(secondsStr, secondsType);
        final DateType minutesAndSecondsType = new DateType(new DateVariable[] { new MinuteDateVariable(0), new SecondDateVariable(60) });
        this.mDateMap.put(minutesSecondsStr, minutesAndSecondsType);
        final DateType hoursMinutesSecondsType = new DateType(new DateVariable[] { new HourDateVariable(0), new MinuteDateVariable(60), new SecondDateVariable(60) });
        this.mDateMap.put(hoursMinutesSecondsStr, hoursMinutesSecondsType);
    }
    
    /**
     * Returns null unless the window designated for data documents is a DataFrame; in that case
     * the source is looked up by that frame's dataset id.
     */
    private ISpssDataSrc getDataSource() {
        ISpssDataSrc dataSrc = null;
        final SpssFrame designatedWin = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (designatedWin instanceof DataFrame) {
            final LocallyUniqueId docID = ((DataFrame)designatedWin).getDatasetId();
            dataSrc = DataMgr.getDataMgr().getDataSource(docID);
        }
        return dataSrc;
    }
    
    /**
     * Dereferences the data source without a check, so it needs a designated DataFrame.
     */
    public ITrendsInfo getTrendsInfo() {
        return this.getDataSource().getTrendsInfo();
    }
    
    /**
     * Produces the display spec. If a template matches, names, case-0 values and periodicities
     * come from the template. Otherwise handleTrendInfo builds the spec and also sets mDateVars
     * and mDateVarNames. For a years-quarters match whose first case holds YEAR_=1990 and
     * QUARTER_=2, the result is the year user name with (1990), then the quarter user name with
     * (2;4).
     */
    public String getDateSpecInfo() {
        final String key = this.getSelectionFromTrendsInfo();
        // No template matches, or the dataset has no date variables; in the second case
        // handleTrendInfo returns null.
        if (key == null || (key != null && key.length() == 0)) {
            return this.handleTrendInfo(this.getTrendsInfo());
        }
        final String[] dateVarNames = this.getDateVarNames(key);
        if (dateVarNames == null) {
            return null;
        }
        // Values are read with the underscore-suffixed names, because these are the dataset's
        // variable names; stripping happens only afterwards in handleDateVarNames.
        final String[] values = this.getDateFieldValues(dateVarNames);
        final DateVariable[] dateVars = this.mDateMap.get(key).getVariables();
        boolean bXByYear = false;
        if (dateVars[0] instanceof YearDateVariable) {
            bXByYear = true;
        }
        // The field is assigned first because handleDateVarNames trims mDateVarNames in place and
        // may replace it.
        this.mDateVarNames = dateVarNames;
        this.handleDateVarNames(bXByYear);
        final String str = this.getDateSpecString(key, values);
        return str;
    }
    
    /**
     * Lazily fills the name cache only from a matching template and returns null when none
     * matches. Names cached earlier by getDateSpecInfo through handleTrendInfo are still returned,
     * because the null check comes first.
     */
    public String[] getDateVarNames() {
        if (this.mDateVarNames == null) {
            final String key = this.getSelectionFromTrendsInfo();
            if (key == null || (key != null && key.length() == 0)) {
                return null;
            }
            this.mDateVarNames = this.getDateVarNames(key);
            final DateVariable[] dateVars = this.mDateMap.get(key).getVariables();
            boolean bXByYear = false;
            if (dateVars[0] instanceof YearDateVariable) {
                bXByYear = true;
            }
            this.handleDateVarNames(bXByYear);
        }
        return this.mDateVarNames;
    }
    
    /**
     * Returns the field structures, innermost variable first. With no matching template, it reuses
     * mDateVars from an earlier handleTrendInfo call and only rebuilds them when they are still
     * null.
     */
    public ArrayList<Structure> getDateVarNameAndPeriod() {
        this.mEstimFields.clear();
        final String key = this.getSelectionFromTrendsInfo();
        if (key == null || (key != null && key.length() == 0)) {
            if (this.mDateVars == null) {
                // The spec string is discarded; this call is made only to fill mDateVars, which it
                // leaves null when there are no date variables, so the list then stays empty.
                this.handleTrendInfo(this.getTrendsInfo());
            }
            this.handleDateVarNameAndPeriod();
        }
        else {
            this.handleDateVarNameAndPeriod(key);
        }
        return this.mEstimFields;
    }
    
    /**
     * strVars aliases mDateVarNames, so the underscore stripping edits the field's array directly;
     * every name must be non-empty, because charAt(length - 1) is read. For a year-led spec with
     * more than two names, only the first and last are kept. For example, YEAR_, QUARTER_, MONTH_
     * becomes YEAR, MONTH.
     */
    private void handleDateVarNames(final boolean bXByYear) {
        final String[] strVars = this.mDateVarNames;
        for (int i = 0; i < this.mDateVarNames.length; ++i) {
            if (strVars[i].charAt(strVars[i].length() - 1) == '_') {
                this.mDateVarNames[i] = strVars[i].substring(0, strVars[i].length() - 1);
            }
        }
        if (bXByYear && this.mDateVarNames.length > 2) {
            final String[] oldVars = this.mDateVarNames;
            this.mDateVarNames = new String[2];
            this.mDateVarNames[0] = oldVars[0];
            this.mDateVarNames[1] = oldVars[oldVars.length - 1];
        }
    }
    
    /**
     * Drops a quarter name found after position 0 from a cycle-led list, checking both the
     * stripped and the underscore form. The matches are blanked in the current array, and a new
     * array one entry shorter is then filled with the non-blank names in order. For example,
     * CYCLE, QUARTER, MONTH becomes CYCLE, MONTH.
     */
    private void handleCycleVar() {
        boolean bIgnoreQuarty = false;
        final String[] oldVars = this.mDateVarNames;
        for (int i = 0; i < this.mDateVarNames.length; ++i) {
            if (i > 0 && (oldVars[i].equals("QUARTER_") || oldVars[i].equals("QUARTER"))) {
                oldVars[i] = "";
                bIgnoreQuarty = true;
            }
        }
        if (bIgnoreQuarty) {
            this.mDateVarNames = new String[oldVars.length - 1];
            int j = 0;
            for (int k = 0; k < oldVars.length; ++k) {
                if (!oldVars[k].equals("")) {
                    this.mDateVarNames[j++] = oldVars[k];
                }
            }
        }
    }
    
    /**
     * Returns the key of the first template, in HashMap iteration order, that has the same number
     * of variables as the trends info and matches it at every position. A position matches when
     * the trends name plus an underscore equals the template's variable name, the periodicities
     * are equal, and the dataset contains that variable. Because template outermost periodicities
     * are 0, the trends info must also report 0 there.
     */
    private String getSelectionFromTrendsInfo() {
        final ITrendsInfo iTrendsInfo = this.getTrendsInfo();
        final ISpssDataSrc dataSource = this.getDataSource();
        final int nDateVars = iTrendsInfo.getNDateVars();
        if (nDateVars == 0) {
            return null;
        }
        for (final String strDateVarKey : this.mDateMap.keySet()) {
            final DateType dateType = this.mDateMap.get(strDateVarKey);
            if (dateType != null) {
                final DateVariable[] dateVariables = dateType.getVariables();
                if (dateVariables.length == nDateVars) {
                    int i;
                    // The loop body is empty; the condition stops i at the first mismatching
                    // position, so i equals nDateVars only when every position matched.
                    for (i = 0; i < dateVariables.length && (iTrendsInfo.getDateVarString(i) + "_").equals(dateVariables[i].getVariableName()) && iTrendsInfo.getDateVarPeriodicity(i) == dateVariables[i].getPeriodicity() && dataSource.findVarIndex(dateVariables[i].getVariableName()) >= 0; ++i) {}
                    if (i == nDateVars) {
                        return strDateVarKey;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Builds date variables directly from trends info types, keeping each reported periodicity. It
     * reads case-0 values, stores the trimmed names and returns the spec string. Returns null
     * without touching mDateVars when there are no date variables.
     */
    private String handleTrendInfo(final ITrendsInfo iTrendsInfo) {
        final int nDateVars = iTrendsInfo.getNDateVars();
        if (nDateVars == 0) {
            return null;
        }
        this.mDateVars = new DateVariable[nDateVars];
        final String[] strDateVars = new String[nDateVars];
        for (int i = 0; i < nDateVars; ++i) {
            DateVariable dateVar = null;
            final int type = iTrendsInfo.getDateVarType(i).value();
            final int nPeriod = iTrendsInfo.getDateVarPeriodicity(i);
            String strDate = iTrendsInfo.getDateVarString(i);
            // Renaming makes the looked-up variable OBS_, the same name OBSDateVariable carries.
            if (strDate.equals("OBSERVATION")) {
                strDate = "OBS";
            }
            strDateVars[i] = strDate + "_";
            // Codes 1 to 10 map to cycle, year, quarter, month, week, day, hour, minute, second
            // and observation; any other code leaves that slot of mDateVars null.
            switch (type) {
                case 2: {
                    dateVar = new YearDateVariable(nPeriod);
                    break;
                }
                case 3: {
                    dateVar = new QuarterDateVariable(nPeriod);
                    break;
                }
                case 4: {
                    dateVar = new MonthDateVariable(nPeriod);
                    break;
                }
                case 5: {
                    dateVar = new WeekDateVariable(nPeriod);
                    break;
                }
                case 6: {
                    dateVar = new DayDateVariable(nPeriod);
                    break;
                }
                case 7: {
                    dateVar = new HourDateVariable(nPeriod);
                    break;
                }
                case 8: {
                    dateVar = new MinuteDateVariable(nPeriod);
                    break;
                }
                case 9: {
                    dateVar = new SecondDateVariable(nPeriod);
                    break;
                }
                case 10: {
                    dateVar = new OBSDateVariable(nPeriod);
                    break;
                }
                case 1: {
                    dateVar = new CycleDateVariable(nPeriod);
                    break;
                }
            }
            if (dateVar != null) {
                this.mDateVars[i] = dateVar;
            }
        }
        // Case-0 values are looked up with the suffixed names before handleDateVarNames strips the
        // underscores.
        final String[] values = this.getDateFieldValues(strDateVars);
        boolean bXByYear = false;
        if (this.mDateVars[0] instanceof YearDateVariable) {
            bXByYear = true;
        }
        this.mDateVarNames = strDateVars;
        this.handleDateVarNames(bXByYear);
        // Runs after stripping, so the names handleCycleVar compares are normally the
        // underscore-free form.
        if (this.mDateVars[0] instanceof CycleDateVariable) {
            this.handleCycleVar();
        }
        return this.getDateSpecString(this.mDateVars, values);
    }
    
    /**
     * Returns the template's variable names with their trailing underscore, in template order.
     */
    private String[] getDateVarNames(final String key) {
        final DateVariable[] dateVars = this.mDateMap.get(key).getVariables();
        final String[] strVars = new String[dateVars.length];
        for (int i = 0; i < dateVars.length; ++i) {
            strVars[i] = dateVars[i].getVariableName();
        }
        return strVars;
    }
    
    private void handleDateVarNameAndPeriod(final String key) {
        this.mDateVars = this.mDateMap.get(key).getVariables();
        this.handleDateVarNameAndPeriod();
    }
    
    /**
     * Makes one field Structure per variable. It skips a quarter at index 1 of a three-variable
     * year-led spec whose last variable is a month, and skips any quarter in a cycle-led spec. The
     * kept structures are then appended to mEstimFields in reverse order. For example, year,
     * quarter(4), month(12) gives structures for MONTH_ and then YEAR_.
     */
    private void handleDateVarNameAndPeriod() {
        if (this.mDateVars == null) {
            return;
        }
        final Vector strDateVars = new Vector();
        boolean bXByYear = false;
        boolean bCycle = false;
        final ArrayList<Structure> estimFields = new ArrayList<Structure>();
        for (int i = 0; i < this.mDateVars.length; ++i) {
            if (i == 0) {
                if (this.mDateVars[i] instanceof YearDateVariable) {
                    bXByYear = true;
                }
                else if (this.mDateVars[i] instanceof CycleDateVariable) {
                    bCycle = true;
                }
            }
            // Quarter is skipped for year/quarter/month specs and for cycle specs
            if (i != 1 || !bXByYear || this.mDateVars.length != 3 || !(this.mDateVars[i] instanceof QuarterDateVariable) || !(this.mDateVars[i + 1] instanceof MonthDateVariable)) {
                if (bCycle && this.mDateVars[i] instanceof QuarterDateVariable) {
                    continue;
                }
                estimFields.add(this.createStructForField(this.mDateVars[i]));
            }
        }
        // Reversed so the innermost, fastest-changing variable comes first in the result.
        for (int j = estimFields.size() - 1; j >= 0; --j) {
            this.mEstimFields.add(estimFields.get(j));
        }
    }
    
    /**
     * Reads each named variable's value in the first case (row 0) and truncates its number to an
     * int string, so 1990.0 gives "1990" and 2.7 gives "2". A name missing from the dataset, or an
     * empty cell, gives "". When the trends info reports no date variables, every entry is left
     * null.
     */
    private String[] getDateFieldValues(final String[] fields) {
        final ITrendsInfo iTrendsInfo = this.getTrendsInfo();
        final ISpssDataSrc dataSource = this.getDataSource();
        final IDataCache cacheMgr = dataSource.getCacheMgr();
        final int nDateVars = iTrendsInfo.getNDateVars();
        final String[] values = new String[fields.length];
        if (nDateVars != 0) {
            for (int i = 0; i < fields.length; ++i) {
                final int index = dataSource.findVarIndex(fields[i]);
                if (index == -1) {
                    values[i] = "";
                }
                else {
                    final OBS obsValue = cacheMgr.getCellValue(0L, index);
                    if (obsValue != null && !obsValue.isEmpty()) {
                        values[i] = Integer.toString((int)cacheMgr.getCellValue(0L, index).getNum());
                    }
                    else {
                        values[i] = "";
                    }
                }
            }
        }
        return values;
    }
    
    /**
     * The first variable is written as its user name with the value in parentheses; each later one
     * adds ";" and its template periodicity. A missing value shows as "?". The values array must
     * have at least as many entries as the template has variables.
     */
    private String getDateSpecString(final String key, final String[] values) {
        String str = "";
        final ITrendsInfo iTrendsInfo = this.getTrendsInfo();
        final DateVariable[] dateVars = this.mDateMap.get(key).getVariables();
        for (int i = 0; i < dateVars.length; ++i) {
            if (i == 0) {
                str = str + dateVars[i].getUserName() + "(";
                if (values[i].equals("")) {
                    str += "?";
                }
                else {
                    str += values[i];
                }
                str += ")";
            }
            else {
                str = str + dateVars[i].getUserName() + "(";
                if (values[i].equals("")) {
                    str += "?";
                }
                else {
                    str += values[i];
                }
                str += ";";
                str += dateVars[i].getPeriodicity();
                str += ")";
            }
        }
        return str;
    }
    
    /**
     * Same layout as the key-based overload, but the periodicities shown come from the variables
     * built out of trends info, not from a template.
     */
    private String getDateSpecString(final DateVariable[] dateVars, final String[] values) {
        String str = "";
        for (int i = 0; i < dateVars.length; ++i) {
            if (i == 0) {
                str = str + dateVars[i].getUserName() + "(";
                if (values[i].equals("")) {
                    str += "?";
                }
                else {
                    str += values[i];
                }
                str += ")";
            }
            else {
                str = str + dateVars[i].getUserName() + "(";
                if (values[i].equals("")) {
                    str += "?";
                }
                else {
                    str += values[i];
                }
                str += ";";
                str += dateVars[i].getPeriodicity();
                str += ")";
            }
        }
        return str;
    }
    
    /**
     * Fills values in fieldDefine's attribute order. Level is fixed at "1", the name keeps its
     * underscore, and the periodicity and default value are given as text. For example, a month
     * variable with periodicity 12 yields "1", "MONTH_", "12" and its default value.
     */
    private Structure createStructForField(final DateVariable var) {
        final Object[] values = new Object[4];
        values[0] = new String("1");
        values[1] = new String(var.getVariableName());
        values[2] = new String("" + var.getPeriodicity());
        values[3] = new String(var.getDefaultValue());
        return new DefaultStructure(DateVarUtil.fieldDefine, values);
    }
    
    /**
     * Inner, not static, so the constructor can read the outer instance's bundle. The name YEAR_
     * is what getSelectionFromTrendsInfo and findVarIndex compare against dataset variables.
     */
    private class YearDateVariable extends DateVariable
    {
        public YearDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_YEAR_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_YEAR"), "1900", "YEAR_", nPeriod);
        }
    }
    
    private class QuarterDateVariable extends DateVariable
    {
        public QuarterDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_QUARTER_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_QUARTER"), "1", "QUARTER_", nPeriod);
        }
    }
    
    private class MonthDateVariable extends DateVariable
    {
        public MonthDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_MONTH_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_MONTH"), "1", "MONTH_", nPeriod);
        }
    }
    
    private class WeekDateVariable extends DateVariable
    {
        public WeekDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_WEEK_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_WEEK"), "1", "WEEK_", nPeriod);
        }
    }
    
    private class DayDateVariable extends DateVariable
    {
        public DayDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_DAY_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_DAY"), "1", "DAY_", nPeriod);
        }
    }
    
    /**
     * Hour, minute and second variables pass "0" where the calendar units from year to day pass
     * "1" (year passes "1900"); createStructForField stores whichever of these getDefaultValue
     * returns as the starting value.
     */
    private class HourDateVariable extends DateVariable
    {
        public HourDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_HOUR_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_HOUR"), "0", "HOUR_", nPeriod);
        }
    }
    
    private class MinuteDateVariable extends DateVariable
    {
        public MinuteDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_MINUTE_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_MINUTE"), "0", "MINUTE_", nPeriod);
        }
    }
    
    private class SecondDateVariable extends DateVariable
    {
        public SecondDateVariable(final int nPeriod) {
            super(UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_SECOND_LABEL"), UIToolResUtil.getString(DateVarUtil.this.mResBundle, "IDS_SECOND"), "0", "SECOND_", nPeriod);
        }
    }
    
    /**
     * Cycle and observation variables use fixed English labels instead of bundle strings, and only
     * handleTrendInfo creates them; no template in mDateMap contains them.
     */
    private class CycleDateVariable extends DateVariable
    {
        public CycleDateVariable(final int nPeriod) {
            super("Cycle", "Cycle", "1", "CYCLE_", nPeriod);
        }
    }
    
    private class OBSDateVariable extends DateVariable
    {
        public OBSDateVariable(final int nPeriod) {
            super("Observation", "Observation", "1", "OBS_", nPeriod);
        }
    }
}
