/*
 * Holds the values a dialog collects for a procedure, in separate string-keyed maps for each kind
 * of value, and saves or restores them through an object stream. Each typed put stores a value or
 * removes the key when given null, and each typed get returns null for an absent key. Variables
 * are not kept as objects: putVarArray reduces them to VarInfoBag records, and getVarArray and
 * varBagToVariable rebuild them against DataMgr's active data source, by name when
 * isClementineCaller() is true and by id otherwise. A SerializableObject can only be stored if its
 * getClassName() key is registered in the static SERIALIZABLE_CLASSES map, which
 * checkSerializableObject checks on store and createSerializableObject uses on load. serializeOut
 * writes a flagged version int and then each map in a fixed order, and serializeIn reads them back
 * in that same order.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.LegacyStatVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssModelVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssRandomVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog;
import com.qualara.java_client.ui.dialogs.adv_stats.cox_regression.CoxRegressionPlots;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GLMComboBoxModel;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.SaveTab;
import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRVariableSet;
import com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares.PLSComboBoxModel;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes.OlapCubesDifferences;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaARIMATransferTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaExpertModelTabWrapper;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ListBoxItem;
import com.qualara.java_client.ui.dialogs.base.data.MultRespParam;
import com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateDlg;
import com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesWrapper;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;
import com.qualara.java_client.ui.dialogs.base.transform.ShiftValuesDlg;
import com.qualara.java_client.ui.dialogs.base.transform.TimeSeriesDlg;
import com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable.OutputDetails;
import com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val.ReplaceMissingValuesDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegSaveVariable;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.VariableScaleDecoration;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals.VariableDecoration;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionConstraint;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam;
import com.qualara.java_client.ui.dialogs.rfm_analysis.SaveTableItem;
import com.qualara.java_client.ui.dialogs.trees.TableVariable;
import com.qualara.java_client.ui.dialogs.trees.TreeCriteriaIntervalsTab;
import com.qualara.java_client.ui.dialogs.trees.TreeDlg;
import com.qualara.java_client.ui.dialogs.trees.TreeOptionsMisclassificationCostsTab;
import com.qualara.java_client.ui.dialogs.trees.TreeOptionsProfitsTab;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule;
import com.qualara.java_client.ui.dialogs.validatedata.validate_data.SummaryVariable;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
This class is a dynamic repository for data that
will be passed in from the client to a procedure
(here the dialog box is the surrogate for the
client).
*/
public class DialogDataModel implements DialogData {

    /**
     * Key names shared by the code that stores these entries and the code that reads them. Lookups
     * compare the string values, so both sides must use the same constant.
     */
    public static final String EXPORT_XML_ID = "EXPORT_XML_FILE_PATH";
    public static final String IMPORT_XML_ID = "IMPORT_XML_FILE_PATH";
    public static final String EXPORT_PMML_ID = "EXPORT_PMMML_FILE_PATH";
    public static final String IMPORT_PMML_ID = "IMPORT_PMML_FILE_PATH";
    public static final String PMML_COUNT_KEY = "PMML_COUNT_KEY";

    // Versioning stuff
    protected static final int FIRST_VERSION = 0;  // Unversioned format
    protected static final int BASE_VERSION = 1;
    /**
     * serializeOut combines this with VERSION_MASK for the stream header, and writeObject passes
     * it to writeVersionedObject. Raising it changes the header and what every stored object is
     * asked to write.
     */
    protected static final int CURRENT_VERSION = BASE_VERSION;
    /**
     * Top bit of the header int. serializeOut writes 0x80000000 | 1 = 0x80000001, and readVersion
     * sees the bit set and strips it to get version 1. An unversioned stream begins with a
     * non-negative boolean count such as 5, whose top bit is clear, so readVersion returns false
     * and the 5 is reused as that count.
     */
    protected static final int VERSION_MASK = 0x80000000;

    // IMPORTANT: when adding a new serializable object to be stored in a DDM, its lookup key must be registered here or
    // checkSerializableObject() will reject it.  This keeps a reference to all of the classes in one place.
    //
    protected static final HashMap<String, Class<? extends SerializableObject>> SERIALIZABLE_CLASSES;

    /**
     * There is one map per kind of value, and each map has its own key space, so the same key can
     * hold a boolean and a string at once. Storing null through a typed put removes the key from
     * that map only.
     */
    protected HashMap<String, Boolean> mBooleanValues = new HashMap<String, Boolean>();
    protected HashMap<String, String> mStringValues = new HashMap<String, String>();
    protected HashMap<String, Integer> mIntegerValues = new HashMap<String, Integer>();
    protected HashMap<String, Long> mLongValues = new HashMap<String, Long>();
    /**
     * Plain object arrays, written whole with Java serialization. Arrays of SerializableObject
     * belong in mSerializableArrays instead.
     */
    protected HashMap<String, Object[]> mListValues = new HashMap<String, Object[]>();
    /**
     * Integer-keyed maps are stored by reference, so later changes the caller makes to a map show
     * up in this model.
     */
    protected HashMap<String, HashMap<Integer, Object>> mMapValues = new HashMap<String, HashMap<Integer, Object>>();
    protected HashMap<String, Object> mObjectValues = new HashMap<String, Object>();
    /**
     * Variables are kept as VarInfoBag snapshots rather than variable objects. This lets them be
     * written out and later resolved again against whichever data source is active.
     */
    protected HashMap<String, VarInfoBag[]> mVarArrays = new HashMap<String, VarInfoBag[]>();
    /**
     * These three maps hold only objects whose class key is in SERIALIZABLE_CLASSES. They are
     * written with writeObject, not Java serialization, and appear only in versioned streams.
     */
    protected HashMap<String, SerializableObject> mSerializableObjects = new HashMap<String, SerializableObject>();
    protected HashMap<String, SerializableObject[]> mSerializableArrays = new HashMap<String, SerializableObject[]>();
    protected HashMap<String, HashMap<String, SerializableObject>> mSerializableMaps = new HashMap<String, HashMap<String, SerializableObject>>();

    /**
     * Not written by serializeOut and not reset by clear(). copyFrom copies the reference, so both
     * models then share one user object.
     */
    protected Object mUserObject = null;

    // When set, variables that can't be found in the data source are simulated from their stored bag information.
    protected boolean mInTestMode = false;
    // Values that override normal dialog querying, keyed by name.
    protected HashMap<String, Object> mOverrideValues = new HashMap<String, Object>();

    /**
     * Copies the contents of another DDM into this one.
     *
     * @param inModel - The DDM to copy from.
     */
    public void copyFrom(final DialogDataModel inModel) {
        // Copying onto itself would clear the maps before reading them and wipe the contents, so
        // the self case returns at once.
        if (inModel == this) {
            return;
        }

        // remove any existing values, this DDM may already have values in it.
        mBooleanValues.clear();
        mStringValues.clear();
        mIntegerValues.clear();
        mLongValues.clear();
        mListValues.clear();
        mMapValues.clear();
        mObjectValues.clear();
        mVarArrays.clear();
        mSerializableObjects.clear();
        mSerializableArrays.clear();
        mSerializableMaps.clear();
        mOverrideValues.clear();

        // putAll copies only the map entries. Arrays, nested maps and stored objects are shared
        // with inModel, so changing one afterwards affects both models. mInTestMode is not copied
        // and keeps its current value.
        mBooleanValues.putAll(inModel.mBooleanValues);
        mStringValues.putAll(inModel.mStringValues);
        mIntegerValues.putAll(inModel.mIntegerValues);
        mLongValues.putAll(inModel.mLongValues);
        mListValues.putAll(inModel.mListValues);
        mMapValues.putAll(inModel.mMapValues);
        mObjectValues.putAll(inModel.mObjectValues);
        mVarArrays.putAll(inModel.mVarArrays);
        mSerializableObjects.putAll(inModel.mSerializableObjects);
        mSerializableArrays.putAll(inModel.mSerializableArrays);
        mSerializableMaps.putAll(inModel.mSerializableMaps);
        mOverrideValues.putAll(inModel.mOverrideValues);
        mUserObject = inModel.mUserObject;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putBoolean(java.lang.String, java.lang.Boolean)
     */
    @Override
    public void putBoolean(String inKey, Boolean inValue) {
        // Null means removal, so afterwards getBoolean returns null and containsBooleanKey returns
        // false for this key.
        if (inValue != null)
            mBooleanValues.put(inKey, inValue);
        else
            mBooleanValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getBoolean(java.lang.String)
     */
    @Override
    public Boolean getBoolean(String inKey) {
        // Returns null for an absent key. getSafeBoolean maps that case to false.
        return mBooleanValues.get(inKey);
    }

    /**
     * Returns whether a boolean value is stored under the key, without reading it.
     * @param inKey
     */
    public boolean containsBooleanKey( String inKey) {
        return mBooleanValues.containsKey(inKey);
    }

    /**
     * Treats a missing key the same as false, so callers get a primitive without a null check;
     * only a stored TRUE gives true.
     */
    public boolean getSafeBoolean(String inKey) {
        Boolean result = mBooleanValues.get(inKey);
        return ((result != null) && (result));
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putString(java.lang.String, java.lang.String)
     */
    @Override
    public void putString(String inKey, String inValue) {
        if (inValue != null)
            mStringValues.put(inKey, inValue);
        else
            mStringValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getString(java.lang.String)
     */
    @Override
    public String getString(String inKey) {
        // Returns null for an absent key. getSafeString maps that case to an empty string.
        return mStringValues.get(inKey);
    }

    /**
     * Returns an empty string if the value isn't set in the DDM.
     * @param inKey
     */
    public String getSafeString(String inKey) {
        String result = mStringValues.get(inKey);
        if (result == null)
            result = "";
        return result;
    }

    /**
     * Collects every string entry whose key starts with inKeyPrefix into a new map. For keys
     * "A.x", "A.y" and "B" with prefix "A.", the result holds the two "A." entries. An empty
     * prefix matches every key, and changing the result does not touch the model.
     */
    public Map<String, String> getStringsByKeyPrefix( String inKeyPrefix) {
        Map<String, String> result = new HashMap<String, String>();

        for ( String key : mStringValues.keySet()) {
            if ( key.startsWith( inKeyPrefix))
                result.put( key, mStringValues.get( key));
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putInteger(java.lang.String, java.lang.Integer)
     */
    @Override
    public void putInteger(String inKey, Integer inValue) {
        if (inValue != null)
            mIntegerValues.put(inKey, inValue);
        else
            mIntegerValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getInteger(java.lang.String)
     */
    @Override
    public Integer getInteger(String inKey) {
        // Null when absent, so callers that unbox to int must check for null first.
        return mIntegerValues.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putLong(java.lang.String, java.lang.Long)
     */
    @Override
    public void putLong(String inKey, Long inValue) {
        if (inValue != null)
            mLongValues.put(inKey, inValue);
        else
            mLongValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getLong(java.lang.String)
     */
    @Override
    public Long getLong(String inKey) {
        return mLongValues.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putArray(java.lang.String, java.lang.Object[])
     */
    @Override
    public void putArray(String inKey, Object[] inValues) {
        // Null removes the key. Only the first element is inspected, and the assert fires only
        // when assertions are enabled; without them the array is stored here either way.
        if (inValues != null) {
            if (inValues.length > 0 && inValues[0] instanceof SerializableObject) {
                // Serializable objects belong in putSerializableArray()
                assert (false);
            }
            mListValues.put(inKey, inValues);
        } else {
            mListValues.remove(inKey);
        }
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getArray(java.lang.String)
     */
    @Override
    public Object[] getArray(String inKey) {
        // Returns the stored array itself, so writing into it changes the value held by the model.
        return mListValues.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putMap(java.lang.String, java.util.HashMap)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void putMap(String inKey, HashMap<Integer, ?> inValues) {
        // The unchecked cast changes only the static type. The caller's map is stored as it is,
        // and its values keep whatever types they had.
        if (inValues != null)
            mMapValues.put(inKey, (HashMap<Integer, Object>) inValues);
        else
            mMapValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getMap(java.lang.String)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> HashMap<Integer, T> getMap(String inKey) {
        // Casting through the wildcard lets the caller choose T. A wrong T only fails later, with
        // a ClassCastException at the point where a value is used as T.
        return (HashMap<Integer, T>) (HashMap<Integer, ?>) mMapValues.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putObject(java.lang.String, java.lang.Object)
     */
    @Override
    public void putObject(String inKey, Object inValue) {
        if (inValue != null) {
            // Same guard as putArray: the assert fires only with assertions enabled, and the value
            // is stored either way.
            if (inValue instanceof SerializableObject) {
                // Serializable objects belong in putSerializableObject()
                assert (false);
            }
            mObjectValues.put(inKey, inValue);
        } else
            mObjectValues.remove(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getObject(java.lang.String)
     */
    @Override
    public Object getObject(String inKey) {
        return mObjectValues.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getVarNameArray(java.lang.String)
     */

    @Override
    public String[] getVarNameArray(String inKey) {
        String[] varNames;
        // Names come from getVarArray, so stored variables that cannot be resolved are left out
        // and the result can be shorter than what was stored. A missing key gives an empty array,
        // never null.
        ISpssVariable[] vars = getVarArray(inKey);
        varNames = new String[vars.length];
        for (int i = 0; i < varNames.length; i++) {
            varNames[i] = vars[i].getName();
        }

        return varNames;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putSerializableObject(java.lang.String, com.qualara.shared.core_tools.utils.SerializableObject)
     */

    @Override
    public void putSerializableObject(String inKey, SerializableObject inObject) {
        // Make sure a processing class is registered for this object
        try {
            // The check runs before the store, so an unregistered object throws and the put is
            // skipped. The catch only prints, so any earlier value under inKey stays in place. A
            // null object passes the check and removes the key.
            checkSerializableObject(inObject);

            if (inObject != null)
                mSerializableObjects.put(inKey, inObject);
            else
                mSerializableObjects.remove(inKey);

        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getSerializableObject(java.lang.String)
     */

    @Override
    public SerializableObject getSerializableObject(String inKey) {
        // Null when the key is absent or when the earlier put was rejected by the registration
        // check.
        return mSerializableObjects.get(inKey);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#putSerializableArray(java.lang.String, com.qualara.shared.core_tools.utils.SerializableObject[])
     */

    @Override
    public void putSerializableArray(String inKey, SerializableObject[] inObjects) {
        // Make sure a processing class is registered for each object
        try {
            // Every element is checked before the array is stored, so a single unregistered
            // element leaves the whole array unstored. Null elements pass the check.
            if (inObjects != null) {
                for (SerializableObject object : inObjects) {
                    checkSerializableObject(object);
                }
                mSerializableArrays.put(inKey, inObjects);
            } else {
                mSerializableArrays.remove(inKey);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.DialogData#getSerializableArray(java.lang.String)
     */

    @Override
    public SerializableObject[] getSerializableArray(String inKey) {
        // Returns the stored array itself, not a copy.
        return mSerializableArrays.get(inKey);
    }

    /**
     * Looks up the value whose value label matches inLabel among the variables stored under inKey.
     *
     * @param inLabel
     * @param inKey
     * @return the numeric or string value, or null if none matches
     */
    @Override
    public Object getValueForValueLabel(String inLabel, String inKey) {

        ISpssVariable[] variableArray;
        // Without an active data source there is nothing to match labels against, so the method
        // returns null before reading the stored variables.
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        if (DataMgr.getDataMgr().getDataSource(docId) == null) {
            return null;
        }

        // Variables are searched in stored order, and each variable's label entries in iteration
        // order. The first entry whose label equals inLabel wins, even if a later variable has the
        // same label.
        variableArray = getVarArray(inKey);
        for (ISpssVariable var : variableArray) {
            // The raw Set cast only adapts the generic type of the label entries so their OBS keys
            // can be read. No values are converted.
            Set<Map.Entry<OBS, ?>> set = (Set<Map.Entry<OBS, ?>>) (Set) var.getValueLabels().getValueLabelEntries();
            Iterator<Map.Entry<OBS, ?>> itr = set.iterator();

            while (itr.hasNext()) {
                Map.Entry<OBS, ?> me = itr.next();
                if (inLabel.equals(me.getValue())) {
                    // A variable of type 0 returns the numeric side of the matching OBS key; any
                    // other type returns its string side.
                    if (var.getType() == 0) {
                        return me.getKey().getNum();
                    } else {
                        return me.getKey().getString();
                    }
                }
            }
        }
        // Reached when no stored variable has an entry with this label, or when nothing is stored
        // under inKey.
        return null;
    }

    /**
     * Stores a map of serializable objects in the DDM.
     *
     * @param inKey
     * @param inObjects
     */
    public void putSerializableMap(String inKey, HashMap<String, SerializableObject> inObjects) {
        // Make sure a processing class is registered for each object
        try {
            // As with arrays, every value is checked first, so one unregistered object leaves the
            // whole map unstored and any earlier map under inKey in place.
            if (inObjects != null) {
                for (SerializableObject object : inObjects.values()) {
                    checkSerializableObject(object);
                }
                mSerializableMaps.put(inKey, inObjects);
            } else {
                mSerializableMaps.remove(inKey);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Returns the stored nested map itself, so changes made through it alter the model.
     */
    public HashMap<String, SerializableObject> getSerializableMap(String inKey) {
        return mSerializableMaps.get(inKey);
    }

    /**
     * This will place a list of variables in the DDM as a value.
     *
     * @param inKey
     * @param inValue
     */
    public void putVarArray(String inKey, ISpssVariable[] inValue) {
        // Each variable becomes a VarInfoBag here, so later changes to the variable objects are
        // not seen by this model. An empty input stores an empty array, which getVarArray returns
        // as an empty result.
        if (inValue != null) {
            List<VarInfoBag> bagList = new LinkedList<VarInfoBag>();
            try {
                for (ISpssVariable var : inValue) {
                    bagList.add(new VarInfoBag(var));
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            VarInfoBag[] bagArray = new VarInfoBag[inValue.length];
            mVarArrays.put(inKey, bagList.toArray(bagArray));
        } else
            mVarArrays.remove(inKey);
    }

    /**
     * This method is used to retrieve variables from the dialog's DDM using a
     * key. The variables are resolved against the active data source.
     * 
     * @param inKey
     */
    public ISpssVariable[] getVarArray(String inKey) {
        ISpssVariable var;
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        // The data source is fetched from DataMgr on every call, so the same stored bags can
        // resolve to different variables after the active document changes.
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(docId);

        VarInfoBag[] bagArray = mVarArrays.get(inKey);
        // A missing key yields an empty array instead of null, which getVarNameArray relies on
        // when it reads the length.
        if (bagArray == null) {
            return new ISpssVariable[] {};
        }

        // During clementine use, we have to use an alternate method to find variables.
        boolean isRunningInClem = CommandLine.isClementineCaller();
        int varID = -1;
        List<ISpssVariable> varList = new LinkedList<ISpssVariable>();
        for (VarInfoBag bag : bagArray) {

            // Attempt to retrieve a data source instance for this variable
            var = null;
            // Bags of any flavor other than Standard are rebuilt by createSpecialVariable.
            // Standard bags are looked up by name when isClementineCaller() is true and by stored
            // id otherwise, and an index of -1 means not found.
            if (bag.getVarFlavor() != VarInfoBag.VariableFlavor.Standard) {
                var = createSpecialVariable(bag);
            } else {
                if (isRunningInClem) {
                    varID = ds.findVarIndex(bag.getVarName());
                } else {
                    varID = ds.findVarIndex(bag.getVarId());
                }

                if (varID > -1) {
                    var = ds.getVariable(varID);
                }
            }

            // Variable may not exist anymore so check if it was found or not
            if (var == null) {
                // An unresolved variable is simulated from its bag only for a Clementine caller or
                // in test mode. Otherwise it is dropped, so the returned array can be shorter than
                // the stored one and later positions shift down.
                if (isRunningInClem || isInTestMode()) {
                    // Create a simulated version of the variable
                    var = createSimulatedVariable(bag);
                }
            } else {
                // The variable could have changed anywhere in SPSS so if the measurement level
                // in the bag doesn't match the variable from the data source, make a local copy
                // and assign the level from the bag to the copy.
                if (bag.getMeasurementLevel() != MeasurementLevel.unknown && bag.getMeasurementLevel() != var.getMeasurementLevel()) {
                    // The clone leaves the data source's own variable unchanged while the copy
                    // shows the bag's level. For a bag that says nominal and a data source
                    // variable now at scale, the caller gets a clone with nominal display level. A
                    // bag level of unknown means no override. If cloning fails, the original
                    // variable is returned with its own level.
                    try {
                        var = var.clone();
                        var.setDisplayMeasurementLevel(bag.getMeasurementLevel());
                    } catch (CloneNotSupportedException cns) {
                        cns.printStackTrace();
                    }
                }
            }

            if (var != null) {
                varList.add(var);
            }
        }

        // Sized from the list, so variables that were dropped leave no null holes.
        return varList.toArray(new ISpssVariable[varList.size()]);
    }

    /**
     * @return the number of variable arrays stored in the DDM
     */
    public int varArrayCount() {
        // Counts keys, not variables, and includes keys stored with empty arrays.
        return mVarArrays.size();
    }

    /**
     This method is used to test for the
     existence of an array of variables
     in the DDM.

     @param inKey The key used to reference the Variable.
     @return true if this Variable exists, else false
     */
    public boolean hasVarArray(String inKey) {
        // A key stored with an empty array still counts as present. A key last given a null array
        // does not, because that put removed it.
        for (Entry<String, VarInfoBag[]> entry : mVarArrays.entrySet()) {
            if (entry.getKey().equals(inKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes all stored values except the override values.
     */
    public void clear() {
        // Only the eleven value maps are emptied; mOverrideValues, mUserObject and mInTestMode
        // keep their values. serializeIn calls this first so that a read starts from empty maps.
        mBooleanValues.clear();
        mStringValues.clear();
        mIntegerValues.clear();
        mLongValues.clear();
        mListValues.clear();
        mMapValues.clear();
        mObjectValues.clear();
        mVarArrays.clear();
        mSerializableObjects.clear();
        mSerializableArrays.clear();
        mSerializableMaps.clear();
    }

    /**
     *@return The current version of the serialized file format
     */
    public static int getSerializeVersion() {
        // Static, so it reports the format this code writes, not the format of any stream that was
        // read in.
        return CURRENT_VERSION;
    }

    /**
     A helper method that is used to convert a
     VarInfoBag into an ISpssVariable instance

     @param inBag - A VarInfoBag instance.
     */
    public static ISpssVariable varBagToVariable(VarInfoBag inBag) {
        // Unlike getVarArray, this never simulates outside a Clementine caller, ignores test mode,
        // and does not apply the bag's measurement level. For a Clementine caller, a Standard bag
        // not found by name is simulated. Any exception is printed and gives null.
        ISpssVariable result = null;
        try {
            LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
            ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(docId);
            if (inBag.getVarFlavor() != VarInfoBag.VariableFlavor.Standard) {
                result = createSpecialVariable(inBag);
            } else {
                // When called from Clementine, variables are looked up by name and simulated if they can't be found.
                if (!CommandLine.isClementineCaller()) {
                    int varId = ds.findVarIndex(inBag.getVarId());
                    if (varId > -1) {
                        result = ds.getVariable(varId);
                    }
                } else {
                    int varId = ds.findVarIndex(inBag.getVarName());
                    if (varId > -1) {
                        result = ds.getVariable(varId);
                    } else {
                        // Create a simulated version of the variable
                        result = createSimulatedVariable(inBag);
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return result;
    }

    /**
     * This serialized reader will version check before deciding how to read in the DDM.
     *
     * @param inStream - ObjectInputStream
     */
    public boolean serializeIn(ObjectInputStream inStream) {
        // Starting from empty maps keeps entries that are absent from the stream from surviving.
        // If reading fails halfway, the model holds only the sections read so far.
        clear();

        try {
            // An unversioned stream starts directly with the boolean count.
            boolean hasVersion = false;
            int[] version = { FIRST_VERSION };

            // readVersion consumes the first int in either case. For an unversioned stream that
            // int was the boolean count, so it is reused below instead of being read again.
            hasVersion = readVersion(inStream, version);
            int useVersion = (hasVersion ? version[0] : FIRST_VERSION);

            // Booleans
            int count = (hasVersion ? inStream.readInt() : version[0]);
            // Each section is a count followed by that many key and value pairs, read in the order
            // serializeOut writes them. Changing the order in either method breaks the reading of
            // every later section.
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mBooleanValues.put(key, inStream.readBoolean());
            }

            // Strings
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mStringValues.put(key, inStream.readUTF());
            }

            // Integers
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mIntegerValues.put(key, inStream.readInt());
            }

            // Longs
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mLongValues.put(key, inStream.readLong());
            }

            // Lists
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                // Lists, maps and plain objects use Java serialization, so their classes must be
                // loadable here. The casts throw ClassCastException if the stream holds another
                // type, and the catch below reports that as false.
                mListValues.put(key, (Object[]) inStream.readObject());
            }

            // Maps
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mMapValues.put(key, (HashMap) inStream.readObject());
            }

            // Objects
            count = inStream.readInt();
            for (int i = 0; i < count; i++) {
                String key = inStream.readUTF();
                mObjectValues.put(key, inStream.readObject());
            }

            // Unversioned streams end after the object section. The four sections below exist only
            // when the header carried the version flag.
            if (hasVersion) {
                // Variable arrays
                count = inStream.readInt();
                for (int i = 0; i < count; i++) {
                    String key = inStream.readUTF();
                    int bagCount = inStream.readInt();
                    VarInfoBag[] bags = new VarInfoBag[bagCount];
                    for (int index = 0; index < bagCount; index++) {
                        // Each element is decoded by readObject, which returns null for an
                        // unregistered class or a failed read, so loaded arrays and maps can hold
                        // null entries.
                        bags[index] = (VarInfoBag) readObject(inStream, useVersion);
                    }
                    mVarArrays.put(key, bags);
                }

                // Serializable objects
                count = inStream.readInt();
                for (int i = 0; i < count; i++) {
                    String key = inStream.readUTF();
                    mSerializableObjects.put(key, readObject(inStream, useVersion));
                }

                // Serializable objects array
                count = inStream.readInt();
                for (int i = 0; i < count; i++) {
                    String key = inStream.readUTF();
                    int objectCount = inStream.readInt();
                    SerializableObject[] objects = new SerializableObject[objectCount];
                    for (int index = 0; index < objectCount; index++) {
                        objects[index] = readObject(inStream, useVersion);
                    }
                    mSerializableArrays.put(key, objects);
                }

                // Serializable maps
                count = inStream.readInt();
                for (int i = 0; i < count; i++) {
                    String key = inStream.readUTF();
                    HashMap<String, SerializableObject> objectMap = new HashMap<String, SerializableObject>();
                    int objectCount = inStream.readInt();
                    for (int index = 0; index < objectCount; index++) {
                        String objectKey = inStream.readUTF();
                        objectMap.put(objectKey, readObject(inStream, useVersion));
                    }
                    mSerializableMaps.put(key, objectMap);
                }
            }
        } catch (Exception exc) {
            // Any failure is printed and reported as false rather than thrown.
            exc.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Writes the DDM to the stream, prefixed with a version flag.
     *
     * @param inStream - ObjectOutputStream
     */
    public boolean serializeOut(ObjectOutputStream inStream) {
        // Override values, the user object and test mode are not written, so a model read back
        // from this stream keeps its own values for them.
        try {
            // Versioning the DDM in the event the persisted contents change format.
            int versionFlag = VERSION_MASK | CURRENT_VERSION;
            // For CURRENT_VERSION 1 the header is 0x80000001, a negative int. readVersion tells it
            // apart from the non-negative boolean count that begins an unversioned stream.
            inStream.writeInt(versionFlag);


            // Booleans
            inStream.writeInt(mBooleanValues.size());
            // writeUTF limits each encoded string to 65535 bytes. A longer key or string value
            // throws UTFDataFormatException, which the catch turns into false.
            for (Map.Entry<String, Boolean> entry : mBooleanValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeBoolean(entry.getValue());
            }

            // Strings
            inStream.writeInt(mStringValues.size());
            for (Map.Entry<String, String> entry : mStringValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeUTF(entry.getValue());
            }

            // Integers
            inStream.writeInt(mIntegerValues.size());
            for (Map.Entry<String, Integer> entry : mIntegerValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeInt(entry.getValue());
            }

            // Longs
            inStream.writeInt(mLongValues.size());
            for (Map.Entry<String, Long> entry : mLongValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeLong(entry.getValue());
            }

            // Lists
            inStream.writeInt(mListValues.size());
            for (Map.Entry<String, Object[]> entry : mListValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                // Java serialization: every element must be Serializable, or writeObject throws
                // NotSerializableException and the method returns false.
                inStream.writeObject(entry.getValue());
            }

            // Maps
            inStream.writeInt(mMapValues.size());
            for (Map.Entry<String, HashMap<Integer, Object>> entry : mMapValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeObject(entry.getValue());
            }

            // Objects
            inStream.writeInt(mObjectValues.size());
            for (Map.Entry<String, Object> entry : mObjectValues.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeObject(entry.getValue());
            }

            // Variable arrays
            inStream.writeInt(mVarArrays.size());
            for (Map.Entry<String, VarInfoBag[]> entry : mVarArrays.entrySet()) {
                inStream.writeUTF(entry.getKey());
                VarInfoBag[] bagArray = entry.getValue();
                inStream.writeInt(bagArray.length);
                for (VarInfoBag bag : bagArray) {
                    // Each bag goes through writeObject, which writes its registered class name
                    // before its own data, the layout readObject expects.
                    writeObject(inStream, bag);
                }
            }

            // Serializable objects
            inStream.writeInt(mSerializableObjects.size());
            for (Map.Entry<String, SerializableObject> entry : mSerializableObjects.entrySet()) {
                inStream.writeUTF(entry.getKey());
                writeObject(inStream, entry.getValue());
            }

            // Serializable objects array
            inStream.writeInt(mSerializableArrays.size());
            for (Map.Entry<String, SerializableObject[]> entry : mSerializableArrays.entrySet()) {
                inStream.writeUTF(entry.getKey());
                inStream.writeInt(entry.getValue().length);
                for (SerializableObject object : entry.getValue()) {
                    writeObject(inStream, object);
                }
            }

            // Serializable map
            inStream.writeInt(mSerializableMaps.size());
            // Each map is written as its size followed by key and object pairs, mirroring the
            // nested loop in serializeIn.
            for (Map.Entry<String, HashMap<String, SerializableObject>> me : mSerializableMaps.entrySet()) {
                inStream.writeUTF(me.getKey());
                inStream.writeInt(me.getValue().size());
                for (Map.Entry<String, SerializableObject> typeEntry : me.getValue().entrySet()) {
                    inStream.writeUTF(typeEntry.getKey());
                    writeObject(inStream, typeEntry.getValue());
                }
            }
        } catch (Exception exc) {
            // On failure the stream may already hold part of the model. The method returns false
            // and does not undo anything it wrote.
            exc.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns a readable listing of all stored values.
     */
    public String dumpToString() {
        // Builds the listing section by section, each headed by its size. List and array items are
        // separated by commas, and nested map entries are run together without separators.
        StringBuffer result = new StringBuffer();

        result.append("\nBoolean count = ").append(mBooleanValues.size()).append("\n");
        for (Entry<String, Boolean> entry : mBooleanValues.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nString count = ").append(mStringValues.size()).append("\n");
        for (Entry<String, String> entry : mStringValues.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nInteger count = ").append(mIntegerValues.size()).append("\n");
        for (Entry<String, Integer> entry : mIntegerValues.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nLong count = ").append(mLongValues.size()).append("\n");
        for (Entry<String, Long> entry : mLongValues.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nList count = ").append(mListValues.size()).append("\n");
        for (Entry<String, Object[]> entry : mListValues.entrySet()) {
            result.append(entry.getKey()).append("=");
            Object[] objs = entry.getValue();
            for (Object obj : objs) {
                result.append(obj).append(",");
            }
            result.append("\n");
        }

        result.append("\nMap count = ").append(mMapValues.size()).append("\n");
        for (Entry<String, HashMap<Integer, Object>> entry : mMapValues.entrySet()) {
            result.append(entry.getKey()).append("=");
            HashMap<Integer, Object> map = entry.getValue();
            for (Integer key : map.keySet()) {
                Object obj = map.get(key);
                result.append(key).append("=").append(obj);
            }
            result.append("\n");
        }

        result.append("\nObject count = ").append(mObjectValues.size()).append("\n");
        for (Entry<String, Object> entry : mObjectValues.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nVariable array count = ").append(mVarArrays.size()).append("\n");
        for (Entry<String, VarInfoBag[]> entry : mVarArrays.entrySet()) {
            result.append(entry.getKey()).append("=");
            VarInfoBag[] vars = entry.getValue();
            for (VarInfoBag bag : vars) {
                result.append(bag).append(",");
            }
            result.append("\n");
        }

        result.append("\nVarInfoBag arrays count = ").append(mVarArrays.size()).append("\n");
        for (Entry<String, VarInfoBag[]> entry : mVarArrays.entrySet()) {
            result.append(entry.getKey()).append("=\n");
            VarInfoBag[] vars = entry.getValue();
            for (VarInfoBag bag : vars) {
                result.append(bag).append("\n");
            }
            result.append("\n");
        }


        result.append("\nSerializableObject count = ").append(mSerializableObjects.size()).append("\n");
        for (Entry<String, SerializableObject> entry : mSerializableObjects.entrySet()) {
            result.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        result.append("\nSerializableObject array count = ").append(mSerializableArrays.size()).append("\n");
        for (Entry<String, SerializableObject[]> entry : mSerializableArrays.entrySet()) {
            result.append(entry.getKey()).append("=");
            SerializableObject[] objs = entry.getValue();
            for (SerializableObject obj : objs) {
                result.append(obj).append(",");
            }
            result.append("\n");
        }

        result.append("\nSerializableMap count = ").append(mSerializableMaps.size()).append("\n");
        for (Entry<String, HashMap<String, SerializableObject>> entry : mSerializableMaps.entrySet()) {
            result.append(entry.getKey()).append("=");
            HashMap<String, SerializableObject> map = entry.getValue();
            for (String key : map.keySet()) {
                Object obj = map.get(key);
                result.append(key).append("=").append(obj);
            }
            result.append("\n");
        }

        return result.toString();
    }

    /**
     @return the user object stored in this DDM.
     */
    public Object getUserObject() {
        // Null until setUserObject is called or copyFrom copies one in.
        return mUserObject;
    }

    /**
     Stores a user object in this DDM.
     */
    public void setUserObject(Object inUserObject) {
        mUserObject = inUserObject;
    }

    public boolean isInTestMode() {
        return mInTestMode;
    }

    public void setInTestMode(boolean inTestMode) {
        mInTestMode = inTestMode;
    }

    /**
     * Null removes the key, as with the typed puts.
     */
    public void setOverrideValue(String key, Object value) {
        if (value != null)
            mOverrideValues.put(key, value);
        else
            mOverrideValues.remove(key);
    }

    public HashMap<String, Object> getOverrideMap() {
        // Returns the stored map itself, so changes made by the caller alter this model's
        // overrides.
        return mOverrideValues;
    }

    /**
     * Reads in a SerializableObject from an ObjectInputStream.
     *
     * @param inStream - ObjectInputStream
     */
    public static SerializableObject readObject(ObjectInputStream inStream, int inSerializedVersion) throws Exception {
        // Reads the class name that writeObject put first, builds an empty instance through
        // SERIALIZABLE_CLASSES, and then lets the object read its own fields for
        // inSerializedVersion. Returns null when the name is not registered or readVersionedObject
        // reports failure.
        String className = inStream.readUTF();
        SerializableObject object = createSerializableObject(lookupReplacementClassName(className, inSerializedVersion));
        if (object != null) {
            if (!object.readVersionedObject(inStream, inSerializedVersion)) {
                object = null;
            }
        }
        return object;
    }

    /**
     * Writes out a SerializableObject to an ObjectOutputStream.
     *
     * @param inStream - ObjectOutputStream
     */
    public static boolean writeObject(ObjectOutputStream inStream, SerializableObject inObject) throws Exception {
        // The name goes first because readObject needs it to choose a class before it can read the
        // data. The data is always written at CURRENT_VERSION.
        inStream.writeUTF(inObject.getClassName());
        return inObject.writeVersionedObject(inStream, CURRENT_VERSION);
    }

    /**
     * This method will read in an integer from the stream and decide if the DDM is versioned or not.  Versioned serialized streams
     * mark their version with a bit flag on the most significant bit.
     *
     * @param inStream
     * @param outVersion
     * @throws Exception
     */
    private boolean readVersion(ObjectInputStream inStream, int[] outVersion) throws Exception {
        // Masking with ~VERSION_MASK clears only the top bit, so 0x80000001 gives version 1 and
        // true, while an unversioned count such as 3 gives 3 and false.
        int version = inStream.readInt();
        outVersion[0] = version & ~VERSION_MASK;
        return ((version & VERSION_MASK) == VERSION_MASK);
    }

    /**
     * Maps a class name stored by an older version to its current name; names not listed are returned unchanged.
     */
    private static String lookupReplacementClassName(String inClassName, int inSerializedVersion) {

        Map<String, String> nestingMap = new HashMap<String, String>();

        if (!nestingMap.containsKey(inClassName)) {
            // Not listed, so the class is assumed not to have changed.
            return inClassName;
        } else {
            return nestingMap.get(inClassName);
        }
    }

    /**
     * This prevents you from storing a serializable object without registering its lookup key in SERIALIZABLE_CLASSES.
     * @param inObject
     * @throws Exception
     */
    protected void checkSerializableObject(SerializableObject inObject) throws Exception {
        // Null is allowed so that null puts can remove keys.
        if (inObject == null)
            return;

        // The lookup uses getClassName(), the same name writeObject writes and readObject looks
        // up, not the runtime Java class name.
        if (!SERIALIZABLE_CLASSES.containsKey(inObject.getClassName()))
            throw new Exception(String.format("DDM Error: class %s must be registered in DialogDataModel.SERIALIZABLE_CLASSES", inObject.getClassName()));
    }

    private static SerializableObject createSerializableObject(String inClassName) {
        SerializableObject result = null;
        try {
            // Attempt to find a registered class with this classname
            Class<? extends SerializableObject> classToCreate = SERIALIZABLE_CLASSES.get(inClassName);
            if (classToCreate != null) {
                // Requires a public no-argument constructor. If reflection fails, the exception is
                // printed and null is returned, which readObject passes on as an unreadable
                // object.
                result = classToCreate.getConstructor().newInstance();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        return result;
    }

    /**
     A utility method that is used to convert a bag
     describing a special variable into an ISpssVariable
     instance. These include multiple response, model,
     date and time, calculated scale, igraph, pseudo
     and legacy stat variables.

     @param inBag
     */
    private static ISpssVariable createSpecialVariable(VarInfoBag inBag) {
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(docId);
        int varId;
        ISpssVariable var = null;

        // Covariate, factor and random flavors find their base variable by name for a Clementine
        // caller and by stored id otherwise. The legacy flavor below always looks up by name.
        boolean isRunningInClem = CommandLine.isClementineCaller();

        // MR flavors are matched by exact name against the data source's MR variables. With no
        // match, var stays null.
        if ((inBag.getVarFlavor() == VarInfoBag.VariableFlavor.MRCategories) ||
            (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.MRDichotomies)) {
            for (ISpssVariable mrVar : ds.getMRVariables()) {
                if (mrVar.getName().equals(inBag.getVarName())) {
                    var = mrVar;
                    break;
                }
            }
        }
        else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.CalculatedScaleVar) {
            // Calculated scale, date and time, IGraph, time-dependent and pseudo variables are
            // built from bag data alone and never consult the data source's variable list.
            var = new SpssCalculatedScaleVar(inBag.getVarName(), inBag.getVarLabel());
        }
        else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.CovariateVariable) {
            if (isRunningInClem) {
                varId = ds.findVarIndex(inBag.getVarName());
            } else {
                varId = ds.findVarIndex(inBag.getVarId());
            }
            if (varId > -1) {
                // Covariate, factor and random flavors wrap the data source variable, and the cast
                // requires getVariable to return an SpssVariable. If the lookup fails, var stays
                // null.
                var = new SpssCovariateVariable((SpssVariable) ds.getVariable(varId));
            }
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.FactorVariable) {
            if (isRunningInClem) {
                varId = ds.findVarIndex(inBag.getVarName());
            } else {
                varId = ds.findVarIndex(inBag.getVarId());
            }
            if (varId > -1) {
                var = new SpssFactorVariable((SpssVariable) ds.getVariable(varId));
            }
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.DateAndTimeVariable) {
            var = new DateAndTimeVariable(inBag.getVarName(), inBag.getVarLabel());
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.IGraphVariable) {
            // Built from the bag's set type, measure type and a format made from its IGraph id;
            // the name and label are set afterwards.
            var = new SpssIGraphVariable(inBag.getSetType(), inBag.getVarMeasureType(), new SPSS_Format(inBag.getIGraphVarId()));
            var.setName (inBag.getVarName());
            var.setLabel(inBag.getVarLabel());
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.RandomVariable) {
            if (isRunningInClem) {
                varId = ds.findVarIndex(inBag.getVarName());
            } else {
                varId = ds.findVarIndex(inBag.getVarId());
            }
            if (varId > -1) {
                var = new SpssRandomVariable((SpssVariable) ds.getVariable(varId));
            }
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.TimeDependentPredictors) {
            var = new TimeDependentPredictors(inBag.getVarName(), inBag.getExpression());
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.PseudoVariable) {
            // Pseudo variables are rebuilt field by field from the bag: type, name, label,
            // measurement level, format and id.
            var = new SpssPseudoVariable();
            ((SpssPseudoVariable) var).setType(inBag.getVarType());
            var.setName(inBag.getVarName());
            var.setLabel(inBag.getVarLabel());
            var.setMeasurementLevel(inBag.getMeasurementLevel());
            ((SpssPseudoVariable) var).setFormat(inBag.getVarFormat());
            ((SpssPseudoVariable) var).setId(inBag.getVarId());
        } else if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.LegacyStatVar) {

            // Looked up by name in both modes. The wrapper then takes the bag's id rather than the
            // id of the data source variable.
            varId = ds.findVarIndex(inBag.getVarName());

            if (varId > -1) {
                var = new LegacyStatVariable(ds.getVariable(varId));
                ((LegacyStatVariable) var).setId(inBag.getVarId());
            }
        }

        // Null for a Standard bag, for any flavor not handled above, or when a needed lookup
        // fails. Callers then decide whether to simulate the variable.
        return var;
    }

    /**
     * This method will look at a variable and determine if it has been created by a dialog and thus lives outside
     * of the data dictionary itself.
     *
     * @param inVar
     */
    public static boolean isSpecialVariable(final ISpssVariable inVar) {
        // A variable that is an instance of none of these seven types returns false, whatever
        // flavor its bag had.
        return (inVar instanceof SpssModelVariable) ||
            (inVar instanceof TimeDependentPredictors) ||
            (inVar instanceof DateAndTimeVariable) ||
            (inVar instanceof SpssCalculatedScaleVar) ||
            (inVar instanceof SpssIGraphVariable) ||
            (inVar instanceof SpssPseudoVariable) ||
            (inVar instanceof LegacyStatVariable);
    }

    /**
     * Reached when lookup failed. Any flavor other than Standard is simulated as an MR variable.
     * Both kinds take name, label, format, type and measurement level from the bag.
     */
    private static SpssVariable createSimulatedVariable(VarInfoBag inBag) {
        SpssVariable var;

        if (inBag.getVarFlavor() == VarInfoBag.VariableFlavor.Standard) {
            var = new SpssVariable();
        } else {
            // Should be an MR variable
            var = new SpssMRVariable(null);
        }

        var.setName(inBag.getVarName());
        var.setLabel(inBag.getVarLabel());
        var.setFormat(inBag.getVarFormat());
        var.setType(inBag.getVarType());
        var.setMeasurementLevel(inBag.getMeasurementLevel());

        return var;
    }

    // Static constructor
    static {
        // Filled once when the class loads, before any instance can call checkSerializableObject
        // or readObject. Keys are the names objects report from getClassName(), and readObject
        // looks these names up in streams, so changing a key stops stored objects under the old
        // name from loading.
        SERIALIZABLE_CLASSES = new HashMap<String, Class<? extends SerializableObject>>();

        // Keys are the class names as they are stored in serialized data.
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.core.common.LocallyUniqueId", (Class<? extends SerializableObject>) (Class<?>) LocallyUniqueId.class);
        // Keys are compared as exact strings, so each one must match what its class returns from
        // getClassName(), whatever separator the key uses.
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.adv_stats.cox_regression.CoxRegressionPlots$CoVariateAttributes", CoxRegressionPlots.CoVariateAttributes.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GLMComboBoxModel", GLMComboBoxModel.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRVariableSet", MRVariableSet.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares.PLSComboBoxModel", PLSComboBoxModel.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.SaveTab$SaveTableItem", SaveTab.SaveTableItem.class);
        // Registered because writeObject stores every bag held in mVarArrays through this table.
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.common.VarInfoBag", VarInfoBag.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes.OlapCubesDifferences$MyLabelData", OlapCubesDifferences.MyLabelData.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaARIMATransferTab$TransferDataModel", CriteriaARIMATransferTab.TransferDataModel.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaExpertModelTabWrapper", CriteriaExpertModelTabWrapper.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.common.PairedVariableUtility$VarPair", PairedVariableUtility.VarPair.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.core.documents.data.dictionary.SPSS_Format", SPSS_Format.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.trees.TableVariable", TableVariable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.trees.TreeOptionsMisclassificationCostsTab.CostsData", TreeOptionsMisclassificationCostsTab.CostsData.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.trees.TableVariable.TreeCriteriaIntervalsTab$IntervalTableVar", TreeCriteriaIntervalsTab.IntervalTableVar.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.trees.TreeOptionsProfitsTab$RevExpVal", TreeOptionsProfitsTab.RevExpVal.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.trees.TreeDlg$Categories", TreeDlg.Categories.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals.VariableDecoration", VariableDecoration.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam", RegressionParam.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.transform.TimeSeriesDlg$TimeSeriesVariable", TimeSeriesDlg.TimeSeriesVariable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesWrapper", SaveDataVariablesWrapper.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegSaveVariable", CSCoxRegSaveVariable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.rfm_analysis.SaveTableItem", SaveTableItem.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab$SaveTableItem", TimeSeriesSaveTab.SaveTableItem.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule", CrossVariableRule.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.validatedata.validate_data.SummaryVariable", SummaryVariable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionConstraint", RegressionConstraint.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule", SingleVariableRule.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.VariableScaleDecoration", VariableScaleDecoration.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.data.MultRespParam", MultRespParam.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.transform.recode_info_diff_variable.OutputDetails", OutputDetails.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val.ReplaceMissingValuesDlg$RMVCustomData", ReplaceMissingValuesDlg.RMVCustomData.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg$ColumnListModel", ReportSummariesInColumnsDlg.ColumnListModel.class);
        // The key and the registered class's package need not agree; only the key is written to
        // and read from streams.
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.custom_gui.DialogBuilder$ListBoxItem", ListBoxItem.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog$CFSerializable", CFProcedureDialog.CFSerializable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.transform.ShiftValuesDlg$ShiftSeriesVariable", ShiftValuesDlg.ShiftSeriesVariable.class);
        SERIALIZABLE_CLASSES.put("com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateDlg$ListData", (Class<? extends SerializableObject>) (Class<?>) AggregateDlg.ListData.class);

    }
}
