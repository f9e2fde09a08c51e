/*
 * Registers every request and response wrapper class of the remote schema package with JAXB. Each
 * method takes no argument and returns a new, unfilled instance, and no state is shared between
 * calls. Authentication lists this class in @XmlSeeAlso, so the JAXB context built for that
 * service learns each type returned here. JAXB finds these methods by reflection, so their order
 * has no effect. Requests and responses are interleaved freely.
 */
package com.qualara.security.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public AddProviderConfigurationResponse createAddProviderConfigurationResponse() {
        return new AddProviderConfigurationResponse();
    }

    public DeleteRoleDefinitionResponse createDeleteRoleDefinitionResponse() {
        return new DeleteRoleDefinitionResponse();
    }

    /**
     * The Ex suffix comes after Response here, whereas the request-side factory
     * createGetPrincipalDataEx ends with Ex. Search for both spellings when renaming.
     */
    public GetPrincipalDataResponseEx createGetPrincipalDataResponseEx() {
        return new GetPrincipalDataResponseEx();
    }

    public GetPrincipalDataResponse createGetPrincipalDataResponse() {
        return new GetPrincipalDataResponse();
    }

    /**
     * This is the wrapper whose repeated groups elements become the List returned by
     * Authentication's getUsersGroupList.
     */
    public GetUsersGroupListResponse createGetUsersGroupListResponse() {
        return new GetUsersGroupListResponse();
    }

    public GetManageablePrincipals createGetManageablePrincipals() {
        return new GetManageablePrincipals();
    }

    public PutProviderConfiguration createPutProviderConfiguration() {
        return new PutProviderConfiguration();
    }

    public ImportPrincipalsResponse createImportPrincipalsResponse() {
        return new ImportPrincipalsResponse();
    }

    public GetPrincipalData createGetPrincipalData() {
        return new GetPrincipalData();
    }

    /**
     * GetSSOProviderConfigResponse and GetSSOProviderConfigurationResponse are separate classes
     * with separate factories. Changing one does not touch the other.
     */
    public GetSSOProviderConfigResponse createGetSSOProviderConfigResponse() {
        return new GetSSOProviderConfigResponse();
    }

    public GetSSOProviderConfigurationResponse createGetSSOProviderConfigurationResponse() {
        return new GetSSOProviderConfigurationResponse();
    }

    /**
     * Logout and LogoutResponse are the wrappers for Authentication's logout. The response carries
     * a LogoutDetails from the base schema package.
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * DoLoginResponse wraps the capabilities result of doLogin. The request side comes from
     * createDoLogin.
     */
    public DoLoginResponse createDoLoginResponse() {
        return new DoLoginResponse();
    }

    public GetSSOProviders createGetSSOProviders() {
        return new GetSSOProviders();
    }

    public CreateRoleDefinitionResponse createCreateRoleDefinitionResponse() {
        return new CreateRoleDefinitionResponse();
    }

    public GetUrlResponse createGetUrlResponse() {
        return new GetUrlResponse();
    }

    public GetServicesResponse createGetServicesResponse() {
        return new GetServicesResponse();
    }

    public AddProviderConfiguration createAddProviderConfiguration() {
        return new AddProviderConfiguration();
    }

    public RemoveProviderConfigurationResponse createRemoveProviderConfigurationResponse() {
        return new RemoveProviderConfigurationResponse();
    }

    public RemoveProviderConfiguration createRemoveProviderConfiguration() {
        return new RemoveProviderConfiguration();
    }

    public GetSSOProvidersResponse createGetSSOProvidersResponse() {
        return new GetSSOProvidersResponse();
    }

    public UpdateProviderConfiguration createUpdateProviderConfiguration() {
        return new UpdateProviderConfiguration();
    }

    public IsSSOEnabled createIsSSOEnabled() {
        return new IsSSOEnabled();
    }

    public DoLogin createDoLogin() {
        return new DoLogin();
    }

    public GetProviders createGetProviders() {
        return new GetProviders();
    }

    public UpdateProviderConfigurationResponse createUpdateProviderConfigurationResponse() {
        return new UpdateProviderConfigurationResponse();
    }

    public CreatePrincipalResponse createCreatePrincipalResponse() {
        return new CreatePrincipalResponse();
    }

    public GetProviderConfigurationResponse createGetProviderConfigurationResponse() {
        return new GetProviderConfigurationResponse();
    }

    /**
     * ProviderItemValue is not named after any operation, unlike the wrapper classes around it.
     * Registering it here still puts it in the same JAXB context as those wrappers.
     */
    public ProviderItemValue createProviderItemValue() {
        return new ProviderItemValue();
    }

    public GetUrl createGetUrl() {
        return new GetUrl();
    }

    public GetManageableDirectories createGetManageableDirectories() {
        return new GetManageableDirectories();
    }

    public GetActionListResponse createGetActionListResponse() {
        return new GetActionListResponse();
    }

    /**
     * GetSSOProviderConfig is a different class from GetSSOProviderConfiguration, whose factory
     * also appears in this registry. Keep them apart when editing either.
     */
    public GetSSOProviderConfig createGetSSOProviderConfig() {
        return new GetSSOProviderConfig();
    }

    public PutSSOProviderConfiguration createPutSSOProviderConfiguration() {
        return new PutSSOProviderConfiguration();
    }

    public GetSSOUsersGroupList createGetSSOUsersGroupList() {
        return new GetSSOUsersGroupList();
    }

    public CreatePrincipal createCreatePrincipal() {
        return new CreatePrincipal();
    }

    public DeletePrincipals createDeletePrincipals() {
        return new DeletePrincipals();
    }

    public UpdatePrincipal createUpdatePrincipal() {
        return new UpdatePrincipal();
    }

    public GetPrincipalsResponse createGetPrincipalsResponse() {
        return new GetPrincipalsResponse();
    }

    public GetManageableDirectoriesResponse createGetManageableDirectoriesResponse() {
        return new GetManageableDirectoriesResponse();
    }

    public ChangePasswordResponse createChangePasswordResponse() {
        return new ChangePasswordResponse();
    }

    public LogoutResponse createLogoutResponse() {
        return new LogoutResponse();
    }

    /**
     * IsMFAEnabledResponse carries a String result, per Authentication's isMFAEnabled, and not a
     * boolean.
     */
    public IsMFAEnabledResponse createIsMFAEnabledResponse() {
        return new IsMFAEnabledResponse();
    }

    public GetSSOUsersGroupListResponse createGetSSOUsersGroupListResponse() {
        return new GetSSOUsersGroupListResponse();
    }

    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    public GetManageablePrincipalsResponse createGetManageablePrincipalsResponse() {
        return new GetManageablePrincipalsResponse();
    }

    public PutProviderConfigurationResponse createPutProviderConfigurationResponse() {
        return new PutProviderConfigurationResponse();
    }

    public GetUsersGroupList createGetUsersGroupList() {
        return new GetUsersGroupList();
    }

    public GetSSOProviderConfiguration createGetSSOProviderConfiguration() {
        return new GetSSOProviderConfiguration();
    }

    public GetPrincipalDataEx createGetPrincipalDataEx() {
        return new GetPrincipalDataEx();
    }

    /**
     * GetCapabilitiesResponse is returned whole by Authentication's login in bare style, so it is
     * itself the response body rather than a wrapper around a result.
     */
    public GetCapabilitiesResponse createGetCapabilitiesResponse() {
        return new GetCapabilitiesResponse();
    }

    public PutSSOProviderConfigurationResponse createPutSSOProviderConfigurationResponse() {
        return new PutSSOProviderConfigurationResponse();
    }

    public IsMFAEnabled createIsMFAEnabled() {
        return new IsMFAEnabled();
    }

    public GetProviderConfiguration createGetProviderConfiguration() {
        return new GetProviderConfiguration();
    }

    public GetServices createGetServices() {
        return new GetServices();
    }

    public UpdateRoleDefinitionResponse createUpdateRoleDefinitionResponse() {
        return new UpdateRoleDefinitionResponse();
    }

    public GetConfigurableDirectoriesResponse createGetConfigurableDirectoriesResponse() {
        return new GetConfigurableDirectoriesResponse();
    }

    /**
     * Returns an empty GetMFACertification whose BinaryContent and principalName are both null
     * until the setters fill them.
     */
    public GetMFACertification createGetMFACertification() {
        return new GetMFACertification();
    }

    public GetVersion createGetVersion() {
        return new GetVersion();
    }

    public GetTokenResponse createGetTokenResponse() {
        return new GetTokenResponse();
    }

    public GetPrincipals createGetPrincipals() {
        return new GetPrincipals();
    }

    /**
     * GetCapabilities is passed as-is as the bare parameter of Authentication's login. Callers
     * fill it before the call rather than relying on argument wrapping.
     */
    public GetCapabilities createGetCapabilities() {
        return new GetCapabilities();
    }

    public CreateRoleDefinition createCreateRoleDefinition() {
        return new CreateRoleDefinition();
    }

    /**
     * Returns a response whose isAuthenticated is false until it is set, because the field is a
     * primitive boolean.
     */
    public GetMFACertificationResponse createGetMFACertificationResponse() {
        return new GetMFACertificationResponse();
    }

    /**
     * This is the remote-package ChangePassword request wrapper. It is a distinct class from
     * com.qualara.security.schema.jaxb.ChangePassword, which Authentication takes as the argument
     * of changePassword.
     */
    public ChangePassword createChangePassword() {
        return new ChangePassword();
    }

    public GetConfigurableDirectories createGetConfigurableDirectories() {
        return new GetConfigurableDirectories();
    }

    public DeletePrincipalsResponse createDeletePrincipalsResponse() {
        return new DeletePrincipalsResponse();
    }

    public UpdateRoleDefinition createUpdateRoleDefinition() {
        return new UpdateRoleDefinition();
    }

    public GetActionList createGetActionList() {
        return new GetActionList();
    }

    /**
     * GetProvidersResponse is the response-side partner of the GetProviders factory. Both are
     * needed so a round trip can be marshalled and unmarshalled.
     */
    public GetProvidersResponse createGetProvidersResponse() {
        return new GetProvidersResponse();
    }

    public UpdatePrincipalResponse createUpdatePrincipalResponse() {
        return new UpdatePrincipalResponse();
    }

    /**
     * Like every factory in this registry, this only constructs an object. Callers must fill the
     * object before marshalling, and the factory applies no defaults beyond what the class's own
     * constructor sets.
     */
    public GetToken createGetToken() {
        return new GetToken();
    }

    public IsSSOEnabledResponse createIsSSOEnabledResponse() {
        return new IsSSOEnabledResponse();
    }

    public ImportPrincipals createImportPrincipals() {
        return new ImportPrincipals();
    }

    /**
     * DeleteRoleDefinition and DeleteRoleDefinitionResponse each have their own factory. Adding an
     * operation means adding both its request and its response here.
     */
    public DeleteRoleDefinition createDeleteRoleDefinition() {
        return new DeleteRoleDefinition();
    }
}
