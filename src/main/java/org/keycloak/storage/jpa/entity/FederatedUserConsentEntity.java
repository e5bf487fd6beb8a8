/*
 * A JPA entity recording a consent: string identifiers for a user, realm, storage provider and
 * client, the client-scope entities granted, and creation and update times. The accessors only
 * read and write fields, with no validation, defaults or derived values.
 */
package org.keycloak.storage.jpa.entity;

import java.util.Collection;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class FederatedUserConsentEntity {

    @Id
    private String id;

    private String userId;

    private String realmId;

    private String storageProviderId;

    /**
     * clientId, clientStorageProvider and externalClientId are three independent columns; nothing
     * in this class requires any of them to be set or keeps them consistent with each other.
     */
    private String clientId;

    private String clientStorageProvider;

    private String externalClientId;

    /**
     * Declared without mappedBy or a join column, so under JPA defaults this unidirectional
     * one-to-many is stored through a join table.
     */
    @OneToMany
    private Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes;

    /**
     * Boxed Long rather than long, so an unset date stays null instead of becoming 0.
     */
    private Long createdDate;

    private Long lastUpdatedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public void setStorageProviderId(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientStorageProvider() {
        return clientStorageProvider;
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        this.clientStorageProvider = clientStorageProvider;
    }

    public String getExternalClientId() {
        return externalClientId;
    }

    public void setExternalClientId(String externalClientId) {
        this.externalClientId = externalClientId;
    }

    /**
     * Returns the stored collection itself, so changes made through it act on the entity's own
     * field; it is null until set.
     */
    public Collection<FederatedUserConsentClientScopeEntity> getGrantedClientScopes() {
        return grantedClientScopes;
    }

    public void setGrantedClientScopes(Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes) {
        this.grantedClientScopes = grantedClientScopes;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }
}
