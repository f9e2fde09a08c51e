/*
 * Loads a settings file into a shared key-value map and looks values up from it by name.
 * readObject reads the whole file into memory, and populateSerializableMap walks it as a run of
 * tagged records, storing each recognised value under a fixed string key. Two record types hold
 * nested records: one for delimiter settings and one for a per-variable list of descriptor maps.
 * getObject then returns stored values. The map is static and only the private constructor creates
 * it, so getInstance must have run before readObject is called.
 */
package com.qualara.java_client.core.TpfConvertor;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.uitools.util.StreamCopier;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Vector;

public class SerializeArchiveData
{
	/**
	 * Record opcodes: AREND ends a record list; ARNUM and ARSTR are followed by a type int;
	 * ARBYTES by a type int, a length and that many bytes.
	 */
	public static final int AREND		= 0; 
	public static final int ARNUM		= 1; 
	public static final int ARSTR		= 2; 
	public static final int ARBYTES		= 3; 
	private static SerializeArchiveData mInstance = null;
	/**
	 * Shared by every caller and never cleared, so values from an earlier file stay until a later
	 * record with the same key overwrites them.
	 */
	private static HashMap<String, Object> mSerializeDataMap;
	private SerializeArchiveData()
	{
		if(mSerializeDataMap == null)
		{
			mSerializeDataMap = new HashMap<String, Object>();
		}
	}
	public static SerializeArchiveData getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new SerializeArchiveData();
		}
		return mInstance;
	}
	/**
	 * Throws KeyDoesNotExistsException both when the key is absent and when it maps to null.
	 */
	public Object getObject(String key) throws KeyDoesNotExistsException
	{		
		Object object = mSerializeDataMap.get(key);
		if(object == null)
		{
			throw new KeyDoesNotExistsException();
		}
		return object;
	}
	public static boolean readObject(String fileName) throws IOException
	{
		FileInputStream fis = new FileInputStream(fileName);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		StreamCopier.copyStream(fis, bos);
		byte[] byteArray = bos.toByteArray();
		InDataStream inData = null;
		// An empty file returns false without touching the map.
		if(byteArray.length > 0)
		{
			inData = new InDataStream(ByteBuffer.wrap(byteArray));
			return populateSerializableMap(inData);
		}
		return false;
	}
	private static boolean populateSerializableMap(InDataStream inData)
	{
		int type = 0;
		int subType = 0;
		byte []data = null;
		
		// Only this first opcode is range-checked; a value outside 0 to 3 rejects the buffer
		// before anything is stored.
		inData.position(0);
		int opcode = inData.retrieveInt();

		if ( opcode > 3 || opcode < 0 )
			return false;

		// Each pass reads one record: the opcode switch reads its type (and for ARBYTES its
		// payload into data), then the type switch reads and stores the value. Example: the ints
		// 1, 2, 500, 0 store DF_NCASES = 500 and stop.
		while ( opcode != AREND )
		{
            // retrieve data type and subtype
			switch ( opcode )
			{
			case ARNUM:
				type = inData.retrieveInt();
				break;
			case ARSTR:
				type = inData.retrieveInt();
				break;
			case ARBYTES:
				type = inData.retrieveInt();
				subType = inData.retrieveInt();
				data = inData.retrieveBytes(subType);
				break;
			default:
				break;
			}
			
            // retrieve and store the value for this type
			switch (type)
			{
			case 1:
		        // Any positive int stores true and zero or negative stores false; types 7 and 12
		        // follow the same rule.
		        mSerializeDataMap.put("DF_DELIM", (( inData.retrieveInt() > 0 ) ? true : false));
				break;
			case 2:
				mSerializeDataMap.put("DF_NCASES", inData.retrieveInt());
				break;
			case 3: 
				// The value is read as a long and narrowed to int, so only its low 32 bits are
				// kept.
				mSerializeDataMap.put("DF_PERCNT", (int)inData.retrieveLong());
				break;
				
			case 4:    
				mSerializeDataMap.put("DF_NUMIMP", inData.retrieveInt());
				break;
			case 5: 
				mSerializeDataMap.put("DF_LINESCASE", inData.retrieveInt());
				break;              
			case 6:
				mSerializeDataMap.put("DF_FSTDATA", inData.retrieveInt());
				break;
			case 7: 
				mSerializeDataMap.put("DF_VARSTOP", (( inData.retrieveInt() > 0 ) ? true : false));
				break;
				
			// value is read and ignored
			case 8: 
				inData.retrieveInt();
				break;
			case 9:  
				mSerializeDataMap.put("DF_FIXLINES", inData.retrieveInt());
				break;
			case 10:
		        // create new datastream to read in part only once and remain 
		        // the original datastream intact
		        InDataStream iDataBytes = new InDataStream(ByteBuffer.wrap(data));
				// Type 10 reads the payload left in data by a preceding ARBYTES opcode; its nested
				// records use the same opcode scheme with their own type codes, read until AREND,
				// and store into the same top-level map under CD_ keys.
				int subtp = 0;
				iDataBytes.position(0);
				subtp = iDataBytes.retrieveInt();
				while ( subtp != AREND )
				{
					switch ( subtp )
					{
					case ARNUM:
						type = iDataBytes.retrieveInt();
						break;
					case ARSTR:
						type = iDataBytes.retrieveInt();
						break;
					case ARBYTES:
						type = iDataBytes.retrieveInt();
						int sTp = iDataBytes.retrieveInt();
						data = iDataBytes.retrieveBytes(sTp);
						break;
					default:
						break;
					}
					
					switch( type )
					{
					case 1:
						mSerializeDataMap.put("CD_VARSLINES", iDataBytes.retrieveInt());
						break;
					case 2:
						mSerializeDataMap.put("CD_MISSVALUS", iDataBytes.retrieveInt());
						break;
					case 3:
						mSerializeDataMap.put("CD_CASELINE", (( iDataBytes.retrieveInt()>0 ) ? true : false));
						break;

					case 4:
						// The string's length is a single byte read just before the text.
						int len = iDataBytes.retrieveByte(); 
						mSerializeDataMap.put("CD_DELIMSTR", iDataBytes.retrieveString( len ));
						break;

					case 5:
						// CD_ISOTHRDLM is true only when this length byte is nonzero.
						len = iDataBytes.retrieveByte();
						mSerializeDataMap.put("CD_ISOTHRDLM", (len!=0));
						mSerializeDataMap.put("CD_OTHRDLM", iDataBytes.retrieveString( len ));
						break;
					}
					if (data != null)
					{
						data = null;
					}
					subtp = iDataBytes.retrieveInt();
				}
				break;
			case 11:
		        // create new datastream to read in part only once and remain 
		        // the original datastream intact
				InDataStream iVariables = new InDataStream(ByteBuffer.wrap(data));
				iVariables.position(0);
				// The payload starts with the variable count; each variable then has its own
				// record list ended by AREND, which becomes one map in mVariables, in file order.
				int nVar = iVariables.retrieveInt();
				Vector <HashMap<String, Object>> mVariables = new Vector<HashMap<String, Object>>();
				for ( int i = 0; i < nVar; i++ )
				{
					int vsubtp;
					HashMap<String, Object> variableDescMap = new HashMap<String, Object>();
					vsubtp = iVariables.retrieveInt();
					while ( vsubtp != AREND )
					{
						switch ( vsubtp )
						{
						case ARNUM:
							type = iVariables.retrieveInt();
							break;
						case ARSTR:
							type = iVariables.retrieveInt();
							break;
						case ARBYTES:
							type = iVariables.retrieveInt();
							int sTp = iVariables.retrieveInt();
							data = iVariables.retrieveBytes(sTp);
							break;
						default:
							break;
						}

						switch( type )
						{
						case 1:
							variableDescMap.put("VD_VARLEN", iVariables.retrieveInt());
							break;
						case 2:
							variableDescMap.put("VD_VARLINE", iVariables.retrieveInt());
							break;
						case 3:
							variableDescMap.put("VD_VARCOL", iVariables.retrieveInt());
							break;
						case 4:
							variableDescMap.put("VD_FORMWID", iVariables.retrieveInt());
							break;
						case 5:
							variableDescMap.put("VD_DATEFCODE", iVariables.retrieveInt());
							break;
						case 6:
							// Codes 0 to 6 map to VarType values; any other code is consumed but
							// leaves VD_VARTYPE unset for that variable.
							int varType = iVariables.retrieveInt();
							switch(varType)
							{
							case 0:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eNone);
								break;
							case 1:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eNumeric);
								break;
							case 2:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eString);
								break;
							case 3:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eDateTime);
								break;
							case 4:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eDollar);
								break;
							case 5:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eComma);
								break;
							case 6:
								variableDescMap.put("VD_VARTYPE", VariableDescriptor.VarType.eDot);
								break;
							}
							break;
						case 7:
							variableDescMap.put("VD_ISVALLAB", iVariables.retrieveInt());
							break;
						case 8:
							variableDescMap.put("VD_ORIGVNAME",iVariables.retrieveString(iVariables.retrieveByte()));
							break;
						// value is read and ignored
						case 9:
							iVariables.retrieveByte();
							break;
						case 10:
							variableDescMap.put("VD_STRVARNAME", iVariables.retrieveString(iVariables.retrieveByte()));
							break;
						case 11:
							variableDescMap.put("VD_DECPOINTS", iVariables.retrieveInt());
							break;
						}
						if ( data != null )
						{
							data = null;
						}
						vsubtp = iVariables.retrieveInt();
					}
					mVariables.add(variableDescMap);
				}
                // Replaces any earlier DF_VARDESC; a count of zero stores an empty Vector.
                mSerializeDataMap.put("DF_VARDESC", mVariables);
				break;
			case 12:
		        
		        mSerializeDataMap.put("DF_CACHE", (( inData.retrieveInt() > 0 ) ? true : false));
				break;
			case 13:
		        // Only a zero or negative value clears the three qualifier flags; a positive value
		        // is read and leaves them as they were.
		        if ( inData.retrieveInt() <= 0 )
		        {
		            mSerializeDataMap.put("DF_ISSINGLEQUAL", false);
		            mSerializeDataMap.put("DF_ISDOUBLEQUAL",false);
		            mSerializeDataMap.put("DF_ISOTHERQUAL",false);
		        }
				break;
			case 14:
		        int qualChar = inData.retrieveInt();

		        // Zero means no qualifier, a double quote sets only DF_ISDOUBLEQUAL, a single
		        // quote only DF_ISSINGLEQUAL, and any other value sets DF_ISOTHERQUAL; DF_TQUAL is
		        // written only in that last case, so an earlier value survives the others.
		        if ( qualChar == 0 )
		        {
		            mSerializeDataMap.put("DF_ISSINGLEQUAL", false);
		            mSerializeDataMap.put("DF_ISDOUBLEQUAL",false);
		            mSerializeDataMap.put("DF_ISOTHERQUAL",false);
		        }
		        else if ( qualChar == '"' )
		        {
		            mSerializeDataMap.put("DF_ISSINGLEQUAL", false);
		            mSerializeDataMap.put("DF_ISDOUBLEQUAL",true);
		            mSerializeDataMap.put("DF_ISOTHERQUAL",false);
		        }
		        else if ( qualChar == '\'' )
		        {
		            mSerializeDataMap.put("DF_ISSINGLEQUAL", true);
		            mSerializeDataMap.put("DF_ISDOUBLEQUAL",false);
		            mSerializeDataMap.put("DF_ISOTHERQUAL",false);
		        }
		        else
		        {
		            // The int is narrowed to a char, keeping its low 16 bits, and stored as a
		            // one-character String.
		            char[] charQual = {(char)qualChar};
		            String tQual = new String(charQual);
		            mSerializeDataMap.put("DF_ISSINGLEQUAL", false);
		            mSerializeDataMap.put("DF_ISDOUBLEQUAL",false);
		            mSerializeDataMap.put("DF_ISOTHERQUAL",true);
		            mSerializeDataMap.put("DF_TQUAL", tQual);
		        }
				break;
		        
			}
			opcode = 0;
			if (data != null)
			{
				data = null;
			}
			// Each record must have consumed exactly its own bytes, since the format carries no
			// per-record length; an AREND read here ends the loop with true.
			opcode = inData.retrieveInt();
		}
		return true;
	}
}
