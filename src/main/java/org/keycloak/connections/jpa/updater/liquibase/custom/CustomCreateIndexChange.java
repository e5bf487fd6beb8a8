package org.keycloak.connections.jpa.updater.liquibase.custom;

import liquibase.change.ChangeMetaData;
import liquibase.change.DatabaseChange;
import liquibase.change.core.CreateIndexChange;

/**
 * Keycloak's createIndex change, used for the change logs' createIndex in place of Liquibase's own.
 */
@DatabaseChange(name = "createIndex", description = "Creates an index on an existing column or set of columns.",
        priority = ChangeMetaData.PRIORITY_DATABASE, appliesTo = "index")
public class CustomCreateIndexChange extends CreateIndexChange {
}
