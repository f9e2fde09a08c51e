package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.workbook.attribute.IParagraphItemAttributes;
import com.qualara.java_client.core.documents.workbook.attribute.ParagraphItemAttributes;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * ParagraphItem is an IOutputItem that represents a Workbook document cell 
 * that contains one Syntax or rich text block (SyntaxItem or RichTextItem) and 
 * a list of associated ProcedureItem
 *
 */
public class ParagraphItem extends WorkbookHeaderItem 
{	
	
	protected final Object NODES_LOCK = new Object(); 
	protected transient int modCount = 0;
	
    public static enum ParagraphType {
    	SYNTAX_CELL,
    	RICHTEXT_CELL,
    }
    
    private SyntaxItem mSyntaxItem;
    private RichTextItem mRichTextItem;
    private ParagraphItemAttributes mAttributes;
    private LogItem mLogItem;
    private StringBuffer mCurrentLogLines;

    private int mInitialLogWidth = 0;
	private ParagraphType mParagraphType;


    public ParagraphItem()
    {
    	setDescription(CoreResUtil.getString("IDS_ITEM_PARAGRAPH"));
    	setContents(CoreResUtil.getString("IDS_ITEM_PARAGRAPH"));	    		
        mChildNodes.clear();            
    }
    
    public ParagraphItem(ParagraphType paragraphType)
    {
    	mParagraphType = paragraphType;
    	setDescription(CoreResUtil.getString("IDS_ITEM_PARAGRAPH"));
    	setContents(CoreResUtil.getString("IDS_ITEM_PARAGRAPH"));	    		
        mChildNodes.clear(); 
		// Each type creates its text item at child 0. Every other child position is counted after
		// this one.
		switch(mParagraphType)
		{
		case SYNTAX_CELL :
			mSyntaxItem = new SyntaxItem(this);
	        insertChildItem(mSyntaxItem, 0);
			break;
		case RICHTEXT_CELL :
			mRichTextItem = new RichTextItem(this);
	        insertChildItem(mRichTextItem, 0);
			break;
		}
    }    
    
    
	public LogItem getLogItem() {
		return mLogItem;
	}

	public void insertLogItem(LogItem item)
	{
		mLogItem = item;
		// The log is placed only when the text cell is the sole child. Otherwise it is just
		// remembered in the field for a later insertLogItem() call.
		if(getChildCount() == 1)
		{
			insertChildItem(mLogItem, 1);
		}
	}
	
	public void logItemDeleted(){
		mLogItem = null;
	}
	
	public void insertLogItem()
	{
		
		// Inserts the remembered log again, for example after clearOutputs removed it. This does
		// nothing until a log has been stored.
		if(getChildCount() >= 1 && mLogItem != null)
			insertChildItem(mLogItem, 1);
	}
	
	
	
	/**
	 * Stores the log item and inserts it at position 1, unless the item currently
	 * at position 1 is still being added to the UI.
	 * @return	the item at position 1 if it is still being added to the UI, otherwise null
	 */
	public IOutputItem tryInsertLogItem(LogItem item) 
	{
		mLogItem = item;
		// With one child or none, the log simply goes into slot 1 with no UI check. An empty list
		// fails the position check in insertChildItem, and the log is only stored in the field.
		if(getChildCount() <= 1)
		{
			insertChildItem(mLogItem, 1);
			return null;
		}
		if(!((OutputItem)getChildItem(1)).isAddingToUI()){
			insertChildItem(mLogItem, 1);
			return null;
		}
		return (getChildItem(1));
	}
    
    private ParagraphType fetchParagraphTypeFromString( String type )
    {
        // Matching ignores case. Null or unknown names fall back to SYNTAX_CELL, so loading a
        // stream never leaves the type unset.
        if( ParagraphType.SYNTAX_CELL.name().equalsIgnoreCase( type ) )
            return ParagraphType.SYNTAX_CELL;
        else if( ParagraphType.RICHTEXT_CELL.name().equalsIgnoreCase( type ) )
            return ParagraphType.RICHTEXT_CELL;
        else
            return ParagraphType.SYNTAX_CELL;
    }
    
    @Override
    public boolean  serialize( IDataStream stream )
    {
    	if( ! super.serialize(stream) )
    		return false;
    	
    	if( stream.isStoring() )
    	{
    		OutputDataStream out = (OutputDataStream)stream;
    		
    		// This throws if the type was never set, as with the no-argument constructor. The read
    		// branch below restores the type by name.
    		out.processStringUTF8(mParagraphType.name());
    	}
    	else
    	{
    		InputDataStream in = (InputDataStream)stream;
    		
    		mParagraphType = fetchParagraphTypeFromString( in.retrieveStringUTF8() );
    	}

    	return true;
    }
    
    @Override
    public JSONObject  createElementJSON()
    {
    	JSONObject paragraphJSON = super.createElementJSON();
    	// This relies on the superclass JSON already holding "summary" and its "descriptions"
    	// object. If either is absent, this throws.
    	JSONObject summaryJSON = (JSONObject)paragraphJSON.get("summary");
    	
    	if(mLogItem != null){
    		summaryJSON.put("log", mLogItem.createElementJSON());
    	}
    	
    	JSONObject descriptions = (JSONObject)summaryJSON.get("descriptions");
    	JSONObject title = new JSONObject();
    	title.put("label", getDescription());
    	title.put("content", getContents());
    	
    	descriptions.put("title",  title);
    	
    	String comments = getComments(); 
    	JSONObject commentBlock = new JSONObject();
    	commentBlock.put("content", comments);
    	
    	descriptions.put("comments",  commentBlock);
    	
    	String fn = getFootnote();
    	JSONObject lowerBlock = new JSONObject();
    	lowerBlock.put("content", fn);
    	
    	descriptions.put("annotations",  lowerBlock);
    	
    	summaryJSON.put("command_name", getCommandNameJson().get("command_name"));
    	paragraphJSON.put("summary", summaryJSON);
    	
    	JSONObject result = new JSONObject();
    	result.put("paragraph", paragraphJSON);
    	
    	return( result );
    }


    public IParagraphItemAttributes getParagraphAttributes() {
        return mAttributes;
    }
    
    public void setParagraphAttributes(ParagraphItemAttributes paraAttributes) {
        mAttributes = paraAttributes; 
    }

	public ParagraphType getParagraphType() {
		return mParagraphType;
	}
	

	public void setParagraphType(ParagraphType paragraphType) {
		mParagraphType = paragraphType;
	}
    
    @Override
    public boolean insertChildItem(IOutputItem item, int insPos)
    {
    	synchronized (NODES_LOCK) 
    	{
    		// Positions run from 0 to size inclusive, so a size-3 list takes 0..3. The value -1
    		// means append at the end. Any other value leaves the children unchanged and returns
    		// false.
    		if(insPos < -1 || insPos > mChildNodes.size()) 
    		{
    			return false;
    		}
    		else if(insPos == -1)
    		{
    			insPos = mChildNodes.size();
    		}

    		mChildNodes.add(insPos, item);
       	}
    	
	    item.setParentItem(this);
	
	    // The cached references are refreshed only when the type and the slot both match: a
	    // SyntaxItem at 0 or a LogItem at 1. A RichTextItem inserted here does not refresh
	    // mRichTextItem.
	    if(insPos == 0 && item instanceof SyntaxItem)
	    {
	        mSyntaxItem = (SyntaxItem)item;
	    }
	    else if(insPos == 1 && item instanceof LogItem)
	    {
	    	mLogItem = (LogItem)item;
	    }
	
	    return true;	    
    }
    
    /**
     * Remove all child output items from the document and return their id's.  
     * This will NOT be called for the first child since that one is always the syntax or rich text cell
     * @return a list of ids to remove from the UI
     */
    public List<Integer> clearOutputs() {
    	
    	List<Integer> ids;
    	synchronized (NODES_LOCK) 
    	{
       	ids = new ArrayList<Integer>();
    	
    	// Walks backwards from the end down to index 1, so each removal leaves the lower indices
    	// unmoved. Child 0, the syntax or rich text cell, always stays.
    	for(int i = mChildNodes.size() - 1; i > 0; i --)
    	{
    		IOutputItem child = mChildNodes.get(i);
    		ids.add(child.getId());
    		
    		// A destroyed log item must not stay cached, or a later insertLogItem() would put it
    		// back into the list.
    		if(child == mLogItem) {
    			mLogItem = null;
    		}
   			
    		mChildNodes.remove(i);
    		child.destroy();
   			child = null;
		}	
    	
    	}
    	
    	return ids;
	}

	
	
	public void cacheLogLine( String logLine ) {
		// This throws NullPointerException when no log item has been stored.
		mLogItem.append(logLine);
    }

	public SyntaxItem getSyntaxItem() {
		// When the field is unset it is filled lazily from child 0. A rich text paragraph yields
		// null, and an empty child list throws.
		if(mSyntaxItem != null)
			return mSyntaxItem;
		else if (mChildNodes.get(0) instanceof SyntaxItem)
		{
			mSyntaxItem = (SyntaxItem) (mChildNodes.get(0));
			return mSyntaxItem;
		}
		else
		{
			return mSyntaxItem;
		}
	}
	
	public RichTextItem getRichTextItem() {
		if(mRichTextItem != null)
			return mRichTextItem;
		else if (mChildNodes.get(0) instanceof RichTextItem)
		{
			mRichTextItem = (RichTextItem) (mChildNodes.get(0));
			return mRichTextItem;
		}
		else
		{
			return mRichTextItem;
		}
	}

	@Override
	public OutputItemType getType() {
		return OutputItemType.PARAGRAPH;
	}
	
	/**
	 * Overrides the OutputItem implementation of removeChild.  
	 * For paragraphs, we do not allow removal of the first child since we need a syntax
	 * cell in every paragraph.
	 * @param index		The child to be removed
	 */
	@Override
	public IOutputItem removeChildItem(int index){
        // Index 0 is refused before the lock is taken, so the text cell can never be detached by
        // this path.
        if(index == 0) {
            // cannot remove the syntax cell
            return null;
        }

		synchronized (NODES_LOCK) 
		{
	        if(index < 0 || index >= mChildNodes.size()){
	        	return null;
	        }
	        IOutputItem child = mChildNodes.get(index);
	        // The child is detached but not destroyed. It is handed back to the caller.
	        child.setParentItem(null);
	        return mChildNodes.remove(index);
	    }
	}
		

	/**
	 * Get the last ProcedureItem in this paragraph, skipping over the first child
	 * @return the last ProcedureItem object in this paragraph
	 */
	public synchronized ProcedureItem getLastProcItem() {

		// The loop stops at 1 because slot 0 is the text cell and never a procedure. It returns
		// null when no procedure follows.
		synchronized (NODES_LOCK)
		{
		for (int i = mChildNodes.size() - 1; i >= 1; i--) {
			
			if (mChildNodes.get(i) instanceof ProcedureItem){
				return (ProcedureItem)mChildNodes.get(i);
			}
		}
		
		return null;
		}
	}

	public boolean isEmpty() {
		
		// The paragraph is empty only when it is a syntax cell whose cached item is the sole child
		// and has no text. Rich text cells are never reported as empty.
		return(mChildNodes.size() == 1 && mSyntaxItem == mChildNodes.get(0) && mSyntaxItem != null && mSyntaxItem.isEmpty());
	}
	
}
