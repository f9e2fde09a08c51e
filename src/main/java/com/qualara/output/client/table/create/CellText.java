package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Root class for objects that can be put in the text part of a table cell
 *
 */

public abstract class CellText
{
    /**
     * Constructor
     * @param table The TableCreator owning this object
     */
    public CellText(TableCreator table) {
        // Every CellText starts visible, with empty class, attribute and event collections, so the
        // JSON helpers can read those three without a null check. Footnotes and children stay null
        // until first added.
        mTable = table;
        mHide = false;
        mClasses = new Vector<String>();
        mAttributes = new HashMap<String, String>();
        mEvents = new HashMap<String, String>();
    }
    
    /**
     * equal operator
     * @param anObject the object to which this object is to be compared
     * @return true if this object is equal to anotherObject
     */
    abstract public boolean equals (Object anObject);
    
    /**
     * hash code
     * @return hash key.
     */
    abstract public int hashCode ();  
    
    /**
     * mark a CellText with a footnote
     * @param footnoteString a key into the message resources or the text if there aren't any
     */
    public void addFootnote(String footnoteString) {
        // The string is translated before it is registered, so the table stores the localized
        // footnote text while the key stays on the StringText.
        StringText strText = new StringText(mTable, footnoteString);
        strText.translate();
        addFootnote((CellText) strText);
    }
    
    /**
     * mark a CellText with a footnote
     * @param footnoteText the footnote text
     */
    public void addFootnote(CellText footnoteText) {
        // The table assigns the footnote index; this cell keeps only that index, and adding the
        // same text twice records whatever index the table returns each time.
        if (null == mFootnotes)
             mFootnotes = new ArrayList<Integer>();
         mFootnotes.add(mTable.addFootnote(footnoteText));
    }
    
    /**
     * mark a CellText with a footnote
     * @param footnoteIndex an index into the table footnotes
     */
    public void addFootnote(int footnoteIndex) {
        // Negative indices are silently ignored, so a failed lookup passed in as -1 leaves the
        // cell without a footnote. Duplicates are kept.
        if (footnoteIndex >= 0) {
            if (null == mFootnotes)
                 mFootnotes = new ArrayList<Integer>();
             mFootnotes.add(footnoteIndex);
        }
    }
    
    /**
     * Get the footnotes for this cell
     * @return ArrayList object containing the indices to the footnotes
     */
    public ArrayList<Integer> getFootnoteIndices() {
        // Returns the live list, or null when no footnote was ever added, so callers must check
        // for null rather than for an empty list.
        return mFootnotes;
    }
    
    /**
     * Hide the text
     * @return the conditioned object
     */
    public CellText hideText() {
        // Returns this so the call can be chained onto a constructor or an addChild result.
        mHide = true;
        return this;
    }
    
    /**
     * Was text hidden?
     * @return true if yes
     */
    public Boolean hiddenText() {
        return mHide;
    }
    
    /**
     * Add a child
     * @param category the node to be added
     * @return the node
     */
    public CellText addChild(CellText category) {
        // Children are appended in call order, and that order is kept in the "children" JSON
        // array.
        if (null == mChildren)
             mChildren = new ArrayList<CellText>();
         mChildren.add(category);
         // Returns the added child rather than this, so calls can be nested to build a category
         // tree one level deeper.
         return category;
    }
     
    /**
     * Add a child, translating the displayed value if a message resource file provided
     * @param categoryKey a key into the message file or the text if there aren't any
     * @return the node
     */
    public CellText addChild(String categoryKey) {
        // Unlike addChildU, this runs the value through the table localizer, so the child carries
        // both the key and the translated text.
        StringText strText = new StringText(mTable, categoryKey);
        strText.translate();
        return addChild(strText);
    }
    
    /**
     * Add a child, without translating the display value
     * @param categoryKey the text of the child
     * @return the node
     */
    public CellText addChildU(String categoryKey) {
        // No translate call, so the translated value stays equal to the raw text and the JSON
        // shows the same string as key and value.
        StringText strText = new StringText(mTable, categoryKey);
        return addChild(strText);
    }
        
    /**
     * Return the child nodes of the node
     * @return ArrayList of child CellText objects, or null if there are none
     */
    public ArrayList <CellText> getChildren() {
        return mChildren;
    }
    
    /**
     * Get the JSON representation
     * @return the JSON object
     */
    abstract public JSONObject getJSON();
    
    /**
     * Get a string representation of the object (esp. for debugging)
     * @return the java string representation of the object
     */
    abstract public String toString();
    
    /**
     * Get the JSON array of children
     * @return the array of child cells, or null if no children
     */
    @SuppressWarnings("unchecked")
    protected JSONArray getChildJSON() {
        // Returns null rather than an empty array when no child was ever added, so callers can
        // leave the "children" key out entirely.
        JSONArray children = null;
        if (null != mChildren) {
            children = new JSONArray();
            for (CellText ct: mChildren) {
                children.add(ct.getJSON());
            }
       }
       return children;
    }
    
    /**
     * Add the footnote, if any, to the JSON object
     * @param parent The parent JSONObject to which the footnotes are to be attached
     */
    @SuppressWarnings("unchecked")
    protected void addJSONFootnotes(JSONObject parent) {
        // An empty list is treated like null: no "footnotes" key is written.
        if (mFootnotes != null && mFootnotes.size() > 0) {
            JSONArray fArray = new JSONArray();
            for (Integer fidx : mFootnotes) {
                fArray.add(fidx);
            }
            parent.put("footnotes", fArray);
       }
       // The "hide" key is only ever written as true; visible text simply leaves it out.
       if (mHide) parent.put("hide", true);
    }
    
    /**
     * Count the leaf nodes below this node
     * @return the number of leaves, or 1 if this node has no children
     */
    public int getNumLeafOffspring() {
        // A childless node counts as one leaf. Example: a node with two children, one of which has
        // three children, gives 1 + 3 = 4.
        int retval = 1;
        if (null != mChildren && mChildren.size() > 0) {
            retval = 0;
             for (CellText ct : mChildren) {
                 retval += ct.getNumLeafOffspring();
            }
       }
       return retval;
    }
    
    /**
     * Add a help string that describes the cell content
     * @param helpStr the text of the help string
     */
    public void addHelpText(String helpStr) {
        this.mGlossary = helpStr;
    }
    
    /**
     * Get the help string
     * @return the help or null if there isn't any
     */
    public String getHelpText() {
        return mGlossary;
    }
    
    /**
     * Add the help string, if any, to the JSON object
     * @param jo The JSONObject to which the help text is to be attached
     */
    protected void addHelpJSON(JSONObject jo) {
        // Null and empty help text both leave the "glossary" key out.
        if (null != mGlossary && !mGlossary.isEmpty())
            jo.put("glossary",mGlossary);
    }
    
    /**
     * Add a class attribute to the cell content
     * @param className the new class attribute for the cell content
     */
    public void addOneClass(String className) {
        // Duplicates are not filtered, and names are written out in the order they were added.
        mClasses.add(className);
    }
    
    /**
     * Get the class attribute if any
     * @return the class attribute
     */
    public Vector<String> getClassAtrribute() {
        return mClasses;
    }
    
    /**
     * add class attributes to the JSON object
     * @param jo The JSONObject to which the class attr is to be attached
     */
    @SuppressWarnings("unchecked")
    protected void addClassJSON(JSONObject jo) {
        if (mClasses.size()>0) {
            JSONArray classArray = new JSONArray();
            for (String cname : mClasses) {
                classArray.add(cname);
            }
            jo.put("classAttr",classArray);
        }
    }
    
    /**
     * Add an HTML attribute to the cell content
     * @param name the new attribute for the cell content
     * @param value the value of attribute
     */
    public void addAttribute(String name, String value) {
        mAttributes.put(name, value);
    }
    
    /**
     * Get the HTML attributes if any
     * @return the attribute name and value pair
     */
    public HashMap<String, String> getAtrributes() {
        return mAttributes;
    }
    
    /**
     * add HTML attribute to the JSON object; the attributes are consumed
     * @param jo The JSONObject to which the HTML attribute is to be attached
     */
    @SuppressWarnings("unchecked")
    protected void addAttrJSON(JSONObject jo) {
        // Each attribute becomes its own one-key object, e.g. {a=1, b=2} gives [{a:1},{b:2}],
        // ordered by HashMap iteration.
        JSONArray attrArray = new JSONArray();
        Iterator<Map.Entry<String, String>> it = mAttributes.entrySet().iterator();
        while (it.hasNext()) {
            JSONObject jo2 = new JSONObject();
            Map.Entry<String, String> pair = it.next();
            jo2.put(pair.getKey(), pair.getValue());
            // The entry is removed as it is written, so a second getJSON call emits no attributes.
            it.remove();
            attrArray.add(jo2);
        }
        if (attrArray.size()>0) {
            jo.put("attrs",attrArray);
       }
    }
    
    /**
     * Add an event to the cell content
     * @param event the event name
     * @param target the target of the event
     */
    public void addEvent(String event, String target) {
        // A second handler for the same event name replaces the first.
        mEvents.put(event, target);
    }
    
    /**
     * Get the events if any
     * @return the event and target pair
     */
    public HashMap<String, String> getEvents() {
        return mEvents;
    }
    
    /**
     * Add event to the JSON object; the events are consumed
     * @param jo The JSONObject to which the events are to be attached
     */
    @SuppressWarnings("unchecked")
    protected void addEventJSON(JSONObject jo) {
        // Same one-key-object layout as addAttrJSON, and events are also drained, so they appear
        // only in the first serialization.
        JSONArray eventArray = new JSONArray();
        Iterator<Map.Entry<String, String>> it = mEvents.entrySet().iterator();
        while (it.hasNext()) {
            JSONObject jo2 = new JSONObject();
            Map.Entry<String, String> pair = it.next();
            jo2.put(pair.getKey(), pair.getValue());
            it.remove();
            eventArray.add(jo2);
        }
        if (eventArray.size()>0) {
            jo.put("events",eventArray);
       }
    }
    
    // a reference to the table owning this text
    protected TableCreator mTable;
    // indices into the stored footnote text array
    protected ArrayList<Integer> mFootnotes;
    // is the text to be hidden in the table output?
    protected Boolean mHide;
    /**
     * mChildren is the list of CellText objects that are tied to this node
     */
    protected ArrayList <CellText> mChildren;
    // provide a text description to accompany a cell entry.
    protected String mGlossary;
    // provide class attribute to link Table Styles for the cell content
    protected Vector<String> mClasses;
    // provide HTML attribute e.g, target="_blank", to the cell content
    protected HashMap<String, String> mAttributes;
    // provide Events attribute to attach JS events, e.g., onclick to the cell content
    protected HashMap<String, String> mEvents;
}
