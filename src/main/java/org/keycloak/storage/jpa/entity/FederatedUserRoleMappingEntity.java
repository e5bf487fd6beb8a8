/*
 * JPA entity that maps a role to a user, identified by four strings through the IdClass Key: user
 * id, realm id, storage provider id and role id. Unlike UserGroupMembershipEntity, which holds a
 * UserEntity relation, every field here is a plain id string. So there is one row per combination,
 * and no declared relation ties any of them to another entity.
 */
package org.keycloak.storage.jpa.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

@Entity
@IdClass(FederatedUserRoleMappingEntity.Key.class)
public class FederatedUserRoleMappingEntity {

    @Id
    private String userId;

    @Id
    private String realmId;

    @Id
    private String storageProviderId;

    @Id
    private String roleId;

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

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public static class Key implements Serializable {
        private String userId;
        private String realmId;
        private String storageProviderId;
        private String roleId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // All four fields must be equal for two keys to match, so the same role for the same
            // user id under another realm or storage provider is a different key.
            return Objects.equals(userId, key.userId) && Objects.equals(realmId, key.realmId) && Objects.equals(storageProviderId, key.storageProviderId) && Objects.equals(roleId, key.roleId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userId, realmId, storageProviderId, roleId);
        }
    }
}
