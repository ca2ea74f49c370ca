package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (a registrar processor) */
public interface RegistrarProcessor {
    List collectComponents(ComponentRegistrar componentRegistrar);
}
