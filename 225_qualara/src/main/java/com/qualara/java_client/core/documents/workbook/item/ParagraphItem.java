/*
 * Models one workbook paragraph as a header item whose children follow a fixed layout. Index 0
 * holds the content cell (a SyntaxItem or RichTextItem), index 1 may hold the LogItem, and later
 * indexes hold outputs such as ProcedureItem. The shown insert and remove paths lock NODES_LOCK,
 * and insertChildItem refreshes the cached syntax and log references when items land in those
 * slots. removeChildItem and clearOutputs leave index 0 alone, so the content cell survives output
 * clearing.
 */
package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.workbook.attribute.IParagraphItemAttributes;
import com.qualara.java_client.core.documents.workbook.attribute.ParagraphItemAttributes;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class ParagraphItem extends WorkbookHeaderItem
{
	public enum ParagraphType
	{
		SYNTAX_CELL,
		RICHTEXT_CELL
	};

	// Reentrant lock for modification of the underlying collection
	protected final Object NODES_LOCK = new Object();
	protected transient int modCount = 0;

	private ParagraphType mParagraphType;
	private SyntaxItem mSyntaxItem;
	private RichTextItem mRichTextItem;
	private ParagraphItemAttributes mAttributes;
	private LogItem mLogItem;
	private int mInitialLogWidth = 0;
	private StringBuffer mCurrentLogLines;

	public ParagraphItem()
	{
		super();
		setDescription("Paragraph");
		setContents("Paragraph");
		mChildNodes.clear();
	}
	/**
	 * Clearing the inherited children first puts the content cell built for the type at index 0,
	 * the slot the other methods treat as fixed.
	 */
	public ParagraphItem(ParagraphType type)
	{
		super();
		mParagraphType = type;
		setDescription("Paragraph");
		setContents("Paragraph");
		mChildNodes.clear();
		switch(mParagraphType)
		{
		case RICHTEXT_CELL:
			mRichTextItem = new RichTextItem(this);
			insertChildItem(mRichTextItem, 0);
			break;
		case SYNTAX_CELL:
			mSyntaxItem = new SyntaxItem(this);
			insertChildItem(mSyntaxItem, 0);
			break;
		}
	}

	public LogItem getLogItem()
	{
		return mLogItem;
	}

	public void insertLogItem(LogItem logItem)
	{
		mLogItem = logItem;
		// The log is attached at index 1 only when the content cell is the sole child; otherwise
		// only the reference is kept, for insertLogItem() to attach later.
		if(this.getChildCount() == 1)
			insertChildItem(mLogItem, 1);
	}

	public void insertLogItem()
	{
		if(this.getChildCount() >= 1 && mLogItem != null)
			insertChildItem(mLogItem, 1);
	}

	/**
	 * Returns null once the log is inserted at index 1; if the item already at index 1 is still
	 * being added to the UI, that item is returned and the log stays referenced but not inserted.
	 */
	public IOutputItem tryInsertLogItem(LogItem logItem)
	{
		mLogItem = logItem;
		if(this.getChildCount() <= 1)
		{
			insertChildItem(mLogItem, 1);
			return null;
		}
		if(!((OutputItem)this.getChildItem(1)).isAddingToUI())
		{
			insertChildItem(mLogItem, 1);
			return null;
		}
		return this.getChildItem(1);
	}

	/**
	 * Matching ignores case, so "richtext_cell" gives RICHTEXT_CELL, while null or any
	 * unrecognised name falls back to SYNTAX_CELL.
	 */
	private ParagraphType fetchParagraphTypeFromString(String str)
	{
		if(ParagraphType.SYNTAX_CELL.name().equalsIgnoreCase(str))
			return ParagraphType.SYNTAX_CELL;
		if (ParagraphType.RICHTEXT_CELL.name().equalsIgnoreCase(str))
			return ParagraphType.RICHTEXT_CELL;
		return ParagraphType.SYNTAX_CELL;
	}

	@Override
	public boolean serialize(IDataStream stream)
	{
		if(!super.serialize(stream))
			return(false);
		// The type name follows the inherited fields, so loading must read it at the same point
		// the store wrote it.
		if(stream.isStoring())
		{
			OutputDataStream dos = (OutputDataStream)stream;
			dos.processStringUTF8(mParagraphType.name());
		}
		else
		{
			InputDataStream ids = (InputDataStream)stream;

			mParagraphType = fetchParagraphTypeFromString(ids.retrieveStringUTF8());
		}
		return true;
	}

	@Override
	public JSONObject createElementJSON() {
		JSONObject obj = super.createElementJSON();
		// Relies on the inherited JSON carrying a summary object; the log's JSON joins it, and the
		// whole element is then wrapped under a single paragraph key.
		JSONObject summary = (JSONObject) obj.get("summary");
		if(mLogItem != null)
			summary.put("log",mLogItem.createElementJSON());
		obj.put("summary", summary);

		JSONObject finalJSON = new JSONObject();
		finalJSON.put("paragraph", obj);
		return finalJSON;
	}

	public IParagraphItemAttributes getParagraphAttributes()
	{
		return mAttributes;
	}

	public void setParagraphAttributes(ParagraphItemAttributes attributes)
	{
		mAttributes = attributes;
	}

	public ParagraphType getParagraphType()
	{
		return mParagraphType;
	}

	public void setParagraphType(ParagraphType type)
	{
		mParagraphType = type;
	}

	public boolean insertChildItem(IOutputItem item, int index)
	{
		synchronized(NODES_LOCK)
		{
			  // Valid indexes run from -1 to the current size: with two children, -1 appends at 2,
			  // while 3 is rejected and the item's parent is left unchanged.
			  if((index < -1)||(index > mChildNodes.size() ))
				  return(false);
			  if(index == -1)
				  index = mChildNodes.size();
			  mChildNodes.add(index, item); // synchronized
		}
		item.setParentItem(this);
		if(index == 0 && item instanceof SyntaxItem)
			mSyntaxItem = (SyntaxItem)item;
		else if(index == 1 && item instanceof LogItem)
			mLogItem = (LogItem)item;
		return(true);
	}

	public void clearOutputs()
	{
		synchronized(NODES_LOCK)
		{
			// Walking backwards keeps the remaining indexes valid while removing, and stopping
			// above 0 keeps the content cell; removing the log also clears the cached log
			// reference.
			for(int i = mChildNodes.size() - 1; i > 0; i--)
			{
				IOutputItem oi = mChildNodes.get(i); // synchronized
				if(oi == mLogItem)
					mLogItem = null;
				mChildNodes.remove(i); // is synchronized
				oi.destroy();
				oi = null;
			}
		}
	}
	public void cacheLogLine(String logLine)
	{
		mLogItem.append(logLine);
	}
	public SyntaxItem getSyntaxItem()
	{
		if(mSyntaxItem != null)
			return mSyntaxItem;
		if(mChildNodes.get(0) instanceof SyntaxItem)
			mSyntaxItem = (SyntaxItem)mChildNodes.get(0);
		return(mSyntaxItem);
	}
	public RichTextItem getRichTextItem()
	{
		if(mRichTextItem != null)
			return mRichTextItem;
		if(mChildNodes.get(0) instanceof RichTextItem)
			mRichTextItem = (RichTextItem)mChildNodes.get(0);
		return(mRichTextItem);
	}

	@Override
	public OutputItemType getType() {
		return OutputItemType.PARAGRAPH;
	}
	@Override
	public IOutputItem removeChildItem(int index) {
		if(index == 0)
			return null;
		synchronized(NODES_LOCK)
		{
			if((index < 0)||(index >= mChildNodes.size() ))
				return(null);
			mChildNodes.get(index).setParentItem(null);
			return mChildNodes.remove(index);
		}
	}
	/**
	 * This synchronizes on NODES_LOCK, so it is guarded against insertChildItem or removeChildItem.
	 */
	public synchronized ProcedureItem getLastProcItem() {
		synchronized(NODES_LOCK)
		{
		// Scans from the last child down to index 1, so the last procedure is found and the
		// content cell is skipped.
		for(int i = mChildNodes.size() - 1; i >= 1; i--)
		{
			if(mChildNodes.get(i) instanceof ProcedureItem)
				return (ProcedureItem) mChildNodes.get(i);
		}
		return null;
		}
	}
	public boolean isEmpty() {
		// True only when the sole child is the cached syntax cell and that cell is empty; a
		// paragraph with no cached syntax cell, such as one built as RICHTEXT_CELL, gives false.
		return mChildNodes.size() == 1 && mSyntaxItem == mChildNodes.get(0) && mSyntaxItem != null && mSyntaxItem.isEmpty();
	}
}
