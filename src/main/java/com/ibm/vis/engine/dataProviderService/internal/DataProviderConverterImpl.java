package com.ibm.vis.engine.dataProviderService.internal;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.dataProviderService.DataProvider;
import com.ibm.vis.engine.dataProviderService.DataProviderField;
import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.data.DataProviderConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.FieldSpec;

/**
 * Part of the implementation of the data provider interface.
 */
@Copyright("\r\n" + 
            "\r\n" + 
            "Licensed Materials - Property of IBM\r\n" + 
            "\r\n" + 
            "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
            "\r\n" +
            "(C) Copyright IBM Corp. 2014\r\n" + 
            "\r\n" + 
            "US Government Users Restricted Rights - Use, duplication or\r\n" + 
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + 
            "\r\n")
@OnDemandLoad("com/ibm/vis/layers/dataProviderLayer")
public class DataProviderConverterImpl implements DataProviderConverter 
{
    /**
	 * Create a converter.
     * @param data the data object that eventually results.
     * @param dataSpec  the data spec the custom data provider will populate.
     * @param provider the custom data provider.
     * @param listener the listener for asynchronous events from the custom data provider.
	 */
    public DataProviderConverterImpl(Data data, DataSpec dataSpec,
            DataProvider provider, DataProviderListenerImpl listener)
    {
        this.data = data;
        this.dataSpec = dataSpec;
        this.provider = provider;
        this.listener = listener;
        
        // The value -1 marks that setFields has not run yet; no field count has been read from the
        // provider.
        numFields = -1;
        fieldConverters = null;
    }

    private Data data;
    private DataSpec dataSpec;
    private DataProvider provider;
    private DataProviderListenerImpl listener;
    
    /**
	 * Ensure that fields have been fetched. If not, fetch them from the provider converting them
	 * to field specs. Requires that the thread is in the ready state.
	 */
    @Override
    public void setFields()
    {
        
        //Do we already have the fields?
        if (fieldConverters != null) {
            // Fields are fetched exactly once per converter; a second call would rebuild the
            // converters and lose categories collected so far.
            throw new EngineException("An internal engine error occurred (DataProviderAdapter#setFields method called twice)",
                    ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
        }
        
        //Check listener for failure notification (can't be ready)
        listener.checkFailure();

        //Get number of fields
        try
        {
            // Provider exceptions of any kind are rethrown as an EngineException with
            // DATA_PROVIDER_FAILED, keeping only the message.
            numFields = provider.getNumFields();
        }
        catch(Exception e)
        {
            throw DataProviderServiceDelegate.wrapException(e);
        }
        
        //Check listener for failure notification (can't be ready)
        listener.checkFailure();
        
        //Get the fields
        DataProviderField[] fields;
        try
        {
            fields = provider.getFields();
        }
        catch(Exception e)
        {
            throw DataProviderServiceDelegate.wrapException(e);
        }
        
        //Check listener for failure notification (can't be ready)
        listener.checkFailure();
        
        // The count and the array are both checked, so a provider that reports 3 fields but
        // returns 2 descriptors fails here instead of on an index later.
        if (numFields != fields.length) {
            throw new EngineException("A DataProvider's getNumFields and getFields returned inconsistent information",
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
        // Every descriptor is checked before any converter is built, so a null field leaves
        // fieldConverters still null.
        for (int f = 0; f < numFields; f++) {
            if (fields[f] == null) {
                throw new EngineException("A DataProvider's getFields returned a null field descriptor",
                        ErrorCode.DATA_PROVIDER_CONVERSION);
            }
        }

        //Allocate field converters
        fieldConverters = new DataProviderFieldConverter[numFields];
        
        //Set up the spec fields and initialize the converters
        dataSpec.fields = new FieldSpec[numFields];
        for (int f = 0; f < numFields; f++) {
            // Each converter works on a copy of the descriptor, so later changes the provider
            // makes to its own field objects do not reach the spec.
            fieldConverters[f] = new DataProviderFieldConverter(fields[f].copy());
            dataSpec.fields[f] = fieldConverters[f].makeFieldSpec();
        }
    }

    private int numFields;
    private DataProviderFieldConverter[] fieldConverters;
    
    /**
	 * Ensure that rows have been fetched. If not, fetch them from the provider converting them
	 * to doubles. Requires that the thread is in the ready state. Assumes {@link #setFields()}
	 * has been called.
	 */
    @Override
    public void setRows()
    {        

        //Check listener for failure notification (can't be ready)
        listener.checkFailure();
                    
        //Get the number of rows
        int numRows;
        try
        {
            // A negative row count makes the array allocation below throw
            // NegativeArraySizeException, which is not wrapped.
            numRows = provider.getNumRows();
        }
        catch(Exception e)
        {
            throw DataProviderServiceDelegate.wrapException(e);
        }
        
        //Allocate the row array
        dataSpec.rows = new double[numRows][];
        
        //Go get rows
        for(int r = 0; r < numRows; r++)
        {
            //Check listener for failure notification (can't be ready)
            listener.checkFailure();
            
            //Get the next row
            Object[] row;
            try
            {
                // The first row comes from getFirstRow and every later row from getNextRow, so
                // exactly numRows rows are pulled in order.
                row = (r == 0) ? provider.getFirstRow() : provider.getNextRow();
            }
            catch(Exception e)
            {
                throw DataProviderServiceDelegate.wrapException(e);
            }
            dataSpec.rows[r] = makeRow(row);
        }
        
        //Check listener for failure notification (can't be ready)
        listener.checkFailure();
                
        //Update categories in case they have changed from null
        for (int f = 0; f < numFields; f++) {
            // Categories are read only after every row is converted, because string-valued
            // categorical fields build their category list while rows are converted.
            String[] categories = fieldConverters[f].getCategories();
            if (categories != null) {
                dataSpec.fields[f].categories = categories;
                // The already built data object may lack fields; its categories are updated only
                // where the entry exists.
                if (data.fields != null && data.fields[f] != null) {
                    data.fields[f].categories = categories;
                }
            }
        }
    }
    
    private double[] makeRow(Object[] row)
    {
        // A row must hold exactly one value per field; for example a provider with 4 fields must
        // return 4-element rows.
        if (row == null || row.length != numFields) {
            throw new EngineException(
                    "A DataProvider's getFirstRow/getNextRow returned a null row or one with the wrong number of fields",
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
        double[] rowData = new double[numFields];
        for (int f = 0; f < numFields; f++) {
            rowData[f] = fieldConverters[f].convertValue(row[f]);
        }
        
        return rowData;
    }
    
    /**
	 * Is the data ready?
	 * @return false if completion is pending.
	 */
    @Override
    public boolean isReady()
    {
        // Calling this also allows a later providerReady to run the action directly.
        return listener.isReady();
    }
}
