/*
 * Saves the visualization specification as a UTF-8 XML file chosen in a Swing file chooser. The
 * chooser opens in the folder used last, which is held in a static field shared by all instances.
 * After the user approves, the path gets an .xml suffix if it lacks one, the spec is serialized
 * through EditorUtil and written, and any failure is logged and shown in an error dialog.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Class responsible for saving the specification to an xml file.
 */
public class SaveToXmlAction extends PTBaseAction {
    
    /**
     *  Static instance to the current file path.
     */
    public static String sFilePath = ".";
    /**
     * Must be included in sFilePath's neighbour check: the comparison is case-sensitive.
     */
    private static final String XML_FILE_EXT = ".xml";

    public SaveToXmlAction(PTInfo editorInfo) {
        super("SaveXml", editorInfo);
    }

    public void actionPerformed(ActionEvent ev) {

        // Opens at the folder stored by the last successful save, or "." on first use.
        JFileChooser fc = new JFileChooser(sFilePath);

        int returnValue = fc.showDialog(mEditorInfo.getEditorFrame(), "Save");
        // Cancel, close or error from the dialog ends the action with nothing written and
        // sFilePath unchanged.
        if(returnValue != JFileChooser.APPROVE_OPTION) {
            return;
        }

        // Store the working folder.
        sFilePath = fc.getCurrentDirectory().getAbsolutePath();

        String specFileName = fc.getSelectedFile().getPath();
        // The check is case-sensitive: "report" becomes "report.xml", and "report.XML" becomes
        // "report.XML.xml".
        if(!specFileName.endsWith(XML_FILE_EXT)) {
            specFileName = specFileName + XML_FILE_EXT;
        }

        try {
            FileOutputStream fos = new FileOutputStream(specFileName);
            // The writer encodes with UTF-8 explicitly, independent of the platform default
            // charset.
            OutputStreamWriter oswriter = new OutputStreamWriter(fos,
                    "UTF-8");

            String xmlString = EditorUtil.visSpecToString(mEditorInfo, true);
            oswriter.write(xmlString);
            // The writer is closed before the stream so its buffered characters are flushed into
            // the file first.
            oswriter.close();
            fos.close();
        }
        catch (Exception e) {
            // Any failure, including an unwritable path, is logged and reported to the user in an
            // error dialog.
            PvtLogger.printStackTrace(e);
            JOptionPane.showMessageDialog(mEditorInfo.getEditorFrame(),
                    "Could not save " + specFileName + ": " + e.getMessage(),
                    "Save", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Accepts directories so the user can browse into them, and accepts files whose lower-cased
     * name ends with the filter; the filter therefore has to be lower case to match, for example
     * ".xml" matches "Spec.XML".
     */
    class SimpleFileFilter extends FileFilter {
        String filter, description;

        public SimpleFileFilter(String filter, String description) {
            this.filter = filter;
            this.description = description;
        }

        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            String fName = f.getName().toLowerCase();
            return fName.endsWith(filter);
        }

        public String getDescription() {
            return description;
        }
    }
}
