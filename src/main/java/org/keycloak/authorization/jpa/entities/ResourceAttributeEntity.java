/*
 * JPA entity for one name and value pair attached to a ResourceEntity. Its string id has no
 * generation strategy, so the application must assign it before the entity is persisted.
 */
package org.keycloak.authorization.jpa.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ResourceAttributeEntity {

    @Id
    private String id;

    private String name;

    /**
     * Stored in a column named VALUE_ instead of one named after the field.
     */
    @Column(name = "VALUE_")
    private String value;

    /**
     * Many attributes can point at one resource, and the resource is fetched on first access
     * rather than with the attribute.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private ResourceEntity resource;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ResourceEntity getResource() {
        return resource;
    }

    public void setResource(ResourceEntity resource) {
        this.resource = resource;
    }
}
