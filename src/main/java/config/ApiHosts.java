package config;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ApiHosts {
    /**
     * Fixed candidate base URLs. One entry carries an explicit port.
     */
    public static final List baseUrls = local(CollectionsKt.listOf(new String[]{
            "https://mirror1.example",
            "https://mirror2.example",
            "https://mirror3.example",
            "https://mirror4.example",
            "https://mirror5.example",
            "https://mirror6.example",
            "https://mirror7.example",
            "https://mirror8.example",
            "https://mirror9.example",
            "https://mirror10.example",
            "https://mirror11.example",
            "https://mirror12.example",
            "https://mirror13.example",
            "https://mirror14.example:2727",
            "https://mirror15.example",
            "https://mirror16.example"
    }));
    /**
     * Volatile, so a switch made on one thread is seen by readers on other threads. It starts at
     * the first listed entry.
     */
    public static volatile String currentBaseUrl = local("https://mirror1.example");

    /**
     * The setting that points the app at the back end's stand-in on this machine: when the system
     * property torrovo.backend holds its address (http://127.0.0.1:port), a base URL keeps its path
     * and takes that scheme, host and port; unset, the URL stays as the code gives it.
     */
    public static String local(String url) {
        String backend = System.getProperty("torrovo.backend");
        return backend == null || backend.isEmpty() || url.startsWith(backend) ? url : backend + url.replaceFirst("^[a-z]+://[^/]*", "");
    }

    /** The list read through local(url) at each read, so it follows the setting. */
    static List local(List urls) {
        return new java.util.AbstractList<String>() {
            @Override
            public String get(int index) {
                return local((String) urls.get(index));
            }

            @Override
            public int size() {
                return urls.size();
            }
        };
    }
}
