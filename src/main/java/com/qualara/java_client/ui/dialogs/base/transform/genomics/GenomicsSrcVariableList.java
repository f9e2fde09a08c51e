/*
 * A source variable list whose constructors default to a null model and the eMoveOriginal move
 * type when those are not given. All four dataset-loading overrides return 0 and load nothing,
 * replacing the inherited loading behavior.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;

@SuppressWarnings("serial")
public class GenomicsSrcVariableList extends SrcVariableList
{
    public GenomicsSrcVariableList() {
        super(null, VariableList.VarMoveType.eMoveOriginal);
    }

    public GenomicsSrcVariableList(VarListModel varListModel) {
        super(varListModel, VariableList.VarMoveType.eMoveOriginal);
    }

    public GenomicsSrcVariableList(VariableList.VarMoveType varMoveType) {
        super(null, varMoveType);
    }

    @Override
    public int loadFromActiveDataset(boolean includeScaleAttr) {
        return 0;
    }

    @Override
    public int loadFromActiveDataset() {
        return 0;
    }

    @Override
    public int loadFromDataset(LocallyUniqueId docId, boolean includeScaleAttr) {
        return 0;
    }

    @Override
    public int loadFromDataset(LocallyUniqueId docId) {
        return 0;
    }
}
