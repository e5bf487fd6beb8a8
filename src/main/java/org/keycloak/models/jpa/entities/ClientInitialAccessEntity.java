/*
 * JPA entity holding an id, four int values and a realm reference. Each is exposed through a
 * getter and setter pair that stores whatever it is given with no range or null checks, so zero,
 * negative or inconsistent counts are kept as is.
 */
package org.keycloak.models.jpa.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ClientInitialAccessEntity {

    @Id
    private String id;

    private int timestamp;

    private int expiration;

    /**
     * Maps count to column COUNT_ instead of the name JPA would derive from the field.
     */
    @Column(name = "COUNT_")
    private int count;

    private int remainingCount;

    /**
     * Many rows may share one realm, which is fetched lazily where the provider supports it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private RealmEntity realm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }
}
