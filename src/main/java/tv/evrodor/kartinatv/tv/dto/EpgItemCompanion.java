/*
 * Builds an EpgItem from a live item by copying its times, texts, category, age limit, background
 * and links, with the type checked against "teleteka" to pick 1 or 0 for one argument, and returns
 * EpgItem's generated serializer.
 */
package tv.evrodor.kartinatv.tv.dto;

import N3.B2_2;

import kotlinx.serialization.KSerializer;

public final class EpgItemCompanion {
    public static EpgItem fromLiveItem(String type, EpgLiveItem it) {
        B2_2.u(type, "type");
        B2_2.u(it, "it");
        return new EpgItem(it.startTime, it.endTime, it.title, it.subtitle, it.description, it.category, it.ageLimit, it.background, it.links, B2_2.f(type, "teleteka") ? 1 : 0, 1024, 0);
    }

    public final KSerializer serializer() {
        return EpgItem.$serializer.INSTANCE;
    }
}
