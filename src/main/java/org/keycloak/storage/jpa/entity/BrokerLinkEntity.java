/*
 * JPA entity whose seven string fields are all @Id fields: user id, identity provider, broker user
 * id and name, storage provider id, realm id and token. The IdClass Key mirrors all seven, so the
 * whole row is its primary key. Two links that differ only in token are distinct rows, and no
 * field is a relation to another entity.
 */
package org.keycloak.storage.jpa.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

@Entity
@IdClass(BrokerLinkEntity.Key.class)
public class BrokerLinkEntity {

    @Id
    private String userId;

    @Id
    private String identityProvider;

    @Id
    private String brokerUserId;

    @Id
    private String brokerUserName;

    @Id
    private String storageProviderId;

    @Id
    private String realmId;

    /**
     * Even the token is part of the identity. Changing it, or any other field, on a managed
     * instance changes its primary key, which JPA does not support; a changed value describes a
     * different row.
     */
    @Id
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public void setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
    }

    public String getBrokerUserId() {
        return brokerUserId;
    }

    public void setBrokerUserId(String brokerUserId) {
        this.brokerUserId = brokerUserId;
    }

    public String getBrokerUserName() {
        return brokerUserName;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public void setStorageProviderId(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class Key implements Serializable {
        private String userId;
        private String identityProvider;
        private String brokerUserId;
        private String brokerUserName;
        private String storageProviderId;
        private String realmId;
        private String token;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Objects.equals lets null fields match null: a key with a null token equals another
            // only if that key's token is null too.
            return Objects.equals(userId, key.userId) && Objects.equals(identityProvider, key.identityProvider) && Objects.equals(brokerUserId, key.brokerUserId) && Objects.equals(brokerUserName, key.brokerUserName) && Objects.equals(storageProviderId, key.storageProviderId) && Objects.equals(realmId, key.realmId) && Objects.equals(token, key.token);
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields as equals, so equal keys always hash alike.
            return Objects.hash(userId, identityProvider, brokerUserId, brokerUserName, storageProviderId, realmId, token);
        }
    }
}
