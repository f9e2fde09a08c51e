/*
 * Holds the shared state of one chart editor: its UI components, the collaborators reached through
 * it (factory, notifier, event listener, palette and template managers), the current visualization
 * with its undo managers, and the flags tracking whether the chart, its XML or its data changed.
 * setChartDirt ties these together by setting the render-needed flag and, when dirty, marking the
 * XML dirty and clearing the first-dirty flag. User preferences are read and written under the
 * Java Preferences user root at the base path plus "/charteditor/user", with one child node for
 * the editor window and one for the palettes. The data resolver is static and replaced by every
 * constructor call, so getDataResolver always returns the resolver of the most recently created
 * instance.
 */
package com.qualara.charteditor;

import com.qualara.charteditor.datamodel.ChartUndoManager;
import com.qualara.charteditor.datamodel.DataResolverEx;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.factory.HighlightItemsHolder;
import com.qualara.charteditor.factory.agents.Rotate3dAgent;
import com.qualara.charteditor.palettes.IPaletteManager;
import com.qualara.charteditor.template.TemplateManager;
import com.qualara.charteditor.util.CETracer;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.Visualization;
import com.qualara.vis.specification.UndoManager;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JTextPane;

public class EditorInfo
{
    /**
     * Combined with kUserNodePath this gives the node "/com/qualara/charteditor/user";
     * setBasePrefPath replaces this base part only.
     */
    public static final String kDefaultUserBasePath    = "/com/qualara";
    public static final String kUserNodePath           = "/charteditor/user";

    /**
     * Child node names under the user node for the editor window and the palette window
     * preferences.
     */
    public static final String kEditorWinNode          = "editorwin";
    public static final String kPaletteWinNode         = "palettewin";
    public static final String kXLocation              = "xlocation";
    public static final String kYLocation              = "ylocation";
    public static final String kVisible                = "visible";
    public static final String kBigIcon                = "toolbariconsize";

    JFrame myFrame = null;
    ISelection sel = null;
    /**
     * Set by setRenderNeeded and by both setChartDirt overloads, which copy their dirty value into
     * it.
     */
    boolean render = false;
    ActionListener listener = null;
    IFactory factory = null;
    INotifier notifier = null;
    DebugOutputWindow debug = null;
    long navItem = 0L;
    ImageComponent imageComponent = null;
    MyEditor editor = null;
    EditorKeyboardListener ekl = null;
    IPaletteManager paletteMgr = null;
    private TemplateManager fTemplateManager = null;  
    
    int chartUnits = 0;
    private JTextPane mTextEditor = null;
    private boolean isDrillbackEnabled = false;
    private boolean mExternalDataModified = false;
    private String  mBasePrefPath         = kDefaultUserBasePath;
    private String  mUserMeasurementStr;
    private boolean mShowPES              = false;
    private String mTmpPath = null;
    /**
     * Width divided by height, so the default makes a 500-wide chart 400 tall.
     */
    private double mChartAspectRatio = 1.25;
    
    private boolean mXmlDirty = false;
    private boolean mDataDirty = false;
    /**
     * Cleared whenever a setChartDirt call marks the XML dirty.
     */
    private boolean mIsFirstDirty = false;
    
    private Visualization mVis = null;
    private HighlightItemsHolder mHighlightItemsHolder = null;
    
    private boolean mIsChartChanged = false;
    private ChartUndoManager mUndoManager = null;
    /**
     * Static, so every instance shares one resolver, reassigned in each constructor.
     */
    private static DataResolverEx sDataResolver = null;
    
    private Rotate3dAgent mRotate3dAgent;
    
    public ImageComponent getImageComponent()
    {
        return imageComponent;
    }

    public void setImageComponent(ImageComponent ic)
    {
        imageComponent = ic;
    }

    public JFrame getFrame()
    {
        return myFrame;
    }

    public void setFrame(JFrame f)
    {
        myFrame = f;
    }

    public ISelection getSelection()
    {
        return sel;
    }

    public void setSelection(ISelection selection)
    {
        sel = selection;
    }

    public boolean isRenderNeeded()
    {
        return render;
    }

    public void setRenderNeeded(boolean flag)
    {
        render = flag;
    }

    public ActionListener getEventScheduler()
    {
        return listener;
    }

    public void setEventScheduler(ActionListener l)
    {
        listener = l;
    }

    public IFactory getFactory()
    {
        return factory;
    }

    public void setFactory(IFactory factory)
    {
        this.factory = factory;
    }

    public INotifier getNotifier()
    {
        return notifier;
    }

    public void setNotifier(INotifier notifier)
    {
        this.notifier = notifier;
    }

    public DebugOutputWindow getDebugOutputWindow()
    {
        return debug;
    }

    public void setDebugOutputWindow(DebugOutputWindow debug)
    {
        this.debug = debug;
    }

    public void setNavItem(long i)
    {
        navItem = i;
    }

    public long getNavItem()
    {
        return navItem;
    }

    public MyEditor getEditor()
    {
        return editor;
    }

    public void setEditor(MyEditor editor)
    {
        this.editor = editor;
    }

    public void setEkl(EditorKeyboardListener ekl)
    {
        this.ekl = ekl;
    }

    public EditorKeyboardListener getEkl()
    {
        return ekl;
    }

    public IPaletteManager getPaletteMgr()
    {
        return paletteMgr;
    }

    public void setPaletteMgr(IPaletteManager paletteMgr)
    {
        this.paletteMgr = paletteMgr;
    }
    
    /**
     * Created lazily on first call from the frame, template-editor flag and temp path current at
     * that moment; later changes to those fields do not reach an existing manager.
     */
    public TemplateManager getTemplateManager() {
    	if (fTemplateManager==null) {
    		fTemplateManager = new TemplateManager(myFrame,mShowPES,mTmpPath);
    	}
    	return fTemplateManager;
    }
    
    /**
     * Unlike getTemplateManager, never creates the manager, so this returns null until
     * getTemplateManager has run.
     */
    public TemplateManager getOriginalTemplateManager() {return fTemplateManager;}
    
    public void setChartUnits( int units )
    {
        chartUnits = units;
    }
    
    public int getChartUnits()
    {
        return chartUnits;
    }
	
	public JTextPane getTextEditor() {
		return mTextEditor;
	}

	public void setTextEditor(JTextPane pane) {
		mTextEditor = pane;
	}
	
    public void setShowPES( boolean isTemplateEditor )
    {
        mShowPES = isTemplateEditor;
    }    
    
    public boolean showPES()
    {
        return mShowPES;
    }    
    
    // User Prefs
    
    public void applyPreferences()
    {
        Preferences userRoot  = Preferences.userRoot();
        Preferences lvuserNode = userRoot.node( mBasePrefPath + kUserNodePath );

        // Apply preferences for editor main window
        Preferences editorWinPrefNode = lvuserNode.node( kEditorWinNode );
        // Requires the frame to be a ChartEditorFrame and the palette manager to be set, otherwise
        // the cast or the palette call below throws.
        ChartEditorFrame editorFrame = (ChartEditorFrame) getFrame();
        editorFrame.applyPreferences( editorWinPrefNode );
        
        // Apply preferences for palettes
        Preferences paletteWinPrefNode = lvuserNode.node( kPaletteWinNode );
        // Each part reads its own child node, so editor-window and palette settings never share
        // keys.
        getPaletteMgr().applyPreferences( paletteWinPrefNode );
    }

    public void savePreferences()
    {
        Preferences userRoot  = Preferences.userRoot();
        Preferences lvuserNode = userRoot.node( mBasePrefPath + kUserNodePath );

        // Save preferences for editor main window
        Preferences editorWinPrefNode = lvuserNode.node( kEditorWinNode );
        // Same node layout as applyPreferences, so saved values are found again on the next apply.
        ChartEditorFrame editorFrame = (ChartEditorFrame) getFrame();
        editorFrame.savePreferences( editorWinPrefNode );
        
        // Save preferences for palettes
        Preferences paletteWinPrefNode = lvuserNode.node( kPaletteWinNode );
        getPaletteMgr().savePreferences( paletteWinPrefNode );
    }
    
    /**
     * Sends "ResetPointID" and then "ResetErrorBar" to the event listener, synchronously and in
     * that order; with no listener neither event is sent.
     */
    public void resetAgents()
    {
        if (this.listener != null) {
          // listener may be null
          ActionEvent act = new MenuItemEvent(this,"ResetPointID");
          this.listener.actionPerformed( act );
          // resetErrorBarAgent repeats the null check, so it can also be called on its own.
          resetErrorBarAgent();
        }
    }

    // Event to reset the ErrorBar agent
    public void resetErrorBarAgent()
    {
        if( this.listener != null )
        {
            ActionEvent act = new MenuItemEvent( this, "ResetErrorBar" );
            this.listener.actionPerformed( act );
        }
    }
    
	/**
	 *  Set the drillback mode
	 *  @param isDrillbackEnabledValue <code>true</code> if drillback is enabled
	 */
	public void setDrillbackEnabled( boolean isDrillbackEnabledValue )
	{
		isDrillbackEnabled = isDrillbackEnabledValue;
	}

	/**
	 *  Returns the drillback mode
	 *  @return <code>true</code> if drillback is enabled, <code>false</code> otherwise
	 */
	public boolean getDrillbackEnabled()
	{
		return isDrillbackEnabled;
	}
	
    public Visualization getVisualization()
    {
        return mVis;
    }
    
    static public DataResolverEx getDataResolver()
    {
        return sDataResolver;
    }
    
    public VisualizationSpecification getVisualizationSpecification()
    {
        VisualizationSpecification spec = null;
        
        if ( mVis != null )
            spec = mVis.getSpecification();
        
        return spec;
    }
        
    /**
     * Gives the specification a fresh UndoManager, discarding any undo history it held;
     * setVisualization_no_undo keeps whatever manager the specification already has.
     */
    public void setVisualization(Visualization vis )
    {
        if ( vis != null && vis.getSpecification() != null )
            vis.getSpecification().setUndoManager( new UndoManager() ); 
        mVis = vis;
    }

    public void setVisualization_no_undo(Visualization vis)
    {
        mVis = vis;
    }
    
    /**
     * Goes through the static resolver, so it affects every instance and needs a constructor to
     * have run first.
     */
    public void setDataProcessor( VizDataProcessor dataProcessor )
    {
        sDataResolver.setDataProcessor( dataProcessor );
    }
    
    public boolean isChartDirt()
    {
        return mIsChartChanged;
    }
    
    /**
     * Clearing the flag leaves the XML-dirty and first-dirty flags unchanged, and only a true
     * value marks the XML dirty.
     */
    public void setChartDirt( boolean dirt )
    {
        mIsChartChanged = dirt;
        setRenderNeeded(dirt);
        if (mIsChartChanged) {
            setXmlDirty( true );
            setFirstDirty( false );
        }
        // The palette manager is consulted only when dirt is true, so it must be set before the
        // chart is first marked dirty; palettes refresh only while their window is visible.
        if(dirt == true && paletteMgr.getPaletteWin().isVisible() )
        {
            paletteMgr.refreshPalettes();
        }
    }

    /**
     * Unlike the one-argument form, this never refreshes palettes and marks the XML dirty only
     * when both arguments are true; (true, false) still requests a render.
     */
    public void setChartDirt( boolean myDirt, boolean msetModified )
    {
        mIsChartChanged = myDirt;
        setRenderNeeded(myDirt);
        if (mIsChartChanged && msetModified) {
            setXmlDirty( true );
            setFirstDirty( false );
        }
    }

    public void setFirstDirty(boolean dirty)
    {
        mIsFirstDirty = dirty;
    }
    
    public boolean isFirstDirty()
    {
        return mIsFirstDirty;
    }
    
    public HighlightItemsHolder getHighlightItemsHolder()
    {
        return mHighlightItemsHolder;
    }
    
    public void setHighlightItemsHolder( HighlightItemsHolder holder )
    {
        mHighlightItemsHolder = holder;
    }
    
    public ChartUndoManager getUndoManager()
    {
        
        // Created on first request with this instance as its owner; setUndoManager can replace it,
        // and passing null brings back lazy creation.
        if ( mUndoManager == null )
        {
            setUndoManager( new ChartUndoManager( this ) );
        }
        
        return mUndoManager;
    }
    
    public void setUndoManager(ChartUndoManager undoManager)
    {
        mUndoManager = undoManager;
    }
    
    
    public boolean getChartDirt() {
        return mIsChartChanged;
    }
    /**
     * Also set by setDataDirty, so the two data flags move together unless setDataModified is
     * called directly.
     */
    public boolean dataIsModified()
    {
        return mExternalDataModified;
    }

    public void setDataModified(boolean msetModified)
    {
        mExternalDataModified = msetModified;

    }
    public boolean isXmlDirty() { return mXmlDirty; }
    public void setXmlDirty ( boolean dirty ) { 
        // Each change is traced through CETracer to the debug output window.
        CETracer.println("setXmlDirty( " + dirty + " )", debug);
        mXmlDirty = dirty;
    }
    
    public boolean isDataDirty() { return mDataDirty; }
    public void setDataDirty( boolean dirty ) { 
        CETracer.println("setDataDirty( " + dirty + " )", debug);
        mDataDirty = dirty; 
        // Keeps the external-data-modified flag in step with the data-dirty flag.
        setDataModified(dirty);
    }

    public void setBasePrefPath(String basePath)     {  mBasePrefPath = basePath;     }
    public String getBasePrefPath()                  {  return mBasePrefPath;         }

    /**
     * basePath is used as a node path under the user root, independent of the base preference
     * path.
     */
    public void setBaseUIUserPref(String basePath)
    {
        String uiPath = basePath;
        Preferences userRoot  = Preferences.userRoot();
        Preferences uiuserNode = userRoot.node( uiPath );
        setUserMeasurementStr( uiuserNode );
    }
    private void setUserMeasurementStr(Preferences preferences)
    {
        if( preferences != null )
        {
      	    // Reads options/general/measurement_system, falling back to the first entry of
      	    // OUTPUT_MEASUREMENT_SYSTEM_VALUES when the key is absent.
      	    mUserMeasurementStr = preferences.node("options").node("general").get( "measurement_system", 
                IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0] );
        }
    }
    public String getUserMeasurementStr()            {  return mUserMeasurementStr;   }

	public void setRotate3dAgent(Rotate3dAgent agent) {
		mRotate3dAgent = agent;
	}

	public Rotate3dAgent getRotate3dAgent() {
		return mRotate3dAgent;
	}
    public void setTmpPath( String tmpPath) { mTmpPath = tmpPath; }
    public String getTmpPath() { return mTmpPath; }

    /** Width-to-height ratio for new charts (the user's chart option); ratios of 0 or less are ignored. */
    public void setChartAspectRatio(double ratio) { if (ratio > 0) mChartAspectRatio = ratio; }
    public double getChartAspectRatio() { return mChartAspectRatio; }
    
    public EditorInfo() {
        super();
        // Replaces the shared resolver, so creating a second editor info redirects getDataResolver
        // for earlier instances too.
        sDataResolver = new DataResolverEx( this );
    }
}
