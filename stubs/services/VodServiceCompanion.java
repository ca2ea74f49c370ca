// Stand-in name: the application's WorkManager configuration provider (androidx.work.Configuration.Provider),
// as tv/evrodor/kartinatv/TorrovoApp implements it.
package services;

import androidx.work.Configuration;

public interface VodServiceCompanion extends Configuration.Provider {
}
