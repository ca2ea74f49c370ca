package app.di;

import android.content.SharedPreferences;

import api.client.InteropUtils;

import app.channel.db.ChannelDao;
import app.channel.db.ChannelStore;
import app.channel.db.EpgDao;
import app.downloads.ui.SettingsDao;
import app.loader.IviApiClient;

import appentry.ApplicationEntry;

import checks.ArgumentChecks;

import component.ApplicationAccess;
import component.SingletonAccess;

import context.AppContextHolder;

import storage.SettingsHolder;

import marker.ComponentMarker;

import providers.CachingProvider;
import providers.DelegatingProvider;
import providers.OnceProvider;
import providers.ValueProvider;

import tv.evrodor.kartinatv.store.local.AppDatabase;

import validation.ProvidedValues;

/**
 * Application-wide component. Each provider field is bound to one index in the constructor.
 * Indices 0 to 44 are each used exactly once, and a field name with a number carries that index.
 */
public final class SingletonComponent implements ApplicationEntry, ApplicationAccess, SingletonAccess, ComponentMarker, AppInjector {
   public final SingletonComponent self = this;
   public final AppContextHolder application;
   public final ValueProvider provider0;
   public final ValueProvider databaseProvider;
   public final ValueProvider jsonProvider;
   public final ValueProvider provider6;
   public final ValueProvider provider8;
   public final ValueProvider preferencesProvider;
   public final ValueProvider serialProvider;
   public final ValueProvider provider11;
   public final ValueProvider provider7;
   public final ValueProvider provider5;
   public final ValueProvider provider13;
   public final ValueProvider provider12;
   public final ValueProvider provider15;
   public final ValueProvider provider16;
   public final ValueProvider provider14;
   public final ValueProvider provider4;
   public final ValueProvider provider1;
   public final ValueProvider provider18;
   public final ValueProvider provider19;
   public final ValueProvider provider17;
   public final ValueProvider dispatchers;
   public final ValueProvider downloadKeyFactory;
   public final ValueProvider provider23;
   public final ValueProvider provider26;
   public final ValueProvider provider28;
   public final ValueProvider provider27;
   public final ValueProvider provider25;
   public final ValueProvider provider29;
   public final ValueProvider provider30;
   public final ValueProvider provider31;
   public final ValueProvider provider24;
   public final ValueProvider provider32;
   public final ValueProvider downloadStore;
   public final DelegatingProvider torrovoApi;
   public final ValueProvider provider37;
   public final ValueProvider provider38;
   public final ValueProvider provider36;
   public final ServiceProvider accountSessionProvider;
   public final ValueProvider provider39;
   public final ValueProvider provider34;
   public final ValueProvider apiService;
   public final ValueProvider iviApi;
   public final ValueProvider profileService;
   public final ValueProvider uuid;
   public final ValueProvider provider44;

   public SingletonComponent(final AppContextHolder application) {
      super();
      this.application = application;
      // Index 0 is built directly as a ServiceProvider rather than through InteropUtils.toFlow. It
      // is then given the single-instance wrapping below.
      ValueProvider provider = new ServiceProvider(this, 0);
      Object uninitialized = CachingProvider.EMPTY;
      // Wrap the provider so that its value is created only once
      if (!(provider instanceof CachingProvider) && !(provider instanceof OnceProvider)) {
         CachingProvider cachingProvider = new CachingProvider();
         cachingProvider.instance = CachingProvider.EMPTY;
         cachingProvider.delegate = provider;
         provider = cachingProvider;
      }
      this.provider0 = provider;
      // Assignment order is not index order: 10 comes before 9, and 4 comes after 14.
      this.databaseProvider = InteropUtils.toFlow(this, 2);
      this.jsonProvider = InteropUtils.toFlow(this, 3);
      this.provider6 = InteropUtils.toFlow(this, 6);
      this.provider8 = InteropUtils.toFlow(this, 8);
      this.preferencesProvider = InteropUtils.toFlow(this, 10);
      this.serialProvider = InteropUtils.toFlow(this, 9);
      this.provider11 = InteropUtils.toFlow(this, 11);
      this.provider7 = InteropUtils.toFlow(this, 7);
      this.provider5 = InteropUtils.toFlow(this, 5);
      this.provider13 = InteropUtils.toFlow(this, 13);
      this.provider12 = InteropUtils.toFlow(this, 12);
      this.provider15 = InteropUtils.toFlow(this, 15);
      this.provider16 = InteropUtils.toFlow(this, 16);
      this.provider14 = InteropUtils.toFlow(this, 14);
      this.provider4 = InteropUtils.toFlow(this, 4);
      // Index 1 gets the same single-instance wrapping as index 0.
      ValueProvider secondProvider = new ServiceProvider(this, 1);
      if (!(secondProvider instanceof CachingProvider) && !(secondProvider instanceof OnceProvider)) {
         CachingProvider cachingProvider = new CachingProvider();
         cachingProvider.instance = CachingProvider.EMPTY;
         cachingProvider.delegate = secondProvider;
         secondProvider = cachingProvider;
      }

      this.provider1 = secondProvider;
      this.provider18 = InteropUtils.toFlow(this, 18);
      // Index 19 uses OnceProvider.wrap instead of the CachingProvider check used for indices 0
      // and 1.
      this.provider19 = OnceProvider.wrap(new ServiceProvider(this, 19));
      this.provider17 = InteropUtils.toFlow(this, 17);
      this.dispatchers = InteropUtils.toFlow(this, 20);
      this.downloadKeyFactory = InteropUtils.toFlow(this, 22);
      this.provider23 = InteropUtils.toFlow(this, 23);
      this.provider26 = InteropUtils.toFlow(this, 26);
      this.provider28 = InteropUtils.toFlow(this, 28);
      this.provider27 = InteropUtils.toFlow(this, 27);
      this.provider25 = InteropUtils.toFlow(this, 25);
      this.provider29 = InteropUtils.toFlow(this, 29);
      this.provider30 = InteropUtils.toFlow(this, 30);
      this.provider31 = InteropUtils.toFlow(this, 31);
      this.provider24 = InteropUtils.toFlow(this, 24);
      this.provider32 = InteropUtils.toFlow(this, 32);
      this.downloadStore = InteropUtils.toFlow(this, 21);
      // torrovoApi is created empty here, before providers 34–39. So it is already a non-null
      // field while they are built. It receives its source, index 33, only further down, and a
      // get() through it before that finds no delegate.
      this.torrovoApi = new DelegatingProvider();
      this.provider37 = InteropUtils.toFlow(this, 37);
      this.provider38 = InteropUtils.toFlow(this, 38);
      this.provider36 = InteropUtils.toFlow(this, 36);
      // Index 35 is a bare ServiceProvider with no caching wrapper, unlike indices 0, 1 and 19.
      this.accountSessionProvider = new ServiceProvider(this, 35);
      this.provider39 = InteropUtils.toFlow(this, 39);
      this.provider34 = InteropUtils.toFlow(this, 34);
      DelegatingProvider delegatingProvider = this.torrovoApi;
      ValueProvider torrovoApiSource = InteropUtils.toFlow(this, 33);
      // The delegate may be set only once, and a second assignment throws IllegalStateException.
      // Providers 40–44 are created only after the delegate is in place.
      if (delegatingProvider.delegate != null) {
         throw new IllegalStateException();
      } else {
         delegatingProvider.delegate = torrovoApiSource;
         this.apiService = InteropUtils.toFlow(this, 40);
         this.iviApi = InteropUtils.toFlow(this, 41);
         this.profileService = InteropUtils.toFlow(this, 42);
         this.uuid = InteropUtils.toFlow(this, 43);
         this.provider44 = InteropUtils.toFlow(this, 44);
      }
   }

   /**
    * Each DAO method fetches the database from databaseProvider on every call and checks it under
    * the name "db". The DAO then passes through ProvidedValues.requireProvided before it is
    * returned.
    */
   public static final ChannelStore provideFavoritesDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      ArgumentChecks.ensureNotNull(database, "db");
      ChannelStore store = database.channelStore();
      ProvidedValues.requireProvided(store);
      return store;
   }

   public static final EpgDao provideHistoryDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      ArgumentChecks.ensureNotNull(database, "db");
      EpgDao dao = database.epgItemDao();
      ProvidedValues.requireProvided(dao);
      return dao;
   }

   public static final ChannelDao provideDownloadsDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      ArgumentChecks.ensureNotNull(database, "db");
      ChannelDao dao = database.channelDao();
      ProvidedValues.requireProvided(dao);
      return dao;
   }

   public static final SettingsDao provideSettingsDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      ArgumentChecks.ensureNotNull(database, "db");
      SettingsDao dao = database.settingsDao();
      ProvidedValues.requireProvided(dao);
      return dao;
   }

   /**
    * Returns a new client on every call, built from the preferences and serial providers. Unlike
    * createSettingsStore, neither value is checked for null first.
    */
   public final IviApiClient createPreferencesStorage() {
      return new IviApiClient((SharedPreferences)this.preferencesProvider.get(), (String)this.serialProvider.get());
   }

   /**
    * Both values are checked before the holder is filled. A new SettingsHolder is returned on
    * every call.
    */
   public final SettingsHolder createSettingsStore() {
      SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
      String serial = (String) this.serialProvider.get();
      ArgumentChecks.ensureNotNull(preferences, "preferences");
      ArgumentChecks.ensureNotNull(serial, "serial");
      SettingsHolder holder = new SettingsHolder();
      holder.preferences = preferences;
      holder.serial = serial;
      return holder;
   }
}
