/*
 * Builds one view model per get() call, choosing the class by the providerId fixed at
 * construction. Ids 0 to 17 match the order in which ViewModelComponent creates its providers and
 * the order of the class names in its map. Each case assembles a fresh object graph. Repositories
 * and API clients come from ViewModelComponent's factory methods or are constructed inline, while
 * Json, the dispatchers and the API interfaces are read from the singleton component's providers.
 * The class keeps no state beyond its three final fields, so two get() calls give two separate
 * view models. Any id outside 0 to 17 ends in an AssertionError.
 */
package app.di;

import android.content.SharedPreferences;

import api.client.StreamApiClient;

import app.api2.TorrovoApi;
import app.catalog.flow.ApiSource;
import app.channels.ChannelRepository;
import app.dispatchers.AppDispatchers;
import app.coroutines.AccountRepository;
import app.coroutines.AccountSession;
import app.download.sync.PlaybackDownloadManager;
import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.WatchProgressDao;
import app.home.HomeRepository;
import app.loader.IviApiClient;
import app.api.VodRepository;
import app.profile.ProfileApi;
import vod.start.api.StartApi;
import app.start.StartRepository;
import androidx.lifecycle.SavedStateHandle;
import app.vod.coroutine.VodBlockLoader;
import app.vod.ivi.IviRepository;

import repository.TvRepository;

import kotlinx.serialization.json.Json;

import dagger.internal.Provider;

import tv.torrovo.downloads.DownloadsSeriesViewModel;
import tv.torrovo.downloads.DownloadsViewModel;
import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;
import tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

import vod.ivi.api.IviApi;

public final class SwitchingProvider implements Provider {
   public final SingletonComponent singletonComponent;
   /**
    * Supplies the shared SavedStateHandle and the factory methods used by the cases. Several cases
    * also read viewModelComponent.singletonComponent, which ViewModelComponent's constructor sets
    * to the same instance as the singletonComponent field above.
    */
   public final ViewModelComponent viewModelComponent;
   /**
    * Valid range is 0 to 17. The value is not checked until get() reaches the switch.
    */
   public final int providerId;

   public SwitchingProvider(final SingletonComponent singletonComponent, final ViewModelComponent viewModelComponent, final int providerId) {
      super();
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerId = providerId;
   }

   // Creates the view model registered under providerId
   @Override
   public final Object get() {
      SingletonComponent singletonComponent = this.singletonComponent;
      ViewModelComponent viewModelComponent = this.viewModelComponent;
      int providerId = this.providerId;
      switch (providerId) {
         case 0:
            {
               // createAccountRepository itself makes the DAOs, a StreamApiClient and a
               // TvRepository, so this view model gets a completely new repository graph.
               AccountRepository accountRepository = ViewModelComponent.createAccountRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               // Ids 1, 3, 4, 13 and 16 get no SavedStateHandle. All other view models take
               // applicationScope, which every view model from the same ViewModelComponent shares.
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new AccountViewModel(accountRepository, dispatchers, handle);
            }
         case 1:
            {
               // The only case that reads accountSessionProvider, which has no SingleCheck or
               // DoubleCheck around it in the singleton component.
               AccountSession session = (AccountSession) singletonComponent.accountSessionProvider.get();
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               SharedPreferences preferences = (SharedPreferences) singletonComponent.preferencesProvider.get();
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new AuthorizationViewModel(session, downloader, preferences, dispatchers);
            }
         case 2:
            {
               // Cases 2 and 3 take the same four dependencies. Only case 2 adds the shared
               // handle.
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               WatchProgressDao settings = SingletonComponent.provideSettingsDao(singletonComponent);
               DownloadKeyFactory keyFactory = (DownloadKeyFactory) singletonComponent.downloadKeyFactory.get();
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new DownloadsSeriesViewModel(downloader, settings, keyFactory, dispatchers, handle);
            }
         case 3:
            {
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               WatchProgressDao settings = SingletonComponent.provideSettingsDao(singletonComponent);
               DownloadKeyFactory keyFactory = (DownloadKeyFactory) singletonComponent.downloadKeyFactory.get();
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new DownloadsViewModel(downloader, settings, keyFactory, dispatchers);
            }
         case 4:
            {
               // FavoritesViewModel here and SearchViewModel in case 13 are built from identical
               // arguments. Only the view model class differs.
               ApiSource favoritesRepository = ViewModelComponent.createFavoritesRepository(viewModelComponent);
               AccountRepository accountRepository = ViewModelComponent.createAccountRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new FavoritesViewModel(favoritesRepository, accountRepository, dispatchers);
            }
         case 5:
            {
               // Wires four sources into one VodBlockLoader. component and profileComponent are
               // the same object read twice, and jsonProvider is read three times in this case,
               // once for each client.
               SingletonComponent component = viewModelComponent.singletonComponent;
               TorrovoApi torrovoApi = (TorrovoApi) component.torrovoApi.get();
               Json json = (Json) component.jsonProvider.get();
               // Passes 2 as the third argument, as cases 8 and 9 do. createCatalogRepository
               // passes 1, createAccountRepository passes 0, and the Ivi client below takes no
               // such argument.
               StreamApiClient streamClient = new StreamApiClient(torrovoApi, json, 2);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               SingletonComponent profileComponent = viewModelComponent.singletonComponent;
               StartApi profileService = (StartApi) profileComponent.profileService.get();
               Json profileJson = (Json) profileComponent.jsonProvider.get();
               ProfileApi profileApi = new ProfileApi(profileService, profileJson);
               IviApi iviApi = (IviApi) profileComponent.iviApi.get();
               Json iviJson = (Json) profileComponent.jsonProvider.get();
               StreamApiClient iviClient = new StreamApiClient(iviApi, iviJson);
               IviApiClient storage = profileComponent.createPreferencesStorage();
               VodBlockLoader blockLoader = new VodBlockLoader(streamClient, contentRepository, profileApi, iviClient, storage);
               // Dispatchers are read from the singletonComponent field, which ViewModelComponent
               // fills with the same instance it stores itself, so this matches the component read
               // above.
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new HomeViewModel(blockLoader, dispatchers);
            }
         case 6:
            {
               // Cases 6 and 7 build an identical IviRepository. Only case 6 also passes a
               // PlaybackDownloadManager to its view model.
               SingletonComponent component = viewModelComponent.singletonComponent;
               IviApi iviApi = (IviApi) component.iviApi.get();
               Json json = (Json) component.jsonProvider.get();
               StreamApiClient iviClient = new StreamApiClient(iviApi, json);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               SingletonComponent storageComponent = viewModelComponent.singletonComponent;
               IviApiClient storage = storageComponent.createPreferencesStorage();
               Json storageJson = (Json) storageComponent.jsonProvider.get();
               IviRepository repository = new IviRepository(iviClient, contentRepository, catalogRepository, storage, storageJson);
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new IviDetailsViewModel(repository, downloader, dispatchers, handle);
            }
         case 7:
            {
               SingletonComponent component = viewModelComponent.singletonComponent;
               IviApi iviApi = (IviApi) component.iviApi.get();
               Json json = (Json) component.jsonProvider.get();
               StreamApiClient iviClient = new StreamApiClient(iviApi, json);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               SingletonComponent storageComponent = viewModelComponent.singletonComponent;
               IviApiClient storage = storageComponent.createPreferencesStorage();
               Json storageJson = (Json) storageComponent.jsonProvider.get();
               IviRepository repository = new IviRepository(iviClient, contentRepository, catalogRepository, storage, storageJson);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               // IviViewModel, RenrovelViewModel, ObretroViewModel and StartViewModel take the
               // handle second and the dispatchers third. The details view models take them in the
               // reverse order.
               return new IviViewModel(repository, handle, dispatchers);
            }
         case 8:
            {
               SingletonComponent component = viewModelComponent.singletonComponent;
               TorrovoApi torrovoApi = (TorrovoApi) component.torrovoApi.get();
               Json json = (Json) component.jsonProvider.get();
               StreamApiClient streamClient = new StreamApiClient(torrovoApi, json, 2);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               // Cases 8 and 9 build the same HomeRepository from a TorrovoApi client, a
               // TvRepository and the catalog client.
               HomeRepository repository = new HomeRepository(streamClient, contentRepository, catalogRepository);
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new RenrovelDetailsViewModel(repository, downloader, dispatchers, handle);
            }
         case 9:
            {
               SingletonComponent component = viewModelComponent.singletonComponent;
               TorrovoApi torrovoApi = (TorrovoApi) component.torrovoApi.get();
               Json json = (Json) component.jsonProvider.get();
               StreamApiClient streamClient = new StreamApiClient(torrovoApi, json, 2);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               HomeRepository repository = new HomeRepository(streamClient, contentRepository, catalogRepository);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new RenrovelViewModel(repository, handle, dispatchers);
            }
         case 10:
            {
               // createObretroRepository wraps apiService's MegogoApi in an ApiRepository and
               // pairs it with a content repository and a catalog repository.
               VodRepository repository = ViewModelComponent.createObretroRepository(viewModelComponent);
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new ObretroDetailsViewModel(repository, downloader, dispatchers, handle);
            }
         case 11:
            {
               VodRepository repository = ViewModelComponent.createObretroRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new ObretroViewModel(repository, handle, dispatchers);
            }
         case 12:
            {
               SavedStateHandle handle = viewModelComponent.applicationScope;
               // PlaybackViewModel needs only the shared handle, so id 12 touches nothing in the
               // singleton component.
               return new PlaybackViewModel(handle);
            }
         case 13:
            {
               ApiSource favoritesRepository = ViewModelComponent.createFavoritesRepository(viewModelComponent);
               AccountRepository accountRepository = ViewModelComponent.createAccountRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new SearchViewModel(favoritesRepository, accountRepository, dispatchers);
            }
         case 14:
            {
               // Cases 14 and 15 build a StartRepository the same way. Only case 14 adds the
               // downloader.
               SingletonComponent component = viewModelComponent.singletonComponent;
               StartApi profileService = (StartApi) component.profileService.get();
               Json json = (Json) component.jsonProvider.get();
               ProfileApi profileApi = new ProfileApi(profileService, json);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               StartRepository repository = new StartRepository(profileApi, contentRepository, catalogRepository);
               PlaybackDownloadManager downloader = ViewModelComponent.createDownloader(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new StartDetailsViewModel(repository, downloader, dispatchers, handle);
            }
         case 15:
            {
               SingletonComponent component = viewModelComponent.singletonComponent;
               StartApi profileService = (StartApi) component.profileService.get();
               Json json = (Json) component.jsonProvider.get();
               ProfileApi profileApi = new ProfileApi(profileService, json);
               TvRepository contentRepository = viewModelComponent.createContentRepository();
               StreamApiClient catalogRepository = viewModelComponent.createCatalogRepository();
               StartRepository repository = new StartRepository(profileApi, contentRepository, catalogRepository);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new StartViewModel(repository, handle, dispatchers);
            }
         case 16:
            {
               // TVManageViewModel and TVViewModel each receive their own ChannelRepository
               // object, built fresh by createTvRepository.
               ChannelRepository repository = ViewModelComponent.createTvRepository(viewModelComponent);
               ApiSource favoritesRepository = ViewModelComponent.createFavoritesRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               return new TVManageViewModel(repository, favoritesRepository, dispatchers);
            }
         case 17:
            {
               ChannelRepository repository = ViewModelComponent.createTvRepository(viewModelComponent);
               AppDispatchers dispatchers = (AppDispatchers) singletonComponent.dispatchers.get();
               SavedStateHandle handle = viewModelComponent.applicationScope;
               return new TVViewModel(repository, dispatchers, handle);
            }
         default:
            // The id is boxed into the error's message. For example, providerId 18 gives an
            // AssertionError whose message is "18".
            throw new AssertionError(providerId);
      }
   }
}
