// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zj.xuitls.common.Callback;
import zj.xuitls.db.table.TableEntity;
import zj.xuitls.ex.DbException;

public final class x {
    private static Application app;
    private static boolean debug;
    private static final ImageManager IMAGE = new ImageManager();
    private static final Map<String, DbManager> DBS = new HashMap<>();

    private x() {
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }

    public static ImageManager image() {
        return IMAGE;
    }

    /** The store for this config, opened (and created) on first use. */
    public static synchronized DbManager getDb(DbManager.DaoConfig config) throws DbException {
        if (app == null) {
            throw new DbException("x.Ext.init was not called", null);
        }
        DbManager db = DBS.get(config.dbName);
        if (db == null) {
            db = new SqliteDb(config);
            DBS.put(config.dbName, db);
        }
        return db;
    }

    /** Loads images from a URL (http/https) or a file path into ImageViews. */
    public static class ImageManager {
        private final ExecutorService loader = Executors.newFixedThreadPool(2);
        private final Handler main = new Handler(Looper.getMainLooper());

        public void bind(ImageView view, String url) {
            bind(view, url, null);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void bind(ImageView view, String url, Callback.CommonCallback callback) {
            // Every bind downloads or decodes the image again, because this stub keeps no memory
            // or disk cache, unlike xUtils3, which caches loaded images.
            loader.execute(() -> {
                try {
                    Bitmap bitmap = decode(url);
                    if (bitmap == null) {
                        throw new IllegalStateException("not an image: " + url);
                    }
                    Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                    main.post(() -> {
                        view.setImageDrawable(drawable);
                        if (callback != null) {
                            callback.onSuccess(drawable);
                            callback.onFinished();
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (callback != null) {
                            callback.onError(e, false);
                            callback.onFinished();
                        }
                    });
                }
            });
        }

        private static Bitmap decode(String url) throws Exception {
            if (url == null || url.isEmpty()) {
                return null;
            }
            if (!url.startsWith("http")) {
                return BitmapFactory.decodeFile(url);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
    }

    /** Stores each object as JSON in a table named after its class. */
    private static class SqliteDb extends SQLiteOpenHelper implements DbManager {
        private final DaoConfig config;
        private final Gson gson = new Gson();

        SqliteDb(DaoConfig config) {
            super(app, config.dbName, null, config.dbVersion);
            this.config = config;
            if (config.dbOpenListener != null) {
                // The listener runs here, before any connection is opened, because
                // SQLiteOpenHelper opens the database lazily; xUtils3 calls it once the database
                // is open.
                config.dbOpenListener.onDbOpened(this);
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (config.dbUpgradeListener != null) {
                config.dbUpgradeListener.onUpgrade(this, oldVersion, newVersion);
            }
        }

        @Override
        public SQLiteDatabase getDatabase() {
            return getWritableDatabase();
        }

        private String table(Object entity) throws DbException {
            String name = entity.getClass().getName().replace('.', '_').replace('$', '_');
            try {
                SQLiteDatabase db = getWritableDatabase();
                boolean exists;
                try (android.database.Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name})) {
                    exists = c.moveToFirst();
                }
                if (exists) {
                    return name;
                }
                db.execSQL("CREATE TABLE " + name + " (json TEXT)");
                if (config.tableCreateListener != null) {
                    config.tableCreateListener.onTableCreated(this, new TableEntity<>(entity.getClass()));
                }
                return name;
            } catch (RuntimeException e) {
                throw new DbException("create table " + name, e);
            }
        }

        @Override
        public void save(Object entity) throws DbException {
            String name = table(entity);
            ContentValues values = new ContentValues();
            // Each object is stored as one JSON text row, in a table named after its class;
            // xUtils3 instead maps the entity's fields to columns, following its annotations.
            values.put("json", gson.toJson(entity));
            getWritableDatabase().insert(name, null, values);
        }

        @Override
        public void delete(Object entity) throws DbException {
            String name = table(entity);
            // Deletes every row whose JSON equals this object's, so all identical copies go at
            // once; xUtils3 deletes by the entity's id column.
            getWritableDatabase().delete(name, "json = ?", new String[]{gson.toJson(entity)});
        }
    }
}
