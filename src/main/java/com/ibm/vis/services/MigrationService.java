package com.ibm.vis.services;

import com.ibm.json.java.JSONObject;
import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.migration.spec.SpecMigration;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.SchemaValidationException;
import com.ibm.vis.internal.json.Diagnostic;
import com.ibm.vis.internal.json.SchemaValidator;
import com.ibm.vis.internal.json.SpecValidator;

import java.io.IOException;

/**
 * Class with functions to perform migration and validation of specifications.
 */
@OnDemandLoad("com/ibm/vis/layers/migrationLayer")
public final class MigrationService {

    /**
     * Given a specification, returns a migrated copy of that specification.
     * The given specification must not become modified.
     *
     * @param spec The specification to migrate and copy.
     * @param validate Whether or not the migrated specification should be validated.
     * @return The migrated specification.
     * @throws IOException If there is an error reading I/O.
     * @throws VisException If there is a failure with the specification.
     */
    public static JSONObject getMigratedSpecification(JSONObject spec, boolean validate) throws IOException, VisException {

        // Work on a deep clone so that neither validation fixes nor migration change the caller's
        // specification object.
        JSONObject newSpec = (JSONObject) BasicFactory.deepClone(spec);

        boolean fixedErrorsAndWarnings = false;

        if(validate) {
            // Validation runs before migration so that fixable warnings are corrected in place
            // first, and an invalid specification fails before any migration work is done.
            fixedErrorsAndWarnings = MigrationService.validateSpecification(newSpec);
        }

        boolean migrated = SpecMigration.getInstance().migrate(newSpec);

        // A second validation is done only when validation was requested and the first pass or the
        // migration changed the clone; an untouched specification is not validated twice.
        if((migrated || fixedErrorsAndWarnings) && validate) {
            //If we did anything to the spec that could have invalidated it,
            //we should validate it again.
            MigrationService.validateSpecification(newSpec);
        }

        return newSpec;
    }

    /**
     * Given a specification string, returns a migrated copy of that specification.
     *
     * @param specString The specification to migrate and copy.
     * @param validate Whether or not the migrated specification should be validated.
     * @return The migrated specification.
     * @throws IOException If there is an error reading I/O.
     * @throws VisException If there is a failure with the specification.
     */
    public static JSONObject getMigratedSpecificationFromString(String specString, boolean validate) throws IOException, VisException {
        // The parsed object is private to this call, yet it is still cloned by
        // getMigratedSpecification.
        JSONObject specAsJSONObject = BasicFactory.parse(specString);
        return getMigratedSpecification(specAsJSONObject, validate);
    }

    // Severity 1 is a warning (fixed in place), severity 2 an error; code 1001 marks a fixable warning.
    private static boolean validateSpecification(JSONObject spec) throws VisException {
        boolean fixableWarning = false;
        Diagnostic specDiagnostic = SpecValidator.validate(spec);

        // Only a severity of 1 is fixed and only a severity of 2 throws. Any other severity value
        // leaves the specification as it is and returns false.
        if (specDiagnostic.getSeverity() == Diagnostic.WARNING) {
            SchemaValidator.fixWarnings(specDiagnostic);
            // The warnings are fixed whatever the code is, but true is returned only for code
            // 1001, which is what triggers the second validation pass.
            fixableWarning = specDiagnostic.getCode() == Diagnostic.FIXABLE;
        } else if (specDiagnostic.getSeverity() == Diagnostic.ERROR) {
            throw new SchemaValidationException(ErrorCode.SPEC_INVALID_VALUE, specDiagnostic.toString(), specDiagnostic);
        }

        return fixableWarning;
    }
}
