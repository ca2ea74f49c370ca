package app.network;

import vod.megogo.api.MegogoApi;

/**
 * The obretro API under the name the resume frames of app/api give their service field (a field
 * that nothing assigns, so nothing casts to this name).
 */
public interface ApiService extends MegogoApi {
}
