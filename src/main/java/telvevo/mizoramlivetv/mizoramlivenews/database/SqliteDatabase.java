/*
 * Local SQLite store for three tables, newspapers, news and livenews, which are created and seeded
 * with fixed entries the first time the database is opened. getNewsPapers and getEPapers both read
 * the newspapers table, filtering on whether a site address or an e-paper address is present,
 * while getNews reads livenews. Favourite marks live in the status column and the new badge in
 * is_new; both are updated in place, by id or by name. Raising the version drops every table and
 * reseeds it, so user changes do not survive an upgrade.
 */
package telvevo.mizoramlivetv.mizoramlivenews.database;

import telvevo.mizoramlivetv.mizoramlivenews.models.News;
import telvevo.mizoramlivetv.mizoramlivenews.models.NewsPaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SqliteDatabase extends SQLiteOpenHelper {


    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes and
     * recreates all tables.
     */
    private static final int DATABASE_VERSION    = 2;
    /**
     * Name of the database file; a different name opens a separate database that is freshly
     * created and seeded.
     */
    private static final String DATABASE_NAME    = "hindinews";

    
    // Table names
    private static final String TABLE_NEWSPAPERS    = "newspapers";
    private static final String TABLE_NEWS    = "news";
    private static final String TABLE_LIVENEWS    = "livenews";


    // Newspaper table column names
    private static final String COLUMN_ID    = "_id";
    private static final String COLUMN_NAME    = "name";
    private static final String COLUMN_SLUG    = "slug";
    private static final String COLUMN_TITLE    = "title";
    private static final String COLUMN_IMAGE    = "image";
    private static final String COLUMN_URL    = "url";
    private static final String COLUMN_ISNEW    = "is_new";
    private static final String COLUMN_STATUS    = "status";
    private static final String COLUMN_EPAPER_URL    = "epaperurl";
    private static final String COLUMN_EPAPER_STATUS    = "epaperstatus";

    /**
     * These hold the same strings as the matching COLUMN_ constants, so the news and livenews
     * tables can be written with either set.
     */
    private static final String NEWS_COLUMN_ID    = "_id";
    private static final String NEWS_COLUMN_TITLE    = "title";
    private static final String NEWS_COLUMN_URL    = "url";
    private static final String NEWS_COLUMN_STATUS    = "status";

    /**
     * Nothing is opened here; the database is created or upgraded on the first getReadableDatabase
     * or getWritableDatabase call.
     */
    public SqliteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    
    /**
     * Runs once, when the database file does not yet exist. Column order in each CREATE statement
     * matters, because the readers below fetch columns by position from select *.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_NEWSPAPER_TABLE = "CREATE\t"
                + "TABLE "
                + TABLE_NEWSPAPERS                +
                "("
                + COLUMN_ID                 + " INTEGER PRIMARY KEY," +
                COLUMN_NAME + " TEXT,"
                + COLUMN_URL   + " TEXT," +
                COLUMN_STATUS +" TEXT," +
                COLUMN_EPAPER_URL +" TEXT," +
                COLUMN_EPAPER_STATUS +" TEXT," +
                COLUMN_ISNEW +" TEXT" +
                ")";
        String CREATE_NEWS_TABLE = "CREATE\t"
                + "TABLE "
                + TABLE_NEWS                +
                "("
                + COLUMN_ID                 + " INTEGER PRIMARY KEY," +
                COLUMN_TITLE + " TEXT,"
                + COLUMN_URL   + " TEXT," +
                COLUMN_STATUS +" TEXT" +
                ")";

        String CREATE_LIVENEWS_TABLE = "CREATE\t"
                + "TABLE "
                + TABLE_LIVENEWS                +
                "("
                + COLUMN_ID                 + " INTEGER PRIMARY KEY," +
                COLUMN_TITLE + " TEXT,"
                + COLUMN_URL   + " TEXT," +
                COLUMN_STATUS +" TEXT" +
                ")";

        // All three tables exist before any seed row is inserted. The news table gets no seed rows
        // and is filled only through addNews.
        db.execSQL(CREATE_NEWSPAPER_TABLE);
        db.execSQL(CREATE_NEWS_TABLE);
        db.execSQL(CREATE_LIVENEWS_TABLE);

        // Seed rows go through the db passed in rather than getWritableDatabase, which would throw
        // from inside onCreate while the helper is still opening. The id column is left out, so
        // SQLite assigns 1, 2, 3 and so on in insert order.
        addNewsPaper(db, new NewsPaper("North East Today", "https://www.northeasttoday.in/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("North East Now", "https://nenow.in/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("Time8", "https://www.time8.in/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("North East Live", "https://northeastlivetv.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("TNT", "https://thenortheasttoday.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("Mizoram Post", "", "N", "http://www.themizorampost.net/", "A", ""));
        addNewsPaper(db, new NewsPaper("North East Times", "", "N", "http://net.glpublications.in/", "A", ""));
        addNewsPaper(db, new NewsPaper("Times of India", "https://timesofindia.indiatimes.com/", "N", "https://epaper.timesgroup.com/TOI/TimesOfIndia/index.html?a=c#", "A", ""));
        addNewsPaper(db, new NewsPaper("Telegraph", "https://www.telegraphindia.com/", "N", "https://epaper.telegraphindia.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Jagran", "https://m.jagran.com", "N", "http://epaper.jagran.com/homepage.aspx", "A", "A"));
        addNewsPaper(db, new NewsPaper("Patrika", "https://www.patrika.com/", "N", "http://epaper.patrika.com", "A", "A"));
        addNewsPaper(db, new NewsPaper("Amar Ujala", "https://www.amarujala.com", "N", "http://epaper.amarujala.com/?format=img", "A", "A"));
        addNewsPaper(db, new NewsPaper("Nav Bharat Times", "https://navbharattimes.indiatimes.com", "N", "http://epaper.navbharattimes.com", "A", "A"));
        addNewsPaper(db, new NewsPaper("Jan Satta", "https://www.jansatta.com", "N", "http://epaper.jansatta.com", "A", "A"));


        // Live channel entries use the three-argument NewsPaper constructor and go into livenews
        // through addLiveNews.
        addLiveNews(db, new NewsPaper("India Today Live", "https://www.youtube.com/channel/UCYPvAwZP8pZhSMW8qs7cVCw", "N"));
        addLiveNews(db, new NewsPaper("NDTV Live", "https://www.youtube.com/user/ndtv", "N"));
        addLiveNews(db, new NewsPaper("CNN News18 Live", "https://www.youtube.com/user/ibnlive", "N"));
        addLiveNews(db, new NewsPaper("AAJTAK", "https://www.youtube.com/user/aajtaktv", "N"));
        addLiveNews(db, new NewsPaper("ABP NEWS", "https://www.youtube.com/user/abpnewstv", "N"));
        addLiveNews(db, new NewsPaper("NEWS18 HINDI", "https://www.youtube.com/user/ibn7", "N"));
        addLiveNews(db, new NewsPaper("INDIA TV", "https://www.youtube.com/user/IndiaTV", "N"));
        addLiveNews(db, new NewsPaper("NDTV Hindi", "https://www.youtube.com/user/ndtvindia", "N"));
        addLiveNews(db, new NewsPaper("NEWS24", "https://www.youtube.com/user/News24page", "N"));
        addLiveNews(db, new NewsPaper("NEWS NATION", "https://www.youtube.com/user/NewsNationTV", "N"));
        addLiveNews(db, new NewsPaper("R BHARAT", "https://www.youtube.com/channel/UC7wXt18f2iA3EDXeqAVuKng", "N"));

    }
    
    
    /**
     * Ignores oldVersion: every upgrade drops all three tables and calls onCreate, so the user's
     * favourites and new flags are lost and the seed list is restored.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("onUpgrade", "On Upgrade Called. New version : " + newVersion);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWSPAPERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIVENEWS);
        onCreate(db);
    }


    /**
     * Returns the newspapers rows whose url is not blank after trimming, in cursor order. Example:
     * a row with url "" and a filled epaperurl is left out here but appears in getEPapers.
     */
    public List<NewsPaper> getNewsPapers() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newspapersList = new ArrayList<NewsPaper>();
        String selectQuery = "select * from "
                + TABLE_NEWSPAPERS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do
            {
                // select * yields columns in table order: 0 _id, 1 name, 2 url, 3 status, 4
                // epaperurl, 5 epaperstatus, 6 is_new. The id is read as text and parsed back to
                // an int.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String is_new = cursor.getString(6);
                Log.d("getData", id+", "+name+", "+url+", "+status+", " + epaperurl +", " + epaperstatus +", isNew : " + is_new);
                // trim makes a url made only of spaces count as empty.
                if(url.trim().length() > 0) {
                    newspapersList.add(new NewsPaper(id, name, url, status, epaperurl, epaperstatus, is_new));
                }
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return newspapersList;
    }

    /**
     * Same scan as getNewsPapers, but it keeps rows with a non-blank epaperurl and passes that
     * address in the url slot as well. Code that opens getUrl, such as the click handler in
     * AdapterNewsPaper, therefore opens the e-paper page.
     */
    public List<NewsPaper> getEPapers() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newspapersList = new ArrayList<NewsPaper>();
        String selectQuery = "select * from "
                + TABLE_NEWSPAPERS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do
            {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String is_new = cursor.getString(6);
                if(epaperurl.trim().length() > 0) {
                    newspapersList.add(new NewsPaper(id, name, epaperurl, status, epaperurl, epaperstatus, is_new));
                }
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return newspapersList;
    }

    /**
     * Writes every field except the id, which SQLite assigns. The database is a parameter so that
     * onCreate can call this on the connection being created.
     */
    public void addNewsPaper(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, newsPaper.getName());
        values.put(COLUMN_URL, newsPaper.getUrl());
        values.put(COLUMN_STATUS, newsPaper.getStatus());
        values.put(COLUMN_EPAPER_URL, newsPaper.getEpaperurl());
        values.put(COLUMN_EPAPER_STATUS, newsPaper.getEpaperstatus());
        values.put(COLUMN_ISNEW, newsPaper.getIs_new());
        db.insert(TABLE_NEWSPAPERS, null, values);
    }

    /**
     * Maps the NewsPaper name to the title column; livenews has only title, url and status.
     */
    public void addLiveNews(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, newsPaper.getName());
        values.put(NEWS_COLUMN_URL, newsPaper.getUrl());
        values.put(NEWS_COLUMN_STATUS, newsPaper.getStatus());
        db.insert(TABLE_LIVENEWS, null, values);
    }

    /**
     * Reads the livenews table, not news, and returns every row without filtering, building each
     * entry from title, url and status at positions 1 to 3. An empty table gives an empty list.
     */
    public List<NewsPaper> getNews() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPaperList = new ArrayList<NewsPaper>();
        String selectQuery = "select * from "
                + TABLE_LIVENEWS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do
            {
                newsPaperList.add(new NewsPaper(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return newsPaperList;
    }

    /**
     * Inserts into the news table through getWritableDatabase, so it must not be called from
     * onCreate or onUpgrade.
     */
    public void addNews(News news) {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, news.getTitle());
        values.put(NEWS_COLUMN_URL, news.getUrl());
        values.put(NEWS_COLUMN_STATUS, news.getStatus());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NEWS, null, values);
    }

    /**
     * Marks the newspaper with this _id as a favourite by setting status to "F"; an id with no
     * matching row changes nothing.
     */
    public void addFavourite(int newspaperId) {
        ContentValues data = new ContentValues();
        data.put(COLUMN_STATUS, "F");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, data, COLUMN_ID  + "\t= ?", new String[] { String.valueOf(newspaperId)
        });
    }

    /**
     * Clears the favourite mark by setting status to the empty string rather than NULL.
     */
    public void removeFavourite(int newspaperId) {
        ContentValues data = new ContentValues();
        data.put(COLUMN_STATUS, "");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, data, COLUMN_ID  + "\t= ?", new String[] { String.valueOf(newspaperId)
        });
    }

    /**
     * Rows are matched on the name column using SQLite's default case-sensitive =, and every row
     * with that exact name gets is_new "Y", which AdapterNewsPaper shows as the badge.
     */
    public void setNewFlag(String slug) {
        ContentValues data = new ContentValues();
        data.put(COLUMN_ISNEW, "Y");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, data, COLUMN_NAME  + "\t= ?", new String[] { slug
        });
    }

    /**
     * Sets is_new to "N" for rows whose name equals the argument, which hides the badge; no match
     * leaves the table unchanged.
     */
    public void setRemoveNewFlag(String slug) {
        ContentValues data = new ContentValues();
        data.put(COLUMN_ISNEW, "N");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, data, COLUMN_NAME  + "\t= ?", new String[] { slug
        });
    }
}
