package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.IHeaderItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

/**
 * implementation of the SpssHeaderItem interface
 *
 */
public class SpssHeaderItemImpl extends ScriptObject implements SpssHeaderItem
{
	private HeaderItem mHeaderItem          = null; //item with which this SpssHeaderItem deals
	private IOutputDocument mOutputDocument = null; //document in which this header item is contained
	/**
	 * Resource bundle containing localized messages that are used for Scripting.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle( CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());


	/**
	 * Constructor.
	 * 
	 * @param headerItem
	 * @param outputDocument
	 * @see SpssHeaderItem
	 */
	public SpssHeaderItemImpl(HeaderItem headerItem, IOutputDocument outputDocument)
	{
		mHeaderItem     = headerItem;
		mOutputDocument = outputDocument;
	}
	
	/**
	 * Returns the number of child items in this node. Non-heading objects, such as text or 
	 * pivot tables, have no child items and return 0 (zero). 
	 * @throws CPSException
	 * @return      integer
	 */
	public int GetChildCount() throws CPSException
	{
		try
		{
			return mHeaderItem.getChildCount();
		}
		catch ( Throwable t )
		{
			// Errors go to the generic viewer handler; 0 is returned only if that handler does not
			// throw.
			CPSExceptionUtil.handleGenericViewerError( t );
			return 0;
		}
	}
	
	/**
	 * Get the i-th child item of this node (0-origin). Throws an exception if the index is out of range. 
	 * @param     index 
	 * @see       SpssOutputItem 
	 * @throws    CPSException 
	 * @return    SpssOutputItem
	 */
	public SpssOutputItem GetChildItem( int index ) throws CPSException
	{
		try
		{
			IOutputItem item = mHeaderItem.getChildItem( index );
			// A null child is passed back to the script as null rather than wrapped.
			if ( item == null )
				return null;
			return new SpssOutputItemImpl( item, mOutputDocument );
		}
		catch ( Throwable t )
		{
			CPSExceptionUtil.handleGenericViewerError( t );
			return null;
		}
	}

	
	/**
	 * Insert the output item as a child of this item. Throws an exception when the item is null
     * or the index (0-origin) is negative or out of range. The argument is an instance of SpssOutputItem 
     * representing the inserted item. 
	 * @param spssOutputItem 
	 * @param index 
	 * @throws CPSException 
	 */
	public void InsertChildItem( SpssOutputItem spssOutputItem, int index ) throws CPSException
	{
		try
		{
			// A null item or negative index is rejected before any document lookup; an index past
			// the last child is caught later when the child lookup finds no item.
			if ( ( spssOutputItem == null ) || ( index < 0 ) )
			{
				int iResult = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString() );
				throw new CPSException(iResult, sDesc);
			}

			// The cast assumes every SpssOutputItem passed in is an SpssOutputItemImpl; any other
			// implementation fails here and is reported through the generic viewer error handler.
			IOutputItem insertedItem = ((SpssOutputItemImpl)spssOutputItem).mOutputItem;
		
			// Index 0 refers to this header itself; any other index refers to the child just
			// before the requested position, looked up directly among this header's children.
			IOutputItem headerItem = ( 0 == index ) ? mHeaderItem
					: ( index <= mHeaderItem.getChildCount() ) ? mHeaderItem.getChildItem( index - 1 ) : null;
			if ( headerItem == null )
			{
				int iResult = CPSErrorCodes.ERR_CPS_UnavailableHeaderItem.getIntValue();
				String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UnavailableHeaderItem.toString() );
				throw new CPSException(iResult, sDesc);
			}
				
			//insert the item... making sure to insert it before the first item
			if ( 0 == index )
			{
				// Index 0 resolves to the header itself, so the new item goes after it, which
				// makes it the first child.
				mOutputDocument.insertItem(insertedItem, headerItem, false);
			}
			//...or after all other items
			else
			{
				// For any other index the item goes after the preceding child.
				mOutputDocument.insertItem(insertedItem, headerItem, true);
			}
			
			//do a SetTextContents here to force the object to post an update notification
			if ( spssOutputItem.GetType() == OutputItemType.TEXT )
			{
				// The UI is allowed to settle first so the re-set contents produce an update
				// notification the front end can process.
				ScriptingUtil.waitForUI();
				new SpssTextItemImpl( (TextItem)insertedItem, mOutputDocument ).SetTextContents( ((TextItem)insertedItem).getContents() );
			}
			
			//just like text items, we have to do a SetTextContents for title items too
			if ( spssOutputItem.GetType() == OutputItemType.TITLE )
			{				
				ScriptingUtil.waitForUI();
				new SpssTitleItemImpl( (TitleItem)insertedItem, mOutputDocument ).SetTextContents( ((TitleItem)insertedItem).getContents() );
			}
		}
		catch ( Throwable t )
		{
			CPSExceptionUtil.handleGenericViewerError( t );
		}
	}
	
    /**
     * Remove the i-th child item (0-based index) from this node. 
     * Throws an exception if the index is out of range.
     * @param index
     * @throws CPSException
     */
	public void RemoveChildItem( int index ) throws CPSException
	{
		try
		{
			IOutputItem childItem  = mHeaderItem.getChildItem( index );
			// The child's preorder index is taken before removal, because the removal notice must
			// reach the front end while the item is still in the document.
			int nChildItemIndex = (int)mOutputDocument.getPreorderItemIndex(childItem);

			//notify the document that this item is being removed so the front end can be updated
			mOutputDocument.notifyRemoveItem( mOutputDocument.getItemAtIndex( nChildItemIndex ));
			
			//remove the item
			mHeaderItem.removeChildItem( index );
		}
		catch ( Throwable t )
		{
			CPSExceptionUtil.handleGenericViewerError( t );		
		}
	}
	
	/**
	 * Returns true if this header item is expanded.
	 * @throws CPSException
	 * @return boolean
	 */
	public boolean IsExpanded() throws CPSException
	{
		try
		{
			long nIndexInDoc = mOutputDocument.getPreorderItemIndex(mHeaderItem);

			//get the IUIAgent for our document
			IOutputDocumentUIAgent documentUIAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			if (documentUIAgent == null)
			{
				int iResult = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString() );
				throw new CPSException(iResult, sDesc);
			}

			//ask the UI agent if the item at this index is expanded or not
			return documentUIAgent.getExpanded((int)nIndexInDoc);
		}
		catch ( Throwable t )
		{
			CPSExceptionUtil.handleGenericViewerError( t );	
		}
		// Reached only when the error handler returns without throwing.
		return false;
	}

	/**
	 * Sets the item to expanded state or not. Only heading and root items are affected.
	 * @param expand
	 * @throws CPSException
	 */
	public void SetExpanded( boolean expand ) throws CPSException 
	{
		try
		{
			// Expansion applies only to heading and root items; for other types the call does
			// nothing.
			if ( (mHeaderItem.getType() ==  OutputItemType.HEAD) || (mHeaderItem.getType() ==  OutputItemType.ROOT) )
			{
				long nIndexInDoc = mOutputDocument.getPreorderItemIndex(mHeaderItem);
				
				//get the IUIAgent for our document
				IOutputDocumentUIAgent documentUIAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
				if (documentUIAgent == null)
				{
					int iResult = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
					String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString() );
					throw new CPSException(iResult, sDesc);
				}

				//ask the document UI agent to update the front-end object
				documentUIAgent.setExpanded((int)nIndexInDoc, expand);
				//now update the flag
				((IHeaderItemUIAgent)mHeaderItem.getUIAgent()).setExpanded( expand );
			}
		}
		catch ( Throwable t )
		{
			CPSExceptionUtil.handleGenericViewerError( t );	
		}
	}
}
