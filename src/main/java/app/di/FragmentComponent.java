/*
 * Gives each fragment its Hilt view-model factory and accepts member injection for every fragment
 * type listed, without building any objects itself. The only method with a body forwards to the
 * ViewModelFactoryComponent passed in at construction, so a fragment's view models come from a
 * factory built by its activity-level component. Both references are set once in the constructor
 * and never change. Every inject method has an empty body, so calling them in any order, or not at
 * all, changes no state.
 */
package app.di;

import app.downloads.ui.DownloadsActions;
import app.downloads.ui.DownloadsCallbacks;
import app.downloads.ui.MarkerInterface;
import app.epg.EpgCallbacks;
import app.epg.EpgFilter;
import app.epg.EpgNavigator;
import app.fragments.detail.DetailFragmentInjector;
import app.fragments.list.ListFragmentInjector;
import app.fragments.main.MainFragmentInjector;
import app.renrovel.ui2.RenrovelActions;
import app.renrovel.ui2.RenrovelCallbacks;
import app.renrovel.ui2.RenrovelItems;
import app.renrovel.ui2.RenrovelNav;
import app.obretro.ui.ObretroActions;
import app.obretro.ui.ObretroCallbacks;
import app.obretro.ui.ObretroItems;
import app.obretro.ui.ObretroNav;
import app.menu.fragments.MenuActionListener;
import app.menu.fragments.MenuCallback;
import app.menu.fragments.MenuDialogs;
import app.menu.fragments.MenuEvents;
import app.menu.fragments.MenuItemsProvider;
import app.menu.fragments.MenuNavigation;
import app.menu.fragments.MenuRouter;
import app.menu.fragments.MenuSelection;
import app.menu.fragments.MenuStateListener;
import app.vod.ui.VodActions;
import app.vod.ui.VodCallbacks;
import app.vod.ui.VodListener;
import app.vod.ui.VodSelection;
import entry.FragmentEntry;
import fragment.hilt.FragmentHiltMarker;
import dagger.hilt.internal.GeneratedComponent;
import vod.picker.PickerActions;
import vod.picker.PickerCallbacks;
import vod.picker.PickerItems;
import vod.picker.PickerNav;
import vod.picker.PickerState;

/**
 * Fragment-level component with no state of its own. Everything it needs comes through the
 * singleton component or through viewModelFactoryComponent, which also carries the activity
 * component. This one class implements every interface listed, so a change to any of them lands
 * here.
 * Each fragment injector's inject method does nothing: none of the fragments has injected fields.
 */
public final class FragmentComponent implements FragmentEntry, GeneratedComponent, DownloadsCallbacks, DownloadsActions, MarkerInterface, FragmentHiltMarker, MainFragmentInjector, MenuEvents, MenuDialogs, MenuItemsProvider, MenuNavigation, MenuRouter, MenuSelection, MenuCallback, MenuActionListener, MenuStateListener, ListFragmentInjector, EpgCallbacks, EpgFilter, EpgNavigator, DetailFragmentInjector, VodCallbacks, VodActions, VodSelection, VodListener, RenrovelCallbacks, RenrovelActions, RenrovelNav, RenrovelItems, ObretroCallbacks, ObretroActions, ObretroNav, ObretroItems, PickerCallbacks, PickerActions, PickerNav, PickerItems, PickerState {
   public final SingletonComponent singletonComponent;
   /**
    * Activity-level parent. getHiltInternalFactoryFactory forwards to it, so a null passed here
    * would only surface as an exception when a fragment first asks for its factory.
    */
   public final ViewModelFactoryComponent viewModelFactoryComponent;

   /**
    * Neither argument is checked. Both are stored as given, and the component keeps no other
    * state.
    */
   public FragmentComponent(final SingletonComponent singletonComponent, final ViewModelFactoryComponent viewModelFactoryComponent) {
      super();
      this.singletonComponent = singletonComponent;
      this.viewModelFactoryComponent = viewModelFactoryComponent;
   }

   /** HiltViewModelFactory's factory for the fragment: the activity's. */
   @Override
   public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call goes through the parent, which builds a new ComponentHolder and returns that
      // holder's factory. A second call therefore does not reuse the holder from the first.
      return this.viewModelFactoryComponent.getHiltInternalFactoryFactory();
   }

   /**
    * Nothing is assigned to the fragment. Any field it expects from injection has to be set in
    * this body, the way ServiceComponent's inject method fills the download service's fields.
    */
   @Override
   public final void injectObretroDetailsFragment(final tv.evrodor.kartinatv.vod.obretro.fragment.ObretroDetailsFragment obretroDetailsFragment) {
   }

   @Override
   public final void injectObretroFragment(final tv.evrodor.kartinatv.vod.obretro.fragment.ObretroFragment obretroFragment) {
   }

   @Override
   public final void injectObretroGenrePickerFragment(final tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment obretroGenrePickerFragment) {
   }

   @Override
   public final void injectObretroSeasonPickerFragment(final tv.evrodor.kartinatv.vod.obretro.fragment.ObretroSeasonPickerFragment obretroSeasonPickerFragment) {
   }

   @Override
   public final void injectRenrovelCategoryPickerFragment(final tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment renrovelCategoryPickerFragment) {
   }

   @Override
   public final void injectRenrovelDetailsFragment(final tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelDetailsFragment renrovelDetailsFragment) {
   }

   @Override
   public final void injectRenrovelFragment(final tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelFragment renrovelFragment) {
   }

   @Override
   public final void injectRenrovelSeasonPickerFragment(final tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment renrovelSeasonPickerFragment) {
   }

   /**
    * The four Ivi injectors, like the Obretro, Renrovel and Start groups, never read their
    * argument, so they also accept null without failing.
    */
   @Override
   public final void injectIviCategoryPickerFragment(final tv.evrodor.kartinatv.vod.ivi.fragment.IviCategoryPickerFragment iviCategoryPickerFragment) {
   }

   @Override
   public final void injectIviDetailsFragment(final tv.evrodor.kartinatv.vod.ivi.fragment.IviDetailsFragment iviDetailsFragment) {
   }

   @Override
   public final void injectIviFragment(final tv.evrodor.kartinatv.vod.ivi.fragment.IviFragment iviFragment) {
   }

   @Override
   public final void injectIviSeasonPickerFragment(final tv.evrodor.kartinatv.vod.ivi.fragment.IviSeasonPickerFragment iviSeasonPickerFragment) {
   }

   /**
    * Account and menu fragments get nothing injected either. Their view models reach them through
    * the factory above instead.
    */
   @Override
   public final void injectAuthorizationFragment(final tv.evrodor.kartinatv.account.fragment.AuthorizationFragment authorizationFragment) {
   }

   @Override
   public final void injectAccountInfoFragment(final tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment accountInfoFragment) {
   }

   @Override
   public final void injectMenuFragment(final tv.evrodor.kartinatv.menu.fragment.MenuFragment menuFragment) {
   }

   @Override
   public final void injectMyListFragment(final tv.evrodor.kartinatv.menu.fragment.MyListFragment myListFragment) {
   }

   @Override
   public final void injectSettingsFragment(final tv.evrodor.kartinatv.menu.fragment.SettingsFragment settingsFragment) {
   }

   @Override
   public final void injectSearchFragment(final tv.evrodor.kartinatv.search.fragment.SearchFragment searchFragment) {
   }

   /**
    * The TV fragments' view models are built by ids 16 and 17 of SwitchingProvider, not through
    * this method.
    */
   @Override
   public final void injectTVFragment(final tv.evrodor.kartinatv.tv.fragment.TVFragment tVFragment) {
   }

   @Override
   public final void injectTVManageFragment(final tv.evrodor.kartinatv.tv.fragment.TVManageFragment tVManageFragment) {
   }

   @Override
   public final void injectStartDetailsFragment(final tv.evrodor.kartinatv.vod.start.fragment.StartDetailsFragment startDetailsFragment) {
   }

   @Override
   public final void injectStartFragment(final tv.evrodor.kartinatv.vod.start.fragment.StartFragment startFragment) {
   }

   @Override
   public final void injectStartGenrePickerFragment(final tv.evrodor.kartinatv.vod.start.fragment.StartGenrePickerFragment startGenrePickerFragment) {
   }

   @Override
   public final void injectStartProfilePickerFragment(final tv.evrodor.kartinatv.vod.start.fragment.StartProfilePickerFragment startProfilePickerFragment) {
   }

   @Override
   public final void injectStartSeasonPickerFragment(final tv.evrodor.kartinatv.vod.start.fragment.StartSeasonPickerFragment startSeasonPickerFragment) {
   }

   /**
    * The two dialog fragments from app.menu.fragments receive nothing here either.
    */
   @Override
   public final void injectHiltDialogFragment(final app.menu.fragments.HiltDialogFragment hiltDialogFragment) {
   }

   @Override
   public final void injectPlaybackDialogFragment(final app.menu.fragments.PlaybackDialogFragment playbackDialogFragment) {
   }

   /**
    * ContentDownloadService gets Json, a DownloadManager and a notification helper in
    * ServiceComponent. The downloads fragments, by contrast, get no fields set here, and their
    * view models come from ids 2 and 3 of SwitchingProvider.
    */
   @Override
   public final void injectDownloadsFragment(final tv.torrovo.downloads.DownloadsFragment downloadsFragment) {
   }

   @Override
   public final void injectDownloadsSeriesFragment(final tv.torrovo.downloads.DownloadsSeriesFragment downloadsSeriesFragment) {
   }
}
