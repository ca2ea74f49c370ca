package app.di;

import app.downloads.ui.MarkerInterface;
import app.obretro.ui.ObretroDetailsFragment_GeneratedInjector;
import app.obretro.ui.ObretroFragment_GeneratedInjector;
import app.obretro.ui.ObretroGenrePickerFragment_GeneratedInjector;
import app.obretro.ui.ObretroSeasonPickerFragment_GeneratedInjector;
import app.renrovel.ui2.RenrovelCategoryPickerFragment_GeneratedInjector;
import app.renrovel.ui2.RenrovelDetailsFragment_GeneratedInjector;
import app.renrovel.ui2.RenrovelFragment_GeneratedInjector;
import app.renrovel.ui2.RenrovelSeasonPickerFragment_GeneratedInjector;
import app.vod.ui.IviCategoryPickerFragment_GeneratedInjector;
import app.vod.ui.IviDetailsFragment_GeneratedInjector;
import app.vod.ui.IviFragment_GeneratedInjector;
import app.vod.ui.IviSeasonPickerFragment_GeneratedInjector;
import tv.evrodor.kartinatv.account.fragment.AuthorizationFragment_GeneratedInjector;
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment_GeneratedInjector;
import tv.evrodor.kartinatv.menu.fragment.MenuFragment_GeneratedInjector;
import tv.evrodor.kartinatv.menu.fragment.MyListFragment_GeneratedInjector;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment_GeneratedInjector;
import tv.evrodor.kartinatv.search.fragment.SearchFragment_GeneratedInjector;
import tv.evrodor.kartinatv.tv.fragment.TVFragment_GeneratedInjector;
import tv.evrodor.kartinatv.tv.fragment.TVManageFragment_GeneratedInjector;
import vod.picker.StartDetailsFragment_GeneratedInjector;
import vod.picker.StartFragment_GeneratedInjector;
import vod.picker.StartGenrePickerFragment_GeneratedInjector;
import vod.picker.StartProfilePickerFragment_GeneratedInjector;
import vod.picker.StartSeasonPickerFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component with no state of its own. Everything it needs comes through the
 * singleton component or through viewModelFactoryComponent, which also carries the activity
 * component. This one class implements every interface listed, so a change to any of them lands
 * here. It implements the fragments' Hilt injectors (each *_GeneratedInjector); none of those fragments
 * has injected fields, so each inject method does nothing.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, MarkerInterface, ObretroDetailsFragment_GeneratedInjector, ObretroFragment_GeneratedInjector, ObretroGenrePickerFragment_GeneratedInjector, ObretroSeasonPickerFragment_GeneratedInjector, RenrovelCategoryPickerFragment_GeneratedInjector, RenrovelDetailsFragment_GeneratedInjector, RenrovelFragment_GeneratedInjector, RenrovelSeasonPickerFragment_GeneratedInjector, IviCategoryPickerFragment_GeneratedInjector, IviDetailsFragment_GeneratedInjector, IviFragment_GeneratedInjector, IviSeasonPickerFragment_GeneratedInjector, AuthorizationFragment_GeneratedInjector, AccountInfoFragment_GeneratedInjector, MenuFragment_GeneratedInjector, MyListFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SearchFragment_GeneratedInjector, TVFragment_GeneratedInjector, TVManageFragment_GeneratedInjector, StartDetailsFragment_GeneratedInjector, StartFragment_GeneratedInjector, StartGenrePickerFragment_GeneratedInjector, StartProfilePickerFragment_GeneratedInjector, StartSeasonPickerFragment_GeneratedInjector {
   public final SingletonComponent singletonComponent;
   public final ViewModelFactoryComponent viewModelFactoryComponent;

   /**
    * Both references are stored as given, and neither is checked for null.
    */
   public FragmentComponent(final SingletonComponent singletonComponent, final ViewModelFactoryComponent viewModelFactoryComponent) {
      super();
      this.singletonComponent = singletonComponent;
      this.viewModelFactoryComponent = viewModelFactoryComponent;
   }

   /** HiltViewModelFactory's factory for the fragment: the activity's. */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.viewModelFactoryComponent.getHiltInternalFactoryFactory();
   }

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
}
