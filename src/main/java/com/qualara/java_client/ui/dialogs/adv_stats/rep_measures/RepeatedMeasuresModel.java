package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IModelTermsListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RepeatedMeasuresModel extends BaseSubDialog implements ActionListener, ListDataListener, FocusListener, ItemListener, 
ListSelectionListener, IModelTermsListVarMoveHandler
{

    private PlainList mWithSubVarList;          
    private TargetVariableList mBetSubVarList;  
    private ModelTermsList mWithSubModelList; 
    private ModelTermsList mBetSubModelList; 
    private DefaultListModel mDefFactorsModel; //list got from original define dialog
    private VarListModel mBetFactorsModel; 
    private VarListModel mCovModel; 
    private JPanel mlistPanel; 
    private JComboBox mSumOfSquareCombo; 
    private JComboBox mBuildTermCombo;  
    private JRadioButton mNonCustRadio; 
    private JRadioButton mCustomRadio; 
    private ComponentsArrowButton mArrowButton; 
    private JScrollPane mWithSubVarListScroll; 
    private JScrollPane mBetSubVarListScroll; 
    private JScrollPane mWithSubModelListScroll; 
    private JScrollPane mBetSubModelListScroll; 
 
    static final String MODEL_CUSTOM_KEY = "IDS_MODEL_CUSTOM";
    static final String  MODEL_NON_CUSTOME_KEY ="IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL";
    static final String WITH_SUB_LIST = "IDS_WITH_SUB_LIST";
    static final String BET_SUB_LIST = "IDS_BET_SUB_LIST";
    static final String WITH_SUB_MODEL_LIST = "IDS_WITH_SUB_MODEL_LIST";
    static final String BET_SUB_MODEL_LIST = "IDS_BET_SUB_MODEL_LIST";
    static final String SUM_OF_SQUARE_COMBO = "IDS_SUM_OF_SQR";
    static final String BUILD_TERMS_COMBO = "IDS_BUILD_TERMS";
    
    private SpssButtonGroup mButtonGroup;
    
	
	public RepeatedMeasuresModel(BaseProcedureDialog parentDlg,String title,VarListModel betweenSubjectsModel,VarListModel covariatesModel)
	{
		super( parentDlg, title, true);
		mBetFactorsModel = betweenSubjectsModel;
		mCovModel = covariatesModel;
	 	initDialog();
	}
	
	    
	public String getDialogHelpID()
    {
       return "idh_glmr_mod";
    }
	
    /** Disables the custom model lists and enables Continue.
      */
	public void setDefaults()
    {
       setComponentEnableState(mlistPanel,false);
       enableContinue(true);
    }

    
	/**
      * Keeps the selection in only one of the four lists.
      * @param e ListSelection event
	  */
	public void valueChanged(ListSelectionEvent e)
	{
	   Object src = e.getSource();
	   if( src == mWithSubVarList ){
		   if( ! mWithSubVarList.isSelectionEmpty()  ){
              mBetSubVarList.clearSelection();
              mBetSubModelList.clearSelection();
              mWithSubModelList.clearSelection();
		   }
	   }else if( src == mBetSubVarList ){
		   if( ! mBetSubVarList.isSelectionEmpty() ){
			   mWithSubVarList.clearSelection();
	           mBetSubModelList.clearSelection();
	           mWithSubModelList.clearSelection();
		   }
	   }else if( src == mWithSubModelList ){
		   if( ! mWithSubModelList.isSelectionEmpty() ){
			   mBetSubVarList.clearSelection();
	           mWithSubVarList.clearSelection();
	           mBetSubModelList.clearSelection();
		   }
	   }else if( src == mBetSubModelList ){
		   if( ! mBetSubModelList.isSelectionEmpty() ){
			   mBetSubVarList.clearSelection();
	           mWithSubVarList.clearSelection();
	           mWithSubModelList.clearSelection(); 
		   }
	   }
	}

	/**
	 * Moves terms between the variable lists and the model lists when the arrow button is pressed.
	 */
	public void actionPerformed(ActionEvent evt) 
	{
	   if (evt.getSource() == mArrowButton)
	   {
          // The arrow direction set in focusGained decides the move: right adds terms from a
          // variable list, left removes selected terms from a model list. The within-subjects
          // source is checked before the between-subjects one.
          if( mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right && !mWithSubVarList.isSelectionEmpty() )
          {
             DefaultListModel rmList = (DefaultListModel) mWithSubModelList.getModel();
			 Object selObjs[] = mWithSubVarList.getSelectedValues();
			 if (selObjs == null || selObjs.length == 0) return;
			 ArrayList names = new ArrayList();
			 for( Object obj : selObjs )
				names.add( obj.toString() );
			 Object[] objAry = null;
			 ArrayList termItems = new ArrayList();
			 int index = mBuildTermCombo.getSelectedIndex();
			 // check to see if there are more than 10 items selected. If yes, 
			 // and 2 way, 3 way, 4 way, and 5 way is selected, then trow warning error message.
			 if (selObjs != null && selObjs.length > 10 && index > 1)
           {
              SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING"), VersionInfo.getAppVersionString());
              return;
           }
			   
			 String[] strAry = null; 
			 switch (index)
			 {
			   case 0: // Interations
			   {
				   String termInt = "";
				   // Sorting makes the interaction term independent of selection order, e.g.
				   // selecting b then a yields "a*b", matching the n-way builders and the
				   // duplicate check.
				   Arrays.sort(selObjs);
				   // We need to append a "*" between each name that's selected
				   for (int i = 0; i < selObjs.length; i++)
				   {
					   if (i == (selObjs.length-1)) 
					      termInt = termInt + selObjs[i].toString(); // Don't add "*"
					   else
					      termInt = termInt + selObjs[i].toString() + "*";
				   }
					 
				   if (selObjs.length > 0)
					  termItems.add(termInt);
					
				   break;
			   }
				   
			   case 1: // Main Effect
			   {
				   for (Object obj : selObjs)
				   {
				     termItems.add(obj.toString());
				   }	   
				   break;
			   }
   
			   case 2: // 2 way
			   {
				  strAry = get2WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
					
				  break;
			   }  
				
			   case 3: // 3 way
			   {
				  strAry = get3WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
						   
				  break;
			   }
					
			   case 4: // 4 way
			   {
				  strAry = get4WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
					 
				  break;
			   }
			            
			   case 5: // 5 way
			   {
				  strAry = get5WayItems(names);
					 
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
				   
				  break;
			   }
			 }
			   
			 // The size before filtering tells apart "all duplicates" (size becomes 0) from "some
			 // duplicates" (size shrinks) for the two different warnings.
			 int before = termItems.size();
			 // Filter out duplicates here...
			 filterUniqueItems(termItems, rmList);
			 if (termItems.size() == 0)
         {
            SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
         }
			 else if (termItems.size() < before)
         {
            SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
         }
			    
			 for( Object obj : termItems )
				rmList.addElement( obj );
			 
			 // Selects the newly added terms in the model list. Every term was just added, so
			 // indexOf should always find it; a missed lookup would leave 0 and select the first
			 // row.
			 int[] selIndices = new int[termItems.size()];
			 for( int r=0 ; r<termItems.size() ; r++ )
          {
              int knt = rmList.indexOf( termItems.get(r) );
              if (knt > -1)
                 selIndices[r] = knt;
          }
             
             // Selecting the new rows fires valueChanged for this list, which clears the selection
             // in the other three lists.
             mWithSubModelList.setSelectedIndices(selIndices);
             
             // Focus the model list once pending events are processed
             SwingUtilities.invokeLater(new Runnable()
                                        { public void run() 
                                            { mWithSubModelList.requestFocus(); }});
          }
		  else if( mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right && !mBetSubVarList.isSelectionEmpty())
          {
			 DefaultListModel rmList = (DefaultListModel) mBetSubModelList.getModel();
			 // Between-subjects entries are variables, so their names are taken from getName();
			 // within-subjects entries are plain strings and use toString().
			 ISpssVariable[] varSelectedObjs = mBetSubVarList.getSelectedValues();
			 int index = mBuildTermCombo.getSelectedIndex();
			 String[] strAry = null;
				
			 if (varSelectedObjs == null || varSelectedObjs.length == 0) return;
			 // check to see if there are more than 10 items selected. If yes, 
			 // and 2 way, 3 way, 4 way, and 5 way is selected, then trow warning error message.
			 if (varSelectedObjs != null && varSelectedObjs.length > 10 && index > 1)
           {
              SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING"), VersionInfo.getAppVersionString());
              return;
           }
			 ArrayList names = new ArrayList();
				
			 for( ISpssVariable varElem : varSelectedObjs  )
				names.add( varElem.getName() );
					
			 Object[] selObjs = names.toArray(); 
			 Object[] objAry = null;
			 ArrayList termItems = new ArrayList();
				
			 switch (index)
			 {
			   case 0: // Interations
			   {
				   String termInt = "";
				   Arrays.sort(selObjs);
				   // We need to append a "*" between each name that's selected
				   for (int i = 0; i < selObjs.length; i++)
				   {
					   if (i == (selObjs.length-1)) 
					      termInt = termInt + selObjs[i].toString(); // Don't add "*"
					   else
					      termInt = termInt + selObjs[i].toString() + "*";
				   }
					 
			       if (selObjs.length > 0)
					  termItems.add(termInt);
					
				   break;
			   }
				   
			   case 1: // Main Effect
			   {
				   for (Object obj : selObjs)
				   {
				     termItems.add(obj.toString());
				   }	   
				   break;
			   }
   
			   case 2: // 2 way
			   {
				  strAry = get2WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
				   
				  break;
			   }  
			  
			   case 3: // 3 way
			   {
				  strAry = get3WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
				   
				  break;
			   }
					
			   case 4: // 4 way
			   {
				  strAry = get4WayItems(names);
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
					 
				  break;
			   }
			            
			   case 5: // 5 way
			   {
				  strAry = get5WayItems(names);
					 
				  if (strAry != null)
				  {
				     for (String str : strAry)
				     { 
					    termItems.add(str);
					 }
				  }
						   
				  break;
			   }
			 }
			   
		     int before = termItems.size();
			 // Filter out duplicates here...
			 filterUniqueItems(termItems, rmList);
			 if (termItems.size() == 0)
         {
            SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
         }
			 else if (termItems.size() < before)
         {
            SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
         }
			  
			 for( Object obj : termItems )
				rmList.addElement( obj );
				
			 int[] selIndices = new int[termItems.size()];
			 for( int r=0 ; r<termItems.size() ; r++ )
          {
              int knt = rmList.indexOf( termItems.get(r) );
              if (knt > -1)
                 selIndices[r] = knt;
          }
             
             mBetSubModelList.setSelectedIndices(selIndices);
             
             // Focus the model list once pending events are processed
             SwingUtilities.invokeLater(new Runnable()
                                        { public void run() 
                                            { mBetSubModelList.requestFocus(); }});
          }
		  else if( mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left && !mWithSubModelList.isSelectionEmpty())
          {
		     // Removes the selected terms and then selects in the variable list the variables
		     // those terms contain.
		     arrowAction( mWithSubModelList, mWithSubVarList );
			 final PlainList varList = mWithSubVarList;
			 SwingUtilities.invokeLater( new Runnable()
			                           {    public void run() {varList.requestFocus();  }   }  );
          }
		  else if( mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left && !mBetSubModelList.isSelectionEmpty())
          {
	    	  arrowAction( mBetSubModelList, mBetSubVarList );
			  final TargetVariableList varList = mBetSubVarList;
			  SwingUtilities.invokeLater( new Runnable()
			                              {   public void run() {varList.requestFocus();  }   } );
          }
       }
	}
	
	/**
	 * Enables Continue when full factorial is selected or a model list has terms.
	 */
	public void intervalAdded(ListDataEvent evt)
	{
      // Continue stays enabled under full factorial; under a custom model at least one model list
      // must hold a term.
      enableContinue (mNonCustRadio.isSelected() || mWithSubModelList.getModel().getSize() > 0 || mBetSubModelList.getModel().getSize() > 0);
	}
	
	/**
	 * Enables Continue when full factorial is selected or a model list has terms.
	 */
	public void intervalRemoved(ListDataEvent evt)
	{
      enableContinue (mNonCustRadio.isSelected() || mWithSubModelList.getModel().getSize() > 0 || mBetSubModelList.getModel().getSize() > 0);
	}
	
	/** Not implemented */
	public void contentsChanged(ListDataEvent evt){ }
	
	/** 
	 * Points the arrow button to the focused list and sets its accessible name
	 * to "Add" or "Remove" depending on that list.
	 */
	public void focusGained(FocusEvent e)
	{
      Object src = e.getSource();
	    
	  // When a variable list takes focus the arrow points right and its accessible name is built
	  // from the label of the matching model list, i.e. the destination of an add.
	  if( src == mWithSubVarList || src == mBetSubVarList ){
		  Object  varList = null;
		  if (src == mWithSubVarList)
		   {
			   varList = mWithSubModelList.getClientProperty( "labeledBy" );
			   if( ! mWithSubVarList.isSelectionEmpty() ) {
				  mBetSubVarList.clearSelection();
				  mBetSubModelList.clearSelection();
				  mWithSubModelList.clearSelection();
			   }
		   }
		   else
		   {
			   varList = mBetSubModelList.getClientProperty( "labeledBy" );
			   if( ! mBetSubVarList.isSelectionEmpty() ){
				   mWithSubVarList.clearSelection();
	               mBetSubModelList.clearSelection();
	               mWithSubModelList.clearSelection();
			   }

		   }
		   if (varList instanceof JLabel)
		   {
			  String accessiblityName = MessageFormat.format(ResUtil.getCommonDlgString("TXT_ADD_MESSAGE"),((JLabel)varList).getText()); 
			  mArrowButton.setAccessibleContextName(accessiblityName);
		   }
		   mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	  }else if( src == mWithSubModelList || src == mBetSubModelList ){
		  if (src == mWithSubModelList)
		  {
			  // set selection status to false for other lists...
			 if( ! mWithSubModelList.isSelectionEmpty()  ){
                mBetSubVarList.clearSelection();
                mWithSubVarList.clearSelection();
                mBetSubModelList.clearSelection(); 
			 }
		  }
		  else
		  {
			 // set selection status to false for other lists...
			 if( ! mBetSubModelList.isSelectionEmpty()  ){
                mBetSubVarList.clearSelection();
                mWithSubVarList.clearSelection();
                mWithSubModelList.clearSelection(); 
			 }
		  }
		  // A model list takes focus, so the arrow points left and its accessible name is built
		  // from that list's own label, the source of a remove.
		  Object varList = ((JComponent)src).getClientProperty( "labeledBy" );
		  if (varList instanceof JLabel)
	      {
		    String accessiblityName = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"),((JLabel)varList).getText()); 
		    mArrowButton.setAccessibleContextName(accessiblityName);
	      }
		  mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
	  }
   }

	
	/** Not implemented */
	public void focusLost(FocusEvent e)
    {
       
    }
	
	/**
	 * Respond to item events
	 * @param ie item event
	 */
	public void itemStateChanged(ItemEvent ie)
	{
	   Object src = ie.getSource();
	   if (src == mNonCustRadio)
	   {
		   // Full factorial disables the custom lists and always allows Continue, whatever the
		   // model lists hold.
		   setComponentEnableState(mlistPanel,false);
		   enableContinue(true);
	   }
	   else if (src == mCustomRadio)
       {
          // A custom model allows Continue only once either model list holds a term.
          setComponentEnableState(mlistPanel,true);
          enableContinue (mWithSubModelList.getModel().getSize() > 0 || mBetSubModelList.getModel().getSize() > 0);
       }
	}
	
    /**
     * Whether the full-factorial model is chosen; true before the controls exist, since that is the
     * default choice.
     */
    public boolean isFullFactorialSelected() {
        return mNonCustRadio == null || mNonCustRadio.isSelected();
    }

	/**
     * This method is extended from the super class to add the dragadapters
     * to the panes
    */
    public void pack()
    {
       super.pack();
       // Drag adapters are attached after super.pack(), which is when the glass pane cast to
       // DragPane is set up for the lists.
       addDragAdapters();
    }
    
    
    /**
    * Only allows drags between a variable list and its own model list.
    */
	public boolean isDragAllowed(JList sourceLst,
	                             JList targetLst,
	                             Object[] selItems) 
	{
	   // Items may move only within one side: within-subjects lists pair with each other and
	   // between-subjects lists with each other, never across.
	   if( sourceLst == mWithSubVarList ){
		  if( targetLst == mWithSubModelList || targetLst == mWithSubVarList )
		      return true;
	   }else if( sourceLst == mBetSubVarList ){
		  if( targetLst == mBetSubModelList || targetLst == mBetSubVarList )
		      return true;
	   }else if( sourceLst == mWithSubModelList ){
		  if( targetLst == mWithSubModelList || targetLst == mWithSubVarList)
		      return true;
	   }else if( sourceLst == mBetSubModelList ){
		  if( targetLst == mBetSubModelList || targetLst == mBetSubVarList )
		      return true;
	   }
	   return false;
	}
	
	
	/**
    * Refuses the move, with a warning, when more than ten items are moved
    * while an n-way term type is selected.
    * @param items list of variable selected for moving
    * @param targetLst target model list
    * @return true if move is valid else returns false.
    */
	public boolean preMoveVariables(Object[] items,ModelTermsList targetLst){
		int index = mBuildTermCombo.getSelectedIndex();
		// Same ten-item limit for n-way term types as the arrow button enforces, applied here to
		// drag-and-drop moves.
		if (items != null && items.length > 10 && index > 1)
        {
           SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING"), VersionInfo.getAppVersionString());
           return false;
        }
		return true;
	}
	
	
	/**
     * This method gets the items terms based upon the "Build Terms" option.
     * @param items contains items selected from source JList
     * @param sourceLst is reference to the list the variables are dragged from.
     * @param targetLst is reference to the targetlist into which the variables are to be dragged.
     * @return modified selection items selected from "Build Terms" option
    */
	public Object[] getModifiedData(Object items[], JList sourceLst, ModelTermsList targetLst)
    {
	   ArrayList modifiedItems = new ArrayList();
	   // The within-subjects variable list is checked first; its selection decides which model
	   // list the duplicate check runs against.
	   if( ! mWithSubVarList.isSelectionEmpty() ){
	       DefaultListModel rmList = (DefaultListModel) mWithSubModelList.getModel();
           Object selObjs[] = mWithSubVarList.getSelectedValues();
           if (selObjs == null || selObjs.length == 0) return null;
           ArrayList names = new ArrayList();
			 
   		   for( Object obj : selObjs )
   		      names.add( obj.toString() );
		   Object[] objAry = null;
		   ArrayList termItems = new ArrayList();
		   String[] strAry = null; 
           
           switch( mBuildTermCombo.getSelectedIndex())
           {
              case 0: // Interactions
              {
                 String termInt = "";
                 Arrays.sort(selObjs);
                 // We need to append a "*" between each name that's selected
                 for (int i = 0; i < selObjs.length; i++)
                 {
                 if (i == (selObjs.length-1)) 
	                     termInt = termInt + selObjs[i].toString(); // Don't add "*"
	                 else
	                     termInt = termInt + selObjs[i].toString() + "*";
   			     }
                 if (selObjs.length > 0)
	                 termItems.add(termInt);
                 break;
              }
              
              case 1: // Main Effect
              {
                 for (Object obj : selObjs)
                    termItems.add(obj.toString());
                 break;
              }
              
              case 2: // 2-way
              {
                 strAry = get2WayItems(names);
                 if (strAry != null)
                 {
                    for (String str : strAry)
                        termItems.add(str);
                 }
                 break;
              }
                 
              case 3: // 3-way
              {
                 strAry = get3WayItems(names);
                 if (strAry != null)
                 {
                    for (String str : strAry)
                         termItems.add(str);
                 }
                 break;
              }
                       
              case 4: // 4-way
              {
                 strAry = get4WayItems(names);
                 if (strAry != null)
                 {
                    for (String str : strAry)
                       termItems.add(str);
                 }
                 break;
              }
                       
              case 5: // 5-way
              {
                 strAry = get5WayItems(names);
                 if (strAry != null)
                 {
                    for (String str : strAry)
                       termItems.add(str);
                 }
                 break;
              }
           }
             
    		   
           int before = termItems.size();
           // Filter out duplicates here...
           filterUniqueItems(termItems, rmList);
          if (termItems.size() == 0)
          {
             SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
          }
          else if (termItems.size() < before)
          {
             SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
          }
           
           // add items to the returned list...
           // The next several statements set up the highlighting for the targetList selection list.
           // It's done by looping through the termItems list. For each item a test is done to find
           // the index of it in the "model" list. If found, the index is saved at the same index
           // in selIndices. Finally, setSelectedIndices() is called with selIndices.
           for( String str : (ArrayList<String>)termItems )
               modifiedItems.add( str.toString() );
          // The terms are not yet in rmList at this point, so indexOf finds only terms already
          // present; after filtering that is normally none, and selIndices stays all zeros.
          int[] selIndices = new int[termItems.size()];
          for( int r=0 ; r<termItems.size() ; r++ )
          {
              int knt = rmList.indexOf( termItems.get(r) );
              if (knt > -1)
                 selIndices[r] = knt;
          }
             
             mWithSubModelList.setSelectedIndices(selIndices);
             
             // Focus the model list once pending events are processed
             SwingUtilities.invokeLater(new Runnable()
                                        { public void run() 
                                            { mWithSubModelList.requestFocus(); }});
          }
          else if( ! mBetSubVarList.isSelectionEmpty() ){
			 DefaultListModel rmList = (DefaultListModel) mBetSubModelList.getModel();
			 ISpssVariable[] varSelectedObjs = mBetSubVarList.getSelectedValues();
			 if (varSelectedObjs == null || varSelectedObjs.length == 0) 
			    return null;
				
			 ArrayList names = new ArrayList();
				
			 for( ISpssVariable varElem : varSelectedObjs  )
				names.add( varElem.getName() );
					
			 Object[] selObjs = names.toArray(); 
			 Object[] objAry = null;
			 ArrayList termItems = new ArrayList();
				
			 String[] strAry = null;
			 switch( mBuildTermCombo.getSelectedIndex())
        {
          case 0: // Interactions
          {
             String termInt = "";
             Arrays.sort(selObjs);
             // We need to append a "*" between each name that's selected
             for (int i = 0; i < selObjs.length; i++)
             {
                if (i == (selObjs.length-1)) 
                   termInt = termInt + selObjs[i].toString(); // Don't add "*"
                else
                   termInt = termInt + selObjs[i].toString() + "*";
             }
				    
             if (selObjs.length > 0)
                termItems.add(termInt);
             break;
          }
			         
          case 1: // Main Effect
          {
             for (Object obj : selObjs)
                termItems.add(obj.toString());
             break;
          }
			         
          case 2: // 2 way
          {
             strAry = get2WayItems(names);
             if (strAry != null)
             {
                for (String str : strAry)
                   termItems.add(str);
             }
             break;
          }
					
          case 3: // 3 way
          {
             strAry = get3WayItems(names);
             if (strAry != null)
             {
                for (String str : strAry)
                   termItems.add(str);
             }
             break;
          }
					
          case 4: // 4 way
          {
             strAry = get4WayItems(names);
             if (strAry != null)
             {
                for (String str : strAry)
                   termItems.add(str);
             }
             break;
          }
					
          case 5: // 5 way
          {
             strAry = get5WayItems(names);
             if (strAry != null)
             {
                for (String str : strAry)
               	    termItems.add(str);
             }
             break;
          }
        }
		     
        int before = termItems.size();
        // Filter out duplicates here...
        filterUniqueItems(termItems, rmList);
			 if (termItems.size() == 0)
        {
           SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
        }
			 else if (termItems.size() < before)
        {
           SpssAlertOptionPane.showWarningMessageDialog(getOwner(), getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
        }
			  
			  // add items to the returned list...
           // The next several statements set up the highlighting for the targetList selection list.
           // It's done by looping through the termItems list. For each item a test is done to find
           // the index of it in the "model" list. If found, the index is saved at the same index
           // in selIndices. Finally, setSelectedIndices() is called with selIndices.
           for( String str : (ArrayList<String>)termItems )
              modifiedItems.add( str.toString() );
           int[] selIndices = new int[termItems.size()];
           for( int r=0 ; r<termItems.size() ; r++ )
           {
              int knt = rmList.indexOf( termItems.get(r) );
              if (knt > -1)
                 selIndices[r] = knt;
           } 
           mBetSubModelList.setSelectedIndices(selIndices);
           
           // Focus the model list once pending events are processed
           SwingUtilities.invokeLater(new Runnable()
                                      { public void run() 
                                          { mBetSubModelList.requestFocus(); }});
       }
		
       // An empty array is returned when neither variable list has a selection.
       return modifiedItems.toArray();
	}
	
	
	/** this method won't allow to add duplication items to the defined list
	  */
  protected void filterUniqueItems(ArrayList<String> termItems, DefaultListModel rmList)
  {
     ArrayList tmpItems = new ArrayList();
        
     // Check to see that we don't add a duplicate item to the repeated measures model
     // list. Transfer items to a temp array and compare these items to those in the
     // model list. Only add unique items.
     int rmSize = rmList.getSize();
     for (int i = 0; i < rmSize; i++)
        tmpItems.add((String)rmList.getElementAt(i));
     
     // Removes every term already present in the model list, so the caller sees only new terms; an
     // empty result means everything was a duplicate. Comparison is by String equality, so "a*b"
     // and "b*a" count as different terms.
     termItems.removeAll(tmpItems);
  }
  
  
  /** this method will return 2-way interactions{collection of names}
	  */
  protected String[] get2WayItems(ArrayList<String> names)
  {
     ArrayList toList = new ArrayList();
		
        int namesSize = names.size();
        // With fewer than two names there is no pair, so the names are joined as one term: one
        // name gives "x" and no names gives an empty string. This branch does not sort, unlike the
        // 3- to 5-way methods.
        if (namesSize < 2)
        {
           // There just isn't enough items to do a 2-way yet. Just return all
           // of the selected names because they're all that we have...
           StringBuffer sb = new StringBuffer();
           for (int i = 0; i < namesSize; i++)
           {
              if (i == 0)
                 sb.append(names.get(i));
              else
                 sb.append("*").append(names.get(i));
           }
           
           toList.add(sb.toString());
        }
        else
        {
           for (int i = 0; i < namesSize; i++)
           {
              for (int j = i + 1; j < namesSize; j++)
              {
                 StringBuffer sb = new StringBuffer();
                 // Orders each pair by String.compareTo so the term matches what the Interaction
                 // case builds for the same two names. Example: names [z, a, m] give a*z, m*z and
                 // a*m, each pair sorted but the list itself left in pair order.
                 if (names.get(i).compareTo(names.get(j)) <= 0)
                 {
                    sb.append(names.get(i)).append("*");
                    sb.append(names.get(j));
                 }
                 else
                 {
                    sb.append(names.get(j)).append("*");
                    sb.append(names.get(i));
                 }
									
                 toList.add(sb.toString());
              }
           }
        }
        
        String[] strAry =  new String[toList.size()];
        toList.toArray(strAry);
		
     return strAry;
  }
	
	/** this method will return 3-way interactions{collection of names }
	  * */
  protected String[] get3WayItems(ArrayList<String> names)
  {
     ArrayList toList = new ArrayList();
        
        int namesSize = names.size();
        // With fewer than three names the sorted names are joined into one term, so two names give
        // their 2-way interaction "a*b" instead of no term.
        if (namesSize < 3)
        {
           // There just isn't enough items to do a 3-way yet. Just return all
           // of the selected names because they're all that we have...
           StringBuffer sb = new StringBuffer();
           Object[] selObjs = names.toArray();
           Arrays.sort(selObjs);
           for (int i = 0; i < selObjs.length; i++)
           {
              if (i == 0)
                 sb.append(selObjs[i]);
              else
                 sb.append("*").append(selObjs[i]);
           }
           
           toList.add(sb.toString());
        }
        else
        {
           for (int i = 0; i < namesSize; i++)
           {
              for (int j = i + 1; j < namesSize; j++)
              {
                 for (int k = j + 1; k < namesSize; k++)
                 {
                    StringBuffer sb = new StringBuffer();
                    Object[] selObjs = new Object[3];
                    selObjs[0] = names.get(i);
                    selObjs[1] = names.get(j);
                    selObjs[2] = names.get(k);
                    // Each triple is sorted before joining so a combination always yields the same
                    // string whatever order the names were selected in, which lets
                    // filterUniqueItems find it in the model list. The count is n choose 3, e.g.
                    // 10 names give 120 terms.
                    Arrays.sort(selObjs);
                    sb.append(selObjs[0]).append("*");
                    sb.append(selObjs[1]).append("*");
                    sb.append(selObjs[2]);
									    
                    toList.add(sb.toString());
                 }
              }
           }
        }
        
        String[] strAry =  new String[toList.size()];
        toList.toArray(strAry);
		
     return strAry;
  }
	
	/**  this method will return 4-way interactions{collection of names }
	  *  */
  protected String[] get4WayItems(ArrayList<String> names)
  {
     ArrayList toList = new ArrayList();
        
        int namesSize = names.size();
			  // With fewer than four names the sorted names are joined into one term covering them
			  // all.
			  if (namesSize < 4)
        {
           // There just isn't enough items to do a 4-way yet. Just return all
           // of the selected names because they're all that we have...
           StringBuffer sb = new StringBuffer();
           Object[] selObjs = names.toArray();
           Arrays.sort(selObjs);
           for (int i = 0; i < selObjs.length; i++)
           {
              if (i == 0)
                 sb.append(selObjs[i]);
              else
                 sb.append("*").append(selObjs[i]);
           }
           
           toList.add(sb.toString());
        }
      else
      {
      	for (int i = 0; i < namesSize; i++)
      	{
      	   for (int j = i+1; j < namesSize; j++)
	         {
		          for (int k = j+1; k < namesSize; k++)
		          {
			           for (int m = k+1; m < namesSize; m++)
			           {
			              StringBuffer sb = new StringBuffer();
					        Object[] selObjs = new Object[4];
					        selObjs[0] = names.get(i);
					        selObjs[1] = names.get(j);
					        selObjs[2] = names.get(k);
					        selObjs[3] = names.get(m);
					        // Sorting each quadruple keeps term text independent of selection
					        // order. 10 names give 210 terms; the ten-item limit in
					        // actionPerformed and preMoveVariables caps this.
					        Arrays.sort(selObjs);
								
					        sb.append(selObjs[0]).append("*");
					        sb.append(selObjs[1]).append("*");
					        sb.append(selObjs[2]).append("*");
					        sb.append(selObjs[3]);
								
					        toList.add(sb.toString());
			           }
		          }
	         }
      	}
      }
        
        String[] strAry =  new String[toList.size()];
        toList.toArray(strAry);
		
     return strAry;
  }
	
	/** 
    * this method will return 5-way interactions{collection of names }
    */
  protected String[] get5WayItems(ArrayList<String> names)
  {
     ArrayList toList = new ArrayList();
        
        int namesSize = names.size();
        // With fewer than five names the sorted names are joined into one term covering them all.
        if (namesSize < 5)
        {
           // There just isn't enough items to do a 5-way yet. Just return all
           // of the selected names because they're all that we have...
           StringBuffer sb = new StringBuffer();
           Object[] selObjs = names.toArray();
           Arrays.sort(selObjs);
           for (int i = 0; i < selObjs.length; i++)
           {
              if (i == 0)
                 sb.append(selObjs[i]);
              else
                 sb.append("*").append(selObjs[i]);
           }
           
           toList.add(sb.toString());
        }
     else
     {
     	for (int i = 0; i < namesSize; i++)
     	{
     	   for (int j = i+1; j < namesSize; j++)
	        {
		         for (int k = j+1; k < namesSize; k++)
		         {
			          for (int m = k+1; m < namesSize; m++)
			          {
			             for (int n = m+1; n < namesSize; n++)
			             {
							    StringBuffer sb = new StringBuffer();
							    Object[] selObjs = new Object[5];
							    selObjs[0] = names.get(i);
							    selObjs[1] = names.get(j);
							    selObjs[2] = names.get(k);
							    selObjs[3] = names.get(m);
							    selObjs[4] = names.get(n);

							    // Sorting each quintuple keeps term text independent of selection
							    // order. 10 names give 252 terms, the largest number any n-way
							    // choice can produce under the ten-item limit.
							    Arrays.sort(selObjs);
							    sb.append(selObjs[0]).append("*");
							    sb.append(selObjs[1]).append("*");
							    sb.append(selObjs[2]).append("*");
							    sb.append(selObjs[3]).append("*");
							    sb.append(selObjs[4]);
							    toList.add(sb.toString());
			              }
			          }
		         }
	        }
     	}
     }
        
        String[] strAry =  new String[toList.size()];
        toList.toArray(strAry);
		
     return strAry;
  }
	
	/**Sets the defaults and loads the between-subjects list*/
	void initDialog()
	{	
		// setDefaults touches mlistPanel, so init(), which creates it, must already have run,
		// presumably from the superclass constructor.
		setDefaults();
		loadFactorsList();
		setComponentEnableState( mlistPanel, mCustomRadio.isSelected() );
	}
	
	/**
	 * This method will load the various lists from the previous setting
	 * retrived from the persistant.
	 * @param dataModel dialog storage
	 */
	protected void loadState(DialogDataModel dataModel)
	{
	   super.loadState(dataModel);
	   // The within-subjects factor names come from the stored state of the Define dialog, not
	   // from this dialog's own saved state.
	   DialogDataModel dataModelOfRepeatedMeasureDefineDlg = new DialogDataModel();
       ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures",dataModelOfRepeatedMeasureDefineDlg);
	   Object[] items = dataModelOfRepeatedMeasureDefineDlg.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
	   mDefFactorsModel = (DefaultListModel) mWithSubVarList.getModel();
	   for( Object obj : items)
	   {
		  String elem = obj.toString();
		  // Each stored entry is cut at the first "(", so only the name before it is kept, e.g.
		  // "time(3)" gives "time".
		  StringTokenizer st = new StringTokenizer(elem,"(");
		  String varName = st.nextToken();
		  mDefFactorsModel.addElement(varName);
	   }
		// Reloads the between-subjects list, which loadFactorsList clears first so repeated loads
		// do not duplicate entries.
		loadFactorsList();
	}
	
	@Override
	protected void init()
	{
	   super.init();
	   initVars();	
       JPanel viewPnl = getViewPanel();

	   JPanel T1 = setupSpecifyPanel();
	   
	   GridBagConstraints gc = new GridBagConstraints();
	   gc.weightx = 1;
	   gc.weighty = 0;
	   gc.fill = GridBagConstraints.HORIZONTAL;
	   int anchor = GridBagConstraints.FIRST_LINE_START;
	   int groupGap = DialogUtil.getComponentGroupGap();
	   int allGap   = 0;
	   Insets insets = new Insets( groupGap, allGap, allGap, allGap);
	   DialogUtil.addUsingGBL(viewPnl, T1, gc, 0,0,1,1, anchor, null);
	   gc.weighty = 1;
	   mlistPanel = setupListPanel();
	   gc.fill = GridBagConstraints.BOTH;
	  DialogUtil.addUsingGBL(viewPnl, mlistPanel, gc, 0,1,1, 1, anchor,insets );

	   JPanel T4 = setupSumOFSqrPanel();
	   gc.fill = GridBagConstraints.NONE;
	   gc.weighty = 0;
	   DialogUtil.addUsingGBL(viewPnl, T4, gc, 0,2,1, 1, anchor,insets);
	   pack();
		
       setFocusTraversalPolicy();
	}
	
	/**
     * this method will load the between-subjects factors and covariates to the bet var list 
    */
	private void loadFactorsList()
	{
	   VarListModel lstModel = mBetSubVarList.getModel();
	   // The list is rebuilt from the parent's factor and covariate models each time, factors
	   // first and covariates after, each wrapped in its role type.
	   lstModel.removeAll();
	   if( mBetFactorsModel != null ){
		  int varSize = mBetFactorsModel.getSize();
		  for(int i=0; i<varSize ; i++)
		     lstModel.addElement( new SpssFactorVariable( (SpssVariable) mBetFactorsModel.getElementAt(i) ));
	   }
	   if( mCovModel != null ){
		  int varSize = mCovModel.getSize();
		  for (int i=0; i<varSize; i++)
		     lstModel.addElement(new SpssCovariateVariable( (SpssVariable) mCovModel.getElementAt(i) ));
	   }
	}
	
	/** creates the required initializations of all the variables lists
      * and models 
      */
    private void initVars()
    {
		Dimension listSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
		mWithSubVarList = new PlainList( WITH_SUB_LIST );
		mWithSubVarList.setSize( listSize );
		mWithSubVarList.setDragType(PlainList.DragType.eAutoDragCopy);
		mWithSubVarListScroll = new JScrollPane( mWithSubVarList );
		mWithSubVarListScroll.setPreferredSize( mWithSubVarList.getMinimumSize() );
	    // The focus listener is added twice to this list, so focusGained runs twice for each focus
	    // event on it; the handler gives the same result each time.
	    mWithSubVarList.addFocusListener(this);
		mWithSubVarList.getModel().addListDataListener( this );
		mWithSubVarList.addListSelectionListener(this);
		mWithSubVarList.addFocusListener(this);
		// This list's content comes from the Define dialog through loadState, so it is not
		// serialized with this dialog.
		mWithSubVarList.setSerializable( false);
		
		mBetSubVarList = new TargetVariableList( TargetVariableList.TargetListType.normal);
		// Between-subjects entries come from the parent's models through loadFactorsList, not from
		// persistent state.
		mBetSubVarList.setLoadFromPersistent(false);
		mBetSubVarList.setShowVarLabels(false,false);
		mBetSubVarList.setDragType(VariableList.VarMoveType.eDoNothing);
		mBetSubVarListScroll = new JScrollPane( mBetSubVarList );
		mBetSubVarList.addFocusListener(this);
		mBetSubVarList.getModel().addListDataListener( this );
		mBetSubVarList.addListSelectionListener(this);
		mBetSubVarList.setIdentifier(BET_SUB_LIST);
		
		mWithSubModelList = new ModelTermsList( WITH_SUB_MODEL_LIST );
		mWithSubModelList.getModel().addListDataListener( this );
		mWithSubModelList.addListSelectionListener(this);
		mWithSubModelListScroll = new JScrollPane(mWithSubModelList);
		// Minimum height allows seven rows plus two pixels of border.
		mWithSubModelList.setMinimumSize( new Dimension(DialogUtil.getVarListWidth(),mWithSubModelList.getFixedCellHeight()*7+2));
		// The model lists are made twice as wide as the within-subjects variable list and equally
		// tall.
		mWithSubModelListScroll.setPreferredSize( new Dimension( 2*mWithSubVarList.getWidth(), mWithSubVarList.getHeight()));
	    mWithSubModelList.addFocusListener(this);
		
		mBetSubModelList = new ModelTermsList( BET_SUB_MODEL_LIST );
		mBetSubModelList.getModel().addListDataListener( this );
		mBetSubModelList.addListSelectionListener(this);
		mBetSubModelListScroll = new JScrollPane(mBetSubModelList);
		mBetSubModelList.setMinimumSize( new Dimension(DialogUtil.getVarListWidth(),mBetSubModelList.getFixedCellHeight()*7+2));
		mBetSubModelListScroll.setPreferredSize( new Dimension( 2*mWithSubVarList.getWidth(), mWithSubVarList.getHeight()));
	    mBetSubModelList.addFocusListener(this);
	    
	    String[] comboItems = getResStringArray("IDS_REPEATED_MEASURES_MODEL_TYPE_ITEMS" );
		 ComboboxAction ca = new ComboboxAction(this, SUM_OF_SQUARE_COMBO);
		 mSumOfSquareCombo  =  new JComboBox( comboItems );
		 mSumOfSquareCombo.setAction( ca);
		
		
		mArrowButton = new ComponentsArrowButton( SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setAlignmentX( Component.CENTER_ALIGNMENT );
		mArrowButton.addActionListener( this );
		// Registration lets the arrow button take its direction from the between-subjects lists;
		// the within-subjects lists set it in focusGained.
		mArrowButton.registerComponents( mBetSubVarList, SpssArrowButton.ButtonOrientation.right );
		mArrowButton.registerComponents( mBetSubModelList, SpssArrowButton.ButtonOrientation.left );
		
		 ca = new ComboboxAction(this, BUILD_TERMS_COMBO);
		 
		 // The order of these items sets the combo indexes used by the switch statements: 0
		 // interaction, 1 main effects, 2 to 5 the n-way terms. Reordering them changes which
		 // terms get built.
		 String[] items = new String[6];
		 items[0] = getResString("IDS_REPEATED_MEASURES_MODEL_INTERACTION");
		 items[1] = getResString("IDS_REPEATED_MEASURES_MODEL_MAIN_EFFECTS");
		 items[2] = getResString("IDS_REPEATED_MEASURES_MODEL_2_WAY");
		 items[3] = getResString("IDS_REPEATED_MEASURES_MODEL_3_WAY");
		 items[4] = getResString("IDS_REPEATED_MEASURES_MODEL_4_WAY");
		 items[5] = getResString("IDS_REPEATED_MEASURES_MODEL_5_WAY");
				
		 mBuildTermCombo = new JComboBox(items);
		 mBuildTermCombo.setAction(ca);
		//create the radio buttons and their button group
		 mNonCustRadio = new JRadioButton( new ToggleButtonAction(this, MODEL_NON_CUSTOME_KEY));
		 mNonCustRadio.addItemListener( this );
		 mCustomRadio = new JRadioButton( new ToggleButtonAction(this, MODEL_CUSTOM_KEY));
		 mCustomRadio.addItemListener (this);
		 mButtonGroup = new SpssButtonGroup();
		 mButtonGroup.add(mNonCustRadio);
		 mButtonGroup.add(mCustomRadio);
		 // Full factorial is the initial choice, in line with setDefaults disabling the custom
		 // lists.
		 mButtonGroup.setSelected( mNonCustRadio.getModel(), true );
		 
        //Drag and drop handler
        mModelListVarMoveHandler = this;
		
	}
	
	/**
     * This method will setup the panel that houses the Sum of Square Combo
     * @return subpanel with the above combo
     */
	private JPanel setupSumOFSqrPanel()
	{
	   JPanel tmpPanel = new JPanel();
	   tmpPanel.setLayout( new GridBagLayout() );
	   GridBagConstraints gc = new GridBagConstraints();
	   gc.fill = GridBagConstraints.HORIZONTAL;
	   int anchor = GridBagConstraints.FIRST_LINE_START;
	   JLabel sumOfsqrLbl = DialogUtil.createLabel( this, "IDS_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES" );
	   sumOfsqrLbl.setLabelFor( mSumOfSquareCombo );
	   Insets insets = DialogUtil.getStandardControlInsets();
	   gc.ipadx = 50;
	   DialogUtil.addUsingGBL( tmpPanel, sumOfsqrLbl, gc, 0, 0, 1, 1, anchor, insets );
	   // The sum-of-squares combo starts at its third entry.
	   mSumOfSquareCombo.setSelectedIndex(2);
	   anchor = GridBagConstraints.FIRST_LINE_END;
	   gc.ipadx = 25;
	   DialogUtil.addUsingGBL( tmpPanel, mSumOfSquareCombo, gc, 1, 0, 1, 1, anchor, insets );
	   
	   return tmpPanel;
	}
	
	
	/**
     * This method will setup the bulid terms Panel that houses Buildterms Combo
     * @return subpanel with the above combo
    */
	private JPanel setupBuildTermPanel()
	{
	   JPanel tmpPanel = new JPanel();
	   tmpPanel.setLayout( new GridBagLayout() );
	   GridBagConstraints gc = new GridBagConstraints();
	   String buildTermsLbl = getResString("IDS_REPEATED_MEASURES_MODEL_BUILD");
	   tmpPanel.setBorder( BorderFactory.createTitledBorder( buildTermsLbl ));
	   int anchor = GridBagConstraints.FIRST_LINE_START;
	   Insets insets = DialogUtil.getStandardButtonInsets();
	   DialogUtil.addUsingGBL( tmpPanel, mBuildTermCombo, gc, 0, 0, 1, 1, anchor, insets );
	   DialogUtil.addUsingGBL( tmpPanel, mArrowButton, gc, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);
	   
	   // adjust width so the whole title fits
	    Graphics g = getParent().getGraphics();
	    FontMetrics metrics = g.getFontMetrics(tmpPanel.getFont());
	    int titleWidth = SwingUtilities.computeStringWidth(metrics, buildTermsLbl);
	    titleWidth += 22; //Add some more pixels to prevent truncating the title
	    g.dispose();
	    
        Dimension origDim = tmpPanel.getPreferredSize();
       
	    tmpPanel.setPreferredSize(new Dimension(Math.max(titleWidth, origDim.width), origDim.height));
       
	   return tmpPanel;
	}
	
	
	/**
     * This method will create the main panel that houses the variable/moded list
     * @return Panel with the 4 list panels combined
    */
	private JPanel setupListPanel()
	{
	   JPanel tmpPanel = new JPanel();
       GridBagConstraints gc = new  GridBagConstraints();
       gc.weightx=1; 
       gc.fill = GridBagConstraints.HORIZONTAL;
       int anchor = GridBagConstraints.FIRST_LINE_START;
       tmpPanel.setLayout(new GridBagLayout());
       tmpPanel.setBorder(BorderFactory.createTitledBorder(""));
       
       JLabel withSubLbl = DialogUtil.createLabel( mParentDlg, "IDS_REPEATED_MEASURES_MODEL_WIN_SUB" );
       withSubLbl.setLabelFor( mWithSubVarList );
       DialogUtil.addUsingGBL( tmpPanel, withSubLbl, gc, 0,0,1,1, anchor, null  );
       JLabel withSubModLbl = DialogUtil.createLabel(mParentDlg, "IDS_REPEATED_MEASURES_MODEL_WIN_SUB_MOD"); 
       withSubModLbl.setLabelFor( mWithSubModelList );
       DialogUtil.addUsingGBL( tmpPanel, withSubModLbl, gc, 2, 0, 1, 1, anchor, null  );
       gc.weighty = 1;
       Insets insets = new Insets(0,0,5,0);
       gc.weightx = 0;
       gc.fill = GridBagConstraints.BOTH;
       DialogUtil.addUsingGBL( tmpPanel, mWithSubVarListScroll, gc,0, 1, 1, 2, anchor,insets );
       gc.fill = GridBagConstraints.BOTH;
       gc.weightx = 1;
       gc.ipadx=0;
       DialogUtil.addUsingGBL( tmpPanel, mWithSubModelListScroll, gc,2, 1, 1, 2, anchor,insets );
       gc.weighty =0;
       gc.ipadx = 0;
       gc.fill = GridBagConstraints.BOTH;
       JLabel  betSubLbl = DialogUtil.createLabel( mParentDlg, "IDS_REPEATED_MEASURES_MODEL_BET_SUB" );
       betSubLbl.setLabelFor( mBetSubVarList );
       DialogUtil.addUsingGBL( tmpPanel, betSubLbl, gc, 0,3,1,1, anchor,null );
       JLabel  betSubModLbl = DialogUtil.createLabel( mParentDlg, "IDS_REPEATED_MEASURES_MODEL_BET_SUB_MOD" );
       betSubModLbl.setLabelFor( mBetSubModelList );
       DialogUtil.addUsingGBL( tmpPanel, betSubModLbl, gc, 2,3, 1,1, anchor,null );
       
       gc.weighty=1;
       gc.fill = GridBagConstraints.BOTH;
       DialogUtil.addUsingGBL( tmpPanel, mBetSubVarListScroll, gc, 0, 5, 1, 2, anchor, insets);
       gc.fill = GridBagConstraints.BOTH;
       gc.weightx=1;
       DialogUtil.addUsingGBL( tmpPanel, mBetSubModelListScroll, gc, 2, 5, 1, 2, anchor, insets);
       gc.weightx=0;
       gc.weighty=1;
       gc.ipadx = 0; 
       gc.fill = GridBagConstraints.NONE;
       JPanel buildTerms = setupBuildTermPanel();
       DialogUtil.addUsingGBL( tmpPanel, buildTerms, gc, 1, 2, 1, 6, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
       
	   return tmpPanel;
	}
	
	/**
     * This  method will build the panel which houses the radio buttons {custom and non-custome}
     * @return Panel which houses radios
    */
	private JPanel setupSpecifyPanel()
	{
	    JPanel tmpPanel = new JPanel();
	    GridBagConstraints gc = new GridBagConstraints();
	    gc.weightx = 0;
	    gc.weighty = 1;
	    gc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    Insets insets = new Insets( 0 ,0,0,(DialogUtil.getGroupBoxInnerMargin()*10));
	    tmpPanel.setLayout(new GridBagLayout());
	    tmpPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPEATED_MEASURES_MODEL_SPECIFY")));
	    DialogUtil.addUsingGBL(tmpPanel, mNonCustRadio, gc, 0,0,1,1, anchor, insets);
	    gc.weightx = 1;
	    DialogUtil.addUsingGBL(tmpPanel, mCustomRadio, gc, 1,0,1,1, anchor, null);
	    return tmpPanel;
	}
	
	/**
     * this method will set the tab order for the controls in the dialog 
    */
	private void setFocusTraversalPolicy()
	{
	   // The tab order follows the order items are added: radio group, variable lists, build
	   // controls, model lists, sum-of-squares combo, then the command buttons.
	   Vector compList = new Vector(); //use vector to keep order
	   compList.add(mButtonGroup);
	   compList.add(mWithSubVarList);
	   compList.add(mBetSubVarList);
	   compList.add(mBuildTermCombo);
	   compList.add(mArrowButton);
	   compList.add(mWithSubModelList);
	   compList.add(mBetSubModelList);
	   compList.add(mSumOfSquareCombo);
	   
	   //main panel components to be added.
	   int count = mCmdButtonPanel.getComponentCount();
	   //extracting out the pushbuttons from the main panel
	   for( int i=0; i < count; i++ )
	   {
		  if( mCmdButtonPanel.getComponent(i) instanceof JButton  )
			  compList.add( mCmdButtonPanel.getComponent(i) );
	   }
       //Create the FocusTraversal policy for the panel compList
	   setFocusTraversalPolicy( new DialogFocusTraversalPolicy( compList, false ));
	}
	
	/**
     * this method will add the drag adapters and drop listeners of the glass pane to the various lists. 
    */
	private void addDragAdapters()
	{
	   DragPane pane = (DragPane) getGlassPane();
	   PlainListDragAdapter dragAdapter = new PlainListDragAdapter( mWithSubVarList, pane ,"WithinSubjects");
	   DialogUtil.modifyMouseInputListeners( mWithSubVarList, dragAdapter);
	   // Drops on the between-subjects variable list are handled even though no drag adapter is
	   // attached to that list here; its drags come from its own handling.
	   pane.addDropListener( new RepMeaModelDropListener( mBetSubVarList, mModelListVarMoveHandler ));
	   pane.addDropListener( new RepMeaModelDropListener( mWithSubVarList, mModelListVarMoveHandler ));
	   
	   TermsListDragAdapter termsListAdapter = new TermsListDragAdapter( mWithSubModelList, (DragPane) getGlassPane() ,"WithinSubjects");
	   DialogUtil.modifyMouseInputListeners( mWithSubModelList,termsListAdapter);
	   pane.addDropListener( new RepMeaModelDropListener( mWithSubModelList, mModelListVarMoveHandler ));
	  
	   termsListAdapter = new TermsListDragAdapter( mBetSubModelList, (DragPane) getGlassPane() ,"BetweenSubjects");
	   DialogUtil.modifyMouseInputListeners( mBetSubModelList,termsListAdapter); 	
	   pane.addDropListener( new RepMeaModelDropListener( mBetSubModelList, mModelListVarMoveHandler ));

	}
	
	/** This method will choose the indices which present in the
     *  model list and varlist 
     * @param str term from model list
     * @return selected indices from varlist
    */
	private int[] selectIndices(String str,VariableList varCompList)
	{
	   Vector vec = new Vector();
	   StringTokenizer st = new StringTokenizer(str,"*"); 
	   while( st.hasMoreTokens() )
	   {
		  String token = st.nextToken();
		  // A token matching several entries adds each of their indexes; the result may contain
		  // repeats, which arrowAction removes through its set.
		  for( int i=0; i<varCompList.getModel().getSize(); i++ )
		  {
			 if( token.equals(varCompList.getModel().getElementAt(i).getName()))
			 {
				vec.add( i );
			 }
		  }
	   }
       int[] indices= new int[vec.size()];
       for( int i=0; i<indices.length; i++ ){
         indices[i] = (Integer)vec.get(i);
       }
       return indices;
	}
	
	/** This method will choose the indices which present in the
     *  model list and varlist 
     * @param str term from model list
     * @return selected indices from varlist
    */
	private int[] selectIndices(String str,PlainList varCompList)
	{
	   Vector vec = new Vector();
	   StringTokenizer st = new StringTokenizer(str,"*"); 
	   while( st.hasMoreTokens() )
	   {
		  String token = st.nextToken();
		  for( int i=0; i<varCompList.getModel().getSize(); i++ )
		  {
			 if( token.equals(varCompList.getModel().getElementAt(i)))
			 {
				vec.add( i );
			 }
		  }
	   }
       int[] indices= new int[vec.size()];
       for( int i=0; i<indices.length; i++ ){
         indices[i] = (Integer)vec.get(i);
       }
       return indices;
	}
	
	private int[] getIntArray(HashSet set){
	   // Returns null instead of an empty array when the set is empty, so callers must check for
	   // null.
	   int[] indices = null;
       if(set.size()>0){
		  int i=0;
          indices = new int[set.size()];
		  Iterator iterator= set.iterator();
		  while(iterator.hasNext()){
             indices[i++]=(Integer)iterator.next();
		  }
	   }
	   return indices;
	}
	
	private void arrowAction( JList fromLst, JList toLst ){
       HashSet indicesSet=new HashSet();
		
	   int[] selectedIndices = fromLst.getSelectedIndices();
		
	   int elem = 0;
	   // Goes backward through the selection; removeElement removes by value, so the first equal
	   // term in the list is the one removed.
	   for(int i=selectedIndices.length-1; i>= 0; i--){
		  elem = selectedIndices[i];
		  Object obj = fromLst.getModel().getElementAt(elem);
		  ((DefaultListModel)fromLst.getModel()).removeElement( obj );
		  // This array is always replaced by selectIndices when the target is one of the two known
		  // list types; otherwise its 100 zeros would select row 0.
		  int[] compIndices = new int[100];
		  if(toLst instanceof VariableList){
		      compIndices = selectIndices(obj.toString(),(VariableList)toLst );
		  }else if(toLst instanceof PlainList){
		      compIndices = selectIndices(obj.toString(), (PlainList)toLst);
		  }
          for(int j:compIndices){
    	     indicesSet.add(new Integer(j));
          }
        }
        int[] compIndices = getIntArray(indicesSet);
        // Null means no variable matched any removed term, so the target selection is left as it
        // was.
        if(compIndices!=null){
	       toLst.setSelectedIndices(compIndices);
        }
	}

}
