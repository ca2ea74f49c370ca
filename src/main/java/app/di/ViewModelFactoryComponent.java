package app.di;

import app.player.PlayerCallbacks;
import app.player.PlayerListener;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.internal.GeneratedComponent;


/**
 * Activity-level component for view model creation. It keeps references to the singleton and
 * activity components and adds no state of its own.
 */
public final class ViewModelFactoryComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent, PlayerCallbacks, PlayerListener {
   public final ViewModelFactoryComponent self = this;
   public final SingletonComponent singletonComponent;
   public final ActivityComponent activityComponent;

   public ViewModelFactoryComponent(final SingletonComponent singletonComponent, final ActivityComponent activityComponent) {
      super();
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   /**
    * Builds a new factory (Hilt's InternalFactoryFactory) on every call. The 18 keys follow the same order as
    * SwitchingProvider ids 0–17. Keep the two lists in the same order when adding or moving a view
    * model.
    */
   public final InternalFactoryFactory createViewModelFactory() {
      Map<String, Boolean> keys = new HashMap<>();
      for (String key : new String[] {"tv.evrodor.kartinatv.account.viewmodel.AccountViewModel", "tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel", "tv.torrovo.downloads.DownloadsSeriesViewModel", "tv.torrovo.downloads.DownloadsViewModel", "tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel", "tv.evrodor.kartinatv.home.viewmodel.HomeViewModel", "tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel", "tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel", "tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel", "tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel", "tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel", "tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel", "tv.torrovo.player.PlaybackViewModel", "tv.evrodor.kartinatv.search.viewmodel.SearchViewModel", "tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel", "tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel", "tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel", "tv.evrodor.kartinatv.tv.viewmodel.TVViewModel"}) {
         keys.put(key, Boolean.TRUE);
      }
      ViewModelCBuilder refs = new ViewModelCBuilder();
      refs.singletonComponent = this.singletonComponent;
      refs.activityComponent = this.activityComponent;
      // The keys are the view models' class names; LazyClassKeyMap looks classes up by name.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), refs);
   }

   /** HiltViewModelFactory's factory for the activity and its fragments. */
   @Override
   public final InternalFactoryFactory getHiltInternalFactoryFactory() {
      return createViewModelFactory();
   }

   /** Builds the component of each fragment of this activity. */
   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this.singletonComponent, this);
   }
}
