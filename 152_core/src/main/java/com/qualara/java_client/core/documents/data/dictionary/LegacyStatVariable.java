/*
 * Wraps another ISpssVariable and forwards every call except getId, setId and clone to it
 * unchanged. Reads and writes of format, labels, missing values, attributes, value labels, name
 * and type therefore all act on the wrapped variable. Only the identifier is kept locally: getId
 * returns mStatVarId and, if none is set yet, takes the next one from a generator that all
 * instances share. Several wrappers, or a wrapper and its clones, can therefore share one
 * underlying variable while holding separate or equal ids.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.server.IDataStream;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;

public class LegacyStatVariable implements ISpssVariable {

	/**
	 * The variable that calls are forwarded to, stored as given. If it is null, every forwarding
	 * method throws NullPointerException, while getId and setId still work.
	 */
	private ISpssVariable mSpssVariable;
	/**
	 * Local identifier, null until getId or setId sets it. It is never passed to or read from the
	 * wrapped variable.
	 */
	private LocallyUniqueId mStatVarId;

	/**
	 * Static, so ids drawn by getId in any instance come from one shared sequence.
	 */
	private static LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 10000000);
	
	/**
	 * The constructor.
	 * 
	 * @param var The variable to be used.
	 */
	public LegacyStatVariable( ISpssVariable var )	{
		
		mSpssVariable = var;
	}
	
	@Override
	public ISpssVariable clone() throws CloneNotSupportedException
	{
		// The clone shares the wrapped variable, so a setLabel on either copy reaches the same
		// object. It also copies the id: if the original already had one, both report it, but if
		// it was null, each draws its own on its first getId.
		LegacyStatVariable ret = (LegacyStatVariable)super.clone();
		
		ret.mSpssVariable = mSpssVariable;
		ret.mStatVarId = mStatVarId;
		
		return ret;
	}
	
	@Override
	public boolean equals(ISpssVariable var)
	{
		// Compares the wrapped variable with var, not this wrapper. This overload takes
		// ISpssVariable, so it does not replace Object.equals(Object).
		return mSpssVariable.equals(var);
	}
	
	@Override
	public boolean equalValueLabels(ISpssVariable var)
	{
		return mSpssVariable.equalValueLabels(var);
	}
	
	@Override
	public SPSS_Format getFormat()
	{
		return mSpssVariable.getFormat();
	}

	@Override
	public SPSS_Format getWriteFormat()
	{
		return mSpssVariable.getWriteFormat();
	}
	
	@Override
	public void setFormat(SPSS_Format format)
	{
		mSpssVariable.setFormat( format );
	}
	
	@Override
	public void setWriteFormat(SPSS_Format format)
	{
		mSpssVariable.setWriteFormat( format );
	}
	
	@Override
	public String getLabel()
	{
		return mSpssVariable.getLabel();
	}
	
	@Override
	public void setLabel(String value)
	{
		mSpssVariable.setLabel( value );
	}
	
	@Override
	public DisplayAlignment getDisplayAlignment()
	{
		return mSpssVariable.getDisplayAlignment();
	}

	@Override
	public void setDisplayAlignment(DisplayAlignment alignment)
	{
		mSpssVariable.setDisplayAlignment( alignment );
	}
	
	@Override
	public MeasurementLevel getMeasurementLevel()
	{
		return mSpssVariable.getMeasurementLevel();
	}
	
	@Override
	public void setMeasurementLevel(MeasurementLevel level)
	{
		mSpssVariable.setMeasurementLevel( level );
	}
	
	
	
	@Override
	public MeasurementLevel getDisplayMeasurementLevel()
	{
		return mSpssVariable.getDisplayMeasurementLevel();
	}

	@Override
	public void setDisplayMeasurementLevel( MeasurementLevel value )
	{
		mSpssVariable.setDisplayMeasurementLevel( value );
	}
	
	@Override
	public Role getRole()
	{
		return mSpssVariable.getRole();
	}
	
	@Override
	public void setRole(Role role)
	{
		mSpssVariable.setRole( role );
	}
	
	@Override
	public short getDisplayWidth()
	{
		return mSpssVariable.getDisplayWidth();
	}
	
	@Override
	public void setDisplayWidth(short length)
	{
		mSpssVariable.setDisplayWidth( length );
	}
	
	@Override
	public Rule getMissingValues(OBS range1, OBS range2, OBS mv)
	{
		return mSpssVariable.getMissingValues( range1, range2, mv );
	}
	
	@Override
	public void setMissingValues(Rule rule, OBS range1, OBS range2, OBS mv)
	{
		mSpssVariable.setMissingValues( rule, range1, range2, mv );
	}
	
	/**
	 * The Double and String overloads both forward. Java picks one at the call site, so passing
	 * three bare null literals is ambiguous and needs a cast.
	 */
	@Override
	public void setMissingValues(Double v1, Double v2, Double v3)
	{
		mSpssVariable.setMissingValues( v1, v2, v3 );
	}
	
	@Override
	public void setMissingValues(String v1, String v2, String v3)
	{
		mSpssVariable.setMissingValues( v1, v2, v3 );
	}
	
	@Override
	public boolean isMissing( OBS value )
	{
		return mSpssVariable.isMissing( value );
	}
	
	@Override
	public boolean isMissing( double value )
	{
		return mSpssVariable.isMissing( value );
	}
	
	@Override
	public boolean isMissing( String value )
	{
		return mSpssVariable.isMissing(value);
	}
	
	/**
	 * Lazily assigns the id: the first call that finds mStatVarId null draws the next id from
	 * sIdGenerator and keeps it. Later calls return that same object until setId replaces it.
	 */
	@Override
	public LocallyUniqueId getId()
	{
		// Create a Locally Unique Id
		if(mStatVarId == null)
			mStatVarId = sIdGenerator.next();
		
		return mStatVarId;
	}
	
	@Override
	public void setId(LocallyUniqueId id)
	{
		// Accepts null, in which case the next getId draws a fresh id rather than returning null.
		mStatVarId = id;
	}
	
	@Override
	public IDatasourceAttributes getAttributes()
	{
		return mSpssVariable.getAttributes();
	}
	
	@Override
	public int getAttributeIndex( String string )
	{
		return mSpssVariable.getAttributeIndex( string );
	}
	
	@Override
	public Vector<String> getAttributeValues( String attrName )
	{
		return mSpssVariable.getAttributeValues( attrName );
	}

	@Override
	public void setAttributes(IDatasourceAttributes attributes)
	{
		mSpssVariable.setAttributes( attributes );
	}
	
	@Override
	public IValueLabelMap getValueLabels()
	{
		return mSpssVariable.getValueLabels();
	}
	
	@Override
	public void setValueLabels(IValueLabelMap map)
	{
		mSpssVariable.setValueLabels( map );
	}
	
	
	
	/**
	 * Only the wrapped variable is serialized. mStatVarId is not written here, so the local id
	 * does not travel with the stream.
	 */
	@Override
	public boolean serialize(IDataStream stream)
	{
		return mSpssVariable.serialize( stream );
	}
	
	
	@Override
	public void removeValueLabelMap()
	{
		mSpssVariable.removeValueLabelMap();
	}
	
	@Override
	public long getTimeStamp() 
	{
		return mSpssVariable.getTimeStamp();
	}
	
	/**
	 * The time stamp lives in the wrapped variable; setting it does not touch mStatVarId.
	 */
	@Override
	public void setTimeStamp( long time ) 
	{
		mSpssVariable.setTimeStamp( time );
	}
	
	@Override
	public ArrayList<String> getSortedValueLabels()
	{
		return mSpssVariable.getSortedValueLabels();
	}
	
	/**
	 * Both getSortedValueLabels variants forward, and the wrapped variable decides what cull
	 * removes.
	 */
	@Override
	public ArrayList<String> getSortedValueLabels(boolean cull)
	{
		return mSpssVariable.getSortedValueLabels( cull );
	}
	
	@Override
	public void setCustomIcon(Icon icon)
	{
		mSpssVariable.setCustomIcon( icon );
	}
	
	@Override
	public Icon getCustomIcon()
	{
		return mSpssVariable.getCustomIcon();
	}
	
	@Override
	public String getName()
	{
		return mSpssVariable.getName();
	}
	
	@Override
	public void setName(String name)
	{
		mSpssVariable.setName( name );
	}
	
	
	/**
	 * Dataset index, name and type are stored only in the wrapped variable, so any other wrapper
	 * of the same variable sees changes made here.
	 */
	@Override
	public int getDatasetIndex()
	{
		return mSpssVariable.getDatasetIndex();
	}
	
	@Override
	public void setDatasetIndex( int datasetIndex )
	{
		mSpssVariable.setDatasetIndex( datasetIndex );
	}
	
	@Override
	public short getType()
	{
		return mSpssVariable.getType();
	}
	
	@Override
	public void setType(short type)
	{
		mSpssVariable.setType( type );
	}
	
}
