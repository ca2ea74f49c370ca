/*
 * Holds the application-wide providers and creates them all in one constructor pass. Each provider
 * is keyed by an integer index and receives this component, either through InteropUtils.toFlow or
 * through ServiceProvider. Because each one receives this, anything a provider reads from these
 * fields while it is being created sees only the fields assigned before it. The static DAO methods
 * and the two create methods read providers on every call. They are used by IndexedProvider,
 * SwitchingProvider and ViewModelComponent. The two builder methods hand this same instance to the
 * components of activities and services.
 */
package app.di;

import android.content.SharedPreferences;

import api.client.InteropUtils;

import app.channel.db.ChannelDao;
import app.channel.db.ChannelStore;
import app.channel.db.EpgDao;
import app.downloads.ui.WatchProgressDao;
import app.loader.IviApiClient;

import appentry.ApplicationEntry;

import kotlin.jvm.internal.Intrinsics;

import component.ApplicationAccess;
import component.SingletonAccess;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import prefs.PrefsHolder;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import tv.evrodor.kartinatv.store.local.AppDatabase;

import dagger.internal.Preconditions;

public final class SingletonComponent implements ApplicationEntry, ApplicationAccess, SingletonAccess, GeneratedComponent, AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint {
   public final SingletonComponent self = this;
   /**
    * The module given at construction. It is stored without any check.
    */
   public final ApplicationContextModule application;
   public final Provider provider0;
   public final Provider databaseProvider;
   public final Provider jsonProvider;
   public final Provider provider6;
   public final Provider provider8;
   public final Provider preferencesProvider;
   public final Provider serialProvider;
   public final Provider provider11;
   public final Provider provider7;
   public final Provider provider5;
   public final Provider provider13;
   public final Provider provider12;
   public final Provider provider15;
   public final Provider provider16;
   public final Provider provider14;
   public final Provider provider4;
   public final Provider provider1;
   public final Provider provider18;
   public final Provider provider19;
   public final Provider provider17;
   public final Provider dispatchers;
   public final Provider downloadKeyFactory;
   public final Provider provider23;
   public final Provider provider26;
   public final Provider provider28;
   public final Provider provider27;
   public final Provider provider25;
   public final Provider provider29;
   public final Provider provider30;
   public final Provider provider31;
   public final Provider provider24;
   public final Provider provider32;
   public final Provider downloadStore;
   /**
    * Typed as DelegateFactory rather than Provider, so that the constructor can attach the source
    * of index 33 after the field already exists.
    */
   public final DelegateFactory torrovoApi;
   public final Provider provider37;
   public final Provider provider38;
   public final Provider provider36;
   /**
    * Unlike the providers for indices 0, 1 and 19, this one has no SingleCheck or DoubleCheck
    * around it, so reuse of the index 35 value rests on ServiceProvider alone. Only
    * SwitchingProvider's case 1 reads it.
    */
   public final ServiceProvider accountSessionProvider;
   public final Provider provider39;
   public final Provider provider34;
   public final Provider apiService;
   public final Provider iviApi;
   public final Provider profileService;
   public final Provider uuid;
   public final Provider provider44;

   public SingletonComponent(final ApplicationContextModule application) {
      super();
      this.application = application;
      Provider provider = new ServiceProvider(this, 0);
      // Wrap the provider so that its value is created only once
      if (!(provider instanceof SingleCheck) && !(provider instanceof DoubleCheck)) {
         provider = SingleCheck.provider(provider);
      }
      this.provider0 = provider;
      // Assignment order does not follow index order: 10 comes before 9, and 4 comes only after 5
      // through 16. Since every call receives this, reordering these lines can change which fields
      // are still null when a provider is built.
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
      Provider secondProvider = new ServiceProvider(this, 1);
      if (!(secondProvider instanceof SingleCheck) && !(secondProvider instanceof DoubleCheck)) {
         secondProvider = SingleCheck.provider(secondProvider);
      }

      this.provider1 = secondProvider;
      this.provider18 = InteropUtils.toFlow(this, 18);
      // Index 19 uses DoubleCheck.provider instead of the SingleCheck check used for indices 0
      // and 1.
      this.provider19 = DoubleCheck.provider(new ServiceProvider(this, 19));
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
      this.torrovoApi = new DelegateFactory();
      this.provider37 = InteropUtils.toFlow(this, 37);
      this.provider38 = InteropUtils.toFlow(this, 38);
      this.provider36 = InteropUtils.toFlow(this, 36);
      this.accountSessionProvider = new ServiceProvider(this, 35);
      this.provider39 = InteropUtils.toFlow(this, 39);
      this.provider34 = InteropUtils.toFlow(this, 34);
      DelegateFactory delegatingProvider = this.torrovoApi;
      Provider torrovoApiSource = InteropUtils.toFlow(this, 33);
      {
         // DelegateFactory accepts a delegate only once, so running this a second time for the
         // same factory would throw.
         DelegateFactory.setDelegate(delegatingProvider, torrovoApiSource);
         // Providers 40 to 44 are created after the delegate is attached, so anything they resolve
         // through torrovoApi during creation already finds index 33 behind it.
         this.apiService = InteropUtils.toFlow(this, 40);
         this.iviApi = InteropUtils.toFlow(this, 41);
         this.profileService = InteropUtils.toFlow(this, 42);
         this.uuid = InteropUtils.toFlow(this, 43);
         this.provider44 = InteropUtils.toFlow(this, 44);
      }
   }

   /**
    * Each DAO method fetches the database from databaseProvider on every call and checks it under
    * the name "db". The DAO then passes through Preconditions.checkNotNullFromProvides before it is
    * returned.
    */
   public static final ChannelStore provideFavoritesDao(final SingletonComponent component) {
      // createAccountRepository calls this twice per AccountRepository, so the database provider
      // and channelStore() are each consulted twice for one repository.
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "db");
      ChannelStore store = database.channelStore();
      Preconditions.checkNotNullFromProvides(store);
      return store;
   }

   /**
    * Returns the EpgDao from epgItemDao(). IndexedProvider passes it to PurchaseAckWorker, and
    * ViewModelComponent passes it to AccountRepository and ChannelRepository.
    */
   public static final EpgDao provideHistoryDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "db");
      EpgDao dao = database.epgItemDao();
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   /**
    * Returns channelDao(). It is used by PurchaseAckWorker, AccountRepository and
    * ChannelRepository.
    */
   public static final ChannelDao provideDownloadsDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "db");
      ChannelDao dao = database.channelDao();
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   /**
    * Returns watchProgressDao(). It is used by PurchaseAckWorker, by every PlaybackDownloadManager
    * built in createDownloader, and directly by the two downloads view models.
    */
   public static final WatchProgressDao provideSettingsDao(final SingletonComponent component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "db");
      WatchProgressDao dao = database.watchProgressDao();
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   /**
    * Builds a new IviApiClient on every call from the shared preferences and serial values.
    * ApiSource and the Home and Ivi view-model paths each get their own client.
    */
   public final IviApiClient createPreferencesStorage() {
      return new IviApiClient((SharedPreferences)this.preferencesProvider.get(), (String)this.serialProvider.get());
   }

   /**
    * Both values are checked before the holder is filled. A new PrefsHolder is returned on
    * every call.
    */
   public final PrefsHolder createSettingsStore() {
      SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
      String serial = (String) this.serialProvider.get();
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(serial, "serial");
      return new PrefsHolder(preferences, serial);
   }

   /** Builds the activity-retained component of each activity (ActivityRetainedComponentManager asks for it). */
   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call. Every builder receives this same instance, so all activities'
      // retained components share one singleton graph.
      return new ActivityRetainedCBuilder(this);
   }

   /** Builds the component of each service (ServiceComponentManager asks for it). */
   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      // Also new per call. ServiceComponent later reads Json, the DownloadManager and the
      // notification helper from this instance.
      return new ServiceCBuilder(this);
   }
}
