package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;

import java.io.File;
import java.util.Vector;

/**
 * Document Manager interface for managing a collection of Output documents.
 *
 */

public interface IOutputManager extends IHierarchyDocumentManager<IOutputDocument, IOutputListener>
{


    /**
     * Determines if this manager is connected to the backend processor
     * @return true if connected to backend, false otherwise
     */
    boolean isConnected();

    /**
     * Adds a new Output document (and views) to the container and returns the new Output document
     * when finished
     * @return the interface to the newly created document, or null if failed
     */
     IOutputDocument newDocument();

    /**
     * Opens an Output document, instantiates the document, and adds the document to the collection
     * @param file the file to open
     * @return the interface to the newly created document, or null if failed
     */
     IOutputDocument openDocument(File file);

    /**
     * Opens an Output document, instantiates the document, and adds the document to the collection
     * @param file the file to open
     * @param designatedDocumentFile the designated doc file
     * @param isViewer, open in ViewerOnly mode
     * @return the interface to the newly created document, or null if failed
     */
     IOutputDocument openDocument(File file, File designatedDocumentFile, boolean isViewer);

    /**
     * Closes an Output document, removes it from container and notifies all subscribers
     * @param document the document to close
     */
     void closeDocument(IOutputDocument document);

     /**
      * Returns the document currently marked as designated; designateDocument changes which one
      * that is.
      */
     IOutputDocument getDesignatedDocument();

    /**
     * Public method to mark a document as designated
     * */
     boolean designateDocument(IOutputDocument toBeDesignatedDocument);

    /**
     * Gets the count of Output documents currently contained in manager
     * @return the document count
     */
     int getDocumentCount();

    /**
     * Gets the Output document at a specific index location
     * @param index, the 0 base index of document
     * @return a hierarchical document, or null if no document found
     */
     IOutputDocument getDocumentAt(int index);

    /**instruct processing thread to stop processing the run job*/
     void interruptProcessor();

    /***
     * Sent the cancel message
     *
     * @param jobUuid : uuid of the job to cancel
     */

      void sendCancelGenomicProcessingMsg(String jobUuid);


    /**
     * Adds a listener for document events
     * @param listener the object listening for events
     */
     void addDocumentListener(IOutputListener listener);

    /**
     * removes a listener for document events
     * @param listener the object listening for events
     */
     void removeDocumentListener(IOutputListener listener);

    /**
     * Returns the listeners registered through addDocumentListener, minus any taken out by
     * removeDocumentListener.
     */
    Vector<IOutputListener> getAllDocumentListener();

     /**
      * Records the thread waiting on the given echo id; hasEchoResponseId reports whether an id is
      * registered.
      */
     void addEchoResponseRequest(int echoId, Thread requestingThread);

     void abortVisualizations();

    /**
     * Output managers always report the OUTPUT type unless an implementation overrides this
     * default.
     */
    default IHierarchyDocumentManager.ManagerType getManagerType(){
        return IHierarchyDocumentManager.ManagerType.OUTPUT;
    };

    boolean hasEchoResponseId(int echoId);  

     /**
      * The default does nothing, so implementations that do not track job boundaries need not
      * override beginJob or endJob.
      */
     default void beginJob(String commandName){

    }
     default void endJob(){

     }


     boolean backendPkgIsNull();

    /**
     * The default restores nothing and returns null, so callers must handle a null document from
     * managers that do not override it.
     */
    default IHierarchyDocument restoreDocument(File file, File restoreFile, boolean isViewer) {
        return null;
    }

}
