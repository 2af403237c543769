package database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database (the database): a JSON tree held in memory, loaded at
 * first use from the file that the system property {@code remote.database.file} names. The text
 * {server} in it stands for the content server's address (system property {@code content.server}).
 */
public final class RemoteDatabase {
    private static RemoteDatabase instance;
    private final JSONObject root;
    private final Map<ValueListener, DatabaseReference> listeners = new LinkedHashMap<>();

    private RemoteDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized RemoteDatabase getInstance() {
        if (instance == null) instance = new RemoteDatabase(load(System.getProperty("remote.database.file")));
        return instance;
    }

    /** Drops the tree, so the next use loads the file again. */
    public static synchronized void reset() {
        instance = null;
    }

    private static JSONObject load(String file) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return new JSONObject(text.replace("{server}", System.getProperty("content.server", "")));
        } catch (IOException | JSONException | RuntimeException e) {
            return new JSONObject();
        }
    }

    /** The root reference. */
    public DatabaseReference getRootReference() {
        return new DatabaseReference(this, new String[0]);
    }

    synchronized Object read(String[] path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }

    synchronized void write(String[] path, Object value) throws JSONException {
        JSONObject node = root;
        for (int i = 0; i < path.length - 1; i++) {
            JSONObject child = node.optJSONObject(path[i]);
            if (child == null) node.put(path[i], child = new JSONObject());
            node = child;
        }
        // Writes stay in memory: the file is never updated, so after reset() the file's data comes
        // back, unlike Firebase, whose server keeps writes.
        node.put(path[path.length - 1], value);
        for (Map.Entry<ValueListener, DatabaseReference> listener : new ArrayList<>(listeners.entrySet())) {
            String[] listened = listener.getValue().path;
            // Only the listeners of a path that holds, or is held in, the written one.
            int common = Math.min(listened.length, path.length);
            if (Arrays.equals(listened, 0, common, path, 0, common)) deliver(listener.getValue(), listener.getKey());
        }
    }

    void listen(DatabaseReference reference, ValueListener listener, boolean keep) {
        if (keep) synchronized (this) { listeners.put(listener, reference); }
        deliver(reference, listener);
    }

    /**
     * Every read succeeds here, so onCancelled is never called, unlike Firebase, which calls it
     * when a read is denied.
     */
    private void deliver(DatabaseReference reference, ValueListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(read(reference.path))));
    }
}
