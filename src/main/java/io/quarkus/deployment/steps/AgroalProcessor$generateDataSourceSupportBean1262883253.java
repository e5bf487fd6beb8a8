/*
 * Builds the DataSourceSupport description of one default data source, an H2 database reached
 * through the JdbcDataSource driver class, and stores the recorder's supplier for it under
 * proxykey50. Every field is set before the object is handed to the recorder, so the supplier
 * receives the finished setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/** Build Step Class */
public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        AgroalRecorder recorder = new AgroalRecorder();
        DataSourceSupport support = new DataSourceSupport();
        support.disableSslSupport = false;
        support.mpMetricsPresent = true;
        // Entries are keyed by data-source name, and here the key matches entry.dataSourceName.
        Map<String, DataSourceSupport.Entry> entries = new HashMap<>();
        DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.jdbcx.JdbcDataSource";
        // isDefault marks this entry as the default data source, and it is the only entry put in
        // the map.
        entry.isDefault = true;
        entries.put("<default>", entry);
        support.entries = entries;
        /* AgroalProcessor.generateDataSourceSupportBean */ startupContext.putValue("proxykey50", recorder.dataSourceSupportSupplier(support));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
