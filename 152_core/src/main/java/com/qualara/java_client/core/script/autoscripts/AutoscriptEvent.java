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
 * This object encapsulates the parameters of an autoscript event: either a new output item being placed on an
 * output document, or a named event that is not tied to an output item.
 */
public class AutoscriptEvent extends EventObject
    implements
        IAutoscriptEvent {

    /**
     * Null for the named-event form; only the item form sets the item and the document.
     */
    private IOutputItem mItem = null;
    private IOutputDocument mDocument = null;
    /**
     * Non-null only for the named-event form, so it alone decides which form this event is.
     */
    private NonOutputItemEvents mEventName = null;

    /**
     * AutoscriptEvent Constructor for events that relate to actual items
     *
     * Params the output document and the newly placed output item
     */
    public AutoscriptEvent(IOutputDocument doc, IOutputItem item) {
        // The document is also the EventObject source, which EventObject rejects when null.
        super(doc);
        // Checked only when assertions are enabled; a null item would later fail in
        // getEventSignature and hashCode.
        assert (item != null);

        mDocument = doc;
        mItem = item;

    }

    /**
     * AutoscriptEvent Constructor for events that are not due to items.
     *
     * Params the source of the event, and the event name
     */
    public AutoscriptEvent(Object source, NonOutputItemEvents eventName) {
        // The source can be anything; getOutputDocument stays null for this form.
        super(source);
        assert (eventName != null);
        mEventName = eventName;

    }

    /**
     * Are events not associated with an output item?
     *
     * @return true if events not associated with an output item e.g. documentSaved event
     */
    public boolean isNonOutputItemEvent() {

        // The event name is the sole marker: an item event never sets it, a named event always
        // does.
        if (mEventName != null) {
            return true;
        } // if

        return false;

    } // isNonOutputItemEvent

    /**
     * Get the name of the non output item event
     *
     * @return the non output item event name
     */
    public NonOutputItemEvents getEventName() { return mEventName; }

    /**
     * Get the output document which fired the new item added.
     */
    public IOutputDocument getOutputDocument() { return mDocument; }

    /**
     * Retrieve the output item being placed on the designated doc.
     */
    public IOutputItem getOutputItem() { return mItem; }

    /**
     * Each event is tied to a signature that represents the type of change.
     *
     * @return eventSig - signature for the given event
     */
    public String getEventSignature() {
        String eventSig;

        if (isNonOutputItemEvent()) {
            // A named event's signature is its enum constant's toString, so renaming a constant
            // changes which registry entry it matches.
            eventSig = mEventName.toString();

        } else {
            // Event is tied to an item
            eventSig = buildEventSignature(mItem.getProcedureName(), mItem.getType(), mItem.getSubType());
        }

        return eventSig;

    } // getEventSignature


    @Override
    public boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof AutoscriptEvent)) {
            return false;
        }

        AutoscriptEvent event = (AutoscriptEvent)obj;

        // First test if one is non-output item event and other isn't
        if (event.isNonOutputItemEvent() ^ isNonOutputItemEvent()) {
            return false;

        // Both are non-output item events
        } else if (event.isNonOutputItemEvent()) {
            // The name is non-null on this side because both events are the named form here.
            return event.getEventName().equals(mEventName);

        } else {
            // Item events match by identity: the same document and item objects, not equal copies.
            return event.getOutputDocument() == mDocument && event.getOutputItem() == mItem;
        }

    } // equals



    @Override
    public int hashCode() {
        // Must agree with equals: named events hash by name, item events by the identity-compared
        // document and item.
        if (isNonOutputItemEvent()) {
            return mEventName.hashCode();

        } else {
            // Non-null only if the item constructor got a non-null document; a null one throws
            // here.
            return mDocument.hashCode() + mItem.hashCode();
        }

    } // hashCode

    /**
     * @return human readable form of the object state
     */
    @Override
    public String toString() {
        // Calls getEventSignature, so toString fails on an item event whose item throws on those
        // getters.
        return "[AutoscriptEvent sig=" + getEventSignature() + " mItem=" + mItem + " mDocument=" + mDocument + " ]";
    } // toString

    // ********************************************************************************
    // Helper methods
    // ********************************************************************************

    /**
     * Generate the signature from the given input for an event based on the following rules
     * 1) The _ (underscore) character is used as a delimiter
     * 2) Any parameter embedded spaces (' ') are replaced with _
     * 3) Procedure name is always the first string.
     * 4) The subtype is only included for pivot tables; non-table items get a blank signature.
     *
     * @param procName - name of procedure
     * @param tableType - type of table being passed
     * @param tableSubType - table subtype being passed
     * @return eventSig - generated event signature
     */
    public static String buildEventSignature(String procName, OutputItemType tableType, String tableSubType) {

        // Stays empty for any type that no case handles, so an unlisted type gets a blank
        // signature as well.
        String eventSig = "";

        // Perform substitutions for parms that optionally embed spaces
        String tmpProcName = procName.replace(" ", "_");
        // Both names must be non-null or replace throws. Example: procedure "Crosstabs" and
        // subtype "Case Processing Summary" give "Crosstabs_Case_Processing_Summary_" plus the
        // table type string.
        String tmpSubType = tableSubType.replace(" ", "_");

        // Switch on table type
        switch (tableType) {

            // All leaf items associated with a table
            case PIVOT:
                // A throwaway instance is made only to read its type string.
                TableItem tableItem = new TableItem();
                eventSig = tmpProcName + "_" + tmpSubType + "_" + tableItem.getItemTypeString();
                break;

            case CHART:
            case GRAPHBOARD:
            case TREEMODEL:
                ChartItem chartItem = new ChartItem();
                eventSig = tmpProcName + "_" + chartItem.getItemTypeString();
                break;

            case NOTE:
                NotesItem notesItem = new NotesItem();
                eventSig = tmpProcName + "_" + notesItem.getItemTypeString();
                break;

            case WARNING:
                WarningItem warningItem = new WarningItem();
                eventSig = tmpProcName + "_" + warningItem.getItemTypeString();
                break;


            // These are the non-leaf items not associated with tables
            case TEXT:
            // These types return an empty signature, which the registry treats as just another
            // key.
            case TITLE:
            case PAGETITLE:
            case HEAD:
            case ROOT:
            case LOG:
            case IGRAPH:
            case GENERIC:
            case UNKNOWN:
                // No event sig for a non-table item
                eventSig = "";
                break;
        } // switch

        return eventSig;

    } // buildEventSignature

}
