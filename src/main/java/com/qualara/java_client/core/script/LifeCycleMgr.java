/*
 * Keeps one store of script objects per session, keyed by remote object reference, behind a
 * replaceable shared instance. A session must get a store through createObjectStore before objects
 * can be added to it or looked up in it; reference release messages remove single objects, and
 * removeObjectStore drops a whole session's store unless SessionMgr reports it as the current
 * session. Every method that reads or changes the stores holds this manager's lock, so the inner
 * store needs no locking of its own.
 */
package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage;

import java.util.Hashtable;

public class LifeCycleMgr implements ILifeCycleMgr {

    /**
     * Holds the script objects of a single session, keyed by their remote reference. All access
     * goes through synchronized methods of the outer class.
     */
    private class ObjectStore {
        /**
         * Hashtable.put replaces any object already stored under an equal reference, so key
         * matching depends on the reference's equals and hashCode. A null reference makes put
         * throw NullPointerException.
         */
        private void addReference(IScriptObject object) {
            ComponentState.trace1("Adding reference for object " + object, ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Adding reference "+object.getRemoteObjectReference(), ComponentState.TRACE_EXCEPTIONS); 
            mObjectStoreMap.put(object.getRemoteObjectReference(), object);
        }

        /**
         * Removing a reference that is not stored leaves the map unchanged. A null reference makes
         * Hashtable.remove throw NullPointerException.
         */
        private void removeReference(IRemoteObjectReference ref) {
            ComponentState.trace1("Removing reference "+ref, ComponentState.TRACE_EXCEPTIONS); 
            mObjectStoreMap.remove(ref);
        }

        private IScriptObject retrieveObject(IRemoteObjectReference objRef) {
            ComponentState.trace1("Retrieving object for object Reference "+objRef, ComponentState.TRACE_EXCEPTIONS); 
            IScriptObject object = mObjectStoreMap.get(objRef);
            if (object != null) {
                ComponentState.trace1("Reference found for objectRef "+objRef, ComponentState.TRACE_EXCEPTIONS); 
            } else {
                ComponentState.trace1("Reference NOT found for objectRef "+objRef, ComponentState.TRACE_EXCEPTIONS);
            }
            return object;
        }

        /**
         * Maps each reference to its object for one session; it is read and written only while the
         * outer manager's lock is held.
         */
        private Hashtable<IRemoteObjectReference, IScriptObject> mObjectStoreMap;

        private ObjectStore() {
            ComponentState.trace1("Creating object store", ComponentState.TRACE_EXCEPTIONS); 
            mObjectStoreMap = new Hashtable<IRemoteObjectReference, IScriptObject>();
        }
    }

    /**
     * Holder idiom: the shared instance is created on first access.
     */
    public static ILifeCycleMgr getLifeCycleMgr() {
        return LifeCycleMgrHolder.LIFE_CYCLE_MANAGER;
    }

    /**
     * Replaces the shared life cycle manager instance.
     * @param lifeCycleMgr
     */
    public static void setLifeCycleMgr (ILifeCycleMgr lifeCycleMgr) {
        // The stores held by the previous instance are not moved to the new one, so objects
        // registered earlier cannot be reached through getLifeCycleMgr afterwards.
        LifeCycleMgrHolder.LIFE_CYCLE_MANAGER = lifeCycleMgr;
    }

    /**
     * Maps session ID to that session's store; entries are added only by createObjectStore and
     * removed only by removeObjectStore.
     */
    private Hashtable<String, ObjectStore> mSessionsObjectStore;

    private LifeCycleMgr() {
        ComponentState.trace1("Initializing LifeCycleManager !!!", ComponentState.TRACE_EXCEPTIONS);
        mSessionsObjectStore = new Hashtable<String, ObjectStore> ();
    }

    private static class LifeCycleMgrHolder {
        /**
         * Not final, so setLifeCycleMgr can swap it; the JVM runs this initializer only when the
         * holder class is first used.
         */
        static ILifeCycleMgr LIFE_CYCLE_MANAGER = new LifeCycleMgr();
    }

    @Override
    public synchronized void createObjectStore(IRPCSession session) {
        assert session != null;
        ComponentState.trace1("Creating Object store for session ID " + session.getSessionID(),
                              ComponentState.TRACE_EXCEPTIONS);
        // Creating a store twice keeps the existing store and its references.
        if (!mSessionsObjectStore.containsKey(session.getSessionID())) {
            ObjectStore scriptObjectStore = new ObjectStore();
            mSessionsObjectStore.put(session.getSessionID(), scriptObjectStore);
        }
    }

    @Override
    public synchronized void removeObjectStore(IRPCSession session) {
        assert session != null;

        if (mSessionsObjectStore.containsKey(session.getSessionID())) {
            // The store of the current session is never removed, even when asked.
            if(SessionMgr.getSessionMgr().isCurrentSession(session.getSessionID())){
                // the store of the current session is kept
                return;
            } else {
                ComponentState.trace1("Removing ObjectStore for session Id " + session.getSessionID(),
                                      ComponentState.TRACE_EXCEPTIONS);
                mSessionsObjectStore.remove(session.getSessionID());
            }
        } else {
            ComponentState.trace1("Not found ObjectStore for session Id " + session.getSessionID(),
                                  ComponentState.TRACE_EXCEPTIONS);
        }
    }

    @Override
    public synchronized void addScriptObject(String sessionId, IScriptObject scriptObject) {
        assert sessionId != null;
        assert scriptObject != null;

        ComponentState.trace1("Adding Object reference for session Id " + sessionId +
            " for object " + scriptObject, ComponentState.TRACE_EXCEPTIONS);
        ObjectStore scriptObjStore = mSessionsObjectStore.get(sessionId);
        // An object added to a session that has no store is dropped; only a trace is written.
        if (scriptObjStore != null) {
            scriptObjStore.addReference(scriptObject);
        } else {
            ComponentState.trace1("Not found ObjectStore for session Id " + sessionId,
                    				ComponentState.TRACE_EXCEPTIONS);
        }
    }

    @Override
    public synchronized IScriptObject getScriptObject(String sessionId,
            IRemoteObjectReference objRef) {
        IScriptObject scriptObject = null;

        assert sessionId != null;
        assert objRef != null;

        ObjectStore scriptObjStore = mSessionsObjectStore.get(sessionId);
        if (scriptObjStore != null) {
            ComponentState.trace1("Retrieving Object for session Id " + sessionId +
                " for objectRef " + objRef, ComponentState.TRACE_EXCEPTIONS);

            scriptObject = scriptObjStore.retrieveObject(objRef);

        } else {
        	ComponentState.trace1("Not found ObjectStore for session Id " + sessionId,
                    			ComponentState.TRACE_EXCEPTIONS);
        }

        // Returns null when the session has no store or the reference is unknown.
        return scriptObject;
    }

    @Override
    public void processReferenceReleaseMessage(
            IReferenceReleaseRPCMessage msg) {
        // The method itself is not synchronized; the lookup and removal happen under the lock
        // inside removeObjectReference.
        assert msg != null;

        ComponentState.trace1("Processing ref release message for session Id " + msg.getSessionID() +
            " for object " + msg.getObjectReference(), ComponentState.TRACE_EXCEPTIONS);
        removeObjectReference(msg.getSessionID(), msg.getObjectReference());
    }

    private synchronized void removeObjectReference(String sessionId,
            IRemoteObjectReference objRef) {
        ObjectStore scriptObjStore = mSessionsObjectStore.get(sessionId);
        ComponentState.trace1("In removeObjectReference objStore is " + scriptObjStore, ComponentState.TRACE_EXCEPTIONS);
        // Releasing a reference for an unknown session or object does nothing.
        if (scriptObjStore != null) {
            scriptObjStore.removeReference(objRef);
        }
    }
}
