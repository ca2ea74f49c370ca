/*
 * Provides one shared DefaultClock instance that inherits all its behaviour from CommonUtils.
 */
package app.util2;

import app.channel.db.CommonUtils;

public final class DefaultClock extends CommonUtils {

    public static final DefaultClock INSTANCE = new DefaultClock();

}
