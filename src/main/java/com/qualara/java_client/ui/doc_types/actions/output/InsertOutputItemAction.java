package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The action to insert an output item (heading, title, page title, text or image).
 */

public class InsertOutputItemAction extends SpssAction
{
	/*-------------------------------- CONSTANTS --------------------------------*/
	
	private static final int NEW_HEADING	 = 0;
	/**
	 * Item kinds created in place with empty or fixed content; each one maps to an action name in
	 * the constructor.
	 */
	private static final int NEW_TITLE		 = 1;
	private static final int NEW_TEXT		 = 2;
	private static final int NEW_PAGE_TITLE	 = 3;
	
	/**
	 * File-based item kinds; these ask the user for a file first and create nothing if the user
	 * cancels.
	 */
	private static final int NEW_TEXT_FILE	 = 4;
	private static final int NEW_IMAGE_FILE	 = 5;
	
	
	/*-------------------------------- INSTANCE VARIABLES --------------------------------*/
	
	// the action id
	private int				mActionId;
	
	// the top window
	private ITopWindow		mTopWindow;
	
	
	/*-------------------------------- CONSTRUCTORS --------------------------------*/
	
	/**
	 * Construct a new InsertOutputItemAction.
	 */	
	
	public InsertOutputItemAction(String inActionName)
	{
		super(inActionName);
		
		// The action id must be set from the name before actionPerformed runs. An unmatched name
		// leaves it at 0, so such an action inserts a heading.
		this.configureAction(true);
		
		// check the action name
		
		if (inActionName.equals("insert_new_heading"))
		{
			mActionId = NEW_HEADING;
		}
		else if (inActionName.equals("insert_new_text"))
		{
			mActionId = NEW_TEXT;
		}
		else if (inActionName.equals("insert_new_title"))
		{
			mActionId = NEW_TITLE;
		}
		else if (inActionName.equals("insert_new_page_title"))
		{
			mActionId = NEW_PAGE_TITLE;
		}
		else if (inActionName.equals("insert_text_file"))
		{
			mActionId = NEW_TEXT_FILE;
		}
		else if (inActionName.equals("insert_text_file"))
		{
			mActionId = NEW_TEXT_FILE;
		}
		else if (inActionName.equals("insert_image_file"))
		{
			mActionId = NEW_IMAGE_FILE;
		}
	}
	
	
	/*-------------------------------- METHODS --------------------------------*/

	/**
	 * ActionListener method for processing menu events.
	 * @param e			The action event.
	 */
	
	public void actionPerformed(ActionEvent e)
	{
		/*
		 * Insert a new item at the position of the focused item or, if no item 
		 * is focused, without a reference item.
		 * 
		 * Once created, the new item is focused and, for text items, in edit mode.
		 */
		
		IOutputItem theCoreItem = null;
		
		// For the file cases theCoreItem stays null when the chooser is cancelled or reading
		// fails, and the insert step below is then skipped.
		switch (mActionId)
		{
			case NEW_HEADING:
				theCoreItem = new HeaderItem();
				theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_HEADING"));
				break;
			
			case NEW_TITLE:
				theCoreItem = new TitleItem();
				theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
				((TextItem)theCoreItem).setContents("");
				break;
				
			case NEW_TEXT:
				theCoreItem = new TextItem();
				theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TEXT"));
				((TextItem)theCoreItem).setContents("");
				break;
				
			case NEW_PAGE_TITLE:
				theCoreItem = new PageTitleItem();
				theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_PAGETITLE"));
				((PageTitleItem)theCoreItem).setContents("");
				break;

			case NEW_TEXT_FILE :
				// Null means the user cancelled or the file could not be read.
				String theText = retrieveTextFile();
				if (theText != null)
				{
					theCoreItem = new TextItem();
					theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TEXT"));
					((TextItem)theCoreItem).setContents(theText);
				}
				break;
				
			case NEW_IMAGE_FILE :
				// Null means the user cancelled. It is also null when the image could not be
				// loaded, after an error dialog has been shown.
				Image theImage = retrieveImageFile();
				if (theImage != null)
				{
					theCoreItem = new GenericItem(theImage);
					theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_IMAGE"));
				}
				break;
				
			default:
				// invalid constant
				
				return;
		}
		
		// get the top window
		
		mTopWindow = this.getTopWindow((Component)e.getSource());
		
		// The top window is looked up after the item is built, but the file dialogs above already
		// use mTopWindow as their owner. On the first run it can still be null at that point.
		if (theCoreItem != null && mTopWindow instanceof ITopWindow)
		{
			// see if there is an output item focused

			com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument theViewerDocument = mTopWindow.getViewerDocument();
			com.qualara.java_client.core.documents.IHierarchyDocument theCoreDocument = theViewerDocument.getCoreDocument();
			ViewerItem theViewerItem = theViewerDocument.getFocusedViewerItem();
		
			if (theViewerItem != null)
			{
				// insert the new item at the focused item position
				
				IOutputItem theCoreFocusedItem = theViewerItem.getCoreItem();

				// A heading is either a parent to insert into or a sibling to insert after,
				// depending on its tree state.
				if (theCoreFocusedItem instanceof HeaderItem)
				{
					HeaderItem theFocusedHeader = (HeaderItem)theCoreFocusedItem;

					// get the viewer tree & the tree node for the focused item

					com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane theViewerTreePane = mTopWindow.getViewerTreePane();
					JTree theViewerTree = theViewerTreePane.getViewerTree();
					DefaultMutableTreeNode theRootNode = (DefaultMutableTreeNode)theViewerTree.getModel().getRoot();
					DefaultMutableTreeNode theTreeNode = theViewerTreePane.findNode(theRootNode, theFocusedHeader);
					
					// a heading without children is treated like an expanded one
					
					boolean isNodeExpanded = theViewerTree.isExpanded(new TreePath(theTreeNode.getPath())) || theTreeNode.getChildCount() == 0;

					if (isNodeExpanded)
					{
						theCoreDocument.insertItem(theCoreItem, theFocusedHeader);
					}
					else
					{
						// The third argument selects the sibling-style placement used for
						// collapsed headings.
						theCoreDocument.insertItem(theCoreItem, theCoreFocusedItem, true);
					}
				}
				else
				{
					// insert the new item at the focused item position
					
					theCoreDocument.insertItem(theCoreItem, theCoreFocusedItem);
				}
			}
			else
			{
				// no item is focused, insert without a reference item
				
				theCoreDocument.insertItem(theCoreItem, null);
			}
			
			// focus the new item and place text items in edit mode
			
			final IOutputItem theItemToFocus = theCoreItem;
			
			// Deferred so the viewer has created the viewer item for the inserted core item before
			// it is searched for.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument theDocument = mTopWindow.getViewerDocument();
					
					// find corresponding viewer item
					
					Vector theViewerItems = theDocument.getViewerItems();
					ViewerItem theViewerItemToFocus = null;
					
					for (int i = 0; i < theViewerItems.size(); i++)
					{
						ViewerItem theViewerItem = (ViewerItem)theViewerItems.get(i);
						
						// The match is by the core item instance added above. If no viewer item
						// exists yet, nothing is focused.
						if (theItemToFocus.equals(theViewerItem.getCoreItem()))
						{
							theViewerItemToFocus = theViewerItem;
							break;
						}
					}
					
					if (theViewerItemToFocus != null)
					{
						// focus and select the viewer item
						
						theDocument.setFocusedViewerItem(theViewerItemToFocus);
						theDocument.selectionChanged(theViewerItemToFocus, true, false);
						
						if (theViewerItemToFocus instanceof TextViewerItem)
						{
							((TextViewerItem)theViewerItemToFocus).getTextPane().useHTMLDocument(false);
							theViewerItemToFocus.initiateEditing();
						}
					}
				}
			});
		}
	}
	
	/**
	 * Retrieve a text file.
	 * @return The file contents.
	 */

	private String retrieveTextFile()
	{
		String theFileContents = null;
		
		// open the file
		
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, 
													 RemoteFileChooser.ChooserOption.Generic, 
													 FileLocationsUtil.getOtherFilesDirectoryPath(), 
													 false);
		RefFileFilter filter = new RefFileFilter(ResUtil.getString("IDS_VIEWER_TEXTFILE_DESCRIPTION"), 
												 ResUtil.getString("IDS_VIEWER_TEXTFILE_EXTENSION"));
		fc.setFileFilter(filter);
		fc.setAcceptAllFileFilterUsed(false);
    	
		// The dialog is parented to the top window, which can still be null on the first
		// invocation.
		int returnVal = fc.showOpenDialog((Window)mTopWindow);
		
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
	    	// The chosen directory is remembered so the next open dialog starts there.
	    	FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
			File theFile = fc.getSelectedFile();
			
			fc.setCurrentDirectory(theFile);

			FileInputStream theFileInputStream = null;
				
			try
			{
				StringBuffer theStringBuffer = new StringBuffer();
					
				theFileInputStream = new FileInputStream(theFile);
					
				// getEncoding consumes the first 2 or 3 bytes. When a byte order mark is found,
				// reading continues after it, so the mark never appears in the text.
				String encodingName = getEncoding(theFileInputStream);
					
				// No mark was found, so the stream is reopened to get back the consumed bytes, and
				// the current charset is used. For example, a file starting with "ab" would
				// otherwise lose those two characters.
				if (encodingName == null)
				{
					theFileInputStream.close();
					theFileInputStream = new FileInputStream(theFile);
					encodingName = ComponentState.getCurrentCharsetName();
				}
			
				BufferedReader readbuffer = new BufferedReader(new InputStreamReader(theFileInputStream, encodingName));
				String theTextLine;
					
				// Line ends are normalised to "\n", and a trailing "\n" is always added. An empty
				// file yields "", not null.
				while ((theTextLine = readbuffer.readLine()) != null)
				{
					theStringBuffer.append(theTextLine);
					theStringBuffer.append("\n");
				}

				theFileContents = theStringBuffer.toString();
					
				readbuffer.close();
				// Closing the reader already closed the stream, so the field is cleared to keep
				// finally from closing it again.
				theFileInputStream = null;
			}
			catch (FileNotFoundException ey)
			{
				// On a read failure the error is only traced, and null is returned, so nothing is
				// inserted.
				TraceSettings.trace1(ey.getMessage(), TraceSettings.TRACE_GENERAL);
			}
			catch (IOException ey)
			{
				TraceSettings.trace1(ey.getMessage(), TraceSettings.TRACE_GENERAL);
			}
			finally
			{
				try
				{
					if (theFileInputStream != null)
					{
						theFileInputStream.close();
					}
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
		}
		
		return theFileContents;
	}
	
	/**
	 * Retrieve an image file.
	 * @return The image.
	 */

	private Image retrieveImageFile()
	{
		// open the file
			        						
		RemoteFileChooser imageFileDialog = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, 
		                										  RemoteFileChooser.ChooserOption.Generic, 
		                										  FileLocationsUtil.getOtherFilesDirectoryPath(), 
		                										  false);
		ImageFilesFilter imageFilesFilter = new ImageFilesFilter();
		imageFileDialog.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_IMAGE_TITLE"));
		imageFileDialog.addChoosableFileFilter(imageFilesFilter);
		imageFileDialog.setAcceptAllFileFilterUsed(false);
		// Only the image filter is offered, so files without a .gif, .jpg or .png ending are
		// hidden.
		imageFileDialog.setFileFilter(imageFilesFilter);
		
		int returnVal = imageFileDialog.showOpenDialog((Window)mTopWindow);

		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			Image theImage = null;
			
			File theFile = imageFileDialog.getSelectedFile();

			try
			{
            	// ImageIcon usually does not throw for an unreadable file. It returns an image
            	// that may be empty but is not null, so the catch covers only exceptional cases.
            	theImage = new ImageIcon(theFile.getPath()).getImage();
            }
            catch (Exception ex)
            {
    			ex.printStackTrace();
                SpssAlertOptionPane.showErrorMessageDialog((Window)mTopWindow, ResUtil.getString("ERR_CANT_READ_IMAGE"), VersionInfo.getAppVersionString());
            }
            
            return theImage;
		}
			
		return null;
	}

	/**
	 * Return whether the menu item is enabled for the given top window.
	 * @param inTopWindow The top window.
	 */
	
	public boolean getMenuItemEnableStatus(ITopWindow inTopWindow)
	{
		return inTopWindow instanceof ITopWindow;
	}
	
	/**
	 * Determine from the byte order mark at the start of the stream if it is Unicode.
	 * @param	inputStream The input stream.
	 * @return	The codeset name, null if it is not Unicode or unknown codeset.
	 * @exception	A file not found exception with the message.
	 */
	
	private String getEncoding (InputStream inputStream) throws FileNotFoundException
	{
		String codesetName = null;
		// The buffer has three bytes, but only two are read into it. The third byte of a UTF-8
		// mark is read separately.
		byte codebuffer[] = new byte[3];
		
		try
		{
			// A stream shorter than 2 bytes gives null, so the default charset is used.
			if (inputStream.read(codebuffer, 0, 2) > 1)
			{
				if (codebuffer[0] == (byte)0xFE && codebuffer[1] == (byte)0xFF)
				{
					codesetName = "UTF-16BE";
				}
				else if (codebuffer[0] == (byte)0xFF && codebuffer[1] == (byte)0xFE)
				{
					codesetName = "UTF-16LE";
				}
				else if (codebuffer[0] == (byte)0xEF && codebuffer[1] == (byte)0xBB && inputStream.read() == 0xBF)
				{
					codesetName = "UTF-8";
				}
			}
		}
		catch (IOException ex)
		{
			// Read errors are rethrown as FileNotFoundException, so callers handle one exception
			// type.
			throw new FileNotFoundException(ex.getMessage());
		}
		
		return codesetName;
	}

	/**
	 * Inner class that manages the file filter for .jpg, .gif and .png files
	 *
	 */	
	class ImageFilesFilter  extends javax.swing.filechooser.FileFilter
	{
		public boolean accept(File f) 
		{
			// Matching is case-insensitive, so ".PNG" is accepted. Directories pass so that the
			// user can navigate.
			return (f.isDirectory() || f.getName().toLowerCase().endsWith(".gif") || f.getName().toLowerCase().endsWith(".jpg")
				|| f.getName().toLowerCase().endsWith(".png"));
		}   
		public String getDescription()
		{
			return ResUtil.getString("IDS_VIEWER_IMAGEFILE_DESCRIPTION");
		}
	}		            	
}
