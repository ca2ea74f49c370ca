/*
 * Forces the activity to a Russian locale and a font scale of 1.0, whatever the device settings
 * are, by applying an override configuration as the base context is attached. Any exception is
 * logged and not thrown.
 */
package app.player;

import N3.B2_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

import java.util.Locale;

public abstract class LocaleBaseActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context context) {
        B2_2.u(context, "newBase");
        super.attachBaseContext(context);
        try {
            Locale locale = new Locale("ru");
            // This also changes the process-wide default, so locale-dependent formatting elsewhere
            // follows it.
            Locale.setDefault(locale);
            // Copying the incoming configuration keeps every value except locale and font scale as
            // the system set them.
            Configuration configuration = new Configuration(context.getResources()
                    .getConfiguration());
            configuration.fontScale = 1.0f;
            configuration.setLocale(locale);
            applyOverrideConfiguration(configuration);
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            String message = e.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            logger.e(message, args);
        }
    }
}
