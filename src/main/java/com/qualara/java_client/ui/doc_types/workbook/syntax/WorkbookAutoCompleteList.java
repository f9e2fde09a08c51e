/*
 * Shows a popup list of completion candidates for the syntax editor. The constructor builds the
 * entries once, from the AutoCompleteInfo level, the panel's SyntaxCommandMaster and the panel's
 * document. createModel puts callback-supplied text entries first, then the sorted main entries
 * for the level, then sorted fill-in entries such as global parameters. Each entry is wrapped in a
 * ListInfo tagged with a level, and the renderer uses that level to pick the entry's font. The
 * owning panel drives selection through the move, match and scroll methods, which compare against
 * uppercased names. Mouse clicks are handed to the SelectionCallback, and the list refuses focus
 * so typing stays in the editor.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.shared.syntaxeditor.AUTO_COMPLETE_LEVEL;
import com.qualara.shared.syntaxeditor.AutoCompleteInfo;
import com.qualara.shared.syntaxeditor.AutoCompleteJustText;
import com.qualara.shared.syntaxeditor.AutoCompleteList;
import com.qualara.shared.syntaxeditor.SyntaxBase;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxCommandMaster;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.SyntaxParameter;
import com.qualara.shared.syntaxeditor.SyntaxSubCommand;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;

public class WorkbookAutoCompleteList extends JList {
    /**
     * Context the list was built from. Replacing it later through setAutoCompleteInfo does not
     * rebuild the model.
     */
    private AutoCompleteInfo mAutoCompleteInfo = null;
    /**
     * Receives every mouse click on the list, so a single click is enough to commit a choice.
     */
    private AutoCompleteList.SelectionCallback mSelectionCallback = null;
    /**
     * Supplies the command master, document, notification callback and font states used while
     * building and rendering entries.
     */
    WorkbookSyntaxPanel mSyntaxMasterPanel;

    WorkbookAutoCompleteList(WorkbookSyntaxPanel aSyntaxMasterPanel, AutoCompleteInfo anAutoCompleteInfo, AutoCompleteList.SelectionCallback aSelectionCallback) {
    //============================================================================================
      super();

      // The renderer casts each non-null value to AutoCompleteList.ListInfo, so the model must
      // hold only those.
      setCellRenderer(new ListRenderer());
      mAutoCompleteInfo = anAutoCompleteInfo;
      // Must be assigned before createModel runs below, because createModel and its helpers read
      // this field rather than the constructor argument.
      mSyntaxMasterPanel = aSyntaxMasterPanel;
      mSelectionCallback = aSelectionCallback;

      AUTO_COMPLETE_LEVEL autoCompleteLevel = anAutoCompleteInfo.getAutoCompleteLevel();
      // The model is built only here. Later changes to the stored info do not alter these entries.
      DefaultListModel listModel = createModel(anAutoCompleteInfo, autoCompleteLevel, aSyntaxMasterPanel.getSyntaxHighlightDocument());
      setModel(listModel);

      // Don't get focus or focus returns ...
      setFocusable(false);

      // If focus arrives anyway, it is handed straight back to the component that just lost it.
      addFocusListener(new FocusAdapter() {
          @Override
          public void focusGained(FocusEvent e) {
              e.getOppositeComponent().requestFocusInWindow();
          }
      });

      addMouseListener(new MouseAdapter() {
          @Override
          public void mouseClicked(MouseEvent evt) {
            // Any click count of one or more commits, so a double click triggers the callback
            // twice.
            if ( evt.getClickCount() >= 1) {
                mSelectionCallback.processAutoCompleteSelection();
            }
          }
      });
    }

    AutoCompleteInfo getAutoCompleteInfo() {
    //=====================================
        return mAutoCompleteInfo;
    }

    /**
     * Only replaces the stored info. The model built in the constructor keeps its entries.
     */
    void setAutoCompleteInfo(AutoCompleteInfo anAutoCompleteInfo) {
    //=============================================================
        mAutoCompleteInfo = anAutoCompleteInfo;
    }

    // Builds the list: user-supplied extras first, then the sorted entries for the level,
    // then the sorted fill-in entries (globals, parameters or subcommands).
    private DefaultListModel createModel(AutoCompleteInfo anAutoCompleteInfo, AUTO_COMPLETE_LEVEL anAutoCompleteLevel, SyntaxHighlightDocument aSyntaxHighlightDocument) {
    //===============================================================================================================================================
        DefaultListModel listModel = new DefaultListModel();
        // Main entries for the level. They are sorted by their natural order before being appended
        // after the extras.
        ArrayList<SyntaxBase> entries = new ArrayList<SyntaxBase> ();

        SyntaxCommandMaster syntaxCommandMaster = mSyntaxMasterPanel.getSyntaxCommandMaster();

        // At most one branch fills the main entries. The subcommand level adds nothing until the
        // first subcommand has been found, and any other level also leaves the main list empty, so
        // only extras and fill-ins appear.
        if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.enum_keywod) {
            addEnums(anAutoCompleteInfo, entries, syntaxCommandMaster);
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.parameter) {
            addParameters(anAutoCompleteInfo, entries, syntaxCommandMaster);
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.subcommand && anAutoCompleteInfo.isFirstSubCommandFound()) {
            addSubCommands(anAutoCompleteInfo, entries, aSyntaxHighlightDocument);
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.command) {
            addCommands(entries, aSyntaxHighlightDocument);
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.global_param) {
            addGlobalParameters(anAutoCompleteInfo, entries, aSyntaxHighlightDocument);
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.global_param_enum) {
            addGlobalParamEnums(anAutoCompleteInfo, entries, aSyntaxHighlightDocument);
        }

        // Sorting does not move the extras, which are added to the model before this list and so
        // always come first.
        Collections.sort(entries);

        // Add user-supplied extras from the callback.
        addUserList(listModel, anAutoCompleteLevel);

        // Each main entry is tagged with the requested level, which later chooses its font.
        for (SyntaxBase entry : entries) {
            listModel.add(listModel.size(), new AutoCompleteList.ListInfo(entry, anAutoCompleteLevel));
        }

        /*
           At this point the main list has been added. What remains are fill-in entries such as globals.
        */
        ArrayList<SyntaxBase> fillInEntries = new ArrayList<SyntaxBase>();


        // Tag used for every fill-in entry; it ends up naming the last group added. For example,
        // at enum level with globals valid anywhere and a known subcommand, globals and subcommand
        // parameters are both tagged parameter.
        AUTO_COMPLETE_LEVEL filterAutoCompleteLevel = anAutoCompleteLevel;
        // Stays true when globals are already the main list or are valid anywhere for this
        // command; the global_param_enum branch reads it again below.
        boolean wantGlobals = true;

        // Add globals if valid anywhere, unless globals are already the main list
        if (anAutoCompleteLevel != AUTO_COMPLETE_LEVEL.global_param) {
           // For example, at command level with globals valid anywhere, the list becomes extras,
           // then sorted commands, then sorted global parameters tagged global_param.
           if (!aSyntaxHighlightDocument.isGlobalValidAnywhere(anAutoCompleteInfo.getCommandID()))
               wantGlobals = false;
           else {
               addGlobalParameters(anAutoCompleteInfo, fillInEntries,aSyntaxHighlightDocument);
               filterAutoCompleteLevel = AUTO_COMPLETE_LEVEL.global_param;
           }
        }

        // At enum level, the current subcommand's parameters are offered as well, and their tag
        // overrides any global tag set above.
        if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.enum_keywod) {
            String subCommandName = anAutoCompleteInfo.getSubCommandID();
            if (subCommandName != null) {
               String commandName = anAutoCompleteInfo.getCommandID();
               SyntaxSubCommand syntaxSubCommand = syntaxCommandMaster.findSubCommand(commandName, subCommandName);
               // findSubCommand is null-checked here, as in addParameters.
               if (syntaxSubCommand != null) {
                   ArrayList <SyntaxParameter> syntaxParameters = syntaxSubCommand.getParameters();
                   for (SyntaxParameter syntaxParameter : syntaxParameters) {
                       fillInEntries.add(syntaxParameter);
                   }
               }
               // Set even when the subcommand is not found, so any globals added above are then
               // tagged parameter.
               filterAutoCompleteLevel = AUTO_COMPLETE_LEVEL.parameter;
            }
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.global_param) {
            // With globals as the main list, the command's subcommands are offered as fill-ins.
            addSubCommands(anAutoCompleteInfo, fillInEntries, aSyntaxHighlightDocument);
            filterAutoCompleteLevel = AUTO_COMPLETE_LEVEL.subcommand;
        } else if (anAutoCompleteLevel == AUTO_COMPLETE_LEVEL.global_param_enum) {
             if (!wantGlobals) { // Won't get parameters if already added globals.
                 // Global parameters are appended here when they were not added above. When they
                 // were added above, this branch is skipped, so they are not listed twice.
                 addGlobalParameters(anAutoCompleteInfo, fillInEntries, aSyntaxHighlightDocument);
                 filterAutoCompleteLevel = AUTO_COMPLETE_LEVEL.parameter;
             }
        }

        // Fill-ins are sorted only among themselves and always follow the main entries.
        Collections.sort(fillInEntries);

        for (SyntaxBase entry : fillInEntries) {
            listModel.add(listModel.size(), new AutoCompleteList.ListInfo(entry, filterAutoCompleteLevel));
        }

        return listModel;
    }


    // Add user-supplied extras from the callback.
    private void addUserList(DefaultListModel aModel, AUTO_COMPLETE_LEVEL anAutoCompleteLevel) {
    //==========================================================================================
        if (mSyntaxMasterPanel.getCallback() != null) {
            // Sends notification 9 with the level. A non-null result is cast unchecked, so for
            // this call the callback must return an ArrayList of String or null, or a
            // ClassCastException follows.
            ArrayList<String> extras = (ArrayList<String>) mSyntaxMasterPanel.getCallback().processNotification(9, anAutoCompleteLevel);
            if (extras != null) {
                for (String label : extras) {
                    // Each label becomes a plain-text entry tagged userDefined. getFontState maps
                    // that tag to no font state, so the entry renders in the default style.
                    AutoCompleteJustText autoCompleteJustText = new AutoCompleteJustText(label);
                    aModel.add(aModel.size(), new AutoCompleteList.ListInfo(autoCompleteJustText, AUTO_COMPLETE_LEVEL.userDefined));
                }
            }
        }
    }

    /**
     * Appends the value choices stored as child parameters of the current parameter. Nothing is
     * added when no subcommand is known or the parameter is not found.
     */
    private void addEnums(AutoCompleteInfo anAutoCompleteInfo,  ArrayList<SyntaxBase> syntaxBases, SyntaxCommandMaster aSyntaxCommandMaster) {
    //========================================================================================================================================
        String subCommandName = anAutoCompleteInfo.getSubCommandID();
        if (subCommandName != null) {
           String commandName = anAutoCompleteInfo.getCommandID();
           String parameterName = anAutoCompleteInfo.getParameterID();
           SyntaxParameter syntaxParameter = aSyntaxCommandMaster.findParameter(commandName, subCommandName, parameterName);
           if (syntaxParameter != null) {
               ArrayList <SyntaxParameter> syntaxParameters = syntaxParameter.getParameters();
               for (SyntaxParameter aSyntaxParameter : syntaxParameters)
                   syntaxBases.add(aSyntaxParameter);
           }
        }
    }

    /**
     * Appends every parameter of the command's global subcommand, or nothing when the command has
     * none.
     */
    private void addGlobalParameters(AutoCompleteInfo anAutoCompleteInfo, ArrayList<SyntaxBase> aSyntaxParameters, SyntaxHighlightDocument aSyntaxHighlightDocument) {
    //===================================================================================================================================================================
        String commandName = anAutoCompleteInfo.getCommandID();
        SyntaxSubCommand globalSubCommand = mSyntaxMasterPanel.getSyntaxCommandMaster().getGlobalSubCommand(commandName);
        if (globalSubCommand != null) {
            ArrayList<SyntaxParameter> globalParameters = globalSubCommand.getParameters();
            for (SyntaxParameter globalParameter : globalParameters) {
                aSyntaxParameters.add(globalParameter);
            }
        }
    }

    /**
     * Appends the enum values of the named global parameter, or nothing when the master returns
     * null.
     */
    private void addGlobalParamEnums(AutoCompleteInfo anAutoCompleteInfo, ArrayList<SyntaxBase> aSyntaxParameters, SyntaxHighlightDocument aSyntaxHighlightDocument) {
    //===========================================================================================================================================================================
        String commandName = anAutoCompleteInfo.getCommandID();
        String parameterName = anAutoCompleteInfo.getParameterID();
        ArrayList<SyntaxParameter> syntaxParameters = mSyntaxMasterPanel.getSyntaxCommandMaster().getGlobalParamEnums(commandName, parameterName);
        if (syntaxParameters != null) {
            for (SyntaxParameter syntaxParameter : syntaxParameters) {
                aSyntaxParameters.add(syntaxParameter);
            }
        }
    }

    /**
     * Appends each supported command, plus one extra command per closing-name part array for each
     * command that requires an end command.
     */
    private void addCommands(ArrayList<SyntaxBase> someCommands, SyntaxHighlightDocument aSyntaxHighlightDocument) {
    //========================================================================================================================================
        SyntaxCommandMaster syntaxCommandMaster = mSyntaxMasterPanel.getSyntaxCommandMaster();

        ArrayList<SyntaxCommand> syntaxCommands = syntaxCommandMaster.getSyntaxCommands();
        for (SyntaxCommand syntaxCommand : syntaxCommands) {
           if (syntaxCommand.isSupported()) {   // closing command names are still added for unsupported commands.
               someCommands.add(syntaxCommand);
           }
           // Add closing command names as possibility.
           if (syntaxCommand.isEndCommandRequired()) {
               ArrayList<String[]> closingNames = syntaxCommand.getClosingCommandNameParts();
               for (String[] closingName : closingNames)  {
                   // Built from the name parts alone, so closing names sort and display alongside
                   // real commands.
                   SyntaxCommand endCommandName = new SyntaxCommand(closingName);
                   someCommands.add(endCommandName);
               }
           }
        }
    }


    /**
     * Appends the current subcommand's parameters, or nothing when findSubCommand returns null.
     */
    private void addParameters(AutoCompleteInfo anAutoCompleteInfo,  ArrayList<SyntaxBase> syntaxBases, SyntaxCommandMaster aSyntaxCommandMaster) {
    //=========================================================================================================================================
       String commandName = anAutoCompleteInfo.getCommandID();
       String subCommandName = anAutoCompleteInfo.getSubCommandID();
       SyntaxSubCommand subCommand = aSyntaxCommandMaster.findSubCommand(commandName, subCommandName);
       if (subCommand != null) {
          ArrayList<SyntaxParameter> parameters = subCommand.getParameters();
          for (SyntaxParameter parameter : parameters) {
              syntaxBases.add(parameter);
          }
       }
    }

    /**
     * Appends every subcommand of the current command, or nothing when the command is not found.
     */
    private void addSubCommands(AutoCompleteInfo anAutoCompleteInfo,  ArrayList<SyntaxBase> aSyntaxBases, SyntaxHighlightDocument aSyntaxHighlightDocument) {
    //================================================================================================================================================================
           String commandName = anAutoCompleteInfo.getCommandID();
           SyntaxCommand command = mSyntaxMasterPanel.getSyntaxCommandMaster().findCommand(commandName);
           if (command != null) {
               ArrayList<SyntaxSubCommand> subCommands = command.getSubCommands();
               for (SyntaxSubCommand subCommand : subCommands) {
                  aSyntaxBases.add(subCommand);
               }
           }
    }

    /**
     * True only when exactly one entry starts with the uppercased name and that entry's text
     * equals it. For example, with entries SET and SETUP, typing set matches both and gives false,
     * while with only SETUP it matches one and still gives false.
     */
    boolean isSingleMatchingMatch(String aName) {
    //===========================================
        ArrayList<Integer> matchingIndexes = indexesOfNamesStartingWith(aName);
        int index = -1;
        if (matchingIndexes != null) {
            if (matchingIndexes.size() == 1) {
                index = matchingIndexes.get(0);
            }
        }

        boolean result = false;
        if (index != -1) {
          ListModel listModel = getModel();
          // The cast relies on createModel and addUserList filling the model only with
          // AutoCompleteList.ListInfo.
          AutoCompleteList.ListInfo listInfo = (AutoCompleteList.ListInfo)listModel.getElementAt(index);
          result = listInfo.getText().equals(aName.toUpperCase());
        }
        return result;
    }

    /**
     * Collects the model positions, in order, of entries whose display text starts with aName
     * uppercased. A null name yields an empty list.
     */
    ArrayList<Integer> indexesOfNamesStartingWith(String aName) {
    //===========================================================
        ArrayList<Integer> matchingIndexes = new ArrayList<Integer>();

        if (aName == null) {
            return matchingIndexes;
        }

        ListModel listModel = getModel();
        for (int i = 0; i < listModel.getSize(); ++i) {
          AutoCompleteList.ListInfo listInfo = (AutoCompleteList.ListInfo)listModel.getElementAt(i);
          if (listInfo.getText().startsWith(aName.toUpperCase())) {
            matchingIndexes.add(i);
          }
        }
        return matchingIndexes;
    }

    /**
     * Returns the first matching position in model order, or -1 when nothing matches. Extras come
     * first, so they win over commands that share the prefix.
     */
    int indexOfNameStartingWith(String aName) {
    //=====================================
        ArrayList<Integer> matchingIndexes = indexesOfNamesStartingWith(aName);
        int index = -1;
        if (matchingIndexes != null) {
            if (matchingIndexes.size() > 0) {
                index = matchingIndexes.get(0);
            }
        }
        return index;
    }

    /**
     * Stays on the first row rather than wrapping to the end.
     */
    void moveSelectionUp() {
    //======================
        int index = getSelectedIndex();
        if (index - 1 >= 0) {
            index--;
        }
        setSelectedIndex(index);
        ensureIndexIsVisible(index);
    }

    /**
     * Stays on the last row. With no selection, index -1 advances to row 0.
     */
    void moveSelectionDown() {
    //=======================
        int index = getSelectedIndex();
        if (index + 1 < getModel().getSize()) {
            index++;
        }
        setSelectedIndex(index);
        ensureIndexIsVisible(index);
    }

    /**
     * Steps down one visible page from the current row, or from row 0 when nothing is selected.
     * For example, from row 3 with 10 visible rows it selects row 13.
     */
    void moveSelectionPageDown() {
    //===========================
        int index = getSelectedIndex();
        index = index <= 0 ? 0 : index;

        index += getNumVisibleRows();
        setSelectedIndex(index);
        ensureIndexIsVisible(index);
    }

    /**
     * Steps up one visible page and clamps at row 0. For example, from row 4 with 10 visible rows
     * it selects row 0.
     */
    void moveSelectionPageUp() {
    //=========================
        int index = getSelectedIndex();
        index = index <= 0 ? 0 : index;

        index -= getNumVisibleRows();
        index = index <= 0 ? 0 : index;
        setSelectedIndex(index);
        ensureIndexIsVisible(index);
    }

    /**
     * Does nothing on an empty list.
     */
    void moveSelectionHome() {
    //=======================
        if (getModel().getSize() > 0) {
            setSelectedIndex(0);
            ensureIndexIsVisible(0);
        }
    }

    /**
     * Does nothing on an empty list.
     */
    void moveSelectionEnd() {
    //======================
        if (getModel().getSize() > 0) {
            setSelectedIndex(getModel().getSize() - 1);
            ensureIndexIsVisible(getModel().getSize() - 1);
        }
    }

    /**
     * Counts the rows that fit in the parent's height. For example, a 110-pixel viewport with
     * 20-pixel rows gives 5. It is 1 with no parent, and -1 when the row height is unknown.
     */
    int getNumVisibleRows() {
    //=====================
        int numVisibleRows = -1;
        int rowHeight = getRowHeight();
        if (rowHeight > 0) {
           if (getParent() != null) {
               numVisibleRows = getParent().getHeight()/rowHeight;
           } else {
               numVisibleRows = rowHeight/rowHeight;  // 1.
           }
        }
        return numVisibleRows;
    }

    /**
     * Measured from the first cell only, so all rows are taken to share its height. Returns -1 for
     * an empty list.
     */
    int getRowHeight() {
    //==================
        int rowHeight = -1;
        if (getModel().getSize() > 0) {
            Rectangle rect = getCellBounds(0, 0);
            rowHeight = (int)rect.getHeight();
        }
        return rowHeight;
    }

    /**
     * Selects the first entry starting with aName, or row 0 when none does, and scrolls it into
     * view. It then also shows the row one viewport further down. For example, index 5 with
     * 20-pixel rows and a 220-pixel viewport gives row 5 + 11 - 1 = 15, leaving the selection near
     * the top.
     */
    void scrollToVisible(String aName) {
    //==================================
        int index = indexOfNameStartingWith(aName);
        index = Math.max(0, index);
        if (index != -1) {
            setSelectedIndex(index);
            Rectangle rect = getCellBounds(index, index);
            // Defaults to 1 when the cell has no bounds, so the division below still has a
            // divisor.
            int rowHeight = 1;
            if (rect != null) {
                rowHeight = (int)rect.getHeight();
            }

            int parentHeight = getParent() != null ? getParent().getHeight() : rowHeight;
            int rowNumber = Math.max(0, index + (parentHeight/rowHeight - 1));

            if (rect != null) {
                scrollRectToVisible(rect);
            }

            ensureIndexIsVisible(rowNumber);
        }
    }


    /**
     * Display text of the selected entry, or null when nothing is selected.
     */
    String getSelectedText() {
    //=======================
        AutoCompleteList.ListInfo listInfo = (AutoCompleteList.ListInfo)getSelectedValue();
        String text = listInfo != null ? listInfo.getText() : null;
        return text;
    }

    /**
     * Chooses the panel's font state from the entry's level. Commands and subcommands get their
     * own styles, parameters and global parameters share the keyword style, and enum values share
     * the values style. userDefined and any other level give null.
     */
    private FontState getFontState(AutoCompleteList.ListInfo aValue) {
    //==============================================
      FontState fontState = null;

      // Show commands and subcommands
      if (aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.command) {
          fontState = mSyntaxMasterPanel.getCommandsFontState();
      } else if (aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.subcommand) {
          fontState = mSyntaxMasterPanel.getSubCommandFontState();
      }

      if ((aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.parameter) || (aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.global_param)) {
          fontState = mSyntaxMasterPanel.getKeywordFontState();
      } else if ((aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.enum_keywod) || (aValue.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.global_param_enum)) {
          fontState = mSyntaxMasterPanel.getValuesFontState();
      }

      return fontState;
    }

    /**
     * Starts from the default renderer, which sets selection colours and the base font. It then
     * overrides the text, colour and bold or italic style from the entry's font state.
     */
    class ListRenderer extends DefaultListCellRenderer {
    //==============================================
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelect, boolean cellHasFocus) {
        //===================================================================================================================================
            super.getListCellRendererComponent(list, value, index, isSelect, cellHasFocus);
            if (value != null) {
                AutoCompleteList.ListInfo listInfo = (AutoCompleteList.ListInfo) value;
                setText(listInfo.getText());
                FontState fontState = getFontState(listInfo);
                if (fontState != null) {
                    setForeground(fontState.getColor());
                    Font font = getFont();
                    // BOLD and ITALIC are separate bits, so adding them gives both styles
                    // together, and neither flag gives PLAIN, which is 0.
                    int jstyle = (fontState.isBold() ? Font.BOLD : 0) + (fontState.isItalic() ? Font.ITALIC : 0);
                    setFont(font.deriveFont(jstyle));
                }
            }
            return this;
        }
    }

    interface SelectionCallback {
    //==========================
        public void processAutoCompleteSelection();
    }

   /**
    * Pairs a syntax entry with a level. The text and the equal-sign flag are read from the entry
    * on each call.
    */
   static class ListInfo  {
   //=======================================
       SyntaxBase syntaxBase;
       AUTO_COMPLETE_LEVEL autoCompleteLevel;

       ListInfo(SyntaxBase aSyntaxBase, AUTO_COMPLETE_LEVEL anAutoCompleteLevel) {
       //=========================================================================
          autoCompleteLevel = anAutoCompleteLevel;
          syntaxBase = aSyntaxBase;
       }

       AUTO_COMPLETE_LEVEL getAutoCompleteLevel() {
       //=========================================
         return autoCompleteLevel;
       }

       String getText() {
       //================
          return syntaxBase.getDisplayText();
       }

      boolean isEqualRequired() {
      //========================
         return syntaxBase.isEqualRequired();
      }

   }
}
