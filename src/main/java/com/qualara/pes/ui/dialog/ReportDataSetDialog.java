/*
 * Dialog that offers a combo box of report data sets by name and records which one the user
 * confirmed. The constructor turns each DataSet into a private DataSetInfo holding its name and
 * its data source's credential flag, and the combo box displays those entries through toString. OK
 * stores the selected entry and disposes the dialog; cancel, from the button or from the action
 * passed to VizUtils.registerEscapeStorke, sets isCancel and disposes it. Callers then read
 * isCancel, getDatasetName and isCredentialRequired.
 */
package com.qualara.pes.ui.dialog;

import com.qualara.pes.util.UIInternationalization;
import com.qualara.pes.util.VizUtils;
import com.qualara.pes.util.locale.UILocale;
import com.qualara.reporting.ws.schema.DataSet;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class ReportDataSetDialog extends JDialog {
    
    private DataSetInfo selected;
    private JComboBox datasetComboBox;
    /**
     * Starts false and becomes true only through cancelButtonAction; closing the window from its
     * frame runs neither button action, leaving it false with selected still null.
     */
    private boolean isCancel = false;
    
    public ReportDataSetDialog(Frame owner, String title, DataSet[] dataSets)
    {
        super(owner, title);
        // A null array gives an empty combo box; OK then stores null, so getDatasetName returns
        // null and isCredentialRequired returns false.
        if(dataSets!=null){
            DataSetInfo[] infos = new DataSetInfo[dataSets.length];
            for(int i=0;i<dataSets.length;i++){
                infos[i] = new DataSetInfo(dataSets[i].getName(), dataSets[i].getDataSource().isIsCredentialRequired());
            }
            this.datasetComboBox = new JComboBox(infos);
        }
        else{
            this.datasetComboBox = new JComboBox();
        }
        
        // Set before initDlg and pack so pack sizes the dialog around the 150x25 box.
        this.datasetComboBox.setPreferredSize(new Dimension(150, 25));
        
        initDlg();
        this.pack();
        this.setResizable( false );
    }

    private void initDlg()
    {
        getContentPane().setLayout(new BorderLayout());
        
        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        inputPanel.add(new JLabel(UILocale.getLabel(UIInternationalization.RETRIEVEPANEL_DATASETNAME) + ":"));
        inputPanel.add(this.datasetComboBox);
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        JButton OKButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
        OKButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                oKButtonAction();
            }
        });
        JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancelButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });
        buttonPanel.add(OKButton);
        buttonPanel.add(cancelButton);
        
        add(inputPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        
        this.getRootPane().setDefaultButton(OKButton);
        
        VizUtils.registerEscapeStorke(this, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });
    }
    
    private void oKButtonAction(){
        this.isCancel = false;
        // The combo box holds only DataSetInfo entries, so the cast holds; the getters read this
        // field rather than the combo box.
        this.selected = (DataSetInfo)this.datasetComboBox.getSelectedItem();
        this.setVisible(false);
        this.dispose();
    }
    
    private void cancelButtonAction(){
        this.isCancel = true;
        this.setVisible(false);
        this.dispose();
    }
    
    protected Boolean isCancel()
    {
        return this.isCancel;
    }
    
    protected String getDatasetName()
    {
        // Returns null both when nothing was confirmed and when the confirmed selection was empty.
        return this.selected==null?null:this.selected.getName();
    }
    
    protected boolean isCredentialRequired()
    {
        return this.selected==null?false:this.selected.isCredentialRequired;
    }
    
    /**
     * Pairs a data set name with its credential flag so the combo box can show the name while the
     * flag travels with the selection.
     */
    private static class DataSetInfo{
        private String name;
        private boolean isCredentialRequired;

        private DataSetInfo(String name, boolean isCredentialRequired) {
            super();
            this.name = name;
            this.isCredentialRequired = isCredentialRequired;
        }

        public String getName() {
            return this.name;
        }

        public boolean isCredentialRequired() {
            return this.isCredentialRequired;
        }
        
        /**
         * The combo box's default renderer shows this text, so the list shows bare data set names.
         */
        @Override
        public String toString() {
            return this.name;
        }
    }
}
