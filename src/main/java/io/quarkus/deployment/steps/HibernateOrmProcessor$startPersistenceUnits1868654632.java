/*
 * Builds a map from entity class names to proxy class details, then starts every persistence unit
 * with it during startup. Each entry pairs one entity's fully qualified name with a
 * ProxyClassDetailsHolder that carries a proxy class name and a sorted set holding one interface
 * name. deploy allocates a four-slot array and hands it to deploy_0. deploy_0 creates the
 * PreGeneratedProxies and the map, stores 37 entries, leaves a 38th holder half-built and parks
 * all four objects in the array. deploy_1 takes them back, finishes that holder, adds 19 more
 * entries, attaches the finished map and passes it to HibernateOrmRecorder, so the two methods
 * must run in that order on one array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The class has no fields, so nothing survives between calls. Each deploy call builds a fresh
 * array, map and set of holders. Calling deploy twice would build a second, independent map and
 * start the persistence units a second time.
 */
public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

   /**
    * Sizes the state array shared by deploy_0 and deploy_1. Slot 0 holds the pending interface
    * set, slot 1 the pending holder, slot 2 the map and slot 3 the PreGeneratedProxies. Passing a
    * fifth value between the methods would need a longer array, or the store would throw
    * ArrayIndexOutOfBoundsException.
    */
   public Object[] $quarkus$createArray() {
      return new Object[4];
   }
   
   /**
    * Fills the four slots of values only on its last lines, so the array must have length at least
    * 4. If anything throws before those stores, the exception leaves deploy before deploy_1 is
    * reached, and the slots are never read.
    */
   public void deploy_0(StartupContext context, Object[] values) {
      // Created empty here and given no map until deploy_1 calls setProxies. Until then it travels
      // between the methods only through slot 3 of values.
      PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();

          // A raw HashMap keyed by the entity class name string. Its iteration order does not
          // follow insertion order, so the order in which the blocks below run has no effect on
          // lookups. Each lookup must match a key string exactly.
          java.util.HashMap proxies_14 = new java.util.HashMap();
      
      {
          // Every entry gets its own holder instance. It is declared inside a brace block, so
          // holder_16 and its set go out of scope at the closing brace and the next block cannot
          // reach them.
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_16 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          // A separate TreeSet is built per entry, so no two holders are handed the same set
          // object. Adding a name to one entry's set cannot change any other entry.
          java.util.TreeSet proxyInterfaces_17 = new java.util.TreeSet();
      // The set holds just this one name. String's natural ordering would keep any extra names
      // sorted, and a null name would make TreeSet.add throw NullPointerException.
      proxyInterfaces_17.add("org.hibernate.proxy.HibernateProxy");
          // The set is filled before it is attached, so the holder receives it already holding its
          // interface name.
          holder_16.setProxyInterfaces(proxyInterfaces_17);
          // The proxy class name is the map key followed by "$HibernateProxy$" and a suffix. For
          // example, the key ending in ScopeEntity gets a name ending in
          // ScopeEntity$HibernateProxy$wIl0hgNl. Every holder in both methods follows this
          // pattern.
          holder_16.setClassName("org.keycloak.authorization.jpa.entities.ScopeEntity$HibernateProxy$wIl0hgNl");
          // The key is the entity's fully qualified class name. HashMap.put would replace the
          // holder of an existing key and return the old one, which is discarded here. Every key
          // in both methods is distinct, though, so each put adds a new entry. After this put the
          // map holds 1 entry.
          proxies_14.put("org.keycloak.authorization.jpa.entities.ScopeEntity", holder_16);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_18 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_19 = new java.util.TreeSet();
      proxyInterfaces_19.add("org.hibernate.proxy.HibernateProxy");
          holder_18.setProxyInterfaces(proxyInterfaces_19);
          holder_18.setClassName("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity$HibernateProxy$KYgOn6lb");
          // Keys are compared as whole strings. ClientScopeAttributeEntity here and
          // ClientScopeEntity later in this method are therefore separate entries, each with its
          // own holder.
          proxies_14.put("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity", holder_18);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_20 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_21 = new java.util.TreeSet();
      proxyInterfaces_21.add("org.hibernate.proxy.HibernateProxy");
          holder_20.setProxyInterfaces(proxyInterfaces_21);
          holder_20.setClassName("org.keycloak.models.jpa.entities.GroupEntity$HibernateProxy$b1eNuHMX");
          // GroupEntity shares a prefix with GroupAttributeEntity later in this method and with
          // GroupRoleMappingEntity in deploy_1. Being distinct strings, the three keys occupy
          // three entries.
          proxies_14.put("org.keycloak.models.jpa.entities.GroupEntity", holder_20);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_22 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_23 = new java.util.TreeSet();
      proxyInterfaces_23.add("org.hibernate.proxy.HibernateProxy");
          holder_22.setProxyInterfaces(proxyInterfaces_23);
          holder_22.setClassName("org.keycloak.storage.jpa.entity.FederatedUser$HibernateProxy$mwkGdpcu");
          // This key is FederatedUser, without the Entity ending that every other key in both
          // methods has. Nothing here depends on that ending, since keys are plain strings.
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUser", holder_22);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_24 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_25 = new java.util.TreeSet();
      proxyInterfaces_25.add("org.hibernate.proxy.HibernateProxy");
          holder_24.setProxyInterfaces(proxyInterfaces_25);
          holder_24.setClassName("org.keycloak.models.jpa.session.PersistentClientSessionEntity$HibernateProxy$gCBps9RE");
          // This entity sits in the session package rather than the entities packages. Its proxy
          // class name still repeats the full key, package included, so the prefix matches the key
          // exactly.
          proxies_14.put("org.keycloak.models.jpa.session.PersistentClientSessionEntity", holder_24);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_26 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_27 = new java.util.TreeSet();
      proxyInterfaces_27.add("org.hibernate.proxy.HibernateProxy");
          holder_26.setProxyInterfaces(proxyInterfaces_27);
          holder_26.setClassName("org.keycloak.models.jpa.entities.AuthenticationFlowEntity$HibernateProxy$jMoRiVDe");
          proxies_14.put("org.keycloak.models.jpa.entities.AuthenticationFlowEntity", holder_26);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_28 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_29 = new java.util.TreeSet();
      proxyInterfaces_29.add("org.hibernate.proxy.HibernateProxy");
          holder_28.setProxyInterfaces(proxyInterfaces_29);
          holder_28.setClassName("org.keycloak.authorization.jpa.entities.ResourceEntity$HibernateProxy$6e2edoNo");
          // ResourceEntity, ResourceAttributeEntity and ResourceServerEntity, all added in this
          // method, are three distinct keys sharing a prefix, each with its own holder.
          proxies_14.put("org.keycloak.authorization.jpa.entities.ResourceEntity", holder_28);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_30 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_31 = new java.util.TreeSet();
      proxyInterfaces_31.add("org.hibernate.proxy.HibernateProxy");
          holder_30.setProxyInterfaces(proxyInterfaces_31);
          holder_30.setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity$HibernateProxy$KPkT6uMm");
          // FederatedUserConsentClientScopeEntity and FederatedUserConsentEntity, added later in
          // this method, share a prefix but are distinct keys.
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity", holder_30);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_32 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_33 = new java.util.TreeSet();
      proxyInterfaces_33.add("org.hibernate.proxy.HibernateProxy");
          holder_32.setProxyInterfaces(proxyInterfaces_33);
          holder_32.setClassName("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity$HibernateProxy$W50VXLuJ");
          proxies_14.put("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity", holder_32);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_34 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_35 = new java.util.TreeSet();
      proxyInterfaces_35.add("org.hibernate.proxy.HibernateProxy");
          holder_34.setProxyInterfaces(proxyInterfaces_35);
          holder_34.setClassName("org.keycloak.models.jpa.entities.ClientEntity$HibernateProxy$YWlnfmxq");
          // Tenth put, so the map now holds 10 entries.
          proxies_14.put("org.keycloak.models.jpa.entities.ClientEntity", holder_34);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_36 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_37 = new java.util.TreeSet();
      proxyInterfaces_37.add("org.hibernate.proxy.HibernateProxy");
          holder_36.setProxyInterfaces(proxyInterfaces_37);
          holder_36.setClassName("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity$HibernateProxy$1CRI9LFn");
          // IdentityProviderMapperEntity and IdentityProviderEntity, added later in this method,
          // are separate keys. A lookup for one never returns the other's holder.
          proxies_14.put("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity", holder_36);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_38 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_39 = new java.util.TreeSet();
      proxyInterfaces_39.add("org.hibernate.proxy.HibernateProxy");
          holder_38.setProxyInterfaces(proxyInterfaces_39);
          holder_38.setClassName("org.keycloak.models.jpa.entities.RoleAttributeEntity$HibernateProxy$UcsVzchp");
          // Thirteenth put. With HashMap's default capacity of 16 and load factor of 0.75, the
          // size of 13 passes the threshold of 12, so the table doubles to 32 buckets here.
          proxies_14.put("org.keycloak.models.jpa.entities.RoleAttributeEntity", holder_38);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_40 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_41 = new java.util.TreeSet();
      proxyInterfaces_41.add("org.hibernate.proxy.HibernateProxy");
          holder_40.setProxyInterfaces(proxyInterfaces_41);
          holder_40.setClassName("org.keycloak.models.jpa.entities.RealmAttributeEntity$HibernateProxy$AWwSlKNa");
          proxies_14.put("org.keycloak.models.jpa.entities.RealmAttributeEntity", holder_40);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_42 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_43 = new java.util.TreeSet();
      proxyInterfaces_43.add("org.hibernate.proxy.HibernateProxy");
          holder_42.setProxyInterfaces(proxyInterfaces_43);
          holder_42.setClassName("org.keycloak.models.jpa.entities.UserGroupMembershipEntity$HibernateProxy$RAplfEJv");
          // UserGroupMembershipEntity here and FederatedUserGroupMembershipEntity later in this
          // method live in different packages and have different simple names, so they never share
          // an entry.
          proxies_14.put("org.keycloak.models.jpa.entities.UserGroupMembershipEntity", holder_42);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_44 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_45 = new java.util.TreeSet();
      proxyInterfaces_45.add("org.hibernate.proxy.HibernateProxy");
          holder_44.setProxyInterfaces(proxyInterfaces_45);
          holder_44.setClassName("org.keycloak.storage.jpa.entity.BrokerLinkEntity$HibernateProxy$p3RUIpkR");
          proxies_14.put("org.keycloak.storage.jpa.entity.BrokerLinkEntity", holder_44);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_46 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_47 = new java.util.TreeSet();
      proxyInterfaces_47.add("org.hibernate.proxy.HibernateProxy");
          holder_46.setProxyInterfaces(proxyInterfaces_47);
          holder_46.setClassName("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity$HibernateProxy$SGFNIwu2");
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity", holder_46);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_48 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_49 = new java.util.TreeSet();
      proxyInterfaces_49.add("org.hibernate.proxy.HibernateProxy");
          holder_48.setProxyInterfaces(proxyInterfaces_49);
          holder_48.setClassName("org.keycloak.models.jpa.entities.UserEntity$HibernateProxy$GwREarft");
          // UserEntity and UserAttributeEntity in deploy_1 are distinct keys, so this entry is not
          // overwritten by that later put.
          proxies_14.put("org.keycloak.models.jpa.entities.UserEntity", holder_48);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_50 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_51 = new java.util.TreeSet();
      proxyInterfaces_51.add("org.hibernate.proxy.HibernateProxy");
          holder_50.setProxyInterfaces(proxyInterfaces_51);
          holder_50.setClassName("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity$HibernateProxy$FEX0GhAz");
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity", holder_50);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_52 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_53 = new java.util.TreeSet();
      proxyInterfaces_53.add("org.hibernate.proxy.HibernateProxy");
          holder_52.setProxyInterfaces(proxyInterfaces_53);
          holder_52.setClassName("org.keycloak.models.jpa.entities.ComponentEntity$HibernateProxy$3KwKthtt");
          proxies_14.put("org.keycloak.models.jpa.entities.ComponentEntity", holder_52);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_54 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_55 = new java.util.TreeSet();
      proxyInterfaces_55.add("org.hibernate.proxy.HibernateProxy");
          holder_54.setProxyInterfaces(proxyInterfaces_55);
          holder_54.setClassName("org.keycloak.events.jpa.EventEntity$HibernateProxy$A5IUkyyu");
          // After this put the map holds 20 entries. AdminEventEntity, from the same package, is
          // added in deploy_1 as its own entry.
          proxies_14.put("org.keycloak.events.jpa.EventEntity", holder_54);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_56 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_57 = new java.util.TreeSet();
      proxyInterfaces_57.add("org.hibernate.proxy.HibernateProxy");
          holder_56.setProxyInterfaces(proxyInterfaces_57);
          holder_56.setClassName("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity$HibernateProxy$kxhHUIpj");
          proxies_14.put("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity", holder_56);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_58 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_59 = new java.util.TreeSet();
      proxyInterfaces_59.add("org.hibernate.proxy.HibernateProxy");
          holder_58.setProxyInterfaces(proxyInterfaces_59);
          holder_58.setClassName("org.keycloak.models.jpa.entities.ProtocolMapperEntity$HibernateProxy$MWZ6oMCC");
          proxies_14.put("org.keycloak.models.jpa.entities.ProtocolMapperEntity", holder_58);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_60 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_61 = new java.util.TreeSet();
      proxyInterfaces_61.add("org.hibernate.proxy.HibernateProxy");
          holder_60.setProxyInterfaces(proxyInterfaces_61);
          holder_60.setClassName("org.keycloak.models.jpa.entities.UserRequiredActionEntity$HibernateProxy$PuzbgjxL");
          // UserRequiredActionEntity here and FederatedUserRequiredActionEntity at the start of
          // deploy_1's own blocks are distinct keys in different packages.
          proxies_14.put("org.keycloak.models.jpa.entities.UserRequiredActionEntity", holder_60);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_62 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_63 = new java.util.TreeSet();
      proxyInterfaces_63.add("org.hibernate.proxy.HibernateProxy");
          holder_62.setProxyInterfaces(proxyInterfaces_63);
          holder_62.setClassName("org.keycloak.models.jpa.entities.RequiredCredentialEntity$HibernateProxy$dTfmxYOJ");
          proxies_14.put("org.keycloak.models.jpa.entities.RequiredCredentialEntity", holder_62);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_64 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_65 = new java.util.TreeSet();
      proxyInterfaces_65.add("org.hibernate.proxy.HibernateProxy");
          holder_64.setProxyInterfaces(proxyInterfaces_65);
          holder_64.setClassName("org.keycloak.models.jpa.entities.RoleEntity$HibernateProxy$OpCRYNlO");
          // Twenty-fifth put. The size passes the threshold of 24 for 32 buckets, so the table
          // doubles again, to 64.
          proxies_14.put("org.keycloak.models.jpa.entities.RoleEntity", holder_64);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_66 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_67 = new java.util.TreeSet();
      proxyInterfaces_67.add("org.hibernate.proxy.HibernateProxy");
          holder_66.setProxyInterfaces(proxyInterfaces_67);
          holder_66.setClassName("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity$HibernateProxy$nx5Ckqoo");
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity", holder_66);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_68 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_69 = new java.util.TreeSet();
      proxyInterfaces_69.add("org.hibernate.proxy.HibernateProxy");
          holder_68.setProxyInterfaces(proxyInterfaces_69);
          holder_68.setClassName("org.keycloak.authorization.jpa.entities.PermissionTicketEntity$HibernateProxy$aA7q4GXN");
          proxies_14.put("org.keycloak.authorization.jpa.entities.PermissionTicketEntity", holder_68);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_70 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_71 = new java.util.TreeSet();
      proxyInterfaces_71.add("org.hibernate.proxy.HibernateProxy");
          holder_70.setProxyInterfaces(proxyInterfaces_71);
          holder_70.setClassName("org.keycloak.models.jpa.entities.ClientScopeEntity$HibernateProxy$Z9dfmqVS");
          // ClientScopeEntity ends like ScopeEntity from the first block, but the full keys differ
          // in both package and name, so both entries coexist.
          proxies_14.put("org.keycloak.models.jpa.entities.ClientScopeEntity", holder_70);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_72 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_73 = new java.util.TreeSet();
      proxyInterfaces_73.add("org.hibernate.proxy.HibernateProxy");
          holder_72.setProxyInterfaces(proxyInterfaces_73);
          holder_72.setClassName("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity$HibernateProxy$hJH5liPd");
          proxies_14.put("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity", holder_72);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_74 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_75 = new java.util.TreeSet();
      proxyInterfaces_75.add("org.hibernate.proxy.HibernateProxy");
          holder_74.setProxyInterfaces(proxyInterfaces_75);
          holder_74.setClassName("org.keycloak.models.jpa.entities.UserRoleMappingEntity$HibernateProxy$9SWbht1n");
          // Thirtieth entry. UserRoleMappingEntity is distinct from
          // FederatedUserRoleMappingEntity, which follows shortly.
          proxies_14.put("org.keycloak.models.jpa.entities.UserRoleMappingEntity", holder_74);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_76 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_77 = new java.util.TreeSet();
      proxyInterfaces_77.add("org.hibernate.proxy.HibernateProxy");
          holder_76.setProxyInterfaces(proxyInterfaces_77);
          holder_76.setClassName("org.keycloak.models.jpa.entities.GroupAttributeEntity$HibernateProxy$4j5AcgEz");
          proxies_14.put("org.keycloak.models.jpa.entities.GroupAttributeEntity", holder_76);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_78 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_79 = new java.util.TreeSet();
      proxyInterfaces_79.add("org.hibernate.proxy.HibernateProxy");
          holder_78.setProxyInterfaces(proxyInterfaces_79);
          holder_78.setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity$HibernateProxy$8goZaivp");
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity", holder_78);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_80 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_81 = new java.util.TreeSet();
      proxyInterfaces_81.add("org.hibernate.proxy.HibernateProxy");
          holder_80.setProxyInterfaces(proxyInterfaces_81);
          holder_80.setClassName("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity$HibernateProxy$GdrYboTj");
          // This federated role mapping key sits in a different package from
          // UserRoleMappingEntity, so a lookup needs the exact package to find this holder.
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity", holder_80);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_82 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_83 = new java.util.TreeSet();
      proxyInterfaces_83.add("org.hibernate.proxy.HibernateProxy");
          holder_82.setProxyInterfaces(proxyInterfaces_83);
          holder_82.setClassName("org.keycloak.models.jpa.entities.IdentityProviderEntity$HibernateProxy$JxTQ59Qm");
          proxies_14.put("org.keycloak.models.jpa.entities.IdentityProviderEntity", holder_82);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_84 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_85 = new java.util.TreeSet();
      proxyInterfaces_85.add("org.hibernate.proxy.HibernateProxy");
          holder_84.setProxyInterfaces(proxyInterfaces_85);
          holder_84.setClassName("org.keycloak.authorization.jpa.entities.ResourceServerEntity$HibernateProxy$id6sZKDn");
          proxies_14.put("org.keycloak.authorization.jpa.entities.ResourceServerEntity", holder_84);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_86 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_87 = new java.util.TreeSet();
      proxyInterfaces_87.add("org.hibernate.proxy.HibernateProxy");
          holder_86.setProxyInterfaces(proxyInterfaces_87);
          holder_86.setClassName("org.keycloak.models.jpa.entities.RequiredActionProviderEntity$HibernateProxy$am6OXNCO");
          proxies_14.put("org.keycloak.models.jpa.entities.RequiredActionProviderEntity", holder_86);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_88 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_89 = new java.util.TreeSet();
      proxyInterfaces_89.add("org.hibernate.proxy.HibernateProxy");
          holder_88.setProxyInterfaces(proxyInterfaces_89);
          holder_88.setClassName("org.keycloak.models.jpa.entities.UserConsentEntity$HibernateProxy$IFUZ00ql");
          // The last entry fully built in deploy_0, leaving the map with 37 entries.
          proxies_14.put("org.keycloak.models.jpa.entities.UserConsentEntity", holder_88);
      }
      
      {
          // This holder is created here but finished in deploy_1. Its interface set is filled in
          // this method, while setProxyInterfaces, setClassName and the put run only after the
          // handover through the array.
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_90 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_91 = new java.util.TreeSet();
      proxyInterfaces_91.add("org.hibernate.proxy.HibernateProxy");
    // partially built state is handed over to deploy_1 through the shared array
    values[0] = proxyInterfaces_91;
    // At this point the stored holder has neither its interface set nor its class name applied and
    // is not yet in the map. deploy_1 completes it from slots 0 and 1.
    values[1] = holder_90;
    // Slot 2 carries the map with its 37 complete entries.
    values[2] = proxies_14;
    // Slot 3 carries the PreGeneratedProxies, which still has no map attached.
    values[3] = preGeneratedProxies;
      }
   }
      

   /**
    * Must run after deploy_0 on the same array. Otherwise every slot is null and
    * holder_90.setProxyInterfaces below throws NullPointerException. It reads slots 0 to 2 at
    * once, and slot 3 only after the map is complete.
    */
   public void deploy_1(StartupContext context, Object[] values) {
      // The casts undo the Object[] storage. A value placed in the wrong slot would fail here, or
      // at one of the next casts, with ClassCastException.
      java.util.TreeSet proxyInterfaces_91 = (java.util.TreeSet)values[0];
io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_90 = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder)values[1];
// Finishes the 38th entry with the same three steps, in the same order, that every other entry
// runs inside a single method.
holder_90.setProxyInterfaces(proxyInterfaces_91);
// Like every other name, this one is the key put below, followed by "$HibernateProxy$" and a
// suffix, here usAh0XI3.
holder_90.setClassName("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity$HibernateProxy$usAh0XI3");
// This is the same map object that deploy_0 filled, so the puts below extend its 37 entries rather
// than starting a new map.
java.util.HashMap proxies_14 = (java.util.HashMap)values[2];
// With this put the map holds 38 entries. From here on, each block again completes its entry in
// place.
proxies_14.put("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity", holder_90);

      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_92 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_93 = new java.util.TreeSet();
      proxyInterfaces_93.add("org.hibernate.proxy.HibernateProxy");
          holder_92.setProxyInterfaces(proxyInterfaces_93);
          holder_92.setClassName("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity$HibernateProxy$VzBfeUyn");
          // The 39th entry, distinct from UserRequiredActionEntity in deploy_0 because the package
          // and simple name both differ.
          proxies_14.put("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity", holder_92);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_94 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_95 = new java.util.TreeSet();
      proxyInterfaces_95.add("org.hibernate.proxy.HibernateProxy");
          holder_94.setProxyInterfaces(proxyInterfaces_95);
          holder_94.setClassName("org.keycloak.models.jpa.entities.UserFederationMapperEntity$HibernateProxy$Kulyga5B");
          proxies_14.put("org.keycloak.models.jpa.entities.UserFederationMapperEntity", holder_94);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_96 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_97 = new java.util.TreeSet();
      proxyInterfaces_97.add("org.hibernate.proxy.HibernateProxy");
          holder_96.setProxyInterfaces(proxyInterfaces_97);
          holder_96.setClassName("org.keycloak.models.jpa.entities.UserFederationProviderEntity$HibernateProxy$Ctc2E2be");
          // UserFederationProviderEntity follows UserFederationMapperEntity. The two keys differ,
          // so they sit side by side as the 40th and 41st entries.
          proxies_14.put("org.keycloak.models.jpa.entities.UserFederationProviderEntity", holder_96);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_98 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_99 = new java.util.TreeSet();
      proxyInterfaces_99.add("org.hibernate.proxy.HibernateProxy");
          holder_98.setProxyInterfaces(proxyInterfaces_99);
          holder_98.setClassName("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity$HibernateProxy$0wnAKfQt");
          // ClientScopeRoleMappingEntity and ClientScopeClientMappingEntity, added a few blocks
          // later, are separate keys. Each maps to its own holder and proxy class name.
          proxies_14.put("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity", holder_98);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_100 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_101 = new java.util.TreeSet();
      proxyInterfaces_101.add("org.hibernate.proxy.HibernateProxy");
          holder_100.setProxyInterfaces(proxyInterfaces_101);
          holder_100.setClassName("org.keycloak.models.jpa.entities.GroupRoleMappingEntity$HibernateProxy$1hZyoseD");
          proxies_14.put("org.keycloak.models.jpa.entities.GroupRoleMappingEntity", holder_100);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_102 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_103 = new java.util.TreeSet();
      proxyInterfaces_103.add("org.hibernate.proxy.HibernateProxy");
          holder_102.setProxyInterfaces(proxyInterfaces_103);
          holder_102.setClassName("org.keycloak.models.jpa.entities.ComponentConfigEntity$HibernateProxy$llCSwQoo");
          proxies_14.put("org.keycloak.models.jpa.entities.ComponentConfigEntity", holder_102);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_104 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_105 = new java.util.TreeSet();
      proxyInterfaces_105.add("org.hibernate.proxy.HibernateProxy");
          holder_104.setProxyInterfaces(proxyInterfaces_105);
          holder_104.setClassName("org.keycloak.models.jpa.entities.FederatedIdentityEntity$HibernateProxy$4yftPHvL");
          proxies_14.put("org.keycloak.models.jpa.entities.FederatedIdentityEntity", holder_104);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_106 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_107 = new java.util.TreeSet();
      proxyInterfaces_107.add("org.hibernate.proxy.HibernateProxy");
          holder_106.setProxyInterfaces(proxyInterfaces_107);
          holder_106.setClassName("org.keycloak.models.jpa.session.PersistentUserSessionEntity$HibernateProxy$mrQaulj0");
          // The second key from the session package, after PersistentClientSessionEntity in
          // deploy_0, and the 46th entry overall.
          proxies_14.put("org.keycloak.models.jpa.session.PersistentUserSessionEntity", holder_106);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_108 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_109 = new java.util.TreeSet();
      proxyInterfaces_109.add("org.hibernate.proxy.HibernateProxy");
          holder_108.setProxyInterfaces(proxyInterfaces_109);
          holder_108.setClassName("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity$HibernateProxy$swqCnC4h");
          proxies_14.put("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity", holder_108);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_110 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_111 = new java.util.TreeSet();
      proxyInterfaces_111.add("org.hibernate.proxy.HibernateProxy");
          holder_110.setProxyInterfaces(proxyInterfaces_111);
          holder_110.setClassName("org.keycloak.models.jpa.entities.UserAttributeEntity$HibernateProxy$GYD3TFEY");
          // Forty-ninth put. The size passes the threshold of 48 for 64 buckets, so the table
          // doubles a third time, to 128, and stays there for the remaining entries.
          proxies_14.put("org.keycloak.models.jpa.entities.UserAttributeEntity", holder_110);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_112 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_113 = new java.util.TreeSet();
      proxyInterfaces_113.add("org.hibernate.proxy.HibernateProxy");
          holder_112.setProxyInterfaces(proxyInterfaces_113);
          holder_112.setClassName("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity$HibernateProxy$1RN0yu9w");
          proxies_14.put("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity", holder_112);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_114 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_115 = new java.util.TreeSet();
      proxyInterfaces_115.add("org.hibernate.proxy.HibernateProxy");
          holder_114.setProxyInterfaces(proxyInterfaces_115);
          holder_114.setClassName("org.keycloak.models.jpa.entities.MigrationModelEntity$HibernateProxy$Ma4dVkHL");
          proxies_14.put("org.keycloak.models.jpa.entities.MigrationModelEntity", holder_114);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_116 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_117 = new java.util.TreeSet();
      proxyInterfaces_117.add("org.hibernate.proxy.HibernateProxy");
          holder_116.setProxyInterfaces(proxyInterfaces_117);
          holder_116.setClassName("org.keycloak.models.jpa.entities.ClientInitialAccessEntity$HibernateProxy$FWYy8r2F");
          proxies_14.put("org.keycloak.models.jpa.entities.ClientInitialAccessEntity", holder_116);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_118 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_119 = new java.util.TreeSet();
      proxyInterfaces_119.add("org.hibernate.proxy.HibernateProxy");
          holder_118.setProxyInterfaces(proxyInterfaces_119);
          holder_118.setClassName("org.keycloak.events.jpa.AdminEventEntity$HibernateProxy$c75RCu9P");
          // AdminEventEntity shares its package with EventEntity from deploy_0 but is its own key,
          // making the 52nd entry.
          proxies_14.put("org.keycloak.events.jpa.AdminEventEntity", holder_118);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_120 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_121 = new java.util.TreeSet();
      proxyInterfaces_121.add("org.hibernate.proxy.HibernateProxy");
          holder_120.setProxyInterfaces(proxyInterfaces_121);
          holder_120.setClassName("org.keycloak.models.jpa.entities.CredentialEntity$HibernateProxy$v3uoqLJq");
          // CredentialEntity and FederatedUserCredentialEntity from deploy_0 are distinct keys in
          // different packages.
          proxies_14.put("org.keycloak.models.jpa.entities.CredentialEntity", holder_120);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_122 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_123 = new java.util.TreeSet();
      proxyInterfaces_123.add("org.hibernate.proxy.HibernateProxy");
          holder_122.setProxyInterfaces(proxyInterfaces_123);
          holder_122.setClassName("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity$HibernateProxy$NGK8ZvCK");
          // UserConsentClientScopeEntity differs from FederatedUserConsentClientScopeEntity in
          // deploy_0 in package and simple name. This makes the 54th entry.
          proxies_14.put("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity", holder_122);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_124 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_125 = new java.util.TreeSet();
      proxyInterfaces_125.add("org.hibernate.proxy.HibernateProxy");
          holder_124.setProxyInterfaces(proxyInterfaces_125);
          holder_124.setClassName("org.keycloak.authorization.jpa.entities.PolicyEntity$HibernateProxy$aShqBK3Z");
          proxies_14.put("org.keycloak.authorization.jpa.entities.PolicyEntity", holder_124);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_126 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_127 = new java.util.TreeSet();
      proxyInterfaces_127.add("org.hibernate.proxy.HibernateProxy");
          holder_126.setProxyInterfaces(proxyInterfaces_127);
          holder_126.setClassName("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$ERV1h2un");
          // RealmEntity is distinct from RealmAttributeEntity and RealmLocalizationTextsEntity,
          // both added in deploy_0, so a lookup by this exact key returns only this holder.
          proxies_14.put("org.keycloak.models.jpa.entities.RealmEntity", holder_126);
      }
      
      {
          io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder_128 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
    
          java.util.TreeSet proxyInterfaces_129 = new java.util.TreeSet();
      proxyInterfaces_129.add("org.hibernate.proxy.HibernateProxy");
          holder_128.setProxyInterfaces(proxyInterfaces_129);
          holder_128.setClassName("org.keycloak.models.jpa.entities.ClientAttributeEntity$HibernateProxy$aLx3koA0");
          // The last put, leaving the map with 57 entries: 37 completed in deploy_0, the one
          // finished at the top of this method, and 19 built in this method's blocks.
          proxies_14.put("org.keycloak.models.jpa.entities.ClientAttributeEntity", holder_128);
      }
      
      // Slot 3 is read only now, after the last put, so the call on the next line runs once the
      // map already holds every entry.
      PreGeneratedProxies preGeneratedProxies = (PreGeneratedProxies)values[3];
// The map is attached only once all 57 entries are in it, and no put follows this call.
preGeneratedProxies.setProxies(proxies_14);
// Starts all persistence units through a recorder built around the finished proxies. The
// BeanContainer argument is read from the startup context under the key shown. A value of another
// type under that key makes the cast throw ClassCastException before the recorder method runs.
new HibernateOrmRecorder(preGeneratedProxies).startAllPersistenceUnits((BeanContainer)context.getValue("proxykey105"));
   }
      
   @Override
   public void deploy(StartupContext context) {
      // Names the running step on the context before any work starts, so that name is already set
      // while deploy_0 and deploy_1 run.
      context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");

      // One fresh array per call. It is the only state the two helper methods share.
      Object[] values = $quarkus$createArray();

      // Must come first, because it creates the map and the PreGeneratedProxies and stores them in
      // values for the next call.
      deploy_0(context, values);

      // Reads what deploy_0 stored, completes the map and starts the persistence units. An
      // exception from deploy_0 leaves deploy before this line, so the units are never started
      // with a partial map.
      deploy_1(context, values);

   }
}
