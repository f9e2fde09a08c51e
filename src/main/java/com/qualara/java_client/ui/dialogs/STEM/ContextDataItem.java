/*
 * Holds the settings for one context data source: its identity and path, whether it is a file, map
 * or dataset, and how it links to a map. The link is made either through key variables or through
 * coordinate variables under a coordinate system, and the results are kept as matched and
 * unmatched value lists. Callers use the getters and setters directly. Most collection setters
 * store the caller's vector itself, so later edits by either side are shared. A subset of the
 * fields is written to and read back from an object stream, in one fixed order that the read and
 * write methods must both keep.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/*
 * This class is to store one Context Data Source's information
 */
public class ContextDataItem implements SerializableObject
{
	/**
	 * Only the ordinal of this enum is stored; readVersionedObject maps 0 to 3 back in declaration
	 * order. toString gives GEO as "GEOGRAPHIC" and every other constant as its own name.
	 */
	public enum CoordinateSys {
		GEO,
		CARTESIAN,
		WKID,
		PROJECTION;
		public String toString() {
			switch (this) {
			case GEO:
				return "GEOGRAPHIC";
			case CARTESIAN:
				return "CARTESIAN";
			case WKID:
				return "WKID";
			case PROJECTION:
				return "PROJECTION";
			default :
				return "";
			}
		}
	}
	
	/**
	 * The constructor starts every item at UNKNOWMN; the association type is not written by
	 * writeVersionedObject.
	 */
	public enum AssocType {
		UNKNOWMN,
		COORDINATE, 
		KEYS
	};
	
	/**
	 * The ordinals 0 to 2 are stored in the stream. setKeyList and setVarInfoFromdbf take effect
	 * only when the type is MAP.
	 */
	public enum DataType {
		FILE,
		MAP,
		DATASET;
		public String toString() {
			switch (this) {
			case FILE:
				return "FILE";
			case MAP:
				return "MAP";
			case DATASET:
				return "DATASET";
			default :
				return "";
			}
		}
	};

    
    private String  mSourceId;    // ID by which the data source is identified
    
    private String  mDisplayID;   // ID that can be displayed on the UI; initially the same value as mSourceId
    
    private String mContextDataFileName = ""; // Name of the context data source
    private String mFullName; //The full path name of a context data source file or a map data file
    private LocallyUniqueId mDatasetUID; // UID for Dataset
    
    private boolean mIsOpen; // Indicates whether an open SPSS dataset
    private boolean mRoleContext; // Indicates if this context data source is a role context one
    private boolean mAssocSet; // Indicates if the association is set or not for the current context
    private String  mMapAssociationId = ""; // Indicates the map id it associated with if this context data item is a role
    
    private DataType mDataType; 
    
    private Vector<String> mKeyList; // List of key variables for the Map data
    private Vector<String> mSelectedMapKeys; // List of key variables selected from the Map data for linking 
    private Vector<String> mSelectedDataKeys; // List of key variables selected from the context data for linking
    private String mCoordinateXVar; // coordinate X variable for a map
    private String mCoordinateYVar; // coordinate Y variable for a map
    private String mCoordinateZVar; // coordinate Z variable for a map
    
    private CoordinateSys mCoorSystem; // coordinate system of the map
    private AssocType mAssocType; //UnKnown, coordinates, keys
    
    private String mDisplayMapString; // The string that will be shown for the map
    private String mDataSetName; // Customized data set name, if not specified, the same value as the context data source name

    /**
     * Each pair holds the data-side values first and the map-side values second, the order
     * addOnePair uses.
     */
    private Vector<Pair<Vector<String>,Vector<String>>> mMatchedDataMapValues; // Matched data and map values for the linking
    private Vector<Vector<String>> mUnMatchedMapValues; // Map values that can not be matched to data values for the linking
    private Vector<Vector<String>> mUnMatchedDataValues; // Data values that can not be matched to map values for the linking
    /**
     * Starts at -1, a value no real count can take, so it differs from an item that found zero
     * matches; it is not serialized.
     */
    private int mNumMatchedValues ; // Number of the matched values for the linking

    private Vector<VariableBlock> mVarInfoFromdbf;//Variables information from dbf for the Map data
    private Vector<ISpssVariable> mSpssVars; //Spss variables from the dbf file
    private String mWKID; // Well Known ID of the coordinate system
    private String mProjection; // Projection string of the coordinate system

    /**
     * The display ID starts equal to the source ID, and the dataset name starts equal to the
     * source name. Every list starts empty, the coordinate variables, WKID and projection start as
     * empty strings, and the system is GEO. A freshly constructed LocallyUniqueId is assigned, and
     * the association starts unset.
     */
    public ContextDataItem(String sourceId, String dataSourceFullName, String ContextDataSourceName, boolean isOpen, boolean isRoleContext, String mapAssocId, DataType
    		dtype, String displayMapString)
    {
        mSourceId = sourceId;
        mDisplayID = sourceId;
        mFullName = dataSourceFullName;
        mContextDataFileName = ContextDataSourceName;
        mRoleContext = isRoleContext;
        mMapAssociationId = mapAssocId;
        mIsOpen = isOpen;

        mDataType = dtype;
        
        mKeyList = new Vector<String>();
        
        mSelectedMapKeys = new Vector<String>();
        mSelectedDataKeys = new Vector<String>();
        
        mCoordinateXVar = ""; 
        mCoordinateYVar = "";  
        mCoordinateZVar = "";
        mCoorSystem = CoordinateSys.GEO;
        
        mMatchedDataMapValues = new Vector<Pair<Vector<String>,Vector<String>>>(); 
        
        mVarInfoFromdbf = new Vector<VariableBlock>() ;
        mSpssVars = new Vector<ISpssVariable>() ;
        mWKID = "";
        mProjection = "";
        mDisplayMapString = displayMapString;
        mDatasetUID = new LocallyUniqueId();
        mAssocSet  = false; 
        mUnMatchedMapValues = new Vector<Vector<String>>();
        mUnMatchedDataValues = new Vector<Vector<String>>();
        mNumMatchedValues = -1;
        // Copied only here, so a later setContextDataSourceName leaves the dataset name unchanged.
        mDataSetName = mContextDataFileName;
        mAssocType = AssocType.UNKNOWMN;
    }
    public String getContextDataSourceName()
    {
        return mContextDataFileName;
    }
    public void setContextDataSourceName(String datasourcename)
    {
        mContextDataFileName = datasourcename;
    }
    
    public String getDataSourceFullName()
    {
        return mFullName;
    }
    public void setDataSourceFullName(String dataSourceFullName)
    {
        mFullName = dataSourceFullName;
    }
    
    public boolean isOpenedDataSource()
    {
        return mIsOpen;
    }
    public void setIsOpenedDataSource(boolean isOpened)
    {
        mIsOpen = isOpened;
    }

    public boolean isRoleContext()
    {
        return mRoleContext;
    }
    public void setIsRoleContext(boolean isRole)
    {
        mRoleContext = isRole;
    }

    public String getMapAssocId()
    {
        return mMapAssociationId;
    }
    public void setMapAssocId(String mapAssocId)
    {
        mMapAssociationId = mapAssocId;
    }

    public DataType getDataType()
    {
        return mDataType;
    }
    public void setDataType(DataType dtype)
    {
        mDataType = dtype;
    }
    
    public Vector<String> getKeyList()
    {
        return mKeyList;
    }
    /**
     * Ignored unless the data type is already MAP, so setDataType must come first; for FILE or
     * DATASET the old list stays.
     */
    public void setKeyList(Vector<String> keyList)
    {
        if(mDataType == DataType.MAP)
        mKeyList = keyList;
    }
    
    public Vector<String> getSelectedMapKeys()
    {
        return mSelectedMapKeys;
    }
    public void setSelectedMapKeys(Vector<String> keys)
    {
        mSelectedMapKeys = keys;
    }
    
    public Vector<String> getSelectedDataKeys()
    {
        return mSelectedDataKeys;
    }
    public void setSelectedDataKeys(Vector<String> keys)
    {
        mSelectedDataKeys = keys;
    }
    
    public String getCoordinateXVar()
    {
        return mCoordinateXVar;
    }
    public void setCoordinateXVar(String CoordinateXVar)
    {
        mCoordinateXVar = CoordinateXVar;
    }
    
    public String getCoordinateYVar()
    {
        return mCoordinateYVar;
    }
    public void setCoordinateYVar(String CoordinateYVar)
    {
        mCoordinateYVar = CoordinateYVar;
    }
    
    public String getCoordinateZVar()
    {
        return mCoordinateZVar;
    }
    public void setCoordinateZVar(String CoordinateZVar)
    {
        mCoordinateZVar = CoordinateZVar;
    }
    
    public CoordinateSys getCoorSystem()
    {
        return mCoorSystem;
    }
    public void setCoorSystem(CoordinateSys CoorSystem)
    {
        mCoorSystem = CoorSystem;
    }

    public String getWKID()
    {
        return mWKID;
    }
    public void setWKID(String WKID)
    {
        mWKID = WKID;
    }
    
    public String getProjection()
    {
        return mProjection;
    }
    public void setProjection(String Projection)
    {
        mProjection = Projection;
    }
    
    public Vector<Pair<Vector<String>,Vector<String>>> getMatchedDataMapValues()
    {
        return mMatchedDataMapValues;
    }
    public void setMatchedDataMapValues(Vector<Pair<Vector<String>,Vector<String>>> matchedDataMapValues)
    {
        mMatchedDataMapValues = matchedDataMapValues;
    }
    
    

    
    public String getSourceId()
    {
        return mSourceId;
    }
    public void setSourceId(String sourceid)
    {
        mSourceId = sourceid;
    }
    public String getDisplayID()
    {
        return mDisplayID;
    }
    public void setDisplayID(String displayid)
    {
        mDisplayID = displayid;
    }
    
    
    public Vector<VariableBlock> getVarInfoFromdbf()
    {
        return mVarInfoFromdbf;
    }
    /**
     * Like setKeyList, this does nothing unless the data type is MAP.
     */
    public void setVarInfoFromdbf(Vector<VariableBlock> VarInfoFromdbf)
    {
      if(mDataType == DataType.MAP)
        mVarInfoFromdbf = VarInfoFromdbf;
    }
    
    /**
     * Appends to the current matched list, so it throws NullPointerException if
     * setMatchedDataMapValues was given null.
     */
    public void addOnePair(Vector<String> dataValue, Vector<String> mapValues)
    {
        Pair<Vector<String>,Vector<String>> onepair = new Pair<Vector<String>,Vector<String>>(dataValue,mapValues);
        mMatchedDataMapValues.add(onepair);
    }
    
    public Vector<ISpssVariable> getSpssVars()
    {
        return mSpssVars;
    }
    public void setSpssVars(Vector<ISpssVariable> varsList)
    {
        mSpssVars = varsList;
    }
    /**
     * Returns true unless a variable with this exact name has a type above zero. For example, a
     * variable "age" with type 0 gives true, "city" with type 8 gives false, and a name not in the
     * list or a null list also gives true.
     */
    public boolean isVarNumeric(String varname)
    {
        boolean isnumeric = true;
        
        if(mSpssVars != null)
        {
            for(ISpssVariable var : mSpssVars)
            {
                if(var.getName().equals(varname) && var.getType() > 0)
                {
                    isnumeric = false;
                    break;
                }
            }
        }
        return isnumeric;
    }
    public String getDisplayMapString()
    {
        return mDisplayMapString;
    }
    public void setDisplayMapString(String displayMapString)
    {
        mDisplayMapString = displayMapString;
    }
    public LocallyUniqueId getDatasetUID()
    {
        return mDatasetUID;
    }
    public void setDatasetUID(LocallyUniqueId datasetUID)
    {
        mDatasetUID = datasetUID;
    }
    /**
     * Two items match when both the source name and the full path are equal; other fields are
     * ignored. The parameter type makes this an overload, so collections that call equals(Object)
     * do not reach it. A null argument or a null mFullName throws NullPointerException.
     */
    public boolean equals(ContextDataItem compare)
    {
        boolean isEqual = false;
        if(mContextDataFileName.equals(compare.getContextDataSourceName()) && mFullName.equals(compare.getDataSourceFullName()))
        {
            isEqual = true;
        }
        return isEqual;
    }
    public boolean isAssocSet()
    {
        return mAssocSet;
    }
    public void setAssocSetStatus(boolean assocSet)
    {
        mAssocSet = assocSet;
    }
    public Vector<Vector<String>> getUnMatchedMapValues()
    {
        return mUnMatchedMapValues;
    }
    public void setUnMatchedMapValues(Vector<Vector<String>> unmatchedMapValues)
    {
        mUnMatchedMapValues = unmatchedMapValues;
    }
    public Vector<Vector<String>> getUnMatchedDataValues()
    {
        return mUnMatchedDataValues;
    }
    public void setUnMatchedDataValues(Vector<Vector<String>> unmatchedDataValues)
    {
        mUnMatchedDataValues = unmatchedDataValues;
    }
    public int getNumMatchedValues()
    {
        return mNumMatchedValues;
    }
    public void setNumMatchedValues(int MatchedNumValues)
    {
        mNumMatchedValues = MatchedNumValues;
    }
    public String getDataSetName()
    {
        return mDataSetName;
    }
    public void setDataSetName(String dataSetName)
    {
        mDataSetName = dataSetName;
    }
    public AssocType getAssocType()
    {
        return mAssocType;
    }
    public void setAssocType(AssocType assocType)
    {
        mAssocType = assocType;
    }
    /**
     * Only the constructor arguments are carried over. Keys, coordinates, matched values, display
     * ID, dataset name and the spss variables take constructor defaults in the copy, and the copy
     * gets a new LocallyUniqueId.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        ContextDataItem newObj = new ContextDataItem(mSourceId, mFullName, mContextDataFileName, mIsOpen, mRoleContext, mMapAssociationId, 
        		mDataType, mDisplayMapString) ;
        return newObj;

    }
    /* Overriding methods for the SerializableObject interface */
	@Override
	public String getClassName() {
		return " com.qualara.java_client.ui.dialogs.STEM.ContextDataItem";
	}
	/**
	 * Reads fields in exactly the order writeVersionedObject writes them; versionID is not
	 * consulted. Fields not in the stream keep whatever this instance already held, such as the
	 * display ID, dataset UID and association type.
	 */
	@Override
	public boolean readVersionedObject(ObjectInputStream s, int versionID)
			throws Exception {
		mSourceId = s.readUTF();
		mContextDataFileName = s.readUTF();
		mFullName = s.readUTF();
		mIsOpen = s.readBoolean();
		mRoleContext = s.readBoolean();
		mMapAssociationId = s.readUTF();
		// 0 gives FILE, 1 gives MAP and 2 gives DATASET, matching DataType ordinals. Any other
		// value matches no case and leaves mDataType as it was.
		int enum_index = s.readInt();
		switch (enum_index) {
		case 0:
			mDataType = DataType.FILE;
			break;
		case 1:
			mDataType = DataType.MAP;
			
			break;
		case 2:
			mDataType = DataType.DATASET;
			
			break;
		}

		// These casts are unchecked, so a stream holding a different type fails only later, when
		// an element is used.
		mKeyList = (Vector<String>)s.readObject();
		
		mSelectedMapKeys= (Vector<String>)s.readObject();
		mSelectedDataKeys= (Vector<String>)s.readObject();
		
		mCoordinateXVar = s.readUTF();
		mCoordinateYVar = s.readUTF();
		mCoordinateZVar = s.readUTF();
		
		// The same integer decoding applies to the coordinate system: 0 gives GEO and 3 gives
		// PROJECTION, and an unknown value keeps the current system.
		enum_index = s.readInt();

		switch (enum_index) {
		case 0:
			mCoorSystem = CoordinateSys.GEO;
			break;
		case 1:
			mCoorSystem = CoordinateSys.CARTESIAN;
			break;
		case 2:
			mCoorSystem = CoordinateSys.WKID;
			break;
		case 3:
			mCoorSystem = CoordinateSys.PROJECTION;
			break;
		}
		
		mMatchedDataMapValues= (Vector<Pair<Vector<String>,Vector<String>>>)s.readObject();
		
		// WKID and projection sit after the matched values and before the unmatched lists; that
		// position has to match the write side.
		mWKID= s.readUTF();
		mProjection = s.readUTF();
		
		// Unmatched data values come before unmatched map values, the reverse of their field
		// order, mirroring writeVersionedObject.
		mUnMatchedDataValues = (Vector<Vector<String>>)s.readObject();
		mUnMatchedMapValues = (Vector<Vector<String>>)s.readObject();
		
		return true;
	}
	/**
	 * The write order defines the stream layout that readVersionedObject decodes, so any added
	 * field must be placed identically in both. writeUTF throws NullPointerException on a null
	 * string, so the ID, names, map association ID, coordinate variables, WKID and projection must
	 * be non-null when this runs.
	 */
	@Override
	public boolean writeVersionedObject(ObjectOutputStream s, int versionID)
			throws Exception {
		s.writeUTF(mSourceId);
		s.writeUTF(mContextDataFileName);
		s.writeUTF(mFullName);
		s.writeBoolean(mIsOpen);
		s.writeBoolean(mRoleContext);
		s.writeUTF(mMapAssociationId);
		
		// The ordinal depends on declaration order, so inserting or reordering DataType constants
		// would change how stored items decode.
		s.writeInt(mDataType.ordinal());
		
		s.writeObject(mKeyList);
		
		s.writeObject(mSelectedMapKeys);
		s.writeObject(mSelectedDataKeys);
		
		s.writeUTF(mCoordinateXVar);
		s.writeUTF(mCoordinateYVar);
		s.writeUTF(mCoordinateZVar);
		// As with the data type, reordering CoordinateSys constants would change the meaning of
		// values already stored.
		s.writeInt(mCoorSystem.ordinal());
		
		s.writeObject(mMatchedDataMapValues);
		
		s.writeUTF(mWKID);
		s.writeUTF(mProjection);
		
		// Written as whole objects through writeObject, so their elements must themselves be
		// serializable for the write to succeed.
		s.writeObject(mUnMatchedDataValues);
		s.writeObject(mUnMatchedMapValues);
		
		return true;
	}

}
