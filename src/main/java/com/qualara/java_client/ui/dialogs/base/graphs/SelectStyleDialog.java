/*
 * A modal Swing dialog lets the user pick a style sheet for one or more graphboards, preview it on
 * sample charts, and apply it to every graphboard. Each constructor fills the graphboard list,
 * creates the loader and stores the option panel, then calls build(). build() caches the first
 * graphboard's current styles, creates the list and preview panels, lays out the buttons and shows
 * the dialog. Clicks and keys in the list route to preview() or applyButtonAction(); OK and Cancel
 * either keep the applied sheet or restore the cached one. When the repository location changes,
 * repositoryInfoChanged() swaps the loader's factory and refills the list.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.PESBrowser;
import com.qualara.pes.ui.dialog.RepositoryPathInfoListener;
import com.qualara.pes.ui.dialog.RepositoryPathInfo;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.GraphboardInternationalization;
import com.qualara.vis.graphboard.styleSheet.BadStyleSheetFileException;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.graphboard.styleSheet.StyleSheetFactory;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import com.qualara.vis.graphboard.styleSheet.component.StyleSheetListPanel;
import com.qualara.vis.graphboard.styleSheet.component.StyleSheetPreviewPanel;
import com.qualara.vis.graphboard.template.TemplateHelper;
import com.qualara.vis.graphboard.util.GraphboardPreferences;
import com.qualara.vis.graphboard.vismodel.NviznModelException;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SelectStyleDialog extends JDialog implements RepositoryPathInfoListener {

    private List<Graphboard> graphboards = new ArrayList<Graphboard>();
    private StyleSheetListPanel listPanel;
    private StyleSheetPreviewPanel previewPanel;
    private StyleSheet original;
    private StylesheetLoader loader;
    private JLabel pathLabel;
    private GBTemplateOptionPanel mOptionTab;
    private RepositoryPathInfo rpi;
    
    /**
     * Loaded once, when the class is first used, with the locale ResUtil reports at that moment;
     * every dialog title and button label below reads from it.
     */
    private static ResourceBundle sResourceBundle = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName() , ResUtil.getLocale());

    
    public SelectStyleDialog(Dialog dlg, Graphboard gb, GBTemplateOptionPanel _mOptionTab, StyleSheetFactory sslFactory) {
        super(dlg, UIToolResUtil.getString(sResourceBundle, "IDS_GBT_SELECT_STYLESHEET"), true);
        init(gb, _mOptionTab, sslFactory);
    }
    
    public SelectStyleDialog(Frame frame, Graphboard gb, GBTemplateOptionPanel _mOptionTab, StyleSheetFactory sslFactory) {
        super(frame, UIToolResUtil.getString(sResourceBundle, "IDS_GBT_SELECT_STYLESHEET"), true);
        init(gb, _mOptionTab, sslFactory);
    }
    
    public SelectStyleDialog(Graphboard[] gbs, GBTemplateOptionPanel _mOptionTab) {
        // The owner frame comes from the first graphboard's component, so gbs must hold at least
        // one element or this throws ArrayIndexOutOfBoundsException.
        super(JOptionPane.getFrameForComponent(gbs[0].getVisualizationComponent().getJComponent()), 
                UIToolResUtil.getString(sResourceBundle, "IDS_GBT_SELECT_STYLESHEET"), true);     
        
        graphboards.addAll(Arrays.asList(gbs));

        try {
            // Only the first graphboard's style sheet directory feeds the loader, even when
            // several graphboards are edited together.
            loader = new StylesheetLoader(gbs[0].getStylesheetDirectory());
        } catch (StyleSheetLoaderException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
            // Returning here skips build(), so the dialog is never laid out or shown.
            return;
        }
        this.mOptionTab = _mOptionTab;
        build();
    }

    public void build() {
        
        // rpi is only set when a graphboard exists; later code that calls rpi methods relies on
        // this list being non-empty.
        if (graphboards.size() > 0) {
            rpi = graphboards.get(0).getRepositoryPathInfo();
            // listens to changes in repository location
            rpi.addListener(this);
        }
        
        // cache the styles before applying any changes
        String style = "";
        // If the working sheet cannot be read, style stays empty and the cached original holds
        // just the base sheet plus a newline.
        try {
            style = graphboards.get(0).getModel().getWorkingStyleSheet();
        }
        catch (NviznModelException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
        }
        // The cache joins base and working sheets, e.g. base "A" and working "B" give "A\nB";
        // Cancel writes this combined text back as the base sheet.
        original = new StyleSheet("", graphboards.get(0).getModel().getBaseStyleSheet() + '\n' + style);
               
        // The window's close box only hides the dialog; it does not run cancelButtonAction().
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Places the top-left corner at a quarter of the screen size, e.g. (480, 270) on a
        // 1920x1080 screen.
        setLocation(d.width/4, d.height/4);
        
        setResizable(true);

        MouseAdapter listSelectAdapter = new MouseAdapter() {
            
            /* (non-Javadoc)
             * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
             */
            public void mouseClicked(MouseEvent e) {
                
                // Only the primary button reacts; right and middle clicks are ignored.
                if (e.getButton() != MouseEvent.BUTTON1) {
                    return;
                }
                
                // A single click only previews; a click count of two or more applies the sheet to
                // the graphboards but leaves the dialog open.
                if (e.getClickCount() == 1) {
                    preview();
                }
                else {
                    applyButtonAction();
                }
            }
        };
        
        KeyAdapter keyListener = new KeyAdapter() {

            /* (non-Javadoc)
             * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
             */
            public void keyPressed(KeyEvent e) {
                
                // Enter applies without closing, and Escape disposes without restoring the cached
                // styles.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    applyButtonAction();
                }
                
                else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    dispose();
                }
                
                else if (e.getKeyCode() == KeyEvent.VK_F1) {
                    doHelp();
                }
            }
            
            public void keyReleased(KeyEvent e) {
                // Arrow keys preview on release rather than on press, so the preview follows the
                // selection the press left behind.
                if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
                    preview();
                }
            }
            
        };
        
        // Both listeners go to the list panel together in this raw list.
        List list = new ArrayList();
        list.add(listSelectAdapter);
        list.add(keyListener);
        
        try {
            listPanel = new StyleSheetListPanel(loader.getAllStyleSheets(), list);
            
            //Preselect the previously chosen style sheet.
            String currentSheetName = mOptionTab.getSelectSheetName();
            // Matching uses the internationalized name, the same value OKButtonAction() stores in
            // the option panel; break stops at the first match.
            for (Iterator iter = loader.getAllStyleSheets().iterator(); iter.hasNext();) {
                StyleSheet aStyleSheet = (StyleSheet) iter.next();
                if (currentSheetName != null && currentSheetName.equals(aStyleSheet.getInternationalizedName())) {
                    listPanel.setSelectedStyle(aStyleSheet);
                    // Deferred because previewPanel is only created further down in build(); the
                    // null check covers a build that returned early when the preview panel failed.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (previewPanel != null)
                                preview();
                        }
                    });
                    break;
                }
            }          
        } catch (StyleSheetLoaderException se) {
            // Returning leaves the dialog unbuilt and invisible.
            graphboards.get(0).getErrorHandler().handleThrowable(se);
            return;
        }
        
        try {
            // The preview panel draws the loader's demo specs, so sheets can be tried without
            // touching the graphboards.
            previewPanel = StyleSheetPreviewPanel.makePanel(loader.getDemoSpecs(), false);
        } catch (VisualizationException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
            return;
        }
        
        // Import button.
        JPanel panNW = new JPanel();
        panNW.setLayout(new FlowLayout(FlowLayout.LEFT));
        JButton importSheetButton = new JButton(UIToolResUtil.getString(sResourceBundle, "IDS_GB_TEMPLATE_IMPORT"));
        importSheetButton.addActionListener(new AbstractAction() {
             public void actionPerformed(ActionEvent e) {
                // Runs the first graphboard's template and style sheet manager action, then
                // reloads the list so any newly imported sheets appear.
                graphboards.get(0).getSwingActions().TEMPLATE_AND_STYLESHEET_MANAGER.actionPerformed(e);

                loader.getFactory();

                // rebuild listPanel with the new backend
                try {
                    // The prior selection is kept across the rebuild and selected again if there
                    // was one.
                    StyleSheet preSelectedStyleSheet = listPanel.getSelected();
                    listPanel.rebuild(loader.getAllStyleSheets());
                    if (preSelectedStyleSheet != null)
                        listPanel.setSelectedStyle(preSelectedStyleSheet);

                } catch (StyleSheetLoaderException ex) {
                    graphboards.get(0).getErrorHandler().handleThrowable(ex);
                }
            }
        });
        // The bundle entry must be an Integer, or this cast throws ClassCastException.
        importSheetButton.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GB_TEMPLATE_IMPORT_KEY", sResourceBundle)).intValue());
        panNW.add(importSheetButton);

        //Location controls are shown only when remote servers are allowed.
        if (VersionInfo.allowRemoteServer()) {
    
            JButton locationButton = new JButton(GraphboardInternationalization.getLocalizedMessage("location", new Object[]{"..."})); //$NON-NLS-1$
            // The location button runs the graphboard's retrieve action; a resulting repository
            // change comes back through repositoryInfoChanged().
            locationButton.addActionListener(graphboards.get(0).getSwingActions().RETRIEVE_STYLESHEET);
            locationButton.setMnemonic(TemplateHelper.getMnemonic("locationMnemonic", 'l', Locale.getDefault())); //$NON-NLS-1$
            panNW.add(locationButton);

            
            pathLabel = new JLabel();
            panNW.add(pathLabel);

            // Shows the localized local-repository text for a local repository, otherwise the
            // selected remote folder path.
            if (rpi.isLocal()) {
                pathLabel.setText(GraphboardInternationalization.getLocalizedMessage("localRepository")); //$NON-NLS-1$
            }
            else {
               pathLabel.setText(rpi.getSelectFolderPath());
            }     
        }
        
        JPanel panSouth = new JPanel();
        panSouth.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        JButton okButton = new JButton(UIToolResUtil.getString(sResourceBundle, "IDS_GBT_OK"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OKButtonAction();
            }
        });
        JButton cancelButton = new JButton(UIToolResUtil.getString(sResourceBundle, "IDS_GBT_CANCEL"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });

        final JButton helpButton = new JButton(GraphboardInternationalization.getLocalizedMessage("help")); //$NON-NLS-1$
        helpButton.setToolTipText(GraphboardInternationalization.getLocalizedMessage("help")); //$NON-NLS-1$
        helpButton.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                doHelp();
            }
            
        });

        panSouth.add(okButton);
        panSouth.add(cancelButton);
        panSouth.add(helpButton);
        
        // Preferred sizes drive pack(): list 800x210, preview 800x270, and 400x35 for each button
        // row.
        Dimension prefSize = new Dimension(800, 210);
        listPanel.setPreferredSize(prefSize);
        prefSize = new Dimension(800, 270);
        previewPanel.setPreferredSize(prefSize);      
        prefSize = new Dimension(400, 35);
        panNW.setPreferredSize(prefSize);
        prefSize = new Dimension(400, 35);
        panSouth.setPreferredSize(prefSize);      
        
        Container c = getContentPane();
        // Clearing first keeps a repeated call to build() from stacking a second set of
        // components.
        c.removeAll();
        c.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int fill = GridBagConstraints.BOTH;      
        gbc.fill = fill;
        int gbGroupGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, gbGroupGap, 0, gbGroupGap);
      
        // One column, four rows in order: list, preview, import/location row, OK/Cancel/Help row;
        // only the top and bottom rows get extra vertical gap.
        DialogUtil.addUsingGBL(c, listPanel, gbc, 0, 0, 1, 1, anchor, 
                        new Insets(gbGroupGap, gbGroupGap, 0, gbGroupGap));
        DialogUtil.addUsingGBL(c, previewPanel, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(c, panNW, gbc, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(c, panSouth, gbc, 0, 3, 1, 1, anchor, 
                        new Insets(gbGroupGap, gbGroupGap, gbGroupGap, gbGroupGap));
        
        pack();
        // The dialog is modal, so this call blocks the calling constructor until the dialog is
        // hidden.
        setVisible(true);
    }

    /* (non-Javadoc)
     * @see com.qualara.pes.ui.dialog.RepositoryPathInfoListener#repositoryInfoChanged()
     */
    public void repositoryInfoChanged() {
        // update the path information label on the dialog
        setPathLabel();

        // if StyleSheet selection dialog is being shown
        // update the list of available stylesheets to match the respository path selected
        if (!isVisible()) {
            // The path label is refreshed even while hidden, but the list is only reloaded while
            // the dialog is showing.
            return;
        }
        
        try {
            StyleSheetFactory factory;

            // A local repository reads sheets from the first graphboard's directory; a remote one
            // builds the factory from the folder path, label and chosen file name.
            if (rpi.isLocal()) {
                factory=StyleSheetFactory.getLocalDirectoryInstance(graphboards.get(0).getStylesheetDirectory());
            }
            else {
                String repositoryPath = rpi.getRemoteFolder().getFullPathName();
                factory=StyleSheetFactory.getRepositoryInstance(PESBrowser.getRepository(),repositoryPath, rpi.getSpecifiedLabel(), rpi.getSelectedFileName());
                //reset the selected file name for next time
                rpi.setSelectedFileName(null);
            }

            // Swapping the factory changes what loader.getAllStyleSheets() returns for the rebuild
            // below.
            loader.setFactory(factory);

            //Populate the list
            listPanel.rebuild(loader.getAllStyleSheets());

            // The factory may name a sheet to select; without one the rebuilt list keeps no
            // selection.
            if (null != factory && null != factory.getSelectedStyleSheet()) {
                //set the selected item, if any
                listPanel.setSelectedStyle(factory.getSelectedStyleSheet());
            }
        } catch (Exception e) {
            //Show the error message if one occurs
            graphboards.get(0).getErrorHandler().handleThrowable(e);
        }
    }

    /**
     * Only the preview panel changes; the graphboards keep their current sheet until an apply.
     */
    private void preview() {
        try {
            previewPanel.applyStyle(listPanel.getSelected());
        } catch (BadStyleSheetFileException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
        }           
    }
    
    private void OKButtonAction( ) {
        // With nothing selected, OK does nothing and the dialog stays open.
        if (listPanel.getSelected() == null) {
            return;
        }  
        
        // Storing the name in the option panel lets the next build() preselect this sheet.
        mOptionTab.setSelectSheetName(listPanel.getSelected().getInternationalizedName());
        applyButtonAction();
        
        // The preference stores getName(), not the internationalized name the option panel keeps.
        GraphboardPreferences.setString("stylesheet-default-file", listPanel.getSelected().getName());
        
        setVisible(false);
        dispose();
    }
    
    private void cancelButtonAction() {
        try {
            // Every graphboard gets the cached first-graphboard styles back; an exception ends the
            // loop, so later graphboards keep their current sheet.
            for (Graphboard gb : graphboards) {
                gb.getModel().setBaseStyleSheet(original.getStyle(), false);
            }
        }
        catch (NviznModelException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
        }
        setVisible(false);
        dispose();
    }
    
    /**
     * Applies the selected sheet to every graphboard, passing true where Cancel passes false; with
     * no selection nothing changes, and an exception stops the loop at that graphboard.
     */
    private void applyButtonAction() {
        try {
            StyleSheet ss = listPanel.getSelected();
            if (ss != null) {
                for (Graphboard gb : graphboards) {
                    gb.getModel().setBaseStyleSheet(ss.getStyle(), true);
                }
            }
        }
        catch (NviznModelException e) {
            graphboards.get(0).getErrorHandler().handleThrowable(e);
        }
   }
    
    private void setPathLabel() {
        // A null or empty folder path falls back to the local-repository text even for a remote
        // repository.
        if (rpi.isLocal() || rpi.getSelectFolderPath() == null || rpi.getSelectFolderPath().length() == 0) {
            pathLabel.setText(GraphboardInternationalization.getLocalizedMessage("localRepository")); //$NON-NLS-1$
        }
        else {
            pathLabel.setText(rpi.getSelectFolderPath());
        }
    }
    
    /**
     * Single-graphboard setup: the loader starts from the graphboard's directory, and a non-null
     * sslFactory replaces its factory before build() reads any sheets.
     */
    private void init(Graphboard gb, GBTemplateOptionPanel _mOptionTab,StyleSheetFactory sslFactory) {
        
        graphboards.add(gb);

        try {
            loader = new StylesheetLoader(gb.getStylesheetDirectory());
            
            // use the caller's StyleSheetFactory when one is given
            if ( null != sslFactory ) 
                loader.setFactory( sslFactory );
            
        } catch ( StyleSheetLoaderException e ) {            
            graphboards.get(0).getErrorHandler().handleThrowable(e);
            return;
        }
        this.mOptionTab = _mOptionTab;
        build();
    }

    private void doHelp() {
        // Opens the select-style-sheets topic in the base help book; both the Help button and F1
        // land here.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_graphboard_select_stylesheets");
    }
}
