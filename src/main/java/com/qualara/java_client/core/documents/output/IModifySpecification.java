/*
 * Contract for an operation that modifies an output item in a hierarchy document, with a cleanup
 * step and completion listeners.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;

import java.util.Vector;

public interface IModifySpecification {
	boolean doModify( IHierarchyDocument hierDoc, IOutputItem oi );
	boolean cleanup( IHierarchyDocument hierDoc, IOutputItem oi );
	
	void setCompleteCallback( Vector<IOutputItemListener> listeners );
}
