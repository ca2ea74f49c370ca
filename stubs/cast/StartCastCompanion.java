// Stand-in: androidx.hilt.work.HiltWorkerFactory (not served) under the name
// tv/evrodor/kartinatv/TorrovoApp uses: the worker factory over the workers' assisted factories.
package cast;

import androidx.hilt.work.HiltWorkerFactory;

import java.util.Map;

public final class StartCastCompanion extends HiltWorkerFactory {
    public StartCastCompanion(Map workerFactories) {
        super(workerFactories);
    }
}
