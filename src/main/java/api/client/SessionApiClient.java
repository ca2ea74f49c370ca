/*
 * Builds a repository that holds two API services, a cache store and a cookie manager, and hands
 * json to BaseRepository before storing the rest. Every field is final and is set once here; cache
 * is the only argument not passed to B2_2.u.
 */
package api.client;

import N3.B2_2;

import app.api2.ActiveServerApi;
import app.api2.TorrovoApi;

import java.net.CookieManager;

import kotlinx.serialization.json.Json;

import repository.BaseRepository;
import repository.CacheStore;

public final class SessionApiClient extends BaseRepository {
    public final CacheStore cache;
    public final CookieManager cookieManager;
    public final ActiveServerApi checkService;
    public final TorrovoApi service;

    public SessionApiClient(TorrovoApi service, ActiveServerApi checkService, CacheStore cache, CookieManager cookieManager, Json json) {
        super(json);
        B2_2.u(service, "service");
        B2_2.u(checkService, "checkService");
        B2_2.u(cookieManager, "cookieManager");
        B2_2.u(json, "json");
        this.service = service;
        this.checkService = checkService;
        this.cache = cache;
        this.cookieManager = cookieManager;
    }
}
