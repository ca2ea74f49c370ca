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
 */
public final class FragmentComponent implements FragmentEntry, GeneratedComponent, DownloadsCallbacks, DownloadsActions, MarkerInterface, FragmentHiltMarker, MainFragmentInjector, MenuEvents, MenuDialogs, MenuItemsProvider, MenuNavigation, MenuRouter, MenuSelection, MenuCallback, MenuActionListener, MenuStateListener, ListFragmentInjector, EpgCallbacks, EpgFilter, EpgNavigator, DetailFragmentInjector, VodCallbacks, VodActions, VodSelection, VodListener, RenrovelCallbacks, RenrovelActions, RenrovelNav, RenrovelItems, ObretroCallbacks, ObretroActions, ObretroNav, ObretroItems, PickerCallbacks, PickerActions, PickerNav, PickerItems, PickerState {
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
}
