/*
 * Collects the start content screen's flows; the type fixed at construction chooses the handling.
 * Type 0 re-renders for a new block list. Type 1 applies a profile when the profile list is
 * non-empty, and other types show the title view with the chosen genre's title when the genre list
 * is non-empty. Empty lists in types 1 and up change nothing.
 */
package app.start.ui;

import checks.NullChecks;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartProfile;

public final class StartGenreCollector implements FlowCollector {
    public final int type;
    public final StartContentController viewModel;

    public StartGenreCollector(CoroutineScope launchScope, StartContentController startContentController, int type) {
        this.type = type;
        this.viewModel = startContentController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StartGenre genre;
        Unit unit = Unit.INSTANCE;
        int collectorType = this.type;
        StartContentController startContentController = this.viewModel;
        switch (collectorType) {
            case 0: {
                ArrayList list = (ArrayList) obj;
                startContentController.render();
                return unit;
            }
            case 1: {
                List list = (List) obj;
                if (!list.isEmpty()) {
                    StartProfile startProfile = (StartProfile) ((app.events.ConsumableEvent) startContentController.viewModel.profiles.getValue()).value;
                    if (startProfile == null) {
                        // When the profiles event holds no profile, the list's first entry is
                        // used; the list is non-empty here, so first cannot throw.
                        startProfile = (StartProfile) kotlin.collections.CollectionsKt.first(list);
                    }
                    startContentController.applyProfile(startProfile);
                }
                return unit;
            }
            default:
                List list2 = (List) obj;
                if (!list2.isEmpty()) {
                    StartGenre startGenre = (StartGenre) ((app.events.ConsumableEvent) startContentController.viewModel.content.getValue()).value;
                    if (startGenre == null) {
                        StartGenre.Companion.getClass();
                        // This fallback calls createDefault, whereas reload and isGenreChosen use
                        // defaultGenre.
                        genre = tv.evrodor.kartinatv.vod.start.dto.StartGenreCompanion.createDefault();
                    } else {
                        genre = startGenre;
                    }
                    // The cast fails unless the controller is a StartContentFragment.
                    StartContentFragment startContentFragment = (StartContentFragment) startContentController;
                    View titleView = startContentFragment.getBinding().title;
                    NullChecks.checkValue(titleView, "title");
                    // Visibility 0 is View.VISIBLE; the title is shown before its text is set.
                    titleView.setVisibility(0);
                    startContentFragment.getBinding().title.setText(genre.title);
                }
                return unit;
        }
    }
}
