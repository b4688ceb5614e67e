package telvevo.mizoramlivetv.mizoramlivenews.models;

/**
 * A newspaper, e-paper or live channel as SqliteDatabase reads and writes it.
 */
public class NewsPaper {

    private int id;
    private String name;
    private String url;
    private String status;
    private String epaperurl;
    private String epaperstatus;
    private String is_new;

    /**
     * A live channel, stored by addLiveNews as title, url and status.
     */
    public NewsPaper(String name, String url, String status) {
        this.name = name;
        this.url = url;
        this.status = status;
    }

    /**
     * A seeded newspaper, in the order the seed rows in onCreate pass their values.
     */
    public NewsPaper(String name, String url, String is_new, String epaperurl, String status, String epaperstatus) {
        this(name, url, status);
        this.is_new = is_new;
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
    }

    /**
     * A stored newspaper, in the column order of the newspapers table.
     */
    public NewsPaper(int id, String name, String url, String status, String epaperurl, String epaperstatus, String is_new) {
        this(name, url, is_new, epaperurl, status, epaperstatus);
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getEpaperurl() {
        return epaperurl;
    }

    public String getEpaperstatus() {
        return epaperstatus;
    }

    public String getIs_new() {
        return is_new;
    }
}
