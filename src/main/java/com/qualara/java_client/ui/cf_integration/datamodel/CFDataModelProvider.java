package com.qualara.java_client.ui.cf_integration.datamodel;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;

import java.util.Iterator;
import java.util.Vector;

/**
 * Creates an instance of the DataModel implementation to expose PDO data
 * to CF, and wraps a PDO DataSetObserver to notify CF Framework of data set changes.
 */

public class CFDataModelProvider implements DataModelProvider 
{
    /**
     * Keep a reference to the CFDataModel so that getDataModel() 
     * always returns the same instance.
     */
    private CFDataModel mDataModel ;
    /**
     * Registered on the data source in the constructor and removed from it through the model in
     * dispose.
     */
    private DataSetObserver mDatasetObserver ;
    /** The CF data model framework listeners */
    private Vector<DataModelListener> mCFListeners ;
    

    /**
     * Construct a new instance of a CFDataModelProvider.
     * @param dataSource  the data source that's to back this class.
     */
    public CFDataModelProvider( ISpssDataSrc dataSource) {
        mDataModel = new CFDataModel(dataSource);
        mCFListeners = null ;

        // Create a dataset Observer and have it be notified when the datasource changes
        // its data: upon receiving notification of data change, the datamodel needs
        // to notify its attached listeners of what's happening
        mDatasetObserver = new DataSetObserver( this );
        // The model exists before the observer is registered, so a change notification can always
        // clear its cache.
        dataSource.addObserver(mDatasetObserver);
    }

    /**
     * Return a CFDataModel instance which exposes the PDO data
     * from the PDO DataSource specified at  construction time.
     */
    public DataModel getDataModel() {
        return mDataModel;
    }

    public void addDataModelListener(DataModelListener listener) {
        // The listener list is created on first add. Adding a listener that is already present is
        // ignored, so each listener is notified once per change.
        if (null == mCFListeners)
            mCFListeners = new Vector<DataModelListener>() ;
        if (!mCFListeners.contains(listener))
            mCFListeners.add(listener);
    }

    public void removeDataModelListener(DataModelListener listener) {
        if (null != mCFListeners)
            mCFListeners.remove(listener) ;
    }
    
    /**
     * Releases the data model, the dataset observer and the listeners.
     */
    public void dispose() {
    	// A null model marks the provider as disposed, so repeat calls return here.
    	if(mDataModel == null) {
    		//Already disposed
    		return;
    	}

    	// This must come before mDatasetObserver is nulled, because the model uses it to
    	// unregister from the data source.
    	mDataModel.dispose(mDatasetObserver);
    	
    	if (null != mCFListeners) {
    		mCFListeners.clear();
    	}

    	mDataModel = null;
    	mDatasetObserver = null;
    	mCFListeners = null;

    }
    
    /**
     * The cache is cleared before listeners hear of the change, so their getField calls see
     * rebuilt fields. After dispose, both null checks leave nothing to do.
     */
    void fireDataSetChangedNotification() {
        if (null != mDataModel) {
            mDataModel.clearFieldsMap();
        }
        DataModelEvent evt = new DataModelEvent( this );
        if (null == mCFListeners) {
            return;
        }
        // Vector's iterator fails fast, so a listener must not add or remove listeners while being
        // notified.
        Iterator<DataModelListener> iter = mCFListeners.iterator() ;
        while (iter.hasNext()) {
           (iter.next()).dataModelChanged(evt);
        }
    }
}
