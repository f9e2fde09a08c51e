package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;

import java.util.EventObject;

/**
 * An event is either about an output item (document and item set, event name null) or a non-output
 * event (event name set, document and item null); isNonOutputItemEvent tells them apart.
 */
public class AutoscriptEvent extends EventObject implements IAutoscriptEvent{
	
	private IOutputItem mItem = null;
	private IOutputDocument mDocument = null;
	private NonOutputItemEvents mEventName=null;

	/**
	 * Constructor during output instantiation
	 * @param docSource: The output document containing the item
	 * @param item: The output item which generated the event
	 */
	public AutoscriptEvent(IOutputDocument docSource, IOutputItem item){
		super(docSource);
		// Only checked when assertions are enabled; a null item would later fail in
		// getEventSignature and hashCode.
		assert(item != null);
		mDocument = docSource;
		mItem = item; 
	}

	/**.
	 * Constructor during document commit and Processing Complete events
	 * @param objSource: The object generating the event (Engine if global)
	 * @param eventName: The global event which occurred
	 */
	public AutoscriptEvent(Object objSource, NonOutputItemEvents eventName){
		super(objSource);
		// Only checked when assertions are enabled; a null name would make this read as an output
		// item event with no item.
		assert(eventName != null);
		mEventName = eventName; 
	}

	/**. True if Processing complete or Commit event. False if output item creation event
	 *
	 */
	public boolean isNonOutputItemEvent() {
		if(mEventName != null){
			return true;
		}
		return false;
	}
	
	/**.
	 * Retrieve name of global event (OutputDsplayed event is null in this case) 
	 * @return NonOutputItemEvents.OutputDisplayed, NonOutputItemEvents.DocumentCommitted
	 * NonOutputItemEvents.ProcessingComplete or NonOutputItemEvents.OutputCleared
	 */
	public NonOutputItemEvents getEventName() {
		return mEventName;
	}
	
	/**.
	 * Retrieve the Output Document which generated this event
	 * @return The default (current) Output Document being managed by the Engine at the time of creation
	 */
	public IOutputDocument getOutputDocument(){
		return mDocument;
	}

	/**.
	 * Retrieve the output item which generated this event. 
	 * @return null if this was a non-output-item event (Doc committed, completed, etc)
	 */
	public IOutputItem getOutputItem(){
		return mItem;
	}
	
	/**.
	 * Retrieve a string which offers a unique or standard reference for an OutputItem type. It consists of the following
	 * underscore-separated fields: <procedure name>_<subtype>_<item type>
	 * NonOutputItemEvent returns the toString() of NonOutputItemEvents.ProcessingComplete, NonOutputItemEvents.DocumentCommitted,
	 * NonOutputItemEvents.OutputCleared 
	 * NOTE: The <subtype> field is whatever is returned from OutputItem.getSubType(). 
	 * See IOutputItem.getSubType(); for a table of known subtype values for various item types.
	 * @return The signature for this OutputItem type in the form:
	 *  <procedure name>_<subtype>_<item type>
	 */
	public String getEventSignature(){
		if(isNonOutputItemEvent()){
			return mEventName.toString();
		}else{
			return buildEventSignature(mItem.getProcedureName(),mItem.getType(),mItem.getSubType());
		}
	}
	
	/**.
	 * Returns true if both are non-output item events of the same type, or both are
	 * events on the same output document and output item.
	 * Returns false otherwise.
	 */
	public boolean equals(Object evtObj){
		if(!(evtObj instanceof AutoscriptEvent)){
			return false;
		}
		AutoscriptEvent evt = (AutoscriptEvent)evtObj;
		// Exclusive or is true when exactly one side is a non-output event, so the two kinds never
		// compare equal.
		if(evt.isNonOutputItemEvent() ^ isNonOutputItemEvent()){
			return false; // one is an event on an output item, and one is a non-output event (doc commit, etc)
		}
		if(evt.isNonOutputItemEvent()){
			if(evt.getEventName().equals(mEventName)){
				return true; // both are non-output item event of same type
			}
		}else{ // neither is a non-output event
			// Identity comparison, not equals: two events match only when they refer to the very
			// same document and item objects.
			if((evt.getOutputDocument() == mDocument)&&(evt.getOutputItem() == mItem)){
				return true; // both events on the same objects
			}
		}
		return false;
	}
	
	/**.
	 * Returns the hashcode of the AutoscriptEvent.
	 * @return The hashcode of the event name for non-output item events, otherwise the 
	 * hashcodes of the output document and output item combined.
	 */
	public int hashCode(){
		if(isNonOutputItemEvent()){
			return mEventName.hashCode();
		}else{
			// Agrees with equals because both hash codes come from the same objects equals
			// compares by identity; mDocument must be non-null here or this throws.
			return mDocument.hashCode()+mItem.hashCode();
		}
	}
	
	/**.
	 * Returns a description of the AutoscriptEvent with its signature, output item and output document.
	 */
	public String toString(){
		return "[AutoscriptEvent sig="+getEventSignature()+" mItem="+mItem+" mDocument="+mDocument+" ]";
	}
	
	/**.
	 * Builds an autoscript event signature based on arguments. Returns an empty string 
	 *  if itemType is OutputItemType.HEAD, OutputItemType.ROOT, OutputItemType.IGRAPH, 
	 * OutputItemType.LOG, OutputItemType.TEXT, OutputItemType.TITLE, OutputItemType.PAGETITLE,
	 * OutputItemType.AI_INSIGHT, OutputItemType.GENERIC or OutputItemType.UNKNOWN
	 * @param procName: Name of the procedure which generates this type of output item
	 * @param itemType: Output item type. eg. "PIVOT", "CHART", "EXE"
	 * @param command: The subtype of the output item
	 * @return: empty string if this is not an official autoscript event e.g. no autoscript
	 * handlers will be executed. Otherwise the string representation of getEventSignature()
	 */
	public static String buildEventSignature(String procName, OutputItemType itemType, String command){
		String signature = "";
		// Example: procedure "Frequencies Table" with subtype "Statistics" on a PIVOT item gives
		// "Frequencies_Table_Statistics_" followed by the table item type string.
		String procedureName = procName.replace(" ", "_");  // procedure names with one or more spaces must have them replaced by _ so they are all one token with a SCRIPT command
		String subTypeName = command.replace(" ", "_"); // subtype output item identifier with spaces converted to _ for script event signature
		// Only PIVOT signatures include the subtype; chart-like, note and warning signatures use
		// just procedure and type string.
		switch(itemType){
		case PIVOT:
			// A throwaway item is created only to read its type string, so the signature follows
			// whatever that class reports.
			signature = procedureName+"_"+subTypeName+"_"+new TableItem().getItemTypeString();
			break;
		case CHART:
		case GRAPHBOARD:
		case TREEMODEL:
			signature = procedureName+"_"+new ChartItem().getItemTypeString();
			break;
		case NOTE:
			signature = procedureName+"_"+new NotesItem().getItemTypeString();
			break;
		case WARNING:
			signature = procedureName+"_"+new WarningItem().getItemTypeString();
			break;
		case TEXT:
		case TITLE:
		case PAGETITLE:
		case AI_INSIGHT:
		case HEAD:
		case ROOT:
		case LOG:
		case IGRAPH:
		case GENERIC:
		case UNKNOWN:
		// Any enum value added later also falls through here and yields an empty signature.
		default:
			// do nothing --> we don't process autoscript for TEXT, TITLE, PAGETITLE, AI_INSIGHT, HEAD, ROOT, 
			// LOG, IGRAPH, GENERIC or UNKNOWN item types, so return empty string
		}
		return signature;
	}
}
