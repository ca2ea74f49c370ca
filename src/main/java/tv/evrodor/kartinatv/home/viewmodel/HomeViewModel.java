/*
 * Home screen view model that loads dashboard blocks from a VodBlockLoader and keeps a state flow
 * that starts at o_2.A. Each loadDashboard call builds a new chain over the loader, adds an error
 * collector labelled "loadDashboard" and a report emitter, and passes this view model and the
 * reload flag to HomeRefresher. It then runs the chain on the io dispatcher.
 */
package tv.evrodor.kartinatv.home.viewmodel;

import N3.B2_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import P5.r_2;
import P5.s0_2;
import P5.t_2;

import app.favorites2.h_2;

import app.effects.EffectsViewModel;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import home.blocks.HomeRefresher;

import s5.o_2;

import app.dispatchers.AppDispatchers;

import app.vod.coroutine.BlockCollectSuspend;
import app.vod.coroutine.VodBlockLoader;

import app.compat.pip.b_2;

public final class HomeViewModel extends EffectsViewModel {
    public final AppDispatchers dispatchers;
    public final VodBlockLoader repository;
    public final MutableStateFlow state;

    public final void loadDashboard(boolean forceReload) {
        VodBlockLoader loader = this.repository;
        // Builds the dashboard flow and collects it in the view model's scope.
        BlockCollectSuspend blocksBody = new BlockCollectSuspend(null, null, loader);
        h_2 blocksFlow = new h_2(blocksBody);
        ErrorMessageCollector labeledHandler = new ErrorMessageCollector(0, "loadDashboard", null);
        t_2 handledFlow = new t_2(blocksFlow, labeledHandler);
        ReportEmitter flagHandler = new ReportEmitter(true);
        r_2 observedFlow = new r_2(flagHandler, handledFlow);
        // Only HomeRefresher receives forceReload; every other stage is built the same way on each
        // call.
        B2_2.C0(B2_2.Z(B2_2.N0(new HomeRefresher(this, forceReload, null), observedFlow), this.dispatchers.io), b_2.i(this));
    }

    public HomeViewModel(VodBlockLoader repository2, AppDispatchers dispatchers2) {
        B2_2.u(dispatchers2, "dispatchers");
        this.repository = repository2;
        this.dispatchers = dispatchers2;
        // Repository and dispatchers must already be assigned before this point, because
        // loadDashboard runs from this constructor and reads both.
        this.state = s0_2.a(o_2.A);
        loadDashboard(true);
    }
}
