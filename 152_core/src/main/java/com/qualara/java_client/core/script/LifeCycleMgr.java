package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage;

import java.util.Hashtable;

/**
 * Class used for manage references to client script objects across client-server-JS interactions.
 * Referenced client script objects are stored per session until their references are released.
 * Remote object references are used to reference objects between interactions.
 * 
 * IMPORTANT: Caution must be taken never to assume or maintain the existence of an "IScriptObject"
 * instance since it may be removed or replaced with a different instance. Always use the getScriptObject()
 * method to obtain the current object.
 *
 */
public class LifeCycleMgr implements ILifeCycleMgr
{
	
	/** Map of sessions and corresponding object stores */
    private Hashtable<String, ObjectStore> mSessionsObjectStore;  
    
    /**  
	 * Holder class singleton pattern
	 *
	 */
	private static class LifeCycleMgrHolder {
	
		/** single instance of the LifeCycleManager object **/
		static ILifeCycleMgr LIFE_CYCLE_MANAGER = new LifeCycleMgr();
	}
	
    /**
     * Method to retrieve the instance of the LifeCycleManager.
     * @return The instance of the LifeCycleManager.
     */
	public static ILifeCycleMgr getLifeCycleMgr()
    {
    	return LifeCycleMgrHolder.LIFE_CYCLE_MANAGER;
    }
	
    /** Replaces the LifeCycleMgr instance, e.g. with a mock for testing */
    public static void setLifeCycleMgr( ILifeCycleMgr mock ){
    	
    	// Swaps the singleton for every later getLifeCycleMgr call; references to the old instance
    	// remain valid but hold their own stores.
    	LifeCycleMgrHolder.LIFE_CYCLE_MANAGER = mock;
    }
    
      
    /** Private Constructor */
    private LifeCycleMgr()
    {
        ComponentState.trace1("Initializing LifeCycleManager !!!", 32768); 
        mSessionsObjectStore = new Hashtable<String, ObjectStore>();
    }
    
    /** This method creates a new ObjectStore for a new Session */
    public synchronized void createObjectStore(IRPCSession session)
    {   
    	assert session != null;
        ComponentState.trace1("Creating Object store for session ID " + session.getSessionID(), 32768); 
        // Creating a store twice for the same session keeps the existing store and its references.
        if (mSessionsObjectStore.containsKey(session.getSessionID()))
        {
            return;
        }
        ObjectStore objStore = new ObjectStore();
        mSessionsObjectStore.put(session.getSessionID(), objStore);
    }

    /** This method remove an ObjectStore of a Session from the list. */
    public synchronized void removeObjectStore(IRPCSession session){
    	assert session != null;
    	
        if (mSessionsObjectStore.containsKey(session.getSessionID())){
            // we shouldn't remove object store of the current session. 
            if(SessionMgr.getSessionMgr().isCurrentSession(session.getSessionID()) == true)
            	return;
            
            ComponentState.trace1("Removing ObjectStore for session Id " + session.getSessionID() , 32768); 
            
            mSessionsObjectStore.remove(session.getSessionID());
        }else{
        	ComponentState.trace1("Not found ObjectStore for session Id " + session.getSessionID() , 32768);            	
        }
    }

    /**
     *  Add reference for a client script object.  
     */
    public synchronized void addScriptObject(final String sessionId, final IScriptObject so)
    {
    	assert sessionId != null;
    	assert so != null;
    	
        ComponentState.trace1("Adding Object reference for session Id " + sessionId + " for object " + so, 32768);    
    	
    	// References for a session with no store are dropped, and only a trace is written.
    	final ObjectStore objStore = mSessionsObjectStore.get(sessionId);
        if (objStore != null)
        {
            objStore.addReference(so);
        }
        else
        {
            ComponentState.trace1("Not found ObjectStore for session Id " + sessionId , 32768);            	
        }        
    }

    /**
     * Get the current client script object given a specific remote object reference.
     */
    public synchronized IScriptObject getScriptObject(final String sessionId, final IRemoteObjectReference objRef)
    {
    	assert sessionId != null;
    	assert objRef != null;
    	
    	IScriptObject scriptObject = null;
    	
        final ObjectStore objStore = mSessionsObjectStore.get(sessionId);
        if (objStore != null)
        {
            ComponentState.trace1("Retrieving Object for session Id " + sessionId + " for objectRef " + objRef, 32768);    

            // Returns null when the session store or the reference is missing; callers must fetch
            // again each time, not cache the object.
            scriptObject = objStore.retrieveObject(objRef);
        }
        else
        {
            ComponentState.trace1("Not found ObjectStore for session Id " + sessionId , 32768);            	
        }
        
        return scriptObject;
    }

    /** Process the Reference Release Message */
    public void processReferenceReleaseMessage(final IReferenceReleaseRPCMessage message)
    {
    	assert message != null;
    	
        ComponentState.trace1("Processing ref release message for session Id " + message.getSessionID() + " for object " + message.getObjectReference(), 32768);            

        // Releasing an unknown session or reference does nothing.
        removeObjectReference(message.getSessionID(), message.getObjectReference());
    }

    /**
     * Remove the object reference from the object store of the given session, if that store exists.
     */
    private synchronized void removeObjectReference(final String sessionId, final IRemoteObjectReference objRef)
    {
        ObjectStore objStore = mSessionsObjectStore.get(sessionId);

        ComponentState.trace1("In removeObjectReference objStore is " + objStore, 32768);            

        if(objStore != null)
        {
            objStore.removeReference(objRef);
        }
    }
    
    /**
     *  Private class for maintaining remote object list.  
     */
    private class ObjectStore
    {        
    	private Hashtable<IRemoteObjectReference, IScriptObject> mObjectStoreMap;

    	/** Private Constructor */
        private ObjectStore()
        {
            ComponentState.trace1("Creating object store", 32768);
            mObjectStoreMap =  new Hashtable<IRemoteObjectReference, IScriptObject>();            
        }
        
        /** A simple convenience routine to keep track of references */
        private void addReference(final IScriptObject so)
        {
        	ComponentState.trace1("Adding reference for object " + so, 32768);
        	
            // Keyed by the object's own remote reference, so adding a second object with an equal
            // reference replaces the first one.
            mObjectStoreMap.put(so.getRemoteObjectReference(), so);
        }
        
        /** A simple convenience routine to keep track of references */
        private void removeReference(final IRemoteObjectReference objRef)
        {
        	ComponentState.trace1("Removing reference " + objRef, 32768);
        	
            // Hashtable rejects null keys, so a null reference throws NullPointerException here.
            mObjectStoreMap.remove(objRef);
        }
        
        private IScriptObject retrieveObject(final IRemoteObjectReference objRef)
        {
        	ComponentState.trace1("Retrieving object for object Reference " + objRef, 32768);
        	       	
            IScriptObject so = mObjectStoreMap.get(objRef);
                
            if(so != null){
            	ComponentState.trace1("Reference found for objectRef " + objRef, 32768);
            }else{
            	ComponentState.trace1("Reference NOT found for objectRef " + objRef, 32768);
            }
            
            return so;
        }
        
    }     
}
