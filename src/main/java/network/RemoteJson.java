/*
 * Holds one AsyncTaskLoader that reads the wallpapers JSON through DetailItem.openStream and
 * parses the bytes as UTF-8 text into a JSONObject.
 */
package network;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

import com.quatatra.wallpaper.activity.DetailItem;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The wallpapers JSON, fetched from the address in the server config. */
public final class RemoteJson {

    /** Loads the JSON at the bundle's "urlKey" off the main thread; null when the fetch fails. */
    public static final class TaskLoader extends AsyncTaskLoader<JSONObject> {
        public final String url;

        public TaskLoader(Context context, Bundle bundle) {
            super(context);
            url = bundle.getString("urlKey");
        }

        @Override
        protected void onStartLoading() {
            // Each start forces a new fetch, because no earlier result is kept to deliver instead.
            forceLoad();
        }

        @Override
        public JSONObject loadInBackground() {
            try (InputStream stream = DetailItem.openStream(url)) {
                return new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // Any failure, whether the connection, the read or the parse, becomes null, so
                // callers test for null instead of catching.
                return null;
            }
        }
    }
}
