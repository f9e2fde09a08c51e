package com.qualara.tree.validator;

import com.qualara.tree.copyright.Copyright;

/**
 * An interface for validator class.
 *
 */
@Copyright
public interface IValidator {

    //return code
    /** SUCCESS TREE_CONSTANT. */
    public final static short VALIDATOR_SUCCESS = 0;
    /** ERROR TREE_CONSTANT. */
    public final static short VALIDATOR_UNKNOWN_ERROR = 1;

     /**
     * Pushes a value for the given row into the validator.
     * @param input_field the value for a certain row
     * @param index the index representing a row. It could be a real row index or the row id
     * @return success or fail
     */
    public abstract short push( double input_field, int index );

    /**
     * Generates the PMML file.
     *
     * @param fileName the name of the file to be generated
     * @return success or fail
     */
    public abstract short generatePMML( String fileName );

}
