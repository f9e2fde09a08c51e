/*
 * Builds a new output item of the kind chosen by the action command and inserts it into the core
 * output document next to the focused viewer item. The kinds are a heading, title, text or page
 * title with empty contents, a text item read from a chosen file, or an image item loaded from a
 * chosen file. After the insert, a deferred task on the Swing event thread finds the viewer item
 * that wraps the new core item, focuses and selects it, and starts editing when it is a text item.
 * The file-based kinds use a remote file chooser and store its directory as the shared other-files
 * location.
 */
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
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Add/Edit/View a new output item of given type
 */
public class InsertOutputItemAction extends SpssAction
{
	private static final int NEW_HEADING = 0;
	private static final int NEW_TITLE = 1;
	private static final int NEW_TEXT = 2;
	private static final int NEW_PAGE_TITLE = 3;
	private static final int NEW_TEXT_FILE = 4;
	private static final int NEW_IMAGE_FILE = 5;
	
	private int mActionId;
	/**
	 * Top window of the most recent action. The file choosers use it as their dialog parent, and
	 * the deferred selection task reads the viewer document from it.
	 */
	private ITopWindow mTopWindow;
	
    /**
     * Commands matched by none of the branches leave mActionId at the int default 0, which is
     * NEW_HEADING.
     */
    public InsertOutputItemAction(String inActionCommand)
    {
        super(inActionCommand);
        configureAction(true);
        if (inActionCommand.equals("insert_new_heading")) {
        	mActionId = NEW_HEADING;
        }
        else if (inActionCommand.equals("insert_new_text")) {
        	mActionId = NEW_TEXT;
        }
        else if (inActionCommand.equals("insert_new_title")) {
        	mActionId = NEW_TITLE;
        }
        else if (inActionCommand.equals("insert_new_page_title")) {
        	mActionId = NEW_PAGE_TITLE;
        }
        else if (inActionCommand.equals("insert_text_file")) {
        	mActionId = NEW_TEXT_FILE;
        }
        else if (inActionCommand.equals("insert_text_file")) {
        	mActionId = NEW_TEXT_FILE;
        }
        else if (inActionCommand.equals("insert_image_file")) {
        	mActionId = NEW_IMAGE_FILE;
        }
    }

    
    @Override
    @SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent inEvent)
    {
    	 IOutputItem newCoreItem = null;
    	 
    	 switch (mActionId) {
	 		 case NEW_HEADING:
 				newCoreItem = new HeaderItem();
 				((HeaderItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_HEADING"));
	 			break;
	 		 case NEW_TITLE:
	 			newCoreItem = new TitleItem();
				((TitleItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
				((TitleItem)newCoreItem).setContents("");
	 			break;
	 		 case NEW_TEXT:
	 			newCoreItem = new TextItem();
				((TextItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TEXT"));
				((TextItem)newCoreItem).setContents("");
	 			break;
	 		 case NEW_PAGE_TITLE:
	 			newCoreItem = new PageTitleItem();
				((PageTitleItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_PAGETITLE"));
				((PageTitleItem)newCoreItem).setContents("");
	 			break;
	 		 case NEW_TEXT_FILE:
	 			// A cancelled chooser or a read error yields null, so no item is built and the
	 			// insert step below is skipped.
	 			String textFileContent = retrieveTextFile();
	 			if (textFileContent != null) {
		 			newCoreItem = new TextItem();
					((TextItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TEXT"));
					((TextItem)newCoreItem).setContents(textFileContent);
	 			}
	 			break;
	 		 case NEW_IMAGE_FILE:
	 			// As with text files, a null image leaves newCoreItem null and nothing is
	 			// inserted.
	 			Image image = retrieveImageFile();
	 			if (image != null) {
		 			newCoreItem = new GenericItem(image);
					((GenericItem)newCoreItem).setDescription(ResUtil.getString("IDS_VIEWER_ITEM_IMAGE_DSC"));
	 			}
	 			break;
	 		 default:
	 			return;
    	 }
    	 
    	mTopWindow = getTopWindow((Component)inEvent.getSource());
    	if (newCoreItem != null && mTopWindow instanceof ITopWindow) {
 			ViewerDocument viewerDoc = mTopWindow.getViewerDocument();
 			IOutputDocument coreDoc = viewerDoc.getCoreDocument();

 			ViewerItem viewerFocusItem = viewerDoc.getFocusedViewerItem();
 			if (viewerFocusItem != null) {
 				IOutputItem coreFocusItem = viewerFocusItem.getCoreItem();
 				
 				// When the focused item is a header, where the new item goes depends on how the
 				// header's node looks in the outline tree.
 				if (coreFocusItem instanceof HeaderItem) {
	    				HeaderItem coreHeaderItem = (HeaderItem)coreFocusItem;
	    	            ViewerTreePane tree = mTopWindow.getViewerTreePane();
	    				JTree jtree = tree.getViewerTree();
	    				DefaultMutableTreeNode treeNode = tree.findNode((DefaultMutableTreeNode)jtree.getModel().getRoot(), coreHeaderItem);
	    				TreePath treePath = new TreePath(treeNode.getPath());
	    				// Collapsed means the node is not expanded and has at least one child, so
	    				// a header with no children never counts as collapsed. A collapsed header
	    				// is passed as the two-argument insert target; otherwise the focused
	    				// header is passed with the extra true flag.
	    				boolean isCollapsed = !jtree.isExpanded(treePath) && treeNode.getChildCount() != 0;
	    				if (isCollapsed) {
	    					coreDoc.insertItem(newCoreItem, coreHeaderItem);
	    				}
	    				else {
	    					coreDoc.insertItem(newCoreItem, coreFocusItem, true);
	    				}
 				}
 				else {
 					coreDoc.insertItem(newCoreItem, coreFocusItem);
 				}
 			}
 			else {    					
 				// With nothing focused, the new item is inserted with a null anchor.
 				coreDoc.insertItem(newCoreItem, null);
 			}
 			
 			// Copied to a final local so the anonymous Runnable can compare against it.
 			final IOutputItem finalCoreItem = newCoreItem;
 			
 			// Runs after the current event finishes. It matches viewer items by equals on their
 			// core item and does nothing if none wraps the new one.
 			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
		 			ViewerDocument viewerDoc = mTopWindow.getViewerDocument();
 					Vector vector = viewerDoc.getViewerItems();
 					ViewerItem viewerItem = null;
 					for (Iterator iter = vector.iterator(); iter.hasNext();) {
 						ViewerItem vItem = (ViewerItem)iter.next();
 						if (finalCoreItem.equals(vItem.getCoreItem())) {
 							viewerItem = vItem;
 							break;
 						}
 					}
 							
 					if (viewerItem != null) {
 						viewerDoc.setFocusedViewerItem(viewerItem);
 						viewerDoc.selectionChanged(viewerItem, true, false);
 						// Text items are switched off the HTML document before editing begins.
 						if (viewerItem instanceof TextViewerItem) {
 							((TextViewerItem)viewerItem).getTextPane().useHTMLDocument(false);
 							viewerItem.initiateEditing();
 						}
 					}
				}
    		});
    	}
    }
    
	/**
	 * Returns the whole text of a user-chosen file, or null on cancel or I/O error. Only the
	 * text-file filter is offered. Each line read is followed by one newline, so "a\r\nb" becomes
	 * "a\nb\n" whatever the file's line endings.
	 */
	private String retrieveTextFile() {
		String result = null;
		RemoteFileChooser cpaFileChooser = new RemoteFileChooser(
	            RemoteFileChooser.ChooserType.OpenFile,
	            RemoteFileChooser.ChooserOption.Generic,
	            FileLocationsUtil.getOtherFilesDirectoryPath(),
	            false);
		cpaFileChooser.setFileFilter(new RefFileFilter(ResUtil.getString("IDS_VIEWER_TEXTFILE_DESCRIPTION"), 
													ResUtil.getString("IDS_VIEWER_TEXTFILE_EXTENSION")));
		cpaFileChooser.setAcceptAllFileFilterUsed(false);
		int returnVal = cpaFileChooser.showOpenDialog((Window) mTopWindow);
        if(returnVal == 0) {
        	FileLocationsUtil.setOtherFilesDirectoryPath(cpaFileChooser.getCurrentDirectory().getAbsolutePath());
        	File newFile = cpaFileChooser.getSelectedFile();
        	cpaFileChooser.setCurrentDirectory(newFile);
        	String charset;
        	BufferedReader bReader = null;
        	FileInputStream fis = null;
        	try {
        		StringBuffer strb = new StringBuffer();
        		fis = new FileInputStream(newFile);
        		// getEncoding consumes the byte-order mark when it recognises one, so the reader
        		// starts just after it and the mark is not part of the text.
        		charset = getEncoding(fis);
        		// With no recognised mark, two or three bytes have already been read. The stream
        		// is therefore reopened at the start and decoded with the current charset from
        		// ComponentState.
        		if (charset == null) {
        			fis.close();
        			fis = new FileInputStream(newFile);
        			charset = ComponentState.getCurrentCharsetName();
        		}
        		bReader = new BufferedReader(new InputStreamReader(fis, charset));
        		String str;
        		while ((str = bReader.readLine()) != null) {
        			strb.append(str);
        			strb.append("\n");
        		}
        		result = strb.toString();
        		if (bReader != null) {
        			bReader.close();
        			bReader = null;
        			fis = null;
        		}
        	}
        	catch (FileNotFoundException e) {
        		TraceSettings.trace1(e.getMessage(), 15);
        	}
        	catch (IOException e) {
        		TraceSettings.trace1(e.getMessage(), 15);
        	}        	
        	finally {
        		try {
        			if (fis != null) {
        				fis.close();
        			}
        		}
        		catch (IOException e) {
        			e.printStackTrace();
        		}
            }
        }
        return result;
	}
	
	/**
	 * Returns the chosen image; it returns null on cancel, or null after showing an error dialog
	 * when loading throws.
	 */
	private Image retrieveImageFile() {
		RemoteFileChooser cpaFileChooser = new RemoteFileChooser(
	            RemoteFileChooser.ChooserType.OpenFile,
	            RemoteFileChooser.ChooserOption.Generic,
	            FileLocationsUtil.getOtherFilesDirectoryPath(),
	            false);
		// The image filter is both added and made current, and accept-all is turned off, so only
		// its extensions are listed.
		ImageFilesFilter filter = new ImageFilesFilter();
		cpaFileChooser.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_IMAGE_TITLE"));
		cpaFileChooser.addChoosableFileFilter(filter);
		cpaFileChooser.setAcceptAllFileFilterUsed(false);
		cpaFileChooser.setFileFilter(filter);
		int returnVal = cpaFileChooser.showOpenDialog((Window) mTopWindow);
        if(returnVal == 0) {
        	Image img = null;
        	File newFile = cpaFileChooser.getSelectedFile();
        	try {
	        	// The image is loaded from the file's path through ImageIcon. Any exception is
	        	// reported to the user, and img stays null.
	        	ImageIcon loadedImage = new ImageIcon(newFile.getPath());
	        	img = loadedImage.getImage();
        	}
			catch (Exception e) {
				e.printStackTrace();
				SpssAlertOptionPane.showErrorMessageDialog((Window) mTopWindow, ResUtil.getString("ERR_CANT_READ_IMAGE_MSG"), VersionInfo.getAppVersionString());
			}
        	return img;
        }
		return null;
	}
    
    /**
     * Accepts directories so the user can navigate, plus files ending in .gif, .jpg or .png in any
     * letter case, such as PHOTO.JPG.
     */
    class ImageFilesFilter extends FileFilter {
        @Override
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }

            if (f.getName().toLowerCase().endsWith(".gif")
            		|| f.getName().toLowerCase().endsWith(".jpg") 
            		|| f.getName().toLowerCase().endsWith(".png")) {
                return true;
            }
            return false;
        }
        @Override
        public String getDescription() {
            return ResUtil.getString("IDS_VIEWER_IMAGEFILE_DESCRIPTION");
        }
    }
    
    /** Enables/disables the menu item for the action */
	@Override
    public boolean getMenuItemEnableStatus(ITopWindow inRequestor) 
    {
        // True for any non-null requestor, since instanceof fails only on null.
        return inRequestor instanceof ITopWindow;
    }
	
	/**
	 * Read a text file and returns the encoding of the file.
	 * Currently it supports UCS-2 LE and BE and UTF-8 encoding.
	 * 
	 * @param inputStream - InputStream
	 * @return encoding - String
	 * @throws FileNotFoundException
	 */
    private String getEncoding(InputStream inputStream) throws FileNotFoundException {
        // buf has room for three bytes, but only two are read into it. The third byte of a UTF-8
        // mark is read directly from the stream.
        String charset = null;
        byte[] buf = new byte[3];

        try {
            // A stream with fewer than two bytes returns null without any charset check.
            if (inputStream.read(buf, 0, 2) > 1) {

				// The first two bytes are compared against the UTF-16 byte-order marks in both
				// byte orders, then against the first two bytes of the UTF-8 mark.
				if (buf[0] == (byte) 0xFE && buf[1] == (byte) 0xFF) {
					charset = "UTF-16BE"; // UCS-2 Big-endian
				} 
				else if (buf[0] == (byte) 0xFF && buf[1] == (byte) 0xFE) {
					charset = "UTF-16LE"; // UCS-2 Little-endian
				} 
				else if (buf[0] == (byte) 0xEF && buf[1] == (byte) 0xBB 
					&& inputStream.read() == 0xBF) {
					// The third read happens only after the first two bytes match the UTF-8 mark.
					// A partial match, where the third byte differs, leaves charset null with
					// three bytes consumed.
					charset = "UTF-8";
				}
            }
        }
        catch (IOException e) {
            // Read failures surface as FileNotFoundException, which the caller's
            // FileNotFoundException handler traces.
            throw new FileNotFoundException(e.getMessage());
        }
        return charset;
    }

}
