package app.api;

import N3.B2_2;
import R3.k_2;
import kotlinx.serialization.KSerializer;
import Z1.H_2;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

import app.context.AppContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.Json;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre;

/**
 * Turns a list of numeric genre ids into genre titles. It reads a bundled raw JSON resource,
 * decodes it as a list of ObretroGenre, then looks up each requested id in that list. Nothing is
 * cached, so the resource is read and parsed again on every call.
 */
public final class ObretroGenreMapper {
    /**
     * Results follow input order. Ids with no match are dropped, and a repeated id repeats its
     * title, so for genres [3, 99, 3] where only id 3 exists, titled Drama, the result is [Drama,
     * Drama].
     */
    public static List mapGenreNames(List genres) {
        Json json = Json.Default;
        B2_2.u(genres, "genres");
        B2_2.u(json, "json");
        KSerializer listSerializer;
        try {
            listSerializer = H_2.a(ObretroGenre.Companion.serializer());
            InputStream openRawResource = AppContext.getResources().openRawResource(2131951618);
            B2_2.t(openRawResource, "openRawResource(...)");
            Reader streamReader = new InputStreamReader(openRawResource, Charsets.UTF_8);
            BufferedReader bufferedReader;
            // An InputStreamReader is never a BufferedReader, so this always takes the else branch
            // and adds an 8192-character buffer.
            if (streamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) streamReader;
            } else {
                bufferedReader = new BufferedReader(streamReader, 8192);
            }
            try {
                // The whole resource is read into one string before the reader is closed and the
                // JSON is decoded.
                String M = k_2.M(bufferedReader);
                k_2.k(bufferedReader, null);
                List genreList = (List) json.decodeFromString(listSerializer, M);
                ArrayList arrayList = new ArrayList();
                // Every element must be a Number. Its intValue is compared with ObretroGenre.id,
                // so a fractional value such as 3.7 matches id 3.
                for (Number number : (List<Number>) genres) {
                    int intValue = number.intValue();
                    Object next = null;
                    Iterator it = genreList.iterator();
                    // This is a linear search that stops at the first genre with the id, so for
                    // duplicate ids in the resource the earliest entry wins.
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        if (((ObretroGenre) candidate).id == intValue) {
                            next = candidate;
                            break;
                        }
                    }
                    ObretroGenre obretroGenre = (ObretroGenre) next;
                    if (obretroGenre != null) {
                        arrayList.add(obretroGenre.title);
                    }
                }
                return arrayList;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    k_2.k(bufferedReader, th);
                    throw th2;
                }
            }
        } catch (Exception unused) {
            return EmptyList.INSTANCE;
        }
    }
}
