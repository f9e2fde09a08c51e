package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

/**
 * Most convenience methods go straight to the data source and assume the document is still open.
 */
public interface IDataDocument extends ICoreDocument {

   /**
    * Get the ID of the dataset
    *
    * @return id of dataset as a <code>LocallyUniqueId</code>
    */
   LocallyUniqueId getDatasetId();

   /**
    * Convenience method
    *
    * @return # of columns
    */
   int columnCount();

   /**
    * Convenience method
    *
    * @return # of rows
    */
   long rowCount();

   /**
    * Notifies the document that its file spec has changed.
    *
    * @param fileSpecName name of the file
    */
   void notifyFileSpecChange(String fileSpecName);



   /**
    * Get the name of the dataset
    * Note: This is of the form <dataset_prefix>#, i.e. DataSet4
    */
   String getDatasetName();
   
   /**
    * Set the name of the dataset. This is called when the "internal" name of document is changed
    */
   void setDatasetName(String name);

   /**
    * Add a dataset listener
    */
   void addDocListener(IDataDocListener listener);

   /**
    * Remove a dataset listener
    */
   void removeDocListener(IDataDocListener listener);
   
   /**
    * Convenience method
    */
   ISpssVariable getVariable(int varIndex);
   
   /**
    * Convenience method
    */
	public OBS getCellValue(long rowIndex, int colIndex);
	
   /** 
    * Returns the datasrc (Session proof)
    */
	ISpssDataSrc getDataSrc();
	
	
	/*
	 * Clear this datasrc's cache
	 */
	void releaseMemory();
}
