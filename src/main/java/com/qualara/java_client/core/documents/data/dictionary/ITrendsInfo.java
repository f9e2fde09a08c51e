package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.server.IDataStream;

public interface ITrendsInfo
{
    /**
     * Keys 0..11 mirror the engine's date variable types and must keep these numbers.
     */
    enum DateVarTypes // again, seems useless but analog of proprietary SimpleDateVarTypes in cd_types.h
    {
        e_NONE(0)       // no variable
        , e_CYCKEY(1)   // cycle key
        , e_YRKEY (2)   // year key
        , e_QTRKEY(3)   // quarter key
        , e_MONKEY(4)   // month key
        , e_WKKEY (5)   // week key
        , e_DAYKEY(6)   // day-of-week key
        , e_HRKEY (7)   // hour key
        , e_MINKEY(8)   // minute key
        , e_SECKEY(9)   // second key
        , e_OBSKEY(10)  // observation key
        , e_DATKEY(11); // date key


        DateVarTypes(int value)
        {
            mValue = value;
        }

        public int value()
        {
            return mValue;
        }

        /**
         * Any int outside 0..11 maps to e_NONE rather than raising an error.
         */
        public static DateVarTypes fromInt(int in)
        {
            switch (in)
            {
                case 0:
                    return e_NONE;
                case 1:
                    return e_CYCKEY;
                case 2:
                    return e_YRKEY;
                case 3:
                    return e_QTRKEY;
                case 4:
                    return e_MONKEY;
                case 5:
                    return e_WKKEY;
                case 6:
                    return e_DAYKEY;
                case 7:
                    return e_HRKEY;
                case 8:
                    return e_MINKEY;
                case 9:
                    return e_SECKEY;
                case 10:
                    return e_OBSKEY;
                case 11:
                    return e_DATKEY;
                default:
                    return e_NONE;
            }
        }
        private int mValue = 0;
    };

    /**
     * Limit on new trends variables, whose default differs between interactive and syntax mode;
     * setMaxNewVars overrides it.
     */
    public int getMaxNewVars();              // # of new trends vars allowed for current procedure (def. depends on mode, interactive vs syntax)

    public void setMaxNewVars(int newVal);   // override default setting

    public boolean serialize(IDataStream buffer);

    public void reset(boolean removeDateVars);

    public boolean validate();

    public void setDataSource(ISpssDataSrc dataSrc);    // for validation

    /**
     * Call this first: it also resets the predict count and start values to defaults, so any
     * earlier setStart or setPeriod values are lost.
     */
    public void setNDateVars(int nDateVars);   // must be first properly set to valid (note that it also sets d_nDateVarsPredict, d_majorStart, etc. to defaults

    public int getNDateVars();

    /**
     * dsOffset is the variable's position in the dataset, read back later via getDateVarDSIndex.
     */
    public void setDateVar(int newVar, int dsOffset, DateVarTypes type, int periodicity);

    public int getDateVarDSIndex(int varIndex);

    public DateVarTypes getDateVarType(int varIndex);

    public String getDateVarString(int varIndex);

    public int getDateVarPeriodicity(int varIndex);

    /**
     * majorVarStart sets the first value of the major date variable and minorIncrStart sets the
     * starting minor increment.
     */
    public void setStart(int majorVarStart, int minorIncrStart);

    public int getMajorVarStart();

    public int getMinorIncr();

    public void setPeriod(boolean isSet, int periodicity);

    public boolean getPeriodSet();

    public int getPeriod();

    // set "use" list start to be "all" or the first item in period, case += or date += or any case; "end"... same, or last item in period, case, date, or none (?)
    public void setUse(boolean useStartAllCases
            , boolean useStartCasePeriod, long useStartPeriodCases
            , boolean useEndAllCases, boolean useEndCasePeriod, long useEndPeriodCases);

    public  boolean    getUseLo();

    public  boolean    getUseLoDate();

    public  long   getUseLoCase();

    public  boolean    getUseHi();

    public  boolean getUseHiDate();

    public  long   getUseHiCase();

        /**
         * varIndexInTrends indexes the trends date-variable list, not the dataset.
         */
        public void    setUseVar(int varIndexInTrends, OBS useStart, OBS useEnd);

        public OBS  getUseVarLo(int varIndexInTrends);

        public OBS getUseVarHi(int varIndexInTrends);

        /**
         * Forecast range, using the same flags and counts as setUse.
         */
        public void setPred(boolean  startAtAllCases
                , boolean startAtPeriod, long periodCases
                , boolean endAtAllCases, boolean endAtPeriod, long periodEndCases);

        public    boolean	getPredLo();

        public    boolean	getPredLoDate();

        public    long	getPredLoCase();

        public    boolean	getPredHi();

        public    boolean	getPredHiDate();

        public    long	getPredHiCase();

        public void  setPredVar(int varIndexInTrends, OBS predStart, OBS predEnd);

        public  OBS getPredVarLo(int varIndexInTrends);

        public  OBS getPredVarHi(int varIndexInTrends);

        // not sure how much overhead this reset will add but seems best for now to invoke from the onVariablesDeleted, onVariablesMoved methods...
        public boolean updateVarIds(ISpssDataSrc dataSrc);

        /**
         * Holds this object's own system-missing value, kept apart from the data source's.
         */
        public double   getSysMis();

        public void setSysMis(double newVal);
}
