/*
 * Rebuilds state saved by Auto Recovery. recoverDataEditors turns each recovered data model into a
 * block of command syntax that reopens either its backup copy in the documents folder or its
 * original file, reapplies weight, split and filter settings and names the dataset, then runs the
 * whole script through the shared SyntaxMgr in one call. Passwords have to be registered through
 * setEncryptedPassword before recoverDataEditors runs, because the per-model map is read while the
 * script is built. The other methods act on documents the managers already hold: they rename
 * clashing syntax documents, bring a syntax document forward by name, and create empty output or
 * workbook documents named after their models.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDataModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDocumentModel;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Restores documents from the Auto Recovery data.
 */
public class RestoreDocument
{

    /**
     * Default constructor.  Requires the documents folder holding the
     * Auto Recovery files.
     *
     * @param documentsDir The documents folder
     */
    public RestoreDocument(File documentsDir)
    {
        super();
        // The folder must be non-null by the time recoverDataEditors reaches a readable entry,
        // because its absolute path is compared with each recovered path to tell backup copies
        // from original files.
        this.mDocumentsDir = documentsDir;
    }

    /**
     * Restores the data files that were open, by building and executing syntax.
     *
     * @param dataFiles The map of data documents to their file paths
     * @param model The application Auto Recovery model
     * @return Number of data documents restored successfully
     */
    public int recoverDataEditors(HashMap<ARDataModel, String> dataFiles, AutoRecoveryModel model)
    {
        // Set to 1 only when a dataset that was actually restored carries the active model's
        // backend name; it decides which dataset gets activated at the end.
        int tempRestoredActiveDoc = 0;

        int tempRestoredCount = 0;

        SyntaxMgr tempSyntaxMgr = SyntaxMgr.getSyntaxMgr();

        StringBuilder tempRestoreSyntax = new StringBuilder();
        // The leading preserve and the RESTORE appended just before execution bracket the script,
        // so PRINTBACK OFF holds only while recovery runs.
        tempRestoreSyntax.append("_PRESERVE.\n").append("_SET PRINTBACK OFF.\n");

        if (!VersionInfo.IsApplicationReactUI())
            tempRestoreSyntax.append("NEW FILE.\n");

        // All datasets are closed before anything is reopened, so the recovered datasets are the
        // only ones left open.
        tempRestoreSyntax.append("DATASET CLOSE ALL.\n");

        // With nothing to recover, the script still runs, so datasets are closed and settings
        // restored, and the method reports 0.
        if (null == dataFiles || dataFiles.isEmpty())
        {
            tempRestoreSyntax.append("RESTORE.\n");

            tempSyntaxMgr.executeSyntax(tempRestoreSyntax.toString());

            return 0;
        }
        StringBuilder tempRestoredDocs = new StringBuilder();

        // Holds the last non-empty backend name seen; it is the fallback for activation when the
        // active model was not restored.
        String tempBackendName = "";
        String tempActiveBackendName = "";

        Iterator tempEntrySet = dataFiles.entrySet().iterator();

        while (tempEntrySet.hasNext())
        {
            java.util.Map.Entry<ARDataModel, String> tempEntry = (java.util.Map.Entry<ARDataModel, String>) tempEntrySet.next();

            ARDataModel tempDataModel = tempEntry.getKey();

            // A model whose stored password is the literal text "null" is not reopened and does
            // not count toward the result.
            if (true == skipPassword(tempDataModel))
            {
                // New File to create an empty dataset
                if (!VersionInfo.IsApplicationReactUI())
                    tempRestoreSyntax.append("NEW FILE.\n");
                continue;
            }

            String tempPath = tempEntry.getValue();

            if (null == tempPath)
                continue;

            // The active name is recorded before the file checks, so if this entry is skipped
            // later the flag stays 0 and the fallback name is used.
            if (tempDataModel.isActive())
                tempActiveBackendName = tempDataModel.getBackendName();

            // Per-dataset settings are built separately, so they can be placed after the data is
            // loaded in either branch below. For example, weight w, split variables a and b with
            // separate set, and filter f give "WEIGHT BY w.", "SPLIT FILE SEPARATE BY a b.",
            // "FILTER BY f." and "EXECUTE.".
            StringBuilder tempFilterCache = new StringBuilder();

            String tempWeightVariable = tempDataModel.getWeightVariable();

            if (null != tempWeightVariable && tempWeightVariable.isEmpty() == false)
                tempFilterCache.append("WEIGHT BY ").append(tempWeightVariable).append(".\n");

            ArrayList<String> tempSplitVariables = tempDataModel.getSplitVariables();

            if (null != tempSplitVariables && tempSplitVariables.size() > 0)
            {
                boolean tempIsSeparate = tempDataModel.isSplitSeparate();

                tempFilterCache.append("SPLIT FILE ");

                if (tempIsSeparate)
                    tempFilterCache.append("SEPARATE BY");
                else
                    tempFilterCache.append("LAYERED BY");

                for (String tempVar : tempSplitVariables)
                    tempFilterCache.append(" ").append(tempVar);

                tempFilterCache.append(".\n");
            }

            String tempFilterVariable = tempDataModel.getFilterVariable();

            if (null != tempFilterVariable && tempFilterVariable.isEmpty() == false)
            {
                tempFilterCache.append("FILTER BY ").append(tempFilterVariable).append(".\n");
                tempFilterCache.append("EXECUTE.\n");
            }

            // The comma-separated name list is used only in the trace message below.
            if (tempRestoredDocs.length() > 0)
            {
                tempRestoredDocs.append(",");
            }

            tempRestoredDocs.append(tempDataModel.getDocumentName());

            File tempNewDataFile = new File(tempPath);

            // A path equal to the documents folder plus the model's persist name marks the Auto
            // Recovery backup copy, which is rebuilt through a match and a dictionary apply
            // instead of a plain GET FILE.
            if (tempPath.equals(mDocumentsDir.getAbsolutePath() + File.separator + tempDataModel.getPersistName()))
            {
                // Backup file must exist and be readable
                if (tempNewDataFile.exists() == false || tempNewDataFile.canRead() == false)
                    continue;

                // Password clause for this data file, if any
                String tempPassword = getPasswordSyntax(tempDataModel);

                /*
                 * Match the backup file against a one-case dummy dataset, then apply
                 * the backup file's full dictionary and drop the dummy variable.
                 */
                tempRestoreSyntax.append("NEW FILE.\n");
                tempRestoreSyntax.append("DATA LIST FREE /q8j3kf9q.\n");
                tempRestoreSyntax.append("BEGIN DATA.\n");
                tempRestoreSyntax.append("1").append("\n"); // dummy data item 1
                tempRestoreSyntax.append("END DATA.\n");
                tempRestoreSyntax.append("MATCH FILES /FILE=*").append("\n");
                // Single quotes are doubled so the path stays one quoted literal; for example
                // /tmp/it's.sav is written as /tmp/it''s.sav.
                tempRestoreSyntax.append("  /FILE='").append(tempNewDataFile.getAbsolutePath().replace("'", "''")).append("'");
                tempRestoreSyntax.append(tempPassword);
                tempRestoreSyntax.append(".\n");
                // The matched data is cached and the filter settings run before the dictionary is
                // applied from the same backup file.
                tempRestoreSyntax.append("CACHE.\n");
                tempRestoreSyntax.append(tempFilterCache);
                tempRestoreSyntax.append("EXE.\n");
                tempRestoreSyntax.append("APPLY DICTIONARY FROM=");
                tempRestoreSyntax.append("'").append(tempNewDataFile.getAbsolutePath().replace("'", "''")).append("'").append(tempPassword).append("\n");
                tempRestoreSyntax.append("/FILEINFO ATTRIBUTES=REPLACE DOCUMENTS=REPLACE FILELABEL MRSETS=REPLACE VARSETS=REPLACE WEIGHT").append("\n");
                tempRestoreSyntax.append("/VARINFO ALIGNMENT ATTRIBUTES=REPLACE FORMATS LEVEL MISSING ROLE VALLABELS=REPLACE VARLABEL WIDTH.").append("\n");
                // Removing the dummy variable leaves only the backup file's variables, now
                // carrying its full dictionary.
                tempRestoreSyntax.append("DELETE VARIABLES ").append("q8j3kf9q").append(".\n");
            }
            else
            {
                // Data file must exist and be readable
                if (tempNewDataFile.exists() == false || tempNewDataFile.canRead() == false)
                    continue;

                // Original files are opened by the path as given, while the backup branch uses the
                // absolute path.
                tempRestoreSyntax.append("GET FILE=").append("'").append(tempNewDataFile.getPath().replace("'", "''")).append("'");
                tempRestoreSyntax.append(getPasswordSyntax(tempDataModel)).append(".\n");
                tempRestoreSyntax.append(tempFilterCache);
            }

            String tempDataBackendName = tempDataModel.getBackendName();

            // Only a non-empty backend name gives the dataset a name and can set the
            // active-document flag.
            if (null != tempDataBackendName && tempDataBackendName.length() > 0)
            {
                tempBackendName = tempDataBackendName;

                tempRestoreSyntax.append("DATASET NAME ");
                tempRestoreSyntax.append(tempDataBackendName);

                tempRestoreSyntax.append(".\n");

                if (null != tempActiveBackendName && tempDataBackendName.compareTo(tempActiveBackendName) == 0)
                    tempRestoredActiveDoc = 1;
            }

            // Record the restored dataset with this backendName
            AutoRecoveryMgr.getAutoRecoveryMgr().addRestoredInfo(tempDataBackendName, tempDataModel);

            // Counts each entry that got past the skip and file checks, whether or not it has a
            // backend name.
            tempRestoredCount++; // we got one

        } // while

        // The active dataset is brought to the front when it was restored; otherwise the last
        // named dataset is used, and when no dataset was named nothing is activated.
        if (tempRestoredActiveDoc != 0 && null != tempActiveBackendName
                && tempActiveBackendName.length() > 0)
        {
            tempRestoreSyntax.append("_SYNC.\n");
            tempRestoreSyntax.append("DATASET ACTIVATE ");
            tempRestoreSyntax.append(tempActiveBackendName);
            tempRestoreSyntax.append(" ").append("WINDOW=FRONT");
            tempRestoreSyntax.append(".\n");
        }
        else if (tempBackendName.length() > 0)
        {
            tempRestoreSyntax.append("_SYNC.\n");
            tempRestoreSyntax.append("DATASET ACTIVATE ");
            tempRestoreSyntax.append(tempBackendName);
            tempRestoreSyntax.append(" ").append("WINDOW=FRONT");
            tempRestoreSyntax.append(".\n");
        }
        // The trace is written before RESTORE is appended, so the logged script lacks that final
        // command.
        ComponentState.trace1("Syntax = " + tempRestoreSyntax, 67108864);

        ComponentState.trace1("..AR executing syntax to restore the data files " + tempRestoredDocs, 67108864);

        tempRestoreSyntax.append("RESTORE.\n");

        tempSyntaxMgr.executeSyntax(tempRestoreSyntax.toString());

        return tempRestoredCount;
    }

    /**
     * Returns true only when a password entry exists for the model and equals the literal text
     * "null".
     */
    private boolean skipPassword(ARDataModel dataModel)
    {
        if (null != this.mEncryptedPasswords && this.mEncryptedPasswords.containsKey(dataModel))
        {
            String tempPassword = this.mEncryptedPasswords.get(dataModel);

            if ("null".equals(tempPassword))
                return true;
        }

        return false;
    }

    /**
     * Builds a clause placed on its own line before the caller's terminating period, for example
     * PASSWORD='x'; with no entry it returns an empty string, so the command is unchanged.
     */
    private String getPasswordSyntax(ARDataModel dataModel)
    {
        if (null != this.mEncryptedPasswords && this.mEncryptedPasswords.containsKey(dataModel))
        {
            String tempPassword = this.mEncryptedPasswords.get(dataModel);

            return "\n    PASSWORD='" + tempPassword + "'";
        }

        return "";
    }

    /**
     * Returns this instance so it can be chained with the password setters.
     */
    public RestoreDocument setDocumentsDir(File documentsDir)
    {
        this.mDocumentsDir = documentsDir;

        return this;

    }

    /**
     * Sets the encrypted password used to open the data file.
     *
     * @param password The encrypted password string
     * @param dataModel The data model instance
     * @return This restore document instance
     */
    public RestoreDocument setEncryptedPassword(String password, ARDataModel dataModel)
    {
        // Null or empty passwords are ignored, so that model gets no password clause; a later call
        // for the same model replaces the earlier password.
        if (null == password || password.isEmpty())
            return this;

        if (null == this.mEncryptedPasswords)
            this.mEncryptedPasswords = new HashMap<>();

        this.mEncryptedPasswords.put(dataModel, password);

        return this;

    }

    /**
     * Same rules as the data-model overload, but stores into the map keyed by document models.
     */
    public RestoreDocument setEncryptedPassword(String password, ARDocumentModel documentModel)
    {
        if (null == password || password.isEmpty())
            return this;

        if (null == this.mEncryptedDocumentPasswords)
            this.mEncryptedDocumentPasswords = new HashMap<>();

        this.mEncryptedDocumentPasswords.put(documentModel, password);

        return this;

    }

    /**
     * Searches the syntax documents in order for an exact name match and designates the first one
     * found; a null or empty name, or no match, does nothing.
     */
    public void activateSyntax(String docName)
    {
        if (docName != null && docName.length() > 0)
        {
            SyntaxMgr tempSyntaxMgr = SyntaxMgr.getSyntaxMgr();

            for (int i = 0; i < tempSyntaxMgr.getSyntaxDocumentCount(); i++)
            {
                ISyntaxDocument tempSyntaxDocument = tempSyntaxMgr.getSyntaxDocument(i);
                if (tempSyntaxDocument.getDocName().compareTo(docName) == 0)
                {
                    tempSyntaxMgr.designateDocument(tempSyntaxDocument);
                    return;
                }
            }
        }
    }

    /**
     * Gives every open syntax document whose name matches a recovered document's name a new,
     * unused name built from the IDS_SYNTAX resource string and a number.
     */
    public void renameConflictingDocuments(HashMap<ARDocumentModel, String> documents)
    {
        ArrayList<String> tempNames = new ArrayList<>();

        // With no open syntax documents there is nothing to clash with, so the recovered names are
        // not even collected.
        int tempSyntaxCount = SyntaxMgr.getSyntaxMgr().syntaxDocumentCount();
        if (tempSyntaxCount > 0)
        {
            Iterator tempIt = documents.entrySet().iterator();

            while (tempIt.hasNext())
            {
                java.util.Map.Entry<ARDocumentModel, String> tempEntry = (java.util.Map.Entry<ARDocumentModel, String>) tempIt.next();

                tempNames.add(tempEntry.getKey().getDocumentName());
            }

            for (int i = 0; i < tempSyntaxCount; i++)
            {
                ISyntaxDocument tempSyntaxDocument = SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i);
                String tempName = tempSyntaxDocument.getDocName();
                if (tempNames.contains(tempName))
                {
                    // Numbering starts one above the count of names in use. With two recovered
                    // names, the first candidate is the base plus 3, and the number rises until a
                    // free name is found or it reaches 1000.
                    Integer tempNum = tempNames.size() + 1;
                    String tempBaseName = CoreResUtil.getString("IDS_SYNTAX");
                    StringBuilder tempFullDocName = new StringBuilder(tempBaseName);
                    tempFullDocName.append(tempNum.toString());
                    String tempDocName = tempFullDocName.toString();
                    while (tempNames.contains(tempDocName) && tempNum < 1000)
                    {
                        tempFullDocName = new StringBuilder(tempBaseName);
                        tempFullDocName.append(++tempNum);
                        tempDocName = tempFullDocName.toString();
                    }
                    tempSyntaxDocument.setDocName(tempDocName);
                    // The new name is added to the list so a later clashing document cannot
                    // receive the same name.
                    tempNames.add(tempDocName);
                    // Sync the document since the title name has been changed
                    ((SyntaxDocument) tempSyntaxDocument).syncContent();
                }
            }
        }
    }

    /**
     * Creates a new output document under the model's backend name when it has one, otherwise
     * under the manager's default, then applies the model's document name if non-empty.
     */
    public IOutputDocument restoreEmptyOuput(ARDocumentModel documentModel)
    {
        IOutputDocument tempOutput;
        String tempBackendName = documentModel.getBackendName();
        if (null != tempBackendName && !tempBackendName.isEmpty())
            tempOutput = OutputManager.getOutputManager().newDocument(tempBackendName, true);
        else
            tempOutput = OutputManager.getOutputManager().newDocument(true);

        String tempDocName = documentModel.getDocumentName();
        if (null != tempDocName && !tempDocName.isEmpty())
            tempOutput.setDocName(tempDocName);

        tempOutput.setModifiedFlag(false); // False or it prompts for a save

        return tempOutput;

    }

    /**
     * Works like restoreEmptyOuput but creates the document through the workbook manager.
     */
    public IWorkbookDocument restoreEmptyWorkbook(ARDocumentModel documentModel)
    {
        IWorkbookDocument tempWorkbook;
        String tempBackendName = documentModel.getBackendName();
        if (null != tempBackendName && !tempBackendName.isEmpty())
            tempWorkbook = WorkbookManager.getWorkbookMgr().newDocument(tempBackendName, true);
        else
            tempWorkbook = WorkbookManager.getWorkbookMgr().newDocument(true);

        String tempDocName = documentModel.getDocumentName();
        if (null != tempDocName && !tempDocName.isEmpty())
            tempWorkbook.setDocName(tempDocName);

        tempWorkbook.setModifiedFlag(false); // False or it prompts for a save

        return tempWorkbook;
    }

    /**
     * Passwords keyed by data model; created on the first non-empty setEncryptedPassword call and
     * read while the recovery script is built.
     */
    private HashMap<ARDataModel, String> mEncryptedPasswords;
    /**
     * Passwords keyed by document model; created on the first non-empty call of the document-model
     * overload.
     */
    private HashMap<ARDocumentModel, String> mEncryptedDocumentPasswords;
    private File mDocumentsDir;

}
