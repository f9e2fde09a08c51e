package com.ibm.vis.exceptions;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Enumeration of known internal exception codes.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public enum ErrorCode {
    /**
     * The requested data values does not fit in the given types with requsted conversion type
     */
    DATA_OVERFLOW,

    /**
     * An exception occurred when convering the DataCube.
     */
    DATA_CONVERSION,

    /**
     * The specified DataCube is invalid.
     */
    DATA_INVALID,

    /**
     * Unknown type of error
     */
    ERROR_UNKNOWN,

    /**
     * Engine Layout does not fit due ot insufficient size
     */
    ENGINE_LAYOUT_DOES_NOT_FIT,

    /**
     * A field specified by the blend->geojson->matchKey did not correspond to a matchKey field in any data row
     */
    ENGINE_UNMATCHED_KEY_IN_GEO_AUGMENT,

    /**
     * A field specified by the blend->geojson->matchProperty did not correspond to a property field in any geometry feature
     */
    ENGINE_UNMATCHED_PROPERTY_IN_GEO_AUGMENT,

    /**
     * The GeoJSON has an empty FeatureCollection
     */
    ENGINE_EMPTY_GEO_JSON,

    /**
     * mirroring not supported for GeoJSON with Point element types
     */
    ENGINE_MIRRORING_UNSUPPORTED_FOR_GEO_JSON,

    /**
     * transition with target SCENETREE or RENDERING is currently not supported
     */
    ENGINE_TRANSITION_UNSUPPORTED_TARGET,

    /**
     * concurrent POSITION and SIZE effects currently not supported
     */
    ENGINE_TRANSITION_UNSUPPORTED_SIMULTANEOUS_EFFECT,

    /**
     * a sequential or simultaneous composite effect must contain at least one child
     */
    ENGINE_COMPOSITE_EFFECT_NO_CHILD,

    /**
     * A facet guide with only rows or only columns specified may not exceed three fields.
     */
    ENGINE_FACET_TOO_MANY_FIELDS,

    /**
     * A series guide requires at least one field specified.
     */
    ENGINE_FACET_NO_FIELDS,

    /**
     * The specified data source in a facet guide could not be found or is empty.
     */
    ENGINE_FACET_INVALID_DATA_SOURCE,

    /**
     * The resulting data cube from a facet guide does not contain any data.
     */
    ENGINE_FACET_INVALID_DATA,

    /**
     * A field in the column or the row of a facet guide matches the label of the horizontal or the vertical axis.
     */
    ENGINE_ROWS_CREATE_CONFLICTING_LABEL,

    /**
     * This is a generic error for legends problems. In general, the legends do not depend on external factors, so if we detect higher
     * level user errors in specification precision check we should not engage legend logic at all by a simple check of size of reserved
     * plot area
     */
    ENGINE_LEGENDS_ERROR,

    /**
     * Exception raised during localization.
     */
    ENGINE_LOCALIZATION_ERROR,

    /**
     * A illegal argument was passed to the engine
     */
    ENGINE_ILLEGAL_ARGUMENT,

    /**
     * The specified operation is unsupported
     */
    ENGINE_UNSUPPORTED_OPERATION,

    /**
     * A data problem has caused an engine error
     */
    ENGINE_LOG_INVALID_DATA,

    /**
     * A set of scene tree nodes has an invalid relationship
     */
    ENGINE_ELEMENT_COMPONENTS_INVALID,

    /**
     * A referenced datacube categorical index is absent or invalid
     */
    ENGINE_CATEGORICAL_INDEX_NOT_FOUND,

    /**
     * A problem arose while performing a formatting operation
     */
    ENGINE_FORMATTING_ERROR,

    /**
     * An illegal transformation was specified
     */
    ENGINE_ILLEGAL_TRANSFORM,

    /**
     * Bad geometry is being used
     */
    ENGINE_BAD_GEOM,

    /**
     * Update data can't be used without initial specification.
     */
    ENGINE_UPDATE_DATA_REQUIRES_PRIOR_SPECIFICATION,

    /**
     * Specification could not be parsed which indicates invalid JSON object.
     */
    SPEC_PARSE_FAIL,

    /**
     * Specification contains a property that has an invalid value.
     */
    SPEC_INVALID_VALUE,

    /**
     * The requested field in either a blend, frame, or guide does not exist.
     */
    SPEC_INVALID_DATA_FIELD_REFERENCE,

    /**
     * A guide is missing a required aesthetic property in the guide's element.
     */
    SPEC_BAD_GUIDE_ELEMENT,

    /**
     * The requested DataCube could not be found. Check the data source and se clause.
     */
    SPEC_UNABLE_TO_LOCATE_DATA,

    /**
     * A transform includes parameters that are not applicable to it's type.
     */
    SPEC_INVALID_PARAMETERS,

    /**
     * The specification has an invalid length or dimensions.
     */
    SPEC_INVALID_LENGTH,

    /**
     * Specification is empty. That is either the resource in the specification is empty or the elements in the specifications are empty.
     */
    SPEC_IS_EMPTY,

    /**
     * The specification is null, or a guide requiring a specification is null.
     */
    SPEC_IS_NULL,

    /**
     * The specification contains an object whos "id" property value is not unique.
     */
    SPEC_DUPLICATE_ID,

    /**
     * The specification specifies an version value that is not supported by the renderer.
     */
    SPEC_INVALID_VERSION,

    /**
     * The width or height of the legend is larger than the canvas.
     */
    SPEC_INVALID_LEGENDS,

    /**
     * The field of the specification that has less or more number of rows of data than is defined in 'schema'.
     */
    SPEC_INVALID_NUMBER_OF_VALUES_IN_ROW,

    /**
     * The field of the specification is defined as categorical in 'schema', but does not contain string value.
     */
    SPEC_INVALID_VALUE_FOR_CATEGORICAL_FIELD,

    /**
     * The field of the specification is defined as categorical in 'schema', but contains decimal value.
     */
    SPEC_INVALID_DECIMAL_VALUE_FOR_CATEGORICAL_FIELD,

    /**
     * A $ref resource URI is invalid
     */
    SPEC_INVALID_RESOURCE_URI,

    /**
     * A reference is undefined
     */
    SPEC_UNDEFINED_REFERENCE,

    /**
     * A $ref was found in a field that: does not support references, or the (short-hand) resource type (e.g. "template") was missing.
     */
    SPEC_INVALID_REFERENCE_TYPE,

    /**
     * A required parameter is missing from a $ref.
     */
    SPEC_MISSING_PARAMETER,

    /**
     * A reference in a grammar was mismatched to the data.
     */
    SPEC_MISMATCHED_FIELD_REFERENCE,

    /**
     * Renderer feature is not supported
     */
    RENDERER_UNSUPPORTED,

    /**
     * Renderer is not loaded.
     */
    RENDERER_UNAVAILABLE,

    /**
     * The path expression construct used in the migration process is causing errors or returning unexpected results.
     */
    MIGRATION_INVALID_PATH_EXPRESSION,

    /**
     * The migration process could not be performed.
     */
    MIGRATION_COULD_NOT_BE_DONE,

    /**
     * The specified path does not exist. The path must be a javascript-like selector.
     */
    JSONPATH_INVALID_PATH,

    /**
     * The specified path used functionality within javascript-like selectors that is not currently supported.
     */
    JSONPATH_UNSUPPORTED_FEATURE,

    /**
     * The array does not have an element at the given index.
     */
    JSONPATH_BAD_ARRAY_INDEX,

    /**
     * The property of an object does not exist.
     */
    JSONPATH_OBJECT_DOES_NOT_EXIST,

    /**
     * Template contains invalid object - not relevant JSON specification
     */
    TEMPLATE_INVALID_JSON,

    /**
     * Template which can not be resolved to specification
     */
    TEMPLATE_CANNOT_BE_RESOLVED,

    /**
     * Specification contains something that could not be instantiated with given parameter value.
     */
    TEMPLATE_INVALID_ARGUMENT,

    /**
     * The requested parameter does not exist.
     */
    PARAMETER_NOT_FOUND,

    /**
     * Typed parameter received a value of unexpected type.
     */
    PARAMETER_VALUE_TYPE_MISMATCH,

    /**
     * Incompatible parameter id type was found.
     */
    PARAMETER_ID_INVALID_TYPE,

    /**
     * A parameter has an invalid value.
     */
    PARAMETER_INVALID_VALUE,

    /**
     * A parameter value was empty. Missing values are not allowed.
     */
    PARAMETER_VALUE_IS_EMPTY,

    /**
     * Typed parameter has defaultValue of type different than "type" property declared.
     */
    PARAMETER_DEFAULT_VALUE_TYPE_MISMATCH,

    /**
     * Case does not belong to possible values of the enum's resource template.
     */
    PARAMETER_RESOLUTION_CASE_MISMATCH,

    /**
     * Case is not a valid parameter ID.
     */
    PARAMETER_INVALID_RESOLUTION_CASE,

    /**
     * We found objects in swim lanes that did not have a corresponding san key in data.
     */
    SWIM_LANE_ELEMENT_ORDER,

    /**
     * Swim lanes work with datasets only - data must be defined as an array.
     */
    SWIM_LANE_DATA,

    /**
     * A Data Provider failed.
     */
    DATA_PROVIDER_FAILED,

    /**
     * The Requested Data Provider Cannot Be Found
     */
    DATA_PROVIDER_NOT_FOUND,

    /**
     * The Data Provider is not ready to be executed
     */
    DATA_PROVIDER_NOT_READY,

    /**
     * Unable to comply with the requested conversion type(i.e requesting string type on time series data).
     */
    DATA_PROVIDER_CONVERSION,

    /**
     * An unexpected exception in the extension point
     */
    EXTENSION_POINT_EXCEPTION,

    /**
     * An extension point is not supported
     */
    EXTENSION_NOT_SUPPORTED,

    /**
     * An extension point is already registered
     */
    EXTENSION_ALREADY_REGISTERED,

    /**
     * An extension point is not found
     */
    EXTENSION_NOT_FOUND,

    /**
     * Resource handler is not set.
     */
    ENGINE_RES_FMT_HANDLER_NOT_SET,

    /**
     * Native resource formatter is not set.
     */
    ENGINE_RES_NATIVERES_NOT_SET,

    /**
     * Engine size is too large for IPHONE
     */
    ENGINE_SIZE_TOO_LARGE_FOR_IPHONE,

    /**
     * Failed to serialize JSON fragment.
     */
    SERIALIZE_ERROR,

    // List all the internal engine errors from AsynchAction

    /**
     * An error occurred generating the tree while executing asynchronous actions.
     */
    SCENE_TREE_FAIL,

    /**
     * An error occurred while specifying while executing asynchronous actions.
     */
    SET_SPEC_FAIL,

    /**
     * An error occurred while building interactivity while executing asynchronous actions.
     */
    INTERACTIVITY_FAIL,

    /**
     * An error occurred while rendering while executing asynchronous actions.
     */
    RENDER_FAIL,

    /**
     * An error occurred while building effects info while executing asynchronous actions.
     */
    EFFECTS_FAIL,

    /**
     * An error occurred while executing asynchronous actions.
     */
    ASYNCH_ACTION_FAIL
    ;
}
