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
 * This is the implementation of the {@code IAutoscriptEvent} interface. 
 * Objects of this class represent autoscriptable event types; they describe
 * the autoscripting event so that, in particular, the component that handles
 * the event can locate the proper autoscript to run.
 */
public class AutoscriptEvent extends EventObject implements IAutoscriptEvent {

    /**
     * Constructor, which accepts an output item through which an event will
     * be passed. 
     * <p>This is used only for the case of passing items of the output document,
     * and the item passed must be non-{@code null}.
     * 
     * @param source    the output document that is the source of the event
     * @param item      the output item
     */
    public AutoscriptEvent(IOutputDocument source, IOutputItem item) {
        // EventObject rejects a null source, so an output-item event always has a document.
        super(source);
        assert (item != null); 
        mDocument = source;
        mItem = item;
    }
    
    /**
     * Constructor, which accepts a non-output item event type. 
     * 
     * @param source        the source of the event
     * @param notification  a reference to the non-output item event type
     */
    public AutoscriptEvent(Object source, NonOutputItemEvents notification) {
        super(source);
        assert (notification != null); 
        // Leaving mItem and mDocument null here is what marks this event as a non-output-item
        // event.
        mEventName = notification;
    }
    
    /**
     * Returns an indicator of whether the event is a non-output item event.
     * 
     *  @return {@code true} if a non-output item event
     */
    @Override
    public boolean isNonOutputItemEvent() {
        // mEventName alone decides the event kind; the output-item constructor never sets it.
        return (mEventName != null) ;
    }
    
    /**
     * Returns a non output item event type, so that the caller can find the
     * appropriate autoscript to run.
     * 
     * @return a reference to the non-output item event type from this instance
     */
    @Override
    public NonOutputItemEvents getEventName() {
        return mEventName;
    }
    
    /**
     * Returns the output document from the event, if the event originated in the
     * output document.
     * 
     * @return {@code IOutputDocument} object representing the document which
     *              originated the event, {@code null} if original event source
     *              was not the output document
     */
    @Override
    public IOutputDocument getOutputDocument() {
        return mDocument;
    }
    
    /**
     * Returns the output item from the event, if the event originated in the
     * output document.
     * 
     * @return {@code IOutputItem} object representing the item from the event,
     *              or {@code null} for a non-output item event
     */
    @Override
    public IOutputItem getOutputItem() {
        return mItem;
    }
    
    /**
     * Returns an event signature that combines procedure name, event type, and
     * event subtype if available, or the event name if a non-output document
     * item. The signature is used to look up the appropriate autoscript
     * to run.
     * 
     * @return a {@code String} representing the signature for the
     *          {@code IAutoscriptEvent} object on which the method was called
     */
    @Override
    public String getEventSignature() {
                
        if (isNonOutputItemEvent()) {
            // For non-output-item events the signature is the enum's string form, which must match
            // the keys stored in the registry.
            return mEventName.toString();
        } else {        
            // Output-item signatures are computed from the item each call, so a renamed procedure
            // or changed subtype changes the lookup key.
            return buildEventSignature(mItem.getProcedureName(), 
                    mItem.getType(), mItem.getSubType());
        }
    }
    
    /**
     * Checks whether an object passed in should be considered equal
     * to the instance on which the method was called. Equality is based on
     * these criteria.
     * <ul>
     *      <li>The two objects refer to the same non-output item event type, or</li>
     *      <li>The two object refer to the same objects from the output document
     *          (document and item)</li>
     * </ul>
     * 
     * @return {@code true} if equal
     */
    @Override
    public boolean equals( Object object ) {
        // Also rejects null, since instanceof is false for null.
        if (!(object instanceof AutoscriptEvent))
            return false;
        AutoscriptEvent compareTo = (AutoscriptEvent) object;

        // If one is not-output item and the other is not, bail out
        if ( ( compareTo.isNonOutputItemEvent() ^
               this.isNonOutputItemEvent() ) )
            return false;
        
        // After the XOR check both sides are the same kind, so testing one side is enough.
        if (compareTo.isNonOutputItemEvent()) {
            // Both are not of output item type.
            if (compareTo.getEventName().equals( mEventName ))
                return true;
        } else {
            // Both are the event of the output document.
            if (compareTo.getOutputDocument() == this.mDocument &&
                compareTo.getOutputItem() == this.mItem)
                return true;
        }
        
        return false;        
    }    

    /**
     * Returns a hashcode for the {@code IAutoscriptEvent} instance on which 
     * the method was called.
     * 
     * @return an {@code int} representing the hashcode for this object
     */
    @Override
    public int hashCode() {
        if (isNonOutputItemEvent()) {
            return mEventName.hashCode();
        } else {
            // Summing the two hashes matches the identity-based equality; integer overflow just
            // wraps and is harmless for a hash.
            return mDocument.hashCode() + mItem.hashCode();
        }
    }

    /**
     * Returns a string representation of the event.
     * 
     * @return a {@code String} representing the {@code IAutoscriptEvent} object
     *          on which the method was called
     */
    @Override
    public String toString() {
        return ( "[AutoscriptEvent sig=" + getEventSignature() +
                 " mItem=" + mItem +
                 " mDocument=" + mDocument +
                 " ]" );
    }

    /**
     * Builds a signature for an autoscript event based on the procedure name,
     * output item type, and string subtype, which is only used for
     * pivot tables. 
     * 
     * @param procName      the contextual procedure name from the event
     * @param type          the output item type from the event
     * @param subType       Pivot table subtype name
     * @return  the signature representing the event, or an empty string for
     *          types that are not autoscriptable
     */
    public static String buildEventSignature(String procName, OutputItemType type, String subType) {
        // Types missing from the switch below also leave the signature empty, so they are treated
        // as not autoscriptable.
        String sig = "";
        
        // Replace spaces with underscores.
        procName = procName.replace( " ", "_" );
        // Both names are dereferenced, so a null procedure name or subtype throws
        // NullPointerException even for types that ignore the subtype.
        subType = subType.replace( " ", "_" );
        
        switch (type) {
            case PIVOT:
                // Example: procedure "Descriptive Statistics" with subtype "Case Summary" gives
                // "Descriptive_Statistics_Case_Summary_" followed by the table type string.
                sig = procName + "_" + subType + "_" + (new TableItem()).getItemTypeString();
                break;
            case CHART:
            case TREEMODEL:
            case GRAPHBOARD:
                // Chart, tree model and graphboard items share the chart type string, so one
                // autoscript covers all three.
                sig = procName + "_" + (new ChartItem()).getItemTypeString();
                break;
            case WARNING:
                sig = procName + "_" + (new WarningItem()).getItemTypeString();
                break;
            case NOTE:
                sig = procName + "_" + (new NotesItem()).getItemTypeString();
                break;
            case TEXT:
            case PAGETITLE:
            case TITLE:
            case HEAD:
            case ROOT:
            case LOG:
            case IGRAPH:
            case GENERIC:
            case UNKNOWN:
                // These are not autoscriptable types.
                sig = "";
                break;
        }
            
        return sig;
    }
    
    /* ---------------------------
     *       Private data
     * --------------------------- */
    
    /** The output item sent with the autoscript event.  This is
     null for a non-output item event.*/
    private IOutputItem mItem = null;
    
    /** The output document from which the autoscript event was triggered. */
    private IOutputDocument mDocument = null;
    
    /**
     * A non-{@code null} value here identifies the type of a non output-item event,
     * in which case the {@code mItem} and {@code mDocument} fields will have a
     * {@code null} value.
     */
    private NonOutputItemEvents mEventName = null;

}
