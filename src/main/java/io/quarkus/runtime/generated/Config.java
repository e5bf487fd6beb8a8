/*
 * Builds the application's SmallRyeConfig and fills the static config-root fields read by the
 * startup steps. Loading the class installs a config and fills the fixed roots.
 * createBootstrapConfig then makes INSTANCE and fills the bootstrap root. readConfig on that
 * instance rebuilds the config with the caller's source providers and fills the run-time roots.
 * Each stage goes through install, so the config from the stage that ran last is the one
 * registered with QuarkusConfigFactory.
 */
package io.quarkus.runtime.generated;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

import io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.agroal.runtime.TransactionIntegration;
import io.quarkus.datasource.runtime.DataSourceBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.datasource.runtime.DevServicesBuildTimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.logging.gelf.GelfConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig$$accessor;
import io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig$$accessor;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vault.runtime.config.VaultBootstrapConfig;
import io.quarkus.vault.runtime.config.VaultBuildTimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config roots of the application, one public static field per root under the name the steps read.
 * Build-and-run-time-fixed roots are read once, when this class initializes; the run-time roots by {@link #readConfig}.
 * Defaults come from each item's default value (and {@code quarkus-runtime-config-defaults.properties} where a default
 * is not applied that way), the recorded build values from {@code quarkus-build-time-runtime.properties},
 * settings from {@code application.properties}, the environment and system properties.
 */
public final class Config {

    /**
     * The constructor is private and only createBootstrapConfig calls it, so this is the only
     * instance, and readConfig is reached through it.
     */
    public static volatile Config INSTANCE;

    // BOOTSTRAP
    public static volatile VaultBootstrapConfig VaultBootstrapConfig;

    // BUILD_AND_RUN_TIME_FIXED
    public static final DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    /**
     * The final roots in this group are assigned only in the static block. They keep the values
     * read when the class first loaded, and later stages never change them.
     */
    public static final DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LiveReloadConfig LiveReloadConfig_2;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    public static final TlsConfig TlsConfig;
    public static final VaultBuildTimeConfig VaultBuildTimeConfig;

    // RUN_TIME
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    /**
     * The volatile run-time roots stay null until readConfig runs and are reassigned on every
     * call. volatile makes each new object visible to other threads reading the field.
     */
    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static volatile DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static volatile GelfConfig GelfConfig;
    public static volatile HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile JsonLogConfig JsonLogConfig_2;
    public static volatile LogConfig LogConfig_2;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile VertxConfiguration VertxConfiguration;

    static {
        // The default profile is set before the first config is built, so the fixed roots below
        // are read with prod as the default profile.
        ProfileManager.setRuntimeDefaultProfile("prod");
        SmallRyeConfig config = install(ConfigUtils.configBuilder(true, false, LaunchMode.NORMAL));
        DataSourcesBuildTimeConfig = new DataSourcesBuildTimeConfig();
        DataSourcesBuildTimeConfig.defaultDataSource = new DataSourceBuildTimeConfig();
        DataSourcesBuildTimeConfig.defaultDataSource.dbKind = config.getOptionalValue("quarkus.datasource.db-kind", String.class);
        DataSourcesBuildTimeConfig.defaultDataSource.devservices = new DevServicesBuildTimeConfig();
        // Only the default data source is described here: named data sources are an empty
        // immutable map, and url and driver are always empty whatever the settings say.
        DataSourcesBuildTimeConfig.namedDataSources = Map.of();
        // Unset keys fall back to the defaults given here: with no health key, health stays true;
        // with no metrics key, metrics stay false.
        DataSourcesBuildTimeConfig.healthEnabled = config.getOptionalValue("quarkus.datasource.health.enabled", Boolean.class).orElse(true);
        DataSourcesBuildTimeConfig.metricsEnabled = config.getOptionalValue("quarkus.datasource.metrics.enabled", Boolean.class).orElse(false);
        DataSourcesBuildTimeConfig.url = Optional.empty();
        DataSourcesBuildTimeConfig.driver = Optional.empty();
        DataSourcesJdbcBuildTimeConfig = new DataSourcesJdbcBuildTimeConfig();
        DataSourcesJdbcBuildTimeConfig.jdbc = new DataSourceJdbcBuildTimeConfig();
        // The value is upper-cased to match an enum constant, so the default "enabled" becomes
        // ENABLED. A value naming no constant makes valueOf throw IllegalArgumentException, which
        // fails class initialization.
        DataSourcesJdbcBuildTimeConfig.jdbc.transactions = TransactionIntegration.valueOf(
                config.getOptionalValue("quarkus.datasource.jdbc.transactions", String.class).orElse("enabled").toUpperCase());
        DataSourcesJdbcBuildTimeConfig.namedDataSources = Map.of();
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        TlsConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.TlsConfig::new);
        VaultBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vault.runtime.config.VaultBuildTimeConfig::new);
    }

    /**
     * Private, so no caller can make an instance; see INSTANCE.
     */
    private Config() {
    }

    /**
     * Empty; calling it only triggers the static initializer if that has not run yet.
     */
    public static void ensureInitialized() {
    }

    /**
     * Replaces INSTANCE on every call, then installs the bootstrap config and reads the vault
     * bootstrap root from it.
     */
    public static void createBootstrapConfig() {
        INSTANCE = new Config();
        INSTANCE.readBootstrapConfig();
    }

    public void readBootstrapConfig() {
        // Installing here replaces the config from class loading before the vault root is read.
        // The fixed roots keep their earlier values.
        install(ConfigUtils.configBuilder(true, true, false, LaunchMode.NORMAL));
        VaultBootstrapConfig = ConfigInstantiator.handleObject(io.quarkus.vault.runtime.config.VaultBootstrapConfig::new);
    }

    public void readConfig(List<ConfigSourceProvider> providers) {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, false, false, LaunchMode.NORMAL);
        // The host source and the caller's providers are added before build, so the installed
        // config already contains them when any run-time root is read.
        builder.withSources(new HttpHostConfigSource(Integer.MIN_VALUE));
        ConfigUtils.addSourceProviders(builder, providers);
        SmallRyeConfig config = install(builder);

        BannerRuntimeConfig = new BannerRuntimeConfig();
        // With quarkus.banner.enabled unset, the banner stays enabled.
        BannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        ConfigurationRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        DataSourcesJdbcRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig::new);
        DataSourcesRuntimeConfig = new DataSourcesRuntimeConfig();
        DataSourcesRuntimeConfig.defaultDataSource = new DataSourceRuntimeConfig();
        // Credentials stay Optional: an unset username or password yields Optional.empty, not
        // null.
        DataSourcesRuntimeConfig.defaultDataSource.username = config.getOptionalValue("quarkus.datasource.username", String.class);
        DataSourcesRuntimeConfig.defaultDataSource.password = config.getOptionalValue("quarkus.datasource.password", String.class);
        DataSourcesRuntimeConfig.defaultDataSource.credentialsProvider = config.getOptionalValue("quarkus.datasource.credentials-provider", String.class);
        DataSourcesRuntimeConfig.defaultDataSource.credentialsProviderName = config.getOptionalValue("quarkus.datasource.credentials-provider-name", String.class);
        DataSourcesRuntimeConfig.namedDataSources = Map.of();
        GelfConfig = ConfigInstantiator.handleObject(io.quarkus.logging.gelf.GelfConfig::new);
        // Keycloak's unit comes from its persistence.xml, so no persistence-unit item of this root is read.
        HibernateOrmRuntimeConfig = new HibernateOrmRuntimeConfig();
        // The default persistence unit is a new object holding its own field defaults, and the
        // named units map is empty and immutable.
        HibernateOrmRuntimeConfig.defaultPersistenceUnit = new HibernateOrmRuntimeConfigPersistenceUnit();
        HibernateOrmRuntimeConfig.persistenceUnits = Map.of();
        HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
        JsonLogConfig_2 = new JsonLogConfig();
        // Console and file JSON settings are built separately from their own prefixes and set
        // through the accessor class rather than by field writes.
        JsonLogConfig$$accessor.set_consoleJson(JsonLogConfig_2, jsonConfig(config, "quarkus.log.console.json"));
        JsonLogConfig$$accessor.set_fileJson(JsonLogConfig_2, jsonConfig(config, "quarkus.log.file.json"));
        LogConfig_2 = ConfigInstantiator.handleObject(LogConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        TransactionManagerConfiguration = ConfigInstantiator.handleObject(io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
    }

    private static SmallRyeConfig install(SmallRyeConfigBuilder builder) {
        // The config is built and registered with QuarkusConfigFactory first. Then whatever the
        // resolver returns as current is released. An IllegalStateException from that release is
        // swallowed, so it never fails a stage.
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
        }
        return config;
    }

    // JsonConfig's items are package-private and read from "<prefix>" (enable) and "<prefix>.<item>".
    private static JsonLogConfig.JsonConfig jsonConfig(SmallRyeConfig config, String prefix) {
        JsonLogConfig.JsonConfig json = new JsonLogConfig.JsonConfig();
        // With nothing set under the prefix, JSON output is enabled and not pretty-printed, date
        // format and zone are "default", and details are not printed.
        JsonLogConfig$JsonConfig$$accessor.set_enable(json, config.getOptionalValue(prefix, Boolean.class).orElse(true));
        JsonLogConfig$JsonConfig$$accessor.set_prettyPrint(json, config.getOptionalValue(prefix + ".pretty-print", Boolean.class).orElse(false));
        JsonLogConfig$JsonConfig$$accessor.set_dateFormat(json, config.getOptionalValue(prefix + ".date-format", String.class).orElse("default"));
        JsonLogConfig$JsonConfig$$accessor.set_recordDelimiter(json, config.getOptionalValue(prefix + ".record-delimiter", String.class));
        JsonLogConfig$JsonConfig$$accessor.set_zoneId(json, config.getOptionalValue(prefix + ".zone-id", String.class).orElse("default"));
        // The value is upper-cased and dashes become underscores before valueOf, so the default
        // "detailed" maps to DETAILED. A value naming no constant throws IllegalArgumentException.
        JsonLogConfig$JsonConfig$$accessor.set_exceptionOutputType(json, org.jboss.logmanager.formatters.StructuredFormatter.ExceptionOutputType
                .valueOf(config.getOptionalValue(prefix + ".exception-output-type", String.class).orElse("detailed").toUpperCase().replace('-', '_')));
        JsonLogConfig$JsonConfig$$accessor.set_printDetails(json, config.getOptionalValue(prefix + ".print-details", Boolean.class).orElse(false));
        JsonLogConfig$JsonConfig$$accessor.set_keyOverrides(json, config.getOptionalValue(prefix + ".key-overrides", String.class));
        // Excluded keys, when present, are copied into a new HashSet; otherwise they stay
        // Optional.empty. Additional fields are always set to an empty immutable map.
        JsonLogConfig$JsonConfig$$accessor.set_excludedKeys(json, config.getOptionalValues(prefix + ".excluded-keys", String.class)
                .map(java.util.HashSet::new));
        JsonLogConfig$JsonConfig$$accessor.set_additionalField(json, Map.of());
        return json;
    }
}
