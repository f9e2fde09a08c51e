/*
 * Runs the pivot table editor window. It builds the menu bar, the format toolbar and the table
 * canvas around one shared PTInfo, and carries out cut, copy, paste and clear on the current
 * selection. Copy puts the cells on the clipboard as RTF, as tab-delimited text and as a local
 * object list, and on Windows also as BIFF data. Paste reads the local clipboard first and
 * otherwise parses system clipboard text, mapping its rows and columns onto the sorted selection
 * inside one compound undo edit. Clearing a label frame re-links layout locations and strips its
 * footnote markers from the specification and the data. Menus recompute their enable and check
 * state from PTBaseAction each time one opens.
 */
package com.qualara.pivottable.gui;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.ITableUpdate;
import com.qualara.pivottable.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.clipboard.BiffClipboardHandler;
import com.qualara.pivottable.gui.clipboard.LocalClipboardHandler;
import com.qualara.pivottable.gui.clipboard.RtfClipboardHandler;
import com.qualara.pivottable.gui.editing.CornerCellEditHandler;
import com.qualara.pivottable.gui.editing.DataCellEditHandler;
import com.qualara.pivottable.gui.editing.DimensionTitleEditHandler;
import com.qualara.pivottable.gui.editing.InPlaceEditHandler;
import com.qualara.pivottable.gui.menus.EditMenu;
import com.qualara.pivottable.gui.menus.FileMenu;
import com.qualara.pivottable.gui.menus.FormatMenu;
import com.qualara.pivottable.gui.menus.HelpMenu;
import com.qualara.pivottable.gui.menus.InsertMenu;
import com.qualara.pivottable.gui.menus.PivotMenu;
import com.qualara.pivottable.gui.menus.ReorderMenu;
import com.qualara.pivottable.gui.menus.ViewMenu;
import com.qualara.pivottable.gui.toolbars.FloatingToolBarDlg;
import com.qualara.pivottable.gui.toolbars.FormatToolBar;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.ClipboardTransfer;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.winutils.BiffCopyHelper;
import com.qualara.vis.Identifier;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.table.DelimitedTableProcessor;
import com.qualara.vis.specification.FrameSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.Area;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.undo.CompoundEdit;

public class TableEditorFrame extends JFrame implements MenuListener, ChangeListener, ActionListener, ClipboardOwner, ITableUpdate
{
	/**
	 * Static, so every editor frame in the JVM reads the same system clipboard; doPaste and
	 * canPaste fall back to it only when the local clipboard is empty.
	 */
	private static Clipboard sSystemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	/**
	 * Static clipboard shared by all editor frames in this JVM. doCopy stores the sorted cell list
	 * here, doPaste and canPaste look here before the system clipboard, and lostOwnership empties
	 * it.
	 */
	private static Clipboard sLocalClipboard = new Clipboard("local");

	private FormatToolBar mToolBar;
	private PTCanvas mTableCanvas;

	private PTInfo mPTInfo;

	private ViewMenu mViewMenu;

	/**
	 * Set by stateChanged on every viewport change, and cleared only when a caller uses
	 * setScrollMoved(false).
	 */
	private boolean mIsMoved; // means user has moved the scrollbar

	/**
	 * doCut reads this to decide whether to clear. It is true only when doCopy got through its
	 * whole try block.
	 */
	private boolean mCopyDone; // true when the last copy completed

	// This is magic value has to be "application/x-java-jvm-local-objectref" to enable paste within local application.
	private DataFlavor mLocalFlavor = new DataFlavor("application/x-java-jvm-local-objectref", "pivot table cell");

	/**
	 * Built from mPTInfo in the constructor. It supplies the sorted selected cells for copy and
	 * paste, and it does the paste when the local clipboard holds a cell list.
	 */
	private LocalClipboardHandler mLocalClipboardHandler ;
	
	/**
	 * @param title Title to use for frame.
	 */
	public TableEditorFrame(String title, PTInfo ptInfo)
	{
		super(title);
		
		mPTInfo = ptInfo;
		// The frame registers itself on the shared PTInfo, which every menu, the toolbar and the
		// canvas built below also receive.
		mPTInfo.setEditorFrame(this);
		
		mLocalClipboardHandler = new LocalClipboardHandler(mPTInfo);
		
		setIconImage(new ImageIcon(PTResUtil.getImageResource("spsstable.png")).getImage());
		JMenuBar topMenuBar = new JMenuBar();
		UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();
		topMenuBar.setBorder
					(new TableThinMenuBarBorder(uiDefaults.getColor("MenuBar.shadow")));
		setJMenuBar(topMenuBar);

		topMenuBar.add(new FileMenu(mPTInfo));
		topMenuBar.add(new EditMenu(mPTInfo));
		// Kept in a field because toggleToolBarViewState must keep this menu's toolbar check item
		// in step with the toolbar.
		mViewMenu = new ViewMenu(mPTInfo);
		topMenuBar.add(mViewMenu);
		topMenuBar.add(new InsertMenu(mPTInfo));
		topMenuBar.add(new PivotMenu(mPTInfo));
		topMenuBar.add(new FormatMenu(mPTInfo));
		topMenuBar.add(new HelpMenu(mPTInfo));

		mToolBar = new FormatToolBar(mPTInfo);
		Container container = getContentPane();
		container.setLayout(new BorderLayout());
		container.add(mToolBar, BorderLayout.NORTH);

		mTableCanvas = new PTCanvas(mPTInfo);
		// With frozen headers the canvas sits directly in the frame and reports viewport changes
		// itself. Otherwise it is wrapped in a JScrollPane, and the scroll pane's viewport reports
		// them. In both cases this frame is the ChangeListener, so stateChanged sets mIsMoved.
		if(mPTInfo.freezeHeaders())
		{
			container.add(mTableCanvas, BorderLayout.CENTER);
			mTableCanvas.addViewportChangeListener(this);
		}
		else
		{
			JScrollPane scrollPane = new JScrollPane(mTableCanvas);
			container.add(scrollPane, BorderLayout.CENTER);
			scrollPane.getViewport().addChangeListener(this);
		}
		// The floating dialog wraps the same mToolBar instance, which is why
		// toggleToolBarViewState also hides or shows the toolbar's own window when it is not this
		// frame.
		mPTInfo.setOutPlaceToolBarDlg(new FloatingToolBarDlg(this, mToolBar));
		
		// Closing the window goes through closeEditor, so the table editor's own close(true) runs
		// and not just the frame's default close.
		addWindowListener
		(
			new WindowAdapter() 
			{
				public void windowClosing(WindowEvent e) 
				{
					closeEditor();
				}
			}
		);
	}

	/**
	 * When the pivoting tray option is on, opens the tray dialog. Its owner is the image
	 * component's top-level JFrame if it has one, and this frame otherwise. The dialog is stored
	 * on PTInfo before it is shown and brought to the front.
	 */
	public void setPivotingTrayAtStart()
	{
		if(PTInfo.isPivotingTrayOn())
		{
			// Deferred to the event queue, so the owner frame is looked up only after the events
			// already queued have run.
			SwingUtilities.invokeLater
			(
					new Runnable() 
					{
						public void run() 
						{
							Container parent = mPTInfo.getImageComponent().getTopLevelAncestor();
							JFrame frame;
							if(parent instanceof JFrame)
							{
								frame = (JFrame)parent;
							}
							else
							{
								frame = TableEditorFrame.this;
							}
							PivotingTrayDlg dlg = new PivotingTrayDlg(frame, mPTInfo);
							mPTInfo.setTraysDlg(dlg);
							dlg.setVisible(true);
							dlg.toFront();
						}
					}
			);
		}		
	}
	
	/**
	 * Apply preferences.
	 *
	 * @param ip Preferences to apply
	 */
	public void applyPreferences(Preferences ip)
	{
		// These sizes are used only to centre the default position; the frame's size is not set
		// here. On a 1920x1080 screen the fallback is x=(1920-512)/2=704 and y=(1080-585)/2=247.
		final int INITIAL_XSIZE = 512;
		final int INITIAL_YSIZE = 585;

		Dimension ds = getToolkit().getScreenSize();
		int xLocation = (ds.width - INITIAL_XSIZE) / 2;
		int yLocation = (ds.height - INITIAL_YSIZE) / 2;

		// Stored positions win. The centred position is used only when a key is absent.
		setLocation(ip.getInt("mainframe_xlocation", xLocation),
		            ip.getInt("mainframe_ylocation", yLocation));

		mToolBar.applyToolBarPreference(ip);
	}

	/**
	 * Save preferences.
	 *
	 * @param ip Preferences to save.
	 */
	public void savePreferences(Preferences ip)
	{
		// Writes the same two keys that applyPreferences reads, so the next applyPreferences call
		// restores this position.
		ip.putInt("mainframe_xlocation", getLocation().x);
		ip.putInt("mainframe_ylocation", getLocation().y);

		mToolBar.saveToolBarPreference(ip);
	}
	
	public PTCanvas getCanvas()
	{
		return mTableCanvas;
	}
	
	/**
	 * Shows or hides the format toolbar, and sets the View menu's toolbar check item to the new
	 * state so the two never disagree.
	 */
	public void toggleToolBarViewState() 
	{
		// The toolbar may be docked in this frame or floating in its own window;
		// if it has a window ancestor, toggle that window as well.
		boolean toggleState = mToolBar.isVisible();
		Window ancestor = SwingUtilities.getWindowAncestor(mToolBar);
		if (ancestor != null && ancestor != this) 
		{
			ancestor.setVisible(!toggleState);
		}
		mToolBar.setVisible(!toggleState);
		// The check item takes the new visibility, the inverse of the state read before toggling.
		mViewMenu.getToolbarItem().setState(!toggleState);
	}
	
	public ViewMenu getViewMenu()
	{
		return mViewMenu;
	}

	public FormatToolBar getToolBar()
	{
		return mToolBar;
	}
	
	/**
	 * Hands closing to the table editor held by PTInfo, passing true. The window-closing handler
	 * uses this path too.
	 */
	public void closeEditor()
	{
		mPTInfo.getTableEditor().close(true);
	}
	
	public PTInfo getEditorInfo()
	{
		return mPTInfo;
	}

	/**
	 * Recursively refreshes a menu tree. A ReorderMenu is enabled from its own needEnabled and its
	 * children are not visited. Any other submenu first updates its own PTBaseAction, if it has
	 * one, and is then recursed into. A leaf item with a PTBaseAction is enabled from
	 * getMenuItemEnableStatus(editorFrame) and has its text refreshed. Items with any other action
	 * are left as they are. The method is static so that other callers can pass in a frame.
	 */
	public static void updateMenuEnableStatus(JMenu menu, TableEditorFrame editorFrame)
	{
		int count = menu.getItemCount();
		for(int i = 0; i < count; i++)
		{
			// JMenu.getItem returns null for components that are not menu items, such as
			// separators, so those are skipped by the null test below.
			JMenuItem mi = menu.getItem(i);
			if(mi instanceof JMenu)
			{
				if(mi instanceof ReorderMenu)
				{
					mi.setEnabled(((ReorderMenu)mi).needEnabled());
				}
				else
				{
					Action action = mi.getAction();
					if(action instanceof PTBaseAction)
					{
						PTBaseAction ptAction = (PTBaseAction)action;
						ptAction.setEnabled(ptAction.getMenuItemEnableStatus(editorFrame));
						ptAction.updateMenuItemText();
					}

					updateMenuEnableStatus((JMenu)mi, editorFrame);
				}
			}
			else if(mi != null)
			{
				Action action = mi.getAction();
				if(action instanceof PTBaseAction)
				{
					PTBaseAction ptAction = (PTBaseAction)action;
					ptAction.setEnabled(ptAction.getMenuItemEnableStatus(editorFrame));
					ptAction.updateMenuItemText();
				}
			}
		}
	}

	/**
	 * Sets the check or radio state of the menu's direct items only; submenus are not visited.
	 * Each check box or radio item here is cast to PTBaseAction, so every such item in a menu
	 * passed in must carry one.
	 */
	private void refreshMenuCheckStatus(JMenu menu)
	{
		int count = menu.getItemCount();
		for(int i = 0; i < count; i++)
		{
			JMenuItem mi = menu.getItem(i);
			if(mi instanceof JCheckBoxMenuItem)
			{
				((JCheckBoxMenuItem)mi).setState(((PTBaseAction)mi.getAction()).getMenuItemCheckStatus(this));
			}
			else if(mi instanceof JRadioButtonMenuItem)
			{
				((JRadioButtonMenuItem)mi).setSelected(((PTBaseAction)mi.getAction()).getMenuItemCheckStatus(this));
			}
		}
	}
	
	/**
	 * Runs as a menu opens. Enable state is refreshed first and then check state, so what the user
	 * sees reflects the selection at that moment.
	 */
	public void menuSelected(MenuEvent e)
	{
		JMenu menu = (JMenu)e.getSource();
		updateMenuEnableStatus(menu, this);
		refreshMenuCheckStatus(menu);
	}

	/**
	 * Closing or cancelling a menu needs no work, because state is recomputed each time a menu
	 * opens.
	 */
	public void menuDeselected(MenuEvent e) { ; }
	public void menuCanceled(MenuEvent e) { ; }

	/*
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	 public void actionPerformed(ActionEvent e) 
	 {
	 	// Refreshes the toolbar after the current event has finished, so it reads state the action
	 	// has already changed.
	 	SwingUtilities.invokeLater
		(
			new Runnable() 
			{
				public void run() 
				{
	 				updateToolbar();
				}
			}
		);		
	 }
	
	 public void updateToolbar()
	 {
	 	// Skips the refresh until the toolbar, the info object and a visualization all exist.
	 	if ((mToolBar != null) && (mPTInfo != null) && mPTInfo.getVisualization() != null) 
		{ 
	 		mToolBar.refreshControls();
		}
	 }
	 
	/**
	 * Delegates to the canvas, which owns the scrolling.
	 */
	public void scrollRectToVisible(Rectangle rect)
	{
		mTableCanvas.scrollRectToVisible(rect);
	}
	
	public boolean isScrollMoved()
	{
		return mIsMoved;
	}
	
	public void setScrollMoved(boolean isMoved)
	{
		mIsMoved = isMoved;
	}
	
	/*
	 * @see ChangeListener#stateChanged(ChangeEvent)
	 */
	 public void stateChanged(ChangeEvent e) {
		// Any viewport movement marks the table as scrolled; isScrollMoved reports this.
		mIsMoved = true;
	 }

	/**
	 * Cut.
	 */
	public void doCut()
	{
		// Copies first, and clears only when mCopyDone is true. A rejected non-contiguous
		// selection, or a copy that threw, leaves the table unchanged.
		doCopy();
		if(mCopyDone)
		{
			doClear();
		}
	}

	/**
	 * Copy.
	 */
    public void doCopy()
    {
    	// Reset up front, so any early return or exception leaves it false for doCut.
    	mCopyDone = false;
    	
    	EditorUtil.realizeSelectionShape(mPTInfo);
    	
    	// A selection with gaps is refused with a warning, and nothing is put on any clipboard.
    	if(!isContiguousSelect())
    	{
			JOptionPane.showMessageDialog
			(
				this,
				PTResUtil.getString("NonContiguousCopyMarning"),
				getTitle(),
				JOptionPane.WARNING_MESSAGE
			);    		
			return; 
    	}

    	// On Windows the native clipboard is emptied before new data is added, so no BIFF data
    	// from an earlier copy is left beside the new formats.
    	if (OSInfo.getOSType() == OSInfo.OSType.WIN)
		{
			BiffCopyHelper.emptyClipboard();
		}
    	
        // The wait cursor lasts for the whole copy; the finally block puts the old cursor back,
        // even after an error.
        Cursor oldCursor = mTableCanvas.getCursor();
    	mTableCanvas.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	
        SelectionMgr selectMgr;
        AppClipboard clipboard;
        try
        {
			clipboard = AppClipboard.getAppClipboard();
	
			selectMgr = mPTInfo.getSelectionMgr();
			
			// Classifies the selection. Only a non-empty selection classed TABLE_OTHER takes the
			// partial copy path. An empty selection also yields TABLE_OTHER but fails the size
			// test, so it copies the whole table, without caption and footnotes.
			CopyTablePart e = hasTableOrTableBodySelected(selectMgr);
			
			// Rows of sorted selected cells. It feeds both the RTF and the BIFF exporters; when it
			// is null or empty, those two formats are skipped for a partial copy.
			final ArrayList<ArrayList<IPvtSelectItem>> selectRegion = mLocalClipboardHandler.getSortedSelectedCells();

			// A part of the table is selected.
			if (selectMgr.size() != 0 && e == CopyTablePart.TABLE_OTHER)
			{
				// RTF for the selected cells is added only if the region has rows and closeStream
				// reports success.
				if (selectRegion != null && selectRegion.size() > 0)
				{
					// put selected cells in Clipboard in RTF.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					SpssRtfExporter rtfExporter = new SpssRtfExporter(baos, mPTInfo.getExportCopyParams());
					RtfClipboardHandler.addTableRTFToExporter(rtfExporter, mPTInfo.getVisualization(), selectRegion);
					if (rtfExporter.closeStream()) 
					{
						clipboard.addClipboardData(new DataFlavor ("text/rtf; class=java.nio.ByteBuffer", "rtf data"), ByteBuffer.wrap (baos.toByteArray()), false, this);
					}
				}
				
				// The cell list also goes to the local clipboard under mLocalFlavor, so a later
				// paste in this JVM uses pasteLocalClipboard instead of parsing text.
				ArrayList<IPvtSelectItem> cellList = mLocalClipboardHandler.getSortedCellItems();
				// Copy selected cells to local clipboard.
				ClipboardTransfer clipboardTransfer = new ClipboardTransfer();
				clipboardTransfer.addItem(mLocalFlavor, cellList);
				sLocalClipboard.setContents(clipboardTransfer, null);
				
				final String result;
				// If any data cell is selected, the text comes from the selection items
				// themselves. Otherwise the rendered hit infos under the selection are rebuilt
				// into a grid of rows and columns.
				if(mPTInfo.getSelectionMgr().hasDataCellSelected())
				{
					result = composeTabDelimitedSelectionString();
				}
				else
				{
					// getSelectedHitInfos removes matches from the collection it is given, so a
					// fresh copy of the table's hit infos is passed in.
					ArrayList<HitInfo> hitInfos = getSelectedHitInfos(new ArrayList<HitInfo>(mPTInfo.getHitInfos()), mPTInfo.getSelectionMgr().getItemInfosForHighlightShapesDirect());
					Collections.reverse(hitInfos);
					// TreeSets keep boundary positions ascending and without duplicates.
					// parseHitInfoByRows relies on ascending rows, and composeTabDelimitedString
					// indexes columns in that order.
					TreeSet<Integer> cols = new TreeSet<Integer>();
					TreeSet<Integer> rows = new TreeSet<Integer>();
					getGridXYValues(cols, rows, hitInfos);
					ArrayList<ArrayList<HitInfo>> hitInfoRows = parseHitInfoByRows(hitInfos, rows);
					result = composeTabDelimitedString(hitInfoRows, cols);
				}
				
				// The tab-delimited text is added on this path whether or not RTF could be
				// produced.
				clipboard.addClipboardData (AppClipboard.STRING_FLAVOR, result, true);
				
				// Also put the selected cells on the clipboard in Excel (BIFF) format.
				if (OSInfo.getOSType() == OSInfo.OSType.WIN && selectRegion != null && selectRegion.size() > 0)
				{
					
					// BIFF is written only on Windows and only for a non-empty region. An
					// IOException here is printed, and the copy still counts as done.
					ByteArrayOutputStream biffStream = new ByteArrayOutputStream();
					try
					{
						ExcelExporter exporter = new ExcelExporter(biffStream, null);
						BiffClipboardHandler.addTableToExcelExporter(exporter, mPTInfo.getVisualization(), selectRegion);
						
						byte[] biffData = biffStream.toByteArray();
						if (biffData != null && biffData.length > 0)
						{
							BiffCopyHelper.setBiffToClipboard(biffData);
						}
					}
					catch(IOException e1)
					{
						e1.printStackTrace();
					}
					
				}
			}
			else
			{
				// Plain RTF
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// A null region makes the exporter write the whole table rather than a cell
				// subset.
				SpssRtfExporter rtfExporter = new SpssRtfExporter(baos, mPTInfo.getExportCopyParams());
				RtfClipboardHandler.addTableRTFToExporter(rtfExporter, mPTInfo.getVisualization(), null);

				// Pop up warnings in case there are any.
				if(rtfExporter.closeStream())
				{
					// Each export warning gets its own modal dialog before the RTF data is placed
					// on the clipboard.
					@SuppressWarnings({ "unchecked", "rawtypes" })
					Vector<IExportOutputResultItem> warnings = (Vector<IExportOutputResultItem>) (Vector) rtfExporter.getExportWarnings();
					for (IExportOutputResultItem msg : warnings)		
					{
						JOptionPane.showMessageDialog
						(
								TableEditorFrame.this,
								String.format(PTResUtil.getSpssLocale(), PTResUtil.getString("TableLongRowLabelMsg"), msg.getLabel()),
								PTResUtil.getString("WarningMessageTitle"),
								JOptionPane.WARNING_MESSAGE
						 );
					}

					clipboard.addClipboardData(	new DataFlavor ("text/rtf; class=java.nio.ByteBuffer", "rtf data"), ByteBuffer.wrap (baos.toByteArray()), false, this);
				}
				//
				// Plain text
				//
				String tableTabDelimitedText = getTableTabDelimitedText(mPTInfo.getVisualization(), e == CopyTablePart.TABLE_WHOLE);
				// Caption and footnotes are included in the plain text only when the selection was
				// classed TABLE_WHOLE.
				clipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), tableTabDelimitedText, true, this);

				if (OSInfo.getOSType() == OSInfo.OSType.WIN)
				{

					ByteArrayOutputStream biffStream = new ByteArrayOutputStream();
					try
					{
						ExcelExporter exporter = new ExcelExporter(biffStream, null);
						BiffClipboardHandler.addTableToExcelExporter(exporter, mPTInfo.getVisualization(), null);
						
						byte[] biffData = biffStream.toByteArray();
						if (biffData != null && biffData.length > 0)
						{
							BiffCopyHelper.setBiffToClipboard(biffData);
						}
					}
					catch(IOException e1)
					{
						e1.printStackTrace();
					}
				}
			}
			// Reached only when every earlier step returned normally, which is the signal doCut
			// needs before clearing.
			mCopyDone = true;
        }
        catch(OutOfMemoryError ep)
        {
        	ep.printStackTrace();
			// Running out of memory shows a user message. Other exceptions are only printed.
			// Either way mCopyDone stays false.
			OutOfMemoryErrorHandler.showErrorMessage();
        }
        catch(Exception e)
        {
           e.printStackTrace();
		}
        finally 
		{
			// Runs on every exit from the try block, so the wait cursor cannot stick.
			mTableCanvas.setCursor(oldCursor);			
		}
    }

    /**
	 * @return the selected cell values, tab separated within a row and newline separated between rows
	 */
	public String composeTabDelimitedSelectionString() 
	{
		// Walks a reversed copy of the selection and starts a new line whenever a cell's top y
		// changes. For example, cells with y 10, 10, 30 and values a, b, c give "a\tb\nc". A null
		// value becomes an empty field. Cells in one row must be adjacent in this order, or their
		// row is split across lines.
		StringBuffer sb = new StringBuffer();
		ArrayList<IPvtSelectItem> sortedRegion = new ArrayList<IPvtSelectItem>(mPTInfo.getSelectionMgr());
		Collections.reverse(sortedRegion);
		int currYCord = -1;
		for(IPvtSelectItem selectItem: sortedRegion)
		{
			Rectangle cellRect= selectItem.getBounds().getBounds();

			String value = EditorUtil.getSelectedCellValue(selectItem, mPTInfo);
			if(value == null)
			{
				value = "";
			}
			
			if(currYCord == -1) // first
			{
				currYCord = cellRect.y;
				sb.append(value);
			}
			else if(currYCord != cellRect.y)
			{
				sb.append("\n");
				sb.append(value);
				currYCord = cellRect.y;
			}
			else
			{
				sb.append("\t");
				sb.append(value);
			}
		}
		
		return sb.toString();
	}

	/**
	 * @return the whole table as tab delimited text, or null if it could not be produced
	 * @throws OutOfMemoryError if the visualization ran out of memory
	 */
	public String getTableTabDelimitedText(Visualization viz, boolean isWhole) throws OutOfMemoryError 
	{
		String tableText = null;
        StringWriter strWriter;
        try
        {
            strWriter   = new StringWriter();
            PrintWriter strPrinter = new PrintWriter(strWriter);
            // The processor prints delimited rows into the StringWriter. Caption and footnotes are
            // written only when isWhole is true.
            DelimitedTableProcessor processor = new DelimitedTableProcessor(strPrinter);
            processor.setCaptionAndFootnotes(isWhole);
            viz.runProcessor(processor);
            tableText = strWriter.toString();
        }
        catch (VisualizationException e)
        {
            // The error is logged and null is returned, unless the cause is OutOfMemoryError. That
            // cause is rethrown so doCopy can show its out-of-memory message.
            PvtLogger.printStackTrace(e);
            if(e.getCause() instanceof OutOfMemoryError)
            {
            	throw (OutOfMemoryError)e.getCause();
            }
        }
        
		return tableText;
	}

	/**
	 * Paste.
	 */
	public void doPaste()
	{
		// Nothing is pasted unless the selection is non-empty and all its items share one
		// identifier type.
		if(!allowPaste())
		{
			return;
		}
		
		// The local clipboard is checked first. Any non-null content there stops the system
		// clipboard from being read, even if that content is not a cell list. lostOwnership
		// empties it when this frame is told it lost ownership.
		Transferable t = sLocalClipboard.getContents(this);
		if(t != null)
		{
			if((t instanceof ClipboardTransfer))
			{
				Object obj = ((ClipboardTransfer)t).getTransferData(mLocalFlavor);
				if(obj instanceof ArrayList)
				{
					mLocalClipboardHandler.pasteLocalClipboard((ArrayList<?>)obj);
				}
			}
		}
		else
		{			
			// getImportFlavor picks the text flavor to read; when it returns null, nothing is
			// pasted.
			t = sSystemClipboard.getContents(this);
			DataFlavor flavor =getImportFlavor(t.getTransferDataFlavors());
			if(flavor != null)
			{
				pasteUnformattedText(t, flavor);
			}
		}
		
		// The table is redrawn even when nothing was pasted.
		mPTInfo.redrawTable();
	}

	/**
	 * Can paste.
	 *
	 * @return True if something can be pasted
	 */
	public boolean canPaste()
	{
		// Makes the same choice as doPaste without changing anything. Local content that is not a
		// ClipboardTransfer holding a list gives false, and the system clipboard is then not
		// consulted.
		boolean canPaste = false;
		if(!allowPaste())
		{
			return canPaste;
		}
		
		Transferable t = sLocalClipboard.getContents(this);
		if(t != null)
		{
			if((t instanceof ClipboardTransfer))
			{
				if(((ClipboardTransfer)t).getTransferData(mLocalFlavor) instanceof ArrayList)
				{
					canPaste = true;
				}
			}
		}
		else
		{
			t = sSystemClipboard.getContents(this);
			if (getImportFlavor(t.getTransferDataFlavors()) != null)
			{
				canPaste = true;
			}
		}
		return canPaste;
	}

	/**
	 * Clear.
	 */
	public void doClear()
	{
		SelectionMgr selectMgr = mPTInfo.getSelectionMgr();
		CompoundEdit undoEdit = null;
		// The compound edit is opened before any change, so everything the loop changes undoes as
		// one step. It is skipped for an empty selection, where the loop does nothing.
		if (selectMgr.size() >0)
		{
			undoEdit = new CompoundEdit();
			mPTInfo.getUndoManager().addEdit (undoEdit);
			mPTInfo.getUndoManager().addSpecUndo ();
		}
		// Each item is handled by its identifier type. Data and corner cells are set to the empty
		// string, and dimension titles to one space. A label frame is deleted, after which the
		// selection is cleared and the loop stops, since it is iterating that same manager. Items
		// after that frame are not cleared.
		for(IPvtSelectItem item : selectMgr)
		{
			Identifier id = item.getItemInfo().getIdentifier();
			
			InPlaceEditHandler tv = null;
			String value = "";
			if(id instanceof IntervalSpecification)
			{
				tv = DataCellEditHandler.TEXT_HANDLER;
			}
			else if(id instanceof AxisSpecification)
			{
				tv = DimensionTitleEditHandler.TEXT_HANDLER;
				value = " ";
			}
			else if(id instanceof TableLayoutSpecification)
			{
				tv = CornerCellEditHandler.TEXT_HANDLER;
			}
			else if(id instanceof LabelFrameSpecification)
			{
				deleteFrame((LabelFrameSpecification)id);
				selectMgr.clear();
				break;
			}
			
			if(tv != null)
			{
				try
				{
				  // A failing update is printed, and the remaining items are still cleared.
				  tv.update(value, mPTInfo, item);
				}
				catch(Exception ep)
				{
					ep.printStackTrace();
				}
			}
		}
		// Cleared after the loop; the compound edit is then ended so undo sees one finished step.
		selectMgr.clear();
		if (undoEdit != null)
			undoEdit.end();
		
		mPTInfo.redrawTable();
	}

	/**
	 * Re-applies data filtering. With no filter info it returns at once, without a redraw.
	 * Otherwise the filter is refreshed from the current specification, each VizDataSource among
	 * the user sources refilters and is re-added so the visualization picks up the new data, the
	 * active page is restored from the remembered start row, and the table is redrawn.
	 */
	public void tableRedraw()
	{
		DataFilterInfo fInfo = mPTInfo.getDataFilterInfo();
		if(fInfo == null)
		{
			return;
		}
		
		// Refresh the DataFilterInfo from the current specification.
		mPTInfo.fillDataFilterInfo(mPTInfo.getVisualizationSpecification(), fInfo);
		
		// Captured before the sources refilter. Only a value above zero is used afterwards to find
		// the active page again.
		int pageBeforeFilted = fInfo.getPageStartRow();
		Map<String, Source> allUserSources = mPTInfo.getVisualization().getUserSources();
		Set<String> sourceNames = allUserSources.keySet();
		for(String name: sourceNames)
		{
			Source userSource = allUserSources.get(name);
			if(userSource instanceof VizDataSource)
			{
				((VizDataSource)userSource).doDataFiltering(fInfo);
				// Reset the Visualization source for filtering data to be effective.
				mPTInfo.getVisualization().addUserSource(userSource);
			}
		}
		
		if(pageBeforeFilted > 0)
		{
			mPTInfo.getDataFilterInfo().updateActivePageIdByRow(pageBeforeFilted);
		}
				
		mPTInfo.redrawTable();
	}

	/**
	 * Removes a label frame while keeping the layout chain linked. The first location attached to
	 * the frame takes over where the frame itself was anchored. A TOP location becomes a fixed 0%
	 * when the frame's own top was unattached. A BOTTOM location copies the frame's fixed bottom
	 * value, or is removed when there is none. For a footnote frame, its markers are removed and
	 * its neighbours re-linked before the frame leaves its parent.
	 */
	private void deleteFrame(LabelFrameSpecification labelFrame)
	{
		LocationSpecification[] locs = labelFrame.getTop().findDescendantsOfType(LocationSpecification.class);
		for(LocationSpecification loc : locs)
		{
			if(loc.getAttachedTo() == labelFrame)
			{
				if(loc.getPart() == LocationPartType.TOP)
				{
					LocationSpecification oldLoc = labelFrame.getLocation(LocationPartType.TOP);
					if(oldLoc != null)
					{
						if(oldLoc.getAttachedTo() == null)
						{
							loc.setAttachedTo(null);
							loc.setFixedValue(new Length(0, UnitType.PERCENT));
						}
						else
						{
							loc.setAttachedTo(oldLoc.getAttachedTo());
						}
					}
				}
				else if(loc.getPart() == LocationPartType.BOTTOM)
				{
					LocationSpecification oldLoc = labelFrame.getLocation(LocationPartType.BOTTOM);
					if(oldLoc != null)
					{
						if(oldLoc.getAttachedTo() == null)
						{
							if(oldLoc.getFixedValue() != null)
							{
								loc.setFixedValue(oldLoc.getFixedValue());
							}
							else
							{
								loc.getParent().remove(loc);
							}
						}
						else
						{
							loc.setAttachedTo(oldLoc.getAttachedTo());
						}
						
					}
				}
				// Only the first location attached to the frame is re-pointed.
				break;
			}
		}
		
		// Runs before the frame leaves its parent, while its text specs and its links to other
		// frames can still be read.
		if(EditorUtil.isFootnoteFrame(labelFrame))
		{
			String [] usesReferences = getMarkerUsesReference(labelFrame);
			for(String ref: usesReferences)
			{
				// remove caption, footnote frame, and/or marker
				removeFootnoteMarker(labelFrame, ref);
			}
			
			//relink existing footnote frames
			relinkTarget(labelFrame);
		}
		
		// Actually delete it.
		labelFrame.getParent().remove(labelFrame);
	}

	/**
	 * Builds the column and row boundaries of the copy grid. The x range comes from the selected
	 * hit infos. Rows come from the top y of every data cell and tick label in the table. Columns
	 * are the x values strictly above the lowest selected x and at most the highest. For example,
	 * with selected x values 100 and 200 and table cells at 0, 100, 200 and 300, only 200 is kept,
	 * and the output width is appended.
	 */
	private void getGridXYValues(Set<Integer> xSet, Set<Integer> ySet, ArrayList<HitInfo> hitInfos)
	{
		int lowX = Integer.MAX_VALUE;
		int highX = Integer.MIN_VALUE;
		for(HitInfo hitInfo: hitInfos)
		{
			int currX = hitInfo.getShapes()[0].getBounds().x;
			if (currX < lowX)
			{
				lowX = currX;
			}
			if (currX > highX)
			{
				highX = currX;
			}
		}
		
		Collection<HitInfo> allTableHitInfo = mPTInfo.getHitInfos();
		try 
		{		
			// No transform, antialiasing on and fractional metrics off; only the output width and
			// height are measured with it.
			FontRenderContext renderContext = new FontRenderContext(null, true, false);
			int visualizationHeight = mPTInfo.getVisualization().getOutputHeight(renderContext);
			int visualizationWidth = mPTInfo.getVisualization().getOutputWidth(renderContext);
			// An exception from the size queries comes before this loop, so both sets stay empty
			// in that case.
			for(HitInfo hitInfo: allTableHitInfo)
			{
				// Only data cells and tick labels define the grid.
				if(  ("graph".equals(hitInfo.getType()) && "cell".equals(hitInfo.getSubType())) || ("majorTicks".equals(hitInfo.getType()) && "tickLabel".equals(hitInfo.getSubType())) )
				{
					// Collect horizontal and vertical divider positions.
					int currYCord = hitInfo.getShapes()[0].getBounds().y;
					ySet.add(currYCord);
					
					int currXCord = hitInfo.getShapes()[0].getBounds().x;
					if(currXCord > lowX && currXCord <= highX)
					{
						xSet.add(currXCord);
					}
				}				
			}
			
			// Close the grid with the output width and height so the outermost cells are included.
			xSet.add(visualizationWidth);
			ySet.add(visualizationHeight);
			
		} 
		catch (VisualizationException e) 
		{
			PvtLogger.printStackTrace(e);
		}		
	}

	/**
	 * Places each row's x-sorted cells under the ascending column boundaries. Before a cell, one
	 * tab is added for each unused boundary at or left of its x. The cell text follows, then a tab
	 * unless it is the row's last cell, and one boundary is consumed. With boundaries [200, 300,
	 * W] and cells A at 100 and C at 300, the row becomes "A\t\tC", leaving the empty middle
	 * column.
	 */
	private String composeTabDelimitedString(ArrayList<ArrayList<HitInfo>> hitInfoRows, Set<Integer> xSet) 
	{
		Integer[] xPositions = new Integer[xSet.size()];
		xSet.toArray(xPositions);
		
		StringBuffer sb = new StringBuffer();
		for(ArrayList<HitInfo> theRow: hitInfoRows)
		{
			int xPosIndex = 0;
			for(int j = 0; j < theRow.size(); j++)
			{
				HitInfo hitInfo = theRow.get(j);
				
				int currXCord = hitInfo.getShapes()[0].getBounds().x;				
				while ((xPosIndex < xPositions.length) && (currXCord >= xPositions[xPosIndex].intValue()))
				{
					sb.append("\t");
					xPosIndex++;
				}
				if(j == theRow.size() - 1)
				{
					sb.append(hitInfo.getTextContent());
				}
				else
				{
					sb.append(hitInfo.getTextContent()).append("\t");
				}
				xPosIndex++;
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	/**
	 * Splits hit infos into bands using the ascending y boundaries. For each boundary, the
	 * remaining cells whose top lies above it form one row and are removed from the input, which
	 * is changed in place. With boundaries {40, H}, cells at y 10 and 25 form the first row and a
	 * cell at 40 forms the second. Bands with no cells add no row. Each row is then sorted by x.
	 */
	private ArrayList<ArrayList<HitInfo>> parseHitInfoByRows(ArrayList<HitInfo> hitInfos, Set<Integer> ySet) 
	{
		ArrayList<ArrayList<HitInfo>> hitInfoRows = new ArrayList<ArrayList<HitInfo>>();
		Iterator<Integer> i = ySet.iterator();
		while(i.hasNext())
		{
			int lowY = i.next();
			ArrayList<HitInfo> theRow = null;
			Iterator<HitInfo> p = hitInfos.iterator();
			while(p.hasNext())
			{
				HitInfo hitInfo = p.next();
				if(hitInfo.getShapes()[0].getBounds().y < lowY)
				{
					if(theRow == null)
					{
						theRow = new ArrayList<HitInfo>();
					}
					
					theRow.add(hitInfo);
				}			
			}
			if(theRow != null)
			{
				// Remove all found from hitInfos for later use.
				hitInfos.removeAll(theRow);				
				hitInfoRows.add(theRow);
			}
		}
		// Sort rows by position.
		for(ArrayList<HitInfo> theRow: hitInfoRows)
		{
			// Sorting by x gives composeTabDelimitedString cells in left-to-right order, as its
			// column walk requires.
			Collections.sort(theRow, HitInfoXPosComparator.getInstance());
		}
		
		return hitInfoRows;
	}	
	
	/**
	 * Orders hit infos by the x of their first shape's bounds. It holds no state, so one shared
	 * instance serves all callers.
	 */
	static public class HitInfoXPosComparator implements Comparator<Object> 
	{
		private static HitInfoXPosComparator sComparator = new HitInfoXPosComparator();
		
		static public HitInfoXPosComparator getInstance()
		{
			return HitInfoXPosComparator.sComparator;
		}
		
        public int compare(Object obj1, Object obj2) 
        {
			HitInfo itemInfo1 = (HitInfo)obj1;
			HitInfo itemInfo2 = (HitInfo)obj2;
			return ((itemInfo1.getShapes()[0].getBounds().x) - (itemInfo2.getShapes()[0].getBounds().x));
        }
        
    }
	
	/**
	 * Orders ItemInfo objects by the x of the first shape stored under SHAPE_KEY; the shared
	 * instance holds no state.
	 */
	static public class ItemInfoXPosComparator implements Comparator<Object> 
	{
		private static ItemInfoXPosComparator sComparator = new ItemInfoXPosComparator();
		
		static public ItemInfoXPosComparator getInstance()
		{
			return ItemInfoXPosComparator.sComparator;
		}
		
        public int compare(Object obj1, Object obj2) 
        {
			ItemInfo ii1 = (ItemInfo)obj1;
			ItemInfo ii2 = (ItemInfo)obj2;
			
			return ((((Shape[])ii1.get(ItemInfo.SHAPE_KEY))[0].getBounds().x) - (((Shape[])ii2.get(ItemInfo.SHAPE_KEY))[0].getBounds().x));
        }
        
    }

	/**
	 * Collects the hit infos covered by the selection. Each selected shape's bounds are shrunk by
	 * one pixel on every side, so cells that only touch an edge do not count. A hit info matches
	 * when more than half its area lies inside.
	 */
	private ArrayList<HitInfo> getSelectedHitInfos(Collection<HitInfo> allHitInfo, ArrayList<ItemInfo> selectedItemInfos) 
	{
		Set<HitInfo> hitInfoSet = new HashSet<HitInfo>();
		for(ItemInfo itemInfo: selectedItemInfos)
		{
			Shape [] itemShapes = (Shape[])itemInfo.get(ItemInfo.SHAPE_KEY);
			if(itemShapes != null && itemShapes.length > 0)			
			{
				for(Shape shape: itemShapes)
				{
					Rectangle itemRect = shape.getBounds();
					itemRect.grow(-1, -1);
					for(HitInfo hitInfo: allHitInfo)
					{
						Rectangle hitRect = hitInfo.getShapes()[0].getBounds();
						if(itemRect.intersects(hitRect))
						{
							Rectangle intersectedRect = itemRect.intersection(hitRect);
							// For example, item bounds (0,0,40,10) shrink to (1,1,38,8). A hit at
							// (0,0,20,10) has area 200, its overlap is 19x8=152, and 152 > 100, so
							// it matches.
							if((intersectedRect.width * intersectedRect.height) > (hitRect.width * hitRect.height / 2))
							{
								// If over a half of hitInfo shape is in range
								hitInfoSet.add(hitInfo);							
							}
						}
					}
				
					// Matches are removed from the caller's collection after each shape, so later
					// shapes do not test them again. The result comes from a HashSet, so its order
					// is arbitrary.
					allHitInfo.removeAll(hitInfoSet);

				}
			}
		}
		
		ArrayList<HitInfo> hitInfos = new ArrayList<HitInfo>(hitInfoSet);
		
		return hitInfos;
		
	}

	/**
     * Finds the first of the supplied flavors whose MIME type starts with the given prefix.
     *
     * @param flavors  list of flavors.
     * @param match  the MIME type prefix to match.
     *
     * @return Returns the specified flavor.
     */
	protected DataFlavor getSpecifiedFlavor(DataFlavor[] flavors, String match) {
		// Returns the first flavor whose MIME type starts with match, or null when none does.
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].getMimeType().startsWith(match)) {
				return flavors[i];
            }
        }
        return null;
	}

	/**
     * Finds the best flavor that this class could import overall.
     *
     * @param flavors  flavors.
     *
     * @return  the best flavor.
     */
	protected DataFlavor getImportFlavor(DataFlavor[] flavors) {
		// Any flavor named "Rich Text" is returned as soon as it is seen, unless an earlier branch
		// already claimed it. Otherwise the order is the first text/plain flavor, then a local
		// object reference whose class is String, then DataFlavor.stringFlavor, else null. For
		// [stringFlavor, text/plain] the result is text/plain.
		DataFlavor plainFlavor = null;
		DataFlavor localFlavor = null;
		DataFlavor stringFlavor = null;
		for (int i = 0; i < flavors.length; i++) {
			String mime = flavors[i].getMimeType();
            if (plainFlavor == null && mime.startsWith("text/plain")) {
                plainFlavor = flavors[i];
			} else if (localFlavor == null && mime.startsWith("application/x-java-jvm-local-objectref") && flavors[i].getRepresentationClass() == java.lang.String.class) {
				localFlavor = flavors[i];
			} else if (stringFlavor == null && flavors[i].equals(DataFlavor.stringFlavor)) {
				stringFlavor = flavors[i];
			} else if (flavors[i].getHumanPresentableName().equals("Rich Text")) {
				return flavors[i];
			}
		}
        if (plainFlavor != null) {
            return plainFlavor;
        }
		if (localFlavor != null) {
			return localFlavor;
		}
		if (stringFlavor != null) {
			return stringFlavor;
		}
		return null;
	}
	
	/**
	 * Splits text into rows on "\n" and fields on "\t". "1\t2\n3" becomes [["1","2"],["3"]], and
	 * empty text becomes one row holding [""]. String.split drops trailing empty fields, so
	 * "a\t\t" yields ["a"].
	 */
	private ArrayList<String[]> getSortedText(String theText)
	{
		// Process row.
		ArrayList<String[]> selectRegion = new ArrayList<String[]>();
		String [] rows = theText.split("\n");
		// Process col.
		for(String row: rows)
		{
			String [] cols = row.split("\t"); 
			selectRegion.add(cols);
		}
		
		return selectRegion;
	}

	/**
	 * @return true if there is a selection and all selected items are of the same type
	 */
	private boolean allowPaste() 
	{
		// An empty selection, or one that mixes identifier types, disallows pasting;
		// pasteUnformattedText relies on this to treat every row like the first selected item.
		boolean allowed = true;
		SelectionMgr selectMgr = mPTInfo.getSelectionMgr();
		if(selectMgr.size() != 0)
		{
			String idType = null;
			for(IPvtSelectItem item: selectMgr)				
			{
				if(idType == null)
				{
					idType = item.getItemInfo().getIdentifier().getIdType();
				}
				else if(!idType.equals(item.getItemInfo().getIdentifier().getIdType()))
				{
					allowed = false;
					break;
				}
			}
		}
		else
		{
			allowed = false;
		}
		
		return allowed;
	}

	/**
	 * Reads the transfer data in 1024-character chunks when it is a Reader, and returns at once
	 * for any other object. It then splits the text into a grid and compares it with the sorted
	 * selection. Data cells take values cell by cell. Dimension titles take values through their
	 * sorted tick list. All changes go into one compound undo edit.
	 */
	private void pasteUnformattedText(Transferable t, DataFlavor flavor) 
	{
		Object obj;
		try 
		{
			SelectionMgr selectMgr = mPTInfo.getSelectionMgr();
			obj = t.getTransferData(flavor);
			if (!(obj instanceof Reader)) 
			{
				return;
			}

			Reader r = (Reader) obj;
			char[] buff = new char[1024];
			StringBuffer content = new StringBuffer();
			int readCount;
			while ((readCount = r.read(buff, 0, buff.length)) != -1) 
			{
				content.append(buff, 0, readCount);
			}

			// Leading blank lines and trailing whitespace are dropped; leading tabs are kept so
			// the first row's fields stay in their columns.
			String thePasteText = content.toString().replaceAll("^[\\r\\n]+|\\s+$", "");
			
			ArrayList<String[]> pasteRegion = getSortedText(thePasteText);
			ArrayList<ArrayList<IPvtSelectItem>> selectRegion = mLocalClipboardHandler.getSortedSelectedItems();
			// A difference in row count, or in the width of the first row, asks the user first.
			// Only an explicit No stops the paste.
			if(pasteRegion.size() != selectRegion.size() 
			|| pasteRegion.get(0).length != selectRegion.get(0).size())
			{
				int result = JOptionPane.showConfirmDialog
				(
					null,
					PTResUtil.getString("CopyPasteDiffShape"),
					PTResUtil.getString("TableEditorFrameTitle"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE
				);
				if(result == JOptionPane.NO_OPTION)
				{
					return;
				}				
			}

			// Opened after the shape check, so cancelling leaves no empty edit on the undo stack.
			final CompoundEdit undoEdit = new CompoundEdit();
			mPTInfo.getUndoManager().addEdit(undoEdit);			

			// Targets list for table cell region checking.
			ArrayList<String> facetReferenceVariables = DataManager.getFacetReferenceVariables(mPTInfo);
            // Now begin paste procedures.
            int pasteRows = pasteRegion.size();
            int ticks;
            int selRows = selectRegion.size();
            int index = 0;
			// Only as many rows as both the paste text and the selection have are used.
			if(selRows <= pasteRows)
			{
				pasteRows = selRows;
			}
            for(int i = 0; i < pasteRows; i++, index++)
			{
            		ArrayList<IPvtSelectItem> list = selectRegion.get(i);	
                    // The first selected item decides the kind of paste for every row; allowPaste
                    // has already ensured all items share its identifier type.
                    IPvtSelectItem selItem = selectMgr.get(0);
                    if(EditorUtil.isDataCell(selItem))
                    {
	                    	String[] textsOfRow = pasteRegion.get(index);
	                        int truncIndex;
	                        int ptascount;
	                        // Extra text or extra selected cells in a row are ignored; only the
	                        // shorter length is pasted.
	                        if(list.size() <= textsOfRow.length)
	                        {
	                        		ptascount = list.size();
	                        }
	                        else
	                        {
	                        		ptascount = textsOfRow.length;
	                        }
	
	            			for(truncIndex = 0; truncIndex < ptascount; truncIndex++)
	                        {
	            					IPvtSelectItem pasteItem = list.get(truncIndex);
	            					
	            					// Strip the item's prefix and suffix from the pasted value.
	            					String truncatedStr = EditorUtil.stripPrefixSuffix(textsOfRow[truncIndex], pasteItem, mPTInfo);
	            					
	                                // Blank text becomes null, so the cell is cleared rather than
	                                // set to spaces.
	                                if(truncatedStr != null && truncatedStr.trim().length() == 0)
	                                {
	                                	truncatedStr = null;
	                                }     							

	            					DataCellEditHandler.TEXT_HANDLER.update(truncatedStr, mPTInfo, pasteItem, facetReferenceVariables);
									mPTInfo.getUndoManager().addSpecUndo();
									
									// The item's format loses its prefix and suffix after the
									// value is set, because they were stripped from the pasted
									// text above.
									FormatSpecification specification = EditorUtil.getFormatSpecForItem(pasteItem, mPTInfo);
	        						if(specification != null)
	        						{
	        							specification.setPrefix(null);
	        							specification.setSuffix(null);
	        						} 
	                        }
                    }
                    else if(EditorUtil.isDimensionTitle(selItem))
                    {
                        // Titles whose top is above the first data cell are treated as column
                        // titles. The rest are treated as titles beside the data cells.
                        Point location = EditorUtil.getFirstDataCellLocation(mPTInfo);

                        String[] textsOfRow = pasteRegion.get(index);
                        int ptascount = Math.min(list.size(), textsOfRow.length);
                        for(int n = 0; n < ptascount; n++)
                        {
                            IPvtSelectItem pasteItem = list.get(n);
                            if(pasteItem.getBounds().getBounds().y < location.y) 
                            {
                                // Title above the data cells: the texts of this row go to its ticks.
                                String[] tickValueArray = (String[])pasteItem.getItemInfo().get(ItemInfo.TICKS_KEY);
                                if(tickValueArray != null && tickValueArray.length > 0)
                                {
                                    // Ticks are sorted so that the pasted texts map onto tick
                                    // values in ascending order. With ticks ["c","a","b"] and a
                                    // row ["X","Y"], a gets X and b gets Y.
                                    Arrays.sort(tickValueArray);

                                    ticks = Math.min(textsOfRow.length, tickValueArray.length);

                                    for(int m = 0; m < ticks; m++)
                                    {
                                    	    DimensionTitleEditHandler.TEXT_HANDLER.update(textsOfRow[m], mPTInfo, pasteItem, facetReferenceVariables, tickValueArray[m]);
                                    }
                                }
                            }
                            else
                            {
                                // Title beside the data cells: column n of each pasted row goes to its ticks.
                                String[] tickValueArray = (String[])pasteItem.getItemInfo().get(ItemInfo.TICKS_KEY);
                                if(tickValueArray != null && tickValueArray.length > 0)
                                {
                                    Arrays.sort(tickValueArray);

                                    // Here the texts come from column n of each pasted row,
                                    // limited by both the number of pasted rows and the number of
                                    // ticks.
                                    ticks = Math.min(pasteRegion.size(), tickValueArray.length);

                                    for(int m = 0; m < ticks; m++)
                                    {
                                    		DimensionTitleEditHandler.TEXT_HANDLER.update(pasteRegion.get(m)[n], mPTInfo, pasteItem, facetReferenceVariables, tickValueArray[m]);
                                    }
                                }
                            }
                        }
                    }
			}
			
			undoEdit.end();
		} 
		catch (UnsupportedFlavorException ufe)
		{
			PvtLogger.printStackTrace(ufe);
		} 
		catch (IOException ioe) 
		{
			PvtLogger.printStackTrace(ioe);
		}		
	}
	
    /**
     * Counts selected items by identifier type. At least one interval, more than one axis and at
     * least one label frame give TABLE_WHOLE. Intervals and more than one axis with labels on both
     * sides give TABLE_BODY. Anything else, including an empty selection, gives TABLE_OTHER. For
     * example, six data cells, two axis titles and one title frame give TABLE_WHOLE.
     */
    private CopyTablePart hasTableOrTableBodySelected(SelectionMgr selMgr)
	{
		CopyTablePart hasTableBodySelected = CopyTablePart.TABLE_OTHER;
		int intervalCount = 0;
		int axisCount = 0;
		int labelFrameCount = 0;
		
		Iterator<IPvtSelectItem> i = selMgr.iterator();
		while (i.hasNext())
		{
			IPvtSelectItem selItem = i.next();
			String idType = selItem.getItemInfo().getIdentifier().getIdType();
			if("interval".equals(idType))
			{
				intervalCount++;
			}
			if("axis".equals(idType))
			{
				axisCount++;
			}
			if("labelFrame".equals(idType))
			{
				labelFrameCount++;
			}			
		}

		if(intervalCount > 0 && axisCount > 1 && labelFrameCount > 0)
		{
			hasTableBodySelected = CopyTablePart.TABLE_WHOLE;
		}
		else
		{
        	if(intervalCount > 0 && axisCount > 1 && isLabelsInRowColumn(selMgr))
        	{
        		hasTableBodySelected = CopyTablePart.TABLE_BODY;
        	}
		}
		return hasTableBodySelected;	
	}

    /**
     * Tests the selected axis items against the first data cell's y. If the first axis item's
     * centre is below that y, the result is true when any axis item's top is above it. Otherwise
     * the result is true when any axis item's centre is below it. With no axis items the result is
     * false.
     */
    private boolean isLabelsInRowColumn(SelectionMgr selMgr)
	{
		boolean isRowColumn = false;
    	Point datapoint = EditorUtil.getFirstDataCellLocation(mPTInfo);
		
    	ArrayList<IPvtSelectItem> axisList = new ArrayList<IPvtSelectItem>();
		for(IPvtSelectItem item: selMgr)
		{
			if("axis".equals(item.getItemInfo().getIdentifier().getIdType()))
			{
				axisList.add(item);
			}
		}
		
		if(axisList.size() > 0)
		{
			boolean isBelow = axisList.get(0).getBounds().getBounds().getCenterY() > datapoint.y;
			for(IPvtSelectItem item: axisList)
			{
				if(isBelow)
				{
					if(item.getBounds().getBounds().y < datapoint.y)
					{
						isRowColumn =true;
						break;
					}
				}
				else
				{
					if(item.getBounds().getBounds().getCenterY() > datapoint.y)
					{
						isRowColumn = true;
						break;
					}					
				}
			}
		}
		return isRowColumn;
	}

    /**
     * Collects the distinct usesReference values of the frame's text specs with every "-" removed,
     * so "x-y" becomes "xy". These are the markers that removeFootnoteMarker deletes.
     */
    private String[] getMarkerUsesReference(LabelFrameSpecification labelFrame)
	{
		ArrayList<String> markerList = new ArrayList<String>();
    	TextSpecification[] textSpecs = labelFrame.findDescendantsOfType(TextSpecification.class);
    	for(TextSpecification textSpec: textSpecs)
    	{
    		if(textSpec.getUsesReference() != null)
    		{
    			String usesReference = textSpec.getUsesReference();
    			if(usesReference != null)
    			{
    				String theMarker = usesReference.replace("-", "");
    				if(!markerList.contains(theMarker))
    				{
    					markerList.add(theMarker);
    				}
    			}
    		}
    	}
    	
    	String [] markersArray = markerList.toArray(new String[markerList.size()]);
    	return markersArray; 
	}

    /**
     * Removes the first affix and the first text spec in the whole specification that define the
     * marker, adjusting separators first. It then removes the marker from the footnote variable's
     * mapping and data.
     */
    private void removeFootnoteMarker(LabelFrameSpecification labelFrame, String targetMarker)
	{
		VisualizationSpecification root = labelFrame.getTop();
		AffixSpecification[] affixSpecs = root.findDescendantsOfType(AffixSpecification.class);
		for(AffixSpecification affixSpec: affixSpecs)
		{		
			if(targetMarker.equals(affixSpec.getDefinesReference()))
			{
				EditorUtil.addOrRemoveMarkerSeparatorAsNeeded(affixSpec, false);
				EditorUtil.removeAffixFromParent(affixSpec);				
				break;
			}
		}
		
		TextSpecification[] textSpecs = root.findDescendantsOfType(TextSpecification.class);
		for(TextSpecification textSpec: textSpecs)
		{
			if(targetMarker.equals(textSpec.getDefinesReference()))
			{
				EditorUtil.addOrRemoveMarkerSeparatorAsNeeded(textSpec, false);
				EditorUtil.removeTextFromParent(textSpec);
				break;
			}				
		}
		
		FootnotesSpecification footnotesSpecification = EditorUtil.getFootnotesSpecification(mPTInfo);
		if(footnotesSpecification != null)
		{
			removeMarkerFromVariable(footnotesSpecification, targetMarker);
		}
	}

	/**
	 * Relinks the footnote frames before and after a footnote frame that is being deleted.
	 * @param labelFrame The footnote frame being deleted.
	 */
	public static void relinkTarget(LabelFrameSpecification labelFrame)
	{
		FrameSpecification prevFrameSpec = EditorUtil.getPrevFootnoteFrame(labelFrame, labelFrame.getTop());
		FrameSpecification nextFrameSpec = EditorUtil.getNextFootnoteFrame(labelFrame);
		if(prevFrameSpec != null)
		{
			LocationSpecification loc = prevFrameSpec.getLocation(LocationPartType.BOTTOM);
			if(loc != null)
			{
				if(nextFrameSpec != null)
				{
					loc.setAttachedTo(nextFrameSpec);
				}
				else
				{
					loc.setFixedValue(new Length("100%"));
				}
			}			
		}
	}

	/** This method is to handle the situation when acting as ClipboardOwner. */
	public void lostOwnership(Clipboard clipboard, Transferable contents) 
	{
		// Empties the local clipboard, so doPaste and canPaste stop preferring an older cell list
		// and read the system clipboard again.
		sLocalClipboard.setContents(null, null);
	}
    
    /**
     * For each footnote mapping that defines the marker, the mapping is removed and the marker is
     * taken out of the comma-separated marker lists in the data. An external source is updated
     * through the first value label of its first source. Embedded data has every case of the
     * matching column rewritten. Removing "b" from "a,b,c" gives "a,c".
     */
    private void removeMarkerFromVariable(FootnotesSpecification footnotesSpec, String targetMarker)
	{
		for (FootnoteMappingSpecification fms : footnotesSpec.getAestheticMappings())
		{
			String fmsDefines = fms.getDefinesReference();
			if(fmsDefines.equals(targetMarker))
			{
				fms.getParent().remove(fms);
				
				// remove the footnote property from source variable
				String sourceName = ((SourceVariableSpecification)(Object)footnotesSpec.getVariable()).getSourceName();
				int targetCase = -1;
				
				// With an external data source, update the variable through the value label mapping.
				// note: this mapping may contain other markers
				VizDataProcessor externalSource = mPTInfo.getExternalDataSource();
				if(externalSource != null)
				{
					Collection<Source> sources = externalSource.getSources();
					if(sources.size() > 0)
					{
						VizDataSource dataSource = (VizDataSource)sources.iterator().next();
						Map<String,String> valueLabels = dataSource.getValueLabelMap(sourceName);
						
						Set<String> keys = valueLabels.keySet();
						if(keys.size() > 0)
						{
							String caseName = keys.iterator().next();
							String others = valueLabels.get(caseName);
							String[] mkArray = others.split(",");
							for(int i=0; i<mkArray.length; i++)
							{
								if(mkArray[i].equals(targetMarker))
								{
									// find case number of target marker in combination
									targetCase = (int)Double.parseDouble(caseName) + 1;
									
									mkArray[i] = null;
									break;
								}
							}
							String newValue = "";
							
							for(int k=0; k<mkArray.length; k++)
							{
								if(mkArray[k] != null)
								{
									if(k==0)
									{
										newValue = newValue + mkArray[k];
									}
									else
									{
										newValue = newValue + "," + mkArray[k];
									}
								}
							}
							// set the mapping
							if(targetCase > -1)
							{
								dataSource.setStringValue(sourceName, targetCase, newValue);
							}
						}
					}
				}
				else	// data is embedded in the specification
				{
					VisualizationSpecification viz = mPTInfo.getVisualizationSpecification();
					for(DataSpecification dt: viz.getDataSpecifications())
					{
						if((Object)dt instanceof EmbeddedSourceSpecification)
						{
							EmbeddedSourceSpecification embedded = (EmbeddedSourceSpecification)(Object)dt;
							Object[] theData = embedded.getData();
							
							int columnId = DataManager.getColumnBySourceName(embedded, sourceName);
							// Embedded data is rewritten when the marker's column is found.
							if(columnId >= 0)
							{
								Object[] caseSet = (Object[])theData[columnId];
								for(int m=0; m<caseSet.length; m++)
								{
									String strs = (String)((Object[])theData[columnId])[m];
									String[] mkArray = strs.split(",");
									for(int i=0; i<mkArray.length; i++)
									{
										if(mkArray[i].equals(targetMarker))
										{									
											mkArray[i] = null;
											break;
										}
									}
									
									String newValue = "";

									for(int k=0; k<mkArray.length; k++)
									{
										if(mkArray[k] != null)
										{
											if(k==0)
											{
												newValue = newValue + mkArray[k];
											}
											else
											{
												newValue = newValue + "," + mkArray[k];
											}
										}
									}
									((Object[])theData[columnId])[m] = newValue;
								}								
							}
						}						
					}
				}					
			}
		}
	}
    /**
     * @return true if the selected items fill the total selection rectangle without gaps
     */
    private boolean isContiguousSelect()
    {
    	// Starts from the area of the first total selection rectangle and subtracts each selected
    	// item's bounds. Any area left over means a gap. For a 2x2 block with one cell unselected,
    	// that cell's area remains and the result is false. A null or empty rectangle list counts
    	// as contiguous.
    	SelectionMgr selMgr = mPTInfo.getSelectionMgr();
    	
    	ArrayList<Rectangle> shapes = selMgr.getTotalSelectedlRect(selMgr.getItemInfosForHighlightShapes(mPTInfo));
    	boolean isContiguous = true;
    	if(shapes != null && shapes.size() != 0)
		{
			Area panelArea = new Area(shapes.get(0));
			Iterator<IPvtSelectItem> i = selMgr.iterator();
			while (i.hasNext())
			{
				IPvtSelectItem highlightShape = i.next();
				Shape itemShape = highlightShape.getBounds();
				Area itemArea = new Area(itemShape);
				panelArea.subtract(itemArea);
			}
			isContiguous = panelArea.isEmpty();
		}

    	return isContiguous;
    }
    
    /**
     * The three results of hasTableOrTableBodySelected. doCopy copies cells only for TABLE_OTHER,
     * and adds caption and footnotes to the text only for TABLE_WHOLE.
     */
    enum CopyTablePart
    {
    	TABLE_WHOLE, TABLE_BODY, TABLE_OTHER;
    }
}
