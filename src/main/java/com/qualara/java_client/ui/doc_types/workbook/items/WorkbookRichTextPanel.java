/*
 * Shows a paragraph item as an editable rich-text pane with a wrapping formatting toolbar above
 * it, and keeps its own undo history and keyboard shortcuts. When the pane gains focus, its
 * document feeds the panel's undo manager instead of the pane's own, and the parent viewer item
 * starts an edit. When focus moves anywhere except the toolbar's font combos, the edit ends and
 * that history is discarded. A custom flow layout sizes the toolbar from the panel's current
 * width, and a static helper measures how tall a document renders as HTML.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookContentPane;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.bars.TextFormatBar;
import com.qualara.shared.syntaxeditor.ComponentFocusFramer;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.undo.UndoManager;

public class WorkbookRichTextPanel extends JPanel {

    private boolean mLeftToRightLocale;
	private ParagraphItem mParagraphItem;
	private RichTextViewerItem mParentViewerItem;
	/**
	 * Fallback focus frame colour, used when the look and feel defines no "border.color.focus".
	 */
	private static final Color FOCUS_BORDER_COLOR = new Color(0x99,0xCD,0xE6);
	private WorkbookTextPane mWorkbookTextPane;
    private TextActionMgr mSpssRichTextActionMgr;
    private TextFormatBar mSpssRichTextFormatBar;
    private JPanel mNoteNorthPanel;

    
	
	public WorkbookRichTextPanel(ParagraphItem paragraphItem, RichTextViewerItem parentViewerItem, boolean leftToRightLocale, Color backgroundColor) {
		mLeftToRightLocale = leftToRightLocale;
		mParagraphItem = paragraphItem;
		mParentViewerItem = parentViewerItem;
		setLayout(new BorderLayout());
		setFocusable(false);
		mWorkbookTextPane = new WorkbookTextPane();
		
		// The pane listens to its own caret.
		mWorkbookTextPane.addCaretListener(mWorkbookTextPane);
		// The action manager is built on the pane before the toolbar, because the toolbar takes
		// its actions from it.
		mSpssRichTextActionMgr = new TextActionMgr(mWorkbookTextPane);
		mSpssRichTextFormatBar = new TextFormatBar(mSpssRichTextActionMgr);
		
	
		
		mWorkbookTextPane.setFormatToolBar(mSpssRichTextFormatBar);
		// Shortcuts accept either Ctrl or Meta, so they work on both Windows and macOS keyboards.
		mWorkbookTextPane.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				// Undo and redo go through the panel's manager. The key is consumed even when
				// nothing can be undone, so no later handler acts on it.
				if ((e.isMetaDown() || e.isControlDown()) && ( e.getKeyCode() == KeyEvent.VK_Z ) ){
					if (mRichTextViewUndoManager.canUndo())
						mRichTextViewUndoManager.undo();
					e.consume();
				}
				else if ((e.isMetaDown() || e.isControlDown()) && ( e.getKeyCode() == KeyEvent.VK_Y ) ){
					if (mRichTextViewUndoManager.canRedo())
						mRichTextViewUndoManager.redo();
					e.consume();
				}
				else if ((e.isMetaDown() || e.isControlDown()) && ( e.getKeyCode() == KeyEvent.VK_C ) ){
					// If an earlier listener already consumed the key, copy is left to it.
					if (e.isConsumed()) return;
					AppClipboard.getAppClipboard().addClipboardData(AppClipboard.STRING_FLAVOR, mWorkbookTextPane.getSelectedText(), true);
					e.consume();
				}
				else if ((e.isMetaDown() || e.isControlDown()) && ( e.getKeyCode() == KeyEvent.VK_V ) ){
					if (e.isConsumed()) return;
					// Paste inserts the clipboard string at the caret with null attributes, so it
					// takes on the surrounding text's style rather than carrying its own
					// formatting.
					String data_string = (String)AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
					try {
						mWorkbookTextPane.getDocument().insertString(mWorkbookTextPane.getCaretPosition(),data_string, null);
					} catch (BadLocationException e1) {
						e1.printStackTrace();
					}
					e.consume();
				}
				else if ( (e.getKeyCode() == KeyEvent.VK_ESCAPE) && !e.isConsumed() ){
					// Escape hands focus to the workbook content pane when that is the viewer
					// item's parent, which fires focusLost and ends the edit.
					Container container = mParentViewerItem.getParent();
					if(container instanceof WorkbookContentPane){
						((WorkbookContentPane)container).requestFocus();
					}
					e.consume();
				}
				
			}

		});
		
		mNoteNorthPanel = new JPanel();
		// Left-aligned with zero gaps and row wrapping on, so the toolbar wraps onto further lines
		// when the panel is narrow.
		MyFlowLayout m=new MyFlowLayout(FlowLayout.LEFT, 0,0,true);
		m.setVgap(0);
		mNoteNorthPanel.setLayout(m );
		mNoteNorthPanel.add(mSpssRichTextFormatBar);
		add(mNoteNorthPanel, BorderLayout.NORTH);
		
		
		add(mWorkbookTextPane,BorderLayout.CENTER);
		repaint();
	}
	
	/**
	 * Field initializers run before the constructor body, so this is set before any key or focus
	 * event can reach the listeners above.
	 */
	private final UndoManager mRichTextViewUndoManager = new UndoManager();
	
	public WorkbookTextPane getTextPane(){
		return mWorkbookTextPane;
	}
	
	
	
	
	
	/**
	 * Inserts at the caret, not at the document end, with no attributes; a bad position is printed
	 * and ignored.
	 */
	public void appendText(String str){
		HTMLDocument doc = (HTMLDocument)mWorkbookTextPane.getDocument();
		if (doc != null){
			try {
				doc.insertString(mWorkbookTextPane.getCaretPosition(),str,null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void setInitialSize(){
	}
	
	/**
	 * Inner class, so it shares the panel's undo manager, toolbar and viewer item.
	 */
	public class WorkbookTextPane extends SpssTextPane {

		private final ComponentFocusFramer mFocusFramer;
		private Cursor mDefaultCursor;
		
		public WorkbookTextPane() {
			super();
			// Remembers the starting cursor so it can be restored after the pointer leaves a
			// selection.
			mDefaultCursor = this.getCursor();
			mFocusFramer = createComponentFocusFramer();
			Color backgroundColor = getFocusBorderColor();
			// The framer is created with the raw UIManager colour, then given the colour with the
			// fallback applied.
			mFocusFramer.setFramingColor(backgroundColor);
		}
		
		
		
		int getCharPosFromPoint(Point point) {
			return viewToModel(point);
		}
		
		@Override
		public void processMouseMotionEvent(MouseEvent mouseEvent) {
	
			// Shows the arrow cursor while the pointer is over a non-empty selection, both ends
			// inclusive. With a selection of 5 to 12, offset 8 gets the arrow; offset 3 restores
			// the saved cursor and also forwards the event to processMouseEvent.
			if (mouseEvent.getID() == MouseEvent.MOUSE_MOVED) {
				final int clickLocation = getCharPosFromPoint(mouseEvent.getPoint());
				int start = getSelectionStart();
				int end = getSelectionEnd();
				if (start != end && clickLocation >= start && clickLocation <= end) {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				} else {
					setCursor(mDefaultCursor);
					super.processMouseEvent(mouseEvent);
				}
			}
	
			// Every motion event, moved or dragged, still reaches the normal handling.
			super.processMouseMotionEvent(mouseEvent);
		}
		
		@Override
		public void focusGained(FocusEvent arg0) {
			super.focusGained(arg0);
			// Edits are recorded only by the panel's manager while focused, so Ctrl+Z undoes just
			// this session's changes.
			this.getDocument().removeUndoableEditListener(mWorkbookTextPane.getUndoManager());
			this.getDocument().addUndoableEditListener(mRichTextViewUndoManager);
			mParentViewerItem.startEdit();
			addFocusBorder();
		}
		
		
		
		@Override
		public void focusLost(FocusEvent e) {
		
			super.focusLost(e);
			
			 Component oppositeComponent = e.getOppositeComponent();
			 // A null opposite component, or focus moving to the font face or size combo, keeps
			 // the edit open and the history kept, so picking a font does not end editing.
			 if ((oppositeComponent != null) &&
					 (!oppositeComponent.equals(mSpssRichTextFormatBar.getFontFaceCombo())) &&
					 	(!oppositeComponent.equals(mSpssRichTextFormatBar.getFontSizeCombo()))) {
				mParentViewerItem.endEdit();
				// The edit session ends, so its undo history is dropped; the document may change
				// before focus returns.
				mRichTextViewUndoManager.discardAllEdits();
			 }
			// The listener is removed on every focus loss, so edits made while unfocused are never
			// recorded.
			this.getDocument().removeUndoableEditListener(mRichTextViewUndoManager);
			
			removeFocusBorder();
		}
		
		public void removeFocusBorder() {
			mFocusFramer.removeFraming();
		}
	
		public void addFocusBorder() {
			mFocusFramer.restartFraming();
		}
		
		
		/**
		 * @return a configured {@link ComponentFocusFramer} that frames this
		 *         component when it gains focus.
		 */
		private ComponentFocusFramer createComponentFocusFramer() {
			final ComponentFocusFramer framer = new ComponentFocusFramer(
					-1,
					this,
					UIManager.getColor("border.color.focus"),
					2);
			return framer;
		}
	
		/**
		 * @return The focus border border color to use for the component.
		 */
		public Color getFocusBorderColor() {
			// Reads the UIManager key once to test it and again to return it.
			return UIManager.getColor("border.color.focus") == null ? FOCUS_BORDER_COLOR : UIManager.getColor("border.color.focus");
		}
		
	}

	
	/**
	 * Measures height by writing the document out as HTML and loading it into a throwaway editor
	 * of width 100 and near-maximum height, then reading its preferred height. On a write error
	 * the trace is printed and the height of whatever was loaded is returned.
	 */
	public static int getContentHeight(Document document) {
	    JEditorPane jep = new JEditorPane();
	    jep.setSize(100, Short.MAX_VALUE);
	    jep.setContentType("text/html");
	    try {
	      HTMLEditorKit kit = new HTMLEditorKit();
	      StringWriter w = new StringWriter();
	      kit.write(w, document, 0, document.getLength());
	      jep.setText(w.toString());
	    } catch (BadLocationException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return jep.getPreferredSize().height;
	  }
	  
	  public TextFormatBar getSpssRichTextFormatBar(){
		  return mSpssRichTextFormatBar;
	  }
	  
	  
	  
	  public class MyFlowLayout extends FlowLayout {
		  
		  /**
		   * When false, no rows are computed and every visible component is summed onto one line.
		   */
		  boolean mIsHorizontal=true;
		  public MyFlowLayout(int align, int hgap, int vgap, boolean isHorizontal) {
			super(align,hgap,vgap);
			mIsHorizontal=isHorizontal;
		}
		  
		  @Override
		  public Dimension preferredLayoutSize(Container target) {
		        // Holds the tree lock, as FlowLayout does, so the component list cannot change
		        // while it is measured.
		        synchronized (target.getTreeLock())  {
		            Dimension dim = new Dimension(0, 0);
		            int nmembers = target.getComponentCount();
		            boolean firstVisibleComponent = true;

		            boolean currentToNewRow=false;
		            
		            // Wrapping uses the outer panel's width, not the target's. Before the panel is
		            // sized, its width is 0, so 800 by 500 is assumed.
		            Dimension d = WorkbookRichTextPanel.this.getSize();
		          
		            Dimension rowDims=new Dimension(0,0);
		            
		            
		            if (d.width==0){
		            	d.setSize(800, 500);   
		            }
		           
		            for (int i = 0 ; i < nmembers ; i++)  {
		                Component m = target.getComponent(i);
		             

		                if (m.isVisible())  {
		                    Dimension d2 = m.getPreferredSize();
		               
		                    if (mIsHorizontal) // rows are only computed when the flow layout is used horizontally
		                    {
		                    	// The first component, or one whose width still fits below the
		                    	// available width minus 1, joins the current row and lifts the row
		                    	// height to its own if taller. Otherwise it starts a new row and
		                    	// adds its full height. Example at width 300 with three 20-high
		                    	// components of widths 120, 120 and 100: 240 fits, 340 does not,
		                    	// so the size is 240 by 40.
		                    	if ((i == 0) || ((rowDims.width+d2.width)<(d.width-1)) ) {
		                    		rowDims.height = Math.max(rowDims.height, d2.height);
		                    		currentToNewRow=false;
		                    	}
		                    	else
		                    	{
		                    		rowDims.height+=d2.height;
		                    		currentToNewRow=true;
		                    	}
		                    }
		             
		                    // The horizontal gap is added only between components on the same row,
		                    // never before a wrapped one.
		                    if (!firstVisibleComponent && !currentToNewRow) { 
		                            dim.width += getHgap();
		                    }
		                    else
		                    {
		                    	 firstVisibleComponent = false;
		                    }

		                    
		             
		                    if (currentToNewRow){
		                    	rowDims.width=d2.width;
		                    }
		                    else {
		                    	rowDims.width+=d2.width;
		                    }
		                    dim.height=Math.max(rowDims.height, dim.height);
		                    dim.width=Math.max(rowDims.width, dim.width);
		                  
		         	        
		       
		                } //if (m.isVisible())
		            } //for (int i = 0 ; i < nmembers ; i++)

		            Insets insets = target.getInsets();
		            // Adds the insets and a gap on each side, matching FlowLayout's outer margins.
		            dim.width += insets.left + insets.right + getHgap()*2;
		            dim.height += insets.top + insets.bottom + getVgap()*2;

		           
		            return dim;
		        }
		    }
	  }
	
}
