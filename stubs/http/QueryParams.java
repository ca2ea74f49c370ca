package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's internal HttpUrl.queryNamesAndValues: the query as a flat name/value list
 * (null when the URL has no query), built from the public querySize/queryParameterName/Value.
 */
public final class QueryParams {
    private QueryParams() {
    }

    public static List<String> of(HttpUrl url) {
        if (url.query() == null) {
            return null;
        }
        List<String> list = new ArrayList<>(url.querySize() * 2);
        for (int i = 0; i < url.querySize(); i++) {
            list.add(url.queryParameterName(i));
            list.add(url.queryParameterValue(i));
        }
        return list;
    }
}
