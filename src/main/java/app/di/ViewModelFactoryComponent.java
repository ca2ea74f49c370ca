/*
 * Serves one activity. It builds the Hilt view-model factory from a fixed list of view-model class
 * names plus the singleton and activity components, hands out builders for fragment components,
 * and injects the player into two activities. Both component references are set once in the
 * constructor, and createViewModelFactory reads them each time it builds a new ComponentHolder.
 */
package app.di;

import app.player.PlayerCallbacks;
import app.player.PlayerListener;

import component.ActivityAccess;

import entry.ActivityEntry;

import holders.ComponentHolder;
import holders.ComponentRefs;

import dagger.hilt.internal.GeneratedComponent;

import sets.KeySet;

public final class ViewModelFactoryComponent implements ActivityEntry, ActivityAccess, GeneratedComponent, PlayerCallbacks, PlayerListener {
   public final ViewModelFactoryComponent self = this;
   public final SingletonComponent singletonComponent;
   public final ActivityComponent activityComponent;

   public ViewModelFactoryComponent(final SingletonComponent singletonComponent, final ActivityComponent activityComponent) {
      super();
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   public final ComponentHolder createViewModelFactory() {
      // Lists the same 18 class names, in the same order, as the keys of
      // ViewModelComponent.getHiltViewModelMap.
      KeySet keys = KeySet.of("tv.evrodor.kartinatv.account.viewmodel.AccountViewModel", "tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel", "tv.torrovo.downloads.DownloadsSeriesViewModel", "tv.torrovo.downloads.DownloadsViewModel", "tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel", "tv.evrodor.kartinatv.home.viewmodel.HomeViewModel", "tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel", "tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel", "tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel", "tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel", "tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel", "tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel", "tv.torrovo.player.PlaybackViewModel", "tv.evrodor.kartinatv.search.viewmodel.SearchViewModel", "tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel", "tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel", "tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel", "tv.evrodor.kartinatv.tv.viewmodel.TVViewModel");
      // The references are filled in before the holder is constructed, so the holder receives them
      // already set.
      ComponentRefs refs = new ComponentRefs();
      refs.singletonComponent = this.singletonComponent;
      refs.activityComponent = this.activityComponent;
      return new ComponentHolder(keys, refs);
   }

   /** HiltViewModelFactory's factory for the activity and its fragments (the holder's real factory). */
   @Override
   public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new holder, and with it a new key set, is built on every call.
      return createViewModelFactory().factory;
   }

   /** Builds the component of each fragment of this activity. */
   @Override
   public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component along with the singleton one. FragmentComponent takes that same pair
      // and forwards its factory requests to this component.
      return new FragmentCBuilder(this.singletonComponent, this);
   }

   /** The activities' one injected field: the player (provider 17, the PlayerHolder). */
   @Override
   public final void injectMainActivity(final tv.evrodor.kartinatv.main.activity.MainActivity activity) {
      activity.setMediaPlayer((playback.PlayerLifecycleObserver) this.singletonComponent.provider17.get());
   }

   @Override
   public final void injectExternalPlayerActivity(final tv.evrodor.kartinatv.main.activity.ExternalPlayerActivity activity) {
      // Reads the same provider as injectMainActivity, so whether both activities get one shared
      // player depends on how provider17 caches its value.
      activity.setMediaPlayer((playback.PlayerLifecycleObserver) this.singletonComponent.provider17.get());
   }
}
