package com.qualara.tree.validator;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.validator.imp.Validator;

/**
 * A factory class for retrieving the IValidator object.
 * 
 *
 */
@Copyright
public abstract class ValidatorFactory {

    /**
     * Creates a Validator for the given tree.
     * @param treeName name associated with the model xml file.
     * @param treeType type associated with the model xml file.
     * @return the created validator
    **/
    public static IValidator createValidator(String treeName, int treeType){
        // Each call builds a new validator; nothing is cached or shared between calls.
        return new Validator(treeName, treeType);

    }

}
