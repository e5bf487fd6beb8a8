/*
 * JPA entity for one attribute of a client, identified by the triple of owning client, attribute
 * name and value through the IdClass Key. Because the value is part of the identity, one client
 * can hold the same name several times with different values, while an identical triple is a
 * single identity.
 */
package org.keycloak.models.jpa.entities;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;

@Entity
@IdClass(ClientAttributeEntity.Key.class)
public class ClientAttributeEntity {

    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    private ClientEntity client;

    @Id
    private String name;

    @Id
    @Column(name = "VALUE_")
    private String value;

    public ClientEntity getClient() {
        return client;
    }

    public void setClient(ClientEntity client) {
        this.client = client;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static class Key implements Serializable {
        private ClientEntity client;
        private String name;
        private String value;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(client, key.client) && Objects.equals(name, key.name) && Objects.equals(value, key.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(client, name, value);
        }
    }
}
