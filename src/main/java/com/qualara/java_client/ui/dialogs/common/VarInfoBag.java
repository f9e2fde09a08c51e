package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.LegacyStatVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssRandomVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p>
 * Used to make a copy of needed <code>ISpssVariable</code> data. Provides methods to get at the data.
 * 
 */
public class VarInfoBag implements SerializableObject
{
    /**
     * The ordinal of each constant is written to the stream, and fromInt must map it back. New
     * constants go at the end, and fromInt must be extended to match.
     */
    public enum VariableFlavor
    {
        Standard, MRCategories, MRDichotomies, FactorVariable, CovariateVariable, RandomVariable, DateAndTimeVariable, TimeDependentPredictors, PseudoVariable, CalculatedScaleVar, IGraphVariable, LegacyStatVar;

        public static VariableFlavor fromInt( int i )
        {
            switch( i )
            {
            case 1:
                return MRCategories;
            case 2:
                return MRDichotomies;
            case 3:
                return FactorVariable;
            case 4:
                return CovariateVariable;
            case 5:
                return RandomVariable;
            case 6:
                return DateAndTimeVariable;
            case 7:
                return TimeDependentPredictors;
            case 8:
                return PseudoVariable;
            case 9:
                return CalculatedScaleVar;
            case 10:
                return IGraphVariable;
            case 11:
                return LegacyStatVar;
            // An unknown value fails the assertion when assertions are on. Otherwise it falls
            // through to case 0 and becomes Standard.
            default:
                assert false;
            case 0:
                return Standard;
            }
        }
    }

    private static final int FIRST_VERSION = 1;

    private static final int VERSION = FIRST_VERSION;

    private LocallyUniqueId mVarId;

    private String mVarName;

    private String mVarLabel;

    private short mVarType;

    private SPSS_Format mVarFormat;

    private MeasurementLevel mMeasurement;

    private VariableFlavor mVarFlavor;

    private SpssIGraphVariable.SetType mSetType = null;

    private SpssIGraphVariable.VarMeasureType mVarMeasureType = null;

    private int mIGraphVarId = -1; // this only gets set when mVarFlavor == IGraphVar

    private String mExpression = null;

    /**
     * Creates a new instance of VarInfoBag.
     */
    public VarInfoBag()
    {
        // A placeholder with an empty name and label. It is meant to be filled in by
        // readVersionedObject or the setters.
        this( new LocallyUniqueId(), "", "", (short) 0, new SPSS_Format(), MeasurementLevel.unknown );
    }

    /**
     * Creates a new instance of VarInfoBag.
     * 
     * @param var
     *            the variable to copy data from
     * @throws Exception
     *            if the variable type is not supported
     */
    public VarInfoBag( ISpssVariable var ) throws Exception
    {
        this( var.getId(), var.getName(), var.getLabel(), var.getType(), var.getFormat(), var.getDisplayMeasurementLevel() );
        // Subclass checks come before SpssVariable, which is matched last, so each subclass keeps
        // its own flavor. Any other type throws.
        if( var instanceof SpssMRVariable )
        {
            mVarFlavor = ( (SpssMRVariable) var ).getMRVarType() == SpssMRVariable.MRVarType.categories ? VariableFlavor.MRCategories
                    : VariableFlavor.MRDichotomies;
        }
        else if( var instanceof SpssFactorVariable )
            mVarFlavor = VariableFlavor.FactorVariable;
        else if( var instanceof SpssCovariateVariable )
            mVarFlavor = VariableFlavor.CovariateVariable;
        else if( var instanceof SpssRandomVariable )
            mVarFlavor = VariableFlavor.RandomVariable;
        else if( var instanceof DateAndTimeVariable )
            mVarFlavor = VariableFlavor.DateAndTimeVariable;
        else if( var instanceof TimeDependentPredictors )
        {
            mVarFlavor = VariableFlavor.TimeDependentPredictors;
            // The expression is set only for this flavor and is written to the stream only for it.
            mExpression = ( (TimeDependentPredictors) var ).getExpression();
        }
        else if( var instanceof SpssPseudoVariable )
            mVarFlavor = VariableFlavor.PseudoVariable;
        else if( var instanceof SpssCalculatedScaleVar )
            mVarFlavor = VariableFlavor.CalculatedScaleVar;
        else if( var instanceof SpssIGraphVariable )
        {
            mVarFlavor     = VariableFlavor.IGraphVariable;
            mSetType       = ((SpssIGraphVariable) var).getSetType();
            mVarMeasureType= ((SpssIGraphVariable) var).getVarMeasureType();
            // The set type, measure type and graph id stay null or -1 unless the flavor is
            // IGraphVariable.
            mIGraphVarId   = ((SpssIGraphVariable) var).getIGraphVarId();
        }
        else if( var instanceof LegacyStatVariable )
            mVarFlavor = VariableFlavor.LegacyStatVar;
        else if( var instanceof SpssVariable )
            ;
        else
            throw new Exception( "Need to add new variable type to VarInfoBag and DialogDataModel" );
    } // end VarInfoBag( ISpssVariable var )

    /**
     * Creates a new instance of VarInfoBag.
     * 
     * @param id
     *            one of the id's from the ISpssVariable variables.
     * @param name
     *            The name of the variable.
     * @param label
     *            The variable label.
     * @param type
     *            the variable type
     * @param format
     *            the non-multiple-response version of the variables format
     * @param measurement
     *            the measurement level
     */
    public VarInfoBag( LocallyUniqueId id, String name, String label, short type, SPSS_Format format, MeasurementLevel measurement )
    {
        mVarId = id;
        mVarName = name;
        mVarLabel = label;
        mVarType = type;
        mVarFormat = format;
        mMeasurement = measurement;
        mVarFlavor = VariableFlavor.Standard;

    } // end VarInfoBag(LocallyUniqueId id, String name, String label, short type, SPSS_Format format, MeasurementLevel measurement)

    public VariableFlavor getVarFlavor()
    {
        return mVarFlavor;
    }

    /**
     * @return The format of the <code>SPSS_Format</code>
     */
    public SPSS_Format getVarFormat()
    {
        return mVarFormat;
    }

    /**
     * Sets the format for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix this.
     * 
     * @param varFormat
     *            The new format.
     */
    public void setVarFormat( SPSS_Format varFormat )
    {
        mVarFormat = varFormat;
    }

    /**
     * @return the labels of the variable
     */
    public String getVarLabel()
    {
        return mVarLabel;
    }

    /**
     * Sets the label for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix
     * this.
     * 
     * @param varLabel
     *            the new label
     */
    public void setVarLabel( String varLabel )
    {
        mVarLabel = varLabel;
    }

    /**
     * @return The name of the variable.
     */
    public String getVarName()
    {
        return mVarName;
    }

    /**
     * Sets the name for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix
     * this.
     * 
     * @param varName
     *            the new name
     */
    public void setVarName( String varName )
    {
        mVarName = varName;
    }

    /**
     * @return the variable type
     */
    public short getVarType()
    {
        return mVarType;
    }

    /**
     * Sets the type for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix
     * this.
     * 
     * @param varType
     *            the new type
     */
    public void setVarType( short varType )
    {
        mVarType = varType;
    }

    /**
     * @return the measurement level
     */
    public MeasurementLevel getMeasurementLevel()
    {
        return mMeasurement;
    }

    /**
     * Sets the measurement level for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix
     * this.
     * 
     * @param measurement
     *            the new measurement level
     */
    public void setMeasurementLevel( MeasurementLevel measurement )
    {
        mMeasurement = measurement;
    }

    /**
     * @return the variable id
     */
    public LocallyUniqueId getVarId()
    {
        return mVarId;
    }

    /**
     * Sets the id for the variable infobug. TODO: We should not be so cavalier when it comes to private data, fix
     * this.
     * 
     * @param varId
     *            the new id
     */
    public void setVarId( LocallyUniqueId varId )
    {
        mVarId = varId;
    }

    public int  getIGraphVarId() { return mIGraphVarId; }
    public SpssIGraphVariable.SetType getSetType() { return mSetType; }
    public SpssIGraphVariable.VarMeasureType getVarMeasureType() { return mVarMeasureType; }
    public String getExpression() { return mExpression; }

    /**
     * @see com.qualara.shared.core_tools.utils.SerializableObject#getClassName()
     */
    /*
     * Streamable methods implementations.
     */
    public String getClassName()
    {
        return "com.qualara.java_client.ui.dialogs.common.VarInfoBag";
    }

    /**
     * @see com.qualara.shared.core_tools.utils.SerializableObject#readVersionedObject(java.io.ObjectInputStream, int)
     */
    public boolean readVersionedObject( ObjectInputStream in, int version ) throws Exception
    {
        int currentVersion = in.readInt();
        // Newer stream versions are rejected. Older ones are read with the current layout.
        if( currentVersion > VERSION )
            throw new ClassNotFoundException( "Bad VarInfoBag version" );

        // The flavor is read first because it decides which trailing fields follow. This order
        // must match writeVersionedObject field for field.
        mVarFlavor = VariableFlavor.fromInt(in.readInt());

        mVarId = new LocallyUniqueId( in.readInt() );
        mVarName = in.readUTF();
        mVarLabel = in.readUTF();
        mVarType = in.readShort();
        mVarFormat = new SPSS_Format( in.readInt() );
        mMeasurement = MeasurementLevel.fromShort( in.readShort() );

        if( mVarFlavor == VariableFlavor.IGraphVariable )
        {
            mSetType       = SpssIGraphVariable.SetType.fromInt( in.readInt() );
            mVarMeasureType= SpssIGraphVariable.VarMeasureType.fromInt( in.readInt() );
            mIGraphVarId   = in.readInt();
        }
        else if( mVarFlavor == VariableFlavor.TimeDependentPredictors )
            mExpression = in.readUTF();

        return true;
    }

    /**
     * @see com.qualara.shared.core_tools.utils.SerializableObject#writeVersionedObject(java.io.ObjectOutputStream, int)
     */
    public boolean writeVersionedObject( ObjectOutputStream out, int version ) throws Exception
    {
        // The version is written inside the object data, separate from the version argument, which
        // is ignored here.
        out.writeInt( VERSION );

        out.writeInt( mVarFlavor.ordinal() );

        out.writeInt( mVarId.asInt() );
        // writeUTF throws NullPointerException on null, so the name and label must be non-null
        // before writing.
        out.writeUTF( mVarName );
        out.writeUTF( mVarLabel );
        out.writeShort( mVarType );
        out.writeInt( mVarFormat.asInt() );
        out.writeShort( mMeasurement.value() );

        if( mVarFlavor == VariableFlavor.IGraphVariable )
        {
            // For IGraphVariable the set type and measure type must be non-null, or ordinal()
            // throws.
            out.writeInt( mSetType.ordinal() );
            out.writeInt( mVarMeasureType.ordinal() );
            out.writeInt( mIGraphVarId );
        }
        else if( mVarFlavor == VariableFlavor.TimeDependentPredictors )
            out.writeUTF( mExpression );

        return true;
    }

} // end class VarInfoBag
