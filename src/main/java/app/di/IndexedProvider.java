/*
 * Creates WorkManager workers on demand, choosing the worker class by an index fixed at
 * construction. On every call, create reads the singleton component from its owner. The purchase
 * worker's database access objects, Json and DownloadManager are then pulled from that component.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlinx.serialization.json.Json;

import tv.evrodor.kartinatv.billing.google.PurchaseAckWorker;
import tv.evrodor.kartinatv.tv.workers.ImageClearWorker;

/**
 * The assisted factory of one worker (Hilt's generated *_AssistedFactory): index 0 makes the
 * ImageClearWorker, index 1 the PurchaseAckWorker with its DAOs, Json and download manager.
 */
public final class IndexedProvider implements WorkerAssistedFactory {
   public final int index;
   public final ServiceProvider owner;

   public IndexedProvider(final ServiceProvider owner, final int index) {
      super();
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final ListenableWorker create(final Context appContext, final WorkerParameters parameters) {
      SingletonComponent component = this.owner.getComponent();
      // Only 0 selects ImageClearWorker. Any other index, not just 1, falls through to
      // PurchaseAckWorker.
      if (this.index == 0) {
         return new ImageClearWorker(appContext, parameters);
      }
      // Each call builds a new worker and does new DAO lookups. Json and DownloadManager are read
      // from the component's providers, so whether they are reused depends on those providers.
      return new PurchaseAckWorker(
         appContext,
         parameters,
         SingletonComponent.provideDownloadsDao(component),
         SingletonComponent.provideHistoryDao(component),
         SingletonComponent.provideSettingsDao(component),
         (Json) component.jsonProvider.get(),
         (DownloadManager) component.provider4.get()
      );
   }
}
