package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/******************************************************************
 * The editor action that save to a text file.
 ******************************************************************/
public class SaveTextAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public SaveTextAction(SpssTextPane inTextPane) {
        super("SaveText", inTextPane);
        // Starts disabled, yet getMenuItemEnableStatus always returns true, so it is enabled once
        // the menu state is refreshed.
        setEnabled(false);
    }

    /******************************************************************
     * True if menu item should be enabled.
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        return true;
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        //   Setup and show save file dialog
        JFileChooser fileDialog = new JFileChooser(FileLocationsUtil.getOtherFilesDirectoryPath());
        // Passing null leaves the dialog without a parent window.
        int resp = fileDialog.showDialog(null, "Save");
        // Get the path and name if the response is OK
        if (resp == JFileChooser.APPROVE_OPTION) {
            File dir = fileDialog.getCurrentDirectory();
			// The folder is saved before writing, so the next dialog opens there even if the write
			// fails.
			FileLocationsUtil.setOtherFilesDirectoryPath(dir.getAbsolutePath());
            String filePath = fileDialog.getSelectedFile().getPath();
            // take the contents of the text pane and write it to a file
            FileOutputStream fos = null;
            try {
                // An existing file at this path is overwritten without asking.
                fos = new FileOutputStream(filePath);
                // Text is always written as UTF-8, whatever the platform default is.
                OutputStreamWriter ow = new OutputStreamWriter(fos, "UTF-8");
                ow.write(mTextPane.getText());
                ow.close();
                fos.close();
                
            } catch (Exception ex){
            	// Any write failure is printed and reported to the user.
            	ex.printStackTrace();
            	JOptionPane.showMessageDialog(null, "Could not save file: " + ex.getMessage(),
            			"Save", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
