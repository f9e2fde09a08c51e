/*
 * Supplies the property editors used by the output-modification dialog. Each editor holds one
 * value, lets the user change it through a combo box or a sub-dialog, and turns the choice into a
 * keyword fragment such as " SORT=COLPOSITION(2)" or " TEXTCOLOR=RGB(0, 0, 255)". Editors that
 * launch a dialog record the user's choice in their own fields inside processButtonPressed. While
 * nothing is chosen they report the single-space text " ", which their isAsIs methods test for.
 * Combo editors hand fixed or computed entry lists to the superclass, and some also pass a
 * parallel array of syntax words matched by position. Stylesheet editors share the static
 * mStylesheetLoader.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.ibm.statistics.lighttable.ui.edit.dialogs.TableLookSelectNameOnlyDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.FileUtil;
import com.qualara.charteditor.template.ApplyFileChooser;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

// Property editors for the output-modification dialog: text color, fonts, chart templates,
// conditional styling, sorting, transposition and table looks, along with their
// syntax generation.
public class ModifyOutputDlg extends BaseProcedureDialog {

    /**
     * Parent window for the chart template file chooser and the table look dialog.
     */
    private ViewerFrame mViewerFrame;

    /**
     * Immutable pairing of a dimension name with one of its category names, used to build the
     * top-layer combo entries. The constructor is package-private, so pairs are created only from
     * this package.
     */
    public static class DimensionCategoryPair {
        String dimName;
        String catName;

        DimensionCategoryPair (String aDimName, String aCatName) {
            dimName = aDimName;
            catName = aCatName;
        }

        public String getDimensionName() {
            return dimName;
        }

        public String getCategoryName() {
            return catName;
        }

    }

    /**
     * Sort column choice whose combo starts with a localized "no sort" entry ahead of the given
     * column names. It emits either position-based or label-based syntax depending on
     * useColPositionSyntax.
     */
    protected class SortPropertyInfo extends StringComboboxPropertyInfo {
        /**
         * If true use Column Position Syntax.
         * Otherwise it means that we will fetch label
         */
        boolean useColPositionSyntax = false;

        /**
         * The entry list is built before the mode flag is stored, and the two syntax generators
         * read that flag only later, when getSyntax runs.
         */
        public SortPropertyInfo(String[] validValues, boolean useColPosition) {
            super(ModifyOutputEnumManager.PropertyType.Sort, null,!useColPosition);
            setComboEntries(addNoSortEntry(validValues));
            this.useColPositionSyntax = useColPosition;
        }

        /**
         * Prepends the no-sort entry by copying the originals one slot to the right, so {"Count",
         * "Mean"} becomes {no-sort text, "Count", "Mean"} and each column's combo index is its
         * original index plus one.
         */
        private String[] addNoSortEntry(String[] originalElements) {
            String[] sortEntries = new String[originalElements.length + 1];

            System.arraycopy(originalElements, 0, sortEntries, 1, originalElements.length);
            sortEntries[0] = getResString("IDS_SORT_NO_SORT");

            return sortEntries;
        }

        /**
         * Ignores both the keyword and the flag and picks the generator from useColPositionSyntax
         * alone.
         */
        @Override
        public String getSyntax(String keyword, boolean unused) {
            return useColPositionSyntax ? generateColPosition() : generateColLabelSyntax();
        }

        /**
         * Emits " SORT=COLLABEL" followed by the selected label after SyntaxUtil.quoteAndWrapText
         * has processed it with parentheses. It returns an empty string when the selection is
         * null, empty or the no-sort text.
         */
        private String generateColLabelSyntax() {
            String selectedText = getPropertyValueAsText();

            StringBuffer buffer = new StringBuffer();
            if (selectedText != null && selectedText.length() > 0 && !selectedText.equals(getResString("IDS_SORT_NO_SORT"))) {
                String newValue = SyntaxUtil.quoteAndWrapText(selectedText, false, '(', ')');

                buffer.append(" ");
                buffer.append("SORT");
                buffer.append("=");
                buffer.append("COLLABEL");
                buffer.append(newValue);
            }
            return buffer.toString();
        }

        private String generateColPosition() {
            int index = getSelectedIndex();

            StringBuffer buffer = new StringBuffer();

            // Index 0 is the "no sort" entry added by addNoSortEntry, so the column position is
            // index - 1. Nothing is emitted for index 0; with index 3 the output is "
            // SORT=COLPOSITION(2)".
            if (index - 1 >= 0) {
                buffer.append(" ");
                buffer.append("SORT");
                buffer.append("=");
                buffer.append("COLPOSITION");
                buffer.append("(");
                buffer.append((index - 1) + "");
                buffer.append(")");
            }
            return buffer.toString();
        }

        /**
         * Delegates to the one-argument overload with the SORT keyword.
         */
        @Override
        public String getSyntax() {
            return getSyntax("SORT");
        }
    }

    /**
     * Yes/no choice for transposing, where the localized entries map by position to the syntax
     * words YES and NO.
     */
    protected class TransposePropertyInfo extends StringComboboxPropertyInfo {
        public TransposePropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.Transpose, null, false);
            String[] entries = new String[]{
            		getResString("IDS_MODIFY_OUTPUT_YES"),
            		getResString("IDS_MODIFY_OUTPUT_NO")};
            String[] syntaxes = new String[]{"YES", "NO"};
            setComboEntries(entries);
            setComboSyntaxMatch( syntaxes );
        }

        @Override
        public String getSyntax() {
            return getSyntax("TRANSPOSE", false);
        }
    }

    /**
     * Text color editor that keeps the chosen color in mUserSelectedColor and shows it as RGB
     * text.
     */
    protected class TextColorPropertyInfo extends LaunchDialogPropertyInfo {
        /**
         * Stays null until the user confirms a color. Null makes the editor report " " and count
         * as as-is.
         */
        Color mUserSelectedColor = null;

        public TextColorPropertyInfo(ModifyOutputEnumManager.PropertyType aPropertyType) {
            super(aPropertyType);
        }

        /**
         * Opens the color dialog seeded with the last chosen color, or black if none was chosen.
         * The stored color changes only when the user presses continue, so cancelling keeps the
         * previous value.
         */
        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            ModifyColorDlg colorDlg = new ModifyColorDlg(ModifyOutputDlg.this,
                                                         getPropertyName(),
                                                         mUserSelectedColor != null ? mUserSelectedColor : Color.BLACK);
            colorDlg.setVisible(true);

            if (colorDlg.wasContinuePressed()) {
                mUserSelectedColor = colorDlg.getUserSelectedColor();
                updateTextField();
            }

            return getPropertyValueAsText();
        }

        private void updateTextField() {
        }

        @Override
        public void setValue(Object oValue) {

        }

        @Override
        public Object getValue() {
            return null;
        }

        /**
         * For Color(255, 0, 128) this yields "RGB(255, 0, 128)". With no color chosen it yields
         * the single space that isAsIs checks.
         */
        @Override
        public String getPropertyValueAsText() {
            return mUserSelectedColor != null ? getRGBText(mUserSelectedColor, "RGB") : " ";
        }

        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        /**
         * With a chosen color the result is a leading space, then TEXTCOLOR=, then the RGB text,
         * for example " TEXTCOLOR=RGB(255, 0, 128)".
         */
        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            if (mUserSelectedColor != null) {
                buffer.append(" ");
                buffer.append("TEXTCOLOR=");
                buffer.append(getPropertyValueAsText());
            } else {
                buffer.append("TODO Sytnax for : " + propertyType);
            }
            return buffer.toString();
        }

        /**
         * Formats the channels as decimal integers separated by a comma and a space, prefixed by
         * the given type word. For example, type "RGB" with Color.BLACK gives "RGB(0, 0, 0)".
         */
        private String getRGBText(Color color, String type) {
            StringBuffer buffer = new StringBuffer();

            buffer.append(type);
            buffer.append("(");
            buffer.append(color.getRed());
            buffer.append(", ");
            buffer.append(color.getGreen());
            buffer.append(", ");
            buffer.append(color.getBlue());
            buffer.append(")");

            return buffer.toString();
        }
    }

    /**
     * Top-layer choice listing each dimension/category pair as one combo entry.
     */
    protected class TopLayerPropertyInfo extends StringComboboxPropertyInfo {
        /**
         * Kept in the same order as the entries built from it, so a combo position can be mapped
         * back to its pair.
         */
        ArrayList<DimensionCategoryPair> mDimensionCategoryPairList;

        public TopLayerPropertyInfo(ArrayList<DimensionCategoryPair> aDimensionCategoryPairList) {
            super(ModifyOutputEnumManager.PropertyType.TopLayer, null, true);
            mDimensionCategoryPairList = aDimensionCategoryPairList;
            setComboEntries(createComboEntries());
        }

        /**
         * Builds one "dimension : category" entry per pair in list order. For example, the pair
         * ("Gender", "Female") gives "Gender : Female". A fresh buffer is started for each pair so
         * the entries do not run together. An empty pair list yields an empty array.
         */
        protected String[] createComboEntries() {
            ArrayList<String> aCombinationOfDimNames = new ArrayList<String>();

            StringBuffer combination = new StringBuffer();
            for (int i = 0; i < mDimensionCategoryPairList.size(); i++) {
                DimensionCategoryPair pair = mDimensionCategoryPairList.get(i);

                String dimName = pair.getDimensionName();
                String catName = pair.getCategoryName();
                combination.append(dimName);
                combination.append(" : ");
                combination.append(catName);

                aCombinationOfDimNames.add(combination.toString());

                combination = new StringBuffer();
            }

            String[] elements = new String[aCombinationOfDimNames.size()];
            return aCombinationOfDimNames.toArray(elements);
        }

        /**
         * Maps combo index k to pair k - 1. Index 0 and no selection (index -1) both return null,
         * and index 1 returns the first pair's dimension.
         */
        public String getSelectedDimensionName() {
            int selectedIndex = mComboBox.getSelectedIndex();
            return (selectedIndex >= 1) ? mDimensionCategoryPairList.get(selectedIndex - 1).getDimensionName()
                                        : null;
        }

        /**
         * Uses the same k - 1 mapping as getSelectedDimensionName, so the two results always come
         * from the same pair.
         */
        public String getSelectedCategoryName() {
            int selectedIndex = mComboBox.getSelectedIndex();
            return (selectedIndex >= 1) ? mDimensionCategoryPairList.get(selectedIndex - 1).getCategoryName()
                                        : null;
        }
    }

    /**
     * Ascending/descending choice whose localized entries map by position to the syntax words
     * ASCENDING and DESCENDING.
     */
    protected class SortDirectionPropertyInfo extends StringComboboxPropertyInfo {
        public SortDirectionPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.SortDirection, null, false);

            String[] entries = new String[]{
            		getResString("IDS_SORT_DIRECTION_ASCENDING"),
            		getResString("IDS_SORT_DIRECTION_DESCENDING")
            };
            String[] syntaxes = new String[]{"ASCENDING", "DESCENDING"};

            setComboEntries(entries);
            setComboSyntaxMatch(syntaxes);
        }

        @Override
        public String getSyntax() {
            return getSyntax("SORTDIRECTION", false);
        }
    }

    /**
     * Conditional styling editor that holds the rule rows returned by TableStyleDlg and shows them
     * as text.
     */
    protected class ConditionalStylingPropertyInfo extends LaunchDialogPropertyInfo {
        protected String mConditionalFormatStringRepresentation = "Conditional Format String Representation";

        /**
         * Null until the style dialog is first confirmed. While it is null, the row list is null
         * and the editor is as-is.
         */
        TableStyleDlg.TableStyleData mTableStyleData;

        public ConditionalStylingPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.ConditionalStyling);
        }

        /**
         * Appends each row in order and puts a newline between rows. For two rows the text is row
         * one, then "; ", then a newline, then row two. With no data or no rows it returns the
         * single space that isAsIs tests.
         */
        @Override
        public String getPropertyValueAsText() {
            StringBuffer buffer = new StringBuffer();

            if (mTableStyleData != null && getRowDatas() != null && getRowDatas().size() > 0) {
                for (int index = 0; index < getRowDatas().size(); index++) {
                    appendRowSyntax(buffer, getRowDatas().get(index), index + 1 == getRowDatas().size());
                    if (index + 1 < getRowDatas().size())
                        buffer.append("\n");
                }
            }
            return (buffer.toString().length() > 0) ? buffer.toString() : " ";
        }

        /**
         * Returns null rather than an empty list when no style data exists, so callers check for
         * null before checking size.
         */
        private ArrayList<TableStyleDlg.RowData> getRowDatas() {
            return mTableStyleData != null ? mTableStyleData.getRowDatas() : null;
        }

        /**
         * A user-specified value is shown in double quotes followed by a newline. Other value
         * types use the syntax word from TableStyleDlg. After a comma comes the condition text,
         * and "; " is added unless this is the last row.
         */
        private void appendRowSyntax(StringBuffer buffer, TableStyleDlg.RowData rowData, boolean last) {
            if (rowData.getValueType() == TableStyleDlg.ValueType.UserSpecified) {
                buffer.append("\"" + rowData.getUserSpecifiedValue() + "\"" + "\n");
            } else {
                buffer.append(TableStyleDlg.getValueTypeSyntaxRepresentation(rowData.getValueType()));
            }

            buffer.append(", ");
            buffer.append(TableStyleDlg.getConditionDataStringRepresentation(rowData.getConditionData(), true ));
            if (!last) {
                buffer.append("; ");                
            }
        }

        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        /**
         * Passes the current style data and, when present, its rows to a new TableStyleDlg. The
         * stored data is replaced only if runSubDialog returns true, so a cancelled dialog leaves
         * the earlier rules in place.
         */
        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            TableStyleDlg aTableStyleDlg = new TableStyleDlg(ModifyOutputDlg.this, TableStyleDlg.ConditionalFormatDlgType.ModifyDialog, mTableStyleData);
            if (getRowDatas() != null && getRowDatas().size() > 0) {
                aTableStyleDlg.setRowDatas(getRowDatas());
            }

            if (runSubDialog(aTableStyleDlg)){
                mTableStyleData = aTableStyleDlg.getTableStyleData();            	
            }

            return getPropertyValueAsText();
        }

        /**
         * Unlike the other editors, this returns null instead of an empty string when there are no
         * rows or TableStyleDlg.generateSyntax produces nothing.
         */
        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            if (getRowDatas() != null && getRowDatas().size() > 0) {
                String cellFmt = TableStyleDlg.generateSyntax(mTableStyleData, true);
                if (cellFmt != null && cellFmt.length() > 0)
                    buffer.append(cellFmt);
            }
            return buffer.length() > 0 ? buffer.toString() : null;
        }
    }

    /**
     * Font family choice listing every family name the local graphics environment reports,
     * localized for the ResUtil locale.
     */
    protected class FontPropertyInfo extends StringComboboxPropertyInfo {
        public FontPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.Font, null, false);
            String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(ResUtil.getLocale());

            setComboEntries(fontNames);
        }

        @Override
        public String getSyntax() {
            return getSyntax("FONT");
        }
    }

    /**
     * Font size choice offering a fixed list of sizes from 8 to 32 points.
     */
    protected class FontSizePropertyInfo extends StringComboboxPropertyInfo {
        public FontSizePropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.FontSize, new String[]{"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "32"}, true);
        }

        @Override
        public String getSyntax() {
            return getSyntax("FONTSIZE", false);
        }
    }

    /**
     * Text contents editor, built on an indexing property supplied by the caller. Its syntax uses
     * the TEXT keyword.
     */
    protected class ContentsPropertyInfo extends ModifyTextLabelPropertyInfo {
        public ContentsPropertyInfo(IndexingPropertyInfo aIndexingPropInfo) {
            super(ModifyOutputEnumManager.PropertyType.Contents, aIndexingPropInfo);
        }

        @Override
        public String getSyntax() {
            return getSyntax("TEXT");
        }
    }

    /**
     * Visualization stylesheet choice listing the internationalized names of all stylesheets the
     * shared loader can find.
     */
    protected class GraphboardStylesheetPropertyInfo extends StringComboboxPropertyInfo {
        public GraphboardStylesheetPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.GraphboardStylesheet, null, false);
            // The loader is static and is created only once, by the first instance. If creating it
            // throws, it stays null, and getStyleSheetNames then returns an empty list.
            initStyleSheetLoader();

            ArrayList<String> styleSheetNames = getStyleSheetNames();

            setComboEntries(styleSheetNames.toArray(new String[styleSheetNames.size()]));
        }

        /**
         * A Graphboard is constructed on every call to supply the stylesheet directory, though the
         * directory is used only while the shared loader is still null. A
         * StyleSheetLoaderException is swallowed and leaves the loader null, so a later
         * construction tries again.
         */
        private void initStyleSheetLoader() {
            Graphboard aGraphboard = new Graphboard();

            if (mStylesheetLoader == null) {
                try {
                    mStylesheetLoader = new StylesheetLoader( aGraphboard.getStylesheetDirectory() );
                } catch (StyleSheetLoaderException e) {}
            }
        }

        /**
         * Stylesheets whose internationalized name is null are skipped. If listing fails partway,
         * the stack trace is printed and the names gathered so far are returned.
         */
        protected ArrayList<String> getStyleSheetNames() {
            ArrayList<String> list = new ArrayList<String>();
            if (mStylesheetLoader == null) {
                return list;
            }

            try {
                for (StyleSheet aStyleSheet : (Collection<StyleSheet>) mStylesheetLoader.getAllStyleSheets()) {
                    if (aStyleSheet.getInternationalizedName() != null) {
                        list.add(aStyleSheet.getInternationalizedName());
                    }
                }
            } catch (StyleSheetLoaderException e) {
                e.printStackTrace();
            }

            return list;
        }

        @Override
        public String getSyntax() {
            return getSyntax("VIZSTYLESHEET");
        }
    }

    /**
     * Chart template editor that lets the user pick a .sgt file and listens to its own chooser, so
     * the chooser can show a template description.
     */
    protected class ChartTemplatePropertyInfo extends LaunchDialogPropertyInfo implements PropertyChangeListener {
        private File sCurrentDirectory = null;
        /**
         * Full path of the chosen template, written into the syntax. Null means no template is
         * chosen.
         */
        String mChartTemplatePath;
        /**
         * File name without its extension, shown to the user and used for the as-is test.
         */
        String mChartTemplateFileName;

        public ChartTemplatePropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.ChartTemplate);
        }

        /**
         * Opens the chooser built from the temp path and the VersionInfo.allowPES setting,
         * starting in the directory named by the application.home system property when
         * sCurrentDirectory is null.
         */
        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            String retValue = null;
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            ApplyFileChooser aFileChooser = new ApplyFileChooser( mViewerFrame,
                                                                  VersionInfo.allowPES(),
                                                                  tempPath );

            aFileChooser.setMultiSelectionEnabled(false);
            aFileChooser.setDialogTitle(getResString("IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES"));
            aFileChooser.addChoosableFileFilter(new SimpleFileFilter(".sgt", "Templates (*.sgt)"));

            if (sCurrentDirectory != null) {
                aFileChooser.setCurrentDirectory(sCurrentDirectory);
            } else {
                File anAppJar = new File(System.getProperty("application.home"));
                aFileChooser.setCurrentDirectory(anAppJar);
            }

            // Registering this editor as a listener lets propertyChange update the description
            // whenever a file is highlighted.
            aFileChooser.addPropertyChangeListener(this);
            // On approval with an existing file, the path and short name are stored and the short
            // name is returned. On approval of a missing file, the earlier values stay and null is
            // returned. On cancel, both fields are cleared and " " is returned, resetting the
            // editor to as-is.
            if (aFileChooser.showOpenDialog(mViewerFrame) == JFileChooser.APPROVE_OPTION) {
                File file = aFileChooser.getSelectedFile();

                if (file != null) {
                    if ( file.exists() ) {
                        mChartTemplatePath = file.getPath();
                        mChartTemplateFileName = FileUtil.getFileNameWithoutExtension(file);
                        retValue = mChartTemplateFileName;
                    }
                }
            } else {
                mChartTemplatePath = null;
                mChartTemplateFileName = null;
                retValue = " ";
            }

            return retValue;
        }

        /**
         * Acts only on selected-file changes from an ApplyFileChooser that point to a regular file
         * ending in ".sgt". That match is case-sensitive, unlike SimpleFileFilter. Errors while
         * reading the description are printed and leave the chooser unchanged.
         */
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
                Object o = evt.getSource();

                if (o instanceof ApplyFileChooser) {
                    ApplyFileChooser apFilChooser = (ApplyFileChooser) o;
                    File newFile = (File) apFilChooser.getSelectedFile();

                    if (newFile != null) {
                        if (newFile.isFile()) {
                            if (newFile.getName().endsWith(".sgt")) {
                                try {
                                    String fileDesc = getTemplateDescription(newFile.getPath());
                                    apFilChooser.setDescription(fileDesc);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }
                }
            }
        }

        // Reads the description attribute from the first 2048 characters of a template file.
        private String getTemplateDescription(String path) {
            // Returns an empty string when the file does not exist or reading fails.
            String description = "";
            File templateFile = new File(path);
            if (templateFile.exists()) {
                try {
                    FileInputStream input;
                    input = new FileInputStream(templateFile);
                    InputStreamReader freader = new InputStreamReader(input, Charset.forName("UTF-8"));
                    // A single read of up to 2048 UTF-8 characters is taken. Slots left unfilled
                    // keep the char value zero, so only an attribute near the start of the file
                    // can be found.
                    int size = 2048;
                    char[] charStr = new char[size];
                    freader.read(charStr, 0, size);
                    freader.close();
                    input.close();

                    String chars = new String(charStr);
                    // For a header containing description="Bar chart" the text between the quotes,
                    // "Bar chart", is returned. If no closing quote follows within the characters
                    // read, substring throws and the catch keeps the empty description.
                    int idx = chars.indexOf("description=\"");
                    if (idx > -1) {
                        int start = idx + "description=\"".length();
                        int end = chars.indexOf("\"", start);
                        description = chars.substring(start, end);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return description;
        }

        /**
         * Returns the short name, or the single space that isAsIs compares against when no
         * template is chosen.
         */
        @Override
        public String getPropertyValueAsText() {
            return mChartTemplateFileName != null ? mChartTemplateFileName : " ";
        }

        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        /**
         * Produces " CTEMPLATE=" followed by the stored path after SyntaxUtil.wrapText has
         * processed it with a double-quote character.
         */
        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();
            String tempPathSyntax = SyntaxUtil.wrapText(mChartTemplatePath, '"' );

            String newValue = tempPathSyntax != null ? tempPathSyntax : "TODO Sytnax for : " + propertyType;

            buffer.append(" ");
            buffer.append("CTEMPLATE=");
            buffer.append(newValue);

            return buffer.toString();
        }

        /**
         * Chooser filter that always accepts directories, so the user can still navigate. A file
         * is accepted when its lower-cased name ends with the filter text, so both "a.sgt" and
         * "A.SGT" pass for ".sgt".
         */
        class SimpleFileFilter extends FileFilter {
            String description;
            String filter;

            public SimpleFileFilter(String filter, String description) {
                this.filter = filter;
                this.description = description;
            }

            @Override
            public boolean accept(File file) {
                if (file.isDirectory()) {
                    return true;
                } else {
                    return file.getName().toLowerCase().endsWith(filter);
                }
            }

            @Override
            public String getDescription() {
                return description;
            }
        }
    }

    /**
     * Shared by every stylesheet editor instance. It is set by the first successful
     * initStyleSheetLoader call and stays null while loading fails.
     */
    public static StylesheetLoader mStylesheetLoader;

    /**
     * Table look editor that records either a browsed look file path or a named look picked in
     * TableLookSelectNameOnlyDialog.
     */
    protected class TableLookPropertyInfo extends LaunchDialogPropertyInfo {
        /**
         * Null, or equal to the localized "as displayed" text, means the look is left unchanged.
         */
        private String mTableLookName = null;
        LightTableViewerItem mTableViewerItem = null;

        public TableLookPropertyInfo( LightTableViewerItem aTableViewerItem ) {
            super(ModifyOutputEnumManager.PropertyType.TableLook );

            mTableViewerItem = aTableViewerItem;
        }

        /**
         * Builds editor info from the viewer item and applies the options/general
         * mac_native_file_dialogs preference, falling back to its default, before showing the
         * dialog.
         */
        @Override
        String processButtonPressed() {
            TableLookSelectNameOnlyDialog tableLookDlg = null;
            mProcessingButtonPressed = true;

            LtEditorInfo info = TableLookSelectNameOnlyDialog.getEditorInfo(mTableViewerItem);
            info.setShowMacNativeFileDialogs(
                            PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean(
                                            "mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));

            tableLookDlg = new TableLookSelectNameOnlyDialog(mViewerFrame, LtResUtil.getString("TableLookDlgTitle"),
                                                             LtResUtil.getDefaultResourceBundle(), null, info);
            tableLookDlg.setHelpID("idh_modify_output_tablelook");
            tableLookDlg.setVisible(true);

            // After OK, a browsed path takes precedence over a selected name. If neither is set
            // the name becomes null, which counts as as-is.
            if ((tableLookDlg != null) && (tableLookDlg.wasOKPRessed())) {
                String selectedPath = tableLookDlg.getBrowsedLookPath();
                boolean sysTableLook = selectedPath != null;

                mTableLookName = sysTableLook ? tableLookDlg.getBrowsedLookPath()
                                              : tableLookDlg.getSelectedTableLookName();
            }

            return getPropertyValueAsText();
        }

        /**
         * Returns " " when as-is, and otherwise the stored path or look name.
         */
        @Override
        public String getPropertyValueAsText() {
            String name = " ";
            if (!isAsIs()) {
                name = mTableLookName;
            }

            return name;
        }

        @Override
        public boolean isAsIs() {
            return (mTableLookName == null) || (mTableLookName.equalsIgnoreCase( LtResUtil.getString("TableLookAsDisplayed")));
        }

        /**
         * The localized system-default name is emitted as TLOOK=NONE. Any other value, including
         * the as-is space, is passed through SyntaxUtil.wrapText with a double-quote character.
         */
        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            String newValue = getPropertyValueAsText();
            boolean qNeeded = true;
            if (newValue != null) {
                if (newValue.equalsIgnoreCase( LtResUtil.getString("TableLookSystemDefault"))) {
                    newValue = "NONE";
                } else {
                    newValue = qNeeded ? SyntaxUtil.wrapText(newValue, '"' ) : newValue;
                }
            }

            buffer.append(" ");
            buffer.append("TLOOK");
            buffer.append("=");
            buffer.append(newValue);

            return buffer.toString();
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            TableLookPropertyInfo clone = (TableLookPropertyInfo)super.clone();

            return clone;
        }
    }
}
