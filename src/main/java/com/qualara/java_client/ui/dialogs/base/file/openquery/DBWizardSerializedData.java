package com.qualara.java_client.ui.dialogs.base.file.openquery;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton class, which contains all the data to be serialized
 * It provides methods to save its internal object, to read a Saved Object file, to retrieve a particular 
 * data object, to clear the internal Object, to put an object in the internal Map
 * 
 */
public class DBWizardSerializedData {
	
	private HashMap<String, Object> mSerializeDataMap;
	
	/**
	 * Lazily created in getInstance without synchronization, so the single instance holds only
	 * when every caller is on one thread.
	 */
	private static DBWizardSerializedData mInstance;
	
	private static final int BASE_VERSION = 1;
	private static final int CURRENT_VERSION = 1;
	
	
	private DBWizardSerializedData() {
		mSerializeDataMap = new HashMap<String, Object>();
	}
	
	/**
	 * Method gives a reference to the single instance  
	 */
	public static DBWizardSerializedData getInstance() {
		if(mInstance == null)
			mInstance = new DBWizardSerializedData();
		return mInstance;
	}
	
	/**
	 * Method writes the complete data of the Map into a Save File
	 */
	@SuppressWarnings("unchecked")
	public void writeObject(String filename) {
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(filename));
			
			//First Write the version number
			out.writeInt(CURRENT_VERSION);

			// Unboxing fails with a NullPointerException if the remote-connection flag was never
			// put, and writeUTF fails the same way for a missing final syntax; that exception is
			// not caught here.
			out.writeBoolean((Boolean) mSerializeDataMap.get(IUIDataKeys.DBW_IS_REMOTE_CONNECTION));
			out.writeUTF((String) mSerializeDataMap.get(IUIDataKeys.DBW_FINAL_SYNTAX));
			HashMap<String, String> tempMap = (HashMap<String, String>) mSerializeDataMap.get(IUIDataKeys.DBW_TEMP_TABLE_NAME_MAP);
			// The count goes before the entries so readObject knows how many key/value pairs to
			// read; a missing map is written as zero entries.
			out.writeInt(tempMap != null? tempMap.size() : 0);
			if(tempMap!= null)
				for(Map.Entry<String, String> entry : tempMap.entrySet()) {
					out.writeUTF(entry.getKey());
					out.writeUTF(entry.getValue());
				}
			
			//Write UIData 
			UIData.getUIData().writeData(out);

			//Write DBData
			DBData.getDBData().writeData(out);
			out.close();
		} 
		catch (FileNotFoundException e) {
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method sets all the data from file into this Map's data object
	 * It throws a Exception when the data in the File is corrupted
	 */
	public void readObject(String filename)throws Exception {
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(filename));

			// The map is replaced before anything is read, so a failed read leaves it empty or
			// partly filled rather than holding the previous contents.
			mSerializeDataMap = new HashMap<String, Object>();
			
			//Temporarily store it can set it in later parts of the code
			boolean isRemoteConnection;
			String finalSyntax;
			HashMap<String, String> tempTable;
			
			// The version read here is passed to UIData and DBData so they can read older layouts;
			// anything outside BASE_VERSION to CURRENT_VERSION is treated as a corrupted stream.
			int version = in.readInt();

			//if version  is outside range, it means corrupted stream
			if(version < BASE_VERSION || version > CURRENT_VERSION) {
				in.close();
				throw new StreamCorruptedException();
			}

			isRemoteConnection = in.readBoolean();
			finalSyntax = in.readUTF();

			tempTable = new HashMap<String, String>();
			int tempTableSize = in.readInt();
			for(int i =0; i< tempTableSize ; i++){
				// Pairs are read in the order writeObject wrote them, key first and then value;
				// the whole field order must match writeObject exactly.
				tempTable.put(in.readUTF(), in.readUTF());
			}
			mSerializeDataMap.put(IUIDataKeys.DBW_TEMP_TABLE_NAME_MAP, tempTable);
			
			
			UIData.getUIData().readData(in, version);
			
			// DBData is cleared before reading so entries from an earlier load do not stay mixed
			// in with the file's data.
			DBData.getDBData().clear();
			DBData.getDBData().readData(in, version);
			
			//Set all data into corresponding attributes after complete reading of the file
			mSerializeDataMap.put(IUIDataKeys.DBW_IS_REMOTE_CONNECTION, isRemoteConnection);
			mSerializeDataMap.put(IUIDataKeys.DBW_FINAL_SYNTAX, finalSyntax);
			
			mSerializeDataMap.put(IUIDataKeys.DBW_UIDATA, UIData.getUIData());
			mSerializeDataMap.put(IUIDataKeys.DBW_DBDATA, DBData.getDBData());

			in.close();
		} catch( StreamCorruptedException st) {
			throw st;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Method puts the object in the internal Map
	 * Throws a KeyAlreadyExists exception if the Key object is already present in the underlying Map
	 */
	public void putObject(String key, Object value) throws KeyAlreadyExistsException {
		// Rejects any key already present, even one mapped to null, so callers replacing a value
		// must clear the map first.
		if (mSerializeDataMap.containsKey(key))
			throw new KeyAlreadyExistsException();
		mSerializeDataMap.put(key , value);
	}
	
	/**
	 * Method to retrieve an object of the Map according to the key value passed
	 * Throws KeyDoesNotExistsException object if the corresponding key is not present in the Map
	 */
	public Object getObject(String key) throws KeyDoesNotExistsException {
		Object obj= mSerializeDataMap.get(key);
		// A key stored with a null value is reported the same as a missing key.
		if (obj == null) 
			throw new KeyDoesNotExistsException();
		return obj;
	}
	
	/**
	 * Method to clear the Internal Map Object
	 */
	public void clearMap() {
		mSerializeDataMap.clear();
	}

}
