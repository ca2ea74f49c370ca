package app.vod.ivi;

import N3.B2_2;

import app.context.AppContext;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre;

public final class IviGenreMapper {
    /** Maps genre ids to genre titles from the bundled genre list; empty on any failure. */
    public static List mapGenreIds(List genreIds) {
        Json json = Json.Default;
        B2_2.u(genreIds, "genres");
        B2_2.u(json, "json");
        try {
            KSerializer serializer = Z1.H_2.a(IviGenre.Companion.serializer());
            // The resource is reopened and decoded on every call, and nothing is cached between
            // calls.
            InputStream stream = AppContext.getResources().openRawResource(2131951617);
            B2_2.t(stream, "openRawResource(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            BufferedReader reader;
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                // Reads through an 8192-character buffer.
                reader = new BufferedReader(streamReader, 8192);
            }
            String text;
            try {
                text = R3.k_2.M(reader);
            } catch (Throwable failure) {
                // close the reader while keeping the original failure
                R3.k_2.k(reader, failure);
                throw failure;
            }
            // The reader is closed before decoding starts, so the stream is released even if
            // decoding then throws.
            R3.k_2.k(reader, null);
            List genres = (List) json.decodeFromString(serializer, text);
            ArrayList titles = new ArrayList<>();
            // A linear scan runs for each id: with ids [3, 99, 3] and a decoded entry only for 3,
            // the result holds the title for 3 twice, and 99 is skipped.
            for (Number number : (List<Number>) genreIds) {
                int id = number.intValue();
                IviGenre match = null;
                for (Object candidate : (Iterable) genres) {
                    // The first entry with the id wins, so a later duplicate of the same id in the
                    // resource is never returned.
                    if (((IviGenre) candidate).id == id) {
                        match = (IviGenre) candidate;
                        break;
                    }
                }
                if (match != null) {
                    titles.add(match.title);
                }
            }
            return titles;
        } catch (Exception e) {
            // A non-numeric element in genreIds also ends here, through ClassCastException, as an
            // empty list; only Exception is caught, so an Error still propagates.
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}
