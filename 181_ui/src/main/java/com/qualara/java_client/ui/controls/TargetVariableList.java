/*
 * A variable list used as a selection target, running either as a normal list or as a one-row slot
 * that accepts at most one variable. The target type drives both the sizing and the inclusion
 * check. The measurement type, duplicate and data-source flags are only stored here for callers to
 * read. A key listener is attached at construction and re-attached whenever the look and feel is
 * reloaded.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class TargetVariableList extends VariableList {

    public static final String DEFAULT_IDENTIFIER = "TargetVarList";
    /**
     * Starts as normal, so the default constructor's setTargetType(normal) returns early and sets
     * no sizes.
     */
    TargetListType              mTargetType = TargetListType.normal;
    TargetMeasurementType       mTargetMeasurementType = TargetMeasurementType.none;
    private boolean             mAllowDuplicates;
    private boolean             mDataSource;
    private ListKeyListener     mListKeyListener;

    private final Border        defaultBorder        = BorderFactory.createEmptyBorder();
    private final Border        redBorder            = BorderFactory.createLineBorder(Color.RED);
     
    public TargetVariableList() {
        this(TargetListType.normal);
    }

    public TargetVariableList(TargetListType targetType) {
        this(targetType,  VarMoveType.eMoveOriginal);
    }

    /**
     * The calls after super(type) adjust the list the base class has already built.
     */
    public TargetVariableList(TargetListType targetType, VarMoveType type) {
        super(type);
        setTargetType(targetType);
        setContextMenuFlags(1);
        setSortType(SpssVariableSortType.none);
        setIdentifier(DEFAULT_IDENTIFIER);
        mListKeyListener = new ListKeyListener(this);
        addKeyListener(mListKeyListener);
    }


    public TargetListType getTargetType() {
        return mTargetType;
    }

    public void setTargetType(TargetListType targetType) {
        if (targetType == mTargetType)
            return;
        mTargetType = targetType;

        // One row plus 2 pixels: with a 20-pixel cell height, the single-item slot is fixed at 22
        // pixels high. In normal mode, null preferred and maximum sizes let the layout compute
        // them again.
        int height = getFixedCellHeight() + 2;
        Dimension newSize = new Dimension(DialogUtil.getVarListWidth(), height);

        setMinimumSize(newSize);
        if (mTargetType == TargetListType.single_item) {
            setPreferredSize(newSize);
            setMaximumSize(newSize);
        }
        else {
            setPreferredSize(null);
            setMaximumSize(null);
        }
    }

    public TargetMeasurementType getTargetMeasurementType() {
        return mTargetMeasurementType;
    }

    /**
     * Only stores the measurement type.
     */
    public void setTargetMeasurementType(TargetMeasurementType tmt) {
        if (tmt == mTargetMeasurementType)
            return;
        mTargetMeasurementType = tmt;
    }

    /**
     * Joins names with single spaces and no trailing separator: a list holding age and sex gives
     * "age sex", and an empty list gives "".
     */
    public String getVariablesStringList(){
        String rv = "";
        int size = getModel().getSize();
        for(int i=0; i<size; i++){
            rv += getModel().getElementAt(i).getName();
            if(i<size-1){
                rv += " ";
            }
        }
        return rv;
    }
    
    @Override
    public boolean canIncludeVariable(ISpssVariable var) {
        boolean canInclude = super.canIncludeVariable(var);

        // In single-item mode a variable is accepted only while the list is empty, on top of the
        // base checks.
        if (canInclude && mTargetType == TargetListType.single_item) {
            canInclude = (getModel().getSize() == 0);
        }
        return canInclude;
    }

    @Override
    public void updateUI() {
        // Removing the listener before the base update and adding it afterwards keeps it
        // registered exactly once across look-and-feel reloads.
        removeKeyListener(mListKeyListener);
        super.updateUI();
        addKeyListener(mListKeyListener);
    }

    /**
     * False marks the list with a red line border and true restores the empty border; a null
     * argument fails on unboxing.
     */
    public void setBorder(Boolean b) {
        if (!b) {
            setBorder(redBorder);
        } else {
            setBorder(defaultBorder);
        }
    }

    public void setDataSource(boolean dataSource) {
        this.mDataSource = dataSource;
    }

    public boolean isDataSource() {
        return mDataSource;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.mAllowDuplicates = allowDuplicates;
    }

    public boolean isAllowDuplicates() {
        return mAllowDuplicates;
    }


    public enum TargetListType {
        normal,
        single_item
    };

    public enum TargetMeasurementType {
        none,
        scale,
        categorical
    };


}
