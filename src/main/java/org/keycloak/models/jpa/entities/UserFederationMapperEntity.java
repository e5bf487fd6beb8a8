/*
 * JPA entity for a named mapper of a given type, keyed by a string id. It points to its federation
 * provider and its realm, and carries a string-to-string configuration map. The accessors read and
 * write the fields directly, without checks.
 */
package org.keycloak.models.jpa.entities;

import java.util.Map;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class UserFederationMapperEntity {

    @Id
    private String id;

    private String name;

    /**
     * Lazy: this may be an uninitialized proxy until first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private UserFederationProviderEntity federationProvider;

    private String federationMapperType;

    /**
     * Stored as an element collection in its own table tied to this entity. getConfig returns the
     * field itself, so edits to the returned map are edits to the entity's collection.
     */
    @ElementCollection
    private Map<String, String> config;

    @ManyToOne(fetch = FetchType.LAZY)
    private RealmEntity realm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserFederationProviderEntity getFederationProvider() {
        return federationProvider;
    }

    public void setFederationProvider(UserFederationProviderEntity federationProvider) {
        this.federationProvider = federationProvider;
    }

    public String getFederationMapperType() {
        return federationMapperType;
    }

    public void setFederationMapperType(String federationMapperType) {
        this.federationMapperType = federationMapperType;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }
}
