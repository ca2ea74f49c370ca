/*
 * Creates the view-model layer for one SavedStateHandle. The constructor makes 18
 * SwitchingProviders, ids 0 to 17, each pointing back at this component, and getHiltViewModelMap
 * publishes them under view-model class names. When a provider runs, it calls the factory methods
 * here, which build new repositories and clients on every call from the singleton component's
 * providers. No field changes after construction.
 */
package app.di;

import api.client.StreamApiClient;

import app.ads.api.AdApiClient;
import app.api2.TorrovoApi;
import app.catalog.flow.ApiSource;
import app.channels.ChannelRepository;
import app.dispatchers.AppDispatchers;
import app.coroutines.AccountRepository;
import app.download.sync.PlaybackDownloadManager;
import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.MediaDownloadStore;
import app.api.ApiRepository;
import app.api.VodRepository;
import vod.start.api.StartApi;
import vod.megogo.api.MegogoApi;
import androidx.lifecycle.SavedStateHandle;

import entry.ViewModelEntry;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import repository.TvRepository;

import kotlinx.serialization.json.Json;

import dagger.hilt.internal.GeneratedComponent;

import vod.ivi.api.IviApi;

public final class ViewModelComponent implements ViewModelEntry, GeneratedComponent {
   public final SingletonComponent singletonComponent;
   public final SavedStateHandle applicationScope;
   /**
    * Holds id 0, which getHiltViewModelMap registers under AccountViewModel. Each field below
    * holds the id given to it in the constructor.
    */
   public final SwitchingProvider accountRepositoryProvider;
   public final SwitchingProvider authProvider;
   public final SwitchingProvider downloadsSeriesProvider;
   public final SwitchingProvider downloadsProvider;
   public final SwitchingProvider favoritesProvider;
   public final SwitchingProvider homeProvider;
   public final SwitchingProvider iviDetailsProvider;
   public final SwitchingProvider iviProvider;
   public final SwitchingProvider renrovelDetailsProvider;
   public final SwitchingProvider renrovelProvider;
   public final SwitchingProvider obretroDetailsProvider;
   public final SwitchingProvider obretroProvider;
   public final SwitchingProvider playbackProvider;
   public final SwitchingProvider searchProvider;
   public final SwitchingProvider startDetailsProvider;
   public final SwitchingProvider startProvider;
   public final SwitchingProvider tvManageProvider;
   public final SwitchingProvider tvProvider;

   /**
    * applicationScope is handed to every view model that takes a SavedStateHandle, so all of them
    * from this component share it.
    */
   public ViewModelComponent(final SingletonComponent singletonComponent, final ActivityComponent activityComponent, final SavedStateHandle applicationScope) {
      super();
      this.singletonComponent = singletonComponent;
      this.applicationScope = applicationScope;
      // These ids must match the switch in SwitchingProvider.get and the keys in the map below. An
      // id above 17 would fail only when get() is called.
      this.accountRepositoryProvider = new SwitchingProvider(singletonComponent, this, 0);
      this.authProvider = new SwitchingProvider(singletonComponent, this, 1);
      this.downloadsSeriesProvider = new SwitchingProvider(singletonComponent, this, 2);
      this.downloadsProvider = new SwitchingProvider(singletonComponent, this, 3);
      this.favoritesProvider = new SwitchingProvider(singletonComponent, this, 4);
      this.homeProvider = new SwitchingProvider(singletonComponent, this, 5);
      this.iviDetailsProvider = new SwitchingProvider(singletonComponent, this, 6);
      this.iviProvider = new SwitchingProvider(singletonComponent, this, 7);
      this.renrovelDetailsProvider = new SwitchingProvider(singletonComponent, this, 8);
      this.renrovelProvider = new SwitchingProvider(singletonComponent, this, 9);
      this.obretroDetailsProvider = new SwitchingProvider(singletonComponent, this, 10);
      this.obretroProvider = new SwitchingProvider(singletonComponent, this, 11);
      this.playbackProvider = new SwitchingProvider(singletonComponent, this, 12);
      this.searchProvider = new SwitchingProvider(singletonComponent, this, 13);
      this.startDetailsProvider = new SwitchingProvider(singletonComponent, this, 14);
      this.startProvider = new SwitchingProvider(singletonComponent, this, 15);
      this.tvManageProvider = new SwitchingProvider(singletonComponent, this, 16);
      this.tvProvider = new SwitchingProvider(singletonComponent, this, 17);
   }

   /**
    * Each call yields a new AccountRepository. It contains a StreamApiClient built with 0, a new
    * TvRepository, and two separate lookups of the favorites DAO.
    */
   public static final AccountRepository createAccountRepository(final ViewModelComponent viewModelComponent) {
      return new AccountRepository(
         SingletonComponent.provideFavoritesDao(viewModelComponent.singletonComponent),
         SingletonComponent.provideFavoritesDao(viewModelComponent.singletonComponent),
         SingletonComponent.provideDownloadsDao(viewModelComponent.singletonComponent),
         SingletonComponent.provideHistoryDao(viewModelComponent.singletonComponent),
         new StreamApiClient((TorrovoApi)viewModelComponent.singletonComponent.torrovoApi.get(), (Json)viewModelComponent.singletonComponent.jsonProvider.get(), 0),
         viewModelComponent.createContentRepository(),
         (AppDispatchers)viewModelComponent.singletonComponent.dispatchers.get()
      );
   }

   /**
    * Combines three fresh objects: an ApiRepository over apiService's MegogoApi plus Json, a
    * TvRepository, and a catalog StreamApiClient.
    */
   public static final VodRepository createObretroRepository(final ViewModelComponent viewModelComponent) {
      return new VodRepository(
         new ApiRepository((MegogoApi)viewModelComponent.singletonComponent.apiService.get(), (Json)viewModelComponent.singletonComponent.jsonProvider.get()), viewModelComponent.createContentRepository(), viewModelComponent.createCatalogRepository()
      );
   }

   /**
    * Every call gives a new PlaybackDownloadManager. The view models that take one (ids 1, 2, 3,
    * 6, 8, 10 and 14) each get their own.
    */
   public static final PlaybackDownloadManager createDownloader(final ViewModelComponent viewModelComponent) {
      return new PlaybackDownloadManager(
         (MediaDownloadStore)viewModelComponent.singletonComponent.downloadStore.get(),
         SingletonComponent.provideSettingsDao(viewModelComponent.singletonComponent),
         (Json)viewModelComponent.singletonComponent.jsonProvider.get(),
         (DownloadKeyFactory)viewModelComponent.singletonComponent.downloadKeyFactory.get()
      );
   }

   /**
    * Pairs a new TvRepository with a new IviApiClient from createPreferencesStorage.
    */
   public static final ApiSource createFavoritesRepository(final ViewModelComponent viewModelComponent) {
      return new ApiSource(viewModelComponent.createContentRepository(), viewModelComponent.singletonComponent.createPreferencesStorage());
   }

   /**
    * torrovoApi and jsonProvider are each read twice here, once for the remote source and once for
    * the ad client.
    */
   public static final ChannelRepository createTvRepository(final ViewModelComponent viewModelComponent) {
      // ChannelApiService.of receives the singleton component and supplies the first argument of
      // the inner ApiRepository.
      return new ChannelRepository(
         SingletonComponent.provideDownloadsDao(viewModelComponent.singletonComponent),
         SingletonComponent.provideHistoryDao(viewModelComponent.singletonComponent),
         new api.repository.ApiRepository(ChannelApiService.of(viewModelComponent.singletonComponent), (Json)viewModelComponent.singletonComponent.jsonProvider.get()),
         viewModelComponent.createContentRepository(),
         viewModelComponent.createCatalogRepository(),
         new AdApiClient((TorrovoApi)viewModelComponent.singletonComponent.torrovoApi.get(), (Json)viewModelComponent.singletonComponent.jsonProvider.get())
      );
   }

   /**
    * Takes seven values from singleton providers: four API interfaces, the serial and uuid
    * strings, and Json. Many factory methods call it, so one view model can hold several
    * TvRepository objects. FavoritesViewModel, for example, gets one inside ApiSource and another
    * inside AccountRepository.
    */
   public final TvRepository createContentRepository() {
      return new TvRepository(
         (TorrovoApi)this.singletonComponent.torrovoApi.get(),
         (MegogoApi)this.singletonComponent.apiService.get(),
         (IviApi)this.singletonComponent.iviApi.get(),
         (StartApi)this.singletonComponent.profileService.get(),
         (String)this.singletonComponent.serialProvider.get(),
         (String)this.singletonComponent.uuid.get(),
         (Json)this.singletonComponent.jsonProvider.get()
      );
   }

   /**
    * Passes 1 as the third argument. It reads torrovoApi, whose delegate is attached late in the
    * singleton constructor, so it has to run after that constructor returns.
    */
   public final StreamApiClient createCatalogRepository() {
      return new StreamApiClient(
         (TorrovoApi)this.singletonComponent.torrovoApi.get(), (Json)this.singletonComponent.jsonProvider.get(), 1
      );
   }

   /**
    * HiltViewModelFactory's map from each view model class to its provider (the 18 SwitchingProviders,
    * in the order of their ids); the keys are class names that LazyClassKeyMap looks up by name.
    */
   @Override
   public final Map getHiltViewModelMap() {
      // Keys must equal the view models' fully qualified class names, since LazyClassKeyMap looks
      // entries up by name. The same 18 names appear in ViewModelFactoryComponent's KeySet.
      Map providers = new HashMap();
      providers.put("tv.evrodor.kartinatv.account.viewmodel.AccountViewModel", this.accountRepositoryProvider);
      providers.put("tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel", this.authProvider);
      providers.put("tv.torrovo.downloads.DownloadsSeriesViewModel", this.downloadsSeriesProvider);
      providers.put("tv.torrovo.downloads.DownloadsViewModel", this.downloadsProvider);
      providers.put("tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel", this.favoritesProvider);
      providers.put("tv.evrodor.kartinatv.home.viewmodel.HomeViewModel", this.homeProvider);
      providers.put("tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel", this.iviDetailsProvider);
      providers.put("tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel", this.iviProvider);
      providers.put("tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel", this.renrovelDetailsProvider);
      providers.put("tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel", this.renrovelProvider);
      providers.put("tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel", this.obretroDetailsProvider);
      providers.put("tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel", this.obretroProvider);
      providers.put("tv.torrovo.player.PlaybackViewModel", this.playbackProvider);
      providers.put("tv.evrodor.kartinatv.search.viewmodel.SearchViewModel", this.searchProvider);
      providers.put("tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel", this.startDetailsProvider);
      providers.put("tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel", this.startProvider);
      providers.put("tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel", this.tvManageProvider);
      providers.put("tv.evrodor.kartinatv.tv.viewmodel.TVViewModel", this.tvProvider);
      // A new map is built on each call, but it holds the same 18 provider objects every time.
      return LazyClassKeyMap.of(providers);
   }

   /** No view model here is assisted-injected. */
   @Override
   public final Map getHiltViewModelAssistedMap() {
      // The empty map from Collections is immutable, so no assisted entry can be added to it.
      return Collections.emptyMap();
   }
}
