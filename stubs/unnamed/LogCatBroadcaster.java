package unnamed;

import android.content.Context;

/**
 * Stand-in for an IDE's log relay, which each screen starts first in onCreate: it relays nothing.
 */
public class LogCatBroadcaster {
    public static void start(Context context) {
    }
}
